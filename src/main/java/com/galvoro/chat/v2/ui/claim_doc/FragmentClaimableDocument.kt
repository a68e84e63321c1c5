/*
 * Shows a list of claimable documents for a consult and lets the user select items and create a
 * claim document from them. The view model supplies rows, loading status, a total value text, an
 * enable flag for the create button and the created file. Each one is observed here and pushed
 * into the adapter or the views. Item clicks and the create button call back into the view model.
 * The consult id reaches the view model from the arguments bundle and is written back when state
 * is saved.
 */
package com.galvoro.chat.v2.ui.claim_doc

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import co.velvezo.extensions.visibleOrGone
import co.velvezo.safeAreaPadding
import com.evrovik.entities.file.ExtFileInfo
import com.galvoro.chat.v2.ui.view_pdf.ActivityViewPdfToSave
import com.galvoro.core.mvvm.Status
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.ui.adapter.EasyItemCallback
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.util.justSetup
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.FragmentClaimableDocumentBinding
import com.galvoro.evrovik.injection.module.AppVMPFP2

class FragmentClaimableDocument : BaseMVVMFragment<ClaimableDocumentVM, AppVMPFP2, FragmentClaimableDocumentBinding>() {
    companion object {
        const val CONSULT_ID = "consult_id"

        /**
         * A null consult id is stored as 0, so arguments built here always contain the key.
         */
        fun newArgs(consultId: Int?) =
            Bundle().apply {
                putInt(CONSULT_ID, consultId ?: 0)
            }
    }

    private val adapter by lazy {
        MultipleTypeAdapter.Builder().apply {
            // View type 0 is the only registered type, and each holder forwards clicked positions
            // to onClickItem.
            register(0, ClaimableDocVH::class) {
                ClaimableDocVH(it, OnActionItemListener(::onClickItem))
            }
            callback(
                EasyItemCallback<RowContainer<*, *>>(
                    areItemsTheSame = { old, new ->
                        val oldContainer = old.original
                        val newContainer = new.original
                        if (oldContainer is DataClaimAbleDoc && newContainer is DataClaimAbleDoc) {
                            // Document rows match by claimableInfo id, so two rows whose
                            // claimableInfo is null also count as the same item.
                            oldContainer.claimableInfo?.id == newContainer.claimableInfo?.id
                        } else {
                            // Any other row type falls back to equality.
                            oldContainer == newContainer
                        }
                    },
                    changePayload = { _, _ ->
                        ""
                    }
                )
            )
        }.build()
    }

    override fun doObserver(): ClaimableDocumentVM.() -> Unit = {
        rowsLD.observeLV {
            adapter.submitList(it)
        }

        loading.observeLV {
            // Only LOADING shows the spinner, while every other status and null hide it.
            binding!!.loading.visibleOrGone(it == Status.LOADING)
        }

        totalValueLD.observeLV {
            binding!!.tvTotalValue.text = it
        }
        claimSuccessLD.observeLV(::showInfoClaimDoc)
        isEnableCreateDoc.observeLV(::updateButtonCreateDoc)
    }

    override val setupViews: FragmentClaimableDocumentBinding.() -> Unit = {
        root.safeAreaPadding()
        toolBar.setupTriggerBack()
        viewModel.getClaimableDocument()

        rvClaimDoc.justSetup(LinearLayoutManager(context), adapter)
        btnCreateDoc.onClickWithDelay {
            viewModel.createClaimDoc()
        }
    }

    override fun extractData(bundle: Bundle) {
        super.extractData(bundle)
        // The -1 default applies only when the key is absent, which differs from the 0 that
        // newArgs writes for null.
        viewModel.consultID = bundle.getInt(CONSULT_ID, -1)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.run {
            // Same mapping as newArgs: a null id is saved as 0.
            putInt(CONSULT_ID, viewModel.consultID ?: 0)
        }
    }

    private fun onClickItem(position: Int) {
        // The row at this position is expected to wrap a DataClaimAbleDoc, and any other original
        // makes the cast throw.
        val dataClaimAbleDoc = adapter.getOriginal(position) as DataClaimAbleDoc
        viewModel.updateItem(dataClaimAbleDoc)
    }

    fun showInfoClaimDoc(data: ExtFileInfo?) {
        startActivity(
            ActivityViewPdfToSave.intentActivityViewPdfToSave(
                context,
                getString(R.string.claimable_doc),
                data
            )
        )
    }
    fun updateButtonCreateDoc(isShow : Boolean?){
        // A null flag disables the button.
        binding!!.btnCreateDoc.isEnabled = isShow == true
    }
}
