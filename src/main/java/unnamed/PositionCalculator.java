/*
 * Walks a graph of layout nodes to find the furthest position reachable from a starting node,
 * upward in maxPosition and downward in minPosition. Both recurse through each node's dependencies
 * on other runs and across the node's own run from one end to the other. They carry a running
 * position that shifts by each dependency's offset and by the run's size.
 */
package unnamed;

import java.util.ArrayList;

public final class PositionCalculator {

    public LayoutRun pathRoot;
    public ArrayList pathItems;

    // Largest position reachable from the node, following dependents of other runs and the run's own span.
    public static long maxPosition(LayoutNode node, long depth) {
        LayoutRun current = node.run;
        ArrayList deps = node.dependencies;
        // A barrier run stops the walk, so its node contributes only the position at which it was
        // reached.
        if (current instanceof BarrierSolver) {
            return depth;
        }
        long newDepth;
        long newDepth2;

        newDepth = depth;
        int count = deps.size();
        for (int i = 0; i < count; i++) {
            Dependent d = (Dependent) deps.get(i);
            // Dependencies on the same run are skipped here; the run's own span is handled below
            // through its start and end nodes.
            if ((d instanceof LayoutNode) && ((LayoutNode) d).run != current) {
                LayoutNode next = (LayoutNode) d;
                long candidate = maxPosition(next, next.offset + depth);
                newDepth = Math.max(newDepth, candidate);
            }
        }
        LayoutNode startNode = current.start;
        LayoutNode endNode = current.end;
        // The run is crossed only from its start node: depth 5 with size 40 reaches the end at 45,
        // which is explored further, and with an end offset of 8 the value 37 is also a candidate.
        if (node == startNode) {
            newDepth2 = depth + current.getSize();
            newDepth = Math.max(newDepth, maxPosition(endNode, newDepth2));
            newDepth2 -= endNode.offset;
            newDepth = Math.max(newDepth, newDepth2);
        }
        return newDepth;
    }

    // Smallest position reachable from the node, following dependents of other runs and the run's own span.
    public static long minPosition(LayoutNode node, long depth) {
        LayoutRun layoutRun = node.run;
        ArrayList dependencies = node.dependencies;
        if (layoutRun instanceof BarrierSolver) {
            return depth;
        }
        int size = dependencies.size();
        long result = depth;
        for (int i = 0; i < size; i++) {
            Dependent dependency = (Dependent) dependencies.get(i);
            if (dependency instanceof LayoutNode) {
                LayoutNode dependency2 = (LayoutNode) dependency;
                if (dependency2.run != layoutRun) {
                    result = Math.min(result, minPosition(dependency2, dependency2.offset + depth));
                }
            }
        }
        LayoutNode dependencyNode = layoutRun.start;
        LayoutNode dependencyNode2 = layoutRun.end;
        // Mirror of the start case: from the end node at depth 45 with size 40 the start is
        // reached at 5, which is explored further, and 5 minus the start offset is also
        // considered.
        if (node == dependencyNode2) {
            long size2 = depth - layoutRun.getSize();
            return Math.min(Math.min(result, minPosition(dependencyNode, size2)), size2 - dependencyNode.offset);
        }
        return result;
    }
}
