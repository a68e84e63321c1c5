/*
 * Settings for building HTTP API clients: API key, token source, user agent, device id, timeouts,
 * Retrofit converter factories, a logging level and extra headers. Callers fill a Builder through
 * chained setters and call build, which adds a default Gson converter when none was given and
 * always sets the three timeouts to 30. The fields are final, but the two lists are the Builder's
 * own list objects, so adding to a Builder after build also changes every config it built.
 */
package com.galvoro.core.data.remote;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.galvoro.core.gson.AnnotationExclusionStrategy;
import com.galvoro.core.logging.TimberHttpLoggingInterceptor;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServiceConfigProvider {
    /**
     * Values are in seconds: ServiceUtils passes them to OkHttp with TimeUnit.SECONDS, and the
     * Builder has no timeout setters.
     */
    public static final int CONNECT_TIMEOUT = 30;
    public static final int READ_TIMEOUT = 30;
    public static final int WRITE_TIMEOUT = 30;

    public final String apiKey;
    /**
     * ServiceUtils reads this on every request rather than once, so an AuthToken can return a
     * different value over time.
     */
    public final AuthToken token;
    public final String userAgent;
    public final String deviceId;
    public final int connectTimeout;
    public final int readTimeout;
    public final int writeTimeout;
    /**
     * ServiceUtils registers these with Retrofit in list order, and Retrofit uses the first
     * factory that accepts a given type.
     */
    public final List<Converter.Factory> converterFactories;
    public final TimberHttpLoggingInterceptor.Level loggingLevel;
    /**
     * ServiceUtils adds these after the built-in headers with addHeader, so a repeated key is sent
     * twice rather than replaced.
     */
    public final List<Header> headers;

    public ServiceConfigProvider(String apiKey,
                                 AuthToken token,
                                 String userAgent,
                                 String deviceId,
                                 int connectTimeout,
                                 int readTimeout,
                                 int writeTimeout,
                                 List<Converter.Factory> converterFactories,
                                 TimberHttpLoggingInterceptor.Level loggingLevel,
                                 List<Header> headers) {
        this.apiKey = apiKey;
        this.token = token;
        this.userAgent = userAgent;
        this.deviceId = deviceId;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.writeTimeout = writeTimeout;
        this.converterFactories = converterFactories;
        this.loggingLevel = loggingLevel;
        this.headers = headers;
    }

    public String getApiKey() {
        return apiKey;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public List<Converter.Factory> getConverterFactories() {
        return converterFactories;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public List<Header> getHeaders() {
        return headers;
    }

    public TimberHttpLoggingInterceptor.Level getLoggingLevel() {
        return loggingLevel;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public AuthToken getToken() {
        return token;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public int getWriteTimeout() {
        return writeTimeout;
    }

    /**
     * Each setter returns this for chaining; a field that is never set stays null, and the request
     * interceptor in ServiceUtils then skips that header.
     */
    public static class Builder {
        public final List<Converter.Factory> converterFactories = new ArrayList<>();
        public final List<Header> headers = new ArrayList<>();

        public String apiKey;
        public AuthToken token;
        public String userAgent;
        public String deviceId;
        /**
         * BASIC unless loggingLevel is called; passing null stores null.
         */
        public TimberHttpLoggingInterceptor.Level loggingLevel = TimberHttpLoggingInterceptor.Level.BASIC;

        public Builder() {
        }

        public Builder addConverterFactory(Converter.Factory factory) {
            this.converterFactories.add(factory);
            return this;
        }

        public Builder addHeader(String key, String value) {
            this.headers.add(new Header(key, value));
            return this;
        }

        public Builder apiKey(String apiKey) {
            this.apiKey = apiKey;
            return this;
        }

        public ServiceConfigProvider build() {
            // Only when no factory was added, a Gson instance that applies
            // AnnotationExclusionStrategy in both directions becomes the single converter. A
            // second build call sees a non-empty list and adds no further converter.
            if (this.converterFactories.isEmpty()) {
                Gson gson = new GsonBuilder()
                        .addSerializationExclusionStrategy(new AnnotationExclusionStrategy())
                        .addDeserializationExclusionStrategy(new AnnotationExclusionStrategy())
                        .create();
                this.converterFactories.add(GsonConverterFactory.create(gson));
            }

            // Timeouts come from the constants, not from Builder fields, so every config built
            // here has 30, 30 and 30.
            return new ServiceConfigProvider(
                    this.apiKey,
                    this.token,
                    this.userAgent,
                    this.deviceId,
                    CONNECT_TIMEOUT,
                    READ_TIMEOUT,
                    WRITE_TIMEOUT,
                    this.converterFactories,
                    this.loggingLevel,
                    this.headers
            );
        }

        public Builder deviceID(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder loggingLevel(TimberHttpLoggingInterceptor.Level loggingLevel) {
            this.loggingLevel = loggingLevel;
            return this;
        }

        public Builder token(AuthToken token) {
            this.token = token;
            return this;
        }

        public Builder userAgent(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }
    }

    /**
     * One key and value pair; pairs stay in the order addHeader was called.
     */
    public static class Header {
        public final String key;
        public final String value;

        public Header(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Supplies the Authorization value on demand; ServiceUtils trims the returned text and sends
     * no Authorization header when it is null or empty.
     */
    public interface AuthToken {
        String token();
    }
}
