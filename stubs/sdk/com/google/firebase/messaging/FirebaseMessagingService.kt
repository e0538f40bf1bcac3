// Stand-in for firebase-messaging's FirebaseMessagingService/RemoteMessage: a message is an Intent's extras delivered with startService.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.IBinder

/** The data payload of a push: every string extra except the transport's own google./gcm. keys. */
class RemoteMessage(bundle: Bundle) {
    val data: Map<String, String> = bundle.keySet()
        .filterNot { it.startsWith("google.") || it.startsWith("gcm.") }
        .mapNotNull { key -> bundle.getString(key)?.let { key to it } }
        .toMap()
}

abstract class FirebaseMessagingService : Service() {

    open fun onMessageReceived(remoteMessage: RemoteMessage) {}

    open fun onNewToken(token: String) {}

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.extras?.let { onMessageReceived(RemoteMessage(it)) }
        stopSelf(startId)
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
