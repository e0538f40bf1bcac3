/*
 * Fetches server-driven screen data through two network services, adding the current site id where
 * the widget request needs it.
 */
package zentalio.consumer.sdui.common.repo

import javax.inject.Inject
import zentalio.consumer.common.network.sdui.DynamicScreensResponse
import zentalio.consumer.common.network.sdui.ScreenWidgetsResponse
import zentalio.consumer.common.network.sdui.ScreenWidgetsService
import zentalio.consumer.common.network.sdui.ScreensService
import zentalio.consumer.common.site.access.SiteIdUseCase

/**
 * The app-builder screens of the selected site and the widgets of each.
 */
class ScreensRepository @Inject constructor(
    private val screensService: ScreensService,
    private val screenWidgetsService: ScreenWidgetsService,
    private val siteIdUseCase: SiteIdUseCase,
) {
    /**
     * The screen list is requested with no arguments, so no site id is passed from here.
     */
    suspend fun getDynamicScreens(): DynamicScreensResponse = screensService.getDynamicScreens()

    /**
     * The site id is read anew on each call, so widgets always come from the site selected at call
     * time.
     */
    suspend fun getScreenWidgets(screenId: Long): ScreenWidgetsResponse =
        screenWidgetsService.getScreenWidgets(siteIdUseCase.getSiteId(), screenId)
}
