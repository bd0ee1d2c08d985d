/*
 * Runs each blocking AppIntf operation as a single round trip on the typed proxy that the base
 * class holds. Every method picks the begin_ overload with or without the caller's context map and
 * passes its async result straight to the matching end_ method, which blocks until the reply
 * arrives. No state is kept here; the only shared value is the inherited __proxy, read through
 * __prx() twice per call. Because begin_ is evaluated as the argument of end_, the request is
 * always sent before the wait starts. Any failure that end_ reports reaches the caller unchanged,
 * since nothing is caught.
 */
package com.prirelor.beikeInterface;

import java.util.List;
import java.util.Map;

/**
 * Remote call delegate of AppIntf. Each blocking call is sent as the asynchronous call of the
 * proxy and waited for (Ice 3.6 has no delegate layer); without an explicit context the proxy's
 * default context applies.
 */
public class _AppIntfDelM extends unnamed.gr implements _AppIntfDel
{
    /**
     * Casts the inherited __proxy on every use instead of caching it, so each call sees the
     * field's current value. A proxy that is not an AppIntfPrx fails here with ClassCastException
     * on the first operation.
     */
    private AppIntfPrx __prx()
    {
        // A null __proxy passes the cast, so the failure comes as a NullPointerException when the
        // caller invokes begin_ on the result.
        return (AppIntfPrx)__proxy;
    }

    /**
     * A null __ctx selects begin_Sign(collectionName, data), so the proxy's default context is
     * sent. A non-null map, even an empty one, takes the context overload and replaces that
     * default. Example: Sign("a", "b", null, o) calls begin_Sign("a", "b"), then end_Sign on its
     * result, and returns the SignInfo.
     */
    public SignInfo Sign(String collectionName, String data, Map<String, String> __ctx, unnamed.ce __observer)
    {
        return __prx().end_Sign(__ctx == null ? __prx().begin_Sign(collectionName, data) : __prx().begin_Sign(collectionName, data, __ctx));
    }

    /**
     * The operation returns nothing, yet end_adClick is still called so the thread waits for the
     * reply and any error reaches the caller.
     */
    public void adClick(String collectionName, String channelID, String url, Map<String, String> __ctx, unnamed.ce __observer)
    {
        __prx().end_adClick(__ctx == null ? __prx().begin_adClick(collectionName, channelID, url) : __prx().begin_adClick(collectionName, channelID, url, __ctx));
    }

    /**
     * The SnsInfo is handed to the proxy as given, and the User that end_bindSnsInfo yields after
     * blocking is returned unchanged.
     */
    public User bindSnsInfo(String productId, String sessionId, SnsInfo sns, Map<String, String> __ctx, unnamed.ce __observer)
    {
        return __prx().end_bindSnsInfo(__ctx == null ? __prx().begin_bindSnsInfo(productId, sessionId, sns) : __prx().begin_bindSnsInfo(productId, sessionId, sns, __ctx));
    }

    /**
     * The int type is the sixth argument in both branches, and __ctx is only ever appended last,
     * so both overloads must keep the same argument order.
     */
    public void deleteComment(String accessToken, String deviceId, String deviceType, String recipeId, String commentId, int type, Map<String, String> __ctx, unnamed.ce __observer)
    {
        __prx().end_deleteComment(__ctx == null ? __prx().begin_deleteComment(accessToken, deviceId, deviceType, recipeId, commentId, type) : __prx().begin_deleteComment(accessToken, deviceId, deviceType, recipeId, commentId, type, __ctx));
    }

    /**
     * The argument order here puts recipeId second, ahead of deviceId and deviceType, unlike
     * deleteRecipe, and both begin_ overloads keep that order.
     */
    public void deleteNote(String accessToken, String recipeId, String deviceId, String deviceType, String appVersion, Map<String, String> __ctx, unnamed.ce __observer)
    {
        __prx().end_deleteNote(__ctx == null ? __prx().begin_deleteNote(accessToken, recipeId, deviceId, deviceType, appVersion) : __prx().begin_deleteNote(accessToken, recipeId, deviceId, deviceType, appVersion, __ctx));
    }

    /**
     * Returns normally only after end_deleteRecipe completes without throwing, so callers can
     * treat a normal return as a completed request.
     */
    public void deleteRecipe(String accessToken, String deviceId, String deviceType, String recipeId, Map<String, String> __ctx, unnamed.ce __observer)
    {
        __prx().end_deleteRecipe(__ctx == null ? __prx().begin_deleteRecipe(accessToken, deviceId, deviceType, recipeId) : __prx().begin_deleteRecipe(accessToken, deviceId, deviceType, recipeId, __ctx));
    }

    /**
     * Same void pattern as adClick: three string arguments, an optional context, and a blocking
     * end_ with no value.
     */
    public void exchangeGoods(String accessToken, String deviceId, String deviceType, Map<String, String> __ctx, unnamed.ce __observer)
    {
        __prx().end_exchangeGoods(__ctx == null ? __prx().begin_exchangeGoods(accessToken, deviceId, deviceType) : __prx().begin_exchangeGoods(accessToken, deviceId, deviceType, __ctx));
    }

    /**
     * The String from end_exchangeValid is returned as is, with no null or empty check at this
     * layer.
     */
    public String exchangeValid(String accessToken, String deviceId, String deviceType, Map<String, String> __ctx, unnamed.ce __observer)
    {
        return __prx().end_exchangeValid(__ctx == null ? __prx().begin_exchangeValid(accessToken, deviceId, deviceType) : __prx().begin_exchangeValid(accessToken, deviceId, deviceType, __ctx));
    }

