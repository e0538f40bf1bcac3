/*
 * Stores and reads product announcements, keyed by id and linked to a site and a product. Writes
 * either overwrite or skip rows that clash on a key, and updates rewrite all editable fields of
 * one id. Most reads come in pairs: a LiveData form that re-queries whenever the table changes,
 * and a blocking Sync form that returns once.
 */
package zentalio.kajabiapp.persistence.daointerfaces;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import java.util.List;
import zentalio.kajabiapp.datamodels.dbmodels.ProductAnnouncement;

/**
 * Room DAO for the productannouncements table.
 */
@Dao
public interface ProductAnnouncementDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertProductAnnouncement(ProductAnnouncement product);

    /**
     * Clashing rows are skipped and keep their stored values; Room puts -1 in their slot of the
     * returned array.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    long[] insertProductAnnouncements(ProductAnnouncement... productannouncements);

    /**
     * Same batch insert, but clashing rows are overwritten, so every slot holds a row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insertProductAnnouncementsReplace(ProductAnnouncement... productannouncements);

    /**
     * Returns the number of rows changed, 0 when no row has that id.
     */
    @Query("UPDATE productannouncements SET body= :body , siteid = :siteId, title = :title , date = :date, dateUpdated = :dateUpdated, productid = :productId WHERE id = :id")
    int updateProductAnnouncement(long id, long siteId, long dateUpdated, String title, String body, String date, long productId);

    @Query("DELETE from productannouncements WHERE id = :id")
    void deleteProductAnnouncement(long id);

    @Query("DELETE FROM productannouncements")
    void deleteAllProductAnnouncements();

    @Query("SELECT * FROM productannouncements WHERE siteid = :siteId ")
    LiveData<List<ProductAnnouncement>> getAllProductAnnouncements(long siteId);

    /**
     * Not filtered by site, unlike the LiveData list above; returns rows of every site.
     */
    @Query("SELECT * FROM productannouncements ")
    List<ProductAnnouncement> getAllProductAnnouncementsSync();

    @Query("SELECT * FROM productannouncements WHERE id = :id limit 1")
    LiveData<ProductAnnouncement> getProductAnnouncement(long id);

    /**
     * Returns null when no row has that id; the LiveData form above emits null instead.
     */
    @Query("SELECT * FROM productannouncements WHERE id = :id limit 1")
    ProductAnnouncement getProductAnnouncementSync(long id);

    @Query("SELECT * FROM productannouncements WHERE productid = :productId")
    LiveData<List<ProductAnnouncement>> getProductAnnouncements(long productId);

    @Query("SELECT * FROM productannouncements WHERE productid = :productId")
    List<ProductAnnouncement> getProductAnnouncementsSync(long productId);

    /**
     * Substring match on body only, sorted by title; query "sale" matches body "Summer sale now".
     * A null query makes the pattern NULL, so nothing matches.
     */
    @Query("SELECT * FROM productannouncements WHERE body LIKE '%' || :query || '%' AND siteid = :siteId ORDER BY title ASC ")
    LiveData<List<ProductAnnouncement>> searchProductAnnouncements(long siteId, String query);

    @Query("SELECT * FROM productannouncements WHERE body LIKE '%' || :query || '%' AND siteid = :siteId ORDER BY title ASC ")
    List<ProductAnnouncement> searchProductAnnouncementsSync(long siteId, String query);
}
