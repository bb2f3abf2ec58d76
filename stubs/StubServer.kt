package stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.util.Base64

/**
 * Stand-in for the two servers the app reads, IzzyOnDroid's F-Droid repository and Codeberg, serving
 * the files of one folder (stubs/data) on this machine:
 * - `/fdroid/repo/<path>`: the file `<root>/fdroid/repo/<path>`;
 * - `/api/v1/repos/<owner>/<repo>/contents/<path>`: `{"content": "<base64 of <root>/<owner>/<repo>/<path>>"}`;
 * - `/avatars/<hash>`: `<root>/avatar.png`;
 * and a JSON 404 where there is no file. [pointAppHere] sets the app's host settings to it.
 */
class StubServer(private val root: File, port: Int = 0) : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    val url: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/") { exchange -> exchange.use { respond(it) } }
        server.start()
    }

    fun pointAppHere() {
        System.setProperty("prinoro.codeberg", url)
        System.setProperty("prinoro.izzyondroid", url)
    }

    private fun respond(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val contents = Regex("/api/v1/repos/([^/]+)/([^/]+)/contents/(.+)").matchEntire(path)
        val file = when {
            contents != null -> File(root, contents.groupValues.drop(1).joinToString("/"))
            path.startsWith("/fdroid/repo/") -> File(root, path)
            path.startsWith("/avatars/") -> File(root, "avatar.png")
            else -> null
        }?.takeIf { it.isFile && it.canonicalPath.startsWith(root.canonicalPath) }
        val (status, type, body) = when {
            file == null -> Triple(404, "application/json", """{"message":"not found"}""".toByteArray())
            contents != null -> Triple(200, "application/json",
                """{"content":"${Base64.getEncoder().encodeToString(file.readBytes())}"}""".toByteArray())
            file.name.endsWith(".png") -> Triple(200, "image/png", file.readBytes())
            else -> Triple(200, "application/json", file.readBytes())
        }
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, body.size.toLong())
        exchange.responseBody.write(body)
    }

    override fun close() = server.stop(0)
}
