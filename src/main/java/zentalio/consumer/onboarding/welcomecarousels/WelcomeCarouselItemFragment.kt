/*
 * Shows one carousel image filling the page. Pages are built through newInstance, which stores the
 * image URL in the fragment arguments for onCreateView to read back.
 */
package zentalio.consumer.onboarding.welcomecarousels

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import zentalio.consumer.common.ui.image.LoadImageUseCase

/**
 * One carousel page: its image, filling the page.
 */
class WelcomeCarouselItemFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ImageView(inflater.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.FIT_CENTER
            // requireArguments throws if the fragment was built without arguments. Reading the URL
            // from the Bundle, not a field, lets a fragment that the system recreates still find
            // it.
            LoadImageUseCase().load(requireArguments().getString(ARG_ASSET_URL), this)
        }

    companion object {
        private const val ARG_ASSET_URL = "asset_url"

        fun newInstance(assetUrl: String) = WelcomeCarouselItemFragment().apply {
            arguments = bundleOf(ARG_ASSET_URL to assetUrl)
        }
    }
}
