/*
 * Dagger factory for FormatterFactoryImpl, built with a no-argument constructor and then given its
 * CurrencyConfigTool through field injection. get() constructs the instance, pulls a
 * CurrencyConfigTool from its provider and sets the field through the members injector's static
 * helper. The object is returned only after the field is set. No instance is cached here, so each
 * get() yields a new object.
 */
package com.galvoro.currency;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Creates a new instance of {@link FormatterFactoryImpl}
 */

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FormatterFactoryImpl_Factory implements Factory<FormatterFactoryImpl> {
    public final Provider<CurrencyConfigTool> currencyConfigToolProvider;

    public FormatterFactoryImpl_Factory(
            Provider<CurrencyConfigTool> currencyConfigToolProvider) {
        this.currencyConfigToolProvider = currencyConfigToolProvider;
    }

    @Override
    public FormatterFactoryImpl get() {
        FormatterFactoryImpl instance = newInstance();
        // Injection happens after construction, so the constructor of FormatterFactoryImpl cannot
        // use currencyConfigTool.
        FormatterFactoryImpl_MembersInjector.injectCurrencyConfigTool(instance, currencyConfigToolProvider.get());
        return instance;
    }

    public static FormatterFactoryImpl_Factory create(
            Provider<CurrencyConfigTool> currencyConfigToolProvider) {
        return new FormatterFactoryImpl_Factory(currencyConfigToolProvider);
    }

    public static FormatterFactoryImpl newInstance() {
        return new FormatterFactoryImpl();
    }
}
