/*
 * Shows intro content inside a child fragment container and reports completion to its caller. The
 * IntroContent arrives in the arguments bundle through newArgs, is read in extractData and saved
 * again in onSaveInstanceState under the same key. setupViews then either opens a
 * WebContentIntroFragment with the HTML as the first page of the child flow or shows an error
 * dialog. The back arrow, system back and the dialog's button all finish the activity, while
 * Continue sets an OK fragment result.
 */
package com.galvoro.evrovik.ui.intro

import android.app.Activity
import android.os.Bundle
import androidx.core.os.bundleOf
import com.evrovik.entities.consult.IntroContent
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.mvvm.v2.putActionCode
import com.galvoro.core.ui.dialog.DialogAction
import com.galvoro.core.ui.nav.FragmentNavManager
import com.galvoro.core.ui.nav.NavigationManager
import com.galvoro.core.ui.nav.NavigationManagerHost
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.FragmentConsultIntroBinding
import com.galvoro.evrovik.injection.module.AppVMPFP2

class IntroFragment : BaseMVVMFragment<IntroConsultVM, AppVMPFP2, FragmentConsultIntroBinding>(),
        NavigationManagerHost
{

    // Created on first use so it binds to frame_content of this fragment; provideChildNav returns
    // this same instance.
    private val childNav: FragmentNavManager by lazy {
        FragmentNavManager(R.id.frame_content, this)
    }

    /**
     * Optional provide custom navigation manager
     */
    override fun provideChildNav(): NavigationManager = childNav

    private var introContent: IntroContent? = null

    override fun extractData(bundle: Bundle) {
        super.extractData(bundle)
        introContent = bundle.getParcelable(EXTRA_INTRO)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(EXTRA_INTRO, introContent)
    }

    override val setupViews: FragmentConsultIntroBinding.() -> Unit = {
        val html = introContent?.htmlContent
        if(html != null) {
            val args = WebContentIntroFragment.newArgs(html)
            childNav.showFirstPageOfFlow(WebContentIntroFragment::class, args)
        } else {
            // just show error
            DialogAction.Builder(requireContext()).apply {
                message(getString(R.string.msg_error_unknown))
                positive(false, onClickListener = { finishActivity() })
            }.build().show()
        }
        ivBack.setOnClickListener {
            finishActivity()
        }
        btnContinue.setOnClickListener {
            onDone()
        }
    }


    override fun onBackHandled(): Boolean {
        finishActivity()
        return true
    }

    // Adds the RESULT_OK action code to the given bundle, or to a new empty one when args is null,
    // so callers can send extra result data with it.
    fun onDone(args: Bundle? = null) {
        val _args = args ?: bundleOf()

        _args.putActionCode(Activity.RESULT_OK)
        setFragmentResult(_args)
    }

    companion object {
        const val EXTRA_INTRO = "extra_intro"

        fun newArgs(introContent: IntroContent) = Bundle().apply {
            putParcelable(EXTRA_INTRO, introContent)
        }
    }
}
