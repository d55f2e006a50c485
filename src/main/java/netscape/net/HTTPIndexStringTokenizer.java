package netscape.net;

/**
 * Splits an index line into blank-separated tokens; a token in double quotes may hold blanks, and
 * the quotes are dropped. After the last token nextToken returns "".
 */
public class HTTPIndexStringTokenizer {
    protected String str;
    /**
     * pos starts at 0 and only moves forward, so each token is returned once.
     */
    protected int pos;

    public HTTPIndexStringTokenizer(String str) {
        this.str = str;
    }
    public String nextToken() {
        StringBuffer token = new StringBuffer();
        boolean quoted = false;

        while (pos < str.length() && Character.isWhitespace(str.charAt(pos)))
            pos++;
        // A quote switches quoting on or off and is not kept. An unclosed quote runs to the end of
        // the line. Example: a "b c" d gives "a", "b c", "d".
        while (pos < str.length()) {
            char c = str.charAt(pos++);
            if (c == '"')
                quoted = !quoted;
            else if (!quoted && Character.isWhitespace(c))
                break;
            else
                token.append(c);
        }
        // A token written as just "" also returns "", the same value as the end of the line.
        return token.toString();
    }
}
