/*
 * Declares the client-side Ice proxy for the remote AppIntf object. Every operation comes in five
 * shapes: a blocking method, a blocking overload that adds a request-context map, six begin_
 * overloads that start the same call without waiting, and one end_ method that collects the
 * outcome. Almost every operation takes a token string first, and many list operations page with a
 * page number and a pageSize. Only operations that declare CustomException let that server failure
 * reach the caller as a checked exception. An asynchronous call is finished by handing its
 * AsyncResult to the end_ method of the same operation.
 */
package com.prirelor.beikeInterface3;

import Ice.ObjectPrx;

/**
 * Extending Ice.ObjectPrx gives every AppIntf proxy the standard ice_ configuration and identity
 * methods. Callers can therefore set timeouts, contexts or invocation modes on the proxy object
 * once, rather than on each call declared here.
 */
public interface AppIntfPrx extends ObjectPrx
{
    /**
     * Blocks the calling thread until the server replies, then returns the SignInfo from that
     * reply. A CustomException raised by the server arrives as the checked exception declared
     * here. Connection loss and timeouts arrive as unchecked Ice local exceptions instead. Under
     * Ice's Java mapping a null String argument is marshalled as an empty string, so the server
     * cannot tell a null token or userId from an empty one.
     */
    public SignInfo Sign(String token, String userId)
        throws CustomException;
    /**
     * Same invocation with an explicit request context. The map travels with this one call and is
     * used in place of the proxy's own per-proxy context, so the proxy keeps its settings for
     * later calls. Passing this overload is how per-call metadata can be attached without building
     * a new proxy.
     */
    public SignInfo Sign(String token, String userId, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Sends token, userID and mobile, and returns the User carried by the reply. No user exception
     * is declared, so a CustomException thrown by the server cannot surface here as that type. It
     * would reach this caller as Ice.UnknownUserException, an unchecked run-time exception.
     */
    public User bindMobile(String token, String userID, String mobile);
    /**
     * Context-carrying form of bindMobile. The extra map affects only this one invocation.
     */
    public User bindMobile(String token, String userID, String mobile, java.util.Map<String, String> __ctx);

    /**
     * Marshals token, userID and an SnsInfo value in that order and returns the User from the
     * reply. Because CustomException is declared, a rejection raised by the server reaches the
     * caller as that checked type rather than as an Ice run-time error.
     */
    public User bindSnsInfo(String token, String userID, SnsInfo snsInfo)
        throws CustomException;
    /**
     * Adds a request context to the bindSnsInfo call. The proxy's stored context is not consulted
     * for this invocation.
     */
    public User bindSnsInfo(String token, String userID, SnsInfo snsInfo, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Sends token and code, and returns the String from the server's reply. The interface gives
     * that string no structure; how it is read is up to the caller. A refusal by the server
     * arrives as CustomException.
     */
    public String checkCode(String token, String code)
        throws CustomException;
    /**
     * Same checkCode call, with an explicit context map for this invocation only.
     */
    public String checkCode(String token, String code, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Void call taking four identifiers and an int type. It returns only once the server has
     * answered. Success shows as a normal return, and any refusal arrives as CustomException. The
     * int type is sent as given; the interface sets no range on it.
     */
    public void deleteComment(String token, String userID, String noteID, String commentID, String noteType, int type)
        throws CustomException;
    /**
     * deleteComment with a request context. The result and failure rules are unchanged.
     */
    public void deleteComment(String token, String userID, String noteID, String commentID, String noteType, int type, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Void call that sends token, userID, noteID and noteType. A normal return means the server
     * replied without error; CustomException carries any failure it reports.
     */
    public void deleteNote(String token, String userID, String noteID, String noteType)
        throws CustomException;
    /**
     * deleteNote with an explicit context for this single invocation.
     */
    public void deleteNote(String token, String userID, String noteID, String noteType, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Takes a recipeID together with a noteType string, in the same shape as deleteNote. It
     * returns nothing and reports failure as CustomException.
     */
    public void deleteRecipe(String token, String userID, String recipeID, String noteType)
        throws CustomException;
    /**
     * deleteRecipe carrying a per-call context map.
     */
    public void deleteRecipe(String token, String userID, String recipeID, String noteType, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Takes nine arguments, including a List of tag strings, two location strings (location and
     * adCode), page, pageSize, an int sortMode and site. It returns one TagHomepage value. A null
     * tags list is marshalled by Ice as an empty sequence, so the server sees no difference
     * between null and an empty list.
     */
    public TagHomepage enterTagHomePage(String token, String userID, java.util.List<String> tags, String location, String adCode, int page, int pageSize, int sortMode, String site)
        throws CustomException;
    /**
     * enterTagHomePage with a request context appended after site.
     */
    public TagHomepage enterTagHomePage(String token, String userID, java.util.List<String> tags, String location, String adCode, int page, int pageSize, int sortMode, String site, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Same inputs as enterTagHomePage plus an int dynamicNumber inserted between sortMode and
     * site. It returns a TagHomepage31 rather than a TagHomepage, so the two calls are not
     * interchangeable at the caller.
     */
    public TagHomepage31 enterTagHomePage31(String token, String userID, java.util.List<String> tags, String location, String adCode, int page, int pageSize, int sortMode, int dynamicNumber, String site)
        throws CustomException;
    /**
     * Context-carrying enterTagHomePage31.
     */
    public TagHomepage31 enterTagHomePage31(String token, String userID, java.util.List<String> tags, String location, String adCode, int page, int pageSize, int sortMode, int dynamicNumber, String site, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Identical parameter list to enterTagHomePage31, but the reply is read as a TagHomepage32.
     * Choosing between 31 and 32 therefore changes only the result type the caller receives.
     */
    public TagHomepage32 enterTagHomePage32(String token, String userID, java.util.List<String> tags, String location, String adCode, int page, int pageSize, int sortMode, int dynamicNumber, String site)
        throws CustomException;
    /**
     * enterTagHomePage32 with an explicit context.
     */
    public TagHomepage32 enterTagHomePage32(String token, String userID, java.util.List<String> tags, String location, String adCode, int page, int pageSize, int sortMode, int dynamicNumber, String site, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Takes a tag list, location, page, pageSize and one more trailing string, but no adCode,
     * sortMode or dynamicNumber. It returns the same TagHomepage32 type as enterTagHomePage32.
     */
    public TagHomepage32 enterTagHomePageByKeyword(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String site)
        throws CustomException;
    /**
     * Context-carrying enterTagHomePageByKeyword.
     */
    public TagHomepage32 enterTagHomePageByKeyword(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String site, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Sends token, userId and score, where score travels as a String rather than a number. Returns
     * nothing; a failure arrives as CustomException, and a normal return means the server accepted
     * the call.
     */
    public void exchangeGoods(String token, String userId, String score)
        throws CustomException;
    /**
     * exchangeGoods with a request context.
     */
    public void exchangeGoods(String token, String userId, String score, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Same three String arguments as exchangeGoods, but returns a String. A caller can make this
     * call first and exchangeGoods afterwards; the interface itself enforces no order between
     * them.
     */
    public String exchangeValid(String token, String userId, String score)
        throws CustomException;
    /**
     * exchangeValid with an explicit context.
     */
    public String exchangeValid(String token, String userId, String score, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Sends an id, userID, noteType and the boolean isFavorite. The one call serves both values of
     * the flag. It returns nothing and signals failure with CustomException.
     */
    public void favorite(String token, String id, String userID, String noteType, boolean isFavorite)
        throws CustomException;
    /**
     * favorite carrying a per-call context.
     */
    public void favorite(String token, String id, String userID, String noteType, boolean isFavorite, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Returns a List of User for one keyword, using page and pageSize. No user exception is
     * declared, so a server-side CustomException becomes Ice.UnknownUserException.
     */
    public java.util.List<User> findUsersByKeyword(String token, String userID, String keyword, int page, int pageSize);
    /**
     * findUsersByKeyword with a context map.
     */
    public java.util.List<User> findUsersByKeyword(String token, String userID, String keyword, int page, int pageSize, java.util.Map<String, String> __ctx);

    /**
     * Takes two user ids, followingUserID first and followeredUserID second, plus a boolean
     * isFollowing. Swapping the two ids changes which pair the server receives, since they are
     * positional. Failure arrives as CustomException.
     */
    public void followUser(String token, String followingUserID, String followeredUserID, boolean isFollowing)
        throws CustomException;
    /**
     * followUser with an explicit context.
     */
    public void followUser(String token, String followingUserID, String followeredUserID, boolean isFollowing, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Sends token, title and content strings and returns a List of Tag. It is one of the
     * operations without a throws clause.
     */
    public java.util.List<Tag> getActivityTags(String token, String title, String content);
    /**
     * getActivityTags with a request context.
     */
    public java.util.List<Tag> getActivityTags(String token, String title, String content, java.util.Map<String, String> __ctx);

    /**
     * Needs only the token and returns a List of Ad. It declares no user exception.
     */
    public java.util.List<Ad> getAdList(String token);
    /**
     * getAdList carrying a per-call context.
     */
    public java.util.List<Ad> getAdList(String token, java.util.Map<String, String> __ctx);

    /**
     * Takes only the token and returns one String from the server. There is no declared exception,
     * so failures are Ice run-time errors.
     */
    public String getAliyunOssToken(String token);
    /**
     * getAliyunOssToken with an explicit context.
     */
    public String getAliyunOssToken(String token, java.util.Map<String, String> __ctx);

    /**
     * Takes a single keyword and no token, so it can be called before any sign-in step. Returns a
     * List of String and declares no user exception.
     */
    public java.util.List<String> getAssociateList(String keyword);
    /**
     * getAssociateList with a context map.
     */
    public java.util.List<String> getAssociateList(String keyword, java.util.Map<String, String> __ctx);

    /**
     * Sends token and dataType and returns a List of String. No CustomException is declared.
     */
    public java.util.List<String> getAssociatesByDataType(String token, String dataType);
    /**
     * getAssociatesByDataType with a request context.
     */
    public java.util.List<String> getAssociatesByDataType(String token, String dataType, java.util.Map<String, String> __ctx);

    /**
     * Sends a List of key strings without any token and receives a Map from String to String.
     * Which requested keys appear in the map is decided by the server; the interface does not
     * promise one entry per key.
     */
    public java.util.Map<String, String> getCfgParams(java.util.List<String> keys);
    /**
     * getCfgParams with an explicit context.
     */
    public java.util.Map<String, String> getCfgParams(java.util.List<String> keys, java.util.Map<String, String> __ctx);

    /**
     * Takes identifiers for the user and note, a noteType, an int type and a page, but no
     * pageSize. Returns a single CommentResult rather than a list, and reports failure through
     * CustomException.
     */
    public CommentResult getCommentList(String token, String userID, String noteID, String noteType, int type, int page)
        throws CustomException;
    /**
     * getCommentList with a per-call context.
     */
    public CommentResult getCommentList(String token, String userID, String noteID, String noteType, int type, int page, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Pages with page and pageSize and filters by a city string. Returns a List of DataDynamic;
     * CustomException is declared.
     */
    public java.util.List<DataDynamic> getDataDynamic(String token, String userId, int page, int pageSize, String city)
        throws CustomException;
    /**
     * getDataDynamic carrying a context map.
     */
    public java.util.List<DataDynamic> getDataDynamic(String token, String userId, int page, int pageSize, String city, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Takes only a deviceId and no token, which suits callers that hold no token. Returns a
     * DeviceDetail and declares no user exception.
     */
    public DeviceDetail getDeviceDetail4Share(String deviceId);
    /**
     * getDeviceDetail4Share with an explicit context.
     */
    public DeviceDetail getDeviceDetail4Share(String deviceId, java.util.Map<String, String> __ctx);

    /**
     * Returns the same DeviceDetail type as getDeviceDetail4Share, but requires token and userId
     * as well and declares CustomException.
     */
    public DeviceDetail getDeviceDetailById(String token, String userId, String deviceId)
        throws CustomException;
    /**
     * getDeviceDetailById with a request context.
     */
    public DeviceDetail getDeviceDetailById(String token, String userId, String deviceId, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Takes a keyword with page and pageSize and returns a List of Device. Its parameter list
     * matches getDevicesByKeyword exactly; only the operation name sent to the server differs.
     */
    public java.util.List<Device> getDevices(String token, String userID, String keyword, int page, int pageSize)
        throws CustomException;
    /**
     * getDevices with an explicit context.
     */
    public java.util.List<Device> getDevices(String token, String userID, String keyword, int page, int pageSize, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Same five parameters and return type as getDevices, dispatched under a different operation
     * name. CustomException is declared here too.
     */
    public java.util.List<Device> getDevicesByKeyword(String token, String userID, String keyword, int page, int pageSize)
        throws CustomException;
    /**
     * getDevicesByKeyword carrying a context.
     */
    public java.util.List<Device> getDevicesByKeyword(String token, String userID, String keyword, int page, int pageSize, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Takes a tag list, location, page, pageSize and a trailing keyword, and returns a List of
     * Recipe. No user exception is declared.
     */
    public java.util.List<Recipe> getDoneRecipesByKeyword(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String keyword);
    /**
     * getDoneRecipesByKeyword with a request context.
     */
    public java.util.List<Recipe> getDoneRecipesByKeyword(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String keyword, java.util.Map<String, String> __ctx);

    /**
     * Sends the caller's userID and a separate targetUserID, so the list can describe a user other
     * than the caller. Pages with page and pageSize, returns a List of User, and declares
     * CustomException.
     */
    public java.util.List<User> getFansList(String token, String userID, String targetUserID, int page, int pageSize)
        throws CustomException;
    /**
     * getFansList with an explicit context.
     */
    public java.util.List<User> getFansList(String token, String userID, String targetUserID, int page, int pageSize, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Signature identical to getDoneRecipesByKeyword, with the tag list, location, paging and
     * keyword in the same order. It also returns a List of Recipe with no declared exception.
     */
    public java.util.List<Recipe> getFavoriteRecipesByKeyword(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String keyword);
    /**
     * getFavoriteRecipesByKeyword with a context map.
     */
    public java.util.List<Recipe> getFavoriteRecipesByKeyword(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String keyword, java.util.Map<String, String> __ctx);

    /**
     * Same parameter shape as getFansList, with userID and then targetUserID followed by paging.
     * It returns a List of User and declares CustomException.
     */
    public java.util.List<User> getFollowList(String token, String userID, String targetUserID, int page, int pageSize)
        throws CustomException;
    /**
     * getFollowList carrying a per-call context.
     */
    public java.util.List<User> getFollowList(String token, String userID, String targetUserID, int page, int pageSize, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Pages with page and pageSize and passes an order string through unchanged. Returns a List of
     * Goods; CustomException is declared.
     */
    public java.util.List<Goods> getGoodsList(String token, String userID, int page, int pageSize, String order)
        throws CustomException;
    /**
     * getGoodsList with an explicit context.
     */
    public java.util.List<Goods> getGoodsList(String token, String userID, int page, int pageSize, String order, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Takes an adID, keywords, paging and a sort string. The same seven-parameter shape is used by
     * getNotesByAd and getProductsByAd. Returns a List of Goods and declares CustomException.
     */
    public java.util.List<Goods> getGoodsesByAd(String token, String userID, String adID, String keywords, int page, int pageSize, String sort)
        throws CustomException;
    /**
     * getGoodsesByAd with a request context.
     */
    public java.util.List<Goods> getGoodsesByAd(String token, String userID, String adID, String keywords, int page, int pageSize, String sort, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Takes a keyword and a single tag string, not a list, before paging. Returns a List of Goods
     * with no declared exception.
     */
    public java.util.List<Goods> getGoodsesByKeyword(String token, String userID, String keyword, String tag, int page, int pageSize);
    /**
     * getGoodsesByKeyword with an explicit context.
     */
    public java.util.List<Goods> getGoodsesByKeyword(String token, String userID, String keyword, String tag, int page, int pageSize, java.util.Map<String, String> __ctx);

    /**
     * Takes keywords as one String rather than a list, plus location, paging, adCode and site.
     * getProductsByTag shares this exact parameter order. Returns a List of Goods and declares
     * CustomException.
     */
    public java.util.List<Goods> getGoodsesByTag(String token, String userID, String keywords, String location, int page, int pageSize, String adCode, String site)
        throws CustomException;
    /**
     * getGoodsesByTag carrying a context.
     */
    public java.util.List<Goods> getGoodsesByTag(String token, String userID, String keywords, String location, int page, int pageSize, String adCode, String site, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Takes a single abId string and no token, and returns a List of String. No user exception is
     * declared.
     */
    public java.util.List<String> getHotWordList(String abId);
    /**
     * getHotWordList with a request context.
     */
    public java.util.List<String> getHotWordList(String abId, java.util.Map<String, String> __ctx);

    /**
     * Sends the ingredients as one String and returns a List of Menu. A server refusal arrives as
     * CustomException.
     */
    public java.util.List<Menu> getIntelligentMenu(String token, String ingredients)
        throws CustomException;
    /**
     * getIntelligentMenu with an explicit context.
     */
    public java.util.List<Menu> getIntelligentMenu(String token, String ingredients, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Takes letterID, location, a parameter named __adCode and a boolean isPreview, and returns a
     * single Letter. The double-underscore name is only a Java parameter name and changes nothing
     * on the wire, where arguments travel by position.
     */
    public Letter getLetterById(String token, String userID, String letterID, String location, String __adCode, boolean isPreview)
        throws CustomException;
    /**
     * getLetterById with a per-call context.
     */
    public Letter getLetterById(String token, String userID, String letterID, String location, String __adCode, boolean isPreview, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Pages with page only and has no pageSize, so the page length is fixed by the server. Takes
     * keywords and location strings, returns a List of Letter, and declares CustomException.
     */
    public java.util.List<Letter> getLetters(String token, String userID, String keywords, String location, int page)
        throws CustomException;
    /**
     * getLetters with a context map.
     */
    public java.util.List<Letter> getLetters(String token, String userID, String keywords, String location, int page, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Takes token, userID, materialID and location, and returns a MaterialDetail. CustomException
     * is declared.
     */
    public MaterialDetail getMaterialDetail(String token, String userID, String materialID, String location)
        throws CustomException;
    /**
     * getMaterialDetail with an explicit context.
     */
    public MaterialDetail getMaterialDetail(String token, String userID, String materialID, String location, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Token-free counterpart that takes only materialId and returns the same MaterialDetail type.
     * It declares no user exception, so server-side user errors show up as
     * Ice.UnknownUserException.
     */
    public MaterialDetail getMaterialDetail4Share(String materialId);
    /**
     * getMaterialDetail4Share with a request context.
     */
    public MaterialDetail getMaterialDetail4Share(String materialId, java.util.Map<String, String> __ctx);

    /**
     * Takes a tag list, location, page and pageSize, and returns a List of Material.
     * CustomException is declared.
     */
    public java.util.List<Material> getMaterials(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize)
        throws CustomException;
    /**
     * getMaterials carrying a context.
     */
    public java.util.List<Material> getMaterials(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Takes keywords as one String with paging and returns a List of Material. Unlike
     * getMaterials, there is no location argument.
     */
    public java.util.List<Material> getMaterialsByKeyword(String token, String userID, String keywords, int page, int pageSize)
        throws CustomException;
    /**
     * getMaterialsByKeyword with an explicit context.
     */
    public java.util.List<Material> getMaterialsByKeyword(String token, String userID, String keywords, int page, int pageSize, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Takes token, userID and noteID and returns one NoteDetail. Failure arrives as
     * CustomException.
     */
    public NoteDetail getNoteDetail(String token, String userID, String noteID)
        throws CustomException;
    /**
     * getNoteDetail with a request context.
     */
    public NoteDetail getNoteDetail(String token, String userID, String noteID, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Needs only noteId, with no token or user. It returns the same NoteDetail type as
     * getNoteDetail and declares no user exception.
     */
    public NoteDetail getNoteDetail4Share(String noteId);
    /**
     * getNoteDetail4Share with a context map.
     */
    public NoteDetail getNoteDetail4Share(String noteId, java.util.Map<String, String> __ctx);

    /**
     * The only list operation here that takes an int lastId in place of a page number. A caller
     * fetches the next batch by passing the lastId it derives from the notes already received,
     * together with pageSize. No token is taken and no user exception is declared.
     */
    public java.util.List<Note> getNotes4Share(String userId, int lastId, int pageSize);
    /**
     * getNotes4Share with an explicit context.
     */
    public java.util.List<Note> getNotes4Share(String userId, int lastId, int pageSize, java.util.Map<String, String> __ctx);

    /**
     * Same seven parameters as getGoodsesByAd, returning a List of Note instead. Unlike
     * getGoodsesByAd, it declares no CustomException.
     */
    public java.util.List<Note> getNotesByAd(String token, String userID, String adID, String keywords, int page, int pageSize, String sort);
    /**
     * getNotesByAd with a per-call context.
     */
    public java.util.List<Note> getNotesByAd(String token, String userID, String adID, String keywords, int page, int pageSize, String sort, java.util.Map<String, String> __ctx);

    /**
     * Takes no filter beyond paging and a sort string, and returns a List of Note. CustomException
     * is declared.
     */
    public java.util.List<Note> getNotesByAll(String token, String userID, int page, int pageSize, String sort)
        throws CustomException;
    /**
     * getNotesByAll with a context.
     */
    public java.util.List<Note> getNotesByAll(String token, String userID, int page, int pageSize, String sort, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Takes a squareID, paging and an order string, and returns a List of Note. CustomException is
     * declared.
     */
    public java.util.List<Note> getNotesByCommunSquare(String token, String userID, String squareID, int page, int pageSize, String order)
        throws CustomException;
    /**
     * getNotesByCommunSquare with an explicit context.
     */
    public java.util.List<Note> getNotesByCommunSquare(String token, String userID, String squareID, int page, int pageSize, String order, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Takes a dataID, noteType, paging and adCode, and returns a List of Note. CustomException is
     * declared.
     */
    public java.util.List<Note> getNotesByData(String token, String userID, String dataID, String noteType, int page, int pageSize, String adCode)
        throws CustomException;
    /**
     * getNotesByData with a request context.
     */
    public java.util.List<Note> getNotesByData(String token, String userID, String dataID, String noteType, int page, int pageSize, String adCode, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Takes a keyword, location, paging and a trailing type string, and returns a List of Note. No
     * user exception is declared.
     */
    public java.util.List<Note> getNotesByKeyword(String token, String userID, String keyword, String location, int page, int pageSize, String type);
    /**
     * getNotesByKeyword carrying a context.
     */
    public java.util.List<Note> getNotesByKeyword(String token, String userID, String keyword, String location, int page, int pageSize, String type, java.util.Map<String, String> __ctx);

    /**
     * Despite sharing the getNotes prefix, this returns a List of DataDynamic, the same element
     * type as getDataDynamic, not Note. Callers must handle it as such. Pages with page and
     * pageSize, takes adCode, and declares CustomException.
     */
    public java.util.List<DataDynamic> getNotesByRecommendFollow(String token, String userID, int page, int pageSize, String adCode)
        throws CustomException;
    /**
     * getNotesByRecommendFollow with an explicit context.
     */
    public java.util.List<DataDynamic> getNotesByRecommendFollow(String token, String userID, int page, int pageSize, String adCode, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Takes noteIds as one String, noteType, paging, an order string and a trailing tag. Dropping
     * the final tag gives exactly the parameters of getTutorialsByTag. Returns a List of Note and
     * declares CustomException.
     */
    public java.util.List<Note> getNotesByTag(String token, String userID, String noteIds, String noteType, int page, int pageSize, String order, String tag)
        throws CustomException;
    /**
     * getNotesByTag with a per-call context.
     */
    public java.util.List<Note> getNotesByTag(String token, String userID, String noteIds, String noteType, int page, int pageSize, String order, String tag, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Sends the caller's userID and a targetUserID, then noteType, paging and an order string.
     * Returns a List of Note and declares CustomException.
     */
    public java.util.List<Note> getNotesByUser(String token, String userID, String targetUserID, String noteType, int page, int pageSize, String order)
        throws CustomException;
    /**
     * getNotesByUser with a context map.
     */
    public java.util.List<Note> getNotesByUser(String token, String userID, String targetUserID, String noteType, int page, int pageSize, String order, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Takes a type string and page, but no pageSize, and returns a List of Dynamic.
     * CustomException is declared.
     */
    public java.util.List<Dynamic> getNoticeListByUser(String token, String userId, String type, int page)
        throws CustomException;
    /**
     * getNoticeListByUser with an explicit context.
     */
    public java.util.List<Dynamic> getNoticeListByUser(String token, String userId, String type, int page, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Takes noteID, an int type, a page with no pageSize, and a source string. Returns a List of
     * User; CustomException is declared.
     */
    public java.util.List<User> getPraiseList(String token, String userID, String noteID, int type, int page, String source)
        throws CustomException;
    /**
     * getPraiseList with a request context.
     */
    public java.util.List<User> getPraiseList(String token, String userID, String noteID, int type, int page, String source, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Takes token, userID and productID, and returns one ProductDetail. CustomException is
     * declared.
     */
    public ProductDetail getProductDetail(String token, String userID, String productID)
        throws CustomException;
    /**
     * getProductDetail with a per-call context.
     */
    public ProductDetail getProductDetail(String token, String userID, String productID, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Token-free form taking only productId. It returns the same ProductDetail type without a
     * declared user exception.
     */
    public ProductDetail getProductDetail4Share(String productId);
    /**
     * getProductDetail4Share carrying a context.
     */
    public ProductDetail getProductDetail4Share(String productId, java.util.Map<String, String> __ctx);

    /**
     * Takes token, userID and subjectID, and returns a single ProductSubject. CustomException is
     * declared.
     */
    public ProductSubject getProductSubjectDetail(String token, String userID, String subjectID)
        throws CustomException;
    /**
     * getProductSubjectDetail with an explicit context.
     */
    public ProductSubject getProductSubjectDetail(String token, String userID, String subjectID, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Takes only subjectId and returns a ProductSubject. No token is sent and no user exception is
     * declared.
     */
    public ProductSubject getProductSubjectDetail4Share(String subjectId);
    /**
     * getProductSubjectDetail4Share with a request context.
     */
    public ProductSubject getProductSubjectDetail4Share(String subjectId, java.util.Map<String, String> __ctx);

    /**
     * Takes an adID with page and pageSize, and returns a List of ProductSubject. CustomException
     * is declared.
     */
    public java.util.List<ProductSubject> getProductSubjects(String token, String userID, String adID, int page, int pageSize)
        throws CustomException;
    /**
     * getProductSubjects with a context map.
     */
    public java.util.List<ProductSubject> getProductSubjects(String token, String userID, String adID, int page, int pageSize, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Pages first, then takes a sort string and location, and returns a List of Product.
     * CustomException is declared.
     */
    public java.util.List<Product> getProducts(String token, String userID, int page, int pageSize, String sort, String location)
        throws CustomException;
    /**
     * getProducts with an explicit context.
     */
    public java.util.List<Product> getProducts(String token, String userID, int page, int pageSize, String sort, String location, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Shares the adID, keywords, paging and sort shape with getGoodsesByAd and getNotesByAd,
     * returning a List of Product. This one declares CustomException.
     */
    public java.util.List<Product> getProductsByAd(String token, String userID, String adID, String keywords, int page, int pageSize, String sort)
        throws CustomException;
    /**
     * getProductsByAd with a per-call context.
     */
    public java.util.List<Product> getProductsByAd(String token, String userID, String adID, String keywords, int page, int pageSize, String sort, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Takes a keyword and location before paging, and returns a List of Product. CustomException
     * is declared.
     */
    public java.util.List<Product> getProductsByKeyword(String token, String userID, String keyword, String location, int page, int pageSize)
        throws CustomException;
    /**
     * getProductsByKeyword carrying a context.
     */
    public java.util.List<Product> getProductsByKeyword(String token, String userID, String keyword, String location, int page, int pageSize, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Takes only token, userID, page and pageSize, with no filter argument. Returns a List of
     * Product and declares CustomException.
     */
    public java.util.List<Product> getProductsByRecommend(String token, String userID, int page, int pageSize)
        throws CustomException;
    /**
     * getProductsByRecommend with an explicit context.
     */
    public java.util.List<Product> getProductsByRecommend(String token, String userID, int page, int pageSize, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Parameter order identical to getGoodsesByTag: keywords, location, page, pageSize, adCode,
     * site. Only the element type of the returned list differs. CustomException is declared.
     */
    public java.util.List<Product> getProductsByTag(String token, String userID, String keywords, String location, int page, int pageSize, String adCode, String site)
        throws CustomException;
    /**
     * getProductsByTag with a request context.
     */
    public java.util.List<Product> getProductsByTag(String token, String userID, String keywords, String location, int page, int pageSize, String adCode, String site, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Takes only recipeId, with no token, and returns a RecipeDetail. No user exception is
     * declared.
     */
    public RecipeDetail getRecipe4Share(String recipeId);
    /**
     * getRecipe4Share with a context map.
     */
    public RecipeDetail getRecipe4Share(String recipeId, java.util.Map<String, String> __ctx);

    /**
     * Takes token, userID, recipeID and location, and returns the same RecipeDetail type as
     * getRecipe4Share. This form declares CustomException.
     */
    public RecipeDetail getRecipeDetail(String token, String userID, String recipeID, String location)
        throws CustomException;
    /**
     * getRecipeDetail with an explicit context.
     */
    public RecipeDetail getRecipeDetail(String token, String userID, String recipeID, String location, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Takes a tag list, location, paging and a String sortMode. This differs from
     * enterTagHomePage, where sortMode is an int. Returns a List of Recipe and declares
     * CustomException.
     */
    public java.util.List<Recipe> getRecipesByActivity(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String sortMode)
        throws CustomException;
    /**
     * getRecipesByActivity with a per-call context.
     */
    public java.util.List<Recipe> getRecipesByActivity(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String sortMode, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Like getProductsByAd, but with a tag list inserted before adID. Returns a List of Recipe and
     * declares no user exception.
     */
    public java.util.List<Recipe> getRecipesByAd(String token, String userID, java.util.List<String> tags, String adID, String keywords, int page, int pageSize, String sort);
    /**
     * getRecipesByAd carrying a context.
     */
    public java.util.List<Recipe> getRecipesByAd(String token, String userID, java.util.List<String> tags, String adID, String keywords, int page, int pageSize, String sort, java.util.Map<String, String> __ctx);

    /**
     * Sends the ingredients as a single String, alongside a tag list and paging. Returns a List of
     * Recipe and declares CustomException.
     */
    public java.util.List<Recipe> getRecipesByIntelligent(String token, String userID, java.util.List<String> tags, String ingredients, int page, int pageSize)
        throws CustomException;
    /**
     * getRecipesByIntelligent with an explicit context.
     */
    public java.util.List<Recipe> getRecipesByIntelligent(String token, String userID, java.util.List<String> tags, String ingredients, int page, int pageSize, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Same as getRecipesByIntelligent except that ingredients is a List of String. Callers holding
     * separate items use this form instead of joining them into one string. A null list is sent as
     * an empty sequence.
     */
    public java.util.List<Recipe> getRecipesByIntelligent31(String token, String userID, java.util.List<String> tags, java.util.List<String> ingredients, int page, int pageSize)
        throws CustomException;
    /**
     * getRecipesByIntelligent31 with a request context.
     */
    public java.util.List<Recipe> getRecipesByIntelligent31(String token, String userID, java.util.List<String> tags, java.util.List<String> ingredients, int page, int pageSize, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Takes a tag list, location, a keyword, and then page and pageSize. In
     * getDoneRecipesByKeyword the keyword comes after paging instead. Returns a List of Recipe and
     * declares CustomException.
     */
    public java.util.List<Recipe> getRecipesByKeyword(String token, String userID, java.util.List<String> tags, String location, String keyword, int page, int pageSize)
        throws CustomException;
    /**
     * getRecipesByKeyword with a per-call context.
     */
    public java.util.List<Recipe> getRecipesByKeyword(String token, String userID, java.util.List<String> tags, String location, String keyword, int page, int pageSize, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Takes a recipeId and a tag list, then paging and a sort string. Returns a List of Recipe and
     * declares CustomException.
     */
    public java.util.List<Recipe> getRecipesBySimilar(String token, String userID, String recipeId, java.util.List<String> tags, int page, int pageSize, String sort)
        throws CustomException;
    /**
     * getRecipesBySimilar with a context map.
     */
    public java.util.List<Recipe> getRecipesBySimilar(String token, String userID, String recipeId, java.util.List<String> tags, int page, int pageSize, String sort, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Takes a tag list, location, paging and a sortName string, and returns a List of Recipe.
     * CustomException is declared.
     */
    public java.util.List<Recipe> getRecipesBySort(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String sortName)
        throws CustomException;
    /**
     * getRecipesBySort with an explicit context.
     */
    public java.util.List<Recipe> getRecipesBySort(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String sortName, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Takes nine arguments: a tag list, location, keyword, page, pageSize, channel and adCode
     * after the token and userID. Returns a List of Recipe and declares CustomException.
     */
    public java.util.List<Recipe> getRecipesByTag(String token, String userID, java.util.List<String> tags, String location, String keyword, int page, int pageSize, String channel, String adCode)
        throws CustomException;
    /**
     * getRecipesByTag with a request context.
     */
    public java.util.List<Recipe> getRecipesByTag(String token, String userID, java.util.List<String> tags, String location, String keyword, int page, int pageSize, String channel, String adCode, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Takes both the caller's userID and a targetUserID, then a tag list, location, keyword and
     * paging. Returns a List of Recipe and declares CustomException.
     */
    public java.util.List<Recipe> getRecipesByUser(String token, String userID, String targetUserID, java.util.List<String> tags, String location, String keyword, int page, int pageSize)
        throws CustomException;
    /**
     * getRecipesByUser carrying a context.
     */
    public java.util.List<Recipe> getRecipesByUser(String token, String userID, String targetUserID, java.util.List<String> tags, String location, String keyword, int page, int pageSize, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Pages with page and pageSize for one userID and returns a List of ScoreBill. CustomException
     * is declared.
     */
    public java.util.List<ScoreBill> getScoreBills(String token, String userID, int page, int pageSize)
        throws CustomException;
    /**
     * getScoreBills with an explicit context.
     */
    public java.util.List<ScoreBill> getScoreBills(String token, String userID, int page, int pageSize, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Takes token, userId and goodsId, and returns one ScoreGoods. It declares no user exception,
     * unlike getScoreGoodsList.
     */
    public ScoreGoods getScoreGoodsDetail(String token, String userId, String goodsId);
    /**
     * getScoreGoodsDetail with a per-call context.
     */
    public ScoreGoods getScoreGoodsDetail(String token, String userId, String goodsId, java.util.Map<String, String> __ctx);

    /**
     * Pages with page and pageSize and returns a List of ScoreGoods. CustomException is declared.
     */
    public java.util.List<ScoreGoods> getScoreGoodsList(String token, String userId, int page, int pageSize)
        throws CustomException;
    /**
     * getScoreGoodsList with a context map.
     */
    public java.util.List<ScoreGoods> getScoreGoodsList(String token, String userId, int page, int pageSize, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Takes only token and userId, with no paging, and returns a List of ScoreTask.
     * CustomException is declared.
     */
    public java.util.List<ScoreTask> getScoreTasks(String token, String userId)
        throws CustomException;
    /**
     * getScoreTasks with an explicit context.
     */
    public java.util.List<ScoreTask> getScoreTasks(String token, String userId, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Takes userID and a second String named userIDs, then a page with no pageSize. Any set of ids
     * is passed inside that one string in whatever format the server expects. Returns a List of
     * Session and declares CustomException.
     */
    public java.util.List<Session> getSessionList(String token, String userID, String userIDs, int page)
        throws CustomException;
    /**
     * getSessionList with a request context.
     */
    public java.util.List<Session> getSessionList(String token, String userID, String userIDs, int page, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Takes only the token and returns a List of SortMode. No user exception is declared.
     */
    public java.util.List<SortMode> getSortModes(String token);
    /**
     * getSortModes carrying a context.
     */
    public java.util.List<SortMode> getSortModes(String token, java.util.Map<String, String> __ctx);

    /**
     * Takes token, subjectId and userId, in that order, and returns one Subject. No user exception
     * is declared.
     */
    public Subject getSubjectDetail(String token, String subjectId, String userId);
    /**
     * getSubjectDetail with an explicit context.
     */
    public Subject getSubjectDetail(String token, String subjectId, String userId, java.util.Map<String, String> __ctx);

    /**
     * Takes only subjectId, with no token, and returns a Subject. No user exception is declared.
     */
    public Subject getSubjectDetail4Share(String subjectId);
    /**
     * getSubjectDetail4Share with a per-call context.
     */
    public Subject getSubjectDetail4Share(String subjectId, java.util.Map<String, String> __ctx);

    /**
     * Takes three strings before page and pageSize and returns a List of Subject. No user
     * exception is declared.
     */
    public java.util.List<Subject> getSubjectList(String token, String userId, String adCode, int page, int pageSize);
    /**
     * getSubjectList with a context map.
     */
    public java.util.List<Subject> getSubjectList(String token, String userId, String adCode, int page, int pageSize, java.util.Map<String, String> __ctx);

    /**
     * Takes token and location and returns a List of Tag. CustomException is declared.
     */
    public java.util.List<Tag> getTagsByChoice(String token, String location)
        throws CustomException;
    /**
     * getTagsByChoice with an explicit context.
     */
    public java.util.List<Tag> getTagsByChoice(String token, String location, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Takes location and a categoryCode and returns a List of Tag. getTagsByProduct has the same
     * signature.
     */
    public java.util.List<Tag> getTagsByGoods(String token, String location, String categoryCode)
        throws CustomException;
    /**
     * getTagsByGoods with a request context.
     */
    public java.util.List<Tag> getTagsByGoods(String token, String location, String categoryCode, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Takes a userID after the token and returns a List of Tag. CustomException is declared.
     */
    public java.util.List<Tag> getTagsByInterest(String token, String userID)
        throws CustomException;
    /**
     * getTagsByInterest carrying a context.
     */
    public java.util.List<Tag> getTagsByInterest(String token, String userID, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Same return type as getTagsByInterest, but the second argument is a location string rather
     * than a userID.
     */
    public java.util.List<Tag> getTagsByInterest35(String token, String location)
        throws CustomException;
    /**
     * getTagsByInterest35 with an explicit context.
     */
    public java.util.List<Tag> getTagsByInterest35(String token, String location, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Takes a keyword and then location, and returns a List of Tag. CustomException is declared.
     */
    public java.util.List<Tag> getTagsByKeyword(String token, String keyword, String location)
        throws CustomException;
    /**
     * getTagsByKeyword with a per-call context.
     */
    public java.util.List<Tag> getTagsByKeyword(String token, String keyword, String location, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Takes token and location only, like getTagsByChoice, and returns a List of Tag.
     */
    public java.util.List<Tag> getTagsByPopular(String token, String location)
        throws CustomException;
    /**
     * getTagsByPopular with a context map.
     */
    public java.util.List<Tag> getTagsByPopular(String token, String location, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Signature identical to getTagsByGoods, with location and then categoryCode. Only the
     * operation name sent to the server differs.
     */
    public java.util.List<Tag> getTagsByProduct(String token, String location, String categoryCode)
        throws CustomException;
    /**
     * getTagsByProduct with an explicit context.
     */
    public java.util.List<Tag> getTagsByProduct(String token, String location, String categoryCode, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Takes adCode and then userID, and returns one Topic. CustomException is declared.
     */
    public Topic getTopicByCity(String token, String adCode, String userID)
        throws CustomException;
    /**
     * getTopicByCity with a request context.
     */
    public Topic getTopicByCity(String token, String adCode, String userID, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Takes topicID, userID and location, and returns one Topic. CustomException is declared.
     */
    public Topic getTopicByID(String token, String topicID, String userID, String location)
        throws CustomException;
    /**
     * getTopicByID carrying a context.
     */
    public Topic getTopicByID(String token, String topicID, String userID, String location, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Takes one String named toppicIDS, a noteType and paging, and returns a List of Topic.
     * CustomException is declared.
     */
    public java.util.List<Topic> getTopicList(String token, String userID, String toppicIDS, String noteType, int page, int pageSize)
        throws CustomException;
    /**
     * getTopicList with an explicit context.
     */
    public java.util.List<Topic> getTopicList(String token, String userID, String toppicIDS, String noteType, int page, int pageSize, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Same return type as getTopicList, but with no id or noteType filter; only token, userID,
     * page and pageSize are sent.
     */
    public java.util.List<Topic> getTopicList31(String token, String userID, int page, int pageSize)
        throws CustomException;
    /**
     * getTopicList31 with a per-call context.
     */
    public java.util.List<Topic> getTopicList31(String token, String userID, int page, int pageSize, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Puts recipeID before userID, then paging and a trailing location. Returns a List of Note and
     * declares CustomException.
     */
    public java.util.List<Note> getTutorialsByRecipe(String token, String recipeID, String userID, int page, int pageSize, String location)
        throws CustomException;
    /**
     * getTutorialsByRecipe with a context map.
     */
    public java.util.List<Note> getTutorialsByRecipe(String token, String recipeID, String userID, int page, int pageSize, String location, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Same parameters as getNotesByTag without its final tag argument. Returns a List of Note and
     * declares CustomException.
     */
    public java.util.List<Note> getTutorialsByTag(String token, String userID, String noteIds, String noteType, int page, int pageSize, String order)
        throws CustomException;
    /**
     * getTutorialsByTag with an explicit context.
     */
    public java.util.List<Note> getTutorialsByTag(String token, String userID, String noteIds, String noteType, int page, int pageSize, String order, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Takes token and userId and returns one UnReadMessage value. CustomException is declared.
     */
    public UnReadMessage getUnReadMessage(String token, String userId)
        throws CustomException;
    /**
     * getUnReadMessage with a request context.
     */
    public UnReadMessage getUnReadMessage(String token, String userId, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Sends the caller's userID and a targetUserID and returns one User. CustomException is
     * declared.
     */
    public User getUserByID(String token, String userID, String targetUserID)
        throws CustomException;
    /**
     * getUserByID carrying a context.
     */
    public User getUserByID(String token, String userID, String targetUserID, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Takes token, userId and a Term value, and returns a LoginResult, the same type that login
     * returns. CustomException is declared.
     */
    public LoginResult getUserBySns(String token, String userId, Term term)
        throws CustomException;
    /**
     * getUserBySns with an explicit context.
     */
    public LoginResult getUserBySns(String token, String userId, Term term, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Pages with page and pageSize for one userId and returns a List of User. CustomException is
     * declared.
     */
    public java.util.List<User> getUserListByRecommend(String token, String userId, int page, int pageSize)
        throws CustomException;
    /**
     * getUserListByRecommend with a per-call context.
     */
    public java.util.List<User> getUserListByRecommend(String token, String userId, int page, int pageSize, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * The token-carrying counterpart of getCfgParams. It sends a list of keys and receives a
     * String-to-String map, and declares no user exception.
     */
    public java.util.Map<String, String> getValues(String token, java.util.List<String> keys);
    /**
     * getValues with a context map.
     */
    public java.util.Map<String, String> getValues(String token, java.util.List<String> keys, java.util.Map<String, String> __ctx);

    /**
     * Sends an id, userID and noteType and returns nothing. CustomException reports failure.
     */
    public void hide(String token, String id, String userID, String noteType)
        throws CustomException;
    /**
     * hide with an explicit context.
     */
    public void hide(String token, String id, String userID, String noteType, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Takes only the token and returns a boolean from the server. A CustomException means no
     * boolean was produced, so callers must not read a failed call as false.
     */
    public boolean isBindMobile(String token)
        throws CustomException;
    /**
     * isBindMobile with a request context.
     */
    public boolean isBindMobile(String token, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Sends noteIds as one String, a noteType and a List of Tag. Returns nothing and declares
     * CustomException. A null tagList is marshalled as an empty sequence.
     */
    public void lableTag(String token, String userID, String noteIds, String noteType, java.util.List<Tag> tagList)
        throws CustomException;
    /**
     * lableTag carrying a context.
     */
    public void lableTag(String token, String userID, String noteIds, String noteType, java.util.List<Tag> tagList, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Takes username, password and a Term, and needs no token, so it can run before any token
     * exists. Returns a LoginResult and declares CustomException. The password travels as an
     * ordinary String argument over whatever transport the proxy's endpoints use.
     */
    public LoginResult login(String username, String password, Term term)
        throws CustomException;
    /**
     * login with an explicit context.
     */
    public LoginResult login(String username, String password, Term term, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Same shape as login, but the first argument is a userID instead of a username. Returns a
     * LoginResult and declares CustomException.
     */
    public LoginResult loginByUserID(String userID, String password, Term term)
        throws CustomException;
    /**
     * loginByUserID with a per-call context.
     */
    public LoginResult loginByUserID(String userID, String password, Term term, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Sends token and userId and returns nothing. No user exception is declared, so server-side
     * errors surface as Ice run-time exceptions.
     */
    public void logout(String token, String userId);
    /**
     * logout with a context map.
     */
    public void logout(String token, String userId, java.util.Map<String, String> __ctx);

    /**
     * Sends token and userId, returns nothing, and declares CustomException.
     */
    public void markReaded(String token, String userId)
        throws CustomException;
    /**
     * markReaded with an explicit context.
     */
    public void markReaded(String token, String userId, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Sends praiseUserID, noteID, noteType and the boolean isPraise. One call serves both values
     * of the flag. Returns nothing and declares CustomException.
     */
    public void praise(String token, String praiseUserID, String noteID, String noteType, boolean isPraise)
        throws CustomException;
    /**
     * praise with a request context.
     */
    public void praise(String token, String praiseUserID, String noteID, String noteType, boolean isPraise, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Sends an id, userID and the boolean isUsed. Returns nothing and declares CustomException.
     */
    public void productUsed(String token, String id, String userID, boolean isUsed)
        throws CustomException;
    /**
     * productUsed carrying a context.
     */
    public void productUsed(String token, String id, String userID, boolean isUsed, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Sends userID, noteID and noteType and returns nothing. Because no user exception is
     * declared, a server refusal appears only as an Ice run-time exception.
     */
    public void recommend(String token, String userID, String noteID, String noteType);
    /**
     * recommend with an explicit context.
     */
    public void recommend(String token, String userID, String noteID, String noteType, java.util.Map<String, String> __ctx);

    /**
     * Sends userID and fansUserID, returns nothing, and declares CustomException.
     */
    public void removeFans(String token, String userID, String fansUserID)
        throws CustomException;
    /**
     * removeFans with a per-call context.
     */
    public void removeFans(String token, String userID, String fansUserID, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Sends userID, noteID, noteType and a reasons string, and returns nothing. CustomException is
     * declared.
     */
    public void reportNote(String token, String userID, String noteID, String noteType, String reasons)
        throws CustomException;
    /**
     * reportNote with a context map.
     */
    public void reportNote(String token, String userID, String noteID, String noteType, String reasons, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Takes only token and the new password, so the server must identify the account from the
     * token alone. Returns nothing and declares CustomException.
     */
    public void resetPassword(String token, String password)
        throws CustomException;
    /**
     * resetPassword with an explicit context.
     */
    public void resetPassword(String token, String password, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Sends an int type and a Comment, and returns a Comment from the reply. The returned object
     * is a fresh one unmarshalled from the server, not the argument passed in.
     */
    public Comment saveComment(String token, int type, Comment comment)
        throws CustomException;
    /**
     * saveComment with a request context.
     */
    public Comment saveComment(String token, int type, Comment comment, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Sends a Letter and returns nothing, so unlike saveNote no saved object comes back.
     * CustomException is declared.
     */
    public void saveLetter(String token, Letter letter)
        throws CustomException;
    /**
     * saveLetter carrying a context.
     */
    public void saveLetter(String token, Letter letter, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Sends an int type and a Note, and returns a Note unmarshalled from the reply, separate from
     * the argument. CustomException is declared.
     */
    public Note saveNote(String token, int type, Note note)
        throws CustomException;
    /**
     * saveNote with an explicit context.
     */
    public Note saveNote(String token, int type, Note note, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Sends a Recipe together with its List of Step in one call, and returns a Recipe from the
     * reply. A null steps list is marshalled as an empty sequence. CustomException is declared.
     */
    public Recipe saveRecipe(String token, Recipe recipe, java.util.List<Step> steps)
        throws CustomException;
    /**
     * saveRecipe with a per-call context.
     */
    public Recipe saveRecipe(String token, Recipe recipe, java.util.List<Step> steps, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Sends an id, userId and noteType, and returns nothing. No user exception is declared.
     */
    public void saveShareLog(String token, String id, String userId, String noteType);
    /**
     * saveShareLog with a context map.
     */
    public void saveShareLog(String token, String id, String userId, String noteType, java.util.Map<String, String> __ctx);

    /**
     * Takes only a TBOrder, with no token, and returns nothing. No user exception is declared.
     */
    public void saveTBOrder(TBOrder order);
    /**
     * saveTBOrder with an explicit context.
     */
    public void saveTBOrder(TBOrder order, java.util.Map<String, String> __ctx);

    /**
     * Takes only a Term, with no token or credentials, and returns a LoginResult. It can therefore
     * run before any sign-in. CustomException is declared.
     */
    public LoginResult saveTourists(Term term)
        throws CustomException;
    /**
     * saveTourists with a request context.
     */
    public LoginResult saveTourists(Term term, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Sends a User and a Term, and returns a User unmarshalled from the reply. CustomException is
     * declared.
     */
    public User saveUser(String token, User user, Term term)
        throws CustomException;
    /**
     * saveUser carrying a context.
     */
    public User saveUser(String token, User user, Term term, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Takes only a mobile string, with no token, and returns a String. A caller can pass what it
     * gets here or elsewhere to checkCode; the interface does not tie the two calls together.
     * CustomException is declared.
     */
    public String sendCode(String mobile)
        throws CustomException;
    /**
     * sendCode with an explicit context.
     */
    public String sendCode(String mobile, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Sends userID, deviceID and an int actionType, and returns a Device. The int is sent
     * unchecked; which values are accepted is decided by the server. CustomException is declared.
     */
    public Device setDeviceStateByUser(String token, String userID, String deviceID, int actionType)
        throws CustomException;
    /**
     * setDeviceStateByUser with a per-call context.
     */
    public Device setDeviceStateByUser(String token, String userID, String deviceID, int actionType, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Takes a parameter named Id, a userId and an int actionType, and returns a Material.
     * CustomException is declared.
     */
    public Material setMyMaterialState(String token, String Id, String userId, int actionType)
        throws CustomException;
    /**
     * setMyMaterialState with a context map.
     */
    public Material setMyMaterialState(String token, String Id, String userId, int actionType, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Writing counterpart of getValues. It sends a String-to-String map of pairs, returns nothing,
     * and declares CustomException, unlike getValues. A null map is marshalled as an empty
     * dictionary.
     */
    public void setValues(String token, java.util.Map<String, String> pairs)
        throws CustomException;
    /**
     * setValues with an explicit context.
     */
    public void setValues(String token, java.util.Map<String, String> pairs, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Sends appKey, userId and a statsEvent string, returns nothing, and declares CustomException.
     */
    public void statsEvent(String token, String appKey, String userId, String statsEvent)
        throws CustomException;
    /**
     * statsEvent with a request context.
     */
    public void statsEvent(String token, String appKey, String userId, String statsEvent, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Sends a boolean isImport, a type string and jsonData as one String, and returns a
     * LoginResult. The JSON travels as text; the interface does not parse or validate it.
     * CustomException is declared.
     */
    public LoginResult synchronousData(String token, boolean isImport, String type, String jsonData)
        throws CustomException;
    /**
     * synchronousData carrying a context.
     */
    public LoginResult synchronousData(String token, boolean isImport, String type, String jsonData, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Sends userID and an avatarURL string and returns a String from the reply. CustomException is
     * declared.
     */
    public String updateAvatar(String token, String userID, String avatarURL)
        throws CustomException;
    /**
     * updateAvatar with an explicit context.
     */
    public String updateAvatar(String token, String userID, String avatarURL, java.util.Map<String, String> __ctx)
        throws CustomException;

    /**
     * Same four String arguments as saveShareLog, in the same order, under a different operation
     * name. Returns nothing and declares no user exception.
     */
    public void updateSharePvCount(String token, String id, String userID, String noteType);
    /**
     * updateSharePvCount with a per-call context.
     */
    public void updateSharePvCount(String token, String id, String userID, String noteType, java.util.Map<String, String> __ctx);

    /**
     * Starts Sign and returns an Ice.AsyncResult at once, without waiting for the server. The six
     * overloads differ only in two choices: whether a request context is attached, and whether
     * completion is reported to an Ice.Callback, to the operation-specific callback type, or to
     * nothing. With no callback, the caller later blocks or polls through end_Sign. The begin_
     * methods declare no CustomException, because a server failure is only known once the reply
     * comes back.
     */
    public Ice.AsyncResult begin_Sign(String token, String userId);
    public Ice.AsyncResult begin_Sign(String token, String userId, java.util.Map<String, String> __ctx);
    /**
     * With a plain Ice.Callback, Ice calls its completed method on a run-time thread once the
     * reply or failure is in. That method must itself call end_Sign with the AsyncResult it
     * receives to read the SignInfo or see the exception, because the callback is given nothing
     * else.
     */
    public Ice.AsyncResult begin_Sign(String token, String userId, Ice.Callback __cb);
    /**
     * The operation-specific callback type lets the result be delivered already unmarshalled, so
     * the caller does not call end_Sign by hand on this path.
     */
    public Ice.AsyncResult begin_Sign(String token, String userId, Callback_AppIntf_Sign __cb);
    public Ice.AsyncResult begin_Sign(String token, String userId, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_Sign(String token, String userId, java.util.Map<String, String> __ctx, Callback_AppIntf_Sign __cb);

    /**
     * Blocks until the begun Sign call has finished, if it has not already, then returns its
     * SignInfo or rethrows what the call failed with, including CustomException. The AsyncResult
     * must come from begin_Sign on this proxy. Ice throws IllegalArgumentException for a result
     * belonging to another operation.
     */
    public SignInfo end_Sign(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Asynchronous forms of bindMobile. Whichever of the six is used, the returned AsyncResult is
     * the handle that end_bindMobile needs.
     */
    public Ice.AsyncResult begin_bindMobile(String token, String userID, String mobile);
    public Ice.AsyncResult begin_bindMobile(String token, String userID, String mobile, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_bindMobile(String token, String userID, String mobile, Ice.Callback __cb);
    public Ice.AsyncResult begin_bindMobile(String token, String userID, String mobile, Callback_AppIntf_bindMobile __cb);
    public Ice.AsyncResult begin_bindMobile(String token, String userID, String mobile, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_bindMobile(String token, String userID, String mobile, java.util.Map<String, String> __ctx, Callback_AppIntf_bindMobile __cb);

    /**
     * Waits for a begun bindMobile call and yields its User. With no throws clause, every failure
     * comes out as an unchecked Ice exception.
     */
    public User end_bindMobile(Ice.AsyncResult __result);

    /**
     * Starts bindSnsInfo without blocking. The CustomException is not thrown here but is held in
     * the AsyncResult until end_bindSnsInfo is called.
     */
    public Ice.AsyncResult begin_bindSnsInfo(String token, String userID, SnsInfo snsInfo);
    public Ice.AsyncResult begin_bindSnsInfo(String token, String userID, SnsInfo snsInfo, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_bindSnsInfo(String token, String userID, SnsInfo snsInfo, Ice.Callback __cb);
    public Ice.AsyncResult begin_bindSnsInfo(String token, String userID, SnsInfo snsInfo, Callback_AppIntf_bindSnsInfo __cb);
    public Ice.AsyncResult begin_bindSnsInfo(String token, String userID, SnsInfo snsInfo, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_bindSnsInfo(String token, String userID, SnsInfo snsInfo, java.util.Map<String, String> __ctx, Callback_AppIntf_bindSnsInfo __cb);

    /**
     * Returns the User from a finished bindSnsInfo call, or rethrows its CustomException or Ice
     * failure. The argument must be the AsyncResult that begin_bindSnsInfo returned.
     */
    public User end_bindSnsInfo(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Asynchronous checkCode. Callers that must not block, such as a UI thread, use one of these
     * six and pick up the string in end_checkCode or a callback.
     */
    public Ice.AsyncResult begin_checkCode(String token, String code);
    public Ice.AsyncResult begin_checkCode(String token, String code, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_checkCode(String token, String code, Ice.Callback __cb);
    public Ice.AsyncResult begin_checkCode(String token, String code, Callback_AppIntf_checkCode __cb);
    public Ice.AsyncResult begin_checkCode(String token, String code, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_checkCode(String token, String code, java.util.Map<String, String> __ctx, Callback_AppIntf_checkCode __cb);

    /**
     * Delivers the String of a completed checkCode. If the call has not finished, this blocks the
     * thread until it does.
     */
    public String end_checkCode(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Starts deleteComment without blocking. Even though the operation returns nothing,
     * end_deleteComment is still the only way to learn whether it failed.
     */
    public Ice.AsyncResult begin_deleteComment(String token, String userID, String noteID, String commentID, String noteType, int type);
    public Ice.AsyncResult begin_deleteComment(String token, String userID, String noteID, String commentID, String noteType, int type, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_deleteComment(String token, String userID, String noteID, String commentID, String noteType, int type, Ice.Callback __cb);
    public Ice.AsyncResult begin_deleteComment(String token, String userID, String noteID, String commentID, String noteType, int type, Callback_AppIntf_deleteComment __cb);
    public Ice.AsyncResult begin_deleteComment(String token, String userID, String noteID, String commentID, String noteType, int type, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_deleteComment(String token, String userID, String noteID, String commentID, String noteType, int type, java.util.Map<String, String> __ctx, Callback_AppIntf_deleteComment __cb);

    /**
     * Completes deleteComment. There is no value to return, but it rethrows CustomException or an
     * Ice exception if the call failed, so skipping this call hides failures.
     */
    public void end_deleteComment(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Six non-blocking entry points for deleteNote. The chosen overload decides only how
     * completion is reported, not what is sent.
     */
    public Ice.AsyncResult begin_deleteNote(String token, String userID, String noteID, String noteType);
    public Ice.AsyncResult begin_deleteNote(String token, String userID, String noteID, String noteType, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_deleteNote(String token, String userID, String noteID, String noteType, Ice.Callback __cb);
    public Ice.AsyncResult begin_deleteNote(String token, String userID, String noteID, String noteType, Callback_AppIntf_deleteNote __cb);
    public Ice.AsyncResult begin_deleteNote(String token, String userID, String noteID, String noteType, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_deleteNote(String token, String userID, String noteID, String noteType, java.util.Map<String, String> __ctx, Callback_AppIntf_deleteNote __cb);

    /**
     * Finishes deleteNote. Its job is to rethrow any failure, since there is no result to return.
     */
    public void end_deleteNote(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Asynchronous deleteRecipe. Each overload returns the AsyncResult that end_deleteRecipe
     * expects.
     */
    public Ice.AsyncResult begin_deleteRecipe(String token, String userID, String recipeID, String noteType);
    public Ice.AsyncResult begin_deleteRecipe(String token, String userID, String recipeID, String noteType, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_deleteRecipe(String token, String userID, String recipeID, String noteType, Ice.Callback __cb);
    public Ice.AsyncResult begin_deleteRecipe(String token, String userID, String recipeID, String noteType, Callback_AppIntf_deleteRecipe __cb);
    public Ice.AsyncResult begin_deleteRecipe(String token, String userID, String recipeID, String noteType, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_deleteRecipe(String token, String userID, String recipeID, String noteType, java.util.Map<String, String> __ctx, Callback_AppIntf_deleteRecipe __cb);

    /**
     * Completes deleteRecipe and rethrows CustomException if the server reported one.
     */
    public void end_deleteRecipe(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Non-blocking enterTagHomePage. The argument order matches the blocking form exactly, so the
     * two can be swapped without reordering.
     */
    public Ice.AsyncResult begin_enterTagHomePage(String token, String userID, java.util.List<String> tags, String location, String adCode, int page, int pageSize, int sortMode, String site);
    public Ice.AsyncResult begin_enterTagHomePage(String token, String userID, java.util.List<String> tags, String location, String adCode, int page, int pageSize, int sortMode, String site, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_enterTagHomePage(String token, String userID, java.util.List<String> tags, String location, String adCode, int page, int pageSize, int sortMode, String site, Ice.Callback __cb);
    public Ice.AsyncResult begin_enterTagHomePage(String token, String userID, java.util.List<String> tags, String location, String adCode, int page, int pageSize, int sortMode, String site, Callback_AppIntf_enterTagHomePage __cb);
    public Ice.AsyncResult begin_enterTagHomePage(String token, String userID, java.util.List<String> tags, String location, String adCode, int page, int pageSize, int sortMode, String site, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_enterTagHomePage(String token, String userID, java.util.List<String> tags, String location, String adCode, int page, int pageSize, int sortMode, String site, java.util.Map<String, String> __ctx, Callback_AppIntf_enterTagHomePage __cb);

    /**
     * Returns the TagHomepage of a finished enterTagHomePage call, or rethrows CustomException.
     */
    public TagHomepage end_enterTagHomePage(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Asynchronous enterTagHomePage31. Note that dynamicNumber still sits before site in every
     * overload.
     */
    public Ice.AsyncResult begin_enterTagHomePage31(String token, String userID, java.util.List<String> tags, String location, String adCode, int page, int pageSize, int sortMode, int dynamicNumber, String site);
    public Ice.AsyncResult begin_enterTagHomePage31(String token, String userID, java.util.List<String> tags, String location, String adCode, int page, int pageSize, int sortMode, int dynamicNumber, String site, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_enterTagHomePage31(String token, String userID, java.util.List<String> tags, String location, String adCode, int page, int pageSize, int sortMode, int dynamicNumber, String site, Ice.Callback __cb);
    public Ice.AsyncResult begin_enterTagHomePage31(String token, String userID, java.util.List<String> tags, String location, String adCode, int page, int pageSize, int sortMode, int dynamicNumber, String site, Callback_AppIntf_enterTagHomePage31 __cb);
    public Ice.AsyncResult begin_enterTagHomePage31(String token, String userID, java.util.List<String> tags, String location, String adCode, int page, int pageSize, int sortMode, int dynamicNumber, String site, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_enterTagHomePage31(String token, String userID, java.util.List<String> tags, String location, String adCode, int page, int pageSize, int sortMode, int dynamicNumber, String site, java.util.Map<String, String> __ctx, Callback_AppIntf_enterTagHomePage31 __cb);

    /**
     * Yields the TagHomepage31 of the begun call, blocking until it is available.
     */
    public TagHomepage31 end_enterTagHomePage31(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Non-blocking enterTagHomePage32. The AsyncResult must later go to end_enterTagHomePage32,
     * not to the 31 variant.
     */
    public Ice.AsyncResult begin_enterTagHomePage32(String token, String userID, java.util.List<String> tags, String location, String adCode, int page, int pageSize, int sortMode, int dynamicNumber, String site);
    public Ice.AsyncResult begin_enterTagHomePage32(String token, String userID, java.util.List<String> tags, String location, String adCode, int page, int pageSize, int sortMode, int dynamicNumber, String site, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_enterTagHomePage32(String token, String userID, java.util.List<String> tags, String location, String adCode, int page, int pageSize, int sortMode, int dynamicNumber, String site, Ice.Callback __cb);
    public Ice.AsyncResult begin_enterTagHomePage32(String token, String userID, java.util.List<String> tags, String location, String adCode, int page, int pageSize, int sortMode, int dynamicNumber, String site, Callback_AppIntf_enterTagHomePage32 __cb);
    public Ice.AsyncResult begin_enterTagHomePage32(String token, String userID, java.util.List<String> tags, String location, String adCode, int page, int pageSize, int sortMode, int dynamicNumber, String site, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_enterTagHomePage32(String token, String userID, java.util.List<String> tags, String location, String adCode, int page, int pageSize, int sortMode, int dynamicNumber, String site, java.util.Map<String, String> __ctx, Callback_AppIntf_enterTagHomePage32 __cb);

    /**
     * Returns the TagHomepage32, or rethrows the CustomException held for this call.
     */
    public TagHomepage32 end_enterTagHomePage32(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Asynchronous forms. Here the final string parameter is named keyword.
     */
    public Ice.AsyncResult begin_enterTagHomePageByKeyword(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String keyword);
    public Ice.AsyncResult begin_enterTagHomePageByKeyword(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String keyword, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_enterTagHomePageByKeyword(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String keyword, Ice.Callback __cb);
    public Ice.AsyncResult begin_enterTagHomePageByKeyword(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String keyword, Callback_AppIntf_enterTagHomePageByKeyword __cb);
    public Ice.AsyncResult begin_enterTagHomePageByKeyword(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String keyword, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_enterTagHomePageByKeyword(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String keyword, java.util.Map<String, String> __ctx, Callback_AppIntf_enterTagHomePageByKeyword __cb);

    /**
     * Collects the TagHomepage32 of a begun enterTagHomePageByKeyword, or rethrows
     * CustomException.
     */
    public TagHomepage32 end_enterTagHomePageByKeyword(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Non-blocking exchangeGoods. With no result value, the callback or end_exchangeGoods is
     * needed only to learn of failure.
     */
    public Ice.AsyncResult begin_exchangeGoods(String token, String userId, String score);
    public Ice.AsyncResult begin_exchangeGoods(String token, String userId, String score, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_exchangeGoods(String token, String userId, String score, Ice.Callback __cb);
    public Ice.AsyncResult begin_exchangeGoods(String token, String userId, String score, Callback_AppIntf_exchangeGoods __cb);
    public Ice.AsyncResult begin_exchangeGoods(String token, String userId, String score, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_exchangeGoods(String token, String userId, String score, java.util.Map<String, String> __ctx, Callback_AppIntf_exchangeGoods __cb);

    /**
     * Completes exchangeGoods and rethrows any recorded failure.
     */
    public void end_exchangeGoods(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Asynchronous exchangeValid.
     */
    public Ice.AsyncResult begin_exchangeValid(String token, String userId, String score);
    public Ice.AsyncResult begin_exchangeValid(String token, String userId, String score, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_exchangeValid(String token, String userId, String score, Ice.Callback __cb);
    public Ice.AsyncResult begin_exchangeValid(String token, String userId, String score, Callback_AppIntf_exchangeValid __cb);
    public Ice.AsyncResult begin_exchangeValid(String token, String userId, String score, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_exchangeValid(String token, String userId, String score, java.util.Map<String, String> __ctx, Callback_AppIntf_exchangeValid __cb);

    /**
     * Returns the String of a finished exchangeValid call, blocking if needed.
     */
    public String end_exchangeValid(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Non-blocking favorite. The boolean is sent as given in each overload.
     */
    public Ice.AsyncResult begin_favorite(String token, String id, String userID, String noteType, boolean isFavorite);
    public Ice.AsyncResult begin_favorite(String token, String id, String userID, String noteType, boolean isFavorite, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_favorite(String token, String id, String userID, String noteType, boolean isFavorite, Ice.Callback __cb);
    public Ice.AsyncResult begin_favorite(String token, String id, String userID, String noteType, boolean isFavorite, Callback_AppIntf_favorite __cb);
    public Ice.AsyncResult begin_favorite(String token, String id, String userID, String noteType, boolean isFavorite, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_favorite(String token, String id, String userID, String noteType, boolean isFavorite, java.util.Map<String, String> __ctx, Callback_AppIntf_favorite __cb);

    /**
     * Completes favorite and surfaces any CustomException.
     */
    public void end_favorite(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Asynchronous findUsersByKeyword.
     */
    public Ice.AsyncResult begin_findUsersByKeyword(String token, String userID, String keyword, int page, int pageSize);
    public Ice.AsyncResult begin_findUsersByKeyword(String token, String userID, String keyword, int page, int pageSize, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_findUsersByKeyword(String token, String userID, String keyword, int page, int pageSize, Ice.Callback __cb);
    public Ice.AsyncResult begin_findUsersByKeyword(String token, String userID, String keyword, int page, int pageSize, Callback_AppIntf_findUsersByKeyword __cb);
    public Ice.AsyncResult begin_findUsersByKeyword(String token, String userID, String keyword, int page, int pageSize, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_findUsersByKeyword(String token, String userID, String keyword, int page, int pageSize, java.util.Map<String, String> __ctx, Callback_AppIntf_findUsersByKeyword __cb);

    /**
     * Yields the List of User from a completed call. Failures come out only as unchecked Ice
     * exceptions.
     */
    public java.util.List<User> end_findUsersByKeyword(Ice.AsyncResult __result);

    /**
     * Non-blocking followUser. The two ids keep the same order as in the blocking form.
     */
    public Ice.AsyncResult begin_followUser(String token, String followingUserID, String followeredUserID, boolean isFollowing);
    public Ice.AsyncResult begin_followUser(String token, String followingUserID, String followeredUserID, boolean isFollowing, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_followUser(String token, String followingUserID, String followeredUserID, boolean isFollowing, Ice.Callback __cb);
    public Ice.AsyncResult begin_followUser(String token, String followingUserID, String followeredUserID, boolean isFollowing, Callback_AppIntf_followUser __cb);
    public Ice.AsyncResult begin_followUser(String token, String followingUserID, String followeredUserID, boolean isFollowing, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_followUser(String token, String followingUserID, String followeredUserID, boolean isFollowing, java.util.Map<String, String> __ctx, Callback_AppIntf_followUser __cb);

    /**
     * Completes followUser, rethrowing CustomException if raised.
     */
    public void end_followUser(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Asynchronous getActivityTags.
     */
    public Ice.AsyncResult begin_getActivityTags(String token, String title, String content);
    public Ice.AsyncResult begin_getActivityTags(String token, String title, String content, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getActivityTags(String token, String title, String content, Ice.Callback __cb);
    public Ice.AsyncResult begin_getActivityTags(String token, String title, String content, Callback_AppIntf_getActivityTags __cb);
    public Ice.AsyncResult begin_getActivityTags(String token, String title, String content, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getActivityTags(String token, String title, String content, java.util.Map<String, String> __ctx, Callback_AppIntf_getActivityTags __cb);

    /**
     * Returns the tag list once the reply arrives. Server errors surface as Ice run-time
     * exceptions.
     */
    public java.util.List<Tag> end_getActivityTags(Ice.AsyncResult __result);

    /**
     * Non-blocking getAdList, in the same six shapes as every other operation.
     */
    public Ice.AsyncResult begin_getAdList(String token);
    public Ice.AsyncResult begin_getAdList(String token, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getAdList(String token, Ice.Callback __cb);
    public Ice.AsyncResult begin_getAdList(String token, Callback_AppIntf_getAdList __cb);
    public Ice.AsyncResult begin_getAdList(String token, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getAdList(String token, java.util.Map<String, String> __ctx, Callback_AppIntf_getAdList __cb);

    /**
     * Yields the List of Ad from the begun call.
     */
    public java.util.List<Ad> end_getAdList(Ice.AsyncResult __result);

    /**
     * Asynchronous getAliyunOssToken.
     */
    public Ice.AsyncResult begin_getAliyunOssToken(String token);
    public Ice.AsyncResult begin_getAliyunOssToken(String token, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getAliyunOssToken(String token, Ice.Callback __cb);
    public Ice.AsyncResult begin_getAliyunOssToken(String token, Callback_AppIntf_getAliyunOssToken __cb);
    public Ice.AsyncResult begin_getAliyunOssToken(String token, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getAliyunOssToken(String token, java.util.Map<String, String> __ctx, Callback_AppIntf_getAliyunOssToken __cb);

    /**
     * Returns the String of the finished call.
     */
    public String end_getAliyunOssToken(Ice.AsyncResult __result);

    /**
     * Non-blocking getAssociateList.
     */
    public Ice.AsyncResult begin_getAssociateList(String keyword);
    public Ice.AsyncResult begin_getAssociateList(String keyword, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getAssociateList(String keyword, Ice.Callback __cb);
    public Ice.AsyncResult begin_getAssociateList(String keyword, Callback_AppIntf_getAssociateList __cb);
    public Ice.AsyncResult begin_getAssociateList(String keyword, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getAssociateList(String keyword, java.util.Map<String, String> __ctx, Callback_AppIntf_getAssociateList __cb);

    /**
     * Returns the string list of a completed getAssociateList.
     */
    public java.util.List<String> end_getAssociateList(Ice.AsyncResult __result);

    /**
     * Asynchronous getAssociatesByDataType.
     */
    public Ice.AsyncResult begin_getAssociatesByDataType(String token, String dataType);
    public Ice.AsyncResult begin_getAssociatesByDataType(String token, String dataType, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getAssociatesByDataType(String token, String dataType, Ice.Callback __cb);
    public Ice.AsyncResult begin_getAssociatesByDataType(String token, String dataType, Callback_AppIntf_getAssociatesByDataType __cb);
    public Ice.AsyncResult begin_getAssociatesByDataType(String token, String dataType, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getAssociatesByDataType(String token, String dataType, java.util.Map<String, String> __ctx, Callback_AppIntf_getAssociatesByDataType __cb);

    /**
     * Yields the List of String of the begun call.
     */
    public java.util.List<String> end_getAssociatesByDataType(Ice.AsyncResult __result);

    /**
     * Non-blocking getCfgParams.
     */
    public Ice.AsyncResult begin_getCfgParams(java.util.List<String> keys);
    public Ice.AsyncResult begin_getCfgParams(java.util.List<String> keys, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getCfgParams(java.util.List<String> keys, Ice.Callback __cb);
    public Ice.AsyncResult begin_getCfgParams(java.util.List<String> keys, Callback_AppIntf_getCfgParams __cb);
    public Ice.AsyncResult begin_getCfgParams(java.util.List<String> keys, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getCfgParams(java.util.List<String> keys, java.util.Map<String, String> __ctx, Callback_AppIntf_getCfgParams __cb);

    /**
     * Returns the String-to-String map of the completed call. Failures arrive as Ice run-time
     * exceptions.
     */
    public java.util.Map<String, String> end_getCfgParams(Ice.AsyncResult __result);

    /**
     * Asynchronous getCommentList.
     */
    public Ice.AsyncResult begin_getCommentList(String token, String userID, String noteID, String noteType, int type, int page);
    public Ice.AsyncResult begin_getCommentList(String token, String userID, String noteID, String noteType, int type, int page, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getCommentList(String token, String userID, String noteID, String noteType, int type, int page, Ice.Callback __cb);
    public Ice.AsyncResult begin_getCommentList(String token, String userID, String noteID, String noteType, int type, int page, Callback_AppIntf_getCommentList __cb);
    public Ice.AsyncResult begin_getCommentList(String token, String userID, String noteID, String noteType, int type, int page, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getCommentList(String token, String userID, String noteID, String noteType, int type, int page, java.util.Map<String, String> __ctx, Callback_AppIntf_getCommentList __cb);

    /**
     * Returns the CommentResult, or rethrows CustomException, blocking until done.
     */
    public CommentResult end_getCommentList(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Non-blocking getDataDynamic.
     */
    public Ice.AsyncResult begin_getDataDynamic(String token, String userId, int page, int pageSize, String city);
    public Ice.AsyncResult begin_getDataDynamic(String token, String userId, int page, int pageSize, String city, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getDataDynamic(String token, String userId, int page, int pageSize, String city, Ice.Callback __cb);
    public Ice.AsyncResult begin_getDataDynamic(String token, String userId, int page, int pageSize, String city, Callback_AppIntf_getDataDynamic __cb);
    public Ice.AsyncResult begin_getDataDynamic(String token, String userId, int page, int pageSize, String city, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getDataDynamic(String token, String userId, int page, int pageSize, String city, java.util.Map<String, String> __ctx, Callback_AppIntf_getDataDynamic __cb);

    /**
     * Yields the DataDynamic list or rethrows CustomException.
     */
    public java.util.List<DataDynamic> end_getDataDynamic(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Asynchronous getDeviceDetail4Share.
     */
    public Ice.AsyncResult begin_getDeviceDetail4Share(String deviceId);
    public Ice.AsyncResult begin_getDeviceDetail4Share(String deviceId, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getDeviceDetail4Share(String deviceId, Ice.Callback __cb);
    public Ice.AsyncResult begin_getDeviceDetail4Share(String deviceId, Callback_AppIntf_getDeviceDetail4Share __cb);
    public Ice.AsyncResult begin_getDeviceDetail4Share(String deviceId, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getDeviceDetail4Share(String deviceId, java.util.Map<String, String> __ctx, Callback_AppIntf_getDeviceDetail4Share __cb);

    /**
     * Returns the DeviceDetail of the finished call. Errors are Ice run-time exceptions only.
     */
    public DeviceDetail end_getDeviceDetail4Share(Ice.AsyncResult __result);

    /**
     * Non-blocking getDeviceDetailById.
     */
    public Ice.AsyncResult begin_getDeviceDetailById(String token, String userId, String deviceId);
    public Ice.AsyncResult begin_getDeviceDetailById(String token, String userId, String deviceId, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getDeviceDetailById(String token, String userId, String deviceId, Ice.Callback __cb);
    public Ice.AsyncResult begin_getDeviceDetailById(String token, String userId, String deviceId, Callback_AppIntf_getDeviceDetailById __cb);
    public Ice.AsyncResult begin_getDeviceDetailById(String token, String userId, String deviceId, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getDeviceDetailById(String token, String userId, String deviceId, java.util.Map<String, String> __ctx, Callback_AppIntf_getDeviceDetailById __cb);

    /**
     * Returns the DeviceDetail or rethrows CustomException.
     */
    public DeviceDetail end_getDeviceDetailById(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Asynchronous getDevices.
     */
    public Ice.AsyncResult begin_getDevices(String token, String userID, String keyword, int page, int pageSize);
    public Ice.AsyncResult begin_getDevices(String token, String userID, String keyword, int page, int pageSize, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getDevices(String token, String userID, String keyword, int page, int pageSize, Ice.Callback __cb);
    public Ice.AsyncResult begin_getDevices(String token, String userID, String keyword, int page, int pageSize, Callback_AppIntf_getDevices __cb);
    public Ice.AsyncResult begin_getDevices(String token, String userID, String keyword, int page, int pageSize, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getDevices(String token, String userID, String keyword, int page, int pageSize, java.util.Map<String, String> __ctx, Callback_AppIntf_getDevices __cb);

    /**
     * Yields the Device list of the begun getDevices, or rethrows CustomException.
     */
    public java.util.List<Device> end_getDevices(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Non-blocking getDevicesByKeyword.
     */
    public Ice.AsyncResult begin_getDevicesByKeyword(String token, String userID, String keyword, int page, int pageSize);
    public Ice.AsyncResult begin_getDevicesByKeyword(String token, String userID, String keyword, int page, int pageSize, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getDevicesByKeyword(String token, String userID, String keyword, int page, int pageSize, Ice.Callback __cb);
    public Ice.AsyncResult begin_getDevicesByKeyword(String token, String userID, String keyword, int page, int pageSize, Callback_AppIntf_getDevicesByKeyword __cb);
    public Ice.AsyncResult begin_getDevicesByKeyword(String token, String userID, String keyword, int page, int pageSize, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getDevicesByKeyword(String token, String userID, String keyword, int page, int pageSize, java.util.Map<String, String> __ctx, Callback_AppIntf_getDevicesByKeyword __cb);

    /**
     * Returns the Device list or rethrows CustomException.
     */
    public java.util.List<Device> end_getDevicesByKeyword(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Asynchronous getDoneRecipesByKeyword.
     */
    public Ice.AsyncResult begin_getDoneRecipesByKeyword(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String keyword);
    public Ice.AsyncResult begin_getDoneRecipesByKeyword(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String keyword, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getDoneRecipesByKeyword(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String keyword, Ice.Callback __cb);
    public Ice.AsyncResult begin_getDoneRecipesByKeyword(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String keyword, Callback_AppIntf_getDoneRecipesByKeyword __cb);
    public Ice.AsyncResult begin_getDoneRecipesByKeyword(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String keyword, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getDoneRecipesByKeyword(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String keyword, java.util.Map<String, String> __ctx, Callback_AppIntf_getDoneRecipesByKeyword __cb);

    /**
     * Yields the Recipe list; failures surface only as Ice run-time exceptions.
     */
    public java.util.List<Recipe> end_getDoneRecipesByKeyword(Ice.AsyncResult __result);

    /**
     * Non-blocking getFansList.
     */
    public Ice.AsyncResult begin_getFansList(String token, String userID, String targetUserID, int page, int pageSize);
    public Ice.AsyncResult begin_getFansList(String token, String userID, String targetUserID, int page, int pageSize, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getFansList(String token, String userID, String targetUserID, int page, int pageSize, Ice.Callback __cb);
    public Ice.AsyncResult begin_getFansList(String token, String userID, String targetUserID, int page, int pageSize, Callback_AppIntf_getFansList __cb);
    public Ice.AsyncResult begin_getFansList(String token, String userID, String targetUserID, int page, int pageSize, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getFansList(String token, String userID, String targetUserID, int page, int pageSize, java.util.Map<String, String> __ctx, Callback_AppIntf_getFansList __cb);

    /**
     * Returns the User list or rethrows CustomException.
     */
    public java.util.List<User> end_getFansList(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Asynchronous getFavoriteRecipesByKeyword.
     */
    public Ice.AsyncResult begin_getFavoriteRecipesByKeyword(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String keyword);
    public Ice.AsyncResult begin_getFavoriteRecipesByKeyword(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String keyword, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getFavoriteRecipesByKeyword(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String keyword, Ice.Callback __cb);
    public Ice.AsyncResult begin_getFavoriteRecipesByKeyword(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String keyword, Callback_AppIntf_getFavoriteRecipesByKeyword __cb);
    public Ice.AsyncResult begin_getFavoriteRecipesByKeyword(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String keyword, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getFavoriteRecipesByKeyword(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String keyword, java.util.Map<String, String> __ctx, Callback_AppIntf_getFavoriteRecipesByKeyword __cb);

    /**
     * Returns the Recipe list of the completed call.
     */
    public java.util.List<Recipe> end_getFavoriteRecipesByKeyword(Ice.AsyncResult __result);

    /**
     * Non-blocking getFollowList.
     */
    public Ice.AsyncResult begin_getFollowList(String token, String userID, String targetUserID, int page, int pageSize);
    public Ice.AsyncResult begin_getFollowList(String token, String userID, String targetUserID, int page, int pageSize, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getFollowList(String token, String userID, String targetUserID, int page, int pageSize, Ice.Callback __cb);
    public Ice.AsyncResult begin_getFollowList(String token, String userID, String targetUserID, int page, int pageSize, Callback_AppIntf_getFollowList __cb);
    public Ice.AsyncResult begin_getFollowList(String token, String userID, String targetUserID, int page, int pageSize, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getFollowList(String token, String userID, String targetUserID, int page, int pageSize, java.util.Map<String, String> __ctx, Callback_AppIntf_getFollowList __cb);

    /**
     * Yields the User list or rethrows CustomException.
     */
    public java.util.List<User> end_getFollowList(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Asynchronous getGoodsList.
     */
    public Ice.AsyncResult begin_getGoodsList(String token, String userID, int page, int pageSize, String order);
    public Ice.AsyncResult begin_getGoodsList(String token, String userID, int page, int pageSize, String order, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getGoodsList(String token, String userID, int page, int pageSize, String order, Ice.Callback __cb);
    public Ice.AsyncResult begin_getGoodsList(String token, String userID, int page, int pageSize, String order, Callback_AppIntf_getGoodsList __cb);
    public Ice.AsyncResult begin_getGoodsList(String token, String userID, int page, int pageSize, String order, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getGoodsList(String token, String userID, int page, int pageSize, String order, java.util.Map<String, String> __ctx, Callback_AppIntf_getGoodsList __cb);

    /**
     * Returns the Goods list or rethrows CustomException.
     */
    public java.util.List<Goods> end_getGoodsList(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Non-blocking getGoodsesByAd.
     */
    public Ice.AsyncResult begin_getGoodsesByAd(String token, String userID, String adID, String keywords, int page, int pageSize, String sort);
    public Ice.AsyncResult begin_getGoodsesByAd(String token, String userID, String adID, String keywords, int page, int pageSize, String sort, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getGoodsesByAd(String token, String userID, String adID, String keywords, int page, int pageSize, String sort, Ice.Callback __cb);
    public Ice.AsyncResult begin_getGoodsesByAd(String token, String userID, String adID, String keywords, int page, int pageSize, String sort, Callback_AppIntf_getGoodsesByAd __cb);
    public Ice.AsyncResult begin_getGoodsesByAd(String token, String userID, String adID, String keywords, int page, int pageSize, String sort, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getGoodsesByAd(String token, String userID, String adID, String keywords, int page, int pageSize, String sort, java.util.Map<String, String> __ctx, Callback_AppIntf_getGoodsesByAd __cb);

    /**
     * Yields the Goods list or rethrows CustomException.
     */
    public java.util.List<Goods> end_getGoodsesByAd(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Asynchronous getGoodsesByKeyword.
     */
    public Ice.AsyncResult begin_getGoodsesByKeyword(String token, String userID, String keyword, String tag, int page, int pageSize);
    public Ice.AsyncResult begin_getGoodsesByKeyword(String token, String userID, String keyword, String tag, int page, int pageSize, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getGoodsesByKeyword(String token, String userID, String keyword, String tag, int page, int pageSize, Ice.Callback __cb);
    public Ice.AsyncResult begin_getGoodsesByKeyword(String token, String userID, String keyword, String tag, int page, int pageSize, Callback_AppIntf_getGoodsesByKeyword __cb);
    public Ice.AsyncResult begin_getGoodsesByKeyword(String token, String userID, String keyword, String tag, int page, int pageSize, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getGoodsesByKeyword(String token, String userID, String keyword, String tag, int page, int pageSize, java.util.Map<String, String> __ctx, Callback_AppIntf_getGoodsesByKeyword __cb);

    /**
     * Returns the Goods list; errors are Ice run-time exceptions only.
     */
    public java.util.List<Goods> end_getGoodsesByKeyword(Ice.AsyncResult __result);

    /**
     * Non-blocking getGoodsesByTag.
     */
    public Ice.AsyncResult begin_getGoodsesByTag(String token, String userID, String keywords, String location, int page, int pageSize, String adCode, String site);
    public Ice.AsyncResult begin_getGoodsesByTag(String token, String userID, String keywords, String location, int page, int pageSize, String adCode, String site, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getGoodsesByTag(String token, String userID, String keywords, String location, int page, int pageSize, String adCode, String site, Ice.Callback __cb);
    public Ice.AsyncResult begin_getGoodsesByTag(String token, String userID, String keywords, String location, int page, int pageSize, String adCode, String site, Callback_AppIntf_getGoodsesByTag __cb);
    public Ice.AsyncResult begin_getGoodsesByTag(String token, String userID, String keywords, String location, int page, int pageSize, String adCode, String site, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getGoodsesByTag(String token, String userID, String keywords, String location, int page, int pageSize, String adCode, String site, java.util.Map<String, String> __ctx, Callback_AppIntf_getGoodsesByTag __cb);

    /**
     * Returns the Goods list or rethrows CustomException.
     */
    public java.util.List<Goods> end_getGoodsesByTag(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Asynchronous getHotWordList.
     */
    public Ice.AsyncResult begin_getHotWordList(String abId);
    public Ice.AsyncResult begin_getHotWordList(String abId, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getHotWordList(String abId, Ice.Callback __cb);
    public Ice.AsyncResult begin_getHotWordList(String abId, Callback_AppIntf_getHotWordList __cb);
    public Ice.AsyncResult begin_getHotWordList(String abId, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getHotWordList(String abId, java.util.Map<String, String> __ctx, Callback_AppIntf_getHotWordList __cb);

    /**
     * Yields the string list of the finished call.
     */
    public java.util.List<String> end_getHotWordList(Ice.AsyncResult __result);

    /**
     * Non-blocking getIntelligentMenu.
     */
    public Ice.AsyncResult begin_getIntelligentMenu(String token, String ingredients);
    public Ice.AsyncResult begin_getIntelligentMenu(String token, String ingredients, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getIntelligentMenu(String token, String ingredients, Ice.Callback __cb);
    public Ice.AsyncResult begin_getIntelligentMenu(String token, String ingredients, Callback_AppIntf_getIntelligentMenu __cb);
    public Ice.AsyncResult begin_getIntelligentMenu(String token, String ingredients, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getIntelligentMenu(String token, String ingredients, java.util.Map<String, String> __ctx, Callback_AppIntf_getIntelligentMenu __cb);

    /**
     * Returns the Menu list or rethrows CustomException.
     */
    public java.util.List<Menu> end_getIntelligentMenu(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Asynchronous getLetterById.
     */
    public Ice.AsyncResult begin_getLetterById(String token, String userID, String letterID, String location, String __adCode, boolean isPreview);
    public Ice.AsyncResult begin_getLetterById(String token, String userID, String letterID, String location, String __adCode, boolean isPreview, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getLetterById(String token, String userID, String letterID, String location, String __adCode, boolean isPreview, Ice.Callback __cb);
    public Ice.AsyncResult begin_getLetterById(String token, String userID, String letterID, String location, String __adCode, boolean isPreview, Callback_AppIntf_getLetterById __cb);
    public Ice.AsyncResult begin_getLetterById(String token, String userID, String letterID, String location, String __adCode, boolean isPreview, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getLetterById(String token, String userID, String letterID, String location, String __adCode, boolean isPreview, java.util.Map<String, String> __ctx, Callback_AppIntf_getLetterById __cb);

    /**
     * Returns the Letter or rethrows CustomException.
     */
    public Letter end_getLetterById(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Non-blocking getLetters.
     */
    public Ice.AsyncResult begin_getLetters(String token, String userID, String keywords, String location, int page);
    public Ice.AsyncResult begin_getLetters(String token, String userID, String keywords, String location, int page, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getLetters(String token, String userID, String keywords, String location, int page, Ice.Callback __cb);
    public Ice.AsyncResult begin_getLetters(String token, String userID, String keywords, String location, int page, Callback_AppIntf_getLetters __cb);
    public Ice.AsyncResult begin_getLetters(String token, String userID, String keywords, String location, int page, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getLetters(String token, String userID, String keywords, String location, int page, java.util.Map<String, String> __ctx, Callback_AppIntf_getLetters __cb);

    /**
     * Yields the Letter list or rethrows CustomException.
     */
    public java.util.List<Letter> end_getLetters(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Asynchronous getMaterialDetail.
     */
    public Ice.AsyncResult begin_getMaterialDetail(String token, String userID, String materialID, String location);
    public Ice.AsyncResult begin_getMaterialDetail(String token, String userID, String materialID, String location, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getMaterialDetail(String token, String userID, String materialID, String location, Ice.Callback __cb);
    public Ice.AsyncResult begin_getMaterialDetail(String token, String userID, String materialID, String location, Callback_AppIntf_getMaterialDetail __cb);
    public Ice.AsyncResult begin_getMaterialDetail(String token, String userID, String materialID, String location, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getMaterialDetail(String token, String userID, String materialID, String location, java.util.Map<String, String> __ctx, Callback_AppIntf_getMaterialDetail __cb);

    /**
     * Returns the MaterialDetail or rethrows CustomException.
     */
    public MaterialDetail end_getMaterialDetail(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Non-blocking getMaterialDetail4Share.
     */
    public Ice.AsyncResult begin_getMaterialDetail4Share(String materialId);
    public Ice.AsyncResult begin_getMaterialDetail4Share(String materialId, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getMaterialDetail4Share(String materialId, Ice.Callback __cb);
    public Ice.AsyncResult begin_getMaterialDetail4Share(String materialId, Callback_AppIntf_getMaterialDetail4Share __cb);
    public Ice.AsyncResult begin_getMaterialDetail4Share(String materialId, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getMaterialDetail4Share(String materialId, java.util.Map<String, String> __ctx, Callback_AppIntf_getMaterialDetail4Share __cb);

    /**
     * Returns the MaterialDetail of the finished call.
     */
    public MaterialDetail end_getMaterialDetail4Share(Ice.AsyncResult __result);

    /**
     * Asynchronous getMaterials.
     */
    public Ice.AsyncResult begin_getMaterials(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize);
    public Ice.AsyncResult begin_getMaterials(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getMaterials(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, Ice.Callback __cb);
    public Ice.AsyncResult begin_getMaterials(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, Callback_AppIntf_getMaterials __cb);
    public Ice.AsyncResult begin_getMaterials(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getMaterials(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, java.util.Map<String, String> __ctx, Callback_AppIntf_getMaterials __cb);

    /**
     * Yields the Material list or rethrows CustomException.
     */
    public java.util.List<Material> end_getMaterials(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Non-blocking getMaterialsByKeyword.
     */
    public Ice.AsyncResult begin_getMaterialsByKeyword(String token, String userID, String keywords, int page, int pageSize);
    public Ice.AsyncResult begin_getMaterialsByKeyword(String token, String userID, String keywords, int page, int pageSize, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getMaterialsByKeyword(String token, String userID, String keywords, int page, int pageSize, Ice.Callback __cb);
    public Ice.AsyncResult begin_getMaterialsByKeyword(String token, String userID, String keywords, int page, int pageSize, Callback_AppIntf_getMaterialsByKeyword __cb);
    public Ice.AsyncResult begin_getMaterialsByKeyword(String token, String userID, String keywords, int page, int pageSize, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getMaterialsByKeyword(String token, String userID, String keywords, int page, int pageSize, java.util.Map<String, String> __ctx, Callback_AppIntf_getMaterialsByKeyword __cb);

    /**
     * Returns the Material list or rethrows CustomException.
     */
    public java.util.List<Material> end_getMaterialsByKeyword(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Asynchronous getNoteDetail.
     */
    public Ice.AsyncResult begin_getNoteDetail(String token, String userID, String noteID);
    public Ice.AsyncResult begin_getNoteDetail(String token, String userID, String noteID, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getNoteDetail(String token, String userID, String noteID, Ice.Callback __cb);
    public Ice.AsyncResult begin_getNoteDetail(String token, String userID, String noteID, Callback_AppIntf_getNoteDetail __cb);
    public Ice.AsyncResult begin_getNoteDetail(String token, String userID, String noteID, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getNoteDetail(String token, String userID, String noteID, java.util.Map<String, String> __ctx, Callback_AppIntf_getNoteDetail __cb);

    /**
     * Returns the NoteDetail or rethrows CustomException.
     */
    public NoteDetail end_getNoteDetail(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Non-blocking getNoteDetail4Share.
     */
    public Ice.AsyncResult begin_getNoteDetail4Share(String noteId);
    public Ice.AsyncResult begin_getNoteDetail4Share(String noteId, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getNoteDetail4Share(String noteId, Ice.Callback __cb);
    public Ice.AsyncResult begin_getNoteDetail4Share(String noteId, Callback_AppIntf_getNoteDetail4Share __cb);
    public Ice.AsyncResult begin_getNoteDetail4Share(String noteId, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getNoteDetail4Share(String noteId, java.util.Map<String, String> __ctx, Callback_AppIntf_getNoteDetail4Share __cb);

    /**
     * Yields the NoteDetail of the completed call.
     */
    public NoteDetail end_getNoteDetail4Share(Ice.AsyncResult __result);

    /**
     * Asynchronous getNotes4Share. lastId and pageSize keep their order in every overload.
     */
    public Ice.AsyncResult begin_getNotes4Share(String userId, int lastId, int pageSize);
    public Ice.AsyncResult begin_getNotes4Share(String userId, int lastId, int pageSize, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getNotes4Share(String userId, int lastId, int pageSize, Ice.Callback __cb);
    public Ice.AsyncResult begin_getNotes4Share(String userId, int lastId, int pageSize, Callback_AppIntf_getNotes4Share __cb);
    public Ice.AsyncResult begin_getNotes4Share(String userId, int lastId, int pageSize, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getNotes4Share(String userId, int lastId, int pageSize, java.util.Map<String, String> __ctx, Callback_AppIntf_getNotes4Share __cb);

    /**
     * Returns the Note list of the begun getNotes4Share.
     */
    public java.util.List<Note> end_getNotes4Share(Ice.AsyncResult __result);

    /**
     * Non-blocking getNotesByAd.
     */
    public Ice.AsyncResult begin_getNotesByAd(String token, String userID, String adID, String keywords, int page, int pageSize, String sort);
    public Ice.AsyncResult begin_getNotesByAd(String token, String userID, String adID, String keywords, int page, int pageSize, String sort, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getNotesByAd(String token, String userID, String adID, String keywords, int page, int pageSize, String sort, Ice.Callback __cb);
    public Ice.AsyncResult begin_getNotesByAd(String token, String userID, String adID, String keywords, int page, int pageSize, String sort, Callback_AppIntf_getNotesByAd __cb);
    public Ice.AsyncResult begin_getNotesByAd(String token, String userID, String adID, String keywords, int page, int pageSize, String sort, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getNotesByAd(String token, String userID, String adID, String keywords, int page, int pageSize, String sort, java.util.Map<String, String> __ctx, Callback_AppIntf_getNotesByAd __cb);

    /**
     * Yields the Note list; failures are Ice run-time exceptions only.
     */
    public java.util.List<Note> end_getNotesByAd(Ice.AsyncResult __result);

    /**
     * Asynchronous getNotesByAll.
     */
    public Ice.AsyncResult begin_getNotesByAll(String token, String userID, int page, int pageSize, String sort);
    public Ice.AsyncResult begin_getNotesByAll(String token, String userID, int page, int pageSize, String sort, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getNotesByAll(String token, String userID, int page, int pageSize, String sort, Ice.Callback __cb);
    public Ice.AsyncResult begin_getNotesByAll(String token, String userID, int page, int pageSize, String sort, Callback_AppIntf_getNotesByAll __cb);
    public Ice.AsyncResult begin_getNotesByAll(String token, String userID, int page, int pageSize, String sort, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getNotesByAll(String token, String userID, int page, int pageSize, String sort, java.util.Map<String, String> __ctx, Callback_AppIntf_getNotesByAll __cb);

    /**
     * Returns the Note list or rethrows CustomException.
     */
    public java.util.List<Note> end_getNotesByAll(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Non-blocking getNotesByCommunSquare.
     */
    public Ice.AsyncResult begin_getNotesByCommunSquare(String token, String userID, String squareID, int page, int pageSize, String order);
    public Ice.AsyncResult begin_getNotesByCommunSquare(String token, String userID, String squareID, int page, int pageSize, String order, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getNotesByCommunSquare(String token, String userID, String squareID, int page, int pageSize, String order, Ice.Callback __cb);
    public Ice.AsyncResult begin_getNotesByCommunSquare(String token, String userID, String squareID, int page, int pageSize, String order, Callback_AppIntf_getNotesByCommunSquare __cb);
    public Ice.AsyncResult begin_getNotesByCommunSquare(String token, String userID, String squareID, int page, int pageSize, String order, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getNotesByCommunSquare(String token, String userID, String squareID, int page, int pageSize, String order, java.util.Map<String, String> __ctx, Callback_AppIntf_getNotesByCommunSquare __cb);

    /**
     * Yields the Note list or rethrows CustomException.
     */
    public java.util.List<Note> end_getNotesByCommunSquare(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Asynchronous getNotesByData.
     */
    public Ice.AsyncResult begin_getNotesByData(String token, String userID, String dataID, String noteType, int page, int pageSize, String adCode);
    public Ice.AsyncResult begin_getNotesByData(String token, String userID, String dataID, String noteType, int page, int pageSize, String adCode, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getNotesByData(String token, String userID, String dataID, String noteType, int page, int pageSize, String adCode, Ice.Callback __cb);
    public Ice.AsyncResult begin_getNotesByData(String token, String userID, String dataID, String noteType, int page, int pageSize, String adCode, Callback_AppIntf_getNotesByData __cb);
    public Ice.AsyncResult begin_getNotesByData(String token, String userID, String dataID, String noteType, int page, int pageSize, String adCode, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getNotesByData(String token, String userID, String dataID, String noteType, int page, int pageSize, String adCode, java.util.Map<String, String> __ctx, Callback_AppIntf_getNotesByData __cb);

    /**
     * Returns the Note list or rethrows CustomException.
     */
    public java.util.List<Note> end_getNotesByData(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Non-blocking getNotesByKeyword.
     */
    public Ice.AsyncResult begin_getNotesByKeyword(String token, String userID, String keyword, String location, int page, int pageSize, String type);
    public Ice.AsyncResult begin_getNotesByKeyword(String token, String userID, String keyword, String location, int page, int pageSize, String type, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getNotesByKeyword(String token, String userID, String keyword, String location, int page, int pageSize, String type, Ice.Callback __cb);
    public Ice.AsyncResult begin_getNotesByKeyword(String token, String userID, String keyword, String location, int page, int pageSize, String type, Callback_AppIntf_getNotesByKeyword __cb);
    public Ice.AsyncResult begin_getNotesByKeyword(String token, String userID, String keyword, String location, int page, int pageSize, String type, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getNotesByKeyword(String token, String userID, String keyword, String location, int page, int pageSize, String type, java.util.Map<String, String> __ctx, Callback_AppIntf_getNotesByKeyword __cb);

    /**
     * Returns the Note list of the finished call.
     */
    public java.util.List<Note> end_getNotesByKeyword(Ice.AsyncResult __result);

    /**
     * Asynchronous getNotesByRecommendFollow.
     */
    public Ice.AsyncResult begin_getNotesByRecommendFollow(String token, String userID, int page, int pageSize, String adCode);
    public Ice.AsyncResult begin_getNotesByRecommendFollow(String token, String userID, int page, int pageSize, String adCode, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getNotesByRecommendFollow(String token, String userID, int page, int pageSize, String adCode, Ice.Callback __cb);
    public Ice.AsyncResult begin_getNotesByRecommendFollow(String token, String userID, int page, int pageSize, String adCode, Callback_AppIntf_getNotesByRecommendFollow __cb);
    public Ice.AsyncResult begin_getNotesByRecommendFollow(String token, String userID, int page, int pageSize, String adCode, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getNotesByRecommendFollow(String token, String userID, int page, int pageSize, String adCode, java.util.Map<String, String> __ctx, Callback_AppIntf_getNotesByRecommendFollow __cb);

    /**
     * Yields the DataDynamic list or rethrows CustomException.
     */
    public java.util.List<DataDynamic> end_getNotesByRecommendFollow(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Non-blocking getNotesByTag.
     */
    public Ice.AsyncResult begin_getNotesByTag(String token, String userID, String noteIds, String noteType, int page, int pageSize, String order, String tag);
    public Ice.AsyncResult begin_getNotesByTag(String token, String userID, String noteIds, String noteType, int page, int pageSize, String order, String tag, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getNotesByTag(String token, String userID, String noteIds, String noteType, int page, int pageSize, String order, String tag, Ice.Callback __cb);
    public Ice.AsyncResult begin_getNotesByTag(String token, String userID, String noteIds, String noteType, int page, int pageSize, String order, String tag, Callback_AppIntf_getNotesByTag __cb);
    public Ice.AsyncResult begin_getNotesByTag(String token, String userID, String noteIds, String noteType, int page, int pageSize, String order, String tag, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getNotesByTag(String token, String userID, String noteIds, String noteType, int page, int pageSize, String order, String tag, java.util.Map<String, String> __ctx, Callback_AppIntf_getNotesByTag __cb);

    /**
     * Returns the Note list or rethrows CustomException.
     */
    public java.util.List<Note> end_getNotesByTag(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Asynchronous getNotesByUser.
     */
    public Ice.AsyncResult begin_getNotesByUser(String token, String userID, String targetUserID, String noteType, int page, int pageSize, String order);
    public Ice.AsyncResult begin_getNotesByUser(String token, String userID, String targetUserID, String noteType, int page, int pageSize, String order, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getNotesByUser(String token, String userID, String targetUserID, String noteType, int page, int pageSize, String order, Ice.Callback __cb);
    public Ice.AsyncResult begin_getNotesByUser(String token, String userID, String targetUserID, String noteType, int page, int pageSize, String order, Callback_AppIntf_getNotesByUser __cb);
    public Ice.AsyncResult begin_getNotesByUser(String token, String userID, String targetUserID, String noteType, int page, int pageSize, String order, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getNotesByUser(String token, String userID, String targetUserID, String noteType, int page, int pageSize, String order, java.util.Map<String, String> __ctx, Callback_AppIntf_getNotesByUser __cb);

    /**
     * Yields the Note list or rethrows CustomException.
     */
    public java.util.List<Note> end_getNotesByUser(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Non-blocking getNoticeListByUser.
     */
    public Ice.AsyncResult begin_getNoticeListByUser(String token, String userId, String type, int page);
    public Ice.AsyncResult begin_getNoticeListByUser(String token, String userId, String type, int page, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getNoticeListByUser(String token, String userId, String type, int page, Ice.Callback __cb);
    public Ice.AsyncResult begin_getNoticeListByUser(String token, String userId, String type, int page, Callback_AppIntf_getNoticeListByUser __cb);
    public Ice.AsyncResult begin_getNoticeListByUser(String token, String userId, String type, int page, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getNoticeListByUser(String token, String userId, String type, int page, java.util.Map<String, String> __ctx, Callback_AppIntf_getNoticeListByUser __cb);

    /**
     * Returns the Dynamic list or rethrows CustomException.
     */
    public java.util.List<Dynamic> end_getNoticeListByUser(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Asynchronous getPraiseList.
     */
    public Ice.AsyncResult begin_getPraiseList(String token, String userID, String noteID, int type, int page, String source);
    public Ice.AsyncResult begin_getPraiseList(String token, String userID, String noteID, int type, int page, String source, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getPraiseList(String token, String userID, String noteID, int type, int page, String source, Ice.Callback __cb);
    public Ice.AsyncResult begin_getPraiseList(String token, String userID, String noteID, int type, int page, String source, Callback_AppIntf_getPraiseList __cb);
    public Ice.AsyncResult begin_getPraiseList(String token, String userID, String noteID, int type, int page, String source, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getPraiseList(String token, String userID, String noteID, int type, int page, String source, java.util.Map<String, String> __ctx, Callback_AppIntf_getPraiseList __cb);

    /**
     * Yields the User list or rethrows CustomException.
     */
    public java.util.List<User> end_getPraiseList(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Non-blocking getProductDetail.
     */
    public Ice.AsyncResult begin_getProductDetail(String token, String userID, String productID);
    public Ice.AsyncResult begin_getProductDetail(String token, String userID, String productID, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getProductDetail(String token, String userID, String productID, Ice.Callback __cb);
    public Ice.AsyncResult begin_getProductDetail(String token, String userID, String productID, Callback_AppIntf_getProductDetail __cb);
    public Ice.AsyncResult begin_getProductDetail(String token, String userID, String productID, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getProductDetail(String token, String userID, String productID, java.util.Map<String, String> __ctx, Callback_AppIntf_getProductDetail __cb);

    /**
     * Returns the ProductDetail or rethrows CustomException.
     */
    public ProductDetail end_getProductDetail(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Asynchronous getProductDetail4Share.
     */
    public Ice.AsyncResult begin_getProductDetail4Share(String productId);
    public Ice.AsyncResult begin_getProductDetail4Share(String productId, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getProductDetail4Share(String productId, Ice.Callback __cb);
    public Ice.AsyncResult begin_getProductDetail4Share(String productId, Callback_AppIntf_getProductDetail4Share __cb);
    public Ice.AsyncResult begin_getProductDetail4Share(String productId, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getProductDetail4Share(String productId, java.util.Map<String, String> __ctx, Callback_AppIntf_getProductDetail4Share __cb);

    /**
     * Returns the ProductDetail of the finished call.
     */
    public ProductDetail end_getProductDetail4Share(Ice.AsyncResult __result);

    /**
     * Non-blocking getProductSubjectDetail.
     */
    public Ice.AsyncResult begin_getProductSubjectDetail(String token, String userID, String subjectID);
    public Ice.AsyncResult begin_getProductSubjectDetail(String token, String userID, String subjectID, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getProductSubjectDetail(String token, String userID, String subjectID, Ice.Callback __cb);
    public Ice.AsyncResult begin_getProductSubjectDetail(String token, String userID, String subjectID, Callback_AppIntf_getProductSubjectDetail __cb);
    public Ice.AsyncResult begin_getProductSubjectDetail(String token, String userID, String subjectID, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getProductSubjectDetail(String token, String userID, String subjectID, java.util.Map<String, String> __ctx, Callback_AppIntf_getProductSubjectDetail __cb);

    /**
     * Yields the ProductSubject or rethrows CustomException.
     */
    public ProductSubject end_getProductSubjectDetail(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Asynchronous getProductSubjectDetail4Share.
     */
    public Ice.AsyncResult begin_getProductSubjectDetail4Share(String subjectId);
    public Ice.AsyncResult begin_getProductSubjectDetail4Share(String subjectId, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getProductSubjectDetail4Share(String subjectId, Ice.Callback __cb);
    public Ice.AsyncResult begin_getProductSubjectDetail4Share(String subjectId, Callback_AppIntf_getProductSubjectDetail4Share __cb);
    public Ice.AsyncResult begin_getProductSubjectDetail4Share(String subjectId, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getProductSubjectDetail4Share(String subjectId, java.util.Map<String, String> __ctx, Callback_AppIntf_getProductSubjectDetail4Share __cb);

    /**
     * Returns the ProductSubject of the completed call.
     */
    public ProductSubject end_getProductSubjectDetail4Share(Ice.AsyncResult __result);

    /**
     * Non-blocking getProductSubjects.
     */
    public Ice.AsyncResult begin_getProductSubjects(String token, String userID, String adID, int page, int pageSize);
    public Ice.AsyncResult begin_getProductSubjects(String token, String userID, String adID, int page, int pageSize, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getProductSubjects(String token, String userID, String adID, int page, int pageSize, Ice.Callback __cb);
    public Ice.AsyncResult begin_getProductSubjects(String token, String userID, String adID, int page, int pageSize, Callback_AppIntf_getProductSubjects __cb);
    public Ice.AsyncResult begin_getProductSubjects(String token, String userID, String adID, int page, int pageSize, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getProductSubjects(String token, String userID, String adID, int page, int pageSize, java.util.Map<String, String> __ctx, Callback_AppIntf_getProductSubjects __cb);

    /**
     * Returns the ProductSubject list or rethrows CustomException.
     */
    public java.util.List<ProductSubject> end_getProductSubjects(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Asynchronous getProducts.
     */
    public Ice.AsyncResult begin_getProducts(String token, String userID, int page, int pageSize, String sort, String location);
    public Ice.AsyncResult begin_getProducts(String token, String userID, int page, int pageSize, String sort, String location, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getProducts(String token, String userID, int page, int pageSize, String sort, String location, Ice.Callback __cb);
    public Ice.AsyncResult begin_getProducts(String token, String userID, int page, int pageSize, String sort, String location, Callback_AppIntf_getProducts __cb);
    public Ice.AsyncResult begin_getProducts(String token, String userID, int page, int pageSize, String sort, String location, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getProducts(String token, String userID, int page, int pageSize, String sort, String location, java.util.Map<String, String> __ctx, Callback_AppIntf_getProducts __cb);

    /**
     * Yields the Product list or rethrows CustomException.
     */
    public java.util.List<Product> end_getProducts(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Non-blocking getProductsByAd.
     */
    public Ice.AsyncResult begin_getProductsByAd(String token, String userID, String adID, String keywords, int page, int pageSize, String sort);
    public Ice.AsyncResult begin_getProductsByAd(String token, String userID, String adID, String keywords, int page, int pageSize, String sort, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getProductsByAd(String token, String userID, String adID, String keywords, int page, int pageSize, String sort, Ice.Callback __cb);
    public Ice.AsyncResult begin_getProductsByAd(String token, String userID, String adID, String keywords, int page, int pageSize, String sort, Callback_AppIntf_getProductsByAd __cb);
    public Ice.AsyncResult begin_getProductsByAd(String token, String userID, String adID, String keywords, int page, int pageSize, String sort, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getProductsByAd(String token, String userID, String adID, String keywords, int page, int pageSize, String sort, java.util.Map<String, String> __ctx, Callback_AppIntf_getProductsByAd __cb);

    /**
     * Returns the Product list or rethrows CustomException.
     */
    public java.util.List<Product> end_getProductsByAd(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Asynchronous getProductsByKeyword.
     */
    public Ice.AsyncResult begin_getProductsByKeyword(String token, String userID, String keyword, String location, int page, int pageSize);
    public Ice.AsyncResult begin_getProductsByKeyword(String token, String userID, String keyword, String location, int page, int pageSize, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getProductsByKeyword(String token, String userID, String keyword, String location, int page, int pageSize, Ice.Callback __cb);
    public Ice.AsyncResult begin_getProductsByKeyword(String token, String userID, String keyword, String location, int page, int pageSize, Callback_AppIntf_getProductsByKeyword __cb);
    public Ice.AsyncResult begin_getProductsByKeyword(String token, String userID, String keyword, String location, int page, int pageSize, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getProductsByKeyword(String token, String userID, String keyword, String location, int page, int pageSize, java.util.Map<String, String> __ctx, Callback_AppIntf_getProductsByKeyword __cb);

    /**
     * Yields the Product list or rethrows CustomException.
     */
    public java.util.List<Product> end_getProductsByKeyword(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Non-blocking getProductsByRecommend.
     */
    public Ice.AsyncResult begin_getProductsByRecommend(String token, String userID, int page, int pageSize);
    public Ice.AsyncResult begin_getProductsByRecommend(String token, String userID, int page, int pageSize, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getProductsByRecommend(String token, String userID, int page, int pageSize, Ice.Callback __cb);
    public Ice.AsyncResult begin_getProductsByRecommend(String token, String userID, int page, int pageSize, Callback_AppIntf_getProductsByRecommend __cb);
    public Ice.AsyncResult begin_getProductsByRecommend(String token, String userID, int page, int pageSize, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getProductsByRecommend(String token, String userID, int page, int pageSize, java.util.Map<String, String> __ctx, Callback_AppIntf_getProductsByRecommend __cb);

    /**
     * Returns the Product list or rethrows CustomException.
     */
    public java.util.List<Product> end_getProductsByRecommend(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Asynchronous getProductsByTag.
     */
    public Ice.AsyncResult begin_getProductsByTag(String token, String userID, String keywords, String location, int page, int pageSize, String adCode, String site);
    public Ice.AsyncResult begin_getProductsByTag(String token, String userID, String keywords, String location, int page, int pageSize, String adCode, String site, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getProductsByTag(String token, String userID, String keywords, String location, int page, int pageSize, String adCode, String site, Ice.Callback __cb);
    public Ice.AsyncResult begin_getProductsByTag(String token, String userID, String keywords, String location, int page, int pageSize, String adCode, String site, Callback_AppIntf_getProductsByTag __cb);
    public Ice.AsyncResult begin_getProductsByTag(String token, String userID, String keywords, String location, int page, int pageSize, String adCode, String site, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getProductsByTag(String token, String userID, String keywords, String location, int page, int pageSize, String adCode, String site, java.util.Map<String, String> __ctx, Callback_AppIntf_getProductsByTag __cb);

    /**
     * Yields the Product list or rethrows CustomException.
     */
    public java.util.List<Product> end_getProductsByTag(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Non-blocking getRecipe4Share.
     */
    public Ice.AsyncResult begin_getRecipe4Share(String recipeId);
    public Ice.AsyncResult begin_getRecipe4Share(String recipeId, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getRecipe4Share(String recipeId, Ice.Callback __cb);
    public Ice.AsyncResult begin_getRecipe4Share(String recipeId, Callback_AppIntf_getRecipe4Share __cb);
    public Ice.AsyncResult begin_getRecipe4Share(String recipeId, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getRecipe4Share(String recipeId, java.util.Map<String, String> __ctx, Callback_AppIntf_getRecipe4Share __cb);

    /**
     * Returns the RecipeDetail of the finished call.
     */
    public RecipeDetail end_getRecipe4Share(Ice.AsyncResult __result);

    /**
     * Asynchronous getRecipeDetail.
     */
    public Ice.AsyncResult begin_getRecipeDetail(String token, String userID, String recipeID, String location);
    public Ice.AsyncResult begin_getRecipeDetail(String token, String userID, String recipeID, String location, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getRecipeDetail(String token, String userID, String recipeID, String location, Ice.Callback __cb);
    public Ice.AsyncResult begin_getRecipeDetail(String token, String userID, String recipeID, String location, Callback_AppIntf_getRecipeDetail __cb);
    public Ice.AsyncResult begin_getRecipeDetail(String token, String userID, String recipeID, String location, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getRecipeDetail(String token, String userID, String recipeID, String location, java.util.Map<String, String> __ctx, Callback_AppIntf_getRecipeDetail __cb);

    /**
     * Returns the RecipeDetail or rethrows CustomException.
     */
    public RecipeDetail end_getRecipeDetail(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Non-blocking getRecipesByActivity.
     */
    public Ice.AsyncResult begin_getRecipesByActivity(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String sortMode);
    public Ice.AsyncResult begin_getRecipesByActivity(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String sortMode, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getRecipesByActivity(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String sortMode, Ice.Callback __cb);
    public Ice.AsyncResult begin_getRecipesByActivity(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String sortMode, Callback_AppIntf_getRecipesByActivity __cb);
    public Ice.AsyncResult begin_getRecipesByActivity(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String sortMode, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getRecipesByActivity(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String sortMode, java.util.Map<String, String> __ctx, Callback_AppIntf_getRecipesByActivity __cb);

    /**
     * Yields the Recipe list or rethrows CustomException.
     */
    public java.util.List<Recipe> end_getRecipesByActivity(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Asynchronous getRecipesByAd.
     */
    public Ice.AsyncResult begin_getRecipesByAd(String token, String userID, java.util.List<String> tags, String adID, String keywords, int page, int pageSize, String sort);
    public Ice.AsyncResult begin_getRecipesByAd(String token, String userID, java.util.List<String> tags, String adID, String keywords, int page, int pageSize, String sort, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getRecipesByAd(String token, String userID, java.util.List<String> tags, String adID, String keywords, int page, int pageSize, String sort, Ice.Callback __cb);
    public Ice.AsyncResult begin_getRecipesByAd(String token, String userID, java.util.List<String> tags, String adID, String keywords, int page, int pageSize, String sort, Callback_AppIntf_getRecipesByAd __cb);
    public Ice.AsyncResult begin_getRecipesByAd(String token, String userID, java.util.List<String> tags, String adID, String keywords, int page, int pageSize, String sort, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getRecipesByAd(String token, String userID, java.util.List<String> tags, String adID, String keywords, int page, int pageSize, String sort, java.util.Map<String, String> __ctx, Callback_AppIntf_getRecipesByAd __cb);

    /**
     * Returns the Recipe list; failures come out as Ice run-time exceptions only.
     */
    public java.util.List<Recipe> end_getRecipesByAd(Ice.AsyncResult __result);

    /**
     * Non-blocking getRecipesByIntelligent.
     */
    public Ice.AsyncResult begin_getRecipesByIntelligent(String token, String userID, java.util.List<String> tags, String ingredients, int page, int pageSize);
    public Ice.AsyncResult begin_getRecipesByIntelligent(String token, String userID, java.util.List<String> tags, String ingredients, int page, int pageSize, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getRecipesByIntelligent(String token, String userID, java.util.List<String> tags, String ingredients, int page, int pageSize, Ice.Callback __cb);
    public Ice.AsyncResult begin_getRecipesByIntelligent(String token, String userID, java.util.List<String> tags, String ingredients, int page, int pageSize, Callback_AppIntf_getRecipesByIntelligent __cb);
    public Ice.AsyncResult begin_getRecipesByIntelligent(String token, String userID, java.util.List<String> tags, String ingredients, int page, int pageSize, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getRecipesByIntelligent(String token, String userID, java.util.List<String> tags, String ingredients, int page, int pageSize, java.util.Map<String, String> __ctx, Callback_AppIntf_getRecipesByIntelligent __cb);

    /**
     * Yields the Recipe list or rethrows CustomException.
     */
    public java.util.List<Recipe> end_getRecipesByIntelligent(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Asynchronous getRecipesByIntelligent31. Both list arguments keep their positions in every
     * overload.
     */
    public Ice.AsyncResult begin_getRecipesByIntelligent31(String token, String userID, java.util.List<String> tags, java.util.List<String> ingredients, int page, int pageSize);
    public Ice.AsyncResult begin_getRecipesByIntelligent31(String token, String userID, java.util.List<String> tags, java.util.List<String> ingredients, int page, int pageSize, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getRecipesByIntelligent31(String token, String userID, java.util.List<String> tags, java.util.List<String> ingredients, int page, int pageSize, Ice.Callback __cb);
    public Ice.AsyncResult begin_getRecipesByIntelligent31(String token, String userID, java.util.List<String> tags, java.util.List<String> ingredients, int page, int pageSize, Callback_AppIntf_getRecipesByIntelligent31 __cb);
    public Ice.AsyncResult begin_getRecipesByIntelligent31(String token, String userID, java.util.List<String> tags, java.util.List<String> ingredients, int page, int pageSize, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getRecipesByIntelligent31(String token, String userID, java.util.List<String> tags, java.util.List<String> ingredients, int page, int pageSize, java.util.Map<String, String> __ctx, Callback_AppIntf_getRecipesByIntelligent31 __cb);

    /**
     * Returns the Recipe list or rethrows CustomException.
     */
    public java.util.List<Recipe> end_getRecipesByIntelligent31(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Non-blocking getRecipesByKeyword.
     */
    public Ice.AsyncResult begin_getRecipesByKeyword(String token, String userID, java.util.List<String> tags, String location, String keyword, int page, int pageSize);
    public Ice.AsyncResult begin_getRecipesByKeyword(String token, String userID, java.util.List<String> tags, String location, String keyword, int page, int pageSize, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getRecipesByKeyword(String token, String userID, java.util.List<String> tags, String location, String keyword, int page, int pageSize, Ice.Callback __cb);
    public Ice.AsyncResult begin_getRecipesByKeyword(String token, String userID, java.util.List<String> tags, String location, String keyword, int page, int pageSize, Callback_AppIntf_getRecipesByKeyword __cb);
    public Ice.AsyncResult begin_getRecipesByKeyword(String token, String userID, java.util.List<String> tags, String location, String keyword, int page, int pageSize, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getRecipesByKeyword(String token, String userID, java.util.List<String> tags, String location, String keyword, int page, int pageSize, java.util.Map<String, String> __ctx, Callback_AppIntf_getRecipesByKeyword __cb);

    /**
     * Yields the Recipe list or rethrows CustomException.
     */
    public java.util.List<Recipe> end_getRecipesByKeyword(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Asynchronous getRecipesBySimilar.
     */
    public Ice.AsyncResult begin_getRecipesBySimilar(String token, String userID, String recipeId, java.util.List<String> tags, int page, int pageSize, String sort);
    public Ice.AsyncResult begin_getRecipesBySimilar(String token, String userID, String recipeId, java.util.List<String> tags, int page, int pageSize, String sort, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getRecipesBySimilar(String token, String userID, String recipeId, java.util.List<String> tags, int page, int pageSize, String sort, Ice.Callback __cb);
    public Ice.AsyncResult begin_getRecipesBySimilar(String token, String userID, String recipeId, java.util.List<String> tags, int page, int pageSize, String sort, Callback_AppIntf_getRecipesBySimilar __cb);
    public Ice.AsyncResult begin_getRecipesBySimilar(String token, String userID, String recipeId, java.util.List<String> tags, int page, int pageSize, String sort, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getRecipesBySimilar(String token, String userID, String recipeId, java.util.List<String> tags, int page, int pageSize, String sort, java.util.Map<String, String> __ctx, Callback_AppIntf_getRecipesBySimilar __cb);

    /**
     * Returns the Recipe list or rethrows CustomException.
     */
    public java.util.List<Recipe> end_getRecipesBySimilar(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Non-blocking getRecipesBySort.
     */
    public Ice.AsyncResult begin_getRecipesBySort(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String sortName);
    public Ice.AsyncResult begin_getRecipesBySort(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String sortName, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getRecipesBySort(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String sortName, Ice.Callback __cb);
    public Ice.AsyncResult begin_getRecipesBySort(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String sortName, Callback_AppIntf_getRecipesBySort __cb);
    public Ice.AsyncResult begin_getRecipesBySort(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String sortName, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getRecipesBySort(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String sortName, java.util.Map<String, String> __ctx, Callback_AppIntf_getRecipesBySort __cb);

    /**
     * Yields the Recipe list or rethrows CustomException.
     */
    public java.util.List<Recipe> end_getRecipesBySort(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Asynchronous getRecipesByTag.
     */
    public Ice.AsyncResult begin_getRecipesByTag(String token, String userID, java.util.List<String> tags, String location, String keyword, int page, int pageSize, String channel, String adCode);
    public Ice.AsyncResult begin_getRecipesByTag(String token, String userID, java.util.List<String> tags, String location, String keyword, int page, int pageSize, String channel, String adCode, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getRecipesByTag(String token, String userID, java.util.List<String> tags, String location, String keyword, int page, int pageSize, String channel, String adCode, Ice.Callback __cb);
    public Ice.AsyncResult begin_getRecipesByTag(String token, String userID, java.util.List<String> tags, String location, String keyword, int page, int pageSize, String channel, String adCode, Callback_AppIntf_getRecipesByTag __cb);
    public Ice.AsyncResult begin_getRecipesByTag(String token, String userID, java.util.List<String> tags, String location, String keyword, int page, int pageSize, String channel, String adCode, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getRecipesByTag(String token, String userID, java.util.List<String> tags, String location, String keyword, int page, int pageSize, String channel, String adCode, java.util.Map<String, String> __ctx, Callback_AppIntf_getRecipesByTag __cb);

    /**
     * Returns the Recipe list or rethrows CustomException.
     */
    public java.util.List<Recipe> end_getRecipesByTag(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Non-blocking getRecipesByUser.
     */
    public Ice.AsyncResult begin_getRecipesByUser(String token, String userID, String targetUserID, java.util.List<String> tags, String location, String keyword, int page, int pageSize);
    public Ice.AsyncResult begin_getRecipesByUser(String token, String userID, String targetUserID, java.util.List<String> tags, String location, String keyword, int page, int pageSize, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getRecipesByUser(String token, String userID, String targetUserID, java.util.List<String> tags, String location, String keyword, int page, int pageSize, Ice.Callback __cb);
    public Ice.AsyncResult begin_getRecipesByUser(String token, String userID, String targetUserID, java.util.List<String> tags, String location, String keyword, int page, int pageSize, Callback_AppIntf_getRecipesByUser __cb);
    public Ice.AsyncResult begin_getRecipesByUser(String token, String userID, String targetUserID, java.util.List<String> tags, String location, String keyword, int page, int pageSize, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getRecipesByUser(String token, String userID, String targetUserID, java.util.List<String> tags, String location, String keyword, int page, int pageSize, java.util.Map<String, String> __ctx, Callback_AppIntf_getRecipesByUser __cb);

    /**
     * Yields the Recipe list or rethrows CustomException.
     */
    public java.util.List<Recipe> end_getRecipesByUser(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Asynchronous getScoreBills.
     */
    public Ice.AsyncResult begin_getScoreBills(String token, String userID, int page, int pageSize);
    public Ice.AsyncResult begin_getScoreBills(String token, String userID, int page, int pageSize, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getScoreBills(String token, String userID, int page, int pageSize, Ice.Callback __cb);
    public Ice.AsyncResult begin_getScoreBills(String token, String userID, int page, int pageSize, Callback_AppIntf_getScoreBills __cb);
    public Ice.AsyncResult begin_getScoreBills(String token, String userID, int page, int pageSize, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getScoreBills(String token, String userID, int page, int pageSize, java.util.Map<String, String> __ctx, Callback_AppIntf_getScoreBills __cb);

    /**
     * Returns the ScoreBill list or rethrows CustomException.
     */
    public java.util.List<ScoreBill> end_getScoreBills(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Non-blocking getScoreGoodsDetail.
     */
    public Ice.AsyncResult begin_getScoreGoodsDetail(String token, String userId, String goodsId);
    public Ice.AsyncResult begin_getScoreGoodsDetail(String token, String userId, String goodsId, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getScoreGoodsDetail(String token, String userId, String goodsId, Ice.Callback __cb);
    public Ice.AsyncResult begin_getScoreGoodsDetail(String token, String userId, String goodsId, Callback_AppIntf_getScoreGoodsDetail __cb);
    public Ice.AsyncResult begin_getScoreGoodsDetail(String token, String userId, String goodsId, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getScoreGoodsDetail(String token, String userId, String goodsId, java.util.Map<String, String> __ctx, Callback_AppIntf_getScoreGoodsDetail __cb);

    /**
     * Returns the ScoreGoods of the finished call; errors are Ice run-time exceptions.
     */
    public ScoreGoods end_getScoreGoodsDetail(Ice.AsyncResult __result);

    /**
     * Asynchronous getScoreGoodsList.
     */
    public Ice.AsyncResult begin_getScoreGoodsList(String token, String userId, int page, int pageSize);
    public Ice.AsyncResult begin_getScoreGoodsList(String token, String userId, int page, int pageSize, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getScoreGoodsList(String token, String userId, int page, int pageSize, Ice.Callback __cb);
    public Ice.AsyncResult begin_getScoreGoodsList(String token, String userId, int page, int pageSize, Callback_AppIntf_getScoreGoodsList __cb);
    public Ice.AsyncResult begin_getScoreGoodsList(String token, String userId, int page, int pageSize, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getScoreGoodsList(String token, String userId, int page, int pageSize, java.util.Map<String, String> __ctx, Callback_AppIntf_getScoreGoodsList __cb);

    /**
     * Yields the ScoreGoods list or rethrows CustomException.
     */
    public java.util.List<ScoreGoods> end_getScoreGoodsList(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Non-blocking getScoreTasks.
     */
    public Ice.AsyncResult begin_getScoreTasks(String token, String userId);
    public Ice.AsyncResult begin_getScoreTasks(String token, String userId, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getScoreTasks(String token, String userId, Ice.Callback __cb);
    public Ice.AsyncResult begin_getScoreTasks(String token, String userId, Callback_AppIntf_getScoreTasks __cb);
    public Ice.AsyncResult begin_getScoreTasks(String token, String userId, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getScoreTasks(String token, String userId, java.util.Map<String, String> __ctx, Callback_AppIntf_getScoreTasks __cb);

    /**
     * Returns the ScoreTask list or rethrows CustomException.
     */
    public java.util.List<ScoreTask> end_getScoreTasks(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Asynchronous getSessionList.
     */
    public Ice.AsyncResult begin_getSessionList(String token, String userID, String userIDs, int page);
    public Ice.AsyncResult begin_getSessionList(String token, String userID, String userIDs, int page, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getSessionList(String token, String userID, String userIDs, int page, Ice.Callback __cb);
    public Ice.AsyncResult begin_getSessionList(String token, String userID, String userIDs, int page, Callback_AppIntf_getSessionList __cb);
    public Ice.AsyncResult begin_getSessionList(String token, String userID, String userIDs, int page, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getSessionList(String token, String userID, String userIDs, int page, java.util.Map<String, String> __ctx, Callback_AppIntf_getSessionList __cb);

    /**
     * Yields the Session list or rethrows CustomException.
     */
    public java.util.List<Session> end_getSessionList(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Non-blocking getSortModes.
     */
    public Ice.AsyncResult begin_getSortModes(String token);
    public Ice.AsyncResult begin_getSortModes(String token, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getSortModes(String token, Ice.Callback __cb);
    public Ice.AsyncResult begin_getSortModes(String token, Callback_AppIntf_getSortModes __cb);
    public Ice.AsyncResult begin_getSortModes(String token, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getSortModes(String token, java.util.Map<String, String> __ctx, Callback_AppIntf_getSortModes __cb);

    /**
     * Returns the SortMode list of the finished call.
     */
    public java.util.List<SortMode> end_getSortModes(Ice.AsyncResult __result);

    /**
     * Asynchronous getSubjectDetail. subjectId precedes userId here, as in the blocking form.
     */
    public Ice.AsyncResult begin_getSubjectDetail(String token, String subjectId, String userId);
    public Ice.AsyncResult begin_getSubjectDetail(String token, String subjectId, String userId, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getSubjectDetail(String token, String subjectId, String userId, Ice.Callback __cb);
    public Ice.AsyncResult begin_getSubjectDetail(String token, String subjectId, String userId, Callback_AppIntf_getSubjectDetail __cb);
    public Ice.AsyncResult begin_getSubjectDetail(String token, String subjectId, String userId, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getSubjectDetail(String token, String subjectId, String userId, java.util.Map<String, String> __ctx, Callback_AppIntf_getSubjectDetail __cb);

    /**
     * Returns the Subject of the completed call.
     */
    public Subject end_getSubjectDetail(Ice.AsyncResult __result);

    /**
     * Non-blocking getSubjectDetail4Share.
     */
    public Ice.AsyncResult begin_getSubjectDetail4Share(String subjectId);
    public Ice.AsyncResult begin_getSubjectDetail4Share(String subjectId, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getSubjectDetail4Share(String subjectId, Ice.Callback __cb);
    public Ice.AsyncResult begin_getSubjectDetail4Share(String subjectId, Callback_AppIntf_getSubjectDetail4Share __cb);
    public Ice.AsyncResult begin_getSubjectDetail4Share(String subjectId, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getSubjectDetail4Share(String subjectId, java.util.Map<String, String> __ctx, Callback_AppIntf_getSubjectDetail4Share __cb);

    /**
     * Yields the Subject of the begun call.
     */
    public Subject end_getSubjectDetail4Share(Ice.AsyncResult __result);

    /**
     * Asynchronous getSubjectList. The three leading strings are passed by position, in the order
     * listed in these overloads.
     */
    public Ice.AsyncResult begin_getSubjectList(String token, String adCode, String userId, int page, int pageSize);
    public Ice.AsyncResult begin_getSubjectList(String token, String adCode, String userId, int page, int pageSize, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getSubjectList(String token, String adCode, String userId, int page, int pageSize, Ice.Callback __cb);
    public Ice.AsyncResult begin_getSubjectList(String token, String adCode, String userId, int page, int pageSize, Callback_AppIntf_getSubjectList __cb);
    public Ice.AsyncResult begin_getSubjectList(String token, String adCode, String userId, int page, int pageSize, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getSubjectList(String token, String adCode, String userId, int page, int pageSize, java.util.Map<String, String> __ctx, Callback_AppIntf_getSubjectList __cb);

    /**
     * Returns the Subject list; failures surface as Ice run-time exceptions only.
     */
    public java.util.List<Subject> end_getSubjectList(Ice.AsyncResult __result);

    /**
     * Non-blocking getTagsByChoice.
     */
    public Ice.AsyncResult begin_getTagsByChoice(String token, String location);
    public Ice.AsyncResult begin_getTagsByChoice(String token, String location, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getTagsByChoice(String token, String location, Ice.Callback __cb);
    public Ice.AsyncResult begin_getTagsByChoice(String token, String location, Callback_AppIntf_getTagsByChoice __cb);
    public Ice.AsyncResult begin_getTagsByChoice(String token, String location, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getTagsByChoice(String token, String location, java.util.Map<String, String> __ctx, Callback_AppIntf_getTagsByChoice __cb);

    /**
     * Returns the Tag list or rethrows CustomException.
     */
    public java.util.List<Tag> end_getTagsByChoice(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Asynchronous getTagsByGoods.
     */
    public Ice.AsyncResult begin_getTagsByGoods(String token, String location, String categoryCode);
    public Ice.AsyncResult begin_getTagsByGoods(String token, String location, String categoryCode, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getTagsByGoods(String token, String location, String categoryCode, Ice.Callback __cb);
    public Ice.AsyncResult begin_getTagsByGoods(String token, String location, String categoryCode, Callback_AppIntf_getTagsByGoods __cb);
    public Ice.AsyncResult begin_getTagsByGoods(String token, String location, String categoryCode, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getTagsByGoods(String token, String location, String categoryCode, java.util.Map<String, String> __ctx, Callback_AppIntf_getTagsByGoods __cb);

    /**
     * Yields the Tag list or rethrows CustomException.
     */
    public java.util.List<Tag> end_getTagsByGoods(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Non-blocking getTagsByInterest.
     */
    public Ice.AsyncResult begin_getTagsByInterest(String token, String userID);
    public Ice.AsyncResult begin_getTagsByInterest(String token, String userID, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getTagsByInterest(String token, String userID, Ice.Callback __cb);
    public Ice.AsyncResult begin_getTagsByInterest(String token, String userID, Callback_AppIntf_getTagsByInterest __cb);
    public Ice.AsyncResult begin_getTagsByInterest(String token, String userID, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getTagsByInterest(String token, String userID, java.util.Map<String, String> __ctx, Callback_AppIntf_getTagsByInterest __cb);

    /**
     * Returns the Tag list or rethrows CustomException.
     */
    public java.util.List<Tag> end_getTagsByInterest(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Asynchronous getTagsByInterest35.
     */
    public Ice.AsyncResult begin_getTagsByInterest35(String token, String location);
    public Ice.AsyncResult begin_getTagsByInterest35(String token, String location, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getTagsByInterest35(String token, String location, Ice.Callback __cb);
    public Ice.AsyncResult begin_getTagsByInterest35(String token, String location, Callback_AppIntf_getTagsByInterest35 __cb);
    public Ice.AsyncResult begin_getTagsByInterest35(String token, String location, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getTagsByInterest35(String token, String location, java.util.Map<String, String> __ctx, Callback_AppIntf_getTagsByInterest35 __cb);

    /**
     * Returns the Tag list or rethrows CustomException.
     */
    public java.util.List<Tag> end_getTagsByInterest35(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Non-blocking getTagsByKeyword.
     */
    public Ice.AsyncResult begin_getTagsByKeyword(String token, String keyword, String location);
    public Ice.AsyncResult begin_getTagsByKeyword(String token, String keyword, String location, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getTagsByKeyword(String token, String keyword, String location, Ice.Callback __cb);
    public Ice.AsyncResult begin_getTagsByKeyword(String token, String keyword, String location, Callback_AppIntf_getTagsByKeyword __cb);
    public Ice.AsyncResult begin_getTagsByKeyword(String token, String keyword, String location, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getTagsByKeyword(String token, String keyword, String location, java.util.Map<String, String> __ctx, Callback_AppIntf_getTagsByKeyword __cb);

    /**
     * Yields the Tag list or rethrows CustomException.
     */
    public java.util.List<Tag> end_getTagsByKeyword(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Asynchronous getTagsByPopular.
     */
    public Ice.AsyncResult begin_getTagsByPopular(String token, String location);
    public Ice.AsyncResult begin_getTagsByPopular(String token, String location, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getTagsByPopular(String token, String location, Ice.Callback __cb);
    public Ice.AsyncResult begin_getTagsByPopular(String token, String location, Callback_AppIntf_getTagsByPopular __cb);
    public Ice.AsyncResult begin_getTagsByPopular(String token, String location, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getTagsByPopular(String token, String location, java.util.Map<String, String> __ctx, Callback_AppIntf_getTagsByPopular __cb);

    /**
     * Returns the Tag list or rethrows CustomException.
     */
    public java.util.List<Tag> end_getTagsByPopular(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Non-blocking getTagsByProduct.
     */
    public Ice.AsyncResult begin_getTagsByProduct(String token, String location, String categoryCode);
    public Ice.AsyncResult begin_getTagsByProduct(String token, String location, String categoryCode, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getTagsByProduct(String token, String location, String categoryCode, Ice.Callback __cb);
    public Ice.AsyncResult begin_getTagsByProduct(String token, String location, String categoryCode, Callback_AppIntf_getTagsByProduct __cb);
    public Ice.AsyncResult begin_getTagsByProduct(String token, String location, String categoryCode, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getTagsByProduct(String token, String location, String categoryCode, java.util.Map<String, String> __ctx, Callback_AppIntf_getTagsByProduct __cb);

    /**
     * Returns the Tag list or rethrows CustomException.
     */
    public java.util.List<Tag> end_getTagsByProduct(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Asynchronous getTopicByCity.
     */
    public Ice.AsyncResult begin_getTopicByCity(String token, String adCode, String userID);
    public Ice.AsyncResult begin_getTopicByCity(String token, String adCode, String userID, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getTopicByCity(String token, String adCode, String userID, Ice.Callback __cb);
    public Ice.AsyncResult begin_getTopicByCity(String token, String adCode, String userID, Callback_AppIntf_getTopicByCity __cb);
    public Ice.AsyncResult begin_getTopicByCity(String token, String adCode, String userID, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getTopicByCity(String token, String adCode, String userID, java.util.Map<String, String> __ctx, Callback_AppIntf_getTopicByCity __cb);

    /**
     * Yields the Topic or rethrows CustomException.
     */
    public Topic end_getTopicByCity(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Non-blocking getTopicByID.
     */
    public Ice.AsyncResult begin_getTopicByID(String token, String topicID, String userID, String location);
    public Ice.AsyncResult begin_getTopicByID(String token, String topicID, String userID, String location, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getTopicByID(String token, String topicID, String userID, String location, Ice.Callback __cb);
    public Ice.AsyncResult begin_getTopicByID(String token, String topicID, String userID, String location, Callback_AppIntf_getTopicByID __cb);
    public Ice.AsyncResult begin_getTopicByID(String token, String topicID, String userID, String location, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getTopicByID(String token, String topicID, String userID, String location, java.util.Map<String, String> __ctx, Callback_AppIntf_getTopicByID __cb);

    /**
     * Returns the Topic or rethrows CustomException.
     */
    public Topic end_getTopicByID(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Asynchronous getTopicList.
     */
    public Ice.AsyncResult begin_getTopicList(String token, String userID, String toppicIDS, String noteType, int page, int pageSize);
    public Ice.AsyncResult begin_getTopicList(String token, String userID, String toppicIDS, String noteType, int page, int pageSize, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getTopicList(String token, String userID, String toppicIDS, String noteType, int page, int pageSize, Ice.Callback __cb);
    public Ice.AsyncResult begin_getTopicList(String token, String userID, String toppicIDS, String noteType, int page, int pageSize, Callback_AppIntf_getTopicList __cb);
    public Ice.AsyncResult begin_getTopicList(String token, String userID, String toppicIDS, String noteType, int page, int pageSize, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getTopicList(String token, String userID, String toppicIDS, String noteType, int page, int pageSize, java.util.Map<String, String> __ctx, Callback_AppIntf_getTopicList __cb);

    /**
     * Returns the Topic list or rethrows CustomException.
     */
    public java.util.List<Topic> end_getTopicList(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Non-blocking getTopicList31.
     */
    public Ice.AsyncResult begin_getTopicList31(String token, String userID, int page, int pageSize);
    public Ice.AsyncResult begin_getTopicList31(String token, String userID, int page, int pageSize, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getTopicList31(String token, String userID, int page, int pageSize, Ice.Callback __cb);
    public Ice.AsyncResult begin_getTopicList31(String token, String userID, int page, int pageSize, Callback_AppIntf_getTopicList31 __cb);
    public Ice.AsyncResult begin_getTopicList31(String token, String userID, int page, int pageSize, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getTopicList31(String token, String userID, int page, int pageSize, java.util.Map<String, String> __ctx, Callback_AppIntf_getTopicList31 __cb);

    /**
     * Yields the Topic list or rethrows CustomException.
     */
    public java.util.List<Topic> end_getTopicList31(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Asynchronous getTutorialsByRecipe. recipeID stays second in every overload.
     */
    public Ice.AsyncResult begin_getTutorialsByRecipe(String token, String recipeID, String userID, int page, int pageSize, String location);
    public Ice.AsyncResult begin_getTutorialsByRecipe(String token, String recipeID, String userID, int page, int pageSize, String location, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getTutorialsByRecipe(String token, String recipeID, String userID, int page, int pageSize, String location, Ice.Callback __cb);
    public Ice.AsyncResult begin_getTutorialsByRecipe(String token, String recipeID, String userID, int page, int pageSize, String location, Callback_AppIntf_getTutorialsByRecipe __cb);
    public Ice.AsyncResult begin_getTutorialsByRecipe(String token, String recipeID, String userID, int page, int pageSize, String location, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getTutorialsByRecipe(String token, String recipeID, String userID, int page, int pageSize, String location, java.util.Map<String, String> __ctx, Callback_AppIntf_getTutorialsByRecipe __cb);

    /**
     * Returns the Note list or rethrows CustomException.
     */
    public java.util.List<Note> end_getTutorialsByRecipe(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Non-blocking getTutorialsByTag.
     */
    public Ice.AsyncResult begin_getTutorialsByTag(String token, String userID, String noteIds, String noteType, int page, int pageSize, String order);
    public Ice.AsyncResult begin_getTutorialsByTag(String token, String userID, String noteIds, String noteType, int page, int pageSize, String order, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getTutorialsByTag(String token, String userID, String noteIds, String noteType, int page, int pageSize, String order, Ice.Callback __cb);
    public Ice.AsyncResult begin_getTutorialsByTag(String token, String userID, String noteIds, String noteType, int page, int pageSize, String order, Callback_AppIntf_getTutorialsByTag __cb);
    public Ice.AsyncResult begin_getTutorialsByTag(String token, String userID, String noteIds, String noteType, int page, int pageSize, String order, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getTutorialsByTag(String token, String userID, String noteIds, String noteType, int page, int pageSize, String order, java.util.Map<String, String> __ctx, Callback_AppIntf_getTutorialsByTag __cb);

    /**
     * Yields the Note list or rethrows CustomException.
     */
    public java.util.List<Note> end_getTutorialsByTag(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Asynchronous getUnReadMessage. Because it is non-blocking, it suits repeated polling without
     * tying up the calling thread.
     */
    public Ice.AsyncResult begin_getUnReadMessage(String token, String userId);
    public Ice.AsyncResult begin_getUnReadMessage(String token, String userId, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getUnReadMessage(String token, String userId, Ice.Callback __cb);
    public Ice.AsyncResult begin_getUnReadMessage(String token, String userId, Callback_AppIntf_getUnReadMessage __cb);
    public Ice.AsyncResult begin_getUnReadMessage(String token, String userId, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getUnReadMessage(String token, String userId, java.util.Map<String, String> __ctx, Callback_AppIntf_getUnReadMessage __cb);

    /**
     * Returns the UnReadMessage or rethrows CustomException.
     */
    public UnReadMessage end_getUnReadMessage(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Non-blocking getUserByID.
     */
    public Ice.AsyncResult begin_getUserByID(String token, String userID, String targetUserID);
    public Ice.AsyncResult begin_getUserByID(String token, String userID, String targetUserID, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getUserByID(String token, String userID, String targetUserID, Ice.Callback __cb);
    public Ice.AsyncResult begin_getUserByID(String token, String userID, String targetUserID, Callback_AppIntf_getUserByID __cb);
    public Ice.AsyncResult begin_getUserByID(String token, String userID, String targetUserID, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getUserByID(String token, String userID, String targetUserID, java.util.Map<String, String> __ctx, Callback_AppIntf_getUserByID __cb);

    /**
     * Returns the User or rethrows CustomException.
     */
    public User end_getUserByID(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Asynchronous getUserBySns.
     */
    public Ice.AsyncResult begin_getUserBySns(String token, String userId, Term term);
    public Ice.AsyncResult begin_getUserBySns(String token, String userId, Term term, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getUserBySns(String token, String userId, Term term, Ice.Callback __cb);
    public Ice.AsyncResult begin_getUserBySns(String token, String userId, Term term, Callback_AppIntf_getUserBySns __cb);
    public Ice.AsyncResult begin_getUserBySns(String token, String userId, Term term, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getUserBySns(String token, String userId, Term term, java.util.Map<String, String> __ctx, Callback_AppIntf_getUserBySns __cb);

    /**
     * Yields the LoginResult or rethrows CustomException.
     */
    public LoginResult end_getUserBySns(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Non-blocking getUserListByRecommend.
     */
    public Ice.AsyncResult begin_getUserListByRecommend(String token, String userId, int page, int pageSize);
    public Ice.AsyncResult begin_getUserListByRecommend(String token, String userId, int page, int pageSize, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getUserListByRecommend(String token, String userId, int page, int pageSize, Ice.Callback __cb);
    public Ice.AsyncResult begin_getUserListByRecommend(String token, String userId, int page, int pageSize, Callback_AppIntf_getUserListByRecommend __cb);
    public Ice.AsyncResult begin_getUserListByRecommend(String token, String userId, int page, int pageSize, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getUserListByRecommend(String token, String userId, int page, int pageSize, java.util.Map<String, String> __ctx, Callback_AppIntf_getUserListByRecommend __cb);

    /**
     * Returns the User list or rethrows CustomException.
     */
    public java.util.List<User> end_getUserListByRecommend(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Asynchronous getValues.
     */
    public Ice.AsyncResult begin_getValues(String token, java.util.List<String> keys);
    public Ice.AsyncResult begin_getValues(String token, java.util.List<String> keys, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_getValues(String token, java.util.List<String> keys, Ice.Callback __cb);
    public Ice.AsyncResult begin_getValues(String token, java.util.List<String> keys, Callback_AppIntf_getValues __cb);
    public Ice.AsyncResult begin_getValues(String token, java.util.List<String> keys, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_getValues(String token, java.util.List<String> keys, java.util.Map<String, String> __ctx, Callback_AppIntf_getValues __cb);

    /**
     * Returns the String-to-String map of the completed call.
     */
    public java.util.Map<String, String> end_getValues(Ice.AsyncResult __result);

    /**
     * Non-blocking hide.
     */
    public Ice.AsyncResult begin_hide(String token, String id, String userID, String noteType);
    public Ice.AsyncResult begin_hide(String token, String id, String userID, String noteType, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_hide(String token, String id, String userID, String noteType, Ice.Callback __cb);
    public Ice.AsyncResult begin_hide(String token, String id, String userID, String noteType, Callback_AppIntf_hide __cb);
    public Ice.AsyncResult begin_hide(String token, String id, String userID, String noteType, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_hide(String token, String id, String userID, String noteType, java.util.Map<String, String> __ctx, Callback_AppIntf_hide __cb);

    /**
     * Completes hide and rethrows CustomException if raised.
     */
    public void end_hide(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Asynchronous isBindMobile.
     */
    public Ice.AsyncResult begin_isBindMobile(String token);
    public Ice.AsyncResult begin_isBindMobile(String token, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_isBindMobile(String token, Ice.Callback __cb);
    public Ice.AsyncResult begin_isBindMobile(String token, Callback_AppIntf_isBindMobile __cb);
    public Ice.AsyncResult begin_isBindMobile(String token, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_isBindMobile(String token, java.util.Map<String, String> __ctx, Callback_AppIntf_isBindMobile __cb);

    /**
     * Returns the boolean of the finished call or rethrows CustomException.
     */
    public boolean end_isBindMobile(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Non-blocking lableTag.
     */
    public Ice.AsyncResult begin_lableTag(String token, String userID, String noteIds, String noteType, java.util.List<Tag> tagList);
    public Ice.AsyncResult begin_lableTag(String token, String userID, String noteIds, String noteType, java.util.List<Tag> tagList, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_lableTag(String token, String userID, String noteIds, String noteType, java.util.List<Tag> tagList, Ice.Callback __cb);
    public Ice.AsyncResult begin_lableTag(String token, String userID, String noteIds, String noteType, java.util.List<Tag> tagList, Callback_AppIntf_lableTag __cb);
    public Ice.AsyncResult begin_lableTag(String token, String userID, String noteIds, String noteType, java.util.List<Tag> tagList, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_lableTag(String token, String userID, String noteIds, String noteType, java.util.List<Tag> tagList, java.util.Map<String, String> __ctx, Callback_AppIntf_lableTag __cb);

    /**
     * Completes lableTag and surfaces any failure.
     */
    public void end_lableTag(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Asynchronous login.
     */
    public Ice.AsyncResult begin_login(String username, String password, Term term);
    public Ice.AsyncResult begin_login(String username, String password, Term term, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_login(String username, String password, Term term, Ice.Callback __cb);
    public Ice.AsyncResult begin_login(String username, String password, Term term, Callback_AppIntf_login __cb);
    public Ice.AsyncResult begin_login(String username, String password, Term term, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_login(String username, String password, Term term, java.util.Map<String, String> __ctx, Callback_AppIntf_login __cb);

    /**
     * Returns the LoginResult or rethrows CustomException.
     */
    public LoginResult end_login(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Non-blocking loginByUserID.
     */
    public Ice.AsyncResult begin_loginByUserID(String userID, String password, Term term);
    public Ice.AsyncResult begin_loginByUserID(String userID, String password, Term term, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_loginByUserID(String userID, String password, Term term, Ice.Callback __cb);
    public Ice.AsyncResult begin_loginByUserID(String userID, String password, Term term, Callback_AppIntf_loginByUserID __cb);
    public Ice.AsyncResult begin_loginByUserID(String userID, String password, Term term, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_loginByUserID(String userID, String password, Term term, java.util.Map<String, String> __ctx, Callback_AppIntf_loginByUserID __cb);

    /**
     * Yields the LoginResult or rethrows CustomException.
     */
    public LoginResult end_loginByUserID(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Asynchronous logout.
     */
    public Ice.AsyncResult begin_logout(String token, String userId);
    public Ice.AsyncResult begin_logout(String token, String userId, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_logout(String token, String userId, Ice.Callback __cb);
    public Ice.AsyncResult begin_logout(String token, String userId, Callback_AppIntf_logout __cb);
    public Ice.AsyncResult begin_logout(String token, String userId, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_logout(String token, String userId, java.util.Map<String, String> __ctx, Callback_AppIntf_logout __cb);

    /**
     * Completes logout; only Ice run-time exceptions can come out.
     */
    public void end_logout(Ice.AsyncResult __result);

    /**
     * Non-blocking markReaded.
     */
    public Ice.AsyncResult begin_markReaded(String token, String userId);
    public Ice.AsyncResult begin_markReaded(String token, String userId, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_markReaded(String token, String userId, Ice.Callback __cb);
    public Ice.AsyncResult begin_markReaded(String token, String userId, Callback_AppIntf_markReaded __cb);
    public Ice.AsyncResult begin_markReaded(String token, String userId, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_markReaded(String token, String userId, java.util.Map<String, String> __ctx, Callback_AppIntf_markReaded __cb);

    /**
     * Completes markReaded and rethrows any CustomException.
     */
    public void end_markReaded(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Asynchronous praise.
     */
    public Ice.AsyncResult begin_praise(String token, String praiseUserID, String noteID, String noteType, boolean isPraise);
    public Ice.AsyncResult begin_praise(String token, String praiseUserID, String noteID, String noteType, boolean isPraise, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_praise(String token, String praiseUserID, String noteID, String noteType, boolean isPraise, Ice.Callback __cb);
    public Ice.AsyncResult begin_praise(String token, String praiseUserID, String noteID, String noteType, boolean isPraise, Callback_AppIntf_praise __cb);
    public Ice.AsyncResult begin_praise(String token, String praiseUserID, String noteID, String noteType, boolean isPraise, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_praise(String token, String praiseUserID, String noteID, String noteType, boolean isPraise, java.util.Map<String, String> __ctx, Callback_AppIntf_praise __cb);

    /**
     * Completes praise and surfaces any failure.
     */
    public void end_praise(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Non-blocking productUsed.
     */
    public Ice.AsyncResult begin_productUsed(String token, String id, String userID, boolean isUsed);
    public Ice.AsyncResult begin_productUsed(String token, String id, String userID, boolean isUsed, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_productUsed(String token, String id, String userID, boolean isUsed, Ice.Callback __cb);
    public Ice.AsyncResult begin_productUsed(String token, String id, String userID, boolean isUsed, Callback_AppIntf_productUsed __cb);
    public Ice.AsyncResult begin_productUsed(String token, String id, String userID, boolean isUsed, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_productUsed(String token, String id, String userID, boolean isUsed, java.util.Map<String, String> __ctx, Callback_AppIntf_productUsed __cb);

    /**
     * Completes productUsed and rethrows CustomException if raised.
     */
    public void end_productUsed(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Asynchronous recommend.
     */
    public Ice.AsyncResult begin_recommend(String token, String userID, String noteID, String noteType);
    public Ice.AsyncResult begin_recommend(String token, String userID, String noteID, String noteType, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_recommend(String token, String userID, String noteID, String noteType, Ice.Callback __cb);
    public Ice.AsyncResult begin_recommend(String token, String userID, String noteID, String noteType, Callback_AppIntf_recommend __cb);
    public Ice.AsyncResult begin_recommend(String token, String userID, String noteID, String noteType, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_recommend(String token, String userID, String noteID, String noteType, java.util.Map<String, String> __ctx, Callback_AppIntf_recommend __cb);

    /**
     * Completes recommend; failures are Ice run-time exceptions only.
     */
    public void end_recommend(Ice.AsyncResult __result);

    /**
     * Non-blocking removeFans.
     */
    public Ice.AsyncResult begin_removeFans(String token, String userID, String fansUserID);
    public Ice.AsyncResult begin_removeFans(String token, String userID, String fansUserID, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_removeFans(String token, String userID, String fansUserID, Ice.Callback __cb);
    public Ice.AsyncResult begin_removeFans(String token, String userID, String fansUserID, Callback_AppIntf_removeFans __cb);
    public Ice.AsyncResult begin_removeFans(String token, String userID, String fansUserID, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_removeFans(String token, String userID, String fansUserID, java.util.Map<String, String> __ctx, Callback_AppIntf_removeFans __cb);

    /**
     * Completes removeFans and surfaces any CustomException.
     */
    public void end_removeFans(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Asynchronous reportNote.
     */
    public Ice.AsyncResult begin_reportNote(String token, String userID, String noteID, String noteType, String reasons);
    public Ice.AsyncResult begin_reportNote(String token, String userID, String noteID, String noteType, String reasons, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_reportNote(String token, String userID, String noteID, String noteType, String reasons, Ice.Callback __cb);
    public Ice.AsyncResult begin_reportNote(String token, String userID, String noteID, String noteType, String reasons, Callback_AppIntf_reportNote __cb);
    public Ice.AsyncResult begin_reportNote(String token, String userID, String noteID, String noteType, String reasons, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_reportNote(String token, String userID, String noteID, String noteType, String reasons, java.util.Map<String, String> __ctx, Callback_AppIntf_reportNote __cb);

    /**
     * Completes reportNote and rethrows any failure.
     */
    public void end_reportNote(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Non-blocking resetPassword.
     */
    public Ice.AsyncResult begin_resetPassword(String token, String password);
    public Ice.AsyncResult begin_resetPassword(String token, String password, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_resetPassword(String token, String password, Ice.Callback __cb);
    public Ice.AsyncResult begin_resetPassword(String token, String password, Callback_AppIntf_resetPassword __cb);
    public Ice.AsyncResult begin_resetPassword(String token, String password, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_resetPassword(String token, String password, java.util.Map<String, String> __ctx, Callback_AppIntf_resetPassword __cb);

    /**
     * Completes resetPassword and surfaces CustomException if raised.
     */
    public void end_resetPassword(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Asynchronous saveComment.
     */
    public Ice.AsyncResult begin_saveComment(String token, int type, Comment comment);
    public Ice.AsyncResult begin_saveComment(String token, int type, Comment comment, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_saveComment(String token, int type, Comment comment, Ice.Callback __cb);
    public Ice.AsyncResult begin_saveComment(String token, int type, Comment comment, Callback_AppIntf_saveComment __cb);
    public Ice.AsyncResult begin_saveComment(String token, int type, Comment comment, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_saveComment(String token, int type, Comment comment, java.util.Map<String, String> __ctx, Callback_AppIntf_saveComment __cb);

    /**
     * Returns the Comment of the finished call or rethrows CustomException.
     */
    public Comment end_saveComment(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Non-blocking saveLetter.
     */
    public Ice.AsyncResult begin_saveLetter(String token, Letter letter);
    public Ice.AsyncResult begin_saveLetter(String token, Letter letter, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_saveLetter(String token, Letter letter, Ice.Callback __cb);
    public Ice.AsyncResult begin_saveLetter(String token, Letter letter, Callback_AppIntf_saveLetter __cb);
    public Ice.AsyncResult begin_saveLetter(String token, Letter letter, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_saveLetter(String token, Letter letter, java.util.Map<String, String> __ctx, Callback_AppIntf_saveLetter __cb);

    /**
     * Completes saveLetter and rethrows any failure.
     */
    public void end_saveLetter(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Asynchronous saveNote.
     */
    public Ice.AsyncResult begin_saveNote(String token, int type, Note note);
    public Ice.AsyncResult begin_saveNote(String token, int type, Note note, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_saveNote(String token, int type, Note note, Ice.Callback __cb);
    public Ice.AsyncResult begin_saveNote(String token, int type, Note note, Callback_AppIntf_saveNote __cb);
    public Ice.AsyncResult begin_saveNote(String token, int type, Note note, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_saveNote(String token, int type, Note note, java.util.Map<String, String> __ctx, Callback_AppIntf_saveNote __cb);

    /**
     * Returns the Note or rethrows CustomException.
     */
    public Note end_saveNote(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Non-blocking saveRecipe.
     */
    public Ice.AsyncResult begin_saveRecipe(String token, Recipe recipe, java.util.List<Step> steps);
    public Ice.AsyncResult begin_saveRecipe(String token, Recipe recipe, java.util.List<Step> steps, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_saveRecipe(String token, Recipe recipe, java.util.List<Step> steps, Ice.Callback __cb);
    public Ice.AsyncResult begin_saveRecipe(String token, Recipe recipe, java.util.List<Step> steps, Callback_AppIntf_saveRecipe __cb);
    public Ice.AsyncResult begin_saveRecipe(String token, Recipe recipe, java.util.List<Step> steps, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_saveRecipe(String token, Recipe recipe, java.util.List<Step> steps, java.util.Map<String, String> __ctx, Callback_AppIntf_saveRecipe __cb);

    /**
     * Returns the Recipe or rethrows CustomException.
     */
    public Recipe end_saveRecipe(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Asynchronous saveShareLog.
     */
    public Ice.AsyncResult begin_saveShareLog(String token, String id, String userId, String noteType);
    public Ice.AsyncResult begin_saveShareLog(String token, String id, String userId, String noteType, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_saveShareLog(String token, String id, String userId, String noteType, Ice.Callback __cb);
    public Ice.AsyncResult begin_saveShareLog(String token, String id, String userId, String noteType, Callback_AppIntf_saveShareLog __cb);
    public Ice.AsyncResult begin_saveShareLog(String token, String id, String userId, String noteType, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_saveShareLog(String token, String id, String userId, String noteType, java.util.Map<String, String> __ctx, Callback_AppIntf_saveShareLog __cb);

    /**
     * Completes saveShareLog; only Ice run-time exceptions can come out.
     */
    public void end_saveShareLog(Ice.AsyncResult __result);

    /**
     * Non-blocking saveTBOrder.
     */
    public Ice.AsyncResult begin_saveTBOrder(TBOrder order);
    public Ice.AsyncResult begin_saveTBOrder(TBOrder order, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_saveTBOrder(TBOrder order, Ice.Callback __cb);
    public Ice.AsyncResult begin_saveTBOrder(TBOrder order, Callback_AppIntf_saveTBOrder __cb);
    public Ice.AsyncResult begin_saveTBOrder(TBOrder order, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_saveTBOrder(TBOrder order, java.util.Map<String, String> __ctx, Callback_AppIntf_saveTBOrder __cb);

    /**
     * Completes saveTBOrder; failures are Ice run-time exceptions only.
     */
    public void end_saveTBOrder(Ice.AsyncResult __result);

    /**
     * Asynchronous saveTourists.
     */
    public Ice.AsyncResult begin_saveTourists(Term term);
    public Ice.AsyncResult begin_saveTourists(Term term, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_saveTourists(Term term, Ice.Callback __cb);
    public Ice.AsyncResult begin_saveTourists(Term term, Callback_AppIntf_saveTourists __cb);
    public Ice.AsyncResult begin_saveTourists(Term term, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_saveTourists(Term term, java.util.Map<String, String> __ctx, Callback_AppIntf_saveTourists __cb);

    /**
     * Returns the LoginResult or rethrows CustomException.
     */
    public LoginResult end_saveTourists(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Non-blocking saveUser.
     */
    public Ice.AsyncResult begin_saveUser(String token, User user, Term term);
    public Ice.AsyncResult begin_saveUser(String token, User user, Term term, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_saveUser(String token, User user, Term term, Ice.Callback __cb);
    public Ice.AsyncResult begin_saveUser(String token, User user, Term term, Callback_AppIntf_saveUser __cb);
    public Ice.AsyncResult begin_saveUser(String token, User user, Term term, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_saveUser(String token, User user, Term term, java.util.Map<String, String> __ctx, Callback_AppIntf_saveUser __cb);

    /**
     * Returns the User or rethrows CustomException.
     */
    public User end_saveUser(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Asynchronous sendCode.
     */
    public Ice.AsyncResult begin_sendCode(String mobile);
    public Ice.AsyncResult begin_sendCode(String mobile, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_sendCode(String mobile, Ice.Callback __cb);
    public Ice.AsyncResult begin_sendCode(String mobile, Callback_AppIntf_sendCode __cb);
    public Ice.AsyncResult begin_sendCode(String mobile, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_sendCode(String mobile, java.util.Map<String, String> __ctx, Callback_AppIntf_sendCode __cb);

    /**
     * Returns the String or rethrows CustomException.
     */
    public String end_sendCode(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Non-blocking setDeviceStateByUser.
     */
    public Ice.AsyncResult begin_setDeviceStateByUser(String token, String userID, String deviceID, int actionType);
    public Ice.AsyncResult begin_setDeviceStateByUser(String token, String userID, String deviceID, int actionType, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_setDeviceStateByUser(String token, String userID, String deviceID, int actionType, Ice.Callback __cb);
    public Ice.AsyncResult begin_setDeviceStateByUser(String token, String userID, String deviceID, int actionType, Callback_AppIntf_setDeviceStateByUser __cb);
    public Ice.AsyncResult begin_setDeviceStateByUser(String token, String userID, String deviceID, int actionType, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_setDeviceStateByUser(String token, String userID, String deviceID, int actionType, java.util.Map<String, String> __ctx, Callback_AppIntf_setDeviceStateByUser __cb);

    /**
     * Returns the Device or rethrows CustomException.
     */
    public Device end_setDeviceStateByUser(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Asynchronous setMyMaterialState.
     */
    public Ice.AsyncResult begin_setMyMaterialState(String token, String Id, String userId, int actionType);
    public Ice.AsyncResult begin_setMyMaterialState(String token, String Id, String userId, int actionType, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_setMyMaterialState(String token, String Id, String userId, int actionType, Ice.Callback __cb);
    public Ice.AsyncResult begin_setMyMaterialState(String token, String Id, String userId, int actionType, Callback_AppIntf_setMyMaterialState __cb);
    public Ice.AsyncResult begin_setMyMaterialState(String token, String Id, String userId, int actionType, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_setMyMaterialState(String token, String Id, String userId, int actionType, java.util.Map<String, String> __ctx, Callback_AppIntf_setMyMaterialState __cb);

    /**
     * Returns the Material or rethrows CustomException.
     */
    public Material end_setMyMaterialState(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Non-blocking setValues.
     */
    public Ice.AsyncResult begin_setValues(String token, java.util.Map<String, String> pairs);
    public Ice.AsyncResult begin_setValues(String token, java.util.Map<String, String> pairs, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_setValues(String token, java.util.Map<String, String> pairs, Ice.Callback __cb);
    public Ice.AsyncResult begin_setValues(String token, java.util.Map<String, String> pairs, Callback_AppIntf_setValues __cb);
    public Ice.AsyncResult begin_setValues(String token, java.util.Map<String, String> pairs, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_setValues(String token, java.util.Map<String, String> pairs, java.util.Map<String, String> __ctx, Callback_AppIntf_setValues __cb);

    /**
     * Completes setValues and rethrows any CustomException.
     */
    public void end_setValues(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Asynchronous statsEvent. Callers that must not wait on this call can use a begin_ form and
     * still check for failure later.
     */
    public Ice.AsyncResult begin_statsEvent(String token, String appKey, String userId, String statsEvent);
    public Ice.AsyncResult begin_statsEvent(String token, String appKey, String userId, String statsEvent, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_statsEvent(String token, String appKey, String userId, String statsEvent, Ice.Callback __cb);
    public Ice.AsyncResult begin_statsEvent(String token, String appKey, String userId, String statsEvent, Callback_AppIntf_statsEvent __cb);
    public Ice.AsyncResult begin_statsEvent(String token, String appKey, String userId, String statsEvent, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_statsEvent(String token, String appKey, String userId, String statsEvent, java.util.Map<String, String> __ctx, Callback_AppIntf_statsEvent __cb);

    /**
     * Completes statsEvent and surfaces any failure.
     */
    public void end_statsEvent(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Non-blocking synchronousData.
     */
    public Ice.AsyncResult begin_synchronousData(String token, boolean isImport, String type, String jsonData);
    public Ice.AsyncResult begin_synchronousData(String token, boolean isImport, String type, String jsonData, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_synchronousData(String token, boolean isImport, String type, String jsonData, Ice.Callback __cb);
    public Ice.AsyncResult begin_synchronousData(String token, boolean isImport, String type, String jsonData, Callback_AppIntf_synchronousData __cb);
    public Ice.AsyncResult begin_synchronousData(String token, boolean isImport, String type, String jsonData, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_synchronousData(String token, boolean isImport, String type, String jsonData, java.util.Map<String, String> __ctx, Callback_AppIntf_synchronousData __cb);

    /**
     * Returns the LoginResult or rethrows CustomException.
     */
    public LoginResult end_synchronousData(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Asynchronous updateAvatar.
     */
    public Ice.AsyncResult begin_updateAvatar(String token, String userID, String avatarURL);
    public Ice.AsyncResult begin_updateAvatar(String token, String userID, String avatarURL, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_updateAvatar(String token, String userID, String avatarURL, Ice.Callback __cb);
    public Ice.AsyncResult begin_updateAvatar(String token, String userID, String avatarURL, Callback_AppIntf_updateAvatar __cb);
    public Ice.AsyncResult begin_updateAvatar(String token, String userID, String avatarURL, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_updateAvatar(String token, String userID, String avatarURL, java.util.Map<String, String> __ctx, Callback_AppIntf_updateAvatar __cb);

    /**
     * Returns the String or rethrows CustomException.
     */
    public String end_updateAvatar(Ice.AsyncResult __result)
        throws CustomException;

    /**
     * Non-blocking updateSharePvCount.
     */
    public Ice.AsyncResult begin_updateSharePvCount(String token, String id, String userID, String noteType);
    public Ice.AsyncResult begin_updateSharePvCount(String token, String id, String userID, String noteType, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_updateSharePvCount(String token, String id, String userID, String noteType, Ice.Callback __cb);
    public Ice.AsyncResult begin_updateSharePvCount(String token, String id, String userID, String noteType, Callback_AppIntf_updateSharePvCount __cb);
    public Ice.AsyncResult begin_updateSharePvCount(String token, String id, String userID, String noteType, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_updateSharePvCount(String token, String id, String userID, String noteType, java.util.Map<String, String> __ctx, Callback_AppIntf_updateSharePvCount __cb);

    /**
     * Completes updateSharePvCount; only Ice run-time exceptions can come out.
     */
    public void end_updateSharePvCount(Ice.AsyncResult __result);
}
