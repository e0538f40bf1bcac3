/*
 * Declares the Retrofit endpoints for the v2 API, plus path and query fragments that callers join
 * into request URLs. Every method takes its target through @Url, so the caller's string sets the
 * request address, and passes credentials and client identity as headers. Methods that return
 * LiveData<ApiResponse<T>> need a LiveData call adapter such as LiveDataCallAdapter and run once
 * observed. Methods that return Call<ResponseBody> hand back the unconverted body and leave
 * running and parsing to the caller. Header parameters are not in the same order in every method,
 * so arguments must follow each signature.
 */
package zentalio.kajabiapp.networking.v2.apicore;

import androidx.lifecycle.LiveData;

import java.util.List;
import java.util.Map;

import zentalio.consumer.common.network.common.response.UserAuthResponse;
import zentalio.kajabiapp.datamodels.dbmodels.Comment;
import zentalio.kajabiapp.datamodels.dbmodels.CommunityComment;
import zentalio.kajabiapp.datamodels.dbmodels.CommunityMember;
import zentalio.kajabiapp.datamodels.dbmodels.CommunityPost;
import zentalio.kajabiapp.datamodels.dbmodels.Podcast;
import zentalio.kajabiapp.datamodels.dbmodels.PodcastEpisode;
import zentalio.kajabiapp.datamodels.dbmodels.Post;
import zentalio.kajabiapp.datamodels.dbmodels.PostCategory;
import zentalio.kajabiapp.datamodels.dbmodels.Product;
import zentalio.kajabiapp.datamodels.dbmodels.ProductAnnouncement;
import zentalio.kajabiapp.datamodels.dbmodels.Site;
import zentalio.kajabiapp.datamodels.dbmodels.Topic;
import zentalio.kajabiapp.datamodels.dbmodels.VersionObject;
import zentalio.kajabiapp.datamodels.dbrelationships.CommunitySearchResults;
import zentalio.kajabiapp.datamodels.misc.CaptionsSRTObject;
import zentalio.kajabiapp.networking.core.ApiResponse;
import zentalio.kajabiapp.networking.v2.requests.CommunityPostCommentBodyObj;
import zentalio.kajabiapp.networking.v2.requests.GetMediaUploadCredentialsRequest;
import zentalio.kajabiapp.networking.v2.requests.ReportRequestBody;
import zentalio.kajabiapp.networking.v2.responses.FeedPostPinnedPostResponse;
import zentalio.kajabiapp.networking.v2.responses.MentionablesResponse;
import zentalio.kajabiapp.networking.v2.responses.SimpleSuccessModel;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

/**
 *
 * Primary Interface for making calls to the zentalio v2 endpoints using retrofit
 */
