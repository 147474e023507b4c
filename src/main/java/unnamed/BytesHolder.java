package unnamed;

/** Stand-in for gms' GoogleCertificates CertData base. */
public abstract class BytesHolder {
    public BytesHolder(byte[] prefix) {
    }

    public abstract byte[] getBytes();
}
