package zentalio.consumer.settings.branded.domain

import javax.inject.Inject
import zentalio.consumer.common.site.LoginStatusUseCase
import zentalio.kajabiapp.misc.SiteUtilities
import zentalio.kajabiapp.persistence.SynchronousDBWrapper

/** Signs the member out: drops the stored sites and tokens and the selected site. */
class LogOutUseCase @Inject constructor(
    private val synchronousDBWrapper: SynchronousDBWrapper,
    private val loginStatusUseCase: LoginStatusUseCase
) {
    fun execute() {
        synchronousDBWrapper.clearDBEntirely(true, false)
        SiteUtilities.clearSelectedSite()
        loginStatusUseCase.setLoggedOut()
    }
}
