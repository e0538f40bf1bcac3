package zentalio.kajabiapp.persistence.daointerfaces;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;
import java.util.Map;

import zentalio.kajabiapp.datamodels.dbmodels.Site;

/**
 * Room DAO for the sites table. The update methods below keep the selection flags in four
 * combinations: selected (isSelected 1, isUnselected 0), unselected (0, 1), and cleared (0, 0)
 * with isAvailable either 0 or 1. None of them sets both selection flags to 1.
 */
@Dao
public interface SiteDao {

    /*
       *
       * DELETE FUNCTIONS
       *
       */
    /**
     * Deletes the specified Site from the table
     * @param id Id of the site to delete
     * @return Count of rows affected
     */
    @Query("DELETE FROM sites WHERE id = :id")
    int deleteSiteById(long id);

    /**
     * Deletes all Sites from the table
     * @return Count of rows affected
     */
    @Query("DELETE FROM sites")
    int deleteAllSites();


    /**
     * Deletes the Sites of the given member from the table
     * @param email Email of the member in question
     * @return Count of rows affected
     */
    @Query("DELETE FROM sites WHERE memberEmail = :email")
    int deleteSitesByEmail(String email);


    /*
       *
       * INSERT FUNCTIONS
       *
       */
    /**
     * Inserts the specified site into the table, replacing any conflicting record
     * @param site Site object to insert (into the DB)
     * @return Row id of the inserted site
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertSite(Site site);

    /**
     * Inserts the specified sites into the table, replacing any conflicting records
     * @param site Site objects to insert (into the DB)
     * @return Array of rows inserted
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insertSitesWithReplace(Site... site);

    /**
     * Insert ignores any/all records causing conflicts
     * @param sites Array of Site objects to insert (into the DB)
     * @return Array of rows inserted
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    long[] insertSites(Site... sites);


    /*
       *
       * UPDATE FUNCTIONS
       *
       */

    /**
     * Updates the site's isSelected flag to 1
     * @param id Site table row id of record to update
     * @param timestamp The Date/Time this change is being set
     * @return Count of rows affected
     */
    @Query("UPDATE sites SET isSelected = 1, isUnselected = 0, dateUpdated = :timestamp WHERE id = :id")
    int setSiteToSelected(long id, long timestamp);

    /**
     * Updates the site's isSelected flag to 0 and isUnselected flag to 1
     * @param id Site table row id of record to update
     * @param timestamp The Date/Time this change is being set
     * @return Count of rows affected
     */
    @Query("UPDATE sites SET isSelected = 0, isUnselected = 1, dateUpdated = :timestamp WHERE id = :id")
    int setSiteToUnselected(long id, long timestamp);

    /**
     * Updates the specified Site to be not available, not selected and not unselected
     * @param id Site table row id of record to update
     * @param timestamp The Date/Time this change is being set
     * @return Count of rows affected
     */
    @Query("UPDATE sites SET isSelected = 0, isUnselected = 0,  isAvailable = 0, dateUpdated = :timestamp WHERE id = :id")
    int setSiteToUnavailable(long id, long timestamp);

    /**
     * Updates the specified Site to be available, not selected and not unselected
     * @param id Site table row id of record to update
     * @param timestamp The Date/Time this change is being set
     * @return Count of rows affected
     */
    @Query("UPDATE sites SET isSelected = 0, isUnselected = 0,  isAvailable = 1, dateUpdated = :timestamp WHERE id = :id")
    int setSiteToAvailable(long id, long timestamp);


    /**
     * Updates the given fields of a site
     * @param id Table row id to update
     * @param email member email to set
     * @param title site title to set
     * @param settings  settings to set
     * @param imageUrl  imageUrl to set
     * @param baseUrl   site URL to set
     * @param bearerToken   bearerToken to set
     * @param cookie    site cookie to set
     * @param timestamp The Date/Time this change is being set
     * @return Count of rows affected
     */
    @Query("UPDATE sites " +
            "SET memberEmail = :email, title = :title, settings = :settings, imageUrl = :imageUrl, siteUrl = :baseUrl, bearerToken = :bearerToken, cookie = :cookie, dateUpdated = :timestamp " +
            "WHERE id = :id")
    int updateSite(long id, String email, String title, Map<String, String> settings, String imageUrl, String baseUrl, String bearerToken, String cookie, long timestamp);

