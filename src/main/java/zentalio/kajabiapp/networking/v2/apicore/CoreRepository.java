package zentalio.kajabiapp.networking.v2.apicore;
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

import unnamed.ComposeUtil;

/**
 * Builds v2 mobile API paths and sends each request with the same header set: bearer token,
 * USER_AGENT, HEADER_APP_ID and the literal "ANDROID". Results go either to an
 * OnTaskCompleteListener or through NetworkBoundResource LiveData backed by the local DB.
 */
public class CoreRepository {

    /**
     * Paths are made by appending "api/mobile/v2/..." directly to this value with no separator, so
     * it has to end with "/" for the URLs to be well formed.
     */
    private final String API_URL = Constants.defaultApiUrlType.apiUrlWL;
    private final String USER_AGENT = new String(("ExampleMobileApp"));
    /**
     * new String(byte[]) decodes with the platform default charset, so the header value depends on
     * how brandBytes was encoded.
     */
    private final String HEADER_APP_ID = new String(Constants.brandBytes);
    private PostCategoryDaoAbstract postCategoryDaoAbstract;
    private APIInterfaceV2 serviceAdmin;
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

    private Gson gson;

    private SharedPrefs sp;
    private boolean hasClearedPostCategoriesAtLeastOnce = false;
    private long appRestartTime;

