/*
 * Loads a client certificate and its private key from a password-protected PKCS#12 raw resource
 * and installs them on an OkHttp builder. Server certificates are still checked against the
 * platform's default certificate authorities. The builder is changed in place and returned, so
 * callers can keep chaining settings before build().
 */
package zentalio.kajabiapp.networking;

import android.content.Context;

import java.io.InputStream;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

/**
 * Client certificate setup for the Retrofit clients.
 */
public final class RetrofitClientUtils {
    /**
     * Only static helpers live here, so the class is never instantiated.
     */
    private RetrofitClientUtils() {}

    /**
     * Presents the PKCS#12 certificate in the raw resource as the client certificate. If it can't
     * be loaded, the builder is returned as it was.
     */
    public static OkHttpClient.Builder configureCertsP12(Context context, OkHttpClient.Builder builder, int p12RawRes, String p12Password) {
        // A null password becomes an empty array. The same array unlocks both the store and the
        // private key inside it.
        char[] password = p12Password == null ? new char[0] : p12Password.toCharArray();
        // The try-with-resources block closes the resource stream whether loading succeeds or
        // throws.
        try (InputStream in = context.getResources().openRawResource(p12RawRes)) {
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            keyStore.load(in, password);
            KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagerFactory.init(keyStore, password);
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Passing a null KeyStore makes the factory use the platform's default certificate
            // authorities to check the server.
            trustManagerFactory.init((KeyStore) null);
            // OkHttp's sslSocketFactory overload needs the X509TrustManager alongside the socket
            // factory, so the first manager is cast and kept.
            X509TrustManager trustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(keyManagerFactory.getKeyManagers(), new TrustManager[]{trustManager}, null);
            // This is the only step that touches the builder. Any earlier exception, such as a
            // wrong password or missing resource, leaves the builder exactly as passed in.
            builder.sslSocketFactory(sslContext.getSocketFactory(), trustManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return builder;
    }
}
