package com.prirelor.beikeInterface;

import java.util.List;
import java.util.Map;
import unnamed.dq;

/**
 * Each public method here only forwards to a longer overload of the same name, adding a context
 * map and a trailing boolean. The overloads without a context always pass null with false, and the
 * overloads with a context always pass the caller's map with true. Keep that pairing when adding
 * an operation, so the flag keeps telling "no context given" apart from "context given, possibly
 * null".
 */
public final class AppIntfPrxHelper extends dq implements AppIntfPrx
{
	@Override
	public MaterialDetail getMaterialDetail(String token, String userId, String materialId, String key)
	{
		// The context is null and the flag is false because the caller gave no context map.
		return getMaterialDetail(token, userId, materialId, key, null, false);
	}

	@Override
	public MaterialDetail getMaterialDetail(String token, String userId, String materialId, String key, Map<String, String> context)
	{
		// The flag is true even if the caller passed null, so a null the caller chose can be told
		// apart from the default.
		return getMaterialDetail(token, userId, materialId, key, context, true);
	}

	@Override
	public MaterialDetail getMaterialDetail4Share(String key)
	{
		// This is the no-context form, and it follows the same null-and-false rule as every other
		// short overload in this class.
		return getMaterialDetail4Share(key, null, false);
	}

	@Override
	public MaterialDetail getMaterialDetail4Share(String key, Map<String, String> context)
	{
		return getMaterialDetail4Share(key, context, true);
	}

	@Override
	public List<Material> getMaterials(String token, String userId, int cityId, int classifyId, int keyType)
	{
		// The int arguments pass through unchanged, with no range check here, so any check on
		// cityId, classifyId or keyType is left to the longer overload.
		return getMaterials(token, userId, cityId, classifyId, keyType, null, false);
	}

	@Override
	public List<Material> getMaterials(String token, String userId, int cityId, int classifyId, int keyType, Map<String, String> context)
	{
		return getMaterials(token, userId, cityId, classifyId, keyType, context, true);
	}

	@Override
	public List<Material> getMaterialsByAll(String token, String userId, int cityId, int classifyId, int keyType)
	{
		return getMaterialsByAll(token, userId, cityId, classifyId, keyType, null, false);
	}

	@Override
	public List<Material> getMaterialsByAll(String token, String userId, int cityId, int classifyId, int keyType, Map<String, String> context)
	{
		return getMaterialsByAll(token, userId, cityId, classifyId, keyType, context, true);
	}

	@Override
	public List<Material> getMaterialsByKeyword(String token, String userId, String keyword, int page, int size)
	{
		// The page and size values are forwarded as given, so zero or negative values reach the
		// longer overload unchanged.
		return getMaterialsByKeyword(token, userId, keyword, page, size, null, false);
	}

	@Override
	public List<Material> getMaterialsByKeyword(String token, String userId, String keyword, int page, int size, Map<String, String> context)
	{
		return getMaterialsByKeyword(token, userId, keyword, page, size, context, true);
	}

	@Override
	public NoteDetail getNoteDetail(String token, String userId, String noteId)
	{
		return getNoteDetail(token, userId, noteId, null, false);
	}

	@Override
	public NoteDetail getNoteDetail(String token, String userId, String noteId, Map<String, String> context)
	{
		return getNoteDetail(token, userId, noteId, context, true);
	}

	@Override
	public NoteDetail getNoteDetail4Share(String key)
	{
		return getNoteDetail4Share(key, null, false);
	}

	@Override
	public NoteDetail getNoteDetail4Share(String key, Map<String, String> context)
	{
		return getNoteDetail4Share(key, context, true);
	}

	@Override
	public List<Note> getNoteListByAll(String token, String userId, int type, int typeId, String key)
	{
		return getNoteListByAll(token, userId, type, typeId, key, null, false);
	}

	@Override
	public List<Note> getNoteListByAll(String token, String userId, int type, int typeId, String key, Map<String, String> context)
	{
		return getNoteListByAll(token, userId, type, typeId, key, context, true);
	}

	@Override
	public List<Note> getNoteListByData(String token, String userId, String date1, String date2, int page, int size, String scoId)
	{
		return getNoteListByData(token, userId, date1, date2, page, size, scoId, null, false);
	}

