package zentalio.consumer.common.domain

import javax.inject.Inject

/** Writes an email to an address; ScreenNavigation does the work for Destination.SendEmail. */
class SendEmailUseCase @Inject constructor()
