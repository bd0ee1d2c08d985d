/*
 * Declares the server-side operations of an app interface in callback form. Every method takes a
 * callback object as its first argument and returns void, so an implementation can hand results
 * back only through that object. The request arguments come after the callback. They usually start
 * with a session string, named token or gID, and an osType, then paging given as currentPage alone
 * or as currentPage with pageRowCount. Nothing in these declarations shares state or enforces a
 * call order. Many methods declare CustomException and some do not.
 */
package com.prirelor.beikeInterface3;

/**
 * The interface is public, so classes outside this package can implement it, unlike the
 * package-private marker interface. An implementer must supply every operation, including the ones
 * that declare no exception.
 */
public interface _AppIntfOperationsNC
{
    /**
     * itf_term is a Term passed beside token and osType. The same Term type appears in
     * loginByUserID, saveUser and saveTourists, and saveTourists takes it with no session string
     * at all.
     */
    void login_async(AMD_AppIntf_login __cb, String token, String osType, Term itf_term)
        throws CustomException;

    void loginByUserID_async(AMD_AppIntf_loginByUserID __cb, String token, String osType, Term itf_term)
        throws CustomException;

    void Sign_async(AMD_AppIntf_Sign __cb, String token, String osType)
        throws CustomException;

    /**
     * The Term argument here is named oauth rather than itf_term, so Term values fill more than
     * one role across these signatures.
     */
    void getUserBySns_async(AMD_AppIntf_getUserBySns __cb, String token, String osType, Term oauth)
        throws CustomException;

    /**
     * Declares no CustomException, unlike the login, Sign and getUserBySns calls above it.
     */
    void logout_async(AMD_AppIntf_logout __cb, String token, String osType);

    /**
     * sendCode, checkCode and resetPassword are keyed by the mobile string alone and take no token
     * or osType.
     */
    void sendCode_async(AMD_AppIntf_sendCode __cb, String mobile)
        throws CustomException;

    void checkCode_async(AMD_AppIntf_checkCode __cb, String mobile, String code)
        throws CustomException;

    void resetPassword_async(AMD_AppIntf_resetPassword __cb, String mobile, String password)
        throws CustomException;

    /**
     * Takes no osType, unlike the user lookups around it. The data travels in a User object, and
     * itf_term supplies the Term.
     */
    void saveUser_async(AMD_AppIntf_saveUser __cb, String token, User user, Term itf_term)
        throws CustomException;

    void getUserByID_async(AMD_AppIntf_getUserByID __cb, String token, String osType, String userID)
        throws CustomException;

    /**
     * Pages with both currentPage and pageRowCount. Methods that take currentPage alone carry no
     * page-size argument in their signature.
     */
    void getUserListByRecommend_async(AMD_AppIntf_getUserListByRecommend __cb, String token, String osType, int currentPage, int pageRowCount)
        throws CustomException;

    /**
     * fileData is a String, not a byte array, so the caller must encode any binary image as text.
     * This call also takes no osType.
     */
    void updateAvatar_async(AMD_AppIntf_updateAvatar __cb, String token, String userID, String fileData)
        throws CustomException;

    void getScoreTasks_async(AMD_AppIntf_getScoreTasks __cb, String token, String osType)
        throws CustomException;

    void getScoreBills_async(AMD_AppIntf_getScoreBills __cb, String token, String osType, int currentPage, int pageRowCount)
        throws CustomException;

    void getScoreGoodsList_async(AMD_AppIntf_getScoreGoodsList __cb, String token, String osType, int currentPage, int pageRowCount)
        throws CustomException;

    /**
     * Declares no CustomException, unlike getScoreGoodsList and the exchange calls beside it.
     */
    void getScoreGoodsDetail_async(AMD_AppIntf_getScoreGoodsDetail __cb, String token, String osType, String goodsID);

    void exchangeValid_async(AMD_AppIntf_exchangeValid __cb, String token, String osType, String receiver)
        throws CustomException;

    /**
     * exchangeInfo is a single String, so the caller must serialize any structured exchange data
     * into it before the call.
     */
    void exchangeGoods_async(AMD_AppIntf_exchangeGoods __cb, String token, String osType, String exchangeInfo)
        throws CustomException;

    void getDevices_async(AMD_AppIntf_getDevices __cb, String token, String osType, String userID, int currentPage, int pageRowCount)
        throws CustomException;

    void getDevicesByKeyword_async(AMD_AppIntf_getDevicesByKeyword __cb, String token, String osType, String userID, int currentPage, int pageRowCount)
        throws CustomException;

