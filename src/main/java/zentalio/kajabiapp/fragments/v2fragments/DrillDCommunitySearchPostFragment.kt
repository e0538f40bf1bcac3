/*
 * Hilt-injected drill-down screen whose behaviour comes wholly from its parent's fixed arguments.
 */
package zentalio.kajabiapp.fragments.v2fragments

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DrillDCommunitySearchPostFragment : ParentCommunityDrillDownFragment(false, 7426, 2)
