package support.network.core.util.status.check

import android.content.Context
import android.net.ConnectivityManager

/** Tells whether the device has a connected network. */
object NetworkUtils {
    fun isNetworkAvailable(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        return manager.activeNetworkInfo?.isConnected == true
    }
}
