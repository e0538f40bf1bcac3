package zentalio.kajabiapp.fragments.v3fragments.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import javax.inject.Inject

/**
 * Publishes the results of one-off requests (such as push registration) in [liveData].
 */
class SimpleLiveDataUseCase @Inject constructor() {

    @JvmField
    val liveData = MediatorLiveData<Any?>()

    fun <S> addSource(source: LiveData<S>, observer: Observer<in S>) = liveData.addSource(source, observer)

    fun removeSource(source: LiveData<*>) = liveData.removeSource(source)
}
