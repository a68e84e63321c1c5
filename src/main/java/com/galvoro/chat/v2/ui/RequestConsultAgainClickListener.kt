/*
 * Click listener that ignores the view and calls the fragment's requestConsultAgain.
 */
package com.galvoro.chat.v2.ui

import android.view.View

class RequestConsultAgainClickListener(val fragment: ConsultChatV2Fragment):
    View.OnClickListener  {
    override fun onClick(v: View) {
        fragment.requestConsultAgain()
    }
}
