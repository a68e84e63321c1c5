/*
 * Fills bot message containers with content rows, custom text views and fee lines. Each build
 * method clears its container, except where removeOldViews is false. It then inflates a binding or
 * creates a TextView for each item and shows or hides the container. The fee path starts in
 * buildFeeContent, which sends each action to a show helper. Each helper appends at most one 24sp
 * price line, built by createTextValue from the text that getPriceText formats.
 */
package com.galvoro.chatv2.viewholderv2

import android.content.res.ColorStateList
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import co.velvezo.extensions.avoidNull
import co.velvezo.extensions.setColorText
import co.velvezo.extensions.visible
import co.velvezo.extensions.visibleOrGone

import com.evrovik.entities.consult.MemoDetail
import com.evrovik.entities.teleconsult.pubsub.ContentChild
import com.galvoro.chat.R
import com.galvoro.chat.data.emc.POSActionData
import com.galvoro.chat.databinding.BotMsgContentChildHorizontalBinding
import com.galvoro.chat.databinding.BotMsgContentChildHorizontalV2Binding
import com.galvoro.chat.databinding.BotMsgIconTextBinding
import com.galvoro.chat.databinding.BotMsgNewRequestBinding
import com.galvoro.chatv2.model.BotAction
import com.galvoro.chatv2.model.IncomingAttachment
import com.galvoro.core.util.CoreViewUtil
import com.galvoro.core.util.getPriceText
import com.galvoro.currency.extensions.getCurrencySymbol
import com.galvoro.json.GsonUtils
import com.galvoro.core.R as Rcore

import java.math.BigDecimal

object BotChatMsgUtils {

    fun buildContent(rootView: ViewGroup, content: List<ContentChild>?, removeOldViews: Boolean = true) {
        // With removeOldViews false the new rows are appended after the existing children, so the
        // caller controls whether a rebind replaces or adds to them.
        if (removeOldViews)rootView.removeAllViews()

        rootView.visibleOrGone(!content.isNullOrEmpty())

        // Only the first child is rendered as the 16sp full-width label, and each later child as a
        // 24sp wrap-width value. For example, three children give one label followed by two
        // values.
        content?.forEachIndexed { index, contentChild ->
            if (index == 0) {
                rootView.addView(createTextContent(rootView, contentChild.body.toString()))
            } else {
                rootView.addView(createTextValue(rootView, contentChild.body.toString()))
            }
        }
    }

    fun buildContentConsultRequest(rootView: ViewGroup, content: ContentChild?) {
        rootView.removeAllViews()

        CoreViewUtil.setVisibility(if (content != null) View.VISIBLE else View.GONE, rootView)

        // The row is inflated and added even when content is null. In that case the container is
        // hidden and the body text is null.
        val binding = BotMsgNewRequestBinding.inflate(LayoutInflater.from(rootView.context), rootView, false)
        binding.tvBody.text = content?.body

        rootView.addView(binding.root)
    }

    fun buildContentHorizontal(rootView: ViewGroup, content: List<ContentChild>?) {
        rootView.removeAllViews()

        CoreViewUtil.setVisibility(if (content?.isNotEmpty() == true) View.VISIBLE else View.GONE, rootView)

        content?.forEach { contentChild ->
            val binding = BotMsgContentChildHorizontalBinding.inflate(LayoutInflater.from(rootView.context), rootView, false)
            binding.tvTitle.text = contentChild.title
            binding.tvBody.text = contentChild.body

            rootView.addView(binding.root)
        }
    }

    /**
     * This differs from buildContentHorizontal only in the binding layout it inflates. The
     * visibility rule and the title and body mapping are the same.
     */
    fun buildContentHorizontalV2(rootView: ViewGroup, content: List<ContentChild>?) {
        rootView.removeAllViews()

        CoreViewUtil.setVisibility(if (content?.isNotEmpty() == true) View.VISIBLE else View.GONE, rootView)

        content?.forEach { contentChild ->
            val binding = BotMsgContentChildHorizontalV2Binding.inflate(LayoutInflater.from(rootView.context), rootView, false)
            binding.tvTitle.text = contentChild.title
            binding.tvBody.text = contentChild.body

            rootView.addView(binding.root)
        }
    }