    /**
     * Compares the character count, not the byte count. A body with many multi-byte characters can
     * be over 2 MiB on the wire and still return false. Null or blank returns false, and exactly
     * 2097152 characters (2 * 1024 * 1024) returns true.
     */
    private boolean hasTooLargeFields(String responseBodyString) {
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
     * When serviceAdmin is null this returns without sending anything and without calling the
     * listener. Example: siteId 5, productId 7, post 9, comment 11 gives API_URL +
     * "api/mobile/v2/sites/5/products/7/community/posts/9/comments/11".
     */
    public void deleteCommunityComment(@NonNull final OnTaskCompleteListener listener,
                                       @NonNull final String bearerToken,
                                       final long siteId,
                                       final long productId,
                                       final long communityPostParentId,
                                       final long communityCommentId) {

        // The field is read once into a local, so the null check and the call below always use the
        // same reference.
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
        sb.append(communityPostParentId).append("/comments/").append(communityCommentId);
        String apiPath = sb.toString();
        final Call<ResponseBody> responseBodyCall = api
                .deleteCommunityCommentReturn(apiPath, bearerToken, USER_AGENT, HEADER_APP_ID, "ANDROID");
        // The trailing 1 here and the trailing 0 in deleteCommunityPost are the only difference
        // between the two callbacks. Keep each value with its own delete call.
        RepositoryTimedCallback timedCallback = new RepositoryTimedCallback(this,
                communityCommentId, listener, 1
        );

        RetrofitParser.parse(timedCallback, responseBodyCall, SimpleSuccessModel.class, ErrorObjectV2.class, 1, 0);
    }

    /**
     * Like deleteCommunityComment, this returns without notifying the listener when serviceAdmin
     * is null.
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
        final Call<ResponseBody> responseBodyCall = api
                .deleteCommunityPostReturn(apiPath, bearerToken, USER_AGENT, HEADER_APP_ID, "ANDROID");

        RepositoryTimedCallback timedCallback = new RepositoryTimedCallback(
                this,
                communityPostId,
                listener,
                0);

        RetrofitParser.parse(timedCallback, responseBodyCall, SimpleSuccessModel.class, ErrorObjectV2.class, 1, 0);
    }

    /**
     * Passes forceUpdate false, so a fresh cached comment is used instead of a network call.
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
     * Passes forceUpdate false; see the overload that takes the flag.
     */
    public LiveData<Resource<List<Comment>>> getComments(String bearerToken, long siteId, long productId, long postId) {
        return getComments(bearerToken, siteId, productId, postId, false);
    }

    public void getCommunityComment(final OnTaskCompleteListener listener,
                                    @NonNull final String bearerToken,
                                    final long siteId,
                                    final long productId,
                                    final long parentCommunityPostId,
                                    final long commentId

    ) {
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
        sb.append(parentCommunityPostId).append("/comments/").append(commentId);

        String apiPath = sb.toString();
        final Call<ResponseBody> responseBodyCall = api
                .getCommunityCommentReturn(apiPath, bearerToken, USER_AGENT, HEADER_APP_ID, "ANDROID");

        RetrofitParser.parse(
                new TaskCompleteRouter(listener, 4),
                responseBodyCall,
                CommunityComment.class,
                ErrorObjectV2.class, 1,
                0);
    }

    /**
     * Fetches the comments of one community post and caches them. shouldFetch decides between
     * cache and network, and saveCallResult stores the response.
     */
    public LiveData<Resource<List<CommunityComment>>> getCommunityComments(
            @NonNull final String bearerToken,
            final long siteId,
            final long productId,
            final long parentCommunityPostId,
            final boolean forceUpdate) {
        return new NetworkBoundResource<List<CommunityComment>, List<CommunityComment>>(AppExecutors.getInstance()) {
            @Override
            public void saveCallResult(int code, @NonNull final List<CommunityComment> item, Headers headers, String responseBodyString) {
                // Stamps every non-null comment with the ids it was requested for, so cached rows
                // are tied to this site, product and post. Null entries are skipped but still end
                // up in the insert array.
                if (item != null && !MiscUtilities.isNullOrEmpty(item)) {
                    for (int i = 0; i < item.size(); i++) {
                        CommunityComment comment = item.get(i);
                        if (comment != null) {
                            comment.setParentCommunityPostId(parentCommunityPostId);
                            comment.setProductId(productId);
                            comment.setCommunityId(productId);
                            comment.setSiteId(siteId);
                            // Both dates are the local time of saving, not server times, so the
                            // freshness check in shouldFetch measures from when the data was
                            // cached. The two separate clock reads can differ by a millisecond.
                            comment.setDateCreated(System.currentTimeMillis());
                            comment.setDateUpdated(System.currentTimeMillis());

                            item.set(i, comment);
                        }
                    }
                    // Because the array has exactly the list's size, toArray fills this same
                    // array. That keeps array[index] aligned with ids[index] in the loop below.
                    CommunityComment[] array = new CommunityComment[item.size()];
                    long[] ids = getCommunityCommentDao(CoreRepository.this).insertCommunityComment(item.toArray(array));
                    int index = 0;
                    for (long rowId : ids) {
                        // Each row reported as -1 gets exactly one more insert attempt. An
                        // exception from that retry is only logged, so one bad row does not stop
                        // the rest of the loop or the save.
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
                // A forced update always fetches. Otherwise a null or empty cache, or a null first
                // element, also fetches.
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
                    // Only the first cached comment's dateUpdated is checked. The whole list
                    // counts as fresh or stale by that one row.
                    long dateUpdated = firstComment.getDateUpdated();
                    long appRestartTime = getAppRestartTime(CoreRepository.this);
                    // The last call time is looked up by call name alone, not by post id. A recent
                    // fetch for one post therefore counts for every post's comments.
                    long lastCallTime = getLastAPICallTime2(CoreRepository.this, getApiCallName());
                    return DBUtilityMethods.shouldUpdateViaAPICall(appRestartTime, dateUpdated, lastCallTime);
                }
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<List<CommunityComment>>> createCall() {
                APIInterfaceV2 api = serviceAdmin;
                StringBuilder sb = new StringBuilder();
                com.google.android.gms.internal.measurement.a_2.w(CoreRepository.this, sb, "api/mobile/v2/sites/");
                StringBuilder pathBuilder = sb.append(siteId).append("/products/").append(productId)
                        .append("/community/posts/");
                String apiCall = ComposeUtil.appendLongAndString(parentCommunityPostId, "/comments", pathBuilder);
                return api.getCommunityComments(apiCall, bearerToken, getUserAgent(CoreRepository.this), getHeaderAppId(CoreRepository.this), "ANDROID");
            }

            @Nullable
            @Override
            public String getApiCallName() {

                return "getCommunityComments";
            }

            @NonNull
            @Override
            public LiveData<List<CommunityComment>> loadFromDb() {
                return com.google.android.gms.internal.measurement.a_2.n(AbsentLiveData.Companion);
            }


        }.getAsLiveData();
    }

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

        RetrofitParser.parse(
                new TaskCompleteRouter(listener, 1),
                responseBody,
                CommunityPost.class,
                ErrorObjectV2.class,
                1,
                0);

    }



    /**
     * Same caching flow as getCommunityComments, but for the replies under commentId. Its own call
     * name keeps its last-call time separate from top-level comments.
     */
    public LiveData<Resource<List<CommunityComment>>> getNestedCommunityComments(
            @NonNull final String bearerToken,
            final long siteId,
            final long productId,
            final long parentCommunityPostId,
            final long commentId,
            final boolean forceUpdate) {

        return new NetworkBoundResource<List<CommunityComment>, List<CommunityComment>>(AppExecutors.getInstance()) {
            @Override
            public void saveCallResult(int code, @NonNull final List<CommunityComment> item, Headers headers, String responseBodyString) {
                // Replies are stamped with the parent post id, not with commentId, so the cached
                // row does not record which comment they answer.
                if (item != null && !MiscUtilities.isNullOrEmpty(item)) {
                    for (int i = 0; i < item.size(); i++) {
                        CommunityComment comment = item.get(i);
                        if (comment != null) {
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
                    long[] ids = getCommunityCommentDao(CoreRepository.this).insertCommunityComment(item.toArray(array));
                    int index = 0;
                    for (long rowId : ids) {
                        // One retry per -1 row, with any exception logged and swallowed, the same
                        // as in getCommunityComments.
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
                if (forceUpdate) {

                    return true;
                }
                // Null or empty cached data always triggers a network call.
                if (MiscUtilities.isNullOrEmpty(data)) {

                    return true;
                } else {
                    // if cached comments are found, check if they are outdated
                    CommunityComment firstComment = data.get(0);
                    if (firstComment == null) {

                        return true;
                    }
                    // Freshness comes from the first reply's dateUpdated only.
                    long dateUpdated = firstComment.getDateUpdated();
                    long appRestartTime = getAppRestartTime(CoreRepository.this);
                    long lastCallTime = getLastAPICallTime2(CoreRepository.this, getApiCallName());
                    return DBUtilityMethods.shouldUpdateViaAPICall(appRestartTime, dateUpdated, lastCallTime);
                }
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<List<CommunityComment>>> createCall() {
                APIInterfaceV2 api = serviceAdmin;
                StringBuilder sb = new StringBuilder();
                com.google.android.gms.internal.measurement.a_2.w(CoreRepository.this, sb, "api/mobile/v2/sites/");
                StringBuilder pathBuilder = sb.append(siteId).append("/products/").append(productId)
                        .append("/community/posts/").append(parentCommunityPostId).append("/comments/");
                String apiPath = ComposeUtil.appendLongAndString(commentId, "/replies", pathBuilder);

                return api.getNestedCommunityComments(apiPath, bearerToken, getUserAgent(CoreRepository.this), getHeaderAppId(CoreRepository.this), "ANDROID");

            }

            @Nullable
            @Override
            public String getApiCallName() {
                return "getNestedCommunityComments";
            }

            @NonNull
            @Override
            public LiveData<List<CommunityComment>> loadFromDb() {
                return com.google.android.gms.internal.measurement.a_2.n(AbsentLiveData.Companion);
            }
        }.getAsLiveData();
    }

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

        StringBuilder sb = new StringBuilder();
        sb.append(API_URL);
        sb.append("api/mobile/v2/sites/");
        sb.append(siteId);
        sb.append("/products/");
        sb.append(productId);
        sb.append("/posts/");
        sb.append(postId);
        String apiUrl = sb.toString();


        final Call<ResponseBody> callResponseBody = api.getPostReturn(
                apiUrl,
                bearerToken,
                USER_AGENT,
                HEADER_APP_ID,
                "ANDROID"
        );
        RetrofitParser.parse(
                new TaskCompleteRouter(listener, 6),
                callResponseBody,
                Post.class,
                ErrorObjectV2.class,
                1,
                0);
    }

    /**
     * Fetches one product announcement by updateId. The cached copy is read back from the DB by
     * that same id.
     */
    public LiveData<Resource<ProductAnnouncement>> getProductUpdate(
            String bearerToken,
            final long siteId,
            final long productId,
            final long updateId,
            boolean forceUpdate) {


        return new NetworkBoundResource<ProductAnnouncement, ProductAnnouncement>(AppExecutors.getInstance()) {
            @Override
            public void saveCallResult(int code, @NonNull final ProductAnnouncement item, Headers headers, String responseBodyString) {
                // Both dates are set to the local save time before insert, so shouldFetch measures
                // age from when the announcement was cached.
                if (item != null) {
                    item.setDateUpdated(System.currentTimeMillis());
                    item.setDateCreated(System.currentTimeMillis());
                    // Size 1 matches the singleton list, so toArray fills this array and ids has a
                    // single entry that lines up with array[0].
                    ProductAnnouncement[] array = new ProductAnnouncement[1];
                    long[] ids = getProductAnnouncementDao(CoreRepository.this).insertProductAnnouncements(Collections.singletonList(item).toArray(array));
                    int index = 0;
                    for (long rowId : ids) {

                        // On -1 the existing row is updated in place with the fresh fields, using
                        // the siteId and productId of this request rather than values from the
                        // response. Errors are logged, not rethrown.
                        if (rowId == -1) {
                            try {
                                // If the insertion failed because the row already exists, update the row
                                ProductAnnouncement currentProductAnnouncement = array[index];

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
                if (forceUpdate) {

                    return true;
                }
                // A missing cached announcement always triggers a network call.
                if (data == null) {

                    return true;
                } else {
                    // if the announcement is found, check if it is outdated
                    long dateUpdated = data.getDateUpdated();
                    // Staleness is judged from the cached dateUpdated, the app restart time and
                    // the last call time stored under "getProductAnnouncements".
                    long appRestartTime = getAppRestartTime(CoreRepository.this);
                    long lastCallTime = getLastAPICallTime2(CoreRepository.this, getApiCallName());
                    return DBUtilityMethods.shouldUpdateViaAPICall(appRestartTime, dateUpdated, lastCallTime);
                }
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<ProductAnnouncement>> createCall() {
                APIInterfaceV2 api = serviceAdmin;
                StringBuilder sb = new StringBuilder();
                sb.append(API_URL);
                sb.append("api/mobile/v2/sites/");
                sb.append(siteId);
                sb.append("/products/");
                sb.append(productId);
                // Example: siteId 5, productId 7, updateId 3 gives API_URL +
                // "api/mobile/v2/sites/5/products/7/announcements/3".
                sb.append("/announcements/");
                sb.append(updateId);
                String getProductAnnouncement = sb.toString();
                return api.getProductAnnouncement(getProductAnnouncement, bearerToken, getUserAgent(CoreRepository.this), getHeaderAppId(CoreRepository.this), "ANDROID");
            }

            @Nullable
            @Override
            public String getApiCallName() {
                return "getProductAnnouncements";
            }

            @NonNull
            @Override
            public LiveData<ProductAnnouncement> loadFromDb() {
                return getProductAnnouncementDao(CoreRepository.this).getProductAnnouncement(updateId);
            }
        }.getAsLiveData();
    }

    /**
     * Forwards with null for the second argument and keeps the caller's forceUpdate.
     */
    public LiveData<Resource<Site>> getSite(@NonNull final String bearerToken, long siteId, boolean forceUpdate) {
        return getSite(bearerToken, null, siteId, forceUpdate);
    }


}
