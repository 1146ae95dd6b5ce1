/*
 * Shows the end-of-round score for one of two minigames, read from arguments that the static
 * factories put in a Bundle. onAttach keeps the host context and casts it to DialogListener, so
 * the host must implement that interface or the cast throws. onCreateDialog reads the arguments,
 * fills the count labels and result image, then starts the arc animations. The drag-and-drop
 * factory fills all three slots, while the look-and-find factories put successes in slot 1 and
 * failures in slot 3, leaving slot 2 at zero and hidden. OK reports confirmation, and every
 * dismissal reports dismissal.
 */
package app.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.nlorenzo.learntheanimals.R;
import com.triggertrap.seekarc.SeekArc;

import app.ui2.ViewExtensionsKt;
import app.ui3.InteractionMode;
import app.ui2.LocaleHelper;

public class GameScoreDialog extends DialogFragment {

    /**
     * Set in onAttach from the host context and used by both the OK click and onDismiss.
     */
    DialogListener listener;
    private Context context;

    /**
     * Counts for the three slots; their sum is also the total that toPercent divides by.
     */
    private int tries1, tries2, tries3;
    private boolean newRecord;
    private boolean gameOver;
    private ImageView resultImage;
    /**
     * Chooses the labels and whether slot 2 is shown; read from the "minigame" argument.
     */
    private InteractionMode minigame;

    private void onOkClick(View v) {
        // Does not dismiss the dialog itself; closing is left to the listener.
        listener.onDialogConfirmed(this);
    }

    public static GameScoreDialog newDragAndDropInstance(int tries1, int tries2, int tries3, boolean newRecord) {
        Bundle arguments = new Bundle();
        arguments.putInt("param1", tries1);
        arguments.putInt("param2", tries2);
        arguments.putInt("param3", tries3);
        arguments.putBoolean("new_record", newRecord);
        arguments.putSerializable("minigame", InteractionMode.DRAG_AND_DROP);
        GameScoreDialog gameScoreDialog = new GameScoreDialog();
        gameScoreDialog.setArguments(arguments);
        return gameScoreDialog;
    }

    /**
     * Shortcut for a look-and-find result that is not a game over.
     */
    public static GameScoreDialog newPriveTixInstance(int successes, int failures, boolean newRecord) {
        return newPriveTixInstanceWithResult(successes, failures, newRecord, false);
    }

    public static GameScoreDialog newPriveTixInstanceWithResult(int successes, int failures, boolean newRecord, boolean gameOver) {
        Bundle arguments = new Bundle();
        arguments.putInt("param1", successes);
        // Failures go under param3 so they line up with the third slot; param2 is never put, so
        // getInt later reads 0 for it.
        arguments.putInt("param3", failures);
        arguments.putBoolean("new_record", newRecord);
        arguments.putBoolean("game_over", gameOver);
        arguments.putSerializable("minigame", InteractionMode.LOOK_AND_FIND);
        GameScoreDialog gameScoreDialog = new GameScoreDialog();
        gameScoreDialog.setArguments(arguments);
        return gameScoreDialog;
    }

    private void bindResultViews(View v) {
        // Drag-and-drop labels the slots by number of tries, look-and-find by successes and
        // failures with an empty middle label.
        String param1Label = getString(minigame == InteractionMode.DRAG_AND_DROP ? R.string.one_try : R.string.successes);
        String param2Label = minigame == InteractionMode.DRAG_AND_DROP ? getString(R.string.two_tries) : "";
        String param3Label = getString(minigame == InteractionMode.DRAG_AND_DROP ? R.string.more_tries : R.string.failures);
        ((TextView)v.findViewById(R.id.param_1)).setText(String.valueOf(tries1));
        ((TextView)v.findViewById(R.id.param_2)).setText(String.valueOf(tries2));
        ((TextView)v.findViewById(R.id.param_3)).setText(String.valueOf(tries3));
        ((TextView)v.findViewById(R.id.label_param_1)).setText(param1Label);
        ((TextView)v.findViewById(R.id.label_param_2)).setText(param2Label);
        ((TextView)v.findViewById(R.id.label_param_3)).setText(param3Label);
        if (minigame == InteractionMode.LOOK_AND_FIND) {
            v.findViewById(R.id.container_param_2).setVisibility(View.GONE);
        }

        // A new record takes priority over game over; with neither set, the other localized image
        // is shown.
        if(newRecord)
            LocaleHelper.setLocalizedImage(context, "bg_record", resultImage);
        else if(gameOver)
            resultImage.setImageResource(R.drawable.icon_sad);
        else
            LocaleHelper.setLocalizedImage(context, "bg_verywell", resultImage);
    }

