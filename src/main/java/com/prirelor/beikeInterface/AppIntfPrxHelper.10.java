package com.prirelor.beikeInterface;
import java.util.Map;
import unnamed.dq;
import unnamed.h;
import unnamed.n;

/**
 * Proxy helper for the AppIntf operations. Every public begin_ overload shown here only forwards
 * to a fuller overload of the same operation. Each overload adds three trailing values: a context
 * map, a boolean telling whether the caller supplied that map, and a callback, which may be null.
 * A new overload should follow the same pairing: null with false when the caller gave no map, and
 * the caller's map with true otherwise.
 */
public final class AppIntfPrxHelper extends dq implements AppIntfPrx {

  /**
   * Forwards the caller's context with the flag set to true, so the map counts as explicitly given
   * even when the reference is null.
   */
  @Override
  public h begin_findUsersByKeyword(String keyword, String beikeCode, String accessToken, int pageIndex, int pageSize, Map<String, String> __ctx, Callback_AppIntf_findUsersByKeyword __cb)
  {
    // The typed Callback_AppIntf_findUsersByKeyword is passed unchanged. The fuller overload
    // receives it as whichever callback type its signature accepts.
    return begin_findUsersByKeyword(keyword, beikeCode, accessToken, pageIndex, pageSize, __ctx, true, __cb);
  }

  /**
   * Same forwarding as the typed-callback variant above, but with the generic n callback type.
   */
  @Override
  public h begin_findUsersByKeyword(String keyword, String beikeCode, String accessToken, int pageIndex, int pageSize, Map<String, String> __ctx, n __cb)
  {
    return begin_findUsersByKeyword(keyword, beikeCode, accessToken, pageIndex, pageSize, __ctx, true, __cb);
  }

  /**
   * No context parameter here, so null is paired with false. This keeps "no map given" separate
   * from "empty or null map given on purpose".
   */
  @Override
  public h begin_findUsersByKeyword(String keyword, String beikeCode, String accessToken, int pageIndex, int pageSize, n __cb)
  {
    return begin_findUsersByKeyword(keyword, beikeCode, accessToken, pageIndex, pageSize, null, false, __cb);
  }

  /**
   * With no callback and no context, the last three values are null, false and null. The returned
   * h is the only handle the caller gets on the pending call.
   */
  @Override
  public h begin_followUser(String userId, String beikeCode, String accessToken, boolean follow)
  {
    return begin_followUser(userId, beikeCode, accessToken, follow, null, false, null);
  }

  /**
   * A typed callback with no context still forwards null with false, not true.
   */
  @Override
  public h begin_followUser(String userId, String beikeCode, String accessToken, boolean follow, Callback_AppIntf_followUser __cb)
  {
    return begin_followUser(userId, beikeCode, accessToken, follow, null, false, __cb);
  }

  /**
   * A context with no callback: the map is forwarded with true and the callback slot is null.
   */
  @Override
  public h begin_followUser(String userId, String beikeCode, String accessToken, boolean follow, Map<String, String> __ctx)
  {
    return begin_followUser(userId, beikeCode, accessToken, follow, __ctx, true, null);
  }

  @Override
  public h begin_followUser(String userId, String beikeCode, String accessToken, boolean follow, Map<String, String> __ctx, Callback_AppIntf_followUser __cb)
  {
    return begin_followUser(userId, beikeCode, accessToken, follow, __ctx, true, __cb);
  }

  /**
   * The n-typed callback with explicit context. This mirrors the Callback_AppIntf_followUser
   * variant at line 46 exactly, apart from the callback type.
   */
  @Override
  public h begin_followUser(String userId, String beikeCode, String accessToken, boolean follow, Map<String, String> __ctx, n __cb)
  {
    return begin_followUser(userId, beikeCode, accessToken, follow, __ctx, true, __cb);
  }

  /**
   * The n-typed callback with no context follows the same null and false pairing as the
   * typed-callback form.
   */
  @Override
  public h begin_followUser(String userId, String beikeCode, String accessToken, boolean follow, n __cb)
  {
    return begin_followUser(userId, beikeCode, accessToken, follow, null, false, __cb);
  }

