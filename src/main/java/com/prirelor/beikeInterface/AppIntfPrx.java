/*
 * Declares the typed client proxy for one remote object in the Ice Java mapping, so callers hold
 * an AppIntfPrx and run each remote operation as an ordinary method call. Every operation from
 * bindSnsInfo through voteOpenCityTopic is declared nine times: a blocking form, the same blocking
 * form with a per-request context map, six begin_ forms that start the call and return an
 * AsyncResult at once, and one end_ form that turns that AsyncResult into the operation's result.
 * A begin_ call has to be followed by the end_ of the same operation, given the AsyncResult that
 * begin_ returned. Most operations also take a token string and a userId string, but their
 * positions change from one operation to the next.
 */
package com.prirelor.beikeInterface;

import java.util.List;
import java.util.Map;

import Ice.ObjectPrx;
import unnamed.AsyncResult;
import unnamed.Callback;

/**
 * Because it extends Ice.ObjectPrx, any AppIntfPrx can be passed wherever a plain Ice proxy is
 * accepted. To change one operation's parameters, edit all nine of its declarations together,
 * along with any class that implements this interface. If even one overload is left out of step,
 * the implementing class stops compiling. Ice sends arguments by position, not by name, so
 * renaming a parameter here changes nothing on the wire, while reordering two parameters changes
 * what the server receives.
 */
public interface AppIntfPrx extends ObjectPrx
{
    /**
     * Blocking form: the calling thread waits for the server's reply and receives the User it
     * sends back. In the Ice mapping, a failure on the remote side or in transport is thrown here
     * as an exception, so this form holds its thread for a full network round trip.
     */
    User bindSnsInfo(String token, String userId, SnsInfo sns);

    /**
     * Same call as the form above, but the map's entries travel with this one request as its Ice
     * request context. The three regular arguments keep their order. The forms without a map send
     * no explicit context.
     */
    User bindSnsInfo(String token, String userId, SnsInfo sns, Map<String, String> __ctx);

    /**
     * Starts the same call without waiting. It returns at once with an AsyncResult for the pending
     * reply. The User can only be read later by passing that same AsyncResult to end_bindSnsInfo.
     */
    AsyncResult begin_bindSnsInfo(String token, String userId, SnsInfo sns);

    /**
     * Typed-callback form: the callback type belongs to this one operation, so the compiler
     * rejects a callback written for any other operation. The AsyncResult is still returned for
     * callers that also want to check on the call.
     */
    AsyncResult begin_bindSnsInfo(String token, String userId, SnsInfo sns, Callback_AppIntf_bindSnsInfo __cb);

    AsyncResult begin_bindSnsInfo(String token, String userId, SnsInfo sns, Map<String, String> __ctx);

    AsyncResult begin_bindSnsInfo(String token, String userId, SnsInfo sns, Map<String, String> __ctx, Callback_AppIntf_bindSnsInfo __cb);

    /**
     * General-callback form: Callback is not tied to any operation, so it cannot carry a typed
     * User. Code reached from it must call end_bindSnsInfo with the AsyncResult to get the User or
     * the failure.
     */
    AsyncResult begin_bindSnsInfo(String token, String userId, SnsInfo sns, Callback __cb);

    AsyncResult begin_bindSnsInfo(String token, String userId, SnsInfo sns, Map<String, String> __ctx, Callback __cb);

    /**
     * Waits until the reply for the given AsyncResult has arrived, then returns its User, or
     * throws the failure of the call. The AsyncResult must come from a begin_bindSnsInfo call, not
     * from another operation's begin_.
     */
    User end_bindSnsInfo(AsyncResult __result);

    /**
     * Takes targetUserId before userId. getFansList and getFollowList use the reverse order. All
     * of these are plain Strings, so a swap still compiles and only changes which ids reach the
     * server. Returns a single User rather than a list.
     */
    User getUserByID(String token, String targetUserId, String userId);

    User getUserByID(String token, String targetUserId, String userId, Map<String, String> __ctx);

    AsyncResult begin_getUserByID(String token, String targetUserId, String userId);

    AsyncResult begin_getUserByID(String token, String targetUserId, String userId, Callback_AppIntf_getUserByID __cb);

    AsyncResult begin_getUserByID(String token, String targetUserId, String userId, Map<String, String> __ctx);

    AsyncResult begin_getUserByID(String token, String targetUserId, String userId, Map<String, String> __ctx, Callback_AppIntf_getUserByID __cb);

    AsyncResult begin_getUserByID(String token, String targetUserId, String userId, Callback __cb);

    AsyncResult begin_getUserByID(String token, String targetUserId, String userId, Map<String, String> __ctx, Callback __cb);

    User end_getUserByID(AsyncResult __result);

    /**
     * page and pageSize are plain ints, so the type allows zero or negative values. This
     * declaration does not fix which range is accepted or whether counting starts at zero or one.
     * getFollowList has exactly the same parameter list, so calling one in place of the other
     * still compiles.
     */
    List<User> getFansList(String token, String userId, String targetUserId, int page, int pageSize);

    List<User> getFansList(String token, String userId, String targetUserId, int page, int pageSize, Map<String, String> __ctx);

    AsyncResult begin_getFansList(String token, String userId, String targetUserId, int page, int pageSize);

    AsyncResult begin_getFansList(String token, String userId, String targetUserId, int page, int pageSize, Callback_AppIntf_getFansList __cb);

    AsyncResult begin_getFansList(String token, String userId, String targetUserId, int page, int pageSize, Map<String, String> __ctx);

    AsyncResult begin_getFansList(String token, String userId, String targetUserId, int page, int pageSize, Map<String, String> __ctx, Callback_AppIntf_getFansList __cb);

    AsyncResult begin_getFansList(String token, String userId, String targetUserId, int page, int pageSize, Callback __cb);

    AsyncResult begin_getFansList(String token, String userId, String targetUserId, int page, int pageSize, Map<String, String> __ctx, Callback __cb);

    /**
     * Hands back the List<User> for the AsyncResult of a begin_getFansList call. Void operations
     * further down still declare an end_, so their completion and any failure can be collected the
     * same way.
     */
    List<User> end_getFansList(AsyncResult __result);

    /**
     * fansId comes before userId. Nothing is returned, so the only sign of success is that the
     * call, or end_removeFans, finishes without an exception.
     */
    void removeFans(String token, String fansId, String userId);

    void removeFans(String token, String fansId, String userId, Map<String, String> __ctx);

    AsyncResult begin_removeFans(String token, String fansId, String userId);

    AsyncResult begin_removeFans(String token, String fansId, String userId, Callback_AppIntf_removeFans __cb);

    AsyncResult begin_removeFans(String token, String fansId, String userId, Map<String, String> __ctx);

    AsyncResult begin_removeFans(String token, String fansId, String userId, Map<String, String> __ctx, Callback_AppIntf_removeFans __cb);

    AsyncResult begin_removeFans(String token, String fansId, String userId, Callback __cb);

    AsyncResult begin_removeFans(String token, String fansId, String userId, Map<String, String> __ctx, Callback __cb);

    void end_removeFans(AsyncResult __result);

    /**
     * Same shape as getFansList: token, userId, targetUserId, then page and pageSize. Keep the two
     * in step when either changes, since nothing in the types tells them apart.
     */
    List<User> getFollowList(String token, String userId, String targetUserId, int page, int pageSize);

    List<User> getFollowList(String token, String userId, String targetUserId, int page, int pageSize, Map<String, String> __ctx);

    AsyncResult begin_getFollowList(String token, String userId, String targetUserId, int page, int pageSize);

    AsyncResult begin_getFollowList(String token, String userId, String targetUserId, int page, int pageSize, Callback_AppIntf_getFollowList __cb);

    AsyncResult begin_getFollowList(String token, String userId, String targetUserId, int page, int pageSize, Map<String, String> __ctx);

    AsyncResult begin_getFollowList(String token, String userId, String targetUserId, int page, int pageSize, Map<String, String> __ctx, Callback_AppIntf_getFollowList __cb);

    AsyncResult begin_getFollowList(String token, String userId, String targetUserId, int page, int pageSize, Callback __cb);

    AsyncResult begin_getFollowList(String token, String userId, String targetUserId, int page, int pageSize, Map<String, String> __ctx, Callback __cb);

    /**
     * Returns the List<User> held by an AsyncResult from begin_getFollowList. Passing a result
     * from begin_getFansList by mistake is not caught by the types, because both take the same
     * AsyncResult type.
     */
    List<User> end_getFollowList(AsyncResult __result);

    /**
     * The boolean follow comes last, after two id Strings. No separate unfollow operation is
     * declared, so both values of the flag go through this one call. followeeId comes before
     * userId, while favorite puts userId before targetId.
     */
    void followUser(String token, String followeeId, String userId, boolean follow);

    void followUser(String token, String followeeId, String userId, boolean follow, Map<String, String> __ctx);

    AsyncResult begin_followUser(String token, String followeeId, String userId, boolean follow);

    AsyncResult begin_followUser(String token, String followeeId, String userId, boolean follow, Callback_AppIntf_followUser __cb);

    AsyncResult begin_followUser(String token, String followeeId, String userId, boolean follow, Map<String, String> __ctx);

    AsyncResult begin_followUser(String token, String followeeId, String userId, boolean follow, Map<String, String> __ctx, Callback_AppIntf_followUser __cb);

    AsyncResult begin_followUser(String token, String followeeId, String userId, boolean follow, Callback __cb);

    AsyncResult begin_followUser(String token, String followeeId, String userId, boolean follow, Map<String, String> __ctx, Callback __cb);

    /**
     * Void result: end_followUser only reports whether the call completed or failed, so a caller
     * that needs the new state has to ask for it with another operation.
     */
    void end_followUser(AsyncResult __result);

    /**
     * The keyword sits third, after token and userId, then come page and pageSize.
     * getTutorialsByKeyword and getMaterialsByKeyword take the same five parameters and differ
     * only in the element type of the list they return.
     */
    List<User> findUsersByKeyword(String token, String userId, String keyword, int page, int pageSize);

    List<User> findUsersByKeyword(String token, String userId, String keyword, int page, int pageSize, Map<String, String> __ctx);

    AsyncResult begin_findUsersByKeyword(String token, String userId, String keyword, int page, int pageSize);

    AsyncResult begin_findUsersByKeyword(String token, String userId, String keyword, int page, int pageSize, Callback_AppIntf_findUsersByKeyword __cb);

    AsyncResult begin_findUsersByKeyword(String token, String userId, String keyword, int page, int pageSize, Map<String, String> __ctx);

    AsyncResult begin_findUsersByKeyword(String token, String userId, String keyword, int page, int pageSize, Map<String, String> __ctx, Callback_AppIntf_findUsersByKeyword __cb);

    AsyncResult begin_findUsersByKeyword(String token, String userId, String keyword, int page, int pageSize, Callback __cb);

    AsyncResult begin_findUsersByKeyword(String token, String userId, String keyword, int page, int pageSize, Map<String, String> __ctx, Callback __cb);

    List<User> end_findUsersByKeyword(AsyncResult __result);

    /**
     * Takes both a page and pageSize pair and a trailing cursor String. getNoteListByUser has
     * exactly the same six parameters. The signature does not say which of page or cursor the
     * server applies when both are set.
     */
    List<User> getPraiseList(String token, String userId, String targetId, int page, int pageSize, String cursor);

    List<User> getPraiseList(String token, String userId, String targetId, int page, int pageSize, String cursor, Map<String, String> __ctx);

    AsyncResult begin_getPraiseList(String token, String userId, String targetId, int page, int pageSize, String cursor);

    AsyncResult begin_getPraiseList(String token, String userId, String targetId, int page, int pageSize, String cursor, Callback_AppIntf_getPraiseList __cb);

    AsyncResult begin_getPraiseList(String token, String userId, String targetId, int page, int pageSize, String cursor, Map<String, String> __ctx);

    AsyncResult begin_getPraiseList(String token, String userId, String targetId, int page, int pageSize, String cursor, Map<String, String> __ctx, Callback_AppIntf_getPraiseList __cb);

    AsyncResult begin_getPraiseList(String token, String userId, String targetId, int page, int pageSize, String cursor, Callback __cb);

    AsyncResult begin_getPraiseList(String token, String userId, String targetId, int page, int pageSize, String cursor, Map<String, String> __ctx, Callback __cb);

    List<User> end_getPraiseList(AsyncResult __result);

    /**
     * Takes only paging inputs beyond token and userId, so no filter travels with the request.
     * getRecipesByRecommend and getSubjectList take the same four parameters.
     */
    List<User> getUserListByRecommend(String token, String userId, int page, int pageSize);

    List<User> getUserListByRecommend(String token, String userId, int page, int pageSize, Map<String, String> __ctx);

    AsyncResult begin_getUserListByRecommend(String token, String userId, int page, int pageSize);

    AsyncResult begin_getUserListByRecommend(String token, String userId, int page, int pageSize, Callback_AppIntf_getUserListByRecommend __cb);

    AsyncResult begin_getUserListByRecommend(String token, String userId, int page, int pageSize, Map<String, String> __ctx);

    AsyncResult begin_getUserListByRecommend(String token, String userId, int page, int pageSize, Map<String, String> __ctx, Callback_AppIntf_getUserListByRecommend __cb);

    AsyncResult begin_getUserListByRecommend(String token, String userId, int page, int pageSize, Callback __cb);

    AsyncResult begin_getUserListByRecommend(String token, String userId, int page, int pageSize, Map<String, String> __ctx, Callback __cb);

    List<User> end_getUserListByRecommend(AsyncResult __result);

    /**
     * Returns a String rather than a typed object. The order is userId then code, while
     * exchangeGoods takes codeId before userId, so code moving between the two calls must reorder
     * its arguments.
     */
    String exchangeValid(String token, String userId, String code);

    String exchangeValid(String token, String userId, String code, Map<String, String> __ctx);

    AsyncResult begin_exchangeValid(String token, String userId, String code);

