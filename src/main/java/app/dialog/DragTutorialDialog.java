/*
 * Builds a one-button tutorial dialog from the drag tutorial layout; the OK button bounces to draw
 * attention and only dismisses the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.nlorenzo.learntheanimals.R;

import app.ui2.ViewExtensionsKt;

public class DragTutorialDialog extends DialogFragment {

    private void onOkClick(View v) {
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View v = inflater.inflate(R.layout.dialog_drag_tutorial, null);
        TextView dialogBtnOk = v.findViewById(R.id.dialog_btn_ok);
        builder.setView(v);
        dialogBtnOk.setOnClickListener(this::onOkClick);
        ViewExtensionsKt.playBounceAnimation(dialogBtnOk);
        Dialog d = ViewExtensionsKt.createSlideDialog(builder);
        // Touches outside the dialog do not cancel it, leaving the OK button or the back key to
        // close it.
        d.setCanceledOnTouchOutside(false);
        return d;
    }
}
