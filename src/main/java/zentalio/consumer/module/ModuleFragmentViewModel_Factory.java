/*
 * Builds ModuleFragmentViewModel from a ModuleAdapterItemsUseCase, a PrimaryColorAsIntUseCase and
 * a PostCategoryDomainMemoryUseCase. The factory stores a provider for each, and create is a
 * static way to build the factory from them. Each get() resolves all three providers and passes
 * the values, in constructor order, to newInstance, which constructs the view model. Nothing is
 * resolved when the factory is created; every lookup happens per get() call.
 */
package zentalio.consumer.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import zentalio.consumer.common.site.access.PrimaryColorAsIntUseCase;
import zentalio.consumer.course.domain.PostCategoryDomainMemoryUseCase;
import zentalio.consumer.module.domain.ModuleAdapterItemsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ModuleFragmentViewModel_Factory implements Factory<ModuleFragmentViewModel> {
  /**
   * Kept as providers so each dependency is looked up only when a view model is requested.
   */
  private final Provider<ModuleAdapterItemsUseCase> moduleAdapterItemsUseCaseProvider;

  private final Provider<PrimaryColorAsIntUseCase> primaryColorAsIntUseCaseProvider;

  private final Provider<PostCategoryDomainMemoryUseCase> postCategoryDomainMemoryUseCaseProvider;

  public ModuleFragmentViewModel_Factory(
      Provider<ModuleAdapterItemsUseCase> moduleAdapterItemsUseCaseProvider,
      Provider<PrimaryColorAsIntUseCase> primaryColorAsIntUseCaseProvider,
      Provider<PostCategoryDomainMemoryUseCase> postCategoryDomainMemoryUseCaseProvider) {
    this.moduleAdapterItemsUseCaseProvider = moduleAdapterItemsUseCaseProvider;
    this.primaryColorAsIntUseCaseProvider = primaryColorAsIntUseCaseProvider;
    this.postCategoryDomainMemoryUseCaseProvider = postCategoryDomainMemoryUseCaseProvider;
  }

  @Override
  public ModuleFragmentViewModel get() {
    // Every call yields a new view model; swapping the argument order here would mismatch
    // newInstance's parameters.
    return newInstance(moduleAdapterItemsUseCaseProvider.get(), primaryColorAsIntUseCaseProvider.get(), postCategoryDomainMemoryUseCaseProvider.get());
  }

  public static ModuleFragmentViewModel_Factory create(
      Provider<ModuleAdapterItemsUseCase> moduleAdapterItemsUseCaseProvider,
      Provider<PrimaryColorAsIntUseCase> primaryColorAsIntUseCaseProvider,
      Provider<PostCategoryDomainMemoryUseCase> postCategoryDomainMemoryUseCaseProvider) {
    return new ModuleFragmentViewModel_Factory(moduleAdapterItemsUseCaseProvider, primaryColorAsIntUseCaseProvider, postCategoryDomainMemoryUseCaseProvider);
  }

  /**
   * Shared construction path for get() and for any caller that already has all three dependencies.
   */
  public static ModuleFragmentViewModel newInstance(ModuleAdapterItemsUseCase moduleAdapterItemsUseCase,
      PrimaryColorAsIntUseCase primaryColorAsIntUseCase,
      PostCategoryDomainMemoryUseCase postCategoryDomainMemoryUseCase) {
    return new ModuleFragmentViewModel(moduleAdapterItemsUseCase, primaryColorAsIntUseCase, postCategoryDomainMemoryUseCase);
  }
}
