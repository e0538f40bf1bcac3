/*
 * Delivers values from the module fragment's view model to the fragment. A kind of 0 casts each
 * value to a ViewState; any other kind casts it to a ViewCommand, so a value of the other type
 * throws ClassCastException. A Success state builds a fresh ModuleAdapter, stores it on the
 * fragment and fills it with items and colours. ShowPost writes product and post ids to
 * preferences and then navigates to lesson details. ConfigureToolbar and Exit do nothing.
 */
package zentalio.consumer.module

import android.content.Context
import androidx.core.content.ContextCompat
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.lessondetails.domain.LessonDetailsBundle
import zentalio.kajabiapp.R
import zentalio.kajabiapp.misc.MyApplication

/**
 * Callback for module fragment -- requests and state updates
 */
class ModuleFragmentCallback(
    private val fragment: ModuleFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when(kind) {
            0 -> {
                val it = p1 as ModuleFragmentViewModel.ViewState
                when (it) {
                    ModuleFragmentViewModel.ViewState.Empty -> {
                        // Empty ends the whole host activity, not just this fragment.
                        fragment.requireActivity().finish()
                    }

                    is ModuleFragmentViewModel.ViewState.ConfigureToolbar -> Unit

                    is ModuleFragmentViewModel.ViewState.Success -> {
                        val items = it.moduleAdapterItems
                        val indicatorColor = it.primaryColor

                        // Requires the fragment's view to exist: a null binding throws
                        // NullPointerException, so this must run only between view creation and
                        // destruction.
                        val binding = fragment.binding!!
                        val context: Context = fragment.requireContext()
                        binding.recyclerView.apply {
                            // A new adapter replaces any earlier one on every Success, and it is
                            // stored on the fragment so the lines below and the fragment's later
                            // calls reach the same instance.
                            adapter = ModuleAdapter().also {
                                // Starts with the same -100 no-colour sentinel tested below, so a
                                // state without a colour leaves it at -100.
                                it.indicatorColor = -100
                                it.defaultColor = -1
                                it.items = emptyList()
                                it.defaultColor = ContextCompat.getColor(context, R.color.zentalioBlue)
                                fragment.moduleAdapter = it
                                it.clickListener = fragment
                            }
                        }

                        fragment.moduleAdapter.items = items
                        fragment.moduleAdapter.notifyDataSetChanged()

                        // -100 means no indicator color was provided
                        if (indicatorColor != null && indicatorColor.toInt() != -100) {
                            // Only reached for a real colour, and it needs a second
                            // notifyDataSetChanged because the items were already bound with the
                            // sentinel.
                            fragment.moduleAdapter.indicatorColor = indicatorColor.toInt()
                            fragment.moduleAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }

            else -> {
                when (val it = p1 as ModuleFragmentViewModel.ViewCommand) {
                    ModuleFragmentViewModel.ViewCommand.Exit -> {
                        // No-op
                    }

                    is ModuleFragmentViewModel.ViewCommand.ShowPost -> {
                        // A missing product id becomes 0, and that 0 is what gets saved and passed
                        // to the lesson screen.
                        val productId = it.productId ?: 0L
                        MyApplication.setLastViewedProductId(productId)

                        // These three preference writes happen before navigating, under the keys
                        // used here.
                        fragment.sp.putLong("first_product_id", productId)
                        fragment.sp.putLong("first_url", it.postId)
                        fragment.sp.putString("kproduct_type", it.postType.serverName)

                        fragment.screenNavigation.navigate(
                            ScreenNavigation.Destination.LessonDetails(
                                LessonDetailsBundle(
                                    productId,
                                    it.postId,
                                    it.postType,
                                    it.publishedState,
                                )
                            )
                        )
                    }
                }
            }
        }
    }
}
