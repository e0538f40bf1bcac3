package zentalio.consumer.common.network.coursedetails

/**
 * A course with its modules and lessons.
 */
interface CourseDetailsService
