package zentalio.consumer.common.network.welcome

/**
 * The welcome screen and its carousel.
 */
interface WelcomeService
