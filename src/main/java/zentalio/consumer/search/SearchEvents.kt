/*
 * Groups the search screen's lesson-click and query-change callbacks.
 */
package zentalio.consumer.search

data class SearchEvents(
    val onLessonClicked: (Long, String?, String?) -> Unit,
    val onSearchQueryChanged: (String) -> Unit,
) {
    /**
     * Every handler here does nothing.
     */
    constructor() : this(
        onSearchQueryChanged = {},
        onLessonClicked = {_, _, _ ->}
    )
}
