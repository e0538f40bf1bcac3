/*
 * Handles a launch from a home-screen shortcut and then closes at once. It reads a JSON string
 * extra and parses it as a string map. When the map has a URL, it stores the URL, site id, product
 * id and product flag in shared preferences along with click and reload flags, then makes the
 * matching site current if the database has it. Parse and lookup failures are swallowed or logged,
 * so a bad payload does not stop the navigation step. It opens the Launch destination only when it
 * is the task root.
 */
package zentalio.consumer.whitescreen.shortcut

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import java.lang.reflect.Type
import javax.inject.Inject
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.kajabiapp.R
import zentalio.kajabiapp.datamodels.dbmodels.Site
import zentalio.kajabiapp.misc.Constants
import zentalio.kajabiapp.misc.MyApplication
import zentalio.kajabiapp.misc.SiteUtilities
import zentalio.kajabiapp.persistence.SynchronousDBWrapper
import zentalio.kajabiapp.utilities.GsonUtilities
import zentalio.kajabiapp.utilities.StringUtilities

@AndroidEntryPoint
class ShortcutActivity : Hilt_ShortcutActivity() {

    private val viewModel: ShortcutViewModel by viewModels()

    @Inject lateinit var screenNavigation: ScreenNavigation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.empty_layout)
        MyApplication.getInstance().reloadSiteInfo()
        val intent: Intent = this.intent

        // Shortcut payload: a JSON string extra, falling back to the extras bundle
        var additionalData: String? = null
        var found = false
        try {
            additionalData = intent.getStringExtra("pb_xtra_data_key")
            found = !StringUtilities.isNullOrEmpty(additionalData)
        } catch (e: Exception) {
        }
        // The second attempt reads the same key through the extras bundle; a missing bundle throws
        // on !!, is caught, and leaves the payload null.
        if (!found) {
            additionalData = try {
                val extra = intent.extras!!.getString("pb_xtra_data_key")
                if (StringUtilities.isNullOrEmpty(extra)) null else extra
            } catch (e: Exception) {
                null
            }
        }

        val dbWrapper: SynchronousDBWrapper = viewModel.dbWrapper
        if (!additionalData.isNullOrEmpty()) {
            try {
                val type: Type = Constants.MAP_TYPE_TOKEN.type
                // Malformed JSON gives null here; the cast below then throws, and the outer catch
                // logs it.
                val parsed: Any? = try {
                    GsonUtilities.gson.fromJson<Any>(additionalData, type)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                @Suppress("UNCHECKED_CAST")
                val map = parsed as Map<String?, String?>
                if (map.isNotEmpty()) {
                    val url = map["url"]
                    if (!url.isNullOrEmpty()) {
                        val productId = map["productId"]
                        val communityId = map["communityId"]
                        val siteId = map["siteId"]
                        // parseBoolean is true only for "true", ignoring case; a missing or other
                        // value gives false.
                        val isProduct = java.lang.Boolean.parseBoolean(map["isProduct"])
                        val sharedPrefs = viewModel.sharedPrefs
                        // The flags and target are written before the site lookup, so they are
                        // kept even when no site matches the id.
                        sharedPrefs.putBoolean("sp_shortcut_click", true)
                        sharedPrefs.putString("sp_shortcut_url", url)
                        sharedPrefs.putString("sp_shortcut_siteid", siteId)
                        sharedPrefs.putString("sp_shortcut_pId", productId)
                        sharedPrefs.putBoolean("sp_shortcut_isPro", isProduct)
                        sharedPrefs.putBoolean("reload_sites", true)
                        // A missing or non-numeric siteId leaves id at 0, which is then looked up
                        // like any other id.
                        var id = 0L
                        try {
                            id = java.lang.Long.parseLong(siteId)
                        } catch (e: NumberFormatException) {
                        }
                        val site: Site? = dbWrapper.getSite(id)
                        if (site != null) {
                            SiteUtilities.selectSite(site, dbWrapper)
                        }
                    }
                }
            } catch (e: Exception) {
                Logger.logErrorReport(throwable = e)
            }
        }

        // When other activities sit below this one in the task, finishing is enough to reveal
        // them; only a fresh task needs the Launch screen started.
        if (!isTaskRoot) {
            finish()
        } else {
            screenNavigation.navigate(ScreenNavigation.Destination.Launch)
            finish()
        }
    }
}
