/*
 * Shows the details of one teleconsult request as a scrolling column of read-only sections, with a
 * status banner at the top and a "request again" button at the bottom for timed-out requests. The
 * status value decides which banner appears and whether the button shows. All other values are
 * only displayed. Attachment taps are passed back to the caller as a list of Media plus an index.
 * Three previews render the pending, timed-out and accepted cases.
 */
package com.galvoro.evrovik.ui.teleconsult.request_details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evrovik.entities.consult.ConsultStatusEnum
import com.evrovik.entities.consult.Media
import com.galvoro.compose.common.AppButtonBlue
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppTextNormal15
import com.galvoro.compose.common.AppTextSemiBold15
import com.galvoro.compose.common.attachment.DocAttachment
import com.galvoro.compose.common.attachment.DocAttachmentUI
import com.galvoro.compose.common.attachment.FileType
import com.galvoro.compose.common.text.BasicFormLabel
import com.galvoro.evrovik.R
import okhttp3.internal.toImmutableList

/**
 * Holds no state of its own: everything comes from the caller. Every field defaults to null, so a
 * caller can pass only the status, as the timeout preview does.
 */
@Composable
fun ConsultRequestDetailsContent(
    cse: ConsultStatusEnum?,
    bookedFor: String? = null,
    isSelf: Boolean = false,
    requestedTime: String? = null,
    reason: String? = null,
    attachments: List<DocAttachment>? = null,
    preMedicalCondition: String? = null,
    drugAllergies: String? = null,

    onRequestAgain: () -> Unit = {},
    onDismiss: () -> Unit = {},

    /**
     * Receives the attachments as [Media] together with the index reported by the attachment view.
     */
    onAttachmentClick: (List<Media>, Int) -> Unit = { _, _ -> },
) {
    // The outer column fills the screen and scrolls vertically, so long reasons or allergy texts
    // stay reachable. It puts 20dp between each top-level section.
    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The status is nullable, so null falls to the empty else branch along with every status
        // other than PENDING and TIMEOUT. For example, ACCEPTED shows no banner at all.
        when (cse) {
            ConsultStatusEnum.PENDING -> {
                Row(
                    modifier = Modifier
                        .background(colorResource(id = R.color.blue_ebf4fa), RoundedCornerShape(4.dp))
                        .padding(start = 16.dp, end = 36.dp, top = 12.dp, bottom = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
                    verticalAlignment = Alignment.Top
                ) {
                    AppTextNormal15(text = stringResource(R.string.consult_request_details_pending_msg))
                }
            }
            ConsultStatusEnum.TIMEOUT -> {
                // The timeout banner differs from the pending one by its red background and a 16dp
                // alert icon. The 8dp row spacing separates the icon from the message.
                Row(
                    modifier = Modifier
                        .background(colorResource(id = R.color.red_FDEDEE), RoundedCornerShape(4.dp))
                        .padding(start = 16.dp, end = 36.dp, top = 12.dp, bottom = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
                    verticalAlignment = Alignment.Top
                ) {
                    AppImage(Modifier.size(16.dp), R.drawable.ic_line_alert)
                    AppTextNormal15(text = stringResource(R.string.consult_request_details_timeout_msg))
                }
            }
            else -> {}
        }

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            AppTextSemiBold15(text = stringResource(R.string.booked_for_1))
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top
            ) {
                AppTextNormal15(text = bookedFor)
                // When the booking is for the user themselves, a gray "me" label follows the name,
                // 4dp to its right.
                if (isSelf) {
                    AppTextNormal15(
                        text = stringResource(R.string.me),
                        color = colorResource(R.color.gray_6A7882)
                    )
                }
            }
        }

        BasicFormLabel(
            label = stringResource(R.string.requesting_time_label),
            value = requestedTime
        )

        BasicFormLabel(
            label = stringResource(R.string.reason_for_consultation),
            value = reason
        )

        // A null or empty list hides the whole attachment block. The null check also lets the
        // nullable list be passed where a non-null list is needed.
        if (!attachments.isNullOrEmpty()) {
            DocAttachmentUI(
                itemModifier = Modifier
                    .size(80.dp)
                    .clip(shape = RoundedCornerShape(4.dp)),
                docs = attachments,
                onImageClick = { attachments, i ->

                    onAttachmentClick(
                        attachments
                            .map {
                                // Every attachment reaching this point must carry a Media as its
                                // original. Any other value, null included, makes this cast throw
                                // when the image is tapped.
                                it.original as Media
                            }
                            .toImmutableList(), i
                    )
                },
            )
        }

        BasicFormLabel(
            label = stringResource(R.string.label_pre_medical_condition),
            value = preMedicalCondition
        )

        BasicFormLabel(
            label = stringResource(R.string.label_drug_allergies),
            value = drugAllergies
        )

        // The retry button appears only for TIMEOUT, the same status that shows the red banner.
        // Pending, accepted and null requests get no action button.
        if (cse == ConsultStatusEnum.TIMEOUT) {
            AppButtonBlue(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.request_again),
                onClick = {
                    onRequestAgain()
                },
            )
        }
    }
}


@Composable
@Preview(showBackground = true)
fun Preview_Pending() {
    // Fills every field with isSelf set to true, so the pending banner, the "me" label and two
    // image attachments all render together.
    ConsultRequestDetailsContent(
        cse = ConsultStatusEnum.PENDING,
        bookedFor = "John Doe",
        isSelf = true,
        requestedTime = "Sep 12, 2023 · 12:00",
        reason = "Recent onset of fatigue",
        attachments = listOf(
            DocAttachment(
                id = "1",
                thumbPath = "http://files.example/api/v1/files/imc551oadf8bzf1sawdamt46na/thumbnail",
                fileType = FileType.IMAGE,
                original = null,
            ),
            DocAttachment(
                id = "2",
                thumbPath = "http://files.example/api/v1/files/imc551oadf8bzf1sawdamt46na/thumbnail",
                fileType = FileType.IMAGE,
                original = null,
            ),
        ),
        preMedicalCondition = "Pellentesque habitant morbi tristique senectus et.",
        drugAllergies = "Nunc viverra imperdiet enim. Fusce est vivam a tellus"
    )
}

@Composable
@Preview(showBackground = true)
fun Preview_Timeout() {
    // Passes only the status, so every text field gets null and no attachments show. Both the red
    // banner and the request-again button appear.
    ConsultRequestDetailsContent(cse = ConsultStatusEnum.TIMEOUT)
}

@Composable
@Preview(showBackground = true)

fun Preview_Other() {
    // ACCEPTED matches neither branch of the status switch, so this renders the details with no
    // banner and no button.
    ConsultRequestDetailsContent(cse = ConsultStatusEnum.ACCEPTED)
}
