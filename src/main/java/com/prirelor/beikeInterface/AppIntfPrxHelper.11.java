package com.prirelor.beikeInterface;

import java.util.List;
import java.util.Map;
import unnamed.dq;
import unnamed.h;
import unnamed.n;

/**
 * Every public begin_ overload here only forwards to a wider overload of the same name, which
 * takes the operation's arguments, then a Map, then a boolean, then a callback. The pattern never
 * varies: overloads without a Map pass null and false, overloads with a Map pass the caller's Map
 * and true. Overloads without a callback pass null for it. Keep this pairing when adding or
 * editing an overload, because the wider overload receives no other signal about which form the
 * caller used.
 */
public final class AppIntfPrxHelper extends dq implements AppIntfPrx
{

    @Override
    public h begin_getMaterialDetail(String paramString1, String paramString2, String paramString3, String paramString4, Callback_AppIntf_getMaterialDetail callback)
    {
        // There is no Map parameter here, so null and false are sent. This is the same pair the
        // plain n-callback overload below sends, so the two callback types differ only in the
        // callback object passed on.
        return begin_getMaterialDetail(paramString1, paramString2, paramString3, paramString4, null, false, callback);
    }

    @Override
    public h begin_getMaterialDetail(String paramString1, String paramString2, String paramString3, String paramString4, Map<String, String> paramMap)
    {
        // The flag is true because this overload takes a Map, even if the caller passes null. A
        // caller who passes null here reaches the wider overload with (null, true), not the (null,
        // false) the no-map overloads send. Code that needs the two cases to behave alike must
        // handle that difference in the wider overload.
        return begin_getMaterialDetail(paramString1, paramString2, paramString3, paramString4, paramMap, true, null);
    }

    @Override
    public h begin_getMaterialDetail(String paramString1, String paramString2, String paramString3, String paramString4, Map<String, String> paramMap, Callback_AppIntf_getMaterialDetail callback)
    {
        // Both typed-callback forms pass the caller's Map with true. The
        // Callback_AppIntf_getMaterialDetail object is forwarded as is, with no wrapping or
        // checking.
        return begin_getMaterialDetail(paramString1, paramString2, paramString3, paramString4, paramMap, true, callback);
    }

    @Override
    public h begin_getMaterialDetail(String paramString1, String paramString2, String paramString3, String paramString4, Map<String, String> paramMap, n callback)
    {
        // The n-typed callback goes to the same wider overload as the typed callback. Choosing
        // between the two callback types is left to that overload's parameter type.
        return begin_getMaterialDetail(paramString1, paramString2, paramString3, paramString4, paramMap, true, callback);
    }

    @Override
    public h begin_getMaterialDetail(String paramString1, String paramString2, String paramString3, String paramString4, n callback)
    {
        // This is the n-callback form without a Map, so it forwards (null, false). It must match
        // line 16 so that both callback styles treat an omitted Map the same way.
        return begin_getMaterialDetail(paramString1, paramString2, paramString3, paramString4, null, false, callback);
    }

    @Override
    public h begin_getMaterialDetail4Share(String paramString)
    {
        // With neither a Map nor a callback, all three trailing values are defaults: null Map,
        // false, null callback. The returned h is the caller's only handle on the call.
        return begin_getMaterialDetail4Share(paramString, null, false, null);
    }

    @Override
    public h begin_getMaterialDetail4Share(String paramString, Callback_AppIntf_getMaterialDetail4Share callback)
    {
        return begin_getMaterialDetail4Share(paramString, null, false, callback);
    }

    @Override
    public h begin_getMaterialDetail4Share(String paramString, Map<String, String> paramMap)
    {
        // A Map is given but no callback, so the callback slot is null while the flag is still
        // true.
        return begin_getMaterialDetail4Share(paramString, paramMap, true, null);
    }

    @Override
    public h begin_getMaterialDetail4Share(String paramString, Map<String, String> paramMap, Callback_AppIntf_getMaterialDetail4Share callback)
    {
        return begin_getMaterialDetail4Share(paramString, paramMap, true, callback);
    }

    @Override
    public h begin_getMaterialDetail4Share(String paramString, Map<String, String> paramMap, n callback)
    {
        return begin_getMaterialDetail4Share(paramString, paramMap, true, callback);
    }

