/*
 * Callback interface through which dialogs report confirmation or dismissal to their host.
 */
package app.dialog;

import androidx.fragment.app.DialogFragment;

public interface DialogListener {

    void onDialogConfirmed(DialogFragment dialog);
    void onDialogDismissed(DialogFragment dialog);

}
