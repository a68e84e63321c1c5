/*
 * Builds ViewTranscriptVM for Dagger from a SchedulersFacade and the Application. get() resolves
 * both providers when it is called and passes them to the constructor through newInstance, so
 * every call yields a new view model. create stores the two providers; newInstance lets callers
 * that already hold the dependencies build one directly.
 */
package com.galvoro.video.transcription.view_transcript;

import android.app.Application;

import com.galvoro.core.util.SchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewTranscriptVM_Factory implements Factory<ViewTranscriptVM> {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public ViewTranscriptVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ViewTranscriptVM get() {
    // Nothing is cached here, so a caller that wants to reuse a view model must keep the returned
    // instance itself.
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get());
  }

  public static ViewTranscriptVM_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider) {
    return new ViewTranscriptVM_Factory(schedulersFacadeProvider, applicationProvider);
  }

  public static ViewTranscriptVM newInstance(SchedulersFacade schedulersFacade,
      Application application) {
    return new ViewTranscriptVM(schedulersFacade, application);
  }
}
