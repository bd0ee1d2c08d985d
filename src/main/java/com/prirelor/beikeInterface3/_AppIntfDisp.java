/*
 * Receives Ice requests for the AppIntf remote interface and passes each one, still open, to a
 * servant that answers it later. A request enters __dispatch, which finds the operation name by
 * binary search in the sorted __all table and switches on that index to a static ___ helper. The
 * helper checks the request's operation mode and reads the arguments from the request stream in
 * the exact order the client wrote them. It then wraps the Incoming in an AMD callback and calls
 * the servant's _async method with the live Current. The reply goes out only when the servant
 * completes that callback. The final _async overloads that take no Current call the Current-taking
 * overloads with null, and type identity comes from the sorted __ids array.
 */
package com.prirelor.beikeInterface3;

import IceInternal.BasicStream;
import Ice.Current;
import Ice.ObjectImpl;
import Ice.DispatchStatus;
import Ice.OperationMode;
import java.util.List;
import IceInternal.Incoming;
import java.util.Map;
import Ice.OperationNotExistException;

/**
 * Generated dispatch class for the AppIntf interface.
 * It holds the Ice type-identity methods, the method-name table, and the asynchronous
 * entry points that forward each call to its full overload with a null trailing argument.
 */
public abstract class _AppIntfDisp extends Ice.ObjectImpl implements AppIntf {

    /**
     * Sets the serialization version to zero. Java serialization then uses this fixed value
     * instead of one computed from the class's members, which would change whenever a member is
     * added or removed.
     */
    public static final long serialVersionUID = 0L;

    /**
     * Always throws, so any attempt to copy one servant's state into another through this hook
     * fails with CloneNotSupportedException.
     */
    protected void ice_copyStateFrom(Ice.Object __obj)
            throws java.lang.CloneNotSupportedException {
        throw new java.lang.CloneNotSupportedException();
    }

    /**
     * Holds the type ids this servant answers to. Arrays.binarySearch in ice_isA only works on a
     * sorted array. "::Ice::Object" sorts first because 'I' comes before 'b', which is why the
     * interface's own id sits at index 1 for ice_id and ice_staticId. A new id must be inserted at
     * its sorted position, or lookups can miss it.
     */
    public static final String[] __ids = { "::Ice::Object",
            "::beikeInterface3::AppIntf" };

    /**
     * Example: "::beikeInterface3::AppIntf" is found at index 1, so the result is true. An id that
     * is not in the table makes binarySearch return a negative insertion point, which gives false.
     * Matching is exact and case-sensitive.
     */
    public boolean ice_isA(String s) {
        return java.util.Arrays.binarySearch(__ids, s) >= 0;
    }

    /**
     * Ignores the Current; the answer depends only on the id string, so local and remote checks
     * agree.
     */
    public boolean ice_isA(String s, Ice.Current __current) {
        return java.util.Arrays.binarySearch(__ids, s) >= 0;
    }

    /**
     * Returns the static array itself, not a copy. Callers must treat it as read-only, because
     * writing into it would also change what ice_isA and ice_id see.
     */
    public String[] ice_ids() {
        return __ids;
    }

    /**
     * Returns the same shared array as the no-argument form; the Current plays no part.
     */
    public String[] ice_ids(Ice.Current __current) {
        return __ids;
    }

    /**
     * Uses index 1 rather than 0 because sorting put the base id "::Ice::Object" first.
     */
    public String ice_id() {
        return __ids[1];
    }

    /**
     * Gives the same answer as ice_id(); the Current is ignored.
     */
    public String ice_id(Ice.Current __current) {
        return __ids[1];
    }

    /**
     * Static form of the same lookup, usable without an instance. __writeImpl uses it to label the
     * slice it writes.
     */
    public static String ice_staticId() {
        return __ids[1];
    }

    /**
     * Lets local code start Sign without a Current. The servant's overload then receives null in
     * that slot, so an implementation reached this way must check for null before reading request
     * fields such as the operation or context. Nothing wraps the call, so a CustomException thrown
     * here reaches the direct caller rather than any callback.
     */
    public final void Sign_async(AMD_AppIntf_Sign __cb, String sessionID,
            String userID) throws CustomException {
        Sign_async(__cb, sessionID, userID, null);
    }

    /**
     * Passes sessionID, userID and mobile in the same order ___bindMobile reads them. A local call
     * and a remote one therefore give the servant the same three strings and differ only in the
     * null Current.
     */
    public final void bindMobile_async(AMD_AppIntf_bindMobile __cb,
            String sessionID, String userID, String mobile) {
        bindMobile_async(__cb, sessionID, userID, mobile, null);
    }

    /**
     * Hands the SnsInfo object on by reference without copying it. The servant works on the
     * caller's own instance, and any change it makes is visible to the caller afterwards.
     */
    public final void bindSnsInfo_async(AMD_AppIntf_bindSnsInfo __cb,
            String sessionID, String currUserID, SnsInfo sinfo)
            throws CustomException {
        bindSnsInfo_async(__cb, sessionID, currUserID, sinfo, null);
    }

    /**
     * Passes only the phone number and the code, with no session id. This overload and
     * ___checkCode give the servant the same two strings in the same order.
     */
    public final void checkCode_async(AMD_AppIntf_checkCode __cb,
            String mobile, String smsCode) throws CustomException {
        checkCode_async(__cb, mobile, smsCode, null);
    }

    /**
     * The int type comes last, after five strings. ___deleteComment reads it with readInt in that
     * same final position, so local and remote calls stay aligned.
     */
    public final void deleteComment_async(AMD_AppIntf_deleteComment __cb,
            String sessionID, String commentId, String currUserID,
            String currUserName, String dataId, int type)
            throws CustomException {
        deleteComment_async(__cb, sessionID, commentId, currUserID, currUserName,
                dataId, type, null);
    }

    /**
     * noteID is the last argument here, after the user id and name, while deleteRecipe puts its
     * target id first. Every argument is a String, so mixing the two orders up compiles and
     * silently swaps ids.
     */
    public final void deleteNote_async(AMD_AppIntf_deleteNote __cb,
            String sessionID, String currUserID, String currUserName,
            String noteID) throws CustomException {
        deleteNote_async(__cb, sessionID, currUserID, currUserName, noteID,
                null);
    }

    /**
     * recipeID comes before currUserID and currUserName, matching the read order in
     * ___deleteRecipe. The trailing null fills the Current slot of the overload the servant
     * implements.
     */
    public final void deleteRecipe_async(AMD_AppIntf_deleteRecipe __cb,
            String sessionID, String recipeID, String currUserID,
            String currUserName) throws CustomException {
        deleteRecipe_async(__cb, sessionID, recipeID, currUserID, currUserName,
                null);
    }

    /**
     * Passes the ints recipeCount, noteCount and goodsCount by position. ___enterTagHomePage reads
     * them into pageNoRecipe, pageNoNote and pageNoGoods, so only their position ties the two
     * sides together.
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
     * tutorialCount sits between noteCount and goodsCount. goodsCount is therefore the fourth int
     * here but the third in enterTagHomePage, and a caller moving between the two variants must
     * shift it.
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
     * Same layout as enterTagHomePage31, except that the fourth int is productCount. Both dispatch
     * helpers read four consecutive ints before the from string.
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
     * Forwards userMaterialIds as the same List reference, so the servant and the caller share one
     * list object; changes on either side are seen by both.
     */
    public final void enterTagHomePageByKeyword_async(
            AMD_AppIntf_enterTagHomePageByKeyword __cb, String sessionID,
            String userID, java.util.List<String> userMaterialIds,
            String keyword, int pageIdx, int pageSize, String from)
            throws CustomException {
        enterTagHomePageByKeyword_async(__cb, sessionID, userID,
                userMaterialIds, keyword, pageIdx, pageSize, from, null);
    }

    /**
     * Forwards three ids. The matching dispatch helper requires Normal mode, while exchangeValid's
     * helper reads the same three strings under Idempotent mode.
     */
    public final void exchangeGoods_async(AMD_AppIntf_exchangeGoods __cb,
            String sessionID, String currUserID, String goodsId)
            throws CustomException {
        exchangeGoods_async(__cb, sessionID, currUserID, goodsId, null);
    }

    /**
     * Same argument list as exchangeGoods. Only the operation name and the mode checked on the
     * remote path differ.
     */
    public final void exchangeValid_async(AMD_AppIntf_exchangeValid __cb,
            String sessionID, String currUserID, String goodsId)
            throws CustomException {
        exchangeValid_async(__cb, sessionID, currUserID, goodsId, null);
    }

    /**
     * isFavorite is the only argument that is not a String, and it comes last. The remote helper
     * reads it with readBool into a local named flag, then calls the same overload.
     */
    public final void favorite_async(AMD_AppIntf_favorite __cb,
            String sessionID, String currUserID, String dataId,
            String dataType, boolean isFavorite) throws CustomException {
        favorite_async(__cb, sessionID, currUserID, dataId, dataType,
                isFavorite, null);
    }

    /**
     * Declares no checked exception. pageIdx and pageSize are passed on without checks, so zero or
     * negative values reach the servant as given.
     */
    public final void findUsersByKeyword_async(
            AMD_AppIntf_findUsersByKeyword __cb, String sessionID,
            String currUserID, String keyword, int pageIdx, int pageSize) {
        findUsersByKeyword_async(__cb, sessionID, currUserID, keyword,
                pageIdx, pageSize, null);
    }

    /**
     * value is the last argument and a boolean, which the remote path reads with readBool after
     * the three strings. followerID and currUserID are both Strings, so swapping them compiles
     * without any error.
     */
    public final void followUser_async(AMD_AppIntf_followUser __cb,
            String sessionID, String currUserID, String followerID, boolean value)
            throws CustomException {
        followUser_async(__cb, sessionID, currUserID, followerID, value, null);
    }

    /**
     * Checks nothing here, so a null sent by a local caller reaches the servant unchanged.
     */
    public final void getActivityTags_async(AMD_AppIntf_getActivityTags __cb,
            String SessionID, String currUserID, String type) {
        getActivityTags_async(__cb, SessionID, currUserID, type, null);
    }

    /**
     * Takes a single argument. The dispatch helper reads the same single string into a local named
     * position.
     */
    public final void getAdList_async(AMD_AppIntf_getAdList __cb, String pos) {
        getAdList_async(__cb, pos, null);
    }

    /**
     * Takes a single content string, with no session or user id, and forwards it with the null
     * Current.
     */
    public final void getAliyunOssToken_async(
            AMD_AppIntf_getAliyunOssToken __cb, String content) {
        getAliyunOssToken_async(__cb, content, null);
    }

    /**
     * The only input is keyWord; no session id is involved on either path.
     */
    public final void getAssociateList_async(
            AMD_AppIntf_getAssociateList __cb, String keyWord) {
        getAssociateList_async(__cb, keyWord, null);
    }

    /**
     * keyword comes first and dataType second, the order ___getAssociatesByDataType reads them.
     */
    public final void getAssociatesByDataType_async(
            AMD_AppIntf_getAssociatesByDataType __cb, String keyword,
            String dataType) {
        getAssociatesByDataType_async(__cb, keyword, dataType, null);
    }

    /**
     * Passes the list of codes by reference. This overload declares no checked exception.
     */
    public final void getCfgParams_async(AMD_AppIntf_getCfgParams __cb,
            java.util.List<String> codes) {
        getCfgParams_async(__cb, codes, null);
    }

    /**
     * dataId comes before the type string, followed by pageIdx and pageSize. ___getCommentList
     * reads the dataId into a local named contentId, in the same third position.
     */
    public final void getCommentList_async(AMD_AppIntf_getCommentList __cb,
            String SessionID, String userID, String dataId, String type,
            int pageIdx, int pageSize) throws CustomException {
        getCommentList_async(__cb, SessionID, userID, dataId, type, pageIdx,
                pageSize, null);
    }

    /**
     * lastDataId is the last argument, after the two paging ints. ___getDataDynamic reads it last
     * as well.
     */
    public final void getDataDynamic_async(AMD_AppIntf_getDataDynamic __cb,
            String sessionID, String userID, int pageIdx, int pageSize,
            String lastDataId) throws CustomException {
        getDataDynamic_async(__cb, sessionID, userID, pageIdx, pageSize,
                lastDataId, null);
    }

    /**
     * Takes only the device id, with no session, and forwards it with the null Current.
     */
    public final void getDeviceDetail4Share_async(
            AMD_AppIntf_getDeviceDetail4Share __cb, String deviceID) {
        getDeviceDetail4Share_async(__cb, deviceID, null);
    }

    /**
     * Passes sessionID, userID and deviceID in the order ___getDeviceDetailById reads them, where
     * they are named sessionId, userId and devId.
     */
    public final void getDeviceDetailById_async(
            AMD_AppIntf_getDeviceDetailById __cb, String sessionID,
            String userID, String deviceID) throws CustomException {
        getDeviceDetailById_async(__cb, sessionID, userID, deviceID, null);
    }

    /**
     * deviceType comes before the two paging ints. The remote helper reads it into a local named
     * type.
     */
    public final void getDevices_async(AMD_AppIntf_getDevices __cb,
            String sessionID, String userID, String deviceType, int pageIdx,
            int pageSize) throws CustomException {
        getDevices_async(__cb, sessionID, userID, deviceType, pageIdx,
                pageSize, null);
    }

    /**
     * keyWord comes before pageIdx and pageSize, and no cursor id is passed.
     */
    public final void getDevicesByKeyword_async(
            AMD_AppIntf_getDevicesByKeyword __cb, String sessionID,
            String userID, String keyWord, int pageIdx, int pageSize)
            throws CustomException {
        getDevicesByKeyword_async(__cb, sessionID, userID, keyWord, pageIdx,
                pageSize, null);
    }

    /**
     * The material list comes before keyWord, and lastRecipeId ends the argument list.
     * getFavoriteRecipesByKeyword uses the same layout, so the two differ only in which servant
     * method runs.
     */
    public final void getDoneRecipesByKeyword_async(
            AMD_AppIntf_getDoneRecipesByKeyword __cb, String sessionID,
            String currUserID, java.util.List<String> userMaterialIds,
            String keyWord, int pageIdx, int pageSize, String lastRecipeId) {
        getDoneRecipesByKeyword_async(__cb, sessionID, currUserID,
                userMaterialIds, keyWord, pageIdx, pageSize, lastRecipeId, null);
    }

    /**
     * currUserID and userID are adjacent Strings. Swapping them compiles and passes the wrong id
     * without any error.
     */
    public final void getFansList_async(AMD_AppIntf_getFansList __cb,
            String sessionID, String currUserID, String userID, int pageIdx,
            int pageSize) throws CustomException {
        getFansList_async(__cb, sessionID, currUserID, userID, pageIdx,
                pageSize, null);
    }

    /**
     * Same parameter layout as getDoneRecipesByKeyword; declares no checked exception.
     */
    public final void getFavoriteRecipesByKeyword_async(
            AMD_AppIntf_getFavoriteRecipesByKeyword __cb, String sessionID,
            String currUserID, java.util.List<String> userMaterialIds,
            String keyWord, int pageIdx, int pageSize, String lastRecipeId) {
        getFavoriteRecipesByKeyword_async(__cb, sessionID, currUserID,
                userMaterialIds, keyWord, pageIdx, pageSize, lastRecipeId, null);
    }

    /**
     * Matches getFansList argument for argument, so the two remote helpers read identical
     * sequences.
     */
    public final void getFollowList_async(AMD_AppIntf_getFollowList __cb,
            String sessionID, String currUserID, String userID, int pageIdx,
            int pageSize) throws CustomException {
        getFollowList_async(__cb, sessionID, currUserID, userID, pageIdx,
                pageSize, null);
    }

    /**
     * Takes SessionID, currUserID, two paging ints and lastGoodsId, and forwards them in that
     * order.
     */
    public final void getGoodsList_async(AMD_AppIntf_getGoodsList __cb,
            String SessionID, String currUserID, int pageIdx, int pageSize,
            String lastGoodsId) throws CustomException {
        getGoodsList_async(__cb, SessionID, currUserID, pageIdx, pageSize,
                lastGoodsId, null);
    }

    /**
     * sortVal comes before the paging pair here, while getGoodsesByTag places it after.
     * ___getGoodsesByAd reads it before the ints to match.
     */
    public final void getGoodsesByAd_async(AMD_AppIntf_getGoodsesByAd __cb,
            String sessionID, String currUserID, String adId, String sortVal,
            int pageIdx, int pageSize, String lastGoodsId) throws CustomException {
        getGoodsesByAd_async(__cb, sessionID, currUserID, adId, sortVal,
                pageIdx, pageSize, lastGoodsId, null);
    }

    /**
     * Same order as getGoodsesByAd without the final cursor id; declares no checked exception.
     */
    public final void getGoodsesByKeyword_async(
            AMD_AppIntf_getGoodsesByKeyword __cb, String sessionID,
            String currUserID, String keyword, String sortVal, int pageIdx,
            int pageSize) {
        getGoodsesByKeyword_async(__cb, sessionID, currUserID, keyword, sortVal,
                pageIdx, pageSize, null);
    }

    /**
     * sortVal and lastGoodsID follow pageIdx and pageSize, the reverse of getGoodsesByAd, matching
     * the read order in ___getGoodsesByTag.
     */
    public final void getGoodsesByTag_async(AMD_AppIntf_getGoodsesByTag __cb,
            String sessionID, String currUserID, String dataId,
            String dataType, int pageIdx, int pageSize, String sortVal,
            String lastGoodsID) throws CustomException {
        getGoodsesByTag_async(__cb, sessionID, currUserID, dataId, dataType,
                pageIdx, pageSize, sortVal, lastGoodsID, null);
    }

    /**
     * Forwards a single type string with the null Current.
     */
    public final void getHotWordList_async(AMD_AppIntf_getHotWordList __cb,
            String type) {
        getHotWordList_async(__cb, type, null);
    }

    /**
     * Takes two strings only; the remote helper reads exactly these two.
     */
    public final void getIntelligentMenu_async(
            AMD_AppIntf_getIntelligentMenu __cb, String sessionID,
            String userID) throws CustomException {
        getIntelligentMenu_async(__cb, sessionID, userID, null);
    }

    /**
     * type is the second argument, ahead of userID and senderID, and isReaded is the only boolean,
     * placed last. ___getLetterById reads them in exactly this order.
     */
    public final void getLetterById_async(AMD_AppIntf_getLetterById __cb,
            String sessionID, String type, String userID,
            String senderID, String letterId, boolean isReaded)
            throws CustomException {
        getLetterById_async(__cb, sessionID, type, userID, senderID,
                letterId, isReaded, null);
    }

    /**
     * Passes no page index, only letterId and pageSize. The remote helper reads letterId before
     * that single int.
     */
    public final void getLetters_async(AMD_AppIntf_getLetters __cb,
            String sessionID, String currUserID, String userID, String letterId,
            int pageSize) throws CustomException {
        getLetters_async(__cb, sessionID, currUserID, userID, letterId, pageSize,
                null);
    }

    /**
     * userName sits between currUserID and materialID. All four arguments are Strings, so order is
     * the only thing that tells them apart.
     */
    public final void getMaterialDetail_async(
            AMD_AppIntf_getMaterialDetail __cb, String sessionID,
            String currUserID, String userName, String materialID)
            throws CustomException {
        getMaterialDetail_async(__cb, sessionID, currUserID, userName,
                materialID, null);
    }

    /**
     * Takes only the material id, with no session or user id.
     */
    public final void getMaterialDetail4Share_async(
            AMD_AppIntf_getMaterialDetail4Share __cb, String materialId) {
        getMaterialDetail4Share_async(__cb, materialId, null);
    }

    /**
     * The material list comes before the type string and the paging ints.
     */
    public final void getMaterials_async(AMD_AppIntf_getMaterials __cb,
            String sessionID, String currUserID,
            java.util.List<String> userMaterialIds, String type, int pageIdx,
            int pageSize) throws CustomException {
        getMaterials_async(__cb, sessionID, currUserID, userMaterialIds, type,
                pageIdx, pageSize, null);
    }

