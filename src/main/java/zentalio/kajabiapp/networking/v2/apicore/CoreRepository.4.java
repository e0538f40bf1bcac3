package zentalio.kajabiapp.networking.v2.apicore;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.google.gson.Gson;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import zentalio.kajabiapp.datadogutilities.DatadogUtilities;
import zentalio.kajabiapp.datamodels.dbmodels.ApiCallHistory;
import zentalio.kajabiapp.datamodels.dbmodels.CommunityComment;
import zentalio.kajabiapp.datamodels.dbmodels.CommunityPost;
import zentalio.kajabiapp.datamodels.dbmodels.Post;
import zentalio.kajabiapp.di.AbsentLiveData;
import zentalio.kajabiapp.interfaces.GetLongId;
import zentalio.kajabiapp.misc.AppExecutors;
import zentalio.kajabiapp.misc.Constants;
import zentalio.kajabiapp.networking.core.ApiResponse;
import zentalio.kajabiapp.networking.core.NetworkBoundResource;
import zentalio.kajabiapp.networking.core.Resource;
import zentalio.kajabiapp.networking.v2.requests.ReportRequestBody;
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
import zentalio.kajabiapp.utilities.OnTaskCompleteListener;
import zentalio.kajabiapp.utilities.SharedPrefs;
import zentalio.kajabiapp.utilities.StringUtilities;

import okhttp3.Headers;

/**
 * Repository that pairs APIInterfaceV2 calls with the local DAOs. It also holds static helpers
 * that turn a result code into the codes a listener receives.
 */
public class CoreRepository {

    private final String API_URL = Constants.defaultApiUrlType.apiUrlWL;

    private final String USER_AGENT = new String("ZentalioMobileApp");
    private final String HEADER_APP_ID = new String(Constants.headerAppId);
    private APIInterfaceV2 serviceAdmin;
    private PostCategoryDaoAbstract postCategoryDaoAbstract;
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

    private boolean hasClearedPostCategoriesAtLeastOnce = false;

    private Gson gson;

    private long appRestartTime;


    private SharedPrefs sp;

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
        this.appRestartTime = appRestartTime;

