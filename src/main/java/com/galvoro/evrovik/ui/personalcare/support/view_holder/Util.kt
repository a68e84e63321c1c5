/*
 * Fills an outgoing attachment row from the attachment's properties, which are parsed into
 * BotOrderExtraData. It sets the avatar image, an HTML-formatted order id line and an
 * HTML-formatted total with the currency's display symbol.
 */
package com.galvoro.evrovik.ui.personalcare.support.view_holder

import android.text.Html
import com.galvoro.chatv2.model.OutgoingAttachment
import com.galvoro.chatv2.util.CurrencyEnum
import com.galvoro.core.util.extensions.appFormatToString
import com.galvoro.json.GsonUtils
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.ItemOutgoingAttachmentBtnVhBinding
import com.galvoro.evrovik.ui.personalcare.support.BotOrderExtraData

internal fun ItemOutgoingAttachmentBtnVhBinding.createViewExtraOrderMedicine(data: OutgoingAttachment) {
    val context = rootView.context
    // properties is parsed from its toString form, and extra is treated as nullable, so a null
    // result passes nulls into both format strings.
    val extra =
        GsonUtils.parse(data.properties.toString(), BotOrderExtraData::class.java)
    ivAvatar.setImageURI(extra?.avatar)
    val idDetail = context.getString(
        R.string.order_id_support_html,
        extra?.orderId
    )
    tvOrderId.text = Html.fromHtml(idDetail, Html.FROM_HTML_MODE_LEGACY)


    // When fromCode returns null, a null symbol goes into the total string.
    val currency = CurrencyEnum.fromCode(extra?.currency)?.displaySymbol
    val total = extra?.total?.appFormatToString()
    val totalText =
        context.getString(R.string.order_total_support, currency, total)
    tvPrice.text = Html.fromHtml(totalText, Html.FROM_HTML_MODE_LEGACY)

}
