/*
 * Lets the user link or unlink a Google account with a switch. setupViews wraps the switch in
 * HelperCompoundButton, and doObserver keeps it in step with linkAccountsLD. Turning the switch on
 * runs Google sign-in and passes the ID token to viewModel.connectGoogle. Turning it off opens a
 * confirmation dialog, whose result reaches onUnlinkGoogle and either restores the switch or calls
 * unLinkGoogle. googleSignInClient is built in onCreate, and the switch listener only reaches it
 * through safe calls.
 */
package com.galvoro.evrovik.ui.profile

import android.app.Activity
import android.os.Bundle
import android.widget.CompoundButton
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import co.velvezo.safeAreaPadding
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.maps.errors.ApiException
import com.evrovik.entities.iam.oauth.OauthProviders
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.mvvm.v2.getActionCode
import com.galvoro.core.ui.view.HelperCompoundButton
import com.galvoro.logger.getAppLogger
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.FragmentLinkAccountBinding
import com.galvoro.evrovik.injection.module.AppVMPFP2

class FragmentLinkAccount : BaseMVVMFragment<LinkAccountVM, AppVMPFP2, FragmentLinkAccountBinding>() {
    override val setupViews: (FragmentLinkAccountBinding) -> Unit = {
        it.rootView.safeAreaPadding()
        it.toolBar.setNavigationOnClickListener { onBackHandled() }
        swGoogleHelper = HelperCompoundButton(it.swGoogle, onSwGoogleChange)
        it.rootView.post {
            // Attaching the change listener is posted to the root view's queue, so it runs after
            // the rest of this setup has finished.
            swGoogleHelper.setListener()
        }
        registerDialogResultListener(RK_UNLINK_GOOGLE, this::onUnlinkGoogle)
    }

    override fun doObserver(): (LinkAccountVM) -> Unit = {
        observeLV(it.linkAccountsLD, this::onLinkedAccounts)
    }

    private fun onLinkedAccounts(linkAccounts: Set<OauthProviders>?) {
        // A null set counts as empty, so the switch goes off when no providers arrive.
        swGoogleHelper.manuallyCheck(linkAccounts.orEmpty().contains(OauthProviders.GOOGLE))
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("ProfileLinkedAcc")
    }

    override fun onBackHandled(): Boolean {
        // An empty Bundle is set as the fragment result before navigating back.
        setFragmentResult(Bundle())
        sendToNav { it.goBack() }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken(getString(R.string.google_server_client_id))
                .build()
        googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
    }

    private lateinit var swGoogleHelper: HelperCompoundButton

    private var googleSignInClient: GoogleSignInClient? = null
    private val onSwGoogleChange = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        if (isChecked) {
            // The client signs out first, and only when that task completes is the sign-in intent
            // read and launched.
            googleSignInClient?.signOut()?.addOnCompleteListener {
                val signInIntent = googleSignInClient?.signInIntent
                ggSignInLauncher.launch(signInIntent)
            }
        } else {
            // Unchecking does not unlink at once; the dialog's answer comes back under
            // RK_UNLINK_GOOGLE.
            showDialogForResult(RK_UNLINK_GOOGLE, UnlinkGoogleDialog::class)
        }
    }
    private fun onUnlinkGoogle(rk: String, bundle: Bundle) {
        currentDialog.dismiss()
        // Any result other than RESULT_OK, such as dismissing the dialog, puts the switch back on.
        if (bundle.getActionCode() != Activity.RESULT_OK) {
            swGoogleHelper.manuallyCheck(true)
            return
        }
        viewModel.unLinkGoogle()
    }

    /**
     * Google sign-in callback
     */
    private val ggSignInLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_CANCELED) {
            // A cancelled sign-in turns the switch back off, since nothing was linked.
            swGoogleHelper.manuallyCheck(false)
            return@registerForActivityResult
        }

        val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
        try {
            // getResult throws ApiException when sign-in failed; the catch below takes any
            // Throwable, logs it and turns the switch off.
            val account = task.getResult(ApiException::class.java)
            val googleToken = account.idToken
            viewModel.connectGoogle(googleToken)
        } catch (cancelled: Throwable) {
            getAppLogger().error("", cancelled)
            swGoogleHelper.manuallyCheck(false)
        }
    }

    companion object {
        const val RK_UNLINK_GOOGLE = "rk_unlink_google"
    }
}
