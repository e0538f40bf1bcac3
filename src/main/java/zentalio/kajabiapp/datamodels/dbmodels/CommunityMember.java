/*
 * Room entity for one row of the communitymembers table, tying a member's display name, avatar URL
 * and author flag to a site and a product. Room builds each row with the implicit no-argument
 * constructor and fills the private fields through the setters, so every stored field needs its
 * getter and setter pair.
 */
package zentalio.kajabiapp.datamodels.dbmodels;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import zentalio.kajabiapp.interfaces.GetLongId;

/**
 * A member of a product's community.
 */
@Entity(tableName = "communitymembers")
public class CommunityMember implements GetLongId {
    @PrimaryKey private long id;
    private long siteId;
    private long productId;
    private String name;
    private String avatarUrl;
    private boolean isAuthor;
    private long dateCreated;
    private long dateUpdated;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public long getSiteId() { return siteId; }
    public void setSiteId(long siteId) { this.siteId = siteId; }
    public long getProductId() { return productId; }
    public void setProductId(long productId) { this.productId = productId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getAvatarUrl() { return avatarUrl; }
    public void setAvatarUrl(String avatarUrl) { this.avatarUrl = avatarUrl; }
    public boolean isAuthor() { return isAuthor; }
    public void setAuthor(boolean isAuthor) { this.isAuthor = isAuthor; }
    public long getDateCreated() { return dateCreated; }
    public void setDateCreated(long dateCreated) { this.dateCreated = dateCreated; }
    public long getDateUpdated() { return dateUpdated; }
    public void setDateUpdated(long dateUpdated) { this.dateUpdated = dateUpdated; }

    /**
     * Returns the same value as getId, so code written against GetLongId can read the key without
     * knowing the entity type.
     */
    @Override
    public long getLongId() { return id; }
}
