/*
 * Models a response whose data list holds SitesData entries, each describing one site with its
 * address, member email, credentials, settings map and local selection state. Gson fills the
 * fields by their serialized names; the fields after the response keys are local state with
 * defaults set at construction. getSettings never returns null, while every other getter returns
 * the field as stored.
 */
package zentalio.kajabiapp.datamodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zentalio.kajabiapp.utilities.MiscUtilities;

/**
 * Response body holding a list of {@link SitesData}
 */
@Deprecated
public class SitesResponseBody {

    /**
     * Stays null when the JSON has no data key; no empty list is substituted.
     */
    @Expose
    @SerializedName("data")
    private List<SitesData> data;

    public List<SitesData> getData() {
        return data;
    }

    public void setData(List<SitesData> data) {
        this.data = data;
    }

    /**
     * Class used for the Site Data
     */
    @Deprecated
    public static class SitesData {

        @Expose
        @SerializedName("base_url")
        private String base_url;
        @Expose
        @SerializedName("bearerToken")
        private String bearerToken;
        @Expose
        @SerializedName("cookie")
        private String cookie;
        /**
         * A boxed Long, so a missing id reads as null rather than 0; unboxing it without a check
         * throws NullPointerException.
         */
        @Expose
        @SerializedName("id")
        private Long id;
        @Expose
        @SerializedName("image_url")
        private String image_url;
        /**
         * Separate from isSelected: the two flags are stored independently and no setter keeps
         * them opposite.
         */
        @Expose
        @SerializedName("isUnselected")
        private boolean isUnselected;
        @Expose
        @SerializedName("member_email")
        private String member_email;
        @Expose
        @SerializedName("settings")
        private Map<String, String> settings;
        @Expose
        @SerializedName("title")
        private String title;

        //Additional variables
        @Expose
        @SerializedName("isSelected")
        private boolean isSelected = false;
        /**
         * Field initializers run when the object is constructed, so a key missing from the JSON
         * keeps false here.
         */
        @Expose
        @SerializedName("isAvailable")
        private boolean isAvailable = false;
        /**
         * Defaults to the construction time in milliseconds; a dateCreated key in the JSON
         * overwrites it.
         */
        @SerializedName("dateCreated")
        @Expose
        private long dateCreated = System.currentTimeMillis();
        @Expose
        @SerializedName("dateUpdated")
        private long dateUpdated = System.currentTimeMillis();

        public String getBase_url() {
            return base_url;
        }

        public String getBearerToken() {
            return bearerToken;
        }

        public String getCookie() {
            return cookie;
        }

        public long getDateCreated() {
            return dateCreated;
        }

        public long getDateUpdated() {
            return dateUpdated;
        }

        public Long getId() {
            return id;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getMember_email() {
            return member_email;
        }

        /**
         * When MiscUtilities.isNullOrEmpty reports the map null or empty, a fresh HashMap is
         * returned, so entries put into it are lost and do not reach the field; otherwise the
         * stored map itself is returned and edits to it stay.
         */
        public Map<String, String> getSettings() {
            if(MiscUtilities.isNullOrEmpty(settings)) {
                return new HashMap<>();
            } else {
                return settings;
            }
        }

        public String getTitle() {
            return title;
        }

        public boolean isAvailable() {
            return isAvailable;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public boolean isUnselected() {
            return isUnselected;
        }

        public void setAvailable(boolean available) {
            isAvailable = available;
        }

        public void setBase_url(String base_url) {
            this.base_url = base_url;
        }

        public void setBearerToken(String bearerToken) {
            this.bearerToken = bearerToken;
        }

        public void setCookie(String cookie) {
            this.cookie = cookie;
        }

        public void setDateCreated(long dateCreated) {
            this.dateCreated = dateCreated;
        }

        /**
         * No other setter touches dateUpdated, so a change to the site does not refresh it unless
         * this is called.
         */
        public void setDateUpdated(long dateUpdated) {
            this.dateUpdated = dateUpdated;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public void setMember_email(String member_email) {
            this.member_email = member_email;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public void setSettings(Map<String, String> settings) {
            this.settings = settings;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUnselected(boolean unselected) {
            isUnselected = unselected;
        }
    }
}
