package zentalio.kajabiapp.networking.v2.apicore;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import zentalio.kajabiapp.datadogutilities.DatadogUtilities;
import zentalio.kajabiapp.datamodels.dbmodels.CommunityComment;
import zentalio.kajabiapp.datamodels.dbmodels.Product;
import zentalio.kajabiapp.datamodels.dbmodels.ProductAnnouncement;
import zentalio.kajabiapp.datamodels.dbmodels.Site;
import zentalio.kajabiapp.datamodels.dbmodels.Topic;
import zentalio.kajabiapp.datamodels.dbmodels.VersionObject;
import zentalio.kajabiapp.di.AbsentLiveData;
import zentalio.kajabiapp.misc.AppExecutors;
import zentalio.kajabiapp.misc.MyApplication;
import zentalio.kajabiapp.networking.core.ApiResponse;
import zentalio.kajabiapp.networking.core.NetworkBoundResource;
import zentalio.kajabiapp.networking.core.Resource;
import zentalio.kajabiapp.persistence.DBUtilityMethods;
import zentalio.kajabiapp.persistence.daointerfaces.SiteDao;
import zentalio.kajabiapp.utilities.MiscUtilities;
import zentalio.kajabiapp.utilities.StringUtilities;

import okhttp3.Headers;

import unnamed.ComposeUtil;

/**
 * Each method returns a NetworkBoundResource that decides whether to hit the v2 mobile API, builds
 * the request, and writes the response into the local DAOs before observers read it back.
 */
public class CoreRepository {
    private SiteDao siteDao;