    /**
     * Takes only the device ID, with no token or osType, and declares no CustomException. The
     * product, subject, note, material and recipe share variants follow the same pattern.
     */
    void getDeviceDetail4Share_async(AMD_AppIntf_getDeviceDetail4Share __cb, String deviceID);

    void getDeviceDetailById_async(AMD_AppIntf_getDeviceDetailById __cb, String token, String osType, String deviceID)
        throws CustomException;

    void setDeviceStateByUser_async(AMD_AppIntf_setDeviceStateByUser __cb, String token, String osType, String userID, int deviceState)
        throws CustomException;

    /**
     * The parameter order here is dataType, currentPage, userID, tag, which differs from
     * getProductsByTag. Swapped arguments of the same type still compile, so each call must match
     * its own signature exactly.
     */
    void getProducts_async(AMD_AppIntf_getProducts __cb, String token, String osType, int dataType, int currentPage, String userID, String tag)
        throws CustomException;

    /**
     * Ends with location and then order. getNotesByTag lists them as order and then location, and
     * because both are Strings a swapped argument compiles without error.
     */
    void getProductsByTag_async(AMD_AppIntf_getProductsByTag __cb, String token, String osType, String tag, String userID, int dataType, int currentPage, String location, String order)
        throws CustomException;

    /**
     * getProductsByAd, getGoodsesByAd and getNotesByAd have the same sequence after osType:
     * userID, ad, dataType, currentPage, location. Of the three, only getNotesByAd omits
     * CustomException.
     */
    void getProductsByAd_async(AMD_AppIntf_getProductsByAd __cb, String token, String osType, String userID, String ad, int dataType, int currentPage, String location)
        throws CustomException;

    void getProductsByRecommend_async(AMD_AppIntf_getProductsByRecommend __cb, String token, String osType, int currentPage, int pageRowCount)
        throws CustomException;

    void getProductsByKeyword_async(AMD_AppIntf_getProductsByKeyword __cb, String token, String osType, String keyword, String userID, int currentPage, int pageRowCount)
        throws CustomException;

    void getProductDetail_async(AMD_AppIntf_getProductDetail __cb, String token, String osType, String productID)
        throws CustomException;

    void getProductDetail4Share_async(AMD_AppIntf_getProductDetail4Share __cb, String productID);

    void getProductSubjects_async(AMD_AppIntf_getProductSubjects __cb, String token, String osType, String productID, int currentPage, int pageRowCount)
        throws CustomException;

    void getProductSubjectDetail_async(AMD_AppIntf_getProductSubjectDetail __cb, String token, String osType, String subjectID)
        throws CustomException;

    void getProductSubjectDetail4Share_async(AMD_AppIntf_getProductSubjectDetail4Share __cb, String subjectID);

    /**
     * tag comes last, after the paging pair, whereas getProducts places it after userID.
     */
    void getGoodsList_async(AMD_AppIntf_getGoodsList __cb, String token, String osType, int currentPage, int pageRowCount, String tag)
        throws CustomException;

    void getGoodsesByTag_async(AMD_AppIntf_getGoodsesByTag __cb, String token, String osType, String tag, String userID, int dataType, int currentPage, String location, String order)
        throws CustomException;

    void getGoodsesByAd_async(AMD_AppIntf_getGoodsesByAd __cb, String token, String osType, String userID, String ad, int dataType, int currentPage, String location)
        throws CustomException;

    /**
     * Has the same parameter list as getProductsByKeyword but declares no CustomException.
     */
    void getGoodsesByKeyword_async(AMD_AppIntf_getGoodsesByKeyword __cb, String token, String osType, String keyword, String userID, int currentPage, int pageRowCount);

    void getTagsByGoods_async(AMD_AppIntf_getTagsByGoods __cb, String token, String osType, String goodsID)
        throws CustomException;

    /**
     * None of the subject calls declares CustomException, and the share variant takes only
     * subjectID.
     */
    void getSubjectList_async(AMD_AppIntf_getSubjectList __cb, String token, String osType, String userID, int currentPage, int pageRowCount);

    void getSubjectDetail_async(AMD_AppIntf_getSubjectDetail __cb, String token, String osType, String subjectID);

    void getSubjectDetail4Share_async(AMD_AppIntf_getSubjectDetail4Share __cb, String subjectID);

    /**
     * Takes only the token, with no osType or paging.
     */
    void getSortModes_async(AMD_AppIntf_getSortModes __cb, String token);

