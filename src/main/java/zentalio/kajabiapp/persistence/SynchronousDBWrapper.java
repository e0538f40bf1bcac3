/*
 * Wraps the app's data-access objects in blocking calls that read and write sites, email/token
 * pairs, posts, comments, push notifications and video-resume progress on the calling thread.
 * Every DAO is handed in through the injected constructor and kept in a field, and each public
 * method forwards to one or more of them. Most site writes share one pattern: first try to flip a
 * flag on the row with the site's id, and only when that changes zero rows, stamp dates, set
 * flags, fill the icon URL from settings and insert the whole site. Token lookup falls back from
 * the selected-site singleton through stored emails to the signed-in user's email.
 */
package zentalio.kajabiapp.persistence;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import zentalio.consumer.common.persistence.UserAuthInfo;
import zentalio.kajabiapp.customutils.ZentalioUtilities;
import zentalio.kajabiapp.datadogutilities.DatadogUtilities;
import zentalio.kajabiapp.datamodels.dbmodels.Comment;
import zentalio.kajabiapp.datamodels.dbmodels.CommunityComment;
import zentalio.kajabiapp.datamodels.dbmodels.CommunityPost;
import zentalio.kajabiapp.datamodels.dbmodels.EmailTokenCombo;
import zentalio.kajabiapp.datamodels.dbmodels.OfflineImage;
import zentalio.kajabiapp.datamodels.dbmodels.Podcast;
import zentalio.kajabiapp.datamodels.dbmodels.Post;
import zentalio.kajabiapp.datamodels.dbmodels.PostCategory;
import zentalio.kajabiapp.datamodels.dbmodels.PostVideoResumeObj;
import zentalio.kajabiapp.datamodels.dbmodels.Product;
import zentalio.kajabiapp.datamodels.dbmodels.ProductAnnouncement;
import zentalio.kajabiapp.datamodels.dbmodels.PushNotificationPojo;
import zentalio.kajabiapp.datamodels.dbmodels.Site;
import zentalio.kajabiapp.datamodels.dbmodels.VersionObject;
import zentalio.kajabiapp.misc.MyApplication;
import zentalio.kajabiapp.misc.SelectedSiteSingleton;
import zentalio.kajabiapp.misc.SiteUtilities;
import zentalio.kajabiapp.persistence.daointerfaces.CommentsDao;
import zentalio.kajabiapp.persistence.daointerfaces.CommunityCommentDao;
import zentalio.kajabiapp.persistence.daointerfaces.CommunityMemberDao;
import zentalio.kajabiapp.persistence.daointerfaces.CommunityPostDao;
import zentalio.kajabiapp.persistence.daointerfaces.MiscDao;
import zentalio.kajabiapp.persistence.daointerfaces.OfflineImageDao;
import zentalio.kajabiapp.persistence.daointerfaces.PodcastDao;
import zentalio.kajabiapp.persistence.daointerfaces.PodcastEpisodeDao;
import zentalio.kajabiapp.persistence.daointerfaces.PostCategoryDao;
import zentalio.kajabiapp.persistence.daointerfaces.PostDao;
import zentalio.kajabiapp.persistence.daointerfaces.PostVideoResumeDao;
import zentalio.kajabiapp.persistence.daointerfaces.ProductAnnouncementDao;
import zentalio.kajabiapp.persistence.daointerfaces.ProductDao;
import zentalio.kajabiapp.persistence.daointerfaces.PushNotificationDao;
import zentalio.kajabiapp.persistence.daointerfaces.SiteDao;
import zentalio.kajabiapp.persistence.daointerfaces.TokenComboDao;
import zentalio.kajabiapp.persistence.daointerfaces.TopicsDao;
import zentalio.kajabiapp.utilities.MiscUtilities;
import zentalio.kajabiapp.utilities.StringUtilities;

/**
 * Holds one reference per DAO plus the auth info used by getToken; instances are built by the
 * injector through the constructor below.
 */
public class SynchronousDBWrapper {

