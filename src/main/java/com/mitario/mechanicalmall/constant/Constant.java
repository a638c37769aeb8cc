/*
 * Collects app-wide constants: message texts, list item type codes, order-state filters, account
 * and verification codes, menu labels with drawable resource ids, and payment, upload and status
 * codes. Interface fields are implicitly public static final, so classes such as OrderCenter
 * implement the interface to use the names unqualified. Because it references R.mipmap ids, it
 * depends on the app's generated resources.
 */
package com.mitario.mechanicalmall.constant;

import com.mitario.mechanicalmall.R;

public interface Constant {

    String REQUEST_SERVER_FAILURE = "访问服务器失败！";
    String PARSING_EXCEPTIONS = "解析数据异常!";

    String APP_NAME = "MechanicalMall";

    /**
     * Item type codes returned by list entities' getItemType; OrderCenter returns TYPE_CONTENT.
     * The values must stay distinct for the adapter to pick a different layout per row kind.
     */
    int TYPE_TITLE = 0;//标题item
    int TYPE_CONTENT = 1;//内容item
    int TYPE_BOTTOM = 2;

    /**
     * ORDER_ALL (0) stands for all orders, while 1 to 5 label specific order states. OrderHelper's
     * fallback title state 4 equals ORDER_NO_REVIEW.
     */
    int ORDER_ALL = 0;//全部订单
    int ORDER_NO_PAY = 1;//未支付（待付款）
    int ORDER_NO_SEND = 2;//待发货
    int ORDER_NO_TAKE_GOOS = 3;//待收货
    int ORDER_NO_REVIEW = 4;//待评价
    int ORDER_EXCHANGE = 5;//退货、退款


    /**
     * Account kind codes: -1 marks a deregistered account, and the rest number the ways an account
     * is identified.
     */
    int ACCOUNT_NONE = -1; // 注销用户账号
    int ACCOUNT_PHONE = 1; // 手机验证码验证账号
    int ACCOUNT_CARD_ID_18 = 2; // 18位身份证号验证账号
    int ACCOUNT_CARD_ID_15 = 3; // 15位身份证号验证账号
    int ACCOUNT_LOGIN_ID = 4; // 登录账号
    int ACCOUNT_DEVICE_ID = 5; // 设备号
    int ACCOUNT_EMAIL = 6; // 电子邮箱

    /**
     * Purpose codes sent when requesting a verification code: registering, resetting the password,
     * or changing the phone number.
     */
    int GET_CODE_REGISTER = 1;
    int GET_CODE_FORGET_PWD = 2;
    int GET_CODE_CHANGE_PHONE = 3; //修改手机号码


    //首页分类菜单
    String[] MENU = {"加工设备", "非标设备", "工控仪器", "五金工具", "二手设备", "量具刃具", "配件耗材", "电子化工", "加工维修","更多分类"};
    int[] MENU_IMG = {
            R.mipmap.home_process_center, R.mipmap.home_non_standard_equipment, R.mipmap.home_industrial_control_equipment, R.mipmap.home_measure_tool,
            R.mipmap.home_parts_materials,R.mipmap.jcpj,R.mipmap.home_metals_tool, R.mipmap.bzcc, R.mipmap.home_process_service,R.mipmap.home_process_service,R.mipmap.home_more_classify,
            R.mipmap.home_process_center, R.mipmap.home_non_standard_equipment, R.mipmap.home_industrial_control_equipment, R.mipmap.home_metals_tool, R.mipmap.home_process_service,
            R.mipmap.home_second_hand_equipment, R.mipmap.home_measure_tool, R.mipmap.home_parts_materials, R.mipmap.home_electronic_chemical, R.mipmap.home_process_service,R.mipmap.home_more_classify
    };
    int[] FLOOR = {
            R.mipmap.floor_1, R.mipmap.floor_2, R.mipmap.floor_3, R.mipmap.floor_4, R.mipmap.floor_5, R.mipmap.floor_6, R.mipmap.floor_7, R.mipmap.floor_8, R.mipmap.floor_1
    };

