/*
 * Pointer-input handler for post text. A long press shows the balloon above its anchor and sets a
 * highlight color in the shared background state. A tap calls onClickItem.
 */
package com.evrovik.manasocial.views

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputScope
import com.skydoves.balloon.compose.BalloonWindow

class ItemPostKtContentText6_1_1Pointer(val balloonWindow: MutableState<BalloonWindow?>, val backgroundColor: MutableState<Color>, val onClickItem: Function0<Unit>) {
    private companion object {
        /**
         * Both steps run even when the balloon lookup returns null; in that case only the
         * background color changes.
         */
        fun invokeSuspendLambda0(balloonWindow: MutableState<BalloonWindow?>, backgroundColor: MutableState<Color>, it: Offset) { 
            ItemPostKt.contentTextLambda37(balloonWindow)?.showAlignTop()
            ItemPostKt.contentTextLambda41(backgroundColor, Color(0x330A84FF))
        }
        fun invokeSuspendLambda1(onClickItem: Function0<Unit>, it: Offset) { 
            onClickItem()
        }
        fun lambda(onClickItem: Function0<Unit>, it: Offset) { 
            onClickItem()
        }
    }
    // Long press shows the balloon and highlights the text, tap opens the item
    suspend operator fun PointerInputScope.invoke() { 
        // detectTapGestures suspends while the pointer-input coroutine runs and dispatches each
        // long press and tap as it is recognised. The tap handler discards the offset.
        detectTapGestures(
            onLongPress = {
                ItemPostKtContentText6_1_1Pointer.invokeSuspendLambda0(this@ItemPostKtContentText6_1_1Pointer.balloonWindow, this@ItemPostKtContentText6_1_1Pointer.backgroundColor, it)
            },
            onTap = ItemPostKtContentText6_1_1Lambda1(this@ItemPostKtContentText6_1_1Pointer.onClickItem)
        )
    }
}
