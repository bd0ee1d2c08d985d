/*
 * Holds one program action as plain public fields and converts it through an unnamed.hh. __read
 * assigns every field, one after another, from calls on the object it is given. __write passes
 * every field to one in that same order, so __read takes back exactly what __write put out. The
 * string list and the string map go to StringListHelper and StringMapHelper at their slots, and
 * ProgramActionListHelper runs these two methods once per list element. equals compares, and
 * hashCode feeds, the same nineteen fields in the same order, while clone returns a shallow copy.
 * A new field must go into all four methods at matching positions.
 */
package com.prirelor.beikeInterface;

public class ProgramAction
    implements java.io.Serializable, Cloneable
{
    /**
     * Leaves every reference field null and every number zero until a caller or __read fills them.
     */
    public ProgramAction()
    {
    }

    /**
     * Keeps each argument as given; temperatureChoice and ext are stored by reference, so later
     * changes the caller makes to them show up here.
     */
    public ProgramAction(String name, int action, boolean isBake, int execOrder, int startTime, int openTime, int execCycle, int duration, java.util.List<String> temperatureChoice, int temperature, String tplId, int ovenCookTime, int ovenCurrentT, int ovenUpCookT, int ovenDownCookT, int ovenUpStall, int ovenDownStall, String ovenRemark, java.util.Map<String, String> ext)
    {
        this.name = name;
        this.action = action;
        this.isBake = isBake;
        this.execOrder = execOrder;
        this.startTime = startTime;
        this.openTime = openTime;
        this.execCycle = execCycle;
        this.duration = duration;
        this.temperatureChoice = temperatureChoice;
        this.temperature = temperature;
        this.tplId = tplId;
        this.ovenCookTime = ovenCookTime;
        this.ovenCurrentT = ovenCurrentT;
        this.ovenUpCookT = ovenUpCookT;
        this.ovenDownCookT = ovenDownCookT;
        this.ovenUpStall = ovenUpStall;
        this.ovenDownStall = ovenDownStall;
        this.ovenRemark = ovenRemark;
        this.ext = ext;
    }

    /**
     * Overwrites all fields in place; the call order is the format, so swapping two lines puts
     * values in the wrong fields: the value taken right after name becomes action.
     */
    public void __read(unnamed.hh __is)
    {
        this.name = __is.C();
        this.action = __is.A();
        this.isBake = __is.y();
        this.execOrder = __is.A();
        this.startTime = __is.A();
        this.openTime = __is.A();
        this.execCycle = __is.A();
        this.duration = __is.A();
        // The list sits between duration and temperature, the same slot __write gives it, and
        // everything StringListHelper consumes here comes before temperature.
        this.temperatureChoice = com.prirelor.beikeInterface.StringListHelper.read(__is);
        this.temperature = __is.A();
        this.tplId = __is.C();
        this.ovenCookTime = __is.A();
        this.ovenCurrentT = __is.A();
        this.ovenUpCookT = __is.A();
        this.ovenDownCookT = __is.A();
        this.ovenUpStall = __is.A();
        this.ovenDownStall = __is.A();
        this.ovenRemark = __is.C();
        this.ext = com.prirelor.beikeInterface.StringMapHelper.read(__is);
    }

    /**
     * Passes the fields in exactly the order __read assigns them, ending with ext; nothing on this
     * object changes.
     */
    public void __write(unnamed.hh __os)
    {
        __os.a(this.name);
        __os.d(this.action);
        __os.c(this.isBake);
        __os.d(this.execOrder);
        __os.d(this.startTime);
        __os.d(this.openTime);
        __os.d(this.execCycle);
        __os.d(this.duration);
        com.prirelor.beikeInterface.StringListHelper.write(__os, this.temperatureChoice);
        __os.d(this.temperature);
        __os.a(this.tplId);
        __os.d(this.ovenCookTime);
        __os.d(this.ovenCurrentT);
        __os.d(this.ovenUpCookT);
        __os.d(this.ovenDownCookT);
        __os.d(this.ovenUpStall);
        __os.d(this.ovenDownStall);
        __os.a(this.ovenRemark);
        com.prirelor.beikeInterface.StringMapHelper.write(__os, this.ext);
    }

    /**
     * Object.clone copies field by field, so the copy shares the temperatureChoice list and the
     * ext map with this object; replace those on the copy before changing them if the original
     * must stay as it is.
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

    public boolean equals(java.lang.Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        // A null rhs casts to null, and a non-ProgramAction makes the cast throw, which is caught;
        // either way __p stays null and the result is false. A subclass instance passes the cast
        // and is compared field by field.
        ProgramAction __p = null;
        try
        {
            __p = (ProgramAction)rhs;
        }
        catch(ClassCastException ex)
        {
        }
        if(__p == null)
        {
            return false;
        }

        // A reference field passes when both sides hold the same reference (both null included),
        // or when this side is non-null and its equals agrees. Thus name null on both sides
        // passes, while null here against "x" there returns false.
        if(this.name != __p.name && (this.name == null || !this.name.equals(__p.name)))
        {
            return false;
        }
        if(this.action != __p.action)
        {
            return false;
        }
        if(this.isBake != __p.isBake)
        {
            return false;
        }
        if(this.execOrder != __p.execOrder)
        {
            return false;
        }
        if(this.startTime != __p.startTime)
        {
            return false;
        }
        if(this.openTime != __p.openTime)
        {
            return false;
        }
        if(this.execCycle != __p.execCycle)
        {
            return false;
        }
        if(this.duration != __p.duration)
        {
            return false;
        }
        if(this.temperatureChoice != __p.temperatureChoice && (this.temperatureChoice == null || !this.temperatureChoice.equals(__p.temperatureChoice)))
        {
            return false;
        }
        if(this.temperature != __p.temperature)
        {
            return false;
        }
        if(this.tplId != __p.tplId && (this.tplId == null || !this.tplId.equals(__p.tplId)))
        {
            return false;
        }
        if(this.ovenCookTime != __p.ovenCookTime)
        {
            return false;
        }
        if(this.ovenCurrentT != __p.ovenCurrentT)
        {
            return false;
        }
        if(this.ovenUpCookT != __p.ovenUpCookT)
        {
            return false;
        }
        if(this.ovenDownCookT != __p.ovenDownCookT)
        {
            return false;
        }
        if(this.ovenUpStall != __p.ovenUpStall)
        {
            return false;
        }
        if(this.ovenDownStall != __p.ovenDownStall)
        {
            return false;
        }
        if(this.ovenRemark != __p.ovenRemark && (this.ovenRemark == null || !this.ovenRemark.equals(__p.ovenRemark)))
        {
            return false;
        }
        if(this.ext != __p.ext && (this.ext == null || !this.ext.equals(__p.ext)))
        {
            return false;
        }
        return true;
    }

    /**
     * Starts from 5381 and passes the running value plus one input at a time to unnamed.jr.a,
     * keeping each result: first the type-name string, then every field in the order equals checks
     * them.
     */
    public int hashCode()
    {
        int __h = 5381;
        __h = unnamed.jr.a(__h, "::beikeInterface::ProgramAction");
        __h = unnamed.jr.a(__h, this.name);
        __h = unnamed.jr.a(__h, this.action);
        __h = unnamed.jr.a(__h, this.isBake);
        __h = unnamed.jr.a(__h, this.execOrder);
        __h = unnamed.jr.a(__h, this.startTime);
        __h = unnamed.jr.a(__h, this.openTime);
        __h = unnamed.jr.a(__h, this.execCycle);
        __h = unnamed.jr.a(__h, this.duration);
        __h = unnamed.jr.a(__h, this.temperatureChoice);
        __h = unnamed.jr.a(__h, this.temperature);
        __h = unnamed.jr.a(__h, this.tplId);
        __h = unnamed.jr.a(__h, this.ovenCookTime);
        __h = unnamed.jr.a(__h, this.ovenCurrentT);
        __h = unnamed.jr.a(__h, this.ovenUpCookT);
        __h = unnamed.jr.a(__h, this.ovenDownCookT);
        __h = unnamed.jr.a(__h, this.ovenUpStall);
        __h = unnamed.jr.a(__h, this.ovenDownStall);
        __h = unnamed.jr.a(__h, this.ovenRemark);
        __h = unnamed.jr.a(__h, this.ext);
        return __h;
    }

    /**
     * Fixed so standard Java serialization keeps matching across recompiles; changing it makes
     * previously serialized instances fail to deserialize.
     */
    public static final long serialVersionUID = -627616178L;

    public String name;

    public int action;

    public boolean isBake;

    public int execOrder;

    public int startTime;

    public int openTime;

    public int execCycle;

    public int duration;

    public java.util.List<String> temperatureChoice;

    public int temperature;

    public String tplId;

    public int ovenCookTime;

    public int ovenCurrentT;

    public int ovenUpCookT;

    public int ovenDownCookT;

    public int ovenUpStall;

    public int ovenDownStall;

    public String ovenRemark;

    /**
     * Last in both __read and __write, so it closes each encoded action.
     */
    public java.util.Map<String, String> ext;
}
