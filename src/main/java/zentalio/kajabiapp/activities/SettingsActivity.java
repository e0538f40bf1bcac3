package zentalio.kajabiapp.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.daimajia.androidanimations.library.Techniques;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import zentalio.consumer.pushnotif.core.fcm.FCMIDUseCase;
import zentalio.kajabiapp.R;
import zentalio.kajabiapp.adapters.SettingsSitesEmailAdapter;
import zentalio.kajabiapp.datamodels.SettingsAdapterObject;
import zentalio.kajabiapp.datamodels.dbmodels.Site;
import zentalio.kajabiapp.misc.Constants;
import zentalio.kajabiapp.misc.SelectedSiteSingleton;
import zentalio.kajabiapp.misc.SiteUtilities;
import zentalio.kajabiapp.utilities.MiscUtilities;
import zentalio.kajabiapp.utilities.SharedPrefs;
import zentalio.kajabiapp.utilities.StringUtilities;
import zentalio.kajabiapp.utilities.TextFieldUtilities;

@Deprecated
@AndroidEntryPoint
public class SettingsActivity extends Hilt_SettingsActivity
		implements View.OnClickListener {

	/**
	 * Cleared on each finish path before the result is set.
	 */
	public boolean hasPendingChange;
	/**
	 * Set from the Pulse-addemail intent extra, and reset by the next refreshSiteLists run that
	 * finds stored emails.
	 */
	public boolean openAddEmail;

	public RecyclerView topRecyclerView;

	public RecyclerView bottomRecyclerView;

	public SettingsSitesEmailAdapter topAdapter;

	public SettingsSitesEmailAdapter bottomAdapter;

	public SwipeRefreshLayout swipeRefreshLayout;
	// "There are no additional sites associated with: " text view
	public TextView noAdditionalSitesText;
	// "To join another site..." text view
	public TextView joinAnotherSiteText;

	public TextView copyrightVersionText;

	public LinearLayout noMoreSitesLayout;

	public String copyrightText;

	public String appVersion;

	public TextView rateUsText;

	public Button experimentationFlagsButton;

	public int selectedIndex;
	/**
	 * Backing lists for the two adapters; refreshSiteLists replaces them with new lists on each
	 * run.
	 */
	public ArrayList topItems;
	public ArrayList bottomItems;

	@Inject public SharedPrefs sharedPrefs;
	@Inject public FCMIDUseCase fcmIdUseCase;

	public SettingsActivity() {
		super();

		selectedIndex = 0;
		topItems = new ArrayList();
		bottomItems = new ArrayList();
	}

	@Override
	public final boolean shouldShowBackButton() {

		return false;
	}

	/**
	 * Clears the pending-change flag, reports RESULT_OK and closes through closeScreen;
	 * finishWithOkConfirmed below does the same.
	 */
	@Override
	public final void finishWithOk() {
		if (hasPendingChange) {
			hasPendingChange = false;
		}
		setResult(RESULT_OK);
		closeScreen();
	}

	public final void finishWithOkConfirmed() {
		if (hasPendingChange) {
			hasPendingChange = false;
		}
		setResult(RESULT_OK);
		closeScreen();
	}

	/**
	 * These callback hooks are left empty, so the events have no effect on this screen.
	 */
	public final void onRefreshDone() {

	}

	public final void onEmailSelected(String selectedEmail) {

	}

	@Override
	public final void observeSites() {
		// Observes the inherited sites LiveData with this activity as lifecycle owner, so updates
		// stop once it is destroyed.
		sitesViewModel.sites
				.observe(this, new ResourceObserver(this, 3));
	}

	public final void refreshSiteLists() {
		// Both backing lists are replaced first. When no token emails are stored, nothing else
		// runs and the adapters keep the items they already had.
		topItems = new ArrayList();
		bottomItems = new ArrayList();

		List<String> emails = dbWrapper.getTokenEmails();
		if (!MiscUtilities.isListEmpty(emails)) {
			List<Site> unselectedSites = dbWrapper.getUnselectedSites();

			// With no unselected sites, the top adapter gets the empty list and the list is
			// swapped for the no-more-sites layout.
			if (MiscUtilities.isListEmpty(unselectedSites)) {
				topAdapter.items = topItems;
				topAdapter.notifyDataSetChanged();
				topRecyclerView.setVisibility(View.GONE);
				noMoreSitesLayout.setVisibility(View.VISIBLE);
			} else {
				topItems = SiteUtilities.buildSettingsAdapterObjects(unselectedSites);

				// The adapter is updated only when building produced rows, but the list is shown
				// either way.
				if (!MiscUtilities.isListEmpty(topItems)) {
					topAdapter.items = topItems;
					topAdapter.notifyDataSetChanged();
				}
				topRecyclerView.setVisibility(View.VISIBLE);
				noMoreSitesLayout.setVisibility(View.GONE);
			}

			ArrayList list = new ArrayList();

			if (!MiscUtilities.isListEmpty(emails)) {
				// Emails are sorted in place, and null or empty entries are skipped.
				MiscUtilities.sortList(emails);
				for (String email : emails) {
					if (StringUtilities.isNullOrEmpty(email)) {
						continue;
					}
					SettingsAdapterObject emailObject = new SettingsAdapterObject();
					emailObject.setEmail(email);
					emailObject.setTitle(email);
					emailObject.setConfirmed(true);
					emailObject.setType(SettingsSitesEmailAdapter.SettingsAdapterTypes.TYPE_EMAIL_WITH_CHEVRON_AND_LINE_UNDERNEATH);
					list.add(emailObject);
				}
				// The three fixed rows always end the list, whatever the number of emails.
				SettingsAdapterObject addNewEmailObject = new SettingsAdapterObject();
				addNewEmailObject.setType(SettingsSitesEmailAdapter.SettingsAdapterTypes.TYPE_USE_ANOTHER_EMAIL_WITH_CHEVRON);
				addNewEmailObject.setEmail("");
				addNewEmailObject.setTitle("");
				addNewEmailObject.setConfirmed(true);
				list.add(addNewEmailObject);

				SettingsAdapterObject playbackOptionsObject = new SettingsAdapterObject();
				playbackOptionsObject.setType(SettingsSitesEmailAdapter.SettingsAdapterTypes.TYPE_PLAYBACK_OPTIONS);
				playbackOptionsObject.setEmail("");
				playbackOptionsObject.setTitle("");
				playbackOptionsObject.setConfirmed(false);
				list.add(playbackOptionsObject);

				SettingsAdapterObject resetDeviceObject = new SettingsAdapterObject();
				resetDeviceObject.setType(SettingsSitesEmailAdapter.SettingsAdapterTypes.TYPE_RESET_DEVICE);
				resetDeviceObject.setEmail("");
				resetDeviceObject.setTitle("");
				resetDeviceObject.setConfirmed(false);
				list.add(resetDeviceObject);
			}

			bottomItems = list;
			if (!MiscUtilities.isListEmpty(list)) {
				bottomAdapter.items = bottomItems;
				bottomAdapter.notifyDataSetChanged();
			}

			if (openAddEmail) {
				openAddEmail = false;

				// size - 3 is the use-another-email row because exactly three fixed rows follow
				// the emails. For example, two emails give five rows and index 2. This branch
				// always has those three rows, so the index is never negative.
				int positionToSelect = bottomItems.size() - 3;
				SettingsAdapterObject selectedAdapterObject = (SettingsAdapterObject) bottomItems.get(positionToSelect);

				// The selection runs 500 ms later on the main looper, after this method has
				// returned.
				new Handler(Looper.getMainLooper()).postDelayed(
						() -> bottomAdapter.selectItem(positionToSelect, selectedAdapterObject), 500L);
			}
		}
	}

	@Override
	public final void onBackPressed() {
		// Does not call super; the result is set and the screen is closed through closeScreen, as
		// in finishWithOk.
		hasPendingChange = true;

		hasPendingChange = false;
		setResult(RESULT_OK);
		closeScreen();
	}

	@Override
	public final void onNetworkConnectionChanged(boolean isRestricted) {

	}

	public final void onSitesCleared() {

	}

	@Override
	public final void isWifiConnected(boolean isWifiConnected) {

	}

	@Override
	public void onClick(View v) {

		// Only the view with this id reacts, and it opens the about page in an external viewer
		// through ACTION_VIEW.
		if (v.getId() == R.id.search_webview_fragment_searchview) {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("https://www.company.example/about-us/"));
			startActivity(intent);
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings);

		Intent intent = getIntent();
		hasPendingChange = false;
		openAddEmail = false;

		if (intent != null) {
			// Callers set this extra to have the use-another-email row selected after the first
			// refresh.
			openAddEmail = intent
					.getBooleanExtra("Pulse-addemail", false);
		}

		appVersion = "v3.17.0.1";
		Calendar cal = Calendar.getInstance();
		try {
			copyrightText = "© " + getString(R.string.zentalio_titlecase)
					+ " " + cal.get(Calendar.YEAR);
		} catch (Exception e) {
			copyrightText = "Copyright " + getString(R.string.zentalio_titlecase)
					+ " " + cal.get(Calendar.YEAR);
		}

		// The two adapters share the same animation but report back through separate listener
		// instances.
		topAdapter = new SettingsSitesEmailAdapter(this, new SettingsTaskCompleteListener(this, 0), Techniques.Pulse);
		bottomAdapter =
				new SettingsSitesEmailAdapter(this, new SettingsTaskCompleteListener(this, 1), Techniques.Pulse);

		initViews("SettingsActivity");

		noAdditionalSitesText = findViewById(R.id.activity_settings_tv1);
		joinAnotherSiteText = findViewById(R.id.activity_settings_tv2);
		swipeRefreshLayout = findViewById(R.id.activity_settings_swipe_refresh_layout);
		TextView accountSettingsText = findViewById(R.id.activity_settings_account_settings_tv);
		bottomRecyclerView = findViewById(R.id.activity_settings_bottom_recyclerview);
		topRecyclerView = findViewById(R.id.activity_settings_top_recyclerview);
		noMoreSitesLayout = findViewById(R.id.activity_settings_no_more_sites_layout);
		LinearLayout parentLayout = findViewById(R.id.activity_settings_parent_layout);
		copyrightVersionText = findViewById(R.id.activity_settings_copyright_and_version_string);
		NestedScrollView settingsScrollView = findViewById(R.id.activity_settings_scrollview);
		rateUsText = findViewById(R.id.activity_settings_rate_us_string);
		experimentationFlagsButton = findViewById(R.id.activity_settings_experimentation_flags_button);

		setToolbarTitle(getString(R.string.account_settings));

		applyToolbarTextColor(textColor);

		topRecyclerView.setLayoutManager(new LinearLayoutManager(this));
		bottomRecyclerView.setLayoutManager(new LinearLayoutManager(this));

		topRecyclerView.setNestedScrollingEnabled(false);
		bottomRecyclerView.setNestedScrollingEnabled(false);

		topRecyclerView.setAdapter(topAdapter);
		bottomRecyclerView.setAdapter(bottomAdapter);

		rateUsText.setOnClickListener(new SettingsClickListener(this, 0));

		// The experimentation-flags button appears for every API type except production.
		int experimentationFlagVisibility = (
				(Constants.defaultApiUrlType != Constants.APIUrlTypes.PRODUCTION)
				?
				View.VISIBLE
				:
				View.GONE
		);
		experimentationFlagsButton.setVisibility(experimentationFlagVisibility);

		experimentationFlagsButton.setOnClickListener(new SettingsClickListener(this, 1));

		rateUsText.setVisibility(View.GONE);
		copyrightVersionText.setOnLongClickListener(new ToolbarLongClickListener(this, 0));
		String copyrightAndVersion = copyrightText + "   " + appVersion;
		copyrightVersionText.setText(copyrightAndVersion);

		// This text names the email in bold through HTML, but the view is hidden again below;
		// refreshSiteLists shows the no-more-sites layout instead when needed.
		String email = SelectedSiteSingleton.instance.associatedEmail;
		String text = (
				getString(R.string.there_are_not_additional_sites) + " <b>"
				+ email + "</b>."
		);

		String text3 = getString(R.string.to_join_another_site);

		TextFieldUtilities.setHtmlText(noAdditionalSitesText, text, false);
		TextFieldUtilities.setHtmlText(joinAnotherSiteText, text3, false);

		noAdditionalSitesText.setVisibility(View.GONE);
		swipeRefreshLayout.setOnRefreshListener(new ActivityCallbacks(this, 5));
	}

	@Override
	public final void onResume() {
		super.onResume();


		// Both lists are rebuilt on every resume, including the first one after onCreate, so
		// returning from another screen shows current data.
		refreshSiteLists();
	}

	public final void onRotationChanged(Constants.ScreenRotationOption screenRotationOption) {

	}
}
