/*
 * Hosts ModuleFragment in a generic layout and passes it the launching intent's post category and
 * product ids as arguments. It also configures the shared toolbar: onCreate sends a
 * ConfigureToolbar state through ModuleActivityViewModel's LiveData, and the observer applies it
 * to ToolbarViewModel.
 */
package zentalio.consumer.module

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel
import zentalio.consumer.common.ui.toolbar.configurations.ConfigurationHome
import zentalio.kajabiapp.R
import zentalio.kajabiapp.databinding.ActivityGenericBinding

@AndroidEntryPoint
class ModuleActivity : Hilt_ModuleActivity() {

    lateinit var binding: ActivityGenericBinding

    val viewModel: ModuleActivityViewModel by viewModels()

    val toolbarViewModel: ToolbarViewModel by viewModels()

    @Inject
    lateinit var screenNavigation: ScreenNavigation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGenericBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra yields 0 for either id, and that value is passed on unchanged.
        val postCategoryId = intent.getLongExtra("post_category_id", 0)
        val productId = intent.getLongExtra("product_id", 0)

        val fragment = ModuleFragment().apply {
            arguments = bundleOf(
                "post_category_id" to postCategoryId,
                "product_id" to productId,
            )
        }

        supportFragmentManager.commit {
            replace(R.id.main_content, fragment, "")
        }

        // postValue only schedules the update, and LiveData delivers its latest value to an
        // observer once that observer is active, so the observer registered below still receives
        // this state.
        viewModel.viewState.postValue(
            ModuleActivityViewModel.ViewState.ConfigureToolbar(
                ConfigurationHome(
                    navigation = screenNavigation
                )
            )
        )

        // Every ConfigureToolbar emission replaces the toolbar configuration.
        viewModel.viewState.observe(this) { state ->
            when (state) {
                is ModuleActivityViewModel.ViewState.ConfigureToolbar ->
                    toolbarViewModel.setConfiguration(state.configuration)
            }
        }
    }

    companion object
}
