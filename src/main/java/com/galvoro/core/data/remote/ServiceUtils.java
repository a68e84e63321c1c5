/*
 * Builds Retrofit service instances on top of an OkHttpClient whose interceptor rewrites every
 * outgoing request. Each shorter createService overload fills in defaults and calls the next: the
 * first builds a default config, the second sets OkHttp timeouts from the config, and the third
 * builds the client, adds an RxJava2 call adapter and the config's converters, then creates the
 * service. The interceptor reads marker values from a header named @, removes that header, adds
 * the key, token, user agent, device id and custom headers, passes the builder to PreConfigApi,
 * and tags the request with a retry flag.
 */
package com.galvoro.core.data.remote;

import androidx.annotation.NonNull;

import com.galvoro.core.data.PreConfigApi;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Authenticator;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class ServiceUtils {
    public static OkHttpClient createOkHttpClient(ServiceConfigProvider serviceConfigProvider,
                                                  Authenticator authenticator,
                                                  PreConfigApi preConfig,
                                                  OkHttpClient.Builder builder) {
        final String apiKey = serviceConfigProvider.getApiKey();
        final String userAgent = serviceConfigProvider.getUserAgent();
        final String deviceId = serviceConfigProvider.getDeviceId();

        builder.addInterceptor(chain -> {

            // Get the request from the chain.
            Request request = chain.request();
            // Markers arrive as values of a header named @; putting them in a HashSet ignores
            // their order and any repeats before the NoAuth and NoRetry checks.
            List<String> annotations = request.headers().values("@");
            Set<String> annotation = new HashSet<>(annotations);
            // isAuth is true when the NoAuth marker is present, and it then stops the
            // Authorization header from being added.
            boolean isAuth = annotation.contains("NoAuth");
            boolean noRetry = annotation.contains("NoRetry");

            Request.Builder b = request.newBuilder();
            // Removing the marker header keeps it out of the request that goes to the server.
            b.removeHeader("@");

            if (apiKey != null) {
                b.addHeader("X-Api-Key", apiKey);
            }

            // The token is fetched for each request, so the current value is used; a null or empty
            // token, or a NoAuth marker, leaves Authorization out.
            if (serviceConfigProvider.getToken() != null) {
                final String token = serviceConfigProvider.getToken().token();
                if (token != null && !token.isEmpty() && !isAuth) {
                    b.addHeader("Authorization", token.trim());
                }
            }

            if (userAgent != null) {
                b.addHeader("User-Agent", userAgent);
            }
            if (deviceId != null) {
                b.addHeader("device-id", deviceId);
            }

            // Custom headers are added after the built-in ones, so a key set above, such as
            // User-Agent, ends up with two values.
            if (serviceConfigProvider.getHeaders().size() > 0) {
                for (ServiceConfigProvider.Header h : serviceConfigProvider.getHeaders()) {
                    b.addHeader(h.getKey(), h.getValue());
                }
            }

            b.method(request.method(), request.body());
            // PreConfigApi receives the builder only after every header has been added; a null
            // preConfig skips this step.
            if (preConfig != null) preConfig.configApi(b);

            // The flag is stored as a Boolean tag, false when NoRetry is absent, so code handling
            // the request later can read it with tag(Boolean.class).
            b.tag(Boolean.class, noRetry);

            request = b.build();
            // Proceed to the next chain.
            return chain.proceed(request);
        });

        // With no authenticator, the builder keeps OkHttp's default behaviour for authentication
        // challenges.
        if (authenticator != null) {
            builder.authenticator(authenticator);
        }

        // The caller's builder is changed in place, so a builder reused across calls gains one
        // more interceptor each time.
        return builder.build();
    }

    public static <T> T createService(Class<T> serviceDefinition,
                                      String baseUrl,
                                      PreConfigApi preConfig) {
        // The default config has no key, token, user agent or device id, uses BASIC logging, the
        // Gson converter and 30-second timeouts, and no authenticator is set.
        return createService(serviceDefinition, baseUrl,
                new ServiceConfigProvider.Builder()
                        .build(), null, preConfig);
    }

    public static <T> T createService(Class<T> serviceDefinition,
                                      String baseUrl,
                                      @NonNull ServiceConfigProvider serviceConfigProvider,
                                      Authenticator authenticator, PreConfigApi preConfig) {
        // The config's timeout values are treated as seconds.
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .connectTimeout(serviceConfigProvider.getConnectTimeout(), TimeUnit.SECONDS)
                .readTimeout(serviceConfigProvider.getReadTimeout(), TimeUnit.SECONDS)
                .writeTimeout(serviceConfigProvider.getWriteTimeout(), TimeUnit.SECONDS);
        return createService(serviceDefinition, baseUrl, serviceConfigProvider, authenticator
                , preConfig, clientBuilder);
    }

    public static <T> T createService(Class<T> serviceDefinition,
                                      String baseUrl,
                                      @NonNull ServiceConfigProvider serviceConfigProvider,
                                      Authenticator authenticator, PreConfigApi preConfig
            , OkHttpClient.Builder clientBuilder) {
        OkHttpClient okHttpClient = createOkHttpClient(serviceConfigProvider, authenticator
                , preConfig, clientBuilder);

        // Retrofit rejects a base URL whose path does not end in a slash, so build throws for one
        // such as a host followed by /api.
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());

        for (Converter.Factory converterFactory : serviceConfigProvider.getConverterFactories()) {
            retrofitBuilder.addConverterFactory(converterFactory);
        }

        Retrofit retrofit = retrofitBuilder.build();

        return retrofit.create(serviceDefinition);
    }
}
