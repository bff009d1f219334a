/*
 * Shared base for screens. onCreate registers the activity in the static list, builds the
 * presenter, then runs the setup hooks in a fixed order so each can rely on the one before;
 * subclasses override only the hooks they need. Deep links reach handleDeepLink both at launch and
 * through onNewIntent, and onDestroy closes the loading dialog and unregisters the screen.
 */
package com.welsatra.card.vip.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.welsatra.card.vip.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's screens. onCreate runs the hooks initViews (content view and bindings),
 * initStatusBar, then initFragments; a launch intent that carries a link, and each new intent, go
 * to handleDeepLink.
 */
public abstract class BaseActivity<P> extends AppCompatActivity {

    /** Every BaseActivity that is created and not yet destroyed. */
    public static final List<Activity> activities = new ArrayList<>();

    /**
     * Set once in onCreate, before initViews, so every hook can already call getPresenter; it
     * stays null unless createPresenter is overridden.
     */
    private P presenter;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activities.add(this);
        presenter = createPresenter();
        initViews();
        initStatusBar();
        initFragments();
        // At launch only an intent that carries data is passed on; onNewIntent passes every new
        // intent, with or without data.
        if (getIntent() != null && getIntent().getData() != null) {
            handleDeepLink(getIntent());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls return it rather than the launch intent.
        setIntent(intent);
        handleDeepLink(intent);
    }

    @Override
    protected void onDestroy() {
        // Dismisses a loading dialog that is still visible before the window goes away.
        hideLoading();
        activities.remove(this);
        super.onDestroy();
    }

    /** Sets up the page; by default through initLayout (content view), initView, then initData. */
    protected void initViews() {
        initLayout();
        initView();
        initData();
    }

    protected void initLayout() {
    }

    protected void initView() {
    }

    protected void initData() {
    }

    protected void initStatusBar() {
    }

    protected void initFragments() {
    }

    public P createPresenter() {
        return null;
    }

    public P getPresenter() {
        return presenter;
    }

    /**
     * @return whether the intent's link was handled
     */
    public boolean handleDeepLink(Intent intent) {
        return false;
    }

    public void showLoading() {
        // Built on first use and reused, so repeated showLoading calls show one dialog.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void openActivity(Class<? extends Activity> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * Trims surrounding whitespace, e.g. "  abc " gives "abc"; input of only whitespace gives an
     * empty string.
     */
    public String getInputText(EditText editText) {
        return editText.getText().toString().trim();
    }
}
