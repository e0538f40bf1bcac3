package zentalio.consumer.onboarding.signup

import androidx.appcompat.app.AppCompatActivity
import zentalio.kajabiapp.misc.MyApplication
import zentalio.kajabiapp.utilities.PGConnectivityReceiver

/**
 * Base of the sign-in and sign-up screens. While started, a screen that listens for connectivity
 * changes is registered for them under its class name, unless it opts out.
 */
abstract class ParentAuthActivity : AppCompatActivity() {

    open fun shouldMonitorConnectivity(): Boolean = true

    override fun onStart() {
        super.onStart()
        val listener = this as? PGConnectivityReceiver.ConnectivityReceiverListener
        if (listener != null && shouldMonitorConnectivity()) {
            MyApplication.registerConnectivityListener(javaClass.simpleName, listener)
        }
    }

    override fun onStop() {
        super.onStop()
        if (shouldMonitorConnectivity()) {
            MyApplication.unregisterConnectivityListener(javaClass.simpleName)
        }
    }
}
