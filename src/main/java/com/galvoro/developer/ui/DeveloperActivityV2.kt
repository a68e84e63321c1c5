/*
 * Hosts the developer screen. getIntent stores a BuildDataV2 under EXTRA_KEY, and onCreate reads
 * it back and adds DeveloperFragmentV2 into the content view.
 */
package com.galvoro.developer.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import com.galvoro.developer.data.local.BuildDataV2

class DeveloperActivityV2 : AppCompatActivity() {

    companion object {
        const val EXTRA_KEY = "extra_key"

        @JvmStatic
        fun getIntent(context: Context, buildDataV2: BuildDataV2): Intent {
            val args = Bundle().apply {
                putParcelable(EXTRA_KEY, buildDataV2)
            }
            return Intent(context, DeveloperActivityV2::class.java).apply {
                putExtras(args)
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // API 33 and above use the typed overload, and older releases fall back to the deprecated
        // untyped one.
        val buildData: BuildDataV2? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            intent.getParcelableExtra(EXTRA_KEY, BuildDataV2::class.java)
        else
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(EXTRA_KEY)
        // Without build data there is nothing to show, so the activity closes at once.
        if (buildData == null) {
            finish()
            return
        } else if (savedInstanceState == null) {
            // This runs only on first creation, because after recreation the fragment manager
            // restores the existing fragment and adding it again would stack a duplicate.
            val fragment = DeveloperFragmentV2.newInstance(buildData)
            supportFragmentManager.commit {
                add(android.R.id.content, fragment)
            }
        }

    }
}
