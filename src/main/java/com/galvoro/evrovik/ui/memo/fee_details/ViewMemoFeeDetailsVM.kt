/*
 * Fetches the fee details of one memo from the tele-consult service, turns the amounts, currency
 * and file date into display strings, and publishes the result in a state flow for the screen to
 * observe. The screen must set memoId before calling load().
 */
package com.galvoro.evrovik.ui.memo.fee_details

import android.app.Application
import co.velvezo.extensions.avoidNull
import com.galvoro.chatv2.model.toTimeText
import com.galvoro.chatv2.util.CurrencyEnum
import com.galvoro.compose.BaseViewModel
import com.galvoro.core.util.extensions.appFormatToString
import com.galvoro.core.util.extensions.showValueCoupon
import com.galvoro.date_converter.toGMTDate
import com.galvoro.evrovik.data.remote.NewTeleConsultService
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

class ViewMemoFeeDetailsVM @Inject constructor(
    val teleConsultService: NewTeleConsultService,
    application: Application,
) : BaseViewModel(application) {

    /**
     * Must be set before load() runs, because the fetch reads it with !! and a null value throws
     * inside the flow.
     */
    var memoId: Int? = null
    val memoFeeDetailsSF = MutableStateFlow<MemoFeeDetailsUI?>(null)

    fun load(): Job = flow {
        val result = teleConsultService.getMemoDetail(memoId!!).data
        emit(
            MemoFeeDetailsUI(
                subTotal = result.subtotal.avoidNull().appFormatToString(),
                pointAmount = result.loyaltyAmount.avoidNull().showValueCoupon(),
                total = "${CurrencyEnum.fromCode(result.currency)?.displaySymbol ?: ""} ${result.total ?: ""}",
                file = ItemMemoFile(
                    title = result.memoFile?.comment,
                    strDate = result.memoFile?.createdAt?.toGMTDate("yyyy-MM-dd'T'HH:mm:ss'Z'")?.time?.toTimeText(context())
                ),
            )
        )
    }.attachLoadingState().execute({ ui -> memoFeeDetailsSF.update { ui } })
}
