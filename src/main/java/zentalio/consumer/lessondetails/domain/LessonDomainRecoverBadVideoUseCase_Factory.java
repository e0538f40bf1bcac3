/*
 * Supplies LessonDomainRecoverBadVideoUseCase instances through a Dagger Factory that holds
 * providers for a video-source creator and a URI use case. get resolves both providers, video
 * source first, and hands them to newInstance, which runs the constructor. create is a static
 * equivalent of the constructor.
 */
package zentalio.consumer.lessondetails.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import zentalio.consumer.common.media.video.pieces.CreateMediaVideoSource;
import zentalio.consumer.common.resource.UriUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LessonDomainRecoverBadVideoUseCase_Factory implements Factory<LessonDomainRecoverBadVideoUseCase> {
  private final Provider<CreateMediaVideoSource> createMediaVideoSourceProvider;

  private final Provider<UriUseCase> uriUseCaseProvider;

  public LessonDomainRecoverBadVideoUseCase_Factory(
      Provider<CreateMediaVideoSource> createMediaVideoSourceProvider,
      Provider<UriUseCase> uriUseCaseProvider) {
    this.createMediaVideoSourceProvider = createMediaVideoSourceProvider;
    this.uriUseCaseProvider = uriUseCaseProvider;
  }

  @Override
  public LessonDomainRecoverBadVideoUseCase get() {
    // Every call builds a new use case object, since newInstance always calls new. A null provider
    // fails here with a NullPointerException, not when it is stored.
    return newInstance(createMediaVideoSourceProvider.get(), uriUseCaseProvider.get());
  }

  public static LessonDomainRecoverBadVideoUseCase_Factory create(
      Provider<CreateMediaVideoSource> createMediaVideoSourceProvider,
      Provider<UriUseCase> uriUseCaseProvider) {
    return new LessonDomainRecoverBadVideoUseCase_Factory(createMediaVideoSourceProvider, uriUseCaseProvider);
  }

  // Usable without providers when both dependencies are already available.
  public static LessonDomainRecoverBadVideoUseCase newInstance(
      CreateMediaVideoSource createMediaVideoSource, UriUseCase uriUseCase) {
    return new LessonDomainRecoverBadVideoUseCase(createMediaVideoSource, uriUseCase);
  }
}
