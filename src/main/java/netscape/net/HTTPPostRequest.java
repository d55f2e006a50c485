/*
 * Sends an HTTP POST whose body comes from a local file, a byte buffer or form attributes that
 * makeQuery URL-encodes, and saves the reply to a file, a byte buffer or neither. The constructors
 * store the sources and call commonPost, which sets Content-length from the file size or from
 * reqBufferLength. When the inherited makeRequest runs, sendRequestString opens the local streams,
 * writes the header text and then the body, and leaves outstream open. Afterwards receiveResponse
 * hands the socket input and that open stream, or respBuffer, to HTTPResponse. checkForPlugin
 * decides whether files are opened through the WebPub classes or through plain java.io streams.
 */
package netscape.net;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Enumeration;

import netscape.webpub.WebPub;
import netscape.webpub.WebPubFile;
import netscape.webpub.WebPubFileInputStream;
import netscape.webpub.WebPubFileOutputStream;

public class HTTPPostRequest extends HTTPRequest {
	protected File reqFile;
	protected File respFile;
	protected ByteArrayOutputStream respBuffer;
	protected ByteArrayInputStream reqBuffer;
	/**
	 * Byte count sent as Content-length for reqBuffer; makeQuery overwrites it with the length of
	 * the query it builds.
	 */
	protected int reqBufferLength;
	/**
	 * Opened by sendRequestString for reqFile and respFile; outstream stays open after sending so
	 * receiveResponse can pass it on, and closeStreams closes both when a send fails.
	 */
	protected OutputStream outstream;
	protected InputStream instream;
	protected WPAttributeValue attributeValue;
	
	/**
	 * commonPost is not called here, so only the base headers are set, and receiveResponse passes
	 * no output stream.
	 */
	public HTTPPostRequest(URL url, WPAuthentication authentication) {
		super("POST", url, authentication);
	}
	
	public HTTPPostRequest(URL url, WPAuthentication authentication, File reqFile, File respFile) {
		super("POST", url, authentication);
		this.reqFile = reqFile;
		this.respFile = respFile;
		commonPost();
	}
	
	public HTTPPostRequest(URL url, WPAuthentication authentication, ByteArrayInputStream reqBuffer, int reqBufferLength, ByteArrayOutputStream respBuffer) {
		super("POST", url, authentication);
		this.reqBuffer = reqBuffer;
		this.respBuffer = respBuffer;
		this.reqBufferLength = reqBufferLength;
		commonPost();
	}
	
	public HTTPPostRequest(URL url, WPAuthentication authentication, WPAttributeValue attributeValue, File respFile) {
		super("POST", url, authentication);
		this.attributeValue = attributeValue;
		this.respFile = respFile;
		// The field matches the base class's Content-Type header case-insensitively, so
		// addRequestHeaderValue adds this value to that header instead of creating a second one.
		addRequestHeaderValue("Content-type", "application/x-www-form-urlencoded");
		// makeQuery sets reqBufferLength before commonPost reads it, so Content-length equals the
		// encoded query's byte count; a null attributeValue gives a null buffer and no
		// Content-length.
		reqBuffer = makeQuery(attributeValue);
		commonPost();
	}
	
	public HTTPPostRequest(URL url, WPAuthentication authentication, WPAttributeValue attributeValue, ByteArrayOutputStream respBuffer) {
		super("POST", url, authentication);
		this.attributeValue = attributeValue;
		this.respBuffer = respBuffer;
		addRequestHeaderValue("Content-type", "application/x-www-form-urlencoded");
		reqBuffer = makeQuery(attributeValue);
		commonPost();
	}
	
