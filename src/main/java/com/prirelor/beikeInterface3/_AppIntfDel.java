/*
 * Declares the delegate contract that an Ice proxy for the AppIntf service calls into, with one
 * method per remote operation. Every method takes the operation's own arguments first, then the
 * request context map and an invocation observer, and returns the operation's result directly.
 * Failures inside the Ice runtime reach the proxy as LocalExceptionWrapper, and the proxy uses it
 * to decide whether the request may be resent. Many operations also declare CustomException, which
 * carries errors raised by the service itself. Nothing here holds state, and no method requires
 * another to be called first.
 */
package com.prirelor.beikeInterface3;

import Ice.Instrumentation.InvocationObserver;
import Ice._ObjectDel;

import IceInternal.LocalExceptionWrapper;

import java.util.List;
import java.util.Map;

/**
 * Extends Ice's base object delegate, so one delegate reference gives the proxy both the built-in
 * Ice object operations and the ones below. In every method the last two parameters are fixed:
 * __ctx is the request context sent with that one invocation, and __observer is the
 * instrumentation hook for that same invocation. Many leading parameters are adjacent Strings or
 * adjacent ints, so a swapped argument still compiles; callers must follow the declared order
 * exactly.
 */
public interface _AppIntfDel extends _ObjectDel {
    /**
     * Returns nothing, so the caller learns of success only by the call returning normally. An
     * error from the service arrives as CustomException. A LocalExceptionWrapper instead signals a
     * runtime failure and carries whether resending is allowed.
     */
    void deleteNote(String equipId, String userId, String noteId, String showStr, Map<String, String> __ctx,
                    InvocationObserver __observer) throws LocalExceptionWrapper, CustomException;

    /**
     * Has the same shape as deleteNote, with recipeId in place of noteId. All four leading
     * arguments are Strings, so passing recipeId in the userId slot compiles and fails only at run
     * time.
     */
    void deleteRecipe(String equipId, String userId, String recipeId, String showStr, Map<String, String> __ctx,
                      InvocationObserver __observer) throws LocalExceptionWrapper, CustomException;

    /**
     * The name is capitalised unlike the rest and must be called as written. It takes only equipId
     * and userId, and the result comes back as a SignInfo value rather than through an out
     * parameter.
     */
    SignInfo Sign(String equipId, String userId, Map<String, String> __ctx, InvocationObserver __observer)
            throws LocalExceptionWrapper, CustomException;

    /**
     * A single operation covers both values of isFollowed, so following and unfollowing differ
     * only by the boolean. The boolean has no default and must be passed explicitly on each call.
     */
    void followUser(String equipId, String userId, String followUserId, boolean isFollowed, Map<String, String> __ctx,
                    InvocationObserver __observer) throws LocalExceptionWrapper, CustomException;

    /**
     * Takes startRow but no page size, so the length of each returned list is not set by the
     * caller. dynamicType and startRow are adjacent ints; swapping them compiles.
     */
    List<DataDynamic> getDataDynamic(String equipId, String userId, int dynamicType, int startRow, String showStr,
                                     Map<String, String> __ctx, InvocationObserver __observer)
            throws LocalExceptionWrapper, CustomException;

    /**
     * Declares no CustomException, unlike most operations here, so only LocalExceptionWrapper is
     * listed for a caller to handle.
     */
    List<String> getAssociatesByDataType(String equipId, String dataType, Map<String, String> __ctx,
                                         InvocationObserver __observer) throws LocalExceptionWrapper;

    /**
     * Takes nothing beyond equipId and the fixed trailing pair, and declares only
     * LocalExceptionWrapper. getHotWordList below has the same shape.
     */
    List<String> getAssociateList(String equipId, Map<String, String> __ctx, InvocationObserver __observer)
            throws LocalExceptionWrapper;

    List<String> getHotWordList(String equipId, Map<String, String> __ctx, InvocationObserver __observer)
            throws LocalExceptionWrapper;

    /**
     * The three adjacent ints are startRow followed by type; a swap compiles. commentId is the
     * item whose list of User entries is requested.
     */
    List<User> getPraiseList(String equipId, String userId, String commentId, int startRow, int type, String showStr,
                             Map<String, String> __ctx, InvocationObserver __observer) throws LocalExceptionWrapper, CustomException;

    /**
     * Takes a Term as well as the User. The same Term type is passed as pushInfo to login,
     * loginByUserID and saveTourists, so one value can serve all four calls.
     */
    User saveUser(String equipId, User user, Term pushInfo, Map<String, String> __ctx, InvocationObserver __observer)
            throws LocalExceptionWrapper, CustomException;

    User getUserByID(String equipId, String userID, String showStr, Map<String, String> __ctx,
                     InvocationObserver __observer) throws LocalExceptionWrapper, CustomException;

