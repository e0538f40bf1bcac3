package zentalio.consumer.community

/**
 * Where a link tapped in the community goes: Zoom and mail links leave the app, community links
 * open in their own web screen, everything else stays in this web view.
 */
enum class UrlType {
    ZOOM,
    EMAIL,
    COMMUNITY,
    ZENTALIO
}
