/*
 * Shows a conversation's file attachments in a list and opens each kind in its own screen when
 * tapped. setup prepares the RecyclerView with a layout manager, a divider, a paging scroll
 * listener and a multi-type adapter, then starts the view model. doObserve pushes each fileRows
 * value into that adapter. Until setup runs, the adapter is null, so any rows that arrive are
 * dropped. Each click handler reads the tapped row back from the adapter by position, casts it to
 * its AttachmentMsg subtype, and then either starts an activity intent or calls onDocClick.
 */
package com.galvoro.chat.v2.ui.media

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evrovik.entities.consult.Media
import com.evrovik.entities.teleconsult.pubsub.ActionType
import com.galvoro.alert.ui.EndlessRecyclerViewScrollListener
import com.galvoro.chat.data.emc.EmcStatus
import com.galvoro.chat.ui.EMCPdfFragment
import com.galvoro.chat.ui.EMCPdfViewModel
import com.galvoro.chat.ui.EmcScreenInput
import com.galvoro.chat.ui.prescription.PrescriptionFragment
import com.galvoro.chat.v2.ui.media.model.AttachmentMsg
import com.galvoro.chat.v2.ui.media.viewholder.DigiMcFileVH
import com.galvoro.chat.v2.ui.media.viewholder.EmcFileVH
import com.galvoro.chat.v2.ui.media.viewholder.FileVH
import com.galvoro.chat.v2.ui.media.viewholder.MemoFileVH
import com.galvoro.chat.v2.ui.media.viewholder.PrescriptionFileVH
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.evrovik.databinding.ItemAttachmentFileBinding
import com.galvoro.evrovik.databinding.ItemAttachmentMcBinding
import com.galvoro.evrovik.databinding.ItemAttachmentMemoBinding
import com.galvoro.evrovik.databinding.ItemAttachmentPrescriptionBinding
import com.galvoro.evrovik.ui.emc.MCPreviewHelper
import com.galvoro.evrovik.ui.memo.ViewMemoFragment