    AsyncResult begin_exchangeValid(String token, String userId, String code, Callback_AppIntf_exchangeValid __cb);

    AsyncResult begin_exchangeValid(String token, String userId, String code, Map<String, String> __ctx);

    AsyncResult begin_exchangeValid(String token, String userId, String code, Map<String, String> __ctx, Callback_AppIntf_exchangeValid __cb);

    AsyncResult begin_exchangeValid(String token, String userId, String code, Callback __cb);

    AsyncResult begin_exchangeValid(String token, String userId, String code, Map<String, String> __ctx, Callback __cb);

    String end_exchangeValid(AsyncResult __result);

    /**
     * Void: the only outcome the client sees is normal completion or an exception. Its codeId is a
     * separate parameter from the code sent to exchangeValid, and nothing in the declarations ties
     * the two together.
     */
    void exchangeGoods(String token, String codeId, String userId);

    void exchangeGoods(String token, String codeId, String userId, Map<String, String> __ctx);

    AsyncResult begin_exchangeGoods(String token, String codeId, String userId);

    AsyncResult begin_exchangeGoods(String token, String codeId, String userId, Callback_AppIntf_exchangeGoods __cb);

    AsyncResult begin_exchangeGoods(String token, String codeId, String userId, Map<String, String> __ctx);

    AsyncResult begin_exchangeGoods(String token, String codeId, String userId, Map<String, String> __ctx, Callback_AppIntf_exchangeGoods __cb);

    AsyncResult begin_exchangeGoods(String token, String codeId, String userId, Callback __cb);

    AsyncResult begin_exchangeGoods(String token, String codeId, String userId, Map<String, String> __ctx, Callback __cb);

    void end_exchangeGoods(AsyncResult __result);

    /**
     * Sized by a single int size with no page or cursor, so each call as declared can ask only for
     * a count of items, not for a later window. getDynamicListByFollow adds a cursor for that.
     */
    List<Dynamic> getDynamicListByUser(String token, String userId, String targetUserId, int size);

    List<Dynamic> getDynamicListByUser(String token, String userId, String targetUserId, int size, Map<String, String> __ctx);

    AsyncResult begin_getDynamicListByUser(String token, String userId, String targetUserId, int size);

    AsyncResult begin_getDynamicListByUser(String token, String userId, String targetUserId, int size, Callback_AppIntf_getDynamicListByUser __cb);

    AsyncResult begin_getDynamicListByUser(String token, String userId, String targetUserId, int size, Map<String, String> __ctx);

    AsyncResult begin_getDynamicListByUser(String token, String userId, String targetUserId, int size, Map<String, String> __ctx, Callback_AppIntf_getDynamicListByUser __cb);

    AsyncResult begin_getDynamicListByUser(String token, String userId, String targetUserId, int size, Callback __cb);

    AsyncResult begin_getDynamicListByUser(String token, String userId, String targetUserId, int size, Map<String, String> __ctx, Callback __cb);

    List<Dynamic> end_getDynamicListByUser(AsyncResult __result);

    /**
     * Cursor plus size: the caller sends a cursor String and a count, so reading further means
     * calling again with another cursor value. Unlike getDynamicListByUser, no target user id is
     * sent.
     */
    List<Dynamic> getDynamicListByFollow(String token, String userId, String cursor, int size);

    List<Dynamic> getDynamicListByFollow(String token, String userId, String cursor, int size, Map<String, String> __ctx);

    AsyncResult begin_getDynamicListByFollow(String token, String userId, String cursor, int size);

    AsyncResult begin_getDynamicListByFollow(String token, String userId, String cursor, int size, Callback_AppIntf_getDynamicListByFollow __cb);

    AsyncResult begin_getDynamicListByFollow(String token, String userId, String cursor, int size, Map<String, String> __ctx);

    AsyncResult begin_getDynamicListByFollow(String token, String userId, String cursor, int size, Map<String, String> __ctx, Callback_AppIntf_getDynamicListByFollow __cb);

    AsyncResult begin_getDynamicListByFollow(String token, String userId, String cursor, int size, Callback __cb);

    AsyncResult begin_getDynamicListByFollow(String token, String userId, String cursor, int size, Map<String, String> __ctx, Callback __cb);

    List<Dynamic> end_getDynamicListByFollow(AsyncResult __result);

    /**
     * Takes only token and userId and returns the whole list in one reply, with no paging
     * parameters. getUnReadMessage, markReaded, logout and Sign take the same two Strings.
     */
    List<ScoreTask> getScoreTasks(String token, String userId);

    List<ScoreTask> getScoreTasks(String token, String userId, Map<String, String> __ctx);

    AsyncResult begin_getScoreTasks(String token, String userId);

    AsyncResult begin_getScoreTasks(String token, String userId, Callback_AppIntf_getScoreTasks __cb);

    AsyncResult begin_getScoreTasks(String token, String userId, Map<String, String> __ctx);

    AsyncResult begin_getScoreTasks(String token, String userId, Map<String, String> __ctx, Callback_AppIntf_getScoreTasks __cb);

    AsyncResult begin_getScoreTasks(String token, String userId, Callback __cb);

    AsyncResult begin_getScoreTasks(String token, String userId, Map<String, String> __ctx, Callback __cb);

    List<ScoreTask> end_getScoreTasks(AsyncResult __result);

    /**
     * Paged like the other lists, though the last parameter is named pagesize. Only its position
     * matters on the wire.
     */
    List<ScoreGoods> getScoreGoodsList(String token, String userId, int page, int pagesize);

    List<ScoreGoods> getScoreGoodsList(String token, String userId, int page, int pagesize, Map<String, String> __ctx);

    AsyncResult begin_getScoreGoodsList(String token, String userId, int page, int pagesize);

    AsyncResult begin_getScoreGoodsList(String token, String userId, int page, int pagesize, Callback_AppIntf_getScoreGoodsList __cb);

    AsyncResult begin_getScoreGoodsList(String token, String userId, int page, int pagesize, Map<String, String> __ctx);

    AsyncResult begin_getScoreGoodsList(String token, String userId, int page, int pagesize, Map<String, String> __ctx, Callback_AppIntf_getScoreGoodsList __cb);

    AsyncResult begin_getScoreGoodsList(String token, String userId, int page, int pagesize, Callback __cb);

    AsyncResult begin_getScoreGoodsList(String token, String userId, int page, int pagesize, Map<String, String> __ctx, Callback __cb);

    List<ScoreGoods> end_getScoreGoodsList(AsyncResult __result);

    /**
     * Looks up a single ScoreGoods by goodsId. Token comes first and userId last, the same layout
     * as removeFans and exchangeGoods.
     */
    ScoreGoods getScoreGoodsDetail(String token, String goodsId, String userId);

    ScoreGoods getScoreGoodsDetail(String token, String goodsId, String userId, Map<String, String> __ctx);

    AsyncResult begin_getScoreGoodsDetail(String token, String goodsId, String userId);

    AsyncResult begin_getScoreGoodsDetail(String token, String goodsId, String userId, Callback_AppIntf_getScoreGoodsDetail __cb);

    AsyncResult begin_getScoreGoodsDetail(String token, String goodsId, String userId, Map<String, String> __ctx);

    AsyncResult begin_getScoreGoodsDetail(String token, String goodsId, String userId, Map<String, String> __ctx, Callback_AppIntf_getScoreGoodsDetail __cb);

    AsyncResult begin_getScoreGoodsDetail(String token, String goodsId, String userId, Callback __cb);

    AsyncResult begin_getScoreGoodsDetail(String token, String goodsId, String userId, Map<String, String> __ctx, Callback __cb);

    ScoreGoods end_getScoreGoodsDetail(AsyncResult __result);

    /**
     * Same four parameters as getScoreGoodsList, in the same order. The two differ only in the
     * element type of the returned list, so a caller can reuse its paging values for either.
     */
    List<ScoreBill> getScoreBills(String token, String userId, int page, int pagesize);

    List<ScoreBill> getScoreBills(String token, String userId, int page, int pagesize, Map<String, String> __ctx);

    AsyncResult begin_getScoreBills(String token, String userId, int page, int pagesize);

    AsyncResult begin_getScoreBills(String token, String userId, int page, int pagesize, Callback_AppIntf_getScoreBills __cb);

    AsyncResult begin_getScoreBills(String token, String userId, int page, int pagesize, Map<String, String> __ctx);

    AsyncResult begin_getScoreBills(String token, String userId, int page, int pagesize, Map<String, String> __ctx, Callback_AppIntf_getScoreBills __cb);

    AsyncResult begin_getScoreBills(String token, String userId, int page, int pagesize, Callback __cb);

    AsyncResult begin_getScoreBills(String token, String userId, int page, int pagesize, Map<String, String> __ctx, Callback __cb);

    List<ScoreBill> end_getScoreBills(AsyncResult __result);

    /**
     * userId comes before targetId, the reverse of followUser's followeeId then userId. As with
     * followUser, one boolean carries the setting and the call returns nothing.
     */
    void favorite(String token, String userId, String targetId, boolean setFavorite);

    void favorite(String token, String userId, String targetId, boolean setFavorite, Map<String, String> __ctx);

    AsyncResult begin_favorite(String token, String userId, String targetId, boolean setFavorite);

    AsyncResult begin_favorite(String token, String userId, String targetId, boolean setFavorite, Callback_AppIntf_favorite __cb);

    AsyncResult begin_favorite(String token, String userId, String targetId, boolean setFavorite, Map<String, String> __ctx);

    AsyncResult begin_favorite(String token, String userId, String targetId, boolean setFavorite, Map<String, String> __ctx, Callback_AppIntf_favorite __cb);

    AsyncResult begin_favorite(String token, String userId, String targetId, boolean setFavorite, Callback __cb);

    AsyncResult begin_favorite(String token, String userId, String targetId, boolean setFavorite, Map<String, String> __ctx, Callback __cb);

    void end_favorite(AsyncResult __result);

    /**
     * Takes only an id: no token and no userId. getNoteDetail returns the same NoteDetail type but
     * also sends noteId, token and userId. getRecipe4Share, getTutorial4Share, getTopic4Share,
     * getMaterialDetail4Share and getDeviceDetail4Share follow the same one-argument pattern.
     */
    NoteDetail getNoteDetail4Share(String noteId);

    NoteDetail getNoteDetail4Share(String noteId, Map<String, String> __ctx);

    AsyncResult begin_getNoteDetail4Share(String noteId);

    AsyncResult begin_getNoteDetail4Share(String noteId, Callback_AppIntf_getNoteDetail4Share __cb);

    AsyncResult begin_getNoteDetail4Share(String noteId, Map<String, String> __ctx);

    AsyncResult begin_getNoteDetail4Share(String noteId, Map<String, String> __ctx, Callback_AppIntf_getNoteDetail4Share __cb);

    AsyncResult begin_getNoteDetail4Share(String noteId, Callback __cb);

    AsyncResult begin_getNoteDetail4Share(String noteId, Map<String, String> __ctx, Callback __cb);

    NoteDetail end_getNoteDetail4Share(AsyncResult __result);

    /**
     * Returns RecipeDetail, the same type as getRecipeDetail, which also needs authorId, token and
     * userId.
     */
    RecipeDetail getRecipe4Share(String recipeId);

    RecipeDetail getRecipe4Share(String recipeId, Map<String, String> __ctx);

    AsyncResult begin_getRecipe4Share(String recipeId);

    AsyncResult begin_getRecipe4Share(String recipeId, Callback_AppIntf_getRecipe4Share __cb);

    AsyncResult begin_getRecipe4Share(String recipeId, Map<String, String> __ctx);

    AsyncResult begin_getRecipe4Share(String recipeId, Map<String, String> __ctx, Callback_AppIntf_getRecipe4Share __cb);

    AsyncResult begin_getRecipe4Share(String recipeId, Callback __cb);

    AsyncResult begin_getRecipe4Share(String recipeId, Map<String, String> __ctx, Callback __cb);

    RecipeDetail end_getRecipe4Share(AsyncResult __result);

    /**
     * Returns the same type as getTutorialDetail, whose call adds authorId, category, type, token
     * and userId around the id.
     */
    TutorialDetail getTutorial4Share(String tutorialId);

    TutorialDetail getTutorial4Share(String tutorialId, Map<String, String> __ctx);

    AsyncResult begin_getTutorial4Share(String tutorialId);

    AsyncResult begin_getTutorial4Share(String tutorialId, Callback_AppIntf_getTutorial4Share __cb);

    AsyncResult begin_getTutorial4Share(String tutorialId, Map<String, String> __ctx);

    AsyncResult begin_getTutorial4Share(String tutorialId, Map<String, String> __ctx, Callback_AppIntf_getTutorial4Share __cb);

    AsyncResult begin_getTutorial4Share(String tutorialId, Callback __cb);

    AsyncResult begin_getTutorial4Share(String tutorialId, Map<String, String> __ctx, Callback __cb);

    TutorialDetail end_getTutorial4Share(AsyncResult __result);

    /**
     * Returns a single Topic, the type also returned by getTopicByID, getTopicByCity and
     * voteOpenCityTopic.
     */
    Topic getTopic4Share(String topicId);

    Topic getTopic4Share(String topicId, Map<String, String> __ctx);

    AsyncResult begin_getTopic4Share(String topicId);

    AsyncResult begin_getTopic4Share(String topicId, Callback_AppIntf_getTopic4Share __cb);

    AsyncResult begin_getTopic4Share(String topicId, Map<String, String> __ctx);

    AsyncResult begin_getTopic4Share(String topicId, Map<String, String> __ctx, Callback_AppIntf_getTopic4Share __cb);

    AsyncResult begin_getTopic4Share(String topicId, Callback __cb);

    AsyncResult begin_getTopic4Share(String topicId, Map<String, String> __ctx, Callback __cb);

    Topic end_getTopic4Share(AsyncResult __result);

