package zentalio.consumer.library.coaching.resources.upload.viewable.network

/**
 * Metadata of files uploaded through tus.
 */
interface ViewableTusService
