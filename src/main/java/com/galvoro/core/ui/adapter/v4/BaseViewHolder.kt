/*
 * Base view holder for ViewBinding rows. It offers context helpers for colors, strings, currency
 * symbols, locale and image loaders, and it guards item actions against a missing adapter
 * position. Each triggerAction variant reads adapterPosition when it is called and skips the
 * action when that position is NO_POSITION.
 */
package com.galvoro.core.ui.adapter.v4

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.imgloader.ImgLoader
import com.galvoro.core.ui.imgloader.ImgLoaderProvider
import com.galvoro.core.ui.imgloader.v2.ImageLoader
import com.galvoro.core.ui.imgloader.v2.ImgLoaderContext
import com.galvoro.core.util.getCompatColor
import com.galvoro.currency.extensions.getCurrencySymbol
import mhealth.system.ContextSystem
import mhealth.system.getAppLocale
import java.util.Locale

abstract class BaseViewHolder<O, B : ViewBinding>(override val binding: B) :
    RecyclerView.ViewHolder(binding.root), IViewHolder<O, B> {

    private val contextSystem: ContextSystem?
        get() = itemView.context.applicationContext as? ContextSystem

    @Deprecated("Should use imageLoader")
    val imgLoader: ImgLoader? by lazy {
        // Resolved once, on first access. An application context that is not a provider gives null
        // for the life of the holder.
        itemView.context.applicationContext.let {
            if (it is ImgLoaderProvider) it.provideImgLoader()
            else null
        }
    }

    /**
     * This value will be null if [android.content.Context#applicationContext] don't implement this interface [ImgLoaderContext]
     */
    val imageLoader: ImageLoader<Any>? by lazy {
        itemView.context.applicationContext.let { if (it is ImgLoaderContext) it.getImgLoader() else null }
    }

    fun context(): Context = itemView.context

    /**
     *  Get App Locale if [android.content.Context#applicationContext] implement [ContextSystem] interface
     */
    val appLocale: Locale
        get() = context().getAppLocale()

    // region: Common function
    fun getColor(@ColorRes colorRes: Int) = itemView.context.getCompatColor(colorRes)

    fun getCurrencySymbol(currency: String?) = itemView.context.getCurrencySymbol(currency)

    fun getString(@StringRes textRes: Int): String = context().getString(textRes)

    fun getString(@StringRes resId: Int, vararg formatArgs: Any?): String =
        context().getString(resId, *formatArgs)
    // end region

    fun triggerAction(listener: OnActionItemListener?) {
        // A null listener makes the call a no-op.
        listener ?: return
        // The position is read when the action fires, not when the item was bound, so it reflects
        // the holder's current place in the adapter.
        val pos = adapterPosition
        if (unableTriggerAction(pos)) return
        listener.onAction(pos)
    }

    /**
     * Returns the action's result, or returns null without calling the action when the position is
     * NO_POSITION.
     */
    fun <T> triggerActionValid(action: (Int) -> T): T? {
        val pos = adapterPosition
        if (unableTriggerAction(pos)) return null
        return action.invoke(pos)
    }

    /**
     * A public inline function can only reference public API, so unableTriggerAction must stay
     * public while this function calls it.
     */
    inline fun triggerAction(action: (position: Int) -> Unit) {
        val pos = adapterPosition
        if (unableTriggerAction(pos)) return
        action.invoke(pos)
    }

    fun unableTriggerAction(pos: Int) = pos == RecyclerView.NO_POSITION
}
