// Stand-in for the Cast framework (CastContext, CastOptions, OptionsProvider, SessionProvider, SessionManager, CastSession): options from the manifest's provider, no devices.
package com.google.android.gms.cast.framework

import android.content.Context
import android.content.pm.PackageManager
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.Executor

class CastOptions private constructor(val receiverApplicationId: String) {
    class Builder {
        private var receiverApplicationId = ""

        fun setReceiverApplicationId(id: String): Builder = apply { receiverApplicationId = id }

        fun build(): CastOptions = CastOptions(receiverApplicationId)
    }
}

abstract class SessionProvider

/** A session with a cast device; with no devices none is ever connected. */
class CastSession internal constructor() {
    val isConnected: Boolean = false
}

/** Tracks the current cast session: none, as no device can be found. */
class SessionManager internal constructor() {
    val currentCastSession: CastSession? = null
}

interface OptionsProvider {
    fun getCastOptions(appContext: Context): CastOptions

    fun getAdditionalSessionProviders(context: Context): List<SessionProvider>?
}

class CastContext private constructor(val castOptions: CastOptions) {
    val sessionManager = SessionManager()

    companion object {
        /** Manifest meta-data naming the app's [OptionsProvider] class. */
        const val OPTIONS_PROVIDER_KEY = "com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME"

        @Volatile
        private var shared: CastContext? = null

        /** Builds the shared context on [executor]; the task fails when the manifest names no provider. */
        @JvmStatic
        fun getSharedInstance(context: Context, executor: Executor): Task<CastContext> {
            val source = TaskCompletionSource<CastContext>()
            executor.execute {
                try {
                    source.setResult(shared ?: create(context.applicationContext ?: context).also { shared = it })
                } catch (e: Exception) {
                    source.setException(e)
                }
            }
            return source.task
        }

        private fun create(context: Context): CastContext {
            val metaData = context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
            val providerName = metaData?.getString(OPTIONS_PROVIDER_KEY)
                ?: throw IllegalStateException("The manifest has no $OPTIONS_PROVIDER_KEY meta-data")
            val provider = Class.forName(providerName).getDeclaredConstructor().newInstance() as OptionsProvider
            return CastContext(provider.getCastOptions(context))
        }
    }
}
