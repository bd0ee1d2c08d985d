package com.prirelor.beikeInterface;

import java.util.List;
import java.util.Map;
import unnamed.dq;
import unnamed.h;
import unnamed.n;

// Asynchronous "begin_" overloads: each fills in the default context map and explicit-context
// flag and forwards the call to the full-argument begin_ method.
public final class AppIntfPrxHelper extends dq implements AppIntfPrx {

    /**
     * Overload for a caller-supplied context and no callback. The explicit-context flag is true
     * even if the caller passes a null map, so the flag records which overload was used, not
     * whether the map holds entries.
     */
    @Override
    public h begin_getTutorialsByKeyword(final String sign, final String lng, final String lat, final int userId, final int offset, final Map<String, String> context) {
        // The trailing null means no completion callback is attached. The caller must poll or wait
        // on the returned h for the result.
        return begin_getTutorialsByKeyword(sign, lng, lat, userId, offset, context, true, null);
    }

    /**
     * Same as the overload above, except the typed callback is passed through so completion
     * reaches the operation-specific handler.
     */
    @Override
    public h begin_getTutorialsByKeyword(final String sign, final String lng, final String lat, final int userId, final int offset, final Map<String, String> context, final Callback_AppIntf_getTutorialsByKeyword callback) {
        return begin_getTutorialsByKeyword(sign, lng, lat, userId, offset, context, true, callback);
    }

    /**
     * No context argument here, so null and false are forwarded together. A false flag tells the
     * full method that the context is defaulted, not that an empty one was supplied.
     */
    @Override
    public h begin_getTutorialsByKeyword(final String sign, final String lng, final String lat, final int userId, final int offset, final n callback) {
        return begin_getTutorialsByKeyword(sign, lng, lat, userId, offset, null, false, callback);
    }

    /**
     * Takes the generic n callback instead of the typed one. The context flag is still true
     * because a context parameter was supplied.
     */
    @Override
    public h begin_getTutorialsByKeyword(final String sign, final String lng, final String lat, final int userId, final int offset, final Map<String, String> context, final n callback) {
        return begin_getTutorialsByKeyword(sign, lng, lat, userId, offset, context, true, callback);
    }

    /**
     * Simplest form with no context and no callback. Both are defaulted (null, false, null), so
     * nothing completes automatically and the result is read through the returned h.
     */
    @Override
    public h begin_getUnReadMessage(final String sign, final String ver) {
        return begin_getUnReadMessage(sign, ver, null, false, null);
    }

    /**
     * A supplied context always sets the flag to true, matching every other context-taking
     * overload in this class. Changing one pair alone would make the same call behave differently
     * depending on the overload chosen.
     */
    @Override
    public h begin_getUnReadMessage(final String sign, final String ver, final Map<String, String> context) {
        return begin_getUnReadMessage(sign, ver, context, true, null);
    }

    /**
     * The typed callback travels in the last position. Context stays defaulted, so the flag is
     * false.
     */
    @Override
    public h begin_getUnReadMessage(final String sign, final String ver, final Callback_AppIntf_getUnReadMessage callback) {
        return begin_getUnReadMessage(sign, ver, null, false, callback);
    }

    @Override
    public h begin_getUnReadMessage(final String sign, final String ver, final Map<String, String> context, final Callback_AppIntf_getUnReadMessage callback) {
        return begin_getUnReadMessage(sign, ver, context, true, callback);
    }

    /**
     * Generic n callback form. It forwards exactly like the typed-callback overload, so both
     * callback kinds share one full-argument path.
     */
    @Override
    public h begin_getUnReadMessage(final String sign, final String ver, final n callback) {
        return begin_getUnReadMessage(sign, ver, null, false, callback);
    }

    @Override
    public h begin_getUnReadMessage(final String sign, final String ver, final Map<String, String> context, final n callback) {
        return begin_getUnReadMessage(sign, ver, context, true, callback);
    }

    /**
     * Every operation follows the same six-overload scheme: plain, context, typed callback,
     * context plus typed callback, n callback, and context plus n callback. Keep all six
     * consistent when the underlying call's parameters change.
     */
    @Override
    public h begin_getUserByID(final String sign, final String lng, final String lat) {
        // The positional arguments sign, lng and lat are forwarded unchanged and in the same
        // order. The full method receives them exactly as given.
        return begin_getUserByID(sign, lng, lat, null, false, null);
    }

