/*
 * Shows the details of one card passed in as a parcelable argument. extractData reads the card,
 * setupViews binds it to the layout and sends default-switch and delete actions to the view model,
 * and doObserver handles the view model's results: it replaces the held card, shows a
 * removal-failed dialog, or finishes the activity with RESULT_OK. The card is also written to the
 * saved state under the same key.
 */
package com.galvoro.evrovik.ui.manapay

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import co.velvezo.safeAreaPadding
import com.afollestad.materialdialogs.MaterialDialog
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.model.manapay.CardInfo
import com.galvoro.evrovik.databinding.FragmentCardDetailsBinding
import com.galvoro.evrovik.injection.module.AppVMPFP2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@StabilityInferred(parameters = 0)
class ViewCardFragment :
    BaseMVVMFragment<ViewCardVM, AppVMPFP2, FragmentCardDetailsBinding>() {

    companion object {
        const val EXTRA_CARD_INFO = "extra_card_info"

        /**
         * The card may be null here, but setupViews dereferences it with !!, so callers must pass
         * a non-null card.
         */
        fun getInstance(cardInfo: CardInfo?): ViewCardFragment {
            val fragment = ViewCardFragment()
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_CARD_INFO, cardInfo)
            fragment.let { it.arguments = bundle }
            return fragment
        }
    }

    var cardInfo: CardInfo? = null


    override fun extractData(bundle: Bundle) {
            // On API 33 and above the typed getParcelable overload is used; older versions use the
            // untyped one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                cardInfo = bundle.getParcelable(EXTRA_CARD_INFO, CardInfo::class.java)
            }else cardInfo = bundle.getParcelable(EXTRA_CARD_INFO)
    }

    /**
     * Every access uses !!, so extractData must have set cardInfo before this runs.
     */
    override val setupViews: FragmentCardDetailsBinding.() -> Unit = {
        root.safeAreaPadding()
        root.setOnClickListener(null)
        toolBar.setNavigationOnClickListener {
            activity?.setResult(Activity.RESULT_OK)
            activity?.onBackPressed()
        }
        if (!cardInfo!!.cardType.isNullOrEmpty()) tvCardTitle.text = cardInfo!!.cardType
        tvCardNumber.text = getString(R.string.card_mask_3).format(cardInfo!!.last4)
        tvExpiredDate.text =
            if (cardInfo!!.expiredMonth == null || cardInfo!!.expiredYear == null) "--/--"
            else {
                val calendar = Calendar.getInstance()
                // Setting the day to 1 first stops a short target month from rolling over; for
                // example, on the 31st, setting February would otherwise move the date into March.
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                // Calendar months are zero-based, so month 3 becomes 2.
                calendar.set(Calendar.MONTH, cardInfo!!.expiryMonth - 1)
                calendar.set(Calendar.YEAR, cardInfo!!.expiryYear)
                // The result is a two-digit month, a slash and a two-digit year.
                SimpleDateFormat("MM/yy", Locale.getDefault()).format(calendar.time)
            }
        btnSwitch.isChecked = cardInfo!!.isCardDefault == true
        btnSwitch.setOnCheckedChangeListener { _, isChecked ->
            // The default card cannot be switched off
            if (cardInfo!!.isCardDefault == true) btnSwitch.isChecked = true
            else if (isChecked) viewModel.setPrimaryCard(cardInfo!!)
        }
        imgDelete.setOnClickListener {
            viewModel.checkToDeleteCard(cardInfo!!.id)
        }
        tvCardExpired.visibility = if (cardInfo!!.isExpiredCard == true) View.VISIBLE else View.GONE
    }

    private fun haveConsult(){
        showError(getString(R.string.remove_card_failed))
    }
    private fun removeCardDone(){
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    private fun showError(message: String) {
        MaterialDialog(requireContext()).show {
            positiveButton(R.string.dialog_positive) { it.dismiss() }
            title(R.string.try_again)
            message(text = message)
        }
    }


    override fun doObserver(): ViewCardVM.() -> Unit = {
        observeLV(serPrimaryCardLD){
            // Replaces the held card so that later switch and delete handlers use the card the
            // view model returned.
            cardInfo = it
        }
        observeLV(haveConsultLD) {
            haveConsult()
        }
        observeLV(removeCardDoneLD){ removeCardDone() }
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("ViewCardDetail")
    }

    /**
     * Stores the current card, including any replacement from the view model, under the argument
     * key.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(EXTRA_CARD_INFO, cardInfo)
    }
}
