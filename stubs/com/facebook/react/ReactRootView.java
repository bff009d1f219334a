/*
 * Stand-in for React Native's ReactRootView (see ReactInstanceManager): in place of the JS
 * component it shows the started module's name in a plain text view.
 */
package com.facebook.react;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class ReactRootView extends FrameLayout {

    private String moduleName;

    public ReactRootView(Context context) {
        super(context);
    }

    public void startReactApplication(ReactInstanceManager manager, String moduleName, Bundle initialProperties) {
        if (this.moduleName != null) {
            throw new IllegalStateException("This root view has already been attached to a catalyst instance manager");
        }
        this.moduleName = moduleName;
        TextView label = new TextView(getContext());
        label.setGravity(Gravity.CENTER);
        label.setText(moduleName);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void unmountReactApplication() {
        removeAllViews();
        moduleName = null;
    }

    /**
     * Before startReactApplication or after unmount this returns null; React Native's
     * ReactRootView asserts the name is set and throws.
     */
    public String getJSModuleName() {
        return moduleName;
    }
}
