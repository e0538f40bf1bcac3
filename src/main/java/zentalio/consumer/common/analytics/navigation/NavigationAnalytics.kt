package zentalio.consumer.common.analytics.navigation

import javax.inject.Inject
import zentalio.consumer.common.analytics.MyAnalytics

/** Tracks which top-level screens the user opens. */
class NavigationAnalytics @Inject constructor(
    val analytics: MyAnalytics,
)
