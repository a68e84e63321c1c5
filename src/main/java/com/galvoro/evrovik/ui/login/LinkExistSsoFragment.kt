/*
 * Shows a screen for an SSO sign-in whose account is already linked. It renders an HTML message
 * and a reason line that names the provider, and offers a link back to registration. extractData
 * reads both values from the bundle built by newArgs, and onSaveInstanceState writes them back
 * under the same keys.
 */
package com.galvoro.evrovik.ui.login

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import co.velvezo.safeAreaPadding
import com.evrovik.entities.iam.oauth.OauthProviders
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.util.extensions.appendExtra
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.FragmentLinkSsoExistBinding
import com.galvoro.evrovik.ui.registration.RegistrationActivity
import androidx.lifecycle.ViewModelProvider

class LinkExistSsoFragment : BaseMVVMFragment<BaseViewModel, ViewModelProvider.Factory, FragmentLinkSsoExistBinding>() {
    companion object {
        /** String */
        const val EXTRA_MESSAGE  = "extra_message"

        /** String code of [OauthProviders] */
        const val EXTRA_PROVIDER = "extra_provider"

        fun newArgs(message: String?, provider: String?) = Bundle().apply {
            putString(EXTRA_MESSAGE, message)
            putString(EXTRA_PROVIDER, provider)
        }
    }

    private var message: String? = null
    private var provider: String? = null

    override fun extractData(bundle: Bundle) {
        message = bundle.getString(EXTRA_MESSAGE)
        provider = bundle.getString(EXTRA_PROVIDER)
    }

    /**
     * A null message is shown as empty text rather than being passed to Html.fromHtml.
     */
    override val setupViews: (FragmentLinkSsoExistBinding) -> Unit = {
        val rView: View = it.root
        rView.safeAreaPadding()

        it.tvBackToLogin.setOnClickListener {
            goBackToLogin()
        }

        it.tvMessage.setText(Html.fromHtml(message ?: "", Html.FROM_HTML_MODE_LEGACY))

        val possibleProvider = OauthProviders.fromCode(provider)
        val providerTitle = when (possibleProvider) {
            // Only GOOGLE gets a title, so any other or unknown provider code puts an empty string
            // into the reason text.
            OauthProviders.GOOGLE -> getString(R.string.google_id)
            else -> ""
        }
        val reasonText = getString(R.string.format_link_exist_sso_1, providerTitle)
        it.tvReason.setText(reasonText)
    }

    /**
     * Passes the host activity's intent to appendExtra, then finishes the host so that going back
     * from RegistrationActivity does not return to this screen.
     */
    private fun goBackToLogin() {
        val intent = Intent(requireActivity(), RegistrationActivity::class.java)
        intent.appendExtra(requireActivity().intent)
        requireActivity().finish()
        startActivity(intent)
    }

    /**
     * Uses the same keys that extractData reads.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(EXTRA_PROVIDER, provider)
        outState.putString(EXTRA_MESSAGE, message)
    }
}
