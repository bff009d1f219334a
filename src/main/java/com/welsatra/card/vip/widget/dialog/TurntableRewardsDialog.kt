/*
 * Loads the turntable rewards list from ShoppingApi as soon as the dialog is constructed and shows
 * it in rv_main. tv_not_data is shown instead when the list is empty or missing, or when the
 * request fails. The work runs in a MainScope owned by the dialog, and a dismiss listener cancels
 * that scope. Outside touches do not close the dialog; only the close icon does.
 */
package com.welsatra.card.vip.widget.dialog

import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsatra.card.vip.adapter.MyRewardsAdapter
import com.welsatra.card.vip.coroutine.launchSafe
import com.welsatra.card.vip.net.ApiClient
import com.welsatra.card.vip.api.ShoppingApi
import com.welsatra.card.vip.net.coroutine.await
import com.welsatra.card.vip.widget.BaseDialog
import com.welsatra.card.vip.widget.decoration.LinearSpaceDecoration
import com.anxin.youxuan.R
import com.ralradex.base.common.util.ScreenUtils
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

class TurntableRewardsDialog(context: Context) : BaseDialog(context) {

    /**
     * Each dialog gets its own scope, which is cancelled when the dialog is dismissed.
     */
    val scope = MainScope()
    val api = ApiClient.getInstance().create(ShoppingApi::class.java)

    init {
        setTouchOutsideCancelable(false)
        setContentView(R.layout.dialog_turntable_rewards)
        setWidthRatio(0.85f)
        setWindowSize(WindowManager.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight(context))

        findViewById<ImageView>(R.id.iv_close)
                .setOnClickListener {
                    dismiss()
                }
        addOnDismissListener { scope.cancel() }

        // Runs during construction, so the request starts before show() is called.
        loadRewards()
    }

    fun loadRewards() {
        showLoading()
        scope.launchSafe {
            val response = api.getTurnTableRewards().await()
            hideLoading()
            // getDataOrNull()!! is reached only after hasData() and the emptiness check. An empty
            // list therefore goes to the else branch, the same as a missing one.
            if (response.hasData() && response.getDataOrNull()!!.isNotEmpty()) {
                findViewById<RecyclerView>(R.id.rv_main).layoutManager = LinearLayoutManager(context)
                findViewById<RecyclerView>(R.id.rv_main).addItemDecoration(
                        LinearSpaceDecoration(context.resources.getDimensionPixelSize(R.dimen.dp_4))
                )
                findViewById<RecyclerView>(R.id.rv_main).adapter = MyRewardsAdapter(context, response.getDataOrNull()!!)
            } else {
                // Only the visibility changes here, so the layout's own text stays. The error
                // branch below overwrites that text.
                findViewById<TextView>(R.id.tv_not_data).visibility = View.VISIBLE
            }
        }.onError {
            hideLoading()
            findViewById<TextView>(R.id.tv_not_data).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_not_data).text = "网络异常，请关闭重试"
        }
    }
}
