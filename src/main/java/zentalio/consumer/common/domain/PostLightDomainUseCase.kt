package zentalio.consumer.common.domain

/**
 * Has no body, constructor parameters or state.
 */
class PostLightDomainUseCase
