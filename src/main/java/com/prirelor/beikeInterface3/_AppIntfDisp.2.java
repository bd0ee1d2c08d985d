package com.prirelor.beikeInterface3;

import IceInternal.BasicStream;

/**
 * Server skeleton for the AppIntf interface: a servant extends this class and implements the
 * asynchronous operations, and the static ___ methods unmarshal one request each and hand it to
 * the servant. Each final overload without an Ice.Current forwards to the overload that takes one,
 * so servants implement only that variant.
 */
public abstract class _AppIntfDisp extends Ice.ObjectImpl implements AppIntf
{
    // 获取指定素材下的指定类型的数据
    @Override
    public final void
    getProductsByAd_async(AMD_AppIntf_getProductsByAd __cb, String sessionId, String currUserId, String adId, String sortVal, int pageIdx, int pageSize, String lastProductId)
        throws CustomException
    {
        // Passes a null Ice.Current, so the implementing overload must not dereference the Current
        // when it is called directly rather than through the dispatch path.
        getProductsByAd_async(__cb, sessionId, currUserId, adId, sortVal, pageIdx, pageSize, lastProductId, null);
    }
    
    // 关键字搜索食材
    @Override
    public final void
    getProductsByKeyword_async(AMD_AppIntf_getProductsByKeyword __cb, String sessionId, String currUserId, String keyword, String sortVal, int pageIdx, int pageSize)
        throws CustomException
    {
        // The Current argument is null on this path, so the servant cannot read the context,
        // identity or adapter here.
        getProductsByKeyword_async(__cb, sessionId, currUserId, keyword, sortVal, pageIdx, pageSize, null);
    }
    
    // 获取推荐的产品
    @Override
    public final void
    getProductsByRecommend_async(AMD_AppIntf_getProductsByRecommend __cb, String sessionId, String currUserId, int pageNo, int pageSize)
        throws CustomException
    {
        // This is the same forwarding rule: the Current is null, and the callback stays
        // responsible for exactly one reply.
        getProductsByRecommend_async(__cb, sessionId, currUserId, pageNo, pageSize, null);
    }
    
    // 获取指定食材标签下相关的材料
    @Override
    public final void
    getProductsByTag_async(AMD_AppIntf_getProductsByTag __cb, String sessionId, String currUserId, String dataId, String dataType, int pageIdx, int pageSize, String sortVal, String lastProductId)
        throws CustomException
    {
        getProductsByTag_async(__cb, sessionId, currUserId, dataId, dataType, pageIdx, pageSize, sortVal, lastProductId, null);
    }
    
    // 分享菜谱获取 getRecipe
    @Override
    public final void
    getRecipe4Share_async(AMD_AppIntf_getRecipe4Share __cb, String recipeID)
    {
        // This operation takes no session, and the null Current gives the servant no request
        // context to check either.
        getRecipe4Share_async(__cb, recipeID, null);
    }
    
    // 获取食谱详细信息
    @Override
    public final void
    getRecipeDetail_async(AMD_AppIntf_getRecipeDetail __cb, String sessionId, String recipeId, String currUserId, String currUserName)
        throws CustomException
    {
        // This forwards unchanged with a null Current, so any argument validation happens in the
        // servant overload.
        getRecipeDetail_async(__cb, sessionId, recipeId, currUserId, currUserName, null);
    }
    
    // 获取指定活动下的食谱列表
    @Override
    public final void
    getRecipesByActivity_async(AMD_AppIntf_getRecipesByActivity __cb, String sessionId, String currUserId, java.util.List<String> userMaterialIds, String activityId, int pageIdx, int pageSize, String lastRecipeId)
        throws CustomException
    {
        // userMaterialIds is passed through as the caller's list reference without any copy made
        // here.
        getRecipesByActivity_async(__cb, sessionId, currUserId, userMaterialIds, activityId, pageIdx, pageSize, lastRecipeId, null);
    }
    
    // 获取指定素材下的食谱列表
    @Override
    public final void
    getRecipesByAd_async(AMD_AppIntf_getRecipesByAd __cb, String sessionId, String currUserId, java.util.List<String> userMaterialIds, String adId, String sortVal, int pageIdx, int pageSize, String lastRecipeId)
    {
        // No CustomException is declared on this overload, so a servant failure must reach the
        // client through the callback.
        getRecipesByAd_async(__cb, sessionId, currUserId, userMaterialIds, adId, sortVal, pageIdx, pageSize, lastRecipeId, null);
    }
    