    /**
     * One-id lookup returning MaterialDetail. getMaterialDetail returns the same type but adds
     * authorId, token and userId.
     */
    MaterialDetail getMaterialDetail4Share(String materialId);

    MaterialDetail getMaterialDetail4Share(String materialId, Map<String, String> __ctx);

    AsyncResult begin_getMaterialDetail4Share(String materialId);

    AsyncResult begin_getMaterialDetail4Share(String materialId, Callback_AppIntf_getMaterialDetail4Share __cb);

    AsyncResult begin_getMaterialDetail4Share(String materialId, Map<String, String> __ctx);

    AsyncResult begin_getMaterialDetail4Share(String materialId, Map<String, String> __ctx, Callback_AppIntf_getMaterialDetail4Share __cb);

    AsyncResult begin_getMaterialDetail4Share(String materialId, Callback __cb);

    AsyncResult begin_getMaterialDetail4Share(String materialId, Map<String, String> __ctx, Callback __cb);

    MaterialDetail end_getMaterialDetail4Share(AsyncResult __result);

    /**
     * Returns one UnReadMessage value rather than a list. markReaded, further down, is declared
     * with the same token and userId pair.
     */
    UnReadMessage getUnReadMessage(String token, String userId);

    UnReadMessage getUnReadMessage(String token, String userId, Map<String, String> __ctx);

    AsyncResult begin_getUnReadMessage(String token, String userId);

    AsyncResult begin_getUnReadMessage(String token, String userId, Callback_AppIntf_getUnReadMessage __cb);

    AsyncResult begin_getUnReadMessage(String token, String userId, Map<String, String> __ctx);

    AsyncResult begin_getUnReadMessage(String token, String userId, Map<String, String> __ctx, Callback_AppIntf_getUnReadMessage __cb);

    AsyncResult begin_getUnReadMessage(String token, String userId, Callback __cb);

    AsyncResult begin_getUnReadMessage(String token, String userId, Map<String, String> __ctx, Callback __cb);

    UnReadMessage end_getUnReadMessage(AsyncResult __result);

    /**
     * Puts shareId first and token second, unlike the token-first layout of most calls. It is
     * void, so no count comes back to the caller.
     */
    void updateSharePvCount(String shareId, String token, String userId);

    void updateSharePvCount(String shareId, String token, String userId, Map<String, String> __ctx);

    AsyncResult begin_updateSharePvCount(String shareId, String token, String userId);

    AsyncResult begin_updateSharePvCount(String shareId, String token, String userId, Callback_AppIntf_updateSharePvCount __cb);

    AsyncResult begin_updateSharePvCount(String shareId, String token, String userId, Map<String, String> __ctx);

    AsyncResult begin_updateSharePvCount(String shareId, String token, String userId, Map<String, String> __ctx, Callback_AppIntf_updateSharePvCount __cb);

    AsyncResult begin_updateSharePvCount(String shareId, String token, String userId, Callback __cb);

    AsyncResult begin_updateSharePvCount(String shareId, String token, String userId, Map<String, String> __ctx, Callback __cb);

    void end_updateSharePvCount(AsyncResult __result);

    /**
     * Four Strings in a row (shareId, shareType, token, userId), so the compiler cannot catch a
     * reordering. shareType is free text in the signature, not an int code.
     */
    void saveShareLog(String shareId, String shareType, String token, String userId);

    void saveShareLog(String shareId, String shareType, String token, String userId, Map<String, String> __ctx);

    AsyncResult begin_saveShareLog(String shareId, String shareType, String token, String userId);

    AsyncResult begin_saveShareLog(String shareId, String shareType, String token, String userId, Callback_AppIntf_saveShareLog __cb);

    AsyncResult begin_saveShareLog(String shareId, String shareType, String token, String userId, Map<String, String> __ctx);

    AsyncResult begin_saveShareLog(String shareId, String shareType, String token, String userId, Map<String, String> __ctx, Callback_AppIntf_saveShareLog __cb);

    AsyncResult begin_saveShareLog(String shareId, String shareType, String token, String userId, Callback __cb);

    AsyncResult begin_saveShareLog(String shareId, String shareType, String token, String userId, Map<String, String> __ctx, Callback __cb);

    void end_saveShareLog(AsyncResult __result);

    /**
     * Id first, then token and userId. The one-argument getNoteDetail4Share returns the same
     * NoteDetail type without sending any user identity.
     */
    NoteDetail getNoteDetail(String noteId, String token, String userId);

    NoteDetail getNoteDetail(String noteId, String token, String userId, Map<String, String> __ctx);

    AsyncResult begin_getNoteDetail(String noteId, String token, String userId);

    AsyncResult begin_getNoteDetail(String noteId, String token, String userId, Callback_AppIntf_getNoteDetail __cb);

    AsyncResult begin_getNoteDetail(String noteId, String token, String userId, Map<String, String> __ctx);

    AsyncResult begin_getNoteDetail(String noteId, String token, String userId, Map<String, String> __ctx, Callback_AppIntf_getNoteDetail __cb);

    AsyncResult begin_getNoteDetail(String noteId, String token, String userId, Callback __cb);

    AsyncResult begin_getNoteDetail(String noteId, String token, String userId, Map<String, String> __ctx, Callback __cb);

    NoteDetail end_getNoteDetail(AsyncResult __result);

    /**
     * A paged Note list keyed only by userId, with no token. Among the paged operations here, it
     * alone puts userId first.
     */
    List<Note> getNotes4Share(String userId, int page, int pageSize);

    List<Note> getNotes4Share(String userId, int page, int pageSize, Map<String, String> __ctx);

    AsyncResult begin_getNotes4Share(String userId, int page, int pageSize);

    AsyncResult begin_getNotes4Share(String userId, int page, int pageSize, Callback_AppIntf_getNotes4Share __cb);

    AsyncResult begin_getNotes4Share(String userId, int page, int pageSize, Map<String, String> __ctx);

    AsyncResult begin_getNotes4Share(String userId, int page, int pageSize, Map<String, String> __ctx, Callback_AppIntf_getNotes4Share __cb);

    AsyncResult begin_getNotes4Share(String userId, int page, int pageSize, Callback __cb);

    AsyncResult begin_getNotes4Share(String userId, int page, int pageSize, Map<String, String> __ctx, Callback __cb);

    List<Note> end_getNotes4Share(AsyncResult __result);

    /**
     * Seven parameters: four Strings, two ints, then a String sort. getNoteListByTopic has exactly
     * this shape, so either name can be swapped for the other and still compile. dataType and sort
     * are Strings, not enums, so this declaration does not limit their values.
     */
    List<Note> getNoteListByData(String token, String userId, String dataId, String dataType, int page, int pageSize, String sort);

    List<Note> getNoteListByData(String token, String userId, String dataId, String dataType, int page, int pageSize, String sort, Map<String, String> __ctx);

    AsyncResult begin_getNoteListByData(String token, String userId, String dataId, String dataType, int page, int pageSize, String sort);

    AsyncResult begin_getNoteListByData(String token, String userId, String dataId, String dataType, int page, int pageSize, String sort, Callback_AppIntf_getNoteListByData __cb);

    AsyncResult begin_getNoteListByData(String token, String userId, String dataId, String dataType, int page, int pageSize, String sort, Map<String, String> __ctx);

    AsyncResult begin_getNoteListByData(String token, String userId, String dataId, String dataType, int page, int pageSize, String sort, Map<String, String> __ctx, Callback_AppIntf_getNoteListByData __cb);

    AsyncResult begin_getNoteListByData(String token, String userId, String dataId, String dataType, int page, int pageSize, String sort, Callback __cb);

    AsyncResult begin_getNoteListByData(String token, String userId, String dataId, String dataType, int page, int pageSize, String sort, Map<String, String> __ctx, Callback __cb);

    List<Note> end_getNoteListByData(AsyncResult __result);

    /**
     * Combines page, pageSize and a trailing cursor. getNoteListByAll has the identical signature.
     * getDynamicListByFollow also takes a cursor but has no page pair.
     */
    List<Note> getNoteListByFollow(String token, String userId, int page, int pageSize, String cursor);

    List<Note> getNoteListByFollow(String token, String userId, int page, int pageSize, String cursor, Map<String, String> __ctx);

    AsyncResult begin_getNoteListByFollow(String token, String userId, int page, int pageSize, String cursor);

    AsyncResult begin_getNoteListByFollow(String token, String userId, int page, int pageSize, String cursor, Callback_AppIntf_getNoteListByFollow __cb);

    AsyncResult begin_getNoteListByFollow(String token, String userId, int page, int pageSize, String cursor, Map<String, String> __ctx);

    AsyncResult begin_getNoteListByFollow(String token, String userId, int page, int pageSize, String cursor, Map<String, String> __ctx, Callback_AppIntf_getNoteListByFollow __cb);

    AsyncResult begin_getNoteListByFollow(String token, String userId, int page, int pageSize, String cursor, Callback __cb);

    AsyncResult begin_getNoteListByFollow(String token, String userId, int page, int pageSize, String cursor, Map<String, String> __ctx, Callback __cb);

    List<Note> end_getNoteListByFollow(AsyncResult __result);

    /**
     * topicType is a String, while saveNote and saveComment take int type codes. A value cannot be
     * passed across those operations without converting it.
     */
    List<Note> getNoteListByTopic(String token, String userId, String topicId, String topicType, int page, int pageSize, String sort);

    List<Note> getNoteListByTopic(String token, String userId, String topicId, String topicType, int page, int pageSize, String sort, Map<String, String> __ctx);

    AsyncResult begin_getNoteListByTopic(String token, String userId, String topicId, String topicType, int page, int pageSize, String sort);

    AsyncResult begin_getNoteListByTopic(String token, String userId, String topicId, String topicType, int page, int pageSize, String sort, Callback_AppIntf_getNoteListByTopic __cb);

    AsyncResult begin_getNoteListByTopic(String token, String userId, String topicId, String topicType, int page, int pageSize, String sort, Map<String, String> __ctx);

    AsyncResult begin_getNoteListByTopic(String token, String userId, String topicId, String topicType, int page, int pageSize, String sort, Map<String, String> __ctx, Callback_AppIntf_getNoteListByTopic __cb);

    AsyncResult begin_getNoteListByTopic(String token, String userId, String topicId, String topicType, int page, int pageSize, String sort, Callback __cb);

    AsyncResult begin_getNoteListByTopic(String token, String userId, String topicId, String topicType, int page, int pageSize, String sort, Map<String, String> __ctx, Callback __cb);

    List<Note> end_getNoteListByTopic(AsyncResult __result);

    /**
     * No filter beyond token and userId. Paging uses page and pageSize together with a cursor, in
     * that order.
     */
    List<Note> getNoteListByAll(String token, String userId, int page, int pageSize, String cursor);

    List<Note> getNoteListByAll(String token, String userId, int page, int pageSize, String cursor, Map<String, String> __ctx);

    AsyncResult begin_getNoteListByAll(String token, String userId, int page, int pageSize, String cursor);

    AsyncResult begin_getNoteListByAll(String token, String userId, int page, int pageSize, String cursor, Callback_AppIntf_getNoteListByAll __cb);

    AsyncResult begin_getNoteListByAll(String token, String userId, int page, int pageSize, String cursor, Map<String, String> __ctx);

    AsyncResult begin_getNoteListByAll(String token, String userId, int page, int pageSize, String cursor, Map<String, String> __ctx, Callback_AppIntf_getNoteListByAll __cb);

    AsyncResult begin_getNoteListByAll(String token, String userId, int page, int pageSize, String cursor, Callback __cb);

    AsyncResult begin_getNoteListByAll(String token, String userId, int page, int pageSize, String cursor, Map<String, String> __ctx, Callback __cb);

    List<Note> end_getNoteListByAll(AsyncResult __result);

    /**
     * targetUserId sits third, after userId, as in getFansList. The cursor again comes last.
     */
    List<Note> getNoteListByUser(String token, String userId, String targetUserId, int page, int pageSize, String cursor);

    List<Note> getNoteListByUser(String token, String userId, String targetUserId, int page, int pageSize, String cursor, Map<String, String> __ctx);

    AsyncResult begin_getNoteListByUser(String token, String userId, String targetUserId, int page, int pageSize, String cursor);

    AsyncResult begin_getNoteListByUser(String token, String userId, String targetUserId, int page, int pageSize, String cursor, Callback_AppIntf_getNoteListByUser __cb);

    AsyncResult begin_getNoteListByUser(String token, String userId, String targetUserId, int page, int pageSize, String cursor, Map<String, String> __ctx);

    AsyncResult begin_getNoteListByUser(String token, String userId, String targetUserId, int page, int pageSize, String cursor, Map<String, String> __ctx, Callback_AppIntf_getNoteListByUser __cb);

    AsyncResult begin_getNoteListByUser(String token, String userId, String targetUserId, int page, int pageSize, String cursor, Callback __cb);

    AsyncResult begin_getNoteListByUser(String token, String userId, String targetUserId, int page, int pageSize, String cursor, Map<String, String> __ctx, Callback __cb);

    List<Note> end_getNoteListByUser(AsyncResult __result);

    /**
     * Id-only lookup of DeviceDetail. getDeviceDetailById returns the same type but also sends
     * token and userId after the id.
     */
    DeviceDetail getDeviceDetail4Share(String deviceId);

    DeviceDetail getDeviceDetail4Share(String deviceId, Map<String, String> __ctx);

    AsyncResult begin_getDeviceDetail4Share(String deviceId);

    AsyncResult begin_getDeviceDetail4Share(String deviceId, Callback_AppIntf_getDeviceDetail4Share __cb);

    AsyncResult begin_getDeviceDetail4Share(String deviceId, Map<String, String> __ctx);

    AsyncResult begin_getDeviceDetail4Share(String deviceId, Map<String, String> __ctx, Callback_AppIntf_getDeviceDetail4Share __cb);

    AsyncResult begin_getDeviceDetail4Share(String deviceId, Callback __cb);

