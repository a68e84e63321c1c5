/*
 * Fresco helpers that build resource URIs and load URIs or URLs into drawee views, giving resource
 * images a placeholder.
 */
package com.galvoro.core.util.extensions

import android.net.Uri
import androidx.annotation.DrawableRes
import com.facebook.common.util.UriUtil
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView

 fun Int.toResUri(): Uri {
  // For example, 42.toResUri() gives the resource scheme followed by ":/42".
  return Uri.parse("${UriUtil.LOCAL_RESOURCE_SCHEME}:/$this")
}

 fun SimpleDraweeView.loadUri(uri: Uri?) {
  val controller = Fresco
    .newDraweeControllerBuilder()
    .apply {
    if (uri == null) {
      setUri(null as Uri?)
    } else if (uri.scheme.equals(UriUtil.LOCAL_RESOURCE_SCHEME)) {
      // The last path segment is read as the placeholder id, so "/42" sets placeholder 42; a
      // non-numeric segment makes parseInt throw.
      hierarchy.setPlaceholderImage(uri.lastPathSegment?.let { Integer.parseInt(it) } ?: 0)
      setUri(uri)
    } else {
      setUri(uri)
    }
  }
    .build()
  this.controller = controller
}

 fun SimpleDraweeView.loadUrl(url: String?, @DrawableRes defaultPlaceholderImageRes: Int? = null) {
  // When a placeholder id is given, it is also used as the failure image.
  defaultPlaceholderImageRes?.also {
    hierarchy.setPlaceholderImage(it)
    hierarchy.setFailureImage(it)
  }
  setImageURI(url)
}
