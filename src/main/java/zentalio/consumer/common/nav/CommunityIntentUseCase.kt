package zentalio.consumer.common.nav

import androidx.compose.runtime.internal.StabilityInferred

import javax.inject.Inject

import zentalio.consumer.common.flags.IsBrandedUseCase

/**
 * Only isBrandedUseCase is kept as a property; libraryIntentUseCase is a plain constructor
 * parameter.
 */
@StabilityInferred(parameters = 0)
class CommunityIntentUseCase @Inject constructor(
    private val isBrandedUseCase: IsBrandedUseCase,
    libraryIntentUseCase: LibraryIntentUseCase
)