    void findUsersByKeyword_async(AMD_AppIntf_findUsersByKeyword __cb, String token, String osType, String keyword, int currentPage, int pageRowCount);

    /**
     * type is an int here, while reportNote and getNotesByRecommendFollow take a type parameter as
     * a String.
     */
    void getNotesByAll_async(AMD_AppIntf_getNotesByAll __cb, String token, String osType, int type, int currentPage, String userID)
        throws CustomException;

    void getNotesByTag_async(AMD_AppIntf_getNotesByTag __cb, String token, String osType, String userID, String tag, int dataType, int currentPage, String order, String location)
        throws CustomException;

    void getNotesByAd_async(AMD_AppIntf_getNotesByAd __cb, String token, String osType, String userID, String ad, int dataType, int currentPage, String location);

    /**
     * lng and lat arrive as Strings, so the signature does not stop malformed coordinates. Parsing
     * them is the implementation's job.
     */
    void getNotesByData_async(AMD_AppIntf_getNotesByData __cb, String token, String osType, String lng, String lat, int dataType, int currentPage, String order)
        throws CustomException;

    void getNotesByKeyword_async(AMD_AppIntf_getNotesByKeyword __cb, String token, String osType, String userID, String keyword, int currentPage, int pageRowCount, String order);

    /**
     * targetUserID comes before userID. Both are Strings, so passing them in the wrong order
     * compiles, and the same holds for getRecipesByUser.
     */
    void getNotesByUser_async(AMD_AppIntf_getNotesByUser __cb, String token, String osType, String targetUserID, String userID, int type, int currentPage, String order)
        throws CustomException;

    void getNotesByCommunSquare_async(AMD_AppIntf_getNotesByCommunSquare __cb, String token, String osType, String tag, int currentPage, int pageRowCount, String order)
        throws CustomException;

    void getNotesByRecommendFollow_async(AMD_AppIntf_getNotesByRecommendFollow __cb, String token, String osType, int currentPage, int pageRowCount, String type)
        throws CustomException;

    /**
     * Unlike the other share methods, this one takes a token and a paging pair instead of an ID.
     */
    void getNotes4Share_async(AMD_AppIntf_getNotes4Share __cb, String token, int currentPage, int pageRowCount);

    void getNoteDetail_async(AMD_AppIntf_getNoteDetail __cb, String token, String osType, String noteID)
        throws CustomException;

    void getNoteDetail4Share_async(AMD_AppIntf_getNoteDetail4Share __cb, String noteID);

    /**
     * An int task travels with the Note, as it does with the Comment in saveComment. Neither call
     * takes osType.
     */
    void saveNote_async(AMD_AppIntf_saveNote __cb, String token, int task, Note note)
        throws CustomException;

    void deleteNote_async(AMD_AppIntf_deleteNote __cb, String token, String osType, String userID, String noteID)
        throws CustomException;

    void reportNote_async(AMD_AppIntf_reportNote __cb, String token, String osType, String noteID, String type, String reason)
        throws CustomException;

    void saveComment_async(AMD_AppIntf_saveComment __cb, String token, int task, Comment comment)
        throws CustomException;

    /**
     * Identifies its target through noteID and upComment together with an int task, not through a
     * single comment ID.
     */
    void deleteComment_async(AMD_AppIntf_deleteComment __cb, String token, String osType, String userID, String noteID, String upComment, int task)
        throws CustomException;

    void getCommentList_async(AMD_AppIntf_getCommentList __cb, String token, String osType, String userID, String commentID, int dataType, int currentPage)
        throws CustomException;

    /**
     * favorite puts noteID before userID, while praise puts userID before targetID. Each pair of
     * Strings compiles in either order, so argument positions must be checked.
     */
    void favorite_async(AMD_AppIntf_favorite __cb, String token, String osType, String noteID, String userID, boolean favorited)
        throws CustomException;

    void praise_async(AMD_AppIntf_praise __cb, String token, String osType, String userID, String targetID, boolean praised)
        throws CustomException;

    /**
     * materialList is a java.util.List of Strings, and the recipe searches below take material and
     * tag lists the same way.
     */
    void getMaterials_async(AMD_AppIntf_getMaterials __cb, String token, String osType, java.util.List<String> materialList, String place, int task, int currentPage)
        throws CustomException;

    void getMaterialsByKeyword_async(AMD_AppIntf_getMaterialsByKeyword __cb, String token, String osType, String keyword, int task, int currentPage)
        throws CustomException;