	@Override
	public List<Note> getNoteListByData(String token, String userId, String date1, String date2, int page, int size, String scoId,
			Map<String, String> context)
	{
		return getNoteListByData(token, userId, date1, date2, page, size, scoId, context, true);
	}

	@Override
	public List<Note> getNoteListByFollow(String token, String userId, int page, int size, String scoId)
	{
		return getNoteListByFollow(token, userId, page, size, scoId, null, false);
	}

	@Override
	public List<Note> getNoteListByFollow(String token, String userId, int page, int size, String scoId, Map<String, String> context)
	{
		return getNoteListByFollow(token, userId, page, size, scoId, context, true);
	}

	@Override
	public List<Note> getNoteListByTopic(String id, String token, String userId, String key, int page, int size, String scoId)
	{
		return getNoteListByTopic(id, token, userId, key, page, size, scoId, null, false);
	}

	@Override
	public List<Note> getNoteListByTopic(String id, String token, String userId, String key, int page, int size, String scoId,
			Map<String, String> context)
	{
		return getNoteListByTopic(id, token, userId, key, page, size, scoId, context, true);
	}

	@Override
	public List<Note> getNoteListByUser(String token, String userId, String userId2, int page, int size, String scoId)
	{
		return getNoteListByUser(token, userId, userId2, page, size, scoId, null, false);
	}

	@Override
	public List<Note> getNoteListByUser(String token, String userId, String uid, int page, int size, String scoId, Map<String, String> context)
	{
		return getNoteListByUser(token, userId, uid, page, size, scoId, context, true);
	}

	@Override
	public List<Note> getNotes4Share(String key, int page, int size)
	{
		return getNotes4Share(key, page, size, null, false);
	}

	@Override
	public List<Note> getNotes4Share(String key, int page, int size, Map<String, String> context)
	{
		return getNotes4Share(key, page, size, context, true);
	}

	@Override
	public List<User> getPraiseList(String token, String userId, String id, int page, int size, String scoId)
	{
		return getPraiseList(token, userId, id, page, size, scoId, null, false);
	}

	@Override
	public List<User> getPraiseList(String token, String userId, String id, int page, int size, String scoId, Map<String, String> context)
	{
		return getPraiseList(token, userId, id, page, size, scoId, context, true);
	}

	@Override
	public RecipeDetail getRecipe4Share(String id)
	{
		return getRecipe4Share(id, null, false);
	}

	@Override
	public RecipeDetail getRecipe4Share(String id, Map<String, String> context)
	{
		return getRecipe4Share(id, context, true);
	}

	@Override
	public RecipeDetail getRecipeDetail(String token, String userId, String recipeId, String key)
	{
		return getRecipeDetail(token, userId, recipeId, key, null, false);
	}

	@Override
	public RecipeDetail getRecipeDetail(String token, String userId, String recipeId, String key, Map<String, String> context)
	{
		return getRecipeDetail(token, userId, recipeId, key, context, true);
	}

	@Override
	public List<Recipe> getRecipesByClassify(String token, String userId, List<String> tagList, String classifyId, String key, int page, int size)
	{
		return getRecipesByClassify(token, userId, tagList, classifyId, key, page, size, null, false);
	}

	@Override
	public List<Recipe> getRecipesByClassify(String token, String userId, List<String> tagList, String classifyId, String key, int page, int size,
			Map<String, String> context)
	{
		return getRecipesByClassify(token, userId, tagList, classifyId, key, page, size, context, true);
	}

	@Override
	public List<Recipe> getRecipesByKeyword(String token, String userId, List<String> tagList, String keyword, int page, int size)
	{
		return getRecipesByKeyword(token, userId, tagList, keyword, page, size, null, false);
	}

	@Override
	public List<Recipe> getRecipesByKeyword(String token, String userId, List<String> tagList, String keyword, int page, int size, Map<String, String> context)
	{
		return getRecipesByKeyword(token, userId, tagList, keyword, page, size, context, true);
	}

