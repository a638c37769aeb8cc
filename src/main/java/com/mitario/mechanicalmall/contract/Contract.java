/*
 * Groups the app's screens as model-view-presenter triples, each nested interface pairing a View
 * callback interface, a Model data interface and an abstract Presenter tied to both through
 * BasePresenter's two type parameters. A screen calls its Presenter's void methods, the Presenter
 * calls the Model, and the Model mostly returns an rx Observable of a raw okhttp ResponseBody.
 * Results go back to the screen through the View's typed success or error callbacks. Boolean or
 * int check methods on several Presenters return straight away, so input can be checked before a
 * request. Every member here is an abstract declaration and nothing holds state.
 */
package com.mitario.mechanicalmall.contract;

import android.content.Context;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vector.update_app.UpdateAppBean;
import com.mitario.businessmanagement.bean.BankBean;
import com.mitario.businessmanagement.bean.MerchantInfoBean;
import com.mitario.mechanicalmall.base.BaseModel;
import com.mitario.mechanicalmall.base.BasePresenter;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.bean.Address;
import com.mitario.mechanicalmall.bean.AdertisementBean;
import com.mitario.mechanicalmall.bean.AllVideoBean;
import com.mitario.mechanicalmall.bean.BrowseRecordBean;
import com.mitario.mechanicalmall.bean.CenterHistory;
import com.mitario.mechanicalmall.bean.ClassifyBean;
import com.mitario.mechanicalmall.bean.ClassifyDetailsBean;
import com.mitario.mechanicalmall.bean.CompanyAttestationBean;
import com.mitario.mechanicalmall.bean.GoodDetailBean;
import com.mitario.mechanicalmall.bean.GoodSkuListBean;
import com.mitario.mechanicalmall.bean.HomeFirstBean;
import com.mitario.mechanicalmall.bean.HomeNavBean;
import com.mitario.mechanicalmall.bean.HotProductBean;
import com.mitario.mechanicalmall.bean.IntegralDetailBean;
import com.mitario.mechanicalmall.bean.MyCollectionBean;
import com.mitario.mechanicalmall.bean.NewInfoMationListBean;
import com.mitario.mechanicalmall.bean.NewsDetails;
import com.mitario.mechanicalmall.bean.NewsListBean;
import com.mitario.mechanicalmall.bean.PersonalCenterAddress;
import com.mitario.mechanicalmall.bean.PinLunBean;
import com.mitario.mechanicalmall.bean.ProductListBean;
import com.mitario.mechanicalmall.bean.QaaCommentBean;
import com.mitario.mechanicalmall.bean.QaaDetailsBean;
import com.mitario.mechanicalmall.bean.QaaMessageDetailsBean;
import com.mitario.mechanicalmall.bean.QaaMessageDetailsCommentBean;
import com.mitario.mechanicalmall.bean.SimpleClassifyBean;
import com.mitario.mechanicalmall.bean.SimpleShoppingCar;
import com.mitario.mechanicalmall.bean.SpecificationBean;
import com.mitario.mechanicalmall.bean.StoreBean;
import com.mitario.mechanicalmall.bean.StoreCompanyBean;
import com.mitario.mechanicalmall.bean.SuggestBean;
import com.mitario.mechanicalmall.bean.UpZhuBean;
import com.mitario.mechanicalmall.bean.UserInfoBean;
import com.mitario.mechanicalmall.bean.VIdeoAttention;
import com.mitario.mechanicalmall.bean.VideoCollectBean;
import com.mitario.mechanicalmall.bean.VideoDetailsRecommend;
import com.mitario.mechanicalmall.bean.VideoListBean;
import com.mitario.mechanicalmall.bean.VideoRecommendedBean;
import com.mitario.mechanicalmall.bean.VideoTop10Bean;
import com.mitario.mechanicalmall.bean.orderbean.MyOrderInfoBean;
import com.mitario.mechanicalmall.custom_view.AutoScrollView;
import com.mitario.mechanicalmall.entity.SearchHistory;
import com.mitario.mechanicalmall.entity.SearchTips;
import com.mitario.mechanicalmall.helper.SubmitOrderHelper;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Observable;

/**
 * 契约类（要实现的功能）
 */
public interface Contract {
    //定位验证
    interface BindInfo {

        /**
         * The two listSuccess overloads differ only by argument type, so an implementer handles a
         * single String and a String-to-String map in separate methods; a bare null argument would
         * match both and needs a cast to compile.
         */
        interface View extends BaseView {
            void listSuccess(String imgToken);

            void listSuccess(Map<String, String> bankName);
        }

        /**
         * Model methods hand back raw ResponseBody streams while View callbacks take Strings, maps
         * or beans, so whatever implements the Presenter has to turn one into the other.
         */
        interface Model extends BaseModel {
            Observable<ResponseBody> finish(Map<String, String> map);

            Observable<ResponseBody> getLever();
        }

        /**
         * Nested classes in an interface are implicitly public and static, so this Presenter is
         * extended as Contract.BindInfo.Presenter with no enclosing instance.
         */
        abstract class Presenter extends BasePresenter<BindInfo.View, BindInfo.Model> {
            public abstract void finish(Map<String, String> map);

            public abstract void get();

            /**
             * verify returns synchronously, so its answer is available before finish sends
             * anything; its four Strings are positional and carry no names, so callers must keep
             * the order the implementation reads them in.
             */
            public abstract boolean verify(String s, String s1, String s2, String s3);
        }
    }

    /**
     * Main and SignUp have the same shape: one single-String request on the Model and an int
     * handed back through listSuccess, with the int's values not defined here.
     */
    interface Main {
        interface Model extends BaseModel {
            Observable<ResponseBody> getState(String userId);
        }

        interface View extends BaseView {
            void listSuccess(int state);
        }

        /**
         * get returns nothing, so the state can only be seen through View.listSuccess.
         */
        abstract class Presenter extends BasePresenter<Main.View, Main.Model> {
            public abstract void get(String userId);
        }
    }

    //登录
    interface SignUp {


        interface View extends BaseView {
            void listSuccess(int state);
        }

        interface Model extends BaseModel {

            /**
             * Takes a phone number where Main's model takes a user id; the result is still an
             * unparsed body.
             */
            Observable<ResponseBody> getState(String phone);
        }

        abstract class Presenter extends BasePresenter<SignUp.View, SignUp.Model> {
            public abstract void get(String phone);
        }
    }

    //商户信息-根据银行名称查询银行
    interface SearchBankInfo {

        interface View extends BaseView {

            /**
             * The bank list arrives already turned into BankBean objects.
             */
            void listSuccess(List<BankBean> lists);

        }

        interface Model extends BaseModel {

            /**
             * Overloaded by arity, one form with no argument and one with a keyword String; the
             * presenter mirrors the same pair under the name lsit.
             */
            Observable<ResponseBody> listBanks();

            Observable<ResponseBody> listBanks(String keyword);

        }

        /**
         * The presenter pair is named lsit while the model pair is listBanks, so a search for one
         * name alone will not find the other.
         */
        abstract class Presenter extends BasePresenter<SearchBankInfo.View, SearchBankInfo.Model> {
            public abstract void lsit();

            public abstract void lsit(String keyword);
        }
    }

    //商户信息-银行卡验证
    interface MerchantBankVerify {

        /**
         * The nextStep result is split over two callbacks, nextSuccess with a data String and
         * nextFailed with a message, and the bank list comes separately through listSuccess.
         */
        interface View extends BaseView {
            void nextSuccess(String data);

            void nextFailed(String msg);

            void listSuccess(List<BankBean> lists);
        }

        interface Model extends BaseModel {

            /**
             * The map carries the form fields; its keys are chosen by the caller and are not fixed
             * by this contract.
             */
            Observable<ResponseBody> nextStep(Map<String, String> paramters);

            Observable<ResponseBody> listBanks();

        }

        abstract class Presenter extends BasePresenter<MerchantBankVerify.View, MerchantBankVerify.Model> {

            public abstract void nextStep(Map<String, String> paramters);

            /**
             * Returns a boolean at once, so the form can be checked before nextStep is called; the
             * four Strings are positional.
             */
            public abstract boolean verify(String name, String bankCardNo, String bankName, String phone);

            public abstract void list();

        }
    }

    //商户信息
    interface MerchantInfo {

        interface View extends BaseView {
            void nextStepSuccess(String data);

            void nextStepError(String msg);

            /**
             * Hands back the file name together with the token, so a token can be matched to the
             * file it was asked for.
             */
            void imgToken(String fileName, String token);

            void getInfoSuccess(MerchantInfoBean info);
        }

        interface Model extends BaseModel {

            Observable<ResponseBody> nextStep(Map<String, String> paramters);

