/*
 * Room entity for the topics table, one row per community topic keyed by a caller-supplied id.
 * Each row is tagged with the site, product and community it belongs to, so a topic can be
 * filtered by any of those three.
 */
package zentalio.kajabiapp.datamodels.dbmodels;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import zentalio.kajabiapp.interfaces.GetLongId;

/**
 * A topic of a product's community.
 */
@Entity(tableName = "topics")
public class Topic implements GetLongId {
    @PrimaryKey private long id;
    /**
     * Plain longs, so an unset parent id reads as 0 rather than null.
     */
    private long siteId;
    private long productId;
    private long communityId;
    private String title;
    private long dateCreated;
    private long dateUpdated;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public long getSiteId() { return siteId; }
    public void setSiteId(long siteId) { this.siteId = siteId; }
    public long getProductId() { return productId; }
    public void setProductId(long productId) { this.productId = productId; }
    public long getCommunityId() { return communityId; }
    public void setCommunityId(long communityId) { this.communityId = communityId; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public long getDateCreated() { return dateCreated; }
    public void setDateCreated(long dateCreated) { this.dateCreated = dateCreated; }
    public long getDateUpdated() { return dateUpdated; }
    public void setDateUpdated(long dateUpdated) { this.dateUpdated = dateUpdated; }

    /**
     * Returns the primary key, the same value as getId.
     */
    @Override
    public long getLongId() { return id; }
}
