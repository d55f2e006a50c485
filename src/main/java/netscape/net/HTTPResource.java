/*
 * Holds one resource entry parsed from two parallel strings, field names and their values, kept in
 * a Hashtable keyed by field name.
 */
package netscape.net;

import java.util.Enumeration;
import java.util.Hashtable;

public class HTTPResource {

	public static final int fileType = 0;
	public static final int directoryType = 1;

	protected int resourceType;
	protected Hashtable properties;

	HTTPResource(String fields, String properties) {
		HTTPIndexStringTokenizer f = new HTTPIndexStringTokenizer(fields);
		HTTPIndexStringTokenizer p = new HTTPIndexStringTokenizer(properties);
		String field;
		String property;

		this.properties = new Hashtable();
		
		// Pairs tokens by position and stops at the first empty field token; a field whose value
		// token is empty is skipped, but the value tokenizer still advances, so later pairs stay
		// aligned.
		while((field = f.nextToken()).length() != 0) {
			if ((property = p.nextToken()).length() != 0) {
				this.properties.put(field, property);
			}
		}

		/* Determine resourceType */
		String filename = getPropertyValue("filename");
		// resourceType starts at 0, fileType, and becomes directoryType only when the filename
		// value is "directory" in any case.
		if ((filename != null) && (filename.equalsIgnoreCase("directory")))
			resourceType = directoryType;
	}
	public String getPropertyValue(String propertyName) {
		return (String)properties.get(propertyName);
	}
	public Enumeration getFields() {
		return properties.keys();
	}
	public Enumeration getProperties() {
		return properties.elements();
	}
}
