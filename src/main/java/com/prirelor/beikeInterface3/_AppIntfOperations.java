/*
 * Declares the server side of a remote app interface under ZeroC Ice's asynchronous dispatch. A
 * servant implements every method here, and each call gets a callback object cb through which the
 * reply or error is delivered, which is why every method returns void. Each method also receives
 * the Ice Current for the request it serves. Most client-facing operations identify the caller
 * through a sessionID, often with a device udid. Some take neither, and a few take an account,
 * mobile, token or unionid instead. Some declare CustomException and others declare nothing.
 */
package com.prirelor.beikeInterface3;

import Ice.Current;

import java.util.List;
import java.util.Map;

/**
 * A request is finished only by answering through its cb, not by the method returning. An
 * implementation may therefore pass the callback to another thread and reply later, but it must
 * reply exactly once per call. All arguments are positional, so an implementation has to keep the
 * declared order, even where neighbouring String parameters could be swapped without a compile
 * error.
 */
public interface _AppIntfOperations
{
    /**
     * The payload arrives as a raw json string beside the sessionID, so parsing and validating it
     * is up to the implementation. This is the only operation whose name starts with an upper-case
     * letter, and clients must use that exact spelling.
     */
    void Sign_async(AMD_AppIntf_Sign cb, String sessionID, String json, Current __current)
        throws CustomException;

    /**
     * Takes a mobile number and a code, the same pair checkCode_async and sendCode_async deal in.
     * Unlike those two, it declares no CustomException, so its errors have to travel back through
     * cb.
     */
    void bindMobile_async(AMD_AppIntf_bindMobile cb, String sessionID, String mobile, String code, Current __current);

    /**
     * Attaches an SnsInfo to the session's user under a unionid. getUserBySns_async later looks
     * users up by that same unionid, so both must treat the value identically.
     */
    void bindSnsInfo_async(AMD_AppIntf_bindSnsInfo cb, String sessionID, String unionid, SnsInfo sns, Current __current)
        throws CustomException;

    /**
     * Identifies the caller by an account string rather than a sessionID, so it can run before any
     * session exists.
     */
    void checkCode_async(AMD_AppIntf_checkCode cb, String account, String code, Current __current)
        throws CustomException;

    /**
     * noteID and noteUserID locate the note that owns the comment, and commentID selects the
     * comment itself. isReply is an int flag shared in meaning with saveComment_async, so both
     * must use the same value for a reply.
     */
    void deleteComment_async(AMD_AppIntf_deleteComment cb, String udid, String sessionID, String noteID, String noteUserID, String commentID, int isReply, Current __current)
        throws CustomException;

    /**
     * Parameter order is noteID then userID. deleteRecipe_async reverses this pattern (owner
     * first, then item), and since all are Strings, a swap would compile silently.
     */
    void deleteNote_async(AMD_AppIntf_deleteNote cb, String udid, String sessionID, String noteID, String userID, Current __current)
        throws CustomException;

    /**
     * Takes recipeUserID before recipeID, the reverse of deleteNote_async's item-then-owner order.
     */
    void deleteRecipe_async(AMD_AppIntf_deleteRecipe cb, String udid, String sessionID, String recipeUserID, String recipeID, Current __current)
        throws CustomException;

    /**
     * One of four tag home page variants, each with its own parameter set. This one adds int flags
     * isSoft and isCommon plus a noteType. Changing one variant leaves the others' wire signatures
     * untouched.
     */
    void enterTagHomePage31_async(AMD_AppIntf_enterTagHomePage31 cb, String udid, String sessionID, List<String> tagIDs, String tagName, String noteType, int isSoft, int page, int pageSize, int isCommon, String userID, Current __current)
        throws CustomException;

    /**
     * Same as enterTagHomePage_async except for the extra int isFinal between kind and page.
     */
    void enterTagHomePage32_async(AMD_AppIntf_enterTagHomePage32 cb, String udid, String sessionID, List<String> tagIDs, String tagName, String type, int kind, int isFinal, int page, int pageSize, String userID, Current __current)
        throws CustomException;

    /**
     * The only tag home page variant that takes page without a pageSize, so the page length is
     * decided on the server.
     */
    void enterTagHomePageByKeyword_async(AMD_AppIntf_enterTagHomePageByKeyword cb, String udid, String sessionID, List<String> tagIDs, String typeName, int isCommon, int page, String userID, Current __current)
        throws CustomException;

