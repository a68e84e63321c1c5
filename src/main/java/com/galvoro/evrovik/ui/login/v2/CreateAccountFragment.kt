/*
 * Runs the account-creation form. It reads a RegisterAccInput and candidate deep-link URIs, then
 * picks either a program flow or a referral-code flow, and finally submits names, email and an
 * optional extra field to CreateAccountVM. The view model's LiveData drive the screen through
 * doObserver: the mode decides which section shows, a program code brings in an extra input built
 * at runtime, and finished registration routes to the next activity. Field validation results go
 * through tvErrMap to one error display per field, so a key must be in that map before a result
 * for it arrives. In referral mode the button only calls checkRefCode, and tryContinue is reached
 * from onCheckRefCode when checkRefCodeLD carries no error message.
 */
package com.galvoro.evrovik.ui.login.v2

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher

import androidx.core.net.toUri

import co.velvezo.disableEdit
import co.velvezo.enableEdit
import co.velvezo.getTrimText
import co.velvezo.safeAreaPadding
import co.velvezo.extensions.gone
import co.velvezo.extensions.invisible
import co.velvezo.extensions.visible
import co.velvezo.extensions.visibleOrGone
import co.velvezo.extensions.visibleOrInvisible

import com.evrovik.entities.appt.ApptCountry
import com.evrovik.entities.iam.patient.AdditionalMetaData
import com.evrovik.validation.FieldChecker
import com.evrovik.validation.Validation
import com.evrovik.validation.error_display.EditTextErrDisplay
import com.evrovik.validation.error_display.UIErrorDisplay
import com.galvoro.core.mvvm.Status
import com.galvoro.core.mvvm.v3.BaseMVVMFragment
import com.galvoro.core.ui.EasyTextWatcher
import com.galvoro.core.ui.dialog.DialogAction
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.core.util.extensions.getCompatColor
import com.galvoro.core.util.extensions.getIntentInExtra
import com.galvoro.logger.getAppLogger
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.FragmentCreateAccountBinding
import com.galvoro.evrovik.intent.alreadyFetchProfile
import com.galvoro.evrovik.ui.custom.WidgetInputField
import com.galvoro.evrovik.utils.CustomError
import com.galvoro.evrovik.utils.getReferralCode
import com.galvoro.evrovik.utils.extension.getImageResId

