/*
 * Lists every file in the main view's tree that the current user has checked out, then on OK
 * checks each one in with the same typed comment through the main view's shared CheckinDlg. The
 * edited set is gathered twice by a recursive walk from paneHandler.rootItem: once to fill the
 * list and again at OK. Progress goes to the status line while the wait cursor shows.
 */
package netscape.webpublisher;

import java.net.URL;
import java.util.Vector;

import netscape.application.ListItem;
import netscape.application.ListView;
import netscape.application.ScrollGroup;
import netscape.i18n.application.i18nApplication;

//// Publish-all dialog code

public class PublishAllDlg extends DialogWindow {

    ListView        fileList;           // The edited files
    DlgTextField    numFilesField;
    DlgEditField    commentField;

    final int contentWidth = 450;
    final int listHeight = 100;
    /**
     * The layout uses 13 + h + 100 + 8 + h + 5 + h = 3h+126 of the 3h+133, which leaves 7 pixels
     * under the comment field.
     */
    final int contentHeight = DialogWindow.editFieldHeight * 3 + listHeight + 20 + 13;


    //// METHODS

    // Constructor -- creates dialog & contained widgets.
    //
    PublishAllDlg(WebPubView rootView, URL baseURL)
    {
        super.init(rootView);
        setBaseURL(baseURL);
        prepareForContentSize(contentWidth, contentHeight);
        setTitle(i18nApplication.getUIString("publishAllDlgTitle"));
        okButton.setTitle(i18nApplication.getUIString("publishAllOkButtonTitle"));
        setResizable(false);
        addBaseURL(contentWidth, contentHeight);

        addLabel(i18nApplication.getUIString("publishAllTitle"), 13, contentWidth - 26);

        ScrollGroup fileScroll = new ScrollGroup(13, 13 + editFieldHeight, contentWidth - 26, listHeight);
        fileList = new ListView(0, 0, contentWidth - 26, listHeight);
        fileScroll.setContentView(fileList);
        contentView().addSubview(fileScroll);

        String labels[] = { i18nApplication.getUIString("publishAllNumFilesLabel"),
                            i18nApplication.getUIString("publishAllCommentLabel") };
        int headingFieldWidth = labelWidth(labels);
        int fieldLeft = 13 + headingFieldWidth + 5;
        // Rows below the list start 8 pixels under its bottom edge, and the comment row follows
        // one field height plus 5 lower.
        int numFilesTop = fileScroll.bounds.y + listHeight + 8;
        addLabel(labels[0], numFilesTop, headingFieldWidth);
        numFilesField = new DlgTextField(fieldLeft, numFilesTop, 60);
        contentView().addSubview(numFilesField);

        addLabel(labels[1], numFilesTop + editFieldHeight + 5, headingFieldWidth);
        commentField = new DlgEditField(fieldLeft, numFilesTop + editFieldHeight + 5, contentWidth - fieldLeft - 13);
        contentView().addSubview(commentField);

        setFocusField(commentField);
        commentField.setButtonToClick(okButton);
    }

    // updateFieldsFromSelection -- Lists the files edited now
    //
    public void updateFieldsFromSelection()
    {
        super.updateFieldsFromSelection();
        Vector edited = editedItems(mainView());
        // The list is cleared first so that reopening doesn't append to the old entries; the count
        // and the comment are reset too.
        fileList.removeAllItems();
        for (int i = 0; i < edited.size(); i++) {
            ListItem listItem = new ListItem();
            listItem.setTitle(((ComboListItem) edited.elementAt(i)).getFullPath());
            fileList.addItem(listItem);
        }
        numFilesField.setStringValue(String.valueOf(edited.size()));
        commentField.setStringValue("");
        fileList.draw();
    }


    // onOK -- Publish every edited file with the comment
    //
    public void onOK(Object sender)
    {
        hide();
        // The set is gathered again instead of being read from the list, so any change to the tree
        // since the dialog opened is included.
        Vector edited = editedItems(mainView());
        if (mainView().checkinDlg == null) {
            // The check-in dialog is made once and kept on the main view for reuse; performCheckin
            // below needs it to exist.
            mainView().checkinDlg = new CheckinDlg(mainView(), baseURL(), baseURL());
        }
        mainView().startWaitCursor();
        mainView().showStatus(i18nApplication.getUIString("publishAllStartingStatusLineHead"));
        int numErrors = 0;
        for (int i = 0; i < edited.size(); i++) {
            ComboListItem item = (ComboListItem) edited.elementAt(i);
            String fileURLString = item.getURL().toString();
            // A failed file is counted and passed over, and the loop goes on with the rest.
            if (mainView().checkinDlg.performCheckin(fileURLString, item.hasVersions(), commentField.stringValue())) {
                mainView().showStatus(
                    i18nApplication.getUIString("publishAllFileCompleteStatusLineHead") + fileURLString);
            } else {
                numErrors++;
            }
        }
        mainView().stopWaitCursor();
        // After any failure the completion line isn't shown, so the status line keeps the last
        // success line or the starting line.
        if (numErrors == 0) {
            mainView().showStatus(i18nApplication.getUIString("publishAllCompleteStatusLine"));
        }
    }


    // editedItems -- The files below the base, in open and closed folders, checked out by the user
    //
    static Vector editedItems(WebPubView view)
    {
        Vector edited = new Vector();
        if (view.paneHandler.rootItem != null) {
            addEditedItems(view.paneHandler.rootItem, edited);
        }
        return edited;
    }

    static void addEditedItems(ComboListItem item, Vector edited)
    {
        // Only files qualify: a folder is never added, but its children are still walked. With no
        // user name nothing matches.
        if (!item.isDir() && item.checkedOut() && WebPubView.userName() != null
                && WebPubView.userName().equals(item.getLockOwnerName())) {
            edited.addElement(item);
        }
        // Children are visited after their parent, depth first, so the vector holds the tree in
        // pre-order.
        for (int i = 0; i < item.children.size(); i++) {
            addEditedItems((ComboListItem) item.children.elementAt(i), edited);
        }
    }
}
