package zentalio.consumer.moduledetails.preview

import app.preview.PreviewFixtureSupplier
import zentalio.consumer.coursedetails.domain.LastPlayedLessonDomain

/** The last played lessons the previews show: an audio lesson, then a video lesson. */
class LastPlayedLessonDomainTestFixtureSupplier {
    fun provideTestData1() = PreviewFixtureSupplier(1).invoke() as LastPlayedLessonDomain

    fun provideTestData2() = PreviewFixtureSupplier(2).invoke() as LastPlayedLessonDomain
}
