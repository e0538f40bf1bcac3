package zentalio.kajabiapp.networking.v2.apicore;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import zentalio.kajabiapp.customutils.ZentalioUtilities;
import zentalio.kajabiapp.datadogutilities.DatadogUtilities;
import zentalio.kajabiapp.datamodels.dbmodels.Comment;
import zentalio.kajabiapp.datamodels.dbmodels.CommunityComment;
import zentalio.kajabiapp.datamodels.dbmodels.CommunityPost;
import zentalio.kajabiapp.datamodels.dbmodels.Site;
import zentalio.kajabiapp.di.AbsentLiveData;
import zentalio.kajabiapp.misc.AppExecutors;
import zentalio.kajabiapp.misc.Constants;
import zentalio.kajabiapp.misc.MyApplication;
import zentalio.kajabiapp.networking.core.ApiResponse;
import zentalio.kajabiapp.networking.core.NetworkBoundResource;
import zentalio.kajabiapp.networking.core.Resource;
import zentalio.kajabiapp.networking.v2.responses.SimpleSuccessModel;
import zentalio.kajabiapp.persistence.DBUtilityMethods;
import zentalio.kajabiapp.utilities.MiscUtilities;
import zentalio.kajabiapp.utilities.OnTaskCompleteListener;

import okhttp3.Headers;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.ComposeUtil;

/**
 * Builds the v2 mobile API paths, sends them with the user agent, app id and "ANDROID" headers,
 * and mirrors the responses into the local DB.
 */
public class CoreRepository {
    private final String API_URL  = Constants.defaultApiUrlType.apiUrlWL;
    private final String USER_AGENT = new String("SampleMobileApp");
    private final String HEADER_APP_ID = new String(Constants.headerAppIdData);

    /**
     * getSites does nothing while this is null.
     */
    private APIInterfaceV2 serviceAdmin;

    // Fetches the sites of the user and stores them in the local DB

