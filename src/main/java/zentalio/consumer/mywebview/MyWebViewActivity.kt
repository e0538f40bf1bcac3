/*
 * Hosts a WebView that opens a URL passed in intent extras, with navigation, back presses and page
 * loads sent as MyWebViewViewModel commands. createIntent writes the extras and
 * loadParamsFromIntent reads them into myWebViewParams in onCreate and onNewIntent. Each time,
 * viewModel.onInit receives those params, and observers on viewCommands and viewState act on what
 * the view model emits. The WebChromeClient links page requests for camera and microphone to
 * Android runtime permissions, keeping the page's request in pendingPermissionRequest until
 * onRequestPermissionsResult. It also hands file-input requests to AcquireFile, whose result comes
 * back through onActivityResult.
 */
package zentalio.consumer.mywebview

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import zentalio.consumer.audioplayer.DialogClickListener
import zentalio.consumer.common.analytics.MyAnalytics
import zentalio.consumer.common.analytics.impl.Properties
import zentalio.consumer.common.cookies.CookiesUseCase
import zentalio.consumer.common.cookies.UrlType
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.persistence.MySharedPreferences
import zentalio.consumer.common.ui.ZentalioDrawable
import zentalio.consumer.common.ui.bar.StatusBarColorUseCase
import zentalio.consumer.common.ui.bar.StatusBarView
import zentalio.consumer.common.ui.bar.ToolbarColorUseCase
import zentalio.consumer.common.ui.bar.ToolbarView
import zentalio.consumer.common.ui.title.TitleView
import zentalio.consumer.mywebview.domain.MimeTypeUseCase
import zentalio.consumer.mywebview.domain.SanitizeUserAgentUseCase
import zentalio.kajabiapp.R
import zentalio.kajabiapp.customutils.MyJavascriptInterface

@AndroidEntryPoint
class MyWebViewActivity : Hilt_MyWebViewActivity() {

    companion object {
        /**
         * Runtime permissions requested before a page's media capture request is answered; any
         * already granted are filtered out in onPermissionRequest.
         */
        private val mediaPermissions = arrayOf(
            android.Manifest.permission.RECORD_AUDIO,
            android.Manifest.permission.CAMERA,
            android.Manifest.permission.MODIFY_AUDIO_SETTINGS
        )

        /**
         * The extra keys written here must match those read in loadParamsFromIntent;
         * FLAG_ACTIVITY_NEW_TASK lets callers start the activity from a non-activity context.
         */
        fun createIntent(context: Context, params: MyWebViewParams): Intent =
            Intent(context, MyWebViewActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("url", params.url)
                putExtra("title", params.title)
                putExtra("is_quiz_or_assessment", params.isQuizOrAssessment)
                putExtra("url_type", params.urlType)
            }
    }

    lateinit var webView: WebView
    private lateinit var myWebViewParams: MyWebViewParams
    /**
     * Page request waiting on the runtime permission outcome; answered in grantOrDenyPermissions
     * or denied in onRequestPermissionsResult.
     */
    private var pendingPermissionRequest: PermissionRequest? = null

    @Inject
    lateinit var toolbarColorUseCase: ToolbarColorUseCase

    @Inject
    lateinit var statusBarColorUseCase: StatusBarColorUseCase

    @Inject
    lateinit var cookiesUseCase: CookiesUseCase

    @Inject
    lateinit var zentalioDrawable: ZentalioDrawable

    @Inject
    lateinit var mySharedPreferences: MySharedPreferences

    @Inject
    lateinit var mimeTypeUseCase: MimeTypeUseCase

    @Inject
    lateinit var sanitizeUserAgentUseCase: SanitizeUserAgentUseCase

    @Inject
    lateinit var screenNavigation: ScreenNavigation

    @Inject
    lateinit var analytics: MyAnalytics

    /**
     * Created at the end of onCreate; if a file chooser request arrives before then, the
     * runCatching in onShowFileChooser answers the page with null.
     */
    private lateinit var handleFileChooser: AcquireFile

    /**
     * Each lazy value builds its object through MyWebViewDependencies with its own index and casts
     * the result, so a wrong index fails with ClassCastException on first access.
     */
    val lazyViewState = lazy { MyWebViewDependencies(this, 0)() as View }
    val lazyToolbarState = lazy { MyWebViewDependencies(this, 1)() as TitleView }
    /**
     * The view model factory is built the same way, with index 2.
     */
    private val viewModel by viewModels<MyWebViewViewModel>(factoryProducer = { MyWebViewDependencies(this, 2)() as ViewModelProvider.Factory })

    val lazyLoadingState = lazy { MyWebViewDependencies(this, 3)() as ToolbarView }
    val lazyHeaderState = lazy { MyWebViewDependencies(this, 4)() as StatusBarView }

