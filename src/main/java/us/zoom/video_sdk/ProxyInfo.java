package us.zoom.video_sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.net.InetSocketAddress;
import java.net.Proxy;

/**
 * Proxy Server
 */
public class ProxyInfo {

    @Nullable
    private java.net.Proxy proxy;

    public ProxyInfo(@Nullable Proxy proxy) {
        this.proxy = proxy;
    }

    /**
     * Get IP or Host for proxy
     *
     * @return the host string
     */
    @Nullable
    public String getHost() {
        // If the proxy type is not DIRECT, we try to get the host from the address
        if (proxy != null && proxy.type() != Proxy.Type.DIRECT) {
            // A non-DIRECT proxy must carry an InetSocketAddress, otherwise this cast throws
            // ClassCastException.
            InetSocketAddress addr = (InetSocketAddress) proxy.address();
            if (addr != null) {
                // getHostString returns the configured host name or IP literal without a DNS
                // lookup.
                return addr.getHostString();
            }
        }
        return null;
    }


    /**
     * Get proxy port
     *
     * @return the value
     */
    public int getPort() {
        if (proxy != null && proxy.type() != Proxy.Type.DIRECT) {
            InetSocketAddress addr = (InetSocketAddress) proxy.address();
            if (addr != null) {
                return addr.getPort();
            }
        }
        // Returns 0 when there is no proxy, the proxy is DIRECT, or it has no address.
        return 0;
    }

    /**
     * Get proxy type, DIRECT when no proxy is set
     *
     * @return the proxy type
     */
    @Nullable
    public Proxy.Type getProxyType() {
        // A null proxy is reported as DIRECT, so this method never returns null.
        if (proxy == null) {
            return Proxy.Type.DIRECT;
        }
        return proxy.type();
    }

    @Override
    @NonNull
    public String toString() {
        Proxy.Type proxyType = getProxyType();
        if (proxyType == Proxy.Type.DIRECT || proxy == null) {
            return "";
        }
        String protocol = null;
        if (proxyType == Proxy.Type.HTTP) {
            protocol = "http";
        } else if (proxyType == Proxy.Type.SOCKS) {
            protocol = "socks";
        }
        if (protocol == null) {
            return "";
        }
        return protocol + "://" + getHost() + ":" + getPort();
    }
}
