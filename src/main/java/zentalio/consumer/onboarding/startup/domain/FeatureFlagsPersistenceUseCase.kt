/*
 * Stores a FeatureFlagsDomain as one JSON string under a fixed preferences key and reads it back
 * through the same Gson instance, so persist and readFeatureFlags must agree on the class shape.
 */
package zentalio.consumer.onboarding.startup.domain

import com.google.gson.Gson

import javax.inject.Inject

import zentalio.consumer.common.persistence.MySharedPreferences

class FeatureFlagsPersistenceUseCase @Inject constructor(
    private val preferences: MySharedPreferences,
    private val gson: Gson,
) {

    fun persist(featureFlagsDomain: FeatureFlagsDomain) {
        // Each call replaces the string stored earlier, so only the latest set of flags is kept.
        preferences.putString(FEATURE_FLAGS, gson.toJson(featureFlagsDomain))
    }

    fun readFeatureFlags(): FeatureFlagsDomain =
        preferences.getString(FEATURE_FLAGS)
            .let {
                gson.fromJson(it, FeatureFlagsDomain::class.java)
            }

    companion object {
        private const val FEATURE_FLAGS = "feature_flags"
    }
}
