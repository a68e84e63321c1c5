/*
 * Sets the currencyConfigTool field on a FormatterFactoryImpl that already exists. injectMembers
 * draws a value from the provider on each call. The static helper takes the value directly, which
 * is how the factory fills the field right after construction. Running injectMembers again
 * overwrites the field with the provider's next value.
 */
package com.galvoro.currency;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FormatterFactoryImpl_MembersInjector implements MembersInjector<FormatterFactoryImpl> {
    public final Provider<CurrencyConfigTool> currencyConfigToolProvider;

    public FormatterFactoryImpl_MembersInjector(
            Provider<CurrencyConfigTool> currencyConfigToolProvider) {
        this.currencyConfigToolProvider = currencyConfigToolProvider;
    }

    @Override
    public void injectMembers(FormatterFactoryImpl instance) {
        injectCurrencyConfigTool(instance, currencyConfigToolProvider.get());
    }

    public static MembersInjector<FormatterFactoryImpl> create(
            Provider<CurrencyConfigTool> currencyConfigToolProvider) {
        return new FormatterFactoryImpl_MembersInjector(currencyConfigToolProvider);
    }

    @InjectedFieldSignature("com.galvoro.currency.FormatterFactoryImpl.currencyConfigTool")
    public static void injectCurrencyConfigTool(FormatterFactoryImpl instance,
                                                CurrencyConfigTool currencyConfigTool) {
        // Assigns the field directly, which requires it to be non-private; the argument is stored
        // without any check.
        instance.currencyConfigTool = currencyConfigTool;
    }
}
