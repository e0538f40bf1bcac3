package zentalio.kajabiapp.networking.v2.apicore;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import zentalio.consumer.common.network.community.CommunityAccessTokenResponse;
import zentalio.kajabiapp.datadogutilities.DatadogUtilities;
import zentalio.kajabiapp.datamodels.ErrorObjectV2;
import zentalio.kajabiapp.datamodels.ZentalioIAP;
import zentalio.kajabiapp.datamodels.dbmodels.Podcast;
import zentalio.kajabiapp.datamodels.dbmodels.PodcastEpisode;
import zentalio.kajabiapp.datamodels.dbmodels.PostCategory;
import zentalio.kajabiapp.datamodels.dbmodels.Product;
import zentalio.kajabiapp.di.AbsentLiveData;
import zentalio.kajabiapp.misc.AppExecutors;
import zentalio.kajabiapp.misc.Constants;
import zentalio.kajabiapp.misc.SelectedSiteSingleton;
import zentalio.kajabiapp.networking.RetrofitParser;
import zentalio.kajabiapp.networking.core.ApiResponse;
import zentalio.kajabiapp.networking.core.NetworkBoundResource;
import zentalio.kajabiapp.networking.core.Resource;
import zentalio.kajabiapp.networking.v2.requests.GetMediaUploadCredentialsRequest;
import zentalio.kajabiapp.networking.v2.responses.MediaUploadInformationResponse;
import zentalio.kajabiapp.networking.v2.responses.SimpleSuccessModel;
import zentalio.kajabiapp.networking.v2.responses.TUSMediaInfo;
import zentalio.kajabiapp.persistence.DBUtilityMethods;
import zentalio.kajabiapp.utilities.MiscUtilities;
import zentalio.kajabiapp.utilities.NumberUtilities;
import zentalio.kajabiapp.utilities.OnTaskCompleteListener;
import zentalio.kajabiapp.utilities.StringUtilities;

import okhttp3.Headers;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * <p/>
 * Deals with calling web services and updating the local db from api calls.
 * <p/>
 */

public class CoreRepository {

    private final String API_URL = Constants.defaultApiUrlType.apiUrlWL;
    private final String USER_AGENT = new String("ZentalioMobileApp");
    private final String HEADER_APP_ID = new String(Constants.APP_ID);

    // this one should never be null unless we haven't initted the class correctly first.
    private APIInterfaceV2 serviceAdmin;


