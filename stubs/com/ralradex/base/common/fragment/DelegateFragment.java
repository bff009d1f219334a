/*
 * Stand-in for the maker's DelegateFragment (not published): a headless fragment that hands its
 * host's fragment to a listener, and runtime permission requests through the activity's result
 * registry.
 */
package com.ralradex.base.common.fragment;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class DelegateFragment extends Fragment {

    public interface Listener {
        /** The fragment is attached to its activity; the listener may use it, then detach it. */
        void onAttached(DelegateFragment fragment);
    }

    public interface PermissionCallback {
        void onResult(boolean granted);
    }

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private Listener listener;

    public static void attach(FragmentManager fragmentManager, Listener listener) {
        DelegateFragment fragment = new DelegateFragment();
        fragment.listener = listener;
        fragmentManager.beginTransaction().add(fragment, "DelegateFragment").commitAllowingStateLoss();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (listener != null) {
            Listener l = listener;
            listener = null;
            l.onAttached(this);
        }
    }

    public void detach() {
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    /** Granted at once when all are held already; else asks the user and reports all-granted. */
    public static void requestPermissions(FragmentActivity activity, String[] permissions, PermissionCallback callback) {
        if (activity == null) {
            if (callback != null) {
                callback.onResult(false);
            }
            return;
        }
        boolean held = true;
        for (String permission : permissions) {
            held &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (held) {
            if (callback != null) {
                callback.onResult(true);
            }
            return;
        }
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("DelegateFragment#" + NEXT_KEY.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    boolean granted = result.size() == permissions.length && !result.containsValue(false);
                    if (callback != null) {
                        callback.onResult(granted);
                    }
                });
        launcher[0].launch(permissions);
    }
}
