/*
 * Stores products keyed by id and grouped by siteId, with LiveData reads that re-query on table
 * change and blocking Sync reads.
 */
package zentalio.kajabiapp.persistence.daointerfaces;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import java.util.List;
import zentalio.kajabiapp.datamodels.dbmodels.Product;

/**
 * Room DAO for the products table.
 */
@Dao
public interface ProductDao {

    /**
     * Existing ids are left untouched; Room returns -1 for each skipped row.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    long[] insertProducts(Product... products);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertProduct(Product product);

    /**
     * Leaves redirectUrl and dateCreated unchanged; returns 0 when the id is absent.
     */
    @Query("UPDATE products SET siteId = :siteId, dateUpdated = :timestamp, title = :title, imageUrl = :imageUrl, productType = :productType WHERE id = :id")
    int updateProduct(long id, long siteId, long timestamp, String title, String imageUrl, String productType);

    @Query("SELECT * FROM products WHERE id = :id LIMIT 1")
    LiveData<Product> getProduct(long id);

    /**
     * Returns null when no product has that id.
     */
    @Query("SELECT * FROM products WHERE id = :id LIMIT 1")
    Product getProductSync(long id);

    @Query("SELECT * FROM products WHERE siteId = :siteId")
    LiveData<List<Product>> getProducts(long siteId);

    @Query("SELECT * FROM products WHERE siteId = :siteId")
    List<Product> getProductsSync(long siteId);

    @Query("SELECT id FROM products WHERE siteId = :siteId")
    List<Long> getProductIdsSync(long siteId);

    @Query("DELETE FROM products WHERE id = :id")
    int deleteProduct(long id);

    /**
     * Returns how many rows were removed, 0 for an unknown site.
     */
    @Query("DELETE FROM products WHERE siteId = :siteId")
    int deleteProductsFromSite(long siteId);

    @Query("DELETE FROM products")
    void deleteAllProduct();
}