    /**
     * The boolean op is forwarded unchanged in both branches, so one method serves both of its
     * values.
     */
    public void favorite(String accessToken, String deviceId, String deviceType, boolean op, Map<String, String> __ctx, unnamed.ce __observer)
    {
        __prx().end_favorite(__ctx == null ? __prx().begin_favorite(accessToken, deviceId, deviceType, op) : __prx().begin_favorite(accessToken, deviceId, deviceType, op, __ctx));
    }

    /**
     * startIndex and maxCount are not range-checked here; zero or negative values go to the proxy
     * exactly as given.
     */
    public List<User> findUsersByKeyword(String deviceId, String deviceType, String keyword, int startIndex, int maxCount, Map<String, String> __ctx, unnamed.ce __observer)
    {
        return __prx().end_findUsersByKeyword(__ctx == null ? __prx().begin_findUsersByKeyword(deviceId, deviceType, keyword, startIndex, maxCount) : __prx().begin_findUsersByKeyword(deviceId, deviceType, keyword, startIndex, maxCount, __ctx));
    }

    /**
     * objUserId comes second and deviceId third, after accessToken, and op stays last before the
     * optional context.
     */
    public void followUser(String accessToken, String objUserId, String deviceId, boolean op, Map<String, String> __ctx, unnamed.ce __observer)
    {
        __prx().end_followUser(__ctx == null ? __prx().begin_followUser(accessToken, objUserId, deviceId, op) : __prx().begin_followUser(accessToken, objUserId, deviceId, op, __ctx));
    }

    /**
     * Returns the List<ActionTemplate> from end_getActionTemplate directly; it is neither copied
     * nor filtered here.
     */
    public List<ActionTemplate> getActionTemplate(String deviceId, String deviceType, String appVersion, String recipeId, Map<String, String> __ctx, unnamed.ce __observer)
    {
        return __prx().end_getActionTemplate(__ctx == null ? __prx().begin_getActionTemplate(deviceId, deviceType, appVersion, recipeId) : __prx().begin_getActionTemplate(deviceId, deviceType, appVersion, recipeId, __ctx));
    }

    /**
     * With no operation arguments, the only choice is between the no-argument begin_getAdList and
     * the overload that takes just the context.
     */
    public List<Ad> getAdList(Map<String, String> __ctx, unnamed.ce __observer)
    {
        return __prx().end_getAdList(__ctx == null ? __prx().begin_getAdList() : __prx().begin_getAdList(__ctx));
    }

    /**
     * The single name argument is passed through, and the String result comes straight from
     * end_getAliyunOssToken.
     */
    public String getAliyunOssToken(String name, Map<String, String> __ctx, unnamed.ce __observer)
    {
        return __prx().end_getAliyunOssToken(__ctx == null ? __prx().begin_getAliyunOssToken(name) : __prx().begin_getAliyunOssToken(name, __ctx));
    }

    /**
     * One keyword in and a List<String> out, following the same overload choice on __ctx as every
     * other method.
     */
    public List<String> getAssociateList(String keyword, Map<String, String> __ctx, unnamed.ce __observer)
    {
        return __prx().end_getAssociateList(__ctx == null ? __prx().begin_getAssociateList(keyword) : __prx().begin_getAssociateList(keyword, __ctx));
    }

    /**
     * Five string arguments, classifyValue second, are forwarded in the same order to both
     * begin_getBakingPrograms overloads.
     */
    public List<BakingProgram> getBakingPrograms(String accessToken, String classifyValue, String deviceId, String deviceType, String appVersion, Map<String, String> __ctx, unnamed.ce __observer)
    {
        return __prx().end_getBakingPrograms(__ctx == null ? __prx().begin_getBakingPrograms(accessToken, classifyValue, deviceId, deviceType, appVersion) : __prx().begin_getBakingPrograms(accessToken, classifyValue, deviceId, deviceType, appVersion, __ctx));
    }

    /**
     * Takes no token; only deviceId, deviceType and appVersion reach the proxy.
     */
    public List<Classify> getClassifyList(String deviceId, String deviceType, String appVersion, Map<String, String> __ctx, unnamed.ce __observer)
    {
        return __prx().end_getClassifyList(__ctx == null ? __prx().begin_getClassifyList(deviceId, deviceType, appVersion) : __prx().begin_getClassifyList(deviceId, deviceType, appVersion, __ctx));
    }

    /**
     * queryType is the int in second place, while maxCount and lastId are the fifth and sixth
     * arguments, so swapping the int positions would still compile.
     */
    public CommentResult getCommentList(String accessToken, int queryType, String deviceId, String deviceType, int maxCount, int lastId, Map<String, String> __ctx, unnamed.ce __observer)
    {
        return __prx().end_getCommentList(__ctx == null ? __prx().begin_getCommentList(accessToken, queryType, deviceId, deviceType, maxCount, lastId) : __prx().begin_getCommentList(accessToken, queryType, deviceId, deviceType, maxCount, lastId, __ctx));
    }

    /**
     * Keyed only by sharedTime, which is passed as a String with no parsing here.
     */
    public DeviceDetail getDeviceDetail4Share(String sharedTime, Map<String, String> __ctx, unnamed.ce __observer)
    {
        return __prx().end_getDeviceDetail4Share(__ctx == null ? __prx().begin_getDeviceDetail4Share(sharedTime) : __prx().begin_getDeviceDetail4Share(sharedTime, __ctx));
    }

    /**
     * recipeId comes first, then accessToken and objUserId, in both overloads.
     */
    public DeviceDetail getDeviceDetailById(String recipeId, String accessToken, String objUserId, Map<String, String> __ctx, unnamed.ce __observer)
    {
        return __prx().end_getDeviceDetailById(__ctx == null ? __prx().begin_getDeviceDetailById(recipeId, accessToken, objUserId) : __prx().begin_getDeviceDetailById(recipeId, accessToken, objUserId, __ctx));
    }

