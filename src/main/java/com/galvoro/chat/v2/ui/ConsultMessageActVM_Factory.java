/*
 * Builds ConsultMessageActVM objects from five injected dependencies plus a caller-supplied
 * ViewModelArgs. The constructor or create stores the five providers. get(args) resolves each of
 * them once per call and hands the values, with args, to newInstance, which calls the
 * ConsultMessageActVM constructor. ConsultMessageActVM_Factory_Impl exposes this through the
 * ConsultMessageActVM.Factory interface.
 */
package com.galvoro.chat.v2.ui;

import android.app.Application;

import com.evrovik.api.service.IamService;
import com.evrovik.api.service.TeleConsultService;
import com.galvoro.alert.fcm.LocalNotiCenter;
import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.viewmodel.di.ViewModelArgs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConsultMessageActVM_Factory {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<LocalNotiCenter> localNotiCenterProvider;

  /**
   * Here consultServiceProvider yields a TeleConsultService. In ConsultChatV2VM_Factory the same
   * field name yields a NewTeleConsultService, so the name alone does not tell the type.
   */
  public final Provider<TeleConsultService> consultServiceProvider;

  public final Provider<IamService> iamServiceProvider;

  public ConsultMessageActVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<LocalNotiCenter> localNotiCenterProvider,
      Provider<TeleConsultService> consultServiceProvider,
      Provider<IamService> iamServiceProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.localNotiCenterProvider = localNotiCenterProvider;
    this.consultServiceProvider = consultServiceProvider;
    this.iamServiceProvider = iamServiceProvider;
  }

  public static ConsultMessageActVM_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<LocalNotiCenter> localNotiCenterProvider,
      Provider<TeleConsultService> consultServiceProvider,
      Provider<IamService> iamServiceProvider) {
    return new ConsultMessageActVM_Factory(schedulersFacadeProvider, applicationProvider, localNotiCenterProvider, consultServiceProvider, iamServiceProvider);
  }

  /**
   * Builds a ConsultMessageActVM from resolved values. Parameter order must match the constructor,
   * with args last.
   */
  public static ConsultMessageActVM newInstance(SchedulersFacade schedulersFacade,
      Application application, LocalNotiCenter localNotiCenter, TeleConsultService consultService,
      IamService iamService, ViewModelArgs args) {
    return new ConsultMessageActVM(schedulersFacade, application, localNotiCenter, consultService, iamService, args);
  }

  public ConsultMessageActVM get(ViewModelArgs args) {
    // Re-queries every provider on each call, so shared instances depend on each provider's
    // binding. args is forwarded unchanged.
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), localNotiCenterProvider.get(), consultServiceProvider.get(), iamServiceProvider.get(), args);
  }
}
