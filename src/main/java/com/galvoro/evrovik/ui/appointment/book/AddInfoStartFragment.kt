/*
 * Entry fragment that reads an AddInfoInput from its arguments in extractData. When setupViews
 * runs, it opens FirstAddInfoFragment as the first page of a new flow and forwards the input with
 * a starting step index. setupViews relies on input having been set by extractData first.
 */
package com.galvoro.evrovik.ui.appointment.book

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.galvoro.core.databinding.FragmentTransBinding
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMFragment

@StabilityInferred(parameters = 0)
class AddInfoStartFragment : BaseMVVMFragment<BaseViewModel, ViewModelProvider.Factory, FragmentTransBinding>() {

    private var input: AddInfoInput? = null

    override val setupViews: ViewBinding.() -> Unit = {
        val firstMissInfo = input?.firstMissInfo
        when {
            // Uses step 0 when the first entry has missing fields; otherwise, including a null
            // input or entry, it starts at step 1.
            firstMissInfo?.isEmpty() == false -> {
                val args = FirstAddInfoFragment.newArgs(input, 0)
                sendToNav { it.showFirstPageOfFlow(FirstAddInfoFragment::class, args) }
            }
            else -> {
                val args = FirstAddInfoFragment.newArgs(input, 1)
                sendToNav { it.showFirstPageOfFlow(FirstAddInfoFragment::class, args) }
            }
        }
    }

    override fun extractData(bundle: Bundle) {
        @Suppress("DEPRECATION")
        input = bundle.getParcelable(EXTRA_INPUT)
    }

    companion object {
        /**
         * Same string as the top-level EXTRA_INPUT, so a value written by Bundle.putAddInfoInput
         * is read here.
         */
        const val EXTRA_INPUT = "extra_input"

        fun newArgs(input: AddInfoInput?) = Bundle().apply {
            putParcelable(EXTRA_INPUT, input)
        }
    }
}
