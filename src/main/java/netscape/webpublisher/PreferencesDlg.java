/*
 * Shows three confirmation check boxes filled from the main view's UserPrefs. On OK it writes
 * their states back and saves the settings once.
 */
package netscape.webpublisher;

import netscape.application.Button;
import netscape.i18n.application.i18nApplication;

/**
 * Which operations ask first (Delete, Drag-and-drop, Lock/Unlock), kept in the user settings.
 */
public class PreferencesDlg extends DialogWindow {

    Button deleteToggle;
    Button dragToggle;
    Button lockToggle;

    final int contentWidth = 300;
    /**
     * Three rows of editFieldHeight, plus a 13 top margin and two 5-pixel gaps: with h =
     * editFieldHeight the third box starts at 13 + 2(h+5) = 2h+23 and, if it is h tall, ends at
     * 3h+23, the full height.
     */
    final int contentHeight = 3 * editFieldHeight + 13 + 10;

    PreferencesDlg(WebPubView baseView) {
        super.init(baseView);
        setTitle(i18nApplication.getUIString("prefsDlgTitle"));
        prepareForContentSize(contentWidth, contentHeight);
        setResizable(false);
        deleteToggle = addCheckBox(i18nApplication.getUIString("prefsConfirmDeleteStr"), 13);
        dragToggle = addCheckBox(i18nApplication.getUIString("prefsConfirmDragStr"), 13 + editFieldHeight + 5);
        lockToggle = addCheckBox(i18nApplication.getUIString("prefsConfirmLockStr"), 13 + 2 * (editFieldHeight + 5));
    }

    /**
     * The check boxes show the saved settings.
     */
    public void updateFieldsFromSelection() {
        UserPrefs prefs = mainView().userPrefs;
        deleteToggle.setState(prefs.confirmDelete());
        dragToggle.setState(prefs.confirmDragAndDrop());
        lockToggle.setState(prefs.confirmLock());
    }

    public void onOK(Object sender) {
        UserPrefs prefs = mainView().userPrefs;
        prefs.setConfirmDelete(deleteToggle.state());
        prefs.setConfirmDragAndDrop(dragToggle.state());
        prefs.setConfirmLock(lockToggle.state());
        // The save comes after all three setters, so one save holds every change.
        mainView().saveUserSettings();
    }
}
