package com.galvoro.evrovik.ui.manacare

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider
import com.evrovik.entities.manacare.EmployeeInfo
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.compose.BaseViewModel
import com.galvoro.compose.common.AppMainContent
import com.galvoro.evrovik.R
import kotlinx.coroutines.flow.MutableStateFlow

class MNCMyBenefitFragment : BaseMVVMFragment<BaseViewModel, ViewModelProvider.Factory>() {
    
    /**
     * Held in a StateFlow so the composable recomposes once extractData sets the value.
     */
    private val employeeInfoFlow = MutableStateFlow<EmployeeInfo?>(null)
    
    override fun logScreenFirebase() {
        logOnlyScreenName("MNCMyBenefit")
    }
    
    override fun extractData(bundle: Bundle) {
        super.extractData(bundle)
        // This is null when the key is absent or newArgs was given null, and MyBenefitContent then
        // receives null.
        val data = bundle.getParcelable<EmployeeInfo>(DATA_EMPLOYEE_INFO)
        employeeInfoFlow.value = data
    }
    
    @Composable
    override fun SetupContent() {
        val employeeInfo = employeeInfoFlow.collectAsState()
        
        AppMainContent(
            goBack = { sendToNav { it.goBack() } },
            title = stringResource(id = R.string.my_benefit),
            showBackButton = true,
            content = {
                MyBenefitContent(
                    modifier = Modifier.fillMaxSize(),
                    employeeInfo = employeeInfo.value
                )
            }
        )
    }
    
    companion object {
        /**
         * Shared key that ties newArgs to extractData; both must use it.
         */
        const val DATA_EMPLOYEE_INFO = "data_employee_info"
        
        fun newArgs(employeeInfo: EmployeeInfo?) = Bundle().apply {
            putParcelable(DATA_EMPLOYEE_INFO, employeeInfo)
        }
        
    }
}