    AsyncResult begin_getDeviceDetail4Share(String deviceId, Map<String, String> __ctx, Callback __cb);

    DeviceDetail end_getDeviceDetail4Share(AsyncResult __result);

    /**
     * Four Strings: recipeId, authorId, token, userId. deleteRecipe has exactly this list, so
     * calling the wrong one of the two still compiles.
     */
    RecipeDetail getRecipeDetail(String recipeId, String authorId, String token, String userId);

    RecipeDetail getRecipeDetail(String recipeId, String authorId, String token, String userId, Map<String, String> __ctx);

    AsyncResult begin_getRecipeDetail(String recipeId, String authorId, String token, String userId);

    AsyncResult begin_getRecipeDetail(String recipeId, String authorId, String token, String userId, Callback_AppIntf_getRecipeDetail __cb);

    AsyncResult begin_getRecipeDetail(String recipeId, String authorId, String token, String userId, Map<String, String> __ctx);

    AsyncResult begin_getRecipeDetail(String recipeId, String authorId, String token, String userId, Map<String, String> __ctx, Callback_AppIntf_getRecipeDetail __cb);

    AsyncResult begin_getRecipeDetail(String recipeId, String authorId, String token, String userId, Callback __cb);

    AsyncResult begin_getRecipeDetail(String recipeId, String authorId, String token, String userId, Map<String, String> __ctx, Callback __cb);

    RecipeDetail end_getRecipeDetail(AsyncResult __result);

    /**
     * Six Strings in a row. category and type sit between authorId and token, in the same
     * category-then-type order used by getTutorials and getBakingPrograms.
     */
    TutorialDetail getTutorialDetail(String tutorialId, String authorId, String category, String type, String token, String userId);

    TutorialDetail getTutorialDetail(String tutorialId, String authorId, String category, String type, String token, String userId, Map<String, String> __ctx);

    AsyncResult begin_getTutorialDetail(String tutorialId, String authorId, String category, String type, String token, String userId);

    AsyncResult begin_getTutorialDetail(String tutorialId, String authorId, String category, String type, String token, String userId, Callback_AppIntf_getTutorialDetail __cb);

    AsyncResult begin_getTutorialDetail(String tutorialId, String authorId, String category, String type, String token, String userId, Map<String, String> __ctx);

    AsyncResult begin_getTutorialDetail(String tutorialId, String authorId, String category, String type, String token, String userId, Map<String, String> __ctx, Callback_AppIntf_getTutorialDetail __cb);

    AsyncResult begin_getTutorialDetail(String tutorialId, String authorId, String category, String type, String token, String userId, Callback __cb);

    AsyncResult begin_getTutorialDetail(String tutorialId, String authorId, String category, String type, String token, String userId, Map<String, String> __ctx, Callback __cb);

    TutorialDetail end_getTutorialDetail(AsyncResult __result);

    /**
     * Same four-String layout as getRecipeDetail, with materialId first. Returns MaterialDetail,
     * which getMaterialDetail4Share also returns.
     */
    MaterialDetail getMaterialDetail(String materialId, String authorId, String token, String userId);

    MaterialDetail getMaterialDetail(String materialId, String authorId, String token, String userId, Map<String, String> __ctx);

    AsyncResult begin_getMaterialDetail(String materialId, String authorId, String token, String userId);

    AsyncResult begin_getMaterialDetail(String materialId, String authorId, String token, String userId, Callback_AppIntf_getMaterialDetail __cb);

    AsyncResult begin_getMaterialDetail(String materialId, String authorId, String token, String userId, Map<String, String> __ctx);

    AsyncResult begin_getMaterialDetail(String materialId, String authorId, String token, String userId, Map<String, String> __ctx, Callback_AppIntf_getMaterialDetail __cb);

    AsyncResult begin_getMaterialDetail(String materialId, String authorId, String token, String userId, Callback __cb);

    AsyncResult begin_getMaterialDetail(String materialId, String authorId, String token, String userId, Map<String, String> __ctx, Callback __cb);

    MaterialDetail end_getMaterialDetail(AsyncResult __result);

    /**
     * Void, so the only signal of success is completion without an exception. authorId is sent
     * alongside userId, so both must be supplied even when they hold the same value.
     */
    void deleteRecipe(String recipeId, String authorId, String token, String userId);

    void deleteRecipe(String recipeId, String authorId, String token, String userId, Map<String, String> __ctx);

    AsyncResult begin_deleteRecipe(String recipeId, String authorId, String token, String userId);

    AsyncResult begin_deleteRecipe(String recipeId, String authorId, String token, String userId, Callback_AppIntf_deleteRecipe __cb);

    AsyncResult begin_deleteRecipe(String recipeId, String authorId, String token, String userId, Map<String, String> __ctx);

    AsyncResult begin_deleteRecipe(String recipeId, String authorId, String token, String userId, Map<String, String> __ctx, Callback_AppIntf_deleteRecipe __cb);

    AsyncResult begin_deleteRecipe(String recipeId, String authorId, String token, String userId, Callback __cb);

    AsyncResult begin_deleteRecipe(String recipeId, String authorId, String token, String userId, Map<String, String> __ctx, Callback __cb);

    void end_deleteRecipe(AsyncResult __result);

    /**
     * Adds topicId between authorId and token, so the caller must have that id as well as the
     * note's own id to make this call.
     */
    void deleteNote(String noteId, String authorId, String topicId, String token, String userId);

    void deleteNote(String noteId, String authorId, String topicId, String token, String userId, Map<String, String> __ctx);

    AsyncResult begin_deleteNote(String noteId, String authorId, String topicId, String token, String userId);

    AsyncResult begin_deleteNote(String noteId, String authorId, String topicId, String token, String userId, Callback_AppIntf_deleteNote __cb);

    AsyncResult begin_deleteNote(String noteId, String authorId, String topicId, String token, String userId, Map<String, String> __ctx);

    AsyncResult begin_deleteNote(String noteId, String authorId, String topicId, String token, String userId, Map<String, String> __ctx, Callback_AppIntf_deleteNote __cb);

    AsyncResult begin_deleteNote(String noteId, String authorId, String topicId, String token, String userId, Callback __cb);

    AsyncResult begin_deleteNote(String noteId, String authorId, String topicId, String token, String userId, Map<String, String> __ctx, Callback __cb);

    void end_deleteNote(AsyncResult __result);

    /**
     * Takes noteId, commentId and replyId together, with an int itemType last. The signature does
     * not say which of the three ids matter for a given itemType.
     */
    void deleteComment(String noteId, String commentId, String replyId, String token, String userId, int itemType);

    void deleteComment(String noteId, String commentId, String replyId, String token, String userId, int itemType, Map<String, String> __ctx);

    AsyncResult begin_deleteComment(String noteId, String commentId, String replyId, String token, String userId, int itemType);

    AsyncResult begin_deleteComment(String noteId, String commentId, String replyId, String token, String userId, int itemType, Callback_AppIntf_deleteComment __cb);

    AsyncResult begin_deleteComment(String noteId, String commentId, String replyId, String token, String userId, int itemType, Map<String, String> __ctx);

    AsyncResult begin_deleteComment(String noteId, String commentId, String replyId, String token, String userId, int itemType, Map<String, String> __ctx, Callback_AppIntf_deleteComment __cb);

    AsyncResult begin_deleteComment(String noteId, String commentId, String replyId, String token, String userId, int itemType, Callback __cb);

    AsyncResult begin_deleteComment(String noteId, String commentId, String replyId, String token, String userId, int itemType, Map<String, String> __ctx, Callback __cb);

    void end_deleteComment(AsyncResult __result);

    /**
     * classifyIds is a List<String> placed third, between userId and keyword. In Ice a sequence is
     * marshalled element by element, so the request grows with the list.
     */
    List<Recipe> getRecipesByKeyword(String token, String userId, List<String> classifyIds, String keyword, int page, int pageSize);

    List<Recipe> getRecipesByKeyword(String token, String userId, List<String> classifyIds, String keyword, int page, int pageSize, Map<String, String> __ctx);

    AsyncResult begin_getRecipesByKeyword(String token, String userId, List<String> classifyIds, String keyword, int page, int pageSize);

    AsyncResult begin_getRecipesByKeyword(String token, String userId, List<String> classifyIds, String keyword, int page, int pageSize, Callback_AppIntf_getRecipesByKeyword __cb);

    AsyncResult begin_getRecipesByKeyword(String token, String userId, List<String> classifyIds, String keyword, int page, int pageSize, Map<String, String> __ctx);

    AsyncResult begin_getRecipesByKeyword(String token, String userId, List<String> classifyIds, String keyword, int page, int pageSize, Map<String, String> __ctx, Callback_AppIntf_getRecipesByKeyword __cb);

    AsyncResult begin_getRecipesByKeyword(String token, String userId, List<String> classifyIds, String keyword, int page, int pageSize, Callback __cb);

    AsyncResult begin_getRecipesByKeyword(String token, String userId, List<String> classifyIds, String keyword, int page, int pageSize, Map<String, String> __ctx, Callback __cb);

    List<Recipe> end_getRecipesByKeyword(AsyncResult __result);

    /**
     * sort comes before keyword, and the two Strings are adjacent, so swapping them compiles.
     * getRecipesByKeyword has no sort parameter at all.
     */
    List<Recipe> getRecipesByClassify(String token, String userId, List<String> classifyIds, String sort, String keyword, int page, int pageSize);

    List<Recipe> getRecipesByClassify(String token, String userId, List<String> classifyIds, String sort, String keyword, int page, int pageSize, Map<String, String> __ctx);

    AsyncResult begin_getRecipesByClassify(String token, String userId, List<String> classifyIds, String sort, String keyword, int page, int pageSize);

    AsyncResult begin_getRecipesByClassify(String token, String userId, List<String> classifyIds, String sort, String keyword, int page, int pageSize, Callback_AppIntf_getRecipesByClassify __cb);

    AsyncResult begin_getRecipesByClassify(String token, String userId, List<String> classifyIds, String sort, String keyword, int page, int pageSize, Map<String, String> __ctx);

    AsyncResult begin_getRecipesByClassify(String token, String userId, List<String> classifyIds, String sort, String keyword, int page, int pageSize, Map<String, String> __ctx, Callback_AppIntf_getRecipesByClassify __cb);

    AsyncResult begin_getRecipesByClassify(String token, String userId, List<String> classifyIds, String sort, String keyword, int page, int pageSize, Callback __cb);

    AsyncResult begin_getRecipesByClassify(String token, String userId, List<String> classifyIds, String sort, String keyword, int page, int pageSize, Map<String, String> __ctx, Callback __cb);

    List<Recipe> end_getRecipesByClassify(AsyncResult __result);

    /**
     * Same four parameters as getUserListByRecommend, but returns Recipe elements rather than User
     * elements.
     */
    List<Recipe> getRecipesByRecommend(String token, String userId, int page, int pageSize);

    List<Recipe> getRecipesByRecommend(String token, String userId, int page, int pageSize, Map<String, String> __ctx);

    AsyncResult begin_getRecipesByRecommend(String token, String userId, int page, int pageSize);

    AsyncResult begin_getRecipesByRecommend(String token, String userId, int page, int pageSize, Callback_AppIntf_getRecipesByRecommend __cb);

    AsyncResult begin_getRecipesByRecommend(String token, String userId, int page, int pageSize, Map<String, String> __ctx);

    AsyncResult begin_getRecipesByRecommend(String token, String userId, int page, int pageSize, Map<String, String> __ctx, Callback_AppIntf_getRecipesByRecommend __cb);

    AsyncResult begin_getRecipesByRecommend(String token, String userId, int page, int pageSize, Callback __cb);

    AsyncResult begin_getRecipesByRecommend(String token, String userId, int page, int pageSize, Map<String, String> __ctx, Callback __cb);

    List<Recipe> end_getRecipesByRecommend(AsyncResult __result);

    /**
     * Seven parameters, with classifyIds third, then refType and sort. getRecipesBySubject has the
     * same types in the same positions, with subjectId where refType is.
     */
    List<Recipe> getRecipesByRef(String token, String userId, List<String> classifyIds, String refType, String sort, int page, int pageSize);

    List<Recipe> getRecipesByRef(String token, String userId, List<String> classifyIds, String refType, String sort, int page, int pageSize, Map<String, String> __ctx);

    AsyncResult begin_getRecipesByRef(String token, String userId, List<String> classifyIds, String refType, String sort, int page, int pageSize);

    AsyncResult begin_getRecipesByRef(String token, String userId, List<String> classifyIds, String refType, String sort, int page, int pageSize, Callback_AppIntf_getRecipesByRef __cb);

    AsyncResult begin_getRecipesByRef(String token, String userId, List<String> classifyIds, String refType, String sort, int page, int pageSize, Map<String, String> __ctx);

    AsyncResult begin_getRecipesByRef(String token, String userId, List<String> classifyIds, String refType, String sort, int page, int pageSize, Map<String, String> __ctx, Callback_AppIntf_getRecipesByRef __cb);

    AsyncResult begin_getRecipesByRef(String token, String userId, List<String> classifyIds, String refType, String sort, int page, int pageSize, Callback __cb);

    AsyncResult begin_getRecipesByRef(String token, String userId, List<String> classifyIds, String refType, String sort, int page, int pageSize, Map<String, String> __ctx, Callback __cb);

    List<Recipe> end_getRecipesByRef(AsyncResult __result);

    /**
     * Sends a Recipe and its List<Step> in one request and gets a Recipe back. There is no userId
     * parameter. The returned Recipe is unmarshalled fresh from the reply, so anything the server
     * set shows up only in it, not in the argument object.
     */
    Recipe saveRecipe(String token, Recipe recipe, List<Step> recipeStep);

    Recipe saveRecipe(String token, Recipe recipe, List<Step> recipeStep, Map<String, String> __ctx);

    AsyncResult begin_saveRecipe(String token, Recipe recipe, List<Step> recipeStep);

