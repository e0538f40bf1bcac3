/*
 * Function that, when invoked, returns the fragment it was built with, unchanged.
 */
package zentalio.kajabiapp.fragments.v2fragments

import androidx.fragment.app.Fragment

private class PostFragmentViewModelsDefault1(private val fragment: Fragment) :
    Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
