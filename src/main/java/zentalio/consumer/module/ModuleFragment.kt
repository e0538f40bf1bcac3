/*
 * Shows one course module as a list of lessons. On view creation it reads a category id and a
 * product id from its arguments and asks the view model to load, unless a successful state is
 * already held. It then observes the view model's state and one-shot commands for the life of the
 * view. Lesson clicks from the adapter become a ShowPost command, carrying the product id from the
 * current state.
 */
package zentalio.consumer.module

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.network.lessondetails.data.PostType
import zentalio.consumer.common.network.lessondetails.data.PublishedState
import zentalio.consumer.module.ModuleFragmentViewModel.ViewCommand
import zentalio.consumer.module.ModuleFragmentViewModel.ViewState
import zentalio.kajabiapp.databinding.FragmentModuleBinding
import zentalio.kajabiapp.utilities.SharedPrefs

@AndroidEntryPoint
class ModuleFragment @Inject constructor(
) : Hilt_ModuleFragment(), ModuleAdapter.OnLessonClickListener {

    /**
     * Argument keys. Both values are read with getLong, so callers must store them as Longs.
     */
    companion object {
        const val ARG_PARAM1 = "post_category_id"
        const val ARG_PARAM2 = "product_id"
    }

    private val viewModel: ModuleFragmentViewModel by viewModels()

    var binding: FragmentModuleBinding? = null

    @Inject
    lateinit var sp: SharedPrefs

    @Inject
    lateinit var screenNavigation: ScreenNavigation

    lateinit var moduleAdapter: ModuleAdapter

    /**
     * Builds the command from the state currently held, without waiting for a new load.
     */
    override fun onLessonClick(postId: Long, postType: PostType, publishedState: PublishedState) {
        var productId: Long? = null
        // productId stays null unless a Success state is already held, such as when a lesson is
        // clicked before the load is posted.
        if (viewModel.viewState.value is ViewState.Success) {
            productId = (viewModel.viewState.value as ViewState.Success).productId
        }
        viewModel.viewCommand.value = ViewCommand.ShowPost(productId, postId, postType, publishedState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val moduleBinding = FragmentModuleBinding.inflate(inflater, container, false)
        binding = moduleBinding
        return moduleBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle.getLong returns 0 for a missing key, so these are null only when there is no
        // arguments bundle at all.
        val postCategoryId = arguments?.getLong(ARG_PARAM1)
        val productId = arguments?.getLong(ARG_PARAM2)
        // Skipped once the view model already holds a successful load. The first successful load
        // removes the category from the cache, so a later call posts Empty.
        if (viewModel.viewState.value !is ViewState.Success) {
            viewModel.loadModule(postCategoryId, productId)
        }

        // Each emission builds a new ModuleFragmentCallback from this fragment and an index (0 for
        // state, 1 for commands) and applies it to the value. Observing with viewLifecycleOwner
        // drops both observers when the view is destroyed.
        viewModel.viewState.observe(viewLifecycleOwner) { ModuleFragmentCallback(this, 0)(it) }
        viewModel.viewCommand.observe(viewLifecycleOwner) { ModuleFragmentCallback(this, 1)(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not held; any use of binding after this point
        // must handle null.
        binding = null
    }
}
