package com.prirelor.beikeInterface;

import java.util.List;
import java.util.Map;
import unnamed.dq;
import unnamed.h;
import unnamed.n;

/**
 * Every begin_ overload here forwards to a fuller overload of the same name that takes a context
 * map, a boolean and a callback. The boolean is true only in overloads whose signature declares a
 * Map parameter. That holds even when the caller passes null for that map. Overloads without a map
 * always pass null with false.
 */
public final class AppIntfPrxHelper extends dq implements AppIntfPrx
{
    /**
     * Forwards with the boolean set to true because the caller supplied a context map. Arguments
     * go through in declaration order. Key, payload and category are all String, so swapping any
     * two of them still compiles but sends the wrong values.
     */
    public h begin_getRecipesByKeyword(String __p_key, String __p_payload, List<String> __p_AppKeys, String __p_category, int __p_offset, int __p_limit, Map<String, String> __ctx, Callback_AppIntf_getRecipesByKeyword __cb)
    {
        return begin_getRecipesByKeyword(__p_key, __p_payload, __p_AppKeys, __p_category, __p_offset, __p_limit, __ctx, true, __cb);
    }

    /**
     * Same as the overload above, but the callback is typed n instead of the operation-specific
     * callback type. Both reach the same full overload, so the result does not depend on which
     * callback type the caller holds.
     */
    public h begin_getRecipesByKeyword(String __p_key, String __p_payload, List<String> __p_AppKeys, String __p_category, int __p_offset, int __p_limit, Map<String, String> __ctx, n __cb)
    {
        return begin_getRecipesByKeyword(__p_key, __p_payload, __p_AppKeys, __p_category, __p_offset, __p_limit, __ctx, true, __cb);
    }

    /**
     * No context map is declared here, so this passes null and false. A caller who wants the flag
     * set must use an overload that takes a Map, even if the map it passes is null.
     */
    public h begin_getRecipesByKeyword(String __p_key, String __p_payload, List<String> __p_AppKeys, String __p_category, int __p_offset, int __p_limit, n __cb)
    {
        return begin_getRecipesByKeyword(__p_key, __p_payload, __p_AppKeys, __p_category, __p_offset, __p_limit, null, false, __cb);
    }

    /**
     * Starts the call with no context map and no callback, passing null for both and false for the
     * flag. offset and limit are passed unchanged; no range check on them happens in this class.
     */
    public h begin_getRecipesByRecommend(String __p_key, String __p_payload, int __p_offset, int __p_limit)
    {
        return begin_getRecipesByRecommend(__p_key, __p_payload, __p_offset, __p_limit, null, false, null);
    }

    public h begin_getRecipesByRecommend(String __p_key, String __p_payload, int __p_offset, int __p_limit, Callback_AppIntf_getRecipesByRecommend __cb)
    {
        return begin_getRecipesByRecommend(__p_key, __p_payload, __p_offset, __p_limit, null, false, __cb);
    }

    /**
     * A Map in the signature makes the flag true even when the map is null. This overload is
     * therefore not the same as the no-map overload called with fewer arguments.
     */
    public h begin_getRecipesByRecommend(String __p_key, String __p_payload, int __p_offset, int __p_limit, Map<String, String> __ctx)
    {
        return begin_getRecipesByRecommend(__p_key, __p_payload, __p_offset, __p_limit, __ctx, true, null);
    }

    public h begin_getRecipesByRecommend(String __p_key, String __p_payload, int __p_offset, int __p_limit, Map<String, String> __ctx, Callback_AppIntf_getRecipesByRecommend __cb)
    {
        return begin_getRecipesByRecommend(__p_key, __p_payload, __p_offset, __p_limit, __ctx, true, __cb);
    }

    /**
     * Same forwarding as the Callback_AppIntf_getRecipesByRecommend overload above, but accepts
     * the n callback type.
     */
    public h begin_getRecipesByRecommend(String __p_key, String __p_payload, int __p_offset, int __p_limit, Map<String, String> __ctx, n __cb)
    {
        return begin_getRecipesByRecommend(__p_key, __p_payload, __p_offset, __p_limit, __ctx, true, __cb);
    }

    public h begin_getRecipesByRecommend(String __p_key, String __p_payload, int __p_offset, int __p_limit, n __cb)
    {
        return begin_getRecipesByRecommend(__p_key, __p_payload, __p_offset, __p_limit, null, false, __cb);
    }

