package zentalio.consumer.videoplayer

/** What the video player's streaming mode is chosen from: the network in use and the device's memory. */
object StreamingModeDetector {
    enum class NetworkType { WIFI, MOBILE, OFFLINE, UNKNOWN }

    enum class DevicePerformance { LOW_END, HIGH_END }
}
