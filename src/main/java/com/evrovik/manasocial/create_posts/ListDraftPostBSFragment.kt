/*
 * Shows the user's saved draft posts in a bottom sheet, where a draft can be picked and returned
 * to the caller or deleted. onCreate links this sheet's view model to the CreatePostVM scoped to
 * the parent fragment. SetupContent then observes the draft list from viewModel.wholeVM and the
 * loading state, and draws one ItemDraft row per draft. Choosing a row puts the post in a result
 * bundle under KEY_DRAFT and closes the sheet, and the caller reads it back with getResult. The
 * sheet also closes when the user taps close or when viewModel.dismissEvent emits.
 */
package com.evrovik.manasocial.create_posts

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evrovik.entities.manasocial.SocialPost
import com.evrovik.manasocial.R
import com.evrovik.manasocial.di.SocialVMPF
import com.evrovik.manasocial.ui_model.getDateCreated
import com.evrovik.manasocial.utils.TIME_GAP_PROCESSOR
import com.evrovik.manasocial.utils.time.TimeInput
import com.evrovik.manasocial.views.AppBottomSheetView
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.blue
import com.galvoro.compose.common.bottomBorder
import com.galvoro.compose.common.gray
import com.galvoro.compose.common.unboundClickable
import com.galvoro.compose.common.values.Colors
import com.galvoro.compose.common.values.Main_blue
import com.galvoro.compose.dialog.BaseMVVMBSDialog
import com.galvoro.core.util.extensions.collectLatestIn
import com.galvoro.firebase.analytics.firebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import java.util.Date

@SuppressLint("UnrememberedMutableState")
class ListDraftPostBSFragment: BaseMVVMBSDialog<ListDraftPostVM, SocialVMPF>() {
    companion object {
        const val KEY_DRAFT = "KEY_DRAFT"
        /**
         * Reads back the draft that onChooseDraft put under KEY_DRAFT, giving null when the key is
         * absent. API 33 and later use the type-checked overload, and older releases fall back to
         * the deprecated untyped one.
         */
        fun getResult(bundle: Bundle): SocialPost? {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(KEY_DRAFT, SocialPost::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable(KEY_DRAFT)
            }
        }
    }

    /**
     * Draws one draft row with an icon, one line of text, the relative creation time and an
     * optional trailing line. The first media attachment takes priority over the embed URL. For
     * example, a post with an attachment named "a.jpg" and an embed URL set shows the image icon
     * and "a.jpg". A post with neither keeps the text icon and shows no trailing line.
     */
    @Composable
    fun ItemDraft(modifier: Modifier = Modifier, post: SocialPost = SocialPost(), onChoose: (post: SocialPost) -> Unit = {}, onDelete: () -> Unit = {}) {
        Row(modifier = modifier
            .fillMaxWidth()
            .clickable { onChoose.invoke(post) }
            .bottomBorder(Colors.Neutral100, marginStart = 16f, marginEnd = 16f)
            .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top) {
            val imageAttach = post.mediaAttachments?.firstOrNull()
            var draftImage = R.drawable.ic_social_draft_text
            var trailing: String? = null
            if(imageAttach != null) {
                draftImage = R.drawable.ic_social_draft_image
                trailing = imageAttach.name
            } else {
                // The embed URL is only checked when there is no attachment.
                if(!post.embedUrl.isNullOrEmpty()) {
                    draftImage = R.drawable.ic_social_draft_ytb
                    trailing = post.embedUrl
                }
            }
            AppImage(resId = draftImage, modifier = Modifier.size(16.dp))
            Column(modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start) {
                AppText(text = post.text ?: "", modifier = Modifier.fillMaxWidth(), maxLines = 1, overflow = TextOverflow.Ellipsis, textStyle = TextStyles.Text15)
                // Age is measured from the post's creation date to the current time at
                // composition, so it refreshes only when the row recomposes.
                AppText(text = TIME_GAP_PROCESSOR.getFormat(TimeInput(post.getDateCreated(), Date())), modifier = Modifier.fillMaxWidth(), textStyle = TextStyles.Text13.gray)
                // An attachment with an empty name yields an empty trailing string, and that
                // string is skipped here just like null.
                trailing?.let {
                    if(it.isNotEmpty()) {
                        AppText(text = it, modifier = Modifier.fillMaxWidth(), maxLines = 1, overflow = TextOverflow.Ellipsis, textStyle = TextStyles.Text13.blue)
                    }
                }
            }
            // The trash icon has its own click handler, separate from the row's choose handler,
            // and it only reports the delete to the caller.
            AppImage(resId = R.drawable.ic_social_trash, modifier = Modifier
                .size(20.dp)
                .unboundClickable { onDelete.invoke() })
        }
    }