    @Override
    public h begin_getMaterialDetail4Share(String paramString, n callback)
    {
        return begin_getMaterialDetail4Share(paramString, null, false, callback);
    }

    @Override
    public h begin_getMaterials(String paramString1, String paramString2, int paramInt1, int paramInt2, int paramInt3)
    {
        // The three int arguments are passed through unchanged and in the same order. No range,
        // sign or zero check happens at this layer, so bounds must be enforced by the caller or by
        // the wider overload.
        return begin_getMaterials(paramString1, paramString2, paramInt1, paramInt2, paramInt3, null, false, null);
    }

    @Override
    public h begin_getMaterials(String paramString1, String paramString2, int paramInt1, int paramInt2, int paramInt3, Callback_AppIntf_getMaterials callback)
    {
        return begin_getMaterials(paramString1, paramString2, paramInt1, paramInt2, paramInt3, null, false, callback);
    }

    @Override
    public h begin_getMaterials(String paramString1, String paramString2, int paramInt1, int paramInt2, int paramInt3, Map<String, String> paramMap)
    {
        return begin_getMaterials(paramString1, paramString2, paramInt1, paramInt2, paramInt3, paramMap, true, null);
    }

    @Override
    public h begin_getMaterials(String paramString1, String paramString2, int paramInt1, int paramInt2, int paramInt3, Map<String, String> paramMap, Callback_AppIntf_getMaterials callback)
    {
        return begin_getMaterials(paramString1, paramString2, paramInt1, paramInt2, paramInt3, paramMap, true, callback);
    }

    @Override
    public h begin_getMaterials(String paramString1, String paramString2, int paramInt1, int paramInt2, int paramInt3, Map<String, String> paramMap, n callback)
    {
        return begin_getMaterials(paramString1, paramString2, paramInt1, paramInt2, paramInt3, paramMap, true, callback);
    }

    @Override
    public h begin_getMaterials(String paramString1, String paramString2, int paramInt1, int paramInt2, int paramInt3, n callback)
    {
        return begin_getMaterials(paramString1, paramString2, paramInt1, paramInt2, paramInt3, null, false, callback);
    }

    @Override
    public h begin_getMaterialsByAll(String paramString1, String paramString2, int paramInt1, int paramInt2, int paramInt3)
    {
        // This follows the same forwarding pattern as getMaterials. The int arguments are passed
        // through without validation.
        return begin_getMaterialsByAll(paramString1, paramString2, paramInt1, paramInt2, paramInt3, null, false, null);
    }

    @Override
    public h begin_getMaterialsByAll(String paramString1, String paramString2, int paramInt1, int paramInt2, int paramInt3, Callback_AppIntf_getMaterialsByAll callback)
    {
        return begin_getMaterialsByAll(paramString1, paramString2, paramInt1, paramInt2, paramInt3, null, false, callback);
    }

    @Override
    public h begin_getMaterialsByAll(String paramString1, String paramString2, int paramInt1, int paramInt2, int paramInt3, Map<String, String> paramMap)
    {
        return begin_getMaterialsByAll(paramString1, paramString2, paramInt1, paramInt2, paramInt3, paramMap, true, null);
    }

    @Override
    public h begin_getMaterialsByAll(String paramString1, String paramString2, int paramInt1, int paramInt2, int paramInt3, Map<String, String> paramMap, Callback_AppIntf_getMaterialsByAll callback)
    {
        return begin_getMaterialsByAll(paramString1, paramString2, paramInt1, paramInt2, paramInt3, paramMap, true, callback);
    }

    @Override
    public h begin_getMaterialsByAll(String paramString1, String paramString2, int paramInt1, int paramInt2, int paramInt3, Map<String, String> paramMap, n callback)
    {
        return begin_getMaterialsByAll(paramString1, paramString2, paramInt1, paramInt2, paramInt3, paramMap, true, callback);
    }

    @Override
    public h begin_getMaterialsByAll(String paramString1, String paramString2, int paramInt1, int paramInt2, int paramInt3, n callback)
    {
        return begin_getMaterialsByAll(paramString1, paramString2, paramInt1, paramInt2, paramInt3, null, false, callback);
    }

