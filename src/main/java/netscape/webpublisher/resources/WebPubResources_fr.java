/*
 * Supplies French user-interface text for the web publishing applet as a single table that pairs
 * each lookup key with the value shown to the user. Most values are plain strings for window
 * titles, dialog labels, buttons, status-line messages and HTTP error descriptions. The menu bar
 * is described by a run of keyed MenuItemInfo objects rather than strings. The class holds no
 * state other than this static table, and getContents is the only way the bundle base class
 * reaches it, so adding or changing a message only means editing a row of the table.
 */
package netscape.webpublisher.resources;

import netscape.i18n.util.ListResourceBundle;
import netscape.webpublisher.MenuItemInfo;

/**
 * Lookups by key go through the netscape.i18n.util ListResourceBundle base class, which gets its
 * data from getContents; this subclass adds no lookup logic of its own.
 */
public class WebPubResources_fr extends ListResourceBundle {
	/**
	 * Returns the static table itself rather than a copy, so every caller shares one array for the
	 * life of the class, and a change made to a row through the returned reference would be seen
	 * by all later callers.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Each row is a two-element array holding a String key first and its value second. The final
	 * modifier fixes only the outer reference, so the rows and their elements can still be
	 * changed. Whitespace inside a value is part of the text. The padding in "Fichiers:        "
	 * and the trailing space or colon on many keys ending in "Head" are kept exactly as written.
	 * HTTP error keys join the prefix errorHTTPResponseString with a status number, such as 404,
	 * and there is a separate Other row. Menu rows use MenuItemInfo with either four arguments or
	 * five, the fifth being a char such as 'N'. The integer argument follows a fixed pattern. It
	 * is 0 on every _TITLE row, 2 on every _SUBTITLE row, 3 on the rows that follow a subtitle, 4
	 * on _ENDMARK, and 1 on the other rows. For example, rows 26 to 29 give 2, 3, 3, 3, and row 30
	 * returns to 1.
	 */
	static final Object[][] contents = {
		//
		// Each entry is a pair of resource key and localized value.
		//
		
		// main window title
		{"appletMainTitle",									"Netscape Web Publisher"},

		// column headings for directory listings
		{"mainFileColumnHeading",                          "Fichier"},
		{"mainSizeColumnHeading",                          "Taille"},
		{"mainDateColumnHeading",                          "Modifié le"},
		{"mainOwnerColumnHeading",                         "Propriétaire"},

		// About Version Dialog
		{"aboutDlgVersionLine",				                "Version: beta 3  10Mar97"},
		{"aboutDlgTitle",									"A propos de cet Applet"},
		{"aboutDlgLine1",									"Applet Web Publisher"},
		{"aboutDlgNoPluginLine1",                          "Applet Web Publisher (plugin local-file-access non détecté)"},
		{"aboutDlgNoEditorLine1",                          "Applet Web Publisher (éditeur HTML [Navigator Gold] non détecté)"},
		{"aboutDlgLine3",									"(c) 1997 Netscape Communications Inc."},

		// initialization status messages:
		{"appletInitStartURLMessageHead",            		"Installation de Web Publisher pour "},
		{"appletInitIsNowOpeningDirs",			   			"Recherche du contenu des dossiers ouverts"},
		{"appletInitIsNowIndexingBase",			   			"Recherche de l'index de base..."},
		{"appletInitIsIndexingStart",				   		"Recherche de l'index du répertoire de début..."},
		{"appletInitCompleted",					            "Web Publisher initialisé"},
		{"appletSelectedItemStatusHead",                   "Sélectionné: " },
		{"appletOpeningItemStatusHead",                    "Ouverture dans le navigateur: "},
		{"appletOpenedItemStatusHead",                    "Ouvert dans le navigateur: "},
		{"appletInitFailedReopeningDir",					"Avertissement: impossible d'ouvrir un ou plusieurs dossiers ouverts précédemment"},
		{"appletInitFailedOpeningBase1",			   		"Erreur lors de la recherche de l'INDEX de l'URL de démarrage:"},
		{"appletInitFailedOpeningBase2",					"Le fichier HTML spécifie un paramètre BaseURL invalide."},
		{"appletCantMakePrefsDirErrTitle",					"Sauvegarde des préférences utilisateurs"},


		// Get username and password for authentication dialog
		{"userDlgTitle",							"Autorisation Nécessaire"},
		{"userIDLabel",								"Utilisateur:"},
		{"userPasswordLabel",						"Mot de passe: "},
		{"userPasswordOnlyLabel",					"Entrez le mot de passe pour  "},
		{"userOKButtonTitle",						"OK"},

		// Get Alternate Username dialog
		{"userNameDlgTitle",						"Entrez le nouveau nom d'utilisateur"},
		{"userNameStartupDlgTitle",					"Entrez le nom d'utilisateur"},
		{"userNameLabel",							"Nom d'utilisateur:"},
		{"userNameOKButtonTitle",					"OK"},
		{"userNameSaveQuestion",					"Se rappeler et utiliser comme nom par défaut"},

		// Common dialog buttons
		{"commonDlgOKButtonTitle",					"OK"},
		{"commonDlgCancelButtonTitle",				"Annuler"},

		// DELETE DIALOGS
		{"deleteDlgTitle",							"Supprimer"},
		{"deleteFileLabel",							"Supprimer fichier"},
		{"deleteOkButtonTitle",						"Supprimer"},
        {"deleteStartingStatusLineHead",            "Suppression de fichier demandée: " },
        {"deleteDirStartingStatusLineHead",         "Suppression de dossier demandée: " },
        {"deleteCompleteStatusLine",                "Suppression OK"},
        {"deleteErrorDlgLine1",                     "Impossible de supprimer le fichier ou dossier:"},
		
		// LOCK DIALOGS
		{"lockDlgTitle",							"Verrouiller Fichier"},
		{"lockFileLabel",							"Verrouiller Fichier"},
		{"lockOkButtonTitle",						"Verrouiller"},
        {"lockStartingStatusLineHead",              "Verrouillage demandé pour " },
        {"lockCompleteStatusLine",                  "Verrouillage OK"},
        {"lockErrorDlgLine1",                       "Impossible de verrouiller le fichier:"},

		// UNLOCK DIALOGS
		{"unlockDlgTitle",							"Déverrouiller Fichier"},
		{"unlockFileLabel",							"Déverrouiller Fichier"},
		{"unlockOkButtonTitle",						"Déverrouiller"},
        {"unlockStartingStatusLineHead",            "Déverrouillage demandé pour: " },
        {"unlockCompleteStatusLine",                "Déverrouillage OK"},
        {"unlockErrorDlgLine1",                     "Impossible de déverrouiller le fichier:"},
        {"unlockErrorDlgLine2Head",                 "Ce fichier est verrouillé par:"},

		// NEW DIRECTORY/FOLDER DIALOGS
		{"mkdirDlgTitle",							"Nouveau Dossier"},
		{"mkdirFileLabel",							"Créer dossier dans"},
		{"mkdirNewFileLabel",						"Nommé:"},
		{"mkdirOkButtonTitle",						"Créer"},
        {"mkdirStartingStatusLineHead",             "Création de dossier demandée: " },
        {"mkdirCompleteStatusLine",                 "Création de dossier OK"},
        {"mkdirErrorDlgLine1",                      "Impossible de créer un nouveau dossier:"},


		// Copy, rename and move resource dialogs
		{"copyDlgTitle",							"Copier Fichier"},
		{"copyFileLabel",							"Copier Fichier"},
		{"copyFileToLabel",							"Vers fichier"},
		{"copyOkButtonTitle",						"Copier"},
        {"copyStartingStatusLineHead",              "Copie demandée: " },
        {"copyIgnoredFolderBelowSelf",              "IGNOREE: copie de dossier en-dessous de lui-même illégale!"},
        {"copyCompleteStatusLine",                  "Copie OK"},
        {"copyErrorDlgLine1",                       "Impossible d'effectuer la copie:"},

		{"renameDlgTitle",							"Renommer Fichier"},
		{"renameFileLabel",							"Renommer Fichier"},
		{"renameFileToLabel",						"Vers Nom"},
		{"renameOkButtonTitle",						"Renommer"},
        {"renameStartingStatusLineHead",            "Renommage demandé: " },
        {"renameIgnoredFolderBelowSelf",            "IGNORE: renommage de dossier en-dessous de lui-même illégal!"},
        {"renameCompleteStatusLine",                "Renommage OK"},
        {"renameErrorDlgLine1",                     "Impossible d'effectuer le renommage:"},

		{"moveDlgTitle",							"Déplacer Fichier"},
		{"moveFileLabel",							"Déplacer Fichier"},
		{"moveFileToLabel",							"Vers dossier"},
		{"moveOkButtonTitle",						"Déplacer"},
        {"moveStartingStatusLineHead",              "Déplacement demandé: " },
        {"moveIgnoredFolderBelowSelf",              "IGNORE: déplacement d'un dossier en-dessous de lui-même illégal!"},
        {"moveCompleteStatusLine",                  "Déplacement OK"},
        {"moveErrorDlgLine1",                       "Impossible d'effectuer le déplacement:"},

		// Upload Dialogs
		{"uploadDlgTitle",							"Télécharger Fichier ou Répertoire"},
		{"uploadFileLabel",							"Télécharger fichier local ou répertoire"},
		{"uploadToLabel",							"Vers fichier ou répertoire"},
		{"uploadOkButtonTitle",						"Télécharger"},
		{"uploadCheckinAlsoLabel",					"Démarrer contrôle de version"},
		{"uploadCheckinSubdirsLabel",				"Inclure les sous-répertoires lors du téléchargement"},
        {"uploadStartingStatusLineHead",            "Téléchargement vers " },
        {"uploadCompleteStatusLine",                "Téléchargement OK (contrôle de version démarré)"},
        {"uploadNvCompleteStatusLine",              "Téléchargement OK"},
        {"uploadDirDoneInfoTitle",                  "Téléchargement du répertoire effectué"},
        {"uploadDirDoneNumDirsHead",                "Répertoires:  " },
        {"uploadDirDoneNumFilesHead",               "Fichiers:        " },
        {"uploadDirDoneNumErrsHead",                "Erreurs:       " },
        {"uploadDirDoneNoErrs",                     "Pas d'erreurs" },
		{"uploadFileErrDlgTitle",					"Télécharger Fichier"},
		{"uploadCantFindFileErrLine1",				"Impossible de trouver le fichier nommé:"},
		{"uploadCantFindFileErrLine2",				"Vérifiez le nom et essayez de nouveau"},
		{"uploadCantReadFileErrLine1",				"Fichier trouvé mais illisible:"},
		{"uploadCantReadFileErrLine2",				"Veuillez confirmer la permission d'accès local et essayez de nouveau"},
        {"uploadSecurityExLine1",                   "Exception de sécurité!  Impossible d'accéder au fichier local:"},
        {"uploadSecurityExLine2ForPlugin",          "Vérifiez que vous avez installé NPWebPub.DLL correctement." },
        {"uploadSecurityExLine2",                   "Le gestionnaire de privilèges a refusé cette requête."},
        {"uploadLockErrorDlgLine1",                 "Impossible de télécharger le fichier :"},
        {"uploadLockErrorDlgLine2Head",             "Ce fichier est verrouillé par:"},
		{"browseFilesButtonLabel",					"Naviguer..."},
		{"uploadCommentNewFilePart1",				"Nouveau fichier téléchargé par "},
		{"uploadCommentNewFilePart2",				" depuis "},
		{"uploadCommentNewFilePart3",				" le "},
		{"uploadCommentExistingFilePart1",			"Nouvelle version téléchargée par "},
		{"uploadCommentExistingFilePart2",			" depuis "},
		{"uploadCommentExistingFilePart3",			" le "},


		// Download Dialogs
		{"downloadDlgTitle",						"Télécharger Fichier "},
		{"downloadFileLabel",						"Télécharger le fichier depuis le serveur"},
		{"downloadToLabel",							"Vers fichier local"},
		{"downloadForEditLabel",					"Editer"},
		{"downloadReadOnlyLabel",					"Lecture seulement"},
		{"downloadOkButtonTitle",					"Télécharger"},
        {"downloadStartingStatusLineHead",          "Téléchargement " },
        {"downloadNeedLocalPathLine1",              "Le fichier local spécifié nécessite un chemin:"},
        {"downloadNeedLocalPathLine2",              "Impossible de télécharger sans le chemin local!"},
        {"downloadCantMakeLocalDirLine1",           "Impossible de créer le chemin du répertoire:"},
        {"downloadCantMakeLocalDirLine2",           "Pourrait être un problème de permissions."},
        {"downloadCompleteStatusLine",              "Téléchargement OK"},
        {"downloadErrorDlgLine1",                   "Impossible de télécharger le fichier du serveur vers le fichier local"},
        {"downloadSecurityExLine1",                 "Exception de sécurité! Impossible d'accéder au fichier local:"},
        {"downloadSecurityExLine2",                 "Le gestionnaire de privilèges a refusé cette requête."},

		// Download Directory Dialogs and messages
		{"downloadDirDlgTitle",						"Télécharger Répertoire"},
		{"downloadDirLabel",						"Télécharger le répertoire du serveur"},
		{"downloadDirToLabel",						"Vers répertoire local"},
		{"downloadDirSubdirsLabel",					"Inclure les sous-répertoires"},
		{"downloadDirOkButtonTitle",				"Télécharger"},
        {"downloadDirNeedLocalPathLine1",           "Le fichier local spécifié nécessite un chemin:"},
        {"downloadDirNeedLocalPathLine2",           "Impossible de télécharger sans le chemin local!"},
        {"downloadDirStartingStatusLine",           "Téléchargement de tous les fichiers du répertoire... "},
        {"downloadDirFileDoneStatusLineHead",       "Téléchargement du fichier OK: "},
        {"downloadDirCompleteStatusLineHead",       "Téléchargement du répertoire terminé"},
        {"downloadDirErrorDlgLine1",                "Impossible de télécharger le fichier du serveur vers le fichier local"},
        {"downloadDirDoneInfoTitle",                "Téléchargement du répertoire terminé"},
        {"downloadDirDoneNumDirsHead",              "Répertoires:  " },
        {"downloadDirDoneNumFilesHead",             "Fichiers:        " },
        {"downloadDirDoneNumErrsHead",              "Erreurs:       " },
        {"downloadDirDoneNoErrs",                   "Pas d'erreurs"},

		// Publish dialogs
		{"publishDlgTitle",							"Publier Version"},
		{"publishTitle",							"Publier version de"},
		{"publishCommentLabel",						"Commentaires:"},
		{"publishOkButtonTitle",					"Publier"},
        {"publishLocalNotExistLine1",               "Impossible de trouver le fichier local nommé"},
        {"publishLocalNotExistLine2",               "Est-ce que le fichier a été renommé localement?"},
        {"publishLocalCantReadLine1",               "Fichier local trouvé mais non lisible:"},
        {"publishLocalCantReadLine2",               "Est-ce que le fichier est en lecture seule localement?"},
        {"publishLocalSecurityExLine1",             "Exception de sécurité!  Impossible d'accéder au fichier local:"},
        {"publishLocalSecurityExLine2ForPlugin",    "Vérifiez que vous avez installé NPWebPub.DLL correctement." },
        {"publishLocalSecurityExLine2",             "Le gestionnaire de privilège a refusé cette requête."},
        {"publishStartingStatusLineHead",           "Publication vers " },
        {"publishCompleteStatusLine",               "Publication OK (avec contrôle de version)"},
        {"publishNvCompleteStatusLine",             "Publication OK (sans contrôle de version)"},
        {"publishErrorLine1Head",                   "Impossible de publier: "},

		// Publish ALL dialogs
		{"publishAllDlgTitle",						"Publier tous les fichiers édités"},
		{"publishAllTitle",							"Les fichiers édités sont les suivants:"},
		{"publishAllNumFilesLabel",					"Nombre de fichiers édités:"},
		{"publishAllCommentLabel",					"Commentaires:"},
		{"publishAllOkButtonTitle",					"Publier"},
        {"publishAllStartingStatusLineHead",        "Publication de tous les fichiers édités... "},
        {"publishAllFileCompleteStatusLineHead",    "...publication terminée "},
        {"publishAllCompleteStatusLine",            "Opération \"Tout Publier\" OK"},

		// Edit dialogs
		{"editDlgTitle",							"Editer Fichier"},
		{"editTitle",								"Editer Fichier"},
		{"editOkButtonTitle",						"Editer"},
        {"editStartingStatusLineHead",              "Edition du fichier  " },
        {"editCantMakeLocalDirLine1",               "Impossible de créer le chemin du repértoire:"},
        {"editCantMakeLocalDirLine2",               "Pourrait être un problème de permissions."},
        {"editCompleteStatusLine",                  "Edition OK (avec contrôle de version)"},
        {"editNvCompleteStatusLine",                "Edition OK (sans contrôle de version)"},
        {"editErrorLine1Head",                      "Impossible d'éditer: "},
        {"editSecurityExLine1",                     "Exception de sécurité!  Impossible d'accéder au fichier local:"},
        {"editSecurityExLine2",                     "Le gestionnaire de privilèges a refusé cette requête."},


		// Preferences dialogs
		{"prefsDlgTitle",					"Opérations à Confirmer"},
		{"prefsConfirmDeleteStr",			"    Suppression"},
		{"prefsConfirmDragStr",				"    Glisser-Déposer"},
		{"prefsConfirmLockStr",				"    Verrouiller/Déverrouiller"},

		// Directory Preferences dialogs
		{"dirPrefsDlgTitle",				"Préférences Répertoire"},
		{"dirPrefsLocalLabel",				"Téléchargement"},
		{"dirPrefsSandboxLabel",			"Editer/publier \"sandbox\""},
		{"dirPrefsOkButtonTitle",			"Appliquer"},
        {"dirPrefsCantChangeSandbox1",      "Impossible de changer Editer/Publier \"sandbox\" car un ou plusieurs"},
        {"dirPrefsCantChangeSandbox2",      "fichiers édités n'ont pas été publiés vers le serveur."},
        {"dirPrefsCantChangeSandbox3",      "Utilisez \"Publier\" ou \"Tout Publier\" pour commiter les éditions."},

		// Stop Version Control dialogs
		{"stopversionDlgTitle",				"Confirmation de l'arrêt du contrôle de version"},
		{"stopversionStr1",					"Voulez-vous vraiment stopper le contrôle de version?"},
		{"stopversionStr2",					"Les informations provenant des anciennes versions seront perdues!"},

		// YesNo Dialog OK and Cancel Buttons
		{"yesnodlgOkButtonTitle",					"Oui"},
		{"yesnodlgCancelButtonTitle",				"Non"},


		// Messages for display until a request is fulfilled
		{"getPropertiesStatusLineHead",              "Recherche de la page d'info pour " },
		{"getVersionHistoryLineHead",                "Recherche de la feuille d'historique de version pour " },
        {"getAgentAddPageHead",                      "Visualisation de la page de création de l'agent pour " },
        {"getAgentListPageHead",                     "Visualisation de la page lister/éditer de l'agent pour " },
        {"getHelpPageLine",                          "Visualisation de la page d'aide"},
		{"getACLPageLineHead",                       "Configuration des permissions d'accès pour "},
		{"startVersionControlLineHead",              "Ajouter contrôle de version à: : "},
		{"versionControlStartedLine",                "Activation du contrôle de version OK" },
		{"stopVersionControlLineHead",               "Supprimer contrôle de version de: "},
        {"calcBadLinksPageLineHead",                 "Calcul des liens invalides pour "},
        {"getBadLinksPageLineHead",                  "Visualisation des liens invalides pour "},
        {"calcBadLinksDlgTitle",                     "Rechercher les liens invalides"},
        {"calcBadLinksDlgLine1",                     "Erreur rencontrée lors du calcul des liens invalides: "},


		// Error dialogs
		{"errorDlgTitleEnding",				 " Erreur"},
		{"errorDlgLine1Head",				 "ERREUR: "},
		{"errorHTTPResponseString200",		  	"OK"},
		{"errorHTTPResponseString201",		  	"Création OK"},
		{"errorHTTPResponseString202",		  	"Accepté"},
		{"errorHTTPResponseString204",		  	"Pas de contenu!"},
		{"errorHTTPResponseString301",		  	"URL Déplacé Définitivement"},
		{"errorHTTPResponseString302",		  	"URL Déplacé Temporairement"},
		{"errorHTTPResponseString304",		  	"Fichier Non Modifié"},
		{"errorHTTPResponseString400",		  	"Rapport du serveur: mauvaise requête!"},
		{"errorHTTPResponseString401",		  	"Non autorisé à accéder à ce fichier"},
		{"errorHTTPResponseString403",		  	"Non autorisé à accéder à ce fichier"},
		{"errorHTTPResponseString404",		  	"URL spécifié introuvable"},
		{"errorHTTPResponseString500",		  	"Erreur interne du serveur"},
		{"errorHTTPResponseString501",		  	"Fonction non implémentée dans le serveur"},
		{"errorHTTPResponseString502",		  	"La connexion a rencontré une mauvaise passerelle"},
		{"errorHTTPResponseString503",		  	"Rapport du serveur: service non disponible!"},
		{"errorHTTPResponseString600",		  	"Pas de connexion  ou  erreur interne"},
		{"errorHTTPResponseString9000",		  	"Le nom spécifié n'est pas un URL valide!"},
		{"errorHTTPResponseStringOther",		  "Erreur inconnue "},

		//
		// Menu descriptions: keys are "menuItemInfo" followed by a running
		// number.  "_TITLE" entries start a menu, "_SUBTITLE" entries start
		// a submenu, and the "_ENDMARK" entry closes the list.
		//

		{"menuItemSeperatorLine",				"------------------------"},

		// File Menu
		{"menuItemInfo0",						new MenuItemInfo("_TITLE",				false,	0,	"Fichier")},

		{"menuItemInfo1",						new MenuItemInfo("fileNewFolder",			false,	1,			"Nouveau Dossier",				'N')},
		{"menuItemInfo2",						new MenuItemInfo("fileOpenFolder",			false,	1,			"Ouvrir Dossier")},
		{"menuItemInfo3",						new MenuItemInfo("fileOpenFile",			true,	1,			"Ouvrir Fichier dans Navigateur",		'B')},
		{"menuItemInfo4",						new MenuItemInfo("fileEditPage",			false,	1,			"Ouvrir Fichier dans Editeur",			'O')},
		{"menuItemInfo5",						new MenuItemInfo("fileAbandonEdit",			false,	1,			"Cancel File Editing")},
		{"menuItemInfo6",						new MenuItemInfo("filePublishVer",			true,	1,			"Publier Fichier Edité",					'P')},
		{"menuItemInfo7",						new MenuItemInfo("filePublishAll",			false,	1,			"Publier tous les Fichiers Edités")},
		{"menuItemInfo8",						new MenuItemInfo("fileUpload",				true,	1,			"Télécharger vers Serveur")},
		{"menuItemInfo9",						new MenuItemInfo("fileDownload",			false,	1,			"Télécharger depuis Serveur")},
		{"menuItemInfo10",						new MenuItemInfo("fileExit",				true,	1,			"Quitter")},

		// Edit Menu
		{"menuItemInfo11",						new MenuItemInfo("_TITLE",				false,	0,	"Editer")},

		{"menuItemInfo12",						new MenuItemInfo("editLock",				false,	1,			"Verrouiller",				'L')},
		{"menuItemInfo13",						new MenuItemInfo("editUnlock",				false,	1,			"Déverrouiller",				'U')},
		{"menuItemInfo14",						new MenuItemInfo("editCopy",				true,	1,			"Copier vers...",			'C')},
		{"menuItemInfo15",						new MenuItemInfo("editMove",				false,	1,			"Déplacer vers...",			'M')},
		{"menuItemInfo16",						new MenuItemInfo("editRename",				false,	1,			"Renommer...",				'R')},
		{"menuItemInfo17",						new MenuItemInfo("editUnpublish",			false,	1,			"Supprimer")},
		{"menuItemInfo18",						new MenuItemInfo("_SUBTITLE",				true,	2,			"Préférences")},
		{"menuItemInfo19",						new MenuItemInfo("setUser",				false,	3,			"Nom Utilisateur")},
		{"menuItemInfo20",						new MenuItemInfo("editPreferencesConfirm",	false,	3,			"Confirmation")},
		{"menuItemInfo21",						new MenuItemInfo("editPreferencesDirs",		false,	3,			"Répertoires")},
		{"menuItemInfo22",						new MenuItemInfo("editPreferencesFont",		false,	3,			"Fonte")},
		{"menuItemInfo23",						new MenuItemInfo("editPreferencesEditors",		false,	3,			"Editors")},

		// View Menu
		{"menuItemInfo24",						new MenuItemInfo("_TITLE",				false,	0,			"Afficher")},

		{"menuItemInfo25",						new MenuItemInfo("viewPageInfo",			false,	1,			"Propriétés", 				'I')},
		{"menuItemInfo26",						new MenuItemInfo("_SUBTITLE",				true,	2,			"Trier par")},
		{"menuItemInfo27",						new MenuItemInfo("viewSortByName",			false,	3,			"nom")},
		{"menuItemInfo28",						new MenuItemInfo("viewSortBySize",			false,	3,			"taille")},
		{"menuItemInfo29",						new MenuItemInfo("viewSortByDate",			false,	3,			"date")},
		{"menuItemInfo30",						new MenuItemInfo("viewRefresh",				false,	1,			"Rafraîchir Fenêtre")},
		{"menuItemInfo31",						new MenuItemInfo("viewReload",				false,	1,			"Recharger Fenêtre")},
		{"menuItemInfo32",						new MenuItemInfo("viewAddToolbar",			true,	1,			"Afficher Barre d'Outils")},
		{"menuItemInfo33",						new MenuItemInfo("viewHideToolbar",			false,	1,			"Cacher Barre d'Outils")},


		// Service Menu
		{"menuItemInfo34",						new MenuItemInfo("_TITLE",				false,	0,			"Services")},

		{"menuItemInfo35",						new MenuItemInfo("editCalcBadLinks", false,   1,     "Vérifier Liens")},
		{"menuItemInfo36",						new MenuItemInfo("editFindBadLinks", false,   1,     "Afficher Liens Invalides")},
		{"menuItemInfo37",                      new MenuItemInfo("servicesSetACL", true,              1,          "Configurer Permissions d'Accès")},
		{"menuItemInfo38",                      new MenuItemInfo("servicesAddAgent", false,              1,          "Create Agent")},
        {"menuItemInfo39",                      new MenuItemInfo("servicesSetAgent", false,             1,          "Agent Services")},
		{"menuItemInfo40",                       new MenuItemInfo("editVersionControlStart", true,    1,             "Démarrer Contrôle Version")},
		{"menuItemInfo41",                       new MenuItemInfo("editVersionControlStop", false,     1,           "Stopper Contrôle Version")},
		{"menuItemInfo42",                      new MenuItemInfo("servicesSearch",                    true,     1,            "Rechercher...")},

		
		// Help menu
		{"menuItemInfo43",						new MenuItemInfo("_TITLE",					false,	0,			"Aide")},

		{"menuItemInfo44",						new MenuItemInfo("servicesHelp",			false,	1,			"Aide sur Web Publishing")},
		{"menuItemInfo45",						new MenuItemInfo("servicesAbout",			false,	1,			"A propos de...")},

		{"menuItemInfo46",						new MenuItemInfo("_ENDMARK",				false,	4,			"(dummy)")},


		
		// End mark of the resource list; not localized.

		{"~lastItem",							"Last resource item. Don't localize"}
	};
}
