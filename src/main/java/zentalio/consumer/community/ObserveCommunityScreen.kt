package zentalio.consumer.community

import zentalio.consumer.common.cookies.UrlType

/**
 * Starts the screen: shows loading, then fetches the cookies and builds the community URL.
 */
fun observeCommunityScreen(viewModel: CommunityViewModel, redirectType: UrlType) {
    viewModel.viewState.value = CommunityViewModel.ViewState.Loading
    viewModel.onInit(redirectType)
}
