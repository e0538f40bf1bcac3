/*
 * Keeps the application context and looks up the system ConnectivityManager lazily, only when that
 * property is first read.
 */
package zentalio.consumer.common.device

import android.content.Context
import android.net.ConnectivityManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ConnectivityUseCase @Inject constructor(
    @ApplicationContext internal val context: Context
) {
    private val connectivityManager: ConnectivityManager by lazy {
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }
}
