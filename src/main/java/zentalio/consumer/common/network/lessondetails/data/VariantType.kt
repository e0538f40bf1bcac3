package zentalio.consumer.common.network.lessondetails.data

import com.squareup.moshi.Json

/**
 * Which rendition of a media file a variant is.
 */
enum class VariantType {
    @Json(name = "original_file") ORIGINAL_FILE,
    @Json(name = "mp4_video_file") MP4_VIDEO_FILE,
    @Json(name = "hd_mp4_video_file") HD_MP4_VIDEO_FILE,
    @Json(name = "hd_mp4_video_file_4k") HD_MP4_VIDEO_FILE_4K,
}
