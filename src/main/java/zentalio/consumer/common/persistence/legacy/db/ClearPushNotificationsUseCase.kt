package zentalio.consumer.common.persistence.legacy.db

import javax.inject.Inject
import zentalio.kajabiapp.persistence.daointerfaces.MiscDao
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Clears the stored push notification entries on the background dispatcher; the caller does not
 * wait for it.
 */
class ClearPushNotificationsUseCase @Inject constructor(
    private val miscDao: MiscDao,
    private val dispatcher: CoroutineDispatcher,
) {
    operator fun invoke() {
        CoroutineScope(dispatcher).launch { miscDao.clearPushNotificationPojos() }
    }
}