    /**
     * Updates the settings and image of a site
     * @param id Site table row id to update
     * @param settings  settings to set
     * @param imageUrl  imageUrl to set
     * @param timestamp The Date/Time this change is being set
     * @return Count of rows affected
     */
    @Query("UPDATE sites " +
            "SET settings = :settings, imageUrl = :imageUrl, dateUpdated = :timestamp " +
            "WHERE id = :id")
    int updateSite(long id, Map<String, String> settings, String imageUrl, long timestamp);


    /**
     * Updates the cookie of a site
     * @param id Site table row id to update
     * @param cookie the cookie to set
     * @param timestamp The Date/Time this change is being set
     * @return Count of rows affected
     */
    @Query("UPDATE sites " +
            "SET cookie = :cookie, dateUpdated = :timestamp " +
            "WHERE id = :id")
    int updateSite(long id, String cookie, long timestamp);



    /**
     * Only updates the login credentials
     * @param id Site table row id to update
     * @param cookie site cookie to set
     * @param bearerToken bearerToken to set
     * @param timestamp The Date/Time this change is being set
     * @return Count of rows affected
     */
    @Query("UPDATE sites SET cookie = :cookie, bearerToken = :bearerToken, dateUpdated = :timestamp WHERE id = :id")
    int updateSiteCredentials(long id, String cookie, String bearerToken, long timestamp);



    /*
       *
       * SELECT FUNCTIONS
       *
       */
    /**
     * Only returns the available sites of the given member
     * @param email Email of the member in question
     * @return List of the member's available sites
     */
    @Query("SELECT * FROM sites WHERE memberEmail = :email AND isAvailable = 1 ORDER BY siteUrl ASC ")
    List<Site> getAvailableSitesViaEmailSync(String email);


    /**
     * Returns a single Site from the DB based on supplied Id
     * @param id Id of the site to retrieve
     * @return The Site, or null if there is none
     */
    @Query("SELECT * FROM sites WHERE id = :id limit 1 ")
    @Nullable
    Site getSiteByIdSync(long id);


    /**
     * Returns all Sites from the DB
     * @return List of sites
     */
    @Query("SELECT * FROM sites ORDER BY siteUrl ASC ")
    List<Site> getAllSitesSync();


    /**
     * Counts only rows in the selected combination that are also available. Example: three
     * available sites, one selected, one unselected and one reset by setSiteToAvailable. This
     * returns 1, the unselected count returns 1, and the available count returns 3.
     */
    @Query("SELECT COUNT(id) FROM sites WHERE isUnselected = 0 AND isSelected = 1 AND isAvailable = 1")
    int getSelectedCountSync();

    /**
     * Mirror of the selected count. It matches only rows last set by setSiteToUnselected that are
     * still available. Cleared rows with both flags 0 are excluded.
     */
    @Query("SELECT COUNT(id) FROM sites WHERE isUnselected = 1 AND isSelected = 0 AND isAvailable = 1")
    int getUnselectedCountSync();

    /**
     * Ignores both selection flags, so this can exceed the selected count plus the unselected
     * count. The difference is the number of available sites with both flags cleared.
     */
    @Query("SELECT COUNT(id) FROM sites WHERE isAvailable = 1")
    int getAvailableCountSync();



    /**
     * Returns every site of the member whatever its availability or selection flags. It is ordered
     * by siteUrl, and an unknown email gives an empty list.
     */
    @Query("SELECT * FROM sites WHERE memberEmail = :email ORDER BY siteUrl ASC ")
    List<Site> getSitesViaEmailSync(String email);

    /**
     * Convenience function to get a single site without having to pass filtering parameters
     * @return The first selected and available site, or null
     */
    @Nullable
    @Query("SELECT * FROM sites WHERE isSelected = 1 AND isUnselected = 0 AND isAvailable = 1 limit 1")
    Site getSingleSiteSync();

    /**
     * Returns a single selected and available Site of the given member
     * @param email Email of the member in question
     * @return The first matching site
     */
    @Query("SELECT * FROM sites WHERE memberEmail = :email AND isSelected = 1 AND isUnselected = 0 AND isAvailable = 1 limit 1")
    Site getSingleSiteSync(String email);


    /**
     * Observes the member's rows with isAvailable = 1, ordered by siteUrl. Room re-runs the query
     * whenever the sites table changes.
     */
    @Query("SELECT * FROM sites WHERE memberEmail = :email AND isAvailable = 1 ORDER BY siteUrl ASC ")
    LiveData<List<Site>> getAvailableSitesViaEmail(String email);

    /**
     * Only returns the sites of the given member that are not available
     * @param email Email of the member in question
     * @return List of the member's unavailable sites
     */
    @Query("SELECT * FROM sites WHERE memberEmail = :email AND isAvailable = 0 ORDER BY siteUrl ASC ")
    List<Site> getUnavailableSitesViaEmailSync(String email);