    /**
     * Seven value parameters are forwarded in order. Key, payload, category and id are all String,
     * and offset and limit are both int. The compiler cannot catch a transposition within either
     * group, so keep this order matched to the full overload.
     */
    public h begin_getRecipesByRef(String __p_key, String __p_payload, List<String> __p_AppKeys, String __p_category, String __p_id, int __p_offset, int __p_limit)
    {
        return begin_getRecipesByRef(__p_key, __p_payload, __p_AppKeys, __p_category, __p_id, __p_offset, __p_limit, null, false, null);
    }

    public h begin_getRecipesByRef(String __p_key, String __p_payload, List<String> __p_AppKeys, String __p_category, String __p_id, int __p_offset, int __p_limit, Callback_AppIntf_getRecipesByRef __cb)
    {
        return begin_getRecipesByRef(__p_key, __p_payload, __p_AppKeys, __p_category, __p_id, __p_offset, __p_limit, null, false, __cb);
    }

    /**
     * A caller-supplied context, even null, sets the flag to true. No callback is given, so null
     * is passed in its place.
     */
    public h begin_getRecipesByRef(String __p_key, String __p_payload, List<String> __p_AppKeys, String __p_category, String __p_id, int __p_offset, int __p_limit, Map<String, String> __ctx)
    {
        return begin_getRecipesByRef(__p_key, __p_payload, __p_AppKeys, __p_category, __p_id, __p_offset, __p_limit, __ctx, true, null);
    }

    public h begin_getRecipesByRef(String __p_key, String __p_payload, List<String> __p_AppKeys, String __p_category, String __p_id, int __p_offset, int __p_limit, Map<String, String> __ctx, Callback_AppIntf_getRecipesByRef __cb)
    {
        return begin_getRecipesByRef(__p_key, __p_payload, __p_AppKeys, __p_category, __p_id, __p_offset, __p_limit, __ctx, true, __cb);
    }

    public h begin_getRecipesByRef(String __p_key, String __p_payload, List<String> __p_AppKeys, String __p_category, String __p_id, int __p_offset, int __p_limit, Map<String, String> __ctx, n __cb)
    {
        return begin_getRecipesByRef(__p_key, __p_payload, __p_AppKeys, __p_category, __p_id, __p_offset, __p_limit, __ctx, true, __cb);
    }

    public h begin_getRecipesByRef(String __p_key, String __p_payload, List<String> __p_AppKeys, String __p_category, String __p_id, int __p_offset, int __p_limit, n __cb)
    {
        return begin_getRecipesByRef(__p_key, __p_payload, __p_AppKeys, __p_category, __p_id, __p_offset, __p_limit, null, false, __cb);
    }

    /**
     * Has the same parameter shape as getRecipesByRef but targets a different full overload.
     * Editing one group does not update the other.
     */
    public h begin_getRecipesBySubject(String __p_key, String __p_payload, List<String> __p_AppKeys, String __p_category, String __p_id, int __p_offset, int __p_limit)
    {
        return begin_getRecipesBySubject(__p_key, __p_payload, __p_AppKeys, __p_category, __p_id, __p_offset, __p_limit, null, false, null);
    }

    public h begin_getRecipesBySubject(String __p_key, String __p_payload, List<String> __p_AppKeys, String __p_category, String __p_id, int __p_offset, int __p_limit, Callback_AppIntf_getRecipesBySubject __cb)
    {
        return begin_getRecipesBySubject(__p_key, __p_payload, __p_AppKeys, __p_category, __p_id, __p_offset, __p_limit, null, false, __cb);
    }

    public h begin_getRecipesBySubject(String __p_key, String __p_payload, List<String> __p_AppKeys, String __p_category, String __p_id, int __p_offset, int __p_limit, Map<String, String> __ctx)
    {
        return begin_getRecipesBySubject(__p_key, __p_payload, __p_AppKeys, __p_category, __p_id, __p_offset, __p_limit, __ctx, true, null);
    }

    public h begin_getRecipesBySubject(String __p_key, String __p_payload, List<String> __p_AppKeys, String __p_category, String __p_id, int __p_offset, int __p_limit, Map<String, String> __ctx, Callback_AppIntf_getRecipesBySubject __cb)
    {
        return begin_getRecipesBySubject(__p_key, __p_payload, __p_AppKeys, __p_category, __p_id, __p_offset, __p_limit, __ctx, true, __cb);
    }