    @Override
    public h begin_getMaterialsByKeyword(String paramString1, String paramString2, String paramString3, int paramInt1, int paramInt2)
    {
        // The argument order is String, String, String, int, int. Swapping the two ints when
        // editing would still compile, so keep the order exactly as it is.
        return begin_getMaterialsByKeyword(paramString1, paramString2, paramString3, paramInt1, paramInt2, null, false, null);
    }

    @Override
    public h begin_getMaterialsByKeyword(String paramString1, String paramString2, String paramString3, int paramInt1, int paramInt2, Callback_AppIntf_getMaterialsByKeyword callback)
    {
        return begin_getMaterialsByKeyword(paramString1, paramString2, paramString3, paramInt1, paramInt2, null, false, callback);
    }

    @Override
    public h begin_getMaterialsByKeyword(String paramString1, String paramString2, String paramString3, int paramInt1, int paramInt2, Map<String, String> paramMap)
    {
        return begin_getMaterialsByKeyword(paramString1, paramString2, paramString3, paramInt1, paramInt2, paramMap, true, null);
    }

    @Override
    public h begin_getMaterialsByKeyword(String paramString1, String paramString2, String paramString3, int paramInt1, int paramInt2, Map<String, String> paramMap, Callback_AppIntf_getMaterialsByKeyword callback)
    {
        return begin_getMaterialsByKeyword(paramString1, paramString2, paramString3, paramInt1, paramInt2, paramMap, true, callback);
    }

    @Override
    public h begin_getMaterialsByKeyword(String paramString1, String paramString2, String paramString3, int paramInt1, int paramInt2, Map<String, String> paramMap, n callback)
    {
        return begin_getMaterialsByKeyword(paramString1, paramString2, paramString3, paramInt1, paramInt2, paramMap, true, callback);
    }

    @Override
    public h begin_getMaterialsByKeyword(String paramString1, String paramString2, String paramString3, int paramInt1, int paramInt2, n callback)
    {
        return begin_getMaterialsByKeyword(paramString1, paramString2, paramString3, paramInt1, paramInt2, null, false, callback);
    }

    @Override
    public h begin_getNoteDetail(String paramString1, String paramString2, String paramString3)
    {
        // Three Strings are forwarded in order, and nothing is checked for null or empty at this
        // level.
        return begin_getNoteDetail(paramString1, paramString2, paramString3, null, false, null);
    }

    @Override
    public h begin_getNoteDetail(String paramString1, String paramString2, String paramString3, Callback_AppIntf_getNoteDetail callback)
    {
        return begin_getNoteDetail(paramString1, paramString2, paramString3, null, false, callback);
    }

    @Override
    public h begin_getNoteDetail(String paramString1, String paramString2, String paramString3, Map<String, String> paramMap)
    {
        return begin_getNoteDetail(paramString1, paramString2, paramString3, paramMap, true, null);
    }

    @Override
    public h begin_getNoteDetail(String paramString1, String paramString2, String paramString3, Map<String, String> paramMap, Callback_AppIntf_getNoteDetail callback)
    {
        return begin_getNoteDetail(paramString1, paramString2, paramString3, paramMap, true, callback);
    }

    @Override
    public h begin_getNoteDetail(String paramString1, String paramString2, String paramString3, Map<String, String> paramMap, n callback)
    {
        return begin_getNoteDetail(paramString1, paramString2, paramString3, paramMap, true, callback);
    }

    @Override
    public h begin_getNoteDetail(String paramString1, String paramString2, String paramString3, n callback)
    {
        return begin_getNoteDetail(paramString1, paramString2, paramString3, null, false, callback);
    }

    @Override
    public h begin_getNoteDetail4Share(String paramString)
    {
        return begin_getNoteDetail4Share(paramString, null, false, null);
    }

    @Override
    public h begin_getNoteDetail4Share(String paramString, Callback_AppIntf_getNoteDetail4Share callback)
    {
        return begin_getNoteDetail4Share(paramString, null, false, callback);
    }

    @Override
    public h begin_getNoteDetail4Share(String paramString, Map<String, String> paramMap)
    {
        return begin_getNoteDetail4Share(paramString, paramMap, true, null);
    }

    @Override
    public h begin_getNoteDetail4Share(String paramString, Map<String, String> paramMap, Callback_AppIntf_getNoteDetail4Share callback)
    {
        return begin_getNoteDetail4Share(paramString, paramMap, true, callback);
    }

