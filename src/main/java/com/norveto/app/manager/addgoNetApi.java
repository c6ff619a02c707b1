/*
 * Declares a Retrofit service interface for the app's HTTP endpoints. Each abstract method maps
 * one Java call to a request against a path relative to the Retrofit base URL. All but one are
 * POSTs that write their parameters into an application/x-www-form-urlencoded body, under the
 * names given in @Field. A Retrofit instance generates the implementation through create(). Every
 * service method returns an unexecuted Call<String> that hands back the response body as raw text,
 * so parsing is left to whoever runs the call. Methods carrying the host_module header send one
 * extra fixed header; otherwise the methods share no state and can be called in any order.
 */
package com.norveto.app.manager;

import com.belrovio.util.net.addgoBaseNetApi;

import java.util.List;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * The paths have no leading slash, so Retrofit appends them to the base URL's own path. With a
 * base ending in /app/, "api/user/index" resolves under /app/api/user/index, while
 * "/api/user/index" would drop the /app segment. Retrofit requires that base URL to end in '/'.
 * Members inherited from addgoBaseNetApi are served by the same generated implementation.
 */
public interface addgoNetApi extends addgoBaseNetApi {
    @FormUrlEncoded
    @Headers({"host_module:MODULE_AGENT"})
    @POST("api/user/editUserLevel")
    Call<String> editUserLevel(
            @Field("fans_id") String str,
            @Field("agent_level") int i,
            @Field("team_level_id") String str2,
            @Field("level_id") String str3,
            @Field("month") int i2
    );

    @FormUrlEncoded
    @Headers({"host_module:MODULE_AGENT"})
    @POST("api/stats/userStruct")
    Call<String> getUserStruct(
            @Field("empty") String str
    );

    /**
     * Three of the four fields are primitive ints and are always sent, so only id can be omitted.
     * For example, getQqStudio(1, 2, null, 0) produces the body status=1&page=2&is_new=0.
     */
    @FormUrlEncoded
    @POST("api/index/qqstudio")
    Call<String> getQqStudio(
            @Field("status") int i,
            @Field("page") int i2,
            @Field("id") String str,
            @Field("is_new") int i3
    );

    /**
     * Each returned Call runs at most once. It is run either by execute(), which blocks the
     * calling thread, or by enqueue(), which delivers the result to a callback. A retry needs
     * clone(), because running the same Call twice throws IllegalStateException.
     */
    @FormUrlEncoded
    @POST("api/sign/everydayTask")
    Call<String> getEverydayTask(
            @Field("type") int i
    );

    /**
     * Five String fields, all omissible by passing null. The call carries the agent header like
     * the other edit and authorize calls for alliance settings (editJdAuthorize,
     * editPddAuthorize).
     */
    @FormUrlEncoded
    @Headers({"host_module:MODULE_AGENT"})
    @POST("api/user/editAliConfig")
    Call<String> editAliConfig(
            @Field("id") String str,
            @Field("name") String str2,
            @Field("pid_android") String str3,
            @Field("pid_relation") String str4,
            @Field("sys_time") String str5
    );

    /**
     * A non-2xx reply still reaches the caller as a Response whose isSuccessful() is false and
     * whose body() is null. Only transport failures surface as an IOException or onFailure, so
     * callers must check both paths.
     */
    @FormUrlEncoded
    @POST("api/game_sleep/wakeup")
    Call<String> wakeUpGameSleep(
            @Field("empty") String str
    );

    @FormUrlEncoded
    @POST("api/alimarket/getLogisticCompanyList")
    Call<String> getLogisticCompanyList(
            @Field("empty") String str
    );

    /**
     * Paging is sent as two always-present ints. The field is spelled pageSize here but pagesize
     * or page_size in other methods. Names are sent exactly as written, so copying a name from one
     * method into another changes what the server receives.
     */
    @FormUrlEncoded
    @POST("api/seller/afterSale")
    Call<String> getAfterSaleList(
            @Field("page") int i,
            @Field("pageSize") int i2
    );

    @FormUrlEncoded
    @POST("api/game_walk/hourReward")
    Call<String> claimHourReward(
            @Field("empty") String str
    );

    /**
     * Of the twelve fields, the seven ints are always sent, so sort or filter flags cannot be left
     * out, only given a value. The five Strings, including the price bounds start_price and
     * end_price, drop out when null. OkHttp percent-encodes values, so pass raw text: keyword
     * "a&b" goes out as a%26b. An already-encoded "%26" would be encoded again into %2526.
     */
    @FormUrlEncoded
    @POST("api/goods/FullSearch")
    Call<String> searchGoodsFull(
            @Field("keyword") String str,
            @Field("sort") int i,
            @Field("model") String str2,
            @Field("page") int i2,
            @Field("is_coupon") int i3,
            @Field("forceUpdate") int i4,
            @Field("start_price") String str3,
            @Field("end_price") String str4,
            @Field("type") int i5,
            @Field("need_free_shipment") int i6,
            @Field("request_id") String str5,
            @Field("is_list") int i7
    );

    /**
     * pagesize is lowercase here, unlike pageSize in getAfterSaleList. Both are ints and so are
     * always included in the body.
     */
    @FormUrlEncoded
    @POST("api/goods/vipSimilarRecommend")
    Call<String> getVipSimilarRecommend(
            @Field("origin_id") String str,
            @Field("page") int i,
            @Field("pagesize") int i2
    );

    @FormUrlEncoded
    @POST("api/game_walk/user")
    Call<String> getGameWalkUser(
            @Field("empty") String str
    );

    @FormUrlEncoded
    @POST("api/alimarket/queryRefundOperationList")
    Call<String> getRefundOperationList(
            @Field("order_id") String str
    );

    @FormUrlEncoded
    @POST("api/o2o/checkO2o")
    Call<String> checkO2o(
            @Field("empty") String str
    );

    /**
     * is_collect is a String here, while collectGoods sends is_collect as an int. Here it can
     * therefore be omitted: getCollectIndex(null, "1", "abc", 2) sends
     * is_collect=1&origin_id=abc&page=2 with no keyword entry.
     */
    @FormUrlEncoded
    @POST("api/collect/index")
    Call<String> getCollectIndex(
            @Field("keyword") String str,
            @Field("is_collect") String str2,
            @Field("origin_id") String str3,
            @Field("page") int i
    );

    @FormUrlEncoded
    @POST("api/live/cfg")
    Call<String> getLiveCfg(
            @Field("empty") String str
    );

    /**
     * Sends the identifier under origin_id. getDaTaoKeGoodsDetailById posts to the same path but
     * names its field id, so the two methods are not interchangeable.
     */
    @FormUrlEncoded
    @POST("api/goods/DaTaoKeGoodsDetail")
    Call<String> getDaTaoKeGoodsDetail(
            @Field("origin_id") String str
    );

    /**
     * vouchers is one String field. Several voucher references must be joined into a single string
     * before the call, because the interface sends exactly one vouchers entry.
     */
    @FormUrlEncoded
    @POST("api/seller/refundProve")
    Call<String> submitRefundProve(
            @Field("order_goods_id") String str,
            @Field("describe") String str2,
            @Field("vouchers") String str3
    );

    @FormUrlEncoded
    @POST("api/shop/checkPay")
    Call<String> checkShopPay(
            @Field("empty") String str
    );

    /**
     * buynums is an int here, so it is always sent. rechargeSmsBalance sends the same name as a
     * String, which can be omitted by passing null.
     */
    @FormUrlEncoded
    @POST("api/mkt_user_sms/payTotal")
    Call<String> getSmsPayTotal(
            @Field("buynums") int i,
            @Field("pck_id") String str
    );

    @FormUrlEncoded
    @POST("api/topic_activity/getPddShopList")
    Call<String> getPddShopList(
            @Field("shop_id") String str,
            @Field("nogoods") String str2
    );

    /**
     * Takes the same courier fields as refundCourier, but keyed by order_id against the shop_order
     * path instead of order_goods_id against the seller path.
     */
    @FormUrlEncoded
    @POST("api/shop_order/refundOrderCourier")
    Call<String> refundOrderCourier(
            @Field("order_id") String str,
            @Field("courier_name") String str2,
            @Field("courier_num") String str3,
            @Field("mobile") String str4,
            @Field("courier_desc") String str5,
            @Field("courier_vouchers") String str6
    );

    /**
     * One of the agent-header settlement lookups. It pairs with getOwnAllianceDetails, which sends
     * the same single id field to ownAllianceDetails.
     */
    @FormUrlEncoded
    @Headers({"host_module:MODULE_AGENT"})
    @POST("api/settlement/officialAllianceDetails")
    Call<String> getOfficialAllianceDetails(
            @Field("id") String str
    );

    @FormUrlEncoded
    @POST("api/team_fans/userLevel3")
    Call<String> getTeamUserLevel3(
            @Field("empty") String str
    );

    @FormUrlEncoded
    @Headers({"host_module:MODULE_AGENT"})
    @POST("api/user/income")
    Call<String> getUserIncome(
            @Field("empty") String str
    );

    @FormUrlEncoded
    @POST("api/team_fans/indexNew")
    Call<String> getTeamFansIndex(
            @Field("empty") String str
    );

    @FormUrlEncoded
    @POST("api/alimarket/cancelOrder")
    Call<String> cancelAliOrder(
            @Field("order_id") String str
    );

    /**
     * Sends the iso, mobile and captcha triple that bindMobile and loginMobile also use, each to
     * its own path. The interface does not tie the captcha to any earlier sendSmsNew call; that
     * pairing is left to callers.
     */
    @FormUrlEncoded
    @POST("api/user/changemobile")
    Call<String> changeMobile(
            @Field("iso") String str,
            @Field("mobile") String str2,
            @Field("captcha") String str3
    );

    @FormUrlEncoded
    @POST("api/live_user/followList")
    Call<String> getLiveFollowList(
            @Field("page") int i,
            @Field("pagesize") int i2
    );

    /**
     * source is a primitive int, so it is always sent. getAliGoodsDetail("123", 0) sends
     * goods_id=123&source=0.
     */
    @FormUrlEncoded
    @POST("api/alimarket/goodsDetail")
    Call<String> getAliGoodsDetail(
            @Field("goods_id") String str,
            @Field("source") int i
    );

    @FormUrlEncoded
    @Headers({"host_module:MODULE_AGENT"})
    @POST("api/user/userIncome")
    Call<String> getUserIncomeByFans(
            @Field("fans_id") String str
    );

    /**
     * step_nums is a String, so the step count is formatted by the caller. Passing null sends an
     * empty form rather than a zero count.
     */
    @FormUrlEncoded
    @POST("api/game_walk/reporting")
    Call<String> reportGameWalkStep(
            @Field("step_nums") String str
    );

    @FormUrlEncoded
    @POST("api/wechat/wxSmallSetting")
    Call<String> getWxSmallSetting(
            @Field("empty") String str
    );

    @FormUrlEncoded
    @POST("api/seller/cartSubmit")
    Call<String> submitCart(
            @Field("id") String str
    );

    /**
     * Five String fields plus the agent header. editJdAuthorize posts to a different path with id
     * in place of union_id and a different field order; order does not matter to form parsers,
     * which read fields by name.
     */
    @FormUrlEncoded
    @Headers({"host_module:MODULE_AGENT"})
    @POST("api/user/jdAuthorize")
    Call<String> authorizeJd(
            @Field("union_id") String str,
            @Field("union_key") String str2,
            @Field("default_pid") String str3,
            @Field("jd_ext_time") String str4,
            @Field("sys_time") String str5
    );

    /**
     * All three parameters are ints and are always sent, so a call always carries cat_id, min_id
     * and back. For example, getTrill(0, 0, 1) sends cat_id=0&min_id=0&back=1.
     */
    @FormUrlEncoded
    @POST("api/goods/getTrill")
    Call<String> getTrill(
            @Field("cat_id") int i,
            @Field("min_id") int i2,
            @Field("back") int i3
    );

    /**
     * Sends the same nine field names, in the same order, as applyRefund, only to refundEdit.
     * refund_money is a String, so an amount like "12.50" goes out with the digits exactly as
     * typed. A double would be rendered by toString, which writes 12.5 or, for tiny values,
     * 1.0E-4.
     */
    @FormUrlEncoded
    @POST("api/seller/refundEdit")
    Call<String> editRefund(
            @Field("order_goods_id") String str,
            @Field("refund_type") int i,
            @Field("cargo_status") String str2,
            @Field("reason_id") String str3,
            @Field("refund_money") String str4,
            @Field("refund_way") String str5,
            @Field("refund_shipping") int i2,
            @Field("describe") String str6,
            @Field("vouchers") String str7
    );

