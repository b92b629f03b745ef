/*
 * Runs layout-time work for several screens and popups through one listener class, with the type
 * byte choosing what to do. Type 0 opens a spinner's dropdown. Type 1 sizes a list popup to its
 * anchor or dismisses it. Types 3 to 6 start background work or size and place dashboard views,
 * and type 2 or any other value throws. Types 0 and 3 to 5 remove the listener from a view's
 * observer on their first callback, while type 4 adds itself back once so its icons are placed
 * from measurements taken after its own panel resize has been laid out.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import welsafen.VestaGP.R;

import java.util.ArrayList;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_Dashboard_Vesta;
import welsafen.VestaGP.Main_modern_activity;
import welsafen.VestaGP.Main_modern_activity_Ver;

/**
 * One listener class that serves several screens and popups. The type byte picks the branch, and
 * target must be an instance of the class that branch casts to, or onGlobalLayout throws
 * ClassCastException. Types 2 and outside 0 to 6 are mirrored AppCompat menu-popup listeners.
 */
public final class DispatchingGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Chooses the branch of onGlobalLayout and is fixed once the object is built.
     */
    public final byte type;
    /**
     * The object the chosen branch casts and works on, such as a spinner, a list popup, the
     * dashboard fragment or one of the activities.
     */
    public final Object target;
    /**
     * Set by branch 4 when it adds itself back after resizing the panels, so the second callback
     * skips that step and goes on to placement instead of waiting again. Nothing in this class
     * resets it, so a later call on the same instance places views at once.
     */
    private boolean panelsResized;

    /**
     * Nothing is checked here. A type with no working branch, or a target of the wrong class, only
     * fails when the first layout callback arrives.
     */
    public DispatchingGlobalLayoutListener(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Called on each global layout pass of the tree this listener is added to. Every branch ends
     * in return or throw, so no branch falls into the next.
     */
    @Override
    public final void onGlobalLayout() {
        // Index for the label loop in branch 5; the other branches leave it at zero.
        int i = 0;
        Object target = this.target;
        switch (this.type) {
            // Opens the spinner's dropdown on the first layout pass, when the spinner has a size
            // and position, and then stops listening.
            case 0:
                AppCompatSpinner spinner = (AppCompatSpinner) target;
                // performClick shows the popup only if it is not already showing, so a layout pass
                // with the popup open does not show it twice.
                spinner.performClick();
                // Removing the listener here limits performClick to the first layout pass that
                // reaches this branch.
                ViewTreeObserver viewTreeObserver = spinner.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                    return;
                }
                return;
            // Keeps a list popup matched to its anchor on every layout pass, because this branch
            // never unregisters. While the anchor is attached and at least partly on screen, the
            // content width is set to the anchor width minus its left and right padding, and
            // show() applies it. For example, an anchor 400 px wide with 16 px padding on each
            // side gives a content width of 368.
            case 1:
                androidx.appcompat.widget.ListPopupWindow listener = (androidx.appcompat.widget.ListPopupWindow) target;
                View view = listener.getAnchorView();
                // getGlobalVisibleRect returns false when no part of the anchor is visible, so a
                // scrolled-off or clipped anchor dismisses the popup just like a detached one. The
                // Rect is only a scratch buffer.
                if (view.isAttachedToWindow() && view.getGlobalVisibleRect(new android.graphics.Rect())) {
                    listener.setContentWidth(view.getWidth() - view.getPaddingLeft() - view.getPaddingRight());
                    listener.show();
                    return;
                }
                listener.dismiss();
                return;
            case 2:
                // Mirrored AppCompat's CascadingMenuPopup layout listener (package-private menu
                // classes); the real popups register their own.
                throw new UnsupportedOperationException("androidx.appcompat internal, not used by the app");
            // Runs a weather layout update for the dashboard fragment, then unregisters from the
            // fragment's left panel so this happens once.
            case 3:
                CarDashboardFragment carDashboard = (CarDashboardFragment) target;
                // The fragment's layoutListener field refers to this object from here until the
                // end of the branch, which covers the coroutine launch below.
                carDashboard.layoutListener = this;
                LifecycleCoroutineScopeImpl scope = LifecycleScopes.getLifecycleScope(carDashboard);
                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
                // The update is launched in the fragment's lifecycle coroutine scope, so its
                // lifetime follows the fragment rather than this listener.
                CoroutineLauncher.launch(scope, Constants2.DEFAULT_STATE, null, new WeatherLayoutUpdater(carDashboard, null, (byte) 0), 2);
                View panel = carDashboard.leftPanel;
                // An unset leftPanel ends the branch through NullChecks.throwUninitialized. The
                // throw null that follows makes the branch end abruptly even if that helper were
                // to return. The same two-step pattern guards every late-set view field below.
                if (panel == null) {
                    NullChecks.throwUninitialized("leftPanel");
                    throw null;
                }
                // The listener is removed from the left panel's observer, so it should have been
                // added through that panel's tree for this branch to run only once.
                ViewTreeObserver panelObserver = panel.getViewTreeObserver();
                if (panelObserver != null) {
                    panelObserver.removeOnGlobalLayoutListener(this);
                }
                // Cleared after unregistering, so the fragment no longer holds this listener once
                // it has stopped listening.
                carDashboard.layoutListener = null;
                return;
            // Sizes both dashboard panels as squares and waits one extra layout pass. It then
            // caches the panels' screen positions and sizes on the activity, places every gauge,
            // icon and text row relative to those numbers, sets the CVT and gas views' visibility,
            // fades in two gauges and clears created.
            case 4:
                Main_Dashboard_Vesta vesta = (Main_Dashboard_Vesta) target;
                // The listener unregisters at the start of every call. Only the re-add further
                // down brings the second callback that does the placement.
                ViewTreeObserver leftPanelObserver = vesta.getLeftPanel().getViewTreeObserver();
                if (leftPanelObserver != null) {
                    leftPanelObserver.removeOnGlobalLayoutListener(this);
                }
                int[] location = new int[2];
                int screenHeight = vesta.getResources().getDisplayMetrics().heightPixels;
                // The _10sdp dimension is read in pixels and truncated to int. It serves as the
                // spacing unit, called margin, in almost every offset below.
                int margin = (int) vesta.getResources().getDimension(R.dimen._10sdp);
                ViewGroup.LayoutParams leftLayoutParams = vesta.getLeftPanel().getLayoutParams();
                // When the parent's params are not MarginLayoutParams the cast gives null and the
                // panel keeps its size.
                ViewGroup.MarginLayoutParams leftParams = leftLayoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) leftLayoutParams : null;
                if (leftParams != null) {
                    // Each panel side equals the screen height minus two margins. For example, a
                    // 720 px screen with a 15 px margin gives 690 x 690 panels, each with 15 px on
                    // the left, top and right.
                    int panelSize = screenHeight - (margin * 2);
                    leftParams.width = panelSize;
                    leftParams.height = panelSize;
                    leftParams.setMargins(margin, margin, margin, 0);
                    vesta.getLeftPanel().setLayoutParams(leftParams);
                }
                ViewGroup.LayoutParams rightLayoutParams = vesta.getRightPanel().getLayoutParams();
                ViewGroup.MarginLayoutParams rightParams = rightLayoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) rightLayoutParams : null;
                if (rightParams != null) {
                    int panelSize = screenHeight - (margin * 2);
                    rightParams.width = panelSize;
                    rightParams.height = panelSize;
                    rightParams.setMargins(margin, margin, margin, 0);
                    vesta.getRightPanel().setLayoutParams(rightParams);
                }
                // First pass only. If at least one panel was resized and the observer exists, the
                // listener adds itself back and returns, so the next layout pass, with the new
                // sizes applied, runs the placement. On that pass panelsResized is already true
                // and execution falls through. If neither panel could be resized, placement runs
                // at once with the current sizes.
                if (!panelsResized && (leftParams != null || rightParams != null) && leftPanelObserver != null) {
                    panelsResized = true;
                    leftPanelObserver.addOnGlobalLayoutListener(this);
                    return;
                }
                // The positions and sizes read from here on come from the layout pass that
                // applied the panel sizes set above. Every icon below is placed from these cached
                // values.
                vesta.getLeftPanel().getLocationOnScreen(location);
                // location is a reused buffer filled with screen coordinates in pixels, first for
                // the left panel and then for the right.
                vesta.leftPanelX = location[0];
                vesta.leftPanelY = location[1];
                vesta.leftPanelWidth = vesta.getLeftPanel().getWidth();
                vesta.leftPanelHeight = vesta.getLeftPanel().getHeight();
                vesta.getRightPanel().getLocationOnScreen(location);
                vesta.rightPanelX = location[0];
                vesta.rightPanelY = location[1];
                vesta.rightPanelWidth = vesta.getRightPanel().getWidth();
                vesta.rightPanelHeight = vesta.getRightPanel().getHeight();
                // iconSize is the shared square size for the warning icons, the tachometer and the
                // belt gauge. It also feeds the engine gauge offset.
                int iconSize = (int) vesta.getResources().getDimension(R.dimen._20sdp);
                ViewGroup.LayoutParams centerPanelLayoutParams = vesta.getCenterPanel().getLayoutParams();
                ViewGroup.MarginLayoutParams centerPanelParams = centerPanelLayoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) centerPanelLayoutParams : null;
                if (centerPanelParams != null) {
                    centerPanelParams.width = vesta.leftPanelWidth;
                    centerPanelParams.height = vesta.leftPanelHeight;
                    // The center panel copies the left panel's size. Its start is shifted 1.5
                    // margins right of the left panel's x, truncated, so leftPanelX 15 and margin
                    // 15 give 15 + 22 = 37.
                    centerPanelParams.setMarginStart(vesta.leftPanelX + ((int) (margin * 1.5d)));
                    centerPanelParams.topMargin = 0;
                    centerPanelParams.setMargins(0, vesta.leftPanelY + margin, 0, 0);
                    vesta.getCenterPanel().setLayoutParams(centerPanelParams);
                }
                View warningOil = vesta.iconWarningOil;
                // Each icon field is checked before its params are read and again before they are
                // applied. Either check throws, which stops all the placements that follow, so
                // every such field must be set before this callback.
                if (warningOil == null) {
                    NullChecks.throwUninitialized("iconWarningOil");
                    throw null;
                }
                ViewGroup.LayoutParams oilLayoutParams = warningOil.getLayoutParams();
                ViewGroup.MarginLayoutParams oilParams = oilLayoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) oilLayoutParams : null;
                if (oilParams != null) {
                    oilParams.width = iconSize;
                    oilParams.height = iconSize;
                    // The oil icon's right edge sits one third of the panel width in from the left
                    // panel's left edge, and its vertical centre sits one third of the panel
                    // height down from the panel's top. With x 15, y 15, a 690 px panel and a 30
                    // px icon, start = 15 + 690 - 460 - 30 = 215 and top = 15 + 690 - 460 - 15 =
                    // 230.
                    oilParams.setMarginStart((vesta.leftPanelX + vesta.leftPanelWidth) - ((int) (vesta.leftPanelWidth / 1.5f)) - iconSize);
                    oilParams.setMarginEnd(0);
                    oilParams.bottomMargin = vesta.leftPanelY;
                    oilParams.setMargins(0, (vesta.leftPanelY + vesta.leftPanelHeight) - ((int) (vesta.leftPanelHeight / 1.5f)) - (iconSize / 2), 0, 0);
                    View warningOilView = vesta.iconWarningOil;
                    if (warningOilView == null) {
                        NullChecks.throwUninitialized("iconWarningOil");
                        throw null;
                    }
                    warningOilView.setLayoutParams(oilParams);
                }
                View airbagPass = vesta.iconAirbagPass;
                if (airbagPass == null) {
                    NullChecks.throwUninitialized("iconAirbagPass");
                    throw null;
                }
                ViewGroup.LayoutParams airbagPassLayoutParams = airbagPass.getLayoutParams();
                ViewGroup.MarginLayoutParams airbagPassParams = airbagPassLayoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) airbagPassLayoutParams : null;
                if (airbagPassParams != null) {
                    airbagPassParams.width = iconSize;
                    airbagPassParams.height = iconSize;
                    // Centered on the first quarter of the right panel's width and on half its
                    // height, measured from leftPanelY. With rightPanelX 1000, width 690 and icon
                    // 30, start = 1000 + 172 - 15 = 1157, since 690 / 4 truncates to 172.
                    airbagPassParams.setMarginStart(vesta.rightPanelX + (vesta.rightPanelWidth / 4) - (iconSize / 2));
                    airbagPassParams.setMarginEnd(0);
                    airbagPassParams.bottomMargin = vesta.leftPanelY;
                    airbagPassParams.setMargins(0, (vesta.rightPanelHeight / 2) + vesta.leftPanelY - (iconSize / 2), 0, 0);
                    View airbagPassView = vesta.iconAirbagPass;
                    if (airbagPassView == null) {
                        NullChecks.throwUninitialized("iconAirbagPass");
                        throw null;
                    }
                    airbagPassView.setLayoutParams(airbagPassParams);
                }
                View airbag = vesta.iconAirbag;
                if (airbag == null) {
                    NullChecks.throwUninitialized("iconAirbag");
                    throw null;
                }
                ViewGroup.LayoutParams airbagLayoutParams = airbag.getLayoutParams();
                ViewGroup.MarginLayoutParams airbagParams = airbagLayoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) airbagLayoutParams : null;
                if (airbagParams != null) {
                    airbagParams.width = iconSize;
                    airbagParams.height = iconSize;
                    // Uses the same one-third offsets as the oil icon, applied to the right panel.
                    airbagParams.setMarginStart((vesta.rightPanelX + vesta.rightPanelWidth) - ((int) (vesta.rightPanelWidth / 1.5f)) - iconSize);
                    airbagParams.setMarginEnd(0);
                    airbagParams.bottomMargin = vesta.leftPanelY;
                    airbagParams.setMargins(0, (vesta.leftPanelY + vesta.rightPanelHeight) - ((int) (vesta.rightPanelHeight / 1.5f)) - (iconSize / 2), 0, 0);
                    View airbagView = vesta.iconAirbag;
                    if (airbagView == null) {
                        NullChecks.throwUninitialized("iconAirbag");
                        throw null;
                    }
                    airbagView.setLayoutParams(airbagParams);
                }
                ViewGroup.LayoutParams tachometerLayoutParams = vesta.getTachometer().getLayoutParams();
                ViewGroup.MarginLayoutParams tachometerParams = tachometerLayoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) tachometerLayoutParams : null;
                if (tachometerParams != null) {
                    tachometerParams.width = iconSize;
                    tachometerParams.height = iconSize;
                    // Horizontally centered on the left panel and then shifted 1.5 margins right.
                    // Its top is _35sdp plus 2.5 margins below the panel's top, and 2.5 times 15
                    // truncates to 37.
                    tachometerParams.setMarginStart((vesta.leftPanelX + (vesta.leftPanelWidth / 2)) - (iconSize / 2) + ((int) (margin * 1.5d)));
                    tachometerParams.setMarginEnd(0);
                    tachometerParams.setMargins(0, vesta.leftPanelY + ((int) vesta.getResources().getDimension(R.dimen._35sdp)) + ((int) (margin * 2.5d)), 0, 0);
                    vesta.getTachometer().setLayoutParams(tachometerParams);
                }
                View handBrake = vesta.iconHandBrake;
                if (handBrake == null) {
                    NullChecks.throwUninitialized("iconHandBrake");
                    throw null;
                }
                ViewGroup.LayoutParams handBrakeLayoutParams = handBrake.getLayoutParams();
                ViewGroup.MarginLayoutParams handBrakeParams = handBrakeLayoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) handBrakeLayoutParams : null;
                if (handBrakeParams != null) {
                    handBrakeParams.width = iconSize;
                    handBrakeParams.height = iconSize;
                    // Placed about two sevenths of the width in from the right panel's right edge,
                    // less two thirds of an icon and 1.5 margins. With right edge 1690, width 690,
                    // icon 30 and margin 15: 1690 - 197 - 20 - 22 = 1451. The top is the oil-style
                    // offset plus one margin.
                    handBrakeParams.setMarginStart(((vesta.rightPanelX + vesta.rightPanelWidth) - ((int) (vesta.rightPanelWidth / 3.5f))) - ((int) (iconSize / 1.5f)) - ((int) (margin * 1.5d)));
                    handBrakeParams.setMarginEnd(0);
                    handBrakeParams.setMargins(0, ((vesta.leftPanelY + vesta.rightPanelHeight) - ((int) (vesta.rightPanelHeight / 1.5f))) - (iconSize / 2) + margin, 0, 0);
                    View handBrakeView = vesta.iconHandBrake;
                    if (handBrakeView == null) {
                        NullChecks.throwUninitialized("iconHandBrake");
                        throw null;
                    }
                    handBrakeView.setLayoutParams(handBrakeParams);
                }
                View espOff = vesta.iconESPoff;
                if (espOff == null) {
                    NullChecks.throwUninitialized("iconESPoff");
                    throw null;
                }
                ViewGroup.LayoutParams espLayoutParams = espOff.getLayoutParams();
                ViewGroup.MarginLayoutParams espParams = espLayoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) espLayoutParams : null;
                if (espParams != null) {
                    espParams.width = iconSize;
                    espParams.height = iconSize;
                    // Uses the handbrake formula on the left panel, but adds 1.5 margins instead
                    // of subtracting them. With right edge 705: 705 - 197 - 20 + 22 = 510.
                    espParams.setMarginStart(((vesta.leftPanelX + vesta.leftPanelWidth) - ((int) (vesta.leftPanelWidth / 3.5f))) - ((int) (iconSize / 1.5f)) + ((int) (margin * 1.5d)));
                    espParams.setMarginEnd(0);
                    espParams.bottomMargin = vesta.leftPanelY;
                    espParams.setMargins(0, ((vesta.leftPanelY + vesta.leftPanelHeight) - ((int) (vesta.leftPanelHeight / 1.5f))) - (iconSize / 2) + margin, 0, 0);
                    View espOffView = vesta.iconESPoff;
                    if (espOffView == null) {
                        NullChecks.throwUninitialized("iconESPoff");
                        throw null;
                    }
                    espOffView.setLayoutParams(espParams);
                }
                ViewGroup.LayoutParams beltGaugeLayoutParams = vesta.getBeltGauge().getLayoutParams();
                ViewGroup.MarginLayoutParams beltGaugeParams = beltGaugeLayoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) beltGaugeLayoutParams : null;
                if (beltGaugeParams != null) {
                    beltGaugeParams.width = iconSize;
                    beltGaugeParams.height = iconSize;
                    // Centered on the left panel's last quarter and shifted one margin right and
                    // one margin down from the vertical centre. With right edge 705: 705 - 172 -
                    // 15 + 15 = 533.
                    beltGaugeParams.setMarginStart((vesta.leftPanelX + vesta.leftPanelWidth) - (vesta.leftPanelWidth / 4) - (iconSize / 2) + margin);
                    beltGaugeParams.setMarginEnd(0);
                    beltGaugeParams.bottomMargin = vesta.leftPanelY;
                    beltGaugeParams.setMargins(0, (vesta.leftPanelHeight / 2) + vesta.leftPanelY - (iconSize / 2) + margin, 0, 0);
                    vesta.getBeltGauge().setLayoutParams(beltGaugeParams);
                }
                View ventSpeed = vesta.iconVentSpeed;
                if (ventSpeed == null) {
                    NullChecks.throwUninitialized("iconVentSpeed");
                    throw null;
                }
                ViewGroup.LayoutParams ventLayoutParams = ventSpeed.getLayoutParams();
                ViewGroup.MarginLayoutParams ventParams = ventLayoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) ventLayoutParams : null;
                if (ventParams != null) {
                    // The vent indicator uses its own _38sdp square instead of iconSize, centered
                    // on the left panel and then shifted 1.5 margins right and one margin down.
                    int ventSize = (int) vesta.getResources().getDimension(R.dimen._38sdp);
                    ventParams.width = ventSize;
                    ventParams.height = ventSize;
                    ventParams.setMarginStart(vesta.leftPanelX + (vesta.leftPanelWidth / 2) - (ventSize / 2) + ((int) (margin * 1.5d)));
                    ventParams.setMarginEnd(0);
                    ventParams.bottomMargin = vesta.leftPanelY;
                    ventParams.setMargins(0, (vesta.leftPanelHeight / 2) + vesta.leftPanelY - (ventSize / 2) + margin, 0, 0);
                    View ventSpeedView = vesta.iconVentSpeed;
                    if (ventSpeedView == null) {
                        NullChecks.throwUninitialized("iconVentSpeed");
                        throw null;
                    }
                    ventSpeedView.setLayoutParams(ventParams);
                }
                View beltDriver = vesta.iconBeltDriver;
                if (beltDriver == null) {
                    NullChecks.throwUninitialized("iconBeltDriver");
                    throw null;
                }
                ViewGroup.LayoutParams beltDriverLayoutParams = beltDriver.getLayoutParams();
                ViewGroup.MarginLayoutParams beltDriverParams = beltDriverLayoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) beltDriverLayoutParams : null;
                if (beltDriverParams != null) {
                    beltDriverParams.width = iconSize;
                    beltDriverParams.height = iconSize;
                    // The top is set two fifths of the panel height above the left panel's bottom
                    // edge, with no half-icon correction. With bottom 705 and height 690: 705 -
                    // 276 = 429. The start adds two margins after removing half an icon.
                    beltDriverParams.setMarginStart(((vesta.leftPanelX + vesta.leftPanelWidth) - ((int) (vesta.leftPanelWidth / 3.5f))) - (iconSize / 2) + (margin * 2));
                    beltDriverParams.setMarginEnd(0);
                    beltDriverParams.bottomMargin = vesta.leftPanelY;
                    beltDriverParams.setMargins(0, (vesta.leftPanelY + vesta.leftPanelHeight) - ((int) (vesta.leftPanelHeight / 2.5f)), 0, 0);
                    View beltDriverView = vesta.iconBeltDriver;
                    if (beltDriverView == null) {
                        NullChecks.throwUninitialized("iconBeltDriver");
                        throw null;
                    }
                    beltDriverView.setLayoutParams(beltDriverParams);
                }
                View beltPass = vesta.iconBeltPass;
                if (beltPass == null) {
                    NullChecks.throwUninitialized("iconBeltPass");
                    throw null;
                }
                ViewGroup.LayoutParams beltPassLayoutParams = beltPass.getLayoutParams();
                ViewGroup.MarginLayoutParams beltPassParams = beltPassLayoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) beltPassLayoutParams : null;
                if (beltPassParams != null) {
                    beltPassParams.width = iconSize;
                    beltPassParams.height = iconSize;
                    // The same formula as the driver belt icon, applied to the right panel and
                    // using rightPanelY for the vertical position.
                    beltPassParams.setMarginStart(((vesta.rightPanelX + vesta.rightPanelWidth) - ((int) (vesta.rightPanelWidth / 3.5f))) - (iconSize / 2) + (margin * 2));
                    beltPassParams.setMarginEnd(0);
                    beltPassParams.bottomMargin = vesta.rightPanelY;
                    beltPassParams.setMargins(0, (vesta.rightPanelY + vesta.rightPanelHeight) - ((int) (vesta.rightPanelHeight / 2.5f)), 0, 0);
                    View beltPassView = vesta.iconBeltPass;
                    if (beltPassView == null) {
                        NullChecks.throwUninitialized("iconBeltPass");
                        throw null;
                    }
                    beltPassView.setLayoutParams(beltPassParams);
                }
                View battery = vesta.iconBattery;
                if (battery == null) {
                    NullChecks.throwUninitialized("iconBattery");
                    throw null;
                }
                ViewGroup.LayoutParams batteryLayoutParams = battery.getLayoutParams();
                ViewGroup.MarginLayoutParams batteryParams = batteryLayoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) batteryLayoutParams : null;
                if (batteryParams != null) {
                    batteryParams.width = iconSize;
                    batteryParams.height = iconSize;
                    // Centered on the right panel's last quarter, one margin further left and one
                    // margin below the panel's vertical centre.
                    batteryParams.setMarginStart((vesta.rightPanelX + vesta.rightPanelWidth) - (vesta.rightPanelWidth / 4) - (iconSize / 2) - margin);
                    batteryParams.setMarginEnd(0);
                    batteryParams.bottomMargin = 0;
                    batteryParams.setMargins(0, (vesta.rightPanelHeight / 2) + vesta.rightPanelY - (iconSize / 2) + margin, 0, 0);
                    View batteryView = vesta.iconBattery;
                    if (batteryView == null) {
                        NullChecks.throwUninitialized("iconBattery");
                        throw null;
                    }
                    batteryView.setLayoutParams(batteryParams);
                }
                View centerLayout = vesta.linearLayoutCenter;
                if (centerLayout == null) {
                    NullChecks.throwUninitialized("linearLayoutCenter");
                    throw null;
                }
                ViewGroup.LayoutParams centerLayoutLayoutParams = centerLayout.getLayoutParams();
                ViewGroup.MarginLayoutParams centerLayoutParams = centerLayoutLayoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) centerLayoutLayoutParams : null;
                if (centerLayoutParams != null) {
                    // -1 is MATCH_PARENT, so this row spans its parent's width, takes the right
                    // panel's height and has no margins.
                    centerLayoutParams.width = -1;
                    centerLayoutParams.height = vesta.rightPanelHeight;
                    centerLayoutParams.setMargins(0, 0, 0, 0);
                    View centerLayoutView = vesta.linearLayoutCenter;
                    if (centerLayoutView == null) {
                        NullChecks.throwUninitialized("linearLayoutCenter");
                        throw null;
                    }
                    centerLayoutView.setLayoutParams(centerLayoutParams);
                }
                View centerTop = vesta.linearLayoutCenterTop;
                if (centerTop == null) {
                    NullChecks.throwUninitialized("linearLayoutCenterTop");
                    throw null;
                }
                ViewGroup.LayoutParams centerTopLayoutParams = centerTop.getLayoutParams();
                ViewGroup.MarginLayoutParams centerTopParams = centerTopLayoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) centerTopLayoutParams : null;
                if (centerTopParams != null) {
                    int textHeight = (int) vesta.getResources().getDimension(R.dimen._18sdp);
                    // Fills the gap between the two panels, leaving two margins at each end. With
                    // the left panel ending at 705 and rightPanelX 1000, the width is 295 - 60 =
                    // 235 and the start is 735. The top places the row textHeight above the
                    // panels' top edge, moved down by _4sdp.
                    centerTopParams.width = ((vesta.rightPanelX - vesta.leftPanelWidth) - vesta.leftPanelX) - (margin * 4);
                    centerTopParams.height = textHeight;
                    centerTopParams.setMarginStart(vesta.leftPanelX + vesta.leftPanelWidth + (margin * 2));
                    centerTopParams.setMarginEnd(0);
                    centerTopParams.setMargins(0, (vesta.leftPanelY - textHeight) + ((int) vesta.getResources().getDimension(R.dimen._4sdp)), 0, 0);
                    View centerTopView = vesta.linearLayoutCenterTop;
                    if (centerTopView == null) {
                        NullChecks.throwUninitialized("linearLayoutCenterTop");
                        throw null;
                    }
                    centerTopView.setLayoutParams(centerTopParams);
                }
                ViewGroup.LayoutParams fuelBarLayoutParams = vesta.getFuelBar().getLayoutParams();
                ViewGroup.MarginLayoutParams fuelBarParams = fuelBarLayoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) fuelBarLayoutParams : null;
                if (fuelBarParams != null) {
                    // One margin wider than the left panel and _15sdp tall, with its top _35sdp
                    // above the left panel's bottom edge.
                    fuelBarParams.width = vesta.leftPanelWidth + margin;
                    fuelBarParams.height = (int) vesta.getResources().getDimension(R.dimen._15sdp);
                    fuelBarParams.setMarginStart(vesta.leftPanelX + margin);
                    fuelBarParams.setMarginEnd(0);
                    fuelBarParams.setMargins(vesta.leftPanelX, (vesta.leftPanelY + vesta.leftPanelHeight) - ((int) vesta.getResources().getDimension(R.dimen._35sdp)), 0, 0);
                    vesta.getFuelBar().setLayoutParams(fuelBarParams);
                }
                ViewGroup.LayoutParams rightGaugeLayoutParams = vesta.getRightGauge().getLayoutParams();
                ViewGroup.MarginLayoutParams rightGaugeParams = rightGaugeLayoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) rightGaugeLayoutParams : null;
                if (rightGaugeParams != null) {
                    // One margin wider than the right panel, starting two margins left of it, with
                    // its top _15sdp above the right panel's bottom edge.
                    rightGaugeParams.width = vesta.rightPanelWidth + margin;
                    rightGaugeParams.height = (int) vesta.getResources().getDimension(R.dimen._20sdp);
                    rightGaugeParams.setMarginStart(vesta.rightPanelX - (margin * 2));
                    rightGaugeParams.setMarginEnd(0);
                    rightGaugeParams.setMargins(0, (vesta.rightPanelY + vesta.rightPanelHeight) - ((int) vesta.getResources().getDimension(R.dimen._15sdp)), 0, 0);
                    vesta.getRightGauge().setLayoutParams(rightGaugeParams);
                }
                VestaHelpers vestaHelpers = AppFacade.helper;
                // The CVT temperature icon and text take a flag that is false only when
                // MainService.gearboxLabel equals this literal label. The two flags are computed
                // separately but from the same comparison.
                boolean showCvtIcon = !NullChecks.areEqual(MainService.gearboxLabel, "МКПП");
                ImageView cvtIcon = vesta.imageViewTempCVT2;
                if (cvtIcon == null) {
                    NullChecks.throwUninitialized("imageViewTempCVT2");
                    throw null;
                }
                VestaHelpers.setVisibleOrGone(showCvtIcon, cvtIcon);
                boolean showCvtText = !NullChecks.areEqual(MainService.gearboxLabel, "МКПП");
                TextView cvtText = vesta.textViewTempCVT;
                if (cvtText == null) {
                    NullChecks.throwUninitialized("textViewTempCVT");
                    throw null;
                }
                VestaHelpers.setVisibleOrGone(showCvtText, cvtText);
                // The gas fuel icon and text are shown only while MainService.fuelMode is
                // set.
                boolean showGasIcon = MainService.fuelMode;
                ImageView gasIcon = vesta.imageViewFuelGas;
                if (gasIcon == null) {
                    NullChecks.throwUninitialized("imageViewFuelGas");
                    throw null;
                }
                VestaHelpers.setVisibleOrGone(showGasIcon, gasIcon);
                boolean showGasText = MainService.fuelMode;
                TextView gasText = vesta.textViewFuelGas;
                if (gasText == null) {
                    NullChecks.throwUninitialized("textViewFuelGas");
                    throw null;
                }
                VestaHelpers.setVisibleOrGone(showGasText, gasText);
                ViewGroup.LayoutParams leftGaugeLayoutParams = vesta.getLeftGauge().getLayoutParams();
                ViewGroup.MarginLayoutParams leftGaugeParams = leftGaugeLayoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) leftGaugeLayoutParams : null;
                if (leftGaugeParams != null) {
                    // Matches the fuel bar's width and start but is _20sdp tall and sits only
                    // _15sdp above the left panel's bottom edge.
                    leftGaugeParams.width = vesta.leftPanelWidth + margin;
                    leftGaugeParams.height = (int) vesta.getResources().getDimension(R.dimen._20sdp);
                    leftGaugeParams.setMarginStart(vesta.leftPanelX + margin);
                    leftGaugeParams.setMarginEnd(0);
                    leftGaugeParams.setMargins(vesta.leftPanelX, (vesta.leftPanelY + vesta.leftPanelHeight) - ((int) vesta.getResources().getDimension(R.dimen._15sdp)), 0, 0);
                    vesta.getLeftGauge().setLayoutParams(leftGaugeParams);
                }
                // The engine and oil gauges share this _30sdp square size.
                int gaugeSize = (int) vesta.getResources().getDimension(welsafen.VestaGP.R.dimen._30sdp);
                ViewGroup.LayoutParams engineGaugeLayoutParams = vesta.getEngineGauge().getLayoutParams();
                ViewGroup.MarginLayoutParams engineGaugeParams = engineGaugeLayoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) engineGaugeLayoutParams : null;
                if (engineGaugeParams != null) {
                    engineGaugeParams.width = gaugeSize;
                    engineGaugeParams.height = gaugeSize;
                    // Aligned with the left panel's top. Its start is the panel's right edge minus
                    // one icon and _15sdp, plus two margins.
                    engineGaugeParams.setMarginStart((((vesta.leftPanelX + vesta.leftPanelWidth) - iconSize) - ((int) vesta.getResources().getDimension(R.dimen._15sdp))) + (margin * 2));
                    engineGaugeParams.setMarginEnd(0);
                    engineGaugeParams.setMargins(0, vesta.leftPanelY, 0, 0);
                    vesta.getEngineGauge().setLayoutParams(engineGaugeParams);
                }
                ViewGroup.LayoutParams oilGaugeLayoutParams = vesta.getOilGauge().getLayoutParams();
                ViewGroup.MarginLayoutParams oilGaugeParams = oilGaugeLayoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) oilGaugeLayoutParams : null;
                if (oilGaugeParams != null) {
                    oilGaugeParams.width = gaugeSize;
                    oilGaugeParams.height = gaugeSize;
                    // Aligned with the right panel's top and starting two margins left of it, the
                    // same start the right gauge uses.
                    oilGaugeParams.setMarginStart(vesta.rightPanelX - (margin * 2));
                    oilGaugeParams.setMarginEnd(0);
                    oilGaugeParams.setMargins(0, vesta.rightPanelY, 0, 0);
                    vesta.getOilGauge().setLayoutParams(oilGaugeParams);
                }
                View iconLight = vesta.layoutIconLight;
                if (iconLight == null) {
                    NullChecks.throwUninitialized("layoutIconLight");
                    throw null;
                }
                ViewGroup.LayoutParams iconLightLayoutParams = iconLight.getLayoutParams();
                ViewGroup.MarginLayoutParams iconLightParams = iconLightLayoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) iconLightLayoutParams : null;
                if (iconLightParams != null) {
                    // The light indicator row is one margin wider than the right panel and _15sdp
                    // tall, with its top _40sdp above the right panel's bottom edge.
                    iconLightParams.width = vesta.rightPanelWidth + margin;
                    iconLightParams.height = (int) vesta.getResources().getDimension(R.dimen._15sdp);
                    iconLightParams.setMarginStart(vesta.rightPanelX - (margin * 2));
                    iconLightParams.setMarginEnd(0);
                    iconLightParams.setMargins(vesta.rightPanelX, (vesta.rightPanelY + vesta.rightPanelHeight) - ((int) vesta.getResources().getDimension(R.dimen._40sdp)), 0, 0);
                    View iconLightView = vesta.layoutIconLight;
                    if (iconLightView == null) {
                        NullChecks.throwUninitialized("layoutIconLight");
                        throw null;
                    }
                    iconLightView.setLayoutParams(iconLightParams);
                }
                // The two gauges are passed to fadeView with 1000L and the range 0.0f to 1.0f,
                // only after their params have been set.
                VestaHelpers.fadeView(vesta.getRightGauge(), 1000L, 0.0f, 1.0f);
                VestaHelpers.fadeView(vesta.getLeftGauge(), 1000L, 0.0f, 1.0f);
                // created is cleared only after every view above has been given its new
                // parameters. A throw from any uninitialized field leaves it set.
                vesta.created = false;
                return;
            // Splits the left panel's width, minus _20sdp, into equal columns and gives the eight
            // app buttons and their labels that column width. It then starts MainScreenTask in the
            // activity's lifecycle scope.
            case 5:
                Main_modern_activity modernActivity = (Main_modern_activity) target;
                View leftPanel = modernActivity.leftPanel;
                // Unregistering happens only when leftPanel is set.
                if (leftPanel != null) {
                    ViewTreeObserver leftPanelTreeObserver = leftPanel.getViewTreeObserver();
                    if (leftPanelTreeObserver != null) {
                        leftPanelTreeObserver.removeOnGlobalLayoutListener(this);
                    }
                }
                // The column count comes from a stored setting with a default of 3. It is read as
                // a Number, so any numeric boxed type unboxes through intValue, while a value of
                // another type throws ClassCastException.
                int columns = ((Number) PreferenceStore.read(modernActivity, modernActivity.getString(welsafen.VestaGP.R.string.setting623), 3)).intValue();
                double columnWidth = ((double) modernActivity.leftPanel.getWidth() - modernActivity.getResources().getDimension(R.dimen._20sdp)) / columns;
                // With a 690 px panel, 30 px for _20sdp and 3 columns, columnWidth is 220.0 and
                // the width is 220. With 7 columns it is 94.28, which ceil rounds up to 95.
                // Gravity 17 is CENTER, and the height is _24sdp.
                LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams((int) Math.ceil(columnWidth), (int) modernActivity.getResources().getDimension(R.dimen._24sdp));
                buttonParams.setMargins(0, 0, 0, 0);
                buttonParams.gravity = 17;
                buttonParams.weight = 1.0f;
                ImageButton iconApp1 = modernActivity.iconApp1;
                if (iconApp1 == null) {
                    NullChecks.throwUninitialized("iconApp1");
                    throw null;
                }
                ImageButton iconApp2 = modernActivity.iconApp2;
                if (iconApp2 == null) {
                    NullChecks.throwUninitialized("iconApp2");
                    throw null;
                }
                ImageButton iconApp3 = modernActivity.iconApp3;
                if (iconApp3 == null) {
                    NullChecks.throwUninitialized("iconApp3");
                    throw null;
                }
                ImageButton iconApp4 = modernActivity.iconApp4;
                if (iconApp4 == null) {
                    NullChecks.throwUninitialized("iconApp4");
                    throw null;
                }
                ImageButton iconApp5 = modernActivity.iconApp5;
                if (iconApp5 == null) {
                    NullChecks.throwUninitialized("iconApp5");
                    throw null;
                }
                ImageButton iconApp6 = modernActivity.iconApp6;
                if (iconApp6 == null) {
                    NullChecks.throwUninitialized("iconApp6");
                    throw null;
                }
                ImageButton iconApp7 = modernActivity.iconApp7;
                if (iconApp7 == null) {
                    NullChecks.throwUninitialized("iconApp7");
                    throw null;
                }
                ImageButton iconApp8 = modernActivity.iconApp8;
                if (iconApp8 == null) {
                    NullChecks.throwUninitialized("iconApp8");
                    throw null;
                }
                // One LayoutParams instance is handed to all eight buttons. Every button must be
                // set, because any unset one throws before the loop and none are resized.
                for (ImageButton button : new ImageButton[]{iconApp1, iconApp2, iconApp3, iconApp4, iconApp5, iconApp6, iconApp7, iconApp8}) {
                    button.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    button.setLayoutParams(buttonParams);
                }
                // -2 is WRAP_CONTENT, so each label has the column width and is only as tall as
                // its text.
                LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams((int) Math.ceil(columnWidth), -2);
                textParams.setMargins(0, 0, 0, 0);
                textParams.gravity = 17;
                textParams.weight = 1.0f;
                // Unlike the buttons, a missing label is skipped silently rather than thrown on.
                TextView[] textViews = {modernActivity.textAppIcon1, modernActivity.textAppIcon2, modernActivity.textAppIcon3, modernActivity.textAppIcon4, modernActivity.textAppIcon5, modernActivity.textAppIcon6, modernActivity.textAppIcon7, modernActivity.textAppIcon8};
                while (i < 8) {
                    TextView appText = textViews[i];
                    if (appText != null) {
                        appText.setLayoutParams(textParams);
                    }
                    i++;
                }
                CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(modernActivity), null, null, new MainScreenTask(modernActivity, null, (byte) 5), 3);
                return;
            // Hands the activity and this listener to an ActionTask that runs on a
            // ServiceTaskThread. This branch touches no views and does not unregister itself.
            case 6:
                Main_modern_activity_Ver modernActivityVer = (Main_modern_activity_Ver) target;
                ActionTask task = new ActionTask(modernActivityVer, this, (byte) 5);
                new ServiceTaskThread(task, (byte) 2).start();
                return;
            default:
                // Mirrored AppCompat's StandardMenuPopup layout listener (package-private menu
                // classes); the real popups register their own.
                throw new UnsupportedOperationException("androidx.appcompat internal, not used by the app");
        }
    }
}
