/*
 * Immutable value holder for five icon ImageViews and a boolean. equals, hashCode and toString
 * each cover all six fields, and toString labels them with the names given in the field comments.
 */
package unnamed;

import android.widget.ImageView;

/**
 * Holds references to several ImageView icons, along with a state flag.
 */
public final class IconImageSet {
    public final ImageView first;  // температураДвигателя
    public final ImageView second; // ТопливаТекущее
    public final ImageView third;  // ТопливаГаз
    public final ImageView fourth; // Аккумулятора
    public final ImageView fifth;  // ТопливаБензин
    public final boolean flag;     // топливоНаЭкране

    public IconImageSet(
            ImageView first,
            ImageView second,
            ImageView third,
            ImageView fourth,
            ImageView fifth,
            boolean flag
    ) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flag = flag;
    }

    /**
     * Equality based on object identity and field equality.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IconImageSet)) return false;
        IconImageSet that = (IconImageSet) other;
        // Field-by-field comparison, with the flag compared as a primitive.
        return Checks.areEqual(this.first, that.first) &&
                Checks.areEqual(this.second, that.second) &&
                Checks.areEqual(this.third, that.third) &&
                Checks.areEqual(this.fourth, that.fourth) &&
                Checks.areEqual(this.fifth, that.fifth) &&
                this.flag == that.flag;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash in which a null view adds 0: with every view null and flag
        // false, the result is Boolean.hashCode(false) = 1237.
        int result = 0;
        result = result * 31 + (first == null ? 0 : first.hashCode());
        result = result * 31 + (second == null ? 0 : second.hashCode());
        result = result * 31 + (third == null ? 0 : third.hashCode());
        result = result * 31 + (fourth == null ? 0 : fourth.hashCode());
        result = result * 31 + (fifth == null ? 0 : fifth.hashCode());
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        result = result * 31 + Boolean.hashCode(flag);
        return result;
    }

    @Override
    public final String toString() {
        // Each view is printed through its own toString.
        return "обновлённыеИзображенияИконок(" +
                "температураДвигателя=" + first +
                ", ТопливаТекущее=" + second +
                ", ТопливаГаз=" + third +
                ", Аккумулятора=" + fourth +
                ", ТопливаБензин=" + fifth +
                ", топливоНаЭкране=" + flag +
                ")";
    }
}
