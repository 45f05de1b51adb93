/*
 * Drives real OkHttp calls through NetworkIntercept against a MockWebServer, then reads the
 * reports it sends through TSRNConsoleReportComponent. The init block mimics app start: the
 * package registers the report component, its switch is turned on, and the channel params receive
 * the key that both the interceptor and this test's cipher helpers use. Each report is a JSON
 * string under data. The tests check method, URL, headers, query or body, and result, including
 * the decrypted forms of encrypted bodies.
 */
package com.ft.plugin

import android.util.Base64
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.dratetor.router.model.ChannelComponent
import com.dratetor.router.model.Common
import com.dratetor.router.pool.ComponentPool
import com.dratetor.router.utils.Params
import com.facebook.react.bridge.ReactApplicationContext
import com.ft.plugin.network.NetworkIntercept
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.IOException
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

@RunWith(RobolectricTestRunner::class)
class NetworkInterceptTest {
    private val host = TestHost()
    /**
     * The server starts at construction, so its URLs are ready in every test, and stopServer shuts
     * it down afterwards.
     */
    private val server = MockWebServer().apply { start() }
    /**
     * As an application interceptor, it sees each request as built and the final response, and it
     * can throw into the caller.
     */
    private val client = OkHttpClient.Builder().addInterceptor { NetworkIntercept.intercept(it) }.build()
    private val report: TSRNConsoleReportComponent

    init {
        // The app registers the plugin's package, which registers the report component.
        TSRNPackage().createNativeModules(ReactApplicationContext(host.game.application))
        // The instance is taken back from the pool because the component checks its switch on
        // every send. Flipping this object's field therefore turns reporting on or off.
        report = ComponentPool.getInstance().getComponent(TSRNConsoleReportComponent::class.java.canonicalName!!) as TSRNConsoleReportComponent
        report.reportOpen = true
        ComponentPool.getInstance().channelComponent =
            ChannelComponent().apply { setParam(Common.COMPONENT_PARAMS, Params().put("p2", KEY)) }
    }

    @After
    fun stopServer() = server.shutdown()

    /**
     * use closes the response once the body is read. Returning the body lets a test check that the
     * interceptor left it readable.
     */
    private fun call(request: Request.Builder): String = client.newCall(request.build()).execute().use { it.body()!!.string() }

    /**
     * Every event must be ConsoleReport.kNetMonitor, and its data string is parsed as JSON.
     */
    private fun reports() = host.events.map {
        assertEquals("ConsoleReport.kNetMonitor", it.first)
        JSON.parseObject(it.second["data"] as String)
    }

