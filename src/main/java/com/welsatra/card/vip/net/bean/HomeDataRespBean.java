/*
 * Gson fills every section by field name, and the getters return the parsed objects as they are. A
 * section that the answer omits is therefore null, not empty, and callers must check before
 * iterating. Most sections are BannerBean lists; float icons extend BannerBean with a display
 * time, while the centre nav, entries and custom banners have their own types.
 */
package com.welsatra.card.vip.net.bean;

import com.welsatra.card.vip.bean.BannerBean;
import com.welsatra.card.vip.bean.ImgLinkBean;
import com.welsatra.card.vip.bean.SetBean;
import com.welsatra.card.vip.fragments.HomeFragment;

import java.util.List;

/**
 * The home layout: its sections, each a list that may be absent, and the operation entry.
 */
public class HomeDataRespBean {

    /**
     * The getters return these lists themselves, so a change a caller makes shows in every later
     * read.
     */
    private List<BannerBean> topBanner;
    private List<SetBean.Item> entry;
    private List<BannerBean> banner;
    private List<BannerBean> centerBanner;
    private List<BannerBean> activity;
    private List<CenterNav> centerNav;
    private List<ImgLinkBean> centerCustomBanner;
    private List<BannerBean> excitationNav;
    private List<FloatIcon> floatIcon;
    private List<BannerBean> rightBanner;
    private List<BannerBean> leftCarouselBanner;
    /**
     * A single object, not a list, and null when the answer leaves it out.
     */
    private HomeFragment.OperationEntry operation;

    public List<BannerBean> getTopBanner() {
        return topBanner;
    }

    public List<SetBean.Item> getEntry() {
        return entry;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public List<BannerBean> getCenterBanner() {
        return centerBanner;
    }

    public List<BannerBean> getActivity() {
        return activity;
    }

    public List<CenterNav> getCenterNav() {
        return centerNav;
    }

    public List<ImgLinkBean> getCenterCustomBanner() {
        return centerCustomBanner;
    }

    public List<BannerBean> getExcitationNav() {
        return excitationNav;
    }

    public List<FloatIcon> getFloatIcon() {
        return floatIcon;
    }

    public List<BannerBean> getRightBanner() {
        return rightBanner;
    }

    public List<BannerBean> getLeftCarouselBanner() {
        return leftCarouselBanner;
    }

    public HomeFragment.OperationEntry getOperation() {
        return operation;
    }

    /**
     * A float icon image, shown for displaySeconds before the next one.
     */
    public static class FloatIcon extends BannerBean {

        /**
         * In seconds; an icon that the answer gives no time stays at 0.
         */
        private int displaySeconds;

        public int getDisplaySeconds() {
            return displaySeconds;
        }
    }
}
