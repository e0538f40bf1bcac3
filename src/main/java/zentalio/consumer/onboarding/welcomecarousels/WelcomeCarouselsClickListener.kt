package zentalio.consumer.onboarding.welcomecarousels

import android.view.View
import zentalio.kajabiapp.databinding.WelcomeCarouselsContentBinding

/** The carousels' button: Next moves on a page; on the last page it closes the carousels. */
class WelcomeCarouselsClickListener(
    private val activity: WelcomeCarouselsActivity,
    private val binding: WelcomeCarouselsContentBinding,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (binding.viewPager.currentItem == (binding.viewPager.adapter?.itemCount ?: 0) - 1) activity.finish()
        else activity.viewModel.commandEvent.value = WelcomeCarouselsViewModel.ViewCommand.ShowNextCarousel
    }
}
