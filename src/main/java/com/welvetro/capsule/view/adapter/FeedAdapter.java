/*
 * Shows a paged feed of capsules, with one data-bound row per CapsMapResponse holding its
 * thumbnail, like count and action buttons. Binding starts a LoadImageManager download for the
 * row's image and hides the progress bar when the loader reports it is done. Glide then draws the
 * resulting file, switching to a centred-inside fit if that load fails. Row and button taps pass
 * the model to TapeAdapterListener, and a like tap also passes the row's current position.
 */
package com.welvetro.capsule.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.welvetro.capsule.R;
import com.welvetro.capsule.data.database.entity.LanguageEntity;
import com.welvetro.capsule.data.model.caps.CapsMapResponse;
import com.welvetro.capsule.databinding.ItemRvTapeBinding;
import com.welvetro.capsule.utils.CapsuleRatingUtil;
import com.welvetro.capsule.utils.LoadImageManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import io.reactivex.disposables.Disposable;

import java.io.File;

public class FeedAdapter extends PagedListAdapter<CapsMapResponse, FeedAdapter.FeedHolder> {

    private final TapeAdapterListener listener;
    private final LanguageEntity languageEntity;
    /**
     * Captured from the parent in onCreateViewHolder; createTagTextView needs it, so no tag view
     * can be built before the first holder exists.
     */
    private Context context;

    public FeedAdapter(TapeAdapterListener listener, LanguageEntity languageEntity) {
        // PagedListAdapter uses the model's shared DIFF_CALLBACK to compute updates between paged
        // lists.
        super(CapsMapResponse.DIFF_CALLBACK);
        this.listener = listener;
        this.languageEntity = languageEntity;
    }

    @Override
    public FeedHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        ItemRvTapeBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_rv_tape,
                parent,
                false);
        binding.setLanguageEntity(languageEntity);
        return new FeedHolder(binding);
    }

    @Override
    public void onBindViewHolder(FeedHolder holder, int position) {
        CapsMapResponse res = getItem(position);
        holder.bind(res);
    }

    class FeedHolder extends RecyclerView.ViewHolder {
        private final ItemRvTapeBinding binding;
        private Disposable disposable;

        public FeedHolder(ItemRvTapeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(CapsMapResponse model) {
            binding.setCapsModel(model);
            binding.imageView3.setVisibility(View.GONE);
            binding.imageView3.setVisibility(View.VISIBLE);
            binding.progressBar3.setVisibility(View.VISIBLE);
            // Restores the crop fit because a recycled holder may still carry CENTER_INSIDE from a
            // failed load on its previous item.
            binding.imageView3.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Disposing the previous subscription stops an earlier item's download from reaching
            // this recycled row.
            if (disposable != null) {
                disposable.dispose();
                disposable = null;
            }
            LoadImageManager manager = new LoadImageManager();
            // createLoader returns the loader to use, so the reassigned manager is the one that is
            // started and given the callback.
            manager = manager.createLoader(model, binding.imageView3);
            disposable = manager.start();
            manager.addCallback(new LoadImageManager.LoadImageManagerCallback() {
                @Override
                public void imageLoaded(File file) {
                    RequestOptions requestOptions = new RequestOptions().error(R.drawable.ic_capsule_item);
                        Glide.with(binding.imageView3).load(file).apply(requestOptions).addListener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // On failure the error drawable is fitted inside rather than
                                // cropped; returning false lets Glide still show it.
                                binding.imageView3.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        }).into(binding.imageView3);
                    }

                @Override
                public void hideProgress() {
                    // The progress bar is hidden when the loader signals completion, not when
                    // Glide finishes drawing.
                    binding.progressBar3.setVisibility(View.GONE);
                    disposable.dispose();
                }
            });

            // The raw like count is formatted by CapsuleRatingUtil before it is displayed.
            binding.tvLikeCount.setText(CapsuleRatingUtil.getCapsuleRating(model.getLikes()));

            // Chooses the filled or the outline heart from getHasLike on every bind, so recycled
            // rows never keep the previous item's icon.
            if (model.getHasLike()) {
                binding.btnLikeCapsule.setImageResource(R.drawable.ic_like_fill);
            } else {
                binding.btnLikeCapsule.setImageResource(R.drawable.ic_like);
            }

            // Listeners are reattached on each bind so they capture the model this holder
            // currently shows.
            binding.root.setOnClickListener(view -> listener.onCapsuleClicked(model));
            binding.btnChat.setOnClickListener(v -> listener.onComplaintClicked(model));
            // getAbsoluteAdapterPosition is read at click time, so the listener gets the row's
            // position at that moment rather than at bind time.
            binding.btnLikeCapsule.setOnClickListener(v -> listener.onButtonLikeClicked(model, getAbsoluteAdapterPosition()));
            binding.btnShareCapsule.setOnClickListener(v -> listener.onButtonShareClicked(model));
        }

        private TextView createTagTextView(String tagText) {
            LayoutInflater inflater = LayoutInflater.from(context);
            // Inflated without a parent, so layout params from the layout's root are not applied
            // until the caller adds the view somewhere.
            TextView textView = (TextView) inflater.inflate(R.layout.hash_tag_layout, null, false);
            textView.setText(tagText);

            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.hashTagClicked(tagText);
                }
            });
            return textView;
        }
    }

    public interface TapeAdapterListener {
        void onCapsuleClicked(CapsMapResponse model);

        void onComplaintClicked(CapsMapResponse model);

        void hashTagClicked(String hashTag);

        void onButtonLikeClicked(CapsMapResponse model, int position);

        void onButtonShareClicked(CapsMapResponse model);
    }
}
