package zentalio.kajabiapp.persistence;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zentalio.kajabiapp.customutils.ZentalioUtilities;
import zentalio.kajabiapp.datadogutilities.DatadogUtilities;
import zentalio.kajabiapp.datamodels.SitesResponseBody;
import zentalio.kajabiapp.datamodels.dbmodels.EmailTokenCombo;
import zentalio.kajabiapp.datamodels.dbmodels.Site;
import zentalio.kajabiapp.misc.Constants;
import zentalio.kajabiapp.persistence.daointerfaces.SiteDao;
import zentalio.kajabiapp.persistence.daointerfaces.TokenComboDao;
import zentalio.kajabiapp.utilities.MiscUtilities;
import zentalio.kajabiapp.utilities.StringUtilities;

/**
 * One-off moves of values stored as persisted JSON into Room tables. Each method returns true only
 * when it inserted rows and then deleted the old JSON.
 */
public class DBMigrationUtilities {
    /**
     * Returns false if any argument is null, no "-available" map exists, the data looks already
     * migrated, or the insert throws. After a failed insert the JSON is kept, so the next call
     * retries.
     */
    public static boolean migrateSites(DatabaseUtilities databaseUtilities, SynchronousDBWrapper synchronousDBWrapper, SiteDao siteDao) {
        boolean weMigratedSomething = false;

        //  Seriously check that we have what all we need to do this, or: DIE!
        if (null != databaseUtilities && null != siteDao && null != synchronousDBWrapper) {
            //  Let's grab our old JSON values and migrate those if present.
            final Map<String, SitesResponseBody.SitesData> sitesMap = (Map<String, SitesResponseBody.SitesData>) databaseUtilities.getPersistedObjectCustom(Constants.sitesMapType, "-available");
            // The chosen and not-chosen maps are used only to test whether a site id is present as
            // a key. Either one may be absent or empty.
            final Map<String, SitesResponseBody.SitesData> chosenSites = (Map<String, SitesResponseBody.SitesData>) databaseUtilities.getPersistedObjectCustom(Constants.sitesMapType, "-chosen");
            final Map<String, SitesResponseBody.SitesData> notChosenSites = (Map<String, SitesResponseBody.SitesData>) databaseUtilities.getPersistedObjectCustom(Constants.sitesMapType, "-notchosen");

            if (false == MiscUtilities.isEmpty(sitesMap)) {
                //  Guard against migrating our data multiple times. If it already happened, let's NOT!
                if (sitesMap.size() == synchronousDBWrapper.getAvailableSitesCount()) {
                    //  It already happened, let's clean up the persisted json values
                    databaseUtilities.deletePersistedObjectCustom(Constants.sitesMapType, "-available");
                    databaseUtilities.deletePersistedObjectCustom(Constants.sitesMapType, "-chosen");
                    databaseUtilities.deletePersistedObjectCustom(Constants.sitesMapType, "-notchosen");

                    return false;
                }

                //  Let's grab the current time so we can set these entites values to "Now" While we migrate.
                final long rightNow = System.currentTimeMillis();
                final List<Site> sitesList = new ArrayList<>();

                for (Map.Entry<String, SitesResponseBody.SitesData> entry: sitesMap.entrySet()) {
                    if (null == entry) {
                        continue;
                    }

                    final SitesResponseBody.SitesData site = entry.getValue();

                    if (null == site) {
                        continue;
                    }

                    final boolean isChosen = (false == MiscUtilities.isEmpty(chosenSites) && chosenSites.containsKey(site.getId()));
                    final boolean isNotChosen = (false == MiscUtilities.isEmpty(notChosenSites) && notChosenSites.containsKey(site.getId()));

                    final boolean isSelected;
                    final boolean isUnselected;

                    //  If we have both as "false"
                    if (false == isChosen && false == isNotChosen) {
                        //  Log a warning that something fucked up
                        final Map<String, Object> extraInfoMap = new HashMap<>();
                        extraInfoMap.put("siteId", String.valueOf(site.getId()));

                        DatadogUtilities.logWarning("Migrating sites, site is false on both selected and unselected!", null, extraInfoMap);
                        //  We'll set the site's unselected value to "false" as well as "selected" to true

                        //  If the site is not selected AND it's not "not selected" what do we do? Just make it selected
                        isSelected = true;
                        isUnselected = false;
                    }
                    //  Default behavior
                    else {
                        isSelected = isChosen;
                        isUnselected = isNotChosen;
                    }

                    // The flags and dates are written onto the deserialized SitesData first and
                    // then copied from it into the entity below. Reordering these steps would copy
                    // stale values.
                    site.setSelected(isSelected);
                    site.setUnselected(isUnselected);

                    site.setAvailable(true);

                    //  Set our dates here
                    site.setDateCreated(rightNow);
                    site.setDateUpdated(rightNow);

                    //  Ok, time to setup a site entity.
                    final String[] cookies = ZentalioUtilities.emptyStringArray;
                    final Site siteEntity = new Site();

                    siteEntity.setBearerToken(site.getBearerToken());
                    siteEntity.setCookie(site.getCookie());
                    siteEntity.setId(site.getId());
                    siteEntity.setSelected(site.isSelected());
                    siteEntity.setUnselected(site.isUnselected());

                    siteEntity.setAvailable(site.isAvailable());
                    siteEntity.setDateCreated(site.getDateCreated());
                    siteEntity.setDateUpdated(site.getDateUpdated());
                    siteEntity.setImageUrl(site.getImage_url());
                    siteEntity.setSiteUrl(site.getBase_url());
                    siteEntity.setMemberEmail(site.getMember_email());
                    siteEntity.setSettings(site.getSettings());
                    siteEntity.setTitle(site.getTitle());


                    // The token is filled from the email lookup only when the site has none and
                    // does have a member email. The looked-up value may itself be empty.
                    if (true == StringUtilities.isEmpty(siteEntity.getBearerToken()) && false == StringUtilities.isEmpty(siteEntity.getMemberEmail())) {
                        siteEntity.setBearerToken(synchronousDBWrapper.getToken(siteEntity.getMemberEmail()));
                    }

                    sitesList.add(siteEntity);
                }

                try {
                    // Replace semantics let a re-run after a count mismatch overwrite existing
                    // rows instead of failing. Any exception is swallowed and reported as "nothing
                    // migrated".
                    siteDao.insertSitesWithReplace(sitesList.toArray(new Site[0]));
                    weMigratedSomething = true;
                } catch (Exception oops) {
                    weMigratedSomething = false;
                }
            }
        }

        // Cleanup happens only after a successful insert. If every entry was null, an empty array
        // is inserted, which still counts as migrated and deletes the JSON.
        if (weMigratedSomething) {
            databaseUtilities.deletePersistedObjectCustom(Constants.sitesMapType, "-available");
            databaseUtilities.deletePersistedObjectCustom(Constants.sitesMapType, "-chosen");
            databaseUtilities.deletePersistedObjectCustom(Constants.sitesMapType, "-notchosen");
        }

        return weMigratedSomething;
    }

