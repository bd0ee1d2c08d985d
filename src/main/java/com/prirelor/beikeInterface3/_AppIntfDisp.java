package com.prirelor.beikeInterface3;

/**
 * Generated dispatch class for the AppIntf interface.
 * It holds the Ice type-identity methods, the method-name table, and the asynchronous
 * entry points that forward each call to its full overload with a null trailing argument.
 */
public abstract class _AppIntfDisp extends Ice.ObjectImpl implements AppIntf {

    /**
     * Fixed at zero; the serialized form carries no version of its own.
     */
    public static final long serialVersionUID = 0L;

    /**
     * State copying is refused outright, so cloning this servant through the Ice copy path always
     * fails with CloneNotSupportedException.
     */
    protected void ice_copyStateFrom(Ice.Object __obj)
            throws java.lang.CloneNotSupportedException {
        throw new java.lang.CloneNotSupportedException();
    }

    /**
     * Type ids this servant answers to, in ascending string order; ice_isA relies on that order
     * because it uses a binary search. "::Ice::Object" sorts before "::beikeInterface3::AppIntf"
     * since upper-case 'I' precedes lower-case 'b'. Any id added here must keep the array sorted,
     * or lookups for some ids will miss and report false.
     */
    public static final String[] __ids = { "::Ice::Object",
            "::beikeInterface3::AppIntf" };

    /**
     * Tells whether this object supports the given type id; true only for an exact match with one
     * of the two entries in __ids.
     */
    public boolean ice_isA(String s) {
        // Binary search is valid only because __ids is sorted; a negative result, including for a
        // null-free unknown id, means the type is not supported.
        return java.util.Arrays.binarySearch(__ids, s) >= 0;
    }

    /**
     * Same check as the single-argument form; the Current is not consulted, so the answer never
     * depends on the calling context.
     */
    public boolean ice_isA(String s, Ice.Current __current) {
        return java.util.Arrays.binarySearch(__ids, s) >= 0;
    }

    /**
     * Returns the shared static array itself, not a copy, so a caller writing into it would change
     * the answer for every instance and could break the sorted order ice_isA needs.
     */
    public String[] ice_ids() {
        return __ids;
    }

    /**
     * Same shared array as the overload without a Current; the context argument is ignored.
     */
    public String[] ice_ids(Ice.Current __current) {
        return __ids;
    }

    /**
     * Index 1 is the most-derived id, "::beikeInterface3::AppIntf"; index 0 is the base Ice object
     * id. Reordering __ids would change what this returns.
     */
    public String ice_id() {
        return __ids[1];
    }

    /**
     * Ignores the Current and returns the same most-derived id as ice_id().
     */
    public String ice_id(Ice.Current __current) {
        return __ids[1];
    }

    /**
     * Static form of the most-derived id, usable without an instance, for example when registering
     * or matching this servant type.
     */
    public static String ice_staticId() {
        return __ids[1];
    }

    /**
     * Each of the following entry points is final and only forwards its arguments in the same
     * order to the overload that takes a trailing Ice.Current, passing null for it.
     * Implementations must therefore accept a null Current whenever a call arrives through these
     * short forms. Callback ownership passes on unchanged: the forwarded overload is responsible
     * for completing __cb exactly once.
     */
    public final void Sign_async(AMD_AppIntf_Sign __cb, String sessionID,
            String userID) throws CustomException {
        // The null here is the Ice.Current; the implementation must not dereference it unguarded
        // when reached through this path.
        Sign_async(__cb, sessionID, userID, null);
    }

    /**
     * Declares no CustomException, unlike Sign_async, so the full overload reached from here
     * cannot throw that checked exception out through this method.
     */
    public final void bindMobile_async(AMD_AppIntf_bindMobile __cb,
            String sessionID, String userID, String mobile) {
        bindMobile_async(__cb, sessionID, userID, mobile, null);
    }

    public final void bindSnsInfo_async(AMD_AppIntf_bindSnsInfo __cb,
            String sessionID, String currUserID, SnsInfo sinfo)
            throws CustomException {
        bindSnsInfo_async(__cb, sessionID, currUserID, sinfo, null);
    }

