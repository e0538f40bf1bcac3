/*
 * The settings screen of a branded app. Hilt fills the @Inject fields during super.onCreate, so
 * they are ready for the rest of onCreate. onCreate sets Compose content inside the toolbar layout
 * and then observes the settings view model's commands with a ViewCommandHandler bound to this
 * activity.
 */
package zentalio.consumer.settings.branded

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.persistence.UserAuthInfo
import zentalio.consumer.common.site.access.SiteEmailUseCase
import zentalio.consumer.common.ui.compose.ActivityOrFragment
import zentalio.consumer.common.ui.compose.ToolbarContentLayout
import zentalio.consumer.common.ui.dialog.DialogUseCase
import zentalio.consumer.common.ui.toast.ToastUseCase
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel
import zentalio.consumer.settings.branded.domain.VersionUseCase
import zentalio.kajabiapp.R

@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity() {

    /**
     * This holds the Lazy itself rather than delegating, so readers go through .value. The first
     * .value, at the latest the observe call in onCreate, creates the view model.
     */
    internal val viewModel = viewModels<SettingsViewModel>()
    val toolbarViewModel: ToolbarViewModel by viewModels()

    /** The open delete-account dialog, so its cancel button can dismiss it. */
    var dialog: AlertDialog? = null

    @Inject
    lateinit var screenNavigation: ScreenNavigation

    @Inject
    lateinit var dialogUseCase: DialogUseCase

    @Inject
    lateinit var toastUseCase: ToastUseCase

    @Inject
    lateinit var userAuthInfo: UserAuthInfo

    @Inject
    lateinit var versionUseCase: VersionUseCase

    @Inject
    lateinit var siteEmailUseCase: SiteEmailUseCase

    /**
     * Built when the activity is constructed, wrapping this activity for the toolbar layout.
     */
    private val toolbarContentLayout = ToolbarContentLayout(ActivityOrFragment.AppActivity(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs inside this call, so the lateinit fields are usable only after it
        // returns.
        super.onCreate(savedInstanceState)
        setContent {
            toolbarContentLayout.composeToolbar(toolbarViewModel) {
                SettingsActivityOnCreateContent(this)
            }
        }
        // The observer is tied to this activity's lifecycle, so commands arrive only while it is
        // at least started, and observation ends on destroy.
        viewModel.value.commandEvent.observe(this, ViewCommandHandler(this))
    }

    companion object {
        /** This screen is the settings of a branded (single-site) app. */
        const val branded = true
        val exitAnimation = R.anim.slide_out_to_right
    }
}
