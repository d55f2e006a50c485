/*
 * Supplies the Japanese text for a file-publishing applet's user interface as a table of key/value
 * rows, which the parent bundle class reads through getContents. The table is one static array, so
 * every instance shares it, and it is built once when the class is initialized. Most values are
 * strings for window titles, dialog labels, buttons, status-line messages and error text, grouped
 * by operation such as delete, lock, copy, upload, download, publish and edit. The menu is
 * described by the rows menuItemInfo0 through menuItemInfo46, which hold MenuItemInfo objects
 * instead of strings. A final "~lastItem" row closes the table.
 */
package netscape.webpublisher.resources;

import netscape.i18n.util.ListResourceBundle;

/**
 * Adds only the table and the getContents override to its parent. Keys carry an operation prefix
 * such as delete, lock, upload or publishAll. Each errorHTTPResponseString row appends a numeric
 * code to that prefix: 200, 201, 202, 204, 301, 302, 304, 400, 401, 403, 404, 500 to 503, 600 and
 * 9000. errorHTTPResponseStringOther is a separate key. The last row, "~lastItem", carries an
 * English note rather than interface text.
 */
public class WebPubResources_ja extends ListResourceBundle {

    /**
     * Overrides the parent's hook that supplies the key/value table. It takes no locale or key
     * argument, so what it returns depends only on this class.
     */
    public Object[][] getContents() {
        // Returns the static array itself, not a copy. Every caller gets the same instance, and a
        // change made to its rows through this reference would show in every later read.
        return contents;
    }

