/*
 * Sends an HTTP PUT whose body is a local file or a byte buffer. Each constructor stores its
 * source and calls commonPut, which sets Content-length from the file size or from buffLength. The
 * inherited makeRequest then calls sendRequestString, which writes the header text and copies the
 * body to the socket in 100-byte chunks. The base receiveResponse handles the reply with no output
 * stream. checkForPlugin chooses between a WebPub file stream and a plain FileInputStream for the
 * file.
 */
package netscape.net;

import java.io.ByteArrayInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import netscape.webpub.WebPub;
import netscape.webpub.WebPubFile;
import netscape.webpub.WebPubFileInputStream;

public class HTTPPutRequest extends HTTPRequest {
	protected File file;
	protected ByteArrayInputStream buffer;
	/**
	 * Supplied by the caller and sent as Content-length for buffer; it is not checked against the
	 * bytes the buffer actually holds.
	 */
	protected int buffLength;
	/**
	 * Opened on each send from file and closed on every exit path of sendRequestString once it has
	 * been opened.
	 */
	protected InputStream fstream;
	
	public HTTPPutRequest (URL url, WPAuthentication authentication, File file) {
		super("PUT", url, authentication);
		this.file = file;
		commonPut();
	}
	
	public HTTPPutRequest (URL url, WPAuthentication authentication, ByteArrayInputStream buffer, int buffLength) {
		super("PUT", url, authentication);
		this.buffer = buffer;
		this.buffLength = buffLength;
		commonPut();
	}
	
	/**
	 * file takes priority over buffer; with neither, no Content-length is set and only a message
	 * is printed.
	 */
	protected void commonPut() {
		/* Make sure cache does not return a cached page */
		addRequestHeaderValue("Pragma", "no-cache");
		/* Add Content-length Request value */
		if (file != null) {
			try {
				if (file.canRead()) {
					addRequestHeaderValue ("Content-length", String.valueOf(file.length()));
				}
			} catch (SecurityException e) {
				System.err.println("Security restriction:  Cannot read from local file.");
			}
		} else {
			if (buffer != null) {
				addRequestHeaderValue ("Content-length", String.valueOf(buffLength));
			} else {
				System.out.println("HTTPPutRequest: nothing to write to");
			}
		}
	}
	

	protected boolean sendRequestString(String requestString, DataOutputStream out)
	{
		int flag, len;
		int chunkSize = 100;
		byte[] chunk = new byte[chunkSize];
				
		// Readability is checked first, so an unreadable file returns false before any stream is
		// opened or anything is written to the socket.
		if (this.file != null) {
			try {
				if (this.file.canRead()) {
					try {
						if (checkForPlugin() == true) {
							System.out.println("HTTPPutRequest: Navigator 3.0 Plugin Loaded");
							if (this.file instanceof WebPubFile) {
								fstream = new WebPubFileInputStream((WebPubFile) this.file);
							} else {
								WebPubFile wpf = new WebPubFile(this.file);
								fstream = new WebPubFileInputStream(wpf);
							}
						} else {
							System.out.println("HTTPPutRequest: Navigator 3.0 Plugin NOT loaded");
							fstream = new FileInputStream(this.file);
						}
					} catch (SecurityException e) {
						System.err.println("HTTPPutRequest: SecurityException - Cannot read from local file.");
						return false;
					} catch (FileNotFoundException e) {
						System.err.println("HTTPPutRequest: FileNotFoundException - Local File Not Found");
						return false;
					}

					try {
						out.writeBytes(requestString);
						flag = -1;
					} catch (IOException e){
						System.err.println("HTTPPutRequest: IOException - Could not send request");
						// The file stream is closed here because the method returns without
						// sending the body.
						try { fstream.close(); } catch (IOException x) {}
						return false;
					}
					
					try {
						// read returns -1 at end of file; for a 250-byte file the loop writes 100,
						// 100 and 50 bytes.
						while ((len = fstream.read(chunk, 0, chunkSize)) != flag) {
							out.write(chunk, 0, len);
						}
						fstream.close();
						return true;
					} catch (IOException e) {
						System.err.println("HTTPPutRequest:  IOException - writing file to socket");
						System.err.print("HTTPPutRequest: ");
						e.printStackTrace();
						try { fstream.close(); } catch (IOException x) {}
						return false;
					}
				} else {
					System.out.println("HTTPPutRequest: file.canRead() failed");
					return false;
				}
			} catch (SecurityException e) {
				System.err.println("HTTPPutRequest: SecurityException -  Cannot read from local file.");
				return false;
			}
		} else {
			if (buffer != null) {
				try {
					out.writeBytes(requestString);
					flag = -1;
				} catch (IOException e){
					System.err.println("HTTPPutRequest: IOException - Could not send request");
					return false;
				}
				try {
					// The buffer is read from its current position to its end.
					while ((len = buffer.read(chunk, 0, chunkSize)) != flag) {
						out.write(chunk, 0, len);
					}																			
					return true;
				} catch (IOException e) {
					System.err.println("HTTPPutRequest:IOException - Writing buffer to socket");
					return false;
				}
			} else {
				// With no body, only the headers are sent, yet true is returned so makeRequest
				// still reads the response.
				System.out.println("HTTPPutRequest: nothing to write to");
				return true;
			}
		}
	}
	/**
	 * Applies the same test as HTTPPostRequest: true unless loading WebPub fails with the exact
	 * WebPub class-not-found message or with a link error.
	 */
	public boolean checkForPlugin() {						
		try {
			WebPub.getRoot();
			return true;
		} catch (java.lang.ClassNotFoundException e) {
			System.out.println("HTTPPutRequest: ClassNotFoundException while checking for Navigator 3.0 plugin");
			if (e.toString().compareTo("java.lang.ClassNotFoundException: netscape.webpub.WebPub") == 0) return false;
			else return true;
		} catch (java.lang.NoClassDefFoundError e) {
			System.out.println("HTTPPutRequest: NoClassDefFoundError while checking for Navigator 3.0 plugin");
			if (e.toString().compareTo("java.lang.NoClassDefFoundError: netscape/webpub/WebPub") == 0) return false;
			else return true;
		} catch (java.lang.UnsatisfiedLinkError e) {
			System.out.println("HTTPPutRequest: UnsatisfiedLinkError while checking for Navigator 3.0 plugin");
			return false;
		}
	}
}
