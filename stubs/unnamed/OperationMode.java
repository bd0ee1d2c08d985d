package unnamed;

/** Stand-in name for the unserved Ice 3.5 runtime enum Ice.OperationMode; hands on to Ice 3.6.5. */
public final class OperationMode
{
    public static final Ice.OperationMode Normal = Ice.OperationMode.Normal;
    public static final Ice.OperationMode Idempotent = Ice.OperationMode.Idempotent;
}
