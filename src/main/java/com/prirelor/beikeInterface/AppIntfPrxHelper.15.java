package com.prirelor.beikeInterface;

import java.util.List;
import unnamed.ce;
import unnamed.cm;
import unnamed.dq;
import unnamed.fv;
import unnamed.fz;
import unnamed.h;
import unnamed.hh;

/**
 * Client-side completion methods, one per remote operation. Each checks the result against its
 * operation name, reads the reply into the declared type, and returns it. Methods whose operation
 * ends in "4Share", plus getClassifyList and getHotWordList, use the shorter form without the
 * CustomException clause or the outer Throwable handler.
 */
public final class AppIntfPrxHelper extends dq implements AppIntfPrx
{
    /**
     * Completes getBakingPrograms. A CustomException is let through as it is; fz failures are
     * wrapped in fv; anything else goes through rethrow$.
     */
    public List<BakingProgram> end_getBakingPrograms(h __iceI_asyncResult)
    {
        try
        {
            // The operation name passed here must match this method's operation exactly. Passing a
            // result started for another operation into this method is checked here, before
            // anything is read.
            h.a(__iceI_asyncResult, this, "getBakingPrograms");
            // The flag is taken once, before the inner try, so that a failed call is handled
            // before any reply data is read.
            boolean __ok = __iceI_asyncResult.i();
            try
            {
                // On a false flag, j() is called and the exceptions it throws are sorted by the
                // catch clauses below. If j() returns normally, the reply is read as on success.
                if(!__ok)
                {
                    try
                    {
                        __iceI_asyncResult.j();
                    }
                    catch(CustomException __iceUserEx)
                    {
                        throw __iceUserEx;
                    }
                    catch(fz __iceEx)
                    {
                        throw new fv(__iceEx.ice_name(), __iceEx);
                    }
                }
                hh is = __iceI_asyncResult.e();
                List<BakingProgram> __ret;
                // The reply is read in full before f() is called. If the read throws a cm, f() is
                // skipped and the handler below runs.
                __ret = BakingProgramListHelper.read(is);
                // f() is called only after a successful read and always before returning. Keep
                // this order when adding steps.
                __iceI_asyncResult.f();
                return __ret;
            }
            catch(cm __ex)
            {
                ce __cb = __iceI_asyncResult.l();
                // A null handler is allowed; the notice is then skipped and the exception is
                // rethrown anyway.
                if(__cb != null)
                {
                    __cb.a(__ex.a());
                }
                throw __ex;
            }
        }
        catch(Throwable __undeclared)
        {
            throw rethrow$(__undeclared);
        }
    }

    /**
     * Completes getClassifyList. It has no CustomException clause and no outer Throwable handler,
     * so only fv (from fz) and cm come out of the paths shown here.
     */
    public List<Classify> end_getClassifyList(h __iceI_asyncResult)
    {
        // The name must be "getClassifyList" so the result is matched to this operation.
        h.a(__iceI_asyncResult, this, "getClassifyList");
        boolean __ok = __iceI_asyncResult.i();
        try
        {
            if(!__ok)
            {
                try
                {
                    __iceI_asyncResult.j();
                }
                catch(fz __iceEx)
                {
                    throw new fv(__iceEx.ice_name(), __iceEx);
                }
            }
            hh is = __iceI_asyncResult.e();
            List<Classify> __ret;
            // A list reply is read through the list helper; f() follows only if the read succeeds.
            __ret = ClassifyListHelper.read(is);
            __iceI_asyncResult.f();
            return __ret;
        }
        catch(cm __ex)
        {
            ce __cb = __iceI_asyncResult.l();
            if(__cb != null)
            {
                __cb.a(__ex.a());
            }
            throw __ex;
        }
    }

