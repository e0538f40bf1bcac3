package zentalio.kajabiapp.networking.v2.apicore;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import zentalio.kajabiapp.datadogutilities.DatadogUtilities;
import zentalio.kajabiapp.datamodels.ForStaticClasses;
import zentalio.kajabiapp.datamodels.dbmodels.Comment;
import zentalio.kajabiapp.datamodels.dbmodels.CommunityComment;
import zentalio.kajabiapp.datamodels.dbmodels.CommunityPost;
import zentalio.kajabiapp.di.AbsentLiveData;
import zentalio.kajabiapp.misc.AppExecutors;
import zentalio.kajabiapp.networking.core.ApiResponse;
import zentalio.kajabiapp.networking.core.NetworkBoundResource;
import zentalio.kajabiapp.networking.core.Resource;
import zentalio.kajabiapp.networking.v2.requests.CommunityPostCommentBodyObj;
import zentalio.kajabiapp.networking.v2.responses.SimpleSuccessModel;
import zentalio.kajabiapp.utilities.MiscUtilities;
import zentalio.kajabiapp.utilities.StringUtilities;

import okhttp3.Headers;

/**
 * Repository for community posts and comments, comment edits and device-token removal. Each method
 * returns the LiveData of a NetworkBoundResource that always calls the server and never serves a
 * cached value first.
 */
public class CoreRepository {

    public LiveData<Resource<CommunityComment>> createCommunityComment(@NonNull final String accessToken,
                                                                       CommunityComment item,
                                                                       @Nullable String uploadedFileUrl,
                                                                       @Nullable ForStaticClasses.MediaEmbedType mediaEmbedType) {

        return new NetworkBoundResource<CommunityComment, CommunityComment>(AppExecutors.getInstance()) {

            @Override
            public boolean shouldFetch(@Nullable CommunityComment data) {
                // These are write calls, so every request goes to the network whatever is stored
                // locally.
                return true;
            }

            @Override
            public void saveCallResult(int code, @NonNull CommunityComment responseModel,
                                          @Nullable Headers headers, @Nullable String errorBodyString) {

                // The parameter is annotated non-null but is still checked; on null nothing is
                // written to the local database.
                if(responseModel == null) return;
                // The site, product, community and post ids come from the request item, so the
                // stored row carries the same keys as the comment the caller sent.
                responseModel.setProductId(item.getProductId());
                responseModel.setCommunityId(item.getCommunityId());
                responseModel.setSiteId(item.getSiteId());
                responseModel.setParentCommunityPostId(item.getParentCommunityPostId());

                // A parent id of zero or less means a top-level comment, so the response's own
                // parent id is kept in that case.
                if(item.getParent_id() > 0) {
                    responseModel.setParent_id(item.getParent_id());
                }

                // Both dates are the local save time, not a time taken from the response.
                responseModel.setDateUpdated(System.currentTimeMillis());
                responseModel.setDateCreated(System.currentTimeMillis());

                final List<CommunityComment> dbModel = Collections.singletonList(responseModel);
                CommunityComment[] array = new CommunityComment[dbModel.size()];

                // The insert returns one row id per array element, here a single element.
                long[] dbResult = getCommunityCommentDao().insertCommunityComment(dbModel.toArray(array));
                int innerIndex = 0;
                for(long currentID : dbResult){

                    // A result of -1 marks an element the insert did not write. That element is
                    // inserted once more on its own, and a failure there is only logged.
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

                    // Keeps the array position in step with the result position.
                    innerIndex++;
                }

                // The counters below are updated only after the comment row is saved. A failure
                // here does not undo that save.
                try {

                    //update reply count for parent comment
                    if(responseModel.getParent_id() > 0) {
                        // The parent comment is read by the parent id on the response, which holds
                        // the request's parent id whenever that id was positive.
                        CommunityComment parentCommunityComment = getCommunityCommentDao().getCommunityCommentSync(responseModel.getParent_id());

                        if (parentCommunityComment != null) {
                            // The result is never below zero. A stored count of 4 becomes 5, and a
                            // stored count of -5 gives 0.
                            parentCommunityComment.setRepliesCount(Math.max(0, (parentCommunityComment.getRepliesCount() + 1)));
                            parentCommunityComment.setDateUpdated(System.currentTimeMillis());

                            getCommunityCommentDao().insertCommunityComment(parentCommunityComment);
                        }
                    }

                    //update comment count for main post
                    CommunityPost parentCommunityPost = getCommunityPostDao().getCommunityPostSync(responseModel.getParentCommunityPostId());

                    // If the post has no local row, its comment count and recent comments stay
                    // unchanged.
                    if(parentCommunityPost != null) {
                        parentCommunityPost.setCommentsCount(Math.max(0, (parentCommunityPost.getCommentsCount() + 1)));
                        parentCommunityPost.setDateUpdated(System.currentTimeMillis());

                        // A non-empty stored list is reused and extended. Otherwise a new list is
                        // started. The new comment goes at the end, and this code sets no size
                        // limit.
                        List<CommunityComment> latestComments = !MiscUtilities.isListNullOrEmpty(parentCommunityPost.getRecentComments()) ? parentCommunityPost.getRecentComments() : new ArrayList<CommunityComment>();

                        latestComments.add(responseModel);
                        parentCommunityPost.setRecentComments(latestComments);

                        getCommunityPostDao().insertCommunityPost(parentCommunityPost);
                    }

                } catch (Exception e) {
                }

            }

            @Override
            @NonNull
            public LiveData<ApiResponse<CommunityComment>> createCall() {

                final CommunityPostCommentBodyObj communityPostCommentBodyObj = new CommunityPostCommentBodyObj();
                // A positive parent id sends the comment as a reply. Otherwise it is sent as a
                // top-level comment.
                communityPostCommentBodyObj.setComment(item.getParent_id() > 0 ? new CommunityPostCommentBodyObj.LocalComment(item.getBody(), item.getParent_id()) : new CommunityPostCommentBodyObj.LocalComment(item.getBody()));

                // Media is attached only when both the URL is non-empty and the type is set. If
                // either is missing, only the text is sent.
                if(!StringUtilities.isNullOrEmpty(uploadedFileUrl) && mediaEmbedType != null){
                    communityPostCommentBodyObj.setMedia_embed(new CommunityPostCommentBodyObj.LocalMediaEmbed(uploadedFileUrl, mediaEmbedType));
                }

                // The path is appended without a leading slash, so the base URL must end with "/".
                // The post id in the path is the parent post the comment belongs to.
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
                // There is no local source, so observers get data only from the network response.
                return AbsentLiveData.Companion.create();
            }
        }.getAsLiveData();

    }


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

