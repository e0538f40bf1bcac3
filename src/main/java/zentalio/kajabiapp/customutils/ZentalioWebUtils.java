/*
 * Static URL helpers for the selected site. Class initialization builds regex strings by prefixing
 * the site's siteUrl to product, post, search and community paths and compiles each one.
 * stripScheme, isValidUrl and unquote are independent string helpers that do not use those
 * patterns. A nested Gson model reads a file-picker signature, and an enum names endpoint kinds.
 */
package zentalio.kajabiapp.customutils;

import com.google.gson.annotations.SerializedName;

public class ZentalioWebUtils
{
    public enum ZentalioEndpoints
    {
        GetAllProducts, GetSingleProduct, GetSingleProductAnnouncements, GetSingleProductQuery,
        ProductPost, CommunityProductPost, GetProductCommunityFeed, GetProductCommunityMembers,
        GetProductCommunityTopics, GetProductCommunitySearch,
        MatchesBaseURLMaintainWindows, UNKNOWN
    }

    public static final int DEFAULT_INDEX = 0;

    ///////////////////////// WEB PATTERNS ////////////////////////////
    //////////////////////////////////////////////////////////////////

    // Builds and compiles the URL patterns of the selected site; the compiled patterns are not kept
    static
    {
        // Runs once, on first use of the class; siteUrl is read at that moment, so a later site
        // change does not alter these strings.
        final int zeroValue = zentalio.kajabiapp.misc.SiteUtilities.ZERO_VALUE;

        ////////////////////////////
        // Base URL

        final java.lang.String baseUrl = zentalio.kajabiapp.misc.SelectedSiteSingleton.instance.siteUrl;

        // The slug class [\w+-]+ matches letters, digits, underscore, plus and hyphen:
        // "my-course_1" matches in full, while "a.b" stops at the dot.
        final java.lang.String slugRegex = baseUrl + "([\\w+-]+)";
        final java.lang.String wordCharacterRegex = baseUrl + "(\\w+)";

        ////////////////////////////
        // Products

        final java.lang.String allProductsUrlRegex = baseUrl + "mobile/products";
        final java.lang.String singleProductUrlRegex = baseUrl + "mobile/products/([\\w+-]+)";
        final java.lang.String singleProductString = baseUrl + "mobile/products/";
        final java.lang.String singlePrdUrlRegex = baseUrl + "products/([\\w+-]+)";
        final java.lang.String singlePrdString = baseUrl + "products/";
        final java.lang.String singleProductAnnouncementsUrlRegex = baseUrl + "mobile/products/([\\w+-]+)/announcements";

        ///////////////////////////////////////
        // Single Product Posts

        final java.lang.String singleProductPostUrlRegex = baseUrl + "mobile/products/([\\w+-]+)/posts/([\\w+-]+)";

        ////////////////////////////////////////
        // Single Product Search

        final java.lang.String singleProductSearchUrlRegex = baseUrl + "mobile/products/([\\w+-]+)/search";
        // The escaped question mark matches a literal '?'; this pattern ends at "q=" and needs no
        // search term.
        final java.lang.String singleProductSearchQueryUrlRegex = baseUrl + "mobile/products/([\\w+-]+)/search\\?q=";
        // The term uses the slug class too, so a percent-encoded term such as "a%20b" matches only
        // up to "a".
        final java.lang.String singleProductSearchQueryResultUrlRegex = baseUrl + "mobile/products/([\\w+-]+)/search\\?q=([\\w+-]+)";

        ////////////////////////////////////////
        // Community

        final java.lang.String communityUrlRegex = baseUrl + "products/([\\w+-]+)/community/feed";
        final java.lang.String singleCommunityProductMembersRegex = baseUrl + "products/([\\w+-]+)/community/members";
        final java.lang.String communityPostUrlRegex = baseUrl + "products/([\\w+-]+)/community/posts/([\\w+-]+)";
        final java.lang.String communityTopicsUrlRegex = baseUrl + "products/([\\w+-]+)/community/topics";
        final java.lang.String communitySearchUrlRegex = baseUrl + "products/([\\w+-]+)/community/search";
        // Community search uses the "search=" parameter where product search uses "q=".
        final java.lang.String communitySearchQueryUrlRegex = baseUrl + "products/([\\w+-]+)/community/search\\?search=";
        final java.lang.String communitySearchQueryResultUrlRegex = baseUrl + "products/([\\w+-]+)/community/search\\?search=([\\w+-]+)";

        ///////////////////////////////////////
        // Post Lists

        final java.lang.String postListUrlRegex = baseUrl + "mobile/products/([\\w+-]+)/posts/";
        final java.lang.String communityPostListUrlRegex = baseUrl + "products/([\\w+-]+)/community/posts/";

        // baseUrl is inserted without Pattern.quote, so characters such as '.' in it act as regex
        // metacharacters, and invalid regex syntax in it throws PatternSyntaxException, failing
        // class initialization.
        java.util.regex.Pattern.compile(slugRegex);
        java.util.regex.Pattern.compile(wordCharacterRegex);
        java.util.regex.Pattern.compile(allProductsUrlRegex);
        java.util.regex.Pattern.compile(singleProductUrlRegex);
        java.util.regex.Pattern.compile(singleProductString);
        java.util.regex.Pattern.compile(singlePrdUrlRegex);
        java.util.regex.Pattern.compile(singlePrdString);
        java.util.regex.Pattern.compile(singleProductAnnouncementsUrlRegex);
        java.util.regex.Pattern.compile(singleProductPostUrlRegex);
        java.util.regex.Pattern.compile(singleProductSearchUrlRegex);
        java.util.regex.Pattern.compile(singleProductSearchQueryUrlRegex);
        java.util.regex.Pattern.compile(singleProductSearchQueryResultUrlRegex);
        java.util.regex.Pattern.compile(communityUrlRegex);
        java.util.regex.Pattern.compile(singleCommunityProductMembersRegex);
        java.util.regex.Pattern.compile(communityPostUrlRegex);
        java.util.regex.Pattern.compile(communityTopicsUrlRegex);
        java.util.regex.Pattern.compile(communitySearchUrlRegex);
        java.util.regex.Pattern.compile(communitySearchQueryUrlRegex);
        java.util.regex.Pattern.compile(communitySearchQueryResultUrlRegex);
        // These two fragments carry no baseUrl prefix.
        java.util.regex.Pattern.compile("mobile/products/");
        java.util.regex.Pattern.compile("products/");
        java.util.regex.Pattern.compile(postListUrlRegex);
        java.util.regex.Pattern.compile(communityPostListUrlRegex);
    }

