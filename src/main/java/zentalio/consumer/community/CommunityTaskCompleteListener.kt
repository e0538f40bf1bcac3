/*
 * Turns JavaScript bridge callbacks into calls on three Kotlin callbacks chosen by the caller.
 * Type 7310 carries a JSON string, which is only parsed and logged. Type 7321 carries a map whose
 * "type" entry chooses the handler and whose "data" entry holds that handler's payload. Any parse
 * or cast failure in either branch is logged and not thrown.
 */
package zentalio.consumer.community

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import zentalio.consumer.common.logging.Logger
import zentalio.kajabiapp.utilities.OnTaskCompleteListener
import org.json.JSONObject

/**
 * Consumes communities onTaskComplete callbacks and makes them datatypes friendly.
 */
class CommunityTaskCompleteListener(
    private val onCommunitiesLoaded: () -> Unit,
    private val onCommunitiesSelfTargetHosts: (List<String>) -> Unit,
    private val onAddCalendarEvent: (CalendarEvent) -> Unit,
) : OnTaskCompleteListener {

    /**
     * Type codes other than 7310 and 7321 fall through both branches and are ignored without
     * logging.
     */
    override fun onTaskComplete(data: Any?, type: Int) {
        // Raw js data
        if (type == 7310) {
            try {
                // If data is not a String, or the JSON lacks a "type" string or a "data" array,
                // this throws and the catch below logs it.
                val jsonObject = JSONObject(data as String)
                Logger.logInfo("CommunityTaskCompleteListener | onTaskComplete() | TAG_JAVASCRIPT_CALLBACK_POJO_NULL | type - ${jsonObject.getString("type")} | data - ${jsonObject.getJSONArray("data")}")
            } catch (e: Exception) {
                Logger.logError("JS Bridge Parse Fail Error", "JS Bridge", throwable = e)
            }
        } else if (type == 7321) {
            // Datatype friendly data
            try {
                // The safe cast turns a non-map payload into null, so that payload is only logged
                // and nothing is dispatched.
                val dataMap = data as? Map<*, *>
                val dataType = dataMap?.get("type")
                val dataData = dataMap?.get("data")
                Logger.logInfo("CommunityTaskCompleteListener | onTaskComplete() | TAG_JAVASCRIPT_CALLBACK_MAP_STRING | type - $dataType | data - $dataData")
                if (dataType != null) {
                    // A type string that matches none of these cases is logged above and then
                    // ignored.
                    when (dataType) {
                        "communities:loaded" -> onCommunitiesLoaded()
                        "communities:selfTargetHostsV2" -> (dataData as List<String>?)?.let { list ->
                            // Copy the hosts into a new list
                            onCommunitiesSelfTargetHosts(buildList { list.forEach { item -> add(item) } })
                        }
                        "communities:addCalendarEvent" -> (dataData as Map<*, *>?)?.let { map ->
                            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                            // The pattern reads 'Z' as a literal letter, so without a UTC zone the
                            // time would be read in the device's zone. For example, 00:00:01.000
                            // on the epoch day gives 1000 ms only in UTC.
                            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
                            // A malformed date string throws ParseException, which the catch logs,
                            // so no event is sent.
                            val startMillis = dateFormat.parse(map["startDate"] as String?)?.time ?: return@let
                            val endMillis = dateFormat.parse(map["endDate"] as String?)?.time ?: return@let
                            // Only the two dates are required; a missing title, location or
                            // description becomes an empty string.
                            val title = map["title"] as String? ?: ""
                            val location = map["location"] as String? ?: ""
                            val description = map["description"] as String? ?: ""
                            val event = CalendarEvent(startMillis, endMillis, title, location, description)
                            onAddCalendarEvent(event)
                        }
                    }
                }
            } catch (e: Exception) {
                // Errors in the map branch, including a failing callback, are logged the same way
                // as JSON failures.
                Logger.logError("JS Bridge Parse Fail Error", "JS Bridge", throwable = e)
            }
        }
    }

    companion object
}
