/*
 * Read-only view of one goods row. Every field has only a getter, except type, and two helpers
 * turn the platform code into a drawable and a price-label string resource.
 */
package com.welsatra.card.vip.bean;

import com.anxin.youxuan.R;

import java.util.List;

/**
 * One goods of a shopping platform (platform "tb", "pdd" or "jd"); prices in yuan. type 2 marks a
 * native ad placeholder row in a feed (adEntryId, adEntryName). A flash-sale
 * goods also carries its sale: activityId, activityStatus (0 not started, 1 running, 2 ended),
 * activityStartTime and, once the user holds its coupon, activityInventoryId.
 */
public class MultiPlatformGoods {

    private String goodsId;
    private String platform;
    private List<String> bannerImages;
    private String goodsName;
    private String shopTitle;
    private double commission;
    /**
     * Primitive prices and amounts read as 0 when unset.
     */
    private double bcbuyPrice;
    /**
     * normalPrice and discountPrice are boxed, so unlike the primitive prices they can be null and
     * must be checked before unboxing.
     */
    private Double normalPrice;
    private Double discountPrice;
    private double couponAmount;
    private long couponEndTime;
    private String salesCount;
    private String clickUrl;
    private String couponShareUrl;
    private String activityId;
    private int activityStatus;
    private long activityStartTime;
    private String activityInventoryId;
    private String clientUrl;
    private String context;
    private String adEntryId;
    private String adEntryName;
    /**
     * 0 by default; 2 marks the ad placeholder row described above.
     */
    private int type;

    public String getGoodsId() {
        return goodsId;
    }

    public String getPlatform() {
        return platform;
    }

    public List<String> getBannerImages() {
        return bannerImages;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getShopTitle() {
        return shopTitle;
    }

    public double getCommission() {
        return commission;
    }

    public double getBcbuyPrice() {
        return bcbuyPrice;
    }

    public Double getNormalPrice() {
        return normalPrice;
    }

    public Double getDiscountPrice() {
        return discountPrice;
    }

    public double getCouponAmount() {
        return couponAmount;
    }

    public long getCouponEndTime() {
        return couponEndTime;
    }

    public String getSalesCount() {
        return salesCount;
    }

    /** The goods' page on its platform. */
    public String getClickUrl() {
        return clickUrl;
    }

    public String getCouponShareUrl() {
        return couponShareUrl;
    }

    public String getActivityId() {
        return activityId;
    }

    public int getActivityStatus() {
        return activityStatus;
    }

    public long getActivityStartTime() {
        return activityStartTime;
    }

    public String getActivityInventoryId() {
        return activityInventoryId;
    }

    public String getClientUrl() {
        return clientUrl;
    }

    public String getContext() {
        return context;
    }

    public String getAdEntryId() {
        return adEntryId;
    }

    public String getAdEntryName() {
        return adEntryName;
    }

    public int getType() {
        return type;
    }

    /**
     * The only setter, so a row's type can be changed after the row is built, e.g. to 2 to turn it
     * into an ad placeholder.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * "pdd" and "jd" pick their own icons; any other code, including "tb", an unknown code or
     * null, falls back to the tb icon. equals is called on the literal, so a null platform cannot
     * throw.
     */
    public int getPlatformIcon() {
        if ("pdd".equals(platform)) {
            return R.drawable.ic_platform_pdd;
        }
        return "jd".equals(platform) ? R.drawable.ic_platform_jd : R.drawable.ic_platform_tb;
    }

    /**
     * Same mapping and tb fallback as getPlatformIcon, but to string resources, e.g. "jd" gives
     * R.string.platform_price_jd.
     */
    public int getPlatformTips() {
        if ("pdd".equals(platform)) {
            return R.string.platform_price_pdd;
        }
        return "jd".equals(platform) ? R.string.platform_price_jd : R.string.platform_price_tb;
    }
}
