/*
 * Stand-in for the PDD jinbao SDK's init-end listener, under the SDK's own obfuscated name (the
 * SDK can't run here).
 */
package com.xunmeng.duoduojinbao.g_2;

public interface a_2 {
    void a(boolean success);
}