    @FormUrlEncoded
    @Headers({"host_module:MODULE_AGENT"})
    @POST("api/index/cfg")
    Call<String> getIndexCfg(
            @Field("empty") String str
    );

    /**
     * goods_source and type_new are ints and always present. supplier_code and search_id are
     * Strings that drop out when null.
     */
    @FormUrlEncoded
    @POST("api/collect/collect")
    Call<String> collectGoods(
            @Field("is_collect") int i,
            @Field("goods_source") int i2,
            @Field("origin_id") String str,
            @Field("type_new") int i3,
            @Field("supplier_code") String str2,
            @Field("search_id") String str3
    );

    @FormUrlEncoded
    @POST("api/game_walk/stepReward")
    Call<String> claimStepReward(
            @Field("step_id") String str
    );

    /**
     * The ranking calls getCommissionRanking, getRankingInvite and getRankingOrder each send one
     * int type with the agent header, differing only in path.
     */
    @FormUrlEncoded
    @Headers({"host_module:MODULE_AGENT"})
    @POST("api/ranking/commission")
    Call<String> getCommissionRanking(
            @Field("type") int i
    );

    @FormUrlEncoded
    @POST("api/user/UserWithdraw")
    Call<String> getUserWithdraw(
            @Field("empty") String str
    );

    /**
     * Each value is percent-encoded in the form body, so a url such as "a?b=1&c=2" travels as
     * a%3Fb%3D1%26c%3D2. It therefore arrives as one field instead of splitting into extra
     * parameters.
     */
    @FormUrlEncoded
    @POST("api/goods/CreateTpwd")
    Call<String> createTpwd(
            @Field("url") String str,
            @Field("title") String str2,
            @Field("image") String str3
    );

    /**
     * Both fields are Strings, including jump_type, so either can be left out by passing null.
     */
    @FormUrlEncoded
    @POST("api/customized_union/queryPayStatus")
    Call<String> queryCustomizedPayStatus(
            @Field("order_sn") String str,
            @Field("jump_type") String str2
    );

    @FormUrlEncoded
    @POST("api/index/actUrl")
    Call<String> getActUrl(
            @Field("act") String str,
            @Field("type") int i
    );

    @FormUrlEncoded
    @POST("api/agent/incomeList")
    Call<String> getAgentIncomeList(
            @Field("page") int i
    );

    @FormUrlEncoded
    @POST("api/goods/GetTaobaoUrlShop")
    Call<String> getTaobaoShopUrl(
            @Field("shop_id") String str,
            @Field("platform") int i
    );

    @FormUrlEncoded
    @POST("api/boutique/boutiqueCfg")
    Call<String> getBoutiqueCfg(
            @Field("empty") String str
    );

    /**
     * event is sent verbatim. checkSms later sends the same iso and mobile names plus captcha and
     * event, but the two calls are independent requests.
     */
    @FormUrlEncoded
    @POST("api/sms/sendNew")
    Call<String> sendSmsNew(
            @Field("iso") String str,
            @Field("mobile") String str2,
            @Field("event") String str3
    );

    /**
     * tmp_source is an int and always sent, while template_id and hash are omissible Strings.
     */
    @FormUrlEncoded
    @POST("api/index/customAppcfg")
    Call<String> getCustomAppCfg(
            @Field("template_id") String str,
            @Field("hash") String str2,
            @Field("tmp_source") int i
    );

    /**
     * platform_id is an int, while city_id and cat0_id are Strings that can be omitted.
     */
    @FormUrlEncoded
    @POST("api/meituan_dist/getCityCategoryList")
    Call<String> getCityCategoryList(
            @Field("platform_id") int i,
            @Field("city_id") String str,
            @Field("cat0_id") String str2
    );

    @FormUrlEncoded
    @POST("api/user/index")
    Call<String> getUserIndex(
            @Field("empty") String str
    );

    /**
     * lng and lat are doubles. Under Retrofit's default string conversion they are rendered by
     * toString: 116.397 becomes "116.397", 120 becomes "120.0", and magnitudes under 0.001 switch
     * to exponent form such as "1.0E-4". Callers wanting fixed decimals must format elsewhere;
     * this signature cannot.
     */
    @FormUrlEncoded
    @POST("api/meituan_dist/getTeamBuyingShopInfo")
    Call<String> getTeamBuyingShopInfo(
            @Field("platform_id") int i,
            @Field("cat0_id") String str,
            @Field("shop_ids") String str2,
            @Field("lng") double d,
            @Field("lat") double d2
    );

    @FormUrlEncoded
    @POST("api/other/selectedBanner")
    Call<String> getSelectedBanner(
            @Field("type") String str
    );

    /**
     * request_id is sent first, but form parsers read fields by name, so position in the body does
     * not change meaning.
     */
    @FormUrlEncoded
    @POST("api/goods/vipFullSearch")
    Call<String> searchVipFull(
            @Field("request_id") String str,
            @Field("keyword") String str2,
            @Field("sort") int i,
            @Field("page") int i2
    );

    @Multipart
    @POST("api/alimarket/uploadRefundVoucher")
    Call<String> uploadRefundVoucher(
            @Part MultipartBody.Part imageData
    );

    @FormUrlEncoded
    @POST("api/live/getRoomInfo")
    Call<String> getLiveRoomInfo(
            @Field("room_id") String str
    );

    @FormUrlEncoded
    @POST("api/live/liveStatus")
    Call<String> getLiveStatus(
            @Field("empty") String str
    );

    @FormUrlEncoded
    @POST("api/goods/getGoodsComment")
    Call<String> getGoodsComment(
            @Field("origin_id") String str
    );

    @FormUrlEncoded
    @POST("api/alimarket/orderDetail")
    Call<String> getAliOrderDetail(
            @Field("order_id") String str
    );

    @FormUrlEncoded
    @POST("api/shop_order/getOrder")
    Call<String> getShopOrder(
            @Field("order_id") String str
    );

    @FormUrlEncoded
    @POST("api/alimarket/countOrdersNum")
    Call<String> countAliOrdersNum(
            @Field("view_type") int i
    );

    /**
     * type_id is a String and page an int, so getShareIndex(null, 1) sends only page=1.
     */
    @FormUrlEncoded
    @POST("api/share/index")
    Call<String> getShareIndex(
            @Field("type_id") String str,
            @Field("page") int i
    );

    /**
     * Two ints and one String; id is the only field that can be omitted.
     */
    @FormUrlEncoded
    @POST("api/boutique/getSharePoster")
    Call<String> getBoutiqueSharePoster(
            @Field("invite_type") int i,
            @Field("type") int i2,
            @Field("id") String str
    );

    /**
     * hash and app_version are both Strings, so a call with both null posts an empty form.
     */
    @FormUrlEncoded
    @POST("api/index/nativeCenterCfg")
    Call<String> getNativeCenterCfg(
            @Field("hash") String str,
            @Field("app_version") String str2
    );

    /**
     * Five of the six fields are Strings. Only type is guaranteed in the body, so
     * getXcxGoodsDetailPage(1, "9", null, null, null, null) sends type=1&origin_id=9.
     */
    @FormUrlEncoded
    @POST("api/wechat/xcxGoodsDetailPage")
    Call<String> getXcxGoodsDetailPage(
            @Field("type") int i,
            @Field("origin_id") String str,
            @Field("search_id") String str2,
            @Field("activityId") String str3,
            @Field("model") String str4,
            @Field("supplier_code") String str5
    );

    /**
     * Same shape as getCommissionRanking: one int type plus the agent header, sent to the invite
     * ranking path.
     */
    @FormUrlEncoded
    @Headers({"host_module:MODULE_AGENT"})
    @POST("api/ranking/invite")
    Call<String> getRankingInvite(
            @Field("type") int i
    );

    @FormUrlEncoded
    @POST("api/game_walk/signinReward")
    Call<String> claimSigninReward(
            @Field("empty") String str
    );

    /**
     * comment_list is one String. Several comments must be serialized into one value before the
     * call, and any '&' or '=' inside it is percent-encoded, so it arrives as a single field.
     */
    @FormUrlEncoded
    @POST("api/mac_wechat/sendSns")
    Call<String> sendSnsShare(
            @Field("img_url") String str,
            @Field("desc") String str2,
            @Field("comment_list") String str3
    );

    /**
     * Both fields are ints. deleteLiveVod(5, 1) sends file_id=5&type=1.
     */
    @FormUrlEncoded
    @POST("api/live_vod/delete")
    Call<String> deleteLiveVod(
            @Field("file_id") int i,
            @Field("type") int i2
    );

    @FormUrlEncoded
    @POST("api/game_walk/setting")
    Call<String> getGameWalkSetting(
            @Field("empty") String str
    );

    /**
     * page is always sent; cate_id drops out when null.
     */
    @FormUrlEncoded
    @POST("api/other/superLargeBrand")
    Call<String> getSuperLargeBrand(
            @Field("page") int i,
            @Field("cate_id") String str
    );

    @FormUrlEncoded
    @POST("api/user/tutorWxnum")
    Call<String> getTutorWxnum(
            @Field("empty") String str
    );

    @FormUrlEncoded
    @POST("api/game_sleep/startSleep")
    Call<String> startGameSleep(
            @Field("empty") String str
    );

    /**
     * key is a String, so passing null sends only the paging fields page and pageSize.
     */
    @FormUrlEncoded
    @POST("api/seller_activity/seckill")
    Call<String> getSeckillList(
            @Field("key") String str,
            @Field("page") int i,
            @Field("pageSize") int i2
    );

    @FormUrlEncoded
    @POST("api/setting/appCfg")
    Call<String> getSettingAppCfg(
            @Field("empty") String str
    );

    @FormUrlEncoded
    @POST("api/mac_wechat/shareCfg")
    Call<String> getMacWechatShareCfg(
            @Field("empty") String str
    );

    @FormUrlEncoded
    @POST("api/goods/getEleTreeMaterial")
    Call<String> getEleTreeMaterial(
            @Field("empty") String str
    );

    /**
     * Unlike getSmsPayTotal, buynums is a String here, alongside pck_id, type and pay_password.
     * All four are omissible, and none is converted before sending.
     */
    @FormUrlEncoded
    @POST("api/mkt_user_sms/reCharge")
    Call<String> rechargeSmsBalance(
            @Field("buynums") String str,
            @Field("pck_id") String str2,
            @Field("type") String str3,
            @Field("pay_password") String str4
    );

    /**
     * Shares the api/user/profile path with updateWechatId, updatePrivacyOrder and updateProfile.
     * This variant's body holds only nickname. How the server treats the profile fields that are
     * absent is decided on its side.
     */
    @FormUrlEncoded
    @POST("api/user/profile")
    Call<String> updateNickname(
            @Field("nickname") String str
    );

    /**
     * is_exist_vod is the only field and is a String.
     */
    @FormUrlEncoded
    @POST("api/live_user/getServiceStatus")
    Call<String> getLiveServiceStatus(
            @Field("is_exist_vod") String str
    );

    /**
     * Six of the seven fields are String filters that drop out when null, so a call with only page
     * set sends page=1 alone.
     */
    @FormUrlEncoded
    @POST("api/team_fans/fansList")
    Call<String> getTeamFansList(
            @Field("fansLevel") String str,
            @Field("search") String str2,
            @Field("time") String str3,
            @Field("uid") String str4,
            @Field("level") String str5,
            @Field("user_type") String str6,
            @Field("page") int i
    );

    @FormUrlEncoded
    @POST("api/index/eyePopup")
    Call<String> getEyePopup(
            @Field("id") String str
    );

    /**
     * Eight fields; five ints, including xcx and forceUpdate, are always sent. owner, keyword and
     * request_id can be omitted.
     */
    @FormUrlEncoded
    @POST("api/goods/jdSearch")
    Call<String> searchJd(
            @Field("request_id") String str,
            @Field("owner") String str2,
            @Field("keyword") String str3,
            @Field("sort_type") int i,
            @Field("page") int i2,
            @Field("is_coupon") int i3,
            @Field("xcx") int i4,
            @Field("forceUpdate") int i5
    );

    /**
     * elite_id is a String; page and pagesize are always-present ints.
     */
    @FormUrlEncoded
    @POST("api/jd/getListTodayTop")
    Call<String> getJdTodayTop(
            @Field("elite_id") String str,
            @Field("page") int i,
            @Field("pagesize") int i2
    );

    /**
     * authorizeAli has the same two fields, view (String) and type (int), and also sends the agent
     * header, but posts to aliAuthorize. Swapping the method changes only the path.
     */
    @FormUrlEncoded
    @Headers({"host_module:MODULE_AGENT"})
    @POST("api/user/pddAuthorize")
    Call<String> authorizePdd(
            @Field("view") String str,
            @Field("type") int i
    );

