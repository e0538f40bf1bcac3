/*
 * Static helpers for an app built around posts grouped into categories and community comments.
 * Post helpers pick the post to resume, flatten categories into header-and-post rows, merge or
 * strip posts and upsert comments. Media helpers choose a video URL by network speed, build the
 * quality menu, and render an embed into a MaxHeightView through renderMediaEmbed, which
 * classifies URLs with the is...File checks and builds views with the create... helpers.
 * TUSFileUploader uploads a file on an AsyncTask, then calls fetchUploadedFileInfo to read the
 * stored key, and reports each outcome to an OnTaskCompleteListener as a numeric code. The only
 * mutable shared state is tusUploaderInterface, which is built on first use; the rest are string,
 * version, date, colour and drawable utilities.
 */
package zentalio.kajabiapp.customutils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import io.tus.java.client.TusClient;
import io.tus.java.client.TusUpload;
import io.tus.java.client.TusUploader;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import zentalio.consumer.common.logging.Logger;
import zentalio.kajabiapp.R;
import zentalio.kajabiapp.activities.ParentActivity;
import zentalio.kajabiapp.customui.MaxHeightView;
import zentalio.kajabiapp.customui.MediaEmbedErrorView;
import zentalio.kajabiapp.datadogutilities.DatadogUtilities;
import zentalio.kajabiapp.datamodels.CommunityParentObject;
import zentalio.kajabiapp.datamodels.ForStaticClasses;
import zentalio.kajabiapp.datamodels.ForStaticClasses.MediaEmbed;
import zentalio.kajabiapp.datamodels.ForStaticClasses.MediaEmbedType;
import zentalio.kajabiapp.datamodels.dbmodels.CommunityComment;
import zentalio.kajabiapp.datamodels.dbmodels.CommunityPost;
import zentalio.kajabiapp.datamodels.dbmodels.Post;
import zentalio.kajabiapp.datamodels.dbmodels.PostCategory;
import zentalio.kajabiapp.datamodels.dbmodels.PostSubcategory;
import zentalio.kajabiapp.datamodels.dbmodels.Site;
import zentalio.kajabiapp.datamodels.mediamodels.WistiaDataModel.AssetType;
import zentalio.kajabiapp.datamodels.mediamodels.WistiaDataModel.WistiaAsset;
import zentalio.kajabiapp.datamodels.misc.PortableExoPlayerObj;
import zentalio.kajabiapp.datamodels.miscenums.PublishedState;
import zentalio.kajabiapp.dialogutils.VideoPlayerBottomSheetDialogFragment.VideoPlayerOptionsObject;
import zentalio.kajabiapp.exoplayer.ExoplayerUtil;
import zentalio.kajabiapp.misc.Constants;
import zentalio.kajabiapp.misc.MyApplication;
import zentalio.kajabiapp.misc.SelectedSiteSingleton;
import zentalio.kajabiapp.misc.SiteUtilities;
import zentalio.kajabiapp.networking.RetrofitClient;
import zentalio.kajabiapp.networking.v2.requests.TUSPickerPojo;
import zentalio.kajabiapp.persistence.DatabaseUtilities;
import zentalio.kajabiapp.persistence.SynchronousDBWrapper;
import zentalio.kajabiapp.utilities.FileUtilities;
import zentalio.kajabiapp.utilities.MiscUtilities;
import zentalio.kajabiapp.utilities.NumberUtilities;
import zentalio.kajabiapp.utilities.OnTaskCompleteListener;
import zentalio.kajabiapp.utilities.SSLProtocolOptions;
import zentalio.kajabiapp.utilities.StringUtilities;

import okhttp3.ConnectionSpec;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Url;


public class ZentalioUtilities {
	/**
	 * The zero-length result that splitVersionParts returns for an empty version string. A
	 * zero-length array has no slots, so every caller can share this one instance.
	 */
	public static final String[] emptyStringArray = new String[0];
	/**
	 * Compiled once and reused by stripHtmlTags. The reluctant ".+?" stops at the first '>', so
	 * "<b>hi</b>" loses both tags and keeps "hi". Because '.' does not match a line break, a tag
	 * that spans two lines is left in place.
	 */
	public static final Pattern htmlTagPattern = Pattern.compile("<.+?>");

	/**
	 * Built on the first fetchUploadedFileInfo call and reused by every later one. Its base URL is
	 * fixed by Constants.defaultApiUrlType at that moment, so changing that setting afterwards
	 * does not move this client.
	 */
	public static TUSUploaderGetInfoInterface tusUploaderInterface;

	public interface TUSUploaderGetInfoInterface {
		@GET
		Call<ResponseBody> getUploadInfo(@Header("Authorization") String sig, @Url String uploadPath);
	}

	/**
	 * Puts comment into post's recent comments in place of the one with its id; a comment not
	 * there yet is added only when addIfMissing. Returns post.
	 */
	public static CommunityPost upsertCommentInPost(CommunityPost post, CommunityComment comment, boolean addIfMissing) {
		// Works on a copy of the recent-comments list, so a list the caller still holds from
		// getRecentComments is not changed. The copy is written back only when a comment was
		// replaced or added.
		List<CommunityComment> recent = post.getRecentComments() == null ? new ArrayList<>() : new ArrayList<>(post.getRecentComments());
		for (int i = 0; i < recent.size(); i++) {
			// Matching is by id only. Null entries are skipped, and when ids repeat the first
			// match wins.
			if (recent.get(i) != null && recent.get(i).getId() == comment.getId()) {
				recent.set(i, comment);
				post.setRecentComments(recent);
				return post;
			}
		}
		if (addIfMissing) {
			recent.add(comment);
			post.setRecentComments(recent);
		}
		return post;
	}

	/**
	 * The post's lesson page on the selected site, or null without a post or site URL.
	 */
	public static String getLmsLinkUrl(Post post) {
		SelectedSiteSingleton site = SelectedSiteSingleton.getInstance();
		if (post == null || site == null || StringUtilities.isNullOrEmpty(site.siteUrl)) {
			return null;
		}
		// The site URL is used as a prefix with no separator added, so it must already end with
		// '/', which ensureSiteUrlTrailingSlash guarantees. For example, product 12 and post 34
		// give siteUrl + "products/12/posts/34".
		return site.siteUrl + "products/" + post.getProductId() + "/posts/" + post.getId();
	}

	/**
	 * The favorites to list, in the order received; nulls are left out.
	 */
	public static ArrayList<Post> buildFavoritesList(List<Post> posts, Context context, SynchronousDBWrapper dbWrapper) {
		// A fresh list is returned. Only null entries are dropped, so order and duplicates pass
		// through unchanged.
		ArrayList<Post> favorites = new ArrayList<>();
		for (Post post : posts) {
			if (post == null) {
				continue;
			}
			favorites.add(post);
		}
		return favorites;
	}

