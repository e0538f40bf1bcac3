package zentalio.consumer.pushnotif.entry

import android.content.Intent
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.pushnotif.deeplink.CheckEmailOpenUseCase
import zentalio.consumer.pushnotif.entry.ExternalEntryViewModel.ViewCommand

/**
 * Checks run in a fixed order: paywall, email open, email confirmation, then push notification.
 * The first non-null destination wins. An intent with no URI goes straight to the push check.
 */
internal suspend fun ExternalEntryViewModel.onEntryCoroutine(
    intent: Intent,
    navigation: ScreenNavigation
) {
    try {
        // runCatching catches any Throwable from the block, including cancellation, and falls back
        // to OpenLaunch.
        runCatching {
            // Try to get the URI from the intent (could be a push notif or email confirmation link)
            val intentURI = intent.data

            // Check for links opening the app
            intentURI
                ?.let { uri ->
                    val intentUriAsString = uri.toString()
                    // Try checking paywall link
                    val paywallDestination = checkPaywallOpenUseCase
                        .handlePaywallLink(uri)
                    if (paywallDestination != null) {
                        // Paywall link!
                        navigation.navigate(paywallDestination)
                        viewCommands.postValue(ViewCommand.Finish)
                        // Non-local return out of the inline let and runCatching ends the whole
                        // function, so the push-notification check never runs for a matched link.
                        return
                    }
                    // Try checking email open link
                    val isCheckEmailDeepLink = CheckEmailOpenUseCase
                        .parseDestination(intentUriAsString)

                    // Check email open deeplink.
                    if (isCheckEmailDeepLink != null) {
                        // Email open link! Navigate and finish
                        navigation.navigate(isCheckEmailDeepLink)
                        viewCommands.postValue(ViewCommand.Finish)
                        return
                    }

                    // try checking for email confirmation link
                    val isEmailUpdatedDeepLink = checkEmailOpenUseCaseV2
                        .parseEmailConfirmation(intentUriAsString)
                    // Check if email confirm link
                    if (isEmailUpdatedDeepLink != null) {
                        // Email confirmation link! Navigate and finish
                        navigation.navigate(isEmailUpdatedDeepLink)
                        viewCommands.postValue(ViewCommand.Finish)
                        return
                    }
                }

            // Otherwise, if not opening from an email link or paywall link, it is likely from a push notification
            val pushNotifDestination = pushNotificationDirector
                .onNotificationClicked(intent)

            if (pushNotifDestination != null) {
                // Push notification! Navigate and finish
                navigation.navigate(pushNotifDestination)
                // close this activity
                viewCommands.postValue(ViewCommand.Finish)
            } else {
                // Fall back to just opening the app
                viewCommands.postValue(ViewCommand.OpenLaunch)
            }
        }.onFailure { e ->
            Logger.logErrorReport(
                message = "PushNotificationTag: Error handling entry (${e.message})",
            )
            viewCommands.postValue(ViewCommand.OpenLaunch)
        }
    } catch (e: Exception) {
        // Only reached if the onFailure handler itself throws, since runCatching already absorbs
        // errors from the block.
        Logger.logErrorReport(
            message = "PushNotificationTag: ExternalEntryViewModel: Coroutine exception: ${e.message}",
        )
        viewCommands.postValue(ViewCommand.OpenLaunch)
    }
}
