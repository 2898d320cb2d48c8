/*
 * Declares the app's HTTP endpoints as a Retrofit interface, which Retrofit turns into a working
 * client at runtime. Each method takes the caller's header map first. Most then take one string
 * sent as a query parameter, and each returns an RxJava Observable that emits the decoded
 * response. Most calls are GETs, including ones that change server state. The three uploads POST a
 * caller-built multipart body, and one message call POSTs form fields. Paths are relative, so they
 * resolve against the base URL of whatever Retrofit instance creates this service.
 */
package com.ixnemex.huahuayouxuan.base.api;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import com.ixnemex.huahuayouxuan.model.AddressManagerModel;
import com.ixnemex.huahuayouxuan.model.AddressModel;
import com.ixnemex.huahuayouxuan.model.AdvertModel;
import com.ixnemex.huahuayouxuan.model.AllOrderModel;
import com.ixnemex.huahuayouxuan.model.AreaItemModel;
import com.ixnemex.huahuayouxuan.model.BindAccountModel;
import com.ixnemex.huahuayouxuan.model.CardDetailModel;
import com.ixnemex.huahuayouxuan.model.CardDetailVMModel;
import com.ixnemex.huahuayouxuan.model.CardModel;
import com.ixnemex.huahuayouxuan.model.CardTabModel;
import com.ixnemex.huahuayouxuan.model.CartModel;
import com.ixnemex.huahuayouxuan.model.ChangeFModel;
import com.ixnemex.huahuayouxuan.model.CommitOrdersModel;
import com.ixnemex.huahuayouxuan.model.CountryModel;
import com.ixnemex.huahuayouxuan.model.CuringModel;
import com.ixnemex.huahuayouxuan.model.GuideModel;
import com.ixnemex.huahuayouxuan.model.HomeActiveModel;
import com.ixnemex.huahuayouxuan.model.HomeLableModel;
import com.ixnemex.huahuayouxuan.model.HomeModel;
import com.ixnemex.huahuayouxuan.model.HomeScrollModel;
import com.ixnemex.huahuayouxuan.model.HomeTypeModel;
import com.ixnemex.huahuayouxuan.model.ImgReturnModel;
import com.ixnemex.huahuayouxuan.model.IntegralModel;
import com.ixnemex.huahuayouxuan.model.MomentsTimeModel;
import com.ixnemex.huahuayouxuan.model.OrdeRexplogsModel;
import com.ixnemex.huahuayouxuan.model.OrderCountModel;
import com.ixnemex.huahuayouxuan.model.OrderInfoModel;
import com.ixnemex.huahuayouxuan.model.OrderPlantModel;
import com.ixnemex.huahuayouxuan.model.OrdersDetailModel;
import com.ixnemex.huahuayouxuan.model.PFlagModel;
import com.ixnemex.huahuayouxuan.model.PListModel;
import com.ixnemex.huahuayouxuan.model.PayModel;
import com.ixnemex.huahuayouxuan.model.PayWeChatModel;
import com.ixnemex.huahuayouxuan.model.ProductDetailModel;
import com.ixnemex.huahuayouxuan.model.RegisterModel;
import com.ixnemex.huahuayouxuan.model.ReplyMeModel;
import com.ixnemex.huahuayouxuan.model.ResultModel;
import com.ixnemex.huahuayouxuan.model.ReturnDataModel;
import com.ixnemex.huahuayouxuan.model.SearchHotModel;
import com.ixnemex.huahuayouxuan.model.ServeModel;
import com.ixnemex.huahuayouxuan.model.ShareModel;
import com.ixnemex.huahuayouxuan.model.TipsModel;
import com.ixnemex.huahuayouxuan.model.TranInfoModel;
import com.ixnemex.huahuayouxuan.model.TypeClassModel;
import com.ixnemex.huahuayouxuan.model.TypeLeftModel;
import com.ixnemex.huahuayouxuan.model.TypeRightModel;
import com.ixnemex.huahuayouxuan.model.UnreadModel;
import com.ixnemex.huahuayouxuan.model.UserInfoModel;
import com.ixnemex.huahuayouxuan.model.YhqListModel;
import com.ixnemex.huahuayouxuan.model.YhqModel;
import com.ixnemex.huahuayouxuan.model.YoufeiModel;
import com.ixnemex.huahuayouxuan.model.YouhuiModel;
import com.ixnemex.huahuayouxuan.update.UpdateInfo;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The interface holds no state: every call builds a new request only from its arguments. Apart
 * from the multipart and form bodies, the header map is the only other input to a request, so
 * anything the server needs outside the query string must be put in that map by the caller. Path
 * strings and query key spellings are sent exactly as written here.
 */
