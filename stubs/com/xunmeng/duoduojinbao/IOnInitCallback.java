/*
 * Stand-in for the PDD jinbao SDK's init callback (the SDK can't run here): told once whether the
 * init succeeded.
 */
package com.xunmeng.duoduojinbao;

public interface IOnInitCallback {
    void onInitEnd(boolean success);
}
