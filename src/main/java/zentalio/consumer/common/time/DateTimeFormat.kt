package zentalio.consumer.common.time

/** Date-time patterns: the server's UTC timestamps and the month/day/year shown to users. */
enum class DateTimeFormat(val value: String) {
    UTC("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
    MDY_TIME("MM/dd/yyyy hh:mm a")
}
