/*
 * Builds a message dialog from three lines of text and keeps only its OK button. init treats null
 * lines as empty. It sizes the content to the widest line plus margins, no narrower than
 * defaultWidth and no wider than maximumWidth, then stacks the lines as labels.
 */
package netscape.webpublisher;

import netscape.application.FontMetrics;

/**
 * A dialog of three lines and an OK button.
 */
public class InfoDlg extends DialogWindow {

    final int defaultWidth = 300;
    final int maximumWidth = 800;

    public void init(WebPubView baseView, String title, String line1, String line2, String line3) {
        super.init(baseView);
        setTitle(title);
        String lines[] = { line1, line2, line3 };

        FontMetrics fontMetrics = plainFont().fontMetrics();
        int contentWidth = defaultWidth;
        for (int i = 0; i < 3; i++) {
            if (lines[i] == null) {
                lines[i] = "";
            }
            contentWidth = Math.max(fontMetrics.stringWidth(lines[i]) + 26, contentWidth);
        }
        contentWidth = Math.min(contentWidth, maximumWidth);
        int contentHeight = 3 * editFieldHeight + 13 + 10;

        prepareForContentSize(contentWidth, contentHeight);
        setResizable(false);
        for (int i = 0; i < 3; i++) {
            addLabel(lines[i], 13 + i * (editFieldHeight + 5), contentWidth - 26);
        }
        // Only the OK button is offered.
        cancelButton.removeFromSuperview();
    }
}
