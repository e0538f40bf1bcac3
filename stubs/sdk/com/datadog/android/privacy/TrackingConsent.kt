// Stand-in for Datadog's TrackingConsent: logs are written only while consent is GRANTED.
package com.datadog.android.privacy

enum class TrackingConsent { GRANTED, PENDING }
