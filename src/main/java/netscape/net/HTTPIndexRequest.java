package netscape.net;

import java.io.DataInputStream;
import java.net.URL;

/**
 * Class designed to send the INDEX method to an HTTP server.
 * The response from the server contains a list of property
 * definitions, one line per file, which is parsed by
 * <code>HTTPIndexResponse</code> into the <code>WPIndexResource</code>
 * passed in.
 * <br><br>
 * The INDEX method retrieves in one request and one
 * response information concerning many files.
 *
 * @see netscape.net.HTTPRequest
 * @see netscape.net.HTTPIndexResponse
 */
public class HTTPIndexRequest extends HTTPRequest {

  /**
   * Filled in by HTTPIndexResponse while the response is read; the caller keeps the reference and
   * reads it afterwards.
   */
  WPIndexResource indexResource;

  /**
   * The constructor is passed the <code>WPIndexResource</code> to 
   * be filled in from the response.
   */
  public HTTPIndexRequest(URL url, WPAuthentication auth, WPIndexResource resource){
    super("INDEX", url, auth);
    indexResource = resource;
  }
  protected WPStatus receiveResponse(DataInputStream in){
    return new HTTPIndexResponse(in, indexResource).processResponse();
  }
}
