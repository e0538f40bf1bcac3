/*
 * Zero-argument action whose kind decides both what target is and what gets launched. Kind 0 opens
 * the image-only picker, 1 starts video capture with limits, 2 opens the video-only picker, 3 asks
 * for PDF or plain-text documents, and 4 asks for audio. Any other kind treats target as
 * ComposerActivity and finishes it.
 */
package zentalio.consumer.nativecommunity.composer;

import android.content.Intent;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.PickVisualMediaRequestKt;
import androidx.activity.result.contract.ActivityResultContracts;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MediaPickerLauncherAction implements Function0 {
    /**
     * kind must match the type of target; a mismatch throws ClassCastException when invoked.
     */
    public final int kind;
    public final Object target;

    public MediaPickerLauncherAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ManagedActivityResultLauncher imageLauncher = (ManagedActivityResultLauncher) this.target;
                PickVisualMediaRequest imageRequest = PickVisualMediaRequestKt.PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE);
                imageLauncher.launch(imageRequest);
                break;
            case 1:
                ManagedActivityResultLauncher captureLauncher = (ManagedActivityResultLauncher) this.target;
                Intent intent = new Intent("android.media.action.VIDEO_CAPTURE");
                // The intent extras request a 60-second duration limit and a 52428800-byte size
                // limit for the recorded video.
                intent.putExtra("android.intent.extra.durationLimit", 60);
                intent.putExtra("android.intent.extra.sizeLimit", 52428800L);
                captureLauncher.launch(intent);
                break;
            case 2:
                ManagedActivityResultLauncher videoLauncher = (ManagedActivityResultLauncher) this.target;
                PickVisualMediaRequest videoRequest = PickVisualMediaRequestKt.PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.VideoOnly.INSTANCE);
                videoLauncher.launch(videoRequest);
                break;
            case 3:
                ((ManagedActivityResultLauncher) this.target).launch(new String[]{"application/pdf", "text/plain"});
                break;
            case 4:
                ((ManagedActivityResultLauncher) this.target).launch(new String[]{"audio/mpeg", "audio/mp3", "audio/mp4", "audio/wav", "audio/ogg", "audio/flac", "audio/aac", "audio/3gpp", "*/*"});
                break;
            default:
                ((ComposerActivity) this.target).finish();
                break;
        }
        return Unit.INSTANCE;
    }
}
