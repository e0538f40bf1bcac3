/*
 * Forwards several listener callbacks to the activity it was built with, casting that activity to
 * the type each callback expects. onCodeComplete expects an EmailConfirmationActivity, onRefresh
 * picks its target type from action, onTaskComplete expects a MyHostActivity, and clearDialog does
 * not use the activity. The casts are unchecked, so each callback must only be registered on an
 * instance holding the matching activity, or the cast throws ClassCastException.
 */
package zentalio.kajabiapp.activities

import androidx.appcompat.app.AppCompatActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import zentalio.kajabiapp.utilities.OnTaskCompleteListener
import zentalio.kajabiapp.utilities.ZentalioDialogUtilities
import java.util.Locale
import zentalio.kajabiapp.customui.VerificationCodeEditText
import zentalio.kajabiapp.interfaces.ClearDialogSimpleInterface
import zentalio.kajabiapp.interfaces.ResumeOrGetStartedListener
import zentalio.kajabiapp.utilities.GUIUtilities
import zentalio.kajabiapp.utilities.MiscUtilities

/**
 * action is only read by onRefresh: 1 means EmailSettingsActivity, 4 means ProductsActivity, and
 * any other value means SettingsActivity.
 */
class ActivityCallbacks(val activity: AppCompatActivity, val action: Int) : VerificationCodeEditText.OnCompleteListener,
    SwipeRefreshLayout.OnRefreshListener,
    OnTaskCompleteListener,
    ClearDialogSimpleInterface {

    override fun onCodeComplete(code: String) {
        val activity2 = activity as EmailConfirmationActivity
        // Verification codes are six characters long
        if (code.length == VerificationCodeEditText.CODE_LENGTH) {
            // The code is uppercased with the default locale before it is submitted, so a typed
            // "ab12cd" is sent as "AB12CD".
            val code2 = code.uppercase(Locale.getDefault())
            GUIUtilities.hideKeyboard(activity2)
            activity2.setLoading(true)
            // authErrorShown is cleared before each attempt, so the state left by an earlier
            // attempt does not carry into this one.
            activity2.authErrorShown = false
            // The third argument to authenticateMagicLink is always null here.
            activity2.viewModel.authenticateMagicLink(activity2.rawEmail, code2, null)
        }
    }

    override fun onRefresh() {
        when (action) {
            1 -> {
                val activity2 = activity as EmailSettingsActivity
                // The swipe spinner is stopped at once, and the activity's own loading state stays
                // on while refreshSitesList runs.
                activity2.swipeRefresh.setRefreshing(false)
                activity2.setLoading(true)
                activity2.refreshSitesList()
            }
            4 -> {
                val activity2 = activity as ProductsActivity
                // Here the spinner is stopped and the refresh is passed to onDataChanged, with no
                // loading state set.
                activity2.products_swipe_refresh_layout.setRefreshing(false)
                activity2.onDataChanged()
            }
            else -> {
                val activity2 = activity as SettingsActivity
                activity2.swipeRefreshLayout.setRefreshing(false)
                val size = activity2.dbWrapper.getEmailTokenComboCount()
                // With more than one email-token combination, the content is reloaded. Otherwise
                // every stored email is fetched one by one; the single-email and multi-email
                // branches both call loadSites once per email.
                if (size > 1) {
                    activity2.refreshSiteLists()
                } else {
                    val allEmails = activity2.dbWrapper.getEmailTokens()
                    // When isListEmpty reports no emails, nothing is loaded and only the stopped
                    // spinner remains.
                    if (!MiscUtilities.isListEmpty(allEmails)) {
                        if (allEmails.size == 1) {
                            activity2.sitesViewModel.loadSites(activity2.dbWrapper.getToken(allEmails[0]), allEmails[0], true)
                        } else {
                            for (email in allEmails) {
                                activity2.sitesViewModel.loadSites(activity2.dbWrapper.getToken(email), email, true)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * result and code are never read, so every completion has the same effect on the current
     * fragment.
     */
    override fun onTaskComplete(result: Any?, code: Int) {
        val activity2 = activity as MyHostActivity
        try {
            // The fragment is looked up by the string form of currentFragmentType.
            // onResumeOrGetStarted is only called when that fragment implements
            // ResumeOrGetStartedListener.
            if (activity2.supportFragmentManager.findFragmentByTag(
                    activity2.currentFragmentType.toString(),
                ) is ResumeOrGetStartedListener
            ) {
                (
                    activity2.supportFragmentManager.findFragmentByTag(
                        activity2.currentFragmentType.toString(),
                    ) as ResumeOrGetStartedListener
                    ).onResumeOrGetStarted()
            }
        } catch (e: NullPointerException) {
        }
    }

    /** A dialog that failed to show is dropped together with any loading dialog. */
    override fun clearDialog() {
        ZentalioDialogUtilities.dismissAllDialogs()
    }
}
