/*
 * Contract for objects that inflate one bot action view for a parent.
 */
package com.galvoro.chatv2.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

interface ViewBuilder {
    fun buildActionView(inflater: LayoutInflater, viewGroup: ViewGroup): View
}