    public void getSites(@NonNull final OnTaskCompleteListener caller, @NonNull final String bearerToken,
                                String memberEmail) {
        // With no service set the method returns without calling the listener, so the caller gets
        // neither 7487 nor 7301.
        if (serviceAdmin == null) {
            return;
        }

        String apiPath = ComposeUtil.appendTwoStrings(new StringBuilder(), API_URL, "api/mobile/v2/sites");
        byte[] prefsKeyBytes = MyApplication.prefsKeyBytes;
        // The base URL, the "ANDROID" platform value and the app id field go with every sites
        // request.
        serviceAdmin.getSitesResponse(apiPath, bearerToken, USER_AGENT,
                "ANDROID", HEADER_APP_ID).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response != null && response.isSuccessful()) {
                    try {
                        String json = response.body().string();
                        Gson gson = CoreRepository.getGson(CoreRepository.this);
                        Type listType = new TypeToken<List<Site>>(){}.getType();
                        List<Site> sites = gson.fromJson(json, listType);

                        // A null or empty parsed list is treated as a failure and nothing is
                        // written.
                        if (!MiscUtilities.isNullOrEmpty(sites)) {
                            // To keep the data in single format for all the needs

                            for (int i = 0; i < sites.size(); i++) {
                                Site site = sites.get(i);
                                if (site != null) {
                                    // Every fetched site is reset to available and not selected.
                                    // selected and unselected are always written as a pair so they
                                    // cannot disagree.
                                    ZentalioUtilities.normalizeSiteUrl(site);
                                    site.setAvailable(true);
                                    site.setSelected(false);
                                    site.setUnselected(true);
                                    // A null email leaves whatever email the parsed site already
                                    // carries.
                                    if (memberEmail != null) {
                                        site.setMemberEmail(memberEmail);
                                    }

                                    // Save current User token against every Site object
                                    site.setBearerToken(bearerToken);

                                    // Both timestamps are set to now on every fetch, so the
                                    // creation time records the last sync rather than the first.
                                    site.setDateCreated(System.currentTimeMillis());
                                    site.setDateUpdated(System.currentTimeMillis());
                                    sites.set(i, site);
                                }
                            }

                            // DB write
                            long rowIds[] = CoreRepository.getSiteDao(CoreRepository.this).insertSites(sites.toArray(new Site[sites.size()]));
                            // Update the sites whose insert failed

                            int j = 0;
                            // Room-style insert ids come back in the same order as the array
                            // passed in, so j indexes back into sites. A -1 marks a row that was
                            // not inserted and is rewritten through updateSite instead. A null
                            // entry makes the update throw, and that is logged and skipped.
                            for (long rowId : rowIds) {
                                if (rowId == -1) {
                                    try {
                                        Site site = sites.get(j);
                                        // Only the listed columns, a fresh update time and the
                                        // token are written here. The available and selected flags
                                        // and the creation time set above are not passed, so those
                                        // keep the stored values.
                                        CoreRepository.getSiteDao(CoreRepository.this).updateSite(site.getId(), site.getMemberEmail(), site.getTitle(),
                                                site.getSettings(), site.getImageUrl(), site.getSiteUrl(), site.getBearerToken(),
                                                site.getCookie(), System.currentTimeMillis());
                                    } catch (Exception e) {
                                        DatadogUtilities.logWarning("Exception while inserting to local DB for table Sites", e, null);
                                    }
                                }

                                j++;
                            }

                            // The only success path: the listener gets the processed list with
                            // 7487. Every other outcome, including an empty list, a null body or a
                            // parse or DB exception, falls through to 7301 with null.
                            caller.onTaskComplete(sites, 7487);
                            return;
                        }

                    } catch (Exception e) {
                        // Parsing or DB error, reported as a failure below
                    }

                }
                caller.onTaskComplete(null, 7301);
            }

            @Override
            public void onFailure (Call < ResponseBody > call, Throwable t){
                // Failure Response
                caller.onTaskComplete(null, 7301);
            }
        });
    }


    public LiveData<Resource<List<Comment>>> getComments(final String bearerToken, final long spId, final long prodId, final long postId,
                                                         final int pageIdx, boolean forceUpdate) {
        return new NetworkBoundResource<List<Comment>, List<Comment>>(AppExecutors.getInstance()) {

            @Override
            public void saveCallResult(int statusCode, @NonNull List<Comment> comments, Headers headers, String string) {
                // A list of more than 100 comments is not saved at all, not even partly. An empty
                // list is also skipped.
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

                            comments.set(i, comment);
                        }
                    }
                    // DB write

                    long rowIds[] = CoreRepository.getCommentsDao(CoreRepository.this).insertComments(comments.toArray(new Comment[comments.size()]));

                    // Insert again the comments whose insert failed

                    int j = 0;
                    // rowIds follows the array order, so j picks the comment whose insert returned
                    // -1. The retry puts the ids back and refreshes only the update time.
                    // dateAdded keeps the value set above.
                    for (long rowId : rowIds) {
                        if (rowId == -1) {
                            try {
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
                if(forceUpdate)
                    return true;

                if (MiscUtilities.isNullOrEmpty(data)) {
                    return true;
                }
                // Freshness is judged only by the first stored comment. A null first entry forces
                // a fetch.
                Comment comment = data.get(0);
                if (comment == null) {
                    return true;
                }

                // Last update time of the stored data
                long lastUpdateTime = comment.getDateUpdated();

                // Get the last api call/update time
                long lastApiCallTime = CoreRepository.getLastAPICallTime2(CoreRepository.this, getApiCallName());

                // The decision uses the app restart time, the stored row's update time and the
                // last recorded call of getApiCallName(), so that name must stay unique per
                // endpoint.
                return DBUtilityMethods.shouldUpdateViaAPICall(CoreRepository.getAppRestartTime(CoreRepository.this), lastUpdateTime, lastApiCallTime);
            }

            @Override
            @NonNull
            public LiveData<ApiResponse<List<Comment>>> createCall() {
                APIInterfaceV2 service = CoreRepository.getServiceAdmin(CoreRepository.this);
                StringBuilder builder = new StringBuilder();
                com.google.android.gms.internal.measurement.a_2.w(CoreRepository.this, builder, "api/mobile/v2/sites/");
                // Example: spId 5, prodId 7, postId 9, pageIdx 2 appends
                // "5/products/7/posts/9/comments?page=2". A pageIdx of 0 or less omits the page
                // query.
                String apiPath = builder.append(spId).append("/products/").append(prodId).append("/posts/").append(postId)
                        .append("/comments").append(pageIdx > 0 ? "?page=" + pageIdx : "").toString();
                String userAgent = CoreRepository.getUserAgent(CoreRepository.this);
                byte[] prefsKeyBytes = MyApplication.prefsKeyBytes;
                return service.getComments(apiPath, bearerToken, userAgent, CoreRepository.getHeaderAppId(CoreRepository.this), "ANDROID");

            }

            @Nullable
            @Override
            public String getApiCallName() {
                return "getComments";
            }

            @Override
            @NonNull
            public LiveData<List<Comment>> loadFromDb() {
                // No stored comments are queried here. The data passed to shouldFetch comes from
                // this call, not from the comments table.
                return com.google.android.gms.internal.measurement.a_2.n(AbsentLiveData.Companion);

            }
        }.getAsLiveData();
    }


    public LiveData<Resource<SimpleSuccessModel>> deleteCommunityComment(@NonNull final String bearerToken, final long spId, final long prodId,
                                                                          final long communityPostParentId,
                                                                         final long communityCommentId) {
        return new NetworkBoundResource<SimpleSuccessModel, SimpleSuccessModel>(AppExecutors.getInstance()) {


            @Override
            public boolean shouldFetch(@Nullable SimpleSuccessModel data) {
                // A delete always goes to the network. There is no cached answer to reuse.
                return true;
            }

            @Override
            public void saveCallResult(int statusCode, @NonNull SimpleSuccessModel data, Headers headers, String string) {
                // Delete community comment from local DB

                try {
                    // Each local cleanup step has its own try, so a failure in one does not stop
                    // the count updates that follow. Errors are swallowed because the server-side
                    // delete already succeeded.
                    CoreRepository.getCommunityCommentDao(CoreRepository.this).deleteCommunityComment(communityCommentId);
                } catch (Exception e) {

                }

                // Decrement comments count of CommunityPost

                try {
                    CommunityPost communityPost = CoreRepository.getCommunityPostDao(CoreRepository.this).getCommunityPostSync(communityPostParentId);
                    if (communityPost != null) {
                        // Clamped at zero, so a count already at 0 stays 0 instead of becoming -1.
                        communityPost.setCommentsCount(Math.max(0, communityPost.getCommentsCount() - 1));
                        communityPost.setDateUpdated(System.currentTimeMillis());

                        List<CommunityComment> recentComments;
                        // A null or empty recent list becomes an empty list and the filter below
                        // is skipped, leaving the post's list untouched.
                        if (MiscUtilities.isNullOrEmpty(communityPost.getRecentComments())) {
                            recentComments = new ArrayList<>();
                        } else {
                            recentComments = communityPost.getRecentComments();
                        }

                        if (!MiscUtilities.isNullOrEmpty(recentComments)) {
                            // Remove the comment from the recent comments list
                            List<CommunityComment> recentCommentsList = new ArrayList<>();
                            Iterator<CommunityComment> recentCommentsIter = recentComments.iterator();
                            if (recentCommentsIter != null) {
                                while (recentCommentsIter.hasNext()) {
                                    CommunityComment commentObj = recentCommentsIter.next();
                                    // The list is rebuilt without the deleted id. Null entries are
                                    // dropped as a side effect.
                                    if (commentObj != null && commentObj.getId() != communityCommentId) {
                                        recentCommentsList.add(commentObj);
                                    }
                                }
                            }
                            communityPost.setRecentComments(recentCommentsList);

                        }

                        // The post is written back with the lowered count and the filtered recent
                        // list.
                        CoreRepository.getCommunityPostDao(CoreRepository.this).insertCommunityPost(communityPost);

                    }

                } catch (Exception e) {

                }

                // Decrement replies count of parent CommunityComment (if applicable)

                try {
                    // Ids of 0 or below skip the reply-count step.
                    if (communityPostParentId > 0) {
                        CommunityComment parentCommunityComment = CoreRepository.getCommunityCommentDao(CoreRepository.this).getCommunityCommentSync(communityPostParentId);
                        if (parentCommunityComment != null) {
                            // Same clamp as the post count: 0 stays 0.
                            parentCommunityComment.setRepliesCount(Math.max(0, parentCommunityComment.getRepliesCount() - 1));
                            parentCommunityComment.setDateUpdated(System.currentTimeMillis());

                            CoreRepository.getCommunityCommentDao(CoreRepository.this).insertCommunityComment(parentCommunityComment);

                        }
                    }

                } catch (Exception e) {

                }

            }

            @Override
            @NonNull
            public LiveData<ApiResponse<SimpleSuccessModel>> createCall() {
                APIInterfaceV2 service = CoreRepository.getServiceAdmin(CoreRepository.this);
                StringBuilder builder = new StringBuilder();
                com.google.android.gms.internal.measurement.a_2.w(CoreRepository.this, builder, "api/mobile/v2/sites/");
                // Example: spId 5, prodId 7, post 9, comment 11 appends
                // "5/products/7/community/posts/9/comments/11".
                String apiPath = builder.append(spId).append("/products/").append(prodId).append("/community/posts/")
                        .append(communityPostParentId).append("/comments/").append(communityCommentId).toString();
                String userAgent = CoreRepository.getUserAgent(CoreRepository.this);
                byte[] prefsKeyBytes = MyApplication.prefsKeyBytes;
                return service.deleteCommunityComment(apiPath, bearerToken, userAgent, CoreRepository.getHeaderAppId(CoreRepository.this), "ANDROID");

            }

            @Nullable
            @Override
            public String getApiCallName() {
                return "deleteCommunityComment";
            }

            @Override
            @NonNull
            public LiveData<SimpleSuccessModel> loadFromDb() {
                return com.google.android.gms.internal.measurement.a_2.n(AbsentLiveData.Companion);
            }
        }.getAsLiveData();
    }


    public LiveData<Resource<SimpleSuccessModel>> deleteCommunityPost(@NonNull final String bearerToken, final long spId, final long prodId,
                                                                          final long communityPostId) {
        return new NetworkBoundResource<SimpleSuccessModel, SimpleSuccessModel>(AppExecutors.getInstance()) {



            @Override
            public boolean shouldFetch(@Nullable SimpleSuccessModel data) {
                // Always fetches, the same as deleteCommunityComment.
                return true;
            }

            @Override
            public void saveCallResult(int statusCode, @NonNull SimpleSuccessModel data, Headers headers, String string) {
                // Delete from DB

                try {
                    // The local row is removed only in this step. If it throws, the post stays in
                    // the DB with no warning logged.
                    CoreRepository.getCommunityPostDao(CoreRepository.this).deleteCommunityPost(communityPostId);
                } catch (Exception e) {

                }
            }

            @Override
            @NonNull
            public LiveData<ApiResponse<SimpleSuccessModel>> createCall() {
                APIInterfaceV2 service = CoreRepository.getServiceAdmin(CoreRepository.this);
                StringBuilder builder = new StringBuilder();
                com.google.android.gms.internal.measurement.a_2.w(CoreRepository.this, builder, "api/mobile/v2/sites/");
                String apiPath = builder.append(spId).append("/products/").append(prodId).append("/community/posts/")
                        .append(communityPostId).toString();
                String userAgent = CoreRepository.getUserAgent(CoreRepository.this);
                byte[] prefsKeyBytes = MyApplication.prefsKeyBytes;
                return service.deleteCommunityPost(apiPath, bearerToken, userAgent, CoreRepository.getHeaderAppId(CoreRepository.this), "ANDROID");

            }

            @Nullable
            @Override
            public String getApiCallName() {
                return "deleteCommunityPost";
            }

            @Override
            @NonNull
            public LiveData<SimpleSuccessModel> loadFromDb() {
                return com.google.android.gms.internal.measurement.a_2.n(AbsentLiveData.Companion);
            }
        }.getAsLiveData();
    }


    public LiveData<Resource<CommunityComment>> getCommunityComment(@NonNull final String bearerToken, final long spId, final long prodId,
                                                                    final long parentCommunityPostId,
                                                                    final long commentId, boolean forceUpdate) {
        return new NetworkBoundResource<CommunityComment, CommunityComment>(AppExecutors.getInstance()) {


            @Override
            public void saveCallResult(int statusCode, @NonNull CommunityComment communityComment, Headers headers, String string) {
                // Guards against a null body despite the @NonNull annotation.
                if (communityComment != null) {
                    // Add extra param which the DB needs, if required

                    communityComment.setProductId(prodId);
                    communityComment.setCommunityId(prodId); // refer itself
                    communityComment.setSiteId(spId);
                    communityComment.setParentCommunityPostId(parentCommunityPostId);
                    // The creation time is reset on every fetch, like the update time.
                    communityComment.setDateCreated(System.currentTimeMillis());
                    communityComment.setDateUpdated(System.currentTimeMillis());
                    // DB write

                    List<CommunityComment> listOfOne = Collections.singletonList(communityComment);

                    long rowIds[] = CoreRepository.getCommunityCommentDao(CoreRepository.this).insertCommunityComment(listOfOne.toArray(new CommunityComment[listOfOne.size()]));

                    // Insert again the comments whose insert failed

                    int j = 0;
                    // A single-element array means at most one retry, with the same object.
                    for (long rowId : rowIds) {
                        if (rowId == -1) {
                            try {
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

                if(forceUpdate)
                    return true;

                // Nothing stored for this id forces a fetch.
                if (data == null) {
                    return true;
                }

                // Last update time of the stored data
                long lastUpdateTime = data.getDateUpdated();

                // Get the last api call/update time
                long lastApiCallTime = CoreRepository.getLastAPICallTime2(CoreRepository.this, getApiCallName());

                return DBUtilityMethods.shouldUpdateViaAPICall(CoreRepository.getAppRestartTime(CoreRepository.this), lastUpdateTime, lastApiCallTime);
            }

            @Override
            @NonNull
            public LiveData<ApiResponse<CommunityComment>> createCall() {
                APIInterfaceV2 service = CoreRepository.getServiceAdmin(CoreRepository.this);
                StringBuilder builder = new StringBuilder();
                com.google.android.gms.internal.measurement.a_2.w(CoreRepository.this, builder, "api/mobile/v2/sites/");
                String apiPath = builder.append(spId).append("/products/").append(prodId).append("/community/posts/")
                        .append(parentCommunityPostId).append("/comments/").append(commentId).toString();
                String userAgent = CoreRepository.getUserAgent(CoreRepository.this);
                byte[] prefsKeyBytes = MyApplication.prefsKeyBytes;
                return service.getCommunityComment(apiPath, bearerToken, userAgent, CoreRepository.getHeaderAppId(CoreRepository.this), "ANDROID");

            }

            @Nullable
            @Override
            public String getApiCallName() {
                return "getCommunityComment";
            }


            @Override
            @NonNull
            public LiveData<CommunityComment> loadFromDb() {
                // The stored comment is looked up by commentId alone. The site, product and post
                // ids are used only in the request path.
                return CoreRepository.getCommunityCommentDao(CoreRepository.this).getCommunityComment(commentId);
            }
        }.getAsLiveData();
    }



    public LiveData<Resource<CommunityPost>> getCommunityPost(@NonNull final String bearerToken, final long spId, final long prodId,
                                                              final long postId, boolean forceUpdate) {
        return new NetworkBoundResource<CommunityPost, CommunityPost>(AppExecutors.getInstance()) {


            @Override
            public void saveCallResult(int statusCode, @NonNull CommunityPost communityPost, Headers headers, String string) {
                if (communityPost != null) {
                    // Add extra param which the DB needs, if required

                    communityPost.setProductId(prodId);
                    communityPost.setCommunityId(prodId); // refer itself
                    communityPost.setSiteId(spId);
                    // Both timestamps are refreshed on every fetch, so dateCreated does not keep
                    // the first insert time.
                    communityPost.setDateCreated(System.currentTimeMillis());
                    communityPost.setDateUpdated(System.currentTimeMillis());
                    // DB write

                    List<CommunityPost> listOfOne = Collections.singletonList(communityPost);

                    long rowIds[] = CoreRepository.getCommunityPostDao(CoreRepository.this).insertCommunityPost(listOfOne.toArray(new CommunityPost[listOfOne.size()]));


                    // Insert again the posts whose insert failed

                    int j = 0;
                    // At most one retry, with the same object that was just rejected.
                    for (long rowId : rowIds) {
                        if (rowId == -1) {
                            try {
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

                if(forceUpdate)
                    return true;

                // Nothing stored for this id forces a fetch.
                if (data == null) {
                    return true;
                }

                // Last update time of the stored data
                long lastUpdateTime = data.getDateUpdated();

                // Get the last api call/update time
                long lastApiCallTime = CoreRepository.getLastAPICallTime2(CoreRepository.this, getApiCallName());

                return DBUtilityMethods.shouldUpdateViaAPICall(CoreRepository.getAppRestartTime(CoreRepository.this), lastUpdateTime, lastApiCallTime);
            }

            @Override
            @NonNull
            public LiveData<ApiResponse<CommunityPost>> createCall() {
                APIInterfaceV2 service = CoreRepository.getServiceAdmin(CoreRepository.this);
                StringBuilder builder = new StringBuilder();
                com.google.android.gms.internal.measurement.a_2.w(CoreRepository.this, builder, "api/mobile/v2/sites/");
                // Example: spId 5, prodId 7, postId 9 appends "5/products/7/community/posts/9".
                String apiPath = builder.append(spId).append("/products/").append(prodId).append("/community/posts/")
                        .append(postId).toString();
                String userAgent = CoreRepository.getUserAgent(CoreRepository.this);
                byte[] prefsKeyBytes = MyApplication.prefsKeyBytes;
                return service.getCommunityPost(apiPath, bearerToken, userAgent, CoreRepository.getHeaderAppId(CoreRepository.this), "ANDROID");

            }

            @Nullable
            @Override
            public String getApiCallName() {
                return "getCommunityPost";
            }


            @Override
            @NonNull
            public LiveData<CommunityPost> loadFromDb() {
                // The stored post is read by postId only, whatever site or product it was saved
                // under.
                return CoreRepository.getCommunityPostDao(CoreRepository.this).getCommunityPost(postId);
            }
        }.getAsLiveData();
    }

}
