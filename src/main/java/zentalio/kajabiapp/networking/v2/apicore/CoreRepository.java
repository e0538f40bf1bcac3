/*
 * Wraps the mobile REST API and the local DAOs behind one injected repository, in two calling
 * styles. Callback methods build a path from API_URL and IDs, then hand the Call to RetrofitParser
 * or enqueue it, answering an OnTaskCompleteListener with numeric result codes. LiveData methods
 * build an anonymous NetworkBoundResource. In it, shouldFetch weighs cached rows against recorded
 * call times, createCall builds the request, saveCallResult stamps local keys and writes the DAOs,
 * and loadFromDb supplies any cache. Every staleness check reads and advances the shared
 * ApiCallHistory table, and construction wipes post categories and posts once.
 */
package zentalio.kajabiapp.networking.v2.apicore;
import android.net.Uri;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.google.gson.Gson;
import java.util.Collections;
import java.util.List;
import zentalio.kajabiapp.datadogutilities.DatadogUtilities;
import zentalio.kajabiapp.datamodels.ErrorObjectV2;
import zentalio.kajabiapp.datamodels.dbmodels.Comment;
import zentalio.kajabiapp.datamodels.dbmodels.CommunityComment;
import zentalio.kajabiapp.datamodels.dbmodels.CommunityPost;
import zentalio.kajabiapp.datamodels.dbmodels.Post;
import zentalio.kajabiapp.datamodels.dbmodels.ProductAnnouncement;
import zentalio.kajabiapp.datamodels.dbmodels.Site;
import zentalio.kajabiapp.di.AbsentLiveData;
import zentalio.kajabiapp.misc.AppExecutors;
import zentalio.kajabiapp.misc.Constants;
import zentalio.kajabiapp.networking.RetrofitParser;
import zentalio.kajabiapp.networking.core.ApiResponse;
import zentalio.kajabiapp.networking.core.NetworkBoundResource;
import zentalio.kajabiapp.networking.core.Resource;
import zentalio.kajabiapp.networking.v2.responses.SimpleSuccessModel;
import zentalio.kajabiapp.persistence.DBUtilityMethods;
import zentalio.kajabiapp.persistence.daointerfaces.CommentsDao;
import zentalio.kajabiapp.persistence.daointerfaces.CommunityCommentDao;
import zentalio.kajabiapp.persistence.daointerfaces.CommunityHybridDao;
import zentalio.kajabiapp.persistence.daointerfaces.CommunityMemberDao;
import zentalio.kajabiapp.persistence.daointerfaces.CommunityPostDao;
import zentalio.kajabiapp.persistence.daointerfaces.MiscDao;
import zentalio.kajabiapp.persistence.daointerfaces.PodcastDao;
import zentalio.kajabiapp.persistence.daointerfaces.PodcastEpisodeDao;
import zentalio.kajabiapp.persistence.daointerfaces.PostCategoryDao;
import zentalio.kajabiapp.persistence.daointerfaces.PostCategoryDaoAbstract;
import zentalio.kajabiapp.persistence.daointerfaces.PostDao;
import zentalio.kajabiapp.persistence.daointerfaces.ProductAnnouncementDao;
import zentalio.kajabiapp.persistence.daointerfaces.ProductDao;
import zentalio.kajabiapp.persistence.daointerfaces.PushNotificationDao;
import zentalio.kajabiapp.persistence.daointerfaces.SiteDao;
import zentalio.kajabiapp.persistence.daointerfaces.TokenComboDao;
import zentalio.kajabiapp.persistence.daointerfaces.TopicsDao;
import zentalio.kajabiapp.utilities.MiscUtilities;
import zentalio.kajabiapp.utilities.OnTaskCompleteListener;
import zentalio.kajabiapp.utilities.SharedPrefs;
import zentalio.kajabiapp.utilities.StringUtilities;

import okhttp3.Headers;
import okhttp3.ResponseBody;

import retrofit2.Call;

import com.google.gson.reflect.TypeToken;
import zentalio.kajabiapp.customutils.ZentalioUtilities;
import zentalio.kajabiapp.activities.MyHostActivity;
import zentalio.kajabiapp.networking.v2.requests.ReportRequestBody;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import zentalio.kajabiapp.misc.MyApplication;
import retrofit2.Callback;
import retrofit2.Response;
import java.util.HashMap;
import javax.inject.Inject;
import zentalio.kajabiapp.datamodels.dbmodels.ApiCallHistory;
import zentalio.kajabiapp.interfaces.GetLongId;
import java.util.LinkedHashMap;
import java.util.Map;
import zentalio.consumer.common.logging.Logger;
import zentalio.consumer.common.network.common.response.UserAuthResponse;
import zentalio.kajabiapp.datamodels.dbmodels.EmailTokenCombo;
import zentalio.kajabiapp.datamodels.dbmodels.PostCategory;
import zentalio.kajabiapp.datamodels.dbmodels.PostSubcategory;
import zentalio.kajabiapp.datamodels.miscenums.PublishedState;
import zentalio.kajabiapp.utilities.NumberUtilities;
import zentalio.kajabiapp.datamodels.ForStaticClasses;
import zentalio.kajabiapp.networking.v2.requests.CommunityPostCommentBodyObj;
import zentalio.kajabiapp.datamodels.dbmodels.CommunityMember;
import zentalio.kajabiapp.datamodels.misc.CaptionsSRTObject;
import zentalio.kajabiapp.networking.v2.responses.FeedPostPinnedPostResponse;
import zentalio.kajabiapp.networking.v2.responses.MentionablesResponse;
import zentalio.consumer.common.network.community.CommunityAccessTokenResponse;
import zentalio.kajabiapp.datamodels.ZentalioIAP;
import zentalio.kajabiapp.datamodels.dbmodels.Podcast;
import zentalio.kajabiapp.datamodels.dbmodels.PodcastEpisode;
import zentalio.kajabiapp.datamodels.dbmodels.Product;
import zentalio.kajabiapp.misc.SelectedSiteSingleton;
import zentalio.kajabiapp.networking.v2.requests.GetMediaUploadCredentialsRequest;
import zentalio.kajabiapp.networking.v2.responses.MediaUploadInformationResponse;
import zentalio.kajabiapp.networking.v2.responses.TUSMediaInfo;
import java.util.HashSet;
import java.util.Set;
import zentalio.kajabiapp.datamodels.dbmodels.Topic;
import zentalio.kajabiapp.datamodels.dbmodels.VersionObject;
import androidx.annotation.IntRange;
import zentalio.kajabiapp.datamodels.dbrelationships.CommunitySearchResults;

public class CoreRepository {

    /**
     * Base for every path in this class except getCookie, which uses a site URL or
     * Constants.defaultApiUrlType.apiUrl. Segments such as "api/mobile/v2/sites" are concatenated
     * directly after it with no separator, so the value is expected to end in a slash for the
     * joined URL to be well formed.
     */
    private final String API_URL = Constants.defaultApiUrlType.apiUrlWL;
    /**
     * Value sent in the user-agent position of each call; the String constructor only makes a
     * separate instance holding the same characters, so comparisons must use equals rather than
     * ==.
     */
    private final String USER_AGENT = new String(("ExampleMobileApp"));
    /**
     * App id value sent with each request. It is built once per repository by decoding
     * Constants.brandBytes with the platform default charset and is then read through
     * getHeaderAppId, accessApiKey or directly by the callback methods.
     */
    private final String HEADER_APP_ID = new String(Constants.brandBytes);
    private PostCategoryDaoAbstract postCategoryDaoAbstract;
    // this one should never be null unless we haven't initted the class correctly first; the
    // listener methods return without a callback while it is null.
    private APIInterfaceV2 serviceAdmin;
    /**
     * The DAO fields below are set once in the constructor and not reassigned. The anonymous
     * NetworkBoundResource subclasses reach them through the static get…/access… helpers or the
     * private instance getters near the end of the class, all returning these same references.
     */
    private TokenComboDao tokenComboDao;
    private MiscDao miscDao;
    private SiteDao siteDao;
    private TopicsDao topicsDao;
    private CommunityHybridDao communityHybridDao;
    private CommunityCommentDao communityCommentDao;
    private CommunityMemberDao communityMemberDao;
    private CommunityPostDao communityPostDao;
    private ProductDao productDao;
    private ProductAnnouncementDao productAnnouncementDao;
    private PostDao postDao;
    private PodcastEpisodeDao podcastEpisodeDao;
    private PodcastDao podcastDao;
    private PushNotificationDao pushNotificationDao;
    private PostCategoryDao postCategoryDao;
    private CommentsDao commentsDao;

    /**
     * Shared Gson used two ways: to parse raw bodies in the enqueue-style methods (getSites,
     * getCommunityToken, getIAPs), and to serialize objects for the character-length test in
     * hasTooLargeFields(Object).
     */
    private Gson gson;

    /**
     * Preference store: holds the clear_pc_db_tbl flag behind the one-time wipe and the
     * min_version_req string written by getVersion.
     */
    private SharedPrefs sp;
    /**
     * In-memory mirror of the clear_pc_db_tbl preference. The constructor loads it, and
     * setHasClearedPostCategoriesAtLeastOnce sets it to true only after the preference write
     * succeeds, so the two stay in step.
     */
    private boolean hasClearedPostCategoriesAtLeastOnce = false;
    /**
     * Injected restart timestamp; each staleness check in this class passes it as the first
     * argument of DBUtilityMethods.shouldUpdateViaAPICall, read either directly or through
     * getAppRestartTime.
     */
    private long appRestartTime;

    /**
     * Size gate for local storage. A string of 2097152 characters (2 * 1024 * 1024) or more counts
     * as too large, while null or blank input counts as small. Length is measured in Java chars,
     * not encoded bytes. Example: a 2,097,151-character body returns false and a
     * 2,097,152-character one returns true.
     */
    private boolean hasTooLargeFields(String responseBodyString) {
        // Null or blank bodies return false here so the length test below is never reached with
        // null.
        if (StringUtilities.isNullOrBlank(responseBodyString)) {
            return false;
        }
        // 2 MiB
        if (responseBodyString.length() >= 2097152L) {
            return true;
        }
        return false;
    }

    /**
     * Calls deleteCommunityCommentReturn for one community comment and delivers the parsed outcome
     * to a RepositoryTimedCallback. That callback carries this repository, the comment id, the
     * listener and the tag 1, rather than the TaskCompleteRouter the plain fetches use. The
     * success body is parsed as SimpleSuccessModel and the error body as ErrorObjectV2.
     */
    public void deleteCommunityComment(@NonNull final OnTaskCompleteListener listener,
                                       @NonNull final String bearerToken,
                                       final long siteId,
                                       final long productId,
                                       final long communityPostParentId,
                                       final long communityCommentId) {

        // The field is copied to a local once, so the null check and the call below use the same
        // reference even if the field were reassigned in between.
        APIInterfaceV2 api = serviceAdmin;
        if (api == null) {

            // With no service the method returns without invoking the listener, so a caller
            // waiting on the listener hears nothing.
            return;
        }

        // Example: siteId 5, productId 7, communityPostParentId 9 and communityCommentId 11 give
        // API_URL + "api/mobile/v2/sites/5/products/7/community/posts/9/comments/11".
        StringBuilder sb = new StringBuilder();
        sb.append(API_URL);
        sb.append("api/mobile/v2/sites/");
        sb.append(siteId);
        sb.append("/products/");
        sb.append(productId);
        sb.append("/community/posts/");
        sb.append(communityPostParentId).append("/comments/").append(communityCommentId);
        String apiPath = sb.toString();
        // The three header values follow the order of deleteCommunityCommentReturn: bearer token,
        // user agent, app id, then "ANDROID".
        final Call<ResponseBody> responseBodyCall = api
                .deleteCommunityCommentReturn(apiPath, bearerToken, USER_AGENT, HEADER_APP_ID, "ANDROID");
        // The timed callback receives the comment id as well as the listener; deleteCommunityPost
        // builds the same kind of callback with the post id and tag 0 instead.
        RepositoryTimedCallback timedCallback = new RepositoryTimedCallback(this,
                communityCommentId, listener, 1
        );

        // The trailing 1 and 0 are passed through unchanged, as in each RetrofitParser.parse call
        // in this class.
        RetrofitParser.parse(timedCallback, responseBodyCall, SimpleSuccessModel.class, ErrorObjectV2.class, 1, 0);
    }

