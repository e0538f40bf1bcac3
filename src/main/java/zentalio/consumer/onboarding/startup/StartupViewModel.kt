/*
 * Fetches feature flags for the current site on the injected dispatcher, turns the response into a
 * FeatureFlagsDomain and hands it to FeatureFlagsPersistenceUseCase to store. A failed fetch or
 * conversion is logged instead of thrown. Nothing is returned to the caller, so the result reaches
 * other code only through what persist stores.
 */
package zentalio.consumer.onboarding.startup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.site.access.SiteIdUseCase
import zentalio.consumer.onboarding.startup.domain.FeatureFlagsDomain
import zentalio.consumer.onboarding.startup.domain.FeatureFlagsDomainUseCase
import zentalio.consumer.onboarding.startup.domain.FeatureFlagsPersistenceUseCase
import zentalio.consumer.onboarding.startup.repo.StartupRepository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

@HiltViewModel
class StartupViewModel @Inject constructor(
    private val siteIdUseCase: SiteIdUseCase,
    private val featureFlagsDomainUseCase: FeatureFlagsDomainUseCase,
    private val startupRepository: StartupRepository,
    private val featureFlagsPersistenceUseCase: FeatureFlagsPersistenceUseCase,
    private val dispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Each call starts a new coroutine in viewModelScope, so repeated calls fetch and persist
     * again. Pending work is cancelled when the ViewModel is cleared.
     */
    fun getFeatureFlags() {
        viewModelScope.launch(dispatcher) {
            runCatching { startupRepository.fetchFeatureFlags(siteIdUseCase.getSiteId()).data }
                .mapCatching {
                    with(it) {
                        FeatureFlagsDomain(
                            mobileBrandedAppEnableAppBuilderV2AppOfferActions = mobileBrandedAppEnableAppBuilderV2AppOfferActions,
                            communityWebNextEnabled = communityWebNextEnabled,
                            nativeCommunitiesEnabled = nativeCommunitiesEnabled,
                        )
                    }
                }
                .onFailure { exception ->
                    Logger.logErrorReport("Failed to get feature flags [$exception]")
                }
                .onSuccess { featureFlagsDomain ->
                    featureFlagsPersistenceUseCase.persist(featureFlagsDomain)
                }
        }
    }
}
