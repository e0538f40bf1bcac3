/*
 * Shows one product announcement, with its date, title and body, for ids taken from the fragment
 * arguments or from the host activity. onAttach keeps whichever host callbacks the activity
 * implements. onCreate reads the ids, sets keyboard resizing and tints the accent-coloured icons.
 * onViewCreated obtains the view models, and onResume then subscribes to them and requests the
 * announcement. announcementObserver stores the result and calls showAnnouncement, which renders
 * the body in a WebView with a text view as backup, or shows a toast and goes back when nothing
 * can be shown. onStop and onDestroy remove the subscriptions added in onResume.
 */
package zentalio.kajabiapp.fragments.v2fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import zentalio.kajabiapp.R;
import zentalio.kajabiapp.customutils.ZentalioUtilities;
import zentalio.kajabiapp.datamodels.dbmodels.ProductAnnouncement;
import zentalio.kajabiapp.datamodels.internalcomms.FragmentCommsObject;
import zentalio.kajabiapp.datamodels.miscenums.VideoSpeedOptions;
import zentalio.kajabiapp.interfaces.BackHitListener;
import zentalio.kajabiapp.interfaces.BackOkToHandleListener;
import zentalio.kajabiapp.interfaces.CurrentProductListener;
import zentalio.kajabiapp.interfaces.DialogUtilitiesLink;
import zentalio.kajabiapp.interfaces.ExpandAppBarListener;
import zentalio.kajabiapp.interfaces.GetTheHostActivityListener;
import zentalio.kajabiapp.interfaces.LogoutListener;
import zentalio.kajabiapp.interfaces.NavigateToFragmentListener;
import zentalio.kajabiapp.interfaces.ProductAnnouncementListener;
import zentalio.kajabiapp.interfaces.ToastPassthroughListener;
import zentalio.kajabiapp.misc.SelectedSiteSingleton;
import zentalio.kajabiapp.misc.SiteUtilities;
import zentalio.kajabiapp.networking.core.Resource;
import zentalio.kajabiapp.utilities.ColorUtilities;
import zentalio.kajabiapp.utilities.DisplayManagerUtilities;
import zentalio.kajabiapp.utilities.ImageUtilities;
import zentalio.kajabiapp.utilities.SharedPrefs;
import zentalio.kajabiapp.utilities.StringUtilities;
import zentalio.kajabiapp.utilities.TextFieldUtilities;
import zentalio.kajabiapp.utilities.TimerUtilities;
import zentalio.kajabiapp.viewmodels.apiviewmodels.UpdatesViewModel;
import zentalio.kajabiapp.viewmodels.localviewmodels.FragmentToFragmentViewModel;

@AndroidEntryPoint
public class UpdateFragment extends Hilt_UpdateFragment implements LifecycleOwner, BackOkToHandleListener {
    public DialogUtilitiesLink dialogUtilitiesLink;
    /**
     * Holds the last successful announcement; it is only replaced by non-null SUCCESS data, so a
     * later ERROR re-renders this cached value.
     */
    public ProductAnnouncement productAnnouncement;

    /**
     * Filled by loadArguments from the arguments, with a fallback to the host listeners when a
     * value is 0.
     */
    public long productId;
    public long announcementId;

    public NavigateToFragmentListener navigateToFragmentListener;
    public GetTheHostActivityListener getTheHostActivityListener;
    public ToastPassthroughListener toastPassthroughListener;
    public BackHitListener backHitListener;
    public ProductAnnouncementListener productAnnouncementListener;
    public CurrentProductListener currentProductListener;
    public LogoutListener logoutListener;

    public ExpandAppBarListener expandAppBarListener;

    public Context context;

    @Inject
    public SharedPrefs sp;
    @Inject
    public DisplayManagerUtilities dmu;

    public UpdatesViewModel uvm;
    public FragmentToFragmentViewModel ftfvm;

    /**
     * Guards the activity-scoped feedPostEvents subscription so that repeated onResume calls add
     * it only once, until onDestroy resets it.
     */
    public boolean observing = false;

    public AppCompatTextView titleTv;
    public AppCompatTextView bodyTv;
    public WebView bodyWv;
    public AppCompatTextView dateTv;

    public int accentColor;

    @Inject
    public UpdateFragment(){
    }

