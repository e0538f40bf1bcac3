package zentalio.consumer.common.network.common.exceptions

/**
 * A failed API response. The message is "<status code>: <error body>", so callers can look for
 * the code or for the server's words.
 */
open class ApiException(message: String?) : Exception(message)

/** 401: the credentials were refused. */
class UnauthorizedException(message: String?) : ApiException(message)

/** 403: the member may not use the site. */
class ForbiddenException(message: String?) : ApiException(message)

/** 409: the request conflicts with the server's state, e.g. a purchase owned by another account. */
class ConflictException(message: String?) : ApiException(message)

/** 422: the server understood the request but would not process it. */
class UnprocessableException(message: String?) : ApiException(message)
