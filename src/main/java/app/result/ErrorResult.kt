/*
 * Holds a Ktor HTTP response together with a failure cause.
 */
package app.result

import io.ktor.client.statement.HttpResponse

class ErrorResult(
    private val response: HttpResponse,
    private val cause: Throwable
)
