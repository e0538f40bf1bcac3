/*
 * Fixed course responses for previews. Each one pairs a CourseResponse with modules taken from
 * TestModuleDetailsResponse. @JvmField exposes each value to Java as a plain static field.
 */
package zentalio.consumer.coursedetails.preview

import zentalio.consumer.common.ui.image.TestingImage
import zentalio.consumer.coursedetails.repo.CourseDetailsResponse
import zentalio.consumer.coursedetails.repo.CourseResponse
import zentalio.consumer.moduledetails.preview.TestModuleDetailsResponse

/** Course responses for previews, each a course with some of TestModuleDetailsResponse's modules. */
object TestCourseDetailsResponse {
    /**
     * Has no modules, so the course gets no progress and no upgrade section, and its screen shows
     * only a single divider under the title.
     */
    @JvmField val firstCourse = CourseDetailsResponse(CourseResponse(1, "Course without modules"), emptyList())
    /**
     * The only sample with an image and a description, so it exercises the header picture and the
     * read more path.
     */
    @JvmField val secondCourse = CourseDetailsResponse(
        CourseResponse(2, "Course with an image and a description", TestingImage.firstSampleUrl, "A description for the sample course."),
        listOf(TestModuleDetailsResponse.firstModuleDetails, TestModuleDetailsResponse.secondModuleDetails),
    )
    /**
     * Built around the dripped sample module.
     */
    @JvmField val thirdCourse = CourseDetailsResponse(CourseResponse(3, "Course with a dripped module"), listOf(TestModuleDetailsResponse.thirdModuleDetails))
    @JvmField val fourthCourse = CourseDetailsResponse(CourseResponse(4, "Course with posts"), listOf(TestModuleDetailsResponse.fourthModuleDetails))
    @JvmField val fifthCourse = CourseDetailsResponse(CourseResponse(5, "Course with a sub-category"), listOf(TestModuleDetailsResponse.fifthModuleDetails))
}
