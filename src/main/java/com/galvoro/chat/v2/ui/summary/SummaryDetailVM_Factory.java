/*
 * Builds SummaryDetailVM objects from a scheduler facade, the Application, a HealthSummaryService
 * and UserPrefs. The four providers are stored as final fields when the factory is made through
 * the constructor or create. Each get() draws one value from each provider and passes them to
 * newInstance, which constructs the view model, so two get() calls return two distinct
 * SummaryDetailVM objects.
 */
package com.galvoro.chat.v2.ui.summary;

import android.app.Application;

import com.evrovik.api.service.HealthSummaryService;
import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.evrovik.data.local.UserPrefs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SummaryDetailVM_Factory implements Factory<SummaryDetailVM> {
    public final Provider<SchedulersFacade> schedulersFacadeProvider;

    public final Provider<Application> applicationProvider;

    public final Provider<HealthSummaryService> healthSummaryServiceProvider;

    public final Provider<UserPrefs> userPrefsProvider;

    // The fields are only assigned here, with no null checks; a missing provider surfaces as a
    // NullPointerException on the first get().
    public SummaryDetailVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
                                   Provider<Application> applicationProvider,
                                   Provider<HealthSummaryService> healthSummaryServiceProvider,
                                   Provider<UserPrefs> userPrefsProvider) {
        this.schedulersFacadeProvider = schedulersFacadeProvider;
        this.applicationProvider = applicationProvider;
        this.healthSummaryServiceProvider = healthSummaryServiceProvider;
        this.userPrefsProvider = userPrefsProvider;
    }

    @Override
    public SummaryDetailVM get() {
        // The providers are asked in the order schedulers, application, health summary service,
        // user prefs; an exception from any of them ends get() without building a view model.
        return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), healthSummaryServiceProvider.get(), userPrefsProvider.get());
    }

    public static SummaryDetailVM_Factory create(
            Provider<SchedulersFacade> schedulersFacadeProvider,
            Provider<Application> applicationProvider,
            Provider<HealthSummaryService> healthSummaryServiceProvider,
            Provider<UserPrefs> userPrefsProvider) {
        return new SummaryDetailVM_Factory(schedulersFacadeProvider, applicationProvider, healthSummaryServiceProvider, userPrefsProvider);
    }

    public static SummaryDetailVM newInstance(SchedulersFacade schedulersFacade, Application application,
                                               HealthSummaryService healthSummaryService, UserPrefs userPrefs) {
        return new SummaryDetailVM(schedulersFacade, application, healthSummaryService, userPrefs);
    }
}
