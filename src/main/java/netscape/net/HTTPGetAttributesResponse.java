/*
 * Parses a GETATTRIBUTE reply body made of "Attribute:" and "Value:" labels into the caller's
 * WPAttributeValue. The response is read with no output stream, and parseBody then works on the
 * text from getBody. main lets the parser run on a body read from a local file.
 */
package netscape.net;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;

public class HTTPGetAttributesResponse extends HTTPResponse {

  protected WPAttributeValue attrs;

  public HTTPGetAttributesResponse(){}

  public HTTPGetAttributesResponse(DataInputStream in, WPAttributeValue context) {
    super(in, null, false);
    attrs = context;
  } 

  /**
   * The offsets 10 and 6 are the lengths of "Attribute:" and "Value:". For "Attribute:
   * color\nValue: red\nAttribute: size\nValue: 4", the first pass yields name "color" and the
   * value between "Value:" and the next "Attribute:", "red". The next pass yields "size" with the
   * rest of the body, "4", and then returns.
   */
  protected void parseBody(){
    String body = getBody();  
    int i = 0, j = 0;
    String name;
    String str;

    if ((i = body.indexOf("Attribute:",j)) != -1){
      // An "Attribute:" with no later "Value:" ends the loop without adding that name.
      while ((j = body.indexOf("Value:",i)) != -1){
	// get name
	name = body.substring(i + 10, j);
	name = name.trim();

	if ((i = body.indexOf("Attribute:",j)) == -1){ // no more attributes
	  // get value
	  str = body.substring(j + 6);
	  str = str.trim();
	  attrs.add(name, str); // add attribute to specs
	  return;
	}else{
	  // get value
	  str = body.substring(j + 6, i);
	  str = str.trim();
	  attrs.add(name, str); // add attribute to specs	
	}      
      }

    }else{
      System.out.println("HTTPGetAttributesResponse: parseBody: found nothing");   
    }
  }
  // a main(String[] args) for testing parsing with a file containing response
  // body passed in as the argument.
  public static void main(String args[]) {
    int i = -1;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    HTTPGetAttributesResponse resp = new HTTPGetAttributesResponse();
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
    // The body field is set directly, skipping the network read, so parseBody runs on the file's
    // contents.
    resp.body = buf.toString();
    resp.attrs = new WPAttributeValue();
    resp.parseBody();
    for (Enumeration e = resp.attrs.getAttributeNames(); e.hasMoreElements();) {
      String name = (String)e.nextElement();
      System.out.println(name + ": " + resp.attrs.getAttributeValue(name));
    }
  }
}
