/*
 * Declares the Retrofit endpoints the app calls on its backend. The form-encoded methods post
 * fields to a path relative to the base URL and return the raw response text inside a Call, which
 * the caller must execute or enqueue. Two GET methods stream a file from a caller-given URL, and
 * uploadFile posts a body the caller builds. The interface holds no state. Headers, signing and
 * host switching are added by an OkHttp interceptor such as addgoHeadInterceptor when the client
 * has one installed.
 */
package com.belrovio.util.net;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit.create builds the implementation. None of the paths starts with a slash, so each is
 * appended to the base URL's own path, and that base URL must end in '/'. The Retrofit instance
 * also needs a converter that turns a response body into String.
 */
public interface addgoBaseNetApi {
    @FormUrlEncoded
    @POST("api/live_vod/signature")
    Call<String> getVodSignature(@Field("empty") String params);

    @FormUrlEncoded
    @POST("api/kuaishou/getGoodsInfo")
    Call<String> getKuaishouGoodsInfo(@Field("originId") String originId);

    /**
     * Int fields are sent as their decimal text, so type 2 goes out as type=2.
     */
    @FormUrlEncoded
    @POST("api/live_user/sharePic")
    Call<String> shareLiveUserPic(@Field("type") int type, @Field("room_nid") String room_nid, @Field("file_id") String file_id);

    @FormUrlEncoded
    @POST("api/suning/goodsInfo")
    Call<String> getSuningGoodsInfo(@Field("goodsCode") String goodsCode, @Field("supplierCode") String supplierCode);

    @FormUrlEncoded
    @POST("api/kuaishou/getUrl")
    Call<String> getKuaishouUrl(@Field("linkCarrierId") String linkCarrierId, @Field("genPoster") int genPoster);

    @FormUrlEncoded
    @POST("api/live_user/unCollectGoods")
    Call<String> unCollectGoods(@Field("type") int type, @Field("goods_id") String goods_id);

    /**
     * String flags such as is_custom and forceUpdate are sent exactly as given. Retrofit leaves a
     * field out of the form when its value is null, so a null flag is absent rather than sent as
     * the text null.
     */
    @FormUrlEncoded
    @POST("api/goods/JdGoodsInfoNew")
    Call<String> getJdGoodsInfoNew(@Field("id") String id, @Field("couponUrl") String couponUrl, @Field("is_custom") String is_custom, @Field("forceUpdate") String forceUpdate);

    /**
     * The Java parameter user_new maps to the form field "new", because new is a reserved word and
     * cannot be used as a parameter name.
     */
    @FormUrlEncoded
    @POST("api/user/wxbindmobile")
    Call<String> bindWechatMobile(
            @Field("iso") String iso,
            @Field("userinfo") String userinfo,
            @Field("mobile") String mobile,
            @Field("captcha") String captcha,
            @Field("invite_code") String invite_code,
            @Field("new") int user_new,
            @Field("wechat_user") int wechat_user
    );

    @FormUrlEncoded
    @POST("api/suning/storePromotionUrl")
    Call<String> getSuningStorePromotionUrl(@Field("commCode") String commCode, @Field("mertCode") String mertCode, @Field("urlType") int urlType);

    @FormUrlEncoded
    @POST("api/live/getRobotList")
    Call<String> getRobotList(@Field("room_nid") String room_nid);

    /**
     * Fields are bound by position, so callers must pass all twelve values in this exact order.
     * Swapping two String arguments still compiles but sends each value under the wrong field
     * name.
     */
    @FormUrlEncoded
    @POST("api/goods/GetTaobaoUrl")
    Call<String> getTaobaoUrl(
            @Field("biz_scene_id") String biz_scene_id,
            @Field("promotion_type") String promotion_type,
            @Field("num_iid") String num_iid,
            @Field("model") String model,
            @Field("is_custom") String is_custom,
            @Field("is_disc") String is_disc,
            @Field("activityId") String activityId,
            @Field("need_short_url") int need_short_url,
            @Field("need_tbk_pwd") int need_tbk_pwd,
            @Field("title") String title,
            @Field("image") String image,
            @Field("forceUpdate") String forceUpdate
    );

    @FormUrlEncoded
    @POST("api/live_vod/stopLiveRecord")
    Call<String> stopLiveRecord(@Field("task_id") String task_id, @Field("title") String title, @Field("des") String des);

    @FormUrlEncoded
    @POST("api/kb/goodsList")
    Call<String> getKbGoodsList(@Field("settle_type") int settle_type);

    @FormUrlEncoded
    @POST("api/live/unExplainGoods")
    Call<String> unExplainGoods(@Field("goods_id") String goods_id, @Field("type") int type);