    public h begin_getRecipesBySubject(String __p_key, String __p_payload, List<String> __p_AppKeys, String __p_category, String __p_id, int __p_offset, int __p_limit, Map<String, String> __ctx, n __cb)
    {
        return begin_getRecipesBySubject(__p_key, __p_payload, __p_AppKeys, __p_category, __p_id, __p_offset, __p_limit, __ctx, true, __cb);
    }

    public h begin_getRecipesBySubject(String __p_key, String __p_payload, List<String> __p_AppKeys, String __p_category, String __p_id, int __p_offset, int __p_limit, n __cb)
    {
        return begin_getRecipesBySubject(__p_key, __p_payload, __p_AppKeys, __p_category, __p_id, __p_offset, __p_limit, null, false, __cb);
    }

    /**
     * user and category are both String and sit next to each other. Swapping them compiles
     * silently.
     */
    public h begin_getRecipesByUser(String __p_key, String __p_payload, String __p_user, String __p_category, int __p_offset, int __p_limit)
    {
        return begin_getRecipesByUser(__p_key, __p_payload, __p_user, __p_category, __p_offset, __p_limit, null, false, null);
    }

    public h begin_getRecipesByUser(String __p_key, String __p_payload, String __p_user, String __p_category, int __p_offset, int __p_limit, Callback_AppIntf_getRecipesByUser __cb)
    {
        return begin_getRecipesByUser(__p_key, __p_payload, __p_user, __p_category, __p_offset, __p_limit, null, false, __cb);
    }

    public h begin_getRecipesByUser(String __p_key, String __p_payload, String __p_user, String __p_category, int __p_offset, int __p_limit, Map<String, String> __ctx)
    {
        return begin_getRecipesByUser(__p_key, __p_payload, __p_user, __p_category, __p_offset, __p_limit, __ctx, true, null);
    }

    public h begin_getRecipesByUser(String __p_key, String __p_payload, String __p_user, String __p_category, int __p_offset, int __p_limit, Map<String, String> __ctx, Callback_AppIntf_getRecipesByUser __cb)
    {
        return begin_getRecipesByUser(__p_key, __p_payload, __p_user, __p_category, __p_offset, __p_limit, __ctx, true, __cb);
    }

    public h begin_getRecipesByUser(String __p_key, String __p_payload, String __p_user, String __p_category, int __p_offset, int __p_limit, Map<String, String> __ctx, n __cb)
    {
        return begin_getRecipesByUser(__p_key, __p_payload, __p_user, __p_category, __p_offset, __p_limit, __ctx, true, __cb);
    }

    public h begin_getRecipesByUser(String __p_key, String __p_payload, String __p_user, String __p_category, int __p_offset, int __p_limit, n __cb)
    {
        return begin_getRecipesByUser(__p_key, __p_payload, __p_user, __p_category, __p_offset, __p_limit, null, false, __cb);
    }

    /**
     * This group takes no key argument, unlike the recipe groups, so payload comes first. Do not
     * copy argument lists between groups without checking the leading parameters.
     */
    public h begin_getScoreBills(String __p_payload, String __p_user, int __p_offset, int __p_limit)
    {
        return begin_getScoreBills(__p_payload, __p_user, __p_offset, __p_limit, null, false, null);
    }

    public h begin_getScoreBills(String __p_payload, String __p_user, int __p_offset, int __p_limit, Callback_AppIntf_getScoreBills __cb)
    {
        return begin_getScoreBills(__p_payload, __p_user, __p_offset, __p_limit, null, false, __cb);
    }

    public h begin_getScoreBills(String __p_payload, String __p_user, int __p_offset, int __p_limit, Map<String, String> __ctx)
    {
        return begin_getScoreBills(__p_payload, __p_user, __p_offset, __p_limit, __ctx, true, null);
    }

    public h begin_getScoreBills(String __p_payload, String __p_user, int __p_offset, int __p_limit, Map<String, String> __ctx, Callback_AppIntf_getScoreBills __cb)
    {
        return begin_getScoreBills(__p_payload, __p_user, __p_offset, __p_limit, __ctx, true, __cb);
    }

