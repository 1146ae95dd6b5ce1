/*
 * Animates RecyclerView item changes: added rows slide up 200 px while fading in, removed rows
 * shrink and fade out, and moved rows slide from their old spot to their new layout position.
 * RecyclerView first calls the animate methods, which queue holders in pending lists.
 * runPendingAnimations then turns these into batches and starts them: removals at once, moves
 * after 400 ms when removals are running and at once otherwise, and additions after 400 ms. Each
 * animation's end callback takes its holder off the running list and calls
 * dispatchFinishedWhenDone. That reports the overall end once isRunning finds every list empty.
 * endAnimation and endAnimations cut this short by resetting views and sending the finished
 * callbacks directly.
 */
package app.ui;

import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.resources.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Item animator that slides added items up into place and shrinks removed ones. */
public class DefaultItemAnimator extends SimpleItemAnimator {
  /**
   * Items flow through three stages. The pending lists are filled by animateAdd, animateChange,
   * animateMove and animateRemove. runPendingAnimations then moves them into batches in movesList
   * and additionsList, and the running lists hold holders that are mid-animation. isRunning is true while any of these lists is non-empty.
   */
  private ArrayList pendingRemovals = new ArrayList<>();
  private ArrayList pendingAdditions = new ArrayList<>();
  /**
   * Batches of holders copied from pendingAdditions, waiting for the posted adder runnable.
   */
  private ArrayList additionsList = new ArrayList<>();
  /**
   * Holders whose add animation has started and not yet ended.
   */
  private ArrayList addAnimations = new ArrayList<>();
  /**
   * Holders whose remove animation has started and not yet ended.
   */
  private ArrayList removeAnimations = new ArrayList<>();
  /**
   * MoveInfo entries queued by animateMove, not yet batched.
   */
  private ArrayList pendingMoves = new ArrayList<>();
  /**
   * Batches of MoveInfo waiting for the mover runnable to start them.
   */
  private ArrayList movesList = new ArrayList<>();
  /**
   * Holders whose move animation has started and not yet ended.
   */
  private ArrayList moveAnimations = new ArrayList<>();
  /**
   * Used only by remove animations, so removals speed up toward their end.
   */
  private AccelerateInterpolator interpolator = new AccelerateInterpolator();
  @Override
  public boolean animateAdd(RecyclerView.ViewHolder holder) {
    Logger.log(
      "DefaultItemAnimator",
      "animateAdd" + holder.getAdapterPosition(),
      new AnimationTrace());
    // Always true, which tells RecyclerView to call runPendingAnimations.
    return preAnimateAdd(holder);
  }

  @Override
  public boolean animateChange(
      RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, int fromLeft, int fromTop, int toLeft, int toTop) {
    Logger.log(
      "DefaultItemAnimator",
      "animateChange" + newHolder.getAdapterPosition(),
        new AnimationTrace());
    // The new holder fades and slides in as an addition, and the old one, if different, shrinks
    // out as a removal. The position arguments are ignored, and the method always returns true.
    preAnimateAdd(newHolder);
    if (oldHolder != newHolder) {
      preAnimateRemove(oldHolder);
    }
    return true;
  }

