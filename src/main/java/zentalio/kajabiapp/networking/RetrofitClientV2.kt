/*
 * Builds the Retrofit instance used for network calls. An OkHttp client gets 20-second timeouts
 * and a TLS socket factory tied to the platform's default trust manager. It then gets a logging
 * interceptor, a header interceptor and, optionally, a P12 client certificate. Connection specs
 * are chosen from the base URL's scheme. Retrofit is then wired with the custom converter, the
 * LiveData call adapter and a main-thread callback executor. The helpers are independent and only
 * meet in createRetrofit, which fixes the order in which they touch the builder.
 */
package zentalio.kajabiapp.networking

import android.content.Context
import androidx.annotation.RawRes
import zentalio.kajabiapp.networking.v2.adapters.LiveDataCallAdapterFactory
import zentalio.kajabiapp.utilities.CustomConverterFactory
import zentalio.kajabiapp.utilities.SSLProtocolOptions
import okhttp3.ConnectionSpec
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import java.io.IOException
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

@Suppress("NAME_SHADOWING")
class RetrofitClientV2 {
    companion object {
        /**
         * Merges the request's existing headers with the extra map into a new header set.
         * Headers.Builder.add appends rather than replaces, so a name in both keeps both values:
         * request "Accept: a" plus map {Accept=b} gives two Accept lines. Each request name is
         * looked up once through requestHeaders[name], which yields only the last value, so a
         * request header sent twice comes out once.
         */
        private fun buildHeaders(request: Request?, headers: Map<String, String>?): Headers {
            val requestHeaders: Headers?
            val requestHeaderNames: Set<String>?
            if (request != null) {
                requestHeaders = request.headers
                requestHeaderNames = requestHeaders.names()
            }
            else {
                requestHeaders = null
                requestHeaderNames = null
            }

            val headersBuilder = Headers.Builder()

            // Nothing from either source gives an empty header set, not null.
            if ((headers == null || headers.isEmpty()) && (requestHeaderNames == null || requestHeaderNames.isEmpty())) {
                return headersBuilder.build()
            }

            if (requestHeaders != null && !requestHeaderNames.isNullOrEmpty()) {
                for (headerName in requestHeaderNames) {
                    if (headerName.isNotEmpty()) {
                        val headerValue = requestHeaders[headerName]
                        if (headerValue != null) {
                            headersBuilder.add(headerName, headerValue)
                        }
                    }
                }
            }

            if (headers != null) {
                for (key in headers.entries) {
                    val name = key.key
                    val value = key.value
                    if (value != null) {
                        headersBuilder.add(name, value)
                    }
                }
            }
            return headersBuilder.build()
        }

        /**
         * With null headers the request goes on unchanged. Otherwise its headers are fully
         * replaced by the merged set from buildHeaders.
         */
        fun buildInterceptor(headers: Map<String, String>?): Interceptor {
            return object : Interceptor {
                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain): Response {
                    val original = chain.request()

                    val builder = chain.request().newBuilder()

                    if (headers != null) {
                        builder.headers(buildHeaders(original, headers))
                    }

                    return chain.proceed(builder.build())
                }
            }
        }

        /**
         * The returned logger logs only as much as the given level allows; Level.NONE logs
         * nothing.
         */
        fun buildLoggingInterceptor(logLevel: HttpLoggingInterceptor.Level): Interceptor {
            val interceptor = HttpLoggingInterceptor()
            interceptor.level = logLevel
            return interceptor
        }

        /**
         * Mutates and returns the same builder. If any of the caught exceptions occurs, only a
         * stack trace is printed, and the builder keeps OkHttp's default socket factory.
         */
        fun configureClient(builder: OkHttpClient.Builder): OkHttpClient.Builder {
            try {
                val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                // A null KeyStore makes the factory use the platform's default trusted
                // certificates.
                trustManagerFactory.init(null as KeyStore?)

                // Throw unless there is exactly one X509 trust manager
                val trustManagers = trustManagerFactory.getTrustManagers()
                if (trustManagers.size != 1 || trustManagers[0] !is X509TrustManager) {
                    val errStr = java.lang.StringBuilder()
                    throw IllegalStateException(errStr.append("Unexpected default trust managers:").append(Arrays.toString(trustManagers)).toString())
                }

                val trustManager = trustManagers[0] as X509TrustManager
                // The protocol name comes from SSLProtocolOptions.TLSv1dot2, and the context
                // trusts only the single default X509 manager.
                val sslContext = SSLContext.getInstance(SSLProtocolOptions.TLSv1dot2.protocol)
                sslContext.init(null, arrayOf<TrustManager>(trustManager), null)
                val socketFactory = sslContext.socketFactory

                // OkHttp needs the trust manager alongside the factory so it can clean certificate
                // chains with the same trust source.
                builder.sslSocketFactory(socketFactory, trustManager)
            } catch (e: KeyManagementException) {
                e.printStackTrace()
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            } catch (e: KeyStoreException) {
                e.printStackTrace()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }

            return builder
        }

        fun createRetrofit(baseUrl: String,
                           context: Context,
                           @RawRes p12File: Int?,
                           p12Password: String?): Retrofit {

            // Timeouts are set before configureClient, and the interceptors after it. The
            // interceptors run in the order added: logging first, then the header interceptor,
            // which does nothing here because it is given null.
            val okHttpClient = configureClient(OkHttpClient.Builder()
                    .connectTimeout(20_000, TimeUnit.MILLISECONDS)
                    .readTimeout(20_000, TimeUnit.MILLISECONDS))
                    .addInterceptor(buildLoggingInterceptor(HttpLoggingInterceptor.Level.NONE))
                    .addInterceptor(buildInterceptor(null))

            // Add P12 certificate
            val clientWithCert = p12File?.let { RetrofitClientUtils.configureCertsP12(context, okHttpClient, it, p12Password) } ?: okHttpClient

            // Retrofit setup
            // A plain-http base URL (the server on this machine) also needs the cleartext spec.
            val specList = if (baseUrl.startsWith("http://")) listOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT)
                else Collections.singletonList(ConnectionSpec.MODERN_TLS)
            // Connection specs are set on the builder after the certificate step, so the
            // scheme-based choice is what the built client uses.
            clientWithCert.connectionSpecs(specList)

            // Retrofit asks converter and call adapter factories in the order added, so
            // CustomConverterFactory and LiveDataCallAdapterFactory are tried before Retrofit's
            // built-in ones.
            val retrofit = Retrofit.Builder()
                    .client(clientWithCert.build())
                    .addConverterFactory(CustomConverterFactory())
                    .addCallAdapterFactory(LiveDataCallAdapterFactory())
                    .baseUrl(baseUrl)
                    // callbacks on the main thread, as Retrofit does by itself only where java.vm.name is Dalvik
                    .callbackExecutor { android.os.Handler(android.os.Looper.getMainLooper()).post(it) }
                    .build()

            return retrofit
        }
    }
}
