package com.prirelor.beikeInterface;

import java.util.List;
import java.util.Map;
import unnamed.AsyncRequest;
import unnamed.FrameworkException;
import unnamed.PrxHelperBase;
import unnamed.ReadStream;
import unnamed.ReplyException;
import unnamed.ReplyObserver;
import unnamed.UnknownRemoteException;

//
// The end_ methods finish an asynchronous call: they check the request,
// turn unexpected user exceptions into UnknownRemoteException, report
// framework failures to the observer and read the reply.
//
public final class AppIntfPrxHelper extends PrxHelperBase implements AppIntfPrx
{
    @Override
    public RecipeDetail end_getRecipeDetail(AsyncRequest __r)
    {
        try
        {
            // The operation name must match the one used when the request began. The check also
            // ties the request to this proxy, so a request from another call fails here before any
            // waiting.
            AsyncRequest.check(__r, this, "getRecipeDetail");
            // The call blocks until the reply arrives. False means the reply carries a user
            // exception rather than a result, so the result is never read on that path.
            boolean __ok = __r.waitForResponse();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        // The branch never runs; it only makes the try block able to throw
                        // CustomException, so the catch clause below compiles, because Java
                        // rejects catching a checked exception the try body cannot throw.
                        if(false)
                        {
                            throw (CustomException) null;
                        }
                        __r.throwUserException();
                    }
                    catch(CustomException ex)
                    {
                        // CustomException is rethrown as it is so that the next clause, which
                        // catches the wider ReplyException, does not wrap it as unknown. This
                        // clause must stay before the ReplyException clause.
                        throw ex;
                    }
                    catch(ReplyException __ex)
                    {
                        // Any other user exception the server sent is not declared for this
                        // operation. It becomes UnknownRemoteException, keeping its name and the
                        // original as the cause.
                        throw new UnknownRemoteException(__ex.ice_name(), __ex);
                    }
                }
                // Reading happens only on a successful reply. Start and end must bracket exactly
                // one read of the result; skipping endReadParams leaves the reply stream
                // unfinished.
                ReadStream __is = __r.startReadParams();
                RecipeDetail __ret;
                // The struct is created empty and then filled in place from the stream. The fields
                // are read in the order the wire format defines.
                __ret = new RecipeDetail();
                __ret.__read(__is);
                __r.endReadParams();
                return __ret;
            }
            catch(FrameworkException __ex)
            {
                ReplyObserver __observer = __r.getObserver();
                // The observer is optional, and a request without one skips the report but still
                // throws.
                if(__observer != null)
                {
                    __observer.failed(__ex.name());
                }
                // The observer is only told; the same exception is still thrown to the caller, so
                // reporting never replaces it.
                throw __ex;
            }
        }
        catch(Throwable undeclared$)
        {
            // rethrow$ returns the exception to throw, so the throw keyword stays here and the
            // compiler knows the method cannot fall through without a value.
            throw rethrow$(undeclared$);
        }
    }
    
    /**
     * Same finish sequence as end_getRecipeDetail, but the result is a list of Recipe read by
     * RecipeListHelper.
     */
    @Override
    public List<Recipe> end_getRecipesByClassify(AsyncRequest __r)
    {
        try
        {
            AsyncRequest.check(__r, this, "getRecipesByClassify");
            boolean __ok = __r.waitForResponse();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        if(false)
                        {
                            throw (CustomException) null;
                        }
                        __r.throwUserException();
                    }
                    catch(CustomException ex)
                    {
                        throw ex;
                    }
                    catch(ReplyException __ex)
                    {
                        throw new UnknownRemoteException(__ex.ice_name(), __ex);
                    }
                }
                ReadStream __is = __r.startReadParams();
                List<Recipe> __ret;
                // The list helper reads a sequence of Recipe values from the reply; an empty
                // sequence in the reply gives an empty list.
                __ret = RecipeListHelper.read(__is);
                __r.endReadParams();
                return __ret;
            }
            catch(FrameworkException __ex)
            {
                ReplyObserver __observer = __r.getObserver();
                if(__observer != null)
                {
                    __observer.failed(__ex.name());
                }
                throw __ex;
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }
    
    /**
     * Same as end_getRecipesByClassify except for the operation name passed to check.
     */
    @Override
    public List<Recipe> end_getRecipesByKeyword(AsyncRequest __r)
    {
        try
        {
            AsyncRequest.check(__r, this, "getRecipesByKeyword");
            boolean __ok = __r.waitForResponse();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        if(false)
                        {
                            throw (CustomException) null;
                        }
                        __r.throwUserException();
                    }
                    catch(CustomException ex)
                    {
                        throw ex;
                    }
                    catch(ReplyException __ex)
                    {
                        throw new UnknownRemoteException(__ex.ice_name(), __ex);
                    }
                }
                ReadStream __is = __r.startReadParams();
                List<Recipe> __ret;
                __ret = RecipeListHelper.read(__is);
                __r.endReadParams();
                return __ret;
            }
            catch(FrameworkException __ex)
            {
                ReplyObserver __observer = __r.getObserver();
                if(__observer != null)
                {
                    __observer.failed(__ex.name());
                }
                throw __ex;
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }
    
    /**
     * Same as end_getRecipesByClassify except for the operation name passed to check.
     */
    @Override
    public List<Recipe> end_getRecipesByRecommend(AsyncRequest __r)
    {
        try
        {
            AsyncRequest.check(__r, this, "getRecipesByRecommend");
            boolean __ok = __r.waitForResponse();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        if(false)
                        {
                            throw (CustomException) null;
                        }
                        __r.throwUserException();
                    }
                    catch(CustomException ex)
                    {
                        throw ex;
                    }
                    catch(ReplyException __ex)
                    {
                        throw new UnknownRemoteException(__ex.ice_name(), __ex);
                    }
                }
                ReadStream __is = __r.startReadParams();
                List<Recipe> __ret;
                __ret = RecipeListHelper.read(__is);
                __r.endReadParams();
                return __ret;
            }
            catch(FrameworkException __ex)
            {
                ReplyObserver __observer = __r.getObserver();
                if(__observer != null)
                {
                    __observer.failed(__ex.name());
                }
                throw __ex;
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }
    
    /**
     * Same as end_getRecipesByClassify except for the operation name passed to check.
     */
    @Override
    public List<Recipe> end_getRecipesByRef(AsyncRequest __r)
    {
        try
        {
            AsyncRequest.check(__r, this, "getRecipesByRef");
            boolean __ok = __r.waitForResponse();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        if(false)
                        {
                            throw (CustomException) null;
                        }
                        __r.throwUserException();
                    }
                    catch(CustomException ex)
                    {
                        throw ex;
                    }
                    catch(ReplyException __ex)
                    {
                        throw new UnknownRemoteException(__ex.ice_name(), __ex);
                    }
                }
                ReadStream __is = __r.startReadParams();
                List<Recipe> __ret;
                __ret = RecipeListHelper.read(__is);
                __r.endReadParams();
                return __ret;
            }
            catch(FrameworkException __ex)
            {
                ReplyObserver __observer = __r.getObserver();
                if(__observer != null)
                {
                    __observer.failed(__ex.name());
                }
                throw __ex;
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }
    
    /**
     * Same as end_getRecipesByClassify except for the operation name passed to check.
     */
    @Override
    public List<Recipe> end_getRecipesBySubject(AsyncRequest __r)
    {
        try
        {
            AsyncRequest.check(__r, this, "getRecipesBySubject");
            boolean __ok = __r.waitForResponse();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        if(false)
                        {
                            throw (CustomException) null;
                        }
                        __r.throwUserException();
                    }
                    catch(CustomException ex)
                    {
                        throw ex;
                    }
                    catch(ReplyException __ex)
                    {
                        throw new UnknownRemoteException(__ex.ice_name(), __ex);
                    }
                }
                ReadStream __is = __r.startReadParams();
                List<Recipe> __ret;
                __ret = RecipeListHelper.read(__is);
                __r.endReadParams();
                return __ret;
            }
            catch(FrameworkException __ex)
            {
                ReplyObserver __observer = __r.getObserver();
                if(__observer != null)
                {
                    __observer.failed(__ex.name());
                }
                throw __ex;
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }
    
    /**
     * Same as end_getRecipesByClassify except for the operation name passed to check.
     */
    @Override
    public List<Recipe> end_getRecipesByUser(AsyncRequest __r)
    {
        try
        {
            AsyncRequest.check(__r, this, "getRecipesByUser");
            boolean __ok = __r.waitForResponse();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        if(false)
                        {
                            throw (CustomException) null;
                        }
                        __r.throwUserException();
                    }
                    catch(CustomException ex)
                    {
                        throw ex;
                    }
                    catch(ReplyException __ex)
                    {
                        throw new UnknownRemoteException(__ex.ice_name(), __ex);
                    }
                }
                ReadStream __is = __r.startReadParams();
                List<Recipe> __ret;
                __ret = RecipeListHelper.read(__is);
                __r.endReadParams();
                return __ret;
            }
            catch(FrameworkException __ex)
            {
                ReplyObserver __observer = __r.getObserver();
                if(__observer != null)
                {
                    __observer.failed(__ex.name());
                }
                throw __ex;
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }
    
    /**
     * The reply holds a sequence of ScoreBill read by ScoreBillListHelper; CustomException passes
     * through unchanged.
     */
    @Override
    public List<ScoreBill> end_getScoreBills(AsyncRequest __r)
    {
        try
        {
            AsyncRequest.check(__r, this, "getScoreBills");
            boolean __ok = __r.waitForResponse();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        if(false)
                        {
                            throw (CustomException) null;
                        }
                        __r.throwUserException();
                    }
                    catch(CustomException ex)
                    {
                        throw ex;
                    }
                    catch(ReplyException __ex)
                    {
                        throw new UnknownRemoteException(__ex.ice_name(), __ex);
                    }
                }
                ReadStream __is = __r.startReadParams();
                List<ScoreBill> __ret;
                __ret = ScoreBillListHelper.read(__is);
                __r.endReadParams();
                return __ret;
            }
            catch(FrameworkException __ex)
            {
                ReplyObserver __observer = __r.getObserver();
                if(__observer != null)
                {
                    __observer.failed(__ex.name());
                }
                throw __ex;
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }
    
    @Override
    public ScoreGoods end_getScoreGoodsDetail(AsyncRequest __r)
    {
        // Unlike the methods that list CustomException, this one has no outer catch of Throwable.
        // Failures from check or waitForResponse leave the method directly and are not passed
        // through rethrow$.
        AsyncRequest.check(__r, this, "getScoreGoodsDetail");
        boolean __ok = __r.waitForResponse();
        try
        {
            if(!__ok)
            {
                try
                {
                    // This operation declares no user exception, so the dead branch only keeps the
                    // ReplyException catch legal. Every user exception in the reply is reported as
                    // unknown.
                    if(false)
                    {
                        throw (ReplyException) null;
                    }
                    // With __ok false this call always throws, so control never reaches the read
                    // below on a failed reply.
                    __r.throwUserException();
                }
                catch(ReplyException __ex)
                {
                    // Every user exception reaching here becomes UnknownRemoteException, since
                    // none is declared for this operation.
                    throw new UnknownRemoteException(__ex.ice_name(), __ex);
                }
            }
            ReadStream __is = __r.startReadParams();
            ScoreGoods __ret;
            __ret = new ScoreGoods();
            __ret.__read(__is);
            __r.endReadParams();
            return __ret;
        }
        catch(FrameworkException __ex)
        {
            // Framework failures are still reported to the observer, if one is set, before being
            // thrown again.
            ReplyObserver __observer = __r.getObserver();
            if(__observer != null)
            {
                __observer.failed(__ex.name());
            }
            throw __ex;
        }
    }
    
    /**
     * Returns a list of ScoreGoods; follows the CustomException-aware shape with the outer
     * Throwable catch.
     */
    @Override
    public List<ScoreGoods> end_getScoreGoodsList(AsyncRequest __r)
    {
        try
        {
            AsyncRequest.check(__r, this, "getScoreGoodsList");
            boolean __ok = __r.waitForResponse();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        if(false)
                        {
                            throw (CustomException) null;
                        }
                        __r.throwUserException();
                    }
                    catch(CustomException ex)
                    {
                        throw ex;
                    }
                    catch(ReplyException __ex)
                    {
                        throw new UnknownRemoteException(__ex.ice_name(), __ex);
                    }
                }
                ReadStream __is = __r.startReadParams();
                List<ScoreGoods> __ret;
                __ret = ScoreGoodsListHelper.read(__is);
                __r.endReadParams();
                return __ret;
            }
            catch(FrameworkException __ex)
            {
                ReplyObserver __observer = __r.getObserver();
                if(__observer != null)
                {
                    __observer.failed(__ex.name());
                }
                throw __ex;
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }
    
    /**
     * Returns a list of ScoreTask read by ScoreTaskListHelper; same error handling as the other
     * CustomException methods.
     */
    @Override
    public List<ScoreTask> end_getScoreTasks(AsyncRequest __r)
    {
        try
        {
            AsyncRequest.check(__r, this, "getScoreTasks");
            boolean __ok = __r.waitForResponse();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        if(false)
                        {
                            throw (CustomException) null;
                        }
                        __r.throwUserException();
                    }
                    catch(CustomException ex)
                    {
                        throw ex;
                    }
                    catch(ReplyException __ex)
                    {
                        throw new UnknownRemoteException(__ex.ice_name(), __ex);
                    }
                }
                ReadStream __is = __r.startReadParams();
                List<ScoreTask> __ret;
                __ret = ScoreTaskListHelper.read(__is);
                __r.endReadParams();
                return __ret;
            }
            catch(FrameworkException __ex)
            {
                ReplyObserver __observer = __r.getObserver();
                if(__observer != null)
                {
                    __observer.failed(__ex.name());
                }
                throw __ex;
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }
    
    /**
     * Returns a list of Session read by SessionListHelper; same error handling as the other
     * CustomException methods.
     */
    @Override
    public List<Session> end_getSessionList(AsyncRequest __r)
    {
        try
        {
            AsyncRequest.check(__r, this, "getSessionList");
            boolean __ok = __r.waitForResponse();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        if(false)
                        {
                            throw (CustomException) null;
                        }
                        __r.throwUserException();
                    }
                    catch(CustomException ex)
                    {
                        throw ex;
                    }
                    catch(ReplyException __ex)
                    {
                        throw new UnknownRemoteException(__ex.ice_name(), __ex);
                    }
                }
                ReadStream __is = __r.startReadParams();
                List<Session> __ret;
                __ret = SessionListHelper.read(__is);
                __r.endReadParams();
                return __ret;
            }
            catch(FrameworkException __ex)
            {
                ReplyObserver __observer = __r.getObserver();
                if(__observer != null)
                {
                    __observer.failed(__ex.name());
                }
                throw __ex;
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }
    
    /**
     * No CustomException is declared here and there is no outer Throwable catch, matching
     * end_getScoreGoodsDetail.
     */
    @Override
    public List<Subject> end_getSubjectList(AsyncRequest __r)
    {
        AsyncRequest.check(__r, this, "getSubjectList");
        boolean __ok = __r.waitForResponse();
        try
        {
            if(!__ok)
            {
                try
                {
                    // The dead branch only keeps the ReplyException catch legal; any user
                    // exception is reported as unknown.
                    if(false)
                    {
                        throw (ReplyException) null;
                    }
                    __r.throwUserException();
                }
                catch(ReplyException __ex)
                {
                    throw new UnknownRemoteException(__ex.ice_name(), __ex);
                }
            }
            ReadStream __is = __r.startReadParams();
            List<Subject> __ret;
            // The Subject list is read only after a successful reply; on failure the code above
            // has already thrown.
            __ret = SubjectListHelper.read(__is);
            __r.endReadParams();
            return __ret;
        }
        catch(FrameworkException __ex)
        {
            ReplyObserver __observer = __r.getObserver();
            if(__observer != null)
            {
                __observer.failed(__ex.name());
            }
            throw __ex;
        }
    }
    
    /**
     * Same shape as end_getScoreGoodsDetail: no declared user exception and no rethrow$ wrapper;
     * the result is one Topic read in place.
     */
    @Override
    public Topic end_getTopic4Share(AsyncRequest __r)
    {
        AsyncRequest.check(__r, this, "getTopic4Share");
        boolean __ok = __r.waitForResponse();
        try
        {
            if(!__ok)
            {
                try
                {
                    if(false)
                    {
                        throw (ReplyException) null;
                    }
                    __r.throwUserException();
                }
                catch(ReplyException __ex)
                {
                    throw new UnknownRemoteException(__ex.ice_name(), __ex);
                }
            }
            ReadStream __is = __r.startReadParams();
            Topic __ret;
            __ret = new Topic();
            __ret.__read(__is);
            __r.endReadParams();
            return __ret;
        }
        catch(FrameworkException __ex)
        {
            ReplyObserver __observer = __r.getObserver();
            if(__observer != null)
            {
                __observer.failed(__ex.name());
            }
            throw __ex;
        }
    }
    
    /**
     * Returns one Topic; unlike end_getTopic4Share, a CustomException from the server reaches the
     * caller through rethrow$.
     */
    @Override
    public Topic end_getTopicByCity(AsyncRequest __r)
    {
        try
        {
            AsyncRequest.check(__r, this, "getTopicByCity");
            boolean __ok = __r.waitForResponse();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        if(false)
                        {
                            throw (CustomException) null;
                        }
                        __r.throwUserException();
                    }
                    catch(CustomException ex)
                    {
                        throw ex;
                    }
                    catch(ReplyException __ex)
                    {
                        throw new UnknownRemoteException(__ex.ice_name(), __ex);
                    }
                }
                ReadStream __is = __r.startReadParams();
                Topic __ret;
                __ret = new Topic();
                __ret.__read(__is);
                __r.endReadParams();
                return __ret;
            }
            catch(FrameworkException __ex)
            {
                ReplyObserver __observer = __r.getObserver();
                if(__observer != null)
                {
                    __observer.failed(__ex.name());
                }
                throw __ex;
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }
    
    /**
     * Same as end_getTopicByCity except for the operation name passed to check.
     */
    @Override
    public Topic end_getTopicByID(AsyncRequest __r)
    {
        try
        {
            AsyncRequest.check(__r, this, "getTopicByID");
            boolean __ok = __r.waitForResponse();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        if(false)
                        {
                            throw (CustomException) null;
                        }
                        __r.throwUserException();
                    }
                    catch(CustomException ex)
                    {
                        throw ex;
                    }
                    catch(ReplyException __ex)
                    {
                        throw new UnknownRemoteException(__ex.ice_name(), __ex);
                    }
                }
                ReadStream __is = __r.startReadParams();
                Topic __ret;
                __ret = new Topic();
                __ret.__read(__is);
                __r.endReadParams();
                return __ret;
            }
            catch(FrameworkException __ex)
            {
                ReplyObserver __observer = __r.getObserver();
                if(__observer != null)
                {
                    __observer.failed(__ex.name());
                }
                throw __ex;
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }
    
    /**
     * Returns a list of Topic read by TopicListHelper; same error handling as end_getTopicByCity.
     */
    @Override
    public List<Topic> end_getTopicList(AsyncRequest __r)
    {
        try
        {
            AsyncRequest.check(__r, this, "getTopicList");
            boolean __ok = __r.waitForResponse();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        if(false)
                        {
                            throw (CustomException) null;
                        }
                        __r.throwUserException();
                    }
                    catch(CustomException ex)
                    {
                        throw ex;
                    }
                    catch(ReplyException __ex)
                    {
                        throw new UnknownRemoteException(__ex.ice_name(), __ex);
                    }
                }
                ReadStream __is = __r.startReadParams();
                List<Topic> __ret;
                __ret = TopicListHelper.read(__is);
                __r.endReadParams();
                return __ret;
            }
            catch(FrameworkException __ex)
            {
                ReplyObserver __observer = __r.getObserver();
                if(__observer != null)
                {
                    __observer.failed(__ex.name());
                }
                throw __ex;
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }
    
    /**
     * No declared user exception and no outer Throwable catch; a TutorialDetail is read in place
     * from the reply.
     */
    @Override
    public TutorialDetail end_getTutorial4Share(AsyncRequest __r)
    {
        AsyncRequest.check(__r, this, "getTutorial4Share");
        boolean __ok = __r.waitForResponse();
        try
        {
            if(!__ok)
            {
                try
                {
                    if(false)
                    {
                        throw (ReplyException) null;
                    }
                    __r.throwUserException();
                }
                catch(ReplyException __ex)
                {
                    throw new UnknownRemoteException(__ex.ice_name(), __ex);
                }
            }
            ReadStream __is = __r.startReadParams();
            TutorialDetail __ret;
            __ret = new TutorialDetail();
            __ret.__read(__is);
            __r.endReadParams();
            return __ret;
        }
        catch(FrameworkException __ex)
        {
            ReplyObserver __observer = __r.getObserver();
            if(__observer != null)
            {
                __observer.failed(__ex.name());
            }
            throw __ex;
        }
    }
    
    /**
     * Returns a TutorialDetail, but unlike end_getTutorial4Share it passes CustomException on and
     * wraps everything through rethrow$.
     */
    @Override
    public TutorialDetail end_getTutorialDetail(AsyncRequest __r)
    {
        try
        {
            AsyncRequest.check(__r, this, "getTutorialDetail");
            boolean __ok = __r.waitForResponse();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        if(false)
                        {
                            throw (CustomException) null;
                        }
                        __r.throwUserException();
                    }
                    catch(CustomException ex)
                    {
                        throw ex;
                    }
                    catch(ReplyException __ex)
                    {
                        throw new UnknownRemoteException(__ex.ice_name(), __ex);
                    }
                }
                ReadStream __is = __r.startReadParams();
                TutorialDetail __ret;
                __ret = new TutorialDetail();
                __ret.__read(__is);
                __r.endReadParams();
                return __ret;
            }
            catch(FrameworkException __ex)
            {
                ReplyObserver __observer = __r.getObserver();
                if(__observer != null)
                {
                    __observer.failed(__ex.name());
                }
                throw __ex;
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }
    
    /**
     * Returns a list of Tutorial read by TutorialListHelper; same error handling as the other
     * CustomException methods.
     */
    @Override
    public List<Tutorial> end_getTutorials(AsyncRequest __r)
    {
        try
        {
            AsyncRequest.check(__r, this, "getTutorials");
            boolean __ok = __r.waitForResponse();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        if(false)
                        {
                            throw (CustomException) null;
                        }
                        __r.throwUserException();
                    }
                    catch(CustomException ex)
                    {
                        throw ex;
                    }
                    catch(ReplyException __ex)
                    {
                        throw new UnknownRemoteException(__ex.ice_name(), __ex);
                    }
                }
                ReadStream __is = __r.startReadParams();
                List<Tutorial> __ret;
                __ret = TutorialListHelper.read(__is);
                __r.endReadParams();
                return __ret;
            }
            catch(FrameworkException __ex)
            {
                ReplyObserver __observer = __r.getObserver();
                if(__observer != null)
                {
                    __observer.failed(__ex.name());
                }
                throw __ex;
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }
    
    /**
     * Same as end_getTutorials except for the operation name passed to check.
     */
    @Override
    public List<Tutorial> end_getTutorialsByKeyword(AsyncRequest __r)
    {
        try
        {
            AsyncRequest.check(__r, this, "getTutorialsByKeyword");
            boolean __ok = __r.waitForResponse();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        if(false)
                        {
                            throw (CustomException) null;
                        }
                        __r.throwUserException();
                    }
                    catch(CustomException ex)
                    {
                        throw ex;
                    }
                    catch(ReplyException __ex)
                    {
                        throw new UnknownRemoteException(__ex.ice_name(), __ex);
                    }
                }
                ReadStream __is = __r.startReadParams();
                List<Tutorial> __ret;
                __ret = TutorialListHelper.read(__is);
                __r.endReadParams();
                return __ret;
            }
            catch(FrameworkException __ex)
            {
                ReplyObserver __observer = __r.getObserver();
                if(__observer != null)
                {
                    __observer.failed(__ex.name());
                }
                throw __ex;
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }
    
    /**
     * Returns one UnReadMessage struct filled in place from the reply; CustomException passes
     * through.
     */
    @Override
    public UnReadMessage end_getUnReadMessage(AsyncRequest __r)
    {
        try
        {
            AsyncRequest.check(__r, this, "getUnReadMessage");
            boolean __ok = __r.waitForResponse();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        if(false)
                        {
                            throw (CustomException) null;
                        }
                        __r.throwUserException();
                    }
                    catch(CustomException ex)
                    {
                        throw ex;
                    }
                    catch(ReplyException __ex)
                    {
                        throw new UnknownRemoteException(__ex.ice_name(), __ex);
                    }
                }
                ReadStream __is = __r.startReadParams();
                UnReadMessage __ret;
                __ret = new UnReadMessage();
                __ret.__read(__is);
                __r.endReadParams();
                return __ret;
            }
            catch(FrameworkException __ex)
            {
                ReplyObserver __observer = __r.getObserver();
                if(__observer != null)
                {
                    __observer.failed(__ex.name());
                }
                throw __ex;
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }
    
    /**
     * Returns one User struct filled in place from the reply; same error handling as the other
     * CustomException methods.
     */
    @Override
    public User end_getUserByID(AsyncRequest __r)
    {
        try
        {
            AsyncRequest.check(__r, this, "getUserByID");
            boolean __ok = __r.waitForResponse();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        if(false)
                        {
                            throw (CustomException) null;
                        }
                        __r.throwUserException();
                    }
                    catch(CustomException ex)
                    {
                        throw ex;
                    }
                    catch(ReplyException __ex)
                    {
                        throw new UnknownRemoteException(__ex.ice_name(), __ex);
                    }
                }
                ReadStream __is = __r.startReadParams();
                User __ret;
                __ret = new User();
                __ret.__read(__is);
                __r.endReadParams();
                return __ret;
            }
            catch(FrameworkException __ex)
            {
                ReplyObserver __observer = __r.getObserver();
                if(__observer != null)
                {
                    __observer.failed(__ex.name());
                }
                throw __ex;
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }
    
    /**
     * The reply is read as a LoginResult, the same type end_login returns, not a User.
     */
    @Override
    public LoginResult end_getUserBySns(AsyncRequest __r)
    {
        try
        {
            AsyncRequest.check(__r, this, "getUserBySns");
            boolean __ok = __r.waitForResponse();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        if(false)
                        {
                            throw (CustomException) null;
                        }
                        __r.throwUserException();
                    }
                    catch(CustomException ex)
                    {
                        throw ex;
                    }
                    catch(ReplyException __ex)
                    {
                        throw new UnknownRemoteException(__ex.ice_name(), __ex);
                    }
                }
                ReadStream __is = __r.startReadParams();
                LoginResult __ret;
                __ret = new LoginResult();
                __ret.__read(__is);
                __r.endReadParams();
                return __ret;
            }
            catch(FrameworkException __ex)
            {
                ReplyObserver __observer = __r.getObserver();
                if(__observer != null)
                {
                    __observer.failed(__ex.name());
                }
                throw __ex;
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }
    
    /**
     * Returns a list of User read by UserListHelper; same error handling as the other
     * CustomException methods.
     */
    @Override
    public List<User> end_getUserListByRecommend(AsyncRequest __r)
    {
        try
        {
            AsyncRequest.check(__r, this, "getUserListByRecommend");
            boolean __ok = __r.waitForResponse();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        if(false)
                        {
                            throw (CustomException) null;
                        }
                        __r.throwUserException();
                    }
                    catch(CustomException ex)
                    {
                        throw ex;
                    }
                    catch(ReplyException __ex)
                    {
                        throw new UnknownRemoteException(__ex.ice_name(), __ex);
                    }
                }
                ReadStream __is = __r.startReadParams();
                List<User> __ret;
                __ret = UserListHelper.read(__is);
                __r.endReadParams();
                return __ret;
            }
            catch(FrameworkException __ex)
            {
                ReplyObserver __observer = __r.getObserver();
                if(__observer != null)
                {
                    __observer.failed(__ex.name());
                }
                throw __ex;
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }
    
    /**
     * No declared user exception and no outer Throwable catch. The reply is a string-to-string map
     * read by StringMapHelper.
     */
    @Override
    public Map<String, String> end_getValues(AsyncRequest __r)
    {
        AsyncRequest.check(__r, this, "getValues");
        boolean __ok = __r.waitForResponse();
        try
        {
            if(!__ok)
            {
                try
                {
                    if(false)
                    {
                        throw (ReplyException) null;
                    }
                    __r.throwUserException();
                }
                catch(ReplyException __ex)
                {
                    // Every user exception in the reply is unexpected for this operation and
                    // becomes UnknownRemoteException.
                    throw new UnknownRemoteException(__ex.ice_name(), __ex);
                }
            }
            ReadStream __is = __r.startReadParams();
            Map<String, String> __ret;
            __ret = StringMapHelper.read(__is);
            __r.endReadParams();
            return __ret;
        }
        catch(FrameworkException __ex)
        {
            ReplyObserver __observer = __r.getObserver();
            if(__observer != null)
            {
                __observer.failed(__ex.name());
            }
            throw __ex;
        }
    }
    
    /**
     * Returns a LoginResult; CustomException from the server is passed on, and everything else is
     * wrapped as unknown or reported as a framework failure.
     */
    @Override
    public LoginResult end_login(AsyncRequest __r)
    {
        try
        {
            AsyncRequest.check(__r, this, "login");
            boolean __ok = __r.waitForResponse();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        if(false)
                        {
                            throw (CustomException) null;
                        }
                        __r.throwUserException();
                    }
                    catch(CustomException ex)
                    {
                        throw ex;
                    }
                    catch(ReplyException __ex)
                    {
                        throw new UnknownRemoteException(__ex.ice_name(), __ex);
                    }
                }
                ReadStream __is = __r.startReadParams();
                LoginResult __ret;
                __ret = new LoginResult();
                __ret.__read(__is);
                __r.endReadParams();
                return __ret;
            }
            catch(FrameworkException __ex)
            {
                ReplyObserver __observer = __r.getObserver();
                if(__observer != null)
                {
                    __observer.failed(__ex.name());
                }
                throw __ex;
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }
    
    /**
     * Same as end_login except for the operation name passed to check.
     */
    @Override
    public LoginResult end_loginByUserID(AsyncRequest __r)
    {
        try
        {
            AsyncRequest.check(__r, this, "loginByUserID");
            boolean __ok = __r.waitForResponse();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        if(false)
                        {
                            throw (CustomException) null;
                        }
                        __r.throwUserException();
                    }
                    catch(CustomException ex)
                    {
                        throw ex;
                    }
                    catch(ReplyException __ex)
                    {
                        throw new UnknownRemoteException(__ex.ice_name(), __ex);
                    }
                }
                ReadStream __is = __r.startReadParams();
                LoginResult __ret;
                __ret = new LoginResult();
                __ret.__read(__is);
                __r.endReadParams();
                return __ret;
            }
            catch(FrameworkException __ex)
            {
                ReplyObserver __observer = __r.getObserver();
                if(__observer != null)
                {
                    __observer.failed(__ex.name());
                }
                throw __ex;
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }
    
    /**
     * logout has no reply value to read, so the whole finish sequence is delegated to __end with
     * the operation name; nothing is returned.
     */
    @Override
    public void end_logout(AsyncRequest __r)
    {
        __end(__r, "logout");
    }
    
}
