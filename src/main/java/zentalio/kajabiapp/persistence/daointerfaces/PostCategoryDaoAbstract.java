package zentalio.kajabiapp.persistence.daointerfaces;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

import zentalio.kajabiapp.datamodels.dbmodels.PostCategory;

/**
 * Room DAO (abstract class form) for reading a product's post categories.
 */
@Dao
public abstract class PostCategoryDaoAbstract {
    @Query("SELECT * FROM postcategories WHERE productId = :productId ORDER BY positionFromServer ASC ")
    public abstract LiveData<List<PostCategory>> getPostCategoriesNestedTransaction(long productId);
}
