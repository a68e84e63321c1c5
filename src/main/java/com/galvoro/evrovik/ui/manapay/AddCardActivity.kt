/*
 * Collects card details in a Stripe card form, turns them into a Stripe token, then hands that
 * token to AddCardVM to register the card. setupViews configures the form and wires the add button
 * to onCardFormSubmit. That method shows the progress state and requests the token; on success the
 * view model is called, and its createCardLD result comes back through doObserver to onCreateCard.
 * onCreateCard either finishes with RESULT_OK or restores the form. The scan menu item fills the
 * form from a card.io scan through the scanCard launcher, and the terms link opens a dialog that
 * loads a remote page in a WebView.
 */
package com.galvoro.evrovik.ui.manapay

import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import androidx.activity.result.contract.ActivityResultContracts
import co.velvezo.safeAreaPadding
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.galvoro.core.mvvm.v2.BaseMVVMActivity
import com.galvoro.core.util.CoreViewUtil
import com.galvoro.evrovik.R
import com.galvoro.evrovik.business.bank.BankUtils
import com.galvoro.evrovik.databinding.ActivityAddCardBinding
import com.galvoro.evrovik.databinding.ContentAddCardBinding
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.pnikosis.materialishprogress.ProgressWheel
import com.stripe.ScanCardByCardIO
import com.stripe.StripeFactory
import com.stripe.android.ApiResultCallback
import com.stripe.android.exception.CardException
import com.stripe.android.model.CardParams
import com.stripe.android.model.Token
import io.card.payment.CardIOActivity
import io.card.payment.CreditCard
import timber.log.Timber

