package zentalio.kajabiapp.datamodels.misc;

import zentalio.kajabiapp.datamodels.ForStaticClasses;

/**
 * A file uploaded or a link added for a community post or comment that is being written.
 */
public class CommentMediaUploadObject {
    private String tusUrl;
    private String linkUrl;
    private String key;
    private ForStaticClasses.MediaEmbedType mediaType;

    public String getTusUrl() { return tusUrl; }
    public void setTusUrl(String tusUrl) { this.tusUrl = tusUrl; }
    public String getLinkUrl() { return linkUrl; }
    public void setLinkUrl(String linkUrl) { this.linkUrl = linkUrl; }
    public String getKey() { return key; }
    public void setKey(String key) { this.key = key; }
    public ForStaticClasses.MediaEmbedType getMediaType() { return mediaType; }
    public void setMediaType(ForStaticClasses.MediaEmbedType mediaType) { this.mediaType = mediaType; }
}
