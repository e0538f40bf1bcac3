/*
 * Declares the comments-table queries that Room implements in CommentsDao_Impl. Reads come either
 * as LiveData, which reruns whenever the comments table changes, or synchronously on the caller's
 * thread.
 */
package zentalio.kajabiapp.persistence.daointerfaces;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import java.util.List;
import zentalio.kajabiapp.datamodels.dbmodels.Comment;

/**
 * Room DAO for the comments table.
 */
@Dao
public interface CommentsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertComment(Comment comment);

    /**
     * Unlike insertComment, this keeps any row whose id already exists, and that comment's slot in
     * the returned array is -1.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    long[] insertComments(Comment... comments);

    @Query("SELECT * FROM comments WHERE id = :id LIMIT 1")
    LiveData<Comment> getComment(long id);

    /**
     * Null when no row has the id.
     */
    @Query("SELECT * FROM comments WHERE id = :id LIMIT 1")
    Comment getCommentSync(long id);

    @Query("SELECT * FROM comments WHERE postId = :postId ORDER BY dateAdded ASC")
    List<Comment> getCommentsSync(long postId);

    @Query("DELETE FROM comments")
    void deleteAllComments();
}
