/*
 * Dagger factory that builds a CurrencyConfigTool from a Context drawn from its provider. The
 * scope metadata marks the binding as singleton, but this class does no caching: each get()
 * constructs a new object, and reuse comes from the component that wraps the factory.
 */
package com.galvoro.currency;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CurrencyConfigTool_Factory implements Factory<CurrencyConfigTool> {
    public final Provider<Context> contextProvider;

    public CurrencyConfigTool_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public CurrencyConfigTool get() {
        // The Context is fetched from its provider on every call instead of being stored.
        return newInstance(contextProvider.get());
    }

    public static CurrencyConfigTool_Factory create(Provider<Context> contextProvider) {
        return new CurrencyConfigTool_Factory(contextProvider);
    }

    public static CurrencyConfigTool newInstance(Context mContext) {
        return new CurrencyConfigTool(mContext);
    }
}
