/*
 * Shop fragment, routed at /home/home_shop, that only inflates fragment_shop through data binding;
 * its initView does nothing.
 */
package com.pelriria.server.ui.fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.pelriria.base.ui.fragment.BaseDataBindingFragment
import com.pelriria.server.R
import com.pelriria.server.databinding.FragmentShopBinding

@Route(path = "/home/home_shop")
class ShopFragment : BaseDataBindingFragment<FragmentShopBinding>() {
    override val fragmentLayoutId: Int = R.layout.fragment_shop

    override fun initView() {}
}