    AsyncResult begin_saveRecipe(String token, Recipe recipe, List<Step> recipeStep, Callback_AppIntf_saveRecipe __cb);

    AsyncResult begin_saveRecipe(String token, Recipe recipe, List<Step> recipeStep, Map<String, String> __ctx);

    AsyncResult begin_saveRecipe(String token, Recipe recipe, List<Step> recipeStep, Map<String, String> __ctx, Callback_AppIntf_saveRecipe __cb);

    AsyncResult begin_saveRecipe(String token, Recipe recipe, List<Step> recipeStep, Callback __cb);

    AsyncResult begin_saveRecipe(String token, Recipe recipe, List<Step> recipeStep, Map<String, String> __ctx, Callback __cb);

    /**
     * Yields the Recipe from the reply of a begin_saveRecipe call. Read the saved values from this
     * object, not from the Recipe that was passed in.
     */
    Recipe end_saveRecipe(AsyncResult __result);

    /**
     * parentId leads, ahead of token and userId. Returns a List<Classify>, whose element type
     * differs from the List<String> classifyIds the recipe queries take.
     */
    List<Classify> getClassifyList(String parentId, String token, String userId);

    List<Classify> getClassifyList(String parentId, String token, String userId, Map<String, String> __ctx);

    AsyncResult begin_getClassifyList(String parentId, String token, String userId);

    AsyncResult begin_getClassifyList(String parentId, String token, String userId, Callback_AppIntf_getClassifyList __cb);

    AsyncResult begin_getClassifyList(String parentId, String token, String userId, Map<String, String> __ctx);

    AsyncResult begin_getClassifyList(String parentId, String token, String userId, Map<String, String> __ctx, Callback_AppIntf_getClassifyList __cb);

    AsyncResult begin_getClassifyList(String parentId, String token, String userId, Callback __cb);

    AsyncResult begin_getClassifyList(String parentId, String token, String userId, Map<String, String> __ctx, Callback __cb);

    List<Classify> end_getClassifyList(AsyncResult __result);

    /**
     * subjectId sits where getRecipesByRef has refType. Because both signatures have the same
     * types, calling the wrong one still compiles.
     */
    List<Recipe> getRecipesBySubject(String token, String userId, List<String> classifyIds, String subjectId, String sort, int page, int pageSize);

    List<Recipe> getRecipesBySubject(String token, String userId, List<String> classifyIds, String subjectId, String sort, int page, int pageSize, Map<String, String> __ctx);

    AsyncResult begin_getRecipesBySubject(String token, String userId, List<String> classifyIds, String subjectId, String sort, int page, int pageSize);

    AsyncResult begin_getRecipesBySubject(String token, String userId, List<String> classifyIds, String subjectId, String sort, int page, int pageSize, Callback_AppIntf_getRecipesBySubject __cb);

    AsyncResult begin_getRecipesBySubject(String token, String userId, List<String> classifyIds, String subjectId, String sort, int page, int pageSize, Map<String, String> __ctx);

    AsyncResult begin_getRecipesBySubject(String token, String userId, List<String> classifyIds, String subjectId, String sort, int page, int pageSize, Map<String, String> __ctx, Callback_AppIntf_getRecipesBySubject __cb);

    AsyncResult begin_getRecipesBySubject(String token, String userId, List<String> classifyIds, String subjectId, String sort, int page, int pageSize, Callback __cb);

    AsyncResult begin_getRecipesBySubject(String token, String userId, List<String> classifyIds, String subjectId, String sort, int page, int pageSize, Map<String, String> __ctx, Callback __cb);

    List<Recipe> end_getRecipesBySubject(AsyncResult __result);

    /**
     * targetUserId third and sort fourth, both Strings, then the page pair.
     */
    List<Recipe> getRecipesByUser(String token, String userId, String targetUserId, String sort, int page, int pageSize);

    List<Recipe> getRecipesByUser(String token, String userId, String targetUserId, String sort, int page, int pageSize, Map<String, String> __ctx);

    AsyncResult begin_getRecipesByUser(String token, String userId, String targetUserId, String sort, int page, int pageSize);

    AsyncResult begin_getRecipesByUser(String token, String userId, String targetUserId, String sort, int page, int pageSize, Callback_AppIntf_getRecipesByUser __cb);

    AsyncResult begin_getRecipesByUser(String token, String userId, String targetUserId, String sort, int page, int pageSize, Map<String, String> __ctx);

    AsyncResult begin_getRecipesByUser(String token, String userId, String targetUserId, String sort, int page, int pageSize, Map<String, String> __ctx, Callback_AppIntf_getRecipesByUser __cb);

    AsyncResult begin_getRecipesByUser(String token, String userId, String targetUserId, String sort, int page, int pageSize, Callback __cb);

    AsyncResult begin_getRecipesByUser(String token, String userId, String targetUserId, String sort, int page, int pageSize, Map<String, String> __ctx, Callback __cb);

    List<Recipe> end_getRecipesByUser(AsyncResult __result);

    /**
     * A paged Subject list taking only token, userId, page and pageSize.
     */
    List<Subject> getSubjectList(String token, String userId, int page, int pageSize);

    List<Subject> getSubjectList(String token, String userId, int page, int pageSize, Map<String, String> __ctx);

    AsyncResult begin_getSubjectList(String token, String userId, int page, int pageSize);

    AsyncResult begin_getSubjectList(String token, String userId, int page, int pageSize, Callback_AppIntf_getSubjectList __cb);

    AsyncResult begin_getSubjectList(String token, String userId, int page, int pageSize, Map<String, String> __ctx);

    AsyncResult begin_getSubjectList(String token, String userId, int page, int pageSize, Map<String, String> __ctx, Callback_AppIntf_getSubjectList __cb);

    AsyncResult begin_getSubjectList(String token, String userId, int page, int pageSize, Callback __cb);

    AsyncResult begin_getSubjectList(String token, String userId, int page, int pageSize, Map<String, String> __ctx, Callback __cb);

    List<Subject> end_getSubjectList(AsyncResult __result);

    /**
     * itemType is an int here and in deleteComment, but praise takes its itemType as a String, so
     * a value used for one must be converted for the other. Returns a Comment from the reply.
     */
    Comment saveComment(String token, int itemType, Comment comment);

    Comment saveComment(String token, int itemType, Comment comment, Map<String, String> __ctx);

    AsyncResult begin_saveComment(String token, int itemType, Comment comment);

    AsyncResult begin_saveComment(String token, int itemType, Comment comment, Callback_AppIntf_saveComment __cb);

    AsyncResult begin_saveComment(String token, int itemType, Comment comment, Map<String, String> __ctx);

    AsyncResult begin_saveComment(String token, int itemType, Comment comment, Map<String, String> __ctx, Callback_AppIntf_saveComment __cb);

    AsyncResult begin_saveComment(String token, int itemType, Comment comment, Callback __cb);

    AsyncResult begin_saveComment(String token, int itemType, Comment comment, Map<String, String> __ctx, Callback __cb);

    Comment end_saveComment(AsyncResult __result);

    /**
     * itemId and itemType come before token and userId, and a boolean setPraise closes the list.
     * The call returns nothing.
     */
    void praise(String itemId, String itemType, String token, String userId, boolean setPraise);

    void praise(String itemId, String itemType, String token, String userId, boolean setPraise, Map<String, String> __ctx);

    AsyncResult begin_praise(String itemId, String itemType, String token, String userId, boolean setPraise);

    AsyncResult begin_praise(String itemId, String itemType, String token, String userId, boolean setPraise, Callback_AppIntf_praise __cb);

    AsyncResult begin_praise(String itemId, String itemType, String token, String userId, boolean setPraise, Map<String, String> __ctx);

    AsyncResult begin_praise(String itemId, String itemType, String token, String userId, boolean setPraise, Map<String, String> __ctx, Callback_AppIntf_praise __cb);

    AsyncResult begin_praise(String itemId, String itemType, String token, String userId, boolean setPraise, Callback __cb);

    AsyncResult begin_praise(String itemId, String itemType, String token, String userId, boolean setPraise, Map<String, String> __ctx, Callback __cb);

    void end_praise(AsyncResult __result);

    /**
     * Pages with page and size rather than page and pageSize, and takes its int type second, right
     * after noteId. Returns a single CommentResult rather than a List.
     */
    CommentResult getCommentList(String noteId, int type, String token, String userId, int page, int size);

    CommentResult getCommentList(String noteId, int type, String token, String userId, int page, int size, Map<String, String> __ctx);

    AsyncResult begin_getCommentList(String noteId, int type, String token, String userId, int page, int size);

    AsyncResult begin_getCommentList(String noteId, int type, String token, String userId, int page, int size, Callback_AppIntf_getCommentList __cb);

    AsyncResult begin_getCommentList(String noteId, int type, String token, String userId, int page, int size, Map<String, String> __ctx);

    AsyncResult begin_getCommentList(String noteId, int type, String token, String userId, int page, int size, Map<String, String> __ctx, Callback_AppIntf_getCommentList __cb);

    AsyncResult begin_getCommentList(String noteId, int type, String token, String userId, int page, int size, Callback __cb);

    AsyncResult begin_getCommentList(String noteId, int type, String token, String userId, int page, int size, Map<String, String> __ctx, Callback __cb);

    CommentResult end_getCommentList(AsyncResult __result);

    /**
     * Same shape as saveComment: token, an int code, then the object. The Note returned is the
     * server's copy, separate from the argument.
     */
    Note saveNote(String token, int type, Note note);

    Note saveNote(String token, int type, Note note, Map<String, String> __ctx);

    AsyncResult begin_saveNote(String token, int type, Note note);

    AsyncResult begin_saveNote(String token, int type, Note note, Callback_AppIntf_saveNote __cb);

    AsyncResult begin_saveNote(String token, int type, Note note, Map<String, String> __ctx);

    AsyncResult begin_saveNote(String token, int type, Note note, Map<String, String> __ctx, Callback_AppIntf_saveNote __cb);

    AsyncResult begin_saveNote(String token, int type, Note note, Callback __cb);

    AsyncResult begin_saveNote(String token, int type, Note note, Map<String, String> __ctx, Callback __cb);

    Note end_saveNote(AsyncResult __result);

    /**
     * Five Strings, with reason and type between noteId and token. All of them are free text in
     * the signature.
     */
    void reportNote(String noteId, String reason, String type, String token, String userId);

    void reportNote(String noteId, String reason, String type, String token, String userId, Map<String, String> __ctx);

    AsyncResult begin_reportNote(String noteId, String reason, String type, String token, String userId);

    AsyncResult begin_reportNote(String noteId, String reason, String type, String token, String userId, Callback_AppIntf_reportNote __cb);

    AsyncResult begin_reportNote(String noteId, String reason, String type, String token, String userId, Map<String, String> __ctx);

    AsyncResult begin_reportNote(String noteId, String reason, String type, String token, String userId, Map<String, String> __ctx, Callback_AppIntf_reportNote __cb);

    AsyncResult begin_reportNote(String noteId, String reason, String type, String token, String userId, Callback __cb);

    AsyncResult begin_reportNote(String noteId, String reason, String type, String token, String userId, Map<String, String> __ctx, Callback __cb);

    void end_reportNote(AsyncResult __result);

    /**
     * Looks up a single Topic, with a String type next to the id, ahead of token and userId.
     */
    Topic getTopicByID(String topicId, String type, String token, String userId);

    Topic getTopicByID(String topicId, String type, String token, String userId, Map<String, String> __ctx);

    AsyncResult begin_getTopicByID(String topicId, String type, String token, String userId);

    AsyncResult begin_getTopicByID(String topicId, String type, String token, String userId, Callback_AppIntf_getTopicByID __cb);

    AsyncResult begin_getTopicByID(String topicId, String type, String token, String userId, Map<String, String> __ctx);

    AsyncResult begin_getTopicByID(String topicId, String type, String token, String userId, Map<String, String> __ctx, Callback_AppIntf_getTopicByID __cb);

    AsyncResult begin_getTopicByID(String topicId, String type, String token, String userId, Callback __cb);

    AsyncResult begin_getTopicByID(String topicId, String type, String token, String userId, Map<String, String> __ctx, Callback __cb);

    Topic end_getTopicByID(AsyncResult __result);

    /**
     * type comes before keyword, both Strings, then page and pageSize.
     */
    List<Topic> getTopicList(String token, String userId, String type, String keyword, int page, int pageSize);

    List<Topic> getTopicList(String token, String userId, String type, String keyword, int page, int pageSize, Map<String, String> __ctx);

    AsyncResult begin_getTopicList(String token, String userId, String type, String keyword, int page, int pageSize);

    AsyncResult begin_getTopicList(String token, String userId, String type, String keyword, int page, int pageSize, Callback_AppIntf_getTopicList __cb);

    AsyncResult begin_getTopicList(String token, String userId, String type, String keyword, int page, int pageSize, Map<String, String> __ctx);

    AsyncResult begin_getTopicList(String token, String userId, String type, String keyword, int page, int pageSize, Map<String, String> __ctx, Callback_AppIntf_getTopicList __cb);

    AsyncResult begin_getTopicList(String token, String userId, String type, String keyword, int page, int pageSize, Callback __cb);

    AsyncResult begin_getTopicList(String token, String userId, String type, String keyword, int page, int pageSize, Map<String, String> __ctx, Callback __cb);

    List<Topic> end_getTopicList(AsyncResult __result);

    /**
     * Takes only a keyword, with no token or userId, and returns plain Strings. getHotWordList has
     * the same shape: one String in, List<String> out.
     */
    List<String> getAssociateList(String keyword);

    List<String> getAssociateList(String keyword, Map<String, String> __ctx);

    AsyncResult begin_getAssociateList(String keyword);

    AsyncResult begin_getAssociateList(String keyword, Callback_AppIntf_getAssociateList __cb);

    AsyncResult begin_getAssociateList(String keyword, Map<String, String> __ctx);

    AsyncResult begin_getAssociateList(String keyword, Map<String, String> __ctx, Callback_AppIntf_getAssociateList __cb);