    String[] MY_CENTER_MENU_CONTENT = {"我的积分", "浏览记录", "我的收藏", "我的钱包", "我的优惠券", "我的信用", "我的分期", "保证金"};
    int[] MY_CENTER_MENU_IMG = {

            R.mipmap.my_discount, R.mipmap.my_credit, R.mipmap.my_cash, R.mipmap.my_collection
    };

    /**
     * MY_CENTER_MECHAN and MY_CENTER_MECHAN_ICON both have eight entries and pair by index, so
     * adding a label needs an icon at the same position.
     */
    String[] MY_CENTER_MECHAN = {"我的关注", "我的收藏", "我的简历","人才库","我的回答","我的提问","我的发布","发布信息"};
    int[] MY_CENTER_MECHAN_ICON = {
            R.mipmap.my_collection, R.mipmap.my_credit, R.mipmap.my_cash, R.mipmap.my_discount,R.mipmap.compare,R.mipmap.invitation_order,R.mipmap.invitation_info,R.mipmap.send_info
    };

    /**
     * Both this label array and MY_CENTER_FUN_IMG have four entries, matched by position.
     */
    String[] MY_CENTER_FUN_NAME = {"我的关注", "我的收藏", "发布视频","我的发布"};
    int[] MY_CENTER_FUN_IMG = {
            R.mipmap.my_collection, R.mipmap.invitation_order, R.mipmap.send_info,R.mipmap.invitation_info
    };

    /**
     * Section headings for the personal center: trading, the industrial circle, and video.
     */
    String[] MY_CENTER_TITLE = {"交易板块","工业圈版块","视频版块"};

    String[] MESSAGE_MENU = {"工业头条","招标信息","供应信息","简历库","经营招聘","采购信息"};

    String[] MESSAGE_MENU2 = {"生产加工","维护保养","杂谈"};

    String ALI_APPID = "";
    String WXAPPID = "WX_APP_ID_PLACEHOLDER";
    public static final String RSA_PRIVATE = "";
    String RSA2_PRIVATE = "";

    //webview中标记
    int WEB_VIEW_NEWS = 1;


    int UPLOAD_IMG_PERSONAGE_CARD_FRONT = 1; // 个人中心上传证件照正面
    int UPLOAD_IMG_PERSONAGE_CARD_BACK = 2; // 个人中心上传证件照反面
    int UPLOAD_IMG_HEAD_IMG = 4;//更换头像

    //回复类型
    int COMMENT = 1; // 评论帖子
    int REPLY = 2;//回复评论

    //认证状态
    int ATTESTATION_STATUS_NONE = 0;//未验证
    int ATTESTATION_STATUS_DOING = 0;//实名验证中
    int ATTESTATION_STATUS_OK = 1;  //实名验证通过
    int ATTESTATION_STATUS_REJECT = 2;//实名验证被拒

    //投诉状态
    int COMPLAINT_STATUS_DOING = 1;//处理中
    int COMPLAINT_STATUS_OK = 2;  //已处理

    /**
     * Row types for the grid popup that picks a text or video category: 1 is a title row and 2 is
     * a content row.
     */
    int CLASSIFY_TITLE = 1;//九宫格 文本 视频弹出分类
    int CLASSIFY_CONTENT = 2;

    /**
     * Message direction codes: 0 for a sent message, 1 for a received one.
     */
    int MESSAGE_SEND = 0;
    int MESSAGE_RECEIVE = 1;

    //支付类型
    int ALI_PAY = 100;
    int WX_PAY = 200;
    int QQ_PAY = 300;


    // 腾讯 SDK
    int SDK_APP_ID = 1400149820;
    /**
     * Video source codes: 1 records with the camera, and 2 reads an existing video from the SD
     * card.
     */
    int VIDEO_BY_CAREMA = 1;//录制视频
    int VIDEO_BY_SD = 2;//读取sd卡视频

    int IM_SIGN_PAST = 70001;                                                   // im 账号票据过期


}
