/*
 * Holds the enter-code screen's callbacks, and any callback left unset defaults to a no-op lambda.
 */
package zentalio.consumer.onboarding.entercode

import android.content.Context

data class EnterCodeEvents(
    val onOpenEmailAppClicked: (Context) -> Unit = {},
    val onBrandedContinueClicked: (String) -> Unit = {},
    val onConsumerContinueClicked: (email: String, code: String) -> Unit = { _, _ -> },
    val onDismiss: () -> Unit = {},
)