    public h begin_getScoreBills(String __p_payload, String __p_user, int __p_offset, int __p_limit, Map<String, String> __ctx, n __cb)
    {
        return begin_getScoreBills(__p_payload, __p_user, __p_offset, __p_limit, __ctx, true, __cb);
    }

    public h begin_getScoreBills(String __p_payload, String __p_user, int __p_offset, int __p_limit, n __cb)
    {
        return begin_getScoreBills(__p_payload, __p_user, __p_offset, __p_limit, null, false, __cb);
    }

    /**
     * Has no offset or limit. Only payload, user and id are forwarded, along with the context,
     * flag and callback.
     */
    public h begin_getScoreGoodsDetail(String __p_payload, String __p_user, String __p_id)
    {
        return begin_getScoreGoodsDetail(__p_payload, __p_user, __p_id, null, false, null);
    }

    public h begin_getScoreGoodsDetail(String __p_payload, String __p_user, String __p_id, Callback_AppIntf_getScoreGoodsDetail __cb)
    {
        return begin_getScoreGoodsDetail(__p_payload, __p_user, __p_id, null, false, __cb);
    }

    public h begin_getScoreGoodsDetail(String __p_payload, String __p_user, String __p_id, Map<String, String> __ctx)
    {
        return begin_getScoreGoodsDetail(__p_payload, __p_user, __p_id, __ctx, true, null);
    }

    public h begin_getScoreGoodsDetail(String __p_payload, String __p_user, String __p_id, Map<String, String> __ctx, Callback_AppIntf_getScoreGoodsDetail __cb)
    {
        return begin_getScoreGoodsDetail(__p_payload, __p_user, __p_id, __ctx, true, __cb);
    }

    public h begin_getScoreGoodsDetail(String __p_payload, String __p_user, String __p_id, Map<String, String> __ctx, n __cb)
    {
        return begin_getScoreGoodsDetail(__p_payload, __p_user, __p_id, __ctx, true, __cb);
    }

    public h begin_getScoreGoodsDetail(String __p_payload, String __p_user, String __p_id, n __cb)
    {
        return begin_getScoreGoodsDetail(__p_payload, __p_user, __p_id, null, false, __cb);
    }

    public h begin_getScoreGoodsList(String __p_payload, String __p_user, int __p_offset, int __p_limit)
    {
        return begin_getScoreGoodsList(__p_payload, __p_user, __p_offset, __p_limit, null, false, null);
    }

    public h begin_getScoreGoodsList(String __p_payload, String __p_user, int __p_offset, int __p_limit, Callback_AppIntf_getScoreGoodsList __cb)
    {
        return begin_getScoreGoodsList(__p_payload, __p_user, __p_offset, __p_limit, null, false, __cb);
    }

    public h begin_getScoreGoodsList(String __p_payload, String __p_user, int __p_offset, int __p_limit, Map<String, String> __ctx)
    {
        return begin_getScoreGoodsList(__p_payload, __p_user, __p_offset, __p_limit, __ctx, true, null);
    }

    public h begin_getScoreGoodsList(String __p_payload, String __p_user, int __p_offset, int __p_limit, Map<String, String> __ctx, Callback_AppIntf_getScoreGoodsList __cb)
    {
        return begin_getScoreGoodsList(__p_payload, __p_user, __p_offset, __p_limit, __ctx, true, __cb);
    }

    public h begin_getScoreGoodsList(String __p_payload, String __p_user, int __p_offset, int __p_limit, Map<String, String> __ctx, n __cb)
    {
        return begin_getScoreGoodsList(__p_payload, __p_user, __p_offset, __p_limit, __ctx, true, __cb);
    }

    public h begin_getScoreGoodsList(String __p_payload, String __p_user, int __p_offset, int __p_limit, n __cb)
    {
        return begin_getScoreGoodsList(__p_payload, __p_user, __p_offset, __p_limit, null, false, __cb);
    }

    /**
     * The shortest argument list among the user-scoped calls: payload and user, then null, false
     * and null.
     */
    public h begin_getScoreTasks(String __p_payload, String __p_user)
    {
        return begin_getScoreTasks(__p_payload, __p_user, null, false, null);
    }