                // On null nothing is stored.
                if(responseModel == null) return;
                responseModel.setProductId(item.getProductId());
                responseModel.setCommunityId(item.getCommunityId());
                responseModel.setSiteId(item.getSiteId());
                // The topic id is taken from the request item, as with the other keys above.
                responseModel.setTopic_id(item.getTopic_id());

                responseModel.setDateCreated(System.currentTimeMillis());
                responseModel.setDateUpdated(System.currentTimeMillis());

                final List<CommunityPost> dbModel = Collections.singletonList(responseModel);
                CommunityPost[] array = new CommunityPost[dbModel.size()];

                // Same single-element insert and -1 retry as for comments. Creating a post does
                // not change any other row.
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
                // A positive topic id sends the post under that topic. Otherwise it is sent
                // without one.
                communityPostCommentBodyObj.setPost(item.getTopic_id() > 0 ? new CommunityPostCommentBodyObj.LocalPost(item.getBody(), item.getTopic_id()) : new CommunityPostCommentBodyObj.LocalPost(item.getBody()));

                if(!StringUtilities.isNullOrEmpty(uploadedFileUrl) && mediaEmbedType != null){
                    communityPostCommentBodyObj.setMedia_embed(new CommunityPostCommentBodyObj.LocalMediaEmbed(uploadedFileUrl, mediaEmbedType));
                }

                // The create path ends at the posts collection; no post id is used.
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
     * The site, product and post ids are passed separately because the comment is stored under
     * them, not under values read from the comment.
     */
    public LiveData<Resource<Comment>> editComment(String accessToken, long siteId, long productId, long parentPostId, Comment comment) {

        return new NetworkBoundResource<Comment, Comment>(AppExecutors.getInstance()) {

            @Override
            public boolean shouldFetch(@Nullable Comment data) {
                return true;
            }

            @Override
            public void saveCallResult(int code, @NonNull Comment responseModel, Headers headers, String errorBodyString) {
                if (responseModel == null) return;
                responseModel.setSiteId(siteId);
                responseModel.setPostId(parentPostId);
                responseModel.setProductId(productId);

                // Copied from the edited comment so the stored row keeps the caller's list
                // position.
                responseModel.setPositionInRecyclerview(comment.getPositionInRecyclerview());

                try {
                    // A row flagged as too large is not written and a warning is logged. Any
                    // earlier local copy stays as it was.
                    if (CoreRepository.this.hasTooLargeFields(responseModel)) {
                        DatadogUtilities.logWarning("Unable to save edit comment as item is >= 2mb in blob size.", null, null);
                        return;
                    }

                    getCommentsDao().insertComment(responseModel);
                } catch (Exception e) {
                    DatadogUtilities.logWarning("Exception while inserting to local DB for table Comment", e, null);
                }
            }

            @Override
            @NonNull
            public LiveData<ApiResponse<Comment>> createCall() {
                // The whole edited Comment object is sent as the request body. The path ends with
                // the comment's id.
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
                // An id above zero lets observers see the stored comment while the request runs.
                // Otherwise nothing is shown. The network call is made in both cases.
                if(comment.getId() > 0) return getCommentsDao().getComment(comment.getId());
                else return AbsentLiveData.Companion.create();
            }
        }.getAsLiveData();
    }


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

