// Stand-in for the UI toolkit's Color: an AWT color with the toolkit's constants.
package netscape.application;

public class Color extends java.awt.Color {
    public static final Color black = new Color(0, 0, 0);
    public static final Color white = new Color(255, 255, 255);
    public static final Color gray = new Color(128, 128, 128);
    public static final Color lightGray = new Color(192, 192, 192);

    public Color(int r, int g, int b) {
        super(r, g, b);
    }
}
