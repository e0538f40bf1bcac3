package zentalio.consumer.common.site.access

import javax.inject.Inject

/**
 * Declares no members; PrimaryColorAsIntUseCase only holds it.
 */
class PrimaryColorAsHexUseCase @Inject constructor()
