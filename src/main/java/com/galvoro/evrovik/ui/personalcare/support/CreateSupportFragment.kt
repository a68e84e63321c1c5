/*
 * Binds the support-request form to CreateSupportVM. Submit sends the trimmed issue text, and the
 * view model's success signal carries the new request's id, which opens that request's chat.
 * extractData copies the source and order arguments, as written by newArgs, into the view model.
 */
package com.galvoro.evrovik.ui.personalcare.support

import android.os.Bundle
import androidx.core.widget.doAfterTextChanged
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.evrovik.data.model.products.OrderInfo
import com.galvoro.evrovik.databinding.CreateSupportFragmentBinding
import com.galvoro.evrovik.injection.module.product.ProductVMPFactory

/**
 * The form for a new customer-support request: the issue is typed in and submitted, then the
 * chat of the created request opens in place of this screen.
 */
class CreateSupportFragment : BaseMVVMFragment<CreateSupportVM, ProductVMPFactory, CreateSupportFragmentBinding>() {

    /**
     * The button starts disabled and is re-enabled after each edit only while the text is not
     * blank, so input of only spaces cannot be submitted.
     */
    override val setupViews: (CreateSupportFragmentBinding.() -> Unit) = {
        toolbar.setNavigationOnClickListener { sendToNav { it.goBack() } }
        btnSubmit.isEnabled = false
        inputIssue.doAfterTextChanged { btnSubmit.isEnabled = !it.isNullOrBlank() }
        btnSubmit.onClickWithDelay { viewModel.submitIssue(inputIssue.text.toString().trim()) }
    }

    override fun doObserver(): (CreateSupportVM.() -> Unit) = {
        observeLV(createIssueSuccess) { id ->
            startActivity(OpenActivity2.getIntent(context, OnlineSupportChatFragment::class.java, OnlineSupportChatFragment.newArgs(id)))
            // Finishing the hosting activity removes the form, so going back from the chat does
            // not return to a request that was already sent.
            activity?.finish()
        }
    }

    override fun extractData(bundle: Bundle) {
        viewModel.sourceSupport = bundle.getString(SOURCE_SUPPORT)
        viewModel.orderInfo = bundle.getParcelable(ORDER_INFO)
    }

    companion object {
        const val SOURCE_SUPPORT = "source_support"
        const val ORDER_INFO = "order_info"

        fun newArgs(sourceSupport: String?, orderInfo: OrderInfo? = null) = Bundle().apply {
            putString(SOURCE_SUPPORT, sourceSupport)
            putParcelable(ORDER_INFO, orderInfo)
        }
    }
}
