/*
 * Wraps the application Context so callers can read string resources by id and fill their
 * placeholders with an Int, a Long, a String or several Ints.
 */
package zentalio.consumer.common.resource

import android.content.Context
import androidx.annotation.StringRes
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ResourceProvider @Inject constructor(@ApplicationContext val context: Context) {
   fun getStringById(@StringRes stringId: Int): String {
      return context.getString(stringId)
   }

   fun formatStringWithInt(@StringRes stringId: Int, value: Int): String {
      return context.getString(stringId, value)
   }

   fun formatStringWithLong(@StringRes stringId: Int, value: Long): String {
      return context.getString(stringId, value)
   }

   fun formatString(@StringRes stringId: Int, value: String): String {
      return context.getString(stringId, value)
   }

   fun formatStringWithInts(@StringRes stringId: Int, vararg value: Int): String {
      // The IntArray is boxed into an Array<Int> and spread, so each Int becomes its own format
      // argument; passing the IntArray unspread would make it a single argument.
      return context.getString(stringId, *value.toTypedArray())
   }
}