            /**
             * Only the file type is sent; the View's imgToken callback later supplies a file name
             * alongside the token.
             */
            Observable<ResponseBody> imgToken(String fileType);

            /**
             * Named getMerchanInfo on the model while the presenter's method is getMerchantInfo.
             */
            Observable<ResponseBody> getMerchanInfo(String uid);
        }

        /**
         * This nested class is named presenter in lower case, as are those of VideoFocus,
         * VideoCollect and VideoFB, so subclasses must extend Contract.MerchantInfo.presenter with
         * that exact case.
         */
        abstract class presenter extends BasePresenter<MerchantInfo.View, MerchantInfo.Model> {

            public abstract void next(Map<String, String> paramters);

            public abstract void imgToken(String fileType);

            /**
             * Ten positional Strings of one type: swapping two of them still compiles, so argument
             * order has to match the fields read by the implementation.
             */
            public abstract boolean verify(String merchantName, String shortname, String shopNo,
                                           String legalName, String idCard, String address,
                                           String contractName, String contractPhone, String email, String bankCardNo);

            public abstract void getMerchantInfo(String uid);

        }
    }

    //收藏-关注
    interface VideoFocus {

        interface View extends BaseView {
            /**
             * The page of results is paired with an int flag whose values are not defined here;
             * VideoCollect and VideoFB pass the same pairing.
             */
            void listSuccess(List<VIdeoAttention> lists, int flag);
        }

        interface Model extends BaseModel {

            /**
             * page and size are Strings rather than ints, so numeric counters must be converted
             * before the call.
             */
            Observable<ResponseBody> list(String uid, String page, String size);


        }

        abstract class presenter extends BasePresenter<VideoFocus.View, VideoFocus.Model> {

            public abstract void list(String uid, String page, String size);

        }
    }

    //收藏-视频
    interface VideoCollect {

        interface View extends BaseView {
            void listSuccess(List<VideoCollectBean> lists, int flag);
        }

        interface Model extends BaseModel {

            Observable<ResponseBody> list(String uid, String page, String size);


        }

        abstract class presenter extends BasePresenter<VideoCollect.View, VideoCollect.Model> {

            public abstract void list(String uid, String page, String size);

        }
    }

    //反馈纪录
    interface VideoFB {

        interface View extends BaseView {
            void listSuccess(List<VideoListBean> lists, int flag);
        }

        interface Model extends BaseModel {

            /**
             * Filters by a status String where the two list contracts above take a uid.
             */
            Observable<ResponseBody> list(String status, String page, String size);


        }

        abstract class presenter extends BasePresenter<VideoFB.View, VideoFB.Model> {

            public abstract void list(String status, String page, String size);

        }
    }

    //上传视频
    interface UploadVideo {

        /**
         * Both results come back as plain Strings, getUploadToken for the token request and
         * saveSuccess for the save request.
         */
        interface View extends BaseView {
            void getUploadToken(String data);

            void saveSuccess(String data);
        }

        interface Model extends BaseModel {

            /**
             * getToken takes a videoNum String and save takes a single msg String whose format is
             * up to the caller.
             */
            Observable<ResponseBody> getToken(String videoNum);

            Observable<ResponseBody> save(String msg);

        }

        abstract class Presenter extends BasePresenter<UploadVideo.View, UploadVideo.Model> {

            public abstract void getToken(String videoNum);

            /**
             * Save begins with a capital letter, unlike the other presenter methods, so overrides
             * must use that exact name.
             */
            public abstract void Save(String msg);
        }
    }


    /**
     * All three parts declare no members, so an implementing Presenter has only what BasePresenter
     * provides.
     */
    interface SearchResultContract {


        interface View extends BaseView {

        }


        interface Model extends BaseModel {

        }

        abstract class Presenter extends BasePresenter<SearchResultContract.View, SearchResultContract.Model> {

        }
    }


    interface SearchHistoryContract {


        /**
         * The View's deleteHistory and loadHistory mirror the Presenter's two methods by name,
         * while the Model declares nothing.
         */
        interface View extends BaseView {

            void deleteHistory();

            /**
             * History entries and tips arrive in one call, so both lists can be refreshed
             * together.
             */
            void loadHistory(List<SearchHistory> searchHistories, List<SearchTips> searchTips);

        }


        interface Model extends BaseModel {

        }

        abstract class Presenter extends BasePresenter<SearchHistoryContract.View, SearchHistoryContract.Model> {

            public abstract void deleteHistory();

            public abstract void loadHistory();
        }
    }


    interface SearchContract {
        interface View extends BaseView {

            void SearchFinish(List<String> data);
        }

        interface Model extends BaseModel {

            /**
             * Returns a plain List rather than an Observable, so its work runs on whatever thread
             * calls it, unlike the models that return Observables.
             */
            List<String> getSearchResult(int page);

        }

        abstract class Presenter extends BasePresenter<SearchContract.View, SearchContract.Model> {

            /**
             * search is overloaded: one form takes a page number and the other takes none.
             */
            public abstract void search(int page);

            public abstract void search();

        }
    }

    //买家交易订单
    interface MyCFBOrderFormContract {


        /**
         * Declares no members in any of its three parts; implementations get only what the base
         * types offer.
         */
        interface View extends BaseView {

        }


        interface Model extends BaseModel {

        }

        abstract class Presenter extends BasePresenter<MyCFBOrderFormContract.View, MyCFBOrderFormContract.Model> {


        }
    }

    //商品分类查询
    interface ClassificationGoodsContract {


        /**
         * Each of the four load callbacks carries the list together with an int type, so the
         * callback called and the type value tell the results apart; loadConditionsList takes no
         * data.
         */
        interface View extends BaseView {

            void loadAllDataSuccess(List<ProductListBean> data, int type);

            void loadDataByCreditSuccess(List<ProductListBean> data, int type);

            void loadDataByPriceSuccess(List<ProductListBean> data, int type);

            void loadDataBySale(List<ProductListBean> data, int type);

            void loadConditionsList();

        }


        interface Model extends BaseModel {

            Observable<ResponseBody> getConditionList();

            /**
             * getAllGoodsList filters by siteType while the three sorted queries take a
             * categoryId; page and pageSize are ints here, unlike the String paging of other
             * contracts.
             */
            Observable<ResponseBody> getAllGoodsList(String siteType, int page, int pageSize);

            /**
             * The sale and price queries take a sortInfo String that getDataBySale and
             * getDataByPrice do not receive, so the presenter has to supply it itself.
             */
            Observable<ResponseBody> getGoodsListBySale(String sortInfo, String categoryId, int page, int pageSize);

            Observable<ResponseBody> getGoodsListByPrice(String sortInfo, String categoryId, int page, int pageSize);

            /**
             * The credit query takes a creditCode in place of sortInfo, and getDataByCredited
             * likewise does not receive it.
             */
            Observable<ResponseBody> getGoodsListByCredit(String creditCode, String categoryId, int page, int pageSize);

        }

        abstract class Presenter extends BasePresenter<ClassificationGoodsContract.View, ClassificationGoodsContract.Model> {
            public abstract void getAllData(String siteType, int page, int pageSize);

            public abstract void getDataBySale(String categoryId, int page, int pageSize);

            public abstract void getDataByPrice(String categoryId, int page, int pageSize);

            public abstract void getDataByCredited(String categoryId, int page, int pageSize);

            public abstract void loadAllConditions();
        }
    }

    //视频
    interface VideoContract {

        /**
         * findTopTen is the only result with its own error callback, findTopTenError; the other
         * results have only success callbacks.
         */
        interface View extends BaseView {
            void findTopTen(List<VideoTop10Bean> lists);

            void findTopTenError(String msg);

            /**
             * Ids arrive as plain Strings rather than beans.
             */
            void listZanId(List<String> ids);

            void findAll(List<VideoRecommendedBean> videoRecommendedBeanList);

            void subscribeVideo(String id);

        }


        interface Model extends BaseModel {

            /**
             * count and the category and type filters are all Strings.
             */
            Observable<ResponseBody> findTopTen(String count);

            Observable<ResponseBody> listZanIds();

            Observable<ResponseBody> findAllVideo(String count, String category, String type);

            /**
             * Takes two user identifiers named user and poster, both Strings, so swapping them
             * compiles silently.
             */
            Observable<ResponseBody> subscribeVideo(String user, String poster);

        }

        abstract class Presenter extends BasePresenter<VideoContract.View, VideoContract.Model> {

            public abstract void findTopTen(String count);

            /**
             * The presenter names this listZan while the model method is listZanIds.
             */
            public abstract void listZan();

            public abstract void findAllVideo(String count, String category, String type);