public interface APIInterfaceV2
{
	/**
	 * Path fragments start with a slash so they can be appended directly: COMMUNITY + POSTS gives
	 * "/community/posts". Appending a fragment to a string that already ends in a slash doubles
	 * it.
	 */
	String FEED = "/feed";
	String FORWARD_SLASH = "/";
	/**
	 * QUESTION_MARK opens a query and AMPERSAND joins later parameters. For example, FEED +
	 * QUESTION_MARK + PAGE_NUM_EQUALS + 2 + AMPERSAND + TOPIC_ID_EQUALS + 7 yields
	 * "/feed?page=2&topic_id=7".
	 */
	String QUESTION_MARK = "?";
	String AMPERSAND = "&";
	String COMMUNITY = "/community";
	String POSTS = "/posts";
	String QUESTIONNAIRE = "/questionnaire";
	String PODCAST = "/podcast";
	String SITES = "/sites";
	String EPISODES = "/episodes";
	String FAVORITES = "/favorites";
	String COMMENTS = "/comments";
	String COMPLETIONS = "/completions";
	String TOPICS = "/topics";
	String CATEGORIES_POSTS = "/categories_posts";
	String MENTIONABLES = "/mentionables";
	String PRODUCTS = "/products";
	String IAPS = "/iaps";
	String ANNOUNCEMENTS = "/announcements";
	String LIKE = "/like";
	String UNLIKE = "/unlike";
	String SEARCH = "/search";
	/**
	 * SEARCH2 already holds the '?', so it must open the query and must not follow QUESTION_MARK.
	 * Any parameter added after the search text needs AMPERSAND.
	 */
	String SEARCH2 = "?search=";
	String PIN = "/pin";
	String UNPIN = "/unpin";
	String FOLLOW = "/follow";
	String UNFOLLOW = "/unfollow";
	String MOBILE = "/mobile";
	String VIDEOS = "/videos";
	String CAPTIONS = "/captions";
	String POST_REPORTS = "/post_reports";
	String COMMENT_REPORTS = "/comment_reports";
	String REPLIES = "/replies";
	/**
	 * These two names include '=' but no separator, so QUESTION_MARK or AMPERSAND has to come
	 * before each, depending on whether it is the first parameter.
	 */
	String PAGE_NUM_EQUALS = "page=";
	String TOPIC_ID_EQUALS = "topic_id=";
	/**
	 * This is a complete opening query with a fixed value of true. Adding page or topic parameters
	 * after it needs AMPERSAND, not a second '?'.
	 */
	String FAVORITES_POSTS_ONLY = "?favoritePostsOnly=true";
	String VERSION_PATH = "/version";
	/**
	 * VERSION is "/v2" and VERSION3 is "/v3". Both differ from VERSION_PATH ("/version"), so using
	 * the wrong one changes the route.
	 */
	String VERSION = "/v2";
	String VERSION3 = "/v3";
	String LOGIN_LINKS = "/login_links";
	String MEDIA_UPLOAD_INFORMATION = "/media_upload_information";
	String KJ_UPLOADER_MEDIA_UPLOAD_INFORMATION = "/kj_uploader_media_information";
	String PROGRESS = "/progress";
	String VIBELY = "/vibely";
	/**
	 * API is the only fragment here without a leading slash. Joining it after a host or another
	 * fragment needs FORWARD_SLASH or a slash at the end of the preceding part.
	 */
	String API = "api";
	String ACCESS_TOKEN = "/access_token";
	String AUTHENTICATION = "/authentication";
	String DEVICES = "/devices";
	/**
	 * Holds the same value as AUTHENTICATION, so the two constants build identical paths.
	 */
	String MAGIC_LINK_AUTHENTICATION = "/authentication";
	String MEMBERS = "/members";
	String SESSION = "/session";


	/**
	 * getSite, getSites and getSitesResponse take KJB-DP before Kjb-App-Id, while most content
	 * calls below take appId first. All of these are Strings, so swapped arguments still compile
	 * but send each value under the other header.
	 */
	@GET
	LiveData<ApiResponse<Site>> getSite(@Url String url, @Header("Authorization") String sessionToken, @Header("User-Agent") String userAgent, @Header("KJB-DP") String kjbDP, @Header("Kjb-App-Id") String appId);

	/**
	 * Same headers and order as getSite, but the body is converted to a List of Site rather than a
	 * single Site.
	 */
	@GET
	LiveData<ApiResponse<List<Site>>> getSites(@Url String url, @Header("Authorization") String sessionToken, @Header("User-Agent") String userAgent, @Header("KJB-DP") String kjbDP, @Header("Kjb-App-Id") String appId);

	/**
	 * No adapter or converter touches this result. The caller must execute or enqueue the Call,
	 * read the raw body, and close the ResponseBody afterwards.
	 */
	@GET
	Call<ResponseBody> getSitesResponse(@Url String url, @Header("Authorization") String sessionToken, @Header("User-Agent") String userAgent, @Header("KJB-DP") String kjbDP, @Header("Kjb-App-Id") String appId);

	/**
	 * From here on, most calls take appId before kjbDP. This result converts to one
	 * FeedPostPinnedPostResponse object, not a list.
	 */
	@GET
	LiveData<ApiResponse<FeedPostPinnedPostResponse>> getFeed(@Url String url, @Header("Authorization") String sessionToken, @Header("User-Agent") String userAgent, @Header("Kjb-App-Id") String appId, @Header("KJB-DP") String kjbDP);

	/**
	 * Despite the method name, the body converts to a List of PostCategory; searchPosts is the
	 * call that yields Post items.
	 */
	@GET
	LiveData<ApiResponse<List<PostCategory>>> getPosts(@Url String url, @Header("Authorization") String sessionToken, @Header("User-Agent") String userAgent, @Header("Kjb-App-Id") String appId, @Header("KJB-DP") String kjbDP);