public interface ApiService {
    //***************************************************PAY******************************************************************//
    @GET("payinfo/appalipay/index.php")
    Observable<PayModel> getAlipayPay(@HeaderMap Map<String, String> params, @Query("jsonstr") String jsonStr);

    /**
     * Like the Alipay call above, this sends its string under the lowercase key jsonstr. The ME,
     * COMMENT and MESSAGE groups below use jsonStr instead. Query names are case-sensitive in the
     * URL, so moving or copying a method without keeping its key changes what the server receives.
     */
    @GET("payinfo/wxpay/source/native_notify.php")
    Observable<PayWeChatModel> getWeChatPayNotify(@HeaderMap Map<String, String> params, @Query("jsonstr") String jsonStr);

    //***************************************************ME******************************************************************//
    @GET("User/olduserbindphone")
    Observable<UserInfoModel> getOldUserBindPhone(@HeaderMap Map<String, String> params, @Query("jsonStr") String jsonStr);

    /**
     * Returns only a ResultModel rather than refreshed user data. A caller that shows bind state
     * must fetch it again, for example through getThirdBindStatus further down.
     */
    @GET("User/unBindthirdParty")
    Observable<ResultModel> unbindThirdParty(@HeaderMap Map<String, String> params, @Query("jsonStr") String jsonStr);

    /**
     * The path is under Jifen, yet the declared response type is IntegralModel. Keep the two in
     * step if either changes, because the converter decodes into whatever type is declared here.
     */
    @GET("Jifen/share")
    Observable<IntegralModel> getIntegralShare(@HeaderMap Map<String, String> params, @Query("jsonStr") String jsonStr);

    /**
     * If the jsonStr argument is null, Retrofit leaves the query parameter out entirely, and the
     * server receives the path with no jsonStr at all.
     */
    @GET("PersonalInfo/upUsername")
    Observable<ResultModel> updateUsername(@HeaderMap Map<String, String> params, @Query("jsonStr") String jsonStr);

    @GET("PersonalInfo/upGender")
    Observable<ResultModel> updateGender(@HeaderMap Map<String, String> params, @Query("jsonStr") String jsonStr);

    @GET("PersonalInfo/upDistrict")
    Observable<ResultModel> updateDistrict(@HeaderMap Map<String, String> params, @Query("jsonStr") String jsonStr);

    /**
     * Declared as a List, so the converter expects a top-level JSON array. A single object in the
     * response will not decode into this type.
     */
    @GET("PersonalInfo/getCity")
    Observable<List<AreaItemModel>> getCityList(@HeaderMap Map<String, String> params, @Query("jsonStr") String jsonStr);

    /**
     * Several login-style calls (usernamelogin, newlogin, checkthirdparty, olduserbindphone,
     * setpassword) all decode into UserInfoModel. Changes to that model affect each of them.
     */
    @GET("User/usernamelogin")
    Observable<UserInfoModel> loginByUsername(@HeaderMap Map<String, String> params, @Query("jsonStr") String jsonStr);

    /**
     * 绑定第三方
     */
    @GET("User/bindthirdparty")
    Observable<ResultModel> bindThirdParty(@HeaderMap Map<String, String> params, @Query("jsonStr") String jsonStr);

