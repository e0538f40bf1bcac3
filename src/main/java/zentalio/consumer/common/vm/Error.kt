/*
 * Value-type view state that carries a single error message string.
 */
package zentalio.consumer.common.vm

data class Error(val message: String) : BaseViewState
