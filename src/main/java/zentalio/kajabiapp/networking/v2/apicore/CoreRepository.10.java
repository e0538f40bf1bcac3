package zentalio.kajabiapp.networking.v2.apicore;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import zentalio.kajabiapp.customutils.ZentalioUtilities;
import zentalio.kajabiapp.datadogutilities.DatadogUtilities;
import zentalio.kajabiapp.datamodels.dbmodels.Comment;
import zentalio.kajabiapp.datamodels.dbmodels.CommunityPost;
import zentalio.kajabiapp.datamodels.dbmodels.Post;
import zentalio.kajabiapp.datamodels.dbrelationships.CommunitySearchResults;
import zentalio.kajabiapp.di.AbsentLiveData;
import zentalio.kajabiapp.misc.AppExecutors;
import zentalio.kajabiapp.misc.MyApplication;
import zentalio.kajabiapp.networking.core.ApiResponse;
import zentalio.kajabiapp.networking.core.NetworkBoundResource;
import zentalio.kajabiapp.networking.core.Resource;
import zentalio.kajabiapp.networking.v2.responses.SimpleSuccessModel;

import okhttp3.Headers;

/**
 * Repository for the v2 mobile API calls that change or look up posts, comments, community posts
 * and device registration. Each method wraps one request in a NetworkBoundResource and returns its
 * LiveData; no method here reads cached data before fetching.
 */
public class CoreRepository {

