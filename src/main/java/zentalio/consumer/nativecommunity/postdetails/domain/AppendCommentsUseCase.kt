package zentalio.consumer.nativecommunity.postdetails.domain

/**
 * Declares no members or behavior.
 */
class AppendCommentsUseCase