    @Override
    public h begin_getNoteDetail4Share(String paramString, Map<String, String> paramMap, n callback)
    {
        return begin_getNoteDetail4Share(paramString, paramMap, true, callback);
    }

    @Override
    public h begin_getNoteDetail4Share(String paramString, n callback)
    {
        return begin_getNoteDetail4Share(paramString, null, false, callback);
    }

    @Override
    public h begin_getNoteListByAll(String paramString1, String paramString2, int paramInt1, int paramInt2, String paramString3)
    {
        // Note the parameter order: String, String, int, int, String. The trailing String comes
        // after the ints and must stay in that position when forwarding.
        return begin_getNoteListByAll(paramString1, paramString2, paramInt1, paramInt2, paramString3, null, false, null);
    }

    @Override
    public h begin_getNoteListByAll(String paramString1, String paramString2, int paramInt1, int paramInt2, String paramString3, Callback_AppIntf_getNoteListByAll callback)
    {
        return begin_getNoteListByAll(paramString1, paramString2, paramInt1, paramInt2, paramString3, null, false, callback);
    }

    @Override
    public h begin_getNoteListByAll(String paramString1, String paramString2, int paramInt1, int paramInt2, String paramString3, Map<String, String> paramMap)
    {
        return begin_getNoteListByAll(paramString1, paramString2, paramInt1, paramInt2, paramString3, paramMap, true, null);
    }

    @Override
    public h begin_getNoteListByAll(String paramString1, String paramString2, int paramInt1, int paramInt2, String paramString3, Map<String, String> paramMap, Callback_AppIntf_getNoteListByAll callback)
    {
        return begin_getNoteListByAll(paramString1, paramString2, paramInt1, paramInt2, paramString3, paramMap, true, callback);
    }

    @Override
    public h begin_getNoteListByAll(String paramString1, String paramString2, int paramInt1, int paramInt2, String paramString3, Map<String, String> paramMap, n callback)
    {
        return begin_getNoteListByAll(paramString1, paramString2, paramInt1, paramInt2, paramString3, paramMap, true, callback);
    }

    @Override
    public h begin_getNoteListByAll(String paramString1, String paramString2, int paramInt1, int paramInt2, String paramString3, n callback)
    {
        return begin_getNoteListByAll(paramString1, paramString2, paramInt1, paramInt2, paramString3, null, false, callback);
    }

    @Override
    public h begin_getNoteListByData(String paramString1, String paramString2, String paramString3, String paramString4, int paramInt1, int paramInt2, String paramString5)
    {
        // Seven leading arguments, with the two ints between the fourth and fifth Strings. Every
        // overload in this group must repeat this order exactly.
        return begin_getNoteListByData(paramString1, paramString2, paramString3, paramString4, paramInt1, paramInt2, paramString5, null, false, null);
    }

    @Override
    public h begin_getNoteListByData(String paramString1, String paramString2, String paramString3, String paramString4, int paramInt1, int paramInt2, String paramString5, Callback_AppIntf_getNoteListByData callback)
    {
        return begin_getNoteListByData(paramString1, paramString2, paramString3, paramString4, paramInt1, paramInt2, paramString5, null, false, callback);
    }

    @Override
    public h begin_getNoteListByData(String paramString1, String paramString2, String paramString3, String paramString4, int paramInt1, int paramInt2, String paramString5, Map<String, String> paramMap)
    {
        return begin_getNoteListByData(paramString1, paramString2, paramString3, paramString4, paramInt1, paramInt2, paramString5, paramMap, true, null);
    }

    @Override
    public h begin_getNoteListByData(String paramString1, String paramString2, String paramString3, String paramString4, int paramInt1, int paramInt2, String paramString5, Map<String, String> paramMap, Callback_AppIntf_getNoteListByData callback)
    {
        return begin_getNoteListByData(paramString1, paramString2, paramString3, paramString4, paramInt1, paramInt2, paramString5, paramMap, true, callback);
    }

    @Override
    public h begin_getNoteListByData(String paramString1, String paramString2, String paramString3, String paramString4, int paramInt1, int paramInt2, String paramString5, Map<String, String> paramMap, n callback)
    {
        return begin_getNoteListByData(paramString1, paramString2, paramString3, paramString4, paramInt1, paramInt2, paramString5, paramMap, true, callback);
    }