    void getMaterialDetail_async(AMD_AppIntf_getMaterialDetail __cb, String token, String osType, String userID, String materialID)
        throws CustomException;

    void getMaterialDetail4Share_async(AMD_AppIntf_getMaterialDetail4Share __cb, String materialID);

    void setMyMaterialState_async(AMD_AppIntf_setMyMaterialState __cb, String token, String osType, String userID, int state)
        throws CustomException;

    void getRecipeDetail_async(AMD_AppIntf_getRecipeDetail __cb, String token, String osType, String userID, String recipeID)
        throws CustomException;

    void getRecipe4Share_async(AMD_AppIntf_getRecipe4Share __cb, String recipeID);

    /**
     * The Recipe and its list of Step objects are passed as separate arguments, so the caller must
     * keep the two consistent.
     */
    void saveRecipe_async(AMD_AppIntf_saveRecipe __cb, String token, Recipe recipe, java.util.List<Step> stepList)
        throws CustomException;

    void deleteRecipe_async(AMD_AppIntf_deleteRecipe __cb, String token, String osType, String userID, String recipeID)
        throws CustomException;

    /**
     * hide has exactly the same parameters as deleteRecipe, so a call compiled against the wrong
     * one is not caught by the types.
     */
    void hide_async(AMD_AppIntf_hide __cb, String token, String osType, String userID, String recipeID)
        throws CustomException;

    /**
     * getRecipesByAd shares this list except that it has no order argument and declares no
     * CustomException.
     */
    void getRecipesByTag_async(AMD_AppIntf_getRecipesByTag __cb, String token, String osType, java.util.List<String> tagList, String userID, String location, int dataType, int currentPage, String order, String type)
        throws CustomException;

    void getRecipesByAd_async(AMD_AppIntf_getRecipesByAd __cb, String token, String osType, java.util.List<String> tagList, String userID, String location, int dataType, int currentPage, String type);

    /**
     * keyword comes before dataType here, while getDoneRecipesByKeyword and
     * getFavoriteRecipesByKeyword place it last and declare no CustomException.
     */
    void getRecipesByKeyword_async(AMD_AppIntf_getRecipesByKeyword __cb, String token, String osType, java.util.List<String> materialList, String userID, String keyword, int dataType, int currentPage)
        throws CustomException;

    void getDoneRecipesByKeyword_async(AMD_AppIntf_getDoneRecipesByKeyword __cb, String token, String osType, java.util.List<String> materialList, String userID, int dataType, int currentPage, String keyword);

    void getFavoriteRecipesByKeyword_async(AMD_AppIntf_getFavoriteRecipesByKeyword __cb, String token, String osType, java.util.List<String> materialList, String userID, int dataType, int currentPage, String keyword);

    void getRecipesByActivity_async(AMD_AppIntf_getRecipesByActivity __cb, String token, String osType, java.util.List<String> materialList, String userID, int dataType, int currentPage, String order)
        throws CustomException;

    /**
     * This variant takes a tagList and no userID, unlike getRecipesByIntelligent, which takes
     * userID and no tagList.
     */
    void getRecipesByIntelligent31_async(AMD_AppIntf_getRecipesByIntelligent31 __cb, String token, String osType, java.util.List<String> materialList, java.util.List<String> tagList, int dataType, int currentPage)
        throws CustomException;

    void getRecipesByIntelligent_async(AMD_AppIntf_getRecipesByIntelligent __cb, String token, String osType, java.util.List<String> materialList, String userID, int dataType, int currentPage)
        throws CustomException;

    void getRecipesByUser_async(AMD_AppIntf_getRecipesByUser __cb, String token, String osType, String targetUserID, java.util.List<String> materialList, String keyword, String userID, int dataType, int currentPage)
        throws CustomException;

    void getRecipesBySort_async(AMD_AppIntf_getRecipesBySort __cb, String token, String osType, java.util.List<String> materialList, String userID, int dataType, int currentPage, String keyword)
        throws CustomException;

    /**
     * Takes both a single tag String and a recipeTagList, followed by paging and location.
     */
    void getRecipesBySimilar_async(AMD_AppIntf_getRecipesBySimilar __cb, String token, String osType, String tag, java.util.List<String> recipeTagList, int dataType, int currentPage, String location)
        throws CustomException;

    void getIntelligentMenu_async(AMD_AppIntf_getIntelligentMenu __cb, String token, String osType)
        throws CustomException;

    void getTopicByID_async(AMD_AppIntf_getTopicByID __cb, String token, String osType, String userID, String topicID)
        throws CustomException;

