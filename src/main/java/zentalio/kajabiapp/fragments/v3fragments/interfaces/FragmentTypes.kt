/*
 * Lists the five screen kinds that callers can name as navigation targets.
 */
package zentalio.kajabiapp.fragments.v3fragments.interfaces

enum class FragmentTypes {
    PostFragment,
    FavoritesFragment,
    ProductSearchFragment,
    UpdateFragment,
    UpdatesFragment
}
