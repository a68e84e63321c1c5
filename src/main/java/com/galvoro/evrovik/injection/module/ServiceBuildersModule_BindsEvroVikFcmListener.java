package com.galvoro.evrovik.injection.module;

import com.galvoro.evrovik.fcm.EvroVikFcmListener;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ServiceBuildersModule_BindsEvroVikFcmListener.EvroVikFcmListenerSubcomponent.class)
public abstract class ServiceBuildersModule_BindsEvroVikFcmListener {

  /**
   * Lets the service be injected through dagger-android. The key must match EvroVikFcmListener's
   * exact class, or injection fails at runtime.
   */
  @Binds
  @IntoMap
  @ClassKey(EvroVikFcmListener.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EvroVikFcmListenerSubcomponent.Factory builder);

  /**
   * One subcomponent is created per service injection.
   */
  @Subcomponent
  public interface EvroVikFcmListenerSubcomponent extends AndroidInjector<EvroVikFcmListener> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EvroVikFcmListener> {}
  }
}
