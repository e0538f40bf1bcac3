package zentalio.kajabiapp.misc

import android.app.Activity
import android.content.Context
import android.content.IntentFilter
import android.content.pm.ShortcutManager
import android.net.ConnectivityManager
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.core.content.ContextCompat
import androidx.multidex.MultiDex
import com.datadog.android.Datadog
import com.datadog.android.api.feature.FeatureSdkCore
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.event.NoOpEventMapper
import com.datadog.android.log.internal.LogsFeature
import com.datadog.android.privacy.TrackingConsent
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.rudderstack.android.sdk.core.RudderClient
import dagger.hilt.android.HiltAndroidApp
import java.io.File
import java.lang.ref.WeakReference
import java.util.HashMap
import javax.inject.Inject
import zentalio.consumer.common.analytics.MyAnalytics
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.logging.TimberSetup
import zentalio.consumer.common.persistence.MySharedPreferences
import zentalio.consumer.common.site.LoginStatusUseCase
import zentalio.consumer.common.site.repo.SiteInfoStartupUseCase
import zentalio.consumer.pushnotif.core.fcm.FCMIDUseCase
import zentalio.consumer.pushnotif.core.fcm.FCMTokenCompleteListener
import zentalio.kajabiapp.R
import zentalio.kajabiapp.customutils.ZentalioUtilities
import zentalio.kajabiapp.datadogutilities.DatadogUtilities
import zentalio.kajabiapp.persistence.DatabaseUtilities
import zentalio.kajabiapp.utilities.MiscUtilities
import zentalio.kajabiapp.utilities.PGConnectivityReceiver
import zentalio.kajabiapp.utilities.SharedPrefs
import zentalio.kajabiapp.utilities.TempString
import timber.log.Timber

/**
 * Custom Application class for performing global initializations/variable access
 */
@HiltAndroidApp
class MyApplication : Hilt_MyApplication() {

