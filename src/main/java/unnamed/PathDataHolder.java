/*
 * Keeps a named array of path nodes for a vector object, storing copies of the nodes it is given
 * rather than the caller's objects. setPathData reuses the existing node objects when the new data
 * has the same shape, so an array already handed out by getPathData sees the new values. Otherwise
 * it swaps in a fresh array, and earlier references keep the old values.
 */
package unnamed;

public abstract class PathDataHolder extends VectorObject {

    public PathNode[] pathData;
    public String pathName;
    public int syntheticAccessor;

    /**
     * Each node is rebuilt through PathNode's copy constructor instead of being shared with
     * sourceHolder.
     */
    public PathDataHolder(PathDataHolder sourceHolder) {
        this.pathData = null;
        this.syntheticAccessor = 0;
        this.pathName = sourceHolder.pathName;
        PathNode[] sourceData = sourceHolder.pathData;
        PathNode[] newData = new PathNode[sourceData.length];
        for (int i4 = 0; i4 < sourceData.length; i4++) {
            newData[i4] = new PathNode(sourceData[i4]);
        }
        this.pathData = newData;
    }

    public PathNode[] getPathData() {
        // Returns the live array, not a copy.
        return this.pathData;
    }

    public String getPathName() {
        return this.pathName;
    }

    public void setPathData(PathNode[] newData) {
        PathNode[] currentData = this.pathData;
        boolean sameLengthAndType = true;
        // Example: current nodes [a with 2 params, b with 2] and new [a 2, b 2] match and are
        // copied in place; new [a 2, c 6] fails at index 1 and forces reallocation.
        if (currentData != null && newData != null && currentData.length == newData.length) {
            int i4 = 0;
            while (true) {
                if (i4 >= currentData.length) {
                    break;
                }
                PathNode currentItem = currentData[i4];
                char currentType = currentItem.type;
                char newType = newData[i4].type;
                int length = currentItem.params.length;
                float[] newParams = newData[i4].params;
                if (currentType != newType || length != newParams.length) {
                    sameLengthAndType = false;
                    break;
                }
                i4++;
            }
            if (!sameLengthAndType) {
                this.pathData = new PathNode[newData.length];
                for (int i5 = 0; i5 < newData.length; i5++) {
                    this.pathData[i5] = new PathNode(newData[i5]);
                }
                return;
            }
            // Same structure: copy the values in place instead of reallocating
            for (int i6 = 0; i6 < newData.length; i6++) {
                this.pathData[i6].type = newData[i6].type;
                for (int i7 = 0; i7 < newData[i6].params.length; i7++) {
                    this.pathData[i6].params[i7] = newData[i6].params[i7];
                }
            }
            return;
        }
        // Reached when either array is null or the lengths differ; a null current array is simply
        // replaced.
        this.pathData = new PathNode[newData.length];
        for (int i8 = 0; i8 < newData.length; i8++) {
            this.pathData[i8] = new PathNode(newData[i8]);
        }
    }

    public PathDataHolder() {
        this.pathData = null;
        this.syntheticAccessor = 0;
    }
}
