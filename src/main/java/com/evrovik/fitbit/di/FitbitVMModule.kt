/*
 * Builds the map from view model class to provider that FitbitVMPFactory receives in its
 * constructor. Each method marked @Binds, @IntoMap and @ViewModelKey adds one entry, keyed by that
 * class and backed by the view model's @Inject constructor, so the map holds six entries. A view
 * model that is not listed here has no provider, and the factory cannot build it.
 */
package com.evrovik.fitbit.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evrovik.fitbit.FitbitActivityVM
import com.evrovik.fitbit.screen.activity_tracking.ActivityTrackingChartVM
import com.evrovik.fitbit.screen.activity_tracking.ActivityTrackingDataVM
import com.evrovik.fitbit.screen.login.LoginActivityFitbitVM
import com.evrovik.fitbit.screen.profile.FitbitAccountFragmentVM
import com.evrovik.fitbit.screen.profile.ManageDataSyncFragmentVM
import com.galvoro.core.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class FitbitVMModule {
    /**
     * Makes FitbitVMPFactory the value wherever a ViewModelProvider.Factory is injected, so
     * callers get the map-backed factory without naming its type.
     */
    @Binds
    abstract fun bindAppVMPFP2(factory: FitbitVMPFactory): ViewModelProvider.Factory

    /**
     * Two entries with the same key class make Dagger fail at build time, and the key has to match
     * the class that a screen later requests.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FitbitActivityVM::class)
    abstract fun bindFitbitActivityVM(mainViewModel: FitbitActivityVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ActivityTrackingDataVM::class)
    abstract fun bindActivityTrackingDataVM(mainViewModel: ActivityTrackingDataVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LoginActivityFitbitVM::class)
    abstract fun bindLoginActivityFitbitVM(mainViewModel: LoginActivityFitbitVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ActivityTrackingChartVM::class)
    abstract fun bindActivityTrackingChartVM(mainViewModel: ActivityTrackingChartVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ManageDataSyncFragmentVM::class)
    abstract fun bindManageDataSyncFragmentVM(mainViewModel: ManageDataSyncFragmentVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FitbitAccountFragmentVM::class)
    abstract fun bindFitbitAccountFragmentVM(mainViewModel: FitbitAccountFragmentVM): ViewModel
}
