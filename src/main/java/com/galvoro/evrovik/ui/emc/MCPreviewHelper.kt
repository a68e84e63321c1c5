/*
 * Builds intents that open a certificate preview through OpenActivity2, hosting one of two
 * screens. PatientPreviewDigiMCFragment gets the certificate's web URL, and EMCPdfFragment gets an
 * input built from a certificate id.
 */
package com.galvoro.evrovik.ui.emc

import android.content.Context
import android.content.Intent
import com.galvoro.chat.data.emc.CertDetail
import com.galvoro.chat.data.emc.EmcStatus
import com.galvoro.chat.ui.EMCPdfFragment
import com.galvoro.chat.ui.EMCPdfViewModel
import com.galvoro.chat.ui.EmcScreenInput
import com.galvoro.core.ui.OpenActivity2

/**
 * Builds the intents that open a medical certificate preview.
 */
object MCPreviewHelper {

    @JvmStatic
    fun getMCDetailIntent(context: Context, cert: CertDetail): Intent {
        // When hasDigiMc is true, digiFileUrl is shown as a web page; otherwise the PDF screen
        // opens with the numeric id, and isVoided is true only for EmcStatus.VOIDED.
        return if (cert.hasDigiMc()) {
            getPreviewDigiMCIntent(context, cert.digiFileUrl)
        } else {
            val input = EMCPdfViewModel.createInput(
                EmcScreenInput().copy(
                    certId = cert.certId,
                    isVoided = cert.enumStatus == EmcStatus.VOIDED
                )
            )
            OpenActivity2.getIntent(context, EMCPdfFragment::class.java,
                args = input)
        }
    }

    @JvmStatic
    fun getPreviewDigiMCIntent(context: Context, digiMcUrl: String?): Intent {
        return OpenActivity2.getIntent(context,
            PatientPreviewDigiMCFragment::class.java,
            args = DigiMcPreviewFragment.getBundle(digiMcUrl))
    }

    @JvmStatic
    fun getPreviewMCIntent(context: Context, certId: String?): Intent {
        // toIntOrNull turns "123" into 123, while "abc" or null give a null certId. isVoided keeps
        // the EmcScreenInput default.
        val input = EMCPdfViewModel.createInput(
            EmcScreenInput().copy(
                certId = certId?.toIntOrNull()
            )
        )
        return OpenActivity2.getIntent(context, EMCPdfFragment::class.java,
            args = input)
    }
}
