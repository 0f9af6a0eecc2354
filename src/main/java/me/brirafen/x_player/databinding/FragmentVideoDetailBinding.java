/*
 * Gives typed access to the fragment_video_detail layout's app bar, collapsing toolbar, backdrop
 * image, toolbar and play button, plus the VideoDetailViewModel bound to it. Each static inflate
 * or bind factory ends in ViewDataBinding with the fragment_video_detail layout id. When no
 * binding component is given, the default one is used. The view references are fixed at
 * construction. The model is stored through the abstract setViewModel that the subclass
 * implements.
 */
package me.brirafen.x_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import me.brirafen.x_player.R;
import me.brirafen.x_player.videoDetail.VideoDetailViewModel;

public abstract class FragmentVideoDetailBinding extends ViewDataBinding {

  /**
   * FragmentVideoDetailBindingImpl writes this in setViewModel and reads it during
   * executeBindings. It may be null.
   */
  @Bindable
  protected VideoDetailViewModel mViewModel;
  @NonNull
  public final AppBarLayout appbar;
  @NonNull
  public final ImageView backdrop;
  @NonNull
  public final CollapsingToolbarLayout collapsing;
  @NonNull
  public final FloatingActionButton playButton;
  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass passes each view from its slot array, after casting it to the type listed here.
   */
  protected FragmentVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ImageView backdrop, CollapsingToolbarLayout collapsing,
      FloatingActionButton playButton, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.backdrop = backdrop;
    this.collapsing = collapsing;
    this.playButton = playButton;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable VideoDetailViewModel viewModel);

  @Nullable
  public VideoDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated layout must be fragment_video_detail, because the result is typed as this
    // binding.
    return ViewDataBinding.<FragmentVideoDetailBinding>inflateInternal(inflater, R.layout.fragment_video_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the caller places the root view.
    return ViewDataBinding.<FragmentVideoDetailBinding>inflateInternal(inflater, R.layout.fragment_video_detail, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_video_detail layout.
   */
  public static FragmentVideoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVideoDetailBinding)bind(component, view, R.layout.fragment_video_detail);
  }
}
