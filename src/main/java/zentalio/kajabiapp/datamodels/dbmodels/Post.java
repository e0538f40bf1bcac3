/*
 * Room entity for one lesson of a product: its content, media, downloads, its place in the product
 * outline (category, subcategory, neighbouring lessons, position) and the member's progress on it.
 * Most fields are stored columns; the six @Ignore fields exist only in memory, so Room neither
 * writes nor reads them and after a load they are false or null until code sets them. The outline
 * links come in two forms, stored ids such as previousPostId and in-memory Post objects such as
 * previous, and nothing here keeps the two in step. DownloadObject describes one attached file.
 */
package zentalio.kajabiapp.datamodels.dbmodels;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import java.util.List;
import zentalio.kajabiapp.datamodels.mediamodels.WistiaDataModel;
import zentalio.kajabiapp.datamodels.miscenums.PublishedState;
import zentalio.kajabiapp.interfaces.GetLongId;

/**
 * A lesson (post) of a product, with its place in the outline and the member's progress.
 */
@Entity(tableName = "posts")
public class Post implements GetLongId {
    @PrimaryKey private long id;
    private long productId;
    private long siteId;
    private String title;
    private String body;
    private String description;
    private String videoUrl;
    private String videoId;
    private String posterImageUrl;
    private String postType;
    private String commentStatus;
    private String assessmentUrl;
    /**
     * publishedState holds the raw string and state the enum; each setter writes only its own
     * field, so a caller changing one must change the other to keep them agreeing.
     */
    private String publishedState;
    private PublishedState state;
    /**
     * A whole Post nested in this row, stored only through a Room type converter; it is separate
     * from unlockPostId, and setting one does not change the other.
     */
    private Post locked_by;
    private long unlockPostId;
    /**
     * Plain long ids that default to 0 when never set.
     */
    private long postCategoryId;
    private long postSubCategoryId;
    private String categoryTitle;
    private PublishedState categoryPublishedStatus;
    /**
     * previousPostId, nextPostId and their two states describe the neighbours in stored form; the
     * in-memory previous and next objects are not filled from these ids here.
     */
    private long previousPostId;
    private long nextPostId;
    private PublishedState previousPostState;
    private PublishedState nextPostState;
    /**
     * Both stored as given; nothing checks that the position is below the total, nor whether
     * positions count from 0 or 1.
     */
    private int totalNumPostsInProduct;
    private int postPositionInProductList;
    /**
     * Per-member flags kept in the lesson row itself, defaulting to false.
     */
    private boolean isCompleted;
    private boolean isFavorite;
    private boolean isAssessment;
    /**
     * Boxed so that progress never reported can stay null rather than 0; unboxing a null throws
     * NullPointerException, so check before using as int.
     */
    private Integer progressPercent;
    private Integer progressSeconds;
    /**
     * The WistiaDataModel here and the downloads list below are nested objects, stored only
     * through Room type converters.
     */
    private WistiaDataModel media;
    private String category;
    private List<DownloadObject> downloads;
    private long dateCreated;
    private long dateUpdated;
    @Ignore private boolean isTitleHeader;
    @Ignore private String titleHeaderText;
    @Ignore private String titleHeaderSubText;
    @Ignore private boolean shouldHideBottomViewSeparator;
    /**
     * Not persisted, so previous and next are null after Room loads a post; they are also not
     * copied from previousPostId or nextPostId.
     */
    @Ignore private Post previous;
    @Ignore private Post next;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public long getProductId() { return productId; }
    public void setProductId(long productId) { this.productId = productId; }
    public long getSiteId() { return siteId; }
    public void setSiteId(long siteId) { this.siteId = siteId; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getBody() { return body; }
    public void setBody(String body) { this.body = body; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getVideoUrl() { return videoUrl; }
    public void setVideoUrl(String videoUrl) { this.videoUrl = videoUrl; }
    public String getVideoId() { return videoId; }
    public void setVideoId(String videoId) { this.videoId = videoId; }
    public String getPosterImageUrl() { return posterImageUrl; }
    public void setPosterImageUrl(String posterImageUrl) { this.posterImageUrl = posterImageUrl; }
    public String getPostType() { return postType; }
    public void setPostType(String postType) { this.postType = postType; }
    public String getCommentStatus() { return commentStatus; }
    public void setCommentStatus(String commentStatus) { this.commentStatus = commentStatus; }
    public String getAssessmentUrl() { return assessmentUrl; }
    public void setAssessmentUrl(String assessmentUrl) { this.assessmentUrl = assessmentUrl; }
    public String getPublishedState() { return publishedState; }
    public void setPublishedState(String publishedState) { this.publishedState = publishedState; }
    public PublishedState getState() { return state; }
    public void setState(PublishedState state) { this.state = state; }
    public Post getLocked_by() { return locked_by; }
    public void setLocked_by(Post locked_by) { this.locked_by = locked_by; }
    public long getUnlockPostId() { return unlockPostId; }
    public void setUnlockPostId(long unlockPostId) { this.unlockPostId = unlockPostId; }
    public long getPostCategoryId() { return postCategoryId; }
    public void setPostCategoryId(long postCategoryId) { this.postCategoryId = postCategoryId; }
    public long getPostSubCategoryId() { return postSubCategoryId; }
    public void setPostSubCategoryId(long postSubCategoryId) { this.postSubCategoryId = postSubCategoryId; }
    public String getCategoryTitle() { return categoryTitle; }
    public void setCategoryTitle(String categoryTitle) { this.categoryTitle = categoryTitle; }
    public PublishedState getCategoryPublishedStatus() { return categoryPublishedStatus; }
    public void setCategoryPublishedStatus(PublishedState categoryPublishedStatus) { this.categoryPublishedStatus = categoryPublishedStatus; }
    public long getPreviousPostId() { return previousPostId; }
    public void setPreviousPostId(long previousPostId) { this.previousPostId = previousPostId; }
    public long getNextPostId() { return nextPostId; }
    public void setNextPostId(long nextPostId) { this.nextPostId = nextPostId; }
    public PublishedState getPreviousPostState() { return previousPostState; }
    public void setPreviousPostState(PublishedState previousPostState) { this.previousPostState = previousPostState; }
    public PublishedState getNextPostState() { return nextPostState; }
    public void setNextPostState(PublishedState nextPostState) { this.nextPostState = nextPostState; }
    public int getTotalNumPostsInProduct() { return totalNumPostsInProduct; }
    public void setTotalNumPostsInProduct(int totalNumPostsInProduct) { this.totalNumPostsInProduct = totalNumPostsInProduct; }
    public int getPostPositionInProductList() { return postPositionInProductList; }
    public void setPostPositionInProductList(int postPositionInProductList) { this.postPositionInProductList = postPositionInProductList; }
    public boolean isCompleted() { return isCompleted; }
    public void setCompleted(boolean isCompleted) { this.isCompleted = isCompleted; }
    public boolean isFavorite() { return isFavorite; }
    public void setFavorite(boolean isFavorite) { this.isFavorite = isFavorite; }
    public boolean isAssessment() { return isAssessment; }
    public void setAssessment(boolean isAssessment) { this.isAssessment = isAssessment; }
    public Integer getProgressPercent() { return progressPercent; }
    public void setProgressPercent(Integer progressPercent) { this.progressPercent = progressPercent; }
    public Integer getProgressSeconds() { return progressSeconds; }
    public void setProgressSeconds(Integer progressSeconds) { this.progressSeconds = progressSeconds; }
    public WistiaDataModel getMedia() { return media; }
    public void setMedia(WistiaDataModel media) { this.media = media; }
    public String getCategory() { return category; }
    public void setCategory(String category) { this.category = category; }
    public List<DownloadObject> getDownloads() { return downloads; }
    public void setDownloads(List<DownloadObject> downloads) { this.downloads = downloads; }
    public long getDateCreated() { return dateCreated; }
    public void setDateCreated(long dateCreated) { this.dateCreated = dateCreated; }
    public long getDateUpdated() { return dateUpdated; }
    public void setDateUpdated(long dateUpdated) { this.dateUpdated = dateUpdated; }
    public boolean isTitleHeader() { return isTitleHeader; }
    public void setTitleHeader(boolean isTitleHeader) { this.isTitleHeader = isTitleHeader; }
    public String getTitleHeaderText() { return titleHeaderText; }
    public void setTitleHeaderText(String titleHeaderText) { this.titleHeaderText = titleHeaderText; }
    public String getTitleHeaderSubText() { return titleHeaderSubText; }
    public void setTitleHeaderSubText(String titleHeaderSubText) { this.titleHeaderSubText = titleHeaderSubText; }
    public boolean isShouldHideBottomViewSeparator() { return shouldHideBottomViewSeparator; }
    public void setShouldHideBottomViewSeparator(boolean shouldHideBottomViewSeparator) { this.shouldHideBottomViewSeparator = shouldHideBottomViewSeparator; }
    public Post getPrevious() { return previous; }
    public void setPrevious(Post previous) { this.previous = previous; }
    public Post getNext() { return next; }
    public void setNext(Post next) { this.next = next; }

    /**
     * Same value as getId, exposed through GetLongId.
     */
    @Override
    public long getLongId() { return id; }

    /** A file attached to a lesson that the member can download. */
    public static class DownloadObject {
        /**
         * A download is just a name and an asset URL with no id, so two downloads with equal
         * fields cannot be told apart.
         */
        private String name;
        private String assetUrl;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getAssetUrl() { return assetUrl; }
        public void setAssetUrl(String assetUrl) { this.assetUrl = assetUrl; }
    }
}