    fun buildContentIconText(rootView: ViewGroup, content: ContentChild?, removeOldViews: Boolean = true) {
        if (removeOldViews)rootView.removeAllViews()

        CoreViewUtil.setVisibility(if (content != null) View.VISIBLE else View.GONE, rootView)

        val binding = BotMsgIconTextBinding.inflate(LayoutInflater.from(rootView.context), rootView, false)
        binding.tvBody.text = content?.body
        // Missing colours fall back to the black_1 resource for the text and to Color.BLACK for
        // the icon tint.
        binding.tvBody.setTextColor(content?.bodyColor ?: rootView.context.getColor(R.color.black_1))
        // A null content gives resource id 0, which leaves the icon without an image.
        binding.ivIcon.setImageResource(content?.icon ?: 0)
        binding.ivIcon.imageTintList = ColorStateList.valueOf(content?.iconColor ?: Color.BLACK)
        // Tagging the row with the content key lets it be found later with findViewWithTag.
        binding.root.tag = content?.key

        rootView.addView(binding.root)
    }

    fun buildContentPos(rootView: ViewGroup, data: IncomingAttachment?) {
        rootView.removeAllViews()

        // The attachment properties are turned into a string and parsed with Gson into
        // POSActionData. When the parse yields null, the currency and total are null, and
        // getPriceText then formats amount.avoidNull().
        val attachData = GsonUtils.parse(data?.properties.toString(), POSActionData::class.java)
        val units = attachData?.posCurrency
        val totalValue = attachData?.posTotal
        val label = data?.content?.firstOrNull()?.body

        // The label row always comes before the price row, and the container is made visible
        // whatever the data.
        rootView.addView(createTextContent(rootView, label?.toString().orEmpty()))
        rootView.addView(createTextValue(rootView, getPriceText(rootView, totalValue, units)))

        rootView.visible()
    }

    fun buildFeeContent(rootView: ViewGroup, actions: List<BotAction>?) {
        rootView.removeAllViews()

        // Action types without a branch add nothing. The container is still made visible, so a
        // list with no priced actions shows an empty container.
        actions?.forEach { action ->
            when (action) {
                is BotAction.BotViewPrescription -> {
                    showBotViewPrescription(action, rootView)
                }
                is BotAction.ViewMedicineRequest -> {
                    showViewMedicineRequest(action, rootView)
                }
                is BotAction.OrderPrescription -> {
                    showOrderPrescription(action, rootView)
                }
                is BotAction.ViewMemoDetail -> {
                    showViewMemoDetail(action.data, rootView)
                }
                is BotAction.UnlockMemo -> {
                    showUnlockMemo(action.data, rootView)
                }
                is BotAction.OrderMedicineRequest -> {
                    showOrderMedicineRequest(action, rootView)
                }
                else -> {}
            }
        }
        rootView.visible()
    }

    fun getPriceText(view: View, amount: BigDecimal?, currency: String?): String {
        // This is not a recursive call. With an explicit Context receiver, Kotlin resolves it to
        // the imported Context extension and not to this member.
        val formatPattern = view.context.getPriceText(
                view.context.getCurrencySymbol(currency),
                amount.avoidNull()
        )
        return formatPattern
    }

    fun createTextValue(parent: View, s: String): TextView {
        val padding = parent.context.resources.getDimensionPixelOffset(R.dimen.define_dimen_16)
        val padding0 = 0

        val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Only the top margin is set, so stacked rows are spaced vertically with no side insets.
        params.setMargins(padding0, padding, padding0, padding0)
        return TextView(parent.context).apply {
            layoutParams = params
            setColorText(R.color.black_1)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
            text = s
            typeface = ResourcesCompat.getFont(this.context, Rcore.font.inter_regular)
        }
    }

