/*
 * Drill-down screen configured only by fixed arguments to its Hilt-injected parent.
 */
package zentalio.kajabiapp.fragments.v2fragments

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DrillDCommunitySearchCommentFragment : ParentCommunityDrillDownFragment(true, 7420, 1)
