package zentalio.consumer.onboarding.signup

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/**
 * Collects the combined validation flow, logging failures of the flow.
 */
internal suspend fun SignUpViewModel.collectValidation(
    combinedFlow: Flow<Boolean>
) {
    // catch only sees upstream failures; an exception thrown inside the collector still
    // propagates.
    combinedFlow
        .catch { e ->
            logCombineFailure(e)
        }
        .collect(ValidationStateCollector(this))
}
