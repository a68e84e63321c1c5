package com.evrovik.weight_mgmt.patient.data_settings

import android.app.Activity
import android.os.Bundle

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.evrovik.entities.vital.UserWmPlan
import com.evrovik.weight_mgmt.di.WMVMFactory
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.compose.common.LoadingNormal
import com.galvoro.core.mvvm.Status
import com.galvoro.core.mvvm.v2.putActionCode
import com.galvoro.firebase.analytics.firebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized

class FindDrShareDataFragment : BaseMVVMFragment<FindDrShareDataFragmentVM, WMVMFactory>() {

    @Composable
    override fun SetupContent() {
        // These flows are collected only while the lifecycle is at least STARTED, so state stops
        // updating in the background.
        val loadingState = viewModel.loadingState.collectAsStateWithLifecycle()
        val recentDr = viewModel.recentDr.collectAsStateWithLifecycle()
        val connectedDr = viewModel.connectedDrSF.collectAsStateWithLifecycle()
        FindDrShareDataContent(
            onBack = { onBackHandled() },
            dataList = recentDr.value,
            connectedDr = connectedDr.value,
            onShareData = ::onShareData,
            onSearchDr = { viewModel.searchDrByName(it) }
        )
        // Drawn after the content so the full-size loading overlay sits on top of it while the
        // status is LOADING.
        if (loadingState.value == Status.LOADING) LoadingNormal(
            modifier = Modifier.fillMaxSize()
        )
    }

    override fun logScreenFirebase() {
        // Skips the screen-view event when analytics has not been set up.
        if (isAnalyticsInitialized()) {
            firebaseAnalytics.logEvent("screen_view", bundleOf("screen_name" to "SearchProvider", "screen_class" to null))
        }
    }

    override fun onBackHandled(): Boolean {
        // Report a result to the previous screen only when data was shared
        if(viewModel.hasShareData){
            val bundle = Bundle()
            bundle.putActionCode(Activity.RESULT_OK)
            setFragmentResult(bundle)
        }
        // Navigates back whether or not a result was set.
        sendToNav {it.goBack()}
        return true
    }

    fun onShareData(dr: UserWmPlan?) {
        viewModel.actionDataToDr(dr)
        // Set once any share is triggered and never reset, so leaving afterwards reports
        // RESULT_OK.
        viewModel.hasShareData = true
    }

}
