package zentalio.consumer.lessondetails.preview

import zentalio.consumer.library.coaching.resources.main.ResourcesDispatchLambda

internal object TestBeginButtonDomain {
    /**
     * Computed on first access and then cached for later reads.
     */
    internal val beginButtonLazy = lazy(ResourcesDispatchLambda(26))
}
