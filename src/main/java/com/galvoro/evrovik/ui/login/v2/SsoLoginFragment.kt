/*
 * Shows a sign-in screen offering phone login, Google account login, a language picker, help, and
 * links to the terms and privacy pages. A Google sign-in result goes to the view model through
 * tryOauthLogin. The view model answers through live data: an existing account opens the
 * post-login screen, a similar account leads to OTP input, and a wholly new account leads to phone
 * login carrying the OAuth data. A language choice travels from a dialog result to the view model
 * and then to a locale update, which restarts the registration screen.
 */
package com.galvoro.evrovik.ui.login.v2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.text.inSpans
import androidx.lifecycle.lifecycleScope

import co.velvezo.safeAreaPadding
import co.velvezo.coroutines.runWithScope
import co.velvezo.coroutines.withMain

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.play.core.common.IntentSenderForResultStarter
import com.google.maps.errors.ApiException
import com.evrovik.entities.iam.auth.model.OtpMethod
import com.evrovik.entities.iam.auth.response.RequestOTPResponse
import com.evrovik.entities.iam.oauth.OauthSignInRes
import com.galvoro.core.mvvm.MsgUtils
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.mvvm.v2.getActionCode
import com.galvoro.core.rx.Consumer3
import com.galvoro.core.rx.Consumer4
import com.galvoro.core.ui.CustomClickableSpan
import com.galvoro.core.ui.SpanFormatter
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.core.util.extensions.showToast
import com.galvoro.logger.appLogger
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.FragmentSsoLoginBinding
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.intent.alreadyFetchProfile
import com.galvoro.evrovik.intent.setRegisterFrom
import com.galvoro.evrovik.ui.home.homenew.HomeNewActivity
import com.galvoro.evrovik.ui.login.InputOTPFragment
import com.galvoro.evrovik.ui.login.InputOTPInput
import com.galvoro.evrovik.ui.login.InputOTPMode
import com.galvoro.evrovik.ui.login.help.HelpCenterFragment
import com.galvoro.evrovik.ui.main.ActivityIntent
import com.galvoro.evrovik.ui.registration.RegistrationActivity

import mhealth.localization.LocaleHelper
import mhealth.system.CustomService

