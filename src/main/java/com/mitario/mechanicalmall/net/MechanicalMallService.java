package com.mitario.mechanicalmall.net;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface MechanicalMallService {
    /**
     * 热门咨询和推荐咨询   显示所有推荐的咨询
     */
    @GET("jx/app/news/typeList")
    Observable<ResponseBody> getNewsCondition();

    /**
     *  文章类型列表
     * @param queryMap     {      userId:3      行业新闻：1     热点快讯：2           名企风采：3      服务指南：4       文章订阅：-1/-2/-3/-4  ,根据用户的需求展现对应文章}
     * @return
     */
    @GET("jx/app/news/list")
    Observable<ResponseBody> getNewsList(@QueryMap Map<String, String> queryMap);

    /**
     * 资讯详情
     *
     * @param informationId 资讯id
     * @return
     */
    @GET("jx/app/news/getInformationdetails")
    Observable<ResponseBody> newsDetails(@Query("informationId") String informationId);

    /**
     * 资讯评论
     *
     * @param queryMap
     * @return
     */
    @GET("jx/app/news/comment")
    Observable<ResponseBody> newsComment(@QueryMap Map<String, String> queryMap);

    /**
     * 资讯评论的回复
     *
     * @param queryMap
     * @return
     */
    @GET("jx/app/news/commentTwo")
    Observable<ResponseBody> newsReply(@QueryMap Map<String, String> queryMap);

    /**
     * 点击 文章展示 某一文章
     *
     * @param queryMap
     * @return
     */
    @GET("jx/app/user/selectAll")
    Observable<ResponseBody> loadNewsContentById(@QueryMap Map<String, String> queryMap);

    /**
     * 文章订阅(点击)某一文章类型获取该类型下某一文章关键词列表
     *
     * @return
     */
    @GET("jx/app/user/selectType")
    Observable<ResponseBody> loadAllClassify();

    /**
     *   举报 提交
     * @param queryMap
     * @return
     */
    @FormUrlEncoded
    @POST("a/jx/app/complaint/submitComplaint")
    Observable<ResponseBody> submitComplaint(@FieldMap Map<String, Object> queryMap);

    /**
     * 举报列表
     *
     * @param fields
     * @return
     */
    @FormUrlEncoded
    @POST("a/jx/app/complaint/selectAllComplaintByUserId")
    Observable<ResponseBody> loadComplaintList(@FieldMap Map<String, String> fields);

    /**
     * 获取所有商品分类
     *
     * @return
     */
    @POST("jx/app/home/ViewGoodKing")
    Observable<ResponseBody> getAllClassify();

    /**
     * 获取顶部显示图
     *
     * @return
     */
    @POST("jx/app/home/getIndexActiv")
    Observable<ResponseBody> getTopView();

    /**
     * 获取顶部五个导航点
     *
     * @param parentId 上一界面对应导航按钮的id
     * @return
     */
    @GET("jx/app/home/getChildsByParentId")
    Observable<ResponseBody> getRestView(@Query("parentId") String parentId);

    /**
     * 获取顶部轮播图
     *
     * @return
     */
    @POST("jx/app/home/index")
    Observable<ResponseBody> getLoopImg();

    /**
     * 从上一界面按类型获取商品列表
     *
     * @param parentId 类型id
     * @return
     */
    @POST("jx/app/home/getGoodTypeByParentId")
    @FormUrlEncoded
    Observable<ResponseBody> getHomeGoodType(@Field("parentId") String parentId);

    /**
     * 获取六类商品（弃用）
     *
     * @param fields position商品类型(1,2,3四类)
     * @return
     */
    @POST("jx/app/home/getJxGoodsByType")
    @FormUrlEncoded
    Observable<ResponseBody> getJxGoodsByType(@FieldMap Map<String, String> fields);

    /**
     * 获取商品列表
     *
     * @param queryMap
     * @return
     */
    @GET("jx/app/home/goods")
    Observable<ResponseBody> getGoodList(@QueryMap Map<String, Object> queryMap);

    /**
     * 进入详细商品详情
     *
     * @param userId
     * @return
     */
    @POST("jx/app/home/toGoodDetail")
    @FormUrlEncoded
    Observable<ResponseBody> toGoodDetail(@FieldMap Map<String, String> userId);

    /**
     * 进入购物车
     *
     * @param userId
     * @return
     */
    @GET("jx/app/shoppingCart/GoShopCart")
    Observable<ResponseBody> getShoopCar(@Query("userId") String userId);

    /**
     * 获取收藏商品
     *
     * @param fields
     * @return
     */
    @POST("jx/app/home/myCollection")
    @FormUrlEncoded
    Observable<ResponseBody> myCollection(@FieldMap Map<String, String> fields);

    /**
     * 浏览记录（店铺和商品都包括）
     *
     * @param fields
     * @return
     */
    @POST("jx/app/home/browsingHistory")
    @FormUrlEncoded
    Observable<ResponseBody> browsingHistory(@FieldMap Map<String, String> fields);

    /**
     * 删除浏览记录
     *
     * @param id
     * @return
     */
    @POST("jx/app/home/delHistory")
    @FormUrlEncoded
    Observable<ResponseBody> delHistory(@Field("ids") String id);

    /**
     * 获取三张广告图
     * tyope 随商品分区而改变（地产为jxDc机 另为jxJc机，此为3,4中分类）
     *
     * @return
     */
    @FormUrlEncoded
    @POST("jx/app/home/getAdByType")
    Observable<ResponseBody> getAdversting(@Field("adType") String type);

    /**
     * 注册
     *
     * @param fields
     * @return
     */
    @POST("jx/app/user/insert")
    @FormUrlEncoded
    Observable<ResponseBody> register(@FieldMap Map<String, String> fields);

    /**
     * 更新密码
     *
     * @param fields
     * @return
     */
    @POST("jx/app/user/updatePwd")
    @FormUrlEncoded
    Observable<ResponseBody> updatePwd(@FieldMap Map<String, String> fields);

    /**
     * 找回密码
     *
     * @param fields
     * @return
     */
    @POST("jx/app/user/backPwd")
    @FormUrlEncoded
    Observable<ResponseBody> changePwd(@FieldMap Map<String, String> fields);

    /**
     * 登录
     *
     * @param fields
     * @return
     */
    @POST("jx/app/user/login")
    @FormUrlEncoded
    Observable<ResponseBody> login(@FieldMap Map<String, String> fields);

    /**
     * 电话查验
     *
     * @param fields
     * @return
     */
    @POST("jx/app/user/updateTel")
    @FormUrlEncoded
    Observable<ResponseBody> updatePhone(@FieldMap Map<String, String> fields);

    /**
     * 基本信息
     *
     * @param fields
     * @return
     */
    @POST("jx/app/user/updatePer")
    @FormUrlEncoded
    Observable<ResponseBody> updateBaseInfo(@FieldMap Map<String, String> fields);

    /**
     * 上传
     *
     * @param file
     * @param param
     * @return
     */
    @Multipart
    @POST("jx/app/user/uploadHead")
    Observable<ResponseBody> uploadImg(@Part MultipartBody.Part file, @Part MultipartBody.Part param);
    /**
     * 上传图片城市管网
     *
     * @param file
     * @return
     */
    @Multipart
    @POST("jx/app/user/uploadPic")
    Observable<ResponseBody> uploadPic(@Part MultipartBody.Part file);

    /**
     * 实名认证 提交各项信息
     */
    @POST("a/jx/app/user/companyReally")
    @FormUrlEncoded
    Observable<ResponseBody> uploadInfo(@FieldMap Map<String, String> fields);
    /**
     * 实名认证 提交个人信息
     */
    @POST("jx/app/user/realName")
    @FormUrlEncoded
    Observable<ResponseBody> attestationSumbitPerson(@FieldMap Map<String, String> fields);
    /**
     * 实名认证
     */
    @POST("jx/app/user/realName")
    @FormUrlEncoded
    Observable<ResponseBody> trueName(@FieldMap Map<String, String> fields);

    /**
     * 订单总数获取
     *
     * @param fields 购物车（10）待付款（20）待发货（30）待收货（40） 待评价（50）实名认证（60）
     * @return
     */
    @POST("jx/app/home/orderCount")
    @FormUrlEncoded
    Observable<ResponseBody> orderCount(@FieldMap Map<String, String> fields);

    /**
     * 获取全部收货地址
     *
     * @param fields
     * @return
     */
    @POST("jx/app/home/getAllAddress")
    @FormUrlEncoded
    Observable<ResponseBody> getAllAddress(@FieldMap Map<String, String> fields);

    /**
     * 商品详情    商品   商品评价
     *
     * @return
     */
    @GET("jx/app/good/pinglun")
    Observable<ResponseBody> spPingJia(@Query("goodnumber") String goodnumber);

    /**
     * 商品详情   店铺热销推荐
     *
     * @return
     */
    @GET("jx/app/home/storeHotGoods")
    Observable<ResponseBody> storeHotGoods(@Query("goodKing") String goodKing);

    //===================个人中心

    /**
     * 手机号查询
     *
     * @param queryMap
     * @return
     */
    @FormUrlEncoded
    @POST("jx/app/user/sendComment")
    Observable<ResponseBody> sendComment(@FieldMap Map<String, String> queryMap);

    /**
     * 邮箱验证(之前)
     *
     * @param queryMap
     * @return
     */
    @FormUrlEncoded
    @POST("jx/app/user/getcode")
    public Observable<ResponseBody> getCode(@FieldMap Map<String, String> queryMap);

    /**
     * 更新邮箱
     *
     * @param fileds
     * @return
     */
    @FormUrlEncoded
    @POST("jx/app/user/updateEmail")
    public Observable<ResponseBody> updateEmail(@FieldMap Map<String, String> fileds);

    /**
     * 个人中心 浏览记录
     *
     * @param queryMap
     * @return
     */
    @GET("app/user/center/browserHistory")
    Observable<ResponseBody> listCenterHistory(@QueryMap Map<String, String> queryMap);

    /**
     * 添加发票
     *
     * @param body json
     * @return
     */
    @Headers({"Content-Type: application/json"})
    @PUT("app/user/center/invoice/")
    Observable<ResponseBody> addInvoice(@Body RequestBody body);
    /*帖子*/
    /**
     * 获取所有列表
     * @param fields
     * @return
     */
    @GET("/video/list")
    Observable<ResponseBody> findlist (@QueryMap Map<String, Object> fields);
    /**
     * 获取推荐列表
     * @return
     */
    @GET("video/recommendedv/")
    Observable<ResponseBody> getRecommend ();
    /**
     * 获取点赞id列表
     * @param id     用户的id
     * @return
     */
    @GET("video/zan/ids")
    Observable<ResponseBody> getZanIds(@Query("userId") String id);
    /**
     * 获取评论列表
     * @param fields  videoId  ,帖子的id
     * @return
     */
    @GET("video/findTopTen")
    Observable<ResponseBody> findTopTen (@QueryMap Map<String, Object> fields);
    /**
     * 获取帖子
     * @param fields userId    userName   articlePage  articleRows
     * @return
     */
    @FormUrlEncoded
    @POST("video/persHomePage")
    Observable<ResponseBody> persHomePage (@FieldMap Map<String, String> fields);
    /**
     * 获取帖子详细
     * @param id     id帖子id
     * @return
     */
    @GET("video/videoDetails")
    Observable<ResponseBody> videoDetails (@Query("id") String id);
    /**
     * 评论
     * @param fields  userId    videoId   content
     * @return
     */
    @GET("video/comment")
    Observable<ResponseBody> firstComment (@QueryMap Map<String, String> fields);
    /**
     * 二级评论
     * @param fields
     * @return
     */
    @GET("video/Maincomment")
    Observable<ResponseBody> secondComment (@QueryMap Map<String, String> fields);
    /**
     * 点赞
     * @param fields userId   videoId   userName
     * @return
     */
    @GET("video/zan")
    Observable<ResponseBody> zan (@QueryMap Map<String, String> fields);
    /**
     * 我的收藏视频列表
     * @param fields userId   videoId   userName
     * @return
     */
    @GET("video/myShoucangVideoList")
    Observable<ResponseBody> videoCollect (@QueryMap Map<String, String> fields);
    /**
     * 关注
     * @param fields userId  videoId   userName
     * @return
     */
    @GET("video/focus")
    Observable<ResponseBody> focus (@QueryMap Map<String, String> fields);
    /**
     * 用用户id 查询我的发布
     * @param fields userId
     * @return
     */
    @GET("video/myPubVideoList")
    Observable<ResponseBody> videoFB (@QueryMap Map<String, String> fields);
   /**
     * 用用户id 查询我的关注
     * @param fields userId
     * @return
     */
    @GET("video/myGuanzhuVideoList")
    Observable<ResponseBody> videoFocus (@QueryMap Map<String, String> fields);
    /**
     * 修改  id  title   content
     * @param User
     * @return
     */
    @Headers({"Content-Type: application/json"})
    @PUT("video/")
    Observable<ResponseBody> save (@Body RequestBody User);
    /**
     * 更加用户信息查询唯一标识
     * @param userId    用户id
     * @return
     */
    @GET("jx/app/common/upload/video/token")
    Observable<ResponseBody> videoToken (@Query("key") String userId);

    /**
     * 更加用户信息查询唯一标识
     * @param userId    用户id
     * @return
     */
    @GET("jx/app/common/upload/img/token")
    Observable<ResponseBody> imgToken (@Query("key") String userId);
    //==============================================银行认假
    @GET("jx/app/creatshop/perfectinformation/")
    Observable<ResponseBody> nextStep (@QueryMap Map<String, String> fields);
    @GET("jx/app/creatshop/pubAccVerification/")
    Observable<ResponseBody> bankNext (@QueryMap Map<String, String> fields);
    @GET("jx/app/creatshop/Businessmenfees/")
    Observable<ResponseBody> finishStep (@QueryMap Map<String, String> fields);
    /**
     * 更加用户信息查询银行卡验证状态
     * @param userId    用户id
     * @return
     */
    @GET("jx/app/creatshop/getStata")
    Observable<ResponseBody> getVerifyState (@Query("userId") String userId);

    /**
     * 更加银行卡查询支行
     * @param userId    银行名称
     * @return
     */
    @GET("jx/app/creatshop/findopenBank")
    Observable<ResponseBody> listBank (@Query("name") String userId);
    /**
     * 更加银行卡查询支行
     * @return
     */
    @GET("jx/app/creatshop/findopenBank")
    Observable<ResponseBody> listBank ();
    /**
     * 获取信用服务费
     * @return
     */
    @GET("jx/app/creatshop/shopLever")
    Observable<ResponseBody> getLever ();
    /**
     * 根据商店id获取商店的所有类型
     * @param shopId    商点id
     * @return
     */
    @GET("jx/app/shop/")
    Observable<ResponseBody> enterStore (@Query("shopId") String shopId);
    /**
     * 根据公司名称查询企业信息
     * @param companyName     公司名称
     * @return
     */
    @GET("jx/app/creatshop/enterpriseQuery")
    Observable<ResponseBody> getBusinessInfo (@Query("companyName") String companyName);
    /*==========消息中心获取信息明细=========================*/
    /**
     *
     * @param userId    用户id
     * @return
     */
    @GET("jx/app/suggest/list")
    Observable<ResponseBody> listSuggest (@Query("userId") String userId);

    /**
     *
     * @param map
     * @return
     */
    @PUT("jx/app/suggest/")
    Observable<ResponseBody> sumitSuggest (@Body RequestBody map);
    /**
     *
     * @param userId    用户id
     * @return
     */
    @GET("jx/app/refund/list")
    Observable<ResponseBody> listTui (@Query("userId") String userId);

    /**
     *
     * @param map
     * @return
     */
    @PUT("jx/app/refund/")
    Observable<ResponseBody> Huan (@Body RequestBody map);

    /**
     * 删除订单
     * @param userId    订单ids
     * @return
     */
    @DELETE("jx/app/shoppingCart/order/")
    Observable<ResponseBody> delteOrder (@Query("ids") String userId);

    /**
     * 获取收货订单排序  分页
     *
     * @param fields goodType state take_goods start end
     * @return
     */
    @GET("jx/app/shoppingCart/order/list")
    Observable<ResponseBody> listOrder(@QueryMap Map<String, String> fields);

    /**
     * 提交订单
     * @param fields
     * @return
     */
    @FormUrlEncoded
    @POST("jx/app/shoppingCart/order/")
    Observable<ResponseBody> submit(@FieldMap Map<String, Object> fields);

    /**
     * 支付宝支付
     * @param mainOrderNumber 主订单号
     * @return
     */
    @FormUrlEncoded
    @POST("jx/app/pay/alipay/createOrder")
    Observable<ResponseBody> getAlipay(@Field("mainOrderNumber") String mainOrderNumber);
    /**
     * 获取商店id的商店信息
     *
     * @return
     */
    @GET("jx/app/shop/goodIndex")
    Observable<ResponseBody> listStore(@Query("shopId") String shopId);

    /**
     * 删除购物车 ///优惠列表商品 (已登录)
     *
     * @param ids
     * @return
     */
    @DELETE("store/removeGoodCartByCartID")
    Observable<ResponseBody> deleteCart(@Query("cartIds") String ids);
    /**
     * 加入购物车
     *
     * @param body 购物车-商品列表(已登录********************************)
     * @return
     */
    @POST("store/AddToShopCart")
    Observable<ResponseBody> AddToShopCart(@Body RequestBody body);
    /**
     * 修改购物车 商品数量
     *
     * @param fields cartId---数量 quantity
     * @return
     */
    @POST("store/updateCartCount")
    @FormUrlEncoded
    Observable<ResponseBody> updateCartCount(@FieldMap Map<String, String> fields);

    /**
     * 查看版本更新信息
     * @return 版本更新信息
     */
    @GET("jx/app/release/latest?platform=1&type=gzb")
    Observable<ResponseBody> update ();

    /**
     * 获取广告轮播图
     *
     * @param fields ss
     * @return
     */
    @POST("machinestore/index/getAdByType")
    @FormUrlEncoded
    Observable<ResponseBody> getBanners(@FieldMap Map<String, String> fields);
    /**
     * 招标详情
     *
     * @param fields ss
     * @return
     */
    @POST("machinestore/main/getBulletinXQ")
    @FormUrlEncoded
    Observable<ResponseBody> getBulletinXQ(@FieldMap Map<String, Object> fields);
    /**
     * 点赞问答
     *
     * @param fields ss
     * @return
     */
    @POST("machinestore/taskhall/dianzanwenda")
    @FormUrlEncoded
    Observable<ResponseBody> dianzanwenda(@FieldMap Map<String, Object> fields);
    /**
     * 添加收货地址
     *
     * @param fields 用户id userId
     *               详情地址detail
     *               postalcode邮编
     *               收货人姓名conPerson
     *               收货人电话conPhone
     *               省provice
     *               市city
     *               区area
     *               区/县编号areacode
     * @return
     */
    @POST("jx/app/shoppingCart/commitAddress")
    @FormUrlEncoded
    Observable<ResponseBody> addAddress(@FieldMap Map<String, Object> fields);

    /**
     * 修改收货地址/其他地址
     *
     * @param fields 详情地址detail
     *               postalcode邮编
     *               收货人姓名conPerson
     *               收货人电话conPhone
     *               地址id addressId
     *               /省provice
     *               /市city
     *               /区area
     * @return
     */
    @POST("jx/app/home/commitAddress")
    @FormUrlEncoded
    Observable<ResponseBody> addOrUpdateAddress(@FieldMap Map<String, Object> fields);
    /**
     * 删除收货地址
     *
     * @param fields 地址id addressId
     * @return
     */
    @POST("machinestore/address/delAddress")
    @FormUrlEncoded
    Observable<ResponseBody> delAddress(@FieldMap Map<String, String> fields);
    /**
     * 强制查询
     *
     * @param fields 地址id addressId
     *               /userId
     * @return
     */
    @POST("jx/app/home/choicePrice")
    @FormUrlEncoded
    Observable<ResponseBody> choicePrice(@FieldMap Map<String, Object> fields);
    /**
     * 品牌大全
     *
     * @return
     */
    @POST("/jx/app/home/jxGoodType")
    Observable<ResponseBody> jxGoodType();
    /**
     * 视频点赞用户订阅
     * @param map    userId   用户id
     *               memberId 视频人员id
     * @return
     */
    @POST("jx/app/home/subscribeVideo")
    @FormUrlEncoded
    Observable<ResponseBody> subscribeVideo (@FieldMap Map<String, String> map);
    /**
     * 视频用户手动订阅
     * @param map    userId   用户id
     *               userId1 视频人员id
     * @return
     */
    @POST("VideoSubscribe/subscribeUser")
    @FormUrlEncoded
    Observable<ResponseBody> subscribeUser (@FieldMap Map<String, String> map);

    /**
     * 积分历史记录列表 /hallInformation/myIntergal
     * @param map    userId   用户id
     *                   1 逛币
     *                   2 签到
     *                   3 找回密码
     *                   4 商品购买
     *                   5 异议处理
     * @return
     */
    @POST("hallInformation/myIntergal")
    @FormUrlEncoded
    Observable<ResponseBody> myIntergal (@FieldMap Map<String, String> map);
    /**
     * 广场顶部按钮切换  板的切换
     * @param map    type   1全部  2最新  3最热
     * @return
     */
    @POST("/hallInformation/addComm")
    @FormUrlEncoded
    Observable<ResponseBody> addComm (@FieldMap Map<String, Object> map);
    /**
     * 广场问答列表展示
     * @param map    userId   用户id
     *               type   1全部  2最新  3最热
     * @return
     */
    @POST("/hallInformation/findQuesDetail")
    @FormUrlEncoded
    Observable<ResponseBody> findQuesDetail (@FieldMap Map<String, String> map);

    /**
     * 问答的发布
     * @param map    userId   用户id
     *               askId   问题id
     *               commContent   回复内容
     *               parentCommId   父id 没有传0
     *               commId   回复id
     *               commLev   回复楼数
     *               more   更多回复楼   传1
     * @return
     */
    @POST("hallInformation/addFComm")
    @FormUrlEncoded
    Observable<ResponseBody> addFComm (@FieldMap Map<String, String> map);
   /**
     * 问答的二次回复
     * @param map    userId   用户id
     *               askId   问题id
     *               commContent   回复内容
     *               parentCommId   父id 没有传0
     *               commId   回复id
     *               commLev   回复楼数
     *               more   更多回复楼   传1
     * @return
     */
    @POST("hallInformation/findComm")
    @FormUrlEncoded
    Observable<ResponseBody> findComm (@FieldMap Map<String, String> map);
    /**
     * 文章详情
     * @param map    userId   用户id
     *               articleId  文章id
     * @return
     */
    @POST("/hallInformation/articleDetailsById")
    @FormUrlEncoded
    Observable<ResponseBody> articleDetailsById (@FieldMap Map<String, String> map);
    /**
     * 行业新闻,有一个条目加上了点赞功能
     * @param map    userId  用户id
     *               articleId   文章id
     * @return
     */
    @POST("hallInformation/articleDianZan")
    @FormUrlEncoded
    Observable<ResponseBody> articleDianZan (@FieldMap Map<String, Object> map);
    /**
     * 添加收藏
     * @param map    userId   用户id
     *               goodId  商品id
     * @return
     */
    @POST("jx/app/home/addCollec")
    @FormUrlEncoded
    Observable<ResponseBody> addCollec (@FieldMap Map<String, String> map);
    /**
     * 叫资源点赞评论(包含叫资源点赞评论)
     * @param map     userId  用户id  resId  资源id
     * @return
     */
    @POST("hallInformation/xzCommZan")
    @FormUrlEncoded
    Observable<ResponseBody> xzCommZan (@FieldMap Map<String, String> map);
    /**
     * 视频评论点赞评论
     * @param map     userId  用户id  resId  资源id
     * @return
     */
    @POST("video/addVideoComm")
    @FormUrlEncoded
    Observable<ResponseBody> addVideoComm (@FieldMap Map<String, Object> map);
    /**
     * 视频评论问答叫资源点赞
     * @param map     userId  用户id  resId  资源id
     * @return
     */
    @POST("/video/findVideoComm")
    @FormUrlEncoded
    Observable<ResponseBody> findVideoComm (@FieldMap Map<String, Object> map);
    /**
     * 问答叫资源点赞回显
     * @param map     userId  用户id  resId  资源id
     * @return
     */
    @POST("hallInformation/findAritByType")
    @FormUrlEncoded
    Observable<ResponseBody> findAritByType (@FieldMap Map<String, Object> map);
    /**
     * 全部下载
     * @param map     userId  用户id  num  数量
     * @return
     */
    @GET("/video/findAllVideo")
    Observable<ResponseBody> findAllVideo (@QueryMap Map<String, Object> map);
    /**
     * 足迹
     * @param id
     * @return
     */
    @POST("hallInformation/foot")
    @FormUrlEncoded
    Observable<ResponseBody> foot (@Field("id")String id);

}
