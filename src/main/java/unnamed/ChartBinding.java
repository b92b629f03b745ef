package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.github.mikephil.charting.charts.LineChart;

import welsafen.VestaGP.R;

/**
 * Typed handles to the views of the fragment_engine_health layout (the engine-health screen,
 * EngineHealthFragment): the title, score, status and fuel-quality lines, the grid of parameter
 * tiles, the chart of the chosen tile in its container, and the description panel with the
 * analysis text.
 */
public final class ChartBinding {
  /** The inflated root of fragment_engine_health. */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCloseDetails;

  @NonNull
  public final Button buttonDeleteData;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final FrameLayout chartContainer;

  @NonNull
  public final RecyclerView chartList;

  @NonNull
  public final TextView descriptionTitle;

  @NonNull
  public final LinearLayout detailsPanel;

  @NonNull
  public final TextView fuelQualityText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView titleText;

  public ChartBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonCloseDetails,
      @NonNull Button buttonDeleteData, @NonNull LineChart chart, @NonNull FrameLayout chartContainer,
      @NonNull RecyclerView chartList, @NonNull TextView descriptionTitle, @NonNull LinearLayout detailsPanel,
      @NonNull TextView fuelQualityText, @NonNull TextView scoreText, @NonNull TextView statusText,
      @NonNull TextView summaryText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.buttonCloseDetails = buttonCloseDetails;
    this.buttonDeleteData = buttonDeleteData;
    this.chart = chart;
    this.chartContainer = chartContainer;
    this.chartList = chartList;
    this.descriptionTitle = descriptionTitle;
    this.detailsPanel = detailsPanel;
    this.fuelQualityText = fuelQualityText;
    this.scoreText = scoreText;
    this.statusText = statusText;
    this.summaryText = summaryText;
    this.titleText = titleText;
  }

  /** The root view, fragment_engine_health. */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** Inflates fragment_engine_health (attached to parent only when attachToParent is true) and binds it. */
  @NonNull
  public static ChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_engine_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view of fragment_engine_health under rootView. A missing one throws NullPointerException
   * naming its id, as a generated view binding does.
   */
  @NonNull
  public static ChartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonCloseDetails;
      Button buttonCloseDetails = ViewFinder.findChildViewById(rootView, id);
      if (buttonCloseDetails == null) {
        break missingId;
      }
      id = R.id.buttonDeleteData;
      Button buttonDeleteData = ViewFinder.findChildViewById(rootView, id);
      if (buttonDeleteData == null) {
        break missingId;
      }
      id = R.id.chart;
      LineChart chart = ViewFinder.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }
      id = R.id.chartContainer;
      FrameLayout chartContainer = ViewFinder.findChildViewById(rootView, id);
      if (chartContainer == null) {
        break missingId;
      }
      id = R.id.chartList;
      RecyclerView chartList = ViewFinder.findChildViewById(rootView, id);
      if (chartList == null) {
        break missingId;
      }
      id = R.id.descriptionTitle;
      TextView descriptionTitle = ViewFinder.findChildViewById(rootView, id);
      if (descriptionTitle == null) {
        break missingId;
      }
      id = R.id.detailsPanel;
      LinearLayout detailsPanel = ViewFinder.findChildViewById(rootView, id);
      if (detailsPanel == null) {
        break missingId;
      }
      id = R.id.fuelQualityText;
      TextView fuelQualityText = ViewFinder.findChildViewById(rootView, id);
      if (fuelQualityText == null) {
        break missingId;
      }
      id = R.id.scoreText;
      TextView scoreText = ViewFinder.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }
      id = R.id.statusText;
      TextView statusText = ViewFinder.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }
      id = R.id.summaryText;
      TextView summaryText = ViewFinder.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }
      id = R.id.titleText;
      TextView titleText = ViewFinder.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      return new ChartBinding((ConstraintLayout) rootView, buttonCloseDetails, buttonDeleteData, chart, chartContainer,
          chartList, descriptionTitle, detailsPanel, fuelQualityText, scoreText, statusText, summaryText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
