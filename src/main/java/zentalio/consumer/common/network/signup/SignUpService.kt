package zentalio.consumer.common.network.signup

/**
 * Creating a member account.
 */
interface SignUpService
