/*
 * Value holder grouping seven TextViews, with equality, hashing and string form built from all
 * seven fields. equals compares each pair through Intrinsics.areEqual, and hashCode folds the same
 * fields with null counted as 0, so equal holders hash alike.
 */
package unnamed;

import android.widget.TextView;

public final class StatTextViews {
    public final TextView dataOzh;
    public final TextView dataOstBenzina;
    public final TextView dataOstGasa;
    public final TextView dataOstTekuschiy;
    public final TextView dataOzhCvt;
    public final TextView dataTekuschiySrRasxod;
    public final TextView dataAkkumulyatora;

    /**
     * Stores each view as given; any may be null, which equals and hashCode both accept.
     */
    public StatTextViews(TextView dataOzh, TextView dataOstBenzina, TextView dataOstGasa, TextView dataOstTekuschiy, TextView dataOzhCvt, TextView dataTekuschiySrRasxod, TextView dataAkkumulyatora) {
        this.dataOzh = dataOzh;
        this.dataOstBenzina = dataOstBenzina;
        this.dataOstGasa = dataOstGasa;
        this.dataOstTekuschiy = dataOstTekuschiy;
        this.dataOzhCvt = dataOzhCvt;
        this.dataTekuschiySrRasxod = dataTekuschiySrRasxod;
        this.dataAkkumulyatora = dataAkkumulyatora;
    }

    /**
     * The same instance is equal at once; otherwise fields are compared in declaration order and
     * the first differing pair returns false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StatTextViews)) return false;

        StatTextViews that = (StatTextViews) other;
        if (!Intrinsics.areEqual(this.dataOzh, that.dataOzh)) return false;
        if (!Intrinsics.areEqual(this.dataOstBenzina, that.dataOstBenzina)) return false;
        if (!Intrinsics.areEqual(this.dataOstGasa, that.dataOstGasa)) return false;
        if (!Intrinsics.areEqual(this.dataOstTekuschiy, that.dataOstTekuschiy)) return false;
        if (!Intrinsics.areEqual(this.dataOzhCvt, that.dataOzhCvt)) return false;
        if (!Intrinsics.areEqual(this.dataTekuschiySrRasxod, that.dataTekuschiySrRasxod)) return false;
        return Intrinsics.areEqual(this.dataAkkumulyatora, that.dataAkkumulyatora);
    }

    @Override
    public final int hashCode() {
        // Folds with multiplier 31 in declaration order, so the first field ends up scaled by 31
        // to the sixth power. Example: all null gives 0, and only dataAkkumulyatora set gives just
        // that view's hash.
        return ((((((hash(dataOzh) * 31 + hash(dataOstBenzina)) * 31 + hash(dataOstGasa)) * 31 + hash(dataOstTekuschiy)) * 31 + hash(dataOzhCvt)) * 31 + hash(dataTekuschiySrRasxod)) * 31) + hash(dataAkkumulyatora);
    }

    private static int hash(TextView textView) {
        return textView == null ? 0 : textView.hashCode();
    }

    @Override
    public final String toString() {
        // Labels each field with a Russian name rather than its Java name and prints each view
        // through its own toString.
        return "обновлённыеTextViewИконок(данныеОж=" + dataOzh + ", данныеОстБензина=" + dataOstBenzina + ", данныеОстГаза=" + dataOstGasa + ", данныеОстТекущий=" + dataOstTekuschiy + ", данныеОжCvt=" + dataOzhCvt + ", данныеТекущийСрРасход=" + dataTekuschiySrRasxod + ", данныеАккумулятора=" + dataAkkumulyatora + ")";
    }
}
