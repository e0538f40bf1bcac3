/*
 * Dagger factory for CourseDetailsDomainUseCase. get pulls a CategoryDomainUseCase and an
 * IsBrandedUseCase from their providers and hands them to newInstance, which calls the
 * constructor. A new use case is built on every get call.
 */
package zentalio.consumer.coursedetails.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import zentalio.consumer.common.flags.IsBrandedUseCase;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class CourseDetailsDomainUseCase_Factory implements Factory<CourseDetailsDomainUseCase> {
    /**
     * Not called until get runs, so constructing the factory does no dependency work.
     */
    private final Provider<CategoryDomainUseCase> categoryDomainUseCaseProvider;
    private final Provider<IsBrandedUseCase> isBrandedUseCaseProvider;

    public CourseDetailsDomainUseCase_Factory(Provider<CategoryDomainUseCase> categoryDomainUseCaseProvider, Provider<IsBrandedUseCase> isBrandedUseCaseProvider) {
        this.categoryDomainUseCaseProvider = categoryDomainUseCaseProvider;
        this.isBrandedUseCaseProvider = isBrandedUseCaseProvider;
    }

    @Override
    public CourseDetailsDomainUseCase get() {
        // The category use case provider is called before the branded one, so its side effects or
        // failures come first.
        return newInstance(this.categoryDomainUseCaseProvider.get(), this.isBrandedUseCaseProvider.get());
    }

    public static CourseDetailsDomainUseCase_Factory create(Provider<CategoryDomainUseCase> categoryDomainUseCaseProvider, Provider<IsBrandedUseCase> isBrandedUseCaseProvider) {
        return new CourseDetailsDomainUseCase_Factory(categoryDomainUseCaseProvider, isBrandedUseCaseProvider);
    }

    /**
     * Static entry point that takes ready-made dependencies and bypasses the providers.
     */
    public static CourseDetailsDomainUseCase newInstance(CategoryDomainUseCase categoryDomainUseCase, IsBrandedUseCase isBrandedUseCase) {
        return new CourseDetailsDomainUseCase(categoryDomainUseCase, isBrandedUseCase);
    }
}
