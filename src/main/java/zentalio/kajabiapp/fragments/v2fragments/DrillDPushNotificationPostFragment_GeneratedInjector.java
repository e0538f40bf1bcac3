/*
 * Hilt entry point installed in the fragment component and tied to
 * DrillDPushNotificationPostFragment; calling its method sets that fragment's injected fields.
 */
package zentalio.kajabiapp.fragments.v2fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = DrillDPushNotificationPostFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DrillDPushNotificationPostFragment_GeneratedInjector {
  void injectDrillDPushNotificationPostFragment(DrillDPushNotificationPostFragment drillDPushNotificationPostFragment);
}
