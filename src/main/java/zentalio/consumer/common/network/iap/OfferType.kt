package zentalio.consumer.common.network.iap

import com.squareup.moshi.Json

/**
 * How an offer is paid for.
 */
enum class OfferType {
    @Json(name = "free") FREE,
    @Json(name = "one_time") ONE_TIME,
    @Json(name = "subscription") SUBSCRIPTION,
    @Json(name = "unknown") UNKNOWN,
}