    public final Observer<FragmentCommsObject> commsObserver = commsObject -> {
        if (commsObject != null && commsObject.action != null){
            TimerUtilities.runDelayed(() -> {
                switch (commsObject.action){
                    case RefreshAllValues:
                        break;
                }
            }, 5);
        }
    };

    /**
     * LOADING only raises the loading dialog. ERROR and SUCCESS share one path: blank the WebView
     * so old content is cleared, drop the dialog, then render. Null SUCCESS data renders the same
     * way as ERROR.
     */
    public final Observer<Resource<ProductAnnouncement>> announcementObserver = resource -> {
        if (resource != null && resource.status != null) {
            switch (resource.status){
                case LOADING:
                    dialogUtilitiesLink.setLoading(true);
                    break;
                case ERROR:
                case SUCCESS:
                    bodyWv.loadUrl("about:blank");

                    // Turn off dialog no matter what and do cleanup
                    dialogUtilitiesLink.setLoading(false);

                    if (resource.status == Resource.Status.ERROR) {
                        // Re-renders whatever announcement is already held; if none was ever
                        // loaded, showAnnouncement shows the error toast and navigates back.
                        showAnnouncement(this);
                    } else if (resource.status == Resource.Status.SUCCESS) {
                        if (resource.data == null) {
                            showAnnouncement(this);
                        } else {
                            productAnnouncement = resource.data;
                            showAnnouncement(this);
                        }
                    }
                    break;
            }
        }
    };