	/**
	 * Returns a lightweight copy of post. A Gson round trip makes a separate object graph, and the
	 * neighbour links survive only as ids. The description, downloads, next/previous objects and
	 * media are removed from the copy and from its locked_by copy. Any exception returns null,
	 * including the one a null post causes.
	 */
	public static Post copyPostStripped(Post post, Gson gsonInput) {
		try {
			Gson gson = gsonInput;

			// A Gson instance passed in is used as is, so its configuration decides which fields
			// survive the round trip.
			if (gson == null) {
				gson = new Gson();
			}

			String postJSON = gson.toJson(post, Post.class);
			Post returnPost = gson.fromJson(postJSON, Post.class);
			// The ids are read from the original's next/previous objects before those objects are
			// cleared on the copy below. In the reverse order the ids would be lost.
			returnPost.setNextPostId(post.getNext() != null ? post.getNext().getId() : null);
			returnPost.setPreviousPostId(post.getPrevious() != null ? post.getPrevious().getId() : null);

			if (post.getLocked_by() != null) {
				// This edits a copy of the locked_by object, so the caller's post keeps these fields.
				Post pp = gson.fromJson(gson.toJson(post.getLocked_by(), Post.class), Post.class);
				pp.setDescription(null);
				pp.setDownloads(null);
				Post pn = null;
				pp.setNext(pn);
				pp.setPrevious(pn);
				pp.setMedia(null);
				returnPost.setLocked_by(pp);
			}

			//remove extraneous items
			returnPost.setDescription(null);
			returnPost.setDownloads(null);
			Post pn = null;
			returnPost.setNext(pn);
			returnPost.setPrevious(pn);
			returnPost.setMedia(null);

			return returnPost;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Result of findResumeOrStartPost. postId stays -1 when no post was found, and shouldResume
	 * tells whether at least one completed post came before the chosen one.
	 */
	public static class ResumeOrStartPostsObj {
		public long postId;
		public boolean shouldResume;
	}

	/**
	 * Walks the categories in list order, and within each category its uncategorized posts before
	 * its subcategories' posts, counting completed posts until it reaches the first incomplete
	 * one. For example, completed, completed, incomplete picks the third post with shouldResume
	 * true, while an incomplete first post gives shouldResume false. Null categories,
	 * subcategories and posts are skipped. A null or empty list returns postId -1.
	 */
	public static ResumeOrStartPostsObj findResumeOrStartPost(List<PostCategory> categoryList) {
		ResumeOrStartPostsObj rsp = new ResumeOrStartPostsObj();
		rsp.shouldResume = false;
		rsp.postId = -1;

		if (!MiscUtilities.isListEmpty(categoryList)) {
			List<Post> tempCompletedPostList = new ArrayList<>();
			int completedPosts = 0;

			for (PostCategory pc : categoryList) {
				if (pc == null) {
					continue;
				}

				List<Post> posts = pc.getUncategorizedPosts();

				if (!MiscUtilities.isListEmpty(posts)) {
					for (Post post : posts) {
						if (post == null) {
							continue;
						}

						if (!post.isCompleted()) {
							rsp.postId = post.getId();
							// Resuming means some earlier post was completed. An unfinished post
							// with nothing completed before it is a start, not a resume.
							rsp.shouldResume = completedPosts != 0;
							return rsp;
						} else {
							completedPosts++;
							tempCompletedPostList.add(post);
						}
					}
				}

				List<PostSubcategory> subcategories = pc.getSubcategories();

				if (subcategories == null) {
					subcategories = new ArrayList<>();
				}

				for (PostSubcategory postSubcategory : subcategories) {
					if (postSubcategory == null) {
						continue;
					}

					posts = postSubcategory.getPosts();

					if (!MiscUtilities.isListEmpty(posts)) {
						for (Post post : posts) {
							if (post == null) {
								continue;
							}

							if (!post.isCompleted()) {
								rsp.postId = post.getId();
								rsp.shouldResume = completedPosts != 0;
								return rsp;
							} else {
								completedPosts++;
								tempCompletedPostList.add(post);
							}
						}
					}
				}
			}

			//if all posts are completed, fall back to resuming on the last post.
			if (!MiscUtilities.isListEmpty(tempCompletedPostList)) {
				// tempCompletedPostList holds every post visited, in traversal order, so its last
				// entry is the final post of the last category.
				Post post = tempCompletedPostList.get(tempCompletedPostList.size() - 1);

				if (post != null) {
					rsp.postId = post.getId();
					rsp.shouldResume = true;
				}
			}
		}

		return rsp;
	}

	/**
	 * Wraps an HTML fragment in a full page whose style caps images, videos, embeds and iframes at
	 * the page width. Null or empty input is returned unchanged rather than wrapped.
	 */
	public static String wrapHtmlBody(final String input) {
		if (StringUtilities.isNullOrEmpty(input)) {
			return input;
		}

		return ("<html><head><style>img{display: inline; height: auto; max-width: 100%;} video{display: inline; height: auto; max-width: 100%;} embed{display: inline; height: auto; max-width: 100%;} iframe{display: inline; max-width: 100%;} </style></head><body>" + input + "</body></html>");
	}

	/**
	 * Builds a page holding one iframe that points at source, with a device-width viewport.
	 * fixIframe adds width="100%" so the frame fills the WebView. renderMediaEmbed passes true for
	 * rewritten YouTube links and for its fallback embed URL, and false otherwise. Null or empty
	 * source comes back unchanged.
	 */
	public static String buildIframeHtml(final String source, final boolean fixIframe) {
		if (StringUtilities.isNullOrEmpty(source)) {
			return source;
		}

		StringBuilder sb = new StringBuilder();
		sb.append("<html><head><style>img{display: inline; height: auto; max-width: 100%;} video{display: inline; height: auto; max-width: 100%;} embed{display: inline; height: auto; max-width: 100%;} iframe{display: inline; height: auto; max-width: 100%;} </style><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"> </head><body><iframe ");
		sb.append(fixIframe ? "width=\"100%\"" : "");
		sb.append(" src=\"");
		//Quotes would end the src attribute early
		sb.append(source.replace("\"", "&quot;"));
		sb.append("\" frameborder=\"0\" /></body></html>");

		return sb.toString();
	}

	/**
	 * Returns the part before the first '?'; for example, "a/b.png?w=1" gives "a/b.png". A string
	 * made only of '?' characters splits into no parts and gives null, while "?x=1" gives an empty
	 * string. Null and empty input come back unchanged.
	 */
	public static String stripQueryString(final String logo) {
		if (StringUtilities.isNullOrEmpty(logo)) {
			return logo;
		}

		final String[] stringArray = logo.split("\\?");

		if (stringArray.length <= 0) {
			return null;
		}

		return stringArray[0];
	}

	/**
	 * Maps an HTTP status to a message for the user. 404 and 500 share one message, 401 and 403
	 * share another, and 400 has its own. Any negative or other code, such as 502 or 0, gets the
	 * generic retry message.
	 */
	public static String getErrorMessageForCode(final int code) {
		//Generic error was given
		if (code < 0) {
			return "An unknown error has occurred, please try your request again";
		}

		String returnVal = null;

		switch (code) {
			case 500:
			case 404:
				returnVal = "Not Found / Invalid Page";
				break;
			case 401:
			case 403:
				returnVal = "Unauthorized / Credentials Have Expired";
				break;
			case 400:
				returnVal = "Bad Request";
				break;
			default:
				break;
		}

		if (StringUtilities.isNullOrEmpty(returnVal)) {
			returnVal = "An unknown error has occurred, please try your request again";
		}

		return returnVal;
	}

	/**
	 * Reads the maximum upload size from a signed policy. The string is Base64-decoded, the bytes
	 * are parsed as JSON into FilePickerPojoSignatureJSON, and its maxsize is returned when
	 * positive. An invalid Base64 string, invalid JSON, or a size that is not positive all give
	 * -1. convertBytesToUnit passes -1 through unchanged, so no limit is shown to the user.
	 */
	public static long parseUploadSizeFromPolicy(final String policy) {

		try {
			byte[] jsonBytes = null;
			try {
				jsonBytes = Base64.getDecoder().decode(policy);
			} catch (Exception ebae) {
				ebae.printStackTrace();
			}

			Gson gson = new Gson();

			if (jsonBytes != null) {
				// The decoded bytes become a String in the platform's default charset.
				String jsonString = new String(jsonBytes);
				ZentalioWebUtils.FilePickerPojoSignatureJSON fsjson = gson.fromJson(jsonString, ZentalioWebUtils.FilePickerPojoSignatureJSON.class);
				long size = fsjson.getMaxsize();
				if (size > 0) {
					return size;
				}
			}
		} catch (Exception e) {
			return -1;
		}

		return -1;
	}

	/**
	 * Picks the playable URL for a post. Media assets are first gathered into a map keyed by asset
	 * type name. A speed tier then takes the first non-empty URL from its own preference list; if
	 * none applies, the phone file and finally the post's own video URL are tried. In audio-only
	 * mode only the MP3 asset is looked for. Returns null for a null post or when nothing matches.
	 */
	public static String getVideoUrlForNetworkSpeed(final Post post, final boolean audioOnly, final float netSpeedMbps, final boolean allow4kVideo) {
		if (post != null) {
			// A negative speed means no measurement. It is logged here and then selects the
			// 720/480/phone order below. The logging is wrapped so a logger failure cannot stop
			// the selection.
			if (netSpeedMbps < 0) {
				try {
					DatadogUtilities.logInfo("Network speed measured under 0kbps", null, null);
				}
				catch (Exception e){
				}
			}

			// resAssets stays null only when both the media and its asset list exist. Only that
			// case is filled from the assets; the other cases leave an empty map.
			Map<String, String> resAssets = null;
			if(post.getMedia() == null) {
				resAssets = new HashMap<>();
			} else if (post.getMedia().getAssets() == null) {
				resAssets = new HashMap<>();
			}

			if (resAssets == null) {
				List<WistiaAsset> assetList = post.getMedia() == null ? null : post.getMedia().getAssets();

				if (MiscUtilities.isListEmpty(assetList)) {
					resAssets = new HashMap<>();
				} else {
					resAssets = new HashMap<>();
					for (WistiaAsset wa : assetList) {
						if (wa == null) {
							continue;
						}

						if (wa.getType() == null || StringUtilities.isNullOrEmpty(wa.getUrl())) {
							continue;
						}

						// HD MP4 assets are sorted by exact frame size in either orientation. For
						// example, 1280x720 or 720x1280 is filed under the 720 key and 960x540
						// under the 480 key; any other size stays under the plain HD key. When two
						// assets land on the same key, only the later one is kept.
						if (wa.getType() == AssetType.HdMp4VideoFile) {
							int videoHeight = NumberUtilities.toInt(wa.getHeight());
							int videoWidth = NumberUtilities.toInt(wa.getWidth());

							if ((videoHeight == 540 && videoWidth == 960) || (videoWidth == 540 && videoHeight == 960)) {
								resAssets.put(AssetType.HdMp4VideoFile_480.toString(), wa.getUrl());
							} else if ((videoHeight == 720 && videoWidth == 1280) || (videoWidth == 720 && videoHeight == 1280)) {
								resAssets.put(AssetType.HdMp4VideoFile_720.toString(), wa.getUrl());
							} else if ((videoHeight == 1080 && videoWidth == 1920) || (videoWidth == 1080 && videoHeight == 1920)) {
								resAssets.put(AssetType.HdMp4VideoFile_1080.toString(), wa.getUrl());
							} else if ((videoHeight == 2160 && videoWidth == 3840) || (videoWidth == 2160 && videoHeight == 3840)) {
								resAssets.put(AssetType.HdMp4VideoFile_4k.toString(), wa.getUrl());
							} else {
								resAssets.put(wa.getType().toString(), wa.getUrl());
							}
						} else {
							resAssets.put(wa.getType().toString(), wa.getUrl());
						}
					}
				}
			}

			// Tiers worked through with only the 480 and phone assets present: 3 Mbps skips 480,
			// which is not in its list, and returns the phone file, while 8 Mbps returns the 480
			// file.
			if (!MiscUtilities.isMapEmpty(resAssets)) {
				if (!audioOnly) {
					// Each candidate passes through wistiaSecure, so plain-http embed URLs come
					// back as https.
					String url1_IphoneVideoFile = ZentalioUtilities.wistiaSecure(resAssets.get(AssetType.IphoneVideoFile.toString()));
					ZentalioUtilities.wistiaSecure(resAssets.get(AssetType.OriginalFile.toString()));
					String url3_Mp4VideoFile = ZentalioUtilities.wistiaSecure(resAssets.get(AssetType.Mp4VideoFile.toString()));
					String url4_MdMp4VideoFile = ZentalioUtilities.wistiaSecure(resAssets.get(AssetType.MdMp4VideoFile.toString()));
					ZentalioUtilities.wistiaSecure(resAssets.get(AssetType.HdMp4VideoFile.toString()));

					String url6_HdMp4VideoFile_480 = ZentalioUtilities.wistiaSecure(resAssets.get(AssetType.HdMp4VideoFile_480.toString()));
					String url7_HdMp4VideoFile_720 = ZentalioUtilities.wistiaSecure(resAssets.get(AssetType.HdMp4VideoFile_720.toString()));
					String url8_HdMp4VideoFile_1080 = ZentalioUtilities.wistiaSecure(resAssets.get(AssetType.HdMp4VideoFile_1080.toString()));
					String url9_HdMp4VideoFile_4k = ZentalioUtilities.wistiaSecure(resAssets.get(AssetType.HdMp4VideoFile_4k.toString()));

					//Base our resolution selection on speed measurement
					if (netSpeedMbps < 0) {
						//if we are unable to determine network speed, prefer 720p.
						if (!StringUtilities.isNullOrEmpty(url7_HdMp4VideoFile_720)) {
							return url7_HdMp4VideoFile_720;
						}
						if (!StringUtilities.isNullOrEmpty(url6_HdMp4VideoFile_480)) {
							return url6_HdMp4VideoFile_480;
						}
						if (!StringUtilities.isNullOrEmpty(url1_IphoneVideoFile)) {
							return url1_IphoneVideoFile;
						}
					} else if (netSpeedMbps <= 1) {
						if (!StringUtilities.isNullOrEmpty(url3_Mp4VideoFile)) {
							return url3_Mp4VideoFile;
						}
						if (!StringUtilities.isNullOrEmpty(url1_IphoneVideoFile)) {
							return url1_IphoneVideoFile;
						}
						if (!StringUtilities.isNullOrEmpty(url4_MdMp4VideoFile)) {
							return url4_MdMp4VideoFile;
						}
					} else if (netSpeedMbps <= 5) {
						if (!StringUtilities.isNullOrEmpty(url7_HdMp4VideoFile_720)) {
							return url7_HdMp4VideoFile_720;
						}
						if (!StringUtilities.isNullOrEmpty(url4_MdMp4VideoFile)) {
							return url4_MdMp4VideoFile;
						}
						if (!StringUtilities.isNullOrEmpty(url1_IphoneVideoFile)) {
							return url1_IphoneVideoFile;
						}
					} else if (netSpeedMbps <= 10) {
						if (!StringUtilities.isNullOrEmpty(url8_HdMp4VideoFile_1080)) {
							return url8_HdMp4VideoFile_1080;
						}
						if (!StringUtilities.isNullOrEmpty(url7_HdMp4VideoFile_720)) {
							return url7_HdMp4VideoFile_720;
						}
						if (!StringUtilities.isNullOrEmpty(url6_HdMp4VideoFile_480)) {
							return url6_HdMp4VideoFile_480;
						}
						if (!StringUtilities.isNullOrEmpty(url1_IphoneVideoFile)) {
							return url1_IphoneVideoFile;
						}
					} else {
						// 4k is considered only in the top tier, and only when allow4kVideo is
						// set.
						if (allow4kVideo && !StringUtilities.isNullOrEmpty(url9_HdMp4VideoFile_4k)) {
							return url9_HdMp4VideoFile_4k;
						}
						if (!StringUtilities.isNullOrEmpty(url8_HdMp4VideoFile_1080)) {
							return url8_HdMp4VideoFile_1080;
						}
						if (!StringUtilities.isNullOrEmpty(url7_HdMp4VideoFile_720)) {
							return url7_HdMp4VideoFile_720;
						}
						if (!StringUtilities.isNullOrEmpty(url6_HdMp4VideoFile_480)) {
							return url6_HdMp4VideoFile_480;
						}
						if (!StringUtilities.isNullOrEmpty(url1_IphoneVideoFile)) {
							return url1_IphoneVideoFile;
						}
					}

					//if no matching video formats available above, try a pure fallback
					if (!StringUtilities.isNullOrEmpty(url1_IphoneVideoFile)) {
						return url1_IphoneVideoFile;
					}
				} else {
					// In audio-only mode, a map without an MP3 entry falls through. The post video
					// URL step below is skipped for audio, so the result is null.
					if (resAssets.containsKey(AssetType.Mp3AudioFile.toString())) {
						return ZentalioUtilities.wistiaSecure(resAssets.get(AssetType.Mp3AudioFile.toString()));
					}
				}
			}

			// Reached when no asset matched, including for posts without media.
			if (!audioOnly && !StringUtilities.isNullOrEmpty(post.getVideoUrl())) {
				return ZentalioUtilities.wistiaSecure(post.getVideoUrl());
			}
		}

		return null;
	}

	/**
	 * Returns the media URL only for media whose type is "quiz" in any letter case; every other
	 * post gives null.
	 */
	public static String getQuizUrl(final Post post) {
		if (post != null && post.getMedia() != null && post.getMedia().getType() != null && post.getMedia().getType().equalsIgnoreCase("quiz") && post.getMedia().getUrl() != null) {
			return post.getMedia().getUrl();
		}

		return null;
	}

	/**
	 * Turns one dimension of a video into a quality option. For vertical video, size is compared
	 * against 2160/1080/720/540; for landscape, against 3840/1920/1280/960. For example, a
	 * landscape width of 1280 gives "720p", and a vertical height of 1000 also gives "720p".
	 * Anything smaller is labelled "224p", and 4k is stored as 4000 so it sorts above 1080. A size
	 * that is not positive, or an empty URL, returns null.
	 */
	public static VideoPlayerOptionsObject buildVideoPlayerOptions(final String videoUrl, final int size, final boolean isVertical) {
		if (size <= 0 || StringUtilities.isNullOrEmpty(videoUrl)) {
			return null;
		}

		//Detect popular video qualities (224p, 540p, 720p, 1080p, 4k)
		VideoPlayerOptionsObject vpOptionsObject = new VideoPlayerOptionsObject();
		vpOptionsObject.url = videoUrl;
		vpOptionsObject.isSelected = false;

		if (isVertical) {
			if (size >= 2160) {
				//4k
				vpOptionsObject.label = "4k";
				vpOptionsObject.resolution = 4000;
				vpOptionsObject.sortValue = 4000;

				return vpOptionsObject;
			} else if (size >= 1080) {
				//1080
				vpOptionsObject.label = "1080p";
				vpOptionsObject.resolution = 1080;
				vpOptionsObject.sortValue = 1080;

				return vpOptionsObject;
			} else if (size >= 720) {
				//720
				vpOptionsObject.label = "720p";
				vpOptionsObject.resolution = 720;
				vpOptionsObject.sortValue = 720;

				return vpOptionsObject;
			} else if (size >= 540) {
				//540
				vpOptionsObject.label = "540p";
				vpOptionsObject.resolution = 540;
				vpOptionsObject.sortValue = 540;

				return vpOptionsObject;
			} else {
				vpOptionsObject.label = "224p";
				vpOptionsObject.resolution = 224;
				vpOptionsObject.sortValue = 224;

				return vpOptionsObject;
			}
		} else {
			if (size >= 3840) {
				//4k
				vpOptionsObject.label = "4k";
				vpOptionsObject.resolution = 4000;
				vpOptionsObject.sortValue = 4000;

				return vpOptionsObject;
			} else if (size >= 1920) {
				//1080
				vpOptionsObject.label = "1080p";
				vpOptionsObject.resolution = 1080;
				vpOptionsObject.sortValue = 1080;

				return vpOptionsObject;
			} else if (size >= 1280) {
				//720
				vpOptionsObject.label = "720p";
				vpOptionsObject.resolution = 720;
				vpOptionsObject.sortValue = 720;

				return vpOptionsObject;
			} else if (size >= 960) {
				//540
				vpOptionsObject.label = "540p";
				vpOptionsObject.resolution = 540;
				vpOptionsObject.sortValue = 540;

				return vpOptionsObject;
			} else {
				vpOptionsObject.label = "224p";
				vpOptionsObject.resolution = 224;
				vpOptionsObject.sortValue = 224;

				return vpOptionsObject;
			}
		}
	}

	@SuppressWarnings("JavaDoc")
	public static String extractEmbedSourceUrl(final String embedHtml) {
		if (StringUtilities.isNullOrEmpty(embedHtml)) {
			return embedHtml;
		}

		String retval = embedHtml;

		Map<String, List<String>> params = new LinkedHashMap<>();

		final String[] stringArray = retval.split("\\?");

		if (stringArray.length > 1) {
			StringBuilder sb = new StringBuilder();

			for (int i = 1; i < stringArray.length; i++) {
				sb.append(stringArray[i]);
			}

			final String[] pairs = sb.toString().split("&");

			for (String pair : pairs) {
				try {
					final int idx = pair.indexOf("=");

					// A pair without '=' keeps its raw, undecoded text as the key and gets a null
					// value. "=x" also keeps the whole pair as the key, because idx is 0 there. A
					// pair whose decoding throws is skipped by the empty catch.
					final String key = idx > 0 ? URLDecoder.decode(pair.substring(0, idx), "utf-8") : pair;

					if (!params.containsKey(key)) {
						params.put(key, new LinkedList<String>());
					}

					final String value = idx > 0 && pair.length() > idx + 1 ? URLDecoder.decode(pair.substring(idx + 1), "utf-8") : null;

					if (params.get(key) != null) {
						params.get(key).add(value);
					}
				} catch (Exception e) {

				}
			}
		}
		if (!MiscUtilities.isMapEmpty(params)) {
			List<String> valuesList = params.get("src");

			if (!MiscUtilities.isListEmpty(valuesList) && !StringUtilities.isNullOrEmpty(valuesList.get(0))) {
				return valuesList.get(0);
			} else {
				valuesList = params.get("url");

				if (!MiscUtilities.isListEmpty(valuesList) && !StringUtilities.isNullOrEmpty(valuesList.get(0))) {
					return valuesList.get(0);
				}
			}
		}

		return retval;
	}

	@SuppressWarnings("JavaDoc")
	public static UploadedTUSFileResponse fetchUploadedFileInfo(final String uploadedFileUrl, final String tusSignature) {
		if (tusUploaderInterface == null) {
			String baseUrl;

			// The tus host follows the configured API environment. The four test-server types
			// share one host, staging has its own, and every other type uses the default host.
			switch (Constants.defaultApiUrlType) {
				case QA7:
				case BROIC:
				case SPIKE_TEST_SERVER:
				case NPM_SERVER:
					baseUrl = "https://tusd.qa.example/";
					break;
				case STAGING:
					baseUrl = "https://tusd.staging.example/";
					break;
				default:
					baseUrl = "https://tusd.example/";
					break;
			}

			// Built with two 20,000 ms timeouts, no HTTP logging, TLS 1.2 and OkHttp's modern
			// connection spec.
			tusUploaderInterface = new RetrofitClient.Builder<TUSUploaderGetInfoInterface>(TUSUploaderGetInfoInterface.class, baseUrl).setTimeouts(20000L, 20000L).setLogLevel(HttpLoggingInterceptor.Level.NONE).setSSLProtocolOption(SSLProtocolOptions.TLSv1dot2).setConnectionSpec(ConnectionSpec.MODERN_TLS).build().buildServiceClient();
		}

		Call<ResponseBody> call = tusUploaderInterface.getUploadInfo(tusSignature, uploadedFileUrl);

		try {
			Response<ResponseBody> rsp = call.execute();

			if (rsp.isSuccessful()) {
				String jsonResponse = rsp.body().string();

				Gson gson = new Gson();
				Map<String, String> stringMap = gson.fromJson(jsonResponse, new TypeToken<Map<String, String>>() {}.getType());

				UploadedTUSFileResponse uploadedTUSFileResponse = new UploadedTUSFileResponse();
				uploadedTUSFileResponse.setId(stringMap.get("id"));
				uploadedTUSFileResponse.setBucket(stringMap.get("bucket"));
				uploadedTUSFileResponse.setKey(stringMap.get("key"));
				uploadedTUSFileResponse.setSize(stringMap.get("size"));
				// A response without "key" is still returned with its id, bucket and size, but
				// flagged unsuccessful.
				uploadedTUSFileResponse.setSuccessful(uploadedTUSFileResponse.getKey() == null ? false : true);

				return uploadedTUSFileResponse;
			}
		} catch (Exception ignored) {

		}

		return null;
	}

	/**
	 * Checks to see if a file is a GIF based on extension.
	 *
	 * @param filename A reference to check
	 * @return False if file is not a gif.
	 */
	public static boolean isGifFile(final String filename) {
		if (StringUtilities.isNullOrEmpty(filename)) {
			return false;
		}

		String orig_ext = FileUtilities.getFileExtension(filename);

		if (StringUtilities.isNullOrEmpty(orig_ext)) {
			return false;
		} else {
			// A doubled dot is collapsed, then case and surrounding spaces are dropped, so an
			// extension read as "..GIF " still matches ".gif". The other is...File checks
			// normalise the same way.
			orig_ext = orig_ext.replace("..", ".").toLowerCase().trim();
			orig_ext = orig_ext.toLowerCase().trim();

			switch (orig_ext) {
				case ".gif":
					return true;
				default:
					return false;
			}
		}
	}

	/**
	 * Checks to see if a file is a PDF based on extension.
	 *
	 * @param filename A reference to check
	 * @return False if file is not a PDF.
	 */
	public static boolean isPdfFile(final String filename) {
		if (StringUtilities.isNullOrEmpty(filename)) {
			return false;
		}

		String orig_ext = FileUtilities.getFileExtension(filename);

		if (StringUtilities.isNullOrEmpty(orig_ext)) {
			return false;
		} else {
			// A PDF is matched only by the ".pdf" extension, never by content.
			orig_ext = orig_ext.replace("..", ".").toLowerCase().trim();
			orig_ext = orig_ext.toLowerCase().trim();

			switch (orig_ext) {
				case ".pdf":
					return true;
				default:
					return false;
			}
		}
	}

	/**
	 * Image check by extension: jpg, jpeg, png and tiff only. ".gif" is not in this list, so the
	 * separate GIF branches that follow this check in renderMediaEmbed can be reached, and names
	 * such as ".webp" or ".bmp" count as not images.
	 */
	public static boolean isImageFile(final String filename) {
		if (StringUtilities.isNullOrEmpty(filename)) {
			return false;
		}

		String orig_ext = FileUtilities.getFileExtension(filename);

		if (StringUtilities.isNullOrEmpty(orig_ext)) {
			return false;
		} else {
			orig_ext = orig_ext.replace("..", ".").toLowerCase().trim();
			switch (orig_ext) {
				case ".jpg":
				case ".jpeg":
				case ".png":
				case ".tiff":
					return true;
				default:
					return false;
			}
		}
	}

	/**
	 * Video check by extension against a fixed list. ".ogg" is included, so an Ogg link is treated
	 * as video. Extensions not in the list, such as ".mkv", fall through to the other branches.
	 */
	public static boolean isVideoFile(final String filename) {
		if (StringUtilities.isNullOrEmpty(filename)) {
			return false;
		}

		String orig_ext = FileUtilities.getFileExtension(filename);

		if (StringUtilities.isNullOrEmpty(orig_ext)) {
			return false;
		} else {
			orig_ext = orig_ext.replace("..", ".").toLowerCase().trim().toLowerCase().trim();

			switch (orig_ext) {
				case ".avchd":
				case ".avi":
				case ".mov":
				case ".mpg":
				case ".wmv":
				case ".mp4":
				case ".flv":
				case ".m4p":
				case ".m4v":
				case ".mpe":
				case ".mpv":
				case ".webm":
				case ".ogg":
				case ".mp2":
				case ".mpeg":
				case ".swf":
				case ".qt":
					return true;
				default:
					return false;
			}
		}
	}

	/**
	 * Decides orientation from the first asset that is not a still image, MP3 or storyboard. It
	 * returns true only when that asset's height exceeds its width: 720 wide by 1280 high is
	 * portrait, and 1080 by 1080 is not. A missing dimension gives false.
	 */
	public static boolean hasPortraitVideoAsset(Post post) {
		if (post == null) {
			return false;
		}

		if (post.getMedia() == null) {
			return false;
		}

		List<WistiaAsset> media = post.getMedia().getAssets();

		if (!MiscUtilities.isListEmpty(media)) {
			for (WistiaAsset asset : media) {
				if (asset == null) {
					continue;
				}

				if (asset.getType() == AssetType.StillImageFile || asset.getType() == AssetType.Mp3AudioFile || asset.getType() == AssetType.StoryboardFile) {
					continue;
				}

				switch (asset.getType()) {
					case StillImageFile:
					case Mp3AudioFile:
					case StoryboardFile:
						break;
					default:
						Integer width = asset.getWidth();

						if (width == null) {
							break;
						}

						Integer height = asset.getHeight();
						if (height == null) {
							break;
						}

						if (height > width) {
							return true;
						}

						break;
				}

				//Only the first video asset is checked
				break;
			}
		}

		return false;
	}

	/**
	 * Signs the user out locally. It clears the selected site, wipes both databases, removes the
	 * "firebase_token" preference and every key in Constants.preferenceKeys, then clears the site
	 * selection once more. Each step has its own try block, so a failure in one still lets the
	 * later steps run.
	 */
	public static void clearAllUserData(final DatabaseUtilities databaseUtilities, final SynchronousDBWrapper synchronousDBWrapper) {

		SiteUtilities.clearSelectedSite();

		try {
			synchronousDBWrapper.clearDBEntirely(true, false);
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			databaseUtilities.deleteEntireDB(true, false);
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			MyApplication.getSharedPrefs().remove("firebase_token");

		} catch (Exception e) {
			try {
				e.printStackTrace();
			} catch (Exception nope) {
				nope.printStackTrace();
			}
		}

		try {
			for (String key : Constants.preferenceKeys) {
				MyApplication.getSharedPrefs().remove(key);
			}
		} catch (Exception e) {

		}

		try {
			SiteUtilities.clearSelectedSite();
		} catch (Exception e) {
			e.printStackTrace();
			Logger.logError("", null, true, e, null);
		}
	}

	/**
	 * Carries locally kept state from a stored post onto a freshly fetched one with the same id:
	 * the favorite flag, site and product ids, creation date, neighbour ids and states, state, and
	 * category placement. Everything else comes from destinationPost, and dateUpdated becomes the
	 * current time. A null source or a different id returns destinationPost untouched.
	 * destinationPost must be non-null whenever a source is given.
	 */
	public static Post mergeLocalPostState(Post sourcePost, Post destinationPost) {
		//No source post, return the new post.
		if (sourcePost == null) {
			return destinationPost;
		}

		if (sourcePost.getId() != destinationPost.getId()) {
			return destinationPost;
		}

		destinationPost.setFavorite(sourcePost.isFavorite());
		destinationPost.setSiteId(sourcePost.getSiteId());
		destinationPost.setProductId(sourcePost.getProductId());
		destinationPost.setDateUpdated(System.currentTimeMillis());
		destinationPost.setDateCreated(sourcePost.getDateCreated());
		destinationPost.setPreviousPostId(sourcePost.getPreviousPostId());
		destinationPost.setNextPostId(sourcePost.getNextPostId());

		destinationPost.setPreviousPostState(sourcePost.getPreviousPostState());
		destinationPost.setNextPostState(sourcePost.getNextPostState());
		destinationPost.setState(sourcePost.getState());
		destinationPost.setCategoryTitle(sourcePost.getCategoryTitle());
		destinationPost.setPostCategoryId(sourcePost.getPostCategoryId());
		destinationPost.setPostSubCategoryId(sourcePost.getPostSubCategoryId());
		return destinationPost;
	}

	/**
	 * Serializes each element with Gson and swallows any failure, so a bad element never throws.
	 * The JSON produced is discarded.
	 */
	public static void verifyListSerializable(final List listid) {
		Gson gson = new Gson();

		if (listid != null && listid.size() != 0) {
			int i = 0;

			for (Object p : listid) {
				try {
					gson.toJson(p);
				} catch (Exception e) {
					new StringBuilder().append("Could not print position ").append(i);

				}

				i++;
			}
		}
	}

	public static String stripHtmlTags(final String logo) {
		if (logo == null || logo.length() == 0) {
			return logo;
		}

		// Removes every match of htmlTagPattern. Entities such as "&amp;" stay as literal text.
		return htmlTagPattern.matcher(logo).replaceAll("");
	}

	/**
	 * Lists with more than 30 items jump straight to the top, and shorter lists animate there. A
	 * null view does nothing, and any scroll exception is swallowed.
	 */
	public static void scrollToTop(final RecyclerView recyclerView, final int itemCount) {
		if (recyclerView != null) {
			try {
				if (itemCount > 30) {
					recyclerView.scrollToPosition(0);
				} else {
					recyclerView.smoothScrollToPosition(0);
				}
			} catch (Exception ignored) {
			}
		}
	}

	/** Jumps the list to position, e.g. to hold its first visible row while the layout above it changes. */
	public static void scrollRecyclerViewTo(final RecyclerView recyclerView, final int position) {
		// Negative positions and a null view are ignored.
		if (recyclerView != null && position >= 0) {
			recyclerView.scrollToPosition(position);
		}
	}

	/**
	 * Loads an image cache-first. The first request may only read Picasso's cache, and it decodes
	 * into a Target. On a cache miss, the image is fetched from the network into the cache; on
	 * success it is loaded again from the cache into the view, and if the fetch fails the icon
	 * resource is shown instead. centerInside with resize keeps the aspect ratio within
	 * imageScaleSize by maxHeight.
	 */
	public static void loadPicassoImage(final String imageUrl, final int icon, final int imageScaleSize, final int maxHeight, final ImageView newImageView) {
		if (newImageView == null) {
			return;
		}

		//Used when the image is not yet in the offline cache
		final Callback picassoImgCallback = new Callback() {
			@Override
			public void onSuccess() {
				try {
					Picasso.get().load(imageUrl).centerInside().resize(imageScaleSize, maxHeight).networkPolicy(NetworkPolicy.OFFLINE).into(newImageView);
				} catch (Exception ignored) {
				}
			}

			@Override
			public void onError(Exception ex) {
				try {
					Picasso.get().load(icon).resize(imageScaleSize, maxHeight).into(newImageView);
				} catch (Exception ignored) {
				}
			}
		};

		try {
			final Target target = new Target() {
				@Override
				public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
					newImageView.setImageBitmap(bitmap);
				}

				@Override
				public void onBitmapFailed(Exception e, Drawable errorDrawable) {
					Picasso.get().load(imageUrl).fetch(picassoImgCallback);
				}

				@Override
				public void onPrepareLoad(Drawable placeHolderDrawable) {

				}
			};
			// Picasso holds targets only weakly. Storing the target as the view's tag keeps it
			// alive until the load finishes; otherwise it could be garbage-collected before its
			// callbacks run.
			newImageView.setTag(target);
			// onlyScaleDown applies only to this cached attempt; the reload after a network fetch
			// may scale a small image up.
			Picasso.get().load(imageUrl).centerInside().resize(imageScaleSize, maxHeight).onlyScaleDown().networkPolicy(NetworkPolicy.OFFLINE).into(target);
		} catch (Exception e) {
			DatadogUtilities.logImageLoadError(e, imageUrl, newImageView);
		}
	}

	/**
	 * Needs an activity with a window; any exception, including one from a null activity, is only
	 * printed. FLAG_TRANSLUCENT_STATUS is cleared because a translucent status bar does not show
	 * the colour set here.
	 */
	public static void setStatusBarColor(final AppCompatActivity activity, final int newColor) {
		try {
			Window window = activity.getWindow();

			// draw system bar backgrounds and clear FLAG_TRANSLUCENT_STATUS flag:
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

			// finally change the color
			window.setStatusBarColor(newColor);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Splits a version on '.' and drops empty parts: "1..2." gives ["1", "2"], and "." gives an
	 * empty array. null returns null, and "" returns the shared emptyStringArray.
	 */
	public static String[] splitVersionParts(final String version) {
		if (version == null) {
			return null;
		}
		int length = version.length();
		if (length == 0) {
			return emptyStringArray;
		}
		int index = 0;
		int start = 0;
		boolean match = false;
		List<String> list = new ArrayList<String>();
		while (index < length) {
			// When a dot ends a run of characters, that run is kept, and start moves past the dot.
			if (version.charAt(index) == '.') {
				if (match) {
					list.add(version.substring(start, index));
					match = false;
				}
				start = ++index;
				continue;
			}
			match = true;
			index++;
		}
		if (match) {
			list.add(version.substring(start, index));
		}
		return list.toArray(new String[list.size()]);
	}

	//---Write even if the entry for the comment doesn't exist.
	public static CommunityPost upsertCommunityComment(CommunityPost communityPost, CommunityComment communityComment, final boolean hasForcedRepliesLoadedStatus) {
		if (communityComment == null || communityPost == null) {
			return communityPost;
		}

		communityPost.setTypePostOrComment(1);
		communityComment.setTypePostOrComment(2);

		List<CommunityComment> commentList = communityPost.getRecentComments();

		if (MiscUtilities.isListEmpty(commentList)) {
			commentList = new ArrayList<>();
			commentList.add(communityComment);
			communityPost.setRecentComments(commentList);
			communityPost.setCommentsCount(communityPost.getCommentsCount() + 1);
		} else {
			boolean hasFoundExistingItem = false;
			for (int i = 0; i < commentList.size(); i++) {
				CommunityComment comment = commentList.get(i);
				if (comment == null) {
					continue;
				}

				if (comment.getId() == communityComment.getId()) {
					// With the flag set, the incoming comment takes the replies and likes counts
					// of the stored one, so a comment that arrives without those counts does not
					// reset them.
					if (hasForcedRepliesLoadedStatus) {
						communityComment.setRepliesCount(comment.getRepliesCount());
						communityComment.setLikesCount(comment.getLikesCount());
					}

					commentList.set(i, communityComment);
					hasFoundExistingItem = true;
					break;
				}
			}

			if (!hasFoundExistingItem) {
				commentList.add(communityComment);
				communityPost.setCommentsCount(communityPost.getCommentsCount() + 1);
			}

			communityPost.setRecentComments(commentList);
		}

		return communityPost;
	}

	/**
	 * Renders a media embed into container and returns a result code. 7431 means a media view or
	 * the header-only error view was added, 7433 means a card with a link or thumbnail was added,
	 * and 7432 means nothing was added. The container is emptied first, even when the embed is
	 * null. The embed type chooses the path, and within each path the URL is classified by
	 * extension with its query removed, producing an image or GIF view, a player view, a WebView
	 * page or a card.
	 */
	public static int renderMediaEmbed(final MediaEmbed mediaEmbedIn, MaxHeightView container, final int parentWidth, final CardView parentCard, final PortableExoPlayerObj portableExoPlayerObj, final OnTaskCompleteListener listener) {
		if (container != null) {
			try {
				container.removeAllViews();
			} catch (Exception ignored) {

			}
		}

		if (container == null || mediaEmbedIn == null) {
			return 7432;
		}

		MediaEmbedType meType = MediaEmbedType.parse(mediaEmbedIn.getType());

		// A type that parses to null is handled as the error type.
		if (meType == null) {
			meType = MediaEmbedType.error;
		}

		// The error type shows only a header: the title, else the provider name, else the
		// no_description_in_url string.
		if (meType == MediaEmbedType.error) {
			MediaEmbedErrorView mediaEmbedErrorView = ZentalioUtilities.createMediaEmbedErrorView(container);

			if (mediaEmbedErrorView != null) {
				//error has no video source, hopefully we can at least display a header.
				String topTVText = mediaEmbedIn.getTitle();
				if (StringUtilities.isNullOrEmpty(topTVText)) {
					topTVText = mediaEmbedIn.getProviderName();
				}

				if (StringUtilities.isNullOrEmpty(topTVText)) {
					String s = container.getContext().getString(R.string.no_description_in_url);
					topTVText = s;
				}

				mediaEmbedErrorView.setTopTV(topTVText);
				container.addView(mediaEmbedErrorView);
				return 7431;
			}
		} else if (meType == MediaEmbedType.video) {
			//Test 1. Check media object URL for type
			String videoUrl = mediaEmbedIn.getUrl();

			if (!StringUtilities.isNullOrEmpty(videoUrl)) {
				// Short and long YouTube links are rewritten into the embed form. "youtu.be/ID"
				// first becomes the watch form, then "/watch?v=ID" becomes "/embed/ID". The result
				// is framed at full width through buildIframeHtml.
				if (videoUrl != null && (videoUrl.startsWith("https://youtu.be") || videoUrl.startsWith("https://www.youtube.com"))) {
					if (videoUrl.startsWith("https://youtu.be")) {
						videoUrl = videoUrl.replace("https://youtu.be/", "https://www.youtube.com/watch?v=");
					}

					videoUrl = videoUrl.replace("/watch?v=", "/embed/");

					String newVideoUrl = ZentalioUtilities.buildIframeHtml(videoUrl, true);

					if (!StringUtilities.isNullOrEmpty(newVideoUrl)) {
						WebView wv = ZentalioUtilities.createEmbedWebView(newVideoUrl, container);

						if (wv == null) {
							return 7432;
						}

						// The page is loaded here; createEmbedWebView only configures the view.
						wv.loadData(newVideoUrl, "text/html", "utf-8");
						container.addView(wv);
						return 7431;
					}
				} else {
					// The query string is removed only for the extension test. The image loaders
					// below still use the full embed URL, query included.
					videoUrl = stripQueryString(videoUrl);

					if (!StringUtilities.isNullOrEmpty(videoUrl)) {
						AppCompatImageView imageView = createEmbedImageView(container);
						// The click handler carries the full embed URL and code 0 to listener.
						TaskCompleteClickListener openVidClick = new TaskCompleteClickListener(listener, mediaEmbedIn.getUrl(), 0);

						if (isImageFile(videoUrl)) {
							container.addView(imageView);

							// If neither the cache nor the network can supply the image,
							// null_large is shown in its place.
							loadPicassoImage(mediaEmbedIn.getUrl(), R.mipmap.null_large, parentWidth, container.getMaxHeight(), imageView);

							// The card turns white and the image and container transparent, so the
							// image sits on a plain white card.
							parentCard.setCardBackgroundColor(Color.WHITE);
							imageView.setBackgroundColor(Color.TRANSPARENT);
							container.setBackgroundColor(Color.TRANSPARENT);
							imageView.setOnClickListener(openVidClick);
							return 7431;
						} else if (isGifFile(videoUrl)) {
							container.addView(imageView);

							Picasso.get().load(mediaEmbedIn.getUrl()).into(imageView);

							imageView.setBackgroundColor(Color.TRANSPARENT);
							parentCard.setCardBackgroundColor(Color.WHITE);
							container.setBackgroundColor(Color.TRANSPARENT);
							imageView.setOnClickListener(openVidClick);
							return 7431;
						} else if (isVideoFile(videoUrl)) {
							// The player is built by ExoplayerUtil from the stripped URL and the
							// shared player holder. If it returns null, rendering moves on to the
							// HTML test.
							PlayerView exoPlayerView = ExoplayerUtil.createPlayerView(container, portableExoPlayerObj, videoUrl, listener);

							if (exoPlayerView != null) {
								container.addView(exoPlayerView);
								return 7431;
							}
						}
					}
				}
			}

			//Test 2. Parse HTML for type
			String html = mediaEmbedIn.getHtml();

			if (!StringUtilities.isNullOrEmpty(html)) {
				// extractEmbedSourceUrl returns the HTML itself when it finds no src or url
				// parameter, so in that case the raw HTML is what gets stripped and tested below.
				String embedUrl = extractEmbedSourceUrl(html);

				if (embedUrl != null) {
					videoUrl = stripQueryString(embedUrl);

					if (!StringUtilities.isNullOrEmpty(videoUrl)) {
						AppCompatImageView imageView = createEmbedImageView(container);

						if (isVideoFile(videoUrl)) {
							PlayerView pView = ExoplayerUtil.createPlayerView(container, portableExoPlayerObj, videoUrl, listener);

							if (pView != null) {
								container.addView(pView);
								return 7431;
							}
						} else if (isImageFile(videoUrl)) {
							container.addView(imageView);
							loadPicassoImage(videoUrl, R.mipmap.null_large, parentWidth, container.getMaxHeight(), imageView);
							imageView.setBackgroundColor(Color.TRANSPARENT);
							parentCard.setCardBackgroundColor(Color.WHITE);
							container.setBackgroundColor(Color.TRANSPARENT);
							imageView.setOnClickListener(new TaskCompleteClickListener(listener, videoUrl, 7));
							return 7431;
						} else if (isGifFile(videoUrl)) {
							container.addView(imageView);

							Picasso.get().load(videoUrl).into(imageView);

							imageView.setBackgroundColor(Color.TRANSPARENT);
							parentCard.setCardBackgroundColor(Color.WHITE);
							container.setBackgroundColor(Color.TRANSPARENT);
							return 7431;
						} else {
							// Anything that is not video, image or GIF is shown in a WebView page
							// that frames the stripped URL.
							String iframeHtml = ZentalioUtilities.buildIframeHtml(videoUrl, false);
							WebView wv = ZentalioUtilities.createEmbedWebView(iframeHtml, container);

							if (wv == null) {
								return 7432;
							}

							wv.loadData(iframeHtml, "text/html", "utf-8");
							container.addView(wv);
							return 7431;
						}
					}

					// Reached only when stripping left nothing, as for an embed URL that starts
					// with '?'. The unstripped value is then framed at full width.
					html = ZentalioUtilities.buildIframeHtml(embedUrl, true);
					WebView wv = ZentalioUtilities.createEmbedWebView(html, container);

					if (wv != null) {
						wv.loadData(html, "text/html", "utf-8");
						container.addView(wv);
						return 7431;
					}
				}
			}
		} else if (meType == MediaEmbedType.link) {
			// Link embeds test the URL's extension first. A PDF is not rendered inline; it is
			// shown as a card with the title and the stripped URL, returning 7433.
			String url = mediaEmbedIn.getUrl();
			String embedUrl = stripQueryString(url);

			//Start by testing supported file formats
			if (!StringUtilities.isNullOrEmpty(embedUrl)) {
				AppCompatImageView imageView = createEmbedImageView(container);

				if (isImageFile(embedUrl)) {
					container.addView(imageView);

					loadPicassoImage(mediaEmbedIn.getUrl(), R.mipmap.null_large, parentWidth, container.getMaxHeight(), imageView);

					parentCard.setCardBackgroundColor(Color.WHITE);
					imageView.setBackgroundColor(Color.TRANSPARENT);
					container.setBackgroundColor(Color.TRANSPARENT);
					imageView.setOnClickListener(new TaskCompleteClickListener(listener, url, 8));
					return 7431;
				} else if (isGifFile(embedUrl)) {
					container.addView(imageView);

					Picasso.get().load(mediaEmbedIn.getUrl()).into(imageView);

					imageView.setBackgroundColor(Color.TRANSPARENT);
					parentCard.setCardBackgroundColor(Color.WHITE);
					container.setBackgroundColor(Color.TRANSPARENT);
					imageView.setOnClickListener(new TaskCompleteClickListener(listener, url, 9));
					return 7431;
				} else if (isVideoFile(embedUrl)) {
					PlayerView exoPlayerView = ExoplayerUtil.createPlayerView(container, portableExoPlayerObj, embedUrl, listener);

					if (exoPlayerView != null) {
						container.addView(exoPlayerView);
						return 7431;
					}
				} else if (isPdfFile(embedUrl)) {
					MediaEmbedErrorView mediaEmbedErrorView = ZentalioUtilities.createMediaEmbedErrorView(container);

					if (mediaEmbedErrorView == null) {
						return 7432;
					}
					String topTVText = mediaEmbedIn.getTitle();

					if (StringUtilities.isNullOrEmpty(topTVText)) {
						topTVText = mediaEmbedIn.getProviderName();
					}

					if (StringUtilities.isNullOrEmpty(topTVText)) {
						String s = container.getContext().getString(R.string.no_description_in_url);
						topTVText = s;
					}

					mediaEmbedErrorView.setTopTV(topTVText);

					// The PDF's stripped URL becomes the card's bottom text.
					mediaEmbedErrorView.setBottomTV(embedUrl);

					container.addView(mediaEmbedErrorView);
					container.setBackgroundColor(Color.TRANSPARENT);
					parentCard.setCardBackgroundColor(Color.WHITE);
					return 7433;
				}
			}

			//fall back to embedded html method.
			String htmlURL = stripQueryString(extractEmbedSourceUrl(mediaEmbedIn.getHtml()));

			// A null HTML gives a null htmlURL, because both helpers pass null through, so the
			// link goes straight to the generic card below.
			if (!StringUtilities.isNullOrEmpty(htmlURL)) {
				AppCompatImageView imageView = createEmbedImageView(container);

				if (isVideoFile(htmlURL)) {
					PlayerView pView = ExoplayerUtil.createPlayerView(container, portableExoPlayerObj, htmlURL, listener);

					if (pView != null) {
						container.addView(pView);
						return 7431;
					}
				} else if (isImageFile(htmlURL)) {
					container.addView(imageView);
					loadPicassoImage(htmlURL, R.mipmap.null_large, parentWidth, container.getMaxHeight(), imageView);
					imageView.setBackgroundColor(Color.TRANSPARENT);
					parentCard.setCardBackgroundColor(Color.WHITE);
					container.setBackgroundColor(Color.TRANSPARENT);
					imageView.setOnClickListener(new TaskCompleteClickListener(listener, htmlURL, 10));
					return 7431;
				} else if (isGifFile(htmlURL)) {
					container.addView(imageView);

					Picasso.get().load(htmlURL).into(imageView);

					imageView.setBackgroundColor(Color.TRANSPARENT);
					parentCard.setCardBackgroundColor(Color.WHITE);
					container.setBackgroundColor(Color.TRANSPARENT);
					imageView.setOnClickListener(new TaskCompleteClickListener(listener, htmlURL, 11));
					return 7431;
				} else if (isPdfFile(htmlURL)) {
					MediaEmbedErrorView mediaEmbedErrorView = ZentalioUtilities.createMediaEmbedErrorView(container);

					if (mediaEmbedErrorView == null) {
						return 7432;
					}
					String topTVText = mediaEmbedIn.getTitle();

					if (StringUtilities.isNullOrEmpty(topTVText)) {
						topTVText = mediaEmbedIn.getProviderName();
					}

					if (StringUtilities.isNullOrEmpty(topTVText)) {
						String s = container.getContext().getString(R.string.no_description_in_url);
						topTVText = s;
					}

					mediaEmbedErrorView.setTopTV(topTVText);

					mediaEmbedErrorView.setBottomTV(htmlURL);

					container.addView(mediaEmbedErrorView);
					container.setBackgroundColor(Color.TRANSPARENT);
					parentCard.setCardBackgroundColor(Color.WHITE);
					return 7433;
				}
			}

			// Generic link card: the header is chosen as above, then the thumbnail is shown when
			// one exists. Otherwise the bottom text is the first non-empty value among the HTML
			// source URL, the description, the provider URL and the embed URL.
			MediaEmbedErrorView mediaEmbedErrorView = ZentalioUtilities.createMediaEmbedErrorView(container);

			if (mediaEmbedErrorView == null) {
				return 7432;
			}

			String topTVText = mediaEmbedIn.getTitle();
			if (StringUtilities.isNullOrEmpty(topTVText)) {
				topTVText = mediaEmbedIn.getProviderName();
			}

			if (StringUtilities.isNullOrEmpty(topTVText)) {
				String s = container.getContext().getString(R.string.no_description_in_url);
				topTVText = s;
			}

			mediaEmbedErrorView.setTopTV(topTVText);

			String bottomIv = mediaEmbedIn.getThumbnailUrl();
			String genericUrlCatchAll = htmlURL;

			if (StringUtilities.isNullOrEmpty(genericUrlCatchAll)) {
				genericUrlCatchAll = mediaEmbedIn.getDescription();
			}

			if (StringUtilities.isNullOrEmpty(genericUrlCatchAll)) {
				genericUrlCatchAll = mediaEmbedIn.getProviderUrl();
			}

			if (StringUtilities.isNullOrEmpty(genericUrlCatchAll)) {
				genericUrlCatchAll = mediaEmbedIn.getUrl();
			}

			if (!StringUtilities.isNullOrEmpty(bottomIv)) {
				mediaEmbedErrorView.setBottomIV(bottomIv);
			} else {
				mediaEmbedErrorView.setBottomTV(genericUrlCatchAll);
			}

			container.addView(mediaEmbedErrorView);
			container.setBackgroundColor(Color.TRANSPARENT);
			parentCard.setCardBackgroundColor(Color.WHITE);
			return 7433;
		} else if (meType == MediaEmbedType.upload) {
			// Upload URLs are tested without removing a query string. Video and GIF are detected
			// by extension, and anything else, including an unknown extension, is shown as an
			// image through the cache-first loader.
			String url = mediaEmbedIn.getUrl();

			if (!StringUtilities.isNullOrEmpty(url)) {
				AppCompatImageView imageView = createEmbedImageView(container);

				if (isVideoFile(url)) {
					PlayerView exoPlayerView = ExoplayerUtil.createPlayerView(container, portableExoPlayerObj, url, listener);

					if (exoPlayerView != null) {
						container.addView(exoPlayerView);
						return 7431;
					}
				} else if (isImageFile(url)) {
					container.addView(imageView);
					loadPicassoImage(url, R.mipmap.null_large, parentWidth, container.getMaxHeight(), imageView);
					imageView.setBackgroundColor(Color.TRANSPARENT);
					parentCard.setCardBackgroundColor(Color.WHITE);
					container.setBackgroundColor(Color.TRANSPARENT);
					imageView.setOnClickListener(new TaskCompleteClickListener(listener, url, 12));
					return 7431;
				} else if (isGifFile(url)) {
					container.addView(imageView);

					Picasso.get().load(url).into(imageView);

					imageView.setBackgroundColor(Color.TRANSPARENT);
					parentCard.setCardBackgroundColor(Color.WHITE);
					container.setBackgroundColor(Color.TRANSPARENT);
					imageView.setOnClickListener(new TaskCompleteClickListener(listener, url, 1));
					return 7431;
				}

				container.addView(imageView);
				loadPicassoImage(url, R.mipmap.null_large, parentWidth, container.getMaxHeight(), imageView);
				parentCard.setCardBackgroundColor(Color.WHITE);
				imageView.setBackgroundColor(Color.TRANSPARENT);
				container.setBackgroundColor(Color.TRANSPARENT);
				imageView.setOnClickListener(new TaskCompleteClickListener(listener, url, 2));
				return 7431;
			}
		} else if (meType == MediaEmbedType.photo) {
			// Photos always end up in an image view. A GIF is loaded with plain Picasso.load,
			// without the cache-first path or resizing, and any other extension goes to the
			// cache-first loader.
			AppCompatImageView imageView = createEmbedImageView(container);

			String url = mediaEmbedIn.getUrl();

			if (!StringUtilities.isNullOrEmpty(url)) {
				String embedUrl = stripQueryString(url);

				if (!StringUtilities.isNullOrEmpty(embedUrl)) {
					if (isImageFile(embedUrl)) {
						container.addView(imageView);
						loadPicassoImage(url, R.mipmap.null_large, parentWidth, container.getMaxHeight(), imageView);
						parentCard.setCardBackgroundColor(Color.WHITE);
						imageView.setBackgroundColor(Color.TRANSPARENT);
						container.setBackgroundColor(Color.TRANSPARENT);
						imageView.setOnClickListener(new TaskCompleteClickListener(listener, url, 3));
						return 7431;
					} else if (isGifFile(embedUrl)) {
						container.addView(imageView);

						Picasso.get().load(url).into(imageView);

						imageView.setBackgroundColor(Color.TRANSPARENT);
						parentCard.setCardBackgroundColor(Color.WHITE);
						container.setBackgroundColor(Color.TRANSPARENT);
						imageView.setOnClickListener(new TaskCompleteClickListener(listener, url, 4));
						return 7431;
					}
				}

				container.addView(imageView);
				loadPicassoImage(url, R.mipmap.null_large, parentWidth, container.getMaxHeight(), imageView);
				parentCard.setCardBackgroundColor(Color.WHITE);
				imageView.setBackgroundColor(Color.TRANSPARENT);
				container.setBackgroundColor(Color.TRANSPARENT);
				imageView.setOnClickListener(new TaskCompleteClickListener(listener, url, 5));
				return 7431;
			}
		} else if (meType == MediaEmbedType.rich) {
			// Rich embeds are read only from their HTML. The src or url parameter is stripped and
			// classified like the other paths; PDFs become a card, and any other page is framed in
			// a WebView without the full-width setting.
			String html = mediaEmbedIn.getHtml();

			if (!StringUtilities.isNullOrEmpty(html)) {
				String embedUrl = extractEmbedSourceUrl(html);

				if (embedUrl != null) {
					embedUrl = stripQueryString(embedUrl);

					if (!StringUtilities.isNullOrEmpty(embedUrl)) {
						AppCompatImageView imageView = createEmbedImageView(container);

						if (isVideoFile(embedUrl)) {
							PlayerView exoPlayerView = ExoplayerUtil.createPlayerView(container, portableExoPlayerObj, embedUrl, listener);

							if (exoPlayerView != null) {
								container.addView(exoPlayerView);
								return 7431;
							}
						} else {
							TaskCompleteClickListener openVidClick = new TaskCompleteClickListener(listener, embedUrl, 6);

							if (isImageFile(embedUrl)) {
								container.addView(imageView);
								loadPicassoImage(embedUrl, R.mipmap.null_large, parentWidth, container.getMaxHeight(), imageView);
								imageView.setBackgroundColor(Color.TRANSPARENT);
								parentCard.setCardBackgroundColor(Color.WHITE);
								container.setBackgroundColor(Color.TRANSPARENT);
								imageView.setOnClickListener(openVidClick);
								return 7431;
							} else if (isGifFile(embedUrl)) {
								container.addView(imageView);

								Picasso.get().load(embedUrl).into(imageView);

								imageView.setBackgroundColor(Color.TRANSPARENT);
								parentCard.setCardBackgroundColor(Color.WHITE);
								container.setBackgroundColor(Color.TRANSPARENT);
								imageView.setOnClickListener(openVidClick);
								return 7431;
							} else if (isPdfFile(embedUrl)) {
								MediaEmbedErrorView mediaEmbedErrorView = ZentalioUtilities.createMediaEmbedErrorView(container);

								if (mediaEmbedErrorView == null) {
									return 7432;
								}
								String topTVText = mediaEmbedIn.getTitle();

								if (StringUtilities.isNullOrEmpty(topTVText)) {
									topTVText = mediaEmbedIn.getProviderName();
								}

								if (StringUtilities.isNullOrEmpty(topTVText)) {
									String s = container.getContext().getString(R.string.no_description_in_url);
									topTVText = s;
								}

								mediaEmbedErrorView.setTopTV(topTVText);

								mediaEmbedErrorView.setBottomTV(embedUrl);

								container.addView(mediaEmbedErrorView);
								container.setBackgroundColor(Color.TRANSPARENT);
								parentCard.setCardBackgroundColor(Color.WHITE);
								return 7433;
							}

							html = ZentalioUtilities.buildIframeHtml(embedUrl, false);
							WebView wv = ZentalioUtilities.createEmbedWebView(html, container);

							if (wv == null) {
								return 7432;
							}

							wv.loadData(html, "text/html", "utf-8");
							container.addView(wv);
							return 7431;
						}
					}
				}
			}
		} else if (meType == MediaEmbedType.zoom) {
			// Zoom embeds are only logged with the embed's fields; nothing is added, and 7432 is
			// returned.
			DatadogUtilities.logInfo("Media Embed type was `Zoom`", null, ForStaticClasses.convertMediaObjectToMap(mediaEmbedIn));
		}

		return 7432;
	}

	@SuppressWarnings("JavaDoc")
	public static Site applySiteTheme(Site site, final String primaryColor, final String accentColor, final String newMobileIconUrl) {
		String primaryColorFinal = primaryColor;
		String accentColorFinal = accentColor;

		if (StringUtilities.isNullOrEmpty(primaryColor)) {
			primaryColorFinal = "#000000";
		}

		if (StringUtilities.isNullOrEmpty(accentColor)) {
			accentColorFinal = "#000000";
		}

		Map<String, String> siteSettings = site.getSettings();

		if (MiscUtilities.isMapEmpty(siteSettings)) {
			siteSettings = new HashMap<>();
		}

		siteSettings.put("primary_color", primaryColorFinal);
		siteSettings.put("primaryColor", primaryColorFinal);

		siteSettings.put("accent_color", accentColorFinal);
		siteSettings.put("accentColor", accentColorFinal);

		siteSettings.put("mobileIconUrl", newMobileIconUrl);

		site.setSettings(siteSettings);

		return site;
	}

	@SuppressWarnings("JavaDoc")
	public static CommunityParentObject fillSiteAndProductIds(CommunityParentObject cpo, final long siteId, final long productId){
		if (cpo != null) {
			if (cpo instanceof CommunityPost) {
				CommunityPost c = (CommunityPost) cpo;
				if (c.getSiteId() <= 0) {
					c.setSiteId(siteId);
				}
				if (c.getProductId() <= 0) {
					c.setProductId(productId);
				}
			} else {
				CommunityComment c = (CommunityComment) cpo;
				if (c.getSiteId() <= 0) {
					c.setSiteId(siteId);
				}
				if (c.getProductId() <= 0) {
					c.setProductId(productId);
				}
			}
		}
		return cpo;
	}

	/**
	 * Starts TUSFileUploader on a background thread with the given fields.
	 */
	public static void startTusFileUpload(final OnTaskCompleteListener listener, final TUSPickerPojo pickerPojo, final Uri fileUri, final ParentActivity parentActivity) {
		if (pickerPojo != null && fileUri != null) {
			TUSFileUploader uploader = new TUSFileUploader();
			uploader.listener = listener;
			uploader.pickerPojo = pickerPojo;
			uploader.fileUri = fileUri;
			uploader.parentActivity = parentActivity;
			uploader.execute();
			return;
		}

		// A missing pickerPojo or fileUri is reported at once with 7334, the same code a failed
		// upload produces, so the caller's failure handling still runs.
		listener.onTaskComplete(null, 7334);
	}

	/**
	 * Appends a single '/' when the URL lacks one; null or empty URLs are left alone. The site
	 * object is changed in place.
	 */
	public static Site ensureSiteUrlTrailingSlash(Site site) {
		String siteUrl = site.getSiteUrl();

		if (StringUtilities.isNullOrEmpty(siteUrl) || siteUrl.endsWith("/")) {
			return site;
		}

		site.setSiteUrl(siteUrl.concat("/"));
		return site;
	}

	/**
	 * Fixed logging attributes that name PostLauncherActivity as an activity, not a fragment. A
	 * new map is built on each call.
	 */
	public static Map getPostLauncherActivityAttributes() {
		Map<String, Object> attributes = new HashMap<>();
		attributes.put("activity-name", "PostLauncherActivity");
		attributes.put("isFragment", Boolean.FALSE);
		attributes.put("isActivity", Boolean.TRUE);
		return attributes;
	}

	/**
	 * Builds a plain-text support email body: a blank comments area, device and build details,
	 * theme colours, screen metrics, the selected site's fields, and whether a cookie is held for
	 * the site URL. The cookie and bearer token values are never written, only whether each is
	 * null or empty. It reads SelectedSiteSingleton.instance directly, so a selected-site instance
	 * must exist.
	 */
	public static String buildSupportEmailBody(final AppCompatActivity activity) {
		StringBuilder sb = new StringBuilder("----------Additional Comments----------\n\n\n\n\n\n\n\n----------Device Information----------\n\n");
		sb.append("Time: " + new Date().toString() + "\n");
		sb.append("Version: 3.17.0.1\nVersion Code: 22\nBrand: ");
		sb.append(Build.BRAND);
		sb.append("\nMake: ");
		sb.append(Build.MANUFACTURER);
		sb.append("\nModel: ");
		sb.append(Build.MODEL);
		sb.append("\nAPI: ");
		sb.append(Build.VERSION.SDK_INT);
		sb.append("\nRelease: ");
		sb.append(Build.VERSION.RELEASE);
		sb.append("\nIS WL: true\n");

		StringBuilder wlSiteIdBuilder = new StringBuilder("WL Site_ID: ");
		String wlSiteIdString = activity.getString(R.string.wl_site_id);
		long wlSiteId = 0;

		try {
			// A white-label site id that is not a number is reported as 0.
			wlSiteId = Long.parseLong(wlSiteIdString);
		} catch (NumberFormatException ignored) {

		}

		sb.append(wlSiteIdBuilder.append(wlSiteId).append("\n").toString());

		int siteUtilitiesValue = SiteUtilities.ZERO_VALUE;
		sb.append("Base Color Hex: " + getColorHex(activity, R.color.wlColorBase) + "\n");
		sb.append("Accent Color Hex: " + getColorHex(activity, R.color.wlColorAccent) + "\n");

		try {
			DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
			// Pixel size and density come from the default display, while the scaled density comes
			// from the resources' metrics.
			Display defaultDisplay = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
			DisplayMetrics metrics = new DisplayMetrics();
			defaultDisplay.getMetrics(metrics);
			int widthPixels = metrics.widthPixels;
			int heightPixels = metrics.heightPixels;
			// Written as height x width, in physical pixels.
			sb.append("Screen Resolution: ");
			sb.append(heightPixels);
			sb.append("x");
			sb.append(widthPixels);
			sb.append("\n");
			sb.append("Screen Density Ratio: ");
			sb.append(metrics.density);
			sb.append(" (");
			sb.append(metrics.density * 160.0F);
			sb.append("dp)");
			sb.append("\n");
			sb.append("Font Size (Scaled) Density Ratio: ");
			sb.append(displayMetrics.scaledDensity);
			sb.append(" (");
			sb.append(metrics.density * 160.0F);
			sb.append("dp)");
			sb.append("\n");
		} catch (Exception e) {
			Logger.logError("", null, true, e, null);
		}

		sb.append("Display: ");
		sb.append(Build.DISPLAY);
		sb.append("\nBoard: ");
		sb.append(Build.BOARD);
		sb.append("\n\n\n----------User Info----------\n\nSite ID: ");

		int siteUtilitiesValue2 = SiteUtilities.ZERO_VALUE;
		SelectedSiteSingleton selectedSite = SelectedSiteSingleton.instance;
		String siteId = selectedSite.siteId;
		String siteEmail = selectedSite.associatedEmail;
		String siteUrl = selectedSite.siteUrl;
		String siteApiUrl = selectedSite.apiUrl;
		String siteTitle = selectedSite.siteTitle;
		String siteCookie = selectedSite.cookie;
		String bearerToken = selectedSite.bearerToken;
		boolean areSiteFieldsPresent = selectedSite.areFieldsValid;

		sb.append(siteId).append("\nSite Email: ").append(siteEmail).append("\nSite URL: ");
		sb.append(siteUrl).append("\nSite API Url: ").append(siteApiUrl).append("\nSite Title: ");
		sb.append(siteTitle).append("\nIs Site Cookie Null or Empty?: ").append(StringUtilities.isNullOrEmpty(siteCookie)).append("\nIs BearerToken Null or Empty?: ");
		sb.append(StringUtilities.isNullOrEmpty(bearerToken));
		sb.append("\nAre site fields all present? ");
		sb.append(areSiteFieldsPresent ? "True" : "False");
		sb.append("\n");

		if (!areSiteFieldsPresent) {
			// Printed only when the full check fails, to show whether the fields other than the
			// cookie are present.
			sb.append(new StringBuilder("Are site fields other than cookie all present? ").append(SelectedSiteSingleton.instance.areCoreFieldsValid ? "True" : "False").append("\n").toString());
		}

		try {
			CookieManager cookieManager = CookieManager.getInstance();

			if (cookieManager != null) {
				boolean hasCookies = cookieManager.hasCookies();
				sb.append("CookieManager- has cookies? " + hasCookies + "\n");

				if (hasCookies) {
					// The cookie is looked up for the site URL exactly as stored.
					sb.append("CookieManager- (Currently Active) cookie for " + siteUrl + " null or empty? " + StringUtilities.isNullOrEmpty(cookieManager.getCookie(siteUrl)) + "\n");
				}
			}
		} catch (Exception ignored) {

		}

		return sb.append("\n\n----------Attachments----------\n\n").toString();
	}

	/**
	 * Background upload task. The caller sets listener, fileUri, pickerPojo and parentActivity
	 * before execute(); doInBackground needs all four, and uses parentActivity for error strings.
	 * Results reach the listener as codes: 7333 with the response on success, 7334 on failure,
	 * 7301 with a message for too-large or missing files, 7335 and 7428 from progress updates, and
	 * 7336 on cancel.
	 */
	public static class TUSFileUploader extends AsyncTask<Void, Integer, UploadedTUSFileResponse> {
		public OnTaskCompleteListener listener;
		public Uri fileUri;
		public TUSPickerPojo pickerPojo;
		public ParentActivity parentActivity;

		@Override
		protected void onCancelled(UploadedTUSFileResponse uploadedTUSFileResponse) {

			if (listener != null) {
				listener.onTaskComplete(uploadedTUSFileResponse, 7336);
			}
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();

			if (listener != null) {
				listener.onTaskComplete("some error", 7336);
			}
		}

		@Override
		protected void onProgressUpdate(final Integer[] values) {
			super.onProgressUpdate(values);

			if (listener == null) {
				return;
			}

			if (values != null && values.length > 0) {
				Integer value = values[0];

				if (NumberUtilities.toInt(value) > 0) {
					listener.onTaskComplete(value, 7335);
				}
			}

			listener.onTaskComplete(null, 7428);
		}

		@Override
		protected UploadedTUSFileResponse doInBackground(Void... voids) {
			Context context = parentActivity;

			OnTaskCompleteListener localListener = listener;

			Integer progress = -1;

			TUSPickerPojo pPojo = pickerPojo;

			UploadedTUSFileResponse uploadedTUSFileResponse = new UploadedTUSFileResponse();

			// The local file is taken from the URI's path, so the URI must point at a file-system
			// path for new File(filename) below to open it.
			String filename = fileUri.getPath();

			try {
				publishProgress(progress);

				Date dateNow = new java.util.Date();

				// Seconds, not milliseconds. Combined with the site id it makes the uploaded name:
				// site "55" at 1000 seconds with "photo.PNG" becomes "55_1000.png". A missing site
				// id leaves just "_" and the time.
				long unixTime = dateNow.getTime() / 1000;

				int siteUtilitiesValue = SiteUtilities.ZERO_VALUE;

				String currentSiteId = SelectedSiteSingleton.instance.siteId;

				if (currentSiteId == null) {
					currentSiteId = "";
				}

				publishProgress(progress);

				String orig_ext = "";

				// Endings are matched case-insensitively but written in lower case. A null or
				// empty path, and a path of four characters or fewer without one of these endings,
				// defaults to ".jpg".
				if (StringUtilities.isNullOrEmpty(filename) || filename.toLowerCase().endsWith(".jpg")) {
					orig_ext = ".jpg";
				} else if (filename.toLowerCase().endsWith(".jpeg")) {
					orig_ext = ".jpeg";
				} else if (filename.toLowerCase().endsWith(".png")) {
					orig_ext = ".png";
				} else if (filename.toLowerCase().endsWith(".gif")) {
					orig_ext = ".gif";
				} else {
					// For longer names without one of these endings, the extension comes from
					// FileUtilities with a doubled dot collapsed.
					if (filename.length() > 4) {
						orig_ext = FileUtilities.getFileExtension(filename);
						orig_ext = orig_ext.replace("..", ".");
					} else {
						//Default
						orig_ext = ".jpg";
					}
				}

				String finalFilename = currentSiteId + "_" + unixTime + orig_ext;
				publishProgress(progress);

				// The creation URL comes from the picker data. The same metadata map is sent as
				// request headers by setHeaders and attached as upload metadata, so the signature
				// appears in both under "Authorization" and "Signature".
				final TusClient client = new TusClient();
				client.setUploadCreationURL(new URL(pPojo.getTusd_url()));
				final HashMap<String, String> metadata = new HashMap<>();
				metadata.put("filename", finalFilename);
				metadata.put("Authorization", pPojo.getSignature());
				metadata.put("Signature", pPojo.getSignature());
				metadata.put("source", "mobile-consumer-android");

				String requestedPath = "/media_embeds/uploads/";

				if (!StringUtilities.isNullOrEmpty(pPojo.getPath())) {
					requestedPath = pPojo.getPath();
				}

				metadata.put("requestedStorePath", requestedPath);
				metadata.put("requestedStoreBucket", pPojo.getBucket());

				String requestedStoreAccess = "public";

				if (!StringUtilities.isNullOrEmpty(pPojo.getStore_access())) {
					requestedStoreAccess = pPojo.getStore_access();
				}

				metadata.put("requestedStoreAccess", requestedStoreAccess);

				String mimeTypeR = pPojo.getMimetype();

				if (StringUtilities.isNullOrEmpty(mimeTypeR)) {
					mimeTypeR = "image/*";
				}

				metadata.put("type", mimeTypeR);
				metadata.put("filetype", mimeTypeR);

				client.setHeaders(metadata);

				final TusUpload upload = new TusUpload(new File(filename));
				upload.setMetadata(metadata);

				String urlFromTUSUpload = null;

				try {
					TusUploader uploader = client.resumeOrCreateUpload(upload);
					//5MB upload buffer
					uploader.setChunkSize(5 * 1024 * 1024);

					int result;

					try {
						// uploadChunk sends at most one 5 MiB chunk (5,242,880 bytes) per call and
						// returns -1 once the whole file is sent, which ends the loop. A 12 MiB
						// file takes three sending calls (5, 5 and 2 MiB), then a fourth call that
						// returns -1.
						do {
							double totalBytes = upload.getSize();
							double bytesUploaded = uploader.getOffset();
							double progressPercentage = bytesUploaded / totalBytes * 100;
							new StringBuilder().append("Progress == ").append(progressPercentage);
							result = uploader.uploadChunk();
						} while (result > -1);
					} catch (Exception chunkException) {
						try {
							uploader.finish();
						} catch (Exception ignored) {
						}
						// finish() rethrows the failed request's error before it closes the file, so the
						// file stream is closed here as well.
						try {
							upload.getInputStream().close();
						} catch (Exception ignored) {
						}
						// Rethrowing sends a runtime error to the handler below, and a checked
						// error to the outer catch.
						throw chunkException;
					}

					// finish() completes the upload on the client side before the upload URL is
					// read.
					uploader.finish();

					URL uploadURL = uploader.getUploadURL();

					// Without an upload URL there is nothing to look up, so the response is
					// returned unsuccessful and no message is sent to the listener.
					if (uploadURL == null) {
						uploadedTUSFileResponse.setSuccessful(Boolean.FALSE);
						return uploadedTUSFileResponse;
					}

					urlFromTUSUpload = uploadURL.toString();
					new StringBuilder().append("urlFromTUSUpload == ").append(urlFromTUSUpload);
				} catch (RuntimeException uploadException) {
					String uploadErrorMsg = uploadException.getMessage();

					if (uploadErrorMsg != null && uploadErrorMsg.toLowerCase().contains("file is too big")) {

						String errorMsg = context.getString(R.string.file_too_large);

						if (!StringUtilities.isNullOrEmpty(pPojo.getPolicy())) {
							// The policy's limit is shown in whole GB when it exceeds 1 GB after
							// rounding to one decimal, otherwise in whole MB when it is at least
							// 10 MB. 2,147,483,648 bytes shows "2GB", exactly 1,073,741,824 shows
							// "1024MB", and 52,428,800 shows "50MB". A 5 MB or unreadable limit
							// adds nothing.
							long maxSize = ZentalioUtilities.parseUploadSizeFromPolicy(pPojo.getPolicy());

							double uploadSizeGB = ZentalioUtilities.convertBytesToUnit(maxSize, FileUtilities.ByteSizeNames.Gigabytes);
							double uploadSizeMB = ZentalioUtilities.convertBytesToUnit(maxSize, FileUtilities.ByteSizeNames.Megabytes);

							uploadSizeGB = NumberUtilities.round(uploadSizeGB, 1);
							uploadSizeMB = NumberUtilities.round(uploadSizeMB, 1);

							if (uploadSizeGB > 1) {
								int intPart = (int) uploadSizeGB;
								errorMsg = errorMsg + " (Maximum size: " + intPart + "GB)";
							} else if (uploadSizeMB >= 10) {
								int intPart = (int) uploadSizeMB;
								errorMsg = errorMsg + " (Maximum size: " + intPart + "MB)";
							}
						}

						localListener.onTaskComplete(errorMsg, 7301);
					}
				}

				if (StringUtilities.isNullOrEmpty(urlFromTUSUpload)) {
					uploadedTUSFileResponse.setSuccessful(Boolean.FALSE);
					return uploadedTUSFileResponse;
				}

				try {
					//get key from url
					uploadedTUSFileResponse = fetchUploadedFileInfo(urlFromTUSUpload + "/metadata", pPojo.getSignature());

					// fetchUploadedFileInfo returns null on failure, which makes this line throw;
					// the catch then substitutes a new response marked unsuccessful. On success,
					// the full URL is the pojo's base URL, '/', and the stored key.
					uploadedTUSFileResponse.setBaseUrl(pPojo.getBaseUrl());
					uploadedTUSFileResponse.setFullUrl(pPojo.getBaseUrl() + "/" + uploadedTUSFileResponse.getKey());
					uploadedTUSFileResponse.setSuccessful(Boolean.TRUE);

				} catch (Exception e) {
					if (uploadedTUSFileResponse == null) {
						uploadedTUSFileResponse = new UploadedTUSFileResponse();
					}

					uploadedTUSFileResponse.setSuccessful(Boolean.FALSE);
				}
			} catch (Exception e) {
				// Checked errors, including chunk failures rethrown above, land here. Only
				// "invalid policy: file is too big" and messages containing
				// "FileNotFoundException" are sent to the listener with text. The response is
				// marked unsuccessful in every case.
				e.printStackTrace();

				if (localListener != null) {

					String errorMsg = e.getMessage();
					if (!StringUtilities.isNullOrEmpty(errorMsg)) {
						if (errorMsg.toLowerCase().contains("invalid policy: file is too big")) {
							String fileTooLarge = context.getString(R.string.file_too_large);

							if (pPojo != null && !StringUtilities.isNullOrEmpty(pPojo.getPolicy())) {
								long maxSize = ZentalioUtilities.parseUploadSizeFromPolicy(pPojo.getPolicy());

								double uploadSizeGB = ZentalioUtilities.convertBytesToUnit(maxSize, FileUtilities.ByteSizeNames.Gigabytes);
								double uploadSizeMB = ZentalioUtilities.convertBytesToUnit(maxSize, FileUtilities.ByteSizeNames.Megabytes);

								uploadSizeGB = NumberUtilities.round(uploadSizeGB, 1);
								uploadSizeMB = NumberUtilities.round(uploadSizeMB, 1);

								if (uploadSizeGB > 1) {
									int intPart = (int) uploadSizeGB;
									fileTooLarge = fileTooLarge + " (Maximum size: " + intPart + "GB)";
								} else if (uploadSizeMB >= 10) {
									int intPart = (int) uploadSizeMB;
									fileTooLarge = fileTooLarge + " (Maximum size: " + intPart + "MB)";
								}
							}

							localListener.onTaskComplete(fileTooLarge, 7301);

						} else if (errorMsg.contains("FileNotFoundException")) {
							String fileNotFound = context.getString(R.string.file_not_found_local);
							localListener.onTaskComplete(fileNotFound, 7301);
						}
					}
				}

				uploadedTUSFileResponse.setSuccessful(Boolean.FALSE);
			}

			try {
				//Throws when the success flag was never set
				uploadedTUSFileResponse.successful.getClass();
			} catch (Exception e) {

			}

			return uploadedTUSFileResponse;
		}

		@Override
		protected void onPostExecute(UploadedTUSFileResponse uploadedTUSFileResponse) {
			if (listener != null) {
				try {
					if (uploadedTUSFileResponse != null) {
						Boolean isSuccessful = uploadedTUSFileResponse.successful;
						if (isSuccessful) {
							listener.onTaskComplete(uploadedTUSFileResponse, 7333);
						} else {
							listener.onTaskComplete(null, 7334);
						}
					} else {
						listener.onTaskComplete("", 7334);
					}

					super.onPostExecute(uploadedTUSFileResponse);
				} catch (Exception e) {
					e.printStackTrace();

					String error = "App force closed before file upload could be completed. Exception: " + e.getMessage();
					byte[] prefsKeyBytes = MyApplication.prefsKeyBytes;

					if (error != null) {
						try {
							FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
							String errorJson = new Gson().toJson(error);
							crashlytics.recordException(new Exception(errorJson));
						} catch (Exception ignored) {

						}

						try {
							DatadogUtilities.logError("LogCrash Triggered in MyApplication", new Exception(error.toString()), null);
						} catch (Exception ignored) {

						}
					}
				}
			}
		}
	}

	@SuppressWarnings("JavaDoc")
	public static class UploadedTUSFileResponse {
		@SerializedName("successful")
		private Boolean successful;

		@SerializedName("baseUrl")
		private String baseUrl;

		@SerializedName("fullUrl")
		private String fullUrl;

		@SerializedName("id")
		private String id;

		@SerializedName("key")
		private String key;

		@SerializedName("bucket")
		private String bucket;

		@SerializedName("size")
		private String size;

		public final void setSuccessful(Boolean successful) {
			this.successful = successful;
		}

		public final String getKey() {
			return key;
		}

		public final void setKey(String key) {
			this.key = key;
		}

		public final void setBaseUrl(String baseUrl) {
			this.baseUrl = baseUrl;
		}

		public final void setFullUrl(String fullUrl) {
			this.fullUrl = fullUrl;
		}

		public final void setId(String id) {
			this.id = id;
		}

		public final void setBucket(String bucket) {
			this.bucket = bucket;
		}

		public final void setSize(String size) {
			this.size = size;
		}
	}

	/**
	 * Makes sure the string ends with the mobile-app tag exactly once. Existing occurrences are
	 * removed, the rest is trimmed, and " " plus the tag is appended, so "Foo TAG" and "Foo" both
	 * become "Foo TAG". Null or empty input returns the tag alone.
	 */
	public static String appendMobileAppTag(final String strToAppendTo) {
		if (StringUtilities.isNullOrEmpty(strToAppendTo)) {
			String mobileAppTag = new String("ExampleMobileApp");
			byte[] prefsKeyBytes = MyApplication.prefsKeyBytes;
			return mobileAppTag;
		} else {
			String mobileAppTagInit = new String("ExampleMobileApp");
			byte[] prefsKeyBytes = MyApplication.prefsKeyBytes;

			String newStr;

			if (strToAppendTo.contains(mobileAppTagInit)) {
				//Remove an existing tag so it is not duplicated
				newStr = strToAppendTo.replace(new String("ExampleMobileApp"), "");
			} else {
				newStr = strToAppendTo;
			}

			newStr = newStr.trim();

			newStr = new StringBuilder(newStr).append(" ").append(new String("ExampleMobileApp")).toString();
			return newStr;
		}
	}

	/**
	 * @param remoteAppVersion
	 * @return 0 - same
	 * 1 - current app version is newer than remote version
	 * 2 - current app version is older than remote version
	 * -1 (or < 0) - error
	 */
	public static int compareAppVersion(final String remoteAppVersion) {
		String localAppVersion = "3.17.0.1";

		if (StringUtilities.isNullOrEmpty(localAppVersion) || StringUtilities.isNullOrEmpty(remoteAppVersion)) {
			return -1;
		}

		//Numbers of dots in local version code
		int localVersionDotNum = ZentalioUtilities.countVersionDots(localAppVersion);

		//Numbers of dots in remote version code
		int remoteVersionDotNum = ZentalioUtilities.countVersionDots(remoteAppVersion);

		String remoteAppVersionToCheckAgainst = remoteAppVersion;
		String localAppVersionToCheckAgainst = localAppVersion;

		if (remoteVersionDotNum != localVersionDotNum) {
			//Pad the version with fewer dots
			int difference = Math.abs(localVersionDotNum - remoteVersionDotNum);

			if (localVersionDotNum > remoteVersionDotNum) {
				for (int i = 1; i <= difference; i++) {
					remoteAppVersionToCheckAgainst = remoteAppVersionToCheckAgainst + ".0";
				}
			} else {
				for (int i = 1; i <= difference; i++) {
					localAppVersionToCheckAgainst = localAppVersionToCheckAgainst + ".0";
				}
			}
		}

		if (localAppVersionToCheckAgainst.equals(remoteAppVersionToCheckAgainst)) {
			return 0;
		}

		String localVerArray[] = ZentalioUtilities.splitVersionParts(localAppVersionToCheckAgainst);
		String remoteVerArray[] = ZentalioUtilities.splitVersionParts(remoteAppVersionToCheckAgainst);

		for (int i = 0; i < localVerArray.length; i++) {
			char[] tmp = localVerArray[i].toCharArray();
			String localSubVer = "";

			// Each part becomes a number: digits are kept, and lower-case letters become two-digit
			// alphabet positions, so "2b" becomes "202". A leading "1" is added so leading zeros
			// still count: "01" gives 101 against 11 for "1". Parts are compared in order, and the
			// first difference decides.
			for (char c1 : tmp) {
				if (Character.isLetter(c1)) {
					int result = ((int) c1) - 96;
					if (result < 10) {
						localSubVer = localSubVer + String.valueOf("0" + result);
					} else {
						localSubVer = localSubVer + String.valueOf(result);
					}
				} else {
					localSubVer = localSubVer + String.valueOf(c1);
				}
			}

			tmp = remoteVerArray[i].toCharArray();
			String remoteSubVer = "";

			for (char temp : tmp) {
				if (Character.isLetter(temp)) {
					int result = ((int) temp) - 96;
					if (result < 10) {
						remoteSubVer = remoteSubVer + String.valueOf("0" + result);
					} else {
						remoteSubVer = remoteSubVer + String.valueOf(result);
					}
				} else {
					remoteSubVer = remoteSubVer + String.valueOf(temp);
				}
			}

			localVerArray[i] = "1" + localSubVer;
			remoteVerArray[i] = "1" + remoteSubVer;
			int localVer;
			int remoteVer;
			// A part that does not parse as an int, such as one longer than nine characters after
			// conversion, makes the whole comparison return -1.
			try {
				localVer = Integer.parseInt(localVerArray[i]);
				remoteVer = Integer.parseInt(remoteVerArray[i]);
			} catch (NumberFormatException e) {
				return -1;
			}

			if (localVer != remoteVer) {
				if (localVer > remoteVer) {
					//Local version is newer
					return 1;
				} else {
					//Remote version is newer
					return 2;
				}
			}
		}

		// Reached when every part maps to the same number although the strings differ, e.g. parts
		// "a" and "01", which both become 101.
		return -1;
	}

	/**
	 * Tries UTF-8 first. The UTF-16 and US-ASCII attempts run only when the previous result is
	 * null or empty.
	 */
	public static String decodeBytesToString(byte[] inBytes) {
		String ret = null;
		try {
			ret = new String(inBytes, StandardCharsets.UTF_8.toString());
		} catch (UnsupportedEncodingException ignored) {

		}
		if (StringUtilities.isNullOrEmpty(ret)) {
			try {
				ret = new String(inBytes, StandardCharsets.UTF_16.toString());
			} catch (UnsupportedEncodingException ignored) {

			}
		}
		if (StringUtilities.isNullOrEmpty(ret)) {
			try {
				ret = new String(inBytes, StandardCharsets.US_ASCII.toString());
			} catch (UnsupportedEncodingException ignored) {

			}
		}

		return ret;
	}

	@SuppressWarnings("JavaDoc")
	public static String getColorHex(final Context context, final int color) {
		try {
			return String.format("#%06X", 0xFFFFFF & ContextCompat.getColor(context, color));
		} catch (Exception e) {
			return String.format("#%06X", 0xFFFFFF & Color.WHITE);
		}
	}

	@SuppressWarnings("JavaDoc")
	public static String formatDateMonthDayYear(final String dateString) {
		String returnString = dateString;
		if (!StringUtilities.isNullOrEmpty(dateString)) {
			Date date = null;
			try {
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault());
				sdf.setTimeZone(Constants.gmtTimeZone);
				date = sdf.parse(dateString);
			} catch (Exception ignored) {

			}

			if (date == null) {
				try {
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault());
					sdf.setTimeZone(Constants.gmtTimeZone);
					date = sdf.parse(dateString);
				} catch (Exception ignored) {

				}
			}

			if (date != null) {
				try {
					SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
					returnString = sdf.format(date);
				} catch (Exception ignored) {

				}
			}
		}
		return returnString;
	}

	@SuppressWarnings("JavaDoc")
	public static String formatMentions(final String mentionDataInput) {
		if (StringUtilities.isNullOrEmpty(mentionDataInput)) {
			return mentionDataInput;
		}

		String mentionDataInputMod = mentionDataInput;

		if (!StringUtilities.isNullOrEmpty(mentionDataInput)) {
			mentionDataInputMod = mentionDataInput.replace("<br/>", "\n");
			mentionDataInputMod = mentionDataInputMod.replace("<br>", "\n");
		}

		String[] opener = Constants.mentionTagPattern.split(mentionDataInputMod);

		if (opener.length > 1) {
			StringBuilder sb = new StringBuilder();
			for (String s : opener) {
				if (s == null) {
					continue;
				}

				//remove closing tag
				if (s.startsWith("@")) {
					Pattern closer = Pattern.compile("</kjb-mention>");
					String[] closed = closer.split(s);
					for (String s2 : closed) {
						if (s2 == null) {
							continue;
						}

						String cSplit = s2;
						if (cSplit.startsWith("@")) {
							cSplit = "<b>" + cSplit + "</b>";
						}

						if (cSplit != null) {
							sb.append(cSplit);
						}
					}

				} else {
					sb.append(s);
				}
			}
			mentionDataInputMod = sb.toString();
		}

		return mentionDataInputMod;
	}

	/**
	 * This converts any '\n's in the input string into '<br/>' tags.
	 *
	 * @param inputString The string to be modified.
	 * @return A string which replaces all '\n's with '<br/>'.
	 */
	public static String convertNewlinesToBr(final String inputString) {
		if (StringUtilities.isNullOrEmpty(inputString)) {
			return inputString;
		}

		return inputString.replace("\n", "<br/>");
	}

	@SuppressWarnings("JavaDoc")
	public static ArrayList buildPostListWithHeaders(final List<PostCategory> categoryList, final Context context, final SynchronousDBWrapper synchronousDBWrapper) {
		ArrayList<Post> returnList = new ArrayList<>();

		if (!MiscUtilities.isListEmpty(categoryList)) {
			for (PostCategory pc : categoryList) {
				List<Post> tempList;

				if (pc == null) {
					tempList = new ArrayList<>();
				} else {
					tempList = new ArrayList<>();

					List<Post> tempPosts = pc.getUncategorizedPosts();

					if (!MiscUtilities.isListEmpty(tempPosts)) {
						tempList.addAll(tempPosts);
						int tempListSize = tempList.size();
						//Set last post to hide the bottom separator
						Post hidePost = tempList.get(tempListSize - 1);
						hidePost.setShouldHideBottomViewSeparator(true);
						tempList.set(tempListSize - 1, hidePost);
					}

					List<PostSubcategory> subcategoryList = pc.getSubcategories();

					if (!MiscUtilities.isListEmpty(subcategoryList)) {
						for (PostSubcategory ps : subcategoryList) {
							if (ps == null) {
								continue;
							}

							List<Post> postListInner = ps.getPosts();

							if (MiscUtilities.isListEmpty(postListInner)) {
								continue;
							}

							String subCategoryTitle = ps.getCategoryTitle();

							Post isHeaderPost = new Post();
							isHeaderPost.setTitleHeader(true);
							isHeaderPost.setTitleHeaderText(subCategoryTitle);

							String subTitleSuffix = null;

							if (postListInner.size() >= 1) {
								Post firstPost = postListInner.get(0);

								if (firstPost != null) {
									// The subtitle state is chosen as follows: a locked or dripped
									// category wins, then a locked or dripped subcategory, else
									// the first post's own state. An unknown state counts as
									// locked when the first post has an unlock post id or a
									// locked_by post with a positive id.
									PublishedState subCategoryPs = PublishedState.parseState(ps.getPublishedState());

									//Check main category first
									PublishedState mainPs = PublishedState.parseState(pc.getPublishedState());

									if (mainPs == PublishedState.locked || mainPs == PublishedState.dripped) {
										subCategoryPs = mainPs;
									} else if (subCategoryPs != PublishedState.locked && subCategoryPs != PublishedState.dripped) {
										//Only locked or dripped states are taken from the categories
										subCategoryPs = null;
									}

									if (subCategoryPs == null) {
										subCategoryPs = PublishedState.parseState(firstPost.getPublishedState());
									}

									if (subCategoryPs != null) {
										if (subCategoryPs == PublishedState.unknown) {
											if (firstPost.getUnlockPostId() > 0) {
												//If this post has an unlock post id, it IS locked.
												subCategoryPs = PublishedState.locked;
											} else if (firstPost.getLocked_by() != null) {
												if (firstPost.getLocked_by().getId() > 0) {
													subCategoryPs = PublishedState.locked;
												}
											}
										}

										// Dripped shows coming_soon. Locked shows
										// to_access_please_complete with the unlock post's title
										// from the database, or this_item when none is found.
										// Every other state gets an empty subtitle.
										switch (subCategoryPs) {
											case dripped:
												subTitleSuffix = context.getString(R.string.coming_soon);
												break;
											case locked:
												if (synchronousDBWrapper != null) {
													String unlockPostTitle = synchronousDBWrapper.getPostTitle(firstPost.getUnlockPostId());

													if (StringUtilities.isNullOrEmpty(unlockPostTitle)) {
														unlockPostTitle = context.getString(R.string.this_item);
													}

													subTitleSuffix = String.format(context.getString(R.string.to_access_please_complete), unlockPostTitle);
												} else {
													subTitleSuffix = String.format(context.getString(R.string.to_access_please_complete), context.getString(R.string.this_item));
												}
												break;
											default:
												subTitleSuffix = "";
												break;
										}
									}
								}
							}

							if (MiscUtilities.isListEmpty(postListInner)) {
								subTitleSuffix = context.getString(R.string.no_posts_available);
							}

							isHeaderPost.setTitleHeaderSubText(subTitleSuffix);

							tempList.add(isHeaderPost);
							tempList.addAll(postListInner);

							int tempListSize = tempList.size();

							//Set last post to hide the bottom separator
							Post hidePost = tempList.get(tempListSize - 1);
							hidePost.setShouldHideBottomViewSeparator(true);
							tempList.set(tempListSize - 1, hidePost);
						}
					}
				}

				if (!MiscUtilities.isListEmpty(tempList)) {
					// pc cannot be null here, because a null category leaves tempList empty and is
					// skipped.
					String tempTitle = pc.getCategoryTitle();
					String mainCategoryTitle = "";

					if (!StringUtilities.isNullOrEmpty(tempTitle)) {
						mainCategoryTitle = tempTitle;
					}

					Post isHeaderPost = new Post();
					isHeaderPost.setTitleHeader(true);
					isHeaderPost.setTitleHeaderText(mainCategoryTitle);
					returnList.add(isHeaderPost);
					returnList.addAll(tempList);
				}
			}
		}

		return returnList;
	}

	@SuppressWarnings("JavaDoc")
	public static double convertBytesToUnit(final double sizeInBytesInput, final FileUtilities.ByteSizeNames byteSizeToConvertTo) {
		double sizeInBytes = sizeInBytesInput;

		if (sizeInBytes <= 0) {
			return sizeInBytes;
		}

		switch (byteSizeToConvertTo) {

			case Kilobytes:
				sizeInBytes /= 1024;
				break;
			case Megabytes:
				sizeInBytes /= 1024;
				sizeInBytes /= 1024;
				break;
			case Gigabytes:
				sizeInBytes /= 1024;
				sizeInBytes /= 1024;
				sizeInBytes /= 1024;
				break;
			case Terabytes:
				sizeInBytes /= 1024;
				sizeInBytes /= 1024;
				sizeInBytes /= 1024;
				sizeInBytes /= 1024;
				break;
			case PetaBytes:
				sizeInBytes /= 1024;
				sizeInBytes /= 1024;
				sizeInBytes /= 1024;
				sizeInBytes /= 1024;
				sizeInBytes /= 1024;
				break;
			case Exabytes:
				sizeInBytes /= 1024;
				sizeInBytes /= 1024;
				sizeInBytes /= 1024;
				sizeInBytes /= 1024;
				sizeInBytes /= 1024;
				sizeInBytes /= 1024;
				break;
			case ZettaBytes:
				sizeInBytes /= 1024;
				sizeInBytes /= 1024;
				sizeInBytes /= 1024;
				sizeInBytes /= 1024;
				sizeInBytes /= 1024;
				sizeInBytes /= 1024;
				sizeInBytes /= 1024;
				break;
			case Yottabytes:
				sizeInBytes /= 1024;
				sizeInBytes /= 1024;
				sizeInBytes /= 1024;
				sizeInBytes /= 1024;
				sizeInBytes /= 1024;
				sizeInBytes /= 1024;
				sizeInBytes /= 1024;
				sizeInBytes /= 1024;
				break;
			default:
				//Already in bytes
				break;

		}

		return sizeInBytes;
	}

	@SuppressWarnings("JavaDoc")
	public static String wistiaSecure(final String wistiaUrlInput) {
		if (StringUtilities.isNullOrEmpty(wistiaUrlInput)) {
			return wistiaUrlInput;
		}

		return wistiaUrlInput.replace("http://embed.wistia.com", "https://embed-ssl.wistia.com");
	}

	/**
	 * Counts '.' characters, so "3.17.0" has 2. Blank input gives 0.
	 */
	public static int countVersionDots(final String appVersionInput) {
		if (StringUtilities.isBlank(appVersionInput) || StringUtilities.isBlank(".")) {
			return 0;
		}

		int dots = 0;
		int offset = 0;

		while (true) {
			int zeroIndex = appVersionInput.toString().indexOf(".", offset);
			if (zeroIndex == -1) {
				break;
			} else {
				dots++;
				offset = zeroIndex + 1;
			}
		}

		return dots;
	}

	@SuppressWarnings("JavaDoc")
	public static GradientDrawable createRoundedStrokeDrawable(final int fillColor, final float radius, final int strokeColor) {
		GradientDrawable shape = new GradientDrawable();

		try {
			shape.setColor(fillColor);
		} catch (Resources.NotFoundException e) {
			shape.setColor(Color.WHITE);
		}

		float radiiDraw;

		if (radius <= 0) {
			radiiDraw = 0;
		} else {
			radiiDraw = radius;
		}

		shape.setCornerRadius(radiiDraw);

		try {
			shape.setStroke(5, strokeColor);
		} catch (Resources.NotFoundException e) {
			shape.setStroke(5, Color.BLACK);
		}

		return shape;
	}

	@SuppressWarnings("JavaDoc")
	public static GradientDrawable createCircleDrawable(final int color) {
		GradientDrawable drawable = new GradientDrawable();

		try {
			drawable.setShape(GradientDrawable.OVAL);
			drawable.setCornerRadii(new float[]{0, 0, 0, 0, 0, 0, 0, 0});
			drawable.setColor(color);
		} catch (Resources.NotFoundException e) {

		}

		return drawable;
	}

	@SuppressWarnings("JavaDoc")
	public static Drawable tintDrawable(Context context, final int drawableID, final int colorResID) {
		if (context == null) {
			return null;
		}

		Drawable drawable = ContextCompat.getDrawable(context, drawableID);

		if (drawable == null) {
			throw new Resources.NotFoundException("Drawable not found");
		}

		int color;

		try {
			color = ContextCompat.getColor(context, colorResID);
		} catch (Resources.NotFoundException f) {
			//Not a color resource, use the value as the color itself
			color = colorResID;
		}

		drawable = drawable.mutate();
		PorterDuffColorFilter filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
		drawable.setColorFilter(filter);
		return drawable;
	}

	@SuppressWarnings("JavaDoc")
	public static String htmlToPlainText(final String htmlString) {
		String finalString = htmlString;

		try {
			// Convert HTML to text
			finalString = Html.fromHtml(finalString).toString();

			// Remove remaining HTML tags
			finalString = finalString.replaceAll("\\<[^>]*>", "");

			// Remove non-breaking space entities
			finalString = finalString.replaceAll("\\&nbsp", "");

			// Remove paragraph tags
			finalString = finalString.replaceAll("<p>", "");

			finalString = ZentalioUtilities.stripHtmlTags(finalString);
		} catch (Exception ignore) {

		}
		return finalString;
	}

	@SuppressWarnings("JavaDoc")
	public static AppCompatImageView createEmbedImageView(final MaxHeightView parentLayout) {
		AppCompatImageView imageView = new AppCompatImageView(parentLayout.getContext(), null);

		try {
			// Center horizontally and vertically
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			layoutParams.gravity = Gravity.CENTER;
			imageView.setLayoutParams(layoutParams);
			imageView.setAdjustViewBounds(true);
		} catch (Exception fix) {

		}

		imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		return imageView;
	}

	@SuppressWarnings("JavaDoc")
	public static MediaEmbedErrorView createMediaEmbedErrorView(final MaxHeightView myContainer) {
		if (myContainer == null) {
			return null;
		}

		Context context = myContainer.getContext();

		MediaEmbedErrorView mediaEmbedErrorView;

		mediaEmbedErrorView = new MediaEmbedErrorView(context);

		LayoutInflater inflater = LayoutInflater.from(context);
		View custom_view = inflater.inflate(R.layout.media_embed_view_error, mediaEmbedErrorView, true);
		RelativeLayout rootview = (RelativeLayout) custom_view.findViewById(R.id.media_embed_view_error_rootview);
		RelativeLayout mainlayout = (RelativeLayout) custom_view.findViewById(R.id.media_embed_view_error_main_layout);

		mediaEmbedErrorView.topTextView = (AppCompatTextView) custom_view.findViewById(R.id.media_embed_view_error_tv1);
		mediaEmbedErrorView.bottomTextView = (AppCompatTextView) custom_view.findViewById(R.id.media_embed_view_error_tv2);
		mediaEmbedErrorView.bottomImageView = (AppCompatImageView) custom_view.findViewById(R.id.media_embed_view_error_iv);

		return mediaEmbedErrorView;
	}

	/**
	 * Builds the quality menu for a post's video. Each asset with a URL becomes an option, from
	 * its quality label when that label is usable and otherwise from its type and size. One option
	 * is marked selected, the list is sorted highest first, and an "Auto" entry is put on top.
	 * Returns null for a null post or no assets, and an empty list when no asset produced an
	 * option.
	 */
	public static ArrayList buildVideoQualityOptions(final Post selectedPostRef, int qualityResolution, boolean isLandscape) {
		if (selectedPostRef == null) {
			return null;
		}

		List<WistiaAsset> wAssetList = selectedPostRef.getMedia() == null ? null : selectedPostRef.getMedia().getAssets();

		if (MiscUtilities.isListEmpty(wAssetList)) {
			return null;
		}

		HashMap<Integer, VideoPlayerOptionsObject> tempVpos = new HashMap<Integer, VideoPlayerOptionsObject>();

		boolean hasSelectedBeenSet = false;

		for (WistiaAsset wa : wAssetList) {
			VideoPlayerOptionsObject vpOptionObject = null;

			if (wa == null) {
				continue;
			}

			if (StringUtilities.isNullOrEmpty(wa.getUrl())) {
				continue;
			}

			// A label longer than one character and not "N/A" is reduced to its digits, so "1080p"
			// gives 1080. "4k" gives 4 but is stored as 4000. A label with no digits, or with
			// value 0, falls through to the size-based path.
			if (wa.getQuality() != null && wa.getQuality().length() > 1 && !wa.getQuality().equals("N/A")) {
				vpOptionObject = new VideoPlayerOptionsObject();
				//quality is defined (use it)
				vpOptionObject.label = wa.getQuality();
				//Keep only the digits of the quality label
				String tmp = null;

				try {
					tmp = wa.getQuality().toString().replaceAll("[^0-9]", "");
				} catch (Exception ignore) {
				}

				if (StringUtilities.isNullOrEmpty(tmp)) {
					vpOptionObject = null;
				} else {
					int num;

					try {
						num = Integer.parseInt(tmp);
					} catch (NumberFormatException nfe) {
						vpOptionObject = null;
						num = -1;
					}

					if (num <= 0) {
						vpOptionObject = null;
					} else {
						//Valid data found.
						vpOptionObject.isSelected = false;

						if (wa.getQuality().equalsIgnoreCase("4k")) {
							vpOptionObject.sortValue = 4000;
							vpOptionObject.resolution = 4000;
						} else {
							vpOptionObject.sortValue = num;
							vpOptionObject.resolution = num;
						}

						vpOptionObject.url = wa.getUrl();
					}
				}
			}

			//Fall back to the asset type and dimensions when the quality label could not be used
			if (vpOptionObject == null) {
				if (wa.getType() == null || wa.getWidth() == null || wa.getHeight() == null) {
					vpOptionObject = null;
				} else {
					String url = wa.getUrl();
					String type = wa.getType().toString();
					int width = wa.getWidth();
					int height = wa.getHeight();

					if (StringUtilities.isNullOrEmpty(type) || StringUtilities.isNullOrEmpty(url)) {
						vpOptionObject = null;
					} else {
						vpOptionObject = new VideoPlayerOptionsObject();
						vpOptionObject.url = url;
						vpOptionObject.isSelected = false;

						// Types containing "phone" are always labelled 720p, whatever their size.
						// Types that contain neither "phone" nor "mp4" produce no option.
						if (type.toLowerCase().contains("phone")) {
							vpOptionObject.label = "720p";
							vpOptionObject.resolution = 720;
							vpOptionObject.sortValue = 720;
						} else if (type.toLowerCase().contains("mp4")) {
							if (type.toLowerCase().contains("hd") || type.toLowerCase().contains("md")) {
								//likely something like 1080p, 720p, 480p, 360p, 270p, etc.
								double ratioDiff;
								Double ratio;

								// For HD/MD MP4, the ratio of the long side to the short side is
								// compared with 1.77. 1920x1080 gives 1.78, which is within 0.1,
								// so it is labelled by its short side as "1080p", or "4k" from
								// 3840 wide. Other shapes go to buildVideoPlayerOptions: 1440x1080
								// is labelled by its width as "720p", and a 1080 square gives
								// "540p".
								if (width > height) {
									//Landscape
									ratio = NumberUtilities.round(width / ((double) height), 2);
									ratioDiff = Math.abs(ratio - 1.77d);

									if (ratioDiff < 0.1d) {
										//16:9
										if (width >= 3840) {
											vpOptionObject.label = "4k";
											vpOptionObject.resolution = 4000;
											vpOptionObject.sortValue = 4000;
										} else {
											int smallestSize = Math.min(width, height);
											vpOptionObject.label = smallestSize + "p";
											vpOptionObject.resolution = smallestSize;
											vpOptionObject.sortValue = smallestSize;
										}
									} else {
										if (height > width) {
											vpOptionObject = buildVideoPlayerOptions(url, height, true);
										} else {
											vpOptionObject = buildVideoPlayerOptions(url, width, false);
										}
									}
								} else {
									//Portrait or square
									ratio = NumberUtilities.round(height / ((double) width), 2);
									ratioDiff = Math.abs(ratio - 1.77d);

									if (ratioDiff < 0.1d) {
										//9:16
										if (height >= 2160) {
											vpOptionObject.label = "4k";
											vpOptionObject.resolution = 4000;
											vpOptionObject.sortValue = 4000;
										} else {
											int smallestSize = Math.min(width, height);
											vpOptionObject.label = smallestSize + "p";
											vpOptionObject.resolution = smallestSize;
											vpOptionObject.sortValue = smallestSize;
										}
									} else {
										if (height > width) {
											vpOptionObject = buildVideoPlayerOptions(url, height, true);
										} else {
											vpOptionObject = buildVideoPlayerOptions(url, width, false);
										}
									}
								}
							} else {
								double ratioDiff;
								Double ratio;

								//fall back to determining based on aspect ratio.
								ratio = NumberUtilities.round(height / ((double) width), 2);
								ratioDiff = Math.abs(ratio - 1.77d);

								if (ratioDiff < 0.1d) {
									if (width > height) {
										if (width >= 3840) {
											vpOptionObject.label = "4k";
											vpOptionObject.resolution = 4000;
											vpOptionObject.sortValue = 4000;
										} else {
											int smallestSize = Math.min(width, height);
											vpOptionObject.label = smallestSize + "p";
											vpOptionObject.resolution = smallestSize;
											vpOptionObject.sortValue = smallestSize;
										}
									} else if (height >= 2160) {
										vpOptionObject.label = "4k";
										vpOptionObject.resolution = 4000;
										vpOptionObject.sortValue = 4000;
									} else {
										int smallestSize = Math.min(width, height);
										vpOptionObject.label = smallestSize + "p";
										vpOptionObject.resolution = smallestSize;
										vpOptionObject.sortValue = smallestSize;
									}
								} else {
									if (height > width) {
										vpOptionObject = buildVideoPlayerOptions(url, height, true);
									} else {
										vpOptionObject = buildVideoPlayerOptions(url, width, false);
									}
								}
							}
						} else {
							vpOptionObject = null;
						}
					}
				}
			}

			if (vpOptionObject != null) {
				if (!hasSelectedBeenSet) {
					// The first option whose resolution or sortValue equals qualityResolution is
					// marked selected.
					if (vpOptionObject.resolution == qualityResolution || vpOptionObject.sortValue == qualityResolution) {
						vpOptionObject.isSelected = true;
						hasSelectedBeenSet = true;
					}
				}

				// Keyed by resolution, so the first option with a given resolution stays and later
				// ones are dropped; two 720 assets leave only the first.
				if (!tempVpos.containsKey(vpOptionObject.resolution)) {
					//add into valid options list
					tempVpos.put(vpOptionObject.resolution, vpOptionObject);
				}
			}
		}

		if (!hasSelectedBeenSet) {
			//Desired resolution was not found, detected or otherwise.  Attempt to select next best option.
			if (qualityResolution > 1) {
				VideoPlayerOptionsObject investigate;

				// The checks run from the top, and each step needs both the wanted resolution and
				// the lower option. Wanting 1080 with only 540 and 224 present skips the 720 step
				// and selects 540. At most one option is marked.
				if (qualityResolution >= 4000 && tempVpos.containsKey(1080)) {
					investigate = tempVpos.get(1080);

					if (investigate != null) {
						investigate.isSelected = true;
						tempVpos.put(1080, investigate);
						hasSelectedBeenSet = true;
					}
				} else if (qualityResolution >= 1080 && tempVpos.containsKey(720)) {
					investigate = tempVpos.get(720);

					if (investigate != null) {
						investigate.isSelected = true;
						tempVpos.put(720, investigate);
						hasSelectedBeenSet = true;
					}
				} else if (qualityResolution >= 720 && tempVpos.containsKey(540)) {
					investigate = tempVpos.get(540);

					if (investigate != null) {
						investigate.isSelected = true;
						tempVpos.put(540, investigate);
						hasSelectedBeenSet = true;
					}
				} else if (qualityResolution >= 540 && tempVpos.containsKey(224)) {
					investigate = tempVpos.get(224);

					if (investigate != null) {
						investigate.isSelected = true;
						tempVpos.put(224, investigate);
						hasSelectedBeenSet = true;
					}
				}
			}
		}

		ArrayList<VideoPlayerOptionsObject> tempList = new ArrayList<>();

		if (!MiscUtilities.isMapEmpty(tempVpos)) {
			//Sort list
			tempList.addAll(tempVpos.values());

			// Highest sortValue first, so 4k (4000) comes before 1080.
			Collections.sort(tempList, new Comparator<VideoPlayerOptionsObject>() {
				@Override
				public int compare(VideoPlayerOptionsObject lhs, VideoPlayerOptionsObject rhs) {
					if (lhs.sortValue > rhs.sortValue) {
						return -1;
					}
					if (lhs.sortValue < rhs.sortValue) {
						return 1;
					}
					return 0;
				}
			});

			//Add auto res
			VideoPlayerOptionsObject vpoAuto = new VideoPlayerOptionsObject();
			// Auto uses 1 for both values, so it never equals a real resolution. A
			// qualityResolution of 1 therefore finds no match, skips the step-down (which needs a
			// value greater than 1), and leaves Auto selected.
			vpoAuto.label = "Auto";
			vpoAuto.sortValue = 1;
			vpoAuto.resolution = 1;

			try {
				VideoPlayerOptionsObject potential224 = tempVpos.get(224);
				VideoPlayerOptionsObject potential540 = tempVpos.get(540);
				VideoPlayerOptionsObject potential720 = tempVpos.get(720);

				// Auto plays 720 in landscape when it exists, otherwise 540, then 224, then the
				// highest option in the sorted list.
				if (isLandscape && potential720 != null) {
					vpoAuto.url = potential720.url;
				} else if (potential540 != null) {
					vpoAuto.url = potential540.url;
				} else if (potential224 != null) {
					vpoAuto.url = potential224.url;
				} else {
					if (MiscUtilities.isListEmpty(tempList)) {
						DatadogUtilities.logInfo("Loaded video with no auto option as none could be found", null, null);
					} else {
						VideoPlayerOptionsObject tempObj1 = tempList.get(0);

						if (tempObj1 != null) {
							vpoAuto.url = tempObj1.url;
						} else {
							tempObj1 = tempList.get(tempList.size() - 1);

							if (tempObj1 == null) {
								DatadogUtilities.logInfo("Loaded video with no auto option as none could be found", null, null);
							} else {
								vpoAuto.url = tempObj1.url;
							}
						}
					}
				}
			} catch (Exception e) {
				//Do nothing
			}

			// Auto is selected exactly when no other option was.
			vpoAuto.isSelected = !hasSelectedBeenSet;
			tempList.add(0, vpoAuto);
		}

		return tempList;
	}

	/**
	 * Creates the WebView used for iframe pages: at least 80 pixels tall, full width with 40-pixel
	 * side margins, and a transparent background. File and content access are off, and JavaScript
	 * and DOM storage are on. A wide viewport at initial scale 1 lets the page size itself. The
	 * caller loads the page with loadData.
	 */
	public static WebView createEmbedWebView(final String html, final MaxHeightView myContainer) {
		if (myContainer == null) {
			return null;
		}

		WebView wv = new WebView(myContainer.getContext());

		try {
			wv.setMinimumHeight(80);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			layoutParams.gravity = Gravity.CENTER;
			layoutParams.leftMargin = 40;
			layoutParams.rightMargin = 40;

			wv.setBackgroundColor(Color.TRANSPARENT);
			wv.setLayoutParams(layoutParams);
		} catch (Exception fix) {
			//PASS
		}

		wv.getSettings().setAllowContentAccess(false);
		wv.getSettings().setAllowFileAccess(false);
		wv.getSettings().setAllowFileAccessFromFileURLs(false);
		wv.getSettings().setAllowUniversalAccessFromFileURLs(false);
		wv.getSettings().setDomStorageEnabled(true);
		wv.getSettings().setJavaScriptEnabled(true);
		wv.getSettings().setLoadWithOverviewMode(false);
		wv.getSettings().setUseWideViewPort(true);
		wv.setInitialScale(1);

		// Returning false makes the WebView load every link itself rather than handing it to
		// another app.
		wv.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				return false;
			}
		});

