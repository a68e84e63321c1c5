/*
 * Binds chat message pieces to Android views: avatars, names, media previews, bot action buttons
 * and tappable media tiles. Image loads go through DrawableUtils with a JWT read from the
 * application object, so every caller needs an Application that implements JwtContext. The action
 * builder clears its group before inflating one button per action, while buildItem appends one
 * tile per call.
 */
package com.galvoro.chatv2.viewholder

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import co.velvezo.jwt.JwtContext

import com.facebook.drawee.view.SimpleDraweeView
import com.evrovik.entities.consult.Media
import com.galvoro.chat.R
import com.galvoro.chat.databinding.MessageBotActionsItemBinding
import com.galvoro.chat.ui.RemotePhotosFragment
import com.galvoro.chat.util.DrawableUtils
import com.galvoro.chatv2.model.BotAction
import com.galvoro.core.ui.OpenActivity2

object Utils {

    @JvmStatic
    fun getJwtToken(view: View): String {
        // The cast throws ClassCastException if the application does not implement JwtContext, and
        // the token is read again on every call.
        return (view.context.applicationContext as JwtContext).jwt
    }

    fun displayAvatar(imageView: SimpleDraweeView, avatar: String?) {
        if (!avatar.isNullOrEmpty()) {
            imageView.visibility = View.VISIBLE
            imageView.setImageURI(avatar)
        } else {
            // INVISIBLE rather than GONE keeps the avatar's space, so the message layout does not
            // shift when there is no avatar.
            imageView.visibility = View.INVISIBLE
        }
    }

    fun displayName(textView: TextView, text: String?) {
        textView.text = text
        textView.visibility = if (!text.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    fun showMedia(imageView: SimpleDraweeView, media: Media?) {
        DrawableUtils.loadImgWithHeader(imageView, media?.previewPath, getJwtToken(imageView), false)
    }

    fun <T> buildNewActions(actionGroupView: ViewGroup, actions: List<BotAction>?, original: T?, onClickAction: ((BotAction, T?) -> Unit)?) {
        // Clearing first means a repeated bind replaces the buttons rather than stacking them, and
        // a null or empty list leaves the group empty.
        actionGroupView.removeAllViews()
        val inflater = LayoutInflater.from(actionGroupView.context)
        actions?.forEach { act ->
            val binding = MessageBotActionsItemBinding.inflate(inflater, actionGroupView, false)
            binding.title.text = act.title
            binding.title.tag = original
            binding.title.setOnClickListener { onClickAction?.invoke(act, original) }
            actionGroupView.addView(binding.root)
        }
    }

    fun buildItem(media: Media, rootView: ViewGroup, medias: List<Media>, index: Int, dateTimeText: String?) {
        with(LayoutInflater.from(rootView.context).inflate(R.layout.item_media_in_collection, rootView, false)) {
            val imgPhoto = findViewById<SimpleDraweeView>(R.id.img_photo)!!
            findViewById<TextView>(R.id.tv_time)!!.apply {
                text = dateTimeText
            }
            DrawableUtils.loadImgWithHeader(imgPhoto, media.previewPath, getJwtToken(rootView), false)
            setOnClickListener {
                // A tap on a tile whose mime is not an image type does nothing, and
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the view's context is not an
                // Activity.
                if (DrawableUtils.isImageType(media.mime)) {
                    val arg = RemotePhotosFragment.createArgs(index, medias)
                    val intent = OpenActivity2.getIntent(it.context, RemotePhotosFragment::class.java, arg)
                            .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
                    it.context.startActivity(intent)
                }
            }
            rootView.addView(this)
        }
    }

}