    AsyncResult begin_getAssociateList(String keyword, Callback __cb);

    AsyncResult begin_getAssociateList(String keyword, Map<String, String> __ctx, Callback __cb);

    List<String> end_getAssociateList(AsyncResult __result);

    /**
     * The only input is a type String. As with getAssociateList, any call made before login has
     * everything this operation needs.
     */
    List<String> getHotWordList(String type);

    List<String> getHotWordList(String type, Map<String, String> __ctx);

    AsyncResult begin_getHotWordList(String type);

    AsyncResult begin_getHotWordList(String type, Callback_AppIntf_getHotWordList __cb);

    AsyncResult begin_getHotWordList(String type, Map<String, String> __ctx);

    AsyncResult begin_getHotWordList(String type, Map<String, String> __ctx, Callback_AppIntf_getHotWordList __cb);

    AsyncResult begin_getHotWordList(String type, Callback __cb);

    AsyncResult begin_getHotWordList(String type, Map<String, String> __ctx, Callback __cb);

    List<String> end_getHotWordList(AsyncResult __result);

    /**
     * category then type, both Strings, ahead of the page pair.
     */
    List<Tutorial> getTutorials(String token, String userId, String category, String type, int page, int pageSize);

    List<Tutorial> getTutorials(String token, String userId, String category, String type, int page, int pageSize, Map<String, String> __ctx);

    AsyncResult begin_getTutorials(String token, String userId, String category, String type, int page, int pageSize);

    AsyncResult begin_getTutorials(String token, String userId, String category, String type, int page, int pageSize, Callback_AppIntf_getTutorials __cb);

    AsyncResult begin_getTutorials(String token, String userId, String category, String type, int page, int pageSize, Map<String, String> __ctx);

    AsyncResult begin_getTutorials(String token, String userId, String category, String type, int page, int pageSize, Map<String, String> __ctx, Callback_AppIntf_getTutorials __cb);

    AsyncResult begin_getTutorials(String token, String userId, String category, String type, int page, int pageSize, Callback __cb);

    AsyncResult begin_getTutorials(String token, String userId, String category, String type, int page, int pageSize, Map<String, String> __ctx, Callback __cb);

    List<Tutorial> end_getTutorials(AsyncResult __result);

    /**
     * Same parameter list as findUsersByKeyword and getMaterialsByKeyword, differing only in the
     * element type returned.
     */
    List<Tutorial> getTutorialsByKeyword(String token, String userId, String keyword, int page, int pageSize);

    List<Tutorial> getTutorialsByKeyword(String token, String userId, String keyword, int page, int pageSize, Map<String, String> __ctx);

    AsyncResult begin_getTutorialsByKeyword(String token, String userId, String keyword, int page, int pageSize);

    AsyncResult begin_getTutorialsByKeyword(String token, String userId, String keyword, int page, int pageSize, Callback_AppIntf_getTutorialsByKeyword __cb);

    AsyncResult begin_getTutorialsByKeyword(String token, String userId, String keyword, int page, int pageSize, Map<String, String> __ctx);

    AsyncResult begin_getTutorialsByKeyword(String token, String userId, String keyword, int page, int pageSize, Map<String, String> __ctx, Callback_AppIntf_getTutorialsByKeyword __cb);

    AsyncResult begin_getTutorialsByKeyword(String token, String userId, String keyword, int page, int pageSize, Callback __cb);

    AsyncResult begin_getTutorialsByKeyword(String token, String userId, String keyword, int page, int pageSize, Map<String, String> __ctx, Callback __cb);

    List<Tutorial> end_getTutorialsByKeyword(AsyncResult __result);

    /**
     * category, type and deviceId lead, with token and userId last. saveBakingProgram puts token
     * and userId first, so the two calls do not share an argument order.
     */
    List<BakingProgram> getBakingPrograms(String category, String type, String deviceId, String token, String userId);

    List<BakingProgram> getBakingPrograms(String category, String type, String deviceId, String token, String userId, Map<String, String> __ctx);

    AsyncResult begin_getBakingPrograms(String category, String type, String deviceId, String token, String userId);

    AsyncResult begin_getBakingPrograms(String category, String type, String deviceId, String token, String userId, Callback_AppIntf_getBakingPrograms __cb);

    AsyncResult begin_getBakingPrograms(String category, String type, String deviceId, String token, String userId, Map<String, String> __ctx);

    AsyncResult begin_getBakingPrograms(String category, String type, String deviceId, String token, String userId, Map<String, String> __ctx, Callback_AppIntf_getBakingPrograms __cb);

    AsyncResult begin_getBakingPrograms(String category, String type, String deviceId, String token, String userId, Callback __cb);

    AsyncResult begin_getBakingPrograms(String category, String type, String deviceId, String token, String userId, Map<String, String> __ctx, Callback __cb);

    List<BakingProgram> end_getBakingPrograms(AsyncResult __result);

    /**
     * Sends one BakingProgram for a deviceId and returns nothing, so no saved copy comes back.
     * Reading programs goes through getBakingPrograms.
     */
    void saveBakingProgram(String token, String userId, String deviceId, BakingProgram program);

    void saveBakingProgram(String token, String userId, String deviceId, BakingProgram program, Map<String, String> __ctx);

    AsyncResult begin_saveBakingProgram(String token, String userId, String deviceId, BakingProgram program);

    AsyncResult begin_saveBakingProgram(String token, String userId, String deviceId, BakingProgram program, Callback_AppIntf_saveBakingProgram __cb);

    AsyncResult begin_saveBakingProgram(String token, String userId, String deviceId, BakingProgram program, Map<String, String> __ctx);

    AsyncResult begin_saveBakingProgram(String token, String userId, String deviceId, BakingProgram program, Map<String, String> __ctx, Callback_AppIntf_saveBakingProgram __cb);

    AsyncResult begin_saveBakingProgram(String token, String userId, String deviceId, BakingProgram program, Callback __cb);

    AsyncResult begin_saveBakingProgram(String token, String userId, String deviceId, BakingProgram program, Map<String, String> __ctx, Callback __cb);

    void end_saveBakingProgram(AsyncResult __result);

    /**
     * deviceId, then a String type, after token and userId.
     */
    List<ActionTemplate> getActionTemplate(String token, String userId, String deviceId, String type);

    List<ActionTemplate> getActionTemplate(String token, String userId, String deviceId, String type, Map<String, String> __ctx);

    AsyncResult begin_getActionTemplate(String token, String userId, String deviceId, String type);

    AsyncResult begin_getActionTemplate(String token, String userId, String deviceId, String type, Callback_AppIntf_getActionTemplate __cb);

    AsyncResult begin_getActionTemplate(String token, String userId, String deviceId, String type, Map<String, String> __ctx);

    AsyncResult begin_getActionTemplate(String token, String userId, String deviceId, String type, Map<String, String> __ctx, Callback_AppIntf_getActionTemplate __cb);

    AsyncResult begin_getActionTemplate(String token, String userId, String deviceId, String type, Callback __cb);

    AsyncResult begin_getActionTemplate(String token, String userId, String deviceId, String type, Map<String, String> __ctx, Callback __cb);

    List<ActionTemplate> end_getActionTemplate(AsyncResult __result);

    /**
     * Three ints at the end: page, pageSize, status. getMaterialsByAll ends in page, pageSize,
     * sort with the same types, so passing a status where a sort is expected compiles.
     */
    List<Material> getMaterials(String token, String userId, int page, int pageSize, int status);

    List<Material> getMaterials(String token, String userId, int page, int pageSize, int status, Map<String, String> __ctx);

    AsyncResult begin_getMaterials(String token, String userId, int page, int pageSize, int status);

    AsyncResult begin_getMaterials(String token, String userId, int page, int pageSize, int status, Callback_AppIntf_getMaterials __cb);

    AsyncResult begin_getMaterials(String token, String userId, int page, int pageSize, int status, Map<String, String> __ctx);

    AsyncResult begin_getMaterials(String token, String userId, int page, int pageSize, int status, Map<String, String> __ctx, Callback_AppIntf_getMaterials __cb);

    AsyncResult begin_getMaterials(String token, String userId, int page, int pageSize, int status, Callback __cb);

    AsyncResult begin_getMaterials(String token, String userId, int page, int pageSize, int status, Map<String, String> __ctx, Callback __cb);

    List<Material> end_getMaterials(AsyncResult __result);

    /**
     * An int state comes last, and the reply is a Material. setMyShoppingCarState,
     * setDeviceShoppingcar and setDeviceStateByUser use the same four-parameter shape.
     */
    Material setMyMaterialState(String materialId, String token, String userId, int state);

    Material setMyMaterialState(String materialId, String token, String userId, int state, Map<String, String> __ctx);

    AsyncResult begin_setMyMaterialState(String materialId, String token, String userId, int state);

    AsyncResult begin_setMyMaterialState(String materialId, String token, String userId, int state, Callback_AppIntf_setMyMaterialState __cb);

    AsyncResult begin_setMyMaterialState(String materialId, String token, String userId, int state, Map<String, String> __ctx);

    AsyncResult begin_setMyMaterialState(String materialId, String token, String userId, int state, Map<String, String> __ctx, Callback_AppIntf_setMyMaterialState __cb);

    AsyncResult begin_setMyMaterialState(String materialId, String token, String userId, int state, Callback __cb);

    AsyncResult begin_setMyMaterialState(String materialId, String token, String userId, int state, Map<String, String> __ctx, Callback __cb);

    Material end_setMyMaterialState(AsyncResult __result);

    /**
     * Same five parameters as findUsersByKeyword, returning Material elements.
     */
    List<Material> getMaterialsByKeyword(String token, String userId, String keyword, int page, int pageSize);

    List<Material> getMaterialsByKeyword(String token, String userId, String keyword, int page, int pageSize, Map<String, String> __ctx);

    AsyncResult begin_getMaterialsByKeyword(String token, String userId, String keyword, int page, int pageSize);

    AsyncResult begin_getMaterialsByKeyword(String token, String userId, String keyword, int page, int pageSize, Callback_AppIntf_getMaterialsByKeyword __cb);

    AsyncResult begin_getMaterialsByKeyword(String token, String userId, String keyword, int page, int pageSize, Map<String, String> __ctx);

    AsyncResult begin_getMaterialsByKeyword(String token, String userId, String keyword, int page, int pageSize, Map<String, String> __ctx, Callback_AppIntf_getMaterialsByKeyword __cb);

    AsyncResult begin_getMaterialsByKeyword(String token, String userId, String keyword, int page, int pageSize, Callback __cb);

    AsyncResult begin_getMaterialsByKeyword(String token, String userId, String keyword, int page, int pageSize, Map<String, String> __ctx, Callback __cb);

    List<Material> end_getMaterialsByKeyword(AsyncResult __result);

    /**
     * sort is an int here, whereas getNoteListByData, getNoteListByTopic and the recipe queries
     * take sort as a String.
     */
    List<Material> getMaterialsByAll(String token, String userId, int page, int pageSize, int sort);

    List<Material> getMaterialsByAll(String token, String userId, int page, int pageSize, int sort, Map<String, String> __ctx);

    AsyncResult begin_getMaterialsByAll(String token, String userId, int page, int pageSize, int sort);

    AsyncResult begin_getMaterialsByAll(String token, String userId, int page, int pageSize, int sort, Callback_AppIntf_getMaterialsByAll __cb);

    AsyncResult begin_getMaterialsByAll(String token, String userId, int page, int pageSize, int sort, Map<String, String> __ctx);

    AsyncResult begin_getMaterialsByAll(String token, String userId, int page, int pageSize, int sort, Map<String, String> __ctx, Callback_AppIntf_getMaterialsByAll __cb);

    AsyncResult begin_getMaterialsByAll(String token, String userId, int page, int pageSize, int sort, Callback __cb);

    AsyncResult begin_getMaterialsByAll(String token, String userId, int page, int pageSize, int sort, Map<String, String> __ctx, Callback __cb);

    List<Material> end_getMaterialsByAll(AsyncResult __result);

    /**
     * Returns one Material, like setMyMaterialState, which also takes an id String first and an
     * int state last.
     */
    Material setMyShoppingCarState(String materialids, String token, String userId, int state);

    Material setMyShoppingCarState(String materialids, String token, String userId, int state, Map<String, String> __ctx);

    AsyncResult begin_setMyShoppingCarState(String materialids, String token, String userId, int state);

    AsyncResult begin_setMyShoppingCarState(String materialids, String token, String userId, int state, Callback_AppIntf_setMyShoppingCarState __cb);

    AsyncResult begin_setMyShoppingCarState(String materialids, String token, String userId, int state, Map<String, String> __ctx);

    AsyncResult begin_setMyShoppingCarState(String materialids, String token, String userId, int state, Map<String, String> __ctx, Callback_AppIntf_setMyShoppingCarState __cb);

    AsyncResult begin_setMyShoppingCarState(String materialids, String token, String userId, int state, Callback __cb);

    AsyncResult begin_setMyShoppingCarState(String materialids, String token, String userId, int state, Map<String, String> __ctx, Callback __cb);

    Material end_setMyShoppingCarState(AsyncResult __result);

    /**
     * Id, then token and userId. getDeviceDetail4Share returns the same DeviceDetail from the id
     * alone.
     */
    DeviceDetail getDeviceDetailById(String deviceId, String token, String userId);

    DeviceDetail getDeviceDetailById(String deviceId, String token, String userId, Map<String, String> __ctx);

    AsyncResult begin_getDeviceDetailById(String deviceId, String token, String userId);

    AsyncResult begin_getDeviceDetailById(String deviceId, String token, String userId, Callback_AppIntf_getDeviceDetailById __cb);

    AsyncResult begin_getDeviceDetailById(String deviceId, String token, String userId, Map<String, String> __ctx);

    AsyncResult begin_getDeviceDetailById(String deviceId, String token, String userId, Map<String, String> __ctx, Callback_AppIntf_getDeviceDetailById __cb);

