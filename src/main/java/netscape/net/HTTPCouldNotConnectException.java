package netscape.net;

/**
 * Thrown by HTTPRequest.makeRequest when no connection to the server could be made.
 */
public class HTTPCouldNotConnectException extends Exception {
}
