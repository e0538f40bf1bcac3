/*
 * Thin wrapper over SharedPrefs for storing and reading strings and reading longs, with absent
 * values turned into defaults.
 */
package zentalio.consumer.common.resource

import javax.inject.Inject
import zentalio.kajabiapp.utilities.SharedPrefs

class SharedPreferencesUseCase @Inject constructor(private val sharedPrefs: SharedPrefs) {
   fun putString(key: String?, value: String) {
      sharedPrefs.putString(key, value)
   }

   fun getStringOrEmpty(key: String?): String {
      // An absent key gives the empty default, and orEmpty also turns a null result into an empty
      // string.
      return sharedPrefs.getString(key, "").orEmpty()
   }

   /**
    * A missing key gives 0.
    */
   fun getLong(key: String): Long {
      return sharedPrefs.getLong(key, 0L)
   }
}
