/*
 * Runs a naming quiz over the animal list that AnimalLoader returns for a count of 10. Each round
 * shows an animal on the left or right side with a circular shadow and three name buttons whose
 * tags mark the correct one. checkAnswer disables the buttons, colours the choice and pulses the
 * shadow; 900 ms later onAnswerResult counts the answer and advances round, then either shows the
 * next animal or stores the record and opens the result dialog. The question panel is half the
 * screen wide and is translated by that width when the animal faces LEFT; the move is animated
 * only when the orientation changes between rounds.
 */
package com.example.ignacio.learntheanimals;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.ignacio.learntheanimals.DataModel.Animal;
import com.example.ignacio.learntheanimals.DataModel.RecordHandler;
import com.example.ignacio.learntheanimals.Utilities.ActivityHelper;
import com.example.ignacio.learntheanimals.lta.BaseActivity;
import com.example.ignacio.learntheanimals.t0.AdHelper;
import com.example.ignacio.learntheanimals.ui.CircleShadowView;
import com.example.ignacio.learntheanimals.ui.RevealAnimation;
import com.example.ignacio.learntheanimals.v0.AnimalLoader;
import com.example.ignacio.learntheanimals.w0.DialogListener;
import com.example.ignacio.learntheanimals.w0.ResultDialogFragment;
import com.nlorenzo.learntheanimals.R;

import java.util.List;

public class PriveTixActivity extends BaseActivity implements DialogListener{

    /**
     * Zero-based index of the current animal, which is also the number of answered questions;
     * finishRound resets it to 0.
     */
    private int round = 0;
    private int correctCount;
    private TextView answerButton1, answerButton2, answerButton3, roundIndicator;
    private List<Animal> animals;
    private ImageView leftAnimalImage, rightAnimalImage;
    private CircleShadowView leftShadow,rightShadow;
    /**
     * Orientation of the animal on screen, compared with the next animal's to decide whether the
     * panel slides.
     */
    private Animal.OrientationType orientation;
    /**
     * Holds the delayed answer callback; onPause clears it.
     */
    private Handler handler;
    private RevealAnimation revealAnimation;
    private View questionContainer;
    private int slideWidth;

    /**
     * answerIndex 0–2 picks a name id; the tag stores whether it is correct, and checkAnswer reads
     * it back.
     */
    private void bindAnswer(Animal animal, TextView answerView, int answerIndex) {
        String animalId = animal.animalNamesId.get(answerIndex);
        answerView.setText(animal.getAnimalName(this, animalId));
        answerView.setTag(animal.isAnimalCorrect(animalId));
    }

    private void disableAnswers() {
        answerButton1.setEnabled(false);
        answerButton2.setEnabled(false);
        answerButton3.setEnabled(false);
    }

    /**
     * Also restores the blue background and full alpha, undoing the colour that checkAnswer set.
     */
    private void enableAnswers() {
        answerButton1.setEnabled(true);
        answerButton2.setEnabled(true);
        answerButton3.setEnabled(true);

        answerButton1.setBackgroundResource(R.drawable.bg_button_blue_main);
        answerButton2.setBackgroundResource(R.drawable.bg_button_blue_main);
        answerButton3.setBackgroundResource(R.drawable.bg_button_blue_main);

        answerButton1.setAlpha(1);
        answerButton2.setAlpha(1);
        answerButton3.setAlpha(1);
    }

    /**
     * For example, 10 animals and 7 correct answers give 3 incorrect; these pairs are compared
     * with the stored look record.
     */
    private void finishRound(){
        int incorrect = animals.size() - correctCount;
        round = 0;
        int[] savedData = ActivityHelper.getLookRecord(this);
        int[] currentData = {correctCount, incorrect};
        boolean newRecord = RecordHandler.newRecordLook(savedData, currentData);

        if(newRecord){
            ActivityHelper.saveLookRecord(this, correctCount, incorrect);
        }

        showResultDialog(newRecord);
    }


    private void onAnswerResult(boolean correct) {
        if (correct) {
            correctCount++;
        }

        round++;

        if(round >= animals.size()){
            finishRound();
        }else {
            // Nos preparamos para triggerear animación si orientación difiere
            boolean differenteOrientation = orientation != animals.get(round).orientationType;

            showAnimal(animals.get(round));

            if (differenteOrientation) { //Hay cambio de orientación
                slideQuestion(animals.get(round).orientationType, true);
            }
            enableAnswers();
        }
    }


