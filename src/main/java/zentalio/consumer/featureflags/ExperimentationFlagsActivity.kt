/*
 * Screen that lists every ExperimentationFlag in a RecyclerView and sets up its toolbar through a
 * view model. onCreate inflates the binding, attaches the adapter and then observes the view
 * model's state. Only the ConfigureToolbar state has an effect, and the configureToolbar call made
 * after observation starts is what produces it.
 */
package zentalio.consumer.featureflags

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import zentalio.consumer.common.flags.ExperimentationFlag
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.ui.toolbar.ToolbarView
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel
import zentalio.consumer.common.ui.toolbar.setupToolbar
import zentalio.kajabiapp.databinding.ActivityExperimentationFlagsBinding

@AndroidEntryPoint
class ExperimentationFlagsActivity : Hilt_ExperimentationFlagsActivity() {

    val toolbarViewModel by viewModels<ToolbarViewModel>()
    private val experimentationFlagsViewModel by viewModels<ExperimentationFlagsViewModel>()

    @Inject
    lateinit var screenNavigation: ScreenNavigation
    lateinit var toolbar: ToolbarView

    private lateinit var binding: ActivityExperimentationFlagsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExperimentationFlagsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The adapter receives an array of all enum entries in declaration order.
        val adapter = ExperimentationFlagsAdapter(
            ExperimentationFlag.entries.toTypedArray(),
            ExperimentationFlagsAdapter.ExperimentationFlagClickEvent { }
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        // Observation is bound to this activity's lifecycle, and every state other than
        // ConfigureToolbar is ignored.
        experimentationFlagsViewModel.viewState.observe(this) { state ->
            when (state) {
                is ExperimentationFlagsViewModel.ViewState.ConfigureToolbar -> binding.toolbarContainer.setupToolbar(
                    activity = this,
                    screenNavigation = screenNavigation,
                    configuration = state.configuration
                )

                else -> Unit
            }
        }

        // This must come after the observer is registered so the resulting state is handled.
        // screenNavigation is already injected once super.onCreate has returned.
        experimentationFlagsViewModel.configureToolbar(screenNavigation)
    }

    companion object
}
