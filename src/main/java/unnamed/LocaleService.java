package unnamed;

/** Stand-in for appcompat's AppLocalesMetadataHolderService. */
public class LocaleService {
    public static int mode;
}
