/*
 * Builds Balloon tooltips with one shared style. Every public factory ends in the String-based
 * createCommonTooltip, which sets the margins, an arrow centred and aligned to the anchor, a fade
 * animation, a white background and dismiss-on-click. The resource overload resolves its text
 * first, and the GST variants supply a fixed note.
 */
package com.galvoro.evrovik.utils

import android.content.Context
import android.view.Gravity
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.galvoro.evrovik.R
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation

object BalloonUtils {

    /**
     * Resolves the string resource through the given context, then delegates to the String
     * overload.
     */
    fun createCommonTooltip(
        context: Context,
        @StringRes contentRes: Int,
        parentLifeCycleOwner: LifecycleOwner?
    ): Balloon =
        createCommonTooltip(
            context,
            context.getString(contentRes),
            parentLifeCycleOwner
        )

    fun createFeeTooltip(
        context: Context,
        content: String,
        parentLifeCycleOwner: LifecycleOwner?
    ): Balloon =
        createCommonTooltip(
            context,
            content,
            parentLifeCycleOwner
        )

    /**
     * The owner defaults to null, and that null is passed straight to the builder's
     * setLifecycleOwner.
     */
    fun createGSTTooltip(
        context: Context,
        parentLifeCycleOwner: LifecycleOwner? = null
    ): Balloon =
        createCommonTooltip(
            context,
            context.getString(R.string.gst_included_note),
            parentLifeCycleOwner
        )

    /**
     * The bottom margin is 2 while the other sides are 16, which leaves the arrow side close to
     * the anchor.
     */
    fun createCommonTooltip(
        context: Context,
        content: String,
        parentLifeCycleOwner: LifecycleOwner?,
    ): Balloon =
        Balloon.Builder(context)
            .setMarginLeft(16)
            .setMarginRight(16)
            .setMarginTop(16)
            .setMarginBottom(2)
            .setArrowPosition(0.5f)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setArrowSize(16)
            .setElevation(6)
            .setCornerRadius(8f)
            .setText(content)
            .setTextSize(15f)
            .setTextColorResource(R.color.gray_6A7882)
            .setTextGravity(Gravity.START)
            .setBackgroundColorResource(R.color.white)
            .setDismissWhenClicked(true)
            .setPadding(16)
            .setBalloonAnimation(BalloonAnimation.FADE)
            .setLifecycleOwner(parentLifeCycleOwner)
            .build()

    /**
     * Takes the fragment's viewLifecycleOwner, so this is only valid while the fragment's view
     * exists, since requireActivity and viewLifecycleOwner throw otherwise.
     */
    fun createGSTTooltip(fragment: Fragment): Balloon {
        return createCommonTooltip(
            fragment.requireActivity(),
            fragment.requireActivity().getString(R.string.gst_included_note),
            fragment.viewLifecycleOwner
        )
    }
}
