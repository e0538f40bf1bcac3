/*
 * A Dagger factory that builds a VideoWidgetSourceUseCase from a CreateMediaVideoSource and a
 * UriUseCase, each taken from its own provider.
 */
package zentalio.consumer.sdui.widget.video.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import zentalio.consumer.common.media.video.pieces.CreateMediaVideoSource;
import zentalio.consumer.common.resource.UriUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class VideoWidgetSourceUseCase_Factory implements Factory<VideoWidgetSourceUseCase> {

    private final Provider<CreateMediaVideoSource> createMediaVideoSourceProvider;

    private final Provider<UriUseCase> uriUseCaseProvider;

    /**
     * Each call asks both providers again and constructs a new use case, so the factory itself
     * caches nothing. Whether the dependencies are shared depends on the providers.
     */
    @Override
    public VideoWidgetSourceUseCase get() {
        return newInstance(this.createMediaVideoSourceProvider.get(), this.uriUseCaseProvider.get());
    }

    public VideoWidgetSourceUseCase_Factory(Provider<CreateMediaVideoSource> provider, Provider<UriUseCase> provider2) {
        this.createMediaVideoSourceProvider = provider;
        this.uriUseCaseProvider = provider2;
    }

    /**
     * Static entry point for wiring the factory. It only stores the providers and resolves nothing
     * until get is called.
     */
    public static VideoWidgetSourceUseCase_Factory create(Provider<CreateMediaVideoSource> provider, Provider<UriUseCase> provider2) {
        return new VideoWidgetSourceUseCase_Factory(provider, provider2);
    }

    public static VideoWidgetSourceUseCase newInstance(CreateMediaVideoSource createMediaVideoSource, UriUseCase uriUseCase) {
        return new VideoWidgetSourceUseCase(createMediaVideoSource, uriUseCase);
    }
}