  /**
   * The getActionTemplate overloads take four strings and keep them in the same order through
   * every forward. Reordering them in one overload would pass the values to the wrong parameters
   * without any compile error.
   */
  @Override
  public h begin_getActionTemplate(String beikeCode, String accessToken, String apiVersion, String token)
  {
    return begin_getActionTemplate(beikeCode, accessToken, apiVersion, token, null, false, null);
  }

  @Override
  public h begin_getActionTemplate(String beikeCode, String accessToken, String apiVersion, String token, Callback_AppIntf_getActionTemplate __cb)
  {
    return begin_getActionTemplate(beikeCode, accessToken, apiVersion, token, null, false, __cb);
  }

  @Override
  public h begin_getActionTemplate(String beikeCode, String accessToken, String apiVersion, String token, Map<String, String> __ctx)
  {
    return begin_getActionTemplate(beikeCode, accessToken, apiVersion, token, __ctx, true, null);
  }

  @Override
  public h begin_getActionTemplate(String beikeCode, String accessToken, String apiVersion, String token, Map<String, String> __ctx, Callback_AppIntf_getActionTemplate __cb)
  {
    return begin_getActionTemplate(beikeCode, accessToken, apiVersion, token, __ctx, true, __cb);
  }

  /**
   * Here the n-callback variant without context comes before the variant with context. That is the
   * reverse of some other groups, but the forwarded flags still follow the usual rule.
   */
  @Override
  public h begin_getActionTemplate(String beikeCode, String accessToken, String apiVersion, String token, n __cb)
  {
    return begin_getActionTemplate(beikeCode, accessToken, apiVersion, token, null, false, __cb);
  }

  @Override
  public h begin_getActionTemplate(String beikeCode, String accessToken, String apiVersion, String token, Map<String, String> __ctx, n __cb)
  {
    return begin_getActionTemplate(beikeCode, accessToken, apiVersion, token, __ctx, true, __cb);
  }

  /**
   * getAdList has no operation arguments, so only the context, flag and callback distinguish the
   * overloads.
   */
  @Override
  public h begin_getAdList()
  {
    // All three trailing values are defaults: no map, flag false, no callback.
    return begin_getAdList(null, false, null);
  }

  @Override
  public h begin_getAdList(Callback_AppIntf_getAdList __cb)
  {
    return begin_getAdList(null, false, __cb);
  }

  /**
   * A caller-supplied map, even an empty one, is forwarded with true.
   */
  @Override
  public h begin_getAdList(Map<String, String> __ctx)
  {
    return begin_getAdList(__ctx, true, null);
  }

  @Override
  public h begin_getAdList(Map<String, String> __ctx, Callback_AppIntf_getAdList __cb)
  {
    return begin_getAdList(__ctx, true, __cb);
  }

  @Override
  public h begin_getAdList(n __cb)
  {
    return begin_getAdList(null, false, __cb);
  }

  @Override
  public h begin_getAdList(Map<String, String> __ctx, n __cb)
  {
    return begin_getAdList(__ctx, true, __cb);
  }

  /**
   * A single beikeCode argument. Each overload forwards it first and unchanged.
   */
  @Override
  public h begin_getAliyunOssToken(String beikeCode)
  {
    return begin_getAliyunOssToken(beikeCode, null, false, null);
  }

  @Override
  public h begin_getAliyunOssToken(String beikeCode, Callback_AppIntf_getAliyunOssToken __cb)
  {
    return begin_getAliyunOssToken(beikeCode, null, false, __cb);
  }

  @Override
  public h begin_getAliyunOssToken(String beikeCode, Map<String, String> __ctx)
  {
    return begin_getAliyunOssToken(beikeCode, __ctx, true, null);
  }

  @Override
  public h begin_getAliyunOssToken(String beikeCode, Map<String, String> __ctx, Callback_AppIntf_getAliyunOssToken __cb)
  {
    return begin_getAliyunOssToken(beikeCode, __ctx, true, __cb);
  }

  @Override
  public h begin_getAliyunOssToken(String beikeCode, n __cb)
  {
    return begin_getAliyunOssToken(beikeCode, null, false, __cb);
  }

  @Override
  public h begin_getAliyunOssToken(String beikeCode, Map<String, String> __ctx, n __cb)
  {
    return begin_getAliyunOssToken(beikeCode, __ctx, true, __cb);
  }

  /**
   * The keyword is forwarded as given. Null or empty keywords are not checked here.
   */
  @Override
  public h begin_getAssociateList(String keyword)
  {
    return begin_getAssociateList(keyword, null, false, null);
  }

