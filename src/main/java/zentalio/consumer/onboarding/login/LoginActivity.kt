/*
 * Runs the login screen. It feeds the email and password fields into the view model's flows,
 * passes clicks to listener objects, and observes the view model's input state, commands and
 * sign-up setting. onCreate assigns the binding, and everything else that touches the views
 * depends on that. Connectivity callbacks arrive only between onStart and onStop, through a
 * registration keyed by the class's simple name. A snackbar reports a lost connection, and it
 * reports reconnection only after a loss was shown.
 */
package zentalio.consumer.onboarding.login

import android.content.Context
import android.content.Intent
import android.view.View
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.BaseTransientBottomBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.network.common.NetworkConnection
import zentalio.consumer.common.ui.dialog.DialogUseCase
import zentalio.consumer.common.ui.snackbar.MySnackBar
import zentalio.consumer.common.ui.toolbar.ToolbarView
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel
import zentalio.kajabiapp.R
import zentalio.kajabiapp.databinding.ActivityLoginBinding
import zentalio.kajabiapp.misc.MyApplication
import zentalio.kajabiapp.utilities.PGConnectivityReceiver
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoginActivity() :
    Hilt_LoginActivity(),
    PGConnectivityReceiver.ConnectivityReceiverListener{

    lateinit var binding: ActivityLoginBinding
    lateinit var toolbarView: ToolbarView
    /**
     * Set to true when the disconnected snackbar is shown and cleared on the next connected
     * callback, so the reconnection message needs an earlier loss.
     */
    private var wasDisconnected = false
    @JvmField
    var alertDialog: AlertDialog? = null

    override fun shouldMonitorConnectivity(): Boolean = false

    @Inject
    lateinit var screenNavigation: ScreenNavigation

    @Inject
    lateinit var dialogUseCase: DialogUseCase

    @Inject
    lateinit var mySnackBar: MySnackBar

    val viewModel: LoginViewModel by viewModels()
    /**
     * Holds the Lazy delegate itself, not a delegated property, so the ToolbarViewModel is created
     * only when its value is first read.
     */
    val toolbarViewModelLazy = viewModels<ToolbarViewModel>()

    /**
     * lifecycleScope cancels the coroutines launched by the text watchers when the activity is
     * destroyed.
     */
    private val coroutineScope get() = lifecycleScope

    fun setLoadingVisible(isVisible: Boolean) {
        // GONE also removes the group's layout space, unlike INVISIBLE.
        binding.loadingGroup.visibility = if(isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Only the request code is checked, so even RESULT_CANCELED with code 1004 navigates to Main
     * and finishes this screen; any other code is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            LOGIN_REQUEST_CODE -> {
                screenNavigation.navigate(ScreenNavigation.Destination.Main())
                finish()
                return
            }

            else -> return
        }
    }

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)

        // Must be assigned before setContentView and before any listener or observer below reads
        // it, or lateinit access throws.
        binding = ActivityLoginBinding.inflate(
            layoutInflater
        )

        setContentView(
            binding.root
        )

        binding.run {
            forgotPassword.text = this@LoginActivity.getString(R.string.forgot_password) + "?"
            // The four links share LoginClickListener and differ only by the integer passed, 0 to
            // 3, so changing a number changes which behaviour a view gets.
            logInWithLink.setOnClickListener(LoginClickListener(this@LoginActivity, 0))
            forgotPassword.setOnClickListener(LoginClickListener(this@LoginActivity, 1))
            signUp.setOnClickListener(LoginClickListener(this@LoginActivity, 2))
            preview.setOnClickListener(LoginClickListener(this@LoginActivity, 3))
            loginButton.setOnClickListener(LoginSubmitClickListener(this@LoginActivity, binding))
        }

        // Launches one coroutine per text change, because emit is a suspend call and cannot run
        // directly inside the synchronous watcher callback.
        fun onTextChanges(
            text: CharSequence?,
            flow: MutableSharedFlow<String>
        ) = coroutineScope.launch {
            flow.emit(text.toString())
        }

        binding.email.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                // Emits the whole current text on every change, not just the edited span; for
                // example, typing "ab" emits "a" and then "ab".
                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    onTextChanges(
                        text = s,
                        flow = viewModel.emailFlow
                    )
                }

                override fun afterTextChanged(
                    s: Editable?
                ) {

                }
            }
        )

        binding.password.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    onTextChanges(
                        text = s,
                        flow = viewModel.passwordFlow
                    )
                }

                override fun afterTextChanged(
                    s: Editable?
                ) {

                }
            }
        )

        // Hands the navigation to the view model before any observers are attached.
        viewModel.onInit(screenNavigation)

        // All three observers are tied to this activity's lifecycle, so they receive updates only
        // while it is at least started.
        viewModel.inputState.observe(this, LoginStateObserver(this, binding))
        // Commands and the sign-up setting share LoginEventObserver and are told apart only by the
        // integer passed.
        viewModel.commands.observe(this, LoginEventObserver(this, 1))
        // Sign-up link and its caption follow the welcome screen's sign-up setting.
        viewModel.signUp.observe(this, LoginEventObserver(this, 0))
    }

    /**
     * Trace: disconnected shows the red snackbar and sets the flag; connected then shows the blue
     * one and clears it; a second connected call shows nothing.
     */
    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        if(isConnected) {
            if(wasDisconnected) {
                wasDisconnected = false
                showConnectionSnackBar(connection = NetworkConnection.CONNECTED)
            }
        } else {
            showConnectionSnackBar(connection = NetworkConnection.DISCONNECTED)
        }
    }

    /**
     * A loss stays on screen indefinitely with a Dismiss action in red, while a reconnection shows
     * briefly with an OK action in blue.
     */
    private fun showConnectionSnackBar(connection: NetworkConnection) {
        if(connection == NetworkConnection.DISCONNECTED) {
            wasDisconnected = true
        }

        val snackBarBuilder = mySnackBar.run {
            Builder().apply {
                when(connection) {
                    NetworkConnection.CONNECTED -> {
                        message = resourceProvider.getStringById(
                            R.string.connected_to_internet
                        )
                        messageColor = R.color.zentalioBlueLight
                        duration = BaseTransientBottomBar.LENGTH_SHORT
                        action = MySnackBar.Action(
                            text = getString(R.string.ok),
                            textColor = R.color.zentalioBlueLight
                        )
                    }
                    NetworkConnection.DISCONNECTED -> {
                        message = resourceProvider.getStringById(
                            R.string.internet_connection_lost
                        )
                        messageColor = R.color.red
                        duration = BaseTransientBottomBar.LENGTH_INDEFINITE
                        action = MySnackBar.Action(
                            text = getString(R.string.dismiss),
                            textColor = R.color.red
                        )
                    }
                }
                // These settings come after the when, so they apply to both connection states.
                maxLines = 10
                backgroundColor = R.color.black
            }

        }
        snackBarBuilder.show(binding.coordinatorLayout)
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()

        // The registration key is the simple class name, and onStop must unregister with the same
        // key. Failures are only printed, which leaves the screen without connectivity notices.
        try {
            // register connection status listener
            MyApplication.registerConnectivityListener(javaClass.simpleName, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        // unregister connection status listener
        try {
            MyApplication.unregisterConnectivityListener(this.javaClass.simpleName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Wi-Fi state changes are ignored on this screen.
     */
    override fun isWifiConnected(isEnabled: Boolean) {}

    companion object {
        /**
         * Builds an explicit intent only; the caller decides how to start it.
         */
        fun newIntent(context: Context) = Intent(context, LoginActivity::class.java)

        /**
         * Compared in onActivityResult to decide whether to go on to the main screen.
         */
        private const val LOGIN_REQUEST_CODE = 1004
    }
}
