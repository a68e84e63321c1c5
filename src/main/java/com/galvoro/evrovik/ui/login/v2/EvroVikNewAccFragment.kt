/*
 * Shows the welcome screen for a new account: a back arrow, a description with a help-center link
 * that opens the help screen, and a create button that moves on to the terms screen. The
 * registration input arrives in the argument bundle under EXTRA_RES and is held in res. It is
 * written back on save and passed on unchanged when the user continues.
 */
package com.galvoro.evrovik.ui.login.v2

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import androidx.core.text.inSpans
import androidx.lifecycle.ViewModelProvider
import co.velvezo.safeAreaPadding
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.ui.CustomClickableSpan
import com.galvoro.core.ui.SpanFormatter
import com.galvoro.core.util.getCompatColor
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.FragmentEvrovikNewAccBinding
import com.galvoro.evrovik.ui.login.help.HelpCenterFragment

class EvroVikNewAccFragment :
    BaseMVVMFragment<BaseViewModel, ViewModelProvider.Factory, FragmentEvrovikNewAccBinding>() {
    /**
     * Null when the bundle has nothing under EXTRA_RES; later screens receive that null as it is.
     */
    private var res: RegisterAccInput? = null
    override val setupViews: FragmentEvrovikNewAccBinding.() -> Unit = {
        root.safeAreaPadding()

        ivBack.setOnClickListener {
            triggerBack()
        }

        val string = context.run {
            val color = requireContext().getCompatColor(R.color.blue_3)
            // Only the help-center text is clickable, and LinkMovementMethod set below is what
            // lets the span react to taps.
            val clickThere = SpannableStringBuilder().inSpans(
                CustomClickableSpan(
                    onClickSpan = { onClickHelpCenter() },
                    color = color,
                    isUnderLine = false,
                ),
            ) {
                append(getString(R.string.help_center))
            }
            // The clickable span builder is passed as the format argument of evrovik_welcome_2.
            SpanFormatter.format(
                this,
                R.string.evrovik_welcome_2,
                clickThere
            )
        }
        tvDes.movementMethod = LinkMovementMethod.getInstance()
        tvDes.text = string

        btnCreate.onClickWithDelay {
            openCreateAcc()
        }
    }

    override fun extractData(bundle: Bundle) {
        res = bundle.getParcelable(EXTRA_RES)
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("OBWelcomeNew")
    }

    private fun onClickHelpCenter() {
        buildFragmentIntent(HelpCenterFragment::class).let(::startActivity)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under the same key that extractData reads.
        outState.putParcelable(EXTRA_RES, res)
    }

    private fun openCreateAcc() {
        // Passes res on under RegisterConditionFragment's key EXTRA_REGISTER_INPUT rather than
        // EXTRA_RES.
        val bundle = RegisterConditionFragment.newArgs(res)
        showPage(RegisterConditionFragment::class, bundle)
    }

    companion object {
        const val EXTRA_RES = "extra_res"
        const val EXTRA_COUNTRY = "extra_country"
        fun newArgs(res: RegisterAccInput?): Bundle {
            return Bundle().apply {
                putParcelable(EXTRA_RES, res)
            }
        }

    }
}
