/*
 * Dagger factory for CourseAdapterItemsUseCase. It holds providers for a post category use case, a
 * primary colour use case and a Context. create builds the factory from those providers, get
 * resolves them, and newInstance calls the use case constructor.
 */
package zentalio.consumer.course.domain;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import zentalio.consumer.common.site.access.PrimaryColorAsIntUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CourseAdapterItemsUseCase_Factory implements Factory<CourseAdapterItemsUseCase> {
  // The providers are kept unresolved. Nothing is fetched from them until get is called.
  private final Provider<PostCategoryDomainUseCase> postCategoryDomainUseCaseProvider;

  private final Provider<PrimaryColorAsIntUseCase> primaryColorAsIntUseCaseProvider;

  private final Provider<Context> contextProvider;

  public CourseAdapterItemsUseCase_Factory(
      Provider<PostCategoryDomainUseCase> postCategoryDomainUseCaseProvider,
      Provider<PrimaryColorAsIntUseCase> primaryColorAsIntUseCaseProvider,
      Provider<Context> contextProvider) {
    this.postCategoryDomainUseCaseProvider = postCategoryDomainUseCaseProvider;
    this.primaryColorAsIntUseCaseProvider = primaryColorAsIntUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CourseAdapterItemsUseCase get() {
    // Every call builds a new use case, taking each dependency from its provider at that moment.
    // The arguments are passed in constructor order: post category use case, colour use case, then
    // context.
    return newInstance(postCategoryDomainUseCaseProvider.get(), primaryColorAsIntUseCaseProvider.get(), contextProvider.get());
  }

  // Only wraps the three providers, so no dependency is created here.
  public static CourseAdapterItemsUseCase_Factory create(
      Provider<PostCategoryDomainUseCase> postCategoryDomainUseCaseProvider,
      Provider<PrimaryColorAsIntUseCase> primaryColorAsIntUseCaseProvider,
      Provider<Context> contextProvider) {
    return new CourseAdapterItemsUseCase_Factory(postCategoryDomainUseCaseProvider, primaryColorAsIntUseCaseProvider, contextProvider);
  }

  // Calls the constructor directly with ready values. This lets the use case be built without any
  // providers.
  public static CourseAdapterItemsUseCase newInstance(
      PostCategoryDomainUseCase postCategoryDomainUseCase,
      PrimaryColorAsIntUseCase primaryColorAsIntUseCase, Context context) {
    return new CourseAdapterItemsUseCase(postCategoryDomainUseCase, primaryColorAsIntUseCase, context);
  }
}