    /**
     * Runs after layout so that the main view width is known; the first placement uses the 1 ms
     * duration.
     */
    private void slideQuestionIn(View mainView){
        slideWidth = mainView.getWidth()/2;
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) questionContainer.getLayoutParams();
        layoutParams.width = slideWidth;
        questionContainer.setLayoutParams(layoutParams);
        slideQuestion(animals.get(round).orientationType, false);
    }

    private void pulseShadow(){
        CircleShadowView targetShadow = orientation == Animal.OrientationType.LEFT ? leftShadow : rightShadow;
        targetShadow.startAnimation(revealAnimation);
    }
    private void bindAnswerListeners(){
        findViewById(R.id.animal_name1).setOnClickListener(this::checkAnswer);
        findViewById(R.id.animal_name2).setOnClickListener(this::checkAnswer);
        findViewById(R.id.animal_name3).setOnClickListener(this::checkAnswer);
    }

    /**
     * The indicator uses the zero-based round, so the first animal of ten shows "0/10".
     */
    private void showAnimal(Animal animal) {
        orientation = animal.orientationType;
        bindAnswer(animal, answerButton1, 0);
        bindAnswer(animal, answerButton2, 1);
        bindAnswer(animal, answerButton3, 2);
        roundIndicator.setText((round + "/" + animals.size()));

        CircleShadowView targetShadow;
        if(animal.orientationType == Animal.OrientationType.LEFT){
            leftAnimalImage.setImageResource(animal.getAnimalDrawable(this));
            leftShadow.setCircle(animal.getRadius(this), animal.pivot[0], animal.pivot[1]);
            targetShadow = leftShadow;
        }else {
            rightAnimalImage.setImageResource(animal.getAnimalDrawable(this));
            rightShadow.setCircle(animal.getRadius(this), animal.pivot[0], animal.pivot[1]);
            targetShadow = rightShadow;
        }
        // Points the shared reveal animation at the shadow of the side in use, so pulseShadow
        // animates the right circle.
        revealAnimation.setTarget(targetShadow, animal.getRevealRadius(this));
    }

    private void showResultDialog(boolean isNewRecord){
        ResultDialogFragment resultsDialog = ResultDialogFragment.newLookInstance(correctCount, animals.size() - correctCount, isNewRecord);
        resultsDialog.p2(z(), "dialogDrag");
    }

    private void slideQuestion(Animal.OrientationType orientation, boolean animated){
        int transDest = orientation == Animal.OrientationType.LEFT ? (int) slideWidth : 0;
        // A duration of 1 ms places the panel almost at once.
        int animDuration = animated ? 300 : 1;

        questionContainer.animate().translationX(transDest).setDuration(animDuration).start();
    }

    public void checkAnswer(View answerView){
        disableAnswers();

        // Unboxes the Boolean that bindAnswer stored as the tag.
        boolean correct = (boolean)answerView.getTag();

        int newBackground = correct ? R.drawable.bg_correct : R.drawable.bg_error;
        answerView.setBackgroundResource(newBackground);

        pulseShadow();

        // The 900 ms delay leaves the colour and pulse visible before the next animal replaces
        // them.
        handler.postDelayed(() -> {
            onAnswerResult(correct);
        }, 900);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_and_find);
        answerButton1 = (TextView) findViewById(R.id.animal_name1);
        answerButton2 = (TextView) findViewById(R.id.animal_name2);
        answerButton3 = (TextView) findViewById(R.id.animal_name3);
        roundIndicator = (TextView) findViewById(R.id.round_indicator);
        leftAnimalImage = (ImageView) findViewById(R.id.animal_image_left);
        rightAnimalImage = (ImageView) findViewById(R.id.animal_image_right);
        leftShadow = (CircleShadowView) findViewById(R.id.view_circle_shadow_left);
        rightShadow = (CircleShadowView) findViewById(R.id.view_circle_shadow_right);

        questionContainer = findViewById(R.id.container_question);
        View view = findViewById(R.id.main);
        // Posted so that the main view has been measured before its width is halved.
        view.post(() -> slideQuestionIn(view));

        handler = new Handler();

        // Set before loading animals so that the static flag is in place for the Animal objects
        // built afterwards.
        Animal.isSmallChild = ActivityHelper.isSmallChild(this);

        Log.d("SmallChild", "isSmallChild: " + Animal.isSmallChild);
        animals = AnimalLoader.getInstance(this).getAnimals(10);

        revealAnimation = new RevealAnimation();
        revealAnimation.setDuration(300);

        // If the list is empty, get throws and the activity finishes.
        try {
            showAnimal(animals.get(round));
        } catch (Exception e) {
            finish();
        }

        bindAnswerListeners();
    }

    @Override
    public void onBackPressed() {
        if(getSupportFragmentManager().getBackStackEntryCount() > 0){
            super.onBackPressed();
        }else{
            Intent intent = new Intent();
            // Reports how many questions were answered before leaving.
            intent.putExtra("showAd", AdHelper.shouldShowAdAfterLook(round));
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onDialogFinish(androidx.fragment.app.DialogFragment dialog) {
        Intent intent = new Intent();
        // The result dialog comes only after every animal is answered, so the full size is
        // reported.
        intent.putExtra("showAd", AdHelper.shouldShowAdAfterLook(animals.size()));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onDialogDismiss(androidx.fragment.app.DialogFragment dialog) {
        dialog.dismiss();
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // onPause drops any pending answer callback, so the buttons that checkAnswer disabled are
        // enabled again and the same round can be answered.
        enableAnswers();
    }
    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacksAndMessages(null);
    }
}