  @Override
  public h begin_getAssociateList(String keyword, Callback_AppIntf_getAssociateList __cb)
  {
    return begin_getAssociateList(keyword, null, false, __cb);
  }

  @Override
  public h begin_getAssociateList(String keyword, Map<String, String> __ctx)
  {
    return begin_getAssociateList(keyword, __ctx, true, null);
  }

  @Override
  public h begin_getAssociateList(String keyword, Map<String, String> __ctx, Callback_AppIntf_getAssociateList __cb)
  {
    return begin_getAssociateList(keyword, __ctx, true, __cb);
  }

  @Override
  public h begin_getAssociateList(String keyword, n __cb)
  {
    return begin_getAssociateList(keyword, null, false, __cb);
  }

  @Override
  public h begin_getAssociateList(String keyword, Map<String, String> __ctx, n __cb)
  {
    return begin_getAssociateList(keyword, __ctx, true, __cb);
  }

  /**
   * Five string arguments are forwarded in a fixed order: category, townId, postcode, beikeCode,
   * accessToken. All of them have the same type, so a swapped order would still compile.
   */
  @Override
  public h begin_getBakingPrograms(String bakingProgramCategory, String townId, String postcode, String beikeCode, String accessToken)
  {
    return begin_getBakingPrograms(bakingProgramCategory, townId, postcode, beikeCode, accessToken, null, false, null);
  }

  @Override
  public h begin_getBakingPrograms(String bakingProgramCategory, String townId, String postcode, String beikeCode, String accessToken, Callback_AppIntf_getBakingPrograms __cb)
  {
    return begin_getBakingPrograms(bakingProgramCategory, townId, postcode, beikeCode, accessToken, null, false, __cb);
  }

  @Override
  public h begin_getBakingPrograms(String bakingProgramCategory, String townId, String postcode, String beikeCode, String accessToken, Map<String, String> __ctx)
  {
    return begin_getBakingPrograms(bakingProgramCategory, townId, postcode, beikeCode, accessToken, __ctx, true, null);
  }

  @Override
  public h begin_getBakingPrograms(String bakingProgramCategory, String townId, String postcode, String beikeCode, String accessToken, Map<String, String> __ctx, Callback_AppIntf_getBakingPrograms __cb)
  {
    return begin_getBakingPrograms(bakingProgramCategory, townId, postcode, beikeCode, accessToken, __ctx, true, __cb);
  }

  @Override
  public h begin_getBakingPrograms(String bakingProgramCategory, String townId, String postcode, String beikeCode, String accessToken, n __cb)
  {
    return begin_getBakingPrograms(bakingProgramCategory, townId, postcode, beikeCode, accessToken, null, false, __cb);
  }

  @Override
  public h begin_getBakingPrograms(String bakingProgramCategory, String townId, String postcode, String beikeCode, String accessToken, Map<String, String> __ctx, n __cb)
  {
    return begin_getBakingPrograms(bakingProgramCategory, townId, postcode, beikeCode, accessToken, __ctx, true, __cb);
  }

  /**
   * Unlike the int paging in findUsersByKeyword, getCommentList and others, pageIndex and pageSize
   * here are Strings. They are forwarded without parsing or range checks.
   */
  @Override
  public h begin_getClassifyList(String beikeCode, String pageIndex, String pageSize)
  {
    return begin_getClassifyList(beikeCode, pageIndex, pageSize, null, false, null);
  }

  @Override
  public h begin_getClassifyList(String beikeCode, String pageIndex, String pageSize, Callback_AppIntf_getClassifyList __cb)
  {
    return begin_getClassifyList(beikeCode, pageIndex, pageSize, null, false, __cb);
  }

  @Override
  public h begin_getClassifyList(String beikeCode, String pageIndex, String pageSize, Map<String, String> __ctx)
  {
    return begin_getClassifyList(beikeCode, pageIndex, pageSize, __ctx, true, null);
  }

  @Override
  public h begin_getClassifyList(String beikeCode, String pageIndex, String pageSize, Map<String, String> __ctx, Callback_AppIntf_getClassifyList __cb)
  {
    return begin_getClassifyList(beikeCode, pageIndex, pageSize, __ctx, true, __cb);
  }

