/*
 * States a placement's loading and showing pass through.
 */
package ad.state

/**
 * Load/show state of one placement, kept by the native and reward ad managers.
 */
enum class AdLoadState {
    Init, Loading, LoadSuccess, LoadFail, StartShow, Showing, ShowFail
}