    /**
     * start and cnt are the two ints after cat1 and cat2, forwarded without checks.
     */
    public List<Device> getDevices(String cat1, String cat2, int start, int cnt, Map<String, String> __ctx, unnamed.ce __observer)
    {
        return __prx().end_getDevices(__ctx == null ? __prx().begin_getDevices(cat1, cat2, start, cnt) : __prx().begin_getDevices(cat1, cat2, start, cnt, __ctx));
    }

    /**
     * Same as getDevices with keyword inserted third, so start and cnt move to the fourth and
     * fifth positions.
     */
    public List<Device> getDevicesByKeyword(String cat1, String cat2, String keyword, int start, int cnt, Map<String, String> __ctx, unnamed.ce __observer)
    {
        return __prx().end_getDevicesByKeyword(__ctx == null ? __prx().begin_getDevicesByKeyword(cat1, cat2, keyword, start, cnt) : __prx().begin_getDevicesByKeyword(cat1, cat2, keyword, start, cnt, __ctx));
    }

    /**
     * Has the same parameter list as getDynamicListByUser, so only the operation name tells the
     * two apart; mixing them up would still compile.
     */
    public List<Dynamic> getDynamicListByFollow(String userId, String token, String touser, int lastid, Map<String, String> __ctx, unnamed.ce __observer)
    {
        return __prx().end_getDynamicListByFollow(__ctx == null ? __prx().begin_getDynamicListByFollow(userId, token, touser, lastid) : __prx().begin_getDynamicListByFollow(userId, token, touser, lastid, __ctx));
    }

    /**
     * Counterpart of getDynamicListByFollow: identical arguments, different remote operation.
     */
    public List<Dynamic> getDynamicListByUser(String userId, String token, String touser, int lastid, Map<String, String> __ctx, unnamed.ce __observer)
    {
        return __prx().end_getDynamicListByUser(__ctx == null ? __prx().begin_getDynamicListByUser(userId, token, touser, lastid) : __prx().begin_getDynamicListByUser(userId, token, touser, lastid, __ctx));
    }

    /**
     * lastId and size are the trailing ints; the signature matches getFollowList exactly.
     */
    public List<User> getFansList(String userId, String token, String touser, int lastId, int size, Map<String, String> __ctx, unnamed.ce __observer)
    {
        return __prx().end_getFansList(__ctx == null ? __prx().begin_getFansList(userId, token, touser, lastId, size) : __prx().begin_getFansList(userId, token, touser, lastId, size, __ctx));
    }

    /**
     * Same shape as getFansList and passed through the same way, but it calls the follow-list
     * operation.
     */
    public List<User> getFollowList(String userId, String token, String touser, int lastId, int size, Map<String, String> __ctx, unnamed.ce __observer)
    {
        return __prx().end_getFollowList(__ctx == null ? __prx().begin_getFollowList(userId, token, touser, lastId, size) : __prx().begin_getFollowList(userId, token, touser, lastId, size, __ctx));
    }

    /**
     * Takes a single type string and returns the List<String> that end_getHotWordList produces.
     */
    public List<String> getHotWordList(String type, Map<String, String> __ctx, unnamed.ce __observer)
    {
        return __prx().end_getHotWordList(__ctx == null ? __prx().begin_getHotWordList(type) : __prx().begin_getHotWordList(type, __ctx));
    }

    /**
     * The boolean isNew is the last operation argument, after the letterId and type strings.
     */
    public Letter getLetterById(String userId, String token, String touser, String letterId, String type, boolean isNew, Map<String, String> __ctx, unnamed.ce __observer)
    {
        return __prx().end_getLetterById(__ctx == null ? __prx().begin_getLetterById(userId, token, touser, letterId, type, isNew) : __prx().begin_getLetterById(userId, token, touser, letterId, type, isNew, __ctx));
    }

    /**
     * lastId is the only int and comes after the four strings cat1, cat2, userId and toUserId.
     */
    public List<Letter> getLetters(String cat1, String cat2, String userId, String toUserId, int lastId, Map<String, String> __ctx, unnamed.ce __observer)
    {
        return __prx().end_getLetters(__ctx == null ? __prx().begin_getLetters(cat1, cat2, userId, toUserId, lastId) : __prx().begin_getLetters(cat1, cat2, userId, toUserId, lastId, __ctx));
    }

    /**
     * materialId is fourth, after userId, token and touser.
     */
    public MaterialDetail getMaterialDetail(String userId, String token, String touser, String materialId, Map<String, String> __ctx, unnamed.ce __observer)
    {
        return __prx().end_getMaterialDetail(__ctx == null ? __prx().begin_getMaterialDetail(userId, token, touser, materialId) : __prx().begin_getMaterialDetail(userId, token, touser, materialId, __ctx));
    }

    /**
     * Needs only materialId; no user identity is passed.
     */
    public MaterialDetail getMaterialDetail4Share(String materialId, Map<String, String> __ctx, unnamed.ce __observer)
    {
        return __prx().end_getMaterialDetail4Share(__ctx == null ? __prx().begin_getMaterialDetail4Share(materialId) : __prx().begin_getMaterialDetail4Share(materialId, __ctx));
    }

    /**
     * Three ints follow the two category strings: pageNumber, pageSize, then type.
     */
    public List<Material> getMaterials(String cat1, String cat2, int pageNumber, int pageSize, int type, Map<String, String> __ctx, unnamed.ce __observer)
    {
        return __prx().end_getMaterials(__ctx == null ? __prx().begin_getMaterials(cat1, cat2, pageNumber, pageSize, type) : __prx().begin_getMaterials(cat1, cat2, pageNumber, pageSize, type, __ctx));
    }