class AddCardActivity : BaseMVVMActivity<AddCardVM, AppVMPFP2, ActivityAddCardBinding>() {
    /**
     * Registered as a property initializer so it exists before the activity starts, which the
     * Activity Result API requires. If the scan is cancelled or returns no scan extra, scanResult
     * is null and the form is left unchanged.
     */
    private val scanCard = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        val scanResult: CreditCard? = data?.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT)
        binding!!.contentLayout.cardForm.apply {
            scanResult?.let {
                setCardNumber(it.cardNumber)
            }

            scanResult?.let {
                // The scan result also supplies the expiry date and CVC, so a successful scan can
                // fill every field the form shows.
                setExpiryDate(it.expiryMonth, it.expiryYear)
                setCvcCode(scanResult.cvv)
            }
        }
    }

    /**
     * Each value posted to createCardLD by AddCardVM.createCard is delivered to onCreateCard.
     */
    override fun doObserver(): AddCardVM.() -> Unit = {
        observeLV(createCardLD, ::onCreateCard)
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("AddBankCard")
    }

    /**
     * Xử lý add card
     * @param binding
     */
    private fun onCardFormSubmit(binding: ContentAddCardBinding) {
        // Stripe returns null params while the form is incomplete or invalid; the method then
        // stops before touching the keyboard or the progress state.
        val cardParams: CardParams = binding.cardForm.cardParams ?: return
        CoreViewUtil.hideKeyboard(this)
        showProgressDialog(binding, true)
        // The number is read now, before the asynchronous token request, so the success callback
        // can derive the bank name from it.
        val cardNumber = binding.cardForm.cardParams?.typeDataParams?.get("number").toString()
        StripeFactory(this).create().createCardToken(
            cardParams,
            callback = object : ApiResultCallback<Token> {
                override fun onError(e: Exception) {
                    Timber.e(e)
                    showProgressDialog(binding, false)
                    // Stripe card errors carry a message that is shown as is; any other failure
                    // gets the generic could-not-add text.
                    if (e is CardException) {
                        showAlert(e.message)
                    } else {
                        showAlert(getString(R.string.could_not_add_card))
                    }
                }

                override fun onSuccess(result: Token) {
                    // The progress state is deliberately left on here; it is cleared only when
                    // onCreateCard receives the backend result.
                    val bankName: String = BankUtils.getBankName(cardNumber).value
                    viewModel.createCard(result.id, binding.switchButton.isChecked, bankName)
                }
            }
        )
    }

    /**
     * On true, the caller receives RESULT_OK with an empty Intent. On false, the form returns to
     * its input state, and the error itself is reported by the view model's onError path.
     */
    private fun onCreateCard(it: Boolean) {
        if (it) {
            setResult(RESULT_OK, Intent())
            finish()
        } else {
            showProgressDialog(binding!!.contentLayout, false)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_add_card, menu)
        // The scan action is hidden on devices where card.io cannot read cards with the camera.
        if (!CardIOActivity.canReadCardWithCamera()) menu.findItem(R.id.action_scan).isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.action_scan -> {
                // startScan may return null, in which case nothing is launched but the item still
                // counts as handled.
                ScanCardByCardIO.startScan(this)?.let { scanCard.launch(it) }
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }

    }

    private fun registerEvent(binding: ContentAddCardBinding) {
        binding.txtAddCardTermCondition.setOnClickListener {
            showAddCardTermAndCondition()
        }
        binding.txtAddCard.setOnClickListener {
            onCardFormSubmit(binding)
        }
    }

    private fun setupTermAndCondition(binding: ContentAddCardBinding) {
        // The whole terms string is coloured with the accent colour, from index 0 to its length.
        val termAndCondition = SpannableString(resources.getString(R.string.card_term_and_condition))

        termAndCondition.setSpan(
            ForegroundColorSpan(getColor(R.color.colorAccent)),
            0, termAndCondition.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // append keeps any text the layout already put in the view, so the coloured terms follow
        // it.
        binding.txtAddCardTermCondition.append(termAndCondition)
    }

    override fun setupViews(): ActivityAddCardBinding.() -> Unit = {
        root.safeAreaPadding()
        setSupportActionBar(toolbar)
        supportActionBar?.title = ""
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        contentLayout.cardForm.apply {
            setShouldShowPostalCode(false)
            // The add button is enabled only while Stripe reports the form as valid, which keeps
            // onCardFormSubmit from running on an incomplete card in normal use.
            setCardValidCallback { isValid, _ ->
                contentLayout.txtAddCard.isEnabled = isValid
            }
            val textColor = getColor(R.color.black_1)
            // These views are looked up by Stripe's own resource ids, and the safe calls skip
            // recolouring if an id is not found.
            findViewById<TextView>(com.stripe.android.R.id.et_card_number)?.setTextColor(textColor)
            findViewById<TextInputLayout>(com.stripe.android.R.id.tl_cvc)?.editText?.setTextColor(textColor)
            findViewById<TextInputLayout>(com.stripe.android.R.id.tl_expiry)?.editText?.setTextColor(textColor)
        }

        setupTermAndCondition(contentLayout)
        registerEvent(contentLayout)
    }

    private fun showAddCardTermAndCondition() {
        // The dialog is shown at once with a progress wheel; the WebView is revealed only after
        // the page finishes loading.
        val dialog = MaterialDialog(this)
        dialog.title(text = getString(R.string.terms_n_conditions))
        dialog.customView(R.layout.term_and_condition, scrollable = true, noVerticalPadding = true)
        dialog.positiveButton(text = getString(R.string.dialog_positive))
        dialog.show()

        // The cast requires the root of term_and_condition to be a RelativeLayout, otherwise it
        // throws.
        val customView = dialog.getCustomView() as RelativeLayout

        val webView: WebView = customView.findViewById(R.id.wv_term_and_condition)!!
        val progressWheel: ProgressWheel = customView.findViewById(R.id.progress_wheel)!!

        webView.isVerticalScrollBarEnabled = false
        webView.isHorizontalScrollBarEnabled = false
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            // The add-card content is also returned to its input state here, then the loaded page
            // replaces the progress wheel.
            override fun onPageFinished(view: WebView, url: String) {
                showProgressDialog(binding!!.contentLayout, false)
                view.visibility = View.VISIBLE
                progressWheel.visibility = View.GONE
                dialog.show()
            }
        }
        webView.loadUrl(viewModel.remoteBundle.paymentTermLink)
    }

    /**
     * Swaps the add-card content between its input state and a progress state by toggling
     * visibility and enablement. No separate dialog is created, and calling it with false undoes
     * exactly what true set.
     */
    fun showProgressDialog(binding: ContentAddCardBinding, isShowProgress: Boolean) {
        binding.cardForm.isEnabled = !isShowProgress
        binding.layoutPrimaryCard.visibility = if (isShowProgress) View.GONE else View.VISIBLE
        binding.txtAddCard.visibility = if (isShowProgress) View.GONE else View.VISIBLE
        binding.txtAddCardTermCondition.visibility = if (isShowProgress) View.GONE else View.VISIBLE
        binding.vProgress.visibility = if (isShowProgress) View.VISIBLE else View.GONE
    }
}