	@Override
	public List<Recipe> getRecipesByRecommend(String token, String userId, int page, int size)
	{
		return getRecipesByRecommend(token, userId, page, size, null, false);
	}

	@Override
	public List<Recipe> getRecipesByRecommend(String token, String userId, int page, int size, Map<String, String> context)
	{
		return getRecipesByRecommend(token, userId, page, size, context, true);
	}

	@Override
	public List<Recipe> getRecipesByRef(String token, String userId, List<String> tagList, String recipeId, String key, int page, int size)
	{
		return getRecipesByRef(token, userId, tagList, recipeId, key, page, size, null, false);
	}

	@Override
	public List<Recipe> getRecipesByRef(String token, String userId, List<String> tagList, String recipeId, String key, int page, int size,
			Map<String, String> context)
	{
		return getRecipesByRef(token, userId, tagList, recipeId, key, page, size, context, true);
	}

	@Override
	public List<Recipe> getRecipesBySubject(String token, String userId, List<String> tagList, String subjectId, String key, int page, int size)
	{
		return getRecipesBySubject(token, userId, tagList, subjectId, key, page, size, null, false);
	}

	@Override
	public List<Recipe> getRecipesBySubject(String token, String userId, List<String> tagList, String subjectId, String key, int page, int size,
			Map<String, String> context)
	{
		return getRecipesBySubject(token, userId, tagList, subjectId, key, page, size, context, true);
	}

	@Override
	public List<Recipe> getRecipesByUser(String token, String userId, String userId2, String key, int page, int size)
	{
		return getRecipesByUser(token, userId, userId2, key, page, size, null, false);
	}

	@Override
	public List<Recipe> getRecipesByUser(String token, String userId, String userId2, String key, int page, int size, Map<String, String> context)
	{
		return getRecipesByUser(token, userId, userId2, key, page, size, context, true);
	}

	@Override
	public List<ScoreBill> getScoreBills(String token, String userId, int page, int size)
	{
		return getScoreBills(token, userId, page, size, null, false);
	}

	@Override
	public List<ScoreBill> getScoreBills(String token, String userId, int page, int size, Map<String, String> context)
	{
		return getScoreBills(token, userId, page, size, context, true);
	}

	@Override
	public ScoreGoods getScoreGoodsDetail(String token, String userId, String goodsId)
	{
		return getScoreGoodsDetail(token, userId, goodsId, null, false);
	}

	@Override
	public ScoreGoods getScoreGoodsDetail(String token, String userId, String goodsId, Map<String, String> context)
	{
		return getScoreGoodsDetail(token, userId, goodsId, context, true);
	}

	@Override
	public List<ScoreGoods> getScoreGoodsList(String token, String userId, int page, int size)
	{
		return getScoreGoodsList(token, userId, page, size, null, false);
	}

	@Override
	public List<ScoreGoods> getScoreGoodsList(String token, String userId, int page, int size, Map<String, String> context)
	{
		return getScoreGoodsList(token, userId, page, size, context, true);
	}

	@Override
	public List<ScoreTask> getScoreTasks(String token, String userId)
	{
		return getScoreTasks(token, userId, null, false);
	}

	@Override
	public List<ScoreTask> getScoreTasks(String token, String userId, Map<String, String> context)
	{
		return getScoreTasks(token, userId, context, true);
	}

	@Override
	public List<Session> getSessionList(String key, String token, String userId, int page)
	{
		return getSessionList(key, token, userId, page, null, false);
	}

	@Override
	public List<Session> getSessionList(String key, String token, String userId, int page, Map<String, String> context)
	{
		return getSessionList(key, token, userId, page, context, true);
	}

	@Override
	public List<Subject> getSubjectList(String token, String userId, int page, int size)
	{
		return getSubjectList(token, userId, page, size, null, false);
	}

	@Override
	public List<Subject> getSubjectList(String token, String userId, int page, int size, Map<String, String> context)
	{
		return getSubjectList(token, userId, page, size, context, true);
	}

	@Override
	public Topic getTopic4Share(String id)
	{
		return getTopic4Share(id, null, false);
	}

	@Override
	public Topic getTopic4Share(String id, Map<String, String> context)
	{
		return getTopic4Share(id, context, true);
	}

