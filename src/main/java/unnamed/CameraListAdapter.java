package unnamed;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Map;

/**
 * The camera list of RadarListFragment: one row per camera map of getCameras (IDX, Latitude,
 * Longitude, Speed, Direction, Dir_type). Tapping a row shows that camera on the fragment's map
 * (cameraHandler, SectorMapCallback 0, through TripItemClickAction 12); the row's delete button
 * asks to delete it (deleteHandler, SectorMapCallback 1). DeleteConfirmListener refills cameras
 * after a delete.
 */
public final class CameraListAdapter extends RecyclerView.Adapter<CameraListAdapter.CameraViewHolder> {
    public final ArrayList cameras;
    public final ValueTransformer cameraHandler;
    public final ValueTransformer deleteHandler;

    public CameraListAdapter(ArrayList cameras, ValueTransformer cameraHandler, ValueTransformer deleteHandler) {
        this.cameras = cameras;
        this.cameraHandler = cameraHandler;
        this.deleteHandler = deleteHandler;
    }

    public static final class CameraViewHolder extends RecyclerView.ViewHolder {
        public final TextView text;
        public final Button deleteButton;

        public CameraViewHolder(LinearLayout row, TextView text, Button deleteButton) {
            super(row);
            this.text = text;
            this.deleteButton = deleteButton;
        }
    }

    @Override
    public CameraViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView text = new TextView(parent.getContext());
        text.setTextColor(Color.WHITE);
        row.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
        Button delete = new Button(parent.getContext());
        delete.setText("Удалить");
        row.addView(delete, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new CameraViewHolder(row, text, delete);
    }

    @Override
    public void onBindViewHolder(CameraViewHolder holder, int position) {
        Map camera = (Map) this.cameras.get(position);
        holder.text.setText("IDX " + camera.get("IDX") + ": " + camera.get("Latitude") + ", " + camera.get("Longitude")
                + "\nСкорость: " + camera.get("Speed") + ", направление: " + camera.get("Direction"));
        holder.itemView.setOnClickListener(new TripItemClickAction(this, camera, (byte) 12));
        holder.deleteButton.setOnClickListener(v -> this.deleteHandler.transform(camera));
    }

    @Override
    public int getItemCount() {
        return this.cameras.size();
    }
}
