package garnofen.core.utils.dateandtime

/**
 * The current time, behind a class so that time-dependent rules can be given another clock.
 */
class CTCurrentTimeMillisProvider {
    fun currentTimeMillis(): Long = System.currentTimeMillis()
}