    @Override
    public h begin_getNoteListByData(String paramString1, String paramString2, String paramString3, String paramString4, int paramInt1, int paramInt2, String paramString5, n callback)
    {
        return begin_getNoteListByData(paramString1, paramString2, paramString3, paramString4, paramInt1, paramInt2, paramString5, null, false, callback);
    }

    @Override
    public h begin_getNoteListByFollow(String paramString1, String paramString2, int paramInt1, int paramInt2, String paramString3)
    {
        // The layout is the same as getNoteListByAll: two Strings, two ints, one String.
        return begin_getNoteListByFollow(paramString1, paramString2, paramInt1, paramInt2, paramString3, null, false, null);
    }

    @Override
    public h begin_getNoteListByFollow(String paramString1, String paramString2, int paramInt1, int paramInt2, String paramString3, Callback_AppIntf_getNoteListByFollow callback)
    {
        return begin_getNoteListByFollow(paramString1, paramString2, paramInt1, paramInt2, paramString3, null, false, callback);
    }

    @Override
    public h begin_getNoteListByFollow(String paramString1, String paramString2, int paramInt1, int paramInt2, String paramString3, Map<String, String> paramMap)
    {
        return begin_getNoteListByFollow(paramString1, paramString2, paramInt1, paramInt2, paramString3, paramMap, true, null);
    }

    @Override
    public h begin_getNoteListByFollow(String paramString1, String paramString2, int paramInt1, int paramInt2, String paramString3, Map<String, String> paramMap, Callback_AppIntf_getNoteListByFollow callback)
    {
        return begin_getNoteListByFollow(paramString1, paramString2, paramInt1, paramInt2, paramString3, paramMap, true, callback);
    }

    @Override
    public h begin_getNoteListByFollow(String paramString1, String paramString2, int paramInt1, int paramInt2, String paramString3, Map<String, String> paramMap, n callback)
    {
        return begin_getNoteListByFollow(paramString1, paramString2, paramInt1, paramInt2, paramString3, paramMap, true, callback);
    }

    @Override
    public h begin_getNoteListByFollow(String paramString1, String paramString2, int paramInt1, int paramInt2, String paramString3, n callback)
    {
        return begin_getNoteListByFollow(paramString1, paramString2, paramInt1, paramInt2, paramString3, null, false, callback);
    }

    @Override
    public h begin_getNoteListByTopic(String paramString1, String paramString2, String paramString3, String paramString4, int paramInt1, int paramInt2, String paramString5)
    {
        // The layout is the same as getNoteListByData: four Strings, two ints, one String.
        return begin_getNoteListByTopic(paramString1, paramString2, paramString3, paramString4, paramInt1, paramInt2, paramString5, null, false, null);
    }

    @Override
    public h begin_getNoteListByTopic(String paramString1, String paramString2, String paramString3, String paramString4, int paramInt1, int paramInt2, String paramString5, Callback_AppIntf_getNoteListByTopic callback)
    {
        return begin_getNoteListByTopic(paramString1, paramString2, paramString3, paramString4, paramInt1, paramInt2, paramString5, null, false, callback);
    }

    @Override
    public h begin_getNoteListByTopic(String paramString1, String paramString2, String paramString3, String paramString4, int paramInt1, int paramInt2, String paramString5, Map<String, String> paramMap)
    {
        return begin_getNoteListByTopic(paramString1, paramString2, paramString3, paramString4, paramInt1, paramInt2, paramString5, paramMap, true, null);
    }

    @Override
    public h begin_getNoteListByTopic(String paramString1, String paramString2, String paramString3, String paramString4, int paramInt1, int paramInt2, String paramString5, Map<String, String> paramMap, Callback_AppIntf_getNoteListByTopic callback)
    {
        return begin_getNoteListByTopic(paramString1, paramString2, paramString3, paramString4, paramInt1, paramInt2, paramString5, paramMap, true, callback);
    }

    @Override
    public h begin_getNoteListByTopic(String paramString1, String paramString2, String paramString3, String paramString4, int paramInt1, int paramInt2, String paramString5, Map<String, String> paramMap, n callback)
    {
        return begin_getNoteListByTopic(paramString1, paramString2, paramString3, paramString4, paramInt1, paramInt2, paramString5, paramMap, true, callback);
    }

