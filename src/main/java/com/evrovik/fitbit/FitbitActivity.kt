/*
 * Shows a Compose screen whose body is an empty AppMainContent titled "Fitbit Demo", typed to its
 * view model and factory.
 */
package com.evrovik.fitbit

import androidx.compose.runtime.Composable
import com.evrovik.fitbit.di.FitbitVMPFactory
import com.galvoro.compose.BaseMVVMActivity
import com.galvoro.compose.common.AppMainContent

class FitbitActivity : BaseMVVMActivity<FitbitActivityVM, FitbitVMPFactory>() {

    @Composable
    override fun SetupContent() {
        AppMainContent(title = "Fitbit Demo"){
        }
    }
}
