package com.galvoro.evrovik.utils

import android.content.Context
import com.galvoro.core.mvvm.MsgUtils
import com.galvoro.evrovik.R

/**
 * The app functions whose failures are shown as a titled error dialog ([CustomError]).
 */
enum class ErrorByFunction {
    COUPON_NOT_ELIGIBLE, REGISTER_ACCOUNT, BOOK_CLINIC_VISIT, MANACARE_CHECK_IN, MANACARE_CHECK_OUT;

    /**
     * The server's message for the failure (the generic one when it has none), under the error
     * title, with an "understand" button.
     */
    fun parse(context: Context, throwable: Throwable): CustomError = CustomError(
        title = context.getString(R.string.error),
        errorMsg = MsgUtils.getErrMessage(context, throwable) ?: context.getString(R.string.msg_error_unknown),
        positiveBtn = context.getString(R.string.understand),
    )
}