    /**
     * This call and the code-sending calls below return ResultModel. The client only learns
     * success or failure from them, not any new user state.
     */
    @GET("User/editphone")
    Observable<ResultModel> editPhone(@HeaderMap Map<String, String> params, @Query("jsonStr") String jsonStr);

    @GET("Message/newshare")
    Observable<ShareModel> getMessageShare(@HeaderMap Map<String, String> params, @Query("jsonStr") String jsonStr);

    /**
     * sendcodebyphone and sendcode are separate paths with the same signature. Which one runs
     * depends only on the method the caller picks, since the request otherwise differs only by its
     * jsonStr content.
     */
    @GET("User/sendcodebyphone")
    Observable<ResultModel> sendCodeByPhone(@HeaderMap Map<String, String> params, @Query("jsonStr") String jsonStr);

    @GET("User/sendcode")
    Observable<ResultModel> sendCode(@HeaderMap Map<String, String> params, @Query("jsonStr") String jsonStr);

    @GET("User/newuserArclist")
    Observable<List<MomentsTimeModel>> getNewUserArticles(@HeaderMap Map<String, String> params, @Query("jsonStr") String jsonStr);

    @GET("User/sendcodebindphone")
    Observable<ResultModel> sendBindPhoneCode(@HeaderMap Map<String, String> params, @Query("jsonStr") String jsonStr);

    /**
     * Like the other calls here, the password request is a GET, so the jsonStr content travels in
     * the URL query string rather than in a request body.
     */
    @GET("User/setpassword")
    Observable<UserInfoModel> setPassword(@HeaderMap Map<String, String> params, @Query("jsonStr") String jsonStr);

    /**
     * Returns a single UserInfoModel, the same type the login calls produce, so one model class
     * serves both profile reads and login results.
     */
    @GET("PersonalInfo/info")
    Observable<UserInfoModel> getPersonalInfo(@HeaderMap Map<String, String> params, @Query("jsonStr") String jsonStr);

    /**
     * Retrofit writes the MultipartBody unchanged, so its parts, content type and boundary come
     * entirely from the caller. The raw ResponseBody is not decoded: the caller parses it and must
     * close it.
     */
    @POST("PersonalInfo/uploadAvatar")
    Observable<ResponseBody> uploadAvatar(@HeaderMap Map<String, String> params, @Body MultipartBody body);

    @FormUrlEncoded
    @POST("Message/sendforum")
    Observable<ResultModel> sendForumMessage(@HeaderMap Map<String, String> params, @FieldMap Map<String, String> jsonStr);

    /**
     * Returns a single AreaItemModel, whereas getCityList above returns a list of the same type.
     */
    @GET("PersonalInfo/getAddBypoint")
    Observable<AreaItemModel> getAddressByPoint(@HeaderMap Map<String, String> params, @Query("jsonStr") String jsonStr);

    @GET("User/setpass_checkcode")
    Observable<ResultModel> checkSetPasswordCode(@HeaderMap Map<String, String> params, @Query("jsonStr") String jsonStr);

    @GET("User/checkcode")
    Observable<ResultModel> checkCode(@HeaderMap Map<String, String> params, @Query("jsonStr") String jsonStr);

    /**
     * Decodes into BindAccountModel, unlike bindThirdParty and unbindThirdParty, which return only
     * ResultModel.
     */
    @GET("User/thirdBindStatus")
    Observable<BindAccountModel> getThirdBindStatus(@HeaderMap Map<String, String> params, @Query("jsonStr") String jsonStr);

    /**
     * Each subscription to a Retrofit Observable runs a new call. Subscribing twice to the same
     * returned Observable therefore sends the login request twice.
     */
    @GET("User/newlogin")
    Observable<UserInfoModel> login(@HeaderMap Map<String, String> params, @Query("jsonStr") String jsonStr);

    @GET("User/userSelfComment")
    Observable<List<ReplyMeModel>> getUserSelfComments(@HeaderMap Map<String, String> params, @Query("jsonStr") String jsonStr);

