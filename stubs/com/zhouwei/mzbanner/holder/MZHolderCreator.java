// Stand-in for MZBannerView's holder factory (com.zhouwei.mzbanner, not on Maven Central).
package com.zhouwei.mzbanner.holder;

public interface MZHolderCreator<VH extends MZViewHolder> {

    VH createViewHolder();
}
