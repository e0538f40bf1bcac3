package zentalio.kajabiapp.networking.v2.apicore;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import zentalio.kajabiapp.customutils.ZentalioUtilities;
import zentalio.kajabiapp.datadogutilities.DatadogUtilities;
import zentalio.kajabiapp.datamodels.dbmodels.CommunityMember;
import zentalio.kajabiapp.datamodels.dbmodels.CommunityPost;
import zentalio.kajabiapp.datamodels.dbmodels.Post;
import zentalio.kajabiapp.datamodels.dbmodels.PostCategory;
import zentalio.kajabiapp.datamodels.misc.CaptionsSRTObject;
import zentalio.kajabiapp.di.AbsentLiveData;
import zentalio.kajabiapp.misc.AppExecutors;
import zentalio.kajabiapp.networking.core.ApiResponse;
import zentalio.kajabiapp.networking.core.NetworkBoundResource;
import zentalio.kajabiapp.networking.core.Resource;
import zentalio.kajabiapp.networking.v2.responses.FeedPostPinnedPostResponse;
import zentalio.kajabiapp.networking.v2.responses.MentionablesResponse;
import zentalio.kajabiapp.persistence.DBUtilityMethods;
import zentalio.kajabiapp.utilities.MiscUtilities;

import okhttp3.Headers;

import unnamed.ComposeUtil;

/**
 * This class contains network calls used in multiple views throughout the app.
 */
public class CoreRepository {

