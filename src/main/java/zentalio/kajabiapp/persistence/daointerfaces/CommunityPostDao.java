/*
 * Room upserts, observes, synchronously reads and deletes community posts, each keyed by id.
 */
package zentalio.kajabiapp.persistence.daointerfaces;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import zentalio.kajabiapp.datamodels.dbmodels.CommunityPost;

/**
 * Room DAO for the community posts table.
 */
@Dao
public interface CommunityPostDao {

    /**
     * A row with an existing id is replaced; one row id is returned per post.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insertCommunityPost(CommunityPost... communityPosts);

    /**
     * Emits null when absent and re-queries whenever the communityposts table changes.
     */
    @Query("SELECT * FROM communityposts WHERE id = :id LIMIT 1")
    LiveData<CommunityPost> getCommunityPost(long id);

    /**
     * Runs on the calling thread and returns null when absent.
     */
    @Query("SELECT * FROM communityposts WHERE id = :id LIMIT 1")
    CommunityPost getCommunityPostSync(long id);

    /**
     * Returns the number of rows removed, zero when no post has that id.
     */
    @Query("DELETE FROM communityposts WHERE id = :id")
    int deleteCommunityPost(long id);
}
