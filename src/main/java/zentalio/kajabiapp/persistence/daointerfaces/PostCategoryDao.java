/*
 * Room queries for post categories: inserts replace or skip conflicting rows, reads list a
 * product's categories in server order or fetch one by id, and deletes clear one site or the whole
 * table.
 */
package zentalio.kajabiapp.persistence.daointerfaces;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import java.util.List;
import zentalio.kajabiapp.datamodels.dbmodels.PostCategory;

/**
 * Room DAO for the postcategories table.
 */
@Dao
public interface PostCategoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertPostCategory(PostCategory postCategory);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    long[] insertPostCategories(PostCategory... postCategories);

    @Query("SELECT * FROM postcategories WHERE productId = :productId ORDER BY positionFromServer ASC")
    LiveData<List<PostCategory>> getPostCategories(long productId);

    /**
     * This query is not wrapped in LiveData, so it blocks the calling thread and yields null when
     * no row matches.
     */
    @Query("SELECT * FROM postcategories WHERE id = :id LIMIT 1")
    PostCategory getPostCategorySync(long id);

    /**
     * Returns how many rows were deleted, or zero if the site had none.
     */
    @Query("DELETE FROM postcategories WHERE siteId = :siteId")
    int deletePostCategoriesBySiteId(long siteId);

    @Query("DELETE FROM postcategories")
    void deleteAllPostCategories();
}
