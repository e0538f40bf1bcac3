/*
 * Hosts the sign-up form and hands its input to SignUpViewModel, which holds the form logic. Each
 * change to the name, email and password fields is emitted on the lifecycle scope into the
 * matching shared flow of the view model. The view model's viewState and viewCommands, plus the
 * sites view model's siteSummary, are observed back here through separate observer classes, and
 * the sign-up button is handled by SignUpButtonClickListener with this activity and its binding.
 * Connectivity changes arrive through a listener registered in onStart and removed in onStop, and
 * drive a snackbar, while errors appear as one dialog at a time.
 */
package zentalio.consumer.onboarding.signup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.method.SingleLineTransformationMethod
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.etiennelawlor.trestle.library.Span
import com.etiennelawlor.trestle.library.Trestle
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.onboarding.emailconfirmed.EmailConfirmedActivity
import zentalio.consumer.common.network.common.NetworkConnection
import zentalio.consumer.common.site.access.SiteIdUseCase
import zentalio.consumer.common.ui.TextResource
import zentalio.consumer.common.ui.dialog.Button
import zentalio.consumer.common.ui.dialog.DialogUseCase
import zentalio.consumer.common.ui.getClickableSpan
import zentalio.consumer.common.ui.snackbar.MySnackBar
import zentalio.consumer.common.ui.toast.ToastUseCase
import zentalio.consumer.common.ui.toolbar.ToolbarView
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel
import zentalio.kajabiapp.R
import zentalio.kajabiapp.databinding.ActivitySignUpBinding
import zentalio.kajabiapp.misc.MyApplication
import zentalio.kajabiapp.persistence.SynchronousDBWrapper
import zentalio.kajabiapp.utilities.PGConnectivityReceiver
import zentalio.kajabiapp.utilities.SharedPrefs
import zentalio.kajabiapp.viewmodels.apiviewmodels.MiscViewModel
import zentalio.kajabiapp.viewmodels.apiviewmodels.SitesViewModel
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SignUpActivity :
    Hilt_SignUpActivity(),
    PGConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * Assigned in onCreate; setLoadingVisible and updateConnectionSnackBar read it, so they must
     * not run before onCreate.
     */
    private lateinit var binding: ActivitySignUpBinding
    /**
     * Lazy holders rather than delegated properties: each view model is created on the first read
     * of value, as sitesViewModelLazy is in onCreate.
     */
    val toolbarViewModelLazy = viewModels<ToolbarViewModel>()
    val sitesViewModelLazy = viewModels<SitesViewModel>()
    val miscViewModelLazy = viewModels<MiscViewModel>()
    lateinit var toolbarView: ToolbarView
    /**
     * Set only when a disconnected snackbar is shown, so a connected snackbar appears only after
     * an earlier loss.
     */
    private var wasDisconnected = false
    var userEmail: String? = null
    var userPassword: String? = null
    /**
     * Holds the dialog from the last showError call so that a new error can dismiss a visible one
     * instead of stacking on it.
     */
    private var errorDialog: AlertDialog? = null

    @Inject
    lateinit var screenNavigation: ScreenNavigation

    @Inject
    lateinit var synchronousDBWrapper: SynchronousDBWrapper

    @Inject
    lateinit var toastUseCase: ToastUseCase

    @Inject
    lateinit var dialogUseCase: DialogUseCase

    @Inject
    lateinit var siteIdUseCase: SiteIdUseCase

    @Inject
    lateinit var mySnackBar: MySnackBar

    @Inject
    lateinit var sharedPrefs: SharedPrefs

    val signUpViewModel: SignUpViewModel by viewModels()

    // Scope used to push text input into the view model's flows
    val mainScope: CoroutineScope get() = lifecycleScope

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignUpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The log-in label is an underlined span whose click calls onLogInClicked; without
        // LinkMovementMethod the TextView would not pass touches to the span.
        binding.logIn.run {
            text =
                Trestle.getFormattedText(
                    Span
                        .Builder(getString(R.string.login))
                        .underline()
                        .click(getClickableSpan(signUpViewModel::onLogInClicked, context))
                        .build()
                )
            movementMethod = LinkMovementMethod.getInstance()
        }

        binding.preview.setOnClickListener {
            // Visibility is decided by comparing against the shared PasswordTransformationMethod
            // instance: masked text becomes plain and the icon changes, otherwise the text is
            // masked again.
            if (PasswordTransformationMethod.getInstance() == binding.password.transformationMethod) {
                binding.password.transformationMethod = SingleLineTransformationMethod.getInstance()
                binding.preview.setImageResource(R.drawable.ic_visibility_black_24dp)
            } else {
                binding.password.transformationMethod = PasswordTransformationMethod.getInstance()
                binding.preview.setImageResource(R.drawable.ic_visibility_off_black_24dp)
            }
            // Puts the cursor after the last character so that typing continues at the end after
            // the swap.
            binding.password.setSelection(binding.password.length())
        }

        // The listener gets the activity and binding, so it can read the fields and the userEmail
        // and userPassword properties directly.
        binding.signUpButton.setOnClickListener(SignUpButtonClickListener(this, binding))

        binding.run {
            // Each field feeds its own flow; the text is passed untrimmed, and validation is left
            // to the view model.
            setUpTextWatcher(name, signUpViewModel.nameFlow)
            setUpTextWatcher(email, signUpViewModel.emailFlow)
            setUpTextWatcher(password, signUpViewModel.passwordFlow)
        }

        // Navigation is handed to the view model before any observer is attached.
        signUpViewModel.onInit(screenNavigation)
        signUpViewModel.viewState.observe(this, ViewStateObserver(this, binding))
        signUpViewModel.viewCommands.observe(this, ActivityEventObserver(this, 1))
        sitesViewModelLazy.value.siteSummary.observe(this, ActivityEventObserver(this, 0))
    }

    private fun setUpTextWatcher(
        textView: TextView,
        sharedFlow: MutableSharedFlow<String>
    ) {
        textView.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {}

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // One coroutine is launched per change, and it emits the whole current text
                    // rather than the changed range. For example, typing "ab" emits "a" and then
                    // "ab".
                    mainScope.launch {
                        sharedFlow.emit(s.toString())
                    }
                }
            }
        )
    }

    override fun shouldMonitorConnectivity(): Boolean = false

    /**
     * A loss always shows the red snackbar and sets wasDisconnected. For example, false, then
     * true, then true shows red, then blue and clears the flag, then nothing.
     */
    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        if (isConnected) {
            if (wasDisconnected) {
                wasDisconnected = false
                updateConnectionSnackBar(NetworkConnection.CONNECTED)
            }
        } else {
            updateConnectionSnackBar(NetworkConnection.DISCONNECTED)
        }
    }

    /**
     * Null or empty messages are ignored. A dialog that is still showing is dismissed first, so
     * only the newest error is visible.
     */
    fun showError(message: String?) {
        if (message.isNullOrEmpty()) return

        errorDialog?.takeIf { it.isShowing }?.apply {
            dismiss()
            errorDialog = null
        }

        errorDialog =
            dialogUseCase
                .showDialog(
                    message = TextResource.StringValue(message),
                    positiveButton =
                    Button(
                        text = TextResource.IntValue(R.string.ok)
                    ) {
                        // Dismisses through the field, which by then points at this dialog.
                        errorDialog?.dismiss()
                    }
                )

        // Any exception from show() is logged through Logger instead of propagating.
        try {
            errorDialog?.show()
        } catch (e: Exception) {
            Logger.logErrorReport(throwable = e)
        }
    }

    fun setLoadingVisible(isLoading: Boolean) {
        // GONE rather than INVISIBLE, so the loading group takes no layout space while hidden.
        binding.loadingGroup.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun isWifiConnected(isWiFiConnected: Boolean) {}

    /**
     * Both states share maxLines and the black background. A lost connection uses an indefinite
     * duration, so the snackbar stays until it is dismissed or replaced, while a restored
     * connection shows only briefly.
     */
    private fun updateConnectionSnackBar(connection: NetworkConnection) {
        if (connection == NetworkConnection.DISCONNECTED) {
            wasDisconnected = true
        }

        mySnackBar.Builder().apply {
            when (connection) {
                NetworkConnection.CONNECTED -> {
                    message = mySnackBar.resourceProvider.getStringById(R.string.connected_to_internet)
                    messageColor = R.color.zentalioBlueLight
                    duration = Snackbar.LENGTH_SHORT
                    action =
                        MySnackBar.Action(
                            text = getString(R.string.ok),
                            textColor = R.color.zentalioBlueLight
                        )
                }

                NetworkConnection.DISCONNECTED -> {
                    message = mySnackBar.resourceProvider.getStringById(R.string.internet_connection_lost)
                    messageColor = R.color.red
                    duration = Snackbar.LENGTH_INDEFINITE
                    action =
                        MySnackBar.Action(
                            text = getString(R.string.dismiss),
                            textColor = R.color.red
                        )
                }
            }
            maxLines = 10
            backgroundColor = R.color.black
        }.show(binding.coordinatorLayout)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result for this request code, whatever resultCode is, navigates to the main
        // destination and finishes, so the user does not come back to sign-up.
        if (requestCode == EmailConfirmedActivity.REQUEST_CODE_WELCOME_CAROUSELS) {
            screenNavigation.navigate(
                ScreenNavigation.Destination.Main()
            )
            finish()
        }
    }

    override fun onStart() {
        super.onStart()
        try {
            // Registration is keyed by this fixed name, and onStop removes the same key, so
            // callbacks arrive only while the activity is started. Failures are printed and do not
            // stop the lifecycle.
            MyApplication.registerConnectivityListener("SignUpActivity", this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            MyApplication.unregisterConnectivityListener("SignUpActivity")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Builds the explicit intent that starts this screen.
         */
        fun newIntent(context: Context) = Intent(context, SignUpActivity::class.java)
    }
}