  @Override
  public h begin_getClassifyList(String beikeCode, String pageIndex, String pageSize, n __cb)
  {
    return begin_getClassifyList(beikeCode, pageIndex, pageSize, null, false, __cb);
  }

  @Override
  public h begin_getClassifyList(String beikeCode, String pageIndex, String pageSize, Map<String, String> __ctx, n __cb)
  {
    return begin_getClassifyList(beikeCode, pageIndex, pageSize, __ctx, true, __cb);
  }

  /**
   * The int type, pageIndex and pageSize are passed through as they are. Zero or negative values
   * are not rejected by these overloads.
   */
  @Override
  public h begin_getCommentList(String beikeCode, int type, String objectCode, String accessToken, int pageIndex, int pageSize)
  {
    return begin_getCommentList(beikeCode, type, objectCode, accessToken, pageIndex, pageSize, null, false, null);
  }

  @Override
  public h begin_getCommentList(String beikeCode, int type, String objectCode, String accessToken, int pageIndex, int pageSize, Callback_AppIntf_getCommentList __cb)
  {
    return begin_getCommentList(beikeCode, type, objectCode, accessToken, pageIndex, pageSize, null, false, __cb);
  }

  @Override
  public h begin_getCommentList(String beikeCode, int type, String objectCode, String accessToken, int pageIndex, int pageSize, Map<String, String> __ctx)
  {
    return begin_getCommentList(beikeCode, type, objectCode, accessToken, pageIndex, pageSize, __ctx, true, null);
  }

  @Override
  public h begin_getCommentList(String beikeCode, int type, String objectCode, String accessToken, int pageIndex, int pageSize, Map<String, String> __ctx, Callback_AppIntf_getCommentList __cb)
  {
    return begin_getCommentList(beikeCode, type, objectCode, accessToken, pageIndex, pageSize, __ctx, true, __cb);
  }

  @Override
  public h begin_getCommentList(String beikeCode, int type, String objectCode, String accessToken, int pageIndex, int pageSize, n __cb)
  {
    return begin_getCommentList(beikeCode, type, objectCode, accessToken, pageIndex, pageSize, null, false, __cb);
  }

  @Override
  public h begin_getCommentList(String beikeCode, int type, String objectCode, String accessToken, int pageIndex, int pageSize, Map<String, String> __ctx, n __cb)
  {
    return begin_getCommentList(beikeCode, type, objectCode, accessToken, pageIndex, pageSize, __ctx, true, __cb);
  }

  /**
   * Same six-overload pattern for getDeviceDetail4Share, with beikeCode as the only argument.
   */
  @Override
  public h begin_getDeviceDetail4Share(String beikeCode)
  {
    return begin_getDeviceDetail4Share(beikeCode, null, false, null);
  }

  @Override
  public h begin_getDeviceDetail4Share(String beikeCode, Callback_AppIntf_getDeviceDetail4Share __cb)
  {
    return begin_getDeviceDetail4Share(beikeCode, null, false, __cb);
  }

  @Override
  public h begin_getDeviceDetail4Share(String beikeCode, Map<String, String> __ctx)
  {
    return begin_getDeviceDetail4Share(beikeCode, __ctx, true, null);
  }

  @Override
  public h begin_getDeviceDetail4Share(String beikeCode, Map<String, String> __ctx, Callback_AppIntf_getDeviceDetail4Share __cb)
  {
    return begin_getDeviceDetail4Share(beikeCode, __ctx, true, __cb);
  }

  @Override
  public h begin_getDeviceDetail4Share(String beikeCode, n __cb)
  {
    return begin_getDeviceDetail4Share(beikeCode, null, false, __cb);
  }

  @Override
  public h begin_getDeviceDetail4Share(String beikeCode, Map<String, String> __ctx, n __cb)
  {
    return begin_getDeviceDetail4Share(beikeCode, __ctx, true, __cb);
  }

  /**
   * The userId, beikeCode and accessToken order is kept in every forward. Note that
   * findUsersByKeyword starts with keyword instead of userId.
   */
  @Override
  public h begin_getDeviceDetailById(String userId, String beikeCode, String accessToken)
  {
    return begin_getDeviceDetailById(userId, beikeCode, accessToken, null, false, null);
  }

  @Override
  public h begin_getDeviceDetailById(String userId, String beikeCode, String accessToken, Callback_AppIntf_getDeviceDetailById __cb)
  {
    return begin_getDeviceDetailById(userId, beikeCode, accessToken, null, false, __cb);
  }