    @Override
    public h begin_getUserByID(final String sign, final String lng, final String lat, final Map<String, String> context) {
        return begin_getUserByID(sign, lng, lat, context, true, null);
    }

    @Override
    public h begin_getUserByID(final String sign, final String lng, final String lat, final Callback_AppIntf_getUserByID callback) {
        return begin_getUserByID(sign, lng, lat, null, false, callback);
    }

    @Override
    public h begin_getUserByID(final String sign, final String lng, final String lat, final Map<String, String> context, final Callback_AppIntf_getUserByID callback) {
        return begin_getUserByID(sign, lng, lat, context, true, callback);
    }

    @Override
    public h begin_getUserByID(final String sign, final String lng, final String lat, final n callback) {
        return begin_getUserByID(sign, lng, lat, null, false, callback);
    }

    @Override
    public h begin_getUserByID(final String sign, final String lng, final String lat, final Map<String, String> context, final n callback) {
        return begin_getUserByID(sign, lng, lat, context, true, callback);
    }

    /**
     * The Term argument is passed by reference without inspection, so any null handling happens in
     * the full-argument method.
     */
    @Override
    public h begin_getUserBySns(final String sign, final String lng, final Term term) {
        return begin_getUserBySns(sign, lng, term, null, false, null);
    }

    @Override
    public h begin_getUserBySns(final String sign, final String lng, final Term term, final Map<String, String> context) {
        return begin_getUserBySns(sign, lng, term, context, true, null);
    }

    @Override
    public h begin_getUserBySns(final String sign, final String lng, final Term term, final Callback_AppIntf_getUserBySns callback) {
        return begin_getUserBySns(sign, lng, term, null, false, callback);
    }

    @Override
    public h begin_getUserBySns(final String sign, final String lng, final Term term, final Map<String, String> context, final Callback_AppIntf_getUserBySns callback) {
        return begin_getUserBySns(sign, lng, term, context, true, callback);
    }

    @Override
    public h begin_getUserBySns(final String sign, final String lng, final Term term, final n callback) {
        return begin_getUserBySns(sign, lng, term, null, false, callback);
    }

    @Override
    public h begin_getUserBySns(final String sign, final String lng, final Term term, final Map<String, String> context, final n callback) {
        return begin_getUserBySns(sign, lng, term, context, true, callback);
    }

    /**
     * The int parameters userId and offset are forwarded as-is, with no range check at this layer.
     */
    @Override
    public h begin_getUserListByRecommend(final String sign, final String lng, final int userId, final int offset) {
        return begin_getUserListByRecommend(sign, lng, userId, offset, null, false, null);
    }

    @Override
    public h begin_getUserListByRecommend(final String sign, final String lng, final int userId, final int offset, final Map<String, String> context) {
        return begin_getUserListByRecommend(sign, lng, userId, offset, context, true, null);
    }

    @Override
    public h begin_getUserListByRecommend(final String sign, final String lng, final int userId, final int offset, final Callback_AppIntf_getUserListByRecommend callback) {
        return begin_getUserListByRecommend(sign, lng, userId, offset, null, false, callback);
    }

    @Override
    public h begin_getUserListByRecommend(final String sign, final String lng, final int userId, final int offset, final Map<String, String> context, final Callback_AppIntf_getUserListByRecommend callback) {
        return begin_getUserListByRecommend(sign, lng, userId, offset, context, true, callback);
    }

    @Override
    public h begin_getUserListByRecommend(final String sign, final String lng, final int userId, final int offset, final n callback) {
        return begin_getUserListByRecommend(sign, lng, userId, offset, null, false, callback);
    }

    @Override
    public h begin_getUserListByRecommend(final String sign, final String lng, final int userId, final int offset, final Map<String, String> context, final n callback) {
        return begin_getUserListByRecommend(sign, lng, userId, offset, context, true, callback);
    }

    /**
     * The keys list is handed on without copying. Changes the caller makes to it before the
     * request is marshalled may be observed.
     */
    @Override
    public h begin_getValues(final String sign, final List<String> keys) {
        return begin_getValues(sign, keys, null, false, null);
    }

