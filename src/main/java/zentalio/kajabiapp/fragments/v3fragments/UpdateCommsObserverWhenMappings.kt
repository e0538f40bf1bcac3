package zentalio.kajabiapp.fragments.v3fragments

import zentalio.kajabiapp.datamodels.internalcomms.FragmentCommsObject.FragmentCommsActions

/** Branch table of the UpdateFragment comms observer: action ordinal to branch (2 = UpdateAnnouncement, 0 = none). */
object UpdateCommsObserverWhenMappings {
    @JvmField
    val switchMap = IntArray(FragmentCommsActions.values().size).also {
        it[FragmentCommsActions.UpdateAnnouncement.ordinal] = 2
    }
}