  @Override
  public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
    Logger.log(
      "DefaultItemAnimator",
      "animateMove" + holder.getAdapterPosition(),
        new AnimationTrace());
    View view = holder.itemView;
    // Adds any translation still on the view, so a move starts from where the view appears.
    // Example: fromX 100 with translationX 20 becomes 120.
    fromX = (int) (fromX + ViewCompat.getTranslationX(holder.itemView));
    fromY = (int) (fromY + ViewCompat.getTranslationY(holder.itemView));
    // This ends any earlier pending or batched work for the holder through endAnimation, so the
    // holder is never queued twice.
    resetAnimation(holder);
    int deltaX = toX - fromX;
    int deltaY = toY - fromY;
    // A zero-distance move is finished right away and not queued. Returning false means no pending
    // animation is needed for it.
    if (deltaX == 0 && deltaY == 0) {
      dispatchMoveFinished(holder);
      return false;
    }
    // The view is already laid out at toX/toY, so the negative delta puts it back where it
    // appeared. Example: fromX 120 and toX 150 give deltaX 30 and translationX -30, so the view
    // shows at 120.
    if (deltaX != 0) {
      ViewCompat.setTranslationX(view, -deltaX);
    }
    if (deltaY != 0) {
      ViewCompat.setTranslationY(view, -deltaY);
    }
    // The shifted from values are stored, so animateMoveImpl computes the same deltas.
    pendingMoves.add(new MoveInfo(holder, fromX, fromY, toX, toY));
    return true;
  }

  @Override
  public boolean animateRemove(RecyclerView.ViewHolder holder) {
    Logger.log(
      "DefaultItemAnimator",
      "animateRemove" + holder.getAdapterPosition(),
        new AnimationTrace());
    return preAnimateRemove(holder);
  }

  private boolean preAnimateAdd(RecyclerView.ViewHolder holder) {
    // Ends any earlier queued or batched work for the holder, so it is queued only once.
    resetAnimation(holder);
    // The 0 set here is restored to 1 when the add finishes, is ended by endAnimation, or is
    // settled by endAnimations.
    ViewCompat.setAlpha(holder.itemView, 0);
    // The holder waits here until runPendingAnimations moves it into an additions batch.
    pendingAdditions.add(holder);
    return true;
  }

  private void animateAddImpl(final RecyclerView.ViewHolder holder) {
    // A null holder gives a null view, and then no animation starts and nothing is tracked.
    final View view = holder != null ? holder.itemView : null;
    if(view!=null){
      // Starts the row 200 px below its place and transparent. The 400 ms animation brings it to
      // translation 0 and alpha 1.
      ViewCompat.setTranslationY(view, 200);
      ViewCompat.setAlpha(view, 0);
      addAnimations.add(holder);
      final ViewPropertyAnimatorCompat animation = ViewCompat.animate(view)
              .setDuration(400)
              .translationY(0)
              .alpha(1);
      animation.setListener(new ViewPropertyListenerAdapter() {
        @Override
        public void onAnimationEnd(View animatedView) {
          // Clears the listener so it does not fire again for later animations run through this
          // view's animator.
          animation.setListener(null);
          // The final state is set explicitly, so the view rests at alpha 1 and no offset even if
          // the animation stopped early.
          ViewCompat.setAlpha(view, 1);
          ViewCompat.setTranslationY(view, 0);
          dispatchAddFinished(holder);
          // The holder must leave addAnimations before the check, or isRunning would stay true and
          // dispatchAnimationsFinished would never run.
          getAddAnimations(DefaultItemAnimator.this).remove(holder);
          dispatchFinishedWhenDone();
        }

        @Override
        public void onAnimationStart(View view) {
          // Tells RecyclerView the add has started, paired with dispatchAddFinished in the end
          // callback.
          dispatchAddStarting(holder);
        }
      }).start();
    }
  }

  private boolean preAnimateRemove(RecyclerView.ViewHolder holder) {
    resetAnimation(holder);
    // Waits until runPendingAnimations starts all pending removals together.
    pendingRemovals.add(holder);
    return true;
  }

  private void animateRemoveImpl(final RecyclerView.ViewHolder holder) {
    final View view = holder !=null ? holder.itemView:null;
    if(view!=null){
      // The holder is tracked until the end callback removes it, which keeps isRunning true until
      // then.
      removeAnimations.add(holder);
      // Over 400 ms the row shrinks to zero scale and becomes fully transparent, speeding up
      // toward the end.
      final ViewPropertyAnimatorCompat animation =  ViewCompat.animate(view)
              .setDuration(400)
              .setInterpolator(interpolator)
              .scaleX(0)
              .scaleY(0)
              .alpha(0);
      animation.setListener(new ViewPropertyListenerAdapter() {
        @Override
        public void onAnimationEnd(View view) {
          animation.setListener(null);
          // Restores alpha, scale and translation so a recycled view is not left invisible or
          // shrunk.
          ViewCompat.setAlpha(view, 1);
          ViewCompat.setTranslationX(view, 0);
          ViewCompat.setScaleX(view, 1);
          ViewCompat.setScaleY(view, 1);
          ViewCompat.setTranslationX(view, 0);
          dispatchRemoveFinished(holder);
          // The holder is removed before the check so that the last finishing removal can trigger
          // dispatchAnimationsFinished.
          getRemoveAnimations(DefaultItemAnimator.this).remove(holder);
          dispatchFinishedWhenDone();
        }

        @Override
        public void onAnimationStart(View view) {
          dispatchRemoveStarting(holder);
        }
      }).start();
    }
  }

  private void animateMoveImpl(final RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
    final View view = holder.itemView;
    final int deltaX = toX - fromX;
    final int deltaY = toY - fromY;
    // Only the axes that moved get a target of 0, which undoes the negative offset animateMove
    // applied.
    if (deltaX != 0) {
      ViewCompat.animate(view).translationX(0);
    }
    if (deltaY != 0) {
      ViewCompat.animate(view).translationY(0);
    }
    // The duration and listener are set on this view's animator before start. The duration comes
    // from the base class move duration, not the fixed 400 ms used for adds and removes.
    final ViewPropertyAnimatorCompat animation =  ViewCompat.animate(view);
    moveAnimations.add(holder);
    animation.setDuration(getMoveDuration()).setListener(new ViewPropertyListenerAdapter() {
      @Override
      public void onAnimationCancel(View view) {
        // On cancel, the moved axes jump to 0, so the view rests at its layout position.
        if (deltaX != 0) {
          ViewCompat.setTranslationX(view, 0);
        }
        if (deltaY != 0) {
          ViewCompat.setTranslationY(view, 0);
        }
      }

      @Override
      public void onAnimationEnd(View view) {
        animation.setListener(null);
        // Reports the move finished, then drops the holder so the following check can see the
        // lists empty.
        dispatchMoveFinished(holder);
        getMoveAnimations(DefaultItemAnimator.this).remove(holder);
        dispatchFinishedWhenDone();
      }

      @Override
      public void onAnimationStart(View view) {
        DefaultItemAnimator.this.dispatchMoveStarting(holder);
      }
    }).start();
  }

  void cancelAll(List viewHolders) {
    // Only cancels each view's animator. It does not take holders out of the given list.
    for (int i = viewHolders.size() - 1; i >= 0; i--) {
      RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) viewHolders.get(i);
      ViewCompat.animate(holder.itemView).cancel();
    }
  }

  @Override
  public void endAnimation(RecyclerView.ViewHolder item) {
    final View view = item.itemView;
    // Any running animation on the view is cancelled before the queued and batched entries are
    // cleared.
    ViewCompat.animate(view).cancel();
    // Walks backwards so remove(i) does not shift entries not yet visited.
    for (int i = pendingMoves.size() - 1; i >= 0; i--) {
      MoveInfo moveInfo = (MoveInfo) pendingMoves.get(i);
      if (moveInfo.holder == item) {
        ViewCompat.setTranslationY(view, 0);
        ViewCompat.setTranslationX(view, 0);
        dispatchMoveFinished(item);
        pendingMoves.remove(i);
      }
    }
    // remove returns true only when the holder was queued, so the finished callback is sent only
    // for real entries.
    if (pendingRemovals.remove(item)) {
      ViewCompat.setAlpha(view, 1);
      dispatchRemoveFinished(item);
    }
    if (pendingAdditions.remove(item)) {
      ViewCompat.setAlpha(view, 1);
      dispatchAddFinished(item);
    }

    for (int i = additionsList.size() - 1; i >= 0; i--) {
      ArrayList additions = (ArrayList) additionsList.get(i);
      // A batch left empty is dropped, so it no longer keeps isRunning true.
      if (additions.remove(item)) {
        ViewCompat.setAlpha(view, 1);
        dispatchAddFinished(item);
        if (additions.isEmpty()) {
          additionsList.remove(i);
        }
      }
    }
    for (int i = movesList.size() - 1; i >= 0; i--) {
      ArrayList moves = (ArrayList) movesList.get(i);
      for (int j = moves.size() - 1; j >= 0; j--) {
        MoveInfo moveInfo = (MoveInfo) moves.get(j);
        if (moveInfo.holder == item) {
          ViewCompat.setTranslationY(view, 0);
          ViewCompat.setTranslationX(view, 0);
          dispatchMoveFinished(item);
          moves.remove(j);
          if (moves.isEmpty()) {
            movesList.remove(i);
          }
          // Stops after the first match in this batch and goes on with the next batch.
          break;
        }
      }
    }

    // If this holder was the last tracked work, the overall finish is reported here.
    dispatchFinishedWhenDone();
  }

  private void resetAnimation(RecyclerView.ViewHolder holder) {
    // Called before a holder is queued again, so no earlier entry or animation for it stays
    // behind.
    endAnimation(holder);
  }

  @Override
  public boolean isRunning() {
    // Checks all eight lists. An entry in any pending, batched or running list means work is still
    // in progress.
    return !pendingAdditions.isEmpty()
        || !pendingMoves.isEmpty()
        || !pendingRemovals.isEmpty()
        || !moveAnimations.isEmpty()
        || !removeAnimations.isEmpty()
        || !addAnimations.isEmpty()
        || !movesList.isEmpty()
        || !additionsList.isEmpty();
  }

  /**
   * Static entry points used from inner listeners and runnables.
   */
  static void dispatchFinishedWhenDone(DefaultItemAnimator fragment) {
    fragment.dispatchFinishedWhenDone();
  }

  static void runMoveAnimation(DefaultItemAnimator fragment, RecyclerView.ViewHolder viewHolder, int fromX, int fromY, int toX, int toY) {
    fragment.animateMoveImpl(viewHolder,fromX,fromY,toX,toY);
  }
  static void runAddAnimation(DefaultItemAnimator fragment, RecyclerView.ViewHolder holder) {
    fragment.animateAddImpl(holder);
  }

  private void dispatchFinishedWhenDone() {
    // dispatchAnimationsFinished runs only when every pending, batched and running list is empty.
    if (!isRunning()) {
      dispatchAnimationsFinished();
    }
  }

  @Override
  public void endAnimations() {

    // First, end pending moves
    for (int i = pendingMoves.size() - 1; i >= 0; i--) {
      MoveInfo item = (MoveInfo) pendingMoves.get(i);
      // A pending move still has its negative offset, so zeroing the translation puts the view
      // straight at its final layout position.
      View view = item.holder.itemView;
      ViewCompat.setTranslationY(view, 0);
      ViewCompat.setTranslationX(view, 0);
      dispatchMoveFinished(item.holder);
      pendingMoves.remove(i);
    }
    // Next, end pending removals
    for (int i = pendingRemovals.size() - 1; i >= 0; i--) {
      // Pending removals have had no visual change yet, so only the callback is needed.
      RecyclerView.ViewHolder item = (RecyclerView.ViewHolder) pendingRemovals.get(i);
      dispatchRemoveFinished(item);
      pendingRemovals.remove(i);
    }
    // Next, add stuff
    for (int i = pendingAdditions.size() - 1; i >= 0; i--) {
      RecyclerView.ViewHolder item = (RecyclerView.ViewHolder) pendingAdditions.get(i);
      final View view = item.itemView;
      // Pending additions were set to alpha 0 in preAnimateAdd and are made visible here.
      ViewCompat.setAlpha(view, 1);
      dispatchAddFinished(item);
      pendingAdditions.remove(i);
    }

    // When nothing was batched or running, this returns without calling
    // dispatchAnimationsFinished.
    if (!isRunning()) {
      // This is reached when the pending work was the only work.
      return;
    }

    // Next, move stuff
    for (int i = movesList.size() - 1; i >= 0; i--) {
      // These batches wait on a posted runnable. The runnable keeps this same list object, but it
      // finds the list empty after this loop and starts nothing.
      ArrayList moves = (ArrayList) movesList.get(i);
      for (int j = moves.size() - 1; j >= 0; j--) {
        MoveInfo moveInfo = (MoveInfo) moves.get(j);
        RecyclerView.ViewHolder item = moveInfo.holder;
        final View view = item.itemView;
        ViewCompat.setTranslationY(view, 0);
        ViewCompat.setTranslationX(view, 0);
        dispatchMoveFinished(moveInfo.holder);
        moves.remove(j);
        if (moves.isEmpty()) {
          // Removed by object, because the inner loop works on the batch, not on the outer index.
          movesList.remove(moves);
        }
      }
    }
    // Next, add stuff
    for (int i = additionsList.size() - 1; i >= 0; i--) {
      ArrayList additions = (ArrayList) additionsList.get(i);
      for (int j = additions.size() - 1; j >= 0; j--) {
        RecyclerView.ViewHolder item = (RecyclerView.ViewHolder) additions.get(j);
        final View view = item.itemView;
        ViewCompat.setAlpha(view, 1);
        dispatchAddFinished(item);
        additions.remove(j);
        if (additions.isEmpty()) {
          additionsList.remove(additions);
        }
      }
    }

    // Running animations are cancelled only after every batch is drained, and
    // dispatchAnimationsFinished is then called once.
    cancelAll(removeAnimations);
    // Cancels the animations still running for removals, moves and additions.
    cancelAll(moveAnimations);
    cancelAll(addAnimations);
    // Called once, after every queued and batched entry has been finished.
    dispatchAnimationsFinished();
  }

  @Override
  public void runPendingAnimations() {
    // The flags are read before any list is cleared, so later steps still know what was queued.
    boolean removalsPending = !pendingRemovals.isEmpty();
    boolean additionsPending = !pendingAdditions.isEmpty();
    boolean movesPending = !pendingMoves.isEmpty();
    // Nothing starts unless removals, moves or additions are pending
    if (removalsPending || movesPending || additionsPending) {
       if (movesPending) {
        // The pending moves are copied into a new batch and the pending list is cleared, so
        // animate calls made after this go to the next run.
        final ArrayList<MoveInfo> moves = new ArrayList<>();
        moves.addAll(pendingMoves);
        movesList.add(moves);
        pendingMoves.clear();
        Runnable mover = new Runnable() {
          @Override
          public void run() {
            for (Iterator<MoveInfo> it = moves.iterator(); it.hasNext(); ) {
              MoveInfo moveInfo = it.next();
              runMoveAnimation(DefaultItemAnimator.this,moveInfo.holder, moveInfo.fromX, moveInfo.fromY, moveInfo.toX, moveInfo.toY);
            }
            // Once started, the holders are tracked in moveAnimations, so the batch is emptied and
            // dropped from movesList.
            moves.clear();
            getMovesList(DefaultItemAnimator.this).remove(moves);
          }
        };
        // Moves wait for the removals when there are any
        if (removalsPending) {
          // get(0) is safe because movesPending is true. The 400 ms delay matches the remove
          // duration, so moves begin as removals end.
          View view = moves.get(0).holder.itemView;
          ViewCompat.postOnAnimationDelayed(view, mover, 400);
        } else {
          mover.run();
        }
       }
      // Next, remove stuff
      for (Iterator<RecyclerView.ViewHolder> it = pendingRemovals.iterator(); it.hasNext(); ) {
        RecyclerView.ViewHolder holder = it.next();
        // Removals start at once, with no delay.
        animateRemoveImpl(holder);
      }
      // Cleared after the loop, because removing inside a for-each iteration would throw.
      pendingRemovals.clear();
      // Next, add stuff
      if (additionsPending) {
        final ArrayList additions = new ArrayList<>();
        additions.addAll(pendingAdditions);
        additionsList.add(additions);
        pendingAdditions.clear();
        Runnable adder = new Runnable() {
          @Override
          public void run() {
            for (Iterator it = additions.iterator(); it.hasNext(); ) {
              RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) it.next();
              runAddAnimation(DefaultItemAnimator.this,holder);
            }
            additions.clear();
            getAdditionsList(DefaultItemAnimator.this).remove(additions);
          }
        };
        // Additions are always posted 400 ms later, even with no removals. Example: one removal
        // and one addition run from 0 to 400 ms and from about 400 to 800 ms.
        RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) additions.get(0);
        ViewCompat.postOnAnimationDelayed(holder.itemView, adder, 400);
      }
    }
  }

  /**
   * Supplies an empty onAnimationCancel, so each listener overrides only the callbacks it uses.
   */
  private static abstract class ViewPropertyListenerAdapter implements ViewPropertyAnimatorListener {

    /**
     * {@inheritDoc}
     *
     * <p>The default implementation does nothing.
     */
    @Override
    public void onAnimationCancel(View view) {}

  }

  /**
   * fromX and fromY are already shifted by animateMove before they are stored.
   */
  private static class MoveInfo {
    /**
     * The holder whose view is translated, used to match entries in endAnimation.
     */
    public RecyclerView.ViewHolder holder;
    /**
     * The to values are the new layout position, and the from values include the translation found
     * when animateMove was called.
     */
    public int fromX, fromY, toX, toY;

    private MoveInfo(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
      this.holder = holder;
      this.fromX = fromX;
      this.fromY = fromY;
      this.toX = toX;
      this.toY = toY;
    }
  }

  /**
   * Accessors let the anonymous listeners and runnables reach the private lists.
   */
  static ArrayList getRemoveAnimations(DefaultItemAnimator vh) {
    return vh.removeAnimations;
  }

  static ArrayList getMovesList(DefaultItemAnimator vh) {
    return vh.movesList;
  }
  static ArrayList getMoveAnimations(DefaultItemAnimator vh) {
    return vh.moveAnimations;
  }
  static ArrayList getAdditionsList(DefaultItemAnimator vh) {
    return vh.additionsList;
  }
  static ArrayList getAddAnimations(DefaultItemAnimator vh) {
    return vh.addAnimations;
  }

}
