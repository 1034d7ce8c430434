/*
 * Declares the app's HTTP API for Retrofit, where each suspend method maps one POST endpoint to a
 * BaseModel-wrapped result, and a failed call surfaces as a thrown exception. Arguments travel in
 * one of four ways: form fields for @FormUrlEncoded methods, URL query parameters for @QueryMap
 * methods, named and file parts for the two @Multipart methods, and a serialized object for
 * appTip's @Body. Paths are relative and resolve against the base URL of whichever Retrofit
 * instance builds the proxy, while createScatterOrder takes its URL on each call.
 */
package com.sydafen.yz.net

import com.sydafen.yz.base.BaseModel
import com.sydafen.yz.base.Page
import com.sydafen.yz.bean.ActorCharmTopBean
import com.sydafen.yz.bean.ActorGiftWallBean
import com.sydafen.yz.bean.ActorTopBean
import com.sydafen.yz.bean.CancelWxUserBean
import com.sydafen.yz.bean.CreateRechargeBean
import com.sydafen.yz.bean.FaceVerifyBean
import com.sydafen.yz.bean.GiftInfoBean
import com.sydafen.yz.bean.HeroBean
import com.sydafen.yz.bean.LoginBean
import com.sydafen.yz.bean.MemberInfoBean
import com.sydafen.yz.bean.OnLineBean
import com.sydafen.yz.bean.OrderBean
import com.sydafen.yz.bean.PlayerTopBean
import com.sydafen.yz.bean.RechargeBean
import com.sydafen.yz.bean.RuleBean
import com.sydafen.yz.bean.ScatterOrderBean
import com.sydafen.yz.bean.ShopInfoBean
import com.sydafen.yz.bean.ThemeBean
import com.sydafen.yz.bean.TrainBean
import com.sydafen.yz.bean.TrainDayBean
import com.sydafen.yz.bean.UserBalanceBean
import com.sydafen.yz.bean.UserConsumeBean
import com.sydafen.yz.bean.WantTipBean
import com.sydafen.yz.bean.request.AppTipResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Stops Kotlin from emitting wildcard generics such as Map<String, ? extends Object> in the Java
 * signatures that Retrofit reads by reflection, so parameter and return types reach it exactly as
 * declared.
 */
@JvmSuppressWildcards
interface ApiServer {

    @FormUrlEncoded
    @POST("app/getSelectHero")
    suspend fun getSelectHero(@Field("cityCode") cityCode: String?): BaseModel<List<HeroBean>>

    /**
     * selectHeroIds is sent as a single string field, so any joining of several ids has to happen
     * before the call.
     */
    @FormUrlEncoded
    @POST("app/setSelectHero")
    suspend fun setSelectHero(
        @Field("cityCode") cityCode: String?,
        @Field("selectHeroIds") selectHeroIds: String?
    ): BaseModel<Any>

    @FormUrlEncoded
    @POST("app/wxLogin")
    suspend fun wxLogin(@Field("code") code: String?): BaseModel<LoginBean>

    /**
     * 手机号登录
     */
    @FormUrlEncoded
    @POST("app/loginByPhone")
    suspend fun loginByPhone(
        @Field("phoneNumber") phoneNumber: String?,
        @Field("code") code: String?
    ): BaseModel<LoginBean>


    /**
     * 发送短信
     */
    @FormUrlEncoded
    @POST("app/sendSmsCode")
    suspend fun sendSmsCode(@Field("phoneNumber") phoneNumber: String?): BaseModel<Any>

    /**
     * 微信绑定手机号
     */
    @FormUrlEncoded
    @POST("app/wxUserBindPhone")
    suspend fun wxUserBindPhone(
        @Field("phone") phone: String?,
        @Field("code") code: String?
    ): BaseModel<LoginBean>

    /**
     * 手机号绑定微信
     */
    @FormUrlEncoded
    @POST("app/phoneUserBindWx")
    suspend fun phoneUserBindWx(
        @Field("code") code: String?
    ): BaseModel<LoginBean>

    @FormUrlEncoded
    @POST("app/logOut")
    suspend fun logOut(@Field("uuid") uuid: String?): BaseModel<Any>

    @FormUrlEncoded
    @POST("app/isVipWxUser")
    suspend fun isVipWxUser(@Field("uuid") uuid: String?): BaseModel<Boolean>

    @FormUrlEncoded
    @POST("app/getMemberInfo")
    suspend fun getMemberInfo(@Field("cityCode") cityCode: String?): BaseModel<MemberInfoBean>

