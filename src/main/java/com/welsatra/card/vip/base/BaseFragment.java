/*
 * Guarantees one onFirstLoad per view: three lifecycle callbacks all funnel into firstLoad, and
 * the loaded flag lets only the first call through until onDestroyView clears it.
 */
package com.welsatra.card.vip.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base of the tab pages. onFirstLoad runs once per view: when the view is created, or with lazy
 * loading on, the first time the page is resumed while not hidden.
 */
public abstract class BaseFragment extends Fragment {

    private boolean lazyLoad;
    private boolean loaded;

    /**
     * Read in onViewCreated, so it must be set before the view is created for the load to be
     * deferred.
     */
    public void setLazyLoad(boolean lazyLoad) {
        this.lazyLoad = lazyLoad;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!lazyLoad) {
            firstLoad();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            firstLoad();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Covers pages shown by a hide/show transaction, where onResume does not fire again.
        if (!hidden && isResumed()) {
            firstLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that a recreated view loads its data again.
        loaded = false;
    }

    private void firstLoad() {
        if (!loaded) {
            loaded = true;
            onFirstLoad();
        }
    }

    protected abstract void onFirstLoad();
}
