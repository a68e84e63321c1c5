/*
 * Shows the lines of a transcript file as a list inside a dialog. A caller builds the arguments
 * with newArgs. setupViews wires the close button and the list, then passes the file path to
 * ViewTranscriptVM and calls load. doObserver sends each list published on rowsLD to the adapter.
 * The path has to be assigned before load runs.
 */
package com.galvoro.video.transcription.view_transcript

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvoro.core.R
import com.galvoro.core.mvvm.CoreVMPF2
import com.galvoro.core.mvvm.v2.BaseMVVMBSDialog
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.ui.dialog.v2.OptionSelectVH
import com.galvoro.core.ui.itemdecoration.StartEndDecoration
import com.galvoro.core.util.justSetup
import com.galvoro.video.databinding.DialogViewTranscriptBinding

class ViewTranscriptDialog :
  BaseMVVMBSDialog<ViewTranscriptVM, CoreVMPF2, DialogViewTranscriptBinding>() {

  private val adapter: MultipleTypeAdapter by lazy {
    MultipleTypeAdapter.Builder().apply {
      // View type 0 matches the type that ViewTranscriptVM gives every RowContainer, and tapping a
      // row does nothing.
      register(0,
        OptionSelectVH::class) { OptionSelectVH(it, onClickItemListener = { }) }
    }.build()
  }

  override val setupViews: DialogViewTranscriptBinding.() -> Unit = {
    ivClose.setOnClickListener { dismiss() }
    val itemDecoration = StartEndDecoration.newInstance(R.dimen.define_dimen_16,
        R.dimen.define_dimen_12, requireContext())
    rvMain.justSetup(layoutManager = LinearLayoutManager(context), adapter, itemDecoration)

    viewModel.filePath = arguments?.getString(EXTRA_FILE)
    viewModel.load()
  }

  override fun doObserver(): ViewTranscriptVM.() -> Unit = {
    observeLV(rowsLD) { rows -> adapter.submitList(rows) }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setTransparentTheme()
  }

  companion object {
    const val EXTRA_FILE = "extra_file"
    /**
     * Uses the same key that setupViews reads back.
     */
    fun newArgs(filePath: String): Bundle = Bundle().apply { putString(EXTRA_FILE, filePath) }
  }

}
