/*
 * Opens the scheduling URL in the in-app web view, titled with the localized schedule string; it
 * matches the cancel action except for the title.
 */
package zentalio.consumer.library.coaching.action

import javax.inject.Inject
import zentalio.consumer.common.cookies.UrlType
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.resource.ResourceProvider
import zentalio.consumer.mywebview.MyWebViewParams
import zentalio.kajabiapp.R

internal class ScheduleSessionUseCase @Inject constructor (private val res: ResourceProvider) {
    operator fun invoke(
        screenNavigation: ScreenNavigation,
        url: String,
        urlType: UrlType
    ) {
        // The URL type is passed through unchanged for the web view to use.
        val params = MyWebViewParams(
            res.getStringById(R.string.schedule),
            url,
            urlType,
            false
        )
        screenNavigation.navigate(ScreenNavigation.Destination.MyWebView(params))
    }
}
