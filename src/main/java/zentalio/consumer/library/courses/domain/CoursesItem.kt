package zentalio.consumer.library.courses.domain

/**
 * A row of the courses tab.
 */
sealed class CoursesItem {
    /** The course opened last, shown first. */
    data class RecentlyViewed(val product: ProductDomain) : CoursesItem()
    data class Course(val product: ProductDomain) : CoursesItem()
}
