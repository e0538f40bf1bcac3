/*
 * Builds ModuleAdapterItemsUseCase objects for Dagger. The factory keeps one Provider per
 * constructor dependency, and get() reads each provider and passes the values to newInstance,
 * which calls the constructor. create() and newInstance() are static, so callers can build the
 * factory from providers, or build the use case from values they already have.
 */
package zentalio.consumer.module.domain;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import zentalio.consumer.common.site.access.PrimaryColorAsIntUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ModuleAdapterItemsUseCase_Factory implements Factory<ModuleAdapterItemsUseCase> {
  /**
   * Providers are stored instead of resolved values, so nothing is looked up until get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PrimaryColorAsIntUseCase> primaryColorAsIntUseCaseProvider;

  public ModuleAdapterItemsUseCase_Factory(Provider<Context> contextProvider,
      Provider<PrimaryColorAsIntUseCase> primaryColorAsIntUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.primaryColorAsIntUseCaseProvider = primaryColorAsIntUseCaseProvider;
  }

  @Override
  public ModuleAdapterItemsUseCase get() {
    // Each call reads both providers again and always builds a new ModuleAdapterItemsUseCase.
    // Whether the Context and the color use case are shared depends on the providers, not on this
    // factory.
    return newInstance(contextProvider.get(), primaryColorAsIntUseCaseProvider.get());
  }

  public static ModuleAdapterItemsUseCase_Factory create(Provider<Context> contextProvider,
      Provider<PrimaryColorAsIntUseCase> primaryColorAsIntUseCaseProvider) {
    return new ModuleAdapterItemsUseCase_Factory(contextProvider, primaryColorAsIntUseCaseProvider);
  }

  /**
   * Calls the constructor directly, with no provider lookup.
   */
  public static ModuleAdapterItemsUseCase newInstance(Context context,
      PrimaryColorAsIntUseCase primaryColorAsIntUseCase) {
    return new ModuleAdapterItemsUseCase(context, primaryColorAsIntUseCase);
  }
}
