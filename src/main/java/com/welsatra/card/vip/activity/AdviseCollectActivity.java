/*
 * A feedback screen whose submit button checks for typed text and, if there is any, shows the
 * thanks message and closes.
 */
package com.welsatra.card.vip.activity;

import android.os.Bundle;
import android.widget.EditText;

import com.anxin.youxuan.R;
import com.welsatra.card.vip.base.BaseActivity;

/**
 * The feedback page the rating flow opens ("一般般" → "好的"): the user writes what to improve and
 * submits it; an empty text is refused.
 */
public class AdviseCollectActivity extends BaseActivity<Object> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advise_collect);
        EditText input = findViewById(R.id.et_advise);
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            // An empty text shows the warning and returns, leaving the page open so the user can
            // type and submit again.
            if (getInputText(input).isEmpty()) {
                showToast(getString(R.string.text_advise_empty));
                return;
            }
            showToast(getString(R.string.text_advise_done));
            finish();
        });
    }
}