    /////////////////////////HELPER METHODS///////////////////////////
    //////////////////////////////////////////////////////////////////

    public static java.lang.String stripScheme(final java.lang.String fullUrl)
    {
        // Null or empty input yields "" rather than null.
        if (zentalio.kajabiapp.utilities.StringUtilities.isNullOrEmpty(fullUrl))
            return "";

        java.lang.String strippedUrl = "";
        // On an exception the catch leaves strippedUrl at whatever value it had reached.
        try
        {
            strippedUrl = fullUrl;
            if (strippedUrl.startsWith("http://"))
                strippedUrl = strippedUrl.substring(7);
            else if (strippedUrl.startsWith("https://"))
                strippedUrl = strippedUrl.substring(8);

            if (strippedUrl.endsWith("/"))
                strippedUrl = strippedUrl.substring(0, strippedUrl.length() - 1);

        }
        catch (final java.lang.Exception ex)
        {
        }
        return strippedUrl;
    }

    public static boolean isValidUrl(final java.lang.String url)
    {

        if (zentalio.kajabiapp.utilities.StringUtilities.isNullOrEmpty(url))
        {
            return false;
        }

        java.lang.String strUrl = url.toLowerCase().trim();

        // Catches input made only of whitespace, which is empty after trim.
        if (zentalio.kajabiapp.utilities.StringUtilities.isNullOrEmpty(strUrl))
        {
            return false;
        }

        if (android.util.Patterns.WEB_URL.matcher(strUrl).matches())
        {
            return true;
        }

        if (strUrl.startsWith("http://"))
        {
            return true;
        }

        if (strUrl.startsWith("https://"))
        {
            return true;
        }

        return false;
    }

    ////////////////////////SUBCLASS_NESTING////////////////////////////
    //////////////////////////////////////////////////////////////////

    public static class FilePickerPojoSignatureJSON
    {
        /**
         * Gson fills these fields by the JSON key names; only maxsize has a getter.
         */
        @SerializedName("expiry")
        private long expiry;

        @SerializedName("call")
        private String[] call;

        @SerializedName("maxsize")
        private long maxsize;

        @SerializedName("path")
        private String path;

        /**
         * Returns 0 when the JSON has no "maxsize" key, the default for a long field.
         */
        public final long getMaxsize()
        {
            return maxsize;
        }
    }

    public static java.lang.String unquote(final java.lang.String raw)
    {
        // Null or empty is returned unchanged, so null stays null here, unlike stripScheme.
        if (zentalio.kajabiapp.utilities.StringUtilities.isNullOrEmpty(raw))
        {
	        return raw;
        }

        // Doubled quotes collapse before the ends are trimmed: "a""b" (with its outer quotes)
        // becomes a"b, and a lone "" becomes a single quote and then the empty string.
        java.lang.String clean = raw.replace("\"\"", "\"");
        if (clean.startsWith("\""))
        {
            clean = clean.substring(1);
        }
        // Runs on the already-shortened string, so a lone quote becomes "" and this check is then
        // false.
        if (clean.endsWith("\""))
        {
            clean = clean.substring(0, clean.length() - 1);
        }
        return clean;
    }
}