    void getTopicList_async(AMD_AppIntf_getTopicList __cb, String token, String osType, String userID, String type, int dataType, int currentPage)
        throws CustomException;

    void getTopicByCity_async(AMD_AppIntf_getTopicByCity __cb, String token, String osType, String cityName)
        throws CustomException;

    void getTopicList31_async(AMD_AppIntf_getTopicList31 __cb, String token, String osType, int dataType, int currentPage)
        throws CustomException;

    void getTagsByPopular_async(AMD_AppIntf_getTagsByPopular __cb, String token, String osType)
        throws CustomException;

    void getTagsByKeyword_async(AMD_AppIntf_getTagsByKeyword __cb, String token, String osType, String keyword)
        throws CustomException;

    void getTagsByChoice_async(AMD_AppIntf_getTagsByChoice __cb, String token, String osType)
        throws CustomException;

    void getTagsByInterest_async(AMD_AppIntf_getTagsByInterest __cb, String token, String osType)
        throws CustomException;

    void getTagsByInterest35_async(AMD_AppIntf_getTagsByInterest35 __cb, String token, String osType)
        throws CustomException;

    void getTagsByProduct_async(AMD_AppIntf_getTagsByProduct __cb, String token, String osType, String type)
        throws CustomException;

    /**
     * getHotWordList and getAdList take only osType, with no session string, and declare no
     * CustomException.
     */
    void getHotWordList_async(AMD_AppIntf_getHotWordList __cb, String osType);

    void getAdList_async(AMD_AppIntf_getAdList __cb, String osType);

    /**
     * getValues takes a list of keys, and setValues takes a Map from key to value. Only setValues
     * declares CustomException.
     */
    void getValues_async(AMD_AppIntf_getValues __cb, String token, java.util.List<String> keyList);

    void setValues_async(AMD_AppIntf_setValues __cb, String token, java.util.Map<String, String> kvMap)
        throws CustomException;

    void getAssociateList_async(AMD_AppIntf_getAssociateList __cb, String token);

    void getAssociatesByDataType_async(AMD_AppIntf_getAssociatesByDataType __cb, String token, String dataType);

    /**
     * doWhat is a boolean passed with two Strings, operate and userInfo, so any structured user
     * data must be serialized by the caller.
     */
    void synchronousData_async(AMD_AppIntf_synchronousData __cb, String token, boolean doWhat, String operate, String userInfo)
        throws CustomException;

    void statsEvent_async(AMD_AppIntf_statsEvent __cb, String token, String statEvent, String tag1, String tag2)
        throws CustomException;

    void saveShareLog_async(AMD_AppIntf_saveShareLog __cb, String token, String tag1, String tag2, String tag3);

    /**
     * Takes only a TBOrder, with no token or osType.
     */
    void saveTBOrder_async(AMD_AppIntf_saveTBOrder __cb, TBOrder tbOrder);

    void bindMobile_async(AMD_AppIntf_bindMobile __cb, String token, String userID, String mobile);

    /**
     * isBindMobile is keyed by gID and declares CustomException, while bindMobile takes token,
     * userID and mobile and declares no CustomException.
     */
    void isBindMobile_async(AMD_AppIntf_isBindMobile __cb, String gID)
        throws CustomException;

    /**
     * Takes oldGID plus a userID and a SnsInfo object, with no osType.
     */
    void bindSnsInfo_async(AMD_AppIntf_bindSnsInfo __cb, String oldGID, String userID, SnsInfo snsInfo)
        throws CustomException;

    /**
     * enterTagHomePage31 and enterTagHomePage32 have identical parameter lists. enterTagHomePage
     * drops workInfoType, and enterTagHomePageByKeyword drops location and both work ints.
     */
    void enterTagHomePage31_async(AMD_AppIntf_enterTagHomePage31 __cb, String token, String osType, java.util.List<String> tag31List, String userID, String location, int dataType, int workStatus, int workInfoType, int currentPage, String order)
        throws CustomException;

    void enterTagHomePage32_async(AMD_AppIntf_enterTagHomePage32 __cb, String token, String osType, java.util.List<String> tag31List, String userID, String location, int dataType, int workStatus, int workInfoType, int currentPage, String order)
        throws CustomException;

    void enterTagHomePageByKeyword_async(AMD_AppIntf_enterTagHomePageByKeyword __cb, String token, String osType, java.util.List<String> tag31List, String userID, int dataType, int currentPage, String order)
        throws CustomException;

