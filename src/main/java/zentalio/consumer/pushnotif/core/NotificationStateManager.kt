package zentalio.consumer.pushnotif.core

import javax.inject.Inject
import zentalio.consumer.common.persistence.MySharedPreferences
import zentalio.kajabiapp.datamodels.dbmodels.PushNotificationPojo
import zentalio.kajabiapp.persistence.daointerfaces.PushNotificationDao

/**
 * Keeps received notifications in the database until they are tapped or expire, so a tap can find
 * its notification by UUID. The click state lives in [sharedPreferences].
 */
class NotificationStateManager @Inject constructor(
    val pushNotificationDao: PushNotificationDao,
    val sharedPreferences: MySharedPreferences,
) {
    fun onNotificationReceived(pushNotificationPojo: PushNotificationPojo) {
        pushNotificationDao.deleteExpiredPushNotifications(System.currentTimeMillis())
        pushNotificationDao.insertPushNotification(pushNotificationPojo)
    }
}
