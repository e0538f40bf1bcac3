package zentalio.kajabiapp.activities

/**
 * Runs one branch of [HostTaskCompleteListener] when posted, for callers that schedule Runnables;
 * kind, host and payload mean the same as there.
 */
class TaskCompleteRunnable(kind: Int, host: Any?, payload: Any?) : Runnable {
  private val listener = HostTaskCompleteListener(kind, host, payload)

  override fun run() {
    listener.onTaskComplete(null, 0)
  }
}
