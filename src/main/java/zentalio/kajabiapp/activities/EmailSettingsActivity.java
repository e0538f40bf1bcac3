/*
 * Settings screen for one signed-in email: it works out which email to show, lists unselected
 * sites, and offers sign-out or a switch to another email. onCreate resolves the email, builds the
 * adapter and views, and wires clicks to onClick. onResume refreshes the list each time the screen
 * comes back. The sign-out button opens a yes/no dialog whose buttons go to helper listeners, and
 * dismissSignOutDialog runs before each new dialog and before back navigation.
 */
package zentalio.kajabiapp.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;
import zentalio.consumer.common.persistence.UserAuthInfo;
import zentalio.kajabiapp.fragments.v3fragments.usecase.LogoutUseCase;

import zentalio.consumer.common.analytics.Param;
import zentalio.consumer.pushnotif.core.fcm.FCMIDUseCase;
import zentalio.kajabiapp.R;
import zentalio.kajabiapp.adapters.SettingsSitesEmailAdapter;
import zentalio.kajabiapp.datamodels.dbmodels.Site;
import zentalio.kajabiapp.misc.Constants;
import zentalio.kajabiapp.misc.SelectedSiteSingleton;
import zentalio.kajabiapp.misc.SiteUtilities;
import zentalio.kajabiapp.utilities.MiscUtilities;
import zentalio.kajabiapp.utilities.SharedPrefs;
import zentalio.kajabiapp.utilities.StringUtilities;
import zentalio.kajabiapp.utilities.TextFieldUtilities;

@AndroidEntryPoint
public class EmailSettingsActivity extends Hilt_EmailSettingsActivity implements View.OnClickListener{
	public static final int DEFAULT_VALUE = 0;
	public String email;
	@Inject
	public FCMIDUseCase fcmIdUseCase;
	public AlertDialog signOutDialog;
	/**
	 * Raw list handed to the adapter; each refresh replaces it rather than clearing it, so the
	 * adapter keeps the old list until it is given the new one.
	 */
	public ArrayList sites;
	public TextView hasSitesTextView, noSitesTextView;
	public Button signOutButton;
	public RelativeLayout hasMoreSitesLayout, noMoreSitesLayout;
	public SettingsSitesEmailAdapter sitesAdapter;
	public RecyclerView sitesRecyclerView;
	public SwipeRefreshLayout swipeRefresh;
	@Inject
	public SharedPrefs sharedPrefs;
	@Inject
	public UserAuthInfo authInfo;
	@Inject
	public LogoutUseCase logoutUseCase;
	public View anotherEmailView;

	public EmailSettingsActivity() {
		// Starts empty so the field is not null before the first refresh.
		sites = new ArrayList<>();
    }

	public final void dismissSignOutDialog() {
		if (signOutDialog != null && signOutDialog.isShowing()) {
			signOutDialog.dismiss();
		}
		// Nulled whether or not the dialog was showing, so later calls find nothing to dismiss.
		signOutDialog = null;
	}

	/**
	 * Signs out of every site linked to the email; the screen closes when the use case moves on.
	 */
	public final void submitEmail(String email) {
		dismissSignOutDialog();
		logoutUseCase.logoutEmail(email);
	}

	public final void refreshSitesList() {
		sites = new ArrayList<>();
		List<String> domains = dbWrapper
                .getTokenEmails();
		// With no stored token emails, the method returns before touching the views, so the
		// layouts and the adapter keep whatever the last refresh set.
		if (MiscUtilities.isNullOrEmpty(domains)) {
			return;
		}

		List<Site> sitesViaEmail = dbWrapper.getUnselectedSites();

		// No unselected sites: the no-more-sites layout is shown and the adapter gets the empty
		// list created above.
		if (MiscUtilities.isNullOrEmpty(sitesViaEmail)) {
			hasMoreSitesLayout.setVisibility(View.GONE);
			noMoreSitesLayout.setVisibility(View.VISIBLE);
			sitesAdapter.items = sites;
			sitesAdapter.notifyDataSetChanged();
			return;
		}

		// The conversion may still yield nothing; that shows the same empty state but leaves the
		// adapter's items unchanged.
		sites = SiteUtilities.buildSettingsAdapterObjects(sitesViaEmail);
		if (!MiscUtilities.isNullOrEmpty(sites)) {
			sitesAdapter.items = sites;
			sitesAdapter.notifyDataSetChanged();
			hasMoreSitesLayout.setVisibility(View.VISIBLE);
			noMoreSitesLayout.setVisibility(View.GONE);
		} else {
			hasMoreSitesLayout.setVisibility(View.GONE);
			noMoreSitesLayout.setVisibility(View.VISIBLE);
		}

	}

	@Override
	public final void isWifiConnected(boolean isConnected) {
		//This is overridden but not used here
	}