    @Override
    public boolean isBackOkToHandle() {
        // Always lets the host handle the back action for this screen.
        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;

        System.currentTimeMillis();
        try {
            // Each callback is kept only if the host implements that interface and otherwise stays
            // null; later code calls several of these without a null check.
            if (context instanceof NavigateToFragmentListener){
                navigateToFragmentListener = (NavigateToFragmentListener) context;
            }

            if (context instanceof GetTheHostActivityListener){
                getTheHostActivityListener = (GetTheHostActivityListener) context;
            }

            if (context instanceof ToastPassthroughListener){
                toastPassthroughListener = (ToastPassthroughListener) context;
            }

            if (context instanceof BackHitListener){
                backHitListener = (BackHitListener) context;
            }

            if (context instanceof ProductAnnouncementListener){
                productAnnouncementListener = (ProductAnnouncementListener) context;
            }

            if (context instanceof CurrentProductListener){
                currentProductListener = (CurrentProductListener) context;
            }

            if (context instanceof DialogUtilitiesLink){
                dialogUtilitiesLink = (DialogUtilitiesLink) context;
            }

            if (context instanceof LogoutListener){
                logoutListener = (LogoutListener) context;
            }

            if (context instanceof ExpandAppBarListener){
                expandAppBarListener = (ExpandAppBarListener) context;
            }
        } catch (Exception e) { }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Needs productAnnouncementListener and currentProductListener from onAttach; if a
        // fallback lookup throws, the exception is swallowed and the remaining ids keep whatever
        // value they had.
        try { loadArguments(); } catch (Exception e) { }

        // Fall back to an estimated bottom nav bar height if it can't be read
        try {
            // For example, a dimension that resolves to 0 makes the code store 40 on the shared
            // display manager.
            if ((int)context.getResources().getDimension(R.dimen.bottom_nav_bar_height) <= 0)
            { dmu.setBottomNavBarHeight(40); }
        } catch (Exception e) { }

        // Tell the host activity to adjust layout and resize when keyboard shown
        try {
            // Uses the fragment's own activity once it is added, and otherwise the host listener's
            // activity; any failure leaves the window mode unchanged.
            Activity act = isAdded() ? getActivity() : getTheHostActivityListener.getHostActivity();
            // The two flags are OR-ed so the window both resizes for the keyboard and requests
            // that the keyboard be shown.
            act.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        } catch (Exception e) { }

        String wlBaseHex = ZentalioUtilities.getColorHex(context, R.color.wlColorBase);
        String wlAccentHex = ZentalioUtilities.getColorHex(context, R.color.wlColorAccent);

        // Falls back to zentalioBlue when the accent hex can't be parsed.
        try { accentColor = ColorUtilities.parseColor(wlAccentHex); }
        catch (Exception e) { accentColor = ContextCompat.getColor(context, R.color.zentalioBlue); }

        try { ColorUtilities.parseColor(wlBaseHex); }
        catch (Exception e) { ContextCompat.getColor(context, R.color.black); }

        int base = ContextCompat.getColor(context, R.color.wlColorBase);
        int accent = ContextCompat.getColor(context, R.color.wlColorAccent);
        int black = ContextCompat.getColor(context, R.color.black);
        int red = ContextCompat.getColor(context, R.color.Red);
        int white = ContextCompat.getColor(context, R.color.white);
        int zentalioBlue = ContextCompat.getColor(context, R.color.zentalioBlue);
        int zentalioGrey1 = ContextCompat.getColor(context, R.color.zentalioGrey1);
        int zentalioLightGrey = ContextCompat.getColor(context, R.color.zentalioLightGrey);
        int zentalioLightGrey2 = ContextCompat.getColor(context, R.color.zentalioLightGrey2);
        int zentalioLightGrey3 = ContextCompat.getColor(context, R.color.zentalioLightGrey3);
        int zentalioBlueStatusBar = ContextCompat.getColor(context, R.color.zentalioBlueStatusBar);
        int zentalioBlueLight = ContextCompat.getColor(context, R.color.zentalioBlueLight);
        int zentalioBlueLightStatusBar = ContextCompat.getColor(context, R.color.zentalioBlueLightStatusBar);
        int zentalioDarkerBlue = ContextCompat.getColor(context, R.color.zentalioDarkerBlue);
        int zentalioDarkerBlueStatusBar = ContextCompat.getColor(context, R.color.zentalioDarkerBlueStatusBar);
        int zentalioDarkestBlue = ContextCompat.getColor(context, R.color.zentalioDarkestBlue);
        int zentalioDarkestBlueStatusBar = ContextCompat.getColor(context, R.color.zentalioDarkestBlueStatusBar);
        int Transparent = ContextCompat.getColor(context, R.color.Transparent);
        int SemiTransparent2 = ContextCompat.getColor(context, R.color.SemiTransparent2);

        // Pre-render icons that depend on the accent color
        ImageUtilities.tintDrawable(context, R.mipmap.selected, accentColor);
        // Each tint uses the accentColor resolved just above, so the tinting must come after the
        // parsing and its fallback.
        ImageUtilities.tintDrawable(context, R.mipmap.heart_selected, accentColor);
        ImageUtilities.tintDrawable(context, R.mipmap.heart_unselected, accentColor);
        ImageUtilities.tintDrawable(context, R.mipmap.check, accentColor);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View rootView = inflater.inflate(R.layout.update_fragment, container, false);

        RelativeLayout rootViewLayout = rootView.findViewById(R.id.rootview_update_fragment);

        dateTv = rootView.findViewById(R.id.update_fragment_date_tv);
        bodyTv = rootView.findViewById(R.id.update_fragment_body_tv);
        titleTv = rootView.findViewById(R.id.update_fragment_title_tv);
        bodyWv = rootView.findViewById(R.id.update_fragment_body_webview);

        try {
            // Web Settings - Turn on wide viewport to support scaling
            WebSettings ws = bodyWv.getSettings();
            // A wide viewport with single-column layout lets the announcement HTML scale to the
            // screen width; failures to configure are ignored and the WebView keeps its defaults.
            ws.setUseWideViewPort(true);
            ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        } catch (Exception e) { }

        return rootView;
    }

    @Override
    public void onResume(){
        // Registered on every resume with the activity as owner, so the removal in onStop is what
        // stops delivery; the two calls must stay paired.
        uvm.updatesSummary.observe(requireActivity(), announcementObserver);
        if (!observing){
            ftfvm.feedPostEvents.observe(requireActivity(), commsObserver);
            observing = true;
        }

        // Every resume re-requests the announcement with the swipe-refresh flag set.
        updateViewModel(true);

        super.onResume();

        if (expandAppBarListener != null){
            // Only hosts that implement ExpandAppBarListener are asked to expand the app bar.
            expandAppBarListener.expandAppBar();
        }
    }

    @Override
    public void onDestroy(){
        ftfvm.feedPostEvents.removeObserver(commsObserver);
        observing = false;
        super.onDestroy();
    }

