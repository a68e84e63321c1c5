package com.galvoro.evrovik.ui.manacare.scan

import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.evrovik.entities.manacare.MNCServiceType
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.compose.BaseViewModel
import com.galvoro.core.mvvm.v2.putActionCode
import com.galvoro.core.requestpermission.BSDialogRequestAPermission
import com.galvoro.core.ui.dialog.DialogAction
import com.galvoro.evrovik.R
import com.galvoro.evrovik.ui.manacare.intro_service.IntroServiceBottomSheetDialog
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ScanCodeFragment : BaseMVVMFragment<BaseViewModel, ViewModelProvider.Factory>() {
    private var validate: List<String>? = null

    companion object {
        const val EXTRA_INPUT = "extra_input"
        const val RESULT_CODE_SCAN = "result_code_scan"
        const val RESULT_CODE = Activity.RESULT_OK

        /**
         * Calling this with no arguments stores an empty array, which means any code is accepted.
         */
        fun newArgs(vararg validate: String) = Bundle().apply {
            putStringArray(EXTRA_INPUT, validate)
        }

        /**
         * Returns null only when the bundle is null. If the key is absent, it returns an empty
         * string.
         */
        fun getResultCodeScan(bundle: Bundle?) = bundle?.getString(RESULT_CODE_SCAN, "")
    }

    override fun extractData(bundle: Bundle) {
        super.extractData(bundle)
        validate = bundle.getStringArray(EXTRA_INPUT)?.toList()
    }

    /**
     * Starts false, so the scanner is not composed until the permission callback reports a grant.
     */
    private val permissionGrantedSF = MutableStateFlow(false)
    private val requestCameraLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            permissionGrantedSF.update { isGranted }
            if (!isGranted) {
                showDialogPermissionCamera()
            }
        }

    @Composable
    override fun SetupContent() {
        val permissionGranted by permissionGrantedSF.collectAsStateWithLifecycle()
        val enableScanState by _enableScan.collectAsStateWithLifecycle()
        // This collector starts once per composition. collectLatest cancels unfinished handling of
        // a previous code when a new one arrives.
        LaunchedEffect(Unit) {
            handleResultScanSF
                .distinctUntilChanged()
                .filterNotNull()
                .collectLatest {
                    handleResultScan(it)
                }
        }
        if (permissionGranted) {
            ScanMainContent(enableScan = enableScanState, onScanSuccess = { code ->
                lifecycleScope.launch {
                    handleResultScanSF.emit(code)
                }
            }, onActBack = {
                triggerBack()
            }) {
                showDialog(
                    IntroServiceBottomSheetDialog::class,
                    args = IntroServiceBottomSheetDialog.args(MNCServiceType.SCAN_QR)
                )
            }
        }
    }

    private val _enableScan = MutableStateFlow(true)
    /**
     * This flow has no replay, so codes emitted while nothing collects are dropped. The null used
     * as a reset is filtered out before handling.
     */
    private val handleResultScanSF = MutableSharedFlow<String?>()
    private fun handleResultScan(code: String) {
        // Scanning stays off after every result. Only closing the invalid-code dialog turns it
        // back on, so a live camera cannot deliver the same frame repeatedly.
        _enableScan.update { false }
        // A null or empty list accepts any scanned code.
        if (!validate.isNullOrEmpty()) {
            // Matching is by substring, not equality, and the first matching entry wins. With
            // validate = ["abc"], the code "x-abc-1" is accepted.
            val findValidate = validate?.find { code.contains(it) }
            if (findValidate != null) {
                resultScanCode(code)
            } else {
                with(DialogAction.Builder(requireContext())) {
                    title(getString(R.string.invalid_qr_code))
                    message(getString(R.string.please_scan_a_valid_qr_code_to_proceed))
                    positive(getString(R.string.close), false) {
                        _enableScan.update { true }
                        // Reset so the same code passes distinctUntilChanged on the next scan
                        lifecycleScope.launch {
                            handleResultScanSF.emit(null)
                        }
                    }
                }.build().show()
            }
        } else {
            resultScanCode(code)
        }
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("MNCScanQR")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Request camera permission
        requestCameraLauncher.launch(Manifest.permission.CAMERA)
    }

    private fun resultScanCode(code: String) {
        // The result must be set before triggerBack so the caller receives the code.
        setFragmentResult(Bundle().apply {
            putActionCode(RESULT_CODE)
            putString(RESULT_CODE_SCAN, code)
        })
        triggerBack()
    }

    private fun showDialogPermissionCamera() {
        showDialogForResult(
            "rk_rq_permission",
            BSDialogRequestAPermission::class,
            BSDialogRequestAPermission.newArgs(getString(R.string.camera_permission))
        )
    }
}