            public abstract void subscribeVideo(String user, String poster);

        }
    }

    //技术帖方法内容、回复
    interface QuestionsAndAnswersMessageContract {

        /**
         * Only articleDetailsById and addComm have error callbacks; articleDianZan, xzCommZan and
         * addFComm report a message on success only.
         */
        interface View extends BaseView {

            void articleDianZan(String msg);

            void xzCommZan(String msg);

            void addFComm(String msg);

            /**
             * The detail bean and its comment list come together in one call.
             */
            void articleDetailsById(QaaMessageDetailsBean qaaMessageDetailsBean, List<QaaMessageDetailsCommentBean> fComm);

            void articleDetailsByIdError(String msg);

            void addComm(String s);

            void addCommError(String msg);
        }


        interface Model extends BaseModel {

            Observable<ResponseBody> xzCommZan(String articleId, String userId, String commentId);

            Observable<ResponseBody> articleDetailsById(String articleId, String userId);

            Observable<ResponseBody> articleDianZan(String articleId, String userId, String zan);

            /**
             * The model's addFComm takes articleId, content, userId, while the presenter's
             * declares articleId, userId, commentId, so positions and names differ between the
             * two.
             */
            Observable<ResponseBody> addFComm(String articleId, String content, String userId);

            /**
             * The three parameters are named only param1 to param3, and the presenter's addComm
             * repeats those names.
             */
            Observable<ResponseBody> addComm(String param1, String param2, String param3);
        }

        abstract class Presenter extends BasePresenter<QuestionsAndAnswersMessageContract.View, QuestionsAndAnswersMessageContract.Model> {

            public abstract void addComm(String param1, String param2, String param3);

            public abstract void articleDetailsById(String articleId, String userId);

            public abstract void articleDianZan(String articleId, String userId, String zan);

            public abstract void xzCommZan(String articleId, String userId, String commentId);

            public abstract void addFComm(String articleId, String userId, String commentId);
        }
    }

    //技术帖
    interface QuestionsAndAnswersContract {

        /**
         * findQuesDetail is the only result with an error callback; foot and addComm hand back
         * plain Strings.
         */
        interface View extends BaseView {

            void findComm(List<QaaCommentBean> qaaCommentBeans);

            void foot(String msg);

            void addComm(String data);

            void findQuesDetail(QaaDetailsBean qaaDetailsBean);

            void findQuesDetailError(String result);
        }


        interface Model extends BaseModel {

            Observable<ResponseBody> foot(String uid);

            Observable<ResponseBody> findQuesDetail(String questionId);

            Observable<ResponseBody> findComm(String questionId);

            /**
             * Takes content first, then userId, then the question id qId.
             */
            Observable<ResponseBody> addComm(String content, String userId, String qId);

        }

        abstract class Presenter extends BasePresenter<QuestionsAndAnswersContract.View, QuestionsAndAnswersContract.Model> {

            public abstract void foot(String uid);

            public abstract void findQuesDetail(String questionId);

            public abstract void findComm(String questionId);

            public abstract void addComm(String content, String userId, String qId);
        }
    }

    interface UpZhuContract {

        interface View extends BaseView {

            /**
             * One call carries everything for the page: a message, a hasNext paging flag, the
             * UpZhuBean and a list of VideoRecommendedBean.
             */
            void persHomePage(String msg, boolean hasNext, UpZhuBean upZhuBean, List<VideoRecommendedBean> lists);
        }


        interface Model extends BaseModel {

            /**
             * uid, targetId and page are all Strings, so swapping any two compiles silently; the
             * presenter names the first one userId.
             */
            Observable<ResponseBody> persHomePage(String uid, String targetId, String page);
        }

        abstract class Presenter extends BasePresenter<UpZhuContract.View, UpZhuContract.Model> {

            public abstract void persHomePage(String userId, String targetId, String page);
        }
    }

    interface VideoCommentContract {

        interface View extends BaseView {

            /**
             * Comments arrive as MultiItemEntity items, the BaseRecyclerViewAdapterHelper
             * interface that gives each row an item type for multi-layout adapters.
             */
            void getCommentsSuccess(List<MultiItemEntity> multiItemEntities);

            /**
             * replySuccess and commentSuccess take no arguments, so the view learns only that the
             * call succeeded.
             */
            void replySuccess();

            void commentSuccess();
        }


        interface Model extends BaseModel {


            /**
             * The model's methods are commnet, reply and getDetails, while the presenter's are
             * addVideoComm, findVideoComm and addVideoReply, so none of the names line up.
             */
            Observable<ResponseBody> commnet(String userId, String videoId, String comment);

            Observable<ResponseBody> reply(String userId, String commentId, String authorId);

            Observable<ResponseBody> getDetails(String videoId);
        }

        abstract class Presenter extends BasePresenter<VideoCommentContract.View, VideoCommentContract.Model> {

            public abstract void addVideoComm(String param1, String param2, String param3);

            public abstract void findVideoComm(String videoId);

            /**
             * Takes userId, commentId and authorId in the same order as the model's reply.
             */
            public abstract void addVideoReply(String userId, String commentId, String authorId);
        }
    }

    interface VideoContentContract {

        interface View extends BaseView {

            /**
             * zanSuccess and focusSuccess each report a boolean.
             */
            void zanSuccess(boolean zaned);

            void listDetailsSuccess(List<VideoDetailsRecommend> videoDetailsRecommend);

            void videoDetails(VideoRecommendedBean videoRecommendedBean);

            void focusSuccess(boolean focus);
        }


        interface Model extends BaseModel {


            /**
             * The presenter's zan and focus also take a boolean that these model methods lack, so
             * that flag is not part of the request signature.
             */
            Observable<ResponseBody> zan(String videoId, String userId);

            Observable<ResponseBody> videoDetails(String videoId);

            Observable<ResponseBody> listDetailsRecommend();

            Observable<ResponseBody> focus(String userId, String targetId);
        }

        abstract class Presenter extends BasePresenter<VideoContentContract.View, VideoContentContract.Model> {

            /**
             * zan takes videoId before userId, the same order as the model's zan.
             */
            public abstract void zan(String videoId, String userId, boolean zan);

            public abstract void listDetails();

            public abstract void videoDetails(String videoId);

            public abstract void focus(String userId, String targetId, boolean focus);
        }
    }

    interface VideoDetailsContract {

        /**
         * Only videoDetails reports back; findVideoComm and addVideoComm have model and presenter
         * methods but no View callback here.
         */
        interface View extends BaseView {
            void videoDetails(VideoRecommendedBean video);

            void videoDetailsError(String msg);
        }


        interface Model extends BaseModel {


            /**
             * Takes the video id and two paging Strings named countNum and numSize, which the
             * presenter names count and num.
             */
            Observable<ResponseBody> findVideoComm(String s, String countNum, String numSize);

            Observable<ResponseBody> videoDetails(String id);

            Observable<ResponseBody> addVideoComm(String param1, String param2, String param3);
        }

        abstract class Presenter extends BasePresenter<VideoDetailsContract.View, VideoDetailsContract.Model> {

            public abstract void findVideoComm(String videoId, String count, String num);

            public abstract void videoDetails(String videoId);

            public abstract void addVideoComm(String param1, String param2, String param3);
        }
    }

    interface AllVideoContract {

        interface View extends BaseView {

            /**
             * The list comes with a hasNextPage flag and a message, and the error callback
             * receives a single String.
             */
            void findAllVideo(List<AllVideoBean> allVideoBeanList, boolean hasNextPage, String msg);

            void findAllVideoError(String testJson);

            void subscribeVideo(String id);
        }


        interface Model extends BaseModel {
            Observable<ResponseBody> findAllVideo(String page, String size);

            Observable<ResponseBody> subscribeVideo(String m1, String m2);
        }

        abstract class Presenter extends BasePresenter<AllVideoContract.View, AllVideoContract.Model> {

            public abstract void findAllVideo(String page, String size);

            public abstract void subscribeVideo(String m1, String m2);
        }
    }

    /**
     * Declares no members in any of its three parts.
     */
    interface PostMessageContract {


        interface View extends BaseView {

        }


        interface Model extends BaseModel {

        }

        abstract class Presenter extends BasePresenter<PostMessageContract.View, PostMessageContract.Model> {


        }
    }

    interface ChangeUserPhoneContract {

        /**
         * Two requests, getCode and updatePhone, each report through a paired success and error
         * callback, while checkPhone and checkInfo return booleans at once for local checks.
         */
        interface View extends BaseView {

            void getCodeSuccess(String msg);

            void getCodeError(String msg);

            void updatePhoneSuccess(String msg);

            void updatePhoneError(String msg);

        }

        interface Model extends BaseModel {

