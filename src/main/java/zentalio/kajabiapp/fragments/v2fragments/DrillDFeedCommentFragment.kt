/*
 * Drill-down screen defined only by fixed arguments to ParentCommunityDrillDownFragment.
 */
package zentalio.kajabiapp.fragments.v2fragments

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DrillDFeedCommentFragment : ParentCommunityDrillDownFragment(true, 7422, -1)