    // 获取智能食谱列表
    @Override
    public final void
    getRecipesByIntelligent_async(AMD_AppIntf_getRecipesByIntelligent __cb, String sessionId, String currUserId, java.util.List<String> userMaterialIds, String sortVal, int pageIdx, int pageSize)
        throws CustomException
    {
        getRecipesByIntelligent_async(__cb, sessionId, currUserId, userMaterialIds, sortVal, pageIdx, pageSize, null);
    }
    
    // 冰箱食谱接口
    @Override
    public final void
    getRecipesByIntelligent31_async(AMD_AppIntf_getRecipesByIntelligent31 __cb, String sessionId, String currUserId, java.util.List<String> userMaterialIds, java.util.List<String> qryParams, int pageIdx, int pageSize)
        throws CustomException
    {
        // qryParams and userMaterialIds are forwarded as given, with a null Current.
        getRecipesByIntelligent31_async(__cb, sessionId, currUserId, userMaterialIds, qryParams, pageIdx, pageSize, null);
    }
    
    // 关键字搜索菜谱
    @Override
    public final void
    getRecipesByKeyword_async(AMD_AppIntf_getRecipesByKeyword __cb, String sessionId, String userId, java.util.List<String> userMaterialIds, String keyword, String sortVal, int pageIdx, int pageSize)
        throws CustomException
    {
        getRecipesByKeyword_async(__cb, sessionId, userId, userMaterialIds, keyword, sortVal, pageIdx, pageSize, null);
    }
    
    // 相关食谱
    @Override
    public final void
    getRecipesBySimilar_async(AMD_AppIntf_getRecipesBySimilar __cb, String sessionId, String currUserId, String recipeId, java.util.List<String> userMaterialIds, int pageNo, int pageSize, String sortVal)
        throws CustomException
    {
        getRecipesBySimilar_async(__cb, sessionId, currUserId, recipeId, userMaterialIds, pageNo, pageSize, sortVal, null);
    }
    
    // 菜谱分类排序列表
    @Override
    public final void
    getRecipesBySort_async(AMD_AppIntf_getRecipesBySort __cb, String sessionId, String currUserId, java.util.List<String> userMaterialIds, String sortVal, int pageIdx, int pageSize, String lastRecipeID)
        throws CustomException
    {
        getRecipesBySort_async(__cb, sessionId, currUserId, userMaterialIds, sortVal, pageIdx, pageSize, lastRecipeID, null);
    }
    
    // 基于标签相关的食谱
    @Override
    public final void
    getRecipesByTag_async(AMD_AppIntf_getRecipesByTag __cb, String sessionId, String currUserId, java.util.List<String> userMaterialIds, String dataId, String dataType, int pageIdx, int pageSize, String sortVal, String lastRecipeId)
        throws CustomException
    {
        getRecipesByTag_async(__cb, sessionId, currUserId, userMaterialIds, dataId, dataType, pageIdx, pageSize, sortVal, lastRecipeId, null);
    }
    
    // 获取指定用户下的食谱列表
    @Override
    public final void
    getRecipesByUser_async(AMD_AppIntf_getRecipesByUser __cb, String sessionId, String currUserId, String userId, java.util.List<String> userMaterialIds, String type, String sortVal, int pageIdx, int pageSize)
        throws CustomException
    {
        getRecipesByUser_async(__cb, sessionId, currUserId, userId, userMaterialIds, type, sortVal, pageIdx, pageSize, null);
    }
    
    // 获取积分记录
    @Override
    public final void
    getScoreBills_async(AMD_AppIntf_getScoreBills __cb, String sessionId, String userId, int pageNo, int pageSize)
        throws CustomException
    {
        getScoreBills_async(__cb, sessionId, userId, pageNo, pageSize, null);
    }
    
