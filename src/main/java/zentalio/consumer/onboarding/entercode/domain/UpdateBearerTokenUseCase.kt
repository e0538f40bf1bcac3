package zentalio.consumer.onboarding.entercode.domain

/**
 * Declares no members, so every instance carries no state or behaviour.
 */
class UpdateBearerTokenUseCase
