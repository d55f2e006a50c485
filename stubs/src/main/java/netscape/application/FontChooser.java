// Stand-in for the UI toolkit's FontChooser: family, style and size choices shown in a given window.
package netscape.application;

import java.awt.Choice;

public class FontChooser {
    private static final String[] styles = { "Plain", "Bold", "Italic", "Bold Italic" };
    private static final int[] sizes = { 8, 9, 10, 11, 12, 14, 16, 18, 20, 24 };

    private final View view = new View(13, 13, 290, 30);
    private final Choice family = new Choice(), style = new Choice(), size = new Choice();
    private Window window;

    public FontChooser() {
        for (String name : new String[] { "SansSerif", "Serif", "Monospaced", "Dialog", "DialogInput" })
            family.add(name);
        for (String s : styles)
            style.add(s);
        for (int s : sizes)
            size.add(String.valueOf(s));
        family.setBounds(0, 0, 150, 30);
        style.setBounds(155, 0, 80, 30);
        size.setBounds(240, 0, 50, 30);
        view.add(family);
        view.add(style);
        view.add(size);
    }

    public void setFont(Font font) {
        if (font == null)
            return;
        select(family, font.getName());
        style.select(font.getStyle());
        select(size, String.valueOf(font.getSize()));
    }

    private static void select(Choice choice, String item) {
        for (int i = 0; i < choice.getItemCount(); i++)
            if (choice.getItem(i).equalsIgnoreCase(item)) {
                choice.select(i);
                return;
            }
        choice.add(item);
        choice.select(item);
    }

    public Font font() {
        return new Font(family.getSelectedItem(), style.getSelectedIndex(), Integer.parseInt(size.getSelectedItem()));
    }

    public void setWindow(Window window) {
        this.window = window;
    }

    // puts the choices into the window's content view (at 13,13, 290x30); showing the window is the caller's.
    // Without a window the chooser shows in one of its own.
    public void show() {
        if (window == null) {
            InternalWindow own = new InternalWindow(0, 0, 316, 100);
            window = own;
            own.contentView().addSubview(view);
            own.center();
            own.show();
        } else if (view.getParent() == null)
            window.contentView().addSubview(view);
    }
}