    @GET("User/checkthirdparty")
    Observable<UserInfoModel> checkThirdParty(@HeaderMap Map<String, String> params, @Query("jsonStr") String jsonStr);

    /**
     * Returns the list as the server sends it; any ordering or filtering of countries is left to
     * the caller.
     */
    @GET("User/areacodelist")
    Observable<List<CountryModel>> getAreaCodeList(@HeaderMap Map<String, String> params, @Query("jsonStr") String jsonStr);

    /**
     * Load/initPage is grouped with the ME calls but also takes jsonStr with an uppercase S.
     */
    @GET("Load/initPage")
    Observable<GuideModel> getGuide(@HeaderMap Map<String, String> params, @Query("jsonStr") String jsonStr);

    //***************************************************COMMENT******************************************************************//
    @GET("Comment/getflag")
    Observable<PFlagModel> getCommentFlag(@HeaderMap Map<String, String> params, @Query("jsonStr") String jsonStr);

    /**
     * Comment/plist returns a list, while Comment/getflag above returns a single PFlagModel, so
     * the two responses are decoded independently.
     */
    @GET("Comment/plist")
    Observable<List<PListModel>> getCommentList(@HeaderMap Map<String, String> params, @Query("jsonStr") String jsonStr);

    /**
     * Comment/sendforum is a GET with a query string, unlike Message/sendforum above, which POSTs
     * form fields.
     */
    @GET("Comment/sendforum")
    Observable<ResultModel> sendComment(@HeaderMap Map<String, String> params, @Query("jsonStr") String jsonStr);

    @GET("Comment/review")
    Observable<ResultModel> reviewComment(@HeaderMap Map<String, String> params, @Query("jsonStr") String jsonStr);

    //***************************************************MESSAGE******************************************************************//
    @GET("Message/QAPages")
    Observable<List<CardModel>> getQAPages(@HeaderMap Map<String, String> params, @Query("jsonStr") String jsonStr);

    /**
     * This list decodes into CardDetailVMModel, while the reward reply list below uses
     * CardDetailModel. The two are not interchangeable at the converter.
     */
    @GET("Message/newcommentlist")
    Observable<List<CardDetailVMModel>> getNewCommentList(@HeaderMap Map<String, String> params, @Query("jsonStr") String jsonStr);

    @GET("Message/rewardcommentreplylist")
    Observable<List<CardDetailModel>> getRewardCommentReplies(@HeaderMap Map<String, String> params, @Query("jsonStr") String jsonStr);

    /**
     * Returns one CardModel, the same element type that getQAPages emits in a list.
     */
    @GET("Message/detail")
    Observable<CardModel> getMessageDetail(@HeaderMap Map<String, String> params, @Query("jsonStr") String jsonStr);

    @GET("Message/replyforum")
    Observable<ResultModel> replyForum(@HeaderMap Map<String, String> params, @Query("jsonStr") String jsonStr);

    @GET("Message/like")
    Observable<ResultModel> likeMessage(@HeaderMap Map<String, String> params, @Query("jsonStr") String jsonStr);

    @GET("Message/deleteReply")
    Observable<ResultModel> deleteReply(@HeaderMap Map<String, String> params, @Query("jsonStr") String jsonStr);

    /**
     * Takes only headers, so the request URL carries no query string.
     */
    @GET("Message/newhotperForum")
    Observable<List<CardTabModel>> getHotForumTabs(@HeaderMap Map<String, String> params);

    /**
     * deleteTheme and deleteReply both return ResultModel. The client must refresh any shown list
     * itself after they succeed.
     */
    @GET("Message/deleteTheme")
    Observable<ResultModel> deleteTheme(@HeaderMap Map<String, String> params, @Query("jsonStr") String jsonStr);

    //***************************************************ATTACHMENTCOMMENT**************************************************************//
    @POST("AttachmentComment/upfile")
    Observable<ResponseBody> uploadAttachmentComment(@HeaderMap Map<String, String> params, @Body MultipartBody body);

