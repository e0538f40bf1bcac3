package zentalio.consumer.common.media.video.pieces

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** Gives the video sources the context their user agent is read from. */
class UserAgentUseCase @Inject constructor(@ApplicationContext val context: Context)