    public final void checkCode_async(AMD_AppIntf_checkCode __cb,
            String mobile, String smsCode) throws CustomException {
        checkCode_async(__cb, mobile, smsCode, null);
    }

    public final void deleteComment_async(AMD_AppIntf_deleteComment __cb,
            String sessionID, String commentId, String currUserID,
            String currUserName, String dataId, int type)
            throws CustomException {
        deleteComment_async(__cb, sessionID, commentId, currUserID, currUserName,
                dataId, type, null);
    }

    public final void deleteNote_async(AMD_AppIntf_deleteNote __cb,
            String sessionID, String currUserID, String currUserName,
            String noteID) throws CustomException {
        deleteNote_async(__cb, sessionID, currUserID, currUserName, noteID,
                null);
    }

    public final void deleteRecipe_async(AMD_AppIntf_deleteRecipe __cb,
            String sessionID, String recipeID, String currUserID,
            String currUserName) throws CustomException {
        deleteRecipe_async(__cb, sessionID, recipeID, currUserID, currUserName,
                null);
    }

    /**
     * The three counts are passed through as given; this layer performs no range check, so zero or
     * negative values reach the implementation unchanged.
     */
    public final void enterTagHomePage_async(AMD_AppIntf_enterTagHomePage __cb,
            String sessionID, String currUserID,
            java.util.List<String> userMaterialIds, String dataID,
            String dataType, int recipeCount, int noteCount, int goodsCount,
            String from) throws CustomException {
        enterTagHomePage_async(__cb, sessionID, currUserID, userMaterialIds,
                dataID, dataType, recipeCount, noteCount, goodsCount, from, null);
    }

    /**
     * Differs from enterTagHomePage_async by the extra tutorialCount, which is placed between
     * noteCount and goodsCount; argument order must match the full overload exactly because all
     * counts share the int type and a swap would still compile.
     */
    public final void enterTagHomePage31_async(
            AMD_AppIntf_enterTagHomePage31 __cb, String sessionID,
            String currUserID, java.util.List<String> userMaterialIds,
            String dataID, String dataType, int recipeCount, int noteCount,
            int tutorialCount, int goodsCount, String from)
            throws CustomException {
        enterTagHomePage31_async(__cb, sessionID, currUserID, userMaterialIds,
                dataID, dataType, recipeCount, noteCount, tutorialCount, goodsCount,
                from, null);
    }

    /**
     * Same shape as enterTagHomePage31_async with productCount in the last count position; because
     * the counts are all int, the compiler cannot catch a transposition here.
     */
    public final void enterTagHomePage32_async(
            AMD_AppIntf_enterTagHomePage32 __cb, String sessionID,
            String currUserID, java.util.List<String> userMaterialIds,
            String dataID, String dataType, int recipeCount, int noteCount,
            int tutorialCount, int productCount, String from)
            throws CustomException {
        enterTagHomePage32_async(__cb, sessionID, currUserID, userMaterialIds,
                dataID, dataType, recipeCount, noteCount, tutorialCount, productCount,
                from, null);
    }

    /**
     * pageIdx and pageSize are forwarded untouched; paging limits, if any, are left to the
     * implementation.
     */
    public final void enterTagHomePageByKeyword_async(
            AMD_AppIntf_enterTagHomePageByKeyword __cb, String sessionID,
            String userID, java.util.List<String> userMaterialIds,
            String keyword, int pageIdx, int pageSize, String from)
            throws CustomException {
        enterTagHomePageByKeyword_async(__cb, sessionID, userID,
                userMaterialIds, keyword, pageIdx, pageSize, from, null);
    }

    public final void exchangeGoods_async(AMD_AppIntf_exchangeGoods __cb,
            String sessionID, String currUserID, String goodsId)
            throws CustomException {
        exchangeGoods_async(__cb, sessionID, currUserID, goodsId, null);
    }

