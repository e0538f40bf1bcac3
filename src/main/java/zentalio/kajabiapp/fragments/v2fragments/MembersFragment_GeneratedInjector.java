/*
 * Declares the single method through which a fragment component injects a MembersFragment. It is
 * installed in FragmentComponent, so that component provides it.
 */
package zentalio.kajabiapp.fragments.v2fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MembersFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MembersFragment_GeneratedInjector {
  void injectMembersFragment(MembersFragment membersFragment);
}
