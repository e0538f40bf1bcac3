/*
 * Abstract base for community screens. onAttach captures the host context and picks up each
 * listener interface the host implements. onCreate then loads the post and product ids, sets the
 * window to resize for the keyboard, and resolves the accent color and the tinted icons.
 * onViewCreated obtains the view models and hands each one the logout listener. Subclasses supply
 * refreshData and pauseUpdates, which this class calls from onResume and onStop. The alertDialog a
 * subclass shows decides whether a back press only closes that dialog or goes on to the host.
 */
package zentalio.kajabiapp.fragments.v2fragments;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import javax.inject.Inject;

import zentalio.consumer.common.site.access.SiteIdUseCase;
import zentalio.kajabiapp.R;
import zentalio.kajabiapp.customutils.ZentalioUtilities;
import zentalio.kajabiapp.datamodels.CommunityParentObject;
import zentalio.kajabiapp.datamodels.internalcomms.FragmentCommsObject;
import zentalio.kajabiapp.datamodels.misc.CommentMediaUploadObject;
import zentalio.kajabiapp.interfaces.AdjustSiteColorsListener;
import zentalio.kajabiapp.interfaces.BackHitListener;
import zentalio.kajabiapp.interfaces.BackOkToHandleListener;
import zentalio.kajabiapp.interfaces.CommunityUtilsListener;
import zentalio.kajabiapp.interfaces.CurrentPostListener;
import zentalio.kajabiapp.interfaces.CurrentProductListener;
import zentalio.kajabiapp.interfaces.DialogUtilitiesLink;
import zentalio.kajabiapp.interfaces.DrillDUtilsListener;
import zentalio.kajabiapp.interfaces.ExpandAppBarListener;
import zentalio.kajabiapp.interfaces.FloatingETListener;
import zentalio.kajabiapp.interfaces.GetTheHostActivityListener;
import zentalio.kajabiapp.interfaces.KeyboardChangedVisibilityListener;
import zentalio.kajabiapp.interfaces.KeyboardListener;
import zentalio.kajabiapp.interfaces.LogoutListener;
import zentalio.kajabiapp.interfaces.NavigateToFragmentListener;
import zentalio.kajabiapp.interfaces.OpenUrlListener;
import zentalio.kajabiapp.interfaces.ResumeOrGetStartedListener;
import zentalio.kajabiapp.interfaces.ToastPassthroughListener;
import zentalio.kajabiapp.misc.Constants;
import zentalio.kajabiapp.misc.SiteUtilities;
import com.bumptech.glide.Glide;
import zentalio.kajabiapp.persistence.SynchronousDBWrapper;
import zentalio.kajabiapp.utilities.ColorUtilities;
import zentalio.kajabiapp.utilities.DisplayManagerUtilities;
import zentalio.kajabiapp.utilities.ImageUtilities;
import zentalio.kajabiapp.utilities.StringUtilities;
import zentalio.kajabiapp.viewmodels.apiviewmodels.CommunityMembersViewModel;
import zentalio.kajabiapp.viewmodels.apiviewmodels.FeedAndCommentsViewModel;
import zentalio.kajabiapp.viewmodels.apiviewmodels.PostsViewModel;
import zentalio.kajabiapp.viewmodels.apiviewmodels.TopicsViewModel;
import zentalio.kajabiapp.viewmodels.localviewmodels.FragmentToFragmentViewModel;

@Deprecated
public abstract class ParentV1CommunitiesFragment extends Fragment implements BackOkToHandleListener, LifecycleOwner, ResumeOrGetStartedListener, AdjustSiteColorsListener, KeyboardChangedVisibilityListener {

    /**
     * The heart and check icons are tinted with accentColor in onCreate and stay null until then.
     */
    public Drawable heartSelectedIcon;
    public Drawable heartUnselectedIcon;
    public Drawable checkIcon;
    public CommentMediaUploadObject commentMediaUpload;
    /**
     * Holds the accent parsed from the white-label hex, or zentalioBlue when parsing fails; set in
     * onCreate.
     */
    public int accentColor;
    public  int blackColor;
    public int blueColor;
    /**
     * Filled by field injection from outside this class; setRefreshTriggerDistance and onCreate
     * rely on displayManager being set by then.
     */
    @Inject
    public SynchronousDBWrapper dbWrapper;

    public int lightGrey3Color;
    public TopicsViewModel topicsViewModel;
    public FeedAndCommentsViewModel feedAndCommentsViewModel;
    public CommunityMembersViewModel communityMembersViewModel;
    public FragmentToFragmentViewModel fragmentToFragmentViewModel;