	@Override
	public final void onBackPressed() {
		dismissSignOutDialog();
		super.onBackPressed();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.email_settings_activity_signout_button) {
			dismissSignOutDialog();
			List<Site> sitesViaEmail = dbWrapper.getSitesViaEmail(email);
			for (Site site: sitesViaEmail) {
				if (site == null) {
					continue;
				}
				site.getTitle();
				sitesViaEmail.size();
			}

			String str = getString(R.string.logout_of_email_chain_part_1) +
					":\n" +
					email + ".\n\n" +
					getString(R.string.logout_of_email_chain_part_2);
			AlertDialog.Builder builder = new AlertDialog.Builder(EmailSettingsActivity.this);
			builder.setTitle(getString(R.string.sign_out));
			builder.setMessage(str);
			// Cancel, yes and no each go to a helper listener that holds this activity and a code;
			// yes and no use codes 0 and 1 of the same class.
			builder.setOnCancelListener(new ToolbarCancelListener(EmailSettingsActivity.this,
					0));
			builder.setPositiveButton(getString(R.string.yes),
					new AppCompatDialogClickListener(
							EmailSettingsActivity.this
							, 0));
			builder.setNegativeButton(getString(R.string.no),
					new AppCompatDialogClickListener(
							EmailSettingsActivity.this
							, 1));
			signOutDialog = builder.create();

			if (signOutDialog != null) {
				// An exception from show() is printed and otherwise ignored, and the field still
				// holds the dialog.
				try {
					signOutDialog.show();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} else if (v.getId() == R.id.email_settings_activity_user_another_email_layout) {
			// Another email: the email-entry screen opens with the settings origin, and this
			// screen closes.
			Intent enterEmailActivityIntent =
                    new Intent(EmailSettingsActivity.this, EnterEmailOnboardingActivity.class);
			enterEmailActivityIntent.putExtra("origin", Param.SETTINGS_STRING.getValue());
			startActivity(enterEmailActivityIntent);
			closeScreen();
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.email_settings_activity);
        Intent callingIntent = getIntent();
        if (callingIntent != null) {
        	// The email comes from the first non-empty source, in this order: intent extra, the
        	// selected site's email, auth info, then the saved preference.
        	this.email = callingIntent.getStringExtra("intent_email");
		}

		if (StringUtilities.isNullOrEmpty(this.email)) {
			this.email = SelectedSiteSingleton.instance.associatedEmail;
		}
		if (StringUtilities.isNullOrEmpty(this.email)) {
			this.email = this.authInfo.getEmail();
		}

        if (StringUtilities.isNullOrEmpty(this.email)) {
        	this.email = sharedPrefs.getString("site_save_email", null);
		}

		// If every source is empty, an unknown-error message is shown and the screen is asked to
		// close.
		if (StringUtilities.isNullOrEmpty(this.email)) {
			//No saved email either. Exit this activity.
			showMessageOnUi(
					getString(R.string.unknown_error)
			);
			closeScreen();
		}
		// The adapter reports back through a helper listener that holds this activity and code 2.
		this.sitesAdapter = new SettingsSitesEmailAdapter(
		        this,
                new ActivityTaskCompleteListener(
                        this,
                        2
                ),
                null
        );
        initViews("EmailSettingsActivity");

        this.hasSitesTextView = findViewById(R.id.email_settings_activity_tv1);
		this.noSitesTextView = findViewById(R.id.email_settings_activity_tv2);
		this.anotherEmailView = findViewById(R.id.email_settings_activity_user_another_email_layout);
        this.signOutButton = findViewById(R.id.email_settings_activity_signout_button);
        this.hasMoreSitesLayout = findViewById(R.id.email_settings_activity_has_more_sites_layout);
        this.noMoreSitesLayout = findViewById(R.id.email_settings_activity_no_more_sites_layout);
        this.swipeRefresh = findViewById(R.id.activity_email_settings_swipe_refresh_layout);
        FrameLayout frameLayout = findViewById(R.id.activity_settings_recyclerview_layout);

        this.sitesRecyclerView  = findViewById(R.id.activity_settings_top_recyclerview);
        this.sitesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.sitesRecyclerView.setAdapter(sitesAdapter);
        setToolbarTitle(
                getString(R.string.youre_signed_in)
        );
        applyToolbarColor(primaryColor);
        applyToolbarTextColor(textColor);
        titleView.setTextColor(textColor);
		backButton.setImageDrawable(backArrowDrawable);
        signOutButton.setTransformationMethod(null);
		signOutButton.setOnClickListener(this);
		anotherEmailView.setOnClickListener(this);
        // The email is formatted into the has-sites text, and both texts are rendered as HTML.
        String hasSitesStr = String.format(
                getString(R.string.there_are_not_additional_sites),
                email
        );
        String noSitesStr = getString(R.string.to_join_another_site);
        TextFieldUtilities.setHtmlText(hasSitesTextView, hasSitesStr, false);
        TextFieldUtilities.setHtmlText(noSitesTextView, noSitesStr, false);
		// Pull-to-refresh goes to a callback with code 1.
		swipeRefresh.setOnRefreshListener(new ActivityCallbacks(
		        EmailSettingsActivity.this
                , 1));
    }

	@Override
	public final void onResume() {
        super.onResume();
		// Refreshing on every resume, not only in onCreate, lets the list show sites that changed
		// while another screen was in front.
		refreshSitesList();
    }

    /**
     * Search is off; apart from back, which closes the screen, the toolbar callbacks and the
     * rotation hook below do nothing.
     */
    public final boolean isSearchEnabled() {
        return false;
    }

	public final void onToolbarBackClicked() {
		closeScreen();
	}

	public final void onToolbarSearchClicked() {
	}

	public final void onToolbarRightClicked() {
	}

	public final void onToolbarUpdated() {
	}

	public final void onToolbarMenuClicked() {
	}

	public final void applyScreenRotation(Constants.ScreenRotationOption option) {

	}

	public final void onSearchQueryChanged(String text) {
	}

	@Override
	public final void onNetworkConnectionChanged(boolean isConnected) {
		//Not used here
	}
}
