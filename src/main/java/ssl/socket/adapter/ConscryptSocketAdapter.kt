/*
 * Applies OkHttp's TLS extension settings to Conscrypt sockets through Conscrypt's static helpers.
 * Each socket call first checks Conscrypt.isConscrypt. If the socket matches, setProtocols turns
 * on session tickets and sets the ALPN names, and getSelectedProtocol reads the negotiated
 * protocol. The trust manager and factory methods always return null and false. The companion
 * factory creates an adapter only when the Conscrypt platform is supported.
 */
package ssl.socket.adapter

import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

import okhttp3.Protocol
import okhttp3.internal.platform.ConscryptPlatform
import okhttp3.internal.platform.Platform

import org.conscrypt.Conscrypt

/**
 * Uses the APIs in Conscrypt's `org.conscrypt` package to configure the TLS extensions.
 */
internal class ConscryptSocketAdapter : SocketAdapter {

    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return Conscrypt.isConscrypt(sslSocket)
    }

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        // A socket from another provider gives null instead of an error.
        return if (matchesSocket(socket)) Conscrypt.getApplicationProtocol(socket) else null
    }

    override fun setProtocols(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        if (matchesSocket(sslSocket)) {
            // Session tickets are enabled together with ALPN on every matching socket.
            Conscrypt.setUseSessionTickets(sslSocket, true)
            Conscrypt.setApplicationProtocols(sslSocket,
                    Platform.alpnProtocolNames(protocols).toTypedArray())
        }
    }

    override fun getTrustManager(sslSocketFactory: SSLSocketFactory): X509TrustManager? {
        return null
    }

    override fun matchesFactory(sslSocketFactory: SSLSocketFactory): Boolean {
        return false
    }

    override fun isSupported(): Boolean {
        return ConscryptPlatform.isSupported
    }

    companion object {

        val factory: LazySocketAdapter.Factory = object : LazySocketAdapter.Factory {
            override fun matchesSocket(socket: SSLSocket): Boolean {
                // Platform support is checked before the socket test, so an unsupported platform
                // never gets a Conscrypt adapter.
                return ConscryptPlatform.isSupported && Conscrypt.isConscrypt(socket)
            }

            override fun createAdapter(sslSocket: SSLSocket): SocketAdapter {
                return ConscryptSocketAdapter()
            }
        }

    }

}
