/*
 * Room entity caching an image's raw bytes under its URL, one row per URL, with created and
 * updated times the caller supplies.
 */
package zentalio.kajabiapp.datamodels.dbmodels;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * An image kept on the device for offline use, keyed by its URL.
 */
@Entity(tableName = "offlineimages")
public class OfflineImage {
    /**
     * The URL is the key, so saving a second image for the same URL collides with the first row;
     * the initializer keeps it non-null for Room's empty constructor.
     */
    @PrimaryKey @NonNull private String url = "";
    /**
     * Kept whole in the row as a BLOB. The getter and setter hand over the array itself, not a
     * copy, so changes a caller makes to it show up in this object.
     */
    private byte[] imageData;
    private long dateCreated;
    private long dateUpdated;

    public OfflineImage() {}

    @Ignore
    public OfflineImage(@NonNull String url, byte[] imageData, long dateCreated, long dateUpdated) {
        this.url = url;
        this.imageData = imageData;
        this.dateCreated = dateCreated;
        this.dateUpdated = dateUpdated;
    }

    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public byte[] getImageData() { return imageData; }
    public void setImageData(byte[] imageData) { this.imageData = imageData; }
    public long getDateCreated() { return dateCreated; }
    public void setDateCreated(long dateCreated) { this.dateCreated = dateCreated; }
    public long getDateUpdated() { return dateUpdated; }
    public void setDateUpdated(long dateUpdated) { this.dateUpdated = dateUpdated; }
}