	@Override
	public Topic getTopicByCity(String token, String userId, String cityId)
	{
		return getTopicByCity(token, userId, cityId, null, false);
	}

	@Override
	public Topic getTopicByCity(String token, String userId, String cityId, Map<String, String> context)
	{
		return getTopicByCity(token, userId, cityId, context, true);
	}

	@Override
	public Topic getTopicByID(String token, String userId, String id, String key)
	{
		return getTopicByID(token, userId, id, key, null, false);
	}

	@Override
	public Topic getTopicByID(String token, String userId, String id, String key, Map<String, String> context)
	{
		return getTopicByID(token, userId, id, key, context, true);
	}

	@Override
	public List<Topic> getTopicList(String token, String userId, String cityId, String classifyId, int page, int size)
	{
		return getTopicList(token, userId, cityId, classifyId, page, size, null, false);
	}

	@Override
	public List<Topic> getTopicList(String token, String userId, String cityId, String classifyId, int page, int size, Map<String, String> context)
	{
		return getTopicList(token, userId, cityId, classifyId, page, size, context, true);
	}

	@Override
	public TutorialDetail getTutorial4Share(String id)
	{
		return getTutorial4Share(id, null, false);
	}

	@Override
	public TutorialDetail getTutorial4Share(String id, Map<String, String> context)
	{
		return getTutorial4Share(id, context, true);
	}

	@Override
	public TutorialDetail getTutorialDetail(String key, String token, String userId, String id, String tutorialId, String duplicate)
	{
		return getTutorialDetail(key, token, userId, id, tutorialId, duplicate, null, false);
	}

	@Override
	public TutorialDetail getTutorialDetail(String key, String token, String userId, String id, String tutorialId, String duplicate, Map<String, String> context)
	{
		return getTutorialDetail(key, token, userId, id, tutorialId, duplicate, context, true);
	}

	@Override
	public List<Tutorial> getTutorials(String token, String userId, String classifyId, String key, int page, int size)
	{
		return getTutorials(token, userId, classifyId, key, page, size, null, false);
	}

	@Override
	public List<Tutorial> getTutorials(String token, String userId, String classifyId, String key, int page, int size, Map<String, String> context)
	{
		return getTutorials(token, userId, classifyId, key, page, size, context, true);
	}

	@Override
	public List<Tutorial> getTutorialsByKeyword(String token, String userId, String keyword, int page, int size)
	{
		return getTutorialsByKeyword(token, userId, keyword, page, size, null, false);
	}

	@Override
	public List<Tutorial> getTutorialsByKeyword(String token, String userId, String keyword, int page, int size, Map<String, String> context)
	{
		return getTutorialsByKeyword(token, userId, keyword, page, size, context, true);
	}

	@Override
	public UnReadMessage getUnReadMessage(String token, String userId)
	{
		return getUnReadMessage(token, userId, null, false);
	}

	@Override
	public UnReadMessage getUnReadMessage(String token, String userId, Map<String, String> context)
	{
		return getUnReadMessage(token, userId, context, true);
	}

	@Override
	public User getUserByID(String token, String userId, String owerId)
	{
		return getUserByID(token, userId, owerId, null, false);
	}

	@Override
	public User getUserByID(String token, String userId, String owerId, Map<String, String> context)
	{
		return getUserByID(token, userId, owerId, context, true);
	}

	@Override
	public LoginResult getUserBySns(String token, String businessType, Term term)
	{
		return getUserBySns(token, businessType, term, null, false);
	}

	@Override
	public LoginResult getUserBySns(String token, String businessType, Term term, Map<String, String> context)
	{
		return getUserBySns(token, businessType, term, context, true);
	}

	@Override
	public List<User> getUserListByRecommend(String token, String userId, int page, int size)
	{
		return getUserListByRecommend(token, userId, page, size, null, false);
	}

	@Override
	public List<User> getUserListByRecommend(String token, String userId, int page, int size, Map<String, String> context)
	{
		return getUserListByRecommend(token, userId, page, size, context, true);
	}

	@Override
	public Map<String, String> getValues(String token, List<String> params)
	{
		return getValues(token, params, null, false);
	}

