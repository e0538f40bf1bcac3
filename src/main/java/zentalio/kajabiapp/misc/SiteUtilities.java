/*
 * Static helpers around the selected site. They switch SelectedSiteSingleton to a database Site,
 * clear it along with its stored preferences, and describe it as text for crash reports. They also
 * turn site lists from SynchronousDBWrapper into filtered lists or grouped settings rows. Loading
 * the class runs restoreSelectedSite when no instance exists. clearSelectedSite, selectSite,
 * getSelectedSiteId and getSelectedSiteDetails all dereference SelectedSiteSingleton.instance
 * without a null check, so it must be set by then.
 */
package zentalio.kajabiapp.misc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import zentalio.kajabiapp.adapters.SettingsSitesEmailAdapter;
import zentalio.kajabiapp.adapters.misc.NavDrawerItem;
import zentalio.kajabiapp.customutils.ZentalioUtilities;
import zentalio.kajabiapp.customutils.ZentalioWebUtils;
import zentalio.kajabiapp.datamodels.SettingsAdapterObject;
import zentalio.kajabiapp.datamodels.dbmodels.Site;
import zentalio.kajabiapp.persistence.SynchronousDBWrapper;
import zentalio.kajabiapp.utilities.MiscUtilities;
import zentalio.kajabiapp.utilities.SharedPrefs;
import zentalio.kajabiapp.utilities.StringUtilities;

public class SiteUtilities {

    public static final int ZERO_VALUE = 0;

    static {
        if (SelectedSiteSingleton.instance == null) {
            MyApplication.getInstance().restoreSelectedSite();
        }
    }

    /**
     * Removes every key in Constants.preferenceKeys, committing after each removal. It then nulls
     * every site field on the singleton and sets both flags to false directly, without calling
     * saveToPreferences, which would only write non-empty values anyway.
     */
    public static void clearSelectedSite() {
        SharedPrefs prefs = MyApplication.getSharedPrefs();
        String[] keysToRemove = Constants.preferenceKeys.toArray(new String[0]);
        if (keysToRemove != null && keysToRemove.length > 0) {
            prefs.openEditor();
            for (String key : keysToRemove) {
                if (prefs.encrypted) {
                    prefs.editor.remove(key);
                } else {
                    prefs.editor.remove(key);
                }
                prefs.editor.commit();
            }
        }
        SelectedSiteSingleton selectedSiteSingleton = SelectedSiteSingleton.instance;
        selectedSiteSingleton.siteId = null;
        selectedSiteSingleton.siteUrl = null;
        selectedSiteSingleton.apiUrl = null;
        selectedSiteSingleton.associatedEmail = null;
        selectedSiteSingleton.bearerToken = null;
        selectedSiteSingleton.siteTitle = null;
        selectedSiteSingleton.areFieldsValid = false;
        selectedSiteSingleton.areCoreFieldsValid = false;
        selectedSiteSingleton.cookie = null;
        selectedSiteSingleton.primaryColor = null;
        selectedSiteSingleton.accentColor = null;
        selectedSiteSingleton.imageUrl = null;
    }

    /**
     * Returns sites in the order of selectedIds. Null ids and ids missing from the available-sites
     * map are skipped, and a repeated id yields the same site twice. A null or empty id list
     * returns an empty list without querying the wrapper.
     */
    public static ArrayList<Site> getSitesFromIds(ArrayList<Long> selectedIds, SynchronousDBWrapper wrapper) {
        ArrayList<Site> selectedSites = new ArrayList<>();
        if (!MiscUtilities.isListNullOrEmpty(selectedIds)) {
            Map<Long, Site> allSitesMap = wrapper.getAvailableSitesMap();
            for (Long siteId : selectedIds) {
                if (siteId == null)
                    continue;
                try {
                    Site site = allSitesMap.get(siteId);
                    if (site != null) {
                        selectedSites.add(site);
                    }
                } catch (Exception e) {
                }
            }
        }
        return selectedSites;
    }

