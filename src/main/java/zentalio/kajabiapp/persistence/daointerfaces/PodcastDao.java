/*
 * Saves podcasts and reads one back either by product id as observable data or by id on the
 * calling thread.
 */
package zentalio.kajabiapp.persistence.daointerfaces;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import zentalio.kajabiapp.datamodels.dbmodels.Podcast;

/**
 * Room DAO for the podcasts table.
 */
@Dao
public interface PodcastDao {

    /**
     * Brand settings and categories are stored as converted strings, booleans as 1 or 0.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertPodcast(Podcast podcast);

    @Query("SELECT * FROM podcasts WHERE productId = :productId LIMIT 1")
    LiveData<Podcast> getPodcastByProductId(long productId);

    @Query("SELECT * FROM podcasts WHERE id = :id LIMIT 1")
    Podcast getPodcastSync(long id);
}
