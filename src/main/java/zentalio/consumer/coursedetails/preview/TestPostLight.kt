package zentalio.consumer.coursedetails.preview

import zentalio.consumer.common.network.lessondetails.data.PublishedState

/** Lesson list entries for previews: the published state they share. */
object TestPostLight {
    @JvmField val publishedState = PublishedState.PUBLISHED
}