    /**
     * Shares the int triple of getMaterials but takes userId and token in place of the category
     * strings.
     */
    public List<Material> getMaterialsByAll(String userId, String token, int pageNumber, int pageSize, int type, Map<String, String> __ctx, unnamed.ce __observer)
    {
        return __prx().end_getMaterialsByAll(__ctx == null ? __prx().begin_getMaterialsByAll(userId, token, pageNumber, pageSize, type) : __prx().begin_getMaterialsByAll(userId, token, pageNumber, pageSize, type, __ctx));
    }

    /**
     * Has pageNumber and pageSize but no type int, unlike getMaterials.
     */
    public List<Material> getMaterialsByKeyword(String cat1, String cat2, String keyword, int pageNumber, int pageSize, Map<String, String> __ctx, unnamed.ce __observer)
    {
        return __prx().end_getMaterialsByKeyword(__ctx == null ? __prx().begin_getMaterialsByKeyword(cat1, cat2, keyword, pageNumber, pageSize) : __prx().begin_getMaterialsByKeyword(cat1, cat2, keyword, pageNumber, pageSize, __ctx));
    }

    /**
     * noteId is third, after userId and token.
     */
    public NoteDetail getNoteDetail(String userId, String token, String noteId, Map<String, String> __ctx, unnamed.ce __observer)
    {
        return __prx().end_getNoteDetail(__ctx == null ? __prx().begin_getNoteDetail(userId, token, noteId) : __prx().begin_getNoteDetail(userId, token, noteId, __ctx));
    }

    /**
     * The share variant needs only noteId.
     */
    public NoteDetail getNoteDetail4Share(String noteId, Map<String, String> __ctx, unnamed.ce __observer)
    {
        return __prx().end_getNoteDetail4Share(__ctx == null ? __prx().begin_getNoteDetail4Share(noteId) : __prx().begin_getNoteDetail4Share(noteId, __ctx));
    }

    /**
     * retcode and page are ints between the id strings and msg, and all are forwarded in declared
     * order.
     */
    public List<Note> getNoteListByAll(String buserid, String userid, int retcode, int page, String msg, Map<String, String> __ctx, unnamed.ce __observer)
    {
        return __prx().end_getNoteListByAll(__ctx == null ? __prx().begin_getNoteListByAll(buserid, userid, retcode, page, msg) : __prx().begin_getNoteListByAll(buserid, userid, retcode, page, msg, __ctx));
    }

    /**
     * date leads, then three id strings, then retcode, page and msg.
     */
    public List<Note> getNoteListByData(String date, String buserid, String userid, String followid, int retcode, int page, String msg, Map<String, String> __ctx, unnamed.ce __observer)
    {
        return __prx().end_getNoteListByData(__ctx == null ? __prx().begin_getNoteListByData(date, buserid, userid, followid, retcode, page, msg) : __prx().begin_getNoteListByData(date, buserid, userid, followid, retcode, page, msg, __ctx));
    }

    /**
     * Same parameter list as getNoteListByAll; only the remote operation differs.
     */
    public List<Note> getNoteListByFollow(String buserid, String userid, int retcode, int page, String msg, Map<String, String> __ctx, unnamed.ce __observer)
    {
        return __prx().end_getNoteListByFollow(__ctx == null ? __prx().begin_getNoteListByFollow(buserid, userid, retcode, page, msg) : __prx().begin_getNoteListByFollow(buserid, userid, retcode, page, msg, __ctx));
    }

    /**
     * Matches getNoteListByData except that topic replaces date in first place.
     */
    public List<Note> getNoteListByTopic(String topic, String buserid, String userid, String followid, int retcode, int page, String msg, Map<String, String> __ctx, unnamed.ce __observer)
    {
        return __prx().end_getNoteListByTopic(__ctx == null ? __prx().begin_getNoteListByTopic(topic, buserid, userid, followid, retcode, page, msg) : __prx().begin_getNoteListByTopic(topic, buserid, userid, followid, retcode, page, msg, __ctx));
    }

    /**
     * Here date is third, after buserid and userid, not first as in getNoteListByData.
     */
    public List<Note> getNoteListByUser(String buserid, String userid, String date, int retcode, int page, String msg, Map<String, String> __ctx, unnamed.ce __observer)
    {
        return __prx().end_getNoteListByUser(__ctx == null ? __prx().begin_getNoteListByUser(buserid, userid, date, retcode, page, msg) : __prx().begin_getNoteListByUser(buserid, userid, date, retcode, page, msg, __ctx));
    }

    /**
     * notetype and count are the two ints after userid.
     */
    public List<Note> getNotes4Share(String userid, int notetype, int count, Map<String, String> __ctx, unnamed.ce __observer)
    {
        return __prx().end_getNotes4Share(__ctx == null ? __prx().begin_getNotes4Share(userid, notetype, count) : __prx().begin_getNotes4Share(userid, notetype, count, __ctx));
    }

    /**
     * Same argument list as getNoteListByUser's fields but with date first, and it returns a
     * List<User> instead of notes.
     */
    public List<User> getPraiseList(String date, String buserid, String userid, int retcode, int page, String msg, Map<String, String> __ctx, unnamed.ce __observer)
    {
        return __prx().end_getPraiseList(__ctx == null ? __prx().begin_getPraiseList(date, buserid, userid, retcode, page, msg) : __prx().begin_getPraiseList(date, buserid, userid, retcode, page, msg, __ctx));
    }

    /**
     * Takes recipeID only and returns the RecipeDetail from end_getRecipe4Share.
     */
    public RecipeDetail getRecipe4Share(String recipeID, Map<String, String> __ctx, unnamed.ce __observer)
    {
        return __prx().end_getRecipe4Share(__ctx == null ? __prx().begin_getRecipe4Share(recipeID) : __prx().begin_getRecipe4Share(recipeID, __ctx));
    }

