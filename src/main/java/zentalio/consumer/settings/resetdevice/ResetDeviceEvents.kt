/*
 * Groups the three click callbacks used by the reset-device flow, each defaulting to a no-op.
 */
package zentalio.consumer.settings.resetdevice

data class ResetDeviceEvents (
    val onResetClick:()->Unit = {},
    val onDismissResetDevice:()->Unit = {},
    val onConfirmResetDevice:()->Unit = {}
)
