/*
 * Hilt-injected drill-down screen configured purely by fixed arguments to its parent.
 */
package zentalio.kajabiapp.fragments.v2fragments

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DrillDTopicCommentFragment : ParentCommunityDrillDownFragment(true, 7424, 6)
