/*
 * Shows the details of the selected capsule: its model, like rating, cover image and buttons for
 * content, like and share. When a capsule arrives, LoadImageManager fetches the image into a file
 * and Glide displays it. A progress indicator stays visible until the loader calls hideProgress.
 * The feed's selected capsule is kept so that a like made here is copied back into it and
 * reposted.
 */
package com.welvetro.capsule.view.fragment.main_fragments.tape;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.welvetro.capsule.R;
import com.welvetro.capsule.data.database.entity.UserEntity;
import com.welvetro.capsule.data.model.caps.BaseCapsuleModel;
import com.welvetro.capsule.data.model.caps.CapsMapResponse;
import com.welvetro.capsule.databinding.FragmentCapsuleDetailBinding;
import com.welvetro.capsule.utils.CapsuleRatingUtil;
import com.welvetro.capsule.utils.LoadImageManager;
import com.welvetro.capsule.view.fragment.main_fragments.AbstractMainFragment;
import com.welvetro.capsule.view_model.MainNavigationViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;

import java.io.File;

public class CapsuleDetailFragment extends AbstractMainFragment {
	private CapsMapResponse selectedFeedCapsule;
	FragmentCapsuleDetailBinding binding;

	/**
	 * The progress indicator starts visible. It is set to false only in the loader's hideProgress
	 * callback.
	 */
	final ObservableBoolean observableBoolean = new ObservableBoolean(true);

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Unlike the content fragment, a new binding is inflated on every call.
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_capsule_detail, container, false);
		binding.main.capsuleContent.setOnClickListener(view -> navigationListener.showCapsuleContent());
		binding.setCapsuleViewModel(capsuleViewModel);
		binding.main.setProgressVisibility(observableBoolean);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		capsuleViewModel.checkBackButtonVisible(this);
		capsuleViewModel.getSelectCapsule().observe(getViewLifecycleOwner(), mapResponse -> {
			if (mapResponse!= null){
				setCapsuleRating(mapResponse.capsModel);
				binding.setCapsModel(mapResponse.capsModel);
				// A new loader is created and started for each emission. Its Disposable is
				// captured so hideProgress can dispose it.
				LoadImageManager manager = new LoadImageManager().createLoader(mapResponse, binding.main.imageView3);
				Disposable disposable = manager.start();
				manager.addCallback(new LoadImageManager.LoadImageManagerCallback() {
					@Override
					public void imageLoaded(File file) {
						RequestOptions options = new RequestOptions()
								.error(R.drawable.ic_capsule_item);
						// If loading fails, the ic_capsule_item drawable is shown. Returning false
						// from both callbacks lets Glide go on with its normal handling.
						Glide.with(binding.main.imageView3).load(file).apply(options).addListener(new RequestListener<Drawable>() {
							@Override
							public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
								// Keep the fallback drawable unscaled
								binding.main.imageView3.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
								return false;
							}

							@Override
							public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
								return false;
							}
						}).into(binding.main.imageView3);
					}

					@Override
					public void hideProgress() {
						disposable.dispose();
						observableBoolean.set(false);
					}
				});
			}
		});
		capsuleViewModel.languageEntityLiveData().observe(getViewLifecycleOwner(), languageEntity -> {
			binding.setLanguageEntity(languageEntity);
		});
		capsuleViewModel.getFeedSelectCapsule().observe(getViewLifecycleOwner(), capsMapResponse -> {
			// This value may be null. It is used only to copy like changes back to the feed.
			this.selectedFeedCapsule = capsMapResponse;
		});
		initLikeCapsuleAction();
		initShareCapsuleAction();
	}

	@Override
	public void user(UserEntity user) {
		setUpUserAvatar(user, binding.toolbar.userAvatar);
		binding.setUser(user);
	}

	@Override
	public void navigation(MainNavigationViewModel navigationViewModel) {
		binding.setNavigation(navigationViewModel);
	}

	@Override
	public void internetConnected() {

	}

	private void initLikeCapsuleAction() {
		// Each click likes the capsule bound at that moment and subscribes to the returned Single.
		// Errors are ignored, so the icon and count stay as they were.
		binding.main.btnLikeCapsule.setOnClickListener(v -> capsuleViewModel.likeCapsule(binding.getCapsModel()).
				subscribe(new DisposableSingleObserver<BaseCapsuleModel>(){
			@Override
			public void onSuccess(@NonNull BaseCapsuleModel capsuleModel) {
				// Mirror the new like state into the feed item
				if (selectedFeedCapsule != null) {
					selectedFeedCapsule.setHasLike(capsuleModel.getHasLike());
					selectedFeedCapsule.setLikes(capsuleModel.getLikes());
				}
				// The value is posted even when selectedFeedCapsule is null.
				capsuleViewModel.getFeedSelectCapsule().postValue(selectedFeedCapsule);
				setCapsuleRating(capsuleModel);
			}

			@Override
			public void onError(@NonNull Throwable e) {
			}
		}));
	}

	private void setCapsuleRating(BaseCapsuleModel baseCapsuleModel) {
		// The rating block is hidden for private capsules. The like icon is filled when hasLike is
		// true.
		binding.main.ratingRoot.setVisibility(baseCapsuleModel.isPrivate() ? View.GONE : View.VISIBLE);
		if (baseCapsuleModel.getHasLike()) {
			binding.main.btnLikeCapsule.setImageResource(R.drawable.ic_like_fill);
		} else {
			binding.main.btnLikeCapsule.setImageResource(R.drawable.ic_like);
		}
		// The like count is formatted by CapsuleRatingUtil before it is shown.
		binding.main.tvLikeCount.setText(CapsuleRatingUtil.getCapsuleRating(baseCapsuleModel.getLikes()));
	}

	private void initShareCapsuleAction() {
		// Sharing uses the capsule bound when the button is clicked.
		binding.main.btnShareCapsule.setOnClickListener(v -> shareCapsule(binding.getCapsModel()));
	}
}
