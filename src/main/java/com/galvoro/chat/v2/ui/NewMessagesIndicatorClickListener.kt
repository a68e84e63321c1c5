/*
 * Click listener that ignores the view and calls onClickNewMessagesIndicator on the fragment.
 */
package com.galvoro.chat.v2.ui

import android.view.View

class NewMessagesIndicatorClickListener(val fragment: ConsultChatV2Fragment):View.OnClickListener {
    override fun onClick(view: View) {
        fragment.onClickNewMessagesIndicator()
    }
}