    public h begin_getScoreTasks(String __p_payload, String __p_user, Callback_AppIntf_getScoreTasks __cb)
    {
        return begin_getScoreTasks(__p_payload, __p_user, null, false, __cb);
    }

    public h begin_getScoreTasks(String __p_payload, String __p_user, Map<String, String> __ctx)
    {
        return begin_getScoreTasks(__p_payload, __p_user, __ctx, true, null);
    }

    public h begin_getScoreTasks(String __p_payload, String __p_user, Map<String, String> __ctx, Callback_AppIntf_getScoreTasks __cb)
    {
        return begin_getScoreTasks(__p_payload, __p_user, __ctx, true, __cb);
    }

    public h begin_getScoreTasks(String __p_payload, String __p_user, Map<String, String> __ctx, n __cb)
    {
        return begin_getScoreTasks(__p_payload, __p_user, __ctx, true, __cb);
    }

    public h begin_getScoreTasks(String __p_payload, String __p_user, n __cb)
    {
        return begin_getScoreTasks(__p_payload, __p_user, null, false, __cb);
    }

    /**
     * dt is an int forwarded as given. It takes the position that offset holds in the paged calls,
     * but it is a single value and is not paired with a limit.
     */
    public h begin_getSessionList(String __p_payload, String __p_user, String __p_id, int __p_dt)
    {
        return begin_getSessionList(__p_payload, __p_user, __p_id, __p_dt, null, false, null);
    }

    public h begin_getSessionList(String __p_payload, String __p_user, String __p_id, int __p_dt, Callback_AppIntf_getSessionList __cb)
    {
        return begin_getSessionList(__p_payload, __p_user, __p_id, __p_dt, null, false, __cb);
    }

    public h begin_getSessionList(String __p_payload, String __p_user, String __p_id, int __p_dt, Map<String, String> __ctx)
    {
        return begin_getSessionList(__p_payload, __p_user, __p_id, __p_dt, __ctx, true, null);
    }

    public h begin_getSessionList(String __p_payload, String __p_user, String __p_id, int __p_dt, Map<String, String> __ctx, Callback_AppIntf_getSessionList __cb)
    {
        return begin_getSessionList(__p_payload, __p_user, __p_id, __p_dt, __ctx, true, __cb);
    }

    public h begin_getSessionList(String __p_payload, String __p_user, String __p_id, int __p_dt, Map<String, String> __ctx, n __cb)
    {
        return begin_getSessionList(__p_payload, __p_user, __p_id, __p_dt, __ctx, true, __cb);
    }

    public h begin_getSessionList(String __p_payload, String __p_user, String __p_id, int __p_dt, n __cb)
    {
        return begin_getSessionList(__p_payload, __p_user, __p_id, __p_dt, null, false, __cb);
    }

    /**
     * Same key, payload, offset, limit shape as getRecipesByRecommend. The two groups differ only
     * in the full overload they call.
     */
    public h begin_getSubjectList(String __p_key, String __p_payload, int __p_offset, int __p_limit)
    {
        return begin_getSubjectList(__p_key, __p_payload, __p_offset, __p_limit, null, false, null);
    }

    public h begin_getSubjectList(String __p_key, String __p_payload, int __p_offset, int __p_limit, Callback_AppIntf_getSubjectList __cb)
    {
        return begin_getSubjectList(__p_key, __p_payload, __p_offset, __p_limit, null, false, __cb);
    }

    public h begin_getSubjectList(String __p_key, String __p_payload, int __p_offset, int __p_limit, Map<String, String> __ctx)
    {
        return begin_getSubjectList(__p_key, __p_payload, __p_offset, __p_limit, __ctx, true, null);
    }

    public h begin_getSubjectList(String __p_key, String __p_payload, int __p_offset, int __p_limit, Map<String, String> __ctx, Callback_AppIntf_getSubjectList __cb)
    {
        return begin_getSubjectList(__p_key, __p_payload, __p_offset, __p_limit, __ctx, true, __cb);
    }

    public h begin_getSubjectList(String __p_key, String __p_payload, int __p_offset, int __p_limit, Map<String, String> __ctx, n __cb)
    {
        return begin_getSubjectList(__p_key, __p_payload, __p_offset, __p_limit, __ctx, true, __cb);
    }

    public h begin_getSubjectList(String __p_key, String __p_payload, int __p_offset, int __p_limit, n __cb)
    {
        return begin_getSubjectList(__p_key, __p_payload, __p_offset, __p_limit, null, false, __cb);
    }

