package zentalio.consumer.community.domain

import javax.inject.Inject

/**
 * Held by the community view model, which builds the final community URL itself.
 */
class FinalCommunityUrlUseCase @Inject constructor()