    // 获取商品信息
    @Override
    public final void
    getScoreGoodsDetail_async(AMD_AppIntf_getScoreGoodsDetail __cb, String sessionId, String userId, String goodsId)
    {
        // This overload declares no CustomException, so failures are reported only through the
        // callback.
        getScoreGoodsDetail_async(__cb, sessionId, userId, goodsId, null);
    }
    
    // 获取积分商品列表
    @Override
    public final void
    getScoreGoodsList_async(AMD_AppIntf_getScoreGoodsList __cb, String sessionId, String userId, int pageNo, int pageSize)
        throws CustomException
    {
        getScoreGoodsList_async(__cb, sessionId, userId, pageNo, pageSize, null);
    }
    
    // 积分任务列表
    @Override
    public final void
    getScoreTasks_async(AMD_AppIntf_getScoreTasks __cb, String sessionId, String userId)
        throws CustomException
    {
        getScoreTasks_async(__cb, sessionId, userId, null);
    }
    
    // 获取私信列表
    @Override
    public final void
    getSessionList_async(AMD_AppIntf_getSessionList __cb, String sessionId, String userId, String letterId, int pageSize)
        throws CustomException
    {
        getSessionList_async(__cb, sessionId, userId, letterId, pageSize, null);
    }
    
    // 获取排序模式列表
    @Override
    public final void
    getSortModes_async(AMD_AppIntf_getSortModes __cb, String type)
    {
        // This takes no session argument, so the operation is reachable without a login token, and
        // the Current is null.
        getSortModes_async(__cb, type, null);
    }
    
    // 获取专题详细信息
    @Override
    public final void
    getSubjectDetail_async(AMD_AppIntf_getSubjectDetail __cb, String sessionId, String currUserId, String subjectId)
    {
        getSubjectDetail_async(__cb, sessionId, currUserId, subjectId, null);
    }
    
    // 分享获取专题详细信息
    @Override
    public final void
    getSubjectDetail4Share_async(AMD_AppIntf_getSubjectDetail4Share __cb, String subjectId)
    {
        // This is the share variant without a session, forwarding with a null Current.
        getSubjectDetail4Share_async(__cb, subjectId, null);
    }
    
    // 专题列表
    @Override
    public final void
    getSubjectList_async(AMD_AppIntf_getSubjectList __cb, String sessionId, String currUserId, String sortVal, int pageNo, int pageSize)
    {
        getSubjectList_async(__cb, sessionId, currUserId, sortVal, pageNo, pageSize, null);
    }
    
    // 获取精选标签列表
    @Override
    public final void
    getTagsByChoice_async(AMD_AppIntf_getTagsByChoice __cb, String sessionId, String currUserId)
        throws CustomException
    {
        getTagsByChoice_async(__cb, sessionId, currUserId, null);
    }
    
    // 获取分类标签列表
    @Override
    public final void
    getTagsByGoods_async(AMD_AppIntf_getTagsByGoods __cb, String sessionId, String currUserId, String sortVal)
        throws CustomException
    {
        getTagsByGoods_async(__cb, sessionId, currUserId, sortVal, null);
    }
    
    // 获取推荐的标签列表
    @Override
    public final void
    getTagsByInterest_async(AMD_AppIntf_getTagsByInterest __cb, String sessionId, String currUserId)
        throws CustomException
    {
        getTagsByInterest_async(__cb, sessionId, currUserId, null);
    }
    
    // 获取推荐的标签列表 3.5
    @Override
    public final void
    getTagsByInterest35_async(AMD_AppIntf_getTagsByInterest35 __cb, String sessionId, String currUserId)
        throws CustomException
    {
        getTagsByInterest35_async(__cb, sessionId, currUserId, null);
    }
    
    // 搜索标签
    @Override
    public final void
    getTagsByKeyword_async(AMD_AppIntf_getTagsByKeyword __cb, String sessionId, String currUserId, String keyword)
        throws CustomException
    {
        getTagsByKeyword_async(__cb, sessionId, currUserId, keyword, null);
    }
    
    // 获取大家都在搜标签列表
    @Override
    public final void
    getTagsByPopular_async(AMD_AppIntf_getTagsByPopular __cb, String sessionId, String currUserId)
        throws CustomException
    {
        getTagsByPopular_async(__cb, sessionId, currUserId, null);
    }
    
