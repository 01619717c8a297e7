package app.api;

import com.lib.common.bean.GiftBean;
import com.lib.common.bean.GiftPackInfo;
import com.lib.common.bean.GiftTab;
import com.lib.common.bean.Value;
import com.lib.network.entity.BaseResponseWrapper;

import java.util.List;

import se.c_2;
import se.e_2;
import se.o_2;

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
    @o_2("/app/gift/list/get")
    @e_2
    dc.e_2<BaseResponseWrapper<List<GiftBean>>> getGiftList(
            @c_2("type") int type,
            @c_2("pageNo") int pageNo,
            @c_2("pageSize") int pageSize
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
    @o_2("/app/gift/packlist/get")
    @e_2
    dc.e_2<BaseResponseWrapper<List<GiftBean>>> getPackGiftList(
            @c_2("pageNo") int pageNo,
            @c_2("pageSize") int pageSize
    );

    /**
     * 获取礼物分类列表。
     *
     * <p>接口路径：/app/gift/list/type/get</p>
     *
     * @param none 空参数占位。
     * @return 礼物分类列表响应。
     */
    @o_2("/app/gift/list/type/get")
    @e_2
    dc.e_2<BaseResponseWrapper<List<GiftTab>>> getGiftCategory(
            @c_2("none") String none
    );

    /**
     * 获取礼物背包信息。
     *
     * <p>接口路径：/app/gift/pack/get</p>
     *
     * @param none 空参数占位。
     * @return 礼物背包信息响应。
     */
    @o_2("/app/gift/pack/get")
    @e_2
    dc.e_2<BaseResponseWrapper<GiftPackInfo>> getGiftPackInfo(
            @c_2("none") String none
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
    @o_2("/app/gift/send/gift")
    @e_2
    dc.e_2<BaseResponseWrapper<Value>> sendGift(
            @c_2("toUserid") long toUserid,
            @c_2("giftId") int giftId,
            @c_2("giftCount") int giftCount,
            @c_2("source") int source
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
    @o_2("/app/gift/send/pack/gift")
    @e_2
    dc.e_2<BaseResponseWrapper<Value>> sendPackGift(
            @c_2("toUserid") long toUserid,
            @c_2("giftId") int giftId,
            @c_2("packId") long packId,
            @c_2("giftCount") int giftCount,
            @c_2("source") int source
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
        public static dc.e_2 getGiftPackInfo(GiftApi instance, String none, int mask, Object defaultConstructorMarker) {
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
        public static dc.e_2 getGiftCategory(GiftApi instance, String none, int mask, Object defaultConstructorMarker) {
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