    /**
     * Returns a LoginResult. The same result type comes from loginByUserID, getUserBySns,
     * synchronousData and saveTourists, so code handling a login outcome can share one path for
     * all five.
     */
    LoginResult login(String equipId, String mobile, Term pushInfo, Map<String, String> __ctx,
                      InvocationObserver __observer) throws LocalExceptionWrapper, CustomException;

    /**
     * sendCode, checkCode and resetPassword carry equipId but no userId. Whatever ties these three
     * calls together therefore has to travel in equipId or in the __ctx map.
     */
    String sendCode(String equipId, Map<String, String> __ctx, InvocationObserver __observer)
            throws LocalExceptionWrapper, CustomException;

    /**
     * Returns a String result for the supplied AuthCode. The parameter keeps its capitalised name
     * as declared.
     */
    String checkCode(String equipId, String AuthCode, Map<String, String> __ctx, InvocationObserver __observer)
            throws LocalExceptionWrapper, CustomException;

    void resetPassword(String equipId, String psw, Map<String, String> __ctx, InvocationObserver __observer)
            throws LocalExceptionWrapper, CustomException;

    LoginResult loginByUserID(String equipId, String userId, Term pushInfo, Map<String, String> __ctx,
                              InvocationObserver __observer) throws LocalExceptionWrapper, CustomException;

    /**
     * Declares only LocalExceptionWrapper, so a logout call lists no service error for the caller
     * to catch.
     */
    void logout(String equipId, String userId, Map<String, String> __ctx, InvocationObserver __observer)
            throws LocalExceptionWrapper;

    /**
     * Like favorite below, one operation takes a boolean (isPraised) to cover both states. showStr
     * sits between noteId and the flag.
     */
    void praise(String equipId, String userId, String noteId, String showStr, boolean isPraised,
                Map<String, String> __ctx, InvocationObserver __observer) throws LocalExceptionWrapper, CustomException;

    String updateAvatar(String equipId, String userId, String imgStr, Map<String, String> __ctx,
                        InvocationObserver __observer) throws LocalExceptionWrapper, CustomException;

    /**
     * The int type comes before the Comment argument. The method returns a Comment, so the caller
     * receives an object back rather than only a completion signal.
     */
    Comment saveComment(String equipId, int type, Comment comment, Map<String, String> __ctx,
                        InvocationObserver __observer) throws LocalExceptionWrapper, CustomException;

    /**
     * exclude is a list of ids passed alongside the paging ints. startRow and type are adjacent
     * ints, and swapping them compiles.
     */
    List<Material> getMaterials(String equipId, String categoryId, List<String> exclude, String order, int startRow,
                                int type, Map<String, String> __ctx, InvocationObserver __observer)
            throws LocalExceptionWrapper, CustomException;

    /**
     * Takes an int state and returns the resulting Material. setDeviceStateByUser below uses the
     * same parameter pattern for devices.
     */
    Material setMyMaterialState(String equipId, String userId, String materialId, int state, Map<String, String> __ctx,
                                InvocationObserver __observer) throws LocalExceptionWrapper, CustomException;

    /**
     * This is the oldest shape of the tag home page call. The 31 and 32 variants add an int menu
     * between height and pageSize and return their own result types, so the variants are not
     * interchangeable at the call site.
     */
    TagHomepage enterTagHomePage(String equipId, String userId, List<String> tags, String equipType, String equipBrand,
                                 int row, int height, int pageSize, String showStr, Map<String, String> __ctx,
                                 InvocationObserver __observer) throws LocalExceptionWrapper, CustomException;

    TagHomepage31 enterTagHomePage31(String equipId, String userId, List<String> tags, String equipType,
                                     String equipBrand, int row, int height, int menu, int pageSize, String showStr,
                                     Map<String, String> __ctx, InvocationObserver __observer) throws LocalExceptionWrapper,
            CustomException;

    /**
     * Returns TagHomepage32 like enterTagHomePage32. It replaces equipType, equipBrand, row,
     * height and menu with a keyword and a startRow, so the two variants share a result type but
     * not their arguments.
     */
    TagHomepage32 enterTagHomePageByKeyword(String equipId, String userId, List<String> tags, String keyword,
                                            int startRow, int pageSize, String showStr, Map<String, String> __ctx,
                                            InvocationObserver __observer) throws LocalExceptionWrapper, CustomException;

    /**
     * Same parameter list as enterTagHomePage31, differing only in the returned TagHomepage32
     * type. Switching between the two needs no change to the arguments.
     */
    TagHomepage32 enterTagHomePage32(String equipId, String userId, List<String> tags, String equipType,
                                     String equipBrand, int row, int height, int menu, int pageSize, String showStr,
                                     Map<String, String> __ctx, InvocationObserver __observer) throws LocalExceptionWrapper,
            CustomException;

