package netscape.net;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

/**
 * Parses lines of the form "Attribute: name" and appends each non-blank name to attrs.
 */
public class HTTPGetAttributeNamesResponse extends HTTPResponse {
  protected Vector attrs;

  public HTTPGetAttributeNamesResponse(){}

  public HTTPGetAttributeNamesResponse(DataInputStream in, Vector a_names){
    super(in, null, false);
    attrs = a_names;
  } 
  protected void parseBody(){
    String body = getBody();
    int i = 0, j = 0, k = 0;
    String str;
    // k is moved past the matched label, 10 being the length of "Attribute:", so each search
    // starts after the previous match.
    while ((i = body.indexOf("Attribute:",k)) != -1){      
      j = body.indexOf('\n', i);
      k = i + 10;

      // get name
      str = body.substring(k, j == -1 ? body.length() : j);
      str = str.trim();

      if (!str.equals(""))
	attrs.addElement(str);
    }
  }
  // a main(String[] args) for testing parsing with a file containing response
  // body passed in as the argument.
  public static void main(String args[]) {
    int i = -1;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    HTTPGetAttributeNamesResponse resp = new HTTPGetAttributeNamesResponse();
    File f = new File(args[0]);
    try {
      if (f != null && f.canRead()) { // if source is a local file
	InputStream file = new FileInputStream(f);
	try {
	  while ((i = file.read()) != -1) {
	    buf.write(i);
	  }
	} finally {
	  file.close();
	}
      }
    } catch (FileNotFoundException e) {
      System.out.println("File not found Exception: " + e.toString());
    }  catch (IOException e) {
      System.out.println("IO Exception: " + e.toString());
    }
    resp.body = buf.toString();
    resp.attrs = new Vector();
    resp.parseBody();
    for (i = 0; i < resp.attrs.size(); i++)
      System.out.println(resp.attrs.elementAt(i));
  }
}
