/*
 * Sets the button label as pages change: with three pages, position 2 gives get_started and 0 or 1
 * give next, through the view model's live data.
 */
package zentalio.consumer.onboarding.welcomecarousels

import androidx.viewpager2.widget.ViewPager2
import zentalio.kajabiapp.R

class WelcomeCarouselsPageCallback(
    private val activity: WelcomeCarouselsActivity,
    private val adapter: WelcomeCarouselItemFragmentAdapter
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        activity.viewModel.buttonTextLiveData.value = if (position == adapter.itemCount - 1) R.string.get_started else R.string.next
    }
}