    /**
     * Takes keyWord and the paging ints only, with no cursor.
     */
    public final void getMaterialsByKeyword_async(
            AMD_AppIntf_getMaterialsByKeyword __cb, String sessionID,
            String userID, String keyWord, int pageIdx, int pageSize)
            throws CustomException {
        getMaterialsByKeyword_async(__cb, sessionID, userID, keyWord, pageIdx,
                pageSize, null);
    }

    /**
     * Forwards SessionID, currUserID and noteID unchanged.
     */
    public final void getNoteDetail_async(AMD_AppIntf_getNoteDetail __cb,
            String SessionID, String currUserID, String noteID)
            throws CustomException {
        getNoteDetail_async(__cb, SessionID, currUserID, noteID, null);
    }

    /**
     * Takes a single note id and no session.
     */
    public final void getNoteDetail4Share_async(
            AMD_AppIntf_getNoteDetail4Share __cb, String noteId) {
        getNoteDetail4Share_async(__cb, noteId, null);
    }

    /**
     * Takes topicID with page index and size, and no session or user id at all.
     */
    public final void getNotes4Share_async(AMD_AppIntf_getNotes4Share __cb,
            String topicID, int pageIdx, int pageSize) {
        getNotes4Share_async(__cb, topicID, pageIdx, pageSize, null);
    }

    /**
     * sortVal comes before the paging ints and lastNoteId at the end, the order ___getNotesByAd
     * reads them; no checked exception is declared.
     */
    public final void getNotesByAd_async(AMD_AppIntf_getNotesByAd __cb,
            String SessionID, String currUserID, String adId, String sortVal,
            int pageIdx, int pageSize, String lastNoteId) {
        getNotesByAd_async(__cb, SessionID, currUserID, adId, sortVal, pageIdx,
                pageSize, lastNoteId, null);
    }

    /**
     * Passes two paging ints followed by lastNoteId.
     */
    public final void getNotesByAll_async(AMD_AppIntf_getNotesByAll __cb,
            String SessionID, String currUserID, int pageIdx, int pageSize,
            String lastNoteId) throws CustomException {
        getNotesByAll_async(__cb, SessionID, currUserID, pageIdx, pageSize,
                lastNoteId, null);
    }

    /**
     * Passes sortVal, then the paging ints, then lastNoteId.
     */
    public final void getNotesByCommunSquare_async(
            AMD_AppIntf_getNotesByCommunSquare __cb, String sessionID,
            String currUserID, String sortVal, int pageIdx, int pageSize,
            String lastNoteId) throws CustomException {
        getNotesByCommunSquare_async(__cb, sessionID, currUserID, sortVal,
                pageIdx, pageSize, lastNoteId, null);
    }

    /**
     * dataType comes before dataID here, the reverse of getNotesByTag. Both are Strings, so a
     * caller switching between the two must swap them by hand.
     */
    public final void getNotesByData_async(AMD_AppIntf_getNotesByData __cb,
            String sessionID, String currUserID, String dataType,
            String dataID, int pageIdx, int pageSize, String lastNoteId)
            throws CustomException {
        getNotesByData_async(__cb, sessionID, currUserID, dataType, dataID,
                pageIdx, pageSize, lastNoteId, null);
    }

    /**
     * Same shape as getNotesByAd with keyWord in place of adId; no checked exception is declared.
     */
    public final void getNotesByKeyword_async(
            AMD_AppIntf_getNotesByKeyword __cb, String sessionID,
            String currUserID, String keyWord, String sortVal, int pageIdx,
            int pageSize, String lastNoteId) {
        getNotesByKeyword_async(__cb, sessionID, currUserID, keyWord, sortVal,
                pageIdx, pageSize, lastNoteId, null);
    }

    /**
     * Same argument shape as getDataDynamic: two strings, two ints and a trailing id.
     */
    public final void getNotesByRecommendFollow_async(
            AMD_AppIntf_getNotesByRecommendFollow __cb, String sessionID,
            String currUserID, int pageIdx, int pageSize, String lastDataId)
            throws CustomException {
        getNotesByRecommendFollow_async(__cb, sessionID, currUserID, pageIdx,
                pageSize, lastDataId, null);
    }

    /**
     * dataID comes before dataType, and sortVal after the paging ints, as ___getNotesByTag reads
     * them.
     */
    public final void getNotesByTag_async(AMD_AppIntf_getNotesByTag __cb,
            String sessionID, String currUserID, String dataID, String dataType,
            int pageIdx, int pageSize, String sortVal, String lastNoteId)
            throws CustomException {
        getNotesByTag_async(__cb, sessionID, currUserID, dataID, dataType,
                pageIdx, pageSize, sortVal, lastNoteId, null);
    }

    /**
     * The last argument, noteId, follows the paging ints. The lower-case sessionId name has no
     * effect on the call.
     */
    public final void getNotesByUser_async(AMD_AppIntf_getNotesByUser __cb,
            String sessionId, String currUserID, String userID, String type,
            int pageIdx, int pageSize, String noteId) throws CustomException {
        getNotesByUser_async(__cb, sessionId, currUserID, userID, type,
                pageIdx, pageSize, noteId, null);
    }

    /**
     * Passes noticeId and pageSize only, with no page index.
     */
    public final void getNoticeListByUser_async(
            AMD_AppIntf_getNoticeListByUser __cb, String sessionID,
            String currUserID, String noticeId, int pageSize)
            throws CustomException {
        getNoticeListByUser_async(__cb, sessionID, currUserID, noticeId,
                pageSize, null);
    }

    /**
     * currUserID comes last, after the paging ints, while most operations put the user id second.
     * ___getPraiseList also reads it last.
     */
    public final void getPraiseList_async(AMD_AppIntf_getPraiseList __cb,
            String sessionID, String dataId, String dataType, int pageIdx,
            int pageSize, String currUserID) throws CustomException {
        getPraiseList_async(__cb, sessionID, dataId, dataType, pageIdx,
                pageSize, currUserID, null);
    }

    /**
     * productID is the third argument.
     */
    public final void getProductDetail_async(
            AMD_AppIntf_getProductDetail __cb, String sessionID,
            String currUserID, String productID) throws CustomException {
        getProductDetail_async(__cb, sessionID, currUserID, productID, null);
    }

    /**
     * Takes a single product id.
     */
    public final void getProductDetail4Share_async(
            AMD_AppIntf_getProductDetail4Share __cb, String productID) {
        getProductDetail4Share_async(__cb, productID, null);
    }

    /**
     * subjectID is the third argument.
     */
    public final void getProductSubjectDetail_async(
            AMD_AppIntf_getProductSubjectDetail __cb, String sessionID,
            String currUserID, String subjectID) throws CustomException {
        getProductSubjectDetail_async(__cb, sessionID, currUserID, subjectID,
                null);
    }

    /**
     * Takes a single subject id.
     */
    public final void getProductSubjectDetail4Share_async(
            AMD_AppIntf_getProductSubjectDetail4Share __cb, String subjectID) {
        getProductSubjectDetail4Share_async(__cb, subjectID, null);
    }

    /**
     * sortVal comes before the paging ints.
     */
    public final void getProductSubjects_async(
            AMD_AppIntf_getProductSubjects __cb, String sessionID,
            String currUserID, String sortVal, int pageIdx, int pageSize)
            throws CustomException {
        getProductSubjects_async(__cb, sessionID, currUserID, sortVal, pageIdx,
                pageSize, null);
    }

    /**
     * Passes the paging ints, then sortVal and lastProductID, the order ___getProducts reads them.
     */
    public final void getProducts_async(AMD_AppIntf_getProducts __cb,
            String sessionID, String currUserID, int pageIdx, int pageSize,
            String sortVal, String lastProductID) throws CustomException {
        getProducts_async(__cb, sessionID, currUserID, pageIdx, pageSize,
                sortVal, lastProductID, null);
    }

    /**
     * Operation names that __dispatch looks up with Arrays.binarySearch. The array must stay in
     * ascending String order, where uppercase letters and digits sort before lowercase: "Sign"
     * comes before "bindMobile", "getNotes4Share" before "getNotesByAd", and "ice_id" before
     * "ice_ids". Each name's position is its case number in the switch, so inserting a name shifts
     * every later case by one.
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


    /**
     * Server skeleton for the AppIntf interface: a servant extends this class and implements the
     * asynchronous operations, and the static ___ methods unmarshal one request each and hand it to
     * the servant. Each final overload without an Ice.Current forwards to the overload that takes one,
     * so servants implement only that variant.
     */
    // 获取指定素材下的指定类型的数据
    @Override
    public final void
    getProductsByAd_async(AMD_AppIntf_getProductsByAd __cb, String sessionId, String currUserId, String adId, String sortVal, int pageIdx, int pageSize, String lastProductId)
        throws CustomException
    {
        // Forwards the arguments unchanged with a null Current. The remote path reaches the same
        // overload through ___getProductsByAd, which reads the cursor into a local named
        // lastGoodID.
        getProductsByAd_async(__cb, sessionId, currUserId, adId, sortVal, pageIdx, pageSize, lastProductId, null);
    }
    
    // 关键字搜索食材
    @Override
    public final void
    getProductsByKeyword_async(AMD_AppIntf_getProductsByKeyword __cb, String sessionId, String currUserId, String keyword, String sortVal, int pageIdx, int pageSize)
        throws CustomException
    {
        // keyword and sortVal come before the paging ints, and no cursor follows.
        // ___getProductsByKeyword reads the same layout.
        getProductsByKeyword_async(__cb, sessionId, currUserId, keyword, sortVal, pageIdx, pageSize, null);
    }
    
    // 获取推荐的产品
    @Override
    public final void
    getProductsByRecommend_async(AMD_AppIntf_getProductsByRecommend __cb, String sessionId, String currUserId, int pageNo, int pageSize)
        throws CustomException
    {
        // Passes only the session id, user id and two paging ints, forwarded with null as the
        // Current.
        getProductsByRecommend_async(__cb, sessionId, currUserId, pageNo, pageSize, null);
    }
    
    // 获取指定食材标签下相关的材料
    @Override
    public final void
    getProductsByTag_async(AMD_AppIntf_getProductsByTag __cb, String sessionId, String currUserId, String dataId, String dataType, int pageIdx, int pageSize, String sortVal, String lastProductId)
        throws CustomException
    {
        // Passes dataId, dataType, the paging ints, sortVal and the last id, in the order the
        // remote helper reads them.
        getProductsByTag_async(__cb, sessionId, currUserId, dataId, dataType, pageIdx, pageSize, sortVal, lastProductId, null);
    }
    
    // 分享菜谱获取 getRecipe
    @Override
    public final void
    getRecipe4Share_async(AMD_AppIntf_getRecipe4Share __cb, String recipeID)
    {
        // Takes only the recipe id and declares no checked exception. The servant receives a null
        // Current.
        getRecipe4Share_async(__cb, recipeID, null);
    }
    
    // 获取食谱详细信息
    @Override
    public final void
    getRecipeDetail_async(AMD_AppIntf_getRecipeDetail __cb, String sessionId, String recipeId, String currUserId, String currUserName)
        throws CustomException
    {
        // recipeId comes before currUserId, the same order ___getRecipeDetail reads.
        getRecipeDetail_async(__cb, sessionId, recipeId, currUserId, currUserName, null);
    }
    
    // 获取指定活动下的食谱列表
    @Override
    public final void
    getRecipesByActivity_async(AMD_AppIntf_getRecipesByActivity __cb, String sessionId, String currUserId, java.util.List<String> userMaterialIds, String activityId, int pageIdx, int pageSize, String lastRecipeId)
        throws CustomException
    {
        // Forwards the material list by reference. activityId sits where the remote helper reads
        // into a local named dataId.
        getRecipesByActivity_async(__cb, sessionId, currUserId, userMaterialIds, activityId, pageIdx, pageSize, lastRecipeId, null);
    }
    
    // 获取指定素材下的食谱列表
    @Override
    public final void
    getRecipesByAd_async(AMD_AppIntf_getRecipesByAd __cb, String sessionId, String currUserId, java.util.List<String> userMaterialIds, String adId, String sortVal, int pageIdx, int pageSize, String lastRecipeId)
    {
        // Declares no checked exception. The nine arguments keep the positions ___getRecipesByAd
        // reads, with the list third and sortVal fifth.
        getRecipesByAd_async(__cb, sessionId, currUserId, userMaterialIds, adId, sortVal, pageIdx, pageSize, lastRecipeId, null);
    }
    
    // 获取智能食谱列表
    @Override
    public final void
    getRecipesByIntelligent_async(AMD_AppIntf_getRecipesByIntelligent __cb, String sessionId, String currUserId, java.util.List<String> userMaterialIds, String sortVal, int pageIdx, int pageSize)
        throws CustomException
    {
        // Passes the list, sortVal and the paging ints, with no cursor id.
        getRecipesByIntelligent_async(__cb, sessionId, currUserId, userMaterialIds, sortVal, pageIdx, pageSize, null);
    }
    
    // 冰箱食谱接口
    @Override
    public final void
    getRecipesByIntelligent31_async(AMD_AppIntf_getRecipesByIntelligent31 __cb, String sessionId, String currUserId, java.util.List<String> userMaterialIds, java.util.List<String> qryParams, int pageIdx, int pageSize)
        throws CustomException
    {
        // Passes two lists in a row, userMaterialIds then qryParams. Both are List<String>, so
        // swapping them compiles and goes unnoticed.
        getRecipesByIntelligent31_async(__cb, sessionId, currUserId, userMaterialIds, qryParams, pageIdx, pageSize, null);
    }
    
    // 关键字搜索菜谱
    @Override
    public final void
    getRecipesByKeyword_async(AMD_AppIntf_getRecipesByKeyword __cb, String sessionId, String userId, java.util.List<String> userMaterialIds, String keyword, String sortVal, int pageIdx, int pageSize)
        throws CustomException
    {
        // The id parameter is named userId but fills the same second slot that other recipe
        // queries call currUserId.
        getRecipesByKeyword_async(__cb, sessionId, userId, userMaterialIds, keyword, sortVal, pageIdx, pageSize, null);
    }
    
    // 相关食谱
    @Override
    public final void
    getRecipesBySimilar_async(AMD_AppIntf_getRecipesBySimilar __cb, String sessionId, String currUserId, String recipeId, java.util.List<String> userMaterialIds, int pageNo, int pageSize, String sortVal)
        throws CustomException
    {
        // recipeId comes before the material list, and sortVal after the paging ints, a layout no
        // other recipe query shares.
        getRecipesBySimilar_async(__cb, sessionId, currUserId, recipeId, userMaterialIds, pageNo, pageSize, sortVal, null);
    }
    
    // 菜谱分类排序列表
    @Override
    public final void
    getRecipesBySort_async(AMD_AppIntf_getRecipesBySort __cb, String sessionId, String currUserId, java.util.List<String> userMaterialIds, String sortVal, int pageIdx, int pageSize, String lastRecipeID)
        throws CustomException
    {
        // The cursor lastRecipeID ends the argument list. ___getRecipesBySort reads it into a
        // local named lastRecommendID.
        getRecipesBySort_async(__cb, sessionId, currUserId, userMaterialIds, sortVal, pageIdx, pageSize, lastRecipeID, null);
    }
    
    // 基于标签相关的食谱
    @Override
    public final void
    getRecipesByTag_async(AMD_AppIntf_getRecipesByTag __cb, String sessionId, String currUserId, java.util.List<String> userMaterialIds, String dataId, String dataType, int pageIdx, int pageSize, String sortVal, String lastRecipeId)
        throws CustomException
    {
        // Passes ten arguments plus the null Current. ___getRecipesByTag reads the tag id and type
        // into locals named tagId and tag.
        getRecipesByTag_async(__cb, sessionId, currUserId, userMaterialIds, dataId, dataType, pageIdx, pageSize, sortVal, lastRecipeId, null);
    }
    
    // 获取指定用户下的食谱列表
    @Override
    public final void
    getRecipesByUser_async(AMD_AppIntf_getRecipesByUser __cb, String sessionId, String currUserId, String userId, java.util.List<String> userMaterialIds, String type, String sortVal, int pageIdx, int pageSize)
        throws CustomException
    {
        // userId comes before the material list, then type and sortVal before the paging ints; no
        // cursor is passed.
        getRecipesByUser_async(__cb, sessionId, currUserId, userId, userMaterialIds, type, sortVal, pageIdx, pageSize, null);
    }
    
    // 获取积分记录
    @Override
    public final void
    getScoreBills_async(AMD_AppIntf_getScoreBills __cb, String sessionId, String userId, int pageNo, int pageSize)
        throws CustomException
    {
        // Passes the session id, user id, page number and page size only.
        getScoreBills_async(__cb, sessionId, userId, pageNo, pageSize, null);
    }
    
    // 获取商品信息
    @Override
    public final void
    getScoreGoodsDetail_async(AMD_AppIntf_getScoreGoodsDetail __cb, String sessionId, String userId, String goodsId)
    {
        // Declares no checked exception, and goodsId is the third argument.
        getScoreGoodsDetail_async(__cb, sessionId, userId, goodsId, null);
    }
    
    // 获取积分商品列表
    @Override
    public final void
    getScoreGoodsList_async(AMD_AppIntf_getScoreGoodsList __cb, String sessionId, String userId, int pageNo, int pageSize)
        throws CustomException
    {
        // Same layout as getScoreBills: two ids, page number, page size.
        getScoreGoodsList_async(__cb, sessionId, userId, pageNo, pageSize, null);
    }
    
    // 积分任务列表
    @Override
    public final void
    getScoreTasks_async(AMD_AppIntf_getScoreTasks __cb, String sessionId, String userId)
        throws CustomException
    {
        // Takes two strings only.
        getScoreTasks_async(__cb, sessionId, userId, null);
    }
    
    // 获取私信列表
    @Override
    public final void
    getSessionList_async(AMD_AppIntf_getSessionList __cb, String sessionId, String userId, String letterId, int pageSize)
        throws CustomException
    {
        // letterId comes before pageSize, and no page index is passed.
        getSessionList_async(__cb, sessionId, userId, letterId, pageSize, null);
    }
    
    // 获取排序模式列表
    @Override
    public final void
    getSortModes_async(AMD_AppIntf_getSortModes __cb, String type)
    {
        // Takes only the type string, with no session.
        getSortModes_async(__cb, type, null);
    }
    
    // 获取专题详细信息
    @Override
    public final void
    getSubjectDetail_async(AMD_AppIntf_getSubjectDetail __cb, String sessionId, String currUserId, String subjectId)
    {
        // Declares no checked exception, and subjectId is the third argument.
        getSubjectDetail_async(__cb, sessionId, currUserId, subjectId, null);
    }
    
    // 分享获取专题详细信息
    @Override
    public final void
    getSubjectDetail4Share_async(AMD_AppIntf_getSubjectDetail4Share __cb, String subjectId)
    {
        // Takes a single subject id.
        getSubjectDetail4Share_async(__cb, subjectId, null);
    }
    
    // 专题列表
    @Override
    public final void
    getSubjectList_async(AMD_AppIntf_getSubjectList __cb, String sessionId, String currUserId, String sortVal, int pageNo, int pageSize)
    {
        // sortVal comes before pageNo and pageSize; no checked exception is declared.
        getSubjectList_async(__cb, sessionId, currUserId, sortVal, pageNo, pageSize, null);
    }
    
    // 获取精选标签列表
    @Override
    public final void
    getTagsByChoice_async(AMD_AppIntf_getTagsByChoice __cb, String sessionId, String currUserId)
        throws CustomException
    {
        // Takes the session id and user id only.
        getTagsByChoice_async(__cb, sessionId, currUserId, null);
    }
    
    // 获取分类标签列表
    @Override
    public final void
    getTagsByGoods_async(AMD_AppIntf_getTagsByGoods __cb, String sessionId, String currUserId, String sortVal)
        throws CustomException
    {
        // sortVal is the third argument. The remote helper names it orderType.
        getTagsByGoods_async(__cb, sessionId, currUserId, sortVal, null);
    }
    
