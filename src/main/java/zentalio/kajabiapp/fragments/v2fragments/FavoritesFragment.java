/*
 * Shows the favourite posts of one product in a swipe-to-refresh list, or an empty-state layout
 * when there are none. onAttach keeps the host context and casts it to whichever listener
 * interfaces it implements. onCreate resolves the colours, builds the adapter and picks the
 * product id. onViewCreated creates the view models and starts a first load. loadFavorites adds
 * the repository's LiveData as a source of postsExtraResultI. Its observer, attached in onResume
 * and removed in onStop, flattens the returned categories into posts and hands them to
 * showFavorites. When unfavoriteResult finishes, the list is reloaded from the server.
 */
package zentalio.kajabiapp.fragments.v2fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import zentalio.kajabiapp.R;
import zentalio.kajabiapp.adapters.FavoritesAdapter;
import zentalio.kajabiapp.customutils.ZentalioUtilities;
import zentalio.kajabiapp.datamodels.dbmodels.Post;
import zentalio.kajabiapp.datamodels.dbmodels.PostCategory;
import zentalio.kajabiapp.datamodels.dbmodels.PostSubcategory;
import zentalio.kajabiapp.datamodels.internalcomms.FragmentCommsObject;
import zentalio.kajabiapp.interfaces.BackOkToHandleListener;
import zentalio.kajabiapp.interfaces.CurrentPostListener;
import zentalio.kajabiapp.interfaces.CurrentProductListener;
import zentalio.kajabiapp.interfaces.DialogUtilitiesLink;
import zentalio.kajabiapp.interfaces.ExpandAppBarListener;
import zentalio.kajabiapp.interfaces.GetTheHostActivityListener;
import zentalio.kajabiapp.interfaces.LogoutListener;
import zentalio.kajabiapp.interfaces.NavigateToFragmentListener;
import zentalio.kajabiapp.misc.SelectedSiteSingleton;
import zentalio.kajabiapp.misc.SiteUtilities;
import zentalio.kajabiapp.networking.core.Resource;
import zentalio.kajabiapp.networking.core.Resource.Status;
import zentalio.kajabiapp.persistence.SynchronousDBWrapper;
import zentalio.kajabiapp.utilities.ColorUtilities;
import zentalio.kajabiapp.utilities.DisplayManagerUtilities;
import zentalio.kajabiapp.utilities.ImageUtilities;
import zentalio.kajabiapp.utilities.MiscUtilities;
import zentalio.kajabiapp.utilities.StringUtilities;
import zentalio.kajabiapp.utilities.TimerUtilities;
import zentalio.kajabiapp.viewmodels.apiviewmodels.PostsResponseObserver;
import zentalio.kajabiapp.viewmodels.apiviewmodels.PostsViewModel;
import zentalio.kajabiapp.viewmodels.localviewmodels.FragmentToFragmentViewModel;