	@GET
	LiveData<ApiResponse<List<Post>>> searchPosts(@Url String url, @Header("Authorization") String sessionToken, @Header("User-Agent") String userAgent, @Header("Kjb-App-Id") String appId, @Header("KJB-DP") String kjbDP);

	@GET
	LiveData<ApiResponse<List<Topic>>> getTopics(@Url String url, @Header("Authorization") String sessionToken, @Header("User-Agent") String userAgent, @Header("Kjb-App-Id") String appId, @Header("KJB-DP") String kjbDP);

	/**
	 * The progress map is written as the request body by the configured converter, and the
	 * response converts into a Post.
	 */
	@POST
	LiveData<ApiResponse<Post>> updatePostProgress(@Url String url, @Header("Authorization") String sessionToken, @Header("User-Agent") String userAgent, @Header("Kjb-App-Id") String appId, @Header("KJB-DP") String kjbDP, @Body Map<String, Object> progress);

	/**
	 * A PUT whose body is a full Comment object; the response is converted into a Comment as well.
	 */
	@PUT
	LiveData<ApiResponse<Comment>> editComment(@Url String url, @Header("Authorization") String sessionToken, @Header("User-Agent") String userAgent, @Header("Kjb-App-Id") String appId, @Header("KJB-DP") String kjbDP, @Body Comment body);

	@POST
	LiveData<ApiResponse<Post>> markPostAsComplete(@Url String url, @Header("Authorization") String sessionToken, @Header("User-Agent") String userAgent, @Header("Kjb-App-Id") String appId, @Header("KJB-DP") String kjbDP);

	@HTTP(method = "DELETE", hasBody = false)
	LiveData<ApiResponse<Post>> markPostAsIncomplete(@Url String url, @Header("Authorization") String sessionToken, @Header("User-Agent") String userAgent, @Header("Kjb-App-Id") String appId, @Header("KJB-DP") String kjbDP);

	@POST
	LiveData<ApiResponse<Post>> favoritePost(@Url String url, @Header("Authorization") String sessionToken, @Header("User-Agent") String userAgent, @Header("Kjb-App-Id") String appId, @Header("KJB-DP") String kjbDP);

	@HTTP(method = "DELETE", hasBody = false)
	LiveData<ApiResponse<Post>> unfavoritePost(@Url String url, @Header("Authorization") String sessionToken, @Header("User-Agent") String userAgent, @Header("Kjb-App-Id") String appId, @Header("KJB-DP") String kjbDP);

	@GET
	LiveData<ApiResponse<List<Comment>>> getComments(@Url String url, @Header("Authorization") String sessionToken, @Header("User-Agent") String userAgent, @Header("Kjb-App-Id") String appId, @Header("KJB-DP") String kjbDP);

	@GET
	LiveData<ApiResponse<Post>> getPost(@Url String url, @Header("Authorization") String sessionToken, @Header("User-Agent") String userAgent, @Header("Kjb-App-Id") String appId, @Header("KJB-DP") String kjbDP);

	/**
	 * Takes the same parameters as getPost but returns the raw body, for callers that run the Call
	 * themselves, for example synchronously with execute().
	 */
	@GET
	Call<ResponseBody> getPostReturn(@Url String url, @Header("Authorization") String sessionToken, @Header("User-Agent") String userAgent, @Header("Kjb-App-Id") String appId, @Header("KJB-DP") String kjbDP);

	@GET
	LiveData<ApiResponse<Comment>> getComment(@Url String url, @Header("Authorization") String sessionToken, @Header("User-Agent") String userAgent, @Header("Kjb-App-Id") String appId, @Header("KJB-DP") String kjbDP);

	/**
	 * postComment is overloaded. Java picks the version from the static type of the last argument
	 * (a Map<String, Object> or a Comment), and both send it as the body to whatever URL is
	 * passed.
	 */
	@POST
	LiveData<ApiResponse<Comment>> postComment(@Url String url, @Header("Authorization") String sessionToken, @Header("User-Agent") String userAgent, @Header("Kjb-App-Id") String appId, @Header("KJB-DP") String kjbDP, @Body Map<String, Object> comment);

