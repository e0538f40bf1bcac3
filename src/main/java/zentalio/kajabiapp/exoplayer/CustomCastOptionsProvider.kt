/*
 * Supplies the Cast framework's options: a fixed receiver application id and no extra session
 * providers.
 */
package zentalio.kajabiapp.exoplayer

import android.content.Context

import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider

class CustomCastOptionsProvider : OptionsProvider {
    override fun getCastOptions(appContext: Context): CastOptions {
        return CastOptions.Builder()
            .setReceiverApplicationId("CC1AD845")
            .build()
    }

    override fun getAdditionalSessionProviders(context: Context): List<SessionProvider>? {
        // Null adds no session providers beyond the framework's own.
        return null
    }
}
