/*
 * The home tab gives itself an empty FrameLayout as its view. Right away, or on the next frame
 * when deferred, it adds a HomeFirstSubFragment into a container with a generated id, with a float
 * icon ImageView stacked above it. The child page gets the icon view and later reports back
 * through setOperationEntry. That call stores the entry, marks it ready and asks MainActivity to
 * refresh its VIP tab. setDeferredInit has to be called before the view is created to take effect.
 */
package com.welsatra.card.vip.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.welsatra.card.vip.MainActivity;

/**
 * The home tab: hosts the home category page and keeps the operation entry ("运营服务区") that the
 * home data carries, which MainActivity reads for the new-user web page. With deferred init on, the
 * category page is set up after the first frame so the main screen shows first.
 */
public class HomeFragment extends Fragment {

    /**
     * Read only in onViewCreated.
     */
    private boolean deferredInit;
    /**
     * Never reset, so initContent adds the child page only once in this fragment's life.
     */
    private boolean contentInitialized;
    private OperationEntry operationEntry;
    /**
     * Tells "no data yet" apart from "data without an entry", because the entry is null in both
     * cases.
     */
    private boolean operationReady;

    public void setDeferredInit(boolean deferredInit) {
        this.deferredInit = deferredInit;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new FrameLayout(requireContext());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (deferredInit) {
            // Posted to the view's message queue, so it runs after the current pass. The checks at
            // the top of initContent cover the fragment being removed in the meantime.
            view.post(this::initContent);
        } else {
            initContent();
        }
    }

    /** The goods tab of the home page's feed. */
    static final String HOME_TAB_ID = "home";

    /**
     * Sets up the home category page (HomeFirstSubFragment) once, with the float icon over it.
     */
    private void initContent() {
        // When posted, the fragment may have been detached or lost its view by the time this runs.
        if (contentInitialized || !isAdded() || getView() == null) {
            return;
        }
        contentInitialized = true;
        FrameLayout root = (FrameLayout) getView();
        FrameLayout pageContainer = new FrameLayout(requireContext());
        // The child transaction needs a real id to find this container.
        pageContainer.setId(View.generateViewId());
        root.addView(pageContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // 64 dp in pixels: at density 3 the icon is 192 px.
        int iconSize = (int) (64 * getResources().getDisplayMetrics().density);
        ImageView floatIcon = new ImageView(requireContext());
        floatIcon.setVisibility(View.GONE);
        FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(iconSize, iconSize, Gravity.END | Gravity.BOTTOM);
        // Margins scale with the icon size: at 192 px the icon sits 48 px from the right and 384
        // px above the bottom.
        iconParams.setMargins(0, 0, iconSize / 4, iconSize * 2);
        // Added after the page container, so it is drawn above the page.
        root.addView(floatIcon, iconParams);

        HomeFirstSubFragment page = new HomeFirstSubFragment();
        Bundle args = new Bundle();
        args.putString(CategoryTabFragment.ARG_TAB_ID, HOME_TAB_ID);
        page.setArguments(args);
        page.setFloatIconView(floatIcon);
        // commitNow adds the page immediately rather than on a later frame, and the state-loss
        // variant does not throw if state has already been saved.
        getChildFragmentManager().beginTransaction().add(pageContainer.getId(), page).commitNowAllowingStateLoss();
    }

    /**
     * Called by the home page when its data has loaded: the entry may be null when the data has
     * none. From then on isOperationReady is true.
     */
    public void setOperationEntry(OperationEntry entry) {
        this.operationEntry = entry;
        this.operationReady = true;
        // Only MainActivity is told; under any other activity the entry is just stored.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).refreshVipTab();
        }
    }

    public OperationEntry getOperationEntry() {
        return operationEntry;
    }

    public boolean isOperationReady() {
        return operationReady;
    }

    /** The operation entry: type "2" opens url as a web page. */
    public static class OperationEntry {

        private final String type;
        private final String url;

        public OperationEntry(String type, String url) {
            this.type = type;
            this.url = url;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }
    }
}
