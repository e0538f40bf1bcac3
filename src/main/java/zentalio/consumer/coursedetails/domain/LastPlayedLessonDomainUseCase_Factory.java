/*
 * Dagger factory for LastPlayedLessonDomainUseCase, built from four providers: the thumbnail icon,
 * lesson progress, remaining duration and branded-flag use cases. get asks each provider once, in
 * that order, and passes the results to newInstance, which invokes the constructor, so each get
 * yields a new use case instance. create wraps providers into a factory, and newInstance serves
 * callers that already hold the four dependencies. The thumbnail and progress use cases come from
 * the lessondetails.domain package, while the remaining-duration use case lives in the same
 * package as this factory.
 */
package zentalio.consumer.coursedetails.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import zentalio.consumer.common.flags.IsBrandedUseCase;
import zentalio.consumer.lessondetails.domain.LessonProgressUseCase;
import zentalio.consumer.lessondetails.domain.LessonThumbnailIconUseCase;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class LastPlayedLessonDomainUseCase_Factory implements Factory<LastPlayedLessonDomainUseCase> {
    /**
     * Providers are stored as passed and are only dereferenced in get, so a failing provider fails
     * at the first get, not at construction.
     */
    private final Provider<LessonThumbnailIconUseCase> lessonThumbnailIconUseCaseProvider;
    private final Provider<LessonProgressUseCase> lessonProgressUseCaseProvider;
    private final Provider<LessonRemainingDurationUseCase> lessonRemainingDurationUseCaseProvider;
    private final Provider<IsBrandedUseCase> isBrandedUseCaseProvider;

    public LastPlayedLessonDomainUseCase_Factory(Provider<LessonThumbnailIconUseCase> lessonThumbnailIconUseCaseProvider, Provider<LessonProgressUseCase> lessonProgressUseCaseProvider, Provider<LessonRemainingDurationUseCase> lessonRemainingDurationUseCaseProvider, Provider<IsBrandedUseCase> isBrandedUseCaseProvider) {
        this.lessonThumbnailIconUseCaseProvider = lessonThumbnailIconUseCaseProvider;
        this.lessonProgressUseCaseProvider = lessonProgressUseCaseProvider;
        this.lessonRemainingDurationUseCaseProvider = lessonRemainingDurationUseCaseProvider;
        this.isBrandedUseCaseProvider = isBrandedUseCaseProvider;
    }

    @Override
    public LastPlayedLessonDomainUseCase get() {
        return newInstance(this.lessonThumbnailIconUseCaseProvider.get(), this.lessonProgressUseCaseProvider.get(), this.lessonRemainingDurationUseCaseProvider.get(), this.isBrandedUseCaseProvider.get());
    }

    public static LastPlayedLessonDomainUseCase_Factory create(Provider<LessonThumbnailIconUseCase> lessonThumbnailIconUseCaseProvider, Provider<LessonProgressUseCase> lessonProgressUseCaseProvider, Provider<LessonRemainingDurationUseCase> lessonRemainingDurationUseCaseProvider, Provider<IsBrandedUseCase> isBrandedUseCaseProvider) {
        return new LastPlayedLessonDomainUseCase_Factory(lessonThumbnailIconUseCaseProvider, lessonProgressUseCaseProvider, lessonRemainingDurationUseCaseProvider, isBrandedUseCaseProvider);
    }

    /**
     * The parameter order matches the constructor's: thumbnail icon, progress, remaining duration,
     * then branded flag.
     */
    public static LastPlayedLessonDomainUseCase newInstance(LessonThumbnailIconUseCase lessonThumbnailIconUseCase, LessonProgressUseCase lessonProgressUseCase, LessonRemainingDurationUseCase lessonRemainingDurationUseCase, IsBrandedUseCase isBrandedUseCase) {
        return new LastPlayedLessonDomainUseCase(lessonThumbnailIconUseCase, lessonProgressUseCase, lessonRemainingDurationUseCase, isBrandedUseCase);
    }
}
