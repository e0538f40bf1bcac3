/*
 * Room queries for podcast episodes: a single insert replaces a conflicting row, a batch insert
 * skips it, and a product's episodes are read as LiveData refreshed when the table changes.
 */
package zentalio.kajabiapp.persistence.daointerfaces;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import java.util.List;
import zentalio.kajabiapp.datamodels.dbmodels.PodcastEpisode;

/**
 * Room DAO for the podcast episodes table.
 */
@Dao
public interface PodcastEpisodeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertPodcastEpisode(PodcastEpisode podcastEpisode);

    /**
     * Rows skipped because of a conflict appear as -1 in the returned id array.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    long[] insertPodcastEpisodes(PodcastEpisode... podcastEpisodes);

    @Query("SELECT * FROM podcastepisodes WHERE productId = :productId")
    LiveData<List<PodcastEpisode>> getPodcastEpisodes(long productId);
}
