package com.galvoro.evrovik.ui.login.v2

import android.os.Build
import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galvoro.compose.v2.BaseMVVMFragment

class RegisterConditionFragment : BaseMVVMFragment<RegisterConditionVM>() {
    private var res: RegisterAccInput? = null
    private fun onNext() {
        sendToNav { nav ->
            val bundle = CreateAccountFragment.newArgs(res)
            nav.showPage(
                CreateAccountFragment::class,
                bundle,
                false
            )
        }
    }

    @Composable
    override fun SetupContent() {
        Screen(
            onBack = this::triggerBack,
            onNext = this::onNext
        )
    }

    override fun extractData(bundle: Bundle) {
        if (Build.VERSION.SDK_INT >= 33) {
            res = bundle.getParcelable(EXTRA_REGISTER_INPUT, RegisterAccInput::class.java)

        } else {
            res = bundle.getParcelable(EXTRA_REGISTER_INPUT)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(EXTRA_REGISTER_INPUT, res)
    }

    companion object {
        const val EXTRA_REGISTER_INPUT = "EXTRA_REGISTER_INPUT"
        fun newArgs(res: RegisterAccInput?): Bundle {
            return Bundle().apply {
                putParcelable(EXTRA_REGISTER_INPUT, res)
            }
        }
    }
}
