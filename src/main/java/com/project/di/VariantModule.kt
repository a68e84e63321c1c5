package com.project.di

import dagger.Module
import dagger.Provides
import javax.inject.Named
import okhttp3.Interceptor

/**
 * The bindings that depend on the build variant (prod): the interceptors that
 * ApplicationModule.providesOkHttpBuilder adds to every OkHttp client.
 */
@Module
class VariantModule {

    /** Run once per call: the HTTP logging interceptor that ApplicationModule provides. */
    @Provides
    @Named("app_interceptors")
    fun provideAppInterceptors(@Named("http_interceptor") logging: Interceptor): Array<Interceptor> =
        arrayOf(logging)

    /** The prod variant adds no network interceptor. */
    @Provides
    @Named("network_interceptors")
    fun provideNetworkInterceptors(): Array<Interceptor> = emptyArray()
}
