/*
 * Drives a six-digit one-time-code screen: a hidden edit field holds the typed code, and a row of
 * inflated boxes mirrors it one character per box. Typing, or a code pushed in through otpCodeLD,
 * syncs the boxes and sends the code to the view model once it reaches six characters. The view
 * model answers through LiveData observers, which open the login, new-account, SSO-link or
 * government-ID screens. A 60-second countdown hides the resend options until it ends, and each
 * resend restarts it, plus the SMS retriever when SMS is chosen.
 */
package com.galvoro.evrovik.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import co.velvezo.ThreadUtils
import co.velvezo.extensions.gone
import co.velvezo.extensions.setUnderline
import co.velvezo.extensions.subStringUntilLast
import co.velvezo.extensions.textAsString
import co.velvezo.extensions.visible
import co.velvezo.extensions.visibleOrGone
import co.velvezo.safeAreaPadding
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.evrovik.entities.iam.auth.model.OtpMethod
import com.evrovik.entities.iam.auth.response.VerifyOTPResponse
import com.evrovik.entities.iam.auth.response.VerifyOTPStatus
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.ui.edittext.HelperTextWatcher
import com.galvoro.core.util.CoreViewUtil
import com.galvoro.core.util.extensions.getCustom
import com.galvoro.core.util.extensions.putCustom
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.FragmentInputOtpBinding
import com.galvoro.evrovik.databinding.ItemOtpCodeBinding
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.intent.alreadyFetchProfile
import com.galvoro.evrovik.intent.setRegisterFrom
import com.galvoro.evrovik.ui.home.homenew.HomeNewActivity
import com.galvoro.evrovik.ui.login.help.AccessingAccountFragment
import com.galvoro.evrovik.ui.login.v2.ConfirmGovernmentIDFragment
import com.galvoro.evrovik.ui.login.v2.ConfirmGovernmentInput
import com.galvoro.evrovik.ui.login.v2.EvroVikNewAccFragment
import com.galvoro.evrovik.ui.login.v2.RegisterAccInput
import com.galvoro.evrovik.ui.profile.FragmentSuccessChangePhoneNumber
import com.galvoro.evrovik.ui.registration.RegistrationActivity
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class InputOTPFragment : BaseMVVMFragment<InputOTPVM, AppVMPFP2, FragmentInputOtpBinding>() {

  //count down
  private val disposable = CompositeDisposable()

  companion object {
    fun newArgs(input: InputOTPInput?): Bundle {
      val args = Bundle()
      // Stores the input under EXTRA_INPUT, the key that extractData reads back into the view
      // model.
      args.putCustom(EXTRA_INPUT, input)
      return args
    }

    const val WAITING_SECONDS = 60L
    const val CODE_SIZE = 6
    const val EXTRA_INPUT = "extra_input"
    const val EXTRA_COUNTRY = "extra_country"
  }

  override fun extractData(bundle: Bundle) {
    viewModel.input = bundle.getCustom(EXTRA_INPUT)
  }

  override val setupViews: FragmentInputOtpBinding.() -> Unit = {
    root.safeAreaPadding()
    setupGroupCodes()
    ivBack.setOnClickListener { triggerBack() }
    ThreadUtils.onMain {
      edtCodes.addTextChangedListener(codeTextWatcher)
    }
    btnContinue.setOnClickListener { onClickContinue() }
    btnResend.setOnClickListener { onClickResend(OtpMethod.SMS) }
    tvResendAsCall.setOnClickListener { onClickResend(OtpMethod.VOICE_CALL) }
    tvLostChangedPhone.setOnClickListener { onClickLostChangedPhone() }
    arrayOf(btnResend, tvResendAsCall, tvLostChangedPhone).forEach { it.setUnderline() }
    edtCodes.postDelayed({
      showKeyboard(edtCodes)
    }, 200)
    val input = viewModel.input
    val formatPhone = "${input?.phoneCountryCode} ${input?.phoneNumber}"
    val realPhone = if (input?.showPhone == true) formatPhone else {
      // mask everything except the trailing part
      val visiblePart = formatPhone.subStringUntilLast(3) ?: ""
      formatPhone.substring(0, formatPhone.length - visiblePart.length).replace(Regex("."), "*") + visiblePart
    }
    tvHintOtp.text = getString(R.string.format_hint_otp_verification, realPhone)
    validateOTP()
    startCount(this)
    if (input?.otpMethod == OtpMethod.SMS) {
      startSMSRetriever()
    }
  }


  override fun logScreenFirebase() {
    logOnlyScreenName("InputOTP")
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // Writes the current input under the same key that extractData reads.
    outState.putCustom(EXTRA_INPUT, viewModel.input)
  }

  override fun onBackHandled(): Boolean {
    hideKeyboard()
    return false
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Clearing stops the countdown from writing into the binding of a destroyed view.
    disposable.clear()
  }

  override fun doObserver(): InputOTPVM.() -> Unit = {
    observeLV(verifyOTPLD, ::onVerifyDone)
    observeLV(resendOTPLD) { result ->
      onResendDone(result?.first)
    }
    observeLV(otpCodeLD) { otpCode ->
      onOtpReceived(otpCode.orEmpty())
    }
    observeLV(changePhoneNumberSuccess) {
      showPage(FragmentSuccessChangePhoneNumber::class)
    }
    observeLV(verifyPhoneLD) {
      setFragmentResult(Bundle())
      triggerBack()
    }

    observeLV(wrongOtpLD) {
      onWrongOTP()
    }
    observeLV(linkExistSsoLD, ::onLinkExistSso)
    observeLV(challengeGovernmentIdLD) { token ->
      val singleVerification = viewModel.isSing()
      // A null answer from isSing is treated as true.
      showCheckGovernmentIDScreen(token, singleVerification ?: true)
    }

  }

  /**
   * Clears focus and hides the keyboard before verifying, so the keyboard does not stay over the
   * screens that follow.
   */
  private fun onClickContinue() {
    binding!!.edtCodes.clearFocus()
    CoreViewUtil.hideKeyboard2(activity)
    val code = binding!!.edtCodes.textAsString
    viewModel.verifyOTP(code)
  }

  private fun setupGroupCodes() {
    // Clearing first keeps a second call from adding a second row of boxes.
    binding!!.groupCodes.removeAllViews()
    val inflate = LayoutInflater.from(requireContext())
    (0 until CODE_SIZE).forEach { _ ->
      val itemCode = ItemOtpCodeBinding.inflate(inflate, binding!!.groupCodes, false)
      itemCode.root.setOnClickListener(onClickCodeListener)
      // The tag keeps the item binding so that other methods can get it back with
      // getChildAt(i).tag.
      itemCode.root.tag = itemCode
      binding!!.groupCodes.addView(itemCode.root)
    }
  }

  private val onClickCodeListener = View.OnClickListener {
    showKeyboard(binding!!.edtCodes)
  }

  /**
   * Redraws every box from the whole text. Box i shows character i with the filled stroke, or "-"
   * with the empty stroke. For example, "12" fills boxes 0 and 1 and leaves boxes 2 to 5 as "-".
   */
  private fun syncEdtCodeAndCodes() {
    val edtCodes = binding!!.edtCodes
    val groupCodes = binding!!.groupCodes
    val source = edtCodes.textAsString
    for (i in 0 until groupCodes.childCount) {
      val itemCode = groupCodes.getChildAt(i).tag as ItemOtpCodeBinding
      itemCode.tvCode.run {
        text = if (i >= 0 && i < source.length) {
          source[i].toString()
        } else {
          "-"
        }
        setBackgroundResource(
          if (i >= source.length) R.drawable.bg_stroke_gray_db_rounded_4
          else R.drawable.bg_stroke_gray_80_r4
        )
      }
    }
  }

  private val codeTextWatcher = object : HelperTextWatcher() {
    override fun customOnTextChanged(
      source: CharSequence,
      start: Int,
      before: Int,
      count: Int,
      unchangedCount: Int
    ) {
      // A change of more than one character, such as a paste, falls back to a full redraw. A
      // single-character change updates only the boxes up to affectedPos. The box at affectedPos
      // shows affectedChar when action is 1, and is cleared otherwise.
      if (after > 1) {
        syncEdtCodeAndCodes()
      } else {
        //sync 2 view
        binding!!.groupCodes.let { groupCodes ->
          (0 until affectedPos).forEach { index ->
            val binding = groupCodes.getChildAt(index).tag as ItemOtpCodeBinding
            binding.tvCode.setBackgroundResource(R.drawable.bg_stroke_gray_80_r4)
          }


          val itemCode = groupCodes.getChildAt(affectedPos).tag as ItemOtpCodeBinding
          itemCode.let {
            val text = if (action == 1) affectedChar.toString() else ""
            it.tvCode.run {
              this.text = text
              setBackgroundResource(
                if (action == 1) R.drawable.bg_stroke_gray_80_r4
                else R.drawable.bg_stroke_gray_db_rounded_4
              )
            }
          }
        }
      }
      validateOTP()
      // Auto-submits at six or more characters, while validateOTP enables the button only at
      // exactly six.
      if (source.length >= CODE_SIZE) {
        onClickContinue()
      }
    }
  }

  private fun setOTPCodeWithoutTriggerListener(otpCode: String) {
    with(binding!!.edtCodes) {
      // Detaching the watcher stops setText from running customOnTextChanged, which would redraw
      // the boxes and submit. onOtpReceived then does both once, explicitly.
      removeTextChangedListener(codeTextWatcher)
      setText(otpCode)
      setSelection(otpCode.length)
      addTextChangedListener(codeTextWatcher)
    }
  }

  private fun validateOTP() {
    // Only a code of exactly CODE_SIZE characters enables Continue.
    val hasValidated = binding!!.edtCodes.textAsString.length == CODE_SIZE
    binding!!.btnContinue.isEnabled = hasValidated
  }

  private fun onClickLostChangedPhone() {
    val intent = buildFragmentIntent(AccessingAccountFragment::class)
    startActivity(intent)
    requireActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
  }

  private fun onClickResend(selection: OtpMethod) {
    CoreViewUtil.hideKeyboard(activity)
    viewModel.doSelectOtpMethod(selection)
  }

  private fun onResendDone(userOtpMethod: OtpMethod?) {
    // The SMS retriever restarts only when the resend went out by SMS; a voice call only restarts
    // the countdown.
    if (userOtpMethod == OtpMethod.SMS) {
      startSMSRetriever()
    }
    startCount(binding!!)
  }

  private fun onVerifyDone(res: VerifyOTPResponse?) {
    // A null response or a null statusEnum ends here and does nothing.
    if (res == null) return
    when (res.statusEnum ?: return) {
      VerifyOTPStatus.REGISTERED -> {
        onVerifyLogin()
      }
      else -> {
        val input = viewModel.input
        val newAccInput = RegisterAccInput(
          res.registration,
          input?.oauthProvider,
          input?.oauthIdToken,
          input?.email
        )
        val args = EvroVikNewAccFragment.newArgs(newAccInput)
        sendToNav { it.showPage(EvroVikNewAccFragment::class, args, false) }
      }
    }
  }

  private fun onVerifyLogin() {
    val intentUserProvider = viewModel.intentProvider
    intentUserProvider
      .getIntentAfterLogin(requireActivity())
      .run {
        // When the provider has already handled navigation, the activity just finishes.
        if (handled) {
          requireActivity().finish()
          return
        }

        // Falls back to the home screen when the provider supplies no intent, marks the profile as
        // already fetched and passes along the registration activity's registerFrom. A host that
        // is not a RegistrationActivity passes null.
        val sourceIntent = extraIntent ?: Intent(requireContext(), HomeNewActivity::class.java)
        sourceIntent.alreadyFetchProfile()
        sourceIntent.setRegisterFrom((requireActivity() as? RegistrationActivity)?.registerFrom)
        startActivity(sourceIntent)
        requireActivity().finish()
      }
  }

  private fun onCountEnd(binding: FragmentInputOtpBinding) {
    binding.tvWaitOtp.gone()
    val input = viewModel.input
    // The lost-phone link appears only for an SSO login with an ID token whose phone number is
    // masked (showPhone is false).
    val isSSOLandEmail = input?.oauthIdToken.isNullOrEmpty().not() && viewModel.input?.showPhone == false
    listOf(binding.groupResend, binding.tvResendAsCall).forEach { it.visible() }
    binding.tvLostChangedPhone.visibleOrGone(isSSOLandEmail)
  }

  private fun onWrongOTP() {
    val groupCodes = binding!!.groupCodes
    // One loaded animation is shared across all six boxes, which turn red and shake together.
    val shakeAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.shake)
    for (i in 0 until groupCodes.childCount) {
      val itemCode = groupCodes.getChildAt(i).tag as ItemOtpCodeBinding
      itemCode.tvCode.setBackgroundResource(R.drawable.bg_stroke_red_r4)
      itemCode.tvCode.startAnimation(shakeAnim)
    }
  }

  private fun onLinkExistSso(mes: String) {
    val input = viewModel.input
    val args = LinkExistSsoFragment.newArgs(mes, input?.oauthProvider)
    showPage(LinkExistSsoFragment::class, args)
  }

  private fun onOtpReceived(otpCode: String) {
    // The order matters. The text is set silently, then the boxes are redrawn, then the code is
    // submitted exactly once.
    setOTPCodeWithoutTriggerListener(otpCode)
    syncEdtCodeAndCodes()
    onClickContinue()
  }

  private fun showCheckGovernmentIDScreen(challengeGovernmentId: String?, isSing: Boolean) {
    val input = ConfirmGovernmentInput(
      challengeGovernmentId,
      viewModel.input?.oauthProvider,
      viewModel.input?.oauthIdToken
    )
    val args = ConfirmGovernmentIDFragment.newArgs(input, isSing)
    showPage(ConfirmGovernmentIDFragment::class, args)
  }

  private fun startCount(binding: FragmentInputOtpBinding) {
    // Hides the resend options and the lost-phone link while the countdown runs; onCountEnd brings
    // them back.
    listOf(binding.groupResend, binding.tvResendAsCall, binding.tvLostChangedPhone).forEach { it.gone() }
    binding.tvWaitOtp.visible()
    disposable.add(
      Flowable
        .intervalRange(0, WAITING_SECONDS + 1, 0, 1, TimeUnit.SECONDS, Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          val currentTime = WAITING_SECONDS - it
          binding.tvWaitOtp.text = getString(R.string.format_wait_otp, "$currentTime")
          if (it == WAITING_SECONDS) {
            onCountEnd(this.binding!!)
          }
        }, {

        })
    )
  }

  private fun startSMSRetriever() {
    // Get an instance of SmsRetrieverClient, used to start listening for a matching
    // SMS message.
    val client = SmsRetriever.getClient(requireActivity())
    // Only starts listening for a matching SMS. Every listener attached to the task is empty, so a
    // success, failure or cancellation changes nothing on screen.
    val task = client.startSmsRetriever()

    // Listen for success/failure of the start Task.
    task.addOnSuccessListener {

    }

    task.addOnFailureListener {

    }

    task.addOnCanceledListener {

    }
  }
}