            /**
             * Takes phone then the int stage, while ForgetContract and RegisterContract take stage
             * first, so the order differs between contracts.
             */
            Observable<ResponseBody> getCode(String phone, int stage);

            Observable<ResponseBody> updatePhone(String userId, String newPhone, String newPhoneCode);

        }

        abstract class Presenter extends BasePresenter<ChangeUserPhoneContract.View, ChangeUserPhoneContract.Model> {

            public abstract boolean checkPhone(String phone);

            /**
             * Checks five Strings including the old phone and both codes, while updatePhone takes
             * only the id, the new phone and its code.
             */
            public abstract boolean checkInfo(String oldPhone, String oldPhoneCode, String newPhone, String newPhoneCode, String code);

            public abstract void getCode(String phone, int stage);

            /**
             * The first argument is named id here and userId in the model.
             */
            public abstract void updatePhone(String id, String newPhone, String newPhoneCode);
        }
    }

    //消息详情
    interface NewsDetailContract {

        /**
         * Declares no members in any of its three parts.
         */
        interface View extends BaseView {

        }

        interface Model extends BaseModel {

        }

        abstract class Presenter extends BasePresenter<NewsDetailContract.View, NewsDetailContract.Model> {


        }
    }

    //启动页
    interface SplashContract {


        interface View extends BaseView {

        }


        interface Model extends BaseModel {

        }

        abstract class Presenter extends BasePresenter<SplashContract.View, SplashContract.Model> {


        }
    }

    //选择省，市
    interface ChooseAddressContract {


        interface View extends BaseView {

            /**
             * initCityListError takes no argument, so the view is told only that loading failed.
             */
            void initCityListSuccess(List<Address> cityList);

            void initCityListError();

        }


        interface Model extends BaseModel {

            /**
             * The only model method here that takes an Android Context, and it emits a parsed List
             * of Address instead of a ResponseBody; the presenter's initCityList takes no Context,
             * so one has to be found outside its arguments.
             */
            Observable<List<Address>> initCityList(Context context);

        }

        abstract class Presenter extends BasePresenter<ChooseAddressContract.View, ChooseAddressContract.Model> {

            public abstract void initCityList();
        }
    }

    //新闻简介
    interface NewsContentContract {

        interface View extends BaseView {

            void NewsDetails(NewsDetails newsDetails);

            /**
             * replySuccess returns a comment id and commendSuccess a news id.
             */
            void replySuccess(String commentId);

            void commendSuccess(String newsId);


        }


        interface Model extends BaseModel {

            Observable<ResponseBody> listNewsDetails(String s);

            Observable<ResponseBody> commend(String param1, String param2, String param3);

            /**
             * Takes newsId first, while the presenter's sendReply names its first parameter
             * commentId.
             */
            Observable<ResponseBody> reply(String newsId, String content, String user);
        }

        abstract class Presenter extends BasePresenter<NewsContentContract.View, NewsContentContract.Model> {

            public abstract void bulletin(String id);

            public abstract void sendComment(String param1, String param2, String param3);

            public abstract void sendReply(String commentId, String content, String user);
        }
    }

    //新闻
    interface NewsContract {

        /**
         * Both load paths have their own error callback and neither error callback takes an
         * argument.
         */
        interface View extends BaseView {

            void loadContentSuccess(List<NewsListBean> newsListBeanLists);

            void loadAllClassifySuccess(List<String> allTypes);

            void loadAllClassifyError();

            void loadContentError();
        }


        interface Model extends BaseModel {


            /**
             * page and pageSize come before id here, while the presenter's loadContentById takes
             * id first, so forwarding means reordering.
             */
            Observable<ResponseBody> loadContentById(int page, int pageSize, String id);

            Observable<ResponseBody> loadAllClassify();
        }

        abstract class Presenter extends BasePresenter<NewsContract.View, NewsContract.Model> {

            public abstract void loadContentById(String id, int page, int pageSize);

            public abstract void loadAllClassify();
        }
    }

    //关于我们
    interface AboutUsContract {

        interface View extends BaseView {

        }


        interface Model extends BaseModel {

        }

        abstract class Presenter extends BasePresenter<AboutUsContract.View, AboutUsContract.Model> {


        }
    }

    //设置
    interface SettingContract {

        interface View extends BaseView {

            /**
             * Receives an UpdateAppBean from the update_app library, and logout receives a message
             * String.
             */
            void checkUpdate(UpdateAppBean updateAppBean);

            void logout(String msg);
        }


        interface Model extends BaseModel {

            /**
             * The model declares a single no-argument method named observable for the presenter's
             * two actions, check and loginOut.
             */
            Observable<ResponseBody> observable();
        }

        abstract class Presenter extends BasePresenter<SettingContract.View, SettingContract.Model> {

            public abstract void check();

            public abstract void loginOut();
        }
    }

    //视频拍摄
    interface ShootVideoContract {

        interface View extends BaseView {

        }


        interface Model extends BaseModel {

        }

        abstract class Presenter extends BasePresenter<ShootVideoContract.View, ShootVideoContract.Model> {


        }
    }

    //视频发布
    interface ReleaseVideoContract {

        interface View extends BaseView {

        }

        interface Model extends BaseModel {

        }

        abstract class Presenter extends BasePresenter<ReleaseVideoContract.View, ReleaseVideoContract.Model> {


        }
    }

    //忘记密码
    interface ForgetContract {

        /**
         * Requesting a code and changing the password each have their own success and error
         * callbacks; changePwdSuccess takes no argument.
         */
        interface View extends BaseView {

            void getCodeSuccess(String msg);

            void getCodeError(String msg);

            void changePwdSuccess();

            void changePwdError(String msg);

        }


        interface Model extends BaseModel {

            Observable<ResponseBody> getCode(int stage, String phone);

            /**
             * Sends phone, password, token and the int stage, in that order.
             */
            Observable<ResponseBody> changePwd(String phone, String password, String token, int stage);

        }

        abstract class Presenter extends BasePresenter<ForgetContract.View, ForgetContract.Model> {

            public abstract boolean checkPhone(String phone);

            /**
             * Also takes a maximum code length and two character-set Strings, so the allowed
             * characters are supplied by the caller rather than fixed here.
             */
            public abstract boolean checkInfo(String phone, String code, String password, String confirmPassword, long maxCodeLength, String allCharacter, String noEmptyCharacter);

            public abstract void getCode(int stage, String phone);

            /**
             * Parameters are named palam1, param, account and stage, unlike the model's phone,
             * password, token and stage, so only positions line up.
             */
            public abstract void changePwd(String palam1, String param, String account, int stage);
        }


    }

    //注册
    interface RegisterContract {

        /**
         * registerSuccess has no error counterpart; only getCode reports failure separately.
         */
        interface View extends BaseView {

            void getCodeSuccess(String msg);

            void getCodeError(String msg);

            void registerSuccess(String msg);

        }


        interface Model extends BaseModel {

            Observable<ResponseBody> getCode(int stage, String phone);

            Observable<ResponseBody> register(String phone, String code, String password);

        }

        abstract class Presenter extends BasePresenter<RegisterContract.View, RegisterContract.Model> {

            public abstract boolean checkPhone(String phone);

            /**
             * Same kinds of argument as ForgetContract.checkInfo, but maxCodeLength sits right
             * after code instead of after confirmPassword, so the two signatures cannot be called
             * the same way.
             */
            public abstract boolean checkInfo(String phone, String code, long maxCodeLength, String password, String confirmPassword, String allCharacter, String noEmptyCharacter);

            public abstract void getCode(int stage, String phone);

            public abstract void register(String phone, String code, String password);
        }


    }

    //登录
    interface LoginContract {

        interface View extends BaseView {

            /**
             * The token, user signature, user bean, user id and an int code all arrive in one
             * call; MainContract.View inherits this callback and loginError.
             */
            void loginSuccess(String token, String userSign, UserInfoBean userBean, String userId, int code);

            void loginError(String code);

        }


        interface Model extends BaseModel {

            /**
             * The third argument is an int named code here and loginStage on the presenter.
             */
            Observable<ResponseBody> login(String account, String password, int code);

        }

        /**
         * Named LoginPresenter rather than Presenter, unlike the other groups, so subclasses
         * extend Contract.LoginContract.LoginPresenter.
         */
        abstract class LoginPresenter extends BasePresenter<LoginContract.View, LoginContract.Model> {

            /**
             * Returns an int instead of a boolean, so more than two outcomes can be reported; the
             * values are not defined here.
             */
            public abstract int checkInfo(String account, String password);

            public abstract void login(String account, String password, int loginStage);
        }
    }

    //商品对比
    interface GoodsContrastContract {

