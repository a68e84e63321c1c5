/*
 * Shows a translucent overlay that runs a loading-then-success sequence driven by setStatus.
 * LOADING shows the overlay with a progress bar. SUCCESS reveals and plays the animation. The
 * animation's start hides the progress bar, and its end or cancel hides the overlay and calls
 * onEndLoading on the listener. SUCCESS leaves the overlay's own visibility unchanged, so it
 * relies on an earlier LOADING call to have shown it.
 */
package com.galvoro.evrovik.ui.custom

import android.animation.Animator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import co.velvezo.extensions.gone
import co.velvezo.extensions.visible

import com.galvoro.core.mvvm.Status
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.WidgetLoadingFullBinding

class WidgetLoadingSuccess @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs), Animator.AnimatorListener {

    /**
     * Inflating with this as the parent attaches the layout to this view; the first access happens
     * in init.
     */
    private val binding:WidgetLoadingFullBinding by lazy { WidgetLoadingFullBinding.inflate(LayoutInflater.from(context), this) }

    var listener: OnLoadingListener? = null


    fun addListener(listener: OnLoadingListener) {
        this.listener = listener
    }

    /**
     * Being clickable lets the overlay consume touches meant for views underneath it; speed 2.0
     * plays the animation twice as fast.
     */
    init {
        setBackgroundColor(Color.parseColor("#1A000000"))
        elevation = resources.getDimension(R.dimen.padding_5)
        isFocusable = true
        isClickable = true
        binding.animationView.addAnimatorListener(this)
        binding.animationView.speed = 2.0f
    }
    override fun onAnimationRepeat(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        gone()
        this.listener?.onEndLoading()
    }

    /**
     * Cancel is handled like end, so the listener hears about completion either way.
     */
    override fun onAnimationCancel(animation: Animator) {
        gone()
        this.listener?.onEndLoading()
    }

    override fun onAnimationStart(animation: Animator) {
        binding.progressBar.gone()
    }

    /**
     * Detaches both the loading listener and this animator listener, so a later end or cancel no
     * longer hides the view or calls out.
     */
    fun removeAllCallback() {
        listener = null
        binding.animationView.removeAnimatorListener(this)
    }

    fun setStatus(status: Status?) {
        when (status) {
            Status.LOADING -> {
                visible()
                binding.progressBar.visible()
                binding.animationView.gone()
            }
            Status.SUCCESS -> {
                binding.animationView.visible()
                binding.animationView.playAnimation()
            }
            // ERROR hides the overlay without playing the animation, and so does null or any other
            // value.
            Status.ERROR -> {
                gone()
            }
            else -> {
                gone()
            }
        }
    }

     interface OnLoadingListener {
        fun onEndLoading()
    }
}