    /**
     * The base tag home page variant. It takes tagName, type, kind and a page/pageSize pair, with
     * userID last.
     */
    void enterTagHomePage_async(AMD_AppIntf_enterTagHomePage cb, String udid, String sessionID, List<String> tagIDs, String tagName, String type, int kind, int page, int pageSize, String userID, Current __current)
        throws CustomException;

    /**
     * Both exchangeGoods_async and exchangeValid_async take an address string alongside the
     * sessionID. Here it accompanies a goodsNo.
     */
    void exchangeGoods_async(AMD_AppIntf_exchangeGoods cb, String sessionID, String goodsNo, String address, Current __current)
        throws CustomException;

    void exchangeValid_async(AMD_AppIntf_exchangeValid cb, String sessionID, String address, String mobile, Current __current)
        throws CustomException;

    /**
     * isCancel turns the same call into its undo: true removes the favorite on typeId, and false
     * adds it. followUser_async and praise_async use the same flag.
     */
    void favorite_async(AMD_AppIntf_favorite cb, String udid, String sessionID, String typeId, String userID, boolean isCancel, Current __current)
        throws CustomException;

    /**
     * The int type and intimacy select the search mode. No CustomException is declared, so
     * failures go through cb.
     */
    void findUsersByKeyword_async(AMD_AppIntf_findUsersByKeyword cb, String udid, String sessionID, String keyword, int type, int intimacy, Current __current);

    void followUser_async(AMD_AppIntf_followUser cb, String udid, String sessionID, String userID, boolean isCancel, Current __current)
        throws CustomException;

    /**
     * Scoped by cityCode. It declares no CustomException.
     */
    void getActivityTags_async(AMD_AppIntf_getActivityTags cb, String udid, String sessionID, String cityCode, Current __current);

    /**
     * Needs only a position, with no session or device identifiers.
     */
    void getAdList_async(AMD_AppIntf_getAdList cb, String position, Current __current);

    /**
     * Takes a dir string and nothing identifying the caller.
     */
    void getAliyunOssToken_async(AMD_AppIntf_getAliyunOssToken cb, String dir, Current __current);

    void getAssociateList_async(AMD_AppIntf_getAssociateList cb, String keyword, Current __current);

    /**
     * Like getAssociateList_async, but narrowed by a dataType string.
     */
    void getAssociatesByDataType_async(AMD_AppIntf_getAssociatesByDataType cb, String keyword, String dataType, Current __current);

    /**
     * Reads configuration entries by a list of keys. getValues_async and setValues_async work with
     * per-udid values instead.
     */
    void getCfgParams_async(AMD_AppIntf_getCfgParams cb, List<String> keys, Current __current);

    /**
     * sourceID, sourceUserID and sourceType together name what the comments belong to. Results are
     * paged by page and pageSize.
     */
    void getCommentList_async(AMD_AppIntf_getCommentList cb, String sessionID, String sourceID, String sourceUserID, String sourceType, int page, int pageSize, Current __current)
        throws CustomException;

    /**
     * dateRange is an int window. Paging uses page alone, with no pageSize.
     */
    void getDataDynamic_async(AMD_AppIntf_getDataDynamic cb, String sessionID, String userID, int dateRange, int page, String city, Current __current)
        throws CustomException;

    /**
     * The 4Share variants take only the item's ID and no sessionID or udid, unlike their
     * counterparts such as getDeviceDetailById_async.
     */
    void getDeviceDetail4Share_async(AMD_AppIntf_getDeviceDetail4Share cb, String deviceID, Current __current);

    void getDeviceDetailById_async(AMD_AppIntf_getDeviceDetailById cb, String udid, String sessionID, String deviceID, Current __current)
        throws CustomException;

    void getDevicesByKeyword_async(AMD_AppIntf_getDevicesByKeyword cb, String udid, String sessionID, String keyword, int page, int pageSize, Current __current)
        throws CustomException;

    void getDevices_async(AMD_AppIntf_getDevices cb, String udid, String sessionID, String userID, int page, int pageSize, Current __current)
        throws CustomException;

    /**
     * It has the same parameter list as getFavoriteRecipesByKeyword_async, with material IDs as a
     * list plus a names string. Neither declares CustomException.
     */
    void getDoneRecipesByKeyword_async(AMD_AppIntf_getDoneRecipesByKeyword cb, String udid, String sessionID, List<String> materialIDs, String materialNames, int page, int pageSize, String city, Current __current);

