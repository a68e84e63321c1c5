/*
 * Collects a phone number and country code, checks the number on every text change, and asks the
 * view model to start login. The view model's LiveData streams, wired in doObserver, then drive
 * the screen: a verify result opens the OTP page, and a login error shows a dialog that offers
 * help. The chosen country is kept in countriesCodeLD. The country picker result writes it, and
 * both the flag display and the OTP input read it. Login input arrives through newArgs, is read
 * back in extractData and is kept across recreation by onSaveInstanceState. A hidden
 * developer-mode path can switch the backend bundle, which saves it and restarts the process.
 */
package com.galvoro.evrovik.ui.login.v2

import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import co.velvezo.ThreadUtils
import co.velvezo.extensions.visibleOrGone
import co.velvezo.safeAreaPadding
import co.velvezo.trimText
import com.evrovik.entities.appt.ApptCountry
import com.evrovik.entities.iam.auth.model.OtpMethod
import com.evrovik.entities.iam.auth.response.RequestOTPResponse
import com.evrovik.validation.Validation
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.mvvm.v2.getActionCode
import com.galvoro.core.rx.Consumer3
import com.galvoro.core.ui.ClickCounterHelper
import com.galvoro.core.ui.EasyTextWatcher
import com.galvoro.core.ui.dialog.DialogAction
import com.galvoro.core.util.AndroidUtils
import com.galvoro.core.util.BuildEnv
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.developer.data.local.BuildDataV2
import com.galvoro.developer.event.BundleChangedEvent
import com.galvoro.developer.ui.DeveloperActivityV2
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.FragmentLoginBinding
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.ui.home.SplashScreenActivity
import com.galvoro.evrovik.ui.login.InputOTPFragment
import com.galvoro.evrovik.ui.login.InputOTPInput
import com.galvoro.evrovik.ui.login.InputOTPMode
import com.galvoro.evrovik.ui.login.help.HelpCenterFragment
import com.galvoro.evrovik.ui.registration.selectcountry.FragmentSelectCountry
import com.galvoro.evrovik.utils.extension.getImageResId
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber
import kotlin.system.exitProcess

