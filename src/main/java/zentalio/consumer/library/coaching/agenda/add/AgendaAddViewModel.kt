package zentalio.consumer.library.coaching.agenda.add

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.site.access.SiteIdUseCase
import zentalio.consumer.common.vm.SingleLiveEvent
import zentalio.consumer.library.coaching.common.domain.CoachingSession
import zentalio.consumer.library.coaching.repo.CoachingRepository
import zentalio.consumer.library.coaching.repo.DetailsChangedUseCase
import zentalio.kajabiapp.R

@HiltViewModel
class AgendaAddViewModel @Inject constructor(
    private val coachingRepository: CoachingRepository,
    private val siteIdUseCase: SiteIdUseCase,
    private val detailsChangedUseCase: DetailsChangedUseCase,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    /** Set once the item is saved. */
    val saved = SingleLiveEvent<Unit>()
    val showError = SingleLiveEvent<Int>()

    /** A blank title is not sent. */
    fun onSave(coachingSession: CoachingSession, title: String) {
        if (title.isBlank()) return
        viewModelScope.launch(dispatcher) {
            runCatching {
                coachingRepository.addAgendaItem(siteIdUseCase.getSiteId(), coachingSession, title.trim())
            }.onSuccess {
                detailsChangedUseCase.notifyDetailsChanged()
                saved.postValue(Unit)
            }.onFailure {
                Logger.logErrorReport("Failed to add agenda item [$it]")
                showError.postValue(R.string.something_went_wrong)
            }
        }
    }
}
