package netscape.net;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.net.URL;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Base for HTTP requests. Subclasses supply the body by overriding sendRequestString, and the
 * response sink by overriding receiveResponse.
 */
public abstract class HTTPRequest {
	protected int port;
	protected String method;
	protected String protocol = "HTTP/1.0";
	protected String host;
	protected String urlPath;
	protected URL url;
	protected Socket sock;
	
	protected Vector headers;

	
	/**
	 *  Constructor: Creates an HTTPRequest
 	 *
	 *  @param String method
 	 *  @param URL url
 	 *  @param WPAuthentication authentication
 	 *
	 */
	protected HTTPRequest(String method, URL url, WPAuthentication authentication) {
		commonConstructor(method, url, authentication);
	}
	
	
	/**
	 * Constructor: Creates an HTTPRequest
	 *
	 * @param String method - HTTP method, ex: POST or PUT
	 * @param URL url - target URL
	 * @param authentication - value for the Authorization header, may be null
	 * @param String protocol - ex:  HTTP/1.1
	 *
	 */
	protected HTTPRequest(String method, URL url, WPAuthentication authentication, String protocol) {
		// The protocol is set before commonConstructor so the field initializer value "HTTP/1.0"
		// is replaced before any header work.
		this.protocol = protocol;
		commonConstructor(method, url, authentication);
	}
	
	/**
	 * Common method for constructors
	 */
	protected void commonConstructor(String method, URL url, WPAuthentication authentication) {

		this.method = method;
		this.url = url;
		port = url.getPort();
		// A URL with no explicit port reports -1, so the port falls back to 80.
		port = (port != -1 ? port:80);
		host = url.getHost();
		urlPath = url.getFile();

		// Communication info
		System.out.println("HTTPRequest: Communication info:");
		System.out.println("method = " + method);
		System.out.println("url = " + this.url.toString());
		System.out.println("port = " + port);
		System.out.println("host = " + host);

		/* Create vector of HTTPHeaders */
		headers = new Vector();

		/* Add basic header fields */
		addRequestHeaderValue("Content-Type",	"text/plain; charset=us-ascii");
		addRequestHeaderValue("User-Agent",	"WebPub HTTP Java API");
		addRequestHeaderValue("Host",		host);

		/* Add list of MIME types accepted */
		addRequestHeaderValue("Accept",		"image/gif");
		addRequestHeaderValue("Accept",		"image/x-xbitmap");
		addRequestHeaderValue("Accept",		"image/jpeg");
		addRequestHeaderValue("Accept",		"image/pjpeg");
		addRequestHeaderValue("Accept",		"*/*");
		// The Authorization header is added only when authentication is given, so requests without
		// it carry no such header.
		if (authentication != null) addRequestHeaderValue("Authorization", authentication.getAuthentication());
	}


	/**
	 * Adds a value for a particular HTTP Request header field.
	 *
 	 * @param String field
 	 * @param String value
 	 * @return int  - always 0
 	 *
	 *  Note: Call this method prior to making the request.
 	 */
	public int addRequestHeaderValue(String field, String value)
	{
		// Field names match case-insensitively. A repeated field adds a value to the existing
		// header instead of a second entry, so "Accept" above becomes one header with five values.
		int found = 0;
		String lowerField = field.toLowerCase();

		// Search for header field
		Enumeration e = headers.elements();
		while (e.hasMoreElements() && found == 0)
		{
			HTTPHeader header = (HTTPHeader)e.nextElement();
			if (lowerField.equals(header.getField().toLowerCase()))
			{
				header.addValue(value);
				found = 1;
			}
		}

		// If there is no such header field
		if (found == 0) {
			HTTPHeader newHeader = new HTTPHeader(field, value);
			headers.addElement(newHeader);
		}

		return 0;
	}

	/**
	 * Assembles the HTTP Request String
	 *
	 */
	protected String assembleRequestString() {
		String s = "";

		/* Write out protocol */
		s = method + " " + urlPath + " " + protocol + '\n';

	 	/* Write out header */
		Enumeration e = headers.elements();
		while (e.hasMoreElements())	{
			HTTPHeader header = (HTTPHeader)e.nextElement();
			s += header.getField() + ": " + header.getValue() + '\n';
		}

		/* Write terminating blank line */
		s += '\n';

		return s;
	}

	/**
	 * Sends the assembled HTTP Request String to the server
	 *
 	 * @param String requestString
 	 * @param DataOutputStream out
 	 * @return boolean
 	 *
	 */
	protected boolean sendRequestString(String requestString, DataOutputStream out) {
		try
		{
			out.writeBytes(requestString);
			return true;
		}
		catch (IOException e)
		{
			System.err.println("HTTPRequest: Error: Could not send request");
			return false;
		}
	}

	
	/**
 	 * Receives the HTTP Response from the server
 	 */
	protected WPStatus receiveResponse(DataInputStream in) {
		HTTPResponse resp = new HTTPResponse(in, null, false);
		return resp.processResponse();
	}

	/**
	 * Sends the HTTP Request
	 *
	 */
	public WPStatus makeRequest() throws HTTPCouldNotConnectException
	{
		// The header text is fixed here, so headers added after this point are not sent.
		String requestString = assembleRequestString();
		DataInputStream in;
		DataOutputStream out;
		WPStatus resp = new HTTPResponse();

		/* Connect */
		try {
			sock = new Socket (host, port);
		} catch (IOException e) {
			System.out.println("HTTPRequest: IOException - while creating socket");
			throw new HTTPCouldNotConnectException();
		}

		try {
			out = new DataOutputStream (sock.getOutputStream());
			in = new DataInputStream (sock.getInputStream());

			// When sending fails, the empty default HTTPResponse is returned and the socket is
			// still closed.
			if (sendRequestString(requestString, out)) {
				/* Receive the HTTP Response, and process */
				resp = receiveResponse(in);
			}

			/* Close socket */
			try {
				sock.close();
			} catch (IOException e) { 
				System.err.println("HTTPRequest: IOException -- while closing socket.");
			}

			return resp;
		} catch (IOException e) {
			System.out.println("HTTPRequest: IOException - while creating DataStreams");
			throw new HTTPCouldNotConnectException();
		}
	}

}