    public final void exchangeValid_async(AMD_AppIntf_exchangeValid __cb,
            String sessionID, String currUserID, String goodsId)
            throws CustomException {
        exchangeValid_async(__cb, sessionID, currUserID, goodsId, null);
    }

    public final void favorite_async(AMD_AppIntf_favorite __cb,
            String sessionID, String currUserID, String dataId,
            String dataType, boolean isFavorite) throws CustomException {
        favorite_async(__cb, sessionID, currUserID, dataId, dataType,
                isFavorite, null);
    }

    /**
     * Declares no checked exception, so the full overload must report failures through the
     * callback instead of throwing CustomException.
     */
    public final void findUsersByKeyword_async(
            AMD_AppIntf_findUsersByKeyword __cb, String sessionID,
            String currUserID, String keyword, int pageIdx, int pageSize) {
        findUsersByKeyword_async(__cb, sessionID, currUserID, keyword,
                pageIdx, pageSize, null);
    }

    public final void followUser_async(AMD_AppIntf_followUser __cb,
            String sessionID, String currUserID, String followerID, boolean value)
            throws CustomException {
        followUser_async(__cb, sessionID, currUserID, followerID, value, null);
    }

    /**
     * The parameter is spelled SessionID here but is still the session argument and is forwarded
     * in the same position.
     */
    public final void getActivityTags_async(AMD_AppIntf_getActivityTags __cb,
            String SessionID, String currUserID, String type) {
        getActivityTags_async(__cb, SessionID, currUserID, type, null);
    }

    public final void getAdList_async(AMD_AppIntf_getAdList __cb, String pos) {
        getAdList_async(__cb, pos, null);
    }

    public final void getAliyunOssToken_async(
            AMD_AppIntf_getAliyunOssToken __cb, String content) {
        getAliyunOssToken_async(__cb, content, null);
    }

    public final void getAssociateList_async(
            AMD_AppIntf_getAssociateList __cb, String keyWord) {
        getAssociateList_async(__cb, keyWord, null);
    }

    public final void getAssociatesByDataType_async(
            AMD_AppIntf_getAssociatesByDataType __cb, String keyword,
            String dataType) {
        getAssociatesByDataType_async(__cb, keyword, dataType, null);
    }

    /**
     * The list is forwarded as the same reference, so an empty or null list reaches the
     * implementation as-is.
     */
    public final void getCfgParams_async(AMD_AppIntf_getCfgParams __cb,
            java.util.List<String> codes) {
        getCfgParams_async(__cb, codes, null);
    }

    public final void getCommentList_async(AMD_AppIntf_getCommentList __cb,
            String SessionID, String userID, String dataId, String type,
            int pageIdx, int pageSize) throws CustomException {
        getCommentList_async(__cb, SessionID, userID, dataId, type, pageIdx,
                pageSize, null);
    }

    public final void getDataDynamic_async(AMD_AppIntf_getDataDynamic __cb,
            String sessionID, String userID, int pageIdx, int pageSize,
            String lastDataId) throws CustomException {
        getDataDynamic_async(__cb, sessionID, userID, pageIdx, pageSize,
                lastDataId, null);
    }

    public final void getDeviceDetail4Share_async(
            AMD_AppIntf_getDeviceDetail4Share __cb, String deviceID) {
        getDeviceDetail4Share_async(__cb, deviceID, null);
    }

    public final void getDeviceDetailById_async(
            AMD_AppIntf_getDeviceDetailById __cb, String sessionID,
            String userID, String deviceID) throws CustomException {
        getDeviceDetailById_async(__cb, sessionID, userID, deviceID, null);
    }

    public final void getDevices_async(AMD_AppIntf_getDevices __cb,
            String sessionID, String userID, String deviceType, int pageIdx,
            int pageSize) throws CustomException {
        getDevices_async(__cb, sessionID, userID, deviceType, pageIdx,
                pageSize, null);
    }

    public final void getDevicesByKeyword_async(
            AMD_AppIntf_getDevicesByKeyword __cb, String sessionID,
            String userID, String keyWord, int pageIdx, int pageSize)
            throws CustomException {
        getDevicesByKeyword_async(__cb, sessionID, userID, keyWord, pageIdx,
                pageSize, null);
    }