    fun createTextContent(parent: View, s: String): TextView {
        val padding = parent.context.resources.getDimensionPixelOffset(R.dimen.define_dimen_16)
        val padding0 = 0

        // MATCH_PARENT width is the only layout difference from createTextValue. This label also
        // uses 16sp text instead of 24sp.
        val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(padding0, padding, padding0, padding0)
        return TextView(parent.context).apply {
            layoutParams = params
            setColorText(R.color.black_1)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            text = s
            typeface = ResourcesCompat.getFont(this.context, Rcore.font.inter_regular)
        }
    }

    /**
     * showViewMedicineRequest, showOrderMedicineRequest and showOrderPrescription follow the same
     * rule as this method. A nonzero total, positive or negative, appends exactly one value line
     * to rootView without clearing it.
     */
    fun showBotViewPrescription(
            action: BotAction.BotViewPrescription,
            rootView: ViewGroup
    ) {
        // The line is skipped when the total is numerically zero, at any scale.
        val isShowPrescription =
                action.prescriptionData?.total.avoidNull().compareTo(BigDecimal.ZERO) != 0
        if (!isShowPrescription) {
            return
        }
        rootView.addView(
            createTextValue(
                    rootView,
                    getPriceText(
                            rootView, action.prescriptionData?.total,
                            action.prescriptionData?.currency
                    )
            )
        )
    }

    fun showViewMedicineRequest(action: BotAction.ViewMedicineRequest, rootView: ViewGroup) {
        val isShowPrescription =
                action.data?.total.avoidNull().compareTo(BigDecimal.ZERO) != 0
        if (!isShowPrescription) {
            return
        }
        rootView.addView(
            createTextValue(
                    rootView,
                    getPriceText(
                            rootView, action.data?.total,
                            action.data?.currency
                    )
            )
        )
    }

    fun showOrderMedicineRequest(action: BotAction.OrderMedicineRequest, rootView: ViewGroup) {
        val isShowPrescription =
                action.data?.total.avoidNull().compareTo(BigDecimal.ZERO) != 0
        if (!isShowPrescription) {
            return
        }
        rootView.addView(
            createTextValue(
                    rootView,
                    getPriceText(
                            rootView, action.data?.total,
                            action.data?.currency
                    )
            )
        )
    }



    fun showOrderPrescription(action: BotAction.OrderPrescription, rootView: ViewGroup) {
        val isShowPrescription =
                action.prescriptionData?.total.avoidNull().compareTo(BigDecimal.ZERO) != 0
        if (!isShowPrescription) {
            return
        }
        rootView.addView(
            createTextValue(
                    rootView,
                    getPriceText(
                            rootView, action.prescriptionData?.total,
                            action.prescriptionData?.currency
                    )
            )
        )
    }

    fun showViewMemoDetail(data: MemoDetail?, rootView: ViewGroup) {
        val isShowPrescription =
                data?.amount.avoidNull().compareTo(BigDecimal.ZERO) != 0
        if (!isShowPrescription) {
            return
        }
        rootView.addView(
            createTextValue(
                    rootView,
                    getPriceText(
                            rootView, data?.userPayAmount.avoidNull(),
                            data?.currency
                    )
            )
        )
    }

    fun showUnlockMemo(data: MemoDetail?, rootView: ViewGroup) {
        val amount = data?.amount.avoidNull()
        // The test is strictly greater than zero, so a negative amount shows nothing here. For
        // example, an amount of -5 is dropped by this method but would be shown by
        // showViewMedicineRequest.
        if (amount > BigDecimal.ZERO) {
            rootView.addView(
                createTextValue(
                        rootView,
                        getPriceText(
                                rootView, amount,
                                data?.currency
                        )
                )
            )
        }
    }
}