    // 获取食材标签列表
    @Override
    public final void
    getTagsByProduct_async(AMD_AppIntf_getTagsByProduct __cb, String sessionId, String currUserId, String sortVal)
        throws CustomException
    {
        getTagsByProduct_async(__cb, sessionId, currUserId, sortVal, null);
    }
    
    // 获取厨房详细信息
    @Override
    public final void
    getTopicByCity_async(AMD_AppIntf_getTopicByCity __cb, String sessionId, String currUserId, String cityCode)
        throws CustomException
    {
        getTopicByCity_async(__cb, sessionId, currUserId, cityCode, null);
    }
    
    // 获取厨房详细信息
    @Override
    public final void
    getTopicByID_async(AMD_AppIntf_getTopicByID __cb, String sessionId, String currUserId, String topicID, String cityCode)
        throws CustomException
    {
        getTopicByID_async(__cb, sessionId, currUserId, topicID, cityCode, null);
    }
    
    // 获取厨房列表
    @Override
    public final void
    getTopicList_async(AMD_AppIntf_getTopicList __cb, String sessionId, String currUserId, String userId, String qryMode, int pageIdx, int pageSize)
        throws CustomException
    {
        getTopicList_async(__cb, sessionId, currUserId, userId, qryMode, pageIdx, pageSize, null);
    }
    
    // 获取厨房列表
    @Override
    public final void
    getTopicList31_async(AMD_AppIntf_getTopicList31 __cb, String sessionId, String currUserId, int pageIdx, int pageSize)
        throws CustomException
    {
        getTopicList31_async(__cb, sessionId, currUserId, pageIdx, pageSize, null);
    }
    
    // 获取指定食谱下的步骤列表
    @Override
    public final void
    getTutorialsByRecipe_async(AMD_AppIntf_getTutorialsByRecipe __cb, String sessionId, String currUserId, String recipeId, int pageIdx, int pageSize, String lastNoteId)
        throws CustomException
    {
        getTutorialsByRecipe_async(__cb, sessionId, currUserId, recipeId, pageIdx, pageSize, lastNoteId, null);
    }
    
    // 获取指定标签下的教程列表
    @Override
    public final void
    getTutorialsByTag_async(AMD_AppIntf_getTutorialsByTag __cb, String sessionId, String currUserId, String dataId, String dataType, int pageIdx, int pageSize, String lastNoteId)
        throws CustomException
    {
        getTutorialsByTag_async(__cb, sessionId, currUserId, dataId, dataType, pageIdx, pageSize, lastNoteId, null);
    }
    
    // 获取用户未读消息数
    @Override
    public final void
    getUnReadMessage_async(AMD_AppIntf_getUnReadMessage __cb, String sessionId, String userId)
        throws CustomException
    {
        getUnReadMessage_async(__cb, sessionId, userId, null);
    }
    
    // 用户详细信息获取
    @Override
    public final void
    getUserByID_async(AMD_AppIntf_getUserByID __cb, String sessionId, String currUserId, String userId)
        throws CustomException
    {
        getUserByID_async(__cb, sessionId, currUserId, userId, null);
    }
    
    // 第三方登录获取用户信息
    @Override
    public final void
    getUserBySns_async(AMD_AppIntf_getUserBySns __cb, String source, String snsId, Term termInfo)
        throws CustomException
    {
        // termInfo is forwarded as the same object reference, and the Current is null.
        getUserBySns_async(__cb, source, snsId, termInfo, null);
    }
    
    // 获取推荐用户
    @Override
    public final void
    getUserListByRecommend_async(AMD_AppIntf_getUserListByRecommend __cb, String sessionId, String currUserId, int pageIdx, int pageSize)
        throws CustomException
    {
        getUserListByRecommend_async(__cb, sessionId, currUserId, pageIdx, pageSize, null);
    }
    
    /**
     * This forwards with a null Current. No checked exception is declared, so errors must go
     * through the callback.
     */
    @Override
    public final void
    getValues_async(AMD_AppIntf_getValues __cb, String userId, java.util.List<String> types)
    {
        // The types list is passed through unchanged.
        getValues_async(__cb, userId, types, null);
    }
    