    /**
     * brule is the last string, after recipeID, userid and followid.
     */
    public RecipeDetail getRecipeDetail(String recipeID, String userid, String followid, String brule, Map<String, String> __ctx, unnamed.ce __observer)
    {
        return __prx().end_getRecipeDetail(__ctx == null ? __prx().begin_getRecipeDetail(recipeID, userid, followid, brule) : __prx().begin_getRecipeDetail(recipeID, userid, followid, brule, __ctx));
    }

    /**
     * The ingreds list is passed by reference into both begin_ overloads and is not copied here.
     */
    public List<Recipe> getRecipesByClassify(String classifyID, String buserid, List<String> ingreds, String userid, String followid, int retcode, int page, Map<String, String> __ctx, unnamed.ce __observer)
    {
        return __prx().end_getRecipesByClassify(__ctx == null ? __prx().begin_getRecipesByClassify(classifyID, buserid, ingreds, userid, followid, retcode, page) : __prx().begin_getRecipesByClassify(classifyID, buserid, ingreds, userid, followid, retcode, page, __ctx));
    }

    /**
     * ingreds is third and keyword fourth; retcode and page close the list.
     */
    public List<Recipe> getRecipesByKeyword(String buserid, String userid, List<String> ingreds, String keyword, int retcode, int page, Map<String, String> __ctx, unnamed.ce __observer)
    {
        return __prx().end_getRecipesByKeyword(__ctx == null ? __prx().begin_getRecipesByKeyword(buserid, userid, ingreds, keyword, retcode, page) : __prx().begin_getRecipesByKeyword(buserid, userid, ingreds, keyword, retcode, page, __ctx));
    }

    /**
     * No list argument, just two ids and the retcode and page ints.
     */
    public List<Recipe> getRecipesByRecommend(String buserid, String userid, int retcode, int page, Map<String, String> __ctx, unnamed.ce __observer)
    {
        return __prx().end_getRecipesByRecommend(__ctx == null ? __prx().begin_getRecipesByRecommend(buserid, userid, retcode, page) : __prx().begin_getRecipesByRecommend(buserid, userid, retcode, page, __ctx));
    }

    /**
     * Identical parameter list to getRecipesBySubject; only the operation name separates them.
     */
    public List<Recipe> getRecipesByRef(String userid, String followid, List<String> ingreds, String brule, String keyword, int retcode, int page, Map<String, String> __ctx, unnamed.ce __observer)
    {
        return __prx().end_getRecipesByRef(__ctx == null ? __prx().begin_getRecipesByRef(userid, followid, ingreds, brule, keyword, retcode, page) : __prx().begin_getRecipesByRef(userid, followid, ingreds, brule, keyword, retcode, page, __ctx));
    }

    /**
     * Counterpart of getRecipesByRef with the same seven arguments in the same order.
     */
    public List<Recipe> getRecipesBySubject(String userid, String followid, List<String> ingreds, String brule, String keyword, int retcode, int page, Map<String, String> __ctx, unnamed.ce __observer)
    {
        return __prx().end_getRecipesBySubject(__ctx == null ? __prx().begin_getRecipesBySubject(userid, followid, ingreds, brule, keyword, retcode, page) : __prx().begin_getRecipesBySubject(userid, followid, ingreds, brule, keyword, retcode, page, __ctx));
    }

    /**
     * Like getRecipesByRef without ingreds, and it starts with buserid instead of userid.
     */
    public List<Recipe> getRecipesByUser(String buserid, String userid, String brule, String keyword, int retcode, int page, Map<String, String> __ctx, unnamed.ce __observer)
    {
        return __prx().end_getRecipesByUser(__ctx == null ? __prx().begin_getRecipesByUser(buserid, userid, brule, keyword, retcode, page) : __prx().begin_getRecipesByUser(buserid, userid, brule, keyword, retcode, page, __ctx));
    }

    /**
     * page and pageSize follow userId and deviceId and are passed without bounds checks.
     */
    public List<ScoreBill> getScoreBills(String userId, String deviceId, int page, int pageSize, Map<String, String> __ctx, unnamed.ce __observer)
    {
        return __prx().end_getScoreBills(__ctx == null ? __prx().begin_getScoreBills(userId, deviceId, page, pageSize) : __prx().begin_getScoreBills(userId, deviceId, page, pageSize, __ctx));
    }

    /**
     * goodsId sits between userId and deviceId.
     */
    public ScoreGoods getScoreGoodsDetail(String userId, String goodsId, String deviceId, Map<String, String> __ctx, unnamed.ce __observer)
    {
        return __prx().end_getScoreGoodsDetail(__ctx == null ? __prx().begin_getScoreGoodsDetail(userId, goodsId, deviceId) : __prx().begin_getScoreGoodsDetail(userId, goodsId, deviceId, __ctx));
    }

    /**
     * Same shape as getScoreBills but returns List<ScoreGoods>.
     */
    public List<ScoreGoods> getScoreGoodsList(String userId, String deviceId, int page, int pageSize, Map<String, String> __ctx, unnamed.ce __observer)
    {
        return __prx().end_getScoreGoodsList(__ctx == null ? __prx().begin_getScoreGoodsList(userId, deviceId, page, pageSize) : __prx().begin_getScoreGoodsList(userId, deviceId, page, pageSize, __ctx));
    }

    /**
     * Only userId and deviceId are sent.
     */
    public List<ScoreTask> getScoreTasks(String userId, String deviceId, Map<String, String> __ctx, unnamed.ce __observer)
    {
        return __prx().end_getScoreTasks(__ctx == null ? __prx().begin_getScoreTasks(userId, deviceId) : __prx().begin_getScoreTasks(userId, deviceId, __ctx));
    }