    // 获取推荐的标签列表
    @Override
    public final void
    getTagsByInterest_async(AMD_AppIntf_getTagsByInterest __cb, String sessionId, String currUserId)
        throws CustomException
    {
        // Takes the same two arguments as getTagsByInterest35; the two differ only in which
        // servant method runs.
        getTagsByInterest_async(__cb, sessionId, currUserId, null);
    }
    
    // 获取推荐的标签列表 3.5
    @Override
    public final void
    getTagsByInterest35_async(AMD_AppIntf_getTagsByInterest35 __cb, String sessionId, String currUserId)
        throws CustomException
    {
        // Identical in shape to getTagsByInterest.
        getTagsByInterest35_async(__cb, sessionId, currUserId, null);
    }
    
    // 搜索标签
    @Override
    public final void
    getTagsByKeyword_async(AMD_AppIntf_getTagsByKeyword __cb, String sessionId, String currUserId, String keyword)
        throws CustomException
    {
        // keyword is the third argument.
        getTagsByKeyword_async(__cb, sessionId, currUserId, keyword, null);
    }
    
    // 获取大家都在搜标签列表
    @Override
    public final void
    getTagsByPopular_async(AMD_AppIntf_getTagsByPopular __cb, String sessionId, String currUserId)
        throws CustomException
    {
        // Takes two strings only.
        getTagsByPopular_async(__cb, sessionId, currUserId, null);
    }
    
    // 获取食材标签列表
    @Override
    public final void
    getTagsByProduct_async(AMD_AppIntf_getTagsByProduct __cb, String sessionId, String currUserId, String sortVal)
        throws CustomException
    {
        // Same layout as getTagsByGoods, with sortVal third.
        getTagsByProduct_async(__cb, sessionId, currUserId, sortVal, null);
    }
    
    // 获取厨房详细信息
    @Override
    public final void
    getTopicByCity_async(AMD_AppIntf_getTopicByCity __cb, String sessionId, String currUserId, String cityCode)
        throws CustomException
    {
        // cityCode is the third argument.
        getTopicByCity_async(__cb, sessionId, currUserId, cityCode, null);
    }
    
    // 获取厨房详细信息
    @Override
    public final void
    getTopicByID_async(AMD_AppIntf_getTopicByID __cb, String sessionId, String currUserId, String topicID, String cityCode)
        throws CustomException
    {
        // Passes topicID, then cityCode.
        getTopicByID_async(__cb, sessionId, currUserId, topicID, cityCode, null);
    }
    
    // 获取厨房列表
    @Override
    public final void
    getTopicList_async(AMD_AppIntf_getTopicList __cb, String sessionId, String currUserId, String userId, String qryMode, int pageIdx, int pageSize)
        throws CustomException
    {
        // userId and qryMode come before the paging ints.
        getTopicList_async(__cb, sessionId, currUserId, userId, qryMode, pageIdx, pageSize, null);
    }
    
    // 获取厨房列表
    @Override
    public final void
    getTopicList31_async(AMD_AppIntf_getTopicList31 __cb, String sessionId, String currUserId, int pageIdx, int pageSize)
        throws CustomException
    {
        // Only the paging ints follow the two ids.
        getTopicList31_async(__cb, sessionId, currUserId, pageIdx, pageSize, null);
    }
    
    // 获取指定食谱下的步骤列表
    @Override
    public final void
    getTutorialsByRecipe_async(AMD_AppIntf_getTutorialsByRecipe __cb, String sessionId, String currUserId, String recipeId, int pageIdx, int pageSize, String lastNoteId)
        throws CustomException
    {
        // Passes recipeId, the paging ints, then lastNoteId.
        getTutorialsByRecipe_async(__cb, sessionId, currUserId, recipeId, pageIdx, pageSize, lastNoteId, null);
    }
    
    // 获取指定标签下的教程列表
    @Override
    public final void
    getTutorialsByTag_async(AMD_AppIntf_getTutorialsByTag __cb, String sessionId, String currUserId, String dataId, String dataType, int pageIdx, int pageSize, String lastNoteId)
        throws CustomException
    {
        // Passes dataId, dataType, the paging ints, then lastNoteId.
        getTutorialsByTag_async(__cb, sessionId, currUserId, dataId, dataType, pageIdx, pageSize, lastNoteId, null);
    }
    
    // 获取用户未读消息数
    @Override
    public final void
    getUnReadMessage_async(AMD_AppIntf_getUnReadMessage __cb, String sessionId, String userId)
        throws CustomException
    {
        // Takes two strings.
        getUnReadMessage_async(__cb, sessionId, userId, null);
    }
    
    // 用户详细信息获取
    @Override
    public final void
    getUserByID_async(AMD_AppIntf_getUserByID __cb, String sessionId, String currUserId, String userId)
        throws CustomException
    {
        // Passes currUserId, then userId, both Strings, so their order alone tells them apart.
        getUserByID_async(__cb, sessionId, currUserId, userId, null);
    }
    
    // 第三方登录获取用户信息
    @Override
    public final void
    getUserBySns_async(AMD_AppIntf_getUserBySns __cb, String source, String snsId, Term termInfo)
        throws CustomException
    {
        // Passes the Term object by reference, and no session id.
        getUserBySns_async(__cb, source, snsId, termInfo, null);
    }
    
    // 获取推荐用户
    @Override
    public final void
    getUserListByRecommend_async(AMD_AppIntf_getUserListByRecommend __cb, String sessionId, String currUserId, int pageIdx, int pageSize)
        throws CustomException
    {
        // The paging ints follow the two ids.
        getUserListByRecommend_async(__cb, sessionId, currUserId, pageIdx, pageSize, null);
    }
    
    /**
     * Carries userId and a list of types, with no session id, and declares no checked exception.
     */
    @Override
    public final void
    getValues_async(AMD_AppIntf_getValues __cb, String userId, java.util.List<String> types)
    {
        getValues_async(__cb, userId, types, null);
    }
    
    // 隐藏数据
    @Override
    public final void
    hide_async(AMD_AppIntf_hide __cb, String sessionId, String currUserId, String dataId, String dataType)
        throws CustomException
    {
        // Forwards four strings as given.
        hide_async(__cb, sessionId, currUserId, dataId, dataType, null);
    }
    
    // 检测手机是否绑定
    @Override
    public final void
    isBindMobile_async(AMD_AppIntf_isBindMobile __cb, String mobile)
        throws CustomException
    {
        // Takes only the phone number.
        isBindMobile_async(__cb, mobile, null);
    }
    
    // 标记标签
    @Override
    public final void
    lableTag_async(AMD_AppIntf_lableTag __cb, String sessionId, String currUserId, String dataId, String dataType, java.util.List<Tag> tags)
        throws CustomException
    {
        // Forwards the Tag list by reference after four strings. ___lableTag reads it into a local
        // named oldTags.
        lableTag_async(__cb, sessionId, currUserId, dataId, dataType, tags, null);
    }
    
    // 用户登录 
    @Override
    public final void
    login_async(AMD_AppIntf_login __cb, String account, String password, Term termInfo)
        throws CustomException
    {
        // Passes account, password and the Term object; the password string is forwarded as given.
        login_async(__cb, account, password, termInfo, null);
    }
    
    // 免登录
    @Override
    public final void
    loginByUserID_async(AMD_AppIntf_loginByUserID __cb, String sessionId, String userId, Term termInfo)
        throws CustomException
    {
        // Same layout as getUserBySns, except that the first string is a session id.
        loginByUserID_async(__cb, sessionId, userId, termInfo, null);
    }
    
    // 退登
    @Override
    public final void
    logout_async(AMD_AppIntf_logout __cb, String userId, String uuId)
    {
        // Passes userId and uuId, with no session, and declares no checked exception.
        logout_async(__cb, userId, uuId, null);
    }
    
    // 消息置已读
    @Override
    public final void
    markReaded_async(AMD_AppIntf_markReaded __cb, String sessionId, String userId)
        throws CustomException
    {
        // Takes two strings.
        markReaded_async(__cb, sessionId, userId, null);
    }
    
    // 操作赞
    @Override
    public final void
    praise_async(AMD_AppIntf_praise __cb, String sessionId, String userId, String dataId, String dataType, boolean flag)
        throws CustomException
    {
        // flag is the last argument and a boolean.
        praise_async(__cb, sessionId, userId, dataId, dataType, flag, null);
    }
    
    // 操作标记材料是否使用过
    @Override
    public final void
    productUsed_async(AMD_AppIntf_productUsed __cb, String sessionId, String userId, String dataId, boolean flag)
        throws CustomException
    {
        // Passes three strings and a boolean.
        productUsed_async(__cb, sessionId, userId, dataId, flag, null);
    }
    
    // 推荐数据
    @Override
    public final void
    recommend_async(AMD_AppIntf_recommend __cb, String sessionId, String currUserId, String dataId, String dataType)
    {
        // Declares no checked exception and forwards four strings.
        recommend_async(__cb, sessionId, currUserId, dataId, dataType, null);
    }
    
    /**
     * fanserId is the third argument, after the two ids.
     */
    @Override
    public final void
    removeFans_async(AMD_AppIntf_removeFans __cb, String sessionId, String currUserId, String fanserId)
        throws CustomException
    {
        removeFans_async(__cb, sessionId, currUserId, fanserId, null);
    }
    
    // 举报不实数据
    @Override
    public final void
    reportNote_async(AMD_AppIntf_reportNote __cb, String sessionId, String currUserId, String dataID, String dataType, String content)
        throws CustomException
    {
        // content is the fifth and last string.
        reportNote_async(__cb, sessionId, currUserId, dataID, dataType, content, null);
    }
    
    // 重置密码
    @Override
    public final void
    resetPassword_async(AMD_AppIntf_resetPassword __cb, String mobile, String md5Pwd)
        throws CustomException
    {
        // Passes mobile, then md5Pwd, forwarded as given.
        resetPassword_async(__cb, mobile, md5Pwd, null);
    }
    
    // 保存回复/评论
    @Override
    public final void
    saveComment_async(AMD_AppIntf_saveComment __cb, String sessionId, int type, Comment commentInfo)
        throws CustomException
    {
        // type is an int between the session id and the Comment object.
        saveComment_async(__cb, sessionId, type, commentInfo, null);
    }
    
    // 保存私信
    @Override
    public final void
    saveLetter_async(AMD_AppIntf_saveLetter __cb, String sessionId, Letter letterInfo)
        throws CustomException
    {
        // Hands the Letter object on by reference.
        saveLetter_async(__cb, sessionId, letterInfo, null);
    }
    
    // 保存笔记信息
    @Override
    public final void
    saveNote_async(AMD_AppIntf_saveNote __cb, String sessionId, int action, Note noteInfo)
        throws CustomException
    {
        // action is an int placed before the Note object.
        saveNote_async(__cb, sessionId, action, noteInfo, null);
    }
    
    // 保存菜谱
    @Override
    public final void
    saveRecipe_async(AMD_AppIntf_saveRecipe __cb, String sessionId, Recipe recipeInfo, java.util.List<Step> steps)
        throws CustomException
    {
        // Passes the Recipe object and the Step list, both by reference.
        saveRecipe_async(__cb, sessionId, recipeInfo, steps, null);
    }
    
    // 记录数据分享行为日志
    @Override
    public final void
    saveShareLog_async(AMD_AppIntf_saveShareLog __cb, String userId, String channel, String dataType, String dataId)
    {
        // Passes userId, channel, dataType and dataId, with dataType before dataId.
        saveShareLog_async(__cb, userId, channel, dataType, dataId, null);
    }
    
    /**
     * The order object is the only argument; no checked exception is declared.
     */
    @Override
    public final void
    saveTBOrder_async(AMD_AppIntf_saveTBOrder __cb, TBOrder order)
    {
        saveTBOrder_async(__cb, order, null);
    }
    
    // 游客注册
    @Override
    public final void
    saveTourists_async(AMD_AppIntf_saveTourists __cb, Term termInfo)
        throws CustomException
    {
        // Takes only the Term object.
        saveTourists_async(__cb, termInfo, null);
    }
    
    // 保存 用户信息 
    @Override
    public final void
    saveUser_async(AMD_AppIntf_saveUser __cb, String sessionId, User userInfo, Term termInfo)
        throws CustomException
    {
        // The User and Term objects follow the session id, each passed by reference.
        saveUser_async(__cb, sessionId, userInfo, termInfo, null);
    }
    
    // 发送验证码
    @Override
    public final void
    sendCode_async(AMD_AppIntf_sendCode __cb, String mobile)
        throws CustomException
    {
        // Takes only mobile.
        sendCode_async(__cb, mobile, null);
    }
    
    // 设置用户设备状态
    @Override
    public final void
    setDeviceStateByUser_async(AMD_AppIntf_setDeviceStateByUser __cb, String sessionId, String devId, String userId, int action)
        throws CustomException
    {
        // devId comes before userId.
        setDeviceStateByUser_async(__cb, sessionId, devId, userId, action, null);
    }
    
    /**
     * materialId comes before userId, the same layout as setDeviceStateByUser.
     */
    @Override
    public final void
    setMyMaterialState_async(AMD_AppIntf_setMyMaterialState __cb, String sessionId, String materialId, String userId, int action)
        throws CustomException
    {
        setMyMaterialState_async(__cb, sessionId, materialId, userId, action, null);
    }
    
    /**
     * Passes the map by reference.
     */
    @Override
    public final void
    setValues_async(AMD_AppIntf_setValues __cb, String sessionId, java.util.Map<String, String> values)
        throws CustomException
    {
        setValues_async(__cb, sessionId, values, null);
    }
    
    // 数据统计插入
    @Override
    public final void
    statsEvent_async(AMD_AppIntf_statsEvent __cb, String sessionId, String currUserId, String dataId, String eventType)
        throws CustomException
    {
        // eventType is the last argument.
        statsEvent_async(__cb, sessionId, currUserId, dataId, eventType, null);
    }
    
    // 同步游客数据
    @Override
    public final void
    synchronousData_async(AMD_AppIntf_synchronousData __cb, String sessionId, boolean isSynchronous, String userId, String guestId)
        throws CustomException
    {
        // isSynchronous is the second argument, between the session id and the two trailing ids.
        synchronousData_async(__cb, sessionId, isSynchronous, userId, guestId, null);
    }
    
    // 更新用户头像
    @Override
    public final void
    updateAvatar_async(AMD_AppIntf_updateAvatar __cb, String sessionId, String userId, String avatarImageName)
        throws CustomException
    {
        // avatarImageName is the third argument.
        updateAvatar_async(__cb, sessionId, userId, avatarImageName, null);
    }
    
    // 更新分享浏览计数
    @Override
    public final void
    updateSharePvCount_async(AMD_AppIntf_updateSharePvCount __cb, String userId, String dataType, String dataId, String timestamp)
    {
        // Passes timestamp as a String, and declares no checked exception.
        updateSharePvCount_async(__cb, userId, dataType, dataId, timestamp, null);
    }
    

    /**
     * Handles getDataDynamic requests. It checks that the operation is declared Idempotent, then
     * reads two strings, two ints and one string. For a request written as ("s1", "u1", 2, 20,
     * "d9"), the servant receives sessionId "s1", currUserId "u1", pageIdx 2, pageSize 20 and
     * lastDataId "d9", followed by the live Current.
     */
    public static Ice.DispatchStatus
    ___getDataDynamic(AppIntf __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        // Compares the mode the operation is declared with against the mode the request carries. A
        // mismatch makes this call throw before any argument is read, and because this line is
        // outside the try block, the error leaves the helper instead of going to a callback.
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        // Opens the request's parameter block. Each read below takes the next value, so the
        // sequence of read calls must match the client's write order exactly.
        BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String currUserId;
        currUserId = __is.readString();
        int pageIdx;
        // pageIdx and pageSize arrive as ints with no range check here, so zero or negative values
        // reach the servant unchanged.
        pageIdx = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        String lastDataId;
        lastDataId = __is.readString();
        // Closes the parameter block after the last argument. It must come after every read and
        // before the callback is built around the same Incoming.
        __inS.endReadParams();
        // The callback wraps the Incoming. The servant completes it later with a result or an
        // exception, and that completion is what sends the reply.
        AMD_AppIntf_getDataDynamic __cb = new _AMD_AppIntf_getDataDynamic(__inS);
        try
        {
            // Passes the real Current, unlike the null the local forwarding overload supplies, so
            // the servant can read the operation, identity and context here.
            __obj.getDataDynamic_async(__cb, sessionId, currUserId, pageIdx, pageSize, lastDataId, __current);
        }
        catch(java.lang.Exception ex)
        {
            // Routes an exception thrown synchronously by the servant into the callback instead of
            // letting it escape. The client gets it as the reply, and dispatch still ends
            // normally.
            __cb.ice_exception(ex);
        }
        // DispatchAsync tells the runtime not to reply on return. The reply goes out only when the
        // callback is completed, which may happen after this method has returned.
        return Ice.DispatchStatus.DispatchAsync;
    }
    

