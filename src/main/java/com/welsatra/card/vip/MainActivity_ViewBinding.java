/*
 * Binds MainActivity's five tab fields to views found in the inflated layout and clears them again
 * on unbind. Each lookup fails with an exception naming the field if its id is missing or the view
 * is not an IconView, so the layout must contain all five tabs.
 */
package com.welsatra.card.vip;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welsatra.card.vip.widget.view.IconView;
import com.anxin.youxuan.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.tabHome = Utils.findRequiredViewAsType(source, R.id.tab_home, "field 'tabHome'", IconView.class);
    target.tabWebEarn = Utils.findRequiredViewAsType(source, R.id.tab_web_earn, "field 'tabWebEarn'", IconView.class);
    target.tabVipCenter = Utils.findRequiredViewAsType(source, R.id.tab_vip_center, "field 'tabVipCenter'", IconView.class);
    target.tabVipRight = Utils.findRequiredViewAsType(source, R.id.tab_vip_right, "field 'tabVipRight'", IconView.class);
    target.tabMe = Utils.findRequiredViewAsType(source, R.id.tab_me, "field 'tabMe'", IconView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws; the target reference is cleared before the fields, so each field is
    // nulled only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabHome = null;
    target.tabWebEarn = null;
    target.tabVipCenter = null;
    target.tabVipRight = null;
    target.tabMe = null;
  }
}
