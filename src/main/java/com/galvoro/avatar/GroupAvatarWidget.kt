/*
 * Builds one, two or three AvatarWidget children inside a RelativeLayout and fills them with user
 * avatars. setupImage must run first: it removes the children, clears the three slot fields and
 * builds a layout from its two flags. setDataImage then fills only the slots that layout created.
 * imageFirst is the main avatar, imageSecond a small size_24 avatar at the bottom end, and
 * imageThree a second large avatar at the top end in the three-image layout.
 */
package com.galvoro.avatar

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.RelativeLayout
import co.velvezo.ViewUtil
import co.velvezo.extensions.getAvatarName
import com.galvoro.avatar_user.R

class GroupAvatarWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {
    private var imageFirst: AvatarWidget? = null
    private var imageSecond: AvatarWidget? = null
    private var imageThree: AvatarWidget? = null

    /**
     * The avatar is square, with size_24 on both sides, and pinned to the bottom end. It is added
     * after the other avatars, so it is drawn above them.
     */
    fun onImageSecond() {
        val avatar = AvatarWidget(context)
        val size = avatar.resources.getDimensionPixelOffset(R.dimen.size_24)
        val params = LayoutParams(size, size)
        params.addRule(ALIGN_PARENT_BOTTOM)
        params.addRule(ALIGN_PARENT_END)
        imageSecond = avatar.apply {
            layoutParams = params
            setTextSize(resources.getDimension(R.dimen.text_9))
        }
        addView(imageSecond)
    }

    /**
     * One avatar fills the whole widget.
     */
    fun onOneImage() {
        val params = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageFirst = AvatarWidget(context).apply {
            layoutParams = params
            setTextSize(resources.getDimension(R.dimen.text_20))
        }
        addView(imageFirst)
    }

    /**
     * Child sizes come from this widget's own layoutParams, which must already be set in pixels.
     * Example: a 90x90 widget gives two 60x60 avatars, one at the top end and one at the bottom
     * start, overlapping by 30 px each way.
     */
    fun onThreeImage(isHideBookedFor: Boolean) {
        val params0 = layoutParams
        val width = (params0.width * 2f / 3f).toInt()
        val height = (params0.height * 2f / 3f).toInt()
        val params1 = LayoutParams(width, height)
        params1.addRule(ALIGN_PARENT_END)
        params1.addRule(ALIGN_PARENT_TOP)
        imageThree = AvatarWidget(context).apply {
            layoutParams = params1
            setTextSize(resources.getDimension(R.dimen.text_13))
        }
        addView(imageThree)

        val width0 = (params0.width * 2f / 3f).toInt()
        val height0 = (params0.height * 2f / 3f).toInt()
        val params2 = LayoutParams(width0, height0)
        params2.addRule(ALIGN_PARENT_BOTTOM)
        params2.addRule(ALIGN_PARENT_START)
        imageFirst = AvatarWidget(context).apply {
            layoutParams = params2
            setTextSize(resources.getDimension(R.dimen.text_13))
        }
        addView(imageFirst)
        // The small avatar is skipped when isHideBookedFor is true, leaving only the two large
        // ones.
        if (!isHideBookedFor) onImageSecond()
    }

    fun onTwoImage() {
        onOneImage()
        onImageSecond()
    }

    /**
     * A slot is filled only if the current layout created it. A null user passes nulls through, so
     * that avatar gets a null URI and null text and colors.
     */
    fun setDataImage(userFirst: UserAvatar?, userSecond: UserAvatar?, userThird: UserAvatar?) {
        if (imageFirst != null) {
            imageFirst?.trickyLoad(userFirst?.url)
            imageFirst?.setTextName(userFirst?.name?.getAvatarName())
            imageFirst?.setPaddingBackground(ViewUtil.dpToPx(1))

            imageFirst?.setTextColor(userFirst?.avatarColor?.first)
            // The first slot gets a white outer background with 1 dp padding and puts the user's
            // background color on the inner child. The other slots tint the name group directly.
            imageFirst?.setBackGroundColor(Color.parseColor("#FFFFFF"))
            imageFirst?.setBackGroundChildColor(userFirst?.avatarColor?.second)
        }
        if (imageSecond != null) {
            imageSecond?.trickyLoad(userSecond?.url)
            imageSecond?.setTextName(userSecond?.name?.getAvatarName())
            imageSecond?.setColorAvatar(userSecond?.avatarColor?.first, userSecond?.avatarColor?.second)
        }
        if (imageThree != null) {
            imageThree?.trickyLoad(userThird?.url)
            imageThree?.setTextName(userThird?.name?.getAvatarName())
            imageThree?.setColorAvatar(userThird?.avatarColor?.first, userThird?.avatarColor?.second)
        }
    }

    /**
     * The when covers every flag pair. isHaveTwoDoctor true always gives the three-image layout,
     * and otherwise isHideBookedFor picks one image (true) or two (false).
     */
    fun setupImage(isHideBookedFor: Boolean, isHaveTwoDoctor: Boolean) {
        removeAllViews()
        // The fields are cleared so that setDataImage skips widgets from an earlier layout.
        imageFirst = null
        imageThree = null
        imageSecond = null
        when {
            isHaveTwoDoctor -> {
                onThreeImage(isHideBookedFor)
            }
            isHideBookedFor && !isHaveTwoDoctor -> {
                onOneImage()
            }
            !isHideBookedFor && !isHaveTwoDoctor -> {
                onTwoImage()
            }
        }
    }
}
