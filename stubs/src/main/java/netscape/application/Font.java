// Stand-in for the UI toolkit's Font: an AWT font that gives its metrics.
package netscape.application;

import java.awt.image.BufferedImage;

public class Font extends java.awt.Font {
    private static final BufferedImage scratch = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB);

    public Font(String name, int style, int size) {
        super(name, style, size);
    }

    public static Font defaultFont() {
        return new Font("SansSerif", PLAIN, 12);
    }

    public String name() {
        return getName();
    }

    public int style() {
        return getStyle();
    }

    public int size() {
        return getSize();
    }

    public FontMetrics fontMetrics() {
        java.awt.Graphics g = scratch.getGraphics();
        try {
            return new FontMetrics(g.getFontMetrics(this));
        } finally {
            g.dispose();
        }
    }
}
