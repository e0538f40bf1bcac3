package zentalio.consumer.common.network.uploader

/**
 * Upload settings for media files.
 */
interface UploaderMediaService
