/*
 * Plain holder for one upload's settings: the tus server URL, bucket details, a signature,
 * accepted sources and services, the MIME type and size limits. Every field is a boxed type or a
 * list, so a key missing from the response leaves null rather than false or 0, and callers must
 * null-check before unboxing.
 */
package zentalio.kajabiapp.networking.v2.responses;

import java.util.List;

/**
 * Where and how a community media file is uploaded (tus upload server and storage bucket).
 */
public class TUSMediaInfo {
    private String tusd_url;
    /**
     * A Boolean that may be null, so an unchecked if (getMultiple()) throws a NullPointerException
     * when the key was absent.
     */
    private Boolean multiple;
    private String signature;
    private String bucket_url;
    private String store_access;
    private String path;
    /**
     * Each list may be null rather than empty when the response omits it.
     */
    private List<String> sources;
    private List<String> services;
    private String bucket;
    private String mimetype;
    /**
     * Both maxsize and max_size are kept as separate values, and each accessor reads only its own
     * field. A caller needing the size limit has to check both.
     */
    private Long maxsize;
    private Long max_size;

    public String getTusd_url() { return tusd_url; }
    public void setTusd_url(String tusd_url) { this.tusd_url = tusd_url; }
    public Boolean getMultiple() { return multiple; }
    public void setMultiple(Boolean multiple) { this.multiple = multiple; }
    public String getSignature() { return signature; }
    public void setSignature(String signature) { this.signature = signature; }
    public String getBucket_url() { return bucket_url; }
    public void setBucket_url(String bucket_url) { this.bucket_url = bucket_url; }
    public String getStore_access() { return store_access; }
    public void setStore_access(String store_access) { this.store_access = store_access; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public List<String> getSources() { return sources; }
    public void setSources(List<String> sources) { this.sources = sources; }
    public List<String> getServices() { return services; }
    public void setServices(List<String> services) { this.services = services; }
    public String getBucket() { return bucket; }
    public void setBucket(String bucket) { this.bucket = bucket; }
    public String getMimetype() { return mimetype; }
    public void setMimetype(String mimetype) { this.mimetype = mimetype; }
    public Long getMaxsize() { return maxsize; }
    public void setMaxsize(Long maxsize) { this.maxsize = maxsize; }
    public Long getMax_size() { return max_size; }
    public void setMax_size(Long max_size) { this.max_size = max_size; }
}
