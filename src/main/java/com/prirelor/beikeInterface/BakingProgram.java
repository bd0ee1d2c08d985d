/*
 * Data record for a baking program: an id, a nested DevModel, weight and unit, an ordered list of
 * ProgramAction steps, an owner user id and a string map of extra values. __read and __write move
 * these through unnamed.DataStream in one fixed order, handing the nested model to DevModel's own
 * methods and the list and map to their helper classes. equals checks the same seven fields that
 * hashCode feeds through HashUtil.a, and clone gives a shallow copy.
 */
package com.prirelor.beikeInterface;

public class BakingProgram implements Cloneable, java.io.Serializable
{
    public String id;

    public DevModel devModelInfo;

    public int weight;

    public int unit;

    public java.util.List<ProgramAction> actions;

    public String userId;

    public java.util.Map<String, String> ext;

    public BakingProgram()
    {
    }

    public BakingProgram(String id, DevModel devModelInfo, int weight, int unit, java.util.List<ProgramAction> actions, String userId, java.util.Map<String, String> ext)
    {
        this.id = id;
        this.devModelInfo = devModelInfo;
        this.weight = weight;
        this.unit = unit;
        this.actions = actions;
        this.userId = userId;
        this.ext = ext;
    }

    /**
     * Overwrites every field in the order __write emits them; devModelInfo is always replaced by a
     * new DevModel, so after a read it is never null even if it was before.
     */
    public void __read(unnamed.DataStream __is)
    {
        this.id = __is.C();
        this.devModelInfo = new DevModel();
        this.devModelInfo.__read(__is);
        this.weight = __is.A();
        this.unit = __is.A();
        // actions becomes the helper's newly built list, so it is empty rather than null even when
        // the sender's list was null.
        this.actions = ProgramActionListHelper.read(__is);
        this.userId = __is.C();
        this.ext = StringMapHelper.read(__is);
    }

    /**
     * devModelInfo must be non-null here because its __write is called directly, whereas actions
     * and ext go through helpers that accept null.
     */
    public void __write(unnamed.DataStream __os)
    {
        __os.a(this.id);
        this.devModelInfo.__write(__os);
        __os.d(this.weight);
        __os.d(this.unit);
        ProgramActionListHelper.write(__os, this.actions);
        __os.a(this.userId);
        StringMapHelper.write(__os, this.ext);
    }

    /**
     * Object.clone copies field values only, so the copy shares devModelInfo, the actions list and
     * the ext map with the original; mutating any of them affects both.
     */
    public Object clone()
    {
        Object o = null;
        try
        {
            o = super.clone();
        }
        catch(CloneNotSupportedException ex)
        {
            assert false; // impossible
        }
        return o;
    }

    /**
     * Object fields use a null-safe check where two nulls match; actions uses List.equals, so the
     * same steps in a different order make the programs unequal.
     */
    @Override
    public boolean equals(Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        BakingProgram _r = null;
        if(rhs instanceof BakingProgram)
        {
            _r = (BakingProgram)rhs;
        }

        if(_r != null)
        {
            {
                if(this.id != _r.id)
                {
                    if(this.id == null || _r.id == null || !this.id.equals(_r.id))
                    {
                        return false;
                    }
                }
            }
            {
                // Nested models are compared with DevModel.equals, so equality depends on that
                // class's own definition.
                if(this.devModelInfo != _r.devModelInfo)
                {
                    if(this.devModelInfo == null || _r.devModelInfo == null || !this.devModelInfo.equals(_r.devModelInfo))
                    {
                        return false;
                    }
                }
            }
            if(this.weight != _r.weight)
            {
                return false;
            }
            if(this.unit != _r.unit)
            {
                return false;
            }
            {
                if(this.actions != _r.actions)
                {
                    if(this.actions == null || _r.actions == null || !this.actions.equals(_r.actions))
                    {
                        return false;
                    }
                }
            }
            {
                if(this.userId != _r.userId)
                {
                    if(this.userId == null || _r.userId == null || !this.userId.equals(_r.userId))
                    {
                        return false;
                    }
                }
            }
            {
                if(this.ext != _r.ext)
                {
                    if(this.ext == null || _r.ext == null || !this.ext.equals(_r.ext))
                    {
                        return false;
                    }
                }
            }

            return true;
        }

        return false;
    }

    /**
     * Starts from 5381, passes the type id string through HashUtil.a, then each field in
     * declaration order, including the nested model and the list.
     */
    public int hashCode()
    {
        int __h = 5381;
        __h = unnamed.HashUtil.a(__h, "::beikeInterface::BakingProgram");
        __h = unnamed.HashUtil.a(__h, this.id);
        __h = unnamed.HashUtil.a(__h, this.devModelInfo);
        __h = unnamed.HashUtil.a(__h, this.weight);
        __h = unnamed.HashUtil.a(__h, this.unit);
        __h = unnamed.HashUtil.a(__h, this.actions);
        __h = unnamed.HashUtil.a(__h, this.userId);
        __h = unnamed.HashUtil.a(__h, this.ext);
        return __h;
    }

    /**
     * Changing this value makes Java-serialized instances written with the old value fail to
     * deserialize.
     */
    public static final long serialVersionUID = 1666257168L;
}
