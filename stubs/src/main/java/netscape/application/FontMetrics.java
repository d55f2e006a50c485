// Stand-in for the UI toolkit's FontMetrics: sizes of text in a font.
package netscape.application;

public class FontMetrics {
    private final java.awt.FontMetrics metrics;

    FontMetrics(java.awt.FontMetrics metrics) {
        this.metrics = metrics;
    }

    public int stringWidth(String s) {
        return s == null ? 0 : metrics.stringWidth(s);
    }

    public int stringHeight() {
        return metrics.getHeight();
    }

    public int charHeight() {
        return metrics.getAscent() + metrics.getDescent();
    }

    public int ascent() {
        return metrics.getAscent();
    }
}
