// Stand-in for the UI toolkit's TextField: an AWT text field when editable, else a drawn label.
package netscape.application;

public class TextField extends View {
    private java.awt.TextField field;
    private String value = "";
    private Font font = Font.defaultFont();
    private boolean hasBorder = true;
    private char echoChar;

    public TextField() {
        this(0, 0, 0, 0);
    }

    public TextField(int x, int y, int width, int height) {
        super(x, y, width, height);
        setEditable(true);
    }

    public void setEditable(boolean editable) {
        if (editable && field == null) {
            field = new java.awt.TextField(value);
            field.setFont(font);
            field.setEchoChar(echoChar);
            if (isBackgroundSet())
                field.setBackground(getBackground());
            field.setBounds(0, 0, bounds.width, bounds.height);
            field.addKeyListener(new java.awt.event.KeyAdapter() {
                public void keyPressed(java.awt.event.KeyEvent e) {
                    keyDown(new KeyEvent(e));
                }
            });
            add(field);
        } else if (!editable && field != null) {
            value = field.getText();
            remove(field);
            field = null;
        }
        draw();
    }

    // a drawn label is never selectable
    public void setSelectable(boolean selectable) {
    }

    public void setEchoCharacter(char c) {
        echoChar = c;
        if (field != null)
            field.setEchoChar(c);
    }

    public void setStringValue(String s) {
        value = s == null ? "" : s;
        if (field != null)
            field.setText(value);
        draw();
    }

    public String stringValue() {
        return field != null ? field.getText() : value;
    }

    public void setBackgroundColor(Color color) {
        setBackground(color);
        if (field != null)
            field.setBackground(color);
        draw();
    }

    public void setBorder(Border border) {
        // Any non-null border is drawn as the same one-pixel gray frame, whereas the toolkit lets
        // each kind of Border draw itself.
        hasBorder = border != null;
        draw();
    }

    public Font font() {
        return font;
    }

    public void setFont(Font font) {
        this.font = font;
        if (field != null)
            field.setFont(font);
        draw();
    }

    public void setFocusedView() {
        if (field != null)
            field.requestFocus();
        else
            super.setFocusedView();
    }

    public void drawView(Graphics g) {
        if (field != null)
            return;
        java.awt.FontMetrics m = g.awtGraphics().getFontMetrics(font);
        g.setFont(font);
        g.setColor(Color.black);
        g.drawString(value, hasBorder ? 3 : 0, (bounds.height - m.getHeight()) / 2 + m.getAscent());
        if (hasBorder) {
            g.setColor(Color.gray);
            g.drawRect(0, 0, bounds.width, bounds.height);
        }
    }
}
