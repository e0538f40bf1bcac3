/*
 * Drill-down screen; all its logic lives in the parent, set by three fixed arguments.
 */
package zentalio.kajabiapp.fragments.v2fragments

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DrillDFeedPostFragment : ParentCommunityDrillDownFragment(false, 7423, 3)
