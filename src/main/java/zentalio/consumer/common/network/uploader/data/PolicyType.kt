package zentalio.consumer.common.network.uploader.data

/**
 * What an upload is for; the key is the upload policy the server signs.
 */
enum class PolicyType(val key: String) {
    COMMUNITY_RESOURCE_IMAGE("community_resource_image"),
    COMMUNITY_RESOURCE_VIDEO("community_resource_video"),
    COMMUNITY_RESOURCE_AUDIO("community_resource_audio"),
    COMMUNITY_RESOURCE_DOCUMENT("community_resource_document"),
}
