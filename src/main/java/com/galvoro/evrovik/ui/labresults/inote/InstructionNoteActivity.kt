/*
 * Deep-link entry screen that shows one lab report's instruction note inside the window's content
 * view. onCreate first builds a navigation manager over android.R.id.content and hands it to child
 * fragments through provideChildNav. Then, on first creation only, it reads the report id from the
 * intent and shows the note fragment without animation or back stack.
 */
package com.galvoro.evrovik.ui.labresults.inote

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import com.galvoro.core.ui.nav.ActivityNavManager
import com.galvoro.core.ui.nav.NavigationManager
import com.galvoro.core.ui.nav.NavigationManagerHost
import com.galvoro.evrovik.deeplink.AppDeepLink

@AppDeepLink("/instruction/{lab_report_id}")
@StabilityInferred(parameters = 0)
class InstructionNoteActivity : AppCompatActivity(), NavigationManagerHost {
    /**
     * Set in onCreate before anything else runs there, so provideChildNav is only valid after that
     * point; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var childNav: NavigationManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        childNav = ActivityNavManager(
            android.R.id.content,
            supportFragmentManager,
            this
        )
        // The fragment is added only on a fresh start when the intent has is_deep_link_flag set to
        // true. A missing lab_report_id becomes an empty string.
        intent?.takeIf { savedInstanceState == null && it.getBooleanExtra("is_deep_link_flag", false) }
            ?.also { intent->
                val labReportID = intent.getStringExtra("lab_report_id") ?:""
                // The id travels through createArgs, so the fragment reads it back with the same
                // key it uses for saved state.
                InstructionNoteFragment().also { it.arguments = InstructionNoteFragment.createArgs(labReportID) }.apply {
                    childNav.showPage(this, hasAnimation = false, isAddBackStack = false)
                    return
                }
            }
    }

    override fun provideChildNav(): NavigationManager = childNav
}
