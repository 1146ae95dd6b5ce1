package app.ui;

import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.core.view.r0_2;
import androidx.core.view.x0_2;
import androidx.core.view.y0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.u_2;

import app.resources.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Item animator that slides added items up into place and shrinks removed ones. */
public class DefaultItemAnimator extends u_2 {
  /**
   * Items flow through three stages. The pending lists are filled by the w, x, y and z callbacks.
   * u() then moves them into batches in movesList and additionsList, and the running lists hold
   * holders that are mid-animation. p() is true while any of these lists is non-empty.
   */
  private ArrayList pendingRemovals = new ArrayList<>();
  private ArrayList pendingAdditions = new ArrayList<>();
  private ArrayList additionsList = new ArrayList<>();
  private ArrayList addAnimations = new ArrayList<>();
  private ArrayList removeAnimations = new ArrayList<>();
  private ArrayList pendingMoves = new ArrayList<>();
  private ArrayList movesList = new ArrayList<>();
  private ArrayList moveAnimations = new ArrayList<>();
  private AccelerateInterpolator interpolator = new AccelerateInterpolator();
  @Override
  public boolean w(RecyclerView.e0_2 holder) {
    Logger.log(
      "DefaultItemAnimator",
      "animateAdd" + holder.k(),
      new AnimationTrace());
    return preAnimateAdd(holder);
  }

  @Override
  public boolean x(
      RecyclerView.e0_2 oldHolder, RecyclerView.e0_2 newHolder, int fromLeft, int fromTop, int toLeft, int toTop) {
    Logger.log(
      "DefaultItemAnimator",
      "animateChange" + newHolder.k(),
        new AnimationTrace());
    // A change is queued as an add of the new holder. The old holder is also queued for removal,
    // unless it is the same holder.
    preAnimateAdd(newHolder);
    if (oldHolder != newHolder) {
      preAnimateRemove(oldHolder);
    }
    return true;
  }

  @Override
  public boolean y(RecyclerView.e0_2 holder, int fromX, int fromY, int toX, int toY) {
    Logger.log(
      "DefaultItemAnimator",
      "animateMove" + holder.k(),
        new AnimationTrace());
    View view = holder.a;
    // The start point is shifted by values read from the view before the delta is taken. For
    // example, fromX 100 shifted by 20 with toX 150 gives a deltaX of 30.
    fromX = (int) (fromX + r0_2.P(holder.a));
    fromY = (int) (fromY + r0_2.Q(holder.a));
    // This ends any earlier pending or batched work for the holder through j(), so the holder is
    // never queued twice.
    resetAnimation(holder);
    int deltaX = toX - fromX;
    int deltaY = toY - fromY;
    // When there is no movement, nothing is queued and false is returned.
    if (deltaX == 0 && deltaY == 0) {
      E(holder);
      return false;
    }
    if (deltaX != 0) {
      // The negated delta is passed here. For a move from 100 to 150, that is -50.
      r0_2.T0(view, -deltaX);
    }
    if (deltaY != 0) {
      r0_2.U0(view, -deltaY);
    }
    pendingMoves.add(new MoveInfo(holder, fromX, fromY, toX, toY));
    return true;
  }

  @Override
  public boolean z(RecyclerView.e0_2 holder) {
    Logger.log(
      "DefaultItemAnimator",
      "animateRemove" + holder.k(),
        new AnimationTrace());
    return preAnimateRemove(holder);
  }

  private boolean preAnimateAdd(RecyclerView.e0_2 holder) {
    resetAnimation(holder);
    // The 0 set here is restored to 1 when the add finishes, is ended by j(), or is settled by
    // k().
    r0_2.z0(holder.a, 0);
    pendingAdditions.add(holder);
    return true;
  }

  private void animateAddImpl(final RecyclerView.e0_2 holder) {
    final View view = holder != null ? holder.a : null;
    if(view!=null){
      // The end callback below puts back 1 and 0 for the values set here.
      r0_2.U0(view, 200);
      r0_2.z0(view, 0);
      addAnimations.add(holder);
      final x0_2 animation = r0_2.e(view)
              .h(400)
              .p(0)
              .b(1);
      animation.j(new ViewPropertyListenerAdapter() {
        @Override
        public void b(View animatedView) {
          animation.j(null);
          r0_2.z0(view, 1);
          r0_2.U0(view, 0);
          A(holder);
          // The holder must leave addAnimations before the check, or p() would stay true and i()
          // would never run.
          getAddAnimations(DefaultItemAnimator.this).remove(holder);
          dispatchFinishedWhenDone();
        }

        @Override
        public void c(View view) {
          B(holder);
        }
      }).n();
    }
  }

  private boolean preAnimateRemove(RecyclerView.e0_2 holder) {
    resetAnimation(holder);
    pendingRemovals.add(holder);
    return true;
  }

