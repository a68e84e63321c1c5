/*
 * Fragment where the user writes a text review to go with a rating passed in through its
 * arguments. The companion's instance stores the consult id and rating, and extractData reads them
 * back: the consult id goes to the view model, and the rating stays on the fragment. Submit wraps
 * the rating and the typed text in a Feedback for the view model. When the view model's feedback
 * LiveData emits, the fragment moves to the confirmation page.
 */
package com.galvoro.chat.v2.ui.review

import android.os.Bundle

import com.galvoro.chat.v2.model.Feedback
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.evrovik.databinding.WriteReviewFragmentBinding
import com.galvoro.evrovik.injection.module.product.ProductVMPFactory

class WriteReviewApp: BaseMVVMFragment<RateAppVm, ProductVMPFactory, WriteReviewFragmentBinding>() {

    var rate: Int? = null

    companion object {
        const val CONSULT_ID = "CONSULT_ID"
        const val RATE = "RATE"

        /**
         * The consult id is stored only when it is non-null. extractData reads a missing id as 0,
         * so the view model never sees null.
         */
        fun instance(consultId: Int?, rate: Int) = createInstance<WriteReviewApp> {
            consultId?.let { putInt(CONSULT_ID, it) }
            putInt(RATE, rate)
        }
    }

    override fun logScreenFirebase() = logOnlyScreenName("TCAskFeedback")

    override fun extractData(bundle: Bundle) {
        viewModel.consultId = bundle.getInt(CONSULT_ID, 0)
        // A rating missing from the bundle becomes 0, so rate is never null after this runs.
        rate = bundle.getInt(RATE, 0)
    }

    override val setupViews: WriteReviewFragmentBinding.() -> Unit = {

        edtReview.requestFocus()

        imgClose.onClickWithDelay {
            removeParentFragment()
        }

        btnSubmit.onClickWithDelay {
            // The review text is read when the button is clicked, not when the view is set up.
            viewModel.setFeedback(Feedback(rateLevel = rate ?: 0, content = edtReview.text.toString()))
        }

    }

    override fun doObserver(): RateAppVm.() -> Unit = {
        observeLV(feedback) {
            // Every emission of feedback navigates, whatever value it carries.
            sendToNav { it.showPage(ConfirmAfterReviewFragment(), false, false) }
        }
    }


}
