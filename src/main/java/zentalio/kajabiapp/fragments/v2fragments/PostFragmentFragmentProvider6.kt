/*
 * Returns, on each call, the same fragment it was built with, as a Function0.
 */
package zentalio.kajabiapp.fragments.v2fragments

import androidx.fragment.app.Fragment

class PostFragmentFragmentProvider6(
    private val fragment: Fragment,
) : kotlin.jvm.functions.Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
