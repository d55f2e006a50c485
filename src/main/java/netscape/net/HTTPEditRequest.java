/*
 * Sends an EDIT request for a URL and receives the reply into either a local file or a
 * caller-supplied in-memory buffer. Any version info given to the constructor becomes
 * Content-version, Content-label and Content-lock headers. sendRequestString opens the file's
 * output stream before writing the request: a WebPub stream when checkForPlugin finds the WebPub
 * classes, otherwise a plain FileOutputStream. receiveResponse then picks that stream, else the
 * buffer, else no destination, so sendRequestString must run first for a file destination to be
 * used.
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

public class HTTPEditRequest extends HTTPRequest {

  /**
   * Set only by the File constructor; stays null when the buffer constructor is used, which is how
   * sendRequestString tells the two cases apart.
   */
  protected File file;
  protected ByteArrayOutputStream buffer;
  /**
   * Null until sendRequestString opens it for the file case; receiveResponse checks it before the
   * buffer, so an open stream always wins.
   */
  protected OutputStream fstream;

  public HTTPEditRequest(URL url, WPAuthentication auth, WPVersionInfo v, File file){
    super("EDIT", url, auth);
    this.file = file;
    if (v != null)
      addVersionInfo(v);
  }
  public HTTPEditRequest(URL url, WPAuthentication auth, WPVersionInfo v, ByteArrayOutputStream buffer){
    super("EDIT", url, auth);
    this.buffer = buffer;
    if (v != null)
      addVersionInfo(v);
  }
  /**
   * Each of the three headers is added only when its value is non-null, so a version of "3" with
   * no label or lock yields just "Content-version: 3".
   */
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
	// An existing read-only file aborts the request before any stream is opened; a file that does
	// not exist yet passes this check.
	if (file.exists() && !file.canWrite()) {
	  System.out.println("HTTPEditRequest: file.canWrite() failed");
	  return false;
	}
	try {
	  isNP3 = checkForPlugin();
	  if (isNP3) {
	    System.out.println("HTTPEditRequest: Navigator 3.0 Plugin Loaded");	
	    // A WebPubFile is used as given; any other File is wrapped first, because the WebPub
	    // stream needs a WebPubFile.
	    if (file instanceof WebPubFile) {
	      WebPubFile wpfile = (WebPubFile)file;
	      fstream = new WebPubFileOutputStream(wpfile);
	    } else {
	      WebPubFile wpfile = new WebPubFile(file);
	      fstream = new WebPubFileOutputStream(wpfile);
	    }
	  }else{
	    System.out.println("HTTPEditRequest: Navigator 3.0 Plugin NOT loaded");
	    fstream = new FileOutputStream(file);
	  }
	} catch (SecurityException e) {
	  System.err.println("HTTPEditRequest: SecurityException - Cannot read from local file.");
	  return false;
	} catch(FileNotFoundException e) {
	  System.err.println("HTTPEditRequest: FileNotFoundException - Local File Not Found");
	  return false;
	} catch(IOException e){
	  System.out.println("HTTPEditRequest: IOException - while creating output stream");
	  return false;
	}
	try {
	  out.writeBytes(request);           
	} catch(IOException e) {
	  System.err.println("HTTPEditRequest: IOException - Could not send request");
	  // The stream was already opened but will never reach receiveResponse, so it is closed here;
	  // a failure while closing is ignored.
	  try { fstream.close(); } catch (IOException x) {}
	  return false;
	}
      } catch (SecurityException e){
	System.err.println("HTTPEditRequest: SecurityException -  Cannot read from local file.");
	return false;
      }
    }else if(buffer !=  null)
      try {
	out.writeBytes(request);           
      } catch(IOException e) {
	System.err.println("HTTPEditRequest: IOException - Could not send request");
	return false;
      }
    else{
      // With neither a file nor a buffer, the request line is not written, yet the method still
      // returns true.
      System.out.println("HTTPEditRequest: nothing to write to");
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
      System.out.println("HTTPEditRequest: ClassNotFoundException while checking for Navigator 3.0 plugin");
      // Returns false only when the missing class is exactly WebPub; a different missing class
      // counts as the plugin being present.
      if(e.toString().compareTo("java.lang.ClassNotFoundException: netscape.webpub.WebPub") == 0)
	return false;
      else
	return true;

    }catch(NoClassDefFoundError e){
      System.out.println("HTTPEditRequest: NoClassDefFoundError while checking for Navigator 3.0 plugin");
      if(e.toString().compareTo("java.lang.NoClassDefFoundError: netscape/webpub/WebPub") == 0)	
	return false;
      else
	return true;
    }catch(UnsatisfiedLinkError e){
      System.out.println("HTTPEditRequest: UnsatisfiedLinkError while checking for Navigator 3.0 plugin"); 
      // A failure to link WebPub's native code always counts as the plugin being absent.
      return false;
    }
  }
}
