/*
 * Shows an avatar as a Fresco image over a name group (the tvSymbol text on a tinted background),
 * hiding the name group once an image is set. Images come from a URI, from a placeholder resource
 * id, or from a string holding "res:/" and an id, which trickyLoad parses. Each loader sets the
 * shared isLocalResource flag before attaching a controller, and the Fresco failure callback reads
 * that flag to decide whether the name group shows. Text size comes from the text_size attribute
 * at inflation and can be changed later.
 */
package com.galvoro.avatar

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.ColorInt
import co.velvezo.extensions.visibleOrGone
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.AbstractDraweeController
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.generic.RoundingParams
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequest
import com.galvoro.avatar_user.R
import com.galvoro.avatar_user.databinding.AvatarLayoutBinding
import com.galvoro.logger.getAppLogger

class AvatarWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {
    private val binding by lazy {
        AvatarLayoutBinding.inflate(
            LayoutInflater.from(context),
            this
        )
    }

    /**
     * True while the image comes from a resource id. Every loader sets it before attaching a
     * controller, so the listener reads the value for the current load.
     */
    private var isLocalResource = false
    private val listener = object : BaseControllerListener<ImageInfo>() {
        override fun onFailure(id: String?, throwable: Throwable?) {
            // A failed remote load falls back to the name group. With a local resource the group
            // is hidden, so only the placeholder shows.
            binding.groupAvatarName.visibleOrGone(!isLocalResource)
        }

        override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
            // Any final image hides the name group, whatever its source.
            binding.groupAvatarName.visibility = View.GONE
        }
    }

    init {
        val attr = context.obtainStyledAttributes(attrs, R.styleable.AvatarWidget)
        try {
            // Without the attribute, the default 0 is still applied as a pixel text size.
            val textSizeAttr = attr.getDimensionPixelSize(R.styleable.AvatarWidget_text_size, 0)
            binding.tvSymbol.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeAttr.toFloat())
        } catch (e: Exception) {
            getAppLogger().error("")
        } finally {
            // The recycle call sits in finally, so the TypedArray is released even when reading
            // the size fails.
            attr.recycle()
        }
    }

    /**
     * Each call builds a new controller, and every controller shares the one listener and its
     * isLocalResource check.
     */
    fun controller(uri: String?): AbstractDraweeController<*, *> {
        val dc = Fresco.newDraweeControllerBuilder()
        dc.imageRequest = ImageRequest.fromUri(uri)
        dc.controllerListener = listener
        return dc.build()
    }

    /**
     * A null color returns null, which clears the caller's background. Otherwise bg_avatar_color
     * is tinted with SRC_ATOP, using BlendModeColorFilter on API 29 and above and the PorterDuff
     * overload below that.
     */
    fun getBackgroundColor(@ColorInt color: Int?): Drawable? {
        return color?.let {
            val gradientDrawable = context.getDrawable(R.drawable.bg_avatar_color)
            gradientDrawable?.apply {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    colorFilter = BlendModeColorFilter(it, BlendMode.SRC_ATOP)
                } else {
                    setColorFilter(it, PorterDuff.Mode.SRC_ATOP)
                }
            }
        }
    }

    /**
     * Reads and writes the drawee hierarchy's rounding directly. Nothing is cached in this widget.
     */
    var roundingParams: RoundingParams?
        get() = binding.draweeView.hierarchy.roundingParams
        set(value) {
            binding.draweeView.hierarchy.roundingParams = value
        }

    fun setBackGroundChildColor(@ColorInt colorBg: Int?) {
        binding.backgroundChild.background = getBackgroundColor(colorBg)
    }

    fun setBackGroundColor(@ColorInt colorBg: Int?) {
        binding.groupAvatarName.background = getBackgroundColor(colorBg)
    }

    /**
     * A null colorText leaves the text color unchanged, while a null colorBg clears the name group
     * background.
     */
    fun setColorAvatar(@ColorInt colorText: Int?, @ColorInt colorBg: Int?) {
        setTextColor(colorText)
        setBackGroundColor(colorBg)
    }

    /**
     * Attaches a controller built from a null URI, so the placeholder id is what shows. The flag
     * is set first so that a failure keeps the name group hidden.
     */
    fun setImageResourceId(id: Int) {
        isLocalResource = true
        binding.draweeView.controller = controller(null)
        binding.draweeView.hierarchy.setPlaceholderImage(id)
    }

    fun setImageUri(uri: String?) {
        isLocalResource = false
        binding.draweeView.controller = controller(uri)
    }

    fun setPaddingBackground(padding: Int) {
        binding.groupAvatarName.setPadding(padding, padding, padding, padding)
    }

    fun setTextColor(@ColorInt color: Int?) {
        color?.let {
            binding.tvSymbol.setTextColor(it)
        }
    }

    fun setTextName(text: String?) {
        binding.tvSymbol.text = text
    }

    fun setTextSize(textSize: Float) {
        binding.tvSymbol.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    /**
     * Example: "res:/42" gives data "42", which is parsed and set on the view directly, bypassing
     * the controller. The text after "res:/" must be a decimal int for parseInt. Any other string,
     * including null, goes to Fresco as a URI.
     */
    fun trickyLoad(doctorAva: String?) {
        if (doctorAva?.contains("res:/") == true) {
            isLocalResource = true
            // Only the text after the first "res:/" is used, so anything in front of it is
            // ignored.
            val firstIndex = doctorAva.indexOf("res:/", startIndex = 0, ignoreCase = false)
            val data = doctorAva.substring(
                startIndex = firstIndex + "res:/".length,
                endIndex = doctorAva.length
            )
            val resId = Integer.parseInt(data)
            binding.draweeView.setImageResource(resId)
            // The group is hidden here because no controller listener runs for this path.
            binding.groupAvatarName.visibility = View.GONE
        } else {
            isLocalResource = false
            binding.draweeView.setController(controller(doctorAva))
        }
    }
}