    /**
     * Same pattern as migrateSites, applied to the email-to-token map, with the same count-based
     * guard against re-migrating.
     */
    public static boolean migrateTokenCombos(DatabaseUtilities databaseUtilities, SynchronousDBWrapper synchronousDBWrapper, TokenComboDao tokenComboDao) {
        boolean weMigratedSomething = false;

        //  Seriously check that we have what all we need to do this, or: DIE!
        if (null != databaseUtilities && null != tokenComboDao && null != synchronousDBWrapper) {
            //  Let's grab our old JSON values and migrate those if present.
            final Map<String, String> tokenMap = (Map<String, String>) databaseUtilities.getPersistedObjectCustom(Constants.stringMapType, "-email_token_map");

            if (false == MiscUtilities.isEmpty(tokenMap)) {
                //  Guard against migrating our data multiple times. If it already happened, let's NOT!
                if (tokenMap.size() == synchronousDBWrapper.getEmailTokenComboCount()) {
                    //  It already happened, let's clean up the persisted json values
                    databaseUtilities.deletePersistedObjectCustom(Constants.stringMapType, "-email_token_map");

                    return false;
                }

                final List<EmailTokenCombo> comboEntities = new ArrayList<>();

                for (Map.Entry<String, String> entry : tokenMap.entrySet()) {
                    if (null == entry) {
                        continue;
                    }

                    String email = entry.getKey();
                    String token = entry.getValue();

                    // Entries with an empty email or token are dropped. The Room count can then be
                    // lower than the map size.
                    if (StringUtilities.isEmpty(email) || StringUtilities.isEmpty(token)) {
                        continue;
                    }

                    comboEntities.add(new EmailTokenCombo(email, token));
                }

                try {
                    tokenComboDao.insertTokenCombosWithReplace(comboEntities.toArray(new EmailTokenCombo[0]));
                }
                //  Catching a generic exception here because if something fucks up, we need to make sure we fix it and don't blow out persisted values
                catch (Exception oops) {
                    // Returns false and leaves the JSON in place so a later call can retry.
                    return weMigratedSomething;
                }

                weMigratedSomething = true;
            }
        }

        if (weMigratedSomething) {
            //  It happened, let's clean up the persisted json values
            databaseUtilities.deletePersistedObjectCustom(Constants.stringMapType, "-email_token_map");
        }

        return weMigratedSomething;
    }

    /**
     * Checks to see if we should perform migration of v1 -> v2
     * Tests to see if both user data count and site count are != 0.  If they are != 0, we
     * perform another round of checks to see if the values in memory for sites is anything besides
     * 0.  If the avaliable sites in memory are != 0, then we should migrate.
     * @param databaseUtilities the database persistence handle
     * @param synchronousDBWrapper  The room db instance used to query if room thinks things are migrated or not
     * @return boolean, if we can/should migrate from v1 -> v2 or not
     */
    public static boolean shouldPerform1To2Migration(DatabaseUtilities databaseUtilities, SynchronousDBWrapper synchronousDBWrapper) {
        // No stored token combos or no available sites in Room is enough to return true, even when
        // no old JSON exists. Only when both counts are positive does the answer depend on whether
        // the "-available" JSON still has entries.
        if (synchronousDBWrapper.getEmailTokenComboCount() <= 0) {
            return true;
        }

        if (synchronousDBWrapper.getAvailableSitesCount() <= 0) {
            return true;
        }
        return !MiscUtilities.isEmpty((Map<String, SitesResponseBody.SitesData>) databaseUtilities.getPersistedObjectCustom(Constants.sitesMapType, "-available"));

    }
}
