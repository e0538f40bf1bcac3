/*
 * Turns navigation requests into Android intents and starts them from the injected activity. A
 * caller describes the target as a Destination value, and navigate matches it in one exhaustive
 * when. Each branch builds the intent with the extras and flags that screen reads, then starts it.
 * Some branches pass data through in-memory caches that are written just before the start, and
 * some pick between two screens by an experimentation flag. A few branches call navigate again for
 * another destination. navigate returns false only when a module or lesson request is rejected,
 * and true in every other case.
 */
package zentalio.consumer.common.nav

import android.app.Activity
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.CalendarContract
import android.provider.Settings
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.net.toUri
import com.squareup.moshi.Moshi
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject
import zentalio.consumer.comments.CommentsActivity
import zentalio.consumer.common.analytics.Param
import zentalio.consumer.common.domain.OpenEmailUseCase
import zentalio.consumer.common.domain.SendEmailUseCase
import zentalio.consumer.common.flags.ExperimentationFlag
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.nav.domain.WelcomeDestinationUseCase
import zentalio.consumer.common.network.coachingprograms.data.CoachingProgramType
import zentalio.consumer.common.network.lessondetails.data.CommentStatus
import zentalio.consumer.common.network.lessondetails.data.PostType
import zentalio.consumer.common.resource.file.UriStat
import zentalio.consumer.common.site.access.SiteIdUseCase
import zentalio.consumer.community.CommunityActivity
import zentalio.consumer.course.domain.PostCategoryDomainMemoryUseCase
import zentalio.consumer.course.domain.PostCategoryDomain
import zentalio.consumer.featureflags.ExperimentationFlagsActivity
import zentalio.consumer.forcedupdate.ForcedUpdateActivity
import zentalio.consumer.iap.catalog.CatalogActivity
import zentalio.consumer.iap.catalog.data.CatalogTargetFragment
import zentalio.consumer.iap.catalog.data.InitiatingProduct
import zentalio.consumer.lessondetails.domain.LessonDetailsBundle
import zentalio.consumer.library.coaching.common.domain.CoachingSession
import zentalio.consumer.library.coaching.resources.domain.ResourceDomain
import zentalio.consumer.library.coaching.resources.upload.common.wrapper.UriWrapper
import zentalio.consumer.library.coaching.sessiondetail.SessionDetailActivity
import zentalio.consumer.main.MainActivity
import zentalio.consumer.main.ScreenDestination
import zentalio.consumer.main.compose.BottomNavItem
import zentalio.consumer.moduledetails.domain.ModuleDetailsBundle
import zentalio.consumer.mywebview.MyWebViewActivity
import zentalio.consumer.mywebview.MyWebViewParams
import zentalio.consumer.nativecommunity.composer.ComposerActivity
import zentalio.consumer.nativecommunity.editpost.EditPostActivity
import zentalio.consumer.nativecommunity.feed.domain.Post
import zentalio.consumer.nativecommunity.feed.domain.PostMemoryUseCase
import zentalio.consumer.nativecommunity.postdetails.PostDetailsActivity
import zentalio.consumer.nativecommunity.postdetails.domain.PostDetailsToolbarTitleUseCase
import zentalio.consumer.onboarding.entercode.EnterCodeActivity
import zentalio.consumer.onboarding.enteremail.EnterEmailActivity
import zentalio.consumer.onboarding.launch.LaunchActivity
import zentalio.consumer.onboarding.welcome.branded.WelcomeActivity
import zentalio.consumer.search.SearchActivity
import zentalio.consumer.videoplayer.VideoPlayerActivity
import zentalio.kajabiapp.R
import zentalio.kajabiapp.activities.EmailConfirmedActivity
import zentalio.kajabiapp.activities.EnterEmailOnboardingActivity
import zentalio.kajabiapp.activities.MyHostActivity
import zentalio.kajabiapp.activities.PostLauncherActivityWL
import zentalio.kajabiapp.activities.ProductsActivity
import zentalio.kajabiapp.activities.SelectSitesActivity
import zentalio.kajabiapp.activities.TutorialActivity
import zentalio.kajabiapp.datadogutilities.DatadogUtilities
import zentalio.kajabiapp.fragments.misc.FragmentTypes
import java.net.URISyntaxException
import java.util.Locale

/**
 * This class starts every screen from the one activity it holds, and it lives for that activity's
 * scope. Screens whose activity is not in this source tree yet are started by class name.
 */
