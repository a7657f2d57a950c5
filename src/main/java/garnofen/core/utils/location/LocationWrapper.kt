/*
 * Fetches one current location synchronously. It registers this listener on the main looper with
 * every enabled GPS, network or fused provider, then blocks on a task. The first fix, a
 * cancellation or a permission error completes that task. The task and token are created once and
 * never reset, so later calls on the same instance return the first result. Callers must run off
 * the main thread, because Tasks.await rejects main-thread calls and the registrations are posted
 * to that looper.
 */
package garnofen.core.utils.location

import android.annotation.SuppressLint
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.fullstory.FS
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks

@SuppressLint("MissingPermission")
class LocationWrapper(private val lm: LocationManager) : LocationListener {
    private val handler = Handler(Looper.getMainLooper())
    private val minTimeMs: Long = 10000
    private var minDistanceM: Float = 0.0f
    private val task = TaskCompletionSource<Location?>()
    private val cancellationToken = CancellationTokenSource()
    private val providers = hashSetOf(
        LocationManager.GPS_PROVIDER,
        LocationManager.NETWORK_PROVIDER
    ).apply {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            this.add(LocationManager.FUSED_PROVIDER)
        }
    }

    override fun onLocationChanged(location: Location) {
        // One listener serves every provider, so this single call unregisters all of them after
        // the first fix.
        lm.removeUpdates(this)

        if (cancellationToken.token.isCancellationRequested) {
            task.trySetResult(null)

            return
        }

        // trySetResult ignores any fix that arrives after the task is already complete.
        task.trySetResult(location)
    }

    fun cancelCurrentLocationSearch() {
        lm.removeUpdates(this)
        cancellationToken.cancel()
        task.trySetResult(null)
    }

    fun getCurrentLocation(): Location? {
        var requested = false
        for (provider in providers) {
            if (lm.isProviderEnabled(provider)) {
                requestLocationUpdates(provider)
                requested = true
            }
        }
        if (!requested) return null

        // This waits with no timeout until a fix arrives or cancelCurrentLocationSearch is called.
        return Tasks.await(task.task)
    }

    private fun requestLocationUpdates(provider: String) {
        handler.post {
            try {
                lm.requestLocationUpdates(
                    provider,
                    minTimeMs,
                    minDistanceM,
                    this@LocationWrapper
                )
            } catch (e: SecurityException) {
                // Completing with null releases the caller blocked in Tasks.await.
                task.trySetResult(null)
                FS.log_e(
                    "CTLocations",
                    "Requires Permissions (ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION) to be added to manifest"
                )
            } catch (e: Exception) {
                FS.log_e("CTLocations", "requestLocationUpdates exception ${e.message}")
            }
        }
    }
}