    @Override
    public h begin_getValues(final String sign, final List<String> keys, final Map<String, String> context) {
        return begin_getValues(sign, keys, context, true, null);
    }

    @Override
    public h begin_getValues(final String sign, final List<String> keys, final Callback_AppIntf_getValues callback) {
        return begin_getValues(sign, keys, null, false, callback);
    }

    @Override
    public h begin_getValues(final String sign, final List<String> keys, final Map<String, String> context, final Callback_AppIntf_getValues callback) {
        return begin_getValues(sign, keys, context, true, callback);
    }

    @Override
    public h begin_getValues(final String sign, final List<String> keys, final n callback) {
        return begin_getValues(sign, keys, null, false, callback);
    }

    @Override
    public h begin_getValues(final String sign, final List<String> keys, final Map<String, String> context, final n callback) {
        return begin_getValues(sign, keys, context, true, callback);
    }

    /**
     * Same forwarding pattern as the other operations. Only the flag and callback slots differ
     * between the overloads.
     */
    @Override
    public h begin_login(final String sign, final String lng, final Term term) {
        return begin_login(sign, lng, term, null, false, null);
    }

    @Override
    public h begin_login(final String sign, final String lng, final Term term, final Map<String, String> context) {
        return begin_login(sign, lng, term, context, true, null);
    }

    @Override
    public h begin_login(final String sign, final String lng, final Term term, final Callback_AppIntf_login callback) {
        return begin_login(sign, lng, term, null, false, callback);
    }

    @Override
    public h begin_login(final String sign, final String lng, final Term term, final Map<String, String> context, final Callback_AppIntf_login callback) {
        return begin_login(sign, lng, term, context, true, callback);
    }

    @Override
    public h begin_login(final String sign, final String lng, final Term term, final n callback) {
        return begin_login(sign, lng, term, null, false, callback);
    }

    @Override
    public h begin_login(final String sign, final String lng, final Term term, final Map<String, String> context, final n callback) {
        return begin_login(sign, lng, term, context, true, callback);
    }

    /**
     * Shares its parameter shape with login, so keep the argument order identical between the two
     * sets when editing.
     */
    @Override
    public h begin_loginByUserID(final String sign, final String lng, final Term term) {
        return begin_loginByUserID(sign, lng, term, null, false, null);
    }

    @Override
    public h begin_loginByUserID(final String sign, final String lng, final Term term, final Map<String, String> context) {
        return begin_loginByUserID(sign, lng, term, context, true, null);
    }

    @Override
    public h begin_loginByUserID(final String sign, final String lng, final Term term, final Callback_AppIntf_loginByUserID callback) {
        return begin_loginByUserID(sign, lng, term, null, false, callback);
    }

    @Override
    public h begin_loginByUserID(final String sign, final String lng, final Term term, final Map<String, String> context, final Callback_AppIntf_loginByUserID callback) {
        return begin_loginByUserID(sign, lng, term, context, true, callback);
    }

    @Override
    public h begin_loginByUserID(final String sign, final String lng, final Term term, final n callback) {
        return begin_loginByUserID(sign, lng, term, null, false, callback);
    }

    @Override
    public h begin_loginByUserID(final String sign, final String lng, final Term term, final Map<String, String> context, final n callback) {
        return begin_loginByUserID(sign, lng, term, context, true, callback);
    }

    /**
     * Only sign and lng come before the context slot here. The context, flag and callback always
     * occupy the last three positions.
     */
    @Override
    public h begin_logout(final String sign, final String lng) {
        return begin_logout(sign, lng, null, false, null);
    }

    @Override
    public h begin_logout(final String sign, final String lng, final Map<String, String> context) {
        return begin_logout(sign, lng, context, true, null);
    }

    @Override
    public h begin_logout(final String sign, final String lng, final Callback_AppIntf_logout callback) {
        return begin_logout(sign, lng, null, false, callback);
    }

    @Override
    public h begin_logout(final String sign, final String lng, final Map<String, String> context, final Callback_AppIntf_logout callback) {
        return begin_logout(sign, lng, context, true, callback);
    }

    @Override
    public h begin_logout(final String sign, final String lng, final n callback) {
        return begin_logout(sign, lng, null, false, callback);
    }

    @Override
    public h begin_logout(final String sign, final String lng, final Map<String, String> context, final n callback) {
        return begin_logout(sign, lng, context, true, callback);
    }