    /**
     * Zero means no id was found: loadArguments reads these ids from the arguments and falls back
     * to the host's current ids.
     */
    public long postId;
    public long productId;
    /**
     * Stored in onAttach; most helpers here read it, so they need onAttach to have run first.
     */
    public Context context;
    /**
     * Each listener stays null when the host does not implement its interface, so a call through
     * it then throws NullPointerException.
     */
    public NavigateToFragmentListener navigateToFragmentListener;
    public GetTheHostActivityListener hostActivityListener;
    public BackHitListener backHitListener;
    public OpenUrlListener openUrlListener;
    public ToastPassthroughListener toastPassthroughListener;
    public CurrentPostListener currentPostListener;
    public CurrentProductListener currentProductListener;
    public ExpandAppBarListener expandAppBarListener;
    public DrillDUtilsListener drillDUtilsListener;
    public LogoutListener logoutListener;
    public CommunityUtilsListener communityUtilsListener;
    public DialogUtilitiesLink dialogUtilitiesLink;
    public FloatingETListener floatingETListener;
    public KeyboardListener keyboardListener;
    @Inject
    public DisplayManagerUtilities displayManager;
    /**
     * Shown by subclasses; dismissDialogOnBack checks it on every back press.
     */
    public AlertDialog alertDialog;
    @Inject
    public SiteIdUseCase siteIdUseCase;

    /** The context captured in onAttach (Kotlin subclasses read it as localContext). */
    public Context getLocalContext() {
        return context;
    }