    // 隐藏数据
    @Override
    public final void
    hide_async(AMD_AppIntf_hide __cb, String sessionId, String currUserId, String dataId, String dataType)
        throws CustomException
    {
        hide_async(__cb, sessionId, currUserId, dataId, dataType, null);
    }
    
    // 检测手机是否绑定
    @Override
    public final void
    isBindMobile_async(AMD_AppIntf_isBindMobile __cb, String mobile)
        throws CustomException
    {
        isBindMobile_async(__cb, mobile, null);
    }
    
    // 标记标签
    @Override
    public final void
    lableTag_async(AMD_AppIntf_lableTag __cb, String sessionId, String currUserId, String dataId, String dataType, java.util.List<Tag> tags)
        throws CustomException
    {
        lableTag_async(__cb, sessionId, currUserId, dataId, dataType, tags, null);
    }
    
    // 用户登录 
    @Override
    public final void
    login_async(AMD_AppIntf_login __cb, String account, String password, Term termInfo)
        throws CustomException
    {
        // The password is forwarded as received. This layer applies no transformation to it.
        login_async(__cb, account, password, termInfo, null);
    }
    
    // 免登录
    @Override
    public final void
    loginByUserID_async(AMD_AppIntf_loginByUserID __cb, String sessionId, String userId, Term termInfo)
        throws CustomException
    {
        loginByUserID_async(__cb, sessionId, userId, termInfo, null);
    }
    
    // 退登
    @Override
    public final void
    logout_async(AMD_AppIntf_logout __cb, String userId, String uuId)
    {
        // This overload has no session argument and declares no checked exception, and the Current
        // is null.
        logout_async(__cb, userId, uuId, null);
    }
    
    // 消息置已读
    @Override
    public final void
    markReaded_async(AMD_AppIntf_markReaded __cb, String sessionId, String userId)
        throws CustomException
    {
        markReaded_async(__cb, sessionId, userId, null);
    }
    
    // 操作赞
    @Override
    public final void
    praise_async(AMD_AppIntf_praise __cb, String sessionId, String userId, String dataId, String dataType, boolean flag)
        throws CustomException
    {
        praise_async(__cb, sessionId, userId, dataId, dataType, flag, null);
    }
    
    // 操作标记材料是否使用过
    @Override
    public final void
    productUsed_async(AMD_AppIntf_productUsed __cb, String sessionId, String userId, String dataId, boolean flag)
        throws CustomException
    {
        productUsed_async(__cb, sessionId, userId, dataId, flag, null);
    }
    
    // 推荐数据
    @Override
    public final void
    recommend_async(AMD_AppIntf_recommend __cb, String sessionId, String currUserId, String dataId, String dataType)
    {
        recommend_async(__cb, sessionId, currUserId, dataId, dataType, null);
    }
    
    /**
     * This forwards to the Current-taking overload with a null Current.
     */
    @Override
    public final void
    removeFans_async(AMD_AppIntf_removeFans __cb, String sessionId, String currUserId, String fanserId)
        throws CustomException
    {
        removeFans_async(__cb, sessionId, currUserId, fanserId, null);
    }
    
    // 举报不实数据
    @Override
    public final void
    reportNote_async(AMD_AppIntf_reportNote __cb, String sessionId, String currUserId, String dataID, String dataType, String content)
        throws CustomException
    {
        reportNote_async(__cb, sessionId, currUserId, dataID, dataType, content, null);
    }
    
    // 重置密码
    @Override
    public final void
    resetPassword_async(AMD_AppIntf_resetPassword __cb, String mobile, String md5Pwd)
        throws CustomException
    {
        resetPassword_async(__cb, mobile, md5Pwd, null);
    }
    
    // 保存回复/评论
    @Override
    public final void
    saveComment_async(AMD_AppIntf_saveComment __cb, String sessionId, int type, Comment commentInfo)
        throws CustomException
    {
        saveComment_async(__cb, sessionId, type, commentInfo, null);
    }
    
    // 保存私信
    @Override
    public final void
    saveLetter_async(AMD_AppIntf_saveLetter __cb, String sessionId, Letter letterInfo)
        throws CustomException
    {
        saveLetter_async(__cb, sessionId, letterInfo, null);
    }
    
