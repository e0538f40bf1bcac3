/*
 * Plain holder for signed upload details: a policy and its signature, the target bucket, the
 * object path and the MIME type. It has only getters and setters, with no validation. Any value
 * missing from the response stays null, so callers must check each field before building an
 * upload.
 */
package zentalio.kajabiapp.networking.v2.responses;

/**
 * Upload details from the older media_upload_information endpoint (signed bucket upload).
 */
public class MediaUploadInformationResponse {
    private String policy;
    private String signature;
    private String bucket;
    private String path;
    private String mimetype;

    public String getPolicy() { return policy; }
    public void setPolicy(String policy) { this.policy = policy; }
    public String getSignature() { return signature; }
    public void setSignature(String signature) { this.signature = signature; }
    public String getBucket() { return bucket; }
    public void setBucket(String bucket) { this.bucket = bucket; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public String getMimetype() { return mimetype; }
    public void setMimetype(String mimetype) { this.mimetype = mimetype; }
}