    void getFansList_async(AMD_AppIntf_getFansList cb, String udid, String sessionID, String userID, int page, int pageSize, Current __current)
        throws CustomException;

    void getFavoriteRecipesByKeyword_async(AMD_AppIntf_getFavoriteRecipesByKeyword cb, String udid, String sessionID, List<String> materialIDs, String materialNames, int page, int pageSize, String city, Current __current);

    void getFollowList_async(AMD_AppIntf_getFollowList cb, String udid, String sessionID, String userID, int page, int pageSize, Current __current)
        throws CustomException;

    void getGoodsList_async(AMD_AppIntf_getGoodsList cb, String sessionID, String code, int minScore, int page, String city, Current __current)
        throws CustomException;

    /**
     * The ByAd operations put adKeyID first, ahead of udid and sessionID.
     */
    void getGoodsesByAd_async(AMD_AppIntf_getGoodsesByAd cb, String adKeyID, String udid, String sessionID, String userID, int page, int pageSize, String city, Current __current)
        throws CustomException;

    /**
     * Unlike the other keyword searches, materialIDs arrives here as a single String rather than a
     * List.
     */
    void getGoodsesByKeyword_async(AMD_AppIntf_getGoodsesByKeyword cb, String udid, String sessionID, String materialIDs, String materialNames, int page, int pageSize, Current __current);

    /**
     * The ByTag operations put code and name before udid and sessionID, and end with city and then
     * userID.
     */
    void getGoodsesByTag_async(AMD_AppIntf_getGoodsesByTag cb, String code, String name, String udid, String sessionID, int page, int pageSize, String city, String userID, Current __current)
        throws CustomException;

    void getHotWordList_async(AMD_AppIntf_getHotWordList cb, String type, Current __current);

    void getIntelligentMenu_async(AMD_AppIntf_getIntelligentMenu cb, String udid, String sessionID, Current __current)
        throws CustomException;

    /**
     * isNew is a boolean flag on the letter fetch by letterID within a classify.
     */
    void getLetterById_async(AMD_AppIntf_getLetterById cb, String udid, String sessionID, String userID, String classify, String letterID, boolean isNew, Current __current)
        throws CustomException;

    /**
     * Selects letters relative to a pushTime string, with an int range.
     */
    void getLetters_async(AMD_AppIntf_getLetters cb, String sessionID, String userID, String classify, String pushTime, int range, Current __current)
        throws CustomException;

    void getMaterialDetail4Share_async(AMD_AppIntf_getMaterialDetail4Share cb, String materialName, Current __current);

    /**
     * isConstraint is passed as a String, not a boolean, so its accepted values are defined by the
     * implementation.
     */
    void getMaterialDetail_async(AMD_AppIntf_getMaterialDetail cb, String sessionID, String classify, String materialName, String isConstraint, Current __current)
        throws CustomException;

    void getMaterialsByKeyword_async(AMD_AppIntf_getMaterialsByKeyword cb, String udid, String sessionID, String typeID, int page, int pageSize, Current __current)
        throws CustomException;

    void getMaterials_async(AMD_AppIntf_getMaterials cb, String udid, String sessionID, List<String> tagIDs, String typeID, int page, int pageSize, Current __current)
        throws CustomException;

    void getNoteDetail4Share_async(AMD_AppIntf_getNoteDetail4Share cb, String noteID, Current __current);

    void getNoteDetail_async(AMD_AppIntf_getNoteDetail cb, String udid, String sessionID, String noteID, Current __current)
        throws CustomException;

    void getNotes4Share_async(AMD_AppIntf_getNotes4Share cb, String userID, int page, int pageSize, Current __current);

    /**
     * Same shape as getGoodsesByAd_async, but it declares no CustomException.
     */
    void getNotesByAd_async(AMD_AppIntf_getNotesByAd cb, String adKeyID, String udid, String sessionID, String userID, int page, int pageSize, String city, Current __current);

    void getNotesByAll_async(AMD_AppIntf_getNotesByAll cb, String udid, String sessionID, int page, int pageSize, String city, Current __current)
        throws CustomException;

    /**
     * Uses pageNum where most list calls say page. The meaning is positional, and clients must
     * pass the same kind of value.
     */
    void getNotesByCommunSquare_async(AMD_AppIntf_getNotesByCommunSquare cb, String udid, String sessionID, String userID, int pageNum, int pageSize, String city, Current __current)
        throws CustomException;

