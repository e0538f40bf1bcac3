package zentalio.kajabiapp.misc;

import android.content.pm.ActivityInfo;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Pattern;

import zentalio.kajabiapp.datamodels.SitesResponseBody;

/**
 * App-wide constants: the server environments and the one in use, persisted-map types,
 * preference keys, push notification types and screen rotations.
 */
public final class Constants {

    private Constants() {
    }

    /**
     * Server environments. Each holds the REST root (apiUrl, apiUrlWL; both end with "/", callers
     * append "api/mobile/v2/...") and the community site root (no trailing "/").
     */
    public enum APIUrlTypes {
        PRODUCTION("https://api-prod.example/", "https://api-prod.example/", "https://community-prod.example"),
        STAGING("https://api-stage.example/", "https://api-stage.example/", "https://community-stage.example"),
        QA("https://api-qa.example/", "https://api-qa.example/", "https://community-qa.example"),
        QA7("https://api-qa7.example/", "https://api-qa7.example/", "https://community-qa.example"),
        BROIC("https://api-broic.example/", "https://api-broic.example/", "https://community-qa.example"),
        SPIKE_TEST_SERVER("https://api-spike.example/", "https://api-spike.example/", "https://community-qa.example"),
        NPM_SERVER("https://api-npm.example/", "https://api-npm.example/", "https://community-qa.example"),
        /**
         * The server on this machine: every URL comes from the system property "stub.server"
         * (default http://127.0.0.1:8765).
         */
        LOCAL(localServer() + "/", localServer() + "/", localServer());

        public final String apiUrl;
        public final String apiUrlWL;
        public final String communityBaseURL;

        APIUrlTypes(String apiUrl, String apiUrlWL, String communityBaseURL) {
            this.apiUrl = apiUrl;
            this.apiUrlWL = apiUrlWL;
            this.communityBaseURL = communityBaseURL;
        }

        private static String localServer() {
            String server = System.getProperty("stub.server", "http://127.0.0.1:8765");
            return server.endsWith("/") ? server.substring(0, server.length() - 1) : server;
        }

        /** @return the environment's name in lower case, e.g. "production", "local". */
        public static String getBuildTypeString(APIUrlTypes type) {
            return type.name().toLowerCase(Locale.US);
        }
    }

    /** The environment the app talks to. */
    public static final APIUrlTypes defaultApiUrlType = APIUrlTypes.LOCAL;
    public static final APIUrlTypes environment = defaultApiUrlType;
    public static final APIUrlTypes apiUrlType = defaultApiUrlType;

    public static APIUrlTypes getDefaultApiUrlType() {
        return defaultApiUrlType;
    }

    /** App id sent in the Kjb-App-Id header (placeholder). */
    public static final byte[] HEADER_APP_ID_WL = "APP_ID_PLACEHOLDER".getBytes(StandardCharsets.UTF_8);
    public static final byte[] headerAppIdData = HEADER_APP_ID_WL;
    public static final byte[] headerAppId = HEADER_APP_ID_WL;
    public static final byte[] brandBytes = HEADER_APP_ID_WL;
    public static final byte[] APP_ID = HEADER_APP_ID_WL;

    /** Client token for the log service (placeholder). */
    public static final byte[] keyBytes = "CLIENT_TOKEN_PLACEHOLDER".getBytes(StandardCharsets.UTF_8);

    /** Sample staging credentials (placeholders). */
    public static final byte[] STAGING_EMAIL_SAMPLE = "STAGING_EMAIL_PLACEHOLDER".getBytes(StandardCharsets.UTF_8);
    public static final byte[] STAGING_BEARER_TOKEN_SAMPLE = "STAGING_TOKEN_PLACEHOLDER".getBytes(StandardCharsets.UTF_8);

    public static final String supportEmail = "support@example.com";

    /** Types of the maps kept with DatabaseUtilities.persistObjectCustom. */
    public static final Type sitesMapType = new TypeToken<Map<String, SitesResponseBody.SitesData>>() {
    }.getType();
    public static final Type stringMapType = new TypeToken<Map<String, String>>() {
    }.getType();
    public static final Type longMapType = new TypeToken<Map<Long, Long>>() {
    }.getType();
    public static final TypeToken<Map<String, String>> MAP_TYPE_TOKEN = new TypeToken<Map<String, String>>() {
    };

    /**
     * The preferences that describe the selected site (written by
     * SelectedSiteSingleton.saveToPreferences, read by MyApplication.restoreSelectedSite); they
     * are removed on logout.
     */
    public static final List<String> preferenceKeys = Collections.unmodifiableList(Arrays.asList(
            "site_save_site_id2",
            "site_save_site_url2",
            "site_save_site_title2",
            "site_save_api_url2",
            "site_save_prim_color2",
            "site_save_accent_color2",
            "site_save_image_url2",
            "mobileIconUrl",
            "site_save_email2",
            "email2",
            "site_save_token2"));

    public static final TimeZone gmtTimeZone = TimeZone.getTimeZone("GMT");

    /** Opening tag of a mention in post HTML, e.g. {@code <kjb-mention data-id="5">}. */
    public static final Pattern mentionTagPattern = Pattern.compile("<kjb-mention[^>]*>");

    /** Splits text into words and the whitespace between them, keeping both: "a @b" gives "a", " ", "@b". */
    public static final Pattern tagPattern = Pattern.compile("(?<=\\s)(?=\\S)|(?<=\\S)(?=\\s)");

    public enum ScreenRotationOption {
        Portrait(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT),
        Landscape(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        /** The value for Activity.setRequestedOrientation. */
        public final int rotationDirection;

        ScreenRotationOption(int rotationDirection) {
            this.rotationDirection = rotationDirection;
        }
    }

    /**
     * Push notification types: id is the type sent with a notification and the key of its
     * "turned off" preference; name is the label shown in settings.
     */
    public enum PushNotificationTypes {
        ZentalioDefault("default_notification", "Default"),
        ProductAnnouncements("product_announcement", "Product announcements"),
        ProductReplyComment("product_reply_comment", "Replies to my comments"),
        CommunityAdminPosts("community_admin_post", "Community admin posts"),
        CommunityLike("community_like", "Likes"),
        Mentions("community_mention", "Mentions"),
        Comments("community_comment", "Comments");

        public final String id;
        public final String name;

        PushNotificationTypes(String id, String name) {
            this.id = id;
            this.name = name;
        }

        /** @return the type whose id equals the given one ignoring case, or null. */
        public static PushNotificationTypes parseFromId(String id) {
            for (PushNotificationTypes type : values()) {
                if (type.id.equalsIgnoreCase(id)) {
                    return type;
                }
            }
            return null;
        }

        public static List<PushNotificationTypes> getAllPushNotificationTypes() {
            return Arrays.asList(values());
        }
    }
}
