/*
 * An injectable class with no members, built without dependencies.
 */
package zentalio.consumer.nativecommunity.feed.domain

import javax.inject.Inject

class ReactionEmojiUseCase @Inject constructor()
