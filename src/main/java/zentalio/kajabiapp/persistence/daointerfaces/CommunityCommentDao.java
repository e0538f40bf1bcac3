/*
 * Declares the community-comments queries that Room implements in CommunityCommentDao_Impl; the
 * LiveData read reruns whenever that table changes.
 */
package zentalio.kajabiapp.persistence.daointerfaces;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import zentalio.kajabiapp.datamodels.dbmodels.CommunityComment;

/**
 * Room DAO for the community comments table.
 */
@Dao
public interface CommunityCommentDao {

    /**
     * A stored row with the same id is replaced by the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insertCommunityComment(CommunityComment... communityComments);

    @Query("SELECT * FROM communitycomments WHERE id = :id LIMIT 1")
    LiveData<CommunityComment> getCommunityComment(long id);

    @Query("SELECT * FROM communitycomments WHERE id = :id LIMIT 1")
    CommunityComment getCommunityCommentSync(long id);

    /**
     * Returns how many rows were deleted, or 0 when no row has the id.
     */
    @Query("DELETE FROM communitycomments WHERE id = :id")
    int deleteCommunityComment(long id);
}