    // 保存笔记信息
    @Override
    public final void
    saveNote_async(AMD_AppIntf_saveNote __cb, String sessionId, int action, Note noteInfo)
        throws CustomException
    {
        saveNote_async(__cb, sessionId, action, noteInfo, null);
    }
    
    // 保存菜谱
    @Override
    public final void
    saveRecipe_async(AMD_AppIntf_saveRecipe __cb, String sessionId, Recipe recipeInfo, java.util.List<Step> steps)
        throws CustomException
    {
        saveRecipe_async(__cb, sessionId, recipeInfo, steps, null);
    }
    
    // 记录数据分享行为日志
    @Override
    public final void
    saveShareLog_async(AMD_AppIntf_saveShareLog __cb, String userId, String channel, String dataType, String dataId)
    {
        saveShareLog_async(__cb, userId, channel, dataType, dataId, null);
    }
    
    /**
     * This takes only the order object, with no session or user. The Current is null.
     */
    @Override
    public final void
    saveTBOrder_async(AMD_AppIntf_saveTBOrder __cb, TBOrder order)
    {
        saveTBOrder_async(__cb, order, null);
    }
    
    // 游客注册
    @Override
    public final void
    saveTourists_async(AMD_AppIntf_saveTourists __cb, Term termInfo)
        throws CustomException
    {
        saveTourists_async(__cb, termInfo, null);
    }
    
    // 保存 用户信息 
    @Override
    public final void
    saveUser_async(AMD_AppIntf_saveUser __cb, String sessionId, User userInfo, Term termInfo)
        throws CustomException
    {
        saveUser_async(__cb, sessionId, userInfo, termInfo, null);
    }
    
    // 发送验证码
    @Override
    public final void
    sendCode_async(AMD_AppIntf_sendCode __cb, String mobile)
        throws CustomException
    {
        sendCode_async(__cb, mobile, null);
    }
    
    // 设置用户设备状态
    @Override
    public final void
    setDeviceStateByUser_async(AMD_AppIntf_setDeviceStateByUser __cb, String sessionId, String devId, String userId, int action)
        throws CustomException
    {
        setDeviceStateByUser_async(__cb, sessionId, devId, userId, action, null);
    }
    
    /**
     * action is forwarded as a raw int. Its meaning is defined by the servant.
     */
    @Override
    public final void
    setMyMaterialState_async(AMD_AppIntf_setMyMaterialState __cb, String sessionId, String materialId, String userId, int action)
        throws CustomException
    {
        setMyMaterialState_async(__cb, sessionId, materialId, userId, action, null);
    }
    
    /**
     * The values map is passed by reference, and the Current is null.
     */
    @Override
    public final void
    setValues_async(AMD_AppIntf_setValues __cb, String sessionId, java.util.Map<String, String> values)
        throws CustomException
    {
        setValues_async(__cb, sessionId, values, null);
    }
    
    // 数据统计插入
    @Override
    public final void
    statsEvent_async(AMD_AppIntf_statsEvent __cb, String sessionId, String currUserId, String dataId, String eventType)
        throws CustomException
    {
        statsEvent_async(__cb, sessionId, currUserId, dataId, eventType, null);
    }
    
    // 同步游客数据
    @Override
    public final void
    synchronousData_async(AMD_AppIntf_synchronousData __cb, String sessionId, boolean isSynchronous, String userId, String guestId)
        throws CustomException
    {
        synchronousData_async(__cb, sessionId, isSynchronous, userId, guestId, null);
    }
    
    // 更新用户头像
    @Override
    public final void
    updateAvatar_async(AMD_AppIntf_updateAvatar __cb, String sessionId, String userId, String avatarImageName)
        throws CustomException
    {
        updateAvatar_async(__cb, sessionId, userId, avatarImageName, null);
    }
    
    // 更新分享浏览计数
    @Override
    public final void
    updateSharePvCount_async(AMD_AppIntf_updateSharePvCount __cb, String userId, String dataType, String dataId, String timestamp)
    {
        // timestamp is forwarded as a string without any parsing at this layer.
        updateSharePvCount_async(__cb, userId, dataType, dataId, timestamp, null);
    }
    

