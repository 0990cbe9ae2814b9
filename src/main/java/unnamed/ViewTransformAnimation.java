/*
 * Applies alpha, rotation, scale and translation to a View by attaching a zero-length, fill-after
 * Animation that rebuilds a matrix on each transformation. obtain keeps one instance per view in a
 * weak map. The translation setters record the view's bounds before the change, then invalidate
 * the parent over the union of old and new bounds, so both the area it left and the area it now
 * covers get redrawn.
 */
package unnamed;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class ViewTransformAnimation extends Animation {
   /**
    * Set once at class load; true when the API level is below Honeycomb.
    */
   public static final boolean preHoneycomb;
   /**
    * Weak keys let a view's entry go once the view is otherwise unreachable; the animation holds
    * the view only through a WeakReference.
    */
   private static final WeakHashMap<View, ViewTransformAnimation> animatorByView;
   private final Camera camera = new Camera();
   public float alpha;
   public float pivotX;
   public float pivotY;
   public float rotation;
   public float rotationX;
   public float rotationY;
   public float scaleX;
   public float scaleY;
   private final RectF before = new RectF();
   private final RectF after = new RectF();
   private final Matrix matrix = new Matrix();
   public final WeakReference<View> view;
   public boolean hasPivot;
   public float translationX;
   public float translationY;

   static {
      // Build.VERSION.SDK is a string, so it is parsed here.
      preHoneycomb = Integer.valueOf(Build.VERSION.SDK).intValue() < Build.VERSION_CODES.HONEYCOMB;
      animatorByView = new WeakHashMap<>();
   }

   private ViewTransformAnimation(View view) {
      this.alpha = 1.0F;
      this.scaleX = 1.0F;
      this.scaleY = 1.0F;
      // Zero duration with fill-after keeps the final transformation applied, so these fields act
      // as a lasting view transform.
      this.setDuration(0L);
      this.setFillAfter(true);
      view.setAnimation(this);
      this.view = new WeakReference<>(view);
   }

   public static ViewTransformAnimation obtain(View view) {
      ViewTransformAnimation animation = animatorByView.get(view);
      // A cached instance is reused only while it is still the view's current animation; if
      // something replaced it, a new one is attached.
      if(animation == null || animation != view.getAnimation()) {
         animation = new ViewTransformAnimation(view);
         animatorByView.put(view, animation);
      }

      return animation;
   }

   public final void setAlpha(float alpha) {
      // Alpha does not change the bounds, so only the view itself is invalidated.
      if(this.alpha != alpha) {
         this.alpha = alpha;
         View view = this.view.get();
         if(view != null) {
            view.invalidate();
         }
      }

   }

   public final void setTranslationX(float translationX) {
      if(this.translationX != translationX) {
         // Bounds are captured before the field changes, because invalidateParent unions them with
         // the new bounds.
         this.captureBefore();
         this.translationX = translationX;
         this.invalidateParent();
      }

   }

   public final void setTranslationY(float translationY) {
      if(this.translationY != translationY) {
         this.captureBefore();
         this.translationY = translationY;
         this.invalidateParent();
      }

   }

   public void captureBefore() {
      View view = this.view.get();
      if(view != null) {
         this.computeBounds(this.before, view);
      }

   }

   public void invalidateParent() {
      View view = this.view.get();
      if(view != null && view.getParent() != null) {
         RectF bounds = this.after;
         this.computeBounds(bounds, view);
         // Example: moving a 100 px wide view at left 0 by 50 px gives before 0 to 100 and after
         // 50 to 150, so the parent redraws 0 to 150.
         bounds.union(this.before);
         ((View)view.getParent()).invalidate((int)Math.floor(bounds.left), (int)Math.floor(bounds.top), (int)Math.ceil(bounds.right), (int)Math.ceil(bounds.bottom));
      }

   }

   private void computeBounds(RectF bounds, View view) {
      bounds.set(0.0F, 0.0F, view.getWidth(), view.getHeight());
      Matrix matrix = this.matrix;
      matrix.reset();
      this.buildMatrix(matrix, view);
      matrix.mapRect(bounds);
      // mapRect works in view-local coordinates, so the result is shifted by the view's position
      // in its parent.
      bounds.offset(view.getLeft(), view.getTop());
      // Swapping keeps left ≤ right and top ≤ bottom for the union and the floor/ceil rounding.
      if(bounds.right < bounds.left) {
         float right = bounds.right;
         bounds.right = bounds.left;
         bounds.left = right;
      }

      if(bounds.bottom < bounds.top) {
         float top = bounds.top;
         bounds.top = bounds.bottom;
         bounds.bottom = top;
      }

   }

   private void buildMatrix(Matrix matrix, View view) {
      float width = view.getWidth();
      float height = view.getHeight();
      boolean hasPivot = this.hasPivot;
      float pivotX;
      if(hasPivot) {
         pivotX = this.pivotX;
      } else {
         pivotX = width / 2.0F;
      }

      float pivotY;
      if(hasPivot) {
         pivotY = this.pivotY;
      } else {
         pivotY = height / 2.0F;
      }

      float rotationX = this.rotationX;
      float rotationY = this.rotationY;
      float rotation = this.rotation;
      // Camera rotates about the origin, so the matrix is pre-shifted to put the pivot there and
      // moved back afterwards.
      if(rotationX != 0.0F || rotationY != 0.0F || rotation != 0.0F) {
         Camera camera = this.camera;
         camera.save();
         camera.rotateX(rotationX);
         camera.rotateY(rotationY);
         camera.rotateZ(-rotation);
         camera.getMatrix(matrix);
         camera.restore();
         matrix.preTranslate(-pivotX, -pivotY);
         matrix.postTranslate(pivotX, pivotY);
      }

      float scaleX = this.scaleX;
      float scaleY = this.scaleY;
      if(scaleX != 1.0F || scaleY != 1.0F) {
         matrix.postScale(scaleX, scaleY);
         // postScale scales about the origin, and this shift keeps the pivot still. With width
         // 100, pivot 50 and scaleX 2 it is -(0.5)(200 - 100) = -50.
         matrix.postTranslate(-(pivotX / width) * (scaleX * width - width), -(pivotY / height) * (scaleY * height - height));
      }

      matrix.postTranslate(this.translationX, this.translationY);
   }

   @Override
   protected final void applyTransformation(float interpolatedTime, Transformation transformation) {
      View view = this.view.get();
      if(view != null) {
         transformation.setAlpha(this.alpha);
         // Building into the Transformation's own matrix applies the same transform that
         // computeBounds measures.
         this.buildMatrix(transformation.getMatrix(), view);
      }

   }
}
