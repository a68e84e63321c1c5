/*
 * Runs the screen where a user types an email to get help reaching their account. Each edit is
 * checked by the view model, whose result comes back through emailCheckLD and is shown in tvError
 * by onEmailValidate. The send button or a keyboard Enter, Done or Search calls checkNewEmail,
 * which hands the trimmed email to the view model. A successful check returns a message through
 * checkMsgLD, and onCheckMsg uses it to open the success page. The contact line holds a tappable
 * span that opens online support in a new activity.
 */
package com.galvoro.evrovik.ui.login.help

import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import co.velvezo.extensions.getTrimText
import co.velvezo.extensions.visibleOrInvisible
import co.velvezo.safeAreaPadding
import co.velvezo.safeBottomMargin
import com.evrovik.validation.Validation
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.ui.CustomClickableSpan
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.core.ui.SpanFormatter
import com.galvoro.core.util.extensions.getCompatColor
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.AccessingAccountFragmentBinding
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.ui.home.HomeOnlineSupportFragment

class AccessingAccountFragment : BaseMVVMFragment<AccessingAccountVM, AppVMPFP2, AccessingAccountFragmentBinding>() {

    override val setupViews: (AccessingAccountFragmentBinding.() -> Unit) = {
            root.safeAreaPadding()

            tvContact.safeBottomMargin()

            toolbar.setNavigationOnClickListener {
                onBackHandled()
            }

            tvContact.movementMethod = LinkMovementMethod.getInstance()
            tvContact.text = SpanFormatter.format(
                requireContext(), R.string.format_contact_us,
                SpannableStringBuilder().apply {
                    val clickableSpan = CustomClickableSpan(onClickSpan = {
                        startActivity(OpenActivity2.getIntent(requireContext(), HomeOnlineSupportFragment::class.java))
                    }, color = getCompatColor(R.color.blue_3), isUnderLine = false)
                    // The builder is still empty here, so startIndex is 0 and the span covers
                    // exactly the appended contact_us text, from 0 to its length.
                    val startIndex = length
                    append(getString(R.string.contact_us))
                    setSpan(clickableSpan, startIndex, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            )

            btnSend.onClickWithDelay {
                checkNewEmail()
            }

            edtEmail.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Validating on every edit keeps the error label current while typing. Trimming
                // stops leading or trailing spaces from failing the check.
                override fun afterTextChanged(s: Editable?) {
                    val data = s.toString().trim()
                    viewModel.validateEmail(data)
                }

            })

            edtEmail.setOnEditorActionListener { _, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE || event?.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                    // Since && binds tighter than ||, a hardware key counts only as a key-down
                    // Enter. Returning true consumes the action, so the editor does not handle it
                    // further.
                    checkNewEmail()
                    true
                } else false
            }

        }

    private fun AccessingAccountFragmentBinding.checkNewEmail() {
        viewModel.checkEmail(edtEmail.getTrimText())
    }

    /**
     * A null message is passed on as an empty string, so the success page always gets an argument.
     */
    private fun onCheckMsg(msg: String?) {
        showPage(
            RequestChangePhoneNumberSuccess::class, RequestChangePhoneNumberSuccess.newArgs(
                msg ?: ""
            )
        )
    }

    private fun onEmailValidate(it: Validation?) {
        if (it == null) return
        // This relies on the view binding still existing whenever the observer fires.
        with(binding!!.tvError) {
            text = it.msg
            // The text is set even when the input is valid, but the label is shown only when
            // validation fails.
            visibleOrInvisible(!it.isValid)
        }
    }

    /**
     * Returns true to mark the back press as handled after asking navigation to go back.
     */
    override fun onBackHandled(): Boolean {
        sendToNav { it.goBack() }
        return true
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("LoginHelpTroubleAccess")
    }

    override fun doObserver(): (AccessingAccountVM.() -> Unit) = {
        observeLV(checkMsgLD, ::onCheckMsg)
        observeLV(emailCheckLD, ::onEmailValidate)
    }
}
