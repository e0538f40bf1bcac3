/*
 * Builds a single observer lambda for both streams. View commands move the pager one page with a
 * smooth scroll or finish the activity, and any other value is read as a string resource id for
 * the button.
 */
package zentalio.consumer.onboarding.welcomecarousels

import zentalio.kajabiapp.databinding.WelcomeCarouselsContentBinding

// Handles both view commands and button text resource ids.
fun WelcomeCarouselsContentBinding.uiObserver(activity: WelcomeCarouselsActivity): (Any?) -> Unit {
    return {
        when (it) {
            is WelcomeCarouselsViewModel.ViewCommand -> {
                when (it) {
                    WelcomeCarouselsViewModel.ViewCommand.ShowNextCarousel -> {
                        viewPager.setCurrentItem(viewPager.currentItem + 1, true)
                    }
                    WelcomeCarouselsViewModel.ViewCommand.ShowPreviousCarousel -> {
                        viewPager.setCurrentItem(viewPager.currentItem - 1, true)
                    }

                    WelcomeCarouselsViewModel.ViewCommand.Exit -> activity.finish()
                }
            }
            else -> {
                // Only Int resource ids are expected in this branch, and any other non-command
                // value would fail the cast.
                button.text = activity.getString(it as Int)
            }
        }
    }
}
