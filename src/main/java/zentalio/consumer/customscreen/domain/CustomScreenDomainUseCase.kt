/*
 * Builds a custom screen's widget list on the IO dispatcher. It fetches the raw widgets for a
 * screen id, converts each one through the widget use case, and drops non-product widgets when the
 * feature flag is set. Callers can use load with a screen type, which passes the id on to invoke.
 */
package zentalio.consumer.customscreen.domain

import javax.inject.Inject
import zentalio.consumer.sdui.common.repo.ScreensRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CustomScreenDomainUseCase @Inject constructor(
    private val screensRepository: ScreensRepository,
    private val customScreenWidgetUseCase: CustomScreenWidgetUseCase,
    private val featureFlags: FeatureFlags
) {
    /**
     * The only branch is Custom, so each load call passes its id to invoke.
     */
    suspend fun load(type: ScreenType): CustomScreenDomain = when (type) {
        is ScreenType.Custom -> invoke(type.id)
    }

    /**
     * The fetch, the conversion and the flag check all run on Dispatchers.IO, and the widgets keep
     * the repository's order.
     */
    suspend operator fun invoke(screenId: Long): CustomScreenDomain = withContext(Dispatchers.IO) {
        CustomScreenDomain(
            items = screensRepository.getScreenWidgets(screenId).data
                .map { customScreenWidgetUseCase(it) }
                .run {
                    // When the flag is on, only product widgets are shown
                    if (featureFlags.isProductsOnlyEnabled()) {
                        // For example, three widgets with one Products widget give a one-item
                        // list, and no Products widgets give an empty list.
                        filterIsInstance<CustomScreenWidget.Products>()
                    } else {
                        this
                    }
                }
        )
    }
}
