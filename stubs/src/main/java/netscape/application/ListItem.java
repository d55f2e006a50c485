// Stand-in for the UI toolkit's ListItem: one row of a ListView, drawn by drawInRect.
package netscape.application;

public class ListItem {
    private static final Color selectedColor = new Color(170, 190, 230);

    private String title = "";
    private boolean selected;
    private Font font;

    public ListItem() {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String title() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setFont(Font font) {
        this.font = font;
    }

    public Font font() {
        return font != null ? font : Font.defaultFont();
    }

    // clears the row (selection color when selected); subclasses draw their columns after it
    public void drawBackground(Graphics g, Rect r) {
        g.setColor(selected ? selectedColor : Color.white);
        g.fillRect(r);
        g.setColor(Color.black);
        g.setFont(font());
    }

    public void drawInRect(Graphics g, Rect r) {
        drawBackground(g, r);
        java.awt.FontMetrics m = g.awtGraphics().getFontMetrics(font());
        g.drawString(title, r.x + 2, r.y + (r.height - m.getHeight()) / 2 + m.getAscent());
    }
}