    /**
     * Only returns the sites of the given member that are not available
     * @param email Email of the member in question
     * @return LiveData of the member's unavailable sites
     */
    @Query("SELECT * FROM sites WHERE memberEmail = :email AND isAvailable = 0 ORDER BY siteUrl ASC ")
    LiveData<List<Site>> getUnavailableSitesViaEmail(String email);

    /**
     * Only returns the available sites
     * @return List of the available sites
     */
    @Query("SELECT * FROM sites WHERE isAvailable = 1  ORDER BY siteUrl ASC ")
    List<Site> getAvailableSitesSync();

    /**
     * Only returns the available sites
     * @return LiveData of the available sites
     */
    @Query("SELECT * FROM sites WHERE isAvailable = 1  ORDER BY siteUrl ASC ")
    LiveData<List<Site>> getAvailableSites();

    /**
     * Returns a single Site from the DB based on supplied Id
     * @param id Id of the site to retrieve
     * @return Live data of Site
     */
    @Query("SELECT * FROM sites WHERE id = :id limit 1 ")
    LiveData<Site> getSiteById(long id);


    /**
     * Returns all Sites from the DB
     * @return LiveData of the sites
     */
    @Query("SELECT * FROM sites ORDER BY siteUrl ASC ")
    LiveData<List<Site>> getAllSites();


    /**
     * Returns the Sites of the given member
     * @param email Email of the member in question
     * @return LiveData of the member's sites
     */
    @Query("SELECT * FROM sites WHERE memberEmail = :email ORDER BY siteUrl ASC ")
    LiveData<List<Site>> getSitesViaEmail(String email);

    /**
     * Returns the selected and available sites without having to pass filtering parameters
     * @return LiveData of the selected sites
     */
    @Query("SELECT * FROM sites WHERE isSelected = 1 AND isUnselected = 0 AND isAvailable = 1 ORDER BY siteUrl ASC ")
    LiveData<List<Site>> getSelectedSites();

    /**
     * Returns the selected sites of the given member
     * @param email Email of the member in question
     * @return LiveData of the member's selected sites
     */
    @Query("SELECT * FROM sites WHERE memberEmail = :email AND isSelected = 1 ORDER BY siteUrl ASC ")
    LiveData<List<Site>> getSelectedSitesViaEmail(String email);

    /**
     * Returns the selected sites of the given member
     * @param email Email of the member in question
     * @return List of the member's selected sites
     */
    @Query("SELECT * FROM sites WHERE memberEmail = :email AND isSelected = 1 ORDER BY siteUrl ASC ")
    List<Site> getSelectedSitesViaEmailSync(String email);


    /**
     * Returns the selected and available sites
     * @return List of selected sites
     */
    @Query("SELECT * FROM sites WHERE isSelected = 1 AND isUnselected = 0 AND isAvailable = 1 ORDER BY siteUrl ASC ")
    List<Site> getSelectedSitesSync();


    /**
     * Requires all three flags: isUnselected 1, isSelected 0, isAvailable 1. A site reset by
     * setSiteToAvailable has both selection flags at 0, so it is not listed here.
     */
    @Query("SELECT * FROM sites WHERE isUnselected = 1 AND isSelected = 0 AND isAvailable = 1 ORDER BY siteUrl ASC ")
    LiveData<List<Site>> getUnselectedSites();

    /**
     * Returns a list of only the sites that are available but NOT selected by the user
     * @return List of unselected sites
     */
    @Query("SELECT * FROM sites WHERE isUnselected = 1 AND isSelected = 0 AND isAvailable = 1 ORDER BY siteUrl ASC ")
    List<Site> getUnselectedSitesSync();


    /**
     * Filters only on email and isUnselected, with no isSelected or isAvailable condition.
     * setSiteToUnavailable clears isUnselected, so a site made unavailable through that method
     * drops out of these results.
     */
    @Query("SELECT * FROM sites WHERE memberEmail = :email AND isUnselected = 1 ORDER BY siteUrl ASC ")
    LiveData<List<Site>> getUnselectedSitesViaEmail(String email);

    /**
     * Returns the unselected sites of the given member
     * @param email Email of the member in question
     * @return List of the member's unselected sites
     */
    @Query("SELECT * FROM sites WHERE memberEmail = :email AND isUnselected = 1 ORDER BY siteUrl ASC ")
    List<Site> getUnselectedSitesViaEmailSync(String email);

}
