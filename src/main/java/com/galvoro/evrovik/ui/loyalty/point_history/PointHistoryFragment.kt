package com.galvoro.evrovik.ui.loyalty.point_history

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.compose.common.AppMainContentV2
import com.galvoro.compose.common.AppToolBarTextV2
import com.galvoro.compose.common.DefaultNavIcon
import com.galvoro.compose.common.DefaultToolbarTitle
import com.galvoro.evrovik.R
import com.galvoro.evrovik.injection.module.AppVMPFP2

/**
 * Point history screen. Each time the user selects the received or used tab, that tab's own
 * analytics screen name is logged.
 */
class PointHistoryFragment : BaseMVVMFragment<PointHistoryVM, AppVMPFP2>() {
    @Composable
    override fun SetupContent() {
        // Selected tabs are matched by class, not by title. Any other Tab subclass is selected
        // without logging a screen name.
        AppMainContentV2(
            topBar = {
                AppToolBarTextV2(
                    modifier = Modifier,
                    title = {
                        DefaultToolbarTitle(text = stringResource(id = R.string.point_history))
                    },
                    navigationIcon = {
                        DefaultNavIcon {
                            // The back icon calls the activity's back handling, so it behaves like
                            // the system back button.
                            this@PointHistoryFragment.requireActivity().onBackPressed()
                        }

                    }
                )
            },
            body = {
                PointHistoryContent(
                    getChildFragmentManger = { this@PointHistoryFragment.childFragmentManager },
                    onSelectedTab = { tab ->
                        when (tab) {
                            is TabReceived -> logOnlyScreenName("MBSPointHistoryReceived")
                            is TabUsed -> logOnlyScreenName("MBSPointHistoryUsed")
                            else -> {}
                        }
                    }
                )
            }
        )
    }

}
