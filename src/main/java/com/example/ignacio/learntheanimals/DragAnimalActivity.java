/*
 * Runs a sorting game in which the player drags one animal image at a time onto one of four world
 * targets or onto a discard column. onCreate binds the views, attaches DragStartListener to the
 * dragged image and DropListener to each target, and defers the size-dependent setup with post()
 * until layout has measured the views; it then loads the worlds and the animal list. Each drop
 * goes through onAnimalDropped, which checks the current animalNames entry against the target,
 * shows monkey feedback, updates the attempt counters and calls nextAnimal. After the last animal,
 * the counts are compared with the stored record and a result dialog opens. animalIndex is the
 * shared progress state: it advances only on correct drops and selects the image that
 * showAnimalImage loads.
 */
package com.example.ignacio.learntheanimals;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.Log;
import android.view.DragEvent;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.ignacio.learntheanimals.DataModel.RecordHandler;
import com.example.ignacio.learntheanimals.DataModel.World;
import com.example.ignacio.learntheanimals.DataModel.WorldUtils;
import com.example.ignacio.learntheanimals.Utilities.ActivityHelper;
import com.example.ignacio.learntheanimals.Utilities.AppUtils;
import com.example.ignacio.learntheanimals.lta.BaseActivity;
import com.example.ignacio.learntheanimals.t0.AdHelper;
import com.example.ignacio.learntheanimals.w0.DialogListener;
import com.example.ignacio.learntheanimals.w0.ResultDialogFragment;
import com.example.ignacio.learntheanimals.w0.TutorialDialogFragment;
import com.nlorenzo.learntheanimals.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Finishing a dialog runs the same exit path as the back button, while dismissing one only closes
 * it.
 */
public class DragAnimalActivity extends BaseActivity implements DialogListener{
    /**
     * Replaced in onCreate by the "simple_version" extra; it is passed to
     * WorldUtils.getDragAnimals and, when false, fills the discard column with slots.
     */
    private boolean simpleVersion = true;

    //Constants
    private final int NEW_RECORD_ID = 100;
    /**
     * These ids only pick a branch in showMonkeyFeedback; onCreate passes NEW_RECORD_ID to show
     * the idle monkey with the bubble hidden.
     */
    private final int CORRECT_ANIMAL_DROPPED_ID = 121;
    private final int INCORRECT_ANIMAL_DROPPED_ID = 131;

    /**
     * A value of 1 means first try; each wrong drop of the same animal adds one, and a correct
     * drop resets it.
     */
    private int attemptCount = 1; //To count how many tries it takes to drop an image
    /**
     * Exactly one of these grows per correctly placed animal; for example, wrong, wrong, correct
     * leaves attemptCount at 3 and bumps manyTryCount.
     */
    private int firstTryCount,secondTryCount,manyTryCount; //Stats variables (updated during the game)

    /**
     * Needs at least four entries, because indices 0–3 map to container_1..container_4;
     * loadWorldsAndAnimals finishes the activity otherwise.
     */
    private List<World> worlds;
    /**
     * Order of play; each name also forms the drawable name "trans_" + name.
     */
    private List<String> animalNames;
    /**
     * Outcome of the latest drop, also read by nextAnimal to decide whether the next image plays
     * the appear animation.
     */
    private boolean correctDrop;
    /**
     * Set by ACTION_DROP and by the delayed drag-ended check; nextAnimal clears it.
     */
    private boolean dropHandled; //Prevent from calling more the one nextAnimal when user moves fast
    private ScaleAnimation appearAnimation; //Appear animation when user picks next animal
    /**
     * Built in initDragAnimation after layout, because its start scale comes from measured widths;
     * animateFlyTo needs it set.
     */
    private ScaleAnimation shrinkAnimation; //To fit the animal into the box container
    /**
     * Recomputed in populateDropAnimals as the dragged image width divided by the slot width.
     */
    private float dragScale = 1.2f; //Initial scale of the drag animal
    private static long timeRemaining;
    /**
     * Also reported to AdHelper on back press as the number of correctly placed animals.
     */
    private int animalIndex; //Index of the animal we are currently dragging


