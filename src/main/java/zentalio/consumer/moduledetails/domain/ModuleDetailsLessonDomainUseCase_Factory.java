/*
 * Dagger factory that builds ModuleDetailsLessonDomainUseCase from six lesson-related use cases
 * plus a branding flag. The constructor stores one Provider per dependency. get() resolves all of
 * them and passes them in constructor order to newInstance, which calls the constructor. The
 * static create() builds the factory from providers, and newInstance() builds the use case
 * straight from values the caller already has.
 */
package zentalio.consumer.moduledetails.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import zentalio.consumer.common.flags.IsBrandedUseCase;
import zentalio.consumer.lessondetails.domain.DurationUseCase;
import zentalio.consumer.lessondetails.domain.LessonProgressUseCase;
import zentalio.consumer.lessondetails.domain.LessonThumbnailIconUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ModuleDetailsLessonDomainUseCase_Factory implements Factory<ModuleDetailsLessonDomainUseCase> {
  /**
   * Providers are kept rather than values, so each get() asks every provider again instead of
   * reusing an earlier result.
   */
  private final Provider<DurationUseCase> durationUseCaseProvider;

  private final Provider<LessonSubTitleUseCase> lessonSubTitleUseCaseProvider;

  private final Provider<LessonThumbnailIconUseCase> lessonThumbnailIconUseCaseProvider;

  private final Provider<LessonProgressUseCase> lessonProgressUseCaseProvider;

  private final Provider<ModuleDetailsLessonBackgroundColorUseCase> moduleDetailsLessonBackgroundColorUseCaseProvider;

  private final Provider<IsBrandedUseCase> isBrandedUseCaseProvider;

  public ModuleDetailsLessonDomainUseCase_Factory(
      Provider<DurationUseCase> durationUseCaseProvider,
      Provider<LessonSubTitleUseCase> lessonSubTitleUseCaseProvider,
      Provider<LessonThumbnailIconUseCase> lessonThumbnailIconUseCaseProvider,
      Provider<LessonProgressUseCase> lessonProgressUseCaseProvider,
      Provider<ModuleDetailsLessonBackgroundColorUseCase> moduleDetailsLessonBackgroundColorUseCaseProvider,
      Provider<IsBrandedUseCase> isBrandedUseCaseProvider) {
    this.durationUseCaseProvider = durationUseCaseProvider;
    this.lessonSubTitleUseCaseProvider = lessonSubTitleUseCaseProvider;
    this.lessonThumbnailIconUseCaseProvider = lessonThumbnailIconUseCaseProvider;
    this.lessonProgressUseCaseProvider = lessonProgressUseCaseProvider;
    this.moduleDetailsLessonBackgroundColorUseCaseProvider = moduleDetailsLessonBackgroundColorUseCaseProvider;
    this.isBrandedUseCaseProvider = isBrandedUseCaseProvider;
  }

  @Override
  public ModuleDetailsLessonDomainUseCase get() {
    // The six values are resolved left to right and passed in the same order as the constructor
    // parameters. A scoped provider hands back its shared instance, while an unscoped one builds a
    // new one on each call, so only the outer use case is guaranteed to be new each time.
    return newInstance(durationUseCaseProvider.get(), lessonSubTitleUseCaseProvider.get(), lessonThumbnailIconUseCaseProvider.get(), lessonProgressUseCaseProvider.get(), moduleDetailsLessonBackgroundColorUseCaseProvider.get(), isBrandedUseCaseProvider.get());
  }

  /**
   * Static entry point for the component. It only stores the providers and resolves nothing until
   * get() is called.
   */
  public static ModuleDetailsLessonDomainUseCase_Factory create(
      Provider<DurationUseCase> durationUseCaseProvider,
      Provider<LessonSubTitleUseCase> lessonSubTitleUseCaseProvider,
      Provider<LessonThumbnailIconUseCase> lessonThumbnailIconUseCaseProvider,
      Provider<LessonProgressUseCase> lessonProgressUseCaseProvider,
      Provider<ModuleDetailsLessonBackgroundColorUseCase> moduleDetailsLessonBackgroundColorUseCaseProvider,
      Provider<IsBrandedUseCase> isBrandedUseCaseProvider) {
    return new ModuleDetailsLessonDomainUseCase_Factory(durationUseCaseProvider, lessonSubTitleUseCaseProvider, lessonThumbnailIconUseCaseProvider, lessonProgressUseCaseProvider, moduleDetailsLessonBackgroundColorUseCaseProvider, isBrandedUseCaseProvider);
  }

  /**
   * Plain constructor call with no provider lookup, for use where all six dependencies are already
   * at hand.
   */
  public static ModuleDetailsLessonDomainUseCase newInstance(DurationUseCase durationUseCase,
      LessonSubTitleUseCase lessonSubTitleUseCase,
      LessonThumbnailIconUseCase lessonThumbnailIconUseCase,
      LessonProgressUseCase lessonProgressUseCase,
      ModuleDetailsLessonBackgroundColorUseCase moduleDetailsLessonBackgroundColorUseCase,
      IsBrandedUseCase isBrandedUseCase) {
    return new ModuleDetailsLessonDomainUseCase(durationUseCase, lessonSubTitleUseCase, lessonThumbnailIconUseCase, lessonProgressUseCase, moduleDetailsLessonBackgroundColorUseCase, isBrandedUseCase);
  }
}
