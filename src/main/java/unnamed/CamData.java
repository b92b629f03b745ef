package unnamed;

import java.util.ArrayList;

/**
 * One load of speed cameras from the camera databases (CameraManager.queryCams). The lists are
 * parallel: index i is the same camera in each, in the order the rows were read.
 */
public final class CamData {
    public final ArrayList<Integer> ids = new ArrayList<>();
    public final ArrayList<Double> longitudes = new ArrayList<>();
    public final ArrayList<Double> latitudes = new ArrayList<>();
    public final ArrayList<Integer> speeds = new ArrayList<>();
    public final ArrayList<Integer> types = new ArrayList<>();
    public final ArrayList<Integer> dirTypes = new ArrayList<>();
    public final ArrayList<Integer> directions = new ArrayList<>();
    public final ArrayList<Integer> angles = new ArrayList<>();
    public final ArrayList<Integer> distances = new ArrayList<>();
    public final ArrayList<String> descriptions = new ArrayList<>();
}