    /**
     * The keyword counterpart of getMaterials. It takes no exclude list or order, and puts keyword
     * in their place before startRow and type.
     */
    List<Material> getMaterialsByKeyword(String equipId, String categoryId, String keyword, int startRow, int type,
                                         Map<String, String> __ctx, InvocationObserver __observer) throws LocalExceptionWrapper,
            CustomException;

    void favorite(String equipId, String userId, String noteId, String showStr, boolean isFavorite,
                  Map<String, String> __ctx, InvocationObserver __observer) throws LocalExceptionWrapper, CustomException;

    /**
     * Declares no CustomException, whereas the similar deleteRecipe and favorite do.
     */
    void recommend(String equipId, String userId, String recipeId, String showStr, Map<String, String> __ctx,
                   InvocationObserver __observer) throws LocalExceptionWrapper;

    /**
     * Pages by height and pageSize instead of startRow, the same pair that getRecipesByActivity
     * uses.
     */
    List<Recipe> getRecipesByUser(String equipId, String adcode, String userId, List<String> exMaterials, String order,
                                  String equipType, int height, int pageSize, Map<String, String> __ctx,
                                  InvocationObserver __observer) throws LocalExceptionWrapper, CustomException;

    List<Recipe> getRecipesByActivity(String equipId, String adcode, List<String> exMaterials, String order,
                                      int height, int pageSize, String showStr, Map<String, String> __ctx,
                                      InvocationObserver __observer) throws LocalExceptionWrapper, CustomException;

    /**
     * Has the same parameter list as getFavoriteRecipesByKeyword. Neither declares
     * CustomException, so the two calls differ only in which operation runs.
     */
    List<Recipe> getDoneRecipesByKeyword(String equipId, String adcode, List<String> materialId, String userId,
                                         int startRow, int pageSize, String showStr, Map<String, String> __ctx,
                                         InvocationObserver __observer) throws LocalExceptionWrapper;

    List<Recipe> getFavoriteRecipesByKeyword(String equipId, String adcode, List<String> materialId, String userId,
                                             int startRow, int pageSize, String showStr, Map<String, String> __ctx,
                                             InvocationObserver __observer) throws LocalExceptionWrapper;

    void removeFans(String equipId, String userId, String followUserId, Map<String, String> __ctx,
                    InvocationObserver __observer) throws LocalExceptionWrapper, CustomException;

    /**
     * Has the same parameters as updateSharePvCount, but only this one declares CustomException.
     * Code switching between the two must adjust its exception handling.
     */
    void statsEvent(String equipId, String type, String value, String showStr, Map<String, String> __ctx,
                    InvocationObserver __observer) throws LocalExceptionWrapper, CustomException;

    List<Goods> getGoodsList(String equipId, String userId, int startRow, int pageSize, String showStr,
                             Map<String, String> __ctx, InvocationObserver __observer) throws LocalExceptionWrapper,
            CustomException;

    /**
     * Has two separate show strings, showStr and showStr2, split by the startRow/pageSize pair.
     * getProductsByAd has exactly the same shape.
     */
    List<Goods> getGoodsesByAd(String equipId, String adchar, String userId, String showStr, int startRow,
                               int pageSize, String showStr2, Map<String, String> __ctx, InvocationObserver __observer)
            throws LocalExceptionWrapper, CustomException;

    List<Product> getProducts(String equipId, String categoryId, int startRow, int pageSize, String userId,
                              String showStr, Map<String, String> __ctx, InvocationObserver __observer)
            throws LocalExceptionWrapper, CustomException;

    /**
     * Returns the token as a plain String. No CustomException is declared.
     */
    String getAliyunOssToken(String equipId, Map<String, String> __ctx, InvocationObserver __observer)
            throws LocalExceptionWrapper;

    /**
     * Takes a spaceId rather than a userId, and returns a list of Menu values.
     */
    List<Menu> getIntelligentMenu(String equipId, String spaceId, Map<String, String> __ctx, InvocationObserver __observer)
            throws LocalExceptionWrapper, CustomException;

    /**
     * Returns nothing. Its sibling exchangeValid takes the same arguments but returns a String.
     */
    void exchangeGoods(String equipId, String userId, String goodsId, Map<String, String> __ctx,
                       InvocationObserver __observer) throws LocalExceptionWrapper, CustomException;

    /**
     * The full variant, which needs equipId and userId. getNoteDetail4Share takes only noteId and
     * declares no CustomException.
     */
    NoteDetail getNoteDetail(String equipId, String userId, String noteId, Map<String, String> __ctx,
                             InvocationObserver __observer) throws LocalExceptionWrapper, CustomException;

