/*
 * Shows an incoming transfer's details: show appends the receive layout to parentView through
 * createView and fills four text views, found by id, from info, with the amount prefixed by a plus
 * sign.
 */
package com.galvoro.evrovik.ui.manapay.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import com.galvoro.evrovik.R
import com.galvoro.evrovik.ui.manapay.model.UIReceiveInfo

@StabilityInferred(parameters = 0)
class ReceiveInfoView(
    val parentView: ViewGroup,
    val info: UIReceiveInfo?,
) : TransactionView {
    fun createView(): View {
        val inflater = LayoutInflater.from(parentView.context)
        val view = inflater.inflate(R.layout.layout_manapay_detail_receive, parentView, false)
        parentView.addView(view)
        return view
    }

    override fun show() {
        val view = createView()
        // Each lookup uses !!, so a layout lacking one of these ids throws NullPointerException
        // here.
        view.findViewById<TextView>(R.id.tv_amount_total)!!.text = String.format("+ %s", info?.amountText)
        view.findViewById<TextView>(R.id.tv_date)!!.text = info?.dateText
        view.findViewById<TextView>(R.id.tv_sender)!!.text = info?.sender
        view.findViewById<TextView>(R.id.tv_message)!!.text = info?.message
    }
}