    @Override
    public h begin_getNoteListByTopic(String paramString1, String paramString2, String paramString3, String paramString4, int paramInt1, int paramInt2, String paramString5, n callback)
    {
        return begin_getNoteListByTopic(paramString1, paramString2, paramString3, paramString4, paramInt1, paramInt2, paramString5, null, false, callback);
    }

    @Override
    public h begin_getNoteListByUser(String paramString1, String paramString2, String paramString3, int paramInt1, int paramInt2, String paramString4)
    {
        // Three Strings, two ints, then one String. The same order is used by getPraiseList below.
        return begin_getNoteListByUser(paramString1, paramString2, paramString3, paramInt1, paramInt2, paramString4, null, false, null);
    }

    @Override
    public h begin_getNoteListByUser(String paramString1, String paramString2, String paramString3, int paramInt1, int paramInt2, String paramString4, Callback_AppIntf_getNoteListByUser callback)
    {
        return begin_getNoteListByUser(paramString1, paramString2, paramString3, paramInt1, paramInt2, paramString4, null, false, callback);
    }

    @Override
    public h begin_getNoteListByUser(String paramString1, String paramString2, String paramString3, int paramInt1, int paramInt2, String paramString4, Map<String, String> paramMap)
    {
        return begin_getNoteListByUser(paramString1, paramString2, paramString3, paramInt1, paramInt2, paramString4, paramMap, true, null);
    }

    @Override
    public h begin_getNoteListByUser(String paramString1, String paramString2, String paramString3, int paramInt1, int paramInt2, String paramString4, Map<String, String> paramMap, Callback_AppIntf_getNoteListByUser callback)
    {
        return begin_getNoteListByUser(paramString1, paramString2, paramString3, paramInt1, paramInt2, paramString4, paramMap, true, callback);
    }

    @Override
    public h begin_getNoteListByUser(String paramString1, String paramString2, String paramString3, int paramInt1, int paramInt2, String paramString4, Map<String, String> paramMap, n callback)
    {
        return begin_getNoteListByUser(paramString1, paramString2, paramString3, paramInt1, paramInt2, paramString4, paramMap, true, callback);
    }

    @Override
    public h begin_getNoteListByUser(String paramString1, String paramString2, String paramString3, int paramInt1, int paramInt2, String paramString4, n callback)
    {
        return begin_getNoteListByUser(paramString1, paramString2, paramString3, paramInt1, paramInt2, paramString4, null, false, callback);
    }

    @Override
    public h begin_getNotes4Share(String paramString, int paramInt1, int paramInt2)
    {
        // The single String comes before the two ints, and all are passed through unchanged.
        return begin_getNotes4Share(paramString, paramInt1, paramInt2, null, false, null);
    }

    @Override
    public h begin_getNotes4Share(String paramString, int paramInt1, int paramInt2, Callback_AppIntf_getNotes4Share callback)
    {
        return begin_getNotes4Share(paramString, paramInt1, paramInt2, null, false, callback);
    }

    @Override
    public h begin_getNotes4Share(String paramString, int paramInt1, int paramInt2, Map<String, String> paramMap)
    {
        return begin_getNotes4Share(paramString, paramInt1, paramInt2, paramMap, true, null);
    }

    @Override
    public h begin_getNotes4Share(String paramString, int paramInt1, int paramInt2, Map<String, String> paramMap, Callback_AppIntf_getNotes4Share callback)
    {
        return begin_getNotes4Share(paramString, paramInt1, paramInt2, paramMap, true, callback);
    }

    @Override
    public h begin_getNotes4Share(String paramString, int paramInt1, int paramInt2, Map<String, String> paramMap, n callback)
    {
        return begin_getNotes4Share(paramString, paramInt1, paramInt2, paramMap, true, callback);
    }

    @Override
    public h begin_getNotes4Share(String paramString, int paramInt1, int paramInt2, n callback)
    {
        return begin_getNotes4Share(paramString, paramInt1, paramInt2, null, false, callback);
    }

