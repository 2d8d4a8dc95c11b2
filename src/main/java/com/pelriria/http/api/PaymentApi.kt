/*
 * Declares the Retrofit suspend endpoints for confirming a payment and querying the amount still
 * to pay. Each returns its BaseBean envelope directly and throws when the request or the HTTP
 * status fails.
 */
package com.pelriria.http.api

import com.pelriria.base.net.Description
import com.pelriria.base.net.bean.BaseBean
import com.pelriria.http.bean.ConfirmPayResult
import com.pelriria.http.bean.GoodsDetail
import com.pelriria.http.bean.param.GoodsInfoParam
import com.pelriria.http.bean.param.PayInfo
import com.pelriria.http.bean.param.QueryPriceParam

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The two queryActualPayment overloads differ only in parameter type, so the argument type chooses
 * the endpoint.
 */
interface PaymentApi {
    /**
     * 确认支付
     */
    @Description("确认支付")
    @POST("security-server/payment/confirm")
    suspend fun confirmPayment(@Body payInfoDto: PayInfo): BaseBean<ConfirmPayResult?>


    /**
     * 查询实际待支付金额
     */
    @Description("查询实际待支付金额: 只能查询特定场景的待支付金额，废弃")
    @POST("security-server/goodsInfo/getUrgentPrice")
    suspend fun queryActualPayment(@Body goodsInfo: GoodsInfoParam): BaseBean<GoodsDetail>

    /**
     * Selected when a QueryPriceParam is passed. Unlike the GoodsInfoParam overload, its data is
     * nullable, so callers must handle a missing GoodsDetail.
     */
    @Description("查询实际待支付金额：可以查询数量大于等于1的待支付金额")
    @POST("security-server/goodsInfo/getPrice")
    suspend fun queryActualPayment(@Body queryPriceParam: QueryPriceParam): BaseBean<GoodsDetail?>
}
