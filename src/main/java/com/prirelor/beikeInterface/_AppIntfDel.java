/*
 * Declares the calls that an AppIntf delegate has to carry out, each taking its own arguments
 * first and then, as its last two parameters, the request context map and the observer. Results
 * come back as the package's value types, as lists of them, or as plain strings and string maps,
 * while the void operations hand back nothing. The context has the Map<String, String> shape that
 * TermUtil.getCtx builds afresh for every call. Most operations take several String arguments in a
 * row, so the compiler cannot catch a swapped pair and callers must keep each declared order.
 */
package com.prirelor.beikeInterface;

import java.util.List;
import java.util.Map;

/**
 * Call delegate of AppIntf: one method per operation, called by the blocking methods of
 * AppIntfPrxHelper with the request context and the invocation observer.
 */
public interface _AppIntfDel extends unnamed.gl
{
    SignInfo Sign(String collectionName, String data, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    /**
     * collectionName, channelID and url are three positional Strings, so a caller that swaps them
     * still compiles.
     */
    void adClick(String collectionName, String channelID, String url, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    /**
     * Takes the SnsInfo as a whole object after the two id strings and hands back the resulting
     * User.
     */
    User bindSnsInfo(String productId, String sessionId, SnsInfo sns, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    /**
     * Unlike the other delete calls this one ends with an int type after commentId, and recipeId
     * and commentId are both Strings whose order must be kept.
     */
    void deleteComment(String accessToken, String deviceId, String deviceType, String recipeId, String commentId, int type, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    /**
     * Here recipeId comes before deviceId and deviceType, whereas deleteComment and deleteRecipe
     * put their ids after the device pair; mixing the two orders compiles but passes the wrong
     * values.
     */
    void deleteNote(String accessToken, String recipeId, String deviceId, String deviceType, String appVersion, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    void deleteRecipe(String accessToken, String deviceId, String deviceType, String recipeId, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    void exchangeGoods(String accessToken, String deviceId, String deviceType, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    /**
     * Takes exactly the arguments of exchangeGoods but returns a String instead of nothing.
     */
    String exchangeValid(String accessToken, String deviceId, String deviceType, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    /**
     * op is the only flag, and no target id is passed, only the token and the device pair.
     */
    void favorite(String accessToken, String deviceId, String deviceType, boolean op, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    /**
     * Pages by startIndex and maxCount, an offset and a size, unlike the pageNumber and pageSize
     * paging of the material lists.
     */
    List<User> findUsersByKeyword(String deviceId, String deviceType, String keyword, int startIndex, int maxCount, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    /**
     * Unlike favorite, the boolean op comes after objUserId and deviceId, and no device type is
     * passed.
     */
    void followUser(String accessToken, String objUserId, String deviceId, boolean op, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    List<ActionTemplate> getActionTemplate(String deviceId, String deviceType, String appVersion, String recipeId, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    /**
     * Takes nothing besides the context and observer; each Ad it returns nests a RefData, a
     * FileInfo image and the string map ext.
     */
    List<Ad> getAdList(Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    String getAliyunOssToken(String name, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    List<String> getAssociateList(String keyword, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    List<BakingProgram> getBakingPrograms(String accessToken, String classifyValue, String deviceId, String deviceType, String appVersion, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    List<Classify> getClassifyList(String deviceId, String deviceType, String appVersion, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    /**
     * Pages with maxCount followed by an int lastId, and queryType is the second argument, right
     * after accessToken.
     */
    CommentResult getCommentList(String accessToken, int queryType, String deviceId, String deviceType, int maxCount, int lastId, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    DeviceDetail getDeviceDetail4Share(String sharedTime, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    DeviceDetail getDeviceDetailById(String recipeId, String accessToken, String objUserId, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    /**
     * Paging here uses start and cnt after the two category strings; getDevicesByKeyword inserts
     * keyword between them.
     */
    List<Device> getDevices(String cat1, String cat2, int start, int cnt, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    List<Device> getDevicesByKeyword(String cat1, String cat2, String keyword, int start, int cnt, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    /**
     * Has exactly the parameter list of getDynamicListByUser, so only the method chosen decides
     * which list comes back.
     */
    List<Dynamic> getDynamicListByFollow(String userId, String token, String touser, int lastid, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    List<Dynamic> getDynamicListByUser(String userId, String token, String touser, int lastid, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    /**
     * getFollowList takes the same arguments in the same order, with lastId before size.
     */
    List<User> getFansList(String userId, String token, String touser, int lastId, int size, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    List<User> getFollowList(String userId, String token, String touser, int lastId, int size, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    List<String> getHotWordList(String type, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    /**
     * The only call with a boolean isNew, placed after the two string ids letterId and type.
     */
    Letter getLetterById(String userId, String token, String touser, String letterId, String type, boolean isNew, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    List<Letter> getLetters(String cat1, String cat2, String userId, String toUserId, int lastId, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    MaterialDetail getMaterialDetail(String userId, String token, String touser, String materialId, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    MaterialDetail getMaterialDetail4Share(String materialId, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    /**
     * The int type comes last, after pageNumber and pageSize, so its three int arguments are easy
     * to shift by one.
     */
    List<Material> getMaterials(String cat1, String cat2, int pageNumber, int pageSize, int type, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    List<Material> getMaterialsByAll(String userId, String token, int pageNumber, int pageSize, int type, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    List<Material> getMaterialsByKeyword(String cat1, String cat2, String keyword, int pageNumber, int pageSize, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    NoteDetail getNoteDetail(String userId, String token, String noteId, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    NoteDetail getNoteDetail4Share(String noteId, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    /**
     * The note list calls share buserid, userid, retcode, page and msg, but place date, topic and
     * followid differently: getNoteListByData puts date first, getNoteListByUser puts it after
     * userid.
     */
    List<Note> getNoteListByAll(String buserid, String userid, int retcode, int page, String msg, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    List<Note> getNoteListByData(String date, String buserid, String userid, String followid, int retcode, int page, String msg, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    List<Note> getNoteListByFollow(String buserid, String userid, int retcode, int page, String msg, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    List<Note> getNoteListByTopic(String topic, String buserid, String userid, String followid, int retcode, int page, String msg, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    List<Note> getNoteListByUser(String buserid, String userid, String date, int retcode, int page, String msg, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    /**
     * Unlike the other note lists it takes a single user, an int notetype and a count rather than
     * page and msg.
     */
    List<Note> getNotes4Share(String userid, int notetype, int count, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    /**
     * Takes the arguments of getNoteListByData without followid, yet returns users instead of
     * notes.
     */
    List<User> getPraiseList(String date, String buserid, String userid, int retcode, int page, String msg, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    RecipeDetail getRecipe4Share(String recipeID, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    RecipeDetail getRecipeDetail(String recipeID, String userid, String followid, String brule, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    /**
     * ingreds is a List<String> and sits between buserid and userid here, but after userid and
     * keyword order differs in getRecipesByKeyword.
     */
    List<Recipe> getRecipesByClassify(String classifyID, String buserid, List<String> ingreds, String userid, String followid, int retcode, int page, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    List<Recipe> getRecipesByKeyword(String buserid, String userid, List<String> ingreds, String keyword, int retcode, int page, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    List<Recipe> getRecipesByRecommend(String buserid, String userid, int retcode, int page, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    /**
     * getRecipesBySubject declares the identical parameter list, so the method name alone selects
     * the query.
     */
    List<Recipe> getRecipesByRef(String userid, String followid, List<String> ingreds, String brule, String keyword, int retcode, int page, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    List<Recipe> getRecipesBySubject(String userid, String followid, List<String> ingreds, String brule, String keyword, int retcode, int page, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    List<Recipe> getRecipesByUser(String buserid, String userid, String brule, String keyword, int retcode, int page, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    List<ScoreBill> getScoreBills(String userId, String deviceId, int page, int pageSize, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    ScoreGoods getScoreGoodsDetail(String userId, String goodsId, String deviceId, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    List<ScoreGoods> getScoreGoodsList(String userId, String deviceId, int page, int pageSize, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    List<ScoreTask> getScoreTasks(String userId, String deviceId, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    List<Session> getSessionList(String userId, String deviceId, String version, int tabId, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    List<Subject> getSubjectList(String userId, String deviceId, int page, int pageSize, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    /**
     * Returns a single Topic, whose fields nest a FileInfo cover and a User creator alongside the
     * counts and dates.
     */
    Topic getTopic4Share(String topicId, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    Topic getTopicByCity(String userId, String deviceId, String city, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    /**
     * topicId comes before city here, while getTopicByCity has city alone in that slot.
     */
    Topic getTopicByID(String userId, String deviceId, String topicId, String city, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    /**
     * Combines version and city strings with int page and pageSize paging.
     */
    List<Topic> getTopicList(String userId, String deviceId, String version, String city, int page, int pageSize, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    /**
     * A TutorialDetail pairs one Tutorial with the praiseList of users.
     */
    TutorialDetail getTutorial4Share(String tutorialId, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    /**
     * The three course strings follow tutorialId in the order keys, nums, scope flags, all as
     * Strings.
     */
    TutorialDetail getTutorialDetail(String userId, String deviceId, String tutorialId, String courseKeys, String courseNums, String courseScopeFlags, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    List<Tutorial> getTutorials(String userId, String deviceId, String version, String df, int page, int pageSize, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    List<Tutorial> getTutorialsByKeyword(String userId, String deviceId, String keyword, int page, int pageSize, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    /**
     * The result holds three booleans for letters, own dynamics and followed dynamics.
     */
    UnReadMessage getUnReadMessage(String userId, String deviceId, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    /**
     * Takes both userId and userIdt as Strings, with deviceId between them.
     */
    User getUserByID(String userId, String deviceId, String userIdt, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    /**
     * Passes a Term, which TermUtil.getTerm fills with the device uuid it keeps in preferences, so
     * the same uuid goes out on each start.
     */
    LoginResult getUserBySns(String sns, String snsid, Term pTerm, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    List<User> getUserListByRecommend(String userID, String password, int pageindex, int pagerows, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    /**
     * Sends a list of keys and receives a map, presumably keyed by those same strings.
     */
    Map<String, String> getValues(String sessionID, List<String> keys, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    /**
     * login and loginByUserID take the same three arguments; only the first string differs in
     * meaning by method.
     */
    LoginResult login(String username, String password, Term pTerm, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    LoginResult loginByUserID(String userid, String password, Term pTerm, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    void logout(String userID, String password, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    void markReaded(String userID, String type, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    void praise(String targetid, String partytype, String userid, String password, boolean bPraise, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    void removeFans(String userID, String password, String authorID, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    void reportNote(String accountID, String password, String objecttype, String objectid, String content, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    void saveBakingProgram(String userID, String password, String programIds, BakingProgram pBakingProgram, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    /**
     * recipeId is an int here and in saveNote, while most other calls carry recipe ids as Strings.
     */
    Comment saveComment(String sessionID, int recipeId, Comment pComment, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    void saveLetter(String password, Letter pLetter, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    Note saveNote(String sessionID, int recipeId, Note pNote, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    /**
     * Sends the recipe and its List<Step> as two separate arguments after sessionID.
     */
    Recipe saveRecipe(String sessionID, Recipe pRecipe, List<Step> lst, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    void saveShareLog(String sessionid, String shareid, String sharetype, String sharetitle, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    /**
     * Takes only a Term, so no user name or password is needed to obtain its LoginResult.
     */
    LoginResult saveTourists(Term pTerm, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    User saveUser(String password, User pUser, Term pTerm, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    Device setDeviceShoppingcar(String userid, String password, String device, int recipeid, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    /**
     * setDeviceStateByUser, setMyMaterialState and setMyShoppingCarState share the shape token,
     * userId, an id, then an int state.
     */
    Device setDeviceStateByUser(String token, String userId, String deviceId, int state, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    Material setMyMaterialState(String token, String userId, String materialId, int state, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    Material setMyShoppingCarState(String token, String userId, String materialId, int state, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    /**
     * values and __ctx are both Map<String, String>, so swapping them compiles; values must come
     * first.
     */
    void setValues(String access_token, Map<String, String> values, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    /**
     * The boolean is2Account sits between token and accountId, and a LoginResult comes back.
     */
    LoginResult synchronousData(String token, boolean is2Account, String accountId, String appId, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    String updateAvatar(String token, String userId, String avatar, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    void updateSharePvCount(String token, String userId, String shareId, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;

    /**
     * Returns the voted Topic itself, so a caller gets its updated fields without asking again.
     */
    Topic voteOpenCityTopic(String token, String userId, String topicId, Map<String, String> __ctx, unnamed.ce __observer)
        throws unnamed.kd;
}
