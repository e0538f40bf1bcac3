package zentalio.kajabiapp.interfaces;

/**
 * Signs out of one email or one site.
 */
public interface LogoutListener {
    boolean logoutEmail(String email);

    boolean logoutSite(long siteId);
}
