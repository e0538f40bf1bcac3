/*
 * Reads a typed Parcelable from a Bundle across Android versions, returning null rather than
 * throwing when lookup or casting fails.
 */
package zentalio.consumer.common.bundle

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import zentalio.consumer.common.logging.Logger

inline fun <reified T : Parcelable> Bundle.getParcelableSafely(key: String, clazz: Class<T>): T? {
  return try {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      this.getParcelable(key, clazz)
    } else {
      // Older releases lack the typed overload, so as? turns a type mismatch into null.
      @Suppress("DEPRECATION")
      this.getParcelable<Parcelable>(key) as? T
    }
  } catch (e: Exception) {
    Logger.logErrorReport("Error getting parcelable: ${e.message}", e, "BundleExtension")
    null
  }
}
