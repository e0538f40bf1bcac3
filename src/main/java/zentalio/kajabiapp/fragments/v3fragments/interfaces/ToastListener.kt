package zentalio.kajabiapp.fragments.v3fragments.interfaces

/**
 * Shows a toast for a fragment.
 */
interface ToastListener {
    fun showToast(message: String?)
}
