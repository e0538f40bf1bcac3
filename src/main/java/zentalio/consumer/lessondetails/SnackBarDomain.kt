/*
 * Carries the text of one snackbar message as an immutable value.
 */
package zentalio.consumer.lessondetails

data class SnackBarDomain(val message: String)