    /**
     * Returns the updated User, but declares no CustomException, unlike bindSnsInfo below, which
     * takes an SnsInfo instead of a mobile String.
     */
    User bindMobile(String equipId, String userId, String mobile, Map<String, String> __ctx,
                    InvocationObserver __observer) throws LocalExceptionWrapper;

    User bindSnsInfo(String equipId, String userId, SnsInfo sns, Map<String, String> __ctx,
                     InvocationObserver __observer) throws LocalExceptionWrapper, CustomException;

    /**
     * Declares only LocalExceptionWrapper; see statsEvent for the otherwise identical signature.
     */
    void updateSharePvCount(String equipId, String type, String value, String showStr, Map<String, String> __ctx,
                            InvocationObserver __observer) throws LocalExceptionWrapper;

    /**
     * Here showStr comes before deviceId, the reverse of the id-then-showStr order used by
     * getRecipeDetail and getMaterialDetail. A positional mix-up still compiles.
     */
    DeviceDetail getDeviceDetailById(String equipId, String showStr, String deviceId, Map<String, String> __ctx,
                                     InvocationObserver __observer) throws LocalExceptionWrapper, CustomException;

    /**
     * Like getNotesByTag, it takes userId, a location string, paging ints and two show strings.
     * Only the element type of the result differs.
     */
    List<Product> getProductsByTag(String equipId, String adcode, String userId, String location, int startRow,
                                   int pageSize, String showStr, String showStr2, Map<String, String> __ctx,
                                   InvocationObserver __observer) throws LocalExceptionWrapper, CustomException;

    List<Tag> getTagsByGoods(String equipId, String userId, String goodsId, Map<String, String> __ctx,
                             InvocationObserver __observer) throws LocalExceptionWrapper, CustomException;

    List<Tag> getTagsByProduct(String equipId, String userId, String productId, Map<String, String> __ctx,
                               InvocationObserver __observer) throws LocalExceptionWrapper, CustomException;

    /**
     * recipeId is a list here, not a single id, and order comes after adchar. Declares no
     * CustomException.
     */
    List<Recipe> getRecipesByAd(String equipId, String adcode, List<String> recipeId, String adchar, String order,
                                int startRow, int pageSize, String showStr, Map<String, String> __ctx,
                                InvocationObserver __observer) throws LocalExceptionWrapper;

    List<Tag> getTagsByChoice(String equipId, String userId, Map<String, String> __ctx, InvocationObserver __observer)
            throws LocalExceptionWrapper, CustomException;

    /**
     * Takes catId and subId, and declares no CustomException. getSubjectList pages with startRow
     * and pageSize under the same catId.
     */
    Subject getSubjectDetail(String equipId, String catId, String subId, Map<String, String> __ctx,
                             InvocationObserver __observer) throws LocalExceptionWrapper;

    List<Subject> getSubjectList(String equipId, String catId, String order, int startRow, int pageSize,
                                 Map<String, String> __ctx, InvocationObserver __observer) throws LocalExceptionWrapper;

    /**
     * order is an int here, while most other list calls take order as a String.
     */
    List<DataDynamic> getNotesByRecommendFollow(String equipId, String userId, int order, int startRow,
                                                String showStr, Map<String, String> __ctx, InvocationObserver __observer)
            throws LocalExceptionWrapper, CustomException;

    /**
     * Takes a Term named sns, not an SnsInfo as bindSnsInfo does. It returns a LoginResult, so the
     * caller handles its result as it would a login.
     */
    LoginResult getUserBySns(String equipId, String showStr, Term sns, Map<String, String> __ctx,
                             InvocationObserver __observer) throws LocalExceptionWrapper, CustomException;

    List<Tag> getActivityTags(String equipId, String userId, String adcode, Map<String, String> __ctx,
                              InvocationObserver __observer) throws LocalExceptionWrapper;

    UnReadMessage getUnReadMessage(String equipId, String userId, Map<String, String> __ctx,
                                   InvocationObserver __observer) throws LocalExceptionWrapper, CustomException;

    /**
     * Takes no equipId, only a list of keys, and returns a String-to-String map. getValues below
     * adds equipId in front of the same key list.
     */
    Map<String, String> getCfgParams(List<String> keys, Map<String, String> __ctx, InvocationObserver __observer)
            throws LocalExceptionWrapper;

    /**
     * The 31 variant replaces userId with a tags list at the same position. The two calls cannot
     * share an argument list.
     */
    List<Recipe> getRecipesByIntelligent(String equipId, String adcode, List<String> recipeId, String userId,
                                         int startRow, int pageSize, Map<String, String> __ctx, InvocationObserver __observer)
            throws LocalExceptionWrapper, CustomException;

