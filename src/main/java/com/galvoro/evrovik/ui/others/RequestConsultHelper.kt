/*
 * Bundles a consult request with an optional pay amount, active consult and doctor-offline flag,
 * and builds the intent for the payment notice screen.
 */
package com.galvoro.evrovik.ui.others

import android.content.Context
import android.content.Intent
import com.evrovik.entities.consult.RequestConsultData
import com.evrovik.entities.teleconsult.ConsultV2
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.evrovik.ui.payment.model.PayAmount
import com.galvoro.evrovik.ui.transaction.PaymentNoticeFragment

class RequestConsultHelper(val requestConsultData: RequestConsultData,  val payAmount: PayAmount?, val activeConsult: ConsultV2?, val doctorOffline: Boolean?) {
    /**
     * Requires a non-null payAmount, as the !! throws otherwise; callers should check hasPayAmount
     * first.
     */
    fun buildPayAmountIntent(context: Context): Intent {
        return OpenActivity2.getIntent(
            context,
            PaymentNoticeFragment::class.java,
            PaymentNoticeFragment.makeBundle(payAmount!!, requestConsultData)
        );
    }

    fun hasActiveConsult(): Boolean{
        return activeConsult != null;
    }

    fun hasPayAmount(): Boolean{
        return payAmount != null;
    }
}