    /**
     * Posts to the same path with the same single field as checkVersionUpdate, so the two methods
     * produce identical requests.
     */
    @FormUrlEncoded
    @POST("api/index/versionCompare")
    Call<String> compareVersion(@Field("empty") String empty);

    @FormUrlEncoded
    @POST("api/user/wxbindinvitecode")
    Call<String> bindWechatInviteCode(@Field("userinfo") String userinfo, @Field("invite_code") String invite_code);

    @FormUrlEncoded
    @POST("api/live_user/collectGoods")
    Call<String> collectGoods(@Field("goods_id") String goods_id, @Field("type") int type);

    @FormUrlEncoded
    @POST("api/index/appextend")
    Call<String> getAppExtend(@Field("empty") String empty);

    @FormUrlEncoded
    @POST("api/live/createAccount")
    Call<String> createLiveAccount(@Field("empty") String empty);

    /**
     * goods_sign_list is a single string field, so any list must be serialized by the caller
     * before it is passed.
     */
    @FormUrlEncoded
    @POST("api/topic_activity/getPddChannelGoodsList")
    Call<String> getPddChannelGoodsList(@Field("page") int page, @Field("channel_type") int channel_type, @Field("request_id") String request_id, @Field("goods_sign_list") String goods_sign_list);

    @FormUrlEncoded
    @POST("api/taolijin/cashGiftCfg")
    Call<String> getCashGiftConfig(@Field("empty") String empty);

    @FormUrlEncoded
    @POST("api/user/beian")
    Call<String> bindTaobaoAccount(@Field("access_token") String access_token, @Field("expires_in") String expires_in,
                        @Field("taobao_user_id") String taobao_user_id, @Field("taobao_user_nick") String taobao_user_nick);

    @FormUrlEncoded
    @POST("api/adunion/switchList")
    Call<String> getAdUnionSwitchList(@Field("empty") String empty);

    @FormUrlEncoded
    @POST("api/live/explainGoods")
    Call<String> explainGoods(@Field("goods_id") String goods_id, @Field("type") int type);

    /**
     * goods_ids is one string, and goods_type is sent as decimal text beside it. Both describe the
     * whole list of goods attached to the file.
     */
    @FormUrlEncoded
    @POST("api/live_vod/addVodInfo")
    Call<String> addVodInfo(@Field("file_id") String file_id, @Field("name") String name, @Field("description") String description, @Field("cover_image") String cover_image, @Field("url") String url, @Field("goods_ids") String goods_ids, @Field("goods_type") int goods_type);

    @FormUrlEncoded
    @POST("api/adunion/concealAdPercent")
    Call<String> concealAdPercent(@Field("empty") String empty);

    @FormUrlEncoded
    @POST("api/kweb_shop/getInfo")
    Call<String> getKwebShopInfo(@Field("empty") String empty);

    @FormUrlEncoded
    @POST("api/goods/GetPddUrl")
    Call<String> getPddUrl(@Field("search_id") String search_id, @Field("id") String id, @Field("multi_group") int multi_group, @Field("self") int self);

    @FormUrlEncoded
    @POST("api/douyin/getUrl")
    Call<String> getDouyinUrl(@Field("originId") String originId);

    @FormUrlEncoded
    @POST("api/adunion/getAdListNew")
    Call<String> getAdListNew(@Field("ad_type") String ad_type);

    /**
     * Same request as compareVersion: a POST of one "empty" field to api/index/versionCompare.
     */
    @FormUrlEncoded
    @POST("api/index/versionCompare")
    Call<String> checkVersionUpdate(@Field("empty") String params);

    @GET
    @Streaming
    Call<ResponseBody> downloadFile(@Url String fullUrl);

    @FormUrlEncoded
    @POST("api/live_vod/applyInfo")
    Call<String> applyVodInfo(@Field("empty") String empty);

    @FormUrlEncoded
    @POST("api/user/checkBeian")
    Call<String> checkBeianStatus(@Field("union_type") String union_type);

    @FormUrlEncoded
    @POST("api/live_vod/getVodInfo")
    Call<String> getVodInfo(@Field("file_id") String file_id, @Field("type") int type);

    /**
     * start_time and end_time are plain strings, so their format is whatever the caller writes.
     * highlight goes out as decimal text.
     */
    @FormUrlEncoded
    @POST("api/live_vod/createLiveRecord")
    Call<String> createLiveRecord(
            @Field("highlight") int highlight,
            @Field("start_time") String start_time,
            @Field("end_time") String end_time
    );

