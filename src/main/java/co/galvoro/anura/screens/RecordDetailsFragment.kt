/*
 * Fragment that shows a single scan record's details in Compose, wires back navigation and the
 * view model's default setup, and logs its screen name for analytics, while newArgs builds its
 * argument bundle.
 */
package co.galvoro.anura.screens

import android.os.Bundle

import androidx.compose.runtime.Composable

import co.galvoro.anura.obj.AnuraScanRecordNew

import com.galvoro.compose.DefaultSetup
import com.galvoro.compose.v2.BaseMVVMFragment

class RecordDetailsFragment : BaseMVVMFragment<RecordDetailsVM>() {

    @Composable
    override fun SetupContent() {
        RecordDetailsFragmentContent(
            onBack = ::triggerBack,
            viewModel = viewModel
        )
        DefaultSetup(viewModel)
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("AIFaceScanResult")
    }

    companion object {
        const val EXTRA_SCAN = "extra_scan"
        const val EXTRA_AS_RECORD_DETAILS = "extra_as_record_details"

        fun newArgs(
            result: AnuraScanRecordNew?,
            asRecordDetails: Boolean = true,
        ): Bundle {
            // Stores the possibly null record under EXTRA_SCAN and the flag, which defaults to
            // true, under EXTRA_AS_RECORD_DETAILS.
            return Bundle().apply {
                putParcelable(EXTRA_SCAN, result)
                putBoolean(EXTRA_AS_RECORD_DETAILS, asRecordDetails)
            }
        }
    }
}
