/*
 * com.github.mikephil.charting.formatter.DefaultValueFormatter: a number with a fixed count of decimals.
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, PhilJay), which no registry here serves: a plain
 * chart renderer that keeps the data, axes, limit lines, formatters and marker it is given and draws them as
 * plain lines and labels on a Canvas. Only the members the app calls (and what drawing them needs).
 */
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class DefaultValueFormatter extends ValueFormatter {
    private final DecimalFormat format;

    public DefaultValueFormatter(int digits) {
        StringBuilder pattern = new StringBuilder("###,###,###,##0");
        if (digits > 0) {
            pattern.append('.');
            for (int i = 0; i < digits; i++) {
                pattern.append('0');
            }
        }
        format = new DecimalFormat(pattern.toString());
    }

    @Override
    public String getFormattedValue(float value) {
        return format.format(value);
    }
}
