package zentalio.kajabiapp.networking.v2.apicore;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.Collections;
import java.util.List;
import zentalio.kajabiapp.customutils.ZentalioUtilities;
import zentalio.kajabiapp.datadogutilities.DatadogUtilities;
import zentalio.kajabiapp.datamodels.ErrorObjectV2;
import zentalio.kajabiapp.datamodels.dbmodels.Comment;
import zentalio.kajabiapp.datamodels.dbmodels.CommunityComment;
import zentalio.kajabiapp.datamodels.dbmodels.ProductAnnouncement;
import zentalio.kajabiapp.datamodels.dbmodels.Site;
import zentalio.kajabiapp.di.AbsentLiveData;
import zentalio.kajabiapp.misc.AppExecutors;
import zentalio.kajabiapp.misc.Constants;
import zentalio.kajabiapp.networking.RetrofitParser;
import zentalio.kajabiapp.networking.core.ApiResponse;
import zentalio.kajabiapp.networking.core.NetworkBoundResource;
import zentalio.kajabiapp.networking.core.Resource;
import zentalio.kajabiapp.networking.v2.requests.ReportRequestBody;
import zentalio.kajabiapp.networking.v2.responses.SimpleSuccessModel;
import zentalio.kajabiapp.persistence.DBUtilityMethods;
import zentalio.kajabiapp.utilities.MiscUtilities;
import zentalio.kajabiapp.utilities.OnTaskCompleteListener;
import zentalio.kajabiapp.utilities.StringUtilities;

