/*
 * Builds ScreenNavigation objects for Dagger from twelve providers, starting with the current
 * Activity and ending with the post details toolbar title use case. The constructor and create
 * only store the providers. get resolves all twelve in field order and passes the results to
 * newInstance, which calls the ScreenNavigation constructor. newInstance can also be called
 * directly with resolved objects. No state is kept besides the provider references, so each get
 * call returns a new ScreenNavigation.
 */
package zentalio.consumer.common.nav;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import zentalio.consumer.common.domain.OpenEmailUseCase;
import zentalio.consumer.common.domain.SendEmailUseCase;
import zentalio.consumer.common.nav.domain.WelcomeDestinationUseCase;
import zentalio.consumer.common.resource.file.UriStat;
import zentalio.consumer.common.site.access.SiteIdUseCase;
import zentalio.consumer.course.domain.PostCategoryDomainMemoryUseCase;
import zentalio.consumer.nativecommunity.feed.domain.PostMemoryUseCase;
import zentalio.consumer.nativecommunity.postdetails.domain.PostDetailsToolbarTitleUseCase;

/**
 * The empty scope and qualifier metadata mean the binding is unscoped and none of its inputs
 * carries a qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ScreenNavigation_Factory implements Factory<ScreenNavigation> {
  // Supplies the Activity passed first to ScreenNavigation. Because it is resolved on each get
  // call, the Activity received is whichever one the provider yields at that moment.
  private final Provider<Activity> actProvider;

  private final Provider<PostCategoryDomainMemoryUseCase> postCategoryDomainMemoryUseCaseProvider;

  private final Provider<PostMemoryUseCase> postMemoryUseCaseProvider;

  private final Provider<SendEmailUseCase> sendEmailUseCaseProvider;

  private final Provider<OpenEmailUseCase> openEmailUseCaseProvider;

  private final Provider<WelcomeDestinationUseCase> welcomeDestinationUseCaseProvider;

  private final Provider<LibraryIntentUseCase> libraryIntentUseCaseProvider;

  private final Provider<CommunityIntentUseCase> communityIntentUseCaseProvider;

  // UriStat and ScreenIntent share one line in the parameter lists but keep separate positions,
  // ninth and tenth, and are resolved like the other dependencies.
  private final Provider<UriStat> uriStatProvider;

  private final Provider<ScreenIntent> screenIntentProvider;

  private final Provider<SiteIdUseCase> siteIdUseCaseProvider;

  private final Provider<PostDetailsToolbarTitleUseCase> postDetailsToolbarTitleUseCaseProvider;

  public ScreenNavigation_Factory(Provider<Activity> actProvider,
      Provider<PostCategoryDomainMemoryUseCase> postCategoryDomainMemoryUseCaseProvider,
      Provider<PostMemoryUseCase> postMemoryUseCaseProvider,
      Provider<SendEmailUseCase> sendEmailUseCaseProvider,
      Provider<OpenEmailUseCase> openEmailUseCaseProvider,
      Provider<WelcomeDestinationUseCase> welcomeDestinationUseCaseProvider,
      Provider<LibraryIntentUseCase> libraryIntentUseCaseProvider,
      Provider<CommunityIntentUseCase> communityIntentUseCaseProvider,
      Provider<UriStat> uriStatProvider, Provider<ScreenIntent> screenIntentProvider,
      Provider<SiteIdUseCase> siteIdUseCaseProvider,
      Provider<PostDetailsToolbarTitleUseCase> postDetailsToolbarTitleUseCaseProvider) {
    // Fields are assigned one to one from the parameters with no checks, so a null provider is
    // only noticed when get dereferences it.
    this.actProvider = actProvider;
    this.postCategoryDomainMemoryUseCaseProvider = postCategoryDomainMemoryUseCaseProvider;
    this.postMemoryUseCaseProvider = postMemoryUseCaseProvider;
    this.sendEmailUseCaseProvider = sendEmailUseCaseProvider;
    this.openEmailUseCaseProvider = openEmailUseCaseProvider;
    this.welcomeDestinationUseCaseProvider = welcomeDestinationUseCaseProvider;
    this.libraryIntentUseCaseProvider = libraryIntentUseCaseProvider;
    this.communityIntentUseCaseProvider = communityIntentUseCaseProvider;
    this.uriStatProvider = uriStatProvider;
    this.screenIntentProvider = screenIntentProvider;
    this.siteIdUseCaseProvider = siteIdUseCaseProvider;
    this.postDetailsToolbarTitleUseCaseProvider = postDetailsToolbarTitleUseCaseProvider;
  }

  @Override
  public ScreenNavigation get() {
    // All twelve providers are asked on every call before ScreenNavigation is built. An exception
    // from any one provider stops construction, and the providers after it are not asked. Whether
    // instances are shared depends on each provider's binding.
    return newInstance(actProvider.get(), postCategoryDomainMemoryUseCaseProvider.get(), postMemoryUseCaseProvider.get(), sendEmailUseCaseProvider.get(), openEmailUseCaseProvider.get(), welcomeDestinationUseCaseProvider.get(), libraryIntentUseCaseProvider.get(), communityIntentUseCaseProvider.get(), uriStatProvider.get(), screenIntentProvider.get(), siteIdUseCaseProvider.get(), postDetailsToolbarTitleUseCaseProvider.get());
  }

  public static ScreenNavigation_Factory create(Provider<Activity> actProvider,
      Provider<PostCategoryDomainMemoryUseCase> postCategoryDomainMemoryUseCaseProvider,
      Provider<PostMemoryUseCase> postMemoryUseCaseProvider,
      Provider<SendEmailUseCase> sendEmailUseCaseProvider,
      Provider<OpenEmailUseCase> openEmailUseCaseProvider,
      Provider<WelcomeDestinationUseCase> welcomeDestinationUseCaseProvider,
      Provider<LibraryIntentUseCase> libraryIntentUseCaseProvider,
      Provider<CommunityIntentUseCase> communityIntentUseCaseProvider,
      Provider<UriStat> uriStatProvider, Provider<ScreenIntent> screenIntentProvider,
      Provider<SiteIdUseCase> siteIdUseCaseProvider,
      Provider<PostDetailsToolbarTitleUseCase> postDetailsToolbarTitleUseCaseProvider) {
    // Static wiring entry point; it resolves nothing, so creating the factory never touches the
    // Activity or any use case.
    return new ScreenNavigation_Factory(actProvider, postCategoryDomainMemoryUseCaseProvider, postMemoryUseCaseProvider, sendEmailUseCaseProvider, openEmailUseCaseProvider, welcomeDestinationUseCaseProvider, libraryIntentUseCaseProvider, communityIntentUseCaseProvider, uriStatProvider, screenIntentProvider, siteIdUseCaseProvider, postDetailsToolbarTitleUseCaseProvider);
  }

  public static ScreenNavigation newInstance(Activity act,
      PostCategoryDomainMemoryUseCase postCategoryDomainMemoryUseCase,
      PostMemoryUseCase postMemoryUseCase, SendEmailUseCase sendEmailUseCase,
      OpenEmailUseCase openEmailUseCase, WelcomeDestinationUseCase welcomeDestinationUseCase,
      LibraryIntentUseCase libraryIntentUseCase, CommunityIntentUseCase communityIntentUseCase,
      UriStat uriStat, ScreenIntent screenIntent, SiteIdUseCase siteIdUseCase,
      PostDetailsToolbarTitleUseCase postDetailsToolbarTitleUseCase) {
    // Argument order must match the ScreenNavigation constructor exactly. The same order repeats
    // in get and create, so adding or moving a dependency means editing all three, along with the
    // fields and constructor here.
    return new ScreenNavigation(act, postCategoryDomainMemoryUseCase, postMemoryUseCase, sendEmailUseCase, openEmailUseCase, welcomeDestinationUseCase, libraryIntentUseCase, communityIntentUseCase, uriStat, screenIntent, siteIdUseCase, postDetailsToolbarTitleUseCase);
  }
}
