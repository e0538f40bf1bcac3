/*
 * Lists every site stored for the email passed in the launching intent, all pre-selected, and lets
 * the user toggle them before continuing. onCreate builds title-sorted NavDrawerItems in navItems
 * and mirrors the checked ones in selectedItems, keyed by numeric site id. toggleSiteSelection
 * keeps both collections, the adapter and the Next button in step. The Next click turns
 * selectedItems into Site rows, sends the push token to each site that has a bearer token, marks
 * the sites selected and opens the next home screen in a cleared task. Cancel and Back remove the
 * stored token for the email and return to email onboarding.
 */
package zentalio.kajabiapp.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.Techniques;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import zentalio.consumer.common.analytics.Param;
import zentalio.consumer.common.flags.ExperimentationFlag;
import zentalio.consumer.library.LibraryActivity;
import zentalio.consumer.pushnotif.core.fcm.FCMIDUseCase;
import zentalio.kajabiapp.R;
import zentalio.kajabiapp.adapters.AdapterNavDrawer;
import zentalio.kajabiapp.adapters.misc.NavDrawerItem;
import zentalio.kajabiapp.customutils.ZentalioWebUtils;
import zentalio.kajabiapp.datamodels.dbmodels.Site;
import zentalio.kajabiapp.misc.SiteUtilities;
import zentalio.kajabiapp.persistence.SynchronousDBWrapper;
import zentalio.kajabiapp.utilities.ZentalioDialogUtilities;
import zentalio.kajabiapp.utilities.MiscUtilities;
import zentalio.kajabiapp.utilities.NumberUtilities;
import zentalio.kajabiapp.utilities.SharedPrefs;
import zentalio.kajabiapp.utilities.StringUtilities;
import zentalio.kajabiapp.viewmodels.apiviewmodels.MiscViewModel;

/**
 * This activity lets the End Users choose which sites they want to connect to.
 */