	@POST
	LiveData<ApiResponse<Comment>> postComment(@Url String url, @Header("Authorization") String sessionToken, @Header("User-Agent") String userAgent, @Header("Kjb-App-Id") String appId, @Header("KJB-DP") String kjbDP, @Body Comment comment);

	@GET
	LiveData<ApiResponse<List<PodcastEpisode>>> getPodcastEpisodes(@Url String url, @Header("Authorization") String sessionToken, @Header("User-Agent") String userAgent, @Header("Kjb-App-Id") String appId, @Header("KJB-DP") String kjbDP);

	@GET
	LiveData<ApiResponse<Podcast>> getPodcast(@Url String url, @Header("Authorization") String sessionToken, @Header("User-Agent") String userAgent, @Header("Kjb-App-Id") String appId, @Header("KJB-DP") String kjbDP);

	@GET
	LiveData<ApiResponse<Product>> getProduct(@Url String url, @Header("Authorization") String sessionToken, @Header("User-Agent") String userAgent, @Header("Kjb-App-Id") String appId, @Header("KJB-DP") String kjbDP);

	@GET
	LiveData<ApiResponse<List<Product>>> getProducts(@Url String url, @Header("Authorization") String sessionToken, @Header("User-Agent") String userAgent, @Header("Kjb-App-Id") String appId, @Header("KJB-DP") String kjbDP);

	/**
	 * getIAPs, getCommunityToken and getCookie all return the raw body, so the caller parses it
	 * and closes it. They follow the getSite header order, KJB-DP before appId.
	 */
	@GET
	Call<ResponseBody> getIAPs(@Url String url, @Header("Authorization") String sessionToken, @Header("User-Agent") String userAgent, @Header("KJB-DP") String kjbDP, @Header("Kjb-App-Id") String appId);

	@GET
	Call<ResponseBody> getCommunityToken(@Url String url, @Header("Authorization") String sessionToken, @Header("User-Agent") String userAgent, @Header("KJB-DP") String kjbDP, @Header("Kjb-App-Id") String appId);

	/**
	 * Sends no KJB-DP header, unlike its neighbours; only the token, User-Agent and app id go out.
	 */
	@GET
	Call<ResponseBody> getCookie(@Url String url, @Header("Authorization") String sessionToken, @Header("User-Agent") String userAgent, @Header("Kjb-App-Id") String appId);

	@PUT
	LiveData<ApiResponse<CommunityPost>> likeUnlikeCommunityPost(@Url String url, @Header("Authorization") String sessionToken, @Header("User-Agent") String userAgent, @Header("Kjb-App-Id") String appId, @Header("KJB-DP") String kjbDP);

	@POST
	LiveData<ApiResponse<CommunityComment>> createCommunityComment(@Url String url, @Header("Authorization") String sessionToken, @Header("User-Agent") String userAgent, @Header("Kjb-App-Id") String appId, @Header("KJB-DP") String kjbDP, @Body CommunityPostCommentBodyObj commentObj);

	@GET
	LiveData<ApiResponse<List<CommunityComment>>> getCommunityComments(@Url String url, @Header("Authorization") String sessionToken, @Header("User-Agent") String userAgent, @Header("Kjb-App-Id") String appId, @Header("KJB-DP") String kjbDP);

	@GET
	Call<ResponseBody> getCommunityCommentsReturn(@Url String url, @Header("Authorization") String sessionToken, @Header("User-Agent") String userAgent, @Header("Kjb-App-Id") String appId, @Header("KJB-DP") String kjbDP);

	/**
	 * Same parameters and result type as getCommunityComments; only the URL the caller passes
	 * separates nested comments from top-level ones.
	 */
	@GET
	LiveData<ApiResponse<List<CommunityComment>>> getNestedCommunityComments(@Url String url, @Header("Authorization") String sessionToken, @Header("User-Agent") String userAgent, @Header("Kjb-App-Id") String appId, @Header("KJB-DP") String kjbDP);

