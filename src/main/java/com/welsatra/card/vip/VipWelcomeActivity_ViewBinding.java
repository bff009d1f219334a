/*
 * Binds the start button view to VipWelcomeActivity.tvStart, throwing if the layout lacks a
 * TextView with that id, and nulls the field on unbind; a second unbind throws
 * IllegalStateException.
 */
package com.welsatra.card.vip;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.anxin.youxuan.R;

public class VipWelcomeActivity_ViewBinding implements Unbinder {
  private VipWelcomeActivity target;

  @UiThread
  public VipWelcomeActivity_ViewBinding(VipWelcomeActivity target, View source) {
    this.target = target;

    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipWelcomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStart = null;
  }
}
