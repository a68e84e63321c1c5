/*
 * Hands out the asset color pairs in turn, starting again at the first after the last.
 */
package com.galvoro.avatar

import android.content.Context

class AvatarColorImpl constructor(context: Context) {
    private val colors = AvatarUtils.getListColor(context)
    private var currentIndex = 0

    fun getColorAvatar(): Pair<Int, Int> {
        if (currentIndex >= colors.size) currentIndex = 0
        return colors[currentIndex++]
    }
}