    List<Session> getSessionList(String equipId, String userId, String friendID, int startRow,
                                 Map<String, String> __ctx, InvocationObserver __observer) throws LocalExceptionWrapper,
            CustomException;

    /**
     * The boolean isBackward comes after showStr. friendID is spelled with a capital D here but
     * not in getLetters, where it is friendId.
     */
    Letter getLetterById(String equipId, String userId, String letterId, String friendID, String showStr,
                         boolean isBackward, Map<String, String> __ctx, InvocationObserver __observer)
            throws LocalExceptionWrapper, CustomException;

    /**
     * Takes no equipId and starts with field and fieldid. It also passes a list of Tag values as
     * autoLabels.
     */
    void lableTag(String field, String fieldid, String userId, String value, List<Tag> autoLabels,
                  Map<String, String> __ctx, InvocationObserver __observer) throws LocalExceptionWrapper, CustomException;

    /**
     * Pages from beginLetterId with a pageSize, not from a numeric startRow, so the caller has to
     * keep a letter id from the previous page.
     */
    List<Letter> getLetters(String equipId, String userId, String friendId, String beginLetterId, int pageSize,
                            Map<String, String> __ctx, InvocationObserver __observer) throws LocalExceptionWrapper,
            CustomException;

    Subject getSubjectDetail4Share(String subjectId, Map<String, String> __ctx, InvocationObserver __observer)
            throws LocalExceptionWrapper;

    /**
     * The paging parameters are spelled startrow and pagesize in lower case. getScoreBills uses
     * the same spelling and order.
     */
    List<ScoreGoods> getScoreGoodsList(String equipId, String userId, int startrow, int pagesize,
                                       Map<String, String> __ctx, InvocationObserver __observer) throws LocalExceptionWrapper,
            CustomException;

    List<ScoreBill> getScoreBills(String equipId, String userId, int startrow, int pagesize,
                                  Map<String, String> __ctx, InvocationObserver __observer) throws LocalExceptionWrapper,
            CustomException;

    /**
     * Takes a map of values and returns nothing. The read side, getValues, declares no
     * CustomException.
     */
    void setValues(String equipId, Map<String, String> values, Map<String, String> __ctx, InvocationObserver __observer)
            throws LocalExceptionWrapper, CustomException;

    List<Device> getDevices(String equipId, String categoryId, String order, int startRow, int pageSize,
                            Map<String, String> __ctx, InvocationObserver __observer) throws LocalExceptionWrapper,
            CustomException;

    /**
     * Mirrors setMyMaterialState with deviceId in place of materialId and returns the resulting
     * Device.
     */
    Device setDeviceStateByUser(String equipId, String userId, String deviceId, int state, Map<String, String> __ctx,
                                InvocationObserver __observer) throws LocalExceptionWrapper, CustomException;

    Map<String, String> getValues(String equipId, List<String> keys, Map<String, String> __ctx,
                                  InvocationObserver __observer) throws LocalExceptionWrapper;

    /**
     * The boolean isOK comes before value and showStr. The call returns a LoginResult.
     */
    LoginResult synchronousData(String equipId, boolean isOK, String value, String showStr, Map<String, String> __ctx,
                                InvocationObserver __observer) throws LocalExceptionWrapper, CustomException;

    void markReaded(String equipId, String userId, Map<String, String> __ctx, InvocationObserver __observer)
            throws LocalExceptionWrapper, CustomException;

    void saveLetter(String equipId, Letter letter, Map<String, String> __ctx, InvocationObserver __observer)
            throws LocalExceptionWrapper, CustomException;

    /**
     * Same arguments as exchangeGoods, but returns a String. The signature lets the service send
     * back an outcome without a call that changes anything.
     */
    String exchangeValid(String equipId, String userId, String goodsId, Map<String, String> __ctx,
                         InvocationObserver __observer) throws LocalExceptionWrapper, CustomException;

    /**
     * Takes only a Term pushInfo, with no equipId or user id, and returns a LoginResult like
     * login.
     */
    LoginResult saveTourists(Term pushInfo, Map<String, String> __ctx, InvocationObserver __observer)
            throws LocalExceptionWrapper, CustomException;

    /**
     * Pages with an int page rather than startRow. page and type are adjacent ints.
     */
    CommentResult getCommentList(String equipId, String userId, String noteId, String order, int page, int type,
                                 Map<String, String> __ctx, InvocationObserver __observer) throws LocalExceptionWrapper,
            CustomException;

    /**
     * Takes a single type String and returns a boolean directly.
     */
    boolean isBindMobile(String type, Map<String, String> __ctx, InvocationObserver __observer)
            throws LocalExceptionWrapper, CustomException;

    void hide(String equipId, String userId, String noteId, String showstr, Map<String, String> __ctx,
              InvocationObserver __observer) throws LocalExceptionWrapper, CustomException;

