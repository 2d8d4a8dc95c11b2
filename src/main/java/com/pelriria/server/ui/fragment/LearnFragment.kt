/*
 * Learn screen, routed at /home/learn, that shows an auto-looping banner of local drawable images
 * loaded through GlideImageLoader.
 */
package com.pelriria.server.ui.fragment

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelriria.server.R
import com.pelriria.server.app.AppActivity
import com.pelriria.server.app.TitleBarFragment
import com.pelriria.server.utils.GlideImageLoader
import com.youth.banner.Banner

@Route(path = "/home/learn")
class LearnFragment : TitleBarFragment<AppActivity>() {
    protected override fun getLayoutId(): Int {
        return R.layout.fragment_learn
    }

    protected override fun initView() {}
    protected override fun initData() {
        // The cast fixes the banner's data and adapter types to Any and GlideImageLoader.
        val banner = findViewById<View>(R.id.banner) as Banner<Any, GlideImageLoader>
        //本地图片集合
        val reHolderPic: MutableList<Int> = ArrayList()
        // banner1 is added twice, so the three pages run banner1, banner2, banner1.
        reHolderPic.add(R.drawable.banner1)
        reHolderPic.add(R.drawable.banner2)
        reHolderPic.add(R.drawable.banner1)
        banner.setAdapter(GlideImageLoader(reHolderPic))
        banner.setLoopTime(4000)
        banner.setIndicatorGravity(5)
        // Started only after the adapter and loop settings are in place.
        banner.start()
    }
}
