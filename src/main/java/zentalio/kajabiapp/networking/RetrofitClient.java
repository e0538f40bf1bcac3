/*
 * The Builder collects the base URL, the timeouts, the log level and optional TLS settings, and
 * build() passes them to the private constructor. That constructor assembles an OkHttp client and
 * wraps it in a Retrofit instance with the project's converter and LiveData call adapter.
 * buildServiceClient then creates a proxy that implements the service interface, and it may be
 * called repeatedly on the same client.
 */
package zentalio.kajabiapp.networking;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import zentalio.kajabiapp.networking.v2.adapters.LiveDataCallAdapterFactory;
import zentalio.kajabiapp.utilities.CustomConverterFactory;
import zentalio.kajabiapp.utilities.SSLProtocolOptions;

/**
 * A Retrofit service client for one interface and base URL, set up through its Builder.
 */
public class RetrofitClient<T> {
    private final Class<T> serviceClass;
    private final Retrofit retrofit;

    private RetrofitClient(Builder<T> builder) {
        this.serviceClass = builder.serviceClass;
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .connectTimeout(builder.connectTimeoutMs, TimeUnit.MILLISECONDS)
                .readTimeout(builder.readTimeoutMs, TimeUnit.MILLISECONDS);
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(builder.logLevel);
        // Logging is always installed; at the default level NONE it logs nothing.
        client.addInterceptor(logging);
        if (builder.sslProtocolOption != null) {
            try {
                // Keeps the platform's default trust store (null KeyStore), so certificates are
                // checked as usual; only the SSLContext's protocol changes.
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                factory.init((java.security.KeyStore) null);
                X509TrustManager trustManager = (X509TrustManager) factory.getTrustManagers()[0];
                SSLContext context = SSLContext.getInstance(builder.sslProtocolOption.protocol);
                context.init(null, new TrustManager[]{trustManager}, null);
                client.sslSocketFactory(context.getSocketFactory(), trustManager);
            } catch (Exception e) {
                // On any failure the client keeps OkHttp's default socket factory, and building
                // continues.
                e.printStackTrace();
            }
        }
        if (builder.connectionSpec != null) {
            // Replaces OkHttp's default list, so connections may use only this one spec.
            client.connectionSpecs(Collections.singletonList(builder.connectionSpec));
        }
        // Retrofit throws on a null or malformed base URL and requires a trailing "/" when the URL
        // has a path; the apiUrl values in Constants end with "/".
        this.retrofit = new Retrofit.Builder()
                .client(client.build())
                .addConverterFactory(new CustomConverterFactory())
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .baseUrl(builder.baseUrl)
                .build();
    }

    public T buildServiceClient() {
        // Each call returns a new proxy, but all of them share this client's OkHttp connection
        // pool.
        return retrofit.create(serviceClass);
    }

    public static class Builder<T> {
        private final Class<T> serviceClass;
        private final String baseUrl;
        /**
         * By default both the connect and the read timeout are 20 seconds.
         */
        private long connectTimeoutMs = 20_000L;
        private long readTimeoutMs = 20_000L;
        private HttpLoggingInterceptor.Level logLevel = HttpLoggingInterceptor.Level.NONE;
        private SSLProtocolOptions sslProtocolOption;
        private ConnectionSpec connectionSpec;

        public Builder(Class<T> serviceClass, String baseUrl) {
            this.serviceClass = serviceClass;
            this.baseUrl = baseUrl;
        }

        /**
         * Both values are in milliseconds; OkHttp treats 0 as no timeout.
         */
        public Builder<T> setTimeouts(long connectTimeoutMs, long readTimeoutMs) {
            this.connectTimeoutMs = connectTimeoutMs;
            this.readTimeoutMs = readTimeoutMs;
            return this;
        }

        public Builder<T> setLogLevel(HttpLoggingInterceptor.Level logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public Builder<T> setSSLProtocolOption(SSLProtocolOptions sslProtocolOption) {
            this.sslProtocolOption = sslProtocolOption;
            return this;
        }

        public Builder<T> setConnectionSpec(ConnectionSpec connectionSpec) {
            this.connectionSpec = connectionSpec;
            return this;
        }

        public RetrofitClient<T> build() {
            return new RetrofitClient<>(this);
        }
    }
}