    /**
     * Returns false after closing a showing dialog, so that back press is consumed. Returns true
     * when there is no dialog or it is hidden, letting back proceed.
     */
    @Override
    public boolean dismissDialogOnBack() {

        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
            return false;

        } else {
            return true;
        }
    }

    /** Screens that keep site-colored views repaint them here; colors read in onCreate hold otherwise. */
    @Override
    public void adjustSiteColors() {
    }

    /** Back goes to the host unless it only closed this screen's dialog. */
    @Override
    public boolean isBackOkToHandle() {
        return dismissDialogOnBack();
    }

    /**
     * Casts the context to each listener interface it implements; a context implementing none
     * leaves every listener null without error.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        System.currentTimeMillis();
        try {

            if (this.context instanceof NavigateToFragmentListener) {
                navigateToFragmentListener = (NavigateToFragmentListener) this.context;
            }

            if (this.context instanceof GetTheHostActivityListener) {
                hostActivityListener = (GetTheHostActivityListener) this.context;
            }

            if (this.context instanceof BackHitListener) {
                backHitListener = (BackHitListener) this.context;
            }

            if (this.context instanceof OpenUrlListener) {
                openUrlListener = (OpenUrlListener) this.context;
            }

            if (this.context instanceof ToastPassthroughListener) {
                toastPassthroughListener = (ToastPassthroughListener) this.context;
            }

            if (this.context instanceof CurrentPostListener) {
                currentPostListener = (CurrentPostListener) this.context;
            }

            if (this.context instanceof CurrentProductListener) {
                currentProductListener = (CurrentProductListener) this.context;
            }

            if (this.context instanceof ExpandAppBarListener) {
                expandAppBarListener = (ExpandAppBarListener) this.context;
            }

            if (this.context instanceof DrillDUtilsListener) {
                drillDUtilsListener = (DrillDUtilsListener) this.context;
            }

            if (this.context instanceof DialogUtilitiesLink) {
                dialogUtilitiesLink = (DialogUtilitiesLink) this.context;
            }

            if (this.context instanceof FloatingETListener) {
                floatingETListener = (FloatingETListener) this.context;
            }

            if (this.context instanceof LogoutListener) {
                logoutListener = (LogoutListener) this.context;
            }

            if (this.context instanceof CommunityUtilsListener) {
                communityUtilsListener = (CommunityUtilsListener) this.context;
            }

            if (this.context instanceof KeyboardListener) {
                keyboardListener = (KeyboardListener) this.context;
            }


        } catch (Exception e) {
        }

    }

    /**
     * Order matters: loadArguments needs the current-post and current-product listeners from
     * onAttach, and accentColor must be set before the icons are tinted.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing listener makes loadArguments throw, and the exception is swallowed here. For
        // example, with a post id of 0 in the arguments and no CurrentPostListener host, the throw
        // comes before productId is checked, so productId keeps its argument value.
        try {
            loadArguments();
        } catch (Exception e) {
        }

        try {

            if (((int) context.getResources().getDimension(R.dimen.bottom_nav_bar_height)) <= 0) {
                displayManager.convertDpToPixels(40.0f);
            }

        } catch (Exception e) {
        }

        // Before the fragment is added, the activity comes from hostActivityListener. Any failure
        // there is swallowed, and the window keeps its current soft-input mode.
        try {
            //always want softInputMode adjustResize
            getHostActivity().getWindow().setSoftInputMode((WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE));

        } catch (Exception e) {
        }

        int blackOrLeastLightBaseColor = SiteUtilities.ZERO_VALUE;

        String base = ZentalioUtilities.getColorHex(this.context, R.color.wlColorBase);
        String accent = ZentalioUtilities.getColorHex(this.context, R.color.wlColorAccent);

        // Falls back to zentalioBlue when the white-label accent hex cannot be parsed. This must run
        // before the icons below, which are tinted with accentColor.
        try {
            accentColor = ColorUtilities.parseColor(accent);
        } catch (Exception e) {
            accentColor = ContextCompat.getColor(context, R.color.zentalioBlue);
        }
        try {
            blackOrLeastLightBaseColor = ColorUtilities.parseColor(base);
        } catch (Exception e) {
            blackOrLeastLightBaseColor = ContextCompat.getColor(context, R.color.black);
        }
        int wlColorBase = ContextCompat.getColor(this.context, R.color.wlColorBase);
        int wlColorAccent = ContextCompat.getColor(this.context, R.color.wlColorAccent);
        // blackColor, blueColor and lightGrey3Color are kept as fields for subclasses to use.
        blackColor = ContextCompat.getColor(this.context, R.color.black);
        int redColor = ContextCompat.getColor(this.context, R.color.Red);
        int whiteColor = ContextCompat.getColor(this.context, R.color.white);
        blueColor = ContextCompat.getColor(this.context, R.color.zentalioBlue);
        int grey1Color = ContextCompat.getColor(this.context, R.color.zentalioGrey1);
        int something5Color = ContextCompat.getColor(this.context, R.color.zentalioLightGrey);
        int something6Color = ContextCompat.getColor(this.context, R.color.zentalioLightGrey2);
        lightGrey3Color = ContextCompat.getColor(this.context, R.color.zentalioLightGrey3);
        int somethingStatusBlueColor = ContextCompat.getColor(this.context, R.color.zentalioBlueStatusBar);
        int somethingMoving0Color = ContextCompat.getColor(this.context, R.color.zentalioBlueLight);
        int somethingMoving0ColorStatusBar = ContextCompat.getColor(this.context, R.color.zentalioBlueLightStatusBar);
        int somethingStatusBlue1Color = ContextCompat.getColor(this.context, R.color.zentalioDarkerBlue);
        int somethingStatusBlue1StatusBarColor = ContextCompat.getColor(this.context, R.color.zentalioDarkerBlueStatusBar);
        int somethingStatusBlue2Color = ContextCompat.getColor(this.context, R.color.zentalioDarkestBlue);
        int somethingStatusBlue2ColorStatusBarColor = ContextCompat.getColor(this.context, R.color.zentalioDarkestBlueStatusBar);
        int transparentColor = ContextCompat.getColor(this.context, R.color.Transparent);
        int semiTransparent2Color = ContextCompat.getColor(this.context, R.color.SemiTransparent2);


        Drawable selectedIcon = ImageUtilities.getTintedDrawable(this.context, R.mipmap.selected, accentColor);
        // Each icon takes the resolved accent, so a parse fallback yields icons tinted
        // zentalioBlue.
        heartSelectedIcon = ImageUtilities.getTintedDrawable(this.context, R.mipmap.heart_selected, accentColor);
        heartUnselectedIcon = ImageUtilities.getTintedDrawable(this.context, R.mipmap.heart_unselected, accentColor);
        checkIcon = ImageUtilities.getTintedDrawable(this.context, R.mipmap.check, accentColor);

    }

    /**
     * Subclasses reload every time the screen comes to the foreground, including the first show
     * after onViewCreated.
     */
    @Override
    public void onResume() {
        super.onResume();

        refreshData();
    }

    /**
     * Paired with onResume, so refreshData runs again when the screen returns after pauseUpdates.
     */
    @Override
    public void onStop() {
        super.onStop();

        pauseUpdates();
    }

    /**
     * ViewModelProvider(this) scopes the first four view models to this fragment, so they survive
     * configuration changes. FragmentToFragmentViewModel is scoped to the activity, so sibling
     * fragments share one instance for broadcasts.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        feedAndCommentsViewModel = new ViewModelProvider(this).get(FeedAndCommentsViewModel.class);
        // The listener comes from onAttach and is null when the host does not implement
        // LogoutListener.
        feedAndCommentsViewModel.logoutListener = logoutListener;
        communityMembersViewModel = new ViewModelProvider(this).get(CommunityMembersViewModel.class);
        communityMembersViewModel.logoutListener = logoutListener;
        topicsViewModel = new ViewModelProvider(this).get(TopicsViewModel.class);
        topicsViewModel.logoutListener = logoutListener;
        // Kept only in a local, though the provider still keeps this view model alive for the
        // fragment's scope.
        PostsViewModel postsViewModel = new ViewModelProvider(this).get(PostsViewModel.class);
        postsViewModel.logoutListener = logoutListener;
        fragmentToFragmentViewModel = new ViewModelProvider(requireActivity()).get(FragmentToFragmentViewModel.class);
    }

    /**
     * Called from onResume each time the screen resumes.
     */
    public abstract void refreshData();

    /**
     * Called from onStop each time the screen stops.
     */
    public abstract void pauseUpdates();

    /**
     * Reads the ids from the arguments, then fills any still at 0 from the host. For example,
     * arguments with post id 12 and no product key give postId 12, because getLong returns 0 for a
     * missing key; productId then comes from getCurrentProductId.
     */
    public final void loadArguments() {
        Bundle args = getArguments();
        if (args != null) {
            postId = args.getLong("tag_type_post_id");
            productId = args.getLong("tag_type_product_id");
        }
        // A zero here means no post id was passed. A host without CurrentPostListener makes this
        // line throw.
        if (postId == 0) {
            postId = currentPostListener.getCurrentPostId();
        }
        if (productId == 0) {
            productId = currentProductListener.getCurrentProductId();
        }
    }

    /**
     * Shows the URL full screen in a dialog. A null or empty URL, or one that is neither an image
     * nor a gif, shows nothing.
     */
    public final void loadHeaderImage(String imageUrl) {
        if (!StringUtilities.isNullOrEmpty(imageUrl)) {

            AppCompatImageView splashImageView = new AppCompatImageView(context, null);

            try {

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                layoutParams.gravity = Gravity.CENTER;
                splashImageView.setLayoutParams(layoutParams);
                splashImageView.setAdjustViewBounds(true);
                splashImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

                boolean loadImage = false;
                boolean loadGif = false;

                // The image check runs before the gif check, so a URL accepted by both helpers
                // loads as a static image.
                if (ZentalioUtilities.isImageFile(imageUrl)) {

                    loadImage = true;

                } else if (ZentalioUtilities.isGifFile(imageUrl)) {

                    loadGif = true;

                } else {

                    return;
                }


                if (loadImage) {

                    ImageUtilities.loadImage(imageUrl, splashImageView, R.mipmap.null_large);

                } else if (loadGif) {

                    // Gifs go through Glide's asGif so they animate; static images use the shared
                    // loader with a placeholder.
                    Glide.with(context).asGif().load(imageUrl).into(splashImageView);
                }

                // Needs a host that implements DialogUtilitiesLink; otherwise the null listener
                // throws and the catch drops the dialog without notice.
                dialogUtilitiesLink.showViewDialog(true, true, true, null, splashImageView, Constants.ScreenRotationOption.Portrait);

            } catch (Exception e) {
            }
        }
    }

    /**
     * Final and empty, so subclasses cannot react to this host callback.
     */
    @Override
    public final void onResumeOrGetStarted() {
    }

    /**
     * By default keyboard changes are ignored; subclasses override this to react.
     */
    @Override
    public void onKeyboardVisibilityChanged(int keyboardHeight, boolean isVisible) {

    }

    public final void shareCommunityObject(CommunityParentObject communityParentObject) {
        communityParentObject = ZentalioUtilities.fillSiteAndProductIds(communityParentObject, SiteUtilities.getSelectedSiteId(), productId);
    }

    /**
     * After the fragment is detached, getActivity would return null, so the activity comes from
     * the host listener instead. This throws if that listener was never set.
     */
    public final Activity getHostActivity() {
        if (isAdded()) {
            return getActivity();
        } else {
            return hostActivityListener.getHostActivity();
        }
    }

    /**
     * Broadcasts through the activity-scoped view model so every fragment observing it can reload.
     * It needs onViewCreated to have run, or fragmentToFragmentViewModel is null.
     */
    @Override
    public final void reloadColors() {

        fragmentToFragmentViewModel.broadcast(new FragmentCommsObject(FragmentCommsObject.FragmentCommsActions.ReloadColors));
    }

    /**
     * A pull must travel a quarter of the screen height to trigger a refresh: a 2000 px screen
     * gives 500 px. A null layout is ignored.
     */
    public final void setRefreshTriggerDistance(SwipeRefreshLayout swipeRefreshLayout) {
        if (swipeRefreshLayout == null) {
            return;
        }

        swipeRefreshLayout.setDistanceToTriggerSync((int) (displayManager.screenHeight * 0.25f));
    }
}