    @FormUrlEncoded
    @POST("api/douyin/getGoodsInfo")
    Call<String> getDouyinGoodsInfo(@Field("origin_id") String originId);

    @FormUrlEncoded
    @POST("api/goods/linkConvert")
    Call<String> convertGoodsLink(@Field("content") String content);

    /**
     * Same request shape as downloadFile: a streaming GET of fullUrl whose body the caller must
     * close.
     */
    @GET
    @Streaming
    Call<ResponseBody> downloadStream(@Url String fullUrl);

    @FormUrlEncoded
    @POST("api/goods/paiLiTaoUrl")
    Call<String> getPaiLiTaoUrl(@Field("type") int type);

    @FormUrlEncoded
    @POST("api/live_user/getInfo")
    Call<String> getLiveUserInfo(@Field("empty") String params);

    @FormUrlEncoded
    @POST("api/user/cleanOtherAlias")
    Call<String> cleanOtherAlias(@Field("registration_id") String registration_id);

    @FormUrlEncoded
    @POST("api/user/getAuthCode")
    Call<String> getAuthCode(@Field("empty") String params);

    @FormUrlEncoded
    @POST("api/taolijin/cashGiftGoodsInfo")
    Call<String> getCashGiftGoodsInfo(@Field("origin_id") String origin_id);

    /**
     * Paging is passed as page and pagesize integers. The caller chooses both values, and nothing
     * here limits their range.
     */
    @FormUrlEncoded
    @POST("api/live_user/goodsList")
    Call<String> getLiveUserGoodsList(
            @Field("subject") String subject,
            @Field("is_video") int is_video,
            @Field("is_live") int is_live,
            @Field("page") int page,
            @Field("pagesize") int pagesize
    );

    @FormUrlEncoded
    @POST("api/live/watchLive")
    Call<String> watchLive(@Field("room_nid") String room_nid);

    /**
     * goods_json travels as one form field, so the caller must already have serialized the goods
     * into a JSON string.
     */
    @FormUrlEncoded
    @POST("api/live/deleteRoomGoods")
    Call<String> deleteRoomGoods(@Field("goods_json") String goods_json);

    @FormUrlEncoded
    @POST("api/goods/GetJdUrl")
    Call<String> getJdUrl(@Field("id") String id, @Field("url") String url, @Field("forceUpdate") String forceUpdate);

    @FormUrlEncoded
    @POST("api/index/shearPlate")
    Call<String> shearPlate(
            @Field("keywords") String keywords,
            @Field("predict") int predict
    );

    @FormUrlEncoded
    @POST("api/score_mall/videoScoreStart")
    Call<String> startVideoScore(@Field("empty") String empty);

    /**
     * All nineteen values are strings, including lineno, colno and http_code, so the caller must
     * convert numbers to text. As with the other long lists, the arguments must follow the
     * declared order.
     */
    @FormUrlEncoded
    @POST("api/error/addAppErrorLog")
    Call<String> addAppErrorLog(
            @Field("source") String source,
            @Field("lineno") String lineno,
            @Field("colno") String colno,
            @Field("app_name") String app_name,
            @Field("app_version") String app_version,
            @Field("versions_app") String versions_app,
            @Field("device_name") String device_name,
            @Field("system_version") String system_version,
            @Field("debug") String debug,
            @Field("connection_type") String connection_type,
            @Field("operator") String operator,
            @Field("ui_mode") String ui_mode,
            @Field("device_model") String device_model,
            @Field("device_token") String device_token,
            @Field("device_id") String device_id,
            @Field("url") String url,
            @Field("param") String param,
            @Field("msg") String msg,
            @Field("http_code") String http_code
    );
    @FormUrlEncoded
    @POST("api/live_user/collectGoodsList")
    Call<String> getCollectGoodsList(@Field("page") int page, @Field("pagesize") int pagesize);

    @FormUrlEncoded
    @POST("api/goods/vipGetUrl")
    Call<String> getVipUrl(@Field("origin_id") String origin_id);

    @FormUrlEncoded
    @POST("api/kaola/getGoodsInfo")
    Call<String> getKaolaGoodsInfo(@Field("goodsId") String params);

    @FormUrlEncoded
    @POST("api/goods/PddGoodsInfoNew")
    Call<String> getPddGoodsInfoNew(@Field("id") String id, @Field("search_id") String search_id);

    @FormUrlEncoded
    @POST("api/customized_text/setting")
    Call<String> getCustomizedTextSetting(@Field("empty") String empty);

    @FormUrlEncoded
    @POST("api/user/withdrawCfg")
    Call<String> getWithdrawConfig(@Field("empty") String empty);

