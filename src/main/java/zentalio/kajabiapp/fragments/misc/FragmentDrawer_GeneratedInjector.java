/*
 * Hilt entry point on the fragment component; Hilt_FragmentDrawer.inject casts its component to
 * this interface to inject FragmentDrawer's fields once.
 */
package zentalio.kajabiapp.fragments.misc;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = FragmentDrawer.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentDrawer_GeneratedInjector {
  void injectFragmentDrawer(FragmentDrawer fragmentDrawer);
}
