/*
 * An Android test screen lets a developer fire API requests by hand and read their outcomes as a
 * running text log. A spinner lists request labels, and choosing one stores its position and calls
 * runSelectedTest, which dispatches to a view model. Only three labels start a request; the rest
 * append a "Not run here" line. Each view model's LiveData is observed and routed through
 * ApiResultHandler, which reports back through logSuccess, logFail or logError. All output flows
 * through appendOutput into one shared StringBuilder that is mirrored into binding.tvMain, so
 * binding must exist before any output call.
 */
package zentalio.consumer.test

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.activity.viewModels
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import zentalio.kajabiapp.databinding.TestActivityBinding
import zentalio.kajabiapp.misc.MyApplication
import zentalio.kajabiapp.misc.SelectedSiteSingleton
import zentalio.kajabiapp.persistence.daointerfaces.SiteDao
import zentalio.kajabiapp.viewmodels.apiviewmodels.AuthenticationViewModel
import zentalio.kajabiapp.viewmodels.apiviewmodels.MiscViewModel
import zentalio.kajabiapp.viewmodels.apiviewmodels.PostsViewModel
import zentalio.kajabiapp.viewmodels.apiviewmodels.ProductsViewModel
import zentalio.kajabiapp.viewmodels.apiviewmodels.SitesViewModel
import zentalio.kajabiapp.viewmodels.apiviewmodels.UpdatesViewModel

@AndroidEntryPoint
class TestActivity : Hilt_TestActivity() {
    /**
     * Each view model is scoped to this activity through viewModels(), so it and its LiveData
     * outlive configuration changes.
     */
    private val sitesViewModel: SitesViewModel by viewModels()
    private val productsViewModel: ProductsViewModel by viewModels()
    private val postsViewModel: PostsViewModel by viewModels()
    private val authenticationViewModel: AuthenticationViewModel by viewModels()
    private val updatesViewModel: UpdatesViewModel by viewModels()
    private val miscViewModel: MiscViewModel by viewModels()

    /**
     * Assigned first thing in onCreate; clearOutput or appendOutput called earlier would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: TestActivityBinding

    @Inject
    lateinit var siteDao: SiteDao

    private var testCredential: String = ""

    @Inject
    lateinit var gson: Gson

    /**
     * Index into adapter; the spinner listener sets it just before runSelectedTest reads it.
     */
    private var selectedPosition = 0

    /**
     * These are internal so code elsewhere in the module can write them; onCreate resets them to
     * -1 to mean no id yet.
     */
    internal var lastSiteId: Long = 0
    internal var lastProductId: Long = 0
    internal var lastPostId: Long = 0
    internal var lastCommentId: Long = 0

    private lateinit var adapter: ArrayAdapter<String>
    /**
     * Null until clearOutput or appendOutput first runs, and then it holds the whole log shown on
     * screen.
     */
    private var outputBuffer: StringBuilder? = null
    private var requestCode = 123

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = TestActivityBinding.inflate(layoutInflater)

        setContentView(binding.root)

        MyApplication.getInstance()

        testCredential = "elpmaxe.tset@resu"

        // With no other write, get_site sends -1 as the site id.
        lastSiteId = -1
        lastProductId = -1
        lastPostId = -1
        lastCommentId = -1

        // The order of these labels sets the spinner positions, and runSelectedTest matches them
        // by exact text, so renaming one sends it to the else branch.
        val strings = ArrayList<String>()

        strings.add("get_version")
        strings.add("get_magiclink")
        strings.add("auth_magiclink")

        strings.add("get_sites")
        strings.add("get_site")

        strings.add("get_products")
        strings.add("get_product")

        strings.add("get_posts")
        strings.add("get_post")

        strings.add("get_comments")
        strings.add("get_comment")

        strings.add("get_announcements")

        strings.add("insertOneItemTest")

        adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, strings)
        val toolbarBinding = binding.appBarTest
        // The on-screen button simply performs the back action.
        binding.button.setOnClickListener { onBackPressed() }
        setSupportActionBar(toolbarBinding.collapsibleToolbar)
        val appBarLayout: AppBarLayout = toolbarBinding.root
        // Fully collapsed means the offset equals minus the scroll range, which is cached on the
        // first callback. For example, a range of 300 and an offset of -300 sum to 0 and set
        // isCollapsed; any other offset clears it.
        appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener{
            var totalScrollRange = -1
            var isCollapsed = false

            override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
                if (totalScrollRange == -1) {
                    totalScrollRange = appBarLayout.totalScrollRange
                }
                if (totalScrollRange + i == 0) {
                    isCollapsed = true
                } else if (isCollapsed) {
                    isCollapsed = false
                }
            }
        })
        val spinner: Spinner = binding.spinner
        // Starts the log empty before the first selection can append to it.
        clearOutput()
        spinner.adapter = adapter
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Choosing an item sends its request; its result handler writes the outcome below.
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                selectedPosition = i
                runSelectedTest()
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }
        // Selecting position 0 normally triggers onItemSelected, so get_version runs on start. The
        // observers registered below still get its result, because LiveData delivers its latest
        // value to an active observer.
        spinner.setSelection(0)
        // Each handler id picks the result type ApiResultHandler reads; it logs under the matching
        // ApiTests tag.
        miscViewModel.versionResult.observe(this) { t ->
            ApiResultHandler(
                this,
                ApiResultHandler.VERSION
            ).invoke(t)
        }
        updatesViewModel.updatesSummary.observe(this) { t ->
            ApiResultHandler(
                this,
                ApiResultHandler.ANNOUNCEMENTS
            ).invoke(t)
        }
        updatesViewModel.productUpdates.observe(this) { t ->
            ApiResultHandler(
                this,
                ApiResultHandler.PRODUCT_UPDATES
            ).invoke(t)
        }
        sitesViewModel.siteSummary.observe(this) { t ->
            ApiResultHandler(
                this,
                ApiResultHandler.SITE
            ).invoke(t)
        }
        sitesViewModel.sites.observe(this) { t ->
            ApiResultHandler(
                this,
                ApiResultHandler.SITES
            ).invoke(t)
        }
        productsViewModel.productDetailsResult.observe(this) { t ->
            ApiResultHandler(
                this,
                ApiResultHandler.PRODUCT
            ).invoke(t)
        }
        productsViewModel.productsResult.observe(this) { t ->
            ApiResultHandler(
                this,
                ApiResultHandler.PRODUCTS
            ).invoke(t)
        }
        postsViewModel.postFetchResult.observe(this) { t ->
            ApiResultHandler(
                this,
                ApiResultHandler.POST
            ).invoke(t)
        }
        postsViewModel.postsRefreshResult.observe(this) { t ->
            ApiResultHandler(
                this,
                ApiResultHandler.POSTS
            ).invoke(t)
        }
        postsViewModel.commentResult.observe(this) { t ->
            ApiResultHandler(
                this,
                ApiResultHandler.COMMENT
            ).invoke(t)
        }
        // The extra posts result is reported under the COMMENTS handler id.
        postsViewModel.postsExtraResultG.observe(this) { t ->
            ApiResultHandler(
                this,
                ApiResultHandler.COMMENTS
            ).invoke(t)
        }
    }

    /** Sends the request of the selected label with the selected site's token; the ids come from earlier results. */
    private fun runSelectedTest() {
        // The singleton is read on each call, so every request uses the currently selected site's
        // token and email.
        val site = SelectedSiteSingleton.instance
        when (adapter.getItem(selectedPosition)) {
            "get_version" -> miscViewModel.fetchVersion(null)
            "get_sites" -> sitesViewModel.loadSites(site.bearerToken, site.associatedEmail, true)
            "get_site" -> sitesViewModel.loadSite(site.bearerToken, site.associatedEmail, lastSiteId, false, true)
            else -> appendOutput("Not run here: " + adapter.getItem(selectedPosition))
        }
    }

    /**
     * ApiTests.fromTag turns the handler's tag into the label written in the log line.
     */
    fun logSuccess(tag: Int) {
        appendOutput("SUCCESS HIT VIA " + ApiTests.fromTag(tag))
    }

    fun logFail(tag: Int) {
        appendOutput("FAIL HIT VIA " + ApiTests.fromTag(tag))
    }

    fun logError(tag: Int) {
        appendOutput("Error HIT VIA " + ApiTests.fromTag(tag))
    }

    /**
     * Creates the buffer lazily so logging works even if clearOutput has not run.
     */
    fun appendOutput(text: String) {
        if (outputBuffer == null) {
            outputBuffer = StringBuilder()
        }
        // trimIndent drops the blank first and last lines and strips the shared indent, so text
        // "A" adds "\nA\n" and consecutive entries end up separated by a blank line. If text spans
        // several lines, its unindented lines make the common indent 0, so the template's spaces
        // stay.
        val updatedText = """
            
            ${text}
            
            """.trimIndent()
        outputBuffer!!.append(updatedText)
        // The whole buffer is re-rendered on each append, so the cost grows with the length of the
        // log.
        binding.tvMain.text = outputBuffer.toString()
    }

    /**
     * Replaces the buffer rather than clearing it, and the next appendOutput builds on the new
     * one.
     */
    fun clearOutput() {
        outputBuffer = StringBuilder()
        val output = ""
        binding.tvMain.text = output
    }

    companion object
}
