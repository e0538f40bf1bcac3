package zentalio.consumer.common.media.audio.service;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface AudioService_GeneratedInjector {
    void inject(AudioService audioService);
}
