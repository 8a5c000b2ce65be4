/*
 * Static helpers that build and show a dialog in one step; nothing is returned, so callers can't
 * dismiss the dialog themselves.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Plain AlertDialogs; each button goes to the one listener, which tells them apart by `which`.
 */
public class DialogUtils {

    /**
     * The listener gets BUTTON_POSITIVE (-1), BUTTON_NEGATIVE (-2) or BUTTON_NEUTRAL (-3), the
     * three cases RateDialogListener branches on.
     */
    public static void showThreeButtonDialog(Context context, String message, String positive, String negative,
            String neutral, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(positive, listener)
                .setNegativeButton(negative, listener)
                .setNeutralButton(neutral, listener)
                .show();
    }

    /**
     * The view sits between the message and the buttons. The button labels are fixed, so a
     * listener such as UpgradeDialogListener acts only on the positive one.
     */
    public static void showTitledDialog(Context context, String title, String message, View view,
            DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setView(view)
                .setPositiveButton("立即升级", listener)
                .setNegativeButton("以后再说", listener)
                .show();
    }

    /**
     * Also has fixed labels, and the dialog closes on either button; ExamDownloadListener-style
     * listeners act on the positive one alone.
     */
    public static void showPromptDialog(Context context, String message, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton("去下载", listener)
                .setNegativeButton("取消", listener)
                .show();
    }
}