    /**
     * forceUpdate is a String here, while searchGoodsFull sends it as an int. Here it can be
     * omitted with null; there it is always present.
     */
    @FormUrlEncoded
    @POST("api/invite/restoreShortUrl")
    Call<String> restoreInviteShortUrl(
            @Field("short_url") String str,
            @Field("forceUpdate") String str2
    );

    @FormUrlEncoded
    @POST("api/native/native_cadad")
    Call<String> getNativeCadAd(
            @Field("empty") String str
    );

    /**
     * order_goods_id identifies the item. The other five String fields carry the return shipment
     * details, and any may be omitted by passing null.
     */
    @FormUrlEncoded
    @POST("api/seller/refundCourier")
    Call<String> refundCourier(
            @Field("order_goods_id") String str,
            @Field("courier_name") String str2,
            @Field("courier_num") String str3,
            @Field("mobile") String str4,
            @Field("courier_desc") String str5,
            @Field("courier_vouchers") String str6
    );

    /**
     * status is a String and so optional; page and pageSize are always sent.
     */
    @FormUrlEncoded
    @POST("api/shop_order/fansOrder")
    Call<String> getFansOrder(
            @Field("status") String str,
            @Field("page") int i,
            @Field("pageSize") int i2
    );

    @FormUrlEncoded
    @POST("api/order/partnerOrderCfg")
    Call<String> getPartnerOrderCfg(
            @Field("hash") String str
    );

    /**
     * All three fields are Strings, including encode, which getSharePicNew sends as an int.
     */
    @FormUrlEncoded
    @POST("api/invite/index")
    Call<String> getInviteIndex(
            @Field("type") String str,
            @Field("forceUpdate") String str2,
            @Field("encode") String str3
    );

    @FormUrlEncoded
    @POST("api/game_sleep/addMammon")
    Call<String> addMammon(
            @Field("empty") String str
    );

    @FormUrlEncoded
    @POST("api/order/orderCfg")
    Call<String> getOrderCfg(
            @Field("hash") String str
    );

    /**
     * Placeholder-only request; the dictionary content comes back as raw text for the caller to
     * parse.
     */
    @FormUrlEncoded
    @POST("api/meituan_dist/getTeamBuyingDict")
    Call<String> getTeamBuyingDict(
            @Field("empty") String str
    );

    /**
     * The int page precedes the String type here. The body carries type only when it is non-null.
     */
    @FormUrlEncoded
    @POST("api/other/selectedItem")
    Call<String> getSelectedItem(
            @Field("page") int i,
            @Field("type") String str
    );

    @FormUrlEncoded
    @POST("api/market/welfareUrl")
    Call<String> getWelfareUrl(
            @Field("id") String str
    );

    /**
     * The only field is named name, so the caller passes the value under that key.
     * setDefaultAddress, by contrast, sends id.
     */
    @FormUrlEncoded
    @POST("api/user_address/del")
    Call<String> deleteAddress(
            @Field("name") String str
    );

    /**
     * type_new is an int and always sent; goods_id is omissible.
     */
    @FormUrlEncoded
    @POST("api/custom_ad/task")
    Call<String> getCustomAdTask(
            @Field("goods_id") String str,
            @Field("type_new") int i
    );

    @FormUrlEncoded
    @POST("api/seller/getCdk")
    Call<String> getSellerCdk(
            @Field("order_goods_id") String str
    );

    /**
     * hot is an always-present int and date an omissible String. getProductSaleStats and
     * getCateSaleStats extend this pair with union_type.
     */
    @FormUrlEncoded
    @Headers({"host_module:MODULE_AGENT"})
    @POST("api/stats/orderPie")
    Call<String> getOrderPie(
            @Field("hot") int i,
            @Field("date") String str
    );

    @FormUrlEncoded
    @POST("api/native/native_cfg")
    Call<String> getNativeCfg(
            @Field("empty") String str
    );

    /**
     * Sends the iso and mobile pair without a captcha, unlike bindMobile, changeMobile and
     * loginMobile.
     */
    @FormUrlEncoded
    @POST("api/user/checkMobileInfo")
    Call<String> checkMobileInfo(
            @Field("iso") String str,
            @Field("mobile") String str2
    );

    @FormUrlEncoded
    @POST("api/index/nativeOuterLink")
    Call<String> getNativeOuterLink(
            @Field("alias_name") String str
    );

    @FormUrlEncoded
    @POST("api/game_walk/doubleReward")
    Call<String> claimDoubleReward(
            @Field("reward_id") String str
    );

    /**
     * The only field is an int, so the body is never empty: getHotKey(0) sends source=0.
     */
    @FormUrlEncoded
    @POST("api/goods/HotKey")
    Call<String> getHotKey(
            @Field("source") int i
    );

    /**
     * Sends the same eight field names, in order, as editShopRefundOrder, but to refundOrderNew.
     * Compared with applyRefund, the kind is named type rather than refund_type, and there is no
     * refund_shipping field.
     */
    @FormUrlEncoded
    @POST("api/shop_order/refundOrderNew")
    Call<String> refundOrderNew(
            @Field("order_id") String str,
            @Field("type") int i,
            @Field("cargo_status") String str2,
            @Field("reason_id") String str3,
            @Field("refund_money") String str4,
            @Field("refund_way") String str5,
            @Field("describe") String str6,
            @Field("vouchers") String str7
    );

    @FormUrlEncoded
    @POST("api/goods/getShareDetail")
    Call<String> getShareDetail(
            @Field("type") String str,
            @Field("origin_id") String str2
    );

    /**
     * filter_value is a String here, but an int in getSmsUser, so the two calls format the same
     * name differently.
     */
    @FormUrlEncoded
    @POST("api/mkt_user_sms/send")
    Call<String> sendMarketSms(
            @Field("filter_key") String str,
            @Field("filter_value") String str2,
            @Field("tpl_id") int i
    );

    @FormUrlEncoded
    @POST("api/goods/goodsInfoBarrage")
    Call<String> getGoodsInfoBarrage(
            @Field("empty") String str
    );

    /**
     * The only field is ym_token, sent verbatim as a String.
     */
    @FormUrlEncoded
    @POST("api/user/directLogin")
    Call<String> loginDirect(
            @Field("ym_token") String str
    );

    @FormUrlEncoded
    @POST("api/seller_activity/groupOrderDetail")
    Call<String> getGroupOrderDetail(
            @Field("order_id") String str
    );

    @FormUrlEncoded
    @Headers({"host_module:MODULE_AGENT"})
    @POST("api/settlement/help")
    Call<String> getSettlementHelp(
            @Field("empty") String str
    );

    /**
     * userinfo is one String, so any structured login data must be serialized before the call.
     * is_native is an int and always sent.
     */
    @FormUrlEncoded
    @POST("api/user/wxlogin")
    Call<String> loginWx(
            @Field("userinfo") String str,
            @Field("is_native") int i
    );

    @FormUrlEncoded
    @POST("api/user/scoreGet")
    Call<String> getUserScore(
            @Field("event") String str
    );

    /**
     * Seven fields; desc, skipNoCommission, page and pageSize are ints and always present
     * alongside type.
     */
    @FormUrlEncoded
    @POST("api/kaola/goodsSearch")
    Call<String> searchKaola(
            @Field("request_id") String str,
            @Field("keyword") String str2,
            @Field("type") int i,
            @Field("desc") int i2,
            @Field("skipNoCommission") int i3,
            @Field("page") int i4,
            @Field("pageSize") int i5
    );

    @FormUrlEncoded
    @POST("api/user/withdrawList")
    Call<String> getWithdrawList(
            @Field("page") int i
    );

    /**
     * type is sent as a String. Passing null posts an empty form with the agent header still
     * attached.
     */
    @FormUrlEncoded
    @Headers({"host_module:MODULE_AGENT"})
    @POST("api/stats/userDay")
    Call<String> getUserDayStats(
            @Field("type") String str
    );

    /**
     * new_version is an int, so checkNewVersion(0) still sends new_version=0.
     */
    @FormUrlEncoded
    @POST("api/index/active")
    Call<String> checkNewVersion(
            @Field("new_version") int i
    );

    @FormUrlEncoded
    @POST("api/douyin/getListRankHdkCate")
    Call<String> getDouyinRankHdkCate(
            @Field("empty") String str
    );

    /**
     * order_id is the only omissible field; pay_method and is_main are always sent.
     */
    @FormUrlEncoded
    @POST("api/alimarket/payOrder")
    Call<String> payAliOrder(
            @Field("order_id") String str,
            @Field("pay_method") int i,
            @Field("is_main") int i2
    );

    @FormUrlEncoded
    @POST("api/shop_order/refundOrderInfo")
    Call<String> getShopRefundOrderInfo(
            @Field("order_id") String str
    );

    @FormUrlEncoded
    @POST("api/live/getRoomConfig")
    Call<String> getLiveRoomConfig(
            @Field("empty") String str
    );

    /**
     * Sends the same five field names as getFansOrderByType, which posts them to order/FansOrder
     * instead of order/OrderList.
     */
    @FormUrlEncoded
    @POST("api/order/OrderList")
    Call<String> getOrderList(
            @Field("status") String str,
            @Field("page") int i,
            @Field("type_big") int i2,
            @Field("order_sn") String str2,
            @Field("order_time") String str3
    );

    @FormUrlEncoded
    @Headers({"host_module:MODULE_AGENT"})
    @POST("api/user/fansInfo")
    Call<String> getFansInfo(
            @Field("fans_id") String str
    );

    /**
     * message_json is one String. Its text is percent-encoded whole, so braces and quotes travel
     * inside the single field.
     */
    @FormUrlEncoded
    @POST("api/mac_wechat/sendMessage")
    Call<String> sendWechatMessage(
            @Field("message_json") String str
    );

    @FormUrlEncoded
    @POST("api/live_user/fansList")
    Call<String> getLiveFansList(
            @Field("page") int i,
            @Field("pagesize") int i2
    );

    /**
     * The four ints, sortType, coupon, page and pageSize, are always present. Note sortType is
     * camelCase here, while the JD and Pdd searches use sort_type.
     */
    @FormUrlEncoded
    @POST("api/suning/searchCommodity")
    Call<String> searchSuning(
            @Field("request_id") String str,
            @Field("keyword") String str2,
            @Field("sortType") int i,
            @Field("coupon") int i2,
            @Field("page") int i3,
            @Field("pageSize") int i4
    );

    /**
     * The amount is a String, so "10.00" is sent exactly as passed, with no numeric formatting.
     */
    @FormUrlEncoded
    @POST("api/creditcard/withdraw")
    Call<String> withdrawCreditCard(
            @Field("money") String str
    );

    @FormUrlEncoded
    @POST("api/mkt_user_sms/smsPrice")
    Call<String> getSmsPrice(
            @Field("empty") String str
    );

    @FormUrlEncoded
    @Headers({"host_module:MODULE_AGENT"})
    @POST("api/stats/unionType")
    Call<String> getUnionTypeStats(
            @Field("empty") String str
    );

    @FormUrlEncoded
    @POST("api/team_fans/userLevel2")
    Call<String> getTeamUserLevel2(
            @Field("empty") String str
    );

    @FormUrlEncoded
    @POST("api/seller/refundShipping")
    Call<String> getRefundShipping(
            @Field("order_goods_id") String str
    );

    @FormUrlEncoded
    @POST("api/user/mobilebindwx")
    Call<String> bindMobileWx(
            @Field("userinfo") String str
    );

    @FormUrlEncoded
    @POST("api/user/inviteCodeReferInfo")
    Call<String> getInviteCodeReferInfo(
            @Field("invite_code") String str
    );

    /**
     * activity_tags is a single String, so several tags must be joined by the caller. The ints
     * sort_type, page, is_coupon and xcx are always sent.
     */
    @FormUrlEncoded
    @POST("api/goods/PddSearch")
    Call<String> searchPdd(
            @Field("request_id") String str,
            @Field("activity_tags") String str2,
            @Field("keyword") String str3,
            @Field("sort_type") int i,
            @Field("page") int i2,
            @Field("is_coupon") int i3,
            @Field("xcx") int i4
    );

    /**
     * Both fields are Strings, so a cover or name left null is simply absent. createFixedLive adds
     * the long fixedtime field for a scheduled start.
     */
    @FormUrlEncoded
    @POST("api/live/startLive")
    Call<String> startLive(
            @Field("cover_image_url") String str,
            @Field("name") String str2
    );

    /**
     * is_convert_link is an int and always present; activity_id drops out when null.
     */
    @FormUrlEncoded
    @POST("api/index/activityNewUrl")
    Call<String> getActivityNewUrl(
            @Field("activity_id") String str,
            @Field("is_convert_link") int i
    );

