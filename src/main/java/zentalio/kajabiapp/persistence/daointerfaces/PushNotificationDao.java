/*
 * Declares the Room queries for the pushnotifications table: inserts that replace or ignore on
 * conflict, a full-row update by id, deletes by id, UUID, expiry cutoff or all rows, and reads by
 * id, UUID or a dateCreated window. Most reads come in pairs: a LiveData form that Room re-queries
 * whenever the table changes, and a Sync form that blocks the calling thread.
 */
package zentalio.kajabiapp.persistence.daointerfaces;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import java.util.List;
import java.util.Map;
import zentalio.kajabiapp.datamodels.dbmodels.PushNotificationPojo;
import zentalio.kajabiapp.datamodels.dbmodels.PushNotificationPojo.CustomNotificationObject;

/**
 * Room DAO for the pushnotifications table.
 */
@Dao
public interface PushNotificationDao {

    /**
     * A row whose key clashes with an existing one replaces it rather than failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertPushNotification(PushNotificationPojo pushNotification);

    /**
     * Rows that clash with an existing key are skipped instead of aborting the batch; the array
     * holds one row id per argument.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    long[] insertPushNotifications(PushNotificationPojo... pushNotifications);

    /**
     * Every listed column is overwritten, so a null argument clears that column; returns the
     * number of rows changed, 0 when no row has this id.
     */
    @Query("UPDATE pushnotifications SET `to` = :to, pushNotificationTag = :pushNotificationTag, pushNotificationUUID = :pushNotificationUUID, data = :data, notification = :notification, priority = :priority, expirationTime = :expirationTime, groupTypeForAnalytics = :groupTypeForAnalytics WHERE id = :id")
    int updatePushNotification(long id, String to, Integer pushNotificationTag, String pushNotificationUUID, Map<String, Object> data, CustomNotificationObject notification, String priority, Long expirationTime, String groupTypeForAnalytics);

    @Query("DELETE FROM pushnotifications WHERE id = :id")
    int deletePushNotification(long id);

    @Query("DELETE FROM pushnotifications WHERE pushNotificationUUID = :pushNotificationUUID")
    int deletePushNotification(String pushNotificationUUID);

    /**
     * The comparison is strict, so a row whose expirationTime equals the cutoff is kept, and rows
     * with a NULL expirationTime never match.
     */
    @Query("DELETE FROM pushnotifications WHERE expirationTime < :expirationTime")
    int deleteExpiredPushNotifications(long expirationTime);

    @Query("DELETE FROM pushnotifications")
    void deleteAllPushNotifications();

    /**
     * Emits a fresh list each time any write touches pushnotifications.
     */
    @Query("SELECT * FROM pushnotifications ")
    LiveData<List<PushNotificationPojo>> getAllPushNotifications();

    @Query("SELECT * FROM pushnotifications ")
    List<PushNotificationPojo> getAllPushNotificationsSync();

    @Query("SELECT * FROM pushnotifications WHERE id = :id limit 1")
    LiveData<PushNotificationPojo> getPushNotification(long id);

    @Query("SELECT * FROM pushnotifications WHERE id = :id limit 1")
    PushNotificationPojo getPushNotificationSync(long id);

    /**
     * Returns at most one row despite the plural name.
     */
    @Query("SELECT * FROM pushnotifications WHERE pushNotificationUUID = :pushNotificationUUID limit 1")
    LiveData<PushNotificationPojo> getPushNotifications(String pushNotificationUUID);

    @Query("SELECT * FROM pushnotifications WHERE pushNotificationUUID = :pushNotificationUUID limit 1")
    PushNotificationPojo getPushNotificationsSync(String pushNotificationUUID);

    /**
     * Matches rows created strictly before the timestamp; as a single object, Room keeps only the
     * first row, which is the newest.
     */
    @Query("SELECT * FROM pushnotifications WHERE dateCreated < :timestamp ORDER BY dateCreated DESC ")
    LiveData<PushNotificationPojo> getPushNotificationsAfterTimestamp(long timestamp);

    @Query("SELECT * FROM pushnotifications WHERE dateCreated < :timestamp ORDER BY dateCreated DESC ")
    List<PushNotificationPojo> getPushNotificationsAfterTimestampSync(long timestamp);

    /**
     * Matches rows created strictly after the timestamp, newest first.
     */
    @Query("SELECT * FROM pushnotifications WHERE dateCreated > :timestamp ORDER BY dateCreated DESC ")
    LiveData<PushNotificationPojo> getPushNotificationsBeforeTimestamp(long timestamp);

    @Query("SELECT * FROM pushnotifications WHERE dateCreated > :timestamp ORDER BY dateCreated DESC ")
    List<PushNotificationPojo> getPushNotificationsBeforeTimestampSync(long timestamp);

    /**
     * BETWEEN includes both ends; if startDate exceeds endDate, nothing matches.
     */
    @Query("SELECT * FROM pushnotifications WHERE dateCreated BETWEEN :startDate AND :endDate ORDER BY dateCreated DESC ")
    LiveData<PushNotificationPojo> getPushNotificationsBetweenTimestamps(long startDate, long endDate);

    @Query("SELECT * FROM pushnotifications WHERE dateCreated BETWEEN :startDate AND :endDate ORDER BY dateCreated DESC ")
    List<PushNotificationPojo> getPushNotificationsBetweenTimestampsSync(long startDate, long endDate);

    @Query("SELECT COUNT(id) FROM pushnotifications")
    int getPushNotificationsCountSync();
}