    private var hasLoadedParams = false
    /**
     * Set when connectivity drops, so only a drop followed by a reconnect reloads the page, not
     * every connected notification.
     */
    private var networkWasLost = false

    /**
     * Back button visibility follows the value last stored by isWifiConnected.
     */
    override fun shouldShowBackButton(): Boolean = wifiConnected

    override fun onDataChanged() {
        viewModel.viewCommands.value = MyWebViewViewModel.ViewCommand.Exit
    }

    public override fun finishWithOk() {
        // Steps back in WebView history when possible, otherwise closes the screen; both go
        // through viewCommands so the observer carries them out.
        val viewCommand = if (webView.canGoBack()) MyWebViewViewModel.ViewCommand.GoBack else MyWebViewViewModel.ViewCommand.Exit
        viewModel.viewCommands.value = viewCommand
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_dynamic_webview)
        // Params must be loaded before viewModel.onInit below, and the WebView callbacks also read
        // myWebViewParams.
        loadParamsFromIntent(intent)

        webView = findViewById<WebView>(R.id.activity_dynamic_webview)!!
        val loadingLayout = findViewById<ConstraintLayout>(R.id.loading)!!

        webView.settings.apply {
            @SuppressLint("SetJavaScriptEnabled")
            javaScriptEnabled = true
            domStorageEnabled = true
            // The default user agent is passed through SanitizeUserAgentUseCase before any page
            // loads.
            userAgentString = sanitizeUserAgentUseCase(userAgentString)
        }

        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // In quiz or assessment mode only the URL from the intent starts normally; any
                // other page start is stopped and the WebView goes back one entry. Outside that
                // mode every page starts normally.
                if (myWebViewParams.url == url) {
                    super.onPageStarted(view, url, favicon)
                } else if (myWebViewParams.isQuizOrAssessment) {
                    webView.stopLoading()
                    webView.goBack()
                } else {
                    super.onPageStarted(view, url, favicon)
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // The view model decides: true keeps the WebView from loading the URL itself,
                // false lets it load.
                return viewModel.handleRedirectUrl(request.url.toString(), screenNavigation)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Hides the loading overlay after each finished page.
                loadingLayout.visibility = View.GONE
            }
        }

        webView.webChromeClient = object : WebChromeClient() {
            override fun onPermissionRequest(request: PermissionRequest?) {
                pendingPermissionRequest = request
                // When the skip_requesting_permissions preference is true, the request is kept but
                // neither granted nor denied here.
                if (mySharedPreferences.getPreferences().getBoolean("skip_requesting_permissions", false)) return

                // Example: CAMERA granted and the other two missing gives a two-element array;
                // with all three granted, the request is answered at once.
                val permissions = mediaPermissions.filter { permission ->
                    ContextCompat.checkSelfPermission(this@MyWebViewActivity, permission) != PackageManager.PERMISSION_GRANTED
                }.toTypedArray()
                if (permissions.isEmpty()) {
                    grantOrDenyPermissions(request)
                } else {
                    // If any missing permission needs a rationale, a dialog is shown instead of
                    // the system prompt, and its OK button passes the full missing list to
                    // DialogClickListener.
                    permissions.forEach { permission ->
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this@MyWebViewActivity, permission)) {
                            val builder: AlertDialog.Builder = AlertDialog.Builder(this@MyWebViewActivity)
                            builder.setMessage(getString(R.string.request_permissions_rationale_dialog_title_1))
                                .setPositiveButton(
                                    getString(R.string.ok),
                                    DialogClickListener(2, this@MyWebViewActivity, permissions)
                                )
                                .setNegativeButton(getString(R.string.cancel), null)
                            builder.create().show()
                            return
                        }
                    }
                    // Request code 1053 is the one matched in onRequestPermissionsResult.
                    ActivityCompat.requestPermissions(
                        this@MyWebViewActivity,
                        permissions,
                        1053
                    )
                }
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: WebChromeClient.FileChooserParams?
            ): Boolean {
                val mimeTypeToUse = fileChooserParams?.acceptTypes?.joinToString(", ")
                // Returning true commits to answering filePathCallback: AcquireFile.handleResult
                // does, or null here when the chooser cannot be launched.
                runCatching { handleFileChooser.launchFileChooser(mimeTypeUseCase.mimeTypeFor(mimeTypeToUse), filePathCallback) }
                    .onFailure { filePathCallback?.onReceiveValue(null) }
                return true
            }
        }

        val jsBridgeResultListener = JsBridgeResultListener(0)
        // Page scripts reach MyJavascriptInterface under the global name bma, and its results go
        // to JsBridgeResultListener.
        webView.addJavascriptInterface(MyJavascriptInterface(jsBridgeResultListener), "bma")

        viewModel.onInit(myWebViewParams)

        // Both observers are bound to this activity's lifecycle, so they only receive values while
        // it is at least started.
        viewModel.viewCommands.observe(this, MyWebViewObserver(this, 1))
        viewModel.viewState.observe(this, MyWebViewObserver(this, 0))

        handleFileChooser = AcquireFile(this)
    }

    private fun grantOrDenyPermissions(request: PermissionRequest?) {
        request?.let {
            // Grants only when every requested resource has its runtime permission: video needs
            // CAMERA and audio needs RECORD_AUDIO, and any other resource type denies the whole
            // request. Example: video plus audio with only CAMERA granted is denied.
            if (request.resources.all { permission ->
                    when (permission) {
                        PermissionRequest.RESOURCE_VIDEO_CAPTURE -> ContextCompat.checkSelfPermission(this@MyWebViewActivity, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                        PermissionRequest.RESOURCE_AUDIO_CAPTURE -> ContextCompat.checkSelfPermission(this@MyWebViewActivity, android.Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
                        else -> false
                    }
                }
            ) {
                request.grant(request.resources)
            } else {
                request.deny()
            }
        }
    }

    private fun loadParamsFromIntent(intent: Intent) {
        // Missing extras fall back to an empty URL and title, false for quiz mode and
        // CommunityAccessUrl for the URL type.
        val url = intent.getStringExtra("url").orEmpty()
        val title = intent.getStringExtra("title").orEmpty()
        val isQuizOrAssessment =
            intent.getBooleanExtra("is_quiz_or_assessment", false)
        val urlType = intent.getParcelableExtra<UrlType>("url_type")
            ?: UrlType.CommunityAccessUrl
        myWebViewParams = MyWebViewParams(
            title = title,
            url = url,
            urlType = urlType,
            isQuizOrAssessment = isQuizOrAssessment
        )
        hasLoadedParams = true
    }

    fun loadUrl(url: String?) {
        // A null URL returns without sending a command.
        viewModel.viewCommands.value = MyWebViewViewModel.ViewCommand.LoadUrl(url ?: return)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent replaces the params and starts the view model again with them, so this
        // instance can open another URL.
        loadParamsFromIntent(intent)
        viewModel.onInit(myWebViewParams)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1053 -> {
                // Every requested permission must be granted; an empty result, which Android gives
                // when the prompt is interrupted, counts as a refusal.
                if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    grantOrDenyPermissions(pendingPermissionRequest)
                } else {
                    // The page's request is denied and cleared, then a dialog offers settings,
                    // don't show again, or not now; not now only dismisses it.
                    pendingPermissionRequest?.deny()
                    pendingPermissionRequest = null
                    val builder: AlertDialog.Builder = AlertDialog.Builder(this)
                    builder.setMessage(getString(R.string.request_permissions_rationale_dialog_title_2))
                        .setPositiveButton(
                            getString(R.string.go_to_settings),
                            MyWebViewDialogClickListener(this, 1)
                        )
                        .setNegativeButton(
                            getString(R.string.dont_show_again),
                            MyWebViewDialogClickListener(this, 0)
                        )
                        .setNeutralButton(getString(R.string.not_now), null)
                    builder.create().show()
                }
            }

            else -> return
        }
    }

    override fun isWifiConnected(wifiConnected: Boolean) {
        this.wifiConnected = wifiConnected
    }

    override fun onNetworkConnectionChanged(connected: Boolean) {
        // Example: a disconnect then a connect calls onNetworkReconnected once; connected
        // notifications without an earlier loss do nothing.
        if (connected) {
            if (networkWasLost) {
                networkWasLost = false
                onNetworkReconnected()
            }
        } else {
            onNetworkDisconnected()
        }
    }

    private fun onNetworkDisconnected() {
        networkWasLost = true
    }

    /** The page is loaded again, with fresh cookies, once the connection is back. */
    private fun onNetworkReconnected() {
        // onInit runs again with the current params, as it does on first creation.
        viewModel.onInit(myWebViewParams)
    }

    fun trackScreenView(name: String) {
        analytics.trackScreen(name, Properties())
    }

    fun showErrorMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded; AcquireFile checks the request code itself.
        handleFileChooser.handleResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the last cached file copy when the activity is destroyed.
        handleFileChooser.deleteTempFile()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back within the WebView history goes through the view model; the system back only runs
        // when there is no history left.
        if (webView.canGoBack()) {
            viewModel.viewCommands.value = MyWebViewViewModel.ViewCommand.GoBack
        } else {
            @Suppress("DEPRECATION")
            super.onBackPressed()
        }
    }
}
