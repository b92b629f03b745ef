/*
 * Holds one variable of a linear solver: a rank used for ordering and printing, an index, a type,
 * an optional fixed constant value, and the LinearCache rows that reference it. Rows join through
 * addClientRow and leave through removeClientRow. resolve fixes the value and passes this variable
 * to every registered row; clearRows asks each row to remove a given row. Both then empty the
 * list. reset returns the fields to their blank values.
 */
package unnamed;

import java.util.Arrays;

public final class SolverVariable implements Comparable {
    public int rank;
    public int index;
    public int variableType;
    public int usageCount;
    public float constantValue;
    public boolean isConstant;
    public final float[] dualValues;
    public final float[] tempValues;
    public int tempCount;
    public boolean inUse;

    public int rowCount;
    public LinearCache[] clientRows;

    public SolverVariable(int type) {
        rank = -1;
        index = -1;
        usageCount = 0;
        isConstant = false;
        // Both arrays have nine slots; reset zeroes tempValues but leaves dualValues as they are.
        dualValues = new float[9];
        tempValues = new float[9];
        // Starts with room for 16 rows and doubles when full; for example, the 17th row grows the
        // array to 32.
        clientRows = new LinearCache[16];
        rowCount = 0;
        tempCount = 0;
        variableType = type;
    }

    public final void addClientRow(LinearCache row) {
        int k = 0;
        // An identity scan makes a repeated registration of the same row a no-op.
        while (k < rowCount) {
            if (clientRows[k] != row) {
                k++;
                continue;
            }

            return;
        }

        LinearCache[] objarr = clientRows;
        if (rowCount >= objarr.length) {
            objarr = Arrays.copyOf(objarr, objarr.length * 2);
            clientRows = objarr;
        }

        clientRows[rowCount] = row;
        rowCount = rowCount + 1;
    }

    public final void removeClientRow(LinearCache row) {
        int count = rowCount;
        for (int k = 0; k < count; k++) {
            if (clientRows[k] == row) {
                // Shift the following rows down over the removed one
                for (int l = k; l < count - 1; l++) {
                    clientRows[l] = clientRows[l + 1];
                }
                // After the shift, the last used slot still holds the previous reference; only
                // rowCount marks the end of the list.
                rowCount = rowCount - 1;
                return;
            }
        }
    }

    public final void reset() {
        variableType = 5;
        usageCount = 0;
        rank = -1;
        index = -1;
        int k = 0;
        constantValue = 0.0F;
        isConstant = false;
        // Only the used slots are nulled, so the rows that were dropped are no longer referenced
        // from here.
        while (k < rowCount) {
            clientRows[k] = null;
            k++;
        }
        rowCount = 0;
        tempCount = 0;
        inUse = false;
        Arrays.fill(tempValues, 0.0F);
    }

    @Override
    public final int compareTo(Object obj) {
        // Ordering by subtraction: rank 2 against rank 5 gives -3, so lower ranks sort first.
        return rank - ((SolverVariable) obj).rank;
    }

    public final void resolve(jc0 system, float f) {
        constantValue = f;
        isConstant = true;
        int k = rowCount;
        // index is cleared before the rows are visited; each row gets resolveRow(system, this,
        // false), and afterwards the list is emptied without nulling its slots.
        index = -1;
        for (int l = 0; l < k; l++)
            clientRows[l].resolveRow(system, this, false);

        rowCount = 0;
    }

    public final void clearRows(jc0 system, LinearCache row) {
        // The count is read before the loop; each row gets removeVariable(system, row, false), and
        // the list is then emptied without nulling its slots.
        int k = rowCount;
        for (int l = 0; l < k; l++)
            clientRows[l].removeVariable(system, row, false);

        rowCount = 0;
    }

    @Override
    public final String toString() {
        return String.valueOf(rank);
    }
}