    /**
     * The result must be sent before dismiss so the caller receives RESULT_OK together with the
     * bundle that getResult parses.
     */
    private fun onChooseDraft(post: SocialPost) {
        notifyAction(Activity.RESULT_OK, {
            putParcelable(KEY_DRAFT, post)
        })
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The shared view model comes from the parent fragment's store, so the sheet must be shown
        // as a child fragment, otherwise requireParentFragment throws.
        viewModel.onCreate(ViewModelProvider.create(requireParentFragment(), vmf)[CreatePostVM::class.java], savedInstanceState)
        super.onCreate(savedInstanceState)
        // The style has to be set before onCreateDialog runs, because that is where the no-title
        // transparent theme takes effect.
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetTransparentTheme)
        // Every emission of dismissEvent closes the sheet, which lets the view model close it
        // after its own work.
        viewModel.dismissEvent.collectLatestIn(this) {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast relies on the base class building a BottomSheetDialog, and any other dialog
        // type would throw here.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Combined with the expanded start state, the sheet opens at full height, and dragging it
        // down hides it without stopping at a collapsed height.
        dialog.behavior.skipCollapsed = true
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun logScreenFirebase() {
        if (isAnalyticsInitialized) {
            firebaseAnalytics.logEvent("screen_view", bundleOf("screen_name" to "SocialListPostDraft", "screen_class" to null))
        }
    }

    @Composable
    override fun SetupContent() {
        AppBottomSheetView(title = stringResource(R.string.social_title_drafts), onClose = { dismiss() }) {
            val listDraft by viewModel.wholeVM.draftList.collectAsStateWithLifecycle()
            val loadingState by viewModel.loadingState.collectAsStateWithLifecycle()
            val listState = rememberLazyListState()
            // The 140dp minimum height keeps room for the spinner when the list is empty or
            // loading.
            Box(modifier = Modifier
                .fillMaxWidth()
                .heightIn(140.dp), contentAlignment = Alignment.TopStart) {
                // While loading, the list is made invisible rather than removed, so it keeps its
                // scroll position, and the spinner is drawn on top of it.
                LazyColumn(state = listState, modifier = Modifier.alpha(if (loadingState.isLoading()) 0f else 1f), contentPadding = PaddingValues(bottom = 16.dp)) {
                    itemsIndexed(
                        listDraft,
                        key = { index, item -> item.id ?: index },
                        contentType = { _, _ -> "post" }
                    ) { _, post ->
                        ItemDraft(post = post, onChoose = this@ListDraftPostBSFragment::onChooseDraft) {
                            // Deletion goes through the view model, and the row disappears once
                            // draftList emits the updated list.
                            viewModel.deleteDraft(post)
                        }
                    }
                }
                if (loadingState.isLoading()) {
                    Box(modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp), contentAlignment = Alignment.TopCenter) {
                        CircularProgressIndicator(
                            Modifier.size(32.dp),
                            color = Main_blue,
                            strokeWidth = 4.dp,
                        )
                    }
                }
            }
        }
    }
}
