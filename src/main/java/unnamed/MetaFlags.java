package unnamed;

/** appcompat AppLocalesMetadataHolderService$Api24Impl.getDisabledComponentFlag. */
public abstract class MetaFlags {
    public static int getFlags() {
        return 512;
    }
}
