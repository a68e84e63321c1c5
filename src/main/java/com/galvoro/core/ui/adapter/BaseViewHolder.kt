/*
 * An older view holder base. It resolves strings and a price label through the item view's context
 * and lazily takes an image loader from the application. It forwards clicks to a listener by
 * adapter position, but only while the holder still has one.
 */
package com.galvoro.core.ui.adapter

import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.galvoro.core.R
import com.galvoro.core.ui.imgloader.ImgLoader
import com.galvoro.core.ui.imgloader.ImgLoaderProvider
import com.galvoro.core.util.extensions.appFormatToString

@Deprecated("Should use v4")
abstract class BaseViewHolder<O>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Runs with the item view as receiver and takes a possibly null item.
     */
    abstract val bindView: View.(O?) -> Unit

    fun context(): Context = itemView.context

    /**
     * A null price is passed to the format string as a null argument.
     */
    fun getPriceText(currencySymbol: String?, price: Number?) = getString(
        R.string.format_currency_price,
        currencySymbol,
        price?.appFormatToString(),
    )

    fun getString(@StringRes textRes: Int): String = context().getString(textRes)

    fun getString(@StringRes resId: Int, vararg formatArgs: Any?): String = context().getString(resId, *formatArgs)

    fun shouldTriggerAction(): Boolean {
        return adapterPosition != RecyclerView.NO_POSITION
    }

    /**
     * Null when the application does not implement ImgLoaderProvider; it is computed at most once
     * per holder.
     */
    val imgLoader: ImgLoader? by lazy { (itemView.context.applicationContext as? ImgLoaderProvider)?.provideImgLoader() }

    fun triggerAction(listener: OnActionItemListener?) {
        listener ?: run { return }

        val position = adapterPosition
        // NO_POSITION means the holder is not tied to an adapter item, so the action is dropped.
        if (position == RecyclerView.NO_POSITION) {
            return // silent fail
        }
        listener.onAction(position)
    }
}
