/*
 * Builds SessionDetailDomain values for previews by wiring SessionDetailDomainUseCase by hand with
 * its real url helpers instead of injection, so test responses go through the same mapping as the
 * app.
 */
package zentalio.consumer.library.coaching.sessiondetail.domain

import zentalio.consumer.common.network.coachingprograms.data.SessionDetailsResponse
import zentalio.consumer.common.resource.ResourceProvider
import zentalio.consumer.common.site.access.SiteUrlUseCase
import zentalio.consumer.library.coaching.common.domain.ComputeJoinUrlUseCase
import zentalio.consumer.library.coaching.common.domain.ComputeUrlUseCase
import zentalio.consumer.library.coaching.common.domain.FormatCoachingUrlUseCase

/** Builds preview domains from test responses through the real mapping. */
internal class TestSessionDetailDomain(
    private val resourceProvider: ResourceProvider,
    private val sessionDetailDateDomainUseCase: SessionDetailDateDomainUseCase
) {
    operator fun invoke(response: SessionDetailsResponse): SessionDetailDomain {
        // A fresh use case is wired on each call, and this one FormatCoachingUrlUseCase serves
        // both the join-url computation and the scheduling url.
        val formatCoachingUrlUseCase = FormatCoachingUrlUseCase(SiteUrlUseCase())
        return SessionDetailDomainUseCase(
            resourceProvider,
            sessionDetailDateDomainUseCase,
            ComputeJoinUrlUseCase(ComputeUrlUseCase(), formatCoachingUrlUseCase),
            formatCoachingUrlUseCase
        ).invoke(response)
    }
}
