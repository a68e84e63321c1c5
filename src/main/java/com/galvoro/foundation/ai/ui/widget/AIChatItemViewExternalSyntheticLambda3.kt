/*
 * A callback that opens the stored link string with the stored context through
 * IntentUtils.openLink.
 */
package com.galvoro.foundation.ai.ui.widget

import android.content.Context
import com.galvoro.core.util.IntentUtils

class AIChatItemViewExternalSyntheticLambda3(
    private val context: Context,
    private val link: String
) : () -> Unit {
    override fun invoke() {
        IntentUtils.openLink(context, this.link)
    }
}
