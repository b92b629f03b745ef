/*
 * Value holder for six header TextViews, with equals and hashCode over all six fields in
 * declaration order. Null fields are allowed: hashCode counts a null as 0, and equals compares
 * each pair through CascadeInfo.areEqual. toString prints each field with a fixed label.
 */
package unnamed;

import android.widget.TextView;

public final class HeaderViews {
    public final TextView coolantHeader;
    public final TextView petrolRangeHeader;
    public final TextView gasRangeHeader;
    public final TextView currentRangeHeader;
    public final TextView cvtFluidHeader;
    public final TextView batteryHeader;

    /**
     * Arguments map to fields by position; swapping two of them still compiles but assigns the
     * wrong header.
     */
    public HeaderViews(TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        this.coolantHeader = textView;
        this.petrolRangeHeader = textView2;
        this.gasRangeHeader = textView3;
        this.currentRangeHeader = textView4;
        this.cvtFluidHeader = textView5;
        this.batteryHeader = textView6;
    }

    @Override
    public final int hashCode() {
        TextView textView = this.coolantHeader;
        int i = 0;
        // The usual multiplier-31 fold with null counted as 0:
        // ((((h1*31+h2)*31+h3)*31+h4)*31+h5)*31+h6. All six null gives 0.
        int hashCode = (((((((((textView == null ? 0 : textView.hashCode()) * 31) + (this.petrolRangeHeader == null ? 0 : this.petrolRangeHeader.hashCode())) * 31) + (this.gasRangeHeader == null ? 0 : this.gasRangeHeader.hashCode())) * 31) + (this.currentRangeHeader == null ? 0 : this.currentRangeHeader.hashCode())) * 31) + (this.cvtFluidHeader == null ? 0 : this.cvtFluidHeader.hashCode())) * 31;
        if (this.batteryHeader != null) {
            i = this.batteryHeader.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HeaderViews)) {
            return false;
        }
        HeaderViews headerViews = (HeaderViews) other;
        // Fields are compared in order and the first mismatch returns false. When adding a field,
        // change this method and hashCode together so equal objects hash alike.
        if (!CascadeInfo.areEqual(this.coolantHeader, headerViews.coolantHeader)) {
            return false;
        }
        if (!CascadeInfo.areEqual(this.petrolRangeHeader, headerViews.petrolRangeHeader)) {
            return false;
        }
        if (!CascadeInfo.areEqual(this.gasRangeHeader, headerViews.gasRangeHeader)) {
            return false;
        }
        if (!CascadeInfo.areEqual(this.currentRangeHeader, headerViews.currentRangeHeader)) {
            return false;
        }
        if (!CascadeInfo.areEqual(this.cvtFluidHeader, headerViews.cvtFluidHeader)) {
            return false;
        }
        if (!CascadeInfo.areEqual(this.batteryHeader, headerViews.batteryHeader)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // The labels are fixed escaped text; each field is rendered through its own toString.
        return "\u043e\u0431\u043d\u043e\u0432\u043b\u0451\u043d\u043d\u044b\u0435\u0417\u0430\u0433\u043e\u043b\u043e\u0432\u043a\u0438TextView(\u0437\u0430\u0433\u043e\u043b\u043e\u0432\u043e\u043a\u041e\u0436=" + this.coolantHeader + ", \u0437\u0430\u0433\u043e\u043b\u043e\u0432\u043e\u043a\u041e\u0441\u0442\u0411\u0435\u043d\u0437\u0438\u043d\u0430=" + this.petrolRangeHeader + ", \u0437\u0430\u0433\u043e\u043b\u043e\u0432\u043e\u043a\u041e\u0441\u0442\u0413\u0430\u0437\u0430=" + this.gasRangeHeader + ", \u0437\u0430\u0433\u043e\u043b\u043e\u0432\u043e\u043a\u041e\u0441\u0442\u0422\u0435\u043a\u0443\u0449\u0438\u0439=" + this.currentRangeHeader + ", \u0437\u0430\u0433\u043e\u043b\u043e\u0432\u043e\u043a\u041e\u0436Cvt=" + this.cvtFluidHeader + ", \u0437\u0430\u0433\u043e\u043b\u043e\u0432\u043e\u043a\u0410\u043a\u043a\u0443\u043c\u0443\u043b\u044f\u0442\u043e\u0440\u0430=" + this.batteryHeader + ")";
    }
}
