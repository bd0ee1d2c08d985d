package unnamed;

/** Stand-in name for the unserved Ice 3.5 runtime class Ice.ObjectHolderBase; hands on to Ice 3.6.5. */
public abstract class ObjectHolder<T extends ObjectRef> extends Ice.ObjectHolderBase<T>
{
    @Override
    public void patch(Ice.Object v)
    {
        if(v == null || v instanceof ObjectRef)
        {
            patch((ObjectRef)v);
        }
        else
        {
            HolderUtil.a(type(), v);
        }
    }

    public abstract void patch(ObjectRef v);
}
