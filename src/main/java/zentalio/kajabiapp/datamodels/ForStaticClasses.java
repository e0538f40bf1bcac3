/*
 * Holds plain data models shared across the app and a helper that flattens one of them. MediaEmbed
 * and Member carry fields that Gson reads and writes under their serialized names and that Room
 * maps to columns of the same names, with plain getters and setters around them. MediaEmbedType
 * turns a type string into an enum constant, falling back to error. convertMediaObjectToMap copies
 * every MediaEmbed field into a map keyed by those same names.
 */
package zentalio.kajabiapp.datamodels;

import androidx.room.ColumnInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import zentalio.kajabiapp.utilities.StringUtilities;

/**
 * Class: ForStaticClasses
 * <p>
 * Description: Class used to hold static data model classes.
 */
public class ForStaticClasses {

    /**
     * Class: MediaEmbed
     * <p>
     * Description: Class used for MediaEmbed objects
     */
    public static class MediaEmbed {
        /**
         * Every MediaEmbed field uses one name for its JSON key and its Room column, and
         * convertMediaObjectToMap repeats that name as a literal key, so renaming it in one place
         * alone splits them apart.
         */
        @Expose
        @SerializedName("authorName")
        @ColumnInfo(name = "authorName")
        private String authorName;
        @Expose
        @SerializedName("authorUrl")
        @ColumnInfo(name = "authorUrl")
        private String authorUrl;
        @Expose
        @SerializedName("description")
        @ColumnInfo(name = "description")
        private String description;
        /**
         * Sizes are primitive longs, so a key absent from the JSON leaves 0 rather than null;
         * height, width, thumbnailHeight and thumbnailWidth all behave alike.
         */
        @Expose
        @SerializedName("height")
        @ColumnInfo(name = "height")
        private long height;
        @Expose
        @SerializedName("html")
        @ColumnInfo(name = "html")
        private String html;
        @Expose
        @SerializedName("providerName")
        @ColumnInfo(name = "providerName")
        private String providerName;
        @Expose
        @SerializedName("providerUrl")
        @ColumnInfo(name = "providerUrl")
        private String providerUrl;
        @Expose
        @SerializedName("thumbnailHeight")
        @ColumnInfo(name = "thumbnailHeight")
        private long thumbnailHeight;
        @Expose
        @SerializedName("thumbnailUrl")
        @ColumnInfo(name = "thumbnailUrl")
        private String thumbnailUrl;
        @Expose
        @SerializedName("thumbnailWidth")
        @ColumnInfo(name = "thumbnailWidth")
        private long thumbnailWidth;
        @Expose
        @SerializedName("title")
        @ColumnInfo(name = "title")
        private String title;
        /**
         * Kept as the raw string; MediaEmbedType.parse can map it to a constant.
         */
        @Expose
        @SerializedName("type")
        @ColumnInfo(name = "type")
        private String type;
        @Expose
        @SerializedName("url")
        @ColumnInfo(name = "url")
        private String url;
        @Expose
        @SerializedName("version")
        @ColumnInfo(name = "version")
        private String version;
        @Expose
        @SerializedName("width")
        @ColumnInfo(name = "width")
        private long width;

        public String getAuthorName() {
            return authorName;
        }

        public String getAuthorUrl() {
            return authorUrl;
        }

        public String getDescription() {
            return description;
        }

        public long getHeight() {
            return height;
        }

        public String getHtml() {
            return html;
        }

        public String getProviderName() {
            return providerName;
        }

        public String getProviderUrl() {
            return providerUrl;
        }

        public long getThumbnailHeight() {
            return thumbnailHeight;
        }

        public String getThumbnailUrl() {
            return thumbnailUrl;
        }