    @Override
    public void onStop(){
        // A view model that has already loaded is flagged as refreshing before the screen stops;
        // any exception here is ignored.
        try { if (uvm.loaded){ uvm.refreshing = true; }} catch (Exception e){ }
        super.onStop();

        uvm.updatesSummary.removeObserver(announcementObserver);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // uvm is scoped to this fragment, while ftfvm is scoped to the activity and so is shared
        // with other fragments of the same host; both must exist before onResume uses them.
        uvm = new ViewModelProvider(this).get(UpdatesViewModel.class);
        // Passes the host's logout callback into the view model; it is null when the host does not
        // implement LogoutListener.
        uvm.logoutListener = logoutListener;

        ftfvm = new ViewModelProvider(requireActivity()).get(FragmentToFragmentViewModel.class);
    }

    public void loadArguments(){
        Bundle args = getArguments();
        if (args != null){
            // Bundle.getLong returns 0 for a missing key, and 0 is what triggers the listener
            // fallbacks below.
            productId = args.getLong("tag_type_product_id");
            announcementId = args.getLong("tag_type_announcement_id");
        }

        // announcementId is resolved before productId, so if this lookup throws, productId is
        // never resolved.
        if (announcementId == 0) announcementId = productAnnouncementListener.getAnnouncementId();
        if (productId == 0) productId = currentProductListener.getCurrentProductId();

        VideoSpeedOptions.getSpeedFromId(sp.getInt("playback_spd", VideoSpeedOptions.One_Dot_Zero.id));
        sp.getInt("playback_qlty", 1);
        // Reads playback_lang.
        sp.getString("playback_lang", null);
    }

    /**
     * Static helper that works on the given fragment and needs its views and host callbacks to be
     * set. Example: an empty bodyLong and a body of "Hi" render "Hi"; when bodyLong, body and
     * shortBody are all empty the result matches a missing announcement, a toast followed by back
     * navigation.
     */
    public static void showAnnouncement(UpdateFragment frag) {
        if (frag.productAnnouncement == null){
            frag.toastPassthroughListener.showToast(frag.context.getString(R.string.unknown_error));
            frag.backHitListener.onBackHit();
            return;
        }

        String dateStr = ZentalioUtilities.formatDateMonthDayYear(frag.productAnnouncement.getDate());
        String titleStr = frag.productAnnouncement.getTitle();
        String bodyStr = frag.productAnnouncement.getBodyLong();
        if (StringUtilities.isNullOrEmpty(bodyStr)) { bodyStr = frag.productAnnouncement.getBody(); }
        if (StringUtilities.isNullOrEmpty(bodyStr)) { bodyStr = frag.productAnnouncement.getShortBody(); }
        if (StringUtilities.isNullOrEmpty(bodyStr)){
            frag.toastPassthroughListener.showToast(frag.context.getString(R.string.unknown_error));
            frag.backHitListener.onBackHit();
            return;
        }

        boolean hideZeroLengthText = false;

        TextFieldUtilities.setTextOrHide(frag.dateTv, dateStr, hideZeroLengthText);
        TextFieldUtilities.setTextOrHide(frag.titleTv, titleStr, hideZeroLengthText);

        // Hacky fix for formatting - parse nl as br
        bodyStr = ZentalioUtilities.convertNewlinesToBr(bodyStr);

        // The text view gets the same converted body, so it can take over if loading into the
        // WebView fails.
        TextFieldUtilities.setTextOrHide(frag.bodyTv, bodyStr, hideZeroLengthText);

        // Loading into the web view could fail; the text view is the fallback
        try {
            // A null base URL means the wrapped HTML loads with no base for relative links.
            frag.bodyWv.loadDataWithBaseURL(null,
                    ZentalioUtilities.wrapHtmlBody(bodyStr), "text/html", "utf-8", null);
            frag.bodyWv.setVisibility(View.VISIBLE);

            // Hide the tv because it's just a backup
            frag.bodyTv.setVisibility(View.GONE);
        } catch (Exception e){
            frag.bodyWv.setVisibility(View.GONE);
            frag.bodyTv.setVisibility(View.VISIBLE);
        }
    }

    private void updateViewModel(boolean isSwipeRefresh) {
        // Sends the selected site's token and id together with productId and announcementId to the
        // view model; onResume is its only caller here, always with the flag true.
        uvm.getProductUpdate(SelectedSiteSingleton.getInstance().bearerToken,
                zentalio.kajabiapp.misc.SiteUtilities.getSelectedSiteId(), productId, announcementId, isSwipeRefresh);
    }
}
