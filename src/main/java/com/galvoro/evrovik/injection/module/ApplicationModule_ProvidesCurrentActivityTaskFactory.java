/*
 * Supplies the CurrentActivityTask binding. create captures the module, and get routes through the
 * static helper, which constructs the implementation itself rather than calling a module method.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.chat.v2.ui.CurrentActivityTask;
import com.galvoro.chat.v2.ui.CurrentActivityTaskImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvidesCurrentActivityTaskFactory implements Factory<CurrentActivityTask> {
  public final ApplicationModule module;

  public ApplicationModule_ProvidesCurrentActivityTaskFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CurrentActivityTask get() {
    return providesCurrentActivityTask(module);
  }

  public static ApplicationModule_ProvidesCurrentActivityTaskFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvidesCurrentActivityTaskFactory(module);
  }

  /**
   * The module instance is ignored. Each call builds a new CurrentActivityTaskImpl directly, so
   * the factory holds no state and every get returns a distinct object.
   */
  public static CurrentActivityTask providesCurrentActivityTask(ApplicationModule instance) {
    return new CurrentActivityTaskImpl();
  }
}
