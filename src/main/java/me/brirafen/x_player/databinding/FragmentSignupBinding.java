/*
 * Gives typed access to the views of the fragment_signup layout and to the SignupViewModel bound
 * to it. Each static inflate or bind factory ends in ViewDataBinding with the fragment_signup
 * layout id. When no binding component is given, the factory uses the default one. The view fields
 * are set once in the constructor. The view model sits in a protected field that the subclass
 * fills through the abstract setViewModel.
 */
package me.brirafen.x_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.brirafen.x_player.R;
import me.brirafen.x_player.signup.SignupViewModel;

public abstract class FragmentSignupBinding extends ViewDataBinding {

  /**
   * FragmentSignupBindingImpl writes this in setViewModel, and its three text listeners read it at
   * each change, so it may be null.
   */
  @Bindable
  protected SignupViewModel mViewModel;
  @NonNull
  public final EditText emailInput;
  @NonNull
  public final EditText fullNameInput;
  @NonNull
  public final EditText passwordInput;
  @NonNull
  public final Button submitBtn;

  protected FragmentSignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText emailInput, EditText fullNameInput, EditText passwordInput, Button submitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailInput = emailInput;
    this.fullNameInput = fullNameInput;
    this.passwordInput = passwordInput;
    this.submitBtn = submitBtn;
  }

  public abstract void setViewModel(@Nullable SignupViewModel viewModel);

  @Nullable
  public SignupViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters, and the caller adds the
   * returned root view itself.
   */
  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignupBinding>inflateInternal(inflater, R.layout.fragment_signup, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and no attach, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSignupBinding>inflateInternal(inflater, R.layout.fragment_signup, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_signup layout, because the base bind result
   * is cast to this type.
   */
  public static FragmentSignupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignupBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSignupBinding)bind(component, view, R.layout.fragment_signup);
  }
}
