package zentalio.consumer.onboarding.login

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.BaseTransientBottomBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.network.common.NetworkConnection
import zentalio.consumer.common.ui.dialog.DialogUseCase
import zentalio.consumer.common.ui.snackbar.MySnackBar
import zentalio.consumer.common.ui.toolbar.ToolbarView
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel
import zentalio.consumer.onboarding.login.LoginViewModel.ViewState
import zentalio.kajabiapp.R
import zentalio.kajabiapp.databinding.ActivityLoginBinding
import zentalio.kajabiapp.misc.MyApplication
import zentalio.kajabiapp.utilities.PGConnectivityReceiver
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoginActivity() :
    Hilt_LoginActivity(),
    PGConnectivityReceiver.ConnectivityReceiverListener{

    lateinit var binding: ActivityLoginBinding
    private lateinit var toolbarView: ToolbarView
    private var wasDisconnected = false
    private var alertDialog: AlertDialog? = null

    override val isConnectivityMonitoringEnabled = false

    @Inject
    lateinit var screenNavigation: ScreenNavigation

    @Inject
    lateinit var dialogUseCase: DialogUseCase

    @Inject
    lateinit var mySnackBar: MySnackBar

    private val viewModel: LoginViewModel by viewModels()
    private val toolbarViewModel: ToolbarViewModel by viewModels()

    private val coroutineScope = MainScope()

    private fun setLoadingVisible(isVisible: Boolean) {
        binding.loadingGroup.visibility = if(isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Any result for LOGIN_REQUEST_CODE, including a cancel, opens Main and closes this screen;
     * other request codes are ignored.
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

        binding = ActivityLoginBinding.inflate(
            layoutInflater
        )

        setContentView(
            binding.root
        )

        binding.run {
            forgotPassword.run {
                text = this@LoginActivity.getString(R.string.forgot_password) + "?"

                setOnClickListener {
                    // The trimmed email is passed on as typed, even when it is empty.
                    val email = binding.email.text.toString().trim()

                    val intent = Intent(
                        this@LoginActivity,
                        ForgotPasswordActivity::class.java)
                    ForgotPasswordActivity.setEmail(
                        intent,
                        email
                    )
                    startActivity(intent)
                }
            }

            signUp.setOnClickListener {
                startActivity(
                    Intent(
                        this@LoginActivity,
                        KenticoPageActivity::class.java
                    ).also {
                        it.putExtra(
                            KenticoPageActivity.url,
                            KenticoPageActivity.TERMS_AND_CONDITION_URL
                        )
                    }
                )
            }

            loginButton.setOnClickListener {
                viewModel.login()
            }

            logInWithLink.setOnClickListener {
                startActivity(
                    Intent(
                        this@LoginActivity,
                        MagicLinkActivity::class.java
                    )
                )
            }

            preview.setOnClickListener {
                val eyeIcon = if (viewModel.showPassword) R.drawable.ic_eye else R.drawable.ic_eye_hide
                // Every branch here reads showPassword before it is flipped at the end, so true
                // means the password is shown now and is about to be masked.
                val inputType = if (viewModel.showPassword) InputType.TYPE_TEXT_VARIATION_PASSWORD else InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                // Masking comes from the transformation method, since the input type below carries
                // the visible-password variation in both states.
                password.transformationMethod =
                    if (viewModel.showPassword) PasswordTransformationMethod() else HideReturnsTransformationMethod()
                password.inputType =
                    inputType or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                // Changing the input type can reset the field's font, so the font is applied again
                // after it.
                password.typeface = ResourcesCompat.getFont(
                    this@LoginActivity,
                    R.font.proxima_nova_regular
                )
                preview.setImageResource(eyeIcon)
                // Flip last, so the lines above all see the state from before the tap.
                viewModel.showPassword = !viewModel.showPassword
            }
        }

        // Each change launches a coroutine on the main scope that emits the field's whole current
        // text, not the edit.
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

        // Called before the observers below are attached.
        viewModel.onInit(screenNavigation)

        viewModel.inputState.observe(
            this,
            Observer {
                // Only the loading state is handled; other input states are ignored here.
                when (it) {
                    is ViewState.IsLoading -> setLoadingVisible(it.value)
                    else -> Unit
                }
            }
        )

        viewModel.commands.observe(
            this,
            Observer {
                when (it) {
                    is Event.Navigate -> startActivityForResult(
                        Intent(
                            this,
                            it.activity
                        ), LOGIN_REQUEST_CODE
                    )
                }
            }
        )

        // Exactly one of the two buttons is visible: true shows the login button and hides the
        // link option.
        viewModel.showSignupButton.observe(this) {
            binding.loginButton.visibility = if(it) View.VISIBLE else View.GONE
            binding.logInWithLink.visibility = if(it) View.GONE else View.VISIBLE
        }
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        // A connected notice appears only after a loss was seen, so a first connected callback
        // shows nothing.
        if(isConnected) {
            if(wasDisconnected) {
                wasDisconnected = false
                showConnectionSnackBar(connection = NetworkConnection.CONNECTED)
            }
        } else {
            // Each disconnect shows the notice again and marks wasDisconnected, via
            // showConnectionSnackBar.
            showConnectionSnackBar(connection = NetworkConnection.DISCONNECTED)
        }
    }

    private fun showConnectionSnackBar(connection: NetworkConnection) {
        // This flag is what lets the next reconnect show its notice.
        if(connection == NetworkConnection.DISCONNECTED) {
            wasDisconnected = true
        }

        val snackBarBuilder = mySnackBar.run {
            Builder().apply {
                when(connection) {
                    NetworkConnection.CONNECTED -> {
                        message = resourceProvider.getStringById(
                            id = R.string.connected_to_internet
                        )
                        messageColor = R.color.zentalioBlueLight
                        duration = BaseTransientBottomBar.LENGTH_SHORT
                        action = MySnackBar.Action(
                            text = getString(R.string.ok),
                            color = R.color.zentalioBlueLight
                        )
                    }
                    NetworkConnection.DISCONNECTED -> {
                        message = resourceProvider.getStringById(
                            id = R.string.internet_connection_lost
                        )
                        messageColor = R.color.red
                        // The lost-connection notice stays until dismissed; the reconnect notice
                        // is short.
                        duration = BaseTransientBottomBar.LENGTH_INDEFINITE
                        action = MySnackBar.Action(
                            text = getString(R.string.dismiss),
                            color = R.color.red
                        )
                    }
                }
                maxLines = 10
                backgroundColor = R.color.black
            }

        }
        snackBarBuilder.show(binding.coordinatorLayout)
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()

        // Registered under the class's simple name; onStop must unregister with the same key, so
        // updates arrive only between onStart and onStop.
        try {
            // register connection status listener
            MyApplication.registerConnectivityListener(javaClass.simpleName, this)
        } catch (e: Exception) {
            // A failed registration is only logged, and the screen keeps working without
            // connection notices.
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

    override fun isWifiConnected(isEnabled: Boolean) {}

    companion object {
        /**
         * Marks results coming back from the activity started by a Navigate command.
         */
        private const val LOGIN_REQUEST_CODE = 1004
    }
}
