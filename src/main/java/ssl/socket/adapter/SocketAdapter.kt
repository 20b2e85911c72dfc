package ssl.socket.adapter

import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

import okhttp3.Protocol

/** Configures TLS extensions on [SSLSocket] instances.  */
interface SocketAdapter {
    /**
     * Indicates whether the [socket] is supported by this delegate.
     */
    fun matchesSocket(socket: SSLSocket): Boolean

    /** Returns the negotiated application protocol, or `null`.  */
    fun getSelectedProtocol(socket: SSLSocket): String?

    /**
     * Sets the eligible application protocols on the [socket].
     */
    fun setProtocols(socket: SSLSocket, hostname: String?, protocols: List<Protocol>)

    /** Called to try to get the X509 trust manager, may return `null`.  */
    fun getTrustManager(factory: SSLSocketFactory): X509TrustManager?

    /** Indicates whether the [factory] is supported by this delegate.  */
    fun matchesFactory(factory: SSLSocketFactory): Boolean

    /**
     * Indicates whether this delegate is used at this time. This may return false if the
     * underlying TLS provider is not in use.
     */
    fun isSupported(): Boolean
}
