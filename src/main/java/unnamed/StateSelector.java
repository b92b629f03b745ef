/*
 * Maps Android view state sets to CornerSize values. Entries are kept in insertion order in two
 * parallel arrays, and resolve returns the value of the first entry whose state set matches.
 * inflate reads item elements from XML and adds one entry per item. The default value is the
 * latest entry added with an empty state set, or else the first entry added.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

import welsafen.VestaGP.R;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;

public final class StateSelector {
    public CornerSize defaultValue;
    public int size;
    /**
     * stateSets[i] pairs with values[i]; only the first size slots hold entries.
     */
    public int[][] stateSets = new int[10][];
    public CornerSize[] values = new CornerSize[10];

    /**
     * The wild card is an empty state set, so this entry also becomes the default.
     */
    public static StateSelector ofDefault(CornerSize cornerSize) {
        StateSelector stateSelector = new StateSelector();
        stateSelector.addState(StateSet.WILD_CARD, cornerSize);
        return stateSelector;
    }

    public final void addState(int[] iArr, CornerSize cornerSize) {
        int i = this.size;
        if (i == 0 || iArr.length == 0) {
            this.defaultValue = cornerSize;
        }
        int[][] iArr2 = this.stateSets;
        if (i >= iArr2.length) {
            // Both arrays grow by ten together; for example at size 10 they become 20 long before
            // the new entry goes into slot 10.
            int[][] iArr3 = new int[i + 10][];
            System.arraycopy(iArr2, 0, iArr3, 0, i);
            this.stateSets = iArr3;
            CornerSize[] stateSelector = new CornerSize[i + 10];
            System.arraycopy(this.values, 0, stateSelector, 0, this.size);
            this.values = stateSelector;
        }
        int[][] iArr4 = this.stateSets;
        int i2 = this.size;
        iArr4[i2] = iArr;
        this.values[i2] = cornerSize;
        this.size = i2 + 1;
    }

    public final CornerSize resolve(int[] iArr) {
        int indexWithValueOrDefault = 0;
        while (true) {
            // The first match wins, so an entry added earlier takes priority; a pressed entry
            // added before an empty one is chosen while the view is pressed.
            if (indexWithValueOrDefault >= this.size) {
                indexWithValueOrDefault = -1;
                break;
            } else if (StateSet.stateSetMatches(this.stateSets[indexWithValueOrDefault], iArr)) {
                break;
            } else {
                indexWithValueOrDefault++;
            }
        }
        // When nothing matches, a second pass tests each entry against the empty wild card state,
        // and only if that also fails is the default returned.
        if (indexWithValueOrDefault < 0) {
            int[] iArr2 = StateSet.WILD_CARD;
            indexWithValueOrDefault = -1;
            for (int i = 0; i < this.size; i++) {
                if (StateSet.stateSetMatches(this.stateSets[i], iArr2)) {
                    indexWithValueOrDefault = i;
                    break;
                }
            }
        }
        return indexWithValueOrDefault < 0 ? this.defaultValue : this.values[indexWithValueOrDefault];
    }

    public final void inflate(Context context, XmlResourceParser xmlResourceParser, AttributeSet attributeSet, Resources.Theme theme)
            throws IOException, XmlPullParserException {
        // Items are read one level below the current element; the loop stops at end of document
        // (1) or at an end tag (3) above that level, which is the closing tag of the starting
        // element.
        int depth = xmlResourceParser.getDepth() + 1;
        while (true) {
            int next = xmlResourceParser.next();
            if (next != 1) {
                int depth2 = xmlResourceParser.getDepth();
                if (depth2 < depth && next == 3) {
                    return;
                }
                // Only start tags (2) named item at that level or above are read, so elements
                // nested inside an item are skipped.
                if (next == 2 && depth2 <= depth && xmlResourceParser.getName().equals("item")) {
                    Resources resources = context.getResources();
                    int[] iArr = RadialStyleable.STATE_ITEM_ATTRS;
                    // With a theme, attribute values that reference theme attributes are resolved;
                    // without one, raw attributes are read.
                    TypedArray obtainAttributes = theme == null ? resources.obtainAttributes(attributeSet, iArr) : theme.obtainStyledAttributes(attributeSet, iArr, 0, 0);
                    // An item without a corner size gets an absolute size of zero.
                    CornerSize h = ConstantDrawable.getCornerSize(obtainAttributes, 5, new AbsoluteCornerSize(0.0f));
                    obtainAttributes.recycle();
                    int attributeCount = attributeSet.getAttributeCount();
                    int[] iArr2 = new int[attributeCount];
                    int i = 0;
                    for (int i2 = 0; i2 < attributeCount; i2++) {
                        int attributeNameResource = attributeSet.getAttributeNameResource(i2);
                        // Every attribute except the corner size one becomes a state: a true value
                        // keeps the positive resource id and a false value is negated, so
                        // state_pressed="false" is stored as the negative id and means the state
                        // must be absent.
                        if (attributeNameResource != R.attr.cornerSize) {
                            int i3 = i + 1;
                            if (!attributeSet.getAttributeBooleanValue(i2, false)) {
                                attributeNameResource = -attributeNameResource;
                            }
                            iArr2[i] = attributeNameResource;
                            i = i3;
                        }
                    }
                    // Trimming keeps only the first i ids, so skipped attributes leave no trailing
                    // zeros in the state set.
                    addState(StateSet.trimStateSet(iArr2, i), h);
                }
            } else {
                return;
            }
        }
    }
}
