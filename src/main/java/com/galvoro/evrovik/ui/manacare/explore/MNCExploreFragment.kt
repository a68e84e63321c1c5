/*
 * Shows the explore screen inside the shared main layout, with an empty title and a white title
 * colour. Both the top back icon and the bottom Close button call triggerBack. Choosing an item in
 * the content opens a bottom-sheet dialog built from that item.
 */
package com.galvoro.evrovik.ui.manacare.explore

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.compose.BaseViewModel
import com.galvoro.compose.common.AppMainContent
import com.galvoro.compose.common.BottomBarButton
import com.galvoro.evrovik.R
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.ui.manacare.intro_service.IntroServiceBottomSheetDialog

class MNCExploreFragment : BaseMVVMFragment<BaseViewModel, AppVMPFP2>() {

    @Composable
    override fun SetupContent() {
        // remember(this) gives each callback the same lambda instance across recompositions as
        // long as the fragment instance does not change.
        AppMainContent(
            title = "",
            isShowBackIcon = true,
            backIcon = R.drawable.ic_ios_back,
            titleColor = Color.White,
            onNavIconPressed = remember(this) { { triggerBack() } },
            bottomBar = {
                BottomBarButton(
                    text = getString(R.string.close),
                    onClick = remember(this) { { triggerBack() } }
                )
            },
        ) {
            // The selected item is turned into dialog arguments by
            // IntroServiceBottomSheetDialog.args, and showDialog opens the dialog by its class.
            ExploreMaNaCareContent(
                itemClick = remember(this) {
                    { selected ->
                        showDialog(
                            IntroServiceBottomSheetDialog::class,
                            IntroServiceBottomSheetDialog.args(selected)
                        )
                    }
                }
            )
        }
    }
}
