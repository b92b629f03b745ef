/*
 * com.github.mikephil.charting.data.CombinedData: line and scatter data drawn together on the same axes.
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, PhilJay), which no registry here serves: a plain
 * chart renderer that keeps the data, axes, limit lines, formatters and marker it is given and draws them as
 * plain lines and labels on a Canvas. Only the members the app calls (and what drawing them needs).
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public class CombinedData extends ChartData<IDataSet<? extends Entry>> {
    private LineData lineData;
    private ScatterData scatterData;

    public CombinedData() {
        super();
    }

    public void setData(LineData data) {
        lineData = data;
    }

    public void setData(ScatterData data) {
        scatterData = data;
    }

    public LineData getLineData() {
        return lineData;
    }

    /** The scatter sets first (drawn first), then the line sets. */
    @Override
    public List<IDataSet<? extends Entry>> getDataSets() {
        List<IDataSet<? extends Entry>> all = new ArrayList<>();
        if (scatterData != null) {
            all.addAll(scatterData.getDataSets());
        }
        if (lineData != null) {
            all.addAll(lineData.getDataSets());
        }
        return all;
    }
}