class CreateAccountFragment :
    BaseMVVMFragment<CreateAccountVM, FragmentCreateAccountBinding>() {
    companion object {

        /**
         * One key is written by newArgs and by onSaveInstanceState, and extractData reads it back,
         * so arguments and saved state carry regInput the same way.
         */
        const val EXTRA_REGISTER_RES = "extra_register_res"
        /**
         * The normal and error backgrounds are shared by every EditTextErrDisplay this screen
         * builds, including the referral-code and extra-field displays.
         */
        @SuppressLint("NonConstantResourceId")
        private val bgDrawableNormal = R.drawable.bg_border_gray_10_r4

        @SuppressLint("NonConstantResourceId")
        private val bgDrawableErr = R.drawable.bg_border_red_6_r_4

        /**
         * A null res is allowed: regInput stays null, so bindViews hides the phone group and
         * leaves the email field empty and editable.
         */
        fun newArgs(res: RegisterAccInput?): Bundle = Bundle().apply {
            putParcelable(EXTRA_REGISTER_RES, res)
        }
    }

    /**
     * Keys are CreateAccField values for the fixed fields and the String label for a runtime extra
     * field. bindViews clears the map before refilling it, and that also drops any extra-field
     * entry, which only onExtraFieldInfo adds back.
     */
    private val tvErrMap = mutableMapOf<Any, UIErrorDisplay>()

    override val setupViews: (FragmentCreateAccountBinding.() -> Unit) = {
        bindViews()
    }

    override fun doObserver(): (CreateAccountVM.() -> Unit) {
        return {
            observeLV(registerFromLD) {
                onRegisterFrom(it)
            }
            observeLV(originRefCodeLD) {
                updateRefCode(it)
            }
            observeLV(registrationDoneLD) {
                onRegistrationDone()
            }
            observeLV(countriesCodeLD) {
                onCountryUpdate(it)
            }
            // Pairs of field key and Validation land here and are drawn through the matching
            // tvErrMap display.
            observeLV(fieldValidationLD, ::onFieldValidate)
            observeLV(checkRefCodeLD) {
                onCheckRefCode(it)
            }
            observeLV(extraFieldInfoLD) {
                onExtraFieldInfo(it)
            }
            observeLV(customErrorSE) {
                onErrorMsg(it)
            }
            observeLV(loadingLV) {
                onLoading(it)
            }
        }
    }

    /**
     * Branches on the current mode; while registerFromLD has no value the click does nothing.
     */
    private fun onClickContinue() = with(binding!!) {
        when (viewModel.registerFromLD.value) {
            REGISTER_FROM.PROGRAM -> {
                // Program mode needs the origin referral code, and without it the click is
                // silently ignored before any validation.
                val refCode = viewModel.originRefCodeLD.value ?: return@with

                val extraField = viewModel.extraFieldInfoLD.value
                val fName = edtFirstName.getTrimText()
                val lName = edtLastName.getTrimText()
                val email = edtEmail.getTrimText()
                // Finds the runtime widget by the tag onExtraFieldInfo set to the label; it is
                // null if the widget was never added.
                val widgetAdditionalField = extraField?.run {
                    sectionAdditionalFields.findViewWithTag<WidgetInputField>(
                        label
                    )
                }

                // All validations are built into the list before the any check, so every field is
                // evaluated even when an earlier one fails.
                val validationFName = viewModel.validateField(
                    CreateAccField.FirstName,
                    fName
                )

                val validationLName = viewModel.validateField(
                    CreateAccField.LastName,
                    lName
                )

                val validationEmail = viewModel.validateField(
                    CreateAccField.Email,
                    email
                )

                // With no extra field, Validation(0) is used, the same code onCheckRefCode gives
                // an accepted referral code.
                val validateAdditionalField = extraField?.run {
                    viewModel.validateField(
                        label,
                        widgetAdditionalField
                    )
                } ?: Validation(0)

                val validations = listOf(
                    validationFName,
                    validationLName,
                    validationEmail,
                    validateAdditionalField
                )

                if (validations.any { !it.isValid }) return@with

                // The data Uri of the intent nested in the activity intent's extras, passed on as
                // extraUri.
                val eventAcc = requireActivity().intent.getIntentInExtra()?.data

                // Metadata is null without an extra field; its value is null when the tagged
                // widget was not found.
                val aAdditionalMetaData = extraField?.run {
                    AdditionalMetaData(
                        name = label,
                        value = widgetAdditionalField?.text
                    )
                }

                viewModel.tryContinue(
                    firstName = fName,
                    lastName = lName,
                    email = email,
                    extraUri = eventAcc,
                    refCode = refCode,
                    metadata = aAdditionalMetaData
                )
            }

            // Only the code check starts here; submission continues in onCheckRefCode once
            // checkRefCodeLD answers.
            REGISTER_FROM.REFERRAL_CODE -> {
                val refCode = edtRefCode.getTrimText()
                viewModel.checkRefCode(refCode)
            }

            else -> Unit
        }
    }

    /**
     * A null pair or null key is ignored. A key with no tvErrMap entry makes the !! throw, so
     * every key sent through validation needs a display registered first.
     */
    private fun onFieldValidate(info: Pair<*, Validation>?) {
        info ?: return
        val ft = info.first ?: return
        val res = info.second
        tvErrMap[ft]!!.display(res)
    }

    private fun FragmentCreateAccountBinding.bindViews() {
        rootView.safeAreaPadding()
        ivBack.setOnClickListener { triggerBack() }
        btnContinue.onClickWithDelay {
            onClickContinue()
        }
        // Names are revalidated on every edit with trimmed text, so "  Ann " is checked as "Ann".
        edtFirstName.addTextChangedListener(EasyTextWatcher({
            viewModel.validateField(CreateAccField.FirstName, it.toString().trim())
        }))

        edtLastName.addTextChangedListener(EasyTextWatcher({
            viewModel.validateField(CreateAccField.LastName, it.toString().trim())
        }))

        // Only afterTextChanged does work; the email check runs once per edit, on the trimmed
        // text.
        edtEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.validateField(CreateAccField.Email, s.toString().trim())
            }

        })
        with(viewModel) {
            val registrationRes = regInput?.registrationRes
            val email = regInput?.email
            val code = registrationRes?.phoneCountryCode
            val phone = registrationRes?.phoneNumber

            // Shown when either part exists, so a country code with no number still shows the
            // group.
            groupPhone.visibleOrGone(
                code != null || phone != null
            )


            tvErrMap.clear()
            // The email display wraps frameEmail rather than edtEmail, so the error background
            // goes on the frame around the field.
            tvErrMap.putAll(
                listOf(
                    CreateAccField.FirstName to EditTextErrDisplay(
                        tvErrFirstName,
                        edtFirstName,
                        drawableNormal = bgDrawableNormal,
                        drawableErr = bgDrawableErr
                    ),
                    CreateAccField.LastName to EditTextErrDisplay(
                        tvErrLastName,
                        edtLastName,
                        drawableNormal = bgDrawableNormal,
                        drawableErr = bgDrawableErr
                    ),
                    CreateAccField.Email to EditTextErrDisplay(
                        tvErrEmail,
                        frameEmail,
                        drawableNormal = bgDrawableNormal,
                        drawableErr = bgDrawableErr
                    )
                )
            )

            // The email watcher is already attached, so this setText fires a validation of the
            // prefilled value, and tvErrMap is filled before it. A prefilled email is then locked
            // read-only with grey styling and the mark; an empty one stays editable.
            edtEmail.setText(email)

            if (email.isNullOrEmpty()) {
                edtEmail.enableEdit(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                edtEmail.setTextColor(getCompatColor(R.color.black_1))
                frameEmail.setBackgroundResource(R.drawable.bg_stroke_gray_rounded_4)
                ivEmailMark.invisible()
            } else {
                edtEmail.disableEdit()
                edtEmail.setTextColor(getCompatColor(R.color.color_gray_4))
                frameEmail.setBackgroundResource(R.drawable.bg_gray_f0f_rounded_4)
                ivEmailMark.visible()
            }

            // These may later be replaced by onCountryUpdate, which sets the code from the
            // selected country.
            tvPhoneCode.setText(code)
            tvPhoneNumber.setText(phone)
        }
    }

    /**
     * Restores regInput, then takes the first referral code found across getPossibleUrls in its
     * order and derives the mode from the same list.
     */
    override fun extractData(bundle: Bundle) = with(viewModel) {
        regInput = bundle.getParcelable(EXTRA_REGISTER_RES)

        // mapNotNull plus firstOrNull: if only the nested intent's Uri has a code, that code wins;
        // if none do, null is passed.
        val originRefCode = getPossibleUrls().mapNotNull {
            it.getReferralCode()
        }.firstOrNull()
        changeOriginRefCode(originRefCode)
        setMode(REGISTER_FROM.fromPossibleUris(getPossibleUrls()))
    }

    /**
     * Order is the stored referrer link, the activity intent's data, then the nested intent's
     * data; listOfNotNull drops any that are absent.
     */
    private fun getPossibleUrls() = listOfNotNull(
        viewModel.evroVikPref.getReferrerDeepLink()?.takeIf { it.isNotEmpty() }?.let { referrerUrlFromIntentString ->
            try {
                // An empty stored string is skipped before parsing; a parse failure is logged and
                // dropped rather than thrown.
                referrerUrlFromIntentString.toUri()
            } catch (ex: Exception) {
                getAppLogger().error(ex.message)
                null
            }
        },
        requireActivity().intent.data,
        requireActivity().intent.getIntentInExtra()?.data
    )

    override fun logScreenFirebase() = logOnlyScreenName("OBCreateNewAcc")

    /**
     * Called each time checkRefCodeLD emits. A non-empty message means rejection, and an empty or
     * null one means the code was accepted.
     */
    private fun onCheckRefCode(msg: String?) = with(binding!!) {
        // A non-empty message means the entered referral code was rejected
        val wrongCode = !msg.isNullOrEmpty()

        if (wrongCode) {
            // A rejected code unlocks the field for retyping and hides the check mark that
            // updateRefCode shows for a locked code.
            edtRefCode.enableEdit(InputType.TYPE_CLASS_TEXT)
            ivCodeMark.gone()
        }

        // A new display is built on each call rather than kept in tvErrMap; -2 marks the error and
        // 0 clears it, with msg shown as given.
        EditTextErrDisplay(
            tvErrCode,
            frameRefCode,
            drawableNormal = bgDrawableNormal,
            drawableErr = bgDrawableErr
        ).display(
            Validation(
                valid = if (wrongCode) -2 else 0,
                msg = msg ?: ""
            )
        )

        // The submitted code is the text typed in edtRefCode, not originRefCodeLD.
        val fName = edtFirstName.getTrimText()
        val lName = edtLastName.getTrimText()
        val email = edtEmail.getTrimText()
        val code = edtRefCode.getTrimText()

        val eventAcc = requireActivity().intent.getIntentInExtra()?.data

        val validations = arrayOf(
            viewModel.validateField(
                CreateAccField.FirstName,
                fName
            ),
            viewModel.validateField(
                CreateAccField.LastName,
                lName
            ),
            viewModel.validateField(
                CreateAccField.Email,
                email
            )
        )

        // Submits only when FieldChecker.failOnce reports false for the three fields and the code
        // was not rejected.
        if (!FieldChecker.failOnce(validations)) {
            if (!wrongCode) {
                viewModel.tryContinue(
                    firstName = fName,
                    lastName = lName,
                    email = email,
                    extraUri = eventAcc,
                    refCode = code,
                    metadata = null
                )
            }
        }
    }

    /**
     * A null country clears the code text, and resource 0 clears the flag image. The phone number
     * is set again from regInput.
     */
    private fun onCountryUpdate(code: ApptCountry?) = with(binding!!) {
        tvPhoneCode.setText(code?.phoneCountryCode)
        ivFlag.setImageResource(code?.getImageResId(requireContext()) ?: 0)
        tvPhoneNumber.setText(viewModel.regInput?.registrationRes?.phoneNumber)
    }

    /**
     * Null errors are ignored. The dialog's main button switches the view model to referral-code
     * mode and clears the origin code, the values onRegisterFrom and updateRefCode render.
     */
    private fun onErrorMsg(err: CustomError?) {
        err ?: return
        val title = err.title
        val message = err.errorMsg
        val mainBtn = err.positiveBtn

        DialogAction.Builder(requireContext()).apply {
            title(title)
            message(message)
            positive(mainBtn, false) { _ ->
                viewModel.apply {
                    setMode(REGISTER_FROM.REFERRAL_CODE)
                    changeOriginRefCode(null)
                }

            }
        }.build().show()
    }

    /**
     * Each non-null emission builds one input at runtime and wires it to the same label in four
     * places. These are the view tag read by onClickContinue, the validation key, the valueChecker
     * entry and the tvErrMap entry.
     */
    private fun onExtraFieldInfo(info: ExtraFieldInfo?) = with(binding!!) {
        info ?: return@with
        val context = requireContext()
        WidgetInputField(context).apply {
            setLabel(info.label)
            setHint(info.hint)
            tag = info.label

            edInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // The widget itself is passed for validation, and its type checker is looked
                    // up under the label.
                    viewModel.validateField(
                        field = info.label,
                        value = this@apply
                    )
                }

            })
            sectionAdditionalFields.addView(this)
            viewModel.valueChecker[info.label] = info.typeChecker
            tvErrMap[info.label] = EditTextErrDisplay(
                getTvErr(),
                edInput,
                drawableNormal = bgDrawableNormal,
                drawableErr = bgDrawableErr
            )
        }
    }

    /**
     * Null statuses are ignored. LOADING makes the form and button invisible but keeps their
     * layout space, and any other status shows them again.
     */
    private fun onLoading(status: Status?) = with(binding!!) {
        status ?: return@with
        val isLoading = status == Status.LOADING
        scrollView.visibleOrInvisible(!isLoading)
        btnContinue.visibleOrInvisible(!isLoading)
    }

    /**
     * Program mode shows the extra-field section and requests fields only when an origin code
     * exists. Referral mode shows the referral group, and neither branch hides the other section.
     */
    private fun onRegisterFrom(from: REGISTER_FROM?) = with(binding!!) {
        from ?: return@with
        when (from) {
            REGISTER_FROM.PROGRAM -> {
                sectionAdditionalFields.visible()
                viewModel.originRefCodeLD.value?.let {
                    viewModel.getAdditionalFields(it)
                }
            }

            REGISTER_FROM.REFERRAL_CODE -> {
                groupReferralCode.visible()
            }
        }
    }

    /**
     * Routing order: if the login intent provider handled it, finish. Otherwise an invitation link
     * goes to the home page. Otherwise open the provider's extra intent, or home, marked with
     * alreadyFetchProfile.
     */
    private fun onRegistrationDone() {
        val intentProvider = viewModel.intentProvider
        val behavior = intentProvider.getIntentAfterLogin(
            requireActivity()
        )

        if (behavior.handled) {
            requireActivity().finish()
            return
        }

        // A missing nested intent or data gives no match, so the invitation branch is skipped.
        val invitationPath = requireActivity().intent.getIntentInExtra()?.data?.toString().orEmpty()

        // Invitation links always land on the home page
        if (invitationPath.contains("manacare/invitations")) {
            startActivity(
                viewModel.intentProvider.createHomePageIntent(
                    requireContext()
                )
            )

            requireActivity().finish()
            return
        }

        val extIntent = behavior.extraIntent ?: viewModel.intentProvider.createHomePageIntent(
                requireContext()
            )

        extIntent.alreadyFetchProfile()
        startActivity(extIntent)
        requireActivity().finish()

    }

    /**
     * Saved under the argument key so extractData restores regInput after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(EXTRA_REGISTER_RES, viewModel.regInput)
    }

    /**
     * A blank value resets the field to editable with normal styling and no mark. Any other value
     * is shown locked and greyed, as bindViews does for a prefilled email.
     */
    private fun updateRefCode(value: String?) = with(binding!!) {
        if (value.isNullOrBlank()) {
            edtRefCode.setText(null)
            edtRefCode.enableEdit(InputType.TYPE_CLASS_TEXT)
            edtRefCode.setTextColor(getCompatColor(R.color.black_1))
            frameRefCode.setBackgroundResource(R.drawable.bg_stroke_gray_rounded_4)
            ivCodeMark.gone()
        } else {
            edtRefCode.setText(value)
            edtRefCode.disableEdit()
            edtRefCode.setTextColor(getCompatColor(R.color.color_gray_4))
            frameRefCode.setBackgroundResource(R.drawable.bg_gray_f0f_rounded_4)
            ivCodeMark.visible()
        }
    }
}