    //***************************************************HOME**************************************************************//
    @GET("Index/getIndexList")
    Observable<List<HomeModel>> getIndexList(@HeaderMap Map<String, String> params, @Query("jsonstr") String jsonStr);

    /**
     * The HOME calls without a query parameter depend only on the path and headers. Varying their
     * results per user or device has to happen through the header map.
     */
    @GET("Ads/getBanner")
    Observable<List<HomeScrollModel>> getHomeScroll(@HeaderMap Map<String, String> params);

    /**
     * The path is Index/getHomeCategory, and the response decodes into a List of HomeTypeModel.
     */
    @GET("Index/getHomeCategory")
    Observable<List<HomeTypeModel>> getHomeType(@HeaderMap Map<String, String> params);

    /**
     * getIndexList, getHomeRecommend, getHomeDou and getCartTJ all decode into List of HomeModel,
     * so one model shape must fit all four responses.
     */
    @GET("Index/homeRecommend")
    Observable<List<HomeModel>> getHomeRecommend(@HeaderMap Map<String, String> params);

    @GET("Index/hotproimg")
    Observable<List<HomeActiveModel>> getHomeActive(@HeaderMap Map<String, String> params);

    /**
     * Index/mlist takes jsonstr in lowercase, like getIndexList, unlike the ME group.
     */
    @GET("Index/mlist")
    Observable<List<HomeModel>> getHomeDou(@HeaderMap Map<String, String> params, @Query("jsonstr") String jsonStr);

    @GET("Index/tips_txt")
    Observable<TipsModel> getTipsText(@HeaderMap Map<String, String> params);

    @GET("Index/newClassIco")
    Observable<List<HomeLableModel>> getNewClassIco(@HeaderMap Map<String, String> params);

    /**
     * Returns a single SearchHotModel object, not a list, even though the endpoint is named
     * hotword.
     */
    @GET("Index/hotword")
    Observable<SearchHotModel> getSearchHot(@HeaderMap Map<String, String> params);


    //***************************************************PRODUCT**************************************************************//
    @GET("Product")
    Observable<ProductDetailModel> getProductDetail(@HeaderMap Map<String, String> params, @Query("jsonstr") String jsonStr);

    /**
     * The product detail call above targets the bare path Product, and this share call targets
     * Product/share on the same base. Both use the lowercase jsonstr key.
     */
    @GET("Product/share")
    Observable<ShareModel> getProductShare(@HeaderMap Map<String, String> params, @Query("jsonstr") String jsonStr);

    /**
     * Although it sits under the Product path, this returns CommitOrdersModel, the data used when
     * committing orders.
     */
    @GET("Product/cartgetproduct")
    Observable<CommitOrdersModel> getCommitOrders(@HeaderMap Map<String, String> params, @Query("jsonstr") String jsonStr);

    //***************************************************TYPE**************************************************************//
    @GET("NewMenuClass/getclass")
    Observable<TypeClassModel> getTypeClassBySearch(@HeaderMap Map<String, String> params, @Query("jsonstr") String jsonStr);

    /**
     * The left class list takes no query. The right side below takes jsonstr, so the right-hand
     * content is chosen by what the caller puts in that string.
     */
    @GET("NewMenuClass/getLeftClass")
    Observable<List<TypeLeftModel>> getTypeLeft(@HeaderMap Map<String, String> params);

    @GET("NewMenuClass/getRightClass")
    Observable<TypeRightModel> getTypeRight(@HeaderMap Map<String, String> params, @Query("jsonstr") String jsonStr);

    //***************************************************ORDER**************************************************************//
    @GET("Orders/addOk")
    Observable<ResultModel> getAddOk(@HeaderMap Map<String, String> params, @Query("jsonstr") String jsonStr);

    /**
     * The path is cxorderinfo, but the method is named getOrderDetail and returns
     * OrdersDetailModel.
     */
    @GET("Orders/cxorderinfo")
    Observable<OrdersDetailModel> getOrderDetail(@HeaderMap Map<String, String> params, @Query("jsonstr") String jsonStr);

