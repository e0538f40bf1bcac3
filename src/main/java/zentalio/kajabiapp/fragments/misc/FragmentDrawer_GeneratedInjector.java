package zentalio.kajabiapp.fragments.misc;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = FragmentDrawer.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FragmentDrawer_GeneratedInjector {
  void injectFragmentDrawer(FragmentDrawer fragmentDrawer);
}
