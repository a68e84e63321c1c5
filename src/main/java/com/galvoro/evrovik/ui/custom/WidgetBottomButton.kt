/*
 * A card-shaped button that swaps its label for a progress bar while loading and plays a success
 * animation when done. Its background and text come from styled attributes. The view listens to
 * its own animation: starting it blocks clicks, and ending or cancelling it restores the label,
 * re-enables clicks and notifies the optional CallBackAction. After removeLoadingCallback detaches
 * that listener, a finished animation no longer resets the button.
 */
package com.galvoro.evrovik.ui.custom

import android.animation.Animator
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import co.velvezo.extensions.gone
import co.velvezo.extensions.invisible
import co.velvezo.extensions.visible
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.core.mvvm.Status
import com.galvoro.logger.appLogger
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.WidgetBottomButtonBinding

class WidgetBottomButton : CardView, Animator.AnimatorListener {

    /**
     * Null until setCallbackListener is called, and null again after removeLoadingCallback.
     */
    private var callBackAction: CallBackAction? = null

    private val binding by lazy {
        WidgetBottomButtonBinding.inflate(
            LayoutInflater.from(context),
            this,
        )
    }

    interface CallBackAction {
        fun onAnimationEnd()
    }

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null
    ) : super(context, attrs) {
        // A failure while reading attributes is only logged, so the view still builds. recycle
        // sits in finally so the TypedArray is released on both paths.
        context.obtainStyledAttributes(attrs, R.styleable.WidgetBottomButton).apply {
            try {
                setupView(binding, this)
            } catch (e: Exception) {
                appLogger.error(e.message)
            } finally {
                recycle()
            }
        }
    }

    /**
     * Restores the same state as onAnimationEnd and also hides the progress bar.
     */
    override fun onAnimationCancel(animation: Animator) {
        binding.animationView.gone()
        binding.progressBar.gone()
        binding.tvButton.visible()
        binding.button.isClickable = true
        callBackAction?.onAnimationEnd()
    }

    override fun onAnimationEnd(animation: Animator) {
        binding.tvButton.visible()
        binding.animationView.gone()
        binding.button.isClickable = true
        callBackAction?.onAnimationEnd()
    }

    override fun onAnimationRepeat(animation: Animator) {

    }

    /**
     * Clicks stay blocked until the animation ends or is cancelled, so the button cannot be
     * pressed again while the success animation plays.
     */
    override fun onAnimationStart(animation: Animator) {
        binding.progressBar.gone()
        binding.button.isClickable = false
    }

    fun onClick(click: () -> Unit) {
        binding.button.onClickWithDelay(onClick = click)
    }

    fun removeLoadingCallback() {
        binding.animationView.removeAnimatorListener(this)
        callBackAction = null
    }


    fun setCallbackListener(callBackAction: CallBackAction) {
        this.callBackAction = callBackAction
    }

    /**
     * SUCCESS leaves tvButton invisible from the LOADING state. The label only comes back when the
     * listener gets onAnimationEnd or onAnimationCancel. ERROR, null and any other status show the
     * label again at once.
     */
    fun setLoading(status: Status?) {
        binding.apply {
            when (status) {
                Status.LOADING -> {
                    tvButton.invisible()
                    animationView.gone()
                    progressBar.visible()
                }
                Status.ERROR -> {
                    progressBar.gone()
                    animationView.gone()
                    tvButton.visible()
                }
                Status.SUCCESS -> {
                    progressBar.gone()
                    animationView.visible()
                    animationView.playAnimation()
                }
                else -> {
                    progressBar.gone()
                    animationView.gone()
                    tvButton.visible()
                }
            }
        }
    }

    fun setupView(viewBinding: WidgetBottomButtonBinding, tp: TypedArray) {
        if (tp.hasValue(R.styleable.WidgetBottomButton_background)) {
            tp.getResourceId(R.styleable.WidgetBottomButton_background, -1).also {
                setBackgroundResource(it)
            }
        }

        if (tp.hasValue(R.styleable.WidgetBottomButton_textButton)) {
            tp.getString(R.styleable.WidgetBottomButton_textButton).also {
                viewBinding.tvButton.text = it
            }
        }

        // Registers this view for the animation callbacks above. Without it, SUCCESS would leave
        // the label hidden and the button unclickable after the animation.
        binding.animationView.addAnimatorListener(this)
    }

}