    /**
     * A dataID and dataType pair selects the source, and tag comes after the paging pair.
     */
    void getNotesByData_async(AMD_AppIntf_getNotesByData cb, String udid, String sessionID, String dataID, String dataType, int page, int pageSize, String tag, Current __current)
        throws CustomException;

    /**
     * It has no throws clause. city comes before the paging pair, unlike most note queries, which
     * end with city.
     */
    void getNotesByKeyword_async(AMD_AppIntf_getNotesByKeyword cb, String udid, String sessionID, String keyword, String city, int page, int pageSize, String userID, Current __current);

    void getNotesByRecommendFollow_async(AMD_AppIntf_getNotesByRecommendFollow cb, String udid, String sessionID, int pageNum, int pageSize, String city, Current __current)
        throws CustomException;

    void getNotesByTag_async(AMD_AppIntf_getNotesByTag cb, String code, String name, String udid, String sessionID, int page, int pageSize, String city, String userID, Current __current)
        throws CustomException;

    void getNotesByUser_async(AMD_AppIntf_getNotesByUser cb, String udid, String sessionID, String userID, String typeID, int page, int pageSize, String city, Current __current)
        throws CustomException;

    /**
     * Filtered by classify and an int timeRange, with no paging parameters.
     */
    void getNoticeListByUser_async(AMD_AppIntf_getNoticeListByUser cb, String sessionID, String userID, String classify, int timeRange, Current __current)
        throws CustomException;

    /**
     * typeId selects what the praises belong to. Paging uses pageNum and pageSize, with userID
     * last.
     */
    void getPraiseList_async(AMD_AppIntf_getPraiseList cb, String udid, String sessionID, String typeId, int pageNum, int pageSize, String userID, Current __current)
        throws CustomException;

    void getProductDetail4Share_async(AMD_AppIntf_getProductDetail4Share cb, String productID, Current __current);

    void getProductDetail_async(AMD_AppIntf_getProductDetail cb, String udid, String sessionID, String productID, Current __current)
        throws CustomException;

    void getProductSubjectDetail4Share_async(AMD_AppIntf_getProductSubjectDetail4Share cb, String subjectID, Current __current);

    void getProductSubjectDetail_async(AMD_AppIntf_getProductSubjectDetail cb, String udid, String sessionID, String subjectID, Current __current)
        throws CustomException;

    void getProductSubjects_async(AMD_AppIntf_getProductSubjects cb, String udid, String sessionID, String typeID, int pageNum, int pageSize, Current __current)
        throws CustomException;

    void getProductsByAd_async(AMD_AppIntf_getProductsByAd cb, String adKeyID, String udid, String sessionID, String userID, int page, int pageSize, String city, Current __current)
        throws CustomException;

    void getProductsByKeyword_async(AMD_AppIntf_getProductsByKeyword cb, String udid, String sessionID, String keyword, String typeID, int page, int pageSize, Current __current)
        throws CustomException;

    void getProductsByRecommend_async(AMD_AppIntf_getProductsByRecommend cb, String udid, String sessionID, int page, int pageSize, Current __current)
        throws CustomException;

    void getProductsByTag_async(AMD_AppIntf_getProductsByTag cb, String code, String name, String udid, String sessionID, int page, int pageSize, String city, String userID, Current __current)
        throws CustomException;

    /**
     * keyword and typeId come after the paging pair, reversing getProductsByKeyword_async's order.
     */
    void getProducts_async(AMD_AppIntf_getProducts cb, String udid, String sessionID, int pageNum, int pageSize, String keyword, String typeId, Current __current)
        throws CustomException;

    void getRecipe4Share_async(AMD_AppIntf_getRecipe4Share cb, String recipeID, Current __current);

    void getRecipeDetail_async(AMD_AppIntf_getRecipeDetail cb, String udid, String sessionID, String userID, String recipeID, Current __current)
        throws CustomException;

    void getRecipesByActivity_async(AMD_AppIntf_getRecipesByActivity cb, String udid, String sessionID, List<String> tagIDs, String tagContent, int page, int pageSize, String city, Current __current)
        throws CustomException;

    /**
     * The only ByAd operation without a sessionID. It takes material IDs and names like the
     * keyword recipe searches.
     */
    void getRecipesByAd_async(AMD_AppIntf_getRecipesByAd cb, String adKeyID, String udid, List<String> materialIDs, String userID, String materialNames, int page, int pageSize, String city, Current __current);

