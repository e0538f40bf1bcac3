/*
 * Hilt-injected drill-down screen, defined solely by fixed arguments to its parent.
 */
package zentalio.kajabiapp.fragments.v2fragments

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DrillDPushNotificationCommentFragment : ParentCommunityDrillDownFragment(true, 7426, 4)
