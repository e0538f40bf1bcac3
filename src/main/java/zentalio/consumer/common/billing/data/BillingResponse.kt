package zentalio.consumer.common.billing.data

/** The outcome of a Google Play billing call, one entry per BillingClient response code. */
enum class BillingResponse {
    Ok,
    DeveloperError,
    Error,
    UserCancelled,
    FeatureNotSupport,
    ServiceUnavailable,
    ItemUnavailable,
    ItemAlreadyOwned,
    ItemNotOwned,
    BillingUnavailable,
    ServiceDisconnected,
    NetworkError,
    UnknownError,
}
