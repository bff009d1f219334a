package com.welsatra.card.vip.bean

/** One of the user's lucky-wheel rewards (POST bc/webEarn/api/lucky/reward). */
class TurnTableReward(val icon: String?, val name: String?, val desc: String?, val clientUrl: String?)