    /**
     * Mirrors getUnReadMessage in parameter shape (sign, ver). Defaults are filled in the same
     * way.
     */
    @Override
    public h begin_markReaded(final String sign, final String ver) {
        return begin_markReaded(sign, ver, null, false, null);
    }

    @Override
    public h begin_markReaded(final String sign, final String ver, final Map<String, String> context) {
        return begin_markReaded(sign, ver, context, true, null);
    }

    @Override
    public h begin_markReaded(final String sign, final String ver, final Callback_AppIntf_markReaded callback) {
        return begin_markReaded(sign, ver, null, false, callback);
    }

    @Override
    public h begin_markReaded(final String sign, final String ver, final Map<String, String> context, final Callback_AppIntf_markReaded callback) {
        return begin_markReaded(sign, ver, context, true, callback);
    }

    @Override
    public h begin_markReaded(final String sign, final String ver, final n callback) {
        return begin_markReaded(sign, ver, null, false, callback);
    }

    @Override
    public h begin_markReaded(final String sign, final String ver, final Map<String, String> context, final n callback) {
        return begin_markReaded(sign, ver, context, true, callback);
    }

    /**
     * The boolean praise is an operation argument, distinct from the explicit-context flag that
     * follows it. Do not swap the two booleans when editing, since both are plain booleans and the
     * compiler will not catch it.
     */
    @Override
    public h begin_praise(final String sign, final String infoId, final String lng, final String lat, final boolean praise) {
        return begin_praise(sign, infoId, lng, lat, praise, null, false, null);
    }

    @Override
    public h begin_praise(final String sign, final String infoId, final String lng, final String lat, final boolean praise, final Map<String, String> context) {
        return begin_praise(sign, infoId, lng, lat, praise, context, true, null);
    }

    @Override
    public h begin_praise(final String sign, final String infoId, final String lng, final String lat, final boolean praise, final Callback_AppIntf_praise callback) {
        return begin_praise(sign, infoId, lng, lat, praise, null, false, callback);
    }

    @Override
    public h begin_praise(final String sign, final String infoId, final String lng, final String lat, final boolean praise, final Map<String, String> context, final Callback_AppIntf_praise callback) {
        return begin_praise(sign, infoId, lng, lat, praise, context, true, callback);
    }

    @Override
    public h begin_praise(final String sign, final String infoId, final String lng, final String lat, final boolean praise, final n callback) {
        return begin_praise(sign, infoId, lng, lat, praise, null, false, callback);
    }

    @Override
    public h begin_praise(final String sign, final String infoId, final String lng, final String lat, final boolean praise, final Map<String, String> context, final n callback) {
        return begin_praise(sign, infoId, lng, lat, praise, context, true, callback);
    }

    /**
     * userId1 and userId2 are both Strings, so reordering them still compiles. Keep their order
     * aligned with the full-argument method.
     */
    @Override
    public h begin_removeFans(final String sign, final String userId1, final String userId2) {
        return begin_removeFans(sign, userId1, userId2, null, false, null);
    }

    @Override
    public h begin_removeFans(final String sign, final String userId1, final String userId2, final Map<String, String> context) {
        return begin_removeFans(sign, userId1, userId2, context, true, null);
    }

    @Override
    public h begin_removeFans(final String sign, final String userId1, final String userId2, final Callback_AppIntf_removeFans callback) {
        return begin_removeFans(sign, userId1, userId2, null, false, callback);
    }

    @Override
    public h begin_removeFans(final String sign, final String userId1, final String userId2, final Map<String, String> context, final Callback_AppIntf_removeFans callback) {
        return begin_removeFans(sign, userId1, userId2, context, true, callback);
    }

    @Override
    public h begin_removeFans(final String sign, final String userId1, final String userId2, final n callback) {
        return begin_removeFans(sign, userId1, userId2, null, false, callback);
    }

    @Override
    public h begin_removeFans(final String sign, final String userId1, final String userId2, final Map<String, String> context, final n callback) {
        return begin_removeFans(sign, userId1, userId2, context, true, callback);
    }

