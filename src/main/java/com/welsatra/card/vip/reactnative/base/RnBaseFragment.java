/*
 * Builder stores the module name in the arguments and hands the instance manager straight to the
 * fragment's field. onCreateView uses that manager, or the router's shared one when none was
 * given. It starts the module with the whole argument bundle as its initial properties, and
 * onDestroyView unmounts it.
 */
package com.welsatra.card.vip.reactnative.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;

/**
 * A page drawn by a React Native module: its view is a root view that runs the module on the shared
 * instance. Built with {@link Builder}.
 */
public class RnBaseFragment extends Fragment {

    private static final String ARG_MODULE_NAME = "moduleName";

    /**
     * Kept only in a field, not in the arguments, so a fragment that the system re-creates starts
     * with it null and takes the router's instance.
     */
    private ReactInstanceManager reactInstanceManager;
    private ReactRootView rootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (reactInstanceManager == null) {
            reactInstanceManager = ReactNativeRouter.getInstance().getReactInstanceManager(requireActivity());
        }
        // A new root view is made on each onCreateView, so a view re-created after onDestroyView
        // mounts the module again.
        rootView = new ReactRootView(requireContext());
        rootView.startReactApplication(reactInstanceManager, requireArguments().getString(ARG_MODULE_NAME), getArguments());
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (rootView != null) {
            rootView.unmountReactApplication();
            // Cleared so that a repeated onDestroyView does nothing and the dead view is not held.
            rootView = null;
        }
    }

    public static class Builder {

        private String moduleName;
        private ReactInstanceManager reactInstanceManager;

        public Builder setModuleName(String moduleName) {
            this.moduleName = moduleName;
            return this;
        }

        public Builder setReactInstanceManager(ReactInstanceManager reactInstanceManager) {
            this.reactInstanceManager = reactInstanceManager;
            return this;
        }

        public Fragment build() {
            RnBaseFragment fragment = new RnBaseFragment();
            Bundle args = new Bundle();
            args.putString(ARG_MODULE_NAME, moduleName);
            fragment.setArguments(args);
            fragment.reactInstanceManager = reactInstanceManager;
            return fragment;
        }
    }
}
