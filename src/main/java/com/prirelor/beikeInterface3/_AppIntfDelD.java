/*
 * Implements the _AppIntfDel operations as a collocated delegate built on Ice._ObjectDelD. Each
 * method takes that operation's arguments plus the request context map (__ctx) and an
 * Ice.Instrumentation.InvocationObserver, reads none of them, and raises
 * Ice.CollocationOptimizationException straight away. That exception is an Ice local exception and
 * so unchecked, which is why it can leave methods whose throws clauses list only
 * IceInternal.LocalExceptionWrapper and sometimes CustomException; neither of those is ever raised
 * by these bodies. The class has no fields, so instances share no state, and the methods can be
 * called in any order.
 */
package com.prirelor.beikeInterface3;

import Ice._ObjectDelD;

/**
 * Collocated delegate: every call throws CollocationOptimizationException so the
 * proxy falls back to the regular invocation path.
 */
public final class _AppIntfDelD extends _ObjectDelD implements _AppIntfDel {
	/**
	 * Sign reads neither sessionId nor userId and never builds a SignInfo, so a caller on this
	 * path gets the exception and no value. __ctx and __observer go unused here as in every other
	 * method, so no context entry or observer callback is affected.
	 */
	public SignInfo Sign(String sessionId, String userId, java.util.Map<String, String> __ctx,
			Ice.Instrumentation.InvocationObserver __observer) throws IceInternal.LocalExceptionWrapper,
			CustomException {
		// This throw compiles without a matching throws entry because the exception type is an Ice
		// local exception, and those extend RuntimeException. Nothing is computed before it, so a
		// call leaves no partial effect behind.
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * bindMobile declares no CustomException. An implementing method may list fewer checked
	 * exceptions than the interface method but not more, so adding a checked exception here
	 * compiles only if _AppIntfDel's bindMobile declares it too.
	 */
	public User bindMobile(String sessionId, String userId, String mobile,
			java.util.Map<String, String> __ctx, Ice.Instrumentation.InvocationObserver __observer)
			throws IceInternal.LocalExceptionWrapper {
		// mobile gets no null or format check; a null number reaches this line exactly as a
		// well-formed one does.
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * bindSnsInfo is handed an SnsInfo object but neither reads nor changes it, so the caller's
	 * object is left exactly as it was passed.
	 */
	public User bindSnsInfo(String sessionId, String userId, SnsInfo sinfo, java.util.Map<String, String> __ctx,
			Ice.Instrumentation.InvocationObserver __observer) throws IceInternal.LocalExceptionWrapper,
			CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * checkCode ends the same way whether the mobile and smsCode pair is right or wrong; no String
	 * result comes back through this path.
	 */
	public String checkCode(String mobile, String smsCode, java.util.Map<String, String> __ctx,
			Ice.Instrumentation.InvocationObserver __observer) throws IceInternal.LocalExceptionWrapper,
			CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * deleteComment has five String parameters and one int. Java matches an override by parameter
	 * types in order and ignores names, so swapping two of the Strings would still compile against
	 * _AppIntfDel while changing what each position means.
	 */
	public void deleteComment(String sessionId, String commentId, String currUserId, String currUserName,
			String dataId, int type, java.util.Map<String, String> __ctx,
			Ice.Instrumentation.InvocationObserver __observer) throws IceInternal.LocalExceptionWrapper,
			CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * deleteNote puts noteId last, after currUserName, whereas deleteRecipe puts recipeId second.
	 * Each order has to follow the interface declaration, not the other method.
	 */
	public void deleteNote(String sessionId, String currUserId, String currUserName, String noteId,
			java.util.Map<String, String> __ctx, Ice.Instrumentation.InvocationObserver __observer)
			throws IceInternal.LocalExceptionWrapper, CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * deleteRecipe removes nothing before the throw, so a failed attempt through this delegate
	 * leaves no partial deletion.
	 */
	public void deleteRecipe(String sessionId, String recipeId, String currUserId, String currUserName,
			java.util.Map<String, String> __ctx, Ice.Instrumentation.InvocationObserver __observer)
			throws IceInternal.LocalExceptionWrapper, CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * enterTagHomePage takes three int counts: recipeCount, noteCount and goodsCount. Values such
	 * as 10, 10 and 5 are neither read nor range-checked; a negative count reaches the throw just
	 * the same.
	 */
	public TagHomepage enterTagHomePage(String sessionId, String currUserId, java.util.List<String> userMaterialIds,
			String dataId, String dataType, int recipeCount, int noteCount, int goodsCount, String from,
			java.util.Map<String, String> __ctx, Ice.Instrumentation.InvocationObserver __observer)
			throws IceInternal.LocalExceptionWrapper, CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * enterTagHomePage31 inserts tutorialCount between noteCount and goodsCount, giving four
	 * adjacent ints. A caller that passes them in the wrong order gets no compile error.
	 */
	public TagHomepage31 enterTagHomePage31(String sessionId, String currUserId,
			java.util.List<String> userMaterialIds, String dataId, String dataType, int recipeCount, int noteCount,
			int tutorialCount, int goodsCount, String from, java.util.Map<String, String> __ctx,
			Ice.Instrumentation.InvocationObserver __observer) throws IceInternal.LocalExceptionWrapper,
			CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * enterTagHomePage32 keeps the four-count layout of enterTagHomePage31. It names the last
	 * count productCount and returns TagHomepage32 instead of TagHomepage31.
	 */
	public TagHomepage32 enterTagHomePage32(String sessionId, String currUserId,
			java.util.List<String> userMaterialIds, String dataId, String dataType, int recipeCount, int noteCount,
			int tutorialCount, int productCount, String from, java.util.Map<String, String> __ctx,
			Ice.Instrumentation.InvocationObserver __observer) throws IceInternal.LocalExceptionWrapper,
			CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * The keyword variant also returns TagHomepage32. It replaces the per-type counts with a
	 * pageIdx and pageSize pair and puts keyword where the other variants take dataId and
	 * dataType.
	 */
	public TagHomepage32 enterTagHomePageByKeyword(String sessionId, String userId,
			java.util.List<String> userMaterialIds, String keyword, int pageIdx, int pageSize, String from,
			java.util.Map<String, String> __ctx, Ice.Instrumentation.InvocationObserver __observer)
			throws IceInternal.LocalExceptionWrapper, CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * exchangeGoods returns void, so the exception is the only visible outcome of a call here.
	 */
	public void exchangeGoods(String sessionId, String userId, String goodsId, java.util.Map<String, String> __ctx,
			Ice.Instrumentation.InvocationObserver __observer) throws IceInternal.LocalExceptionWrapper,
			CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * exchangeValid takes the same three arguments as exchangeGoods but returns a String. Neither
	 * method calls the other.
	 */
	public String exchangeValid(String sessionId, String userId, String goodsId, java.util.Map<String, String> __ctx,
			Ice.Instrumentation.InvocationObserver __observer) throws IceInternal.LocalExceptionWrapper,
			CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * favorite never reads its boolean flag, so true and false end here identically.
	 */
	public void favorite(String sessionId, String userId, String dataId, String dataType, boolean flag,
			java.util.Map<String, String> __ctx, Ice.Instrumentation.InvocationObserver __observer)
			throws IceInternal.LocalExceptionWrapper, CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * findUsersByKeyword lists no CustomException. A null keyword, or a pageSize of 0, still just
	 * reaches the throw.
	 */
	public java.util.List<User> findUsersByKeyword(String sessionId, String currUserId, String keyword, int pageIdx,
			int pageSize, java.util.Map<String, String> __ctx, Ice.Instrumentation.InvocationObserver __observer)
			throws IceInternal.LocalExceptionWrapper {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * followUser ignores flag and followerId, so following and unfollowing take the same single
	 * path.
	 */
	public void followUser(String sessionId, String currUserId, String followerId, boolean flag,
			java.util.Map<String, String> __ctx, Ice.Instrumentation.InvocationObserver __observer)
			throws IceInternal.LocalExceptionWrapper, CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getActivityTags takes its type as a String, where deleteComment and saveComment take an int
	 * type. No List<Tag> is built, whether empty or not.
	 */
	public java.util.List<Tag> getActivityTags(String sessionId, String currUserId, String type,
			java.util.Map<String, String> __ctx, Ice.Instrumentation.InvocationObserver __observer)
			throws IceInternal.LocalExceptionWrapper {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getAdList has position as its only operation argument, with no session or user id.
	 */
	public java.util.List<Ad> getAdList(String position, java.util.Map<String, String> __ctx,
			Ice.Instrumentation.InvocationObserver __observer) throws IceInternal.LocalExceptionWrapper {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getAliyunOssToken receives content but produces no token; the String return is never
	 * reached.
	 */
	public String getAliyunOssToken(String content, java.util.Map<String, String> __ctx,
			Ice.Instrumentation.InvocationObserver __observer) throws IceInternal.LocalExceptionWrapper {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getAssociateList takes only a keyword and returns no suggestion list.
	 */
	public java.util.List<String> getAssociateList(String keyword, java.util.Map<String, String> __ctx,
			Ice.Instrumentation.InvocationObserver __observer) throws IceInternal.LocalExceptionWrapper {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getAssociatesByDataType adds dataType after keyword. Both arguments are left unread.
	 */
	public java.util.List<String> getAssociatesByDataType(String keyword, String dataType,
			java.util.Map<String, String> __ctx, Ice.Instrumentation.InvocationObserver __observer)
			throws IceInternal.LocalExceptionWrapper {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getCfgParams neither iterates the codes list nor builds a map, so the caller's list stays
	 * unmodified and no partial map comes back.
	 */
	public java.util.Map<String, String> getCfgParams(java.util.List<String> codes,
			java.util.Map<String, String> __ctx, Ice.Instrumentation.InvocationObserver __observer)
			throws IceInternal.LocalExceptionWrapper {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getCommentList spells its user parameter currUserID. Override matching ignores parameter
	 * names, so this spelling does not have to agree with the interface.
	 */
	public CommentResult getCommentList(String sessionId, String currUserID, String contentId, String type,
			int pageIdx, int pageSize, java.util.Map<String, String> __ctx,
			Ice.Instrumentation.InvocationObserver __observer) throws IceInternal.LocalExceptionWrapper,
			CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getDataDynamic combines page numbers with a lastDataId anchor. With pageIdx 1, pageSize 20
	 * and any lastDataId, the call still ends at the throw.
	 */
	public java.util.List<DataDynamic> getDataDynamic(String sessionId, String currUserId, int pageIdx, int pageSize,
			String lastDataId, java.util.Map<String, String> __ctx,
			Ice.Instrumentation.InvocationObserver __observer) throws IceInternal.LocalExceptionWrapper,
			CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getDeviceDetail4Share takes only devId, with no session or user, and declares only
	 * LocalExceptionWrapper.
	 */
	public DeviceDetail getDeviceDetail4Share(String devId, java.util.Map<String, String> __ctx,
			Ice.Instrumentation.InvocationObserver __observer) throws IceInternal.LocalExceptionWrapper {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getDeviceDetailById takes sessionId, userId and devId in that order, while
	 * setDeviceStateByUser further down puts devId before userId.
	 */
	public DeviceDetail getDeviceDetailById(String sessionId, String userId, String devId,
			java.util.Map<String, String> __ctx, Ice.Instrumentation.InvocationObserver __observer)
			throws IceInternal.LocalExceptionWrapper, CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getDevices pages with pageNo, where many list methods here use pageIdx. Only the position of
	 * the int matters to Java.
	 */
	public java.util.List<Device> getDevices(String sessionId, String userId, String type, int pageNo,
			int pageSize, java.util.Map<String, String> __ctx, Ice.Instrumentation.InvocationObserver __observer)
			throws IceInternal.LocalExceptionWrapper, CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getDevicesByKeyword has keyword where getDevices has type and keeps the same pageNo and
	 * pageSize pair.
	 */
	public java.util.List<Device> getDevicesByKeyword(String sessionId, String userId, String keyword, int pageNo,
			int pageSize, java.util.Map<String, String> __ctx, Ice.Instrumentation.InvocationObserver __observer)
			throws IceInternal.LocalExceptionWrapper, CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getDoneRecipesByKeyword takes a sessionId but declares no CustomException. Its
	 * userMaterialIds list is neither iterated nor changed.
	 */
	public java.util.List<Recipe> getDoneRecipesByKeyword(String sessionId, String currUserId,
			java.util.List<String> userMaterialIds, String keyword, int pageIdx, int pageSize, String lastRecipeId,
			java.util.Map<String, String> __ctx, Ice.Instrumentation.InvocationObserver __observer)
			throws IceInternal.LocalExceptionWrapper {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getFansList has currUserId and userId as adjacent Strings, so passing them swapped would
	 * compile; the body reads neither.
	 */
	public java.util.List<User> getFansList(String sessionId, String currUserId, String userId, int pageIdx,
			int pageSize, java.util.Map<String, String> __ctx, Ice.Instrumentation.InvocationObserver __observer)
			throws IceInternal.LocalExceptionWrapper, CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getFavoriteRecipesByKeyword matches getDoneRecipesByKeyword type for type, throws clause
	 * included, and differs from it only in name.
	 */
	public java.util.List<Recipe> getFavoriteRecipesByKeyword(String sessionId, String currUserId,
			java.util.List<String> userMaterialIds, String keyword, int pageIdx, int pageSize, String lastRecipeId,
			java.util.Map<String, String> __ctx, Ice.Instrumentation.InvocationObserver __observer)
			throws IceInternal.LocalExceptionWrapper {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getFollowList has the same parameter types and throws clause as getFansList and also returns
	 * List<User>.
	 */
	public java.util.List<User> getFollowList(String sessionId, String currUserId, String userId, int pageIdx,
			int pageSize, java.util.Map<String, String> __ctx, Ice.Instrumentation.InvocationObserver __observer)
			throws IceInternal.LocalExceptionWrapper, CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getGoodsList takes pageIdx, pageSize and lastGoodsId as a page anchor; none of the three is
	 * read.
	 */
	public java.util.List<Goods> getGoodsList(String sessionId, String currUserId, int pageIdx, int pageSize,
			String lastGoodsId, java.util.Map<String, String> __ctx, Ice.Instrumentation.InvocationObserver __observer)
			throws IceInternal.LocalExceptionWrapper, CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getGoodsesByAd puts sortVal before the paging ints, whereas getGoodsesByTag puts it after
	 * them.
	 */
	public java.util.List<Goods> getGoodsesByAd(String sessionId, String currUserId, String adId, String sortVal,
			int pageIdx, int pageSize, String lastGoodsId, java.util.Map<String, String> __ctx,
			Ice.Instrumentation.InvocationObserver __observer) throws IceInternal.LocalExceptionWrapper,
			CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getGoodsesByKeyword has no lastGoodsId and no CustomException, unlike the ad and tag
	 * variants on either side of it.
	 */
	public java.util.List<Goods> getGoodsesByKeyword(String sessionId, String currUserId, String keyword,
			String sortVal, int pageIdx, int pageSize, java.util.Map<String, String> __ctx,
			Ice.Instrumentation.InvocationObserver __observer) throws IceInternal.LocalExceptionWrapper {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getGoodsesByTag takes dataId, dataType, pageIdx, pageSize, sortVal and lastGoodsId, in that
	 * order. The two Strings after the ints could be exchanged without a compile error.
	 */
	public java.util.List<Goods> getGoodsesByTag(String sessionId, String currUserId, String dataId, String dataType,
			int pageIdx, int pageSize, String sortVal, String lastGoodsId, java.util.Map<String, String> __ctx,
			Ice.Instrumentation.InvocationObserver __observer) throws IceInternal.LocalExceptionWrapper,
			CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getHotWordList takes only type and never returns a list of words.
	 */
	public java.util.List<String> getHotWordList(String type, java.util.Map<String, String> __ctx,
			Ice.Instrumentation.InvocationObserver __observer) throws IceInternal.LocalExceptionWrapper {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getIntelligentMenu takes only sessionId and currUserId and creates no List<Menu>.
	 */
	public java.util.List<Menu> getIntelligentMenu(String sessionId, String currUserId,
			java.util.Map<String, String> __ctx, Ice.Instrumentation.InvocationObserver __observer)
			throws IceInternal.LocalExceptionWrapper, CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getLetterById never reads isReaded, so a call with true changes no state here.
	 */
	public Letter getLetterById(String sessionId, String type, String userId, String senderId, String letterId,
			boolean isReaded, java.util.Map<String, String> __ctx, Ice.Instrumentation.InvocationObserver __observer)
			throws IceInternal.LocalExceptionWrapper, CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getLetters pages by a letterId anchor and pageSize with no page index. A pageSize of 0 or
	 * less still only reaches the throw.
	 */
	public java.util.List<Letter> getLetters(String sessionId, String currUserID, String userID, String letterId,
			int pageSize, java.util.Map<String, String> __ctx, Ice.Instrumentation.InvocationObserver __observer)
			throws IceInternal.LocalExceptionWrapper, CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getMaterialDetail receives both userId and userName; the name is not checked against the id.
	 */
	public MaterialDetail getMaterialDetail(String sessionId, String userId, String userName, String materialId,
			java.util.Map<String, String> __ctx, Ice.Instrumentation.InvocationObserver __observer)
			throws IceInternal.LocalExceptionWrapper, CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getMaterialDetail4Share needs only materialId and declares only LocalExceptionWrapper.
	 */
	public MaterialDetail getMaterialDetail4Share(String materialId, java.util.Map<String, String> __ctx,
			Ice.Instrumentation.InvocationObserver __observer) throws IceInternal.LocalExceptionWrapper {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getMaterials places the userMaterialIds list and type before pageNo and pageSize.
	 */
	public java.util.List<Material> getMaterials(String sessionId, String currUserId,
			java.util.List<String> userMaterialIds, String type, int pageNo, int pageSize,
			java.util.Map<String, String> __ctx, Ice.Instrumentation.InvocationObserver __observer)
			throws IceInternal.LocalExceptionWrapper, CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getMaterialsByKeyword takes no userMaterialIds list, unlike getMaterials.
	 */
	public java.util.List<Material> getMaterialsByKeyword(String sessionId, String userId, String keyword,
			int pageNo, int pageSize, java.util.Map<String, String> __ctx,
			Ice.Instrumentation.InvocationObserver __observer) throws IceInternal.LocalExceptionWrapper,
			CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getNoteDetail takes a session, a user and a noteId and returns no NoteDetail on this path.
	 */
	public NoteDetail getNoteDetail(String sessionId, String currUserId, String noteId,
			java.util.Map<String, String> __ctx, Ice.Instrumentation.InvocationObserver __observer)
			throws IceInternal.LocalExceptionWrapper, CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getNoteDetail4Share returns the same NoteDetail type as getNoteDetail but takes only noteId.
	 */
	public NoteDetail getNoteDetail4Share(String noteId, java.util.Map<String, String> __ctx,
			Ice.Instrumentation.InvocationObserver __observer) throws IceInternal.LocalExceptionWrapper {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getNotes4Share pages a topicId's notes without a session. pageIdx 0 with pageSize 10 ends
	 * here just like any other pair.
	 */
	public java.util.List<Note> getNotes4Share(String topicId, int pageIdx, int pageSize,
			java.util.Map<String, String> __ctx, Ice.Instrumentation.InvocationObserver __observer)
			throws IceInternal.LocalExceptionWrapper {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getNotesByAd declares no CustomException, while getNotesByAll below does.
	 */
	public java.util.List<Note> getNotesByAd(String sessionId, String currUserId, String adId, String sortVal,
			int pageIdx, int pageSize, String lastNoteId, java.util.Map<String, String> __ctx,
			Ice.Instrumentation.InvocationObserver __observer) throws IceInternal.LocalExceptionWrapper {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getNotesByAll takes no filter beyond the user, the paging pair and lastNoteId.
	 */
	public java.util.List<Note> getNotesByAll(String sessionId, String currUserId, int pageIdx, int pageSize,
			String lastNoteId, java.util.Map<String, String> __ctx, Ice.Instrumentation.InvocationObserver __observer)
			throws IceInternal.LocalExceptionWrapper, CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getNotesByCommunSquare takes sortVal ahead of the paging ints.
	 */
	public java.util.List<Note> getNotesByCommunSquare(String sessionId, String currUserId, String sortVal,
			int pageIdx, int pageSize, String lastNoteId, java.util.Map<String, String> __ctx,
			Ice.Instrumentation.InvocationObserver __observer) throws IceInternal.LocalExceptionWrapper,
			CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getNotesByData takes dataType before dataId, the reverse of getNotesByTag. Both are Strings,
	 * so mixing the two orders up compiles silently.
	 */
	public java.util.List<Note> getNotesByData(String sessionId, String currUserId, String dataType, String dataId,
			int pageIdx, int pageSize, String lastNoteId, java.util.Map<String, String> __ctx,
			Ice.Instrumentation.InvocationObserver __observer) throws IceInternal.LocalExceptionWrapper,
			CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getNotesByKeyword declares no CustomException, though it takes the same session and user
	 * pair as its CustomException-declaring siblings.
	 */
	public java.util.List<Note> getNotesByKeyword(String sessionId, String currUserId, String keyword,
			String sortVal, int pageIdx, int pageSize, String lastNoteId, java.util.Map<String, String> __ctx,
			Ice.Instrumentation.InvocationObserver __observer) throws IceInternal.LocalExceptionWrapper {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getNotesByRecommendFollow returns List<DataDynamic>, the same element type as
	 * getDataDynamic, not List<Note>.
	 */
	public java.util.List<DataDynamic> getNotesByRecommendFollow(String sessionId, String currUserId, int pageIdx,
			int pageSize, String lastDataId, java.util.Map<String, String> __ctx,
			Ice.Instrumentation.InvocationObserver __observer) throws IceInternal.LocalExceptionWrapper,
			CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getNotesByTag takes sortVal after the paging ints, followed by lastNoteId.
	 */
	public java.util.List<Note> getNotesByTag(String sessionId, String currUserId, String dataId, String dataType,
			int pageIdx, int pageSize, String sortVal, String lastNoteId, java.util.Map<String, String> __ctx,
			Ice.Instrumentation.InvocationObserver __observer) throws IceInternal.LocalExceptionWrapper,
			CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getNotesByUser names its anchor noteId where its siblings say lastNoteId; the name has no
	 * effect on the override.
	 */
	public java.util.List<Note> getNotesByUser(String sessionId, String currUserId, String userId, String type,
			int pageIdx, int pageSize, String noteId, java.util.Map<String, String> __ctx,
			Ice.Instrumentation.InvocationObserver __observer) throws IceInternal.LocalExceptionWrapper,
			CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getNoticeListByUser returns List<Dynamic>, a different element type from DataDynamic.
	 * noticeId and pageSize go unread.
	 */
	public java.util.List<Dynamic> getNoticeListByUser(String sessionId, String currUserId, String noticeId,
			int pageSize, java.util.Map<String, String> __ctx, Ice.Instrumentation.InvocationObserver __observer)
			throws IceInternal.LocalExceptionWrapper, CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getPraiseList puts currUserID last among its operation arguments, after pageSize, whereas
	 * most methods here take the current user second.
	 */
	public java.util.List<User> getPraiseList(String sessionId, String dataId, String dataType, int pageIdx,
			int pageSize, String currUserID, java.util.Map<String, String> __ctx,
			Ice.Instrumentation.InvocationObserver __observer) throws IceInternal.LocalExceptionWrapper,
			CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getProductDetail takes currUserId before productId, the opposite of getRecipeDetail's
	 * id-first order.
	 */
	public ProductDetail getProductDetail(String sessionId, String currUserId, String productId,
			java.util.Map<String, String> __ctx, Ice.Instrumentation.InvocationObserver __observer)
			throws IceInternal.LocalExceptionWrapper, CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getProductDetail4Share takes only productId, with no session.
	 */
	public ProductDetail getProductDetail4Share(String productId, java.util.Map<String, String> __ctx,
			Ice.Instrumentation.InvocationObserver __observer) throws IceInternal.LocalExceptionWrapper {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getProductSubjectDetail declares CustomException, while getSubjectDetail, despite its
	 * similar shape, does not.
	 */
	public ProductSubject getProductSubjectDetail(String sessionId, String currUserId, String subjectId,
			java.util.Map<String, String> __ctx, Ice.Instrumentation.InvocationObserver __observer)
			throws IceInternal.LocalExceptionWrapper, CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getProductSubjectDetail4Share takes only subjectId and declares just LocalExceptionWrapper.
	 */
	public ProductSubject getProductSubjectDetail4Share(String subjectId, java.util.Map<String, String> __ctx,
			Ice.Instrumentation.InvocationObserver __observer) throws IceInternal.LocalExceptionWrapper {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getProductSubjects takes sortVal before the pageNo and pageSize pair.
	 */
	public java.util.List<ProductSubject> getProductSubjects(String sessionId, String currUserId, String sortVal,
			int pageNo, int pageSize, java.util.Map<String, String> __ctx,
			Ice.Instrumentation.InvocationObserver __observer) throws IceInternal.LocalExceptionWrapper,
			CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getProducts puts pageNo and pageSize before sortVal and lastProductId, whereas
	 * getProductsByAd puts sortVal before its paging ints.
	 */
	public java.util.List<Product> getProducts(String sessionId, String currUserId, int pageNo, int pageSize,
			String sortVal, String lastProductId, java.util.Map<String, String> __ctx,
			Ice.Instrumentation.InvocationObserver __observer) throws IceInternal.LocalExceptionWrapper,
			CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getProductsByAd has four Strings ahead of its paging ints and lastProductId after them; none
	 * of these are read.
	 */
	public java.util.List<Product> getProductsByAd(String sessionId, String currUserId, String adId, String sortVal,
			int pageIdx, int pageSize, String lastProductId, java.util.Map<String, String> __ctx,
			Ice.Instrumentation.InvocationObserver __observer) throws IceInternal.LocalExceptionWrapper,
			CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getProductsByKeyword has the same parameter types as getGoodsesByKeyword but also declares
	 * CustomException.
	 */
	public java.util.List<Product> getProductsByKeyword(String sessionId, String currUserId, String keyword,
			String sortVal, int pageIdx, int pageSize, java.util.Map<String, String> __ctx,
			Ice.Instrumentation.InvocationObserver __observer) throws IceInternal.LocalExceptionWrapper,
			CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getProductsByRecommend takes only the user pair and pageNo and pageSize.
	 */
	public java.util.List<Product> getProductsByRecommend(String sessionId, String currUserId, int pageNo,
			int pageSize, java.util.Map<String, String> __ctx, Ice.Instrumentation.InvocationObserver __observer)
			throws IceInternal.LocalExceptionWrapper, CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getProductsByTag takes eight operation arguments and returns no List<Product>.
	 */
	public java.util.List<Product> getProductsByTag(String sessionId, String currUserId, String dataId,
			String dataType, int pageIdx, int pageSize, String sortVal, String lastProductId,
			java.util.Map<String, String> __ctx, Ice.Instrumentation.InvocationObserver __observer)
			throws IceInternal.LocalExceptionWrapper, CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getRecipe4Share spells its parameter recipeID and returns the same RecipeDetail type as
	 * getRecipeDetail.
	 */
	public RecipeDetail getRecipe4Share(String recipeID, java.util.Map<String, String> __ctx,
			Ice.Instrumentation.InvocationObserver __observer) throws IceInternal.LocalExceptionWrapper {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getRecipeDetail places recipeId before currUserId and currUserName.
	 */
	public RecipeDetail getRecipeDetail(String sessionId, String recipeId, String currUserId, String currUserName,
			java.util.Map<String, String> __ctx, Ice.Instrumentation.InvocationObserver __observer)
			throws IceInternal.LocalExceptionWrapper, CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getRecipesByActivity puts activityId between the userMaterialIds list and the paging ints.
	 */
	public java.util.List<Recipe> getRecipesByActivity(String sessionId, String currUserId,
			java.util.List<String> userMaterialIds, String activityId, int pageIdx, int pageSize,
			String lastRecipeId, java.util.Map<String, String> __ctx,
			Ice.Instrumentation.InvocationObserver __observer) throws IceInternal.LocalExceptionWrapper,
			CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getRecipesByAd declares only LocalExceptionWrapper, unlike getRecipesByActivity above.
	 */
	public java.util.List<Recipe> getRecipesByAd(String sessionId, String currUserId,
			java.util.List<String> userMaterialIds, String adId, String sortVal, int pageIdx, int pageSize,
			String lastRecipeId, java.util.Map<String, String> __ctx,
			Ice.Instrumentation.InvocationObserver __observer) throws IceInternal.LocalExceptionWrapper {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getRecipesByIntelligent filters by a single String sortVal.
	 */
	public java.util.List<Recipe> getRecipesByIntelligent(String sessionId, String currUserId,
			java.util.List<String> userMaterialIds, String sortVal, int pageIdx, int pageSize,
			java.util.Map<String, String> __ctx, Ice.Instrumentation.InvocationObserver __observer)
			throws IceInternal.LocalExceptionWrapper, CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getRecipesByIntelligent31 replaces sortVal with a List<String> qryParams. Because the types
	 * differ, passing a String there is a compile error rather than a silent mix-up.
	 */
	public java.util.List<Recipe> getRecipesByIntelligent31(String sessionId, String currUserId,
			java.util.List<String> userMaterialIds, java.util.List<String> qryParams, int pageIdx, int pageSize,
			java.util.Map<String, String> __ctx, Ice.Instrumentation.InvocationObserver __observer)
			throws IceInternal.LocalExceptionWrapper, CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getRecipesByKeyword names its user parameter userId where its siblings use currUserId; the
	 * type and position are what count.
	 */
	public java.util.List<Recipe> getRecipesByKeyword(String sessionId, String userId,
			java.util.List<String> userMaterialIds, String keyword, String sortVal, int pageIdx, int pageSize,
			java.util.Map<String, String> __ctx, Ice.Instrumentation.InvocationObserver __observer)
			throws IceInternal.LocalExceptionWrapper, CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getRecipesBySimilar takes recipeId before userMaterialIds and puts sortVal after pageNo and
	 * pageSize.
	 */
	public java.util.List<Recipe> getRecipesBySimilar(String sessionId, String currUserId, String recipeId,
			java.util.List<String> userMaterialIds, int pageNo, int pageSize, String sortVal,
			java.util.Map<String, String> __ctx, Ice.Instrumentation.InvocationObserver __observer)
			throws IceInternal.LocalExceptionWrapper, CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getRecipesBySort spells its anchor lastRecipeID; the name has no bearing on matching the
	 * interface.
	 */
	public java.util.List<Recipe> getRecipesBySort(String sessionId, String currUserId,
			java.util.List<String> userMaterialIds, String sortVal, int pageIdx, int pageSize,
			String lastRecipeID, java.util.Map<String, String> __ctx, Ice.Instrumentation.InvocationObserver __observer)
			throws IceInternal.LocalExceptionWrapper, CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getRecipesByTag takes nine operation arguments, the most among the recipe list methods here.
	 */
	public java.util.List<Recipe> getRecipesByTag(String sessionId, String currUserId,
			java.util.List<String> userMaterialIds, String dataId, String dataType, int pageIdx, int pageSize,
			String sortVal, String lastRecipeId, java.util.Map<String, String> __ctx,
			Ice.Instrumentation.InvocationObserver __observer) throws IceInternal.LocalExceptionWrapper,
			CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getRecipesByUser takes two user id Strings, then the list, then type and sortVal, then the
	 * paging ints.
	 */
	public java.util.List<Recipe> getRecipesByUser(String sessionId, String currUserId, String userId,
			java.util.List<String> userMaterialIds, String type, String sortVal, int pageIdx, int pageSize,
			java.util.Map<String, String> __ctx, Ice.Instrumentation.InvocationObserver __observer)
			throws IceInternal.LocalExceptionWrapper, CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getScoreBills takes a session, userId and a pageNo and pageSize pair.
	 */
	public java.util.List<ScoreBill> getScoreBills(String sessionId, String userId, int pageNo, int pageSize,
			java.util.Map<String, String> __ctx, Ice.Instrumentation.InvocationObserver __observer)
			throws IceInternal.LocalExceptionWrapper, CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getScoreGoodsDetail declares no CustomException, while getScoreGoodsList below does.
	 */
	public ScoreGoods getScoreGoodsDetail(String sessionId, String userId, String goodsId,
			java.util.Map<String, String> __ctx, Ice.Instrumentation.InvocationObserver __observer)
			throws IceInternal.LocalExceptionWrapper {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getScoreGoodsList takes the same paging pair as getScoreBills and returns no
	 * List<ScoreGoods>.
	 */
	public java.util.List<ScoreGoods> getScoreGoodsList(String sessionId, String userId, int pageNo, int pageSize,
			java.util.Map<String, String> __ctx, Ice.Instrumentation.InvocationObserver __observer)
			throws IceInternal.LocalExceptionWrapper, CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getScoreTasks takes only sessionId and userId.
	 */
	public java.util.List<ScoreTask> getScoreTasks(String sessionId, String userId,
			java.util.Map<String, String> __ctx, Ice.Instrumentation.InvocationObserver __observer)
			throws IceInternal.LocalExceptionWrapper, CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getSessionList pages by letterId and pageSize in the same way as getLetters.
	 */
	public java.util.List<Session> getSessionList(String sessionId, String userId, String letterId, int pageSize,
			java.util.Map<String, String> __ctx, Ice.Instrumentation.InvocationObserver __observer)
			throws IceInternal.LocalExceptionWrapper, CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getSortModes takes only type and builds no List<SortMode>.
	 */
	public java.util.List<SortMode> getSortModes(String type, java.util.Map<String, String> __ctx,
			Ice.Instrumentation.InvocationObserver __observer) throws IceInternal.LocalExceptionWrapper {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getSubjectDetail declares only LocalExceptionWrapper even though it takes a session and
	 * user.
	 */
	public Subject getSubjectDetail(String sessionId, String currUserId, String subjectId,
			java.util.Map<String, String> __ctx, Ice.Instrumentation.InvocationObserver __observer)
			throws IceInternal.LocalExceptionWrapper {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getSubjectDetail4Share takes subjectId alone.
	 */
	public Subject getSubjectDetail4Share(String subjectId, java.util.Map<String, String> __ctx,
			Ice.Instrumentation.InvocationObserver __observer) throws IceInternal.LocalExceptionWrapper {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getSubjectList declares no CustomException, unlike getProductSubjects, which has the same
	 * parameter types.
	 */
	public java.util.List<Subject> getSubjectList(String sessionId, String currUserId, String sortVal, int pageNo,
			int pageSize, java.util.Map<String, String> __ctx, Ice.Instrumentation.InvocationObserver __observer)
			throws IceInternal.LocalExceptionWrapper {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getTagsByChoice takes only sessionId and currUserId.
	 */
	public java.util.List<Tag> getTagsByChoice(String sessionId, String currUserId,
			java.util.Map<String, String> __ctx, Ice.Instrumentation.InvocationObserver __observer)
			throws IceInternal.LocalExceptionWrapper, CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getTagsByGoods adds a sortVal to the session and user pair.
	 */
	public java.util.List<Tag> getTagsByGoods(String sessionId, String currUserId, String sortVal,
			java.util.Map<String, String> __ctx, Ice.Instrumentation.InvocationObserver __observer)
			throws IceInternal.LocalExceptionWrapper, CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getTagsByInterest has the same parameter list as getTagsByInterest35, getTagsByChoice and
	 * getTagsByPopular.
	 */
	public java.util.List<Tag> getTagsByInterest(String sessionId, String currUserId,
			java.util.Map<String, String> __ctx, Ice.Instrumentation.InvocationObserver __observer)
			throws IceInternal.LocalExceptionWrapper, CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getTagsByInterest35 differs from getTagsByInterest only in its name.
	 */
	public java.util.List<Tag> getTagsByInterest35(String sessionId, String currUserId,
			java.util.Map<String, String> __ctx, Ice.Instrumentation.InvocationObserver __observer)
			throws IceInternal.LocalExceptionWrapper, CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getTagsByKeyword reads neither keyword nor the user id.
	 */
	public java.util.List<Tag> getTagsByKeyword(String sessionId, String currUserId, String keyword,
			java.util.Map<String, String> __ctx, Ice.Instrumentation.InvocationObserver __observer)
			throws IceInternal.LocalExceptionWrapper, CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getTagsByPopular takes only the session and user pair, like getTagsByChoice.
	 */
	public java.util.List<Tag> getTagsByPopular(String sessionId, String currUserId,
			java.util.Map<String, String> __ctx, Ice.Instrumentation.InvocationObserver __observer)
			throws IceInternal.LocalExceptionWrapper, CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getTagsByProduct has the same shape as getTagsByGoods, with sortVal after the user pair.
	 */
	public java.util.List<Tag> getTagsByProduct(String sessionId, String currUserId, String sortVal,
			java.util.Map<String, String> __ctx, Ice.Instrumentation.InvocationObserver __observer)
			throws IceInternal.LocalExceptionWrapper, CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getTopicByCity takes cityCode as its only filter.
	 */
	public Topic getTopicByCity(String sessionId, String currUserId, String cityCode,
			java.util.Map<String, String> __ctx, Ice.Instrumentation.InvocationObserver __observer)
			throws IceInternal.LocalExceptionWrapper, CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getTopicByID takes cityCode after topicID; both are Strings, so their order is checked by
	 * nothing but convention.
	 */
	public Topic getTopicByID(String sessionId, String currUserId, String topicID, String cityCode,
			java.util.Map<String, String> __ctx, Ice.Instrumentation.InvocationObserver __observer)
			throws IceInternal.LocalExceptionWrapper, CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getTopicList takes a second userId and qryMode before the paging ints.
	 */
	public java.util.List<Topic> getTopicList(String sessionId, String currUserId, String userId, String qryMode,
			int pageIdx, int pageSize, java.util.Map<String, String> __ctx,
			Ice.Instrumentation.InvocationObserver __observer) throws IceInternal.LocalExceptionWrapper,
			CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getTopicList31 has no userId or qryMode, only the user pair and paging.
	 */
	public java.util.List<Topic> getTopicList31(String sessionId, String currUserId, int pageIdx, int pageSize,
			java.util.Map<String, String> __ctx, Ice.Instrumentation.InvocationObserver __observer)
			throws IceInternal.LocalExceptionWrapper, CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getTutorialsByRecipe returns List<Note>, the same element type as the note list methods.
	 */
	public java.util.List<Note> getTutorialsByRecipe(String sessionId, String currUserId, String recipeId,
			int pageIdx, int pageSize, String lastNoteId, java.util.Map<String, String> __ctx,
			Ice.Instrumentation.InvocationObserver __observer) throws IceInternal.LocalExceptionWrapper,
			CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getTutorialsByTag takes dataId before dataType, matching getNotesByTag rather than
	 * getNotesByData.
	 */
	public java.util.List<Note> getTutorialsByTag(String sessionId, String currUserId, String dataId,
			String dataType, int pageIdx, int pageSize, String lastNoteId, java.util.Map<String, String> __ctx,
			Ice.Instrumentation.InvocationObserver __observer) throws IceInternal.LocalExceptionWrapper,
			CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getUnReadMessage takes sessionId and userId and returns no UnReadMessage.
	 */
	public UnReadMessage getUnReadMessage(String sessionId, String userId, java.util.Map<String, String> __ctx,
			Ice.Instrumentation.InvocationObserver __observer) throws IceInternal.LocalExceptionWrapper,
			CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getUserByID takes two user id Strings; passing them swapped would compile.
	 */
	public User getUserByID(String sessionId, String currUserId, String userId, java.util.Map<String, String> __ctx,
			Ice.Instrumentation.InvocationObserver __observer) throws IceInternal.LocalExceptionWrapper,
			CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getUserBySns takes no sessionId and returns LoginResult like login; termInfo is not read.
	 */
	public LoginResult getUserBySns(String source, String snsId, Term termInfo, java.util.Map<String, String> __ctx,
			Ice.Instrumentation.InvocationObserver __observer) throws IceInternal.LocalExceptionWrapper,
			CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getUserListByRecommend takes the user pair and pageIdx and pageSize.
	 */
	public java.util.List<User> getUserListByRecommend(String sessionId, String currUserId, int pageIdx,
			int pageSize, java.util.Map<String, String> __ctx, Ice.Instrumentation.InvocationObserver __observer)
			throws IceInternal.LocalExceptionWrapper, CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * getValues takes userId and a list of types with no session and no CustomException, while
	 * setValues below takes sessionId and a map.
	 */
	public java.util.Map<String, String> getValues(String userId, java.util.List<String> types,
			java.util.Map<String, String> __ctx, Ice.Instrumentation.InvocationObserver __observer)
			throws IceInternal.LocalExceptionWrapper {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * hide returns void and changes no visibility state before throwing.
	 */
	public void hide(String sessionId, String currUserId, String dataId, String dataType,
			java.util.Map<String, String> __ctx, Ice.Instrumentation.InvocationObserver __observer)
			throws IceInternal.LocalExceptionWrapper, CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * isBindMobile returns a primitive boolean, yet no false default is returned, because the body
	 * only throws.
	 */
	public boolean isBindMobile(String mobile, java.util.Map<String, String> __ctx,
			Ice.Instrumentation.InvocationObserver __observer) throws IceInternal.LocalExceptionWrapper,
			CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * lableTag neither iterates nor stores its List<Tag>.
	 */
	public void lableTag(String sessionId, String currUserId, String dataId, String dataType,
			java.util.List<Tag> tags, java.util.Map<String, String> __ctx,
			Ice.Instrumentation.InvocationObserver __observer) throws IceInternal.LocalExceptionWrapper,
			CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * login's account and password are not read, stored or logged here.
	 */
	public LoginResult login(String account, String password, Term termInfo, java.util.Map<String, String> __ctx,
			Ice.Instrumentation.InvocationObserver __observer) throws IceInternal.LocalExceptionWrapper,
			CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * loginByUserID takes a Term after sessionId and userId and returns LoginResult.
	 */
	public LoginResult loginByUserID(String sessionId, String userId, Term termInfo,
			java.util.Map<String, String> __ctx, Ice.Instrumentation.InvocationObserver __observer)
			throws IceInternal.LocalExceptionWrapper, CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * logout takes userId and uuId, with no session and no CustomException.
	 */
	public void logout(String userId, String uuId, java.util.Map<String, String> __ctx,
			Ice.Instrumentation.InvocationObserver __observer) throws IceInternal.LocalExceptionWrapper {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * markReaded takes only sessionId and userId and marks nothing.
	 */
	public void markReaded(String sessionId, String userId, java.util.Map<String, String> __ctx,
			Ice.Instrumentation.InvocationObserver __observer) throws IceInternal.LocalExceptionWrapper,
			CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * praise ignores its boolean flag, so setting and clearing end alike.
	 */
	public void praise(String sessionId, String userId, String dataId, String dataType, boolean flag,
			java.util.Map<String, String> __ctx, Ice.Instrumentation.InvocationObserver __observer)
			throws IceInternal.LocalExceptionWrapper, CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * productUsed has a flag like praise and favorite but no dataType.
	 */
	public void productUsed(String sessionId, String userId, String dataId, boolean flag,
			java.util.Map<String, String> __ctx, Ice.Instrumentation.InvocationObserver __observer)
			throws IceInternal.LocalExceptionWrapper, CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * recommend declares no CustomException, unlike hide, which has the same parameter types.
	 */
	public void recommend(String sessionId, String currUserId, String dataId, String dataType,
			java.util.Map<String, String> __ctx, Ice.Instrumentation.InvocationObserver __observer)
			throws IceInternal.LocalExceptionWrapper {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * removeFans takes fanserId after currUserId; both are Strings.
	 */
	public void removeFans(String sessionId, String currUserId, String fanserId, java.util.Map<String, String> __ctx,
			Ice.Instrumentation.InvocationObserver __observer) throws IceInternal.LocalExceptionWrapper,
			CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * reportNote spells its id dataID; content is not read.
	 */
	public void reportNote(String sessionId, String currUserId, String dataID, String dataType, String content,
			java.util.Map<String, String> __ctx, Ice.Instrumentation.InvocationObserver __observer)
			throws IceInternal.LocalExceptionWrapper, CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * resetPassword takes mobile and md5Pwd and reads neither.
	 */
	public void resetPassword(String mobile, String md5Pwd, java.util.Map<String, String> __ctx,
			Ice.Instrumentation.InvocationObserver __observer) throws IceInternal.LocalExceptionWrapper,
			CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * saveComment takes an int type ahead of the Comment and returns no saved Comment.
	 */
	public Comment saveComment(String sessionId, int type, Comment commentInfo, java.util.Map<String, String> __ctx,
			Ice.Instrumentation.InvocationObserver __observer) throws IceInternal.LocalExceptionWrapper,
			CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * saveLetter returns void, and letterInfo is left untouched.
	 */
	public void saveLetter(String sessionId, Letter letterInfo, java.util.Map<String, String> __ctx,
			Ice.Instrumentation.InvocationObserver __observer) throws IceInternal.LocalExceptionWrapper,
			CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * saveNote takes an int action ahead of the Note; no Note comes back.
	 */
	public Note saveNote(String sessionId, int action, Note noteInfo, java.util.Map<String, String> __ctx,
			Ice.Instrumentation.InvocationObserver __observer) throws IceInternal.LocalExceptionWrapper,
			CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * saveRecipe takes the steps list separately from recipeInfo; neither is read.
	 */
	public Recipe saveRecipe(String sessionId, Recipe recipeInfo, java.util.List<Step> steps,
			java.util.Map<String, String> __ctx, Ice.Instrumentation.InvocationObserver __observer)
			throws IceInternal.LocalExceptionWrapper, CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * saveShareLog needs no session, and it declares only LocalExceptionWrapper.
	 */
	public void saveShareLog(String userId, String channel, String dataType, String dataId,
			java.util.Map<String, String> __ctx, Ice.Instrumentation.InvocationObserver __observer)
			throws IceInternal.LocalExceptionWrapper {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * saveTBOrder takes a single TBOrder and leaves it unread.
	 */
	public void saveTBOrder(TBOrder order, java.util.Map<String, String> __ctx,
			Ice.Instrumentation.InvocationObserver __observer) throws IceInternal.LocalExceptionWrapper {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * saveTourists takes only a Term and returns LoginResult, like login.
	 */
	public LoginResult saveTourists(Term termInfo, java.util.Map<String, String> __ctx,
			Ice.Instrumentation.InvocationObserver __observer) throws IceInternal.LocalExceptionWrapper,
			CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * saveUser takes a User and a Term after sessionId.
	 */
	public User saveUser(String sessionId, User userInfo, Term termInfo, java.util.Map<String, String> __ctx,
			Ice.Instrumentation.InvocationObserver __observer) throws IceInternal.LocalExceptionWrapper,
			CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * sendCode takes only mobile; no String result is produced.
	 */
	public String sendCode(String mobile, java.util.Map<String, String> __ctx,
			Ice.Instrumentation.InvocationObserver __observer) throws IceInternal.LocalExceptionWrapper,
			CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * setDeviceStateByUser takes devId before userId, then an int action that is not
	 * range-checked.
	 */
	public Device setDeviceStateByUser(String sessionId, String devId, String userId, int action,
			java.util.Map<String, String> __ctx, Ice.Instrumentation.InvocationObserver __observer)
			throws IceInternal.LocalExceptionWrapper, CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * setMyMaterialState has the same parameter types as setDeviceStateByUser, with materialId in
	 * place of devId.
	 */
	public Material setMyMaterialState(String sessionId, String materialId, String userId, int action,
			java.util.Map<String, String> __ctx, Ice.Instrumentation.InvocationObserver __observer)
			throws IceInternal.LocalExceptionWrapper, CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * setValues does not iterate its values map, so the caller's map stays unchanged.
	 */
	public void setValues(String sessionId, java.util.Map<String, String> values,
			java.util.Map<String, String> __ctx, Ice.Instrumentation.InvocationObserver __observer)
			throws IceInternal.LocalExceptionWrapper, CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * statsEvent takes dataId and eventType after the user pair and records nothing.
	 */
	public void statsEvent(String sessionId, String currUserId, String dataId, String eventType,
			java.util.Map<String, String> __ctx, Ice.Instrumentation.InvocationObserver __observer)
			throws IceInternal.LocalExceptionWrapper, CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * synchronousData puts the boolean isSynchronous second, between sessionId and userId.
	 */
	public LoginResult synchronousData(String sessionId, boolean isSynchronous, String userId, String guestId,
			java.util.Map<String, String> __ctx, Ice.Instrumentation.InvocationObserver __observer)
			throws IceInternal.LocalExceptionWrapper, CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * updateAvatar takes avatarImageName last and returns no String.
	 */
	public String updateAvatar(String sessionId, String userId, String avatarImageName,
			java.util.Map<String, String> __ctx, Ice.Instrumentation.InvocationObserver __observer)
			throws IceInternal.LocalExceptionWrapper, CustomException {
		throw new Ice.CollocationOptimizationException();
	}

	/**
	 * updateSharePvCount takes its timestamp as a String, so it is not parsed here; it declares no
	 * CustomException.
	 */
	public void updateSharePvCount(String userId, String dataType, String dataId, String timestamp,
			java.util.Map<String, String> __ctx, Ice.Instrumentation.InvocationObserver __observer)
			throws IceInternal.LocalExceptionWrapper {
		throw new Ice.CollocationOptimizationException();
	}
}
