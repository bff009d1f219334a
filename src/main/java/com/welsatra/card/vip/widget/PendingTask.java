/*
 * A single-method interface, so Java and Kotlin lambdas can stand in for it.
 */
package com.welsatra.card.vip.widget;

/**
 * Work a page keeps to run before it next shows its data.
 */
public interface PendingTask {
    void run();
}
