package zentalio.consumer.common.network.comments

/**
 * Lesson comments.
 */
interface CommentsService
