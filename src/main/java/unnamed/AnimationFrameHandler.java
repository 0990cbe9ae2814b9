/*
 * Drives the FrameAnimator lists from a Handler. Message 0 moves pending animators into play and
 * message 1 is a frame tick. Both then start animators whose delay has passed, advance each active
 * animator to the current time, end those that finished, and post the next tick. The lists come
 * from FrameAnimator's fields and are shared with it, so their sizes can change while a frame
 * runs.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.animation.AnimationUtils;

import java.util.ArrayList;

final class AnimationFrameHandler extends Handler {
   @Override
   public final void handleMessage(Message message) {
      ArrayList animations = (ArrayList)FrameAnimator.activeAnimations.get();
      ArrayList delayedAnimations = (ArrayList)FrameAnimator.delayedAnimations.get();
      boolean callAgain;
      switch(message.what) {
      case 0:
         ArrayList pendingAnimations = (ArrayList)FrameAnimator.pendingAnimations.get();
         // A tick is posted from here only when the active and delayed lists were both empty; when
         // they were not, the message 1 cycle keeps posting its own.
         if(animations.size() <= 0 && delayedAnimations.size() <= 0) {
            callAgain = true;
         } else {
            callAgain = false;
         }

         while(pendingAnimations.size() > 0) {
            // Copying and clearing first means animators added to the pending list while these
            // start are handled by the next pass of the while loop.
            ArrayList pendingCopy = (ArrayList)pendingAnimations.clone();
            pendingAnimations.clear();
            int pendingCount = pendingCopy.size();

            for(int index = 0; index < pendingCount; ++index) {
               FrameAnimator animator = (FrameAnimator)pendingCopy.get(index);
               if(animator.startDelay == 0L) {
                  animator.startAnimation();
               } else {
                  delayedAnimations.add(animator);
               }
            }
         }
         break;
      case 1:
         callAgain = true;
         break;
      default:
         return;
      }

      long currentTime = AnimationUtils.currentAnimationTimeMillis();
      ArrayList readyAnimations = (ArrayList)FrameAnimator.readyAnimations.get();
      ArrayList endingAnimations = (ArrayList)FrameAnimator.endingAnimations.get();
      int delayedCount = delayedAnimations.size();

      for(int index = 0; index < delayedCount; ++index) {
         FrameAnimator animator = (FrameAnimator)delayedAnimations.get(index);
         // Ready animators are gathered first and removed from the delayed list afterwards, so
         // this loop never shrinks the list it is indexing.
         if(FrameAnimator.isStartDelayOver(animator, currentTime)) {
            readyAnimations.add(animator);
         }
      }

      int readyCount = readyAnimations.size();
      if(readyCount > 0) {
         for(int index = 0; index < readyCount; ++index) {
            FrameAnimator animator = (FrameAnimator)readyAnimations.get(index);
            animator.startAnimation();
            FrameAnimator.setRunning(animator, true);
            delayedAnimations.remove(animator);
         }

         readyAnimations.clear();
      }

      int animationCount = animations.size();
      int index = 0;

      while(index < animationCount) {
         FrameAnimator animator = (FrameAnimator)animations.get(index);
         if(animator.animationFrame(currentTime)) {
            endingAnimations.add(animator);
         }

         // If the list shrank, the next animator has shifted into this index, so the index stays
         // and the count drops instead.
         if(animations.size() == animationCount) {
            ++index;
         } else {
            // the animation removed itself from the list during its frame
            --animationCount;
            endingAnimations.remove(animator);
         }
      }

      if(endingAnimations.size() > 0) {
         for(int endIndex = 0; endIndex < endingAnimations.size(); ++endIndex) {
            FrameAnimator.end((FrameAnimator)endingAnimations.get(endIndex));
         }

         endingAnimations.clear();
      }

      if(callAgain && (!animations.isEmpty() || !delayedAnimations.isEmpty())) {
         // The delay subtracts the time this frame took, floored at zero. If frameDelay were 10
         // and the frame took 3 ms, the next tick would come 7 ms later.
         this.sendEmptyMessageDelayed(1, Math.max(0L, FrameAnimator.frameDelay - (AnimationUtils.currentAnimationTimeMillis() - currentTime)));
      }
   }
}
