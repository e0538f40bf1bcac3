package zentalio.consumer.common.nav


import javax.inject.Inject

import zentalio.consumer.common.flags.IsBrandedUseCase

/**
 * Injectable class that keeps the branding-flag use case as a private property; the library intent
 * use case is only a constructor parameter.
 */
class CommunityIntentUseCase @Inject constructor(
    private val isBrandedUseCase: IsBrandedUseCase,
    libraryIntentUseCase: LibraryIntentUseCase
)
