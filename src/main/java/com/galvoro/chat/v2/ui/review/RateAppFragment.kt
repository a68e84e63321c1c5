/*
 * Lets the user pick a rating from a five-column grid, then continue. Each item click goes to
 * RateAppVm and records the clicked position. The view model's notifyData emission refreshes the
 * grid and enables Continue. A position below 3 opens WriteReviewApp with the consult id and that
 * rating. Any other position sets a Feedback, and the feedback observer then shows ConfirmRateApp.
 */
package com.galvoro.chat.v2.ui.review

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvoro.chat.v2.model.Feedback
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.ui.adapter.v4.createViewStrategy
import com.galvoro.core.util.justSetup
import com.galvoro.core.util.onClickWithDelay
import co.velvezo.safeAreaPadding
import com.galvoro.evrovik.databinding.ItemRateStarAppBinding
import com.galvoro.evrovik.databinding.RateAppFragmentBinding
import com.galvoro.evrovik.injection.module.product.ProductVMPFactory

class RateAppFragment :
    BaseMVVMFragment<RateAppVm, ProductVMPFactory, RateAppFragmentBinding>() {

    companion object {
        const val CONSULT_ID = "CONSULT_ID"
        fun instance(consultId: Int?) =
            createInstance<RateAppFragment> {
                // No argument is stored when consultId is null, so extractData reads it back as
                // null.
                consultId?.let { putInt(CONSULT_ID, consultId) }
            }
    }

    override val setupViews: (RateAppFragmentBinding) -> Unit = {
        it.rootView.safeAreaPadding()
        it.imgClose.onClickWithDelay { onBackHandled() }
        val adBuilder = MultipleTypeAdapter.Builder()
        adBuilder.register(0, createViewStrategy(RateStarVH::class){ RateStarVH(it as ItemRateStarAppBinding, onClickRate) })
        adapter = adBuilder.build()
        val gridLayoutManager = GridLayoutManager(this.context, 5, RecyclerView.VERTICAL, false)
        it.rvRate.justSetup(gridLayoutManager, adapter)
        it.btnContinue.isEnabled = false
        it.btnContinue.onClickWithDelay {
            // Example: position 2 opens WriteReviewApp with rating 2. Position 3 or higher sends
            // Feedback(3, null) or higher to the view model instead.
            if (rateSelected < 3) {
                sendToNav {
                    it.showPage(WriteReviewApp.instance(
                        viewModel.consultId,
                        rateSelected
                    ), false, false)
                }
            } else {
                viewModel.setFeedback(Feedback(rateSelected, null))
            }
        }
        viewModel.createDataRate()
    }

    override fun extractData(bundle: Bundle) {
        // containsKey is needed because getInt returns 0 for a missing key, which would look like
        // a real id of 0.
        viewModel.consultId = if (bundle.containsKey(CONSULT_ID)) bundle.getInt(CONSULT_ID) else null
    }

    /**
     * Holds the last clicked position and stays 0 until onClickRate runs.
     */
    private var rateSelected = 0
    private val onClickRate: (position: Int) -> Unit = {
        viewModel.onClickItemRate(it)
        rateSelected = it
    }

    /**
     * Assigned in setupViews and read by the displayDataRate and notifyData observers, so those
     * observers must not fire before setupViews has run.
     */
    private lateinit var adapter: MultipleTypeAdapter

    override fun doObserver(): RateAppVm.() -> Unit = {
        observeLV(displayDataRate) { list ->
            adapter.submitList(list)
        }
        observeLV(notifyData) {
            adapter.notifyDataSetChanged()
            // Continue is disabled in setupViews and is enabled only here, after the first
            // notifyData emission.
            binding!!.btnContinue.isEnabled = true
        }
        observeLV(feedback) {
            sendToNav {
                it.showPage(ConfirmRateApp::class)
            }
        }
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("TCAskReview")
    }

    /**
     * Always returns true after asking the navigator to go back. The close icon reuses this
     * method.
     */
    override fun onBackHandled(): Boolean {
        sendToNav {
            it.goBack()
        }
        return true
    }

}
