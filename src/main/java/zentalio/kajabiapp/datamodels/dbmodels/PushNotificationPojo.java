/*
 * Room entity for the pushnotifications table, one received push message per row. The id is left
 * null on a new object so Room assigns one on insert. dateCreated is stamped when the object is
 * built and is replaced by the stored value when Room reads a row back. Room cannot store the map
 * or the nested CustomNotificationObject by itself, so they reach the table only through type
 * converters for those types.
 */
package zentalio.kajabiapp.datamodels.dbmodels;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Map;

/**
 * A received push notification, kept until it is tapped or expires. The text columns are never
 * null, because the DAO binds them as strings.
 */
@Entity(tableName = "pushnotifications")
public class PushNotificationPojo {
    /**
     * Boxed so that null can mean not yet inserted; Room then picks the next key, and this object
     * keeps null unless the caller sets it.
     */
    @PrimaryKey(autoGenerate = true) private Long id;
    @NonNull private String to = "";
    private Integer pushNotificationTag;
    @NonNull private String pushNotificationUUID = "";
    @NonNull @ColumnInfo(name = "data") private Map<String, Object> mapData;
    @NonNull private CustomNotificationObject notification;
    @NonNull private String priority = "";
    /**
     * Boxed, so it may be null, and is then stored as SQL NULL rather than a number.
     */
    private Long expirationTime;
    @NonNull private String groupTypeForAnalytics = "";
    /**
     * Milliseconds since the epoch at construction, which is the receive time only if the object
     * is built when the message arrives.
     */
    private long dateCreated = System.currentTimeMillis();

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    @NonNull public String getTo() { return to; }
    public void setTo(@NonNull String to) { this.to = to; }
    public Integer getPushNotificationTag() { return pushNotificationTag; }
    public void setPushNotificationTag(Integer pushNotificationTag) { this.pushNotificationTag = pushNotificationTag; }
    @NonNull public String getPushNotificationUUID() { return pushNotificationUUID; }
    public void setPushNotificationUUID(@NonNull String pushNotificationUUID) { this.pushNotificationUUID = pushNotificationUUID; }
    public Map<String, Object> getMapData() { return mapData; }
    public void setMapData(Map<String, Object> mapData) { this.mapData = mapData; }
    public CustomNotificationObject getNotification() { return notification; }
    public void setNotification(CustomNotificationObject notification) { this.notification = notification; }
    @NonNull public String getPriority() { return priority; }
    public void setPriority(@NonNull String priority) { this.priority = priority; }
    public Long getExpirationTime() { return expirationTime; }
    public void setExpirationTime(Long expirationTime) { this.expirationTime = expirationTime; }
    @NonNull public String getGroupTypeForAnalytics() { return groupTypeForAnalytics; }
    public void setGroupTypeForAnalytics(@NonNull String groupTypeForAnalytics) { this.groupTypeForAnalytics = groupTypeForAnalytics; }
    public long getDateCreated() { return dateCreated; }
    public void setDateCreated(long dateCreated) { this.dateCreated = dateCreated; }

    /**
     * The visible part of the notification: what it says and where it leads.
     */
    public static class CustomNotificationObject {
        private String title;
        private String body;
        private String url;

        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getBody() { return body; }
        public void setBody(String body) { this.body = body; }
        public String getUrl() { return url; }
        public void setUrl(String url) { this.url = url; }
    }
}
