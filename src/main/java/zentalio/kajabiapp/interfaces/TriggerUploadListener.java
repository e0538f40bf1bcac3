/*
 * Upload flow a fragment starts through triggerUpload, which only calls requestUploadPermissions;
 * onPhotoUploadStart and onPhotoUploaded report the start and the resulting URL.
 */
package zentalio.kajabiapp.interfaces;

import zentalio.kajabiapp.networking.v2.requests.TUSPickerPojo;

/**
 * Uploads a picked file for a fragment.
 */
public interface TriggerUploadListener {
    void requestUploadPermissions(TUSPickerPojo uploadPojo);

    void onPhotoUploadStart();

    void onPhotoUploaded(String tusUrl);

    default void triggerUpload(TUSPickerPojo uploadPojo) {
        requestUploadPermissions(uploadPojo);
    }
}
