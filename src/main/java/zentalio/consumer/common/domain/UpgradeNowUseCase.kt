package zentalio.consumer.common.domain

import javax.inject.Inject
import zentalio.consumer.common.repositories.redirect.RedirectRepository

/** Opens the web page where the member buys a locked product; see UpgradeNowUseCaseInvoke. */
class UpgradeNowUseCase @Inject constructor(
    val redirectRepository: RedirectRepository,
)
