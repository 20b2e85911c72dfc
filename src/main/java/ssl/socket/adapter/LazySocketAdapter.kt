package ssl.socket.adapter

import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

import okhttp3.Protocol

/**
 * Socket adapter whose delegate is resolved lazily from a [Factory] on first use.
 * Once one delegate was resolved, it is kept and all calls are delegated to it.
 */
class LazySocketAdapter(private val socketAdapterFactory: Factory) : SocketAdapter {

    /**
     * Stays null until a socket is accepted by the factory; after that it is never replaced, even
     * for later sockets.
     */
    private var delegate: SocketAdapter? = null
    /**
     * Determine if the socket is acceptable for this adapter by asking the factory,
     * without resolving a delegate.
     */
    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return socketAdapterFactory.matchesSocket(sslSocket)
    }

    /**
     * Returns null while no delegate has been resolved.
     */
    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        return getDelegate(sslSocket)?.getSelectedProtocol(sslSocket)
    }

    /**
     * Does nothing while no delegate has been resolved.
     */
    override fun setProtocols(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        getDelegate(sslSocket)?.setProtocols(sslSocket, hostname, protocols)
    }

    @Synchronized
    fun getDelegate(sslSocket: SSLSocket): SocketAdapter? {
        // Synchronized so concurrent first calls create one delegate. A rejected socket leaves the
        // delegate null, so the next call tries again.
        if (delegate == null && socketAdapterFactory.matchesSocket(sslSocket)) {
            delegate = socketAdapterFactory.createAdapter(sslSocket)
        }
        return delegate
    }

    /**
     * This adapter never matches factories, so it offers no trust manager.
     */
    override fun getTrustManager(sslSocketFactory: SSLSocketFactory): X509TrustManager? {
        return null
    }

    override fun matchesFactory(sslSocketFactory: SSLSocketFactory): Boolean {
        return false
    }

    override fun isSupported(): Boolean {
        return true
    }

    interface Factory {
        fun matchesSocket(socket: SSLSocket): Boolean
        fun createAdapter(sslSocket: SSLSocket): SocketAdapter
    }

}
