/*
 * Gathers settings values from the activity's helpers and shared preferences and packs them into a
 * SettingsDomain. It then renders SettingsScreen with that domain, the activity's toolbar view
 * model, its navigation and its toast helper.
 */
package zentalio.consumer.settings.branded

import androidx.compose.runtime.Composable

import zentalio.consumer.settings.branded.domain.SettingsDomain

@Composable
internal fun SettingsActivityOnCreateContent(activity: SettingsActivity) {
    val toolbarViewModel = activity.toolbarViewModel
    val userAuthInfo = activity.userAuthInfo
    // A missing was_created_in_bma preference reads as false.
    val wasCreatedInBma = userAuthInfo.mySharedPreferences
        .getPreferences()
        .getBoolean("was_created_in_bma", false)
    val isCuratedApp = userAuthInfo.isCuratedApp()
    val branded = SettingsActivity.branded
    val copyright = activity.versionUseCase.copyright
    val version = activity.versionUseCase.version
    val associatedEmail = activity.siteEmailUseCase.getAssociatedEmail()

    SettingsScreen(
        toolbarViewModel,
        SettingsDomain(
            associatedEmail = associatedEmail,
            branded = branded,
            isCuratedApp = isCuratedApp,
            wasCreatedInBma = wasCreatedInBma,
            versionDisplay = copyright + version
        ),
        activity.screenNavigation,
        activity.toastUseCase
    )
}
