/*
 * Shows a bottom sheet describing a consult request built from a BotAttmContent passed in the
 * arguments. The sheet lists a creation-time row, then one row per bot content entry with an
 * optional body and tappable preview images. An accept button appears only when the request is
 * marked acceptable. setupViews relies on the two fields that getDataFrom fills from the
 * arguments, and onSaveInstanceState writes them back under the same keys. Accepting reports
 * action code -1 through notifyAction, and tapping a preview opens a full photo viewer at that
 * image's index.
 */
package com.galvoro.chatv2.ui.request

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import co.velvezo.extensions.gone
import co.velvezo.extensions.visible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.evrovik.entities.consult.ConsultTypeEnum
import com.evrovik.entities.consult.Media
import com.evrovik.entities.teleconsult.pubsub.ContentChildKey
import com.galvoro.chat.R
import com.galvoro.chat.databinding.DialogNewConsultRequestBinding
import com.galvoro.chat.databinding.ItemBotNewRequestBinding
import com.galvoro.chat.databinding.ItemBotNewRequestImageBinding
import com.galvoro.chat.ui.RemotePhotosFragment
import com.galvoro.chatv2.model.BotAttmContent
import com.galvoro.chatv2.model.toTimeText
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMBSDialog
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.core.ui.dialog.setWhiteNavigationBar
import com.galvoro.core.ui.imgloader.v2.ImgLoaderContext
import com.galvoro.core.util.AndroidUtils
import com.galvoro.core.util.extensions.setMarginTop
import com.galvoro.evrovik.imgloader.MixedImgLoader

