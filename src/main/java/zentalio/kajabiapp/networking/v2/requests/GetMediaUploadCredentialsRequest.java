/*
 * Builds the request body for asking the server for media upload credentials: a "community" object
 * with a media_type string and an "options" object carrying the accepted mimetype, the list of
 * upload sources and a store_access value. The two-argument constructor fills every field and
 * replaces a null argument with an image default. The no-argument constructor leaves community
 * null, so a caller using it must call setCommunity before the body is sent.
 */
package zentalio.kajabiapp.networking.v2.requests;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetMediaUploadCredentialsRequest {

    /**
     * Constant names are lowercase because they reach the JSON through toString(), which returns
     * the enum name, so video is sent as "video".
     */
    public enum MediaTypeEnum {
        image,
        video,
        audio,
        download
    }

    @SerializedName("community")
    @Expose
    private Community community;

    public GetMediaUploadCredentialsRequest() {
        // POJOs require empty constructors...
    }

    public GetMediaUploadCredentialsRequest(
            @Nullable MediaTypeEnum mediaTypeEnum,
            @Nullable String mimetypeStr
    ) {
        // A fresh list is built for each request, in the order COMPUTER, DROPBOX, GOOGLE_DRIVE,
        // URL.
        List<String> services = new ArrayList<>();
        services.add("COMPUTER");
        services.add("DROPBOX");
        services.add("GOOGLE_DRIVE");
        services.add("URL");
        String mimetype = mimetypeStr == null ? "image/*" :  mimetypeStr;
        MediaTypeEnum mediaType = mediaTypeEnum == null ? MediaTypeEnum.image : mediaTypeEnum;
        // store_access is not set here because the Options constructor already makes it "public".
        Options options = new Options();
        options.setMimetype(mimetype);
        options.setServices(services);
        Community community = new Community();
        community.setMedia_type(mediaType.toString());
        community.setOptions(options);
        this.community = community;
    }

    public Community getCommunity() {
        return community;
    }

    public void setCommunity(Community community) {
        this.community = community;
    }

    public static class Community {

        @SerializedName("media_type")
        @Expose
        private String media_type;
        @SerializedName("options")
        @Expose
        private Options options;

        /**
         * No args constructor for use in serialization
         */
        public Community() {
        }

        public String getMedia_type() {
            return media_type;
        }

        public Options getOptions() {
            return options;
        }

        public void setMedia_type(String media_type) {
            this.media_type = media_type;
        }

        public void setOptions(Options options) {
            this.options = options;
        }

    }

    public static class Options {


        @SerializedName("mimetype")
        @Expose
        private String mimetype;
        @SerializedName("services")
        @Expose
        private List<String> services;

        @SerializedName("store_access")
        @Expose
        private String store_access;

        /**
         * No args constructor for use in serialization
         */
        public Options() {
            // Gson calls this no-argument constructor when deserializing, so store_access stays
            // "public" unless the JSON supplies its own value.
            this.store_access = "public";
        }

        public String getMimetype() {
            return mimetype;
        }

        public List<String> getServices() {
            return services;
        }

        public String getStore_access() {
            return store_access;
        }

        public void setMimetype(String mimetype) {
            this.mimetype = mimetype;
        }

        public void setServices(List<String> services) {
            this.services = services;
        }

        public void setStore_access(String store_access) {
            this.store_access = store_access;
        }

    }

}
