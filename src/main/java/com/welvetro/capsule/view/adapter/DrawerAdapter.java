/*
 * Lists user log entries in a drawer RecyclerView, with each row data-bound to its UserLogModel
 * and to the shared main view model. updateAdapter replaces the whole list and redraws every row.
 * Tapping a row's file name sends its catalog, its file, or both to the listener.
 */
package com.welvetro.capsule.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welvetro.capsule.R;
import com.welvetro.capsule.data.model.files.FileModel;
import com.welvetro.capsule.data.model.user.UserLogModel;
import com.welvetro.capsule.databinding.ItemRvDrawerBinding;
import com.welvetro.capsule.view_model.MainActivityViewModel;

import java.util.ArrayList;
import java.util.List;

public class DrawerAdapter extends RecyclerView.Adapter<DrawerAdapter.ActionHolder> {

    private MainActivityViewModel mainActivityViewModel;
    /**
     * Owned by the adapter: updateAdapter copies entries into this list rather than keeping the
     * caller's list.
     */
    private List<UserLogModel> data;
    private DrawerAdapterListener listener;

    public DrawerAdapter(DrawerAdapterListener listener, MainActivityViewModel mainActivityViewModel) {
        this.data = new ArrayList<>();
        this.listener = listener;
        this.mainActivityViewModel = mainActivityViewModel;
    }

    @NonNull
    @Override
    public ActionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRvDrawerBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_rv_drawer,
                parent,
                false);
        binding.setMainViewModel(mainActivityViewModel);
        return new ActionHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ActionHolder holder, int position) {
        holder.bind(data.get(position));
    }

    public void updateAdapter(List<UserLogModel> data) {
        // Clear then addAll keeps the same list object; a null argument makes addAll throw a
        // NullPointerException.
        this.data.clear();
        this.data.addAll(data);
        // Every row is rebound rather than notified item by item, since positions and items may
        // all have changed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ActionHolder extends RecyclerView.ViewHolder {
        private ItemRvDrawerBinding binding;

        public ActionHolder(ItemRvDrawerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(UserLogModel model) {
            binding.setModel(model);
            // The listener is reset on every bind, so a recycled holder always reports the model
            // it currently shows.
            binding.fileName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The two checks are independent: an entry with both catalog and file fires
                    // both callbacks, and one with neither does nothing.
                    if (model.catalog != null)
                        listener.openCatalog(model.catalog);
                    if (model.file != null)
                        listener.openFile(model.file);
                }
            });
        }
    }

    public interface DrawerAdapterListener {
        void openCatalog(FileModel model);

        void openFile(FileModel model);
    }
}
