/*
 * Holds the selected site as one process-wide mutable object and copies its non-empty fields into
 * shared preferences. initialize creates the object once and saves it before publishing it. After
 * that, other code such as SiteUtilities overwrites the public fields directly and calls
 * saveToPreferences, which writes the values and recomputes the two validity flags.
 */
package zentalio.kajabiapp.misc;

import zentalio.kajabiapp.utilities.StringUtilities;

public class SelectedSiteSingleton {
    /**
     * Public and writable; it stays null until initialize runs, and nothing in this class resets
     * it.
     */
    public static SelectedSiteSingleton instance;
    public String siteId;
    public String siteUrl;
    public String apiUrl;
    public String siteTitle;
    public String associatedEmail;
    public String bearerToken;
    public String primaryColor;
    public String accentColor;
    public String imageUrl;
    public String cookie;
    /**
     * Both flags are set only by saveToPreferences; areCoreFieldsValid is the same test without
     * requiring a cookie.
     */
    public boolean areFieldsValid;
    public boolean areCoreFieldsValid;

    /**
     * The selected site; null until initialize has run (MyApplication.onCreate runs it).
     */
    public static SelectedSiteSingleton getInstance() {
        return instance;
    }

    /**
     * Only the first call has any effect; later calls return without touching the existing
     * instance. apiUrl is not a parameter and always comes from Constants.defaultApiUrlType.
     */
    public static void initialize(String siteId, String siteUrl, String associatedEmail, String siteTitle, String cookie, String bearerToken, String primaryColor, String accentColor, String imageUrl) {
        if (instance == null) {
            SelectedSiteSingleton singleton = new SelectedSiteSingleton();
            singleton.siteId = siteId;
            singleton.siteUrl = siteUrl;
            singleton.apiUrl = Constants.defaultApiUrlType.apiUrl;
            singleton.associatedEmail = associatedEmail;
            singleton.cookie = cookie;
            singleton.primaryColor = primaryColor;
            singleton.accentColor = accentColor;
            singleton.bearerToken = bearerToken;
            singleton.imageUrl = imageUrl;
            singleton.siteTitle = siteTitle;
            // Saving before assigning instance means the flags are already computed when other
            // code first sees the object.
            singleton.saveToPreferences();
            instance = singleton;
        }
    }

    /**
     * Null or empty fields are skipped, not removed, so a cleared field leaves its earlier stored
     * value in preferences.
     */
    public final void saveToPreferences() {
        boolean siteIdBool = !StringUtilities.isNullOrEmpty(siteId);
        if (siteIdBool) {

            MyApplication.getSharedPrefs().saveString("site_save_site_id2", siteId);
        }

        // The cookie is never written to preferences; it only feeds areFieldsValid.
        boolean cookieBool = !StringUtilities.isNullOrEmpty(cookie);

        boolean siteUrlBool = !StringUtilities.isNullOrEmpty(siteUrl);
        if (siteUrlBool) {

            MyApplication.getSharedPrefs().saveString("site_save_site_url2", siteUrl);
        }

        boolean siteTitleBool = !StringUtilities.isNullOrEmpty(siteTitle);
        if (siteTitleBool) {

            MyApplication.getSharedPrefs().saveString("site_save_site_title2", siteTitle);
        }

        boolean apiUrlBool = !StringUtilities.isNullOrEmpty(apiUrl);
        if (apiUrlBool) {

            MyApplication.getSharedPrefs().saveString("site_save_api_url2", apiUrl);
        }


        boolean primaryColorBool = !StringUtilities.isNullOrEmpty(primaryColor);
        if (primaryColorBool) {

            MyApplication.getSharedPrefs().saveString("site_save_prim_color2", primaryColor);
        }

        boolean accentColorBool = !StringUtilities.isNullOrEmpty(accentColor);
        if (accentColorBool) {

            MyApplication.getSharedPrefs().saveString("site_save_accent_color2", accentColor);
        }

        boolean imageUrlBool = !StringUtilities.isNullOrEmpty(imageUrl);
        if (imageUrlBool) {

            MyApplication.getSharedPrefs().saveString("mobileIconUrl", imageUrl);
        }

        boolean associatedEmailBool = !StringUtilities.isNullOrEmpty(associatedEmail);
        if (associatedEmailBool) {

            // The email goes to both keys; GlobalExceptionHandler reads site_save_email2 first and
            // falls back to email2.
            MyApplication.getSharedPrefs().saveString("site_save_email2", associatedEmail);
            MyApplication.getSharedPrefs().saveString("email2", associatedEmail);

        }

        boolean bearerTokenBool = !StringUtilities.isNullOrEmpty(bearerToken);
        if (bearerTokenBool) {
            MyApplication.getSharedPrefs().saveString("site_save_token2", bearerToken);
        }

        // Example: every field set except cookie gives areFieldsValid false but areCoreFieldsValid
        // true. The colors and the image never affect either flag.
        areFieldsValid = siteTitleBool && siteIdBool && siteUrlBool && apiUrlBool && associatedEmailBool && bearerTokenBool && cookieBool;
        areCoreFieldsValid = siteTitleBool && siteIdBool && siteUrlBool && apiUrlBool && associatedEmailBool && bearerTokenBool;
    }
}