        interface View extends BaseView {

        }


        interface Model extends BaseModel {

        }

        abstract class Presenter extends BasePresenter<GoodsContrastContract.View, GoodsContrastContract.Model> {


        }
    }

    //开票管理
    interface InvoiceManageContract {

        interface View extends BaseView {

            void addSuccess(String s);
        }

        interface Model extends BaseModel {
            /**
             * The invoice details travel as one String, so their format is agreed between caller
             * and implementation rather than typed here.
             */
            Observable<ResponseBody> addInvoice(String invoiceInfo);
        }

        abstract class Presenter extends BasePresenter<InvoiceManageContract.View, InvoiceManageContract.Model> {

            public abstract void addInvoice(String invoiceInfo);

        }
    }

    //店铺商品分类
    interface StoreGoodsClassifyContract {

        /**
         * StoreGoodsClassifyContract and StoreAllGoodsContract have the same members: list(ID) on
         * model and presenter and a list callback taking StoreCompanyBean items.
         */
        interface View extends BaseView {

            void list(List<StoreCompanyBean> listsBean);
        }


        interface Model extends BaseModel {
            Observable<ResponseBody> list(String ID);
        }

        abstract class Presenter extends BasePresenter<StoreGoodsClassifyContract.View, StoreGoodsClassifyContract.Model> {

            public abstract void list(String ID);
        }
    }

    //店铺首页--优惠
    interface StoreDiscountContract {

        /**
         * Declares no members in any of its three parts.
         */
        interface View extends BaseView {

        }


        interface Model extends BaseModel {

        }

        abstract class Presenter extends BasePresenter<StoreDiscountContract.View, StoreDiscountContract.Model> {


        }
    }

    //店铺首页--商品
    interface StoreAllGoodsContract {

        interface View extends BaseView {

            void list(List<StoreCompanyBean> listsBean);
        }


        interface Model extends BaseModel {
            Observable<ResponseBody> list(String ID);
        }

        abstract class Presenter extends BasePresenter<StoreAllGoodsContract.View, StoreAllGoodsContract.Model> {

            public abstract void list(String ID);
        }
    }

    //店铺信息
    interface StoreInfoContract {

        interface View extends BaseView {

        }


        interface Model extends BaseModel {

        }

        abstract class Presenter extends BasePresenter<StoreInfoContract.View, StoreInfoContract.Model> {


        }
    }

    //店铺首页
    interface StoreHomeContract {

        /**
         * The shop list arrives through listShop and the store bean through getInfo.
         */
        interface View extends BaseView {

            void listShop(List<StoreCompanyBean> listsBean);

            void getInfo(StoreBean bean);


        }


        interface Model extends BaseModel {
            Observable<ResponseBody> listHome(String ID);

            Observable<ResponseBody> enterStore(String ID);

        }

        abstract class Presenter extends BasePresenter<StoreHomeContract.View, StoreHomeContract.Model> {

            public abstract void list(String ID);

            public abstract void en(String ID);
        }
    }

    //店铺首页
    interface StoreContract {

        interface View extends BaseView {

            void getInfoSuccess(StoreBean info);

        }


        /**
         * Declares listHome and enterStore like StoreHomeContract, while this presenter exposes
         * only enter and the View only getInfoSuccess.
         */
        interface Model extends BaseModel {

            Observable<ResponseBody> listHome(String ID);

            Observable<ResponseBody> enterStore(String ID);
        }

        abstract class Presenter extends BasePresenter<StoreContract.View, StoreContract.Model> {

            public abstract void enter(String ID);

        }
    }

    //问答详情
    interface QuestionDetailContract {

        interface View extends BaseView {

        }


        interface Model extends BaseModel {

        }

        abstract class Presenter extends BasePresenter<QuestionDetailContract.View, QuestionDetailContract.Model> {


        }
    }

    //发布问题
    interface ReleaseQuestionContract {

        interface View extends BaseView {

        }


        interface Model extends BaseModel {

        }

        abstract class Presenter extends BasePresenter<ReleaseQuestionContract.View, ReleaseQuestionContract.Model> {


        }
    }

    //买家问答
    interface BuyerQuestionContract {

        interface View extends BaseView {

        }

        interface Model extends BaseModel {

        }

        abstract class Presenter extends BasePresenter<BuyerQuestionContract.View, BuyerQuestionContract.Model> {


        }
    }


    interface PaySelectContract {

        interface View extends BaseView {

            /**
             * Returns an order id String.
             */
            void paySuccess(String orderID);
        }


        interface Model extends BaseModel {

            /**
             * Takes an order id, while the presenter's pay takes a String named type.
             */
            Observable<ResponseBody> getAliInfo(String orderID);
        }

        abstract class Presenter extends BasePresenter<PaySelectContract.View, PaySelectContract.Model> {

            public abstract void pay(String type);
        }
    }

    //购物车--提交订单
    interface SubmitOrderContract {

        interface View extends BaseView {

            /**
             * Receives one address, not a list, even though the model's getAllAddress takes paging
             * arguments.
             */
            void showMyAddress(PersonalCenterAddress addresses);

            void showShopCar(List<SimpleShoppingCar> shoppingCars);

            void submitOrderSuccessful(String message);
        }

        interface Model extends BaseModel {
            /**
             * begin and open are Strings here, while the presenter's getChooseAddress and
             * showShopCar take open as an int.
             */
            Observable<ResponseBody> getAllAddress(String userId, String begin, String open);

            /**
             * The order is sent as a String-to-Object map, so values may be of any type and the
             * keys are set by the caller.
             */
            Observable<ResponseBody> submit(Map<String, Object> maps);
        }

        abstract class Presenter extends BasePresenter<SubmitOrderContract.View, SubmitOrderContract.Model> {
            public abstract void getChooseAddress(String userId, int open);

            public abstract void showShopCar(int open);

            public abstract void submitOrder(Map<String, Object> map);
        }
    }

    //发起招标
    interface SendCallForBidsContract {

        interface View extends BaseView {

        }

        interface Model extends BaseModel {

        }

        abstract class Presenter extends BasePresenter<SendCallForBidsContract.View, SendCallForBidsContract.Model> {


        }
    }

    //商品详情评论
    interface GoodsReviewContract {

        interface View extends BaseView {
            void listP(List<PinLunBean> list);
        }

        interface Model extends BaseModel {
            /**
             * Takes a goodsId, while the presenter's getPL names its argument data.
             */
            Observable<ResponseBody> getP(String goodsId);
        }

        abstract class Presenter extends BasePresenter<GoodsReviewContract.View, GoodsReviewContract.Model> {
            public abstract void getPL(String data);
        }
    }

    //商品详情-- 详情
    interface GoodsDetailFContract {

        interface View extends BaseView {
            /**
             * showAllView receives the parsed GoodDetailBean, and getHtml receives a plain String.
             */
            void showAllView(GoodDetailBean bean);

            void getHtml(String data);
        }

        interface Model extends BaseModel {
            Observable<ResponseBody> getAllInfo(String data);

            /**
             * Returns a String directly rather than an Observable, so it runs on the calling
             * thread; the values of its int tag are not defined here.
             */
            String returnHtml(String param1, String attr, int tag);
        }

        abstract class Presenter extends BasePresenter<GoodsDetailFContract.View, GoodsDetailFContract.Model> {
            public abstract void getAllData(String data);

            public abstract void getHtmlUrl(String param1, String param, int tag);
        }
    }

    //商品详情-- 基础
    interface GoodsBaseInfoContract {

        interface View extends BaseView {

            void AddToShopCart(String msg);

            void toSubmitView(List<SimpleShoppingCar> orderLists);

            void addCollec(String msg);

            void getAllAddress(List<PersonalCenterAddress> lists);

            /**
             * The detail bean, SKU list, specification list and a String map arrive in one call.
             */
            void toGoodDetail(GoodDetailBean detail, List<GoodSkuListBean> skuList, List<SpecificationBean> skuMains, Map<String, String> tifs);

            void storeHotGoods(List<HotProductBean> products);

            void updateBuyView(List<PinLunBean> list);
        }


        interface Model extends BaseModel {

            /**
             * Six positional Strings, s, id, num, storeId, spec and goodsId; GoodsDetailContract
             * declares the same signature.
             */
            Observable<ResponseBody> AddToShopCart(String s, String id, String num, String storeId, String spec, String goodsId);

            Observable<ResponseBody> addCollec(String s, String id);

            Observable<ResponseBody> getAllAddress(String s1, String startCount, String dateSize);

            Observable<ResponseBody> toGoodDetail(String s1, String goodsId);

            Observable<ResponseBody> storeHotGoods(String param1);

            Observable<ResponseBody> getAllPingJia(String goodsId);
        }

