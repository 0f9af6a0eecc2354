/*
 * Binds a video-list view model to a root RelativeLayout, a RecyclerView, a ProgressBar and a
 * TextView. Setting the view model, a full invalidate, or a change in any of its three observables
 * sets a bit in a shared dirty mask under the object's lock and requests a rebind. executeBindings
 * then takes and clears that mask, rereads only the inputs whose bits are set, re-registers
 * listeners on the observables it read, and pushes the values to the views. Bit 0x1 is the video
 * list, 0x2 the message, 0x4 the loading flag, 0x8 the view model and 0x10 a full invalidate.
 */
package me.brirafen.x_player.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import me.brirafen.x_player.BindingAdapters;
import me.brirafen.x_player.data.Video;
import me.brirafen.x_player.videoList.VideoListViewModel;

public class FragmentVideoListBindingImpl extends FragmentVideoListBinding {

    /**
     * Both tables stay null, so mapBindings has no included layouts and no extra id lookups to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ProgressBar mboundView2;
    @NonNull
    private final TextView mboundView3;
    
    /**
     * Starts with every bit set, so a pending binding is reported from construction; the
     * constructor's invalidateAll then narrows it to 0x10.
     */
    private long mDirtyFlags = -1;
    public FragmentVideoListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 mapped views land by index: 0 root, 1 RecyclerView, 2 ProgressBar, 3 TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentVideoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable slots, matching local field ids 0 to 2 used in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is part of every mask executeBindings tests (0x1f, 0x19, 0x1a, 0x1c), so a full
            // invalidate refreshes all three outputs.
            mDirtyFlags = 0x10L;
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
        // Any id other than 2 is left alone and reported as not set by returning false.
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((VideoListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VideoListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x8 is in 0x19, 0x1a and 0x1c, so a new view model makes all three observables be
            // read again.
            mDirtyFlags |= 0x8L;
        }
        // Announces variable id 2 as changed to listeners on this binding before scheduling the
        // rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateRegistration: 0 videos, 1 message, 2
        // loading flag; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVideos((ObservableArrayList) object, fieldId);
            case 1 :
                return onChangeViewModelMessage((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelLoadingVisibility((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVideos(ObservableArrayList<Video> viewModelVideos, int fieldId) {
        // Only field id 0, a change of the whole observable, marks the list dirty; other ids
        // return false without touching the mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(ObservableField<String> viewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(ObservableBoolean viewModelLoadingVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change arriving during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            java.lang.String viewModelMessageGet = null;
            androidx.databinding.ObservableArrayList<Video> viewModelVideos = null;
            boolean viewModelLoadingVisibilityGet = false;
            androidx.databinding.ObservableField<String> viewModelMessage = null;
            int viewModelLoadingVisibilityGetMboundView2AndroidViewViewVISIBLEViewGONE = 0;
            androidx.databinding.ObservableBoolean viewModelLoadingVisibility = null;
            int viewModelLoadingVisibilityGetMboundView3AndroidViewViewGONEViewVISIBLE = 0;
            VideoListViewModel viewModel = mViewModel;

        // 0x1f is the union of all five input bits, so nothing is read when none are set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is videos 0x1 plus view model 0x8 plus full invalidate 0x10.
            if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read videos
                            viewModelVideos = viewModel.getVideos();
                        }
                        // Registration runs even with a null list, moving slot 0 off any
                        // observable read in an earlier pass.
                        updateRegistration(0, viewModelVideos);
            }
            // 0x1a is message 0x2 plus 0x8 plus 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {


                        if (viewModel != null) {
                            // read message
                            viewModelMessage = viewModel.getMessage();
                        }
                        updateRegistration(1, viewModelMessage);


                        // A null view model or null field leaves the text null.
                        if (viewModelMessage != null) {
                            // read message.get()
                            viewModelMessageGet = viewModelMessage.get();
                        }
            }
            // 0x1c is loading flag 0x4 plus 0x8 plus 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {


                        if (viewModel != null) {
                            // read loadingVisibility
                            viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                        }
                        updateRegistration(2, viewModelLoadingVisibility);


                        if (viewModelLoadingVisibility != null) {
                            // read loadingVisibility.get()
                            viewModelLoadingVisibilityGet = viewModelLoadingVisibility.get();
                        }


                        // Records in the local mask which branch of the loading flag was taken.
                        if((dirtyFlags & 0x1cL) != 0) {
                            if(viewModelLoadingVisibilityGet) {
                                    dirtyFlags |= 0x40L;
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                                    dirtyFlags |= 0x80L;
                            }
                        }
                        // read viewModelLoadingVisibilityGet ? View.VISIBLE : View.GONE
                        viewModelLoadingVisibilityGetMboundView2AndroidViewViewVISIBLEViewGONE = ((viewModelLoadingVisibilityGet) ? (View.VISIBLE) : (View.GONE));
                        // read viewModelLoadingVisibilityGet ? View.GONE : View.VISIBLE
                        viewModelLoadingVisibilityGetMboundView3AndroidViewViewGONEViewVISIBLE = ((viewModelLoadingVisibilityGet) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // The two views swap: loading true gives ProgressBar VISIBLE and TextView GONE; false,
            // including a null view model or flag, gives the reverse.
            this.mboundView2.setVisibility(viewModelLoadingVisibilityGetMboundView2AndroidViewViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewModelLoadingVisibilityGetMboundView3AndroidViewViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The message text is written only when the message, view model or full-invalidate bit
            // is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMessageGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The list, possibly null when the view model is null, is handed to the project's
            // adapter for the RecyclerView.
            BindingAdapters.setItems(this.recyclerView, viewModelVideos);
        }
    }
}
