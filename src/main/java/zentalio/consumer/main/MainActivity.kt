/*
 * Hosts the app's main Compose UI. onCreate reads a screen destination and an optional bottom-nav
 * item from the launching Intent and stores them in shared use cases. It then builds the toolbar,
 * nav-drawer and MainScreen content, and sends every view command from the activity-scoped view
 * models through processCommand to MainCommandHandler. MainViewModel is refreshed once at creation
 * and again each time a purchase is reported. onResume gives pending push notifications priority
 * over shortcuts, and onStart creates notification channels and asks for notification permission
 * at most once per activity instance. onActivityResult, onRequestPermissionsResult and onDestroy
 * forward to the file chooser and permission helpers that onCreate creates.
 */
package zentalio.consumer.main

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.util.UnstableApi
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.media.video.pieces.MediaFeatureCasting
import zentalio.consumer.common.nav.ScreenIntent
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.persistence.MySharedPreferences
import zentalio.consumer.common.resource.ResourceProvider
import zentalio.consumer.common.site.access.SiteEmailUseCase
import zentalio.consumer.common.ui.compose.ActivityOrFragment
import zentalio.consumer.common.ui.compose.ToolbarContentLayout
import zentalio.consumer.common.ui.dialog.MessageDialog
import zentalio.consumer.common.ui.toast.ToastUseCase
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel
import zentalio.consumer.community.CommunityScreenArgs
import zentalio.consumer.community.CommunityViewModel
import zentalio.consumer.community.WebViewPermissions
import zentalio.consumer.customlinks.CustomLinksFABViewModel
import zentalio.consumer.iap.PurchaseWasMadeUseCase
import zentalio.consumer.library.LibraryScreenArgs
import zentalio.consumer.library.LibraryViewModel
import zentalio.consumer.library.coaching.programs.CoachingProgramsViewModel
import zentalio.consumer.library.courses.CoursesViewModel
import zentalio.consumer.library.podcasts.PodcastsViewModel
import zentalio.consumer.main.compose.BottomNavItem
import zentalio.consumer.main.compose.BottomNavItemType
import zentalio.consumer.main.domain.CreateNotificationChannelsUseCase
import zentalio.consumer.main.domain.DataDogInitializationUseCase
import zentalio.consumer.main.domain.DefaultBottomNavItemUseCase
import zentalio.consumer.main.domain.DefaultScreenDestinationUseCase
import zentalio.consumer.main.domain.HandleLegacyNotificationPermissionsUseCase
import zentalio.consumer.main.domain.HandleNotificationPermissionsUseCase
import zentalio.consumer.main.domain.ValidateShortcutUseCase
import zentalio.consumer.mywebview.AcquireFile
import zentalio.consumer.mywebview.domain.MimeTypeUseCase
import zentalio.consumer.mywebview.domain.SanitizeUserAgentUseCase
import zentalio.consumer.nativecommunity.feed.FeedViewModel
import zentalio.consumer.navdrawer.NavDrawerScreen
import zentalio.consumer.pushnotif.PushNotificationDirector
import zentalio.consumer.pushnotif.core.fcm.FCMIDUseCase
import zentalio.consumer.sdui.home.HomeScreenArgs
import zentalio.consumer.sdui.home.HomeViewModel
import zentalio.kajabiapp.fragments.v3fragments.usecase.LogoutUseCase
import kotlinx.coroutines.launch

@AndroidEntryPoint
@UnstableApi
class MainActivity : Hilt_MainActivity() {
    @Inject
    lateinit var correctPotentialIAPIssuesUseCase: CorrectPotentialIAPIssuesUseCase

    @Inject
    lateinit var handleNotificationPermissionsUseCase: HandleNotificationPermissionsUseCase

    @Inject
    lateinit var handleLegacyNotificationPermissionsUseCase: HandleLegacyNotificationPermissionsUseCase

    @Inject
    lateinit var createNotificationChannelsUseCase: CreateNotificationChannelsUseCase

    /**
     * Created in onCreate rather than injected. onActivityResult and onDestroy use it inside try
     * blocks, so a call that arrives before initialization is logged instead of crashing.
     */
    lateinit var handleFileChooser: AcquireFile

