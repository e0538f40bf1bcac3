package zentalio.kajabiapp.misc;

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
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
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
import zentalio.consumer.comments.CommentsActivity_GeneratedInjector;
import zentalio.consumer.common.media.audio.service.AudioService_GeneratedInjector;
import zentalio.consumer.community.CommunityActivity_GeneratedInjector;
import zentalio.consumer.coursedetails.CourseDetailsActivity_GeneratedInjector;
import zentalio.consumer.customscreen.CustomScreenActivity_GeneratedInjector;
import zentalio.consumer.downloads.DownloadsActivity_GeneratedInjector;
import zentalio.consumer.favorites.FavoritesActivity_GeneratedInjector;
import zentalio.consumer.featureflags.ExperimentationFlagsActivity_GeneratedInjector;
import zentalio.consumer.forcedupdate.ForcedUpdateActivity_GeneratedInjector;
import zentalio.consumer.host.HostActivity_GeneratedInjector;
import zentalio.consumer.iap.catalog.CatalogActivity_GeneratedInjector;
import zentalio.consumer.iap.catalog.list.CatalogOffersFragment_GeneratedInjector;
import zentalio.consumer.iap.catalog.single.CatalogOfferSingleFragment_GeneratedInjector;
import zentalio.consumer.lessondetails.LessonDetailsActivity_GeneratedInjector;
import zentalio.consumer.library.LibraryActivity_GeneratedInjector;
import zentalio.consumer.library.coaching.agenda.AgendaActivity_GeneratedInjector;
import zentalio.consumer.library.coaching.agenda.add.AgendaAddActivity_GeneratedInjector;
import zentalio.consumer.library.coaching.notes.NotesActivity_GeneratedInjector;
import zentalio.consumer.library.coaching.resources.ResourcesActivity_GeneratedInjector;
import zentalio.consumer.library.coaching.resources.addoreditlink.AddOrEditLinkActivity_GeneratedInjector;
import zentalio.consumer.library.coaching.sessiondetail.SessionDetailActivity_GeneratedInjector;
import zentalio.consumer.library.coaching.sessions.CoachingSessionsActivity_GeneratedInjector;
import zentalio.consumer.library.podcasts.details.PodcastDetailsActivity_GeneratedInjector;
import zentalio.consumer.library.podcasts.episodes.details.EpisodeDetailsActivity_GeneratedInjector;
import zentalio.consumer.main.MainActivity_GeneratedInjector;
import zentalio.consumer.module.ModuleActivity_GeneratedInjector;
import zentalio.consumer.module.ModuleFragment_GeneratedInjector;
import zentalio.consumer.moduledetails.ModuleDetailsActivity_GeneratedInjector;
import zentalio.consumer.mywebview.MyWebViewActivity_GeneratedInjector;
import zentalio.consumer.nativecommunity.composer.ComposerActivity_GeneratedInjector;
import zentalio.consumer.nativecommunity.editpost.EditPostActivity_GeneratedInjector;
import zentalio.consumer.nativecommunity.postdetails.PostDetailsActivity_GeneratedInjector;
import zentalio.consumer.nativecommunity.postdetails.compose.FullScreenMediaViewerActivity_GeneratedInjector;
import zentalio.consumer.onboarding.emailconfirmed.EmailConfirmedActivity_GeneratedInjector;
import zentalio.consumer.onboarding.entercode.EnterCodeActivity_GeneratedInjector;
import zentalio.consumer.onboarding.enteremail.EnterEmailActivity_GeneratedInjector;
import zentalio.consumer.onboarding.launch.LaunchActivity_GeneratedInjector;
import zentalio.consumer.onboarding.login.LoginActivity_GeneratedInjector;
import zentalio.consumer.onboarding.signup.SignUpActivity_GeneratedInjector;
import zentalio.consumer.onboarding.welcome.branded.WelcomeActivity_GeneratedInjector;
import zentalio.consumer.onboarding.welcomecarousels.WelcomeCarouselsActivity_GeneratedInjector;
import zentalio.consumer.pushnotif.entry.ExternalEntryActivity_GeneratedInjector;
import zentalio.consumer.pushnotif.service.MyFirebaseMessagingService_GeneratedInjector;
import zentalio.consumer.sdui.home.HomeActivity_GeneratedInjector;
import zentalio.consumer.search.SearchActivity_GeneratedInjector;
import zentalio.consumer.settings.branded.SettingsActivity_GeneratedInjector;
import zentalio.consumer.settings.emailsettings.EmailSettingsActivity_GeneratedInjector;
import zentalio.consumer.settings.playbackoptions.PlaybackOptionsActivity_GeneratedInjector;
import zentalio.consumer.settings.resetdevice.ResetDeviceActivity_GeneratedInjector;
import zentalio.consumer.test.TestActivity_GeneratedInjector;
import zentalio.consumer.videoplayer.VideoPlayerActivity_GeneratedInjector;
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

