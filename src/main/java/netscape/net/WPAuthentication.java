package netscape.net;

/**
 * The value sent in the Authorization header, e.g. "Basic dXNlcjpwdw==".
 */
public class WPAuthentication {
    protected String authorization;

    public WPAuthentication(String authorizationValue) {
        // The value is kept exactly as given, with the scheme and credentials together.
        authorization = authorizationValue;
    }
    public String getAuthentication() {
        return authorization;
    }
}