    /**
     * Created in onCreate with mySharedPreferences; it receives every permission result whose
     * request code is not PERMISSIONS_REQUEST_POST_NOTIFICATIONS.
     */
    lateinit var webViewPermissions: WebViewPermissions

    /**
     * A plain field that is not saved to the instance-state bundle, so it resets to false whenever
     * the activity is recreated. Once it is true, onStart skips both channel creation and the
     * permission request.
     */
    var permissionRequested: Boolean = false

    @Inject
    lateinit var mySharedPreferences: MySharedPreferences

    @Inject
    lateinit var screenNavigation: ScreenNavigation

    @Inject
    lateinit var screenIntent: ScreenIntent

    @Inject
    lateinit var mediaFeatureCasting: MediaFeatureCasting

    @Inject
    lateinit var messageDialog: MessageDialog

    @Inject
    lateinit var logoutUseCase: LogoutUseCase

    @Inject
    lateinit var fcmIDUseCase: FCMIDUseCase

    @Inject
    lateinit var purchaseWasMadeUseCase: PurchaseWasMadeUseCase

    @Inject
    lateinit var toastUseCase: ToastUseCase

    @Inject
    lateinit var resourceProvider: ResourceProvider

    @Inject
    lateinit var validateShortcutUseCase: ValidateShortcutUseCase

    @Inject
    lateinit var siteEmailUseCase: SiteEmailUseCase

    @Inject
    lateinit var dataDogInitializationUseCase: DataDogInitializationUseCase

    /**
     * Carries the destination parsed in onCreate to resolveBottomNavItemType, which every refresh
     * call reads.
     */
    @Inject
    lateinit var defaultScreenDestinationUseCase: DefaultScreenDestinationUseCase

    @Inject
    lateinit var pushNotificationDirector: PushNotificationDirector
    @Inject
    lateinit var defaultBottomNavItemUseCase: DefaultBottomNavItemUseCase

    @Inject
    lateinit var sanitizeUserAgentUseCase: SanitizeUserAgentUseCase

    @Inject
    lateinit var mimeTypeUseCase: MimeTypeUseCase

    /**
     * viewModels() creates each model lazily on first access and scopes it to this activity, so
     * the models survive configuration changes. The observers in onCreate force the creation of
     * most of them.
     */
    val mainViewModel: MainViewModel by viewModels()
    val homeViewModel: HomeViewModel by viewModels()
    private val podcastsViewModel: PodcastsViewModel by viewModels()
    private val libraryViewModel: LibraryViewModel by viewModels()
    val coachingProgramsViewModel: CoachingProgramsViewModel by viewModels()
    val coursesViewModel: CoursesViewModel by viewModels()
    private val toolbarViewModel: ToolbarViewModel by viewModels()
    val customLinksFABViewModel: CustomLinksFABViewModel by viewModels()
    val communityViewModel: CommunityViewModel by viewModels()
    val feedViewModel: FeedViewModel by viewModels()


    /**
     * Built at construction around a reference to this activity, but it is only used inside
     * setContent, after onCreate has started.
     */
    private val toolbarContentLayout = ToolbarContentLayout(ActivityOrFragment.AppActivity(this))

    /**
     * Maps the default screen destination to its bottom nav item type.
     */
    private fun resolveBottomNavItemType(): BottomNavItemType = when (defaultScreenDestinationUseCase.screenDestination) {
        // The when has no else branch and is exhaustive over ScreenDestination, so a new entry
        // breaks compilation until it is mapped here. For example, Courses resolves to LIBRARY.
        ScreenDestination.Default,
        ScreenDestination.Home,
        -> BottomNavItemType.HOME

        ScreenDestination.Library,
        ScreenDestination.Courses,
        -> BottomNavItemType.LIBRARY

        ScreenDestination.Community,
        -> BottomNavItemType.COMMUNITY
    }

