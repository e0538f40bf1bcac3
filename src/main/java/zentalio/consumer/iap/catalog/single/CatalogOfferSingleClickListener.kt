/*
 * Maps a click on the offer screen to a view-model action chosen by kind. Buy and restore call the
 * view model directly. Terms and privacy are queued on viewModel.commands, which the command
 * observer turns into external-URL navigation.
 */
package zentalio.consumer.iap.catalog.single

import android.view.View

class CatalogOfferSingleClickListener(
    private val view: CatalogOfferSingleView,
    // 0 buy, 1 restore, 2 terms of service, anything else privacy policy
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        with(view) {
            when (kind) {
                0 -> {
                    viewModel.onBuyBtnClicked(act = hostActivity)
                }

                1 -> {
                    viewModel.onRestoreBtnClicked()
                }

                2 -> viewModel.commands.addEvents(listOf(CatalogOfferSingleViewModel.ViewCommand.OnTermsOfServiceClicked))
                else -> viewModel.commands.addEvents(listOf(CatalogOfferSingleViewModel.ViewCommand.OnPrivacyPolicyClicked))
            }
        }
    }
}
