package zentalio.kajabiapp.persistence.daointerfaces;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import zentalio.kajabiapp.datamodels.dbmodels.PostVideoResumeObj;

/**
 * Room DAO for the video resume points of lessons.
 */
@Dao
public interface PostVideoResumeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertPostVideoResume(PostVideoResumeObj postVideoResumeObj);

    /** 0 when no resume point is stored. */
    @Query("SELECT percentCompleted FROM postvideoresume WHERE postId = :postId LIMIT 1")
    float getPostVideoResumePercentCompletedSync(long postId);

    @Query("DELETE FROM postvideoresume WHERE postId = :postId")
    int deletePostVideoResume(long postId);
}
