/*
 * Supplies the German texts for the Web Publisher applet as one static table of key/value rows,
 * served through getContents to the ListResourceBundle base class. Most values are strings for
 * dialog titles, labels, buttons, status-line heads, error lines and HTTP status messages. The
 * menu rows are the exception: they hold MenuItemInfo objects built when the class is loaded, each
 * with an action name, a flag, a nesting level and a German label. The table keeps no state beyond
 * that array. Several values still carry untranslated text behind a "???English:" prefix, and some
 * lines are plain English.
 */
package netscape.webpublisher.resources;

import netscape.i18n.util.ListResourceBundle;
import netscape.webpublisher.MenuItemInfo;

/**
 * Each row of the table is a two-element Object array with a String key first and its value
 * second. A caller therefore casts by key: menuItemInfo0 through menuItemInfo46 yield MenuItemInfo
 * objects, while every other key, including menuItemSeperatorLine and ~lastItem, yields a String.
 * The menu keys are numbered with no gap. Inserting an item in the middle shifts every later key
 * by one, so the following rows must be renumbered. Rows marked _TITLE use level 0, _SUBTITLE uses
 * level 2, their entries use 1 or 3, and _ENDMARK closes the menus with level 4.
 */
public class WebPubResources_de extends ListResourceBundle {
    /**
     * @return the content
     */
    public Object[][] getContents() {
        // Returns the static contents array itself on every call, not a copy. Any change made to
        // an element through the returned array is therefore seen by every later caller and by
        // every instance of this class. The array is filled once when the class initializes,
        // including the MenuItemInfo objects. Later calls hand back those same objects and
        // construct none.
        return contents;
    }