class AttachmentFileView(
    private val fragment: BaseMVVMFragment<*, *, *>,
    private val viewModel: AttachmentFileVM,
    private val convId: Int?,
    private val onDocClick: (Media) -> Unit = {},
    private val rvMain: () -> RecyclerView
) : AttachmentView() {
    // Resolved on first use, not at construction; the !! throws if the fragment has no context at
    // that moment.
    private val mContext: Context by lazy { fragment.context!! }
    // Stays null until setup builds it; every use goes through ?. so observer updates and clicks
    // do nothing before then.
    private var mAdapter: MultipleTypeAdapter? = null

    override fun doObserve() {
        fragment.apply {
            observeLV(this@AttachmentFileView.viewModel.fileRows) {
                mAdapter?.submitList(it)
            }
        }
    }

    private fun onClickDigiMc(pos: Int) {
        // A missing adapter or a null row returns early; the cast relies on only DigiMcFileVH rows
        // (view type 1) calling this handler.
        val item = mAdapter?.getOriginal(pos) as AttachmentMsg.AttachmentDigiMcMsg? ?: return
        val intent = MCPreviewHelper.getPreviewDigiMCIntent(
            mContext,
            item.digiMcUrl
        )
        mContext.startActivity(intent)
    }

    private fun onClickDoc(pos: Int) {
        val item = mAdapter?.getOriginal(pos) as AttachmentMsg.AttachmentFileMsg? ?: return
        item.file?.let(onDocClick)
    }

    private fun onClickEmc(pos: Int) {
        // Unlike the other handlers, a missing row does not return here: certId becomes null,
        // isVoided becomes false, and the PDF screen still opens. A non-numeric certId also
        // becomes null through toIntOrNull.
        val item = mAdapter?.getOriginal(pos) as AttachmentMsg.AttachmentEmcMsg?
        val input =
            EmcScreenInput().copy(certId = item?.certId?.toIntOrNull(), isVoided = item?.certStatus == EmcStatus.VOIDED.value)
        val bundle = EMCPdfViewModel.createInput(input)
        val intent = OpenActivity2.getIntent(
            mContext,
            EMCPdfFragment::class.java,
            bundle
        )
        mContext.startActivity(intent)
    }

    // View types 3 and 4 both use MemoFileVH and both call this method; they differ only in
    // isRefMemo, which is false for 3 and true for 4 and is passed on to ViewMemoFragment.
    private fun onClickMemo(pos: Int, isRefMemo: Boolean) {
        val memo = mAdapter?.getOriginal(pos) as AttachmentMsg.AttachmentMemoMsg? ?: return
        val bundle = ViewMemoFragment.makeBundle(memo.memoId, isRefMemo)
        val intent = OpenActivity2.getIntent(
            mContext,
            ViewMemoFragment::class.java,
            bundle
        )
        mContext.startActivity(intent)
    }

    private fun onClickPrescription(pos: Int) {
        val item = mAdapter?.getOriginal(pos) as AttachmentMsg.AttachmentPresMsg? ?: return
        // Opens the prescription with the VIEW_PRESCRIPTION action code; the third argument is
        // passed as null.
        val bundle = PrescriptionFragment.Companion.bundle(
            item.prescriptionId,
            ActionType.VIEW_PRESCRIPTION.code,
            null
        )
        val intent = OpenActivity2.getIntent(
            mContext,
            PrescriptionFragment::class.java,
            bundle
        )
        mContext.startActivity(intent)
    }

    // Must run before rows can show. It sets up the list first, then hands convId to the view
    // model and requests the first batch.
    override fun setup() {
        rvMain().apply {
            val mLayoutManager = LinearLayoutManager(mContext)
            layoutManager = mLayoutManager
            addItemDecoration(DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL))
            // Loads the next page of file messages when the list nears its end
            addOnScrollListener(object : EndlessRecyclerViewScrollListener(mLayoutManager) {
                // page and totalItemsCount are ignored; each call simply asks the view model for
                // more file messages.
                override fun onLoadMore(page: Int, totalItemsCount: Int) {
                    viewModel.getFileMsg()
                }
            })

            // Keys 0 to 5 choose the holder for a row's view type. Types 0 and 1 share
            // ItemAttachmentMcBinding, and each factory casts the inflated binding to the type its
            // holder needs.
            mAdapter =
                MultipleTypeAdapter.Builder()
                    .register(0, EmcFileVH::class) {
                        EmcFileVH(
                            it as ItemAttachmentMcBinding,
                            this@AttachmentFileView::onClickEmc
                        )
                    }
                    .register(1, DigiMcFileVH::class) {
                        DigiMcFileVH(
                            it as ItemAttachmentMcBinding,
                            this@AttachmentFileView::onClickDigiMc
                        )
                    }
                    .register(2, PrescriptionFileVH::class) {
                        PrescriptionFileVH(
                            it as ItemAttachmentPrescriptionBinding,
                            this@AttachmentFileView::onClickPrescription
                        )
                    }
                    .register(3, MemoFileVH::class) {
                        MemoFileVH(
                            it as ItemAttachmentMemoBinding,
                            OnActionItemListener {
                                onClickMemo(it, false)
                            }
                        )
                    }
                    .register(4, MemoFileVH::class) {
                        MemoFileVH(
                            it as ItemAttachmentMemoBinding,
                            OnActionItemListener {
                                onClickMemo(it, true)
                            }
                        )
                    }
                    .register(5, FileVH::class) {
                        FileVH(it as ItemAttachmentFileBinding, this@AttachmentFileView::onClickDoc)
                    }
                    .build()
            adapter = mAdapter
        }
        // convId may be null and is passed as is. Only this first getFileMsg is called directly;
        // later pages come from the scroll listener above.
        viewModel.setup(convId)
        viewModel.getFileMsg()
    }
}