    /**
     * Takes only the TBOrder value and declares only LocalExceptionWrapper.
     */
    void saveTBOrder(TBOrder order, Map<String, String> __ctx, InvocationObserver __observer)
            throws LocalExceptionWrapper;

    void productUsed(String equipId, String userId, String productId, boolean isUsed, Map<String, String> __ctx,
                     InvocationObserver __observer) throws LocalExceptionWrapper, CustomException;

    /**
     * Unlike getUserListByRecommend below, which has the same paging ints, this declares no
     * CustomException.
     */
    List<User> findUsersByKeyword(String equipId, String userId, String keyword, int startRow, int pageSize,
                                  Map<String, String> __ctx, InvocationObserver __observer) throws LocalExceptionWrapper;

    List<User> getUserListByRecommend(String equipId, String userId, int startRow, int pageSize,
                                      Map<String, String> __ctx, InvocationObserver __observer) throws LocalExceptionWrapper,
            CustomException;

    /**
     * Takes two show strings, showStr and showStr2, after the paging ints; the order is easy to
     * swap.
     */
    List<Note> getNotesByTag(String equipId, String adcode, String userId, String location, int startRow,
                             int pageSize, String showStr, String showStr2, Map<String, String> __ctx,
                             InvocationObserver __observer) throws LocalExceptionWrapper, CustomException;

    List<Tag> getTagsByKeyword(String equipId, String userId, String keyword, Map<String, String> __ctx,
                               InvocationObserver __observer) throws LocalExceptionWrapper, CustomException;

    List<Dynamic> getNoticeListByUser(String equipId, String userId, String showStr, int startRow,
                                      Map<String, String> __ctx, InvocationObserver __observer) throws LocalExceptionWrapper,
            CustomException;

    List<Tag> getTagsByInterest(String equipId, String userId, Map<String, String> __ctx,
                                InvocationObserver __observer) throws LocalExceptionWrapper, CustomException;

    /**
     * Has five adjacent String arguments before the fixed pair, so argument order is the only
     * guard against mixing them up.
     */
    void reportNote(String equipId, String userId, String beKeyUserName, String beKeyUserIcon,
                    String noteId, Map<String, String> __ctx, InvocationObserver __observer) throws LocalExceptionWrapper,
            CustomException;

    /**
     * Like the other 4Share calls, it takes a single id and no equipId or userId, and declares
     * only LocalExceptionWrapper.
     */
    DeviceDetail getDeviceDetail4Share(String deviceId, Map<String, String> __ctx, InvocationObserver __observer)
            throws LocalExceptionWrapper;

    /**
     * Takes order, type and pageSize with no startRow, so every call requests the same first
     * window.
     */
    List<Note> getNotes4Share(String order, int type, int pageSize, Map<String, String> __ctx,
                              InvocationObserver __observer) throws LocalExceptionWrapper;

    /**
     * Takes userId first and no equipId. The recipe's steps are passed as a separate list beside
     * the Recipe.
     */
    Recipe saveRecipe(String userId, Recipe recipe, List<Step> steps, Map<String, String> __ctx,
                      InvocationObserver __observer) throws LocalExceptionWrapper, CustomException;

    /**
     * isdelete is an int, not a boolean, and comes after showStr.
     */
    void deleteComment(String equipId, String userId, String noteId, String replyId, String showStr,
                       int isdelete, Map<String, String> __ctx, InvocationObserver __observer) throws LocalExceptionWrapper,
            CustomException;

    ProductDetail getProductDetail(String equipId, String userId, String productId, Map<String, String> __ctx,
                                   InvocationObserver __observer) throws LocalExceptionWrapper, CustomException;

    ProductDetail getProductDetail4Share(String productId, Map<String, String> __ctx, InvocationObserver __observer)
            throws LocalExceptionWrapper;

    NoteDetail getNoteDetail4Share(String noteId, Map<String, String> __ctx, InvocationObserver __observer)
            throws LocalExceptionWrapper;

    List<Ad> getAdList(String equipId, Map<String, String> __ctx, InvocationObserver __observer)
            throws LocalExceptionWrapper;

    List<SortMode> getSortModes(String userId, Map<String, String> __ctx, InvocationObserver __observer)
            throws LocalExceptionWrapper;

    List<Product> getProductsByRecommend(String userId, String order, int row, int pagesize, Map<String, String> __ctx,
                                         InvocationObserver __observer) throws LocalExceptionWrapper, CustomException;

    /**
     * Takes no equipId, and shareUserid is spelled in lower case. Declares no CustomException.
     */
    void saveShareLog(String accountid, String type, String pubkey, String shareUserid, Map<String, String> __ctx,
                      InvocationObserver __observer) throws LocalExceptionWrapper;