  private void animateRemoveImpl(final RecyclerView.e0_2 holder) {
    final View view = holder !=null ? holder.a:null;
    if(view!=null){
      // The holder is tracked until the end callback removes it, which keeps p() true until then.
      removeAnimations.add(holder);
      final x0_2 animation =  r0_2.e(view)
              .h(400)
              .i(interpolator)
              .f(0)
              .g(0)
              .b(0);
      animation.j(new ViewPropertyListenerAdapter() {
        @Override
        public void b(View view) {
          animation.j(null);
          r0_2.z0(view, 1);
          r0_2.T0(view, 0);
          r0_2.N0(view, 1);
          r0_2.O0(view, 1);
          r0_2.T0(view, 0);
          G(holder);
          // The holder is removed before the check so that the last finishing removal can trigger
          // i().
          getRemoveAnimations(DefaultItemAnimator.this).remove(holder);
          dispatchFinishedWhenDone();
        }

        @Override
        public void c(View view) {
          H(holder);
        }
      }).n();
    }
  }

  private void animateMoveImpl(final RecyclerView.e0_2 holder, int fromX, int fromY, int toX, int toY) {
    final View view = holder.a;
    final int deltaX = toX - fromX;
    final int deltaY = toY - fromY;
    if (deltaX != 0) {
      r0_2.e(view).o(0);
    }
    if (deltaY != 0) {
      r0_2.e(view).p(0);
    }
    final x0_2 animation =  r0_2.e(view);
    moveAnimations.add(holder);
    animation.h(n()).j(new ViewPropertyListenerAdapter() {
      @Override
      public void a(View view) {
        if (deltaX != 0) {
          r0_2.T0(view, 0);
        }
        if (deltaY != 0) {
          r0_2.U0(view, 0);
        }
      }

      @Override
      public void b(View view) {
        animation.j(null);
        E(holder);
        // The holder leaves moveAnimations before the check, as in the add and remove paths.
        getMoveAnimations(DefaultItemAnimator.this).remove(holder);
        dispatchFinishedWhenDone();
      }

      @Override
      public void c(View view) {
        DefaultItemAnimator.this.F(holder);
      }
    }).n();
  }

  void cancelAll(List viewHolders) {
    // The loop walks backwards so that lower indices stay valid if entries drop out of the list
    // while it runs.
    for (int i = viewHolders.size() - 1; i >= 0; i--) {
      RecyclerView.e0_2 holder = (RecyclerView.e0_2) viewHolders.get(i);
      r0_2.e(holder.a).c();
    }
  }

  @Override
  public void j(RecyclerView.e0_2 item) {
    final View view = item.a;
    r0_2.e(view).c();
    if (pendingRemovals.remove(item)) {
      r0_2.z0(view, 1);
      G(item);
    }
    if (pendingAdditions.remove(item)) {
      r0_2.z0(view, 1);
      A(item);
    }

    // The loop runs backwards because an emptied batch is removed at index i.
    for (int i = additionsList.size() - 1; i >= 0; i--) {
      ArrayList additions = (ArrayList) additionsList.get(i);
      if (additions.remove(item)) {
        r0_2.z0(view, 1);
        A(item);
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
          r0_2.U0(view, 0);
          r0_2.T0(view, 0);
          E(item);
          moves.remove(j);
          if (moves.isEmpty()) {
            movesList.remove(i);
          }
          // Only the first match in a batch is handled; later batches are still searched.
          break;
        }
      }
    }