    /**
     * Returns a List of AllOrderModel. Any paging or filtering has to be carried inside the
     * jsonstr string, since there is no other parameter.
     */
    @GET("Orders/userorderlist")
    Observable<List<AllOrderModel>> getUserOrderAll(@HeaderMap Map<String, String> params, @Query("jsonstr") String jsonStr);

    /**
     * All three Shengshiquxian calls decode into List of AddressModel. Only this first one takes
     * no query; getShi and getQuxian take jsonstr.
     */
    @GET("Shengshiquxian/getsheng")
    Observable<List<AddressModel>> getSheng(@HeaderMap Map<String, String> params);

    @GET("Shengshiquxian/getshi")
    Observable<List<AddressModel>> getShi(@HeaderMap Map<String, String> params, @Query("jsonstr") String jsonStr);

    @GET("Shengshiquxian/getquxian")
    Observable<List<AddressModel>> getQuxian(@HeaderMap Map<String, String> params, @Query("jsonstr") String jsonStr);

    @GET("Orders/getOrderCount")
    Observable<OrderCountModel> getOrderCount(@HeaderMap Map<String, String> params, @Query("jsonstr") String jsonStr);

    /**
     * Changes order state through a GET and reports only a ResultModel. Callers must reload order
     * data afterwards, for example through getUserOrderAll or getOrderCount.
     */
    @GET("Orders/qxorder")
    Observable<ResultModel> qxorder(@HeaderMap Map<String, String> params, @Query("jsonstr") String jsonStr);

    /**
     * checkyoufei and checkproyouhui each return their own model for a single request. Neither
     * changes the cart.
     */
    @GET("Orders/checkyoufei")
    Observable<YoufeiModel> getYoufei(@HeaderMap Map<String, String> params, @Query("jsonstr") String jsonStr);

    @GET("Orders/checkproyouhui")
    Observable<YouhuiModel> getYouhui(@HeaderMap Map<String, String> params, @Query("jsonstr") String jsonStr);

    @GET("Orders/getOrderKuaiDi")
    Observable<TranInfoModel> getTranInfo(@HeaderMap Map<String, String> params, @Query("jsonstr") String jsonStr);

    //***************************************************USERREG**************************************************************//
    @GET("Userreg/RegFlowerUsers")
    Observable<RegisterModel> getRegisterUser(@HeaderMap Map<String, String> params, @Query("jsonstr") String jsonStr);

    /**
     * The add, delete and update usual calls return only ResultModel. getUsualList and
     * getDefaultUsual below are the calls that return AddressManagerModel data.
     */
    @GET("Userreg/addUsual")
    Observable<ResultModel> getAddUsual(@HeaderMap Map<String, String> params, @Query("jsonstr") String jsonStr);

    @GET("Userreg/delUsual")
    Observable<ResultModel> getDelUsual(@HeaderMap Map<String, String> params, @Query("jsonstr") String jsonStr);

    @GET("Userreg/updateUsual")
    Observable<ResultModel> getUpdateUsual(@HeaderMap Map<String, String> params, @Query("jsonstr") String jsonStr);

    @GET("Userreg/getUsualList")
    Observable<List<AddressManagerModel>> getUsualList(@HeaderMap Map<String, String> params, @Query("jsonstr") String jsonStr);

    /**
     * Returns one AddressManagerModel, the same type as each element of getUsualList.
     */
    @GET("Userreg/getDefaultUsual")
    Observable<AddressManagerModel> getDefaultUsual(@HeaderMap Map<String, String> params, @Query("jsonstr") String jsonStr);

    //***************************************************CARTINFO**************************************************************//
    @GET("Cartinfo/index")
    Observable<List<CartModel>> getCartList(@HeaderMap Map<String, String> params, @Query("jsonstr") String jsonStr);

    /**
     * The cart add, delete and update calls are GETs returning ResultModel. The cart contents are
     * only re-read through getCartList.
     */
    @GET("Cartinfo/add")
    Observable<ResultModel> addCart(@HeaderMap Map<String, String> params, @Query("jsonstr") String jsonStr);

