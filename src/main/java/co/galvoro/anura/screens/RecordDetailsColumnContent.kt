package co.galvoro.anura.screens

import ai.dordevik.anura.sample.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import co.galvoro.anura.obj.AnuraScanRecordNew

import com.galvoro.compose.common.AppTextBold16
import com.galvoro.compose.common.AppTextNormal12
import com.galvoro.date_converter.formatAsDeviceTZ

import java.util.Locale

/**
 * Content section composable for the Record Details screen.
 *
 * This composable renders the title and timestamp section of the
 * record details header. The title and the timestamp depend on
 * [RecordDetailsVM.asRecordDetails].
 */
class RecordDetailsColumnContent(
    private val viewModel: RecordDetailsVM,
    private val asrn: AnuraScanRecordNew?,
    private val locale: Locale    // Used for date formatting
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Center-aligns title and timestamp horizontally
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Read once here, so the title choice and the timestamp branch use the same value
            // within one composition.
            val asRecordDetails = viewModel.asRecordDetails

            // Title text:
            // - "Record Details" in record details mode
            // - "AI Face Scanning" otherwise
            AppTextBold16(
                modifier = Modifier,
                text = stringResource(
                    id = if (asRecordDetails) {
                        R.string.record_details
                    } else {
                        R.string.ai_face_scanning
                    }
                )
            )

            // Timestamp is only displayed in "record details" mode
            if (asRecordDetails) {
                // The text is null when asrn or its createdAt is null, and the 4.dp top padding
                // still applies. The pattern uses a 12-hour clock with an AM/PM marker. Month
                // names follow the given locale.
                AppTextNormal12(
                    modifier = Modifier.padding(top = 4.dp),
                    text = asrn?.createdAt?.formatAsDeviceTZ(
                        dateFormat = "dd MMM, yyyy - hh:mm a",
                        locale = locale
                    )
                )
            }
        }
    }
}
