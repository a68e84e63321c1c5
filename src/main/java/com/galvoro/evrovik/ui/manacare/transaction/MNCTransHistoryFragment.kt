package com.galvoro.evrovik.ui.manacare.transaction

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import com.evrovik.entities.manacare.EmployeeInfo
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.core.mvvm.Status
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.ui.manacare.transation_details.MNCTransDetailFragment

class MNCTransHistoryFragment : BaseMVVMFragment<TransHistoryVM, AppVMPFP2>() {
    companion object {
        const val EXTRA_EMPLOYEE_INFO = "extra_employee_info"
        /**
         * employeeInfo may be null; it is stored under the same key that extractData and
         * onSaveInstanceState use.
         */
        fun newArgs(employeeInfo: EmployeeInfo?) = Bundle().apply {
            putParcelable(EXTRA_EMPLOYEE_INFO, employeeInfo)
        }
    }

    override fun extractData(bundle: Bundle) {
        viewModel.employeeInfo = bundle.getParcelable(EXTRA_EMPLOYEE_INFO)
    }


    @Composable
    override fun SetupContent() {
        val state = viewModel.dataListState.observeAsState()
        val loadingState = viewModel.loadingState.collectAsState()
        // The result is unused. Observing only keeps dataTrans subscribed while this content is
        // composed.
        viewModel.dataTrans.observeAsState()
        // The transaction id may be null and is passed to the detail page unchanged.
        val onTransClick: (String?) -> Unit = {
            MNCTransDetailFragment.newArgs(it).let { args ->
                this@MNCTransHistoryFragment.sendToNav { nav ->
                    nav.showPage(MNCTransDetailFragment::class, args)
                }
            }
        }

        TransHistoryContent(
            onBackClick = this::triggerBack,
            dataList = state.value,
            onLoadMore = { viewModel.loadMore() },
            employeeInfo = viewModel.employeeInfo,
            isLoading = loadingState.value == Status.LOADING,
            onRefreshData = { viewModel.fetchData() },
            onTransClick = onTransClick
        )
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("MNCTransactionHistory")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the current employeeInfo under the argument key so a restored bundle carries it
        // too.
        outState.putParcelable(EXTRA_EMPLOYEE_INFO, viewModel.employeeInfo)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so the list reloads whenever the view is rebuilt.
        viewModel.fetchData()
    }
}
