// Stand-in for the UI toolkit's ScrollGroup: a view that scrolls its content view (an AWT ScrollPane).
package netscape.application;

import java.awt.ScrollPane;

public class ScrollGroup extends View {
    private final ScrollPane pane = new ScrollPane(ScrollPane.SCROLLBARS_AS_NEEDED);
    private View contentView;

    public ScrollGroup() {
        this(0, 0, 0, 0);
    }

    public ScrollGroup(int x, int y, int width, int height) {
        super(x, y, width, height);
        pane.setBounds(0, 0, width, height);
        add(pane);
    }

    public void setContentView(View view) {
        if (contentView != null)
            pane.remove(contentView);
        contentView = view;
        pane.add(view);
        pane.validate();
    }
}