import okhttp3.Headers;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class CoreRepository {
    private final String API_URL = Constants.defaultApiUrlType.apiUrlWL;
    private final String USER_AGENT = new String("ExampleMobileApp");
    private final String HEADER_APP_ID = new String(Constants.brandBytes);

    private Gson gson;

    private APIInterfaceV2 serviceAdmin;

    // Site Methods

    public LiveData<Resource<List<Site>>> getSites(@NonNull final String bearerToken, String memberEmail, boolean forceUpdate) {
        return new NetworkBoundResource<List<Site>, List<Site>>(AppExecutors.getInstance()) {
            @Override
            public void saveCallResult(int requestCode, @NonNull List<Site> item, Headers headers, String rawResponse) {
                if (item != null && !MiscUtilities.isListNullOrEmpty(item)) {
                    for (int i = 0; i < item.size(); i++) {
                        Site site = item.get(i);
                        if (site == null) continue;
                        // Do any additional sanity checks before storing the value
                        ZentalioUtilities.normalizeSiteUrl(site);
                        // Every fetched site is stored as available and not selected, which
                        // replaces any selection flags the row had before.
                        site.setAvailable(true);
                        site.setSelected(false);
                        site.setUnselected(true);
                        // A null email leaves the site's own memberEmail as the server sent it. A
                        // non-null value, even an empty one, overwrites it.
                        if(memberEmail != null) {
                            site.setMemberEmail(memberEmail);
                        }
                        site.setBearerToken(bearerToken);
                        // Both dates are reset on every save. dateUpdated is what shouldFetch
                        // later compares, so each successful fetch restarts the staleness clock.
                        site.setDateCreated(System.currentTimeMillis());
                        site.setDateUpdated(System.currentTimeMillis());
                        item.set(i, site);
                    }
                    Site[] sites = new Site[item.size()];
                    // insertSites fills the array handed to toArray because it is exactly
                    // item.size() long, so sites[index] is the same object the loop prepared. The
                    // ids come back in input order, one per row, and the index walks the array in
                    // step with them.
                    long[] ids = getSiteDao(CoreRepository.this).insertSites(item.toArray(sites));
                    int index = 0;
                    for(long id : ids){
                        // An id of -1 marks a row the insert did not add. That site is then
                        // updated in place with the fresh fields and a new timestamp, so a site
                        // that already exists is refreshed rather than duplicated.
                        if(id == -1){
                            try {
                                Site site = sites[index];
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
                // A forced update, an empty cache or a null first row always goes to the network.
                // Otherwise the first row's age, the last call time and the app restart time
                // decide.
                if (forceUpdate) {
                    return true;
                }
                if (MiscUtilities.isListNullOrEmpty(data)) {
                    return true;
                }
                // Grab the first item's date updated
                Site item = data.get(0);
                if (item == null) { return true; }
                long dateUpdated = item.getDateUpdated();

                // The stored last-call time is keyed by getApiCallName(), so renaming "getSites"
                // would read a different, possibly missing, entry.
                long lastTime = getLastAPICallTime2(CoreRepository.this, getApiCallName());
                long restartTime = getAppRestartTime(CoreRepository.this);

                // Only the first site's dateUpdated is checked. All sites from one save share
                // nearly the same timestamp, so the first one stands for the whole list.
                return DBUtilityMethods.shouldUpdateViaAPICall(restartTime, dateUpdated, lastTime);
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<List<Site>>> createCall() {
                // The base URL must end with a slash, because the path is appended without a
                // leading one. "ANDROID" goes before the app id here, matching the parameter order
                // of getSites in APIInterfaceV2.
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
                return "getSites";
            }

            @NonNull
            @Override
            public LiveData<List<Site>> loadFromDb() {
                return getSiteDao(CoreRepository.this).getAllSites();
            }

        }.getAsLiveData();
    }

    // Site Post Methods

    public void reportCommunityComment(OnTaskCompleteListener listener, @NonNull final String bearerToken, long siteId, long productId, long postId, long commentId) {
        // The field is read directly. When it is null the method returns without ever calling the
        // listener, so the caller gets no callback at all.
        APIInterfaceV2 service = this.serviceAdmin;
        if (service == null) return;

        StringBuilder builder = new StringBuilder();
        // The pieces are joined as-is. For example, siteId 3, productId 7, postId 11 and commentId
        // 20 give ".../sites/3/products/7/community/posts/11/comments/20/comment_reports".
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
        // A new, empty ReportRequestBody is sent with each report, so the report carries no
        // caller-supplied reason.
        Call<ResponseBody> call = service.reportCommunityCommentReturn(builder.toString(), bearerToken, USER_AGENT, HEADER_APP_ID, "ANDROID", new ReportRequestBody());

        RetrofitParser.parse(new TaskCompleteRouter(listener, 0), call, SimpleSuccessModel.class, ErrorObjectV2.class, 1, 0);
    }

    public void reportCommunityPost(OnTaskCompleteListener listener, @NonNull final String bearerToken, long siteId, long productId, long postId) {
        APIInterfaceV2 service = this.serviceAdmin;
        if (service == null) return;

        StringBuilder builder = new StringBuilder();
        builder.append(API_URL).
                append("api/mobile/v2/sites/").
                append(siteId).
                append("/products/").
                append(productId).
                append("/community/posts/");
        // The post id is appended on its own, giving ".../community/posts/11/post_reports" for
        // postId 11.
        builder.append(postId).
                append("/post_reports");
        Call<ResponseBody> call = service.reportCommunityCommentReturn(builder.toString(), bearerToken, USER_AGENT, HEADER_APP_ID, "ANDROID", new ReportRequestBody());

        RetrofitParser.parse(new TaskCompleteRouter(listener, 8), call, SimpleSuccessModel.class, ErrorObjectV2.class, 1, 0);
    }

    // Site Post Comment Methods

    public LiveData<Resource<Comment>> getComment(String bearerToken, long siteId, long productId, long postId, long commentId, boolean forceUpdate) {
        return new NetworkBoundResource<Comment, Comment>(AppExecutors.getInstance()) {
            @Override
            public void saveCallResult(int requestCode, @NonNull Comment item, Headers headers, String rawResponse) {
                if (item != null) {
                    // If this is a single item, then cache the returned object to the local database
                    Comment[] comments = new Comment[1];
                    List<Comment> commentList = Collections.singletonList(item);
                    // The array and the singleton list both have length 1, so toArray fills
                    // comments in place and comments[0] is the item just passed in.
                    long[] ids = getCommentsDao(CoreRepository.this).insertComments(commentList.toArray(comments));
                    int index = 0;
                    for(long id : ids){
                        // On -1 the comment is stamped with its post, product and site ids and
                        // inserted a second time through insertComment. A failure here is logged
                        // and the rest of the loop continues.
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
            public boolean shouldFetch(@Nullable Comment data) {
                if (forceUpdate) {
                    return true;
                }
                if (data == null) {
                    return true;
                }

                long dateUpdated = data.getDateUpdated();

                long lastTime = getLastAPICallTime2(CoreRepository.this, getApiCallName());
                long restartTime = getAppRestartTime(CoreRepository.this);

                return DBUtilityMethods.shouldUpdateViaAPICall(restartTime, dateUpdated, lastTime);
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<Comment>> createCall() {
                StringBuilder builder = new StringBuilder();
                // Plain comments live under "/posts/". The community methods below use
                // "/community/posts/", which is a separate path.
                builder.append(getApiUrl(CoreRepository.this))
                        .append("api/mobile/v2/sites/").
                        append(siteId).
                        append("/products/").
                        append(productId).
                        append("/posts/").
                        append(postId).
                        append("/comments/").
                        append(commentId);
                // Here the app id comes before "ANDROID". The argument order must follow each
                // interface method's own parameter list, not the order used in getSites.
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
                return "getComment";
            }

            @NonNull
            @Override
            public LiveData<Comment> loadFromDb() {
                return getCommentsDao(CoreRepository.this).getComment(commentId);
            }

        }.getAsLiveData();
    }

    public LiveData<Resource<List<Comment>>> getComments(String bearerToken, long siteId, long productId, long postId, boolean forceUpdate) {
        return new NetworkBoundResource<List<Comment>, List<Comment>>(AppExecutors.getInstance()) {

            @Override
            public void saveCallResult(int requestCode, @NonNull List<Comment> item, Headers headers, String rawResponse) {
                if(!MiscUtilities.isListNullOrEmpty(item)){
                    for(int a=0; a<item.size(); a++){
                        Comment comment = item.get(a);
                        if(comment == null) continue;
                        comment.setPostId(postId);
                        comment.setProductId(productId);
                        comment.setSiteId(siteId);
                        // The local bookkeeping fields are not in the server payload, so each
                        // comment is tagged with the ids from this call before it is stored.
                        comment.setDateAdded(System.currentTimeMillis());
                        comment.setDateUpdated(System.currentTimeMillis());
                        item.set(a, comment);
                    }
                    Comment[] comments = new Comment[item.size()];
                    // The ids run parallel to the comments array, so comments[index] is the row
                    // whose insert returned ids[index].
                    long[] ids = getCommentsDao(CoreRepository.this).insertComments(item.toArray(comments));
                    int index = 0;
                    for(long id : ids){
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
                // Only the first comment's dateUpdated is checked. All comments in one save get
                // nearly the same timestamp.
                if(forceUpdate){return true;}
                if(MiscUtilities.isListNullOrEmpty(data)){return true;}
                // Grab the first item's date updated
                Comment comment = data.get(0);
                if(comment == null) {return true;}
                long dateUpdated = comment.getDateUpdated();

                long lastTime = getLastAPICallTime2(CoreRepository.this, getApiCallName());
                long restartTime = getAppRestartTime(CoreRepository.this);

                return DBUtilityMethods.shouldUpdateViaAPICall(restartTime, dateUpdated, lastTime);
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<List<Comment>>> createCall() {
                StringBuilder builder = new StringBuilder();
                builder.append(getApiUrl(CoreRepository.this))
                        .append("api/mobile/v2/sites/").
                        append(siteId).
                        append("/products/").
                        append(productId).
                        append("/posts/").
                        append(postId).
                        append("/comments");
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
                return "getComments";
            }

            @NonNull
            @Override
            public LiveData<List<Comment>> loadFromDb() {
                // The cached comments are never read back here. The value comes only from the
                // network, while saveCallResult still writes every comment to the database.
                return AbsentLiveData.Companion.create();
            }

            // This opts this call out of error logs.
            @Override
            public boolean shouldSendErrorLogs() {
                return false;
            }

        }.getAsLiveData();
    }

    // Site Methods

    public LiveData<Resource<Site>> getSite(@NonNull final String bearerToken, final String memberEmail, long siteId, boolean forceUpdate) {
        return new NetworkBoundResource<Site, Site>(AppExecutors.getInstance()) {
            @Override
            public void saveCallResult(int requestCode, @NonNull Site item, Headers headers, String rawResponse) {
                if (item != null) {
                    // If this is a single item, then cache the returned object to the local database
                    Site site = item;
                    // Do any additional sanity checks before storing the value
                    ZentalioUtilities.normalizeSiteUrl(site);
                    // Unlike getSites, an empty email is also skipped here, so only a non-empty
                    // email replaces the stored one.
                    if(!StringUtilities.isNullOrEmpty(memberEmail)){
                        site.setMemberEmail(memberEmail);
                    }
                    site.setAvailable(true);
                    site.setSelected(false);
                    site.setUnselected(true);
                    site.setBearerToken(bearerToken);
                    site.setDateCreated(System.currentTimeMillis());
                    site.setDateUpdated(System.currentTimeMillis());
                    // The single site is wrapped in a one-item list so it can go through the same
                    // insert-then-update path that getSites uses.
                    List<Site> onlySite = Collections.singletonList(site);
                    Site[] sites = new Site[onlySite.size()];
                    long[] ids = getSiteDao(CoreRepository.this).insertSites(onlySite.toArray(sites));
                    int index = 0;
                    for(long id : ids){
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
                if(forceUpdate){return true;}
                if(data == null){return true;}

                long dateUpdated = data.getDateUpdated();

                long lastTime = getLastAPICallTime2(CoreRepository.this, getApiCallName());
                long restartTime = getAppRestartTime(CoreRepository.this);

                return DBUtilityMethods.shouldUpdateViaAPICall(restartTime, dateUpdated, lastTime);
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<Site>> createCall() {
                StringBuilder builder = new StringBuilder();
                // String.valueOf produces the same digits that append(long) would, for example
                // ".../sites/42" for siteId 42.
                builder.append(getApiUrl(CoreRepository.this))
                        .append("api/mobile/v2/sites/")
                        .append(String.valueOf(siteId));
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
                return "getSite";
            }

            @NonNull
            @Override
            public LiveData<Site> loadFromDb() {
                // The cached row is looked up by siteId alone, so it has to be stored under the
                // same id that the API path uses.
                return getSiteDao(CoreRepository.this).getSiteById(siteId);
            }

        }.getAsLiveData();
    }

    /**
     * This returns false for a null object and for any serialization failure, so a value that
     * cannot be serialized is never reported as too large.
     */
    private boolean hasTooLargeFields(Object searchResultObject){
        if(searchResultObject == null){return false;}
        try {
            String searchResultString = gson.toJson(searchResultObject);
            return hasTooLargeFields(searchResultString);
        } catch (Exception exception){
            return false;
        }
    }

    public void getCommunityComments(OnTaskCompleteListener listener, @NonNull final String bearerToken, long siteId, long productId, long communityPostId, int page) {
        APIInterfaceV2 service = this.serviceAdmin;
        if (service == null) return;

        StringBuilder builder = new StringBuilder();
        // A page of 0 or less adds no query string, so the server's default page is returned. Page
        // 2 gives ".../comments?page=2".
        builder.append(API_URL).
                append("api/mobile/v2/sites/").
                append(siteId).
                append("/products/").
                append(productId).
                append("/community/posts/").
                append(communityPostId).
                append("/comments").
                append(page > 0 ? "?page=" + String.valueOf(page) : "");
        Call<ResponseBody> call = service.getCommunityCommentsReturn(builder.toString(), bearerToken, USER_AGENT, HEADER_APP_ID, "ANDROID");

        // The anonymous TypeToken subclass keeps the generic List<CommunityComment> type at
        // runtime, so the parser can build a typed list rather than raw maps.
        RetrofitParser.parse(new TaskCompleteRouter(listener, 2), call, new TypeToken<List<CommunityComment>>(){}.getType(), ErrorObjectV2.class, 1, 0);
    }

    public void getNestedCommunityComments(OnTaskCompleteListener listener, @NonNull final String bearerToken, long siteId, long productId, long communityPostId, long commentId, int page) {
        APIInterfaceV2 service = this.serviceAdmin;
        if (service == null) return;

        StringBuilder builder = new StringBuilder();
        // Replies hang off one comment. With commentId 20 and page 3 the path ends in
        // "/comments/20/replies?page=3", and page 0 drops the query.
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
        Call<ResponseBody> call = service.getNestedCommunityCommentsReturn(builder.toString(), bearerToken, USER_AGENT, HEADER_APP_ID, "ANDROID");

        // This is the same element type as the top-level comments, so replies parse into
        // CommunityComment objects too.
        RetrofitParser.parse(new TaskCompleteRouter(listener, 3), call, new TypeToken<List<CommunityComment>>(){}.getType(), ErrorObjectV2.class, 1, 0);
    }

    public void getProductUpdate(@NonNull OnTaskCompleteListener listener, String bearerToken, long siteId, long productId, long productUpdateId){
        APIInterfaceV2 service = this.serviceAdmin;
        if (service == null) return;
        StringBuilder builder = new StringBuilder();
        builder.append(API_URL).
                append("api/mobile/v2/sites/").
                append(siteId).
                append("/products/").
                append(productId).
                append("/announcements/").
                append(productUpdateId);
        // The announcement is fetched by its own id and parsed into a single ProductAnnouncement.
        // Nothing is written to the local database.
        Call<ResponseBody> call = service.getProductAnnouncementReturn(builder.toString(), bearerToken, USER_AGENT, HEADER_APP_ID, "ANDROID");

        RetrofitParser.parse(new TaskCompleteRouter(listener, 5), call, ProductAnnouncement.class, ErrorObjectV2.class, 1, 0);
    }

}