    /**
     * Reads the same layout as ___getDataDynamic: two strings, two ints and a trailing string id,
     * under Idempotent mode. Only the callback type and the servant method differ.
     */
    public static Ice.DispatchStatus
    ___getNotesByRecommendFollow(AppIntf __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String currUserId;
        currUserId = __is.readString();
        int pageIdx;
        pageIdx = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        String lastDataId;
        lastDataId = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_getNotesByRecommendFollow __cb = new _AMD_AppIntf_getNotesByRecommendFollow(__inS);
        try
        {
            // Hands the Current to the servant unchanged, so it can see which operation name and
            // identity the request targeted.
            __obj.getNotesByRecommendFollow_async(__cb, sessionId, currUserId, pageIdx, pageSize, lastDataId, __current);
        }
        catch(java.lang.Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    // 获取全部笔记
    public static Ice.DispatchStatus
    ___getNotesByAll(AppIntf __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        // Reads the getNotesByAll arguments after confirming Idempotent mode: session id, user id,
        // page index, page size and last note id. The call reaches the servant with the live
        // Current, unlike the local overload, which sends null.
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String currUserId;
        currUserId = __is.readString();
        int pageIdx;
        pageIdx = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        String lastNoteId;
        lastNoteId = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_getNotesByAll __cb = new _AMD_AppIntf_getNotesByAll(__inS);
        try
        {
            __obj.getNotesByAll_async(__cb, sessionId, currUserId, pageIdx, pageSize, lastNoteId, __current);
        }
        catch(java.lang.Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }


    /**
     * Idempotent. Reads sessionId, currUserId, dataId and dataType, then the two paging ints, then
     * sortVal and lastNoteId. sortVal follows the ints here but precedes them in ___getNotesByAd,
     * so copying one helper's read sequence into the other would misread the stream.
     */
    public static Ice.DispatchStatus ___getNotesByTag(AppIntf __obj, final IceInternal.Incoming __inS, Current __current)
    {
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String currUserId;
        currUserId = __is.readString();
        String dataId;
        dataId = __is.readString();
        String dataType;
        dataType = __is.readString();
        int pageIdx;
        pageIdx = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        String sortVal;
        sortVal = __is.readString();
        String lastNoteId;
        lastNoteId = __is.readString();
        __inS.endReadParams();
        com.prirelor.beikeInterface3.AMD_AppIntf_getNotesByTag __cb = new _AMD_AppIntf_getNotesByTag(__inS);
        try
        {
            __obj.getNotesByTag_async(__cb, sessionId, currUserId, dataId, dataType, pageIdx, pageSize, sortVal, lastNoteId, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads sessionId, currUserId, adId, sortVal, pageIdx, pageSize and lastNoteId.
     * Any exception the servant throws before returning becomes the reply through the callback.
     */
    public static Ice.DispatchStatus ___getNotesByAd(AppIntf __obj, final IceInternal.Incoming __inS, Current __current)
    {
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String currUserId;
        currUserId = __is.readString();
        String adId;
        adId = __is.readString();
        String sortVal;
        sortVal = __is.readString();
        int pageIdx;
        pageIdx = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        String lastNoteId;
        lastNoteId = __is.readString();
        __inS.endReadParams();
        com.prirelor.beikeInterface3.AMD_AppIntf_getNotesByAd __cb = new _AMD_AppIntf_getNotesByAd(__inS);
        try
        {
            __obj.getNotesByAd_async(__cb, sessionId, currUserId, adId, sortVal, pageIdx, pageSize, lastNoteId, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    /**
     * Same layout as ___getNotesByAd with keyword in the third position: three strings, sortVal,
     * two ints and lastNoteId, under Idempotent mode.
     */
    public static Ice.DispatchStatus ___getNotesByKeyword(AppIntf __obj, final IceInternal.Incoming __inS, Current __current)
    {
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String currUserId;
        currUserId = __is.readString();
        String keyword;
        keyword = __is.readString();
        String sortVal;
        sortVal = __is.readString();
        int pageIdx;
        pageIdx = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        String lastNoteId;
        lastNoteId = __is.readString();
        __inS.endReadParams();
        com.prirelor.beikeInterface3.AMD_AppIntf_getNotesByKeyword __cb = new _AMD_AppIntf_getNotesByKeyword(__inS);
        try
        {
            __obj.getNotesByKeyword_async(__cb, sessionId, currUserId, keyword, sortVal, pageIdx, pageSize, lastNoteId, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads sessionId, currUserId, userId and type as strings, then the two paging
     * ints, and noteId last. The two user ids are read back to back, so the client must write
     * currUserId before userId.
     */
    public static Ice.DispatchStatus ___getNotesByUser(AppIntf __obj, final IceInternal.Incoming __inS, Current __current)
    {
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String currUserId;
        currUserId = __is.readString();
        String userId;
        userId = __is.readString();
        String type;
        type = __is.readString();
        int pageIdx;
        pageIdx = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        String noteId;
        noteId = __is.readString();
        __inS.endReadParams();
        com.prirelor.beikeInterface3.AMD_AppIntf_getNotesByUser __cb = new _AMD_AppIntf_getNotesByUser(__inS);
        try
        {
            __obj.getNotesByUser_async(__cb, sessionId, currUserId, userId, type, pageIdx, pageSize, noteId, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads dataType before dataId, the reverse of ___getNotesByTag. Both are strings,
     * so a client writing them in the other order gets no decoding error, only swapped values at
     * the servant.
     */
    public static Ice.DispatchStatus ___getNotesByData(AppIntf __obj, final IceInternal.Incoming __inS, Current __current)
    {
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String currUserId;
        currUserId = __is.readString();
        String dataType;
        dataType = __is.readString();
        String dataId;
        dataId = __is.readString();
        int pageIdx;
        pageIdx = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        String lastNoteId;
        lastNoteId = __is.readString();
        __inS.endReadParams();
        com.prirelor.beikeInterface3.AMD_AppIntf_getNotesByData __cb = new _AMD_AppIntf_getNotesByData(__inS);
        try
        {
            __obj.getNotesByData_async(__cb, sessionId, currUserId, dataType, dataId, pageIdx, pageSize, lastNoteId, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads sessionId, currUserId and sortVal, then pageIdx and pageSize, then
     * lastNoteId.
     */
    public static Ice.DispatchStatus ___getNotesByCommunSquare(AppIntf __obj, final IceInternal.Incoming __inS, Current __current)
    {
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String currUserId;
        currUserId = __is.readString();
        String sortVal;
        sortVal = __is.readString();
        int pageIdx;
        pageIdx = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        String lastNoteId;
        lastNoteId = __is.readString();
        __inS.endReadParams();
        com.prirelor.beikeInterface3.AMD_AppIntf_getNotesByCommunSquare __cb = new _AMD_AppIntf_getNotesByCommunSquare(__inS);
        try
        {
            __obj.getNotesByCommunSquare_async(__cb, sessionId, currUserId, sortVal, pageIdx, pageSize, lastNoteId, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads sessionId, currUserId, recipeId, the two paging ints and a trailing string
     * into lastNoteId, then hands all six to getTutorialsByRecipe_async.
     */
    public static Ice.DispatchStatus ___getTutorialsByRecipe(AppIntf __obj, final IceInternal.Incoming __inS, Current __current)
    {
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String currUserId;
        currUserId = __is.readString();
        String recipeId;
        recipeId = __is.readString();
        int pageIdx;
        pageIdx = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        String lastNoteId;
        lastNoteId = __is.readString();
        __inS.endReadParams();
        com.prirelor.beikeInterface3.AMD_AppIntf_getTutorialsByRecipe __cb = new _AMD_AppIntf_getTutorialsByRecipe(__inS);
        try
        {
            __obj.getTutorialsByRecipe_async(__cb, sessionId, currUserId, recipeId, pageIdx, pageSize, lastNoteId, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads dataId and dataType after the two ids, then the paging ints and
     * lastNoteId: the layout of ___getNotesByTag without sortVal.
     */
    public static Ice.DispatchStatus ___getTutorialsByTag(AppIntf __obj, final IceInternal.Incoming __inS, Current __current)
    {
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String currUserId;
        currUserId = __is.readString();
        String dataId;
        dataId = __is.readString();
        String dataType;
        dataType = __is.readString();
        int pageIdx;
        pageIdx = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        String lastNoteId;
        lastNoteId = __is.readString();
        __inS.endReadParams();
        com.prirelor.beikeInterface3.AMD_AppIntf_getTutorialsByTag __cb = new _AMD_AppIntf_getTutorialsByTag(__inS);
        try
        {
            __obj.getTutorialsByTag_async(__cb, sessionId, currUserId, dataId, dataType, pageIdx, pageSize, lastNoteId, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads three strings: sessionId, currUserId and noteId. With no paging values,
     * the request is fully read after the third readString.
     */
    public static Ice.DispatchStatus ___getNoteDetail(AppIntf __obj, final IceInternal.Incoming __inS, Current __current)
    {
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String currUserId;
        currUserId = __is.readString();
        String noteId;
        noteId = __is.readString();
        __inS.endReadParams();
        com.prirelor.beikeInterface3.AMD_AppIntf_getNoteDetail __cb = new _AMD_AppIntf_getNoteDetail(__inS);
        try
        {
            __obj.getNoteDetail_async(__cb, sessionId, currUserId, noteId, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    /**
     * Requires Normal mode, so a request that arrives with a different mode is rejected by the
     * mode check. Reads sessionId, the int action, then a Note structure.
     */
    public static Ice.DispatchStatus ___saveNote(AppIntf __obj, final IceInternal.Incoming __inS, Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        int action;
        // action is read as an int between the session id and the Note. Its values are not checked
        // here.
        action = __is.readInt();
        Note noteInfo;
        // Constructs a fresh Note and fills it in place with __read, which takes the structure's
        // fields from the stream. This must come after action, because the client writes the
        // structure after that int.
        noteInfo = new Note();
        noteInfo.__read(__is);
        __inS.endReadParams();
        com.prirelor.beikeInterface3.AMD_AppIntf_saveNote __cb = new _AMD_AppIntf_saveNote(__inS);
        try
        {
            __obj.saveNote_async(__cb, sessionId, action, noteInfo, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    /**
     * Normal mode. Reads four strings: sessionId, currUserId, currUserName and noteId. The note id
     * is last, matching the deleteNote_async parameter order.
     */
    public static Ice.DispatchStatus ___deleteNote(AppIntf __obj, final IceInternal.Incoming __inS, Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String currUserId;
        currUserId = __is.readString();
        String currUserName;
        currUserName = __is.readString();
        String noteId;
        noteId = __is.readString();
        __inS.endReadParams();
        com.prirelor.beikeInterface3.AMD_AppIntf_deleteNote __cb = new _AMD_AppIntf_deleteNote(__inS);
        try
        {
            __obj.deleteNote_async(__cb, sessionId, currUserId, currUserName, noteId, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads sessionId, userId, the material id list, tagId, tag, two ints, sort and
     * lastRecipeId. The locals tagId and tag land in the servant's dataId and dataType slots
     * purely by position.
     */
    public static Ice.DispatchStatus ___getRecipesByTag(AppIntf __obj, final IceInternal.Incoming __inS, Current __current)
    {
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String userId;
        userId = __is.readString();
        java.util.List<String> userMaterialIds;
        // StringListHelper reads the whole list as one value. It must be read before tagId,
        // because the client writes the list before the tag strings.
        userMaterialIds = StringListHelper.read(__is);
        String tagId;
        tagId = __is.readString();
        String tag;
        tag = __is.readString();
        int currPage;
        currPage = __is.readInt();
        int pageNum;
        pageNum = __is.readInt();
        String sort;
        sort = __is.readString();
        String lastRecipeId;
        lastRecipeId = __is.readString();
        __inS.endReadParams();
        com.prirelor.beikeInterface3.AMD_AppIntf_getRecipesByTag __cb = new _AMD_AppIntf_getRecipesByTag(__inS);
        try
        {
            __obj.getRecipesByTag_async(__cb, sessionId, userId, userMaterialIds, tagId, tag, currPage, pageNum, sort, lastRecipeId, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads sessionId, userId, the material list, the activity id into dataId, then
     * currPage, pageNum and lastRecipeId. No sort string is read for this operation.
     */
    public static Ice.DispatchStatus ___getRecipesByActivity(AppIntf __obj, final IceInternal.Incoming __inS, Current __current)
    {
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String userId;
        userId = __is.readString();
        java.util.List<String> userMaterialIds;
        // The list is read third, directly after the user id, as every recipe helper here except
        // ___getRecipesBySimilar does.
        userMaterialIds = StringListHelper.read(__is);
        String dataId;
        dataId = __is.readString();
        int currPage;
        currPage = __is.readInt();
        int pageNum;
        pageNum = __is.readInt();
        String lastRecipeId;
        lastRecipeId = __is.readString();
        __inS.endReadParams();
        com.prirelor.beikeInterface3.AMD_AppIntf_getRecipesByActivity __cb = new _AMD_AppIntf_getRecipesByActivity(__inS);
        try
        {
            __obj.getRecipesByActivity_async(__cb, sessionId, userId, userMaterialIds, dataId, currPage, pageNum, lastRecipeId, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads sessionId, currUserId, userId, the material list, type, sort, currPage and
     * pageNum. No cursor follows the ints, so the request ends with the page size.
     */
    public static Ice.DispatchStatus ___getRecipesByUser(AppIntf __obj, final IceInternal.Incoming __inS, Current __current)
    {
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String currUserId;
        currUserId = __is.readString();
        String userId;
        userId = __is.readString();
        java.util.List<String> userMaterialIds;
        userMaterialIds = StringListHelper.read(__is);
        String type;
        type = __is.readString();
        String sort;
        sort = __is.readString();
        int currPage;
        currPage = __is.readInt();
        int pageNum;
        pageNum = __is.readInt();
        __inS.endReadParams();
        com.prirelor.beikeInterface3.AMD_AppIntf_getRecipesByUser __cb = new _AMD_AppIntf_getRecipesByUser(__inS);
        try
        {
            __obj.getRecipesByUser_async(__cb, sessionId, currUserId, userId, userMaterialIds, type, sort, currPage, pageNum, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads six values: sessionId, userId, the material list, sort, currPage and
     * pageNum, with no trailing id.
     */
    public static Ice.DispatchStatus ___getRecipesByIntelligent(AppIntf __obj, final IceInternal.Incoming __inS, Current __current)
    {
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String userId;
        userId = __is.readString();
        java.util.List<String> userMaterialIds;
        userMaterialIds = StringListHelper.read(__is);
        String sort;
        sort = __is.readString();
        int currPage;
        currPage = __is.readInt();
        int pageNum;
        pageNum = __is.readInt();
        __inS.endReadParams();
        com.prirelor.beikeInterface3.AMD_AppIntf_getRecipesByIntelligent __cb = new _AMD_AppIntf_getRecipesByIntelligent(__inS);
        try
        {
            __obj.getRecipesByIntelligent_async(__cb, sessionId, userId, userMaterialIds, sort, currPage, pageNum, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads two string lists back to back, userMaterial then recommandParams, before
     * the paging ints. The two lists share a type, so a client writing them in the other order
     * gets each list in the other's slot with no decoding error.
     */
    public static Ice.DispatchStatus ___getRecipesByIntelligent31(AppIntf __obj, final IceInternal.Incoming __inS, Current __current)
    {
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String userId;
        userId = __is.readString();
        java.util.List<String> userMaterial;
        userMaterial = StringListHelper.read(__is);
        java.util.List<String> recommandParams;
        // The second list is read right after the first, with nothing between them to mark the
        // boundary except the encoding of each list itself.
        recommandParams = StringListHelper.read(__is);
        int currPage;
        currPage = __is.readInt();
        int pageNum;
        pageNum = __is.readInt();
        __inS.endReadParams();
        com.prirelor.beikeInterface3.AMD_AppIntf_getRecipesByIntelligent31 __cb = new _AMD_AppIntf_getRecipesByIntelligent31(__inS);
        try
        {
            __obj.getRecipesByIntelligent31_async(__cb, sessionId, userId, userMaterial, recommandParams, currPage, pageNum, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads sessionId, currUserId, recipeId, the material list, pageNo, pageSize and
     * sortVal. The recipe id comes before the list here, while the other recipe helpers read the
     * list right after the user id.
     */
    public static Ice.DispatchStatus ___getRecipesBySimilar(AppIntf __obj, final IceInternal.Incoming __inS, Current __current)
    {
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String currUserId;
        currUserId = __is.readString();
        String recipeId;
        recipeId = __is.readString();
        java.util.List<String> userMaterial;
        userMaterial = StringListHelper.read(__is);
        int pageNo;
        pageNo = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        String sortVal;
        sortVal = __is.readString();
        __inS.endReadParams();
        com.prirelor.beikeInterface3.AMD_AppIntf_getRecipesBySimilar __cb = new _AMD_AppIntf_getRecipesBySimilar(__inS);
        try
        {
            __obj.getRecipesBySimilar_async(__cb, sessionId, currUserId, recipeId, userMaterial, pageNo, pageSize, sortVal, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads sessionId, userId, the material list, adId, sort, currPage, pageNum and
     * lastRecipeId, and passes them on in that order.
     */
    public static Ice.DispatchStatus ___getRecipesByAd(AppIntf __obj, final IceInternal.Incoming __inS, Current __current)
    {
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String userId;
        userId = __is.readString();
        java.util.List<String> userMaterialIds;
        userMaterialIds = StringListHelper.read(__is);
        String adId;
        adId = __is.readString();
        String sort;
        sort = __is.readString();
        int currPage;
        currPage = __is.readInt();
        int pageNum;
        pageNum = __is.readInt();
        String lastRecipeId;
        lastRecipeId = __is.readString();
        __inS.endReadParams();
        com.prirelor.beikeInterface3.AMD_AppIntf_getRecipesByAd __cb = new _AMD_AppIntf_getRecipesByAd(__inS);
        try
        {
            __obj.getRecipesByAd_async(__cb, sessionId, userId, userMaterialIds, adId, sort, currPage, pageNum, lastRecipeId, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads sessionId, userId, the material list, keyword, curr, pageSize and
     * lastRecipeId. ___getFavoriteRecipesByKeyword reads the identical sequence, so the only
     * difference is which servant method is called.
     */
    public static Ice.DispatchStatus ___getDoneRecipesByKeyword(AppIntf __obj, final IceInternal.Incoming __inS, Current __current)
    {
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String userId;
        userId = __is.readString();
        java.util.List<String> userMaterialIds;
        userMaterialIds = StringListHelper.read(__is);
        String keyword;
        keyword = __is.readString();
        int curr;
        curr = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        String lastRecipeId;
        lastRecipeId = __is.readString();
        __inS.endReadParams();
        com.prirelor.beikeInterface3.AMD_AppIntf_getDoneRecipesByKeyword __cb = new _AMD_AppIntf_getDoneRecipesByKeyword(__inS);
        try
        {
            __obj.getDoneRecipesByKeyword_async(__cb, sessionId, userId, userMaterialIds, keyword, curr, pageSize, lastRecipeId, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    /**
     * Reads the same sequence as ___getDoneRecipesByKeyword, but calls
     * getFavoriteRecipesByKeyword_async.
     */
    public static Ice.DispatchStatus ___getFavoriteRecipesByKeyword(AppIntf __obj, final IceInternal.Incoming __inS, Current __current)
    {
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String userId;
        userId = __is.readString();
        java.util.List<String> userMaterialIds;
        userMaterialIds = StringListHelper.read(__is);
        String keyword;
        keyword = __is.readString();
        int curr;
        curr = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        String lastRecipeId;
        lastRecipeId = __is.readString();
        __inS.endReadParams();
        com.prirelor.beikeInterface3.AMD_AppIntf_getFavoriteRecipesByKeyword __cb = new _AMD_AppIntf_getFavoriteRecipesByKeyword(__inS);
        try
        {
            __obj.getFavoriteRecipesByKeyword_async(__cb, sessionId, userId, userMaterialIds, keyword, curr, pageSize, lastRecipeId, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads sessionId, userId, the material list, keyword, sort, currPage and pageNum,
     * with no trailing cursor.
     */
    public static Ice.DispatchStatus ___getRecipesByKeyword(AppIntf __obj, final IceInternal.Incoming __inS, Current __current)
    {
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String userId;
        userId = __is.readString();
        java.util.List<String> userMaterialIds;
        userMaterialIds = StringListHelper.read(__is);
        String keyword;
        keyword = __is.readString();
        String sort;
        sort = __is.readString();
        int currPage;
        currPage = __is.readInt();
        int pageNum;
        pageNum = __is.readInt();
        __inS.endReadParams();
        com.prirelor.beikeInterface3.AMD_AppIntf_getRecipesByKeyword __cb = new _AMD_AppIntf_getRecipesByKeyword(__inS);
        try
        {
            __obj.getRecipesByKeyword_async(__cb, sessionId, userId, userMaterialIds, keyword, sort, currPage, pageNum, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads sessionId, recipeId, currUserId and currUserName. The recipe id is read
     * second, before the user fields, matching the order getRecipeDetail_async declares.
     */
    public static Ice.DispatchStatus ___getRecipeDetail(AppIntf __obj, final IceInternal.Incoming __inS, Current __current)
    {
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String recipeId;
        recipeId = __is.readString();
        String currUserId;
        currUserId = __is.readString();
        String currUserName;
        currUserName = __is.readString();
        __inS.endReadParams();
        com.prirelor.beikeInterface3.AMD_AppIntf_getRecipeDetail __cb = new _AMD_AppIntf_getRecipeDetail(__inS);
        try
        {
            __obj.getRecipeDetail_async(__cb, sessionId, recipeId, currUserId, currUserName, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    /**
     * Normal mode. Reads sessionId, then a Recipe structure filled in place by __read, then the
     * step list through StepListHelper.
     */
    public static Ice.DispatchStatus ___saveRecipe(AppIntf __obj, final IceInternal.Incoming __inS, Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        Recipe recipeInfo;
        recipeInfo = new Recipe();
        recipeInfo.__read(__is);
        java.util.List<Step> steps;
        // The step list is read only after the Recipe structure is fully consumed, because the
        // client writes the list after it. Reading it first would misread both values.
        steps = StepListHelper.read(__is);
        __inS.endReadParams();
        com.prirelor.beikeInterface3.AMD_AppIntf_saveRecipe __cb = new _AMD_AppIntf_saveRecipe(__inS);
        try
        {
            __obj.saveRecipe_async(__cb, sessionId, recipeInfo, steps, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    /**
     * Normal mode. Reads the same four strings as ___getRecipeDetail (sessionId, recipeId,
     * currUserId, currUserName), but under Normal rather than Idempotent mode.
     */
    public static Ice.DispatchStatus ___deleteRecipe(AppIntf __obj, final IceInternal.Incoming __inS, Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String recipeId;
        recipeId = __is.readString();
        String currUserId;
        currUserId = __is.readString();
        String currUserName;
        currUserName = __is.readString();
        __inS.endReadParams();
        com.prirelor.beikeInterface3.AMD_AppIntf_deleteRecipe __cb = new _AMD_AppIntf_deleteRecipe(__inS);
        try
        {
            __obj.deleteRecipe_async(__cb, sessionId, recipeId, currUserId, currUserName, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads only sessionId and currUserId before creating the callback.
     */
    public static Ice.DispatchStatus ___getIntelligentMenu(AppIntf __obj, final IceInternal.Incoming __inS, Current __current)
    {
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String currUserId;
        currUserId = __is.readString();
        __inS.endReadParams();
        com.prirelor.beikeInterface3.AMD_AppIntf_getIntelligentMenu __cb = new _AMD_AppIntf_getIntelligentMenu(__inS);
        try
        {
            __obj.getIntelligentMenu_async(__cb, sessionId, currUserId, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }



    /**
     * Idempotent. The parameters are named ___inS and ___current, but the steps are the same as in
     * the other helpers. Reads sessionId, currUserId, the material list, sortStr, pageNo, pageSize
     * and lastRecommendID.
     */
    public static DispatchStatus ___getRecipesBySort(AppIntf __obj, IceInternal.Incoming ___inS, Current ___current) {
        __checkMode(OperationMode.Idempotent, ___current.mode);
        IceInternal.BasicStream __is = ___inS.startReadParams();
        java.lang.String sessionId;
        sessionId = __is.readString();
        java.lang.String currUserId;
        currUserId = __is.readString();
        java.util.List<java.lang.String> userMaterialIds;
        userMaterialIds = StringListHelper.read(__is);
        java.lang.String sortStr;
        sortStr = __is.readString();
        int pageNo;
        pageNo = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        java.lang.String lastRecommendID;
        lastRecommendID = __is.readString();
        ___inS.endReadParams();
        AMD_AppIntf_getRecipesBySort __cb = new _AMD_AppIntf_getRecipesBySort(___inS);
        try {
            // The trailing id read as lastRecommendID fills the servant's lastRecipeID slot by
            // position.
            __obj.getRecipesBySort_async(__cb, sessionId, currUserId, userMaterialIds, sortStr, pageNo, pageSize,
                    lastRecommendID, ___current);
        }

        catch (Exception ex) {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads sessionId, currUserId, dataId, dataType, pageNo, pageSize, sortValue and
     * lastGoodID. sortValue comes after the ints here but before them in ___getGoodsesByAd.
     */
    public static DispatchStatus ___getGoodsesByTag(AppIntf __obj, IceInternal.Incoming ___inS, Current ___current) {
        __checkMode(OperationMode.Idempotent, ___current.mode);
        IceInternal.BasicStream __is = ___inS.startReadParams();
        java.lang.String sessionId;
        sessionId = __is.readString();
        java.lang.String currUserId;
        currUserId = __is.readString();
        java.lang.String dataId;
        dataId = __is.readString();
        java.lang.String dataType;
        dataType = __is.readString();
        int pageNo;
        pageNo = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        java.lang.String sortValue;
        sortValue = __is.readString();
        java.lang.String lastGoodID;
        lastGoodID = __is.readString();
        ___inS.endReadParams();
        AMD_AppIntf_getGoodsesByTag __cb = new _AMD_AppIntf_getGoodsesByTag(___inS);
        try {
            __obj.getGoodsesByTag_async(__cb, sessionId, currUserId, dataId, dataType, pageNo, pageSize, sortValue,
                    lastGoodID, ___current);
        }

        catch (Exception ex) {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads sessionId, currUserId, keyword, sortStr, pageNo and pageSize, with no
     * cursor.
     */
    public static DispatchStatus ___getGoodsesByKeyword(AppIntf __obj, IceInternal.Incoming ___inS, Current ___current) {
        __checkMode(OperationMode.Idempotent, ___current.mode);
        IceInternal.BasicStream __is = ___inS.startReadParams();
        java.lang.String sessionId;
        sessionId = __is.readString();
        java.lang.String currUserId;
        currUserId = __is.readString();
        java.lang.String keyword;
        keyword = __is.readString();
        java.lang.String sortStr;
        sortStr = __is.readString();
        int pageNo;
        pageNo = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        ___inS.endReadParams();
        AMD_AppIntf_getGoodsesByKeyword __cb = new _AMD_AppIntf_getGoodsesByKeyword(___inS);
        try {
            __obj.getGoodsesByKeyword_async(__cb, sessionId, currUserId, keyword, sortStr, pageNo, pageSize, ___current);
        }

        catch (Exception ex) {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads sessionId, currUserId, pageNo, pageSize and lastGoodID.
     */
    public static DispatchStatus ___getGoodsList(AppIntf __obj, IceInternal.Incoming ___inS, Current ___current) {
        __checkMode(OperationMode.Idempotent, ___current.mode);
        IceInternal.BasicStream __is = ___inS.startReadParams();
        java.lang.String sessionId;
        sessionId = __is.readString();
        java.lang.String currUserId;
        currUserId = __is.readString();
        int pageNo;
        pageNo = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        java.lang.String lastGoodID;
        lastGoodID = __is.readString();
        ___inS.endReadParams();
        AMD_AppIntf_getGoodsList __cb = new _AMD_AppIntf_getGoodsList(___inS);
        try {
            __obj.getGoodsList_async(__cb, sessionId, currUserId, pageNo, pageSize, lastGoodID, ___current);
        }

        catch (Exception ex) {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads sessionId, currUserId, adId, sortValue, pageNo, pageSize and lastGoodID.
     */
    public static DispatchStatus ___getGoodsesByAd(AppIntf __obj, IceInternal.Incoming ___inS, Current ___current) {
        __checkMode(OperationMode.Idempotent, ___current.mode);
        IceInternal.BasicStream __is = ___inS.startReadParams();
        java.lang.String sessionId;
        sessionId = __is.readString();
        java.lang.String currUserId;
        currUserId = __is.readString();
        java.lang.String adId;
        adId = __is.readString();
        java.lang.String sortValue;
        sortValue = __is.readString();
        int pageNo;
        pageNo = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        java.lang.String lastGoodID;
        lastGoodID = __is.readString();
        ___inS.endReadParams();
        AMD_AppIntf_getGoodsesByAd __cb = new _AMD_AppIntf_getGoodsesByAd(___inS);
        try {
            __obj.getGoodsesByAd_async(__cb, sessionId, currUserId, adId, sortValue, pageNo, pageSize, lastGoodID,
                    ___current);
        }

        catch (Exception ex) {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /*
     * 根据推荐分页获取商品
     */
    public static DispatchStatus ___getProductsByRecommend(AppIntf __obj, IceInternal.Incoming ___inS, Current ___current) {
        // Idempotent. Reads sessionId, currUserId, pageNo and pageSize, the four values
        // getProductsByRecommend_async takes before the Current.
        __checkMode(OperationMode.Idempotent, ___current.mode);
        IceInternal.BasicStream __is = ___inS.startReadParams();
        java.lang.String sessionId;
        sessionId = __is.readString();
        java.lang.String currUserId;
        currUserId = __is.readString();
        int pageNo;
        pageNo = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        ___inS.endReadParams();
        AMD_AppIntf_getProductsByRecommend __cb = new _AMD_AppIntf_getProductsByRecommend(___inS);
        try {
            __obj.getProductsByRecommend_async(__cb, sessionId, currUserId, pageNo, pageSize, ___current);
        }

        catch (Exception ex) {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads the two ids, then pageNo and pageSize, then sortValue and lastProductID,
     * matching getProducts_async, where sort follows paging.
     */
    public static DispatchStatus ___getProducts(AppIntf __obj, IceInternal.Incoming ___inS, Current ___current) {
        __checkMode(OperationMode.Idempotent, ___current.mode);
        IceInternal.BasicStream __is = ___inS.startReadParams();
        java.lang.String sessionId;
        sessionId = __is.readString();
        java.lang.String currUserId;
        currUserId = __is.readString();
        int pageNo;
        pageNo = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        java.lang.String sortValue;
        sortValue = __is.readString();
        java.lang.String lastProductID;
        lastProductID = __is.readString();
        ___inS.endReadParams();
        AMD_AppIntf_getProducts __cb = new _AMD_AppIntf_getProducts(___inS);
        try {
            __obj.getProducts_async(__cb, sessionId, currUserId, pageNo, pageSize, sortValue, lastProductID, ___current);
        }

        catch (Exception ex) {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads sessionId, currUserId, dataId, dataType, pageNo, pageSize and sortValue,
     * then a trailing id into lastGoodID, which becomes the servant's lastProductId argument.
     */
    public static DispatchStatus ___getProductsByTag(AppIntf __obj, IceInternal.Incoming ___inS, Current ___current) {
        __checkMode(OperationMode.Idempotent, ___current.mode);
        IceInternal.BasicStream __is = ___inS.startReadParams();
        java.lang.String sessionId;
        sessionId = __is.readString();
        java.lang.String currUserId;
        currUserId = __is.readString();
        java.lang.String dataId;
        dataId = __is.readString();
        java.lang.String dataType;
        dataType = __is.readString();
        int pageNo;
        pageNo = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        java.lang.String sortValue;
        sortValue = __is.readString();
        java.lang.String lastGoodID;
        lastGoodID = __is.readString();
        ___inS.endReadParams();
        AMD_AppIntf_getProductsByTag __cb = new _AMD_AppIntf_getProductsByTag(___inS);
        try {
            __obj.getProductsByTag_async(__cb, sessionId, currUserId, dataId, dataType, pageNo, pageSize, sortValue,
                    lastGoodID, ___current);
        }

        catch (Exception ex) {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads sessionId, currUserId, keyword, sortStr, pageNo and pageSize, the same
     * layout as ___getGoodsesByKeyword.
     */
    public static DispatchStatus ___getProductsByKeyword(AppIntf __obj, IceInternal.Incoming ___inS, Current ___current) {
        __checkMode(OperationMode.Idempotent, ___current.mode);
        IceInternal.BasicStream __is = ___inS.startReadParams();
        java.lang.String sessionId;
        sessionId = __is.readString();
        java.lang.String currUserId;
        currUserId = __is.readString();
        java.lang.String keyword;
        keyword = __is.readString();
        java.lang.String sortStr;
        sortStr = __is.readString();
        int pageNo;
        pageNo = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        ___inS.endReadParams();
        AMD_AppIntf_getProductsByKeyword __cb = new _AMD_AppIntf_getProductsByKeyword(___inS);
        try {
            __obj.getProductsByKeyword_async(__cb, sessionId, currUserId, keyword, sortStr, pageNo, pageSize, ___current);
        }

        catch (Exception ex) {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads sessionId, currUserId and productID.
     */
    public static DispatchStatus ___getProductDetail(AppIntf __obj, IceInternal.Incoming ___inS, Current ___current) {
        __checkMode(OperationMode.Idempotent, ___current.mode);
        IceInternal.BasicStream __is = ___inS.startReadParams();
        java.lang.String sessionId;
        sessionId = __is.readString();
        java.lang.String currUserId;
        currUserId = __is.readString();
        java.lang.String productID;
        productID = __is.readString();
        ___inS.endReadParams();
        AMD_AppIntf_getProductDetail __cb = new _AMD_AppIntf_getProductDetail(___inS);
        try {
            __obj.getProductDetail_async(__cb, sessionId, currUserId, productID, ___current);
        }

        catch (Exception ex) {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads sessionId, currUserId, adId, sortValue, pageNo, pageSize and lastGoodID,
     * the same layout as ___getGoodsesByAd.
     */
    public static DispatchStatus ___getProductsByAd(AppIntf __obj, IceInternal.Incoming ___inS, Current ___current) {
        __checkMode(OperationMode.Idempotent, ___current.mode);
        IceInternal.BasicStream __is = ___inS.startReadParams();
        java.lang.String sessionId;
        sessionId = __is.readString();
        java.lang.String currUserId;
        currUserId = __is.readString();
        java.lang.String adId;
        adId = __is.readString();
        java.lang.String sortValue;
        sortValue = __is.readString();
        int pageNo;
        pageNo = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        java.lang.String lastGoodID;
        lastGoodID = __is.readString();
        ___inS.endReadParams();
        AMD_AppIntf_getProductsByAd __cb = new _AMD_AppIntf_getProductsByAd(___inS);
        try {
            __obj.getProductsByAd_async(__cb, sessionId, currUserId, adId, sortValue, pageNo, pageSize, lastGoodID,
                    ___current);
        }

        catch (Exception ex) {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Normal mode. Reads four strings (sessionId, userId, dataId, dataType) and passes userId into
     * the servant's currUserId slot.
     */
    public static DispatchStatus ___recommend(AppIntf __obj, IceInternal.Incoming ___inS, Current ___current) {
        __checkMode(OperationMode.Normal, ___current.mode);
        IceInternal.BasicStream __is = ___inS.startReadParams();
        java.lang.String sessionId;
        sessionId = __is.readString();
        java.lang.String userId;
        userId = __is.readString();
        java.lang.String dataId;
        dataId = __is.readString();
        java.lang.String dataType;
        dataType = __is.readString();
        ___inS.endReadParams();
        AMD_AppIntf_recommend __cb = new _AMD_AppIntf_recommend(___inS);
        try {
            __obj.recommend_async(__cb, sessionId, userId, dataId, dataType, ___current);
        }

        catch (Exception ex) {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Normal mode. Same four-string layout as ___recommend.
     */
    public static DispatchStatus ___hide(AppIntf __obj, IceInternal.Incoming ___inS, Current ___current) {
        __checkMode(OperationMode.Normal, ___current.mode);
        IceInternal.BasicStream __is = ___inS.startReadParams();
        java.lang.String sessionId;
        sessionId = __is.readString();
        java.lang.String userId;
        userId = __is.readString();
        java.lang.String dataId;
        dataId = __is.readString();
        java.lang.String dataType;
        dataType = __is.readString();
        ___inS.endReadParams();
        AMD_AppIntf_hide __cb = new _AMD_AppIntf_hide(___inS);
        try {
            __obj.hide_async(__cb, sessionId, userId, dataId, dataType, ___current);
        }

        catch (Exception ex) {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Normal mode. Reads four strings, then a Tag list through TagListHelper, which the servant
     * receives as its tags argument.
     */
    public static DispatchStatus ___lableTag(AppIntf __obj, IceInternal.Incoming ___inS, Current ___current) {
        __checkMode(OperationMode.Normal, ___current.mode);
        IceInternal.BasicStream __is = ___inS.startReadParams();
        java.lang.String sessionId;
        sessionId = __is.readString();
        java.lang.String userId;
        userId = __is.readString();
        java.lang.String dataId;
        dataId = __is.readString();
        java.lang.String dataType;
        dataType = __is.readString();
        java.util.List<Tag> oldTags;
        // The Tag list is the last value, so endReadParams follows directly after it.
        oldTags = TagListHelper.read(__is);
        ___inS.endReadParams();
        AMD_AppIntf_lableTag __cb = new _AMD_AppIntf_lableTag(___inS);
        try {
            __obj.lableTag_async(__cb, sessionId, userId, dataId, dataType, oldTags, ___current);
        }

        catch (Exception ex) {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads sessionId, currUserId and subjectId.
     */
    public static DispatchStatus ___getSubjectDetail(AppIntf __obj, IceInternal.Incoming ___inS, Current ___current) {
        __checkMode(OperationMode.Idempotent, ___current.mode);
        IceInternal.BasicStream __is = ___inS.startReadParams();
        java.lang.String sessionId;
        sessionId = __is.readString();
        java.lang.String currUserId;
        currUserId = __is.readString();
        java.lang.String subjectId;
        subjectId = __is.readString();
        ___inS.endReadParams();
        AMD_AppIntf_getSubjectDetail __cb = new _AMD_AppIntf_getSubjectDetail(___inS);
        try {
            __obj.getSubjectDetail_async(__cb, sessionId, currUserId, subjectId, ___current);
        }

        catch (Exception ex) {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads sessionId, currUserId, sortValue, pageNo and pageSize.
     */
    public static DispatchStatus ___getSubjectList(AppIntf __obj, IceInternal.Incoming ___inS, Current ___current) {
        __checkMode(OperationMode.Idempotent, ___current.mode);
        IceInternal.BasicStream __is = ___inS.startReadParams();
        java.lang.String sessionId;
        sessionId = __is.readString();
        java.lang.String currUserId;
        currUserId = __is.readString();
        java.lang.String sortValue;
        sortValue = __is.readString();
        int pageNo;
        pageNo = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        ___inS.endReadParams();
        AMD_AppIntf_getSubjectList __cb = new _AMD_AppIntf_getSubjectList(___inS);
        try {
            __obj.getSubjectList_async(__cb, sessionId, currUserId, sortValue, pageNo, pageSize, ___current);
        }

        catch (Exception ex) {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Reads the same sequence as ___getSubjectList, routed to getProductSubjects_async.
     */
    public static DispatchStatus ___getProductSubjects(AppIntf __obj, IceInternal.Incoming ___inS, Current ___current) {
        __checkMode(OperationMode.Idempotent, ___current.mode);
        IceInternal.BasicStream __is = ___inS.startReadParams();
        java.lang.String sessionId;
        sessionId = __is.readString();
        java.lang.String currUserId;
        currUserId = __is.readString();
        java.lang.String sortValue;
        sortValue = __is.readString();
        int pageNo;
        pageNo = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        ___inS.endReadParams();
        AMD_AppIntf_getProductSubjects __cb = new _AMD_AppIntf_getProductSubjects(___inS);
        try {
            __obj.getProductSubjects_async(__cb, sessionId, currUserId, sortValue, pageNo, pageSize, ___current);
        }

        catch (Exception ex) {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads sessionId, currUserId and productSubjectId.
     */
    public static DispatchStatus ___getProductSubjectDetail(AppIntf __obj, IceInternal.Incoming ___inS, Current ___current) {
        __checkMode(OperationMode.Idempotent, ___current.mode);
        IceInternal.BasicStream __is = ___inS.startReadParams();
        java.lang.String sessionId;
        sessionId = __is.readString();
        java.lang.String currUserId;
        currUserId = __is.readString();
        java.lang.String productSubjectId;
        productSubjectId = __is.readString();
        ___inS.endReadParams();
        AMD_AppIntf_getProductSubjectDetail __cb = new _AMD_AppIntf_getProductSubjectDetail(___inS);
        try {
            __obj.getProductSubjectDetail_async(__cb, sessionId, currUserId, productSubjectId, ___current);
        }

        catch (Exception ex) {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads sessionId, currUserId, the material list, dataId, dataType, three ints
     * (pageNoRecipe, pageNoNote, pageNoGoods) and then from. The three ints are read one after
     * another, so their order on the wire is the only thing that identifies them.
     */
    public static DispatchStatus ___enterTagHomePage(AppIntf __obj, IceInternal.Incoming ___inS, Current ___current) {
        __checkMode(OperationMode.Idempotent, ___current.mode);
        IceInternal.BasicStream __is = ___inS.startReadParams();
        java.lang.String sessionId;
        sessionId = __is.readString();
        java.lang.String currUserId;
        currUserId = __is.readString();
        java.util.List<java.lang.String> userMaterialIds;
        userMaterialIds = StringListHelper.read(__is);
        java.lang.String dataId;
        dataId = __is.readString();
        java.lang.String dataType;
        dataType = __is.readString();
        int pageNoRecipe;
        pageNoRecipe = __is.readInt();
        int pageNoNote;
        pageNoNote = __is.readInt();
        int pageNoGoods;
        pageNoGoods = __is.readInt();
        java.lang.String from;
        from = __is.readString();
        ___inS.endReadParams();
        AMD_AppIntf_enterTagHomePage __cb = new _AMD_AppIntf_enterTagHomePage(___inS);
        try {
            __obj.enterTagHomePage_async(__cb, sessionId, currUserId, userMaterialIds, dataId, dataType, pageNoRecipe,
                    pageNoNote, pageNoGoods, from, ___current);
        }

        catch (Exception ex) {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Like ___enterTagHomePage, but reads four ints, with pageNoTutorial third and
     * pageNoGoods fourth, before from.
     */
    public static DispatchStatus ___enterTagHomePage31(AppIntf __obj, IceInternal.Incoming ___inS, Current ___current) {
        __checkMode(OperationMode.Idempotent, ___current.mode);
        IceInternal.BasicStream __is = ___inS.startReadParams();
        java.lang.String sessionId;
        sessionId = __is.readString();
        java.lang.String currUserId;
        currUserId = __is.readString();
        java.util.List<java.lang.String> userMaterialIds;
        userMaterialIds = StringListHelper.read(__is);
        java.lang.String dataId;
        dataId = __is.readString();
        java.lang.String dataType;
        dataType = __is.readString();
        int pageNoRecipe;
        pageNoRecipe = __is.readInt();
        int pageNoNote;
        pageNoNote = __is.readInt();
        int pageNoTutorial;
        pageNoTutorial = __is.readInt();
        int pageNoGoods;
        pageNoGoods = __is.readInt();
        java.lang.String from;
        from = __is.readString();
        ___inS.endReadParams();
        AMD_AppIntf_enterTagHomePage31 __cb = new _AMD_AppIntf_enterTagHomePage31(___inS);
        try {
            __obj.enterTagHomePage31_async(__cb, sessionId, currUserId, userMaterialIds, dataId, dataType, pageNoRecipe,
                    pageNoNote, pageNoTutorial, pageNoGoods, from, ___current);
        }

        catch (Exception ex) {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads four ints like ___enterTagHomePage31, the last one named pageNoProduct,
     * then from.
     */
    public static DispatchStatus ___enterTagHomePage32(AppIntf __obj, IceInternal.Incoming ___inS, Current ___current) {
        __checkMode(OperationMode.Idempotent, ___current.mode);
        IceInternal.BasicStream __is = ___inS.startReadParams();
        java.lang.String sessionId;
        sessionId = __is.readString();
        java.lang.String currUserId;
        currUserId = __is.readString();
        java.util.List<java.lang.String> userMaterialIds;
        userMaterialIds = StringListHelper.read(__is);
        java.lang.String dataId;
        dataId = __is.readString();
        java.lang.String dataType;
        dataType = __is.readString();
        int pageNoRecipe;
        pageNoRecipe = __is.readInt();
        int pageNoNote;
        pageNoNote = __is.readInt();
        int pageNoTutorial;
        pageNoTutorial = __is.readInt();
        int pageNoProduct;
        pageNoProduct = __is.readInt();
        java.lang.String from;
        from = __is.readString();
        ___inS.endReadParams();
        AMD_AppIntf_enterTagHomePage32 __cb = new _AMD_AppIntf_enterTagHomePage32(___inS);
        try {
            __obj.enterTagHomePage32_async(__cb, sessionId, currUserId, userMaterialIds, dataId, dataType, pageNoRecipe,
                    pageNoNote, pageNoTutorial, pageNoProduct, from, ___current);
        }

        catch (Exception ex) {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads sessionId, currUserId, the material list, keyword, pageNo, pageSize and
     * from.
     */
    public static DispatchStatus ___enterTagHomePageByKeyword(AppIntf __obj, IceInternal.Incoming ___inS, Current ___current) {
        __checkMode(OperationMode.Idempotent, ___current.mode);
        IceInternal.BasicStream __is = ___inS.startReadParams();
        java.lang.String sessionId;
        sessionId = __is.readString();
        java.lang.String currUserId;
        currUserId = __is.readString();
        java.util.List<java.lang.String> userMaterialIds;
        userMaterialIds = StringListHelper.read(__is);
        java.lang.String keyword;
        keyword = __is.readString();
        int pageNo;
        pageNo = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        java.lang.String from;
        from = __is.readString();
        ___inS.endReadParams();
        AMD_AppIntf_enterTagHomePageByKeyword __cb = new _AMD_AppIntf_enterTagHomePageByKeyword(___inS);
        try {
            __obj.enterTagHomePageByKeyword_async(__cb, sessionId, currUserId, userMaterialIds, keyword, pageNo, pageSize,
                    from, ___current);
        }

        catch (Exception ex) {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads only sessionId and currUserId.
     */
    public static DispatchStatus ___getTagsByPopular(AppIntf __obj, IceInternal.Incoming ___inS, Current ___current) {
        __checkMode(OperationMode.Idempotent, ___current.mode);
        IceInternal.BasicStream __is = ___inS.startReadParams();
        java.lang.String sessionId;
        sessionId = __is.readString();
        java.lang.String currUserId;
        currUserId = __is.readString();
        ___inS.endReadParams();
        AMD_AppIntf_getTagsByPopular __cb = new _AMD_AppIntf_getTagsByPopular(___inS);
        try {
            __obj.getTagsByPopular_async(__cb, sessionId, currUserId, ___current);
        }

        catch (Exception ex) {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads sessionId, currUserId and orderType, which the servant receives as
     * sortVal.
     */
    public static DispatchStatus ___getTagsByProduct(AppIntf __obj, IceInternal.Incoming ___inS, Current ___current) {
        __checkMode(OperationMode.Idempotent, ___current.mode);
        IceInternal.BasicStream __is = ___inS.startReadParams();
        java.lang.String sessionId;
        sessionId = __is.readString();
        java.lang.String currUserId;
        currUserId = __is.readString();
        java.lang.String orderType;
        orderType = __is.readString();
        ___inS.endReadParams();
        AMD_AppIntf_getTagsByProduct __cb = new _AMD_AppIntf_getTagsByProduct(___inS);
        try {
            __obj.getTagsByProduct_async(__cb, sessionId, currUserId, orderType, ___current);
        }

        catch (Exception ex) {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Same three-string layout as ___getTagsByProduct.
     */
    public static DispatchStatus ___getTagsByGoods(AppIntf __obj, IceInternal.Incoming ___inS, Current ___current) {
        __checkMode(OperationMode.Idempotent, ___current.mode);
        IceInternal.BasicStream __is = ___inS.startReadParams();
        java.lang.String sessionId;
        sessionId = __is.readString();
        java.lang.String currUserId;
        currUserId = __is.readString();
        java.lang.String orderType;
        orderType = __is.readString();
        ___inS.endReadParams();
        AMD_AppIntf_getTagsByGoods __cb = new _AMD_AppIntf_getTagsByGoods(___inS);
        try {
            __obj.getTagsByGoods_async(__cb, sessionId, currUserId, orderType, ___current);
        }

        catch (Exception ex) {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads sessionId, currUserId and keyword.
     */
    public static DispatchStatus ___getTagsByKeyword(AppIntf __obj, IceInternal.Incoming ___inS, Current ___current) {
        __checkMode(OperationMode.Idempotent, ___current.mode);
        IceInternal.BasicStream __is = ___inS.startReadParams();
        java.lang.String sessionId;
        sessionId = __is.readString();
        java.lang.String currUserId;
        currUserId = __is.readString();
        java.lang.String keyword;
        keyword = __is.readString();
        ___inS.endReadParams();
        AMD_AppIntf_getTagsByKeyword __cb = new _AMD_AppIntf_getTagsByKeyword(___inS);
        try {
            __obj.getTagsByKeyword_async(__cb, sessionId, currUserId, keyword, ___current);
        }

        catch (Exception ex) {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads sessionId and currUserId.
     */
    public static DispatchStatus ___getTagsByChoice(AppIntf __obj, IceInternal.Incoming ___inS, Current ___current) {
        __checkMode(OperationMode.Idempotent, ___current.mode);
        IceInternal.BasicStream __is = ___inS.startReadParams();
        java.lang.String sessionId;
        sessionId = __is.readString();
        java.lang.String currUserId;
        currUserId = __is.readString();
        ___inS.endReadParams();
        AMD_AppIntf_getTagsByChoice __cb = new _AMD_AppIntf_getTagsByChoice(___inS);
        try {
            __obj.getTagsByChoice_async(__cb, sessionId, currUserId, ___current);
        }

        catch (Exception ex) {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }


    /*
     * Static dispatch helpers: each one reads the request's parameters from the
     * stream, creates the async callback and hands the call to the matching
     * asynchronous method on the service interface.
     */

    public static Ice.DispatchStatus ___getTagsByInterest(AppIntf __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        // Idempotent. Reads sessionId and currUserId for getTagsByInterest.
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String currUserId;
        currUserId = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_getTagsByInterest __cb = new _AMD_AppIntf_getTagsByInterest(__inS);
        try
        {
            __obj.getTagsByInterest_async(__cb, sessionId, currUserId, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    /**
     * Same two-string layout as ___getTagsByInterest, but calls the 35 variant.
     */
    public static Ice.DispatchStatus ___getTagsByInterest35(AppIntf __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String currUserId;
        currUserId = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_getTagsByInterest35 __cb = new _AMD_AppIntf_getTagsByInterest35(__inS);
        try
        {
            __obj.getTagsByInterest35_async(__cb, sessionId, currUserId, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads a single type string.
     */
    public static Ice.DispatchStatus ___getSortModes(AppIntf __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String type;
        type = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_getSortModes __cb = new _AMD_AppIntf_getSortModes(__inS);
        try
        {
            __obj.getSortModes_async(__cb, type, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    /**
     * Normal mode. Reads only mobile.
     */
    public static Ice.DispatchStatus ___sendCode(AppIntf __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String mobile;
        mobile = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_sendCode __cb = new _AMD_AppIntf_sendCode(__inS);
        try
        {
            __obj.sendCode_async(__cb, mobile, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    /**
     * Normal mode. Reads mobile, then smsCode.
     */
    public static Ice.DispatchStatus ___checkCode(AppIntf __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String mobile;
        mobile = __is.readString();
        String smsCode;
        smsCode = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_checkCode __cb = new _AMD_AppIntf_checkCode(__inS);
        try
        {
            __obj.checkCode_async(__cb, mobile, smsCode, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    /**
     * Normal mode. Reads userId and uuId.
     */
    public static Ice.DispatchStatus ___logout(AppIntf __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String userId;
        userId = __is.readString();
        String uuId;
        uuId = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_logout __cb = new _AMD_AppIntf_logout(__inS);
        try
        {
            __obj.logout_async(__cb, userId, uuId, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads sessionId, currUserId, the material list, type, pageNo and pageSize.
     */
    public static Ice.DispatchStatus ___getMaterials(AppIntf __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String currUserId;
        currUserId = __is.readString();
        List<String> userMaterialIds;
        userMaterialIds = StringListHelper.read(__is);
        String type;
        type = __is.readString();
        int pageNo;
        pageNo = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        __inS.endReadParams();
        AMD_AppIntf_getMaterials __cb = new _AMD_AppIntf_getMaterials(__inS);
        try
        {
            __obj.getMaterials_async(__cb, sessionId, currUserId, userMaterialIds, type, pageNo, pageSize, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads one type string.
     */
    public static Ice.DispatchStatus ___getHotWordList(AppIntf __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String type;
        type = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_getHotWordList __cb = new _AMD_AppIntf_getHotWordList(__inS);
        try
        {
            __obj.getHotWordList_async(__cb, type, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads one keyword string.
     */
    public static Ice.DispatchStatus ___getAssociateList(AppIntf __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String keyword;
        keyword = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_getAssociateList __cb = new _AMD_AppIntf_getAssociateList(__inS);
        try
        {
            __obj.getAssociateList_async(__cb, keyword, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads keyword, then dataType.
     */
    public static Ice.DispatchStatus ___getAssociatesByDataType(AppIntf __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String keyword;
        keyword = __is.readString();
        String dataType;
        dataType = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_getAssociatesByDataType __cb = new _AMD_AppIntf_getAssociatesByDataType(__inS);
        try
        {
            __obj.getAssociatesByDataType_async(__cb, keyword, dataType, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    /**
     * Normal mode. Reads four strings, then a boolean through readBool, which the servant receives
     * as isFavorite.
     */
    public static Ice.DispatchStatus ___favorite(AppIntf __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String userId;
        userId = __is.readString();
        String dataId;
        dataId = __is.readString();
        String dataType;
        dataType = __is.readString();
        boolean flag;
        // The boolean is the last value on the wire, so it must be read after dataType.
        flag = __is.readBool();
        __inS.endReadParams();
        AMD_AppIntf_favorite __cb = new _AMD_AppIntf_favorite(__inS);
        try
        {
            __obj.favorite_async(__cb, sessionId, userId, dataId, dataType, flag, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    /**
     * Normal mode. Reads three strings, then a boolean flag.
     */
    public static Ice.DispatchStatus ___productUsed(AppIntf __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String userId;
        userId = __is.readString();
        String dataId;
        dataId = __is.readString();
        boolean flag;
        flag = __is.readBool();
        __inS.endReadParams();
        AMD_AppIntf_productUsed __cb = new _AMD_AppIntf_productUsed(__inS);
        try
        {
            __obj.productUsed_async(__cb, sessionId, userId, dataId, flag, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads sessionId, currUserID, contentId, type, pageIdx and pageSize.
     */
    public static Ice.DispatchStatus ___getCommentList(AppIntf __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String currUserID;
        currUserID = __is.readString();
        String contentId;
        contentId = __is.readString();
        String type;
        type = __is.readString();
        int pageIdx;
        pageIdx = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        __inS.endReadParams();
        AMD_AppIntf_getCommentList __cb = new _AMD_AppIntf_getCommentList(__inS);
        try
        {
            __obj.getCommentList_async(__cb, sessionId, currUserID, contentId, type, pageIdx, pageSize, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    /**
     * Normal mode. Reads sessionId, the int type, then a Comment structure filled in place by
     * __read.
     */
    public static Ice.DispatchStatus ___saveComment(AppIntf __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        int type;
        type = __is.readInt();
        Comment commentInfo;
        // The Comment starts empty and takes its field values from the stream.
        commentInfo = new Comment();
        commentInfo.__read(__is);
        __inS.endReadParams();
        AMD_AppIntf_saveComment __cb = new _AMD_AppIntf_saveComment(__inS);
        try
        {
            __obj.saveComment_async(__cb, sessionId, type, commentInfo, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    /**
     * Normal mode. Reads five strings, then the int type last.
     */
    public static Ice.DispatchStatus ___deleteComment(AppIntf __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String commentId;
        commentId = __is.readString();
        String currUserId;
        currUserId = __is.readString();
        String currUserName;
        currUserName = __is.readString();
        String dataId;
        dataId = __is.readString();
        int type;
        type = __is.readInt();
        __inS.endReadParams();
        AMD_AppIntf_deleteComment __cb = new _AMD_AppIntf_deleteComment(__inS);
        try
        {
            __obj.deleteComment_async(__cb, sessionId, commentId, currUserId, currUserName, dataId, type, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads source and snsId, then a Term structure.
     */
    public static Ice.DispatchStatus ___getUserBySns(AppIntf __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String source;
        source = __is.readString();
        String snsId;
        snsId = __is.readString();
        Term termInfo;
        // The Term is filled after both strings have been read, because the client writes the
        // structure last.
        termInfo = new Term();
        termInfo.__read(__is);
        __inS.endReadParams();
        AMD_AppIntf_getUserBySns __cb = new _AMD_AppIntf_getUserBySns(__inS);
        try
        {
            __obj.getUserBySns_async(__cb, source, snsId, termInfo, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads account, password and a Term structure.
     */
    public static Ice.DispatchStatus ___login(AppIntf __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String account;
        account = __is.readString();
        String password;
        password = __is.readString();
        Term termInfo;
        termInfo = new Term();
        termInfo.__read(__is);
        __inS.endReadParams();
        AMD_AppIntf_login __cb = new _AMD_AppIntf_login(__inS);
        try
        {
            __obj.login_async(__cb, account, password, termInfo, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads only mobile.
     */
    public static Ice.DispatchStatus ___isBindMobile(AppIntf __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String mobile;
        mobile = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_isBindMobile __cb = new _AMD_AppIntf_isBindMobile(__inS);
        try
        {
            __obj.isBindMobile_async(__cb, mobile, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    /**
     * Normal mode. Reads sessionId, then two structures back to back, User and then Term, each
     * created empty and filled by its own __read.
     */
    public static Ice.DispatchStatus ___saveUser(AppIntf __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        User userInfo;
        userInfo = new User();
        userInfo.__read(__is);
        Term termInfo;
        // The Term is read only after the User has consumed all its fields; reversing the two
        // __read calls would misread both structures.
        termInfo = new Term();
        termInfo.__read(__is);
        __inS.endReadParams();
        AMD_AppIntf_saveUser __cb = new _AMD_AppIntf_saveUser(__inS);
        try
        {
            __obj.saveUser_async(__cb, sessionId, userInfo, termInfo, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads sessionId, materialId, userId and an int action.
     */
    public static Ice.DispatchStatus ___setMyMaterialState(AppIntf __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String materialId;
        materialId = __is.readString();
        String userId;
        userId = __is.readString();
        int action;
        action = __is.readInt();
        __inS.endReadParams();
        AMD_AppIntf_setMyMaterialState __cb = new _AMD_AppIntf_setMyMaterialState(__inS);
        try
        {
            __obj.setMyMaterialState_async(__cb, sessionId, materialId, userId, action, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads sessionId, userId, keyword, pageNo and pageSize.
     */
    public static Ice.DispatchStatus ___getMaterialsByKeyword(AppIntf __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String userId;
        userId = __is.readString();
        String keyword;
        keyword = __is.readString();
        int pageNo;
        pageNo = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        __inS.endReadParams();
        AMD_AppIntf_getMaterialsByKeyword __cb = new _AMD_AppIntf_getMaterialsByKeyword(__inS);
        try
        {
            __obj.getMaterialsByKeyword_async(__cb, sessionId, userId, keyword, pageNo, pageSize, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    /**
     * Normal mode. Reads sessionId and userId, then an SnsInfo structure.
     */
    public static Ice.DispatchStatus ___bindSnsInfo(AppIntf __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String userId;
        userId = __is.readString();
        SnsInfo sinfo;
        sinfo = new SnsInfo();
        sinfo.__read(__is);
        __inS.endReadParams();
        AMD_AppIntf_bindSnsInfo __cb = new _AMD_AppIntf_bindSnsInfo(__inS);
        try
        {
            __obj.bindSnsInfo_async(__cb, sessionId, userId, sinfo, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    /**
     * Normal mode. Reads sessionId, userId and mobile.
     */
    public static Ice.DispatchStatus ___bindMobile(AppIntf __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String userId;
        userId = __is.readString();
        String mobile;
        mobile = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_bindMobile __cb = new _AMD_AppIntf_bindMobile(__inS);
        try
        {
            __obj.bindMobile_async(__cb, sessionId, userId, mobile, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads sessionId and userId, then a Term structure.
     */
    public static Ice.DispatchStatus ___loginByUserID(AppIntf __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String userId;
        userId = __is.readString();
        Term termInfo;
        termInfo = new Term();
        termInfo.__read(__is);
        __inS.endReadParams();
        AMD_AppIntf_loginByUserID __cb = new _AMD_AppIntf_loginByUserID(__inS);
        try
        {
            __obj.loginByUserID_async(__cb, sessionId, userId, termInfo, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads sessionId, currUserId and userId.
     */
    public static Ice.DispatchStatus ___getUserByID(AppIntf __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String currUserId;
        currUserId = __is.readString();
        String userId;
        userId = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_getUserByID __cb = new _AMD_AppIntf_getUserByID(__inS);
        try
        {
            __obj.getUserByID_async(__cb, sessionId, currUserId, userId, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads sessionId, userId, userName and materialId.
     */
    public static Ice.DispatchStatus ___getMaterialDetail(AppIntf __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String userId;
        userId = __is.readString();
        String userName;
        userName = __is.readString();
        String materialId;
        materialId = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_getMaterialDetail __cb = new _AMD_AppIntf_getMaterialDetail(__inS);
        try
        {
            __obj.getMaterialDetail_async(__cb, sessionId, userId, userName, materialId, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. The whole request is a single Term structure.
     */
    public static Ice.DispatchStatus ___saveTourists(AppIntf __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        Term termInfo;
        termInfo = new Term();
        termInfo.__read(__is);
        __inS.endReadParams();
        AMD_AppIntf_saveTourists __cb = new _AMD_AppIntf_saveTourists(__inS);
        try
        {
            __obj.saveTourists_async(__cb, termInfo, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads sessionId, the boolean isSynchronous, userId and guestId.
     */
    public static Ice.DispatchStatus ___synchronousData(AppIntf __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        boolean isSynchronous;
        // The boolean sits between the session id and the two trailing ids, so it must be read
        // second.
        isSynchronous = __is.readBool();
        String userId;
        userId = __is.readString();
        String guestId;
        guestId = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_synchronousData __cb = new _AMD_AppIntf_synchronousData(__inS);
        try
        {
            __obj.synchronousData_async(__cb, sessionId, isSynchronous, userId, guestId, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads userId, channel, dataType and dataId.
     */
    public static Ice.DispatchStatus ___saveShareLog(AppIntf __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String userId;
        userId = __is.readString();
        String channel;
        channel = __is.readString();
        String dataType;
        dataType = __is.readString();
        String dataId;
        dataId = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_saveShareLog __cb = new _AMD_AppIntf_saveShareLog(__inS);
        try
        {
            __obj.saveShareLog_async(__cb, userId, channel, dataType, dataId, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    /**
     * Normal mode. Reads a single TBOrder structure.
     */
    public static Ice.DispatchStatus ___saveTBOrder(AppIntf __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        TBOrder order;
        order = new TBOrder();
        order.__read(__is);
        __inS.endReadParams();
        AMD_AppIntf_saveTBOrder __cb = new _AMD_AppIntf_saveTBOrder(__inS);
        try
        {
            __obj.saveTBOrder_async(__cb, order, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    /**
     * Normal mode. Reads sessionId, then a Letter structure.
     */
    public static Ice.DispatchStatus ___saveLetter(AppIntf __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        Letter letterInfo;
        letterInfo = new Letter();
        letterInfo.__read(__is);
        __inS.endReadParams();
        AMD_AppIntf_saveLetter __cb = new _AMD_AppIntf_saveLetter(__inS);
        try
        {
            __obj.saveLetter_async(__cb, sessionId, letterInfo, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    /**
     * Normal mode. Reads sessionId, userId, letterId and an int pageSize. A client must call this
     * operation with Normal mode, since that is what the check here compares against.
     */
    public static Ice.DispatchStatus ___getSessionList(AppIntf __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String userId;
        userId = __is.readString();
        String letterId;
        letterId = __is.readString();
        int pageSize;
        pageSize = __is.readInt();
        __inS.endReadParams();
        AMD_AppIntf_getSessionList __cb = new _AMD_AppIntf_getSessionList(__inS);
        try
        {
            __obj.getSessionList_async(__cb, sessionId, userId, letterId, pageSize, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }


    /*
     * Static dispatch methods that read each asynchronous request's parameters
     * from the stream, start the matching async call on the servant, and return
     * DispatchAsync.
     */
    public static DispatchStatus ___getAliyunOssToken(AppIntf __obj, Incoming __inS, Current __current)
    {
        // Idempotent. Reads a single content string, using the imported short type names, with the
        // same steps as the other helpers.
        __checkMode(OperationMode.Idempotent, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String content;
        content = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_getAliyunOssToken __cb = new _AMD_AppIntf_getAliyunOssToken(__inS);
        try
        {
            __obj.getAliyunOssToken_async(__cb, content, __current);
        }
        catch(Exception __ex)
        {
            __cb.ice_exception(__ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Normal mode. Reads sessionId, userId and avatarImageName.
     */
    public static DispatchStatus ___updateAvatar(AppIntf __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String userId;
        userId = __is.readString();
        String avatarImageName;
        avatarImageName = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_updateAvatar __cb = new _AMD_AppIntf_updateAvatar(__inS);
        try
        {
            __obj.updateAvatar_async(__cb, sessionId, userId, avatarImageName, __current);
        }
        catch(Exception __ex)
        {
            __cb.ice_exception(__ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads sessionId, currUserId, noticeId and pageSize.
     */
    public static DispatchStatus ___getNoticeListByUser(AppIntf __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Idempotent, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String currUserId;
        currUserId = __is.readString();
        String noticeId;
        noticeId = __is.readString();
        int pageSize;
        pageSize = __is.readInt();
        __inS.endReadParams();
        AMD_AppIntf_getNoticeListByUser __cb = new _AMD_AppIntf_getNoticeListByUser(__inS);
        try
        {
            __obj.getNoticeListByUser_async(__cb, sessionId, currUserId, noticeId, pageSize, __current);
        }
        catch(Exception __ex)
        {
            __cb.ice_exception(__ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads sessionId, currUserID, userID, letterId and pageSize.
     */
    public static DispatchStatus ___getLetters(AppIntf __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Idempotent, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String currUserID;
        currUserID = __is.readString();
        String userID;
        userID = __is.readString();
        String letterId;
        letterId = __is.readString();
        int pageSize;
        pageSize = __is.readInt();
        __inS.endReadParams();
        AMD_AppIntf_getLetters __cb = new _AMD_AppIntf_getLetters(__inS);
        try
        {
            __obj.getLetters_async(__cb, sessionId, currUserID, userID, letterId, pageSize, __current);
        }
        catch(Exception __ex)
        {
            __cb.ice_exception(__ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Normal mode. Reads sessionId, then a string-to-string map through StringMapHelper.
     */
    public static DispatchStatus ___setValues(AppIntf __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        Map<String, String> values;
        values = StringMapHelper.read(__is);
        __inS.endReadParams();
        AMD_AppIntf_setValues __cb = new _AMD_AppIntf_setValues(__inS);
        try
        {
            __obj.setValues_async(__cb, sessionId, values, __current);
        }
        catch(Exception __ex)
        {
            __cb.ice_exception(__ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads userId, then a string list of types.
     */
    public static DispatchStatus ___getValues(AppIntf __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Idempotent, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String userId;
        userId = __is.readString();
        List<String> types;
        types = StringListHelper.read(__is);
        __inS.endReadParams();
        AMD_AppIntf_getValues __cb = new _AMD_AppIntf_getValues(__inS);
        try
        {
            __obj.getValues_async(__cb, userId, types, __current);
        }
        catch(Exception __ex)
        {
            __cb.ice_exception(__ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads sessionId and userId.
     */
    public static DispatchStatus ___getUnReadMessage(AppIntf __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Idempotent, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String userId;
        userId = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_getUnReadMessage __cb = new _AMD_AppIntf_getUnReadMessage(__inS);
        try
        {
            __obj.getUnReadMessage_async(__cb, sessionId, userId, __current);
        }
        catch(Exception __ex)
        {
            __cb.ice_exception(__ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads sessionId, type, userId, senderId, letterId and the boolean isReaded.
     */
    public static DispatchStatus ___getLetterById(AppIntf __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Idempotent, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String type;
        type = __is.readString();
        String userId;
        userId = __is.readString();
        String senderId;
        senderId = __is.readString();
        String letterId;
        letterId = __is.readString();
        boolean isReaded;
        isReaded = __is.readBool();
        __inS.endReadParams();
        AMD_AppIntf_getLetterById __cb = new _AMD_AppIntf_getLetterById(__inS);
        try
        {
            __obj.getLetterById_async(__cb, sessionId, type, userId, senderId, letterId, isReaded, __current);
        }
        catch(Exception __ex)
        {
            __cb.ice_exception(__ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads sessionId, currUserId, pageIdx and pageSize.
     */
    public static DispatchStatus ___getUserListByRecommend(AppIntf __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Idempotent, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String currUserId;
        currUserId = __is.readString();
        int pageIdx;
        pageIdx = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        __inS.endReadParams();
        AMD_AppIntf_getUserListByRecommend __cb = new _AMD_AppIntf_getUserListByRecommend(__inS);
        try
        {
            __obj.getUserListByRecommend_async(__cb, sessionId, currUserId, pageIdx, pageSize, __current);
        }
        catch(Exception __ex)
        {
            __cb.ice_exception(__ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads sessionId, currUserId, userId, qryMode, pageIdx and pageSize.
     */
    public static DispatchStatus ___getTopicList(AppIntf __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Idempotent, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String currUserId;
        currUserId = __is.readString();
        String userId;
        userId = __is.readString();
        String qryMode;
        qryMode = __is.readString();
        int pageIdx;
        pageIdx = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        __inS.endReadParams();
        AMD_AppIntf_getTopicList __cb = new _AMD_AppIntf_getTopicList(__inS);
        try
        {
            __obj.getTopicList_async(__cb, sessionId, currUserId, userId, qryMode, pageIdx, pageSize, __current);
        }
        catch(Exception __ex)
        {
            __cb.ice_exception(__ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads sessionId, currUserId, pageIdx and pageSize.
     */
    public static DispatchStatus ___getTopicList31(AppIntf __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Idempotent, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String currUserId;
        currUserId = __is.readString();
        int pageIdx;
        pageIdx = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        __inS.endReadParams();
        AMD_AppIntf_getTopicList31 __cb = new _AMD_AppIntf_getTopicList31(__inS);
        try
        {
            __obj.getTopicList31_async(__cb, sessionId, currUserId, pageIdx, pageSize, __current);
        }
        catch(Exception __ex)
        {
            __cb.ice_exception(__ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads sessionId, currUserId and type.
     */
    public static DispatchStatus ___getActivityTags(AppIntf __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Idempotent, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String currUserId;
        currUserId = __is.readString();
        String type;
        type = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_getActivityTags __cb = new _AMD_AppIntf_getActivityTags(__inS);
        try
        {
            __obj.getActivityTags_async(__cb, sessionId, currUserId, type, __current);
        }
        catch(Exception __ex)
        {
            __cb.ice_exception(__ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads sessionId, currUserId, topicID and cityCode.
     */
    public static DispatchStatus ___getTopicByID(AppIntf __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Idempotent, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String currUserId;
        currUserId = __is.readString();
        String topicID;
        topicID = __is.readString();
        String cityCode;
        cityCode = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_getTopicByID __cb = new _AMD_AppIntf_getTopicByID(__inS);
        try
        {
            __obj.getTopicByID_async(__cb, sessionId, currUserId, topicID, cityCode, __current);
        }
        catch(Exception __ex)
        {
            __cb.ice_exception(__ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads sessionId, currUserId and cityCode.
     */
    public static DispatchStatus ___getTopicByCity(AppIntf __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Idempotent, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String currUserId;
        currUserId = __is.readString();
        String cityCode;
        cityCode = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_getTopicByCity __cb = new _AMD_AppIntf_getTopicByCity(__inS);
        try
        {
            __obj.getTopicByCity_async(__cb, sessionId, currUserId, cityCode, __current);
        }
        catch(Exception __ex)
        {
            __cb.ice_exception(__ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Normal mode. Reads sessionId and userId.
     */
    public static DispatchStatus ___markReaded(AppIntf __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String userId;
        userId = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_markReaded __cb = new _AMD_AppIntf_markReaded(__inS);
        try
        {
            __obj.markReaded_async(__cb, sessionId, userId, __current);
        }
        catch(Exception __ex)
        {
            __cb.ice_exception(__ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads sessionId, currUserId, userId, pageIdx and pageSize.
     */
    public static DispatchStatus ___getFansList(AppIntf __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Idempotent, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String currUserId;
        currUserId = __is.readString();
        String userId;
        userId = __is.readString();
        int pageIdx;
        pageIdx = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        __inS.endReadParams();
        AMD_AppIntf_getFansList __cb = new _AMD_AppIntf_getFansList(__inS);
        try
        {
            __obj.getFansList_async(__cb, sessionId, currUserId, userId, pageIdx, pageSize, __current);
        }
        catch(Exception __ex)
        {
            __cb.ice_exception(__ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Same layout as ___getFansList.
     */
    public static DispatchStatus ___getFollowList(AppIntf __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Idempotent, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String currUserId;
        currUserId = __is.readString();
        String userId;
        userId = __is.readString();
        int pageIdx;
        pageIdx = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        __inS.endReadParams();
        AMD_AppIntf_getFollowList __cb = new _AMD_AppIntf_getFollowList(__inS);
        try
        {
            __obj.getFollowList_async(__cb, sessionId, currUserId, userId, pageIdx, pageSize, __current);
        }
        catch(Exception __ex)
        {
            __cb.ice_exception(__ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Normal mode. Reads sessionId, currUserId, followerId, then the boolean flag.
     */
    public static DispatchStatus ___followUser(AppIntf __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String currUserId;
        currUserId = __is.readString();
        String followerId;
        followerId = __is.readString();
        boolean flag;
        flag = __is.readBool();
        __inS.endReadParams();
        AMD_AppIntf_followUser __cb = new _AMD_AppIntf_followUser(__inS);
        try
        {
            __obj.followUser_async(__cb, sessionId, currUserId, followerId, flag, __current);
        }
        catch(Exception __ex)
        {
            __cb.ice_exception(__ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Normal mode. Reads sessionId, currUserId and fanserId.
     */
    public static DispatchStatus ___removeFans(AppIntf __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String currUserId;
        currUserId = __is.readString();
        String fanserId;
        fanserId = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_removeFans __cb = new _AMD_AppIntf_removeFans(__inS);
        try
        {
            __obj.removeFans_async(__cb, sessionId, currUserId, fanserId, __current);
        }
        catch(Exception __ex)
        {
            __cb.ice_exception(__ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Normal mode. Same read layout as ___favorite: four strings, then a boolean.
     */
    public static DispatchStatus ___praise(AppIntf __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String userId;
        userId = __is.readString();
        String dataId;
        dataId = __is.readString();
        String dataType;
        dataType = __is.readString();
        boolean flag;
        flag = __is.readBool();
        __inS.endReadParams();
        AMD_AppIntf_praise __cb = new _AMD_AppIntf_praise(__inS);
        try
        {
            __obj.praise_async(__cb, sessionId, userId, dataId, dataType, flag, __current);
        }
        catch(Exception __ex)
        {
            __cb.ice_exception(__ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads sessionId, dataId, dataType, pageIdx and pageSize, then currUserID last.
     */
    public static DispatchStatus ___getPraiseList(AppIntf __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Idempotent, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String dataId;
        dataId = __is.readString();
        String dataType;
        dataType = __is.readString();
        int pageIdx;
        pageIdx = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        String currUserID;
        currUserID = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_getPraiseList __cb = new _AMD_AppIntf_getPraiseList(__inS);
        try
        {
            __obj.getPraiseList_async(__cb, sessionId, dataId, dataType, pageIdx, pageSize, currUserID, __current);
        }
        catch(Exception __ex)
        {
            __cb.ice_exception(__ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Normal mode. Reads five strings.
     */
    public static DispatchStatus ___reportNote(AppIntf __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String currUserId;
        currUserId = __is.readString();
        String dataID;
        dataID = __is.readString();
        String dataType;
        dataType = __is.readString();
        String content;
        content = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_reportNote __cb = new _AMD_AppIntf_reportNote(__inS);
        try
        {
            __obj.reportNote_async(__cb, sessionId, currUserId, dataID, dataType, content, __current);
        }
        catch(Exception __ex)
        {
            __cb.ice_exception(__ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads sessionId, userId, type, pageNo and pageSize.
     */
    public static DispatchStatus ___getDevices(AppIntf __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Idempotent, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String userId;
        userId = __is.readString();
        String type;
        type = __is.readString();
        int pageNo;
        pageNo = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        __inS.endReadParams();
        AMD_AppIntf_getDevices __cb = new _AMD_AppIntf_getDevices(__inS);
        try
        {
            __obj.getDevices_async(__cb, sessionId, userId, type, pageNo, pageSize, __current);
        }
        catch(Exception __ex)
        {
            __cb.ice_exception(__ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads sessionId, userId, keyword, pageNo and pageSize.
     */
    public static DispatchStatus ___getDevicesByKeyword(AppIntf __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Idempotent, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String userId;
        userId = __is.readString();
        String keyword;
        keyword = __is.readString();
        int pageNo;
        pageNo = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        __inS.endReadParams();
        AMD_AppIntf_getDevicesByKeyword __cb = new _AMD_AppIntf_getDevicesByKeyword(__inS);
        try
        {
            __obj.getDevicesByKeyword_async(__cb, sessionId, userId, keyword, pageNo, pageSize, __current);
        }
        catch(Exception __ex)
        {
            __cb.ice_exception(__ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads sessionId, userId and devId.
     */
    public static DispatchStatus ___getDeviceDetailById(AppIntf __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Idempotent, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String userId;
        userId = __is.readString();
        String devId;
        devId = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_getDeviceDetailById __cb = new _AMD_AppIntf_getDeviceDetailById(__inS);
        try
        {
            __obj.getDeviceDetailById_async(__cb, sessionId, userId, devId, __current);
        }
        catch(Exception __ex)
        {
            __cb.ice_exception(__ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads sessionId, devId, userId and the int action.
     */
    public static DispatchStatus ___setDeviceStateByUser(AppIntf __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Idempotent, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String devId;
        devId = __is.readString();
        String userId;
        userId = __is.readString();
        int action;
        action = __is.readInt();
        __inS.endReadParams();
        AMD_AppIntf_setDeviceStateByUser __cb = new _AMD_AppIntf_setDeviceStateByUser(__inS);
        try
        {
            __obj.setDeviceStateByUser_async(__cb, sessionId, devId, userId, action, __current);
        }
        catch(Exception __ex)
        {
            __cb.ice_exception(__ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads a single position string.
     */
    public static DispatchStatus ___getAdList(AppIntf __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Idempotent, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String position;
        position = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_getAdList __cb = new _AMD_AppIntf_getAdList(__inS);
        try
        {
            __obj.getAdList_async(__cb, position, __current);
        }
        catch(Exception __ex)
        {
            __cb.ice_exception(__ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads sessionId, currUserId, keyword, pageIdx and pageSize.
     */
    public static DispatchStatus ___findUsersByKeyword(AppIntf __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Idempotent, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String currUserId;
        currUserId = __is.readString();
        String keyword;
        keyword = __is.readString();
        int pageIdx;
        pageIdx = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        __inS.endReadParams();
        AMD_AppIntf_findUsersByKeyword __cb = new _AMD_AppIntf_findUsersByKeyword(__inS);
        try
        {
            __obj.findUsersByKeyword_async(__cb, sessionId, currUserId, keyword, pageIdx, pageSize, __current);
        }
        catch(Exception __ex)
        {
            __cb.ice_exception(__ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Normal mode. Reads sessionId, currUserId, dataId and eventType.
     */
    public static DispatchStatus ___statsEvent(AppIntf __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String currUserId;
        currUserId = __is.readString();
        String dataId;
        dataId = __is.readString();
        String eventType;
        eventType = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_statsEvent __cb = new _AMD_AppIntf_statsEvent(__inS);
        try
        {
            __obj.statsEvent_async(__cb, sessionId, currUserId, dataId, eventType, __current);
        }
        catch(Exception __ex)
        {
            __cb.ice_exception(__ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Normal mode. Reads sessionId and userId.
     */
    public static DispatchStatus ___Sign(AppIntf __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String userId;
        userId = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_Sign __cb = new _AMD_AppIntf_Sign(__inS);
        try
        {
            __obj.Sign_async(__cb, sessionId, userId, __current);
        }
        catch(Exception __ex)
        {
            __cb.ice_exception(__ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads sessionId, userId, pageNo and pageSize.
     */
    public static DispatchStatus ___getScoreBills(AppIntf __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Idempotent, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String userId;
        userId = __is.readString();
        int pageNo;
        pageNo = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        __inS.endReadParams();
        AMD_AppIntf_getScoreBills __cb = new _AMD_AppIntf_getScoreBills(__inS);
        try
        {
            __obj.getScoreBills_async(__cb, sessionId, userId, pageNo, pageSize, __current);
        }
        catch(Exception __ex)
        {
            __cb.ice_exception(__ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads sessionId and userId.
     */
    public static DispatchStatus ___getScoreTasks(AppIntf __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Idempotent, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String userId;
        userId = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_getScoreTasks __cb = new _AMD_AppIntf_getScoreTasks(__inS);
        try
        {
            __obj.getScoreTasks_async(__cb, sessionId, userId, __current);
        }
        catch(java.lang.Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Same layout as ___getScoreBills.
     */
    public static DispatchStatus ___getScoreGoodsList(AppIntf __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Idempotent, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String userId;
        userId = __is.readString();
        int pageNo;
        pageNo = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        __inS.endReadParams();
        AMD_AppIntf_getScoreGoodsList __cb = new _AMD_AppIntf_getScoreGoodsList(__inS);
        try
        {
            __obj.getScoreGoodsList_async(__cb, sessionId, userId, pageNo, pageSize, __current);
        }
        catch(java.lang.Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Normal mode. Reads sessionId, userId and goodsId.
     */
    public static DispatchStatus ___exchangeGoods(AppIntf __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String userId;
        userId = __is.readString();
        String goodsId;
        goodsId = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_exchangeGoods __cb = new _AMD_AppIntf_exchangeGoods(__inS);
        try
        {
            __obj.exchangeGoods_async(__cb, sessionId, userId, goodsId, __current);
        }
        catch(java.lang.Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads sessionId, userId and goodsId.
     */
    public static DispatchStatus ___getScoreGoodsDetail(AppIntf __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Idempotent, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String userId;
        userId = __is.readString();
        String goodsId;
        goodsId = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_getScoreGoodsDetail __cb = new _AMD_AppIntf_getScoreGoodsDetail(__inS);
        try
        {
            __obj.getScoreGoodsDetail_async(__cb, sessionId, userId, goodsId, __current);
        }
        catch(java.lang.Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads the same three strings as ___exchangeGoods; the two differ in the mode
     * they require.
     */
    public static DispatchStatus ___exchangeValid(AppIntf __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Idempotent, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String userId;
        userId = __is.readString();
        String goodsId;
        goodsId = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_exchangeValid __cb = new _AMD_AppIntf_exchangeValid(__inS);
        try
        {
            __obj.exchangeValid_async(__cb, sessionId, userId, goodsId, __current);
        }
        catch(java.lang.Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Normal mode. Reads mobile, then md5Pwd.
     */
    public static DispatchStatus ___resetPassword(AppIntf __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String mobile;
        mobile = __is.readString();
        String md5Pwd;
        md5Pwd = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_resetPassword __cb = new _AMD_AppIntf_resetPassword(__inS);
        try
        {
            __obj.resetPassword_async(__cb, mobile, md5Pwd, __current);
        }
        catch(java.lang.Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Normal mode. Reads a single string list of codes.
     */
    public static DispatchStatus ___getCfgParams(AppIntf __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.startReadParams();
        java.util.List<String> codes;
        codes = StringListHelper.read(__is);
        __inS.endReadParams();
        AMD_AppIntf_getCfgParams __cb = new _AMD_AppIntf_getCfgParams(__inS);
        try
        {
            __obj.getCfgParams_async(__cb, codes, __current);
        }
        catch(java.lang.Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads recipeID.
     */
    public static DispatchStatus ___getRecipe4Share(AppIntf __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Idempotent, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String recipeID;
        recipeID = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_getRecipe4Share __cb = new _AMD_AppIntf_getRecipe4Share(__inS);
        try
        {
            __obj.getRecipe4Share_async(__cb, recipeID, __current);
        }
        catch(java.lang.Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Normal mode. Reads userId, dataType, dataId and timestamp.
     */
    public static DispatchStatus ___updateSharePvCount(AppIntf __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String userId;
        userId = __is.readString();
        String dataType;
        dataType = __is.readString();
        String dataId;
        dataId = __is.readString();
        String timestamp;
        timestamp = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_updateSharePvCount __cb = new _AMD_AppIntf_updateSharePvCount(__inS);
        try
        {
            __obj.updateSharePvCount_async(__cb, userId, dataType, dataId, timestamp, __current);
        }
        catch(java.lang.Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads topicId, pageIdx and pageSize.
     */
    public static DispatchStatus ___getNotes4Share(AppIntf __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Idempotent, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String topicId;
        topicId = __is.readString();
        int pageIdx;
        pageIdx = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        __inS.endReadParams();
        AMD_AppIntf_getNotes4Share __cb = new _AMD_AppIntf_getNotes4Share(__inS);
        try
        {
            __obj.getNotes4Share_async(__cb, topicId, pageIdx, pageSize, __current);
        }
        catch(java.lang.Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads a single note id.
     */
    public static DispatchStatus ___getNoteDetail4Share(AppIntf __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Idempotent, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String noteId;
        noteId = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_getNoteDetail4Share __cb = new _AMD_AppIntf_getNoteDetail4Share(__inS);
        try
        {
            __obj.getNoteDetail4Share_async(__cb, noteId, __current);
        }
        catch(java.lang.Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads a single material id.
     */
    public static DispatchStatus ___getMaterialDetail4Share(AppIntf __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Idempotent, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String materialId;
        materialId = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_getMaterialDetail4Share __cb = new _AMD_AppIntf_getMaterialDetail4Share(__inS);
        try
        {
            __obj.getMaterialDetail4Share_async(__cb, materialId, __current);
        }
        catch(java.lang.Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads a single device id.
     */
    public static DispatchStatus ___getDeviceDetail4Share(AppIntf __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Idempotent, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String devId;
        devId = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_getDeviceDetail4Share __cb = new _AMD_AppIntf_getDeviceDetail4Share(__inS);
        try
        {
            __obj.getDeviceDetail4Share_async(__cb, devId, __current);
        }
        catch(java.lang.Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads a single subject id.
     */
    public static DispatchStatus ___getSubjectDetail4Share(AppIntf __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Idempotent, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String subjectId;
        subjectId = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_getSubjectDetail4Share __cb = new _AMD_AppIntf_getSubjectDetail4Share(__inS);
        try
        {
            __obj.getSubjectDetail4Share_async(__cb, subjectId, __current);
        }
        catch(java.lang.Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads a single product id.
     */
    public static DispatchStatus ___getProductDetail4Share(AppIntf __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Idempotent, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String productId;
        productId = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_getProductDetail4Share __cb = new _AMD_AppIntf_getProductDetail4Share(__inS);
        try
        {
            __obj.getProductDetail4Share_async(__cb, productId, __current);
        }
        catch(java.lang.Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Idempotent. Reads a single subject id.
     */
    public static DispatchStatus ___getProductSubjectDetail4Share(AppIntf __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Idempotent, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String subjectId;
        subjectId = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_getProductSubjectDetail4Share __cb = new _AMD_AppIntf_getProductSubjectDetail4Share(__inS);
        try
        {
            __obj.getProductSubjectDetail4Share_async(__cb, subjectId, __current);
        }
        catch(java.lang.Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Entry point for every incoming request on this servant. It turns the operation name into a
     * switch index and returns whatever the chosen helper returns.
     */
    public DispatchStatus
    __dispatch(Incoming in, Current __current)
    {
        // Uses binary search, so __all must stay sorted. Example: "login" is at 112 and reaches
        // ___login.
        int pos = java.util.Arrays.binarySearch(__all, __current.operation);
        // A negative result means the name is not in the table. An unknown name such as "foo" ends
        // here.
        if(pos < 0)
        {
            // The exception carries the identity, facet and operation, so the client can see which
            // call was not found.
            throw new OperationNotExistException(__current.id, __current.facet, __current.operation);
        }

        // The case numbers must match positions in __all. Inserting a name there without
        // renumbering the cases sends requests to the wrong helper.
        switch(pos)
        {
            // "Sign" is at position 0 because its uppercase S sorts before every lowercase name.
            case 0:
            {
                return ___Sign(this, in, __current);
            }
            case 1:
            {
                return ___bindMobile(this, in, __current);
            }
            case 2:
            {
                return ___bindSnsInfo(this, in, __current);
            }
            case 3:
            {
                return ___checkCode(this, in, __current);
            }
            case 4:
            {
                return ___deleteComment(this, in, __current);
            }
            case 5:
            {
                return ___deleteNote(this, in, __current);
            }
            case 6:
            {
                return ___deleteRecipe(this, in, __current);
            }
            case 7:
            {
                return ___enterTagHomePage(this, in, __current);
            }
            case 8:
            {
                return ___enterTagHomePage31(this, in, __current);
            }
            case 9:
            {
                return ___enterTagHomePage32(this, in, __current);
            }
            case 10:
            {
                return ___enterTagHomePageByKeyword(this, in, __current);
            }
            case 11:
            {
                return ___exchangeGoods(this, in, __current);
            }
            case 12:
            {
                return ___exchangeValid(this, in, __current);
            }
            case 13:
            {
                return ___favorite(this, in, __current);
            }
            case 14:
            {
                return ___findUsersByKeyword(this, in, __current);
            }
            case 15:
            {
                return ___followUser(this, in, __current);
            }
            case 16:
            {
                return ___getActivityTags(this, in, __current);
            }
            case 17:
            {
                return ___getAdList(this, in, __current);
            }
            case 18:
            {
                return ___getAliyunOssToken(this, in, __current);
            }
            case 19:
            {
                return ___getAssociateList(this, in, __current);
            }
            case 20:
            {
                return ___getAssociatesByDataType(this, in, __current);
            }
            case 21:
            {
                return ___getCfgParams(this, in, __current);
            }
            case 22:
            {
                return ___getCommentList(this, in, __current);
            }
            case 23:
            {
                return ___getDataDynamic(this, in, __current);
            }
            case 24:
            {
                return ___getDeviceDetail4Share(this, in, __current);
            }
            case 25:
            {
                return ___getDeviceDetailById(this, in, __current);
            }
            case 26:
            {
                return ___getDevices(this, in, __current);
            }
            case 27:
            {
                return ___getDevicesByKeyword(this, in, __current);
            }
            case 28:
            {
                return ___getDoneRecipesByKeyword(this, in, __current);
            }
            case 29:
            {
                return ___getFansList(this, in, __current);
            }
            case 30:
            {
                return ___getFavoriteRecipesByKeyword(this, in, __current);
            }
            case 31:
            {
                return ___getFollowList(this, in, __current);
            }
            case 32:
            {
                return ___getGoodsList(this, in, __current);
            }
            case 33:
            {
                return ___getGoodsesByAd(this, in, __current);
            }
            case 34:
            {
                return ___getGoodsesByKeyword(this, in, __current);
            }
            case 35:
            {
                return ___getGoodsesByTag(this, in, __current);
            }
            case 36:
            {
                return ___getHotWordList(this, in, __current);
            }
            case 37:
            {
                return ___getIntelligentMenu(this, in, __current);
            }
            case 38:
            {
                return ___getLetterById(this, in, __current);
            }
            case 39:
            {
                return ___getLetters(this, in, __current);
            }
            case 40:
            {
                return ___getMaterialDetail(this, in, __current);
            }
            case 41:
            {
                return ___getMaterialDetail4Share(this, in, __current);
            }
            case 42:
            {
                return ___getMaterials(this, in, __current);
            }
            case 43:
            {
                return ___getMaterialsByKeyword(this, in, __current);
            }
            case 44:
            {
                return ___getNoteDetail(this, in, __current);
            }
            case 45:
            {
                return ___getNoteDetail4Share(this, in, __current);
            }
            case 46:
            {
                return ___getNotes4Share(this, in, __current);
            }
            case 47:
            {
                return ___getNotesByAd(this, in, __current);
            }
            case 48:
            {
                return ___getNotesByAll(this, in, __current);
            }
            case 49:
            {
                return ___getNotesByCommunSquare(this, in, __current);
            }
            case 50:
            {
                return ___getNotesByData(this, in, __current);
            }
            case 51:
            {
                return ___getNotesByKeyword(this, in, __current);
            }
            case 52:
            {
                return ___getNotesByRecommendFollow(this, in, __current);
            }
            case 53:
            {
                return ___getNotesByTag(this, in, __current);
            }
            case 54:
            {
                return ___getNotesByUser(this, in, __current);
            }
            case 55:
            {
                return ___getNoticeListByUser(this, in, __current);
            }
            case 56:
            {
                return ___getPraiseList(this, in, __current);
            }
            case 57:
            {
                return ___getProductDetail(this, in, __current);
            }
            case 58:
            {
                return ___getProductDetail4Share(this, in, __current);
            }
            case 59:
            {
                return ___getProductSubjectDetail(this, in, __current);
            }
            case 60:
            {
                return ___getProductSubjectDetail4Share(this, in, __current);
            }
            case 61:
            {
                return ___getProductSubjects(this, in, __current);
            }
            case 62:
            {
                return ___getProducts(this, in, __current);
            }
            case 63:
            {
                return ___getProductsByAd(this, in, __current);
            }
            case 64:
            {
                return ___getProductsByKeyword(this, in, __current);
            }
            case 65:
            {
                return ___getProductsByRecommend(this, in, __current);
            }
            case 66:
            {
                return ___getProductsByTag(this, in, __current);
            }
            case 67:
            {
                return ___getRecipe4Share(this, in, __current);
            }
            case 68:
            {
                return ___getRecipeDetail(this, in, __current);
            }
            case 69:
            {
                return ___getRecipesByActivity(this, in, __current);
            }
            case 70:
            {
                return ___getRecipesByAd(this, in, __current);
            }
            case 71:
            {
                return ___getRecipesByIntelligent(this, in, __current);
            }
            case 72:
            {
                return ___getRecipesByIntelligent31(this, in, __current);
            }
            case 73:
            {
                return ___getRecipesByKeyword(this, in, __current);
            }
            case 74:
            {
                return ___getRecipesBySimilar(this, in, __current);
            }
            case 75:
            {
                return ___getRecipesBySort(this, in, __current);
            }
            case 76:
            {
                return ___getRecipesByTag(this, in, __current);
            }
            case 77:
            {
                return ___getRecipesByUser(this, in, __current);
            }
            case 78:
            {
                return ___getScoreBills(this, in, __current);
            }
            case 79:
            {
                return ___getScoreGoodsDetail(this, in, __current);
            }
            case 80:
            {
                return ___getScoreGoodsList(this, in, __current);
            }
            case 81:
            {
                return ___getScoreTasks(this, in, __current);
            }
            case 82:
            {
                return ___getSessionList(this, in, __current);
            }
            case 83:
            {
                return ___getSortModes(this, in, __current);
            }
            case 84:
            {
                return ___getSubjectDetail(this, in, __current);
            }
            case 85:
            {
                return ___getSubjectDetail4Share(this, in, __current);
            }
            case 86:
            {
                return ___getSubjectList(this, in, __current);
            }
            case 87:
            {
                return ___getTagsByChoice(this, in, __current);
            }
            case 88:
            {
                return ___getTagsByGoods(this, in, __current);
            }
            case 89:
            {
                return ___getTagsByInterest(this, in, __current);
            }
            case 90:
            {
                return ___getTagsByInterest35(this, in, __current);
            }
            case 91:
            {
                return ___getTagsByKeyword(this, in, __current);
            }
            case 92:
            {
                return ___getTagsByPopular(this, in, __current);
            }
            case 93:
            {
                return ___getTagsByProduct(this, in, __current);
            }
            case 94:
            {
                return ___getTopicByCity(this, in, __current);
            }
            case 95:
            {
                return ___getTopicByID(this, in, __current);
            }
            case 96:
            {
                return ___getTopicList(this, in, __current);
            }
            case 97:
            {
                return ___getTopicList31(this, in, __current);
            }
            case 98:
            {
                return ___getTutorialsByRecipe(this, in, __current);
            }
            case 99:
            {
                return ___getTutorialsByTag(this, in, __current);
            }
            case 100:
            {
                return ___getUnReadMessage(this, in, __current);
            }
            case 101:
            {
                return ___getUserByID(this, in, __current);
            }
            case 102:
            {
                return ___getUserBySns(this, in, __current);
            }
            case 103:
            {
                return ___getUserListByRecommend(this, in, __current);
            }
            case 104:
            {
                return ___getValues(this, in, __current);
            }
            case 105:
            {
                return ___hide(this, in, __current);
            }
            // Routed to the ___ice_id helper inherited from Ice.ObjectImpl, which answers using
            // this class's ice_id. It sits at 106 because "ice_" sorts after "hide" and before
            // "isBindMobile".
            case 106:
            {
                return ___ice_id(this, in, __current);
            }
            case 107:
            {
                return ___ice_ids(this, in, __current);
            }
            case 108:
            {
                return ___ice_isA(this, in, __current);
            }
            // ice_ping also goes to an inherited helper.
            case 109:
            {
                return ___ice_ping(this, in, __current);
            }
            case 110:
            {
                return ___isBindMobile(this, in, __current);
            }
            case 111:
            {
                return ___lableTag(this, in, __current);
            }
            case 112:
            {
                return ___login(this, in, __current);
            }
            case 113:
            {
                return ___loginByUserID(this, in, __current);
            }
            case 114:
            {
                return ___logout(this, in, __current);
            }
            case 115:
            {
                return ___markReaded(this, in, __current);
            }
            case 116:
            {
                return ___praise(this, in, __current);
            }
            case 117:
            {
                return ___productUsed(this, in, __current);
            }
            case 118:
            {
                return ___recommend(this, in, __current);
            }
            case 119:
            {
                return ___removeFans(this, in, __current);
            }
            case 120:
            {
                return ___reportNote(this, in, __current);
            }
            case 121:
            {
                return ___resetPassword(this, in, __current);
            }
            case 122:
            {
                return ___saveComment(this, in, __current);
            }
            case 123:
            {
                return ___saveLetter(this, in, __current);
            }
            case 124:
            {
                return ___saveNote(this, in, __current);
            }
            case 125:
            {
                return ___saveRecipe(this, in, __current);
            }
            case 126:
            {
                return ___saveShareLog(this, in, __current);
            }
            case 127:
            {
                return ___saveTBOrder(this, in, __current);
            }
            case 128:
            {
                return ___saveTourists(this, in, __current);
            }
            case 129:
            {
                return ___saveUser(this, in, __current);
            }
            case 130:
            {
                return ___sendCode(this, in, __current);
            }
            case 131:
            {
                return ___setDeviceStateByUser(this, in, __current);
            }
            case 132:
            {
                return ___setMyMaterialState(this, in, __current);
            }
            case 133:
            {
                return ___setValues(this, in, __current);
            }
            case 134:
            {
                return ___statsEvent(this, in, __current);
            }
            case 135:
            {
                return ___synchronousData(this, in, __current);
            }
            case 136:
            {
                return ___updateAvatar(this, in, __current);
            }
            // The last case, matching the last name in __all.
            case 137:
            {
                return ___updateSharePvCount(this, in, __current);
            }
        }

        // Reached only if binarySearch returns a position that has no case, which happens only if
        // __all holds more names than the switch covers. With assertions enabled the assert fails
        // first; otherwise the same not-found exception is thrown.
        assert(false);
        throw new OperationNotExistException(__current.id, __current.facet, __current.operation);
    }

    /**
     * Writes this object's single slice: the static type id, -1 for no compact id, and true to
     * mark it as the last slice. Nothing is written between start and end, since the class has no
     * instance fields.
     */
    protected void
    __writeImpl(BasicStream __os)
    {
        __os.startWriteSlice(ice_staticId(), -1, true);
        __os.endWriteSlice();
    }

    /**
     * Mirrors __writeImpl: opens and closes the slice without reading any member, since none is
     * written.
     */
    protected void
    __readImpl(BasicStream __is)
    {
        __is.startReadSlice();
        __is.endReadSlice();
    }
}
