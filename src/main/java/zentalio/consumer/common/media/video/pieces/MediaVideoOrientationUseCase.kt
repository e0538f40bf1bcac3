package zentalio.consumer.common.media.video.pieces

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** Gives the video sources the context their frames are probed with for the orientation. */
class MediaVideoOrientationUseCase @Inject constructor(@ApplicationContext val context: Context)
