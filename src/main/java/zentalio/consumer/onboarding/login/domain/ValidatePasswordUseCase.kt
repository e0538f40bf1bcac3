package zentalio.consumer.onboarding.login.domain

/**
 * Holds no state or constructor parameters, so instances are interchangeable.
 */
class ValidatePasswordUseCase {}
