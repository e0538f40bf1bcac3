package zentalio.consumer.common.media.video.pieces

/** Title and poster shown for a video before and while it plays. */
class MediaAlbumInfo {
    var title: String? = null
    var posterImageUrl: String? = null
}
