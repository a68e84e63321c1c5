/*
 * Base fragment that carries a clinic id into its view model through the argument bundle and
 * through saved instance state, both under one key.
 */
package com.galvoro.chat.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.galvoro.core.mvvm.v2.BaseMVVMFragment

abstract class McPreviewAnnexFragment<VMF: ViewModelProvider.Factory, VB: ViewBinding >
    : BaseMVVMFragment<McPreviewAnnexVM, VMF, VB>()
{
    companion object{
        const val EXTRA_CLINIC_ID = "extra_clinic_id"
        fun newBundle(clinicId: Int?) = Bundle().apply {
            // Null is stored as 0, so 0 also stands for no clinic.
            putInt(EXTRA_CLINIC_ID, clinicId ?: 0)
        }
    }

    override fun extractData(bundle: Bundle) {
        // getInt yields 0 when the key is absent.
        viewModel.clinicId = bundle.getInt(EXTRA_CLINIC_ID)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes under the same key that extractData reads.
        outState.putInt(EXTRA_CLINIC_ID, viewModel.clinicId)
    }
}