    /**
     * Five String operation arguments precede the context slot. Their positional order is the only
     * thing tying them to the full method's parameters.
     */
    @Override
    public h begin_reportNote(final String sign, final String noteID, final String type, final String remark, final String lng) {
        return begin_reportNote(sign, noteID, type, remark, lng, null, false, null);
    }

    @Override
    public h begin_reportNote(final String sign, final String noteID, final String type, final String remark, final String lng, final Map<String, String> context) {
        return begin_reportNote(sign, noteID, type, remark, lng, context, true, null);
    }

    @Override
    public h begin_reportNote(final String sign, final String noteID, final String type, final String remark, final String lng, final Callback_AppIntf_reportNote callback) {
        return begin_reportNote(sign, noteID, type, remark, lng, null, false, callback);
    }

    @Override
    public h begin_reportNote(final String sign, final String noteID, final String type, final String remark, final String lng, final Map<String, String> context, final Callback_AppIntf_reportNote callback) {
        return begin_reportNote(sign, noteID, type, remark, lng, context, true, callback);
    }

    @Override
    public h begin_reportNote(final String sign, final String noteID, final String type, final String remark, final String lng, final n callback) {
        return begin_reportNote(sign, noteID, type, remark, lng, null, false, callback);
    }

    @Override
    public h begin_reportNote(final String sign, final String noteID, final String type, final String remark, final String lng, final Map<String, String> context, final n callback) {
        return begin_reportNote(sign, noteID, type, remark, lng, context, true, callback);
    }

    /**
     * The BakingProgram object is forwarded as-is, without copying or validation.
     */
    @Override
    public h begin_saveBakingProgram(final String sign, final String lng, final String lat, final BakingProgram program) {
        return begin_saveBakingProgram(sign, lng, lat, program, null, false, null);
    }

    @Override
    public h begin_saveBakingProgram(final String sign, final String lng, final String lat, final BakingProgram program, final Map<String, String> context) {
        return begin_saveBakingProgram(sign, lng, lat, program, context, true, null);
    }

    @Override
    public h begin_saveBakingProgram(final String sign, final String lng, final String lat, final BakingProgram program, final Callback_AppIntf_saveBakingProgram callback) {
        return begin_saveBakingProgram(sign, lng, lat, program, null, false, callback);
    }

    @Override
    public h begin_saveBakingProgram(final String sign, final String lng, final String lat, final BakingProgram program, final Map<String, String> context, final Callback_AppIntf_saveBakingProgram callback) {
        return begin_saveBakingProgram(sign, lng, lat, program, context, true, callback);
    }

    @Override
    public h begin_saveBakingProgram(final String sign, final String lng, final String lat, final BakingProgram program, final n callback) {
        return begin_saveBakingProgram(sign, lng, lat, program, null, false, callback);
    }

    @Override
    public h begin_saveBakingProgram(final String sign, final String lng, final String lat, final BakingProgram program, final Map<String, String> context, final n callback) {
        return begin_saveBakingProgram(sign, lng, lat, program, context, true, callback);
    }

    /**
     * bakingProgramId is an int here while other operations pass ids as Strings. Keep each
     * overload's type matching its full method.
     */
    @Override
    public h begin_saveComment(final String sign, final int bakingProgramId, final Comment comment) {
        return begin_saveComment(sign, bakingProgramId, comment, null, false, null);
    }

    @Override
    public h begin_saveComment(final String sign, final int bakingProgramId, final Comment comment, final Map<String, String> context) {
        return begin_saveComment(sign, bakingProgramId, comment, context, true, null);
    }

    @Override
    public h begin_saveComment(final String sign, final int bakingProgramId, final Comment comment, final Callback_AppIntf_saveComment callback) {
        return begin_saveComment(sign, bakingProgramId, comment, null, false, callback);
    }

    @Override
    public h begin_saveComment(final String sign, final int bakingProgramId, final Comment comment, final Map<String, String> context, final Callback_AppIntf_saveComment callback) {
        return begin_saveComment(sign, bakingProgramId, comment, context, true, callback);
    }

    @Override
    public h begin_saveComment(final String sign, final int bakingProgramId, final Comment comment, final n callback) {
        return begin_saveComment(sign, bakingProgramId, comment, null, false, callback);
    }

    @Override
    public h begin_saveComment(final String sign, final int bakingProgramId, final Comment comment, final Map<String, String> context, final n callback) {
        return begin_saveComment(sign, bakingProgramId, comment, context, true, callback);
    }

