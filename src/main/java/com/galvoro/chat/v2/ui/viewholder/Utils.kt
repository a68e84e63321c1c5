/*
 * Fills an action container with one view per bot action, choosing a view builder by the action's
 * subtype. Both public entry points clear the container and set its width: full width for doctor
 * actions, or a fixed dimension for new actions. They then share createAction, which inflates the
 * views and appends them in list order.
 */
package com.galvoro.chat.v2.ui.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.galvoro.chat.v2.ui.helper.MemoUnlockActionViewBuilder
import com.galvoro.chat.v2.ui.helper.NotPayActionViewBuilder
import com.galvoro.chatv2.model.BotAction
import com.galvoro.chatv2.viewholder.CancelRequestViewBuilder
import com.galvoro.chatv2.viewholder.NormalActionViewBuilder
import com.galvoro.chatv2.viewholder.ViewBuilder
import com.galvoro.chatv2.viewholder.ViewDoctorBuilder
import com.galvoro.evrovik.R

object Utils {

    fun buildActionsViewListDoctor(
        actionGroupView: ViewGroup,
        actions: List<BotAction>?,
        onClickAction: ((BotAction) -> Unit)?
    ) {
        // Clearing first means a repeated call replaces the old action views instead of stacking
        // new ones after them.
        actionGroupView.removeAllViews()
        val context = actionGroupView.context
        val layoutParams = actionGroupView.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        actionGroupView.layoutParams = layoutParams
        createAction(context, actions, onClickAction, actionGroupView)
    }

    fun buildNewActions(
        actionGroupView: ViewGroup,
        actions: List<BotAction>?,
        onClickAction: ((BotAction) -> Unit)?
    ) {
        actionGroupView.removeAllViews()
        val context = actionGroupView.context
        val layoutParams = actionGroupView.layoutParams
        // The width is a fixed pixel size from resources, not the full width that
        // buildActionsViewListDoctor uses.
        layoutParams.width = context.resources.getDimensionPixelOffset(R.dimen.size_150)
        actionGroupView.layoutParams = layoutParams
        createAction(context, actions, onClickAction, actionGroupView)
    }

    fun createAction(
        context: Context,
        actions: List<BotAction>?,
        onClickAction: ((BotAction) -> Unit)?,
        actionGroupView: ViewGroup
    ) {
        val layoutInflater = LayoutInflater.from(context)
        // A null or empty action list leaves the container empty, because removeAllViews already
        // ran in both callers.
        actions?.forEach { action ->
            val vb: ViewBuilder = if (action is BotAction.WaitOrCancelRequest) {
                CancelRequestViewBuilder(action, onClickAction)
            } else if (action is BotAction.MakePOSPayment
                || action is BotAction.OrderMedicineRequest
                || action is BotAction.OrderPrescription
            ) {
                // These three payment or order actions share one builder.
                NotPayActionViewBuilder(action, onClickAction)
            } else if (action is BotAction.UnlockMemo) {
                MemoUnlockActionViewBuilder(action, onClickAction)
            } else if (action is BotAction.ViewDoctorList) {
                ViewDoctorBuilder(action, onClickAction)
            } else {
                // Any subtype not matched above falls back to the normal builder.
                NormalActionViewBuilder(action, onClickAction)
            }
            // Views are appended in the same order as the actions list.
            actionGroupView.addView(vb.buildActionView(layoutInflater, actionGroupView))
        }


    }
}
