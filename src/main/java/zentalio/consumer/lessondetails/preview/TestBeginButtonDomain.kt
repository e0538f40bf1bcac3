/*
 * Preview sample data: a lazily built list of two begin-button entries, each pairing a label with
 * a sample link.
 */
package zentalio.consumer.lessondetails.preview

import zentalio.consumer.lessondetails.domain.BeginButtonDomain

internal object TestBeginButtonDomain {
    @JvmField internal val beginButtonLazy = lazy {
        listOf(
            BeginButtonDomain("Begin Quiz", "https://courses.example/quiz_url"),
            BeginButtonDomain("Begin Assessment", "https://courses.example/assessment_url"),
        )
    }
}