    /**
     * Only sign and the Letter are operation arguments, so the defaulted tail (null, false, null)
     * starts in the third position.
     */
    @Override
    public h begin_saveLetter(final String sign, final Letter letter) {
        return begin_saveLetter(sign, letter, null, false, null);
    }

    @Override
    public h begin_saveLetter(final String sign, final Letter letter, final Map<String, String> context) {
        return begin_saveLetter(sign, letter, context, true, null);
    }

    @Override
    public h begin_saveLetter(final String sign, final Letter letter, final Callback_AppIntf_saveLetter callback) {
        return begin_saveLetter(sign, letter, null, false, callback);
    }

    @Override
    public h begin_saveLetter(final String sign, final Letter letter, final Map<String, String> context, final Callback_AppIntf_saveLetter callback) {
        return begin_saveLetter(sign, letter, context, true, callback);
    }

    @Override
    public h begin_saveLetter(final String sign, final Letter letter, final n callback) {
        return begin_saveLetter(sign, letter, null, false, callback);
    }

    @Override
    public h begin_saveLetter(final String sign, final Letter letter, final Map<String, String> context, final n callback) {
        return begin_saveLetter(sign, letter, context, true, callback);
    }

    /**
     * Same shape as saveComment, with a Note in place of a Comment.
     */
    @Override
    public h begin_saveNote(final String sign, final int bakingProgramId, final Note note) {
        return begin_saveNote(sign, bakingProgramId, note, null, false, null);
    }

    @Override
    public h begin_saveNote(final String sign, final int bakingProgramId, final Note note, final Map<String, String> context) {
        return begin_saveNote(sign, bakingProgramId, note, context, true, null);
    }

    @Override
    public h begin_saveNote(final String sign, final int bakingProgramId, final Note note, final Callback_AppIntf_saveNote callback) {
        return begin_saveNote(sign, bakingProgramId, note, null, false, callback);
    }

    @Override
    public h begin_saveNote(final String sign, final int bakingProgramId, final Note note, final Map<String, String> context, final Callback_AppIntf_saveNote callback) {
        return begin_saveNote(sign, bakingProgramId, note, context, true, callback);
    }

    @Override
    public h begin_saveNote(final String sign, final int bakingProgramId, final Note note, final n callback) {
        return begin_saveNote(sign, bakingProgramId, note, null, false, callback);
    }

    @Override
    public h begin_saveNote(final String sign, final int bakingProgramId, final Note note, final Map<String, String> context, final n callback) {
        return begin_saveNote(sign, bakingProgramId, note, context, true, callback);
    }

    /**
     * Both recipe and the steps list are forwarded by reference.
     */
    @Override
    public h begin_saveRecipe(final String sign, final Recipe recipe, final List<Step> steps) {
        return begin_saveRecipe(sign, recipe, steps, null, false, null);
    }

    @Override
    public h begin_saveRecipe(final String sign, final Recipe recipe, final List<Step> steps, final Map<String, String> context) {
        return begin_saveRecipe(sign, recipe, steps, context, true, null);
    }

    @Override
    public h begin_saveRecipe(final String sign, final Recipe recipe, final List<Step> steps, final Callback_AppIntf_saveRecipe callback) {
        return begin_saveRecipe(sign, recipe, steps, null, false, callback);
    }

    @Override
    public h begin_saveRecipe(final String sign, final Recipe recipe, final List<Step> steps, final Map<String, String> context, final Callback_AppIntf_saveRecipe callback) {
        return begin_saveRecipe(sign, recipe, steps, context, true, callback);
    }

    @Override
    public h begin_saveRecipe(final String sign, final Recipe recipe, final List<Step> steps, final n callback) {
        return begin_saveRecipe(sign, recipe, steps, null, false, callback);
    }

    @Override
    public h begin_saveRecipe(final String sign, final Recipe recipe, final List<Step> steps, final Map<String, String> context, final n callback) {
        return begin_saveRecipe(sign, recipe, steps, context, true, callback);
    }

    /**
     * All three id-like arguments are Strings, so argument order is not checked by the compiler.
     */
    @Override
    public h begin_saveShareLog(final String sign, final String shareType, final String userId, final String bakingProgramId) {
        return begin_saveShareLog(sign, shareType, userId, bakingProgramId, null, false, null);
    }