    @FormUrlEncoded
    @POST("api/goods/vipGoodsInfo")
    Call<String> getVipGoodsInfo(@Field("origin_id") String origin_id);

    @FormUrlEncoded
    @POST("api/index/cert")
    Call<String> certifyDomain(@Field("domain") String domain);

    @FormUrlEncoded
    @POST("api/live_user/unFollow")
    Call<String> unfollowUser(@Field("user_id") String user_id);

    @FormUrlEncoded
    @POST("api/live/endLive")
    Call<String> endLive(@Field("empty") String empty);

    @FormUrlEncoded
    @POST("api/adunion/adList")
    Call<String> getAdList(@Field("empty") String empty);

    @FormUrlEncoded
    @POST("api/live/getRoomGoodsList")
    Call<String> getRoomGoodsList(@Field("room_nid") String room_nid);

    @FormUrlEncoded
    @POST("api/adunion/kuaishouAdList")
    Call<String> getKuaishouAdList(@Field("empty") String empty);

    /**
     * Same path as registerMobileWithLogin but without the ym_login field.
     */
    @FormUrlEncoded
    @POST("api/user/mobileregister")
    Call<String> registerMobile(
            @Field("iso") String iso,
            @Field("mobile") String mobile,
            @Field("invite_code") String invite_code,
            @Field("password") String password,
            @Field("captcha") String captcha,
            @Field("reg_type") String reg_type
    );

    @FormUrlEncoded
    @POST("api/pwd_reward/cfg")
    Call<String> getPwdRewardConfig(@Field("empty") String empty);

    @FormUrlEncoded
    @POST("api/live_user/follow")
    Call<String> followUser(@Field("user_id") String user_id);

    @FormUrlEncoded
    @POST("api/goods/getTaobaoGoodsInfo")
    Call<String> getTaobaoGoodsInfo(
            @Field("num_iid") String num_iid,
            @Field("model") String model,
            @Field("is_custom") String is_custom,
            @Field("is_disc") String is_disc,
            @Field("activityId") String activityId,
            @Field("forceUpdate") String forceUpdate
    );

    /**
     * Posts the same path and fields as registerMobile, plus a leading ym_login integer, so the
     * two requests differ only by that field.
     */
    @FormUrlEncoded
    @POST("api/user/mobileregister")
    Call<String> registerMobileWithLogin(
            @Field("ym_login") int ym_login,
            @Field("iso") String iso,
            @Field("mobile") String mobile,
            @Field("invite_code") String invite_code,
            @Field("password") String password,
            @Field("captcha") String captcha,
            @Field("reg_type") String reg_type
    );

    @FormUrlEncoded
    @POST("api/score_mall/videoScoreEnd")
    Call<String> endVideoScore(@Field("empty") String empty);

    @FormUrlEncoded
    @POST("api/live_user/getAnchorInfo")
    Call<String> getAnchorInfo(@Field("anchor_user_id") String anchor_user_id);

    @POST("api/common/uploadnew")
    Call<String> uploadFile(@Body RequestBody body);

    @FormUrlEncoded
    @POST("api/live_user/shopGoodsList")
    Call<String> getShopGoodsList(@Field("subject") String subject, @Field("page") int page, @Field("pagesize") int pagesize);

    @FormUrlEncoded
    @POST("api/live_user/report")
    Call<String> reportLiveUser(
            @Field("type") int type,
            @Field("id") String id,
            @Field("anchor_user_id") String anchorId,
            @Field("msg") String message
    );

    @FormUrlEncoded
    @POST("api/live/addRoomGoods")
    Call<String> addRoomGoods(@Field("goods_json") String goodsJson);

    @FormUrlEncoded
    @POST("api/demo/jump")
    Call<String> jumpDemo(@Field("code") int code, @Field("type") String type, @Field("page") String page, @Field("page_name") String pageName, @Field("ext_data") String extData);

    /**
     * picUrl is sent as pic_url, categoryId as category_id and pageSize as pagesize. The position
     * of each argument, not its Java name, decides which field carries it.
     */
    @FormUrlEncoded
    @POST("api/goods/searchGoodsByImage")
    Call<String> searchGoodsByImage(
            @Field("pic_url") String picUrl,
            @Field("region") String region,
            @Field("crop") String crop,
            @Field("category_id") String categoryId,
            @Field("page") int page,
            @Field("pagesize") int pageSize
    );

    @FormUrlEncoded
    @POST("api/score_mall/videoScoreConfig")
    Call<String> getVideoScoreConfig(@Field("empty") String params);
}
