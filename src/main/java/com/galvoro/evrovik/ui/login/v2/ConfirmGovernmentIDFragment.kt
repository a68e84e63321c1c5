/*
 * Asks the user for an ID string, checks locally that it is not blank, and passes it to the view
 * model's checkGovernmentID. The fragment then watches loginSuccessLD: true leaves for the
 * post-login screen, and anything else marks the field with a mismatch error. The input and the
 * isSing flag travel in a Bundle built by newArgs. extractData copies them into the view model,
 * and onSaveInstanceState writes them back under the same two keys.
 */
package com.galvoro.evrovik.ui.login.v2

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.WindowManager
import androidx.core.text.inSpans
import co.velvezo.extensions.getTextAsString
import co.velvezo.extensions.gone
import co.velvezo.extensions.visible
import co.velvezo.safeAreaPadding
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.ui.CustomClickableSpan
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.core.ui.SpanFormatter
import com.galvoro.core.util.addKeyboardShownListener
import com.galvoro.core.util.extensions.getCompatColor
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.ConfirmGovernmentIdFragmentBinding
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.intent.alreadyFetchProfile
import com.galvoro.evrovik.ui.home.HomeOnlineSupportFragment
import com.galvoro.evrovik.ui.home.homenew.HomeNewActivity

class ConfirmGovernmentIDFragment :
    BaseMVVMFragment<ConfirmGovernmentIDVM, AppVMPFP2, ConfirmGovernmentIdFragmentBinding>() {
    companion object {
        /**
         * input may be null. The INPUT and IS_SING keys must match the ones extractData and
         * onSaveInstanceState use.
         */
        fun newArgs(input: ConfirmGovernmentInput?, isSingapore: Boolean): Bundle {
            return Bundle().apply {
                putParcelable(INPUT, input)
                putBoolean(IS_SING, isSingapore)
            }
        }

        const val INPUT = "input"
        const val IS_SING = "is_sing"
    }

    /**
     * The hint is chosen from whatever value viewModel.isSing holds when this block runs.
     */
    override val setupViews: ConfirmGovernmentIdFragmentBinding.() -> Unit = {
        rootView.safeAreaPadding()

        edtNric.hint =
            if (viewModel.isSing) getString(R.string.hint_nric_no) else getString(R.string.passport_no_medicare_id)

        edtNric.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Validates live after each edit. Empty or whitespace-only text gets the red border
            // and the required label. Any other text restores the gray border and hides
            // tvErrorNric, which also clears a mismatch message shown earlier by openNextScreen.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrBlank()) {
                    edtNric.setBackgroundResource(R.drawable.bg_border_red_5_r_4)
                    tvErrorNric.text =
                        getString(R.string.feature_login_required_label)
                    tvErrorNric.visible()
                } else {
                    edtNric.setBackgroundResource(R.drawable.bg_border_gray_10_r4)
                    tvErrorNric.gone()
                }
            }
        })

        requireActivity().addKeyboardShownListener(viewLifecycleOwner) { isShown ->
            if (isShown) {
                // Scrolls svView to its bottom each time the keyboard appears, so the lower
                // content stays reachable above the keyboard.
                svView.fullScroll(View.FOCUS_DOWN)
            }
        }

        btnConfirm.onClickWithDelay {
            edtNric.clearFocus()
            val nric = edtNric.getTextAsString().trim()
            // Blank input shows the required label and stops before the view model is called.
            // Unlike the text watcher, this branch leaves the border unchanged.
            if (nric.isBlank()) {
                tvErrorNric.text =
                    getString(R.string.feature_login_required_label)
                tvErrorNric.visible()
                return@onClickWithDelay
            }
            viewModel.checkGovernmentID(nric)
        }

        val context = requireContext()
        val contactUs = SpannableStringBuilder().inSpans(
            CustomClickableSpan(
                { startActivity(OpenActivity2.getIntent(requireContext(), HomeOnlineSupportFragment::class.java)) },
                getCompatColor(R.color.blue_3), false
            )
        ) {
            // The "contact us" text becomes a clickable span that opens HomeOnlineSupportFragment.
            // SpanFormatter then inserts it into the trouble-accessing format string. The
            // LinkMovementMethod set below is what makes taps on the span register.
            append(getString(R.string.contact_us))
        }
        val mergedString = SpanFormatter.format(context, R.string.format_trouble_accessing, contactUs)
        tvContactUs.movementMethod = LinkMovementMethod.getInstance()
        tvContactUs.text = mergedString
    }

    override fun doObserver(): ConfirmGovernmentIDVM.() -> Unit = {
        observeLV(loginSuccessLD) {
            // The value may be null; openNextScreen treats null the same as false.
            openNextScreen(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resizing the window for the keyboard works together with the keyboard listener's
        // scroll-to-bottom in setupViews.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    override fun extractData(bundle: Bundle) {
        super.extractData(bundle)
        viewModel.input = bundle.getParcelable(INPUT)
        // Falls back to true when the bundle has no IS_SING entry.
        viewModel.isSing = bundle.getBoolean(IS_SING, true)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(INPUT, viewModel.input)
        outState.putBoolean(IS_SING, viewModel.isSing)
    }

    override fun onBackHandled() = true

    fun openNextScreen(isSuccess: Boolean?) {
        if (isSuccess == true) {
            val intentBehavior = viewModel.intentProvider.getIntentAfterLogin(requireActivity())
            // If the provider reports the intent as handled, the activity only finishes and starts
            // nothing.
            if (intentBehavior.handled) {
                requireActivity().finish()
                return
            }
            // With no extraIntent, HomeNewActivity is the fallback target. Either intent gets
            // alreadyFetchProfile applied before it starts.
            val intentNext = intentBehavior.extraIntent ?: Intent(
                requireContext(),
                HomeNewActivity::class.java
            )
            intentNext.alreadyFetchProfile()
            startActivity(intentNext)
            requireActivity().finish()
        } else {
            binding!!.edtNric.setBackgroundResource(R.drawable.bg_border_red_5_r_4)
            binding!!.tvErrorNric.text = getString(R.string.the_government_id_does_not_match)
            binding!!.tvErrorNric.visible()
        }
    }

    override fun logScreenFirebase() {
        // Logs the screen as "LoginUnusualDetect".
        logOnlyScreenName("LoginUnusualDetect")
    }
}
