/*
 * Declares Room access to the topics table: two inserts that differ in how they handle key
 * conflicts, and a LiveData query filtered by site and product.
 */
package zentalio.kajabiapp.persistence.daointerfaces;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import java.util.List;
import zentalio.kajabiapp.datamodels.dbmodels.Topic;

/**
 * Room DAO for the community topics table.
 */
@Dao
public interface TopicsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertTopic(Topic topic);

    /**
     * Rows whose key already exists are left unchanged, and their slots in the returned array hold
     * -1.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    long[] insertTopics(Topic... topics);

    @Query("SELECT * FROM topics WHERE siteId = :siteId AND productId = :productId")
    LiveData<List<Topic>> getTopics(long siteId, long productId);
}
