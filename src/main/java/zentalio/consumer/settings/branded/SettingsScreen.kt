/*
 * Draws the branded app's account settings screen in Compose. SettingsScreen sets the toolbar
 * title and shows a toast for an Error view state. It also wraps the view model and navigator into
 * click callbacks. SettingsFrame lays out one scrollable column, and each row comes from
 * SettingsRow. Which optional rows appear depends on the SettingsDomain flags and the build's API
 * URL type, not on view model state.
 */
package zentalio.consumer.settings.branded

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.Image
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.ui.compose.customDivider
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.consumer.common.ui.toast.ToastUseCase
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel
import zentalio.consumer.common.ui.toolbar.configurations.ConfigurationHomeTitle
import zentalio.consumer.settings.branded.domain.SettingsDomain
import zentalio.kajabiapp.R
import zentalio.kajabiapp.misc.Constants

/**
 * The view model defaults to a Hilt-scoped instance, so callers usually pass only the other four
 * arguments. The domain is not read from the view model; it goes to SettingsFrame unchanged.
 */
@Composable
internal fun SettingsScreen(
    toolbarViewModel: ToolbarViewModel,
    domain: SettingsDomain,
    screenNavigation: ScreenNavigation,
    toastUseCase: ToastUseCase,
    viewModel: SettingsViewModel = hiltViewModel()
) {
    // The title is resolved during composition so LaunchedEffect can key on it. The toolbar is
    // then reconfigured only when the resolved string changes, such as after a locale change, and
    // not on every recomposition.
    val title = stringResource(R.string.account_settings)
    LaunchedEffect(title) {
        toolbarViewModel.setConfiguration(
            ConfigurationHomeTitle(screenNavigation, false).apply { this.title = title }
        )
    }
    // observeAsState is null until the LiveData emits, so the safe cast skips a missing or
    // non-Error state. The effect is keyed on the error value, so a recomposition with an equal
    // error does not show the toast again.
    val viewState = viewModel.viewStateLiveData.observeAsState()
    (viewState.value as? SettingsViewModel.ViewState.Error)?.let { error ->
        LaunchedEffect(error) { toastUseCase.showToast(error.message) }
    }
    // Keyed on viewModel, the callback set is built once and stays stable across recompositions;
    // only a different view model instance rebuilds it. screenNavigation is captured when it is
    // first built and is not a key.
    val events = remember(viewModel) {
        // The navigation rows pair the view model with the navigator and a destination constant.
        // The playback options and delete account rows get only the view model.
        SettingsEvents(
            onExperimentationFlagsClicked = NavigationAction(viewModel, screenNavigation, NavigationAction.EXPERIMENT_FLAGS),
            onManageSubscriptionsClicked = NavigationAction(viewModel, screenNavigation, NavigationAction.MANAGE_SUBSCRIPTION),
            onPlaybackOptionsClicked = ViewModelAction(viewModel, ViewModelAction.PLAYBACK_OPTIONS),
            onTermsOfServiceClicked = NavigationAction(viewModel, screenNavigation, NavigationAction.TERMS_OF_SERVICE),
            onPrivacyPolicyClicked = NavigationAction(viewModel, screenNavigation, NavigationAction.PRIVACY_POLICY),
            onDeleteAccountClicked = ViewModelAction(viewModel, ViewModelAction.DELETE_ACCOUNT)
        )
    }
    // The log out callback is built apart from the remembered events, so a new one is made on each
    // recomposition.
    SettingsFrame(domain, events, onLogOutClicked = ViewModelAction(viewModel, ViewModelAction.LOG_OUT))
}

/**
 * Reads only the domain and the callbacks it is given, so the layout depends on no view model or
 * navigator.
 */
@Composable
internal fun SettingsFrame(domain: SettingsDomain, events: SettingsEvents, onLogOutClicked: () -> Unit) {
    // The whole column scrolls when the email line, rows and footer are taller than the screen.
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        // The email line and its divider appear only for a non-null email. A null leaves the first
        // row at the top, while an empty string still draws a blank line and divider.
        domain.associatedEmail?.let {
            Text(
                text = it,
                modifier = Modifier.padding(AppDimensions.contentPadding),
                style = appTextStyle(fontSize = 15.sp, color = TextColor.Charcoal200)
            )
            customDivider()
        }
        // Subscriptions are bought in a branded app's own store listing; a curated app sells none.
        if (domain.branded && !domain.isCuratedApp) {
            SettingsRow(stringResource(R.string.manage_subscriptions), events.onManageSubscriptionsClicked)
        }
        SettingsRow(stringResource(R.string.playback_options), events.onPlaybackOptionsClicked)
        SettingsRow(stringResource(R.string.terms_of_service), events.onTermsOfServiceClicked)
        SettingsRow(stringResource(R.string.privacy_policy), events.onPrivacyPolicyClicked)
        // The experimentation flags row is hidden on PRODUCTION API builds and shown for every
        // other URL type.
        if (Constants.defaultApiUrlType != Constants.APIUrlTypes.PRODUCTION) {
            SettingsRow(stringResource(R.string.experimentation_flags), events.onExperimentationFlagsClicked)
        }
        // Log out has no condition, so every branded account sees it.
        SettingsRow(stringResource(R.string.logout), onLogOutClicked)
        // Only an account made in this app can be deleted from it.
        if (domain.wasCreatedInBma) {
            SettingsRow(stringResource(R.string.delete_account), events.onDeleteAccountClicked)
        }
        // The footer follows the last row's divider and has no divider of its own.
        Text(
            text = domain.versionDisplay,
            modifier = Modifier.fillMaxWidth().padding(AppDimensions.contentPadding),
            style = appTextStyle(fontSize = 13.sp, color = TextColor.Charcoal200)
        )
    }
}

/**
 * One tappable settings line: the label fills the width, a caret sits at the end, and a full-width
 * divider follows.
 */
@Composable
internal fun SettingsRow(text: String, onClick: () -> Unit) {
    // clickable comes before padding, so the padded area is part of the touch target. onClickLabel
    // reuses the row text for accessibility services.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClickLabel = text) { onClick() }
            .padding(AppDimensions.contentPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the label all the width the caret does not need, which pushes the caret
        // to the end.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            style = appTextStyle(fontSize = 17.sp, color = TextColor.Charcoal400)
        )
        // The caret is decorative, so a null contentDescription leaves screen readers with only
        // the row label.
        Image(
            painter = painterResource(id = R.drawable.ic_caret_right),
            contentDescription = null,
            modifier = Modifier.size(AppDimensions.caretIconSize)
        )
    }
    // The divider is placed after the Row and outside its click area, so each row, the last one
    // included, is followed by one.
    customDivider()
}
