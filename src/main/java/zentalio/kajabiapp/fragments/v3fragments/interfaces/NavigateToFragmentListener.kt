package zentalio.kajabiapp.fragments.v3fragments.interfaces

/**
 * Asks the host to show another fragment.
 */
interface NavigateToFragmentListener {
    fun navigateToFragmentType(postFragment: FragmentTypes)
}
