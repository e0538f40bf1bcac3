package zentalio.consumer.onboarding.login.domain

class ValidateEmailUseCase {

    /**
     * The empty companion object allows extensions declared on ValidateEmailUseCase.Companion.
     */
    companion object
}