	@GET
	Call<ResponseBody> getNestedCommunityCommentsReturn(@Url String url, @Header("Authorization") String sessionToken, @Header("User-Agent") String userAgent, @Header("Kjb-App-Id") String appId, @Header("KJB-DP") String kjbDP);

	/**
	 * Each delete comes in two forms that send the same DELETE. The LiveData form is observed and
	 * converts the body to SimpleSuccessModel; the Return form yields the raw body.
	 */
	@HTTP(method = "DELETE", hasBody = false)
	LiveData<ApiResponse<SimpleSuccessModel>> deleteCommunityComment(@Url String url, @Header("Authorization") String sessionToken, @Header("User-Agent") String userAgent, @Header("Kjb-App-Id") String appId, @Header("KJB-DP") String kjbDP);

	@HTTP(method = "DELETE", hasBody = false)
	Call<ResponseBody> deleteCommunityCommentReturn(@Url String url, @Header("Authorization") String sessionToken, @Header("User-Agent") String userAgent, @Header("Kjb-App-Id") String appId, @Header("KJB-DP") String kjbDP);

	@GET
	LiveData<ApiResponse<CommunityComment>> getCommunityComment(@Url String url, @Header("Authorization") String sessionToken, @Header("User-Agent") String userAgent, @Header("Kjb-App-Id") String appId, @Header("KJB-DP") String kjbDP);

	@GET
	Call<ResponseBody> getCommunityCommentReturn(@Url String url, @Header("Authorization") String sessionToken, @Header("User-Agent") String userAgent, @Header("Kjb-App-Id") String appId, @Header("KJB-DP") String kjbDP);

	@GET
	LiveData<ApiResponse<CommunityMember>> getCommunityMember(@Url String url, @Header("Authorization") String sessionToken, @Header("User-Agent") String userAgent, @Header("Kjb-App-Id") String appId, @Header("KJB-DP") String kjbDP);

	@PUT
	LiveData<ApiResponse<CommunityComment>> likeUnlikeCommunityComment(@Url String url, @Header("Authorization") String sessionToken, @Header("User-Agent") String userAgent, @Header("Kjb-App-Id") String appId, @Header("KJB-DP") String kjbDP);

	@PUT
	LiveData<ApiResponse<CommunityComment>> editCommunityComment(@Url String url, @Header("Authorization") String sessionToken, @Header("User-Agent") String userAgent, @Header("Kjb-App-Id") String appId, @Header("KJB-DP") String kjbDP, @Body CommunityPostCommentBodyObj commentobj);

	@GET
	LiveData<ApiResponse<List<MentionablesResponse>>> getCommunityMentionables(@Url String url, @Header("Authorization") String sessionToken, @Header("User-Agent") String userAgent, @Header("Kjb-App-Id") String appId, @Header("KJB-DP") String kjbDP);

	/**
	 * Converts to one CommunitySearchResults object, not a list, unlike the other search call
	 * above.
	 */
	@GET
	LiveData<ApiResponse<CommunitySearchResults>> searchCommunity(@Url String url, @Header("Authorization") String sessionToken, @Header("User-Agent") String userAgent, @Header("Kjb-App-Id") String appId, @Header("KJB-DP") String kjbDP);

	/**
	 * Posts and comments share the CommunityPostCommentBodyObj body type, so which kind gets
	 * created depends on the URL.
	 */
	@POST
	LiveData<ApiResponse<CommunityPost>> createCommunityPost(@Url String url, @Header("Authorization") String sessionToken, @Header("User-Agent") String userAgent, @Header("Kjb-App-Id") String appId, @Header("KJB-DP") String kjbDP, @Body CommunityPostCommentBodyObj commentObj);

	/**
	 * Follow and unfollow have identical signatures and both send a PUT with no body, so the URL
	 * passed is the only difference between them.
	 */
	@PUT
	LiveData<ApiResponse<CommunityPost>> followCommunityPost(@Url String url, @Header("Authorization") String sessionToken, @Header("User-Agent") String userAgent, @Header("Kjb-App-Id") String appId, @Header("KJB-DP") String kjbDP);

	@PUT
	LiveData<ApiResponse<CommunityPost>> unfollowCommunityPost(@Url String url, @Header("Authorization") String sessionToken, @Header("User-Agent") String userAgent, @Header("Kjb-App-Id") String appId, @Header("KJB-DP") String kjbDP);