        this.sp = sp;
        try {
            // A missing preference reads as false, so the wipe runs on a first launch. If this
            // read throws, the catch skips the wipe for this instance.
            hasClearedPostCategoriesAtLeastOnce = sp.getBoolean("clear_pc_db_tbl", false);
            String msg = "hasClearedPostCategoriesAtLeastOnce ---> " + hasClearedPostCategoriesAtLeastOnce;

            // One-time wipe of the locally stored post categories and posts
            if(!hasClearedPostCategoriesAtLeastOnce) {
                // Categories go first, then posts, and the flag is stored only after both deletes
                // return. If either throws, the catch below skips the flag and the wipe runs again
                // the next time a repository is built.
                this.postCategoryDao.deleteAllPostCategories();
                this.postDao.deleteAllPosts();
                setHasClearedPostCategoriesAtLeastOnce();
            }
        }
        catch (Exception e) {}
    }

    /**
     * These static accessors give the anonymous resource classes and other callers a way to reach
     * the private fields through a repository instance.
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

    public static SharedPrefs getSharedPrefs(CoreRepository repository) {
        return repository.sp;
    }

    public static TokenComboDao getTokenComboDao(CoreRepository repository) {
        return repository.tokenComboDao;
    }

    public LiveData<Resource<SimpleSuccessModel>> reportCommunityComment(@NonNull final String bearerToken,
                                                                         final long siteId,
                                                                         final long productId,
                                                                         final long communityPostParentId,
                                                                         final long communityCommentId) {

        // Each call builds a new resource; calls share nothing but the repository's fields.
        return new NetworkBoundResource<SimpleSuccessModel, SimpleSuccessModel>(AppExecutors.getInstance()) {

            @Override
            public boolean shouldFetch(@Nullable SimpleSuccessModel data) {
                // Reports are never cached, so the request is always sent and loadFromDb has
                // nothing stored to offer.
                return true;
            }

            @Override
            public void saveCallResult(int statusCode,
                                          @NonNull SimpleSuccessModel communityComment,
                                          Headers headers,
                                          String errorBody) {
                try {
                    // Once the report call has produced a result, the comment is removed from the
                    // local table so it no longer shows. A failed delete is ignored.
                    getCommunityCommentDao(CoreRepository.this).deleteCommunityComment(communityCommentId);
                }
                catch (Exception e) {

                }
            }

            @Override
            public @NonNull
            LiveData<ApiResponse<SimpleSuccessModel>> createCall() {
                // The path is joined without a separator, so API_URL must end with "/". Example:
                // siteId 5, productId 9, parent post 3 and comment 12 give API_URL +
                // "api/mobile/v2/sites/5/products/9/community/posts/3/comments/12/comment_reports".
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
                return "deleteCommunityComment";
            }

            @Override
            public @NonNull
            LiveData<SimpleSuccessModel> loadFromDb() {
                // Returns an empty source because reports keep nothing locally.
                return AbsentLiveData.Companion.create();
            }
        }.getAsLiveData();

    }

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
                try {
                    // As with comments, the reported post is removed from the local table, and a
                    // failed delete is ignored.
                    getCommunityPostDao(CoreRepository.this).deleteCommunityPost(communityPostId);
                }
                catch (Exception e) {

                }
            }

            @Override
            public @NonNull
            LiveData<ApiResponse<SimpleSuccessModel>> createCall() {
                // Example: siteId 5, productId 9 and post 3 give API_URL +
                // "api/mobile/v2/sites/5/products/9/community/posts/3/post_reports".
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
                return "deleteCommunityPost";
            }

            @Override
            public @NonNull LiveData<SimpleSuccessModel> loadFromDb() {
                return AbsentLiveData.Companion.create();
            }
        }.getAsLiveData();

    }


    public LiveData<Resource<Post>> getPost(String bearerToken, long siteId,long productId, long postId, boolean forceRefresh) {

        return new NetworkBoundResource<Post, Post>(AppExecutors.getInstance()) {

            // The field belongs to this one resource instance, so the skip decision holds only for
            // this request.
            boolean hasFieldsOver2mb; // set when the post is too large to store locally

            @Override
            @SuppressWarnings("unchecked")
            public void saveCallResult(int responseCode, @NonNull Post item, Headers headers, String errorBody) {
                // Returns without storing anything when the body is null, despite the annotation.
                if(item == null) {
                    return;
                }
                // Oversized posts are logged with their ids and never written. The flag then makes
                // loadFromDb return an empty LiveData rather than the table row.
                hasFieldsOver2mb = hasTooLargeFields2(CoreRepository.this, item);
                if(hasFieldsOver2mb) {
                    // custom logs
                    HashMap map = new HashMap<String, Long>();
                    map.put("postId", item.getId());
                    map.put("productId", productId);
                    map.put("siteId", siteId);
                    DatadogUtilities.logInfo("Not inserting post as size >=2mb" , null, map);
                    return;
                }

                // These values are assigned within the mobile app upon insert.
                // This modifies the incoming object into a local object.
                item.setProductId(productId);
                item.setSiteId(siteId);
                // Both stamps take the insert time. shouldFetch later compares dateUpdated with
                // the last API call time and appRestartTime.
                item.setDateUpdated(System.currentTimeMillis());
                item.setDateCreated(System.currentTimeMillis());

                // The array has room for the one post, so toArray fills it in place and
                // posts[index] below is the same object that was inserted.
                Post[] posts = new Post[1];
                long[] ids = postDao.insertPosts(Collections.singletonList(item).toArray(posts));

                int index = 0;
                for(long rowId : ids) {
                    // A row id of -1 means the batch insert did not write that post. It is retried
                    // alone through insertPost, and any failure there is logged and dropped.
                    if(rowId == -1) {
                        try {
                            Post insertedPost = posts[index];
                            postDao.insertPost(insertedPost);
                        }
                        catch(Exception e) {
                            DatadogUtilities.logWarning("Exception while inserting to local DB for table Product", e, null);

                        }
                    }

                    // The index moves through posts in step with ids. With the single-element
                    // array it only ever reaches 0.
                    ++index;
                }

            }

            @Override
            public boolean shouldFetch(@Nullable Post data) {
                // forceRefresh and an absent cached post both fetch without consulting the call
                // history.
                if(forceRefresh) {
                    return true;
                }
                if(data == null) {
                    return true;
                }
                else {
                    long dbCreateTime = data.getDateUpdated();
                    // This call also records now as the latest "getPost" call time, so each
                    // freshness check moves that stamp forward whether or not a fetch follows.
                    long apiUpdateTime = getLastAPICallTime2(CoreRepository.this, getApiCallName());
                    return DBUtilityMethods.shouldUpdateViaAPICall(appRestartTime, dbCreateTime, apiUpdateTime);
                }
            }

            @Override
            public @NonNull
            LiveData<ApiResponse<Post>> createCall() {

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
                return "getPost";
            }


            @Override
            public @NonNull
            LiveData<Post> loadFromDb() {
                // The flag is set only in saveCallResult when the post was too large to store.
                // Until then, or when the post fitted, the cached row is read.
                if(hasFieldsOver2mb) {
                    return AbsentLiveData.Companion.create();
                }

                return postDao.getPost(postId);
            }
        }.getAsLiveData();

    }

    private void setHasClearedPostCategoriesAtLeastOnce() {
        if(!hasClearedPostCategoriesAtLeastOnce) {
            try {
                // The preference is written before the field, so the field never reports a clear
                // that was not persisted. A failed write leaves the field false.
                sp.putBoolean("clear_pc_db_tbl", true);
                hasClearedPostCategoriesAtLeastOnce = true;
            }
            catch(Exception e) {}
        }
    }

    private long getLastAPICallTime(String apiName) {
        if(StringUtilities.isNullOrEmpty(apiName)) {
            return 0L;
        }

        // The order does matter: the latest api call time has to be read
        // before the new api call time is inserted.
        long lastAPICallTime = miscDao.getApiCallHistoryTimestampSync(apiName);
        // Every call records the current time, even when the caller then decides not to fetch. A
        // null or empty name returns 0 and records nothing.
        ApiCallHistory apiCallHistory = new ApiCallHistory(apiName, System.currentTimeMillis());
        miscDao.insertApiCallHistory(apiCallHistory);
        return lastAPICallTime;
    }

    /**
     * Same side effect as getLastAPICallTime: the current time is recorded under apiName.
     */
    public static long getLastAPICallTime2(CoreRepository repository, String apiName) {
        return repository.getLastAPICallTime(apiName);
    }

    public static boolean hasTooLargeFields2(CoreRepository repository, GetLongId item) {
        return repository.hasTooLargeFields(item);
    }

    public static void updatePostCategoriesSavingPosts(CoreRepository repository, List items, Long siteId, Long productId) {
        // Passes true as the last argument of updatePostCategories.
        repository.updatePostCategories(items, siteId, productId, true);
    }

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

    public static String getApiUrl(CoreRepository repository) {
        return repository.API_URL;
    }

    public static String getUserAgent(CoreRepository repository) {
        return repository.USER_AGENT;
    }

    public static String getHeaderAppId(CoreRepository repository) {
        return repository.HEADER_APP_ID;
    }


    /////////////////////////////Community Post////////////////////////////////////////////////////////

    public static void onCommunityPostLoaded(OnTaskCompleteListener listener, Object data, int resultCode) {
        notifyCommunityPostLoaded(listener, data, resultCode);
    }

    private static void notifyCommunityPostLoaded(OnTaskCompleteListener listener, Object data, int resultCode) {
        if(listener == null) {
            return;
        }

        // Only resultCode 1 counts as success. Data is then cast, so it must be a CommunityPost or
        // null. Any other code sends null with the failure code.
        if(resultCode == 1) {
            listener.onTaskComplete((CommunityPost) data, 7418);
        }
        else {
            listener.onTaskComplete(null, 7417);
        }
    }


    /////////////////////////////Community Post End////////////////////////////////////////////////////////


    /////////////////////////////Community Comment////////////////////////////////////////////////////////

    public static void onCommunityCommentLoaded(OnTaskCompleteListener listener, Object data, int resultCode) {
        notifyCommunityCommentLoaded(listener, data, resultCode);
    }

    private static void notifyCommunityCommentLoaded(OnTaskCompleteListener listener, Object data, int resultCode) {
        if(listener == null) {
            return;
        }

        if(resultCode == 1) {
            // Same rule as for posts, except that on success data must be a CommunityComment or
            // null.
            listener.onTaskComplete((CommunityComment) data, 7419);
        }
        else {
            listener.onTaskComplete(null, 7417);
        }
    }

    public static void onCommunityCommentsLoaded(OnTaskCompleteListener listener, Object data, int resultCode) {
        notifyCommunityCommentsLoaded(listener, data, resultCode);
    }


    private static void notifyCommunityCommentsLoaded(OnTaskCompleteListener listener, Object data, int resultCode) {
        if(listener == null) {
            return;
        }

        if(resultCode == 1) {
            // Data is passed uncast on success, so its type is left to the listener.
            listener.onTaskComplete(data, 7430);
        }
        else {
            listener.onTaskComplete(null, 7417);
        }
    }

    public static void onNestedCommunityCommentsLoaded(OnTaskCompleteListener listener, Object data, int resultCode) {
        notifyNestedCommunityCommentsLoaded(listener, data, resultCode);
    }


    private static void notifyNestedCommunityCommentsLoaded(OnTaskCompleteListener listener, Object data, int resultCode) {
        if(listener == null) {
            return;
        }

        if(resultCode == 1) {
            listener.onTaskComplete(data, 7430);
        }
        else {
            listener.onTaskComplete(null, 7417);
        }
    }

    /////////////////////////////Community Comment End////////////////////////////////////////////////////////


    /////////////////////////////Media Upload Information////////////////////////////////////////////////////////

    public static void onKJUploaderMediaUploadInformation(OnTaskCompleteListener listener, Object data, int resultCode) {
        notifyKJUploaderMediaUploadInformation(listener, data, resultCode);
    }


    private static void notifyKJUploaderMediaUploadInformation(OnTaskCompleteListener listener, Object data, int resultCode) {
        if(listener == null) {
            return;
        }

        if(resultCode == 1) {
            // Both outcomes here use their own pair of codes rather than the failure code shared
            // by the community notifiers.
            listener.onTaskComplete(data, 7435);
        }
        else {
            listener.onTaskComplete(null, 7301);
        }
    }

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
        notifyProductUpdated(listener, data, resultCode);
    }

    private static void notifyProductUpdated(OnTaskCompleteListener listener, Object data, int resultCode) {
        // The listener is used without a null check, so callers must pass one.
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
        notifyPostLoaded(listener, data, resultCode);
    }

    private static void notifyPostLoaded(OnTaskCompleteListener listener, Object data, int resultCode) {
        // The listener is used without a null check, so callers must pass one.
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
        notifyCommunityCommentReported(listener, data, resultCode);
    }

    private static void notifyCommunityCommentReported(OnTaskCompleteListener listener, Object data, int resultCode) {
        if(listener == null) {
            return;
        }

        if(resultCode == 1) {
            listener.onTaskComplete(data, 7416);
        }
        else {
            listener.onTaskComplete(null, 7417);
        }
    }


    public static void onCommunityPostReported(OnTaskCompleteListener listener, Object data, int resultCode) {
        notifyCommunityPostReported(listener, data, resultCode);
    }

    private static void notifyCommunityPostReported(OnTaskCompleteListener listener, Object data, int resultCode) {
        if(listener == null) {
            return;
        }

        if(resultCode == 1) {
            listener.onTaskComplete(data, 7416);
        }
        else {
            listener.onTaskComplete(null, 7417);
        }
    }

