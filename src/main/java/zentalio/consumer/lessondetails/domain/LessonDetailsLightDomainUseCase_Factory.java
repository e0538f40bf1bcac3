/*
 * Builds LessonDetailsLightDomainUseCase objects from five dependency providers held by a Dagger
 * Factory. The constructor or the static create method stores the providers. Each get call then
 * resolves all five and passes them to newInstance, which is the one place that calls the use case
 * constructor. newInstance can also be called directly with dependencies already in hand, skipping
 * the providers.
 */
package zentalio.consumer.lessondetails.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import zentalio.consumer.common.flags.IsBrandedUseCase;
import zentalio.consumer.moduledetails.domain.LessonSubTitleUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LessonDetailsLightDomainUseCase_Factory implements Factory<LessonDetailsLightDomainUseCase> {
  // Providers are stored rather than resolved values, so nothing is fetched from them until get
  // runs.
  private final Provider<DurationUseCase> durationUseCaseProvider;

  private final Provider<LessonSubTitleUseCase> lessonSubTitleUseCaseProvider;

  private final Provider<LessonThumbnailIconUseCase> lessonThumbnailIconUseCaseProvider;

  private final Provider<LessonProgressUseCase> lessonProgressUseCaseProvider;

  private final Provider<IsBrandedUseCase> isBrandedUseCaseProvider;

  public LessonDetailsLightDomainUseCase_Factory(
      Provider<DurationUseCase> durationUseCaseProvider,
      Provider<LessonSubTitleUseCase> lessonSubTitleUseCaseProvider,
      Provider<LessonThumbnailIconUseCase> lessonThumbnailIconUseCaseProvider,
      Provider<LessonProgressUseCase> lessonProgressUseCaseProvider,
      Provider<IsBrandedUseCase> isBrandedUseCaseProvider) {
    this.durationUseCaseProvider = durationUseCaseProvider;
    this.lessonSubTitleUseCaseProvider = lessonSubTitleUseCaseProvider;
    this.lessonThumbnailIconUseCaseProvider = lessonThumbnailIconUseCaseProvider;
    this.lessonProgressUseCaseProvider = lessonProgressUseCaseProvider;
    this.isBrandedUseCaseProvider = isBrandedUseCaseProvider;
  }

  @Override
  public LessonDetailsLightDomainUseCase get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order,
    // from duration to branding. If one throws, the later ones are never asked and no use case is
    // built. Each call yields a distinct object because newInstance always uses new.
    return newInstance(durationUseCaseProvider.get(), lessonSubTitleUseCaseProvider.get(), lessonThumbnailIconUseCaseProvider.get(), lessonProgressUseCaseProvider.get(), isBrandedUseCaseProvider.get());
  }

  // Does exactly what the constructor does and adds no checks. A null provider is accepted here
  // and only fails with a NullPointerException once get calls it.
  public static LessonDetailsLightDomainUseCase_Factory create(
      Provider<DurationUseCase> durationUseCaseProvider,
      Provider<LessonSubTitleUseCase> lessonSubTitleUseCaseProvider,
      Provider<LessonThumbnailIconUseCase> lessonThumbnailIconUseCaseProvider,
      Provider<LessonProgressUseCase> lessonProgressUseCaseProvider,
      Provider<IsBrandedUseCase> isBrandedUseCaseProvider) {
    return new LessonDetailsLightDomainUseCase_Factory(durationUseCaseProvider, lessonSubTitleUseCaseProvider, lessonThumbnailIconUseCaseProvider, lessonProgressUseCaseProvider, isBrandedUseCaseProvider);
  }

  // Shared by get and by direct callers, so a change to the use case constructor's parameters
  // needs this call and the provider list updated together.
  public static LessonDetailsLightDomainUseCase newInstance(DurationUseCase durationUseCase,
      LessonSubTitleUseCase lessonSubTitleUseCase,
      LessonThumbnailIconUseCase lessonThumbnailIconUseCase,
      LessonProgressUseCase lessonProgressUseCase, IsBrandedUseCase isBrandedUseCase) {
    return new LessonDetailsLightDomainUseCase(durationUseCase, lessonSubTitleUseCase, lessonThumbnailIconUseCase, lessonProgressUseCase, isBrandedUseCase);
  }
}
