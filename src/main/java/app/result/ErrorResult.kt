package app.result

import app.response.Response

/**
 * Holds the response together with the throwable behind the failure.
 */
class ErrorResult(
    private val response: Response,
    private val cause: Throwable
)
