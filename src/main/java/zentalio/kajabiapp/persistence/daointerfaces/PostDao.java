/*
 * Declares the Room reads, inserts and deletes for the posts table; Room generates PostDao_Impl
 * from these annotations.
 */
package zentalio.kajabiapp.persistence.daointerfaces;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import java.util.List;
import zentalio.kajabiapp.datamodels.dbmodels.Post;

/**
 * Room DAO for the posts table.
 */
@Dao
public interface PostDao {

    /**
     * On a key conflict the stored row is overwritten by this post; returns the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertPost(Post post);

    /**
     * Rows that conflict with existing ones are skipped, so stored posts keep their old values.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    long[] insertPosts(Post... posts);

    /**
     * Room re-runs the query whenever the posts table changes and emits null if the id is absent.
     */
    @Query("SELECT * FROM posts WHERE id = :id LIMIT 1")
    LiveData<Post> getPost(long id);

    @Query("SELECT * FROM posts WHERE id = :id LIMIT 1")
    Post getPostSync(long id);

    @Query("SELECT title FROM posts WHERE id = :id LIMIT 1")
    String getPostTitleSync(long id);

    @Query("SELECT * FROM posts WHERE productId = :productId ORDER BY postPositionInProductList ASC")
    List<Post> getPostsSync(long productId);

    /** Posts of the product whose title or body contains the term. */
    @Query("SELECT * FROM posts WHERE productId = :productId AND (title LIKE '%' || :searchTerm || '%' OR body LIKE '%' || :searchTerm || '%') ORDER BY postPositionInProductList ASC")
    List<Post> searchPostsSync(long productId, String searchTerm);

    /**
     * Returns how many rows were deleted; zero if the site has none.
     */
    @Query("DELETE FROM posts WHERE siteId = :siteId")
    int deletePostsBySiteId(long siteId);

    @Query("DELETE FROM posts")
    void deleteAllPosts();
}
