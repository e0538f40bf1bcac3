package zentalio.consumer.nativecommunity.feed.domain

import zentalio.consumer.comments.domain.FriendlyTimeDifferenceUseCase
import zentalio.consumer.common.resource.ResourceProvider
import zentalio.consumer.nativecommunity.common.domain.IsVideoUseCase

/**
 * Holds only its five injected collaborators; this class declares no methods of its own.
 */
class ChannelPostsDomainUseCase(
    val friendlyTimeDifferenceUseCase: FriendlyTimeDifferenceUseCase,
    val resourceProvider: ResourceProvider,
    val validReactionEmojisUseCase: ValidReactionEmojisUseCase,
    val hasReactionsUseCase: HasReactionsUseCase,
    val isVideoUseCase: IsVideoUseCase
)
