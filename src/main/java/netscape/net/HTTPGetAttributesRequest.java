/*
 * Sends a GETATTRIBUTE request for one named attribute, with optional version headers. The
 * caller's WPAttributeValue is passed to HTTPGetAttributesResponse, which adds each name/value
 * pair parsed from the reply to it.
 */
package netscape.net;

import java.io.DataInputStream;
import java.net.URL;

public class HTTPGetAttributesRequest extends HTTPRequest {

  protected WPAttributeValue attrs;

  public HTTPGetAttributesRequest(URL url, WPAuthentication auth, WPVersionInfo v, 
				  String a_name, WPAttributeValue context){
    super("GETATTRIBUTE", url, auth);
    attrs = context;
    if (v != null)
      addVersionInfo(v);
    // A null name adds no Attribute header. Otherwise the name is sent as an "Attribute" header
    // after any version headers.
    addAttribute(a_name);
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
  protected void addAttribute(String name){
    if (name != null)
      addRequestHeaderValue("Attribute", name);
  }
  protected WPStatus receiveResponse(DataInputStream in){
    return new HTTPGetAttributesResponse(in, attrs).processResponse();
  }
}
