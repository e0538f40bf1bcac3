package zentalio.consumer.onboarding.startup.domain

import javax.inject.Inject

/**
 * Declares no members; StartupViewModel only holds it.
 */
class FeatureFlagsDomainUseCase @Inject constructor()