        abstract class Presenter extends BasePresenter<GoodsBaseInfoContract.View, GoodsBaseInfoContract.Model> {

            /**
             * Takes no arguments and returns an int whose values are not defined here.
             */
            public abstract int verify();

            public abstract void AddToShopCart(String s, String id, String num, String storeId, String spec, String goodId);

            public abstract void addCollec(String s, String id);

            public abstract void getAllAddress(String s1, String s2, String s3);

            public abstract void toGoodDetail(String s, String s1);

            public abstract void storeHotGoods(String param1);

            /**
             * Takes a SubmitOrderHelper instead of Strings, and the View's toSubmitView receives a
             * SimpleShoppingCar list.
             */
            public abstract void toSubmit(SubmitOrderHelper submitOrderHelper);

            public abstract void getPinJia(String goodsId);
        }
    }

    //商品详情
    interface GoodsDetailContract {

        /**
         * Shares AddToShopCart and toSubmitView with GoodsBaseInfoContract, with submit in place
         * of toSubmit.
         */
        interface View extends BaseView {

            void AddToShopCart(String msg);

            void toSubmitView(List<SimpleShoppingCar> orderLists);

        }

        interface Model extends BaseModel {

            Observable<ResponseBody> AddToShopCart(String s, String id, String num, String storeId, String spec, String goodsId);
        }

        abstract class Presenter extends BasePresenter<GoodsDetailContract.View, GoodsDetailContract.Model> {


            public abstract int verify();

            public abstract void AddToShopCart(String s, String id, String num, String storeId, String spec, String goodId);

            public abstract void submit(SubmitOrderHelper submitOrderHelper);
        }
    }

    //我的招标
    interface MyCallForBidsContract {

        interface View extends BaseView {

        }


        interface Model extends BaseModel {

        }

        abstract class Presenter extends BasePresenter<MyCallForBidsContract.View, MyCallForBidsContract.Model> {


        }
    }

    //招标信息详情
    interface CallForBidsInfoDetailContract {

        interface View extends BaseView {

        }

        interface Model extends BaseModel {

        }

        abstract class Presenter extends BasePresenter<CallForBidsInfoDetailContract.View, CallForBidsInfoDetailContract.Model> {


        }
    }

    //招标信息
    interface CallForBidsInfoContract {

        interface View extends BaseView {

        }


        interface Model extends BaseModel {

        }

        abstract class Presenter extends BasePresenter<CallForBidsInfoContract.View, CallForBidsInfoContract.Model> {


        }
    }

    //添加收货地址
    interface AddAddressContract {

        interface View extends BaseView {

            /**
             * Add and update share updateAddressSuccess and updateAddressError, since there is no
             * separate add callback; all four callbacks take no arguments.
             */
            void updateAddressSuccess();

            void updateAddressError();

            void delAddress();

            void delAddressError();
        }


        interface Model extends BaseModel {
            /**
             * addAddress starts with userId and ends with isDefault; updateAddress has no userId
             * and puts the address id fifth, just before isDefault.
             */
            Observable<ResponseBody> addAddress(String userId, String name, String phone, String city, String address, String isDefault);

            Observable<ResponseBody> updateAddress(String name, String phone, String city, String address, String id, String isDefault);

            Observable<ResponseBody> delAddress(String id);
        }

        abstract class Presenter extends BasePresenter<AddAddressContract.View, AddAddressContract.Model> {
            public abstract void addAddress(String userId, String name, String phone, String city, String address, String isDefault);

            public abstract void updateAddress(String name, String phone, String city, String address, String id, String isDefault);

            public abstract void delAddress(String id);
        }
    }

    interface AddressManageContract {

        interface View extends BaseView {

            void getAddressSuccess(List<PersonalCenterAddress> personalCenterAddressLists, boolean hasNextPage, String msg);

            void getAddressError(String msg);

            void delAddressSuccess();

            void delAddressError();

            /**
             * Error takes no arguments and is separate from getAddressError and delAddressError.
             */
            void Error();
        }


        interface Model extends BaseModel {

            /**
             * startCount and pageSize are Strings, the same paging style as MyCollection,
             * MyBrowseRecord and MyIntegral.
             */
            Observable<ResponseBody> getAllAddress(String userId, String startCount, String pageSize);

            Observable<ResponseBody> delAddress(String id);
        }

        abstract class Presenter extends BasePresenter<AddressManageContract.View, AddressManageContract.Model> {

            public abstract void getAllAddress(String userId, String s, String s1);

            public abstract void delAddress(String id);
        }
    }

    interface InfoPanelListContract {

        interface View extends BaseView {

        }


        interface Model extends BaseModel {

        }

        abstract class Presenter extends BasePresenter<InfoPanelListContract.View, InfoPanelListContract.Model> {


        }
    }


    interface MyCreditContract {

        interface View extends BaseView {

        }


        interface Model extends BaseModel {

        }

        abstract class Presenter extends BasePresenter<MyCreditContract.View, MyCreditContract.Model> {


        }
    }


    interface MyDepositContract {

        interface View extends BaseView {

        }


        interface Model extends BaseModel {

        }

        abstract class Presenter extends BasePresenter<MyDepositContract.View, MyDepositContract.Model> {


        }
    }


    interface MyAttentionContract {

        interface View extends BaseView {

        }


        interface Model extends BaseModel {

        }

        abstract class Presenter extends BasePresenter<MyAttentionContract.View, MyAttentionContract.Model> {


        }
    }


    interface DiscountListContract {

        interface View extends BaseView {

        }


        interface Model extends BaseModel {

        }

        abstract class Presenter extends BasePresenter<DiscountListContract.View, DiscountListContract.Model> {


        }
    }


    interface MyDiscountContract {

        interface View extends BaseView {

        }


        interface Model extends BaseModel {

        }

        abstract class Presenter extends BasePresenter<MyDiscountContract.View, MyDiscountContract.Model> {


        }
    }


    interface TopupContract {

        interface View extends BaseView {

        }


        interface Model extends BaseModel {

        }

        abstract class Presenter extends BasePresenter<TopupContract.View, TopupContract.Model> {


        }
    }


    interface MyWalletContract {

        interface View extends BaseView {

        }


        interface Model extends BaseModel {

        }

        abstract class Presenter extends BasePresenter<MyWalletContract.View, MyWalletContract.Model> {


        }
    }

    interface MyCollectionContract {

        interface View extends BaseView {

            /**
             * hasNextPage comes before the list.
             */
            void myCollection(boolean hasNextPage, List<MyCollectionBean> myCollectionBeanList);
        }


        interface Model extends BaseModel {
            Observable<ResponseBody> myCollection(String userId, String startCount, String pageSize);
        }

        abstract class Presenter extends BasePresenter<MyCollectionContract.View, MyCollectionContract.Model> {


            public abstract void myCollection(String userId, String startCount, String pageSize);
        }
    }

    interface MyBrowseRecordContract {

        interface View extends BaseView {

            /**
             * The history comes with a paging flag and a message, and deletion reports back
             * through delHistory.
             */
            void browsingHistory(boolean hasNextPage, String msg, List<BrowseRecordBean> browseRecordBeanList);

            void delHistory(String msg);
        }


        interface Model extends BaseModel {
            Observable<ResponseBody> browsingHistory(String userId, String startCount, String pageSize);

            /**
             * Takes a historyId, while the presenter names it id.
             */
            Observable<ResponseBody> delHistory(String historyId);
        }

        abstract class Presenter extends BasePresenter<MyBrowseRecordContract.View, MyBrowseRecordContract.Model> {
            public abstract void browsingHistory(String userId, String startCount, String pageSize);

            public abstract void delHistory(String id);
        }
    }


    interface MyIntegralContract {

        interface View extends BaseView {

            /**
             * The total arrives as a String, followed by the paging flag, a message and the detail
             * list.
             */
            void myIntergal(String userSorceTotal, boolean hasNextPage, String msg, List<IntegralDetailBean> integralDetailBeanList);
        }


        interface Model extends BaseModel {
            Observable<ResponseBody> myIntergal(String userId, String startCount, String pageSize);
        }

        abstract class Presenter extends BasePresenter<MyIntegralContract.View, MyIntegralContract.Model> {


            public abstract void myIntergal(String userId, String startCount, String pageSize);
        }
    }


    interface ExchangeOrderFragmentContract {

        interface View extends BaseView {

        }


        interface Model extends BaseModel {

        }

        abstract class Presenter extends BasePresenter<ExchangeOrderFragmentContract.View, ExchangeOrderFragmentContract.Model> {


        }
    }

    //退换货
    interface ExchangeOrderContract {

        interface View extends BaseView {


        }


