/*
 * Click listener that ignores the clicked view and calls the fragment's goToShareLocation.
 */
package com.galvoro.chat.v2.ui

import android.view.View

class GoToShareLocationClickListener(val fragment: ConsultChatV2Fragment):
    View.OnClickListener {
    override fun onClick(v: View) {
        fragment.goToShareLocation()
    }
}
