/*
 * Wires the app's HTTP stack into Hilt's singleton graph. It builds shared converters and
 * interceptors, assembles three OkHttp clients from them and wraps those clients in four named
 * Retrofit instances. From those it hands out one proxy per service interface, plus a GraphQL
 * client and service. Resolution runs from a service request to a @Named Retrofit, then to that
 * Retrofit's @Named OkHttpClient, then to the interceptors and the use cases they need, so Dagger,
 * not call order, decides what gets constructed first. The authenticated client is shared by the
 * branded-URL and consumer-URL Retrofits, while the client without an authorization header backs
 * the redirect, uploader and Tus services, and GraphQL traffic has its own client.
 */
package zentalio.consumer.common.network.common

import android.content.Context

import com.google.gson.Gson
import com.squareup.moshi.Moshi

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Named
import javax.inject.Singleton

import zentalio.consumer.common.network.actionlinks.ActionLinksService
import zentalio.consumer.common.network.announcements.AnnouncementsService
import zentalio.consumer.common.network.appcookie.AppCookieService
import zentalio.consumer.common.network.captions.CaptionsService
import zentalio.consumer.common.network.coachingprograms.CoachingProgramsService
import zentalio.consumer.common.network.comments.CommentsService
import zentalio.consumer.common.network.common.interceptors.DynamicAuthorizationHeaderInterceptor
import zentalio.consumer.common.network.common.interceptors.DynamicBaseUrlInterceptor
import zentalio.consumer.common.network.common.interceptors.GQLHeaderInterceptor
import zentalio.consumer.common.network.common.interceptors.HeaderInterceptor
import zentalio.consumer.common.network.common.interceptors.RetryInterceptor
import zentalio.consumer.common.network.common.parse.IParseResponseUseCase
import zentalio.consumer.common.network.common.parse.ParseResponseUseCase
import zentalio.consumer.common.network.common.provide.ProvideGQLOkHttpClient
import zentalio.consumer.common.network.common.provide.ProvideGson
import zentalio.consumer.common.network.common.provide.ProvideHttpLoggingInterceptor
import zentalio.consumer.common.network.common.provide.ProvideZentalioOkHttpClient
import zentalio.consumer.common.network.common.provide.ProvideZentalioRetrofitWithMoshi
import zentalio.consumer.common.network.common.provide.ProvideMoshi
import zentalio.consumer.common.network.common.provide.ProvideOkHttpClientWithoutAuthorizationHeader
import zentalio.consumer.common.network.common.provide.ProvideRetrofitWithoutAuthorizationHeader
import zentalio.consumer.common.network.community.CommunityService
import zentalio.consumer.common.network.coursedetails.CourseDetailsService
import zentalio.consumer.common.network.courses.CoursesService
import zentalio.consumer.common.network.devices.DevicesService
import zentalio.consumer.common.network.favorites.FavoritesService
import zentalio.consumer.common.network.iap.OfferCatalogService
import zentalio.consumer.common.network.launchannouncement.LaunchAnnouncementService
import zentalio.consumer.common.network.lessondetails.LessonDetailsService
import zentalio.consumer.common.network.login.LoginService
import zentalio.consumer.common.network.login.LoginServiceV2
import zentalio.consumer.common.network.moduledetails.ModuleDetailsService
import zentalio.consumer.common.network.notifications.FCMUpdateService
import zentalio.consumer.common.network.notifications.NotificationsService
import zentalio.consumer.common.network.podcasts.PodcastsService
import zentalio.consumer.common.network.product.ProductService
import zentalio.consumer.common.network.redirect.RedirectService
import zentalio.consumer.common.network.sdui.ScreenWidgetsService
import zentalio.consumer.common.network.sdui.ScreensService
import zentalio.consumer.common.network.search.SearchService
import zentalio.consumer.common.network.settings.SettingsService
import zentalio.consumer.common.network.signup.SignUpService
import zentalio.consumer.common.network.site.SiteService
import zentalio.consumer.common.network.startup.StartupService
import zentalio.consumer.common.network.transcript.TranscriptService
import zentalio.consumer.common.network.uploader.UploaderMediaService
import zentalio.consumer.common.network.version.VersionService
import zentalio.consumer.common.network.welcome.WelcomeService
import zentalio.consumer.common.persistence.UserAuthInfo
import zentalio.consumer.common.site.access.BearerTokenUseCase
import zentalio.consumer.common.site.access.SiteIdUseCase
import zentalio.consumer.graphql.GraphQLClient
import zentalio.consumer.graphql.GraphQLService
import zentalio.consumer.library.coaching.resources.upload.viewable.network.ViewableTusService
import zentalio.kajabiapp.misc.Constants

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import zentalio.consumer.library.podcasts.details.repo.PodcastDetailsService
import zentalio.consumer.library.podcasts.episodes.details.repo.EpisodeDetailsService
import retrofit2.create

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {
    /**
     * Dagger matches qualifiers by these string values, not by the constant names.
     * ZENTALIO_RETROFIT_WITH_MOSHI_AND_BRANDED_BASE_URL maps to "zentalio_retrofit_with_moshi". All
     * but NEW_GSON are private, so only this module can request those bindings.
     */
    companion object {
        // Naming Dependencies
        const val NEW_GSON = "new_gson"
        /**
         * Qualifies the authenticated client. The branded and consumer Retrofits both request it,
         * so they share one OkHttpClient instance, with one connection pool and one interceptor
         * chain.
         */
        private const val NEW_OKHTTPCLIENT = "new_okhttpclient"
        private const val HEADER_INTERCEPTOR_WITH_AUTHORIZATION_HEADER = "header_interceptor_with_authorization_header"
        private const val HEADER_INTERCEPTOR_WITHOUT_AUTHORIZATION_HEADER = "header_interceptor_without_authorization_header"
        private const val OKHTTPCLIENT_WITHOUT_AUTHORIZATION_HEADER = "okhttpclient_without_authorization_header"
        private const val ZENTALIO_RETROFIT_WITHOUT_AUTHORIZATION_HEADER = "zentalio_retrofit_without_authorization_header"
        private const val ZENTALIO_RETROFIT_WITHOUT_AUTHORIZATION_HEADER_AND_WITHOUT_GSON = "zentalio_retrofit_without_authorization_header_and_without_gson"
        /**
         * Most service bindings below use this qualifier. Its Retrofit is built against
         * Constants.defaultApiUrlType.apiUrlWL.
         */
        private const val ZENTALIO_RETROFIT_WITH_MOSHI_AND_BRANDED_BASE_URL = "zentalio_retrofit_with_moshi"
        /**
         * Only the login, login V2 and sign-up services use this qualifier. Its Retrofit targets
         * apiUrl instead of apiUrlWL but is built on the same authenticated client and Moshi.
         */
        private const val ZENTALIO_RETROFIT_WITH_MOSHI_AND_CONSUMER_BASE_URL = "zentalio_retrofit_with_moshi_and_consumer_base_url"
        private const val GQL_OKHTTPCLIENT = "gql_okhttpclient"
        /**
         * The GQLHeaderInterceptor binding exists only under this name, so any consumer must
         * repeat the qualifier or Dagger will report a missing binding.
         */
        private const val GQL_HEADER_INTERCEPTOR = "gql_header_interceptor"
    }

    @Provides
    @Named(NEW_GSON)
    @Singleton
    fun provideGson(): Gson = ProvideGson()


    /**
     * The Moshi binding is unqualified and scoped, so the branded, consumer and no-authorization
     * Retrofits all receive this one instance. Whatever configuration ProvideMoshi applies holds
     * for all three.
     */
    @Singleton
    @Provides
    fun provideMoshi(): Moshi = ProvideMoshi()


    /**
     * The authenticated client and the GraphQL client share this one logging interceptor. The
     * client without an authorization header is built without it.
     */
    @Singleton
    @Provides
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor = ProvideHttpLoggingInterceptor()

    /**
     * A single RetryInterceptor instance goes into all three clients built here, so any state it
     * keeps spans authenticated, unauthenticated and GraphQL traffic alike.
     */
    @Provides
    @Singleton
    fun provideRetryInterceptor(context: Context) = RetryInterceptor(context)

    /**
     * Only the client without an authorization header receives this interceptor. The other two
     * clients are built without it.
     */
    @Provides
    @Singleton
    fun provideDynamicBaseUrlInterceptor() = DynamicBaseUrlInterceptor()

    


    // HeaderInterceptor With Authorization Header
    @Provides
    @Named(HEADER_INTERCEPTOR_WITH_AUTHORIZATION_HEADER)
    @Singleton
    fun provideHeaderInterceptorWithAuthorizationHeader(
        bearerTokenUseCase: BearerTokenUseCase,
        userAuthInfo: UserAuthInfo,
        siteIdUseCase: SiteIdUseCase
    ) = HeaderInterceptor(bearerTokenUseCase, userAuthInfo, siteIdUseCase)

    // HeaderInterceptor Without Authorization Header
    @Provides
    @Named(HEADER_INTERCEPTOR_WITHOUT_AUTHORIZATION_HEADER)
    fun provideHeaderInterceptorWithoutAuthorizationHeader(userAuthInfo: UserAuthInfo, siteIdUseCase: SiteIdUseCase): HeaderInterceptor {
        // This binding is unscoped, so each injection builds a new interceptor. Passing null for
        // bearerTokenUseCase is the only thing that separates it from the singleton variant above,
        // which takes the same userAuthInfo and siteIdUseCase. Its only consumer in this module is
        // the singleton no-authorization client, so one instance is built in practice.
        return HeaderInterceptor(bearerTokenUseCase = null, userAuthInfo = userAuthInfo, siteIdUseCase = siteIdUseCase)
    }

    @Provides
    @Singleton
    fun provideNotificationsService(@Named(ZENTALIO_RETROFIT_WITH_MOSHI_AND_BRANDED_BASE_URL) retrofit: Retrofit) = retrofit.create<NotificationsService>()

    @Provides
    @Singleton
    fun provideSettingsService(@Named(ZENTALIO_RETROFIT_WITH_MOSHI_AND_BRANDED_BASE_URL) retrofit: Retrofit) = retrofit.create<SettingsService>()

    @Provides
    @Singleton
    fun provideFCMUpdateService(@Named(ZENTALIO_RETROFIT_WITH_MOSHI_AND_BRANDED_BASE_URL) retrofit: Retrofit) = retrofit.create<FCMUpdateService>()

    @Singleton
    @Provides
    fun provideLaunchAnnouncementService(@Named(ZENTALIO_RETROFIT_WITH_MOSHI_AND_BRANDED_BASE_URL) retrofit: Retrofit) = retrofit.create<LaunchAnnouncementService>()

    @Singleton
    @Provides
    fun provideCoachingProgramsService(@Named(ZENTALIO_RETROFIT_WITH_MOSHI_AND_BRANDED_BASE_URL) retrofit: Retrofit) = retrofit.create<CoachingProgramsService>()

    @Singleton
    @Provides
    fun provideWelcomeService(@Named(ZENTALIO_RETROFIT_WITH_MOSHI_AND_BRANDED_BASE_URL) retrofit: Retrofit) = retrofit.create<WelcomeService>()

    @Provides
    @Singleton
    fun provideAnnouncementsService(@Named(ZENTALIO_RETROFIT_WITH_MOSHI_AND_BRANDED_BASE_URL) retrofit: Retrofit) = retrofit.create<AnnouncementsService>()

    @Provides
    @Singleton
    fun provideFavoritesService(@Named(ZENTALIO_RETROFIT_WITH_MOSHI_AND_BRANDED_BASE_URL) retrofit: Retrofit) = retrofit.create<FavoritesService>()

    @Provides
    @Singleton
    fun providePodcastDetailsService(@Named(ZENTALIO_RETROFIT_WITH_MOSHI_AND_BRANDED_BASE_URL) retrofit: Retrofit) = retrofit.create<PodcastDetailsService>()

    @Provides
    @Singleton
    fun provideEpisodeDetailsService(@Named(ZENTALIO_RETROFIT_WITH_MOSHI_AND_BRANDED_BASE_URL) retrofit: Retrofit) = retrofit.create<EpisodeDetailsService>()

    /**
     * The Tus service uses the Retrofit built with neither Moshi nor Gson, on the client whose
     * HeaderInterceptor has no BearerTokenUseCase.
     */
    @Provides
    @Singleton
    fun provideViewableTusService(@Named(ZENTALIO_RETROFIT_WITHOUT_AUTHORIZATION_HEADER_AND_WITHOUT_GSON) retrofit: Retrofit) = retrofit.create<ViewableTusService>()

    @Provides
    @Singleton
    fun provideApiService(@Named(ZENTALIO_RETROFIT_WITH_MOSHI_AND_BRANDED_BASE_URL) retrofit: Retrofit) = retrofit.create<ApiService>()

    @Provides
    @Singleton
    fun provideCookieService(@Named(ZENTALIO_RETROFIT_WITH_MOSHI_AND_BRANDED_BASE_URL) retrofit: Retrofit) = retrofit.create<AppCookieService>()

    /**
     * The uploader service shares the same Retrofit singleton as ViewableTusService, so both sit
     * on the no-authorization client and its DynamicBaseUrlInterceptor.
     */
    @Provides
    @Singleton
    fun provideUploaderMediaService(@Named(ZENTALIO_RETROFIT_WITHOUT_AUTHORIZATION_HEADER_AND_WITHOUT_GSON) retrofit: Retrofit) = retrofit.create<UploaderMediaService>()

    @Provides
    @Singleton
    fun provideActionLinksService(@Named(ZENTALIO_RETROFIT_WITH_MOSHI_AND_BRANDED_BASE_URL) retrofit: Retrofit) = retrofit.create<ActionLinksService>()

    @Provides
    @Singleton
    fun providePodcastsService(@Named(ZENTALIO_RETROFIT_WITH_MOSHI_AND_BRANDED_BASE_URL) retrofit: Retrofit) = retrofit.create<PodcastsService>()

    @Provides
    @Singleton
    fun provideStartupService(@Named(ZENTALIO_RETROFIT_WITH_MOSHI_AND_BRANDED_BASE_URL) retrofit: Retrofit) = retrofit.create<StartupService>()

    /**
     * RedirectService is the only service bound to the Moshi-backed Retrofit without an
     * authorization header.
     */
    @Singleton
    @Provides
    fun provideRedirectService(@Named(ZENTALIO_RETROFIT_WITHOUT_AUTHORIZATION_HEADER) retrofit: Retrofit) = retrofit.create<RedirectService>()

    @Singleton
    @Provides
    fun provideModuleDetailsService(@Named(ZENTALIO_RETROFIT_WITH_MOSHI_AND_BRANDED_BASE_URL) retrofit: Retrofit) =
        retrofit.create<ModuleDetailsService>()

    @Singleton
    @Provides
    fun provideLessonDetailsService(@Named(ZENTALIO_RETROFIT_WITH_MOSHI_AND_BRANDED_BASE_URL) retrofit: Retrofit) =
        retrofit.create<LessonDetailsService>()

    /**
     * Login requests go to apiUrl but still pass through the HeaderInterceptor that holds
     * BearerTokenUseCase, because the consumer Retrofit shares the authenticated client.
     */
    @Provides
    @Singleton
    fun provideLoginService(@Named(ZENTALIO_RETROFIT_WITH_MOSHI_AND_CONSUMER_BASE_URL) retrofit: Retrofit) = retrofit.create<LoginService>()

    @Provides
    @Singleton
    fun provideLoginServiceV2(@Named(ZENTALIO_RETROFIT_WITH_MOSHI_AND_CONSUMER_BASE_URL) retrofit: Retrofit) = retrofit.create<LoginServiceV2>()

    @Provides
    @Singleton
    fun provideSignUpService(@Named(ZENTALIO_RETROFIT_WITH_MOSHI_AND_CONSUMER_BASE_URL) retrofit: Retrofit) = retrofit.create<SignUpService>()

    @Provides
    @Singleton
    fun provideCoursesService(@Named(ZENTALIO_RETROFIT_WITH_MOSHI_AND_BRANDED_BASE_URL) retrofit: Retrofit) = retrofit.create<CoursesService>()

    @Singleton
    @Provides
    fun provideScreensService(@Named(ZENTALIO_RETROFIT_WITH_MOSHI_AND_BRANDED_BASE_URL) retrofit: Retrofit) = retrofit.create<ScreensService>()

    @Singleton
    @Provides
    fun provideScreenWidgetsService(@Named(ZENTALIO_RETROFIT_WITH_MOSHI_AND_BRANDED_BASE_URL) retrofit: Retrofit) =
        retrofit.create<ScreenWidgetsService>()

    @Provides
    @Singleton
    fun provideSearchService(@Named(ZENTALIO_RETROFIT_WITH_MOSHI_AND_BRANDED_BASE_URL) retrofit: Retrofit) = retrofit.create<SearchService>()

    @Provides
    @Singleton
    fun provideCourseDetailsService(@Named(ZENTALIO_RETROFIT_WITH_MOSHI_AND_BRANDED_BASE_URL) retrofit: Retrofit) =
        retrofit.create<CourseDetailsService>()

    @Singleton
    @Provides
    fun provideCommunityService(@Named(ZENTALIO_RETROFIT_WITH_MOSHI_AND_BRANDED_BASE_URL) retrofit: Retrofit) = retrofit.create<CommunityService>()

    @Provides
    @Singleton
    fun provideCommentsService(@Named(ZENTALIO_RETROFIT_WITH_MOSHI_AND_BRANDED_BASE_URL) retrofit: Retrofit) = retrofit.create<CommentsService>()

    @Singleton
    @Provides
    fun provideCaptionsService(@Named(ZENTALIO_RETROFIT_WITH_MOSHI_AND_BRANDED_BASE_URL) retrofit: Retrofit) = retrofit.create<CaptionsService>()

    @Singleton
    @Provides
    fun provideTranscriptService(@Named(ZENTALIO_RETROFIT_WITH_MOSHI_AND_BRANDED_BASE_URL) retrofit: Retrofit) = retrofit.create<TranscriptService>()

    @Provides
    @Singleton
    fun provideDevicesService(@Named(ZENTALIO_RETROFIT_WITH_MOSHI_AND_BRANDED_BASE_URL) retrofit: Retrofit) = retrofit.create<DevicesService>()

    @Provides
    @Singleton
    fun provideSiteService(@Named(ZENTALIO_RETROFIT_WITH_MOSHI_AND_BRANDED_BASE_URL) retrofit: Retrofit) = retrofit.create<SiteService>()

    @Provides
    @Singleton
    fun provideVersionService(@Named(ZENTALIO_RETROFIT_WITH_MOSHI_AND_BRANDED_BASE_URL) retrofit: Retrofit) = retrofit.create<VersionService>()

    /**
     * Builds the client behind both no-authorization Retrofits. It is the only client given
     * DynamicBaseUrlInterceptor and DynamicAuthorizationHeaderInterceptor, and it takes no
     * HttpLoggingInterceptor. The order of interceptors in its chain is set by
     * ProvideOkHttpClientWithoutAuthorizationHeader.
     */
    @Provides
    @Named(OKHTTPCLIENT_WITHOUT_AUTHORIZATION_HEADER)
    @Singleton
    fun provideOkHttpClientWithoutAuthorizationHeader(
        dynamicBaseUrlInterceptor: DynamicBaseUrlInterceptor,
        @Named(HEADER_INTERCEPTOR_WITHOUT_AUTHORIZATION_HEADER) headerInterceptor: HeaderInterceptor,
        retryInterceptor: RetryInterceptor,
        dynamicAuthorizationHeaderInterceptor: DynamicAuthorizationHeaderInterceptor,
        context: Context
    ) = ProvideOkHttpClientWithoutAuthorizationHeader(
        dynamicBaseUrlInterceptor,
        headerInterceptor,
        retryInterceptor,
        dynamicAuthorizationHeaderInterceptor,
        context
    )

    /**
     * This authenticated client backs the branded and consumer Retrofits. Through the unscoped
     * alias below, which only forwards this singleton, it also answers any plain OkHttpClient
     * request.
     */
    @Provides
    @Named(NEW_OKHTTPCLIENT)
    @Singleton
    fun provideNewOkHttpClient(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        @Named(HEADER_INTERCEPTOR_WITH_AUTHORIZATION_HEADER) headerInterceptor: HeaderInterceptor,
        retryInterceptor: RetryInterceptor,
        context: Context
    ): OkHttpClient {
        return ProvideZentalioOkHttpClient(
            httpLoggingInterceptor, headerInterceptor, retryInterceptor, context
        )
    }

    /** Unqualified: the legacy OfflineImageViewModel asks for a plain client to fetch images. */
    @Provides
    fun provideOkHttpClient(@Named(NEW_OKHTTPCLIENT) client: OkHttpClient) = client

    /**
     * The GraphQL header interceptor takes only userAuthInfo, without the bearer-token or site-id
     * use cases that HeaderInterceptor receives.
     */
    @Provides
    @Named(GQL_HEADER_INTERCEPTOR)
    @Singleton
    fun provideGQLHeaderInterceptor(userAuthInfo: UserAuthInfo) =
        GQLHeaderInterceptor(userAuthInfo)

    /**
     * Reuses the same logging and retry interceptor instances as the authenticated client, but
     * swaps HeaderInterceptor for GQLHeaderInterceptor. Headers on GraphQL calls therefore come
     * from a different source than on REST calls.
     */
    @Provides
    @Named(GQL_OKHTTPCLIENT)
    @Singleton
    fun provideGQLOkHttpClient(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        @Named(GQL_HEADER_INTERCEPTOR) gqlHeaderInterceptor: GQLHeaderInterceptor,
        retryInterceptor: RetryInterceptor,
        context: Context
    ): OkHttpClient {
        return ProvideGQLOkHttpClient(
            httpLoggingInterceptor = httpLoggingInterceptor,
            gqlHeaderInterceptor = gqlHeaderInterceptor,
            retryInterceptor = retryInterceptor,
            context = context
        )
    }

    /**
     * The offer catalog service uses the branded Retrofit, so it shares the authenticated client
     * and Moshi with most services here.
     */
    @Singleton
    @Provides
    fun provideOfferCatalogService(@Named(ZENTALIO_RETROFIT_WITH_MOSHI_AND_BRANDED_BASE_URL) retrofit: Retrofit) = retrofit.create<OfferCatalogService>()

    /**
     * GraphQLClient is built on the GQL-qualified client only. Passing the unqualified client
     * would send GraphQL calls through HeaderInterceptor instead.
     */
    @Provides
    @Singleton
    fun provideGraphQLClient(@Named(GQL_OKHTTPCLIENT) okHttpClient: OkHttpClient) = GraphQLClient(okHttpClient)

    /**
     * The GraphQL service depends on the single GraphQLClient, so every GraphQLService user shares
     * one client and one underlying OkHttpClient.
     */
    @Provides
    @Singleton
    fun provideGraphQLService(graphQLClient: GraphQLClient) = GraphQLService(graphQLClient)

    @Provides
    @Named(ZENTALIO_RETROFIT_WITH_MOSHI_AND_BRANDED_BASE_URL)
    @Singleton
    fun provideZentalioRetrofitWithMoshi(
        @Named(NEW_OKHTTPCLIENT) okHttpClient: OkHttpClient,
        moshi: Moshi
    ): Retrofit {
        // The base URL is read from Constants.defaultApiUrlType when Dagger first builds this
        // singleton, and a Retrofit's base URL is fixed once built. A later change to that value
        // would not reach this instance.
        return ProvideZentalioRetrofitWithMoshi(
            retrofitClient = okHttpClient,
            moshi = moshi,
            baseUrl = Constants.defaultApiUrlType.apiUrlWL
        )
    }

    @Provides
    @Named(ZENTALIO_RETROFIT_WITH_MOSHI_AND_CONSUMER_BASE_URL)
    @Singleton
    fun provideZentalioRetrofitWithMoshiAndConsumerBaseUrl(
        @Named(NEW_OKHTTPCLIENT) okHttpClient: OkHttpClient,
        moshi: Moshi
    ): Retrofit {
        // Identical to the branded Retrofit except for baseUrl. Both wrap the same OkHttpClient
        // and Moshi instances, so only the URL prefix differs between the two sets of services.
        return ProvideZentalioRetrofitWithMoshi(
            retrofitClient = okHttpClient,
            moshi = moshi,
            baseUrl = Constants.defaultApiUrlType.apiUrl
        )
    }


    @Provides
    @Named(ZENTALIO_RETROFIT_WITHOUT_AUTHORIZATION_HEADER)
    @Singleton
    fun provideZentalioRetrofitWithoutAuthorizationHeader(
        @Named(OKHTTPCLIENT_WITHOUT_AUTHORIZATION_HEADER) okHttpClient: OkHttpClient,
        moshi: Moshi
    ): Retrofit {
        // No baseUrl argument is passed here, so the base URL comes from
        // ProvideRetrofitWithoutAuthorizationHeader itself. The client it wraps carries
        // DynamicBaseUrlInterceptor.
        return ProvideRetrofitWithoutAuthorizationHeader(
            retrofitClient = okHttpClient,
            moshi = moshi
        )
    }

    @Provides
    @Named(ZENTALIO_RETROFIT_WITHOUT_AUTHORIZATION_HEADER_AND_WITHOUT_GSON)
    @Singleton
    fun provideZentalioRetrofitWithoutAuthorizationHeaderAndWithoutGson(
        @Named(OKHTTPCLIENT_WITHOUT_AUTHORIZATION_HEADER) okHttpClient: OkHttpClient
    ): Retrofit {
        // Neither Moshi nor Gson is passed, so any converter this Retrofit has comes from the
        // helper's parameter defaults. Services bound to it must work with whatever body types
        // that leaves available.
        return ProvideRetrofitWithoutAuthorizationHeader(
            retrofitClient = okHttpClient
        )
    }

    /**
     * This binding is unscoped, so each injection gets a fresh ParseResponseUseCase. Callers
     * depend on the IParseResponseUseCase interface, so the implementation can be swapped here
     * alone.
     */
    @Provides
    fun provideParseResponseUseCase(): IParseResponseUseCase = ParseResponseUseCase()

    /**
     * ProductService resolves through the branded Retrofit, sharing the authenticated client and
     * Moshi converter with the other branded services.
     */
    @Provides
    @Singleton
    fun provideProductService(@Named(ZENTALIO_RETROFIT_WITH_MOSHI_AND_BRANDED_BASE_URL) retrofit: Retrofit) = retrofit.create<ProductService>()


}