	@GET
	LiveData<ApiResponse<CommunityPost>> getCommunityPost(@Url String url, @Header("Authorization") String sessionToken, @Header("User-Agent") String userAgent, @Header("Kjb-App-Id") String appId, @Header("KJB-DP") String kjbDP);

	@GET
	Call<ResponseBody> getCommunityPostReturn(@Url String url, @Header("Authorization") String sessionToken, @Header("User-Agent") String userAgent, @Header("Kjb-App-Id") String appId, @Header("KJB-DP") String kjbDP);

	@PUT
	LiveData<ApiResponse<CommunityPost>> editCommunityPost(@Url String url, @Header("Authorization") String sessionToken, @Header("User-Agent") String userAgent, @Header("Kjb-App-Id") String appId, @Header("KJB-DP") String kjbDP, @Body CommunityPostCommentBodyObj body);

	/**
	 * Mirrors the comment delete pair: one DELETE that can be observed as SimpleSuccessModel or
	 * read raw through the Return variant.
	 */
	@HTTP(method = "DELETE", hasBody = false)
	LiveData<ApiResponse<SimpleSuccessModel>> deleteCommunityPost(@Url String url, @Header("Authorization") String sessionToken, @Header("User-Agent") String userAgent, @Header("Kjb-App-Id") String appId, @Header("KJB-DP") String kjbDP);

	@HTTP(method = "DELETE", hasBody = false)
	Call<ResponseBody> deleteCommunityPostReturn(@Url String url, @Header("Authorization") String sessionToken, @Header("User-Agent") String userAgent, @Header("Kjb-App-Id") String appId, @Header("KJB-DP") String kjbDP);

	@GET
	LiveData<ApiResponse<List<CaptionsSRTObject>>> getCaptions(@Url String url, @Header("Authorization") String sessionToken, @Header("User-Agent") String userAgent, @Header("Kjb-App-Id") String appId, @Header("KJB-DP") String kjbDP);

	/**
	 * Reports for posts and comments use the same ReportRequestBody type and result, so the URL
	 * decides what is being reported.
	 */
	@POST
	LiveData<ApiResponse<SimpleSuccessModel>> reportCommunityPost(@Url String url, @Header("Authorization") String sessionToken, @Header("User-Agent") String userAgent, @Header("Kjb-App-Id") String appId, @Header("KJB-DP") String kjbDP, @Body ReportRequestBody body);

	@POST
	LiveData<ApiResponse<SimpleSuccessModel>> reportCommunityComment(@Url String url, @Header("Authorization") String sessionToken, @Header("User-Agent") String userAgent, @Header("Kjb-App-Id") String appId, @Header("KJB-DP") String kjbDP, @Body ReportRequestBody body);

	@POST
	Call<ResponseBody> reportCommunityCommentReturn(@Url String url, @Header("Authorization") String sessionToken, @Header("User-Agent") String userAgent, @Header("Kjb-App-Id") String appId, @Header("KJB-DP") String kjbDP, @Body ReportRequestBody body);

	/**
	 * A POST with a GetMediaUploadCredentialsRequest body that returns the raw body. It uses the
	 * getSite header order, KJB-DP before appId.
	 */
	@POST
	Call<ResponseBody> getMediaUploadInformation(@Url String url, @Header("Authorization") String sessionToken, @Header("User-Agent") String userAgent, @Header("KJB-DP") String kjbDP, @Header("Kjb-App-Id") String appId, @Body GetMediaUploadCredentialsRequest mediaInfo);

	/**
	 * The body is read into a flat map of String keys to String values, and uses the getSite
	 * header order.
	 */
	@GET
	LiveData<ApiResponse<Map<String, String>>> getQuestionnaire(@Url String url, @Header("Authorization") String sessionToken, @Header("User-Agent") String userAgent, @Header("KJB-DP") String kjbDP, @Header("Kjb-App-Id") String appId);

	/**
	 * This returns a list of ProductAnnouncement; the next two methods fetch a single
	 * announcement, converted or raw.
	 */
	@GET
	LiveData<ApiResponse<List<ProductAnnouncement>>> getProductAnnouncements(@Url String url, @Header("Authorization") String sessionToken, @Header("User-Agent") String userAgent, @Header("Kjb-App-Id") String appId, @Header("KJB-DP") String kjbDP);

