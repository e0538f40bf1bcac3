/*
 * Feeds the carousel pager: each position becomes a fresh image page for that carousel's asset
 * URL.
 */
package zentalio.consumer.onboarding.welcomecarousels

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import zentalio.consumer.onboarding.welcomecarousels.domain.WelcomeCarouselDomain

/**
 * One page per carousel, in the order given.
 */
class WelcomeCarouselItemFragmentAdapter(
    activity: FragmentActivity,
    private val welcomeCarousels: List<WelcomeCarouselDomain>,
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = welcomeCarousels.size

    /**
     * The position indexes the list directly; the pager only asks for positions below
     * getItemCount.
     */
    override fun createFragment(position: Int): Fragment =
        WelcomeCarouselItemFragment.newInstance(welcomeCarousels[position].assetUrl)
}