		try {
			wv.setWebChromeClient(new android.webkit.WebChromeClient());
		} catch (Exception f) {
			//Nope
		}

		return wv;
	}

	@SuppressWarnings("JavaDoc")
	public static void updateCategoryCounts(final PostCategory pc) {
		List<PostSubcategory> subcategoryList = pc.getSubcategories();
		int completedSummed = 0;
		int totalSummed = 0;

		if (!MiscUtilities.isListEmpty(subcategoryList)) {
			for (PostSubcategory ps : subcategoryList) {
				if (ps == null) {
					continue;
				}

				List<Post> postListInner = ps.getPosts();

				if (!MiscUtilities.isListEmpty(postListInner)) {
					for (int i = 0; i < postListInner.size(); i++) {
						Post p = postListInner.get(i);

						if (p != null && !p.isTitleHeader()) {
							totalSummed++;

							if (p.isCompleted()) {
								completedSummed++;
							}
						}
					}
				}
			}
		}

		List<Post> tempList = pc.getUncategorizedPosts();

		if (!MiscUtilities.isListEmpty(tempList)) {
			for (Post p : tempList) {
				if (p == null) {
					continue;
				}

				if (p.isTitleHeader()) {
					//Don't count header posts
					continue;
				}

				totalSummed++;

				if (p.isCompleted()) {
					completedSummed++;
				}
			}
		}

		pc.setNumCompletedPosts(completedSummed);
		pc.setNumPosts(totalSummed);
	}

	/**
	 * A utility method to generate an abbreviated time difference (i.e. 1d) between the supplied time and "now." This assumes UTC dates are being provided.
	 *
	 * @param input A date timestamp
	 * @return An abbreviated time difference string (i.e. 1d)
	 */
	@SuppressWarnings("JavaDoc")
	public static String timeAgo(final String input) {
		if (StringUtilities.isNullOrEmpty(input)) {
			return "";
		}

		long dateFrom = -1;

		if (!StringUtilities.isNullOrEmpty(input)) {
			Date date = null;

			try {
				// Tries a timestamp with a zone offset first, then one without, read as GMT.
				// Unparsable input gives "", because dateFrom stays -1.
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
				sdf.setTimeZone(Constants.gmtTimeZone);
				date = sdf.parse(input);
			} catch (Exception ignored) {

			}

			if (date == null) {
				try {
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
					sdf.setTimeZone(Constants.gmtTimeZone);
					date = sdf.parse(input);
				} catch (Exception ignored) {

				}
			}

			if (date != null) {
				try {
					dateFrom = date.getTime();
				} catch (Exception ignored) {

				}
			}
		}

		String returnString = "";

		if (dateFrom > 0) {

			// A time later than now shows "Just Now".
			if (dateFrom > System.currentTimeMillis()) {
				returnString = "Just Now";

			} else {
				// Values below 1,000,000,000,000 are taken as seconds and scaled to milliseconds.
				// If that puts them past now, the result is null.
				if (dateFrom < 1000000000000L) {
					dateFrom *= 1000;
				}

				long dateCompareTo = System.currentTimeMillis();

				if (dateFrom <= dateCompareTo && dateFrom > 0) {
					long timeAgo = dateCompareTo - dateFrom;

					// The buckets, worked through: 30 seconds gives "1m", 45 minutes "45m", 90
					// minutes "1h", 5 hours "5h", 30 hours "1d", 3 days "3d", 20 days "2w" (whole
					// weeks), and 400 days "1y". Anything under two minutes reads "1m".
					if (timeAgo < 1000L * 60) {
						//1 Min: 1000 milliseconds per second * 60 seconds per minute
						returnString = "1m";
					} else if (timeAgo < 1000L * 60 * 60) {
						//1 Hour
						returnString = timeAgo / (1000 * 60) + "m";
					} else if (timeAgo < 2 * 1000L * 60 * 60) {
						//2 Hour
						returnString = "1h";
					} else if (timeAgo < 1 * 1000L * 60 * 60 * 24) {
						//24 Hours: 1000 milliseconds per second * 60 seconds per minute * 60 minutes per hour * 24 hours per day
						returnString = timeAgo / (1000 * 60 * 60) + "h";
					} else if (timeAgo < 2L * 1000L * 60 * 60 * 24) {
						//2 Days
						returnString = "1d";
					} else if (timeAgo >= 2L * 1000L * 60 * 60 * 24 && timeAgo < 7L * 1000L * 60 * 60 * 24) {
						//7 Days
						returnString = timeAgo / (1000 * 60 * 60 * 24) + "d";
					} else if (timeAgo >= 7L * 1000L * 60 * 60 * 24 && timeAgo < 365L * 1000L * 60 * 60 * 24) {
						//7 Days -> 364 days
						returnString = timeAgo / (7L * 1000L * 60 * 60 * 24) + "w";
					} else if (timeAgo >= 365L * 1000L * 60 * 60 * 24) {
						returnString = timeAgo / (365L * 1000L * 60 * 60 * 24) + "y";
					}
				} else {
					returnString = null;
				}
			}
		}

		return returnString;
	}

}