//   Delete success

    public static void onCommunityCommentDeleted(CoreRepository coreRepository, long communityCommentId, OnTaskCompleteListener listener, Object data, int resultCode) {
        coreRepository.deleteCommunityCommentAndNotify(communityCommentId, listener, data, resultCode);
    }

    public static void onCommunityPostDeleted(CoreRepository coreRepository, long communityPostId, OnTaskCompleteListener listener, Object data, int resultCode) {
        coreRepository.deleteCommunityPostAndNotify(communityPostId, listener, data, resultCode);
    }

    private void deleteCommunityCommentAndNotify(long communityCommentId, OnTaskCompleteListener listener, Object data, int resultCode) {
        // The local row is deleted whatever resultCode says, and before the listener runs. A
        // failed delete is swallowed, so the listener is still notified.
        try {
            communityCommentDao.deleteCommunityComment(communityCommentId);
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
    private void deleteCommunityPostAndNotify(long communityPostId, OnTaskCompleteListener listener, Object data, int resultCode) {
        // The local row is deleted whatever resultCode says, and before the listener runs. A
        // failed delete is swallowed, so the listener is still notified.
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
        coreRepository.deleteExpiredPushNotifications();
    }

    private void deleteExpiredPushNotifications() {
        // The current time is the cutoff handed to the DAO.
        pushNotificationDao.deleteExpiredPushNotifications(System.currentTimeMillis());
    }

    public static long getAppRestartTime(CoreRepository repository) {
        return repository.appRestartTime;
    }
}
