package zentalio.consumer.common.vm

/** Command to sign the user out, sent when the server refuses the session. */
data object LogOut : BaseViewCommand