    AsyncResult begin_getDeviceDetailById(String deviceId, String token, String userId, Callback __cb);

    AsyncResult begin_getDeviceDetailById(String deviceId, String token, String userId, Map<String, String> __ctx, Callback __cb);

    DeviceDetail end_getDeviceDetailById(AsyncResult __result);

    /**
     * Returns a Device, not a DeviceDetail. setDeviceStateByUser has the identical signature, so
     * calling one in place of the other compiles.
     */
    Device setDeviceShoppingcar(String deviceId, String token, String userId, int state);

    Device setDeviceShoppingcar(String deviceId, String token, String userId, int state, Map<String, String> __ctx);

    AsyncResult begin_setDeviceShoppingcar(String deviceId, String token, String userId, int state);

    AsyncResult begin_setDeviceShoppingcar(String deviceId, String token, String userId, int state, Callback_AppIntf_setDeviceShoppingcar __cb);

    AsyncResult begin_setDeviceShoppingcar(String deviceId, String token, String userId, int state, Map<String, String> __ctx);

    AsyncResult begin_setDeviceShoppingcar(String deviceId, String token, String userId, int state, Map<String, String> __ctx, Callback_AppIntf_setDeviceShoppingcar __cb);

    AsyncResult begin_setDeviceShoppingcar(String deviceId, String token, String userId, int state, Callback __cb);

    AsyncResult begin_setDeviceShoppingcar(String deviceId, String token, String userId, int state, Map<String, String> __ctx, Callback __cb);

    Device end_setDeviceShoppingcar(AsyncResult __result);

    Device setDeviceStateByUser(String deviceId, String token, String userId, int state);

    Device setDeviceStateByUser(String deviceId, String token, String userId, int state, Map<String, String> __ctx);

    AsyncResult begin_setDeviceStateByUser(String deviceId, String token, String userId, int state);

    AsyncResult begin_setDeviceStateByUser(String deviceId, String token, String userId, int state, Callback_AppIntf_setDeviceStateByUser __cb);

    AsyncResult begin_setDeviceStateByUser(String deviceId, String token, String userId, int state, Map<String, String> __ctx);

    AsyncResult begin_setDeviceStateByUser(String deviceId, String token, String userId, int state, Map<String, String> __ctx, Callback_AppIntf_setDeviceStateByUser __cb);

    AsyncResult begin_setDeviceStateByUser(String deviceId, String token, String userId, int state, Callback __cb);

    AsyncResult begin_setDeviceStateByUser(String deviceId, String token, String userId, int state, Map<String, String> __ctx, Callback __cb);

    Device end_setDeviceStateByUser(AsyncResult __result);

    /**
     * A paged Device list. The last parameter name, pagesze, is only a Java name, since arguments
     * travel by position.
     */
    List<Device> getDevices(String token, String userId, int page, int pagesze);

    List<Device> getDevices(String token, String userId, int page, int pagesze, Map<String, String> __ctx);

    AsyncResult begin_getDevices(String token, String userId, int page, int pagesze);

    AsyncResult begin_getDevices(String token, String userId, int page, int pagesze, Callback_AppIntf_getDevices __cb);

    AsyncResult begin_getDevices(String token, String userId, int page, int pagesze, Map<String, String> __ctx);

    AsyncResult begin_getDevices(String token, String userId, int page, int pagesze, Map<String, String> __ctx, Callback_AppIntf_getDevices __cb);

    AsyncResult begin_getDevices(String token, String userId, int page, int pagesze, Callback __cb);

    AsyncResult begin_getDevices(String token, String userId, int page, int pagesze, Map<String, String> __ctx, Callback __cb);

    List<Device> end_getDevices(AsyncResult __result);

    /**
     * Same layout as the other keyword queries, with a Device element type and a last parameter
     * named pagesize.
     */
    List<Device> getDevicesByKeyword(String token, String userId, String keyword, int page, int pagesize);

    List<Device> getDevicesByKeyword(String token, String userId, String keyword, int page, int pagesize, Map<String, String> __ctx);

    AsyncResult begin_getDevicesByKeyword(String token, String userId, String keyword, int page, int pagesize);

    AsyncResult begin_getDevicesByKeyword(String token, String userId, String keyword, int page, int pagesize, Callback_AppIntf_getDevicesByKeyword __cb);

    AsyncResult begin_getDevicesByKeyword(String token, String userId, String keyword, int page, int pagesize, Map<String, String> __ctx);

    AsyncResult begin_getDevicesByKeyword(String token, String userId, String keyword, int page, int pagesize, Map<String, String> __ctx, Callback_AppIntf_getDevicesByKeyword __cb);

    AsyncResult begin_getDevicesByKeyword(String token, String userId, String keyword, int page, int pagesize, Callback __cb);

    AsyncResult begin_getDevicesByKeyword(String token, String userId, String keyword, int page, int pagesize, Map<String, String> __ctx, Callback __cb);

    List<Device> end_getDevicesByKeyword(AsyncResult __result);

    /**
     * Void, with the same two Strings as getUnReadMessage. Only completion or an exception comes
     * back.
     */
    void markReaded(String token, String userId);

    void markReaded(String token, String userId, Map<String, String> __ctx);

    AsyncResult begin_markReaded(String token, String userId);

    AsyncResult begin_markReaded(String token, String userId, Callback_AppIntf_markReaded __cb);

    AsyncResult begin_markReaded(String token, String userId, Map<String, String> __ctx);

    AsyncResult begin_markReaded(String token, String userId, Map<String, String> __ctx, Callback_AppIntf_markReaded __cb);

    AsyncResult begin_markReaded(String token, String userId, Callback __cb);

    AsyncResult begin_markReaded(String token, String userId, Map<String, String> __ctx, Callback __cb);

    void end_markReaded(AsyncResult __result);

    /**
     * Bounded by an int count rather than page and pageSize, with sessionType as a String filter
     * after userId.
     */
    List<Session> getSessionList(String token, String userId, String sessionType, int count);

    List<Session> getSessionList(String token, String userId, String sessionType, int count, Map<String, String> __ctx);

    AsyncResult begin_getSessionList(String token, String userId, String sessionType, int count);

    AsyncResult begin_getSessionList(String token, String userId, String sessionType, int count, Callback_AppIntf_getSessionList __cb);

    AsyncResult begin_getSessionList(String token, String userId, String sessionType, int count, Map<String, String> __ctx);

    AsyncResult begin_getSessionList(String token, String userId, String sessionType, int count, Map<String, String> __ctx, Callback_AppIntf_getSessionList __cb);

    AsyncResult begin_getSessionList(String token, String userId, String sessionType, int count, Callback __cb);

    AsyncResult begin_getSessionList(String token, String userId, String sessionType, int count, Map<String, String> __ctx, Callback __cb);

    List<Session> end_getSessionList(AsyncResult __result);

    /**
     * lastId and count take the place of page numbers. sessionId and lastId lead, ahead of token
     * and userId.
     */
    List<Letter> getLetters(String sessionId, String lastId, String token, String userId, int count);

    List<Letter> getLetters(String sessionId, String lastId, String token, String userId, int count, Map<String, String> __ctx);

    AsyncResult begin_getLetters(String sessionId, String lastId, String token, String userId, int count);

    AsyncResult begin_getLetters(String sessionId, String lastId, String token, String userId, int count, Callback_AppIntf_getLetters __cb);

    AsyncResult begin_getLetters(String sessionId, String lastId, String token, String userId, int count, Map<String, String> __ctx);

    AsyncResult begin_getLetters(String sessionId, String lastId, String token, String userId, int count, Map<String, String> __ctx, Callback_AppIntf_getLetters __cb);

    AsyncResult begin_getLetters(String sessionId, String lastId, String token, String userId, int count, Callback __cb);

    AsyncResult begin_getLetters(String sessionId, String lastId, String token, String userId, int count, Map<String, String> __ctx, Callback __cb);

    List<Letter> end_getLetters(AsyncResult __result);

    /**
     * Six parameters ending in boolean readed. sessionId, letterId and targetUserId all come
     * before token and userId.
     */
    Letter getLetterById(String sessionId, String letterId, String targetUserId, String token, String userId, boolean readed);

    Letter getLetterById(String sessionId, String letterId, String targetUserId, String token, String userId, boolean readed, Map<String, String> __ctx);

    AsyncResult begin_getLetterById(String sessionId, String letterId, String targetUserId, String token, String userId, boolean readed);

    AsyncResult begin_getLetterById(String sessionId, String letterId, String targetUserId, String token, String userId, boolean readed, Callback_AppIntf_getLetterById __cb);

    AsyncResult begin_getLetterById(String sessionId, String letterId, String targetUserId, String token, String userId, boolean readed, Map<String, String> __ctx);

    AsyncResult begin_getLetterById(String sessionId, String letterId, String targetUserId, String token, String userId, boolean readed, Map<String, String> __ctx, Callback_AppIntf_getLetterById __cb);

    AsyncResult begin_getLetterById(String sessionId, String letterId, String targetUserId, String token, String userId, boolean readed, Callback __cb);

    AsyncResult begin_getLetterById(String sessionId, String letterId, String targetUserId, String token, String userId, boolean readed, Map<String, String> __ctx, Callback __cb);

    Letter end_getLetterById(AsyncResult __result);

    /**
     * Sends a Letter object with only the token beside it, and returns nothing.
     */
    void saveLetter(String token, Letter letter);

    void saveLetter(String token, Letter letter, Map<String, String> __ctx);

    AsyncResult begin_saveLetter(String token, Letter letter);

    AsyncResult begin_saveLetter(String token, Letter letter, Callback_AppIntf_saveLetter __cb);

    AsyncResult begin_saveLetter(String token, Letter letter, Map<String, String> __ctx);

    AsyncResult begin_saveLetter(String token, Letter letter, Map<String, String> __ctx, Callback_AppIntf_saveLetter __cb);

    AsyncResult begin_saveLetter(String token, Letter letter, Callback __cb);

    AsyncResult begin_saveLetter(String token, Letter letter, Map<String, String> __ctx, Callback __cb);

    void end_saveLetter(AsyncResult __result);

    /**
     * The only input is the token, and the result is a plain String.
     */
    String getAliyunOssToken(String token);

    String getAliyunOssToken(String token, Map<String, String> __ctx);

    AsyncResult begin_getAliyunOssToken(String token);

    AsyncResult begin_getAliyunOssToken(String token, Callback_AppIntf_getAliyunOssToken __cb);

    AsyncResult begin_getAliyunOssToken(String token, Map<String, String> __ctx);

    AsyncResult begin_getAliyunOssToken(String token, Map<String, String> __ctx, Callback_AppIntf_getAliyunOssToken __cb);

    AsyncResult begin_getAliyunOssToken(String token, Callback __cb);

    AsyncResult begin_getAliyunOssToken(String token, Map<String, String> __ctx, Callback __cb);

    String end_getAliyunOssToken(AsyncResult __result);

    /**
     * The only operation whose blocking form takes no arguments, so its context overload has the
     * map as its sole parameter.
     */
    List<Ad> getAdList();

    List<Ad> getAdList(Map<String, String> __ctx);

    AsyncResult begin_getAdList();

    AsyncResult begin_getAdList(Callback_AppIntf_getAdList __cb);

    AsyncResult begin_getAdList(Map<String, String> __ctx);

    AsyncResult begin_getAdList(Map<String, String> __ctx, Callback_AppIntf_getAdList __cb);

    AsyncResult begin_getAdList(Callback __cb);

    AsyncResult begin_getAdList(Map<String, String> __ctx, Callback __cb);

    List<Ad> end_getAdList(AsyncResult __result);

    /**
     * type, adId and userId, with no token. Void, so a caller learns only that the call completed.
     */
    void adClick(String type, String adId, String userId);

    void adClick(String type, String adId, String userId, Map<String, String> __ctx);

    AsyncResult begin_adClick(String type, String adId, String userId);

    AsyncResult begin_adClick(String type, String adId, String userId, Callback_AppIntf_adClick __cb);

    AsyncResult begin_adClick(String type, String adId, String userId, Map<String, String> __ctx);

    AsyncResult begin_adClick(String type, String adId, String userId, Map<String, String> __ctx, Callback_AppIntf_adClick __cb);

    AsyncResult begin_adClick(String type, String adId, String userId, Callback __cb);

    AsyncResult begin_adClick(String type, String adId, String userId, Map<String, String> __ctx, Callback __cb);

    void end_adClick(AsyncResult __result);

    /**
     * Returns a String rather than the updated User. avatar is also sent as a String.
     */
    String updateAvatar(String token, String userId, String avatar);

    String updateAvatar(String token, String userId, String avatar, Map<String, String> __ctx);

    AsyncResult begin_updateAvatar(String token, String userId, String avatar);

    AsyncResult begin_updateAvatar(String token, String userId, String avatar, Callback_AppIntf_updateAvatar __cb);

    AsyncResult begin_updateAvatar(String token, String userId, String avatar, Map<String, String> __ctx);

    AsyncResult begin_updateAvatar(String token, String userId, String avatar, Map<String, String> __ctx, Callback_AppIntf_updateAvatar __cb);

    AsyncResult begin_updateAvatar(String token, String userId, String avatar, Callback __cb);

    AsyncResult begin_updateAvatar(String token, String userId, String avatar, Map<String, String> __ctx, Callback __cb);

    String end_updateAvatar(AsyncResult __result);

    /**
     * Takes snsType, snsToken and a Term, with no app token. Returns a LoginResult, the same type
     * as login, saveTourists, synchronousData and loginByUserID.
     */
    LoginResult getUserBySns(String snsType, String snsToken, Term term);

    LoginResult getUserBySns(String snsType, String snsToken, Term term, Map<String, String> __ctx);

    AsyncResult begin_getUserBySns(String snsType, String snsToken, Term term);

    AsyncResult begin_getUserBySns(String snsType, String snsToken, Term term, Callback_AppIntf_getUserBySns __cb);

