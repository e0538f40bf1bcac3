/*
 * Keeps one version row per id and a last-call timestamp per API name, and clears push
 * notifications; each write runs in its own transaction.
 */
package zentalio.kajabiapp.persistence.daointerfaces;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import zentalio.kajabiapp.datamodels.dbmodels.ApiCallHistory;
import zentalio.kajabiapp.datamodels.dbmodels.VersionObject;

/**
 * Room DAO for the version row, the API call history and the stored push notifications script.
 */
@Dao
public interface MiscDao {

    /**
     * Existing keys are skipped, not overwritten; one id comes back per argument.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    long[] insertVersion(VersionObject... versionObjects);

    /**
     * Leaves ios untouched; returns rows changed, 0 for an unknown id.
     */
    @Query("UPDATE version SET android = :android, dateUpdated = :timestamp WHERE versionId = :versionId")
    int updateVersion(String android, long timestamp, String versionId);

    /**
     * Emits null when absent and re-queries on any version table change.
     */
    @Query("SELECT * FROM version WHERE versionId = :versionId LIMIT 1")
    LiveData<VersionObject> getVersion(String versionId);

    @Query("SELECT * FROM version WHERE versionId = :versionId LIMIT 1")
    VersionObject getVersionSync(String versionId);

    @Query("DELETE FROM version WHERE versionId = :versionId")
    int deleteVersion(String versionId);

    /**
     * A clashing row is replaced, so the timestamp is overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertApiCallHistory(ApiCallHistory apiCallHistory);

    /** 0 when the call was never made. */
    @Query("SELECT timestamp FROM apicallhistory WHERE apiName = :apiName LIMIT 1")
    long getApiCallHistoryTimestampSync(String apiName);

    @Query("DELETE FROM pushnotifications")
    void clearPushNotificationPojos();
}
