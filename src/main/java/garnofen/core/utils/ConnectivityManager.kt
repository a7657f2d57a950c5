package garnofen.core.utils

import android.content.Context
import android.net.NetworkCapabilities

/**
 * Whether the device has a network that reaches the internet, for the screens that check it before
 * they call the servers.
 */
class ConnectivityManager(private val context: Context) {
    fun isConnected(): Boolean = context.isConnected()
}

/**
 * True when the active network runs over Wi-Fi, cellular or Ethernet; false with no active network.
 */
fun Context.isConnected(): Boolean {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
    return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
}
