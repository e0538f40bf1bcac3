package zentalio.consumer.iap.catalog.single

import javax.inject.Inject
import zentalio.consumer.common.network.sdui.ScreenWidgetProductType

class ShouldNavigateToCommunityUseCase @Inject constructor() {
    /** A community product opens the community after an enrollment; anything else the course. */
    operator fun invoke(productType: ScreenWidgetProductType?): Boolean = productType == ScreenWidgetProductType.COMMUNITY
}
