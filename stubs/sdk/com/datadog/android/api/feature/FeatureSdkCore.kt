// Stand-in for Datadog's SdkCore/FeatureSdkCore, Feature and FeatureScope: an in-memory core holding features, consent and user info.
package com.datadog.android.api.feature

import com.datadog.android.privacy.TrackingConsent

interface Feature {
    val name: String
}

class FeatureScope(private val feature: Feature) {
    fun unwrap(): Feature = feature
}

class FeatureSdkCore(val name: String, val service: String?, trackingConsent: TrackingConsent) {
    private val features = HashMap<String, FeatureScope>()

    @Volatile
    var trackingConsent: TrackingConsent = trackingConsent
        private set

    @Volatile
    var userInfo: Map<String, Any?> = emptyMap()
        private set

    @Synchronized
    fun registerFeature(feature: Feature) {
        features[feature.name] = FeatureScope(feature)
    }

    @Synchronized
    fun getFeature(featureName: String): FeatureScope? = features[featureName]

    fun setTrackingConsent(consent: TrackingConsent) {
        trackingConsent = consent
    }

    /** Stored as "usr.id" plus "usr.<key>" entries, added to every log written through this core. */
    fun setUserInfo(id: String?, extraInfo: Map<String, Any?>) {
        userInfo = extraInfo.mapKeys { "usr.${it.key}" } + ("usr.id" to id)
    }
}
