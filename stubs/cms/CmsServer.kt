// Stand-in for the guide's CMS server (the HTTP backend behind app.network.CmsService).
package cms

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress

/**
 * Serves the endpoints of app.network.CmsService from the JSON files in [dataDir]:
 * GET /languages, GET /contents?lang=xx, GET /weather?lang=xx, and the files the data links to
 * under /images/ and /media/. "{base}" in a JSON file becomes this server's base URL.
 */
class CmsServer(port: Int, private val dataDir: File = File("stubs/cms/data")) {

    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    init {
        server.createContext("/") { exchange ->
            try {
                route(exchange)
            } finally {
                exchange.close()
            }
        }
        server.start()
    }

    private fun route(exchange: HttpExchange) {
        if (exchange.requestMethod != "GET") return send(exchange, 405, "text/plain", "GET only".toByteArray())
        val path = exchange.requestURI.path.trim('/')
        val query = exchange.requestURI.query.orEmpty().split('&')
            .filter { it.contains('=') }
            .associate { it.substringBefore('=') to it.substringAfter('=') }
        when {
            path == "languages" -> sendJson(exchange, File(dataDir, "languages.json"))
            path == "contents" || path == "weather" -> {
                val language = query["lang"]
                    ?: return send(exchange, 400, "text/plain", "lang is required".toByteArray())
                sendJson(exchange, File(dataDir, "${path}_$language.json"))
            }
            path.startsWith("images/") || path.startsWith("media/") -> sendFile(exchange, File(dataDir, path))
            else -> send(exchange, 404, "text/plain", "no such endpoint".toByteArray())
        }
    }

    private fun sendJson(exchange: HttpExchange, file: File) {
        if (!file.isFile) return send(exchange, 404, "text/plain", "not found".toByteArray())
        send(exchange, 200, "application/json; charset=utf-8", file.readText().replace("{base}", baseUrl).toByteArray())
    }

    private fun sendFile(exchange: HttpExchange, file: File) {
        if (!file.isFile || file.name.startsWith(".")) return send(exchange, 404, "text/plain", "not found".toByteArray())
        val type = when (file.extension) {
            "png" -> "image/png"
            "wav" -> "audio/wav"
            "mp4" -> "video/mp4"
            else -> "application/octet-stream"
        }
        send(exchange, 200, type, file.readBytes())
    }

    private fun send(exchange: HttpExchange, status: Int, type: String, body: ByteArray) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, body.size.toLong())
        exchange.responseBody.write(body)
    }

    companion object {
        /** The port of the app's default base URL (NetworkModule, system property cms.base.url). */
        const val DEFAULT_PORT = 8000

        private var running: CmsServer? = null

        /**
         * For tests: starts one server per process on a free port and points the app's base URL
         * setting (system property cms.base.url) at it. Returns that URL.
         */
        @JvmStatic
        @Synchronized
        fun start(): String {
            val server = running ?: CmsServer(0).also { running = it }
            System.setProperty("cms.base.url", server.baseUrl)
            return server.baseUrl
        }

        /** Runs the stand-in on this machine at port 8000 (or the given port); the app then takes -Dcms.base.url=http://127.0.0.1:8000/. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = CmsServer(args.firstOrNull()?.toInt() ?: DEFAULT_PORT)
            println("CMS stand-in at ${server.baseUrl}")
        }
    }
}
