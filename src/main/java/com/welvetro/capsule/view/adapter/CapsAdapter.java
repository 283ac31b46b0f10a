/*
 * Displays capsule summaries in a RecyclerView list, binding each CapsMapResponse together with
 * the shared language entity and capsule view model into a data-bound row. Each holder shows a
 * progress indicator, then either a placeholder capsule drawable or a thumbnail that
 * LoadImageManager fetches as a file and Glide draws into two icon views. Row taps are resolved
 * back to the current list item and passed to Interaction.
 */
package com.welvetro.capsule.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.welvetro.capsule.R;
import com.welvetro.capsule.data.database.entity.LanguageEntity;
import com.welvetro.capsule.data.model.caps.CapsMapResponse;
import com.welvetro.capsule.databinding.ItemRvCapsuleBinding;
import com.welvetro.capsule.utils.LoadImageManager;
import com.welvetro.capsule.utils.MediaNetworkingUtil;
import com.welvetro.capsule.view_model.CapsuleViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;

public class CapsAdapter extends ListAdapter<CapsMapResponse, CapsAdapter.CapsHolder> {
    private final Interaction interaction;
    private final LanguageEntity languageEntity;
    private final CapsuleViewModel capsuleViewModel;

    public CapsAdapter(LanguageEntity languageEntity, Interaction interaction, CapsuleViewModel capsuleViewModel) {
        super(new CapsMapResponseDC());
        this.languageEntity = languageEntity;
        this.interaction = interaction;
        this.capsuleViewModel = capsuleViewModel;
    }

    @Override
    public CapsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRvCapsuleBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_rv_capsule,
                parent,
                false);
        binding.setLanguageEntity(languageEntity);
        return new CapsHolder(binding, interaction);

    }

    @Override
    public void onBindViewHolder(@NonNull CapsHolder holder, int position) {
        holder.bind(getItem(position));
    }

    public void swapData(List<CapsMapResponse> data) {
        submitList(data);
    }

    /**
     * Both checks return false, so every entry in a submitted list is treated as a new item and
     * each visible row is rebound.
     */
    private static class CapsMapResponseDC extends DiffUtil.ItemCallback<CapsMapResponse> {
        @Override
        public boolean areContentsTheSame(@NonNull CapsMapResponse oldItem, @NonNull CapsMapResponse newItem) {
            return false;
        }

        @Override
        public boolean areItemsTheSame(@NonNull CapsMapResponse oldItem, @NonNull CapsMapResponse newItem) {
            return false;
        }
    }

    public interface Interaction {
        void onCapsuleClicked(CapsMapResponse model);
    }

    /**
     * An inner rather than a static class, so it can call the adapter's getItem and read
     * capsuleViewModel.
     */
    public class CapsHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ItemRvCapsuleBinding binding;
        private final Interaction interaction;
        private Disposable disposable;
        /**
         * Drives the row's progress visibility through data binding; true means the indicator is
         * shown.
         */
        private final ObservableBoolean observableBoolean = new ObservableBoolean(true);

        CapsHolder(ItemRvCapsuleBinding binding, Interaction interaction) {
            super(binding.getRoot());
            this.binding = binding;
            this.interaction = interaction;
            binding.root.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // A click can arrive after the item is removed or before layout has assigned a
            // position, and getItem cannot take NO_POSITION.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            CapsMapResponse clickedDataItem = getItem(getAdapterPosition());
            interaction.onCapsuleClicked(clickedDataItem);
        }

        public void bind(CapsMapResponse model) {
            if (model == null) return;
            binding.setModel(model);
            binding.setCapsuleViewModel(capsuleViewModel);
            // Reset to true on every bind because a recycled holder may still hold false from its
            // previous row.
            observableBoolean.set(true);
            // Pushes the new model into the views immediately rather than on the next frame,
            // before the images are cleared and reloaded.
            binding.executePendingBindings();
            // Clearing both icons cancels any Glide request still running for the previous row, so
            // its image cannot land on this one.
            Glide.with(binding.icon1).clear(binding.icon1);
            Glide.with(binding.icon2).clear(binding.icon2);
            binding.setProgressVisibility(observableBoolean);
            // Disposing the previous load stops an earlier LoadImageManager from delivering a file
            // into this recycled row.
            if (disposable != null) {
                disposable.dispose();
                disposable = null;
            }
            // Locked capsules, and open ones with no thumbnail URL, both get the placeholder
            // drawable instead of a network load.
            if (!model.canOpenCapsule()) {
                showCapsuleImage();
            } else if (model.getThumbURL() != null) {
                LoadImageManager manager = new LoadImageManager();
                manager = manager.createLoader(model, binding.icon1);
                disposable = manager.start();
                manager.addCallback(new LoadImageManager.LoadImageManagerCallback() {
                    @Override
                    public void imageLoaded(File file) {
                        RequestOptions requestOptions = new RequestOptions().error(R.drawable.ic_capsule_item);
                        // The same file fills both icons; if Glide cannot decode it, the error
                        // drawable is shown instead.
                        Glide.with(binding.icon1).load(file).apply(requestOptions).into(binding.icon1);
                        Glide.with(binding.icon2).load(file).apply(requestOptions).into(binding.icon2);
                    }

                    @Override
                    public void hideProgress() {
                        observableBoolean.set(false);
                        disposable.dispose();
                    }
                });
            } else {
                showCapsuleImage();
            }
        }

        private void showCapsuleImage() {
            MediaNetworkingUtil.loadImage(R.drawable.ic_capsule_item, binding.icon1, imageLoaderListener);
            MediaNetworkingUtil.loadImage(R.drawable.ic_capsule_item, binding.icon2, imageLoaderListener);
        }

        /**
         * Called by MediaNetworkingUtil after the placeholder loads: it hides the indicator and
         * stores the returned path as the bound model's thumbnail URL. Failures leave the
         * indicator shown.
         */
        MediaNetworkingUtil.ImageLoaderListener imageLoaderListener = new MediaNetworkingUtil.ImageLoaderListener() {
            @Override
            public void imageLoaded(String path) {
                hideProgressBars();
                binding.getModel().setThumbURL(path);
            }

            @Override
            public void failed() {
            }
        };

        private void hideProgressBars() {
            observableBoolean.set(false);
        }
    }
}