	/**
	 * When reqFile is set, reqBuffer is ignored; an unreadable file or a SecurityException leaves
	 * Content-length unset.
	 */
	protected void commonPost() {
		/* Make sure cache does not return a cached page */
		addRequestHeaderValue("Pragma", "no-cache");
		if (reqFile != null) {
			try {
				if (reqFile.canRead()) {
					/* Add Content-length Request value */
					addRequestHeaderValue ("Content-length", String.valueOf(reqFile.length()));
				}
			} catch (SecurityException e) {
				System.err.println("Security restriction:  Cannot read from local file.");
			}
		} else {
			if (reqBuffer != null) {
				addRequestHeaderValue ("Content-length", String.valueOf(reqBufferLength));
			}
		}
	}
	/**
	 * Uses the same order as sendRequestString: respFile first, whose outstream sendRequestString
	 * opened, because makeRequest calls this only after a successful send; then respBuffer;
	 * otherwise no sink.
	 */
	protected WPStatus receiveResponse(DataInputStream in) {
		HTTPResponse resp;
		
		if (respFile != null) {
			resp = new HTTPResponse(in, outstream, true);
		} else if (respBuffer != null) {
			resp = new HTTPResponse(in, respBuffer, true);
		} else {
			resp = new HTTPResponse(in, null, false);
		}
		
		return resp.processResponse();
	}
	
	protected boolean sendRequestString(String requestString, DataOutputStream out) {
		int flag, len;
		int chunkSize = 100;
		byte[] chunk = new byte[chunkSize];
		
		// Read and write access are checked before any stream is opened, so a failed check returns
		// false with no local file open.
		if (reqFile != null) {
			try {
				// With no response file the response body is kept as text.
				if (reqFile.canRead() && (respFile == null || respFile.canWrite())) {
					try {
						if (checkForPlugin() == true) {
							System.out.println("HTTPPostRequest: Navigator 3.0 Plugin Loaded");
							if (reqFile instanceof WebPubFile) {
								instream = new WebPubFileInputStream((WebPubFile) reqFile);
							} else {
								WebPubFile wpf = new WebPubFile(reqFile);
								instream = new WebPubFileInputStream(wpf);
							}
						} else {
							System.out.println("HTTPPostRequest: Navigator 3.0 Plugin NOT loaded");
							instream = new FileInputStream(reqFile);
						}
					} catch (SecurityException e) {
						System.err.println("HTTPostRequest: SecurityException - Cannot read from local file.");
						return false;
					} catch (FileNotFoundException e) {
						System.err.println("HTTPPostRequest: FileNotFoundException - Local File Not Found");
						return false;
					}

					// The response file is opened before anything is sent, so failing to open it
					// aborts the request; closeStreams then closes the already opened instream.
					if (respFile != null) try {
						if (checkForPlugin() == true) {
							if (respFile instanceof WebPubFile) {
								outstream = new WebPubFileOutputStream((WebPubFile) respFile);
							} else {
								WebPubFile wpf = new WebPubFile(respFile);
								outstream = new WebPubFileOutputStream(wpf);
							}
						} else {
							System.out.println("HTTPPostRequest: Navigator 3.0 Plugin NOT loaded");
							outstream = new FileOutputStream(respFile);
						}
					} catch (SecurityException e) {
						System.err.println("HTTPostRequest: SecurityException - Cannot write to local file.");
						closeStreams();
						return false;
					} catch (FileNotFoundException e) {
						System.err.println("HTTPPostRequest: FileNotFoundException - Local File Not Found");
						closeStreams();
						return false;
					} catch (IOException e) {
						System.out.println("HTTPPostRequest: IOException - while creating output stream");
						closeStreams();
						return false;
					}

					try {
						out.writeBytes(requestString);
						flag = -1;
					} catch (IOException e){
						System.err.println("HTTPPostRequest: IOException - Could not send request");
						closeStreams();
						return false;
					}
					
					try {
						// Copies the body in 100-byte chunks until read returns -1; a 250-byte
						// file is written as 100, 100 and 50 bytes.
						while ((len = instream.read(chunk, 0, chunkSize)) != flag) {
							out.write(chunk, 0, len);
						}
						// Only the request stream is closed; outstream stays open for the
						// response.
						instream.close();
						return true;
					} catch (IOException e) {
						System.err.println("HTTPPostRequest: IOException - writing file to socket");
						System.err.print("HTTPPostRequest: ");
						e.printStackTrace();
						closeStreams();
						return false;
					}
				} else {
					System.out.println("HTTPPostRequest: reqFile.canRead() failed");
					return false;
				}
			} catch (SecurityException e) {
				System.err.println("HTTPPostRequest: SecurityException - Cannot read from local file.");
				return false;
			}
		} else {
			// A response file is opened here too, so a form's response can be saved.
			if (respFile != null) {
				// Unlike the file branch, no writability check is made first, and the plugin
				// stream always wraps a new WebPubFile.
				try {
					outstream = checkForPlugin() ? new WebPubFileOutputStream(new WebPubFile(respFile))
							: new FileOutputStream(respFile);
				} catch (IOException e) {
					System.out.println("HTTPPostRequest: IOException - while creating output stream");
					return false;
				}
			}
			if (reqBuffer != null) {
				try {
					out.writeBytes(requestString);
					flag = -1;
				} catch (IOException e){
					System.err.println("HTTPPostRequest: IOException - Could not send request");
					closeStreams();
					return false;
				}
				try {
					// reqBuffer is read from its current position to its end, so the body is
					// whatever remains in the stream.
					while ((len = reqBuffer.read(chunk, 0, chunkSize)) != flag) {
						out.write(chunk, 0, len);
					}																			
					return true;
				} catch (IOException e) {
					System.err.println("HTTPPostRequest: Error writing reqBuffer to socket");
					closeStreams();
					return false;
				}
			} else {
				// With neither a file nor a buffer, only the header text is sent, and true is
				// returned so the response is still read.
				try {
					out.writeBytes(requestString);
					return true;
				} catch (IOException e){
						System.err.println("HTTPPostRequest: IOException - Could not send request");
						closeStreams();
						return false;
				}
				
			}
		}
	}
	
