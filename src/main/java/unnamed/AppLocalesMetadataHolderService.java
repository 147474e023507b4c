package unnamed;

/** Stand-in for appcompat's AppLocalesMetadataHolderService. */
public class AppLocalesMetadataHolderService {
    public static int mode;
}
