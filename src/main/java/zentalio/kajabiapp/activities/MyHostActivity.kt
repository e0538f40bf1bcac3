/*
 * Hosts one content fragment at a time for the open product, podcast or community, together with
 * the toolbar, the rounded app bar icon and the bottom navigation bar. onCreate chooses the first
 * screen from the product type and ids stored in shared preferences. navigateToFragment and
 * handleBack then switch screens through showFragment, which pushes each type onto a StackManager.
 * updateBottomNavForType, updateBottomNavIcon and applySiteColors keep the bar, title, icons and
 * colors in step with the screen. Fragments share the current product, post, comment, topic and
 * ids (-1 when unset) through the listener methods, and a playback service is started at creation
 * and bound only between onStart and onStop.
 */
package zentalio.kajabiapp.activities

import android.app.Activity
import android.app.DownloadManager
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.IBinder
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.common.collect.HashBiMap
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.Locale
import java.util.regex.Pattern
import zentalio.consumer.common.cookies.Cookie
import zentalio.consumer.common.cookies.UrlType
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.mywebview.MyWebViewActivity
import zentalio.consumer.mywebview.MyWebViewParams
import zentalio.consumer.mywebview.ResultCallbacks
import zentalio.kajabiapp.R
import zentalio.kajabiapp.customui.ZentalioBottomNavBar
import zentalio.kajabiapp.customutils.ZentalioUtilities
import zentalio.kajabiapp.datadogutilities.DatadogUtilities
import zentalio.kajabiapp.datamodels.ForStaticClasses
import zentalio.kajabiapp.datamodels.dbmodels.CommunityComment
import zentalio.kajabiapp.datamodels.dbmodels.CommunityPost
import zentalio.kajabiapp.datamodels.dbmodels.Post
import zentalio.kajabiapp.datamodels.dbmodels.Podcast
import zentalio.kajabiapp.viewmodels.apiviewmodels.FeedAndCommentsViewModel
import zentalio.kajabiapp.viewmodels.apiviewmodels.PostsViewModel
import zentalio.kajabiapp.viewmodels.apiviewmodels.UpdatesViewModel
import zentalio.kajabiapp.datamodels.dbmodels.Product
import zentalio.kajabiapp.datamodels.dbmodels.ProductAnnouncement
import zentalio.kajabiapp.datamodels.dbmodels.Site
import zentalio.kajabiapp.datamodels.dbmodels.Topic
import zentalio.kajabiapp.datamodels.misc.CommentMediaUploadObject
import zentalio.kajabiapp.datamodels.misc.DeepLinkingPojoSimple
import zentalio.kajabiapp.datamodels.miscenums.KnowledgeProductType
import zentalio.kajabiapp.exoplayer.PlayerMediaSessionService
import zentalio.kajabiapp.fragments.misc.FragmentTypes
import zentalio.kajabiapp.fragments.v2fragments.CommunitySearchFragment
import zentalio.kajabiapp.fragments.v2fragments.DrillDCommunitySearchCommentFragment
import zentalio.kajabiapp.fragments.v2fragments.DrillDCommunitySearchPostFragment
import zentalio.kajabiapp.fragments.v2fragments.DrillDFeedCommentFragment
import zentalio.kajabiapp.fragments.v2fragments.DrillDFeedPostFragment
import zentalio.kajabiapp.fragments.v2fragments.DrillDPushNotificationCommentFragment
import zentalio.kajabiapp.fragments.v2fragments.DrillDPushNotificationPostFragment
import zentalio.kajabiapp.fragments.v2fragments.DrillDTopicCommentFragment
import zentalio.kajabiapp.fragments.v2fragments.DrillDTopicPostFragment
import zentalio.kajabiapp.fragments.v2fragments.FavoritesFragment
import zentalio.kajabiapp.fragments.v2fragments.FeedFragment
import zentalio.kajabiapp.fragments.v2fragments.FragmentRunnable
import zentalio.kajabiapp.fragments.v2fragments.MembersFragment
import zentalio.kajabiapp.fragments.v2fragments.PodcastFragment
import zentalio.kajabiapp.fragments.v2fragments.PostFragment
import zentalio.kajabiapp.fragments.v2fragments.PostsOutlineFragment
import zentalio.kajabiapp.fragments.v2fragments.SearchFragment
import zentalio.kajabiapp.fragments.v2fragments.TopicFragment
import zentalio.kajabiapp.fragments.v2fragments.TopicsFragment
import zentalio.kajabiapp.fragments.v2fragments.UpdateFragment
import zentalio.kajabiapp.fragments.v2fragments.UpdatesFragment
import zentalio.kajabiapp.interfaces.AdjustSiteColorsListener
import zentalio.kajabiapp.interfaces.AppBarLinkListener
import zentalio.kajabiapp.interfaces.BackHitListener
import zentalio.kajabiapp.interfaces.BackOkToHandleListener
import zentalio.kajabiapp.interfaces.CommentMediaUploadListener
import zentalio.kajabiapp.interfaces.CommunityUtilsListener
import zentalio.kajabiapp.interfaces.CurrentPostListener
import zentalio.kajabiapp.interfaces.CurrentProductListener
import zentalio.kajabiapp.interfaces.DrillDUtilsListener
import zentalio.kajabiapp.interfaces.ExpandAppBarListener
import zentalio.kajabiapp.interfaces.FloatingETListenerSimple
import zentalio.kajabiapp.interfaces.GetTheHostActivityListener
import zentalio.kajabiapp.interfaces.HandlePNReceivedLifecycleListener
import zentalio.kajabiapp.interfaces.KeyboardChangedVisibilityListener
import zentalio.kajabiapp.interfaces.MediaUtilsListener
import zentalio.kajabiapp.interfaces.NavigateToFragmentListener
import zentalio.kajabiapp.interfaces.OpenPodcastListener
import zentalio.kajabiapp.interfaces.OpenUrlListener
import zentalio.kajabiapp.interfaces.OrientationChangedListener
import zentalio.kajabiapp.interfaces.PostToPostNavListener
import zentalio.kajabiapp.interfaces.ProductAnnouncementListener
import zentalio.kajabiapp.interfaces.RotateScreenListener
import zentalio.kajabiapp.interfaces.RoundedEdgeLayoutListener
import zentalio.kajabiapp.interfaces.ToastPassthroughListener
import zentalio.kajabiapp.interfaces.ToolbarListener
import zentalio.kajabiapp.interfaces.TriggerDownloadListener
import zentalio.kajabiapp.interfaces.TriggerUploadListener
import zentalio.kajabiapp.misc.Constants
import zentalio.kajabiapp.misc.CustomAppBarLayoutBehavior
import zentalio.kajabiapp.misc.MyApplication
import zentalio.kajabiapp.misc.SelectedSiteSingleton
import zentalio.kajabiapp.misc.SiteUtilities
import zentalio.kajabiapp.misc.asynctaskops.ZentalioFileDownloaderV2
import zentalio.kajabiapp.networking.core.Resource
import zentalio.kajabiapp.networking.v2.requests.TUSPickerPojo
import zentalio.kajabiapp.networking.v2.responses.MentionablesResponse
import zentalio.kajabiapp.stackmanagement.StackManager
import zentalio.kajabiapp.utilities.ColorUtilities
import zentalio.kajabiapp.utilities.ZentalioDialogUtilities
import zentalio.kajabiapp.utilities.MiscUtilities
import zentalio.kajabiapp.utilities.PGConnectivityReceiver
import zentalio.kajabiapp.utilities.PermissionUtilities
import zentalio.kajabiapp.utilities.StringUtilities
import zentalio.kajabiapp.viewmodels.localviewmodels.FragmentToFragmentViewModel

/**
 * Hosts the product and community fragments together with the shared toolbar
 * and the bottom navigation bar.
 */