    /**
     * Builds settings rows. Sites are sorted by member email, an email header row is inserted
     * before each run of sites sharing an email, and each site gets one item row. Example: emails
     * a, a, b give header a, site, site, header b, site. A site with an empty email always gets
     * its own header, and so does the site after it.
     */
    public static ArrayList<SettingsAdapterObject> buildSettingsAdapterObjects(List<Site> sites) {
        ArrayList<SettingsAdapterObject> settingsAdapterObjects = new ArrayList<>();

        if (!MiscUtilities.isListNullOrEmpty(sites)) {
            //Sort sites list by member email.
            MiscUtilities.sortByField("memberEmail", sites);

            String currentEmail = "";
            for (Site site : sites) {
                if (site == null) {
                    continue;
                }
                String siteEmail = site.getMemberEmail();
                // currentEmail starts empty, so the first non-null site always opens a header.
                if ((StringUtilities.isNullOrEmpty(siteEmail) || StringUtilities.isNullOrEmpty(currentEmail))
                        || !siteEmail.equals(currentEmail)) {
                    try {
                        SettingsAdapterObject adp = new SettingsAdapterObject();
                        adp.setEmail(siteEmail);
                        adp.setTitle(siteEmail);
                        adp.setConfirmed(true);
                        adp.setType(SettingsSitesEmailAdapter.SettingsAdapterTypes.TYPE_EMAIL_TEXT);
                        settingsAdapterObjects.add(adp);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    currentEmail = siteEmail;
                }
                // Add the site entry.
                SettingsAdapterObject adp = new SettingsAdapterObject();
                adp.setSite(site);
                adp.setImageUrl(site.getImageUrl());
                adp.setTitle(site.getTitle());
                adp.setEmail(siteEmail);
                adp.setConfirmed(false);
                // The row shows the site address without its scheme.
                adp.setSiteUrl(ZentalioWebUtils.stripScheme(site.getSiteUrl()));
                adp.setType(SettingsSitesEmailAdapter.SettingsAdapterTypes.TYPE_ITEM);
                settingsAdapterObjects.add(adp);
            }
        }

        return settingsAdapterObjects;
    }

    /**
     * A null or empty email returns an empty list. With no selected ids, the wrapper's list is
     * returned as is, unfiltered. Otherwise sites that are null, have a 0 id, or are
     * already selected are left out. selectedSiteIds must not be null once sites are found.
     */
    public static List<Site> getAvailableSitesForEmail(String email, HashSet<Long> selectedSiteIds, SynchronousDBWrapper wrapper) {
        List<Site> availableSites = new ArrayList<>();
        if (!StringUtilities.isNullOrEmpty(email)) {

            List<Site> sitesForEmail = wrapper.getAvailableSitesViaEmail(email);
            ZentalioUtilities.verifyListSerializable(sitesForEmail);
            ZentalioUtilities.verifyListSerializable(wrapper.getUnselectedSites());
            ZentalioUtilities.verifyListSerializable(wrapper.getSelectedSites());
            if (!MiscUtilities.isListNullOrEmpty(sitesForEmail)) {
                if (selectedSiteIds.size() == ZERO_VALUE) {
                    return sitesForEmail;
                }
                //Filter the sites
                for (Site site : sitesForEmail) {
                    if (site == null) {
                        continue;
                    }
                    long siteId = site.getId();
                    if (siteId != 0 && !selectedSiteIds.contains(siteId)) {
                        availableSites.add(site);
                    }
                }
            }
        }

        return availableSites;
    }

    /**
     * Returns -1 when siteId is null or non-numeric.
     */
    public static long getSelectedSiteId() {
        // Reads the siteId string that selectSite writes from Site.getId(), so a selected site
        // parses back to its database id.
        String savedSiteId = SelectedSiteSingleton.instance.siteId;
        try {
            return Long.parseLong(savedSiteId);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Returns one "name == value" line per field under a heading. Null fields print as "null", and
     * areCoreFieldsValid is not included. GlobalExceptionHandler attaches this text to crash
     * reports.
     */
    public static String getSelectedSiteDetails() {
        StringBuilder latestSiteData = new StringBuilder();
        latestSiteData.append("Selected Site Details:\n");
        latestSiteData.append("siteUrl == " + SelectedSiteSingleton.instance.siteUrl + "\n");
        latestSiteData.append("apiUrl == " + SelectedSiteSingleton.instance.apiUrl + "\n");
        latestSiteData.append("siteId == " + SelectedSiteSingleton.instance.siteId + "\n");
        latestSiteData.append("siteTitle == " + SelectedSiteSingleton.instance.siteTitle + "\n");
        latestSiteData.append("associatedEmail == " + SelectedSiteSingleton.instance.associatedEmail + "\n");
        // Credentials are only reported as present, never in clear text.
        latestSiteData.append("bearerToken == " + (StringUtilities.isNullOrEmpty(SelectedSiteSingleton.instance.bearerToken)
                ? SelectedSiteSingleton.instance.bearerToken : "<redacted>") + "\n");
        latestSiteData.append("cookie == " + (StringUtilities.isNullOrEmpty(SelectedSiteSingleton.instance.cookie)
                ? SelectedSiteSingleton.instance.cookie : "<redacted>") + "\n");
        latestSiteData.append("Primary Hex Color == " + SelectedSiteSingleton.instance.primaryColor +"\n");
        latestSiteData.append("Accent Hex Color == " + SelectedSiteSingleton.instance.accentColor +"\n");
        latestSiteData.append("ImageUrl == " + SelectedSiteSingleton.instance.imageUrl +"\n");
        latestSiteData.append("areFieldsValid == " + SelectedSiteSingleton.instance.areFieldsValid + "\n");
        return latestSiteData.toString();
    }

    /**
     * Sorts the items by title and gives each one its index in that order, starting at 0; for
     * example, titles B, A, C get A=0, B=1, C=2.
     */
    public static void assignNavDrawerPositions(ArrayList<NavDrawerItem> navigationMenuItems) {
        MiscUtilities.sortByField("title", navigationMenuItems);
        Map<String, Integer> _navigationMenuItemMap = new HashMap<>();
        // Assign each title to it's position.
        int position = ZERO_VALUE;
        for (NavDrawerItem item : navigationMenuItems) {
            item.setPosition(position);
            _navigationMenuItemMap.put(item.getTitle(), position++); // Increment position.
        }
    }

    /**
     * Makes the site the selected one by overwriting every singleton field and saving them; a null
     * site leaves the selection untouched.
     */
    public static void selectSite(Site site, SynchronousDBWrapper wrapper) {
        if (site == null) {
            return;
        }

        String primaryColor = null;
        String accentColor = null;
        String imgUrl = null;
        Map<String, String> _settings = site.getSettings();
        // Without a settings map, the colors and icon become null on the singleton, but their
        // earlier values stay in preferences because saveToPreferences skips empty values.
        if (!MiscUtilities.isMapNullOrEmpty(_settings)) {
            primaryColor = _settings.get("primaryColor");
            accentColor = _settings.get("accentColor");
            imgUrl = _settings.get("mobileIconUrl");
        }

        // Token fallback order: the site's own token, then the wrapper's token for the site's
        // member email, then the wrapper's general token. With a null wrapper only the site's
        // token is used, even if it is empty.
        String bearerTokenString = site.getBearerToken();
        if (wrapper != null) {
            if (StringUtilities.isNullOrEmpty(bearerTokenString)) {
                bearerTokenString = wrapper.getToken(site.getMemberEmail());
            }
            if (StringUtilities.isNullOrEmpty(bearerTokenString)) {
                bearerTokenString = wrapper.getToken();
            }
        }

        SelectedSiteSingleton selectedSiteSingleton = SelectedSiteSingleton.instance;
        // Stored as a decimal string, so id 42 becomes "42", which getSelectedSiteId parses back.
        selectedSiteSingleton.siteId = "" + site.getId();
        selectedSiteSingleton.siteUrl = site.getSiteUrl();
        // apiUrl ignores the site and is always the default from Constants.
        selectedSiteSingleton.apiUrl = Constants.defaultApiUrlType.apiUrl;
        selectedSiteSingleton.associatedEmail = site.getMemberEmail();
        selectedSiteSingleton.bearerToken = bearerTokenString;
        selectedSiteSingleton.siteTitle = site.getTitle();
        selectedSiteSingleton.cookie = site.getCookie();
        selectedSiteSingleton.primaryColor = primaryColor;
        selectedSiteSingleton.accentColor = accentColor;
        selectedSiteSingleton.imageUrl = imgUrl;
        // Writes the non-empty fields to preferences and recomputes areFieldsValid and
        // areCoreFieldsValid.
        selectedSiteSingleton.saveToPreferences();
    }
}