    /**
     * Takes both pageIdx and lastRecipeId; both are forwarded unchanged and their combination is
     * interpreted only by the implementation.
     */
    public final void getDoneRecipesByKeyword_async(
            AMD_AppIntf_getDoneRecipesByKeyword __cb, String sessionID,
            String currUserID, java.util.List<String> userMaterialIds,
            String keyWord, int pageIdx, int pageSize, String lastRecipeId) {
        getDoneRecipesByKeyword_async(__cb, sessionID, currUserID,
                userMaterialIds, keyWord, pageIdx, pageSize, lastRecipeId, null);
    }

    public final void getFansList_async(AMD_AppIntf_getFansList __cb,
            String sessionID, String currUserID, String userID, int pageIdx,
            int pageSize) throws CustomException {
        getFansList_async(__cb, sessionID, currUserID, userID, pageIdx,
                pageSize, null);
    }

    public final void getFavoriteRecipesByKeyword_async(
            AMD_AppIntf_getFavoriteRecipesByKeyword __cb, String sessionID,
            String currUserID, java.util.List<String> userMaterialIds,
            String keyWord, int pageIdx, int pageSize, String lastRecipeId) {
        getFavoriteRecipesByKeyword_async(__cb, sessionID, currUserID,
                userMaterialIds, keyWord, pageIdx, pageSize, lastRecipeId, null);
    }

    public final void getFollowList_async(AMD_AppIntf_getFollowList __cb,
            String sessionID, String currUserID, String userID, int pageIdx,
            int pageSize) throws CustomException {
        getFollowList_async(__cb, sessionID, currUserID, userID, pageIdx,
                pageSize, null);
    }

    public final void getGoodsList_async(AMD_AppIntf_getGoodsList __cb,
            String SessionID, String currUserID, int pageIdx, int pageSize,
            String lastGoodsId) throws CustomException {
        getGoodsList_async(__cb, SessionID, currUserID, pageIdx, pageSize,
                lastGoodsId, null);
    }

    public final void getGoodsesByAd_async(AMD_AppIntf_getGoodsesByAd __cb,
            String sessionID, String currUserID, String adId, String sortVal,
            int pageIdx, int pageSize, String lastGoodsId) throws CustomException {
        getGoodsesByAd_async(__cb, sessionID, currUserID, adId, sortVal,
                pageIdx, pageSize, lastGoodsId, null);
    }

    public final void getGoodsesByKeyword_async(
            AMD_AppIntf_getGoodsesByKeyword __cb, String sessionID,
            String currUserID, String keyword, String sortVal, int pageIdx,
            int pageSize) {
        getGoodsesByKeyword_async(__cb, sessionID, currUserID, keyword, sortVal,
                pageIdx, pageSize, null);
    }

    public final void getGoodsesByTag_async(AMD_AppIntf_getGoodsesByTag __cb,
            String sessionID, String currUserID, String dataId,
            String dataType, int pageIdx, int pageSize, String sortVal,
            String lastGoodsID) throws CustomException {
        getGoodsesByTag_async(__cb, sessionID, currUserID, dataId, dataType,
                pageIdx, pageSize, sortVal, lastGoodsID, null);
    }

    public final void getHotWordList_async(AMD_AppIntf_getHotWordList __cb,
            String type) {
        getHotWordList_async(__cb, type, null);
    }

    public final void getIntelligentMenu_async(
            AMD_AppIntf_getIntelligentMenu __cb, String sessionID,
            String userID) throws CustomException {
        getIntelligentMenu_async(__cb, sessionID, userID, null);
    }

    /**
     * isReaded is passed straight through, so this layer never decides whether a letter is marked
     * read.
     */
    public final void getLetterById_async(AMD_AppIntf_getLetterById __cb,
            String sessionID, String type, String userID,
            String senderID, String letterId, boolean isReaded)
            throws CustomException {
        getLetterById_async(__cb, sessionID, type, userID, senderID,
                letterId, isReaded, null);
    }