    /**
     * tabId is the only int and is placed last before the context.
     */
    public List<Session> getSessionList(String userId, String deviceId, String version, int tabId, Map<String, String> __ctx, unnamed.ce __observer)
    {
        return __prx().end_getSessionList(__ctx == null ? __prx().begin_getSessionList(userId, deviceId, version, tabId) : __prx().begin_getSessionList(userId, deviceId, version, tabId, __ctx));
    }

    /**
     * Same argument shape as getScoreGoodsList, with a List<Subject> result.
     */
    public List<Subject> getSubjectList(String userId, String deviceId, int page, int pageSize, Map<String, String> __ctx, unnamed.ce __observer)
    {
        return __prx().end_getSubjectList(__ctx == null ? __prx().begin_getSubjectList(userId, deviceId, page, pageSize) : __prx().begin_getSubjectList(userId, deviceId, page, pageSize, __ctx));
    }

    /**
     * Share lookup keyed by topicId alone.
     */
    public Topic getTopic4Share(String topicId, Map<String, String> __ctx, unnamed.ce __observer)
    {
        return __prx().end_getTopic4Share(__ctx == null ? __prx().begin_getTopic4Share(topicId) : __prx().begin_getTopic4Share(topicId, __ctx));
    }

    /**
     * city is the third string, after userId and deviceId.
     */
    public Topic getTopicByCity(String userId, String deviceId, String city, Map<String, String> __ctx, unnamed.ce __observer)
    {
        return __prx().end_getTopicByCity(__ctx == null ? __prx().begin_getTopicByCity(userId, deviceId, city) : __prx().begin_getTopicByCity(userId, deviceId, city, __ctx));
    }

    /**
     * topicId comes before city here.
     */
    public Topic getTopicByID(String userId, String deviceId, String topicId, String city, Map<String, String> __ctx, unnamed.ce __observer)
    {
        return __prx().end_getTopicByID(__ctx == null ? __prx().begin_getTopicByID(userId, deviceId, topicId, city) : __prx().begin_getTopicByID(userId, deviceId, topicId, city, __ctx));
    }

    /**
     * Four strings, then page and pageSize as the final two ints.
     */
    public List<Topic> getTopicList(String userId, String deviceId, String version, String city, int page, int pageSize, Map<String, String> __ctx, unnamed.ce __observer)
    {
        return __prx().end_getTopicList(__ctx == null ? __prx().begin_getTopicList(userId, deviceId, version, city, page, pageSize) : __prx().begin_getTopicList(userId, deviceId, version, city, page, pageSize, __ctx));
    }

    /**
     * Needs only tutorialId.
     */
    public TutorialDetail getTutorial4Share(String tutorialId, Map<String, String> __ctx, unnamed.ce __observer)
    {
        return __prx().end_getTutorial4Share(__ctx == null ? __prx().begin_getTutorial4Share(tutorialId) : __prx().begin_getTutorial4Share(tutorialId, __ctx));
    }

    /**
     * courseKeys, courseNums and courseScopeFlags travel as three plain strings after tutorialId,
     * with no splitting or parsing here.
     */
    public TutorialDetail getTutorialDetail(String userId, String deviceId, String tutorialId, String courseKeys, String courseNums, String courseScopeFlags, Map<String, String> __ctx, unnamed.ce __observer)
    {
        return __prx().end_getTutorialDetail(__ctx == null ? __prx().begin_getTutorialDetail(userId, deviceId, tutorialId, courseKeys, courseNums, courseScopeFlags) : __prx().begin_getTutorialDetail(userId, deviceId, tutorialId, courseKeys, courseNums, courseScopeFlags, __ctx));
    }

    /**
     * df is the fourth string, before page and pageSize.
     */
    public List<Tutorial> getTutorials(String userId, String deviceId, String version, String df, int page, int pageSize, Map<String, String> __ctx, unnamed.ce __observer)
    {
        return __prx().end_getTutorials(__ctx == null ? __prx().begin_getTutorials(userId, deviceId, version, df, page, pageSize) : __prx().begin_getTutorials(userId, deviceId, version, df, page, pageSize, __ctx));
    }

    /**
     * keyword is third, followed by page and pageSize.
     */
    public List<Tutorial> getTutorialsByKeyword(String userId, String deviceId, String keyword, int page, int pageSize, Map<String, String> __ctx, unnamed.ce __observer)
    {
        return __prx().end_getTutorialsByKeyword(__ctx == null ? __prx().begin_getTutorialsByKeyword(userId, deviceId, keyword, page, pageSize) : __prx().begin_getTutorialsByKeyword(userId, deviceId, keyword, page, pageSize, __ctx));
    }

    /**
     * Returns the UnReadMessage for userId and deviceId as end_getUnReadMessage yields it.
     */
    public UnReadMessage getUnReadMessage(String userId, String deviceId, Map<String, String> __ctx, unnamed.ce __observer)
    {
        return __prx().end_getUnReadMessage(__ctx == null ? __prx().begin_getUnReadMessage(userId, deviceId) : __prx().begin_getUnReadMessage(userId, deviceId, __ctx));
    }

    /**
     * Takes both userId and userIdt as separate strings; the second is the third argument.
     */
    public User getUserByID(String userId, String deviceId, String userIdt, Map<String, String> __ctx, unnamed.ce __observer)
    {
        return __prx().end_getUserByID(__ctx == null ? __prx().begin_getUserByID(userId, deviceId, userIdt) : __prx().begin_getUserByID(userId, deviceId, userIdt, __ctx));
    }

