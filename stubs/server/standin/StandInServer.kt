package standin

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.UUID
import kotlin.random.Random

/**
 * Stand-in for the app's backend, which can't be had here: `POST /api` answers every operation
 * of RequestFactory from the request and per-user state kept in memory; the web pages the app
 * opens (`/h5/...`), the cashier page (`/pay/<orderId>`, which takes no payment) and images (`/static/...`)
 * are served too. Catalogue data is read from catalogue.json beside this file.
 */
class StandInServer(private val port: Int = 18080, catalogueFile: File = File("stubs/server/catalogue.json")) {
    class Fail(val code: Int, val desc: String) : Exception(desc)

    val gson: Gson = GsonBuilder().serializeNulls().create()
    val cat: JsonObject = JsonParser.parseString(catalogueFile.readText()).asJsonObject
    val state = State(this)

    /** Days added to the real date, so that tests can walk through multi-day flows. */
    var dayOffset = 0L
    val base get() = "http://127.0.0.1:$port/"
    private var http: HttpServer? = null

    fun today(): LocalDate = LocalDate.now().plusDays(dayOffset)
    fun now(): LocalDateTime = LocalDateTime.now().plusDays(dayOffset)
    fun millis(): Long = now().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

    fun start(): StandInServer {
        http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            createContext("/") { ex -> ex.use { serve(it) } }
            start()
        }
        return this
    }

    fun stop() {
        http?.stop(0)
    }

    private fun serve(ex: HttpExchange) {
        val path = ex.requestURI.path
        when {
            path == "/api" && ex.requestMethod == "POST" -> {
                val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
                val answer = synchronized(state) { api(body, ex.requestHeaders.getFirst("sessionid")) }
                send(ex, 200, "application/json; charset=utf-8", gson.toJson(answer).toByteArray())
            }
            path.startsWith("/pay/") -> {
                val order = synchronized(state) { state.orders.find { it.orderId == path.removePrefix("/pay/") } }
                val text = if (order == null) "订单不存在" else "订单 ${order.orderId}：待支付 ¥${order.realPay}（未支付）"
                // the cashier never takes a payment; an order a test has set paid goes on to the app's success link
                if (order?.status == 2) send(ex, 200, "text/html; charset=utf-8", page("收银台", "已支付", "app://paysuccess"))
                else send(ex, 200, "text/html; charset=utf-8", page("收银台", text))
            }
            path.startsWith("/h5/") ->
                send(ex, 200, "text/html; charset=utf-8", page(path.removePrefix("/h5/"), "说明页：${path.removePrefix("/h5/")}"))
            path.startsWith("/static/") -> send(ex, 200, "image/png", Png.solid(path.hashCode()))
            else -> send(ex, 404, "text/plain", "not found".toByteArray())
        }
    }

    private fun page(title: String, text: String, next: String? = null) =
        ("<html><head><meta charset=\"utf-8\">" + (next?.let { "<meta http-equiv=\"refresh\" content=\"0;url=$it\">" } ?: "") +
            "<title>$title</title></head><body><p>$text</p></body></html>").toByteArray()

    private fun send(ex: HttpExchange, code: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    /** One operation: the envelope {code, desc, data}. */
    fun api(body: String, sessionId: String?): Map<String, Any?> = try {
        val req = JsonParser.parseString(body).asJsonObject
        val method = req.get("method").asString
        val params = req.getAsJsonObject("params") ?: JsonObject()
        val common = req.getAsJsonObject("common") ?: JsonObject()
        val data = Operations(this, method, params, common, sessionId).run()
        mapOf("code" to 200, "desc" to "success", "data" to data)
    } catch (f: Fail) {
        mapOf("code" to f.code, "desc" to f.desc, "data" to null)
    }

    fun id() = UUID.randomUUID().toString().replace("-", "").substring(0, 16)
    fun date(d: LocalDate) = d.format(DateTimeFormatter.ISO_LOCAL_DATE)
    fun daysBetween(a: LocalDate, b: LocalDate) = ChronoUnit.DAYS.between(a, b).toInt()
    fun random(from: Int, to: Int) = Random.nextInt(from, to + 1)
}
