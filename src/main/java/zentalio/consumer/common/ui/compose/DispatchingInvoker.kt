/*
 * Bundles many small no-argument actions into one Function0: each instance pairs a receiver with a
 * case number, and invoke casts the receiver to the type that case expects and runs that case's
 * action. Some cases fire a callback on an events holder or post a state or command to a view
 * model and return Unit. Others build and return an object, such as an analytics client, an Apollo
 * GraphQL client, a system service or an iterator. Every branch casts without a check, so a
 * receiver of the wrong type for its case makes the cast throw, and any case number not listed
 * falls to the Iterable branch.
 */
package zentalio.consumer.common.ui.compose

import android.app.NotificationManager
import android.net.ConnectivityManager
import android.text.TextUtils
import android.webkit.URLUtil
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.text.style.TextOverflow
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.http.DefaultHttpEngine
import com.apollographql.apollo3.network.ws.DefaultWebSocketEngine
import com.rudderstack.android.sdk.core.RudderClient
import com.rudderstack.android.sdk.core.RudderConfig
import com.rudderstack.android.sdk.core.RudderLogger
import zentalio.consumer.announcementdetails.AnnouncementDetailsActivity
import zentalio.consumer.common.analytics.impl.MyRudderStackAnalytics
import zentalio.consumer.common.device.ConnectivityUseCase
import zentalio.consumer.common.domain.ExpandableText
import zentalio.consumer.common.media.video.pieces.dialog.VideoDialogEvents
import zentalio.consumer.graphql.GraphQLClient
import zentalio.consumer.lessondetails.DialogClickActions
import zentalio.consumer.library.coaching.agenda.add.AgendaAddViewModel
import zentalio.consumer.library.coaching.agenda.ui.AgendaEmptyClickActions
import zentalio.consumer.library.coaching.resources.ResourcesActivity
import zentalio.consumer.library.coaching.resources.ResourcesViewModel
import zentalio.consumer.library.coaching.resources.addoreditlink.AddOrEditLinkViewModel
import zentalio.consumer.library.coaching.resources.progress.UploadingProgressClickActions
import zentalio.consumer.library.coaching.resources.progress.onCancelUpload
import zentalio.consumer.library.coaching.resources.upload.tus.internal.TusUploadEndpointImpl
import zentalio.consumer.library.coaching.sessionline.SessionLineClickActions
import zentalio.consumer.library.coaching.sessionline.onSessionLineClicked
import zentalio.consumer.library.courses.CoursesViewModel
import zentalio.consumer.library.podcasts.details.PodcastDetailsEvents
import zentalio.consumer.library.podcasts.episodes.details.EpisodeDetailsViewModel
import zentalio.consumer.moduledetails.ModuleDetailsEvents
import zentalio.consumer.moduledetails.ModuleDetailsViewModel
import zentalio.consumer.onboarding.login.LoginViewModel
import zentalio.consumer.onboarding.login.domain.ErrorDomain
import zentalio.consumer.onboarding.signup.SignUpActivity
import zentalio.consumer.onboarding.welcome.consumer.WelcomeEvents
import zentalio.consumer.onboarding.welcome.consumer.WelcomeViewModel
import zentalio.consumer.pushnotif.processor.SystemNotificationDirector
import zentalio.consumer.settings.consumer.SettingsEvents
import zentalio.kajabiapp.R
import zentalio.kajabiapp.misc.Constants

/**
 * Runs one of several small no-argument actions on [receiver], chosen by [caseId].
 */
