/*
 * Hilt entry point in the fragment component; the generated component implements it so one call
 * sets the injected fields of a DrillDTopicCommentFragment.
 */
package zentalio.kajabiapp.fragments.v2fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = DrillDTopicCommentFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DrillDTopicCommentFragment_GeneratedInjector {
  void injectDrillDTopicCommentFragment(DrillDTopicCommentFragment drillDTopicCommentFragment);
}
