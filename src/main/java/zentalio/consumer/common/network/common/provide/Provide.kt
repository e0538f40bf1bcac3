package zentalio.consumer.common.network.common.provide

import android.content.Context
import com.google.gson.Gson
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import zentalio.consumer.common.network.common.adapters.ScreenWidgetActionPayloadAdapter
import zentalio.consumer.common.network.common.adapters.ScreenWidgetSettingsObjectAdapter
import zentalio.consumer.common.network.common.interceptors.DynamicAuthorizationHeaderInterceptor
import zentalio.consumer.common.network.common.interceptors.DynamicBaseUrlInterceptor
import zentalio.consumer.common.network.common.interceptors.FinalLoggingInterceptor
import zentalio.consumer.common.network.common.interceptors.GQLHeaderInterceptor
import zentalio.consumer.common.network.common.interceptors.HeaderInterceptor
import zentalio.consumer.common.network.common.interceptors.RetryInterceptor
import zentalio.consumer.common.network.sdui.ScreenWidgetActionPayload
import zentalio.consumer.common.network.uploader.data.MediaStoreAccess
import zentalio.consumer.common.network.uploader.data.MediaStoreAccessJsonAdapter
import zentalio.kajabiapp.misc.Constants

fun ProvideGson(): Gson = Gson()

/**
 * The hand-written adapters first, then reflection for every other Kotlin model (no adapter generator runs here).
 */
fun ProvideMoshi(): Moshi = Moshi.Builder()
    .add(ScreenWidgetActionPayload::class.java, ScreenWidgetActionPayloadAdapter())
    .add(ScreenWidgetSettingsObjectAdapter())
    .add(MediaStoreAccess::class.java, MediaStoreAccessJsonAdapter())
    .add(KotlinJsonAdapterFactory())
    .build()

fun ProvideHttpLoggingInterceptor(): HttpLoggingInterceptor = HttpLoggingInterceptor().apply {
    level = HttpLoggingInterceptor.Level.BASIC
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
