package app.api;

import io.reactivex.rxjava3.core.Flowable;

import com.lib.common.bean.AliPayOrderInfoBean;
import com.lib.common.bean.PayPriceListBean;
import com.lib.common.bean.PayTypeListBean;
import com.lib.common.bean.WXPayOrderInfoBean;
import com.lib.network.entity.BaseResponseWrapper;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 支付相关API接口。
 *
 * <p>包含微信/支付宝支付下单、充值价格与充值方式查询等能力。</p>
 */
public interface PayApi {

    /**
     * 创建微信支付订单。
     *
     * <p>接口路径：/app/pay/wx/sdk/createOrder</p>
     *
     * @param productCode 商品编码。
     * @return 微信支付订单信息响应。
     */
    @POST("/app/pay/wx/sdk/createOrder")
    @FormUrlEncoded
    Flowable<BaseResponseWrapper<WXPayOrderInfoBean>> createWxOrder(
            @Field("productCode") String productCode
    );

    /**
     * 创建支付宝支付订单。
     *
     * <p>接口路径：/app/pay/zfb/sdk/createOrder</p>
     *
     * @param productCode 商品编码。
     * @return 支付宝支付订单信息响应。
     */
    @POST("/app/pay/zfb/sdk/createOrder")
    @FormUrlEncoded
    Flowable<BaseResponseWrapper<AliPayOrderInfoBean>> createAliOrder(
            @Field("productCode") String productCode
    );

    /**
     * 创建支付宝充值订单。
     *
     * <p>接口路径：/app/recharge/zfb/sdk/createOrder</p>
     *
     * @param realUserid 充值用户 ID。
     * @param source 充值来源标识。
     * @param productId 充值产品 ID。
     * @return 支付宝充值订单信息响应。
     */
    @POST("/app/recharge/zfb/sdk/createOrder")
    @FormUrlEncoded
    Flowable<BaseResponseWrapper<AliPayOrderInfoBean>> createAliRechargeOrder(
            @Field("realUserid") long realUserid,
            @Field("source") int source,
            @Field("productId") String productId
    );

    /**
     * 创建微信充值订单。
     *
     * <p>接口路径：/app/recharge/wx/sdk/createOrder</p>
     *
     * @param realUserid 充值用户 ID。
     * @param source 充值来源标识。
     * @param productId 充值产品 ID。
     * @return 微信充值订单信息响应。
     */
    @POST("/app/recharge/wx/sdk/createOrder")
    @FormUrlEncoded
    Flowable<BaseResponseWrapper<WXPayOrderInfoBean>> createWxRechargeOrder(
            @Field("realUserid") long realUserid,
            @Field("source") int source,
            @Field("productId") String productId
    );

    /**
     * 获取充值方式列表。
     *
     * <p>接口路径：/app/recharge/getRechargeMenuList</p>
     *
     * @param status quick 参数。
     * @return 充值方式列表响应。
     */
    @POST("/app/recharge/getRechargeMenuList")
    @FormUrlEncoded
    Flowable<BaseResponseWrapper<List<PayTypeListBean>>> getRechargePayTypeList(
            @Field("quick") int status
    );

    /**
     * 获取充值价格列表。
     *
     * <p>接口路径：/app/recharge/getRechargeMoneyList</p>
     *
     * @param coin 类型。
     * @param status quick 参数。
     * @return 充值价格列表响应。
     */
    @POST("/app/recharge/getRechargeMoneyList")
    @FormUrlEncoded
    Flowable<BaseResponseWrapper<List<PayPriceListBean>>> getRechargePriceList(@Field("type") int coin, @Field("quick") int status);
}
