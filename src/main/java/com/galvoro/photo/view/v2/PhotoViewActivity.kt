/*
 * Shows a photo viewer screen built from image sources and optional styled description lines
 * passed in through the launching Bundle. Callers build that Bundle with newArgs. extractData
 * reads both lists back into the private fields, and SetupContent hands them to
 * PhotosViewActivityContent. Both fields stay null until extractData runs, and a missing key also
 * leaves its field null.
 */
package com.galvoro.photo.view.v2

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxSize
import androidx.lifecycle.ViewModelProvider
import co.velvezo.extensions.toArrayList
import com.galvoro.compose.BaseMVVMActivity
import com.galvoro.compose.BaseViewModel
import kotlinx.parcelize.Parcelize

class PhotoViewActivity : BaseMVVMActivity<BaseViewModel, ViewModelProvider.Factory>() {
    companion object {
        const val EXTRA_BUILDER_DES = "extra_builder_des"
        const val EXTRA_BUILDER_IMAGES = "extra_builder_images"

        fun newArgs(
            images: List<ImageBuilder>,
            des: List<DescriptionBuilder>? = null
        ): Bundle =
            Bundle().apply {
                // A null description list is still stored under its key with a null value, so
                // extractData reads it back as null rather than as an empty list.
                putParcelableArrayList(EXTRA_BUILDER_DES, if (des != null) des.toArrayList() else null)
                putParcelableArrayList(EXTRA_BUILDER_IMAGES, images.toArrayList())
            }
    }

    private var images: List<ImageBuilder>? = null
    private var listDes: List<DescriptionBuilder>? = null

    @Parcelize
    data class ImageBuilder(
        val uri: Uri? = null,
        val url: String? = null
    ) : Parcelable

    @Parcelize
    data class DescriptionBuilder(
        val text: String? = null,
        @ColorRes val textColor: Int? = null,
        val textSize: Int? = null,
        val spaceTop: Int? = null
    ) : Parcelable

    @Composable
    override fun SetupContent() {
        // Only the first image is passed on; with a null or empty image list the builder argument
        // is null.
        PhotosViewActivityContent(
            modifier = Modifier.fillMaxSize(),
            list = listDes,
            builder = images?.firstOrNull(),
            goBack = { onBackPressedDispatcher.onBackPressed() }
        )
    }

    override fun extractData(bundle: Bundle) {
        super.extractData(bundle)
        // API 33 and later use the class-typed getter. Older versions fall back to the untyped
        // overload, which infers the element type from the assignment target.
        listDes = if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            bundle.getParcelableArrayList(EXTRA_BUILDER_DES, DescriptionBuilder::class.java)
        else
            bundle.getParcelableArrayList(EXTRA_BUILDER_DES)
        images = if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            bundle.getParcelableArrayList(EXTRA_BUILDER_IMAGES, ImageBuilder::class.java)
        else
            bundle.getParcelableArrayList(EXTRA_BUILDER_IMAGES)
    }

}
