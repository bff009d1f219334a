/*
 * Butter Knife binding for BaseLoginActivity. The constructor looks up each view by id in source
 * and assigns it to the activity's field, and unbind sets the same fields back to null. The fields
 * are assigned directly, so they cannot be private, and the ids here must match both the layout
 * and the @BindView annotations.
 */
package com.welsatra.card.vip.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.anxin.youxuan.R;

public class BaseLoginActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind clears it so that a second call can be detected.
   */
  private BaseLoginActivity target;

  @UiThread
  public BaseLoginActivity_ViewBinding(BaseLoginActivity target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException naming the field when the id is missing from
    // the layout, so layout and fields must agree.
    target.et_account = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_account'", EditText.class);
    // findRequiredViewAsType also checks the type and throws IllegalStateException when the view
    // at that id is not the requested class.
    target.tvUserAgreement = Utils.findRequiredViewAsType(source, R.id.tv_userAgreement, "field 'tvUserAgreement'", TextView.class);
    target.tvHide = Utils.findRequiredViewAsType(source, R.id.tv_hide, "field 'tvHide'", TextView.class);
    target.tvGetCaptcha = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvGetCaptcha'", TextView.class);
    target.checkBoxHide = Utils.findRequiredViewAsType(source, R.id.checkbox_hide, "field 'checkBoxHide'", CheckBox.class);
    // clRoot is declared as a plain View, so the untyped lookup is enough.
    target.clRoot = Utils.findRequiredView(source, R.id.cl_root, "field 'clRoot'");
    target.tvOneClickLogin = Utils.findRequiredViewAsType(source, R.id.tv_one_click_login, "field 'tvOneClickLogin'", TextView.class);
    target.llHideAndAgreement = Utils.findRequiredViewAsType(source, R.id.ll_hide_and_agreement, "field 'llHideAndAgreement'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseLoginActivity target = this.target;
    // A second unbind throws; target is cleared first so the binding no longer references the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound above is cleared here; a field left out would keep its view reachable from
    // the activity.
    target.et_account = null;
    target.tvUserAgreement = null;
    target.tvHide = null;
    target.tvGetCaptcha = null;
    target.checkBoxHide = null;
    target.clRoot = null;
    target.tvOneClickLogin = null;
    target.llHideAndAgreement = null;
  }
}