    /**
	 * German resource strings and menu definitions for the Web Publisher applet
	 */
    static final Object[][] contents = 
	{
	// The text=label to be displayed in the upper-right of the main browser window
	{"appletMainTitle",                 "Netscape Web Publisher"},

	// The text-labels for the column headings
	{"mainFileColumnHeading",             "???English:File"},
	{"mainSizeColumnHeading",             "???English:Size"},
	{"mainDateColumnHeading",             "???English:Modified"},
	{"mainOwnerColumnHeading",            "???English:Owner"},



	// The about dialog box
	{"aboutDlgVersionLine",           "Version: beta 3 10Mar97"},
	{"aboutDlgTitle",                   "Über diese Applet"},
	{"aboutDlgLine1",                   "Web Publisher Applet"},
	{"aboutDlgNoPluginLine1",           "Web Publisher Applet (local-file-access Plugin nicht gefunden)"},
	{"aboutDlgNoEditorLine1",           "Web Publisher Applet (HTML Editor [Navigator Gold] nicht gefunden)"},
	{"aboutDlgLine3",                   "(c) 1997 Netscape Communications Inc."},


	 // Status-line messages during applet startup
	{"appletInitStartURLMessageHead",   "Web Publisher aufsetzen für "},
	{"appletInitIsNowOpeningDirs",      "Inhalt offener Ordner holen"},
	{"appletInitIsNowIndexingBase",     "Index für Basis holen %%%%%..."},
	{"appletInitIsIndexingStart",       "Index für Startverzeichnis holen %%%%..."},
	// Telling the user the applet has finished initializing
	{"appletInitCompleted",             "Web Publisher initialisiert"},

	{"appletSelectedItemStatusHead",    "Ausgewählt: "},

	// On the  status line display one of
	{"appletOpeningItemStatusHead",     "Browser öffnen in: "},
	{"appletOpenedItemStatusHead",      "Browser geöffnet in: "},


	// Applet startup errors
	{"appletInitFailedReopeningDir",    "Warnung: nicht imstande ein oder mehrere vorher bereits geöffnete Verzeichnisse neu zu öffnen"},
	{"appletInitFailedOpeningBase1",    "Fehler beim Holen des INDEX des Start-URL:"},
	{"appletInitFailedOpeningBase2",    "Die HTML Datei spezifiziert einen ungültigen BaseURL Parameter."},

	// General userprefs problems
	{"appletCantMakePrefsDirErrTitle",        "Benutzereinstellungen aufbewahren"},

	// Dialog for prompting for userID and password
	{"userDlgTitle",                    "Berechtigung erforderlich"},
	{"userIDLabel",                     "Benutzer ID:"},
	{"userPasswordLabel",               "Passwort: "},
	{"userPasswordOnlyLabel",           "Passwort eintragen für  "},
	{"userOKButtonTitle",               "OK"},

	// Dialog for prompting for names: either new or general startup name  (distinct from ID)
	{"userNameDlgTitle",                "Neuen Benutzernamen eintragen"},
	{"userNameStartupDlgTitle",         "Benutzernamen eintragen"},
	{"userNameLabel",                   "Benutzername:"},
	{"userNameOKButtonTitle",           "OK"},

   
	// Checkbox below prompt for new name asking if they want to save it as the default name
	{"userNameSaveQuestion",            "Bitte behalten und als Standardname benutzen"},


	// OK and Cancel buttons, as the default labels
	{"commonDlgOKButtonTitle",          "OK"},
	{"commonDlgCancelButtonTitle",      "Abbrechen"},


	// Dialog for controlling deletion of the selected file
	{"deleteDlgTitle",                  "Löschen"},
	{"deleteFileLabel",                 "Datei löschen"},
	{"deleteOkButtonTitle",             "Löschen"},

	// Status line and error strings
	{"deleteStartingStatusLineHead",    "Datei Löschen verlangt: "},
	{"deleteDirStartingStatusLineHead", "Ordner Löschen verlangt: "},
	{"deleteCompleteStatusLine",        "Löschvorgang beendet OK"},
	{"deleteErrorDlgLine1",             "Kann Datei oder Ordner nicht Löschen:"},


	// Dialog for controlling locking of the selected file
	{"lockDlgTitle",                    "Sperre Datei"},
	{"lockFileLabel",                   "Sperre Datei"},
	{"lockOkButtonTitle",               "Sperre"},

	// Status line and error strings
	{"lockStartingStatusLineHead",      "Sperre verlangt für "},
	{"lockCompleteStatusLine",          "Sperrvorgang beendet OK"},
	{"lockErrorDlgLine1",               "Kann Datei nicht sperren:"},


	// Dialog for controlling unlocking of the selected file
	{"unlockDlgTitle",                  "Dateisperre öffnen"},
	{"unlockFileLabel",                 "Hebe Dateisperre auf"},
	{"unlockOkButtonTitle",             "Sperre aufheben"},

	// Status line and error strings
	{"unlockStartingStatusLineHead",    "Sperre aufheben verlangt für: "},
	{"unlockCompleteStatusLine",        "Vorgang Sperre-Aufheben beendet OK"},
	{"unlockErrorDlgLine1",             "Kann Dateisperre nicht aufheben:"},
	{"unlockErrorDlgLine2Head",         "Diese Datei ist gesperrt durch:"},

    
	// Dialog for controlling the creation of the selected directory
	{"mkdirDlgTitle",                   "Neue Datei"},
	{"mkdirFileLabel",                  "Erzeuge Datei erzeugen in"},
	{"mkdirNewFileLabel",               "Benannt:"},
	{"mkdirOkButtonTitle",              "Erzeugen"},

	// Status line and error strings
	{"mkdirStartingStatusLineHead",     "Erzeugen von Ordner verlangt: "},
	{"mkdirCompleteStatusLine",         "Ordener erzeugt OK"},
	{"mkdirErrorDlgLine1",              "Kann keinen neuen Ordner erzeugen:"},


	// Dialog for controlling copying of the selected file
	{"copyDlgTitle",                    "Datei kopieren"},
	{"copyFileLabel",                   "Kopiere Datei"},
	{"copyFileToLabel",                 "Auf Datei"},
	{"copyOkButtonTitle",               "Kopieren"},

	// Status line and error strings
	{"copyStartingStatusLineHead",      "Kopieren verlangt: "},
	{"copyIgnoredFolderBelowSelf",      "IGNORIERT: Illegal, einen Ordner unterhalb sich selbst zu kopieren!"},
	{"copyCompleteStatusLine",          "Kopiervorgang beendet OK"},
	{"copyErrorDlgLine1",               "Kann Kopieren nicht ausführen:"},


	// Dialog for controlling rename of the selected item
	{"renameDlgTitle",                  "Datei Umbenennen"},
	{"renameFileLabel",                 "Nenne Datei um"},
	{"renameFileToLabel",               "Benennen"},
	{"renameOkButtonTitle",             "Umbenennen"},

	// Status line and error strings
	{"renameStartingStatusLineHead",    "Umbenennung verlangt: "},
	{"renameIgnoredFolderBelowSelf",    "IGNORIERT: Illegal, einen Ordner unterhalb sich selbst umzubenennen!"},
	{"renameCompleteStatusLine",        "Umbenennungsvorgang beendet OK"},
	{"renameErrorDlgLine1",             "Kann Umbenennung nicht ausführen:"},


	// Dialog for controlling move of the selected item
	{"moveDlgTitle",                    "Datei Verschieben"},
	{"moveFileLabel",                   "Verschiebe Datei"},
	{"moveFileToLabel",                 "Nach Ordner"},
	{"moveOkButtonTitle",               "Verschieben"},

	// Status line and error strings
	{"moveStartingStatusLineHead",      "Verschieben verlangt: "},
	{"moveIgnoredFolderBelowSelf",      "IGNORIERT: Illegal, Ordner unterhalb sich selbst zu verschieben!"},
	{"moveCompleteStatusLine",          "Verschiebevorgang beendet OK"},
	{"moveErrorDlgLine1",               "Kann Verschieben nicht ausführen:"},


	// Dialog for controlling upload of the selected item
	{"uploadDlgTitle",                  "Datei hochladen"},
	{"uploadFileLabel",                 "Lade lokale Datei hoch"},
	{"uploadToLabel",                   "Auf Serverdatei oder Verzeichnis"},
	{"uploadOkButtonTitle",             "Zurück übertragen"},
	{"uploadCheckinAlsoLabel",          "Starte Versionskontrolle"},
	{"uploadCheckinSubdirsLabel",       "Include subdirectories with dir upload"},
	{"uploadStartingStatusLineHead",    "Hochladen auf "},
	{"uploadCompleteStatusLine",        "Hochladen OK (Versionskontrolle gestartet)"},
	{"uploadNvCompleteStatusLine",      "Hochladen OK"},

	{"uploadDirDoneInfoTitle",          "Verzeichnis Hochladen beendet"},
	{"uploadDirDoneNumDirsHead",        "Verzeichnisse:  "},
	{"uploadDirDoneNumFilesHead",       "Dateien:        "},
	{"uploadDirDoneNumErrsHead",        "Fehler:       "},
	{"uploadDirDoneNoErrs",             "Keine Fehler"},


	{"uploadFileErrDlgTitle",           "Datei Hochladen"},
	{"uploadCantFindFileErrLine1",      "Kann diese Datei nicht finden:"},
	{"uploadCantFindFileErrLine2",      "Namen überprüfen und neu versuchen"},
	{"uploadCantReadFileErrLine1",      "Datei gefunden aber nicht lesbar:"},
	{"uploadCantReadFileErrLine2",      "Bitte lokale Zugriffsrechte bestätigen und neu versuchen"},
	{"uploadSecurityExLine1",           "Sicherheitsfehler! Kann nicht auf lokale Datei zugreifen:"},
	{"uploadSecurityExLine2ForPlugin",  "Sicherstellen, daß NPWebPub.DLL korrekt installiert wurde."},
	{"uploadSecurityExLine2",           "Der Sicherheitsprivilegien-Manager (Security privilege manager)hat diese Anfrage verweigert."},
	{"uploadLockErrorDlgLine1",         "Kann Datei nicht hochladenCannot upload file:"},
	{"uploadLockErrorDlgLine2Head",     "Diese Datei ist gesperrt durch:"},
	{"uploadErrorDlgLine1",             "Kann Datei nicht auf Server hochladen"},
	{"browseFilesButtonLabel",          "Browsen..."},
	{"uploadCommentNewFilePart1",       "Neue Datei hochgeladen durch "},
	{"uploadCommentNewFilePart2",       " von "},
	{"uploadCommentNewFilePart3",       " auf "},

	{"uploadCommentExistingFilePart1",  "Neue Version hochgeladen durch "},
	{"uploadCommentExistingFilePart2",  " von "},
	{"uploadCommentExistingFilePart3",  " auf "},
	

	// Download file(s)
	{"downloadDlgTitle",                "Datei übertragen"},
	{"downloadFileLabel",               "Übertrage Serverdatei"},
	{"downloadToLabel",                 "Auf lokale Datei"},
	{"downloadForEditLabel",            "Bearbeiten"},
	{"downloadReadOnlyLabel",           "Nur Lesen"},
	{"downloadOkButtonTitle",           "Übertragen"},
	{"downloadStartingStatusLineHead",  "Übertrage "},
	{"downloadNeedLocalPathLine1",      "Lokale Dateiangabe benötigt einen Pfad:"},
	{"downloadNeedLocalPathLine2",      "Übertragen ohne lokale Pfadinformation nicht möglich!"},
	{"downloadCantMakeLocalDirLine1",   "Kann keinen Pfad für Verzeichnis erzeugen:"},
	{"downloadCantMakeLocalDirLine2",   "Mögliches Problem mit Zugriffserlaubnis."},
	{"downloadCompleteStatusLine",      "Übertragen OK"},
	{"downloadErrorDlgLine1",           "Kann Serverdatei nicht auf lokale Datei Übertragen"},
	{"downloadSecurityExLine1",         "Sicherheitsfehler! Kann nicht auf lokale Datei zugreifen:"},
	{"downloadSecurityExLine2",         "Der Sicherheitsprivilegien-Manager (Security privilege manager)hat diese Anfrage verweigert."},


	// dir Download directory contents
	{"downloadDirDlgTitle",             "Verzeichnis übertragen"},
	{"downloadDirLabel",                "Übertrage Serververzeichnis"},
	{"downloadDirToLabel",              "auf lokales Verzeichnis"},
	{"downloadDirSubdirsLabel",         "Include subdirectories"},
	{"downloadDirOkButtonTitle",        "Übertragen"},
	{"downloadDirNeedLocalPathLine1",   "Lokale Dateiangabe benötigt einen Pfad:"},
	{"downloadDirNeedLocalPathLine2",   "Übertragen ohne lokale Pfadinformation nicht möglich!"},
	{"downloadDirStartingStatusLine",   "Alle Dateien im Verzeichnis werden übertragen... "},
	{"downloadDirFileDoneStatusLineHead","Datei übertragen OK: "},
	{"downloadDirCompleteStatusLineHead","Übertragen des Verzeichnisses beendet"},
	{"downloadDirErrorDlgLine1",        "Kann Serverdatei nicht auf lokale Datei übertragen"},

	{"downloadDirDoneInfoTitle",        "Verzeichnis übertragen beendet"},
	{"downloadDirDoneNumDirsHead",      "Verzeichnisse:  "},
	{"downloadDirDoneNumFilesHead",     "Dateien:        "},
	{"downloadDirDoneNumErrsHead",      "Fehler:       "},
	{"downloadDirDoneNoErrs",           "Keine Fehler"},




	// publishing version of the selected file
	{"publishDlgTitle",                 "Version Veröffentlichen"},
	{"publishTitle",                    "Veröffentliche Version von"},
	{"publishCommentLabel",             "Kommentare:"},
	{"publishOkButtonTitle",            "VEröffentliche"},
	{"publishLocalNotExistLine1",       "Kann lokale Datei nicht finden mit Namen"},
	{"publishLocalNotExistLine2",       "Ist die Datei lokal umbenannt worden?"},
	{"publishLocalCantReadLine1",       "Loakale Datei gefunden aber nicht lesbar:"},
	{"publishLocalCantReadLine2",       "Ist die Datei lokal nur-lesbar?"},
	{"publishLocalSecurityExLine1",     "Sicherheitsfehler!  Kein Zugriff auf lokale Datei:"},
	{"publishLocalSecurityExLine2ForPlugin","Stellen Sie sicher, daß NPWebPub.DLL korrekt installiert ist."},
	{"publishLocalSecurityExLine2",     "Der Sicherheitsprivilegien-Manager (Security privilege manager)hat diese Anfrage verweigert."},
	{"publishStartingStatusLineHead",   "Veröffentlichen auf "},
	{"publishCompleteStatusLine",       "Veröffentlichen (mit Versionskontrolle) beendet OK"},
	{"publishNvCompleteStatusLine",     "Veröffentlichen (ohne Versionskontrolle) beendet OK"},
	{"publishErrorLine1Head",           "Kann nicht veröffentlichen: "},


	// Published all edited files at once
	{"publishAllDlgTitle",              "Alle bearbeiteten Dateien veröffentlichen"},
	{"publishAllTitle",                 "Dies sind die bearbeiteten Dateien:"},
	{"publishAllNumFilesLabel",         "Anzahl der bearbeiteten Dateien:"},
	{"publishAllCommentLabel",          "Kommentare:"},
	{"publishAllOkButtonTitle",         "Veröffentliche"},
	{"publishAllStartingStatusLineHead","Alle bearbeiteten Dateien werden veröffentlicht... "},
	{"publishAllFileCompleteStatusLineHead",  "...Veröffentlichen beendet "},
	{"publishAllCompleteStatusLine",          "\"Veröffentliche alles\" beendet OK"},




	// editing copy of the selected file
	{"editDlgTitle",                    "Datei Bearbeiten "},
	{"editTitle",                       "Bearbeite Datei"},
	{"editOkButtonTitle",               "Bearbeiten"},
	{"editStartingStatusLineHead",      "Datei bearbeiten  "},
	{"editCantMakeLocalDirLine1",       "Kann Verzeichnispfad nicht erzeugen:"},
	{"editCantMakeLocalDirLine2",       "Mögliches Problem mit Zugriffserlaubnis."},
	{"editCompleteStatusLine",          "Bearbeiten (mit Versionskontrolle) beendet OK"},
	{"editNvCompleteStatusLine",        "Bearbeiten (ohne Versionskontrolle) beendet OK"},
	{"editErrorLine1Head",              "Kann nicht bearbeiten: "},
	{"editSecurityExLine1",             "Sicherheitsfehler! Kann nicht auf lokale Datei zugreifen:"},
	{"editSecurityExLine2",             "Der Sicherheitsprivilegien-Manager (Security privilege manager)hat diese Anfrage verweigert."},


	// User preferences
	{"prefsDlgTitle",                   "Benutzereinstellungen"},
	  
	{"prefsConfirmDeleteStr",           "Bestätige Löschvorgang"},
	{"prefsConfirmDragStr",             "Bestätige drag-and-drop Vorgang %%%%"},
	{"prefsConfirmLockStr",             "Bestätige Sperr-/Sperraufhebungsvorgang"},


	// User Directory preferences
	{"dirPrefsDlgTitle",                 "Verzeichnis Preferenz"},
	{"dirPrefsLocalLabel",               "Hochladen & übertragen"},
	{"dirPrefsSandboxLabel",             "Bearbeiten/Veröffentlichen \"Sandkasten\""},
	// The OK button
	{"dirPrefsOkButtonTitle",            "Setzen"},
	// Message lines shown when the sandbox cannot be changed

	{"dirPrefsCantChangeSandbox1",       "Kann nicht bearbeiten/veröffentlichen \"Sandkasten\" während eine oder mehrere"},
	{"dirPrefsCantChangeSandbox2",       "bearbeitete Dateien noch nicht zum Server zurück veröffentlicht wurden."},
	{"dirPrefsCantChangeSandbox3",       "Benutzen Sie \"Veröffentliche\" oder \"Veröffentliche alles\", um diese Bearbeitungen festzulegen."},


	// Confirm stop version control dialog
	{"stopversionDlgTitle",             "Bestätige Beendigung der Versionskontrolle"},
	{"stopversionStr1",                 "Wollen Sie wirklich die Versionskontrolen beenden?"},
	{"stopversionStr2",                 "Informationen von älteren Versionen wird verlorengehen!"},


	{"yesnodlgOkButtonTitle",           "Ja"},
	{"yesnodlgCancelButtonTitle",       "Nein"},


	// Special-service get-and-display dialogs
	{"getPropertiesStatusLineHead",     "Holen der Seiteninformation für "},
	{"getVersionHistoryLineHead",       "Holen der Seite mit der Versionsgeschichte für "},
	{"getAgentAddPageHead",             "Anzeigen der Agenterzeugungs-Seite für "},
	{"getAgentListPageHead",            "Anzeigen der Agentauflistungs-/Agentbearbeitungsseite für "},
	{"getHelpPageLine",                 "Hilfe-Seite anzeigen"},
	{"getACLPageLineHead",              "Zugriffserlaubnis setzen für "},


	// Apply and remove version control
	{"startVersionControlLineHead",     "Versionskontrolle hinzufügen zu: "},
	{"versionControlStartedLine",       "Versionskontrolle eingechaltet OK"},
	{"stopVersionControlLineHead",      "Versionskontrolle entfernen von: "},


	// Show-bad-links dialog
	{"calcBadLinksPageLineHead",        "Berechnen der ungültigen Verknüpfungen für "},
	{"getBadLinksPageLineHead",         "Anzeigen der ungültigen Verknüpfungen für "},
	{"calcBadLinksDlgTitle",            "Finde ungültige Verknüpfungen"},
	{"calcBadLinksDlgLine1",            "Fehler wenn Berechnen der ungültigen Verknüpfungen verlangt: "},



	// Error string constants


	// The end of the TItle bar error dialog title
	{"errorDlgTitleEnding",             " Fehler"},


	// Prefix for the first line of error dialogs
	{"errorDlgLine1Head",               "FEHLER: "},

	{"errorHTTPResponseString200",      "OK"},
	{"errorHTTPResponseString201",      "Erzeugt OK"},
	{"errorHTTPResponseString202",      "Akzeptiert"},
	{"errorHTTPResponseString204",      "Kein Inhalt!"},
	{"errorHTTPResponseString301",      "URL Permanent Verschoben"},
	{"errorHTTPResponseString302",      "URL Vorübergehend Verschoben"},
	{"errorHTTPResponseString304",      "Datei Nicht Geändert"},
	{"errorHTTPResponseString400",      "Server Berichtet: Ungültiges Ersuchen!"},
	{"errorHTTPResponseString401",      "Nicht Autorisiert auf Diese Datei Zuzugreifen"},
	{"errorHTTPResponseString403",      "Verboten auf Diese Datei Zuzugreifen"},
	{"errorHTTPResponseString404",      "Angegebes URL Nicht Gefunden"},
	{"errorHTTPResponseString500",      "Interner Server Fehler"},
	{"errorHTTPResponseString501",      "Function auf Diesem Server Nicht Implementiert"},
	{"errorHTTPResponseString502",      "Verbingung Hat Schlechtes Gateway Angetroffen"},
	{"errorHTTPResponseString503",      "Server Berichtet: Service nicht verfügbar!"},
	{"errorHTTPResponseString600",      "Keine Verbindung oder Interner Fehler"},
	{"errorHTTPResponseString9000",     "Angegebener Name Kein Gültiges URL!"},
	{"errorHTTPResponseStringOther",    "Unbekannter Fehler "},



	// The ordered menu item definitions
	{"menuItemSeperatorLine",       "------------------------"},

	{"menuItemInfo0",   new MenuItemInfo("_TITLE",               false,  0, "Datei"                      ) },
	{"menuItemInfo1",   new MenuItemInfo("fileNewFolder",      false,  1, "Neue Datei",'N'              ) },
	{"menuItemInfo2",   new MenuItemInfo("fileOpenFolder",     false,  1, "Öffne Datei"                 ) },
	{"menuItemInfo3",   new MenuItemInfo("fileOpenFile",       true ,  1, "Öffne Datei im Browser",'B' ) },
	{"menuItemInfo4",   new MenuItemInfo("fileEditPage",       false,  1, "Öffne Datei im Editor",'O' ) },
	{"menuItemInfo5",   new MenuItemInfo("fileAbandonEdit",    false,  1, "Cancel File Editing"         ) },
	{"menuItemInfo6",   new MenuItemInfo("filePublishVer",     true ,  1, "Veröffentliche bearbeitete Datei",'P') }, 
	{"menuItemInfo7",   new MenuItemInfo("filePublishAll",     false,  1, "Veröffentliche alle bearbeiteten Dateien") },
	{"menuItemInfo8",   new MenuItemInfo("fileUpload",         false,  1, "Veröffentliche lokale Datei",'Q' ) }, 
	{"menuItemInfo9",   new MenuItemInfo("fileDownload",       false,  1, "Übertrage vom Server"       ) },
	{"menuItemInfo10",  new MenuItemInfo("fileExit",           true ,  1, "Beenden"                ) },

	{"menuItemInfo11",  new MenuItemInfo("_TITLE",              false,  0, "Bearbeiten"                  ) },
	{"menuItemInfo12",  new MenuItemInfo("editLock",           false,  1, "Sperren",'L'                ) },
	{"menuItemInfo13",  new MenuItemInfo("editUnlock",         false,  1, "Sperre aufheben",'U'             ) },
	{"menuItemInfo14",  new MenuItemInfo("editCopy",           true ,  1, "Kopieren nach...",'C'              ) }, 
	{"menuItemInfo15",  new MenuItemInfo("editMove",           false,  1, "Verschieben nach...",'M'            ) },
	{"menuItemInfo16",  new MenuItemInfo("editRename",         false,  1, "Umbenennen...",'R'              ) },
	{"menuItemInfo17",  new MenuItemInfo("editUnpublish",      false,  1, "Löschen"                 ) },

	{"menuItemInfo18",  new MenuItemInfo("_SUBTITLE",            true,   2, "???English:Preferences"               ) },
	{"menuItemInfo19",  new MenuItemInfo("setUser",          false,  3, "???English:User Name"               ) },
	{"menuItemInfo20",  new MenuItemInfo("editPreferencesConfirm",false, 3,"???English:Confirmation"               ) },
	{"menuItemInfo21",  new MenuItemInfo("editPreferencesDirs",false,    3,"???English:Directories"       ) }, 
	{"menuItemInfo22",  new MenuItemInfo("editPreferencesFont",false,    3,"???English:Font"       ) },
	{"menuItemInfo23",  new MenuItemInfo("editPreferencesEditors",false, 3,"Editors"       ) },


	{"menuItemInfo24",  new MenuItemInfo("_TITLE",              false,  0, "Ansicht"        ) }, 
	{"menuItemInfo25",  new MenuItemInfo("viewPageInfo",   false,  1, "Eigenschaften",'I'   ) },
	{"menuItemInfo26",  new MenuItemInfo("_SUBTITLE",             true,   2, "Ordnen nach"                   ) },
	{"menuItemInfo27",  new MenuItemInfo("viewSortByName", false,    3, "Name"               ) },
	{"menuItemInfo28",  new MenuItemInfo("viewSortBySize", false,    3, "Größe"               ) },
	{"menuItemInfo29",  new MenuItemInfo("viewSortByDate", false,    3, "Datum"               ) },
	{"menuItemInfo30",  new MenuItemInfo("viewRefresh",    false,  1, "Fenster erneut anzeigen"     ) },
	{"menuItemInfo31",  new MenuItemInfo("viewReload",     false,  1, "Fenster neu laden"     ) },
	{"menuItemInfo32",  new MenuItemInfo("viewAddToolbar",        true,   1, "Zeige Instrumentenzeile"  ) },
	{"menuItemInfo33",  new MenuItemInfo("viewHideToolbar",false,    1, "Verstecke Instrumentenzeile"  ) },

	{"menuItemInfo34",  new MenuItemInfo("_TITLE",              false,  0, "Dienste"         ) },
	{"menuItemInfo35",  new MenuItemInfo("editCalcBadLinks",       false,  1, "Prüfe Verknüpfungen"    ) }, 
	{"menuItemInfo36",  new MenuItemInfo("editFindBadLinks",       false,  1, "Zeige ungültige Verknüpfungen"     ) },
	{"menuItemInfo37",  new MenuItemInfo("servicesSetACL",         true ,  1, "Setze Zugriffsrechte"      ) },
	{"menuItemInfo38",  new MenuItemInfo("servicesAddAgent",       false,  1, "Erzeuge Agent"       ) },
	{"menuItemInfo39",  new MenuItemInfo("servicesSetAgent",       false,  1, "Agent Services"       ) },

	{"menuItemInfo40",  new MenuItemInfo("editVersionControlStart",   true,   1, "Starte Versionskontrolle" ) },
	{"menuItemInfo41",  new MenuItemInfo("editVersionControlStop",    false,  1, "Stoppe Versions Kontrolle"  ) },
	{"menuItemInfo42",  new MenuItemInfo("servicesSearch",            true,   1, "Suche..."                   ) },

	{"menuItemInfo43",  new MenuItemInfo("_TITLE",                 false,  0, "Hielfe"                ) },
	{"menuItemInfo44",  new MenuItemInfo("servicesHelp",           false,  1, "Hilfe für Web Veröffentlichen"       ) },
	{"menuItemInfo45",  new MenuItemInfo("servicesAbout",          false,  1, "Über..."                     ) },
	{"menuItemInfo46",  new MenuItemInfo("_ENDMARK",               false,  4, "(dummy)"                    ) },
    // Marks the end of the resource list
	{"~lastItem",	       "Last resource item. Don't localize"  }




	}; // array resources
}
