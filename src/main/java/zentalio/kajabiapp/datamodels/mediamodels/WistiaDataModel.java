package zentalio.kajabiapp.datamodels.mediamodels;

import java.util.List;

/**
 * The media of a lesson: its kind (video, audio, quiz...), its URL and the encoded files.
 */
public class WistiaDataModel {
    private String type;
    private String url;
    private List<WistiaAsset> assets;

    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public List<WistiaAsset> getAssets() { return assets; }
    public void setAssets(List<WistiaAsset> assets) { this.assets = assets; }

    /** The kinds of encoded file a media item has. */
    public enum AssetType {
        OriginalFile,
        IphoneVideoFile,
        Mp4VideoFile,
        MdMp4VideoFile,
        HdMp4VideoFile,
        HdMp4VideoFile_480,
        HdMp4VideoFile_720,
        HdMp4VideoFile_1080,
        HdMp4VideoFile_4k,
        Mp3AudioFile,
        StillImageFile,
        StoryboardFile
    }

    /** One encoded file: its kind, URL, size in pixels and quality label. */
    public static class WistiaAsset {
        private AssetType type;
        private String url;
        private Integer width;
        private Integer height;
        private String quality;

        public AssetType getType() { return type; }
        public void setType(AssetType type) { this.type = type; }
        public String getUrl() { return url; }
        public void setUrl(String url) { this.url = url; }
        public Integer getWidth() { return width; }
        public void setWidth(Integer width) { this.width = width; }
        public Integer getHeight() { return height; }
        public void setHeight(Integer height) { this.height = height; }
        public String getQuality() { return quality; }
        public void setQuality(String quality) { this.quality = quality; }
    }
}