    /**
     * Filters by taste and feature lists, while getRecipesByIntelligent_async filters by weathers
     * and a temperature string.
     */
    void getRecipesByIntelligent31_async(AMD_AppIntf_getRecipesByIntelligent31 cb, String udid, String sessionID, List<String> taste, List<String> feature, int page, int pageSize, Current __current)
        throws CustomException;

    void getRecipesByIntelligent_async(AMD_AppIntf_getRecipesByIntelligent cb, String udid, String sessionID, List<String> weathers, String temperature, int page, int pageSize, Current __current)
        throws CustomException;

    void getRecipesByKeyword_async(AMD_AppIntf_getRecipesByKeyword cb, String udid, String sessionID, List<String> materialIDs, String materialNames, String classify, int page, int pageSize, Current __current)
        throws CustomException;

    /**
     * isApp is an int flag. Paging uses page without pageSize, and recipeIDs lists the recipes to
     * match against.
     */
    void getRecipesBySimilar_async(AMD_AppIntf_getRecipesBySimilar cb, String udid, String sessionID, String noteID, List<String> recipeIDs, int isApp, int page, String city, Current __current)
        throws CustomException;

    /**
     * Takes metglid as a list with a type string, and then the paging pair and city.
     */
    void getRecipesBySort_async(AMD_AppIntf_getRecipesBySort cb, String udid, String sessionID, List<String> metglid, String type, int page, int pageSize, String city, Current __current)
        throws CustomException;

    void getRecipesByTag_async(AMD_AppIntf_getRecipesByTag cb, String udid, String sessionID, List<String> tagIDs, String typeId, String recipeType, int page, int pageSize, String city, String userID, Current __current)
        throws CustomException;

    /**
     * Carries a material name list and two separate sort strings, listMaterialNamesSort and
     * listMaterialNamesSort2.
     */
    void getRecipesByUser_async(AMD_AppIntf_getRecipesByUser cb, String udid, String sessionID, String userID, List<String> listMaterialName, String listMaterialNamesSort, String listMaterialNamesSort2, int page, int pageSize, Current __current)
        throws CustomException;

    void getScoreBills_async(AMD_AppIntf_getScoreBills cb, String udid, String sessionID, int pageNum, int pageSize, Current __current)
        throws CustomException;

    /**
     * Declares no CustomException, unlike getScoreGoodsList_async.
     */
    void getScoreGoodsDetail_async(AMD_AppIntf_getScoreGoodsDetail cb, String sessionID, String goodsNo, String code, Current __current);

    void getScoreGoodsList_async(AMD_AppIntf_getScoreGoodsList cb, String sessionID, String typeId, int pageNum, int pageSize, Current __current)
        throws CustomException;

    void getScoreTasks_async(AMD_AppIntf_getScoreTasks cb, String udid, String sessionID, Current __current)
        throws CustomException;

    /**
     * Takes classify and an int range, with no paging pair.
     */
    void getSessionList_async(AMD_AppIntf_getSessionList cb, String sessionID, String userID, String classify, int range, Current __current)
        throws CustomException;

    void getSortModes_async(AMD_AppIntf_getSortModes cb, String udid, Current __current);

    void getSubjectDetail4Share_async(AMD_AppIntf_getSubjectDetail4Share cb, String subjectID, Current __current);

    /**
     * Neither getSubjectDetail_async nor getSubjectList_async declares CustomException.
     */
    void getSubjectDetail_async(AMD_AppIntf_getSubjectDetail cb, String udid, String sessionID, String subjectID, Current __current);

    void getSubjectList_async(AMD_AppIntf_getSubjectList cb, String udid, String sessionID, String classify, int pageNum, int pageSize, Current __current);

    void getTagsByChoice_async(AMD_AppIntf_getTagsByChoice cb, String udid, String keyword, Current __current)
        throws CustomException;

    void getTagsByGoods_async(AMD_AppIntf_getTagsByGoods cb, String udid, String sessionID, String goodsNo, Current __current)
        throws CustomException;

    /**
     * Takes a sessionID, while getTagsByInterest_async takes a userID instead.
     */
    void getTagsByInterest35_async(AMD_AppIntf_getTagsByInterest35 cb, String udid, String sessionID, Current __current)
        throws CustomException;

