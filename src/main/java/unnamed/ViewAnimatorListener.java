/*
 * Listener for a ViewPropertyAnimator that runs when a change animation ends. It restores the
 * view's alpha and translation, reports the change finished to the owner, removes the holder from
 * the owner's pending changes and lets the owner check whether it is idle. Kind 0 uses info's old
 * holder and any other kind its new holder.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ViewAnimatorListener extends AnimatorListenerAdapter {
    public final byte kind;
    public final RecyclerOwner owner;
    public final ViewHolderInfo info;
    public final ViewPropertyAnimator animator;
    public final View view;

    @Override
    public final void onAnimationStart(Animator animation) {
        byte kind = this.kind;
        switch (kind)
        {
            case 0:
                // For either kind, start only checks that owner is non-null, throwing
                // NullPointerException if it is not.
                owner.getClass();
                return;
            default:
            {
                owner.getClass();
                break;
            } 
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        byte kind = this.kind;
        ViewHolderInfo info = this.info;
        RecyclerOwner owner = this.owner;
        View view = this.view;
        ViewPropertyAnimator animator = this.animator;
        switch (kind)
        {
            case 0:
                // Detaches this listener before resetting, so later animations run on the same
                // animator do not call it.
                animator.setListener(null);
                // Resets the view to full opacity and zero offset, whatever point the animation
                // stopped at.
                view.setAlpha(1.0F);
                view.setTranslationX(0.0F);
                view.setTranslationY(0.0F);
                owner.dispatchChangeFinished(info.oldHolder);
                // The holder is removed before finishIfIdle runs, so that check sees the updated
                // pending set.
                owner.pendingChanges.remove(info.oldHolder);
                owner.finishIfIdle();
                return;
            default:
            {
                animator.setListener(null);
                view.setAlpha(1.0F);
                view.setTranslationX(0.0F);
                view.setTranslationY(0.0F);
                // Same steps as kind 0, but for info.newHolder.
                owner.dispatchChangeFinished(info.newHolder);
                owner.pendingChanges.remove(info.newHolder);
                owner.finishIfIdle();
                break;
            } 
        }
    }

    /**
     * kind 0 finishes the old holder and any other value finishes the new holder.
     */
    public ViewAnimatorListener(RecyclerOwner owner, ViewHolderInfo info, ViewPropertyAnimator animator, View view, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.info = info;
        this.animator = animator;
        this.view = view;
    }
}
