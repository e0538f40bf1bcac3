/*
 * Hilt entry point tied to DrillDTopicPostFragment and installed in the fragment component; its
 * single method sets that fragment's injected fields.
 */
package zentalio.kajabiapp.fragments.v2fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = DrillDTopicPostFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DrillDTopicPostFragment_GeneratedInjector {
  void injectDrillDTopicPostFragment(DrillDTopicPostFragment drillDTopicPostFragment);
}
