/*
 * Logs a combined validation flow failure to Logger as an error report.
 */
package zentalio.consumer.onboarding.signup

import zentalio.consumer.common.logging.Logger
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Boolean>.logCombineFailure(e: Throwable) {
    Logger.logErrorReport(message = "combine failed : $e")
}
