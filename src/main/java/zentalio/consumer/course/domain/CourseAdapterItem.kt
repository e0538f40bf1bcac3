/*
 * Two row kinds for a course list: a titled header with a pill, or a module.
 */
package zentalio.consumer.course.domain

sealed class CourseAdapterItem {
    data class PostCategory(val postCategory: PostCategoryDomain) : CourseAdapterItem()
    data class Header(val title: String, val roundedEdgeLayout: RoundedEdgeLayout) :
        CourseAdapterItem()
}
