/*
 * Room entity for one row of podcastepisodes: an episode's description, chapters, numbering, type,
 * artwork and the URL of its media file, tied to a product and site. Every field but the key is a
 * reference type, so values that never arrived stay null. The chapters list can be stored only
 * through a Room type converter.
 */
package zentalio.kajabiapp.datamodels.dbmodels;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import java.util.List;
import zentalio.kajabiapp.interfaces.GetLongId;

/**
 * An episode of a product's podcast.
 */
@Entity(tableName = "podcastepisodes")
public class PodcastEpisode implements GetLongId {
    @PrimaryKey private long id;
    private Long productId;
    private Long siteId;
    private String description;
    private List<String> chapters;
    /**
     * duration and publishedAt are kept as the caller's strings and nothing here parses them, so
     * comparing them compares text, not lengths of time or dates.
     */
    private String duration;
    /**
     * episodeNumber and seasonNumber may be null; auto-unboxing a null into int throws
     * NullPointerException.
     */
    private Integer episodeNumber;
    private String episodeType;
    private Boolean explicit;
    private String publishedAt;
    private Integer seasonNumber;
    private String thumbnailUrl;
    private String title;
    /**
     * Kept as a string; nothing here checks that it is a well-formed URL.
     */
    private String mediaPathUrl;
    private Long dateCreated;
    private Long dateUpdated;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public Long getProductId() { return productId; }
    public void setProductId(Long productId) { this.productId = productId; }
    public Long getSiteId() { return siteId; }
    public void setSiteId(Long siteId) { this.siteId = siteId; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public List<String> getChapters() { return chapters; }
    public void setChapters(List<String> chapters) { this.chapters = chapters; }
    public String getDuration() { return duration; }
    public void setDuration(String duration) { this.duration = duration; }
    public Integer getEpisodeNumber() { return episodeNumber; }
    public void setEpisodeNumber(Integer episodeNumber) { this.episodeNumber = episodeNumber; }
    public String getEpisodeType() { return episodeType; }
    public void setEpisodeType(String episodeType) { this.episodeType = episodeType; }
    public Boolean getExplicit() { return explicit; }
    public void setExplicit(Boolean explicit) { this.explicit = explicit; }
    public String getPublishedAt() { return publishedAt; }
    public void setPublishedAt(String publishedAt) { this.publishedAt = publishedAt; }
    public Integer getSeasonNumber() { return seasonNumber; }
    public void setSeasonNumber(Integer seasonNumber) { this.seasonNumber = seasonNumber; }
    public String getThumbnailUrl() { return thumbnailUrl; }
    public void setThumbnailUrl(String thumbnailUrl) { this.thumbnailUrl = thumbnailUrl; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getMediaPathUrl() { return mediaPathUrl; }
    public void setMediaPathUrl(String mediaPathUrl) { this.mediaPathUrl = mediaPathUrl; }
    public Long getDateCreated() { return dateCreated; }
    public void setDateCreated(Long dateCreated) { this.dateCreated = dateCreated; }
    public Long getDateUpdated() { return dateUpdated; }
    public void setDateUpdated(Long dateUpdated) { this.dateUpdated = dateUpdated; }

    @Override
    public long getLongId() { return id; }
}
