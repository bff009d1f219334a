/*
 * Implements the view's size listener. On each change it sends an onSizeChanged event with a
 * height field to JS through the React event emitter, aimed at the view by its id.
 */
package com.welsatra.card.vip.reactnative.base

import com.welsatra.card.vip.widget.RNAutoSizeView
import com.facebook.react.bridge.Arguments
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.events.RCTEventEmitter

/**
 * 把RNAutoSizeView的高度变化以onSizeChanged事件发给JS。
 */
internal class SizeChangeForwarder(
    private val reactContext: ThemedReactContext, private val sizeView: RNAutoSizeView
) : RNAutoSizeView.SizeChangeListener {
    override fun onSizeChanged(height: Int) {
        val event = Arguments.createMap()
        event.putInt("height", height)
        reactContext.getJSModule(RCTEventEmitter::class.java)
            .receiveEvent(sizeView.id, "onSizeChanged", event)
    }
}
