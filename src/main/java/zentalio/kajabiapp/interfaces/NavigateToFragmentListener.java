package zentalio.kajabiapp.interfaces;

import zentalio.kajabiapp.fragments.misc.FragmentTypes;

/**
 * Asks the host to show another fragment.
 */
public interface NavigateToFragmentListener {
    void navigateToFragment(FragmentTypes fragType);

    default void navigateTo(FragmentTypes fragType) {
        navigateToFragment(fragType);
    }
}
