/*
 * Room entity for one row of podcasts: a product's show with its author, description, categories,
 * branding map, artwork, feed URL and episode count. Apart from the key, every number and flag is
 * boxed, so a value that never arrived stays null instead of turning into 0 or false. The map and
 * list fields can be stored only through Room type converters.
 */
package zentalio.kajabiapp.datamodels.dbmodels;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import java.util.List;
import java.util.Map;
import zentalio.kajabiapp.interfaces.GetLongId;

/**
 * The podcast of a product.
 */
@Entity(tableName = "podcasts")
public class Podcast implements GetLongId {
    @PrimaryKey private long id;
    /**
     * Long rather than long, so a podcast can be saved without a product or site id; readers must
     * check for null before unboxing.
     */
    private Long productId;
    private Long siteId;
    private String author;
    /**
     * Key/value strings stored as given; the getter returns the same map instance, so a caller's
     * edits change this object.
     */
    private Map<String, String> brandSettings;
    private List<String> categories;
    private String description;
    /**
     * May be null; unboxing a null Boolean into boolean throws NullPointerException, so test with
     * Boolean.TRUE.equals(...) or a null check first.
     */
    private Boolean disableEpisodeDownloads;
    /**
     * Stored as given and not counted from PodcastEpisode rows, so it can differ from how many
     * episodes are saved.
     */
    private Integer episodesCount;
    private Boolean explicit;
    private String showType;
    private String thumbnailUrl;
    private String title;
    private String feedUrl;
    private Long dateCreated;
    private Long dateUpdated;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public Long getProductId() { return productId; }
    public void setProductId(Long productId) { this.productId = productId; }
    public Long getSiteId() { return siteId; }
    public void setSiteId(Long siteId) { this.siteId = siteId; }
    public String getAuthor() { return author; }
    public void setAuthor(String author) { this.author = author; }
    public Map<String, String> getBrandSettings() { return brandSettings; }
    public void setBrandSettings(Map<String, String> brandSettings) { this.brandSettings = brandSettings; }
    public List<String> getCategories() { return categories; }
    public void setCategories(List<String> categories) { this.categories = categories; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public Boolean getDisableEpisodeDownloads() { return disableEpisodeDownloads; }
    public void setDisableEpisodeDownloads(Boolean disableEpisodeDownloads) { this.disableEpisodeDownloads = disableEpisodeDownloads; }
    public Integer getEpisodesCount() { return episodesCount; }
    public void setEpisodesCount(Integer episodesCount) { this.episodesCount = episodesCount; }
    public Boolean getExplicit() { return explicit; }
    public void setExplicit(Boolean explicit) { this.explicit = explicit; }
    public String getShowType() { return showType; }
    public void setShowType(String showType) { this.showType = showType; }
    public String getThumbnailUrl() { return thumbnailUrl; }
    public void setThumbnailUrl(String thumbnailUrl) { this.thumbnailUrl = thumbnailUrl; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getFeedUrl() { return feedUrl; }
    public void setFeedUrl(String feedUrl) { this.feedUrl = feedUrl; }
    public Long getDateCreated() { return dateCreated; }
    public void setDateCreated(Long dateCreated) { this.dateCreated = dateCreated; }
    public Long getDateUpdated() { return dateUpdated; }
    public void setDateUpdated(Long dateUpdated) { this.dateUpdated = dateUpdated; }

    @Override
    public long getLongId() { return id; }
}