    /**
     * 拉流城市 拉流了什么主题
     */
    @FormUrlEncoded
    @POST("city/getThemeByCity")
    suspend fun getThemeByCity(@Field("cityCode") cityCode: String?): BaseModel<ThemeBean>

    /**
     * 流水城市 --- 流水了什么主题
     */
    @FormUrlEncoded
    @POST("app/getOnlineCity")
    suspend fun getCityMap(@Field("themeCode") themeCode: String?): BaseModel<Map<String, String>>


    @FormUrlEncoded
    @POST("app/getCityUrl")
    suspend fun getCityUrl(@Field("cityCode") cityCode: String?): BaseModel<String>


    // 档期
    @FormUrlEncoded
    @POST("app/getShopInfo")
    suspend fun getShopInfo(@Field("cityCode") cityCode: String?): BaseModel<List<ShopInfoBean>>


    /**
     * startDay and endDay pass through as raw strings with no date formatting here, so callers
     * must format them before the call.
     */
    @FormUrlEncoded
    @POST("app/getScatterTrainCalendar")
    suspend fun getScatterTrainCalendar(
        @Field("startDay") startDay: String?,
        @Field("endDay") endDay: String?,
        @Field("shopCode") shopCode: String?
    ): BaseModel<List<TrainDayBean>>

    @POST("app/getScattersByDay")
    suspend fun getScattersByDay(@QueryMap params: Map<String, Any?>): BaseModel<List<TrainBean>>

    @POST("app/createRecharge")
    suspend fun createRecharge(@QueryMap params: Map<String, Any?>): BaseModel<CreateRechargeBean>


    /**
     * The Kotlin name differs from the path app/getWxAccountInfo, so a search for one will not
     * find the other.
     */
    @POST("app/getWxAccountInfo")
    suspend fun getWxUserBalance(@QueryMap params: Map<String, Any?>): BaseModel<UserBalanceBean>

    @POST
    suspend fun createScatterOrder(@Url url: String, @QueryMap params: Map<String, Any?>): BaseModel<ScatterOrderBean>

    /**
     * TrainOrderViewModel.getOrderList passes its five arguments here in this order. A null
     * pageNum or pageSize drops that field from the form body.
     */
    @FormUrlEncoded
    @POST("app/getOrderList")
    suspend fun getOrderList(
        @Field("orderType") orderType: Int?,
        @Field("status") status: Int?,
        @Field("cityCode") cityCode: String?,
        @Field("pageNum") pageNum: Int?,
        @Field("pageSize") pageSize: Int?
    ): BaseModel<Page<OrderBean>>

    /**
     * outTradeNo is the only key, and the result is a single OrderBean, the same type that
     * getOrderList returns in pages.
     */
    @FormUrlEncoded
    @POST("app/getOderDetail")
    suspend fun getOderDetail(@Field("outTradeNo") outTradeNo: String?): BaseModel<OrderBean>

    /**
     * postRefund, getBatchOrderQrCode, closeOrder and delOrder take their arguments only as a
     * query map, so the keys are set by callers and not by this interface.
     */
    @POST("app/postRefund")
    suspend fun postRefund(@QueryMap params: Map<String, Any?>): BaseModel<Any>

    @POST("app/getBatchOrderQrCode")
    suspend fun getBatchOrderQrCode(@QueryMap params: Map<String, Any?>): BaseModel<String>


    @POST("app/closeOrder")
    suspend fun closeOrder(@QueryMap params: Map<String, Any?>): BaseModel<Any>

    @POST("app/delOrder")
    suspend fun delOrder(@QueryMap params: Map<String, Any?>): BaseModel<Any>

    /**
     * This is served by app/getMonthConsumeTopPage. pageSize is a Kotlin default, so a call that
     * omits it sends pageSize=10, while a caller can still pass another value.
     */
    @FormUrlEncoded
    @POST("app/getMonthConsumeTopPage")
    suspend fun getPlayerTop(
        @Field("cityCode") cityCode: String?,
        @Field("type") type: Int?,
        @Field("pageNum") pageNum: Int?,
        @Field("pageSize") pageSize: Int = 10
    ): BaseModel<Page<PlayerTopBean>>

    @FormUrlEncoded
    @POST("app/getActorTop")
    suspend fun getActorTop(
        @Field("type") type: Int?,
        @Field("cityCode") cityCode: String?
    ): BaseModel<List<ActorTopBean>>

