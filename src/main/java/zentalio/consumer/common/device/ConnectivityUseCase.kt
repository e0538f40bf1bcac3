package zentalio.consumer.common.device

import android.content.Context
import android.net.ConnectivityManager

class ConnectivityUseCase(
    private val context: Context
) {
    /**
     * Resolved on first use, so construction never touches system services.
     */
    private val connectivityManager: ConnectivityManager by lazy {
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }
}