    /**
     * The Term object pTerm is passed last and unchanged, and the result is a LoginResult.
     */
    public LoginResult getUserBySns(String sns, String snsid, Term pTerm, Map<String, String> __ctx, unnamed.ce __observer)
    {
        return __prx().end_getUserBySns(__ctx == null ? __prx().begin_getUserBySns(sns, snsid, pTerm) : __prx().begin_getUserBySns(sns, snsid, pTerm, __ctx));
    }

    /**
     * pageindex and pagerows trail userID and password.
     */
    public List<User> getUserListByRecommend(String userID, String password, int pageindex, int pagerows, Map<String, String> __ctx, unnamed.ce __observer)
    {
        return __prx().end_getUserListByRecommend(__ctx == null ? __prx().begin_getUserListByRecommend(userID, password, pageindex, pagerows) : __prx().begin_getUserListByRecommend(userID, password, pageindex, pagerows, __ctx));
    }

    /**
     * Sends sessionID and the keys list, and returns the Map<String, String> from end_getValues,
     * which is a different map from __ctx.
     */
    public Map<String, String> getValues(String sessionID, List<String> keys, Map<String, String> __ctx, unnamed.ce __observer)
    {
        return __prx().end_getValues(__ctx == null ? __prx().begin_getValues(sessionID, keys) : __prx().begin_getValues(sessionID, keys, __ctx));
    }

    /**
     * Same shape as loginByUserID, but the first argument is username.
     */
    public LoginResult login(String username, String password, Term pTerm, Map<String, String> __ctx, unnamed.ce __observer)
    {
        return __prx().end_login(__ctx == null ? __prx().begin_login(username, password, pTerm) : __prx().begin_login(username, password, pTerm, __ctx));
    }

    /**
     * Differs from login only in the remote operation and in taking userid first.
     */
    public LoginResult loginByUserID(String userid, String password, Term pTerm, Map<String, String> __ctx, unnamed.ce __observer)
    {
        return __prx().end_loginByUserID(__ctx == null ? __prx().begin_loginByUserID(userid, password, pTerm) : __prx().begin_loginByUserID(userid, password, pTerm, __ctx));
    }

    /**
     * A void call: the method waits on end_logout so the caller learns whether it failed.
     */
    public void logout(String userID, String password, Map<String, String> __ctx, unnamed.ce __observer)
    {
        __prx().end_logout(__ctx == null ? __prx().begin_logout(userID, password) : __prx().begin_logout(userID, password, __ctx));
    }

    /**
     * userID and type are the only arguments; nothing is returned.
     */
    public void markReaded(String userID, String type, Map<String, String> __ctx, unnamed.ce __observer)
    {
        __prx().end_markReaded(__ctx == null ? __prx().begin_markReaded(userID, type) : __prx().begin_markReaded(userID, type, __ctx));
    }

    /**
     * bPraise is the final boolean, after four strings, and is forwarded as given.
     */
    public void praise(String targetid, String partytype, String userid, String password, boolean bPraise, Map<String, String> __ctx, unnamed.ce __observer)
    {
        __prx().end_praise(__ctx == null ? __prx().begin_praise(targetid, partytype, userid, password, bPraise) : __prx().begin_praise(targetid, partytype, userid, password, bPraise, __ctx));
    }

    /**
     * authorID is third, after userID and password.
     */
    public void removeFans(String userID, String password, String authorID, Map<String, String> __ctx, unnamed.ce __observer)
    {
        __prx().end_removeFans(__ctx == null ? __prx().begin_removeFans(userID, password, authorID) : __prx().begin_removeFans(userID, password, authorID, __ctx));
    }

    /**
     * content is the fifth and last string.
     */
    public void reportNote(String accountID, String password, String objecttype, String objectid, String content, Map<String, String> __ctx, unnamed.ce __observer)
    {
        __prx().end_reportNote(__ctx == null ? __prx().begin_reportNote(accountID, password, objecttype, objectid, content) : __prx().begin_reportNote(accountID, password, objecttype, objectid, content, __ctx));
    }

    /**
     * programIds is a single string passed beside the BakingProgram object, and neither is changed
     * here.
     */
    public void saveBakingProgram(String userID, String password, String programIds, BakingProgram pBakingProgram, Map<String, String> __ctx, unnamed.ce __observer)
    {
        __prx().end_saveBakingProgram(__ctx == null ? __prx().begin_saveBakingProgram(userID, password, programIds, pBakingProgram) : __prx().begin_saveBakingProgram(userID, password, programIds, pBakingProgram, __ctx));
    }

    /**
     * recipeId is an int in this method, unlike the string recipe ids elsewhere, and the returned
     * Comment comes from end_saveComment.
     */
    public Comment saveComment(String sessionID, int recipeId, Comment pComment, Map<String, String> __ctx, unnamed.ce __observer)
    {
        return __prx().end_saveComment(__ctx == null ? __prx().begin_saveComment(sessionID, recipeId, pComment) : __prx().begin_saveComment(sessionID, recipeId, pComment, __ctx));
    }

    /**
     * Takes password and the Letter only, and returns nothing.
     */
    public void saveLetter(String password, Letter pLetter, Map<String, String> __ctx, unnamed.ce __observer)
    {
        __prx().end_saveLetter(__ctx == null ? __prx().begin_saveLetter(password, pLetter) : __prx().begin_saveLetter(password, pLetter, __ctx));
    }

    /**
     * Same shape as saveComment: a session id, an int recipeId and the Note to store, returning a
     * Note.
     */
    public Note saveNote(String sessionID, int recipeId, Note pNote, Map<String, String> __ctx, unnamed.ce __observer)
    {
        return __prx().end_saveNote(__ctx == null ? __prx().begin_saveNote(sessionID, recipeId, pNote) : __prx().begin_saveNote(sessionID, recipeId, pNote, __ctx));
    }

