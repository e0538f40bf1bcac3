/*
 * Declares the Dagger component graph that Hilt uses for injection: one root component and seven
 * subcomponents, each tied to a lifecycle scope. A small builder module attaches each child to its
 * parent, and the parent lists that module among its modules. That module also binds the child's
 * Builder to the matching Hilt builder interface, so Hilt's component managers can create children
 * without knowing their concrete types. A class gets an inject method only when its injector
 * interface is listed on the component for its lifecycle. View model wiring is split: keys sit in
 * ActivityRetainedC, and the bindings themselves sit in ViewModelC.
 */
package zentalio.kajabiapp.misc;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

import zentalio.consumer.announcementdetails.AnnouncementDetailsActivity_GeneratedInjector;
import zentalio.consumer.announcements.AnnouncementsActivity_GeneratedInjector;
import zentalio.consumer.audioplayer.AudioPlayerActivity_GeneratedInjector;
import zentalio.consumer.audioplayer.AudioPlayerViewModel_HiltModules;
import zentalio.consumer.comments.CommentsActivity_GeneratedInjector;
import zentalio.consumer.common.media.audio.service.AudioService_GeneratedInjector;
import zentalio.consumer.common.network.common.NetworkModule;
import zentalio.consumer.common.ui.compose.web.WebViewViewModel_HiltModules;
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel_HiltModules;
import zentalio.consumer.community.CommunityActivity_GeneratedInjector;
import zentalio.consumer.community.CommunityViewModel_HiltModules;
import zentalio.consumer.coursedetails.CourseDetailsActivity_GeneratedInjector;
import zentalio.consumer.coursedetails.CourseDetailsViewModel_HiltModules;
import zentalio.consumer.customlinks.CustomLinksFABViewModel_HiltModules;
import zentalio.consumer.customlinks.FABCustomLinksViewModel_HiltModules;
import zentalio.consumer.customscreen.CustomScreenActivity_GeneratedInjector;
import zentalio.consumer.customscreen.CustomScreenViewModel_HiltModules;
import zentalio.consumer.downloads.DownloadsActivity_GeneratedInjector;
import zentalio.consumer.downloads.DownloadsViewModel_HiltModules;
import zentalio.consumer.favorites.FavoritesActivity_GeneratedInjector;
import zentalio.consumer.featureflags.ExperimentationFlagsActivity_GeneratedInjector;
import zentalio.consumer.forcedupdate.ForcedUpdateActivity_GeneratedInjector;
import zentalio.consumer.forcedupdate.ForcedUpdateViewModel_HiltModules;
import zentalio.consumer.host.HostActivity_GeneratedInjector;
import zentalio.consumer.host.HostViewModel_HiltModules;
import zentalio.consumer.iap.catalog.CatalogActivity_GeneratedInjector;
import zentalio.consumer.iap.catalog.CatalogViewModel_HiltModules;
import zentalio.consumer.iap.catalog.list.CatalogOffersFragment_GeneratedInjector;
import zentalio.consumer.iap.catalog.list.CatalogOffersListViewModel_HiltModules;
import zentalio.consumer.iap.catalog.shared.CatalogSharedViewModel_HiltModules;
import zentalio.consumer.iap.catalog.single.CatalogOfferSingleFragment_GeneratedInjector;
import zentalio.consumer.iap.catalog.single.CatalogOfferSingleViewModel_HiltModules;
import zentalio.consumer.lessondetails.LessonDetailsActivity_GeneratedInjector;
import zentalio.consumer.lessondetails.LessonDetailsViewModel_HiltModules;
import zentalio.consumer.library.LibraryActivity_GeneratedInjector;
import zentalio.consumer.library.LibraryViewModel_HiltModules;
import zentalio.consumer.library.coaching.agenda.AgendaActivity_GeneratedInjector;
import zentalio.consumer.library.coaching.agenda.add.AgendaAddActivity_GeneratedInjector;
import zentalio.consumer.library.coaching.notes.NotesActivity_GeneratedInjector;
import zentalio.consumer.library.coaching.resources.ResourcesActivity_GeneratedInjector;
import zentalio.consumer.library.coaching.resources.addoreditlink.AddOrEditLinkActivity_GeneratedInjector;
import zentalio.consumer.library.coaching.sessiondetail.SessionDetailActivity_GeneratedInjector;
import zentalio.consumer.library.coaching.sessiondetail.SessionDetailViewModel_HiltModules;
import zentalio.consumer.library.coaching.sessions.CoachingSessionsActivity_GeneratedInjector;
import zentalio.consumer.library.courses.CoursesViewModel_HiltModules;
import zentalio.consumer.library.podcasts.details.PodcastDetailsActivity_GeneratedInjector;
import zentalio.consumer.library.podcasts.episodes.details.EpisodeDetailsActivity_GeneratedInjector;
import zentalio.consumer.main.MainActivity_GeneratedInjector;
import zentalio.consumer.main.MainViewModel_HiltModules;
import zentalio.consumer.module.ModuleActivityViewModel_HiltModules;
import zentalio.consumer.module.ModuleActivity_GeneratedInjector;
import zentalio.consumer.module.ModuleFragmentViewModel_HiltModules;
import zentalio.consumer.module.ModuleFragment_GeneratedInjector;
import zentalio.consumer.moduledetails.ModuleDetailsActivity_GeneratedInjector;
import zentalio.consumer.mywebview.MyWebViewActivity_GeneratedInjector;
import zentalio.consumer.mywebview.MyWebViewViewModel_HiltModules;
import zentalio.consumer.nativecommunity.composer.ComposerActivity_GeneratedInjector;
import zentalio.consumer.nativecommunity.composer.ComposerViewModel_HiltModules;
import zentalio.consumer.nativecommunity.editpost.EditPostActivity_GeneratedInjector;
import zentalio.consumer.nativecommunity.feed.FeedViewModel_HiltModules;
import zentalio.consumer.nativecommunity.postdetails.PostDetailsActivity_GeneratedInjector;
import zentalio.consumer.nativecommunity.postdetails.PostDetailsViewModel_HiltModules;
import zentalio.consumer.nativecommunity.postdetails.compose.FullScreenMediaViewerActivity_GeneratedInjector;
import zentalio.consumer.navdrawer.NavDrawerViewModel_HiltModules;
import zentalio.consumer.onboarding.emailconfirmed.EmailConfirmedActivity_GeneratedInjector;
import zentalio.consumer.onboarding.entercode.EnterCodeActivity_GeneratedInjector;
import zentalio.consumer.onboarding.enteremail.EnterEmailActivity_GeneratedInjector;
import zentalio.consumer.onboarding.enteremail.EnterEmailViewModel_HiltModules;
import zentalio.consumer.onboarding.launch.LaunchActivity_GeneratedInjector;
import zentalio.consumer.onboarding.launch.LaunchViewModel_HiltModules;
import zentalio.consumer.onboarding.login.LoginActivity_GeneratedInjector;
import zentalio.consumer.onboarding.login.LoginViewModel_HiltModules;
import zentalio.consumer.onboarding.signup.SignUpActivity_GeneratedInjector;
import zentalio.consumer.onboarding.signup.SignUpViewModel_HiltModules;
import zentalio.consumer.onboarding.startup.StartupViewModel_HiltModules;
import zentalio.consumer.onboarding.welcome.branded.WelcomeActivity_GeneratedInjector;
import zentalio.consumer.onboarding.welcome.branded.WelcomeViewModel_HiltModules;
import zentalio.consumer.onboarding.welcomecarousels.WelcomeCarouselsActivity_GeneratedInjector;
import zentalio.consumer.onboarding.welcomecarousels.WelcomeCarouselsViewModel_HiltModules;
import zentalio.consumer.post.PostViewModel_HiltModules;
import zentalio.consumer.products.ProductsViewModelV2_HiltModules;
import zentalio.consumer.pushnotif.entry.ExternalEntryActivity_GeneratedInjector;
import zentalio.consumer.pushnotif.entry.ExternalEntryViewModel_HiltModules;
import zentalio.consumer.pushnotif.service.MyFirebaseMessagingService_GeneratedInjector;
import zentalio.consumer.sdui.home.HomeActivity_GeneratedInjector;
import zentalio.consumer.sdui.widget.video.VideoWidgetViewModel_HiltModules;
import zentalio.consumer.search.SearchActivity_GeneratedInjector;
import zentalio.consumer.settings.branded.SettingsActivity_GeneratedInjector;
import zentalio.consumer.settings.branded.SettingsViewModel_HiltModules;
import zentalio.consumer.settings.emailsettings.EmailSettingsActivity_GeneratedInjector;
import zentalio.consumer.settings.playbackoptions.PlaybackOptionsActivity_GeneratedInjector;
import zentalio.consumer.settings.resetdevice.ResetDeviceActivity_GeneratedInjector;
import zentalio.consumer.test.TestActivity_GeneratedInjector;
import zentalio.consumer.videoplayer.VideoPlayerActivity_GeneratedInjector;
import zentalio.consumer.videoplayer.VideoPlayerViewModel_HiltModules;
import zentalio.consumer.whitescreen.WhiteScreenActivity_GeneratedInjector;
import zentalio.consumer.whitescreen.shortcut.ShortcutActivity_GeneratedInjector;
import zentalio.kajabiapp.activities.EmailConfirmationActivity_GeneratedInjector;
import zentalio.kajabiapp.activities.EmptyActivity_GeneratedInjector;
import zentalio.kajabiapp.activities.EnterEmailOnboardingActivity_GeneratedInjector;
import zentalio.kajabiapp.activities.MyHostActivity_GeneratedInjector;
import zentalio.kajabiapp.activities.OnboardingParentActivity_GeneratedInjector;
import zentalio.kajabiapp.activities.ParentActivity_GeneratedInjector;
import zentalio.kajabiapp.activities.PostLauncherActivityWL_GeneratedInjector;
import zentalio.kajabiapp.activities.PostLauncherActivity_GeneratedInjector;
import zentalio.kajabiapp.activities.ProductsActivity_GeneratedInjector;
import zentalio.kajabiapp.activities.SelectSitesActivity_GeneratedInjector;
import zentalio.kajabiapp.activities.SettingsSiteActivity_GeneratedInjector;
import zentalio.kajabiapp.activities.SettingsSiteNotificationsActivity_GeneratedInjector;
import zentalio.kajabiapp.activities.ToolbarToParentActivityAppBar_GeneratedInjector;
import zentalio.kajabiapp.activities.ToolbarToParentActivityWithDrawer_GeneratedInjector;
import zentalio.kajabiapp.activities.ToolbarToParentActivity_GeneratedInjector;
import zentalio.kajabiapp.activities.ToolbarToParentSubActivity_GeneratedInjector;
import zentalio.kajabiapp.activities.TutorialActivity_GeneratedInjector;
import zentalio.kajabiapp.dialogutils.VideoPlayerBottomSheetDialogFragment_GeneratedInjector;
import zentalio.kajabiapp.exoplayer.PlayerMediaSessionService_GeneratedInjector;
import zentalio.kajabiapp.fragments.misc.FragmentDrawer_GeneratedInjector;
import zentalio.kajabiapp.fragments.v2fragments.CommunitySearchFragment_GeneratedInjector;
import zentalio.kajabiapp.fragments.v2fragments.DrillDCommunitySearchCommentFragment_GeneratedInjector;
import zentalio.kajabiapp.fragments.v2fragments.DrillDCommunitySearchPostFragment_GeneratedInjector;
import zentalio.kajabiapp.fragments.v2fragments.DrillDFeedCommentFragment_GeneratedInjector;
import zentalio.kajabiapp.fragments.v2fragments.DrillDFeedPostFragment_GeneratedInjector;
import zentalio.kajabiapp.fragments.v2fragments.DrillDPushNotificationCommentFragment_GeneratedInjector;
import zentalio.kajabiapp.fragments.v2fragments.DrillDPushNotificationPostFragment_GeneratedInjector;
import zentalio.kajabiapp.fragments.v2fragments.DrillDTopicCommentFragment_GeneratedInjector;
import zentalio.kajabiapp.fragments.v2fragments.DrillDTopicPostFragment_GeneratedInjector;
import zentalio.kajabiapp.fragments.v2fragments.FavoritesFragment_GeneratedInjector;
import zentalio.kajabiapp.fragments.v2fragments.FeedFragment_GeneratedInjector;
import zentalio.kajabiapp.fragments.v2fragments.MembersFragment_GeneratedInjector;
import zentalio.kajabiapp.fragments.v2fragments.ParentCommunityDrillDownFragment_GeneratedInjector;
import zentalio.kajabiapp.fragments.v2fragments.ParentFeedFragment_GeneratedInjector;
import zentalio.kajabiapp.fragments.v2fragments.PodcastFragment_GeneratedInjector;
import zentalio.kajabiapp.fragments.v2fragments.PostFragment_GeneratedInjector;
import zentalio.kajabiapp.fragments.v2fragments.PostsOutlineFragment_GeneratedInjector;
import zentalio.kajabiapp.fragments.v2fragments.SearchFragment_GeneratedInjector;
import zentalio.kajabiapp.fragments.v2fragments.TopicFragment_GeneratedInjector;
import zentalio.kajabiapp.fragments.v2fragments.TopicsFragment_GeneratedInjector;
import zentalio.kajabiapp.fragments.v2fragments.UpdateFragment_GeneratedInjector;
import zentalio.kajabiapp.fragments.v2fragments.UpdatesFragment_GeneratedInjector;
import zentalio.kajabiapp.utilities.PGConnectivityReceiver_GeneratedInjector;
import zentalio.kajabiapp.viewmodels.apiviewmodels.AuthenticationViewModel_HiltModules;
import zentalio.kajabiapp.viewmodels.apiviewmodels.CaptionsViewModel_HiltModules;
import zentalio.kajabiapp.viewmodels.apiviewmodels.CommunityMembersViewModel_HiltModules;
import zentalio.kajabiapp.viewmodels.apiviewmodels.FeedAndCommentsViewModel_HiltModules;
import zentalio.kajabiapp.viewmodels.apiviewmodels.MiscViewModel_HiltModules;
import zentalio.kajabiapp.viewmodels.apiviewmodels.OfflineImageViewModel_HiltModules;
import zentalio.kajabiapp.viewmodels.apiviewmodels.PodcastsViewModel_HiltModules;
import zentalio.kajabiapp.viewmodels.apiviewmodels.PostVideoResumeViewModel_HiltModules;
import zentalio.kajabiapp.viewmodels.apiviewmodels.PostsViewModel_HiltModules;
import zentalio.kajabiapp.viewmodels.apiviewmodels.ProductsViewModel_HiltModules;
import zentalio.kajabiapp.viewmodels.apiviewmodels.SitesViewModel_HiltModules;
import zentalio.kajabiapp.viewmodels.apiviewmodels.TopicsViewModel_HiltModules;
import zentalio.kajabiapp.viewmodels.apiviewmodels.UpdatesViewModel_HiltModules;
import zentalio.kajabiapp.viewmodels.localviewmodels.FragmentToFragmentViewModel_HiltModules;

