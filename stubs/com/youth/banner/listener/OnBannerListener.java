/*
 * Stand-in for the youth Banner library's 1.4 tap listener.
 */
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