    /**
     * Resolves a bearer token in a fixed order: a non-empty token already held by the
     * selected-site singleton, then the combo for the first email found among the single stored
     * combo, the site_save_email preference and the auth info. Any exception, including a missing
     * combo row, makes the method return null instead of throwing.
     */
    public String getToken() {
        try {
            long selectedSiteId = SiteUtilities.getSelectedSiteId();
            // A cached token wins without touching the database.
            if (!StringUtilities.isNullOrEmpty(SelectedSiteSingleton.instance.bearerToken)) {
                return SelectedSiteSingleton.instance.bearerToken;
            }
            // getSingleTokenEmail yields null when no combo row exists or the lookup fails, which
            // sends the search on to the fallbacks below.
            String selectedSiteEmail = getSingleTokenEmail();
            if (StringUtilities.isNullOrEmpty(selectedSiteEmail)) {
                // Second fallback: the email saved in shared preferences under site_save_email.
                selectedSiteEmail = MyApplication.getSharedPrefs().getString("site_save_email", null);
            }
            if (StringUtilities.isNullOrEmpty(selectedSiteEmail)) {
                // Last fallback: the auth info's email; the DAO is queried with whatever this
                // gives, even if empty.
                selectedSiteEmail = userAuthInfo.getEmail();
            }
            // When no combo matches, calling getBearerToken on null throws a NullPointerException,
            // which the catch turns into a null result.
            return tokenComboDao.getEmailTokenComboSync(selectedSiteEmail).getBearerToken();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Looks up the token for one email directly, skipping the singleton and every fallback; a
     * missing row or a DAO failure gives null.
     */
    public String getToken(String email) {
        try {
            return tokenComboDao.getEmailTokenComboSync(email).getBearerToken();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The DAO fields below are assigned once in the constructor and not reassigned anywhere in
     * this class.
     */
    private TokenComboDao tokenComboDao;
    private MiscDao miscDao;
    private SiteDao siteDao;
    private ProductDao productDao;
    private PostDao postDao;
    private CommentsDao commentsDao;
    private PostCategoryDao postCategoryDao;
    private OfflineImageDao offlineImageDao;
    private CommunityPostDao communityPostDao;
    private CommunityCommentDao communityCommentDao;
    private CommunityMemberDao communityMemberDao;
    private PushNotificationDao pushNotificationDao;
    private ProductAnnouncementDao productAnnouncementDao;
    private PostVideoResumeDao postVideoResumeDao;
    private TopicsDao topicsDao;
    private PodcastEpisodeDao podcastEpisodeDao;
    private PodcastDao podcastDao;
    /**
     * Supplies the last-resort email in getToken.
     */
    private UserAuthInfo userAuthInfo;
    private long appRestartTime;

    /**
     * Each argument is stored in the field of the same name; no assignment reads another field, so
     * their order does not matter.
     */
    @Inject
    public SynchronousDBWrapper(TokenComboDao tokenComboDao,
                                MiscDao miscDao,
                                SiteDao siteDao,
                                ProductDao productDao,
                                ProductAnnouncementDao productAnnouncementDao,
                                PostDao postDao,
                                CommentsDao commentsDao,
                                PushNotificationDao pushNotificationDao,
                                PostCategoryDao postCategoryDao,
                                OfflineImageDao offlineImageDao,
                                CommunityPostDao communityPostDao,
                                PostVideoResumeDao postVideoResumeDao,
                                CommunityCommentDao communityCommentDao,
                                CommunityMemberDao communityMemberDao,
                                TopicsDao topicsDao,
                                PodcastEpisodeDao podcastEpisodeDao,
                                PodcastDao podcastDao,
                                long appRestartTime,
                                UserAuthInfo userAuthInfo) {
        this.miscDao = miscDao;
        this.siteDao = siteDao;
        this.postDao = postDao;
        this.topicsDao = topicsDao;
        this.productDao = productDao;
        this.commentsDao = commentsDao;
        this.tokenComboDao = tokenComboDao;
        this.postCategoryDao = postCategoryDao;
        this.offlineImageDao = offlineImageDao;
        this.communityPostDao = communityPostDao;
        this.postVideoResumeDao = postVideoResumeDao;
        this.communityMemberDao = communityMemberDao;
        this.communityCommentDao = communityCommentDao;
        this.pushNotificationDao = pushNotificationDao;
        this.productAnnouncementDao = productAnnouncementDao;
        this.podcastEpisodeDao = podcastEpisodeDao;
        this.podcastDao = podcastDao;
        this.appRestartTime = appRestartTime;
        this.userAuthInfo = userAuthInfo;
        init();
    }

    private void init() {}

    /**
     * Fills a missing image URL from the site's settings map under mobileIconUrl, changing and
     * returning the same instance. A null site comes back as null, a non-empty imageUrl is never
     * overwritten, and an empty map or empty mobileIconUrl leaves the site as it was. Example:
     * imageUrl empty and settings {mobileIconUrl: icon.png} gives imageUrl icon.png.
     */
    public static Site updateIconImageUrl(@Nullable Site site) {
        if (site == null) return site;
        if (!StringUtilities.isNullOrEmpty(site.getImageUrl())) {
            return site;
        }
        Map<String, String> settingsMap = site.getSettings();
        if (MiscUtilities.isMapEmpty(settingsMap)) return site;
        String imageUrl = settingsMap.get("mobileIconUrl");
        if (!StringUtilities.isNullOrEmpty(imageUrl)) {
            site.setImageUrl(imageUrl);
        }
        return site;
    }

    /**
     * Single-site form; a null site becomes a one-element list holding null, which the loop skips.
     */
    public void addAvailableSiteToDB(Site site) {
        addAvailableSitesToDB(Collections.singletonList(site));
    }

    /**
     * Marks each site available, inserting only those whose ids have no row yet. One timestamp is
     * taken before the loop, so every site in a batch gets the same dateUpdated.
     */
    public void addAvailableSitesToDB(List<Site> sites) {
        if (MiscUtilities.isListEmpty(sites)) return;
        long dateMs = System.currentTimeMillis();
        for (Site site : sites) {
            if (site == null) continue;
            // The DAO returns how many rows it changed; non-zero means a row with this id already
            // existed and was flagged in place, so the incoming object's other fields are not
            // written.
            int existingSites = siteDao.setSiteToAvailable(site.getId(), dateMs);
            if (existingSites != 0) {
                continue;
            }
            // New row: stamp the update time, keep a creation time the caller already set (zero
            // counts as unset), mark it available and fill the icon before inserting.
            site.setDateUpdated(dateMs);
            if (site.getDateCreated() == 0) {
                site.setDateCreated(dateMs);
            }
            site.setAvailable(true);
            site = SynchronousDBWrapper.updateIconImageUrl(site);
            siteDao.insertSite(site);
        }
    }

    /**
     * Stamps dateUpdated with the current time before insertComment; a null comment is ignored.
     */
    public void addComment(Comment comment) {
        if (comment != null) {
            comment.setDateUpdated(System.currentTimeMillis());
            commentsDao.insertComment(comment);
        }
    }

    /**
     * Same update-then-insert pattern as addAvailableSitesToDB, for the selected state. When no
     * row has this id, the site is inserted as available, selected and not unselected, so the two
     * flags start opposite on new rows.
     */
    public void addSelectedSiteToDB(Site site) {
        if (site != null) {
            long dateMs = System.currentTimeMillis();
            int existingSite = siteDao.setSiteToSelected(site.getId(), dateMs);
            if (existingSite == 0) {
                site.setDateUpdated(dateMs);
                if (site.getDateCreated() == 0) {
                    site.setDateCreated(dateMs);
                }
                site.setAvailable(true);
                site.setSelected(true);
                site.setUnselected(false);
                site = SynchronousDBWrapper.updateIconImageUrl(site);
                siteDao.insertSite(site);
            }
        }
    }

    /**
     * Stores or refreshes the bearer token for an email; an empty email or empty token makes this
     * a no-op.
     */
    public void addTokenEmailCombo(String email, String bearerToken) {
        if (StringUtilities.isNullOrEmpty(email) || StringUtilities.isNullOrEmpty(bearerToken)) return;
        EmailTokenCombo emailTokenCombo = tokenComboDao.getEmailTokenComboSync(email);
        // New email: both date fields get the current time from two separate clock reads.
        if (emailTokenCombo == null) {
            emailTokenCombo = new EmailTokenCombo();
            emailTokenCombo.setEmail(email);
            emailTokenCombo.setBearerToken(bearerToken);
            emailTokenCombo.setDateAdded(System.currentTimeMillis());
            emailTokenCombo.setDateUpdated(System.currentTimeMillis());
            tokenComboDao.insertTokenCombo(emailTokenCombo);
        } else {
            // Known email: the row is updated by email with the new token and the current time
            // rather than reinserted.
            emailTokenCombo.setBearerToken(bearerToken);
            tokenComboDao.updateTokenCombo(
                    email,
                    bearerToken,
                    System.currentTimeMillis()
            );
        }
    }

    /**
     * Mirror of addSelectedSiteToDB: an existing row is only flagged unselected, otherwise the
     * site is inserted as available, unselected and not selected.
     */
    public void addUnselectedSiteToDB(Site site) {
        if (site != null) {
            long dateMs = System.currentTimeMillis();
            int existingSite = siteDao.setSiteToUnselected(site.getId(), dateMs);
            if (existingSite == 0) {
                site.setDateUpdated(dateMs);
                if (site.getDateCreated() == 0) {
                    site.setDateCreated(dateMs);
                }
                site.setAvailable(true);
                site.setUnselected(true);
                site.setSelected(false);
                site = SynchronousDBWrapper.updateIconImageUrl(site);
                siteDao.insertSite(site);
            }
        }
     }

    // add sites as unselected
    public void addUnselectedSitesToDB(List<Site> sites) {
        // A null or empty list does nothing; null entries are skipped inside
        // addUnselectedSiteToDB.
        if (MiscUtilities.isListEmpty(sites)) return;
        for (Site site : sites) {
            addUnselectedSiteToDB(site);
        }
     }

    // clear whole database on request
    public boolean clearDBEntirely(boolean areYouSure, boolean areYouNotSure) {
        if (areYouSure == false || areYouNotSure == true) return false;
        // The deletes run one after another; an exception part way stops the remaining ones,
        // tables already cleared stay cleared, and the method returns false.
        try {
            siteDao.deleteAllSites();
            productDao.deleteAllProduct();
            productAnnouncementDao.deleteAllProductAnnouncements();
            commentsDao.deleteAllComments();
            postCategoryDao.deleteAllPostCategories();
            tokenComboDao.deleteAllEmailTokenCombos();
            postDao.deleteAllPosts();
            // Only the version row under /v2 is removed, the same key getVersion reads.
            miscDao.deleteVersion("/v2");
            offlineImageDao.deleteAllOfflineImagesSeriously();
            pushNotificationDao.deleteAllPushNotifications();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Ids of zero or below return without calling the DAO.
     */
    public void deletePostVideoResume(long postId) {
        if (postId <= 0) return;
        postVideoResumeDao.deletePostVideoResume(postId);
     }

    /**
     * True only when at least one row matched the UUID; an empty UUID returns false without a
     * query.
     */
    public boolean deletePushNotificationByUUID(String pushNotificationUUID) {
        if (StringUtilities.isNullOrEmpty(pushNotificationUUID)) return false;
        int rowCount = pushNotificationDao.deletePushNotification(pushNotificationUUID);
        return rowCount != 0;
    }

    /**
     * Delegates to removeOneSiteFromAllMemory, so the selected site is cleared even when no row
     * was deleted.
     */
    public boolean deleteSite(long siteId) {
        return removeOneSiteFromAllMemory(siteId);
    }

    public List<Site> getAvailableSites() {
        return siteDao.getAvailableSitesSync();
    }

    public int getAvailableSitesCount() {
        return siteDao.getAvailableCountSync();
    }

    /**
     * Indexes available sites by id, so a later site with the same id replaces an earlier one. Any
     * exception, such as a null entry in the list, stops filling, and the map built up to that
     * point is returned, possibly empty.
     */
    public Map<Long, Site> getAvailableSitesMap() {
        Map<Long, Site> map = new HashMap<>();
        try {
            List<Site> availableSites = getAvailableSites();
            if (!MiscUtilities.isListEmpty(availableSites)) {
                for (Site site : availableSites) {
                    map.put(site.getId(), site);
                }
            }
        } catch (Exception e) {

        }
        return map;
    }

    /**
     * Empty or malformed emails give an empty list, so the DAO is only queried with a value
     * isValidEmail accepts.
     */
    public List<Site> getAvailableSitesViaEmail(String email) {
        if (StringUtilities.isNullOrEmpty(email)) return new ArrayList<>();
        if (StringUtilities.isValidEmail(email)) {
            return siteDao.getAvailableSitesViaEmailSync(email);
        }
        return new ArrayList<>();
    }

    public Comment getComment(long commentId) {
        return commentsDao.getCommentSync(commentId);
    }

    public List<Comment> getComments(long postId) {
        return commentsDao.getCommentsSync(postId);
    }

    public CommunityComment getCommunityComment(long commentId) {
        return communityCommentDao.getCommunityCommentSync(commentId);
    }

    public int deleteCommunityComment(long id) {
        return communityCommentDao.deleteCommunityComment(id);
    }

    public CommunityPost getCommunityPost(long postId) {
        return communityPostDao.getCommunityPostSync(postId);
    }

    /**
     * The empty combo created here is returned only if the DAO throws; whatever the DAO returns
     * otherwise, including null, replaces it.
     */
    public EmailTokenCombo getEmailTokenCombo(String email) {
        EmailTokenCombo emailTokenCombo = new EmailTokenCombo();
        try {
            emailTokenCombo = tokenComboDao.getEmailTokenComboSync(email);
        } catch (Exception e) {

        }
        return emailTokenCombo;
    }

    public int getEmailTokenComboCount() {
        return tokenComboDao.getEmailTokenComboCountSync();
    }

    /**
     * Never returns null: a null DAO result becomes an empty list.
     */
    public List<String> getEmailTokens() {
        List<String> result = new ArrayList<>();
        List<String> tokens = tokenComboDao.getAllBearerTokensSync();
        if (tokens == null) {
            tokens = new ArrayList<>();
        }
        return tokens;
    }

    public Podcast getPodcast(long id) {
        return podcastDao.getPodcastSync(id);
    }

    // get full post via postId
    public Post getPost(long postId) {
        Post post = null;
        try {
            post = postDao.getPostSync(postId);
        } catch (Exception e) {
            DatadogUtilities.logError("error retrieving post using synchronousDBWrapper.", e, null);
        }
        return post;
    }

    public PostCategory getPostCategory(long postCategoryId) {
        return postCategoryDao.getPostCategorySync(postCategoryId);
    }

    public String getPostTitle(long postId) {
        return postDao.getPostTitleSync(postId);
    }

    public float getPostVideoResumePercentCompleted(long postId) {
        return postVideoResumeDao.getPostVideoResumePercentCompletedSync(postId);
    }

    /**
     * If the query throws, the error is logged and the empty list created above is returned;
     * otherwise the DAO's result is passed through as is.
     */
    public List<Post> getPosts(long productId) {
        List<Post> postList = new ArrayList<>();
        try {
            postList = postDao.getPostsSync(productId);
        } catch (Exception e) {
            DatadogUtilities.logError("error retrieving posts using synchronousDBWrapper.", e, null);
        }
        return postList;
    }

    public Product getProduct(long productId) {
        return productDao.getProductSync(productId);
    }

    public ProductAnnouncement getProductAnnouncement(long productId) {
        return productAnnouncementDao.getProductAnnouncementSync(productId);
    }

    public List<Product> getProducts(long siteId) {
        return productDao.getProductsSync(siteId);
    }

    public PushNotificationPojo getPushNotificationByUUID(String pushNotificationUUID) {
        return pushNotificationDao.getPushNotificationsSync(pushNotificationUUID);
    }

    public int getPushNotificationsCount() {
        return pushNotificationDao.getPushNotificationsCountSync();
    }

    public List<Site> getSelectedSites() {
        return siteDao.getSelectedSitesSync();
    }

    public int getSelectedSitesCount() {
        return siteDao.getSelectedCountSync();
    }

    /**
     * Same email guard as getAvailableSitesViaEmail, for selected sites.
     */
    public List<Site> getSelectedSitesViaEmail(String email) {
        if (StringUtilities.isNullOrEmpty(email)) return new ArrayList<>();
        if (StringUtilities.isValidEmail(email)) {
            return siteDao.getSelectedSitesViaEmailSync(email);
        }
        return new ArrayList<>();
    }

    @Nullable
    public Site getSingleSite() {
        return siteDao.getSingleSiteSync();
    }

    /**
     * Returns the email of the combo getSingleEmailSync yields; a missing row (getEmail on null)
     * or a DAO failure gives null, which lets getToken move on to its next fallback.
     */
    public String getSingleTokenEmail() {
        try {
            EmailTokenCombo emailTokenCombo = tokenComboDao.getSingleEmailSync();
            return emailTokenCombo.getEmail();
        } catch (Exception e) {
            return null;
        }
    }

    @Nullable
    public Site getSite(long siteId) {
        return siteDao.getSiteByIdSync(siteId);
    }

    /**
     * Same email guard as getAvailableSitesViaEmail, over all sites whatever their flags.
     */
    public List<Site> getSitesViaEmail(String email) {
        if (StringUtilities.isNullOrEmpty(email)) return new ArrayList<>();
        if (StringUtilities.isValidEmail(email)) {
            return siteDao.getSitesViaEmailSync(email);
        }
        return new ArrayList<>();
    }

    /**
     * Never returns null: a null DAO result becomes an empty list.
     */
    public List<String> getTokenEmails() {
        List<String> result = new ArrayList<>();
        List<String> emails = tokenComboDao.getAllEmailsSync();
        if (emails == null) {
            emails = new ArrayList<>();
        }
        return emails;
    }

    public List<Site> getUnselectedSites() {
        return siteDao.getUnselectedSitesSync();
    }

    public int getUnselectedSitesCount() {
        return siteDao.getUnselectedCountSync();
    }

    /**
     * Reads the version row stored under /v2, the key clearDBEntirely deletes.
     */
    public VersionObject getVersion() {
        return miscDao.getVersionSync("/v2");
    }

    // insert or update push notifications. returns true if successful.
    public boolean insertOrUpdatePushNotification(PushNotificationPojo pushNotification) {
        if (pushNotification == null) return false;
        // The DAO insert takes an array and returns one row id per element, so the single
        // notification is wrapped in a one-element array.
        List<PushNotificationPojo> pushNotificationPojos = Collections.singletonList(pushNotification);
        PushNotificationPojo[] pushNotifications = new PushNotificationPojo[pushNotificationPojos.size()];
        PushNotificationPojo[] array = pushNotificationPojos.toArray(pushNotifications);
        long[] results = pushNotificationDao.insertPushNotifications(array);
        // An empty result array gives false, and otherwise only the first id is checked. Example:
        // results {-1} returns whatever updatePushNotification returns, results {42} returns true.
        if (results.length > 0) {
            if (results[0] == -1) { // then entry is alredy available in db.
                return updatePushNotification(pushNotification);
            }
            return true;
        }
        return false;
    }

    // mark the sites of an email as unavailable; sites not updated in the db are inserted
    public void removeAvailableSitesFromDB(String email) {
        List<Site> sites = getSitesViaEmail(email);
        if (MiscUtilities.isListEmpty(sites)) return;
        long timeNow = System.currentTimeMillis();
        for (Site site : sites) {
            if (site == null) continue;
            // A non-zero count means the row was flipped to unavailable in place; zero falls
            // through to inserting the loaded object with available set to false and fresh dates.
            int rowCount = siteDao.setSiteToUnavailable(site.getId(), timeNow);
            if (rowCount != 0) {
                continue;
            }
            site.setDateUpdated(timeNow);
            if (site.getDateCreated() == 0) {
                site.setDateCreated(timeNow);
            }
            site.setAvailable(false);
            site = SynchronousDBWrapper.updateIconImageUrl(site);
            siteDao.insertSite(site);
        }
    }

    // delete one site and clear the selected site
    public boolean removeOneSiteFromAllMemory(Long siteId2Nuke) {
        if (siteId2Nuke == null) return false;
        if (siteId2Nuke == -1) return false;
        long rowCount = siteDao.deleteSiteById(siteId2Nuke);
        SiteUtilities.clearSelectedSite();
        return rowCount != 0;
    }

    /**
     * Deletes every site row with this email and returns true when at least one went; unlike the
     * lookups, the email format is not checked.
     */
    public boolean removeSitesViaEmail(String email) {
        if (StringUtilities.isNullOrEmpty(email)) return false;
        int rowCount = siteDao.deleteSitesByEmail(email);
        return rowCount != 0;
    }

    /**
     * True only when the DAO reports a deleted row; an empty email, a zero count or any exception
     * gives false.
     */
    public boolean removeTokenEmail(String email) {
        if (StringUtilities.isNullOrEmpty(email)) return false;
        try {
            int rowCount = tokenComboDao.deleteEmailTokenCombo(email);
            if (rowCount != 0) {
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * An insert id of -1 counts as failure, any other id as success.
     */
    public boolean saveOfflineImage(OfflineImage offlineImage) {
        long offlineImageId = offlineImageDao.insertOfflineImage(offlineImage);
        return offlineImageId != -1;
    }

    /**
     * The search term is passed on unchanged; no trimming or escaping is done here.
     */
    public List<Post> searchPosts(long productId, String searchTerm) {
        return postDao.searchPostsSync(productId, searchTerm);
    }

    /**
     * Builds a new record on every call with both dates set to now; unlike deletePostVideoResume,
     * postId is not checked. A null percentCompleted leaves the record's default value in place.
     */
    public void setPostVideoResume(long postId, long millisecondsLeftOff, @Nullable Float percentCompleted) {
        PostVideoResumeObj postVideoResumeObj = new PostVideoResumeObj();
        postVideoResumeObj.setPostId(postId);
        postVideoResumeObj.setDateCreated(System.currentTimeMillis());
        postVideoResumeObj.setDateUpdated(System.currentTimeMillis());
        postVideoResumeObj.setMillisecondsLeftOff(millisecondsLeftOff);
        if (percentCompleted != null) {
            postVideoResumeObj.setPercentCompleted(percentCompleted);
        }
        postVideoResumeDao.insertPostVideoResume(postVideoResumeObj);
    }

    public void setSiteToSelected(Site site) {
        addSelectedSiteToDB(site);
    }

    public void setSiteToUnselected(Site site) {
        addUnselectedSiteToDB(site);
    }

    /**
     * Applies addSelectedSiteToDB to each entry; null entries are skipped there, but the list
     * itself must not be null.
     */
    public void setSitesToSelected(List<Site> sites) {
        for (Site site : sites) {
           addSelectedSiteToDB(site);
        }
    }

    /**
     * Stamps dateUpdated and writes through insertPost; a null post is ignored.
     */
    public void updatePost(Post post) {
        if (post != null) {
            post.setDateUpdated(System.currentTimeMillis());
            postDao.insertPost(post);
        }
    }

    /**
     * Stamps dateUpdated and writes through insertPostCategory; a null category is ignored.
     */
    public void updatePostCategory(PostCategory postCategory) {
        if (postCategory != null) {
            postCategory.setDateUpdated(System.currentTimeMillis());
            postCategoryDao.insertPostCategory(postCategory);
        }
    }

    /**
     * Needs a notification with a non-null id. The row with that id has its fields overwritten
     * from the object, and true means at least one row matched.
     */
    public boolean updatePushNotification(PushNotificationPojo pushNotification) {
        if (pushNotification == null) return false;
        if (pushNotification.getId() == null) return false;
        int rowCount = pushNotificationDao.updatePushNotification(pushNotification.getId(),
                pushNotification.getTo(),
                pushNotification.getPushNotificationTag(),
                pushNotification.getPushNotificationUUID(),
                pushNotification.getMapData(),
                pushNotification.getNotification(),
                pushNotification.getPriority(),
                pushNotification.getExpirationTime(),
                pushNotification.getGroupTypeForAnalytics());
        return rowCount != 0;
    }

    /**
     * Returns false for an invalid id, a site missing from the database, or any exception; empty
     * colors default to #000000 first. Example: primaryColor empty and accentColor #FF0000 go on
     * as #000000 and #FF0000.
     */
    public boolean updateSettings(Long siteId, String primaryColor, String accentColor, String imageIconUrl) {
        if (StringUtilities.isInvalidId(siteId)) return false;
        if (StringUtilities.isNullOrEmpty(primaryColor)) {
            primaryColor = "#000000";
        }
        if (StringUtilities.isNullOrEmpty(accentColor)) {
            accentColor = "#000000";
        }
        try {
            // Checked before the lookup so that only a non-empty icon URL replaces the site's
            // imageUrl; an empty one keeps the stored URL.
            boolean noImageIconUrl = StringUtilities.isNullOrEmpty(imageIconUrl);
            Site site = getSite(siteId);
            if (site == null) return false;
            // The site's settings as they stand after applySiteTheme are what updateSite writes
            // below.
            ZentalioUtilities.applySiteTheme(site, primaryColor, accentColor, imageIconUrl);
            if (!noImageIconUrl) {
                site.setImageUrl(imageIconUrl);
            }
            // Writes only the settings, image URL and update time for this id rather than
            // reinserting the whole site.
            siteDao.updateSite(
                    site.getId(),
                    site.getSettings(),
                    site.getImageUrl(),
                    System.currentTimeMillis()
            );
            // set settings in singleton
            long selectedSiteId = SiteUtilities.getSelectedSiteId();
            // The singleton gets the resolved colors and the icon URL argument as passed, then
            // saves itself to preferences.
            SelectedSiteSingleton.instance.primaryColor = primaryColor;
            SelectedSiteSingleton.instance.accentColor = accentColor;
            SelectedSiteSingleton.instance.imageUrl = imageIconUrl;
            SelectedSiteSingleton.instance.saveToPreferences();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }
}
