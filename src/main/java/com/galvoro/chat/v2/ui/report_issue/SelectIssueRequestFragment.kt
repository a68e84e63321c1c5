/*
 * Drives a two-step issue-report screen for one consultation: a list of issues, then an
 * explanation step for the chosen issue. The consult id arrives through the fragment arguments and
 * is stored on the view model before any request runs. Picking an issue stores it in the view
 * model, then navigates to the second step, which reads it back from the view model's state.
 * Submitting either opens an external link and closes the activity, or asks for confirmation
 * through a result dialog whose positive answer raises the issue. A raise that succeeds finishes
 * the activity.
 */
package com.galvoro.chat.v2.ui.report_issue

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.evrovik.entities.teleconsult.issue.IssueFlow
import com.galvoro.chatv2.dialog.ConfirmRaiseIssueDialog
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.compose.common.AppMainContent
import com.galvoro.compose.common.LoadingNormal
import com.galvoro.core.mvvm.Status
import com.galvoro.core.mvvm.v2.getActionCode
import com.galvoro.core.util.IntentUtils
import com.galvoro.core.util.startIntentSafely
import com.galvoro.evrovik.R
import com.galvoro.evrovik.deeplink.deepLinkToIntent
import com.galvoro.evrovik.injection.module.AppVMPFP2

class SelectIssueRequestFragment : BaseMVVMFragment<SelectIssueRequestVM, AppVMPFP2>() {
    companion object {
        const val RK_CONFIRM_RAISE_ISSUE = "rk_confirm_raise_issue"
        const val SELECT_ISSUE = "select_issue"
        const val EXTRA_CONSULT_ID = "EXTRA_CONSULT_ID"

        /**
         * Returns null when the intent carries no parcelable under SELECT_ISSUE.
         */
        fun getObject(intent: Intent): ItemIssueRequestVM? =
            intent.getParcelableExtra(SELECT_ISSUE)

        @JvmStatic
        fun bundle(consultId: Int) = Bundle().apply {
            putInt(EXTRA_CONSULT_ID, consultId)
        }
    }

    @Composable
    override fun SetupContent() {
        val loadingState by viewModel.loadingState.collectAsStateWithLifecycle()
        val issueList by viewModel.list.collectAsStateWithLifecycle()
        val selectedIssue by viewModel.selectedIssue.collectAsStateWithLifecycle()
        val playState by viewModel.playState.collectAsStateWithLifecycle()

        val navController = rememberNavController()
        // Lets the system back press pop the explanation step back to the list before it leaves
        // the screen.
        navController.enableOnBackPressed(true)

        AppMainContent(
            title = stringResource(id = R.string.issue),
            isShowBackIcon = true,
            onNavIconPressed = {
                triggerBack()
            },
            content = {
                NavHost(
                    navController = navController,
                    startDestination = "NAV_LIST",
                    modifier = Modifier.fillMaxWidth()
                ) {
                    composable("NAV_LIST") {
                        logOnlyScreenName("ReportAnIssue")
                        StepListIssue(issueList) {
                            // The issue is stored before navigating because the raise step reads
                            // selectedIssue, not the lambda argument.
                            viewModel.setSelectedIssue(it)
                            navController.navigate("NAV_RAISE_ISSUE")
                        }
                    }
                    composable("NAV_RAISE_ISSUE") {
                        logOnlyScreenName("IssueExplanation (ItemName = ${selectedIssue?.title})")
                        StepRaiseIssue(
                            itemIssueRequestVM = selectedIssue!!,
                            playState = playState,
                            clickSubmitAction = clickSubmitAction,
                            clickDeepLink = openLink,
                        )
                    }
                }
            }
        )

        // Drawn after AppMainContent, so the loader covers the whole screen while loadingState is
        // LOADING.
        if (loadingState == Status.LOADING) {
            LoadingNormal(modifier = Modifier.fillMaxSize())
        }
    }


    override fun extractData(bundle: Bundle) {
        super.extractData(bundle)
        // Bundle.getInt yields 0 when the key is absent.
        viewModel.consultId = bundle.getInt(EXTRA_CONSULT_ID)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener uses the same request key that clickSubmitAction passes to
        // showDialogForResult, which ties the dialog's answer to onConfirmRaiseIssue.
        registerDialogResultListener(RK_CONFIRM_RAISE_ISSUE) { _, bundle ->
            onConfirmRaiseIssue(bundle)
        }
    }

    /**
     * Registers its observer directly and returns null, so the base class gets no extra observer
     * callback.
     */
    override fun doObserver(): ((SelectIssueRequestVM) -> Unit)? {
        viewModel.run {
            onRaisedIssueSuccess.observe(this@SelectIssueRequestFragment) {
                requireActivity().finish()
            }
        }
        return null
    }

    /**
     * The dialog is dismissed on every answer, but only the positive button goes on to raise the
     * issue; any other action code returns early.
     */
    fun onConfirmRaiseIssue(bundle: Bundle) {
        currentDialog.dismiss()
        val actionCode = bundle.getActionCode() == DialogInterface.BUTTON_POSITIVE
        if (actionCode.not()) return
        viewModel.raisedIssue()
    }

    private val clickSubmitAction: (IssueFlow?) -> Unit = {
        when (it) {
            IssueFlow.CONTACT -> {
                startIntentSafely(IntentUtils.getOpenLink("https://wa.me/6500000000"))
                requireActivity().finish()
            }

            // Raising an issue needs confirmation first; the dialog shows the selected issue's
            // title and reports back under RK_CONFIRM_RAISE_ISSUE.
            IssueFlow.ISSUE -> {
                val item = viewModel.selectedIssue.value!!
                val dialogArgs = ConfirmRaiseIssueDialog.newArgs(item.title)
                showDialogForResult(
                    requestKey = RK_CONFIRM_RAISE_ISSUE,
                    dialogClazz = ConfirmRaiseIssueDialog::class,
                    args = dialogArgs
                )
            }

            else -> {}
        }
    }

    /**
     * The returned flag comes from deepLinkToIntent, not from whether startActivity succeeded.
     */
    private val openLink: (String) -> Boolean = { url ->
        val (intent, result) = url.deepLinkToIntent()
        startActivity(intent)
        result
    }
}

/**
 * These match the route strings that the NavHost and navigate calls spell out inline.
 */
const val NAV_LIST = "NAV_LIST"
const val NAV_RAISE_ISSUE = "NAV_RAISE_ISSUE"
