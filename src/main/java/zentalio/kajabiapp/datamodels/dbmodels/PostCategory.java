/*
 * Room entity for one section of a product outline: its title, poster image, publish state,
 * locking post, completion counts and the lessons it holds, either directly in uncategorizedPosts
 * or grouped through PostSubcategory objects. Both lists are nested inside the row, so Room can
 * store them only through registered type converters, and each Post in them is held in this row
 * rather than looked up from the posts table here.
 */
package zentalio.kajabiapp.datamodels.dbmodels;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import java.util.List;
import zentalio.kajabiapp.datamodels.miscenums.PublishedState;
import zentalio.kajabiapp.interfaces.GetLongId;

/**
 * A category of a product's outline, with its uncategorized posts and its subcategories.
 */
@Entity(tableName = "postcategories")
public class PostCategory implements GetLongId {
    @PrimaryKey private long id;
    private long productId;
    private long siteId;
    private long dateCreated;
    private long dateUpdated;
    /**
     * The order the server gave; nothing here sorts by it, so callers that want outline order must
     * sort on this field themselves.
     */
    private int positionFromServer;
    private String categoryTitle;
    /**
     * posterImage and posterImageUrl are two independent columns; setting one leaves the other
     * unchanged.
     */
    private String posterImage;
    private String posterImageUrl;
    private List<Post> uncategorizedPosts;
    private List<PostSubcategory> subcategories;
    /**
     * Raw string and enum forms of the publish state; each setter changes only its own field.
     */
    private String publishedState;
    private PublishedState state;
    private Post lockedByPost;
    /**
     * Two pairs of counters: numCompletedPosts with completedPostsCount, and numPosts with
     * postCount. Each is a separate field with its own setter, none derived from another or from
     * the post lists, so a reader must know which one the writer filled; unset ones stay 0.
     */
    private long numCompletedPosts;
    private long completedPostsCount;
    private long numPosts;
    private long postCount;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public long getProductId() { return productId; }
    public void setProductId(long productId) { this.productId = productId; }
    public long getSiteId() { return siteId; }
    public void setSiteId(long siteId) { this.siteId = siteId; }
    public long getDateCreated() { return dateCreated; }
    public void setDateCreated(long dateCreated) { this.dateCreated = dateCreated; }
    public long getDateUpdated() { return dateUpdated; }
    public void setDateUpdated(long dateUpdated) { this.dateUpdated = dateUpdated; }
    public int getPositionFromServer() { return positionFromServer; }
    public void setPositionFromServer(int positionFromServer) { this.positionFromServer = positionFromServer; }
    public String getCategoryTitle() { return categoryTitle; }
    public void setCategoryTitle(String categoryTitle) { this.categoryTitle = categoryTitle; }
    public String getPosterImage() { return posterImage; }
    public void setPosterImage(String posterImage) { this.posterImage = posterImage; }
    public String getPosterImageUrl() { return posterImageUrl; }
    public void setPosterImageUrl(String posterImageUrl) { this.posterImageUrl = posterImageUrl; }
    public List<Post> getUncategorizedPosts() { return uncategorizedPosts; }
    public void setUncategorizedPosts(List<Post> uncategorizedPosts) { this.uncategorizedPosts = uncategorizedPosts; }
    public List<PostSubcategory> getSubcategories() { return subcategories; }
    public void setSubcategories(List<PostSubcategory> subcategories) { this.subcategories = subcategories; }
    public String getPublishedState() { return publishedState; }
    public void setPublishedState(String publishedState) { this.publishedState = publishedState; }
    public PublishedState getState() { return state; }
    public void setState(PublishedState state) { this.state = state; }
    public Post getLockedByPost() { return lockedByPost; }
    public void setLockedByPost(Post lockedByPost) { this.lockedByPost = lockedByPost; }
    public long getNumCompletedPosts() { return numCompletedPosts; }
    public void setNumCompletedPosts(long numCompletedPosts) { this.numCompletedPosts = numCompletedPosts; }
    public long getCompletedPostsCount() { return completedPostsCount; }
    public void setCompletedPostsCount(long completedPostsCount) { this.completedPostsCount = completedPostsCount; }
    public long getNumPosts() { return numPosts; }
    public void setNumPosts(long numPosts) { this.numPosts = numPosts; }
    public long getPostCount() { return postCount; }
    public void setPostCount(long postCount) { this.postCount = postCount; }

    @Override
    public long getLongId() { return id; }
}
