/*
 * Read-only purchase report: private fields with getters only, most of them strings, including
 * purchaseState and amount.
 */
package com.welsatra.card.vip.bean;

/**
 * A purchase the page reports (startPurchase / finishPurchase); purchaseState "0" is success and
 * amount is whole units.
 */
public class WebPurchaseResult {

    private String good_type;
    private String good_name;
    private String skuid;
    private int good_num;
    private String pay_way;
    private String currency_code;
    /**
     * A string, so success must be matched as the text "0" rather than as a number.
     */
    private String purchaseState;
    /**
     * Also text; e.g. "6" means 6 whole units and must be parsed before any arithmetic.
     */
    private String amount;

    public String getGood_type() {
        return good_type;
    }

    public String getGood_name() {
        return good_name;
    }

    public String getSkuid() {
        return skuid;
    }

    public int getGood_num() {
        return good_num;
    }

    public String getPay_way() {
        return pay_way;
    }

    public String getCurrency_code() {
        return currency_code;
    }

    public String getPurchaseState() {
        return purchaseState;
    }

    public String getAmount() {
        return amount;
    }
}
