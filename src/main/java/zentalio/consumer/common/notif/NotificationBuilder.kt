package zentalio.consumer.common.notif

import android.content.Context
import zentalio.consumer.common.resource.ResourceProvider

/** Builds the app's own (media) notifications; NotificationUseCase only creates it. */
class NotificationBuilder(
    private val context: Context,
    private val resourceProvider: ResourceProvider,
)
