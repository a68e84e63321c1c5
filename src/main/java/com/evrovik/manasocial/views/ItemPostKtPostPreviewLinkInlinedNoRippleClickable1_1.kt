/*
 * Click handler for a link preview card. Unless the view is read-only, it opens the card's URL
 * with the captured context through IntentUtils.
 */
package com.evrovik.manasocial.views

import android.content.Context
import com.evrovik.entities.manasocial.responses.YtbMetadata
import com.galvoro.core.util.IntentUtils

class ItemPostKtPostPreviewLinkInlinedNoRippleClickable1_1(val readOnly: Boolean, val localContext: Context, val previewCard: YtbMetadata): Function0<Unit> {
    operator override fun invoke() { ItemPostKtPostPreviewLinkInlinedNoRippleClickable1_1.click(this.readOnly, this.localContext, this.previewCard) }
    companion object {
        fun click(readOnly: Boolean, localContext: Context, previewCard: YtbMetadata) { 
            // When readOnly is true, the click is swallowed and nothing opens.
            if (readOnly.not()) IntentUtils.openLink(localContext, previewCard.url)
        }
    }
}
