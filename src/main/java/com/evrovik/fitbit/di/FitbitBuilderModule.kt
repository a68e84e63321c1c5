/*
 * Tells Dagger Android which components get a generated injector, so that their members can be
 * injected. Each abstract method marked @ContributesAndroidInjector makes Dagger generate a
 * subcomponent for the type it returns. Nothing here is called at runtime; the declarations are
 * only read when the code is built.
 */
package com.evrovik.fitbit.di

import com.evrovik.fitbit.FitbitActivity
import com.evrovik.fitbit.screen.activity_tracking.ActivityTrackingData
import com.evrovik.fitbit.screen.activity_tracking.doctor_view.DaTrackingActivityPatient
import com.evrovik.fitbit.screen.login.LoginActivityFitbit
import com.evrovik.fitbit.screen.profile.FitbitAccountFragment
import com.evrovik.fitbit.screen.profile.ManageDataSyncFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FitbitBuilderModule {
    /**
     * A new screen that needs injection has to be added here as one more method; otherwise
     * injecting it fails at runtime.
     */
    @ContributesAndroidInjector
    abstract fun bindFitbitActivity(): FitbitActivity

    @ContributesAndroidInjector
    abstract fun bindActivityTrackingData(): ActivityTrackingData

    @ContributesAndroidInjector
    abstract fun bindLoginActivityFitbit(): LoginActivityFitbit

    @ContributesAndroidInjector
    abstract fun bindManageDataSyncFragment(): ManageDataSyncFragment

    @ContributesAndroidInjector
    abstract fun bindFitbitAccountFragment(): FitbitAccountFragment

    @ContributesAndroidInjector
    internal abstract fun bindDaTrackingActivityPatient(): DaTrackingActivityPatient
}