    AsyncResult begin_getUserBySns(String snsType, String snsToken, Term term, Map<String, String> __ctx);

    AsyncResult begin_getUserBySns(String snsType, String snsToken, Term term, Map<String, String> __ctx, Callback_AppIntf_getUserBySns __cb);

    AsyncResult begin_getUserBySns(String snsType, String snsToken, Term term, Callback __cb);

    AsyncResult begin_getUserBySns(String snsType, String snsToken, Term term, Map<String, String> __ctx, Callback __cb);

    LoginResult end_getUserBySns(AsyncResult __result);

    /**
     * A User plus a Term, with a token first. Returns a User from the reply, separate from the
     * argument.
     */
    User saveUser(String token, User user, Term term);

    User saveUser(String token, User user, Term term, Map<String, String> __ctx);

    AsyncResult begin_saveUser(String token, User user, Term term);

    AsyncResult begin_saveUser(String token, User user, Term term, Callback_AppIntf_saveUser __cb);

    AsyncResult begin_saveUser(String token, User user, Term term, Map<String, String> __ctx);

    AsyncResult begin_saveUser(String token, User user, Term term, Map<String, String> __ctx, Callback_AppIntf_saveUser __cb);

    AsyncResult begin_saveUser(String token, User user, Term term, Callback __cb);

    AsyncResult begin_saveUser(String token, User user, Term term, Map<String, String> __ctx, Callback __cb);

    User end_saveUser(AsyncResult __result);

    /**
     * account and password are both Strings, so passing them in the wrong order compiles.
     */
    LoginResult login(String account, String password, Term term);

    LoginResult login(String account, String password, Term term, Map<String, String> __ctx);

    AsyncResult begin_login(String account, String password, Term term);

    AsyncResult begin_login(String account, String password, Term term, Callback_AppIntf_login __cb);

    AsyncResult begin_login(String account, String password, Term term, Map<String, String> __ctx);

    AsyncResult begin_login(String account, String password, Term term, Map<String, String> __ctx, Callback_AppIntf_login __cb);

    AsyncResult begin_login(String account, String password, Term term, Callback __cb);

    AsyncResult begin_login(String account, String password, Term term, Map<String, String> __ctx, Callback __cb);

    LoginResult end_login(AsyncResult __result);

    /**
     * Same token and userId pair as markReaded. Void, so success is only completion without an
     * exception.
     */
    void logout(String token, String userId);

    void logout(String token, String userId, Map<String, String> __ctx);

    AsyncResult begin_logout(String token, String userId);

    AsyncResult begin_logout(String token, String userId, Callback_AppIntf_logout __cb);

    AsyncResult begin_logout(String token, String userId, Map<String, String> __ctx);

    AsyncResult begin_logout(String token, String userId, Map<String, String> __ctx, Callback_AppIntf_logout __cb);

    AsyncResult begin_logout(String token, String userId, Callback __cb);

    AsyncResult begin_logout(String token, String userId, Map<String, String> __ctx, Callback __cb);

    void end_logout(AsyncResult __result);

    /**
     * Only a Term goes in and a LoginResult comes back, so it is one of the calls that needs no
     * token argument.
     */
    LoginResult saveTourists(Term term);

    LoginResult saveTourists(Term term, Map<String, String> __ctx);

    AsyncResult begin_saveTourists(Term term);

    AsyncResult begin_saveTourists(Term term, Callback_AppIntf_saveTourists __cb);

    AsyncResult begin_saveTourists(Term term, Map<String, String> __ctx);

    AsyncResult begin_saveTourists(Term term, Map<String, String> __ctx, Callback_AppIntf_saveTourists __cb);

    AsyncResult begin_saveTourists(Term term, Callback __cb);

    AsyncResult begin_saveTourists(Term term, Map<String, String> __ctx, Callback __cb);

    LoginResult end_saveTourists(AsyncResult __result);

    /**
     * type, then boolean overwrite, ahead of token and userId. Returns a LoginResult rather than a
     * data object.
     */
    LoginResult synchronousData(String type, boolean overwrite, String token, String userId);

    LoginResult synchronousData(String type, boolean overwrite, String token, String userId, Map<String, String> __ctx);

    AsyncResult begin_synchronousData(String type, boolean overwrite, String token, String userId);

    AsyncResult begin_synchronousData(String type, boolean overwrite, String token, String userId, Callback_AppIntf_synchronousData __cb);

    AsyncResult begin_synchronousData(String type, boolean overwrite, String token, String userId, Map<String, String> __ctx);

    AsyncResult begin_synchronousData(String type, boolean overwrite, String token, String userId, Map<String, String> __ctx, Callback_AppIntf_synchronousData __cb);

    AsyncResult begin_synchronousData(String type, boolean overwrite, String token, String userId, Callback __cb);

    AsyncResult begin_synchronousData(String type, boolean overwrite, String token, String userId, Map<String, String> __ctx, Callback __cb);

    LoginResult end_synchronousData(AsyncResult __result);

    /**
     * token leads, then the user id and a Term. Returns LoginResult like login.
     */
    LoginResult loginByUserID(String token, String userid, Term term);

    LoginResult loginByUserID(String token, String userid, Term term, Map<String, String> __ctx);

    AsyncResult begin_loginByUserID(String token, String userid, Term term);

    AsyncResult begin_loginByUserID(String token, String userid, Term term, Callback_AppIntf_loginByUserID __cb);

    AsyncResult begin_loginByUserID(String token, String userid, Term term, Map<String, String> __ctx);

    AsyncResult begin_loginByUserID(String token, String userid, Term term, Map<String, String> __ctx, Callback_AppIntf_loginByUserID __cb);

    AsyncResult begin_loginByUserID(String token, String userid, Term term, Callback __cb);

    AsyncResult begin_loginByUserID(String token, String userid, Term term, Map<String, String> __ctx, Callback __cb);

    LoginResult end_loginByUserID(AsyncResult __result);

    /**
     * Sends a List<String> of keys and receives a Map<String, String>. Only the token identifies
     * the caller.
     */
    Map<String, String> getValues(String token, List<String> keys);

    Map<String, String> getValues(String token, List<String> keys, Map<String, String> __ctx);

    AsyncResult begin_getValues(String token, List<String> keys);

    AsyncResult begin_getValues(String token, List<String> keys, Callback_AppIntf_getValues __cb);

    AsyncResult begin_getValues(String token, List<String> keys, Map<String, String> __ctx);

    AsyncResult begin_getValues(String token, List<String> keys, Map<String, String> __ctx, Callback_AppIntf_getValues __cb);

    AsyncResult begin_getValues(String token, List<String> keys, Callback __cb);

    AsyncResult begin_getValues(String token, List<String> keys, Map<String, String> __ctx, Callback __cb);

    Map<String, String> end_getValues(AsyncResult __result);

    /**
     * The context overload has two Map<String, String> parameters side by side, dict then __ctx.
     * Swapping them compiles and sends the data as request context instead.
     */
    void setValues(String token, Map<String, String> dict);

    void setValues(String token, Map<String, String> dict, Map<String, String> __ctx);

    AsyncResult begin_setValues(String token, Map<String, String> dict);

    AsyncResult begin_setValues(String token, Map<String, String> dict, Callback_AppIntf_setValues __cb);

    AsyncResult begin_setValues(String token, Map<String, String> dict, Map<String, String> __ctx);

    AsyncResult begin_setValues(String token, Map<String, String> dict, Map<String, String> __ctx, Callback_AppIntf_setValues __cb);

    AsyncResult begin_setValues(String token, Map<String, String> dict, Callback __cb);

    AsyncResult begin_setValues(String token, Map<String, String> dict, Map<String, String> __ctx, Callback __cb);

    void end_setValues(AsyncResult __result);

    /**
     * Same token and userId pair as getScoreTasks, returning a single SignInfo.
     */
    SignInfo Sign(String token, String userId);

    SignInfo Sign(String token, String userId, Map<String, String> __ctx);

    AsyncResult begin_Sign(String token, String userId);

    AsyncResult begin_Sign(String token, String userId, Callback_AppIntf_Sign __cb);

    AsyncResult begin_Sign(String token, String userId, Map<String, String> __ctx);

    AsyncResult begin_Sign(String token, String userId, Map<String, String> __ctx, Callback_AppIntf_Sign __cb);

    AsyncResult begin_Sign(String token, String userId, Callback __cb);

    AsyncResult begin_Sign(String token, String userId, Map<String, String> __ctx, Callback __cb);

    SignInfo end_Sign(AsyncResult __result);

    /**
     * cityId, then token and userId, returning a single Topic.
     */
    Topic getTopicByCity(String cityId, String token, String userId);

    Topic getTopicByCity(String cityId, String token, String userId, Map<String, String> __ctx);

    AsyncResult begin_getTopicByCity(String cityId, String token, String userId);

    AsyncResult begin_getTopicByCity(String cityId, String token, String userId, Callback_AppIntf_getTopicByCity __cb);

    AsyncResult begin_getTopicByCity(String cityId, String token, String userId, Map<String, String> __ctx);

    AsyncResult begin_getTopicByCity(String cityId, String token, String userId, Map<String, String> __ctx, Callback_AppIntf_getTopicByCity __cb);

    AsyncResult begin_getTopicByCity(String cityId, String token, String userId, Callback __cb);

    AsyncResult begin_getTopicByCity(String cityId, String token, String userId, Map<String, String> __ctx, Callback __cb);

    Topic end_getTopicByCity(AsyncResult __result);

    /**
     * Returns the Topic from the reply rather than void, so the caller gets the server's copy
     * after the call.
     */
    Topic voteOpenCityTopic(String topicId, String token, String userId);

    Topic voteOpenCityTopic(String topicId, String token, String userId, Map<String, String> __ctx);

    AsyncResult begin_voteOpenCityTopic(String topicId, String token, String userId);

    AsyncResult begin_voteOpenCityTopic(String topicId, String token, String userId, Callback_AppIntf_voteOpenCityTopic __cb);

    AsyncResult begin_voteOpenCityTopic(String topicId, String token, String userId, Map<String, String> __ctx);

    AsyncResult begin_voteOpenCityTopic(String topicId, String token, String userId, Map<String, String> __ctx, Callback_AppIntf_voteOpenCityTopic __cb);

    AsyncResult begin_voteOpenCityTopic(String topicId, String token, String userId, Callback __cb);

    AsyncResult begin_voteOpenCityTopic(String topicId, String token, String userId, Map<String, String> __ctx, Callback __cb);

    Topic end_voteOpenCityTopic(AsyncResult __result);

    /**
     * Older operations: only the begin_ forms the screens call, and the end_ their callbacks call.
     */
    AsyncResult begin_getCategoryList(Callback_AppIntf_getCategoryList __cb);

    /**
     * Returns the List<Category> for a completed begin_getCategoryList call, which is declared
     * here only in its typed-callback form.
     */
    List<Category> end_getCategoryList(AsyncResult __result);

    /**
     * Pages by offset and pageSize rather than by page. The int type comes first and contentId
     * second.
     */
    AsyncResult begin_getCommentList12(int type, String contentId, int offset, int pageSize, Callback_AppIntf_getCommentList12 __cb);

    /**
     * CommentResult12 is a separate type from the CommentResult of getCommentList, so code
     * handling one cannot take the other without conversion.
     */
    CommentResult12 end_getCommentList12(AsyncResult __result);

    /**
     * Returns a List<Recipe>, the same element type as the recipe queries above, read from the
     * AsyncResult it is given.
     */
    List<Recipe> end_getDefaultRecipeList(AsyncResult __result);

    Material end_getMaterialById(AsyncResult __result);

    List<MaterialGroup> end_getMaterialGroupListByRecipe(AsyncResult __result);

    List<Material> end_getMaterialsByUser(AsyncResult __result);

    /**
     * Four Strings before the typed callback: type, userId, otherUserId, messageId. The result is
     * a Message, a separate type from Letter.
     */
    AsyncResult begin_getMessageById(String type, String userId, String otherUserId, String messageId, Callback_AppIntf_getMessageById __cb);

    Message end_getMessageById(AsyncResult __result);

    /**
     * lastId and count page through Notice entries, the same pairing getLetters uses.
     */
    AsyncResult begin_getNoticeList(String userId, String lastId, int count, Callback_AppIntf_getNoticeList __cb);

    List<Notice> end_getNoticeList(AsyncResult __result);

    /**
     * Returns Message values, not the Letter type that getLetters returns.
     */
    AsyncResult begin_getPreLetters(String userId, String otherUserId, String lastId, int count, Callback_AppIntf_getPreLetters __cb);

    List<Message> end_getPreLetters(AsyncResult __result);


    /**
     * RecipeDetail12 is a separate type from the RecipeDetail of getRecipeDetail.
     */
    RecipeDetail12 end_getRecipeDetail12(AsyncResult __result);

    List<Recipe> end_getRecipeListByCategory(AsyncResult __result);

    List<Recipe> end_getRecipeListByKeyword(AsyncResult __result);

    List<Recipe> end_getRecipeListByMaterialId(AsyncResult __result);

    List<Material> end_getShopingCar(AsyncResult __result);

    /**
     * Yields a LoginResult, the type login returns.
     */
    LoginResult end_getUserInfoByUserId(AsyncResult __result);

    /**
     * A Comment12 goes in and a Comment12 comes back, separate from the Comment that saveComment
     * uses.
     */
    AsyncResult begin_saveComment12(int type, Comment12 comment, Callback_AppIntf_saveComment12 __cb);

    Comment12 end_saveComment12(AsyncResult __result);

    /**
     * Void end_: it still collects the completion or failure of the call.
     */
    void end_saveFeedback(AsyncResult __result);

    void end_saveFileBlock(AsyncResult __result);

    /**
     * Sends a Message with only its typed callback and no token parameter.
     */
    AsyncResult begin_savePerLetter(Message message, Callback_AppIntf_savePerLetter __cb);

    void end_savePerLetter(AsyncResult __result);
}