    companion object {
        /**
         * Key used to open the encrypted shared preferences
         */
        @JvmField
        val prefsKeyBytes = "PREFS_KEY_PLACEHOLDER".toByteArray()

        /**
         * Salt used to open the encrypted shared preferences
         */
        @JvmField
        val prefsSaltBytes = "PREFS_SALT_PLACEHOLDER".toByteArray()

        /**
         * App id bytes read by the legacy repository calls
         */
        @JvmField
        val appBytes: ByteArray = Constants.HEADER_APP_ID_WL

        /**
         * Static access for the single MyApplication object that will be reused (as per Android)
         */
        @JvmField
        var instance: MyApplication? = null

        /**
         * Getter method for the static instance
         * @return Returns the static instance
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): MyApplication {
            if (instance == null) {
                instance = MyApplication()
            }
            return instance!!
        }

        /**
         * Static access for the single SharedPrefs object that will be reused (as per Android)
         */
        @JvmField
        var sharedPrefs: SharedPrefs? = null

        /**
         * Global managed database
         */
        @JvmField
        var database: DatabaseUtilities? = null

        /**
         * The shared GSON object.
         */
        @JvmField
        var gson: Gson? = null

        @JvmStatic
        @Synchronized
        fun getDatabase(): DatabaseUtilities? {
            if (database == null) {
                val config =
                    DatabaseUtilities.buildRealmConfig(getContext2(), "ZentalioApp.db", 2, true)
                database = DatabaseUtilities(getContext2(), config).also {
                    it.disableLogging()
                }
            }
            return database
        }

        @JvmField
        var connectivityReceiver: PGConnectivityReceiver? = null
        /**
         * This method registers a listener for connectivity. This should be paired with a call to
         * [MyApplication.unregisterConnectivityListener] in most cases (ie, in onStop or
         * onDestroy). The method uses reference counting. When there is no listener, the broadcast
         * receiver is created. Then, when the listener map size is zero, the broadcast receiver is
         * unregistered. A second registration with the same key replaces the first.
         *
         * @param key      The key corresponding to the string for which you listen (ie,
         * "subscriptions").
         * @param listener The listener that will receive updates to the connectivity state.
         */
        @JvmStatic
        @Synchronized
        fun registerConnectivityListener(key: String, listener: PGConnectivityReceiver.ConnectivityReceiverListener) {
            // The receiver is created and registered only when none exists. The field stays set
            // even if registration threw, so no new registration is tried until the last listener
            // is removed.
            if (connectivityReceiver == null) {
                connectivityReceiver = PGConnectivityReceiver() // Receiver for the broadcast.
                try {
                    getContext2().registerReceiver(
                        connectivityReceiver,
                        IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
                    )
                } catch (ex: java.lang.IllegalArgumentException) {
                    ex.printStackTrace()
                } catch (ex: NoSuchMethodError) {
                    ex.printStackTrace()
                    Logger.logError("", null, true, ex, null)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    Logger.logError("", null, true, ex, null)
                }
            }
            if (PGConnectivityReceiver.listeners == null) {
                PGConnectivityReceiver.listeners = HashMap()
            }
            // A map put, so a second listener under the same key replaces the first and needs only
            // one unregister.
            PGConnectivityReceiver.listeners[key] = listener
        }

        /**
         * For documentation of this method, [**view registering the listener**][MyApplication.registerConnectivityListener].
         *
         * @param key The key string that corresponds to the string for which you no longer want to
         * listen (ie, "subscriptions").
         */
        @JvmStatic
        @Synchronized
        fun unregisterConnectivityListener(key: String) {
            if (PGConnectivityReceiver.listeners == null) { // Shouldn't happen.
                PGConnectivityReceiver.listeners = HashMap()
            }
            // Unregistering a key that was never registered leaves the map unchanged but still
            // checks the count below.
            if (PGConnectivityReceiver.listeners.containsKey(key)) {
                PGConnectivityReceiver.listeners.remove(key)
            }
            val count = if (MiscUtilities.isEmpty(
                    PGConnectivityReceiver.listeners
                )
            ) 0 else PGConnectivityReceiver.listeners.size
            // The receiver is torn down only when no listeners remain, whichever key was removed
            // last.
            if (count == 0) { // Last listener removed; so, clean up the receiver.
                if (connectivityReceiver != null) {
                    try {
                        getContext2().unregisterReceiver(connectivityReceiver)
                    } catch (ex: java.lang.IllegalArgumentException) {
                        // Already unregistered; it is ignored because the receiver should be
                        // unregistered anyway.
                    } catch (ex: Exception) {
                        Logger.logError("", null, true, ex, null)
                    }
                }
                // This is cleared even when unregistering threw, so the next
                // registerConnectivityListener builds a new receiver.
                connectivityReceiver = null
            }
        }

        /** Id of the product the legacy host screen shows, -1 when none. */
        @JvmField
        var currentProductId: Long = -1L

        /** Id of the post the legacy host screen shows, -1 when none. */
        @JvmField
        var currentPostId: Long = -1L

        @JvmStatic
        fun setCurrentProductId(productId: Long) {
            currentProductId = productId
        }

        /** The resumed legacy screen, and whether it holds playback to resume. */
        @JvmField
        var currentActivity: WeakReference<Activity>? = null
        @JvmField
        var currentActivityPendingPlayback = false

        @JvmStatic
        fun setCurrentActivity(pendingPlayback: Boolean, activity: Activity?) {
            currentActivityPendingPlayback = pendingPlayback
            currentActivity = activity?.let { WeakReference(it) }
        }

        @JvmField
        var isAppInForeground = false

        @JvmStatic
        fun setAppInForeground(inForeground: Boolean) {
            isAppInForeground = inForeground
        }

        /** A sign-in finished on this screen: the user counts as logged in from now on. */
        @JvmStatic
        fun onUserAuthenticated(activity: Activity) {
            MySharedPreferences(activity.applicationContext, gson ?: Gson())
                .putBoolean(LoginStatusUseCase.KEY_IS_LOGGED_IN, true)
        }

        @JvmField
        var lastViewedProductId : Long? = null

        fun setLastViewedProductId(productId: Long) {
            lastViewedProductId = productId
        }
        @JvmField
        var lastViewedPostId: Long? = null

        fun getLastViewedProductId() = lastViewedProductId

        fun getLastViewedPostId() = lastViewedPostId

        /**
         * Color constants for easier access
         */
        @JvmField
        var blackColor = 0x00000000
        /**
         * Color constants for easier access
         */
        @JvmField
        var whiteColor = 0

        fun getDebugLogFile(): File? {
            return try {
                val logName = "custom_debug_logs.zentalio"
                File(getContext2().filesDir, logName)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        @Synchronized
        fun getSharedPrefs(): SharedPrefs {
            // The encrypted store is tried first. On any exception the unencrypted default-named
            // store is used and cached, so that fallback lasts for the rest of the process.
            if (sharedPrefs == null) {
                try {
                    sharedPrefs = SharedPrefs.create(getContext2(),
                        TempString(ZentalioUtilities.decodeBytesToString(prefsKeyBytes)),
                        ZentalioUtilities.decodeBytesToString(prefsSaltBytes))
                } catch (ex: java.lang.Exception) {
                    Logger.logError("", null, true, ex, null)
                    // We cannot encrypt it at this time. Fall back to unencrypted preferences.
                    sharedPrefs = SharedPrefs.create(
                        getContext2(),
                        SharedPrefs.getDefaultName(getContext2()),
                        false
                    )
                }
            }
            return sharedPrefs!!
        }

        /**
         * This is the application context. It is valid only once instance has been set in
         * onCreate.
         */
        @Synchronized
        fun getContext2(): Context {
            return getInstance().applicationContext
        }

        /**
         * Shared cast context, set once its initialization completes
         */
        @JvmField
        var castContext: com.google.android.gms.cast.framework.CastContext? = null

        /**
         * This method toggles the app-wide tracking consent for DataDog (to the appropriate value).
         *
         * @param hasAnyTrackingConsent True for [TrackingConsent.GRANTED] (ie,
         * optionally-tracking enabled), or false for [TrackingConsent.PENDING] (ie,
         * no-tracking allowed).
         */
        @JvmStatic
        fun setTrackingConsent(hasAnyTrackingConsent: Boolean) {
            try {
                val trackingConsent =
                    if (hasAnyTrackingConsent) TrackingConsent.GRANTED else TrackingConsent.PENDING

                // Only GRANTED or PENDING is ever set from here. Any Datadog exception is
                // swallowed.
                Datadog.getInstance(null).setTrackingConsent(trackingConsent)
            } catch (ex: Exception) {
                // Catch any error with Datadog. Nothing can be done about it- don't crash the app
                // as a result.
            }
        }

        fun deleteDebugLogFile() {
            try {
                // This is null only when building the File threw. Building the File does not
                // create anything on disk.
                val debugLogFile = getDebugLogFile() ?: return
                val result = debugLogFile.delete()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        @JvmStatic
        fun restoreSelectedSite() {
            // A missing key yields null, and the null is passed on to initialize. ownerId is
            // always null here.
            val siteId = getSharedPrefs().getString("site_save_site_id2", null)
            val siteUrl = getSharedPrefs().getString("site_save_site_url2", null)
            val email = getSharedPrefs().getString("site_save_email2", null)
            val siteTitle =
                getSharedPrefs().getString("site_save_site_title2", null)
            val ownerId: String? = null
            val token = getSharedPrefs().getString("site_save_token2", null)

            // Any saved colors and image are restored as well.
            val existingPrimaryColor =
                getSharedPrefs().getString("site_save_prim_color2", null)
            val existingSecondaryColor =
                getSharedPrefs().getString("site_save_accent_color2", null)
            val existingImageUrl =
                getSharedPrefs().getString("site_save_image_url2", null)

            SelectedSiteSingleton.initialize(
                siteId, siteUrl, email, siteTitle, ownerId, token,
                existingPrimaryColor, existingSecondaryColor, existingImageUrl
            )
            // Details are looked up only after the singleton is initialized from the saved values.
            SiteUtilities.getSelectedSiteDetails()
        }

        fun clearDynamicShortcuts() {
            try {
                // The saved mapping is removed before the shortcuts. If this throws, the outer
                // catch skips removing the shortcuts.
                getDatabase()!!.dePersistObjectCustom(
                    Constants.stringMapType,
                    "-siteid_to_product_id"
                )
                val context: Context = getContext2()
                var shortcutManager: ShortcutManager? = null
                try {
                    shortcutManager = context.getSystemService(ShortcutManager::class.java)
                } catch (ex: Exception) {
                    // Unavailable in SDK. This should not occur, but do not crash the app.
                }
                // This retries through applicationContext when the first lookup threw or returned
                // null.
                if(shortcutManager == null) {
                    try {
                        shortcutManager = context.applicationContext.getSystemService(
                            ShortcutManager::class.java) // Retry
                    } catch(ex: Exception) {
                        // Unavailable in SDK. This should not occur, but do not crash the app.
                    }
                }
                try {
                    // If both lookups failed, the null assertion throws here and the inner catch
                    // absorbs it.
                    shortcutManager!!.removeAllDynamicShortcuts()
                } catch (ex: Exception) {
                    try {
                        ex.printStackTrace()
                    } catch(ex: Exception){
                        ex.printStackTrace()
                    }
                }
            } catch(ex: Exception) {
                ex.printStackTrace()
            }
        }
        /**
         * @return Returns the downstream bandwidth of the active network in kbps divided by 10000,
         * 0 if it is unknown, or -1 on failure
         */
        fun getNetworkSpeed() : Float {
            try {
                val context: Context = MyApplication.getContext2()
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkCapabilities =
                    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    ?: return 0.0f
                val kbSpeed = networkCapabilities.linkDownstreamBandwidthKbps
                // The value is scaled by 10000. For example, 25000 kbps gives 2.5 and 5000 kbps
                // gives 0.5. It returns 0 when there is no active network or no capabilities.
                return kbSpeed / 10000.0F
            } catch (ex: Exception) {
                DatadogUtilities.logInfo("Failed to calculate network speed", ex, null)
                return -1f
            }
        }
    }

    /**
     * MultiDex must be installed here, before onCreate, so that classes in secondary dex files can
     * load.
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }



    @Inject
    lateinit var analytics: MyAnalytics


    @Inject
    lateinit var fcmIdUseCase: FCMIDUseCase

    /**
     * UseCase for site information operations (reload after login, etc.)
     */
    @Inject
    lateinit var siteInfoUseCase: SiteInfoStartupUseCase


    /**
     * Modern method to reload site info after site selection.
     */
    fun reloadSiteInfo() {
        // Clear the selected site, then restore it from the saved preferences
        SelectedSiteSingleton.getInstance().apply {
            // All fields are cleared first, so values missing from the saved preferences do not
            // carry over from the previous site.
            siteId = null
            siteUrl = null
            apiUrl = null
            associatedEmail = null
            bearerToken = null
            this.primaryColor = null;
            this.accentColor = null;
            this.imageUrl = null;
            this.siteTitle = null;
            this.areFieldsValid = false
        }
        restoreSelectedSite()

        // Then initialize the site info again
        val initialized = siteInfoUseCase.initializeSync(forceReload = true)

        if (initialized) {
            Timber.d("Modern site info reloaded successfully")
        } else {
            Timber.d("Modern site info reload failed (no site selected?)")
        }
    }

    /**
     * This is checked in onCreate so the default handler is wrapped only once and is not chained
     * twice.
     */
    var exceptionHandlerInstalled = false; // Whether the custom uncaught exception handler has been installed.


    override fun onCreate() {
        // Must be set before getDatabase and getSharedPrefs run (here and while super.onCreate
        // injects), since both reach the context through getContext2, which reads this instance.
        instance = this
        super.onCreate()

        // Global database initialization
        database = getDatabase()
        sharedPrefs = getSharedPrefs()

        // Initialize the single, global Gson object
        if(gson == null) {
            // Created only once per process. The lenient setting lets Gson accept JSON that strict
            // parsing rejects.
            gson = GsonBuilder().setLenient().create()
        }
        MySharedPreferences(this, gson!!)

        // FirebaseApp must be initialized before the instance-id and Crashlytics calls below.
        FirebaseApp.initializeApp(this)
        try {
            FirebaseApp.getInstance()
            // The token arrives asynchronously through the listener. A synchronous failure is only
            // printed, so startup continues.
            FirebaseInstanceId.getInstance(FirebaseApp.getInstance())
                .instanceId
                .addOnCompleteListener(FCMTokenCompleteListener(this.fcmIdUseCase))
        } catch (ex : Exception) { ex.printStackTrace() }

        val rudderClient: RudderClient? = analytics.rudderProvider.rudderClient
        // Analytics is initialized before MyAnalytics.userId is read for Crashlytics below.
        analytics.initialize()

        // Colors can be resolved here only after instance is set, because getContext2 depends on
        // it.
        blackColor = ContextCompat.getColor(getContext2(), R.color.black)
        ContextCompat.getColor(getContext2(), R.color.red)
        whiteColor = ContextCompat.getColor(getContext2(), R.color.white)
        ContextCompat.getColor(
            getContext2(),
            R.color.zentalioDarkGrey
        )
        ContextCompat.getColor(getContext2(), R.color.zentalioBlue)
        ContextCompat.getColor(
            getContext2(),
            R.color.zentalioBlueStatusBar
        )
        ContextCompat.getColor(getContext2(), R.color.zentalioBlueLight)
        ContextCompat.getColor(getContext2(), R.color.zentalioBlueLightStatusBar)
        ContextCompat.getColor(getContext2(), R.color.zentalioDarkerBlue)
        ContextCompat.getColor(getContext2(), R.color.zentalioDarkerBlueStatusBar)
        ContextCompat.getColor(getContext2(), R.color.zentalioDarkestBlue)
        ContextCompat.getColor(
            getContext2(),
            R.color.zentalioDarkestBlueStatusBar
        )
        ContextCompat.getColor(getContext2(), R.color.lime)

        // Enable Crashlytics collection and tag reports with the analytics user
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        FirebaseCrashlytics.getInstance().setUserId(MyAnalytics.userId)

        // This must run before initializeSync so the saved site data is already in
        // SelectedSiteSingleton.
        restoreSelectedSite()

        // Initialize modern site info system
        // This will use saved site data if available
        val initialized = siteInfoUseCase.initializeSync(forceReload = false)
        if (initialized) {
            Timber.d("Modern site info system initialized successfully")
        } else {
            Timber.d("Modern site info initialization deferred (no site selected yet)")
        }
    // Wrap the default uncaught exception handler with the app's own handler.
    if (!exceptionHandlerInstalled) {
        // The previous default handler is handed to GlobalExceptionHandler so it stays in the
        // chain.
        val nativeDefaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(
            GlobalExceptionHandler(nativeDefaultExceptionHandler)
        )
        exceptionHandlerInstalled = true
    }

        val defaultApiUrlType = Constants.defaultApiUrlType
        var environment = "mobile-brandedapp-staging"
        if (defaultApiUrlType === Constants.APIUrlTypes.PRODUCTION) {
            environment = "mobile-brandedapp-production"
        }
        // A null keyBytes throws here during onCreate.
        val clientToken = Constants.keyBytes!!.decodeToString()

        // This is kept apart from environment above: QA maps to the staging environment but the
        // "mobile-brandedapp-qa" level. For example, QA gives environment
        // "mobile-brandedapp-staging" and level "mobile-brandedapp-qa".
        val productionLevel =
            when (defaultApiUrlType) {
                Constants.APIUrlTypes.STAGING -> {
                    "mobile-brandedapp-staging"
                }
                Constants.APIUrlTypes.QA -> {
                    "mobile-brandedapp-qa"
                }
                else -> {
                    "mobile-brandedapp-production" // Production by default
                }
            }

    val config = Configuration.Builder(clientToken, environment, "", productionLevel).build()

    val context = getContext2()
    // Datadog starts with PENDING consent on every launch; setTrackingConsent switches it to
    // GRANTED later. The core must exist before Datadog.getInstance below can return it.
    Datadog.initialize(context, config, TrackingConsent.PENDING)
    // registerFeature is on FeatureSdkCore, so the Logs feature is registered only after
    // initialize and through this cast.
    val core = Datadog.getInstance(null) as FeatureSdkCore
    val featureConfiguration = LogsFeature(core, NoOpEventMapper())
    core.registerFeature(featureConfiguration)

        // Then initialize Cast Context if available

        try {
            // The cast context is delivered on the main thread. castContext stays null until this
            // succeeds, and stays null if it fails.
            CastContext
                .getSharedInstance(this, ArchTaskExecutor.getMainThreadExecutor())
                .addOnCompleteListener(OnCompleteListener<CastContext> { task ->
                    if (task.isSuccessful) {
                        castContext = task.result
                    } else {
                        task.exception
                    }
                })

        } catch (e: Exception) {
            Logger.logError("Cast initialization failed", null, true, e, null)
        }

        // Delete any persisted log
        deleteDebugLogFile()

        // Plant the error reporting tree
        Timber.plant(TimberSetup.ErrorReportingTree())
    }
}