    /**
     * Pages by letterId and pageSize with no page index; the position marker is forwarded
     * unchanged.
     */
    public final void getLetters_async(AMD_AppIntf_getLetters __cb,
            String sessionID, String currUserID, String userID, String letterId,
            int pageSize) throws CustomException {
        getLetters_async(__cb, sessionID, currUserID, userID, letterId, pageSize,
                null);
    }

    public final void getMaterialDetail_async(
            AMD_AppIntf_getMaterialDetail __cb, String sessionID,
            String currUserID, String userName, String materialID)
            throws CustomException {
        getMaterialDetail_async(__cb, sessionID, currUserID, userName,
                materialID, null);
    }

    public final void getMaterialDetail4Share_async(
            AMD_AppIntf_getMaterialDetail4Share __cb, String materialId) {
        getMaterialDetail4Share_async(__cb, materialId, null);
    }

    public final void getMaterials_async(AMD_AppIntf_getMaterials __cb,
            String sessionID, String currUserID,
            java.util.List<String> userMaterialIds, String type, int pageIdx,
            int pageSize) throws CustomException {
        getMaterials_async(__cb, sessionID, currUserID, userMaterialIds, type,
                pageIdx, pageSize, null);
    }

    public final void getMaterialsByKeyword_async(
            AMD_AppIntf_getMaterialsByKeyword __cb, String sessionID,
            String userID, String keyWord, int pageIdx, int pageSize)
            throws CustomException {
        getMaterialsByKeyword_async(__cb, sessionID, userID, keyWord, pageIdx,
                pageSize, null);
    }

    public final void getNoteDetail_async(AMD_AppIntf_getNoteDetail __cb,
            String SessionID, String currUserID, String noteID)
            throws CustomException {
        getNoteDetail_async(__cb, SessionID, currUserID, noteID, null);
    }

    public final void getNoteDetail4Share_async(
            AMD_AppIntf_getNoteDetail4Share __cb, String noteId) {
        getNoteDetail4Share_async(__cb, noteId, null);
    }

    public final void getNotes4Share_async(AMD_AppIntf_getNotes4Share __cb,
            String topicID, int pageIdx, int pageSize) {
        getNotes4Share_async(__cb, topicID, pageIdx, pageSize, null);
    }

    public final void getNotesByAd_async(AMD_AppIntf_getNotesByAd __cb,
            String SessionID, String currUserID, String adId, String sortVal,
            int pageIdx, int pageSize, String lastNoteId) {
        getNotesByAd_async(__cb, SessionID, currUserID, adId, sortVal, pageIdx,
                pageSize, lastNoteId, null);
    }

    public final void getNotesByAll_async(AMD_AppIntf_getNotesByAll __cb,
            String SessionID, String currUserID, int pageIdx, int pageSize,
            String lastNoteId) throws CustomException {
        getNotesByAll_async(__cb, SessionID, currUserID, pageIdx, pageSize,
                lastNoteId, null);
    }

    public final void getNotesByCommunSquare_async(
            AMD_AppIntf_getNotesByCommunSquare __cb, String sessionID,
            String currUserID, String sortVal, int pageIdx, int pageSize,
            String lastNoteId) throws CustomException {
        getNotesByCommunSquare_async(__cb, sessionID, currUserID, sortVal,
                pageIdx, pageSize, lastNoteId, null);
    }

    public final void getNotesByData_async(AMD_AppIntf_getNotesByData __cb,
            String sessionID, String currUserID, String dataType,
            String dataID, int pageIdx, int pageSize, String lastNoteId)
            throws CustomException {
        getNotesByData_async(__cb, sessionID, currUserID, dataType, dataID,
                pageIdx, pageSize, lastNoteId, null);
    }

    public final void getNotesByKeyword_async(
            AMD_AppIntf_getNotesByKeyword __cb, String sessionID,
            String currUserID, String keyWord, String sortVal, int pageIdx,
            int pageSize, String lastNoteId) {
        getNotesByKeyword_async(__cb, sessionID, currUserID, keyWord, sortVal,
                pageIdx, pageSize, lastNoteId, null);
    }

