/*
 * Forwards each change of an observed value to a view model, a fragment or a network resource,
 * picking the branch from the selector fixed at construction. Some branches ignore the value and
 * only post a refresh or details-changed command. Others pass it on as an Int, a queue of commands
 * or a Resource. The target and the value are cast without checks, so a type that does not match
 * the selector throws when the change arrives.
 */
package zentalio.consumer.announcements

import androidx.lifecycle.Observer
import zentalio.consumer.coursedetails.CourseDetailsViewModel
import zentalio.consumer.iap.catalog.single.CatalogOfferSingleCommandObserver
import zentalio.consumer.iap.catalog.single.CatalogOfferSingleViewModel
import zentalio.consumer.library.coaching.agenda.AgendaViewModel
import zentalio.consumer.library.coaching.resources.ResourcesViewModel
import zentalio.consumer.library.courses.CoursesViewModel
import zentalio.consumer.moduledetails.ModuleDetailsViewModel
import zentalio.kajabiapp.datamodels.dbmodels.Post
import zentalio.kajabiapp.fragments.v3fragments.SearchFragment
import zentalio.kajabiapp.networking.core.NetworkBoundResource
import zentalio.kajabiapp.networking.core.Resource
import java.util.Queue

/** Observer that hands each changed value to the handler chosen by [selector]. */
class ChangeDispatcher(
  val handlerTarget: Any?, val selector: Int
  ): Observer<Any?> {

  /**
   * Selectors 0, 2 and 6 ignore tm. A null tm fails the non-null casts in branches 1 and 7. It
   * passes through as Int? in branches 3 to 5, and it reaches the NetworkBoundResource handler
   * unchanged for every other selector, negatives included.
   */
  override fun onChanged(tm: Any?) {
    when (selector) {
      0 -> {
        val detailsViewModel = this.handlerTarget as AnnouncementsViewModel
        detailsViewModel.commands.postValue(AnnouncementsViewModel.ViewCommand.OnDetailsChanged)
      }
      1 -> {
        val observer = this.handlerTarget as CatalogOfferSingleCommandObserver
        val queue = tm as Queue<*>
        // Drains the queued commands in order.
        while (!queue.isEmpty()) {
          // The emptiness check keeps remove() from throwing. An element that is not a ViewCommand
          // throws partway through, and the later elements stay in the queue.
          observer.onChanged(queue.remove() as CatalogOfferSingleViewModel.ViewCommand)
        }
      }
      2 -> {
        val detailsViewModel = this.handlerTarget as CourseDetailsViewModel
        detailsViewModel.commands.postValue(CourseDetailsViewModel.ViewCommand.Refresh)
      }
      3 -> AgendaViewModel.onCountChanged(this.handlerTarget as AgendaViewModel,
          tm as Int?)
      4 -> ResourcesViewModel.onDeleted(this.handlerTarget as ResourcesViewModel,
          tm as Int?)
      5 -> CoursesViewModel.onDetailsChanged(
          this.handlerTarget as CoursesViewModel, tm as Int?)
      6 -> {
        val detailsViewModel = this.handlerTarget as ModuleDetailsViewModel
        detailsViewModel.viewCommands.postValue(ModuleDetailsViewModel.ViewCommand.Refresh)
      }
      7 -> {
        val fragment = this.handlerTarget as SearchFragment
        val resource = tm as Resource<*>
        when (resource.status) {
          // LOADING only turns mini loading on. SUCCESS and ERROR both turn it off and show
          // whatever list the resource holds, which may be null.
          Resource.Status.LOADING -> fragment.showMiniLoading(true)
          Resource.Status.SUCCESS -> {
            fragment.showMiniLoading(false)
            fragment.showResults(resource.data as List<Post>?)
          }
          Resource.Status.ERROR -> {
            fragment.showMiniLoading(false)
            fragment.showResults(resource.data as List<Post>?)
          }
        }
      }
      else -> NetworkBoundResource.onInitialCacheLoaded(
          this.handlerTarget as NetworkBoundResource<*, *>, tm)
    }
  }
}
