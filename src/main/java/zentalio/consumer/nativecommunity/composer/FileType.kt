package zentalio.consumer.nativecommunity.composer

/**
 * The kinds of file a reply can attach; each has its own size limit, picker and upload bucket.
 */
enum class FileType {
    Image,
    Video,
    Audio,
    Document
}
