/*
 * Listener interface with one method that takes the FrameAnimator concerned.
 */
package unnamed;

public interface FrameCallback {
   void onFrame(FrameAnimator animator);
}