    void getTagsByInterest_async(AMD_AppIntf_getTagsByInterest cb, String udid, String userID, Current __current)
        throws CustomException;

    void getTagsByKeyword_async(AMD_AppIntf_getTagsByKeyword cb, String udid, String keyword, String name, Current __current)
        throws CustomException;

    void getTagsByPopular_async(AMD_AppIntf_getTagsByPopular cb, String udid, String sessionID, Current __current)
        throws CustomException;

    void getTagsByProduct_async(AMD_AppIntf_getTagsByProduct cb, String udid, String sessionID, String productID, Current __current)
        throws CustomException;

    void getTopicByCity_async(AMD_AppIntf_getTopicByCity cb, String udid, String sessionID, String cityCode, Current __current)
        throws CustomException;

    /**
     * Takes userID before sessionID, the reverse of the udid-then-sessionID order used elsewhere,
     * and has no udid.
     */
    void getTopicByID_async(AMD_AppIntf_getTopicByID cb, String userID, String sessionID, String topicID, String pushTime, Current __current)
        throws CustomException;

    void getTopicList31_async(AMD_AppIntf_getTopicList31 cb, String udid, String userID, int page, int pageSize, Current __current)
        throws CustomException;

    /**
     * Pages from a pushTime with an int range and an int order, rather than page and pageSize.
     */
    void getTopicList_async(AMD_AppIntf_getTopicList cb, String userID, String sessionID, String topicID, String pushTime, int range, int order, Current __current)
        throws CustomException;

    void getTutorialsByRecipe_async(AMD_AppIntf_getTutorialsByRecipe cb, String udid, String sessionID, String recipeID, int page, int pageSize, String city, Current __current)
        throws CustomException;

    void getTutorialsByTag_async(AMD_AppIntf_getTutorialsByTag cb, String keyword, String udid, String sessionID, String userID, int page, int pageSize, String city, Current __current)
        throws CustomException;

    void getUnReadMessage_async(AMD_AppIntf_getUnReadMessage cb, String sessionID, String userID, Current __current)
        throws CustomException;

    void getUserByID_async(AMD_AppIntf_getUserByID cb, String udid, String sessionID, String userID, Current __current)
        throws CustomException;

    /**
     * Looks a user up by unionid, deviceType and a Term, with no session. Login-style calls here
     * all carry a Term.
     */
    void getUserBySns_async(AMD_AppIntf_getUserBySns cb, String unionid, String deviceType, Term term, Current __current)
        throws CustomException;

    void getUserListByRecommend_async(AMD_AppIntf_getUserListByRecommend cb, String udid, String sessionID, int pageNum, int pageSize, Current __current)
        throws CustomException;

    void getValues_async(AMD_AppIntf_getValues cb, String udid, List<String> items, Current __current);

    void hide_async(AMD_AppIntf_hide cb, String udid, String sessionID, String noteID, String userID, Current __current)
        throws CustomException;

    void isBindMobile_async(AMD_AppIntf_isBindMobile cb, String sessionID, Current __current)
        throws CustomException;

    /**
     * The caller is named by userUdid rather than udid, and related carries a list of Tag objects.
     */
    void lableTag_async(AMD_AppIntf_lableTag cb, String mark, String content, String keyWord, String userUdid, List<Tag> related, Current __current)
        throws CustomException;

    /**
     * Same shape as login_async, but identified by userID instead of mobile. Both send an md5Pwd
     * plus a Term.
     */
    void loginByUserID_async(AMD_AppIntf_loginByUserID cb, String userID, String md5Pwd, Term term, Current __current)
        throws CustomException;

    void login_async(AMD_AppIntf_login cb, String mobile, String md5Pwd, Term term, Current __current)
        throws CustomException;

    /**
     * Takes userID and deviceNo, with no sessionID, and declares no CustomException.
     */
    void logout_async(AMD_AppIntf_logout cb, String userID, String deviceNo, Current __current);

    void markReaded_async(AMD_AppIntf_markReaded cb, String sessionID, String letterId, Current __current)
        throws CustomException;

    /**
     * targetId and targetUserID name the praised item and its owner, typeId its kind. isCancel
     * undoes a praise.
     */
    void praise_async(AMD_AppIntf_praise cb, String sessionID, String typeId, String targetId, String targetUserID, boolean isCancel, Current __current)
        throws CustomException;

