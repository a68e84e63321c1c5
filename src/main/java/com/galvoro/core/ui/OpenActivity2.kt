/*
 * Hosts one fragment chosen by class name in the launching intent: getIntent stores the name and
 * arguments, and onCreate loads that class by reflection and shows it as the first page through
 * childNav, finishing if loading fails. onCreate also applies full-screen window settings when the
 * intent's theme asks for them. A version code observed from the view model opens
 * ForceUpdateDialog, and the dialog result under RK_DIALOG_UPGRADE closes it and saves a skip on
 * the negative button. Back presses go either to the deep-link handler or to the child navigator.
 */
package com.galvoro.core.ui

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import co.velvezo.extensions.CommonTheme
import co.velvezo.extensions.getTheme
import co.velvezo.setAppearanceLightStatusBars
import co.velvezo.setStatusBarTransparent
import co.velvezo.setViewAboveSysNavBar
import co.velvezo.setWindowBelowStatusBar

import com.galvoro.core.R
import com.galvoro.core.databinding.ActivityOpenBinding
import com.galvoro.core.deeplink.deepLinkBehavior
import com.galvoro.core.mvvm.v2.getActionCode
import com.galvoro.core.mvvm.v3.BaseMVVMActivity
import com.galvoro.core.ui.nav.ActivityNavManager
import com.galvoro.core.ui.nav.triggerBack
import com.galvoro.core.ui.view.ForceUpdateDialog
import com.galvoro.core.util.firebase.VersionCode

class OpenActivity2 : BaseMVVMActivity<OpenActivityVM, ActivityOpenBinding>() {

  override val childNav: ActivityNavManager by lazy {
    ActivityNavManager(R.id.frame_main, supportFragmentManager, this)
  }

  override fun doObserver(): OpenActivityVM.() -> Unit = {
    forceUpdateLV.observeLV { this@OpenActivity2.onForceUpdate(it) }
  }

  override fun onBackPressed() {
    // The default is true, so an intent without this extra takes the deep-link path; only an
    // explicit false reaches childNav.
    if (intent.getBooleanExtra("from_deep_link", true)) {
      deepLinkBehavior.onGoBack(this)
    } else {
      if (childNav.triggerBack()) return
      super.onBackPressed()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val extras = intent.extras
    val theme = CommonTheme.getTheme(extras?.getTheme())
    if(theme == CommonTheme.FULL_SCREEN) {
      // have status / navigation transparent.
      setWindowBelowStatusBar()
      setAppearanceLightStatusBars(true)
      setStatusBarTransparent()
      setViewAboveSysNavBar(binding!!.rootView)
    }
    registerDialogResultListener(RK_DIALOG_UPGRADE) { _, bundle ->
      this.onForceUpdate(bundle)
    }

    // Skips loading when childNav already has an active page, so the first page is not shown
    // twice.
    if (childNav.activePage != null) return

    // No page shown yet: open the fragment class named in the intent.
    val fragment = intent.getStringExtra(
      KEY_FRAGMENT
    )

    try {
      @Suppress("UNCHECKED_CAST")
      val clazz = Class.forName(fragment!!) as Class<out Fragment>
      (clazz.getDeclaredConstructor().newInstance() as Fragment).apply {
        arguments = extras // pass the intent extras as arguments
      }
      childNav.showFirstPageOfFlow(
        clazz.kotlin,
        extras
      )
      return
    } catch (e: ClassNotFoundException) {
      e.printStackTrace()
    } catch (e: InstantiationException) { // from .newInstance
      e.printStackTrace()
    } catch (e: IllegalAccessException) {
      e.printStackTrace()
    }

    // Reached only after one of the three caught exceptions; any other exception thrown above
    // propagates.
    finish()
  }

  private fun onForceUpdate(versionCode: VersionCode?) {
    // Null and OK need no dialog; any other code shows it, and only FORCE_UPDATE makes it forced.
    if(versionCode == null || versionCode == VersionCode.OK) return
    val forceUpdate = versionCode == VersionCode.FORCE_UPDATE
    val upgradeDialogArgs = ForceUpdateDialog.newArgs(forceUpdate)

    showDialogForResult(RK_DIALOG_UPGRADE, ForceUpdateDialog::class, upgradeDialogArgs)
  }

  fun onForceUpdate(bundle: Bundle) {
    currentDialog.dismiss()
    // Only the negative button records the skip; any other action just closes the dialog.
    if(bundle.getActionCode() == DialogInterface.BUTTON_NEGATIVE) {
      viewModel.saveSkipUpgrade()
    }
  }


  companion object {
    const val KEY_FRAGMENT = "fragment"
    const val RK_DIALOG_UPGRADE = "rk_dialog_upgrade"
    @JvmOverloads
    @JvmStatic
    fun getIntent(
      context: Context?, fragmentClass: Class<out Fragment>, args: Bundle? = null
    ): Intent {

      return Intent(context, OpenActivity2::class.java).also {

        // onCreate passes this fully qualified name to Class.forName; args go into the same
        // extras, so an args key named "fragment" would overwrite it.
        it.putExtra(KEY_FRAGMENT, fragmentClass.name)

        if (args != null) it.putExtras(args)
      }
    }
  }
}
