package network

import java.net.InetSocketAddress
import java.net.SocketAddress

/**
 * Returns the host name of this address, falling back to the host name of its IP address,
 * or an empty string when neither is known.
 */
fun SocketAddress.getHostNameOrAddress() = ((this as? InetSocketAddress)?.hostName ?: (this as? InetSocketAddress)?.address?.hostName).orEmpty()
/**
 * Any address that is not an InetSocketAddress reports port 0.
 */
fun SocketAddress.getPort() = (this as? InetSocketAddress)?.port ?: 0
