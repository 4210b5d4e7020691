package app.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.data.ToggleItem;
import applock.fingerprintpassword.applockz.R;

/**
 * Rows of the retry-count dialog: "N times" with a radio mark that is on for a selected item. A
 * tap on a row hands its item to the listener, which changes the flags and notifies the adapter.
 */
public final class IntervalAdapter extends RecyclerView.Adapter<IntervalAdapter.IntervalViewHolder> {

    public interface IntervalListener {
        void onSelect(ToggleItem model);
    }

    public final Context context;
    public final List<ToggleItem> intervals;
    public final IntervalListener listener;

    public IntervalAdapter(Context context, List<ToggleItem> intervals, IntervalListener listener) {
        this.context = context;
        this.intervals = intervals;
        this.listener = listener;
    }

    @Override
    public IntervalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new IntervalViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(IntervalViewHolder holder, int position) {
        final ToggleItem item = intervals.get(position);
        holder.radio.setText(item.number + " " + context.getString(R.string.times));
        holder.radio.setChecked(item.selected);
        holder.itemView.setOnClickListener(view -> listener.onSelect(item));
    }

    @Override
    public int getItemCount() {
        return intervals.size();
    }

    public static final class IntervalViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatRadioButton radio;

        public IntervalViewHolder(ViewGroup parent) {
            super(new LinearLayout(parent.getContext()));
            LinearLayout row = (LinearLayout) itemView;
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setGravity(Gravity.CENTER_VERTICAL);
            radio = new AppCompatRadioButton(parent.getContext());
            // The row takes the tap, so the mark only shows the item's flag.
            radio.setClickable(false);
            row.addView(radio, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
