/*
 * Holds two lesson fixtures, each built by a new supplier on first read and then reused.
 */
package zentalio.consumer.moduledetails.preview

object TestLastPlayedLessonDomain {

    val firstLastPlayedLesson by lazy {
        LastPlayedLessonDomainTestFixtureSupplier().provideTestData1()
    }

    val secondLastPlayedLesson by lazy {
        LastPlayedLessonDomainTestFixtureSupplier().provideTestData2()
    }
}