    /**
     * Announcements for one product. fetchLatestFromNetwork forces a request regardless of cache
     * age.
     */
    public LiveData<Resource<List<ProductAnnouncement>>> getProductUpdates(String bearerToken, long siteId, long productId, boolean fetchLatestFromNetwork) {

        return new NetworkBoundResource<List<ProductAnnouncement>, List<ProductAnnouncement>>(AppExecutors.getInstance()) {
            @Override
            public void saveCallResult(int responseCode, @NonNull List<ProductAnnouncement> item, Headers headers, String responseBodyString) {
                // A null or empty response writes nothing, so cached announcements survive an
                // empty answer.
                if(MiscUtilities.isNullOrEmpty(item))
                    return;
                else{
                    for(int i=0; i<item.size(); i++){
                        ProductAnnouncement productAnnouncement = item.get(i);
                        if(productAnnouncement != null){
                            // The product and site ids come from the request, not the response, so
                            // loadFromDb(productId) can find these rows.
                            productAnnouncement.setProductId(productId);
                            productAnnouncement.setSiteId(siteId);
                            item.set(i, productAnnouncement);
                        }
                    }

                    // The array is sized to item.size(), so toArray fills this same array.
                    // productAnnArray[counter] is therefore the element whose insert produced the
                    // id at the same position.
                    ProductAnnouncement[] productAnnArray = new ProductAnnouncement[item.size()];
                    // counter is the index into productAnnArray matching the current entry of the
                    // returned id array; it advances once per id.
                    int counter = 0;
                    long[] productAnnouncemenIds = CoreRepository.getProductAnnouncementDao(CoreRepository.this).insertProductAnnouncements(item.toArray(productAnnArray));

                    for(long product : productAnnouncemenIds){
                        // -1 marks a row that was not inserted, so it gets updated instead
                        if(product == -1L){
                            try{
                                ProductAnnouncement productAnnouncement = productAnnArray[counter];
                                // A rejected insert is turned into an update of that
                                // announcement's row, keyed by its id, with the current time.
                                CoreRepository.getProductAnnouncementDao(CoreRepository.this).
                                        updateProductAnnouncement(productAnnouncement.getId(), siteId, System.currentTimeMillis(),
                                                productAnnouncement.getTitle(), productAnnouncement.getBody(), productAnnouncement.getDate(), productId);
                            }catch (Exception e){
                                // A failure on one row is only logged, so the remaining ids are
                                // still processed.
                                DatadogUtilities.logWarning("Exception while inserting to local DB for table Product",e,null);

                            }
                        }
                        counter++;
                    }
                }
            }

            @Override
            public boolean shouldFetch(@Nullable List<ProductAnnouncement> data) {
                // A forced refresh, an empty cache or a null first row always goes to the network.
                if(fetchLatestFromNetwork)
                    return true;
                if(MiscUtilities.isNullOrEmpty(data))
                    return true;
                else{
                    ProductAnnouncement productAnnouncement = data.get(0);
                    if(productAnnouncement == null)
                        return true;
                    long dateOfLastCalledAPI = productAnnouncement.getDateUpdated();
                    // Once the cache is non-empty and not forced, staleness depends on the first
                    // row's dateUpdated, the app restart time and the last call time recorded
                    // under getApiCallName(). Renaming that string changes which timestamp is
                    // consulted.
                    return DBUtilityMethods.shouldUpdateViaAPICall(CoreRepository.getAppRestartTime(CoreRepository.this), dateOfLastCalledAPI, CoreRepository.getLastAPICallTime2(CoreRepository.this, getApiCallName()));
                }
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<List<ProductAnnouncement>>> createCall() {
                APIInterfaceV2 serviceAdmin = CoreRepository.getServiceAdmin(CoreRepository.this);
                StringBuilder builder = new StringBuilder();
                com.google.android.gms.internal.measurement.a_2.w(CoreRepository.this, builder, "api/mobile/v2/sites/");
                String url = ComposeUtil.appendAndBuild(productId, "/announcements", builder.append(siteId).append("/products/"));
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
                return CoreRepository.getProductAnnouncementDao(CoreRepository.this).getProductAnnouncements(productId);
            }
        }.getAsLiveData();

    }

    /**
     * Products for one site. The response replaces the cached set, including deletions.
     */
    public LiveData<Resource<List<Product>>> getProducts(String bearerToken, long siteId, boolean fetchLatestFromNetwork) {

        return new NetworkBoundResource<List<Product>, List<Product>>(AppExecutors.getInstance()) {
            @Override
            public void saveCallResult(int responseCode, @NonNull List<Product> item, Headers headers, String responseBodyString) {
                // A null body and an empty body are handled apart: only the empty list can clear
                // the site's products.
                if(item == null)
                    return;
                else if(MiscUtilities.isNullOrEmpty(item)){
                    // An empty list counts as "the site has no products" only on a 200 response;
                    // then every cached product for siteId is deleted. Any other code leaves the
                    // cache untouched.
                    if(responseCode == 200){
                        CoreRepository.getProductDao(CoreRepository.this).deleteProductsFromSite(siteId);
                    }
                }else{
                    long currentTimeStamp = System.currentTimeMillis();

                    Set<Long> validProductIds = new HashSet<Long>();
                    for(int i=0; i<item.size(); i++){
                        // Each product is stamped with the same currentTimeStamp, so the first
                        // row's dateUpdated, which shouldFetch reads, stands for the whole batch.
                        // dateCreated is also reset on every save.
                        Product product = item.get(i);
                        if(product != null){
                            product.setDateCreated(currentTimeStamp);
                            product.setDateUpdated(currentTimeStamp);
                            product.setSiteId(siteId);
                            item.set(i, product);

                            validProductIds.add(product.getId());
                        }
                    }

                    Product[] productArr = new Product[item.size()];
                    int counter = 0;
                    // As with announcements, productArr is the array toArray filled, so
                    // productIds[k] belongs to productArr[k].
                    long[] productIds = CoreRepository.getProductDao(CoreRepository.this).insertProducts(item.toArray(productArr));

                    for(long product : productIds){
                        // A -1 id means the bulk insert did not store this product, so it is
                        // retried alone through insertProduct; a failure there is logged and the
                        // loop goes on.
                        if(product == -1L){
                            try {
                                Product nextProduct = productArr[counter];
                                if(nextProduct == null)
                                    continue;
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
                        // Any cached product for this site whose id was not in the response is
                        // deleted locally.
                        List<Long> localProductIds = CoreRepository.getProductDao(CoreRepository.this).getProductIdsSync(siteId);
                        if(!MiscUtilities.isNullOrEmpty(localProductIds)){
                            for(Long nextLocalProductId : localProductIds){
                                if(nextLocalProductId != null){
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
                    // Same freshness rule as getProductUpdates, keyed by "getProducts".
                    return DBUtilityMethods.shouldUpdateViaAPICall(CoreRepository.getAppRestartTime(CoreRepository.this), dateOfLastCalledAPI, CoreRepository.getLastAPICallTime2(CoreRepository.this, getApiCallName()));
                }
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<List<Product>>> createCall() {
                APIInterfaceV2 serviceAdmin = CoreRepository.getServiceAdmin(CoreRepository.this);
                StringBuilder builder = new StringBuilder();
                com.google.android.gms.internal.measurement.a_2.w(CoreRepository.this, builder, "api/mobile/v2/sites/");
                String url = ComposeUtil.appendAndBuild(siteId, "/products", builder);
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
                return CoreRepository.getProductDao(CoreRepository.this).getProducts(siteId);
            }
        }.getAsLiveData();

    }

    /**
     * The questionnaire is never cached. shouldFetch is always true, saveCallResult stores nothing
     * and loadFromDb supplies no data.
     */
    public LiveData<Resource<Map<String, String>>> getQuestionnaire(@NonNull final String bearerToken,
                                                                    String siteId) {
        return new NetworkBoundResource<Map<String, String>, Map<String, String>>(AppExecutors.getInstance()) {
            @Override
            public void saveCallResult(int responseCode, @NonNull Map<String, String> item, Headers headers, String responseBodyString) {
            }

            @Override
            public boolean shouldFetch(@Nullable Map<String, String> data) {
                return true;
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<Map<String, String>>> createCall() {
                APIInterfaceV2 serviceAdmin = CoreRepository.getServiceAdmin(CoreRepository.this);
                StringBuilder builder = new StringBuilder();
                com.google.android.gms.internal.measurement.a_2.w(CoreRepository.this, builder, "api/mobile/v2/sites/");
                String url = ComposeUtil.appendBothAndBuild(builder, siteId, "/questionnaire");
                String userAgent = CoreRepository.getUserAgent(CoreRepository.this);
                byte[] appBytes = MyApplication.appBytes;
                // Here "ANDROID" comes before the app id, the reverse of the other calls. The
                // argument order must follow getQuestionnaire's own parameter list.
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
                return com.google.android.gms.internal.measurement.a_2.n(AbsentLiveData.Companion);
            }

            // Failures of this call are kept out of the error logs.
            @Override
            public boolean shouldSendErrorLogs() {
                return false;
            }
        }.getAsLiveData();
    }

    /**
     * The email is passed to the DAO as given, including null.
     */
    public LiveData<List<Site>> getSitesViaEmail(@Nullable final String email) {
        return siteDao.getSitesViaEmail(email);
    }

    /**
     * Topics for one product's community. forceUpdate is not consulted because every call fetches.
     */
    public LiveData<Resource<List<Topic>>> getTopics(@NonNull final String bearerToken, long siteId, long productId, boolean forceUpdate) {
        return new NetworkBoundResource<List<Topic>, List<Topic>>(AppExecutors.getInstance()) {
            // This flag lives on this one resource instance, so each getTopics call starts with it
            // false.
            boolean itemsWereEmpty = false;
            @Override
            public boolean shouldFetch(@Nullable List<Topic> data) {
                // Topics are always fetched; there is no freshness check.
                return true;
            }

            @Override
            public void saveCallResult(int responseCode, @NonNull List<Topic> item, Headers headers, String responseBodyString) {
                if(item == null){
                    itemsWereEmpty = true;
                    return;
                }
                else if(MiscUtilities.isNullOrEmpty(item)){
                    itemsWereEmpty = true;
                    return;
                }
                else{
                    for(int i=0; i<item.size(); i++){
                        Topic topic = item.get(i);
                        if(topic != null){
                            topic.setSiteId(siteId);
                            topic.setProductId(productId);
                            // The community id mirrors the product id, as in
                            // likeUnlikeCommunityComment.
                            topic.setCommunityId(productId);
                            topic.setDateCreated(System.currentTimeMillis());
                            topic.setDateUpdated(System.currentTimeMillis());
                            item.set(i, topic);
                        }
                    }

                    Topic[] topicArray = new Topic[item.size()];
                    int counter = 0;
                    long[] topicIds = CoreRepository.getTopicsDao(CoreRepository.this).insertTopics(item.toArray(topicArray));

                    for(long topic : topicIds){
                        // A -1 id means the bulk insert skipped this topic; it is retried alone
                        // and any failure is logged.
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
                com.google.android.gms.internal.measurement.a_2.w(CoreRepository.this, builder, "api/mobile/v2/sites/");
                String url = ComposeUtil.appendAndBuild(productId, "/community/topics", builder.append(siteId).append("/products/"));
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
                // itemsWereEmpty is set only by saveCallResult. loadFromDb returns the cached
                // topics for siteId and productId only after a save saw a null or empty list;
                // otherwise it returns the absent source.
                if(itemsWereEmpty){
                    return CoreRepository.getTopicsDao(CoreRepository.this).getTopics(siteId, productId);
                }else{
                    return com.google.android.gms.internal.measurement.a_2.n(AbsentLiveData.Companion);
                }
            }
        }.getAsLiveData();
    }

    /**
     * The version is fetched on every call; the stored row serves as the cached value.
     */
    public LiveData<Resource<VersionObject>> getVersion(boolean fetchLatestFromNetwork, Long siteId) {

        return new NetworkBoundResource<VersionObject, VersionObject>(AppExecutors.getInstance()) {

            @Override
            public boolean shouldFetch(@Nullable VersionObject data) {
                return true;
            }

            @Override
            public void saveCallResult(int responseCode, @NonNull VersionObject item, Headers headers, String responseBodyString) {
                if(item != null){
                    String androidReq = item.getAndroid();
                    // The minimum version is saved to shared prefs only when the android field is
                    // non-empty, so an empty value keeps the previous one.
                    if(!StringUtilities.isNullOrEmpty(androidReq))
                        CoreRepository.getSharedPrefs(CoreRepository.this).saveString("min_version_req", androidReq);

                    item.setDateUpdated(System.currentTimeMillis());
                    item.setDateCreated(System.currentTimeMillis());
                    List<VersionObject> versionObjectList = Collections.singletonList(item);
                    VersionObject[] versionArr = new VersionObject[versionObjectList.size()];
                    int counter = 0;
                    long[] versionIds = CoreRepository.getMiscDao(CoreRepository.this).insertVersion(versionObjectList.toArray(versionArr));

                    for(long versionSingle : versionIds){
                        if(versionSingle == -1L){
                            try{
                                VersionObject versionObject = versionArr[counter];
                                // On a rejected insert the existing version row under the "/v2"
                                // key is updated. loadFromDb reads the same key, so both must stay
                                // in step.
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
                String url = CoreRepository.getApiUrl(CoreRepository.this) + "api/mobile/v2/version";
                String userAgent = CoreRepository.getUserAgent(CoreRepository.this);
                byte[] appBytes = MyApplication.appBytes;
                // This is the only call here without a bearer token. siteId is a boxed Long and is
                // passed on as given.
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
                return CoreRepository.getMiscDao(CoreRepository.this).getVersion("/v2");
            }
        }.getAsLiveData();

    }

    /**
     * Likes or unlikes one comment, depending on isLoveIt, and stores the returned comment with
     * its count adjusted.
     */
    public LiveData<Resource<CommunityComment>> likeUnlikeCommunityComment(@NonNull final String bearerToken, long siteId, long productId, long parentCommunityPostId, long communityCommentId, boolean isLoveIt) {
        return new NetworkBoundResource<CommunityComment, CommunityComment>(AppExecutors.getInstance()) {

            @Override
            public boolean shouldFetch(@Nullable CommunityComment data) {
                return true;
            }

            @Override
            public void saveCallResult(int responseCode, @NonNull CommunityComment item, Headers headers, String responseBodyString) {
                if(item == null){
                    return;
                }else{
                    item.setProductId(productId);
                    // The community id is set to the product id, the same mapping getTopics uses.
                    item.setCommunityId(productId);
                    item.setSiteId(siteId);
                    item.setParentCommunityPostId(parentCommunityPostId);
                    item.setDateUpdated(System.currentTimeMillis());
                    item.setDateCreated(System.currentTimeMillis());
                    // The like count is adjusted locally by one and never drops below zero. For
                    // example, 4 becomes 5 on a like, and 0 stays 0 on an unlike, since max(0, -1)
                    // = 0.
                    item.setLikesCount(isLoveIt ? Math.max(0, item.getLikesCount()+1) : Math.max(0, item.getLikesCount()-1));

                    List<CommunityComment> commentList = Collections.singletonList(item);
                    CommunityComment[] array = new CommunityComment[commentList.size()];
                    long[] submitPost = CoreRepository.getCommunityCommentDao(CoreRepository.this).insertCommunityComment(commentList.toArray(array));
                    for(int j=0; j<submitPost.length; j++){
                        // submitPost[j] and array[j] refer to the same comment because array was
                        // filled by toArray. A -1 triggers a single insert retry.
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
                // Both branches build the same comment path and differ only in the "/like" or
                // "/unlike" suffix, chosen by isLoveIt.
                if(isLoveIt) {
                    APIInterfaceV2 serviceAdmin = CoreRepository.getServiceAdmin(CoreRepository.this);
                    StringBuilder builder = new StringBuilder();
                    com.google.android.gms.internal.measurement.a_2.w(CoreRepository.this, builder,
                            "api/mobile/v2/sites/");
                    StringBuilder commentBuilder = builder.append(siteId).append("/products/").append(productId)
                            .append("/community/posts/").append(parentCommunityPostId).append("/comments/");
                    String url = ComposeUtil.appendAndBuild(communityCommentId, "/like", commentBuilder);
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
                    com.google.android.gms.internal.measurement.a_2.w(CoreRepository.this, builder,
                            "api/mobile/v2/sites/");
                    StringBuilder commentBuilder = builder.append(siteId).append("/products/").append(productId)
                            .append("/community/posts/").append(parentCommunityPostId).append("/comments/");
                    String url = ComposeUtil.appendAndBuild(communityCommentId, "/unlike", commentBuilder);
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
                // The call name follows isLoveIt so likes and unlikes are tracked apart.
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
                // Nothing is read from the database for a like or unlike.
                return com.google.android.gms.internal.measurement.a_2.n(AbsentLiveData.Companion);
            }
        }.getAsLiveData();
    }
}