        interface Model extends BaseModel {
            /**
             * Takes a data String, while the presenter's listOrder takes nothing and the View
             * declares no callback.
             */
            Observable<ResponseBody> listTui(String data);
        }

        abstract class Presenter extends BasePresenter<ExchangeOrderContract.View, ExchangeOrderContract.Model> {

            public abstract void listOrder();
        }
    }

    //评论详情
    interface ReviewDetailContract {

        interface View extends BaseView {

        }


        interface Model extends BaseModel {

        }

        abstract class Presenter extends BasePresenter<ReviewDetailContract.View, ReviewDetailContract.Model> {


        }
    }

    //添加评论
    interface AddToReviewContract {

        interface View extends BaseView {

        }


        interface Model extends BaseModel {

        }

        abstract class Presenter extends BasePresenter<AddToReviewContract.View, AddToReviewContract.Model> {


        }
    }

    //评论基类
    interface ReviewBaseContract {

        interface View extends BaseView {

        }


        interface Model extends BaseModel {

        }

        abstract class Presenter extends BasePresenter<ReviewBaseContract.View, ReviewBaseContract.Model> {


        }
    }

    //发表评论
    interface ReleaseReviewContract {

        interface View extends BaseView {

        }


        interface Model extends BaseModel {

        }

        abstract class Presenter extends BasePresenter<ReleaseReviewContract.View, ReleaseReviewContract.Model> {


        }
    }

    //提交投诉
    interface SumitComplainContract {

        interface View extends BaseView {

        }


        interface Model extends BaseModel {

        }

        abstract class Presenter extends BasePresenter<SumitComplainContract.View, SumitComplainContract.Model> {


        }
    }


    interface ComplainListContract {

        interface View extends BaseView {

            void loadComplaintListSuccess(List<SuggestBean> suggestBeanList);

            void loadComplaintListError(String s);
        }


        interface Model extends BaseModel {
            /**
             * Model and presenter both take one String named s.
             */
            Observable<ResponseBody> loadComplaintList(String s);
        }

        abstract class Presenter extends BasePresenter<ComplainListContract.View, ComplainListContract.Model> {

            public abstract void loadComplaintList(String s);
        }
    }

    //意见反馈
    interface FeedBacksContract {

        interface View extends BaseView {


            /**
             * The file name, token and an image URL come together in one call.
             */
            void imgToken(String fileName, String token, String imgUrl);

            void submitSuccess();
        }

        interface Model extends BaseModel {

            Observable<ResponseBody> imgToken(String fileName);

            /**
             * Images travel as one String named imgs, so any set of images is carried in a single
             * value.
             */
            Observable<ResponseBody> submit(String content, String connection, String imgs, String userId);

        }

        abstract class Presenter extends BasePresenter<FeedBacksContract.View, FeedBacksContract.Model> {

            /**
             * Takes a file name and a baseUrl, while the model's imgToken takes only the file
             * name, so baseUrl is not part of the model call.
             */
            public abstract void token(String fileName, String baseUrl);

            public abstract void submit(String content, String connection, String imgs, String userId);
        }
    }

    interface ComplainContract {

        interface View extends BaseView {

        }


        interface Model extends BaseModel {

        }

        abstract class Presenter extends BasePresenter<ComplainContract.View, ComplainContract.Model> {


        }
    }

    interface OrderDetailsContract {

        interface View extends BaseView {

            /**
             * Returns a String; there is no failure callback.
             */
            void deleteOrderSuccess(String s);
        }


        interface Model extends BaseModel {
            Observable<ResponseBody> deleteOrder(String s);
        }

        abstract class Presenter extends BasePresenter<OrderDetailsContract.View, OrderDetailsContract.Model> {


            public abstract void deleteOrder(String s);
        }
    }


    interface OrderInfoContract {

        interface View extends BaseView {

            /**
             * Carries two lists: MultiItemEntity rows for a multi-type adapter and the
             * MyOrderInfoBean list.
             */
            void getDataSuccess(List<MultiItemEntity> multiItemEntities, List<MyOrderInfoBean> orderInfoBeanList);

            void deleteOrderSuccess(String s);
        }


        interface Model extends BaseModel {

            /**
             * Filters by an orderStatus String with int paging, while the presenter's listOrder
             * names its first parameter userId.
             */
            Observable<ResponseBody> listOrder(String orderStatus, int startCount, int pageSize);

            Observable<ResponseBody> deleteOrder(String orderId);
        }

        abstract class Presenter extends BasePresenter<OrderInfoContract.View, OrderInfoContract.Model> {

            public abstract void listOrder(String userId, int startCount, int pageSize);

            public abstract void deleteOrder(String orderId);
        }
    }

    interface MyOrderInfoContract {

        interface View extends BaseView {

        }


        interface Model extends BaseModel {

        }

        abstract class Presenter extends BasePresenter<MyOrderInfoContract.View, MyOrderInfoContract.Model> {


        }
    }

    //个人认证
    interface AttestationUserBaseFragmentContract {

        interface View extends BaseView {

        }


        interface Model extends BaseModel {

        }

        abstract class Presenter extends BasePresenter<AttestationUserBaseFragmentContract.View, AttestationUserBaseFragmentContract.Model> {


        }
    }

    //企业认证
    interface CompanyAttestationContract {

        interface View extends BaseView {

            void UploadInfoSuccess(String s);

            void UploadInfoError(String s);

            /**
             * uploadImgSuccess and uploadImgError both carry an int alongside the result, and
             * uploadImg is called with an int type; the values of either are not defined here.
             */
            void uploadImgSuccess(int code, String url);

            void uploadImgError(int code, String s);


        }

        interface Model extends BaseModel {

            /**
             * Sends an id with the whole CompanyAttestationBean rather than separate fields.
             */
            Observable<ResponseBody> uploadInfo(String id, CompanyAttestationBean companyAttestationBean);

            /**
             * Takes a File directly, unlike PersonageAttestationContract, which first asks for an
             * image token by file name.
             */
            Observable<ResponseBody> uploadImg(File file, int type);
        }

        abstract class Presenter extends BasePresenter<CompanyAttestationContract.View, CompanyAttestationContract.Model> {

            /**
             * Ten positional Strings, so order must match the fields the implementation reads.
             */
            public abstract boolean checkInfo(String companyName, String creditCode, String corporateName, String idCard, String address, String contacts, String contactPhone, String bankName, String bankAccount, String email);


            public abstract void uploadInfo(String id, CompanyAttestationBean companyAttestationBean);

            public abstract void uploadImg(File file, int mType);

        }
    }


    //个人认证
    interface PersonageAttestationContract {

        interface View extends BaseView {

            void attestSuccess(String msg);

            /**
             * Carries an int type alongside the file name and token, matching the int in the
             * presenter's imgToken.
             */
            void tokenSuccess(String fileName, String token, int type);
        }


        interface Model extends BaseModel {

            Observable<ResponseBody> attestationSumbit(String phone, String authenticationTypes, String trueName, String idCard, String phoneUrl);

            Observable<ResponseBody> imgToken(String fileName);
        }

        abstract class Presenter extends BasePresenter<PersonageAttestationContract.View, PersonageAttestationContract.Model> {

            public abstract boolean checkInfo(String name, String idCard);

            public abstract void attestationSumbit(String phone, String authenticationTypes, String trueName, String idCard, String phoneUrl);

            public abstract void imgToken(String fileName, int type);

        }
    }

    //认证成功
    interface AttestationUserContract {

        interface View extends BaseView {

        }

        interface Model extends BaseModel {

        }

        abstract class Presenter extends BasePresenter<AttestationUserContract.View, AttestationUserContract.Model> {

        }
    }

    interface ChangeUserEmailContract {

        interface View extends BaseView {

            void updateEmailSuccess(String msg);

            void updateEmailError(String msg);
        }


        interface Model extends BaseModel {
            Observable<ResponseBody> updateEmail(String phone, String oldCode, String emailNum, String emailCode);
        }

        abstract class Presenter extends BasePresenter<ChangeUserEmailContract.View, ChangeUserEmailContract.Model> {

            /**
             * Checks three Strings, while updateEmail here takes id, phone, oldCode and emailNum
             * but not the emailCode the model's updateEmail takes.
             */
            public abstract boolean checkInfo(String oldCode, String emailNum, String emailCode);

            public abstract void updateEmail(String id, String phone, String oldCode, String emailNum);
        }
    }

    interface ChangeUserPwdContract {

        interface View extends BaseView {

            void updatePwdSuccess();

            void updatePwdError(String msg);
        }

