/*
 * Dagger factory for PostCategoryDomainUseCase. It keeps a Context provider and a
 * PostDomainUseCase provider, and builds the use case from their values each time get runs.
 */
package zentalio.consumer.course.domain;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PostCategoryDomainUseCase_Factory implements Factory<PostCategoryDomainUseCase> {
  // Both providers are resolved only inside get, never when the factory is constructed.
  private final Provider<Context> contextProvider;

  private final Provider<PostDomainUseCase> postDomainUseCaseProvider;

  public PostCategoryDomainUseCase_Factory(Provider<Context> contextProvider,
      Provider<PostDomainUseCase> postDomainUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.postDomainUseCaseProvider = postDomainUseCaseProvider;
  }

  @Override
  public PostCategoryDomainUseCase get() {
    // Gets the context first and then the post use case, matching the constructor's parameter
    // order. Each call yields a new use case.
    return newInstance(contextProvider.get(), postDomainUseCaseProvider.get());
  }

  // Static entry point that only stores the two providers in a new factory.
  public static PostCategoryDomainUseCase_Factory create(Provider<Context> contextProvider,
      Provider<PostDomainUseCase> postDomainUseCaseProvider) {
    return new PostCategoryDomainUseCase_Factory(contextProvider, postDomainUseCaseProvider);
  }

  // Builds the use case straight from supplied values, without going through providers.
  public static PostCategoryDomainUseCase newInstance(Context context,
      PostDomainUseCase postDomainUseCase) {
    return new PostCategoryDomainUseCase(context, postDomainUseCase);
  }
}
