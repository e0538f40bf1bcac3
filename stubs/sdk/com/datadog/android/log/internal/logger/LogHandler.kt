// Stand-in for Datadog's log handlers (LogHandler, CombinedLogHandler, LogcatLogHandler, NoOpLogHandler), writing to android.util.Log.
package com.datadog.android.log.internal.logger

import android.util.Log

interface LogHandler {
    fun handleLog(level: Int, message: String, throwable: Throwable?, attributes: Map<String, Any?>, tags: Set<String>)
}

class CombinedLogHandler(private vararg val handlers: LogHandler) : LogHandler {
    override fun handleLog(level: Int, message: String, throwable: Throwable?, attributes: Map<String, Any?>, tags: Set<String>) {
        handlers.forEach { it.handleLog(level, message, throwable, attributes, tags) }
    }
}

class LogcatLogHandler(private val serviceName: String) : LogHandler {
    override fun handleLog(level: Int, message: String, throwable: Throwable?, attributes: Map<String, Any?>, tags: Set<String>) {
        val error = throwable?.let { "\n" + Log.getStackTraceString(it) } ?: ""
        Log.println(level, serviceName, message + error)
    }
}

class NoOpLogHandler : LogHandler {
    override fun handleLog(level: Int, message: String, throwable: Throwable?, attributes: Map<String, Any?>, tags: Set<String>) {}
}
