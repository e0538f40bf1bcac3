package zentalio.consumer.common.flags

import javax.inject.Inject
import zentalio.consumer.common.resource.ResourceProvider
import zentalio.kajabiapp.R

/**
 * A branded (white-label) build names its one site in R.string.wl_site_id; the consumer build
 * leaves it without a positive id.
 */
class IsBrandedUseCase @Inject constructor(
    private val resourceProvider: ResourceProvider
) {
    operator fun invoke(): Boolean =
        runCatching { resourceProvider.getStringById(R.string.wl_site_id).toLong() > 0 }.getOrDefault(false)
}
