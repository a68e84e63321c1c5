/*
 * Builds and launches the intents and dialogs behind post and profile actions: opening a post's
 * first image in the photo viewer, opening a profile, sharing a post's deeplink and confirming
 * post removal. The post helpers work on the SocialPost held in SocialPostUI.originalItem and do
 * nothing when the id or media they need is missing. The removal dialog also logs a screen_view
 * event when analytics is initialized.
 */
package com.evrovik.manasocial.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.galvoro.core.util.IntentUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.logEvent
import com.evrovik.entities.manasocial.SocialPost
import com.evrovik.entities.manasocial.SocialProfile
import com.evrovik.manasocial.R
import com.evrovik.manasocial.di.SocialDataProvider
import com.evrovik.manasocial.intents.ManaSocialIntentProvider
import com.evrovik.manasocial.ui_model.SocialPostUI
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.core.ui.dialog.v2.ActionsWithResetBSDialog
import com.galvoro.core.ui.dialog.v2.BSButton
import com.galvoro.core.ui.dialog.v2.DialogInput
import com.galvoro.firebase.analytics.firebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import com.galvoro.firebase.analytics.paramNullable
import com.galvoro.photo.view.ImageMedia
import com.galvoro.photo.view.PhotosFragment

// Opens the first media attachment in the photo viewer, if it has a usable path
fun SocialPost.createViewImgIntent(context: Context): Intent? {
    val info = mediaAttachments?.firstOrNull() ?: return null
    val originalPath = info.originalPath
    val previewPath = info.previewPath
    // Returns null only when both paths are blank; otherwise a missing path falls back to the
    // other one.
    if (originalPath.isNullOrBlank() && previewPath.isNullOrBlank()) return null
    // For example, a blank previewPath and an originalPath of x give both the preview and the
    // original URI from x.
    val media = ImageMedia(
        Uri.parse(previewPath?.takeIf { it.isNotBlank() } ?: originalPath),
        Uri.parse(originalPath?.takeIf { it.isNotBlank() } ?: previewPath),
        null,
        true,
        null,
        info.extension,
        info.mime
    )
    // The viewer opens at position 0 of a one-item list.
    return OpenActivity2.getIntent(
        context,
        PhotosFragment::class.java,
        PhotosFragment.createArgs(0, mutableListOf(media))
    )
}

fun SocialProfile.navigateDetail(context: Context) = context.startActivity(
    ManaSocialIntentProvider(context).profileIntent(id)
)

fun SocialPostUI.sharePost(context: Context, dataProvider: SocialDataProvider) {
    // A post with a null id cannot be linked, so nothing is shared.
    originalItem.id?.let { postId ->
        val uri = dataProvider.getDeeplinkPost(postId)
        context.startActivity(
            IntentUtils.shareText(context.getString(R.string.app_name), uri)
        )

    }
}

fun SocialPostUI.viewImage(context: Context) {

    // When createViewImgIntent returns null, no activity is started.
    originalItem.createViewImgIntent(context)?.let {
        context.startActivity(it)
    }

}

fun SocialPostUI.showDialogDeletePost(
    fragment: BaseMVVMFragment<*, *>,
    requestKey: String,
    clojure: Bundle.() -> Unit = {}
) {
    // The only button carries action -1 and a Bundle filled by clojure; a missing creator nickname
    // leaves an empty name in the title.
    val actionsInput = DialogInput(
        buttons = listOf(
            BSButton(
                text = fragment.getString(R.string.social_remove_post),
                action = -1,
                iconLeft = R.drawable.ic_social_trash_black,
                bundle = Bundle().apply(clojure)
            )
        ),
        title = fragment.getString(R.string.social_template_post__, creator?.nickname ?: "")
    )
    val args = ActionsWithResetBSDialog.newArgs(actionsInput, false)

    // The dialog is shown for a result keyed by requestKey, and the screen_view logging after it
    // runs only when analytics is initialized.
    fragment.showDialogForResult(requestKey,ActionsWithResetBSDialog::class, args)
    if (isAnalyticsInitialized()) {
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "SocialRemovePost")
            paramNullable(FirebaseAnalytics.Param.SCREEN_CLASS, null as String?)
        }
    }
}