@AndroidEntryPoint
public class FavoritesFragment
        extends Hilt_FavoritesFragment
        implements BackOkToHandleListener, LifecycleOwner {

    @Inject
    public FavoritesFragment() {

    }

    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    public RelativeLayout noDataLayout;
    public View noDataCenterAnchor;

    public PostsViewModel postsViewModel;
    public FragmentToFragmentViewModel fragmentViewModel;

    /**
     * Zero means no product was chosen; onCreate then takes the host's current product id.
     */
    public long productId;

    /**
     * Parsed from wlColorAccent, falling back to zentalioBlue; it tints the adapter's items.
     */
    public int accentColor;

    public Context context;
    /**
     * Each listener stays null unless the host context implements its interface, so callers must
     * check for null or rely on the host.
     */
    public GetTheHostActivityListener hostActivityListener;
    public NavigateToFragmentListener navigateListener;
    public CurrentProductListener currentProductListener;
    public DialogUtilitiesLink dialogUtilitiesLink;
    public LogoutListener logoutListener;
    public CurrentPostListener currentPostListener;
    public ExpandAppBarListener expandAppBarListener;

    @Inject
    public SynchronousDBWrapper dbWrapper;
    @Inject
    public DisplayManagerUtilities displayManager;

    /**
     * Created in onCreate and given to the adapter, so item events come back to this fragment.
     */
    public FragmentTaskCompleteHandler itemListener;
    public FavoritesAdapter adapter;

    /**
     * The remove-confirmation dialog now on screen, or null; showRemoveDialog keeps at most one
     * open.
     */
    public AlertDialog alertDialog;

    /**
     * Guards the commsObserver registration in onResume so that it is added once per fragment
     * life; onDestroy resets it.
     */
    public boolean isObserving = false;

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);
        this.context = context;

        long currentTimeN = System.currentTimeMillis();

        // Each cast is done only when the host implements that interface. Any exception is
        // swallowed, leaving the remaining listeners unset.
        try {
            if (this.context instanceof GetTheHostActivityListener) {
                hostActivityListener = (GetTheHostActivityListener) this.context;
            }
            if (this.context instanceof NavigateToFragmentListener) {
                navigateListener = (NavigateToFragmentListener) this.context;
            }
            if (this.context instanceof CurrentProductListener) {
                currentProductListener = (CurrentProductListener) this.context;
            }
            if (this.context instanceof DialogUtilitiesLink) {
                dialogUtilitiesLink = (DialogUtilitiesLink) this.context;
            }
            if (this.context instanceof LogoutListener) {
                logoutListener = (LogoutListener) this.context;
            }
            if (this.context instanceof CurrentPostListener) {
                currentPostListener = (CurrentPostListener) this.context;
            }
            if (this.context instanceof ExpandAppBarListener) {
                expandAppBarListener = (ExpandAppBarListener) this.context;
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        try {
            int bottomNavBarHeight = (int) context.getResources().getDimension(R.dimen.bottom_nav_bar_height);
            if (bottomNavBarHeight <= 0) {
                displayManager.convertDpToPixel(40);
            }
        } catch (Exception e) {

        }

        try {

            Activity activitiy;

            // Uses the fragment's activity when attached, otherwise asks the host listener. If
            // neither works, the exception is swallowed and the soft-input mode is left unchanged.
            if (isAdded()) {
                activitiy = getActivity();
            } else {
                activitiy = hostActivityListener.getHostActivity();
            }

            // ADJUST_RESIZE shrinks the window for the keyboard so the list stays reachable, and
            // STATE_HIDDEN keeps the keyboard closed on entry.
            activitiy.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        } catch (Exception e) {

        }

        String baseColor;
        String accentColorString;

        // The white-label colours are read as hex strings and parsed below, so that a bad value
        // can fall back to a fixed colour.
        baseColor = ZentalioUtilities.getColorHex(context, R.color.wlColorBase);
        accentColorString = ZentalioUtilities.getColorHex(context, R.color.wlColorAccent);

        // Falls back to zentalioBlue when the accent color string cannot be parsed.
        try {
            accentColor = ColorUtilities.parseColor(accentColorString);
        } catch (Exception e) {
            accentColor = ContextCompat.getColor(context, R.color.zentalioBlue);
        }

        int baseColorInt;
        try {
            baseColorInt = ColorUtilities.parseColor(baseColor);
        } catch (Exception e) {
            baseColorInt = ContextCompat.getColor(context, R.color.black);
        }

        ContextCompat.getColor(context, R.color.wlColorBase);
        ContextCompat.getColor(context, R.color.wlColorAccent);
        ContextCompat.getColor(context, R.color.black);
        ContextCompat.getColor(context, R.color.Red);
        ContextCompat.getColor(context, R.color.white);

        ContextCompat.getColor(context, R.color.zentalioBlue);
        ContextCompat.getColor(context, R.color.zentalioGrey1);
        ContextCompat.getColor(context, R.color.zentalioLightGrey);
        ContextCompat.getColor(context, R.color.zentalioLightGrey2);
        ContextCompat.getColor(context, R.color.zentalioLightGrey3);
        ContextCompat.getColor(context, R.color.zentalioBlueStatusBar);
        ContextCompat.getColor(context, R.color.zentalioBlueLight);
        ContextCompat.getColor(context, R.color.zentalioBlueLightStatusBar);
        ContextCompat.getColor(context, R.color.zentalioDarkerBlue);
        ContextCompat.getColor(context, R.color.zentalioDarkerBlueStatusBar);
        ContextCompat.getColor(context, R.color.zentalioDarkestBlue);
        ContextCompat.getColor(context, R.color.zentalioDarkestBlueStatusBar);
        ContextCompat.getColor(context, R.color.Transparent);
        ContextCompat.getColor(context, R.color.SemiTransparent2);

        ImageUtilities.getTintedDrawable(context, R.mipmap.selected, accentColor);
        ImageUtilities.getTintedDrawable(context, R.mipmap.heart_selected, accentColor);
        ImageUtilities.getTintedDrawable(context, R.mipmap.heart_unselected, accentColor);
        ImageUtilities.getTintedDrawable(context, R.mipmap.check, accentColor);

        // The adapter is created here, before onCreateView attaches it to the RecyclerView.
        itemListener = new FragmentTaskCompleteHandler(this, 0);
        adapter = new FavoritesAdapter(context, accentColor, itemListener);

        // getLong returns 0 when the key is absent, which leads into the host fallback below.
        Bundle bundle = getArguments();
        if (bundle != null) {

            productId = bundle.getLong("tag_type_product_id");
        }

        // With no product id argument, the host must implement CurrentProductListener; otherwise
        // this line throws.
        if (productId == 0) {

            productId = currentProductListener.getCurrentProductId();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.favorites_fragment, container, false);

        CoordinatorLayout rootLayout = rootView.findViewById(R.id.rootview_favorites_fragment);
        swipeRefreshLayout = rootView.findViewById(R.id.favorites_fragment_swipe_refresh_layout);
        RelativeLayout mainLayout = rootView.findViewById(R.id.favorites_fragment_main_layout);
        recyclerView = rootView.findViewById(R.id.favorites_fragment_recycler_view);
        noDataLayout = rootView.findViewById(R.id.favorites_fragment_no_data_layout);
        AppCompatTextView noDataTopTv = rootView.findViewById(R.id.favorites_fragment_no_data_top_tv);
        noDataCenterAnchor = rootView.findViewById(R.id.favorites_fragment_no_data_center_anchor);
        AppCompatTextView noDataBottomTv = rootView.findViewById(R.id.favorites_fragment_no_data_bottom_tv);

        // The refresh listener is built with code 0 and calls back into this fragment.
        swipeRefreshLayout.setOnRefreshListener(new FragmentRefreshListener(this, 0));
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        if (swipeRefreshLayout == null) {
            return rootView;
        }
        // A pull must cover a quarter of the screen height to refresh: with screenHeight 2000 px,
        // that is 500 px.
        swipeRefreshLayout.setDistanceToTriggerSync((int) (displayManager.screenHeight * 0.25F));

        return rootView;
    }

    /**
     * Back presses are always left for the host to handle while this fragment is shown.
     */
    @Override
    public boolean isBackOkToHandle() {
        return true;
    }

    /**
     * With showDialog true and a post, this replaces any open dialog with a confirmation. With
     * showDialog true and a null post, nothing happens. With false, any open dialog is dismissed
     * and released.
     */
    public final void showRemoveDialog(boolean showDialog, Post post) {

        if (showDialog) {

            if (post != null) {
                // The post title fills the message, or the this_item string when the title is null
                // or empty.
                String messageString = String.format(context.getString(R.string.remove_item_from_favorites), StringUtilities.isNullOrEmpty(post.getTitle()) ? getString(R.string.this_item) : post.getTitle());

                // Dismiss any dialog that is still open before showing a new one
                showRemoveDialog(false, null);

                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setCancelable(true);
                builder.setMessage(messageString);
                // Yes passes the post to ConfirmDialogClickListener with code 0. No uses
                // PostFragmentDialogClickListener with code 2.
                builder.setPositiveButton(R.string.yes, new ConfirmDialogClickListener(this, post, 0));
                builder.setNegativeButton(R.string.no, new PostFragmentDialogClickListener(this, 2));

                alertDialog = builder.create();
                alertDialog.show();
            }
        } else {

            if (alertDialog != null) {
                if (alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }

                // Cleared even when the dialog is not showing, so the next call starts fresh.
                alertDialog = null;
            }
        }
    }

    /**
     * Registered with the activity as lifecycle owner, so it keeps receiving updates while the
     * fragment's view is gone. Objects without an action are ignored. The rest are handed to
     * FragmentCommsTaskListener with code 8 through TimerUtilities after a delay of 5.
     */
    public final Observer<FragmentCommsObject> commsObserver = new Observer<FragmentCommsObject>() {
        @Override
        public void onChanged(FragmentCommsObject fragmentCommsObject) {

            if (fragmentCommsObject != null && fragmentCommsObject.action != null) {

                TimerUtilities.runDelayed(new FragmentCommsTaskListener(8, FavoritesFragment.this, fragmentCommsObject), 5L);
            }
        }
    };

    /**
     * LOADING shows the progress dialog. SUCCESS and ERROR both hide it and reload from the
     * server, so even a failed unfavourite refreshes the list. Any other status is ignored. Needs
     * dialogUtilitiesLink to be set.
     */
    public final Observer<Resource<List<Post>>> favoritesStatusObserver = new Observer<Resource<List<Post>>>() {
        @Override
        public void onChanged(Resource<List<Post>> listResource) {

            if (listResource != null) {

                Status status = listResource.status;

                if (status == Status.LOADING) {
                    dialogUtilitiesLink.showProgressDialog(true);
                } else if (status == Status.SUCCESS || status == Status.ERROR) {
                    dialogUtilitiesLink.showProgressDialog(false);

                    loadFavorites(true);
                }
            }
        }
    };

    /**
     * On SUCCESS or ERROR the categories are flattened into posts and shown. If that throws, the
     * empty state is shown instead of stale data.
     */
    public final Observer<Resource<List<PostCategory>>> favoritesObserver = new Observer<Resource<List<PostCategory>>>() {
        @Override
        public void onChanged(Resource<List<PostCategory>> listResource) {

            if (listResource != null) {

                Status status = listResource.status;

                if (status == Status.LOADING) {
                    dialogUtilitiesLink.showProgressDialog(true);
                } else if (status == Status.SUCCESS || status == Status.ERROR) {
                    dialogUtilitiesLink.showProgressDialog(false);

                    try {

                        showFavorites(FavoritesFragment.this, favoritePosts(listResource.data));
                    } catch (Exception e) {

                        // Fall back to the empty state if the data cannot be shown
                        showFavorites(FavoritesFragment.this, null);
                    }
                }
            }
        }
    };

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // PostsViewModel is scoped to this fragment. FragmentToFragmentViewModel is scoped to the
        // activity, so it is shared with the other fragments that post updates.
        postsViewModel = new ViewModelProvider(this).get(PostsViewModel.class);
        postsViewModel.logoutListener = logoutListener;

        fragmentViewModel = new ViewModelProvider(requireActivity()).get(FragmentToFragmentViewModel.class);

        // The first load passes false for loadServerData; server loads come from the unfavourite
        // observer.
        loadFavorites(false);
    }

    @Override
    public void onResume() {

        super.onResume();

        // Observing with the same owner and observer again is ignored by LiveData, so repeated
        // onResume calls add no duplicates. onStop removes both.
        postsViewModel.postsExtraResultI.observe(this, favoritesObserver);
        postsViewModel.unfavoriteResult.observe(this, favoritesStatusObserver);
        // commsObserver uses the activity as owner, so stopping the fragment does not detach it.
        // The flag stops a second registration.
        if (!isObserving) {

            fragmentViewModel.postUpdates.observe(requireActivity(), commsObserver);
            isObserving = true;
        }

        if (expandAppBarListener != null) {

            expandAppBarListener.expandAppBar();
        }
    }

    @Override
    public void onStop() {

        super.onStop();

        postsViewModel.postsExtraResultI.removeObserver(favoritesObserver);
        postsViewModel.unfavoriteResult.removeObserver(favoritesStatusObserver);
    }

    @Override
    public void onDestroy() {

        // Removed by hand because its activity owner outlives this fragment; otherwise updates
        // would keep reaching a destroyed fragment.
        fragmentViewModel.postUpdates.removeObserver(commsObserver);
        isObserving = false;

        // Dismisses any open confirmation so that it does not outlive the fragment.
        showRemoveDialog(false, null);

        super.onDestroy();
    }

    /**
     * Each call adds the repository's new LiveData as another source of postsExtraResultI, wrapped
     * in PostsResponseObserver with code 5. loadServerData is passed to getFavorites unchanged.
     */
    public final void loadFavorites(boolean loadServerData) {

        long selectedSiteId = SiteUtilities.getSelectedSiteId();
        String bearerToken = SelectedSiteSingleton.instance.bearerToken;

        // Stamps the request time on the view model before the repository call.
        postsViewModel.postsPageTimeN = System.currentTimeMillis();
        LiveData favorites = postsViewModel.coreRepository.getFavorites(bearerToken, selectedSiteId, productId, loadServerData);
        postsViewModel.postsExtraResultI.addSource(favorites, new PostsResponseObserver(postsViewModel, favorites, 5));
    }

    /** The posts of the categories that the favourites call answers with, in outline order. */
    private static List<Post> favoritePosts(List<PostCategory> categories) {
        List<Post> posts = new ArrayList<>();
        // A null list gives an empty result, which showFavorites treats as no data.
        if (categories == null) return posts;
        for (PostCategory category : categories) {
            // Null categories and subcategories are skipped. Each category adds its uncategorized
            // posts, then each subcategory's posts in order. For example, A with uncategorized
            // [p1] and subcategory S [p2, p3] gives [p1, p2, p3]. Duplicates are kept.
            if (category == null) continue;
            if (category.getUncategorizedPosts() != null) posts.addAll(category.getUncategorizedPosts());
            if (category.getSubcategories() != null) for (PostSubcategory sub : category.getSubcategories())
                if (sub != null && sub.getPosts() != null) posts.addAll(sub.getPosts());
        }
        return posts;
    }

    /**
     * Static so that observers and listeners can pass the fragment in. The app bar is expanded
     * first so the refreshed list is visible from the top.
     */
    public static void showFavorites(FavoritesFragment fragment, List<Post> postsData) {

        if (fragment.expandAppBarListener != null) {
            fragment.expandAppBarListener.expandAppBar();
        }

        if (MiscUtilities.isListNullOrEmpty(postsData)) {

            // The adapter is cleared as well as hidden, so no old rows remain behind the empty
            // state.
            fragment.adapter.setItems(new ArrayList<>());
            fragment.noDataLayout.setVisibility(View.VISIBLE);
            fragment.recyclerView.setVisibility(View.GONE);
        } else {

            // The posts are turned into the adapter's wrapper items using the database wrapper. If
            // that gives nothing, the empty state is shown, as for an empty post list.
            ArrayList favoritesWrapperList = ZentalioUtilities.buildFavoritesList(postsData,
                    fragment.context, fragment.dbWrapper);

            if (MiscUtilities.isListNullOrEmpty(favoritesWrapperList)) {

                fragment.noDataLayout.setVisibility(View.VISIBLE);
                fragment.recyclerView.setVisibility(View.GONE);
            } else {

                fragment.noDataLayout.setVisibility(View.GONE);
                fragment.recyclerView.setVisibility(View.VISIBLE);
                fragment.adapter.setItems(favoritesWrapperList);
            }
        }
    }
}
