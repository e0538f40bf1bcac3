/*
 * Entry point in the fragment component. Hilt_ModuleFragment.inject casts its component to this
 * interface and calls injectModuleFragment once per fragment.
 */
package zentalio.consumer.module;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ModuleFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ModuleFragment_GeneratedInjector {
  void injectModuleFragment(ModuleFragment moduleFragment);
}
