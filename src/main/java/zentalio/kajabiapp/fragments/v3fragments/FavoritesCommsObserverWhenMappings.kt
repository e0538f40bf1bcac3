package zentalio.kajabiapp.fragments.v3fragments

import zentalio.kajabiapp.datamodels.internalcomms.FragmentCommsObject.FragmentCommsActions

/** Branch table of the FavoritesFragment comms observer: action ordinal to branch (2 = ReloadColors, 0 = none). */
object FavoritesCommsObserverWhenMappings {
    @JvmField
    val switchMap = IntArray(FragmentCommsActions.values().size).also {
        it[FragmentCommsActions.ReloadColors.ordinal] = 2
    }
}
