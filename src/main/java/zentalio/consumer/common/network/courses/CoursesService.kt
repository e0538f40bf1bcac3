package zentalio.consumer.common.network.courses

/**
 * The member's courses.
 */
interface CoursesService
