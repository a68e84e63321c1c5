/*
 * Hosts the registration flow and can redirect away from it in two cases. On creation it reads the
 * incoming deep link, or a stored referrer link when the intent has none. A referral link opened
 * by a logged-in user sends it straight to the home screen and finishes it. Otherwise it shows the
 * SSO login page and asks the view model for a version check. A non-OK result opens an upgrade
 * dialog whose answer returns through the RK_DIALOG_UPGRADE listener. Later onStart calls close
 * the page if the user is already logged in.
 */
package com.galvoro.evrovik.ui.registration

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.galvoro.core.mvvm.v2.BaseMVVMActivity
import com.galvoro.core.mvvm.v2.getActionCode
import com.galvoro.core.ui.nav.triggerBack
import com.galvoro.core.ui.view.ForceUpdateDialog
import com.galvoro.core.util.firebase.VersionCode
import com.galvoro.logger.getAppLogger
import com.galvoro.evrovik.deeplink.AppDeepLink
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.intent.setRegisterFrom
import com.galvoro.evrovik.ui.home.homenew.HomeNewActivity
import com.galvoro.evrovik.ui.login.v2.REGISTER_FROM
import com.galvoro.evrovik.ui.login.v2.SsoLoginFragment
import com.galvoro.evrovik.utils.isReferralDeepLink

@AppDeepLink("/register", "/register/", "/referral-program")
class RegistrationActivity : BaseMVVMActivity<RegistrationVM, AppVMPFP2, ViewBinding>() {

    companion object {
        const val RK_DIALOG_UPGRADE = "rk_dialog_upgrade"

        @JvmStatic
        fun getIntent(context: Context): Intent = Intent(context, RegistrationActivity::class.java)
            .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK }
    }

    /**
     * Set in onCreate so the first onStart after creation skips the login redirect; only later
     * onStart calls check it.
     */
    private var skipNextStartCheck = false
    var registerFrom: REGISTER_FROM = REGISTER_FROM.REFERRAL_CODE

    override fun doObserver(): (vm: RegistrationVM) -> Unit = { vm ->
        vm.forceUpdateLD.observeLV(this::onForceUpdate)
    }

    /**
     * Returns whether to take the referral redirect and the registration source parsed from the
     * link; any exception yields (false, REFERRAL_CODE).
     */
    private fun checkReferralLink(): Pair<Boolean, REGISTER_FROM> {
        return try {
            val referrerDeepLink = viewModel.pref.getReferrerDeepLink()
            // The intent's own data takes precedence, and the stored referrer link is the
            // fallback.
            val deeplinkData = intent.data ?: Uri.parse(referrerDeepLink)
            val isReferralLink = deeplinkData.isReferralDeepLink()
            val isLogin = viewModel.userPref.isLogin()
            // need to be login to perform any referral action
            val isReferral = isReferralLink && isLogin
            val registerFrom = REGISTER_FROM.fromPossibleUris(
                listOf(
                    deeplinkData
                )
            )
            isReferral to registerFrom
        } catch (e: Exception) {
            getAppLogger().error(e.message)
            false to REGISTER_FROM.REFERRAL_CODE
        }
    }

    override fun onBackPressed() {
        if (childNav.triggerBack()) {
            // back press handled by the child navigation
            return
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        skipNextStartCheck = true

        //Check deepLink first : need to go to Referral Page
        val (isReferralFlow, registerFromParam) = checkReferralLink()
        registerFrom = registerFromParam
        if (isReferralFlow) {
            //Destroy Register Page
            homeIntent().run {
                // The source travels with the home intent so the next screen knows where
                // registration started.
                setRegisterFrom(registerFrom)
                startActivity(this)
            }
            finish()
            return
        }

        if (savedInstanceState == null) {
            // Shown only on a fresh creation, not when restoring from saved state.
            childNav.showFirstPageOfFlow(SsoLoginFragment::class)
        }

        // Registered on every creation, before the version check can open the dialog that reports
        // to it.
        registerDialogResultListener(RK_DIALOG_UPGRADE) { _, data -> onDialogUpgrade(data) }
        // # Check for upgrade
        viewModel.checkForceUpdate()
    }

    private fun onDialogUpgrade(data: Bundle) {
        currentDialog.dismiss()

        when (data.getActionCode()) {
            DialogInterface.BUTTON_NEGATIVE -> {
                // skip upgrade
                viewModel.saveSkipUpgrade()
            }
            DialogInterface.BUTTON_POSITIVE -> {
                // no need, done by default
            }
        }
    }

    private fun onForceUpdate(versionCode: VersionCode?) {
        // Example: FORCE_UPDATE gives forceUpdate true; any other non-OK code shows the dialog
        // with forceUpdate false.
        if (versionCode == null || versionCode == VersionCode.OK) return
        val forceUpdate = versionCode == VersionCode.FORCE_UPDATE
        val args = ForceUpdateDialog.newArgs(forceUpdate)
        showDialogForResult(RK_DIALOG_UPGRADE, ForceUpdateDialog::class, args)
    }

    private fun homeIntent() =
        Intent(this, HomeNewActivity::class.java).apply {
            // Clearing the task means back from home cannot return to registration.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        // Refreshes only the source here; a new referral intent does not trigger the home redirect
        // that onCreate does.
        registerFrom = checkReferralLink().second
    }

    override fun onStart() {
        super.onStart()
        // force to close register page if already login

        if (skipNextStartCheck) {
            skipNextStartCheck = false
            return
        }

        // Reached on returns to the foreground, such as after a login finished elsewhere.
        val isLogin = viewModel.userPref.isLogin()
        if (isLogin) {
            startActivity(homeIntent())
            finish()
        }
    }


}
