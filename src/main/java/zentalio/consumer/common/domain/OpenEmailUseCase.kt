package zentalio.consumer.common.domain

import javax.inject.Inject

/** Opens the member's email app; ScreenNavigation does the work for Destination.OpenEmail. */
class OpenEmailUseCase @Inject constructor()