    public final void getNotesByRecommendFollow_async(
            AMD_AppIntf_getNotesByRecommendFollow __cb, String sessionID,
            String currUserID, int pageIdx, int pageSize, String lastDataId)
            throws CustomException {
        getNotesByRecommendFollow_async(__cb, sessionID, currUserID, pageIdx,
                pageSize, lastDataId, null);
    }

    public final void getNotesByTag_async(AMD_AppIntf_getNotesByTag __cb,
            String sessionID, String currUserID, String dataID, String dataType,
            int pageIdx, int pageSize, String sortVal, String lastNoteId)
            throws CustomException {
        getNotesByTag_async(__cb, sessionID, currUserID, dataID, dataType,
                pageIdx, pageSize, sortVal, lastNoteId, null);
    }

    public final void getNotesByUser_async(AMD_AppIntf_getNotesByUser __cb,
            String sessionId, String currUserID, String userID, String type,
            int pageIdx, int pageSize, String noteId) throws CustomException {
        getNotesByUser_async(__cb, sessionId, currUserID, userID, type,
                pageIdx, pageSize, noteId, null);
    }

    /**
     * Pages by noticeId and pageSize only, forwarded in that order.
     */
    public final void getNoticeListByUser_async(
            AMD_AppIntf_getNoticeListByUser __cb, String sessionID,
            String currUserID, String noticeId, int pageSize)
            throws CustomException {
        getNoticeListByUser_async(__cb, sessionID, currUserID, noticeId,
                pageSize, null);
    }

    /**
     * Note that currUserID comes last here, after pageSize, unlike most methods where it follows
     * sessionID; the full overload expects the same order.
     */
    public final void getPraiseList_async(AMD_AppIntf_getPraiseList __cb,
            String sessionID, String dataId, String dataType, int pageIdx,
            int pageSize, String currUserID) throws CustomException {
        getPraiseList_async(__cb, sessionID, dataId, dataType, pageIdx,
                pageSize, currUserID, null);
    }

    public final void getProductDetail_async(
            AMD_AppIntf_getProductDetail __cb, String sessionID,
            String currUserID, String productID) throws CustomException {
        getProductDetail_async(__cb, sessionID, currUserID, productID, null);
    }

    public final void getProductDetail4Share_async(
            AMD_AppIntf_getProductDetail4Share __cb, String productID) {
        getProductDetail4Share_async(__cb, productID, null);
    }

    public final void getProductSubjectDetail_async(
            AMD_AppIntf_getProductSubjectDetail __cb, String sessionID,
            String currUserID, String subjectID) throws CustomException {
        getProductSubjectDetail_async(__cb, sessionID, currUserID, subjectID,
                null);
    }

    public final void getProductSubjectDetail4Share_async(
            AMD_AppIntf_getProductSubjectDetail4Share __cb, String subjectID) {
        getProductSubjectDetail4Share_async(__cb, subjectID, null);
    }

    public final void getProductSubjects_async(
            AMD_AppIntf_getProductSubjects __cb, String sessionID,
            String currUserID, String sortVal, int pageIdx, int pageSize)
            throws CustomException {
        getProductSubjects_async(__cb, sessionID, currUserID, sortVal, pageIdx,
                pageSize, null);
    }

    /**
     * sortVal follows pageSize here, while getProductSubjects_async takes it before pageIdx; check
     * the order against the full overload when editing, since both are forwarded positionally.
     */
    public final void getProducts_async(AMD_AppIntf_getProducts __cb,
            String sessionID, String currUserID, int pageIdx, int pageSize,
            String sortVal, String lastProductID) throws CustomException {
        getProducts_async(__cb, sessionID, currUserID, pageIdx, pageSize,
                sortVal, lastProductID, null);
    }

