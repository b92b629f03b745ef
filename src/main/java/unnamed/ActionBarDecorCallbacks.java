/*
 * Bridges window insets and menu open/close events to a shared PopupController. The byte
 * previousState picks the behaviour: the value 2 forwards menu events straight to the controller
 * and the window callback, and any other value tracks per-menu view states. onApplyInsets reads
 * and writes the controller's contextView, its scratch rectangles and its overlay flag. It adjusts
 * the bar's side margins and may zero the top inset before the view applies the result itself. The
 * callbacks hold no state of their own beyond the two final fields.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.reflect.Method;
import java.util.WeakHashMap;

public final class ActionBarDecorCallbacks implements WindowInsetsListener, MenuPresenterCallback, ItemSelectionHandler
{
  /**
   * Selects the branch in every callback; only the value 2 is handled specially, and all other
   * values take the default path.
   */
  public final byte previousState;
  public final PopupController delegate;

  public ActionBarDecorCallbacks(PopupController paramPopupWindow, byte paramByte)
  {
    previousState = paramByte;
    delegate = paramPopupWindow;
  }

  @Override
  public final void setItemSelected(MenuBar holder, boolean isOpen)
  {
    // Default path: replaces holder with its root menu, finds the controller state whose
    // iconHolder is that root, and updates its visibility; if no state matches, or states is null,
    // nothing happens.
    switch(previousState)
    {
      default:
      {
        ViewState2 state = null, iterator;

        int index;

        MenuBar rootMenu = holder.getRootMenu();

        int q = 0;

        // q records whether holder was not its own root, and it is kept after holder is replaced
        // so the later branch can still tell the two cases apart.
        if(rootMenu != holder)
        {
          q = 1;
        }

        if(q != 0)
        {
          holder = rootMenu;
        }

        ViewState2[] states = delegate.states;

        int i = 0;

        if(states != null)
        {
          i = states.length;
        }

        for(index = 0; index < i; ++index)
        {
          iterator = states[index];

          if((iterator != null) && (iterator.iconHolder == holder))
          {
            state = iterator;

            break;
          }
        }

        if(state != null)
        {
          // In this case the state is forced visible whatever isOpen says.
          if(q != 0)
          {
            // a submenu was closed: report it against its root menu

            delegate.updateState(state.startX, state, rootMenu);

            delegate.setStateVisible(state, true);

            return;
          }

          delegate.setStateVisible(state, isOpen);
        }

        return;
      }

      case 2:
      {
        PopupController decor = delegate;

        decor.onMenuClosed(holder);

        return;
      }
    }
  }

  @Override
  public final WindowInsetsWrapper onApplyInsets(View v, WindowInsetsWrapper insets)
  {
    int originalTOP = insets.getTop();
    int finalTOP = insets.getTop();

    if((delegate.contextView != null) && (delegate.contextView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams))
    {
      ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams)delegate.contextView.getLayoutParams();

      boolean changed = false;

      if(delegate.contextView.isShown())
      {
        // Both rectangles are allocated on the first pass and reused on every later call, so their
        // contents carry over between calls.
        if(delegate.insetRect == null)
        {
          delegate.insetRect = new Rect();

          delegate.resultRect = new Rect();
        }

        Rect rect = delegate.insetRect;
        Rect rect2 = delegate.resultRect;
        rect.set(insets.getLeft(), insets.getTop(), insets.getRight(), insets.getBottom());
        EdgeInsets insetSource = insets.impl.getInsets(2);
        ViewGroup contentRoot = delegate.contentRoot;

        // From API 29 the computation goes through CompatUtils. Below that,
        // View.computeFitSystemWindows is looked up by reflection once; the flag is set before the
        // lookup, so a missing method is not searched for again. If the lookup or the invoke
        // fails, rect2 keeps whatever it held before.
        if(Build.VERSION.SDK_INT >= 29)
        {
          boolean initialized = FeatureFlags.initialized;

          CompatUtils.computeInsets(contentRoot, rect, rect2);
        }

        else
        {
          if(!FeatureFlags.initialized)
          {
            FeatureFlags.initialized = true;

            try
            {
              Class<?>[] types = { Rect.class, Rect.class };

              Method computeFitSystemWindows = View.class.getDeclaredMethod("computeFitSystemWindows", types);

              FeatureFlags.computeFitMethod = computeFitSystemWindows;

              boolean accessible = computeFitSystemWindows.isAccessible();

              if(!accessible)
              {
                computeFitSystemWindows.setAccessible(true);
              }
            }

            catch(NoSuchMethodException ignored) {}
          }

          Method fitSystemWindows = FeatureFlags.computeFitMethod;

          if(fitSystemWindows != null)
          {
            try
            {
              fitSystemWindows.invoke(contentRoot, rect, rect2);
            }

            catch(Exception ignored) {}
          }
        }

        int left = rect2.left;
        int top = rect2.top;
        int right = rect2.right;
        int bottom = rect2.bottom;

        // Each margin is the part of the type-2 insets that the content root did not already
        // consume, clamped at zero. For example, an inset left of 48 with rect2.left 16 gives a
        // left margin of 32, while rect2.left 60 gives 0.
        EdgeInsets insets22 = EdgeInsets.of(
                Math.max(0, insetSource.left - left),
                Math.max(0, insetSource.top - top),
                Math.max(0, insetSource.right - right),
                Math.max(0, insetSource.bottom - bottom));

        int finalRight = insets22.right;
        int finalLeft = insets22.left;

        // Layout params are only pushed back to the view when a margin actually changed.
        if(mlp.leftMargin != finalLeft || mlp.rightMargin != finalRight)
        {
          changed = true;

          mlp.leftMargin = finalLeft;
          mlp.rightMargin = finalRight;
        }

        ActionBarContextView contextView = delegate.contextView;

        // contextView receives the full system-window insets minus the new side margins, with the
        // top passed unchanged.
        int left2 = rect.left - finalLeft;
        int top2 = rect.top;
        int right2 = rect.right - finalRight;

        contextView.v = left2;
        contextView.w = top2;
        contextView.x = right2;

        contextView.k();

        // the top inset is consumed unless the overlay is hidden

        if(!delegate.overlayHidden)
        {
          if(rect.top > 0)
          {
            finalTOP = 0;
          }
        }
      }

      if(changed)
      {
        delegate.contextView.setLayoutParams(mlp);
      }
    }

    // The insets are rebuilt only when the top was zeroed, using the builder for the running API
    // level, with left, right and bottom copied from the original.
    if(originalTOP != finalTOP)
    {
      int originalLEFT = insets.getLeft();

      int originalRIGHT = insets.getRight();

      int originalBOTTOM = insets.getBottom();

      EdgeInsets insets2 = EdgeInsets.of(originalLEFT, finalTOP, originalRIGHT, originalBOTTOM);

      int version = Build.VERSION.SDK_INT;

      InsetsBuilder platform;

      if(version >= 36)
      {
        platform = new WindowInsetsCompatImpl(insets);
      }

      else if(version >= 35)
      {
        platform = new SessionBinder(insets);
      }

      else if(version >= 34)
      {
        platform = new ListItemBinding(insets);
      }

      else if(version >= 31)
      {
        platform = new ListItemBinder(insets);
      }

      else if(version >= 30)
      {
        platform = new StateChangeApplier(insets);
      }

      else if(version >= 29)
      {
        platform = new InsetsImpl29(insets);
      }

      else
      {
        platform = new InsetsImplBase(insets);
      }

      platform.setInsets(insets2);

      insets = platform.build();
    }

    WindowInsetsWrapper targetInsetsCompat = insets;

    WeakHashMap weakHashMap = ViewCompatHelper.viewInfoStore;

    WindowInsets platfGORM = targetInsetsCompat.toWindowInsets();

    if(platfGORM != null)
    {
      // The view then applies the possibly rebuilt insets itself; if its result differs from what
      // was passed in, that result is rewrapped for v and returned instead.
      WindowInsets consume = v.onApplyWindowInsets(platfGORM);

      if(!consume.equals(platfGORM))
      {
        insets = WindowInsetsWrapper.wrapWindowInsets(v, consume);
      }
    }

    return insets;
  }

  @Override
  public final boolean isItemSelected(MenuBar menu)
  {
    // Always returns true. Value 2 reports the opening whenever the window has a callback; other
    // values report only for a root menu while menuVisible is set and suppressCallback is clear.
    switch(previousState)
    {
      case 2:
      {
        Window.Callback cb = delegate.window.getCallback();
        if (cb != null)
        {
          cb.onMenuOpened(108, menu);
        }
        return true;
      }

      default:
      {
        if((menu == menu.getRootMenu()) && delegate.menuVisible)
        {
          Window.Callback cb = delegate.window.getCallback();

          if((cb != null) && !(delegate.suppressCallback))
          {
            cb.onMenuOpened(108, menu);
          }
        }

        return true;
      }
    }
  }
}