                // Same copying of local keys as for a new community comment. The parent id and the
                // counters are left untouched, because an edit adds no reply.
                if(responseModel == null) return;
                responseModel.setProductId(item.getProductId());
                responseModel.setCommunityId(item.getCommunityId());
                responseModel.setSiteId(item.getSiteId());
                responseModel.setParentCommunityPostId(item.getParentCommunityPostId());

                // Both dates are overwritten with the local save time on each edit.
                responseModel.setDateCreated(System.currentTimeMillis());
                responseModel.setDateUpdated(System.currentTimeMillis());

                final List<CommunityComment> dbModel = Collections.singletonList(responseModel);
                CommunityComment[] array = new CommunityComment[dbModel.size()];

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
                // The body is built as for a new comment, so a positive parent id is sent again
                // with the edit.
                communityPostCommentBodyObj.setComment(item.getParent_id() > 0 ? new CommunityPostCommentBodyObj.LocalComment(item.getBody(), item.getParent_id()) : new CommunityPostCommentBodyObj.LocalComment(item.getBody()));

                if(!StringUtilities.isNullOrEmpty(uploadedFileUrl) && mediaEmbedType != null){
                    communityPostCommentBodyObj.setMedia_embed(new CommunityPostCommentBodyObj.LocalMediaEmbed(uploadedFileUrl, mediaEmbedType));
                }

                // The item must carry its server id, which ends the path.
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
                // On null nothing is stored. Otherwise the request's site, product and community
                // ids are copied onto the response.
                if(responseModel == null) return;
                responseModel.setProductId(item.getProductId());
                responseModel.setCommunityId(item.getCommunityId());
                responseModel.setSiteId(item.getSiteId());

                responseModel.setDateCreated(System.currentTimeMillis());
                responseModel.setDateUpdated(System.currentTimeMillis());

                final List<CommunityPost> dbModel = Collections.singletonList(responseModel);
                CommunityPost[] array = new CommunityPost[dbModel.size()];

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
                // The body is built as for a new post, so a positive topic id is sent again.
                communityPostCommentBodyObj.setPost(item.getTopic_id() > 0 ? new CommunityPostCommentBodyObj.LocalPost(item.getBody(), item.getTopic_id()) : new CommunityPostCommentBodyObj.LocalPost(item.getBody()));

                if(!StringUtilities.isNullOrEmpty(uploadedFileUrl) && mediaEmbedType != null){
                    communityPostCommentBodyObj.setMedia_embed(new CommunityPostCommentBodyObj.LocalMediaEmbed(uploadedFileUrl, mediaEmbedType));
                }

                // The item must carry its server id, which ends the path.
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
     * The same device id is used in the URL path, as a header argument and as the device_token
     * query value.
     */
    public LiveData<Resource<SimpleSuccessModel>> deleteFCMID(@Nullable final String newDeviceID, @NonNull final String accessToken, long siteId) {

        return new NetworkBoundResource<SimpleSuccessModel, SimpleSuccessModel>(AppExecutors.getInstance()) {

            // The response is not stored.
            @Override
            public void saveCallResult(int code, @NonNull SimpleSuccessModel responseModel, @Nullable Headers headers, @Nullable String errorBodyString) {}

            @Override
            public boolean shouldFetch(@Nullable SimpleSuccessModel data) {
                return true;
            }

            @Override
            @NonNull
            public LiveData<ApiResponse<SimpleSuccessModel>> createCall() {

                HashMap<String, String> queryMap = new HashMap<>();
                // Query values are strings, so the numeric site id is converted here.
                queryMap.put("site_id", siteId + "");
                queryMap.put("device_token", newDeviceID);
                queryMap.put("device_platform", "ANDROID");

                return getServiceAdmin().deleteFCMID(getBaseUrl() + "api/mobile/v2/devices/" + newDeviceID, accessToken, getUserAgent(), newDeviceID, "ANDROID", getHeaderAppId(), queryMap);
            }

            @Nullable
            @Override
            public String getApiCallName() {
                return "updateFCMID";
            }

            @NonNull
            @Override
            public LiveData<SimpleSuccessModel> loadFromDb() {
                // There is no local source; observers get only the network result.
                return AbsentLiveData.Companion.create();
            }
        }.getAsLiveData();
    }

}