    // PRODUCTS
    public LiveData<Resource<Post>> favoritePost(final String bearerToken, final @Nullable Post currentPostLocalCopy, final long siteId, final long productId, final long postId){
        // Each call builds a new resource, so no state carries over between calls.
        return new NetworkBoundResource<Post, Post>(AppExecutors.getInstance()){
            @Override
            public boolean shouldFetch(@Nullable Post data) {
                // always get fresh data from server (since this is interaction)
                return true;
            }

            @Override
            public void saveCallResult(int responseCode, @NonNull Post item, Headers responseHeaders, String responseBody) {
                // @NonNull is not checked at runtime, so an empty response body can still arrive
                // here as null. In that case nothing is written.
                if (item == null){
                    return;
                }

                // merge the local post state into the returned item instead of just inserting item.
                ZentalioUtilities.mergeLocalPostState(currentPostLocalCopy, item);
                CoreRepository.getPostDao(CoreRepository.this).insertPost(item);
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<Post>> createCall() {
                StringBuilder builder = new StringBuilder();
                com.google.android.gms.internal.measurement.a_2.w(CoreRepository.this, builder, "api/mobile/v2/sites/");
                builder.append(siteId).append("/products/").append(productId).append("/posts/");
                String url = ComposeUtil.appendAndBuild(postId, "/favorites", builder);
                return CoreRepository.getServiceAdmin(CoreRepository.this).favoritePost(url, bearerToken, CoreRepository.getUserAgent(CoreRepository.this),
                        CoreRepository.getHeaderAppId(CoreRepository.this), "ANDROID");
            }

            @NonNull
            @Override
            public LiveData<Post> loadFromDb() {
                // No cached copy is offered, so the result shown always comes from the network
                // response.
                return com.google.android.gms.internal.measurement.a_2.n(AbsentLiveData.Companion);
            }

            @Nullable
            @Override
            public String getApiCallName(){
                return "favoritePost";
            }
        }.getAsLiveData();
    }

    /**
     * Follows a community post and saves the returned post as followed. There is no local read, so
     * the emitted value comes from the server.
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
                    // The community id is stored as the product id. The feed saves below do the
                    // same, and queries by either id depend on that.
                    item.setCommunityId(productId);
                    item.setSiteId(siteId);
                    // The row is marked followed here instead of taking the server value, because
                    // this call only ever follows.
                    item.setFollowed(true);
                    // Both dates are set to the time of saving, so the created date is overwritten
                    // on every follow. Freshness checks then count from this save, not from any
                    // server time.
                    item.setDateCreated(System.currentTimeMillis());
                    item.setDateUpdated(System.currentTimeMillis());
                    final List<CommunityPost> items = Collections.singletonList(item);
                    // An id of -1 marks a row the batch insert did not write. ids and postArray
                    // are built from the same list in the same order, so ids[x] belongs to
                    // postArray[x], and only that post is inserted again on its own.
                    long[] ids = CoreRepository.getCommunityPostDao(CoreRepository.this).insertCommunityPost(items.toArray(new CommunityPost[items.size()]));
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
                com.google.android.gms.internal.measurement.a_2.w(CoreRepository.this, builder, "api/mobile/v2/sites/");
                builder.append(siteId).append("/products/").append(productId).append("/community/posts/");
                String url = ComposeUtil.appendAndBuild(postId, "/follow", builder);
                return CoreRepository.getServiceAdmin(CoreRepository.this).followCommunityPost(url, bearerToken, CoreRepository.getUserAgent(CoreRepository.this),
                        CoreRepository.getHeaderAppId(CoreRepository.this), "ANDROID");
            }

            @NonNull
            @Override
            public LiveData<CommunityPost> loadFromDb() {
                return com.google.android.gms.internal.measurement.a_2.n(AbsentLiveData.Companion);
            }

            @Nullable
            @Override
            public String getApiCallName() {
                return "followCommunityPost";
            }
        }.getAsLiveData();
    }

    /**
     * Loads a product's post categories. It fetches when forced, when there is no cache, when the
     * first cached entry is null, or when shouldUpdateViaAPICall says the cache is stale.
     */
    public LiveData<Resource<List<PostCategory>>> getAllPosts(final String bearerToken, final long siteId, final long productId, final boolean forceUpdate){
        return new NetworkBoundResource<List<PostCategory>, List<PostCategory>>(AppExecutors.getInstance()){

            // set once a fetched category is 2mb or larger; the local DB is then not read.
            boolean hasFieldsOver2mb = false;

            @Override
            public void saveCallResult(int responseCode, @NonNull List<PostCategory> item, Headers responseHeaders, String responseBody) {
                if (item == null || MiscUtilities.isNullOrEmpty(item) ){
                    return;
                }

                for (PostCategory postCategory: item) {
                    if (postCategory == null){
                        continue;
                    } else if (!hasFieldsOver2mb){
                        hasFieldsOver2mb = CoreRepository.hasTooLargeFields2(CoreRepository.this, postCategory);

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
                // updatePostCategories2 here. The flag only affects logging and later reads.
                CoreRepository.updatePostCategories2(CoreRepository.this, item, siteId, productId);
            }

            @Override
            public boolean shouldFetch(@Nullable List<PostCategory> data) {
                if (forceUpdate){
                    return true;
                }

                // need to fetch data
                if (MiscUtilities.isNullOrEmpty(data)){
                    return true;
                }

                // The first category's dateUpdated stands for the whole cached list. A null first
                // entry is treated as no usable cache.
                PostCategory first = data.get(0);
                if (first == null){
                    return true;
                }

                // check if we should wait to fetch cached data or get new blobs from the server.
                long lastUpdated = first.getDateUpdated();
                // The last call time is looked up by getApiCallName(), so renaming that string
                // makes this read a different record.
                long callTime = CoreRepository.getLastAPICallTime2(CoreRepository.this, getApiCallName());
                long restartTime = CoreRepository.getAppRestartTime(CoreRepository.this);
                boolean shouldUpdate = DBUtilityMethods.shouldUpdateViaAPICall(restartTime, lastUpdated, callTime);

                return shouldUpdate;
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<List<PostCategory>>> createCall() {
                StringBuilder builder = new StringBuilder();
                com.google.android.gms.internal.measurement.a_2.w(CoreRepository.this, builder, "api/mobile/v2/sites/");
                builder.append(siteId).append("/products/");
                String url = ComposeUtil.appendAndBuild(productId, "/categories_posts", builder);
                return CoreRepository.getServiceAdmin(CoreRepository.this).getPosts(url, bearerToken, CoreRepository.getUserAgent(CoreRepository.this),
                        CoreRepository.getHeaderAppId(CoreRepository.this), "ANDROID");
            }

            @NonNull
            @Override
            public LiveData<List<PostCategory>> loadFromDb() {
                // The flag is only set in saveCallResult. Reads made before the first save in this
                // resource still go to the DB, and they rely on the catch below.
                if (hasFieldsOver2mb){
                    return com.google.android.gms.internal.measurement.a_2.n(AbsentLiveData.Companion);
                }

                try {
                    return CoreRepository.getPostCategoryDao(CoreRepository.this).getPostCategories(productId);
                } catch (RuntimeException runtimeException){
                    // reading may fail on too large data; fall back to no cached data
                    return com.google.android.gms.internal.measurement.a_2.n(AbsentLiveData.Companion);
                }
            }

            @Nullable
            @Override
            public String getApiCallName(){
                // This name keys the last-call-time lookup in shouldFetch. It does not match the
                // method name getAllPosts.
                return "getPostCategories";
            }
        }.getAsLiveData();
    }

    /**
     * Fetches captions for one media item. The siteId and mediaId form the URL, and productId and
     * postId are only stamped onto the results.
     */
    public LiveData<Resource<List<CaptionsSRTObject>>> getClosedCaptions(final @NonNull String bearerToken, final long siteId, final long productId, final long postId, final long mediaId, final boolean forceUpdate) {
        return new NetworkBoundResource<List<CaptionsSRTObject>, List<CaptionsSRTObject>>(AppExecutors.getInstance()) {
            @Override
            public void saveCallResult(int responseCode, @NonNull List<CaptionsSRTObject> item, Headers responseHeaders, String responseBody) {
                if (item == null || MiscUtilities.isNullOrEmpty(item)) {
                    return;
                }

                // Each non-null caption is tagged with the site, product and post ids in place.
                // Null entries stay where they are.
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

            @Override
            public boolean shouldFetch(@Nullable List<CaptionsSRTObject> data) {
                if (forceUpdate) {
                    return true;
                }

                if (MiscUtilities.isNullOrEmpty(data)) {
                    return true;
                }

                CaptionsSRTObject first = data.get(0);

                return true;
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<List<CaptionsSRTObject>>> createCall() {
                StringBuilder builder = new StringBuilder();
                com.google.android.gms.internal.measurement.a_2.w(CoreRepository.this, builder, "api/mobile/v2/sites/");
                // The captions path uses only the site and media ids; the product and post ids do
                // not appear in the URL.
                builder.append(siteId).append("/videos/");
                String url = ComposeUtil.appendAndBuild(mediaId, "/captions", builder);
                return CoreRepository.getServiceAdmin(CoreRepository.this).getCaptions(url, bearerToken, CoreRepository.getUserAgent(CoreRepository.this),
                        CoreRepository.getHeaderAppId(CoreRepository.this), "ANDROID");
            }

            @NonNull
            @Override
            public LiveData<List<CaptionsSRTObject>> loadFromDb() {
                return com.google.android.gms.internal.measurement.a_2.n(AbsentLiveData.Companion);
            }

            @Nullable
            @Override
            public String getApiCallName() {
                return "getCaptions";
            }
        }.getAsLiveData();
    }

    /**
     * Returns one community member. It reads the cached row by memberId first and refetches when
     * forced, when nothing is cached, or when the row is stale.
     */
    public LiveData<Resource<CommunityMember>> getCommunityMember(final @NonNull String bearerToken, final long siteId, final long productId, final long memberId, final boolean forceUpdate) {
        return new NetworkBoundResource<CommunityMember, CommunityMember>(AppExecutors.getInstance()){

            @Override
            public void saveCallResult(int responseCode, @NonNull CommunityMember item, Headers responseHeaders, String responseBody) {
                if (item != null) {
                    item.setProductId(productId);
                    item.setSiteId(siteId);
                    // Both dates are set to the time of saving. shouldFetch later compares
                    // getDateUpdated() against the last call and restart times.
                    item.setDateCreated(System.currentTimeMillis());
                    item.setDateUpdated(System.currentTimeMillis());
                    final List<CommunityMember> items = Collections.singletonList(item);
                    // The member is inserted as a one-element array so it can use the same -1
                    // retry loop as the community posts. With one item, x only ever reaches 0.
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

                // No cached row means there is nothing to check for freshness, so the member is
                // fetched.
                if (data == null) {
                    return true;
                }

                long lastUpdated = data.getDateUpdated();
                // The freshness decision combines three times: the app restart time, when this
                // member row was last saved, and the last call made under getApiCallName().
                long callTime = CoreRepository.getLastAPICallTime2(CoreRepository.this, getApiCallName());
                long restartTime = CoreRepository.getAppRestartTime(CoreRepository.this);

                boolean shouldUpdate = DBUtilityMethods.shouldUpdateViaAPICall(restartTime, lastUpdated, callTime);

                return shouldUpdate;
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<CommunityMember>> createCall() {
                StringBuilder builder = new StringBuilder();
                com.google.android.gms.internal.measurement.a_2.w(CoreRepository.this, builder, "api/mobile/v2/sites/");
                // The member id is the last path segment, with no query string.
                String url = builder.append(siteId).append("/products/").append(productId).append("/community/members/")
                        .append(memberId).toString();
                return CoreRepository.getServiceAdmin(CoreRepository.this).getCommunityMember(url, bearerToken, CoreRepository.getUserAgent(CoreRepository.this),
                        CoreRepository.getHeaderAppId(CoreRepository.this), "ANDROID");
            }

            @NonNull
            @Override
            public LiveData<CommunityMember> loadFromDb() {
                // The cache is looked up by memberId alone, though site and product ids are stored
                // on the row.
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
     * Fetches the list of mentionable members for a product's community. The list is never cached,
     * so every call goes to the server.
     */
    public LiveData<Resource<List<MentionablesResponse>>> getCommunityMentionables(final @NonNull String bearerToken, final long siteId, final long productId) {
        return new NetworkBoundResource<List<MentionablesResponse>, List<MentionablesResponse>>(AppExecutors.getInstance()){

            @Override
            public void saveCallResult(int responseCode, @NonNull final List<MentionablesResponse> item, Headers responseHeaders, String responseBody) {
                // mentionables are not stored locally
            }

            @Override
            public boolean shouldFetch(@Nullable List<MentionablesResponse> data) {
                return true;
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<List<MentionablesResponse>>> createCall() {
                StringBuilder builder = new StringBuilder();
                com.google.android.gms.internal.measurement.a_2.w(CoreRepository.this, builder, "api/mobile/v2/sites/");
                builder.append(siteId).append("/products/");
                String url = ComposeUtil.appendAndBuild(productId, "/community/mentionables", builder);
                return CoreRepository.getServiceAdmin(CoreRepository.this).getCommunityMentionables(url, bearerToken, CoreRepository.getUserAgent(CoreRepository.this),
                        CoreRepository.getHeaderAppId(CoreRepository.this), "ANDROID");
            }

            @NonNull
            @Override
            public LiveData<List<MentionablesResponse>> loadFromDb() {
                return com.google.android.gms.internal.measurement.a_2.n(AbsentLiveData.Companion);
            }

            @Nullable
            @Override
            public String getApiCallName() {
                return "getCommunityMentionables";
            }
        }.getAsLiveData();
    }

    /**
     * Fetches one page of a product's community feed and stores its posts. The pinned-post part of
     * the response is not saved here.
     */
    public LiveData<Resource<FeedPostPinnedPostResponse>> getCommunityPosts(final @NonNull String bearerToken, final long siteId, final long productId, final int pageNum, final boolean forceUpdate){
        return new NetworkBoundResource<FeedPostPinnedPostResponse, FeedPostPinnedPostResponse>(AppExecutors.getInstance()){

            @Override
            public boolean shouldFetch(@Nullable FeedPostPinnedPostResponse data) {
                return true;
            }

            @Override
            public void saveCallResult(int responseCode, @NonNull FeedPostPinnedPostResponse oneItem, Headers responseHeaders, String responseBody) {
                if (oneItem != null) {
                    List<CommunityPost> item = new ArrayList<>();
                    // Posts are copied into a new list, so a null posts field becomes an empty
                    // list and the save returns early with nothing written.
                    if (oneItem.getPosts() != null) {
                        item.addAll(oneItem.getPosts());
                    }

                    // An empty page writes nothing, so rows saved from earlier pages are left as
                    // they are.
                    if (MiscUtilities.isNullOrEmpty(item)) {
                        return;
                    }

                    for (int i = 0; i < item.size(); i++) {
                        CommunityPost allPosts = item.get(i);
                        if (allPosts != null) {
                            allPosts.setSiteId(siteId);
                            allPosts.setProductId(productId);
                            allPosts.setCommunityId(productId);
                            // Every saved post gets the same site, product and community ids and
                            // the current time, so all posts in a page share one update time.
                            allPosts.setDateCreated(System.currentTimeMillis());
                            allPosts.setDateUpdated(System.currentTimeMillis());
                            item.set(i, allPosts);
                        }
                    }

                    final List<CommunityPost> items = item;
                    // The whole page goes in as one batch first. Any row reported back as -1 is
                    // retried one at a time below, with x as the shared index into ids and
                    // postArray.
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
                com.google.android.gms.internal.measurement.a_2.w(CoreRepository.this, builder, "api/mobile/v2/sites/");
                // A page of 0 or below adds no query, so page 0 and page 1 are both possible first
                // pages. For example, page 3 gives ".../community/feed?page=3", and page 0 gives
                // ".../community/feed".
                String url = builder.append(siteId).append("/products/").append(productId).append("/community/feed")
                        .append(pageNum > 0 ? "?page=" + pageNum : "").toString();
                return CoreRepository.getServiceAdmin(CoreRepository.this).getFeed(url, bearerToken, CoreRepository.getUserAgent(CoreRepository.this),
                        CoreRepository.getHeaderAppId(CoreRepository.this), "ANDROID");

            }

            @NonNull
            @Override
            public LiveData<FeedPostPinnedPostResponse> loadFromDb() {
                return com.google.android.gms.internal.measurement.a_2.n(AbsentLiveData.Companion);
            }

            @Nullable
            @Override
            public String getApiCallName() {
                return "getCommunityPosts";
            }
        }.getAsLiveData();
    }

    /**
     * Same as getCommunityPosts, but the feed is filtered by topicId, which is always sent, even
     * when it is 0.
     */
    public LiveData<Resource<FeedPostPinnedPostResponse>> getCommunityPostsWithTopic(final @NonNull String bearerToken, final long siteId, final long productId, final int pageNum, final long topicId, final boolean forceUpdate){
        return new NetworkBoundResource<FeedPostPinnedPostResponse, FeedPostPinnedPostResponse>(AppExecutors.getInstance()){

            @Override
            public void saveCallResult(int responseCode, @NonNull FeedPostPinnedPostResponse oneItem, Headers responseHeaders, String responseBody) {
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
                    // This is the same batch-then-retry insert as in getCommunityPosts. Rows keep
                    // their list order, so the x-th id matches the x-th post.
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

            @Override
            public boolean shouldFetch(@Nullable FeedPostPinnedPostResponse data) {
                if (forceUpdate) {
                    return true;
                }

                // Nothing is ever loaded from the DB here, so data is null and every call fetches.
                if (data == null) {
                    return true;
                }

                MiscUtilities.isNullOrEmpty(data.getPosts());

                return true;
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<FeedPostPinnedPostResponse>> createCall() {
                StringBuilder builder = new StringBuilder();
                com.google.android.gms.internal.measurement.a_2.w(CoreRepository.this, builder, "api/mobile/v2/sites/");
                // Page and topic share one query string. A page above 0 opens it with "?page=" and
                // topic_id follows after "&"; otherwise topic_id opens it with "?". For example,
                // page 2 and topic 7 end in "/community/feed?page=2&topic_id=7", and page 0 with
                // topic 7 ends in "/community/feed?topic_id=7".
                String url = builder.append(siteId).append("/products/").append(productId).append("/community/feed")
                        .append(pageNum > 0 ? "?page=" + pageNum : "").append(pageNum > 0 ? "&" : "?")
                        .append("topic_id=").append(topicId).toString();
                return CoreRepository.getServiceAdmin(CoreRepository.this).getFeed(url, bearerToken, CoreRepository.getUserAgent(CoreRepository.this),
                        CoreRepository.getHeaderAppId(CoreRepository.this), "ANDROID");

            }

            @NonNull
            @Override
            public LiveData<FeedPostPinnedPostResponse> loadFromDb() {
                return com.google.android.gms.internal.measurement.a_2.n(AbsentLiveData.Companion);
            }

            @Nullable
            @Override
            public String getApiCallName() {
                return "getCommunityPostsWithTopic";
            }
        }.getAsLiveData();

    }

}
