package zentalio.kajabiapp.utilities;

/**
 * TLS versions a client can be pinned to; protocol is the name SSLContext.getInstance takes.
 */
public enum SSLProtocolOptions {
    TLSv1dot2("TLSv1.2");

    public final String protocol;

    SSLProtocolOptions(String protocol) {
        this.protocol = protocol;
    }
}
