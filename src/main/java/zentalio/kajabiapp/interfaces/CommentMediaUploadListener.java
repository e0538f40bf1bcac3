package zentalio.kajabiapp.interfaces;

import zentalio.kajabiapp.datamodels.misc.CommentMediaUploadObject;

/**
 * Receives media picked or uploaded for the comment being written.
 */
public interface CommentMediaUploadListener {
    void setMediaUpload(CommentMediaUploadObject mediaUpload);
}