@ActivityScoped
class ScreenNavigation @Inject internal constructor(
    val activity: Activity,
    private val postCategoryDomainMemoryUseCase: PostCategoryDomainMemoryUseCase,
    private val postMemoryUseCase: PostMemoryUseCase,
    private val sendEmailUseCase: SendEmailUseCase,
    private val openEmailUseCase: OpenEmailUseCase,
    private val welcomeDestinationUseCase: WelcomeDestinationUseCase,
    private val libraryIntentUseCase: LibraryIntentUseCase,
    private val communityIntentUseCase: CommunityIntentUseCase,
    private val uriStat: UriStat,
    private val screenIntent: ScreenIntent,
    private val siteIdUseCase: SiteIdUseCase,
    private val postDetailsToolbarTitleUseCase: PostDetailsToolbarTitleUseCase
) {

    /**
     * Each subclass carries exactly the data its screen needs. navigate uses a when expression
     * over this sealed type, so the compiler makes every subclass have a branch, and a new
     * subclass cannot compile until navigate handles it. Objects are used where a screen needs no
     * input. Data classes are used where extras or flags must be carried.
     */
    sealed class Destination {

        /**
         * isFullScreen picks a standalone community activity. Otherwise the main screen opens on
         * its community destination.
         */
        data class Community(val isFullScreen: Boolean) : Destination()

        /**
         * Opens course details with reuse flags and a slide transition. CourseDetails opens the
         * same screen plainly.
         */
        data class Course(val productId: Long) : Destination()

        data object Launch : Destination()

        /**
         * flags replace the intent's flags outright. The default 0 therefore starts the screen
         * with no launch flags.
         */
        data class Products(val flags: Int = 0) : Destination()

        data object FirstScreen : Destination()

        data object Update : Destination()

        /**
         * By default the update screen becomes the only activity of a fresh task.
         */
        data class ForcedUpdate(
            val flags: Int = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        ) : Destination()

        data class SendEmail(val email: String) : Destination()

        data object OpenEmail : Destination()

        data object PostLauncher : Destination()

        data object OpenDownloads : Destination()

        data class PlayStoreAppLink(val data: Uri) : Destination()

        /**
         * Wraps a downloaded file's URI so its MIME type can be looked up through UriStat before
         * it is viewed.
         */
        data class OpenDownloadedUri(val uri: UriWrapper) : Destination()

        /**
         * A null flags value leaves the intent's flags untouched. This differs from Products,
         * where 0 is written.
         */
        data class EnterEmailOnboarding(val flags: Int? = null) : Destination()

        data object EnterEmail : Destination()

        data class SelectSites(val flags: Int = 0, val email: String? = null) : Destination()

        data class EnterCode(
            val email: String
        ) : Destination()

        /**
         * isFullScreen chooses a separate home activity over the home tab of the main screen.
         */
        data class Home(
            val isFullScreen: Boolean = false,
        ) : Destination()

        /**
         * url is parsed as an intent-scheme URI, not opened as a web address.
         */
        data class IntentUrl(
            val url: String
        ) : Destination()

        /**
         * isFirstScreen only reaches the full-screen library activity. The main screen's library
         * tab ignores it.
         */
        data class Library(
            val isFullScreen: Boolean = false,
            val isFirstScreen: Boolean = false,
        ) : Destination()

        /**
         * postCategory is stored in a memory cache under its id, and only the id travels in the
         * intent.
         */
        data class Module(val productId: Long, val postCategory: PostCategoryDomain) : Destination()

        /**
         * The bundle is checked for a -1 product id and for missing category data before any
         * intent is built.
         */
        data class ModuleDetails(
            val bundle: ModuleDetailsBundle
        ) : Destination()

        /**
         * The default product id 0L is still written as the product_id extra.
         */
        data class CourseDetails(val productId: Long = 0L) : Destination()

        /**
         * A product id or post id of -1 in the bundle makes navigate return false without starting
         * anything.
         */
        data class LessonDetails(
            val bundle: LessonDetailsBundle
        ) : Destination()

        /**
         * Only profilePhotoUrl is always written, even when null. The other fields become extras
         * only when they are non-null.
         */
        data class OpenComposer(
            val profilePhotoUrl: String?,
            val channelId: String?,
            val parentPostId: String?,
            val postAuthorName: String?,
            val postAuthorAvatarUrl: String?,
            val postMessage: String?,
            val postCreatedAt: String?
        ) : Destination()

        /**
         * A null productId omits the product_id extra, which widens the search to the whole site.
         */
        data class Search(val productId: Long?) : Destination()

        /**
         * downloads is typed as a list of anything because it is turned into JSON with Moshi's
         * list adapter before it goes into the intent.
         */
        data class Downloads(
            val downloads: List<*>,
            val postId: Long,
            val postType: PostType,
            val productId: Long
        ) : Destination()

        data class Updates(val productId: Long?) : Destination()

        data class Comments(
            val productId: Long,
            val postId: Long,
            val commentStatus: CommentStatus,
            val postType: PostType
        ) : Destination()

        data class AnnouncementDetails(val productId: Long, val announcementId: Long) : Destination()

        data class Favorites(
            val productId: Long?
        ) : Destination()

        data class EditPost(val postId: String) : Destination()

        /**
         * The bundle holds the calendar event fields and is copied into an insert intent
         * unchanged.
         */
        data class AddToCalendar(val bundle: Bundle) : Destination()

        data class ZoomSession(val uri: Uri) : Destination()

        data class OpenExternalUrl(val url: String) : Destination()

        /**
         * Opens the catalog on its offers list for the product that started the purchase.
         */
        data class CatalogOffers(val product: InitiatingProduct) : Destination()

        /**
         * replaceExistingFragment is passed to the catalog, which decides from it whether the
         * single offer replaces the fragment on show.
         */
        data class CatalogOffer(
            val selectedOfferId: String,
            val replaceExistingFragment: Boolean
        ) : Destination()

        data class WelcomeBranded(
            val flags: Int
        ) : Destination()

        /**
         * The defaults make Main the root of a new, cleared task. bottomNavItem, when given, is
         * passed to MainActivity.createIntent.
         */
        data class Main(
            val flags: Int = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
            val bottomNavItem: BottomNavItem? = null
        ) : Destination()

        /**
         * Which welcome screen this opens depends on the REBASE_ROOT flag at call time.
         */
        data class WelcomeConsumer(val flags: Int = 0) : Destination()

        data object PlaybackOptions : Destination()

        data object ExperimentationFlags : Destination()

        data object Settings : Destination()

        data class EmailSettings(val email: String) : Destination()

        data object ResetDevice : Destination()

        data object NotificationSettings : Destination()

        data object Subscriptions : Destination()

        data class CoachingSessions(
            val coachingProgramId: Long,
            val coachingProgramTitle: String
        ) : Destination()

        data class CoachingSessionDetail(
            val coachingSession: CoachingSession
        ) : Destination()

        /**
         * The session, the one-on-one marker and the program type all go to the notes screen as
         * extras.
         */
        data class CoachingNotes(
            val coachingSession: CoachingSession,
            val isOneOnOneCoaching: Boolean,
            val coachingProgramType: CoachingProgramType
        ) : Destination()

        data class CoachingAgenda(
            val coachingSession: CoachingSession,
            val canEdit: Boolean
        ) : Destination()

        data class CoachingAgendaAdd(
            val coachingSession: CoachingSession
        ) : Destination()

        data class CoachingResources(
            val coachingSession: CoachingSession,
            val canEdit: Boolean
        ) : Destination()

        /**
         * A null resourceDomain means a new link is added. A non-null one supplies the id, title
         * and url to edit.
         */
        data class AddOrEditLink(
            val coachingSession: CoachingSession,
            val resourceDomain: ResourceDomain?
        ) : Destination()

        data class WatchRecording(
            val url: String
        ) : Destination()

        data class PodcastDetails(
            val podcastId: Long
        ) : Destination()

        /**
         * showType may be null and is still written. autoPlay is passed through for the episode
         * screen to act on.
         */
        data class EpisodeDetails(
            val podcastId: Long,
            val episodeId: Long,
            val showType: String?,
            val autoPlay: Boolean
        ) : Destination()

        /**
         * Internal because it carries a Post from the feed domain, whose whole object is cached in
         * memory before the screen starts.
         */
        internal data class PostDetails(val post: Post) : Destination()

        /**
         * subtype is written only when present. screenId and title are always written.
         */
        data class CustomScreen(
            val screenId: Long,
            val title: String,
            val subtype: String?
        ) : Destination()

        /**
         * Carries a confirmation token to the newer email-confirmed screen in the onboarding
         * package.
         */
        data class EmailConfirmedV2(val token: String) : Destination()

        /**
         * Carries a possibly null magic link to the older email-confirmed screen, which starts in
         * a cleared task.
         */
        data class EmailConfirmed(val magicLink: String?) : Destination()

        /**
         * The web view screen builds its own intent from these params, and this class only adds
         * the reuse flags.
         */
        data class MyWebView(val myWebViewParams: MyWebViewParams) : Destination()

        /**
         * Resolved at call time to another Destination by WelcomeDestinationUseCase.
         */
        data object OnboardingScreen : Destination()
    }

    /**
     * Finishes the held activity itself, which is often the screen that asked to navigate.
     */
    fun finish() {
        activity.finish()
    }

    /**
     * Shortcut that goes through navigate, so it always opens the settings screen named in the
     * Settings branch.
     */
    fun navigateToSettings() {
        navigate(Destination.Settings)
    }

    /**
     * Opens search across the whole site, with no product to search in.
     */
    fun navigateToSearch() {
        // No product_id extra is written, which matches navigating to Search with a null
        // productId.
        activity.startActivity(Intent(activity, SearchActivity::class.java))
    }

    /**
     * Builds an explicit intent from a class-name string in this app's package, with no
     * compile-time reference to the class. If no such activity is declared, startActivity throws
     * ActivityNotFoundException.
     */
    private fun intentFor(className: String): Intent = Intent().setClassName(activity, className)

    /**
     * Starts the screen for destination and returns true in every branch except rejected module
     * and lesson requests. Branches that call startActivity without a try let its exceptions reach
     * the caller. Recursive calls, as in FirstScreen and OnboardingScreen, ignore the inner result
     * and report true.
     */
    fun navigate(destination: Destination): Boolean {
        return when (destination) {

            is Destination.Community -> {
                // The lambda is built and then invoked at once, so the intent is chosen at
                // navigation time from isFullScreen.
                val intentComposable: (
                    () -> Intent
                ) = {
                    if (destination.isFullScreen) {
                        Intent(activity, CommunityActivity::class.java)
                    } else {
                        // A null third argument passes no bottom navigation item, and the main
                        // screen opens on the community destination.
                        MainActivity.createIntent(activity, ScreenDestination.Community, null)
                    }
                }
                activity.startActivity(intentComposable.invoke())
                true
            }

            is Destination.Course -> {
                intentFor(COURSE_DETAILS_ACTIVITY).apply {
                    putExtra("product_id", destination.productId)
                    // If course details is already in the back stack, CLEAR_TOP removes the
                    // activities above it, and SINGLE_TOP lets that existing instance take the
                    // intent in onNewIntent instead of creating a new one.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_SINGLE_TOP
                }.also {
                    activity.startActivity(it)
                    // On API 34 and newer the open transition is set with
                    // overrideActivityTransition. Older versions use overridePendingTransition,
                    // which only applies when it is called right after startActivity, as it is
                    // here.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        activity.overrideActivityTransition(
                            Activity.OVERRIDE_TRANSITION_OPEN,
                            R.anim.slide_in_from_right,
                            R.anim.slide_out_to_left
                        )
                    } else {
                        activity.overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left)
                    }
                }
                true
            }

            is Destination.CourseDetails -> {
                // No flags and no custom transition are set, so a new course details instance is
                // pushed with the default animation.
                intentFor(COURSE_DETAILS_ACTIVITY).apply {
                    // The product_id extra is the destination's product id, 0L by default.
                    putExtra("product_id", destination.productId)
                }.also {
                    activity.startActivity(it)
                }
                true
            }

            is Destination.Launch -> {
                // The NEW_LAUNCH_ACTIVITY flag is read on each call and picks between the new
                // launch screen and the legacy one in another package.
                Intent(
                    activity,
                    if (ExperimentationFlag.NEW_LAUNCH_ACTIVITY.isEnabled()) {
                        LaunchActivity::class.java
                    } else {
                        zentalio.consumer.onboarding.launch.legacy.LaunchActivity::class.java
                    }
                ).apply {
                    // NEW_TASK with CLEAR_TASK makes the launch screen the root of an emptied
                    // task, so back cannot return to earlier screens. NO_HISTORY keeps it out of
                    // the stack once the user leaves it.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_NO_HISTORY or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or
                            Intent.FLAG_ACTIVITY_NEW_TASK
                }.also {
                    activity.startActivity(it)
                }
                true
            }

            is Destination.Products -> {
                Intent(activity, ProductsActivity::class.java).apply {
                    // The caller's flags are applied to the intent.
                    flags = destination.flags
                }.also {
                    activity.startActivity(it)
                }
                true
            }

            is Destination.FirstScreen -> {
                // Delegates to Main with its defaults: the main screen on its default destination,
                // in a new cleared task.
                navigate(Destination.Main())
                true
            }

            is Destination.Update -> {
                // The update screen is a fragment shown inside the generic host activity, chosen
                // by FragmentTypes.UpdateFragment.
                activity.startActivity(
                    MyHostActivity.createIntent(activity, FragmentTypes.UpdateFragment)
                )
                true
            }

            is Destination.ForcedUpdate -> {
                Intent(
                    activity,
                    ForcedUpdateActivity::class.java
                ).apply {
                    // With the default flags, clearing the task means back navigation cannot
                    // return to any earlier screen from the update screen.
                    flags = destination.flags
                }.also {
                    activity.startActivity(it)
                }
                true
            }

            is Destination.SendEmail -> {
                val sendToIntent = Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse("mailto:" + destination.email)
                }
                // resolveActivity is checked first so the mailto path is tried only when some app
                // claims it. A start that fails anyway is caught and shown as the no-email-client
                // toast.
                if (sendToIntent.resolveActivity(activity.packageManager) != null) {
                    try {
                        activity.startActivity(sendToIntent)
                    } catch (e: Exception) {
                        Toast.makeText(
                            activity,
                            activity.resources.getString(R.string.no_email_client),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    // The fallback sends with the message/rfc822 MIME type and puts the address in
                    // EXTRA_EMAIL as a one-item array. This reaches apps that register for that
                    // type instead of the mailto scheme.
                    val rfc822Intent = Intent(Intent.ACTION_SEND).apply {
                        type = "message/rfc822"
                        putExtra(Intent.EXTRA_EMAIL, arrayOf(destination.email))
                    }
                    if (rfc822Intent.resolveActivity(activity.packageManager) != null) {
                        try {
                            activity.startActivity(rfc822Intent)
                        } catch (e: Exception) {
                            Toast.makeText(
                                activity,
                                activity.resources.getString(R.string.no_email_client),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        // The toast is the only outcome when neither intent resolves. The branch
                        // still returns true.
                        Toast.makeText(
                            activity,
                            activity.resources.getString(R.string.no_email_client),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                true
            }

            is Destination.OpenEmail -> {
                // Opens a mail inbox rather than a compose screen, trying three ways in order: a
                // fixed mail app component, then any launcher app whose label looks like mail,
                // then a chooser over email-category apps.
                val packageManager = activity.packageManager
                val gmailIntent = Intent(Intent.ACTION_MAIN).apply {
                    setComponent(
                        ComponentName(
                            "com.google.android.gm",
                            "com.google.android.gm.ConversationListActivityGmail"
                        )
                    )
                    addCategory(Intent.CATEGORY_LAUNCHER)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }

                // The fixed component is started only if it resolves, meaning that exact package
                // and activity are installed and visible to this app.
                if (gmailIntent.resolveActivity(packageManager) != null) {
                    activity.startActivity(gmailIntent)
                } else {
                    val emailAppIntent = Intent(Intent.ACTION_MAIN).apply {
                        addCategory(Intent.CATEGORY_LAUNCHER)
                    }
                    // Lists every launcher activity visible to this app, in the order the package
                    // manager returns them.
                    val resolveInfoList: List<ResolveInfo> = packageManager.queryIntentActivities(emailAppIntent, 0)
                    // Labels are lowercased with the root locale before matching, so "My Mail"
                    // becomes "my mail" and matches. The first match in list order wins, even if
                    // several apps qualify.
                    val matchingResolveInfo = resolveInfoList.firstOrNull {
                        it.loadLabel(packageManager).toString().lowercase(Locale.ROOT).let { label ->
                            label.contains("mail") || label.contains("email")
                        }
                    }
                    val launchIntent = matchingResolveInfo?.let {
                        Intent(Intent.ACTION_MAIN).apply {
                            setComponent(
                                ComponentName(
                                    it.activityInfo.packageName,
                                    it.activityInfo.name
                                )
                            )
                            addCategory(Intent.CATEGORY_LAUNCHER)
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                    }
                    // The chooser path runs when no label matched or when the matched component no
                    // longer resolves.
                    if ((launchIntent == null) || (launchIntent.resolveActivity(packageManager) == null)) {
                        try {
                            var emailIntent = Intent(Intent.ACTION_MAIN).apply {
                                addCategory(Intent.CATEGORY_APP_EMAIL)
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            // The chooser wraps the CATEGORY_APP_EMAIL intent with a localized
                            // title. If it does not resolve, nothing is started and no toast
                            // appears. The toast shows only when an exception is thrown.
                            emailIntent = Intent.createChooser(emailIntent, activity.getString(R.string.choose_your_email_provider))

                            // Only start the chooser if something can handle it
                            if (emailIntent.resolveActivity(packageManager) != null) {
                                activity.startActivity(emailIntent)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Toast.makeText(
                                activity,
                                activity.getString(R.string.no_email_client),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        activity.startActivity(launchIntent)
                    }
                }
                true
            }

            is Destination.PostLauncher -> {
                Intent(activity, PostLauncherActivityWL::class.java).apply {
                    putExtras(this)
                }.also {
                    activity.startActivity(it)
                }
                true
            }

            is Destination.OpenDownloads -> {
                // Opens the system downloads list through DownloadManager's view action. There is
                // no resolve check and no catch here.
                Intent(DownloadManager.ACTION_VIEW_DOWNLOADS).also {
                    activity.startActivity(it)
                }
                true
            }

            is Destination.PlayStoreAppLink -> {
                // Views the given store link in a new, cleared task, so the app's own screens are
                // not below it.
                Intent(Intent.ACTION_VIEW).apply {
                    data = destination.data
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or
                            Intent.FLAG_ACTIVITY_NEW_TASK
                }.also {
                    activity.startActivity(it)
                }
                true
            }

            is Destination.OpenDownloadedUri -> {
                // The real URI comes from the wrapper's actual field, and the MIME type from
                // uriStat, so the viewer app is chosen by file type. The read grant lets that app
                // open a content URI this app owns.
                Intent(Intent.ACTION_VIEW).apply {
                    setDataAndType(
                        destination.uri.actual,
                        uriStat.getMimeType(destination.uri)
                    )
                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or
                            Intent.FLAG_ACTIVITY_NEW_TASK
                }.also {
                    activity.startActivity(it)
                }
                true
            }

            is Destination.EnterEmailOnboarding -> {
                Intent(activity, EnterEmailOnboardingActivity::class.java).apply {
                    // The flags are assigned only when the caller passed some. With null, the
                    // intent keeps the flags it was created with.
                    destination.flags?.let { flags = it }
                }.also {
                    activity.startActivity(it)
                }
                true
            }

            is Destination.EnterEmail -> {
                Intent(activity, EnterEmailActivity::class.java).also {
                    activity.startActivity(it)
                }
                true
            }

            is Destination.SelectSites -> {
                Intent(activity, SelectSitesActivity::class.java).apply {
                    // The extra key is intent_email, not email, which is the key the select-sites
                    // screen reads here.
                    putExtra("intent_email", destination.email)
                    // The caller's flags are applied to the intent. The email extra may be null.
                    flags = destination.flags
                }.also {
                    activity.startActivity(it)
                }
                true
            }

            is Destination.EnterCode -> {
                Intent(activity, EnterCodeActivity::class.java).apply {
                    // The email is written under the plain email key for the code screen.
                    putExtra("email", destination.email)
                }.also {
                    activity.startActivity(it)
                }
                true
            }

            is Destination.Home -> {
                val intentComposable: (
                    () -> Intent
                ) = {
                    if (destination.isFullScreen) {
                        // The full-screen home activity is started by class name.
                        intentFor("zentalio.consumer.sdui.home.HomeActivity")
                    } else {
                        MainActivity.createIntent(activity, ScreenDestination.Home, null)
                    }
                }
                activity.startActivity(intentComposable.invoke())
                true
            }

            is Destination.IntentUrl -> {
                // URI_INTENT_SCHEME parses the intent: URI syntax, including its extras, into an
                // Intent. A URISyntaxException returns true from navigate without starting
                // anything or logging.
                val intent = (try {
                    Intent.parseUri(destination.url, Intent.URI_INTENT_SCHEME)
                } catch (e: URISyntaxException) {
                    return true
                }).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // The URL comes from outside the app, so it may only reach browsable targets
                    addCategory(Intent.CATEGORY_BROWSABLE)
                    // Clearing component and selector keeps the intent implicit, so a target named
                    // inside the URI cannot override resolution or skip the browsable category
                    // added above.
                    component = null
                    selector = null
                }
                try {
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // The fallback is read from the parsed intent's own browser_fallback_url
                    // string extra and opened as an external URL. Without it the failure is
                    // silent. Exceptions other than ActivityNotFoundException are not caught.
                    val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                    if (fallbackUrl != null) {
                        navigate(Destination.OpenExternalUrl(fallbackUrl))
                    }
                }
                true
            }

            is Destination.Library -> {
                val intentComposable: (
                    () -> Intent
                ) = {
                    if (destination.isFullScreen) {
                        // The full-screen library is started by class name and is the only target
                        // that receives is_first_screen.
                        intentFor("zentalio.consumer.library.LibraryActivity").putExtra("is_first_screen", destination.isFirstScreen)
                    } else {
                        MainActivity.createIntent(activity, ScreenDestination.Library, null)
                    }
                }
                activity.startActivity(intentComposable.invoke())
                true
            }

            is Destination.Module -> {
                // The module travels in the memory cache that the module screen reads it from by its id.
                postCategoryDomainMemoryUseCase.cache[destination.postCategory.id] = destination.postCategory
                // The cache entry is written before the start, so the module screen finds it when
                // it is created. A later module with the same id overwrites the entry.
                activity.startActivity(
                    intentFor("zentalio.consumer.module.ModuleActivity")
                        .putExtra("post_category_id", destination.postCategory.id)
                        .putExtra("product_id", destination.productId)
                )
                true
            }

            is Destination.ModuleDetails -> {
                val bundle = destination.bundle
                // -1L is treated as an unset product id. The request is logged with the current
                // site id for diagnosis and rejected with false, so the caller can tell that
                // nothing opened.
                if (bundle.productId == -1L) {
                    Logger.logDebug(
                        "Race condition detected in ScreenNavigation: " +
                                "Invalid productId in ModuleDetails bundle. " +
                                "productId: ${bundle.productId}, " +
                                "categoryId: ${bundle.categoryId}, " +
                                "siteId: ${siteIdUseCase.getSiteId()}",
                    )
                    return false
                }

                // A module screen needs either a category id to load or a module object in hand.
                // With neither, the request is logged and rejected.
                if (bundle.categoryId == null && bundle.module == null) {
                    Logger.logDebug(
                        "Race condition detected in ScreenNavigation: " +
                                "Both categoryId and module are null in ModuleDetails bundle.productId: ${bundle.productId}, " +
                                "siteId: ${siteIdUseCase.getSiteId()}",
                    )
                    return false
                }

                // screenIntent may produce no intent for this destination. That case also returns
                // false and starts nothing.
                val moduleDetailsIntent = screenIntent.getIntent(destination)
                    ?: return false
                activity.startActivity(moduleDetailsIntent)
                true
            }

            is Destination.OpenComposer -> {
                Intent(activity, ComposerActivity::class.java).apply {
                    // The avatar extra is written even when null. The optional reply and quote
                    // fields below are added only when present, so the composer can tell a missing
                    // field from an empty one.
                    putExtra(AVATAR_URL_EXTRA_KEY, destination.profilePhotoUrl)
                    destination.channelId?.let {
                        putExtra(CHANNEL_ID_EXTRA_KEY, it)
                    }
                    destination.parentPostId?.let {
                        putExtra(PARENT_POST_EXTRA_KEY, it)
                    }
                    destination.postAuthorName?.let {
                        putExtra(POST_AUTHOR_NAME_EXTRA_KEY, it)
                    }
                    destination.postAuthorAvatarUrl?.let {
                        putExtra(POST_AUTHOR_AVATAR_URL_EXTRA_KEY, it)
                    }
                    destination.postMessage?.let {
                        putExtra(POST_MESSAGE_EXTRA_KEY, it)
                    }
                    destination.postCreatedAt?.let {
                        putExtra(POST_CREATED_AT_EXTRA_KEY, it)
                    }
                }.also {
                    activity.startActivity(it)
                }
                true
            }

            is Destination.LessonDetails -> {
                val bundle = destination.bundle
                // Either id being -1 rejects the request. For example, productId 12 with postId -1
                // is logged with both ids and the site id, and returns false.
                if (bundle.productId == -1L || bundle.postId == -1L) {
                    Logger.logDebug(
                        "Race condition detected in ScreenNavigation: " +
                                "Invalid IDs in bundle. " +
                                "productId: ${bundle.productId}, " +
                                "postId: ${bundle.postId}, " +
                                "siteId: ${siteIdUseCase.getSiteId()}",
                    )
                    return false
                }

                val lessonDetailsIntent = screenIntent.getIntent(destination)
                activity.startActivity(lessonDetailsIntent)
                true
            }

            is Destination.Search -> {
                Intent(activity, SearchActivity::class.java).apply {
                    // product_id is written only when present, so a null productId opens search
                    // across the whole site.
                    destination.productId?.let { putExtra("product_id", it) }
                }.also {
                    activity.startActivity(it)
                }
                true
            }

            is Destination.Downloads -> {
                intentFor("zentalio.consumer.downloads.DownloadsActivity").apply {
                    // The downloads list crosses into the intent as a JSON string; each element is
                    // written by its own generated adapter.
                    putExtra("downloads", Moshi.Builder().build().adapter(List::class.java).toJson(destination.downloads))
                    // post_id, post_type and product_id are written beside the JSON list so the
                    // downloads screen knows which post the files belong to.
                    putExtra("post_id", destination.postId)
                    putExtra("post_type", destination.postType)
                    putExtra("product_id", destination.productId)
                }.also {
                    activity.startActivity(it)
                }
                true
            }

            is Destination.Updates -> {
                intentFor("zentalio.consumer.announcements.AnnouncementsActivity").apply {
                    // product_id is written only when present.
                    destination.productId?.let { putExtra("product_id", it) }
                }.also {
                    activity.startActivity(it)
                }
                true
            }

            is Destination.Comments -> {
                Intent(activity, CommentsActivity::class.java).apply {
                    // Both ids, the post type and the comment status are always written, so the
                    // comments screen gets its full context from the intent alone.
                    putExtra("product_id", destination.productId)
                    putExtra("post_id", destination.postId)
                    putExtra("post_type", destination.postType)
                    putExtra("comment_status", destination.commentStatus)
                }.also {
                    activity.startActivity(it)
                }
                true
            }

            is Destination.AnnouncementDetails -> {
                intentFor("zentalio.consumer.announcementdetails.AnnouncementDetailsActivity").apply {
                    // Both ids are always written. The announcement screen is started by class
                    // name.
                    putExtra("product_id", destination.productId)
                    putExtra("announcement_id", destination.announcementId)
                }.also {
                    activity.startActivity(it)
                }
                true
            }

            is Destination.Favorites -> {
                intentFor("zentalio.consumer.favorites.FavoritesActivity").apply {
                    // product_id is written only when present.
                    destination.productId?.let { putExtra("product_id", it) }
                }.also {
                    activity.startActivity(it)
                }
                true
            }

            is Destination.EditPost -> {
                Intent(activity, EditPostActivity::class.java).apply {
                    // The post id here is a string, unlike the numeric post ids passed to other
                    // screens.
                    putExtra("post_id", destination.postId)
                }.also {
                    activity.startActivity(it)
                }
                true
            }

            is Destination.AddToCalendar -> {
                Intent(Intent.ACTION_INSERT).apply {
                    // ACTION_INSERT on the events content URI asks a calendar app to prefill a new
                    // event. The fields come only from the caller's bundle, copied in with
                    // putExtras.
                    data = CalendarContract.Events.CONTENT_URI
                    putExtras(destination.bundle)
                }.also {
                    activity.startActivity(it)
                }
                true
            }

            is Destination.ZoomSession -> {
                Intent(Intent.ACTION_VIEW, destination.uri).apply {
                    // The browsable category limits the handler to apps that accept links from a
                    // browser context. There is no resolve check or catch here.
                    addCategory(Intent.CATEGORY_BROWSABLE)
                }.also {
                    activity.startActivity(it)
                }
                true
            }

            is Destination.OpenExternalUrl -> {
                try {
                    // Attempt to launch with Chrome Custom Tabs
                    CustomTabsIntent.Builder()
                        .apply { setColorScheme(CustomTabsIntent.COLOR_SCHEME_SYSTEM) }
                        .build()
                        .apply {
                            // The referrer extra tells the opened page that this app, identified
                            // by its package name, sent the user. The intent data is also set to
                            // the URL before launchUrl sets it again.
                            intent.putExtra(Intent.EXTRA_REFERRER, "android-app://${activity.packageName}".toUri())
                            intent.data = destination.url.toUri()
                        }.launchUrl(
                            activity,
                            destination.url.toUri()
                        )
                    // A successful Custom Tabs launch returns at once. Both catch blocks below log
                    // the same warning and then fall through to the plain intent.
                    return true
                } catch (e: ActivityNotFoundException) {
                    // This occurs when a cct handler cannot be found (i.e. no browsers installed)
                    DatadogUtilities.logWarning(
                        "Failed to launch url using (CustomTabs intent).",
                        e,
                        null
                    )
                } catch (e: Exception) {
                    DatadogUtilities.logWarning(
                        "Failed to launch url using (CustomTabs intent).",
                        e,
                        null
                    )
                }
                // Fall back to a plain browser intent, then to Chrome directly
                Intent(Intent.ACTION_VIEW, destination.url.toUri()).apply {
                    addCategory(Intent.CATEGORY_BROWSABLE)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }.also { defaultIntent ->
                    when {
                        // When resolveActivity finds a handler, the plain intent is started
                        // directly.
                        defaultIntent.resolveActivity(activity.packageManager) != null -> {
                            activity.startActivity(defaultIntent)
                        }

                        else -> {
                            // Even when resolveActivity finds nothing, the start is still
                            // attempted. Only an ActivityNotFoundException moves on to the intent
                            // pinned to the Chrome package.
                            try {
                                activity.startActivity(defaultIntent)
                            } catch (e: ActivityNotFoundException) {
                                Intent(Intent.ACTION_VIEW, destination.url.toUri()).apply {
                                    addCategory(Intent.CATEGORY_BROWSABLE)
                                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    `package` = "com.android.chrome"
                                }.also { chromeIntent ->
                                    if (chromeIntent.resolveActivity(activity.packageManager) != null) {
                                        activity.startActivity(chromeIntent)
                                    } else {
                                        // When no route works, only a log line remains, and
                                        // navigate still returns true.
                                        timber.log.Timber.e("No app found to handle this action")
                                    }
                                }
                            }
                        }
                    }
                }
                true
            }

            is Destination.CatalogOffers -> {
                // The catalog receives which fragment to show as a CatalogTargetFragment extra.
                // For the offers list it never replaces an existing fragment.
                CatalogTargetFragment.Offers(
                    product = destination.product
                ).also { targetFragment ->
                    Intent(activity, CatalogActivity::class.java).apply {
                        putExtra("target_fragment", targetFragment)
                        putExtra(
                            "replace_existing_fragment",
                            false
                        )
                    }.also {
                        activity.startActivity(it)
                    }
                }
                true
            }

            is Destination.CatalogOffer -> {
                // The single offer is chosen by its id, and the caller decides whether it replaces
                // the fragment already on show.
                CatalogTargetFragment.SingleOffer(
                    selectedOfferId = destination.selectedOfferId
                ).also { targetFragment ->
                    Intent(activity, CatalogActivity::class.java).apply {
                        putExtra("target_fragment", targetFragment)
                        putExtra(
                            "replace_existing_fragment",
                            destination.replaceExistingFragment
                        )
                        // From the offers list the same catalog takes it in onNewIntent, keeping
                        // the offers it loaded.
                        flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    }.also {
                        activity.startActivity(it)
                    }
                }
                true
            }

            is Destination.WelcomeBranded -> {
                Intent(activity, WelcomeActivity::class.java).apply {
                    // The caller's flags replace any defaults on the branded welcome intent.
                    flags = destination.flags
                }.also {
                    activity.startActivity(it)
                }
                true
            }

            is Destination.Main -> {
                val intentComposable = {
                    MainActivity.createIntent(activity, ScreenDestination.Default, destination.bottomNavItem).apply {
                        // Main starts with the caller's flags, which by default make it the root
                        // of a new, cleared task, so earlier screens are dropped.
                        flags = destination.flags
                    }
                }
                activity.startActivity(intentComposable.invoke())
                true
            }

            is Destination.WelcomeConsumer -> {
                // REBASE_ROOT picks the new consumer welcome screen. Otherwise the tutorial screen
                // is used, and either one starts with the caller's flags.
                val welcomeIntent = if (ExperimentationFlag.REBASE_ROOT.isEnabled()) {
                    // The new consumer welcome screen is started by its full class name, because
                    // another WelcomeActivity is already imported.
                    Intent(activity, zentalio.consumer.onboarding.welcome.consumer.WelcomeActivity::class.java)
                } else {
                    TutorialActivity.createIntent(activity)
                }
                welcomeIntent.apply {
                    flags = destination.flags
                }.also {
                    activity.startActivity(it)
                }
                true
            }

            is Destination.PlaybackOptions -> {
                // REBASE_ROOT is read twice, once for the class and once for the extra. The new
                // playback screen is started by name, and the legacy one by its class name.
                intentFor(
                    if (ExperimentationFlag.REBASE_ROOT.isEnabled()) {
                        "zentalio.consumer.settings.playbackoptions.PlaybackOptionsActivity"
                    } else {
                        zentalio.kajabiapp.activities.PlaybackOptionsActivity::class.java.name
                    }
                ).apply {
                    // Only the legacy screen receives the origin extra, set to the settings value
                    // from Param.
                    if (ExperimentationFlag.REBASE_ROOT.isEnabled().not()) {
                        putExtra(
                            "origin",
                            Param.SETTINGS_STRING.value
                        )
                    }
                }.also {
                    activity.startActivity(it)
                }
                true
            }

            is Destination.ExperimentationFlags -> {
                Intent(activity, ExperimentationFlagsActivity::class.java).also {
                    activity.startActivity(it)
                }
                true
            }

            is Destination.Settings -> {
                // Settings always opens the branded settings screen by class name, with no flag
                // check.
                intentFor("zentalio.consumer.settings.branded.SettingsActivity").also {
                    activity.startActivity(it)
                }
                true
            }

            is Destination.EmailSettings -> {
                // The flag picks the email settings screen, and each screen reads the address
                // under its own key: email for the new one, intent_email for the legacy one.
                intentFor(
                    if (ExperimentationFlag.REBASE_ROOT.isEnabled()) {
                        "zentalio.consumer.settings.emailsettings.EmailSettingsActivity"
                    } else {
                        zentalio.kajabiapp.activities.EmailSettingsActivity::class.java.name
                    }
                ).apply {
                    if (ExperimentationFlag.REBASE_ROOT.isEnabled()) {
                        putExtra("email", destination.email)
                    } else {
                        putExtra(
                            "intent_email",
                            destination.email
                        )
                    }
                }.also {
                    activity.startActivity(it)
                }
                true
            }

            is Destination.ResetDevice -> {
                // Same flag switch as email settings. Neither reset screen receives extras.
                intentFor(
                    if (ExperimentationFlag.REBASE_ROOT.isEnabled()) {
                        "zentalio.consumer.settings.resetdevice.ResetDeviceActivity"
                    } else {
                        zentalio.kajabiapp.activities.ResetDeviceActivity::class.java.name
                    }
                ).also {
                    activity.startActivity(it)
                }
                true
            }

            Destination.NotificationSettings -> {
                try {
                    // Opens the system app details page for this package, built as a package URI,
                    // from which notification settings are reached.
                    Intent().apply {
                        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        data = Uri.fromParts("package", activity.packageName, null)
                    }.also {
                        activity.startActivity(it)
                    }
                } catch (e: Exception) {
                    // Any exception is reported with id 22 in the message, as in "Failed to open
                    // app notification settings (22)", and the branch still returns true.
                    Logger.logErrorReport(
                        "Failed to open app notification settings ($NOTIFICATION_SETTINGS_ERROR_ID)",
                        e
                    )
                }
                true
            }

            is Destination.Subscriptions -> {
                // The subscription URL is formatted from a string resource with this app's package
                // name. setPackage limits handling to the store package named in another resource,
                // and nothing falls back if that package is absent.
                Intent(Intent.ACTION_VIEW).apply {
                    data = activity.getString(
                        R.string.subscriptions_url,
                        activity.packageName
                    ).toUri()
                    setPackage(activity.getString(R.string.google_play_store_package_name))
                }.also {
                    activity.startActivity(it)
                }
                true
            }

            is Destination.CoachingSessions -> {
                // The program id and title both travel as extras, so the sessions screen can show
                // the title before loading.
                activity.startActivity(
                    intentFor("zentalio.consumer.library.coaching.sessions.CoachingSessionsActivity")
                        .putExtra("coaching_program_id", destination.coachingProgramId)
                        .putExtra("coaching_program_title", destination.coachingProgramTitle)
                )
                true
            }

            is Destination.CoachingSessionDetail -> {
                // The session detail screen builds its own intent from the session object.
                activity.startActivity(
                    SessionDetailActivity.getIntent(
                        activity,
                        destination.coachingSession
                    )
                )
                true
            }

            is Destination.CoachingNotes -> {
                // The notes, agenda and resources screens share COACHING_SESSION_EXTRA_KEY, so
                // they all read the session from the same extra.
                activity.startActivity(
                    intentFor("zentalio.consumer.library.coaching.notes.NotesActivity")
                        .putExtra(COACHING_SESSION_EXTRA_KEY, destination.coachingSession)
                        .putExtra("is_one_on_one_coaching", destination.isOneOnOneCoaching)
                        .putExtra("coaching_program_type", destination.coachingProgramType)
                )
                true
            }

            is Destination.CoachingAgenda -> {
                // CAN_EDIT_EXTRA_KEY is shared with the resources screen and sets whether the
                // agenda can be changed.
                activity.startActivity(
                    intentFor("zentalio.consumer.library.coaching.agenda.AgendaActivity")
                        .putExtra(COACHING_SESSION_EXTRA_KEY, destination.coachingSession)
                        .putExtra(CAN_EDIT_EXTRA_KEY, destination.canEdit)
                )
                true
            }

            is Destination.CoachingAgendaAdd -> {
                // Adding an agenda item needs only the session. No edit flag is passed.
                activity.startActivity(
                    intentFor("zentalio.consumer.library.coaching.agenda.add.AgendaAddActivity")
                        .putExtra(COACHING_SESSION_EXTRA_KEY, destination.coachingSession)
                )
                true
            }

            is Destination.CoachingResources -> {
                // The resources screen gets the session and the edit permission under the same
                // keys as the agenda.
                activity.startActivity(
                    intentFor("zentalio.consumer.library.coaching.resources.ResourcesActivity")
                        .putExtra(COACHING_SESSION_EXTRA_KEY, destination.coachingSession)
                        .putExtra(CAN_EDIT_EXTRA_KEY, destination.canEdit)
                )
                true
            }

            is Destination.AddOrEditLink -> {
                // A null resource opens the screen to add a link; otherwise it edits that one.
                activity.startActivity(
                    intentFor("zentalio.consumer.library.coaching.resources.addoreditlink.AddOrEditLinkActivity")
                        .putExtra(COACHING_SESSION_EXTRA_KEY, destination.coachingSession)
                        .putExtra("resource_id", destination.resourceDomain?.id)
                        .putExtra("link_title", destination.resourceDomain?.name.orEmpty())
                        .putExtra("url", destination.resourceDomain?.link.orEmpty())
                )
                true
            }

            is Destination.WatchRecording -> {
                Logger.logDebug("Not yet implemented")
                // The video player reads the address under the upper-case VIDEO_URL key.
                Intent(activity, VideoPlayerActivity::class.java).apply {
                    putExtra("VIDEO_URL", destination.url)
                }.also {
                    activity.startActivity(it)
                }
                true
            }

            is Destination.PodcastDetails -> {
                // PODCAST_ID_EXTRA_KEY is shared with the episode screen, which reads the podcast
                // id the same way.
                activity.startActivity(
                    intentFor("zentalio.consumer.library.podcasts.details.PodcastDetailsActivity")
                        .putExtra(PODCAST_ID_EXTRA_KEY, destination.podcastId)
                )
                true
            }

            is Destination.EpisodeDetails -> {
                // show_type is written even when null. auto_play lets the episode screen start
                // playback on open.
                activity.startActivity(
                    intentFor("zentalio.consumer.library.podcasts.episodes.details.EpisodeDetailsActivity")
                        .putExtra(PODCAST_ID_EXTRA_KEY, destination.podcastId)
                        .putExtra("episode_id", destination.episodeId)
                        .putExtra("show_type", destination.showType)
                        .putExtra("auto_play", destination.autoPlay)
                )
                true
            }

            is Destination.PostDetails -> {
                val post = destination.post
                // The whole post goes into the memory cache, and only its id travels in the
                // intent, so the cache is written before the screen starts.
                postMemoryUseCase.cachePost(post)

                // The title uses the first word of the author's full name, so "Ana Lopez" is
                // formatted with "Ana" into the x_post string. A missing member, user or name
                // falls back to the channel name, or to "" without one. An empty full name splits
                // to one empty word and is still formatted rather than falling back.
                val postToolbarTitle = post.member?.user?.fullName?.split(" ")?.first()?.let { name ->
                    postDetailsToolbarTitleUseCase.resourceProvider.formatString(
                        R.string.x_post,
                        name
                    )
                } ?: post.channel?.name.orEmpty()
                val postId = post.id

                Intent(activity, PostDetailsActivity::class.java)
                    .apply {
                        putExtra("post_id", postId)
                        putExtra("title", postToolbarTitle)
                    }.also {
                        activity.startActivity(it)
                    }
                true
            }

            is Destination.CustomScreen -> {
                // The custom screen is started by class name with its id and title. subtype is
                // added only when it is non-null.
                intentFor("zentalio.consumer.customscreen.CustomScreenActivity").apply {
                    putExtra("screen_id", destination.screenId)
                    putExtra("title", destination.title)

                    destination.subtype?.let {
                        putExtra("subtype", it)
                    }
                }.also {
                    activity.startActivity(it)
                }
                true
            }

            is Destination.EmailConfirmedV2 -> {
                // The newer email-confirmed screen gets the token and keeps the current task.
                Intent(activity, zentalio.consumer.onboarding.emailconfirmed.EmailConfirmedActivity::class.java).apply {
                    putExtra("token", destination.token)
                }.also {
                    activity.startActivity(it)
                }
                true
            }

            is Destination.EmailConfirmed -> {
                Intent(activity, EmailConfirmedActivity::class.java).apply {
                    // The older screen starts as the root of a new, cleared task, and its
                    // magic_link extra may be null.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    putExtra("magic_link", destination.magicLink)
                }.also {
                    activity.startActivity(it)
                }
                true
            }

            is Destination.MyWebView -> {
                MyWebViewActivity.createIntent(activity, destination.myWebViewParams).apply {
                    // If the web view is already in the stack, the screens above it are removed
                    // and the existing instance takes the new params in onNewIntent.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                }.also {
                    activity.startActivity(it)
                }
                true
            }

            Destination.OnboardingScreen -> {
                // The use case decides which welcome or onboarding destination applies, and
                // navigate is called again with it. The inner result is dropped and true is
                // returned.
                val destinationOnboardingScreen = welcomeDestinationUseCase.getDestination()
                navigate(destinationOnboardingScreen)
                true
            }
        }
    }

    companion object {

        /**
         * Extra keys shared with the composer. The composer must read the same strings for its
         * optional fields to arrive.
         */
        private const val CHANNEL_ID_EXTRA_KEY = "channel_id"

        private const val AVATAR_URL_EXTRA_KEY = "avatar_url"

        private const val PARENT_POST_EXTRA_KEY = "parent_post_id"

        private const val POST_AUTHOR_AVATAR_URL_EXTRA_KEY = "post_author_avatar_url"

        private const val POST_AUTHOR_NAME_EXTRA_KEY = "post_author_name"

        private const val POST_MESSAGE_EXTRA_KEY = "post_message"

        private const val POST_CREATED_AT_EXTRA_KEY = "post_created_at"

        /**
         * Extra names of the coaching and podcast screens.
         */
        private const val COACHING_SESSION_EXTRA_KEY = "coaching_session"

        private const val CAN_EDIT_EXTRA_KEY = "can_edit"

        /**
         * Shared by the podcast details and episode details branches.
         */
        private const val PODCAST_ID_EXTRA_KEY = "podcast_id"

        /**
         * One class name serves both Course and CourseDetails, which differ only in flags and
         * transition.
         */
        private const val COURSE_DETAILS_ACTIVITY = "zentalio.consumer.coursedetails.CourseDetailsActivity"

        private const val NO_INTENT_FLAGS = 0

        /**
         * Written into the error report message so the notification settings failure can be found
         * in the reports.
         */
        private const val NOTIFICATION_SETTINGS_ERROR_ID = 22
    }
}