    /**
     * Operation names this servant recognises, kept in strict ascending String order (upper-case
     * "Sign" sorts before every lower-case name). The order matters because names are matched
     * against this array by binary search, so a new operation must be inserted at its sorted
     * position rather than appended. The ice_id, ice_ids, ice_isA and ice_ping entries sit among
     * the interface's own operations for the same reason.
     */
    private static final String[] __all = {
            "Sign",
            "bindMobile",
            "bindSnsInfo",
            "checkCode",
            "deleteComment",
            "deleteNote",
            "deleteRecipe",
            "enterTagHomePage",
            "enterTagHomePage31",
            "enterTagHomePage32",
            "enterTagHomePageByKeyword",
            "exchangeGoods",
            "exchangeValid",
            "favorite",
            "findUsersByKeyword",
            "followUser",
            "getActivityTags",
            "getAdList",
            "getAliyunOssToken",
            "getAssociateList",
            "getAssociatesByDataType",
            "getCfgParams",
            "getCommentList",
            "getDataDynamic",
            "getDeviceDetail4Share",
            "getDeviceDetailById",
            "getDevices",
            "getDevicesByKeyword",
            "getDoneRecipesByKeyword",
            "getFansList",
            "getFavoriteRecipesByKeyword",
            "getFollowList",
            "getGoodsList",
            "getGoodsesByAd",
            "getGoodsesByKeyword",
            "getGoodsesByTag",
            "getHotWordList",
            "getIntelligentMenu",
            "getLetterById",
            "getLetters",
            "getMaterialDetail",
            "getMaterialDetail4Share",
            "getMaterials",
            "getMaterialsByKeyword",
            "getNoteDetail",
            "getNoteDetail4Share",
            "getNotes4Share",
            "getNotesByAd",
            "getNotesByAll",
            "getNotesByCommunSquare",
            "getNotesByData",
            "getNotesByKeyword",
            "getNotesByRecommendFollow",
            "getNotesByTag",
            "getNotesByUser",
            "getNoticeListByUser",
            "getPraiseList",
            "getProductDetail",
            "getProductDetail4Share",
            "getProductSubjectDetail",
            "getProductSubjectDetail4Share",
            "getProductSubjects",
            "getProducts",
            "getProductsByAd",
            "getProductsByKeyword",
            "getProductsByRecommend",
            "getProductsByTag",
            "getRecipe4Share",
            "getRecipeDetail",
            "getRecipesByActivity",
            "getRecipesByAd",
            "getRecipesByIntelligent",
            "getRecipesByIntelligent31",
            "getRecipesByKeyword",
            "getRecipesBySimilar",
            "getRecipesBySort",
            "getRecipesByTag",
            "getRecipesByUser",
            "getScoreBills",
            "getScoreGoodsDetail",
            "getScoreGoodsList",
            "getScoreTasks",
            "getSessionList",
            "getSortModes",
            "getSubjectDetail",
            "getSubjectDetail4Share",
            "getSubjectList",
            "getTagsByChoice",
            "getTagsByGoods",
            "getTagsByInterest",
            "getTagsByInterest35",
            "getTagsByKeyword",
            "getTagsByPopular",
            "getTagsByProduct",
            "getTopicByCity",
            "getTopicByID",
            "getTopicList",
            "getTopicList31",
            "getTutorialsByRecipe",
            "getTutorialsByTag",
            "getUnReadMessage",
            "getUserByID",
            "getUserBySns",
            "getUserListByRecommend",
            "getValues",
            "hide",
            "ice_id",
            "ice_ids",
            "ice_isA",
            "ice_ping",
            "isBindMobile",
            "lableTag",
            "login",
            "loginByUserID",
            "logout",
            "markReaded",
            "praise",
            "productUsed",
            "recommend",
            "removeFans",
            "reportNote",
            "resetPassword",
            "saveComment",
            "saveLetter",
            "saveNote",
            "saveRecipe",
            "saveShareLog",
            "saveTBOrder",
            "saveTourists",
            "saveUser",
            "sendCode",
            "setDeviceStateByUser",
            "setMyMaterialState",
            "setValues",
            "statsEvent",
            "synchronousData",
            "updateAvatar",
            "updateSharePvCount" };

}
