package zentalio.consumer.common.media.video

import androidx.compose.runtime.DisposableEffectResult
import androidx.mediarouter.media.MediaRouter

/** Forwards cast route selection changes to the video screen's events. */
class MediaRouteCallback(private val events: MediaVideoScreenEvents) : MediaRouter.Callback() {
    override fun onRouteSelected(router: MediaRouter, route: MediaRouter.RouteInfo, reason: Int) {
        events.onRouteSelected()
    }

    override fun onRouteUnselected(router: MediaRouter, route: MediaRouter.RouteInfo, reason: Int) {
        events.onRouteUnselected()
    }
}

/** Unregisters [callback] from [router] when the effect leaves the composition. */
class MediaRouterDisposable(
    private val router: MediaRouter,
    private val callback: MediaRouter.Callback,
) : DisposableEffectResult {
    override fun dispose() {
        router.removeCallback(callback)
    }
}
