package zentalio.kajabiapp.datadogutilities

import android.annotation.SuppressLint
import android.os.Build
import android.util.Log
import android.view.View
import com.datadog.android.Datadog
import com.datadog.android.log.Logger
import com.datadog.android.log.internal.LogsFeature
import com.datadog.android.log.internal.logger.CombinedLogHandler
import com.datadog.android.log.internal.logger.LogHandler
import com.datadog.android.log.internal.logger.LogcatLogHandler
import com.datadog.android.log.internal.logger.NoOpLogHandler
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import zentalio.consumer.common.analytics.MyAnalytics
import zentalio.kajabiapp.misc.Constants
import zentalio.kajabiapp.misc.MyApplication
import zentalio.kajabiapp.misc.SelectedSiteSingleton
import zentalio.kajabiapp.misc.SiteUtilities

/**
 * One logger is shared for the whole process.
 */
object DatadogUtilities {
  private var sharedLogger: Logger? = null
  /**
   * Each level carries the matching android.util.Log priority.
   */
  enum class ErrorLevels(val errorLevelInt: Int) {
    ASSERT(Log.ASSERT),
    ERROR(Log.ERROR),
    WARN(Log.WARN),
    INFO(Log.INFO),
    DEBUG(Log.DEBUG),
  }

  /**
   * Returns the shared logger, creating it on first use, and refreshes the user info
   * attached to Datadog events on every call.
   *
   * @return a Logger (com.datadog.android.log.Logger) that can be used to generate logs
   */
  @SuppressLint("VisibleForTests")
  fun getOrCreateLogger(): Logger? {
    // Built once; later calls only refresh the user info.
    if (sharedLogger == null) {
      val builder = Logger.Builder().apply {
        this.networkInfoEnabled = true
        this.logcatLogsEnabled = true
        this.serviceName = "BrandedApp"
        this.bundleWithTraceEnabled = true
      }
      val sdkCore = builder.sdkCore
      val handler = sdkCore.getFeature("logs")?.unwrap() as LogsFeature?
      val writeEnabled = builder.sampleRate > 0f
      // With both writeEnabled and builder.logcatLogsEnabled set, entries go to both the builder's handler and
      // Logcat; with neither, logging is a no-op.
      val logHandler: LogHandler = if (writeEnabled && builder.logcatLogsEnabled) {
        // Falls back to "unknown" when sdkCore.service is null.
        val applicationId = (sdkCore.service ?: "unknown")
        CombinedLogHandler(builder.buildDatadogHandler(sdkCore, handler), LogcatLogHandler(applicationId))
      } else if (writeEnabled) {
        builder.buildDatadogHandler(sdkCore, handler)
      } else if (builder.logcatLogsEnabled) {
        LogcatLogHandler((sdkCore.service ?: "unknown"))
      } else {
        NoOpLogHandler()
      }
      // These attributes are attached to every entry from
      // this logger.
      sharedLogger = Logger(logHandler).apply {
        addAttribute("environment", Constants.APIUrlTypes.getBuildTypeString(Constants.defaultApiUrlType))
        addAttribute("osVersion", Build.VERSION.RELEASE)
        addAttribute("isDebug", false)
        addAttribute("apiLevel", Build.VERSION.SDK_INT)
      }
    }
    // Refresh the user info attached to Datadog events.
    Datadog.getInstance(null).setUserInfo(MyAnalytics.userId, emptyMap<String, Any?>())

    return sharedLogger
  }

