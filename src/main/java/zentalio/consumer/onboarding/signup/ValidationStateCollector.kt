package zentalio.consumer.onboarding.signup

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each form validation result to the matching view state.
 */
internal class ValidationStateCollector(private val model: SignUpViewModel) : FlowCollector<Boolean> {
    /**
     * Uses value rather than postValue, so it must be called on the main thread.
     */
    override suspend fun emit(value: Boolean) {
        if (value) {
            model.viewState.value = SignUpViewModel.ViewState.ValidInput
        } else {
            model.viewState.value = SignUpViewModel.ViewState.InvalidInput
        }
    }
}