  @Override
  public h begin_getDeviceDetailById(String userId, String beikeCode, String accessToken, Map<String, String> __ctx)
  {
    return begin_getDeviceDetailById(userId, beikeCode, accessToken, __ctx, true, null);
  }

  @Override
  public h begin_getDeviceDetailById(String userId, String beikeCode, String accessToken, Map<String, String> __ctx, Callback_AppIntf_getDeviceDetailById __cb)
  {
    return begin_getDeviceDetailById(userId, beikeCode, accessToken, __ctx, true, __cb);
  }

  @Override
  public h begin_getDeviceDetailById(String userId, String beikeCode, String accessToken, n __cb)
  {
    return begin_getDeviceDetailById(userId, beikeCode, accessToken, null, false, __cb);
  }

  @Override
  public h begin_getDeviceDetailById(String userId, String beikeCode, String accessToken, Map<String, String> __ctx, n __cb)
  {
    return begin_getDeviceDetailById(userId, beikeCode, accessToken, __ctx, true, __cb);
  }

  /**
   * Here the paging integers are named size and num rather than pageIndex and pageSize, and size
   * comes first. Callers must match this order, because both are int and a swap would compile.
   */
  @Override
  public h begin_getDevices(String beikeCodeVid, String knId, int size, int num)
  {
    return begin_getDevices(beikeCodeVid, knId, size, num, null, false, null);
  }

  @Override
  public h begin_getDevices(String beikeCodeVid, String knId, int size, int num, Callback_AppIntf_getDevices __cb)
  {
    return begin_getDevices(beikeCodeVid, knId, size, num, null, false, __cb);
  }

  @Override
  public h begin_getDevices(String beikeCodeVid, String knId, int size, int num, Map<String, String> __ctx)
  {
    return begin_getDevices(beikeCodeVid, knId, size, num, __ctx, true, null);
  }

  @Override
  public h begin_getDevices(String beikeCodeVid, String knId, int size, int num, Map<String, String> __ctx, Callback_AppIntf_getDevices __cb)
  {
    return begin_getDevices(beikeCodeVid, knId, size, num, __ctx, true, __cb);
  }

  @Override
  public h begin_getDevices(String beikeCodeVid, String knId, int size, int num, n __cb)
  {
    return begin_getDevices(beikeCodeVid, knId, size, num, null, false, __cb);
  }

  @Override
  public h begin_getDevices(String beikeCodeVid, String knId, int size, int num, Map<String, String> __ctx, n __cb)
  {
    return begin_getDevices(beikeCodeVid, knId, size, num, __ctx, true, __cb);
  }

  /**
   * Despite the operation name, the first parameter is userId, not a keyword. It is forwarded as
   * userId.
   */
  @Override
  public h begin_getDevicesByKeyword(String userId, String beikeCode, String accessToken, int pageIndex, int pageSize)
  {
    return begin_getDevicesByKeyword(userId, beikeCode, accessToken, pageIndex, pageSize, null, false, null);
  }

  @Override
  public h begin_getDevicesByKeyword(String userId, String beikeCode, String accessToken, int pageIndex, int pageSize, Callback_AppIntf_getDevicesByKeyword __cb)
  {
    return begin_getDevicesByKeyword(userId, beikeCode, accessToken, pageIndex, pageSize, null, false, __cb);
  }

  @Override
  public h begin_getDevicesByKeyword(String userId, String beikeCode, String accessToken, int pageIndex, int pageSize, Map<String, String> __ctx)
  {
    return begin_getDevicesByKeyword(userId, beikeCode, accessToken, pageIndex, pageSize, __ctx, true, null);
  }

  @Override
  public h begin_getDevicesByKeyword(String userId, String beikeCode, String accessToken, int pageIndex, int pageSize, Map<String, String> __ctx, Callback_AppIntf_getDevicesByKeyword __cb)
  {
    return begin_getDevicesByKeyword(userId, beikeCode, accessToken, pageIndex, pageSize, __ctx, true, __cb);
  }

  @Override
  public h begin_getDevicesByKeyword(String userId, String beikeCode, String accessToken, int pageIndex, int pageSize, n __cb)
  {
    return begin_getDevicesByKeyword(userId, beikeCode, accessToken, pageIndex, pageSize, null, false, __cb);
  }

