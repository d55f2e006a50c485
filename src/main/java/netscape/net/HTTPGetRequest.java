/*
 * Sends a GET request for a URL and receives the reply into either a local file or a
 * caller-supplied in-memory buffer. sendRequestString opens the file's output stream before
 * writing the request line. It uses a WebPub stream when checkForPlugin finds the WebPub classes,
 * otherwise a FileOutputStream. receiveResponse prefers that stream, then the buffer, and
 * otherwise uses no destination, so it depends on sendRequestString having run first.
 */
package netscape.net;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;

import netscape.webpub.WebPub;
import netscape.webpub.WebPubFile;
import netscape.webpub.WebPubFileOutputStream;

public class HTTPGetRequest extends HTTPRequest {
  protected File file;
  protected ByteArrayOutputStream buffer;
  /**
   * Opened only in sendRequestString and only when a file was given; null otherwise.
   */
  protected OutputStream fstream;

  public HTTPGetRequest(URL url, WPAuthentication auth, File file){
    super("GET", url, auth);
    this.file = file;
  }
  public HTTPGetRequest(URL url, WPAuthentication auth, ByteArrayOutputStream buffer){
    super("GET", url, auth);
    this.buffer = buffer;
  }
  protected WPStatus receiveResponse(DataInputStream in){
    HTTPResponse response; 
    if (fstream != null) //if reading from file
      response = new HTTPResponse(in, fstream, true);
    else if (buffer != null) //if reading from memory
      response = new HTTPResponse(in, buffer, true);
    else
      response = new HTTPResponse(in, null, false);
    return response.processResponse();
  }
  protected boolean sendRequestString(String request, DataOutputStream out){
    boolean isNP3;      
    if (file != null) {
      try {
	// A file that exists but cannot be written stops the request before anything is sent; a
	// missing file is allowed through.
	if (file.exists() && !file.canWrite()) {
	  System.out.println("HTTPGetRequest: file.canWrite() failed");
	  return false;
	}
	try {
	  isNP3 = checkForPlugin();
	  if (isNP3) {
	    System.out.println("HTTPGetRequest: Navigator 3.0 Plugin Loaded");	
	    // A given WebPubFile is reused; a plain File is wrapped in a new WebPubFile for the WebPub
	    // output stream.
	    if (file instanceof WebPubFile) {
	      WebPubFile wpfile = (WebPubFile)file;
	      fstream = new WebPubFileOutputStream(wpfile);
	    } else {
	      WebPubFile wpfile = new WebPubFile(file);
	      fstream = new WebPubFileOutputStream(wpfile);
	    }
	  }else{
	    System.out.println("HTTPGetRequest: Navigator 3.0 Plugin NOT loaded");
	    fstream = new FileOutputStream(file);
	  }
	} catch (SecurityException e) {
	  System.err.println("HTTPGetRequest: SecurityException - Cannot write to local file.");
	  return false;
	} catch(FileNotFoundException e) {
	  System.err.println("HTTPGetRequest: FileNotFoundException - Local File Not Found");
	  return false;
	} catch(IOException e){
	  System.out.println("HTTPGetRequest: IOException - while creating output stream");
	  return false;
	}
	try {
	  out.writeBytes(request);           
	} catch(IOException e) {
	  System.err.println("HTTPGetRequest: IOException - Could not send request");
	  // The stream opened above would otherwise stay open, since receiveResponse is never reached;
	  // errors from close are swallowed.
	  try { fstream.close(); } catch (IOException x) {}
	  return false;
	}
      } catch (SecurityException e){
	System.err.println("HTTPGetRequest: SecurityException -  Cannot read from local file.");
	return false;
      }
    }else if(buffer !=  null)
      try {
	out.writeBytes(request);           
      } catch(IOException e) {
	System.err.println("HTTPGetRequest: IOException - Could not send request");
	return false;
      }
    else{
      // Without a file or buffer, nothing is written and false is returned, so the request is not
      // sent.
      System.out.println("HTTPGetRequest: nothing to write to");
      return false;
    }
    return true; 
  }
  public boolean checkForPlugin() {
    try {
      if (false)
	throw new ClassNotFoundException(); // lets the ClassNotFoundException handler below compile
      WebPub.getRoot();
      return true;
    }catch(ClassNotFoundException e){
      System.out.println("HTTPGetRequest: ClassNotFoundException while checking for Navigator 3.0 plugin");
      // Only a message naming exactly the WebPub class gives false; any other missing class is
      // treated as the plugin being loaded.
      if(e.toString().compareTo("java.lang.ClassNotFoundException: netscape.webpub.WebPub") == 0)
	return false;
      else
	return true;
    }catch(NoClassDefFoundError e){
      System.out.println("HTTPGetRequest: NoClassDefFoundError while checking for Navigator 3.0 plugin");
      if(e.toString().compareTo("java.lang.NoClassDefFoundError: netscape/webpub/WebPub") == 0)	
	return false;
      else
	return true;
    }catch(UnsatisfiedLinkError e){
      System.out.println("HTTPGetRequest: UnsatisfiedLinkError while checking for Navigator 3.0 plugin"); 
      // A native-link failure while calling WebPub.getRoot always means the plugin is unavailable.
      return false;
    }
  }
}
