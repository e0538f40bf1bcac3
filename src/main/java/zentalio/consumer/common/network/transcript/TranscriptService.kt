package zentalio.consumer.common.network.transcript

/**
 * Media transcripts.
 */
interface TranscriptService