class LoginWithPhoneFragment :
    BaseMVVMFragment<LoginWithPhoneFragmentVM, AppVMPFP2, FragmentLoginBinding>() {

    /**
     * The settings button and the environment section share one boolean resource, so they are
     * always shown or hidden together.
     */
    override val setupViews: FragmentLoginBinding.() -> Unit = {
            rootView.safeAreaPadding()
            setupTriggerBack(toolbar)

            btnSetting.visibleOrGone(resources.getBoolean(R.bool.ENABLE_SETTINGS))
            sectionEnv.visibleOrGone(resources.getBoolean(R.bool.ENABLE_SETTINGS))
            tvEnvName.setText(viewModel.evroVikPref.bundleDomain.prefix)
            btnSetting.onClickWithDelay {
                goToDeveloperMode()
            }

            edtPhoneNumber.addTextChangedListener(EasyTextWatcher(afterTextChanged = {
                viewModel.validatePhone(it.toString().trim())
            }))

            btnContinue.onClickWithDelay { onClickContinue() }

            groupPhoneCountryCode.onClickWithDelay { onClickPhoneCode() }

            // Hidden entry to developer mode on production builds
            if (viewModel.evroVikPref.getAPKFlavor() == BuildEnv.PRODUCTION) {
                // This listener is attached only for the PRODUCTION flavor, while the settings
                // button depends on the resource flag instead.
                tvTitle.setOnClickListener(
                    ClickCounterHelper(9, 400) { goToDeveloperMode() }
                )
            }

            registerFragmentResultListener(RK_SELECT_COUNTRY) { requestKey, result ->
                onSelectCountry(
                    requestKey, result
                )
            }
        }

    /**
     * The trimmed text is sent whatever the last validation said, so the view model decides
     * whether login can proceed.
     */
    private fun onClickContinue() {
        binding!!.edtPhoneNumber.clearFocus()
        val phone = binding!!.edtPhoneNumber.trimText
        viewModel.tryToLogin(phone)
    }

    fun onClickPhoneCode() {
        hideKeyboard()
        binding!!.edtPhoneNumber.clearFocus()
        // This is null until a country is set, and the null is passed to the picker as is.
        val countryCode = viewModel.countriesCodeLD.value?.phoneCountryCode
        val args = FragmentSelectCountry.newArgs(countryCode)
        showPageForResult(RK_SELECT_COUNTRY, FragmentSelectCountry::class, args)
    }

    private fun onSelectCountry(requestKey: String, bundle: Bundle) {
        // Any code other than RESULT_OK, such as a cancel, leaves the current country in place.
        if (bundle.getActionCode() != Activity.RESULT_OK) return
        val country = FragmentSelectCountry.getSelectedCountry(bundle)
        viewModel.countriesCodeLD.value = country // auto update to ui on LiveData
    }

    fun onPhoneCodeUpdate(country: ApptCountry?) {
        // A null country leaves the previous flag and code on screen.
        if (country != null) {
            binding!!.ivPhoneCountryFlag.setImageResource(country.getImageResId(requireContext()))
            binding!!.tvCountryPhoneCode.setText(country.phoneCountryCode)
        }
    }

    fun onPhoneValidate(validation: Validation?) {
        // A null validation or a null message clears the error text to an empty string.
        binding!!.tvErrPhone.setText(validation?.msg ?: "")
    }

    fun openOTP(data: Consumer3<OtpMethod, RequestOTPResponse, String>?) {
        if (data == null) return
        // The country code is read from countriesCodeLD when the OTP page opens, not from the
        // verify payload.
        val countryCode = viewModel.countriesCodeLD.value?.phoneCountryCode
        val otpMethod = data.t1
        val otpResponse = data.t2
        val phone = data.t3
        // OAuth provider, token and email come from the login input when it exists, and are null
        // otherwise.
        val loginInput = viewModel.loginInput
        val inputOTPInput = InputOTPInput(
            phoneCountryCode = countryCode,
            phoneNumber = phone,
            otpMethod = otpMethod,
            challengerId = otpResponse?.challengerId,
            registrationId = otpResponse?.registrationId,
            oauthProvider = loginInput?.oauthProvider,
            oauthIdToken = loginInput?.oauthIdToken,
            mode = InputOTPMode.LOGIN,
            showPhone = true,
            email = loginInput?.email
        )

        val args = InputOTPFragment.newArgs(inputOTPInput)
        showPage(InputOTPFragment::class, args)
    }

    fun showDialogError(message: String?) {
        // Cancel only closes the dialog, and Need help opens the help center.
        DialogAction.Builder(requireActivity()).apply {
            message(message ?: "")
            negative(getString(R.string.cancel)) { }
            positive(getString(R.string.need_help)) {
                needHelp()
            }
        }.build().show()
    }

    fun needHelp() {
        // The help center is launched through an intent built for that fragment rather than pushed
        // onto this page stack.
        val intent = buildFragmentIntent(HelpCenterFragment::class)
        startActivity(intent)
    }

    override fun extractData(bundle: Bundle) {
        // This uses the same key as newArgs and onSaveInstanceState, so fresh arguments and saved
        // state are restored the same way.
        viewModel.loginInput = bundle.getParcelable(EXTRA_INPUT)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(EXTRA_INPUT, viewModel.loginInput)
    }

    override fun doObserver(): LoginWithPhoneFragmentVM.() -> Unit {
        return {
            observeLV(countriesCodeLD, ::onPhoneCodeUpdate)
            // A null emission is ignored inside openOTP, so only a full payload navigates.
            observeLV(verifyLD) {
                openOTP(it)
            }
            observeLV(errorLoginLD) { message ->
                showDialogError(message)
            }
            observeLV(phoneValidationLD, ::onPhoneValidate)
        }
    }

    fun goToDeveloperMode() {
        // Returns at once if the fragment is not attached to an activity.
        val activity = activity ?: return

        // A failed lookup is logged and the developer screen still opens, with a null user agent.
        val userAgent = try {
            AndroidUtils.getUserAgent(context)
        } catch (e: PackageManager.NameNotFoundException) {
            Timber.e(e)
            null
        }
        val bundleDomain = viewModel.evroVikPref.bundleDomain

        // A local extension that captures userAgent and bundleDomain. It fills the builder from
        // string resources plus fixed values for application id, build type, flavor, version code
        // and debug flag.
        fun BuildDataV2.Builder.changeValueByGradle() {
            applicationId("com.galvoro.evrovik")
            buildNumber(getString(R.string.BUILD_NUMBER))
            buildType("release")
            changeAuthor(getString(R.string.CHANGE_AUTHOR))
            changeAuthorDisplayName(getString(R.string.CHANGE_AUTHOR_DISPLAY_NAME))
            changeId(getString(R.string.CHANGE_ID))
            changeTitle(getString(R.string.CHANGE_TITLE))
            changeUrl(getString(R.string.CHANGE_URL))
            buildFlavor("prod")
            jobName(getString(R.string.JOB_NAME))
            jobUrl(getString(R.string.JOB_URL))
            versionName(getString(R.string.VERSION_NAME_CI))
            versionCode(300346)
            debug(false)
            userAgent(userAgent)
            currentBundle(bundleDomain)
        }

        startActivity(DeveloperActivityV2.getIntent(activity, BuildDataV2.Builder().apply {
            changeValueByGradle()
        }.build()))
    }

    @Subscribe
    fun onBundleChangedEvent(event: BundleChangedEvent) {
        // Invoked through the event bus registered in onCreate. The bundle is saved first, and the
        // restart runs on the main thread 500 ms later.
        val remoteBundle = event.remoteBundle
        viewModel.saveBundle(remoteBundle)
        ThreadUtils.delayOnMain({
            restartApp()
        }, 500L)
    }

    /**
     * Returns Nothing because exitProcess never returns. The splash screen is scheduled through
     * AlarmManager 100 ms ahead on the RTC clock, then the process exits.
     */
    fun restartApp(): Nothing {
        val mStartActivity = Intent(activity, SplashScreenActivity::class.java)
        val mPendingIntentId = 123456
        val mPendingIntent = PendingIntent.getActivity(
            activity,
            mPendingIntentId,
            mStartActivity,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // If the activity is null, no alarm is set, but the process still exits.
        val mgr = activity?.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
        mgr?.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent)
        exitProcess(0)
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("LoginWPhone")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration is tied to the ON_CREATE lifecycle event, which makes onBundleChangedEvent
        // reachable.
        registerEventBus(Lifecycle.Event.ON_CREATE, this)
    }

    companion object {
        /**
         * The single key shared by newArgs, extractData and onSaveInstanceState.
         */
        const val EXTRA_INPUT = "extra_oauth"
        const val RK_SELECT_COUNTRY = "rk_select_country"

        fun newArgs(input: LoginInput?): Bundle {
            return Bundle().apply {
                putParcelable(EXTRA_INPUT, input)
            }
        }
    }
}