    /**
     * Has two show strings, showStr and showStr2, separated by startRow and pageSize.
     */
    List<Recipe> getRecipesBySort(String equipId, String adcode, List<String> recipeId, String showStr,
                                  int startRow, int pageSize, String showStr2, Map<String, String> __ctx,
                                  InvocationObserver __observer) throws LocalExceptionWrapper, CustomException;

    /**
     * recipeId is a single String here, while getRecipesBySort and getRecipesByAd take a list.
     */
    List<Recipe> getRecipesBySimilar(String equipId, String adcode, String recipeId, List<String> exMaterials,
                                     int startRow, int pageSize, String showStr, Map<String, String> __ctx,
                                     InvocationObserver __observer) throws LocalExceptionWrapper, CustomException;

    List<Product> getProductsByAd(String equipId, String adchar, String userId, String showStr, int startRow,
                                  int pageSize, String showStr2, Map<String, String> __ctx, InvocationObserver __observer)
            throws LocalExceptionWrapper, CustomException;

    /**
     * Pages by page and pageSize, with loadingType as a String after them. The three following
     * note queries use the same trailing pattern.
     */
    List<Note> getNotesByUser(String equipId, String adcode, String userId, String order, int page,
                              int pageSize, String loadingType, Map<String, String> __ctx, InvocationObserver __observer)
            throws LocalExceptionWrapper, CustomException;

    /**
     * Has the same parameter list as getNotesByData. Only getNotesByData declares CustomException.
     */
    List<Note> getNotesByKeyword(String equipId, String adcode, String keyword, String order, int page, int pageSize,
                                 String loadingType, Map<String, String> __ctx, InvocationObserver __observer)
            throws LocalExceptionWrapper;

    List<Note> getNotesByData(String equipId, String adcode, String keyword, String order, int page, int pageSize,
                              String loadingType, Map<String, String> __ctx, InvocationObserver __observer)
            throws LocalExceptionWrapper, CustomException;

    /**
     * userId comes before adcode here, while getNotesByUser puts adcode first.
     */
    List<Note> getNotesByCommunSquare(String equipId, String userId, String adcode, int page, int pageSize,
                                      String loadingType, Map<String, String> __ctx, InvocationObserver __observer)
            throws LocalExceptionWrapper, CustomException;

    RecipeDetail getRecipe4Share(String recipeId, Map<String, String> __ctx, InvocationObserver __observer)
            throws LocalExceptionWrapper;

    /**
     * The full detail call, with equipId, userId and showStr. getRecipe4Share takes only recipeId
     * and declares no CustomException.
     */
    RecipeDetail getRecipeDetail(String equipId, String userId, String recipeId, String showStr,
                                 Map<String, String> __ctx, InvocationObserver __observer) throws LocalExceptionWrapper,
            CustomException;

    /**
     * Takes tags in the slot where getRecipesByIntelligent takes userId.
     */
    List<Recipe> getRecipesByIntelligent31(String equipId, String adcode, List<String> recipeId, List<String> tags,
                                           int startRow, int pageSize, Map<String, String> __ctx, InvocationObserver __observer)
            throws LocalExceptionWrapper, CustomException;

    List<Recipe> getRecipesByKeyword(String equipId, String adcode, List<String> materialId, String userId,
                                     String keyword, int startRow, int pageSize, Map<String, String> __ctx,
                                     InvocationObserver __observer) throws LocalExceptionWrapper, CustomException;

    MaterialDetail getMaterialDetail(String equipId, String userId, String materialId, String showStr,
                                     Map<String, String> __ctx, InvocationObserver __observer) throws LocalExceptionWrapper,
            CustomException;

    MaterialDetail getMaterialDetail4Share(String materialId, Map<String, String> __ctx,
                                           InvocationObserver __observer) throws LocalExceptionWrapper;

    List<ScoreTask> getScoreTasks(String equipId, String userId, Map<String, String> __ctx, InvocationObserver __observer)
            throws LocalExceptionWrapper, CustomException;

    List<Device> getDevicesByKeyword(String equipId, String catId, String keyword, int startRow, int pageSize,
                                     Map<String, String> __ctx, InvocationObserver __observer) throws LocalExceptionWrapper,
            CustomException;

    /**
     * Takes the int type before the Note, the same as saveComment. It returns the saved Note.
     */
    Note saveNote(String equipId, int type, Note note, Map<String, String> __ctx, InvocationObserver __observer)
            throws LocalExceptionWrapper, CustomException;

    /**
     * Declares no CustomException, unlike getScoreGoodsList and getScoreBills.
     */
    ScoreGoods getScoreGoodsDetail(String equipId, String userId, String goodsId, Map<String, String> __ctx,
                                   InvocationObserver __observer) throws LocalExceptionWrapper;

