package zentalio.consumer.common.job

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Background work off the main thread. [launch] runs blocks side by side; [launchSerial] runs its
 * blocks one after another, each starting once the one before has finished.
 */
class CoroutineJob @Inject constructor() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val serial = Mutex()

    fun launch(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

    fun launchSerial(block: suspend CoroutineScope.() -> Unit): Job = scope.launch { serial.withLock { block() } }
}