    /**
     * The Recipe and its List<Step> are sent together in one request.
     */
    public Recipe saveRecipe(String sessionID, Recipe pRecipe, List<Step> lst, Map<String, String> __ctx, unnamed.ce __observer)
    {
        return __prx().end_saveRecipe(__ctx == null ? __prx().begin_saveRecipe(sessionID, pRecipe, lst) : __prx().begin_saveRecipe(sessionID, pRecipe, lst, __ctx));
    }

    /**
     * Four strings, starting with sessionid, and no result.
     */
    public void saveShareLog(String sessionid, String shareid, String sharetype, String sharetitle, Map<String, String> __ctx, unnamed.ce __observer)
    {
        __prx().end_saveShareLog(__ctx == null ? __prx().begin_saveShareLog(sessionid, shareid, sharetype, sharetitle) : __prx().begin_saveShareLog(sessionid, shareid, sharetype, sharetitle, __ctx));
    }

    /**
     * The only operation argument is pTerm, so the two branches differ solely by the context.
     */
    public LoginResult saveTourists(Term pTerm, Map<String, String> __ctx, unnamed.ce __observer)
    {
        return __prx().end_saveTourists(__ctx == null ? __prx().begin_saveTourists(pTerm) : __prx().begin_saveTourists(pTerm, __ctx));
    }

    /**
     * password comes first, then the User and Term objects.
     */
    public User saveUser(String password, User pUser, Term pTerm, Map<String, String> __ctx, unnamed.ce __observer)
    {
        return __prx().end_saveUser(__ctx == null ? __prx().begin_saveUser(password, pUser, pTerm) : __prx().begin_saveUser(password, pUser, pTerm, __ctx));
    }

    /**
     * device is a string and recipeid an int, and a Device is returned.
     */
    public Device setDeviceShoppingcar(String userid, String password, String device, int recipeid, Map<String, String> __ctx, unnamed.ce __observer)
    {
        return __prx().end_setDeviceShoppingcar(__ctx == null ? __prx().begin_setDeviceShoppingcar(userid, password, device, recipeid) : __prx().begin_setDeviceShoppingcar(userid, password, device, recipeid, __ctx));
    }

    /**
     * state is the trailing int after three strings.
     */
    public Device setDeviceStateByUser(String token, String userId, String deviceId, int state, Map<String, String> __ctx, unnamed.ce __observer)
    {
        return __prx().end_setDeviceStateByUser(__ctx == null ? __prx().begin_setDeviceStateByUser(token, userId, deviceId, state) : __prx().begin_setDeviceStateByUser(token, userId, deviceId, state, __ctx));
    }

    /**
     * Same argument shape as setMyShoppingCarState, returning a Material.
     */
    public Material setMyMaterialState(String token, String userId, String materialId, int state, Map<String, String> __ctx, unnamed.ce __observer)
    {
        return __prx().end_setMyMaterialState(__ctx == null ? __prx().begin_setMyMaterialState(token, userId, materialId, state) : __prx().begin_setMyMaterialState(token, userId, materialId, state, __ctx));
    }

    /**
     * Counterpart of setMyMaterialState: identical arguments, different operation.
     */
    public Material setMyShoppingCarState(String token, String userId, String materialId, int state, Map<String, String> __ctx, unnamed.ce __observer)
    {
        return __prx().end_setMyShoppingCarState(__ctx == null ? __prx().begin_setMyShoppingCarState(token, userId, materialId, state) : __prx().begin_setMyShoppingCarState(token, userId, materialId, state, __ctx));
    }

    /**
     * values is the operation's data and __ctx is the request context; both are Map<String,
     * String>, so swapping them would compile but send the wrong map.
     */
    public void setValues(String access_token, Map<String, String> values, Map<String, String> __ctx, unnamed.ce __observer)
    {
        __prx().end_setValues(__ctx == null ? __prx().begin_setValues(access_token, values) : __prx().begin_setValues(access_token, values, __ctx));
    }

    /**
     * is2Account is the second argument, a boolean between token and accountId.
     */
    public LoginResult synchronousData(String token, boolean is2Account, String accountId, String appId, Map<String, String> __ctx, unnamed.ce __observer)
    {
        return __prx().end_synchronousData(__ctx == null ? __prx().begin_synchronousData(token, is2Account, accountId, appId) : __prx().begin_synchronousData(token, is2Account, accountId, appId, __ctx));
    }

    /**
     * The String result of end_updateAvatar is returned directly.
     */
    public String updateAvatar(String token, String userId, String avatar, Map<String, String> __ctx, unnamed.ce __observer)
    {
        return __prx().end_updateAvatar(__ctx == null ? __prx().begin_updateAvatar(token, userId, avatar) : __prx().begin_updateAvatar(token, userId, avatar, __ctx));
    }

    /**
     * shareId is third, and the call returns nothing.
     */
    public void updateSharePvCount(String token, String userId, String shareId, Map<String, String> __ctx, unnamed.ce __observer)
    {
        __prx().end_updateSharePvCount(__ctx == null ? __prx().begin_updateSharePvCount(token, userId, shareId) : __prx().begin_updateSharePvCount(token, userId, shareId, __ctx));
    }

    /**
     * Returns the Topic from end_voteOpenCityTopic for the given token, userId and topicId.
     */
    public Topic voteOpenCityTopic(String token, String userId, String topicId, Map<String, String> __ctx, unnamed.ce __observer)
    {
        return __prx().end_voteOpenCityTopic(__ctx == null ? __prx().begin_voteOpenCityTopic(token, userId, topicId) : __prx().begin_voteOpenCityTopic(token, userId, topicId, __ctx));
    }
}
