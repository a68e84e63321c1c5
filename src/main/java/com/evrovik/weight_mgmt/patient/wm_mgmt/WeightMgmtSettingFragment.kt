/*
 * A settings screen with two reminder switches, one for daily entry and one for progress, under an
 * upper-cased notification heading. It turns four view model flows into Compose state: two give
 * each switch its checked value and two give each row its loading flag. Flipping a switch calls
 * the view model's update method without the new value, so the view model decides the result and
 * the row follows its flows. The toolbar's navigation icon and the back override both go through
 * onBackHandled, which asks the navigator to go back.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.evrovik.weight_mgmt.R
import com.evrovik.weight_mgmt.di.WMVMFactory
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.compose.common.AppMainContent
import com.galvoro.compose.common.AppTextNormal12
import com.galvoro.compose.common.values.Gray_EFF2F5
import com.galvoro.compose.common.values.Gray_F4F7FA

/**
 * The type arguments tell the base fragment that viewModel, used throughout the content below, is
 * a WeightMgmtSettingVM with WMVMFactory as its factory type.
 */
class WeightMgmtSettingFragment : BaseMVVMFragment<WeightMgmtSettingVM, WMVMFactory>() {

    @Composable
    override fun SetupContent() {
        // Each flow is collected only while the lifecycle is at least STARTED, and a new value
        // from any of the four recomposes the screen.
        val dailyEntry = viewModel.dailyEntrySF.collectAsStateWithLifecycle()
        val progress = viewModel.progressSF.collectAsStateWithLifecycle()
        val dailyLoading = viewModel.dailyLoading.collectAsStateWithLifecycle()
        val progressLoading = viewModel.progressLoading.collectAsStateWithLifecycle()
        // The nav icon reuses onBackHandled so both back paths behave the same; its Boolean result
        // is ignored here.
        AppMainContent(
            title = stringResource(R.string.weight_management_settings),
            onNavIconPressed = {
                onBackHandled()
            }
        ) {
            Column(
                Modifier
                    .fillMaxSize()
                    .background(Gray_F4F7FA),
                Arrangement.Top,
                Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(24.dp))
                // The label is upper-cased when composed, so the string resource itself can stay
                // in normal case.
                AppTextNormal12(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    text = stringResource(R.string.notification).uppercase(),
                    R.color.gray_6A7882
                )
                Spacer(modifier = Modifier.height(8.dp))
                Column(
                    Modifier
                        .fillMaxWidth()
                        .background(Color.White),
                    Arrangement.Top,
                    Alignment.Start
                ) {
                    // The switch's proposed value is dropped: updateDailyReminder takes no
                    // argument, so the switch only shows a change once dailyEntrySF emits one, and
                    // dailyLoading feeds the row's loading state meanwhile.
                    ItemSettingWeightMgmt(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        title = stringResource(R.string.daily_entry_reminder),
                        checked = dailyEntry.value,
                        onCheckedChange = {
                            viewModel.updateDailyReminder()
                        },
                        loading = dailyLoading.value,
                        switchTag = "sw_daily_entry"
                    )
                    HorizontalDivider(
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        thickness = 1.dp,
                        color = Gray_EFF2F5
                    )
                    // Same wiring as the daily row, but bound to progressSF, progressLoading and
                    // updateProgressReminder.
                    ItemSettingWeightMgmt(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        title = stringResource(R.string.progress_remider),
                        checked = progress.value,
                        onCheckedChange = {
                            viewModel.updateProgressReminder()
                        },
                        loading = progressLoading.value,
                        switchTag = "sw_progress_reminder"
                    )
                }
            }
        }
    }

    /**
     * Logs only a fixed screen name, which differs from this class's name.
     */
    override fun logScreenFirebase() {
        logOnlyScreenName("ProfileSettingWeightMgmt")
    }

    /**
     * Posts goBack to the navigator and always returns true, reporting the back event as handled.
     */
    override fun onBackHandled(): Boolean {
        sendToNav {
            it.goBack()
        }
        return true
    }
}
