package com.welsatra.card.vip.bean;

import java.util.List;

/**
 * A goods item of any shopping platform. type 2 marks a native ad placeholder row in a feed
 * (adEntryId, adEntryName).
 */
public class MultiPlatformGoods {

    private String goodsId;
    private String goodsName;
    private String platform;
    private List<String> bannerImages;
    private String discountPrice;
    private String normalPrice;
    private String salesCount;
    private String couponShareUrl;
    private String clientUrl;
    private String context;
    private String adEntryId;
    private String adEntryName;
    private int type;

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getPlatform() {
        return platform;
    }

    public List<String> getBannerImages() {
        return bannerImages;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getNormalPrice() {
        return normalPrice;
    }

    public String getSalesCount() {
        return salesCount;
    }

    public String getCouponShareUrl() {
        return couponShareUrl;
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

    public void setType(int type) {
        this.type = type;
    }
}
