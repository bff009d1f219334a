package com.welsatra.card.vip.bean;

/** Named by ShoppingApi; no caller reads its members yet. */
public class TurnTableReward {
}
