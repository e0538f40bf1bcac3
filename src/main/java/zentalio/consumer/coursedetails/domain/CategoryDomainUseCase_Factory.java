/*
 * Dagger factory that builds a CategoryDomainUseCase from five providers. get resolves each
 * provider once per call, in field order, and passes the results to newInstance, which calls the
 * use case constructor. create builds the factory from providers, while newInstance can be called
 * directly when the five dependencies are already in hand. Each get call constructs a new
 * CategoryDomainUseCase because nothing is cached here; whether the providers return shared
 * instances is up to them.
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
public final class CategoryDomainUseCase_Factory implements Factory<CategoryDomainUseCase> {
    /**
     * The five providers are held for the factory's lifetime and are read only when get runs, not
     * at construction.
     */
    private final Provider<CategoryIconUseCase> iconUseCaseProvider;
    private final Provider<ProgressUseCase> progressUseCaseProvider;
    private final Provider<LockingPostUseCase> lockingPostUseCaseProvider;
    private final Provider<DrippedDateUseCase> drippedDateUseCaseProvider;
    private final Provider<IsBrandedUseCase> isBrandedUseCaseProvider;

    public CategoryDomainUseCase_Factory(Provider<CategoryIconUseCase> iconUseCaseProvider, Provider<ProgressUseCase> progressUseCaseProvider, Provider<LockingPostUseCase> lockingPostUseCaseProvider, Provider<DrippedDateUseCase> drippedDateUseCaseProvider, Provider<IsBrandedUseCase> isBrandedUseCaseProvider) {
        this.iconUseCaseProvider = iconUseCaseProvider;
        this.progressUseCaseProvider = progressUseCaseProvider;
        this.lockingPostUseCaseProvider = lockingPostUseCaseProvider;
        this.drippedDateUseCaseProvider = drippedDateUseCaseProvider;
        this.isBrandedUseCaseProvider = isBrandedUseCaseProvider;
    }

    @Override
    public CategoryDomainUseCase get() {
        // The providers are called left to right: icon, progress, locking post, dripped date, then
        // branded flag. An exception from any of them aborts get before the constructor runs.
        return newInstance(this.iconUseCaseProvider.get(), this.progressUseCaseProvider.get(), this.lockingPostUseCaseProvider.get(), this.drippedDateUseCaseProvider.get(), this.isBrandedUseCaseProvider.get());
    }

    public static CategoryDomainUseCase_Factory create(Provider<CategoryIconUseCase> iconUseCaseProvider, Provider<ProgressUseCase> progressUseCaseProvider, Provider<LockingPostUseCase> lockingPostUseCaseProvider, Provider<DrippedDateUseCase> drippedDateUseCaseProvider, Provider<IsBrandedUseCase> isBrandedUseCaseProvider) {
        return new CategoryDomainUseCase_Factory(iconUseCaseProvider, progressUseCaseProvider, lockingPostUseCaseProvider, drippedDateUseCaseProvider, isBrandedUseCaseProvider);
    }

    public static CategoryDomainUseCase newInstance(CategoryIconUseCase iconUseCase, ProgressUseCase progressUseCase, LockingPostUseCase lockingPostUseCase, DrippedDateUseCase drippedDateUseCase, IsBrandedUseCase isBrandedUseCase) {
        return new CategoryDomainUseCase(iconUseCase, progressUseCase, lockingPostUseCase, drippedDateUseCase, isBrandedUseCase);
    }
}
