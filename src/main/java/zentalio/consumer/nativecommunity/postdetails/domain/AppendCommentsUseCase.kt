/*
 * Declares an injectable class that has no members and no body.
 */
package zentalio.consumer.nativecommunity.postdetails.domain

import javax.inject.Inject

class AppendCommentsUseCase @Inject constructor()