	/**
	 * Closes the local file streams that a failed send leaves open; one not opened is null.
	 */
	protected void closeStreams() {
		try {
			if (instream != null)
				instream.close();
			if (outstream != null)
				outstream.close();
		} catch (IOException e) {
			System.err.println("HTTPPostRequest: IOException - while closing local file");
		}
	}

	/**
	 * Joins each attribute as an encoded name=value pair, with & between pairs, in the order
	 * getAttributeNames gives; for a="x y" and b="1" the result is a=x+y&b=1, nine bytes, which
	 * are also stored in reqBufferLength.
	 */
	public ByteArrayInputStream makeQuery(WPAttributeValue av) {
		if (av == null) {
			return null;
		}
		// build the query
		StringBuffer query = new StringBuffer();
		for (Enumeration e = av.getAttributeNames(); e.hasMoreElements();) {
			String name = e.nextElement().toString();
			String value = av.getAttributeValue(name);
			query.append(URLEncoder.encode(name)).append("=")
			.append(URLEncoder.encode(value)).append("&");
		}
		// Drops the trailing & that the loop appends after the last pair; with no attributes the
		// query is empty and reqBufferLength becomes 0.
		if (av.numberOfAttributes() > 0) {
			query.setLength(query.length() - 1);	// remove last &
		}
		String data = query.toString();
		byte buf[] = new byte[data.length()];
		// This getBytes form keeps the low eight bits of each char; URLEncoder output is ASCII, so
		// each character yields one byte and the array length matches data.length().
		data.getBytes(0, data.length(), buf, 0);
		reqBufferLength = buf.length;
		return (new ByteArrayInputStream(buf));
	}
	/**
	 * Returns true when WebPub.getRoot succeeds. A ClassNotFoundException or NoClassDefFoundError
	 * returns false only when its text names WebPub itself, so a different missing class still
	 * counts as loaded. An UnsatisfiedLinkError returns false.
	 */
	public boolean checkForPlugin() {
		
		try {
			WebPub.getRoot();
			return true;
		} catch (java.lang.ClassNotFoundException e) {
			System.out.println("HTTPPostRequest: ClassNotFoundException while checking for Navigator 3.0 plugin");
			if (e.toString().compareTo("java.lang.ClassNotFoundException: netscape.webpub.WebPub") == 0) return false;
			else return true;
		} catch (java.lang.NoClassDefFoundError e) {
			System.out.println("HTTPPostRequest: NoClassDefFoundError while checking for Navigator 3.0 plugin");
			if (e.toString().compareTo("java.lang.NoClassDefFoundError: netscape/webpub/WebPub") == 0) return false;
			else return true;
		} catch (java.lang.UnsatisfiedLinkError e) {
			System.out.println("HTTPPostRequest: UnsatisfiedLinkError while checking for Navigator 3.0 plugin");
			return false;
		}
	}
}