    @Suppress("TooGenericExceptionCaught")
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Failures are logged and swallowed, so a bad file-chooser result never crashes the
        // activity; super has already run by this point.
        try {
            // WebView's file chooser (file upload) uses the AcquireFile component.
            handleFileChooser.handleResult(requestCode, resultCode, data)
        } catch (e: Exception) {
            Logger.logErrorReport("Failed to handleActivityResult", e)
        }
    }

    @Suppress("TooGenericExceptionCaught")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Resolve destination from Intent based on incoming navigation.
        val intent = intent
        // Unknown ordinals fall back instead of throwing. A missing extra yields Default.ordinal,
        // and a value such as -1 matches no entry, so firstOrNull returns null and Default is
        // used.
        val resolvedDestination = intent?.let { passedIntent ->
            val ordinal = passedIntent.getIntExtra(BUNDLE_PARAM_DESTINATION, ScreenDestination.Default.ordinal)
            ScreenDestination.entries.firstOrNull { it.ordinal == ordinal } ?: ScreenDestination.Default
        } ?: ScreenDestination.Default

        // Capture the bottom-nav item when an explicit cross-screen navigation was requested.
        val resolvedBottomNavItem = intent?.getParcelableExtra<BottomNavItem>(BUNDLE_PARAM_BOTTOM_NAV_ITEM)

        // Set the default screen for the bottom nav.
        defaultScreenDestinationUseCase.screenDestination = resolvedDestination
        // Both values are written before setContent and onRefresh, because
        // resolveBottomNavItemType and every refresh read them back from these use cases.
        defaultBottomNavItemUseCase.bottomNavItem = resolvedBottomNavItem

        handleFileChooser = AcquireFile(this)
        webViewPermissions = WebViewPermissions(this, mySharedPreferences)

        setContent {
            // Initial content layout:
            toolbarContentLayout.composeToolbar(
                toolbarViewModel = toolbarViewModel
            ) {
                // Each accessor and handler wraps this activity together with an integer.
                // MainCommandHandler is also built with 0 and 9 for MainEvents and with 1 through
                // 8 in processCommand, so the integer alone tells those callers apart.
                val homeScreenArgs = HomeScreenArgs(
                    MainActivityAccessor(this, 0),
                    MainActivityAccessor(this, 2),
                    MainActivityAccessor(this, 4),
                    MainActivityAccessor(this, 5),
                    MainCommandHandler(this, 11),
                )
                // Lambdas are passed instead of values, so the injected fields are read only when
                // the library screen invokes them.
                val libraryScreenArgs = LibraryScreenArgs({ toastUseCase }, { resourceProvider })
                // The property references read the lateinit fields at the moment they are invoked,
                // not when the args are built.
                val communityScreenArgs = CommunityScreenArgs(
                    sanitizeUserAgentUseCaseRef = ::sanitizeUserAgentUseCase,
                    screenNavigationRef = ::screenNavigation,
                    onLoadingComplete = {}
                )
                // Tab and More-screen clicks from MainScreen go back through the same handler as
                // the view commands observed below.
                val mainEvents = MainEvents(MainCommandHandler(this, 0), MainCommandHandler(this, 9))
                // The drawer opens and closes through mainViewModel.openDrawerTrigger, while
                // MainScreen renders inside it with all the args built above.
                NavDrawerScreen(
                    triggerToggle = mainViewModel.openDrawerTrigger,
                    content = {
                        MainScreen(
                            viewModel = mainViewModel,
                            toolbarViewModel = toolbarViewModel,
                            args = homeScreenArgs,
                            libraryArgs = libraryScreenArgs,
                            communityArgs = communityScreenArgs,
                            events = mainEvents,
                        )
                    },
                    screenNavigationRef = { screenNavigation },
                )
            }
        }

        // Runs after the content is set and before any observer is registered or data is loaded.
        dataDogInitializationUseCase.invoke()

        // Observe the view commands.
        homeViewModel.viewCommand.observe(this) { command -> processCommand(command) }
        // Each observer receives values only while this activity is at least STARTED and is
        // removed automatically on destroy. All of them feed processCommand, which chooses the
        // handler branch from the command's runtime type.
        libraryViewModel.viewCommand.observe(this) { command -> processCommand(command) }
        podcastsViewModel.viewCommand.observe(this) { command -> processCommand(command) }
        coachingProgramsViewModel.viewCommand.observe(this) { command -> processCommand(command) }
        // Unlike the others, CoursesViewModel exposes its LiveData through a getter call.
        coursesViewModel.getViewCommand().observe(this) { command -> processCommand(command) }
        communityViewModel.viewCommand.observe(this) { command -> processCommand(command) }
        mainViewModel.viewCommands.observe(this) { command -> processCommand(command) }
        // A pin event reaches branch 8 only if it is a FeedViewModel.ViewCommand; any other value
        // falls through to branch 7.
        feedViewModel.pinEvent.observe(this) { command -> processCommand(command) }

        // Data load:
        mainViewModel.onRefresh(screenNavigation, defaultBottomNavItemUseCase.bottomNavItem, resolveBottomNavItemType())

        // Get the FCM ID
        val fcmId = fcmIDUseCase.getFirebaseToken()
        // Only a non-null, non-empty token is forwarded; otherwise the view model keeps whatever
        // it already has.
        if (!fcmId.isNullOrEmpty()) {
            mainViewModel.updateFCMID(fcmId)
        }

        // Collection runs in lifecycleScope, so it stops when the activity is destroyed. Each
        // emitted purchase repeats the initial refresh with the currently stored nav item and
        // destination.
        lifecycleScope.launch {
            purchaseWasMadeUseCase.purchaseFlow.collect {
                mainViewModel.onRefresh(screenNavigation, defaultBottomNavItemUseCase.bottomNavItem, resolveBottomNavItemType())
            }
        }

        // Invoked last, after the UI, the observers and the purchase collector are all in place.
        correctPotentialIAPIssuesUseCase.invoke()

    }

    /**
     * Hands a view command to the MainCommandHandler branch for the screen that sent it.
     */
    private fun processCommand(command: Any) {
        // The first matching type wins. For example, a MainViewModel command matches none of these
        // cases and gets branch 7.
        val branch = when (command) {
            is HomeViewModel.ViewCommand -> 1
            is LibraryViewModel.ViewCommand -> 2
            is PodcastsViewModel.ViewCommand -> 3
            is CoachingProgramsViewModel.ViewCommand -> 4
            is CoursesViewModel.ViewCommand -> 5
            is CommunityViewModel.ViewCommand -> 6
            is FeedViewModel.ViewCommand -> 8
            else -> 7
        }
        // A new handler is constructed for each command and invoked directly with it.
        MainCommandHandler(this, branch)(command)
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Cleanup errors, including an access before onCreate initialized the chooser, are
            // logged rather than rethrown during destroy.
            handleFileChooser.deleteTempFile()
        } catch (ex: Exception) {
            Logger.logErrorReport("Failed to clean up handleFileChooser", ex)
        }
    }

    @Suppress("TooGenericExceptionCaught")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        try {
            // Only the notification code is handled here, so any request code used by
            // webViewPermissions must differ from PERMISSIONS_REQUEST_POST_NOTIFICATIONS or its
            // results would be misrouted.
            when (requestCode) {
                PERMISSIONS_REQUEST_POST_NOTIFICATIONS -> handleNotificationPermissionsUseCase.handlePermissionResult(grantResults)
                else -> webViewPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        } catch (ex: Exception) {
            Logger.logErrorReport("Failed to handle request permission result for requestCode=$requestCode", ex)
        }
    }

    @Suppress("CyclomaticComplexMethod")
    override fun onResume() {
        // mainViewModel.onResume runs on every resume, before the notification and shortcut
        // checks.
        super.onResume()

        // Element Setup: used with mainViewModel
        mainViewModel.onResume(screenNavigation)

        // Check for pending notifications; a pending notification takes priority over shortcuts
        val destination = pushNotificationDirector.checkPendingNotificationsUseCase.invoke()

        // Only process shortcuts if no notification destination was found
        if (destination != null) {
            // Navigation goes through screenNavigation, and none of the validateShortcutUseCase
            // calls below run on this resume.
            screenNavigation.navigate(destination)
        } else {
            // The shortcut branches read their pId and site id from the use case's own shared
            // preferences under fixed keys.
            val isShortcutComingFromOutside = validateShortcutUseCase.isShortcutClicked()
            if (!isShortcutComingFromOutside) {
                // Regular flow: no shortcut from outside, validate normally
                validateShortcutUseCase.validateShortcut()
            } else {
                // Shortcut from outside: validate
                val pId = validateShortcutUseCase.sharedPrefs.getString("sp_shortcut_pId", null)
                if (!pId.isNullOrEmpty()) {
                    val siteId = validateShortcutUseCase.sharedPrefs.getString("sp_shortcut_siteid", null)
                    if (!siteId.isNullOrEmpty()) {
                        validateShortcutUseCase.validateShortcut()
                    } else {
                        validateShortcutUseCase.validateShortcut()
                    }
                } else {
                    // Shortcut from outside has empty pId - validate normally
                    validateShortcutUseCase.validateShortcut()
                }
            }
        }
    }

    @Suppress("TooGenericExceptionCaught")
    override fun onStart() {
        super.onStart()

        // This early return also skips channel creation, so channels are created proactively only
        // until the first permission request in this instance.
        if (permissionRequested) {
            // Permission has already been asked in this session, so we won't ask again.
            return
        }

        // Channels are created before the enabled check, so they exist even when notifications are
        // already allowed.
        try {
            // Task: create notification channels if they don't exist.
            createNotificationChannelsUseCase.createNotificationChannels()
        } catch (ex: Exception) {
            Logger.logErrorReport("Failed to create notification channels proactively", ex)
        }

        // Task: request permission to receive/show notifications if not enabled.
        val notificationManagerCompat = NotificationManagerCompat.from(this)
        if (notificationManagerCompat.areNotificationsEnabled()) {
            // The flag stays false here, so this check repeats on every onStart while
            // notifications remain enabled.
            return
        }

        // The flag is set before the request or dialog, so any later onStart of this instance
        // skips both the request and the dialog.
        permissionRequested = true
        // POST_NOTIFICATIONS is a runtime permission only from API 33. Older versions cannot
        // request it, so the user is sent to a settings dialog instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), PERMISSIONS_REQUEST_POST_NOTIFICATIONS)
        } else { // <Android 13 (Tiramisu) -- Legacy Model
            // Holds the most recent failure. If both steps fail, the dialog error overwrites the
            // channel error, though each was already logged individually.
            var exception: Exception? = null

            // 1. Create the notification channels.
            try {
                handleLegacyNotificationPermissionsUseCase.createNotificationChannelsUseCase.createNotificationChannels()
            } catch (ex: Exception) {
                exception = ex
                Logger.logErrorReport("Failed to create notification channels", ex)
            }

            // Display the notification settings dialog so they can toggle them back on.
            try {
                // 2. Try to display settings: so the user can toggle permissions back on.
                handleLegacyNotificationPermissionsUseCase.notificationSettingsDialog.show(screenNavigation)
            } catch (ex: Exception) {
                exception = ex
                Logger.logErrorReport("Failed to show notification settings dialog", ex)
            }
            // A single summary line records whether the whole legacy path completed.
            if (exception == null) {
                Logger.logDebug("Successfully handled legacy notification permissions")
            } else {
                Logger.logErrorReport("Failed to handle legacy notification permissions", exception)
            }
        }
    }

    companion object {
        /**
         * These keys are private, so within this code only createIntent writes the extras that
         * onCreate reads.
         */
        private const val BUNDLE_PARAM_DESTINATION = "destination"
        private const val BUNDLE_PARAM_BOTTOM_NAV_ITEM = "bottom_nav_item"
        /**
         * Passed to requestPermissions in onStart and matched in onRequestPermissionsResult to
         * route the result.
         */
        private const val PERMISSIONS_REQUEST_POST_NOTIFICATIONS = 701

        fun createIntent(context: Context, destination: ScreenDestination, bottomNavItem: BottomNavItem?): Intent {
            val intent = Intent(context, MainActivity::class.java)
            // Only the ordinal is stored, so the sender and onCreate must agree on the order of
            // ScreenDestination entries; reordering the enum changes which screen an existing
            // intent opens.
            intent.putExtra(BUNDLE_PARAM_DESTINATION, destination.ordinal)
            intent.putExtra(BUNDLE_PARAM_BOTTOM_NAV_ITEM, bottomNavItem)
            return intent
        }
    }
}