	@GET
	LiveData<ApiResponse<ProductAnnouncement>> getProductAnnouncement(@Url String url, @Header("Authorization") String sessionToken, @Header("User-Agent") String userAgent, @Header("Kjb-App-Id") String appId, @Header("KJB-DP") String kjbDP);

	@GET
	Call<ResponseBody> getProductAnnouncementReturn(@Url String url, @Header("Authorization") String sessionToken, @Header("User-Agent") String userAgent, @Header("Kjb-App-Id") String appId, @Header("KJB-DP") String kjbDP);

	/**
	 * Retrieves the version information from the endpoint.
	 * @param url       The fully formatted URL for the endpoint.
	 * @param userAgent The fully qualified userAgent string, containing all the information identifying this application.
	 * @param appId     The app id sent in the Kjb-App-Id header.
	 * @param siteID    The site id corresponding with this request. May be null.
	 * @param kjbDP     The value sent in the KJB-DP header.
	 * @return A LiveData object that should be observed for this response.
	 */
	@GET
	LiveData<ApiResponse<VersionObject>> getVersion(@Url String url, @Header("User-Agent") String userAgent, @Header("Kjb-App-Id") String appId, @Header("site_id") Long siteID, @Header("KJB-DP") String kjbDP);

	/**
	 * Requests a magic link from the specified url.
	 *
	 * @param url A fully formed url for the magic link request.
	 *
	 * @return A LiveData object that should be observed for this response.
	 */
	@POST
	LiveData<ApiResponse<SimpleSuccessModel>> getMagicLink(@Url String url, @Header("User-Agent") String userAgent, @Header("KJB-DP") String kjbDP, @Header("Kjb-App-Id") String appId, @Body Map<String, String> body);

	/**
	 * Takes no Authorization header. The body map carries every request field, and the User-Agent
	 * value arrives in the parameter named s.
	 */
	@POST
	LiveData<ApiResponse<UserAuthResponse>> loginWithEmailPW(@Url String url, @Header("User-Agent") String s, @Header("KJB-DP") String kjbDP, @Header("Kjb-App-Id") String appId, @Body Map<String, String> map);

	/**
	 * Same signature and result type as loginWithEmailPW, so mixing the two still compiles. Only
	 * the URL and the map contents differ.
	 */
	@POST
	LiveData<ApiResponse<UserAuthResponse>> authenticateMagicLink(@Url String url, @Header("User-Agent") String s, @Header("KJB-DP") String kjbDP, @Header("Kjb-App-Id") String appId, @Body Map<String, String> map);

	/**
	 * Removes a push notification token for the specified device and site.
	 * @param url       Fully formed url pointing to the route for disabling tokens.
	 * @param token     The value sent in the Authorization header.
	 * @param userAgent The userAgent string identifying this application.
	 * @param deviceId  The value sent in the KJB-DT header.
	 * @param siteId    The value sent in the KJB-DP header.
	 * @return A LiveData object that should be observed for this response.
	 */
	@HTTP(method = "DELETE", hasBody = true)
	LiveData<ApiResponse<SimpleSuccessModel>> deleteFCMID(@Url String url, @Header("Authorization") String token, @Header("User-Agent") String userAgent, @Header("KJB-DT") String deviceId, @Header("KJB-DP") String siteId, @Header("Kjb-App-Id") String appId, @Body Map<String, String> map);

	/**
	 * Updates or adds a push notification token to be used for push notifications for this specific device and site.
	 * @param url       Fully formed url pointing to the route for registering tokens.
	 * @param token     The value sent in the Authorization header.
	 * @param userAgent The userAgent string identifying this application.
	 * @param siteId    The value sent in the KJB-DP header.
	 * @return A LiveData object that should be observed for this response.
	 */
	@POST
	LiveData<ApiResponse<SimpleSuccessModel>> updateFCMID(@Url String url, @Header("Authorization") String token, @Header("User-Agent") String userAgent, @Header("KJB-DP") String siteId, @Header("Kjb-App-Id") String appId, @Body Map<String, String> map);
}
