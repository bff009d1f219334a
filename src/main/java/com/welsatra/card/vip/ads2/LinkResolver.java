/*
 * Resolves an in-app link by using the link string itself as an online parameter key and reading
 * its value as a String. A null link skips the lookup.
 */
package com.welsatra.card.vip.ads2;

/**
 * Tells which web page stands for an in-app link: the online parameter named by the link, when
 * the backend sets one.
 */
public class LinkResolver {

    private static final LinkResolver INSTANCE = new LinkResolver();

    public static LinkResolver getInstance() {
        return INSTANCE;
    }

    /**
     * @return the web page's url, or null when the link has none
     */
    public String resolve(String link) {
        return link == null ? null : ConfigManager.getInstance().get(link, String.class, null);
    }
}
