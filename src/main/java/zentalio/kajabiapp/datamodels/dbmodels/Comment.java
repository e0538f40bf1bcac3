/*
 * Room entity for the comments table, keyed by the comment id and carrying its post, product and
 * site ids. It also holds the body, like and reply counts, the creation time as a string, the
 * author as a ForStaticClasses.Member, and the nested replies as a list of the same type. It
 * implements GetLongId by returning the primary key, so code that works through that interface
 * sees the same value as getId.
 */
package zentalio.kajabiapp.datamodels.dbmodels;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import java.util.List;
import zentalio.kajabiapp.datamodels.ForStaticClasses;
import zentalio.kajabiapp.interfaces.GetLongId;

/**
 * A comment under a lesson.
 */
@Entity(tableName = "comments")
public class Comment implements GetLongId {
    @PrimaryKey private long id;
    private long postId;
    private long productId;
    private long siteId;
    private String body;
    private long parent_id;
    private long reply_to_id;
    private int likesCount;
    private int repliesCount;
    private String createdAt;
    private ForStaticClasses.Member member;
    private List<Comment> replies;
    private int positionInRecyclerview;
    private long dateAdded;
    private long dateUpdated;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public long getPostId() { return postId; }
    public void setPostId(long postId) { this.postId = postId; }
    public long getProductId() { return productId; }
    public void setProductId(long productId) { this.productId = productId; }
    public long getSiteId() { return siteId; }
    public void setSiteId(long siteId) { this.siteId = siteId; }
    public String getBody() { return body; }
    public void setBody(String body) { this.body = body; }
    public long getParent_id() { return parent_id; }
    public void setParent_id(long parent_id) { this.parent_id = parent_id; }
    public long getReply_to_id() { return reply_to_id; }
    public void setReply_to_id(long reply_to_id) { this.reply_to_id = reply_to_id; }
    public int getLikesCount() { return likesCount; }
    public void setLikesCount(int likesCount) { this.likesCount = likesCount; }
    public int getRepliesCount() { return repliesCount; }
    public void setRepliesCount(int repliesCount) { this.repliesCount = repliesCount; }
    public String getCreatedAt() { return createdAt; }
    public void setCreatedAt(String createdAt) { this.createdAt = createdAt; }
    public ForStaticClasses.Member getMember() { return member; }
    public void setMember(ForStaticClasses.Member member) { this.member = member; }
    public List<Comment> getReplies() { return replies; }
    public void setReplies(List<Comment> replies) { this.replies = replies; }
    public int getPositionInRecyclerview() { return positionInRecyclerview; }
    public void setPositionInRecyclerview(int positionInRecyclerview) { this.positionInRecyclerview = positionInRecyclerview; }
    public long getDateAdded() { return dateAdded; }
    public void setDateAdded(long dateAdded) { this.dateAdded = dateAdded; }
    public long getDateUpdated() { return dateUpdated; }
    public void setDateUpdated(long dateUpdated) { this.dateUpdated = dateUpdated; }

    /**
     * This returns the same field as getId, so the two can never disagree.
     */
    @Override
    public long getLongId() { return id; }
}