@AndroidEntryPoint
class MyHostActivity : Hilt_MyHostActivity(), NavigateToFragmentListener,
        MediaUtilsListener, DrillDUtilsListener, RotateScreenListener,
        CommunityUtilsListener, ProductAnnouncementListener, ExpandAppBarListener,
        CurrentPostListener, BackHitListener, CurrentProductListener,
    RoundedEdgeLayoutListener, PostToPostNavListener, ToastPassthroughListener, OpenUrlListener,
    OpenPodcastListener, TriggerDownloadListener, TriggerUploadListener, GetTheHostActivityListener,
    PGConnectivityReceiver.ConnectivityReceiverListener, ToolbarListener {

    companion object {
        /** Result code of the site session cookie fetched in onCreate. */
        const val TASK_REQUEST_CODE = 7308

        /**
         * Builds the intent that opens this activity on a given screen. onCreate and onNewIntent
         * read "fragmentType" back with FragmentTypes.valueOf, so the extra must be an enum
         * constant name. The "branded_app_call" flag is always true here, which makes handleBack
         * finish the activity instead of popping the fragment stack.
         */
        @JvmStatic
        fun createIntent(activity: Activity, types: FragmentTypes): Intent {
            val intent = Intent(activity, MyHostActivity::class.java)
            // The enum name, not toString, is stored, because valueOf on the reading side accepts
            // only the constant name.
            intent.putExtra("fragmentType", types.name)
            intent.putExtra("branded_app_call", true)
            return intent
        }
    }

    /**
     * Set only by setBottomNavVisible; onAppBarOffset fades the rounded app bar icon only while
     * this is true.
     */
    private var isAppBarIconEnabled = false
    /**
     * Last keyboard state seen by onKeyboardChanged; a repeated report of the same state is
     * dropped there.
     */
    private var keyboardVisible = false
    /**
     * When true, handlePushNotificationIntent only opens the product's main screen and never looks
     * at the notification type.
     */
    private var isShortcutClick = false
    @JvmField
    var commentFlag = false
    /**
     * Raw type string from preferences or a deep link; KnowledgeProductType.isProduct on it
     * separates product mode (outline screens) from community mode (feed screens).
     */
    private var productType: String? = null
    /**
     * Parsed form of productType; null when parsing fails, in which case onCreate decides from the
     * raw string and then stores Unknown.
     */
    private var productTypeEnum: KnowledgeProductType? = null
    /**
     * Announcement id from a notification, kept apart from announcementId until the
     * ProductAnnouncements branch actually opens it.
     */
    private var pendingAnnouncementId: Long = 0
    /**
     * Comment id from a notification; together with commentParentId and postId it decides whether
     * and which comment is fetched.
     */
    private var commentId: Long = 0
    @JvmField
    var commentParentId: Long = 0
    /**
     * Assigned only by handleDeepLink; an empty value means no notification type is pending.
     */
    private var pushNotificationType: String? = null
    /**
     * Cached by getFragmentManagerLazy on first use.
     */
    private var fragmentManager: FragmentManager? = null
    /**
     * History of shown fragment types. It is created lazily by ensureFragmentStack, pushed by
     * showFragment on every switch and popped by handleBack.
     */
    private var fragmentStack: StackManager<FragmentTypes>? = null
    /**
     * Type of the fragment in the content frame; navigateToFragment returns early when asked for
     * this same type.
     */
    var currentFragmentType: FragmentTypes? = null
    private var bottomNavListener: MyHostTaskListener? = null
    /**
     * Icon last passed to setNavIcon; it can be null when onCreate finishes early for a missing
     * product id.
     */
    @JvmField
    var activeNavIcon: ZentalioBottomNavBar.BottomNavIcons? = null
    @JvmField
    var fragmentViewModel: FragmentToFragmentViewModel? = null

    /**
     * lateinit, assigned in onCreate, which always runs before onStart binds with it.
     */
    private lateinit var serviceIntent: Intent
    /**
     * Filled from the binder in onServiceConnected; isPlayerReady reaches the player through it.
     */
    private var mediaService: PlayerMediaSessionService? = null

    /**
     * Created in onCreate; downloadFile uses its downloadInProgress flag to start one download at
     * a time, and onDestroy releases it.
     */
    private var fileDownloader: ZentalioFileDownloaderV2? = null

    /** Ids and objects of what is open; -1 marks an id that is not set. */
    @JvmField
    var productId: Long = -1L
    @JvmField
    var podcastId: Long = -1L
    @JvmField
    var postId: Long = -1L
    @JvmField
    var announcementId: Long = -1L
    @JvmField
    var communityPostId: Long = -1L
    /**
     * Id of the comment last passed to setCommentValue; -1 after a null comment.
     */
    @JvmField
    var commentIdValue: Long = -1L
    @JvmField
    var product: Product? = null
    @JvmField
    var podcast: Podcast? = null
    @JvmField
    var post: Post? = null
    @JvmField
    var topic: Topic? = null
    @JvmField
    var communityPost: CommunityPost? = null
    @JvmField
    var comment: CommunityComment? = null
    /**
     * Built by setMentionables. Guava's HashBiMap keeps values unique as well as keys, so the map
     * can be read in either direction.
     */
    @JvmField
    var mentionables: HashBiMap<String, String?>? = null
    /** Set while a community post or comment is open from a feed. */
    @JvmField
    var drillDownMode = false
    /** Where the camera writes a photo taken from the photo source chooser. */
    @JvmField
    var cameraPhotoPath: String? = null
    /** The photo source chooser while it shows. */
    @JvmField
    var pickerDialog: DialogInterface? = null
    /** Whether the resumed screen holds playback to resume, as told to MyApplication. */
    private val pendingPlayback: Boolean
        get() = isPlayerReady()

    /**
     * Created on first use, so the notification paths can reach their repositories without any
     * setup in onCreate; ViewModelProvider(this) scopes each one to this activity.
     */
    private val updatesViewModel by lazy { ViewModelProvider(this).get(UpdatesViewModel::class.java) }
    private val postsViewModel by lazy { ViewModelProvider(this).get(PostsViewModel::class.java) }
    private val feedAndCommentsViewModel by lazy { ViewModelProvider(this).get(FeedAndCommentsViewModel::class.java) }

    /** Right toolbar icon for screens without their own, on a dark or a light site color. */
    private val navIconDrawableOnDark by lazy { ZentalioUtilities.tintDrawable(this, R.mipmap.star_nav_unselected, MyApplication.whiteColor) }
    /**
     * The same star tinted black for light site colors; updateBottomNavIcon picks between the two
     * tints.
     */
    private val navIconDrawableOnLight by lazy { ZentalioUtilities.tintDrawable(this, R.mipmap.star_nav_unselected, MyApplication.blackColor) }
    /**
     * Taken when the activity object is built; updateBottomNavForType reports the seconds since
     * then when the bottom bar is missing.
     */
    private val activityStartTime = System.currentTimeMillis()
    /** A cancelable bottom sheet handles back by itself. */
    private val isDialogDismissable: Boolean
        get() = ZentalioDialogUtilities.bottomSheet?.isCancelable ?: false
    /**
     * Read from resources on each access.
     */
    private val cornerRadius: Float
        get() = resources.getDimension(R.dimen.host_app_bar_icon_corner_radius)

    /**
     * Fragment Objects are below
     */
    private var outlineFragment: PostsOutlineFragment? = PostsOutlineFragment()
    /**
     * Each field holds the one instance used for its type. showFragment adds fragments with a null
     * tag, so only the fragment committed in onCreate can be found by tag later; every other visit
     * reuses these same instances with fresh arguments.
     */
    private var postFragment: PostFragment? = PostFragment()
    private var favoritesFragment: FavoritesFragment? = FavoritesFragment()
    private var feedFragment: FeedFragment? = FeedFragment()
    private var podcastFragment: PodcastFragment? = PodcastFragment()
    private var feedPostFragment: DrillDFeedPostFragment? = DrillDFeedPostFragment()
    private var feedCommentFragment: DrillDFeedCommentFragment? = DrillDFeedCommentFragment()
    private var pushPostFragment: DrillDPushNotificationPostFragment? = DrillDPushNotificationPostFragment()
    private var pushCommentFragment: DrillDPushNotificationCommentFragment? = DrillDPushNotificationCommentFragment()
    private var membersFragment: MembersFragment? = MembersFragment()
    private var searchFragment: SearchFragment? = SearchFragment()
    private var communitySearchFragment: CommunitySearchFragment? = CommunitySearchFragment()
    private var communitySearchPostFragment: DrillDCommunitySearchPostFragment? = DrillDCommunitySearchPostFragment()
    private var drillDCommunitySearchCommentFragment: DrillDCommunitySearchCommentFragment? = DrillDCommunitySearchCommentFragment()
    private var topicsFragment: TopicsFragment? = TopicsFragment()
    private var topicFragment: TopicFragment? = TopicFragment()
    private var topicPostFragment: DrillDTopicPostFragment? = DrillDTopicPostFragment()
    private var topicCommentFragment: DrillDTopicCommentFragment? = DrillDTopicCommentFragment()
    private var updateFragment: UpdateFragment? = UpdateFragment()
    private var updatesFragment: UpdatesFragment? = UpdatesFragment()

    /**
     * True from onServiceConnected until an unbind or a disconnect; isServiceBound also requires
     * mediaService.
     */
    private var serviceBound = false
    /**
     * Copied from the launching intent's "branded_app_call" extra; while true, back finishes the
     * activity instead of popping the fragment stack.
     */
    private var isBrandedAppCall = false

    /**
     * Lifecycle Methods Below
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            // FLAG_SECURE keeps the window out of screenshots and the recents preview; a failure
            // is only logged and setup goes on.
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE)
        } catch (ex: Exception) {
            Logger.logError("", null, true, ex, null)
        }
        try {
            // Prevents the screen from timing out
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            // Keeps the soft keyboard hidden when the window first takes focus.
            window.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        } catch (ex: Exception) {
            Logger.logError("", null, true, ex, null)
        }
        // The content view is set before any view below is colored, filled or found.
        setContentView(R.layout.activity_my_host)
        // Service start
        serviceIntent = Intent(this, PlayerMediaSessionService::class.java)
        // The same intent starts the service later in onCreate and is used for binding in onStart,
        // so both carry this action.
        serviceIntent.action = "zentalio.kajabiapp.action.PLAY"
        isAppBarIconEnabled = false

        // Launch state comes from shared preferences written before this activity starts. A
        // missing product type defaults to Course, and every missing id defaults to -1.
        productType = sharedPrefs.getString("kproduct_type",
                KnowledgeProductType.Course.toString())
        productTypeEnum = KnowledgeProductType.parseType(productType)
        isShortcutClick = sharedPrefs.getBoolean("is_shortcut_cl", false)
        productId = sharedPrefs.getLong("first_product_id", -1L)
        podcastId = sharedPrefs.getLong("first_podcast_id", -1L)
        // The post id is read from the "first_url" key.
        postId = sharedPrefs.getLong("first_url", -1L)
        commentParentId = sharedPrefs.getLong("comment_parent_id", -1L)
        commentId = sharedPrefs.getLong("comment_id", -1L)
        pendingAnnouncementId = sharedPrefs.getLong("announcement_id", -1L)
        // The downloader gets its own MyHostTaskListener, which downloadFile later reads back as
        // downloader.listener.
        fileDownloader = ZentalioFileDownloaderV2(this, MyHostTaskListener(this, 4))
        // Picks the first screen. A parsed Podcast gives PodcastFragment, Community gives
        // FeedFragment, and any other parsed type gives the outline. An unparsable type falls back
        // to isProduct on the raw string, so it becomes either the outline or the feed.
        this.currentFragmentType = if (productTypeEnum == null) {
            if (KnowledgeProductType.isProduct(productType)) FragmentTypes.PostsOutlineFragment else FragmentTypes.FeedFragment
        } else {
            when (productTypeEnum) {
                KnowledgeProductType.Podcast -> FragmentTypes.PodcastFragment
                KnowledgeProductType.Community -> FragmentTypes.FeedFragment
                else -> FragmentTypes.PostsOutlineFragment
            }
        }

        // Without a product id nothing can be shown, so the message for code -1 is shown and the
        // activity finishes. finish() does not end onCreate, so the steps below still run with the
        // default values.
        if (productId == -1L) {
            val errorMessage = ZentalioUtilities.getErrorMessageForCode(-1)
            showMessageOnUi(errorMessage)
            finishWithOk()
        } else {
            // Only with a product id are the fragment stack, the nav listener, the active icon and
            // the shared view model set up.
            sharedPrefs.putBoolean("usr_loaded_product", true)
            ensureFragmentStack()
            // Set listener for nav icons
            bottomNavListener = MyHostTaskListener(this, 0)
            // The active icon follows the mode: the outline icon for products, the feed icon for
            // community.
            activeNavIcon = if (KnowledgeProductType.isProduct(productType)) ZentalioBottomNavBar.BottomNavIcons.b_outline else ZentalioBottomNavBar.BottomNavIcons.b_feed
            fragmentViewModel = ViewModelProvider(this).get(FragmentToFragmentViewModel::class.java)
        }

        initViews("MyHostActivity")
        val mainFragmentLayout =
                findViewById<FrameLayout>(R.id.activity_main2_content)
        // The default primary color is applied first; applySiteColors below then overrides it
        // whenever the site colors can be read.
        applyToolbarColor(primaryColor)
        // Set the colors for the backgrounds and whatnot
        collapsingView.setBackgroundColor(primaryColor)
        appBarLayout.setBackgroundColor(primaryColor)
        applyToolbarIconColor(MyApplication.whiteColor)

        // Each view step is guarded on its own, so one failing view does not stop the rest of
        // setup.
        try {
            backButton.setImageDrawable(backArrowDrawable)
        } catch (e: Exception) {
        }
        try {
            rightPlaceholderView.setImageDrawable(navIconDrawableOnDark)
        } catch (e: Exception) {
        }
        try {
            applySiteColors()
        } catch (e: Exception) {
        }
        roundedEdgeLayout?.setListener(ActivityCallbacks(this, 2))
        // Hide the app bar icon
        this.setBottomNavVisible(false)
        // An unparsed type is stored as Unknown, so the when below loads a Product for it like any
        // other non-podcast type.
        if (productTypeEnum == null) {
            productTypeEnum = KnowledgeProductType.Unknown
        }
        when (productTypeEnum) {
            KnowledgeProductType.Podcast -> {
                // The podcast is kept for the podcast screen title that updateBottomNavForType
                // sets.
                this.podcast = dbWrapper.getPodcast(podcastId)
                if (this.product != null) {
                    var titleToApply: String? = ""
                    if (!StringUtilities.isNullOrEmpty(this.product?.title)) {
                        titleToApply = this.product?.title!!
                    } else {
                        val site = dbWrapper.getSite(SiteUtilities.getSelectedSiteId())
                        if (site != null) {
                            if (!StringUtilities.isNullOrEmpty(site.title)) {
                                titleToApply = site.title
                            }
                        }
                    }
                    setTitleText(titleToApply)
                }
            }
            // For every non-podcast type the product is read from the local database. When it
            // exists the title is its name, or the selected site's title when the name is empty.
            // For example, an untitled product on a titled site shows the site title, and with
            // neither title the text is empty.
            KnowledgeProductType.Course,
            KnowledgeProductType.Community,
            KnowledgeProductType.Coaching,
            KnowledgeProductType.Newsletter,
            KnowledgeProductType.Unknown -> {
                this.product = dbWrapper.getProduct(productId)
                if (this.product != null) {
                    var titleToApply: String? = ""
                    if (!StringUtilities.isNullOrEmpty(this.product?.title)) {
                        titleToApply = this.product?.title!!
                    } else {
                        val site = dbWrapper.getSite(SiteUtilities.getSelectedSiteId())
                        if (site != null) {
                            if (!StringUtilities.isNullOrEmpty(site.title)) {
                                titleToApply = site.title
                            }
                        }
                    }
                    setTitleText(titleToApply)
                }
            }
            else -> {}
        }
        // The bar is configured for product or community mode and given its active icon.
        if (bottomNavBar != null) {
            bottomNavBar.visibility = View.VISIBLE
            bottomNavBar.setLocalListener(bottomNavListener)
            // Product mode shows the bar. Community mode marks it not visible through visible and
            // applyVisibility, while the view itself stays VISIBLE.
            if (KnowledgeProductType.isProduct(productType)) {
                bottomNavBar.show()
            } else {
                bottomNavBar.visible = false
                bottomNavBar.applyVisibility()
            }
            setNavIcon(activeNavIcon)
        }
        // Every edit is passed to the current fragment when it implements
        // FloatingETListenerSimple. Send is enabled only when the text holds a non-space
        // character: "  " disables it and " hi" enables it.
        floatingEditText.setTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Blank or whitespace-only text disables the send button and is passed to the
                // fragment before returning early.
                if (p0 == null || StringUtilities.isNullOrEmpty(p0.toString().trim())) {
                    floatingEditText.setSendEnabled(false)
                    if (getCurrentFragment() != null && getCurrentFragment() is FloatingETListenerSimple) {
                        (getCurrentFragment() as FloatingETListenerSimple).onInputTextChanged(p0?.toString() ?: "")
                    }
                    return
                }
                if (p0.isNotEmpty()) {
                    floatingEditText.setSendEnabled(true)
                } else {
                    floatingEditText.setSendEnabled(false)
                }
                if (getCurrentFragment() != null && getCurrentFragment() is FloatingETListenerSimple) {
                    (getCurrentFragment() as FloatingETListenerSimple).onInputTextChanged(p0.toString())
                }
            }
            override fun afterTextChanged(p0: Editable?) {}
        })
        // Commits the first screen with its type name as tag, which lets showFragment find it
        // later by tag. A type without a held instance leaves the frame empty and returns from
        // let.
        this.currentFragmentType?.let { type ->
            val fragmentManager = getFragmentManagerLazy()
            val fragmentTransaction = fragmentManager.beginTransaction()
            //sets animation
            fragmentTransaction.setCustomAnimations(R.anim.slide_in_from_right,R.anim.slide_out_to_right, R.anim.slide_in_from_right,R.anim.slide_out_to_left)
            var fragmentToCommitInitially: Fragment? = null
            val bundle = Bundle()
            when (type) {
                FragmentTypes.FeedFragment -> fragmentToCommitInitially = this.feedFragment
                FragmentTypes.DrillDCommunitySearchCommentFragment -> fragmentToCommitInitially =
                        drillDCommunitySearchCommentFragment
                FragmentTypes.PodcastFragment -> fragmentToCommitInitially =
                        this.podcastFragment
                FragmentTypes.DrillDCommunitySearchPostFragment -> fragmentToCommitInitially =
                        communitySearchPostFragment
                FragmentTypes.DrillDFeedCommentFragment -> fragmentToCommitInitially =
                        this.feedCommentFragment
                FragmentTypes.DrillDFeedPostFragment -> fragmentToCommitInitially =
                        this.feedPostFragment
                FragmentTypes.DrillDTopicCommentFragment -> {
                    fragmentToCommitInitially = this.topicCommentFragment
                }
                FragmentTypes.DrillDPushNotificationPostFragment -> {
                    fragmentToCommitInitially = this.pushPostFragment
                }
                FragmentTypes.DrillDPushNotificationCommentFragment -> {
                    fragmentToCommitInitially =
                            this.pushCommentFragment
                }
                FragmentTypes.DrillDTopicPostFragment -> fragmentToCommitInitially =
                        this.topicPostFragment
                FragmentTypes.PostsOutlineFragment -> fragmentToCommitInitially =
                        this.outlineFragment
                FragmentTypes.TopicsFragment -> fragmentToCommitInitially =
                        this.topicsFragment
                FragmentTypes.TopicFragment -> fragmentToCommitInitially =
                        this.topicFragment
                FragmentTypes.MembersFragment -> fragmentToCommitInitially =
                        this.membersFragment
                FragmentTypes.PostFragment -> fragmentToCommitInitially = this.postFragment
                FragmentTypes.UpdateFragment -> fragmentToCommitInitially =
                        this.updateFragment
                FragmentTypes.UpdatesFragment -> fragmentToCommitInitially =
                        this.updatesFragment
                FragmentTypes.FavoritesFragment -> fragmentToCommitInitially =
                        this.favoritesFragment
                FragmentTypes.ProductSearchFragment -> fragmentToCommitInitially =
                        this.searchFragment
                FragmentTypes.CommunitySearchFragment -> fragmentToCommitInitially =
                        this.communitySearchFragment
                else -> return@let
            }

            // The arguments pass on the ids read from preferences. announcementId is still -1 at
            // this point, because only a notification sets it.
            bundle.putLong("tag_type_post_id", postId)
            bundle.putLong("tag_type_product_id", productId)
            bundle.putLong("tag_type_announcement_id", announcementId)
            bundle.putString("tag_type_param", type.toString())
            bundle.putString("tag_frag_type_param", type.toString())
            // The !! holds because every branch above either assigns a held instance that is never
            // set to null or returns from let.
            fragmentToCommitInitially!!.setArguments(bundle)
            fragmentTransaction.add(R.id.activity_main2_content, fragmentToCommitInitially, this.currentFragmentType.toString())

            val tagToBackStack = type.toString()
            // The commit joins the back stack and is executed at once. This lets
            // getCurrentFragment see the new fragment before the bar, app bar and icon updates
            // that follow.
            try {
                fragmentTransaction.addToBackStack(tagToBackStack)
                fragmentTransaction.commit()
                val supportFragmentManager = getFragmentManagerLazy()
                supportFragmentManager.executePendingTransactions()

                updateBottomNavForType(type)
                /* Lastly, determine if the appbarlayout needs to scroll or not */
                if (type == FragmentTypes.PostsOutlineFragment) {
                    // Only the outline lets the app bar collapse on scroll; if the layout has some
                    // other behavior, the cast fails and is skipped.
                    try {
                        ((appBarLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior as CustomAppBarLayoutBehavior).scrollEnabled = true
                    } catch (e: Exception) {
                    }
                } else {
                    // Other screens get the site colors reapplied before scrolling is locked.
                    applySiteColors()
                    try {
                        ((appBarLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior as CustomAppBarLayoutBehavior).scrollEnabled = false
                    } catch (e: Exception) {
                    }
                }
                updateBottomNavIcon(type)
            } catch (e: Exception) {
            }
        }
        if (!StringUtilities.isNullOrEmpty(pushNotificationType)) {
            // Handle Push Notification passthrough if there is one
            handlePushNotificationIntent()
        }
        // Start the playback service
        try {
            // Starting the service keeps it running apart from the binding made in onStart; a
            // failure to start is swallowed.
            startService(serviceIntent)
        } catch (e: Exception) {
        }
        // Requests the session cookie for the selected site with the stored bearer token.
        miscViewModel.fetchCookie(ResultCallbacks(1), SelectedSiteSingleton.instance.siteId, SelectedSiteSingleton.instance.bearerToken)
        val intent = intent
        if (intent != null) {
            // An intent built by createIntent overrides the first screen, and navigateToFragment
            // ignores it when it names the screen already shown. valueOf throws for a string that
            // is not a FragmentTypes constant name.
            if (intent.hasExtra("fragmentType")) {
                val typeEnum = FragmentTypes.valueOf(intent.getStringExtra("fragmentType")!!)
                isBrandedAppCall = intent.getBooleanExtra("branded_app_call", false)
                navigateToFragment(typeEnum)
            }
        }
    }

    /**
     * Binds with BIND_AUTO_CREATE, but serviceBound turns true only later, in onServiceConnected.
     * Unbinding happens only while serviceBound is true, so onStop followed by onDestroy unbinds
     * once.
     */
    private fun bindPlaybackService(shouldBind: Boolean) {
        if (shouldBind) {
            try {
                bindService(serviceIntent, serviceConnection, BIND_AUTO_CREATE)
            } catch (e: Exception) {
            }
        } else {
            if (serviceBound) {
                try {
                    unbindService(serviceConnection)
                    serviceBound = false
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * The cast to LocalBinder throws for any other binder type; the connection then counts as not
     * bound.
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            try {
                val binder = service as PlayerMediaSessionService.LocalBinder
                mediaService = binder.service
                serviceBound = true
            } catch (ex: Exception) {
                serviceBound = false
            }
        }

        // mediaService keeps its last value here, but isServiceBound turns false through
        // serviceBound.
        override fun onServiceDisconnected(name: ComponentName?) {
            serviceBound = false
        }
    }

    override fun onStart() {
        super.onStart()
        // Bound from onStart to onStop, so the player is reachable only while the activity is
        // visible.
        bindPlaybackService(true)
    }

    override fun onStop() {
        super.onStop()
        bindPlaybackService(false)
    }

    override fun onBackPressed() {
        // Every back press goes through handleBack, which calls the default handling only when
        // finishing throws.
        handleBack()
    }

    /**
     * Back handling: dismisses open dialogs first, lets the current fragment veto the back press,
     * then pops the fragment stack or finishes the activity.
     */
    fun handleBack() {
        // First step: a showing progress dialog is dismissed and the user is told the action was
        // canceled. Back does nothing more in this case.
        var shouldDismiss: Boolean
        try {
            shouldDismiss = ZentalioDialogUtilities.progressDialog?.isShowing ?: false
        } catch (ex: Exception) {
            shouldDismiss = false
        }

        /**
         * If a dialog is up, dismiss it
         */
        if (shouldDismiss) {
            try {
                if (!this.isFinishing) {
                    runOnUiThread {
                        ZentalioDialogUtilities.progressDialog?.dismiss()
                    }
                }
            } catch (e: Exception) {

            }

            val message = getString(R.string.canceled)
            runOnUiThread { showMessageOnUi(message) }
            return
        }
        /**
         * If the dialog is showing, back will just dismiss the dialog
         */
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
            return
        }
        // A bottom sheet that is not cancelable, or no sheet at all, leads to an explicit close.
        // When closeBottomSheet reports a close, loading is cleared and back ends here.
        if (!isDialogDismissable) {
            val hasClosedBottomSheet = try {
                ZentalioDialogUtilities.closeBottomSheet()
            } catch (ex: java.lang.Exception) {
                false
            }
            if (hasClosedBottomSheet) {
                setLoading(false)
                return
            }
        }
        // When the current fragment takes floating input, it decides whether typed text may be
        // dropped. A false answer keeps the user on this screen, while true hides the edit layout
        // and back goes on.
        if (floatingEditLayout != null) {
            if (getCurrentFragment() != null && getCurrentFragment() is FloatingETListenerSimple) {
                // If should NOT return back, break out of this back handling
                if (!(getCurrentFragment() as FloatingETListenerSimple).checkTextEmptyOrDiscard(floatingEditText.text)) {
                    return
                }
                setEditLayoutVisible(false)
            }
        }
        /**
         * Let the current fragment block the back navigation if it needs to
         */
        if (getCurrentFragment() != null && getCurrentFragment() is BackOkToHandleListener) {
            if (!(getCurrentFragment() as BackOkToHandleListener).isBackOkToHandle()) {
                return
            }
        }

        // The stack is created lazily with the current type, so it must exist before its size is
        // read.
        ensureFragmentStack()
        // With more than one entry and no branded call, the top entry is popped and the one under
        // it is shown. For example, with the outline under a post, the post is popped and the
        // outline shown; showFragment then pushes the outline type again.
        if (fragmentStack!!.size() > 1 && !isBrandedAppCall) {
            // The current type comes off first, so the type below it is the one shown.
            val fragToPop = fragmentStack?.run { pop(); peek() }
            val fragSize = fragmentStack?.size()
            if (fragToPop != null) {
                showFragment(fragType = fragToPop,
                        enterAnim = R.anim.slide_in_from_right,
                        exitAnim = R.anim.slide_out_to_right,
                        enterPopAnim = R.anim.slide_in_from_right,
                        exitPopAnim = R.anim.slide_out_to_left)
                // showFragment only sets the right toolbar icon, so the bar mode, active icon and
                // title are set here.
                updateBottomNavForType(fragToPop)
                return
            }
        }
        // With nothing left to pop, the activity finishes with RESULT_OK. If finishing throws, the
        // default back behavior runs instead.
        setResult(Activity.RESULT_OK)
        try {
            finishWithOk()
        } catch (e: Exception) {
            super.onBackPressed()
        }
    }

    override fun getAnnouncementId(): Long = announcementId

    /**
     * Prefers the loaded post's id and falls back to postId, which can still be -1.
     */
    override fun getCurrentPostId(): Long {
        val currentPost = this.post
        if (currentPost == null) {
            return postId
        }
        return currentPost.id
    }

    /**
     * KEYBOARD
     *
     * @param visibilityHeight
     * @param isVisible
     */
    override fun onKeyboardChanged(visibilityHeight: Int, isVisible: Boolean) {
        // Repeated reports are dropped, so fragments hear only real changes.
        if (keyboardVisible == isVisible) {
            return
        }
        keyboardVisible = isVisible
        if (getCurrentFragment() != null && getCurrentFragment() is KeyboardChangedVisibilityListener) {
            (getCurrentFragment() as KeyboardChangedVisibilityListener).onKeyboardVisibilityChanged(
                    visibilityHeight, isVisible)
        }
        // The bottom bar hides while the keyboard is up, and it always stays hidden on the podcast
        // screen.
        bottomNavBar.visibility = if (isVisible || currentFragmentType == FragmentTypes.PodcastFragment) View.GONE else View.VISIBLE
    }

    override fun shouldShowBackButton(): Boolean {
        // Returns the wifi flag last stored by isWifiConnected.
        return wifiConnected
    }

    override fun getHostActivity(): MyHostActivity {
        return this
    }

    /**
     * Navigates to the given fragment type unless it is already showing
     * @param fragType
     */
    override fun navigateToFragment(fragType: FragmentTypes?) {
        // A null type or the type already shown does nothing. Otherwise the bar is updated before
        // the forward slide transition.
        if(fragType == null){
            return
        }
        if (fragType == currentFragmentType) {
            // We're already at the fragment type. We don't need to navigate.
            return
        }
        updateBottomNavForType(fragType)
        navigateWithSlideRight(type = fragType)
    }

    /**
     * This is used to open up the community web view activity
     * @param url
     * @param cookieToAttach
     */
    override fun openCommunityWebView(url: String?, cookieToAttach: String?) {
        // A blank url is ignored. The url opens in the in-app web view as a CommunityAccessUrl
        // with request code 1937, which onActivityResult answers by posting work to the post
        // fragment.
        if(StringUtilities.isNullOrEmpty(url)){
            return
        }
        val cookieList = ArrayList<Cookie>()
        if(cookieToAttach != null){
            cookieList.add(Cookie(url!!, cookieToAttach))
        }
        val myWebViewParams = MyWebViewParams("", url!!, UrlType.CommunityAccessUrl, true)
        startActivityForResult(MyWebViewActivity.createIntent(this, myWebViewParams), 1937)
    }

    /**
     * Reacts only to a successful summary that carries a Site: the activity is repainted with the
     * site colors, and the current fragment is asked to do the same when it implements
     * AdjustSiteColorsListener. Loading and error states change nothing.
     */
    private val resultObserver = Observer<Any?> { response ->
        val resource = response as Resource<*>?
        if (resource != null && resource.status === Resource.Status.SUCCESS && resource.data as Site? != null) {
            applySiteColors()
            if(getCurrentFragment() != null && getCurrentFragment() is AdjustSiteColorsListener){
                (getCurrentFragment() as AdjustSiteColorsListener).adjustSiteColors()
            }
        }
    }
    override fun observeSites() {
        // The observer is tied to this activity's lifecycle and is also removed explicitly in
        // onDestroy.
        sitesViewModel.siteSummary.observe(this, resultObserver)
    }

    /**
     * Fills the rounded app bar icon with the accent color and picks its text and image color for
     * contrast: a dark accent gets white and a light one gets black. Any failure leaves the icon
     * as it was.
     */
    override fun setAccentColor(colorToApply: Int) {
        try {
            val shape = GradientDrawable()
            shape.setColor(colorToApply)
            shape.cornerRadius = cornerRadius
            roundedEdgeLayout.setTheBackground(colorToApply)
            if (ColorUtilities.isColorDark(colorToApply)) {
                roundedEdgeLayout.setTextColor(MyApplication.whiteColor)
                roundedEdgeLayout.setImageColor(MyApplication.whiteColor)
            } else {
                roundedEdgeLayout.setTextColor(MyApplication.blackColor)
                roundedEdgeLayout.setImageColor(MyApplication.blackColor)
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Opens a podcast feed in an app the user chooses from a chooser. The chooser intent names
     * this app as the referrer and uses NEW_TASK, so the chosen app starts in its own task.
     */
    override fun openPodcastUrl(urlToLoad: String?) {
        if(StringUtilities.isNullOrEmpty(urlToLoad) || StringUtilities.isNullOrEmpty(urlToLoad)){
            return
        }
        StringBuilder("Podcast URL == ").append(urlToLoad)
        var token :String? = null
        // Pattern.split puts the text after the first "feed?auth_token=" into element 1. For
        // example "x/feed?auth_token=abc" gives token "abc", which is then placed in a fixed
        // podcast address; without a match, the url opens as it is.
        val tokenSplit = Pattern.compile("feed\\?auth_token=").split(urlToLoad!!)
        if (tokenSplit.size > 1){
            token = tokenSplit[1]
        }
        val tokenizedUrl = if (token != null) "https://www.google.com/podcasts?auth_token=$token" else urlToLoad
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.data = Uri.parse(tokenizedUrl)
        intent.putExtra(Intent.EXTRA_REFERRER, Uri.parse("android-app://" + packageName))
        try {
            startActivity(Intent.createChooser(intent, "Select Podcast Application").apply {
                this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Keeps the object and its id in step; null sets the id back to -1.
     */
    override fun setCommunityPost(communityPost: CommunityPost?) {
        this.communityPost = communityPost
        if (communityPost != null) {
            this.communityPostId = communityPost.id
        } else {
            this.communityPostId = -1L
        }
    }
    /**
     * A null post leaves the stored post and ids untouched. A non-null one also updates postId and
     * the app-wide current post id.
     */
    override fun setCurrentPost(post: Post?) {
        post?.let {
            this.post = it
            postId = it.id
            MyApplication.currentPostId = it.id
        }
        // The lesson's star follows its favourite state.
        if (getCurrentFragment() is PostFragment) updateBottomNavIcon(FragmentTypes.PostFragment)
    }

    /**
     * Reads the base and accent colors from resources as hex strings and paints the toolbar,
     * status bar and app bar. The icon tint and back arrow are picked from the darkness of the
     * base color, and the accent goes to the bottom bar and the app bar icon. Any failure silently
     * stops the remaining steps.
     */
    fun applySiteColors(){
        try {
            var sitePrimaryColor: String? = ZentalioUtilities.getColorHex(this, R.color.wlColorBase)
            val siteAccentColor: String? = ZentalioUtilities.getColorHex(this, R.color.wlColorAccent)
            // A missing base color becomes black, which the next step treats as no site color.
            if (StringUtilities.isNullOrEmpty(sitePrimaryColor)) {
                sitePrimaryColor = "#000000"
            }
            // Black is treated as "no site color" and falls back to the default primary color
            val primaryColorToUse: Int? = if (StringUtilities
                    .isNullOrEmpty(sitePrimaryColor) || sitePrimaryColor!!.lowercase(Locale.getDefault()).replace("#", "")
                    .equals("000000", ignoreCase = true)) {
                null
            } else {
                ColorUtilities.parseColorOrNull(sitePrimaryColor)
            }
            applyToolbarColor(primaryColorToUse ?: this.primaryColor)
            try {
                // The collapsing view and the app bar get the raw base color, black included,
                // while the toolbar above falls back to primaryColor.
                collapsingView.setBackgroundColor(ColorUtilities.parseColor(sitePrimaryColor))
            } catch (ex: java.lang.Exception) {
            }
            try {
                appBarLayout.setBackgroundColor(ColorUtilities.parseColor(sitePrimaryColor))
            } catch (ex: java.lang.Exception) {
            }

            // A dark base gets white icons and the normal back arrow; a light base gets icons in
            // primaryColor and the inverse arrow. The black fallback always takes the dark branch.
            val parsedPrimaryColor = Color.parseColor(sitePrimaryColor!!)
            // Sets the toolbar icon color
            if (ColorUtilities.isColorDark(parsedPrimaryColor)) {
                applyToolbarIconColor(MyApplication.whiteColor)
                val drawableToSet = backArrowDrawable
                try {
                    backButton.setImageDrawable(drawableToSet)
                } catch (ex: Exception) {
                }
            } else {
                applyToolbarIconColor(this.primaryColor)
                val drawableToSet = backArrowDrawableInverse
                try {
                    backButton.setImageDrawable(drawableToSet)
                } catch (ex: Exception) {
                }
            }
            // A missing accent, or one equal to MyApplication.whiteColor, falls back to the
            // default accentColor. Any other parsed accent is used as it is.
            val accentColorToApply = if (StringUtilities.isNullOrEmpty(siteAccentColor)) {
                this.accentColor
            } else {
                val colorToCheck  = ColorUtilities.parseColor(siteAccentColor)
                if(colorToCheck == MyApplication.whiteColor){
                    this.accentColor
                }else{
                    colorToCheck
                }
            }
            bottomNavBar.setAccentColor(accentColorToApply)
            setAccentColor(accentColorToApply)
        } catch (ex: Exception) {
        }
    }

    /**
     * Picks the right toolbar icon for a screen type. The post screen shows a filled or empty star
     * by the post's favourite state, the podcast screen an RSS icon, and every other type a tinted
     * star. Only the post and podcast screens end up with the icon visible.
     */
    fun updateBottomNavIcon(fragToCheck: FragmentTypes?) {
        if (fragToCheck == null) {
            return
        }
        if (fragToCheck == FragmentTypes.PostFragment) {
            // A null post counts as not a favourite; an exception while reading the post gives
            // null, which falls back to the default icon.
            val isFavorite: Boolean? = try {
                this.post?.isFavorite() ?: false
            } catch (ex: java.lang.Exception) {
                null
            }
            if (isFavorite == null) {
                // Reading the post failed, fall back to the default icon
                try {
                    rightPlaceholderView.setImageDrawable(navIconDrawableOnDark)
                } catch (exc: java.lang.Exception) {
                }
            } else {
                try {
                    if (isFavorite) {
                        rightPlaceholderView.setImageResource(R.mipmap.star_nav_selected)
                    } else {
                        rightPlaceholderView.setImageResource(R.mipmap.star_nav_unselected)
                    }
                } catch (ex: java.lang.Exception) {
                }
            }
        } else if (fragToCheck == FragmentTypes.PodcastFragment) {
            try {
                rightPlaceholderView.setImageResource(R.mipmap.rss)
            } catch (ex: java.lang.Exception) {
            }
        } else {
            // The tint follows the site base color: a dark color uses the white star, a light or
            // missing one uses the black star, and a parse error uses the white star.
            val drawableToApply = try {
                val sitePrimaryColor: String? = ZentalioUtilities.getColorHex(this, R.color.wlColorBase)
                val isDarkSiteColor = if (StringUtilities.isNullOrEmpty(sitePrimaryColor)) {
                    false
                } else {
                    ColorUtilities.isColorDark(Color.parseColor(sitePrimaryColor!!))
                }
                if (isDarkSiteColor) navIconDrawableOnDark else navIconDrawableOnLight
            } catch (ex: Exception) {
                navIconDrawableOnDark
            }
            try {
                rightPlaceholderView.setImageDrawable(drawableToApply)
            } catch (exc: java.lang.Exception) {
            }
        }
        // INVISIBLE keeps the icon's space in the toolbar, which GONE would give up.
        if (fragToCheck == FragmentTypes.PostFragment ||
                fragToCheck == FragmentTypes.PodcastFragment) {
            rightPlaceholderView?.visibility = View.VISIBLE
        } else {
            rightPlaceholderView?.visibility = View.INVISIBLE
        }

    }

    override fun onOrientationChanged(rotationOption: Constants.ScreenRotationOption?) {
        // Orientation changes reach only fragments that implement OrientationChangedListener.
        if (getCurrentFragment() != null && getCurrentFragment() is OrientationChangedListener) {
            (getCurrentFragment() as OrientationChangedListener).onOrientationChanged(rotationOption)
        }
    }

    /**
     * Only on the outline, and only after setBottomNavVisible(true), does the rounded icon fade as
     * the app bar collapses. The offset is scaled by 1.1 so the icon is gone before the bar
     * closes: 0.5 gives alpha 0.45, and from about 0.91 on the icon is hidden. Other screens hide
     * the icon; the offset is passed on to the fragment in every case.
     */
    fun onAppBarOffset(percentageDouble: Float) {
        roundedEdgeLayout?.let {
            if (currentFragmentType == FragmentTypes.PostsOutlineFragment) {
                if(isAppBarIconEnabled){
                    it.visibility = View.VISIBLE
                    // Change the alpha as scroll changes
                    val offsetAmmended = percentageDouble * 1.1f
                    if (offsetAmmended >= 1f) {
                        roundedEdgeLayout.alpha = 0F
                        roundedEdgeLayout.visibility = View.GONE
                    } else {
                        var reconstrutedValue = 1F - offsetAmmended
                        // The clamp keeps alpha within 0 to 1 even for a negative offset; for
                        // example, -0.2 would give 1.22 and is cut to 1.
                        if (reconstrutedValue > 1F) {
                            reconstrutedValue = 1F
                        } else if (reconstrutedValue < 0F) {
                            reconstrutedValue = 0F
                        }
                        roundedEdgeLayout.alpha = reconstrutedValue
                    }
                }
            } else {
                it.visibility = View.GONE
            }
        }
        /**
         * Optionally pass to fragments using the AppBarLinkListener
         */
        if (getCurrentFragment() != null && getCurrentFragment() is AppBarLinkListener) {
            (getCurrentFragment() as AppBarLinkListener).onAppBarOffsetChanged(percentageDouble)
        }
    }

    /**
     * Prefers the stored comment's id, then a positive commentIdValue, and otherwise returns -1,
     * so an id of zero counts as unset.
     */
    override fun getCommentIdOrDefault(): Long {
        this.comment?.let {
            return it.id
        } ?: run {
            if(commentIdValue > 0L) {
                return commentIdValue
            }
            return -1L
        }
    }

    override fun getCommentOrNull(): CommunityComment? = this.comment

    /**
     * The animation set used for forward moves: the new screen slides in from the right and the
     * old one slides out to the left.
     */
    fun navigateWithSlideRight(type: FragmentTypes) {
        showFragment(type, R.anim.slide_in_from_right,
                R.anim.slide_out_to_left,
                R.anim.slide_in_from_right, R.anim.slide_out_to_right)
    }

    /**
     * A null topic is ignored, so a topic once set cannot be cleared here.
     */
    override fun setTopic(topic: Topic?) {
        topic?.let {
            this.topic = it
        }
    }

    /**
     * Logic to handle the changing out / replacing of the fragment with another ..
     *
     * @param fragType
     * @param enterAnim
     * @param exitAnim
     * @param enterPopAnim
     * @param exitPopAnim
     */
    fun showFragment(
            fragType: FragmentTypes,
            enterAnim: Int,
            exitAnim: Int,
            enterPopAnim: Int,
            exitPopAnim: Int
    ) {
        // The whole switch runs inside one try; any failure leaves the screen as it was and is
        // swallowed.
        try {
            val fm = getFragmentManagerLazy()
            val transaction = fm.beginTransaction()
            // Looks the target up by its type name tag. Only the fragment committed in onCreate
            // carries such a tag, so other types come from their held instances below.
            var showNext = fm.findFragmentByTag(fragType.toString())
            val containerToReplace = getCurrentFragment()
            //Only change the view when we are moving to a new fragment
            if(containerToReplace != null && (showNext == null || containerToReplace !== showNext)){
                val args = Bundle()
                //If the fragment has not been added before, take the held instance
                var fragmentHasBeenInstantiated = true
                // For each known type, a target not found by tag is taken from its held field and
                // marked as new. A type without a branch returns without any change.
                when (fragType) {
                    FragmentTypes.FeedFragment -> {
                        if (showNext == null) {
                            showNext = feedFragment
                            fragmentHasBeenInstantiated = false
                        }
                    }
                    FragmentTypes.PodcastFragment -> {
                        if (showNext == null) {
                            showNext = podcastFragment
                            fragmentHasBeenInstantiated = false
                        }
                    } FragmentTypes.DrillDCommunitySearchCommentFragment -> {
                        if (showNext == null) {
                            showNext = drillDCommunitySearchCommentFragment
                            fragmentHasBeenInstantiated = false
                        }
                    }
                    FragmentTypes.DrillDFeedCommentFragment -> {
                        if (showNext == null) {
                            showNext = feedCommentFragment
                            fragmentHasBeenInstantiated = false
                        }
                    }
                    FragmentTypes.DrillDFeedPostFragment -> {
                        if (showNext == null) {
                            showNext = feedPostFragment
                            fragmentHasBeenInstantiated = false
                        }
                    }
                    FragmentTypes.DrillDTopicCommentFragment -> {
                        if (showNext == null) {
                            showNext = topicCommentFragment
                            fragmentHasBeenInstantiated = false
                        }
                    }
                    FragmentTypes.DrillDPushNotificationPostFragment -> {
                        if (showNext == null) {
                            showNext = pushPostFragment
                            fragmentHasBeenInstantiated = false
                        }
                    }
                    FragmentTypes.DrillDPushNotificationCommentFragment -> {
                        if (showNext == null) {
                            showNext = pushCommentFragment
                            fragmentHasBeenInstantiated = false
                        }
                    }
                    FragmentTypes.DrillDTopicPostFragment -> {
                        if (showNext == null) {
                            showNext = topicPostFragment
                            fragmentHasBeenInstantiated = false
                        }
                    }
                    FragmentTypes.PostsOutlineFragment -> {
                        if (showNext == null) {
                            showNext = outlineFragment
                            fragmentHasBeenInstantiated = false
                        }
                    }
                    FragmentTypes.TopicsFragment -> {
                        if (showNext == null) {
                            showNext = topicsFragment
                            fragmentHasBeenInstantiated = false
                        }
                    }
                    FragmentTypes.TopicFragment -> {
                        if (showNext == null) {
                            showNext = topicFragment
                            fragmentHasBeenInstantiated = false
                        }
                    }
                    FragmentTypes.MembersFragment -> {
                        if (showNext == null) {
                            showNext = membersFragment
                            fragmentHasBeenInstantiated = false
                        }
                    }
                    FragmentTypes.PostFragment -> {
                        if (showNext == null) {
                            showNext = postFragment
                            fragmentHasBeenInstantiated = false
                        }
                    }
                    FragmentTypes.UpdateFragment -> {
                        if (showNext == null) {
                            showNext = updateFragment
                            fragmentHasBeenInstantiated = false
                        }
                    }
                    FragmentTypes.UpdatesFragment -> {
                        if (showNext == null) {
                            showNext = updatesFragment
                            fragmentHasBeenInstantiated = false
                        }
                    }
                    FragmentTypes.FavoritesFragment -> {
                        if (showNext == null) {
                            showNext = favoritesFragment
                            fragmentHasBeenInstantiated = false
                        }
                    }

                    FragmentTypes.ProductSearchFragment -> {
                        if (showNext == null) {
                            showNext = searchFragment
                            fragmentHasBeenInstantiated = false
                        }
                    }
                    FragmentTypes.CommunitySearchFragment -> {
                        if (showNext == null) {
                            showNext = communitySearchFragment
                            fragmentHasBeenInstantiated = false
                        }
                    }
                    FragmentTypes.DrillDCommunitySearchPostFragment -> {
                        if (showNext == null) {
                            showNext = communitySearchPostFragment
                            fragmentHasBeenInstantiated = false
                        }
                    }
                    else -> return
                }
                // Stops when the chosen held field is null.
                if (showNext == null) {
                    return
                }

                //If NOT previously instantiated, pass the current ids
                if (!fragmentHasBeenInstantiated) {
                    args.putLong("tag_type_post_id", postId)
                    args.putLong("tag_type_product_id", productId)
                    args.putLong("tag_type_announcement_id", announcementId)

                }
                val tID = fragType.toString()
                //If the current fragment is NOT the same as the ending fragment
                if (containerToReplace !== showNext) {
                    args.putString("tag_type_param", tID)
                    args.putString("tag_frag_type_param", tID)
                    showNext.setArguments(args)
                    //setup animations
                    transaction.setCustomAnimations(enterAnim, exitAnim, enterPopAnim, exitPopAnim)
                    // The old fragment is removed rather than hidden, so its view is rebuilt when
                    // it is shown again. New fragments join the back stack under their type name.
                    transaction.remove(containerToReplace)
                    transaction.add(R.id.activity_main2_content, showNext, null)
                    if (!fragmentHasBeenInstantiated) {
                        transaction.addToBackStack(tID)
                    }
                    // The type is pushed on every switch, including those made by handleBack. The
                    // transaction runs synchronously, so currentFragmentType, colors and icons are
                    // updated against the fragment now showing.
                    ensureFragmentStack()
                    fragmentStack?.push(fragType)
                    transaction.commit()
                    fm.executePendingTransactions()
                    this.currentFragmentType = fragType
                    /**
                     * Lastly, determine if the appbarlayout needs to scroll or not
                     */
                    if (fragType == FragmentTypes.PostsOutlineFragment) {
                        try {
                            ((appBarLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior as CustomAppBarLayoutBehavior).scrollEnabled = true
                        } catch (e: Exception) {
                        }
                    } else {
                        applySiteColors()
                        try {
                            ((appBarLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior as CustomAppBarLayoutBehavior).scrollEnabled = false
                        } catch (e: Exception) {
                        }
                    }
                    updateBottomNavIcon(fragType)
                    // Leaving for a non-community screen turns the floating input's community
                    // features off; nothing here turns them back on.
                    if (!fragType.isTypeCommunity()) {
                        floatingEditText.communityEnabled = false
                        floatingEditText.toggleCommunityFeatures(false)
                    }
                    // Each switch reloads the site summary; when the load succeeds, resultObserver
                    // reapplies the site colors.
                    sitesViewModel.loadSite(SelectedSiteSingleton.instance.bearerToken, null,
                            SiteUtilities.getSelectedSiteId(), false, true)
                }
            }
        } catch (exe: Exception) {
        }
    }

    /**
     * Only one fragment manager here
     */
    fun getCurrentFragment(): Fragment? {
        // The fragment in the content frame is the current screen; the result is null before the
        // first commit.
        val fm = getFragmentManagerLazy()
        return fm.findFragmentById(R.id.activity_main2_content)
    }

    override fun showToast(message: String?) {
        // Runs on the UI thread, so fragments can call it from any thread.
        runOnUiThread { showMessageOnUi(message) }
    }

    /**
     * Caches supportFragmentManager on the first call; the !! holds because the field is set just
     * above.
     */
    fun getFragmentManagerLazy(): FragmentManager {
        if (fragmentManager == null) {
            fragmentManager = supportFragmentManager
        }
        return fragmentManager!!
    }

    override fun onBackHit() {
        handleBack()
    }

    override fun getTopic(): Topic? = topic

    /**
     * Handles the stored push notification / shortcut data and opens the matching screen
     */
    fun handlePushNotificationIntent(){
        // Nothing happens without a positive product id whose product is stored locally.
        if(productId > 0L){
            val productToGoTo: Product = dbWrapper.getProduct(productId) ?: return
            // A shortcut only opens the product's main screen: the feed for community and the
            // outline for products, unless that screen is already shown. notifyProgressOnUi(5000L,
            // true) clears loading after 5 seconds.
            if(isShortcutClick){
                val isProductType = KnowledgeProductType.isProduct(productType)
                if(!isProductType && currentFragmentType != FragmentTypes.FeedFragment){
                    setProduct(product = productToGoTo)
                    navigateToFragment(FragmentTypes.FeedFragment)
                    notifyProgressOnUi(5000L, true)
                    return
                }
                if(isProductType && currentFragmentType != FragmentTypes.PostsOutlineFragment){
                    setProduct(product = productToGoTo)
                    navigateToFragment(FragmentTypes.PostsOutlineFragment)
                }
                notifyProgressOnUi(5000L, true)
                return
            }
            /**
             * The push notification type determines where we'll go
             */
            if(!StringUtilities.isNullOrEmpty(pushNotificationType)){
                // Each known notification type opens its own screen; types without a branch fall
                // into the final else.
                val parsed: Constants.PushNotificationTypes? = Constants.PushNotificationTypes.parseFromId(pushNotificationType)
                when(parsed){
                    Constants.PushNotificationTypes.ProductAnnouncements -> {
                        // The announcement opens from the database when it is stored there.
                        // Otherwise it is fetched with loading shown, and the loading is cleared
                        // after 5 seconds at the latest.
                        val announcementToOpen = pendingAnnouncementId
                        if(announcementToOpen > 0L && productId > 0L){
                            // Open the pending announcement
                            announcementId = announcementToOpen
                            val pa = dbWrapper.getProductAnnouncement(announcementToOpen)
                            if(pa != null){
                                setAnnouncement(announcement = pa)
                                setProduct(product = productToGoTo)
                                navigateWithSlideRight(FragmentTypes.UpdateFragment)
                                notifyProgressOnUi(5000L, true)
                                return
                            }
                            setLoading(true)
                            updatesViewModel.repository.getProductUpdate(HostTaskCompleteListener(0, this@MyHostActivity, productToGoTo),
                                SelectedSiteSingleton.instance.bearerToken, SiteUtilities.getSelectedSiteId(),
                                productId, announcementId)
                            notifyProgressOnUi(5000L, true)
                        }
                    }
                    Constants.PushNotificationTypes.ProductReplyComment -> {
                        // A reply notification opens its post; a post id of zero or less stops
                        // here.
                        val replyPostId = postId
                        if(replyPostId <= 0L){
                            return
                        }
                        // Open the post
                        postId = replyPostId
                        if(replyPostId > 0L){
                            MyApplication.currentPostId = replyPostId
                        }
                        setProduct(product = productToGoTo)
                        // The local post is used first. Otherwise the post is requested with
                        // loading shown, and the answer goes to a MyHostTaskListener.
                        val postToDisplay = dbWrapper.getPost(postId)
                        if(postToDisplay != null){
                            setCurrentPost(post = postToDisplay)
                            navigateWithSlideRight(FragmentTypes.PostFragment)
                            notifyProgressOnUi(5000L, true)
                            return
                        }
                        setLoading(true)
                        postsViewModel.coreRepository.getPost(
                            MyHostTaskListener(this@MyHostActivity, 2),
                            SelectedSiteSingleton.instance.bearerToken,
                            SiteUtilities.getSelectedSiteId(),
                            productId,
                            postId
                        )
                        return
                    }
                    Constants.PushNotificationTypes.CommunityAdminPosts -> {
                        if(postId <= 0L){
                            return
                        }
                        // An admin post found locally opens the notification drill-down, sets
                        // commentFlag and tells fragments through the shared view model. Otherwise
                        // it is fetched from the repository.
                        val foundCommunityPost = dbWrapper.getCommunityPost(postId)
                        communityPost = foundCommunityPost
                        if(foundCommunityPost != null){
                            setCommunityPost(communityPost = foundCommunityPost)
                            navigateToFragment(FragmentTypes.DrillDPushNotificationPostFragment)
                            commentFlag = true
                            fragmentViewModel!!.notifyPostUpdated(communityPost)
                            notifyProgressOnUi(5000L, true)
                            return
                        }
                        setLoading(true)
                        feedAndCommentsViewModel.repository.getCommunityPost(
                            MyHostTaskListener(this@MyHostActivity, 3),
                            SelectedSiteSingleton.instance.bearerToken,
                            SiteUtilities.getSelectedSiteId(),
                            productId,
                            postId
                        )
                        return
                    }
                    Constants.PushNotificationTypes.CommunityLike,
                    Constants.PushNotificationTypes.Mentions,
                    Constants.PushNotificationTypes.Comments -> {
                        // Stops when there is no comment, parent or post id, or when only a
                        // comment id is set. For example, commentId 5 alone stops here; commentId
                        // 5 with postId 9 fetches comment 5; and a parent id of 3 is fetched
                        // instead of the comment.
                        if(commentId <= 0L && commentParentId <= 0L && postId <= 0L || (commentId > 0L && commentParentId <= 0L && postId <= 0L)){
                            return
                        }
                        feedAndCommentsViewModel.repository.getCommunityComment(
                            HostTaskCompleteListener(2, this@MyHostActivity, parsed),
                            SelectedSiteSingleton.instance.bearerToken,
                            SiteUtilities.getSelectedSiteId(),
                            productId,
                            postId,
                            if(commentParentId <= 0L) commentId else commentParentId
                        )
                        return
                    }
                    else -> {
                        // Unmatched types are only logged through DatadogUtilities with the ids.
                        // The reported parent id falls back to postId when it is unset.
                        val customParamsMap = HashMap<String, Any?>()
                        customParamsMap["type"] = parsed.toString()
                        customParamsMap["postId"] = postId.toString()
                        customParamsMap["productId"] = productId.toString()
                        customParamsMap["announcementId"] = announcementId.toString()
                        val commentParentIdValue = if(commentParentId <= 0L) postId else commentParentId
                        customParamsMap["commentParentId"] = commentParentIdValue.toString()
                        DatadogUtilities.logWarning("Push Notification or Shortcut click even triggered and pnType did not match any known types. Parsed PN type == ${pushNotificationType}", null, customParamsMap)
                        return
                    }
                }
            }

        }
    }
    /**
     * Creates the stack once, from every FragmentTypes value and the current type; later calls
     * keep the existing stack.
     */
    fun ensureFragmentStack() {
        if (fragmentStack == null) {
            fragmentStack = StackManager<FragmentTypes>(Arrays.asList(*FragmentTypes.values()),
                    currentFragmentType)
        }
    }

    override fun getMentionables(): HashBiMap<String, String?>? {
        return mentionables
    }

    @Suppress("UNCHECKED_CAST")
    override fun getMentionsMap(): Map<String, String>? = mentionables as Map<String, String>?

    override fun setCurrentCommunityPost(communityPost: CommunityPost?) = setCommunityPost(communityPost)

    override fun onReplyToComment(comment: CommunityComment?) = setCommentValue(comment)

    override fun setDrillDownMode(drillDownMode: Boolean) {
        this.drillDownMode = drillDownMode
    }

    override fun isOnline(): Boolean = isNetworkAvailable()

    /**
     * Loading requests from a fragment pass through setLoadingForFragment, which ignores screens
     * that are not current.
     */
    override fun setLoading(isLoading: Boolean, fragmentType: FragmentTypes?) = setLoadingForFragment(isLoading, fragmentType)

    /**
     * Sets the bottom nav bar icons and the toolbar text for the given fragment type
     */
    fun updateBottomNavForType(fragToCheck: FragmentTypes?) {
        if (fragToCheck == null) {
            return
        }
        // Without the bottom bar view the screens cannot be managed. The error is logged with the
        // seconds since creation, such as "12.5 seconds", a generic message is shown, and the
        // activity finishes.
        if (bottomNavBar == null) {
            val customParams = HashMap<String, Any?>()
            try {
                customParams["time-activity-running-until-error"] =
                        "${(System.currentTimeMillis() - activityStartTime) / 1000.0f} seconds"
            } catch (ex: Exception) {
            }
            val message = "activity_main2_bottom_nav_bar null when trying to modify fragmentType ${fragToCheck.toString()}"
            DatadogUtilities.logError(message, null, customParams)
            val errorMessage = getString(R.string.generic_error)
            runOnUiThread { showMessageOnUi(errorMessage) }
            setResult(Activity.RESULT_OK)
            try {
                finishWithOk()
            } catch (e: java.lang.Exception) {
                super.onBackPressed()
            }
            return
        }
        // The bar shows for every type but the podcast; its mode and active icon are kept in sync.
        bottomNavBar.visibility = View.VISIBLE
        // Topic, community search, feed and members screens hide the bar through visible and
        // applyVisibility; product screens call show(). Titles come from the product, the podcast
        // or a string resource.
        when (fragToCheck) {
            FragmentTypes.TopicsFragment, FragmentTypes.DrillDTopicCommentFragment,
            FragmentTypes.DrillDTopicPostFragment, FragmentTypes.TopicFragment -> {
                bottomNavBar.visible = false
                bottomNavBar.applyVisibility()
                setNavIcon(ZentalioBottomNavBar.BottomNavIcons.b_topics)
                val currentProduct = this.product
                setTitleText(if (currentProduct != null) currentProduct.title else "")
            }
            FragmentTypes.DrillDCommunitySearchCommentFragment,
            FragmentTypes.DrillDCommunitySearchPostFragment,
            FragmentTypes.CommunitySearchFragment -> {
                bottomNavBar.visible = false
                bottomNavBar.applyVisibility()
                setNavIcon(ZentalioBottomNavBar.BottomNavIcons.b_community_search)
                setTitleText(getString(R.string.search))
            }
            FragmentTypes.FeedFragment, FragmentTypes.DrillDFeedCommentFragment,
            FragmentTypes.DrillDFeedPostFragment, FragmentTypes.DrillDPushNotificationPostFragment,
            FragmentTypes.DrillDPushNotificationCommentFragment -> {
                bottomNavBar.visible = false
                bottomNavBar.applyVisibility()
                setNavIcon(ZentalioBottomNavBar.BottomNavIcons.b_feed)
                val currentProduct = this.product
                setTitleText(if (currentProduct != null) currentProduct.title else "")
            }
            FragmentTypes.PostsOutlineFragment, FragmentTypes.PostFragment -> {
                bottomNavBar.show()
                setNavIcon(ZentalioBottomNavBar.BottomNavIcons.b_outline)
                val currentProduct = this.product
                setTitleText(if (currentProduct != null) currentProduct.title else "")
            }
            FragmentTypes.PodcastFragment -> {
                bottomNavBar.show()
                // The podcast screen calls show() and then sets the view GONE, so the bar stays
                // hidden there.
                bottomNavBar.visibility = View.GONE
                val currentPodcast = this.podcast
                setTitleText(if (currentPodcast != null) currentPodcast.title else "")
            }
            FragmentTypes.UpdateFragment, FragmentTypes.UpdatesFragment -> {
                bottomNavBar.show()
                setNavIcon(ZentalioBottomNavBar.BottomNavIcons.b_updates)
                setTitleText(getString(R.string.updates))
            }
            FragmentTypes.FavoritesFragment -> {
                bottomNavBar.show()
                setNavIcon(ZentalioBottomNavBar.BottomNavIcons.b_favorites)
                setTitleText(getString(R.string.favorites))
            }
            FragmentTypes.ProductSearchFragment -> {
                bottomNavBar.show()
                setNavIcon(ZentalioBottomNavBar.BottomNavIcons.b_search)
                setTitleText(getString(R.string.search))
            }
            FragmentTypes.MembersFragment -> {
                bottomNavBar.visible = false
                bottomNavBar.applyVisibility()
                setNavIcon(ZentalioBottomNavBar.BottomNavIcons.b_members)
                setTitleText(getString(R.string.members))
            }
            else -> {}
        }
        // Drill-down screens then replace the title set above. Comment screens get the comment
        // string and post screens get post_noun; for example, DrillDFeedPostFragment first gets
        // the product title and ends with post_noun.
        when (fragToCheck) {
            FragmentTypes.DrillDCommunitySearchCommentFragment,
                FragmentTypes.DrillDFeedCommentFragment, FragmentTypes.DrillDTopicCommentFragment,
            FragmentTypes.DrillDPushNotificationCommentFragment -> setTitleText(getString(R.string.comment))
            FragmentTypes.DrillDCommunitySearchPostFragment, FragmentTypes.DrillDFeedPostFragment,
            FragmentTypes.DrillDTopicPostFragment, FragmentTypes.DrillDPushNotificationPostFragment -> setTitleText(
                getString(R.string.post_noun))
            else -> {}
        }
    }

    override fun setAnnouncement(announcement: ProductAnnouncement?) {
        // Only the id is stored; a null announcement leaves announcementId unchanged.
        announcement?.let {
            announcementId = it.id
        }
    }

    /**
     * Builds the map from MentionablesResponse items, skipping nulls and entries with an empty key
     * or value. A null or empty list keeps the previous map. The full list, nulls included, also
     * goes to the floating input.
     */
    override fun setMentionables(list: List<*>?) {
        if(MiscUtilities.isListNullOrEmpty(list)) {
            return
        }
        val hashBiMap = HashBiMap.create<String, String>()
        if (!MiscUtilities.isListNullOrEmpty(list)) {
            for (response in list as List<MentionablesResponse?>) {
                if (response == null) {
                    continue
                }
                val key = response.getKey()
                val value = response.getValue()
                if (!StringUtilities.isNullOrEmpty(key) && !StringUtilities.isNullOrEmpty(value)) {
                    // forcePut drops any entry that already holds the same value, so a later key
                    // wins: a→x followed by b→x leaves only b→x.
                    hashBiMap.forcePut(key, value)
                }
            }
        }
        this.mentionables = hashBiMap
        floatingEditText.setMentionablesListFull(list as List<MentionablesResponse>)
    }

    /**
     * A positive stored id wins, then the object's id, and otherwise -1.
     */
    override fun getCommunityPostIdOrDefault(): Long {
        if(communityPostId > 0L) {
            return communityPostId
        }
        this.communityPost?.let {
            return it.id
        } ?: run {
            return -1L
        }
    }

    /**
     * Keeps the product, its id and the app-wide current product id in step.
     */
    fun setProduct(product: Product) {
        this.product = product
        productId = product.id
        MyApplication.setCurrentProductId(productId)
    }

    /**
     * Sets the active bottom nav icon without triggering its callback
     * @param value
     */
    fun setNavIcon(value: ZentalioBottomNavBar.BottomNavIcons?) {
        // The active icon changes without firing the bar's callback, so setting it from navigation
        // code does not start another navigation.
        this.activeNavIcon = value
        bottomNavBar.setActiveIconNoCallback(value)
    }

    override fun getCurrentProductId(): Long{
        return productId
    }

    /**
     * Shows or hides the rounded app bar icon and records whether onAppBarOffset may fade it.
     */
    override fun setBottomNavVisible(isVisible: Boolean) {
        isAppBarIconEnabled = isVisible
        roundedEdgeLayout?.visibility = if(isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Override methods and parent override methods for uploading photos
     */
    override fun requestUploadPermissions(uploadPojo: TUSPickerPojo) {
        // From API 33 on, the camera and media read permissions are listed; below that, the camera
        // and storage write permissions. A missing storage permission alone never triggers a
        // request, so in that case the picker opens directly.
        this.uploadPojo = uploadPojo
        var shouldAskForPermissions = false
        val permissionsToAsk = ArrayList<String>()
        if (Build.VERSION.SDK_INT >= 33) {
            permissionsToAsk.add(android.Manifest.permission.CAMERA)
            permissionsToAsk.add(android.Manifest.permission.READ_MEDIA_IMAGES)
            permissionsToAsk.add(android.Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            permissionsToAsk.add(PermissionUtilities.permissionsEnum.CAMERA.permissionManifestName)
            permissionsToAsk.add(PermissionUtilities.permissionsEnum.WRITE_EXTERNAL_STORAGE.permissionManifestName)
        }
        val permissionArray = permissionsToAsk.toTypedArray()
        for (permissionName in permissionArray) {
            // The storage permission is not required to continue
            if (!permissionName.equals(PermissionUtilities.permissionsEnum.WRITE_EXTERNAL_STORAGE.permissionManifestName, ignoreCase = true)
                    && ContextCompat.checkSelfPermission(this, permissionName) != PackageManager.PERMISSION_GRANTED) {
                shouldAskForPermissions = true
            }
        }
        if (shouldAskForPermissions) {
            // Every listed permission is requested together under code 7332, and the picker is not
            // opened on this path.
            ActivityCompat.requestPermissions(this, permissionArray, 7332)
            return
        }

        try {
            floatingEditText.pickImage()
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    override fun onPhotoUploadStart() {
    }

    /* Upload complete */
    override fun onPhotoUploaded(tusUrl: String?) {
        // Uploads made while the post screen is shown are not handed on here.
        if (currentFragmentType == FragmentTypes.PostFragment) {
            return
        }
        // A url together with a fragment that accepts comment media yields an upload-type media
        // object. Otherwise failure is shown and the input's upload state is reset.
        if (!StringUtilities.isNullOrEmpty(tusUrl) && getCurrentFragment() != null && getCurrentFragment() is CommentMediaUploadListener) {
            val commentMediaUploadObject = CommentMediaUploadObject()
            commentMediaUploadObject.setTusUrl(tusUrl)
            commentMediaUploadObject.setMediaType(ForStaticClasses.MediaEmbedType.upload)
            (getCurrentFragment() as CommentMediaUploadListener).setMediaUpload(commentMediaUploadObject)
            return
        }
        showMessageOnUi(getString(R.string.photo_upload_fail))
        floatingEditText.resetUploadState()
    }

    override fun getCommunityPost(): CommunityPost? = communityPost

    /**
     * Starts the download through the system DownloadManager
     *
     * @param uri
     * @param fileName
     */
    override fun downloadFile(uri: String?, fileName: String?) {
        // One download at a time: while downloadInProgress is set, further requests are dropped
        // without a message.
        if (StringUtilities.isNullOrEmpty(uri)) return
        val downloader = fileDownloader!!
        if (downloader.downloadInProgress) {
            return
        }
        val listener = downloader.listener
        if (!StringUtilities.isNullOrEmpty(uri)) {
            try {
                val parsedUri = Uri.parse(uri)
                // Queues a DownloadManager request over mobile or wifi but not roaming, saved
                // under the public Downloads folder as fileName, with a notification that stays
                // after completion. enqueue returns at once, so success here only means the
                // download was queued.
                downloader.downloadManager.enqueue(DownloadManager.Request(parsedUri)
                        .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
                        .setAllowedOverRoaming(false)
                        .setTitle(fileName)
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                        .setDescription("Downloading " + (if (StringUtilities.isNullOrEmpty(fileName)) "" else fileName))
                        .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName))
                // The listener hears true with code 7492 and the in-progress flag is set. A
                // failure reports false with the same code, clears the flag, and ends with the
                // unsuccessful message below.
                listener?.onTaskComplete(true, 7492)
                downloader.downloadInProgress = true
                return
            } catch (e: Exception) {
                listener?.onTaskComplete(false, 7492)
                downloader.downloadInProgress = false
            }
        } else {
            listener?.onTaskComplete("File URL invalid", 7490)
            downloader.downloadInProgress = false
        }
        showMessageOnUi(getString(R.string.download_unsuccessful))
    }

    override fun isWifiConnected(isConnected: Boolean) {
        // Stores the flag that shouldShowBackButton returns.
        wifiConnected = isConnected
    }

    /**
     * A null type always applies. Otherwise only the current screen may change loading, so a
     * fragment in the background cannot switch it on or off.
     */
    fun setLoadingForFragment(isLoading: Boolean, fragType: FragmentTypes?) {
        if (fragType == null) {
            setLoading(isLoading)
            return
        }
        if (fragType == currentFragmentType) {
            setLoading(isLoading)
        }
    }

    /**
     * Ready only when the service is bound and its helper holds both a player and a player view.
     */
    override fun isPlayerReady(): Boolean = isServiceBound() && this.mediaService?.videoHelper?.player != null && this.mediaService?.videoHelper?.playerView != null

    /**
     * Needs both the binder result and the bound flag, since a disconnect clears only the flag.
     */
    override fun isServiceBound(): Boolean = mediaService != null && serviceBound

    override fun getCurrentPost(): Post? = post

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returning from the community web view
        if (requestCode == 1937) {
            val fragment = this.postFragment!!
            fragment.post_fragment_swipe_refresh_layout.post(FragmentRunnable(fragment, 3))
        }
    }

    override fun setCommentFlag(shouldSet: Boolean) {
        commentFlag = shouldSet
    }

    override fun isCommentFlagSet(): Boolean = this.commentFlag

    override fun onDestroy() {
        // Teardown happens before super: the site observer is removed, the service is unbound if
        // still bound, and the downloader is released.
        sitesViewModel.siteSummary.removeObserver(resultObserver)
        bindPlaybackService(false)
        fileDownloader?.release()
        super.onDestroy()
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        // On reconnect, a pending reload runs once, with the flag cleared first so it cannot
        // repeat; losing the connection shows the offline state.
        if (isConnected) {
            if (pendingReconnect) {
                pendingReconnect = false
                reloadOnReconnect()
            }
        } else {
            showNoConnection()
        }
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later intent reads return this intent. A fragmentType extra navigates
        // just as it does at launch.
        setIntent(intent)

        if(intent != null){
            if(intent.hasExtra("fragmentType")){
                val typeEnum = FragmentTypes.valueOf(intent.getStringExtra("fragmentType")!!)
                isBrandedAppCall = intent.getBooleanExtra("branded_app_call", false)
                navigateToFragment(typeEnum)
            }
        }
    }

    override fun onResume() {
        try {
            // MyApplication learns about this activity and whether playback is ready before
            // super.onResume; a failure is only printed.
            MyApplication.setCurrentActivity(pendingPlayback, this)
        } catch (ex: Exception){
            ex.printStackTrace()
        }
        super.onResume()
        /**
         * Reload the site summary
         */
        sitesViewModel.loadSite(SelectedSiteSingleton.instance.bearerToken, null,
                SiteUtilities.getSelectedSiteId(), false, true)
    }

    /**
     * Sets the text of the app bar icon layout
     *
     * @param toolbarTextValue
     */
    override fun setToolbarTextValue(toolbarTextValue: String?) {
        roundedEdgeLayout?.setText(toolbarTextValue)
    }

    /**
     * A null option leaves the requested orientation unchanged, and errors are swallowed.
     */
    override fun setScreenRotation(optionToApply: Constants.ScreenRotationOption?) {
        try {
            optionToApply?.let {
                requestedOrientation = optionToApply.rotationDirection
            }
        } catch (ex: Exception){
        }
    }

    /**
     * Keeps the comment and commentIdValue in step; null sets the id back to -1.
     */
    override fun setCommentValue(comment: CommunityComment?) {
        this.comment = comment
        if(comment != null){
            commentIdValue = comment.id
        }
        else {
            commentIdValue = -1L
        }

    }

    /**
     * Stores a deep link's ids and opens its screen. An empty type or an Unknown product type is
     * ignored. When the link crosses between product and community modes, the product must be
     * stored locally, the stack is trimmed, and the new mode's main screen opens first. Then every
     * id is stored and handlePushNotificationIntent opens the detail screen.
     */
    fun handleDeepLink(pojo: DeepLinkingPojoSimple) {
        pushNotificationType = pojo.type
        if(StringUtilities.isNullOrEmpty(pushNotificationType)){
            return
        }
        if(pojo.knowledgeProductType == KnowledgeProductType.Unknown){
            return
        }
        val validDeepLinkingTypePassedThrough: Boolean = KnowledgeProductType.isProduct(pojo.knowledgeProductType)
        productId = pojo.productId
        podcastId = pojo.podcastId
        // The current fragment hears of the incoming notification before any navigation happens.
        if(getCurrentFragment() != null && getCurrentFragment() is HandlePNReceivedLifecycleListener){
            (getCurrentFragment() as HandlePNReceivedLifecycleListener).onPushNotificationReceived()
        }
        val currentIsProduct: Boolean = KnowledgeProductType.isProduct(productType)
        if(currentIsProduct != validDeepLinkingTypePassedThrough){
            //Switching between product and community, so the product must be available locally
            val productToCheck = dbWrapper.getProduct(productId) ?: return
            FragmentTypes.removeTypesFromStackManager(fragmentStack, !validDeepLinkingTypePassedThrough)
            productType = pojo.knowledgeProductType.toString()
            productTypeEnum = KnowledgeProductType.parseType(productType)
            setProduct(productToCheck)
            MyApplication.setCurrentProductId(productId)
            if(validDeepLinkingTypePassedThrough){
                navigateToFragment(FragmentTypes.PostsOutlineFragment)
            }else {
                navigateToFragment(FragmentTypes.FeedFragment)
            }
        }
        // These are written after any mode switch, so the navigation above still runs with the old
        // post and comment ids.
        productType = pojo.knowledgeProductType.toString()
        productTypeEnum = KnowledgeProductType.parseType(productType)
        isShortcutClick = pojo.isShortcutClick
        productId = pojo.productId
        podcastId = pojo.podcastId
        postId = pojo.postId
        commentParentId = pojo.commentParentId
        commentId = pojo.commentId
        pendingAnnouncementId = pojo.announcementId
        handlePushNotificationIntent()
    }

    override fun openUrl(url: String?) {
        if(StringUtilities.isNullOrEmpty(url)){
            return
        }
        // Blank urls are dropped before the base class opens them.
        super<Hilt_MyHostActivity>.openUrl(url)
    }

    private fun finishWithOk() {
        // The result is set before finish so the caller receives RESULT_OK.
        setResult(Activity.RESULT_OK)
        finish()
    }

    /** Colors the toolbar, the app bar behind it and the status bar. */
    fun applyToolbarColor(color: Int) {
        // Null views are skipped through the safe calls, while the status bar is colored in every
        // case.
        toolbar?.setBackgroundColor(color)
        collapsingToolbar?.setContentScrimColor(color)
        ZentalioUtilities.setStatusBarColor(this, color)
    }

    /** Tints the back and right toolbar icons. */
    fun applyToolbarIconColor(color: Int) {
        backButton?.setColorFilter(color)
        rightPlaceholderView?.setColorFilter(color)
    }

    /**
     * Ends the progress shown for an opened screen after delayMillis at the latest; with
     * isDone false the progress is shown then instead.
     */
    fun notifyProgressOnUi(delayMillis: Long, isDone: Boolean) {
        // Posting through the decor view runs setLoading on the UI thread after the delay. With
        // 5000 and isDone true, loading is cleared 5 seconds later even if no answer has arrived.
        window.decorView.postDelayed({ setLoading(!isDone) }, delayMillis)
    }

    /**
     * Same as setBottomNavVisible, so it also controls the fade in onAppBarOffset.
     */
    override fun setRoundedEdges(visible: Boolean) = setBottomNavVisible(visible)

    /**
     * Sets the text of the rounded app bar icon through setToolbarTextValue.
     */
    override fun setActionText(text: String?) = setToolbarTextValue(text)
}
