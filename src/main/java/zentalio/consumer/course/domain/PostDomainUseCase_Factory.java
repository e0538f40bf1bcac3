/*
 * Dagger factory for PostDomainUseCase, which has no dependencies. A single shared factory
 * instance creates a new use case on every get.
 */
package zentalio.consumer.course.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class PostDomainUseCase_Factory implements Factory<PostDomainUseCase> {
  @Override
  public PostDomainUseCase get() {
    return newInstance();
  }

  public static PostDomainUseCase_Factory create() {
    // The factory holds no state, so create always returns the same holder instance instead of
    // building a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static PostDomainUseCase newInstance() {
    return new PostDomainUseCase();
  }

  // Nested holder class whose static field is set when Java first initializes the class, so the
  // shared instance appears only after create is first called.
  public static final class InstanceHolder {
    public static final PostDomainUseCase_Factory INSTANCE = new PostDomainUseCase_Factory();
  }
}