    /**
     * The only value argument is payload. The context, flag and callback follow the same rules as
     * every other group.
     */
    public h begin_getTopic4Share(String __p_payload)
    {
        return begin_getTopic4Share(__p_payload, null, false, null);
    }

    public h begin_getTopic4Share(String __p_payload, Callback_AppIntf_getTopic4Share __cb)
    {
        return begin_getTopic4Share(__p_payload, null, false, __cb);
    }

    /**
     * Passing a context map here, even null, sets the flag to true. The plain single-argument
     * overload sets it to false.
     */
    public h begin_getTopic4Share(String __p_payload, Map<String, String> __ctx)
    {
        return begin_getTopic4Share(__p_payload, __ctx, true, null);
    }

    public h begin_getTopic4Share(String __p_payload, Map<String, String> __ctx, Callback_AppIntf_getTopic4Share __cb)
    {
        return begin_getTopic4Share(__p_payload, __ctx, true, __cb);
    }

    public h begin_getTopic4Share(String __p_payload, Map<String, String> __ctx, n __cb)
    {
        return begin_getTopic4Share(__p_payload, __ctx, true, __cb);
    }

    public h begin_getTopic4Share(String __p_payload, n __cb)
    {
        return begin_getTopic4Share(__p_payload, null, false, __cb);
    }

    public h begin_getTopicByCity(String __p_payload, String __p_user, String __p_id)
    {
        return begin_getTopicByCity(__p_payload, __p_user, __p_id, null, false, null);
    }

    public h begin_getTopicByCity(String __p_payload, String __p_user, String __p_id, Callback_AppIntf_getTopicByCity __cb)
    {
        return begin_getTopicByCity(__p_payload, __p_user, __p_id, null, false, __cb);
    }

    public h begin_getTopicByCity(String __p_payload, String __p_user, String __p_id, Map<String, String> __ctx)
    {
        return begin_getTopicByCity(__p_payload, __p_user, __p_id, __ctx, true, null);
    }

    public h begin_getTopicByCity(String __p_payload, String __p_user, String __p_id, Map<String, String> __ctx, Callback_AppIntf_getTopicByCity __cb)
    {
        return begin_getTopicByCity(__p_payload, __p_user, __p_id, __ctx, true, __cb);
    }

    public h begin_getTopicByCity(String __p_payload, String __p_user, String __p_id, Map<String, String> __ctx, n __cb)
    {
        return begin_getTopicByCity(__p_payload, __p_user, __p_id, __ctx, true, __cb);
    }

    public h begin_getTopicByCity(String __p_payload, String __p_user, String __p_id, n __cb)
    {
        return begin_getTopicByCity(__p_payload, __p_user, __p_id, null, false, __cb);
    }

    /**
     * where is one more String after id. Four adjacent Strings (payload, user, id, where) pass in
     * order, and a transposition would not be flagged by the compiler.
     */
    public h begin_getTopicByID(String __p_payload, String __p_user, String __p_id, String __p_where)
    {
        return begin_getTopicByID(__p_payload, __p_user, __p_id, __p_where, null, false, null);
    }

    public h begin_getTopicByID(String __p_payload, String __p_user, String __p_id, String __p_where, Callback_AppIntf_getTopicByID __cb)
    {
        return begin_getTopicByID(__p_payload, __p_user, __p_id, __p_where, null, false, __cb);
    }

    public h begin_getTopicByID(String __p_payload, String __p_user, String __p_id, String __p_where, Map<String, String> __ctx)
    {
        return begin_getTopicByID(__p_payload, __p_user, __p_id, __p_where, __ctx, true, null);
    }

    public h begin_getTopicByID(String __p_payload, String __p_user, String __p_id, String __p_where, Map<String, String> __ctx, Callback_AppIntf_getTopicByID __cb)
    {
        return begin_getTopicByID(__p_payload, __p_user, __p_id, __p_where, __ctx, true, __cb);
    }

    public h begin_getTopicByID(String __p_payload, String __p_user, String __p_id, String __p_where, Map<String, String> __ctx, n __cb)
    {
        return begin_getTopicByID(__p_payload, __p_user, __p_id, __p_where, __ctx, true, __cb);
    }

