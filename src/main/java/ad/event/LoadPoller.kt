package ad.event

/**
 * Polls readiness on the waiter's handler thread until the ad is ready or the timeout is reached.
 * Both outcomes cancel the waiter's pending tasks.
 */
internal class LoadPoller(
    private val loader: NativeAdManager.LoadWaiter,
    private val checkPeriod: Int,
    private val style: String,
    private val callback: NativeAdManager.LoadCallback,
    private val timeout: Long
) : Runnable {

    private var elapsed = 0L

    // The wait before this run; the waiter posts the first run checkPeriod after start.
    private var lastDelay = checkPeriod.toLong()

    override fun run() {
        // elapsed counts the time waited so far. With period 500 and timeout 2000, the runs fall
        // at 500, 1000 and 2000, and the timeout fires on the third.
        elapsed += lastDelay

        if (NativeAdManager.instance.isAdReady(style)) {
            callback.onLoaded()
            loader.cancel()
            return
        }

        // A negative timeout never expires here.
        val limit = timeout >= 0
        if (limit && elapsed >= timeout){
            callback.onTimeout()
            loader.cancel()
            return
        }

        // The gap before the next check equals elapsed, capped at 5000: with period 500 the runs
        // fall at 500, 1000, 2000, 4000, 8000, and then every 5000.
        val delay = if (elapsed > 5000) 5000L else elapsed
        lastDelay = delay
        loader.handler?.postDelayed(this, delay)
    }
}