    @Override
    public h begin_saveShareLog(final String sign, final String shareType, final String userId, final String bakingProgramId, final Map<String, String> context) {
        return begin_saveShareLog(sign, shareType, userId, bakingProgramId, context, true, null);
    }

    @Override
    public h begin_saveShareLog(final String sign, final String shareType, final String userId, final String bakingProgramId, final Callback_AppIntf_saveShareLog callback) {
        return begin_saveShareLog(sign, shareType, userId, bakingProgramId, null, false, callback);
    }

    @Override
    public h begin_saveShareLog(final String sign, final String shareType, final String userId, final String bakingProgramId, final Map<String, String> context, final Callback_AppIntf_saveShareLog callback) {
        return begin_saveShareLog(sign, shareType, userId, bakingProgramId, context, true, callback);
    }

    @Override
    public h begin_saveShareLog(final String sign, final String shareType, final String userId, final String bakingProgramId, final n callback) {
        return begin_saveShareLog(sign, shareType, userId, bakingProgramId, null, false, callback);
    }

    @Override
    public h begin_saveShareLog(final String sign, final String shareType, final String userId, final String bakingProgramId, final Map<String, String> context, final n callback) {
        return begin_saveShareLog(sign, shareType, userId, bakingProgramId, context, true, callback);
    }

    /**
     * The only operation here without a sign argument. The Term is the sole operation argument
     * before the defaulted tail.
     */
    @Override
    public h begin_saveTourists(final Term term) {
        return begin_saveTourists(term, null, false, null);
    }

    @Override
    public h begin_saveTourists(final Term term, final Map<String, String> context) {
        return begin_saveTourists(term, context, true, null);
    }

    @Override
    public h begin_saveTourists(final Term term, final Callback_AppIntf_saveTourists callback) {
        return begin_saveTourists(term, null, false, callback);
    }

    @Override
    public h begin_saveTourists(final Term term, final Map<String, String> context, final Callback_AppIntf_saveTourists callback) {
        return begin_saveTourists(term, context, true, callback);
    }

    @Override
    public h begin_saveTourists(final Term term, final n callback) {
        return begin_saveTourists(term, null, false, callback);
    }

    @Override
    public h begin_saveTourists(final Term term, final Map<String, String> context, final n callback) {
        return begin_saveTourists(term, context, true, callback);
    }

    /**
     * user and term are forwarded in this order. The full method expects User before Term.
     */
    @Override
    public h begin_saveUser(final String sign, final User user, final Term term) {
        return begin_saveUser(sign, user, term, null, false, null);
    }

    @Override
    public h begin_saveUser(final String sign, final User user, final Term term, final Map<String, String> context) {
        return begin_saveUser(sign, user, term, context, true, null);
    }

    @Override
    public h begin_saveUser(final String sign, final User user, final Term term, final Callback_AppIntf_saveUser callback) {
        return begin_saveUser(sign, user, term, null, false, callback);
    }

    @Override
    public h begin_saveUser(final String sign, final User user, final Term term, final Map<String, String> context, final Callback_AppIntf_saveUser callback) {
        return begin_saveUser(sign, user, term, context, true, callback);
    }

    @Override
    public h begin_saveUser(final String sign, final User user, final Term term, final n callback) {
        return begin_saveUser(sign, user, term, null, false, callback);
    }

    @Override
    public h begin_saveUser(final String sign, final User user, final Term term, final Map<String, String> context, final n callback) {
        return begin_saveUser(sign, user, term, context, true, callback);
    }

    /**
     * This operation exposes only the plain and typed-callback forms, and both default the context
     * to null with the flag false.
     */
    @Override
    public h begin_setDeviceShoppingcar(final String sign, final String lng, final String lat, final int platform) {
        return begin_setDeviceShoppingcar(sign, lng, lat, platform, null, false, null);
    }

    @Override
    public h begin_setDeviceShoppingcar(final String sign, final String lng, final String lat, final int platform, final Callback_AppIntf_setDeviceShoppingcar callback) {
        // No context overload exists for this call, so the flag passed here is always false.
        return begin_setDeviceShoppingcar(sign, lng, lat, platform, null, false, callback);
    }

}
