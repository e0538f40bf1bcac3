/*
 * Performs the sign-up network call and turns its outcome into view state. On failure, the
 * exception is logged, mapped by type to a localized message and posted as Error. On success, the
 * returned auth fields are saved into userAuthInfo before Success is posted.
 */
package zentalio.consumer.onboarding.signup

import zentalio.consumer.common.domain.UserAuthDomain
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.network.common.exceptions.ApiException
import zentalio.consumer.common.network.common.exceptions.ForbiddenException
import zentalio.consumer.common.network.common.exceptions.UnauthorizedException
import zentalio.consumer.common.network.common.exceptions.UnprocessableException
import zentalio.consumer.common.vm.Error
import zentalio.kajabiapp.R

/**
 * Signs the user up, stores the returned auth info and posts the result as view state.
 */
internal suspend fun SignUpViewModel.signUp(
    firstName: String,
    email: String,
    password: String
) {
    // runCatching wraps both the site id lookup and the repository call, so a throw from either
    // lands in onFailure instead of escaping the coroutine.
    val resultCase: Result<UserAuthDomain> =
        runCatching {
            val response = signUpRepository.signUp(
                siteIdUseCase.getSiteId().toString(),
                firstName,
                email,
                password
            )
            UserAuthDomain(
                email = response.email,
                wasCreatedInBma = response.wasCreatedInBma,
                isCuratedApp = response.isCuratedApp,
                bearerToken = response.bearerToken
            )
        }
    resultCase
        .onSuccess {
            // Auth fields are stored before Success is posted, so anything reacting to Success can
            // already read them from userAuthInfo.
            userAuthInfo.setCuratedApp(it.isCuratedApp)
            userAuthInfo.setWasCreatedInBma(it.wasCreatedInBma)
            userAuthInfo.setEmail(it.email)
            userAuthInfo.setSiteSaveToken(it.bearerToken)

            // postValue is used because this runs on the injected dispatcher, which need not be
            // the main thread.
            viewState.postValue(SignUpViewModel.ViewState.Success(it))
        }.onFailure { throwable ->
            Logger.logErrorReport(
                message = "Failed to sign up - [message - ${throwable.message}]" +
                    " [cause - ${throwable.cause}]" +
                    " [localizedMessage - ${throwable.localizedMessage}]"
            )

            val rp = handleExceptionUseCase.resourceProvider
            // The first matching branch wins, so the specific exception types are tested before
            // the broader ApiException and the final else.
            val errorText =
                when (throwable) {
                    is UnauthorizedException ->
                        rp.getStringById(R.string.invalid_email_or_password)

                    is ForbiddenException ->
                        String.format(
                            rp.getStringById(R.string.site_discontinued_service),
                            rp.getStringById(R.string.wl_site_title),
                            rp.getStringById(R.string.wl_hero_support_email)
                        )

                    is UnprocessableException -> {
                        // Only the message text decides here: "HTTP 422" yields
                        // an_account_already_exists, while "HTTP 400" yields
                        // oops_something_went_wrong.
                        if (throwable.message?.contains("422") == true) {
                            rp.getStringById(R.string.an_account_already_exists)
                        } else {
                            rp.getStringById(R.string.oops_something_went_wrong)
                        }
                    }

                    is ApiException -> {
                        throwable.message
                            ?: rp.getStringById(R.string.oops_something_went_wrong)
                    }

                    else -> {
                        rp.getStringById(R.string.oops_something_went_wrong)
                    }
                }

            viewState.postValue(Error(message = errorText))
        }
}