    ProductSubject getProductSubjectDetail(String equipId, String userId, String subjectId, Map<String, String> __ctx,
                                           InvocationObserver __observer) throws LocalExceptionWrapper, CustomException;

    List<ProductSubject> getProductSubjects(String equipId, String userId, String order, int startRow, int pageSize,
                                            Map<String, String> __ctx, InvocationObserver __observer)
            throws LocalExceptionWrapper, CustomException;

    /**
     * Takes an extra flesh String after id.
     */
    Topic getTopicByID(String equipId, String userId, String id, String flesh, Map<String, String> __ctx,
                       InvocationObserver __observer) throws LocalExceptionWrapper, CustomException;

    List<Note> getTutorialsByRecipe(String equipId, String adcode, String recipeId, int startRow, int pageSize,
                                    String showStr, Map<String, String> __ctx, InvocationObserver __observer)
            throws LocalExceptionWrapper, CustomException;

    List<Goods> getGoodsesByKeyword(String equipId, String userId, String userLocation, String keyword, int startRow,
                                    int pageSize, Map<String, String> __ctx, InvocationObserver __observer)
            throws LocalExceptionWrapper;

    /**
     * Has the same parameter list as getFansList. friendId and userId are adjacent Strings, so
     * swapping them compiles.
     */
    List<User> getFollowList(String equipId, String userId, String friendId, int type, int startRow,
                             Map<String, String> __ctx, InvocationObserver __observer) throws LocalExceptionWrapper,
            CustomException;

    List<User> getFansList(String equipId, String userId, String friendId, int type, int startRow,
                           Map<String, String> __ctx, InvocationObserver __observer) throws LocalExceptionWrapper,
            CustomException;

    List<Tag> getTagsByPopular(String equipId, String catId, Map<String, String> __ctx,
                               InvocationObserver __observer) throws LocalExceptionWrapper, CustomException;

    List<Tag> getTagsByInterest35(String equipId, String userId, Map<String, String> __ctx,
                                  InvocationObserver __observer) throws LocalExceptionWrapper, CustomException;

    ProductSubject getProductSubjectDetail4Share(String subjectId, Map<String, String> __ctx,
                                                 InvocationObserver __observer) throws LocalExceptionWrapper;

    /**
     * Takes sort and height as ints and loadingType as a String. It has no page or startRow.
     */
    List<Note> getNotesByAll(String equipId, String userId, int sort, int height, String loadingType,
                             Map<String, String> __ctx, InvocationObserver __observer) throws LocalExceptionWrapper,
            CustomException;

    List<Product> getProductsByKeyword(String equipId, String adcode, String userId, String keyword, int startRow,
                                       int pageSize, Map<String, String> __ctx, InvocationObserver __observer)
            throws LocalExceptionWrapper, CustomException;

    List<Note> getNotesByAd(String equipId, String adcode, String userId, String adchar, int startRow,
                            int pageSize, String showStr, Map<String, String> __ctx, InvocationObserver __observer)
            throws LocalExceptionWrapper;

    /**
     * Takes no equipId or userId and starts with adcode. getTutorialsByTag below follows the same
     * leading order.
     */
    Topic getTopicByCity(String adcode, String goodsID, String showStr, Map<String, String> __ctx,
                         InvocationObserver __observer) throws LocalExceptionWrapper, CustomException;

    List<Note> getTutorialsByTag(String adcode, String goodsID, String showStr, String keyword, int startRow,
                                 int pageSize, String showStr2, Map<String, String> __ctx, InvocationObserver __observer)
            throws LocalExceptionWrapper, CustomException;

    List<Goods> getGoodsesByTag(String equipId, String userId, String userLocation, String goodsId, int startRow,
                                int pageSize, String showStr, String showStr2, Map<String, String> __ctx, InvocationObserver __observer)
            throws LocalExceptionWrapper, CustomException;

    /**
     * Takes operId and no equipId. getTopicList31 instead takes equipId and userId with only
     * startRow and pageSize.
     */
    List<Topic> getTopicList(String userId, String operId, String adcode, String location, int startRow,
                             int pageSize, Map<String, String> __ctx, InvocationObserver __observer)
            throws LocalExceptionWrapper, CustomException;

    List<Topic> getTopicList31(String equipId, String userId, int startRow, int pageSize, Map<String, String> __ctx,
                               InvocationObserver __observer) throws LocalExceptionWrapper, CustomException;

    /**
     * recipeId is a list, and two show strings close the list after pageSize.
     */
    List<Recipe> getRecipesByTag(String equipId, String adcode, List<String> recipeId, String userId, String location,
                                 int startRow, int pageSize, String showStr, String showStr2, Map<String, String> __ctx,
                                 InvocationObserver __observer) throws LocalExceptionWrapper, CustomException;
}
