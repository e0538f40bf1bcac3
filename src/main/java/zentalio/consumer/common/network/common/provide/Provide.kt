/*
 * Builds the network stack by hand: a Gson and a Moshi for JSON, three OkHttp clients that differ
 * in their interceptor chains, and the Retrofit instances that pair a client with the Moshi
 * converter. OkHttp runs application interceptors in the order they are added. So each chain below
 * reads top to bottom as the path a request takes, and later interceptors see what earlier ones
 * changed. None of the functions caches its result; each call builds a new object.
 */
package zentalio.consumer.common.network.common.provide

import android.content.Context
import com.google.gson.Gson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import zentalio.consumer.comments.repo.CommentResponse
import zentalio.consumer.common.network.common.adapters.CommentResponseJsonAdapter
import zentalio.consumer.common.network.common.adapters.ModuleDetailsAdapter
import zentalio.consumer.common.network.common.adapters.PodcastEpisodeJsonAdapter
import zentalio.consumer.common.network.common.adapters.PodcastJsonAdapter
import zentalio.consumer.common.network.common.adapters.ScreenWidgetActionPayloadAdapter
import zentalio.consumer.common.network.common.adapters.ScreenWidgetSettingsObjectAdapter
import zentalio.consumer.common.network.common.interceptors.DynamicAuthorizationHeaderInterceptor
import zentalio.consumer.common.network.common.interceptors.DynamicBaseUrlInterceptor
import zentalio.consumer.common.network.common.interceptors.FinalLoggingInterceptor
import zentalio.consumer.common.network.common.interceptors.GQLHeaderInterceptor
import zentalio.consumer.common.network.common.interceptors.HeaderInterceptor
import zentalio.consumer.common.network.common.interceptors.RetryInterceptor
import zentalio.consumer.common.network.podcasts.Podcast
import zentalio.consumer.common.network.podcasts.PodcastEpisode
import zentalio.consumer.common.network.sdui.ScreenWidgetActionPayload
import zentalio.consumer.common.network.uploader.data.MediaStoreAccess
import zentalio.consumer.common.network.uploader.data.MediaStoreAccessJsonAdapter
import zentalio.consumer.moduledetails.repo.ModuleDetails
import zentalio.kajabiapp.misc.Constants

/**
 * Gson with default settings; no Retrofit instance built here uses it.
 */
fun ProvideGson(): Gson = Gson()

/**
 * The hand-written adapters first, then reflection for every other Kotlin model (no adapter generator runs here).
 */
fun ProvideMoshi(): Moshi = Moshi.Builder()
    .add(ScreenWidgetActionPayload::class.java, ScreenWidgetActionPayloadAdapter())
    .add(ScreenWidgetSettingsObjectAdapter())
    .add(MediaStoreAccess::class.java, MediaStoreAccessJsonAdapter())
    .add(JsonAdapter.Factory { type, annotations, moshi -> handWrittenAdapter(type, annotations, moshi) })
    .add(KotlinJsonAdapterFactory())
    .build()

/**
 * The hand-written adapters of the comment, module and podcast models (in common.network.common.adapters),
 * null-safe as Moshi makes its generated ones; null for any other type.
 */
private fun handWrittenAdapter(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? =
    if (annotations.isNotEmpty()) null else when (type) {
        // The match is on the exact Class, so a subclass or a parameterized type such as
        // List<Podcast> falls through to the factories added after this one.
        CommentResponse::class.java -> CommentResponseJsonAdapter(moshi)
        ModuleDetails::class.java -> ModuleDetailsAdapter(moshi)
        PodcastEpisode::class.java -> PodcastEpisodeJsonAdapter(moshi)
        Podcast::class.java -> PodcastJsonAdapter(moshi)
        else -> null
    }?.nullSafe()

fun ProvideHttpLoggingInterceptor(): HttpLoggingInterceptor = HttpLoggingInterceptor().apply {
    // BASIC logs one line per request and one per response, without headers or bodies.
    level = HttpLoggingInterceptor.Level.BASIC
    // Header redaction applies only when headers are logged, so it takes effect once the level is
    // raised to HEADERS or BODY.
    redactHeader("Authorization")
}

/**
 * The headers are added before the retries, so every attempt carries them.
 */
@Suppress("UNUSED_PARAMETER")
fun ProvideOkHttpClientWithoutAuthorizationHeader(
    dynamicBaseUrlInterceptor: DynamicBaseUrlInterceptor,
    headerInterceptor: HeaderInterceptor,
    retryInterceptor: RetryInterceptor,
    dynamicAuthorizationHeaderInterceptor: DynamicAuthorizationHeaderInterceptor,
    context: Context,
): OkHttpClient = OkHttpClient.Builder()
    .addInterceptor(dynamicBaseUrlInterceptor)
    .addInterceptor(headerInterceptor)
    .addInterceptor(dynamicAuthorizationHeaderInterceptor)
    .addInterceptor(retryInterceptor)
    .build()

/**
 * Unlike the client without the Authorization header, this one has no base URL or Authorization
 * interceptor. Its logging interceptors sit after RetryInterceptor, so they see requests with
 * HeaderInterceptor's headers already on them.
 */
@Suppress("UNUSED_PARAMETER")
fun ProvideZentalioOkHttpClient(
    httpLoggingInterceptor: HttpLoggingInterceptor,
    headerInterceptor: HeaderInterceptor,
    retryInterceptor: RetryInterceptor,
    context: Context,
): OkHttpClient = OkHttpClient.Builder()
    .addInterceptor(headerInterceptor)
    .addInterceptor(retryInterceptor)
    .addInterceptor(httpLoggingInterceptor)
    .addInterceptor(FinalLoggingInterceptor())
    .build()

/**
 * Same order as the client above, with GQLHeaderInterceptor in place of HeaderInterceptor and no
 * FinalLoggingInterceptor.
 */
@Suppress("UNUSED_PARAMETER")
fun ProvideGQLOkHttpClient(
    httpLoggingInterceptor: HttpLoggingInterceptor,
    gqlHeaderInterceptor: GQLHeaderInterceptor,
    retryInterceptor: RetryInterceptor,
    context: Context,
): OkHttpClient = OkHttpClient.Builder()
    .addInterceptor(gqlHeaderInterceptor)
    .addInterceptor(retryInterceptor)
    .addInterceptor(httpLoggingInterceptor)
    .build()

/**
 * Retrofit rejects a baseUrl whose path does not end in a slash. The services' paths have no
 * leading slash, so they are appended to it: a base path of /x/ with api/mobile/v3/sites/1/courses
 * gives /x/api/mobile/v3/sites/1/courses.
 */
fun ProvideZentalioRetrofitWithMoshi(retrofitClient: OkHttpClient, moshi: Moshi, baseUrl: String): Retrofit =
    Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(retrofitClient)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()

/**
 * Relative paths resolve against the environment's apiUrlWL until DynamicBaseUrlInterceptor is
 * given another host; without moshi no converter is added.
 */
fun ProvideRetrofitWithoutAuthorizationHeader(retrofitClient: OkHttpClient, moshi: Moshi? = null): Retrofit =
    Retrofit.Builder()
        .baseUrl(Constants.defaultApiUrlType.apiUrlWL)
        .client(retrofitClient)
        .apply { moshi?.let { addConverterFactory(MoshiConverterFactory.create(it)) } }
        .build()
