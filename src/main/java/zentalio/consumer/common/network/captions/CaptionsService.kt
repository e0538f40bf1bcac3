package zentalio.consumer.common.network.captions

/**
 * Video captions.
 */
interface CaptionsService