    /**
     * isRecommend is a boolean flag on a product use record that also carries a fileName.
     */
    void productUsed_async(AMD_AppIntf_productUsed cb, String sessionID, String typeid, String fileName, boolean isRecommend, Current __current)
        throws CustomException;

    /**
     * Has no throws clause. It takes adKeyID first, like the ByAd queries.
     */
    void recommend_async(AMD_AppIntf_recommend cb, String adKeyID, String udid, String sessionID, String userID, Current __current);

    void removeFans_async(AMD_AppIntf_removeFans cb, String udid, String sessionID, String userID, Current __current)
        throws CustomException;

    /**
     * Accepts a tagID, a description and a reason against targetUserID, under the reporter's
     * session.
     */
    void reportNote_async(AMD_AppIntf_reportNote cb, String sessionID, String tagID, String description, String reason, String targetUserID, Current __current)
        throws CustomException;

    /**
     * Identified only by mobile, with no session. The password arrives in pwd, while the login
     * calls send md5Pwd.
     */
    void resetPassword_async(AMD_AppIntf_resetPassword cb, String mobile, String pwd, Current __current)
        throws CustomException;

    /**
     * isReply must use the same meaning as deleteComment_async's flag.
     */
    void saveComment_async(AMD_AppIntf_saveComment cb, String sessionID, int isReply, Comment comment, Current __current)
        throws CustomException;

    void saveLetter_async(AMD_AppIntf_saveLetter cb, String sessionID, Letter att, Current __current)
        throws CustomException;

    /**
     * forwardFlag is an int that accompanies the Note being saved.
     */
    void saveNote_async(AMD_AppIntf_saveNote cb, String sessionID, int forwardFlag, Note att, Current __current)
        throws CustomException;

    /**
     * The Recipe and its Step list arrive separately in src, so an implementation has to store
     * both together.
     */
    void saveRecipe_async(AMD_AppIntf_saveRecipe cb, String sessionID, Recipe att, List<Step> src, Current __current)
        throws CustomException;

    /**
     * Has the same parameter list as updateSharePvCount_async and needs no session. Neither
     * declares CustomException.
     */
    void saveShareLog_async(AMD_AppIntf_saveShareLog cb, String sharePlatform, String sourceType, String sourceID, String sourceUserID, Current __current);

    /**
     * Receives only the TBOrder, with no caller identification.
     */
    void saveTBOrder_async(AMD_AppIntf_saveTBOrder cb, TBOrder order, Current __current);

    void saveTourists_async(AMD_AppIntf_saveTourists cb, Term term, Current __current)
        throws CustomException;

    /**
     * Identified by a token rather than a sessionID, and sends a User and a Term.
     */
    void saveUser_async(AMD_AppIntf_saveUser cb, String token, User att, Term term, Current __current)
        throws CustomException;

    void sendCode_async(AMD_AppIntf_sendCode cb, String mobile, Current __current)
        throws CustomException;

    /**
     * state is an int applied to deviceID, and setMyMaterialState_async applies one to materialID
     * in the same way.
     */
    void setDeviceStateByUser_async(AMD_AppIntf_setDeviceStateByUser cb, String udid, String sessionID, String deviceID, int state, Current __current)
        throws CustomException;

    void setMyMaterialState_async(AMD_AppIntf_setMyMaterialState cb, String udid, String sessionID, String materialID, int state, Current __current)
        throws CustomException;

    /**
     * Writes a map of key-value strings per udid, the write side of getValues_async.
     */
    void setValues_async(AMD_AppIntf_setValues cb, String udid, Map<String, String> values, Current __current)
        throws CustomException;

    void statsEvent_async(AMD_AppIntf_statsEvent cb, String udid, String cityCode, String eventCode, String eventDesc, Current __current)
        throws CustomException;

    /**
     * isBody together with a field name and a value string selects what gets synchronised for the
     * session.
     */
    void synchronousData_async(AMD_AppIntf_synchronousData cb, String sessionID, boolean isBody, String field, String value, Current __current)
        throws CustomException;

    /**
     * gender travels as a String next to the new avatarUrl.
     */
    void updateAvatar_async(AMD_AppIntf_updateAvatar cb, String sessionID, String avatarUrl, String gender, Current __current)
        throws CustomException;

    /**
     * Identical in parameters to saveShareLog_async, and it declares no CustomException.
     */
    void updateSharePvCount_async(AMD_AppIntf_updateSharePvCount cb, String sharePlatform, String sourceType, String sourceID, String sourceUserID, Current __current);
}
