// Stand-in for Datadog's Configuration: holds the values the app passes to Datadog.initialize.
package com.datadog.android.core.configuration

class Configuration private constructor(
    val clientToken: String,
    val env: String,
    val variant: String,
    val service: String?
) {
    class Builder(
        private val clientToken: String,
        private val env: String,
        private val variant: String = "",
        private val service: String? = null
    ) {
        fun build(): Configuration = Configuration(clientToken, env, variant, service)
    }
}