    public h begin_getTopicByID(String __p_payload, String __p_user, String __p_id, String __p_where, n __cb)
    {
        return begin_getTopicByID(__p_payload, __p_user, __p_id, __p_where, null, false, __cb);
    }

    /**
     * opt and id are adjacent Strings, and offset and limit are adjacent ints. The order must
     * match the full overload exactly.
     */
    public h begin_getTopicList(String __p_payload, String __p_user, String __p_id, String __p_opt, int __p_offset, int __p_limit)
    {
        return begin_getTopicList(__p_payload, __p_user, __p_id, __p_opt, __p_offset, __p_limit, null, false, null);
    }

    public h begin_getTopicList(String __p_payload, String __p_user, String __p_id, String __p_opt, int __p_offset, int __p_limit, Callback_AppIntf_getTopicList __cb)
    {
        return begin_getTopicList(__p_payload, __p_user, __p_id, __p_opt, __p_offset, __p_limit, null, false, __cb);
    }

    public h begin_getTopicList(String __p_payload, String __p_user, String __p_id, String __p_opt, int __p_offset, int __p_limit, Map<String, String> __ctx)
    {
        return begin_getTopicList(__p_payload, __p_user, __p_id, __p_opt, __p_offset, __p_limit, __ctx, true, null);
    }

    public h begin_getTopicList(String __p_payload, String __p_user, String __p_id, String __p_opt, int __p_offset, int __p_limit, Map<String, String> __ctx, Callback_AppIntf_getTopicList __cb)
    {
        return begin_getTopicList(__p_payload, __p_user, __p_id, __p_opt, __p_offset, __p_limit, __ctx, true, __cb);
    }

    public h begin_getTopicList(String __p_payload, String __p_user, String __p_id, String __p_opt, int __p_offset, int __p_limit, Map<String, String> __ctx, n __cb)
    {
        return begin_getTopicList(__p_payload, __p_user, __p_id, __p_opt, __p_offset, __p_limit, __ctx, true, __cb);
    }

    public h begin_getTopicList(String __p_payload, String __p_user, String __p_id, String __p_opt, int __p_offset, int __p_limit, n __cb)
    {
        return begin_getTopicList(__p_payload, __p_user, __p_id, __p_opt, __p_offset, __p_limit, null, false, __cb);
    }

    /**
     * Mirrors the getTopic4Share group, with payload as the only value argument.
     */
    public h begin_getTutorial4Share(String __p_payload)
    {
        return begin_getTutorial4Share(__p_payload, null, false, null);
    }

    public h begin_getTutorial4Share(String __p_payload, Callback_AppIntf_getTutorial4Share __cb)
    {
        return begin_getTutorial4Share(__p_payload, null, false, __cb);
    }

    public h begin_getTutorial4Share(String __p_payload, Map<String, String> __ctx)
    {
        return begin_getTutorial4Share(__p_payload, __ctx, true, null);
    }

    public h begin_getTutorial4Share(String __p_payload, Map<String, String> __ctx, Callback_AppIntf_getTutorial4Share __cb)
    {
        return begin_getTutorial4Share(__p_payload, __ctx, true, __cb);
    }

    public h begin_getTutorial4Share(String __p_payload, Map<String, String> __ctx, n __cb)
    {
        return begin_getTutorial4Share(__p_payload, __ctx, true, __cb);
    }

    public h begin_getTutorial4Share(String __p_payload, n __cb)
    {
        return begin_getTutorial4Share(__p_payload, null, false, __cb);
    }

    /**
     * Six String arguments are forwarded positionally: key, payload, code, category, AppKey and
     * statements. Every one shares the same type, so only their order keeps them apart.
     */
    public h begin_getTutorialDetail(String __p_key, String __p_payload, String __p_code, String __p_category, String __p_AppKey, String __p_statements)
    {
        return begin_getTutorialDetail(__p_key, __p_payload, __p_code, __p_category, __p_AppKey, __p_statements, null, false, null);
    }

    public h begin_getTutorialDetail(String __p_key, String __p_payload, String __p_code, String __p_category, String __p_AppKey, String __p_statements, Callback_AppIntf_getTutorialDetail __cb)
    {
        return begin_getTutorialDetail(__p_key, __p_payload, __p_code, __p_category, __p_AppKey, __p_statements, null, false, __cb);
    }

