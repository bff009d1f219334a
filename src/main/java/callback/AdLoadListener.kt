/*
 * Receives either a displayable ad or an error code and message.
 */
package callback

import ad.style.AdDisplay

interface AdLoadListener {
    fun onDisplayReady(display: AdDisplay)
    fun onError(code: Int, message: String)
}