        public long getThumbnailWidth() {
            return thumbnailWidth;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getVersion() {
            return version;
        }

        public long getWidth() {
            return width;
        }

        public void setAuthorName(String authorName) {
            this.authorName = authorName;
        }

        public void setAuthorUrl(String authorUrl) {
            this.authorUrl = authorUrl;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setHeight(long height) {
            this.height = height;
        }

        public void setHtml(String html) {
            this.html = html;
        }

        public void setProviderName(String providerName) {
            this.providerName = providerName;
        }

        public void setProviderUrl(String providerUrl) {
            this.providerUrl = providerUrl;
        }

        public void setThumbnailHeight(long thumbnailHeight) {
            this.thumbnailHeight = thumbnailHeight;
        }

        public void setThumbnailUrl(String thumbnailUrl) {
            this.thumbnailUrl = thumbnailUrl;
        }

        public void setThumbnailWidth(long thumbnailWidth) {
            this.thumbnailWidth = thumbnailWidth;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setWidth(long width) {
            this.width = width;
        }
    }

    /**
     * Class Member
     * <p>
     * Description: Class used for Member objects
     */
    public static class Member {

        /**
         * Member fields follow the same rule: one name serves as the JSON key and as the Room
         * column.
         */
        @Expose
        @SerializedName("avatarUrl")
        @ColumnInfo(name = "avatarUrl")
        private String avatarUrl;
        @Expose
        @SerializedName("email")
        @ColumnInfo(name = "email")
        private String email;
        /**
         * A primitive long, so a member without an id in the JSON reads as 0.
         */
        @Expose
        @SerializedName("id")
        @ColumnInfo(name = "id")
        private long id;
        /**
         * The serialized name stays isAuthor, while the accessors are isAuthor() and setAuthor();
         * Gson reads the field directly, so the accessor names do not affect the JSON key.
         */
        @Expose
        @SerializedName("isAuthor")
        @ColumnInfo(name = "isAuthor")
        private boolean isAuthor;
        @Expose
        @SerializedName("name")
        @ColumnInfo(name = "name")
        private String name;

        /**
         * Callers must handle null here: a field left out of the JSON stays null.
         */
        @Nullable
        public String getAvatarUrl() {
            return avatarUrl;
        }

        public long getId() {
            return id;
        }

        @Nullable
        public String getName() {
            return name;
        }

        public boolean isAuthor() {
            return isAuthor;
        }

        public void setAuthor(boolean author) {
            isAuthor = author;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Enum: MediaEmbedType
     * <p>
     * Description: Enum used to decide the type of object for a given {@link MediaEmbed}
     */
    public enum MediaEmbedType {
        /**
         * Each localType is the constant's own name in lower case, which is what parse compares
         * the trimmed, lowercased input against.
         */
        link("link"),
        upload("upload"),
        video("video"),
        zoom("zoom"),
        photo("photo"),
        rich("rich"),
        error("error"),
        ;
        public String localType;
        MediaEmbedType(String type) {
            this.localType = type;
        }

        /**
         * Method used to return the enum results
         * @param input String, the given input
         * @return {@link MediaEmbedType}
         */
        public static MediaEmbedType parse(String input) {
            // Input rejected by StringUtilities.isNullOrEmpty returns error before trim is called.
            if(StringUtilities.isNullOrEmpty(input)) {
                return MediaEmbedType.error;
            }
            // Normalizing first makes matching blind to case and surrounding spaces: " Video "
            // becomes "video" and returns video.
            input = input.trim().toLowerCase();
            // Linear scan over the seven constants; the first whose localType equals the input
            // wins, and the input "error" itself matches error.
            for(MediaEmbedType type: MediaEmbedType.values()) {
                if(type.localType.equals(input)) {
                    return type;
                }
            }
            // Any unknown string, such as "audio", also ends as error, so callers cannot tell it
            // from empty input by the result alone.
            return MediaEmbedType.error;
        }
    }

    /**
     * A null argument yields null rather than an empty map, so callers must check the result
     * before reading keys.
     */
    public static Map<String, Object> convertMediaObjectToMap(MediaEmbed obj) {
        if(obj == null) {
            return null;
        }
        // HashMap accepts null values, so unset string fields appear as keys mapped to null rather
        // than being left out.
        Map<String, Object> map = new HashMap<>();
        map.put("authorName", obj.getAuthorName());
        map.put("authorUrl", obj.getAuthorUrl());
        map.put("description", obj.getDescription());
        // Long fields are autoboxed, so a height of 480 is stored as the Long 480.
        map.put("height", obj.getHeight());
        map.put("html", obj.getHtml());
        map.put("providerName", obj.getProviderName());
        map.put("providerUrl", obj.getProviderUrl());
        map.put("thumbnailHeight", obj.getThumbnailHeight());
        map.put("thumbnailUrl", obj.getThumbnailUrl());
        map.put("thumbnailWidth", obj.getThumbnailWidth());
        map.put("title", obj.getTitle());
        map.put("type", obj.getType());
        map.put("url", obj.getUrl());
        map.put("version", obj.getVersion());
        map.put("width", obj.getWidth());
        return map;
    }
}
