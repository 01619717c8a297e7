package app.api;

import io.reactivex.rxjava3.core.Flowable;

import com.lib.common.bean.GiftBean;
import com.lib.common.bean.GiftPackInfo;
import com.lib.common.bean.GiftTab;
import com.lib.common.bean.Value;
import com.lib.network.entity.BaseResponseWrapper;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 礼物相关API接口。
 *
 * <p>包含礼物列表、礼物背包、赠送普通礼物与背包礼物等能力。</p>
 */
public interface GiftApi {

    /**
     * 获取礼物列表。
     *
     * <p>接口路径：/app/gift/list/get</p>
     *
     * @param type 礼物类型。
     * @param pageNo 页码。
     * @param pageSize 每页数量。
     * @return 礼物列表响应。
     */
    @POST("/app/gift/list/get")
    @FormUrlEncoded
    Flowable<BaseResponseWrapper<List<GiftBean>>> getGiftList(
            @Field("type") int type,
            @Field("pageNo") int pageNo,
            @Field("pageSize") int pageSize
    );

    /**
     * 获取背包礼物列表。
     *
     * <p>接口路径：/app/gift/packlist/get</p>
     *
     * @param pageNo 页码。
     * @param pageSize 每页数量。
     * @return 背包礼物列表响应。
     */
    @POST("/app/gift/packlist/get")
    @FormUrlEncoded
    Flowable<BaseResponseWrapper<List<GiftBean>>> getPackGiftList(
            @Field("pageNo") int pageNo,
            @Field("pageSize") int pageSize
    );

    /**
     * 获取礼物分类列表。
     *
     * <p>接口路径：/app/gift/list/type/get</p>
     *
     * @param none 空参数占位。
     * @return 礼物分类列表响应。
     */
    @POST("/app/gift/list/type/get")
    @FormUrlEncoded
    Flowable<BaseResponseWrapper<List<GiftTab>>> getGiftCategory(
            @Field("none") String none
    );

    /**
     * 获取礼物背包信息。
     *
     * <p>接口路径：/app/gift/pack/get</p>
     *
     * @param none 空参数占位。
     * @return 礼物背包信息响应。
     */
    @POST("/app/gift/pack/get")
    @FormUrlEncoded
    Flowable<BaseResponseWrapper<GiftPackInfo>> getGiftPackInfo(
            @Field("none") String none
    );

    /**
     * 赠送普通礼物。
     *
     * <p>接口路径：/app/gift/send/gift</p>
     *
     * @param toUserid 接收方用户 ID。
     * @param giftId 礼物 ID。
     * @param giftCount 礼物数量。
     * @param source 来源标识。
     * @return 赠送结果响应。
     */
    @POST("/app/gift/send/gift")
    @FormUrlEncoded
    Flowable<BaseResponseWrapper<Value>> sendGift(
            @Field("toUserid") long toUserid,
            @Field("giftId") int giftId,
            @Field("giftCount") int giftCount,
            @Field("source") int source
    );

    /**
     * 赠送背包礼物。
     *
     * <p>接口路径：/app/gift/send/pack/gift</p>
     *
     * @param toUserid 接收方用户 ID。
     * @param giftId 礼物 ID。
     * @param packId 背包礼物物品 ID。
     * @param giftCount 礼物数量。
     * @param source 来源标识。
     * @return 赠送结果响应。
     */
    @POST("/app/gift/send/pack/gift")
    @FormUrlEncoded
    Flowable<BaseResponseWrapper<Value>> sendPackGift(
            @Field("toUserid") long toUserid,
            @Field("giftId") int giftId,
            @Field("packId") long packId,
            @Field("giftCount") int giftCount,
            @Field("source") int source
    );

    /**
     * 默认参数方法适配容器。
     */
    final class GiftApiDefaults {

        /**
         * 获取礼物背包信息并补齐默认参数。
         *
         * @param instance 接口实例。
         * @param none 空参数占位。
         * @param mask 默认值掩码。
         * @param defaultConstructorMarker 默认参数标记，非空时不支持。
         * @return 礼物背包信息响应。
         */
        public static Flowable getGiftPackInfo(GiftApi instance, String none, int mask, Object defaultConstructorMarker) {
            // Only a null marker is accepted; any other value throws before the API method runs,
            // so no request is built.
            if (defaultConstructorMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getGiftPackInfo");
            } else {
                // Bit 0 of mask means the argument was omitted, so the passed value is dropped and
                // an empty string is sent. Other bits are ignored: mask 2 keeps the given value,
                // while mask 3 replaces it.
                if ((mask & 1) != 0) {
                    none = "";
                }
                // With bit 0 clear, the caller's value goes through unchanged, null included.
                return instance.getGiftPackInfo(none);
            }
        }

        /**
         * 获取礼物分类列表并补齐默认参数。
         *
         * @param instance 接口实例。
         * @param none 空参数占位。
         * @param mask 默认值掩码。
         * @param defaultConstructorMarker 默认参数标记，非空时不支持。
         * @return 礼物分类列表响应。
         */
        public static Flowable getGiftCategory(GiftApi instance, String none, int mask, Object defaultConstructorMarker) {
            // Same marker rule as getGiftPackInfo: a non-null marker always throws.
            if (defaultConstructorMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getGiftCategory");
            } else {
                // Same mask rule: mask 1 sends an empty string, while mask 0 forwards none as
                // given.
                if ((mask & 1) != 0) {
                    none = "";
                }
                return instance.getGiftCategory(none);
            }
        }
    }
}
