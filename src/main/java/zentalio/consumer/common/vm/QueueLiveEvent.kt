package zentalio.consumer.common.vm

import androidx.lifecycle.MutableLiveData
import java.util.LinkedList
import java.util.Queue
import zentalio.consumer.announcements.ChangeDispatcher
import zentalio.consumer.iap.catalog.single.CatalogOfferSingleCommandObserver
import androidx.lifecycle.LifecycleOwner

class QueueLiveEvent<T>(): MutableLiveData<Queue<T>>() {


    /**
     * All items are posted together; a non-null queue is appended in place, otherwise a new
     * LinkedList holds the items.
     */
    fun addEvents(events: List<T>) {
        val queue = value ?: LinkedList<T>()
        queue.addAll(events)
        postValue(queue)
    }

    /**
     * The observer is wrapped in a ChangeDispatcher rather than registered directly.
     */
    fun observerIn(owner: LifecycleOwner, observer: CatalogOfferSingleCommandObserver) {
        super.observe(owner, ChangeDispatcher(observer, 1))
    }

}
