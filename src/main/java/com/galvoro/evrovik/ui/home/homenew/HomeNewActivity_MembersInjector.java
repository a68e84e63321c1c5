/*
 * Fills the socialVMF field of a HomeNewActivity with a SocialVMPF taken from a provider.
 * injectMembers() reads the provider once per call and delegates to the static injectSocialVMF(),
 * which writes the field directly, so that field cannot be private. Nothing here sets socialVMF
 * before injection runs, so the activity must not read it earlier.
 */
package com.galvoro.evrovik.ui.home.homenew;

import com.evrovik.manasocial.di.SocialVMPF;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeNewActivity_MembersInjector implements MembersInjector<HomeNewActivity> {
  public final Provider<SocialVMPF> socialVMFProvider;

  public HomeNewActivity_MembersInjector(Provider<SocialVMPF> socialVMFProvider) {
    this.socialVMFProvider = socialVMFProvider;
  }

  public static MembersInjector<HomeNewActivity> create(Provider<SocialVMPF> socialVMFProvider) {
    return new HomeNewActivity_MembersInjector(socialVMFProvider);
  }

  @Override
  public void injectMembers(HomeNewActivity instance) {
    injectSocialVMF(instance, socialVMFProvider.get());
  }

  @InjectedFieldSignature("com.galvoro.evrovik.ui.home.homenew.HomeNewActivity.socialVMF")
  public static void injectSocialVMF(HomeNewActivity instance, SocialVMPF socialVMF) {
    instance.socialVMF = socialVMF;
  }
}
