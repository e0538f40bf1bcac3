package zentalio.consumer.common.nav

import javax.inject.Inject

/**
 * Declares no members; it is only passed to the navigation classes.
 */
class LibraryIntentUseCase @Inject constructor()
