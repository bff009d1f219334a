package com.welsatra.card.vip.widget.view

import android.content.Context
import android.widget.ProgressBar

/**
 * The spinning indicator that LoadingDialog shows.
 */
class LoadingView(context: Context) : ProgressBar(context)
