/*
 * Screen reachable through ARouter at /home/mine that hands its fragment_mine layout to the
 * TitleBarFragment base and, during view setup, runs list, adapter and data-observer setup in that
 * order.
 */
package com.pelriria.server.ui.fragment.mine

import com.alibaba.android.arouter.facade.annotation.Route
import com.pelriria.server.R
import com.pelriria.server.app.AppActivity
import com.pelriria.server.app.TitleBarFragment

@Route(path = "/home/mine")
class MineFragment: TitleBarFragment<AppActivity>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

    override fun initView() {
        initRecycleView()
        registerAdapter()
        registerLivingData()
    }

    override fun initData() {

    }

    private fun registerLivingData() {
    }

    private fun registerAdapter() {
    }

    private fun initRecycleView() {
    }

    /**
     * Android requires super.onPause to be called, or the fragment throws SuperNotCalledException.
     */
    override fun onPause() {
        super.onPause()

    }
}
