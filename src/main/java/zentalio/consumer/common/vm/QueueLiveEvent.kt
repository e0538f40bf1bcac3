package zentalio.consumer.common.vm

import androidx.lifecycle.MutableLiveData
import java.util.LinkedList
import java.util.Queue
import zentalio.consumer.announcements.ChangeDispatcher
import zentalio.consumer.iap.catalog.single.CatalogOfferSingleCommandObserver
import zentalio.consumer.iap.catalog.single.CatalogOfferSingleFragment

class QueueLiveEvent<T>(): MutableLiveData<Queue<T>>() {


    /**
     * Each item is posted separately; a non-null queue is appended in place, otherwise a new
     * LinkedList holds the item.
     */
    fun addEvents(events: List<T>) {
        for (item in events) {
            postValue(
                value?.apply { add(item) } ?: let { LinkedList<T>().apply { add(item) } }
            )
        }
    }

    /**
     * The observer is wrapped in a ChangeDispatcher rather than registered directly.
     */
    fun observerIn(owner: CatalogOfferSingleFragment, observer: CatalogOfferSingleCommandObserver) {
        super.observe(owner, ChangeDispatcher(observer, 1))
    }

}