class DispatchingInvoker(
    @JvmField val receiver: Any?,
    @JvmField val caseId: Int
) : Function0<Any?> {

    /**
     * Returns Unit for the side-effect cases and the built or read value for the rest, so callers
     * must know which case they hold before using the result.
     */
    override fun invoke(): Any? {
        val receiver = this.receiver
        when (caseId) {
            // Case 0 passes a fixed sample description to the read-more callback.
            0 -> {
                (receiver as PodcastDetailsEvents).onReadMoreClicked
                    .invoke("Just monkeying around for the world to see. Couple lines of description so that I can verify the more text is displayed to expand the description field and view it all. These lines might not make sense but the point is for as many lines to be added and check how the app handles it.")
                return Unit
            }
            1 -> {
                // Case 1 builds a RudderStack client for the analytics wrapper's application,
                // using its write key.
                val application = (receiver as MyRudderStackAnalytics).application
                val builder = RudderConfig.Builder()
                // The data-plane URL is set only if it is non-empty and well formed; otherwise an
                // error is logged and the builder keeps its default endpoint.
                if (TextUtils.isEmpty("https://dataplane.analytics.example")) {
                    RudderLogger.logError("endPointUri can not be null or empty.")
                } else if (!URLUtil.isValidUrl("https://dataplane.analytics.example")) {
                    RudderLogger.logError("Malformed endPointUri.")
                } else {
                    builder.withDataPlaneUrl("https://dataplane.analytics.example")
                }
                return RudderClient.getInstance(
                    application,
                    MyRudderStackAnalytics.writeKey,
                    builder.build()
                )
            }
            2 -> {
                // "connectivity" is the platform's connectivity service name, so the cast to
                // ConnectivityManager matches what the context returns.
                return (receiver as ConnectivityUseCase).context.getSystemService("connectivity") as ConnectivityManager
            }
            3 -> {
                return (receiver as AnnouncementDetailsActivity).screenNavigation
            }
            4 -> {
                (receiver as VideoDialogEvents).onDismiss.invoke()
                return Unit
            }
            5 -> {
                val layout = receiver as NavDrawerContentLayout
                // Feeds the toolbar view model's current configuration back into setConfiguration,
                // so the value itself does not change.
                layout.toolbarView.viewModel.setConfiguration(layout.toolbarView.viewModel.configurationState.value)
                return Unit
            }
            6 -> {
                val client = receiver as GraphQLClient
                // A base URL that does not start with "http" is replaced by a fixed endpoint:
                // production when apiUrlType is PRODUCTION, and stage for any other type.
                var serverUrl = GraphQLClient.baseUrl
                if (!serverUrl.startsWith("http")) {
                    serverUrl = when (Constants.apiUrlType) {
                        Constants.APIUrlTypes.PRODUCTION -> "https://api-prod.example/graphql"
                        else -> "https://api-stage.example/graphql"
                    }
                }
                val builder = ApolloClient.Builder()
                builder.serverUrl(serverUrl)
                // One OkHttp client backs both the HTTP and the WebSocket engines, so queries and
                // subscriptions share its settings.
                val okHttpClient = client.okHttpClient
                builder.httpEngine(DefaultHttpEngine(okHttpClient))
                builder.webSocketEngine(DefaultWebSocketEngine(okHttpClient))
                return builder.build()
            }
            7 -> {
                (receiver as DialogClickActions).onDismiss.invoke()
                return Unit
            }
            // Cases 8 to 17 delegate to a single call on the receiver and return whatever that
            // call returns.
            8 -> return AgendaAddViewModel.onBackClicked(receiver as AgendaAddViewModel)
            9 -> return (receiver as AgendaEmptyClickActions).addAgendaItem()
            10 -> return ResourcesActivity.onUploadCancelled(receiver as ResourcesActivity)
            11 -> return ResourcesViewModel.onRefresh(receiver as ResourcesViewModel)
            12 -> return AddOrEditLinkViewModel.onSaveClicked(receiver as AddOrEditLinkViewModel)
            13 -> return onCancelUpload(receiver as UploadingProgressClickActions)
            14 -> return (receiver as TusUploadEndpointImpl).client
            15 -> return onSessionLineClicked(receiver as SessionLineClickActions)
            16 -> return (receiver as CoursesViewModel).refreshData()
            17 -> return (receiver as EpisodeDetailsViewModel).onBottomSheetDismissed()
            18 -> {
                val model = receiver as ModuleDetailsViewModel
                // Case 18 toggles the read-more state; with no current success state nothing is
                // posted and Unit is still returned.
                val success = model.currentSuccessState()
                if (success != null) {
                    val expandableText = success.expandableText
                    val readMoreOrLess = expandableText.readMoreOrLess
                    val maxLines = expandableText.maxLines
                    val resourceProvider = model.toggleReadMoreOrLessUseCase.resourceProvider
                    val readMore = resourceProvider.getStringById(R.string.read_more)
                    val readLess = resourceProvider.getStringById(R.string.read_less)
                    // The label flips only from the read-more string to read-less; any other
                    // current label, read-less included, becomes read-more.
                    val toggledLabel = if (readMoreOrLess == readMore) readLess else readMore
                    // Switch between the six-line preview and the full text.
                    val newMaxLines = if (maxLines == 6) Int.MAX_VALUE else 6
                    val hasOverflow = expandableText.isCurrentMeasuredLineCountLessThanMaxLines
                    // Ellipsis needs a non-null, false flag and an old limit of 5. For example,
                    // maxLines 5 with the flag false gives a limit of 6 with Ellipsis, while
                    // maxLines 6 gives Int.MAX_VALUE with Visible.
                    val overflow = if (hasOverflow != null && !hasOverflow && maxLines == 5) {
                        TextOverflow.Ellipsis
                    } else {
                        TextOverflow.Visible
                    }
                    // Both measured-line flags are carried over unchanged; only the label, line
                    // limit and overflow mode change.
                    val text = ExpandableText(toggledLabel, newMaxLines, expandableText.isFirstMeasuredLineCountLessThanMaxLines, hasOverflow, overflow)
                    // postValue hands the new state to the LiveData from any thread; every field
                    // of the old success state is copied except the expandable text.
                    model.viewState.postValue(
                        ModuleDetailsViewModel.ViewState.Success(
                            success.module,
                            success.lastPlayedLesson,
                            success.timestamp,
                            success.toolbarConfiguration,
                            text
                        )
                    )
                }
                return Unit
            }
            19 -> {
                (receiver as ModuleDetailsEvents).onRetryClicked.invoke()
                return Unit
            }
            // Case 20 returns the list's size as a boxed Int.
            20 -> return (receiver as List<*>).size
            21 -> {
                // Case 21 builds a generic login error from the localized "something went wrong"
                // string, with no second value.
                val message = (receiver as LoginViewModel).resourceProvider.getStringById(R.string.something_went_wrong)
                return ErrorDomain(message, null)
            }
            22 -> {
                (receiver as SignUpActivity).setLoadingVisible(false)
                return Unit
            }
            23 -> {
                (receiver as WelcomeViewModel).viewCommand.postValue(WelcomeViewModel.ViewCommand.OnGetStartedClicked)
                return Unit
            }
            24 -> {
                (receiver as WelcomeEvents).onGetStartedClick.invoke()
                return Unit
            }
            25 -> {
                // "notification" is the platform's notification service name, matching the
                // NotificationManager cast.
                return (receiver as SystemNotificationDirector).context.getSystemService("notification") as NotificationManager
            }
            // Case 26 returns whether the list can still scroll toward its end.
            26 -> return (receiver as LazyListState).canScrollForward
            27 -> {
                (receiver as SettingsEvents).onLogoutClicked.invoke()
                return Unit
            }
            // Case 28 iterates an array; every other unlisted case treats the receiver as an
            // Iterable.
            28 -> return (receiver as Array<*>).iterator()
            else -> return (receiver as Iterable<*>).iterator()
        }
    }
}
