package com.dalvirio.craftsmanb.api;

import com.dalvirio.craftsmanb.model.CashhistoryRes;
import com.dalvirio.craftsmanb.model.DistributeOrdersRes;
import com.dalvirio.craftsmanb.model.DistributionRes;
import com.dalvirio.craftsmanb.model.MyCommissionRes;
import com.dalvirio.craftsmanb.model.OrderDetailRes;
import com.dalvirio.craftsmanb.model.OrderListRes;
import com.dalvirio.craftsmanb.model.PicRes;
import com.dalvirio.craftsmanb.model.RegionRes;
import com.dalvirio.craftsmanb.model.RegistRes;
import com.dalvirio.craftsmanb.model.Res;
import com.dalvirio.craftsmanb.model.ShopRes;
import com.dalvirio.craftsmanb.model.TeamRes;
import com.dalvirio.craftsmanb.model.UserRes;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The backend API. Every call but login, sendcode and resetpassword needs the stored token, which
 * ServiceFactory sends as the "token" header.
 */
public interface ApiService {

    @FormUrlEncoded
    @POST("api/login")
    Observable<RegistRes> login(@Field("phone") String phone, @Field("password") String password);

    @POST("api/getUser")
    Observable<UserRes> getUser();

    @FormUrlEncoded
    @POST("api/resetpassword")
    Observable<RegistRes> resetpassword(@Field("phone") String phone, @Field("code") String code,
                                        @Field("password") String password,
                                        @Field("repassword") String repassword);

    /** The server sends a verification code to the phone. */
    @FormUrlEncoded
    @POST("api/sendcode")
    Observable<Res> sendcode(@Field("phone") String phone);

    /** type "0" is every order, otherwise an order status; keyword may be empty. */
    @FormUrlEncoded
    @POST("api/getOrderList")
    Observable<OrderListRes> getOrderList(@Field("type") String type, @Field("keyword") String keyword);

    @FormUrlEncoded
    @POST("api/getOrderdetail")
    Observable<OrderDetailRes> getOrderdetail(@Field("order_id") String order_id);

    /** Regions under parent_id; "0" gives the provinces. */
    @FormUrlEncoded
    @POST("api/getRegion")
    Observable<RegionRes> getRegion(@Field("parent_id") String parent_id);

    @FormUrlEncoded
    @POST("api/changeaddress")
    Observable<Res> changeaddress(@Field("order_id") String order_id, @Field("name") String name,
                                  @Field("phone") String phone,
                                  @Field("province_id") String province_id,
                                  @Field("city_id") String city_id,
                                  @Field("area_id") String area_id,
                                  @Field("address") String address);

    @FormUrlEncoded
    @POST("api/shipping")
    Observable<Res> shipping(@Field("order_id") String order_id);

    /** Hands the order on to the shop. */
    @FormUrlEncoded
    @POST("api/distribute")
    Observable<Res> distribute(@Field("order_id") String order_id, @Field("shop_id") String shop_id);

    /** type "0" is the orders handed on by the user's shop, "1" those it received. */
    @FormUrlEncoded
    @POST("api/getDistributeOrders")
    Observable<DistributeOrdersRes> getDistributeOrders(@Field("type") String type);

    /** goods is a JSON array of {goods_id, number}. */
    @FormUrlEncoded
    @POST("api/getShopList")
    Observable<ShopRes> getShopList(@Field("city_id") String city_id, @Field("area_id") String area_id,
                                    @Field("goods") String goods);

    @POST("api/getcashhistory")
    Observable<CashhistoryRes> getcashhistory();

    @POST("api/getTeam")
    Observable<TeamRes> getTeam();

    @POST("api/getMyCommission")
    Observable<MyCommissionRes> getMyCommission();

    /** A null salesman or month is left out and means no filter. */
    @FormUrlEncoded
    @POST("api/distribution")
    Observable<DistributionRes> distribution(@Field("salesman_uid") String salesman_uid,
                                             @Field("month") String month);

    /** type "0" is bank card, "1" Alipay; the fields of the other way are sent empty. */
    @FormUrlEncoded
    @POST("api/getcash")
    Observable<Res> getcash(@Field("type") String type, @Field("alipay_account") String alipay_account,
                            @Field("bank_account") String bank_account,
                            @Field("bank_name") String bank_name,
                            @Field("real_name") String real_name, @Field("amount") String amount);

    /** body is a multipart form whose part "download" holds the picture. */
    @POST("api/uploadPicture")
    Observable<PicRes> uploadPicture(@Body MultipartBody body);

    /** Sets the user's face to the uploaded picture with this id. */
    @FormUrlEncoded
    @POST("api/changeFace")
    Observable<Res> changeFace(@Field("id") String id);

    @FormUrlEncoded
    @POST("api/changeUsername")
    Observable<Res> changeUsername(@Field("username") String username);
}
