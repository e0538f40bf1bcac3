/*
 * Calls LoginRepository directly over Retrofit and Moshi, against a stub server started once on a
 * free port and stopped after the class. The code test asks for a login link so the server issues
 * a code, which it reads back with StubServer.lastCode. It checks that a wrong code is refused,
 * the right one signs in, and using it again fails. The password test checks the known password
 * and a wrong one.
 */
package zentalio.consumer.onboarding.login.repo

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import stubs.server.StubServer
import zentalio.consumer.common.network.common.exceptions.UnauthorizedException
import zentalio.consumer.common.network.common.parse.ParseResponseUseCase
import zentalio.consumer.common.network.login.LoginLinksRequest
import zentalio.consumer.common.network.login.LoginService
import zentalio.consumer.common.network.login.LoginServiceV2

/** A sign-in code sent to a known email signs in once; a wrong code or password is refused. */
class LoginRepositoryTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own repository over the
     * shared server.
     */
    private val repository = Retrofit.Builder().baseUrl(server.url() + "/")
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
        .build().let { LoginRepository(LoginRemoteDataSource(it.create(LoginService::class.java), it.create(LoginServiceV2::class.java)), ParseResponseUseCase(), Dispatchers.IO) }

    @Test
    fun theSentCodeSignsInOnceAndAWrongOneIsRefused() = runBlocking {
        repository.createLoginLink(1, LoginLinksRequest(EMAIL))
        val code = StubServer.lastCode(EMAIL)
        // The wrong code is "000000" unless that is the real one, in which case it is "111111", so
        // it never matches.
        assertTrue(runCatching { repository.authenticate("1", EMAIL, confirmationCode = "000000".takeIf { it != code } ?: "111111") }.exceptionOrNull() is UnauthorizedException)
        val signedIn = repository.authenticate("1", EMAIL, confirmationCode = code)
        assertEquals(EMAIL, signedIn.email)
        assertTrue(signedIn.bearerToken.isNotEmpty())
        // Any failure passes here, not only UnauthorizedException: the code signs in once only.
        assertTrue(runCatching { repository.authenticate("1", EMAIL, confirmationCode = code) }.isFailure)
    }

    @Test
    fun passwordSignInChecksThePassword() = runBlocking {
        assertEquals(EMAIL, repository.authenticate("1", EMAIL, password = "garden-pass-1").email)
        assertTrue(runCatching { repository.authenticate("1", EMAIL, password = "wrong") }.exceptionOrNull() is UnauthorizedException)
    }

    companion object {
        private const val EMAIL = "member@example.test"
        private val server = StubServer.start(0)

        @JvmStatic @AfterClass
        fun stop() = server.stop()
    }
}