    /**
     * Every row is a key followed by one value. Trailing commas, as in {"userOKButtonTitle",
     * "了解",}, are legal in Java array initializers and add no element, so each row keeps length
     * two. Values keep their padding; for example, uploadDirDoneNumFilesHead ends in several
     * spaces after its colon. In the MenuItemInfo rows, the int argument is 0 beside "_TITLE" and
     * 2 beside "_SUBTITLE". It is 3 on the rows that follow a "_SUBTITLE" (setUser through
     * editPreferencesEditors, and the three viewSortBy rows), 4 only on "_ENDMARK", and 1 on the
     * other commands. Some rows add a fifth char argument such as 'N' or 'L'.
     */
    static final Object[][] contents = {

    /* -------------------------------------------------------- */
    /* 1. MAIN WINDOW */
    /* -------------------------------------------------------- */
    {"appletMainTitle",
        "Netscape Web パブリッシャ",}
    ,
    // These headings are lined up over columns:
    {"mainFileColumnHeading", "ファイル"},
    {"mainSizeColumnHeading", "サイズ"},
    {"mainDateColumnHeading", "変更日"},
    {"mainOwnerColumnHeading", "オーナ"},
    {"aboutDlgVersionLine", "バージョン： beta 3  10Mar97"},

    /* -------------------------------------------------------- */
    /*       * ABOUT */
    /* -------------------------------------------------------- */
    {"aboutDlgTitle", "アプレットについて"},
    {"aboutDlgLine1", "Web パブリッシャ アプレット"},
    {"aboutDlgNoPluginLine1", "Web パブリッシャ アプレット (ローカル ファイルをアクセスするためのプラグインが見つかりません。)"},
    {"aboutDlgNoEditorLine1", "Web パブリッシャ アプレット (HTML エディタ [Navigator Gold] が見つかりません。)"},
    {"aboutDlgLine3", "(c) 1997 Netscape Communications Inc."},

    /* ------------------------------------------------- */
    /*       * INITIALIZATION */
    /* ------------------------------------------------- */
    {"appletInitStartURLMessageHead", "Web パブリッシャの起動 "},
    {"appletInitIsNowOpeningDirs", "フォルダを開いています。"},
    {"appletInitIsNowIndexingBase", "基本インデックスを作成しています..."},
    {"appletInitIsIndexingStart", "ディレクトリ インデックスを作成しています..."},
    {"appletInitCompleted", "Web パブリッシャを初期化しています。"},
    {"appletSelectedItemStatusHead", "選択： "},
    {"appletOpeningItemStatusHead", "ブラウザを起動しています： "},
    {"appletOpenedItemStatusHead", "ブラウザの起動を終了しました： "},
    {"appletInitFailedReopeningDir", "注意： １つ以上のファイルもしくはフォルダを開くことができませんでした。",},
    {"appletInitFailedOpeningBase1", "スタート URL でエラーが発生しました："},
    {"appletInitFailedOpeningBase2", "HTML ファイルの BaseURL パラメータが不正です。"},
    {"appletCantMakePrefsDirErrTitle", "ユーザ設定の保存",}
    ,
    /* ------------------------------------------------- */
    /*       * AUTHENTICATION (toplevel) */
    /* ------------------------------------------------- */
    {"userDlgTitle", "認証が必要です。",}
    ,
    {"userIDLabel", "ユーザ ID："},
    {"userPasswordLabel", "パスワード： "},
    {"userPasswordOnlyLabel", "パスワードを入力してください。  ",}
    ,
    {"userOKButtonTitle", "了解",}
    ,
    /* ------------------------------------------------- */
    /*       * AUTHENTICATION (convenience name) */
    /* ------------------------------------------------- */
    {"userNameDlgTitle", "新しいユーザ名を入力してください。",}
    ,
    {"userNameStartupDlgTitle", "ユーザ名を入力してください。",}
    ,
    {"userNameLabel", "ユーザ名："},
    {"userNameOKButtonTitle", "了解",}
    ,
    {"userNameSaveQuestion", "デフォルトの名前を使います。",}
    ,
    /* ------------------------------------------------- */
    /*       * TITLES SHARED by various DIALOGS */
    /* ------------------------------------------------- */

    {"commonDlgOKButtonTitle", "了解",}
    ,
    {"commonDlgCancelButtonTitle", "キャンセル",}
    ,
    /* ------------------------------------------------- */
    /*       * DELETE menu operation */
    /* ------------------------------------------------- */
    {"deleteDlgTitle", "削除",}
    ,
    {"deleteFileLabel", "ファイルの削除"},
    {"deleteOkButtonTitle", "削除",}
    ,
    {"deleteStartingStatusLineHead", "ファイルの削除のリクエスト："},
    {"deleteDirStartingStatusLineHead", "フォルダの削除のリクエスト： ",}
    ,
    {"deleteCompleteStatusLine", "削除の処理を終了しました。",}
    ,
    {"deleteErrorDlgLine1", "ファイルまたはフォルダを削除できませんでした：",}
    ,

    /* ------------------------------------------------- */
    /*       * LOCK menu operation */
    /* ------------------------------------------------- */
    {"lockDlgTitle", "ファイルのロック"},
    {"lockFileLabel", "ファイルのロック"},
    {"lockOkButtonTitle", "ロック",}
    ,
    {"lockStartingStatusLineHead", "ロックのリクエスト "},
    {"lockCompleteStatusLine", "ロックの処理を終了しました。",}
    ,
    {"lockErrorDlgLine1", "ファイルをロックすることができません：",}
    ,
    /* ------------------------------------------------- */
    /*       * UNLOCK menu operation */
    /* ------------------------------------------------- */
    {"unlockDlgTitle", "ファイルのアンロック"},
    {"unlockFileLabel", "ファイルのアンロック"},
    {"unlockOkButtonTitle", "アンロック"},
    {"unlockStartingStatusLineHead", "アンロックのリクエスト： ",}
    ,
    {"unlockCompleteStatusLine", "アンロックの処理を終了しました。",}
    ,
    {"unlockErrorDlgLine1", "ファイルをアンロックできませんでした：",}
    ,
    {"unlockErrorDlgLine2Head", "このファイルのロック：",}
    ,
    /* ------------------------------------------------- */
    /*       * MKDIR menu operation */
    /* ------------------------------------------------- */
    {"mkdirDlgTitle", "新規フォルダ"},
    {"mkdirFileLabel", "フォルダの作成"},
    {"mkdirNewFileLabel", "名前："},
    {"mkdirOkButtonTitle", "作成："},
    {"mkdirStartingStatusLineHead", "フォルダの作成のリクエスト： "},
    {"mkdirCompleteStatusLine", "フォルダの作成処理を終了しました。",}
    ,
    {"mkdirErrorDlgLine1", "新しいフォルダを作成できませんでした：",}
    ,
    /* ------------------------------------------------- */
    /*       * COPY menu operation */
    /* ------------------------------------------------- */
    {"copyDlgTitle", "ファイルのコピー"},
    {"copyFileLabel", "ファイルのコピー"},
    {"copyFileToLabel", "コピー先のファイル"},
    {"copyOkButtonTitle", "コピー"},
    {"copyStartingStatusLineHead", "コピーのリクエスト： "},
    {"copyIgnoredFolderBelowSelf", "却下：コピーするフォルダの指定が不正です。",}
    ,
    {"copyCompleteStatusLine", "ファイルのコピーの処理が終了しました。",}
    ,
    {"copyErrorDlgLine1", "ファイルのコピーに失敗しました：",}
    ,
    /* ------------------------------------------------- */
    /*       * RENAME menu operation */
    /* ------------------------------------------------- */
    {"renameDlgTitle", "ファイル名の変更"},
    {"renameFileLabel", "ファイル名の変更"},
    {"renameFileToLabel", "ファイルの名称"},
    {"renameOkButtonTitle", "ファイル名の変更"},
    {"renameStartingStatusLineHead", "ファイル名の変更のリクエスト： ",}
    ,
    {"renameIgnoredFolderBelowSelf", "却下：ファイル名の変更を行うことができません。",}
    ,
    {"renameCompleteStatusLine", "ファイル名の変更処理を終了しました。",}
    ,
    {"renameErrorDlgLine1", "ファイル名の変更を行うことができませんでした：",}
    ,

    /* ------------------------------------------------- */
    /*       * MOVE menu operation */
    /* ------------------------------------------------- */
    {"moveDlgTitle", "ファイルの移動"},
    {"moveFileLabel", "ファイルの移動"},
    {"moveFileToLabel", "移動先のフォルダ"},
    {"moveOkButtonTitle", "移動"},
    {"moveStartingStatusLineHead", "ファイルの移動のリクエスト： ",}
    ,
    {"moveIgnoredFolderBelowSelf", "却下：ファイルの移動を行うことができません。",}
    ,
    {"moveCompleteStatusLine", "ファイルの移動処理を終了しました。",}
    ,
    {"moveErrorDlgLine1", "ファイルの移動を行うことができませんでした：",}
    ,

    /* ------------------------------------------------- */
    /*       * UPLOAD menu operation */
    /* ------------------------------------------------- */
    {"uploadDlgTitle", "ファイル・ディレクトリのアップロード",}
    ,
    {"uploadFileLabel", "ファイル・ディレクトリのアップロード",}
    ,
    {"uploadToLabel", "サーバのファイルもしくはディレクトリ"},
    {"uploadOkButtonTitle", "アップロード",}
    ,
    {"uploadCheckinAlsoLabel", "バージョン制御の開始"},
    {"uploadCheckinSubdirsLabel", "サブ ディレクトリもアップロードする",}
    ,
    {"uploadStartingStatusLineHead", "アップロード先 ",}
    ,
    {"uploadCompleteStatusLine", "アップロード処理を終了しました。 (バージョン制御もスタートしました。)",}
    ,
    {"uploadNvCompleteStatusLine", "アップロード処理を終了しました。",}
    ,
    {"uploadDirDoneInfoTitle", "ディレクトリのアップロードを終了しました。",}
    ,
    {"uploadDirDoneNumDirsHead", "ディレクトリ：  ",}
    ,
    {"uploadDirDoneNumFilesHead", "ファイル：      ",}
    ,
    {"uploadDirDoneNumErrsHead", "エラー：        ",}
    ,
    {"uploadDirDoneNoErrs", "エラーはありません。",}
    ,
    {"uploadFileErrDlgTitle", "アップロードするファイル",}
    ,
    {"uploadCantFindFileErrLine1", "ファイルが見つかりません：",}
    ,
    {"uploadCantFindFileErrLine2", "名前をクリックしてもう一度行ってください。",}
    ,
    {"uploadCantReadFileErrLine1", "ファイルを読み込むことができません：",}
    ,
    {"uploadCantReadFileErrLine2", "ファイルのパーミッションを確認して再度行ってください。",}

    , {"uploadSecurityExLine1", "セキュリティにより除外されました。ローカルファイルにアクセスすることができません：",}
    , {"uploadSecurityExLine2ForPlugin", "NPWebPub.DLL をインストールしたか確認してください。",}
    , {"uploadSecurityExLine2", "セキュリティ管理によりリクエストは拒否されました。",}
    ,
    {"uploadLockErrorDlgLine1", "ファイルをアップロードすることができません：",}
    ,
    {"uploadLockErrorDlgLine2Head", "このファイルはロックされています：",}
    ,
    {"uploadErrorDlgLine1", "ファイルをアップロードすることができません：",}
    ,

    {"browseFilesButtonLabel", "ブラウズ...",}
    , {"uploadCommentNewFilePart1", "新しいファイルのアップロード ",}
    , {"uploadCommentNewFilePart2", " from ",}
    , {"uploadCommentNewFilePart3", " on ",}
    , {"uploadCommentExistingFilePart1", "新しいファイルのアップロード ",}
    , {"uploadCommentExistingFilePart2", " from ",}
    , {"uploadCommentExistingFilePart3", " on ",}
    ,
    /* ------------------------------------------------- */
    /*       * DOWNLOAD single file menu operation */
    /* ------------------------------------------------- */
    {"downloadDlgTitle", "ファイルのダウンロード",}
    ,
    {"downloadFileLabel", "サーバ ファイルのダウンロード",}
    ,
    {"downloadToLabel", "ローカル ファイル"},
    {"downloadForEditLabel", "編集",}
    ,
    {"downloadReadOnlyLabel", "読み込みのみ",}
    ,
    {"downloadOkButtonTitle", "ダウンロード",}
    ,
    {"downloadStartingStatusLineHead", "ダウンロード中 ",}
    ,
    {"downloadNeedLocalPathLine1", "ローカル ファイルのパス：",}
    ,
    {"downloadNeedLocalPathLine2", "ダウンロードすることができません。ローカル パスが不正です。",}
    ,
    {"downloadCantMakeLocalDirLine1", "ディレクトリ パスを作成することができません：",}
    ,
    {"downloadCantMakeLocalDirLine2", "パーミッションの問題があります。",}
    ,
    {"downloadCompleteStatusLine", "ダウンロードが終了しました。",}
    ,
    {"downloadErrorDlgLine1", "サーバ ファイルをダウンロードすることができません。",}
    ,
    {"downloadSecurityExLine1", "セキュリティにより除外されました。ローカルファイルにアクセスすることができません：",}
    ,
    {"downloadSecurityExLine2", "セキュリティ管理によりリクエストは拒否されました。",}
    ,
    /* ------------------------------------------------- */
    /*       * DOWNLOAD DIRECTORY menu operation */
    /* ------------------------------------------------- */
    {"downloadDirDlgTitle", "ダウンロード ディレクトリ",}
    ,
    {"downloadDirLabel", "ダウンロード サーバ ディレクトリ",}
    ,
    {"downloadDirToLabel", "ローカル ディレクトリ"},
    {"downloadDirSubdirsLabel", "サブ ディレクトリを含む",}
    ,
    {"downloadDirOkButtonTitle", "ダウンロード",}
    ,
    {"downloadDirNeedLocalPathLine1", "ローカル ファイルのパス：",}
    ,
    {"downloadDirNeedLocalPathLine2", "ダウンロードを行うことができません。ローカル パスが不正です。",}
    ,
    {"downloadDirStartingStatusLine", "ファイルとディレクトリをダウンロードしています... ",}
    ,
    {"downloadDirFileDoneStatusLineHead", "ファイルのダウンロードを終了しました： ",}
    ,
    {"downloadDirCompleteStatusLineHead", "ディレクトリのダウンロードを終了しました。",}
    ,
    {"downloadDirErrorDlgLine1", "サーバ ファイルをダウンロードすることができませんでした。",}
    ,
    {"downloadDirDoneInfoTitle", "ディレクトリのダウンロードが終了しました。",}
    ,
    {"downloadDirDoneNumDirsHead", "ディレクトリ：    ",}
    ,
    {"downloadDirDoneNumFilesHead", "ファイル：        ",}
    ,
    {"downloadDirDoneNumErrsHead", "エラー：          ",}
    ,
    {"downloadDirDoneNoErrs", "エラーなし",}
    ,
    /* ------------------------------------------------- */
    /*       * PUBLISH menu operation */
    /* ------------------------------------------------- */
    {"publishDlgTitle", "パブリッシュ バージョン",}
    ,
    {"publishTitle", "パブリッシュ バージョン",}
    ,
    {"publishCommentLabel", "コメント："},
    {"publishOkButtonTitle", "パブリッシュ",}
    ,
    {"publishLocalNotExistLine1", "ローカル ファイルが見つかりません",}
    ,
    {"publishLocalNotExistLine2", "ローカル ファイルの名前を変更しますか？",}
    ,
    {"publishLocalCantReadLine1", "ローカル ファイルを見つけましたが読み込めません：",}
    ,
    {"publishLocalCantReadLine2", "読み込み属性でローカル ファイルを作成しますか？",}
    ,
    {"publishLocalSecurityExLine1", "セキュリティにより除外されました。ローカル ファイルにアクセスすることができません：",}
    ,
    {"publishLocalSecurityExLine2ForPlugin", "NPWebPub.DLL をインストールしたか確認してください。",}
    ,
    {"publishLocalSecurityExLine2", "セキュリティ管理によりリクエストは拒否されました。",}
    ,
    {"publishStartingStatusLineHead", "パブリッシング ",}
    ,
    {"publishCompleteStatusLine", "パブリッシュ (バージョン管理を行う) 処理が終了しました。",}
    ,
    {"publishNvCompleteStatusLine", "パブリッシュ (バージョン管理を行わない) 処理が終了しました。",}
    ,
    {"publishErrorLine1Head", "パブリッシュすることができません ",}
    ,
    /* ------------------------------------------------- */
    /*       * PUBLISH ALL menu operation */
    /* ------------------------------------------------- */
    {"publishAllDlgTitle", "全ての編集を行ったファイルをパブリッシュする",}
    ,
    {"publishAllTitle", "編集を行ったファイル："},
    {"publishAllNumFilesLabel", "編集を行ったファイルの数："},
    {"publishAllCommentLabel", "コメント："},
    {"publishAllOkButtonTitle", "パブリッシュ",}
    ,
    {"publishAllStartingStatusLineHead", "全ての編集を行ったファイルのパブリッシュ中...",}
    ,
    {"publishAllFileCompleteStatusLineHead", "...パブリッシュの終了 ",}
    ,
    {"publishAllCompleteStatusLine", "\"全てのパブリッシュ\" 処理を終了しました。",}
    ,
    /* ------------------------------------------------- */
    /*       * EDIT menu operation */
    /* ------------------------------------------------- */
    {"editDlgTitle", "ファイルの編集",}
    ,
    {"editTitle", "ファイルの編集",}
    ,
    {"editOkButtonTitle", "編集",}
    ,
    {"editStartingStatusLineHead", "ファイルの編集： ",}
    ,
    {"editCantMakeLocalDirLine1", "ディレクトリ パスが作成できません：",}
    ,
    {"editCantMakeLocalDirLine2", "パーミッションに問題があります。",}
    ,
    {"editCompleteStatusLine", "編集 (バージョン管理を行う) 処理が終了しました。",}
    ,
    {"editNvCompleteStatusLine", "編集 (バージョン管理を行わない) 処理が終了しました。",}
    ,
    {"editErrorLine1Head", "編集することができません： ",}
    ,
    {"editSecurityExLine1", "セキュリティにより除外されました。ローカル ファイルにアクセスすることができません：",}
    ,
    {"editSecurityExLine2", "セキュリティ管理によりリクエストが除外されました。",}
    ,
    /* ------------------------------------------------- */
    /*       * PREFERENCES CONFIRM menu operation */
    /* ------------------------------------------------- */
    {"prefsDlgTitle", "処理の確認"},
    {"prefsConfirmDeleteStr", "    削除"},
    {"prefsConfirmDragStr", "    ドラッグ アンド ドロップ",}
    ,
    {"prefsConfirmLockStr", "    ロック/アンロック",}
    ,

    /* ------------------------------------------------- */
    /*       * PREFERENCES LOCAL AND SANDBOX folders settings. */
    /* ------------------------------------------------- */
    {"dirPrefsDlgTitle", "ディレクトリ プリファレンス",}
    ,
    {"dirPrefsLocalLabel", "アップロードとダウンロード"},
    {"dirPrefsSandboxLabel", "編集/パブリッシュ \"sandbox\"",}
    ,
    {"dirPrefsOkButtonTitle", "設定",}
    ,
    {"dirPrefsCantChangeSandbox1", "\"sandbox\" を編集/パブリッシュすることができません。",}
    ,
    {"dirPrefsCantChangeSandbox2", "編集したファイルをサーバにパブリッシュすることができません。",}
    ,
    {"dirPrefsCantChangeSandbox3", "\"Publish\" または \"Publish All\" を使い編集してください。",}
    ,
    /* ------------------------------------------------- */
    /*       * STOP version control menu operation */
    /* ------------------------------------------------- */
    {"stopversionDlgTitle", "バージョン管理を停止の確認",}
    ,
    {"stopversionStr1", "バージョン管理を停止してよろしいですか？",}
    ,
    {"stopversionStr2", "旧ファイルの情報がありません。",}
    ,
    /* ------------------------------------------------- */
    /*       * CONFIRM OK/CANCEL DIALOG */
    /* ------------------------------------------------- */
    {"yesnodlgOkButtonTitle", "はい",}
    ,
    {"yesnodlgCancelButtonTitle", "いいえ",}
    ,

    /* ------------------------------------------------- */
    /*       * VALUES foR STATUS BAR */
    /* ------------------------------------------------- */
    {"getPropertiesStatusLineHead", "ページ情報の入手先 ",}
    ,
    {"getVersionHistoryLineHead", "バージョン履歴シートの入手先 ",}
    ,
    {"getAgentAddPageHead", "エージェント作成ページの表示先 ",}
    ,
    {"getAgentListPageHead", "エージェントのリスト/編集ページの表示先 ",}
    ,
    {"getHelpPageLine", "ヘルプの表示先",}
    ,
    {"getACLPageLineHead", "アクセス パーミッションの設定先 ",}
    ,
    {"startVersionControlLineHead", "バージョン管理の追加先： ",}
    ,
    {"versionControlStartedLine", "バージョン管理は On になりました。",}
    ,
    {"stopVersionControlLineHead", "バージョン管理の削除先： ",}
    ,
    {"calcBadLinksPageLineHead", "不正なリンク先の数 ",}
    ,
    {"getBadLinksPageLineHead", "不正なリンク先の表示先 ",}
    ,

    /* the following is for the CALC BAD LINKS operation: */
    {"calcBadLinksDlgTitle", "不正なリンク先の検索",}
    ,
    {"calcBadLinksDlgLine1", "不正なリンク先をリクエストした数： ",}
    ,

    /* ------------------------------------------------- */
    /*       * ERROR DIALOG */
    /* ------------------------------------------------- */
    {"errorDlgTitleEnding", " エラー",}
    ,
    {"errorDlgLine1Head", "エラー： ",}
    ,


    /* ------------------------------------------------- */
    /*       * ERROR STRINGS associated with HTTP RESULT CODES */
    /* ------------------------------------------------- */
    // HTTP 2xx codes
    {"errorHTTPResponseString200", "完了",}
    ,
    {"errorHTTPResponseString201", "作成完了",}
    ,
    {"errorHTTPResponseString202", "了解",}

    , {"errorHTTPResponseString204", "コンテントがありません！",}
    ,
    // HTTP 3xx codes
    {"errorHTTPResponseString301", "URL は移動しました",}
    ,
    {"errorHTTPResponseString302", "URL 一時的に移動しました",}
    ,
    {"errorHTTPResponseString304", "ファイルは変更されていません",}
    ,
    // HTTP 4xx codes
    {"errorHTTPResponseString400", "サーバ レポート：リクエストが不正です！",}
    ,
    {"errorHTTPResponseString401", "このファイルにアクセスすることは承認されていません",}
    ,
    {"errorHTTPResponseString403", "このファイルにアクセスすることは禁止されています",}
    ,
    {"errorHTTPResponseString404", "指定された URL は存在しません",}
    ,

    // HTTP 5xx codes
    {"errorHTTPResponseString500", "サーバ インターナル エラー",}
    ,
    {"errorHTTPResponseString501", "サーバにインプリメントされていないファンクションです",}
    ,
    {"errorHTTPResponseString502", "接続するゲートウエイが不正です",}
    ,
    {"errorHTTPResponseString503", "サーバ レポート：サービスが行われていません！",}
    ,
    // HTTP 6xx codes
    {"errorHTTPResponseString600", "接続が行われていないか、サーバ インターナル エラーです。",}
    ,
    // HTTP 9xxx codes
    {"errorHTTPResponseString9000", "指定された URL が不正です！",}
    ,
    // OTHER error string
    {"errorHTTPResponseStringOther", "意味不明のエラーです ",}
    ,

    /* ------------------------------------------------- */
    /*       * MENUS */
    /* ------------------------------------------------- */

    // separator line:
    {"menuItemSeperatorLine", "------------------------"}
    ,

    {"menuItemInfo0", new netscape.webpublisher.MenuItemInfo("_TITLE", false, 0, "File")}
    ,

    {"menuItemInfo1", new netscape.webpublisher.MenuItemInfo("fileNewFolder", false, 1, "新規フォルダ", 'N')}
    ,
    {"menuItemInfo2", new netscape.webpublisher.MenuItemInfo("fileOpenFolder", false, 1, "フォルダを開く")}
    ,
    {"menuItemInfo3", new netscape.webpublisher.MenuItemInfo("fileOpenFile", true, 1, "ファイルをブラウザで開く", 'B')}
    ,

    {"menuItemInfo4", new netscape.webpublisher.MenuItemInfo("fileEditPage", false, 1, "ファイルをエディタで開く", 'O')}
    , {"menuItemInfo5", new netscape.webpublisher.MenuItemInfo("fileAbandonEdit", false, 1, "Cancel File Editing")}
    , {"menuItemInfo6", new netscape.webpublisher.MenuItemInfo("filePublishVer", true, 1, "編集したファイルのパブリッシュ", 'P')}
    , {"menuItemInfo7", new netscape.webpublisher.MenuItemInfo("filePublishAll", false, 1, "編集した全てのファイルのパブリッシュ")}
    , {"menuItemInfo8", new netscape.webpublisher.MenuItemInfo("fileUpload", true, 1, "サーバへアップロード")}
    ,

    {"menuItemInfo9", new netscape.webpublisher.MenuItemInfo("fileDownload", false, 1, "サーバからダウンロード")}
    ,
    {"menuItemInfo10", new netscape.webpublisher.MenuItemInfo("fileExit", true, 1, "終了")}
    ,

    {"menuItemInfo11", new netscape.webpublisher.MenuItemInfo("_TITLE", false, 0, "編集")}
    ,

    {"menuItemInfo12", new netscape.webpublisher.MenuItemInfo("editLock", false, 1, "ロック", 'L')}
    ,
    {"menuItemInfo13", new netscape.webpublisher.MenuItemInfo("editUnlock", false, 1, "アンロック", 'U')}
    , {"menuItemInfo14", new netscape.webpublisher.MenuItemInfo("editCopy", true, 1, "コピー ...", 'C')}
    , {"menuItemInfo15", new netscape.webpublisher.MenuItemInfo("editMove", false, 1, "移動...", 'M')}
    , {"menuItemInfo16", new netscape.webpublisher.MenuItemInfo("editRename", false, 1, "名前の変更...", 'R')}
    , {"menuItemInfo17", new netscape.webpublisher.MenuItemInfo("editUnpublish", false, 1, "削除")}
    , {"menuItemInfo18", new netscape.webpublisher.MenuItemInfo("_SUBTITLE", true, 2, "プリファレンス")}
    ,

    {"menuItemInfo19", new netscape.webpublisher.MenuItemInfo("setUser", false, 3, "ユーザ名")}
    ,
    {"menuItemInfo20", new netscape.webpublisher.MenuItemInfo("editPreferencesConfirm", false, 3, "確認")}
    ,
    {"menuItemInfo21", new netscape.webpublisher.MenuItemInfo("editPreferencesDirs", false, 3, "ディレクトリ")}
    ,
    {"menuItemInfo22", new netscape.webpublisher.MenuItemInfo("editPreferencesFont", false, 3, "フォント")}
    ,
    {"menuItemInfo23", new netscape.webpublisher.MenuItemInfo("editPreferencesEditors", false, 3, "Editors")}
    ,
    {"menuItemInfo24", new netscape.webpublisher.MenuItemInfo("_TITLE", false, 0, "表示")}
    ,
    {"menuItemInfo25", new netscape.webpublisher.MenuItemInfo("viewPageInfo", false, 1, "プロパティ", 'I')}
    , {"menuItemInfo26", new netscape.webpublisher.MenuItemInfo("_SUBTITLE", true, 2, "ソート")}
    , {"menuItemInfo27", new netscape.webpublisher.MenuItemInfo("viewSortByName", false, 3, "名前")}
    , {"menuItemInfo28", new netscape.webpublisher.MenuItemInfo("viewSortBySize", false, 3, "サイズ")}
    , {"menuItemInfo29", new netscape.webpublisher.MenuItemInfo("viewSortByDate", false, 3, "日付")}
    , {"menuItemInfo30", new netscape.webpublisher.MenuItemInfo("viewRefresh", false, 1, "ウインドウの再表示")}
    ,
    {"menuItemInfo31", new netscape.webpublisher.MenuItemInfo("viewReload", false, 1, "ウインドウの再ロード")}
    ,
    {"menuItemInfo32", new netscape.webpublisher.MenuItemInfo("viewAddToolbar", true, 1, "ツール バー の表示")}
    ,
    {"menuItemInfo33", new netscape.webpublisher.MenuItemInfo("viewHideToolbar", false, 1, "ツール バーを隠す")}
    ,

    {"menuItemInfo34", new netscape.webpublisher.MenuItemInfo("_TITLE", false, 0, "サービス")}
    , {"menuItemInfo35", new netscape.webpublisher.MenuItemInfo("editCalcBadLinks", false, 1, "リンクのチェック")}
    ,
    {"menuItemInfo36", new netscape.webpublisher.MenuItemInfo("editFindBadLinks", false, 1, "不正なリンクの表示")}
    ,
    {"menuItemInfo37", new netscape.webpublisher.MenuItemInfo("servicesSetACL", true, 1, "アクセス パーミッションの設定")}
    , {"menuItemInfo38", new netscape.webpublisher.MenuItemInfo("servicesAddAgent", false, 1, "Create Agent")}
    , {"menuItemInfo39", new netscape.webpublisher.MenuItemInfo("servicesSetAgent", false, 1, "Agent Services")}
    , {"menuItemInfo40", new netscape.webpublisher.MenuItemInfo("editVersionControlStart", true, 1, "バージョン管理の開始")}
    , {"menuItemInfo41", new netscape.webpublisher.MenuItemInfo("editVersionControlStop", false, 1, "バージョン管理の停止")}
    , {"menuItemInfo42", new netscape.webpublisher.MenuItemInfo("servicesSearch", true, 1, "検索...")}
    , {"menuItemInfo43", new netscape.webpublisher.MenuItemInfo("_TITLE", false, 0, "ヘルプ")}
    ,
    {"menuItemInfo44", new netscape.webpublisher.MenuItemInfo("servicesHelp", false, 1, "Web パブリッシング ヘルプ")}
    ,
    {"menuItemInfo45", new netscape.webpublisher.MenuItemInfo("servicesAbout", false, 1, "About...")}
    ,
    {"menuItemInfo46", new netscape.webpublisher.MenuItemInfo("_ENDMARK", false, 4, "(dummy)")},

    {"~lastItem", "Last resource item. Don't localize"}
    ,

    };

}
