/*
 * Hilt entry point installed in the service component, through which the component injects the
 * fields of PlayerMediaSessionService.
 */
package zentalio.kajabiapp.exoplayer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PlayerMediaSessionService.class)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface PlayerMediaSessionService_GeneratedInjector {
  void injectPlayerMediaSessionService(PlayerMediaSessionService playerMediaSessionService);
}
