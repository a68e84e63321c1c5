/*
 * Inflates one header view, either the full icon, title and subtitle layout or a simple text
 * layout, and appends it to a given parent.
 */
package com.galvoro.chat.v2.ui.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.galvoro.chat.databinding.MessageAttachmentHeaderFullBinding
import com.galvoro.evrovik.R

/**
 * Holds the inflater and the target parent so both header styles share them; it keeps no other
 * state.
 */
class HeaderInflateView(private val inflater: LayoutInflater, private val parentView: ViewGroup) {
    fun fillDataUI(
        @DrawableRes imageSourceId: Int,
        title: String,
        subTitle: String?
    ) {
        // Inflated with attachToRoot false so the parent's layout params apply, then added
        // explicitly. Each call appends another child, so callers clear the parent first.
        MessageAttachmentHeaderFullBinding.inflate(inflater, parentView, false).run {
            ivIcon.setImageResource(imageSourceId)
            tvTitle.text = title
            // A null subtitle is shown as empty text.
            tvSubTitle.text = subTitle.orEmpty()
            parentView.addView(rootView)
        }
    }

    fun fillTextView(msgText: String?) {
        val view = inflater.inflate(R.layout.message_attachment_header_simple, parentView, false)
        // The !! throws if the simple layout has no tv_message view.
        view.findViewById<TextView>(R.id.tv_message)!!.text = msgText
        parentView.addView(view)
    }
}