    /**
     * Dispatches getDataDynamic: it unmarshals the parameters, creates the AMD callback and
     * returns before any reply is sent.
     */
    public static Ice.DispatchStatus
    ___getDataDynamic(AppIntf __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        // The operation is declared Idempotent, so a request sent with an incompatible mode is
        // rejected here before any parameter is read.
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        // Parameters must be read in exactly the order and with the types the client wrote them.
        // Reordering these reads would misparse every following field.
        BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String currUserId;
        currUserId = __is.readString();
        int pageIdx;
        // The wire order is two strings, then two ints, then a string. pageIdx is read as a 32-bit
        // int.
        pageIdx = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        String lastDataId;
        lastDataId = __is.readString();
        // The input stream must be closed before the callback is created and the servant invoked,
        // so the encapsulation is fully consumed.
        __inS.endReadParams();
        // The callback wraps the Incoming. The reply is sent only when the servant completes it,
        // and it must be completed exactly once.
        AMD_AppIntf_getDataDynamic __cb = new _AMD_AppIntf_getDataDynamic(__inS);
        try
        {
            __obj.getDataDynamic_async(__cb, sessionId, currUserId, pageIdx, pageSize, lastDataId, __current);
        }
        catch(java.lang.Exception ex)
        {
            // Any exception thrown synchronously by the servant is turned into a reply through the
            // callback instead of escaping the dispatcher, so the client always gets an answer.
            __cb.ice_exception(ex);
        }
        // DispatchAsync tells the runtime not to send a reply itself. The reply comes from the
        // callback, possibly on another thread.
        return Ice.DispatchStatus.DispatchAsync;
    }
    

    /**
     * Dispatches getNotesByRecommendFollow, using the same parameter layout as getDataDynamic: two
     * strings, two ints, then a string.
     */
    public static Ice.DispatchStatus
    ___getNotesByRecommendFollow(AppIntf __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        // This operation is Idempotent, so the request's mode must be compatible or the dispatch
        // fails before any read.
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        // The read order must match the client's marshaling order field for field.
        BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String currUserId;
        currUserId = __is.readString();
        int pageIdx;
        pageIdx = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        String lastDataId;
        lastDataId = __is.readString();
        // All five parameters are consumed before the servant is called. Any extra or missing
        // bytes surface here as an unmarshal error.
        __inS.endReadParams();
        AMD_AppIntf_getNotesByRecommendFollow __cb = new _AMD_AppIntf_getNotesByRecommendFollow(__inS);
        try
        {
            // The real Current is passed on this path, unlike the forwarding overloads, which pass
            // null.
            __obj.getNotesByRecommendFollow_async(__cb, sessionId, currUserId, pageIdx, pageSize, lastDataId, __current);
        }
        catch(java.lang.Exception ex)
        {
            // A synchronous throw from the servant is delivered as the reply. If the servant had
            // already completed the callback, a second completion is not expected.
            __cb.ice_exception(ex);
        }
        // The servant or its callback owns the reply from this point.
        return Ice.DispatchStatus.DispatchAsync;
    }

    // 获取全部笔记
    public static Ice.DispatchStatus
    ___getNotesByAll(AppIntf __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        // This operation must also be invoked in a mode compatible with Idempotent.
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        // The layout is sessionId, currUserId, pageIdx, pageSize, then lastNoteId. Changing it
        // requires matching changes on every client.
        BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String currUserId;
        currUserId = __is.readString();
        int pageIdx;
        pageIdx = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        String lastNoteId;
        lastNoteId = __is.readString();
        // The stream must be finished before the Incoming is handed to the callback.
        __inS.endReadParams();
        AMD_AppIntf_getNotesByAll __cb = new _AMD_AppIntf_getNotesByAll(__inS);
        try
        {
            // The servant receives the live Current and may complete the callback later on any
            // thread.
            __obj.getNotesByAll_async(__cb, sessionId, currUserId, pageIdx, pageSize, lastNoteId, __current);
        }
        catch(java.lang.Exception ex)
        {
            // Exceptions thrown before the servant returns still produce exactly one reply through
            // the callback.
            __cb.ice_exception(ex);
        }
        // This is an asynchronous dispatch, so the runtime waits for the callback instead of
        // replying now.
        return Ice.DispatchStatus.DispatchAsync;
    }

}
