/*
 * Room entity for the sites table, one row per site keyed by an id the caller supplies, holding
 * the member's credentials for that site beside its display data. The settings map and the
 * IAPSupported object need Room type converters to be stored. Selection uses two flags, isSelected
 * and isUnselected, which are set independently. isAvailable is a third flag, which getAvailable
 * also exposes.
 */
package zentalio.kajabiapp.datamodels.dbmodels;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import java.util.Map;
import zentalio.kajabiapp.interfaces.GetLongId;

/**
 * A site the member belongs to, with the member's token and cookie for it and its selection state.
 */
@Entity(tableName = "sites")
public class Site implements GetLongId {
    @PrimaryKey private long id;
    private String memberEmail;
    private String title;
    private Map<String, String> settings;
    private String imageUrl;
    private String siteUrl;
    /**
     * Stored per row, so each site carries its own token and cookie.
     */
    private String bearerToken;
    private String cookie;
    private IAPSupported iapSupported;
    private boolean isSelected;
    /**
     * Set independently of isSelected, so both flags can be true or both false at once; check each
     * one explicitly.
     */
    private boolean isUnselected;
    private boolean isAvailable;
    /**
     * Plain longs that read as 0 until they are set.
     */
    private long dateCreated;
    private long dateUpdated;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getMemberEmail() { return memberEmail; }
    public void setMemberEmail(String memberEmail) { this.memberEmail = memberEmail; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public Map<String, String> getSettings() { return settings; }
    public void setSettings(Map<String, String> settings) { this.settings = settings; }
    public String getImageUrl() { return imageUrl; }
    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
    public String getSiteUrl() { return siteUrl; }
    public void setSiteUrl(String siteUrl) { this.siteUrl = siteUrl; }
    public String getBearerToken() { return bearerToken; }
    public void setBearerToken(String bearerToken) { this.bearerToken = bearerToken; }
    public String getCookie() { return cookie; }
    public void setCookie(String cookie) { this.cookie = cookie; }
    public IAPSupported getIapSupported() { return iapSupported; }
    public void setIapSupported(IAPSupported iapSupported) { this.iapSupported = iapSupported; }
    public boolean isSelected() { return isSelected; }
    public void setSelected(boolean isSelected) { this.isSelected = isSelected; }
    public boolean isUnselected() { return isUnselected; }
    public void setUnselected(boolean isUnselected) { this.isUnselected = isUnselected; }
    public boolean isAvailable() { return isAvailable; }
    public void setAvailable(boolean isAvailable) { this.isAvailable = isAvailable; }
    public long getDateCreated() { return dateCreated; }
    public void setDateCreated(long dateCreated) { this.dateCreated = dateCreated; }
    public long getDateUpdated() { return dateUpdated; }
    public void setDateUpdated(long dateUpdated) { this.dateUpdated = dateUpdated; }

    @Override
    public long getLongId() { return id; }

    /** Same as isAvailable(), for callers that read it as "available". */
    @Ignore
    public boolean getAvailable() { return isAvailable; }

    /** Whether the site sells in-app purchases, per platform. */
    public static class IAPSupported {
        /**
         * Boolean rather than boolean, so each may be null; unboxing a null one, as in if
         * (getAndroid()), throws NullPointerException.
         */
        private Boolean android;
        private Boolean ios;

        public Boolean getAndroid() { return android; }
        public void setAndroid(Boolean android) { this.android = android; }
        public Boolean getIos() { return ios; }
        public void setIos(Boolean ios) { this.ios = ios; }
    }
}
