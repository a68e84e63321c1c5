/*
 * Hosts a single fragment named in its launching intent. getIntent stores the fragment class name
 * under KEY_FRAGMENT and merges any arguments into the extras. After the deep-link login check,
 * onCreate resolves that class and shows it as the first page of childNav's flow. Back presses are
 * delegated to the deep-link behavior.
 */
package com.galvoro.core.deeplink

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v3.BaseMVVMActivity
import kotlin.reflect.KClass

class CoreDeepLinkActivity : BaseMVVMActivity<BaseViewModel, ViewBinding>() {

    companion object {
        const val KEY_FRAGMENT = "fragment"
        fun getIntent(
                context: Context?,
                fragmentClass: KClass<out Fragment>,
                args: Bundle? = null
        ): Intent {
            val intent = Intent(context, CoreDeepLinkActivity::class.java)
            intent.putExtra(KEY_FRAGMENT, fragmentClass.java.name)

            if (args != null) intent.putExtras(args)

            return intent
        }
    }

    override fun onBackPressed() {
        this.deepLinkBehavior.onGoBack(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment is not shown again; only a fresh launch runs the login check
        // and navigation.
        if (savedInstanceState != null) return

        deepLinkBehavior.assetRequireLogin(this, {
            val fclass = intent.getStringExtra(KEY_FRAGMENT)
            // args holds every extra, KEY_FRAGMENT included, because getIntent merges args into
            // the same extras.
            val args = intent.extras

            try {
                val c = Class.forName(fclass!!) as Class<out Fragment>
                (c.newInstance() as Fragment).arguments = args
                childNav.showFirstPageOfFlow(c.kotlin, args)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }
}