/**
 * Holds the component hierarchy as nested types. Parent to child: SingletonC, then
 * ActivityRetainedC, then ActivityC, then FragmentC, then ViewWithFragmentC. ViewModelC hangs off
 * ActivityRetainedC, ViewC off ActivityC, and ServiceC off SingletonC.
 */
public final class MyApplication_HiltComponents {

      @Module
      @DisableInstallInCheck
      public interface ServiceCBuilderModule {}

      @Module
      @DisableInstallInCheck
      public interface ActivityRetainedCBuilderModule {}

      @Module
      @DisableInstallInCheck
      public interface ActivityCBuilderModule {}

      @ViewModelScoped
      @Subcomponent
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

      @Module
      @DisableInstallInCheck
      public interface ViewModelCBuilderModule {}

      /**
       * For views attached straight to an activity. ViewC is created through
       * ViewComponentBuilderEntryPoint on ActivityC, so such a view cannot reach fragment
       * bindings.
       */
      @ViewScoped
      @Subcomponent
      public abstract static class ViewC implements ViewComponent, GeneratedComponent {
            @Subcomponent.Builder
            public interface Builder extends ViewComponentBuilder {
            }
      }

      @Module
      @DisableInstallInCheck
      public interface ViewCBuilderModule {}

      /**
       * Same rule as ActivityC: a fragment is injectable here only if its injector is listed. The
       * v3fragments injectors stay fully qualified because the v2fragments classes with the same
       * simple names are imported. FragmentC is built from ActivityC through
       * FragmentComponentBuilderEntryPoint, so fragment bindings can depend on activity-scoped
       * ones, but not the other way round.
       */
      @FragmentScoped
      @Subcomponent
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

      @Module
      @DisableInstallInCheck
      public interface FragmentCBuilderModule {}

      @ViewScoped
      @Subcomponent
      public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
          GeneratedComponent {
            @Subcomponent.Builder
            public interface Builder extends ViewWithFragmentComponentBuilder {
            }
      }

      @Module
      @DisableInstallInCheck
      public interface ViewWithFragmentCBuilderModule {}

      /**
       * An activity can only be injected through ActivityC if its injector interface is listed
       * here, since each listed interface adds that activity's inject method. Several simple names
       * clash with an imported class (LaunchActivity, WelcomeActivity, SettingsActivity,
       * EmailConfirmedActivity, EmailSettingsActivity, PlaybackOptionsActivity,
       * ResetDeviceActivity), so the second one is written fully qualified. Shortening it would
       * resolve to the imported class and list the same interface twice.
       */
      @ActivityScoped
      @Subcomponent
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
      @Subcomponent
      public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
          ActivityComponentManager.ActivityComponentBuilderEntryPoint,
          HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
          GeneratedComponent {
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

      @Component
      @Singleton
      public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
          HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
          ServiceComponentManager.ServiceComponentBuilderEntryPoint,
          SingletonComponent, GeneratedComponent,
          MyApplication_GeneratedInjector,
          PGConnectivityReceiver_GeneratedInjector {
      }
}
