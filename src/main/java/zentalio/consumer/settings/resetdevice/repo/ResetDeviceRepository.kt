package zentalio.consumer.settings.resetdevice.repo

import javax.inject.Inject
import zentalio.kajabiapp.customutils.ZentalioUtilities
import zentalio.kajabiapp.persistence.DatabaseUtilities
import zentalio.kajabiapp.persistence.SynchronousDBWrapper

class ResetDeviceRepository @Inject constructor(
    private val databaseUtilities: DatabaseUtilities,
    private val synchronousDBWrapper: SynchronousDBWrapper
) {
    /** Wipes every site, token and stored preference of the member on this device. */
    fun clearDeviceData() {
        ZentalioUtilities.clearAllUserData(databaseUtilities, synchronousDBWrapper)
    }
}
