package zentalio.kajabiapp.datamodels.misc;

/**
 * One captions track of a video: its language and where its SRT file is, tagged with the lesson it
 * was fetched for.
 */
public class CaptionsSRTObject {
    private long id;
    private String language;
    private String label;
    private String url;
    private long siteId;
    private long productId;
    private long postId;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getLanguage() { return language; }
    public void setLanguage(String language) { this.language = language; }
    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public long getSiteId() { return siteId; }
    public void setSiteId(long siteId) { this.siteId = siteId; }
    public long getProductId() { return productId; }
    public void setProductId(long productId) { this.productId = productId; }
    public long getPostId() { return postId; }
    public void setPostId(long postId) { this.postId = postId; }
}