    @FormUrlEncoded
    @POST("api/index/slideCategory")
    Call<String> getSlideCategory(
            @Field("hash") String str
    );

    @FormUrlEncoded
    @POST("api/seller/platform")
    Call<String> submitPlatformRefund(
            @Field("order_goods_id") String str,
            @Field("describe") String str2,
            @Field("vouchers") String str3
    );

    /**
     * shop_id and goods_name can be omitted; page is always sent.
     */
    @FormUrlEncoded
    @POST("api/shop/index")
    Call<String> getShopIndex(
            @Field("shop_id") String str,
            @Field("goods_name") String str2,
            @Field("page") int i
    );

    @FormUrlEncoded
    @POST("api/goods/cleanFoot")
    Call<String> cleanFootprints(
            @Field("empty") String str
    );

    @FormUrlEncoded
    @Headers({"host_module:MODULE_AGENT"})
    @POST("api/user/allianceConfig")
    Call<String> getAllianceConfig(
            @Field("empty") String str
    );

    @FormUrlEncoded
    @POST("api/user_address/getDefaultAddress")
    Call<String> getDefaultAddress(
            @Field("empty") String str
    );

    /**
     * cate_id and sort_id are Strings; page and pagesize are always-present ints.
     */
    @FormUrlEncoded
    @POST("api/douyin/getListRankHdk")
    Call<String> getDouyinRankHdk(
            @Field("cate_id") String str,
            @Field("sort_id") String str2,
            @Field("page") int i,
            @Field("pagesize") int i2
    );

    @FormUrlEncoded
    @POST("api/user/reportBasic")
    Call<String> reportBasicUser(
            @Field("empty") String str
    );

    /**
     * price, num_iid and type are all Strings, so price keeps whatever decimal text the caller
     * supplies.
     */
    @FormUrlEncoded
    @POST("api/goods/exchInfo")
    Call<String> getExchInfo(
            @Field("price") String str,
            @Field("num_iid") String str2,
            @Field("type") String str3
    );

    @FormUrlEncoded
    @POST("api/goods/getSuperAdList")
    Call<String> getSuperAdList(
            @Field("page") int i,
            @Field("pagesize") int i2
    );

    @FormUrlEncoded
    @POST("api/alimarket/confirmGoods")
    Call<String> confirmAliGoods(
            @Field("order_id") String str
    );

    @FormUrlEncoded
    @POST("api/message/notice")
    Call<String> getNoticeMessages(
            @Field("page") int i,
            @Field("app_mode") int i2
    );

    /**
     * The int page sits between the two Strings; a null id or mobile drops that field only.
     */
    @FormUrlEncoded
    @POST("api/agent/fansTeam")
    Call<String> getAgentFansTeam(
            @Field("id") String str,
            @Field("page") int i,
            @Field("mobile") String str2
    );

    @FormUrlEncoded
    @POST("api/custom_ad/config")
    Call<String> getCustomAdConfig(
            @Field("empty") String str
    );

    /**
     * Shares api/index/sector with getSectorGoodsSimple. Here sector_id is a long, so 3000000000L
     * is sent as "3000000000"; an id that large cannot be passed through the int variant. This
     * variant also sends the four sort ints, tkrates_down and cate_id.
     */
    @FormUrlEncoded
    @POST("api/index/sector")
    Call<String> getSectorGoods(
            @Field("request_id") String str,
            @Field("sector_id") long j,
            @Field("page") int i,
            @Field("pagesize") int i2,
            @Field("sales_up") int i3,
            @Field("sales_down") int i4,
            @Field("price_up") int i5,
            @Field("price_down") int i6,
            @Field("tkrates_down") int i7,
            @Field("cate_id") String str2
    );

    /**
     * Sends only request_id, sector_id, page and pagesize to the same path as getSectorGoods.
     * Choosing this method means no sort or category fields appear in the body.
     */
    @FormUrlEncoded
    @POST("api/index/sector")
    Call<String> getSectorGoodsSimple(
            @Field("request_id") String str,
            @Field("sector_id") int i,
            @Field("page") int i2,
            @Field("pagesize") int i3
    );

    /**
     * The single field is named xx and carries whatever String is passed.
     */
    @FormUrlEncoded
    @POST("api/meituan_dist/originalSearch")
    Call<String> searchOriginal(
            @Field("xx") String str
    );

    /**
     * Another api/user/profile variant, sending only wechat_id. Its body is disjoint from
     * updateNickname's.
     */
    @FormUrlEncoded
    @POST("api/user/profile")
    Call<String> updateWechatId(
            @Field("wechat_id") String str
    );

    /**
     * Five ints are always present; order_status is the only String and the only omissible field.
     */
    @FormUrlEncoded
    @POST("api/seller/unionOrderList")
    Call<String> getUnionOrderList(
            @Field("goods_type") int i,
            @Field("view_type") int i2,
            @Field("is_refund") int i3,
            @Field("order_status") String str,
            @Field("page") int i4,
            @Field("pagesize") int i5
    );

    @FormUrlEncoded
    @POST("api/message/personalNews")
    Call<String> getPersonalNews(
            @Field("page") int i,
            @Field("app_mode") int i2
    );

    /**
     * Six fields, five of them ints, so only date can be left out. Its body extends getOrderPie's
     * hot and date with union_type and paging.
     */
    @FormUrlEncoded
    @Headers({"host_module:MODULE_AGENT"})
    @POST("api/stats/productSale")
    Call<String> getProductSaleStats(
            @Field("hot") int i,
            @Field("date") String str,
            @Field("union_type") int i2,
            @Field("page") int i3,
            @Field("page_size") int i4,
            @Field("order") int i5
    );

    @FormUrlEncoded
    @POST("api/index/topbanner")
    Call<String> getTopBanner(
            @Field("empty") String str
    );

    /**
     * Eleven fields. money and pay_password are Strings that drop out when null, and the six
     * promotion and upgrade ints, is_upgrade through use_score, are always sent. confirmShopOrder
     * names its similar flag upgrade_goods rather than is_upgrade.
     */
    @FormUrlEncoded
    @POST("api/seller/orderPay")
    Call<String> paySellerOrder(
            @Field("address_id") String str,
            @Field("money") String str2,
            @Field("payment_type") int i,
            @Field("remarks") String str3,
            @Field("shop_coupon") String str4,
            @Field("pay_password") String str5,
            @Field("is_upgrade") int i2,
            @Field("promotion_type") int i3,
            @Field("promotion_level") int i4,
            @Field("upgrade_goods_type") int i5,
            @Field("use_score") int i6
    );

    /**
     * api/goods/getAdList is shared by three methods. This one sends only ad_type, getAdListMax
     * adds max, and getAdListRefresh adds max and refresh. The chosen method decides which fields
     * appear.
     */
    @FormUrlEncoded
    @POST("api/goods/getAdList")
    Call<String> getAdList(
            @Field("ad_type") int i
    );

    @FormUrlEncoded
    @POST("api/outlink/userinfo")
    Call<String> getOutlinkUserInfo(
            @Field("empty") String str
    );

    /**
     * type is an int, while password and captcha are Strings passed through unchanged; any
     * transformation of the password happens before this call.
     */
    @FormUrlEncoded
    @POST("api/user/setPayPassword")
    Call<String> setPayPassword(
            @Field("type") int i,
            @Field("password") String str,
            @Field("captcha") String str2
    );

    @FormUrlEncoded
    @Headers({"host_module:MODULE_AGENT"})
    @POST("api/user/screenTimeList")
    Call<String> getScreenTimeList(
            @Field("empty") String str
    );

    /**
     * Adds max and refresh as always-present ints to the shared getAdList path.
     */
    @FormUrlEncoded
    @POST("api/goods/getAdList")
    Call<String> getAdListRefresh(
            @Field("ad_type") int i,
            @Field("max") int i2,
            @Field("refresh") int i3
    );

    @FormUrlEncoded
    @POST("api/seller/getRefundReason")
    Call<String> getRefundReason(
            @Field("cargo_status") String str
    );

    @FormUrlEncoded
    @POST("api/shopindex/designcfg")
    Call<String> getShopDesignCfg(
            @Field("hash") String str
    );

    /**
     * type is always sent; origin_id is omissible.
     */
    @FormUrlEncoded
    @POST("api/goods/getListGoodsLikes")
    Call<String> getGoodsLikes(
            @Field("origin_id") String str,
            @Field("type") int i
    );

    @FormUrlEncoded
    @POST("api/shop_order/refundOrderUp")
    Call<String> refundOrderUp(
            @Field("order_id") String str
    );

    @FormUrlEncoded
    @POST("api/game_walk/supplementSigninReward")
    Call<String> supplementSigninReward(
            @Field("week_day") int i
    );

    /**
     * num is a String here, while addCart sends num as an int. A null num is dropped rather than
     * sent as zero.
     */
    @FormUrlEncoded
    @POST("api/seller/cartAdjustNum")
    Call<String> adjustCartNum(
            @Field("id") String str,
            @Field("num") String str2
    );

    /**
     * Uses page_size with an underscore, matching getFaLogList, which posts to the same module
     * with the agent header.
     */
    @FormUrlEncoded
    @Headers({"host_module:MODULE_AGENT"})
    @POST("api/user/withdrawLogList")
    Call<String> getWithdrawLogList(
            @Field("page") int i,
            @Field("page_size") int i2
    );

    @FormUrlEncoded
    @POST("api/article/index")
    Call<String> getArticleIndex(
            @Field("page") int i,
            @Field("page_size") int i2
    );

    @FormUrlEncoded
    @POST("api/alimarket/logisticsInfo")
    Call<String> getLogisticsInfo(
            @Field("order_id") String str
    );

    @FormUrlEncoded
    @POST("api/article_guide/cateList")
    Call<String> getArticleCateList(
            @Field("empty") String str
    );

    @FormUrlEncoded
    @POST("api/market/exchConfig")
    Call<String> getExchConfig(
            @Field("empty") String str
    );

    @FormUrlEncoded
    @POST("api/index/ruleContent")
    Call<String> getRuleContent(
            @Field("type") String str
    );

    /**
     * Two Strings lead and two ints follow, then request_id. A null rank_id, sort_type or
     * request_id is left out.
     */
    @FormUrlEncoded
    @POST("api/jd/getListRank")
    Call<String> getJdRank(
            @Field("rank_id") String str,
            @Field("sort_type") String str2,
            @Field("page") int i,
            @Field("pagesize") int i2,
            @Field("request_id") String str3
    );

    @FormUrlEncoded
    @POST("api/live/renewalFeeInfo")
    Call<String> getRenewalFeeInfo(
            @Field("empty") String str
    );

    @FormUrlEncoded
    @POST("api/user_address/setDefault")
    Call<String> setDefaultAddress(
            @Field("id") String str
    );

    /**
     * Four String fields; each one passed as null is absent from the body rather than sent empty.
     */
    @FormUrlEncoded
    @POST("api/user/WithdrawUpdate")
    Call<String> updateWithdraw(
            @Field("withdraw_to") String str,
            @Field("smsCode") String str2,
            @Field("realname") String str3,
            @Field("id_card") String str4
    );

    @FormUrlEncoded
    @POST("api/shop_order/getRefundReason")
    Call<String> getShopRefundReason(
            @Field("cargo_status") String str,
            @Field("order_id") String str2
    );

    /**
     * Twelve fields. payment_type, num and the six promotion and upgrade ints are always present,
     * while address_id, id, sku_id, remarks and shop_coupon are Strings that can be omitted.
     */
    @FormUrlEncoded
    @POST("api/shop_order/confirmOrder")
    Call<String> confirmShopOrder(
            @Field("payment_type") int i,
            @Field("address_id") String str,
            @Field("id") String str2,
            @Field("num") int i2,
            @Field("sku_id") String str3,
            @Field("remarks") String str4,
            @Field("shop_coupon") String str5,
            @Field("upgrade_goods") int i3,
            @Field("promotion_type") int i4,
            @Field("promotion_level") int i5,
            @Field("upgrade_goods_type") int i6,
            @Field("use_score") int i7
    );

    @FormUrlEncoded
    @POST("api/other/subjectHot")
    Call<String> getSubjectHot(
            @Field("page") int i,
            @Field("pagesize") int i2
    );

    @FormUrlEncoded
    @POST("api/setting/goodsinfo")
    Call<String> getSettingGoodsInfo(
            @Field("empty") String str
    );

    /**
     * fixedtime is a long written in plain decimal: 1234567890123L becomes "1234567890123", with
     * no exponent form as doubles can produce. Its unit is whatever the caller passes.
     */
    @FormUrlEncoded
    @POST("api/live/fixedLive")
    Call<String> createFixedLive(
            @Field("fixedtime") long j,
            @Field("cover_image_url") String str,
            @Field("name") String str2
    );

