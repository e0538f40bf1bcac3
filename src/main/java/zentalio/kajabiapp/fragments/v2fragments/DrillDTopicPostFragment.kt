/*
 * Drill-down screen whose only content is the fixed arguments it passes to its parent.
 */
package zentalio.kajabiapp.fragments.v2fragments

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DrillDTopicPostFragment : ParentCommunityDrillDownFragment(false, 7425, 7)
