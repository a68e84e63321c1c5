/*
 * Fills the mPref field of a FragmentEmergencyCountryPresenter that already exists, rather than
 * constructing one. A component builds the injector with create, passing a Provider of
 * EvroVikPreference, then calls injectMembers on each presenter. That call pulls one preference
 * from the provider and hands it to injectMPref, which assigns the field.
 */
package com.galvoro.evrovik.ui.home;

import com.galvoro.evrovik.data.local.EvroVikPreference;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FragmentEmergencyCountryPresenter_MembersInjector implements MembersInjector<FragmentEmergencyCountryPresenter> {
  /**
   * The provider is asked again on every injectMembers call, so whether presenters share one
   * preference depends on how the provider is bound.
   */
  public final Provider<EvroVikPreference> mPrefProvider;

  public FragmentEmergencyCountryPresenter_MembersInjector(
      Provider<EvroVikPreference> mPrefProvider) {
    this.mPrefProvider = mPrefProvider;
  }

  public static MembersInjector<FragmentEmergencyCountryPresenter> create(
      Provider<EvroVikPreference> mPrefProvider) {
    return new FragmentEmergencyCountryPresenter_MembersInjector(mPrefProvider);
  }

  @Override
  public void injectMembers(FragmentEmergencyCountryPresenter instance) {
    injectMPref(instance, mPrefProvider.get());
  }

  /**
   * Being static, this lets a caller that already holds a preference set the field without a
   * provider. It writes the field directly, so mPref must not be private.
   */
  @InjectedFieldSignature("com.galvoro.evrovik.ui.home.FragmentEmergencyCountryPresenter.mPref")
  public static void injectMPref(FragmentEmergencyCountryPresenter instance,
      EvroVikPreference mPref) {
    instance.mPref = mPref;
  }
}
