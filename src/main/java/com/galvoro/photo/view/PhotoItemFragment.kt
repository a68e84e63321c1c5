/*
 * Shows one ImageMedia as a zoomable photo. newInstance stores it in a bundle under EXTRA_MEDIA,
 * and extractData reads it back from a bundle. setupViews then loads its preview into ivPhoto and
 * adds a double-tap scale listener. onSaveInstanceState writes the same key, so the media survives
 * recreation.
 */
package com.galvoro.photo.view

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.ui.dialog.BaseDialogFragment.Companion.createInstance
import com.galvoro.core.ui.imgloader.v2.loadImage
import com.galvoro.photo.view.custom.ScaleStepDoubleTapListener
import com.galvoro.photo.view.databinding.FragmentPhotoViewItemBinding

class PhotoItemFragment : BaseMVVMFragment<BaseViewModel, ViewModelProvider.Factory, FragmentPhotoViewItemBinding>() {

  override val setupViews: FragmentPhotoViewItemBinding.() -> Unit = {

    imgLoader.loadImage(ivPhoto, media?.previewUri, media?.`public`)

    ivPhoto.let {
      // Double taps go to ScaleStepDoubleTapListener, together with the view's attacher and a step
      // of 0.25f.
      it.setOnDoubleTapListener(ScaleStepDoubleTapListener(it.attacher, 0.25f))
    }

  }

  override fun extractData(bundle: Bundle) {
    // API 33 added the typed getParcelable overload, and older versions use the deprecated untyped
    // one. Either returns null when the key is missing.
    media = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      bundle.getParcelable(EXTRA_MEDIA, ImageMedia::class.java)
    } else {
      @Suppress("DEPRECATION")
      bundle.getParcelable(EXTRA_MEDIA)
    }
  }

  private var media: ImageMedia? = null

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putParcelable(EXTRA_MEDIA, media)
  }

  companion object {
    private const val EXTRA_MEDIA = "extra_media"

    fun newInstance(media: ImageMedia?) =
      createInstance(PhotoItemFragment::class.java) {
        putParcelable(EXTRA_MEDIA, media)
      }
  }
}
