/*
 * Builds AiChatVM instances that combine injected dependencies with caller-supplied ViewModelArgs.
 * The constructor, or the equivalent static create, stores four providers: application, agent
 * service, pubsub client and link preview. Each get call then pulls a value from every provider
 * and passes it with the args to newInstance, the one place where the view model constructor is
 * called.
 */
package com.galvoro.foundation.ai.ui;

import android.app.Application;

import co.evrovik.linkpreview.LinkPreview;

import com.evrovik.api.service.AiAgentService;
import com.galvoro.chatv2.pubsub.IPubsubClient;
import com.galvoro.viewmodel.di.ViewModelArgs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AiChatVM_Factory {
  public final Provider<Application> applicationProvider;

  public final Provider<AiAgentService> aiAgentServiceProvider;

  public final Provider<IPubsubClient> pubsubClientProvider;

  public final Provider<LinkPreview> linkPreviewProvider;

  public AiChatVM_Factory(Provider<Application> applicationProvider,
      Provider<AiAgentService> aiAgentServiceProvider, Provider<IPubsubClient> pubsubClientProvider,
      Provider<LinkPreview> linkPreviewProvider) {
    this.applicationProvider = applicationProvider;
    this.aiAgentServiceProvider = aiAgentServiceProvider;
    this.pubsubClientProvider = pubsubClientProvider;
    this.linkPreviewProvider = linkPreviewProvider;
  }

  /**
   * Providers are read in constructor order on every call, so whether two view models share a
   * service object depends on how that provider was bound, not on this class.
   */
  public AiChatVM get(ViewModelArgs args) {
    return newInstance(applicationProvider.get(), aiAgentServiceProvider.get(), pubsubClientProvider.get(), linkPreviewProvider.get(), args);
  }

  public static AiChatVM_Factory create(Provider<Application> applicationProvider,
      Provider<AiAgentService> aiAgentServiceProvider, Provider<IPubsubClient> pubsubClientProvider,
      Provider<LinkPreview> linkPreviewProvider) {
    return new AiChatVM_Factory(applicationProvider, aiAgentServiceProvider, pubsubClientProvider, linkPreviewProvider);
  }

  /**
   * Static, so callers that already hold resolved dependencies can build the view model without
   * any providers; args passes through unchanged as the last argument.
   */
  public static AiChatVM newInstance(Application application, AiAgentService aiAgentService,
      IPubsubClient pubsubClient, LinkPreview linkPreview, ViewModelArgs args) {
    return new AiChatVM(application, aiAgentService, pubsubClient, linkPreview, args);
  }
}
