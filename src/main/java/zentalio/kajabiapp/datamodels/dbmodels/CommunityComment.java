/*
 * Room entity for the communitycomments table, one row per comment or reply on a community post.
 * It is keyed by the comment id and holds its site, product, community and parent post ids, plus a
 * parent_id. It also stores the body, like and reply counts, a liked flag, the author, an optional
 * media embed, and both a createdAt string and long dateCreated and dateUpdated values. It extends
 * CommunityParentObject, so it can share one list with posts. The typePostOrComment it inherits is
 * marked @Ignore and is never stored. getLongId returns the primary key.
 */
package zentalio.kajabiapp.datamodels.dbmodels;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import zentalio.kajabiapp.datamodels.CommunityParentObject;
import zentalio.kajabiapp.datamodels.ForStaticClasses;
import zentalio.kajabiapp.interfaces.GetLongId;

/**
 * A comment or reply on a community post.
 */
@Entity(tableName = "communitycomments")
public class CommunityComment extends CommunityParentObject implements GetLongId {
    /**
     * The primary key is set from outside, not generated, so the same id always maps to the same
     * row.
     */
    @PrimaryKey private long id;
    private long siteId;
    private long productId;
    private long communityId;
    private long parentCommunityPostId;
    private long parent_id;
    private String body;
    private int likesCount;
    private int repliesCount;
    private boolean isLiked;
    private String createdAt;
    private ForStaticClasses.Member member;
    private ForStaticClasses.MediaEmbed media_embed;
    private int positionInRecyclerview;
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
    public long getParentCommunityPostId() { return parentCommunityPostId; }
    public void setParentCommunityPostId(long parentCommunityPostId) { this.parentCommunityPostId = parentCommunityPostId; }
    public long getParent_id() { return parent_id; }
    public void setParent_id(long parent_id) { this.parent_id = parent_id; }
    public String getBody() { return body; }
    public void setBody(String body) { this.body = body; }
    public int getLikesCount() { return likesCount; }
    public void setLikesCount(int likesCount) { this.likesCount = likesCount; }
    public int getRepliesCount() { return repliesCount; }
    public void setRepliesCount(int repliesCount) { this.repliesCount = repliesCount; }
    /**
     * The getter and setter do not follow the plain field name, isLiked versus setLiked, so code
     * that reads or writes this property must use these exact names.
     */
    public boolean isLiked() { return isLiked; }
    public void setLiked(boolean isLiked) { this.isLiked = isLiked; }
    public String getCreatedAt() { return createdAt; }
    public void setCreatedAt(String createdAt) { this.createdAt = createdAt; }
    public ForStaticClasses.Member getMember() { return member; }
    public void setMember(ForStaticClasses.Member member) { this.member = member; }
    public ForStaticClasses.MediaEmbed getMedia_embed() { return media_embed; }
    public void setMedia_embed(ForStaticClasses.MediaEmbed media_embed) { this.media_embed = media_embed; }
    public int getPositionInRecyclerview() { return positionInRecyclerview; }
    public void setPositionInRecyclerview(int positionInRecyclerview) { this.positionInRecyclerview = positionInRecyclerview; }
    public long getDateCreated() { return dateCreated; }
    public void setDateCreated(long dateCreated) { this.dateCreated = dateCreated; }
    public long getDateUpdated() { return dateUpdated; }
    public void setDateUpdated(long dateUpdated) { this.dateUpdated = dateUpdated; }

    /**
     * Mirrors getId, giving the interface the same primary key that Room stores.
     */
    @Override
    public long getLongId() { return id; }
}
