/*
 * Runs a web login page in a WebView and treats any navigation to a host containing the redirect
 * name as a finished login. setupViews installs the WebView clients and settings, then loads
 * ORM_URL. When that host is seen, onAuthenticatedSuccess hides the keyboard, sets a RESULT_OK
 * fragment result and leaves the screen.
 */
package com.galvoro.evrovik.ui.omron

import android.app.Activity
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import co.velvezo.safeAreaPadding
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.mvvm.v2.putActionCode
import com.galvoro.evrovik.databinding.FragmentOmronWebBinding
import com.galvoro.evrovik.utils.ViewUtils
import java.net.URL

class OmronWebFragment : BaseMVVMFragment<BaseViewModel, ViewModelProvider.Factory, FragmentOmronWebBinding>() {
  companion object {
    const val ORM_URL = "https://data-sg.omronconnect.com/app/oauth2-frontend/login/" +
            "YOUR_APP_ID?response_type=code&client_id=YOUR_CLIENT_ID&" +
            "redirect_uri=https://omron.healthapp.example&state=sg&scope=openid&master_app_key=dummy#/signin"
  }

  override val setupViews: FragmentOmronWebBinding.() -> Unit = {
      root.safeAreaPadding()
      setupTriggerBack(toolBar)

      webview.webViewClient = object : WebViewClient() {
        @Suppress("OverridingDeprecatedMember")
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
          // Only the host part is compared, so the path and query of the redirect URL do not
          // affect the match.
          val host: String = URL(request?.url.toString()).host
          // Reaching the redirect host means the login has completed
          if (host.contains("omron.healthapp.example")) {
            onAuthenticatedSuccess()
          }

          // The default result is returned, so this check only observes the navigation; the
          // WebView still goes on to load the redirect itself.
          return super.shouldOverrideUrlLoading(view, request)
        }
      }

      webview.webChromeClient = WebChromeClient()
      webview.settings.defaultFixedFontSize = 16
      webview.settings.defaultTextEncodingName = "utf-8"
      webview.settings.loadsImagesAutomatically = true
      webview.settings.pluginState = WebSettings.PluginState.ON_DEMAND
      webview.settings.javaScriptEnabled = true
      webview.settings.domStorageEnabled = true
        webview.settings.builtInZoomControls = true
        webview.settings.displayZoomControls = false

      webview.loadUrl(ORM_URL)
    }

  fun onAuthenticatedSuccess() {
    ViewUtils.hideKeyboard(activity)

    val bundle = Bundle()
    bundle.putActionCode(Activity.RESULT_OK)

    // The result is set before triggerBack, so it is already in place when the screen is left.
    setFragmentResult(bundle)
    triggerBack()
  }
}
