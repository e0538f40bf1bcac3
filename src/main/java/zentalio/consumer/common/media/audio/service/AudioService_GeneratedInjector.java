/*
 * Hilt entry point installed in the service component, through which the generated component
 * injects dependencies into an AudioService instance.
 */
package zentalio.consumer.common.media.audio.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AudioService.class)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface AudioService_GeneratedInjector {
    void inject(AudioService audioService);
}
