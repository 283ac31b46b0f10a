/*
 * Declares the typed view holder for the camera fragment layout. It exposes the capture and add
 * views, a still image view, a StyledPlayerView for video playback and a bindable language entity
 * used for labels. The static inflate and bind methods call ViewDataBinding.inflateInternal or
 * bind with R.layout.fragment_camera. Those build the concrete subclass, which passes the located
 * views to the protected constructor. The getter returns the protected field, which is null until
 * the abstract setter has run.
 */
package com.welvetro.capsule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetro.capsule.R;
import com.welvetro.capsule.data.database.entity.LanguageEntity;
import com.google.android.exoplayer2.ui.StyledPlayerView;

public abstract class FragmentCameraBinding extends ViewDataBinding {
  @NonNull
  public final Button addToCapsule;

  @NonNull
  public final TextView addToRepository;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView takePicture;

  /**
   * ExoPlayer's styled player view, which shows nothing until a player is attached to it with
   * setPlayer.
   */
  @NonNull
  public final StyledPlayerView video;

  @Bindable
  protected LanguageEntity mLanguageEntity;

  /**
   * Only a subclass calls this. addToRepository and takePicture are both TextView parameters, so
   * swapping them would still compile but bind the wrong views.
   */
  protected FragmentCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addToCapsule, TextView addToRepository, ImageView imageView, TextView takePicture,
      StyledPlayerView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCapsule = addToCapsule;
    this.addToRepository = addToRepository;
    this.imageView = imageView;
    this.takePicture = takePicture;
    this.video = video;
  }

  public abstract void setLanguageEntity(@Nullable LanguageEntity languageEntity);

  @Nullable
  public LanguageEntity getLanguageEntity() {
    return mLanguageEntity;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCameraBinding>inflateInternal(inflater, R.layout.fragment_camera, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and the caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCameraBinding>inflateInternal(inflater, R.layout.fragment_camera, null, false, component);
  }

  public static FragmentCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static FragmentCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_camera hierarchy.
    return (FragmentCameraBinding)bind(component, view, R.layout.fragment_camera);
  }
}