    @FormUrlEncoded
    @POST("api/goods/ddq")
    Call<String> getDdq(
            @Field("round_time") String str
    );

    /**
     * Same leading pair as getOrderPie, hot and date, plus an always-present union_type int.
     */
    @FormUrlEncoded
    @Headers({"host_module:MODULE_AGENT"})
    @POST("api/stats/cateSale")
    Call<String> getCateSaleStats(
            @Field("hot") int i,
            @Field("date") String str,
            @Field("union_type") int i2
    );

    @FormUrlEncoded
    @POST("api/goods/goodsShortUrl")
    Call<String> getGoodsShortUrl(
            @Field("num_iid") String str,
            @Field("forceUpdate") String str2
    );

    @FormUrlEncoded
    @POST("api/setting/index")
    Call<String> getSettingIndex(
            @Field("empty") String str
    );

    @FormUrlEncoded
    @POST("api/game_sleep/setting")
    Call<String> getGameSleepSetting(
            @Field("empty") String str
    );

    /**
     * The camelCase names logisticsCompanyNo and freightBill are sent exactly as spelled, unlike
     * the underscore style of the seller refund calls.
     */
    @FormUrlEncoded
    @POST("api/alimarket/returnGoods")
    Call<String> returnAliGoods(
            @Field("order_id") String str,
            @Field("logisticsCompanyNo") String str2,
            @Field("freightBill") String str3,
            @Field("description") String str4,
            @Field("vouchers") String str5
    );

    @FormUrlEncoded
    @Headers({"host_module:MODULE_AGENT"})
    @POST("api/user/faLogList")
    Call<String> getFaLogList(
            @Field("page") int i,
            @Field("page_size") int i2
    );

    /**
     * page is a String here, so it can be omitted, unlike the int page fields elsewhere.
     */
    @FormUrlEncoded
    @POST("api/creditcard/incomeList")
    Call<String> getCreditCardIncomeList(
            @Field("page") String str
    );

    @FormUrlEncoded
    @POST("api/game_walk/dayGameStepExchangeScore")
    Call<String> exchangeDayGameStepScore(
            @Field("empty") String str
    );

    @FormUrlEncoded
    @POST("api/game_sleep/user")
    Call<String> getGameSleepUser(
            @Field("empty") String str
    );

    /**
     * Shares api/order/getList and the agent header with getOrderListByStatus. This variant sends
     * order_type, billing_id and is_from_partner, but no status or order_time.
     */
    @FormUrlEncoded
    @Headers({"host_module:MODULE_AGENT"})
    @POST("api/order/getList")
    Call<String> getOrderListByType(
            @Field("page") int i,
            @Field("order_type") int i2,
            @Field("order_sn") String str,
            @Field("billing_id") String str2,
            @Field("is_from_partner") int i3
    );

    @FormUrlEncoded
    @POST("api/o2o/restoreShortUrl")
    Call<String> restoreO2oShortUrl(
            @Field("short_url") String str,
            @Field("forceUpdate") String str2
    );

    @FormUrlEncoded
    @POST("api/corps/corpsCfg")
    Call<String> getCorpsCfg(
            @Field("empty") String str
    );

    /**
     * Sends seven fields. payActivityOrder repeats all seven and adds remarks, money, pay_password
     * and payment_type, posting to a different path.
     */
    @FormUrlEncoded
    @POST("api/seller_activity/previewOrder")
    Call<String> previewSellerActivityOrder(
            @Field("address_id") String str,
            @Field("id") String str2,
            @Field("num") int i,
            @Field("sku_id") String str3,
            @Field("activity_goods_id") String str4,
            @Field("order_group_id") String str5,
            @Field("use_score") int i2
    );

    /**
     * All four fields, including page and pagesize, are Strings, so paging values are sent as
     * given, or not at all when null.
     */
    @FormUrlEncoded
    @POST("api/mac_wechat/getListGroup")
    Call<String> getGroupList(
            @Field("group_type") String str,
            @Field("status") String str2,
            @Field("page") String str3,
            @Field("pagesize") String str4
    );

    @FormUrlEncoded
    @POST("api/user/unbindwx")
    Call<String> unbindWx(
            @Field("empty") String str
    );

    @FormUrlEncoded
    @POST("api/mkt_user_sms/filter")
    Call<String> getSmsFilter(
            @Field("empty") String str
    );

    /**
     * Sixteen fields. The five ints, province_id, city_id, district_id, town_id and is_default,
     * are always sent, so an unknown region id goes out as whatever int is passed, such as 0. The
     * eleven String fields drop out when null.
     */
    @FormUrlEncoded
    @POST("api/user_address/add")
    Call<String> addAddress(
            @Field("id") String str,
            @Field("consigner") String str2,
            @Field("mobile") String str3,
            @Field("province_id") int i,
            @Field("province") String str4,
            @Field("city_id") int i2,
            @Field("city") String str5,
            @Field("district_id") int i3,
            @Field("district") String str6,
            @Field("town_id") int i4,
            @Field("town") String str7,
            @Field("address") String str8,
            @Field("zip_code") String str9,
            @Field("area_code") String str10,
            @Field("is_default") int i5,
            @Field("tag") String str11
    );

    /**
     * Placeholder-only cart fetch; the cart list arrives as raw text.
     */
    @FormUrlEncoded
    @POST("api/seller/cartList")
    Call<String> getCartList(
            @Field("empty") String str
    );

    @FormUrlEncoded
    @POST("api/user/bindmobile")
    Call<String> bindMobile(
            @Field("iso") String str,
            @Field("mobile") String str2,
            @Field("captcha") String str3
    );

    @FormUrlEncoded
    @POST("api/seller_activity/getSetting")
    Call<String> getSellerActivitySetting(
            @Field("empty") String str
    );

    /**
     * page is always present; custom_params is one String and is omitted when null.
     */
    @FormUrlEncoded
    @POST("api/shop_goods/shopList")
    Call<String> getShopGoodsList(
            @Field("page") int i,
            @Field("custom_params") String str
    );

    @FormUrlEncoded
    @POST("api/user/meiqia")
    Call<String> getMeiqiaClient(
            @Field("mqclientid") String str
    );

    @FormUrlEncoded
    @POST("api/live/restoreLive")
    Call<String> restoreLive(
            @Field("empty") String str
    );

    @FormUrlEncoded
    @POST("api/shop_coupon/receiveShopCoupon")
    Call<String> receiveShopCoupon(
            @Field("id") String str
    );

    /**
     * Shares api/shop_goods/index with getShopGoodsByCategory. This variant also sends pageSize
     * and goods_name.
     */
    @FormUrlEncoded
    @POST("api/shop_goods/index")
    Call<String> getShopGoodsIndex(
            @Field("page") int i,
            @Field("pageSize") int i2,
            @Field("goods_name") String str,
            @Field("category_id") String str2,
            @Field("sort") String str3
    );

    @FormUrlEncoded
    @Headers({"host_module:MODULE_AGENT"})
    @POST("api/user/jdConfigList")
    Call<String> getJdConfigList(
            @Field("empty") String str
    );

    /**
     * The fullest of three api/share/SharePicNew variants. Here qr_type is a String;
     * getSharePicNewSimple sends it as an int and drops supplier_code, forceUpdate and activityId,
     * while getSharePicNewWithActivity drops only supplier_code.
     */
    @FormUrlEncoded
    @POST("api/share/SharePicNew")
    Call<String> getSharePicNew(
            @Field("num_iid") String str,
            @Field("supplier_code") String str2,
            @Field("type") int i,
            @Field("model") String str3,
            @Field("forceUpdate") int i2,
            @Field("encode") int i3,
            @Field("activityId") String str4,
            @Field("qr_type") String str5
    );

    @FormUrlEncoded
    @POST("api/market/homeBroadcast")
    Call<String> getHomeBroadcast(
            @Field("empty") String str
    );

    @FormUrlEncoded
    @POST("api/alimarket/queryRefundDetail")
    Call<String> getRefundDetail(
            @Field("order_id") String str
    );

    @FormUrlEncoded
    @POST("api/team_fans/allLevels")
    Call<String> getTeamAllLevels(
            @Field("empty") String str
    );

    /**
     * request_id is the only String, so it is the only field that can be omitted.
     */
    @FormUrlEncoded
    @POST("api/topic_activity/getPddTopGoodsList")
    Call<String> getPddTopGoodsList(
            @Field("sort_type") int i,
            @Field("page") int i2,
            @Field("pagesize") int i3,
            @Field("request_id") String str
    );

    @FormUrlEncoded
    @Headers({"host_module:MODULE_AGENT"})
    @POST("api/user/superiorInfo")
    Call<String> getSuperiorInfo(
            @Field("fans_id") String str
    );

    @FormUrlEncoded
    @POST("api/user/checkUserPID")
    Call<String> checkUserPid(
            @Field("empty") String str
    );

    /**
     * Both hot and union_type are always present; date and compare can be left out.
     */
    @FormUrlEncoded
    @Headers({"host_module:MODULE_AGENT"})
    @POST("api/stats/orderProfit")
    Call<String> getOrderProfitStats(
            @Field("hot") int i,
            @Field("union_type") int i2,
            @Field("date") String str,
            @Field("compare") String str2
    );

    /**
     * page is an int and always sent; keyword is omitted when null.
     */
    @FormUrlEncoded
    @POST("api/goods/footListNew")
    Call<String> getFootListNew(
            @Field("page") int i,
            @Field("keyword") String str
    );

    @FormUrlEncoded
    @POST("api/corps/checkJoin")
    Call<String> checkCorpsJoin(
            @Field("empty") String str
    );

    @FormUrlEncoded
    @POST("api/seller/expressCompany")
    Call<String> getExpressCompany(
            @Field("empty") String str
    );

    @FormUrlEncoded
    @POST("api/index/helper")
    Call<String> getIndexHelper(
            @Field("type") String str,
            @Field("new") String str2
    );

    @FormUrlEncoded
    @POST("api/shop_goods_category/index")
    Call<String> getShopGoodsCategory(
            @Field("empty") String str
    );

    /**
     * Sends page, category_id and sort to the same path as getShopGoodsIndex. A call through here
     * never carries pageSize or goods_name.
     */
    @FormUrlEncoded
    @POST("api/shop_goods/index")
    Call<String> getShopGoodsByCategory(
            @Field("page") int i,
            @Field("category_id") String str,
            @Field("sort") String str2
    );

    @FormUrlEncoded
    @POST("api/agent/newfans")
    Call<String> getAgentNewFans(
            @Field("empty") String str
    );

    /**
     * keyword and request_id are Strings; sort_type and page_size are always sent.
     */
    @FormUrlEncoded
    @POST("api/kuaishou/fullSearch")
    Call<String> searchKuaishou(
            @Field("keyword") String str,
            @Field("sort_type") int i,
            @Field("page_size") int i2,
            @Field("request_id") String str2
    );

    @FormUrlEncoded
    @POST("api/seller/orderDel")
    Call<String> deleteSellerOrder(
            @Field("order_id") String str
    );

    @FormUrlEncoded
    @POST("api/collect/isCollect")
    Call<String> checkCollect(
            @Field("origin_id") String str,
            @Field("type_new") int i
    );

    /**
     * Eleven fields. num, use_score and payment_type are ints and always present. money and
     * pay_password are Strings, so an amount keeps its exact text.
     */
    @FormUrlEncoded
    @POST("api/seller/activityOrderPay")
    Call<String> payActivityOrder(
            @Field("address_id") String str,
            @Field("id") String str2,
            @Field("num") int i,
            @Field("sku_id") String str3,
            @Field("activity_goods_id") String str4,
            @Field("order_group_id") String str5,
            @Field("remarks") String str6,
            @Field("use_score") int i2,
            @Field("money") String str7,
            @Field("pay_password") String str8,
            @Field("payment_type") int i3
    );

    @FormUrlEncoded
    @POST("api/goods/getListDataokeRank")
    Call<String> getDataokeRank(
            @Field("subdivisionId") String str
    );

    @FormUrlEncoded
    @POST("api/kweb_shop/getShareUrl")
    Call<String> getKwebShareUrl(
            @Field("empty") String str
    );

    /**
     * return_html is an int and so always sent; origin_id and seller_id are omissible.
     */
    @FormUrlEncoded
    @POST("api/goods/suNingGoodsDetail")
    Call<String> getSuningGoodsDetail(
            @Field("origin_id") String str,
            @Field("seller_id") String str2,
            @Field("return_html") int i
    );

