/*
 * Room entity for one row of communityposts: a community post's title and body, its like and
 * comment counters, flags for the current member, its author, a media embed and a few recent
 * comments, tied to a site, product, community and topic. Beyond the scalar columns it holds a
 * Topic, two ForStaticClasses objects and a list of CommunityComment, which Room can store only
 * through registered type converters.
 */
package zentalio.kajabiapp.datamodels.dbmodels;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import java.util.List;
import zentalio.kajabiapp.datamodels.CommunityParentObject;
import zentalio.kajabiapp.datamodels.ForStaticClasses;
import zentalio.kajabiapp.interfaces.GetLongId;

/**
 * A post in a product's community feed.
 */
@Entity(tableName = "communityposts")
public class CommunityPost extends CommunityParentObject implements GetLongId {
    @PrimaryKey private long id;
    private long siteId;
    private long productId;
    private long communityId;
    /**
     * topic_id and topic are set by separate setters, so changing one leaves the other as it was;
     * a caller replacing the topic must update both.
     */
    private long topic_id;
    private Topic topic;
    private String title;
    private String body;
    /**
     * likesCount and commentsCount are plain stored numbers, not counted from recentComments or
     * isLiked; they change only through their setters, and nothing ties commentsCount to the size
     * of recentComments.
     */
    private int likesCount;
    private int commentsCount;
    private boolean isLiked;
    private boolean isFollowed;
    private boolean isPinned;
    /**
     * createdAt keeps whatever text the caller supplies, while dateCreated is a separate long;
     * neither is derived from the other.
     */
    private String createdAt;
    private ForStaticClasses.Member member;
    private ForStaticClasses.MediaEmbed media_embed;
    /**
     * The list is kept by reference: setRecentComments stores the caller's list itself, so later
     * changes to that list show up in this post.
     */
    private List<CommunityComment> recentComments;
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
    public long getTopic_id() { return topic_id; }
    public void setTopic_id(long topic_id) { this.topic_id = topic_id; }
    public Topic getTopic() { return topic; }
    public void setTopic(Topic topic) { this.topic = topic; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getBody() { return body; }
    public void setBody(String body) { this.body = body; }
    public int getLikesCount() { return likesCount; }
    public void setLikesCount(int likesCount) { this.likesCount = likesCount; }
    public int getCommentsCount() { return commentsCount; }
    public void setCommentsCount(int commentsCount) { this.commentsCount = commentsCount; }
    public boolean isLiked() { return isLiked; }
    public void setLiked(boolean isLiked) { this.isLiked = isLiked; }
    public boolean isFollowed() { return isFollowed; }
    public void setFollowed(boolean isFollowed) { this.isFollowed = isFollowed; }
    public boolean isPinned() { return isPinned; }
    public void setIsPinned(boolean isPinned) { this.isPinned = isPinned; }
    public String getCreatedAt() { return createdAt; }
    public void setCreatedAt(String createdAt) { this.createdAt = createdAt; }
    public ForStaticClasses.Member getMember() { return member; }
    public void setMember(ForStaticClasses.Member member) { this.member = member; }
    public ForStaticClasses.MediaEmbed getMedia_embed() { return media_embed; }
    public void setMedia_embed(ForStaticClasses.MediaEmbed media_embed) { this.media_embed = media_embed; }
    public List<CommunityComment> getRecentComments() { return recentComments; }
    public void setRecentComments(List<CommunityComment> recentComments) { this.recentComments = recentComments; }
    public long getDateCreated() { return dateCreated; }
    public void setDateCreated(long dateCreated) { this.dateCreated = dateCreated; }
    public long getDateUpdated() { return dateUpdated; }
    public void setDateUpdated(long dateUpdated) { this.dateUpdated = dateUpdated; }

    /**
     * Same value as getId, exposed through GetLongId for code that handles several entity types
     * alike.
     */
    @Override
    public long getLongId() { return id; }
}