    /**
     * Fetches the community access token for a site, with both the access url and the token
     * required for a successful result.
     */
    public void getCommunityToken(@NonNull OnTaskCompleteListener listener, @NonNull String zentalioAuthorization, Long siteId) {
        // With no service set, the method returns without ever calling the listener, so the caller
        // gets no result at all.
        if (serviceAdmin == null) {
            return;
        }

        // A missing or non-positive site id reports failure at once, without sending a request.
        if (NumberUtilities.toLongValue(siteId) <= 0) {
            listener.onTaskComplete(null, 7301);
            return;
        }

        String urlStr = API_URL + "api/mobile/v3/sites/" + siteId + "/vibely/access_token";
        serviceAdmin.getCommunityToken(urlStr, zentalioAuthorization, USER_AGENT, "ANDROID", HEADER_APP_ID).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                listener.onTaskComplete(null, 7301);
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The listener gets exactly one call here. The success code is sent only when the
                // parsed response has both an access url and an access token; every other outcome
                // sends null with the failure code.
                if ((response != null) && (response.isSuccessful())) {
                    try {
                        Gson gson = getGson();
                        // The body can be read only once. Any read or parse exception falls
                        // through to the single failure callback below.
                        String responseStr = response.body().string();
                        CommunityAccessTokenResponse communityAccessTokenResponse = gson.fromJson(responseStr, CommunityAccessTokenResponse.class);
                        if ((communityAccessTokenResponse != null) && (communityAccessTokenResponse.getAccessUrl() != null) & (communityAccessTokenResponse.getZentalioAccessToken() != null)) {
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
     * Fetches the session cookie from the selected site and returns the raw Set-Cookie string
     * through the listener. The message parameter is not used here.
     */
    public void getCookie(OnTaskCompleteListener listener, @NonNull String message, @NonNull String zentalioAuthorization) {
        if (serviceAdmin == null) {
            return;
        }

        String siteUrl = SelectedSiteSingleton.instance.siteUrl;
        String urlStr;
        if (StringUtilities.isNullOrEmpty(siteUrl)) {
            // With no selected site url, the default api url is used as it is, with no
            // "/mobile/session" path added.
            urlStr = Constants.defaultApiUrlType.apiUrl;
        } else {
            // Only one trailing slash is removed before "/mobile/session" is appended, so a site
            // url ending in "/" does not produce "//mobile/session".
            if (siteUrl.endsWith("/")) { // must check for this or Gremlins may eat this app
                siteUrl = siteUrl.substring(0, siteUrl.length() - 1);
            }
            urlStr = siteUrl + "/mobile/session";
        }

        serviceAdmin.getCookie(urlStr, zentalioAuthorization, USER_AGENT, HEADER_APP_ID).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                listener.onTaskComplete(null, 7301);
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if ((response != null) && (response.isSuccessful())) {
                    String cookieStr = null;
                    Headers headers = response.headers();
                    if (headers != null) {
                        //noinspection ConstantConditions
                        for (String val_ : headers.values("Set-Cookie")) {
                            if ((val_ == null) || (StringUtilities.isNullOrEmpty(val_))) {
                                continue;
                            }

                            if (!StringUtilities.isNullOrEmpty(val_) && (val_.contains("_kjb_session"))) {
                                cookieStr = val_;
                                break;
                            }
                        }

                        // Check a second way to get data back
                        if (StringUtilities.isNullOrEmpty(cookieStr)) {
                            // This is the fallback when no Set-Cookie value mentions _kjb_session.
                            // OkHttp's Headers.get returns the last Set-Cookie value, which may be
                            // a different cookie.
                            cookieStr = headers.get("Set-Cookie");
                        }
                    }

                    // Success requires a non-empty cookie string. A successful response without
                    // one is still reported as failure.
                    if (!StringUtilities.isNullOrEmpty(cookieStr)) {
                        listener.onTaskComplete(cookieStr, 7308);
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
     * Loads favorite posts for a product from the network only, using the favoritePostsOnly query
     * flag.
     */
    public LiveData<Resource<List<PostCategory>>> getFavorites(String zentalioAuthorization, long siteId, long productId, boolean isForcedUpdate) {
        return new NetworkBoundResource<List<PostCategory>, List<PostCategory>>(AppExecutors.getInstance()) {
            @Override
            public void saveCallResult(int statusCode, @NonNull List<PostCategory> itemsParent, Headers headers, String responseString) {
                List<PostCategory> items = itemsParent;
                if (MiscUtilities.isNullOrEmpty(items)) {
                    return;
                }
            }

            @Override
            public boolean shouldFetch(@Nullable List<PostCategory> data) {
                if (isForcedUpdate) {
                    return true;
                }

                if (MiscUtilities.isNullOrEmpty(data)) {
                    return true;
                }

                // Freshness is judged only by the first row's dateUpdated, so all rows are assumed
                // to have been stamped together.
                PostCategory post = data.get(0);
                if (post == null) {
                    return true;
                }

                long dateUpdate = post.getDateUpdated();
                long lastAPICallTime = getLastAPICallTime2(getApiCallName());

                // The network is used again only when DBUtilityMethods finds the stored row older
                // than the app restart time or the last recorded call for this api name.
                return DBUtilityMethods.shouldUpdateViaAPICall(getAppRestartTime(), dateUpdate, lastAPICallTime);
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<List<PostCategory>>> createCall() {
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
                // There is no local copy for favorites, so this never supplies cached rows.
                return AbsentLiveData.Companion.create();
            }
        }.getAsLiveData();
    }

    // NOTE: Do not convert this over to update a livedata cache of the model data for this call, since the model data is not stored locally.
    public void getIAPs(@NonNull OnTaskCompleteListener listener, @NonNull String zentalioAuthorization, Long siteId) {
        if (serviceAdmin == null) {
            return;
        }

        if (NumberUtilities.toLongValue(siteId) <= 0) {
            listener.onTaskComplete(null, 7301);
            return;
        }

        String urlStr = API_URL + "api/mobile/v3/sites/" + siteId + "/iaps";
        serviceAdmin.getIAPs(urlStr, zentalioAuthorization, USER_AGENT, "ANDROID", HEADER_APP_ID).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                listener.onTaskComplete(null, 7301);
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if ((response != null) && (response.isSuccessful())) {
                    try {
                        Gson gson = getGson();
                        String responseStr = response.body().string();
                        // The anonymous TypeToken subclass keeps the List<ZentalioIAP> element type
                        // at runtime, which Gson needs to build ZentalioIAP items rather than
                        // generic maps.
                        Type listType = new TypeToken<List<ZentalioIAP>>() {
                        }.getType();
                        List<ZentalioIAP> zentalioIAPS = gson.fromJson(responseStr, listType);
                        // An empty or null list counts as failure, the same as a bad response.
                        if (!MiscUtilities.isNullOrEmpty(zentalioIAPS)) {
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
     * Fetches upload details from the kj_uploader_media_information endpoint. The result is parsed
     * as TUSMediaInfo on success or ErrorObjectV2 on error and reported through the listener.
     */
    public void getKJUploaderMediaUploadInformation(OnTaskCompleteListener listener, @NonNull String zentalioAuthorization, long siteId, long productCommunityId) {
        if (serviceAdmin == null) {
            return;
        }

        // Both request fields are sent as null.
        GetMediaUploadCredentialsRequest request = new GetMediaUploadCredentialsRequest(null, null);
        String urlStr = API_URL + "api/mobile/v2/sites/" + siteId + "/products/" + productCommunityId + "/community/kj_uploader_media_information";
        Call<ResponseBody> mediaUploadInformation = serviceAdmin.getMediaUploadInformation(urlStr, zentalioAuthorization, USER_AGENT, "ANDROID", HEADER_APP_ID, request);
        RetrofitParser.parse(new CoreRepositoryTaskListener(listener, 9), mediaUploadInformation, TUSMediaInfo.class, ErrorObjectV2.class, 1, 0);
    }


    /**
     * Always fetches, stores nothing and sends no authorization. Only the email goes out, as the
     * "email" field of the request body.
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
                // The email is passed as given. No check for empty or malformed input is made
                // here.
                HashMap<String, String> map = new HashMap<>();
                map.put("email", email);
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
     * Uses the older media_upload_information endpoint and parses MediaUploadInformationResponse
     * instead of TUSMediaInfo.
     */
    @Deprecated
    public void getMediaUploadInformation(OnTaskCompleteListener listener, @NonNull String zentalioAuthorization, long siteId, long productCommunityId) {
        if (serviceAdmin == null) {
            return;
        }

        GetMediaUploadCredentialsRequest request = new GetMediaUploadCredentialsRequest(null, null);
        String urlStr = API_URL + "api/mobile/v2/sites/" + siteId + "/products/" + productCommunityId + "/community/media_upload_information";
        Call<ResponseBody> mediaUploadInformation = serviceAdmin.getMediaUploadInformation(urlStr, zentalioAuthorization, USER_AGENT, "ANDROID", HEADER_APP_ID, request);
        RetrofitParser.parse(new CoreRepositoryTaskListener(listener, 7), mediaUploadInformation, MediaUploadInformationResponse.class, ErrorObjectV2.class, 1, 0);
    }


    /**
     * Caches a product's podcast locally and refetches it when forced, when none is stored, or
     * when the stored copy is stale.
     */
    public LiveData<Resource<Podcast>> getPodcast(@NonNull final String zentalioAuthorization, final long siteId, final long productId, final boolean isForcedUpdate) {
        return new NetworkBoundResource<Podcast, Podcast>(AppExecutors.getInstance()) {

            boolean itemsWereEmpty = false;

            @Override
            public void saveCallResult(int statusCode, @NonNull Podcast itemParent, Headers headers, String responseString) {
                Podcast item = itemParent;
                if (item == null) {
                    itemsWereEmpty = true;
                    return;
                }
                // The site and product ids are stamped here so that loadFromDb can find the row
                // again by productId. The dateUpdated set here is what shouldFetch later compares.
                item.setSiteId(siteId);
                item.setProductId(productId);
                item.setDateCreated(System.currentTimeMillis());
                item.setDateUpdated(System.currentTimeMillis());
                try {
                    // Insert failures are logged and swallowed, not rethrown.
                    getPodcastDao().insertPodcast(item);
                } catch (Exception e) {
                    DatadogUtilities.logWarning("Exception while inserting to local DB for table Podcasts", e, null);
                }
            }

            @Override
            public boolean shouldFetch(@Nullable Podcast data) {
                if (isForcedUpdate) {
                    return true;
                }

                if (data == null) {
                    return true;
                }

                long dateUpdate = data.getDateUpdated();
                long lastAPICallTime = getLastAPICallTime2(getApiCallName());

                return DBUtilityMethods.shouldUpdateViaAPICall(getAppRestartTime(), dateUpdate, lastAPICallTime);
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<Podcast>> createCall() {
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
                // A non-positive productId skips the database entirely, since the stored rows are
                // keyed by it.
                if (productId > 0) {
                    return getPodcastDao().getPodcastByProductId(productId);
                } else {
                    return AbsentLiveData.Companion.create();
                }
            }
        }.getAsLiveData();
    }


    /**
     * Caches a product's podcast episodes locally and refetches them under the same rules as the
     * podcast.
     */
    public LiveData<Resource<List<PodcastEpisode>>> getPodcastEpisodes(@NonNull final String zentalioAuthorization, final long siteId, final long productId, final boolean isForcedUpdate) {
        return new NetworkBoundResource<List<PodcastEpisode>, List<PodcastEpisode>>(AppExecutors.getInstance()) {
            boolean itemsWereEmpty = false;

            @Override
            public void saveCallResult(int statusCode, @NonNull List<PodcastEpisode> itemParent, Headers headers, String responseString) {
                List<PodcastEpisode> items = itemParent;
                if (items == null) {
                    itemsWereEmpty = true;
                    return;
                }
                if (MiscUtilities.isNullOrEmpty(items)) {
                    itemsWereEmpty = true;
                    return;
                }

                // Null entries stay in the list unstamped. Every other episode gets this site,
                // this product and the current time.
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

                // The array is sized to the list, so toArray fills it in list order and
                // episodes[i] lines up with episodeIds[i] in the loop below.
                PodcastEpisode[] episodes = new PodcastEpisode[items.size()];
                long[] episodeIds = getPodcastEpisodeDao().insertPodcastEpisodes(items.toArray(episodes));
                int i = 0;
                for (long id : episodeIds) {
                    // An id of -1 marks a row the batch insert did not add. That episode is
                    // retried on its own, and a failure there is only logged, so one bad row does
                    // not stop the others.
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
                long lastAPICallTime = getLastAPICallTime2(getApiCallName());

                return DBUtilityMethods.shouldUpdateViaAPICall(getAppRestartTime(), dateUpdate, lastAPICallTime);
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<List<PodcastEpisode>>> createCall() {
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
                // A non-positive productId skips the database, since episodes are looked up by it.
                if (productId > 0) {
                    return getPodcastEpisodeDao().getPodcastEpisodes(productId);
                } else {
                    return AbsentLiveData.Companion.create();
                }
            }
        }.getAsLiveData();
    }


    /**
     * Caches a product locally, inserting it the first time and updating the existing row on later
     * fetches.
     */
    public LiveData<Resource<Product>> getProduct(String zentalioAuthorization, final long siteId, final long productId, boolean isForcedUpdate) {
        return new NetworkBoundResource<Product, Product>(AppExecutors.getInstance()) {
            @Override
            public void saveCallResult(int statusCode, @NonNull Product itemParent, Headers headers, String responseString) {
                Product item = itemParent;
                if (item == null) {
                    return;
                }
                item.setSiteId(siteId);
                // The single product goes through the batch insert so that it shares the -1 retry
                // path used elsewhere.
                List<Product> products = Collections.singletonList(item);
                Product[] productArr = new Product[products.size()];
                long[] productIds = getProductDao().insertProducts(products.toArray(productArr));
                int i = 0;
                for (long id : productIds) {
                    // A -1 from the insert means the product row was not added. The existing row
                    // is then updated with the new title, image, type and the current time
                    // instead.
                    if (id == -1) {
                        try {
                            Product product = productArr[i];
                            if (product != null) {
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

                long dateUpdate = data.getDateUpdated();
                long lastAPICallTime = getLastAPICallTime2(getApiCallName());

                return DBUtilityMethods.shouldUpdateViaAPICall(getAppRestartTime(), dateUpdate, lastAPICallTime);
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<Product>> createCall() {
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
                return getProductDao().getProduct(productId);
            }

        }.getAsLiveData();
    }


}