    void enterTagHomePage_async(AMD_AppIntf_enterTagHomePage __cb, String token, String osType, java.util.List<String> tag31List, String userID, String location, int dataType, int workStatus, int currentPage, String order)
        throws CustomException;

    void getActivityTags_async(AMD_AppIntf_getActivityTags __cb, String token, String osType, String userID);

    /**
     * getSessionList and the message, notice, follow, fan and tutorial calls after it take a gID
     * string where the earlier methods take token.
     */
    void getSessionList_async(AMD_AppIntf_getSessionList __cb, String gID, String osType, String userID, int currentPage)
        throws CustomException;

    /**
     * Takes userID, fUserID and sessionID together with a firstTime boolean.
     */
    void getLetterById_async(AMD_AppIntf_getLetterById __cb, String gID, String osType, String userID, String fUserID, String sessionID, boolean firstTime)
        throws CustomException;

    void getLetters_async(AMD_AppIntf_getLetters __cb, String gID, String osType, String userID, String sessionID, int currentPage)
        throws CustomException;

    /**
     * Takes the whole Letter object with only the gID, and no osType.
     */
    void saveLetter_async(AMD_AppIntf_saveLetter __cb, String gID, Letter letter)
        throws CustomException;

    void markReaded_async(AMD_AppIntf_markReaded __cb, String gID, String osType)
        throws CustomException;

    void getUnReadMessage_async(AMD_AppIntf_getUnReadMessage __cb, String gID, String osType)
        throws CustomException;

    void getNoticeListByUser_async(AMD_AppIntf_getNoticeListByUser __cb, String gID, String osType, String userID, int currentPage)
        throws CustomException;

    void getDataDynamic_async(AMD_AppIntf_getDataDynamic __cb, String gID, String osType, int dataType, int currentPage, String userID)
        throws CustomException;

    void followUser_async(AMD_AppIntf_followUser __cb, String gID, String osType, String userID, boolean followed)
        throws CustomException;

    void getPraiseList_async(AMD_AppIntf_getPraiseList __cb, String gID, String osType, String userID, int dataType, int currentPage, String order)
        throws CustomException;

    /**
     * getFollowList is keyed by fromUserID and getFansList by toUserID. Otherwise their parameters
     * match.
     */
    void getFollowList_async(AMD_AppIntf_getFollowList __cb, String gID, String osType, String fromUserID, int dataType, int currentPage)
        throws CustomException;

    void getFansList_async(AMD_AppIntf_getFansList __cb, String gID, String osType, String toUserID, int dataType, int currentPage)
        throws CustomException;

    /**
     * Takes powerID and sourceName and declares no CustomException.
     */
    void recommend_async(AMD_AppIntf_recommend __cb, String gID, String osType, String powerID, String sourceName);

    void removeFans_async(AMD_AppIntf_removeFans __cb, String gID, String osType, String userID)
        throws CustomException;

    void getTutorialsByTag_async(AMD_AppIntf_getTutorialsByTag __cb, String gID, String osType, String userID, String tag, int modeEnum, int currentPage, String location)
        throws CustomException;

    void getTutorialsByRecipe_async(AMD_AppIntf_getTutorialsByRecipe __cb, String gID, String osType, String userID, int modeEnum, int currentPage, String location)
        throws CustomException;

    /**
     * Takes only a Term, with no session string.
     */
    void saveTourists_async(AMD_AppIntf_saveTourists __cb, Term itf_term)
        throws CustomException;

    /**
     * Takes a list of parameter keys and no session string, and declares no CustomException.
     */
    void getCfgParams_async(AMD_AppIntf_getCfgParams __cb, java.util.List<String> paramKeys);

    /**
     * Takes a list of Tag objects together with tagName and lableType Strings, keyed by gID and
     * userID.
     */
    void lableTag_async(AMD_AppIntf_lableTag __cb, String gID, String userID, String tagName, String lableType, java.util.List<Tag> lableList)
        throws CustomException;

    void productUsed_async(AMD_AppIntf_productUsed __cb, String gID, String osType, String productID, boolean productUsed)
        throws CustomException;

    /**
     * Takes only an ip String and no session argument, and declares no CustomException.
     */
    void getAliyunOssToken_async(AMD_AppIntf_getAliyunOssToken __cb, String ip);

    /**
     * platforms is a single String, so several platforms must be packed into one value by the
     * caller.
     */
    void updateSharePvCount_async(AMD_AppIntf_updateSharePvCount __cb, String token, String shareID, String shareType, String platforms);
}