class SsoLoginFragment : BaseMVVMFragment<SsoLoginVM, AppVMPFP2, FragmentSsoLoginBinding>(),
  IntentSenderForResultStarter {
  companion object {
    const val RK_CHOOSE_LANG = "rk_choose_lang"
    const val RC_REQUIRE_USER = 10
  }

  /**
   * Each of the two legal phrases is wrapped in a clickable span and then inserted into a
   * formatted sentence. LinkMovementMethod is needed so that taps on those spans reach their click
   * handlers instead of being ignored by the TextView.
   */
  override val setupViews: FragmentSsoLoginBinding.() -> Unit = {
    root.safeAreaPadding()
    groupPhone.setOnClickListener { onClickPhone() }
    groupGoogle.setOnClickListener { onClickGoogle() }
    groupLang.setOnClickListener { onClickChangeLang() }
    tvHelp.onClickWithDelay { needHelp() }
    setupTriggerBack(toolbar)

    val linkColor = requireContext().getColor(R.color.blue_3)
    val termCond = SpannableStringBuilder().inSpans(
      CustomClickableSpan({ onClickTermSpan() }, linkColor, false)
    ) {
      append(getString(R.string.terms_n_conditions))
    }
    val privacy = SpannableStringBuilder().inSpans(
      CustomClickableSpan({ onClickPrivacyPolicySpan() }, linkColor, false)
    ) {
      append(getString(R.string.privacy_policy))
    }

    val message =
      SpanFormatter.format(context, R.string.accept_term_n_condition_policy, termCond, privacy)
    tvTerm.movementMethod = LinkMovementMethod.getInstance()
    tvTerm.text = message

    registerDialogResultListener(RK_CHOOSE_LANG) { _, arg -> onChooseLang(arg) }
  }

  /**
   * Stays null until onCreate builds it. While it is null, onClickGoogle returns without doing
   * anything.
   */
  private var googleSignInClient: GoogleSignInClient? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Requesting an ID token with the server client id is what fills account.idToken, which is
    // later passed to tryOauthLogin.
    val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
      .requestEmail()
      .requestIdToken(getString(R.string.google_server_client_id))
      .build()
    googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
    viewModel.initData()
  }

  private fun onExistedAcc() {
    // If the provider reports the login as already handled, the host activity finishes and the
    // non-local return leaves this method without starting anything. Otherwise its extraIntent is
    // used, or a HomeNewActivity intent when that is null.
    val intent = viewModel.intentProvider.getIntentAfterLogin(requireActivity()).run {
      if (handled) {
        requireActivity().finish()
        return
      }
      this.extraIntent
    } ?: Intent(requireContext(), HomeNewActivity::class.java)
    intent.alreadyFetchProfile()
    // The registration source is copied only when the host is a RegistrationActivity. Any other
    // host passes null.
    intent.setRegisterFrom((requireActivity() as? RegistrationActivity)?.registerFrom)
    startActivity(intent)
    requireActivity().finish()
  }

  private fun onLangUpdate(binding: FragmentSsoLoginBinding, langModel: LangModel?) {
    if (langModel == null) return
    binding.ivCountryFlag.setImageResource(langModel.icon)
    binding.tvLang.text = langModel.text
  }

  private fun onSimilarAcc(data: Consumer4<String, String?, OauthSignInRes, RequestOTPResponse?>?) {
    // A null payload or a null token abandons the flow. Otherwise the OTP screen opens in LOGIN
    // mode by SMS, using the matched user's phone and the challenge and registration ids, any of
    // which may be null.
    val token = data?.t1 ?: return
    val email = data.t2
    val existedAcc = data.t3
    val requestOTPResp = data.t4
    val matchedUser = existedAcc.matchedUser
    val existedUser = InputOTPInput().copy(
      matchedUser?.phoneCountryCode,
      matchedUser?.phoneNumber,
      OtpMethod.SMS,
      requestOTPResp?.challengerId,
      requestOTPResp?.registrationId,
      token,
      email,
      InputOTPMode.LOGIN,
      false
    )
    showPage(InputOTPFragment::class, InputOTPFragment.newArgs(existedUser))
  }

  /**
   * Unlike onSimilarAcc, a null payload still opens phone login, with every input field null.
   */
  private fun onTotalNewAcc(data: Consumer3<String, String?, String?>?) {
    val args = LoginWithPhoneFragment.newArgs(
      LoginInput(
        oauthProvider = data?.t1,
        oauthIdToken = data?.t2,
        email = data?.t3
      )
    )
    showPage(LoginWithPhoneFragment::class, args)
  }

  override fun doObserver(): SsoLoginVM.() -> Unit = {
    observeLV(existedAccLD) { onExistedAcc() }
    observeLV(similarAccLD, ::onSimilarAcc)
    observeLV(totalNewLD, ::onTotalNewAcc)
    observeLV(langLD) { onLangUpdate(binding!!, it) }
    observeLV(changeLangLD) { onChangeLang() }
  }

  override fun logScreenFirebase() {
    logOnlyScreenName("Login")
  }

  /**
   * Both legal links open the same web-content screen, with the title and URL passed as extras.
   */
  private fun onClickPrivacyPolicySpan() {
    val intent = ActivityIntent.getIntent(activity, "FRAGMENT_WEB_CONTENT")
    intent.putExtra("EXTRA_TITLE", getString(R.string.privacy_policy))
    intent.putExtra("EXTRA_URL", "https://html.clinic-portal.example/privacy.html")
    startActivity(intent)
  }

  private fun onClickTermSpan() {
    val intent = ActivityIntent.getIntent(activity, "FRAGMENT_WEB_CONTENT")
    intent.putExtra("EXTRA_TITLE", getString(R.string.term_and_condition))
    intent.putExtra("EXTRA_URL", "https://clinic-portal.example/term-condition")
    startActivity(intent)
  }

  private fun needHelp() {
    startActivity(buildFragmentIntent(HelpCenterFragment::class))
  }

  private fun restartScreen() {
    val intent = Intent(requireContext(), RegistrationActivity::class.java)
    // The current activity is finished and a fresh RegistrationActivity is started, so the screens
    // are rebuilt under the new locale.
    requireActivity().finish()
    startActivity(intent)
  }

  private fun onChangeLang() {
    val ctx = viewModel.contextSystem.getService(CustomService.UserLocale)
    // A non-zero result restarts the screen. Zero shows the wait-for-download message instead. On
    // failure, the error text is shown, or an empty toast when no message is found.
    LocaleHelper.updateLocale(ctx, this, requireContext(), 200).runWithScope(
      lifecycleScope,
      {
        withMain {
          if (it != 0) {
            restartScreen()
          } else {
            showToast(R.string.msg_wait_for_download_language)
          }
        }
      },
      {
        withMain {
          showToast(MsgUtils.getErrMessage(requireContext(), it) ?: "")
        }
      }
    )
  }

  private fun onChooseLang(arg: Bundle) {
    // The dialog is dismissed whatever the result. Only RESULT_OK with both extras present updates
    // the language. A position outside the list passes null to updateLang.
    currentDialog.dismiss()
    when (arg.getActionCode()) {
      Activity.RESULT_OK -> {
        val extraInput = ChooseLanguageDialog.getExtraInput(arg) ?: return
        val selectedPos = ChooseLanguageDialog.getSelectedPos(arg) ?: return
        viewModel.updateLang(extraInput.languages?.getOrNull(selectedPos))
      }
    }
  }

  private fun onClickChangeLang() {
    val allLangs = viewModel.getAllLangs().values.toList()
    // When the current language is not in the list, or langLD has no value, indexOfFirst gives -1.
    // For example, with three languages and code "xx", -1 is passed on as the selected position.
    val selectedPos = allLangs.indexOfFirst { it.code == viewModel.langLD.value?.code }
    val arg = ChooseLangInput(allLangs, selectedPos)
    showDialogForResult(RK_CHOOSE_LANG, ChooseLanguageDialog::class, ChooseLanguageDialog.newArgs(arg))
  }

  private fun onClickPhone() {
    showPage(LoginWithPhoneFragment::class)
  }

  private fun onClickGoogle() {
    // The client signs out first so that the account chooser appears rather than silently reusing
    // the previous account. The launch runs on completion whether or not the sign-out succeeded.
    val signInIntent = googleSignInClient?.signInIntent ?: return
    googleSignInClient?.signOut()?.addOnCompleteListener {
      ggSignInLauncher.launch(signInIntent)
      logOnlyScreenName("LoginWGoogle")
    }
  }

  /**
   * Registered as a property initializer because activity-result launchers must be registered
   * before the fragment is started. If getResult throws, for example on cancellation or failure,
   * the throwable is only logged and the screen stays as it is.
   */
  private val ggSignInLauncher =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
      val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
      try {
        val account = task.getResult(ApiException::class.java)
        viewModel.tryOauthLogin(account.idToken, account.email)
      } catch (e: Throwable) {
        appLogger.error("", e)
      }
    }
}