    /**
     * Completes getCommentList. The reply is a single CommentResult built empty and then filled by
     * __read.
     */
    public CommentResult end_getCommentList(h __iceI_asyncResult)
    {
        try
        {
            // Must name "getCommentList".
            h.a(__iceI_asyncResult, this, "getCommentList");
            boolean __ok = __iceI_asyncResult.i();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        __iceI_asyncResult.j();
                    }
                    catch(CustomException __iceUserEx)
                    {
                        throw __iceUserEx;
                    }
                    catch(fz __iceEx)
                    {
                        throw new fv(__iceEx.ice_name(), __iceEx);
                    }
                }
                hh is = __iceI_asyncResult.e();
                // A new CommentResult is made for each call; __read fills it from the reply.
                CommentResult __ret = new CommentResult();
                __ret.__read(is);
                // Called after __read succeeds; skipped if reading throws.
                __iceI_asyncResult.f();
                return __ret;
            }
            catch(cm __ex)
            {
                ce __cb = __iceI_asyncResult.l();
                if(__cb != null)
                {
                    __cb.a(__ex.a());
                }
                throw __ex;
            }
        }
        catch(Throwable __undeclared)
        {
            throw rethrow$(__undeclared);
        }
    }

    /**
     * Completes getDeviceDetail4Share in the short form: only fz is wrapped, with no
     * CustomException clause and no outer handler.
     */
    public DeviceDetail end_getDeviceDetail4Share(h __iceI_asyncResult)
    {
        // Must name "getDeviceDetail4Share", not "getDeviceDetailById"; both return DeviceDetail,
        // but the names are checked separately.
        h.a(__iceI_asyncResult, this, "getDeviceDetail4Share");
        boolean __ok = __iceI_asyncResult.i();
        try
        {
            if(!__ok)
            {
                try
                {
                    __iceI_asyncResult.j();
                }
                catch(fz __iceEx)
                {
                    throw new fv(__iceEx.ice_name(), __iceEx);
                }
            }
            hh is = __iceI_asyncResult.e();
            // A new DeviceDetail is made and filled by __read; f() runs only after that succeeds.
            DeviceDetail __ret = new DeviceDetail();
            __ret.__read(is);
            __iceI_asyncResult.f();
            return __ret;
        }
        catch(cm __ex)
        {
            ce __cb = __iceI_asyncResult.l();
            if(__cb != null)
            {
                __cb.a(__ex.a());
            }
            throw __ex;
        }
    }

    /**
     * Completes getDeviceDetailById in the full form, with CustomException passed through and an
     * outer rethrow$.
     */
    public DeviceDetail end_getDeviceDetailById(h __iceI_asyncResult)
    {
        try
        {
            // Must name "getDeviceDetailById".
            h.a(__iceI_asyncResult, this, "getDeviceDetailById");
            boolean __ok = __iceI_asyncResult.i();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        __iceI_asyncResult.j();
                    }
                    catch(CustomException __iceUserEx)
                    {
                        throw __iceUserEx;
                    }
                    catch(fz __iceEx)
                    {
                        throw new fv(__iceEx.ice_name(), __iceEx);
                    }
                }
                hh is = __iceI_asyncResult.e();
                DeviceDetail __ret = new DeviceDetail();
                __ret.__read(is);
                __iceI_asyncResult.f();
                return __ret;
            }
            catch(cm __ex)
            {
                ce __cb = __iceI_asyncResult.l();
                if(__cb != null)
                {
                    __cb.a(__ex.a());
                }
                throw __ex;
            }
        }
        catch(Throwable __undeclared)
        {
            throw rethrow$(__undeclared);
        }
    }

    /**
     * Completes getDevices; the reply is read as a list of Device.
     */
    public List<Device> end_getDevices(h __iceI_asyncResult)
    {
        try
        {
            // Must name "getDevices"; getDevicesByKeyword reads the same type but is checked under
            // its own name.
            h.a(__iceI_asyncResult, this, "getDevices");
            boolean __ok = __iceI_asyncResult.i();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        __iceI_asyncResult.j();
                    }
                    catch(CustomException __iceUserEx)
                    {
                        throw __iceUserEx;
                    }
                    catch(fz __iceEx)
                    {
                        throw new fv(__iceEx.ice_name(), __iceEx);
                    }
                }
                hh is = __iceI_asyncResult.e();
                List<Device> __ret;
                // The list is read before f(); a cm thrown here skips f() and goes to the handler
                // below.
                __ret = DeviceListHelper.read(is);
                __iceI_asyncResult.f();
                return __ret;
            }
            catch(cm __ex)
            {
                ce __cb = __iceI_asyncResult.l();
                if(__cb != null)
                {
                    __cb.a(__ex.a());
                }
                throw __ex;
            }
        }
        catch(Throwable __undeclared)
        {
            throw rethrow$(__undeclared);
        }
    }

    /**
     * Completes getDevicesByKeyword. It follows the same steps as end_getDevices under its own
     * operation name.
     */
    public List<Device> end_getDevicesByKeyword(h __iceI_asyncResult)
    {
        try
        {
            // Must name "getDevicesByKeyword".
            h.a(__iceI_asyncResult, this, "getDevicesByKeyword");
            boolean __ok = __iceI_asyncResult.i();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        __iceI_asyncResult.j();
                    }
                    catch(CustomException __iceUserEx)
                    {
                        throw __iceUserEx;
                    }
                    catch(fz __iceEx)
                    {
                        throw new fv(__iceEx.ice_name(), __iceEx);
                    }
                }
                hh is = __iceI_asyncResult.e();
                List<Device> __ret;
                __ret = DeviceListHelper.read(is);
                __iceI_asyncResult.f();
                return __ret;
            }
            catch(cm __ex)
            {
                ce __cb = __iceI_asyncResult.l();
                if(__cb != null)
                {
                    __cb.a(__ex.a());
                }
                throw __ex;
            }
        }
        catch(Throwable __undeclared)
        {
            throw rethrow$(__undeclared);
        }
    }

    /**
     * Completes getDynamicListByFollow; the reply is read as a list of Dynamic.
     */
    public List<Dynamic> end_getDynamicListByFollow(h __iceI_asyncResult)
    {
        try
        {
            // Must name "getDynamicListByFollow".
            h.a(__iceI_asyncResult, this, "getDynamicListByFollow");
            boolean __ok = __iceI_asyncResult.i();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        __iceI_asyncResult.j();
                    }
                    catch(CustomException __iceUserEx)
                    {
                        throw __iceUserEx;
                    }
                    catch(fz __iceEx)
                    {
                        throw new fv(__iceEx.ice_name(), __iceEx);
                    }
                }
                hh is = __iceI_asyncResult.e();
                List<Dynamic> __ret;
                __ret = DynamicListHelper.read(is);
                __iceI_asyncResult.f();
                return __ret;
            }
            catch(cm __ex)
            {
                ce __cb = __iceI_asyncResult.l();
                if(__cb != null)
                {
                    __cb.a(__ex.a());
                }
                throw __ex;
            }
        }
        catch(Throwable __undeclared)
        {
            throw rethrow$(__undeclared);
        }
    }

    /**
     * Completes getDynamicListByUser. It matches end_getDynamicListByFollow except for the
     * operation name.
     */
    public List<Dynamic> end_getDynamicListByUser(h __iceI_asyncResult)
    {
        try
        {
            // Must name "getDynamicListByUser".
            h.a(__iceI_asyncResult, this, "getDynamicListByUser");
            boolean __ok = __iceI_asyncResult.i();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        __iceI_asyncResult.j();
                    }
                    catch(CustomException __iceUserEx)
                    {
                        throw __iceUserEx;
                    }
                    catch(fz __iceEx)
                    {
                        throw new fv(__iceEx.ice_name(), __iceEx);
                    }
                }
                hh is = __iceI_asyncResult.e();
                List<Dynamic> __ret;
                __ret = DynamicListHelper.read(is);
                __iceI_asyncResult.f();
                return __ret;
            }
            catch(cm __ex)
            {
                ce __cb = __iceI_asyncResult.l();
                if(__cb != null)
                {
                    __cb.a(__ex.a());
                }
                throw __ex;
            }
        }
        catch(Throwable __undeclared)
        {
            throw rethrow$(__undeclared);
        }
    }

    /**
     * Completes getFansList; the reply is read as a list of User.
     */
    public List<User> end_getFansList(h __iceI_asyncResult)
    {
        try
        {
            // Must name "getFansList".
            h.a(__iceI_asyncResult, this, "getFansList");
            boolean __ok = __iceI_asyncResult.i();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        __iceI_asyncResult.j();
                    }
                    catch(CustomException __iceUserEx)
                    {
                        throw __iceUserEx;
                    }
                    catch(fz __iceEx)
                    {
                        throw new fv(__iceEx.ice_name(), __iceEx);
                    }
                }
                hh is = __iceI_asyncResult.e();
                List<User> __ret;
                __ret = UserListHelper.read(is);
                __iceI_asyncResult.f();
                return __ret;
            }
            catch(cm __ex)
            {
                ce __cb = __iceI_asyncResult.l();
                if(__cb != null)
                {
                    __cb.a(__ex.a());
                }
                throw __ex;
            }
        }
        catch(Throwable __undeclared)
        {
            throw rethrow$(__undeclared);
        }
    }

    /**
     * Completes getFollowList; it reads the same User list shape as getFansList.
     */
    public List<User> end_getFollowList(h __iceI_asyncResult)
    {
        try
        {
            // Must name "getFollowList".
            h.a(__iceI_asyncResult, this, "getFollowList");
            boolean __ok = __iceI_asyncResult.i();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        __iceI_asyncResult.j();
                    }
                    catch(CustomException __iceUserEx)
                    {
                        throw __iceUserEx;
                    }
                    catch(fz __iceEx)
                    {
                        throw new fv(__iceEx.ice_name(), __iceEx);
                    }
                }
                hh is = __iceI_asyncResult.e();
                List<User> __ret;
                __ret = UserListHelper.read(is);
                __iceI_asyncResult.f();
                return __ret;
            }
            catch(cm __ex)
            {
                ce __cb = __iceI_asyncResult.l();
                if(__cb != null)
                {
                    __cb.a(__ex.a());
                }
                throw __ex;
            }
        }
        catch(Throwable __undeclared)
        {
            throw rethrow$(__undeclared);
        }
    }

    /**
     * Completes getHotWordList in the short form; the reply is a list of String.
     */
    public List<String> end_getHotWordList(h __iceI_asyncResult)
    {
        // Must name "getHotWordList".
        h.a(__iceI_asyncResult, this, "getHotWordList");
        boolean __ok = __iceI_asyncResult.i();
        try
        {
            if(!__ok)
            {
                try
                {
                    __iceI_asyncResult.j();
                }
                catch(fz __iceEx)
                {
                    throw new fv(__iceEx.ice_name(), __iceEx);
                }
            }
            hh is = __iceI_asyncResult.e();
            List<String> __ret;
            __ret = StringListHelper.read(is);
            __iceI_asyncResult.f();
            return __ret;
        }
        catch(cm __ex)
        {
            ce __cb = __iceI_asyncResult.l();
            if(__cb != null)
            {
                __cb.a(__ex.a());
            }
            throw __ex;
        }
    }

    /**
     * Completes getLetterById; the reply is a single Letter filled by __read.
     */
    public Letter end_getLetterById(h __iceI_asyncResult)
    {
        try
        {
            // Must name "getLetterById".
            h.a(__iceI_asyncResult, this, "getLetterById");
            boolean __ok = __iceI_asyncResult.i();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        __iceI_asyncResult.j();
                    }
                    catch(CustomException __iceUserEx)
                    {
                        throw __iceUserEx;
                    }
                    catch(fz __iceEx)
                    {
                        throw new fv(__iceEx.ice_name(), __iceEx);
                    }
                }
                hh is = __iceI_asyncResult.e();
                Letter __ret = new Letter();
                __ret.__read(is);
                __iceI_asyncResult.f();
                return __ret;
            }
            catch(cm __ex)
            {
                ce __cb = __iceI_asyncResult.l();
                if(__cb != null)
                {
                    __cb.a(__ex.a());
                }
                throw __ex;
            }
        }
        catch(Throwable __undeclared)
        {
            throw rethrow$(__undeclared);
        }
    }

    /**
     * Completes getLetters; the reply is read as a list of Letter.
     */
    public List<Letter> end_getLetters(h __iceI_asyncResult)
    {
        try
        {
            // Must name "getLetters".
            h.a(__iceI_asyncResult, this, "getLetters");
            boolean __ok = __iceI_asyncResult.i();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        __iceI_asyncResult.j();
                    }
                    catch(CustomException __iceUserEx)
                    {
                        throw __iceUserEx;
                    }
                    catch(fz __iceEx)
                    {
                        throw new fv(__iceEx.ice_name(), __iceEx);
                    }
                }
                hh is = __iceI_asyncResult.e();
                List<Letter> __ret;
                __ret = LetterListHelper.read(is);
                __iceI_asyncResult.f();
                return __ret;
            }
            catch(cm __ex)
            {
                ce __cb = __iceI_asyncResult.l();
                if(__cb != null)
                {
                    __cb.a(__ex.a());
                }
                throw __ex;
            }
        }
        catch(Throwable __undeclared)
        {
            throw rethrow$(__undeclared);
        }
    }

    /**
     * Completes getMaterialDetail in the full form; the reply is one MaterialDetail.
     */
    public MaterialDetail end_getMaterialDetail(h __iceI_asyncResult)
    {
        try
        {
            // Must name "getMaterialDetail"; the 4Share variant below is checked separately.
            h.a(__iceI_asyncResult, this, "getMaterialDetail");
            boolean __ok = __iceI_asyncResult.i();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        __iceI_asyncResult.j();
                    }
                    catch(CustomException __iceUserEx)
                    {
                        throw __iceUserEx;
                    }
                    catch(fz __iceEx)
                    {
                        throw new fv(__iceEx.ice_name(), __iceEx);
                    }
                }
                hh is = __iceI_asyncResult.e();
                MaterialDetail __ret = new MaterialDetail();
                __ret.__read(is);
                __iceI_asyncResult.f();
                return __ret;
            }
            catch(cm __ex)
            {
                ce __cb = __iceI_asyncResult.l();
                if(__cb != null)
                {
                    __cb.a(__ex.a());
                }
                throw __ex;
            }
        }
        catch(Throwable __undeclared)
        {
            throw rethrow$(__undeclared);
        }
    }

    /**
     * Completes getMaterialDetail4Share in the short form, without the CustomException clause or
     * the outer Throwable handler.
     */
    public MaterialDetail end_getMaterialDetail4Share(h __iceI_asyncResult)
    {
        // Must name "getMaterialDetail4Share".
        h.a(__iceI_asyncResult, this, "getMaterialDetail4Share");
        boolean __ok = __iceI_asyncResult.i();
        try
        {
            if(!__ok)
            {
                try
                {
                    __iceI_asyncResult.j();
                }
                catch(fz __iceEx)
                {
                    throw new fv(__iceEx.ice_name(), __iceEx);
                }
            }
            hh is = __iceI_asyncResult.e();
            MaterialDetail __ret = new MaterialDetail();
            __ret.__read(is);
            __iceI_asyncResult.f();
            return __ret;
        }
        catch(cm __ex)
        {
            ce __cb = __iceI_asyncResult.l();
            if(__cb != null)
            {
                __cb.a(__ex.a());
            }
            throw __ex;
        }
    }

    /**
     * Completes getMaterials; the reply is read as a list of Material.
     */
    public List<Material> end_getMaterials(h __iceI_asyncResult)
    {
        try
        {
            // Must name "getMaterials".
            h.a(__iceI_asyncResult, this, "getMaterials");
            boolean __ok = __iceI_asyncResult.i();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        __iceI_asyncResult.j();
                    }
                    catch(CustomException __iceUserEx)
                    {
                        throw __iceUserEx;
                    }
                    catch(fz __iceEx)
                    {
                        throw new fv(__iceEx.ice_name(), __iceEx);
                    }
                }
                hh is = __iceI_asyncResult.e();
                List<Material> __ret;
                __ret = MaterialListHelper.read(is);
                __iceI_asyncResult.f();
                return __ret;
            }
            catch(cm __ex)
            {
                ce __cb = __iceI_asyncResult.l();
                if(__cb != null)
                {
                    __cb.a(__ex.a());
                }
                throw __ex;
            }
        }
        catch(Throwable __undeclared)
        {
            throw rethrow$(__undeclared);
        }
    }

    /**
     * Completes getMaterialsByAll. It has the same steps as end_getMaterials under its own name.
     */
    public List<Material> end_getMaterialsByAll(h __iceI_asyncResult)
    {
        try
        {
            // Must name "getMaterialsByAll".
            h.a(__iceI_asyncResult, this, "getMaterialsByAll");
            boolean __ok = __iceI_asyncResult.i();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        __iceI_asyncResult.j();
                    }
                    catch(CustomException __iceUserEx)
                    {
                        throw __iceUserEx;
                    }
                    catch(fz __iceEx)
                    {
                        throw new fv(__iceEx.ice_name(), __iceEx);
                    }
                }
                hh is = __iceI_asyncResult.e();
                List<Material> __ret;
                __ret = MaterialListHelper.read(is);
                __iceI_asyncResult.f();
                return __ret;
            }
            catch(cm __ex)
            {
                ce __cb = __iceI_asyncResult.l();
                if(__cb != null)
                {
                    __cb.a(__ex.a());
                }
                throw __ex;
            }
        }
        catch(Throwable __undeclared)
        {
            throw rethrow$(__undeclared);
        }
    }

    /**
     * Completes getMaterialsByKeyword, again reading a Material list.
     */
    public List<Material> end_getMaterialsByKeyword(h __iceI_asyncResult)
    {
        try
        {
            // Must name "getMaterialsByKeyword".
            h.a(__iceI_asyncResult, this, "getMaterialsByKeyword");
            boolean __ok = __iceI_asyncResult.i();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        __iceI_asyncResult.j();
                    }
                    catch(CustomException __iceUserEx)
                    {
                        throw __iceUserEx;
                    }
                    catch(fz __iceEx)
                    {
                        throw new fv(__iceEx.ice_name(), __iceEx);
                    }
                }
                hh is = __iceI_asyncResult.e();
                List<Material> __ret;
                __ret = MaterialListHelper.read(is);
                __iceI_asyncResult.f();
                return __ret;
            }
            catch(cm __ex)
            {
                ce __cb = __iceI_asyncResult.l();
                if(__cb != null)
                {
                    __cb.a(__ex.a());
                }
                throw __ex;
            }
        }
        catch(Throwable __undeclared)
        {
            throw rethrow$(__undeclared);
        }
    }

    /**
     * Completes getNoteDetail in the full form; the reply is one NoteDetail.
     */
    public NoteDetail end_getNoteDetail(h __iceI_asyncResult)
    {
        try
        {
            // Must name "getNoteDetail".
            h.a(__iceI_asyncResult, this, "getNoteDetail");
            boolean __ok = __iceI_asyncResult.i();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        __iceI_asyncResult.j();
                    }
                    catch(CustomException __iceUserEx)
                    {
                        throw __iceUserEx;
                    }
                    catch(fz __iceEx)
                    {
                        throw new fv(__iceEx.ice_name(), __iceEx);
                    }
                }
                hh is = __iceI_asyncResult.e();
                NoteDetail __ret = new NoteDetail();
                __ret.__read(is);
                __iceI_asyncResult.f();
                return __ret;
            }
            catch(cm __ex)
            {
                ce __cb = __iceI_asyncResult.l();
                if(__cb != null)
                {
                    __cb.a(__ex.a());
                }
                throw __ex;
            }
        }
        catch(Throwable __undeclared)
        {
            throw rethrow$(__undeclared);
        }
    }

    /**
     * Completes getNoteDetail4Share in the short form.
     */
    public NoteDetail end_getNoteDetail4Share(h __iceI_asyncResult)
    {
        // Must name "getNoteDetail4Share".
        h.a(__iceI_asyncResult, this, "getNoteDetail4Share");
        boolean __ok = __iceI_asyncResult.i();
        try
        {
            if(!__ok)
            {
                try
                {
                    __iceI_asyncResult.j();
                }
                catch(fz __iceEx)
                {
                    throw new fv(__iceEx.ice_name(), __iceEx);
                }
            }
            hh is = __iceI_asyncResult.e();
            NoteDetail __ret = new NoteDetail();
            __ret.__read(is);
            __iceI_asyncResult.f();
            return __ret;
        }
        catch(cm __ex)
        {
            ce __cb = __iceI_asyncResult.l();
            if(__cb != null)
            {
                __cb.a(__ex.a());
            }
            throw __ex;
        }
    }

    /**
     * Completes getNoteListByAll; the reply is read as a list of Note.
     */
    public List<Note> end_getNoteListByAll(h __iceI_asyncResult)
    {
        try
        {
            // Must name "getNoteListByAll".
            h.a(__iceI_asyncResult, this, "getNoteListByAll");
            boolean __ok = __iceI_asyncResult.i();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        __iceI_asyncResult.j();
                    }
                    catch(CustomException __iceUserEx)
                    {
                        throw __iceUserEx;
                    }
                    catch(fz __iceEx)
                    {
                        throw new fv(__iceEx.ice_name(), __iceEx);
                    }
                }
                hh is = __iceI_asyncResult.e();
                List<Note> __ret;
                __ret = NoteListHelper.read(is);
                __iceI_asyncResult.f();
                return __ret;
            }
            catch(cm __ex)
            {
                ce __cb = __iceI_asyncResult.l();
                if(__cb != null)
                {
                    __cb.a(__ex.a());
                }
                throw __ex;
            }
        }
        catch(Throwable __undeclared)
        {
            throw rethrow$(__undeclared);
        }
    }

    /**
     * Completes getNoteListByData, with the same steps as the other Note list methods.
     */
    public List<Note> end_getNoteListByData(h __iceI_asyncResult)
    {
        try
        {
            // Must name "getNoteListByData".
            h.a(__iceI_asyncResult, this, "getNoteListByData");
            boolean __ok = __iceI_asyncResult.i();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        __iceI_asyncResult.j();
                    }
                    catch(CustomException __iceUserEx)
                    {
                        throw __iceUserEx;
                    }
                    catch(fz __iceEx)
                    {
                        throw new fv(__iceEx.ice_name(), __iceEx);
                    }
                }
                hh is = __iceI_asyncResult.e();
                List<Note> __ret;
                __ret = NoteListHelper.read(is);
                __iceI_asyncResult.f();
                return __ret;
            }
            catch(cm __ex)
            {
                ce __cb = __iceI_asyncResult.l();
                if(__cb != null)
                {
                    __cb.a(__ex.a());
                }
                throw __ex;
            }
        }
        catch(Throwable __undeclared)
        {
            throw rethrow$(__undeclared);
        }
    }

    /**
     * Completes getNoteListByFollow.
     */
    public List<Note> end_getNoteListByFollow(h __iceI_asyncResult)
    {
        try
        {
            // Must name "getNoteListByFollow".
            h.a(__iceI_asyncResult, this, "getNoteListByFollow");
            boolean __ok = __iceI_asyncResult.i();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        __iceI_asyncResult.j();
                    }
                    catch(CustomException __iceUserEx)
                    {
                        throw __iceUserEx;
                    }
                    catch(fz __iceEx)
                    {
                        throw new fv(__iceEx.ice_name(), __iceEx);
                    }
                }
                hh is = __iceI_asyncResult.e();
                List<Note> __ret;
                __ret = NoteListHelper.read(is);
                __iceI_asyncResult.f();
                return __ret;
            }
            catch(cm __ex)
            {
                ce __cb = __iceI_asyncResult.l();
                if(__cb != null)
                {
                    __cb.a(__ex.a());
                }
                throw __ex;
            }
        }
        catch(Throwable __undeclared)
        {
            throw rethrow$(__undeclared);
        }
    }

    /**
     * Completes getNoteListByTopic.
     */
    public List<Note> end_getNoteListByTopic(h __iceI_asyncResult)
    {
        try
        {
            // Must name "getNoteListByTopic".
            h.a(__iceI_asyncResult, this, "getNoteListByTopic");
            boolean __ok = __iceI_asyncResult.i();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        __iceI_asyncResult.j();
                    }
                    catch(CustomException __iceUserEx)
                    {
                        throw __iceUserEx;
                    }
                    catch(fz __iceEx)
                    {
                        throw new fv(__iceEx.ice_name(), __iceEx);
                    }
                }
                hh is = __iceI_asyncResult.e();
                List<Note> __ret;
                __ret = NoteListHelper.read(is);
                __iceI_asyncResult.f();
                return __ret;
            }
            catch(cm __ex)
            {
                ce __cb = __iceI_asyncResult.l();
                if(__cb != null)
                {
                    __cb.a(__ex.a());
                }
                throw __ex;
            }
        }
        catch(Throwable __undeclared)
        {
            throw rethrow$(__undeclared);
        }
    }

    /**
     * Completes getNoteListByUser.
     */
    public List<Note> end_getNoteListByUser(h __iceI_asyncResult)
    {
        try
        {
            // Must name "getNoteListByUser".
            h.a(__iceI_asyncResult, this, "getNoteListByUser");
            boolean __ok = __iceI_asyncResult.i();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        __iceI_asyncResult.j();
                    }
                    catch(CustomException __iceUserEx)
                    {
                        throw __iceUserEx;
                    }
                    catch(fz __iceEx)
                    {
                        throw new fv(__iceEx.ice_name(), __iceEx);
                    }
                }
                hh is = __iceI_asyncResult.e();
                List<Note> __ret;
                __ret = NoteListHelper.read(is);
                __iceI_asyncResult.f();
                return __ret;
            }
            catch(cm __ex)
            {
                ce __cb = __iceI_asyncResult.l();
                if(__cb != null)
                {
                    __cb.a(__ex.a());
                }
                throw __ex;
            }
        }
        catch(Throwable __undeclared)
        {
            throw rethrow$(__undeclared);
        }
    }

    /**
     * Completes getNotes4Share in the short form, reading a Note list.
     */
    public List<Note> end_getNotes4Share(h __iceI_asyncResult)
    {
        // Must name "getNotes4Share".
        h.a(__iceI_asyncResult, this, "getNotes4Share");
        boolean __ok = __iceI_asyncResult.i();
        try
        {
            if(!__ok)
            {
                try
                {
                    __iceI_asyncResult.j();
                }
                catch(fz __iceEx)
                {
                    throw new fv(__iceEx.ice_name(), __iceEx);
                }
            }
            hh is = __iceI_asyncResult.e();
            List<Note> __ret;
            __ret = NoteListHelper.read(is);
            __iceI_asyncResult.f();
            return __ret;
        }
        catch(cm __ex)
        {
            ce __cb = __iceI_asyncResult.l();
            if(__cb != null)
            {
                __cb.a(__ex.a());
            }
            throw __ex;
        }
    }

    /**
     * Completes getPraiseList; the reply is read as a list of User.
     */
    public List<User> end_getPraiseList(h __iceI_asyncResult)
    {
        try
        {
            // Must name "getPraiseList".
            h.a(__iceI_asyncResult, this, "getPraiseList");
            boolean __ok = __iceI_asyncResult.i();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        __iceI_asyncResult.j();
                    }
                    catch(CustomException __iceUserEx)
                    {
                        throw __iceUserEx;
                    }
                    catch(fz __iceEx)
                    {
                        throw new fv(__iceEx.ice_name(), __iceEx);
                    }
                }
                hh is = __iceI_asyncResult.e();
                List<User> __ret;
                __ret = UserListHelper.read(is);
                __iceI_asyncResult.f();
                return __ret;
            }
            catch(cm __ex)
            {
                ce __cb = __iceI_asyncResult.l();
                if(__cb != null)
                {
                    __cb.a(__ex.a());
                }
                throw __ex;
            }
        }
        catch(Throwable __undeclared)
        {
            throw rethrow$(__undeclared);
        }
    }

    /**
     * Completes getRecipe4Share in the short form; the reply is one RecipeDetail.
     */
    public RecipeDetail end_getRecipe4Share(h __iceI_asyncResult)
    {
        // Must name "getRecipe4Share".
        h.a(__iceI_asyncResult, this, "getRecipe4Share");
        boolean __ok = __iceI_asyncResult.i();
        try
        {
            if(!__ok)
            {
                try
                {
                    __iceI_asyncResult.j();
                }
                catch(fz __iceEx)
                {
                    throw new fv(__iceEx.ice_name(), __iceEx);
                }
            }
            hh is = __iceI_asyncResult.e();
            RecipeDetail __ret = new RecipeDetail();
            // The RecipeDetail is filled here; f() runs only if this read succeeds.
            __ret.__read(is);
            __iceI_asyncResult.f();
            return __ret;
        }
        catch(cm __ex)
        {
            ce __cb = __iceI_asyncResult.l();
            if(__cb != null)
            {
                __cb.a(__ex.a());
            }
            throw __ex;
        }
    }

}
