/*
 * Loads a product's posts and the actions on them through CoreRepository. Each loader stamps a
 * start time, gets a LiveData from the repository and adds it as a source of one public
 * MediatorLiveData. It attaches that source through a PostsResponseObserver that receives this
 * view model, the source and a numeric tag: 0 for postsResult, 9 for postsExtraResultK, 8 for
 * postFetchResult, 7 for commentResult and 10 for unfavoriteResult. The fetch, comment and
 * unfavorite calls set their progress flags first, and the observer can reach those flags through
 * the view model.
 */
package zentalio.kajabiapp.viewmodels.apiviewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import zentalio.kajabiapp.datamodels.dbmodels.Comment;
import zentalio.kajabiapp.datamodels.dbmodels.Post;
import zentalio.kajabiapp.misc.SelectedSiteSingleton;
import zentalio.kajabiapp.misc.SiteUtilities;
import zentalio.kajabiapp.networking.v2.apicore.CoreRepository;

@HiltViewModel
public class PostsViewModel extends ParentViewModel {
    // API response
    public final MediatorLiveData postsResult;
    public final MediatorLiveData postsRefreshResult;
    public final MediatorLiveData postFetchResult;
    public final MediatorLiveData postsExtraResultE;
    public final MediatorLiveData postsExtraResultF;
    public final MediatorLiveData postsExtraResultG;
    public final MediatorLiveData commentResult;
    public final MediatorLiveData postsExtraResultI;
    public final MediatorLiveData unfavoriteResult;
    public final MediatorLiveData postsExtraResultK;

    public boolean postsLoadingFlagA;
    public long postsPageTimeP;
    public boolean postsLoadingFlagB;
    public long postsPageTimeS;
    /**
     * refreshPending is raised only by refreshIfRequested, and only while refreshRequested is
     * true. This class clears neither flag.
     */
    public boolean refreshPending;
    public boolean refreshRequested;
    /**
     * Before its request starts, fetchPost sets this true, sets postFetchDone false and stamps
     * postFetchTime in epoch milliseconds.
     */
    public boolean postFetchInProgress;
    public boolean postFetchFlagE;
    public long postFetchTime;
    public boolean postFetchDone;
    /**
     * postComment sets this true, clears commentPending and stamps commentTime. When the comment
     * is null, it returns before touching any of them.
     */
    public boolean commentInProgress;
    public long commentTime;
    public boolean commentPending;
    public boolean unfavoriteInProgress;
    public long unfavoriteTime;
    public boolean unfavoriteDone;

    public boolean postsLoadingFlagM;
    /**
     * Stamped by both loadFavoritePostsResults and searchPosts, so it holds the start of whichever
     * ran last. postsPageTimeO below is stamped by getPosts.
     */
    public long postsPageTimeT;
    public long postsPageTimeW;
    public long postsPageTimeO;
    public long postsPageTimeN;
    public long postsPageTimeR;
    public long postsPageTimeV;

    public boolean postFlagY;
    public boolean postFlagM;

    public boolean postFlagG;

    public boolean postFlagJ;
    public boolean postFlagI;

    public final CoreRepository coreRepository;

    @Inject
    public PostsViewModel(CoreRepository coreRepository) {
        super();

        postsResult = new MediatorLiveData();
        postsRefreshResult = new MediatorLiveData();
        postFetchResult = new MediatorLiveData();
        postsExtraResultE = new MediatorLiveData();
        postsExtraResultF = new MediatorLiveData();
        postsExtraResultG = new MediatorLiveData();
        commentResult = new MediatorLiveData();
        postsExtraResultI = new MediatorLiveData();
        unfavoriteResult = new MediatorLiveData();
        postsExtraResultK = new MediatorLiveData();

        this.coreRepository = coreRepository;
    }

    /**
     * Has an effect only once refreshRequested is set. Called before that, it leaves
     * refreshPending unchanged.
     */
    public final void refreshIfRequested() {
        if(refreshRequested) {
            refreshPending = true;
        }
    }

    /** Loads the product's outline (categories with their posts) into postsResult. */
    public final void getPosts(String userToken, long siteId, long productId, boolean forceUpdate) {
        postsPageTimeO = System.currentTimeMillis();
        LiveData source = coreRepository.getAllPosts(userToken, siteId, productId, forceUpdate);
        // If the repository returns a LiveData that is already attached with a different observer,
        // MediatorLiveData.addSource throws IllegalArgumentException. Repeated loads therefore
        // depend on getting a fresh LiveData or on the earlier source having been removed.
        postsResult.addSource(source, new PostsResponseObserver(this, source, 0));
    }

    /** Loads the favorite posts of the product into postsExtraResultK, the stream search also uses. */
    public final void loadFavoritePostsResults(String userToken, long siteId, long productId, boolean forceUpdate) {
        postsPageTimeT = System.currentTimeMillis();
        LiveData source = coreRepository.getFavorites(userToken, siteId, productId, forceUpdate);
        // Favorites and search both add sources to postsExtraResultK with tag 9, so this one
        // stream carries whichever of them emits.
        postsExtraResultK.addSource(source, new PostsResponseObserver(this, source, 9));
    }

    /** Searches the product's posts for query into postsExtraResultK, with the selected site's token. */
    public final void searchPosts(long productId, String query) {
        postsPageTimeT = System.currentTimeMillis();
        // The token and site id are read from the selected-site state at call time, not taken as
        // arguments.
        LiveData source = coreRepository.searchPosts(SelectedSiteSingleton.getInstance().bearerToken,
                SiteUtilities.getSelectedSiteId(), productId, query, true);
        postsExtraResultK.addSource(source, new PostsResponseObserver(this, source, 9));
    }

    /**
     * The flags are set before the repository call, so anything that reads them during the request
     * sees a fetch in progress and not yet done.
     */
    public final void fetchPost(String userToken, long userId, long siteId, long postId, boolean resumedFlag) {
        postFetchTime = System.currentTimeMillis();

        postFetchInProgress = true;
        postFetchDone = false;

        LiveData fetchResponseLiveData = coreRepository.getPost(userToken, userId, siteId, postId, resumedFlag);
        postFetchResult.addSource(fetchResponseLiveData, new PostsResponseObserver(this, fetchResponseLiveData, 8));
    }

    public final void postComment(String userToken, long siteId, long postId, long userId, Comment comment) {
        // A null comment returns before any state changes, leaving the earlier commentTime and
        // flags intact.
        if( comment == null ) {
            return;
        }

        commentTime = System.currentTimeMillis();

        commentInProgress = true;
        commentPending = false;

        LiveData fetchResponseLiveData = coreRepository.postComment(userToken, siteId, postId, userId, comment);
        commentResult.addSource(fetchResponseLiveData, new PostsResponseObserver(this, fetchResponseLiveData, 7));
    }

    /**
     * Stamps unfavoriteTime, raises unfavoriteInProgress and clears unfavoriteDone before the
     * request. The repository receives the Post object along with its ids.
     */
    public final void unfavoritePost(String userToken, Post post, long siteId, long postId, long userId) {
        unfavoriteTime = System.currentTimeMillis();

        unfavoriteInProgress = true;
        unfavoriteDone = false;

        LiveData fetchResponseLiveData = coreRepository.unfavoritePost(userToken, post, siteId, postId, userId);
        unfavoriteResult.addSource(fetchResponseLiveData, new PostsResponseObserver(this, fetchResponseLiveData, 10));
    }
}
