/*
 * Loads a memo file, shows it as a PDF and lets the user share it. extractData copies the memo id
 * and the reference flag from the bundle into the view model, and setupViews relies on them to
 * pick the fetch and the title. The observers render the downloaded file from bitmapLV, while
 * shareFile reads the latest fileLV value. The id and flag are written back on saved state so the
 * same memo loads again.
 */
package com.galvoro.evrovik.ui.memo

import android.os.Bundle
import co.velvezo.safeAreaPadding
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.util.IntentUtils
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.FragmentMemoViewBinding
import com.galvoro.evrovik.injection.module.AppVMPFP2
import java.io.File

class ViewMemoFragment : BaseMVVMFragment<ViewMemoVM, AppVMPFP2, FragmentMemoViewBinding>() {
    /**
     * Chooses the fetch by isRefMemo: only true loads the reference memo, and both false and null
     * load the plain memo.
     */
    override val setupViews: (FragmentMemoViewBinding) -> Unit = {
        val rootView = it.root
        rootView.safeAreaPadding()
        val toolBar = it.toolBar
        toolBar.setupTriggerBack()
        it.tvForward.setOnClickListener {_ ->
            shareFile()
        }
        if (viewModel.isRefMemo == true) {
            it.tvTitle.text = getString(R.string.ref_memo_label)
            viewModel.viewRefMemoDetail()
        } else {
            it.tvTitle.text = getString(R.string.memo_label)
            viewModel.getMemoDetail()
        }
    }

    private fun showBitmap(file: File?){
        // Nothing is rendered until a download has posted a file.
        if (file == null) return
        binding!!.pdfView.fromFile(file).load()
    }

    override fun doObserver(): (ViewMemoVM) -> Unit {
        return { vm ->
            vm.fileLV.observeLV {  }
            // Only bitmapLV drives rendering; fileLV is observed with an empty block and read on
            // demand by shareFile.
            vm.bitmapLV.observeLV { showBitmap(it) }
        }
    }

    override fun extractData(bundle: Bundle) {
        super.extractData(bundle)
        // getInt returns 0 when the key is missing, so memoId is non-null after this and a missing
        // id becomes 0.
        viewModel.memoId = bundle.getInt(EXTRA_MEMO_ID)
        viewModel.isRefMemo = bundle.getBoolean(EXTRA_MEMO_REF)
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("TCViewMemo")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null id is stored as 0 and a null flag as false, the same defaults makeBundle and
        // extractData use.
        outState.putInt(EXTRA_MEMO_ID, viewModel.memoId?:0)
        outState.putBoolean(EXTRA_MEMO_REF, viewModel.isRefMemo?:false)
    }

    companion object {
        const val EXTRA_MEMO_ID = "extra_memo_id"
        const val EXTRA_MEMO_REF = "extra_memo_ref"
        /**
         * This overload omits the flag, so extractData reads false and the plain memo is shown.
         */
        fun makeBundle(memoId: Int?): Bundle {
            val bundle = Bundle()
            bundle.putInt(EXTRA_MEMO_ID, memoId ?: 0)
            return bundle
        }

        fun makeBundle(memoId: Int?, isRefMemo: Boolean): Bundle {
            val bundle = Bundle()
            bundle.putInt(EXTRA_MEMO_ID, memoId ?: 0)
            bundle.putBoolean(EXTRA_MEMO_REF, isRefMemo)
            return bundle
        }
    }

    fun shareFile(){
        val file = viewModel.fileLV.value
        // If no intent is built, the method returns without starting anything.
        val intent = IntentUtils.getSharedFileIntent(requireContext(), file)?:return
        startActivity(intent)
    }
}
