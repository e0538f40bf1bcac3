package zentalio.kajabiapp.fragments.v3fragments

import androidx.fragment.app.Fragment
import zentalio.kajabiapp.interfaces.BackOkToHandleListener

/** Base of the v3 screens: the host asks isBackOkToHandle, each screen answers in handleBackOk. */
abstract class BaseFragment : Fragment(), BackOkToHandleListener {
    abstract fun handleBackOk(): Boolean

    override fun isBackOkToHandle(): Boolean = handleBackOk()
}
