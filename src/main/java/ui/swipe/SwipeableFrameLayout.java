/*
 * Abstract FrameLayout base that keeps swipe configuration and state in public fields. Its setters
 * only store the enabled flag and two listeners, and each subclass supplies getLen().
 */
package ui.swipe;

import android.content.Context;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.FrameLayout;

import app.listener.RequestListener;
import app.listener.SwipeFractionListener;
import swipehelper.SwipeLeftListener;
import swipehelper.SwipeRightListener;
import swipehelper.SwipeState;

public abstract class SwipeableFrameLayout
  extends FrameLayout
{
  /**
   * Public, so code can change it without setSwipeEnable. It starts false by Java default.
   */
  public boolean swipeEnabled;
  public VelocityTracker velocityTracker;
  public RequestListener swipeListener;
  public SwipeFractionListener swipeFractionListener;
  public int endOffset;
  public int endOffset2;
  public int startOffset;
  public int emptyOffset;
  public View contentView;
  public SwipeLeftListener leftAction;
  public SwipeRightListener rightAction;
  public SwipeState swipeState;
  public boolean isSwiping;
  public boolean isLocked;
  
  /**
   * Abstract, so every concrete subclass must implement it.
   */
  public abstract int getLen();
  
  public void setSwipeEnable(boolean value) {
    this.swipeEnabled = value;
  }
  
  public void setSwipeFractionListener(SwipeFractionListener value) {
    this.swipeFractionListener = value;
  }
  
  public void setSwipeListener(RequestListener value) {
    this.swipeListener = value;
  }
  
  /**
   * Protected, so only subclasses and classes in ui.swipe can construct it.
   */
  protected SwipeableFrameLayout(Context context) {
    super(context);
  }
}
