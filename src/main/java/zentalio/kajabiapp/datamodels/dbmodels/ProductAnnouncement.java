/*
 * Room entity for the productannouncements table, one row per announcement keyed by an id the
 * caller supplies, since the key is not generated. The text fields start as empty strings, so a
 * new object holds no null text. getLongId returns the same id through GetLongId, for code that
 * handles several entity types alike.
 */
package zentalio.kajabiapp.datamodels.dbmodels;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import zentalio.kajabiapp.interfaces.GetLongId;

/**
 * An announcement (update) posted to a product.
 */
@Entity(tableName = "productannouncements")
public class ProductAnnouncement implements GetLongId {
    /**
     * Set by the caller before insert, because Room does not assign it; two announcements with the
     * same id share one primary key.
     */
    @PrimaryKey private long id;
    @NonNull private String title = "";
    @NonNull private String body = "";
    @NonNull private String date = "";
    private long productId;
    private long siteId;
    private boolean shouldShowMore;
    @NonNull private String shortBody = "";
    @NonNull private String bodyLong = "";
    /**
     * Stored in the column dateAdded, not dateCreated, so queries and migrations must use that
     * name.
     */
    @ColumnInfo(name = "dateAdded") private long dateCreated;
    private long dateUpdated;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getBody() { return body; }
    public void setBody(String body) { this.body = body; }
    public String getDate() { return date; }
    public void setDate(String date) { this.date = date; }
    public long getProductId() { return productId; }
    public void setProductId(long productId) { this.productId = productId; }
    public long getSiteId() { return siteId; }
    public void setSiteId(long siteId) { this.siteId = siteId; }
    public boolean isShouldShowMore() { return shouldShowMore; }
    public void setShouldShowMore(boolean shouldShowMore) { this.shouldShowMore = shouldShowMore; }
    public String getShortBody() { return shortBody; }
    public void setShortBody(String shortBody) { this.shortBody = shortBody; }
    public String getBodyLong() { return bodyLong; }
    public void setBodyLong(String bodyLong) { this.bodyLong = bodyLong; }
    public long getDateCreated() { return dateCreated; }
    public void setDateCreated(long dateCreated) { this.dateCreated = dateCreated; }
    public long getDateUpdated() { return dateUpdated; }
    public void setDateUpdated(long dateUpdated) { this.dateUpdated = dateUpdated; }

    @Override
    public long getLongId() { return id; }
}
