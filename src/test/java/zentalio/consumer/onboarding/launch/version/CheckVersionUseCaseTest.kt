/*
 * Runs the real version check over Retrofit and Moshi against a stub server, which each test sets
 * to report a minimum Android version. check() builds a fresh service and use case on every call
 * and blocks until the suspend call returns. The server starts once on a free port for the whole
 * class and stops after it.
 */
package zentalio.consumer.onboarding.launch.version

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import stubs.server.StubServer
import zentalio.consumer.BuildConfig
import zentalio.consumer.common.network.version.VersionService
import zentalio.consumer.onboarding.launch.version.domain.CheckVersionResult
import zentalio.consumer.onboarding.launch.version.domain.CompareVersionUseCase

/** The start forces an update only when the server's minimum Android version is above the app's. */
class CheckVersionUseCaseTest {
    private fun check(): CheckVersionResult {
        val versionService = Retrofit.Builder().baseUrl(server.url() + "/")
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .build().create(VersionService::class.java)
        val useCase = CheckVersionUseCase(VersionRemoteDataSource(versionService), CompareVersionUseCase(), CurrentVersionUseCase(), Dispatchers.IO)
        return runBlocking { useCase() }
    }

    @Test
    fun aNewerMinimumVersionRequiresTheUpdate() {
        // 99.0.0 is expected to be above the app's own version name, so the result must require
        // the update and carry that version.
        server.set("min_android_version", "99.0.0")
        assertEquals(CheckVersionResult(versionUpdateRequired = true, requiredVersion = "99.0.0"), check())
    }

    @Test
    fun theAppsOwnOrAnOlderVersionDoesNot() {
        // An equal version does not require an update: the minimum has to be strictly higher.
        server.set("min_android_version", BuildConfig.VERSION_NAME)
        assertEquals(false, check().versionUpdateRequired)
        server.set("min_android_version", "1.0.0")
        assertEquals(false, check().versionUpdateRequired)
    }

    companion object {
        private val server = StubServer.start(0)

        @JvmStatic @AfterClass
        fun stop() = server.stop()
    }
}