    @GET("Cartinfo/del")
    Observable<ResultModel> delCart(@HeaderMap Map<String, String> params, @Query("jsonstr") String jsonStr);

    @GET("Cartinfo/updateOne")
    Observable<ResultModel> updateCart(@HeaderMap Map<String, String> params, @Query("jsonstr") String jsonStr);

    //***************************************************CART**************************************************************//
    @GET("Cart/CartTj")
    Observable<List<HomeModel>> getCartTJ(@HeaderMap Map<String, String> params);

    //***************************************************CHAT**************************************************************//
    @GET("Chat/plantinfo")
    Observable<CuringModel> getCuring(@HeaderMap Map<String, String> params, @Query("jsonstr") String jsonStr);

    //聊天记录
    @GET("Chat/orderexplogs")
    Observable<OrdeRexplogsModel> getRexplogs(@HeaderMap Map<String, String> params, @Query("jsonstr") String jsonStr);

    //客服
    @GET("Chat/orderplant")
    Observable<OrderPlantModel> getOrderPlant(@HeaderMap Map<String, String> params, @Query("jsonstr") String jsonStr);

    /**
     * Takes no jsonstr, so this response depends only on the path and the headers.
     */
    @GET("Chat/defaultdata")
    Observable<ServeModel> getDefaultData(@HeaderMap Map<String, String> params);

    @GET("Chat/sendshouhou")
    Observable<ResultModel> getAfterSale(@HeaderMap Map<String, String> params, @Query("jsonstr") String jsonStr);

    /**
     * Unlike uploadAvatar and uploadAttachmentComment, this multipart POST has a typed response:
     * the body is decoded into ImgReturnModel instead of being handed back raw.
     */
    @POST("Chat/shouhouUpfile")
    Observable<ImgReturnModel> getAfterSaleImg(@HeaderMap Map<String, String> params, @Body MultipartBody body);

    @GET("Chat/orderinfo")
    Observable<OrderInfoModel> getChatOrderInfo(@HeaderMap Map<String, String> params, @Query("jsonstr") String jsonStr);

    /**
     * Returns a single ReturnDataModel for the given jsonstr.
     */
    @GET("Chat/msgReturnData")
    Observable<ReturnDataModel> getReturnData(@HeaderMap Map<String, String> params, @Query("jsonstr") String jsonStr);


    //***************************************************COUPON**************************************************************//
    @GET("Coupon/couponList")
    Observable<List<YhqListModel>> getYhqList(@HeaderMap Map<String, String> params, @Query("jsonstr") String jsonStr);

    /**
     * The coupon list above returns a List of YhqListModel, while this order coupon call returns
     * one YhqModel wrapper.
     */
    @GET("Coupon/returnOrderCouponList")
    Observable<YhqModel> getYhqOrderList(@HeaderMap Map<String, String> params, @Query("jsonstr") String jsonStr);

    /**
     * Application/salesmodel takes no query and returns a List of ChangeFModel.
     */
    @GET("Application/salesmodel")
    Observable<List<ChangeFModel>> getChangeF(@HeaderMap Map<String, String> params);

    /**
     * Decodes into UpdateInfo from the update package, the only response type here that is not in
     * the model package. It uses the lowercase jsonstr key.
     */
    @GET("Application/getversion")
    Observable<UpdateInfo> getVersion(@HeaderMap Map<String, String> params, @Query("jsonstr") String jsonStr);

    /**
     * This call sits among lowercase jsonstr calls, yet uses jsonStr, and the CommonAdvert call
     * below also uses jsonStr.
     */
    @GET("User/getWaringCount")
    Observable<UnreadModel> getAlarm(@HeaderMap Map<String, String> params, @Query("jsonStr") String jsonStr);

    //***************************************************CommonAdvert**************************************************************//
    @GET("CommonAdvert/returnMineAdvert")
    Observable<AdvertModel> getAdvertMine(@HeaderMap Map<String, String> params, @Query("jsonStr") String jsonStr);


}
