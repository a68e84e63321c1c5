package com.galvoro.evrovik.ui.teleconsult.refmemo

import android.os.Bundle

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider

import com.evrovik.entities.consult.RequestConsultData
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.compose.BaseViewModel
import com.galvoro.core.util.extensions.putCustom
import com.galvoro.evrovik.ui.intro.IntroFragment

class FragmentRefMemoIntro : BaseMVVMFragment<BaseViewModel, ViewModelProvider.Factory>() {
    companion object {
        const val DATA_CONSULT = "data_consult"

        fun newArgs(data: RequestConsultData?): Bundle {
            val args = Bundle()
            args.putCustom(DATA_CONSULT, data)
            return args
        }
    }

    @Composable
    override fun SetupContent() {
        // Cancel finishes the whole host activity rather than only leaving this fragment.
        FragmentRefMemoIntroContent(modifier = Modifier.fillMaxSize(),
            onCancel = { requireActivity().finish() },
            onContinue = this::onContinue
        )
    }

    /**
     * Assumes this fragment is hosted inside IntroFragment; any other parent, or none, makes the
     * cast throw.
     */
    fun onContinue() = (parentFragment as IntroFragment).onDone()
}
