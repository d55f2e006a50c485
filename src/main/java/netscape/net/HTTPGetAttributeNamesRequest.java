/*
 * Sends a GETATTRIBUTENAMES request with optional version headers. It hands the caller's Vector to
 * HTTPGetAttributeNamesResponse, which appends each non-empty name that follows an "Attribute:"
 * label in the body.
 */
package netscape.net;

import java.io.DataInputStream;
import java.net.URL;
import java.util.Vector;

public class HTTPGetAttributeNamesRequest extends HTTPRequest {

  /**
   * Filled in place by the response parser, so the caller reads the results through its own
   * reference.
   */
  protected Vector attrs;

  public HTTPGetAttributeNamesRequest(URL url, WPAuthentication auth, WPVersionInfo v, 
				      Vector a_names){
    super("GETATTRIBUTENAMES", url, auth);

    attrs = a_names;

    if (v != null)
      addVersionInfo(v);
  }
  protected void addVersionInfo(WPVersionInfo v_info){
    if (v_info != null){
      if(v_info.getVersion() != null)
	addRequestHeaderValue("Content-version",v_info.getVersion());
      if(v_info.getLabel() != null)
	addRequestHeaderValue("Content-label",v_info.getLabel());
      if(v_info.getLock() != null)
	addRequestHeaderValue("Content-lock",v_info.getLock());
    }
  }
  protected WPStatus receiveResponse(DataInputStream in){
    return new HTTPGetAttributeNamesResponse(in, attrs).processResponse();
  }
}