	@Override
	public Map<String, String> getValues(String token, List<String> params, Map<String, String> context)
	{
		return getValues(token, params, context, true);
	}

	@Override
	public LoginResult login(String token, String businessType, Term term)
	{
		return login(token, businessType, term, null, false);
	}

	@Override
	public LoginResult login(String token, String businessType, Term term, Map<String, String> context)
	{
		return login(token, businessType, term, context, true);
	}

	@Override
	public LoginResult loginByUserID(String token, String userId, Term term)
	{
		return loginByUserID(token, userId, term, null, false);
	}

	@Override
	public LoginResult loginByUserID(String token, String userId, Term term, Map<String, String> context)
	{
		return loginByUserID(token, userId, term, context, true);
	}

	@Override
	public void logout(String token, String userId)
	{
		logout(token, userId, null, false);
	}

	@Override
	public void logout(String token, String userId, Map<String, String> context)
	{
		logout(token, userId, context, true);
	}

	@Override
	public void markReaded(String token, String userId)
	{
		markReaded(token, userId, null, false);
	}

	@Override
	public void markReaded(String token, String userId, Map<String, String> context)
	{
		markReaded(token, userId, context, true);
	}

	@Override
	public void praise(String token, String sessionId, String objectId, String ownerId, boolean praiseFlag)
	{
		praise(token, sessionId, objectId, ownerId, praiseFlag, null, false);
	}

	@Override
	public void praise(String token, String sessionId, String objectId, String ownerId, boolean praiseFlag, Map<String, String> context)
	{
		praise(token, sessionId, objectId, ownerId, praiseFlag, context, true);
	}

	@Override
	public void removeFans(String token, String userId, String fansId)
	{
		removeFans(token, userId, fansId, null, false);
	}

	@Override
	public void removeFans(String token, String userId, String fansId, Map<String, String> context)
	{
		removeFans(token, userId, fansId, context, true);
	}

	@Override
	public void reportNote(String id, String token, String userId, String reason, String key)
	{
		reportNote(id, token, userId, reason, key, null, false);
	}

	@Override
	public void reportNote(String id, String token, String userId, String reason, String key, Map<String, String> context)
	{
		reportNote(id, token, userId, reason, key, context, true);
	}

	@Override
	public void saveBakingProgram(String id, String token, String userId, BakingProgram bakingProgram)
	{
		saveBakingProgram(id, token, userId, bakingProgram, null, false);
	}

	@Override
	public void saveBakingProgram(String id, String token, String userId, BakingProgram bakingProgram, Map<String, String> context)
	{
		saveBakingProgram(id, token, userId, bakingProgram, context, true);
	}

	@Override
	public Comment saveComment(String key, int type, Comment comment)
	{
		return saveComment(key, type, comment, null, false);
	}

	@Override
	public Comment saveComment(String key, int type, Comment comment, Map<String, String> context)
	{
		return saveComment(key, type, comment, context, true);
	}

	@Override
	public void saveLetter(String token, Letter letter)
	{
		saveLetter(token, letter, null, false);
	}

	@Override
	public void saveLetter(String token, Letter letter, Map<String, String> context)
	{
		saveLetter(token, letter, context, true);
	}

	@Override
	public Note saveNote(String key, int type, Note note)
	{
		return saveNote(key, type, note, null, false);
	}

	@Override
	public Note saveNote(String key, int type, Note note, Map<String, String> context)
	{
		return saveNote(key, type, note, context, true);
	}

	@Override
	public Recipe saveRecipe(String token, Recipe recipe, List<Step> stepList)
	{
		return saveRecipe(token, recipe, stepList, null, false);
	}

	@Override
	public Recipe saveRecipe(String token, Recipe recipe, List<Step> stepList, Map<String, String> context)
	{
		return saveRecipe(token, recipe, stepList, context, true);
	}

	@Override
	public void saveShareLog(String id, String sessionId, String userId, String tokenId)
	{
		saveShareLog(id, sessionId, userId, tokenId, null, false);
	}

	@Override
	public void saveShareLog(String id, String sessionId, String userId, String tokenId, Map<String, String> context)
	{
		saveShareLog(id, sessionId, userId, tokenId, context, true);
	}