    /**
     * cart_ids is a single String, so several cart ids must be joined before the call. source and
     * quantity are always-present ints.
     */
    @FormUrlEncoded
    @POST("api/alimarket/previewOrder")
    Call<String> previewAliOrder(
            @Field("anchor_id") String str,
            @Field("goods_id") String str2,
            @Field("specId") String str3,
            @Field("source") int i,
            @Field("quantity") int i2,
            @Field("address_id") String str4,
            @Field("cart_ids") String str5
    );

    /**
     * Two String fields, account and real_name; either is dropped when null.
     */
    @FormUrlEncoded
    @POST("api/user/verifyAlipayAccount")
    Call<String> verifyAlipayAccount(
            @Field("account") String str,
            @Field("real_name") String str2
    );

    @FormUrlEncoded
    @POST("api/goods/getGoodsId")
    Call<String> getGoodsIdByUrl(
            @Field("url") String str
    );

    @FormUrlEncoded
    @POST("api/topic_activity/getPddShopGoodsList")
    Call<String> getPddShopGoods(
            @Field("shop_id") String str,
            @Field("page") int i
    );

    @FormUrlEncoded
    @POST("api/shop_goods/homeGoods")
    Call<String> getHomeGoods(
            @Field("page") int i,
            @Field("custom_params") String str
    );

    /**
     * rank_type, page and pagesize are ints; cate_id and request_id can be omitted.
     */
    @FormUrlEncoded
    @POST("api/goods/getRanking")
    Call<String> getGoodsRanking(
            @Field("rank_type") int i,
            @Field("cate_id") String str,
            @Field("page") int i2,
            @Field("pagesize") int i3,
            @Field("request_id") String str2
    );

    @FormUrlEncoded
    @POST("api/open/checkAppinfo")
    Call<String> checkAppInfo(
            @Field("empty") String str
    );

    /**
     * Two ints and three Strings; category_id, is_home_show and title are left out when null.
     */
    @FormUrlEncoded
    @POST("api/article/getList")
    Call<String> getArticleList(
            @Field("category_id") String str,
            @Field("is_home_show") String str2,
            @Field("page") int i,
            @Field("page_size") int i2,
            @Field("title") String str3
    );

    /**
     * Five fields, four of them always-present ints; keyword is the only one that can be omitted.
     */
    @FormUrlEncoded
    @POST("api/goods/FullTaobaoSearch")
    Call<String> searchTaobaoFull(
            @Field("keyword") String str,
            @Field("sort") int i,
            @Field("page") int i2,
            @Field("type") int i3,
            @Field("forceUpdate") int i4
    );

    @FormUrlEncoded
    @POST("api/seller/orderDetail")
    Call<String> getSellerOrderDetail(
            @Field("order_id") String str
    );

    @FormUrlEncoded
    @POST("api/game_sleep/adReward")
    Call<String> claimGameSleepAdReward(
            @Field("empty") String str
    );

    /**
     * Same five field names as getOrderList, posted to order/FansOrder. The capitalized path
     * segment is sent as written.
     */
    @FormUrlEncoded
    @POST("api/order/FansOrder")
    Call<String> getFansOrderByType(
            @Field("status") String str,
            @Field("page") int i,
            @Field("type_big") int i2,
            @Field("order_sn") String str2,
            @Field("order_time") String str3
    );

    /**
     * Three String fields plus the agent header, mirroring the Pdd counterpart of editJdAuthorize.
     */
    @FormUrlEncoded
    @Headers({"host_module:MODULE_AGENT"})
    @POST("api/user/editPddAuthorize")
    Call<String> editPddAuthorize(
            @Field("id") String str,
            @Field("default_pid") String str2,
            @Field("sys_time") String str3
    );

    @FormUrlEncoded
    @POST("api/seller/refundLogistics")
    Call<String> getRefundLogistics(
            @Field("order_goods_id") String str
    );

    @FormUrlEncoded
    @POST("api/live/applyInfo")
    Call<String> getLiveApplyInfo(
            @Field("empty") String str
    );

    /**
     * Both fields are ints, so getOrderIcon(0, 1) sends status=0&tm_hide=1.
     */
    @FormUrlEncoded
    @POST("api/order/orderIcon")
    Call<String> getOrderIcon(
            @Field("status") int i,
            @Field("tm_hide") int i2
    );

    /**
     * Carries the same event name as sendSmsNew together with the captcha; each is an independent
     * form post.
     */
    @FormUrlEncoded
    @POST("api/sms/check")
    Call<String> checkSms(
            @Field("iso") String str,
            @Field("mobile") String str2,
            @Field("captcha") String str3,
            @Field("event") String str4
    );

    @FormUrlEncoded
    @POST("api/live_user/getShareInfo")
    Call<String> getLiveShareInfo(
            @Field("empty") String str
    );

    @FormUrlEncoded
    @POST("api/goods/detectPlatform")
    Call<String> detectPlatform(
            @Field("content") String str
    );

    @FormUrlEncoded
    @POST("api/team_fans/getFansByTime")
    Call<String> getFansByTime(
            @Field("time") String str
    );

    /**
     * Nine fields. The six ints are always sent, while forceUpdate is a String here and is dropped
     * when null.
     */
    @FormUrlEncoded
    @POST("api/category/getCateDataList")
    Call<String> getCateDataList(
            @Field("request_id") String str,
            @Field("cate_id") String str2,
            @Field("page") int i,
            @Field("pagesize") int i2,
            @Field("sales_down") int i3,
            @Field("tkrates_down") int i4,
            @Field("price_up") int i5,
            @Field("price_down") int i6,
            @Field("forceUpdate") String str3
    );

    /**
     * goods_type, source and num are ints; goods_id, sku_id and anchor_id are Strings and drop out
     * when null.
     */
    @FormUrlEncoded
    @POST("api/seller/cartAdd")
    Call<String> addCart(
            @Field("goods_type") int i,
            @Field("goods_id") String str,
            @Field("sku_id") String str2,
            @Field("anchor_id") String str3,
            @Field("source") int i2,
            @Field("num") int i3
    );

    @FormUrlEncoded
    @POST("api/game_walk/adReward")
    Call<String> claimGameWalkAdReward(
            @Field("empty") String str
    );

    @FormUrlEncoded
    @POST("api/shop_order/refundOrderCancel")
    Call<String> cancelRefundOrder(
            @Field("order_id") String str
    );

    @FormUrlEncoded
    @POST("api/shop_coupon/index")
    Call<String> getShopCoupon(
            @Field("shop_id") String str,
            @Field("goods_id") String str2
    );

    /**
     * The request id is sent as requestId, in camelCase, unlike request_id in the other searches.
     * pagesize and sort are always-present ints.
     */
    @FormUrlEncoded
    @POST("api/douyin/fullSearch")
    Call<String> searchDouyin(
            @Field("keyword") String str,
            @Field("sort") int i,
            @Field("pagesize") int i2,
            @Field("requestId") String str2
    );

    @FormUrlEncoded
    @POST("api/seller/applyAddressChange")
    Call<String> applyAddressChange(
            @Field("order_id") String str,
            @Field("address_id") String str2
    );

    @FormUrlEncoded
    @Headers({"host_module:MODULE_AGENT"})
    @POST("api/user/pddConfigList")
    Call<String> getPddConfigList(
            @Field("empty") String str
    );

    /**
     * type and page are always present; mobile is the only optional field.
     */
    @FormUrlEncoded
    @POST("api/agent/newfansList")
    Call<String> getAgentNewFansList(
            @Field("type") int i,
            @Field("page") int i2,
            @Field("mobile") String str
    );

    @FormUrlEncoded
    @POST("api/setting/lmSwitch")
    Call<String> getLmSwitch(
            @Field("empty") String str
    );

    @FormUrlEncoded
    @POST("api/live/apply")
    Call<String> applyLive(
            @Field("empty") String str
    );

    @FormUrlEncoded
    @POST("api/share/materialCfg")
    Call<String> getShareMaterialCfg(
            @Field("empty") String str
    );

    /**
     * payment_type and order_type are ints and always sent; order_id is omissible.
     */
    @FormUrlEncoded
    @POST("api/seller/payOrder")
    Call<String> payOrderByType(
            @Field("order_id") String str,
            @Field("payment_type") int i,
            @Field("order_type") int i2
    );

    /**
     * The trailing id field is named require_id, not request_id, and is sent under that exact
     * name.
     */
    @FormUrlEncoded
    @POST("api/live/getRoomList")
    Call<String> getLiveRoomList(
            @Field("user_id") String str,
            @Field("page") int i,
            @Field("pagesize") int i2,
            @Field("require_id") String str2
    );

    @FormUrlEncoded
    @POST("api/template/index")
    Call<String> getTemplateIndex(
            @Field("hash") String str
    );

    @FormUrlEncoded
    @POST("api/category/getCategoryList")
    Call<String> getCategoryList(
            @Field("type") String str
    );

    @FormUrlEncoded
    @POST("api/floatadvert/getAdvertInfo")
    Call<String> getFloatAdvertInfo(
            @Field("empty") String str
    );

    /**
     * is_coupon is always present. getSearchSug, by contrast, sends only a keyword.
     */
    @FormUrlEncoded
    @POST("api/goods/search")
    Call<String> searchGoods(
            @Field("keyword") String str,
            @Field("is_coupon") int i,
            @Field("request_id") String str2
    );

    /**
     * Shares api/article_guide/goodsList with getArticleGuideGoodsByKeyword. This variant sends
     * cate_id; the other sends keyword with the same paging ints.
     */
    @FormUrlEncoded
    @POST("api/article_guide/goodsList")
    Call<String> getArticleGuideGoodsList(
            @Field("cate_id") String str,
            @Field("page") int i,
            @Field("pagesize") int i2
    );

    /**
     * Three String fields, product_id, os and plat; a null value omits its field.
     */
    @FormUrlEncoded
    @POST("api/market/exchCoupon")
    Call<String> exchangeMarketCoupon(
            @Field("product_id") String str,
            @Field("os") String str2,
            @Field("plat") String str3
    );

    @FormUrlEncoded
    @POST("api/agent/withdraw")
    Call<String> withdrawAgent(
            @Field("money") String str
    );

    @FormUrlEncoded
    @POST("api/other/superBrandInfo")
    Call<String> getSuperBrandInfo(
            @Field("page") int i,
            @Field("brandcat") String str
    );

    /**
     * Eleven fields with the agent header. agent_level is a String here, though editUserLevel
     * sends it as an int. Bracketed names such as cp[is_effective] are percent-encoded by OkHttp
     * to cp%5Bis_effective%5D, and standard form parsers decode them back to the bracketed text.
     */
    @FormUrlEncoded
    @Headers({"host_module:MODULE_AGENT"})
    @POST("api/user/fansList")
    Call<String> getUserFansList(
            @Field("fans_id") String str,
            @Field("page") int i,
            @Field("keywords") String str2,
            @Field("agent_level") String str3,
            @Field("team_level_id") String str4,
            @Field("level_id") String str5,
            @Field("start_time") String str6,
            @Field("sort") int i2,
            @Field("cp[is_effective]") String str7,
            @Field("ue[is_active]") String str8,
            @Field("ue[is_new]") String str9
    );

    @FormUrlEncoded
    @Headers({"host_module:MODULE_AGENT"})
    @POST("api/user/aliAuthorize")
    Call<String> authorizeAli(
            @Field("view") String str,
            @Field("type") int i
    );

    @FormUrlEncoded
    @POST("api/goods/getTrillCategory")
    Call<String> getTrillCategory(
            @Field("empty") String str
    );

    @FormUrlEncoded
    @POST("api/keyword_direct/search")
    Call<String> searchKeywordDirect(
            @Field("keyword") String str
    );

    /**
     * city_id is a String here, but getDpBusinessDistrictList sends city_id as an int, which
     * cannot be omitted.
     */
    @FormUrlEncoded
    @POST("api/meituan_dist/getMtBusinessDistrictList")
    Call<String> getMtBusinessDistrictList(
            @Field("city_id") String str,
            @Field("include_hot") int i
    );

    @FormUrlEncoded
    @Headers({"host_module:MODULE_AGENT"})
    @POST("api/user/aliConfigList")
    Call<String> getAliConfigList(
            @Field("empty") String str
    );

    @FormUrlEncoded
    @POST("api/live_vod/apply")
    Call<String> applyLiveVod(
            @Field("empty") String str
    );

    /**
     * Five fields, with qr_type as an int, so every call carries it. The richer SharePicNew
     * variants send qr_type as a String.
     */
    @FormUrlEncoded
    @POST("api/share/SharePicNew")
    Call<String> getSharePicNewSimple(
            @Field("num_iid") String str,
            @Field("type") int i,
            @Field("model") String str2,
            @Field("encode") int i2,
            @Field("qr_type") int i3
    );

    @FormUrlEncoded
    @POST("api/user/loginPageCfg")
    Call<String> getLoginPageCfg(
            @Field("empty") String str
    );