    /**
     * Post-level counterpart of the comment delete: the path stops at
     * /community/posts/{communityPostId}, the call is deleteCommunityPostReturn, and the
     * RepositoryTimedCallback gets the post id with tag 0. It also returns silently when
     * serviceAdmin is null.
     */
    public void deleteCommunityPost(final OnTaskCompleteListener listener,
                                    @NonNull final String bearerToken,
                                    final long siteId,
                                    final long productId,
                                    final long communityPostId) {
        APIInterfaceV2 api = serviceAdmin;
        if (api == null) {

            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(API_URL);
        sb.append("api/mobile/v2/sites/");
        sb.append(siteId);
        sb.append("/products/");
        sb.append(productId);
        sb.append("/community/posts/");
        sb.append(communityPostId);
        String apiPath = sb.toString();
        // Same argument order as the comment delete: path, bearer token, user agent, app id,
        // platform.
        final Call<ResponseBody> responseBodyCall = api
                .deleteCommunityPostReturn(apiPath, bearerToken, USER_AGENT, HEADER_APP_ID, "ANDROID");

        // Arguments in order are this repository, the post id, the listener and the tag 0.
        RepositoryTimedCallback timedCallback = new RepositoryTimedCallback(
                this,
                communityPostId,
                listener,
                0);

        RetrofitParser.parse(timedCallback, responseBodyCall, SimpleSuccessModel.class, ErrorObjectV2.class, 1, 0);
    }

    /**
     * Convenience overload that reads one post comment with forceUpdate false, so a cached row is
     * reused while shouldUpdateViaAPICall judges it fresh.
     */
    public LiveData<Resource<Comment>> getComment(
            String bearerToken,
            long siteId,
            long productId,
            long postId,
            long commentId) {
        return getComment(bearerToken, siteId, productId, postId, commentId, false);
    }

    /**
     * Convenience overload of the unpaged comment list with forceUpdate false; it shares the
     * getComments history key with both longer overloads.
     */
    public LiveData<Resource<List<Comment>>> getComments(String bearerToken, long siteId, long productId, long postId) {
        return getComments(bearerToken, siteId, productId, postId, false);
    }

    /**
     * One-shot fetch of a single community comment that bypasses the LiveData cache. The body is
     * parsed as CommunityComment and the outcome goes to a TaskCompleteRouter tagged 4. Nothing is
     * written to the local database here, and a null serviceAdmin ends the call with no callback.
     */
    public void getCommunityComment(final OnTaskCompleteListener listener,
                                    @NonNull final String bearerToken,
                                    final long siteId,
                                    final long productId,
                                    final long parentCommunityPostId,
                                    final long commentId

    ) {
        // Same null guard as the other callback methods; the LiveData variants further down call
        // the service without one.
        APIInterfaceV2 api = serviceAdmin;
        if (api == null) {

            return;
        }

        // Example: site 3, product 8, parent post 20 and comment 41 give API_URL +
        // "api/mobile/v2/sites/3/products/8/community/posts/20/comments/41".
        StringBuilder sb = new StringBuilder();
        sb.append(API_URL);
        sb.append("api/mobile/v2/sites/");
        sb.append(siteId);
        sb.append("/products/");
        sb.append(productId);
        sb.append("/community/posts/");
        sb.append(parentCommunityPostId).append("/comments/").append(commentId);

        String apiPath = sb.toString();
        final Call<ResponseBody> responseBodyCall = api
                .getCommunityCommentReturn(apiPath, bearerToken, USER_AGENT, HEADER_APP_ID, "ANDROID");

        // The router is built fresh for each call from the listener and the tag 4, and
        // RetrofitParser receives it with the target class CommunityComment.
        RetrofitParser.parse(
                new TaskCompleteRouter(listener, 4),
                responseBodyCall,
                CommunityComment.class,
                ErrorObjectV2.class, 1,
                0);
    }

    /**
     * Cached-resource form of the comment list of one community post. loadFromDb returns
     * AbsentLiveData, so this resource does not read the stored list back. saveCallResult still
     * writes each fetched comment to the CommunityComment table, where getCommunityComment's
     * loadFromDb can later find it by id.
     */
    public LiveData<Resource<List<CommunityComment>>> getCommunityComments(
            @NonNull final String bearerToken,
            final long siteId,
            final long productId,
            final long parentCommunityPostId,
            final boolean forceUpdate) {
        // Each call builds a new anonymous NetworkBoundResource capturing the method's parameters
        // and returns its LiveData, so callers observe one result stream per call.
        return new NetworkBoundResource<List<CommunityComment>, List<CommunityComment>>(AppExecutors.getInstance()) {
            @Override
            public void saveCallResult(int code, @NonNull final List<CommunityComment> item, Headers headers, String responseBodyString) {
                // A null or empty response writes nothing and leaves older stored comments in
                // place.
                if (item != null && !MiscUtilities.isNullOrEmpty(item)) {
                    for (int i = 0; i < item.size(); i++) {
                        CommunityComment comment = item.get(i);
                        if (comment != null) {
                            // parentCommunityPostId comes from the method argument, not the
                            // response, so comments always land under the post they were requested
                            // for.
                            comment.setParentCommunityPostId(parentCommunityPostId);
                            comment.setProductId(productId);
                            // The community id is set equal to the product id, the same convention
                            // used by each community write in this class.
                            comment.setCommunityId(productId);
                            comment.setSiteId(siteId);
                            // Two separate currentTimeMillis calls, so created and updated times
                            // may differ by a millisecond.
                            comment.setDateCreated(System.currentTimeMillis());
                            comment.setDateUpdated(System.currentTimeMillis());

                            item.set(i, comment);
                        }
                    }
                    // The array is sized to the list, so List.toArray fills this same array, and
                    // array[index] lines up with ids[index] in the loop below.
                    CommunityComment[] array = new CommunityComment[item.size()];
                    // Batch insert through the static accessor; the returned row ids follow the
                    // array order.
                    long[] ids = getCommunityCommentDao(CoreRepository.this).insertCommunityComment(item.toArray(array));
                    int index = 0;
                    for (long rowId : ids) {
                        // A row id of -1 marks an element the batch insert did not store. That
                        // element is retried alone, and a failing retry is logged as a warning
                        // instead of stopping the remaining elements.
                        if (rowId == -1) {
                            try {
                                // Insertion failed; try inserting this comment again
                                CommunityComment currentComment = array[index];
                                // The retry sends the same object, already stamped with keys and
                                // times, as a single insert.
                                getCommunityCommentDao(CoreRepository.this).insertCommunityComment(currentComment);
                            } catch (Exception e) {
                                DatadogUtilities.logWarning("Exception while inserting to local DB for table CommunityComments", e, null);
                            }
                        }
                        index++;
                    }
                }
            }

            @Override
            public boolean shouldFetch(@Nullable final List<CommunityComment> data) {
                // Checks run in order: forced refresh, then no cache, then a null first element,
                // each of which fetches. Otherwise the first comment's dateUpdated stands in for
                // the whole list.
                if (forceUpdate) {

                    return true;
                }
                // An empty or null cached list always leads to a fetch.
                if (MiscUtilities.isNullOrEmpty(data)) {

                    return true;
                } else {
                    // if cached comments are found, check if they are outdated
                    CommunityComment firstComment = data.get(0);
                    // A null first entry is treated like a missing cache rather than skipped.
                    if (firstComment == null) {

                        return true;
                    }
                    // Only the first element's update time is compared, since saveCallResult
                    // stamps a whole batch with nearly the same time.
                    long dateUpdated = firstComment.getDateUpdated();
                    // getLastAPICallTime2 also records now as the latest call for this name, so
                    // merely evaluating shouldFetch moves the history forward even when no request
                    // follows.
                    long appRestartTime = getAppRestartTime(CoreRepository.this);
                    long lastCallTime = getLastAPICallTime2(CoreRepository.this, getApiCallName());
                    // DBUtilityMethods decides freshness from three inputs: app restart time, the
                    // cached row's update time and the previous recorded call time.
                    return DBUtilityMethods.shouldUpdateViaAPICall(appRestartTime, dateUpdated, lastCallTime);
                }
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<List<CommunityComment>>> createCall() {
                // Example: site 5, product 7 and post 9 give API_URL +
                // "api/mobile/v2/sites/5/products/7/community/posts/9/comments", with no page
                // parameter; the paged callback variant appends ?page=N.
                APIInterfaceV2 api = serviceAdmin;
                StringBuilder sb = new StringBuilder();
                // getApiUrl returns the same API_URL field; the static form is used because this
                // code runs inside the anonymous subclass.
                sb.append(getApiUrl(CoreRepository.this)).append("api/mobile/v2/sites/");
                StringBuilder pathBuilder = sb.append(siteId).append("/products/").append(productId)
                        .append("/community/posts/");
                String apiCall = pathBuilder.append(parentCommunityPostId).append("/comments").toString();
                // Returns the service's LiveData of ApiResponse; the headers are read through the
                // static accessors.
                return api.getCommunityComments(apiCall, bearerToken, getUserAgent(CoreRepository.this), getHeaderAppId(CoreRepository.this), "ANDROID");
            }

            @Nullable
            @Override
            public String getApiCallName() {

                // Key under which shouldFetch reads and then overwrites the ApiCallHistory
                // timestamp for this resource.
                return "getCommunityComments";
            }

            @NonNull
            @Override
            public LiveData<List<CommunityComment>> loadFromDb() {
                // Supplies no cached list; comments written by saveCallResult are not observed
                // through this resource.
                return AbsentLiveData.Companion.create();
            }


        }.getAsLiveData();
    }

    /**
     * One-shot fetch of a community post. The body is parsed as CommunityPost and sent to a
     * TaskCompleteRouter tagged 1, and nothing is stored locally. A null serviceAdmin returns with
     * no callback.
     */
    public void getCommunityPost(
            OnTaskCompleteListener listener,
            @NonNull final String bearerToken,
            final long siteId,
            final long productId,
            final long postId
    ) {
        APIInterfaceV2 api = serviceAdmin;
        if (api == null) {


            return;
        }

        // Example: site 2, product 6 and post 15 give API_URL +
        // "api/mobile/v2/sites/2/products/6/community/posts/15".
        StringBuilder sb = new StringBuilder();
        sb.append(API_URL);
        sb.append("api/mobile/v2/sites/");
        sb.append(siteId);
        sb.append("/products/");
        sb.append(productId);
        sb.append("/community/posts/");
        sb.append(postId);

        String apiCall = sb.toString();
        final Call<ResponseBody> responseBody = api
                .getCommunityPostReturn(apiCall, bearerToken, USER_AGENT, HEADER_APP_ID, "ANDROID");

        // The tag 1 selects this router's handling for a community post; the result class passed
        // alongside it is CommunityPost.
        RetrofitParser.parse(
                new TaskCompleteRouter(listener, 1),
                responseBody,
                CommunityPost.class,
                ErrorObjectV2.class,
                1,
                0);

    }



    /**
     * Same caching flow as getCommunityComments, but for the replies under one comment. The path
     * adds /comments/{commentId}/replies, and the history key is getNestedCommunityComments.
     * Replies are stored with the post id, not the comment id, as their parentCommunityPostId.
     */
    public LiveData<Resource<List<CommunityComment>>> getNestedCommunityComments(
            @NonNull final String bearerToken,
            final long siteId,
            final long productId,
            final long parentCommunityPostId,
            final long commentId,
            final boolean forceUpdate) {

        // A new resource object per call; its overrides close over the six parameters.
        return new NetworkBoundResource<List<CommunityComment>, List<CommunityComment>>(AppExecutors.getInstance()) {
            @Override
            public void saveCallResult(int code, @NonNull final List<CommunityComment> item, Headers headers, String responseBodyString) {
                // A null or empty reply list leaves stored replies untouched.
                if (item != null && !MiscUtilities.isNullOrEmpty(item)) {
                    for (int i = 0; i < item.size(); i++) {
                        CommunityComment comment = item.get(i);
                        if (comment != null) {
                            // Replies are stamped with the enclosing post id; the comment they
                            // answer is not written here.
                            comment.setParentCommunityPostId(parentCommunityPostId);
                            comment.setProductId(productId);
                            comment.setCommunityId(productId);
                            comment.setSiteId(siteId);
                            comment.setDateCreated(System.currentTimeMillis());
                            comment.setDateUpdated(System.currentTimeMillis());

                            item.set(i, comment);
                        }
                    }
                    CommunityComment[] array = new CommunityComment[item.size()];
                    // As in the top-level list, the array is sized exactly, so each row id matches
                    // array[index].
                    long[] ids = getCommunityCommentDao(CoreRepository.this).insertCommunityComment(item.toArray(array));
                    int index = 0;
                    for (long rowId : ids) {
                        // A -1 row id triggers one single-row retry for that reply; exceptions
                        // from the retry are logged and swallowed.
                        if (rowId == -1) {
                            try {
                                // Insertion failed; try inserting this comment again
                                CommunityComment currentComment = array[index];
                                getCommunityCommentDao(CoreRepository.this).insertCommunityComment(currentComment);
                            } catch (Exception e) {
                                DatadogUtilities.logWarning("Exception while inserting to local DB for table CommunityComments", e, null);
                            }
                        }
                        index++;
                    }
                }
            }

            @Override
            public boolean shouldFetch(@Nullable final List<CommunityComment> data) {
                // Forced refreshes skip the cache test entirely and also skip the history read, so
                // the ApiCallHistory entry is not advanced on that path.
                if (forceUpdate) {

                    return true;
                }
                if (MiscUtilities.isNullOrEmpty(data)) {

                    return true;
                } else {
                    // if cached comments are found, check if they are outdated
                    CommunityComment firstComment = data.get(0);
                    if (firstComment == null) {

                        return true;
                    }
                    long dateUpdated = firstComment.getDateUpdated();
                    long appRestartTime = getAppRestartTime(CoreRepository.this);
                    long lastCallTime = getLastAPICallTime2(CoreRepository.this, getApiCallName());
                    // As above, the history read inside getLastAPICallTime2 also stamps a new call
                    // time for getNestedCommunityComments.
                    return DBUtilityMethods.shouldUpdateViaAPICall(appRestartTime, dateUpdated, lastCallTime);
                }
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<List<CommunityComment>>> createCall() {
                // Path building starts from getApiUrl and appends the site, product, post and
                // comment ids in that order.
                APIInterfaceV2 api = serviceAdmin;
                StringBuilder sb = new StringBuilder();
                sb.append(getApiUrl(CoreRepository.this)).append("api/mobile/v2/sites/");
                // Example: site 5, product 7, post 9 and comment 11 give API_URL +
                // "api/mobile/v2/sites/5/products/7/community/posts/9/comments/11/replies".
                StringBuilder pathBuilder = sb.append(siteId).append("/products/").append(productId)
                        .append("/community/posts/").append(parentCommunityPostId).append("/comments/");
                String apiPath = pathBuilder.append(commentId).append("/replies").toString();

                // Headers are read through the static accessors, as in the top-level list.
                return api.getNestedCommunityComments(apiPath, bearerToken, getUserAgent(CoreRepository.this), getHeaderAppId(CoreRepository.this), "ANDROID");

            }

            @Nullable
            @Override
            public String getApiCallName() {
                // Distinct from the top-level key, so replies and comment lists keep separate call
                // histories.
                return "getNestedCommunityComments";
            }

            @NonNull
            @Override
            public LiveData<List<CommunityComment>> loadFromDb() {
                // No cached replies are offered; stored rows are read only by other resources.
                return AbsentLiveData.Companion.create();
            }
        }.getAsLiveData();
    }

    /**
     * One-shot fetch of a product post (path /products/{productId}/posts/{postId}, not
     * /community/posts). The body is parsed as Post and routed to a TaskCompleteRouter tagged 6.
     * The result is not stored locally.
     */
    public void getPost(
            @NonNull OnTaskCompleteListener listener,
            final String bearerToken,
            final long siteId,
            final long productId,
            final long postId) {
        APIInterfaceV2 api = serviceAdmin;
        if (api == null) {

            return;
        }

        // Example: site 4, product 9 and post 120 give API_URL +
        // "api/mobile/v2/sites/4/products/9/posts/120".
        StringBuilder sb = new StringBuilder();
        sb.append(API_URL);
        sb.append("api/mobile/v2/sites/");
        sb.append(siteId);
        sb.append("/products/");
        sb.append(productId);
        sb.append("/posts/");
        sb.append(postId);
        String apiUrl = sb.toString();


        // getPostReturn takes path, bearer token, user agent, app id and platform, the same
        // positions as the other *Return calls.
        final Call<ResponseBody> callResponseBody = api.getPostReturn(
                apiUrl,
                bearerToken,
                USER_AGENT,
                HEADER_APP_ID,
                "ANDROID"
        );
        // Post.class tells RetrofitParser what to build from the success body; ErrorObjectV2 is
        // used for the error body.
        RetrofitParser.parse(
                new TaskCompleteRouter(listener, 6),
                callResponseBody,
                Post.class,
                ErrorObjectV2.class,
                1,
                0);
    }

    /**
     * Cached single announcement. loadFromDb watches the row with id updateId, and saveCallResult
     * inserts the fetched one, falling back to updateProductAnnouncement when the insert returns
     * -1. The history key getProductAnnouncements is the same one getProductUpdates uses, so a
     * single fetch and a list fetch advance one shared timestamp.
     */
    public LiveData<Resource<ProductAnnouncement>> getProductUpdate(
            String bearerToken,
            final long siteId,
            final long productId,
            final long updateId,
            boolean forceUpdate) {


        // New resource per call; siteId, productId and updateId are captured for the URL, the
        // update fallback and the cache query.
        return new NetworkBoundResource<ProductAnnouncement, ProductAnnouncement>(AppExecutors.getInstance()) {
            @Override
            public void saveCallResult(int code, @NonNull final ProductAnnouncement item, Headers headers, String responseBodyString) {
                // A null response stores nothing; the cached row, if any, remains.
                if (item != null) {
                    // Update time is set before the insert so the next shouldFetch compares
                    // against this write.
                    item.setDateUpdated(System.currentTimeMillis());
                    item.setDateCreated(System.currentTimeMillis());
                    // A one-element array; the loop below sees a single row id at index 0.
                    ProductAnnouncement[] array = new ProductAnnouncement[1];
                    // singletonList(item).toArray(array) fills the prepared array, so array[0] is
                    // the fetched announcement.
                    long[] ids = getProductAnnouncementDao(CoreRepository.this).insertProductAnnouncements(Collections.singletonList(item).toArray(array));
                    int index = 0;
                    for (long rowId : ids) {

                        // -1 is taken as "row already present"; the existing comment explains that
                        // this path updates instead of re-inserting.
                        if (rowId == -1) {
                            try {
                                // If the insertion failed because the row already exists, update the row
                                ProductAnnouncement currentProductAnnouncement = array[index];

                                // The update writes id, the argument siteId, the current time,
                                // title, body, date and the argument productId, so local keys come
                                // from the request even when the server's differ.
                                getProductAnnouncementDao(CoreRepository.this).updateProductAnnouncement(currentProductAnnouncement.getId(), siteId, System.currentTimeMillis(),
                                        currentProductAnnouncement.getTitle(), currentProductAnnouncement.getBody(), currentProductAnnouncement.getDate(), productId);
                            } catch (Exception e) {
                                DatadogUtilities.logWarning("Exception while inserting to local DB for table Product", e, null);
                            }
                        }
                        index++;
                    }
                }
            }

            @Override
            public boolean shouldFetch(@Nullable final ProductAnnouncement data) {
                // forceUpdate fetches unconditionally and skips the history read.
                if (forceUpdate) {

                    return true;
                }
                // No cached announcement for updateId means a fetch.
                if (data == null) {

                    return true;
                } else {
                    // if the announcement is found, check if it is outdated
                    long dateUpdated = data.getDateUpdated();
                    // Restart time and last call time feed the same DBUtilityMethods rule used
                    // across this class.
                    long appRestartTime = getAppRestartTime(CoreRepository.this);
                    long lastCallTime = getLastAPICallTime2(CoreRepository.this, getApiCallName());
                    // The history read here also records a new getProductAnnouncements time,
                    // visible to getProductUpdates.
                    return DBUtilityMethods.shouldUpdateViaAPICall(appRestartTime, dateUpdated, lastCallTime);
                }
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<ProductAnnouncement>> createCall() {
                // Unlike the callback methods, this path is built with the API_URL field directly
                // inside the anonymous class; getApiUrl would return the same value.
                APIInterfaceV2 api = serviceAdmin;
                StringBuilder sb = new StringBuilder();
                // Example: site 3, product 8 and update 55 give API_URL +
                // "api/mobile/v2/sites/3/products/8/announcements/55".
                sb.append(API_URL);
                sb.append("api/mobile/v2/sites/");
                sb.append(siteId);
                sb.append("/products/");
                sb.append(productId);
                sb.append("/announcements/");
                sb.append(updateId);
                String getProductAnnouncement = sb.toString();
                // getProductAnnouncement takes path, token, user agent, app id and platform in
                // that order.
                return api.getProductAnnouncement(getProductAnnouncement, bearerToken, getUserAgent(CoreRepository.this), getHeaderAppId(CoreRepository.this), "ANDROID");
            }

            @Nullable
            @Override
            public String getApiCallName() {
                // Shared name with getProductUpdates; see the note on getProductUpdate above.
                return "getProductAnnouncements";
            }

            @NonNull
            @Override
            public LiveData<ProductAnnouncement> loadFromDb() {
                // The cache query is by announcement id only, not filtered by site or product.
                return getProductAnnouncementDao(CoreRepository.this).getProductAnnouncement(updateId);
            }
        }.getAsLiveData();
    }

    /**
     * Delegates with a null memberEmail, so the full overload keeps whatever email the fetched
     * Site already carries.
     */
    public LiveData<Resource<Site>> getSite(@NonNull final String bearerToken, long siteId, boolean forceUpdate) {
        // Passing null selects the branch in saveCallResult that leaves memberEmail as parsed.
        return getSite(bearerToken, null, siteId, forceUpdate);
    }

    // Site Methods

    public LiveData<Resource<List<Site>>> getSites(@NonNull final String bearerToken, String memberEmail, boolean forceUpdate) {
        // Cached list of the user's sites. Each fetched site is normalized and stamped with the
        // token, then inserted or, on -1, updated field by field. loadFromDb returns every stored
        // site, not just those of memberEmail, and the history key is getSites.
        return new NetworkBoundResource<List<Site>, List<Site>>(AppExecutors.getInstance()) {
            @Override
            public void saveCallResult(int requestCode, @NonNull List<Site> item, Headers headers, String rawResponse) {
                // Each non-null site is marked available and unselected (selected false,
                // unselected true), stamped with the bearer token and times, and its URL passed
                // through ensureSiteUrlTrailingSlash before storage.
                if (item != null && !MiscUtilities.isListNullOrEmpty(item)) {
                    for (int i = 0; i < item.size(); i++) {
                        Site site = item.get(i);
                        if (site == null) continue;
                        // Do any additional sanity checks before storing the value
                        ZentalioUtilities.ensureSiteUrlTrailingSlash(site);
                        // available/selected/unselected are reset for every fetched site, so a
                        // previously selected site loses its selection in the stored copy.
                        site.setAvailable(true);
                        site.setSelected(false);
                        site.setUnselected(true);
                        // A null email keeps the response's own value, but an empty string still
                        // overwrites it; getSite, by contrast, skips both null and empty.
                        if(memberEmail != null) {
                            site.setMemberEmail(memberEmail);
                        }
                        // The token used for this fetch is saved on every site, tying stored sites
                        // to the account that listed them.
                        site.setBearerToken(bearerToken);
                        site.setDateCreated(System.currentTimeMillis());
                        site.setDateUpdated(System.currentTimeMillis());
                        item.set(i, site);
                    }
                    // Array sized to the list, so sites[index] pairs with ids[index].
                    Site[] sites = new Site[item.size()];
                    // Batch insert of all normalized sites; -1 entries are handled field by field
                    // below.
                    long[] ids = getSiteDao(CoreRepository.this).insertSites(item.toArray(sites));
                    int index = 0;
                    for(long id : ids){
                        // When the insert returns -1 the existing row is refreshed with
                        // updateSite, passing the stored columns and the current time; a failure
                        // is logged and the loop moves on.
                        if(id == -1){
                            try {
                                Site site = sites[index];
                                // The update takes id, memberEmail, title, settings, imageUrl,
                                // siteUrl, bearerToken, cookie and the current time; fields not
                                // listed, such as the selection flags, keep their stored values.
                                getSiteDao(CoreRepository.this).updateSite(site.getId(), site.getMemberEmail(), site.getTitle(), site.getSettings(), site.getImageUrl(), site.getSiteUrl(), site.getBearerToken(), site.getCookie(), System.currentTimeMillis());
                            } catch (Exception exception){
                                DatadogUtilities.logWarning("Exception while inserting to local DB for table Sites", exception, null);
                            }
                        }
                        index++;
                    }
                }

            }

            @Override
            public boolean shouldFetch(@Nullable List<Site> data) {
                // forceUpdate returns before any history read.
                if (forceUpdate) {
                    return true;
                }
                // No cached sites means a fetch.
                if (MiscUtilities.isListNullOrEmpty(data)) {
                    return true;
                }
                // Grab the first item's date updated
                Site item = data.get(0);
                // A null first row counts as no cache.
                if (item == null) { return true; }
                long dateUpdated = item.getDateUpdated();

                // Reads and advances the getSites history entry.
                long lastTime = getLastAPICallTime2(CoreRepository.this, getApiCallName());
                long restartTime = getAppRestartTime(CoreRepository.this);

                // The first site's update time stands for the whole list, as saveCallResult stamps
                // all sites in one pass.
                return DBUtilityMethods.shouldUpdateViaAPICall(restartTime, dateUpdated, lastTime);
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<List<Site>>> createCall() {
                // Argument positions follow APIInterfaceV2.getSites: here "ANDROID" comes before
                // the app id, unlike the comment calls.
                return getServiceAdmin(CoreRepository.this).getSites(
                        getApiUrl(CoreRepository.this) + "api/mobile/v2/sites",
                        bearerToken,
                        getUserAgent(CoreRepository.this),
                        "ANDROID",
                        getHeaderAppId(CoreRepository.this)
                );
            }

            @Nullable
            @Override
            public String getApiCallName() {
                // Key shared by nothing else; only this resource records getSites times.
                return "getSites";
            }

            @NonNull
            @Override
            public LiveData<List<Site>> loadFromDb() {
                // Watches every stored site row, whichever email or token stored it.
                return getSiteDao(CoreRepository.this).getAllSites();
            }

        }.getAsLiveData();
    }

    // Site Post Methods

    public void reportCommunityComment(OnTaskCompleteListener listener, @NonNull final String bearerToken, long siteId, long productId, long postId, long commentId) {
        // Posts a report for one community comment with an empty ReportRequestBody to
        // .../comments/{commentId}/comment_reports. The SimpleSuccessModel result goes to a
        // TaskCompleteRouter tagged 0, and a null serviceAdmin returns with no callback.
        APIInterfaceV2 service = this.serviceAdmin;
        if (service == null) return;

        // Example: site 1, product 2, post 3 and comment 4 give API_URL +
        // "api/mobile/v2/sites/1/products/2/community/posts/3/comments/4/comment_reports".
        StringBuilder builder = new StringBuilder();
        builder.append(API_URL).
                append("api/mobile/v2/sites/").
                append(siteId).
                append("/products/").
                append(productId).
                append("/community/posts/").
                append(postId).
                append("/comments/").
                append(commentId).
                append("/comment_reports");
        // A new ReportRequestBody is created per call; no fields are set on it here.
        Call<ResponseBody> call = service.reportCommunityCommentReturn(builder.toString(), bearerToken, USER_AGENT, HEADER_APP_ID, "ANDROID", new ReportRequestBody());

        // No local change is made here; the LiveData variant reportCommunityComment deletes the
        // stored comment instead.
        RetrofitParser.parse(new TaskCompleteRouter(listener, 0), call, SimpleSuccessModel.class, ErrorObjectV2.class, 1, 0);
    }

    /**
     * Post-level report: the path ends in /community/posts/{postId}/post_reports, and the result
     * goes to a TaskCompleteRouter tagged 8. Nothing is written locally.
     */
    public void reportCommunityPost(OnTaskCompleteListener listener, @NonNull final String bearerToken, long siteId, long productId, long postId) {
        APIInterfaceV2 service = this.serviceAdmin;
        if (service == null) return;

        // Example: site 1, product 2 and post 3 give API_URL +
        // "api/mobile/v2/sites/1/products/2/community/posts/3/post_reports".
        StringBuilder builder = new StringBuilder();
        builder.append(API_URL).
                append("api/mobile/v2/sites/").
                append(siteId).
                append("/products/").
                append(productId).
                append("/community/posts/");
        builder.append(postId).
                append("/post_reports");
        // The body is again an empty ReportRequestBody; headers follow the same order as the
        // comment report.
        Call<ResponseBody> call = service.reportCommunityCommentReturn(builder.toString(), bearerToken, USER_AGENT, HEADER_APP_ID, "ANDROID", new ReportRequestBody());

        // Tag 8 distinguishes this outcome from the comment report's tag 0 in the router.
        RetrofitParser.parse(new TaskCompleteRouter(listener, 8), call, SimpleSuccessModel.class, ErrorObjectV2.class, 1, 0);
    }

    // Site Post Comment Methods

    public LiveData<Resource<Comment>> getComment(String bearerToken, long siteId, long productId, long postId, long commentId, boolean forceUpdate) {
        // Cached single post comment. loadFromDb watches the row for commentId, and shouldFetch
        // compares its update time with the getComment history. saveCallResult inserts the fetched
        // comment and retries it with local keys set only if that insert returns -1.
        return new NetworkBoundResource<Comment, Comment>(AppExecutors.getInstance()) {
            @Override
            public void saveCallResult(int requestCode, @NonNull Comment item, Headers headers, String rawResponse) {
                // A null response leaves the cached comment unchanged.
                if (item != null) {
                    // If this is a single item, then cache the returned object to the local database
                    Comment[] comments = new Comment[1];
                    List<Comment> commentList = Collections.singletonList(item);
                    // The first insert stores the comment exactly as parsed, without postId,
                    // productId or siteId stamped.
                    long[] ids = getCommentsDao(CoreRepository.this).insertComments(commentList.toArray(comments));
                    int index = 0;
                    for(long id : ids){
                        // Only on a -1 row id are post, product and site ids and the update time
                        // stamped before insertComment retries the same object.
                        if(id == -1){
                            try {
                                Comment comment = comments[index];
                                // IDs come from the method arguments, so the retried row is keyed
                                // to the requested post even if the response differs.
                                comment.setPostId(postId);
                                comment.setProductId(productId);
                                comment.setSiteId(siteId);
                                comment.setDateUpdated(System.currentTimeMillis());
                                // insertComment is the single-row DAO call; its failure is logged
                                // under the table name "Product".
                                getCommentsDao(CoreRepository.this).insertComment(comment);
                            } catch (Exception exception){
                                DatadogUtilities.logWarning("Exception while inserting to local DB for table Product", exception, null);
                            }
                        }
                        index++;
                    }
                }

            }

            @Override
            public boolean shouldFetch(@Nullable Comment data) {
                // forceUpdate fetches at once and leaves the history untouched.
                if (forceUpdate) {
                    return true;
                }
                // No cached comment for commentId means a fetch.
                if (data == null) {
                    return true;
                }

                // dateUpdated is only written on the -1 retry path, so a comment stored by the
                // first insert carries whatever value it was parsed with.
                long dateUpdated = data.getDateUpdated();

                // Reading the history also records now as the latest getComment call.
                long lastTime = getLastAPICallTime2(CoreRepository.this, getApiCallName());
                long restartTime = getAppRestartTime(CoreRepository.this);

                return DBUtilityMethods.shouldUpdateViaAPICall(restartTime, dateUpdated, lastTime);
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<Comment>> createCall() {
                StringBuilder builder = new StringBuilder();
                // Example: site 5, product 7, post 9 and comment 30 give API_URL +
                // "api/mobile/v2/sites/5/products/7/posts/9/comments/30".
                builder.append(getApiUrl(CoreRepository.this))
                        .append("api/mobile/v2/sites/").
                        append(siteId).
                        append("/products/").
                        append(productId).
                        append("/posts/").
                        append(postId).
                        append("/comments/").
                        append(commentId);
                // getComment takes path, token, user agent, app id and platform.
                return getServiceAdmin(CoreRepository.this).getComment(
                        builder.toString(),
                        bearerToken,
                        getUserAgent(CoreRepository.this),
                        getHeaderAppId(CoreRepository.this),
                        "ANDROID"
                );
            }

            @Nullable
            @Override
            public String getApiCallName() {
                // History key distinct from getComments, so single and list fetches keep separate
                // times.
                return "getComment";
            }

            @NonNull
            @Override
            public LiveData<Comment> loadFromDb() {
                // Cache query by comment id only.
                return getCommentsDao(CoreRepository.this).getComment(commentId);
            }

        }.getAsLiveData();
    }

    /**
     * Unpaged comment list of a post from .../posts/{postId}/comments. Each comment is stamped
     * with post, product and site ids and times, batch-inserted, and re-inserted alone on -1.
     * loadFromDb returns no cache, and shouldSendErrorLogs returns false so this resource opts out
     * of NetworkBoundResource's error reporting.
     */
    public LiveData<Resource<List<Comment>>> getComments(String bearerToken, long siteId, long productId, long postId, boolean forceUpdate) {
        // One resource per call; the parameters are captured by the overrides.
        return new NetworkBoundResource<List<Comment>, List<Comment>>(AppExecutors.getInstance()) {

            @Override
            public void saveCallResult(int requestCode, @NonNull List<Comment> item, Headers headers, String rawResponse) {
                // A null or empty list writes nothing.
                if(!MiscUtilities.isListNullOrEmpty(item)){
                    for(int a=0; a<item.size(); a++){
                        Comment comment = item.get(a);
                        if(comment == null) continue;
                        // Keys are stamped before the batch insert here, unlike getComment where
                        // they are set only on retry.
                        comment.setPostId(postId);
                        comment.setProductId(productId);
                        comment.setSiteId(siteId);
                        comment.setDateAdded(System.currentTimeMillis());
                        comment.setDateUpdated(System.currentTimeMillis());
                        item.set(a, comment);
                    }
                    Comment[] comments = new Comment[item.size()];
                    // comments is sized to item, so comments[index] pairs with ids[index].
                    long[] ids = getCommentsDao(CoreRepository.this).insertComments(item.toArray(comments));
                    int index = 0;
                    for(long id : ids){
                        // On -1 the element's keys are stamped again, harmlessly repeating the
                        // values set above, before the single-row retry.
                        if(id == -1){
                            try {
                                Comment comment = comments[index];
                                comment.setPostId(postId);
                                comment.setProductId(productId);
                                comment.setSiteId(siteId);
                                comment.setDateUpdated(System.currentTimeMillis());
                                getCommentsDao(CoreRepository.this).insertComment(comment);
                            } catch (Exception exception){
                                DatadogUtilities.logWarning("Exception while inserting to local DB for table Product", exception, null);
                            }
                        }
                        index++;
                    }
                }
            }

            @Override
            public boolean shouldFetch(@Nullable List<Comment> data) {
                // Forced refresh short-circuits before the history is read.
                if(forceUpdate){return true;}
                // Empty or null cache means a fetch.
                if(MiscUtilities.isListNullOrEmpty(data)){return true;}
                // Grab the first item's date updated
                Comment comment = data.get(0);
                // Null first element means a fetch.
                if(comment == null) {return true;}
                long dateUpdated = comment.getDateUpdated();

                // This read also advances the getComments entry that the paged and convenience
                // overloads share.
                long lastTime = getLastAPICallTime2(CoreRepository.this, getApiCallName());
                long restartTime = getAppRestartTime(CoreRepository.this);

                return DBUtilityMethods.shouldUpdateViaAPICall(restartTime, dateUpdated, lastTime);
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<List<Comment>>> createCall() {
                StringBuilder builder = new StringBuilder();
                // Example: site 5, product 7 and post 9 give API_URL +
                // "api/mobile/v2/sites/5/products/7/posts/9/comments".
                builder.append(getApiUrl(CoreRepository.this))
                        .append("api/mobile/v2/sites/").
                        append(siteId).
                        append("/products/").
                        append(productId).
                        append("/posts/").
                        append(postId).
                        append("/comments");
                // getComments on the interface takes path, token, user agent, app id and platform.
                return getServiceAdmin(CoreRepository.this).getComments(
                        builder.toString(),
                        bearerToken,
                        getUserAgent(CoreRepository.this),
                        getHeaderAppId(CoreRepository.this),
                        "ANDROID"
                );
            }

            @Nullable
            @Override
            public String getApiCallName() {
                // Shared with the paged overload below.
                return "getComments";
            }

            @NonNull
            @Override
            public LiveData<List<Comment>> loadFromDb() {
                // No cached list is offered to observers of this resource.
                return AbsentLiveData.Companion.create();
            }

            // The only overrides in this class that disable error logs are this one and
            // getQuestionnaire.
            @Override
            public boolean shouldSendErrorLogs() {
                // false turns off NetworkBoundResource's error logs for this call.
                return false;
            }

        }.getAsLiveData();
    }

    // Site Methods

    public LiveData<Resource<Site>> getSite(@NonNull final String bearerToken, final String memberEmail, long siteId, boolean forceUpdate) {
        // Cached single site. loadFromDb watches the row for siteId, and saveCallResult normalizes
        // the site like getSites then inserts it, using updateSite when the insert returns -1. The
        // history key getSite is separate from getSites.
        return new NetworkBoundResource<Site, Site>(AppExecutors.getInstance()) {
            @Override
            public void saveCallResult(int requestCode, @NonNull Site item, Headers headers, String rawResponse) {
                // A null response stores nothing.
                if (item != null) {
                    // If this is a single item, then cache the returned object to the local database
                    Site site = item;
                    // Do any additional sanity checks before storing the value
                    ZentalioUtilities.ensureSiteUrlTrailingSlash(site);
                    // Only a non-empty email overwrites the site's stored email; null and "" both
                    // keep the parsed value.
                    if(!StringUtilities.isNullOrEmpty(memberEmail)){
                        site.setMemberEmail(memberEmail);
                    }
                    // Same selection reset as getSites: available, not selected, unselected.
                    site.setAvailable(true);
                    site.setSelected(false);
                    site.setUnselected(true);
                    // Stores the token used for this fetch on the site row.
                    site.setBearerToken(bearerToken);
                    site.setDateCreated(System.currentTimeMillis());
                    site.setDateUpdated(System.currentTimeMillis());
                    List<Site> onlySite = Collections.singletonList(site);
                    Site[] sites = new Site[onlySite.size()];
                    // A one-element array from singletonList; sites[0] is the normalized site.
                    long[] ids = getSiteDao(CoreRepository.this).insertSites(onlySite.toArray(sites));
                    int index = 0;
                    for(long id : ids){
                        // -1 leads to updateSite with the same field list as getSites, plus the
                        // current time.
                        if(id == -1){
                            try {
                                Site site1 = sites[index];
                                getSiteDao(CoreRepository.this).updateSite(site1.getId(), site1.getMemberEmail(), site1.getTitle(), site1.getSettings(), site1.getImageUrl(), site1.getSiteUrl(), site1.getBearerToken(), site1.getCookie(), System.currentTimeMillis());
                            } catch (Exception exception){
                                DatadogUtilities.logWarning("Exception while inserting to local DB for table Sites", exception, null);
                            }
                        }
                        index++;
                    }
                }
            }

            @Override
            public boolean shouldFetch(@Nullable Site data) {
                // forceUpdate returns before the history read.
                if(forceUpdate){return true;}
                if(data == null){return true;}

                // Compared below with the restart time and the last recorded call time.
                long dateUpdated = data.getDateUpdated();

                // Records a new getSite call time as a side effect.
                long lastTime = getLastAPICallTime2(CoreRepository.this, getApiCallName());
                long restartTime = getAppRestartTime(CoreRepository.this);

                return DBUtilityMethods.shouldUpdateViaAPICall(restartTime, dateUpdated, lastTime);
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<Site>> createCall() {
                StringBuilder builder = new StringBuilder();
                // String.valueOf(siteId) gives the same digits as appending the long; example:
                // siteId 42 gives API_URL + "api/mobile/v2/sites/42".
                builder.append(getApiUrl(CoreRepository.this))
                        .append("api/mobile/v2/sites/")
                        .append(String.valueOf(siteId));
                // "ANDROID" comes before the app id here, matching APIInterfaceV2.getSite.
                return getServiceAdmin(CoreRepository.this).getSite(
                        builder.toString(),
                        bearerToken,
                        getUserAgent(CoreRepository.this),
                        "ANDROID",
                        getHeaderAppId(CoreRepository.this)
                );
            }

            @Nullable
            @Override
            public String getApiCallName() {
                // History key distinct from getSites.
                return "getSite";
            }

            @NonNull
            @Override
            public LiveData<Site> loadFromDb() {
                // Cache query by site id.
                return getSiteDao(CoreRepository.this).getSiteById(siteId);
            }

        }.getAsLiveData();
    }

    /**
     * Serializes the object with the shared Gson and applies the character limit of the String
     * overload. Null input, or any exception while serializing, counts as not too large. Example:
     * a Post whose JSON runs to 3,000,000 characters returns true.
     */
    private boolean hasTooLargeFields(Object searchResultObject){
        if(searchResultObject == null){return false;}
        try {
            // Serialization covers every field Gson includes, so nested lists such as posts inside
            // a category count toward the limit.
            String searchResultString = gson.toJson(searchResultObject);
            // The String argument resolves to the String overload, not back to this one.
            return hasTooLargeFields(searchResultString);
        } catch (Exception exception){
            // A serialization failure lets the caller proceed to store the object.
            return false;
        }
    }

    /**
     * Paged one-shot fetch of a post's community comments. The page query is added only for page >
     * 0: page 0 gives .../comments and page 3 gives .../comments?page=3. The body is parsed with a
     * TypeToken so Gson builds CommunityComment elements, and the result goes to a
     * TaskCompleteRouter tagged 2. Nothing is stored.
     */
    public void getCommunityComments(OnTaskCompleteListener listener, @NonNull final String bearerToken, long siteId, long productId, long communityPostId, int page) {
        // Null service returns without calling the listener.
        APIInterfaceV2 service = this.serviceAdmin;
        if (service == null) return;

        StringBuilder builder = new StringBuilder();
        // Negative pages are treated like 0 and send no page parameter.
        builder.append(API_URL).
                append("api/mobile/v2/sites/").
                append(siteId).
                append("/products/").
                append(productId).
                append("/community/posts/").
                append(communityPostId).
                append("/comments").
                append(page > 0 ? "?page=" + String.valueOf(page) : "");
        // getCommunityCommentsReturn returns a raw Call<ResponseBody> that RetrofitParser parses.
        Call<ResponseBody> call = service.getCommunityCommentsReturn(builder.toString(), bearerToken, USER_AGENT, HEADER_APP_ID, "ANDROID");

        // The anonymous TypeToken subclass keeps List<CommunityComment> at runtime; a plain
        // List.class would make Gson build maps.
        RetrofitParser.parse(new TaskCompleteRouter(listener, 2), call, new TypeToken<List<CommunityComment>>(){}.getType(), ErrorObjectV2.class, 1, 0);
    }

    /**
     * Paged replies of one comment via .../comments/{commentId}/replies; page > 0 adds ?page=N.
     * The list is parsed like the top-level page and routed with tag 3, and nothing is stored.
     */
    public void getNestedCommunityComments(OnTaskCompleteListener listener, @NonNull final String bearerToken, long siteId, long productId, long communityPostId, long commentId, int page) {
        APIInterfaceV2 service = this.serviceAdmin;
        if (service == null) return;

        StringBuilder builder = new StringBuilder();
        // Example: site 5, product 7, post 9, comment 11, page 2 give
        // .../community/posts/9/comments/11/replies?page=2 after API_URL +
        // "api/mobile/v2/sites/5/products/7".
        builder.append(API_URL).
                append("api/mobile/v2/sites/").
                append(siteId).
                append("/products/").
                append(productId).
                append("/community/posts/").
                append(communityPostId).
                append("/comments/").
                append(commentId).
                append("/replies").
                append(page > 0 ? "?page=" + String.valueOf(page) : "");
        // Same header order as the other *Return calls.
        Call<ResponseBody> call = service.getNestedCommunityCommentsReturn(builder.toString(), bearerToken, USER_AGENT, HEADER_APP_ID, "ANDROID");

        // Tag 3 separates reply pages from the tag 2 used for top-level pages.
        RetrofitParser.parse(new TaskCompleteRouter(listener, 3), call, new TypeToken<List<CommunityComment>>(){}.getType(), ErrorObjectV2.class, 1, 0);
    }

    /**
     * One-shot fetch of one announcement, parsed as ProductAnnouncement and routed with tag 5; no
     * local write. A null serviceAdmin returns with no callback.
     */
    public void getProductUpdate(@NonNull OnTaskCompleteListener listener, String bearerToken, long siteId, long productId, long productUpdateId){
        APIInterfaceV2 service = this.serviceAdmin;
        if (service == null) return;
        StringBuilder builder = new StringBuilder();
        // Example: site 3, product 8 and announcement 55 give API_URL +
        // "api/mobile/v2/sites/3/products/8/announcements/55".
        builder.append(API_URL).
                append("api/mobile/v2/sites/").
                append(siteId).
                append("/products/").
                append(productId).
                append("/announcements/").
                append(productUpdateId);
        // getProductAnnouncementReturn yields the raw body for RetrofitParser.
        Call<ResponseBody> call = service.getProductAnnouncementReturn(builder.toString(), bearerToken, USER_AGENT, HEADER_APP_ID, "ANDROID");

        // Tag 5 and ProductAnnouncement.class tell the router and the parser what this result is.
        RetrofitParser.parse(new TaskCompleteRouter(listener, 5), call, ProductAnnouncement.class, ErrorObjectV2.class, 1, 0);
    }

    /*
     * Builds the v2 mobile API paths, sends them with the user agent, app id and "ANDROID" headers,
     * and mirrors the responses into the local DB.
     */
    // Fetches the sites of the user and stores them in the local DB

    public void getSites(@NonNull final OnTaskCompleteListener caller, @NonNull final String bearerToken,
                                String memberEmail) {
        // Enqueued site-list fetch that bypasses NetworkBoundResource. It returns without a
        // callback when serviceAdmin is null. Otherwise it reports 7487 with the stored list, or
        // 7301 for a failed call, an error status, an empty or unparsable body, or an exception
        // while storing.
        if (serviceAdmin == null) {
            return;
        }

        // Example: API_URL + "api/mobile/v2/sites", with no site id, lists every site of the
        // token's user.
        String apiPath = new StringBuilder().append(API_URL).append("api/mobile/v2/sites").toString();
        byte[] prefsKeyBytes = MyApplication.prefsKeyBytes;
        // Argument order follows getSitesResponse: path, token, user agent, "ANDROID", app id;
        // enqueue runs the call asynchronously and answers through the callback below.
        serviceAdmin.getSitesResponse(apiPath, bearerToken, USER_AGENT,
                "ANDROID", HEADER_APP_ID).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A null response or a non-2xx status goes straight to the 7301 failure call.
                if (response != null && response.isSuccessful()) {
                    try {
                        // ResponseBody.string() reads and closes the stream, so the JSON is read
                        // once into this local before parsing.
                        String json = response.body().string();
                        Gson gson = CoreRepository.getGson(CoreRepository.this);
                        Type listType = new TypeToken<List<Site>>(){}.getType();
                        // Parsing with the TypeToken's Type yields Site objects; malformed JSON
                        // throws into the catch below.
                        List<Site> sites = gson.fromJson(json, listType);

                        // An empty parsed list skips storage and falls through to 7301.
                        if (!MiscUtilities.isNullOrEmpty(sites)) {
                            // To keep the data in single format for all the needs

                            for (int i = 0; i < sites.size(); i++) {
                                Site site = sites.get(i);
                                if (site != null) {
                                    // Same normalization as the LiveData getSites: trailing slash
                                    // ensured, marked available and unselected.
                                    ZentalioUtilities.ensureSiteUrlTrailingSlash(site);
                                    site.setAvailable(true);
                                    site.setSelected(false);
                                    site.setUnselected(true);
                                    // Only a non-null email overwrites the site's stored email.
                                    if (memberEmail != null) {
                                        site.setMemberEmail(memberEmail);
                                    }

                                    // Save current User token against every Site object
                                    site.setBearerToken(bearerToken);

                                    // Created and updated times are stamped so the cached rows
                                    // pass the staleness rule later.
                                    site.setDateCreated(System.currentTimeMillis());
                                    site.setDateUpdated(System.currentTimeMillis());
                                    sites.set(i, site);
                                }
                            }

                            // DB write
                            long rowIds[] = CoreRepository.getSiteDao(CoreRepository.this).insertSites(sites.toArray(new Site[sites.size()]));
                            // Update the sites whose insert failed

                            int j = 0;
                            // j walks sites in step with rowIds; the array was built from this
                            // same list, so sites.get(j) is the element whose insert returned -1.
                            for (long rowId : rowIds) {
                                // -1 falls back to updateSite with the stored fields and the
                                // current time; a failure is logged and the loop continues.
                                if (rowId == -1) {
                                    try {
                                        Site site = sites.get(j);
                                        CoreRepository.getSiteDao(CoreRepository.this).updateSite(site.getId(), site.getMemberEmail(), site.getTitle(),
                                                site.getSettings(), site.getImageUrl(), site.getSiteUrl(), site.getBearerToken(),
                                                site.getCookie(), System.currentTimeMillis());
                                    } catch (Exception e) {
                                        DatadogUtilities.logWarning("Exception while inserting to local DB for table Sites", e, null);
                                    }
                                }

                                j++;
                            }

                            // 7487 reports success with the normalized list; the early return
                            // skips the failure callback below.
                            caller.onTaskComplete(sites, 7487);
                            return;
                        }

                    } catch (Exception e) {
                        // Parsing or DB error, reported as a failure below
                    }

                }
                // Reached for a null or unsuccessful response, an empty or null parsed list, or
                // any exception caught above.
                caller.onTaskComplete(null, 7301);
            }

            @Override
            public void onFailure (Call < ResponseBody > call, Throwable t){
                // Failure Response
                caller.onTaskComplete(null, 7301);
            }
        });
    }

    /**
     * Paged variant of getComments: pageIdx > 0 appends ?page=N, so pageIdx 2 gives
     * .../comments?page=2. It shares the history key getComments with the unpaged overload, so
     * both advance the same ApiCallHistory timestamp. loadFromDb returns no cache.
     */
    public LiveData<Resource<List<Comment>>> getComments(final String bearerToken, final long spId, final long prodId, final long postId,
                                                         final int pageIdx, boolean forceUpdate) {
        // New resource per call; spId, prodId, postId and pageIdx are captured.
        return new NetworkBoundResource<List<Comment>, List<Comment>>(AppExecutors.getInstance()) {

            @Override
            public void saveCallResult(int statusCode, @NonNull List<Comment> comments, Headers headers, String string) {
                // A page is stored only when it holds between 1 and 100 comments; a response of
                // 101 comments is not written locally.
                if (!MiscUtilities.isNullOrEmpty(comments) && comments.size() <= 100) {
                    // Add extra param which the DB needs, if required
                    for (int i = 0; i < comments.size(); i++) {
                        Comment comment = comments.get(i);
                        if (comment != null) {
                            comment.setPostId(postId);
                            comment.setProductId(prodId);
                            comment.setSiteId(spId);
                            comment.setDateAdded(System.currentTimeMillis());
                            comment.setDateUpdated(System.currentTimeMillis());

                            // Writes the stamped object back at the same index before the list is
                            // converted to an array.
                            comments.set(i, comment);
                        }
                    }
                    // DB write

                    long rowIds[] = CoreRepository.getCommentsDao(CoreRepository.this).insertComments(comments.toArray(new Comment[comments.size()]));

                    // Insert again the comments whose insert failed

                    int j = 0;
                    // Row ids follow the list order, so rowIds[j] belongs to comments.get(j).
                    for (long rowId : rowIds) {
                        if (rowId == -1) {
                            try {
                                // On -1 the keys are stamped again before the single insert; the
                                // failure log uses the table name "Product".
                                Comment comment = comments.get(j);
                                comment.setPostId(postId);
                                comment.setProductId(prodId);
                                comment.setSiteId(spId);
                                comment.setDateUpdated(System.currentTimeMillis());
                                CoreRepository.getCommentsDao(CoreRepository.this).insertComment(comment);
                            } catch (Exception e) {
                                DatadogUtilities.logWarning("Exception while inserting to local DB for table Product", e, null);
                            }
                        }

                        j++;
                    }
                }
            }

            @Override
            public boolean shouldFetch(@Nullable List<Comment> data) {
                // forceUpdate fetches without reading or writing the history.
                if(forceUpdate)
                    return true;

                if (MiscUtilities.isNullOrEmpty(data)) {
                    return true;
                }
                // The first cached comment's update time stands for the list.
                Comment comment = data.get(0);
                if (comment == null) {
                    return true;
                }

                // Last update time of the stored data
                long lastUpdateTime = comment.getDateUpdated();

                // Get the last api call/update time
                long lastApiCallTime = CoreRepository.getLastAPICallTime2(CoreRepository.this, getApiCallName());

                // Passes the restart time, the cached update time and the previous call time, the
                // same order as the other checks.
                return DBUtilityMethods.shouldUpdateViaAPICall(CoreRepository.getAppRestartTime(CoreRepository.this), lastUpdateTime, lastApiCallTime);
            }

            @Override
            @NonNull
            public LiveData<ApiResponse<List<Comment>>> createCall() {
                // Service reference read through the static accessor.
                APIInterfaceV2 service = CoreRepository.getServiceAdmin(CoreRepository.this);
                StringBuilder builder = new StringBuilder();
                // Example: spId 5, prodId 7, postId 9 and pageIdx 0 give API_URL +
                // "api/mobile/v2/sites/5/products/7/posts/9/comments".
                builder.append(getApiUrl(CoreRepository.this)).append("api/mobile/v2/sites/");
                // String concatenation of "?page=" and the int gives, for pageIdx 3, the suffix
                // ?page=3.
                String apiPath = builder.append(spId).append("/products/").append(prodId).append("/posts/").append(postId)
                        .append("/comments").append(pageIdx > 0 ? "?page=" + pageIdx : "").toString();
                String userAgent = CoreRepository.getUserAgent(CoreRepository.this);
                byte[] prefsKeyBytes = MyApplication.prefsKeyBytes;
                // Same interface method as the unpaged overload; only the path differs.
                return service.getComments(apiPath, bearerToken, userAgent, CoreRepository.getHeaderAppId(CoreRepository.this), "ANDROID");

            }

            @Nullable
            @Override
            public String getApiCallName() {
                // Same key as the unpaged overload, so a fetch through either one updates the
                // history the other reads.
                return "getComments";
            }

            @Override
            @NonNull
            public LiveData<List<Comment>> loadFromDb() {
                // No cached page is offered.
                return AbsentLiveData.Companion.create();

            }
        }.getAsLiveData();
    }

    /**
     * Deletes a comment on the server and mirrors the change locally. It removes the comment row,
     * lowers the post's comment count and drops the comment from recent comments, and lowers the
     * parent comment's reply count when the comment was a reply. shouldFetch always returns true
     * and loadFromDb yields no cache, so each call issues the request.
     */
    public LiveData<Resource<SimpleSuccessModel>> deleteCommunityComment(@NonNull final String bearerToken, final long spId, final long prodId,
                                                                          final long communityPostParentId,
                                                                         final long communityCommentId) {
        // One-shot resource; each invocation sends one delete.
        return new NetworkBoundResource<SimpleSuccessModel, SimpleSuccessModel>(AppExecutors.getInstance()) {

            // Always true: a delete is never answered from cache.
            @Override
            public boolean shouldFetch(@Nullable SimpleSuccessModel data) {
                return true;
            }

            @Override
            public void saveCallResult(int statusCode, @NonNull SimpleSuccessModel data, Headers headers, String string) {
                // Delete community comment from local DB

                long parentCommentId = 0;
                // The parent id must be read before the delete below, since once the row is gone
                // nothing records which comment to decrement.
                try {
                    // A synchronous read; null means the comment was never cached.
                    CommunityComment deletedComment = CoreRepository.getCommunityCommentDao(CoreRepository.this).getCommunityCommentSync(communityCommentId);
                    if (deletedComment != null) {
                        // Stays 0 for an uncached or top-level comment, which later skips the
                        // reply decrement.
                        parentCommentId = deletedComment.getParent_id();
                    }
                } catch (Exception e) {

                }

                // Each of the four local steps sits in its own try, so a failure in one does not
                // stop the others.
                try {
                    // Removes the comment row by id; exceptions are swallowed.
                    CoreRepository.getCommunityCommentDao(CoreRepository.this).deleteCommunityComment(communityCommentId);
                } catch (Exception e) {

                }

                // Decrement comments count of CommunityPost

                try {
                    // Reads the parent post synchronously to adjust its counters.
                    CommunityPost communityPost = CoreRepository.getCommunityPostDao(CoreRepository.this).getCommunityPostSync(communityPostParentId);
                    if (communityPost != null) {
                        // Counts are floored at 0, so a cached count of 0 stays 0 rather than
                        // becoming -1.
                        communityPost.setCommentsCount(Math.max(0, communityPost.getCommentsCount() - 1));
                        communityPost.setDateUpdated(System.currentTimeMillis());

                        List<CommunityComment> recentComments;
                        // A null or empty recent list is replaced by a new empty list, which the
                        // check below then skips.
                        if (MiscUtilities.isNullOrEmpty(communityPost.getRecentComments())) {
                            recentComments = new ArrayList<>();
                        } else {
                            recentComments = communityPost.getRecentComments();
                        }

                        // The recent list is rebuilt without the deleted id, and null entries are
                        // dropped along the way. Example: recent ids [4, 11, 7] with comment 11
                        // deleted become [4, 7].
                        if (!MiscUtilities.isNullOrEmpty(recentComments)) {
                            // Remove the comment from the recent comments list
                            List<CommunityComment> recentCommentsList = new ArrayList<>();
                            Iterator<CommunityComment> recentCommentsIter = recentComments.iterator();
                            if (recentCommentsIter != null) {
                                while (recentCommentsIter.hasNext()) {
                                    CommunityComment commentObj = recentCommentsIter.next();
                                    // Comparison is by id, so every entry with the deleted id is
                                    // removed.
                                    if (commentObj != null && commentObj.getId() != communityCommentId) {
                                        recentCommentsList.add(commentObj);
                                    }
                                }
                            }
                            // The new list replaces the post's reference; the original list object
                            // is not modified.
                            communityPost.setRecentComments(recentCommentsList);

                        }

                        // The adjusted post is written back through insertCommunityPost as the
                        // update step.
                        CoreRepository.getCommunityPostDao(CoreRepository.this).insertCommunityPost(communityPost);

                    }

                } catch (Exception e) {

                }

                // Decrement replies count of parent CommunityComment (if applicable)

                try {
                    // Only replies (parentCommentId > 0) change a parent's reply count.
                    if (parentCommentId > 0) {
                        CommunityComment parentCommunityComment = CoreRepository.getCommunityCommentDao(CoreRepository.this).getCommunityCommentSync(parentCommentId);
                        if (parentCommunityComment != null) {
                            // Floored at 0 like the post count; example: a parent with 3 replies
                            // becomes 2.
                            parentCommunityComment.setRepliesCount(Math.max(0, parentCommunityComment.getRepliesCount() - 1));
                            parentCommunityComment.setDateUpdated(System.currentTimeMillis());

                            // The parent is written back through the insert call, as for the post.
                            CoreRepository.getCommunityCommentDao(CoreRepository.this).insertCommunityComment(parentCommunityComment);

                        }
                    }

                } catch (Exception e) {

                }

            }

            @Override
            @NonNull
            public LiveData<ApiResponse<SimpleSuccessModel>> createCall() {
                // Path pieces: site, product, parent post and comment ids, in that order.
                APIInterfaceV2 service = CoreRepository.getServiceAdmin(CoreRepository.this);
                StringBuilder builder = new StringBuilder();
                builder.append(getApiUrl(CoreRepository.this)).append("api/mobile/v2/sites/");
                // Example: spId 5, prodId 7, post 9 and comment 11 give API_URL +
                // "api/mobile/v2/sites/5/products/7/community/posts/9/comments/11".
                String apiPath = builder.append(spId).append("/products/").append(prodId).append("/community/posts/")
                        .append(communityPostParentId).append("/comments/").append(communityCommentId).toString();
                String userAgent = CoreRepository.getUserAgent(CoreRepository.this);
                byte[] prefsKeyBytes = MyApplication.prefsKeyBytes;
                // Returns the service's LiveData for the delete; headers come from the static
                // accessors.
                return service.deleteCommunityComment(apiPath, bearerToken, userAgent, CoreRepository.getHeaderAppId(CoreRepository.this), "ANDROID");

            }

            @Nullable
            @Override
            public String getApiCallName() {
                // Also returned by reportCommunityComment's resource below.
                return "deleteCommunityComment";
            }

            @Override
            @NonNull
            public LiveData<SimpleSuccessModel> loadFromDb() {
                // No cached value exists for a delete.
                return AbsentLiveData.Companion.create();
            }
        }.getAsLiveData();
    }

    /**
     * Deletes a community post on the server and removes its local row. Counters elsewhere are not
     * touched, comments of the post remain stored, and each call sends the request.
     */
    public LiveData<Resource<SimpleSuccessModel>> deleteCommunityPost(@NonNull final String bearerToken, final long spId, final long prodId,
                                                                          final long communityPostId) {
        return new NetworkBoundResource<SimpleSuccessModel, SimpleSuccessModel>(AppExecutors.getInstance()) {

            // Always true, as with every mutating resource here.
            @Override
            public boolean shouldFetch(@Nullable SimpleSuccessModel data) {
                return true;
            }

            @Override
            public void saveCallResult(int statusCode, @NonNull SimpleSuccessModel data, Headers headers, String string) {
                // Delete from DB

                try {
                    // Exceptions from the local delete are swallowed.
                    CoreRepository.getCommunityPostDao(CoreRepository.this).deleteCommunityPost(communityPostId);
                } catch (Exception e) {

                }
            }

            @Override
            @NonNull
            public LiveData<ApiResponse<SimpleSuccessModel>> createCall() {
                APIInterfaceV2 service = CoreRepository.getServiceAdmin(CoreRepository.this);
                StringBuilder builder = new StringBuilder();
                builder.append(getApiUrl(CoreRepository.this)).append("api/mobile/v2/sites/");
                // Example: spId 5, prodId 7 and post 9 give API_URL +
                // "api/mobile/v2/sites/5/products/7/community/posts/9".
                String apiPath = builder.append(spId).append("/products/").append(prodId).append("/community/posts/")
                        .append(communityPostId).toString();
                String userAgent = CoreRepository.getUserAgent(CoreRepository.this);
                byte[] prefsKeyBytes = MyApplication.prefsKeyBytes;
                return service.deleteCommunityPost(apiPath, bearerToken, userAgent, CoreRepository.getHeaderAppId(CoreRepository.this), "ANDROID");

            }

            @Nullable
            @Override
            public String getApiCallName() {
                // Also the name reportCommunityPost's resource returns.
                return "deleteCommunityPost";
            }

            @Override
            @NonNull
            public LiveData<SimpleSuccessModel> loadFromDb() {
                return AbsentLiveData.Companion.create();
            }
        }.getAsLiveData();
    }

    /**
     * Cached single community comment. loadFromDb watches the row for commentId, shouldFetch
     * applies the usual staleness rule under getCommunityComment, and saveCallResult stamps local
     * keys and inserts, retrying alone on -1.
     */
    public LiveData<Resource<CommunityComment>> getCommunityComment(@NonNull final String bearerToken, final long spId, final long prodId,
                                                                    final long parentCommunityPostId,
                                                                    final long commentId, boolean forceUpdate) {
        // New resource per call capturing the ids and forceUpdate.
        return new NetworkBoundResource<CommunityComment, CommunityComment>(AppExecutors.getInstance()) {

            @Override
            public void saveCallResult(int statusCode, @NonNull CommunityComment communityComment, Headers headers, String string) {
                // A null response stores nothing.
                if (communityComment != null) {
                    // Add extra param which the DB needs, if required

                    communityComment.setProductId(prodId);
                    // Product id doubles as community id, consistent with the list resources.
                    communityComment.setCommunityId(prodId); // refer itself
                    communityComment.setSiteId(spId);
                    // The parent post comes from the argument, so the cached row stays attached to
                    // the requested post.
                    communityComment.setParentCommunityPostId(parentCommunityPostId);
                    communityComment.setDateCreated(System.currentTimeMillis());
                    communityComment.setDateUpdated(System.currentTimeMillis());
                    // DB write

                    List<CommunityComment> listOfOne = Collections.singletonList(communityComment);

                    // Inserted as a one-element array; on -1 the same object is inserted again
                    // alone.
                    long rowIds[] = CoreRepository.getCommunityCommentDao(CoreRepository.this).insertCommunityComment(listOfOne.toArray(new CommunityComment[listOfOne.size()]));

                    // Insert again the comments whose insert failed

                    int j = 0;
                    // Row ids follow listOfOne, so listOfOne.get(j) is the failed element.
                    for (long rowId : rowIds) {
                        if (rowId == -1) {
                            try {
                                // The retry failure is logged under CommunityComments and
                                // otherwise ignored.
                                CoreRepository.getCommunityCommentDao(CoreRepository.this).insertCommunityComment(listOfOne.get(j));
                            } catch (Exception e) {
                                DatadogUtilities.logWarning("Exception while inserting to local DB for table CommunityComments", e, null);
                            }
                        }

                        j++;
                    }
                }
            }

            @Override
            public boolean shouldFetch(@Nullable CommunityComment data) {

                // Forced refresh fetches without touching the history.
                if(forceUpdate)
                    return true;

                // Missing cache means a fetch.
                if (data == null) {
                    return true;
                }

                // Last update time of the stored data
                long lastUpdateTime = data.getDateUpdated();

                // Get the last api call/update time
                long lastApiCallTime = CoreRepository.getLastAPICallTime2(CoreRepository.this, getApiCallName());

                // Reads and advances the getCommunityComment history as it checks.
                return DBUtilityMethods.shouldUpdateViaAPICall(CoreRepository.getAppRestartTime(CoreRepository.this), lastUpdateTime, lastApiCallTime);
            }

            @Override
            @NonNull
            public LiveData<ApiResponse<CommunityComment>> createCall() {
                APIInterfaceV2 service = CoreRepository.getServiceAdmin(CoreRepository.this);
                StringBuilder builder = new StringBuilder();
                builder.append(getApiUrl(CoreRepository.this)).append("api/mobile/v2/sites/");
                // Example: spId 5, prodId 7, parent post 9 and comment 30 give API_URL +
                // "api/mobile/v2/sites/5/products/7/community/posts/9/comments/30".
                String apiPath = builder.append(spId).append("/products/").append(prodId).append("/community/posts/")
                        .append(parentCommunityPostId).append("/comments/").append(commentId).toString();
                String userAgent = CoreRepository.getUserAgent(CoreRepository.this);
                byte[] prefsKeyBytes = MyApplication.prefsKeyBytes;
                return service.getCommunityComment(apiPath, bearerToken, userAgent, CoreRepository.getHeaderAppId(CoreRepository.this), "ANDROID");

            }

            @Nullable
            @Override
            public String getApiCallName() {
                // Key distinct from the list resources.
                return "getCommunityComment";
            }

            @Override
            @NonNull
            public LiveData<CommunityComment> loadFromDb() {
                // Cache query by comment id; it also finds comments stored by the list and create
                // resources.
                return CoreRepository.getCommunityCommentDao(CoreRepository.this).getCommunityComment(commentId);
            }
        }.getAsLiveData();
    }

    /**
     * Cached single community post. loadFromDb watches the row for postId, saveCallResult stamps
     * product (also as community id), site and times before inserting, and shouldFetch uses the
     * getCommunityPost history.
     */
    public LiveData<Resource<CommunityPost>> getCommunityPost(@NonNull final String bearerToken, final long spId, final long prodId,
                                                              final long postId, boolean forceUpdate) {
        // New resource per call.
        return new NetworkBoundResource<CommunityPost, CommunityPost>(AppExecutors.getInstance()) {

            @Override
            public void saveCallResult(int statusCode, @NonNull CommunityPost communityPost, Headers headers, String string) {
                // A null response leaves the cached post as is.
                if (communityPost != null) {
                    // Add extra param which the DB needs, if required

                    communityPost.setProductId(prodId);
                    // Community id equals product id, matching the feed and list writes.
                    communityPost.setCommunityId(prodId); // refer itself
                    communityPost.setSiteId(spId);
                    communityPost.setDateCreated(System.currentTimeMillis());
                    communityPost.setDateUpdated(System.currentTimeMillis());
                    // DB write

                    List<CommunityPost> listOfOne = Collections.singletonList(communityPost);

                    // One-element batch; a -1 result is retried alone below.
                    long rowIds[] = CoreRepository.getCommunityPostDao(CoreRepository.this).insertCommunityPost(listOfOne.toArray(new CommunityPost[listOfOne.size()]));

                    // Insert again the posts whose insert failed

                    int j = 0;
                    for (long rowId : rowIds) {
                        if (rowId == -1) {
                            try {
                                // The retry inserts the same stamped post; failures are logged.
                                CoreRepository.getCommunityPostDao(CoreRepository.this).insertCommunityPost(listOfOne.get(j));
                            } catch (Exception e) {
                                DatadogUtilities.logWarning("Exception while inserting to local DB for table CommunityPost", e, null);
                            }
                        }

                        j++;
                    }
                }
            }

            @Override
            public boolean shouldFetch(@Nullable CommunityPost data) {

                // forceUpdate fetches immediately without a history read.
                if(forceUpdate)
                    return true;

                if (data == null) {
                    return true;
                }

                // Last update time of the stored data
                long lastUpdateTime = data.getDateUpdated();

                // Get the last api call/update time
                long lastApiCallTime = CoreRepository.getLastAPICallTime2(CoreRepository.this, getApiCallName());

                // The history read here records a new getCommunityPost time.
                return DBUtilityMethods.shouldUpdateViaAPICall(CoreRepository.getAppRestartTime(CoreRepository.this), lastUpdateTime, lastApiCallTime);
            }

            @Override
            @NonNull
            public LiveData<ApiResponse<CommunityPost>> createCall() {
                APIInterfaceV2 service = CoreRepository.getServiceAdmin(CoreRepository.this);
                StringBuilder builder = new StringBuilder();
                builder.append(getApiUrl(CoreRepository.this)).append("api/mobile/v2/sites/");
                // Example: spId 2, prodId 6 and post 15 give API_URL +
                // "api/mobile/v2/sites/2/products/6/community/posts/15".
                String apiPath = builder.append(spId).append("/products/").append(prodId).append("/community/posts/")
                        .append(postId).toString();
                String userAgent = CoreRepository.getUserAgent(CoreRepository.this);
                byte[] prefsKeyBytes = MyApplication.prefsKeyBytes;
                return service.getCommunityPost(apiPath, bearerToken, userAgent, CoreRepository.getHeaderAppId(CoreRepository.this), "ANDROID");

            }

            @Nullable
            @Override
            public String getApiCallName() {
                // Key distinct from the feed's getCommunityPosts.
                return "getCommunityPost";
            }

            @Override
            @NonNull
            public LiveData<CommunityPost> loadFromDb() {
                // Cache query by post id; it also sees posts stored by the feed, follow and like
                // resources.
                return CoreRepository.getCommunityPostDao(CoreRepository.this).getCommunityPost(postId);
            }
        }.getAsLiveData();
    }

    /**
     * Stores every injected dependency, then runs the one-time wipe below. Because the wipe sits
     * in the constructor, building the repository performs database deletes on the constructing
     * thread for as long as the flag stays unset.
     */
    @Inject
    public CoreRepository(APIInterfaceV2 serviceAdmin,
                          PostCategoryDaoAbstract postCategoryDaoAbstract,
                          TokenComboDao tokenComboDao,
                          MiscDao miscDao,
                          SiteDao siteDao,
                          ProductDao productDao,
                          ProductAnnouncementDao productAnnouncementDao,
                          PostDao postDao,
                          CommentsDao commentsDao,
                          PushNotificationDao pushNotificationDao,
                          PostCategoryDao postCategoryDao,
                          CommunityPostDao communityPostDao,
                          CommunityCommentDao communityCommentDao,
                          CommunityMemberDao communityMemberDao,
                          TopicsDao topicsDao,
                          CommunityHybridDao communityHybridDao,
                          PodcastEpisodeDao podcastEpisodeDao,
                          PodcastDao podcastDao,
                          Gson gson,
                          long appRestartTime,
                          SharedPrefs sp) {
        // The fields are assigned before the wipe, which needs postCategoryDao, postDao and sp.
        this.postCategoryDaoAbstract = postCategoryDaoAbstract;
        this.serviceAdmin = serviceAdmin;
        this.tokenComboDao = tokenComboDao;
        this.miscDao = miscDao;
        this.siteDao = siteDao;
        this.topicsDao = topicsDao;

        this.communityHybridDao = communityHybridDao;
        this.communityCommentDao = communityCommentDao;
        this.communityMemberDao = communityMemberDao;
        this.communityPostDao = communityPostDao;
        this.productDao = productDao;
        this.productAnnouncementDao = productAnnouncementDao;
        this.postDao = postDao;
        this.podcastEpisodeDao = podcastEpisodeDao;
        this.podcastDao = podcastDao;
        this.pushNotificationDao = pushNotificationDao;
        this.postCategoryDao = postCategoryDao;
        this.commentsDao = commentsDao;
        this.gson = gson;
        // The restart time is fixed for the repository's lifetime; every staleness check reads
        // this value.
        this.appRestartTime = appRestartTime;

        // sp must be set before the try block reads the flag from it.
        this.sp = sp;
        try {
            // Defaults to false when the key has never been written, which triggers the wipe.
            hasClearedPostCategoriesAtLeastOnce = sp.getBoolean("clear_pc_db_tbl", false);
            String msg = "hasClearedPostCategoriesAtLeastOnce ---> " + hasClearedPostCategoriesAtLeastOnce;

            // One-time wipe of the locally stored post categories and posts
            if(!hasClearedPostCategoriesAtLeastOnce) {
                // Categories are deleted before posts, and the flag is written only after both
                // deletes return. If either throws, the catch below swallows it and the flag stays
                // unset, so the wipe runs again on the next construction.
                this.postCategoryDao.deleteAllPostCategories();
                this.postDao.deleteAllPosts();
                // Persists the flag so later constructions skip the wipe.
                setHasClearedPostCategoriesAtLeastOnce();
            }
        }
        catch (Exception e) {}
    }

    /**
     * Static accessors used by the anonymous NetworkBoundResource subclasses and callbacks in this
     * class; each returns the field of the given repository.
     */
    public static CommentsDao getCommentsDao(CoreRepository repository) {
        return repository.commentsDao;
    }

    public static CommunityCommentDao getCommunityCommentDao(CoreRepository repository) {
        return repository.communityCommentDao;
    }

    public static CommunityMemberDao getCommunityMemberDao(CoreRepository repository) {
        return repository.communityMemberDao;
    }

    /**
     * Used by getVersion to save min_version_req.
     */
    public static SharedPrefs getSharedPrefs(CoreRepository repository) {
        return repository.sp;
    }

    /**
     * Used by authenticateMagicLink to store the email and token pair.
     */
    public static TokenComboDao getTokenComboDao(CoreRepository repository) {
        return repository.tokenComboDao;
    }

    /**
     * Reports a community comment and then deletes the local comment row, so a reported comment
     * drops out of cached data. It sends an empty ReportRequestBody to .../comment_reports and
     * returns the call name deleteCommunityComment, the same name the delete resource uses.
     */
    public LiveData<Resource<SimpleSuccessModel>> reportCommunityComment(@NonNull final String bearerToken,
                                                                         final long siteId,
                                                                         final long productId,
                                                                         final long communityPostParentId,
                                                                         final long communityCommentId) {

        // New resource per call; nothing is read from cache.
        return new NetworkBoundResource<SimpleSuccessModel, SimpleSuccessModel>(AppExecutors.getInstance()) {

            // Always true: reports are never answered from cache.
            @Override
            public boolean shouldFetch(@Nullable SimpleSuccessModel data) {
                return true;
            }

            @Override
            public void saveCallResult(int statusCode,
                                          @NonNull SimpleSuccessModel communityComment,
                                          Headers headers,
                                          String errorBody) {
                // Unlike the delete resource, no post or parent counters are adjusted, only the
                // row is removed.
                try {
                    // Removes the row by id; a DAO exception is swallowed, so a failed local
                    // delete does not affect the result.
                    getCommunityCommentDao(CoreRepository.this).deleteCommunityComment(communityCommentId);
                }
                catch (Exception e) {

                }
            }

            @Override
            public @NonNull
            LiveData<ApiResponse<SimpleSuccessModel>> createCall() {
                // The path is built by concatenation from API_URL; example: site 1, product 2,
                // post 3 and comment 4 end in .../community/posts/3/comments/4/comment_reports.
                return getServiceAdmin(CoreRepository.this).reportCommunityComment(API_URL + "api/mobile/v2/sites/" + siteId + "/products/" + productId + "/community/posts/" + communityPostParentId + "/comments/" + communityCommentId + "/comment_reports",
                        bearerToken,
                        getUserAgent(CoreRepository.this),  // customHeader 1
                        getHeaderAppId(CoreRepository.this), // customHeader 2
                        "ANDROID",
                        new ReportRequestBody());
            }

            @Nullable
            @Override
            public String getApiCallName() {
                // Same string as the delete resource's getApiCallName.
                return "deleteCommunityComment";
            }

            @Override
            public @NonNull
            LiveData<SimpleSuccessModel> loadFromDb() {
                return AbsentLiveData.Companion.create();
            }
        }.getAsLiveData();

    }

    /**
     * Reports a community post and deletes the local post row. It posts an empty ReportRequestBody
     * to .../post_reports and returns the call name deleteCommunityPost, shared with the delete
     * resource.
     */
    public LiveData<Resource<SimpleSuccessModel>> reportCommunityPost(@NonNull final String bearerToken,
                                                                         final long siteId,
                                                                         final long productId,
                                                                         final long communityPostId) {

        return new NetworkBoundResource<SimpleSuccessModel, SimpleSuccessModel>(AppExecutors.getInstance()) {

            @Override
            public boolean shouldFetch(@Nullable SimpleSuccessModel data) {
                return true;
            }

            @Override
            public void saveCallResult(int statusCode,
                                          @NonNull SimpleSuccessModel communityPost,
                                          Headers headers,
                                          String errorBody) {
                // The local delete is isolated in a try so a DAO failure is swallowed.
                try {
                    // Only the post row is removed; its stored comments stay.
                    getCommunityPostDao(CoreRepository.this).deleteCommunityPost(communityPostId);
                }
                catch (Exception e) {

                }
            }

            @Override
            public @NonNull
            LiveData<ApiResponse<SimpleSuccessModel>> createCall() {
                // Example: site 1, product 2 and post 3 give API_URL +
                // "api/mobile/v2/sites/1/products/2/community/posts/3/post_reports".
                return getServiceAdmin(CoreRepository.this).reportCommunityPost(API_URL + "api/mobile/v2/sites/" + siteId + "/products/" + productId + "/community/posts/" + communityPostId + "/post_reports",
                        bearerToken,
                        getUserAgent(CoreRepository.this),  // customHeader 1
                        getHeaderAppId(CoreRepository.this), // customHeader 2
                        "ANDROID",
                        new ReportRequestBody());
            }

            @Nullable
            @Override
            public String getApiCallName() {
                // Same name as the post delete resource.
                return "deleteCommunityPost";
            }

            @Override
            public @NonNull LiveData<SimpleSuccessModel> loadFromDb() {
                return AbsentLiveData.Companion.create();
            }
        }.getAsLiveData();

    }

    /**
     * Cached single product post with a size gate. saveCallResult refuses to store a post whose
     * JSON is 2097152 characters or longer and raises hasFieldsOver2mb. From then on loadFromDb of
     * this same resource returns no cache instead of the stored row.
     */
    public LiveData<Resource<Post>> getPost(String bearerToken, long siteId,long productId, long postId, boolean forceRefresh) {

        // One resource per call, so the flag below belongs to this call only.
        return new NetworkBoundResource<Post, Post>(AppExecutors.getInstance()) {

            boolean hasFieldsOver2mb; // set when the post is too large to store locally

            @Override
            @SuppressWarnings("unchecked")
            public void saveCallResult(int responseCode, @NonNull Post item, Headers headers, String errorBody) {
                // A null response changes nothing, including the flag.
                if(item == null) {
                    return;
                }
                // Serializes the whole post with Gson; the result decides whether it is stored.
                hasFieldsOver2mb = hasTooLargeFields2(CoreRepository.this, item);
                // Oversized posts are logged with their ids and not stored, leaving any older row
                // in place.
                if(hasFieldsOver2mb) {
                    // custom logs
                    HashMap map = new HashMap<String, Long>();
                    map.put("postId", item.getId());
                    map.put("productId", productId);
                    map.put("siteId", siteId);
                    // Logged at info level, not as a warning.
                    DatadogUtilities.logInfo("Not inserting post as size >=2mb" , null, map);
                    return;
                }

                // These values are assigned within the mobile app upon insert.
                // This modifies the incoming object into a local object.
                item.setProductId(productId);
                // Product and site come from the arguments, not from the response.
                item.setSiteId(siteId);
                item.setDateUpdated(System.currentTimeMillis());
                item.setDateCreated(System.currentTimeMillis());

                // Single-element array filled by toArray, so posts[0] is the stamped item.
                Post[] posts = new Post[1];
                // Uses the postDao field directly; the static accessor returns the same DAO.
                long[] ids = postDao.insertPosts(Collections.singletonList(item).toArray(posts));

                int index = 0;
                for(long rowId : ids) {
                    // -1 triggers one single insert of the same post; a failure is logged under
                    // the table name "Product".
                    if(rowId == -1) {
                        try {
                            Post insertedPost = posts[index];
                            // insertPost is the single-row DAO call.
                            postDao.insertPost(insertedPost);
                        }
                        catch(Exception e) {
                            DatadogUtilities.logWarning("Exception while inserting to local DB for table Product", e, null);

                        }
                    }

                    ++index;
                }

            }

            @Override
            public boolean shouldFetch(@Nullable Post data) {
                // forceRefresh fetches without touching the history.
                if(forceRefresh) {
                    return true;
                }
                // No cached post means a fetch.
                if(data == null) {
                    return true;
                }
                else {
                    // Despite its name, dbCreateTime holds the cached row's update time.
                    long dbCreateTime = data.getDateUpdated();
                    long apiUpdateTime = getLastAPICallTime2(CoreRepository.this, getApiCallName());
                    // Reads the appRestartTime field directly; getAppRestartTime returns the same
                    // value.
                    return DBUtilityMethods.shouldUpdateViaAPICall(appRestartTime, dbCreateTime, apiUpdateTime);
                }
            }

            @Override
            public @NonNull
            LiveData<ApiResponse<Post>> createCall() {

                // Example: site 4, product 9 and post 120 give API_URL +
                // "api/mobile/v2/sites/4/products/9/posts/120".
                return getServiceAdmin(CoreRepository.this).getPost(
                        API_URL + "api/mobile/v2/sites/" + siteId + "/products/" + productId + "/posts/"+postId,
                        bearerToken,
                        getUserAgent(CoreRepository.this),  // customHeader 1
                        getHeaderAppId(CoreRepository.this),  // customHeader 2
                        "ANDROID");  // customHeader 3
            }

            @Nullable
            @Override
            public String getApiCallName() {
                // Key distinct from the post search and list resources.
                return "getPost";
            }

            @Override
            public @NonNull
            LiveData<Post> loadFromDb() {
                // After an oversized save, this resource stops offering the stored row.
                if(hasFieldsOver2mb) {
                    return AbsentLiveData.Companion.create();
                }

                // Cache query by post id.
                return postDao.getPost(postId);
            }
        }.getAsLiveData();

    }

    /**
     * Writes the clear_pc_db_tbl preference once. The field is set only after putBoolean returns,
     * so a failed write leaves both false and the constructor wipes again next time.
     */
    private void setHasClearedPostCategoriesAtLeastOnce() {
        if(!hasClearedPostCategoriesAtLeastOnce) {
            try {
                // Any exception from the preference write is swallowed before the field changes.
                sp.putBoolean("clear_pc_db_tbl", true);
                // Set after the write so the field never claims a wipe that was not persisted.
                hasClearedPostCategoriesAtLeastOnce = true;
            }
            catch(Exception e) {}
        }
    }

    /**
     * Reads and advances the call history for apiName in one step. It returns the stored timestamp
     * (whatever getApiCallHistoryTimestampSync yields when none exists), then inserts a new
     * ApiCallHistory entry stamped now. Example: with 1000 stored and a call at 5000, it returns
     * 1000 and the history now holds 5000, so an immediate second call returns 5000.
     */
    private long getLastAPICallTime(String apiName) {
        // A null or empty name returns 0 and writes no history.
        if(StringUtilities.isNullOrEmpty(apiName)) {
            return 0L;
        }

        // The order does matter: the latest api call time has to be read
        // before the new api call time is inserted.
        long lastAPICallTime = miscDao.getApiCallHistoryTimestampSync(apiName);
        // A new ApiCallHistory entry is created on every non-empty call, whether or not a request
        // follows.
        ApiCallHistory apiCallHistory = new ApiCallHistory(apiName, System.currentTimeMillis());
        // The insert happens after the read, preserving the order the existing note requires.
        miscDao.insertApiCallHistory(apiCallHistory);
        // The caller gets the previous time, not the one just written.
        return lastAPICallTime;
    }

    /**
     * Static bridge for the anonymous subclasses; it carries the same write side effect.
     */
    public static long getLastAPICallTime2(CoreRepository repository, String apiName) {
        return repository.getLastAPICallTime(apiName);
    }

    /**
     * Static bridge to the Object overload: the GetLongId argument is serialized with Gson before
     * the length check.
     */
    public static boolean hasTooLargeFields2(CoreRepository repository, GetLongId item) {
        return repository.hasTooLargeFields(item);
    }

    /**
     * Runs updatePostCategories with savePostsLocally true, so the linked posts are written to the
     * post table as well as the categories.
     */
    public static void updatePostCategoriesSavingPosts(CoreRepository repository, List items, Long siteId, Long productId) {
        // The raw List is passed on to the List<PostCategory> parameter without a check; elements
        // are expected to be PostCategory.
        repository.updatePostCategories(items, siteId, productId, true);
    }

    /**
     * Returns the shared service reference, which may be null.
     */
    public static APIInterfaceV2 getServiceAdmin(CoreRepository repository) {
        return repository.serviceAdmin;
    }

    public static SiteDao getSiteDao(CoreRepository repository) {
        return repository.siteDao;
    }

    public static PostDao getPostDao(CoreRepository repository) {
        return repository.postDao;
    }

    public static ProductAnnouncementDao getProductAnnouncementDao(CoreRepository repository) {
        return repository.productAnnouncementDao;
    }

    public static ProductDao getProductDao(CoreRepository repository) {
        return repository.productDao;
    }

    public static TopicsDao getTopicsDao(CoreRepository repository) { return repository.topicsDao; }

    /**
     * API_URL is an instance field, so these accessors need a repository even though the value
     * never changes after construction.
     */
    public static String getApiUrl(CoreRepository repository) {
        return repository.API_URL;
    }

    /**
     * Returns the user-agent value every call sends.
     */
    public static String getUserAgent(CoreRepository repository) {
        return repository.USER_AGENT;
    }

    /**
     * Returns the app id value; accessApiKey returns the same field.
     */
    public static String getHeaderAppId(CoreRepository repository) {
        return repository.HEADER_APP_ID;
    }

    /////////////////////////////Community Post////////////////////////////////////////////////////////

    public static void onCommunityPostLoaded(OnTaskCompleteListener listener, Object data, int resultCode) {
        // Static entry that turns a raw result into a listener callback: resultCode 1 passes the
        // data cast to CommunityPost with code 7418, and any other resultCode passes null with
        // 7417.
        notifyCommunityPostLoaded(listener, data, resultCode);
    }

    private static void notifyCommunityPostLoaded(OnTaskCompleteListener listener, Object data, int resultCode) {
        // A null listener makes the call a no-op.
        if(listener == null) {
            return;
        }

        // Only a resultCode of exactly 1 counts as success.
        if(resultCode == 1) {
            // The cast throws ClassCastException when data is some other type; a null data casts
            // without error.
            listener.onTaskComplete((CommunityPost) data, 7418);
        }
        else {
            // 7417 is the failure code shared by the community, product and post handlers in this
            // file.
            listener.onTaskComplete(null, 7417);
        }
    }

    /////////////////////////////Community Post End////////////////////////////////////////////////////////

    /////////////////////////////Community Comment////////////////////////////////////////////////////////

    public static void onCommunityCommentLoaded(OnTaskCompleteListener listener, Object data, int resultCode) {
        // Same pattern for one community comment: 1 passes the data cast to CommunityComment with
        // 7419, anything else null with 7417.
        notifyCommunityCommentLoaded(listener, data, resultCode);
    }

    private static void notifyCommunityCommentLoaded(OnTaskCompleteListener listener, Object data, int resultCode) {
        if(listener == null) {
            return;
        }

        if(resultCode == 1) {
            // The CommunityComment cast fails for other types, as in the post handler.
            listener.onTaskComplete((CommunityComment) data, 7419);
        }
        else {
            listener.onTaskComplete(null, 7417);
        }
    }

    /**
     * List form for top-level comments: 1 passes the data uncast with 7430, anything else null
     * with 7417.
     */
    public static void onCommunityCommentsLoaded(OnTaskCompleteListener listener, Object data, int resultCode) {
        notifyCommunityCommentsLoaded(listener, data, resultCode);
    }

    private static void notifyCommunityCommentsLoaded(OnTaskCompleteListener listener, Object data, int resultCode) {
        if(listener == null) {
            return;
        }

        if(resultCode == 1) {
            // No cast here, so the listener must handle the runtime type itself.
            listener.onTaskComplete(data, 7430);
        }
        else {
            listener.onTaskComplete(null, 7417);
        }
    }

    /**
     * Nested replies report the same 7430 code as top-level lists, so the code alone does not tell
     * them apart.
     */
    public static void onNestedCommunityCommentsLoaded(OnTaskCompleteListener listener, Object data, int resultCode) {
        notifyNestedCommunityCommentsLoaded(listener, data, resultCode);
    }

    private static void notifyNestedCommunityCommentsLoaded(OnTaskCompleteListener listener, Object data, int resultCode) {
        if(listener == null) {
            return;
        }

        if(resultCode == 1) {
            // Data is forwarded uncast with 7430.
            listener.onTaskComplete(data, 7430);
        }
        else {
            listener.onTaskComplete(null, 7417);
        }
    }

    /////////////////////////////Community Comment End////////////////////////////////////////////////////////

    /////////////////////////////Media Upload Information////////////////////////////////////////////////////////

    public static void onKJUploaderMediaUploadInformation(OnTaskCompleteListener listener, Object data, int resultCode) {
        // Upload-information handler: 1 passes data with 7435, any other code null with 7301, the
        // generic failure code of the enqueue-style methods.
        notifyKJUploaderMediaUploadInformation(listener, data, resultCode);
    }

    private static void notifyKJUploaderMediaUploadInformation(OnTaskCompleteListener listener, Object data, int resultCode) {
        if(listener == null) {
            return;
        }

        if(resultCode == 1) {
            // Data is forwarded uncast, typically the parsed TUSMediaInfo from the caller's parse.
            listener.onTaskComplete(data, 7435);
        }
        else {
            // 7301 here, not 7417 like the community handlers.
            listener.onTaskComplete(null, 7301);
        }
    }

    /**
     * Same codes as the uploader handler: 7435 on 1, else 7301.
     */
    public static void onMediaUploadInformationLoaded(OnTaskCompleteListener listener, Object data, int resultCode) {
        notifyMediaUploadInformationLoaded(listener, data, resultCode);
    }

    private static void notifyMediaUploadInformationLoaded(OnTaskCompleteListener listener, Object data, int resultCode) {
        if(listener == null) {
            return;
        }

        if(resultCode == 1) {
            listener.onTaskComplete(data, 7435);
        }
        else {
            listener.onTaskComplete(null, 7301);
        }
    }

    /////////////////////////////Media Upload Information End////////////////////////////////////////////////////////

    /////////////////////////////Product     /////////////////////////////////////////////////////////

    public static void onProductUpdated(OnTaskCompleteListener listener, Object data, int resultCode) {
        // Product-announcement handler: resultCode 1 passes data with 7449, else null with 7417.
        // Unlike the community handlers there is no listener null check, so the listener must be
        // non-null.
        notifyProductUpdated(listener, data, resultCode);
    }

    private static void notifyProductUpdated(OnTaskCompleteListener listener, Object data, int resultCode) {
        // Success is again exactly resultCode 1.
        if(resultCode == 1) {
            listener.onTaskComplete(data, 7449);
        }
        else {
            listener.onTaskComplete(null, 7417);
        }
    }
/////////////////////////////Product End     /////////////////////////////////////////////////////////

/////////////////////////////Post     /////////////////////////////////////////////////////////

    public static void onPostLoaded(OnTaskCompleteListener listener, Object data, int resultCode) {
        // Post handler: 1 gives data with 7450, else null with 7417; the listener must be
        // non-null, as there is no guard.
        notifyPostLoaded(listener, data, resultCode);
    }

    private static void notifyPostLoaded(OnTaskCompleteListener listener, Object data, int resultCode) {
        // Data is forwarded uncast.
        if(resultCode == 1) {
            listener.onTaskComplete(data, 7450);
        }
        else {
            listener.onTaskComplete(null, 7417);
        }
    }
    /////////////////////////////Post End    /////////////////////////////////////////////////////////

//   Community Reporting

    public static void onCommunityCommentReported(OnTaskCompleteListener listener, Object data, int resultCode) {
        // Report handler for comments: 1 gives data with 7416, else null with 7417; a null
        // listener is ignored.
        notifyCommunityCommentReported(listener, data, resultCode);
    }

    private static void notifyCommunityCommentReported(OnTaskCompleteListener listener, Object data, int resultCode) {
        if(listener == null) {
            return;
        }

        if(resultCode == 1) {
            // 7416 is also the success code of both delete handlers below.
            listener.onTaskComplete(data, 7416);
        }
        else {
            listener.onTaskComplete(null, 7417);
        }
    }

    /**
     * Report handler for posts with the same codes, 7416 and 7417, as the comment report.
     */
    public static void onCommunityPostReported(OnTaskCompleteListener listener, Object data, int resultCode) {
        notifyCommunityPostReported(listener, data, resultCode);
    }

    private static void notifyCommunityPostReported(OnTaskCompleteListener listener, Object data, int resultCode) {
        if(listener == null) {
            return;
        }

        if(resultCode == 1) {
            // The success code matches the comment report, so a listener shared by both cannot
            // tell them apart by code.
            listener.onTaskComplete(data, 7416);
        }
        else {
            listener.onTaskComplete(null, 7417);
        }
    }

//   Delete success

    public static void onCommunityCommentDeleted(CoreRepository coreRepository, long communityCommentId, OnTaskCompleteListener listener, Object data, int resultCode) {
        // Static entry that deletes the local comment row and then notifies the listener, through
        // the instance helper.
        coreRepository.deleteCommunityCommentAndNotify(communityCommentId, listener, data, resultCode);
    }

    /**
     * Post counterpart: deletes the local post row, then notifies.
     */
    public static void onCommunityPostDeleted(CoreRepository coreRepository, long communityPostId, OnTaskCompleteListener listener, Object data, int resultCode) {
        coreRepository.deleteCommunityPostAndNotify(communityPostId, listener, data, resultCode);
    }

    /**
     * Removes the local comment row first, whatever resultCode is, then notifies: 1 gives data
     * with 7416, anything else null with 7417. A failed local delete is swallowed so the listener
     * still hears the outcome.
     */
    private void deleteCommunityCommentAndNotify(long communityCommentId, OnTaskCompleteListener listener, Object data, int resultCode) {
        try {
            // The local delete does not depend on the server result.
            communityCommentDao.deleteCommunityComment(communityCommentId);
        }
        catch (Exception e) {}

        // A null listener still gets the local delete; only the callback is skipped.
        if(listener != null) {
            if(resultCode == 1) {
                listener.onTaskComplete(data, 7416);
            }
            else {
                listener.onTaskComplete(null, 7417);
            }
        }

    }
    /**
     * Same order as the comment version: local post row removed regardless of resultCode, then
     * 7416 or 7417.
     */
    private void deleteCommunityPostAndNotify(long communityPostId, OnTaskCompleteListener listener, Object data, int resultCode) {
        try {
            communityPostDao.deleteCommunityPost(communityPostId);
        }
        catch (Exception e) {}

        if(listener != null) {
            if(resultCode == 1) {
                listener.onTaskComplete(data, 7416);
            }
            else {
                listener.onTaskComplete(null, 7417);
            }
        }

    }

// Push notifications

    public static void clearExpiredPushNotifications(CoreRepository coreRepository) {
        // Static entry for clearing expired push notifications.
        coreRepository.deleteExpiredPushNotifications();
    }

    private void deleteExpiredPushNotifications() {
        // The current time in milliseconds is the cutoff; which rows count as expired is decided
        // by the DAO query.
        pushNotificationDao.deleteExpiredPushNotifications(System.currentTimeMillis());
    }

    /**
     * Static form of the restart-time read used by the anonymous subclasses.
     */
    public static long getAppRestartTime(CoreRepository repository) {
        return repository.appRestartTime;
    }

    /**
     * Normalizes a fetched category tree and replaces this site's stored categories and, when
     * savePostsLocally is set, its posts. Pass 1 resolves published states, copies ids, titles,
     * site and product onto each post and records every non-null post in reading order. Pass 2
     * links neighbours by that order, and pass 3 swaps the linked posts back in, stripping them
     * when too large. Finally the site's old rows are deleted and the new ones inserted.
     */
    private void updatePostCategories(List<PostCategory> postCategories, Long siteId, Long productId, boolean savePostsLocally) {

        // When isEmptyList reports the list empty nothing happens, so stored categories and posts
        // are kept.
        if(!MiscUtilities.isEmptyList(postCategories)) {

            // Whole-tree size flag: if the serialized categories reach the limit, pass 3 strips
            // every post list without measuring it. A serialization failure leaves it false.
            boolean hasTooLargeFields = false;
            String responseBodyStringNew = "";
            try {
                // Uses the String overload of hasTooLargeFields on the JSON of the full list.
                responseBodyStringNew = gson.toJson(postCategories);
                hasTooLargeFields = hasTooLargeFields(responseBodyStringNew);
            } catch (Exception e) {
            }

            // One timestamp is shared by every category, subcategory and post in this batch, so
            // they compare equal in staleness checks.
            long currentTime = System.currentTimeMillis();

            // Insertion-ordered map from a running index to a post. Keys run 0..n-1 with no gaps,
            // because lastStoredPostIndex advances only when a post is put.
            LinkedHashMap<Integer, Post> linkedHashMapPosts = new LinkedHashMap<>();

            // Counts non-null posts across all categories, ungrouped ones first within each
            // category.
            int lastStoredPostIndex = 0;

            // Categories are visited in list order, which fixes the post order used for linking.
            for (int i = 0; i < postCategories.size(); i++) {

                // The index check guards the get below.
                if(MiscUtilities.isIndexValid(postCategories, i)) {
                    // region category set up

                    PostCategory postCategory = postCategories.get(i);

                    if (postCategory != null) {

                        // Records the server order before anything else: the first category gets
                        // 0, the second 1, and so on.
                        postCategory.setPositionFromServer(i);

                        String postCategoryTitle = postCategory.getCategoryTitle();
                        long postCategoryId = postCategory.getId();
                        String postCategoryPublishedState = postCategory.getPublishedState();

                        // Category state resolution: an already set state wins; otherwise the
                        // string is parsed, and if that yields nothing the category defaults to
                        // published. Example: state null and an empty string give published.
                        PublishedState parsedCategoryPublishedState = null;
                        // When state is already set, the parse and default steps below are skipped
                        // and setState is not called.
                        if (postCategory.getState() != null) {
                            parsedCategoryPublishedState = postCategory.getState();
                        } else {
                            if (!StringUtilities.isEmptyString(postCategoryPublishedState)) {
                                parsedCategoryPublishedState = PublishedState.parseState(postCategoryPublishedState);
                            }
                            // Covers both an empty string and one parseState cannot map.
                            if (parsedCategoryPublishedState == null) {
                                parsedCategoryPublishedState = PublishedState.published;
                            }
                            postCategory.setState(parsedCategoryPublishedState);
                        }

                        // endregion

                        // region parse ungrouped posts
                        List<Post> unGroupedPosts = postCategory.getUncategorizedPosts();
                        // Ungrouped posts come first for each category, so they precede that
                        // category's subcategory posts in the running order.
                        if (!MiscUtilities.isEmptyList(unGroupedPosts)) {
                            for (int j = 0; j < unGroupedPosts.size(); j++) {
                                Post unGroupedPost = unGroupedPosts.get(j);
                                // Null posts are skipped and do not consume an index.
                                if (unGroupedPost != null) {

                                    //region parse post published state

                                    if (unGroupedPost.getState() == null) {
                                        // Ungrouped posts inherit the category state only when
                                        // they have none of their own.
                                        unGroupedPost.setState(parsedCategoryPublishedState);
                                    }
                                    // A post with its own non-empty published-state string gets
                                    // the category's string written over it; an empty one is left
                                    // as is.
                                    if (!StringUtilities.isEmptyString(unGroupedPost.getPublishedState())) {
                                        unGroupedPost.setPublishedState(postCategoryPublishedState);
                                    }
                                    if (unGroupedPost.getState() != null) {
                                        // Locked ungrouped posts take the category's lockedByPost;
                                        // a null lockedByPost leaves locked_by untouched.
                                        if (unGroupedPost.getState() == PublishedState.locked) {
                                            // Ungrouped posts look only at the category's
                                            // lockedByPost, not at any subcategory's.
                                            Post lockedByPost = postCategory.getLockedByPost();
                                            if (lockedByPost != null) {
                                                unGroupedPost.setLocked_by(lockedByPost);
                                            }
                                        }
                                    }

                                    //endregion

                                    //region parse post category id and title

                                    unGroupedPost.setCategoryTitle(postCategoryTitle);
                                    // Ungrouped posts get the category id as both their category
                                    // and subcategory id.
                                    unGroupedPost.setPostCategoryId(postCategoryId);
                                    unGroupedPost.setPostSubCategoryId(postCategoryId);

                                    //endregion

                                    // add local entities
                                    if (productId != null) {
                                        // Null site or product ids leave the post's own values in
                                        // place.
                                        unGroupedPost.setProductId(productId);
                                    }
                                    if (siteId != null) {
                                        unGroupedPost.setSiteId(siteId);
                                    }
                                    // The shared batch time keeps these posts on the same
                                    // staleness footing as their category.
                                    unGroupedPost.setDateCreated(currentTime);
                                    unGroupedPost.setDateUpdated(currentTime);

                                    //set parsed post data to local object
                                    unGroupedPosts.set(j, unGroupedPost);

                                    //add to list so we can decide previous state and previous id based on available previous and next posts
                                    linkedHashMapPosts.put(lastStoredPostIndex++, unGroupedPost);

                                }
                            }
                            // set parsed posts
                            postCategory.setUncategorizedPosts(unGroupedPosts);
                        }
                        // endregion

                        // region parse grouped posts
                        List<PostSubcategory> subCategories = postCategory.getSubcategories();
                        // Subcategories are walked after the ungrouped posts, preserving the
                        // reading order.
                        if (!MiscUtilities.isEmptyList(subCategories)) {

                            for (int j = 0; j < subCategories.size(); j++) {

                                PostSubcategory postSubCategory = subCategories.get(j);

                                if (postSubCategory != null) {

                                    // region subcategory grouping set up
                                    String postSubCategoryPublishedState = postSubCategory.getPublishedState();

                                    // Subcategory state: its own state, else its parsed string,
                                    // else the category's state.
                                    PublishedState parsedSubCategoryPublishedState = postSubCategory.getState();
                                    if (parsedSubCategoryPublishedState == null) {
                                        if (!StringUtilities.isEmptyString(postSubCategoryPublishedState)) {
                                            parsedSubCategoryPublishedState = PublishedState.parseState(postSubCategoryPublishedState);
                                        }
                                        // Falls back to the category state, which pass 1 has
                                        // already resolved to a non-null value.
                                        if (parsedSubCategoryPublishedState == null) {
                                            parsedSubCategoryPublishedState = parsedCategoryPublishedState;
                                        }
                                    }
                                    // The resolved state is written back even when it came from
                                    // the category.
                                    postSubCategory.setState(parsedSubCategoryPublishedState);

                                    String postSubCategoryTitle = postSubCategory.getCategoryTitle();
                                    long postSubCategoryId = postSubCategory.getId();
                                    List<Post> groupedPosts = postSubCategory.getPosts();
                                    //endregion

                                    // region parse grouped posts
                                    if (!MiscUtilities.isEmptyList(groupedPosts)) {
                                        for (int k = 0; k < groupedPosts.size(); k++) {
                                            Post groupedPost = groupedPosts.get(k);
                                            if (groupedPost != null) {

                                                //parse grouped post published state
                                                boolean hasParsedPostState = false;
                                                // Grouped post state, in order: a dripped or locked
                                                // category forces its state, then a dripped or
                                                // locked subcategory overrides that. A post still
                                                // without state and untouched by either takes the
                                                // category state, and a post still null after that
                                                // takes the subcategory state. Example: category
                                                // published, subcategory locked, post published
                                                // gives locked.
                                                if(parsedCategoryPublishedState != null) {
                                                    if ((parsedCategoryPublishedState == PublishedState.dripped) || (parsedCategoryPublishedState == PublishedState.locked)) {
                                                        groupedPost.setState(parsedCategoryPublishedState);
                                                        hasParsedPostState = true;
                                                    }
                                                }
                                                // Running after the category check lets a dripped or
                                                // locked subcategory win over the category.
                                                if(parsedSubCategoryPublishedState != null) {
                                                    if ((parsedSubCategoryPublishedState == PublishedState.dripped) || (parsedSubCategoryPublishedState == PublishedState.locked)) {
                                                        groupedPost.setState(parsedSubCategoryPublishedState);
                                                        hasParsedPostState = true;
                                                    }
                                                }
                                                // hasParsedPostState stops the category default from
                                                // replacing a state just forced above.
                                                if (groupedPost.getState() == null) {
                                                    if (!hasParsedPostState) {
                                                        groupedPost.setState(parsedCategoryPublishedState);
                                                    }
                                                }
                                                // As with ungrouped posts, a non-empty string is
                                                // replaced by the category's string.
                                                if (!StringUtilities.isEmptyString(groupedPost.getPublishedState())) {
                                                    groupedPost.setPublishedState(postCategoryPublishedState);
                                                }

                                                // A published post inside a dripped or locked
                                                // subcategory is moved to that subcategory state.
                                                if (groupedPost.getState() != null) {
                                                    if (groupedPost.getState() == PublishedState.published) {
                                                        if (parsedSubCategoryPublishedState == PublishedState.dripped || parsedSubCategoryPublishedState == PublishedState.locked) {
                                                            groupedPost.setState(parsedSubCategoryPublishedState);
                                                        }
                                                    }
                                                } else {
                                                    // Posts still without a state take the subcategory
                                                    // state here.
                                                    groupedPost.setState(parsedSubCategoryPublishedState);
                                                }

                                                if (groupedPost.getState() != null) {
                                                    if (groupedPost.getState() == PublishedState.locked) {
                                                        // locked_by fallback chain: the post's own, then the
                                                        // subcategory's, then the category's; if all are
                                                        // null nothing is set.
                                                        Post lockedByPost = groupedPost.getLocked_by();
                                                        if (lockedByPost == null) {
                                                            // Consulted only when the post has no locked_by of
                                                            // its own.
                                                            lockedByPost = postSubCategory.getLockedByPost();
                                                        }
                                                        if (lockedByPost == null) {
                                                            lockedByPost = postCategory.getLockedByPost();
                                                        }
                                                        // Writes back whichever locked_by was found,
                                                        // including the post's own.
                                                        if (lockedByPost != null) {
                                                            groupedPost.setLocked_by(lockedByPost);
                                                        }
                                                    }
                                                }

                                                //region parse post category id and title

                                                if (StringUtilities.isEmptyString(postSubCategoryTitle)) {
                                                    postSubCategoryTitle = postCategoryTitle;
                                                }
                                                // Grouped posts carry the subcategory title, or the
                                                // category title when the subcategory has none; the
                                                // fallback value persists for the rest of this
                                                // subcategory's posts.
                                                groupedPost.setCategoryTitle(postSubCategoryTitle);
                                                groupedPost.setPostCategoryId(postCategoryId);
                                                // Grouped posts keep the category id and take the
                                                // subcategory id, unlike ungrouped posts, which use
                                                // the category id twice.
                                                groupedPost.setPostSubCategoryId(postSubCategoryId);

                                                //endregion

                                                // add local entities
                                                if (productId != null) {
                                                    groupedPost.setProductId(productId);
                                                }
                                                if (siteId != null) {
                                                    groupedPost.setSiteId(siteId);
                                                }
                                                // Same batch time as the rest of the tree.
                                                groupedPost.setDateCreated(currentTime);
                                                groupedPost.setDateUpdated(currentTime);

                                                //set parsed post data to local object
                                                groupedPosts.set(k, groupedPost);
                                                //add to list so we can decide previous state and previous id based on available previous and next posts
                                                linkedHashMapPosts.put(lastStoredPostIndex++, groupedPost);

                                            }
                                        }
                                    }

                                    // set parsed grouped posts
                                    postSubCategory.setPosts(groupedPosts);
                                    //endregion

                                    // local entities
                                    postSubCategory.setDateCreated(currentTime);
                                    // Subcategories get the batch time too.
                                    postSubCategory.setDateUpdated(currentTime);

                                    //add local object
                                    subCategories.set(j, postSubCategory);
                                }
                            }

                            // set parsed subCategories
                            postCategory.setSubcategories(subCategories);
                        }
                        //endregion

                        // local entities
                        postCategory.setDateCreated(currentTime);
                        // The category itself gets the batch time, and site and product when
                        // provided.
                        postCategory.setDateUpdated(currentTime);
                        if (productId != null) {
                            postCategory.setProductId(productId);
                        }
                        if (siteId != null) {
                            postCategory.setSiteId(siteId);
                        }
                        // Called after the subcategories and posts have been normalized and set
                        // back on the category.
                        ZentalioUtilities.updateCategoryCounts(postCategory);

                        // add parsed local entities
                        postCategories.set(i, postCategory);

                    }
                }

            }

            String[] postsIdsAsString = ZentalioUtilities.emptyStringArray;
            // Linking runs only when at least one post was recorded.
            if(!MiscUtilities.isEmptyMap(linkedHashMapPosts)) {
                // Linking needs at least two posts; with exactly one, the post keeps no neighbour
                // ids and no total or position is set.
                if(linkedHashMapPosts.size() != 1) {
                    // Total counts non-null posts in the whole product, across all categories.
                    int totalNumPostsInProduct = linkedHashMapPosts.size();
                    LinkedHashMap<Integer, Post> linkedHashMapPostsCorrected = new LinkedHashMap<>();
                    for (Map.Entry<Integer, Post> entry : linkedHashMapPosts.entrySet()) {
                        try {
                            // The key is the post's running index, which also becomes its
                            // position.
                            int postIndex = entry.getKey();
                            Post currentPost = entry.getValue();
                            // Neighbours are found by key ±1, so the first post has no previous
                            // and the last no next. Example: keys 0→10, 1→11, 2→12 give post 11
                            // previous 10 and next 12, total 3 and position 1.
                            Post previousPost = linkedHashMapPosts.get((postIndex - 1));
                            Post nextPost = linkedHashMapPosts.get((postIndex + 1));
                            if (currentPost != null) {
                                if ((previousPost != null) || (nextPost != null)) {
                                    if (previousPost != null) {
                                        long previousPostId = previousPost.getId();
                                        // A neighbour with id 0, or with the same id as the
                                        // current post, is not linked.
                                        if (previousPostId != 0 && previousPostId != currentPost.getId()) {
                                            currentPost.setPreviousPostState(previousPost.getState());
                                            currentPost.setPreviousPostId(previousPostId);
                                        }
                                    }
                                    if (nextPost != null) {
                                        // Next-post links follow the same rule as previous-post
                                        // links.
                                        long nextPostId = nextPost.getId();
                                        if (nextPostId != 0 && nextPostId != currentPost.getId()) {
                                            currentPost.setNextPostState(nextPost.getState());
                                            currentPost.setNextPostId(nextPostId);
                                        }
                                    }
                                }
                                // Total and position are set even for a post with no linkable
                                // neighbour.
                                currentPost.setTotalNumPostsInProduct(totalNumPostsInProduct);
                                currentPost.setPostPositionInProductList(postIndex);
                                // Only posts that reach this line enter the corrected map; an
                                // exception earlier in an entry drops that post, and pass 3 then
                                // keeps the tree's own object at that index.
                                linkedHashMapPostsCorrected.put(postIndex, currentPost);
                            }
                        } catch (Exception e) {
                        }
                    }

                    // The corrected map replaces the original, keeping the same keys for the
                    // entries that survived.
                    linkedHashMapPosts = linkedHashMapPostsCorrected;

                }
            }

            // postIndex replays the order of pass 1: same category order, ungrouped posts before
            // subcategory posts, null posts skipped. So postIndex n meets the post that pass 1
            // stored under key n.
            int postIndex = 0;
            for (int i = 0; i < postCategories.size(); i++) {

                // region parse ungrouped posts
                PostCategory postCategory = postCategories.get(i);
                if (postCategory != null) {
                    // Ungrouped posts are handled first, mirroring pass 1.
                    List<Post> unGroupedPosts = postCategory.getUncategorizedPosts();
                    if (!MiscUtilities.isEmptyList(unGroupedPosts)) {
                        // Per-list size check: if the whole tree was already too large, the list
                        // is stripped outright; otherwise the list's own JSON is measured.
                        boolean hasTooLargeFieldsPosts = false;
                        String responseBodyStringNewPosts = "";
                        // The tree flag short-circuits the per-list serialization.
                        if(hasTooLargeFields) {
                            hasTooLargeFieldsPosts = true;
                        } else {
                            try {
                                // A serialization failure leaves the list unstripped.
                                responseBodyStringNewPosts = gson.toJson(unGroupedPosts);
                                hasTooLargeFieldsPosts = hasTooLargeFields(responseBodyStringNewPosts);
                            } catch (Exception e) {
                            }
                        }
                        for (int j = 0; j < unGroupedPosts.size(); j++) {
                            Post unGroupedPost = unGroupedPosts.get(j);
                            if (unGroupedPost != null) {
                                // Looks up the linked copy recorded for this position.
                                Post temp_unGroupedPost = linkedHashMapPosts.get(postIndex);
                                if (temp_unGroupedPost != null) {
                                    // When ids match, the linked copy with neighbour data replaces
                                    // the entry; otherwise the entry stays as it is. Either way, a
                                    // too-large list gets ZentalioUtilities.copyPostStripped of
                                    // the chosen post.
                                    if(temp_unGroupedPost.getId() == unGroupedPost.getId()) {
                                        if(hasTooLargeFieldsPosts) {
                                            unGroupedPosts.set(j, ZentalioUtilities.copyPostStripped(temp_unGroupedPost, gson));
                                        } else {
                                            unGroupedPosts.set(j, temp_unGroupedPost);
                                        }
                                    } else {
                                        // Id mismatch keeps the tree's own post, stripped if the
                                        // list is too large.
                                        if(hasTooLargeFieldsPosts) {
                                            unGroupedPosts.set(j, ZentalioUtilities.copyPostStripped(unGroupedPost, gson));
                                        } else {
                                            unGroupedPosts.set(j, unGroupedPost);
                                        }
                                    }
                                } else {
                                    // No linked copy at this index, for example with a single post
                                    // or a dropped entry, also keeps the tree's own post.
                                    if(hasTooLargeFieldsPosts) {
                                        unGroupedPosts.set(j, ZentalioUtilities.copyPostStripped(unGroupedPost, gson));
                                    } else {
                                        unGroupedPosts.set(j, unGroupedPost);
                                    }
                                }
                                // Advances only for non-null posts, matching pass 1's counting.
                                postIndex++;
                            }
                        }
                        postCategory.setUncategorizedPosts(unGroupedPosts);
                    }
                    // endregion

                    // region parse grouped posts
                    List<PostSubcategory> subCategories = postCategory.getSubcategories();
                    // Subcategory lists are handled after the ungrouped list, in the same order as
                    // pass 1.
                    if (!MiscUtilities.isEmptyList(subCategories)) {
                        for (int j = 0; j < subCategories.size(); j++) {
                            PostSubcategory postSubCategory = subCategories.get(j);
                            if (postSubCategory != null) {
                                List<Post> groupedPosts = postSubCategory.getPosts();
                                if (!MiscUtilities.isEmptyList(groupedPosts)) {
                                    // Each subcategory's list is measured separately unless the
                                    // whole tree was too large.
                                    boolean hasTooLargeFieldsPosts = false;
                                    String responseBodyStringNewPosts = "";
                                    if(hasTooLargeFields) {
                                        hasTooLargeFieldsPosts = true;
                                    } else {
                                        try {
                                            responseBodyStringNewPosts = gson.toJson(groupedPosts);
                                            hasTooLargeFieldsPosts = hasTooLargeFields(responseBodyStringNewPosts);
                                        } catch (Exception e) {
                                        }
                                    }
                                    for (int k = 0; k < groupedPosts.size(); k++) {
                                        Post groupedPost = groupedPosts.get(k);
                                        if (groupedPost != null) {
                                            // Same three-way choice as for ungrouped posts: linked
                                            // copy on id match, otherwise the tree's own, stripped
                                            // when the list is too large.
                                            Post temp_groupedPost = linkedHashMapPosts.get(postIndex);
                                            if (temp_groupedPost != null) {
                                                if(temp_groupedPost.getId() == groupedPost.getId()) {
                                                    if(hasTooLargeFieldsPosts) {
                                                        groupedPosts.set(k, ZentalioUtilities.copyPostStripped(temp_groupedPost, gson));
                                                    } else {
                                                        groupedPosts.set(k, temp_groupedPost);
                                                    }
                                                } else {
                                                    if(hasTooLargeFieldsPosts) {
                                                        groupedPosts.set(k, ZentalioUtilities.copyPostStripped(groupedPost, gson));
                                                    } else {
                                                        groupedPosts.set(k, groupedPost);
                                                    }
                                                }
                                            } else {
                                                if(hasTooLargeFieldsPosts) {
                                                    groupedPosts.set(k, ZentalioUtilities.copyPostStripped(groupedPost, gson));
                                                } else {
                                                    groupedPosts.set(k, groupedPost);
                                                }
                                            }
                                            // Kept in step with pass 1's lastStoredPostIndex.
                                            postIndex++;
                                        }
                                    }
                                }
                                // set parsed grouped posts
                                postSubCategory.setPosts(groupedPosts);
                                //endregion

                                //add local object
                                subCategories.set(j, postSubCategory);
                            }

                        }

                        // set parsed subCategories
                        postCategory.setSubcategories(subCategories);
                    }
                    //endregion

                    //add parsed local entities
                    postCategories.set(i, postCategory);

                }

            }

            // Array sized to the list, so toArray fills it and postCategoriesArray[position]
            // matches ids[position].
            PostCategory[] postCategoriesArray = new PostCategory[postCategories.size()];
            try {
                // The site's old categories and posts are deleted before the insert, replacing the
                // site's data rather than merging it. NumberUtilities.toLongOrZero converts the
                // Long siteId for the DAO. If a delete throws, it is logged and the insert still
                // runs.
                postCategoryDao.deletePostCategoriesBySiteId(NumberUtilities.toLongOrZero(siteId));
                postDao.deletePostsBySiteId(NumberUtilities.toLongOrZero(siteId));
            } catch (Exception e) {
                // Errors from the delete go to the shared Logger rather than DatadogUtilities.
                Logger.logError("", null, true, e, null);
            }
            try {
                // Batch insert of the normalized categories.
                long[] ids = postCategoryDao.insertPostCategories(postCategories.toArray(postCategoriesArray));
                int postCategoryPosition = 0;
                for (long id : ids) {
                    // -1 triggers a single-row insert of that category; failures are logged under
                    // PostCategory.
                    if(id == -1) {
                        try {
                            PostCategory temp_postCategoriesArray = postCategoriesArray[postCategoryPosition];
                            postCategoryDao.insertPostCategory(temp_postCategoriesArray);
                        } catch (Exception e) {
                            DatadogUtilities.logWarning("Exception while inserting to local DB for table PostCategory", e, null);
                        }
                    }
                    postCategoryPosition++;
                }
            } catch (Exception e) {
            }

            // Posts are written one at a time from the linked map, so a post whose JSON reaches
            // the limit is skipped with an info log while the rest are stored. The map holds the
            // unstripped linked posts, so stripping in pass 3 affects only the copies inside the
            // categories.
            if(savePostsLocally) {
                try {
                    // Values come out in insertion order, the same running order as pass 1.
                    for (Post post : linkedHashMapPosts.values()) {
                        try {

                            if (post == null) {
                                continue;
                            }

                            // The Object overload serializes this single post for the length test.
                            boolean hasTooLargeFieldsPost = hasTooLargeFields(post);
                            if(!hasTooLargeFieldsPost) {
                                postDao.insertPost(post);
                            } else {
                                // The log carries the post, product and site ids of the skipped
                                // post.
                                Map<String, Object> eventDataMap = new HashMap<String, Object>();
                                eventDataMap.put("postId", post.getId());
                                eventDataMap.put("productId", productId);
                                eventDataMap.put("siteId", siteId);
                                DatadogUtilities.logInfo("Not inserting post as size >=2mb", null, eventDataMap);
                            }
                        } catch (Exception e) {
                            DatadogUtilities.logWarning("Exception while inserting to local DB for table Post", e, null);
                        }
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    public static CommunityPostDao getCommunityPostDao(CoreRepository coreRepository) {
        return coreRepository.communityPostDao;
    }

    public static Gson getGson(CoreRepository coreRepository) {
        return coreRepository.gson;
    }

    public static MiscDao getMiscDao(CoreRepository coreRepository) {
        return coreRepository.miscDao;
    }

    public static PodcastDao getPodcastDao(CoreRepository coreRepository) {
        return coreRepository.podcastDao;
    }

    public static PodcastEpisodeDao getPodcastEpisodeDao(CoreRepository coreRepository) {
        return coreRepository.podcastEpisodeDao;
    }

    public static PostCategoryDao getPostCategoryDao(CoreRepository coreRepository) {
        return coreRepository.postCategoryDao;
    }

    /**
     * Exchanges either a login-link token, or an email with a confirmation code, for
     * authentication. It stores the returned auth token against the response's email in the token
     * combo table. No bearer token is sent, each call issues the request, and no cache is read.
     */
    public LiveData<Resource<UserAuthResponse>> authenticateMagicLink(final String token, final String email, final String authCode) {
        // New resource per call capturing token, email and authCode.
        return new NetworkBoundResource<UserAuthResponse, UserAuthResponse>(AppExecutors.getInstance()) {

            // Always true: authentication is never served from cache.
            @Override
            public boolean shouldFetch(@Nullable UserAuthResponse data) {
                return true;
            }

            @Override
            public void saveCallResult(int responseCode, @NonNull UserAuthResponse item, Headers headers, String responseBodyString) {

                // A null response stores nothing.
                if(item != null) {

                    // handleHeaderNames receives the header names before the Authorization header
                    // is read.
                    MiscUtilities.handleHeaderNames(headers.names());
                    // Reads the Authorization response header; headers.get returns null when it is
                    // absent.
                    String authTokenFromHEader = headers.get("Authorization");

                    String authToken = null;
                    // Only a non-empty header value is taken.
                    if(!StringUtilities.isEmptyString(authTokenFromHEader)) {
                        authToken = authTokenFromHEader;
                    }

                    // Falls back to the bearer token in the response body when the header gave
                    // nothing.
                    if (StringUtilities.isEmptyString(authToken)) {
                        String bearerTokenFromResponse = item.getBearerToken();
                        if(!StringUtilities.isEmptyString(bearerTokenFromResponse)) {
                            authToken = bearerTokenFromResponse;
                        }
                    }

                    // With neither a header nor a body token, nothing is stored.
                    if (!StringUtilities.isEmptyString(authToken)) {
                        try {
                            // The combo is keyed by the email in the response, not by the email
                            // argument.
                            String email = item.getEmail();
                            if (!StringUtilities.isEmptyString(email)) {
                                // Synchronous lookup to choose between insert and update.
                                EmailTokenCombo emailTokenCombo = CoreRepository.getTokenComboDao(CoreRepository.this).getEmailTokenComboSync(email);
                                // A missing combo is inserted with the email and token.
                                if (emailTokenCombo == null) {
                                    emailTokenCombo = new EmailTokenCombo(email, authToken);
                                    CoreRepository.getTokenComboDao(CoreRepository.this).insertTokenCombo(emailTokenCombo);
                                } else {
                                    // An existing combo gets the new token and the current time.
                                    CoreRepository.getTokenComboDao(CoreRepository.this).updateTokenCombo(email, authToken, System.currentTimeMillis());
                                }
                            }
                        } catch (Exception e) {
                        }
                    }

                }

            }

            @Override
            @NonNull
            public LiveData<ApiResponse<UserAuthResponse>> createCall() {
                // Body selection: a non-empty token sends {token}; otherwise a non-empty email and
                // code send {confirmation_code, email}; otherwise {token: ""} is sent. Example:
                // token null with email and code set takes the second branch.
                HashMap<String, String> items = new HashMap<>();
                // The token takes priority even when email and code are also given.
                if (!StringUtilities.isEmptyString(token)) {
                    items.put("token", token);
                    return CoreRepository.getServiceAdmin(CoreRepository.this).authenticateMagicLink(
                            CoreRepository.getApiUrl(CoreRepository.this) + "api/mobile/v2/authentication",
                            CoreRepository.getUserAgent(CoreRepository.this),
                            "ANDROID",
                            CoreRepository.getHeaderAppId(CoreRepository.this),
                            items);
                } else if (!StringUtilities.isEmptyString(email) && !StringUtilities.isEmptyString(authCode)) {
                    // Both email and code must be non-empty for this branch.
                    items.put("confirmation_code", authCode);
                    items.put("email", email);
                    return CoreRepository.getServiceAdmin(CoreRepository.this).authenticateMagicLink(
                            CoreRepository.getApiUrl(CoreRepository.this) + "api/mobile/v2/authentication",
                            CoreRepository.getUserAgent(CoreRepository.this),
                            "ANDROID",
                            CoreRepository.getHeaderAppId(CoreRepository.this),
                            items);
                } else {
                    // With neither input, an empty token is still sent to the same endpoint.
                    items.put("token", "");
                    return CoreRepository.getServiceAdmin(CoreRepository.this).authenticateMagicLink(
                            CoreRepository.getApiUrl(CoreRepository.this) + "api/mobile/v2/authentication",
                            CoreRepository.getUserAgent(CoreRepository.this),
                            "ANDROID",
                            CoreRepository.getHeaderAppId(CoreRepository.this),
                            items);
                }
            }

            @Nullable
            @Override
            public String getApiCallName() {
                // Key for this resource's call history.
                return "authMagicLink";
            }

            @NonNull
            @Override
            public LiveData<UserAuthResponse> loadFromDb() {
                // No cached authentication result exists.
                return AbsentLiveData.Companion.create();
            }

        }.getAsLiveData();
    }

    /**
     * Creates a community comment or, when item has a parent id, a reply, optionally with a media
     * embed. The returned comment is stored with local keys from item. The parent comment's reply
     * count, the post's comment count and the post's recent comments are then updated locally.
     */
    public LiveData<Resource<CommunityComment>> createCommunityComment(@NonNull final String accessToken,
                                                                       CommunityComment item,
                                                                       @Nullable String uploadedFileUrl,
                                                                       @Nullable ForStaticClasses.MediaEmbedType mediaEmbedType) {

        // One resource per call; item, uploadedFileUrl and mediaEmbedType are captured.
        return new NetworkBoundResource<CommunityComment, CommunityComment>(AppExecutors.getInstance()) {

            @Override
            public boolean shouldFetch(@Nullable CommunityComment data) {
                return true;
            }

            @Override
            public void saveCallResult(int code, @NonNull CommunityComment responseModel,
                                          @Nullable Headers headers, @Nullable String errorBodyString) {

                // A null response skips every local update, including the counters.
                if(responseModel == null) return;
                // Local keys come from the request item: product, community, site and parent post
                // ids.
                responseModel.setProductId(item.getProductId());
                responseModel.setCommunityId(item.getCommunityId());
                responseModel.setSiteId(item.getSiteId());
                responseModel.setParentCommunityPostId(item.getParentCommunityPostId());

                // A reply keeps the parent id from the request item when it is above 0; otherwise
                // the response's own parent id is kept.
                if(item.getParent_id() > 0) {
                    responseModel.setParent_id(item.getParent_id());
                }

                // Created and updated are stamped so the cached row reads as fresh.
                responseModel.setDateUpdated(System.currentTimeMillis());
                responseModel.setDateCreated(System.currentTimeMillis());

                // The response is wrapped in a one-element list for the batch insert.
                final List<CommunityComment> dbModel = Collections.singletonList(responseModel);
                CommunityComment[] array = new CommunityComment[dbModel.size()];

                // Uses the private instance getter, which returns the same DAO as the static
                // accessor.
                long[] dbResult = getCommunityCommentDao().insertCommunityComment(dbModel.toArray(array));
                int innerIndex = 0;
                for(long currentID : dbResult){

                    // -1 is followed by a single insert of the same object; failures are logged.
                    if(currentID == -1){
                        //dataExists
                        //update data
                        try {
                            CommunityComment retrivedEntity = array[innerIndex];
                            getCommunityCommentDao().insertCommunityComment(retrivedEntity);
                        }catch (Exception e){
                            DatadogUtilities.logWarning("Exception while inserting to local DB for table CommunityComment", e, null);
                        }
                    }

                    innerIndex++;
                }

                try {

                    //update reply count for parent comment
                    if(responseModel.getParent_id() > 0) {
                        // Synchronous read of the parent comment to raise its reply count.
                        CommunityComment parentCommunityComment = getCommunityCommentDao().getCommunityCommentSync(responseModel.getParent_id());

                        if (parentCommunityComment != null) {
                            // Example: a parent with 2 replies becomes 3; the max with 0 keeps the
                            // value non-negative.
                            parentCommunityComment.setRepliesCount(Math.max(0, (parentCommunityComment.getRepliesCount() + 1)));
                            parentCommunityComment.setDateUpdated(System.currentTimeMillis());

                            getCommunityCommentDao().insertCommunityComment(parentCommunityComment);
                        }
                    }

                    //update comment count for main post
                    CommunityPost parentCommunityPost = getCommunityPostDao().getCommunityPostSync(responseModel.getParentCommunityPostId());

                    // A parent post missing from the cache is left alone.
                    if(parentCommunityPost != null) {
                        // Comment count goes up by one, floored at 0.
                        parentCommunityPost.setCommentsCount(Math.max(0, (parentCommunityPost.getCommentsCount() + 1)));
                        parentCommunityPost.setDateUpdated(System.currentTimeMillis());

                        // The new comment is appended to the cached recent comments, or to a new
                        // list when there were none.
                        List<CommunityComment> latestComments = !MiscUtilities.isListNullOrEmpty(parentCommunityPost.getRecentComments()) ? parentCommunityPost.getRecentComments() : new ArrayList<CommunityComment>();

                        // The response object is appended as is, with the keys stamped above.
                        latestComments.add(responseModel);
                        parentCommunityPost.setRecentComments(latestComments);

                        // The updated post is written back through insertCommunityPost.
                        getCommunityPostDao().insertCommunityPost(parentCommunityPost);
                    }

                } catch (Exception e) {
                }

            }

            @Override
            @NonNull
            public LiveData<ApiResponse<CommunityComment>> createCall() {

                // The request body is built fresh from item on each createCall.
                final CommunityPostCommentBodyObj communityPostCommentBodyObj = new CommunityPostCommentBodyObj();
                // A reply sends its parent id in the LocalComment; a top-level comment sends only
                // the body.
                communityPostCommentBodyObj.setComment(item.getParent_id() > 0 ? new CommunityPostCommentBodyObj.LocalComment(item.getBody(), item.getParent_id()) : new CommunityPostCommentBodyObj.LocalComment(item.getBody()));

                // Media is attached only when the uploaded URL is non-empty and an embed type is
                // given.
                if(!StringUtilities.isNullOrEmpty(uploadedFileUrl) && mediaEmbedType != null){
                    communityPostCommentBodyObj.setMedia_embed(new CommunityPostCommentBodyObj.LocalMediaEmbed(uploadedFileUrl, mediaEmbedType));
                }

                // Example: item site 5, product 7 and parent post 9 give API_URL +
                // "api/mobile/v2/sites/5/products/7/community/posts/9/comments".
                return getServiceAdmin().createCommunityComment(getBaseUrl() + "api/mobile/v2/sites/" + item.getSiteId() + "/products/" + item.getProductId() + "/community/posts/" + item.getParentCommunityPostId() + "/comments", accessToken, getUserAgent(), getHeaderAppId(), "ANDROID", communityPostCommentBodyObj);

            }

            @Nullable
            @Override
            public String getApiCallName() {
                return "createCommunityComment";
            }

            @Override
            @NonNull
            public LiveData<CommunityComment> loadFromDb() {
                return AbsentLiveData.Companion.create();
            }
        }.getAsLiveData();

    }

    /**
     * Creates a community post, optionally with a topic and a media embed, and stores the returned
     * post with product, community, site and topic ids copied from item. Counters of other rows
     * are not touched.
     */
    public LiveData<Resource<CommunityPost>> createCommunityPost(@NonNull final String accessToken,
                                                                 CommunityPost item,
                                                                 @Nullable String uploadedFileUrl,
                                                                 @Nullable ForStaticClasses.MediaEmbedType mediaEmbedType) {

        return new NetworkBoundResource<CommunityPost, CommunityPost>(AppExecutors.getInstance()) {

            @Override
            public boolean shouldFetch(@Nullable CommunityPost data) {
                return true;
            }

            @Override
            public void saveCallResult(int code, @NonNull CommunityPost responseModel,
                                          @Nullable Headers headers, @Nullable String errorBodyString) {

                // A null response stores nothing.
                if(responseModel == null) return;
                responseModel.setProductId(item.getProductId());
                responseModel.setCommunityId(item.getCommunityId());
                responseModel.setSiteId(item.getSiteId());
                // The topic id is copied from the request item; a topic id above 0 is also sent in
                // the body below.
                responseModel.setTopic_id(item.getTopic_id());

                responseModel.setDateCreated(System.currentTimeMillis());
                responseModel.setDateUpdated(System.currentTimeMillis());

                final List<CommunityPost> dbModel = Collections.singletonList(responseModel);
                CommunityPost[] array = new CommunityPost[dbModel.size()];

                // One-element batch insert; a -1 result is retried alone.
                long[] dbResult = getCommunityPostDao().insertCommunityPost(dbModel.toArray(array));
                int innerIndex = 0;
                for(long currentID : dbResult){

                    if(currentID == -1){
                        //dataExists
                        //update data
                        try {
                            CommunityPost retrivedEntity = array[innerIndex];
                            getCommunityPostDao().insertCommunityPost(retrivedEntity);
                        }catch (Exception e){
                            DatadogUtilities.logWarning("Exception while inserting to local DB for table CommunityPost", e, null);
                        }
                    }

                    innerIndex++;
                }

            }

            @Override
            @NonNull
            public LiveData<ApiResponse<CommunityPost>> createCall() {

                final CommunityPostCommentBodyObj communityPostCommentBodyObj = new CommunityPostCommentBodyObj();
                // A topic is included only for topic ids above 0; otherwise the post carries only
                // its body.
                communityPostCommentBodyObj.setPost(item.getTopic_id() > 0 ? new CommunityPostCommentBodyObj.LocalPost(item.getBody(), item.getTopic_id()) : new CommunityPostCommentBodyObj.LocalPost(item.getBody()));

                if(!StringUtilities.isNullOrEmpty(uploadedFileUrl) && mediaEmbedType != null){
                    communityPostCommentBodyObj.setMedia_embed(new CommunityPostCommentBodyObj.LocalMediaEmbed(uploadedFileUrl, mediaEmbedType));
                }

                // Example: item site 5 and product 7 give API_URL +
                // "api/mobile/v2/sites/5/products/7/community/posts".
                return getServiceAdmin().createCommunityPost(getBaseUrl() + "api/mobile/v2/sites/" + item.getSiteId() + "/products/" + item.getProductId() + "/community/posts", accessToken, getUserAgent(), getHeaderAppId(), "ANDROID", communityPostCommentBodyObj);

            }

            @Nullable
            @Override
            public String getApiCallName() {
                return "createCommunityPost";
            }

            @Override
            @NonNull
            public LiveData<CommunityPost> loadFromDb() {
                return AbsentLiveData.Companion.create();
            }
        }.getAsLiveData();

    }

    /**
     * Edits a product-post comment through the path
     * .../posts/{parentPostId}/comments/{comment.getId()}, with the edited Comment as the body.
     * The response is stamped with site, post and product ids and the recyclerview position from
     * the request, then stored unless its JSON reaches the size limit. loadFromDb watches the
     * stored comment when its id is above 0.
     */
    public LiveData<Resource<Comment>> editComment(String accessToken, long siteId, long productId, long parentPostId, Comment comment) {

        return new NetworkBoundResource<Comment, Comment>(AppExecutors.getInstance()) {

            @Override
            public boolean shouldFetch(@Nullable Comment data) {
                return true;
            }

            @Override
            public void saveCallResult(int code, @NonNull Comment responseModel, Headers headers, String errorBodyString) {
                // A null response leaves the cached comment unchanged.
                if (responseModel == null) return;
                responseModel.setSiteId(siteId);
                responseModel.setPostId(parentPostId);
                responseModel.setProductId(productId);

                // The display position is not part of the response, so it is copied from the
                // request comment.
                responseModel.setPositionInRecyclerview(comment.getPositionInRecyclerview());

                try {
                    // Uses the Object overload; an oversized edit is logged as a warning and not
                    // stored.
                    if (CoreRepository.this.hasTooLargeFields(responseModel)) {
                        DatadogUtilities.logWarning("Unable to save edit comment as item is >= 2mb in blob size.", null, null);
                        return;
                    }

                    // Stored through the single-row insert only.
                    getCommentsDao().insertComment(responseModel);
                } catch (Exception e) {
                    DatadogUtilities.logWarning("Exception while inserting to local DB for table Comment", e, null);
                }
            }

            @Override
            @NonNull
            public LiveData<ApiResponse<Comment>> createCall() {
                // Example: site 5, product 7, post 9 and comment 30 give API_URL +
                // "api/mobile/v2/sites/5/products/7/posts/9/comments/30".
                return getServiceAdmin().editComment(getBaseUrl() + "api/mobile/v2/sites/" + siteId + "/products/" + productId + "/posts/" + parentPostId + "/comments/" + comment.getId(), accessToken, getUserAgent(), getHeaderAppId(), "ANDROID", comment);
            }

            @Nullable
            @Override
            public String getApiCallName() {
                return "editComment";
            }

            @NonNull
            @Override
            public LiveData<Comment> loadFromDb() {
                // A comment id of 0 or less yields no cache instead of a query.
                if(comment.getId() > 0) return getCommentsDao().getComment(comment.getId());
                else return AbsentLiveData.Companion.create();
            }
        }.getAsLiveData();
    }

    /**
     * Edits a community comment with the same body rules as creation: parent id for replies, media
     * only with both URL and type. The returned comment is stored with keys from item, and no
     * counters change.
     */
    public LiveData<Resource<CommunityComment>> editCommunityComment(@NonNull final String accessToken,
                                                                     CommunityComment item,
                                                                     @Nullable String uploadedFileUrl,
                                                                     @Nullable ForStaticClasses.MediaEmbedType mediaEmbedType) {

        return new NetworkBoundResource<CommunityComment, CommunityComment>(AppExecutors.getInstance()) {

            @Override
            public boolean shouldFetch(@Nullable CommunityComment data) {
                return true;
            }

            @Override
            public void saveCallResult(int code, @NonNull CommunityComment responseModel,
                                          @Nullable Headers headers, @Nullable String errorBodyString) {

                // A null response stores nothing.
                if(responseModel == null) return;
                responseModel.setProductId(item.getProductId());
                responseModel.setCommunityId(item.getCommunityId());
                responseModel.setSiteId(item.getSiteId());
                // The parent post comes from item; the parent comment id is left as the response
                // gives it.
                responseModel.setParentCommunityPostId(item.getParentCommunityPostId());

                responseModel.setDateCreated(System.currentTimeMillis());
                responseModel.setDateUpdated(System.currentTimeMillis());

                final List<CommunityComment> dbModel = Collections.singletonList(responseModel);
                CommunityComment[] array = new CommunityComment[dbModel.size()];

                // One-element batch; -1 is retried alone.
                long[] dbResult = getCommunityCommentDao().insertCommunityComment(dbModel.toArray(array));
                int innerIndex = 0;
                for(long currentID : dbResult){

                    if(currentID == -1){
                        //dataExists
                        //update data
                        try {
                            CommunityComment retrivedEntity = array[innerIndex];
                            getCommunityCommentDao().insertCommunityComment(retrivedEntity);
                        }catch (Exception e){
                            DatadogUtilities.logWarning("Exception while inserting to local DB for table CommunityComment", e, null);
                        }
                    }

                    innerIndex++;
                }

            }

            @Override
            @NonNull
            public LiveData<ApiResponse<CommunityComment>> createCall() {

                final CommunityPostCommentBodyObj communityPostCommentBodyObj = new CommunityPostCommentBodyObj();
                // The request keeps the reply's parent id so the edit stays a reply.
                communityPostCommentBodyObj.setComment(item.getParent_id() > 0 ? new CommunityPostCommentBodyObj.LocalComment(item.getBody(), item.getParent_id()) : new CommunityPostCommentBodyObj.LocalComment(item.getBody()));

                if(!StringUtilities.isNullOrEmpty(uploadedFileUrl) && mediaEmbedType != null){
                    communityPostCommentBodyObj.setMedia_embed(new CommunityPostCommentBodyObj.LocalMediaEmbed(uploadedFileUrl, mediaEmbedType));
                }

                // Example: item site 5, product 7, post 9 and id 30 give
                // .../community/posts/9/comments/30 after API_URL +
                // "api/mobile/v2/sites/5/products/7".
                return getServiceAdmin().editCommunityComment(getBaseUrl() + "api/mobile/v2/sites/" + item.getSiteId() + "/products/" + item.getProductId() + "/community/posts/" + item.getParentCommunityPostId() + "/comments/" + item.getId(), accessToken, getUserAgent(), getHeaderAppId(), "ANDROID", communityPostCommentBodyObj);

            }

            @Nullable
            @Override
            public String getApiCallName() {
                return "editCommunityComment";
            }

            @Override
            @NonNull
            public LiveData<CommunityComment> loadFromDb() {
                return AbsentLiveData.Companion.create();
            }
        }.getAsLiveData();

    }

    /**
     * Edits a community post with the same body rules as creation and stores the returned post
     * with product, community and site ids from item.
     */
    public LiveData<Resource<CommunityPost>> editCommunityPost(@NonNull final String accessToken,
                                                               CommunityPost item,
                                                               @Nullable String uploadedFileUrl,
                                                               @Nullable ForStaticClasses.MediaEmbedType mediaEmbedType) {

        return new NetworkBoundResource<CommunityPost, CommunityPost>(AppExecutors.getInstance()) {

            @Override
            public boolean shouldFetch(@Nullable CommunityPost data) {
                return true;
            }

            @Override
            public void saveCallResult(int code, @NonNull CommunityPost responseModel,
                                          @Nullable Headers headers, @Nullable String errorBodyString) {
                // A null response stores nothing.
                if(responseModel == null) return;
                responseModel.setProductId(item.getProductId());
                responseModel.setCommunityId(item.getCommunityId());
                // The topic id is not copied here, unlike createCommunityPost, so the stored post
                // keeps the response's value.
                responseModel.setSiteId(item.getSiteId());

                responseModel.setDateCreated(System.currentTimeMillis());
                responseModel.setDateUpdated(System.currentTimeMillis());

                final List<CommunityPost> dbModel = Collections.singletonList(responseModel);
                CommunityPost[] array = new CommunityPost[dbModel.size()];

                // One-element batch; -1 is retried alone.
                long[] dbResult = getCommunityPostDao().insertCommunityPost(dbModel.toArray(array));
                int innerIndex = 0;
                for(long currentID : dbResult){

                    if(currentID == -1){
                        //dataExists
                        //update data
                        try {
                            CommunityPost retrivedEntity = array[innerIndex];
                            getCommunityPostDao().insertCommunityPost(retrivedEntity);
                        }catch (Exception e){
                            DatadogUtilities.logWarning("Exception while inserting to local DB for table CommunityPost", e, null);
                        }
                    }

                    innerIndex++;
                }
            }

            @Override
            @NonNull
            public LiveData<ApiResponse<CommunityPost>> createCall() {

                final CommunityPostCommentBodyObj communityPostCommentBodyObj = new CommunityPostCommentBodyObj();
                // A topic id above 0 is sent with the body; otherwise only the body is sent.
                communityPostCommentBodyObj.setPost(item.getTopic_id() > 0 ? new CommunityPostCommentBodyObj.LocalPost(item.getBody(), item.getTopic_id()) : new CommunityPostCommentBodyObj.LocalPost(item.getBody()));

                if(!StringUtilities.isNullOrEmpty(uploadedFileUrl) && mediaEmbedType != null){
                    communityPostCommentBodyObj.setMedia_embed(new CommunityPostCommentBodyObj.LocalMediaEmbed(uploadedFileUrl, mediaEmbedType));
                }

                // Example: item site 5, product 7 and id 15 give API_URL +
                // "api/mobile/v2/sites/5/products/7/community/posts/15".
                return getServiceAdmin().editCommunityPost(getBaseUrl() + "api/mobile/v2/sites/" + item.getSiteId() + "/products/" + item.getProductId() + "/community/posts/" + item.getId(), accessToken, getUserAgent(), getHeaderAppId(), "ANDROID", communityPostCommentBodyObj);

            }

            @Nullable
            @Override
            public String getApiCallName() {
                return "editCommunityPost";
            }

            @Override
            @NonNull
            public LiveData<CommunityPost> loadFromDb() {
                return AbsentLiveData.Companion.create();
            }
        }.getAsLiveData();

    }

    /**
     * Removes the device token registration. newDeviceID is placed in the path (.../devices/{id}),
     * passed again as its own argument, and repeated in the query map with site_id and
     * device_platform. Nothing is stored, and the call name is updateFCMID, the same as the
     * registration resource.
     */
    public LiveData<Resource<SimpleSuccessModel>> deleteFCMID(@Nullable final String newDeviceID, @NonNull final String accessToken, long siteId) {

        return new NetworkBoundResource<SimpleSuccessModel, SimpleSuccessModel>(AppExecutors.getInstance()) {

            // The response is not used locally.
            @Override
            public void saveCallResult(int code, @NonNull SimpleSuccessModel responseModel, @Nullable Headers headers, @Nullable String errorBodyString) {}

            @Override
            public boolean shouldFetch(@Nullable SimpleSuccessModel data) {
                return true;
            }

            @Override
            @NonNull
            public LiveData<ApiResponse<SimpleSuccessModel>> createCall() {

                // The map holds three string entries sent with the call.
                HashMap<String, String> queryMap = new HashMap<>();
                // siteId is sent as text: siteId 42 becomes "42".
                queryMap.put("site_id", siteId + "");
                // The token is repeated here as well as in the path.
                queryMap.put("device_token", newDeviceID);
                queryMap.put("device_platform", "ANDROID");

                // Argument order follows APIInterfaceV2.deleteFCMID: path, token, user agent,
                // device id, platform, app id, map.
                return getServiceAdmin().deleteFCMID(getBaseUrl() + "api/mobile/v2/devices/" + newDeviceID, accessToken, getUserAgent(), newDeviceID, "ANDROID", getHeaderAppId(), queryMap);
            }

            @Nullable
            @Override
            public String getApiCallName() {
                // The same string updateFCMID returns.
                return "updateFCMID";
            }

            @NonNull
            @Override
            public LiveData<SimpleSuccessModel> loadFromDb() {
                return AbsentLiveData.Companion.create();
            }
        }.getAsLiveData();
    }

    /*
     * This class contains network calls used in multiple views throughout the app.
     */
    // PRODUCTS
    public LiveData<Resource<Post>> favoritePost(final String bearerToken, final @Nullable Post currentPostLocalCopy, final long siteId, final long productId, final long postId){
        // Marks a post as a favorite and stores the returned post after
        // ZentalioUtilities.mergeLocalPostState folds the caller's local copy into it; the local
        // copy may be null. No cache is read and each call issues the request.
        return new NetworkBoundResource<Post, Post>(AppExecutors.getInstance()){
            @Override
            public boolean shouldFetch(@Nullable Post data) {
                // always get fresh data from server (since this is interaction)
                return true;
            }

            @Override
            public void saveCallResult(int responseCode, @NonNull Post item, Headers responseHeaders, String responseBody) {
                // A null response leaves the stored post unchanged.
                if (item == null){
                    return;
                }

                // merge the local post state into the returned item instead of just inserting item.
                ZentalioUtilities.mergeLocalPostState(currentPostLocalCopy, item);
                // Single-row insert of the merged post; there is no -1 retry or size check on this
                // path.
                CoreRepository.getPostDao(CoreRepository.this).insertPost(item);
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<Post>> createCall() {
                StringBuilder builder = new StringBuilder();
                builder.append(getApiUrl(CoreRepository.this)).append("api/mobile/v2/sites/");
                builder.append(siteId).append("/products/").append(productId).append("/posts/");
                // Example: site 4, product 9 and post 120 give API_URL +
                // "api/mobile/v2/sites/4/products/9/posts/120/favorites".
                String url = builder.append(postId).append("/favorites").toString();
                return CoreRepository.getServiceAdmin(CoreRepository.this).favoritePost(url, bearerToken, CoreRepository.getUserAgent(CoreRepository.this),
                        CoreRepository.getHeaderAppId(CoreRepository.this), "ANDROID");
            }

            @NonNull
            @Override
            public LiveData<Post> loadFromDb() {
                // No cached post is offered.
                return AbsentLiveData.Companion.create();
            }

            @Nullable
            @Override
            public String getApiCallName(){
                // unfavoritePost returns the same name.
                return "favoritePost";
            }
        }.getAsLiveData();
    }

    /**
     * Follows a community post and stores the returned post marked followed, with product (also as
     * community id), site and times stamped. Each call issues the request.
     */
    public LiveData<Resource<CommunityPost>> followCommunityPost(final @NonNull String bearerToken, final long siteId, final long productId, final long postId) {
        return new NetworkBoundResource<CommunityPost, CommunityPost>(AppExecutors.getInstance()) {
            @Override
            public boolean shouldFetch(@Nullable CommunityPost data) {
                // always get fresh data from server (since this is interaction)
                return true;
            }

            @Override
            public void saveCallResult(int responseCode, @NonNull final CommunityPost item, Headers responseHeaders, String responseBody) {
                if (item != null) {
                    item.setProductId(productId);
                    item.setCommunityId(productId);
                    item.setSiteId(siteId);
                    // setFollowed(true) is forced on the stored copy regardless of the response's
                    // field.
                    item.setFollowed(true);
                    item.setDateCreated(System.currentTimeMillis());
                    item.setDateUpdated(System.currentTimeMillis());
                    final List<CommunityPost> items = Collections.singletonList(item);
                    // Batch insert of the one-element list.
                    long[] ids = CoreRepository.getCommunityPostDao(CoreRepository.this).insertCommunityPost(items.toArray(new CommunityPost[items.size()]));
                    // A second array with the same element, used only to pick the post to retry.
                    CommunityPost[] postArray = items.toArray(new CommunityPost[items.size()]);
                    int x = 0;
                    for (long id : ids) {
                        if (id == -1) {
                            try {
                                CommunityPost tmp = postArray[x];
                                CoreRepository.getCommunityPostDao(CoreRepository.this).insertCommunityPost(tmp);
                            }
                            catch (Exception e) {
                                DatadogUtilities.logWarning("Exception while inserting to local DB for table CommunityPost", e, null);
                            }
                        }
                        x++;
                    }
                }
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<CommunityPost>> createCall() {
                StringBuilder builder = new StringBuilder();
                builder.append(getApiUrl(CoreRepository.this)).append("api/mobile/v2/sites/");
                builder.append(siteId).append("/products/").append(productId).append("/community/posts/");
                // Example: site 2, product 6 and post 15 give API_URL +
                // "api/mobile/v2/sites/2/products/6/community/posts/15/follow".
                String url = builder.append(postId).append("/follow").toString();
                return CoreRepository.getServiceAdmin(CoreRepository.this).followCommunityPost(url, bearerToken, CoreRepository.getUserAgent(CoreRepository.this),
                        CoreRepository.getHeaderAppId(CoreRepository.this), "ANDROID");
            }

            @NonNull
            @Override
            public LiveData<CommunityPost> loadFromDb() {
                return AbsentLiveData.Companion.create();
            }

            @Nullable
            @Override
            public String getApiCallName() {
                return "followCommunityPost";
            }
        }.getAsLiveData();
    }

    /**
     * Cached category tree of a product from .../categories_posts. saveCallResult hands the list
     * to updatePostCategoriesSavingPosts, which rewrites this site's categories and posts.
     * loadFromDb reads categories by product id unless a fetched category was found oversized.
     */
    public LiveData<Resource<List<PostCategory>>> getAllPosts(final String bearerToken, final long siteId, final long productId, final boolean forceUpdate){
        return new NetworkBoundResource<List<PostCategory>, List<PostCategory>>(AppExecutors.getInstance()){

            // set once a fetched category is 2mb or larger; the local DB is then not read.
            boolean hasFieldsOver2mb = false;

            @Override
            public void saveCallResult(int responseCode, @NonNull List<PostCategory> item, Headers responseHeaders, String responseBody) {
                // A null or empty response leaves the stored tree untouched, since the rewrite is
                // never reached.
                if (item == null || MiscUtilities.isNullOrEmpty(item) ){
                    return;
                }

                // Only the first oversized category is logged; once hasFieldsOver2mb is true, the
                // remaining categories are not measured.
                for (PostCategory postCategory: item) {
                    if (postCategory == null){
                        continue;
                    } else if (!hasFieldsOver2mb){
                        // Each category is serialized whole, including its posts, for the length
                        // test.
                        hasFieldsOver2mb = CoreRepository.hasTooLargeFields2(CoreRepository.this, postCategory);

                        // The log carries the category, product and site ids.
                        if (hasFieldsOver2mb){
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("postCategoryId", postCategory.getId());
                            map.put("productId", productId);
                            map.put("siteId", siteId);
                            DatadogUtilities.logInfo("Not inserting postCategory as size >=2mb", null, map);
                        }
                    }
                }

                // The full list, including any oversized category, is still handed to
                // updatePostCategoriesSavingPosts here. The flag only affects logging and later reads.
                CoreRepository.updatePostCategoriesSavingPosts(CoreRepository.this, item, siteId, productId);
            }

            // forceUpdate fetches first; otherwise an empty cache or null first category fetches,
            // and a stored tree is judged by its first category's update time.
            @Override
            public boolean shouldFetch(@Nullable List<PostCategory> data) {
                if (forceUpdate){
                    return true;
                }

                // need to fetch data
                if (MiscUtilities.isNullOrEmpty(data)){
                    return true;
                }

                // Categories from one save share a batch time, so the first stands for all.
                PostCategory first = data.get(0);
                if (first == null){
                    return true;
                }

                // check if we should wait to fetch cached data or get new blobs from the server.
                long lastUpdated = first.getDateUpdated();
                // Reads and advances the getPostCategories history.
                long callTime = CoreRepository.getLastAPICallTime2(CoreRepository.this, getApiCallName());
                long restartTime = CoreRepository.getAppRestartTime(CoreRepository.this);
                boolean shouldUpdate = DBUtilityMethods.shouldUpdateViaAPICall(restartTime, lastUpdated, callTime);

                return shouldUpdate;
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<List<PostCategory>>> createCall() {
                StringBuilder builder = new StringBuilder();
                builder.append(getApiUrl(CoreRepository.this)).append("api/mobile/v2/sites/");
                builder.append(siteId).append("/products/");
                // Example: site 4 and product 9 give API_URL +
                // "api/mobile/v2/sites/4/products/9/categories_posts".
                String url = builder.append(productId).append("/categories_posts").toString();
                return CoreRepository.getServiceAdmin(CoreRepository.this).getPosts(url, bearerToken, CoreRepository.getUserAgent(CoreRepository.this),
                        CoreRepository.getHeaderAppId(CoreRepository.this), "ANDROID");
            }

            @NonNull
            @Override
            public LiveData<List<PostCategory>> loadFromDb() {
                // Once an oversized category has been seen, this resource offers no cache.
                if (hasFieldsOver2mb){
                    return AbsentLiveData.Companion.create();
                }

                try {
                    // The query is by product id, although the rewrite in saveCallResult deletes
                    // by site id.
                    return CoreRepository.getPostCategoryDao(CoreRepository.this).getPostCategories(productId);
                } catch (RuntimeException runtimeException){
                    // reading may fail on too large data; fall back to no cached data
                    return AbsentLiveData.Companion.create();
                }
            }

            @Nullable
            @Override
            public String getApiCallName(){
                return "getPostCategories";
            }
        }.getAsLiveData();
    }

    /**
     * Fetches the captions of one media item from .../sites/{siteId}/videos/{mediaId}/captions.
     * productId and postId are only stamped onto the returned objects. saveCallResult writes
     * nothing to the database, and shouldFetch returns true on every path.
     */
    public LiveData<Resource<List<CaptionsSRTObject>>> getClosedCaptions(final @NonNull String bearerToken, final long siteId, final long productId, final long postId, final long mediaId, final boolean forceUpdate) {
        return new NetworkBoundResource<List<CaptionsSRTObject>, List<CaptionsSRTObject>>(AppExecutors.getInstance()) {
            @Override
            public void saveCallResult(int responseCode, @NonNull List<CaptionsSRTObject> item, Headers responseHeaders, String responseBody) {
                // An empty response returns before stamping.
                if (item == null || MiscUtilities.isNullOrEmpty(item)) {
                    return;
                }

                // Stamping mutates the returned objects in place, so observers see the site,
                // product and post ids.
                for (int i = 0; i < item.size(); i++) {
                    CaptionsSRTObject captionsSRTObject = item.get(i);
                    if (captionsSRTObject != null) {
                        captionsSRTObject.setSiteId(siteId);
                        captionsSRTObject.setProductId(productId);
                        captionsSRTObject.setPostId(postId);
                        item.set(i, captionsSRTObject);
                    }
                }
            }

            // forceUpdate, an empty cache and a present cache all lead to a fetch.
            @Override
            public boolean shouldFetch(@Nullable List<CaptionsSRTObject> data) {
                if (forceUpdate) {
                    return true;
                }

                if (MiscUtilities.isNullOrEmpty(data)) {
                    return true;
                }

                // The first element is read but does not change the result.
                CaptionsSRTObject first = data.get(0);

                // Ends every non-forced, non-empty case with a fetch.
                return true;
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<List<CaptionsSRTObject>>> createCall() {
                StringBuilder builder = new StringBuilder();
                builder.append(getApiUrl(CoreRepository.this)).append("api/mobile/v2/sites/");
                builder.append(siteId).append("/videos/");
                // Example: site 4 and media 77 give API_URL +
                // "api/mobile/v2/sites/4/videos/77/captions"; the product and post ids are not in
                // the path.
                String url = builder.append(mediaId).append("/captions").toString();
                return CoreRepository.getServiceAdmin(CoreRepository.this).getCaptions(url, bearerToken, CoreRepository.getUserAgent(CoreRepository.this),
                        CoreRepository.getHeaderAppId(CoreRepository.this), "ANDROID");
            }

            @NonNull
            @Override
            public LiveData<List<CaptionsSRTObject>> loadFromDb() {
                return AbsentLiveData.Companion.create();
            }

            @Nullable
            @Override
            public String getApiCallName() {
                return "getCaptions";
            }
        }.getAsLiveData();
    }

    /**
     * Cached community member. loadFromDb watches the member row, shouldFetch uses the
     * getCommunityMember history, and saveCallResult stamps product, site and times before
     * inserting, retrying alone on -1.
     */
    public LiveData<Resource<CommunityMember>> getCommunityMember(final @NonNull String bearerToken, final long siteId, final long productId, final long memberId, final boolean forceUpdate) {
        return new NetworkBoundResource<CommunityMember, CommunityMember>(AppExecutors.getInstance()){

            @Override
            public void saveCallResult(int responseCode, @NonNull CommunityMember item, Headers responseHeaders, String responseBody) {
                // A null response leaves the cached member unchanged.
                if (item != null) {
                    item.setProductId(productId);
                    item.setSiteId(siteId);
                    item.setDateCreated(System.currentTimeMillis());
                    item.setDateUpdated(System.currentTimeMillis());
                    final List<CommunityMember> items = Collections.singletonList(item);
                    // Batch insert; the second array below holds the same element for the retry.
                    long[] ids = CoreRepository.getCommunityMemberDao(CoreRepository.this).insertCommunityMember(items.toArray(new CommunityMember[items.size()]));
                    CommunityMember[] memberArray = items.toArray(new CommunityMember[items.size()]);
                    int x = 0;
                    for (long id : ids) {
                        if (id == -1) {
                            try {
                                CommunityMember tmp = memberArray[x];
                                CoreRepository.getCommunityMemberDao(CoreRepository.this).insertCommunityMember(tmp);
                            } // end inner try
                            catch (Exception e) {
                                DatadogUtilities.logWarning("Exception while inserting to local DB for table " +
                                        "CommunityMember", e, null);
                            }
                        } // end inner if
                        x++;
                    } // end for
                } // end if
            }

            @Override
            public boolean shouldFetch(@Nullable CommunityMember data) {
                if (forceUpdate) {
                    return true;
                }

                if (data == null) {
                    return true;
                }

                // The member's update time from the last save is compared with the restart and
                // call times.
                long lastUpdated = data.getDateUpdated();
                long callTime = CoreRepository.getLastAPICallTime2(CoreRepository.this, getApiCallName());
                long restartTime = CoreRepository.getAppRestartTime(CoreRepository.this);

                boolean shouldUpdate = DBUtilityMethods.shouldUpdateViaAPICall(restartTime, lastUpdated, callTime);

                return shouldUpdate;
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<CommunityMember>> createCall() {
                StringBuilder builder = new StringBuilder();
                builder.append(getApiUrl(CoreRepository.this)).append("api/mobile/v2/sites/");
                // Example: site 2, product 6 and member 300 give API_URL +
                // "api/mobile/v2/sites/2/products/6/community/members/300".
                String url = builder.append(siteId).append("/products/").append(productId).append("/community/members/")
                        .append(memberId).toString();
                return CoreRepository.getServiceAdmin(CoreRepository.this).getCommunityMember(url, bearerToken, CoreRepository.getUserAgent(CoreRepository.this),
                        CoreRepository.getHeaderAppId(CoreRepository.this), "ANDROID");
            }

            @NonNull
            @Override
            public LiveData<CommunityMember> loadFromDb() {
                // Cache query by member id only.
                return CoreRepository.getCommunityMemberDao(CoreRepository.this).getCommunityMember(memberId);
            }

            @Nullable
            @Override
            public String getApiCallName() {
                return "getCommunityMember";
            }
        }.getAsLiveData();
    }

    /**
     * Fetches the members that can be mentioned in a product's community. Nothing is stored or
     * read from cache, and each call issues the request.
     */
    public LiveData<Resource<List<MentionablesResponse>>> getCommunityMentionables(final @NonNull String bearerToken, final long siteId, final long productId) {
        return new NetworkBoundResource<List<MentionablesResponse>, List<MentionablesResponse>>(AppExecutors.getInstance()){

            // The body is empty, as the existing note states nothing is stored.
            @Override
            public void saveCallResult(int responseCode, @NonNull final List<MentionablesResponse> item, Headers responseHeaders, String responseBody) {
                // mentionables are not stored locally
            }

            @Override
            public boolean shouldFetch(@Nullable List<MentionablesResponse> data) {
                // Always true, with no cache to compare.
                return true;
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<List<MentionablesResponse>>> createCall() {
                StringBuilder builder = new StringBuilder();
                builder.append(getApiUrl(CoreRepository.this)).append("api/mobile/v2/sites/");
                builder.append(siteId).append("/products/");
                // Example: site 2 and product 6 give API_URL +
                // "api/mobile/v2/sites/2/products/6/community/mentionables".
                String url = builder.append(productId).append("/community/mentionables").toString();
                return CoreRepository.getServiceAdmin(CoreRepository.this).getCommunityMentionables(url, bearerToken, CoreRepository.getUserAgent(CoreRepository.this),
                        CoreRepository.getHeaderAppId(CoreRepository.this), "ANDROID");
            }

            @NonNull
            @Override
            public LiveData<List<MentionablesResponse>> loadFromDb() {
                return AbsentLiveData.Companion.create();
            }

            @Nullable
            @Override
            public String getApiCallName() {
                return "getCommunityMentionables";
            }
        }.getAsLiveData();
    }

    /**
     * Fetches one page of the community feed. Only the entries of getPosts() are stored, each with
     * site, product (also as community id) and times. shouldFetch always returns true and
     * loadFromDb yields no cache, so the stored posts serve other readers such as
     * getCommunityPost.
     */
    public LiveData<Resource<FeedPostPinnedPostResponse>> getCommunityPosts(final @NonNull String bearerToken, final long siteId, final long productId, final int pageNum, final boolean forceUpdate){
        return new NetworkBoundResource<FeedPostPinnedPostResponse, FeedPostPinnedPostResponse>(AppExecutors.getInstance()){

            // Always true: feed pages are never served from cache.
            @Override
            public boolean shouldFetch(@Nullable FeedPostPinnedPostResponse data) {
                return true;
            }

            @Override
            public void saveCallResult(int responseCode, @NonNull FeedPostPinnedPostResponse oneItem, Headers responseHeaders, String responseBody) {
                // A null response stores nothing.
                if (oneItem != null) {
                    List<CommunityPost> item = new ArrayList<>();
                    // Copies the posts into a new list so the response's own list is not changed
                    // in size.
                    if (oneItem.getPosts() != null) {
                        item.addAll(oneItem.getPosts());
                    }

                    // A page without posts writes nothing.
                    if (MiscUtilities.isNullOrEmpty(item)) {
                        return;
                    }

                    for (int i = 0; i < item.size(); i++) {
                        CommunityPost allPosts = item.get(i);
                        if (allPosts != null) {
                            allPosts.setSiteId(siteId);
                            allPosts.setProductId(productId);
                            // Community id is set to the product id, as in the other community
                            // writes.
                            allPosts.setCommunityId(productId);
                            allPosts.setDateCreated(System.currentTimeMillis());
                            allPosts.setDateUpdated(System.currentTimeMillis());
                            item.set(i, allPosts);
                        }
                    }

                    final List<CommunityPost> items = item;
                    // Batch insert; -1 entries are retried singly below.
                    long[] ids = CoreRepository.getCommunityPostDao(CoreRepository.this).insertCommunityPost(items.toArray(new CommunityPost[items.size()]));
                    CommunityPost[] postArray = items.toArray(new CommunityPost[items.size()]);
                    int x = 0;
                    for (long id : ids) {
                        if (id == -1) {
                            try {
                                CommunityPost tmp = postArray[x];
                                CoreRepository.getCommunityPostDao(CoreRepository.this).insertCommunityPost(tmp);
                            } // end inner try
                            catch (Exception e) {
                                DatadogUtilities.logWarning("Exception while inserting to local DB for table " +
                                        "CommunityPosts", e, null);
                            }
                        } // end inner if
                        x++;
                    } // end for
                }

            }

            @NonNull
            @Override
            public LiveData<ApiResponse<FeedPostPinnedPostResponse>> createCall() {
                StringBuilder builder = new StringBuilder();
                builder.append(getApiUrl(CoreRepository.this)).append("api/mobile/v2/sites/");
                // Example: site 2, product 6 and page 3 give API_URL +
                // "api/mobile/v2/sites/2/products/6/community/feed?page=3"; page 0 drops the
                // query.
                String url = builder.append(siteId).append("/products/").append(productId).append("/community/feed")
                        .append(pageNum > 0 ? "?page=" + pageNum : "").toString();
                return CoreRepository.getServiceAdmin(CoreRepository.this).getFeed(url, bearerToken, CoreRepository.getUserAgent(CoreRepository.this),
                        CoreRepository.getHeaderAppId(CoreRepository.this), "ANDROID");

            }

            @NonNull
            @Override
            public LiveData<FeedPostPinnedPostResponse> loadFromDb() {
                return AbsentLiveData.Companion.create();
            }

            @Nullable
            @Override
            public String getApiCallName() {
                return "getCommunityPosts";
            }
        }.getAsLiveData();
    }

    /**
     * Topic-filtered feed page, stored exactly like getCommunityPosts. shouldFetch returns true on
     * every path, and no cache is offered.
     */
    public LiveData<Resource<FeedPostPinnedPostResponse>> getCommunityPostsWithTopic(final @NonNull String bearerToken, final long siteId, final long productId, final int pageNum, final long topicId, final boolean forceUpdate){
        return new NetworkBoundResource<FeedPostPinnedPostResponse, FeedPostPinnedPostResponse>(AppExecutors.getInstance()){

            @Override
            public void saveCallResult(int responseCode, @NonNull FeedPostPinnedPostResponse oneItem, Headers responseHeaders, String responseBody) {
                // Same storage steps as the unfiltered feed; the topic id is not stamped on the
                // stored posts.
                if (oneItem != null) {
                    List<CommunityPost> item = new ArrayList<>();
                    if (oneItem.getPosts() != null) {
                        item.addAll(oneItem.getPosts());
                    }

                    if (MiscUtilities.isNullOrEmpty(item)) {
                        return;
                    }

                    for (int i = 0; i < item.size(); i++) {
                        CommunityPost allPosts = item.get(i);
                        if (allPosts != null) {
                            allPosts.setSiteId(siteId);
                            allPosts.setProductId(productId);
                            allPosts.setCommunityId(productId);
                            allPosts.setDateCreated(System.currentTimeMillis());
                            allPosts.setDateUpdated(System.currentTimeMillis());
                            item.set(i, allPosts);
                        }
                    }

                    final List<CommunityPost> items = item;
                    long[] ids = CoreRepository.getCommunityPostDao(CoreRepository.this).insertCommunityPost(items.toArray(new CommunityPost[items.size()]));
                    CommunityPost[] postArray = items.toArray(new CommunityPost[items.size()]);
                    int x = 0;
                    for (long id : ids) {
                        if (id == -1) {
                            try {
                                CommunityPost tmp = postArray[x];
                                CoreRepository.getCommunityPostDao(CoreRepository.this).insertCommunityPost(tmp);
                            } // end inner try
                            catch (Exception e) {
                                DatadogUtilities.logWarning("Exception while inserting to local DB for table " +
                                        "CommunityPosts", e, null);
                            }
                        } // end inner if
                        x++;
                    } // end for
                }

            }

            // forceUpdate, a null cache and a present cache all return true.
            @Override
            public boolean shouldFetch(@Nullable FeedPostPinnedPostResponse data) {
                if (forceUpdate) {
                    return true;
                }

                if (data == null) {
                    return true;
                }

                // The result of isNullOrEmpty here does not affect the return value.
                MiscUtilities.isNullOrEmpty(data.getPosts());

                // Every path ends in a fetch.
                return true;
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<FeedPostPinnedPostResponse>> createCall() {
                StringBuilder builder = new StringBuilder();
                builder.append(getApiUrl(CoreRepository.this)).append("api/mobile/v2/sites/");
                // Query composition: page 2 and topic 5 give .../community/feed?page=2&topic_id=5,
                // while page 0 gives .../community/feed?topic_id=5.
                String url = builder.append(siteId).append("/products/").append(productId).append("/community/feed")
                        .append(pageNum > 0 ? "?page=" + pageNum : "").append(pageNum > 0 ? "&" : "?")
                        .append("topic_id=").append(topicId).toString();
                return CoreRepository.getServiceAdmin(CoreRepository.this).getFeed(url, bearerToken, CoreRepository.getUserAgent(CoreRepository.this),
                        CoreRepository.getHeaderAppId(CoreRepository.this), "ANDROID");

            }

            @NonNull
            @Override
            public LiveData<FeedPostPinnedPostResponse> loadFromDb() {
                return AbsentLiveData.Companion.create();
            }

            @Nullable
            @Override
            public String getApiCallName() {
                return "getCommunityPostsWithTopic";
            }
        }.getAsLiveData();

    }

    /*
     * <p/>
     * Deals with calling web services and updating the local db from api calls.
     * <p/>
     */
    public void getCommunityToken(@NonNull OnTaskCompleteListener listener, @NonNull String zentalioAuthorization, Long siteId) {
        // Enqueued request for a community access token on the v3 API. It reports 7497 with the
        // parsed CommunityAccessTokenResponse, or 7301 for a bad site id, a failed call, an error
        // status, a body missing either field, or any exception. A null serviceAdmin returns with
        // no callback.
        if (serviceAdmin == null) {
            return;
        }

        // A siteId whose toLongValue is 0 or less is answered with 7301 immediately, without a
        // request.
        if (NumberUtilities.toLongValue(siteId) <= 0) {
            listener.onTaskComplete(null, 7301);
            return;
        }

        // Example: siteId 42 gives API_URL + "api/mobile/v3/sites/42/vibely/access_token".
        String urlStr = API_URL + "api/mobile/v3/sites/" + siteId + "/vibely/access_token";
        // Argument order: path, auth value, user agent, "ANDROID", app id.
        serviceAdmin.getCommunityToken(urlStr, zentalioAuthorization, USER_AGENT, "ANDROID", HEADER_APP_ID).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                listener.onTaskComplete(null, 7301);
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only a non-null, 2xx response is parsed.
                if ((response != null) && (response.isSuccessful())) {
                    try {
                        Gson gson = getGson();
                        // The body stream is read once into a string.
                        String responseStr = response.body().string();
                        CommunityAccessTokenResponse communityAccessTokenResponse = gson.fromJson(responseStr, CommunityAccessTokenResponse.class);
                        // Success needs a non-null response object with both the access URL and
                        // the access token.
                        if ((communityAccessTokenResponse != null) && (communityAccessTokenResponse.getAccessUrl() != null) & (communityAccessTokenResponse.getZentalioAccessToken() != null)) {
                            // The early return skips the failure callback.
                            listener.onTaskComplete(communityAccessTokenResponse, 7497);
                            return;
                        }
                    } catch (Exception ignored) {
                    }
                }
                listener.onTaskComplete(null, 7301);
            }
        });
    }

    /**
     * Requests the session cookie from the selected site's /mobile/session endpoint. The listener
     * gets the cookie string with MyHostActivity.TASK_REQUEST_CODE, or null with 7301 when no
     * cookie is found or the call fails. A null serviceAdmin returns with no callback.
     */
    public void getCookie(OnTaskCompleteListener listener, @NonNull String message, @NonNull String zentalioAuthorization) {
        if (serviceAdmin == null) {
            return;
        }

        // The site URL comes from the shared SelectedSiteSingleton, not from a parameter.
        String siteUrl = SelectedSiteSingleton.instance.siteUrl;
        String urlStr;
        // With no selected site URL, the request goes to Constants.defaultApiUrlType.apiUrl as is,
        // without /mobile/session.
        if (StringUtilities.isNullOrEmpty(siteUrl)) {
            urlStr = Constants.defaultApiUrlType.apiUrl;
        } else {
            // A single trailing slash is removed so appending "/mobile/session" does not produce a
            // double slash.
            if (siteUrl.endsWith("/")) { // must check for this or Gremlins may eat this app
                siteUrl = siteUrl.substring(0, siteUrl.length() - 1);
            }
            // Example: a site URL S followed by one slash becomes S + "/mobile/session".
            urlStr = siteUrl + "/mobile/session";
        }

        // Argument order: path, auth value, user agent, app id; no platform argument for this
        // call.
        serviceAdmin.getCookie(urlStr, zentalioAuthorization, USER_AGENT, HEADER_APP_ID).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                listener.onTaskComplete(null, 7301);
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only a successful response is searched for cookies.
                if ((response != null) && (response.isSuccessful())) {
                    String cookieStr = null;
                    Headers headers = response.headers();
                    // The header search only runs when headers are present.
                    if (headers != null) {
                        //noinspection ConstantConditions
                        for (String val_ : headers.values("Set-Cookie")) {
                            // Null and empty cookie values are skipped.
                            if ((val_ == null) || (StringUtilities.isNullOrEmpty(val_))) {
                                continue;
                            }

                            // First choice is a Set-Cookie value containing "_kjb_session"; the
                            // loop stops at the first match.
                            if (!StringUtilities.isNullOrEmpty(val_) && (val_.contains("_kjb_session"))) {
                                cookieStr = val_;
                                break;
                            }
                        }

                        // Check a second way to get data back
                        if (StringUtilities.isNullOrEmpty(cookieStr)) {
                            // Fallback: OkHttp's Headers.get returns the last Set-Cookie value,
                            // whatever its name.
                            cookieStr = headers.get("Set-Cookie");
                        }
                    }

                    // An empty or missing cookie ends in 7301.
                    if (!StringUtilities.isNullOrEmpty(cookieStr)) {
                        // The success code is MyHostActivity.TASK_REQUEST_CODE, not one of the
                        // numeric codes used elsewhere.
                        listener.onTaskComplete(cookieStr, MyHostActivity.TASK_REQUEST_CODE);
                    } else {
                        listener.onTaskComplete(null, 7301);
                    }
                } else {
                    listener.onTaskComplete(null, 7301);
                }
            }
        });
    }

    /**
     * Reads favorite posts, grouped as categories, from categories_posts?favoritePostsOnly=true.
     * saveCallResult returns without storing and loadFromDb yields no cache. shouldFetch still
     * consults and advances the getFavorites history entry.
     */
    public LiveData<Resource<List<PostCategory>>> getFavorites(String zentalioAuthorization, long siteId, long productId, boolean isForcedUpdate) {
        return new NetworkBoundResource<List<PostCategory>, List<PostCategory>>(AppExecutors.getInstance()) {
            @Override
            public void saveCallResult(int statusCode, @NonNull List<PostCategory> itemsParent, Headers headers, String responseString) {
                // The list is checked but not stored on any path.
                List<PostCategory> items = itemsParent;
                if (MiscUtilities.isNullOrEmpty(items)) {
                    return;
                }
            }

            @Override
            public boolean shouldFetch(@Nullable List<PostCategory> data) {
                // isForcedUpdate fetches without touching the history.
                if (isForcedUpdate) {
                    return true;
                }

                if (MiscUtilities.isNullOrEmpty(data)) {
                    return true;
                }

                PostCategory post = data.get(0);
                if (post == null) {
                    return true;
                }

                long dateUpdate = post.getDateUpdated();
                // Uses the private instance form, which carries the same history write.
                long lastAPICallTime = getLastAPICallTime2(getApiCallName());

                // The usual three-input staleness rule with the private restart-time getter.
                return DBUtilityMethods.shouldUpdateViaAPICall(getAppRestartTime(), dateUpdate, lastAPICallTime);
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<List<PostCategory>>> createCall() {
                // Example: site 4 and product 9 give API_URL +
                // "api/mobile/v2/sites/4/products/9/categories_posts?favoritePostsOnly=true".
                return getServiceAdmin().getPosts(API_URL + "api/mobile/v2/sites/" + siteId + "/products/" + productId + "/categories_posts?favoritePostsOnly=true", zentalioAuthorization, getUserAgent(), getHeaderAppId(), "ANDROID");
            }

            @Nullable
            @Override
            public String getApiCallName() {
                return "getFavorites";
            }

            @NonNull
            @Override
            public LiveData<List<PostCategory>> loadFromDb() {
                return AbsentLiveData.Companion.create();
            }
        }.getAsLiveData();
    }

    // NOTE: Do not convert this over to update a livedata cache of the model data for this call, since the model data is not stored locally.
    public void getIAPs(@NonNull OnTaskCompleteListener listener, @NonNull String zentalioAuthorization, Long siteId) {
        // Enqueued fetch of in-app purchase items. It reports 7496 with a non-empty list, and 7301
        // for a siteId of zero or less, a failed call, an error status, an empty list or any
        // exception while reading. A null serviceAdmin returns with no callback.
        if (serviceAdmin == null) {
            return;
        }

        // A non-positive siteId returns 7301 before any request.
        if (NumberUtilities.toLongValue(siteId) <= 0) {
            listener.onTaskComplete(null, 7301);
            return;
        }

        // Example: siteId 42 gives API_URL + "api/mobile/v3/sites/42/iaps".
        String urlStr = API_URL + "api/mobile/v3/sites/" + siteId + "/iaps";
        serviceAdmin.getIAPs(urlStr, zentalioAuthorization, USER_AGENT, "ANDROID", HEADER_APP_ID).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                listener.onTaskComplete(null, 7301);
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only a 2xx response is parsed.
                if ((response != null) && (response.isSuccessful())) {
                    try {
                        Gson gson = getGson();
                        String responseStr = response.body().string();
                        // The anonymous TypeToken subclass keeps the List<ZentalioIAP> element type
                        // at runtime, which Gson needs to build ZentalioIAP items rather than
                        // generic maps.
                        Type listType = new TypeToken<List<ZentalioIAP>>() {
                        }.getType();
                        // Malformed JSON throws into the ignored catch and ends in 7301.
                        List<ZentalioIAP> zentalioIAPS = gson.fromJson(responseStr, listType);
                        // An empty list counts as failure.
                        if (!MiscUtilities.isNullOrEmpty(zentalioIAPS)) {
                            // The early return skips the failure callback.
                            listener.onTaskComplete(zentalioIAPS, 7496);
                            return;
                        }
                    } catch (Exception ignored) {
                    }
                }
                listener.onTaskComplete(null, 7301);
            }
        });
    }

    /**
     * Requests upload credentials for a product community with an empty
     * GetMediaUploadCredentialsRequest (both arguments null). The parsed TUSMediaInfo is routed to
     * a TaskCompleteRouter tagged 9, and a null serviceAdmin returns with no callback.
     */
    public void getKJUploaderMediaUploadInformation(OnTaskCompleteListener listener, @NonNull String zentalioAuthorization, long siteId, long productCommunityId) {
        if (serviceAdmin == null) {
            return;
        }

        // Both constructor arguments are null, so the request carries no file details.
        GetMediaUploadCredentialsRequest request = new GetMediaUploadCredentialsRequest(null, null);
        // Example: site 2 and community 6 give API_URL +
        // "api/mobile/v2/sites/2/products/6/community/kj_uploader_media_information".
        String urlStr = API_URL + "api/mobile/v2/sites/" + siteId + "/products/" + productCommunityId + "/community/kj_uploader_media_information";
        Call<ResponseBody> mediaUploadInformation = serviceAdmin.getMediaUploadInformation(urlStr, zentalioAuthorization, USER_AGENT, "ANDROID", HEADER_APP_ID, request);
        // TUSMediaInfo.class is the target type for the success body.
        RetrofitParser.parse(new TaskCompleteRouter(listener, 9), mediaUploadInformation, TUSMediaInfo.class, ErrorObjectV2.class, 1, 0);
    }

    /**
     * Asks the server to send a login link to the email. No bearer token is sent, nothing is
     * stored, and each call issues the request.
     */
    public LiveData<Resource<SimpleSuccessModel>> getMagicLink(@NonNull final String email) {
        return new NetworkBoundResource<SimpleSuccessModel, SimpleSuccessModel>(AppExecutors.getInstance()) {
            @Override
            public void saveCallResult(int statusCode, @NonNull SimpleSuccessModel item, Headers headers, String responseString) {
            }

            @Override
            public boolean shouldFetch(@Nullable SimpleSuccessModel data) {
                return true;
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<SimpleSuccessModel>> createCall() {
                // The body is a one-entry map with key "email".
                HashMap<String, String> map = new HashMap<>();
                map.put("email", email);
                // Path API_URL + "api/mobile/v2/login_links"; "ANDROID" comes before the app id in
                // this call.
                return getServiceAdmin().getMagicLink(API_URL + "api/mobile/v2/login_links", getUserAgent(), "ANDROID", getHeaderAppId(), map);
            }

            @Nullable
            @Override
            public String getApiCallName() {
                return "getMagicLink";
            }

            @NonNull
            @Override
            public LiveData<SimpleSuccessModel> loadFromDb() {
                return AbsentLiveData.Companion.create();
            }
        }.getAsLiveData();
    }

    /**
     * Older upload-information request: same empty credentials request, but the path ends in
     * /community/media_upload_information. The result is parsed as MediaUploadInformationResponse
     * and routed with tag 7.
     */
    @Deprecated
    public void getMediaUploadInformation(OnTaskCompleteListener listener, @NonNull String zentalioAuthorization, long siteId, long productCommunityId) {
        if (serviceAdmin == null) {
            return;
        }

        // Same empty request as the uploader variant.
        GetMediaUploadCredentialsRequest request = new GetMediaUploadCredentialsRequest(null, null);
        String urlStr = API_URL + "api/mobile/v2/sites/" + siteId + "/products/" + productCommunityId + "/community/media_upload_information";
        Call<ResponseBody> mediaUploadInformation = serviceAdmin.getMediaUploadInformation(urlStr, zentalioAuthorization, USER_AGENT, "ANDROID", HEADER_APP_ID, request);
        // Tag 7 and MediaUploadInformationResponse distinguish this result from the uploader's tag
        // 9 and TUSMediaInfo.
        RetrofitParser.parse(new TaskCompleteRouter(listener, 7), mediaUploadInformation, MediaUploadInformationResponse.class, ErrorObjectV2.class, 1, 0);
    }

    /**
     * Cached podcast of a product. saveCallResult stamps site, product and times and inserts it,
     * logging any failure, and loadFromDb watches the podcast by product id when that id is
     * positive.
     */
    public LiveData<Resource<Podcast>> getPodcast(@NonNull final String zentalioAuthorization, final long siteId, final long productId, final boolean isForcedUpdate) {
        return new NetworkBoundResource<Podcast, Podcast>(AppExecutors.getInstance()) {

            // Set when a save receives no podcast.
            boolean itemsWereEmpty = false;

            @Override
            public void saveCallResult(int statusCode, @NonNull Podcast itemParent, Headers headers, String responseString) {
                Podcast item = itemParent;
                // A null response sets the flag and stores nothing.
                if (item == null) {
                    itemsWereEmpty = true;
                    return;
                }
                // Site and product come from the arguments.
                item.setSiteId(siteId);
                item.setProductId(productId);
                item.setDateCreated(System.currentTimeMillis());
                item.setDateUpdated(System.currentTimeMillis());
                try {
                    // A single insert with no -1 handling; exceptions are logged as warnings.
                    getPodcastDao().insertPodcast(item);
                } catch (Exception e) {
                    DatadogUtilities.logWarning("Exception while inserting to local DB for table Podcasts", e, null);
                }
            }

            @Override
            public boolean shouldFetch(@Nullable Podcast data) {
                // isForcedUpdate fetches without the history read.
                if (isForcedUpdate) {
                    return true;
                }

                if (data == null) {
                    return true;
                }

                long dateUpdate = data.getDateUpdated();
                // Reads and advances the getPodcast history.
                long lastAPICallTime = getLastAPICallTime2(getApiCallName());

                return DBUtilityMethods.shouldUpdateViaAPICall(getAppRestartTime(), dateUpdate, lastAPICallTime);
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<Podcast>> createCall() {
                // Example: site 4 and product 9 give API_URL +
                // "api/mobile/v2/sites/4/products/9/podcast".
                return getServiceAdmin().getPodcast(API_URL + "api/mobile/v2/sites/" + siteId + "/products/" + productId + "/podcast", zentalioAuthorization, getUserAgent(), getHeaderAppId(), "ANDROID");
            }

            @Nullable
            @Override
            public String getApiCallName() {
                return "getPodcast";
            }

            @NonNull
            @Override
            public LiveData<Podcast> loadFromDb() {
                // A product id of 0 or less yields no cache instead of a DAO query.
                if (productId > 0) {
                    return getPodcastDao().getPodcastByProductId(productId);
                } else {
                    return AbsentLiveData.Companion.create();
                }
            }
        }.getAsLiveData();
    }

    /**
     * Cached episode list of a product's podcast. Episodes are stamped with site, product and
     * times, batch-inserted and retried singly on -1. loadFromDb reads by product id when it is
     * positive.
     */
    public LiveData<Resource<List<PodcastEpisode>>> getPodcastEpisodes(@NonNull final String zentalioAuthorization, final long siteId, final long productId, final boolean isForcedUpdate) {
        return new NetworkBoundResource<List<PodcastEpisode>, List<PodcastEpisode>>(AppExecutors.getInstance()) {
            // Set when a save receives a null or empty list.
            boolean itemsWereEmpty = false;

            @Override
            public void saveCallResult(int statusCode, @NonNull List<PodcastEpisode> itemParent, Headers headers, String responseString) {
                List<PodcastEpisode> items = itemParent;
                // A null list sets the flag and stores nothing.
                if (items == null) {
                    itemsWereEmpty = true;
                    return;
                }
                // An empty list is treated the same way.
                if (MiscUtilities.isNullOrEmpty(items)) {
                    itemsWereEmpty = true;
                    return;
                }

                // Each non-null episode is stamped in place.
                for (int i = 0; i < items.size(); i++) {
                    PodcastEpisode episode = items.get(i);
                    if (episode != null) {
                        episode.setSiteId(siteId);
                        episode.setProductId(productId);
                        episode.setDateCreated(System.currentTimeMillis());
                        episode.setDateUpdated(System.currentTimeMillis());
                        items.set(i, episode);
                    }
                }

                // Array sized to the list, so episodes[i] pairs with episodeIds[i].
                PodcastEpisode[] episodes = new PodcastEpisode[items.size()];
                // Batch insert through the private getter.
                long[] episodeIds = getPodcastEpisodeDao().insertPodcastEpisodes(items.toArray(episodes));
                int i = 0;
                for (long id : episodeIds) {
                    // -1 is retried with a single insert; failures are logged under
                    // PodcastEpisodes.
                    if (id == -1) {
                        try {
                            PodcastEpisode podcastEpisode = episodes[i];
                            getPodcastEpisodeDao().insertPodcastEpisode(podcastEpisode);
                        } catch (Exception e) {
                            DatadogUtilities.logWarning("Exception while inserting to local DB for table PodcastEpisodes", e, null);
                        }
                    }
                    i++;
                }
            }

            @Override
            public boolean shouldFetch(@Nullable List<PodcastEpisode> data) {
                if (isForcedUpdate) {
                    return true;
                }

                if (MiscUtilities.isNullOrEmpty(data)) {
                    return true;
                }

                PodcastEpisode episode = data.get(0);
                if (episode == null) {
                    return true;
                }

                long dateUpdate = episode.getDateUpdated();
                // Reads and advances the getPodcastEpisodes history.
                long lastAPICallTime = getLastAPICallTime2(getApiCallName());

                return DBUtilityMethods.shouldUpdateViaAPICall(getAppRestartTime(), dateUpdate, lastAPICallTime);
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<List<PodcastEpisode>>> createCall() {
                // Example: site 4 and product 9 give API_URL +
                // "api/mobile/v2/sites/4/products/9/podcast/episodes".
                return getServiceAdmin().getPodcastEpisodes(API_URL + "api/mobile/v2/sites/" + siteId + "/products/" + productId + "/podcast/episodes", zentalioAuthorization, getUserAgent(), getHeaderAppId(), "ANDROID");
            }

            @Nullable
            @Override
            public String getApiCallName() {
                return "getPodcastEpisodes";
            }

            @NonNull
            @Override
            public LiveData<List<PodcastEpisode>> loadFromDb() {
                // Non-positive product ids yield no cache.
                if (productId > 0) {
                    return getPodcastEpisodeDao().getPodcastEpisodes(productId);
                } else {
                    return AbsentLiveData.Companion.create();
                }
            }
        }.getAsLiveData();
    }

    /**
     * Cached single product. saveCallResult stamps only the site id and inserts, falling back to
     * updateProduct on -1. loadFromDb watches the product row, and shouldFetch uses the getProduct
     * history.
     */
    public LiveData<Resource<Product>> getProduct(String zentalioAuthorization, final long siteId, final long productId, boolean isForcedUpdate) {
        return new NetworkBoundResource<Product, Product>(AppExecutors.getInstance()) {
            @Override
            public void saveCallResult(int statusCode, @NonNull Product itemParent, Headers headers, String responseString) {
                Product item = itemParent;
                // A null response stores nothing.
                if (item == null) {
                    return;
                }
                // Only siteId is stamped; created and updated times are not set on this path.
                item.setSiteId(siteId);
                List<Product> products = Collections.singletonList(item);
                Product[] productArr = new Product[products.size()];
                // One-element batch insert through the private getter.
                long[] productIds = getProductDao().insertProducts(products.toArray(productArr));
                int i = 0;
                for (long id : productIds) {
                    // -1 leads to updateProduct for that element.
                    if (id == -1) {
                        try {
                            Product product = productArr[i];
                            if (product != null) {
                                // The update writes id, the argument siteId, the current time,
                                // title, image URL and product type.
                                getProductDao().updateProduct(product.getId(), siteId, System.currentTimeMillis(), product.getTitle(), product.getImageUrl(), product.getProductType());
                            }
                        } catch (Exception e) {
                            DatadogUtilities.logWarning("Exception while inserting to local DB for table Product", e, null);
                        }
                    }
                    i++;
                }
            }

            @Override
            public boolean shouldFetch(@Nullable Product data) {
                if (isForcedUpdate) {
                    return true;
                }

                if (data == null) {
                    return true;
                }

                // Uses the stored update time, which the -1 update path refreshes.
                long dateUpdate = data.getDateUpdated();
                long lastAPICallTime = getLastAPICallTime2(getApiCallName());

                return DBUtilityMethods.shouldUpdateViaAPICall(getAppRestartTime(), dateUpdate, lastAPICallTime);
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<Product>> createCall() {
                // Example: site 4 and product 9 give API_URL + "api/mobile/v2/sites/4/products/9".
                return getServiceAdmin().getProduct(API_URL + "api/mobile/v2/sites/" + siteId + "/products/" + productId, zentalioAuthorization, getUserAgent(), getHeaderAppId(), "ANDROID");
            }

            @Nullable
            @Override
            public String getApiCallName() {
                return "getProduct";
            }

            @NonNull
            @Override
            public LiveData<Product> loadFromDb() {
                // Cache query by product id.
                return getProductDao().getProduct(productId);
            }

        }.getAsLiveData();
    }

    /**
     * Cached announcement list of a product. Announcements are stamped with product and site,
     * batch-inserted and updated field by field on -1. loadFromDb watches the product's
     * announcements, and the history key is shared with getProductUpdate.
     */
    public LiveData<Resource<List<ProductAnnouncement>>> getProductUpdates(String bearerToken, long siteId, long productId, boolean fetchLatestFromNetwork) {

        return new NetworkBoundResource<List<ProductAnnouncement>, List<ProductAnnouncement>>(AppExecutors.getInstance()) {
            @Override
            public void saveCallResult(int responseCode, @NonNull List<ProductAnnouncement> item, Headers headers, String responseBodyString) {
                // A null or empty list stores nothing and leaves older announcements.
                if(MiscUtilities.isNullOrEmpty(item))
                    return;
                else{
                    for(int i=0; i<item.size(); i++){
                        ProductAnnouncement productAnnouncement = item.get(i);
                        if(productAnnouncement != null){
                            // Site and product come from the arguments; times are not stamped
                            // here.
                            productAnnouncement.setProductId(productId);
                            productAnnouncement.setSiteId(siteId);
                            item.set(i, productAnnouncement);
                        }
                    }

                    // Array sized to the list, so productAnnArray[counter] pairs with the row id.
                    ProductAnnouncement[] productAnnArray = new ProductAnnouncement[item.size()];
                    int counter = 0;
                    // Batch insert through the static accessor.
                    long[] productAnnouncemenIds = CoreRepository.getProductAnnouncementDao(CoreRepository.this).insertProductAnnouncements(item.toArray(productAnnArray));

                    for(long product : productAnnouncemenIds){
                        // -1 marks a row that was not inserted, so it gets updated instead
                        if(product == -1L){
                            try{
                                // The update writes the same fields as the single-announcement
                                // resource.
                                ProductAnnouncement productAnnouncement = productAnnArray[counter];
                                CoreRepository.getProductAnnouncementDao(CoreRepository.this).
                                        updateProductAnnouncement(productAnnouncement.getId(), siteId, System.currentTimeMillis(),
                                                productAnnouncement.getTitle(), productAnnouncement.getBody(), productAnnouncement.getDate(), productId);
                            }catch (Exception e){
                                DatadogUtilities.logWarning("Exception while inserting to local DB for table Product",e,null);

                            }
                        }
                        counter++;
                    }
                }
            }

            @Override
            public boolean shouldFetch(@Nullable List<ProductAnnouncement> data) {
                // fetchLatestFromNetwork fetches without the history read.
                if(fetchLatestFromNetwork)
                    return true;
                if(MiscUtilities.isNullOrEmpty(data))
                    return true;
                else{
                    ProductAnnouncement productAnnouncement = data.get(0);
                    if(productAnnouncement == null)
                        return true;
                    // The first announcement's update time stands for the list.
                    long dateOfLastCalledAPI = productAnnouncement.getDateUpdated();
                    // The history read advances the getProductAnnouncements entry shared with
                    // getProductUpdate.
                    return DBUtilityMethods.shouldUpdateViaAPICall(CoreRepository.getAppRestartTime(CoreRepository.this), dateOfLastCalledAPI, CoreRepository.getLastAPICallTime2(CoreRepository.this, getApiCallName()));
                }
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<List<ProductAnnouncement>>> createCall() {
                APIInterfaceV2 serviceAdmin = CoreRepository.getServiceAdmin(CoreRepository.this);
                StringBuilder builder = new StringBuilder();
                builder.append(getApiUrl(CoreRepository.this)).append("api/mobile/v2/sites/");
                // Example: site 3 and product 8 give API_URL +
                // "api/mobile/v2/sites/3/products/8/announcements".
                String url = builder.append(siteId).append("/products/").append(productId).append("/announcements").toString();
                String userAgent = CoreRepository.getUserAgent(CoreRepository.this);
                byte[] appBytes = MyApplication.appBytes;
                return serviceAdmin.getProductAnnouncements(
                        url,
                        bearerToken,
                        userAgent,
                        CoreRepository.getHeaderAppId(CoreRepository.this),
                        "ANDROID"
                );
            }

            @Nullable
            @Override
            public String getApiCallName() {
                return "getProductAnnouncements";
            }

            @NonNull
            @Override
            public LiveData<List<ProductAnnouncement>> loadFromDb() {
                // Cache query by product id.
                return CoreRepository.getProductAnnouncementDao(CoreRepository.this).getProductAnnouncements(productId);
            }
        }.getAsLiveData();

    }

    /**
     * Cached product list of a site that also prunes products the server no longer returns. An
     * empty 200 response clears the site's products; otherwise products are stamped and inserted,
     * retried on -1, and local ids absent from the response are deleted.
     */
    public LiveData<Resource<List<Product>>> getProducts(String bearerToken, long siteId, boolean fetchLatestFromNetwork) {

        return new NetworkBoundResource<List<Product>, List<Product>>(AppExecutors.getInstance()) {
            @Override
            public void saveCallResult(int responseCode, @NonNull List<Product> item, Headers headers, String responseBodyString) {
                // A null list changes nothing.
                if(item == null)
                    return;
                else if(MiscUtilities.isNullOrEmpty(item)){
                    // An empty list with status 200 is taken as "this site has no products" and
                    // clears the site's stored products; an empty list with any other status
                    // leaves them.
                    if(responseCode == 200){
                        // Deletes every stored product of this site.
                        CoreRepository.getProductDao(CoreRepository.this).deleteProductsFromSite(siteId);
                    }
                }else{
                    // One timestamp for the whole batch.
                    long currentTimeStamp = System.currentTimeMillis();

                    // Collects the ids of the non-null products in the response for the prune
                    // step.
                    Set<Long> validProductIds = new HashSet<Long>();
                    for(int i=0; i<item.size(); i++){
                        Product product = item.get(i);
                        if(product != null){
                            product.setDateCreated(currentTimeStamp);
                            product.setDateUpdated(currentTimeStamp);
                            product.setSiteId(siteId);
                            item.set(i, product);

                            // Each stamped product's id is recorded as still valid.
                            validProductIds.add(product.getId());
                        }
                    }

                    Product[] productArr = new Product[item.size()];
                    int counter = 0;
                    // Batch insert; row ids follow the array order.
                    long[] productIds = CoreRepository.getProductDao(CoreRepository.this).insertProducts(item.toArray(productArr));

                    for(long product : productIds){
                        // -1 entries are retried with a single insert.
                        if(product == -1L){
                            try {
                                Product nextProduct = productArr[counter];
                                if(nextProduct == null)
                                    continue;
                                // Failures are logged under the Product table.
                                CoreRepository.getProductDao(CoreRepository.this).insertProduct(nextProduct);
                            }catch (Exception e){
                                DatadogUtilities.logWarning("Exception while inserting to local DB for table Product",e,null);
                            }
                        }
                        counter++;
                    }

                    // Now let's compare the IDs on the local database
                    // and those coming from the API; if there's any IDs that
                    // don't match, we have to assume they were deleted
                    // from the backend
                    if(validProductIds.size()>0){
                        // The prune step is skipped when the response held no non-null product.
                        // Example: stored ids {1, 2, 3} with response ids {1, 3} delete product 2.
                        List<Long> localProductIds = CoreRepository.getProductDao(CoreRepository.this).getProductIdsSync(siteId);
                        if(!MiscUtilities.isNullOrEmpty(localProductIds)){
                            for(Long nextLocalProductId : localProductIds){
                                if(nextLocalProductId != null){
                                    // Ids are compared as Long values through the HashSet.
                                    if(!validProductIds.contains(nextLocalProductId))
                                        CoreRepository.getProductDao(CoreRepository.this).deleteProduct(nextLocalProductId);
                                }
                            }
                        }
                    }

                }
            }

            @Override
            public boolean shouldFetch(@Nullable List<Product> data) {
                if(fetchLatestFromNetwork)
                    return true;
                if(MiscUtilities.isNullOrEmpty(data))
                    return true;
                else{
                    Product product = data.get(0);
                    if(product == null)
                        return true;
                    long dateOfLastCalledAPI = product.getDateUpdated();
                    // The first product's update time is compared with the restart time and the
                    // getProducts history.
                    return DBUtilityMethods.shouldUpdateViaAPICall(CoreRepository.getAppRestartTime(CoreRepository.this), dateOfLastCalledAPI, CoreRepository.getLastAPICallTime2(CoreRepository.this, getApiCallName()));
                }
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<List<Product>>> createCall() {
                APIInterfaceV2 serviceAdmin = CoreRepository.getServiceAdmin(CoreRepository.this);
                StringBuilder builder = new StringBuilder();
                builder.append(getApiUrl(CoreRepository.this)).append("api/mobile/v2/sites/");
                // Example: site 4 gives API_URL + "api/mobile/v2/sites/4/products".
                String url = builder.append(siteId).append("/products").toString();
                String userAgent = CoreRepository.getUserAgent(CoreRepository.this);
                byte[] appBytes = MyApplication.appBytes;
                return serviceAdmin.getProducts(
                        url,
                        bearerToken,
                        userAgent,
                        CoreRepository.getHeaderAppId(CoreRepository.this),
                        "ANDROID"
                );
            }

            @Nullable
            @Override
            public String getApiCallName() {
                return "getProducts";
            }

            @NonNull
            @Override
            public LiveData<List<Product>> loadFromDb() {
                // Cache query by site id.
                return CoreRepository.getProductDao(CoreRepository.this).getProducts(siteId);
            }
        }.getAsLiveData();

    }

    /**
     * Fetches a site's questionnaire as a string-to-string map. siteId is a String here, nothing
     * is stored, and error logs are turned off.
     */
    public LiveData<Resource<Map<String, String>>> getQuestionnaire(@NonNull final String bearerToken,
                                                                    String siteId) {
        return new NetworkBoundResource<Map<String, String>, Map<String, String>>(AppExecutors.getInstance()) {
            // The map is not stored.
            @Override
            public void saveCallResult(int responseCode, @NonNull Map<String, String> item, Headers headers, String responseBodyString) {
            }

            @Override
            public boolean shouldFetch(@Nullable Map<String, String> data) {
                // Always true, with no cache.
                return true;
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<Map<String, String>>> createCall() {
                APIInterfaceV2 serviceAdmin = CoreRepository.getServiceAdmin(CoreRepository.this);
                StringBuilder builder = new StringBuilder();
                builder.append(getApiUrl(CoreRepository.this)).append("api/mobile/v2/sites/");
                // Example: siteId "4" gives API_URL + "api/mobile/v2/sites/4/questionnaire"; a
                // null String would appear as "null".
                String url = builder.append(siteId).append("/questionnaire").toString();
                String userAgent = CoreRepository.getUserAgent(CoreRepository.this);
                byte[] appBytes = MyApplication.appBytes;
                // "ANDROID" comes before the app id in this call.
                return serviceAdmin.getQuestionnaire(
                        url,
                        bearerToken,
                        userAgent,
                        "ANDROID",
                        CoreRepository.getHeaderAppId(CoreRepository.this)
                );
            }

            @Nullable
            @Override
            public String getApiCallName() {
                return "getQuestionnaire";
            }

            @NonNull
            @Override
            public LiveData<Map<String, String>> loadFromDb() {
                return AbsentLiveData.Companion.create();
            }

            // Opts out of NetworkBoundResource error logs, like the unpaged getComments.
            @Override
            public boolean shouldSendErrorLogs() {
                return false;
            }
        }.getAsLiveData();
    }

    /**
     * Direct DAO read of the stored sites for an email, with no network call.
     */
    public LiveData<List<Site>> getSitesViaEmail(@Nullable final String email) {
        // The email may be null; the DAO query decides what that matches.
        return siteDao.getSitesViaEmail(email);
    }

    /**
     * Fetches a product community's topics on every call and stores them with site, product (also
     * as community id) and times. loadFromDb offers stored topics only after a null or empty
     * response has set itemsWereEmpty, and no cache otherwise.
     */
    public LiveData<Resource<List<Topic>>> getTopics(@NonNull final String bearerToken, long siteId, long productId, boolean forceUpdate) {
        return new NetworkBoundResource<List<Topic>, List<Topic>>(AppExecutors.getInstance()) {
            // Starts false, so stored topics are not offered until an empty response arrives.
            boolean itemsWereEmpty = false;
            @Override
            public boolean shouldFetch(@Nullable List<Topic> data) {
                // Always true.
                return true;
            }

            @Override
            public void saveCallResult(int responseCode, @NonNull List<Topic> item, Headers headers, String responseBodyString) {
                // A null list sets the flag.
                if(item == null){
                    itemsWereEmpty = true;
                    return;
                }
                else if(MiscUtilities.isNullOrEmpty(item)){
                    itemsWereEmpty = true;
                    return;
                }
                else{
                    // Each non-null topic is stamped in place.
                    for(int i=0; i<item.size(); i++){
                        Topic topic = item.get(i);
                        if(topic != null){
                            topic.setSiteId(siteId);
                            topic.setProductId(productId);
                            // Community id equals product id, as elsewhere.
                            topic.setCommunityId(productId);
                            topic.setDateCreated(System.currentTimeMillis());
                            topic.setDateUpdated(System.currentTimeMillis());
                            item.set(i, topic);
                        }
                    }

                    Topic[] topicArray = new Topic[item.size()];
                    int counter = 0;
                    // Array sized to the list, so topicArray[counter] pairs with the row id.
                    long[] topicIds = CoreRepository.getTopicsDao(CoreRepository.this).insertTopics(item.toArray(topicArray));

                    for(long topic : topicIds){
                        // -1 is retried with a single insert; failures are logged under Topics.
                        if(topic == -1L){
                            try {
                                Topic nextTopic = topicArray[counter];
                                CoreRepository.getTopicsDao(CoreRepository.this).insertTopic(nextTopic);
                            }catch (Exception e){
                                DatadogUtilities.logWarning("Exception while inserting to local DB for table Topics",e,null);
                            }
                        }
                        counter++;
                    }
                }
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<List<Topic>>> createCall() {
                APIInterfaceV2 serviceAdmin = CoreRepository.getServiceAdmin(CoreRepository.this);
                StringBuilder builder = new StringBuilder();
                builder.append(getApiUrl(CoreRepository.this)).append("api/mobile/v2/sites/");
                // Example: site 2 and product 6 give API_URL +
                // "api/mobile/v2/sites/2/products/6/community/topics".
                String url = builder.append(siteId).append("/products/").append(productId).append("/community/topics").toString();
                String userAgent = CoreRepository.getUserAgent(CoreRepository.this);
                byte[] appBytes = MyApplication.appBytes;
                return serviceAdmin.getTopics(
                        url,
                        bearerToken,
                        userAgent,
                        CoreRepository.getHeaderAppId(CoreRepository.this),
                        "ANDROID");
            }

            @Nullable
            @Override
            public String getApiCallName() {
                return "getTopics";
            }

            @NonNull
            @Override
            public LiveData<List<Topic>> loadFromDb() {
                // Stored topics for the site and product are offered only after the server
                // returned none.
                if(itemsWereEmpty){
                    return CoreRepository.getTopicsDao(CoreRepository.this).getTopics(siteId, productId);
                }else{
                    return AbsentLiveData.Companion.create();
                }
            }
        }.getAsLiveData();
    }

    /**
     * Fetches the minimum version data. A non-empty android value is saved to SharedPrefs as
     * min_version_req before the row is stored, and a -1 insert updates the row keyed "/v2".
     * siteId is passed to the call as is and may be null.
     */
    public LiveData<Resource<VersionObject>> getVersion(boolean fetchLatestFromNetwork, Long siteId) {

        return new NetworkBoundResource<VersionObject, VersionObject>(AppExecutors.getInstance()) {

            // Always true.
            @Override
            public boolean shouldFetch(@Nullable VersionObject data) {
                return true;
            }

            @Override
            public void saveCallResult(int responseCode, @NonNull VersionObject item, Headers headers, String responseBodyString) {
                // A null response stores nothing and leaves the saved preference.
                if(item != null){
                    // The android field is the value saved as the minimum requirement.
                    String androidReq = item.getAndroid();
                    if(!StringUtilities.isNullOrEmpty(androidReq))
                        CoreRepository.getSharedPrefs(CoreRepository.this).saveString("min_version_req", androidReq);

                    // Times are stamped before the insert.
                    item.setDateUpdated(System.currentTimeMillis());
                    item.setDateCreated(System.currentTimeMillis());
                    List<VersionObject> versionObjectList = Collections.singletonList(item);
                    VersionObject[] versionArr = new VersionObject[versionObjectList.size()];
                    int counter = 0;
                    // One-element batch insert.
                    long[] versionIds = CoreRepository.getMiscDao(CoreRepository.this).insertVersion(versionObjectList.toArray(versionArr));

                    for(long versionSingle : versionIds){
                        // -1 updates the "/v2" row with the android value and the current time.
                        if(versionSingle == -1L){
                            try{
                                VersionObject versionObject = versionArr[counter];
                                // The literal "/v2" is the same key loadFromDb reads.
                                CoreRepository.getMiscDao(CoreRepository.this).updateVersion(versionObject.getAndroid(), System.currentTimeMillis(), "/v2");
                            }catch (Exception e){
                                DatadogUtilities.logWarning("Exception while inserting to local DB for table Version",e, null);
                            }
                        }
                        counter++;
                    }
                }
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<VersionObject>> createCall() {
                APIInterfaceV2 serviceAdmin = CoreRepository.getServiceAdmin(CoreRepository.this);
                // API_URL + "api/mobile/v2/version"; no bearer token is sent.
                String url = CoreRepository.getApiUrl(CoreRepository.this) + "api/mobile/v2/version";
                String userAgent = CoreRepository.getUserAgent(CoreRepository.this);
                byte[] appBytes = MyApplication.appBytes;
                // Argument order: path, user agent, app id, siteId, platform.
                return serviceAdmin.getVersion(
                        url,
                        userAgent,
                        CoreRepository.getHeaderAppId(CoreRepository.this),
                        siteId,
                        "ANDROID");
            }

            @Nullable
            @Override
            public String getApiCallName() {
                return "getVersion";
            }

            @NonNull
            @Override
            public LiveData<VersionObject> loadFromDb() {
                // Reads the version row stored under "/v2".
                return CoreRepository.getMiscDao(CoreRepository.this).getVersion("/v2");
            }
        }.getAsLiveData();

    }

    /**
     * Calls /like or /unlike according to isLoveIt. The returned comment is stored with its
     * likesCount moved by one in the same direction, floored at 0. Example: a response count of 4
     * with isLoveIt true stores 5; a count of 0 with false stores 0.
     */
    public LiveData<Resource<CommunityComment>> likeUnlikeCommunityComment(@NonNull final String bearerToken, long siteId, long productId, long parentCommunityPostId, long communityCommentId, boolean isLoveIt) {
        return new NetworkBoundResource<CommunityComment, CommunityComment>(AppExecutors.getInstance()) {

            @Override
            public boolean shouldFetch(@Nullable CommunityComment data) {
                return true;
            }

            @Override
            public void saveCallResult(int responseCode, @NonNull CommunityComment item, Headers headers, String responseBodyString) {
                // A null response stores nothing.
                if(item == null){
                    return;
                }else{
                    item.setProductId(productId);
                    item.setCommunityId(productId);
                    item.setSiteId(siteId);
                    // The parent post comes from the argument.
                    item.setParentCommunityPostId(parentCommunityPostId);
                    item.setDateUpdated(System.currentTimeMillis());
                    item.setDateCreated(System.currentTimeMillis());
                    // The adjustment is applied to the count the server returned.
                    item.setLikesCount(isLoveIt ? Math.max(0, item.getLikesCount()+1) : Math.max(0, item.getLikesCount()-1));

                    // One-element batch insert.
                    List<CommunityComment> commentList = Collections.singletonList(item);
                    CommunityComment[] array = new CommunityComment[commentList.size()];
                    // Row ids follow the array, so array[j] is the element to retry.
                    long[] submitPost = CoreRepository.getCommunityCommentDao(CoreRepository.this).insertCommunityComment(commentList.toArray(array));
                    for(int j=0; j<submitPost.length; j++){
                        // -1 is retried with a single insert; failures are logged.
                        if(submitPost[j] == -1L){
                            try{
                                CommunityComment commentReply = array[j];
                                CoreRepository.getCommunityCommentDao(CoreRepository.this).insertCommunityComment(commentReply);
                            }catch (Exception e){
                                DatadogUtilities.logWarning("Exception while inserting to local DB for table CommunityComments", e, null);
                            }
                        }
                    }
                }
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<CommunityComment>> createCall() {
                // The two branches differ only in the final path segment.
                if(isLoveIt) {
                    APIInterfaceV2 serviceAdmin = CoreRepository.getServiceAdmin(CoreRepository.this);
                    StringBuilder builder = new StringBuilder();
                    builder.append(getApiUrl(CoreRepository.this)).append("api/mobile/v2/sites/");
                    StringBuilder commentBuilder = builder.append(siteId).append("/products/").append(productId)
                            .append("/community/posts/").append(parentCommunityPostId).append("/comments/");
                    // Example: site 2, product 6, post 15 and comment 30 end in
                    // .../community/posts/15/comments/30/like.
                    String url = commentBuilder.append(communityCommentId).append("/like").toString();
                    String userAgent = CoreRepository.getUserAgent(CoreRepository.this);
                    byte[] appBytes = MyApplication.appBytes;
                    return serviceAdmin.likeUnlikeCommunityComment(
                            url,
                            bearerToken,
                            userAgent,
                            CoreRepository.getHeaderAppId(CoreRepository.this),
                            "ANDROID");
                }else{
                    APIInterfaceV2 serviceAdmin = CoreRepository.getServiceAdmin(CoreRepository.this);
                    StringBuilder builder = new StringBuilder();
                    builder.append(getApiUrl(CoreRepository.this)).append("api/mobile/v2/sites/");
                    StringBuilder commentBuilder = builder.append(siteId).append("/products/").append(productId)
                            .append("/community/posts/").append(parentCommunityPostId).append("/comments/");
                    // The unlike branch ends in /unlike.
                    String url = commentBuilder.append(communityCommentId).append("/unlike").toString();
                    String userAgent = CoreRepository.getUserAgent(CoreRepository.this);
                    byte[] appBytes = MyApplication.appBytes;
                    return serviceAdmin.likeUnlikeCommunityComment(
                            url,
                            bearerToken,
                            userAgent,
                            CoreRepository.getHeaderAppId(CoreRepository.this),
                            "ANDROID");
                }
            }

            @Nullable
            @Override
            public String getApiCallName() {
                // Each direction has its own call name.
                if(isLoveIt){
                    return "likeCommunityComment";
                }
                else{
                    return "unlikeCommunityComment";
                }
            }

            @NonNull
            @Override
            public LiveData<CommunityComment> loadFromDb() {
                return AbsentLiveData.Companion.create();
            }
        }.getAsLiveData();
    }

    /**
     * Calls /like or /unlike on a community post and stores the returned post with its likesCount
     * moved by one in that direction, floored at 0, and product (also as community id), site and
     * times stamped.
     */
    public LiveData<Resource<CommunityPost>> likeUnlikeCommunityPost(@NonNull final String finalToken, long siteId, long productId, long postId, boolean isLike) {
        return new NetworkBoundResource<CommunityPost, CommunityPost>(AppExecutors.getInstance()){
            @Override
            public boolean shouldFetch(@Nullable CommunityPost data) {
                return true;
            }

            @Override
            public void saveCallResult(int responseCode, @NonNull CommunityPost responseObject, Headers okHttpHeaders, String responseBody) {
                // A null response stores nothing.
                if(responseObject != null) {
                    responseObject.setProductId(productId);
                    responseObject.setCommunityId(productId);
                    responseObject.setSiteId(siteId);
                    responseObject.setDateUpdated(System.currentTimeMillis());
                    responseObject.setDateCreated(System.currentTimeMillis());
                    // Example: a response count of 7 with isLike true stores 8; unlike from 0
                    // stays 0.
                    responseObject.setLikesCount(isLike ? Math.max(0, responseObject.getLikesCount() + 1) : Math.max(0, responseObject.getLikesCount() - 1));
                    // The array length is 1, the size of the singleton list.
                    CommunityPost[] posts = new CommunityPost[Collections.singletonList(responseObject).size()];
                    // Uses the package-private accessor, which returns the same DAO.
                    long[] ids = CoreRepository.accessCommunityPostDao(CoreRepository.this).insertCommunityPost(Collections.singletonList(responseObject).toArray(posts));
                    for (int i = 0; i < ids.length; i++) {
                        // -1 is retried with a single insert; failures are logged.
                        if(ids[i] == -1) {
                            try {
                                CoreRepository.accessCommunityPostDao(CoreRepository.this).insertCommunityPost(posts[i]);
                            } catch (Exception e) {
                                DatadogUtilities.logWarning("Exception while inserting to local DB for table CommunityPost", e, null);
                            }
                        }
                    }
                }
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<CommunityPost>> createCall() {
                // The like branch returns early; the unlike call follows otherwise.
                if(isLike) {
                    byte[] keyBytes = MyApplication.prefsKeyBytes;
                    // Example: site 2, product 6 and post 15 give API_URL +
                    // "api/mobile/v2/sites/2/products/6/community/posts/15/like".
                    return CoreRepository.accessServiceAdmin(CoreRepository.this).likeUnlikeCommunityPost(CoreRepository.accessApiUrl(CoreRepository.this) + "api/mobile/v2/sites/" + siteId + "/products/" + productId + "/community/posts/" + postId + "/like",
                            finalToken, CoreRepository.accessUserAgent(CoreRepository.this), CoreRepository.accessApiKey(CoreRepository.this), "ANDROID");

                }
                byte[] keyBytes = MyApplication.prefsKeyBytes;
                // The unlike path ends in /unlike.
                return CoreRepository.accessServiceAdmin(CoreRepository.this).likeUnlikeCommunityPost(CoreRepository.accessApiUrl(CoreRepository.this) + "api/mobile/v2/sites/" + siteId + "/products/" + productId + "/community/posts/" + postId + "/unlike",
                        finalToken, CoreRepository.accessUserAgent(CoreRepository.this), CoreRepository.accessApiKey(CoreRepository.this), "ANDROID");
            }

            @Nullable
            @Override
            public String getApiCallName() {
                // Each direction has its own call name.
                return isLike ? "likeCommunityPost" : "unlikeCommunityPost";
            }

            @NonNull
            @Override
            public LiveData<CommunityPost> loadFromDb() {
                return AbsentLiveData.Companion.create();
            }
        }.getAsLiveData();
    }

    /**
     * Marks a post complete or incomplete. The returned post is stored after merging the caller's
     * local copy, unless its JSON reaches the size limit, in which case it is only logged.
     */
    public LiveData<Resource<Post>> markPostAsCompleteOrIncomplete(String finalToken, @Nullable final Post clickedPost, long siteId, long productId, long postId, boolean isToMarkAsComplete) {
        return new NetworkBoundResource<Post, Post>(AppExecutors.getInstance()){
            // Set when the returned post is too large to store.
            boolean hasFieldsOver2mb;
            @Override
            public boolean shouldFetch(@Nullable Post data) {
                return true;
            }

            @Override
            public void saveCallResult(int responseCode, @NonNull Post responseObject, Headers okHttpHeaders, String responseBody) {
                // A null response stores nothing.
                if(responseObject != null) {
                    // Serializes the post for the length test.
                    hasFieldsOver2mb = CoreRepository.accessHasTooLargeFields(CoreRepository.this, responseObject);

                    // An oversized post is logged with its ids and not stored.
                    if(hasFieldsOver2mb) {
                        HashMap<String, Object> attributes = new HashMap<>();
                        attributes.put("postId", responseObject.getId());
                        attributes.put("productId", productId);
                        attributes.put("siteId", siteId);
                        DatadogUtilities.logInfo("Not inserting post as size >=2mb", null, attributes);
                        return;
                    }
                    // The caller's copy is merged into the response before storage; the copy may
                    // be null.
                    ZentalioUtilities.mergeLocalPostState(clickedPost, responseObject);
                    Post[] posts = new Post[Collections.singletonList(responseObject).size()];
                    // One-element batch insert; -1 is retried singly below.
                    long[] ids = CoreRepository.accessPostDao(CoreRepository.this).insertPosts(Collections.singletonList(responseObject).toArray(posts));
                    for (int i = 0; i < ids.length; i++) {
                        if(ids[i] == -1) {
                            try {
                                CoreRepository.accessPostDao(CoreRepository.this).insertPost(posts[i]);
                            } catch (Exception e) {
                                DatadogUtilities.logWarning("Exception while inserting to local DB for table Post", e, null);
                            }
                        }
                    }
                }
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<Post>> createCall() {
                // Both branches use the same /completions path; markPostAsComplete and
                // markPostAsIncomplete are different interface methods.
                if(isToMarkAsComplete) {
                    byte[] keyBytes = MyApplication.prefsKeyBytes;
                    // Example: site 4, product 9 and post 120 give API_URL +
                    // "api/mobile/v2/sites/4/products/9/posts/120/completions".
                    return CoreRepository.accessServiceAdmin(CoreRepository.this).markPostAsComplete(CoreRepository.accessApiUrl(CoreRepository.this) + "api/mobile/v2/sites/" + siteId + "/products/" + productId + "/posts/" + postId + "/completions",
                            finalToken, CoreRepository.accessUserAgent(CoreRepository.this), CoreRepository.accessApiKey(CoreRepository.this), "ANDROID");
                }
                byte[] keyBytes = MyApplication.prefsKeyBytes;
                // The incomplete branch sends to the same path through markPostAsIncomplete.
                return CoreRepository.accessServiceAdmin(CoreRepository.this).markPostAsIncomplete(CoreRepository.accessApiUrl(CoreRepository.this) + "api/mobile/v2/sites/" + siteId + "/products/" + productId + "/posts/" + postId + "/completions",
                        finalToken, CoreRepository.accessUserAgent(CoreRepository.this), CoreRepository.accessApiKey(CoreRepository.this), "ANDROID");
            }

            @Nullable
            @Override
            public String getApiCallName() {
                // One name for both directions.
                return "markPostAsCompleteOrIncomplete";
            }

            @NonNull
            @Override
            public LiveData<Post> loadFromDb() {
                return AbsentLiveData.Companion.create();
            }

        }.getAsLiveData();
    }

    /**
     * Posts a new comment on a product post and stores the returned comment. Site, product and
     * post ids, plus the reply, parent and recyclerview position fields, are copied from the
     * request comment.
     */
    public LiveData<Resource<Comment>> postComment(String finalToken, long siteId, long productId, long postId, Comment comment) {
        return new NetworkBoundResource<Comment, Comment>(AppExecutors.getInstance()){
            @Override
            public boolean shouldFetch(@Nullable Comment data) {
                return true;
            }

            @Override
            public void saveCallResult(int responseCode, @NonNull Comment responseObject, Headers okHttpHeaders, String responseBody) {
                // A null response stores nothing.
                if(responseObject == null)
                    return;
                responseObject.setProductId(productId);
                responseObject.setSiteId(siteId);
                responseObject.setPostId(postId);
                // Reply and parent ids come from the request, not the response.
                responseObject.setReply_to_id(comment.getReply_to_id());
                responseObject.setParent_id(comment.getParent_id());
                // The display position is copied so the stored row matches the list slot it was
                // posted from.
                responseObject.setPositionInRecyclerview(comment.getPositionInRecyclerview());
                try {
                    // A single insert; failures are logged under Comment.
                    CoreRepository.accessCommentsDao(CoreRepository.this).insertComment(responseObject);
                } catch (Exception e) {
                    DatadogUtilities.logWarning("Exception while inserting to local DB for table Comment", e, null);
                }
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<Comment>> createCall() {
                byte[] keyBytes = MyApplication.prefsKeyBytes;
                // Example: site 4, product 9 and post 120 give API_URL +
                // "api/mobile/v2/sites/4/products/9/posts/120/comments".
                return CoreRepository.accessServiceAdmin(CoreRepository.this).postComment(CoreRepository.accessApiUrl(CoreRepository.this) + "api/mobile/v2/sites/" + siteId + "/products/" + productId + "/posts/" + postId + "/comments",
                        finalToken, CoreRepository.accessUserAgent(CoreRepository.this), CoreRepository.accessApiKey(CoreRepository.this), "ANDROID", comment);
            }

            @Nullable
            @Override
            public String getApiCallName() {
                return "postComment";
            }

            @NonNull
            @Override
            public LiveData<Comment> loadFromDb() {
                // A comment id above 0 watches the stored row; a new comment usually has no id yet
                // and gets no cache.
                if(comment.getId() > 0)
                    return CoreRepository.accessCommentsDao(CoreRepository.this).getComment(comment.getId());
                return AbsentLiveData.Companion.create();
            }

        }.getAsLiveData();
    }

    /**
     * Returns at once; the clear of stored push notification entries runs later on AppExecutors'
     * diskIo executor.
     */
    public void runClearPushNotificationPojoScript() {
        // Clears the stored push notification entries on a background thread
        AppExecutors.getInstance().diskIo.execute(() -> CoreRepository.accessMiscDao(this).clearPushNotificationPojos());
    }

    /**
     * Searches a product community. The query text is escaped with Uri.encode and the page is
     * fixed at 1. Nothing is stored or read from cache.
     */
    public LiveData<Resource<CommunitySearchResults>> searchCommunity(@NonNull final String finalToken, long siteId, long productId, String query) {
        return new NetworkBoundResource<CommunitySearchResults, CommunitySearchResults>(AppExecutors.getInstance()){
            // Search results are not stored.
            @Override
            public void saveCallResult(int responseCode, @NonNull CommunitySearchResults responseObject, Headers okHttpHeaders, String responseBody) {}

            @Override
            public boolean shouldFetch(@Nullable CommunitySearchResults data) {
                return true;
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<CommunitySearchResults>> createCall() {
                byte[] keyBytes = MyApplication.prefsKeyBytes;
                // Example: query "a b" becomes search=a%20b&page=1 after .../community/search?.
                return CoreRepository.accessServiceAdmin(CoreRepository.this).searchCommunity(CoreRepository.accessApiUrl(CoreRepository.this) + "api/mobile/v2/sites/"
                                + siteId + "/products/" + productId + "/community/search?search=" + Uri.encode(query) + "&page=1",
                        finalToken, CoreRepository.accessUserAgent(CoreRepository.this), CoreRepository.accessApiKey(CoreRepository.this), "ANDROID");
            }

            @Nullable
            @Override
            public String getApiCallName() {
                return "searchCommunity";
            }

            @NonNull
            @Override
            public LiveData<CommunitySearchResults> loadFromDb() {
                return AbsentLiveData.Companion.create();
            }

        }.getAsLiveData();
    }

    /**
     * Searches a product's posts with the search text escaped by Uri.encode. Results are not
     * stored and no cache is read.
     */
    public LiveData<Resource<List<Post>>> searchPosts(String finalToken, long siteId, long productId, String search, boolean forceRefresh) {
        return new NetworkBoundResource<List<Post>, List<Post>>(AppExecutors.getInstance()){

            @Override
            public boolean shouldFetch(@Nullable List<Post> data) {
                return true;
            }

            // Results are not stored.
            @Override
            public void saveCallResult(int responseCode, @NonNull List<Post> responseObject, Headers okHttpHeaders, String responseBody) {
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<List<Post>>> createCall() {
                byte[] keyBytes = MyApplication.prefsKeyBytes;
                // Example: search "intro video" gives API_URL +
                // "api/mobile/v2/sites/{siteId}/products/{productId}/posts?search=intro%20video".
                return CoreRepository.accessServiceAdmin(CoreRepository.this).searchPosts(CoreRepository.accessApiUrl(CoreRepository.this) + "api/mobile/v2/sites/" + siteId + "/products/" + productId + "/posts?search=" + Uri.encode(search),
                        finalToken, CoreRepository.accessUserAgent(CoreRepository.this), CoreRepository.accessApiKey(CoreRepository.this), "ANDROID");
            }

            @Nullable
            @Override
            public String getApiCallName() {
                return "searchPosts";
            }

            @NonNull
            @Override
            public LiveData<List<Post>> loadFromDb() {
                return AbsentLiveData.Companion.create();
            }

        }.getAsLiveData();
    }

    /**
     * Removes a post from favorites and stores the returned post after merging the caller's local
     * copy. It returns the call name favoritePost, the same as favoritePost.
     */
    public LiveData<Resource<Post>> unfavoritePost(String finalToken, @Nullable Post clickedPost, long siteId, long productId, long postId) {
        return new NetworkBoundResource<Post, Post>(AppExecutors.getInstance()){
            @Override
            public boolean shouldFetch(@Nullable Post data) {
                return true;
            }

            @Override
            public void saveCallResult(int responseCode, @NonNull Post responseObject, Headers okHttpHeaders, String responseBody) {
                // A null response stores nothing.
                if(responseObject == null)
                    return;
                // The caller's copy may be null; the merge runs before storage.
                ZentalioUtilities.mergeLocalPostState(clickedPost, responseObject);
                // A single insert with no size check or retry.
                CoreRepository.accessPostDao(CoreRepository.this).insertPost(responseObject);
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<Post>> createCall() {
                byte[] keyBytes = MyApplication.prefsKeyBytes;
                // Same /favorites path as favoritePost; the interface method unfavoritePost
                // differs.
                return CoreRepository.accessServiceAdmin(CoreRepository.this).unfavoritePost(CoreRepository.accessApiUrl(CoreRepository.this) + "api/mobile/v2/sites/" + siteId + "/products/" + productId + "/posts/" + postId + "/favorites",
                        finalToken, CoreRepository.accessUserAgent(CoreRepository.this), CoreRepository.accessApiKey(CoreRepository.this), "ANDROID");
            }

            @Nullable
            @Override
            public String getApiCallName() {
                // Shared name with favoritePost.
                return "favoritePost";
            }

            @NonNull
            @Override
            public LiveData<Post> loadFromDb() {
                return AbsentLiveData.Companion.create();
            }

        }.getAsLiveData();
    }

    /**
     * Unfollows a community post and stores the returned post marked not followed, with product
     * (also as community id), site and times stamped.
     */
    public LiveData<Resource<CommunityPost>> unfollowCommunityPost(@NonNull final String finalToken, long siteId, long productId, long postId) {
        return new NetworkBoundResource<CommunityPost, CommunityPost>(AppExecutors.getInstance()){
            @Override
            public boolean shouldFetch(@Nullable CommunityPost data) {
                return true;
            }

            @Override
            public void saveCallResult(int responseCode, @NonNull CommunityPost responseObject, Headers okHttpHeaders, String responseBody) {
                if(responseObject != null) {
                    responseObject.setProductId(productId);
                    responseObject.setCommunityId(productId);
                    responseObject.setSiteId(siteId);
                    // setFollowed(false) is forced regardless of the response field.
                    responseObject.setFollowed(false);
                    responseObject.setDateCreated(System.currentTimeMillis());
                    responseObject.setDateUpdated(System.currentTimeMillis());
                    CommunityPost[] posts = new CommunityPost[Collections.singletonList(responseObject).size()];
                    // One-element batch insert; -1 is retried singly.
                    long[] ids = CoreRepository.accessCommunityPostDao(CoreRepository.this).insertCommunityPost(Collections.singletonList(responseObject).toArray(posts));
                    for (int i = 0; i < ids.length; i++) {
                        if(ids[i] == -1) {
                            try {
                                CoreRepository.accessCommunityPostDao(CoreRepository.this).insertCommunityPost(posts[i]);
                            } catch (Exception e) {
                                DatadogUtilities.logWarning("Exception while inserting to local DB for table CommunityPost", e, null);
                            }
                        }
                    }
                }
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<CommunityPost>> createCall() {
                byte[] keyBytes = MyApplication.prefsKeyBytes;
                // Example: site 2, product 6 and post 15 give API_URL +
                // "api/mobile/v2/sites/2/products/6/community/posts/15/unfollow".
                return CoreRepository.accessServiceAdmin(CoreRepository.this).unfollowCommunityPost(CoreRepository.accessApiUrl(CoreRepository.this) + "api/mobile/v2/sites/" + siteId + "/products/" + productId + "/community/posts/" + postId + "/unfollow",
                        finalToken, CoreRepository.accessUserAgent(CoreRepository.this), CoreRepository.accessApiKey(CoreRepository.this), "ANDROID");
            }

            @Nullable
            @Override
            public String getApiCallName() {
                return "unfollowCommunityPost";
            }

            @NonNull
            @Override
            public LiveData<CommunityPost> loadFromDb() {
                return AbsentLiveData.Companion.create();
            }
        }.getAsLiveData();
    }

    /**
     * Registers the device token with the server at API_URL + "api/mobile/v2/devices", sending
     * site_id, device_token and device_platform. Nothing is stored.
     */
    public LiveData<Resource<SimpleSuccessModel>> updateFCMID(@Nullable final String firebaseToken, @NonNull final String bearerToken, long siteId)
    {
        return new NetworkBoundResource<SimpleSuccessModel, SimpleSuccessModel>(AppExecutors.getInstance()){
            // The response is not used locally.
            @Override
            public void saveCallResult(int responseCode, @NonNull SimpleSuccessModel responseObject, @Nullable Headers okHttpHeaders, @Nullable String responseBody) {}

            @Override
            public boolean shouldFetch(@Nullable SimpleSuccessModel data) {
                return true;
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<SimpleSuccessModel>> createCall() {
                // Three entries; site_id is the text form of the long, for example "42".
                HashMap<String, String> params = new HashMap<>();
                params.put("site_id", siteId + "");
                params.put("device_token", firebaseToken);
                params.put("device_platform", "ANDROID");
                byte[] keyBytes = MyApplication.prefsKeyBytes;
                // Argument order: path, token, user agent, "ANDROID", app id, parameters.
                return CoreRepository.accessServiceAdmin(CoreRepository.this).updateFCMID(CoreRepository.accessApiUrl(CoreRepository.this) + "api/mobile/v2/devices", bearerToken, CoreRepository.accessUserAgent(CoreRepository.this), "ANDROID", CoreRepository.accessApiKey(CoreRepository.this), params);
            }

            @Nullable
            @Override
            public String getApiCallName() {
                // Also returned by deleteFCMID's resource.
                return "updateFCMID";
            }

            @NonNull
            @Override
            public LiveData<SimpleSuccessModel> loadFromDb() {
                return AbsentLiveData.Companion.create();
            }
        }.getAsLiveData();
    }

    /**
     * Sends a progress percentage for the post's own site, product and id; the annotation limits
     * callers to 0..100. The returned post is not stored and no cache is read.
     */
    public LiveData<Resource<Post>> updatePostProgress(String finalToken, @NonNull Post post, @IntRange(from = 0L, to = 100L) int percentProgress) {
        return new NetworkBoundResource<Post, Post>(AppExecutors.getInstance()){
            // Declared but not assigned in this resource.
            boolean hasFieldsOver2mb;
            // The returned post is not written locally.
            @Override
            public void saveCallResult(int responseCode, @NonNull Post responseObject, Headers okHttpHeaders, String responseBody) {
            }

            @Override
            public boolean shouldFetch(@Nullable Post data) {
                return true;
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<Post>> createCall() {
                // A one-entry body map; the int is boxed as an Integer.
                HashMap<String, Object> params = new HashMap<>();
                // Example: 40 sends progress_percent 40 to .../posts/{id}/progress.
                params.put("progress_percent", percentProgress);
                byte[] keyBytes = MyApplication.prefsKeyBytes;
                // Site, product and post ids come from the Post argument, not from separate
                // parameters.
                return CoreRepository.accessServiceAdmin(CoreRepository.this).updatePostProgress(CoreRepository.accessApiUrl(CoreRepository.this) + "api/mobile/v2/sites/" + post.getSiteId()
                                + "/products/" + post.getProductId() + "/posts/" + post.getId() + "/progress",
                        finalToken, CoreRepository.accessUserAgent(CoreRepository.this), CoreRepository.accessApiKey(CoreRepository.this), "ANDROID", params);
            }

            @Nullable
            @Override
            public String getApiCallName() {
                return "updatePostProgress";
            }

            @NonNull
            @Override
            public LiveData<Post> loadFromDb() {
                return AbsentLiveData.Companion.create();
            }
        }.getAsLiveData();
    }

    // Instance forms of the accessors above, as the moved members call them.
    private APIInterfaceV2 getServiceAdmin() { return serviceAdmin; }
    /**
     * The private instance getters return the same fields as the static accessors; the anonymous
     * subclasses call them as enclosing-instance methods.
     */
    private String getBaseUrl() { return API_URL; }
    private String getUserAgent() { return USER_AGENT; }
    private String getHeaderAppId() { return HEADER_APP_ID; }
    private Gson getGson() { return gson; }
    private long getAppRestartTime() { return appRestartTime; }
    /**
     * Instance form of the history read, with the same write side effect.
     */
    private long getLastAPICallTime2(String apiName) { return getLastAPICallTime(apiName); }
    private CommentsDao getCommentsDao() { return commentsDao; }
    private CommunityCommentDao getCommunityCommentDao() { return communityCommentDao; }
    private CommunityPostDao getCommunityPostDao() { return communityPostDao; }
    private PodcastDao getPodcastDao() { return podcastDao; }
    private PodcastEpisodeDao getPodcastEpisodeDao() { return podcastEpisodeDao; }
    private ProductDao getProductDao() { return productDao; }

    /**
     * Package-private static accessors used by the later NetworkBoundResource subclasses; each
     * returns the repository's field.
     */
    static APIInterfaceV2 accessServiceAdmin(CoreRepository repository) { return repository.serviceAdmin; }
    static String accessApiUrl(CoreRepository repository) { return repository.API_URL; }
    static String accessUserAgent(CoreRepository repository) { return repository.USER_AGENT; }
    /**
     * Returns HEADER_APP_ID, the app id value sent with each call.
     */
    static String accessApiKey(CoreRepository repository) { return repository.HEADER_APP_ID; }
    /**
     * The same Object-overload size check as hasTooLargeFields2.
     */
    static boolean accessHasTooLargeFields(CoreRepository repository, GetLongId item) { return repository.hasTooLargeFields(item); }
    static CommentsDao accessCommentsDao(CoreRepository repository) { return repository.commentsDao; }
    static CommunityPostDao accessCommunityPostDao(CoreRepository repository) { return repository.communityPostDao; }
    static MiscDao accessMiscDao(CoreRepository repository) { return repository.miscDao; }
    static PostDao accessPostDao(CoreRepository repository) { return repository.postDao; }
}
