/*
 * Stores image bytes alongside their URL and dates, and wipes the whole table on request.
 */
package zentalio.kajabiapp.persistence.daointerfaces;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import zentalio.kajabiapp.datamodels.dbmodels.OfflineImage;

/**
 * Room DAO for the images kept for offline use.
 */
@Dao
public interface OfflineImageDao {

    /**
     * A clashing row is replaced rather than skipped.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertOfflineImage(OfflineImage offlineImage);

    @Query("DELETE FROM offlineimages")
    void deleteAllOfflineImagesSeriously();
}
