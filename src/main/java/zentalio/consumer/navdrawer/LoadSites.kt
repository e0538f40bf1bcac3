/*
 * Loads the site list, from storage or by a server refresh, turns it into drawer data through the
 * use case and posts it as the view state; onLoaded runs whether this succeeds or fails.
 */
package zentalio.consumer.navdrawer

import zentalio.consumer.navdrawer.NavDrawerViewModel.ViewState

internal suspend fun NavDrawerViewModel.loadSites(refresh: Boolean, onLoaded: () -> Unit) {

    runCatching {

        if (!refresh) {
            siteRepository.localDataSource.getSiteInfoList()
        } else {
            siteRepository.getSitesFromServerAndStoreInDb(null)
        }
            .let { sites -> navDrawerDomainUseCase(sites) }

    }.onSuccess { domain ->
        _viewState.postValue(ViewState.Success(domain))
    }.onFailure { e ->
        _viewState.postValue(ViewState.Error(e.message ?: "Unknown error"))
        // The Error state is posted first, so a successful rebuild from stored sites can replace
        // it.
        reloadSites()
    }.also { onLoaded() }
}
