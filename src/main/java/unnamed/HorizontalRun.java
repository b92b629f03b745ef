/*
 * Resolves a widget's horizontal start, end and width within a layout pass. update reads the
 * start, end and dimension nodes, derives whichever of them can now be known from targets,
 * margins, bias, a percentage or an aspect ratio, and dispatches the results so dependent nodes
 * can continue. In ratio mode it also writes the vertical run's dimension, going through
 * computeDimensions and the static results buffer. applyToWidget later copies the resolved start
 * into the widget's x, while clear and invalidate reset the nodes.
 */
package unnamed;

import java.util.ArrayList;

public final class HorizontalRun extends WidgetRun {
	/**
	 * Scratch buffer shared by every instance: computeDimensions writes the width at index 0 and
	 * the height at index 1, and update reads both right after, so two calls must not interleave.
	 */
	public static final int[] results = new int[2];

	public HorizontalRun(LayoutWidget frame) {
		super(frame);
	}

	@Override
	public final void update(Pass mainPass) {
		// When decrementIndex yields 3 the run is only centered on the left and right anchors;
		// every other run type goes through the resolution below.
		if(TextUtils2.decrementIndex(this.runType) != 3) {
			DimensionNode matchSolidDimension = this.dimension;
			boolean isRatioPresent = matchSolidDimension.resolved;
			RunNode start = this.start;
			RunNode end = this.end;
			// A size is derived here only while the dimension is unresolved and dimensionBehaviour
			// is 3; matchConstraintDefaultWidth 3 takes the ratio path, 2 the percentage path, and
			// any other value derives nothing here.
			if(!isRatioPresent && dimensionBehaviour == 3) {
				LayoutWidget currentWidget = this.widget;
				int behaviour = currentWidget.matchConstraintDefaultWidth;
				if(behaviour != 2) {
					if(behaviour == 3) {
						int behaviourHorizontal = currentWidget.matchConstraintDefaultHeight;
						// The height does not depend on this run, so the width follows from the
						// already known vertical dimension. Example: height 100, ratio 1.5, side 0
						// gives 100 * 1.5 + 0.5 = 150.5, so 150.
						if(behaviourHorizontal != 0 && behaviourHorizontal != 3) {
							int integerLitStyle = currentWidget.dimensionRatioSide; // dimension ratio side
							int size;
							switch(integerLitStyle) {
								case -1:
								case 0:
									size = (int)(currentWidget.verticalRun.dimension.value * currentWidget.dimensionRatio + 0.5f);
									break;
								case 1:
									size = (int)(currentWidget.verticalRun.dimension.value / currentWidget.dimensionRatio + 0.5f);
									break;
								// Any side other than -1, 0 or 1 dispatches a width of 0.
								default:
									size = 0;
							}
							matchSolidDimension.dispatch(size);
						} else {
							WidgetRun parent = currentWidget.verticalRun;
							RunNode target1 = parent.start;
							RunNode target2 = parent.end;
							// Despite their names, the four flags record whether the left, top,
							// right and bottom anchors are connected, in that order.
							int paddingStart = currentWidget.left.target != null ? 1 : 0;
							int paddingEnd = currentWidget.top.target != null ? 1 : 0;
							int paddingTop = currentWidget.right.target != null ? 1 : 0;
							int paddingBottom = currentWidget.bottom.target != null ? 1 : 0;

							int integerLitStyle = currentWidget.dimensionRatioSide; // dimension ratio side
							// With all four anchors connected, width and height are fitted
							// together by computeDimensions; which node pairs supply the bounds
							// depends on which are already resolved.
							if(paddingStart != 0 && paddingEnd != 0 && paddingTop != 0 && paddingBottom != 0) {
								float dimensionRatio = currentWidget.dimensionRatio;
								int[] results = HorizontalRun.results;
								// Vertical nodes resolved: horizontal bounds come from the first
								// targets of start and end, vertical bounds from the resolved
								// vertical values; if the horizontal nodes are not ready, the
								// update returns and waits for a later call.
								if(target1.resolved && target2.resolved) {
									if(start.readyToSolve && end.readyToSolve) {
										computeDimensions(results,
												start.targets.get(0).value + start.margin,
												end.targets.get(0).value - end.margin,
												target1.value + target1.margin,
												target2.value - target2.margin,
												dimensionRatio, integerLitStyle);
										matchSolidDimension.dispatch(results[0]);
										this.widget.verticalRun.dimension.dispatch(results[1]);
										return;
									}
									return;
								}
								// Horizontal nodes resolved instead: the roles swap, using this
								// run's own values and the vertical nodes' first targets.
								if(start.resolved && end.resolved) {
									if(!target1.readyToSolve || !target2.readyToSolve)
										return;
									computeDimensions(results,
											start.value + start.margin,
											end.value - end.margin,
											target1.targets.get(0).value + target1.margin,
											target2.targets.get(0).value - target2.margin,
											dimensionRatio, integerLitStyle);
									matchSolidDimension.dispatch(results[0]);
									this.widget.verticalRun.dimension.dispatch(results[1]);
								}
								// Also reached after the block above; once all four nodes are
								// ready to solve, every bound comes from a first target.
								if(!start.readyToSolve || !end.readyToSolve || !target1.readyToSolve || !target2.readyToSolve)
									return;
								computeDimensions(results,
										start.targets.get(0).value + start.margin,
										end.targets.get(0).value - end.margin,
										target1.targets.get(0).value + target1.margin,
										target2.targets.get(0).value - target2.margin,
										dimensionRatio, integerLitStyle);
								matchSolidDimension.dispatch(results[0]);
								this.widget.verticalRun.dimension.dispatch(results[1]);
							} else if(paddingStart != 0 && paddingTop != 0) {
								// Only left and right connected: the width comes from the
								// horizontal span, the height follows from the ratio, and if
								// limiting the height changes it the width is recomputed from the
								// limited height. Example, side 0, span 200, ratio 1.5: height
								// 300; if getLimitedDimension returns 250, the width becomes
								// (int)(250 / 1.5 + 0.5) = 167.
								if(!start.readyToSolve || !end.readyToSolve)
									return;
								float dimensionRatio = currentWidget.dimensionRatio;
								int sideA = start.targets.get(0).value + start.margin;
								int sideB = end.targets.get(0).value - end.margin;
								switch(integerLitStyle) {
									case -1:
									case 0: {
										int size = getLimitedDimension(sideB - sideA, 0);
										int ratioSize = (int)(size * dimensionRatio + 0.5f);
										int subResult = getLimitedDimension(ratioSize, 1);
										matchSolidDimension.dispatch(ratioSize != subResult ? (int)(subResult / dimensionRatio + 0.5f) : size);
										this.widget.verticalRun.dimension.dispatch(subResult);
										break;
									}
									case 1: {
										int size = getLimitedDimension(sideB - sideA, 0);
										int ratioSize = (int)(size / dimensionRatio + 0.5f);
										int subResult = getLimitedDimension(ratioSize, 1);
										matchSolidDimension.dispatch(ratioSize != subResult ? (int)(subResult * dimensionRatio + 0.5f) : size);
										this.widget.verticalRun.dimension.dispatch(subResult);
										break;
									}
								}
							} else if(paddingEnd != 0 && paddingBottom != 0) {
								// Only top and bottom connected: the mirror case, starting from
								// the vertical span; here subResult becomes this run's width and
								// otherSize the vertical dimension.
								if(!target1.readyToSolve || !target2.readyToSolve)
									return;
								float dimensionRatio = currentWidget.dimensionRatio;
								int sideA = target1.targets.get(0).value + target1.margin;
								int sideB = target2.targets.get(0).value - target2.margin;
								switch(integerLitStyle) {
									case -1:
									case 1: {
										int size = getLimitedDimension(sideB - sideA, 1);
										int ratioSize = (int)(size / dimensionRatio + 0.5f);
										int subResult = getLimitedDimension(ratioSize, 0);
										int otherSize = ratioSize != subResult ? (int)(subResult * dimensionRatio + 0.5f) : size;
										matchSolidDimension.dispatch(subResult);
										this.widget.verticalRun.dimension.dispatch(otherSize);
										break;
									}
									case 0: {
										int size = getLimitedDimension(sideB - sideA, 1);
										int ratioSize = (int)(size * dimensionRatio + 0.5f);
										int subResult = getLimitedDimension(ratioSize, 0);
										int otherSize = ratioSize != subResult ? (int)(subResult / dimensionRatio + 0.5f) : size;
										matchSolidDimension.dispatch(subResult);
										this.widget.verticalRun.dimension.dispatch(otherSize);
										break;
									}
								}
							}
						}
					}
				} else {
					// size as a percentage of the parent's horizontal dimension
					LayoutWidget currentCL = currentWidget.parent;
					if(currentCL != null) {
						RunNode parentDimension = currentCL.horizontalRun.dimension;
						if(parentDimension.resolved) {
							// Example: parent width 400 and percentWidth 0.25 give 100.5, so 100;
							// nothing is dispatched until the parent width is resolved.
							float percent = currentWidget.percentWidth;
							matchSolidDimension.dispatch((int)((parentDimension.value * percent) + 0.5f));
						}
					}
				}
			}
			boolean isStartResolved = start.readyToSolve;
			ArrayList<RunNode> constrainedStart = start.targets;
			// Positioning proceeds only once both ends are ready to solve and at least one of
			// start, end or dimension is still unresolved.
			if(isStartResolved && end.readyToSolve && (!start.resolved || !end.resolved || !matchSolidDimension.resolved)) {
				if(!matchSolidDimension.resolved && dimensionBehaviour == 3) {
					LayoutWidget currentWidget = this.widget;
					// Default width 0 outside a horizontal chain stretches between both targets:
					// start target 10 with margin 5 and end target 210 with margin 0 give start
					// 15, end 210 and width 195, and update returns.
					if(currentWidget.matchConstraintDefaultWidth == 0 && !currentWidget.isInHorizontalChain()) {
						RunNode possibleStart = constrainedStart.get(0);
						RunNode possibleEnd = end.targets.get(0);
						int offsetStart = possibleStart.value + start.margin;
						int offsetEnd = possibleEnd.value + end.margin;
						start.dispatch(offsetStart);
						end.dispatch(offsetEnd);
						matchSolidDimension.dispatch(offsetEnd - offsetStart);
						return;
					}
				}
				// matchConstraintsType 1 wraps: the span is capped by wrapValue, raised to the
				// minimum width, then capped by the maximum when that is positive. Example: span
				// 300, wrapValue 120, minimum 150, maximum 0 gives 150.
				if(!matchSolidDimension.resolved && dimensionBehaviour == 3 && matchConstraintsType == 1 && constrainedStart.size() > 0 && end.targets.size() > 0) {
					RunNode possibleStart = constrainedStart.get(0);
					RunNode possibleEnd = end.targets.get(0);
					int wrapDimension = Math.min(
							(possibleEnd.value + end.margin) -
									(possibleStart.value + start.margin),
							matchSolidDimension.wrapValue
					);
					int matchConstraints = this.widget.matchConstraintMaxWidth;
					wrapDimension = Math.max(this.widget.matchConstraintMinWidth, wrapDimension);
					if(matchConstraints > 0) {
						wrapDimension = Math.min(matchConstraints, wrapDimension);
					}
					matchSolidDimension.dispatch(wrapDimension);
				}
				// With a known width the leftover space is split by the horizontal bias, adding
				// 0.5 before truncation. Example: targets 0 and 300, width 100, bias 0.3 give
				// start (int)(0.5 + 200 * 0.3) = 60 and end 160. When both anchors target the same
				// node, margins are dropped and the bias is forced to 0.5.
				if(matchSolidDimension.resolved) {
					RunNode possibleStart = constrainedStart.get(0);
					RunNode possibleEnd = end.targets.get(0);
					int offsetStart = possibleStart.value + start.margin;
					int offsetEnd = possibleEnd.value + end.margin;
					float dimensionRatio = this.widget.horizontalBias; // horizontal bias
					if(possibleStart == possibleEnd) {
						offsetStart = possibleStart.value;
						offsetEnd = possibleEnd.value;
						dimensionRatio = 0.5f;
					}
					start.dispatch((int)((offsetStart + 0.5f) + ((offsetEnd - offsetStart) - matchSolidDimension.value) * dimensionRatio));
					end.dispatch(start.value + matchSolidDimension.value);
				}
			}
		} else {
			LayoutWidget currentWidget = this.widget;
			updateRunCenter(currentWidget.left, currentWidget.right, 0);
		}
	}