  @Override
  public h begin_getDevicesByKeyword(String userId, String beikeCode, String accessToken, int pageIndex, int pageSize, Map<String, String> __ctx, n __cb)
  {
    return begin_getDevicesByKeyword(userId, beikeCode, accessToken, pageIndex, pageSize, __ctx, true, __cb);
  }

  /**
   * The dynamic-list operations take only pageIndex and no page size.
   */
  @Override
  public h begin_getDynamicListByFollow(String userId, String beikeCode, String accessToken, int pageIndex)
  {
    return begin_getDynamicListByFollow(userId, beikeCode, accessToken, pageIndex, null, false, null);
  }

  @Override
  public h begin_getDynamicListByFollow(String userId, String beikeCode, String accessToken, int pageIndex, Callback_AppIntf_getDynamicListByFollow __cb)
  {
    return begin_getDynamicListByFollow(userId, beikeCode, accessToken, pageIndex, null, false, __cb);
  }

  @Override
  public h begin_getDynamicListByFollow(String userId, String beikeCode, String accessToken, int pageIndex, Map<String, String> __ctx)
  {
    return begin_getDynamicListByFollow(userId, beikeCode, accessToken, pageIndex, __ctx, true, null);
  }

  @Override
  public h begin_getDynamicListByFollow(String userId, String beikeCode, String accessToken, int pageIndex, Map<String, String> __ctx, Callback_AppIntf_getDynamicListByFollow __cb)
  {
    return begin_getDynamicListByFollow(userId, beikeCode, accessToken, pageIndex, __ctx, true, __cb);
  }

  @Override
  public h begin_getDynamicListByFollow(String userId, String beikeCode, String accessToken, int pageIndex, n __cb)
  {
    return begin_getDynamicListByFollow(userId, beikeCode, accessToken, pageIndex, null, false, __cb);
  }

  @Override
  public h begin_getDynamicListByFollow(String userId, String beikeCode, String accessToken, int pageIndex, Map<String, String> __ctx, n __cb)
  {
    return begin_getDynamicListByFollow(userId, beikeCode, accessToken, pageIndex, __ctx, true, __cb);
  }

  /**
   * Same shape as getDynamicListByFollow: userId, beikeCode, accessToken and pageIndex, then the
   * usual trailing three.
   */
  @Override
  public h begin_getDynamicListByUser(String userId, String beikeCode, String accessToken, int pageIndex)
  {
    return begin_getDynamicListByUser(userId, beikeCode, accessToken, pageIndex, null, false, null);
  }

  @Override
  public h begin_getDynamicListByUser(String userId, String beikeCode, String accessToken, int pageIndex, Callback_AppIntf_getDynamicListByUser __cb)
  {
    return begin_getDynamicListByUser(userId, beikeCode, accessToken, pageIndex, null, false, __cb);
  }

  @Override
  public h begin_getDynamicListByUser(String userId, String beikeCode, String accessToken, int pageIndex, Map<String, String> __ctx)
  {
    return begin_getDynamicListByUser(userId, beikeCode, accessToken, pageIndex, __ctx, true, null);
  }

  @Override
  public h begin_getDynamicListByUser(String userId, String beikeCode, String accessToken, int pageIndex, Map<String, String> __ctx, Callback_AppIntf_getDynamicListByUser __cb)
  {
    return begin_getDynamicListByUser(userId, beikeCode, accessToken, pageIndex, __ctx, true, __cb);
  }

  @Override
  public h begin_getDynamicListByUser(String userId, String beikeCode, String accessToken, int pageIndex, n __cb)
  {
    return begin_getDynamicListByUser(userId, beikeCode, accessToken, pageIndex, null, false, __cb);
  }

  @Override
  public h begin_getDynamicListByUser(String userId, String beikeCode, String accessToken, int pageIndex, Map<String, String> __ctx, n __cb)
  {
    return begin_getDynamicListByUser(userId, beikeCode, accessToken, pageIndex, __ctx, true, __cb);
  }

  /**
   * getFansList and getFollowList share an identical parameter list. Only the target operation
   * differs.
   */
  @Override
  public h begin_getFansList(String userId, String beikeCode, String accessToken, int pageIndex, int pageSize)
  {
    return begin_getFansList(userId, beikeCode, accessToken, pageIndex, pageSize, null, false, null);
  }

