/*
 * Dagger factory for CurrencyConverterImpl, which is built with a no-argument constructor and
 * receives its FormatterFactory through field injection. get() first constructs the instance and
 * then sets the field through the members injector's static helper, so the field is filled before
 * the object is returned.
 */
package com.galvoro.currency;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CurrencyConverterImpl_Factory implements Factory<CurrencyConverterImpl> {
    public final Provider<FormatterFactory> formatterFactoryProvider;

    public CurrencyConverterImpl_Factory(Provider<FormatterFactory> formatterFactoryProvider) {
        this.formatterFactoryProvider = formatterFactoryProvider;
    }

    @Override
    public CurrencyConverterImpl get() {
        CurrencyConverterImpl instance = newInstance();
        // Injection runs after construction, so the constructor cannot see formatterFactory yet.
        CurrencyConverterImpl_MembersInjector.injectFormatterFactory(instance, formatterFactoryProvider.get());
        return instance;
    }

    public static CurrencyConverterImpl_Factory create(
            Provider<FormatterFactory> formatterFactoryProvider) {
        return new CurrencyConverterImpl_Factory(formatterFactoryProvider);
    }

    public static CurrencyConverterImpl newInstance() {
        return new CurrencyConverterImpl();
    }
}
