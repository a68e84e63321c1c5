/*
 * Implements RecordDetailsVM.Factory by forwarding each create call to RecordDetailsVM_Factory, so
 * callers need supply only the ViewModelArgs value.
 */
package co.galvoro.anura.screens;

import com.galvoro.viewmodel.di.ViewModelArgs;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecordDetailsVM_Factory_Impl implements RecordDetailsVM.Factory {
  public final RecordDetailsVM_Factory delegateFactory;

  public RecordDetailsVM_Factory_Impl(RecordDetailsVM_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RecordDetailsVM create(ViewModelArgs args) {
    return delegateFactory.get(args);
  }

  // Like createFactoryProvider, this method wraps a single new adapter in InstanceFactory, whose
  // get hands back that same adapter each time; the two differ only in Provider type.
  public static javax.inject.Provider<RecordDetailsVM.Factory> create(RecordDetailsVM_Factory delegateFactory) {
    return InstanceFactory.create(new RecordDetailsVM_Factory_Impl(delegateFactory));
  }

  public static Provider<RecordDetailsVM.Factory> createFactoryProvider(
      RecordDetailsVM_Factory delegateFactory) {
    return InstanceFactory.create(new RecordDetailsVM_Factory_Impl(delegateFactory));
  }
}
