package unnamed;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;

/**
 * The views of the CVT page (layout fragment_diag_cvt18) that DiagCvt18Fragment, its tick
 * receiver Form_diag_CVT18$onResume$1, its touch handler and its chart fill formatter use. The
 * constructor takes the page's views in the order of their ids.
 *
 * Each CVT parameter i of VestaXR.pendingItems (0 and 2 to 15; 1 has no row) has a name view
 * (textView1 for 0, textView2 to textView15 for 2 to 15) and a value view (textViewV1 for 0,
 * textViewV2 to textViewV15 for 2 to 15). The fragment names them labelN / valueN by parameter;
 * the receiver names the value views by what they show (valueRpm = parameter 3, valueMain = 11,
 * the selector position, valueFlag = 12, labelTop = 13, valueTop = 14, ...), so those names are
 * the same views. textView16 and textView17 hold the two pressure differences, textView184 and
 * textView4AD are the two panels the page hides, and the clear button opens the oil-counter
 * reset.
 */
public final class DiagCvt18Binding {
    public final FrameLayout root;
    /** The clear button: pressed, it asks whether to reset the CVT oil ageing counter. */
    public final Button touchTarget;
    public final LineChart chart1;
    public final LineChart chart2;
    /** The chart whose second series is filled down to its left axis minimum (chart1). */
    public final LineChart chart;

    public final TextView label0, label2, label3, label4, label5, label6, label7, label8, label9, label10,
            label11, label12, label13, label14, label15;
    public final TextView value0, value2, value3, value4, value5, value6, value7, value8, value9, value10,
            value12, value14, value15;
    public final TextView panel1, panel2;
    public final TextView diffPrimary, diffSecondary;

    // The receiver's names for the value views.
    public final TextView valueZero, valueThree, valueRpm, valueFour, valueFive, valueSix, valueSeven, valueEight,
            valueNine, valueTen, valueMain, valueFlag, labelTop, valueTop, valueFifteen;

    public DiagCvt18Binding(FrameLayout root, Button buttonClearCVT, LineChart chart1, LineChart chart2,
                            TextView textView1, TextView textView10, TextView textView11, TextView textView12,
                            TextView textView13, TextView textView14, TextView textView15, TextView textView16,
                            TextView textView17, TextView textView184, TextView textView2, TextView textView3,
                            TextView textView4, TextView textView4AD, TextView textView5, TextView textView6,
                            TextView textView7, TextView textView8, TextView textView9,
                            TextView textViewV1, TextView textViewV10, TextView textViewV11, TextView textViewV12,
                            TextView textViewV13, TextView textViewV14, TextView textViewV15, TextView textViewV2,
                            TextView textViewV3, TextView textViewV4, TextView textViewV5, TextView textViewV6,
                            TextView textViewV7, TextView textViewV8, TextView textViewV9) {
        this.root = root;
        this.touchTarget = buttonClearCVT;
        this.chart1 = chart1;
        this.chart2 = chart2;
        this.chart = chart1;

        this.label0 = textView1;
        this.label2 = textView2;
        this.label3 = textView3;
        this.label4 = textView4;
        this.label5 = textView5;
        this.label6 = textView6;
        this.label7 = textView7;
        this.label8 = textView8;
        this.label9 = textView9;
        this.label10 = textView10;
        this.label11 = textView11;
        this.label12 = textView12;
        this.label13 = textView13;
        this.label14 = textView14;
        this.label15 = textView15;
        this.diffPrimary = textView16;
        this.diffSecondary = textView17;
        this.panel1 = textView184;
        this.panel2 = textView4AD;

        this.value0 = textViewV1;
        this.value2 = textViewV2;
        this.value3 = textViewV3;
        this.value4 = textViewV4;
        this.value5 = textViewV5;
        this.value6 = textViewV6;
        this.value7 = textViewV7;
        this.value8 = textViewV8;
        this.value9 = textViewV9;
        this.value10 = textViewV10;
        this.value12 = textViewV12;
        this.value14 = textViewV14;
        this.value15 = textViewV15;

        this.valueZero = value0;
        this.valueThree = value2;
        this.valueRpm = value3;
        this.valueFour = value4;
        this.valueFive = value5;
        this.valueSix = value6;
        this.valueSeven = value7;
        this.valueEight = value8;
        this.valueNine = value9;
        this.valueTen = value10;
        this.valueMain = textViewV11;
        this.valueFlag = value12;
        this.labelTop = textViewV13;
        this.valueTop = value14;
        this.valueFifteen = value15;
    }
}
