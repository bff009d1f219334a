/*
 * Unbinder that fills three HomeFirstSubFragment view fields by id in its constructor and clears
 * them in unbind, so the fields are valid only between the two calls.
 */
package com.welsatra.card.vip.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.anxin.youxuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welsatra.card.vip.widget.HeiNiuRefreshHeader;

/**
 * Binds HomeFirstSubFragment's refresh header and its base's feed and refresh layout from the
 * inflated view, and throws if one is missing.
 */
public class HomeFirstSubFragment_ViewBinding implements Unbinder {
  private HomeFirstSubFragment target;

  @UiThread
  public HomeFirstSubFragment_ViewBinding(HomeFirstSubFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is of another type, and the
    // quoted field name goes into that error message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.refreshHeader = Utils.findRequiredViewAsType(source, R.id.refresh_header, "field 'refreshHeader'", HeiNiuRefreshHeader.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFirstSubFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references so the old views are no longer held through it.
    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.refreshHeader = null;
  }
}