@AndroidEntryPoint
public class SelectSitesActivity extends Hilt_SelectSitesActivity
		implements View.OnClickListener {

	public AdapterNavDrawer adapter;
	public RecyclerView sitesRecyclerView;
	public TextView nextText;
	/**
	 * Rows shown in the list, in title order once onCreate has sorted them, and handed to the
	 * adapter at the end of onCreate.
	 */
	public ArrayList navItems;
	/**
	 * Maps each checked site's id (as a Long) to its row; it starts with every row, and its
	 * emptiness decides whether Next is enabled.
	 */
	public HashMap selectedItems;
	public MiscViewModel miscViewModel;
	/**
	 * Read from the intent_email extra and used for every site lookup and for the token fallback
	 * in onClick.
	 */
	public String email;

	@Inject public SynchronousDBWrapper dbWrapper;
	@Inject public SharedPrefs sharedPrefs;
	@Inject public FCMIDUseCase fcmIdUseCase;

	/**
	 * Falls back to the generic unknown-error text when no message is given, posts the message to
	 * the UI thread, then finishes the activity.
	 */
	public final void finishWithError(String errorMessage) {
		if (StringUtilities.isNullOrEmpty(errorMessage)) {
			errorMessage = getString(R.string.unknown_error);
		}

		runOnUiThread(new SelectSitesMessageRunnable(this, errorMessage, 1));

		finish();
	}

	/**
	 * Drops the stored token for this email when one is known, then restarts email onboarding in a
	 * fresh task so the user cannot return here.
	 */
	public final void goToEmailOnboarding() {
		if (!StringUtilities.isNullOrEmpty(email)) {
			dbWrapper.removeTokenEmail(email);
		}
		// Back to email onboarding
		Intent intent = new Intent(this, EnterEmailOnboardingActivity.class);
		intent.putExtra("origin",
										Param.ONBOARDING_STRING.getValue());
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
										| Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);
		finish();
	}

	/**
	 * Shows or hides the loading dialog.
	 */
	public final void toggleProgressDialog(boolean showProgressDialog) {
		// Does nothing once the activity is finishing or destroyed. The show path is also skipped
		// while a loading dialog is already up, so repeated calls do not stack dialogs. Any
		// exception from the dialog helpers is swallowed.
		if (!isFinishing() && !isDestroyed()) {
			try {
				if (showProgressDialog) {
					if (!ZentalioDialogUtilities.isLoadingDialogShowing()) {
						runOnUiThread(new ActivityUiRunnable(this, 7));
					}
				} else {
					runOnUiThread(new Runnable() {
							public void run() {
								ZentalioDialogUtilities.showZentalioLoadingDialog(ZentalioDialogUtilities.ShowHideDialogActions.HIDE);
							}
						});
				}
			} catch (Exception ignored) {
			}
		}
	}

	/**
	 * Flips the checked state of one row. The new state comes from the item passed in, not from
	 * the stored row: a selected item is cleared and removed from selectedItems, and an unselected
	 * one is set and added. Items with a null selected flag or an id that is not a valid long are
	 * ignored.
	 */
	public final void toggleSiteSelection(NavDrawerItem navDrawerItem) {
		if ((navDrawerItem == null) || (navDrawerItem.isSelected() == null)) {
			return;
		}

		int navDrawerItemPosition = navDrawerItem.getPosition();
		String siteIdString = navDrawerItem.getItemId();

		// -1 marks an id that failed to parse; for example "abc" leaves -1 and the method returns.
		long siteId = -1;
		try {
			siteId = Long.parseLong(siteIdString);
		} catch (NumberFormatException ignored) {
		}

		if (siteId == -1) {
			return;
		}

		// The stored position predates the title sort, so the current index is found by id.
		for (int i = 0; i < navItems.size(); i++) {
			NavDrawerItem listItem = (NavDrawerItem) navItems.get(i);
			if ((listItem != null) && siteIdString.equals(listItem.getItemId())) {
				navDrawerItemPosition = i;
				break;
			}
		}

		// If no row matched the id, the item's original position is used unchanged.
		NavDrawerItem updatedNavDrawerItem = (NavDrawerItem) navItems.get(navDrawerItemPosition);

		if (navDrawerItem.isSelected()) {
			updatedNavDrawerItem.setSelected(false);
			if (selectedItems.containsKey(siteId)) {
				selectedItems.remove(siteId);
			}
		} else {
			updatedNavDrawerItem.setSelected(true);
			// siteId autoboxes to Long, the same key type onCreate uses, so later containsKey and
			// remove calls find this entry.
			selectedItems.put(siteId, updatedNavDrawerItem);
		}

		if (MiscUtilities.isValidPosition(navItems, navDrawerItemPosition)) {
			navItems.set(navDrawerItemPosition, updatedNavDrawerItem);

			AdapterNavDrawer nav = adapter;

			// Only the adapter's own entry at this index is patched and redrawn, rather than
			// reloading the whole list.
			if ((updatedNavDrawerItem != null)
					&& MiscUtilities.isValidPosition(nav.listObjects, navDrawerItemPosition)) {
				nav.selectedPosition = navDrawerItemPosition;
				nav.itemChanged = true;
				nav.listObjects.set(navDrawerItemPosition, updatedNavDrawerItem);
				nav.setCurrentAdapterType(updatedNavDrawerItem.getAdapterType());
				nav.notifyItemChanged(navDrawerItemPosition);
			}
		}

		boolean selectedItemsIsEmpty = MiscUtilities.isMapEmpty(selectedItems);

		// Next is enabled only while at least one site is checked, and its color follows the same
		// state.
		nextText.setEnabled(!selectedItemsIsEmpty);

		if (!selectedItemsIsEmpty) {
			nextText.setTextColor(ContextCompat.getColor(this, R.color.zentalioBlue));
		} else {
			nextText.setTextColor(ContextCompat.getColor(this, R.color.zentalioIconsGrey));
		}
	}

	@Override
	public final void onBackPressed() {
		super.onBackPressed();

		goToEmailOnboarding();
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.select_sites_activity_cancel_tv) {
			goToEmailOnboarding();
		} else if (view.getId() == R.id.select_sites_activity_next_tv) {
			// Ignores a Next click that arrives while nothing is checked.
			if (MiscUtilities.isMapEmpty(selectedItems)) {
				return;
			}

			toggleProgressDialog(true);

			HashMap selectedItemsLocal = selectedItems;
			// Collects the checked site ids in HashMap iteration order, which is not the on-screen
			// order.
			ArrayList<Long> selectedSiteIdsList = new ArrayList();

			if (!MiscUtilities.isMapEmpty(selectedItemsLocal)) {
				for (Object obj : selectedItemsLocal.entrySet()) {
					Map.Entry<Long, NavDrawerItem> siteEntry = (Map.Entry<Long, NavDrawerItem>) obj;

					if (siteEntry != null) {
						Long siteId = siteEntry.getKey();

						if (siteId != null) {
							selectedSiteIdsList.add(siteId);
						}
					}
				}
			}

			// Sites selected by the End User
			List<Site> sitesFetchFrmCrtitcaByUserSiteIds = SiteUtilities.getSitesFromIds(selectedSiteIdsList, dbWrapper);
			List<Site> remindSitesFetchFrmCrtitcaByUserSiteIds;

			// Holds the same ids again so that the available-sites lookup returns only the sites
			// the user left unchecked.
			HashSet<Long> siteIdsToExclude;

			if (selectedItems == null) {
				siteIdsToExclude = new HashSet();
			} else {
				siteIdsToExclude = new HashSet();
				HashMap selectedItemsTemp = selectedItems;

				for (Object obj : selectedItemsTemp.entrySet()) {
					Map.Entry<Long, NavDrawerItem> siteEntry = (Map.Entry<Long, NavDrawerItem>) obj;

					if (siteEntry == null) {
						continue;
					}

					Long siteId = siteEntry.getKey();

					if (siteId != null) {
						siteIdsToExclude.add(siteId);
					}
				}
			}

			remindSitesFetchFrmCrtitcaByUserSiteIds = SiteUtilities.getAvailableSitesForEmail(
																																			email, siteIdsToExclude,
																																				dbWrapper);

			// When the checked ids resolve to no Site rows, finding any site for this email
			// flagged as not available causes all of the email's sites to be passed to
			// addAvailableSitesToDB, and the lookup is then repeated once.
			if (MiscUtilities.isListEmpty(sitesFetchFrmCrtitcaByUserSiteIds)) {
				List<Site> sitesForUser = dbWrapper.getSitesViaEmail(email);

				boolean foundNotAvailableSites = false;
				for (Site tempSite : sitesForUser) {
					if ((tempSite != null) && (!tempSite.isAvailable())) {
						foundNotAvailableSites = true;
					}
				}
				if (foundNotAvailableSites) {
					dbWrapper.addAvailableSitesToDB(sitesForUser);
				}
				sitesFetchFrmCrtitcaByUserSiteIds = SiteUtilities.getSitesFromIds(selectedSiteIdsList, dbWrapper);
			}
			// Still empty after the retry: the must-select-one message is shown, the progress
			// dialog is hidden and the screen stays open.
			if (MiscUtilities.isListEmpty(sitesFetchFrmCrtitcaByUserSiteIds)) {
				// Nothing got selected, everything is empty
				String errorMessage = getString(R.string.must_select_one);

				runOnUiThread(new SelectSitesMessageRunnable(this, errorMessage, 0));
				toggleProgressDialog(false);
			} else {
				// One push token is fetched and sent to every checked site.
				String fcmIdToUse = fcmIdUseCase.getFirebaseToken();

				for (Site site : sitesFetchFrmCrtitcaByUserSiteIds) {
					if (site == null) {
						continue;
					}

					// A site without its own bearer token falls back to the token stored for the
					// email.
					String siteBearerToken = site.getBearerToken();
					if (StringUtilities.isNullOrEmpty(siteBearerToken)) {
						siteBearerToken = dbWrapper.getToken(email);
					}
					boolean isBearerTokenMissing = StringUtilities.isNullOrEmpty(siteBearerToken);

					// Sites whose id converts to 0 are skipped, along with sites that still have
					// no token.
					long siteId = NumberUtilities.toLong(site.getId());
					// Skip sites without a token or a valid id
					if ((!isBearerTokenMissing) && (siteId != 0)) {
						miscViewModel.updateFcmId(fcmIdToUse, siteBearerToken, site.getId());
					}
				}
				// Records when this token update ran, under the key last_time_loop_fcmid_update.
				sharedPrefs.saveLong("last_time_loop_fcmid_update",
																			System.currentTimeMillis());

				List<Site> enUserSelectedSites = sitesFetchFrmCrtitcaByUserSiteIds;
				dbWrapper.setSitesToSelected(enUserSelectedSites);
				if (!MiscUtilities.isListEmpty(enUserSelectedSites)) {
					enUserSelectedSites.size();
				}
				if (!MiscUtilities.isListEmpty(remindSitesFetchFrmCrtitcaByUserSiteIds)) {
					remindSitesFetchFrmCrtitcaByUserSiteIds.size();
				}

				// The first site of the looked-up list becomes the active one; the list is
				// non-empty here because the empty case took the other branch.
				Site defaultSelectedSite = sitesFetchFrmCrtitcaByUserSiteIds.get(0);

				SiteUtilities.selectSite(defaultSelectedSite, dbWrapper);

				sharedPrefs.saveBoolean("reload_sites",
															true);
				// The experiment flag picks the library screen or the products screen; both clear
				// the task, so Back cannot lead here.
				if (ExperimentationFlag.REBASE_ROOT.isEnabled()) {
					Intent libraryIntent = LibraryActivity.Companion.getIntent(
							this, true
					);
					libraryIntent.setFlags(
							Intent.FLAG_ACTIVITY_NEW_TASK
									| Intent.FLAG_ACTIVITY_CLEAR_TASK
					);
					startActivity(libraryIntent);
				} else {
					Intent productsIntent = new Intent(this,
																						 ProductsActivity.class);
					productsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
																	| Intent.FLAG_ACTIVITY_CLEAR_TASK);
					startActivity(productsIntent);
				}

				finish();
			}
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.select_sites_activity);

		Intent intentExtras = getIntent();
		// A missing intent, an empty email or no stored sites all end the screen with the no-sites
		// message.
		if (intentExtras == null) {
			finishWithError(getString(
																R.string.no_sites_associated_with_email));
		} else {
			email = intentExtras.getStringExtra("intent_email");

			if (StringUtilities.isNullOrEmpty(email)) {
				finishWithError(getString(
																	R.string.no_sites_associated_with_email));
			} else {
				selectedItems = new HashMap();

				List<Site> sites = dbWrapper.getSitesViaEmail(email);

				if (MiscUtilities.isListEmpty(sites)) {
					finishWithError(getString(
																		R.string.no_sites_associated_with_email));
				} else {
					ArrayList<NavDrawerItem> navDrawerItems = new ArrayList();
					int position = 0;

					for (Site site : sites) {
						if (site == null) {
							continue;
						}

						String imageUrl = site.getImageUrl();
						// Without an image URL, the mobileIconUrl entry of the site's settings map
						// is used, if that map is non-empty.
						if (StringUtilities.isNullOrEmpty(imageUrl)) {
							Map<String, String> settings = site.getSettings();
							if (!MiscUtilities.isMapEmpty(settings)) {
								imageUrl = settings.get("mobileIconUrl");
							}
						}

						// Positions count only non-null sites; for example, sites [A, null, B] get
						// positions 0 and 1. Every row starts selected.
						NavDrawerItem navDrawerItem = new NavDrawerItem(position,
																														AdapterNavDrawer.AdapterTypes.TYPE_ITEM_SELECT_MULTIPLE);
						navDrawerItem.setImageUrl(imageUrl);
						navDrawerItem.setSelected(true);
						navDrawerItem.setTitle(site.getTitle());
						// The id is stored as text; toggleSiteSelection and the loop below parse
						// it back to a long.
						navDrawerItem.setItemId("" + site.getId());
						// The subtitle is the site URL with its scheme removed.
						navDrawerItem.setSubtitle(ZentalioWebUtils.stripScheme(site.getSiteUrl()));
						navDrawerItems.add(navDrawerItem);
						position++;
					}
					// Positions were assigned before this sort; toggleSiteSelection finds the
					// current index by id.
					MiscUtilities.sortByField("title", navDrawerItems);

					navItems = navDrawerItems;

					// Seeds selectedItems with every row whose id parses, matching the
					// all-selected initial state of the rows.
					for (Object navObj : navDrawerItems) {
						NavDrawerItem navDrawerItem = (NavDrawerItem) navObj;

						if (navDrawerItem == null) {
							continue;
						}

						long siteId = -1;
						String siteIdString = navDrawerItem.getItemId();

						try {
							siteId = Long.parseLong(siteIdString);
						} catch (NumberFormatException ignored) {
						}
						if (siteId == -1) {
							continue;
						}

						selectedItems.put(siteId, navDrawerItem);
					}
					if (MiscUtilities.isListEmpty(navItems)) {
						finishWithError(getString(
																			R.string.no_sites_associated_with_email));
					} else {
						// The adapter is assembled field by field, and init runs only after every
						// field is set.
						ActivityTaskCompleteListener listener = new ActivityTaskCompleteListener(this, 5);

						AdapterNavDrawer navAdapter = new AdapterNavDrawer();
						navAdapter.context = this;
						navAdapter.listener = listener;
						navAdapter.viewHolderMap = new HashMap<>();
						navAdapter.inflater = LayoutInflater.from(this);
						navAdapter.animationTechnique = Techniques.Pulse;
						navAdapter.itemsAnimated = false;
						navAdapter.lastAnimatedPosition = -101;
						navAdapter.init();
						adapter = navAdapter;
					}
				}
				// Scoped to this activity through ViewModelProvider, so it survives configuration
				// changes.
				miscViewModel = new ViewModelProvider(this).get(MiscViewModel.class);
			}
		}

		// Xml reference
		sitesRecyclerView = findViewById(R.id.select_sites_activity_select_sites_recyclerview);
		nextText = findViewById(R.id.select_sites_activity_next_tv);

		TextView cancelTextView = findViewById(R.id.select_sites_activity_cancel_tv);
		cancelTextView.setOnClickListener(this);
		nextText.setOnClickListener(this);

		sitesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
		sitesRecyclerView.setAdapter(adapter);

		// View setup runs on every path, including after finishWithError, so adapter can still be
		// null here; setListObjects is called only when it is not.
		AdapterNavDrawer localAdapter = adapter;

		if (localAdapter != null) {
			localAdapter.setListObjects(navItems);
		}
	}

	@Override
	public final void onDestroy() {
		// Dismisses a loading dialog that is still showing so it does not outlive the activity.
		// Errors are ignored, and super.onDestroy always runs.
		try {
			if (ZentalioDialogUtilities.isLoadingDialogShowing()) {
				ZentalioDialogUtilities.dismissLoadingDialog();
			}
		} catch (Exception ignored) {
		}

		super.onDestroy();
	}

}
