/*
 * Fills the formatterFactory field of a CurrencyConverterImpl that already exists. injectMembers
 * takes a new value from the provider on each call, while the static helper is shared with the
 * factory, which passes a value directly. Calling injectMembers again on the same instance
 * replaces the field with whatever the provider returns next.
 */
package com.galvoro.currency;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CurrencyConverterImpl_MembersInjector implements MembersInjector<CurrencyConverterImpl> {
    public final Provider<FormatterFactory> formatterFactoryProvider;

    public CurrencyConverterImpl_MembersInjector(
            Provider<FormatterFactory> formatterFactoryProvider) {
        this.formatterFactoryProvider = formatterFactoryProvider;
    }

    @Override
    public void injectMembers(CurrencyConverterImpl instance) {
        injectFormatterFactory(instance, formatterFactoryProvider.get());
    }

    public static MembersInjector<CurrencyConverterImpl> create(
            Provider<FormatterFactory> formatterFactoryProvider) {
        return new CurrencyConverterImpl_MembersInjector(formatterFactoryProvider);
    }

    @InjectedFieldSignature("com.galvoro.currency.CurrencyConverterImpl.formatterFactory")
    public static void injectFormatterFactory(CurrencyConverterImpl instance,
                                              FormatterFactory formatterFactory) {
        // Assigns the field directly, so it cannot be private; whatever value is passed, null
        // included, is stored as is.
        instance.formatterFactory = formatterFactory;
    }
}
