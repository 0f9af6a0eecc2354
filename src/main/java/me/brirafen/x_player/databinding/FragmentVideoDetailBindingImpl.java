/*
 * Copies the title, subtitle and description of the view model's video into three TextViews.
 * setViewModel or invalidateAll sets a dirty bit and requests a rebind. executeBindings clears the
 * bits and writes all three texts together. Nothing is observed: the local field count is zero and
 * onFieldChange returns false. So changes inside the model or video show up only after
 * setViewModel or invalidateAll runs again.
 */
package me.brirafen.x_player.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import me.brirafen.x_player.R;
import me.brirafen.x_player.data.Video;
import me.brirafen.x_player.videoDetail.VideoDetailViewModel;

public class FragmentVideoDetailBindingImpl extends FragmentVideoDetailBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The id-bearing views take slots 4 to 8. Slots 0 to 3 hold the root and the three bound
    // TextViews.
    sViewsWithIds.put(R.id.appbar, 4);
    sViewsWithIds.put(R.id.collapsing, 5);
    sViewsWithIds.put(R.id.backdrop, 6);
    sViewsWithIds.put(R.id.toolbar, 7);
    sViewsWithIds.put(R.id.play_button, 8);
  }
  // views
  @NonNull
  private final CoordinatorLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  /**
   * Bit 0x1 marks a new viewModel and 0x2 a full refresh. The initial -1 is replaced by
   * invalidateAll in the constructor.
   */
  private long mDirtyFlags = -1L;

  public FragmentVideoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Uses nine view slots, indices 0 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentVideoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed local fields, so no updateRegistration calls are needed.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[4]
        , (ImageView) bindings[6]
        , (CollapsingToolbarLayout) bindings[5]
        , (FloatingActionButton) bindings[8]
        , (Toolbar) bindings[7]
        );
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is within the 0x3 mask in executeBindings, so a full refresh rewrites all three
        // texts.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (2 == variableId) {
      setViewModel((VideoDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable VideoDetailViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 0x1 also matches mask 0x3, so a new model or null rewrites every text.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered, so no change notification can mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String videoSubtitle = null;
    java.lang.String videoTitle = null;
    java.lang.String videoDescription = null;
    VideoDetailViewModel viewModel = mViewModel;
    Video video = null;

    // Either bit, for example 0x1 alone after setViewModel, makes the pass read the video.
    if ((dirtyFlags & 0x3L) != 0) {



        if (viewModel != null) {
            // read viewModel.video
            video = viewModel.getVideo();
        }


        // A null model or null video leaves all three strings null, so the TextViews are cleared,
        // not left with stale text.
        if (video != null) {
            // read video.subtitle
            videoSubtitle = video.getSubtitle();
            // read video.title
            videoTitle = video.getTitle();
            // read video.description
            videoDescription = video.getDescription();
        }
    }
    // The three setText calls share one mask because the values are always read together from the
    // same video.
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.mboundView1, videoTitle);
        TextViewBindingAdapter.setText(this.mboundView2, videoSubtitle);
        TextViewBindingAdapter.setText(this.mboundView3, videoDescription);
    }
  }
}