  /**
   * Logs a message to Datadog together with context about the app and the selected site.
   *
   * @param levels The level the message is logged at.
   * @param Message The Message that describes place and/or error that occurred.
   * @param ex The Exception that generated complained that there was an issue. Can be null.
   * @param optionalData Key/Value Data pairs that are associated with the Log and Exception. Can
   * be null.
   */
  fun log(
    levels: ErrorLevels,
    Message: String,
    ex: Throwable?,
    optionalData: MutableMap<String, Any?>?
  ) {
    // Builds using the NPM server type do not report to Datadog
    if (Constants.defaultApiUrlType == Constants.APIUrlTypes.NPM_SERVER) {
      return
    }

    val registry = Datadog.registry
    // Logs sent before Datadog registers its default core are dropped without error.
    val isInitialized = synchronized(registry) {
      registry.instances["_dd.sdk_core.default"] != null
    }
    if (!isInitialized) {
      MyApplication.getInstance()
      return
    }
    // A caller's map is filled in place, so it comes back holding the context keys too.
    val data: MutableMap<String, Any?> = optionalData ?: HashMap()

    /**
     * Attempt to add as much context as possible to the log data.
     */
    try {
      data["roomdb-version"] = 14
      data["app-version"] = "3.17.0.1"
      data["site-utils-data"] = SiteUtilities.getSelectedSiteDetails()
      // The site-specific email is preferred; the general key is read only when it is null or
      // empty.
      var savedEmail = MyApplication.getSharedPrefs()?.getString("site_save_email2", null)
      if (savedEmail.isNullOrEmpty()) {
        savedEmail = MyApplication.getSharedPrefs()?.getString("email2", null)
      }

      data["last-selected-siteId"] =
        MyApplication.getSharedPrefs()
          ?.getString("site_save_site_id2", null)
      data["last-viewed-productId"] = MyApplication.getLastViewedProductId() ?: 0L
      data["last-viewed-postId"] = MyApplication.getLastViewedPostId() ?: 0L
      data["last-selected-email"] = savedEmail
    } catch (e: Exception) {
      // Prevent Exceptions withen the exception logger to impeed the exception logger.
    }

    // Any failure here is swallowed, so logging never throws into the caller.
    try {
      getOrCreateLogger()?.let {  logger ->
        val logData = data.takeIf { it.isNotEmpty() } ?: mutableMapOf()
        val log = logger.let {
          // Logger-wide attributes go in first, so per-call data wins on a key clash.
          val attributes: Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
            putAll(logger.attributes)
            putAll(logData)
          }
          // Copied into a new set, so later changes to logger.tags do not alter this entry.
          Pair(HashSet<String>(logger.tags), attributes)
        }
        logger.handler.handleLog(levels.errorLevelInt, Message, ex, log.second, log.first)
      }
    } catch (e: Exception) {
      // Prevent Exceptions withen the exception logger to impeed the exception logger.
    }

  }


  /**
   * Log data using [ErrorLevels.DEBUG]
   *
   * @param Message the message that describes what was being done (and when)
   * @param ex The exception that generated us logging otherwise this should be null.
   * @param optionalData Extra Key/Pair information that would help describe test and/or does not need
   * to be part of the Message.
   */
  fun logDebug(
    Message: String,
    ex: Throwable?,
    optionalData: MutableMap<String, Any?>?
  ) {
    log(
      levels = ErrorLevels.DEBUG,
      Message = Message,
      ex = ex,
      optionalData = optionalData
    )
  }

  /**
   * Log data using [ErrorLevels.ERROR]
   *
   * @param Message the message that describes what was being done (and when)
   * @param ex The exception that generated us logging otherwise this should be null.
   * @param optionalData Extra Key/Pair information that would help describe test and/or does not need
   * to be part of the Message.
   */
  @JvmStatic
  fun logError(
    Message: String,
    ex: Throwable?,
    optionalData: MutableMap<String, Any?>?
  ) {
    log(
      levels = ErrorLevels.ERROR,
      Message = Message,
      ex = ex,
      optionalData = optionalData
    )
  }

  /**
   * Log data using [ErrorLevels.INFO]
   *
   * @param Message the message that describes what was being done (and when)
   * @param ex The exception that generated us logging otherwise this should be null.
   * @param optionalData Extra Key/Pair information that would help describe test and/or does not need
   * to be part of the Message.
   */
  @JvmStatic
  fun logInfo(
    Message: String,
    ex: Throwable?,
    optionalData: MutableMap<String, Any?>?
  ) {
    log(
      levels = ErrorLevels.INFO,
      Message = Message,
      ex = ex,
      optionalData = optionalData
    )
  }

  /**
   * Log data using [ErrorLevels.WARN]
   *
   * @param Message the message that describes what was being done (and when)
   * @param ex The exception that generated us logging otherwise this should be null.
   * @param optionalData Extra Key/Pair information that would help describe test and/or does not need
   * to be part of the Message.
   */
  @JvmStatic
  fun logWarning(
    Message: String,
    ex: Throwable?,
    optionalData: MutableMap<String, Any?>?
  ) {
    log(
      levels = ErrorLevels.WARN,
      Message = Message,
      ex = ex,
      optionalData = optionalData
    )
  }


  @JvmStatic
  fun logImageLoadError(
    ex: Exception?,
    uri: String?,
    target: View?
  ) {
    // Create Error Data
    val errorData = HashMap<String, Any?>().apply {
      // Keys are added only when a value exists, so missing values are left out rather than stored
      // as null.
      if (!uri.isNullOrEmpty()) {
        this["image-url"] = uri
      }

      val className = target?.accessibilityClassName
      if (className != null) {
        this["view-name"] = className
      }
    }

    // Log as a warning
    logWarning(
      Message = "Could not load image into view using PicassoSimple Utility",
      ex = ex,
      optionalData = errorData
    )
  }
}