/**
 * Holds the component hierarchy as nested types. Parent to child: SingletonC, then
 * ActivityRetainedC, then ActivityC, then FragmentC, then ViewWithFragmentC. ViewModelC hangs off
 * ActivityRetainedC, ViewC off ActivityC, and ServiceC off SingletonC.
 */
public final class MyApplication_HiltComponents {

      @Module(subcomponents = ServiceC.class)
      @DisableInstallInCheck
      public interface ServiceCBuilderModule {
            @Binds
            ServiceComponentBuilder bind(ServiceC.Builder builder);
      }

      @Module(subcomponents = ActivityRetainedC.class)
      @DisableInstallInCheck
      public interface ActivityRetainedCBuilderModule {
            @Binds
            ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
      }

      /**
       * ActivityRetainedC lists this module, not SingletonC, so ActivityC's parent is the retained
       * component. Activity bindings can therefore use retained-scoped and singleton bindings, and
       * both outlive the ActivityC that uses them. ActivityRetainedC implements
       * ActivityComponentManager.ActivityComponentBuilderEntryPoint, and that is how Hilt reaches
       * the builder bound below. Without this module, that entry point would have nothing to
       * return and the graph would fail to compile.
       */
      @Module(subcomponents = ActivityC.class)
      @DisableInstallInCheck
      public interface ActivityCBuilderModule {
            @Binds
            ActivityComponentBuilder bind(ActivityC.Builder builder);
      }

