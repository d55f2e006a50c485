package netscape.net;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.StringTokenizer;

/**
 * A class designed to parse the response from the server for an INDEX request.
 * Each line of the body is read against a template, e.g. '"filename" "content-type"'.
 * The filename field serves as the key under which the values of the
 * different fields of the template are stored.
 *
 * @see netscape.net.HTTPRequest
 * @see netscape.net.HTTPIndexRequest
 */
public class HTTPIndexResponse extends HTTPResponse {
  /**
   * The field list used to split each body line; it is reset to the default on every readBody
   * call.
   */
  protected String 		template;
  protected WPIndexResource indexResource;

  /**
   * Constructor used by subclasses for initialization.
   */
  public HTTPIndexResponse() {
  }

  /**
   * Constructor reading the response from the given stream.
   *
   * @param in, the <code>DataInputStream</code> to read the response from.
   * @param resource, the <code>WPIndexResource</code> to be filled with
   * the information retrieved from the reponse.
   */
  public HTTPIndexResponse(DataInputStream in, WPIndexResource resource) {
    super(in, null, false);
    indexResource 		= resource;
  } 

  /**
   * This method reads the lines following the initial HTTP header from the
   * DataInputStream and creates a new <code>HTTPResource</code> for each
   * of them. These <code>HTTPResource</code> are then put in the 
   * <code>WPIndexResource</code> which is to be interrogeated later by the user.
   * A first line starting with "template" replaces the default template.
   */
  protected void readBody(DataInputStream in) throws IOException {
    String  			line;
    HTTPResource	    		currentRes;
    String   			key;

    template = "\"filename\" \"content-type\" \"size\" " +
    	"\"last-modification\" \"state-code\" "+
    	"\"lock-owner\" \"file-owner\""; 

    if ((line = in.readLine()) != null) {
      //
      // Extract the first word in the first line. If it's not "template",
      // add an entry to the index.
      // If yes, we just save this one as template, but don't
      // add an entry
      //
      StringTokenizer firstLine = new StringTokenizer(line);
      if (!firstLine.hasMoreTokens() || firstLine.nextToken().equalsIgnoreCase("template")==false) {
	currentRes = new HTTPResource(template, line);
	
	key = currentRes.getPropertyValue("filename");
	if (currentRes == null)
	    System.out.println("Warning: currentResource is null");
	if (key != null)
	    indexResource.add(key, currentRes);
	else valid = false;
      }
      else {
	template = line;

	// Drops the "template" keyword and keeps the field list, e.g. "template \"filename\" \"size\""
	// becomes "\"filename\" \"size\"". A line with no space gives firstSpace -1, so the whole line
	// is kept.
	int firstSpace = template.indexOf(" ");
	try {
	  template = template.substring(firstSpace+1, template.length());
	} catch (StringIndexOutOfBoundsException e){} //shouldn't happen
      }

      while ((line = in.readLine()) != null) {
	currentRes = new HTTPResource(template, line);

	key = currentRes.getPropertyValue("filename");
	if (key != null)
	    indexResource.add(key, currentRes);
	else valid = false;
      }
    }	
  }
}