    /**
     * The reverse of SecretUtils.pkgDecrypt: the MD5 digest of KEY as an AES-128 key, with ECB and
     * PKCS5 padding. The interceptor can therefore decrypt whatever this produces.
     */
    private fun cipher(plain: ByteArray): ByteArray {
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(MessageDigest.getInstance("MD5").digest(KEY.toByteArray()), "AES"))
        return cipher.doFinal(plain)
    }

    /**
     * NO_WRAP keeps the Base64 on one line, so it can sit inside a JSON string literal.
     */
    private fun base64Cipher(plain: String) = Base64.encodeToString(cipher(plain.toByteArray()), Base64.NO_WRAP)

    @Test
    fun getCallIsReportedWithItsDecodedQueryAndResult() {
        server.enqueue(MockResponse().setHeader("Content-Type", "application/json").setBody("{\"code\":0}"))
        // The query holds a plus and a percent-escaped UTF-8 character, which the report must show
        // decoded as "a b" and "你".
        val body = call(Request.Builder().url(server.url("/api?name=a+b&x=%E4%BD%A0")).header("X-Game", "g1"))
        assertEquals("{\"code\":0}", body)
        val message = reports().single()
        assertEquals("GET", message.getString("reqMethod"))
        // reqUrl is the scheme, host and path only: neither the port nor the query appears.
        assertEquals("http://${server.hostName}/api", message.getString("reqUrl"))
        assertEquals("g1", message.getJSONObject("reqHeaders").getString("X-Game"))
        assertEquals("name=a b&x=你", message.getString("reqParams"))
        assertEquals("{\"code\":0}", message.getString("reqResult"))
    }

    @Test
    fun postBodiesAreReportedAsFormOrDecryptedJson() {
        server.enqueue(MockResponse().setBody("ok"))
        server.enqueue(MockResponse().setBody("ok"))
        call(Request.Builder().url(server.url("/form")).post(FormBody.Builder().add("a", "1").add("b", "x y").build()))
        // The body's data field is Base64 cipher text. The report keeps sign and adds
        // decryptedData with the plaintext.
        val json = "{\"sign\":\"s\",\"data\":\"${base64Cipher("{\"uid\":7}")}\"}"
        call(Request.Builder().url(server.url("/json")).post(RequestBody.create(MediaType.parse("application/json"), json)))

        // Reports arrive in call order, so the first is the form post and the second the JSON
        // post.
        val (form, signed) = reports()
        // Form fields are joined with & and values are shown decoded, so "x y" keeps its space.
        assertEquals("a=1&b=x y", form.getString("reqParams"))
        val params = JSON.parseObject(signed.getString("reqParams"))
        assertEquals("s", params.getString("sign"))
        assertEquals("{\"uid\":7}", params.getString("decryptedData"))
    }

    @Test
    fun encryptedResultsAreDecryptedAndTheCallerStillReadsTheBody() {
        // This path and the octet-stream body make the second response raw cipher bytes rather
        // than JSON.
        val pkgPath = "/sdk/game_x/client/sdk_android/1/clientConf.pkg"
        server.enqueue(MockResponse().setHeader("Content-Type", "application/json")
            .setBody("{\"obj\":\"${base64Cipher("{\"token\":\"t\"}")}\"}"))
        server.enqueue(MockResponse().setHeader("Content-Type", "application/octet-stream")
            .setBody(Buffer().write(cipher("conf=1".toByteArray()))))
        call(Request.Builder().url(server.url("/login")))
        val pkgBytes = client.newCall(Request.Builder().url(server.url(pkgPath)).build()).execute().use { it.body()!!.bytes() }

        // The caller still receives the original cipher bytes, so reading the body for the report
        // must not consume it.
        assertTrue(pkgBytes.contentEquals(cipher("conf=1".toByteArray())))
        val (obj, pkg) = reports()
        // A JSON result whose obj is cipher text is reported with decryptedObj added, holding the
        // parsed plaintext.
        val decryptedObj = JSON.parseObject(obj.getString("reqResult")).getJSONObject("decryptedObj")
        assertEquals(JSONObject(mapOf<String, Any>("token" to "t")), decryptedObj)
        assertEquals("conf=1", pkg.getString("reqResult"))
    }

    @Test
    fun excludedUrlsAndAClosedSwitchReportNothing() {
        server.enqueue(MockResponse().setBody("ok"))
        server.enqueue(MockResponse().setBody("ok"))
        // URLs under /HttpRoot/ are left out of reporting even with the switch on.
        call(Request.Builder().url(server.url("/HttpRoot/x")))
        // With the switch off, a URL that is reported in other tests produces nothing.
        report.reportOpen = false
        call(Request.Builder().url(server.url("/api")))
        assertEquals(0, host.events.size)
    }

    @Test
    fun aFailedCallReportsItsErrorAndStillThrows() {
        val url = server.url("/gone")
        // Shutting the server before the call makes the connection fail with an IOException.
        server.shutdown()
        try {
            call(Request.Builder().url(url))
            fail("the call should fail")
        } catch (e: IOException) {
            val message = reports().single()
            // reqResult carries the exception's message, and the exception still reaches the
            // caller.
            assertEquals(e.message, message.getString("reqResult"))
        }
    }

    companion object {
        /**
         * Both the channel params and cipher() use this key, so the interceptor decrypts exactly
         * what the test encrypts.
         */
        const val KEY = "channel-key"
    }
}
