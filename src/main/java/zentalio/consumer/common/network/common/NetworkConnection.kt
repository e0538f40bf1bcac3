package zentalio.consumer.common.network.common

/**
 * Whether the device currently has a working connection.
 */
enum class NetworkConnection {
    CONNECTED,
    DISCONNECTED,
}
