/*
 * Chooses what the clinic check-in screen shows from a nullable error message: nothing yet, the
 * main content, or an error dialog. When the message is non-blank, a screen_view analytics event
 * is logged before the dialog is composed. A preview function renders the main content with fixed
 * sample arguments.
 */
package com.galvoro.evrovik.ui.manacare.checkin

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview

import com.galvoro.compose.BaseCPDataUI
import com.galvoro.firebase.analytics.getFirebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized

data class MNCCheckInClinicActivityView(
    val errorMsg: String?,
    val mncMainContent: MNCMainContent,
    val errorDialog: CheckInErrorDialog,
    val goBack: () -> Unit
): BaseCPDataUI() {

    @Composable
    override fun Compose() {
        // A null message falls through to the elvis branch and renders an empty full-size white
        // column.
        errorMsg?.let {
            // Whitespace-only messages count as no error, so they show the main content.
            if(it.isBlank()) {
                mncMainContent()
            }
            else {
                // Report the failed check-in screen before showing the error dialog
                if (isAnalyticsInitialized()) {
                    getFirebaseAnalytics().logEvent(
                        "screen_view",
                        Bundle().apply {
                            putString("screen_name", "MaNaCareScanCheckinFail")
                            // The reported screen_class follows the activity's class name, so
                            // renaming that class changes the logged value.
                            putString("screen_class", MNCCheckInClinicActivity::class.simpleName)
                        }
                    )
                }
                errorDialog()
            }
        } ?: Column(
            modifier = Modifier.fillMaxSize().background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
        }
    }
}

@Preview
@Composable
fun PreviewMNCCheckInSuccessActivityContent() {
    // Content is invoked directly, as the blank-message case does in Compose.
    MNCMainContent("2013-09-29T18:46:19Z", 201, false).invoke()
}
