/*
 * Shows the onboarding carousel pages in a pager and closes once they run out or fail to load.
 * onCreate binds the layout, subscribes to the view model's state, command and button-text
 * streams, and then asks it to fetch the carousels. A Success state builds the adapter, page
 * callback, indicator and button, and an Empty state finishes the activity. The button and the
 * page callback reach the pager and the label only through the view model's live data.
 */
package zentalio.consumer.onboarding.welcomecarousels

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import zentalio.consumer.onboarding.welcomecarousels.domain.WelcomeCarouselDomain
import zentalio.kajabiapp.databinding.ActivityWelcomeCarouselsBinding
import zentalio.kajabiapp.utilities.DisplayManagerUtilities
import javax.inject.Inject

@AndroidEntryPoint
class WelcomeCarouselsActivity : Hilt_WelcomeCarouselsActivity() {
    val viewModel: WelcomeCarouselsViewModel by viewModels()

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, WelcomeCarouselsActivity::class.java)
        }
    }

    @Inject
    lateinit var displayManagerUtilities: DisplayManagerUtilities

    internal lateinit var binding: ActivityWelcomeCarouselsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWelcomeCarouselsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Commands and button text share one observer, which tells the two apart by the value's
        // type.
        viewModel.viewStateLiveData.observe(this, ::render)
        viewModel.commandEvent.observe(this, binding.welcomeCarouselsContent.uiObserver(this))
        viewModel.buttonTextLiveData.observe(this, binding.welcomeCarouselsContent.uiObserver(this))

        viewModel.getWelcomeCarousels()
    }

    private fun render(viewState: WelcomeCarouselsViewModel.ViewState) {
        when (viewState) {
            is WelcomeCarouselsViewModel.ViewState.Success -> setUpUI(viewState.welcomeCarousels)
            WelcomeCarouselsViewModel.ViewState.Empty -> finish()
        }
    }

    private fun setUpUI(welcomeCarousels: List<WelcomeCarouselDomain>) {
        // The loading view is hidden only on success; on Empty the activity finishes instead.
        binding.welcomeCarouselsLoading.root.visibility = View.GONE
        with(binding.welcomeCarouselsContent) {
            val carouselAdapter = WelcomeCarouselItemFragmentAdapter(this@WelcomeCarouselsActivity, welcomeCarousels)
            viewPager.adapter = carouselAdapter
            viewPager.registerOnPageChangeCallback(
                WelcomeCarouselsPageCallback(this@WelcomeCarouselsActivity, carouselAdapter)
            )
            indicator.setViewPager(viewPager)
            // Next moves on a page; on the last page the button closes the carousels.
            button.setOnClickListener {
                // With three pages, currentItem 2 equals itemCount - 1, so the activity finishes;
                // at 0 or 1 a ShowNextCarousel command goes out, and the shared observer turns it
                // into a one-page step.
                if (viewPager.currentItem == carouselAdapter.itemCount - 1) finish()
                else viewModel.commandEvent.value = WelcomeCarouselsViewModel.ViewCommand.ShowNextCarousel
            }
        }
    }
}
