/*
 * Shows a confirmation screen whose subtitle text arrives in the fragment arguments. It also shows
 * a "did not receive" message with a tappable contact link that opens the online support screen.
 * Both the toolbar navigation and the back-to-login button go through onBackHandled, which closes
 * the whole host activity rather than popping the fragment. The subtitle is also written into the
 * saved state under the same key that extractData reads.
 */
package com.galvoro.evrovik.ui.login.help

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import androidx.lifecycle.ViewModelProvider
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.ui.CustomClickableSpan
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.core.ui.SpanFormatter
import com.galvoro.core.util.extensions.getCompatColor
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.ChangePhoneNumberSuccessBinding
import com.galvoro.evrovik.ui.home.HomeOnlineSupportFragment

class RequestChangePhoneNumberSuccess : BaseMVVMFragment<BaseViewModel, ViewModelProvider.Factory, ChangePhoneNumberSuccessBinding>() {

    companion object {
        const val EXTRA_SUB_TITLE = "email"

        /**
         * Builds the arguments bundle that extractData expects; the text becomes the subtitle.
         */
        fun newArgs(text: String) = Bundle().apply {
            putString(EXTRA_SUB_TITLE, text)
        }
    }

    private var subTitle: String = ""

    override fun logScreenFirebase() {
        logOnlyScreenName("LoginHelpCheckEmail")
    }

    override fun extractData(bundle: Bundle) {
        // Falls back to an empty subtitle when the key is absent.
        subTitle = bundle.getString(EXTRA_SUB_TITLE, "")
    }

    override val setupViews: ChangePhoneNumberSuccessBinding.() -> Unit = {
        tvContact.apply {
            // Without LinkMovementMethod the clickable span would render but never receive taps.
            movementMethod = LinkMovementMethod.getInstance()
            text = SpanFormatter.format(
                requireContext(),
                R.string.format_did_not_receive_email,
                SpannableStringBuilder().apply {
                    // The start argument `length` is evaluated before append runs, so it is 0 and
                    // the end is the length after appending. The span therefore covers exactly the
                    // contact text, for example 0 to 10 for a 10-character string.
                    setSpan(CustomClickableSpan(
                        {
                            startActivity(OpenActivity2.getIntent(requireContext(), HomeOnlineSupportFragment::class.java))
                        },
                        getCompatColor(R.color.blue_3),
                        false
                    ), length, append(getString(R.string.contact_us)).length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            )
        }

        tvSubTitle.text = subTitle
        toolbar.setNavigationOnClickListener {
            onBackHandled()
        }
        btnBackToLogin.onClickWithDelay {
            onBackHandled()
        }
    }


    /**
     * Returns true to mark the back event as consumed after finishing the activity.
     */
    override fun onBackHandled(): Boolean {
        activity?.finish()
        return true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(EXTRA_SUB_TITLE, subTitle)
    }
}
