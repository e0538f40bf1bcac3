/*
 * Holds the settings for a media picker and upload as a Gson-mapped object: the target ids, the
 * accepted mimetype, upload endpoints and the policy, signature and bucket values. The nested
 * MimeTypeValues enum turns a mimetype string into one of four categories. The class never derives
 * mimetypeEnum from mimetype, so a caller that sets one must also set the other to keep them in
 * agreement. No setter validates its input.
 */
package zentalio.kajabiapp.networking.v2.requests;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import zentalio.kajabiapp.utilities.StringUtilities;

public class TUSPickerPojo {
    /**
     * Each constant carries the wildcard mimetype it matches, and All carries an empty string.
     */
    public enum MimeTypeValues {
        Image(imageStr),
        Video(videoStr),
        Audio(audioStr),
        All("");

        /**
         * Set once by the constructor and never changed after that.
         */
        String mimeTypeValue;

        MimeTypeValues(String mimeTypeStr) {
            mimeTypeValue = mimeTypeStr;
        }

        public static MimeTypeValues parseType(String mimeTypeStr) {
            if (StringUtilities.isEmpty(mimeTypeStr)) {
                return All;
            }

            switch (mimeTypeStr) {
                case imageStr: {
                    return Image;
                }

                case videoStr: {
                    return Video;
                }

                case audioStr: {
                    return Audio;
                }

                default: {
                    return All;
                }
            }
        }
    }

    /**
     * These three values must stay compile-time constants, because parseType uses them as case
     * labels and the enum constants pass them to the constructor.
     */
    public static final String imageStr = "image/*";
    public static final String videoStr = "video/*";
    public static final String audioStr = "audio/*";

    @SerializedName("id")
    private String id;

    /**
     * The field is boxed and starts as false, but setMultiple accepts null, so getMultiple can
     * return null.
     */
    @SerializedName("multiple")
    private Boolean multiple = false;

    @SerializedName("mimetype")
    private String mimetype;

    @SerializedName("mimetypeEnum")
    private MimeTypeValues mimetypeEnum;

    @SerializedName("maxsize")
    private String maxsize;

    @SerializedName("baseUrl")
    private String baseUrl;

    @SerializedName("tusd_url")
    private String tusd_url;

    @SerializedName("sources")
    private List<String> sources;

    @SerializedName("communityId")
    private String communityId;

    @SerializedName("siteId")
    private String siteId;

    @SerializedName("productId")
    private String productId;

    @SerializedName("postId")
    private String postId;

    @SerializedName("analyticsOriginString")
    private String analyticsOriginString;

    /**
     * The field is a primitive, so it reads 0 when the JSON has no rotationAmount.
     */
    @SerializedName("rotationAmount")
    private int rotationAmount;

    @SerializedName("path")
    private String path;

    @SerializedName("store_access")
    private String store_access;

    @SerializedName("policy")
    private String policy;

    @SerializedName("signature")
    private String signature;

    @SerializedName("bucket")
    private String bucket;

    public String getAnalyticsOriginString() {
        return analyticsOriginString;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getBucket() {
        return bucket;
    }

    public String getCommunityId() {
        return communityId;
    }

    public String getId() {
        return id;
    }

    public String getMaxsize() {
        return maxsize;
    }

    public String getMimetype() {
        return mimetype;
    }

    public MimeTypeValues getMimetypeEnum() {
        return mimetypeEnum;
    }

    public Boolean getMultiple() {
        return multiple;
    }

    public String getPath() {
        return path;
    }

    public String getPolicy() {
        return policy;
    }

    public String getPostId() {
        return postId;
    }

    public String getProductId() {
        return productId;
    }

    public int getRotationAmount() {
        return rotationAmount;
    }

    public String getSignature() {
        return signature;
    }

    public String getSiteId() {
        return siteId;
    }

    public List<String> getSources() {
        return sources;
    }

    public String getStore_access() {
        return store_access;
    }

    public String getTusd_url() {
        return tusd_url;
    }

    public void setAnalyticsOriginString(String analyticsOriginString) {
        this.analyticsOriginString = analyticsOriginString;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMaxsize(String maxsize) {
        this.maxsize = maxsize;
    }

    public void setMimetype(String mimetype) {
        this.mimetype = mimetype;
    }

    public void setMimetypeEnum(MimeTypeValues mimetypeEnum) {
        this.mimetypeEnum = mimetypeEnum;
    }

    public void setMultiple(Boolean multiple) {
        this.multiple = multiple;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setRotationAmount(int rotationAmount) {
        this.rotationAmount = rotationAmount;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setSources(List<String> sources) {
        this.sources = sources;
    }

    public void setStore_access(String store_access) {
        this.store_access = store_access;
    }

    public void setTusd_url(String tusd_url) {
        this.tusd_url = tusd_url;
    }
}