    /**
     * type is always sent; url is percent-encoded so its own query characters stay inside the
     * field.
     */
    @FormUrlEncoded
    @POST("api/article_guide/getUrl")
    Call<String> getArticleGuideUrl(
            @Field("type") int i,
            @Field("url") String str
    );

    @FormUrlEncoded
    @POST("api/live_user/getAnchorCertification")
    Call<String> getAnchorCertification(
            @Field("empty") String str
    );

    @FormUrlEncoded
    @POST("api/game_sleep/scoreRecords")
    Call<String> getGameSleepScoreRecords(
            @Field("empty") String str
    );

    @FormUrlEncoded
    @POST("api/live/unRestoreLive")
    Call<String> unRestoreLive(
            @Field("empty") String str
    );

    @FormUrlEncoded
    @POST("api/seller/goodsdetail")
    Call<String> getSellerGoodsDetail(
            @Field("id") String str
    );

    /**
     * Another api/user/profile variant, sending the single int privacy_order. Because it is
     * primitive, that field is present in every call.
     */
    @FormUrlEncoded
    @POST("api/user/profile")
    Call<String> updatePrivacyOrder(
            @Field("privacy_order") int i
    );

    @FormUrlEncoded
    @POST("api/user/accountStatus")
    Call<String> getAccountStatus(
            @Field("user_id") String str
    );

    /**
     * The only field is an int id, so the body is never empty.
     */
    @FormUrlEncoded
    @POST("api/area/linkageArea")
    Call<String> getLinkageArea(
            @Field("id") int i
    );

    @FormUrlEncoded
    @POST("api/index/StudioDetailed")
    Call<String> getStudioDetailed(
            @Field("empty") String str
    );

    @FormUrlEncoded
    @Headers({"host_module:MODULE_AGENT"})
    @POST("api/order/getIncomeList")
    Call<String> getOrderIncomeList(
            @Field("order_id") String str,
            @Field("page") int i
    );

    /**
     * Six String fields with camelCase names such as disputeRequest and goodsStatus. Any of them
     * passed as null is absent.
     */
    @FormUrlEncoded
    @POST("api/alimarket/createRefund")
    Call<String> createAliRefund(
            @Field("order_id") String str,
            @Field("disputeRequest") String str2,
            @Field("applyReasonId") String str3,
            @Field("description") String str4,
            @Field("vouchers") String str5,
            @Field("goodsStatus") String str6
    );

    @FormUrlEncoded
    @POST("api/index/nativeUpdate")
    Call<String> getNativeUpdate(
            @Field("empty") String str
    );

    @FormUrlEncoded
    @POST("api/floatadvert/userCenter")
    Call<String> getFloatAdvertUserCenter(
            @Field("empty") String str
    );

    @FormUrlEncoded
    @Headers({"host_module:MODULE_AGENT"})
    @POST("api/settlement/ownAllianceDetails")
    Call<String> getOwnAllianceDetails(
            @Field("id") String str
    );

    /**
     * filter_value and page are always-present ints; only filter_key can be omitted.
     */
    @FormUrlEncoded
    @POST("api/mkt_user_sms/user")
    Call<String> getSmsUser(
            @Field("filter_key") String str,
            @Field("filter_value") int i,
            @Field("page") int i2
    );

    @FormUrlEncoded
    @POST("api/agent/fansIncome")
    Call<String> getAgentFansIncome(
            @Field("uid") String str
    );

    /**
     * The amount is a String sent with the agent header to withdrawApply. withdrawMoney posts to
     * api/user/withdraw with an int type alongside the money field.
     */
    @FormUrlEncoded
    @Headers({"host_module:MODULE_AGENT"})
    @POST("api/user/withdrawApply")
    Call<String> applyWithdraw(
            @Field("money") String str
    );

    @FormUrlEncoded
    @POST("api/seller_activity/groupOrderList")
    Call<String> getGroupOrderList(
            @Field("page") int i,
            @Field("pageSize") int i2
    );

    @FormUrlEncoded
    @POST("api/article/getBanner")
    Call<String> getArticleBanner(
            @Field("empty") String str
    );

    /**
     * Both fields are ints, so every request carries app_mode and new_selected_item.
     */
    @FormUrlEncoded
    @POST("api/share/type")
    Call<String> getShareType(
            @Field("app_mode") int i,
            @Field("new_selected_item") int i2
    );

    @FormUrlEncoded
    @POST("api/article_guide/goodsList")
    Call<String> getArticleGuideGoodsByKeyword(
            @Field("keyword") String str,
            @Field("page") int i,
            @Field("pagesize") int i2
    );

    @FormUrlEncoded
    @POST("api/shop_order/cancelOrder")
    Call<String> cancelShopOrder(
            @Field("order_id") String str
    );

    @FormUrlEncoded
    @POST("")
    Call<String> fetchById(
            @Field("id") String str
    );

    /**
     * Mirrors refundOrderNew field for field but posts to refundOrderEdit.
     */
    @FormUrlEncoded
    @POST("api/shop_order/refundOrderEdit")
    Call<String> editShopRefundOrder(
            @Field("order_id") String str,
            @Field("type") int i,
            @Field("cargo_status") String str2,
            @Field("reason_id") String str3,
            @Field("refund_money") String str4,
            @Field("refund_way") String str5,
            @Field("describe") String str6,
            @Field("vouchers") String str7
    );

    /**
     * Three ints are always present, including is_scroll_play; user_id is omissible.
     */
    @FormUrlEncoded
    @POST("api/live_vod/getVodList")
    Call<String> getVodList(
            @Field("user_id") String str,
            @Field("page") int i,
            @Field("pagesize") int i2,
            @Field("is_scroll_play") int i3
    );

    /**
     * All three fields are ints, including date, so the date is sent as a plain integer.
     */
    @FormUrlEncoded
    @POST("api/user/reportPlus")
    Call<String> reportPlus(
            @Field("type") int i,
            @Field("type_team") int i2,
            @Field("date") int i3
    );

    @FormUrlEncoded
    @POST("api/game_sleep/sleepAd")
    Call<String> getSleepAd(
            @Field("empty") String str
    );

    @FormUrlEncoded
    @POST("api/mkt_user_sms/balance")
    Call<String> getSmsBalance(
            @Field("page") int i
    );

    @FormUrlEncoded
    @POST("api/goods/getTaobaoGoodsImages")
    Call<String> getTaobaoGoodsImages(
            @Field("origin_id") String str
    );

    /**
     * Six String fields. item_ids and images each carry a single string, so lists must be joined
     * before the call.
     */
    @FormUrlEncoded
    @POST("api/cloudbill/addRingInfo")
    Call<String> addRingInfo(
            @Field("share_id") String str,
            @Field("share_type_id") String str2,
            @Field("content") String str3,
            @Field("reply") String str4,
            @Field("item_ids") String str5,
            @Field("images") String str6
    );

    @FormUrlEncoded
    @POST("api/user/getPayPasswordStatus")
    Call<String> getPayPasswordStatus(
            @Field("empty") String str
    );

    /**
     * Shares the order/getList path and agent header with getOrderListByType, but sends status and
     * order_time instead of billing_id and is_from_partner.
     */
    @FormUrlEncoded
    @Headers({"host_module:MODULE_AGENT"})
    @POST("api/order/getList")
    Call<String> getOrderListByStatus(
            @Field("page") int i,
            @Field("status") int i2,
            @Field("order_type") int i3,
            @Field("order_sn") String str,
            @Field("order_time") String str2
    );

    /**
     * Five String fields. The three image fields carry references as text, not file uploads,
     * unlike the multipart uploadRefundVoucher.
     */
    @FormUrlEncoded
    @POST("api/live_user/setAnchorCertification")
    Call<String> setAnchorCertification(
            @Field("hand_card_image") String str,
            @Field("front_card_image") String str2,
            @Field("back_card_image") String str3,
            @Field("real_name") String str4,
            @Field("card_number") String str5
    );

    @FormUrlEncoded
    @POST("api/goods/getHistoryContent")
    Call<String> getHistoryContent(
            @Field("type") String str,
            @Field("origin_id") String str2
    );

    /**
     * getSpellList and getLimitTimeSale send the same four fields, start, page, pageSize and
     * keyword, differing only in path.
     */
    @FormUrlEncoded
    @POST("api/seller_activity/presale")
    Call<String> getPresaleList(
            @Field("start") int i,
            @Field("page") int i2,
            @Field("pageSize") int i3,
            @Field("keyword") String str
    );

    @FormUrlEncoded
    @POST("api/collect/multiClean")
    Call<String> cleanCollects(
            @Field("collect_ids") String str
    );

    /**
     * start_time and end_time are Strings passed through unchanged, so their format is whatever
     * the caller supplies.
     */
    @FormUrlEncoded
    @Headers({"host_module:MODULE_AGENT"})
    @POST("api/settlement/OfficialAllianceList")
    Call<String> getOfficialAllianceList(
            @Field("start_time") String str,
            @Field("end_time") String str2
    );

    @FormUrlEncoded
    @POST("api/goods/getAdList")
    Call<String> getAdListMax(
            @Field("ad_type") int i,
            @Field("max") int i2
    );

    /**
     * Sends iso, mobile and password as plain form fields, in the body rather than the URL, as
     * with every form-encoded method here.
     */
    @FormUrlEncoded
    @POST("api/user/login")
    Call<String> login(
            @Field("iso") String str,
            @Field("mobile") String str2,
            @Field("password") String str3
    );

    @FormUrlEncoded
    @POST("api/shop/checkCredit")
    Call<String> checkShopCredit(
            @Field("empty") String str
    );

    /**
     * Omits supplier_code compared with getSharePicNew, but keeps forceUpdate, encode, activityId
     * and the String qr_type.
     */
    @FormUrlEncoded
    @POST("api/share/SharePicNew")
    Call<String> getSharePicNewWithActivity(
            @Field("num_iid") String str,
            @Field("type") int i,
            @Field("model") String str2,
            @Field("forceUpdate") int i2,
            @Field("encode") int i3,
            @Field("activityId") String str3,
            @Field("qr_type") String str4
    );

    @FormUrlEncoded
    @POST("api/seller/cartDel")
    Call<String> deleteCart(
            @Field("id") String str
    );

    @FormUrlEncoded
    @POST("api/shop/checkShop")
    Call<String> checkShop(
            @Field("empty") String str
    );

    @FormUrlEncoded
    @POST("api/alimarket/delOrder")
    Call<String> deleteAliOrder(
            @Field("order_id") String str
    );

    @FormUrlEncoded
    @POST("api/order/findOrder")
    Call<String> findOrder(
            @Field("order_sn") String str
    );

    @FormUrlEncoded
    @Headers({"host_module:MODULE_AGENT"})
    @POST("api/ranking/order")
    Call<String> getRankingOrder(
            @Field("type") int i
    );

    /**
     * Five String fields and the agent header. Its field order differs from authorizeJd, which
     * does not matter to form parsers.
     */
    @FormUrlEncoded
    @Headers({"host_module:MODULE_AGENT"})
    @POST("api/user/editJdAuthorize")
    Call<String> editJdAuthorize(
            @Field("id") String str,
            @Field("union_key") String str2,
            @Field("default_pid") String str3,
            @Field("sys_time") String str4,
            @Field("jd_ext_time") String str5
    );

    @FormUrlEncoded
    @POST("api/article/getCfg")
    Call<String> getArticleCfg(
            @Field("empty") String str
    );

    /**
     * is_refund is an int and always sent; order_id and delivery_id are omissible.
     */
    @FormUrlEncoded
    @POST("api/seller/orderLogistics")
    Call<String> getOrderLogistics(
            @Field("order_id") String str,
            @Field("delivery_id") String str2,
            @Field("is_refund") int i
    );

    /**
     * Fifteen fields. platform_id, page and pagesize are ints, and lng and lat are doubles
     * rendered by toString, so all five always appear. The ten String filters, including upper,
     * lower and radii, drop out when null.
     */
    @FormUrlEncoded
    @POST("api/meituan_dist/search")
    Call<String> searchMeituan(
            @Field("platform_id") int i,
            @Field("cat0_id") String str,
            @Field("lng") double d,
            @Field("lat") double d2,
            @Field("sort_type") String str2,
            @Field("key_words") String str3,
            @Field("upper") String str4,
            @Field("lower") String str5,
            @Field("city_id") String str6,
            @Field("cat1_id") String str7,
            @Field("region_id") String str8,
            @Field("radii") String str9,
            @Field("deal_type") String str10,
            @Field("page") int i2,
            @Field("pagesize") int i3
    );

