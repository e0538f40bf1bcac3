/*
 * Screen that asks the user to confirm an email address, with a button, a back arrow and a
 * pin-code field. onCreate builds the HTML hint text from the email in the intent, finds the views
 * and wires them to helper listeners that receive this activity and an integer code. Between
 * onResume and onStop, two observers watch the authentication result and the sites list.
 * showAuthError puts up an error dialog at most once.
 */
package zentalio.kajabiapp.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Locale;

import javax.inject.Inject;

import zentalio.consumer.common.persistence.UserAuthInfo;
import zentalio.kajabiapp.R;
import zentalio.kajabiapp.customui.VerificationCodeEditText;
import zentalio.kajabiapp.utilities.StringUtilities;
import zentalio.kajabiapp.utilities.TextFieldUtilities;

import mellemex.kajabiui.customui.ZentalioButtonWhite;

@AndroidEntryPoint
public class EmailConfirmationActivity extends Hilt_EmailConfirmationActivity {
	public static final int DEFAULT_VALUE = 0;
    public ImageView backButton;
    public ZentalioButtonWhite openEmailButton;
    public RelativeLayout rootView;

    public String emailHtml;
    public String codeHintHtml;
    public AlertDialog errorDialog;
    public String rawEmail;
    @Inject
    public UserAuthInfo userAuthInfo;
    public boolean authErrorShown;
    public String enteredCode;
    /** Bearer token from the verified code, kept to fetch the sites again on retry. */
    public String pendingText;

    public TextView confirmTextView;
    public AppCompatTextView orTextView;
    public VerificationCodeEditText pinCodeEditText;


	/**
	 * One observer class serves both LiveData sources; the two instances are told apart by the
	 * integer passed with the activity.
	 */
	public final EmailConfirmationObserver loginObserver =
			new EmailConfirmationObserver(this, 0);
	public final EmailConfirmationObserver verifyObserver =
			new EmailConfirmationObserver(this, 1);

    public EmailConfirmationActivity() {
    }

    /**
     * Static entry point so that helper classes can reach the private default back handling.
     */
    public static void goBack(EmailConfirmationActivity activity) {
        activity.superOnBackPressed();
    }

    public final void showAuthError() {
        // Latch: after the first call, later calls return at once, and nothing in this class
        // resets it.
        if (authErrorShown) {
            return;
        }

        authErrorShown = true;
		// A dialog that is still showing is dismissed before the field is overwritten, so it is
		// not left on screen with no reference.
		if (errorDialog != null && errorDialog.isShowing()) {
			errorDialog.dismiss();
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(EmailConfirmationActivity.this);
		builder.setTitle(R.string.authorization_error);
		builder.setMessage(R.string.try_validation_code_again);
		builder.setPositiveButton(
		        R.string.ok
                , new AppCompatDialogClickListener(
                        EmailConfirmationActivity.this
                        , 2
                )
        );
		errorDialog = builder.create();
		// An exception from show() is swallowed, so the latch stays set even though no dialog
		// appeared.
		try {
			errorDialog.show();
		} catch (Exception ignored) {
			// Don't care
		}

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.email_confirmation_activity);
		Intent callingIntent = getIntent();
		// The strings are reset first so that a missing intent or an empty extra falls through to
		// the placeholder below.
		rawEmail = null;
		codeHintHtml = null;
		emailHtml = null;
        if (callingIntent != null) {
			String email = callingIntent.getStringExtra(
					"intent_onboard_email"
			);
			if (!StringUtilities.isNullOrEmpty(email)) {
				emailHtml = "<font color='#FFFFFF'><b>" + email + " </b></font>";
				codeHintHtml = emailHtml;
				rawEmail = email;
			}
        }

		if (emailHtml == null) {
			emailHtml = "<font color='#FFFFFF'><b>Your email</b></font>";
			codeHintHtml = "<font color='#FFFFFF'><b>Your email</b></font>";
		}

		emailHtml = String.format(
		        Locale.getDefault(),
                getString(R.string.to_confirm_email_continued),
                emailHtml
        );
		codeHintHtml = String.format(
				Locale.getDefault(),
				getString(R.string.or_enter_the_6_digit_code_sent_to),
				codeHintHtml
		);
		// trim strips outer whitespace from the formatted resource text before the full stop is
		// added, so a template that ends in a space does not produce " .".
		emailHtml = emailHtml.trim() + ".";
		codeHintHtml = codeHintHtml.trim() + ".";
        setScreenName("EmailConfirmationActivity");

        //Set up any buttons/etc
		openEmailButton = findViewById(R.id.email_confirmation_activity_button_white);
		backButton = findViewById(R.id.email_confirmation_activity_back_iv);
		confirmTextView = findViewById(R.id.email_confirmation_activity_tv_to_confirm);
		orTextView = findViewById(R.id.email_confirmation_activity_or_tv);
		pinCodeEditText = findViewById(R.id.email_confirmation_activity_pin_code_et);
		rootView = findViewById(R.id.rootview_email_confirmation_activity);

		openEmailButton.setText(R.string.open_email_app);
		openEmailButton.setTransformationMethod(null);
		openEmailButton.setOnClickListener(new EmailConfirmationClickListener(
		        EmailConfirmationActivity.this
                , 0));
		confirmTextView.setText(getString(R.string.click_on_the_magic_link));
		TextFieldUtilities.setHtmlText(orTextView, codeHintHtml, false);
		backButton.setOnClickListener(new EmailConfirmationClickListener(
                EmailConfirmationActivity.this
                , 1
        ));
		pinCodeEditText.setTextColor(Color.WHITE);

		// When the pin field holds a complete code, it reports to a callback that holds this
		// activity and code 0.
		pinCodeEditText.setOnCompleteListener(
		        new ActivityCallbacks(
		                EmailConfirmationActivity.this
                        , 0
                )
        );

		openEmailButton.setEnabled(true);

    }

    @Override
    public final void onResume() {
        super.onResume();
        // The observers are attached here and removed in onStop, so each resume adds them once and
        // each stop takes them away again.
        viewModel.authenticationResult.observe(this, loginObserver);
        sitesViewModel.sites.observe(this, verifyObserver);
    }

    @Override
    public final void onStop() {
        Dialog dialog = errorDialog;
        super.onStop();
        // A dialog that is still showing is dismissed when the screen stops, so it does not
        // outlive the visible activity.
        if (dialog != null && dialog.isShowing()) {
            errorDialog.dismiss();

        }

        viewModel.authenticationResult.removeObserver(loginObserver);
        sitesViewModel.sites.removeObserver(verifyObserver);
    }

    // Gives outside callbacks the default back handling
    private void superOnBackPressed() {
        super.onBackPressed();
    }

}
