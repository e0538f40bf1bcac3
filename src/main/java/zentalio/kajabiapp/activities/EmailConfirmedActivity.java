/*
 * Landing screen that signs the user in with a link passed in the intent. onCreate hides the
 * content and disables the continue button. It registers two observers, one on the authentication
 * result and one on the sites list, before it starts authentication, so later results reach them.
 * If there is no intent or the "magic_link" extra is empty, navigateToEnterEmail replaces the task
 * with the email-entry screen.
 */
package zentalio.kajabiapp.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.HashMap;

import javax.inject.Inject;

import zentalio.consumer.common.analytics.Param;
import zentalio.consumer.common.persistence.UserAuthInfo;
import zentalio.kajabiapp.R;
import zentalio.kajabiapp.misc.MyApplication;
import zentalio.kajabiapp.utilities.PGConnectivityReceiver;
import zentalio.kajabiapp.utilities.StringUtilities;

import mellemex.kajabiui.customui.ZentalioButtonBlue;

@AndroidEntryPoint
public class EmailConfirmedActivity extends Hilt_EmailConfirmedActivity {
	public static final int DEFAULT_VALUE = 0;
    @Inject
    public UserAuthInfo userAuthInfo;
    public String emailHtml;
    public String emailText;
    public ZentalioButtonBlue continueButton;
    public Intent launchIntent;
    public RelativeLayout rootView;
    public String rawEmail;

    public EmailConfirmedActivity() {
    }

    public final void navigateToEnterEmail() {
		Intent newIntent = new Intent(EmailConfirmedActivity.this, EnterEmailOnboardingActivity.class);
		newIntent.putExtra(
				"origin",
            Param.ONBOARDING_STRING.getValue()
        );
		// NEW_TASK combined with CLEAR_TASK makes the email-entry screen the only activity in a
		// fresh task, so back cannot return here.
		newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		// Replaces the receiver's listener map with a new empty one while holding the
		// MyApplication class lock, which drops every listener registered there.
		synchronized (MyApplication.class) {
			try {
				PGConnectivityReceiver.listeners = new HashMap<>();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		startActivity(newIntent);
		try {
			MyApplication.unregisterConnectivityListener(connectivityListener);
		} catch (Exception e) {
			e.printStackTrace();
		}
		finish();
	}

	/**
	 * Empty override: the back key does nothing on this screen.
	 */
	@Override
	public final void onBackPressed() {

	}

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.email_confirmed_activity);
        launchIntent = getIntent();
        setScreenName(
                "EmailConfirmedActivity"
        );
        //Set up any buttons/etc
		continueButton = findViewById(R.id.email_confirmed_activity_button_blue);
		rootView = findViewById(R.id.rootview_email_confirmed_activity);

		continueButton.setText(getString(R.string.select_your_sites));
		continueButton.setTransformationMethod(null);
		continueButton.setOnClickListener(new ActivityClickListener(this, 0));
		// The content starts hidden and the button disabled; onCreate itself never changes them
		// back.
		continueButton.setEnabled(false);
		rootView.setVisibility(View.GONE);
		viewModel.authenticationResult.observe(this, new EmailConfirmedResourceObserver(this, 0));
		sitesViewModel.sites.observe(this, new EmailConfirmedResourceObserver(this, 1));
        if (launchIntent == null) {
            launchIntent = getIntent();
        }
        if (launchIntent == null) {
            navigateToEnterEmail();
            return;
        }
        String url = launchIntent.getStringExtra("magic_link");
        // An empty link is handled the same way as a missing extra.
        if (StringUtilities.isNullOrEmpty(url)) {
            navigateToEnterEmail();
            return;
        }
        // Otherwise, make our call
        viewModel.authenticateMagicLink(
                null,
                null, url
        );
    }

}
