/*
 * Holds the ids and kind of a deep link target, which Gson reads and writes under keys named like
 * the fields. Ids are primitive longs, so a key missing from the JSON, or an id never set, reads
 * as 0, and callers must treat 0 as absent. The product type falls back to Unknown when unset,
 * while type stays null. The only constructor fixes whether the link came from a shortcut click;
 * setters or Gson fill everything else.
 */
package zentalio.kajabiapp.datamodels.misc;

import com.google.gson.annotations.SerializedName;

import zentalio.kajabiapp.datamodels.miscenums.KnowledgeProductType;

@Deprecated
public class DeepLinkingPojoSimple {
    @SerializedName("siteId")
    private long siteId;
    @SerializedName("announcementId")
    private long announcementId;
    @SerializedName("productId")
    private long productId;
    @SerializedName("podcastId")
    private long podcastId;
    @SerializedName("postId")
    private long postId;
    @SerializedName("commentId")
    private long commentId;
    @SerializedName("commentParentId")
    private long commentParentId;
    /**
     * Null when nothing sets it; the getter maps null to Unknown.
     */
    @SerializedName("knowledgeProductType")
    private KnowledgeProductType knowledgeProductType;
    @SerializedName("type")
    private String type;
    /**
     * Serialised under the key isShortcutClick, while its getter and setter use the shorter names
     * isShortcutClick and setShortcutClick.
     */
    @SerializedName("isShortcutClick")
    private boolean isShortcutClick;

    /**
     * Every id starts at 0 and both type fields start at null; only the shortcut flag is set here.
     */
    public DeepLinkingPojoSimple(boolean isShortcutClick) {
        this.isShortcutClick = isShortcutClick;
    }

    public long getAnnouncementId() {
        return announcementId;
    }

    public long getCommentId() {
        return commentId;
    }

    public long getCommentParentId() {
        return commentParentId;
    }

    public KnowledgeProductType getKnowledgeProductType() {
        // Callers always get a non-null constant, so they can switch on it directly.
        return knowledgeProductType == null ? KnowledgeProductType.Unknown : knowledgeProductType;
    }

    public long getPodcastId() {
        return podcastId;
    }

    public long getPostId() {
        return postId;
    }

    public long getProductId() {
        return productId;
    }

    public long getSiteId() {
        return siteId;
    }

    /**
     * Unlike the product type, this can return null.
     */
    public String getType() {
        return type;
    }

    public boolean isShortcutClick() {
        return isShortcutClick;
    }

    public void setAnnouncementId(long announcementId) {
        this.announcementId = announcementId;
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }

    public void setCommentParentId(long commentParentId) {
        this.commentParentId = commentParentId;
    }

    public void setKnowledgeProductType(KnowledgeProductType knowledgeProductType) {
        this.knowledgeProductType = knowledgeProductType;
    }

    public void setPodcastId(long podcastId) {
        this.podcastId = podcastId;
    }

    public void setPostId(long postId) {
        this.postId = postId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setShortcutClick(boolean shortcutClick) {
        isShortcutClick = shortcutClick;
    }

    public void setSiteId(long siteId) {
        this.siteId = siteId;
    }

    public void setType(String type) {
        this.type = type;
    }

}