	@Override
	public final void applyToWidget() {
		RunNode start = this.start;
		// x is left untouched while start is unresolved, so it keeps its previous position.
		if(start.resolved) {
			widget.x = start.value;
		}
	}

	@Override
	public final void clear() {
		// Unlike invalidate, clear also drops the run group and calls clear on the dimension node.
		runGroup = null;

		start.clear();
		end.clear();
		dimension.clear();

		resolved = false;
	}

	@Override
	public final boolean supportsWrapComputation() {
		// Wrap computation is refused only when dimensionBehaviour is 3 and
		// matchConstraintDefaultWidth is nonzero.
		if(dimensionBehaviour != 3) {
			return true;
		} else {
			if(widget.matchConstraintDefaultWidth != 0) {
				return false;
			} else {
				return true;
			}
		}
	}

	/**
	 * Clears start and end and marks all three nodes unresolved, but keeps runGroup and does not
	 * call clear on the dimension.
	 */
	public final void invalidate() {
		resolved = false;

		RunNode start = this.start;
		start.clear();
		start.resolved = false;
		RunNode end = this.end;
		end.clear();
		end.resolved = false;

		this.dimension.resolved = false;
	}

	@Override
	public final String toString() {
		return "HorizontalRun " + widget.debugName;
	}

	/**
	 * Computes a width and height inside the given bounds that keep the dimension ratio.
	 *
	 * @param dimensions receives the width at index 0 and the height at index 1
	 * @param dimensionRatio ratio between the two dimensions
	 * @param style dimension ratio side (-1, 0 or 1)
	 */
	public static void computeDimensions(int[] dimensions,
													 int boundXStart,
													 int boundXEnd,
													 int boundYStart,
													 int boundYEnd,
													 float dimensionRatio,
													 int style){
		int boundWidth = boundXEnd - boundXStart;
		int boundHeight = boundYEnd - boundYStart;

		// Side 0 keeps the bound height and derives the width; side 1 keeps the bound width and
		// multiplies it by the ratio for the height. Example, bounds 200 by 100 and ratio 1.5:
		// side 0 gives 150 by 100, side 1 gives 200 by 300.
		switch(style){
			// Side -1 tries the full height first, then the full width: 100 * 1.5 = 150 fits
			// within 200, giving 150 by 100. If neither fits, or the style is not -1, 0 or 1, the
			// array keeps its earlier contents.
			case -1: {
				int possibleHeight = (int) ((boundHeight * dimensionRatio) + 0.5f);
				int possibleWidth = (int) ((boundWidth / dimensionRatio) + 0.5f);
				if(possibleHeight <= boundWidth) {
					dimensions[0] = possibleHeight;
					dimensions[1] = boundHeight;
				} else if(possibleWidth <= boundHeight){
					dimensions[0] = boundWidth;
					dimensions[1] = possibleWidth;
				}
				break;
			}
			case 0: {
				int newWidth = (int) ((boundHeight * dimensionRatio) + 0.5f);
				dimensions[0] = newWidth;
				dimensions[1] = boundHeight;
				break;
			}
			case 1: {
				int newHeight = (int) ((boundWidth * dimensionRatio) + 0.5f);
				dimensions[0] = boundWidth;
				dimensions[1] = newHeight;
				break;
			}
		}
	}
}
