// Stand-in for the UI toolkit's Graphics: drawing handed on to java.awt.Graphics.
package netscape.application;

public class Graphics {
    private final java.awt.Graphics g;

    public Graphics(java.awt.Graphics g) {
        this.g = g;
    }

    public java.awt.Graphics awtGraphics() {
        return g;
    }

    public void setColor(Color color) {
        g.setColor(color);
    }

    public void setFont(Font font) {
        g.setFont(font);
    }

    public void drawString(String s, int x, int y) {
        if (s != null)
            g.drawString(s, x, y);
    }

    public void fillRect(int x, int y, int width, int height) {
        g.fillRect(x, y, width, height);
    }

    public void fillRect(Rect r) {
        fillRect(r.x, r.y, r.width, r.height);
    }

    public void drawRect(int x, int y, int width, int height) {
        g.drawRect(x, y, width - 1, height - 1);
    }

    public void drawLine(int x1, int y1, int x2, int y2) {
        g.drawLine(x1, y1, x2, y2);
    }
}
