/*
 * Forwards every emitted value to the view model as a Refresh command, ignoring the number itself.
 */
package zentalio.consumer.coursedetails

import zentalio.consumer.coursedetails.CourseDetailsViewModel.ViewCommand
import kotlinx.coroutines.flow.FlowCollector

internal class CourseDetailsRefreshCollector(private val proxy: CourseDetailsViewModel) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        proxy.commands.postValue(ViewCommand.Refresh)
    }
}
