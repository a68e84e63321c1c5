/*
 * Shows a fixed confirmation screen with an image, a centred headline, a grey note and a finish
 * button, inside the shared app scaffold with a close icon. It holds no state of its own and uses
 * the base view model type only to satisfy the base fragment's type parameters. The close icon,
 * the finish button and the system back press all call onBackHandled, so every exit path finishes
 * the hosting activity.
 */
package com.evrovik.weight_mgmt.doctor

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import com.evrovik.weight_mgmt.R
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.compose.BaseViewModel
import com.galvoro.compose.common.AppButtonBlue
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.AppTextNormal14
import com.galvoro.compose.common.DrAppMainContent
import com.galvoro.compose.common.values.Gray_F4F7FA

class SettingWeightGoalSuccess : BaseMVVMFragment<BaseViewModel, ViewModelProvider.Factory>() {
    /**
     * Returning true reports the back press as handled. The safe call means nothing happens if the
     * fragment is no longer attached to an activity. Finishing the activity closes everything it
     * hosts, not just this fragment.
     */
    override fun onBackHandled(): Boolean {
        activity?.finish()
        return true
    }

    @Composable
    override fun SetupContent() {
        // The close icon goes through onBackHandled, so it behaves the same as the back key.
        DrAppMainContent(
            title = stringResource(id = R.string.weight_mgmt_plan),
            onNavIconPressed = { onBackHandled() },
            backIcon = R.drawable.ic_close_white
        ) {
            Column(
                Modifier
                    .fillMaxSize()
                    .background(Gray_F4F7FA),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // This fixed gap places the image below the top bar, because the column uses top
                // arrangement rather than centring.
                Spacer(Modifier.height(100.dp))
                AppImage(
                    Modifier.size(200.dp, 160.dp),
                    R.drawable.ic_setting_wm_successs
                )
                Spacer(Modifier.height(32.dp))
                AppText(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    getString(R.string.wm_plan_all_setup),
                    fontSize = 24.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center
                )
                Spacer(Modifier.height(16.dp))
                AppTextNormal14(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    getString(R.string.patient_can_view_all_goals),
                    color = R.color.gray_6A7882,
                    textAlign = TextAlign.Center
                )
                // Weight 1f takes all vertical space left after the fixed items and pushes the
                // button to the bottom. On very short screens this gap can shrink to zero.
                Spacer(Modifier.weight(1f))

                AppButtonBlue(Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                    stringResource(id = R.string.state_finish),
                    onClick = {
                        onBackHandled()
                    })
                // This keeps a 16.dp margin between the button and the bottom edge.
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}
