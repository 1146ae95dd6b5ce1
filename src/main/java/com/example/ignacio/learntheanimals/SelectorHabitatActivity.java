/*
 * Lets the player pick up to four habitats for the drag-and-drop animal minigame, then launches
 * it. On creation, each habitat from WorldUtils' dictionary is set up in one of two ways. A locked
 * habitat is dimmed and sends clicks to the buying screen. An available one has its front card
 * bound so a tap flips it and adds it to chosenWorlds. A fourth pick or the start button begins
 * the minigame: back is blocked, empty slots are filled from WorldUtils.getWorldsDrag and flipped
 * in a staggered sequence, the end text fades in, and the drag activity starts one second later.
 */
package com.example.ignacio.learntheanimals;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.example.ignacio.learntheanimals.DataModel.World;
import com.example.ignacio.learntheanimals.DataModel.WorldUtils;
import com.example.ignacio.learntheanimals.lta.BaseActivity;
import com.nlorenzo.learntheanimals.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SelectorHabitatActivity extends BaseActivity {
    /**
     * Set to false once the minigame starts, after which onBackPressed ignores back presses so the
     * flip and launch sequence runs to the end.
     */
    private boolean backAllowed = true;
    /**
     * Habitats picked so far, in pick order; selectHabitat caps it at four and launchDragActivity
     * sends it as a parcelable list.
     */
    private ArrayList<World> chosenWorlds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selector_habitat);

        findViewById(R.id.btn_more_habitats).setOnClickListener((v) -> {
            openBuyingScreen(v);
        });

        findViewById(R.id.btn_start_minigame).setOnClickListener(this::startMinigame);

        // Must exist before loadHabitatStates binds the click handlers that add to it.
        chosenWorlds = new ArrayList<>();
        loadHabitatStates();
    }

    @Override
    public void onBackPressed() {
        if (!backAllowed) {
            return;
        }

        super.onBackPressed();
    }

    private void addWorld(String chosenHabitat) {
        World w = new World();
        w.name = chosenHabitat;
        // Both fields hold the habitat key, which is also what the view ids are built from.
        w.type = chosenHabitat;
        w.purchased = true;

        chosenWorlds.add(w);
    }

    private void openBuyingScreen(View view) {
        BuyingActivity.start(this, "originMinigameDrag");
    }

    /**
     * Based on the time each flip animation starts (0ms, 250ms, 500ms, 750ms), we know how long
     * it takes for all selected habitats to appear.
     */
    private int computeRevealDelay() {
        // With one habitat picked this is max(0, 3 - 1) = 2, so the delay is anim_length + 500 ms,
        // matching the last of three staggered flips at 0, 250 and 500 ms; with four picked it is
        // just anim_length.
        int remainingCards = Math.max(0, 4 - 1 - chosenWorlds.size());
        int gapInBetweenEachFlip = 250;
        int flipAnimationDuration = getResources().getInteger(R.integer.anim_length);
        return flipAnimationDuration + (remainingCards * gapInBetweenEachFlip);
    }

    /**
     * Launch drag & drop animal adventure with list of worlds selected by user
     */
    private void launchDragActivity() {
        Intent intent = new Intent(this, DragAnimalActivity.class);
        intent.putParcelableArrayListExtra(getString(R.string.intent_worlds_chosen), chosenWorlds);
        // Any result this activity was expected to return is delivered by the drag activity
        // instead.
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(intent);
    }

    private void lockHabitat(String habitat) {
        final String habitatImageLockId = "img_" + habitat + "_lock";
        // getIdentifier gives 0 when no view has that name, and the null checks here then skip the
        // step.
        final int id = getResources().getIdentifier(habitatImageLockId, "id", getPackageName());
        View lockIcon = findViewById(id);
        if (lockIcon != null) {
            lockIcon.setVisibility(View.VISIBLE);
        }

        final String habitatImageId = "habitat_" + habitat;
        final int id2 = getResources().getIdentifier(habitatImageId, "id", getPackageName());
        View habitatImage = findViewById(id2);
        if (habitatImage != null) {
            habitatImage.setAlpha(0.5F);
        }

        // Remove front so that click event can be captured on any habitat type.
        final String habitatImageFrontId = "habitat_" + habitat + "_front";
        final int id3 = getResources().getIdentifier(habitatImageFrontId, "id", getPackageName());
        View habitatImageFront = findViewById(id3);
        if (habitatImageFront != null) {
            habitatImageFront.setVisibility(View.GONE);
        }

        // If a habitat is available to be purchased, selecting it should go to the buying screen.
        final String habitatClickableId = "habitat_" + habitat;
        final int id4 = getResources().getIdentifier(habitatClickableId, "id", getPackageName());
        View habitatClickable = findViewById(id4);
        if (habitatClickable != null) {
            habitatClickable.setOnClickListener((v) -> {
                openBuyingScreen(v);
            });
        }
    }

    private void bindUnlockClick(final String habitat) {
        final String habitatFrontId = "habitat_" + habitat + "_front";
        final int id = getResources().getIdentifier(habitatFrontId, "id", getPackageName());
        View habitatFront = findViewById(id);
        if (habitatFront != null) {
            habitatFront.setOnClickListener((v) -> {
                selectHabitat(habitat, habitatFront, v);
            });
        }
    }

    private void fillRemainingSlots() {
        if (chosenWorlds.size() >= 4) {
            return;
        }

        // Positions from initialSize onward count as newly filled; each one starts one 250 ms step
        // later, so with one pick the flips start at 0, 250 and 500 ms.
        int initialSize = chosenWorlds.size();
        List<World> allWorlds = WorldUtils.getWorldsDrag(this, chosenWorlds);
        chosenWorlds.clear();
        chosenWorlds.addAll(allWorlds);

        for (int i = initialSize; i < 4; ++i) {
            int delay = i - initialSize;
            // Skips slots when getWorldsDrag returns fewer than four worlds.
            if (i <= (chosenWorlds.size() - 1)) {
                World world = chosenWorlds.get(i);
                flipCard(delay, world.getType());
            }
        }
    }

    private void fadeInEndText() {
        View endText = findViewById(R.id.text_end_selection);
        endText.animate()
                .alpha(1)
                .setDuration(300)
                .start();
    }

    private void flipCard(int delay, String type)
    {
        final String habitatFrontId = "habitat_" + type + "_front";
        final int id = getResources().getIdentifier(habitatFrontId, "id", getPackageName());

        final String habitatId = "habitat_" + type;
        final int id2 = getResources().getIdentifier(habitatId, "id", getPackageName());

        Animator frontAn = AnimatorInflater.loadAnimator(this, R.animator.card_flip_out);
        Animator backAn = AnimatorInflater.loadAnimator(this, R.animator.card_flip_in);

        // The delay argument counts flip steps, not milliseconds; both halves share it so the
        // front turns away as the back turns in.
        frontAn.setStartDelay(delay * 250);
        backAn.setStartDelay(delay * 250);

        View front = findViewById(id);
        View back = findViewById(id2);

        frontAn.setTarget(front);
        backAn.setTarget(back);

        frontAn.start();
        backAn.start();
    }

    private void loadHabitatStates() {
        for (Map.Entry<String, Boolean> entry : WorldUtils.getHabitatDictionary(this).entrySet())
        {
            String habitat = entry.getKey();
            // A true value in the dictionary means the habitat is available to pick.
            boolean locked = !entry.getValue();
            if (locked) {
                lockHabitat(habitat);
            } else {
                bindUnlockClick(habitat);
            }
        }
    }

    private void startDragGame() {
        launchDragActivity();
    }

    private void showEndSelectionText() {
        fadeInEndText();
    }

    private void startMinigame(View v) {
        backAllowed = false;
        // Must run before fillRemainingSlots, which grows chosenWorlds and would make the count of
        // remaining cards zero.
        int delay = computeRevealDelay();
        fillRemainingSlots();

        v.setClickable(false);
        new Handler().postDelayed(() -> {
            showEndSelectionText();
        }, delay);

        // The drag activity starts one second after the end text begins fading in.
        new Handler().postDelayed(() -> {
            startDragGame();
        }, delay + 1000);
    }

    private void selectHabitat(final String habitatType, final View habitatFront, final View v) {
        // Picks after the fourth are ignored; the fourth pick starts the minigame itself, where
        // fillRemainingSlots returns at once and the delay is just anim_length.
        if (chosenWorlds.size() < 4) {
            flipCard(0, habitatType);
            addWorld(habitatType);

            if (chosenWorlds.size() == 4) {
                startMinigame(findViewById(R.id.btn_start_minigame));
            }
        }

        // Runs even when the pick was ignored, so each front card responds to at most one tap.
        v.setClickable(false);
    }
}