    @FormUrlEncoded
    @POST("app/actorCharmTop")
    suspend fun actorCharmTop(
        @Field("actorId") actorId: Int?,
        @Field("type") type: Int?
    ): BaseModel<ActorCharmTopBean>

    @FormUrlEncoded
    @POST("app/actorGiftWall")
    suspend fun actorGiftWall(
        @Field("actorId") actorId: Int?,
        @Field("cityCode") cityCode: String?,
        @Field("type") type: Int?
    ): BaseModel<ActorGiftWallBean>

    // 玩家充值的 金额档位

    @POST("program/getAmountGear")
    suspend fun getAmountGear(): BaseModel<List<RechargeBean>>

    @POST("app/getMultiple")
    suspend fun getMultiple(): BaseModel<Int>

    @FormUrlEncoded
    @POST("app/setTopActorByOne")
    suspend fun setTopActorByOne(
        @Field("actorId") actorId: Int?,
        @Field("cityCode") cityCode: String?
    ): BaseModel<String>

    /**
     * Text fields go as RequestBody parts named in the annotations, and file is an unnamed
     * MultipartBody.Part whose name and headers come from how the caller built it. Retrofit skips
     * null parts, so a null file sends only the other fields.
     */
    @POST("app/updateWxUser")
    @Multipart
    suspend fun updateWxUser(
        @Part("uuid") uuid: RequestBody?,
        @Part("phone") phone: RequestBody?,
        @Part("nickName") nickName: RequestBody?,
        @Part("cityCode") cityCode: RequestBody?,
        @Part("sex") sex: RequestBody?,
        @Part file: MultipartBody.Part?
    ): BaseModel<LoginBean>


    @POST("program/getSystemSettingsByKey")
    @FormUrlEncoded
    suspend fun getSystemSettingsByKey(@Field("key") key: String? = "activity_rules"): BaseModel<RuleBean>

    /**
     * Pages the same way as getPlayerTop, with the same default of 10 for pageSize.
     */
    @FormUrlEncoded
    @POST("app/wantTip")
    suspend fun wantTip(
        @Field("cityCode") cityCode: String?,
        @Field("pageNum") pageNum: Int?,
        @Field("pageSize") pageSize: Int = 10
    ): BaseModel<Page<WantTipBean>>

    @FormUrlEncoded
    @POST("app/wantOffer")
    suspend fun wantOffer(
        @Field("cityCode") cityCode: String?,
    ): BaseModel<List<WantTipBean>>

    @POST("app/getOnlineThemes")
    suspend fun getOnlineThemes(): BaseModel<OnLineBean>

    @POST("app/getOnlineGiftInfo")
    suspend fun getOnlineGiftInfo(): BaseModel<List<GiftInfoBean>>

    @POST("app/offerGift")
    suspend fun offerGift(@QueryMap params: Map<String, Any?>): BaseModel<Any>

    @POST("app/getScatterMethod")
    suspend fun getScatterMethod(): BaseModel<String>

    @POST("app/tip")
    suspend fun appTip(@Body parms: AppTipResponse?): BaseModel<Any>

    @POST("app/createAppRecharge")
    suspend fun createAppRecharge(@QueryMap params: Map<String, Any?>): BaseModel<CreateRechargeBean>

    /**
     * VerifiedViewModel.imageRecognition forwards its four arguments here unchanged. The parts
     * follow the same rules as in updateWxUser, and null parts are left out.
     */
    @POST("app/imageRecognition")
    @Multipart
    suspend fun imageRecognition(
        @Part("uuid") uuid: RequestBody?,
        @Part("certName") certName: RequestBody?,
        @Part("certNo") certNo: RequestBody?,
        @Part file: MultipartBody.Part?
    ): BaseModel<Any>

    @POST("app/cancelWxUser")
    suspend fun cancelWxUser(): BaseModel<CancelWxUserBean>


    @FormUrlEncoded
    @POST("app/isCancelByWx")
    suspend fun isCancelByWx(@Field("code") code: String?): BaseModel<Boolean>

    @FormUrlEncoded
    @POST("app/isCancelByPhone")
    suspend fun isCancelByPhone(@Field("phone") phone: String?): BaseModel<Boolean>

    @POST("app/getFaceSDKParams")
    suspend fun getFaceSDKParams(): BaseModel<FaceVerifyBean>

    /**
     * Returns a list of UserConsumeBean for the city; a null cityCode leaves the field out.
     */
    @FormUrlEncoded
    @POST("app/getWxUserConsume")
    suspend fun getWxUserConsume(@Field("cityCode") cityCode: String?): BaseModel<List<UserConsumeBean>>

}
