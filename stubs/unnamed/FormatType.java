package unnamed;

/** Stand-in name for the unserved Ice 3.5 runtime enum Ice.FormatType; hands on to Ice 3.6.5. */
public final class FormatType
{
    public static final Ice.FormatType DefaultFormat = Ice.FormatType.DefaultFormat;
}
