/*
 * Immutable display record for one carousel entry, holding title, value and unit text, a
 * background drawable and three colour ints. equals, hashCode and toString each cover all seven
 * fields. hashCode and toString also include the constant -12255420, which toString shows as
 * statusColor but which no field holds.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class CarouselItem2 {
    public final int unitColor;
    public final Drawable background;
    public final int titleColor;
    public final int valueColor;
    public final String title;
    public final String value;
    public final String unit;


    public CarouselItem2(String title, String value, String unit, Drawable background, int titleColor, int valueColor, int unitColor) {
        // Only title and value are null-checked. A null unit is accepted here, but equals and
        // hashCode treat it like any other value.
        title.getClass();
        value.getClass();
        this.title = title;
        this.value = value;
        this.unit = unit;
        this.background = background;
        this.titleColor = titleColor;
        this.valueColor = valueColor;
        this.unitColor = unitColor;
    }


    public boolean equals(Object other) {
        // Identity returns true at once. Otherwise the other object must be a CarouselItem2
        // matching field by field: the texts and the background are compared through
        // Checks.areEqual, and the colours with ==.
        if (this != other) {
            if (other instanceof CarouselItem2) {
                CarouselItem2 item = (CarouselItem2) other;
                return Checks.areEqual(this.title, item.title)
                        && Checks.areEqual(this.value, item.value)
                        && Checks.areEqual(this.unit, item.unit)
                        && Checks.areEqual(this.background, item.background)
                        && this.titleColor == item.titleColor
                        && this.valueColor == item.valueColor
                        && this.unitColor == item.unitColor;
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // title.hashCode is called directly because the constructor rejects a null title. The
        // factor 31 is the usual polynomial hash multiplier.
        int textHash = HashUtils.hashCombine(this.title.hashCode() * 31, 31, this.value);
        // A null unit contributes 0. The constant -12255420 is folded in at the same place it
        // takes in toString's output.
        int withUnit = (((this.unit == null ? 0 : this.unit.hashCode()) + textHash) * 31 + -12255420) * 31;
        Drawable background = this.background;
        int backgroundHash;
        // A null background also contributes 0, so an item with a null background and one whose
        // drawable hashes to 0 get the same hash; equals still tells them apart.
        if (background == null) {
            backgroundHash = 0;
        } else {
            backgroundHash = background.hashCode();
        }
        int withBackground = (withUnit + backgroundHash) * 31;

        return Integer.hashCode(this.unitColor) + ViewHelpers.hashIntScaled(this.valueColor, ViewHelpers.hashIntScaled(this.titleColor, withBackground, 31), 31);
    }

    public String toString() {
        StringBuilder builder = ResourceUtils.concatFive("CarouselItem(title=", this.title, ", value=", this.value, ", unit=");
        builder.append(this.unit);
        // statusColor is printed as a fixed literal, not read from a field.
        builder.append(", statusColor=-12255420, background=");
        builder.append(this.background);
        builder.append(", titleColor=");
        builder.append(this.titleColor).append(", valueColor=").append(this.valueColor).append(", unitColor=");
        return TextUtils2.appendAndBuild(builder, this.unitColor, ")");
    }
}