    @Override
    public h begin_getPraiseList(String paramString1, String paramString2, String paramString3, int paramInt1, int paramInt2, String paramString4)
    {
        // The argument layout is identical to getNoteListByUser, so a call meant for one operation
        // would compile against the other. Only the method name separates them.
        return begin_getPraiseList(paramString1, paramString2, paramString3, paramInt1, paramInt2, paramString4, null, false, null);
    }

    @Override
    public h begin_getPraiseList(String paramString1, String paramString2, String paramString3, int paramInt1, int paramInt2, String paramString4, Callback_AppIntf_getPraiseList callback)
    {
        return begin_getPraiseList(paramString1, paramString2, paramString3, paramInt1, paramInt2, paramString4, null, false, callback);
    }

    @Override
    public h begin_getPraiseList(String paramString1, String paramString2, String paramString3, int paramInt1, int paramInt2, String paramString4, Map<String, String> paramMap)
    {
        return begin_getPraiseList(paramString1, paramString2, paramString3, paramInt1, paramInt2, paramString4, paramMap, true, null);
    }

    @Override
    public h begin_getPraiseList(String paramString1, String paramString2, String paramString3, int paramInt1, int paramInt2, String paramString4, Map<String, String> paramMap, Callback_AppIntf_getPraiseList callback)
    {
        return begin_getPraiseList(paramString1, paramString2, paramString3, paramInt1, paramInt2, paramString4, paramMap, true, callback);
    }

    @Override
    public h begin_getPraiseList(String paramString1, String paramString2, String paramString3, int paramInt1, int paramInt2, String paramString4, Map<String, String> paramMap, n callback)
    {
        return begin_getPraiseList(paramString1, paramString2, paramString3, paramInt1, paramInt2, paramString4, paramMap, true, callback);
    }

    @Override
    public h begin_getPraiseList(String paramString1, String paramString2, String paramString3, int paramInt1, int paramInt2, String paramString4, n callback)
    {
        return begin_getPraiseList(paramString1, paramString2, paramString3, paramInt1, paramInt2, paramString4, null, false, callback);
    }

    @Override
    public h begin_getRecipe4Share(String paramString)
    {
        return begin_getRecipe4Share(paramString, null, false, null);
    }

    @Override
    public h begin_getRecipe4Share(String paramString, Callback_AppIntf_getRecipe4Share callback)
    {
        return begin_getRecipe4Share(paramString, null, false, callback);
    }

    @Override
    public h begin_getRecipe4Share(String paramString, Map<String, String> paramMap)
    {
        return begin_getRecipe4Share(paramString, paramMap, true, null);
    }

    @Override
    public h begin_getRecipe4Share(String paramString, Map<String, String> paramMap, Callback_AppIntf_getRecipe4Share callback)
    {
        return begin_getRecipe4Share(paramString, paramMap, true, callback);
    }

    @Override
    public h begin_getRecipe4Share(String paramString, Map<String, String> paramMap, n callback)
    {
        return begin_getRecipe4Share(paramString, paramMap, true, callback);
    }

    @Override
    public h begin_getRecipe4Share(String paramString, n callback)
    {
        return begin_getRecipe4Share(paramString, null, false, callback);
    }

    @Override
    public h begin_getRecipeDetail(String paramString1, String paramString2, String paramString3, String paramString4)
    {
        // Four Strings are forwarded, the same shape as getMaterialDetail.
        return begin_getRecipeDetail(paramString1, paramString2, paramString3, paramString4, null, false, null);
    }

    @Override
    public h begin_getRecipeDetail(String paramString1, String paramString2, String paramString3, String paramString4, Callback_AppIntf_getRecipeDetail callback)
    {
        return begin_getRecipeDetail(paramString1, paramString2, paramString3, paramString4, null, false, callback);
    }

    @Override
    public h begin_getRecipeDetail(String paramString1, String paramString2, String paramString3, String paramString4, Map<String, String> paramMap)
    {
        return begin_getRecipeDetail(paramString1, paramString2, paramString3, paramString4, paramMap, true, null);
    }

    @Override
    public h begin_getRecipeDetail(String paramString1, String paramString2, String paramString3, String paramString4, Map<String, String> paramMap, Callback_AppIntf_getRecipeDetail callback)
    {
        return begin_getRecipeDetail(paramString1, paramString2, paramString3, paramString4, paramMap, true, callback);
    }