    private FrameLayout animalsLayout1, animalsLayout2, animalsLayout3, animalsLayout4, discardLayout;
    private TextView monkeyMessage;
    private ImageView dropTarget1, dropTarget2, dropTarget3, dropTarget4;
    private ImageView monkey, animalDrag;
    private View monkeyMessageContainer;
    private ProgressBar progressBar;

    private void resetDropHandled(){
        dropHandled = false;
    }

    /**
     * Plays the bubble animation on the message container; when it ends, the monkey goes back to
     * its neutral image and becomes clickable again, undoing what showMonkeyFeedback set.
     */
    private void showMonkeyBubble() {
        Animation bocadilloAnim = AnimationUtils.loadAnimation(this, R.anim.bocadillo);
        bocadilloAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                //No interactivo cuando muestra bocadillo
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                //Vuelve a ser interactivo cuando ha terminado la animación del bocadillo
                monkey.setImageResource(R.drawable.monkey);
                monkey.setEnabled(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

        });
        monkeyMessageContainer.startAnimation(bocadilloAnim);
    }

    /**
     * The index moves here, inside the correct-drop branch, before onAnimalDropped calls
     * nextAnimal, so nextAnimal shows the following animal.
     */
    private void animateDroppedImage(ImageView dropContainer, float x, float y) {
        if(dropContainer != null){
            animateFlyTo(dropContainer, x, y);
            animalIndex++;
        }
    }

    /**
     * Starts the slot image offset so that its centre sits at the drop point, then slides it back
     * to its layout position while shrinking it from drag size.
     */
    private void animateFlyTo(View animalItem, float x, float y) {
        float transY = y - animalItem.getTop();
        float transX = x - animalItem.getLeft();

        float topView = animalItem.getTop() + animalItem.getHeight()/2;
        float leftView = animalItem.getLeft() + animalItem.getWidth()/2;

        float auxTransX = x - animalItem.getWidth()/2 - topView;
        float auxTransY = y - animalItem.getHeight()/2 - leftView;

        Log.d("DragAnimalActivity", "FromX: " + x + ", fromY: " + y + ", topView: " + animalItem.getTop() + ", leftView: " + animalItem.getLeft());
        Log.d("DragAnimalActivity", "TranslationX: " + auxTransX + ", auxTransY: " + auxTransY);

        // For example, with slot left 100, width 80 and drop x 300, fromX is 300 − 100 − 40 = 160,
        // so the image starts 160 px to the right and ends at offset 0.
        TranslateAnimation translateAnimation2 = new TranslateAnimation(transX - animalItem.getWidth()/2,0,transY - animalItem.getHeight()/2,0);
        // true makes the children share the accelerate interpolator; setDuration then applies 400
        // ms to both the translation and the shrink.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(translateAnimation2);
        animationSet.addAnimation(shrinkAnimation);
        animationSet.setDuration(400);
        animationSet.setInterpolator(new AccelerateInterpolator());

        animalItem.startAnimation(animationSet);
        animalItem.setVisibility(View.VISIBLE);
    }

    /**
     * Stacks slots of 85% of the column width and one sixth of its height; a 600 px column gives
     * 100 px slots and a count of 6.
     */
    private void addDiscardImages(){
        int layoutWidth = discardLayout.getWidth();
        int layoutHeight = discardLayout.getHeight();
        int imageWidth = (int)(layoutWidth*0.85);
        int imageHeight = (layoutHeight/6);
        int count = layoutHeight/imageHeight;
        for(int i = 0; i < count; i++ ){
            ImageView image = createAnimalImage(createDiscardParams(imageWidth, imageHeight, i));
            image.setBackgroundColor(ContextCompat.getColor(this, R.color.world_tint));
            discardLayout.addView(image);
        }
    }

    /**
     * Start scale equals the dragged width over the slot width used in populateDropAnimals; a 200
     * px drag image over a 250 px target gives a 100 px slot and a scale of 2.0.
     */
    private void initDragAnimation() {
        //Shrink animation to fit the animal into the container
        float scale = (float)animalDrag.getWidth()/(int)(dropTarget1.getWidth() * 0.4);
        shrinkAnimation = new ScaleAnimation(scale, 1, scale, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    }

    /**
     * Adds six overlapping slots to each world layout, each 40% of the target width and spaced one
     * sixth of it apart; a 300 px target gives 120 px slots at left margins 0, 50, …, 250.
     */
    private void populateDropAnimals(){
        int dropLayouWidth = dropTarget1.getWidth();
        int dropLayoutHeight = dropTarget1.getHeight();
        int imageWidth = (int)(dropLayouWidth * 0.4);
        int imageSpacing = dropLayouWidth/6;

        dragScale = (float)animalDrag.getWidth()/imageWidth;

        for(FrameLayout layout : getAnimalLayouts()){
            for(int i = 0; i < 6; i++){
                Log.d("DragAnimalActivity", "Added image: " + i);
                layout.addView(createAnimalImage(createAnimalParams(dropLayoutHeight, imageWidth, imageSpacing, i)));
            }
        }
    }

    /**
     * Bottom-aligned slot raised by 20% of the target height; the height wraps content so that
     * adjustViewBounds keeps the image aspect.
     */
    private FrameLayout.LayoutParams createAnimalParams(int dropLayoutHeight, int imageWidth, int imageSpacing, int spacingCount) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                imageWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = spacingCount*imageSpacing;
        params.bottomMargin = (int)(dropLayoutHeight * 0.2);
        params.gravity = Gravity.BOTTOM;

        return params;
    }

    /**
     * Places slot spacingCount at spacingCount × imageHeight plus 14 dp, centred horizontally with
     * 14 dp margins on all sides.
     */
    private FrameLayout.LayoutParams createDiscardParams(int imageWidth, int imageHeight, int spacingCount) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                imageWidth, imageHeight);
        params.topMargin = spacingCount*imageHeight;
        params.gravity = Gravity.CENTER_HORIZONTAL;

        int spacing = (int)AppUtils.dpToPx(14, this);
        params.topMargin += spacing;
        params.bottomMargin = spacing;
        params.leftMargin = spacing;
        params.rightMargin = spacing;

        return params;
    }


    /**
     * Grows the new drag image from nothing to full size around its centre in 300 ms.
     */
    private void initAppearAnimation(){
        appearAnimation =  new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        appearAnimation.setDuration(300);
        appearAnimation.setInterpolator(new AccelerateInterpolator());
    }

    /**
     * Returns the first slot without a drawable; once all slots are filled, it returns the last
     * one so that later correct drops overwrite it, and null when the layout has no children.
     */
    private ImageView findEmptyImage(ViewGroup layout) {
        int count = layout.getChildCount();
        for(int i = 0; i < count; i++){
            ImageView image = (ImageView) layout.getChildAt(i);
            if(image.getDrawable() == null){
                return image;
            }
        }
        return (ImageView)layout.getChildAt(count - 1);
    }

    /**
     * CENTER_CROP together with adjustViewBounds lets a WRAP_CONTENT height follow the image
     * aspect inside the fixed width.
     */
    private ImageView createAnimalImage(FrameLayout.LayoutParams params){
        ImageView image = new ImageView(this);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setAdjustViewBounds(true);
        image.setLayoutParams(params);
        return image;
    }

    /**
     * On touch down, starts a platform drag carrying the view tag as plain text with the view as
     * local state; other touch actions are not consumed.
     */
    public class DragStartListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                ClipData.Item item = new ClipData.Item((CharSequence) view.getTag());
                String[] clipDescription = {"text/plain"};
                ClipData dragData = new ClipData("text", clipDescription, item);
                View.DragShadowBuilder myShadow = new View.DragShadowBuilder(view);
                view.startDrag(dragData, myShadow, view, 0);
                // Hides the original so that only the shadow moves; nextAnimal makes it visible
                // again.
                view.setVisibility(View.INVISIBLE);
                return true;
            }
            return false;
        }
    }

    /**
     * Built fresh in the same 1–4 order as the worlds indices.
     */
    private List<FrameLayout> getAnimalLayouts(){
        List<FrameLayout> layouts = new ArrayList<>();
        layouts.add(animalsLayout1);
        layouts.add(animalsLayout2);
        layouts.add(animalsLayout3);
        layouts.add(animalsLayout4);
        return layouts;
    }

    /**
     * Shared by the four targets and the discard column; it returns true for every event so the
     * view keeps receiving the events of the current drag.
     */
    public class DropListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View view, final DragEvent event) {
            int action = event.getAction();
            switch (action) {
                case DragEvent.ACTION_DROP:
                    Log.d("DragAnimalActivity", "Action drop");
                    dropHandled = true;
                    onAnimalDropped(view.getId(), event.getX(), event.getY());
                    break;

                case DragEvent.ACTION_DRAG_ENDED:
                    Log.d("DragAnimalActivity", "Action drag ended");
                    // Every registered view gets DRAG_ENDED, so several runnables are posted; the
                    // first one that finds neither a handled drop nor a successful result sets
                    // dropHandled and calls nextAnimal, which shows the same animal again, and the
                    // later ones are then blocked until nextAnimal clears the flag.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!dropHandled && !event.getResult()) {
                                //don't go to the next animal if the user already moved quickly to the next
                                dropHandled = true;
                                nextAnimal();
                            }
                        }
                    }, 300);
            }
            return true;
        }
    }

    /**
     * Maps the target id to a layout and a world; the discard column gets an empty World only so
     * that the variable is set, because its correctness comes from noWorldHasAnimal. Unknown ids
     * return without counting an attempt.
     */
    private void onAnimalDropped(int targetId, float x, float y) {
        Log.d("DragAnimalActivity", "Position passed: (" + x + "," + y + ")");

        FrameLayout targetLayout;
        World targetWorld = null;
        switch(targetId){
            case R.id.container_1:
                targetLayout = animalsLayout1;
                targetWorld = worlds.get(0);
                break;
            case R.id.container_2:
                targetLayout = animalsLayout2;
                targetWorld = worlds.get(1);
                break;
            case R.id.container_3:
                targetLayout = animalsLayout3;
                targetWorld = worlds.get(2);
                break;
            case R.id.container_4:
                targetLayout = animalsLayout4;
                targetWorld = worlds.get(3);
                break;
            case R.id.container_discard:
                targetLayout = discardLayout;
                targetWorld = new World();
                 break;
            default:
                return;
        }

        // The slot is looked up before any animation starts, as the note below requires.
        ImageView dropContainer = findEmptyImage(targetLayout);
        boolean result = false;
        boolean found;
        if(targetLayout != discardLayout) {
            found = targetWorld.hasAnimal(animalNames.get(animalIndex));
        }else {
            found = noWorldHasAnimal();
        }
        if(found){
            result = true;
        }

        //Represents if the animal was found correctly or not
        correctDrop = result;

        //Animation affects the final drop position. Should be called after we read the final dropcontainer position
        if (correctDrop) {
            showAnimalImage(dropContainer);
            animateDroppedImage(dropContainer, x, y);
            showMonkeyFeedback(CORRECT_ANIMAL_DROPPED_ID);
        } else {
            showMonkeyFeedback(INCORRECT_ANIMAL_DROPPED_ID);
        }

        // Counters must be updated before nextAnimal, because on the last animal it saves them.
        updateAttemptCounts();

        // After a wrong drop, animalIndex is unchanged, so the same animal is offered again.
        nextAnimal();
    }

    /**
     * Saves the counts only when RecordHandler reports a new record; the dialog waits 400 ms, the
     * length of the fly animation, and if showing it throws, the activity just finishes.
     */
    private void saveRoundAndFinish() {
        int[] savedData = ActivityHelper.getDragRecord(this);

        int[] currentData = {firstTryCount, secondTryCount, manyTryCount};

        final boolean newRecord = RecordHandler.newRecordDrag(savedData, currentData);

        if (newRecord) {
            //update shared saves
            ActivityHelper.saveDragRecord(this, firstTryCount, secondTryCount, manyTryCount);
        }

        Log.d("DragAnimalActivity", "savedData: " + savedData + ", currentData: " + currentData + ", newRecord: " + newRecord);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    showResultDialog(newRecord);
                } catch (Exception e) {
                    finish();
                }

            }
        }, 400);
    }

    /**
     * Correct answer for the discard column: true when none of the chosen worlds contains the
     * current animal, and true as well for an empty worlds list.
     */
    private boolean noWorldHasAnimal(){
        String animalName = animalNames.get(animalIndex);

        for(World world : worlds){
            if(world.hasAnimal(animalName)){
                return false;
            }
        }

        return true;
    }

    /**
     * Worlds come from the intent extra and fall back to WorldUtils.getWorldsDrag when the extra
     * is missing or empty; the drag list is then built from the chosen worlds plus the full world
     * info.
     */
    private void loadWorldsAndAnimals() {
        ArrayList<World> worldsList = WorldUtils.getWorldsInfo(this);

        //Obtain list from intent
        List<World> worlds = new ArrayList<>();
        if(getIntent() != null){
            worlds = getIntent().getParcelableArrayListExtra(getString(R.string.intent_worlds_chosen));
        }

        if(worlds != null && worlds.size() > 0){
            this.worlds = worlds;
        }else {
            worlds = WorldUtils.getWorldsDrag(this);
            this.worlds = worlds;
        }



        animalNames = WorldUtils.getDragAnimals(worlds, worldsList, simpleVersion);

        // Finishes early and returns, because bindWorldLabels and onAnimalDropped index worlds
        // 0–3.
        if (this.worlds == null || this.worlds.size() < 4) {
            finish();
            return;
        }

        bindWorldLabels();

        // The first animal is shown without the appear animation.
        showAnimalImage(animalDrag);
    }

    private void updateAttemptCounts() {
        if (correctDrop) {
            switch (attemptCount) {
                case 1:
                    firstTryCount++;
                    break;
                case 2:
                    secondTryCount++;
                    break;
                default:
                    manyTryCount++;
                    break;
            }

            attemptCount = 1; //Reset attempt counter
        } else {
            attemptCount++;
        }

        Log.d("DragAnimalActivity", "A la primera: " + firstTryCount + "\nA la segunda: " + secondTryCount + "\n3 o mas: " + manyTryCount);
    }

    /**
     * getIdentifier resolves the drawable by name and returns 0 when no such resource exists.
     */
    private void showAnimalImage(ImageView image){
        String animalName = animalNames.get(animalIndex);
        image.setImageResource(getResources().getIdentifier("trans_" + animalName, "drawable", getPackageName()));
    }

    /**
     * While animals remain, it reshows animalDrag, hidden by DragStartListener, with the current
     * image; it plays the appear animation only after a correct drop, so a retried animal simply
     * reappears.
     */
    private void nextAnimal() {
        dropHandled = false;
        if (animalIndex < animalNames.size()) {
            showAnimalImage(animalDrag);
            animalDrag.setVisibility(View.VISIBLE);
            if (correctDrop) {
                animalDrag.startAnimation(appearAnimation);
            }
        } else {
            //Game finished!
            animalDrag.setOnDragListener(null);
            animalDrag.setVisibility(View.GONE);
            saveRoundAndFinish();
        }
    }

    /**
     * The correct and incorrect branches disable the monkey and start the bubble; showMonkeyBubble
     * re-enables the monkey when the animation ends.
     */
    private void showMonkeyFeedback(int id){
        switch(id){
            case NEW_RECORD_ID:
                monkey.setImageResource(R.drawable.monkey);
               monkeyMessageContainer.setVisibility(View.INVISIBLE);
                break;
            case CORRECT_ANIMAL_DROPPED_ID:
                monkeyMessageContainer.setVisibility(View.VISIBLE);
                monkey.setEnabled(false);
                monkey.setImageResource(R.drawable.monkey_drag_correct);
                showMonkeyBubble();
                monkeyMessage.setText(getString(R.string.check_animal_correct));
                break;
            case INCORRECT_ANIMAL_DROPPED_ID:
                monkeyMessageContainer.setVisibility(View.VISIBLE);
                monkey.setEnabled(false);
                monkey.setImageResource(R.drawable.monkey_drag_incorrect);
                showMonkeyBubble();
                monkeyMessage.setText(getString(R.string.drag_animal_incorrect));
                break;
        }
    }

    /**
     * Requires four worlds and pairs each target image and label with worlds 0–3.
     */
    private void bindWorldLabels() {
        dropTarget1.setImageResource(worlds.get(0).getImageDrag(this));
        dropTarget2.setImageResource(worlds.get(1).getImageDrag(this));
        dropTarget3.setImageResource(worlds.get(2).getImageDrag(this));
        dropTarget4.setImageResource(worlds.get(3).getImageDrag(this));
        ((TextView) findViewById(R.id.aux_label_1)).setText(worlds.get(0).getName(this));
        ((TextView) findViewById(R.id.aux_label_2)).setText(worlds.get(1).getName(this));
        ((TextView) findViewById(R.id.aux_label_3)).setText(worlds.get(2).getName(this));
        ((TextView) findViewById(R.id.aux_label_4)).setText(worlds.get(3).getName(this));
    }

    private void showResultDialog(boolean newRecord){
        ResultDialogFragment resultDialog = ResultDialogFragment.newDragInstance(firstTryCount, secondTryCount, manyTryCount , newRecord);
        resultDialog.p2(z(), "dialogDrag");
    }

    private void showTutorialDialog(){
        TutorialDialogFragment tutorialDialog = new TutorialDialogFragment();
        tutorialDialog.p2(z(), "tagDialogTutorial");
    }

    /**
     * With no back stack entries, onBackPressed sets the result and finishes.
     */
    @Override
    public void onDialogFinish(androidx.fragment.app.DialogFragment dialog) {
        onBackPressed();
    }

    @Override
    public void onDialogDismiss(androidx.fragment.app.DialogFragment dialog) {
        dialog.dismiss();
    }

    /**
     * When the back stack holds entries, default back handling runs. Otherwise the activity
     * returns RESULT_OK, with showAd decided from how many animals were placed.
     */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            super.onBackPressed();
        } else {
            Intent intent = new Intent();
            // animalIndex counts correctly placed animals, so leaving early passes a smaller
            // number.
            intent.putExtra("showAd", AdHelper.shouldShowAdAfterDrag(animalIndex));
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drag_animal);
        Log.d("DragAnimalActivity", "OnCreate");

        simpleVersion = getIntent().getBooleanExtra("simple_version", true);

        monkey = (ImageView) findViewById(R.id.monkey);
        monkeyMessage = (TextView) findViewById(R.id.monkey_message);
        monkeyMessageContainer = (View) findViewById(R.id.monkey_message_container);
        animalDrag = (ImageView) findViewById(R.id.animal_drag);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);


        dropTarget1 = (ImageView) findViewById(R.id.container_1);
        dropTarget2 = (ImageView) findViewById(R.id.container_2);
        dropTarget3 = (ImageView) findViewById(R.id.container_3);
        dropTarget4 = (ImageView) findViewById(R.id.container_4);
        animalsLayout1 = (FrameLayout) findViewById(R.id.animals_1);
        animalsLayout2 = (FrameLayout) findViewById(R.id.animals_2);
        animalsLayout3 = (FrameLayout) findViewById(R.id.animals_3);
        animalsLayout4 = (FrameLayout) findViewById(R.id.animals_4);
        discardLayout = (FrameLayout) findViewById(R.id.container_discard);

        animalDrag.setOnTouchListener(new DragStartListener());
        dropTarget1.setOnDragListener(new DropListener());
        dropTarget2.setOnDragListener(new DropListener());
        dropTarget3.setOnDragListener(new DropListener());
        dropTarget4.setOnDragListener(new DropListener());
        discardLayout.setOnDragListener(new DropListener());

        monkey.setOnClickListener(this::showTutorial);


        // post() runs after layout, so getWidth and getHeight used by the setup methods are
        // measured values rather than 0.
        dropTarget1.post(new Runnable() {
            @Override
            public void run() {
                populateDropAnimals();
            }
        });

        animalDrag.post(new Runnable() {
            @Override
            public void run() {
                initAppearAnimation();
                initDragAnimation();
            }
        });


        // In the simple version the discard column gets no slot images.
        if(!simpleVersion){
            discardLayout.post(new Runnable() {
                @Override
                public void run() {
                    addDiscardImages();
                }
            });
        }


        resetDropHandled();

        loadWorldsAndAnimals();


        showMonkeyFeedback(NEW_RECORD_ID);

        // The tutorial opens only on a fresh start, not when the activity is recreated from saved
        // state.
        if(savedInstanceState == null){
            showTutorialDialog();
        }
    }



    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        Log.d("DragAnimalActivity", "OnRestoreInstance");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("DragAnimalActivity", "timeRemaining: " + timeRemaining);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.d("DragAnimalActivity", "onSavedInstanceState");
        outState.putParcelableArrayList("worlds", (ArrayList<? extends Parcelable>) worlds);
        outState.putLong("timeRemaining", timeRemaining);
    }

    /**
     * Bound to the monkey click through a method reference in onCreate.
     */
    public void showTutorial(View view) {
        showTutorialDialog();
    }
}
