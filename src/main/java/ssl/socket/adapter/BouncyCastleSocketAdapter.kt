/*
 * Adapts OkHttp's ALPN handling to Bouncy Castle JSSE sockets. The adapter recognizes a
 * BCSSLSocket, writes the ALPN protocol names into the socket's SSL parameters, and reads the
 * negotiated protocol back. The trust manager and factory methods return null and false, so they
 * are not handled here. The companion factory lets LazySocketAdapter build an adapter only when
 * the Bouncy Castle platform is supported and the socket is a BCSSLSocket.
 */
package ssl.socket.adapter

import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

import okhttp3.Protocol
import okhttp3.internal.platform.BouncyCastlePlatform
import okhttp3.internal.platform.Platform

import org.bouncycastle.jsse.BCSSLSocket

internal class BouncyCastleSocketAdapter : SocketAdapter {

    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return sslSocket is BCSSLSocket
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // The cast is unchecked, so a socket that is not a BCSSLSocket throws ClassCastException
        // here.
        val protocol = (sslSocket as BCSSLSocket).applicationProtocol
                ?: return null // No value is needed.

        return when {
            // Both a null and an empty result become null, so callers see a single "none" value.
            protocol == "" -> null // No value is needed.
            else -> protocol
        }
    }

    override fun setProtocols(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        // Sockets of any other type are left unchanged.
        if (matchesSocket(sslSocket)) {
            val bcSocket = sslSocket as BCSSLSocket
            val sslParameters = bcSocket.parameters
            // For [HTTP_2, HTTP_1_1], OkHttp's alpnProtocolNames gives ["h2", "http/1.1"].
            sslParameters.applicationProtocols = Platform.alpnProtocolNames(protocols).toTypedArray()
            // The edited parameters are assigned back to the socket as a whole.
            bcSocket.parameters = sslParameters
        }
    }

    override fun getTrustManager(sslSocketFactory: SSLSocketFactory): X509TrustManager? {
        return null
    }

    override fun matchesFactory(sslSocketFactory: SSLSocketFactory): Boolean {
        return false
    }

    override fun isSupported(): Boolean {
        return BouncyCastlePlatform.isSupported
    }

    companion object {

        val factory: LazySocketAdapter.Factory = object : LazySocketAdapter.Factory {
            override fun matchesSocket(socket: SSLSocket): Boolean {
                return BouncyCastlePlatform.isSupported && socket is BCSSLSocket
            }

            override fun createAdapter(sslSocket: SSLSocket): SocketAdapter {
                return BouncyCastleSocketAdapter()
            }
        }

    }

}