	@Override
	public LoginResult saveTourists(Term term)
	{
		return saveTourists(term, null, false);
	}

	@Override
	public LoginResult saveTourists(Term term, Map<String, String> context)
	{
		return saveTourists(term, context, true);
	}

	@Override
	public User saveUser(String token, User user, Term term)
	{
		return saveUser(token, user, term, null, false);
	}

	@Override
	public User saveUser(String token, User user, Term term, Map<String, String> context)
	{
		return saveUser(token, user, term, context, true);
	}

	@Override
	public Device setDeviceShoppingcar(String token, String userId, String id, int status)
	{
		return setDeviceShoppingcar(token, userId, id, status, null, false);
	}

	@Override
	public Device setDeviceShoppingcar(String token, String userId, String id, int status, Map<String, String> context)
	{
		return setDeviceShoppingcar(token, userId, id, status, context, true);
	}

	@Override
	public Device setDeviceStateByUser(String token, String userId, String id, int status)
	{
		return setDeviceStateByUser(token, userId, id, status, null, false);
	}

	@Override
	public Device setDeviceStateByUser(String token, String userId, String id, int status, Map<String, String> context)
	{
		return setDeviceStateByUser(token, userId, id, status, context, true);
	}

	@Override
	public Material setMyMaterialState(String sessionId, String token, String id, int status)
	{
		return setMyMaterialState(sessionId, token, id, status, null, false);
	}

	@Override
	public Material setMyMaterialState(String sessionId, String token, String id, int status, Map<String, String> context)
	{
		return setMyMaterialState(sessionId, token, id, status, context, true);
	}

	@Override
	public Material setMyShoppingCarState(String token, String userId, String goodsId, int type)
	{
		return setMyShoppingCarState(token, userId, goodsId, type, null, false);
	}

	@Override
	public Material setMyShoppingCarState(String token, String userId, String goodsId, int type, Map<String, String> context)
	{
		return setMyShoppingCarState(token, userId, goodsId, type, context, true);
	}

	@Override
	public void setValues(String token, Map<String, String> paramsMap)
	{
		setValues(token, paramsMap, null, false);
	}

	@Override
	public void setValues(String token, Map<String, String> paramsMap, Map<String, String> context)
	{
		setValues(token, paramsMap, context, true);
	}

	@Override
	public LoginResult synchronousData(String token, boolean sync, String userId, String data)
	{
		return synchronousData(token, sync, userId, data, null, false);
	}

	@Override
	public LoginResult synchronousData(String token, boolean sync, String userId, String data, Map<String, String> context)
	{
		return synchronousData(token, sync, userId, data, context, true);
	}

	@Override
	public String updateAvatar(String token, String userId, String fileType)
	{
		return updateAvatar(token, userId, fileType, null, false);
	}

	@Override
	public String updateAvatar(String token, String userId, String fileType, Map<String, String> context)
	{
		return updateAvatar(token, userId, fileType, context, true);
	}

	@Override
	public void updateSharePvCount(String token, String userId, String id)
	{
		updateSharePvCount(token, userId, id, null, false);
	}

	@Override
	public void updateSharePvCount(String token, String userId, String id, Map<String, String> context)
	{
		updateSharePvCount(token, userId, id, context, true);
	}

	@Override
	public Topic voteOpenCityTopic(String token, String userId, String topicId)
	{
		return voteOpenCityTopic(token, userId, topicId, null, false);
	}

	@Override
	public Topic voteOpenCityTopic(String token, String userId, String topicId, Map<String, String> context)
	{
		return voteOpenCityTopic(token, userId, topicId, context, true);
	}

	// Throws any throwable, checked ones too, without declaring it
	private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T
	{
		// Because of type erasure this cast to T is unchecked and does nothing at runtime, so t is
		// thrown as the same object. The compiler treats T as unchecked at the call site, so no
		// throws clause is needed. The RuntimeException return type is never actually returned; it
		// lets a caller write "throw rethrow$(t)" so the compiler sees that control flow ends
		// there.
		throw (T)t;
	}
}
