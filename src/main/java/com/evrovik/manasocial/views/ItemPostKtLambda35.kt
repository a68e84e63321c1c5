/*
 * Callback that passes the received View straight to ItemPostKt.lambda35.
 */
package com.evrovik.manasocial.views

import android.view.View

class ItemPostKtLambda35: Function1<View, Unit> {
    operator override fun invoke(it: View) { ItemPostKt.lambda35(it) }
}
