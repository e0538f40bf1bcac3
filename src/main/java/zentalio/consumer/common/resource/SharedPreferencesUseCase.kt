package zentalio.consumer.common.resource

import zentalio.kajabiapp.utilities.SharedPrefs

class SharedPreferencesUseCase(private val sharedPrefs: SharedPrefs) {
   fun putString(key: String?, value: String) {
      sharedPrefs.putString(key, value)
   }

   /**
    * A missing key gives an empty string, never null.
    */
   fun getStringOrEmpty(key: String?): String {
      return sharedPrefs.getString(key, "").orEmpty()
   }
}
