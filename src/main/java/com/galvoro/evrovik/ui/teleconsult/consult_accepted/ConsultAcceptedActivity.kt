/*
 * Shows a bottom sheet saying a doctor accepted a consult, but only while that consult's
 * confirmation time is still ahead; otherwise the activity closes at once. The consult metadata is
 * read from the launch intent, which getNewIntent fills with ConsultAcceptedVM.newArgs, the same
 * args later handed to the sheet. All of this runs inside the deepLinkBehavior.assetRequireLogin
 * callback, and back presses also go through deepLinkBehavior.
 */
package com.galvoro.evrovik.ui.teleconsult.consult_accepted

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.evrovik.entities.teleconsult.pubsub.DoctorAcceptedConsultMetadata
import com.galvoro.core.deeplink.deepLinkBehavior
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v3.BaseMVVMActivity
import com.galvoro.date_converter.formatAs
import com.galvoro.date_converter.toCalendarFromSecond
import com.galvoro.logger.appLogger
import java.util.Calendar

class ConsultAcceptedActivity : BaseMVVMActivity<BaseViewModel, ViewBinding>() {
    /**
     * super is not called, so the default back handling never runs and deepLinkBehavior decides
     * the navigation.
     */
    override fun onBackPressed() {
        deepLinkBehavior.onGoBack(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        deepLinkBehavior.assetRequireLogin(this, {
            // Android 13 (TIRAMISU) added the typed getParcelableExtra overload, and older
            // versions need the deprecated reified form.
            val consult = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("extra_consult", DoctorAcceptedConsultMetadata::class.java)
            } else {
                intent.getParcelableExtra<DoctorAcceptedConsultMetadata>("extra_consult")
            }
            // A missing consult or confirmedAt leaves autoAcceptAt null, which leads to finish()
            // below.
            val autoAcceptAt = consult?.confirmedAt?.toCalendarFromSecond()
            val now = Calendar.getInstance()
            appLogger.debug("autoAcceptAt: ${autoAcceptAt.formatAs("H:mm:ss")}, currentTime: ${now.formatAs("H:mm:ss")}")
            // Only show the sheet while the confirmation time is still in the future
            if (autoAcceptAt != null && autoAcceptAt > now) {
                // A recreated activity gets its sheet back from the fragment manager.
                if (savedInstanceState == null) showDialog(
                    dialogClazz = ConsultAcceptedBS::class,
                    args = ConsultAcceptedVM.newArgs(consult)
                )
            } else {
                // Reached when the time is null, already past or equal to now, so the activity
                // closes without showing any UI.
                finish()
            }
        })
    }

    companion object {
        fun getNewIntent(context: Context, event: DoctorAcceptedConsultMetadata): Intent {
            return Intent(context, ConsultAcceptedActivity::class.java).apply {
                putExtras(ConsultAcceptedVM.newArgs(event))
            }
        }
    }
}