    public LiveData<Resource<CommunityPost>> likeUnlikeCommunityPost(@NonNull final String finalToken, long siteId, long productId, long postId, boolean isLike) {
        return new NetworkBoundResource<CommunityPost, CommunityPost>(AppExecutors.getInstance()){
            @Override
            public boolean shouldFetch(@Nullable CommunityPost data) {
                // Always true, so every call goes to the network. loadFromDb returns an absent
                // source, so there is no cached value to compare against.
                return true;
            }

            @Override
            public void saveCallResult(int responseCode, @NonNull CommunityPost responseObject, Headers okHttpHeaders, String responseBody) {
                if(responseObject != null) {
                    // The server response does not carry these ids, so they are taken from the
                    // request before saving. The community id is given the product id.
                    responseObject.setProductId(productId);
                    responseObject.setCommunityId(productId);
                    responseObject.setSiteId(siteId);
                    // Both timestamps are set to the local save time, not to values from the
                    // server.
                    responseObject.setDateUpdated(System.currentTimeMillis());
                    responseObject.setDateCreated(System.currentTimeMillis());
                    // The count in the response is moved one step in the direction of the action,
                    // and the result never goes below zero. For example, 4 becomes 5 on a like,
                    // and 0 stays 0 on an unlike (max(0, -1) = 0).
                    responseObject.setLikesCount(isLike ? Math.max(0, responseObject.getLikesCount() + 1) : Math.max(0, responseObject.getLikesCount() - 1));
                    // A singleton list always has size 1, so this array has exactly one slot.
                    // toArray fills that slot, so index i in ids matches posts[i] in the loop
                    // below.
                    CommunityPost[] posts = new CommunityPost[Collections.singletonList(responseObject).size()];
                    long[] ids = CoreRepository.accessCommunityPostDao(CoreRepository.this).insertCommunityPost(Collections.singletonList(responseObject).toArray(posts));
                    // An id of -1 marks an element that the batch insert did not write. That
                    // element is written again on its own, and a failure there is only logged, not
                    // thrown out of saveCallResult.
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
                // Like and unlike use the same service method. Only the last path segment of the
                // URL differs.
                if(isLike) {
                    byte[] keyBytes = MyApplication.prefsKeyBytes;
                    return CoreRepository.accessServiceAdmin(CoreRepository.this).likeUnlikeCommunityPost(CoreRepository.accessApiUrl(CoreRepository.this) + "api/mobile/v2/sites/" + siteId + "/products/" + productId + "/community/posts/" + postId + "/like",
                            finalToken, CoreRepository.accessUserAgent(CoreRepository.this), CoreRepository.accessApiKey(CoreRepository.this), "ANDROID");

                }
                byte[] keyBytes = MyApplication.prefsKeyBytes;
                return CoreRepository.accessServiceAdmin(CoreRepository.this).likeUnlikeCommunityPost(CoreRepository.accessApiUrl(CoreRepository.this) + "api/mobile/v2/sites/" + siteId + "/products/" + productId + "/community/posts/" + postId + "/unlike",
                        finalToken, CoreRepository.accessUserAgent(CoreRepository.this), CoreRepository.accessApiKey(CoreRepository.this), "ANDROID");
            }

            @Nullable
            @Override
            public String getApiCallName() {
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
     * Sends the completion change for one post and stores the returned post. A post whose fields
     * are too large is logged and left unsaved.
     */
    public LiveData<Resource<Post>> markPostAsCompleteOrIncomplete(String finalToken, @Nullable final Post clickedPost, long siteId, long productId, long postId, boolean isToMarkAsComplete) {
        return new NetworkBoundResource<Post, Post>(AppExecutors.getInstance()){
            boolean hasFieldsOver2mb;
            @Override
            public boolean shouldFetch(@Nullable Post data) {
                return true;
            }

            @Override
            public void saveCallResult(int responseCode, @NonNull Post responseObject, Headers okHttpHeaders, String responseBody) {
                if(responseObject != null) {
                    // Posts with a field at or above the size limit are never stored. The ids are
                    // logged instead, and saveCallResult returns before any merge or insert.
                    hasFieldsOver2mb = CoreRepository.accessHasTooLargeFields(CoreRepository.this, responseObject);

                    if(hasFieldsOver2mb) {
                        HashMap<String, Object> attributes = new HashMap<>();
                        attributes.put("postId", responseObject.getId());
                        attributes.put("productId", productId);
                        attributes.put("siteId", siteId);
                        DatadogUtilities.logInfo("Not inserting post as size >=2mb", null, attributes);
                        return;
                    }
                    // Local-only state from the post the user tapped is copied onto the server
                    // copy before it is saved, so the insert does not wipe it. clickedPost may be
                    // null.
                    ZentalioUtilities.mergeLocalPostState(clickedPost, responseObject);
                    Post[] posts = new Post[Collections.singletonList(responseObject).size()];
                    long[] ids = CoreRepository.accessPostDao(CoreRepository.this).insertPosts(Collections.singletonList(responseObject).toArray(posts));
                    // Same retry rule as the batch insert above: an entry of -1 is inserted
                    // singly, and an exception there is only logged.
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
                // Both branches call the same completions URL. Only the service method chosen
                // differs.
                if(isToMarkAsComplete) {
                    byte[] keyBytes = MyApplication.prefsKeyBytes;
                    return CoreRepository.accessServiceAdmin(CoreRepository.this).markPostAsComplete(CoreRepository.accessApiUrl(CoreRepository.this) + "api/mobile/v2/sites/" + siteId + "/products/" + productId + "/posts/" + postId + "/completions",
                            finalToken, CoreRepository.accessUserAgent(CoreRepository.this), CoreRepository.accessApiKey(CoreRepository.this), "ANDROID");
                }
                byte[] keyBytes = MyApplication.prefsKeyBytes;
                return CoreRepository.accessServiceAdmin(CoreRepository.this).markPostAsIncomplete(CoreRepository.accessApiUrl(CoreRepository.this) + "api/mobile/v2/sites/" + siteId + "/products/" + productId + "/posts/" + postId + "/completions",
                        finalToken, CoreRepository.accessUserAgent(CoreRepository.this), CoreRepository.accessApiKey(CoreRepository.this), "ANDROID");
            }

            @Nullable
            @Override
            public String getApiCallName() {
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
     * Posts a new comment or reply and stores the server's copy, keeping the client-side threading
     * and list-position fields from the outgoing comment.
     */
    public LiveData<Resource<Comment>> postComment(String finalToken, long siteId, long productId, long postId, Comment comment) {
        return new NetworkBoundResource<Comment, Comment>(AppExecutors.getInstance()){
            @Override
            public boolean shouldFetch(@Nullable Comment data) {
                return true;
            }

            @Override
            public void saveCallResult(int responseCode, @NonNull Comment responseObject, Headers okHttpHeaders, String responseBody) {
                if(responseObject == null)
                    return;
                responseObject.setProductId(productId);
                responseObject.setSiteId(siteId);
                responseObject.setPostId(postId);
                // The response does not return these client-side fields, so they are copied from
                // the comment that was sent. Without this the saved row would lose its
                // reply/parent link and its list position.
                responseObject.setReply_to_id(comment.getReply_to_id());
                responseObject.setParent_id(comment.getParent_id());
                responseObject.setPositionInRecyclerview(comment.getPositionInRecyclerview());
                try {
                    CoreRepository.accessCommentsDao(CoreRepository.this).insertComment(responseObject);
                } catch (Exception e) {
                    DatadogUtilities.logWarning("Exception while inserting to local DB for table Comment", e, null);
                }
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<Comment>> createCall() {
                byte[] keyBytes = MyApplication.prefsKeyBytes;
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
                // Only a comment that already has a positive id can have a stored row to observe.
                // A new, unsaved comment gets an absent source.
                if(comment.getId() > 0)
                    return CoreRepository.accessCommentsDao(CoreRepository.this).getComment(comment.getId());
                return AbsentLiveData.Companion.create();
            }

        }.getAsLiveData();
    }

    /**
     * Returns at once. The entries are cleared later on the disk executor, so the caller cannot
     * tell when clearing has finished.
     */
    public void runClearPushNotificationPojoScript() {
        // Clears the stored push notification entries on a background thread
        AppExecutors.getInstance().diskIo.execute(() -> CoreRepository.accessMiscDao(this).clearPushNotificationPojos());
    }


    /**
     * Runs a community search and returns the results without storing them. Only the first page is
     * requested.
     */
    public LiveData<Resource<CommunitySearchResults>> searchCommunity(@NonNull final String finalToken, long siteId, long productId, String query) {
        return new NetworkBoundResource<CommunitySearchResults, CommunitySearchResults>(AppExecutors.getInstance()){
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
                return CoreRepository.accessServiceAdmin(CoreRepository.this).searchCommunity(CoreRepository.accessApiUrl(CoreRepository.this) + "api/mobile/v2/sites/"
                                + siteId + "/products/" + productId + "/community/search?search=" + query + "&page=1",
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
     * Searches posts in a product and returns the list without storing it. forceRefresh does not
     * change anything here, because shouldFetch is always true.
     */
    public LiveData<Resource<List<Post>>> searchPosts(String finalToken, long siteId, long productId, String search, boolean forceRefresh) {
        return new NetworkBoundResource<List<Post>, List<Post>>(AppExecutors.getInstance()){

            @Override
            public boolean shouldFetch(@Nullable List<Post> data) {
                return true;
            }

            @Override
            public void saveCallResult(int responseCode, @NonNull List<Post> responseObject, Headers okHttpHeaders, String responseBody) {
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<List<Post>>> createCall() {
                byte[] keyBytes = MyApplication.prefsKeyBytes;
                return CoreRepository.accessServiceAdmin(CoreRepository.this).searchPosts(CoreRepository.accessApiUrl(CoreRepository.this) + "api/mobile/v2/sites/" + siteId + "/products/" + productId + "/posts?search=" + search,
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
     * Removes the post from favorites and stores the returned post after merging in the local
     * state of the tapped post.
     */
    public LiveData<Resource<Post>> unfavoritePost(String finalToken, @Nullable Post clickedPost, long siteId, long productId, long postId) {
        return new NetworkBoundResource<Post, Post>(AppExecutors.getInstance()){
            @Override
            public boolean shouldFetch(@Nullable Post data) {
                return true;
            }

            @Override
            public void saveCallResult(int responseCode, @NonNull Post responseObject, Headers okHttpHeaders, String responseBody) {
                if(responseObject == null)
                    return;
                // Unlike the complete/incomplete path, there is no size check and no -1 retry
                // here. insertPost is called once directly.
                ZentalioUtilities.mergeLocalPostState(clickedPost, responseObject);
                CoreRepository.accessPostDao(CoreRepository.this).insertPost(responseObject);
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<Post>> createCall() {
                byte[] keyBytes = MyApplication.prefsKeyBytes;
                return CoreRepository.accessServiceAdmin(CoreRepository.this).unfavoritePost(CoreRepository.accessApiUrl(CoreRepository.this) + "api/mobile/v2/sites/" + siteId + "/products/" + productId + "/posts/" + postId + "/favorites",
                        finalToken, CoreRepository.accessUserAgent(CoreRepository.this), CoreRepository.accessApiKey(CoreRepository.this), "ANDROID");
            }

            @Nullable
            @Override
            public String getApiCallName() {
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
     * Unfollows a community post and stores the returned copy with followed set to false.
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
                    // Forced to false whatever the response says, so the stored row matches the
                    // action just taken.
                    responseObject.setFollowed(false);
                    responseObject.setDateCreated(System.currentTimeMillis());
                    responseObject.setDateUpdated(System.currentTimeMillis());
                    CommunityPost[] posts = new CommunityPost[Collections.singletonList(responseObject).size()];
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
     * Registers the device push token for a site. Nothing is stored locally.
     */
    public LiveData<Resource<SimpleSuccessModel>> updateFCMID(@Nullable final String firebaseToken, @NonNull final String bearerToken, long siteId)
    {
        return new NetworkBoundResource<SimpleSuccessModel, SimpleSuccessModel>(AppExecutors.getInstance()){
            @Override
            public void saveCallResult(int responseCode, @NonNull SimpleSuccessModel responseObject, @Nullable Headers okHttpHeaders, @Nullable String responseBody) {}

            @Override
            public boolean shouldFetch(@Nullable SimpleSuccessModel data) {
                return true;
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<SimpleSuccessModel>> createCall() {
                HashMap<String, String> params = new HashMap<>();
                params.put("site_id", siteId + "");
                // firebaseToken may be null. HashMap accepts a null value, so the key is still
                // sent.
                params.put("device_token", firebaseToken);
                params.put("device_platform", "ANDROID");
                byte[] keyBytes = MyApplication.prefsKeyBytes;
                // In this call the platform string comes before the API key, unlike the other
                // calls. The argument order must match the updateFCMID service signature.
                return CoreRepository.accessServiceAdmin(CoreRepository.this).updateFCMID(CoreRepository.accessApiUrl(CoreRepository.this) + "api/mobile/v2/devices", bearerToken, CoreRepository.accessUserAgent(CoreRepository.this), "ANDROID", CoreRepository.accessApiKey(CoreRepository.this), params);
            }

            @Nullable
            @Override
            public String getApiCallName() {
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
     * Sends the progress for one post. percentProgress is expected to be between 0 and 100. The
     * site, product and post ids all come from the post itself. The returned post is not saved.
     */
    public LiveData<Resource<Post>> updatePostProgress(String finalToken, @NonNull Post post, @IntRange(from = 0L, to = 100L) int percentProgress) {
        return new NetworkBoundResource<Post, Post>(AppExecutors.getInstance()){
            boolean hasFieldsOver2mb;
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
                HashMap<String, Object> params = new HashMap<>();
                // Sent as an Integer in the body map under the key progress_percent, with no
                // change to its value.
                params.put("progress_percent", percentProgress);
                byte[] keyBytes = MyApplication.prefsKeyBytes;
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
}