    dispatchFinishedWhenDone();
  }

  private void resetAnimation(RecyclerView.e0_2 holder) {
    j(holder);
  }

  @Override
  public boolean p() {
    return !pendingAdditions.isEmpty()
        || !pendingMoves.isEmpty()
        || !pendingRemovals.isEmpty()
        || !moveAnimations.isEmpty()
        || !removeAnimations.isEmpty()
        || !addAnimations.isEmpty()
        || !movesList.isEmpty()
        || !additionsList.isEmpty();
  }

  static void dispatchFinishedWhenDone(DefaultItemAnimator fragment) {
    fragment.dispatchFinishedWhenDone();
  }

  static void runMoveAnimation(DefaultItemAnimator fragment, RecyclerView.e0_2 viewHolder, int fromX, int fromY, int toX, int toY) {
    fragment.animateMoveImpl(viewHolder,fromX,fromY,toX,toY);
  }
  static void runAddAnimation(DefaultItemAnimator fragment, RecyclerView.e0_2 holder) {
    fragment.animateAddImpl(holder);
  }

  private void dispatchFinishedWhenDone() {
    // i() runs only when every pending, batched and running list is empty.
    if (!p()) {
      i();
    }
  }

  @Override
  public void k() {

    // First, end pending moves
    for (int i = pendingMoves.size() - 1; i >= 0; i--) {
      MoveInfo item = (MoveInfo) pendingMoves.get(i);
      View view = item.holder.a;
      r0_2.U0(view, 0);
      r0_2.T0(view, 0);
      E(item.holder);
      pendingMoves.remove(i);
    }
    // Next, end pending removals
    for (int i = pendingRemovals.size() - 1; i >= 0; i--) {
      RecyclerView.e0_2 item = (RecyclerView.e0_2) pendingRemovals.get(i);
      G(item);
      pendingRemovals.remove(i);
    }
    // Next, add stuff
    for (int i = pendingAdditions.size() - 1; i >= 0; i--) {
      RecyclerView.e0_2 item = (RecyclerView.e0_2) pendingAdditions.get(i);
      final View view = item.a;
      r0_2.z0(view, 1);
      A(item);
      pendingAdditions.remove(i);
    }

    // When nothing was batched or running, this returns without calling i().
    if (!p()) {
      return;
    }

    // Next, move stuff
    for (int i = movesList.size() - 1; i >= 0; i--) {
      ArrayList moves = (ArrayList) movesList.get(i);
      for (int j = moves.size() - 1; j >= 0; j--) {
        MoveInfo moveInfo = (MoveInfo) moves.get(j);
        RecyclerView.e0_2 item = moveInfo.holder;
        final View view = item.a;
        r0_2.U0(view, 0);
        r0_2.T0(view, 0);
        E(moveInfo.holder);
        moves.remove(j);
        if (moves.isEmpty()) {
          movesList.remove(moves);
        }
      }
    }
    // Next, add stuff
    for (int i = additionsList.size() - 1; i >= 0; i--) {
      ArrayList additions = (ArrayList) additionsList.get(i);
      for (int j = additions.size() - 1; j >= 0; j--) {
        RecyclerView.e0_2 item = (RecyclerView.e0_2) additions.get(j);
        final View view = item.a;
        r0_2.z0(view, 1);
        A(item);
        additions.remove(j);
        if (additions.isEmpty()) {
          additionsList.remove(additions);
        }
      }
    }

    // Running animations are cancelled only after every batch is drained, and i() is then called
    // once.
    cancelAll(removeAnimations);
    cancelAll(moveAnimations);
    cancelAll(addAnimations);
    i();
  }

  @Override
  public void u() {
    boolean removalsPending = !pendingRemovals.isEmpty();
    boolean additionsPending = !pendingAdditions.isEmpty();
    boolean movesPending = !pendingMoves.isEmpty();
    // Nothing starts unless removals or additions are pending
    if (removalsPending ||   additionsPending) {
       if (movesPending) {
        // Each batch is copied into its own list so that calls arriving later start a new batch.
        // The runner removes the batch from movesList when it is done.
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
            moves.clear();
            getMovesList(DefaultItemAnimator.this).remove(moves);
          }
        };
        // Moves wait for the removals when there are any
        if (removalsPending) {
          // moves is non-empty here because movesPending is true. The 400 delay equals the value
          // passed to h in the remove animation.
          View view = moves.get(0).holder.a;
          r0_2.o0(view, mover, 400);
        } else {
          mover.run();
        }
       }
      // Next, remove stuff
      for (Iterator<RecyclerView.e0_2> it = pendingRemovals.iterator(); it.hasNext(); ) {
        RecyclerView.e0_2 holder = it.next();
        animateRemoveImpl(holder);
      }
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
              RecyclerView.e0_2 holder = (RecyclerView.e0_2) it.next();
              runAddAnimation(DefaultItemAnimator.this,holder);
            }
            additions.clear();
            getAdditionsList(DefaultItemAnimator.this).remove(additions);
          }
        };
        // additions is non-empty because additionsPending is true. Additions are always posted
        // with a 400 delay, even when no removals or moves exist.
        RecyclerView.e0_2 holder = (RecyclerView.e0_2) additions.get(0);
        r0_2.o0(holder.a, adder, 400);
      }
    }
  }

  /**
   * Supplies an empty a(), so each listener overrides only the callbacks it uses.
   */
  private static abstract class ViewPropertyListenerAdapter implements y0_2 {

    /**
     * {@inheritDoc}
     *
     * <p>The default implementation does nothing.
     */
    @Override
    public void a(View view) {}

  }

  /**
   * fromX and fromY are already shifted by y() before they are stored.
   */
  private static class MoveInfo {
    public RecyclerView.e0_2 holder;
    public int fromX, fromY, toX, toY;

    private MoveInfo(RecyclerView.e0_2 holder, int fromX, int fromY, int toX, int toY) {
      this.holder = holder;
      this.fromX = fromX;
      this.fromY = fromY;
      this.toX = toX;
      this.toY = toY;
    }
  }

  /**
   * These static accessors let the anonymous listeners and runners reach the private lists.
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