    public h begin_getTutorialDetail(String __p_key, String __p_payload, String __p_code, String __p_category, String __p_AppKey, String __p_statements, Map<String, String> __ctx)
    {
        return begin_getTutorialDetail(__p_key, __p_payload, __p_code, __p_category, __p_AppKey, __p_statements, __ctx, true, null);
    }

    public h begin_getTutorialDetail(String __p_key, String __p_payload, String __p_code, String __p_category, String __p_AppKey, String __p_statements, Map<String, String> __ctx, Callback_AppIntf_getTutorialDetail __cb)
    {
        return begin_getTutorialDetail(__p_key, __p_payload, __p_code, __p_category, __p_AppKey, __p_statements, __ctx, true, __cb);
    }

    public h begin_getTutorialDetail(String __p_key, String __p_payload, String __p_code, String __p_category, String __p_AppKey, String __p_statements, Map<String, String> __ctx, n __cb)
    {
        return begin_getTutorialDetail(__p_key, __p_payload, __p_code, __p_category, __p_AppKey, __p_statements, __ctx, true, __cb);
    }

    public h begin_getTutorialDetail(String __p_key, String __p_payload, String __p_code, String __p_category, String __p_AppKey, String __p_statements, n __cb)
    {
        return begin_getTutorialDetail(__p_key, __p_payload, __p_code, __p_category, __p_AppKey, __p_statements, null, false, __cb);
    }

    /**
     * Same shape as getTopicList but with a leading key. id and opt keep the same relative order
     * as in that group.
     */
    public h begin_getTutorials(String __p_key, String __p_payload, String __p_id, String __p_opt, int __p_offset, int __p_limit)
    {
        return begin_getTutorials(__p_key, __p_payload, __p_id, __p_opt, __p_offset, __p_limit, null, false, null);
    }

    public h begin_getTutorials(String __p_key, String __p_payload, String __p_id, String __p_opt, int __p_offset, int __p_limit, Callback_AppIntf_getTutorials __cb)
    {
        return begin_getTutorials(__p_key, __p_payload, __p_id, __p_opt, __p_offset, __p_limit, null, false, __cb);
    }

    public h begin_getTutorials(String __p_key, String __p_payload, String __p_id, String __p_opt, int __p_offset, int __p_limit, Map<String, String> __ctx)
    {
        return begin_getTutorials(__p_key, __p_payload, __p_id, __p_opt, __p_offset, __p_limit, __ctx, true, null);
    }

    public h begin_getTutorials(String __p_key, String __p_payload, String __p_id, String __p_opt, int __p_offset, int __p_limit, Map<String, String> __ctx, Callback_AppIntf_getTutorials __cb)
    {
        return begin_getTutorials(__p_key, __p_payload, __p_id, __p_opt, __p_offset, __p_limit, __ctx, true, __cb);
    }

    public h begin_getTutorials(String __p_key, String __p_payload, String __p_id, String __p_opt, int __p_offset, int __p_limit, Map<String, String> __ctx, n __cb)
    {
        return begin_getTutorials(__p_key, __p_payload, __p_id, __p_opt, __p_offset, __p_limit, __ctx, true, __cb);
    }

    public h begin_getTutorials(String __p_key, String __p_payload, String __p_id, String __p_opt, int __p_offset, int __p_limit, n __cb)
    {
        return begin_getTutorials(__p_key, __p_payload, __p_id, __p_opt, __p_offset, __p_limit, null, false, __cb);
    }

    /**
     * keyword is a String between payload and offset, separate from key. The two must not be
     * swapped.
     */
    public h begin_getTutorialsByKeyword(String __p_key, String __p_payload, String __p_keyword, int __p_offset, int __p_limit)
    {
        return begin_getTutorialsByKeyword(__p_key, __p_payload, __p_keyword, __p_offset, __p_limit, null, false, null);
    }

    /**
     * Passes no context, so null and false, and hands the typed callback through unchanged.
     */
    public h begin_getTutorialsByKeyword(String __p_key, String __p_payload, String __p_keyword, int __p_offset, int __p_limit, Callback_AppIntf_getTutorialsByKeyword __cb)
    {
        return begin_getTutorialsByKeyword(__p_key, __p_payload, __p_keyword, __p_offset, __p_limit, null, false, __cb);
    }

}