    @Override
    public h begin_getRecipeDetail(String paramString1, String paramString2, String paramString3, String paramString4, Map<String, String> paramMap, n callback)
    {
        return begin_getRecipeDetail(paramString1, paramString2, paramString3, paramString4, paramMap, true, callback);
    }

    @Override
    public h begin_getRecipeDetail(String paramString1, String paramString2, String paramString3, String paramString4, n callback)
    {
        return begin_getRecipeDetail(paramString1, paramString2, paramString3, paramString4, null, false, callback);
    }

    @Override
    public h begin_getRecipesByClassify(String paramString1, String paramString2, List<String> paramList, String paramString3, String paramString4, int paramInt1, int paramInt2)
    {
        // The List is passed by reference, not copied, so changes the caller makes to it before
        // the wider overload reads it may be seen. A null or empty list goes through unchanged.
        return begin_getRecipesByClassify(paramString1, paramString2, paramList, paramString3, paramString4, paramInt1, paramInt2, null, false, null);
    }

    @Override
    public h begin_getRecipesByClassify(String paramString1, String paramString2, List<String> paramList, String paramString3, String paramString4, int paramInt1, int paramInt2, Callback_AppIntf_getRecipesByClassify callback)
    {
        return begin_getRecipesByClassify(paramString1, paramString2, paramList, paramString3, paramString4, paramInt1, paramInt2, null, false, callback);
    }

    @Override
    public h begin_getRecipesByClassify(String paramString1, String paramString2, List<String> paramList, String paramString3, String paramString4, int paramInt1, int paramInt2, Map<String, String> paramMap)
    {
        return begin_getRecipesByClassify(paramString1, paramString2, paramList, paramString3, paramString4, paramInt1, paramInt2, paramMap, true, null);
    }

    @Override
    public h begin_getRecipesByClassify(String paramString1, String paramString2, List<String> paramList, String paramString3, String paramString4, int paramInt1, int paramInt2, Map<String, String> paramMap, Callback_AppIntf_getRecipesByClassify callback)
    {
        return begin_getRecipesByClassify(paramString1, paramString2, paramList, paramString3, paramString4, paramInt1, paramInt2, paramMap, true, callback);
    }

    @Override
    public h begin_getRecipesByClassify(String paramString1, String paramString2, List<String> paramList, String paramString3, String paramString4, int paramInt1, int paramInt2, Map<String, String> paramMap, n callback)
    {
        // The List, Map and callback are all passed through as references, with the flag set to
        // true because a Map overload was used.
        return begin_getRecipesByClassify(paramString1, paramString2, paramList, paramString3, paramString4, paramInt1, paramInt2, paramMap, true, callback);
    }

    @Override
    public h begin_getRecipesByClassify(String paramString1, String paramString2, List<String> paramList, String paramString3, String paramString4, int paramInt1, int paramInt2, n callback)
    {
        return begin_getRecipesByClassify(paramString1, paramString2, paramList, paramString3, paramString4, paramInt1, paramInt2, null, false, callback);
    }

    @Override
    public h begin_getRecipesByKeyword(String paramString1, String paramString2, List<String> paramList, String paramString3, int paramInt1, int paramInt2)
    {
        // This is the same pattern as getRecipesByClassify, but with one fewer String between the
        // List and the ints.
        return begin_getRecipesByKeyword(paramString1, paramString2, paramList, paramString3, paramInt1, paramInt2, null, false, null);
    }

    @Override
    public h begin_getRecipesByKeyword(String paramString1, String paramString2, List<String> paramList, String paramString3, int paramInt1, int paramInt2, Callback_AppIntf_getRecipesByKeyword callback)
    {
        return begin_getRecipesByKeyword(paramString1, paramString2, paramList, paramString3, paramInt1, paramInt2, null, false, callback);
    }

    @Override
    public h begin_getRecipesByKeyword(String paramString1, String paramString2, List<String> paramList, String paramString3, int paramInt1, int paramInt2, Map<String, String> paramMap)
    {
        // This is the last overload in the file. It takes a Map with no callback, so it forwards
        // the Map, true and a null callback.
        return begin_getRecipesByKeyword(paramString1, paramString2, paramList, paramString3, paramInt1, paramInt2, paramMap, true, null);
    }

}