  @Override
  public h begin_getFansList(String userId, String beikeCode, String accessToken, int pageIndex, int pageSize, Callback_AppIntf_getFansList __cb)
  {
    return begin_getFansList(userId, beikeCode, accessToken, pageIndex, pageSize, null, false, __cb);
  }

  @Override
  public h begin_getFansList(String userId, String beikeCode, String accessToken, int pageIndex, int pageSize, Map<String, String> __ctx)
  {
    return begin_getFansList(userId, beikeCode, accessToken, pageIndex, pageSize, __ctx, true, null);
  }

  @Override
  public h begin_getFansList(String userId, String beikeCode, String accessToken, int pageIndex, int pageSize, Map<String, String> __ctx, Callback_AppIntf_getFansList __cb)
  {
    return begin_getFansList(userId, beikeCode, accessToken, pageIndex, pageSize, __ctx, true, __cb);
  }

  @Override
  public h begin_getFansList(String userId, String beikeCode, String accessToken, int pageIndex, int pageSize, n __cb)
  {
    return begin_getFansList(userId, beikeCode, accessToken, pageIndex, pageSize, null, false, __cb);
  }

  @Override
  public h begin_getFansList(String userId, String beikeCode, String accessToken, int pageIndex, int pageSize, Map<String, String> __ctx, n __cb)
  {
    return begin_getFansList(userId, beikeCode, accessToken, pageIndex, pageSize, __ctx, true, __cb);
  }

  @Override
  public h begin_getFollowList(String userId, String beikeCode, String accessToken, int pageIndex, int pageSize)
  {
    return begin_getFollowList(userId, beikeCode, accessToken, pageIndex, pageSize, null, false, null);
  }

  @Override
  public h begin_getFollowList(String userId, String beikeCode, String accessToken, int pageIndex, int pageSize, Callback_AppIntf_getFollowList __cb)
  {
    return begin_getFollowList(userId, beikeCode, accessToken, pageIndex, pageSize, null, false, __cb);
  }

  @Override
  public h begin_getFollowList(String userId, String beikeCode, String accessToken, int pageIndex, int pageSize, Map<String, String> __ctx)
  {
    return begin_getFollowList(userId, beikeCode, accessToken, pageIndex, pageSize, __ctx, true, null);
  }

  @Override
  public h begin_getFollowList(String userId, String beikeCode, String accessToken, int pageIndex, int pageSize, Map<String, String> __ctx, Callback_AppIntf_getFollowList __cb)
  {
    return begin_getFollowList(userId, beikeCode, accessToken, pageIndex, pageSize, __ctx, true, __cb);
  }

  @Override
  public h begin_getFollowList(String userId, String beikeCode, String accessToken, int pageIndex, int pageSize, n __cb)
  {
    return begin_getFollowList(userId, beikeCode, accessToken, pageIndex, pageSize, null, false, __cb);
  }

  @Override
  public h begin_getFollowList(String userId, String beikeCode, String accessToken, int pageIndex, int pageSize, Map<String, String> __ctx, n __cb)
  {
    return begin_getFollowList(userId, beikeCode, accessToken, pageIndex, pageSize, __ctx, true, __cb);
  }

  /**
   * One string argument with the standard six overloads.
   */
  @Override
  public h begin_getHotWordList(String beikeCode)
  {
    return begin_getHotWordList(beikeCode, null, false, null);
  }

  @Override
  public h begin_getHotWordList(String beikeCode, Callback_AppIntf_getHotWordList __cb)
  {
    return begin_getHotWordList(beikeCode, null, false, __cb);
  }

  @Override
  public h begin_getHotWordList(String beikeCode, Map<String, String> __ctx)
  {
    return begin_getHotWordList(beikeCode, __ctx, true, null);
  }

  @Override
  public h begin_getHotWordList(String beikeCode, Map<String, String> __ctx, Callback_AppIntf_getHotWordList __cb)
  {
    return begin_getHotWordList(beikeCode, __ctx, true, __cb);
  }

  @Override
  public h begin_getHotWordList(String beikeCode, n __cb)
  {
    return begin_getHotWordList(beikeCode, null, false, __cb);
  }

  @Override
  public h begin_getHotWordList(String beikeCode, Map<String, String> __ctx, n __cb)
  {
    return begin_getHotWordList(beikeCode, __ctx, true, __cb);
  }

