// Stand-in for the way to servers that can't be reached here: a local HTTPS proxy that takes a client's CONNECT, ends
// its TLS with a certificate made for the run for the host names given (signed by one certificate authority for the
// whole run, so a client that built its trust while one tunnel ran trusts every other), and hands each request to
// [answer]. Clients reach it through JVM settings alone: https.proxyHost/https.proxyPort (OkHttp's default proxy
// selector) and javax.net.ssl.trustStore (the platform trust: a file holding the run's authority); start() sets them,
// close() restores them. The Stripe API stand-in (stubs/stripeapi) and the Square hosts' front (stubs/squareapi) run on it.
package standins

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import java.io.Closeable
import java.io.File
import java.security.KeyStore

class HttpsTunnel(hostNames: List<String>, private val answer: (RecordedRequest) -> MockResponse) : Closeable {
    private val server = MockWebServer()
    private val saved = mutableMapOf<String, String?>()
    private val certificates: HandshakeCertificates = HandshakeCertificates.Builder()
        .heldCertificate(HeldCertificate.Builder().signedBy(ca).apply { hostNames.forEach { addSubjectAlternativeName(it) } }.build(),
            ca.certificate).build()

    fun start(): HttpsTunnel {
        server.useHttps(certificates.sslSocketFactory(), true)
        server.dispatcher = object : Dispatcher() {
            // Each new connection opens with CONNECT; what follows it is TLS.
            override fun peek() = MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END)
            override fun dispatch(request: RecordedRequest) =
                if (request.method == "CONNECT") MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END) else answer(request)
        }
        server.start()
        set("https.proxyHost", "127.0.0.1"); set("https.proxyPort", server.port.toString())
        set("javax.net.ssl.trustStore", trust.path); set("javax.net.ssl.trustStoreType", "PKCS12"); set("javax.net.ssl.trustStorePassword", "standin")
        return this
    }

    private fun set(key: String, value: String) { saved[key] = System.getProperty(key); System.setProperty(key, value) }

    override fun close() {
        saved.forEach { (key, value) -> if (value == null) System.clearProperty(key) else System.setProperty(key, value) }
        server.shutdown()
    }

    private companion object {
        // One authority for the whole run: a client keeps the trust it built on its first call.
        val ca: HeldCertificate = HeldCertificate.Builder().certificateAuthority(0).build()
        val trust: File = File.createTempFile("standin-trust", ".p12").apply {
            deleteOnExit()
            val store = KeyStore.getInstance("PKCS12").apply { load(null, null); setCertificateEntry("standin", ca.certificate) }
            outputStream().use { store.store(it, "standin".toCharArray()) }
        }
    }
}
