/*
 * Keeps the signup form and the SignupViewModel in step in both directions through one dirty-flag
 * word. Setting the model, or a change notified by its observed authData or loadingVisibility,
 * sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits
 * and refreshes only the views whose masks match. The three inverse listeners run the other way:
 * they copy each EditText's text into authData. They read mViewModel at change time, so they
 * follow whichever model is currently set.
 */
package me.brirafen.x_player.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import me.brirafen.x_player.R;
import me.brirafen.x_player.data.AuthData;
import me.brirafen.x_player.signup.SignupViewModel;

public class FragmentSignupBindingImpl extends FragmentSignupBinding  {

  /**
   * Only submitBtn is mapped by id, to slot 5. Slots 0 to 4 hold the root and the views with bound
   * expressions.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.submitBtn, 5);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * The progress bar whose visibility follows viewModel.loadingVisibility.
   */
  @NonNull
  private final ProgressBar mboundView4;
  // listeners
  private InverseBindingListener emailInputandroidTextAttrChanged = new InverseBindingListener() {
    // Runs on each text change of emailInput once setTextWatcher has installed it. If the model or
    // its authData is null, the typed text is dropped.
    @Override
    public void onChange() {
      // Inverse of viewModel.authData.email
      String emailInputandroidTextAttrGet = TextViewBindingAdapter.getTextString(emailInput);
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      SignupViewModel viewModel = mViewModel;
      // viewModel.authData != null
      boolean viewModelAuthDataJavaLangObjectNull = false;
      // viewModel.authData
      AuthData viewModelAuthData = null;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModelAuthData = viewModel.getAuthData();

        viewModelAuthDataJavaLangObjectNull = (viewModelAuthData) != (null);
        if (viewModelAuthDataJavaLangObjectNull) {

          // If AuthData notifies on this setter, the rebind that follows calls setText with the
          // same text, and TextViewBindingAdapter leaves an unchanged view alone.
          viewModelAuthData.setEmail(emailInputandroidTextAttrGet);
        }
      }
    }
  };
  /**
   * Uses the same two-step null guard as the email listener, copying fullNameInput's text into
   * authData.fullName.
   */
  private InverseBindingListener fullNameInputandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.authData.fullName
      String fullNameInputandroidTextAttrGet = TextViewBindingAdapter.getTextString(fullNameInput);
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.authData != null
      boolean viewModelAuthDataJavaLangObjectNull = false;
      // viewModel
      SignupViewModel viewModel = mViewModel;
      // viewModel.authData
      AuthData viewModelAuthData = null;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModelAuthData = viewModel.getAuthData();

        viewModelAuthDataJavaLangObjectNull = (viewModelAuthData) != (null);
        if (viewModelAuthDataJavaLangObjectNull) {

          viewModelAuthData.setFullName(fullNameInputandroidTextAttrGet);
        }
      }
    }
  };
  /**
   * Uses the same guard again, copying passwordInput's text into authData.password.
   */
  private InverseBindingListener passwordInputandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.authData.password
      String passwordInputandroidTextAttrGet = TextViewBindingAdapter.getTextString(passwordInput);
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      SignupViewModel viewModel = mViewModel;
      // viewModel.authData != null
      boolean viewModelAuthDataJavaLangObjectNull = false;
      // viewModel.authData
      AuthData viewModelAuthData = null;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModelAuthData = viewModel.getAuthData();

        viewModelAuthDataJavaLangObjectNull = (viewModelAuthData) != (null);
        if (viewModelAuthDataJavaLangObjectNull) {

          viewModelAuthData.setPassword(passwordInputandroidTextAttrGet);
        }
      }
    }
  };
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x40 before
   * any pass runs. The bits are: 0x1 for an authData change with fieldId 0, 0x2 for
   * loadingVisibility, 0x4 for a new viewModel, and 0x40 for a full refresh.
   */
  private long mDirtyFlags = -1L;

  public FragmentSignupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Uses six view slots: 0 is the LinearLayout root, 1 to 3 are the name, email and password
    // inputs, 4 is the progress bar and 5 is the submit button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentSignupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Declares two observed local fields. Slot 0 is authData and slot 1 is loadingVisibility, the
    // same ids passed to updateRegistration and switched on in onFieldChange.
    super(bindingComponent, root, 2
        , (EditText) bindings[2]
        , (EditText) bindings[1]
        , (EditText) bindings[3]
        , (Button) bindings[5]
        );
    // Clears the tag each bound view carries from the layout.
    this.emailInput.setTag(null);
    this.fullNameInput.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (ProgressBar) bindings[4];
    this.mboundView4.setTag(null);
    this.passwordInput.setTag(null);
    setRootTag(root);
    // Schedules the first full pass, which also installs the three text watchers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x40 alone matches every mask in executeBindings, so every read
        // and view update runs.
        mDirtyFlags = 0x40L;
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
    // Id 2 is the viewModel variable, the same id notified in setViewModel. Any other id returns
    // false, meaning this layout does not use it.
    if (2 == variableId) {
      setViewModel((SignupViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable SignupViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 0x4 is in every text and visibility mask, so a new model refreshes all views. It does
      // not reinstall the watchers, which need 0x40.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration. Returning true tells the base class
    // that a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelAuthData((me.brirafen.x_player.data.AuthData) object, fieldId);
      case 1 :
        return onChangeViewModelLoadingVisibility((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelAuthData(me.brirafen.x_player.data.AuthData viewModelAuthData, int fieldId) {
    // 0x8L marks fullName, 0x10L email and 0x20L password as dirty
    switch (fieldId) {
      // fieldId 0 reports a change to authData as a whole. It sets 0x1, which is in the masks of
      // all three text fields.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
      case 3: {
        synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
      case 5: {
        synchronized(this) {
          mDirtyFlags |= 0x10L;
        }
        return true;
      }
      case 1: {
        synchronized(this) {
          mDirtyFlags |= 0x20L;
        }
        return true;
      }
    }
    // Other AuthData property ids do not touch this layout, so no rebind is requested.
    return false;
  }
  private boolean onChangeViewModelLoadingVisibility(ObservableBoolean viewModelLoadingVisibility, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags under the lock means a change that arrives during this pass
    // marks a new pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelAuthDataEmail = null;
    int viewModelLoadingVisibilityBooleanVisibilityViewGONEViewVISIBLE = 0;
    java.lang.String viewModelAuthDataPassword = null;
    java.lang.String viewModelAuthDataFullName = null;
    me.brirafen.x_player.data.AuthData viewModelAuthData = null;
    ObservableBoolean viewModelLoadingVisibility = null;
    boolean viewModelLoadingVisibilityBoolean = false;
    me.brirafen.x_player.signup.SignupViewModel viewModel = mViewModel;

    // Example: an email change sets only 0x10. Since 0x10 & 0x7d is non-zero, authData is re-read,
    // and 0x10 & 0x55 reads the email. The masks 0x65 and 0x4d give zero, so only emailInput's
    // text is set.
    if ((dirtyFlags & 0x7fL) != 0) {


        // 0x7d covers every bit except loadingVisibility's 0x2.
        if ((dirtyFlags & 0x7dL) != 0) {
                if (viewModel != null) {
                    // read viewModel.authData
                    viewModelAuthData = viewModel.getAuthData();
                }
            // Moves observer slot 0 to the current authData and drops any previous instance. With
            // a null model it unregisters, and all three texts are set to null.
            updateRegistration(0, viewModelAuthData);


            if (((dirtyFlags & 0x65L) != 0) && (viewModelAuthData != null)) {
                // read viewModel.authData.password
                viewModelAuthDataPassword = viewModelAuthData.getPassword();
            }
            if (((dirtyFlags & 0x55L) != 0) && (viewModelAuthData != null)) {
                // read viewModel.authData.email
                viewModelAuthDataEmail = viewModelAuthData.getEmail();
            }
            if (((dirtyFlags & 0x4dL) != 0) && (viewModelAuthData != null)) {
                // read viewModel.authData.fullName
                viewModelAuthDataFullName = viewModelAuthData.getFullName();
            }
        }
        // 0x46 matches a loadingVisibility change, a new model or a full refresh.
        if ((dirtyFlags & 0x46L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loadingVisibility
                    viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                }
            updateRegistration(1, viewModelLoadingVisibility);


                // A null ObservableBoolean leaves the flag false, so the progress bar becomes
                // GONE, not INVISIBLE.
                if (viewModelLoadingVisibility != null) {
                    // read viewModel.loadingVisibility.boolean
                    viewModelLoadingVisibilityBoolean = viewModelLoadingVisibility.get();
                }
            if((dirtyFlags & 0x46L) != 0) {
                if(viewModelLoadingVisibilityBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read viewModel.loadingVisibility.boolean ? View.VISIBLE : View.GONE
                viewModelLoadingVisibilityBooleanVisibilityViewGONEViewVISIBLE = ((viewModelLoadingVisibilityBoolean) ? (View.VISIBLE) : (View.GONE));
        }
    }
    if ((dirtyFlags & 0x55L) != 0) {

        TextViewBindingAdapter.setText(this.emailInput, viewModelAuthDataEmail);
    }
    // Only a full refresh installs the watchers, so they are attached on the first pass and are
    // not replaced when the model changes.
    if ((dirtyFlags & 0x40L) != 0) {

        TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailInputandroidTextAttrChanged);
        TextViewBindingAdapter.setTextWatcher(this.fullNameInput, null, null, null, fullNameInputandroidTextAttrChanged);
        TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordInputandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x4dL) != 0) {

        TextViewBindingAdapter.setText(this.fullNameInput, viewModelAuthDataFullName);
    }
    if ((dirtyFlags & 0x46L) != 0) {

        this.mboundView4.setVisibility(viewModelLoadingVisibilityBooleanVisibilityViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x65L) != 0) {

        TextViewBindingAdapter.setText(this.passwordInput, viewModelAuthDataPassword);
    }
  }
}