        interface Model extends BaseModel {
            /**
             * Takes both newPwd and newPwdAgain, so the repeated value is part of the request
             * signature as well as the check.
             */
            Observable<ResponseBody> updatePwd(String phone, String oldPwd, String newPwd, String newPwdAgain);

        }

        abstract class Presenter extends BasePresenter<ChangeUserPwdContract.View, ChangeUserPwdContract.Model> {


            public abstract boolean checkInfo(String oldPwd, String newPwd, String newPwdAgain);

            public abstract void updatePwd(String phone, String oldPwd, String newPwd, String newPwdAgain);

        }
    }

    interface UpdateUserBaseInfoContract {

        interface View extends BaseView {


            /**
             * Two upload paths exist, uploadImg with an int type and uploadImg2 without, each with
             * its own success and error callbacks.
             */
            void uploadHeadImgSuccess(String url);

            void uploadHeadImgError(String url);

            /**
             * Returns nickName, sex and birthday, although updateInfo takes headImg, nickName and
             * sex and no birthday.
             */
            void updateInfoSuccess(String nickName, String sex, String birthday);

            void updateInfoError(String s);

            void uploadHeadImg2(String url);

            void uploadHeadImg2Error(String msg);

        }

        interface Model extends BaseModel {

            Observable<ResponseBody> updateInfo(String headImg, String nickName, String sex);

            Observable<ResponseBody> uploadImg(File file, int mType);

            Observable<ResponseBody> uploadImg2(File file);

        }

        abstract class Presenter extends BasePresenter<UpdateUserBaseInfoContract.View, UpdateUserBaseInfoContract.Model> {

            public abstract void uploadImg(File file, int mType);

            public abstract void updateInfo(String headImg, String nickName, String sex);

            public abstract void uploadImg2(File file);
        }
    }

    interface UserBaseInfoContract {

        interface View extends BaseView {

        }


        interface Model extends BaseModel {

        }

        abstract class Presenter extends BasePresenter<UserBaseInfoContract.View, UserBaseInfoContract.Model> {

        }
    }

    interface Classify2Contract {

        interface View extends BaseView {

            /**
             * The left list, the banners and the right-side classify data arrive through three
             * separate callbacks.
             */
            void showClassifyLeftSuccess(List<ClassifyDetailsBean> classifyDetailsBeanList);

            void showBanners(List<String> url);

            void showClassifyListSuccess(SimpleClassifyBean classifyBeanList);
        }

        interface Model extends BaseModel {

            Observable<ResponseBody> getBanners(String s);

            /**
             * getSimpleInfo and getAllClassifyInfo take no arguments, while the presenter's
             * showRightData takes a String.
             */
            Observable<ResponseBody> getSimpleInfo();

            Observable<ResponseBody> getAllClassifyInfo();
        }

        abstract class Presenter extends BasePresenter<Classify2Contract.View, Classify2Contract.Model> {

            public abstract void showRightData(String s);

            public abstract void getBanners(String s);

            public abstract void showLeftData();
        }
    }

    //我的
    interface MyCenterContract {

        interface View extends BaseView {

            void CenterHistorySuccess(List<CenterHistory> centerHistoryListsBean);
        }

        interface Model extends BaseModel {

            /**
             * The presenter's getCenterHistory takes the same two Strings, param1 and param.
             */
            Observable<ResponseBody> cneterhistory(String param1, String param);
        }

        abstract class Presenter extends BasePresenter<MyCenterContract.View, MyCenterContract.Model> {

            public abstract void getCenterHistory(String param1, String param);
        }
    }

    //购物车
    interface ShoppingCarContract {

        /**
         * Cart contents, count updates and deletion report here; getRecommend has no View
         * callback.
         */
        interface View extends BaseView {

            void GoShopCart(List<SimpleShoppingCar> lists);

            void updateCartCount(String msg);

            void deleteSuccess(String msg);

        }


        interface Model extends BaseModel {
            Observable<ResponseBody> GoShopCart(String ID);

            Observable<ResponseBody> getRecommend(String ID);

            /**
             * Takes ID and count, while the presenter's updateCartCount takes userId and ID, so
             * count is not among the presenter's arguments.
             */
            Observable<ResponseBody> updateCartCount(String ID, String count);

            /**
             * Named deleteCatr on the model and deleteCart on the presenter.
             */
            Observable<ResponseBody> deleteCatr(String ID);
        }

        abstract class Presenter extends BasePresenter<ShoppingCarContract.View, ShoppingCarContract.Model> {
            public abstract void GoShopCart(String ID);

            public abstract void getREcommend(String ID);

            public abstract void updateCartCount(String userId, String ID);

            public abstract void deleteCart(String ID);
        }
    }

    /**
     * The name is in lower camel case and is reused for methods in its View, Model and Presenter,
     * so findAritByType is both a type name and a member name.
     */
    interface findAritByType {

        interface View extends BaseView {
            /**
             * A message, a hasNext flag, a countNum String and two NewInfoMationListBean lists
             * arrive in one call.
             */
            void findAritByType(String data, boolean hasNext, String countNum, List<NewInfoMationListBean> lists, List<NewInfoMationListBean> newInfos);

            void findAritByTypeError(String data);

            void articleDianZan(String type);

            void foot(String data);

            /**
             * Takes no arguments and has no model counterpart.
             */
            void spuriousTriggering();
        }


        interface Model extends BaseModel {

            Observable<ResponseBody> findAritByType(String code, String userId, String count, String num);

            Observable<ResponseBody> articleDianZan(String articleId, String userId, String zan);

            Observable<ResponseBody> foot(String type);

        }

        abstract class Presenter extends BasePresenter<findAritByType.View, findAritByType.Model> {
            public abstract void findAritByType(String code, String userId, String count, String num);

            public abstract void articleDianZan(String articleId, String userId, String zan);

            /**
             * Has the same parameters as articleDianZan but no Model method of its own name.
             */
            public abstract void dianzanwenda(String articleId, String userId, String zan);

            public abstract void foot(String type);

        }
    }

    interface InfoPanelContract {

        interface View extends BaseView {

        }


        interface Model extends BaseModel {

        }

        abstract class Presenter extends BasePresenter<InfoPanelContract.View, InfoPanelContract.Model> {

        }
    }

    interface ClassifyContract {

        interface View extends BaseView {

        }


        interface Model extends BaseModel {

        }

        abstract class Presenter extends BasePresenter<ClassifyContract.View, ClassifyContract.Model> {

        }
    }

    interface HomeContract {

        interface View extends BaseView {

            /**
             * Receives both the AdertisementBean and a list of AutoScrollView.ScrollData, the
             * element type of the custom scroll view.
             */
            void getLoopImgSuccess(AdertisementBean bean, List<AutoScrollView.ScrollData> imgLists);

            void getAdverstingSuccess();

            void getHomeGoodTypeSuccess(List<ClassifyBean> classifyBeansLists);

            void getTopViewSuccess(List<HomeFirstBean> mainElement, List<HomeFirstBean> subElement);

            /**
             * The nav list comes with a map from String keys to Integer values named
             * shouldScrollDistances.
             */
            void getRestViewSuccess(List<HomeNavBean> navLists, Map<String, Integer> shouldScrollDistances);
        }

        interface Model extends BaseModel {

            /**
             * getLoopImg and getTopView take no argument, while the other three model methods take
             * a token String; the presenter's five methods take none, so the token is not passed
             * in by the presenter's callers.
             */
            Observable<ResponseBody> getLoopImg();

            Observable<ResponseBody> getTopView();

            Observable<ResponseBody> getHomeGoodType(String token);

            Observable<ResponseBody> getRestView(String token);

            Observable<ResponseBody> getAdversting(String token);

        }

        abstract class Presenter extends BasePresenter<HomeContract.View, HomeContract.Model> {

            public abstract void getLoopImg();

            public abstract void getAdversting();

            public abstract void getTopView();

            public abstract void getHomeGoodType();

            public abstract void getRestView();

        }
    }

    interface MainContract {
        /**
         * Extends LoginContract.View instead of BaseView, so a main screen must implement
         * loginSuccess and loginError and still gets BaseView through that parent.
         */
        interface View extends LoginContract.View {

        }

        interface Model extends BaseModel {

            Observable<ResponseBody> getLoginSign(String userAccount);

            Observable<ResponseBody> getIMSign(String userAccount);

            /**
             * Repeats LoginContract.Model's login signature and adds two sign requests keyed by
             * user account.
             */
            Observable<ResponseBody> login(String account, String password, int code);
        }

        abstract class Presenter extends BasePresenter<MainContract.View, MainContract.Model> {

            public abstract void loginTIM(String userId);

            /**
             * autoLogin takes no arguments, and loginTIM takes only a user id.
             */
            public abstract void autoLogin();
        }
    }

}
