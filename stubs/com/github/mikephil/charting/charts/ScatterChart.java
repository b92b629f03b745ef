/*
 * com.github.mikephil.charting.charts.ScatterChart: only its ScatterShape enum is used (scatter sets are drawn
 * by CombinedChart).
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, PhilJay), which no registry here serves: a plain
 * chart renderer that keeps the data, axes, limit lines, formatters and marker it is given and draws them as
 * plain lines and labels on a Canvas. Only the members the app calls (and what drawing them needs).
 */
package com.github.mikephil.charting.charts;

public final class ScatterChart {
    public enum ScatterShape {
        SQUARE,
        CIRCLE,
        TRIANGLE,
        CROSS,
        X,
        CHEVRON_UP,
        CHEVRON_DOWN
    }

    private ScatterChart() {
    }
}