    private void setupProgressAnimations(View v) {
        SeekArc seekArcOne = v.findViewById(R.id.seekArcOne);
        SeekArc seekArcTwo = v.findViewById(R.id.seekArcTwo);
        SeekArc seekArcMore = v.findViewById(R.id.seekArcMore);

        // Each arc animates from 1 to its percent of the total. Duration is tries*2000/30 ms in
        // integer math, capped at 1000: 3 tries give 200 ms, 15 or more give 1000 ms, and 0 tries
        // give 0 ms.
        ObjectAnimator progressAnimatorOne = ObjectAnimator.ofInt(seekArcOne, "progress", 1, toPercent(tries1));
        progressAnimatorOne.addListener(new ProgressAnimatorListener(seekArcOne, tries1));
        progressAnimatorOne.setDuration(Math.min((tries1 * 2 * 1000)/30, 1000));

        ObjectAnimator progressAnimatorTwo = ObjectAnimator.ofInt(seekArcTwo, "progress", 1, toPercent(tries2));
        progressAnimatorTwo.addListener(new ProgressAnimatorListener(seekArcTwo, tries2));
        progressAnimatorTwo.setDuration(Math.min((tries2 * 2 * 1000)/30, 1000));

        ObjectAnimator progressAnimatorMore = ObjectAnimator.ofInt(seekArcMore, "progress", 1, toPercent(tries3));
        progressAnimatorMore.addListener(new ProgressAnimatorListener(seekArcMore, tries3));
        progressAnimatorMore.setDuration(Math.min((tries3 * 2 * 1000)/30, 1000));

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                progressAnimatorOne,
                progressAnimatorTwo,
                progressAnimatorMore
        );
        // All three arcs start together after a 500 ms delay, while they are still transparent.
        animatorSet.setStartDelay(500);
        animatorSet.start();
    }

    private int toPercent(int tries) {
        // Integer percent, rounded down: with 3, 1 and 2 tries the total is 6, so 3 gives 50 and 1
        // gives 16.
        return 100 * tries / (tries1 + tries2 + tries3);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast throws ClassCastException when the host does not implement DialogListener.
        listener = (DialogListener) context;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without arguments all fields keep their defaults, so the counts stay 0 and minigame
        // stays null.
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            tries1 = arguments.getInt("param1");
            tries2 = arguments.getInt("param2");
            tries3 = arguments.getInt("param3");
            newRecord = arguments.getBoolean("new_record");
            // Only the look-and-find factory puts game_over, so drag-and-drop reads false here.
            gameOver = arguments.getBoolean("game_over");
            minigame = (InteractionMode) arguments.getSerializable("minigame");
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View v = inflater.inflate(R.layout.dialog_drag_score, null);
        TextView dialogBtnOk = v.findViewById(R.id.dialog_btn_ok);
        // Must be assigned before bindResultViews, which writes the result image into it.
        resultImage = v.findViewById(R.id.image_drag_result);
        bindResultViews(v);
        setupProgressAnimations(v);
        builder.setView(v);
        dialogBtnOk.setOnClickListener(this::onOkClick);
        ViewExtensionsKt.playBounceAnimation(dialogBtnOk);
        Dialog d = ViewExtensionsKt.createSlideDialog(builder);
        // Touches outside do not close the score dialog, so the result stays until OK or back.
        d.setCanceledOnTouchOutside(false);
        return d;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // If the listener closes the dialog after a confirmation, this fires too, so the host then
        // gets both callbacks.
        listener.onDialogDismissed(this);
    }

    /**
     * Reads colours through the outer fragment's context, which onAttach sets before
     * onCreateDialog creates these listeners.
     */
    private class ProgressAnimatorListener implements Animator.AnimatorListener {

        private SeekArc arc;
        private int value;

        ProgressAnimatorListener(SeekArc arc, int value) {
            this.arc = arc;
            this.value = value;
            // The arc stays hidden until its animation starts; arcs with a zero value stay hidden.
            this.arc.setProgressColor(ContextCompat.getColor(context, R.color.transparent));
        }

        @Override
        public void onAnimationStart(Animator animator) {
            if (value != 0) {
                this.arc.setProgressColor(ContextCompat.getColor(context, R.color.blue_btn_main));
            }
        }

        /**
         * Nothing happens on end, cancel or repeat; the arc keeps the colour chosen at start.
         */
        @Override
        public void onAnimationEnd(Animator animator) {

        }

        @Override
        public void onAnimationCancel(Animator animator) {

        }

        @Override
        public void onAnimationRepeat(Animator animator) {

        }
    }
}
