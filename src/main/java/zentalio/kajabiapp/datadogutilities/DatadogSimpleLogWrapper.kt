package zentalio.kajabiapp.datadogutilities

/**
 * Short forms of [DatadogUtilities] calls for plain exception reports.
 */
object DatadogSimpleLogWrapper {

  /** Reports [ex] as a warning raised inside the API call [nameOfMethod]. */
  @JvmStatic
  fun logException(nameOfMethod: String?, ex: Throwable?) {
    DatadogUtilities.logWarning("Exception in APICalls.$nameOfMethod()", ex, null)
  }
}
