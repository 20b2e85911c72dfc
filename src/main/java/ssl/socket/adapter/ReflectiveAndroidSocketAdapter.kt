/*
 * Recognizes one platform SSLSocketFactory class and reads its X509TrustManager by reflection. It
 * gets the factory's "sslParameters" object, then tries the "x509TrustManager" field and falls
 * back to "trustManager". Socket handling is left to BaseSocketAdapter, which is given the socket
 * class.
 */
package ssl.socket.adapter

import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

import common.Util

class ReflectiveAndroidSocketAdapter(
        sslSocketClass: Class<in SSLSocket>,
        private val sslSocketFactoryClass: Class<in SSLSocketFactory>,
        private val sslParametersClass: Class<*>
) : BaseSocketAdapter(sslSocketClass) {

    override fun getTrustManager(sslSocketFactory: SSLSocketFactory): X509TrustManager? {
        // Reads the trust manager out of the factory's SSL parameters object.
        val sslParameters = Util.readFieldOrNull(sslSocketFactory,
                sslParametersClass, "sslParameters")!!
        // If neither field can be read, this returns null.
        return Util.readFieldOrNull(sslParameters, X509TrustManager::class.java, "x509TrustManager")
                ?: Util.readFieldOrNull(sslParameters,
                        X509TrustManager::class.java, "trustManager")
    }

    override fun matchesFactory(sslSocketFactory: SSLSocketFactory): Boolean {
        return sslSocketFactoryClass.isInstance(sslSocketFactory)
    }

    companion object
}
