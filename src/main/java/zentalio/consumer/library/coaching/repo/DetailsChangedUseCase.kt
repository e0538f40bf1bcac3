package zentalio.consumer.library.coaching.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Tells open screens that a lesson or session changed elsewhere, so they reload. Each change
 * emits a new count; the value itself means nothing.
 */
@Singleton
class DetailsChangedUseCase @Inject constructor() {
    private val changes = AtomicInteger()
    private val _detailsChanged = MutableLiveData<Int>()
    val detailsChanged: LiveData<Int> get() = _detailsChanged

    /** Safe from any thread. */
    fun notifyDetailsChanged() {
        _detailsChanged.postValue(changes.incrementAndGet())
    }
}
