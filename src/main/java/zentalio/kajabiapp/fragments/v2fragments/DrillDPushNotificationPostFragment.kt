/*
 * Drill-down screen set up only through fixed arguments to the shared parent.
 */
package zentalio.kajabiapp.fragments.v2fragments

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DrillDPushNotificationPostFragment : ParentCommunityDrillDownFragment(false, 7427, 5)
