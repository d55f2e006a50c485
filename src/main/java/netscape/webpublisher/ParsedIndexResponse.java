/*
 * Turns an INDEX resource into seven parallel arrays sized by its entry count and fills one slot
 * per key in a single pass, so index i means the same entry in every getter. A missing property
 * becomes an empty string, and a state code that won't parse becomes 0, so a getter never returns
 * null for a filled slot.
 */
package netscape.webpublisher;

import java.util.Enumeration;

import netscape.net.HTTPResource;
import netscape.net.WPIndexResource;

/**
 * The entries of one INDEX listing as parallel arrays, in the order the server sent them.
 */
public class ParsedIndexResponse {
    private String names[], types[], sizes[], dates[], owners[], fileOwners[];
    private int states[];

    /**
     * An empty listing (what a failed INDEX gives).
     */
    public ParsedIndexResponse() {
        // Delegates with a fresh WPIndexResource, so numObjs() reports its size and every array
        // has that length.
        this(new WPIndexResource());
    }

    public ParsedIndexResponse(WPIndexResource index) {
        int n = index.size();
        names = new String[n];
        types = new String[n];
        sizes = new String[n];
        dates = new String[n];
        owners = new String[n];
        fileOwners = new String[n];
        states = new int[n];

        Enumeration keys = index.keys();
        // The loop takes exactly n keys from the enumeration, so keys() must yield at least size()
        // elements.
        for (int i = 0; i < n; i++) {
            names[i] = (String)keys.nextElement();
            HTTPResource res = index.get(names[i]);
            types[i] = field(res, "content-type");
            sizes[i] = field(res, "size");
            dates[i] = field(res, "last-modification");
            owners[i] = field(res, "lock-owner");
            fileOwners[i] = field(res, "file-owner");
            try {
                // A missing state-code reads as "", which parseInt rejects, so that entry's state
                // is 0, the same as for a non-numeric code.
                states[i] = Integer.parseInt(field(res, "state-code"));
            } catch (NumberFormatException e) {
                states[i] = 0;
            }
        }
    }

    // An empty field is left out of the resource, so it reads as "".
    private static String field(HTTPResource res, String name) {
        String value = res.getPropertyValue(name);
        return (value == null) ? "" : value;
    }

    public int numObjs() {
        return names.length;
    }

    public String getName(int i) {
        return names[i];
    }

    public int getState(int i) {
        return states[i];
    }

    public String getOwner(int i) {
        return owners[i];
    }

    public String getFileOwner(int i) {
        return fileOwners[i];
    }

    public String getSize(int i) {
        return sizes[i];
    }

    public String getDate(int i) {
        return dates[i];
    }

    public boolean isDir(int i) {
        // Case is ignored, so "Directory" counts; a missing content-type reads as "" and gives
        // false.
        return types[i].equalsIgnoreCase("directory");
    }
}