class NewConsultRequestDialog :
    BaseMVVMBSDialog<BaseViewModel, ViewModelProvider.Factory, DialogNewConsultRequestBinding>() {

    companion object {
        const val EXTRA_ATM_CONTENT = "extra_atm_content"
        const val EXTRA_ACCEPTABLE = "extra_acceptable"
        /**
         * newArgs never writes this key; getConsultId reads it from whatever bundle carries it.
         */
        const val EXTRA_CONSULT_ID = "extra_consult_id"

        /**
         * acceptable defaults to false, so the accept button stays hidden unless the caller opts
         * in.
         */
        fun newArgs(
            botAttmContent: BotAttmContent,
            acceptable: Boolean = false
        ): Bundle =
            Bundle().also {
                it.putParcelable(EXTRA_ATM_CONTENT, botAttmContent)
                it.putBoolean(EXTRA_ACCEPTABLE, acceptable)
            }

        fun newInstance(
            botAttmContent: BotAttmContent,
            acceptable: Boolean = false
        ) = NewConsultRequestDialog().also {
            it.arguments = newArgs(
                botAttmContent = botAttmContent,
                acceptable = acceptable
            )
        }

        /**
         * Bundle.getInt returns 0 when the key is absent.
         */
        fun Bundle.getConsultId() = getInt(EXTRA_CONSULT_ID)

    }

    private var mAcceptable = false
    private var mBotAttmContent: BotAttmContent? = null

    override val setupViews: (DialogNewConsultRequestBinding) -> Unit = {
        val viewBinding = it
        val inflater = LayoutInflater.from(requireActivity())
        setupDialog(binding!!.rootView)
        viewBinding.ivClose.setOnClickListener {
            dismiss()
        }
        addRequestingTimeView(inflater)
        addBotContentView(inflater)

        setupButton()
        setMarginTop(AndroidUtils.dpToPx(80))
    }

    private fun addBotContentView(inflater: LayoutInflater) {
        val viewBinding = binding!!
        // Nothing is added when the content or its list is null, and entries keyed NEW_REQUEST_TAG
        // get no row.
        mBotAttmContent?.botContent?.forEach { content ->
            if (content.key == ContentChildKey.NEW_REQUEST_TAG) return@forEach

            val itemViewBinding = ItemBotNewRequestBinding.inflate(
                inflater,
                viewBinding.layoutItems,
                false
            )
            itemViewBinding.apply {
                tvLabel.text = content.title
                // The body view is hidden for a null or empty body, although its text is still
                // assigned.
                tvContent.isVisible = !content.body.isNullOrEmpty()
                tvContent.text = content.body
                buildImages(inflater, layoutImages, content.content)
            }
            viewBinding.layoutItems.addView(itemViewBinding.rootView)
        }
    }

    private fun addRequestingTimeView(inflater: LayoutInflater) {
        val viewBinding = binding!!
        val itemViewBinding = ItemBotNewRequestBinding.inflate(
            inflater,
            viewBinding.layoutItems,
            false
        )
        itemViewBinding.apply {
            tvLabel.text = getString(R.string.consult_time)
            // If the content or its createdAt is null, the text becomes null and the row shows
            // only its label.
            tvContent.text = mBotAttmContent
                ?.createdAt
                ?.toTimeText(requireContext())
        }
        viewBinding.layoutItems.addView(itemViewBinding.rootView)
    }

    private fun buildImages(
        inflater: LayoutInflater,
        parentView: ViewGroup,
        mediaList: List<Media>?
    ) {
        // Null or empty media leaves parentView untouched; otherwise its existing children are
        // cleared first so previews are not duplicated.
        if (mediaList.isNullOrEmpty()) return
        parentView.removeAllViews()
        // The application context must implement ImgLoaderContext and its loader must be a
        // MixedImgLoader, or these casts throw ClassCastException.
        val imgLoader = (context?.applicationContext as ImgLoaderContext).getImgLoader()
        mediaList.forEachIndexed { index, media ->
            val imageItemViewBinding = ItemBotNewRequestImageBinding.inflate(
                inflater,
                parentView,
                false
            )

            imageItemViewBinding.apply {
                (imgLoader as MixedImgLoader).loadImg(
                    ivImage,
                    media.previewPath,
                    false
                )
                // The index is stored as the view's tag and read back on click, so tapping the
                // third preview opens the viewer focused at position 2.
                rootView.tag = index
                rootView.setOnClickListener {
                    viewAllPhotos(it.tag as Int, mediaList)
                }
            }
            parentView.addView(imageItemViewBinding.rootView)
        }
    }

    private fun clickAccept() {
        // Reports acceptance with action code -1 and no extra data.
        return notifyAction(-1, null)
    }

    override fun getDataFrom(bundle: Bundle) {
        super.getDataFrom(bundle)
        // From Android 13 (TIRAMISU) the typed getParcelable overload is used; older versions use
        // the untyped one.
        val atmContent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(EXTRA_ATM_CONTENT, BotAttmContent::class.java)
        } else {
            bundle.getParcelable(EXTRA_ATM_CONTENT)
        }
        this.mBotAttmContent = atmContent
        // A missing EXTRA_ACCEPTABLE reads as false.
        mAcceptable = bundle.getBoolean(EXTRA_ACCEPTABLE)
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("TCConsultRequest")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.BottomSheetTransparentTheme)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written under the argument keys, so the saved state has the same shape as the arguments
        // bundle.
        outState.putParcelable(EXTRA_ATM_CONTENT, mBotAttmContent)
        outState.putBoolean(EXTRA_ACCEPTABLE, mAcceptable)
    }

    override fun onStart() {
        super.onStart()
        dialog.setWhiteNavigationBar()
    }

    private fun setupButton() {
        val viewBinding = binding!!
        viewBinding.apply {
            // With no content or no consult type the function returns early, and the button keeps
            // whatever visibility the layout gives it.
            val consultType = mBotAttmContent?.consultType ?: return
            if (mAcceptable) {
                btnAccept.setOnClickListener {
                    clickAccept()
                }
                btnAccept.visible()
                // Video consults get the accept-and-call label; every other type gets
                // accept-and-chat.
                btnAccept.text = if (consultType == ConsultTypeEnum.VIDEO_CONSULT) {
                    getString(R.string.accept_and_call)
                } else {
                    getString(R.string.acccept_and_chat)
                }
            } else {
                btnAccept.gone()
            }
        }
    }

    private fun setupDialog(rootView: View) {
        dialog?.setOnShowListener {
            val parent = rootView.parent
            // BottomSheetBehavior is taken from the FrameLayout holding the sheet's root; any
            // other parent leaves the sheet in its default state.
            if (parent is FrameLayout) {
                BottomSheetBehavior.from(parent).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    private fun viewAllPhotos(focusPos: Int, mediaList: List<Media>) {
        val args = RemotePhotosFragment.createArgs(focusPos, mediaList)

        val intent = OpenActivity2.getIntent(context, RemotePhotosFragment::class.java, args).apply {
            // Assigning flags replaces any flags already on the intent; NEW_TASK lets it start
            // from a context that is not an activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        // When the dialog has no context, nothing is started.
        context?.startActivity(intent)

    }


}
