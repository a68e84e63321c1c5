package com.galvoro.evrovik.ui.manacare.explore

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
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
        // Callbacks are remembered with the fragment as key, so recomposition reuses the same
        // lambda instances. The back icon and the Close button both call triggerBack().
        AppMainContent(
            title = "",
            showBackIcon = true,
            backIconRes = R.drawable.ic_ios_back,
            iconBackPadding = 0.dp,
            iconBackColor = Color.White,
            titleColor = Color.White,
            onBackClick = remember(this) { { triggerBack() } },
            actionButton = {
                BottomBarButton(
                    name = getString(R.string.close),
                    onClick = remember(this) { { triggerBack() } },
                    modifier = "btn_close"
                )
            },
        ) {
            // Each tap opens the intro bottom sheet, passing the selected item through
            // IntroServiceBottomSheetDialog.args.
            ExploreMaNaCareContent(
                onItemClick = remember(this) {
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
