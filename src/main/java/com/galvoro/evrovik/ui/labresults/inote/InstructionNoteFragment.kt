/*
 * Shows one instruction note: its subject, its body and a two-column grid of attached photos,
 * where tapping a photo opens a full-screen viewer. The report id arrives in the arguments built
 * by createArgs, and extractData copies it into the view model. setupViews then starts the load,
 * and doObserver renders every note that noteLV emits. The id is also written to the saved state
 * under the same key.
 */
package com.galvoro.evrovik.ui.labresults.inote

import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.GridLayoutManager
import co.velvezo.safeAreaPadding
import com.galvoro.core.data.model.labresult.InstructionNote
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.ui.itemdecoration.ItemOffsetDecoration
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.FragmentInstructionNoteBinding
import com.galvoro.evrovik.databinding.ItemInstructionNotePhotoBinding
import com.galvoro.evrovik.injection.module.AppVMPFactory
import com.galvoro.photo.view.ImageMedia
import com.galvoro.photo.view.PhotosFragment

@StabilityInferred(parameters = 1)
class InstructionNoteFragment :
    BaseMVVMFragment<InstructionNoteVM, AppVMPFactory, FragmentInstructionNoteBinding>() {
    /**
     * getData runs last, after the grid is configured, and loads whatever labReportId holds at
     * that moment.
     */
    override val setupViews: FragmentInstructionNoteBinding.() -> Unit = {
        rootView.safeAreaPadding()
        toolBar.setNavigationOnClickListener { sendToNav { it.goBack() } }
        rvPhotos.layoutManager = GridLayoutManager(context, 2)
        rvPhotos.addItemDecoration(
            ItemOffsetDecoration(
                resources.getDimensionPixelSize(
                    R.dimen.define_dimen_8
                )
            )
        )
        viewModel.getData()
    }

    /**
     * The whole note is re-rendered each time noteLV changes.
     */
    override fun doObserver(): InstructionNoteVM.() -> Unit = {
        observeLV(noteLV) { binding!!.showInstructionNote(it) }
    }

    override fun extractData(args: Bundle) {
        viewModel.labReportId = args.getString(EXTRA_LAB_REPORT_ID).orEmpty()
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("ProfileInstructionNoteDetail")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(EXTRA_LAB_REPORT_ID, viewModel.labReportId)
    }

    /**
     * A null note leaves the current content untouched. A null imageList gives an empty grid.
     * Every call builds a fresh adapter and replaces the previous one.
     */
    private fun FragmentInstructionNoteBinding.showInstructionNote(data: InstructionNote?) {
        data ?: return
        tvSubject.text = data.instructionSubject
        tvBody.text = data.instructionBody
        val listPhoto = data.imageList?.toMutableList() ?: mutableListOf()
        val adapter = MultipleTypeAdapter.Builder()
            .register(0, PhotoAttachedVH::class) { b: ItemInstructionNotePhotoBinding ->
                PhotoAttachedVH(b, { i -> onClickPhotoListener(i) })
            }.build()
        rvPhotos.adapter = adapter
        // Every path is wrapped with view type 0, which matches the single holder registered
        // above.
        adapter.submitList(
            listPhoto.map {
                RowContainer(0, it, it)
            }
        )
    }

    // Opens the photo viewer for all attached images, starting at the tapped one
    private val onClickPhotoListener: (Int) -> Unit = { index ->
        viewModel.noteLV.value?.imageList.orEmpty().map {
            val uri = Uri.parse(it)
            ImageMedia(uri, null, uri.lastPathSegment, true, null, ".jpg", null)
        }.toMutableList().let {
            PhotosFragment.createArgs(index, it)
        }.run {
            startActivity(
                OpenActivity2.getIntent(
                    context, PhotosFragment::class.java, this
                )
            )
        }
    }

    companion object {
        /**
         * Used as the key for both the fragment arguments and the saved instance state.
         */
        const val EXTRA_LAB_REPORT_ID = "extra_appointment_id"

        @JvmStatic
        fun createArgs(labReportId: String): Bundle {
            return Bundle().apply {
                putString(EXTRA_LAB_REPORT_ID, labReportId)
            }
        }
    }
}
