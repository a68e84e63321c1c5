/*
 * Dagger module that binds the converter and formatter-factory implementations to their
 * interfaces, so each interface injection receives one instance shared within the Singleton-scoped
 * component.
 */
package com.galvoro.currency.di

import com.galvoro.currency.CurrencyConverter
import com.galvoro.currency.CurrencyConverterImpl
import com.galvoro.currency.FormatterFactory
import com.galvoro.currency.FormatterFactoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class UtilityModule {
    @Singleton
    @Binds
    internal abstract fun bindCurrencyConverter(converter: CurrencyConverterImpl): CurrencyConverter

    @Singleton
    @Binds
    internal abstract fun bindFormatterFactory(factory: FormatterFactoryImpl): FormatterFactory
}
