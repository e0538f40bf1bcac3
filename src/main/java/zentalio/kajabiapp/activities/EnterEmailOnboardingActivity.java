/*
 * Collects an email address and asks the authentication view model for a magic link. Each
 * keystroke re-checks the input through updateNextButtonState, so Next is enabled only for a
 * non-empty address that is valid once trimmed. Next, the keyboard action and the close and terms
 * views are wired to small listener classes. A submit goes submitEmailInput, then
 * validateAndSendEmail, then requestMagicLink, and the outcome comes back through the
 * magicLinkResult observer registered in onCreate.
 */
package zentalio.kajabiapp.activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.AndroidEntryPoint;

import zentalio.kajabiapp.R;
import zentalio.kajabiapp.utilities.GUIUtilities;
import zentalio.kajabiapp.utilities.StringUtilities;
import zentalio.kajabiapp.utilities.TextFieldUtilities;
import zentalio.kajabiapp.viewmodels.apiviewmodels.AuthenticationViewModel;

import mellemex.kajabiui.customui.ZentalioEditText;

@AndroidEntryPoint
public class EnterEmailOnboardingActivity extends Hilt_EnterEmailOnboardingActivity {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Holds the trimmed, validated address. Only submitEmailInput sets it, and it is what
     * validateAndSendEmail sends.
     */
    public String email;
    public ImageView closeImage;
    public TextView nextTextView;
    public ZentalioEditText emailEditText;
    public AuthenticationViewModel authViewModel;
    public TextView tosTextView;

    public EnterEmailOnboardingActivity() {
        super();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.enter_email_onboarding_activity);
        // Cleared on each creation so validateAndSendEmail cannot send an address left from an
        // earlier instance.
        email = null;
        authViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        initScreen("EnterEmailOnboardingActivity");
        closeImage = (ImageView) findViewById(R.id.enter_email_oboarding_close_x);
        nextTextView = (TextView) findViewById(R.id.enter_email_oboarding_next_tv);
        emailEditText = (ZentalioEditText) findViewById(R.id.enter_email_oboarding_et);
        tosTextView = (TextView) findViewById(R.id.enter_email_onboarding_activity_tos_tv);
        // One listener class serves three views, and the integer selects the action: 1 for Next, 2
        // for close and 0 for the terms text.
        nextTextView.setOnClickListener(new EnterEmailClickListener(this, 1));
        closeImage.setOnClickListener(new EnterEmailClickListener(this, 2));
        // Single-line mode keeps Enter from inserting a newline, so the keyboard shows the Done
        // action set just below.
        emailEditText.editText.setSingleLine(true);
        emailEditText.editText.setImeActionLabel("Done", EditorInfo.IME_ACTION_DONE);
        emailEditText.editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        emailEditText.editText.setGravity(Gravity.START);
        emailEditText.setETHintText(getString(R.string.your_email_Address));
        emailEditText.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        emailEditText.setETState(ZentalioEditText.ZentalioETStates.RegularSelected);
        emailEditText.setETStateMessage(ZentalioEditText.ZentalioETStates.RegularSelected, "");
        // Only onTextChanged does work, re-evaluating the Next button on every edit.
        emailEditText.setTextChangeListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateNextButtonState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Replaces the "Done" label set above with the send string, paired with KEYCODE_ENTER as
        // the action id.
        emailEditText.getEditText().setImeActionLabel(getString(R.string.menu_send), KeyEvent.KEYCODE_ENTER);
        emailEditText.getEditText().setOnEditorActionListener(new EnterEmailEditorActionListener(this));
        // The observer is attached only when the view model was obtained, so a null model means
        // results are never observed.
        if (authViewModel != null) {
            authViewModel.magicLinkResult.observe(this, new ResourceObserver(this, DEFAULT_INDEX));
        }
        // Runs once at start, so an empty field leaves Next disabled and dimmed before the user
        // types.
        updateNextButtonState();
        // Posted on the field's own view so it runs on the UI thread after a 350 ms delay.
        emailEditText.postDelayed(new EnterEmailFocusRunnable(this, 0), 350L);
        String text = getString(R.string.tos_and_privacy_policy_part_1);
        TextFieldUtilities.setFormattedText(tosTextView, text, false);
        tosTextView.setOnClickListener(new EnterEmailClickListener(this, 0));
    }

    @Override
    public final void onBackPressed() {
        // Failures while hiding the keyboard are ignored, so back navigation always goes ahead.
        try {
            GUIUtilities.hideKeyboard(this);
        } catch (Exception e) {

        }
        super.onBackPressed();
    }

    public final void updateNextButtonState() {
        nextTextView.setEnabled(false);
        nextTextView.setAlpha(0.3F);
        final String emailInput = emailEditText.getText().toString();
        if (!StringUtilities.isNullOrEmpty(emailInput) && StringUtilities.isValidEmail(emailInput.trim())) {
            nextTextView.setEnabled(true);
            nextTextView.setAlpha(1);
        }
    }

    /**
     * Empty or invalid input returns silently here, without an error message. Only a trimmed,
     * valid address is stored and passed on.
     */
    public final void submitEmailInput() {
        GUIUtilities.hideKeyboard(this);
        String emailInput = emailEditText.getText().toString();
        if (StringUtilities.isNullOrEmpty(emailInput)) {
            return;
        }
        emailInput = emailInput.trim();
        if (StringUtilities.isValidEmail(emailInput)) {
            this.email = emailInput;
            validateAndSendEmail();
        }
    }

    /**
     * Checks the stored address again, so it can also be called on its own. Error messages go
     * through runOnUiThread so they reach the field from any thread; only a valid address reaches
     * requestMagicLink.
     */
    public final void validateAndSendEmail() {
        if (StringUtilities.isNullOrEmpty(email)) {
            String errorMsg = getString(R.string.invalid_email);
            runOnUiThread(() -> emailEditText.setETStateMessage(ZentalioEditText.ZentalioETStates.Error, errorMsg));
            return;
        }
        if (!StringUtilities.isValidEmail(email)) {
            String errorMsg = getString(R.string.invalid_email);
            runOnUiThread(() -> emailEditText.setETStateMessage(ZentalioEditText.ZentalioETStates.Error, errorMsg));
            return;
        }
        authViewModel.requestMagicLink(email);
    }
}