      @ViewModelScoped
      @Subcomponent(
          modules = {
              HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
              zentalio.consumer.moduledetails.ModuleDetailsViewModel_HiltModules.BindsModule.class,
              zentalio.consumer.announcements.AnnouncementsViewModel_HiltModules.BindsModule.class,
              zentalio.consumer.library.podcasts.episodes.details.EpisodeDetailsViewModel_HiltModules.BindsModule.class,
              zentalio.consumer.library.podcasts.details.PodcastDetailsViewModel_HiltModules.BindsModule.class,
              zentalio.consumer.settings.consumer.SettingsViewModel_HiltModules.BindsModule.class,
              zentalio.consumer.whitescreen.shortcut.ShortcutViewModel_HiltModules.BindsModule.class,
              zentalio.consumer.comments.CommentsViewModel_HiltModules.BindsModule.class,
              zentalio.consumer.sdui.widget.image.ImageWidgetViewModel_HiltModules.BindsModule.class,
              AudioPlayerViewModel_HiltModules.BindsModule.class,
              zentalio.consumer.search.SearchViewModel_HiltModules.BindsModule.class,
              zentalio.consumer.favorites.FavoritesViewModel_HiltModules.BindsModule.class,
              zentalio.consumer.settings.playbackoptions.PlaybackOptionsViewModel_HiltModules.BindsModule.class,
              zentalio.consumer.settings.resetdevice.ResetDeviceViewModel_HiltModules.BindsModule.class,
              zentalio.consumer.featureflags.ExperimentationFlagsViewModel_HiltModules.BindsModule.class,
              zentalio.consumer.library.coaching.programs.CoachingProgramsViewModel_HiltModules.BindsModule.class,
              zentalio.consumer.library.coaching.sessions.CoachingSessionsViewModel_HiltModules.BindsModule.class,
              zentalio.consumer.library.coaching.agenda.AgendaViewModel_HiltModules.BindsModule.class,
              zentalio.consumer.library.coaching.notes.NotesViewModel_HiltModules.BindsModule.class,
              zentalio.consumer.library.coaching.agenda.add.AgendaAddViewModel_HiltModules.BindsModule.class,
              zentalio.consumer.library.coaching.resources.ResourcesViewModel_HiltModules.BindsModule.class,
              zentalio.consumer.library.coaching.resources.addoreditlink.AddOrEditLinkViewModel_HiltModules.BindsModule.class,
              zentalio.consumer.sdui.home.HomeViewModel_HiltModules.BindsModule.class,
              zentalio.consumer.sdui.widget.gallery.GalleryWidgetViewModel_HiltModules.BindsModule.class,
              zentalio.consumer.sdui.widget.button.ButtonWidgetViewModel_HiltModules.BindsModule.class,
              zentalio.consumer.library.podcasts.PodcastsViewModel_HiltModules.BindsModule.class,
              zentalio.consumer.onboarding.launch.legacy.LaunchViewModel_HiltModules.BindsModule.class,
              zentalio.consumer.onboarding.welcome.consumer.WelcomeViewModel_HiltModules.BindsModule.class,
              zentalio.consumer.onboarding.entercode.EnterCodeViewModel_HiltModules.BindsModule.class,
              zentalio.consumer.onboarding.emailconfirmed.EmailConfirmedViewModel_HiltModules.BindsModule.class,
              WebViewViewModel_HiltModules.BindsModule.class,
              ToolbarViewModel_HiltModules.BindsModule.class,
              CommunityViewModel_HiltModules.BindsModule.class,
              CourseDetailsViewModel_HiltModules.BindsModule.class,
              CustomLinksFABViewModel_HiltModules.BindsModule.class,
              FABCustomLinksViewModel_HiltModules.BindsModule.class,
              CustomScreenViewModel_HiltModules.BindsModule.class,
              DownloadsViewModel_HiltModules.BindsModule.class,
              ForcedUpdateViewModel_HiltModules.BindsModule.class,
              HostViewModel_HiltModules.BindsModule.class,
              CatalogViewModel_HiltModules.BindsModule.class,
              CatalogOffersListViewModel_HiltModules.BindsModule.class,
              CatalogSharedViewModel_HiltModules.BindsModule.class,
              CatalogOfferSingleViewModel_HiltModules.BindsModule.class,
              LessonDetailsViewModel_HiltModules.BindsModule.class,
              LibraryViewModel_HiltModules.BindsModule.class,
              SessionDetailViewModel_HiltModules.BindsModule.class,
              CoursesViewModel_HiltModules.BindsModule.class,
              MainViewModel_HiltModules.BindsModule.class,
              ModuleActivityViewModel_HiltModules.BindsModule.class,
              ModuleFragmentViewModel_HiltModules.BindsModule.class,
              MyWebViewViewModel_HiltModules.BindsModule.class,
              ComposerViewModel_HiltModules.BindsModule.class,
              FeedViewModel_HiltModules.BindsModule.class,
              PostDetailsViewModel_HiltModules.BindsModule.class,
              NavDrawerViewModel_HiltModules.BindsModule.class,
              EnterEmailViewModel_HiltModules.BindsModule.class,
              LaunchViewModel_HiltModules.BindsModule.class,
              LoginViewModel_HiltModules.BindsModule.class,
              SignUpViewModel_HiltModules.BindsModule.class,
              StartupViewModel_HiltModules.BindsModule.class,
              WelcomeViewModel_HiltModules.BindsModule.class,
              WelcomeCarouselsViewModel_HiltModules.BindsModule.class,
              PostViewModel_HiltModules.BindsModule.class,
              ProductsViewModelV2_HiltModules.BindsModule.class,
              ExternalEntryViewModel_HiltModules.BindsModule.class,
              VideoWidgetViewModel_HiltModules.BindsModule.class,
              SettingsViewModel_HiltModules.BindsModule.class,
              VideoPlayerViewModel_HiltModules.BindsModule.class,
              AuthenticationViewModel_HiltModules.BindsModule.class,
              CaptionsViewModel_HiltModules.BindsModule.class,
              CommunityMembersViewModel_HiltModules.BindsModule.class,
              FeedAndCommentsViewModel_HiltModules.BindsModule.class,
              MiscViewModel_HiltModules.BindsModule.class,
              OfflineImageViewModel_HiltModules.BindsModule.class,
              PodcastsViewModel_HiltModules.BindsModule.class,
              PostVideoResumeViewModel_HiltModules.BindsModule.class,
              PostsViewModel_HiltModules.BindsModule.class,
              ProductsViewModel_HiltModules.BindsModule.class,
              SitesViewModel_HiltModules.BindsModule.class,
              TopicsViewModel_HiltModules.BindsModule.class,
              UpdatesViewModel_HiltModules.BindsModule.class,
              FragmentToFragmentViewModel_HiltModules.BindsModule.class
          }
      )
      public abstract static class ViewModelC implements ViewModelComponent,
          HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
            /**
             * The seeds come from ViewModelComponentBuilder, which supplies the SavedStateHandle
             * and ViewModel lifecycle that ViewModel-scoped bindings may request.
             */
            @Subcomponent.Builder
            public interface Builder extends ViewModelComponentBuilder {
            }
      }

      /**
       * ActivityRetainedC lists this module, so ViewModelC is a child of the retained component,
       * not of ActivityC. View model bindings can reach retained and singleton bindings, but
       * nothing from ActivityC or FragmentC. That keeps any view model from holding an
       * activity-scoped object that is tied to a single activity instance.
       */
      @Module(subcomponents = ViewModelC.class)
      @DisableInstallInCheck
      public interface ViewModelCBuilderModule {
            /**
             * HiltViewModelFactory takes a ViewModelComponentBuilder. For each view model it
             * builds a new ViewModelC from that builder, after seeding it with the
             * SavedStateHandle and lifecycle mentioned in the builder's own comment. That is how
             * one ViewModelC comes to exist per view model instance. Binding the concrete
             * ViewModelC.Builder to the library interface keeps the factory independent of this
             * class.
             */
            @Binds
            ViewModelComponentBuilder bind(ViewModelC.Builder builder);
      }

      /**
       * For views attached straight to an activity. ViewC is created through
       * ViewComponentBuilderEntryPoint on ActivityC, so such a view cannot reach fragment
       * bindings.
       */
      @ViewScoped
      @Subcomponent
      public abstract static class ViewC implements ViewComponent, GeneratedComponent {
            /**
             * Adds nothing to ViewComponentBuilder, whose seed is the View being injected. That
             * makes the View itself available to bindings inside ViewC. ViewC implements no
             * injector interface, so it gives no view an inject method. Only bindings declared for
             * the view scope, or inherited from ActivityC and above, can be reached from here.
             */
            @Subcomponent.Builder
            public interface Builder extends ViewComponentBuilder {
            }
      }

      @Module(subcomponents = ViewC.class)
      @DisableInstallInCheck
      public interface ViewCBuilderModule {
            @Binds
            ViewComponentBuilder bind(ViewC.Builder builder);
      }

      /**
       * Same rule as ActivityC: a fragment is injectable here only if its injector is listed. The
       * v3fragments injectors stay fully qualified because the v2fragments classes with the same
       * simple names are imported. FragmentC is built from ActivityC through
       * FragmentComponentBuilderEntryPoint, so fragment bindings can depend on activity-scoped
       * ones, but not the other way round.
       */
      @FragmentScoped
      @Subcomponent(
          modules = {
              ViewWithFragmentCBuilderModule.class
          }
      )
      public abstract static class FragmentC implements FragmentComponent,
          DefaultViewModelFactories.FragmentEntryPoint,
          ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent,
          CatalogOffersFragment_GeneratedInjector,
          CatalogOfferSingleFragment_GeneratedInjector,
          ModuleFragment_GeneratedInjector,
          VideoPlayerBottomSheetDialogFragment_GeneratedInjector,
          FragmentDrawer_GeneratedInjector,
          CommunitySearchFragment_GeneratedInjector,
          DrillDCommunitySearchCommentFragment_GeneratedInjector,
          DrillDCommunitySearchPostFragment_GeneratedInjector,
          DrillDFeedCommentFragment_GeneratedInjector,
          DrillDFeedPostFragment_GeneratedInjector,
          DrillDPushNotificationCommentFragment_GeneratedInjector,
          DrillDPushNotificationPostFragment_GeneratedInjector,
          DrillDTopicCommentFragment_GeneratedInjector,
          DrillDTopicPostFragment_GeneratedInjector,
          FavoritesFragment_GeneratedInjector,
          FeedFragment_GeneratedInjector,
          MembersFragment_GeneratedInjector,
          ParentCommunityDrillDownFragment_GeneratedInjector,
          ParentFeedFragment_GeneratedInjector,
          PodcastFragment_GeneratedInjector,
          PostFragment_GeneratedInjector,
          PostsOutlineFragment_GeneratedInjector,
          SearchFragment_GeneratedInjector,
          TopicFragment_GeneratedInjector,
          TopicsFragment_GeneratedInjector,
          UpdateFragment_GeneratedInjector,
          UpdatesFragment_GeneratedInjector,
          zentalio.kajabiapp.fragments.v3fragments.FavoritesFragment_GeneratedInjector,
          zentalio.kajabiapp.fragments.v3fragments.SearchFragment_GeneratedInjector,
          zentalio.kajabiapp.fragments.v3fragments.UpdateFragment_GeneratedInjector,
          zentalio.kajabiapp.fragments.v3fragments.UpdatesFragment_GeneratedInjector {
            // Adds nothing beyond FragmentComponentBuilder, whose seed is the Fragment. Fragment
            // bindings can use the hosting fragment directly.
            @Subcomponent.Builder
            public interface Builder extends FragmentComponentBuilder {
            }
      }

      /**
       * ActivityC lists this module, which makes FragmentC a child of the activity component. The
       * builder bound below is what ActivityC's FragmentComponentBuilderEntryPoint returns. If
       * FragmentC were wired to any other parent, fragment bindings could no longer reach the
       * hosting activity's scoped instances.
       */
      @Module(subcomponents = FragmentC.class)
      @DisableInstallInCheck
      public interface FragmentCBuilderModule {
            @Binds
            FragmentComponentBuilder bind(FragmentC.Builder builder);
      }

      /**
       * Unlike ViewC, this view component hangs under FragmentC through
       * ViewWithFragmentCBuilderModule. A view built here can therefore reach fragment-scoped
       * bindings as well as activity, retained and singleton ones. FragmentC's
       * ViewWithFragmentComponentBuilderEntryPoint is the route Hilt uses to create it. No
       * injector interface is listed, so this component gives no view an inject method.
       */
      @ViewScoped
      @Subcomponent
      public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
          GeneratedComponent {
            @Subcomponent.Builder
            public interface Builder extends ViewWithFragmentComponentBuilder {
            }
      }

      /**
       * FragmentC lists this module. That makes ViewWithFragmentC a child of FragmentC and
       * satisfies FragmentC's ViewWithFragmentComponentBuilderEntryPoint. Removing it from
       * FragmentC's module list would leave that entry point unbound, and Dagger would reject the
       * graph.
       */
      @Module(subcomponents = ViewWithFragmentC.class)
      @DisableInstallInCheck
      public interface ViewWithFragmentCBuilderModule {
            /**
             * The builder is exposed only as the library interface
             * ViewWithFragmentComponentBuilder. Hilt seeds it with the view that is being injected
             * and builds a fresh ViewWithFragmentC for that view.
             */
            @Binds
            ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
      }

      /**
       * An activity can only be injected through ActivityC if its injector interface is listed
       * here, since each listed interface adds that activity's inject method. Several simple names
       * clash with an imported class (LaunchActivity, WelcomeActivity, SettingsActivity,
       * EmailConfirmedActivity, EmailSettingsActivity, PlaybackOptionsActivity,
       * ResetDeviceActivity), so the second one is written fully qualified. Shortening it would
       * resolve to the imported class and list the same interface twice.
       */
      @ActivityScoped
      @Subcomponent(
          modules = {
              FragmentCBuilderModule.class,
              ViewCBuilderModule.class,
              HiltWrapper_ActivityModule.class,
              HiltWrapper_DefaultViewModelFactories_ActivityModule.class
          }
      )
      public abstract static class ActivityC implements ActivityComponent,
          DefaultViewModelFactories.ActivityEntryPoint,
          HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
          FragmentComponentManager.FragmentComponentBuilderEntryPoint,
          ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent,
          AnnouncementDetailsActivity_GeneratedInjector,
          AnnouncementsActivity_GeneratedInjector,
          AudioPlayerActivity_GeneratedInjector,
          CommentsActivity_GeneratedInjector,
          CommunityActivity_GeneratedInjector,
          CourseDetailsActivity_GeneratedInjector,
          CustomScreenActivity_GeneratedInjector,
          DownloadsActivity_GeneratedInjector,
          FavoritesActivity_GeneratedInjector,
          ExperimentationFlagsActivity_GeneratedInjector,
          ForcedUpdateActivity_GeneratedInjector,
          HostActivity_GeneratedInjector,
          CatalogActivity_GeneratedInjector,
          LessonDetailsActivity_GeneratedInjector,
          LibraryActivity_GeneratedInjector,
          AgendaActivity_GeneratedInjector,
          AgendaAddActivity_GeneratedInjector,
          NotesActivity_GeneratedInjector,
          ResourcesActivity_GeneratedInjector,
          AddOrEditLinkActivity_GeneratedInjector,
          SessionDetailActivity_GeneratedInjector,
          CoachingSessionsActivity_GeneratedInjector,
          PodcastDetailsActivity_GeneratedInjector,
          EpisodeDetailsActivity_GeneratedInjector,
          MainActivity_GeneratedInjector,
          ModuleActivity_GeneratedInjector,
          ModuleDetailsActivity_GeneratedInjector,
          MyWebViewActivity_GeneratedInjector,
          ComposerActivity_GeneratedInjector,
          EditPostActivity_GeneratedInjector,
          PostDetailsActivity_GeneratedInjector,
          FullScreenMediaViewerActivity_GeneratedInjector,
          EmailConfirmedActivity_GeneratedInjector,
          EnterCodeActivity_GeneratedInjector,
          EnterEmailActivity_GeneratedInjector,
          LaunchActivity_GeneratedInjector,
          zentalio.consumer.onboarding.launch.legacy.LaunchActivity_GeneratedInjector,
          LoginActivity_GeneratedInjector,
          SignUpActivity_GeneratedInjector,
          WelcomeActivity_GeneratedInjector,
          zentalio.consumer.onboarding.welcome.consumer.WelcomeActivity_GeneratedInjector,
          WelcomeCarouselsActivity_GeneratedInjector,
          ExternalEntryActivity_GeneratedInjector,
          HomeActivity_GeneratedInjector,
          SearchActivity_GeneratedInjector,
          SettingsActivity_GeneratedInjector,
          zentalio.consumer.settings.consumer.SettingsActivity_GeneratedInjector,
          EmailSettingsActivity_GeneratedInjector,
          PlaybackOptionsActivity_GeneratedInjector,
          ResetDeviceActivity_GeneratedInjector,
          TestActivity_GeneratedInjector,
          VideoPlayerActivity_GeneratedInjector,
          WhiteScreenActivity_GeneratedInjector,
          ShortcutActivity_GeneratedInjector,
          EmailConfirmationActivity_GeneratedInjector,
          zentalio.kajabiapp.activities.EmailConfirmedActivity_GeneratedInjector,
          zentalio.kajabiapp.activities.EmailSettingsActivity_GeneratedInjector,
          EmptyActivity_GeneratedInjector,
          EnterEmailOnboardingActivity_GeneratedInjector,
          MyHostActivity_GeneratedInjector,
          OnboardingParentActivity_GeneratedInjector,
          ParentActivity_GeneratedInjector,
          zentalio.kajabiapp.activities.PlaybackOptionsActivity_GeneratedInjector,
          PostLauncherActivityWL_GeneratedInjector,
          PostLauncherActivity_GeneratedInjector,
          ProductsActivity_GeneratedInjector,
          zentalio.kajabiapp.activities.ResetDeviceActivity_GeneratedInjector,
          SelectSitesActivity_GeneratedInjector,
          zentalio.kajabiapp.activities.SettingsActivity_GeneratedInjector,
          SettingsSiteActivity_GeneratedInjector,
          SettingsSiteNotificationsActivity_GeneratedInjector,
          ToolbarToParentActivityAppBar_GeneratedInjector,
          ToolbarToParentActivityWithDrawer_GeneratedInjector,
          ToolbarToParentActivity_GeneratedInjector,
          ToolbarToParentSubActivity_GeneratedInjector,
          TutorialActivity_GeneratedInjector {
            // Adds nothing beyond ActivityComponentBuilder, whose seed is the Activity. That makes
            // the Activity itself available to bindings inside ActivityC.
            @Subcomponent.Builder
            public interface Builder extends ActivityComponentBuilder {
            }
      }

      @ActivityRetainedScoped
      @Subcomponent(
          modules = {
              ActivityCBuilderModule.class,
              ViewModelCBuilderModule.class,
              HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
              HiltWrapper_SavedStateHandleModule.class,
              zentalio.consumer.moduledetails.ModuleDetailsViewModel_HiltModules.KeyModule.class,
              zentalio.consumer.announcements.AnnouncementsViewModel_HiltModules.KeyModule.class,
              zentalio.consumer.library.podcasts.episodes.details.EpisodeDetailsViewModel_HiltModules.KeyModule.class,
              zentalio.consumer.library.podcasts.details.PodcastDetailsViewModel_HiltModules.KeyModule.class,
              zentalio.consumer.settings.consumer.SettingsViewModel_HiltModules.KeyModule.class,
              zentalio.consumer.whitescreen.shortcut.ShortcutViewModel_HiltModules.KeyModule.class,
              zentalio.consumer.comments.CommentsViewModel_HiltModules.KeyModule.class,
              zentalio.consumer.sdui.widget.image.ImageWidgetViewModel_HiltModules.KeyModule.class,
              AudioPlayerViewModel_HiltModules.KeyModule.class,
              zentalio.consumer.search.SearchViewModel_HiltModules.KeyModule.class,
              zentalio.consumer.favorites.FavoritesViewModel_HiltModules.KeyModule.class,
              zentalio.consumer.settings.playbackoptions.PlaybackOptionsViewModel_HiltModules.KeyModule.class,
              zentalio.consumer.settings.resetdevice.ResetDeviceViewModel_HiltModules.KeyModule.class,
              zentalio.consumer.featureflags.ExperimentationFlagsViewModel_HiltModules.KeyModule.class,
              zentalio.consumer.library.coaching.programs.CoachingProgramsViewModel_HiltModules.KeyModule.class,
              zentalio.consumer.library.coaching.sessions.CoachingSessionsViewModel_HiltModules.KeyModule.class,
              zentalio.consumer.library.coaching.agenda.AgendaViewModel_HiltModules.KeyModule.class,
              zentalio.consumer.library.coaching.notes.NotesViewModel_HiltModules.KeyModule.class,
              zentalio.consumer.library.coaching.agenda.add.AgendaAddViewModel_HiltModules.KeyModule.class,
              zentalio.consumer.library.coaching.resources.ResourcesViewModel_HiltModules.KeyModule.class,
              zentalio.consumer.library.coaching.resources.addoreditlink.AddOrEditLinkViewModel_HiltModules.KeyModule.class,
              zentalio.consumer.sdui.home.HomeViewModel_HiltModules.KeyModule.class,
              zentalio.consumer.sdui.widget.gallery.GalleryWidgetViewModel_HiltModules.KeyModule.class,
              zentalio.consumer.sdui.widget.button.ButtonWidgetViewModel_HiltModules.KeyModule.class,
              zentalio.consumer.library.podcasts.PodcastsViewModel_HiltModules.KeyModule.class,
              zentalio.consumer.onboarding.launch.legacy.LaunchViewModel_HiltModules.KeyModule.class,
              zentalio.consumer.onboarding.welcome.consumer.WelcomeViewModel_HiltModules.KeyModule.class,
              zentalio.consumer.onboarding.entercode.EnterCodeViewModel_HiltModules.KeyModule.class,
              zentalio.consumer.onboarding.emailconfirmed.EmailConfirmedViewModel_HiltModules.KeyModule.class,
              WebViewViewModel_HiltModules.KeyModule.class,
              ToolbarViewModel_HiltModules.KeyModule.class,
              CommunityViewModel_HiltModules.KeyModule.class,
              CourseDetailsViewModel_HiltModules.KeyModule.class,
              CustomLinksFABViewModel_HiltModules.KeyModule.class,
              FABCustomLinksViewModel_HiltModules.KeyModule.class,
              CustomScreenViewModel_HiltModules.KeyModule.class,
              DownloadsViewModel_HiltModules.KeyModule.class,
              ForcedUpdateViewModel_HiltModules.KeyModule.class,
              HostViewModel_HiltModules.KeyModule.class,
              CatalogViewModel_HiltModules.KeyModule.class,
              CatalogOffersListViewModel_HiltModules.KeyModule.class,
              CatalogSharedViewModel_HiltModules.KeyModule.class,
              CatalogOfferSingleViewModel_HiltModules.KeyModule.class,
              LessonDetailsViewModel_HiltModules.KeyModule.class,
              LibraryViewModel_HiltModules.KeyModule.class,
              SessionDetailViewModel_HiltModules.KeyModule.class,
              CoursesViewModel_HiltModules.KeyModule.class,
              MainViewModel_HiltModules.KeyModule.class,
              ModuleActivityViewModel_HiltModules.KeyModule.class,
              ModuleFragmentViewModel_HiltModules.KeyModule.class,
              MyWebViewViewModel_HiltModules.KeyModule.class,
              ComposerViewModel_HiltModules.KeyModule.class,
              FeedViewModel_HiltModules.KeyModule.class,
              PostDetailsViewModel_HiltModules.KeyModule.class,
              NavDrawerViewModel_HiltModules.KeyModule.class,
              EnterEmailViewModel_HiltModules.KeyModule.class,
              LaunchViewModel_HiltModules.KeyModule.class,
              LoginViewModel_HiltModules.KeyModule.class,
              SignUpViewModel_HiltModules.KeyModule.class,
              StartupViewModel_HiltModules.KeyModule.class,
              WelcomeViewModel_HiltModules.KeyModule.class,
              WelcomeCarouselsViewModel_HiltModules.KeyModule.class,
              PostViewModel_HiltModules.KeyModule.class,
              ProductsViewModelV2_HiltModules.KeyModule.class,
              ExternalEntryViewModel_HiltModules.KeyModule.class,
              VideoWidgetViewModel_HiltModules.KeyModule.class,
              SettingsViewModel_HiltModules.KeyModule.class,
              VideoPlayerViewModel_HiltModules.KeyModule.class,
              AuthenticationViewModel_HiltModules.KeyModule.class,
              CaptionsViewModel_HiltModules.KeyModule.class,
              CommunityMembersViewModel_HiltModules.KeyModule.class,
              FeedAndCommentsViewModel_HiltModules.KeyModule.class,
              MiscViewModel_HiltModules.KeyModule.class,
              OfflineImageViewModel_HiltModules.KeyModule.class,
              PodcastsViewModel_HiltModules.KeyModule.class,
              PostVideoResumeViewModel_HiltModules.KeyModule.class,
              PostsViewModel_HiltModules.KeyModule.class,
              ProductsViewModel_HiltModules.KeyModule.class,
              SitesViewModel_HiltModules.KeyModule.class,
              TopicsViewModel_HiltModules.KeyModule.class,
              UpdatesViewModel_HiltModules.KeyModule.class,
              FragmentToFragmentViewModel_HiltModules.KeyModule.class
          }
      )
      public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
          ActivityComponentManager.ActivityComponentBuilderEntryPoint,
          HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
          GeneratedComponent {
            // Adds nothing beyond ActivityRetainedComponentBuilder. Hilt obtains this builder from
            // SingletonC through the ActivityRetainedComponentBuilderEntryPoint wrapper, and each
            // build produces a separate retained component with its own retained-scoped instances
            // and its own view model keys.
            @Subcomponent.Builder
            public interface Builder extends ActivityRetainedComponentBuilder {
            }
      }

      /**
       * One ServiceC per service instance, built from SingletonC through
       * ServiceComponentBuilderEntryPoint. Only the three services whose injectors are listed can
       * be injected. A service added without its injector here has no inject method.
       */
      @ServiceScoped
      @Subcomponent
      public abstract static class ServiceC implements ServiceComponent,
          GeneratedComponent, AudioService_GeneratedInjector,
          MyFirebaseMessagingService_GeneratedInjector,
          PlayerMediaSessionService_GeneratedInjector {
            /**
             * Adds nothing beyond ServiceComponentBuilder, whose seed is the Service instance
             * being injected.
             */
            @Subcomponent.Builder
            public interface Builder extends ServiceComponentBuilder {
            }
      }

      @Component(
          modules = {
              ApplicationContextModule.class,
              HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
              ActivityRetainedCBuilderModule.class,
              ServiceCBuilderModule.class,
              NetworkModule.class,
              AppModule.class,
              zentalio.kajabiapp.persistence.DatabaseModule.class,
              zentalio.consumer.common.billing.google.BillingModule.class
          }
      )
      @Singleton
      public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
          HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
          ServiceComponentManager.ServiceComponentBuilderEntryPoint,
          SingletonComponent, GeneratedComponent,
          MyApplication_GeneratedInjector,
          PGConnectivityReceiver_GeneratedInjector {
      }
}
