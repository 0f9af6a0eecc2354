/*
 * Turns a layout id and its inflated root view into the binding class for that layout.
 * getDataBinder first asks getLayoutId to map the root's tag back to an id and refuses a mismatch,
 * then picks the binding by id. The tag table and the switch must list the same layouts, or a new
 * layout falls to the default and gets the list's binding.
 */
package me.brirafen.x_player;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.brirafen.x_player.databinding.FragmentSignupBindingImpl;
import me.brirafen.x_player.databinding.FragmentVideoDetailBindingImpl;
import me.brirafen.x_player.databinding.FragmentVideoListBindingImpl;

/**
 * Written by hand where the data-binding compiler would generate it: a layout id, once its root
 * view's tag is checked, gives the matching *BindingImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    // String.valueOf turns a missing tag into "null", which maps to 0 like any unknown tag, so an
    // untagged view fails the check for any real layout id.
    if (getLayoutId(String.valueOf(tag)) != layoutId) {
      throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
    }
    switch (layoutId) {
      case R.layout.fragment_signup:
        return new FragmentSignupBindingImpl(component, view);
      case R.layout.fragment_video_detail:
        return new FragmentVideoDetailBindingImpl(component, view);
      default:
        return new FragmentVideoListBindingImpl(component, view);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of the app has a merge root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    switch (tag) {
      case "layout/fragment_signup_0":
        return R.layout.fragment_signup;
      case "layout/fragment_video_detail_0":
        return R.layout.fragment_video_detail;
      case "layout/fragment_video_list_0":
        return R.layout.fragment_video_list;
      default:
        return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