    @FormUrlEncoded
    @Headers({"host_module:MODULE_AGENT"})
    @POST("api/settlement/ownAllianceList")
    Call<String> getOwnAllianceList(
            @Field("start_time") String str,
            @Field("end_time") String str2
    );

    @FormUrlEncoded
    @POST("api/game_walk/designcfg")
    Call<String> getGameWalkDesignCfg(
            @Field("xxx") String str
    );

    /**
     * cid is a String and list_type an always-present int.
     */
    @FormUrlEncoded
    @POST("api/douyin/getListRank")
    Call<String> getDouyinRank(
            @Field("cid") String str,
            @Field("list_type") int i
    );

    @FormUrlEncoded
    @POST("api/article_guide/goodsInfoList")
    Call<String> getArticleGuideGoodsInfoList(
            @Field("empty") String str
    );

    @FormUrlEncoded
    @POST("api/setting/diywords")
    Call<String> getDiyWords(
            @Field("empty") String str
    );

    /**
     * city_id is an int here, so getDpBusinessDistrictList(0) still sends city_id=0.
     */
    @FormUrlEncoded
    @POST("api/meituan_dist/getDpBusinessDistrictList")
    Call<String> getDpBusinessDistrictList(
            @Field("city_id") int i
    );

    @FormUrlEncoded
    @POST("api/user/parentInfo")
    Call<String> getParentInfo(
            @Field("fans_id") String str
    );

    @FormUrlEncoded
    @POST("api/goods/hotSearch")
    Call<String> getHotSearch(
            @Field("empty") String str
    );

    @FormUrlEncoded
    @POST("api/seller/refundOrderInfo")
    Call<String> getSellerRefundOrderInfo(
            @Field("order_goods_id") String str
    );

    /**
     * type is always sent; money is a String that keeps its exact text.
     */
    @FormUrlEncoded
    @POST("api/user/withdraw")
    Call<String> withdrawMoney(
            @Field("type") int i,
            @Field("money") String str
    );

    @FormUrlEncoded
    @POST("api/user/scoreDo")
    Call<String> doUserScore(
            @Field("event") String str
    );

    @FormUrlEncoded
    @POST("api/user_address/index")
    Call<String> getAddressIndex(
            @Field("empty") String str
    );

    /**
     * goodsStatus is camelCase, matching createAliRefund, while the seller refund calls use
     * cargo_status.
     */
    @FormUrlEncoded
    @POST("api/alimarket/getRefundReasonList")
    Call<String> getAliRefundReasonList(
            @Field("goodsStatus") String str,
            @Field("order_id") String str2
    );

    /**
     * Posts to the same DaTaoKeGoodsDetail path as getDaTaoKeGoodsDetail, but sends the identifier
     * under id instead of origin_id.
     */
    @FormUrlEncoded
    @POST("api/goods/DaTaoKeGoodsDetail")
    Call<String> getDaTaoKeGoodsDetailById(
            @Field("id") String str
    );

    @FormUrlEncoded
    @POST("api/article/getCategoryList")
    Call<String> getArticleCategoryList(
            @Field("category_id") String str
    );

    @FormUrlEncoded
    @POST("api/user/logout")
    Call<String> logout(
            @Field("empty") String str
    );

    /**
     * type is always present; share_url and share_img_url are percent-encoded so their slashes and
     * query characters stay inside each field.
     */
    @FormUrlEncoded
    @POST("api/share/shareActivityInfo")
    Call<String> getShareActivityInfo(
            @Field("type") int i,
            @Field("share_url") String str,
            @Field("share_img_url") String str2
    );

    @FormUrlEncoded
    @Headers({"host_module:MODULE_AGENT"})
    @POST("api/user/fansStatistics")
    Call<String> getFansStatistics(
            @Field("empty") String str
    );

    @FormUrlEncoded
    @Headers({"host_module:MODULE_AGENT"})
    @POST("api/order/getTypeList")
    Call<String> getOrderTypeList(
            @Field("empty") String str
    );

    @FormUrlEncoded
    @POST("api/article_guide/goodsInfo")
    Call<String> getArticleGuideGoodsInfo(
            @Field("id") String str
    );

    @FormUrlEncoded
    @POST("api/boutique/shareBoutique")
    Call<String> shareBoutique(
            @Field("boutique_shop_id") String str,
            @Field("goods_id") String str2
    );

    /**
     * Four ints are always sent; request_id is the only omissible field.
     */
    @FormUrlEncoded
    @POST("api/goods/vipList")
    Call<String> getVipList(
            @Field("channel_type") int i,
            @Field("page") int i2,
            @Field("pagesize") int i3,
            @Field("request_id") String str,
            @Field("is_list") int i4
    );

    @FormUrlEncoded
    @POST("api/live_user/anchorCenter")
    Call<String> getAnchorCenter(
            @Field("empty") String str
    );

    /**
     * Same four fields as getPresaleList, posted to the spell path.
     */
    @FormUrlEncoded
    @POST("api/seller_activity/spell")
    Call<String> getSpellList(
            @Field("start") int i,
            @Field("page") int i2,
            @Field("pageSize") int i3,
            @Field("keyword") String str
    );

    @FormUrlEncoded
    @POST("api/seller/refundCancel")
    Call<String> cancelSellerRefund(
            @Field("order_goods_id") String str
    );

    @FormUrlEncoded
    @POST("api/seller/orderNum")
    Call<String> getSellerOrderNum(
            @Field("empty") String str
    );

    @GET("api/jd/getListRankCate")
    Call<String> getJdRankCate();

    @FormUrlEncoded
    @POST("")
    Call<String> verifyIdCode(
            @Field("id") String str,
            @Field("code") String str2
    );

    @FormUrlEncoded
    @POST("api/alimarket/confirmOrder")
    Call<String> confirmAliOrder(
            @Field("previewOrderId") String str,
            @Field("message") String str2
    );

    /**
     * is_show is an int and always present; skus_price is one String, so per-SKU prices must be
     * serialized into it before the call.
     */
    @FormUrlEncoded
    @POST("api/boutique/adjustPrice")
    Call<String> adjustBoutiquePrice(
            @Field("goods_id") String str,
            @Field("increase_price") String str2,
            @Field("recommend") String str3,
            @Field("skus_price") String str4,
            @Field("is_show") int i
    );

    @FormUrlEncoded
    @POST("api/goods/getTaobaoPresale")
    Call<String> getTaobaoPresale(
            @Field("num_iid") String str
    );

    @FormUrlEncoded
    @POST("api/duomai/adsList")
    Call<String> getDuomaiAdsList(
            @Field("empty") String str
    );

    /**
     * longitude and latitude are doubles formatted by toString, as in getTeamBuyingShopInfo, so
     * 0.0005 would be sent as "5.0E-4". page and pagesize are always-present ints.
     */
    @FormUrlEncoded
    @POST("api/goods/getListEleShop")
    Call<String> getEleShopList(
            @Field("keyword") String str,
            @Field("material_id") String str2,
            @Field("request_id") String str3,
            @Field("longitude") double d,
            @Field("latitude") double d2,
            @Field("page") int i,
            @Field("pagesize") int i2
    );

    @FormUrlEncoded
    @POST("api/mkt_user_sms/template")
    Call<String> getSmsTemplate(
            @Field("empty") String str
    );

    /**
     * Same four fields as getPresaleList and getSpellList, posted to limitTimeSale.
     */
    @FormUrlEncoded
    @POST("api/seller_activity/limitTimeSale")
    Call<String> getLimitTimeSale(
            @Field("start") int i,
            @Field("page") int i2,
            @Field("pageSize") int i3,
            @Field("keyword") String str
    );

    @FormUrlEncoded
    @POST("api/index/configInfo")
    Call<String> getIndexConfigInfo(
            @Field("empty") String str
    );

    @FormUrlEncoded
    @POST("api/index/smartscanCfg")
    Call<String> getSmartscanCfg(
            @Field("empty") String str
    );

    /**
     * Three fields, two of them ints; only num_iid can be left out.
     */
    @FormUrlEncoded
    @POST("api/wechat/SharePic")
    Call<String> getSharePic(
            @Field("num_iid") String str,
            @Field("type") int i,
            @Field("encode") int i2
    );

    /**
     * The only field is forceUpdate, as a String; passing null posts an empty form.
     */
    @FormUrlEncoded
    @POST("api/market/bottomNotify")
    Call<String> getBottomNotify(
            @Field("forceUpdate") String str
    );

    /**
     * All three fields are ints and always sent.
     */
    @FormUrlEncoded
    @POST("api/cinema/filmList")
    Call<String> getFilmList(
            @Field("type") int i,
            @Field("page") int i2,
            @Field("pagesize") int i3
    );

    /**
     * type, app_mode and is_new are ints, so every request carries all three.
     */
    @FormUrlEncoded
    @POST("api/index/userCenterCustom")
    Call<String> getUserCenterCustom(
            @Field("type") int i,
            @Field("app_mode") int i2,
            @Field("is_new") int i3
    );

    /**
     * type is always sent; the iso, mobile, newpassword and captcha Strings are passed through
     * unchanged or dropped when null.
     */
    @FormUrlEncoded
    @POST("api/user/resetpwd")
    Call<String> resetPassword(
            @Field("type") int i,
            @Field("iso") String str,
            @Field("mobile") String str2,
            @Field("newpassword") String str3,
            @Field("captcha") String str4
    );

    @FormUrlEncoded
    @POST("api/other/superBrandDetail")
    Call<String> getSuperBrandDetail(
            @Field("brand_id") String str
    );

    /**
     * Same nine fields as editRefund. refund_type and refund_shipping are always-present ints.
     */
    @FormUrlEncoded
    @POST("api/seller/applyRefund")
    Call<String> applyRefund(
            @Field("order_goods_id") String str,
            @Field("refund_type") int i,
            @Field("cargo_status") String str2,
            @Field("reason_id") String str3,
            @Field("refund_money") String str4,
            @Field("refund_way") String str5,
            @Field("refund_shipping") int i2,
            @Field("describe") String str6,
            @Field("vouchers") String str7
    );

    @FormUrlEncoded
    @Headers({"host_module:MODULE_AGENT"})
    @POST("api/user/levelList")
    Call<String> getUserLevelList(
            @Field("empty") String str
    );

    /**
     * pay_type is an int here, while getLiveFeePayInfo sends pay_type as a String.
     */
    @FormUrlEncoded
    @Headers({"host_module:MODULE_AGENT"})
    @POST("api/user/payment")
    Call<String> getPaymentInfo(
            @Field("pay_type") int i
    );

    @FormUrlEncoded
    @POST("api/team_fans/userLevel1")
    Call<String> getTeamUserLevel1(
            @Field("empty") String str
    );

    @FormUrlEncoded
    @POST("api/live/feePayInfo")
    Call<String> getLiveFeePayInfo(
            @Field("pay_type") String str
    );

    @FormUrlEncoded
    @POST("api/seller_activity/getSharePoster")
    Call<String> getSellerActivitySharePoster(
            @Field("order_id") String str
    );

    /**
     * Same iso, mobile and captcha triple as bindMobile and changeMobile, posted to mobilelogin.
     */
    @FormUrlEncoded
    @POST("api/user/mobilelogin")
    Call<String> loginMobile(
            @Field("iso") String str,
            @Field("mobile") String str2,
            @Field("captcha") String str3
    );

    /**
     * The widest api/user/profile variant, with five String fields. Nulls drop out, so
     * updateProfile(null, null, "abc", null, null) sends just nickname=abc, the same body as
     * updateNickname("abc").
     */
    @FormUrlEncoded
    @POST("api/user/profile")
    Call<String> updateProfile(
            @Field("avatar") String str,
            @Field("username") String str2,
            @Field("nickname") String str3,
            @Field("bio") String str4,
            @Field("wechat_id") String str5
    );


    /**
     * The field is still named "empty"; only the Java parameter is spelled differently. The body
     * is the same as in the other placeholder calls.
     */
    @FormUrlEncoded
    @POST("api/index/h5Host")
    Call<String> getH5Host(@Field("empty") String empty);

    @FormUrlEncoded
    @POST("api/goods/searchSug")
    Call<String> getSearchSug(
            @Field("keyword") String str
    );

    /**
     * event is sent verbatim; doUserScore and getUserScore send the same field name to their own
     * paths.
     */
    @FormUrlEncoded
    @POST("api/integral/finishTask")
    Call<String> finishIntegralTask(
            @Field("event") String str
    );


    /**
     * A nested callback contract, implicitly static: onCheckError takes one String, and
     * onCheckResult takes an int and a List of String. It sits inside the service interface but
     * declares no request method and returns no Call.
     */
    public interface OnCheckListener {
        void onCheckError(@Field("empty") String str);
        void onCheckResult(int i, List<String> list);
    }
}