  /**
   * isLike is a String while flagFront is a boolean. Both are forwarded unchanged, after userId
   * and before the context.
   */
  @Override
  public h begin_getLetterById(String beikeCode, String accessToken, String letterId, String isLike, String userId, boolean flagFront)
  {
    return begin_getLetterById(beikeCode, accessToken, letterId, isLike, userId, flagFront, null, false, null);
  }

  @Override
  public h begin_getLetterById(String beikeCode, String accessToken, String letterId, String isLike, String userId, boolean flagFront, Callback_AppIntf_getLetterById __cb)
  {
    return begin_getLetterById(beikeCode, accessToken, letterId, isLike, userId, flagFront, null, false, __cb);
  }

  @Override
  public h begin_getLetterById(String beikeCode, String accessToken, String letterId, String isLike, String userId, boolean flagFront, Map<String, String> __ctx)
  {
    return begin_getLetterById(beikeCode, accessToken, letterId, isLike, userId, flagFront, __ctx, true, null);
  }

  @Override
  public h begin_getLetterById(String beikeCode, String accessToken, String letterId, String isLike, String userId, boolean flagFront, Map<String, String> __ctx, Callback_AppIntf_getLetterById __cb)
  {
    return begin_getLetterById(beikeCode, accessToken, letterId, isLike, userId, flagFront, __ctx, true, __cb);
  }

  @Override
  public h begin_getLetterById(String beikeCode, String accessToken, String letterId, String isLike, String userId, boolean flagFront, n __cb)
  {
    return begin_getLetterById(beikeCode, accessToken, letterId, isLike, userId, flagFront, null, false, __cb);
  }

  @Override
  public h begin_getLetterById(String beikeCode, String accessToken, String letterId, String isLike, String userId, boolean flagFront, Map<String, String> __ctx, n __cb)
  {
    return begin_getLetterById(beikeCode, accessToken, letterId, isLike, userId, flagFront, __ctx, true, __cb);
  }

  /**
   * expLevel is a String and pageIndex is an int. No page size is passed for this operation.
   */
  @Override
  public h begin_getLetters(String beikeCode, String accessToken, String categoryCode, String expLevel, int pageIndex)
  {
    return begin_getLetters(beikeCode, accessToken, categoryCode, expLevel, pageIndex, null, false, null);
  }

  @Override
  public h begin_getLetters(String beikeCode, String accessToken, String categoryCode, String expLevel, int pageIndex, Callback_AppIntf_getLetters __cb)
  {
    return begin_getLetters(beikeCode, accessToken, categoryCode, expLevel, pageIndex, null, false, __cb);
  }

  @Override
  public h begin_getLetters(String beikeCode, String accessToken, String categoryCode, String expLevel, int pageIndex, Map<String, String> __ctx)
  {
    return begin_getLetters(beikeCode, accessToken, categoryCode, expLevel, pageIndex, __ctx, true, null);
  }

  @Override
  public h begin_getLetters(String beikeCode, String accessToken, String categoryCode, String expLevel, int pageIndex, Map<String, String> __ctx, Callback_AppIntf_getLetters __cb)
  {
    return begin_getLetters(beikeCode, accessToken, categoryCode, expLevel, pageIndex, __ctx, true, __cb);
  }

  @Override
  public h begin_getLetters(String beikeCode, String accessToken, String categoryCode, String expLevel, int pageIndex, n __cb)
  {
    return begin_getLetters(beikeCode, accessToken, categoryCode, expLevel, pageIndex, null, false, __cb);
  }

  @Override
  public h begin_getLetters(String beikeCode, String accessToken, String categoryCode, String expLevel, int pageIndex, Map<String, String> __ctx, n __cb)
  {
    return begin_getLetters(beikeCode, accessToken, categoryCode, expLevel, pageIndex, __ctx, true, __cb);
  }

  /**
   * Only the no-callback, no-context overload of getMaterialDetail appears here. It forwards null,
   * false and null like the others. Its argument order starts with materialId, then accessToken
   * before beikeCode, which differs from the other operations.
   */
  @Override
  public h begin_getMaterialDetail(String materialId, String accessToken, String beikeCode, String expLevel)
  {
    return begin_getMaterialDetail(materialId, accessToken, beikeCode, expLevel, null, false, null);
  }

}
