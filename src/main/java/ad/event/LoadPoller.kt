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

    override fun run() {
        // elapsed counts checkPeriod per run, not wall-clock time. With period 500 and timeout
        // 2000, the timeout fires on the fourth run.
        elapsed += checkPeriod.toLong()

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

        // The gap before the next check equals elapsed, capped at 5000. With period 500, the runs
        // fall at 500, 1000, 1500, 2000, and then every 5000 once elapsed passes 5000.
        val delay = if (elapsed > 5000) 5000L else elapsed
        loader.handler?.postDelayed(this, delay)
    }
}
